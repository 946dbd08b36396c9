/*
 * Backs the category grid. Each cell inflates item_wallpaper, shows its progress bar, and has
 * Glide load the asset image at that position as a drawable into an ImageTargetHolder of kind 2. A
 * tap hands the cell's current position to the ItemCallback, which starts the wallpaper screen.
 */
package adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ImageTargetHolder;

import callback.ItemCallback;

import com.bumptech.glide.Glide;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.util.ArrayList;

/**
 * The category grid: one image a cell, loaded from the app's assets.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<GridViewHolder> {
    public final Activity activity;
    public final ArrayList list;
    public final ItemCallback callback;

    public WallpaperAdapter(Activity activity, ArrayList list, ItemCallback callback) {
        this.activity = activity;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GridViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_wallpaper, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(GridViewHolder holder, int i) {
        // Holders are recycled, and one may come from a cell whose bar had been hidden, so the bar
        // is made visible again on every bind.
        holder.progress.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse("file:///android_asset/" + this.list.get(i));
        Glide.with(this.activity).asDrawable().load(uri).into(new ImageTargetHolder(2, holder));
        // The position is read when the cell is tapped, not captured at bind time, so it stays
        // right after items move. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound.
        holder.itemView.setOnClickListener(view -> this.callback.onItemClick(holder.getBindingAdapterPosition()));
    }
}
