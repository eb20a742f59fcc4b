/*
 * One class serves as several unrelated callbacks. Each instance's kind, set at construction,
 * picks the branch inside whichever interface method is called: restoring objects from a Bundle,
 * validating parsed JSON values, delivering events to subscribers, or applying window insets as
 * padding. Kind numbers of one interface are separate from those of another, so an instance only
 * makes sense for the callback it was built for. Static helpers let callers raise specific
 * exceptions, checked ones included, with a single call.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.d0_2;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.EOFException;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.core.view.OnApplyWindowInsetsListener;
import u0.v1_2;

import yads.BundleCreator;
import yads.BundleEntry;
import yads.BundleObject;
import yads.BundleRecord;
import yads.BundleSnapshot;
import yads.BundleState;
import app.engine.CancelListener;
import yads.CheckedException;
import yads.EventDispatcher;
import yads.EventSubscriber;
import yads.ListenerEvent;
import yads.WrappedException;

public final class ScreenHandler implements OnApplyWindowInsetsListener, ValueValidator, ListValidator, callbacks.ScreenCallback, ListenerEvent, CancelListener, BundleCreator {
    public final int kind;

    public ScreenHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public BundleObject fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 22:
                return BundleRecord.fromBundle(bundle);
            case 23:
                return BundleSnapshot.fromBundle(bundle);
            case 25:
                return BundleState.fromBundle(bundle);
            default:
                return BundleEntry.fromBundle(bundle);
        }
    }

    @Override
    public void onCancel() {}

    @Override
    public void invoke(Object listener) {
        // The listener must be an EventSubscriber; anything else fails with ClassCastException
        // before delivery.
        EventDispatcher.deliver((EventSubscriber) listener);
    }

    @Override
    public boolean isValid(List list) {
        return JsonParsers.c(list);
    }

    @Override
    public boolean isValid(Object value) {
        switch (this.kind) {
            case 5:
                return JsonFieldParser.a((String) value);
            case 6:
                return JsonParsers.d(value);
            case 7:
                return JsonParsers.a((String) value);
            default:
                return JsonTopologicalSorting.a((String) value);
        }
    }

    @Override
    public v1_2 onApplyWindowInsets(View view, v1_2 insets) {
        switch (this.kind) {
            case 0:
                m0.c_2 bankPayPadding = insets.a.f(519);
                view.setPadding(bankPayPadding.a, bankPayPadding.b, bankPayPadding.c, bankPayPadding.d);
                return insets;
            case 1:
                m0.c_2 payPalPadding = insets.a.f(519);
                view.setPadding(payPalPadding.a, payPalPadding.b, payPalPadding.c, payPalPadding.d);
                return insets;
            case 2:
                m0.c_2 paymentSuccessPadding = insets.a.f(519);
                view.setPadding(paymentSuccessPadding.a, paymentSuccessPadding.b, paymentSuccessPadding.c, paymentSuccessPadding.d);
                return insets;
            case 3:
                m0.c_2 promotionsPadding = insets.a.f(519);
                view.setPadding(promotionsPadding.a, promotionsPadding.b, promotionsPadding.c, promotionsPadding.d);
                return insets;
            case 4:
                m0.c_2 selectPlanPadding = insets.a.f(519);
                view.setPadding(selectPlanPadding.a, selectPlanPadding.b, selectPlanPadding.c, selectPlanPadding.d);
                return insets;
            case 10:
                m0.c_2 addPostPadding = insets.a.f(519);
                view.setPadding(addPostPadding.a, addPostPadding.b, addPostPadding.c, addPostPadding.d);
                return insets;
            default:
                m0.c_2 editPostPadding = insets.a.f(519);
                view.setPadding(editPostPadding.a, editPostPadding.b, editPostPadding.c, editPostPadding.d);
                return insets;
        }
    }

    /**
     * Each static helper below always throws, and none of them returns normally.
     */
    public static void throwClassCast() {
		throw new ClassCastException();
	}

    public static void throwWrapped(Exception cause, String message) {
		// The wrapped exception carries the message and cause, and sneakyThrow lets it leave a
		// method that has no throws clause.
		throw sneakyThrow( new WrappedException(message, cause, true, 1));
	}

    public static void throwChecked(String message) {
		throw sneakyThrow(new CheckedException(message));
	}

    public static void throwRuntime(String message, Throwable cause) {
		throw new RuntimeException(message, cause);
	}

    public static void throwUnexpectedCase8() {
		// d0_2 is built with code 8 here and with 9 in throwUnexpectedCase9.
		throw new d0_2(8);
	}

    public static void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

    public static void throwIllegalState(String message, Throwable cause) {
		throw new IllegalStateException(message, cause);
	}

    public static void throwUnexpectedCase9() {
		throw new d0_2(9);
	}

    public static void throwUnsupported() {
		throw new UnsupportedOperationException();
	}

    public static void throwEndOfFile() {
		// EOFException is a checked exception, so it also goes through sneakyThrow.
		throw sneakyThrow(new EOFException());
	}

    public static void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased at runtime, so the throwable leaves unchanged. The declared
		// RuntimeException return is never produced; it only lets callers write throw
		// sneakyThrow(...).
		throw (T) throwable;
	}
}
