/*
 * Checks the category grid screen: CategoryImageView is started with a type and title extra, lists
 * the images of that folder in a two-column staggered grid, keeps the same list after a
 * pull-to-refresh, and passes the whole list plus the tapped position to SetImageActivity. The
 * private open helper builds every screen the tests use and waits until the adapter exists, so
 * both tests read the same setup path.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.handlers.CategoryRefreshListener;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest {
    /**
     * Starts the screen with the given type and a title of "Title " plus the type, then uses
     * waitFor until the adapter field is set, so callers never read a null adapter.
     */
    private CategoryImageView open(String type) throws Exception {
        Intent intent = new Intent().putExtra("type", type).putExtra("title", "Title " + type);
        CategoryImageView grid = Robolectric.buildActivity(CategoryImageView.class, intent).setup().get();
        waitFor(() -> grid.wallpaperAdapter != null);
        return grid;
    }

    @Test
    public void listsTheFolderAndOpensTheTappedImage() throws Exception {
        CategoryImageView grid = open("nature");
        assertEquals("Title nature", grid.getSupportActionBar().getTitle());
        // The grid must use a StaggeredGridLayoutManager; any other layout manager makes this cast
        // throw.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.wallpaperList.getLayoutManager()).getSpanCount());
        // Compared as sets, so only which paths are listed is checked, never their order.
        Set<String> expected = new HashSet<>(Arrays.asList("nature/nature_1.png", "nature/nature_2.png", "nature/nature_3.png"));
        assertEquals(expected, new HashSet<>(grid.wallpapers));
        assertEquals(3, grid.wallpaperAdapter.getItemCount());

        // The flag is raised first so the check below proves onRefresh clears it; without this
        // line the false check would pass whatever onRefresh did.
        grid.refreshLayout.setRefreshing(true);
        new CategoryRefreshListener(grid).onRefresh();
        assertEquals(expected, new HashSet<>(grid.wallpapers));
        assertFalse(grid.refreshLayout.isRefreshing());

        // Running the main looper lets the RecyclerView lay out its rows;
        // findViewHolderForAdapterPosition returns null for a row not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping row 1 must send the full list and position 1, so the next screen can open on the
        // same image.
        grid.wallpaperList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(SetImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(grid.wallpapers, opened.getStringArrayListExtra("imageList"));
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void folderWithoutImagesGivesAnEmptyGrid() throws Exception {
        // A folder with no images still gets an adapter, so the wait in open ends and the count is
        // 0.
        assertEquals(0, open("none").wallpaperAdapter.getItemCount());
    }
}
