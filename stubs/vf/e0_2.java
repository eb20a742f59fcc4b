package vf;

import android.widget.ImageView;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;
import com.squareup.picasso.ProgressListener;

/**
 * Stand-in for Picasso's RequestCreator under its shrunk names: a() centre-crops, b.a(width, height) resizes, d() and
 * b() set the placeholder and error drawables, c() loads into a view. The work is ImageLoadRequest's.
 */
public final class e0_2 {
    final ImageLoadRequest request;
    public final Size b;

    e0_2(String uri) {
        request = ImageLoader.getInstance().load(uri);
        b = new Size(request.options);
    }

    public void a() {
        request.centerCrop();
    }

    public void b(int resId) {
        request.error(resId);
    }

    public void d(int resId) {
        request.placeholder(resId);
    }

    public void c(ImageView view, ProgressListener callback) {
        request.into(view, callback);
    }

    /** The target size: a(width, height). */
    public static final class Size {
        final ImageLoadRequest.Options options;

        Size(ImageLoadRequest.Options options) {
            this.options = options;
        }

        public void a(int width, int height) {
            options.resize(width, height);
        }
    }
}
