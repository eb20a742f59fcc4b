package listener;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

/**
 * Holds the arguments of one long-click binding and forwards all of them to DivActionBinder.h.
 */
public final class DivActionLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivActionLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The view captured at construction and the view Android passes in are both forwarded, and
        // they need not be the same object.
        // Returning true tells Android the long press was consumed.
        return DivActionBinder.h(expression, bindingContext, actionBinder, this.view, actions, view);
    }
}
