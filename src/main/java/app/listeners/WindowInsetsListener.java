/*
 * Implements several unrelated callback interfaces in one class and also holds static helpers that
 * build and throw exceptions. The insets callback sets a view's padding and returns the insets it
 * received. The hit-test and cancel callbacks have no effect, and x delegates to AbtRegistrar.
 * None of the throw helpers returns normally, and two of them raise IOException through
 * sneakyThrow without declaring it.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.google.firebase.abt.component.AbtRegistrar;
import com.yandex.div.internal.AssertionErrorHandler;

import java.io.IOException;

import app.engine.CancelListener;
import app.ui.HitTestListener;
import d4.h_2;
import m0.c_2;
import o2.d_2;
import ob.q_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import u0.v1_2;
import w9.e_2;
import z1.e0_2;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener, HitTestListener, AssertionErrorHandler, CancelListener, e_2 {
    /**
     * Set once at construction and read only by onApplyWindowInsets to pick a case.
     */
    public final int screenIndex;

    public WindowInsetsListener(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Decodes through q_2.i. An e0_2 becomes a d_2 whose message reports data.length and the given
     * length, and an IOException becomes a d_2 that wraps it as the cause.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws d_2 {
        try {
            return q_2.i(length, data);
        } catch (e0_2 e) {
            throw new d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", e);
        } catch (IOException e) {
            throw new d_2(e);
        }
    }

    /**
     * The IOException leaves this void method unchecked and undeclared. For example, contentLength
     * 2048 with streamLength 1000 gives the message Content-Length (2048) and stream length (1000)
     * disagree.
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) {
        throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length ("
                + streamLength + ") disagree"));
    }

    /**
     * The int is appended directly after the message with no separator, so "bad index " and 5 give
     * bad index 5.
     */
    public static void throwIllegalStateWithInt(int value, String message) {
        throw new IllegalStateException(message + value);
    }

    /**
     * A null message fails with NullPointerException from toString before any
     * IllegalStateException is built.
     */
    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * A closing double quote follows the value. A message ending in an opening quote, such as name
     * " with value x, reads name "x".
     */
    public static void throwIllegalArgumentQuoted(Object value, String message) {
        throw new IllegalArgumentException(message + value + '"');
    }

    /**
     * Like throwLengthMismatch, this raises an IOException while declaring no checked exception.
     */
    public static void throwIoExceptionWithInt(int value, String message) {
        throw sneakyThrow(new IOException(message + value));
    }

    public static void throwIllegalStateWithObject(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /**
     * Unlike the int variant, this one declares IOException, so callers must catch it or declare
     * it.
     */
    public static void throwIoException(Object value, String message) throws IOException {
        throw new IOException(message + value);
    }

    /**
     * Passes the holder straight to AbtRegistrar and returns its result.
     */
    @Override
    public Object x(h_2 holder) {
        return AbtRegistrar.a(holder);
    }

    /**
     * Ignores all five arguments and always reports false.
     */
    @Override
    public boolean onHitTest(int statusId, int cameraId, int width, int height, int flags) {
        return false;
    }

    /**
     * The empty body means a cancel notification changes nothing here.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The same padding rule is applied for every screen.
     */
    @Override
    public v1_2 onApplyWindowInsets(View view, v1_2 insets) {
        // Each screen pads its root view by the insets of type mask 519.
        switch (screenIndex) {
            case 0:
                // Fields a, b, c and d feed setPadding as left, top, right and bottom, and they
                // replace any padding the view had.
                c_2 filterInsets = insets.a.f(519);
                view.setPadding(filterInsets.a, filterInsets.b, filterInsets.c, filterInsets.d);
                break;

            case 1:
                c_2 forgotInsets = insets.a.f(519);
                view.setPadding(forgotInsets.a, forgotInsets.b, forgotInsets.c, forgotInsets.d);
                break;

            case 2:
                c_2 mainInsets = insets.a.f(519);
                view.setPadding(mainInsets.a, mainInsets.b, mainInsets.c, mainInsets.d);
                break;

            case 3:
                c_2 mainInsets2 = insets.a.f(519);
                view.setPadding(mainInsets2.a, mainInsets2.b, mainInsets2.c, mainInsets2.d);
                break;

            case 4:
                c_2 notificationInsets = insets.a.f(519);
                view.setPadding(notificationInsets.a, notificationInsets.b, notificationInsets.c, notificationInsets.d);
                break;

            case 5:
                c_2 postDetailsInsets = insets.a.f(519);
                view.setPadding(postDetailsInsets.a, postDetailsInsets.b, postDetailsInsets.c, postDetailsInsets.d);
                break;

            case 6:
                c_2 profileInsets = insets.a.f(519);
                view.setPadding(profileInsets.a, profileInsets.b, profileInsets.c, profileInsets.d);
                break;

            case 7:
                c_2 profileEditInsets = insets.a.f(519);
                view.setPadding(profileEditInsets.a, profileEditInsets.b, profileEditInsets.c, profileEditInsets.d);
                break;

            case 8:
                c_2 settingInsets = insets.a.f(519);
                view.setPadding(settingInsets.a, settingInsets.b, settingInsets.c, settingInsets.d);
                break;

            case 9:
                c_2 signInInsets = insets.a.f(519);
                view.setPadding(signInInsets.a, signInInsets.b, signInInsets.c, signInInsets.d);
                break;

            case 10:
                c_2 signUpInsets = insets.a.f(519);
                view.setPadding(signUpInsets.a, signUpInsets.b, signUpInsets.c, signUpInsets.d);
                break;

            case 12:
                c_2 visitStoreInsets = insets.a.f(519);
                view.setPadding(visitStoreInsets.a, visitStoreInsets.b, visitStoreInsets.c, visitStoreInsets.d);
                break;

            case 13:
                c_2 wallpaperDetailsInsets = insets.a.f(519);
                view.setPadding(wallpaperDetailsInsets.a, wallpaperDetailsInsets.b, wallpaperDetailsInsets.c, wallpaperDetailsInsets.d);
                break;

            case 14:
                c_2 webInsets = insets.a.f(519);
                view.setPadding(webInsets.a, webInsets.b, webInsets.c, webInsets.d);
                break;

            case 16:
                c_2 chatPostInsets = insets.a.f(519);
                view.setPadding(chatPostInsets.a, chatPostInsets.b, chatPostInsets.c, chatPostInsets.d);
                break;

            case 17:
                c_2 chatPrivateInsets = insets.a.f(519);
                view.setPadding(chatPrivateInsets.a, chatPrivateInsets.b, chatPrivateInsets.c, chatPrivateInsets.d);
                break;

            case 18:
                c_2 chatWallpaperInsets = insets.a.f(519);
                view.setPadding(chatWallpaperInsets.a, chatWallpaperInsets.b, chatWallpaperInsets.c, chatWallpaperInsets.d);
                break;

            // Reached by 11, 15 and any index outside the listed cases, so no index is left
            // without padding.
            default:
                c_2 commentInsets = insets.a.f(519);
                view.setPadding(commentInsets.a, commentInsets.b, commentInsets.c, commentInsets.d);
                break;
        }
        // Returns the received insets object itself; this method changes neither it nor its
        // fields.
        return insets;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through whatever its
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
