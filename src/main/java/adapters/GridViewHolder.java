/*
 * Holds one grid cell's views, the image and its progress bar, looked up by id once when the
 * holder is created so that every later bind reuses them.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ProgressBar progress;

    public GridViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.gridImage);
        this.progress = view.findViewById(R.id.gridProgress);
    }
}
