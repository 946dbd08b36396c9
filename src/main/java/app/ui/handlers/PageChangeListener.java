/*
 * Keeps the wallpaper screen in step with the pager. For each selected page it records the
 * position and image path first, so the favourite icon refresh and image load that follow act on
 * the new page.
 */
package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SetImageActivity activity;

    public PageChangeListener(SetImageActivity setImageActivity) {
        this.activity = setImageActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        SetImageActivity setImageActivity = this.activity;
        setImageActivity.currentPosition = position;
        // imagePaths must hold Strings, or this cast fails.
        setImageActivity.currentImage = (String) setImageActivity.imagePaths.get(position);
        setImageActivity.updateFavoriteIcon();
        setImageActivity.loadCurrentImage();
    }
}
