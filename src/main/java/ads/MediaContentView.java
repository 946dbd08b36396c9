/*
 * A FrameLayout exposing setters for an image scale type and media content; both setter bodies are
 * empty, so neither value is kept.
 */
package ads;

import admodel.MediaContent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class MediaContentView extends FrameLayout {
    public void setImageScaleType(@NonNull ImageView.ScaleType imageScaleType) {
    }

    public MediaContentView(Context context) {
        super(context);
    }

    public void setMediaContent(@NonNull MediaContent content) {
    }
}
