/*
 * Feeds the wallpaper screen's pager. Each page inflates item_pager without attaching it to the
 * parent, since RecyclerView attaches it. On bind, the list entry becomes an asset URI, and Glide
 * decodes it as a bitmap into an ImageTargetHolder of kind 3 that wraps the page's holder.
 */
package adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ImageTargetHolder;

import com.bumptech.glide.Glide;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.util.ArrayList;

/**
 * The pages of the wallpaper screen, one image each.
 */
public final class ImagePagerAdapter extends RecyclerView.Adapter<PreviewHolder> {
    public final Activity activity;
    public final ArrayList list;

    public ImagePagerAdapter(Activity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final PreviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PreviewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_pager, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(PreviewHolder holder, int i) {
        Uri uri = Uri.parse("file:///android_asset/" + this.list.get(i));
        // Glide.with(activity) ties the request to the activity's lifecycle, so a pending load
        // stops when the activity is destroyed.
        Glide.with(this.activity).asBitmap().load(uri).into(new ImageTargetHolder(3, holder));
    }
}
