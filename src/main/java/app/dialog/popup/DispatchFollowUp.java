package app.dialog.popup;

import android.view.ViewGroup;

import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * What follows a tip's state: 0 applies it once the mark has been drawn, 1 takes the tip away.
 */
public final class DispatchFollowUp implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public DispatchFollowUp(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopupViews popupViews = (PopupViews) this.task.target;
        PopupDialog dialog = popupViews.dialog;
        switch (this.kind) {
            case 0:
                new LifecycleHolder().refresh();
                popupViews.applyState();
                if (dialog.dismissDelay > 0L) {
                    BaseDialog.getMainHandler().postDelayed(new DispatchFollowUp(this.task, 1), dialog.dismissDelay);
                }
                return;
            default:
                // A newer tip may have taken the dialog's place; only this tip's own views go.
                ViewGroup parent = (ViewGroup) popupViews.rootLayout.getParent();
                if (parent != null) {
                    parent.removeView(popupViews.rootLayout);
                }
                if (dialog.getViews() == popupViews) {
                    dialog.attach(null);
                    dialog.release();
                }
        }
    }
}
