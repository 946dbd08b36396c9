/*
 * Carries a target object, an int value and a kind code, and on run casts the target to the type
 * its kind expects and does one step with the value. Kind 0 drives a popup's result animation,
 * then either leaves the follow-up to the animator's finish listener or reapplies the views and
 * posts a delayed follow-up. Kind 1 fetches package info, stores it on its owner and resubmits
 * itself with a higher attempt count. Kinds 2 to 7 forward the value to objects held by their
 * targets, and any other kind goes to DialogHost.handle.
 */
package app.dialog.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.I5;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.T4;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.Yf;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.gG;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.kG;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.nA;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.rF;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.zF;
import com.kongzue.dialogx.interfaces.BaseDialog;

import types.TipTypes;

import widget.AnimatorCallback;
import widget.PopupAnimator;
import host.DialogHost;

import java.util.concurrent.Future;

// Runs one of several small tasks, selected by kind.
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 7 have their own branches, and every other value goes
     * to the DialogHost branch.
     */
    public final int kind;

    /**
     * Cast in run to the type the kind needs, so a target of the wrong type fails with
     * ClassCastException when run executes.
     */
    public final Object target;

    /**
     * Its meaning depends on kind. It is a TipTypes input for 0, the attempt number for 1 (also
     * the seconds to sleep first), an array index for 6, and the forwarded number for the rest.
     */
    public final int value;

    public DispatchTask(final Object target, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes kind at 6 so run takes the zF branch; the boolean is not stored.
     */
    public DispatchTask(final zF target, final int value, final boolean flag) {
        this.kind = 6;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final int value = this.value;
                final PopupViews popupViews = (PopupViews) this.target;
                final PopupDialog dialog = popupViews.dialog;
                // animState is recorded before the null check, so the dialog keeps the requested
                // state even when no animator exists yet.
                dialog.animState = TipTypes.ordinal(value);
                if (popupViews.animator == null) {
                    return;
                }
                final int type = TipTypes.ordinal(value);
                // Type 0 resets every counter and cancels both animators before restarting. It
                // returns early, so none of the mask or follow-up handling below runs.
                if (type == 0) {
                    final PopupAnimator animator = popupViews.animator;
                    animator.animating = false;
                    animator.phase = 0;
                    animator.firstStroke = 0;
                    animator.secondStroke = 0;
                    animator.state = 0;
                    final ValueAnimator mainAnimator = animator.mainAnimator;
                    if (mainAnimator != null) {
                        mainAnimator.cancel();
                    }
                    final ValueAnimator secondaryAnimator = animator.secondaryAnimator;
                    if (secondaryAnimator != null) {
                        secondaryAnimator.cancel();
                    }
                    animator.started = false;
                    animator.restart();
                    return;
                }
                // Types 1 to 3 share one pattern. While the animator is in state 4, it jumps to
                // full progress and the result is queued as an AnimatorCallback with code type + 1
                // (1 gives 2, 2 gives 3, 3 gives 4). Otherwise showResult plays it at once with
                // code type and a type-specific interpolator. Types above 3 skip the animator and
                // go straight to the follow-up step.
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            final PopupAnimator animator = popupViews.animator;
                            if (animator.state == 4) {
                                animator.setProgress(1.0f);
                                animator.pendingCallback = new AnimatorCallback(animator, 4);
                            }
                            else {
                                animator.showResult(3, new DecelerateInterpolator(2.0f));
                            }
                        }
                    }
                    else {
                        final PopupAnimator animator = popupViews.animator;
                        if (animator.state == 4) {
                            animator.setProgress(1.0f);
                            animator.pendingCallback = new AnimatorCallback(animator, 3);
                        }
                        else {
                            animator.showResult(2, new AccelerateInterpolator(2.0f));
                        }
                    }
                }
                else {
                    final PopupAnimator animator = popupViews.animator;
                    if (animator.state == 4) {
                        animator.setProgress(1.0f);
                        animator.pendingCallback = new AnimatorCallback(animator, 2);
                    }
                    else {
                        animator.showResult(1, new AccelerateDecelerateInterpolator());
                    }
                }
                // A visible mask hands the follow-up (DispatchFollowUp code 0) to the animator's
                // finish listener, so it runs when the animation ends rather than now. applyState
                // makes the mask visible, so this is the usual path once the views were applied.
                final View maskView = popupViews.maskLayout;
                if (maskView != null && maskView.getVisibility() == View.VISIBLE) {
                    popupViews.animator.finishListener = new DispatchFollowUp(this, 0);
                }
                else {
                    // Without a visible mask, the views are reapplied now and a follow-up with
                    // code 1 is posted on the main handler after dismissDelay ms. With the default
                    // 1500 it fires 1.5 s later, and a delay of 0 or less posts nothing.
                    new LifecycleHolder().refresh();
                    popupViews.applyState();
                    final long delay = dialog.dismissDelay;
                    if (delay > 0L) {
                        final DispatchFollowUp followUp = new DispatchFollowUp(this, 1);
                        BaseDialog.getMainHandler().postDelayed(followUp, delay);
                    }
                }
                break;
            }
            case 7: {
                final J_2 source = (J_2) this.target;
                final int value = this.value;
                final String tag = Pq.a;
                final nA state = source.b.e.E;
                final rF event = new rF(value);
                final iq handlerWrapper = (iq) state.g;
                // Yf.H is given whether the current thread's looper is the wrapper's looper,
                // before any state is touched.
                Yf.H(Looper.myLooper() == handlerWrapper.a.getLooper());
                // The counter state.e goes up before the message carrying the event is handed to
                // state.f, and state.b gets the value only after that hand-off.
                ++state.e;
                final Ox message = new Ox(21, state, event);
                ((iq) state.f).b(message);
                final Integer previous = (Integer) state.h;
                state.b(value);
                break;
            }
            case 6: {
                final zF source = (zF) this.target;
                final int value = this.value;
                // value indexes source.e, so it must lie within that array's bounds or run throws
                // ArrayIndexOutOfBoundsException.
                final int itemValue = source.e[value].a.f;
                final kG events = source.y;
                events.i(events.l(), 1033, new gG(2));
                break;
            }
            case 5: {
                final rf audioListener = (rf) this.target;
                final int value = this.value;
                // value is passed straight on as the audio focus change code.
                audioListener.b.onAudioFocusChange(value);
                break;
            }
            case 4: {
                final Ae view = (Ae) this.target;
                final int value = this.value;
                final oe k = view.k;
                // A missing listener makes this kind a no-op rather than an error.
                if (k != null) {
                    k.onWindowVisibilityChanged(value);
                    break;
                }
                break;
            }
            case 3: {
                final je view = (je) this.target;
                final int value = this.value;
                final oe u = view.u;
                // Same forwarding as kind 4, but through this target's u field.
                if (u != null) {
                    u.onWindowVisibilityChanged(value);
                    break;
                }
                break;
            }
            case 2: {
                final n8 browser = (n8) this.target;
                final int value = this.value;
                final Wl tracker = browser.g;
                // Nothing is recorded when the tracker is absent. Otherwise one event is built
                // with the action and the value as a decimal string, and then z is called on it.
                if (tracker != null) {
                    final vc event = tracker.a();
                    event.q("action", "cct_nav");
                    event.q("cct_navs", String.valueOf(value));
                    event.z();
                    break;
                }
                break;
            }
            case 1: {
                final int value = this.value;
                final I5 signals = (I5) this.target;
                // The attempt number doubles as a delay in seconds: attempt 0 fetches at once, and
                // attempt 2 sleeps 2 s first. An interrupt only cuts the sleep short, and the
                // fetch still runs.
                if (value > 0) {
                    try {
                        Thread.sleep(value * 1000);
                    }
                    catch (InterruptedException ex) {}
                }
                T4 info;
                // Any failure, including a missing package or an exception inside du.e, leaves
                // info null, which counts as incomplete below.
                try {
                    final Context context = signals.a;
                    final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    info = du.e(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                }
                catch (Throwable t) {
                    info = null;
                }
                final I5 owner = (I5) this.target;
                // owner.h is overwritten on every attempt, even with null, so it holds the latest
                // result.
                owner.h = info;
                final int attempt = this.value;
                // Retries while the fetched info is missing or incomplete, up to four times.
                if (attempt < 4 && (info == null || !info.c0()
                        || info.n0().equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !info.d0() || !info.m0().A() || info.m0().w() == -2L)) {
                    // Example: attempts 0, 1, 2 and 3 each resubmit on failure, and attempt 4
                    // stores its result and stops. That gives five fetches and at most 1 + 2 + 3 +
                    // 4 = 10 s of sleep.
                    final int next = attempt + 1;
                    // Resubmission happens only while owner.l is true. Each retry is a fresh task
                    // on owner.b with the attempt raised by one.
                    if (owner.l) {
                        final Future future = owner.b.submit(new DispatchTask(owner, next, 1));
                        if (next == 0) {
                            owner.i = future;
                        }
                    }
                }
                break;
            }
            // Kinds outside 0 to 7 cast the target to DialogHost and pass it the value.
            default: {
                ((DialogHost) this.target).handle(this.value);
                break;
            }
        }
    }
}
