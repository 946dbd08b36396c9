/*
 * Gives a view a rounded-rectangle outline the size of the view, with corners of the dialog's
 * outlineRadius. The radius is read at each outline request, so a changed radius shows once the
 * outline is invalidated.
 */
package app.dialog.popup;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the tip's content by the dialog's outline radius.
 */
public final class PopupOutlineProvider extends ViewOutlineProvider {
    public final PopupViews views;

    public PopupOutlineProvider(PopupViews views) {
        this.views = views;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.views.dialog.outlineRadius);
    }
}
