// Stands in for androidx ViewModelLazy.
package androidx.lifecycle;

import android.app.Application;

import java.util.Map;
import java.util.function.Supplier;

public final class ViewModelLazy {
    private final Class viewModelClass;
    private final Supplier storeProducer;
    private final Supplier factoryProducer;
    private final Supplier extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(Class viewModelClass, Supplier storeProducer, Supplier factoryProducer, Supplier extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    /** The view model from the owner's store, created there by the factory the first time. */
    public Object getValue() {
        if (cached == null) {
            Map store = (Map) storeProducer.get();
            // Unlike androidx, which keys the store by a prefixed key built from the canonical
            // class name, this stub uses the bare binary name.
            ViewModel viewModel = (ViewModel) store.get(viewModelClass.getName());
            if (viewModel == null) {
                viewModel = ((AndroidViewModelFactory) factoryProducer.get()).create(viewModelClass, (Application) extrasProducer.get());
                store.put(viewModelClass.getName(), viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
