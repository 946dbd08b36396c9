/*
 * Holds a pager page's image view, found by id once when the holder is created so that each bind
 * reuses it.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public PreviewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.pagerImage);
    }
}
