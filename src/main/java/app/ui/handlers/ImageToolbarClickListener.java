/*
 * Handles the wallpaper screen's toolbar, each instance bound by kind to one action on the
 * activity's current image. The favourite toggle adds or deletes a row in FavoriteDbHelper's table
 * and then refreshes the icon. Apply opens a dialog asking which screens to use and hands the
 * choice to loadBitmap. Share copies the asset into the cache and sends a content URI through a
 * chooser.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageToolbarClickListener implements View.OnClickListener {
    // 0 goes back, 1 toggles the favourite, 2 applies the wallpaper, 3 shares the image.
    public final SetImageActivity activity;
    public final int kind;

    public ImageToolbarClickListener(SetImageActivity setImageActivity, int kind) {
        this.activity = setImageActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SetImageActivity setImageActivity = this.activity;
        // The path is read at each click, so the action follows the page last selected in the
        // pager. It is relative to the assets folder.
        String image = setImageActivity.currentImage;
        switch (this.kind) {
            case 0:
                setImageActivity.finish();
                return;
            case 1:
                // The path itself is the row key, so two taps return to the starting state. With
                // image_path as primary key, a second insert of the same path returns -1 and adds
                // no row.
                if (setImageActivity.dbHelper.isFavorite(image)) {
                    setImageActivity.dbHelper.getWritableDatabase().delete("favorite_master", "image_path=?", new String[]{image});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("image_path", image);
                    setImageActivity.dbHelper.getWritableDatabase().insert("favorite_master", null, values);
                }
                // The icon is refreshed only after the write, so it reflects the database.
                setImageActivity.updateFavoriteIcon();
                return;
            case 2:
                Dialog dialog = new Dialog(setImageActivity);
                dialog.setContentView(R.layout.dialog_apply);
                // The values are WallpaperManager's FLAG_SYSTEM, FLAG_LOCK and both together.
                dialog.findViewById(R.id.applyHome).setOnClickListener(v -> apply(dialog, 1));
                dialog.findViewById(R.id.applyLock).setOnClickListener(v -> apply(dialog, 2));
                dialog.findViewById(R.id.applyBoth).setOnClickListener(v -> apply(dialog, 3));
                dialog.findViewById(R.id.applyCancel).setOnClickListener(new ClickDispatcher(dialog, 3));
                dialog.show();
                return;
            default:
                // The asset is copied to the cache, which the app's FileProvider serves.
                File file = new File(setImageActivity.getCacheDir(), "shared/" + new File(image).getName());
                // The shared folder may not exist yet, and without it the output stream would fail
                // to open.
                file.getParentFile().mkdirs();
                try (InputStream in = setImageActivity.getAssets().open(image); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop. Each pass
                    // copies up to 8192 bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the copy fails, nothing is shared and the error goes only to the log.
                    // Try-with-resources closes both streams either way.
                    return;
                }
                // The authority must match the FileProvider's declared one, the package name plus
                // ".fileprovider". Otherwise getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(setImageActivity, setImageActivity.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // This lets the receiving app read the content URI without any storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                setImageActivity.startActivity(Intent.createChooser(intent, setImageActivity.getString(R.string.share_image)));
        }
    }

    /**
     * The dialog closes before the full bitmap is loaded, and the screen choice goes to loadBitmap
     * unchanged.
     */
    private void apply(Dialog dialog, int which) {
        dialog.dismiss();
        this.activity.loadBitmap(which);
    }
}
