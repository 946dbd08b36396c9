/*
 * RecyclerView adapter for the favorites screen that reads rows straight from the activity's
 * favoriteIds list, so count and bound paths follow that list. Each row loads an asset image
 * through Glide and gets two FavoriteClickListener instances; any list change must be followed by
 * a notify call.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    public final ActivityFavorite activity;

    public FavoriteAdapter(ActivityFavorite activityFavorite) {
        this.activity = activityFavorite;
    }

    @Override
    public final int getItemCount() {
        return this.activity.favoriteIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        // The thumbnail view gets a fixed drawable and the remove listener, while the image view
        // gets the loaded picture and the open listener.
        wallpaperViewHolder.thumbnail.setImageResource(R.drawable.ic_worldwide);
        ActivityFavorite activityFavorite = this.activity;
        RequestManager requestManager = Glide.with(activityFavorite);
        // Favorites are stored as paths relative to the app's assets.
        Uri parse = Uri.parse("file:///android_asset/" + this.activity.favoriteIds.get(i));
        // Example: an id of nature/a.jpg is loaded from the nature folder of the assets.
        RequestBuilder<Drawable> request = requestManager.asDrawable().load(parse);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestBuilder<Drawable> finalRequest = request.apply(options.transform(new CenterCrop()));
        // ImageTargetHolder kind 0 treats the target as a WallpaperViewHolder, hides its progress
        // bar and shows the drawable in the image view.
        finalRequest.into(new ImageTargetHolder(0, wallpaperViewHolder));
        // The position is captured at bind time; it stays correct only because a removal calls
        // notifyDataSetChanged, which rebinds every row with fresh positions.
        wallpaperViewHolder.thumbnail.setOnClickListener(new FavoriteClickListener(this, i, 0));
        wallpaperViewHolder.image.setOnClickListener(new FavoriteClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached, as RecyclerView
        // attaches it; the three view fields are filled here so onBindViewHolder can use them.
        WallpaperViewHolder wallpaperViewHolder = new WallpaperViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.slider_item, viewGroup, false));
        wallpaperViewHolder.image = (ImageView) wallpaperViewHolder.itemView.findViewById(R.id.fullImageView);
        wallpaperViewHolder.progress = (ProgressBar) wallpaperViewHolder.itemView.findViewById(R.id.progress);
        wallpaperViewHolder.thumbnail = (ImageView) wallpaperViewHolder.itemView.findViewById(R.id.sliderImageView);
        return wallpaperViewHolder;
    }
}
