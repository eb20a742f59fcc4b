/*
 * Rounds the corners through the view outline rather than by redrawing the bitmap. The outline is
 * recomputed from the view's current size, and clipToOutline crops all drawing to it.
 */
package androidx.nemosofts.material;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to rounded corners.
 */
public class ImageViewRound extends ImageView {

    public ImageViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, fixed at construction; for example, 24 px at density 2.0.
        final float radius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
