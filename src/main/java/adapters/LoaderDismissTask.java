/*
 * A Runnable that, when run, stops a Lottie loading animation and then dismisses the dialog that
 * shows it.
 */
package adapters;

import android.app.Dialog;

import com.airbnb.lottie.LottieAnimationView;

public final class LoaderDismissTask implements Runnable {
    // 1 stops the loading animation and closes its dialog.
    public final int kind;
    public final LottieAnimationView view;
    public final Dialog dialog;

    public LoaderDismissTask(LottieAnimationView view, Dialog dialog, int kind) {
        this.kind = kind;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The animation is cancelled before its view leaves the screen with the dialog.
        this.view.cancelAnimation();
        this.dialog.dismiss();
    }
}
