/*
 * Extends a plain Activity with a lifecycle registry and a keyed store of view models. Each
 * lifecycle callback moves the registry to the matching state. On the way up, the state is set
 * after super; on the way down, it is set before super. The stored view models are cleared only
 * when the activity is destroyed because it is finishing.
 */
package app.dictionary;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.AndroidViewModelFactory;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

/**
 * An activity with a lifecycle and a store of view models, cleared when it finishes.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    /**
     * getLifecycle returns this registry, and the callbacks below are the only places in this
     * class that change its state.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Gives the factory that creates the view models. */
    public final Supplier<AndroidViewModelFactory> factoryProducer = AndroidViewModelFactory::new;
    /**
     * Keys are strings, and the insertion order means that onDestroy clears the models in the
     * order they were added.
     */
    private final LinkedHashMap<String, ViewModel> viewModels = new LinkedHashMap<>();

    /** The view model store. */
    public final LinkedHashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    /** What view models are created with: the Application. */
    public final Object getDefaultViewModelCreationExtras() {
        return getApplication();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onPause() {
        // The state is lowered before super runs, so observers see the drop while the activity is
        // still in its earlier state.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // A destroy that is not a finish leaves the models and the map untouched.
        if (isFinishing()) {
            for (ViewModel viewModel : viewModels.values()) {
                viewModel.clear();
            }
            viewModels.clear();
        }
        super.onDestroy();
    }
}
