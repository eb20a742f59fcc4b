/*
 * One animator update listener serves many unrelated targets, and the code passed with the target
 * selects how each frame is applied. Some codes hand the animator to a static method of the
 * target's own class. The rest read named animated values, copy them into a value object held by
 * the target and pass that object to the target's b.a0. The target is stored as Object, so a code
 * that does not match the target's type fails with ClassCastException on the first frame.
 */
package androidx.lantevik.material;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Selects the branch in onAnimationUpdate; codes 0 to 10 have their own cases and any other
     * value uses the alpha branch at the end.
     */
    public final int action;

    public AnimatorUpdateHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch(action) {
            case 0: {
                ShimmerDrawable.handleAnimationUpdate((ShimmerDrawable) this.target, animator);
                return;
            }
            case 1: {
                Switcher.handleAnimationUpdate((Switcher) this.target, animator);
                return;
            }
            case 2: {
                bc.c_2 animation = (bc.c_2) this.target;
                // These names must match the properties the animator was built with; an unknown
                // name yields null, and unboxing it throws NullPointerException.
                int color = (Integer) animator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // The object already stored on the target is updated in place rather than a new
                // one being made for this frame.
                ac.a_2 value = (ac.a_2) animation.g;
                value.a = color;
                value.b = colorReverse;
                animation.b.a0(value);
                return;
            }
            case 3: {
                bc.f_2 animation = (bc.f_2) this.target;
                int color = (Integer) animator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                int radius = (Integer) animator.getAnimatedValue("ANIMATION_RADIUS");
                int radiusReverse = (Integer) animator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                int stroke = (Integer) animator.getAnimatedValue("ANIMATION_STROKE");
                int strokeReverse = (Integer) animator.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                // Six animated values, a forward and a reverse for each of three properties, are
                // written into fields a to f in that order before the object is passed on.
                ac.c_2 value = animation.h;
                value.a = color;
                value.b = colorReverse;
                value.c = radius;
                value.d = radiusReverse;
                value.e = stroke;
                value.f = strokeReverse;
                animation.b.a0(value);
                return;
            }
            case 4: {
                bc.g_2 animation = (bc.g_2) this.target;
                int color = (Integer) animator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                int scale = (Integer) animator.getAnimatedValue("ANIMATION_SCALE");
                int scaleReverse = (Integer) animator.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                ac.d_2 value = animation.j;
                value.a = color;
                value.b = colorReverse;
                value.c = scale;
                value.d = scaleReverse;
                animation.b.a0(value);
                return;
            }
            case 5: {
                bc.c_2 animation = (bc.c_2) this.target;
                // Only one coordinate is animated here, unlike code 6, which also carries the
                // reverse coordinate.
                int coordinate = (Integer) animator.getAnimatedValue("ANIMATION_COORDINATE");
                ac.e_2 value = (ac.e_2) animation.g;
                value.a = coordinate;
                animation.b.a0(value);
                return;
            }
            case 6: {
                bc.c_2 animation = (bc.c_2) this.target;
                int coordinate = (Integer) animator.getAnimatedValue("ANIMATION_COORDINATE");
                int coordinateReverse = (Integer) animator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                ac.f_2 value = (ac.f_2) animation.g;
                value.a = coordinate;
                value.b = coordinateReverse;
                animation.b.a0(value);
                return;
            }
            case 7: {
                bc.i_2 animation = (bc.i_2) this.target;
                ac.g_2 value = animation.i;
                // This animator has a single unnamed value, read with the no-argument getter, and
                // only field c is updated.
                value.c = (Integer) animator.getAnimatedValue();
                animation.b.a0(value);
                return;
            }
            case 8: {
                com.onesignal.inAppMessages.internal.display.impl.j_2.a((View)this.target, animator);
                return;
            }
            case 9: {
                // Fades the drawer scrim out as the animation progresses
                ((DrawerLayout)this.target)
                        .setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(o8.a_2.a, 0, animator.getAnimatedFraction())));
                return;
            }
            case 10: {
                BaseIndicatorTabLayout.a((BaseIndicatorTabLayout)this.target, animator);
                return;
            }
            default: {
                x8.n_2 fadeTarget = (x8.j_2) this.target;
                // Expects a float animated value; the animator must be created with float values,
                // or this cast throws.
                float alpha = (Float) animator.getAnimatedValue();
                fadeTarget.d.setAlpha(alpha);
                return;
            }
        }
    }
}
