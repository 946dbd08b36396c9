/*
 * Handles a pull-to-refresh on the category screen by reordering the activity's wallpaper list at
 * random in place, redrawing the grid, then ending the refresh.
 */
package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;

import java.util.Collections;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryImageView activity;

    public CategoryRefreshListener(CategoryImageView categoryImageView) {
        this.activity = categoryImageView;
    }

    @Override
    public final void onRefresh() {
        CategoryImageView categoryImageView = this.activity;
        Collections.shuffle(categoryImageView.wallpapers);
        categoryImageView.wallpaperAdapter.notifyDataSetChanged();
        // The shuffle finishes synchronously, so the spinner is stopped at once; skipping this
        // call leaves the refresh indicator running.
        categoryImageView.refreshLayout.setRefreshing(false);
    }
}
