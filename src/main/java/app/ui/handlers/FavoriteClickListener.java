/*
 * Works on the activity reached through the adapter: removal updates both the favorite_master
 * table and the favoriteIds list and then redraws, while opening hands a snapshot of favoriteIds
 * and the row position to SetImageActivity. The position is fixed at construction, so it is only
 * valid while the list is unchanged since the last bind.
 */
package app.ui.handlers;

import adapters.LoaderDismissTask;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
    // 0 removes the favorite, any other value opens it.
    public final int kind;
    public final FavoriteAdapter adapter;
    public final int position;

    public FavoriteClickListener(FavoriteAdapter favoriteAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = favoriteAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FavoriteAdapter favoriteAdapter = this.adapter;
                ActivityFavorite activityFavorite = favoriteAdapter.activity;
                Dialog dialog = new Dialog(activityFavorite);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_dialog_progress);
                // Back presses and outside touches cannot close the dialog, so it stays until code
                // closes it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window2 = dialog.getWindow();
                window2.getAttributes().windowAnimations = R.style.DialogAnimation;
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.loadingLoader);
                lottieAnimationView.setAnimation(R.raw.loading);
                // The Handler is bound to the calling thread's looper; LoaderDismissTask receives
                // the animation view and the dialog and runs 2000 ms later.
                new Handler().postDelayed(new LoaderDismissTask(lottieAnimationView, dialog, 1), 2000L);
                dialog.show();
                // The path is read by position before the list entry is removed; reversing the two
                // steps would delete the wrong row, or throw at the last index.
                activityFavorite.dbHelper.getWritableDatabase().delete("favorite_master", "image_path=?", new String[]{(String) activityFavorite.favoriteIds.get(this.position)});
                activityFavorite.favoriteIds.remove(this.position);
                favoriteAdapter.notifyDataSetChanged();
                // The empty-state view is shown only when no favorites remain, for example after
                // removing the single last entry.
                if (!activityFavorite.favoriteIds.isEmpty()) {
                    activityFavorite.emptyView.setVisibility(View.GONE);
                    return;
                } else {
                    activityFavorite.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                FavoriteAdapter favoriteAdapter2 = this.adapter;
                Intent intent = new Intent(favoriteAdapter2.activity.getApplicationContext(), SetImageActivity.class);
                // A new ArrayList is passed so the extra holds a String list snapshot, stored
                // under imageList with the start index under position.
                intent.putStringArrayListExtra("imageList", new ArrayList<>(favoriteAdapter2.activity.favoriteIds));
                intent.putExtra("position", this.position);
                favoriteAdapter2.activity.startActivity(intent);
                return;
        }
    }
}
