/*
 * Runs one cleanup action when closed, passing the stored target and argument pair to a static
 * helper chosen by type. The pairs are a SightActionIsEnabledObserver with a View, an
 * ErrorCollector with an ErrorSink, or, for any other type, an ErrorModel with an ErrorEntry.
 */
package app.view.listeners;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import callbacks.ErrorEntry;
import callbacks.ErrorSink;

public final class ObserverDisposable implements Disposable {
    public final int type;
    public final Object target;
    /**
     * Its class must match the type: a View for 0, an ErrorSink for 1 and an ErrorEntry otherwise.
     */
    public final Object argument;

    public ObserverDisposable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        switch (this.type) {
            case 0:
                SightActionIsEnabledObserver.a((SightActionIsEnabledObserver) this.target, (View) this.argument);
                return;
            case 1:
                ErrorCollector.a((ErrorCollector) this.target, (ErrorSink) this.argument);
                return;
            default:
                ErrorModel.a((ErrorModel) this.target, (ErrorEntry) this.argument);
                return;
        }
    }
}
