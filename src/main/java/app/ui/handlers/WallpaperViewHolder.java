/*
 * Bare RecyclerView holder whose three view fields start null and are filled by
 * FavoriteAdapter.onCreateViewHolder after construction.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ProgressBar progress;
    public ImageView thumbnail;

    public WallpaperViewHolder(View view) {
        super(view);
    }
}
