// Stands in for the minified androidx ViewModelKt (viewModelScope).
package androidx.lifecycle;

import app.viewmodel.CloseableScope;
import app.viewmodel.CloseableStore;

import coroutines.ExecutionContext;

public final class L_2 {
    private static final String SCOPE_KEY = "viewModelScope";

    private L_2() {
    }

    /** The view model's scope, made on first use and closed when the view model is cleared. */
    public static CloseableScope f(a_2 viewModel) {
        CloseableStore store = viewModel.store;
        synchronized (store.holder) {
            CloseableScope scope = (CloseableScope) store.taggedCloseables.get(SCOPE_KEY);
            if (scope == null) {
                scope = new CloseableScope(new ExecutionContext());
                store.taggedCloseables.put(SCOPE_KEY, scope);
            }
            return scope;
        }
    }
}
