// Stand-in for an Android 16 (SDK 36) class that Robolectric 4.18.1's WallpaperManager shadow names in
// a method signature; android-all 35, the SDK these tests run on, lacks it. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
