/*
 * Forwards every layout change of a view to DivBaseBinder.a, together with the binder, Div2View,
 * path, layout-provider variables holder, binding context and id fixed at construction. It keeps
 * no state beyond those references, which never change after construction.
 */
package listener;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BindingContext bindingContext;
    public final Div2View div2View;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final View view;
    public final String path;
    public final DivBaseBinder baseBinder;
    public final String id;

    public LayoutChangeListener(View view, DivBaseBinder baseBinder, Div2View div2View, String path, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String id) {
        this.view = view;
        this.baseBinder = baseBinder;
        this.div2View = div2View;
        this.path = path;
        this.variablesHolder = variablesHolder;
        this.bindingContext = bindingContext;
        this.id = id;
    }

    @Override
    public final void onLayoutChange(View updatedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both the captured view and the view Android passes are forwarded, along with all eight
        // new and old bounds, in the order Android supplies them.
        DivBaseBinder.a(this.view, baseBinder, div2View, path, variablesHolder, bindingContext, id, updatedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
