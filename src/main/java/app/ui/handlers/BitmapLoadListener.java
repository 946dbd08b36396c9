package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

/**
 * Receives the full bitmap of the current image and sets it as wallpaper on the chosen screens.
 */
public final class BitmapLoadListener extends CustomTarget<Bitmap> {
    public final SetImageActivity activity;
    // WallpaperManager flags: 1 home screen, 2 lock screen, 3 both
    public final int which;

    public BitmapLoadListener(SetImageActivity setImageActivity, int which) {
        this.activity = setImageActivity;
        this.which = which;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.wallpaperBitmap = bitmap;
        this.activity.setWallpaper(this.which);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
