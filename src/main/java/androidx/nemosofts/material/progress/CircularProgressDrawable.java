/*
 * Draws an indeterminate spinner from the time since start(). Each draw works out the sweep,
 * rotation and colour, then asks for the next frame while running, so the animation advances only
 * through repeated draw calls. start() records the start time and stop() clears running.
 * progressiveStop() records the current cycle number, and draw compares against it to end the
 * animation once that cycle is over.
 */
package androidx.nemosofts.material.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A spinning arc whose sweep grows and shrinks between the min and max angles, changing colour
 * each cycle. A progressive stop lets the current cycle finish, then stops and tells the listener.
 */
public final class CircularProgressDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Indexed by cycle number modulo its length, so it must hold at least one colour; the
     * constructor already reads the first entry.
     */
    private final int[] colors;
    private final float sweepSpeed;
    private final float rotationSpeed;
    private final int minSweep;
    private final int maxSweep;
    private boolean running;
    private long startTime;
    /**
     * -1 means no progressive stop is pending; otherwise it is the cycle index after which draw
     * stops the animation.
     */
    private long stopAtCycle = -1;
    private ProgressStopListener stopListener;

    CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed, int minSweep, int maxSweep) {
        this.colors = colors;
        this.sweepSpeed = sweepSpeed;
        this.rotationSpeed = rotationSpeed;
        this.minSweep = minSweep;
        this.maxSweep = maxSweep;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(colors[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        // The arc is pulled in by half the stroke width so the stroke stays inside the drawable's
        // bounds instead of being cut at the edges.
        float half = paint.getStrokeWidth() / 2;
        bounds.set(getBounds());
        bounds.inset(half, half);
        // When stopped, elapsed is 0, so draw shows a still arc of minSweep at angle 0 in the
        // first colour.
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        // One grow-and-shrink cycle lasts 1200 ms at speed 1 and 600 ms at speed 2. cycleMs is
        // cast to long for the modulo below, so it must be at least 1 ms (sweepSpeed at most
        // 1200), or the long remainder divides by zero.
        float cycleMs = 1200f / sweepSpeed;
        long cycle = (long) (elapsed / cycleMs);
        float phase = (elapsed % (long) cycleMs) / cycleMs;
        // The growth follows a triangle wave: phase 0.25 gives 0.5, 0.5 gives 1 and 0.75 gives
        // 0.5. With the builder's 20 and 300 degrees, phase 0.25 draws a 160-degree sweep.
        float growth = phase < 0.5f ? phase * 2 : (1 - phase) * 2;
        float sweep = minSweep + (maxSweep - minSweep) * growth;
        // 0.36 degrees per millisecond makes one full turn per second at rotationSpeed 1,
        // independent of the sweep cycle.
        float rotation = (elapsed * 0.36f * rotationSpeed) % 360f;
        paint.setColor(colors[(int) (cycle % colors.length)]);
        canvas.drawArc(bounds, rotation, sweep, false, paint);
        // The animation stops on the first frame of the cycle after the recorded one. A
        // progressiveStop at 1500 ms with 1200 ms cycles records cycle 1, so the stop happens on
        // the first frame at or after 2400 ms. After stop(), elapsed is 0 and cycle 0 is never
        // above a recorded value, so the listener is told once.
        if (stopAtCycle >= 0 && cycle > stopAtCycle) {
            stop();
            if (stopListener != null) {
                stopListener.onStop();
            }
        } else if (running) {
            // The next frame is asked for by drawing this one.
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        // A second start while running is ignored, so it neither restarts the timing nor cancels a
        // pending progressive stop.
        if (running) {
            return;
        }
        running = true;
        stopAtCycle = -1;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Visibility drives the animation directly: becoming visible starts it and hiding stops
        // it, whether or not the visibility actually changed.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    public void progressiveStop() {
        progressiveStop(null);
    }

    public void progressiveStop(ProgressStopListener listener) {
        // With nothing running there is no cycle to finish, so the listener is told at once and
        // nothing is stored.
        if (!running) {
            if (listener != null) {
                listener.onStop();
            }
            return;
        }
        stopListener = listener;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Uses the same cycle arithmetic as draw, so the recorded value matches the cycle being
        // shown now.
        stopAtCycle = (long) (elapsed / (1200f / sweepSpeed));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
