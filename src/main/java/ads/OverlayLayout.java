/*
 * A plain RelativeLayout that adds only a Context constructor.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

public final class OverlayLayout extends RelativeLayout {
    public OverlayLayout(Context context) {
        super(context);
    }
}
