/*
 * Supplies one of three ViewModel inputs from MainActivity, chosen by kind: 0 gives the factory, 1
 * gives the activity's ViewModelStore, and any other value gives its default creation extras. Each
 * get reads the activity at call time, so nothing is cached here.
 */
package app.dictionary;

import com.daldedex.yidictionary.MainActivity;

import java.util.function.Supplier;

public final class ViewModelProviderLambda implements Supplier<Object> {
    public final int kind;
    public final MainActivity activity;

    public ViewModelProviderLambda(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the factory from activity.factoryProducer; the other kinds defer to activity
        // members.
        switch (kind) {
            case 0:
                return activity.factoryProducer.get();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
