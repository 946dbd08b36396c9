/*
 * Defines a popup dialog on top of the DialogX BaseDialog, with its settings held in public fields
 * that PopupViews.applyState reads. create sets defaults and records the new dialog in a static
 * weak reference. obtain reuses a showing dialog for the top activity, then that reference, before
 * creating one. getViews resolves the weakly held views, isDarkMode derives the color scheme from
 * theme, and release ends both lifecycles and drops every reference so the dialog can be
 * collected.
 */
package app.dialog.popup;

import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;

import com.kongzue.dialogx.interfaces.BaseDialog;

import config.AppConfig;

public class PopupDialog extends BaseDialog {
    /**
     * Weak references, so the dialog does not keep its panel or views alive; release clears both.
     */
    public WeakReference panelRef;
    public WeakReference viewsRef;

    /**
     * The most recently created dialog; obtain falls back to it, and release clears it.
     */
    public static WeakReference<PopupDialog> instance;

    /**
     * Stays -1 until DispatchTask kind 0 stores a TipTypes value here.
     */
    public int animState;
    public int tick;
    public boolean tapToDismiss;
    public PopupStyle style;
    /**
     * Milliseconds before DispatchTask posts its follow-up after applying state; values of 0 or
     * less post none.
     */
    public long dismissDelay;
    public String messageText;
    /**
     * -1 disables outline clipping, since applyState only clips when this is above -1.
     */
    public float outlineRadius;

    /**
     * Progress fed to the animator by applyState, used only within 0 to 1, so the default -1
     * leaves the animator untouched.
     */
    public float lastAlpha;

    public static PopupDialog create() {
        PopupDialog popupDialog = new PopupDialog();

        popupDialog.h = 1;

        popupDialog.lifecycle = new LifecycleRegistry(popupDialog);

        popupDialog.exitAnimDuration = -1L;
        popupDialog.enterAnimDuration = -1L;
        popupDialog.bounds = new int[4];
        popupDialog.dialogStyle = AppConfig.defaultStyle;
        popupDialog.theme = 1;
        popupDialog.tapToDismiss = true;
        popupDialog.outlineRadius = -1f;
        popupDialog.dismissDelay = 1500L;
        popupDialog.lastAlpha = -1f;
        popupDialog.animState = -1;
        instance = new WeakReference<>(popupDialog);
        // The local variable still holds the dialog strongly here, so get cannot return null.
        return instance.get();
    }

    @Override
    public final String dialogKey() {
        // Example: a hash code of 255 gives the key PopupDialog(ff).
        return PopupDialog.class.getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")";
    }

    /**
     * The lookup order is a shown PopupDialog whose owner is the top activity, then the last
     * created instance if still reachable, then a new one.
     */
    public static PopupDialog obtain() {
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof PopupDialog && dialog.isShow && dialog.getOwnActivity() == BaseDialog.getTopActivity()) {
                return (PopupDialog) dialog;
            }
        }

        WeakReference<PopupDialog> weakReference = instance;
        if (weakReference != null && weakReference.get() != null) {
            return instance.get();
        }

        return create();
    }

    public final PopupViews getViews() {
        WeakReference weakReference = viewsRef;
        if (weakReference == null) {
            return null;
        }
        return (PopupViews) weakReference.get();
    }

    /**
     * theme 1 means dark. theme 3 follows the system night-mode flag and gives false when no
     * application context exists. Any other theme gives false.
     */
    public final boolean isDarkMode() {
        if (this.theme == 3) {
            if (BaseDialog.getApplicationContext() == null) {
                if (this.theme == 1) {
                    return true;
                }
            } else if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                return true;
            }
        } else if (this.theme == 1) {
            return true;
        }

        return false;
    }

    public final void release() {
        isShow = false;
        // The LifecycleHolder registry is set to DESTROYED first, with any exception ignored, so a
        // failure there does not stop the rest of the teardown.
        LifecycleRegistry holderRegistry = new LifecycleHolder().registry;
        try {
            Lifecycle.State currentState = holderRegistry.getCurrentState();
            Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
            if (currentState != destroyed) {
                holderRegistry.setCurrentState(destroyed);
            }
        } catch (Exception ignored) {
        }

        WeakReference weakReference = this.viewsRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.viewsRef = null;

        WeakReference weakReference2 = this.panelRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
        this.panelRef = null;

        WeakReference weakReference3 = instance;
        if (weakReference3 != null) {
            weakReference3.clear();
        }
        // With instance null and isShow false, obtain can no longer return this dialog and will
        // create a new one.
        instance = null;

        Lifecycle.State state = Lifecycle.State.DESTROYED;
        LifecycleRegistry lifecycleRegistry = lifecycle;
        if (lifecycleRegistry != null && state != null) {
            try {
                // The dialog's own lifecycle is moved to DESTROYED last, after every reference is
                // dropped.
                lifecycleRegistry.setCurrentState(state);
            } catch (Exception ignored) {
            }
        }

        System.gc();
    }

}
