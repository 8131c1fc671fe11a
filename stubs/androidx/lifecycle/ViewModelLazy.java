// Stands in for androidx ViewModelLazy.
package androidx.lifecycle;

import android.app.Application;

import java.util.Map;

public final class ViewModelLazy {
    private final Class viewModelClass;
    private final k1.a_2 storeProducer;
    private final k1.a_2 factoryProducer;
    private final k1.a_2 extrasProducer;
    private a_2 cached;

    public ViewModelLazy(Class viewModelClass, k1.a_2 storeProducer, k1.a_2 factoryProducer, k1.a_2 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    /** The view model from the owner's store, created there by the factory the first time. */
    public Object getValue() {
        if (cached == null) {
            Map store = (Map) storeProducer.a();
            a_2 viewModel = (a_2) store.get(viewModelClass.getName());
            if (viewModel == null) {
                viewModel = ((V_2) factoryProducer.a()).create(viewModelClass, (Application) extrasProducer.a());
                store.put(viewModelClass.getName(), viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
