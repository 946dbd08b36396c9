/*
 * Holds the views of one PopupDialog and pushes the dialog's settings onto them. show posts a
 * PopupViewsTask to the root layout once. applyState copies bounds, colors, progress, outline
 * clipping, message text and tap handling from the dialog, and getDurationOrDefault picks the
 * enter animation length. DispatchTask kind 0 reads animator and maskLayout from here and calls
 * applyState when the mask is hidden.
 */
package app.dialog.popup;

import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import widget.PopupAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupViews {
    /**
     * Extra views that get the same rounded outline as contentLayout in applyState; may be null.
     */
    public ArrayList<View> views;
    public MaxRelativeLayout contentLayout;
    /**
     * Last progress pushed to the animator, so applyState skips setProgress when the value has not
     * changed.
     */
    public float lastProgress;
    public PopupAnimator animator;
    public final PopupDialog dialog;
    public RelativeLayout loadingLayout;

    public RelativeLayout maskLayout;
    public DialogXBaseRelativeLayout rootLayout;

    public TextView messageView;

    public PopupViews(PopupDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Setting dialog.showPosted before posting means later calls skip the post for as long as it
     * stays true.
     */
    public final void show() {
        if (rootLayout != null) {
            BaseDialog dialog = this.dialog;
            if (dialog.getOwnActivity() != null && !dialog.showPosted) {
                View view = rootLayout;
                if (view != null) {
                    dialog.showPosted = true;
                    view.post(new PopupViewsTask(this, 1));
                }
            }
        }
    }

    /**
     * The fallback order is the given animation, then the content layout's current animation. If
     * neither has a nonzero duration, 300 ms is used. dialog.enterAnimDuration overrides everything
     * unless it is -1. Example: enterAnimDuration = -1 with a duration of 0 gives 300.
     */
    public final long getDurationOrDefault(Animation anim) {
        // contentLayout must be set when anim is null, since its animation is read as the
        // fallback.
        if (anim == null && contentLayout.getAnimation() != null) {
            anim = contentLayout.getAnimation();
        }

        long safeDuration = (anim == null || anim.getDuration() == 0) ? 300L : anim.getDuration();

        long customEnterDuration = dialog.enterAnimDuration;

        // Example: an enterAnimDuration of 500 returns 500 even when the animation lasts 200 ms.
        if (customEnterDuration != -1) return customEnterDuration;
        return safeDuration;
    }

    public final void applyState() {
        PopupDialog pd = this.dialog;

        float progress = pd.lastAlpha;

        // Nothing is applied until the root layout exists and the dialog has an owner activity.
        if (rootLayout != null && pd.getOwnActivity() != null) {
            DialogXBaseRelativeLayout dialogXBaseRelativeLayout = rootLayout;
            // bounds must hold at least four entries; create gives the dialog a four-element
            // array, and each entry is copied into the root layout's own array.
            int[] bounds = pd.bounds;
            int first = bounds[0];
            int second = bounds[1];
            int third = bounds[2];
            int fourth = bounds[3];
            int[] layoutBounds = dialogXBaseRelativeLayout.bounds;
            layoutBounds[0] = first;
            layoutBounds[1] = second;
            layoutBounds[2] = third;
            layoutBounds[3] = fourth;

            contentLayout.setMinWidth(0);
            contentLayout.setMinHeight(0);

            // One of two color resources is chosen by dark mode. It colors the message text and is
            // also set as the animator's color and paint color.
            Integer colorRes = pd.isDarkMode() ? 2131034942 : 2131034148;
            messageView.setTextColor(pd.getResources().getColor(colorRes));

            int color = pd.getResources().getColor(colorRes);
            PopupAnimator popupAnimator = this.animator;
            popupAnimator.color = color;
            Paint paint = popupAnimator.paint;
            if (paint != null) {
                paint.setColor(color);
            }

            // Example: lastAlpha 0.5 with lastProgress 0 sets progress to 0.5, a second call with
            // the same value does nothing, and the default -1 never reaches the animator.
            if (progress >= 0 && progress <= 1 && this.lastProgress != progress) {
                this.animator.setProgress(progress);
                this.lastProgress = progress;
            }

            if (pd.outlineRadius > -1f) {
                contentLayout.setOutlineProvider(new PopupOutlineProvider(this));
                contentLayout.setClipToOutline(true);
                ArrayList<View> viewList = this.views;
                if (viewList != null) {
                    Iterator<View> it = viewList.iterator();
                    // Each view held here is clipped to the same rounded outline.
                    while (it.hasNext()) {
                        View view = it.next();
                        view.setOutlineProvider(new PopupOutlineProvider(this));
                        view.setClipToOutline(true);
                    }
                }
            }

            TextView textView = messageView;
            String text = pd.messageText;
            if (textView != null) {
                String str = String.valueOf(text);
                // Blank text and the strings null and (null) count as no message, so the view is
                // hidden and emptied instead of showing them.
                if (text != null && !str.trim().isEmpty() && !"null".equals(str) && !"(null)".equals(str)) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(text);
                } else {
                    textView.setVisibility(View.GONE);
                    textView.setText("");
                }
            }

            loadingLayout.setVisibility(View.GONE);
            // Showing the mask here means a later DispatchTask kind 0 leaves its follow-up to the
            // animator's finish listener instead of reapplying state.
            maskLayout.setVisibility(View.VISIBLE);

            if (pd.tapToDismiss) {
                // A tap runs the code 1 follow-up at once for a kind-0 task with value 0, instead
                // of waiting for dismissDelay.
                rootLayout.setOnClickListener(view -> new DispatchFollowUp(new DispatchTask(this, 0, 0), 1).run());
            } else {
                rootLayout.setClickable(false);
            }
        }
    }

}
