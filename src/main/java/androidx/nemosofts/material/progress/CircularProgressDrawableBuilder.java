/*
 * Gathers spinner settings through chained setters and passes them unchanged to the
 * CircularProgressDrawable constructor on build(). The defaults are one colour, speed 1 for both
 * sweep and rotation, and a sweep from 20 to 300 degrees.
 */
package androidx.nemosofts.material.progress;

import android.content.Context;

/**
 * Collects the look of a CircularProgressDrawable: colours, stroke width, speeds and sweep range.
 */
public final class CircularProgressDrawableBuilder {
    private int[] colors = {0xFF1E88E5};
    private float strokeWidth;
    private float sweepSpeed = 1f;
    private float rotationSpeed = 1f;
    private int minSweepAngle = 20;
    private int maxSweepAngle = 300;

    public CircularProgressDrawableBuilder(Context context, boolean editMode) {
        // The default stroke is 4 dp converted to pixels, e.g. 8 px at density 2.0.
        strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    public CircularProgressDrawableBuilder color(int color) {
        colors = new int[]{color};
        return this;
    }

    public CircularProgressDrawableBuilder colors(int[] colors) {
        // The array is stored, not copied, and every drawable built afterwards keeps that same
        // array; it must not be empty.
        this.colors = colors;
        return this;
    }

    public CircularProgressDrawableBuilder strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CircularProgressDrawableBuilder sweepSpeed(float sweepSpeed) {
        this.sweepSpeed = sweepSpeed;
        return this;
    }

    public CircularProgressDrawableBuilder rotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public CircularProgressDrawableBuilder minSweepAngle(int minSweepAngle) {
        this.minSweepAngle = minSweepAngle;
        return this;
    }

    public CircularProgressDrawableBuilder maxSweepAngle(int maxSweepAngle) {
        this.maxSweepAngle = maxSweepAngle;
        return this;
    }

    public CircularProgressDrawable build() {
        // build() can be called more than once; each call gives a new drawable with the current
        // settings.
        return new CircularProgressDrawable(colors, strokeWidth, sweepSpeed, rotationSpeed, minSweepAngle, maxSweepAngle);
    }
}
