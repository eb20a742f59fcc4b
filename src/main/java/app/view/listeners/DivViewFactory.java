/*
 * Supplies views to a view pool by calling one factory method chosen by the type given at
 * construction. Types 0 to 17 call a static method of DivViewCreator with the stored creator, and
 * any other type calls DivTabsBinder.d instead. The stored object must be of the class its type
 * expects, or createView throws ClassCastException.
 */
package app.view.listeners;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class DivViewFactory implements ViewFactory {
    /**
     * Values from 0 to 17 each map to one DivViewCreator method, and every other value maps to the
     * DivTabsBinder path.
     */
    public final int type;
    /**
     * Must be a DivViewCreator for types 0 to 17 and a DivTabsBinder for every other type.
     */
    public final Object creator;

    public DivViewFactory(Object creator, int type) {
        this.type = type;
        this.creator = creator;
    }

    @Override // com.yandex.div.internal.viewpool.ViewFactory
    public final View createView() {
        switch (this.type) {
            case 0:
                return DivViewCreator.j((DivViewCreator) this.creator);
            case 1:
                return DivViewCreator.q((DivViewCreator) this.creator);
            case 2:
                return DivViewCreator.f((DivViewCreator) this.creator);
            case 3:
                return DivViewCreator.p((DivViewCreator) this.creator);
            case 4:
                return DivViewCreator.r((DivViewCreator) this.creator);
            case 5:
                return DivViewCreator.k((DivViewCreator) this.creator);
            case 6:
                return DivViewCreator.i((DivViewCreator) this.creator);
            case 7:
                return DivViewCreator.b((DivViewCreator) this.creator);
            case 8:
                return DivViewCreator.g((DivViewCreator) this.creator);
            case 9:
                return DivViewCreator.l((DivViewCreator) this.creator);
            case 10:
                return DivViewCreator.c((DivViewCreator) this.creator);
            case 11:
                return DivViewCreator.h((DivViewCreator) this.creator);
            case 12:
                return DivViewCreator.n((DivViewCreator) this.creator);
            case 13:
                return DivViewCreator.e((DivViewCreator) this.creator);
            case 14:
                return DivViewCreator.m((DivViewCreator) this.creator);
            case 15:
                return DivViewCreator.d((DivViewCreator) this.creator);
            case 16:
                return DivViewCreator.o((DivViewCreator) this.creator);
            case 17:
                return DivViewCreator.a((DivViewCreator) this.creator);
            default:
                // This default branch also catches out-of-range types, so any unknown type expects
                // a DivTabsBinder.
                return DivTabsBinder.d((DivTabsBinder) this.creator);
        }
    }
}
