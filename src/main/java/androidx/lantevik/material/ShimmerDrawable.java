/*
 * The animator supplies its fraction through handleAnimationUpdate. draw turns that fraction into
 * the band's position and rebuilds the gradient on every frame.
 */
package androidx.lantevik.material;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A light band sweeping across its bounds; an animator moves it frame by frame.
 */
public final class ShimmerDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    /** Moves the band to the animator's fraction and redraws. */
    public static void handleAnimationUpdate(ShimmerDrawable drawable, ValueAnimator animator) {
        drawable.progress = animator.getAnimatedFraction();
        drawable.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        // The band is one bounds-width wide and slides from one width left of the bounds to one
        // width right. With left 0 and width 100, progress 0 gives x = -100, 0.5 gives x = 0, and
        // 1 gives x = 100.
        float x = bounds.left - width + 2 * width * progress;
        paint.setShader(new LinearGradient(x, 0, x + width, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, paint);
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
