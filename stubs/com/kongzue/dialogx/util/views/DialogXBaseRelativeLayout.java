// Stand-in for the popup library's root layout: a RelativeLayout that keeps the dialog's margins.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DialogXBaseRelativeLayout extends RelativeLayout {
    public final int[] bounds = new int[4];

    public DialogXBaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
