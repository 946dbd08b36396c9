package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperCompat {
    /**
     * Sets the bitmap on the screens named by which: WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both
     * (API 24+).
     */
    public static void setBitmap(WallpaperManager manager, Bitmap bitmap, int which) throws IOException {
        manager.setBitmap(bitmap, null, true, which);
    }
}
