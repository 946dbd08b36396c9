// Stand-in for the popup library's progress view: draws a turning ring (state 0), a progress arc
// (state 4), then the result mark drawn stroke by stroke: 1 success tick, 2 warning, 3 error cross.
package widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws by state: 0 gives a 270-degree arc rotated by phase, 4 a clockwise arc from the top sized
 * by progress, and any other value a full circle with a two-stroke mark. restart does nothing
 * again until showResult clears started. setProgress posts pendingCallback once the arc reaches 1,
 * and showResult animates 0 to 2 so the first stroke fills before the second, then runs
 * finishListener once.
 */
public class PopupAnimator extends View {
    public boolean animating;
    public int phase;
    public float firstStroke;
    public float secondStroke;
    public int state;
    public ValueAnimator mainAnimator;
    public ValueAnimator secondaryAnimator;
    public boolean started;
    public AnimatorCallback pendingCallback;
    public Runnable finishListener;
    public int color = 0xFFFFFFFF;
    public Paint paint;
    public float progress;
    private final RectF oval = new RectF();

    public PopupAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(color);
    }

    /**
     * Starts the turning ring again.
     */
    public final void restart() {
        if (started) {
            return;
        }
        started = true;
        animating = true;
        mainAnimator = ValueAnimator.ofInt(0, 360);
        mainAnimator.setDuration(1000L);
        mainAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mainAnimator.setInterpolator(new LinearInterpolator());
        mainAnimator.addUpdateListener(a -> {
            phase = (int) a.getAnimatedValue();
            invalidate();
        });
        mainAnimator.start();
    }

    /**
     * Moves the progress arc to the given fraction; on reaching 1 the queued result is shown.
     */
    public final void setProgress(float target) {
        if (mainAnimator != null) {
            mainAnimator.cancel();
        }
        state = 4;
        mainAnimator = ValueAnimator.ofFloat(progress, target);
        mainAnimator.setDuration(300L);
        mainAnimator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (a.getAnimatedFraction() >= 1f && progress >= 1f && pendingCallback != null) {
                AnimatorCallback callback = pendingCallback;
                pendingCallback = null;
                post(callback);
            }
        });
        mainAnimator.start();
    }

    /**
     * Draws the mark of the given result, then tells the finish listener.
     */
    public final void showResult(int result, TimeInterpolator interpolator) {
        if (mainAnimator != null) {
            mainAnimator.cancel();
        }
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        animating = false;
        started = false;
        state = result;
        firstStroke = 0f;
        secondStroke = 0f;
        secondaryAnimator = ValueAnimator.ofFloat(0f, 2f);
        secondaryAnimator.setDuration(500L);
        secondaryAnimator.setInterpolator(interpolator);
        secondaryAnimator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // For value 1.5, firstStroke is 1 and secondStroke 0.5.
            firstStroke = Math.min(1f, value);
            secondStroke = Math.max(0f, value - 1f);
            invalidate();
            if (a.getAnimatedFraction() >= 1f && finishListener != null) {
                Runnable listener = finishListener;
                finishListener = null;
                listener.run();
            }
        });
        secondaryAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float w = getWidth();
        float h = getHeight();
        oval.set(inset, inset, w - inset, h - inset);
        if (state == 0) {
            canvas.drawArc(oval, phase, 270f, false, paint);
            return;
        }
        if (state == 4) {
            canvas.drawArc(oval, -90f, 360f * progress, false, paint);
            return;
        }
        canvas.drawArc(oval, 0f, 360f, false, paint);
        if (state == 1) {
            line(canvas, w * 0.28f, h * 0.52f, w * 0.44f, h * 0.68f, firstStroke);
            line(canvas, w * 0.44f, h * 0.68f, w * 0.74f, h * 0.36f, secondStroke);
        } else if (state == 2) {
            line(canvas, w * 0.5f, h * 0.26f, w * 0.5f, h * 0.58f, firstStroke);
            line(canvas, w * 0.5f, h * 0.72f, w * 0.5f, h * 0.74f, secondStroke);
        } else {
            line(canvas, w * 0.32f, h * 0.32f, w * 0.68f, h * 0.68f, firstStroke);
            line(canvas, w * 0.68f, h * 0.32f, w * 0.32f, h * 0.68f, secondStroke);
        }
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, float part) {
        if (part > 0f) {
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * part, y0 + (y1 - y0) * part, paint);
        }
    }
}
