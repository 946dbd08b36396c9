// Stand-in for the popup library's queued result: shows result code - 1 once the progress is full.
package widget;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimatorCallback implements Runnable {
    public final PopupAnimator animator;
    public final int code;

    public AnimatorCallback(PopupAnimator animator, int code) {
        this.animator = animator;
        this.code = code;
    }

    @Override
    public final void run() {
        animator.showResult(code - 1, new AccelerateDecelerateInterpolator());
    }
}
