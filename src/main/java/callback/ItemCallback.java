/*
 * Handed to WallpaperAdapter. A tap starts SetImageActivity with a copy of this whole list as
 * "imageList" and the tapped index as "position", so the wallpaper screen can page to neighbouring
 * images.
 */
package callback;

import android.app.Activity;
import android.content.Intent;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import java.util.ArrayList;

/**
 * Opens the wallpaper screen on the tapped image of a list.
 */
public final class ItemCallback {
    public final Activity activity;
    public final ArrayList list;
    public final int requestCode;
    public final boolean finishOnOpen;

    public ItemCallback(Activity activity, ArrayList list, int requestCode, boolean finishOnOpen) {
        this.activity = activity;
        this.list = list;
        this.requestCode = requestCode;
        this.finishOnOpen = finishOnOpen;
    }

    public final void onItemClick(int position) {
        Intent intent = new Intent(this.activity, SetImageActivity.class);
        // putStringArrayListExtra writes the entries as Strings, so the list must hold only
        // Strings.
        intent.putStringArrayListExtra("imageList", new ArrayList<>(this.list));
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
    }
}
