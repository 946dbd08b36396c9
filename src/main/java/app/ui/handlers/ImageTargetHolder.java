/*
 * Glide target shared by several screens, where kind picks the receiver and how the loaded
 * resource is shown. Kinds 0 and 2 put a Drawable into a row holder and hide its progress bar,
 * kind 1 sets a Bitmap on SetImageActivity's preview, and other kinds set a Bitmap on a
 * PreviewHolder.
 */
package app.ui.handlers;

import adapters.GridViewHolder;
import adapters.PreviewHolder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTargetHolder extends CustomTarget {
    // Selects which kind of object receives the loaded image.
    public final int kind;
    public final Object target;

    public ImageTargetHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The resource type must match the kind, so the request must be built as a Drawable for
        // kinds 0 and 2 and as a Bitmap for the rest; a mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                Drawable resource = (Drawable) obj;
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) this.target;
                wallpaperViewHolder.progress.setVisibility(View.GONE);
                wallpaperViewHolder.image.setImageDrawable(resource);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ((SetImageActivity) this.target).previewImage.setImageBitmap(bitmap);
                return;
            case 2:
                Drawable resource2 = (Drawable) obj;
                GridViewHolder gridHolder = (GridViewHolder) this.target;
                gridHolder.progress.setVisibility(View.GONE);
                gridHolder.image.setImageDrawable(resource2);
                return;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                PreviewHolder previewHolder = (PreviewHolder) this.target;
                previewHolder.image.setImageBitmap(bitmap2);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // When Glide clears the load, kinds 0 and 2 hide the progress bar and swap in the given
        // drawable, which may be null, so the view stops showing the released resource.
        switch (this.kind) {
            case 1:
            default:
                return;
            case 0:
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) this.target;
                wallpaperViewHolder.progress.setVisibility(View.GONE);
                wallpaperViewHolder.image.setImageDrawable(drawable);
                return;
            case 2:
                GridViewHolder gridHolder = (GridViewHolder) this.target;
                gridHolder.progress.setVisibility(View.GONE);
                gridHolder.image.setImageDrawable(drawable);
                return;
        }
    }
}
