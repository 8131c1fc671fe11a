// Stands in for androidx ViewModelKt (viewModelScope).
package androidx.lifecycle;

import app.viewmodel.CloseableScope;
import app.viewmodel.CloseableStore;

import coroutines.ExecutionContext;

public final class ViewModelKt {
    private static final String SCOPE_KEY = "viewModelScope";

    private ViewModelKt() {
    }

    /** The view model's scope, made on first use and closed when the view model is cleared. */
    public static CloseableScope getViewModelScope(ViewModel viewModel) {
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
