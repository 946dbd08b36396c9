/*
 * Bundles several single-method callbacks into one class so one type can serve insets,
 * interpolation, corner-shape, text-length, future and list-mapping hooks. Only getInterpolation
 * and onApplyWindowInsets read kind; the other methods behave the same for every instance, and the
 * two kind ranges are numbered independently.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class DispatchFunction implements OnApplyWindowInsetsListener, Interpolator, CallbackToFutureAdapter.Resolver,
        Function, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {

    // Selects which behaviour this instance performs.
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final CornerSize apply(CornerSize f) {
        // Absolute corner sizes are wrapped so they are clamped when applied; any other CornerSize
        // is returned unchanged.
        return f instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) f) : f;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The future fails at once with this exception; the returned string serves only as a label
        // for the future in debugging output.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override
    public final int countLength(Editable text) {
        // A null Editable counts as length 0 instead of throwing.
        return text != null ? text.length() : 0;
    }

    @Override
    public final float getInterpolation(float f) {
        // Kinds 6 to 11 select interpolator types 0, 4, 6, 3, 2 and 5 in turn; every other kind,
        // including 0 to 5, uses type 1. Example: kind 8 passes f through type 6.
        switch (this.kind) {
            case 6:
                return Transition.getInterpolator(0, null).getInterpolation(f);
            case 7:
                return Transition.getInterpolator(4, null).getInterpolation(f);
            case 8:
                return Transition.getInterpolator(6, null).getInterpolation(f);
            case 9:
                return Transition.getInterpolator(3, null).getInterpolation(f);
            case 10:
                return Transition.getInterpolator(2, null).getInterpolation(f);
            case 11:
                return Transition.getInterpolator(5, null).getInterpolation(f);
            default:
                return Transition.getInterpolator(1, null).getInterpolation(f);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Each case copies the system-bar insets into padding, replacing whatever padding the view
        // had, and returns the insets unconsumed. Kinds 0 to 3 pad all four sides, kind 4 leaves
        // the bottom at 0, and any other kind pads only the bottom. Example: insets left 0, top
        // 48, right 0, bottom 96 give padding (0, 48, 0, 0) for kind 4 and (0, 0, 0, 96) for kind
        // 5.
        switch (this.kind) {
            case 0:
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return windowInsetsCompat;
            case 1:
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            case 2:
                Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            case 3:
                Insets insets4 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsetsCompat;
            case 4:
                Insets insets5 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets5.left, insets5.top, insets5.right, 0);
                return windowInsetsCompat;
            default:
                Insets insets6 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, 0, 0, insets6.bottom);
                return windowInsetsCompat;
        }
    }

    @Override
    public Object apply(Object o) {
        // The input must be a List, or the cast throws ClassCastException; the mapping itself is
        // done by WorkSpec's shared mapper.
        return WorkSpec.WORK_INFO_MAPPER.apply((List) o);
    }
}
