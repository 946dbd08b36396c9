// Stand-in for the popup library's content box: a RelativeLayout with a minimum size.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaxRelativeLayout extends RelativeLayout {
    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMinWidth(int width) {
        setMinimumWidth(width);
    }

    public final void setMinHeight(int height) {
        setMinimumHeight(height);
    }
}
