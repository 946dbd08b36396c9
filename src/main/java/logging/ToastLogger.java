/*
 * Shows a short tip through the shared PopupDialog. It sets the message and, when the dialog has
 * no views or they belong to another activity, inflates new ones and adds them to the top
 * activity's decor view. It then shows the views and posts a DispatchTask that applies the tip's
 * state. The dialog reaches its views only through a weak reference.
 */
package logging;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.popup.DispatchTask;
import app.dialog.popup.PopupDialog;
import app.dialog.popup.PopupViews;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.lang.ref.WeakReference;

import widget.PopupAnimator;

public final class ToastLogger {
    /**
     * Shows a tip with the given state (see TipTypes) and message over the activity on top; it goes
     * away by itself.
     */
    public static void log(int type, String message) {
        Activity activity = BaseDialog.getTopActivity();
        if (activity == null) {
            // With no activity in front there is nowhere to attach the views, so the tip is
            // dropped.
            return;
        }
        PopupDialog dialog = PopupDialog.obtain();
        dialog.messageText = message;
        PopupViews views = dialog.getViews();
        // A tip still shown over another activity leaves its views there and gets new ones here.
        if (views == null || dialog.getOwnActivity() != activity) {
            views = new PopupViews(dialog);
            DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) LayoutInflater.from(activity).inflate(R.layout.popup_tip, null);
            views.rootLayout = root;
            views.maskLayout = (RelativeLayout) root.findViewById(R.id.tipMask);
            views.loadingLayout = (RelativeLayout) root.findViewById(R.id.tipLoading);
            views.contentLayout = (MaxRelativeLayout) root.findViewById(R.id.tipContent);
            views.animator = (PopupAnimator) root.findViewById(R.id.tipMark);
            views.messageView = (TextView) root.findViewById(R.id.tipMessage);
            // The views are held weakly, so the dialog does not keep a finished activity's view
            // tree alive.
            dialog.viewsRef = new WeakReference<>(views);
            dialog.showPosted = false;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.attach(activity);
        }
        views.show();
        // Posting to the main handler runs the state step after this call returns, once the main
        // looper reaches it.
        BaseDialog.getMainHandler().post(new DispatchTask(views, type, 0));
    }
}
