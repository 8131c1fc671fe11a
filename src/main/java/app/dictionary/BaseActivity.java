package app.dictionary;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.V_2;
import androidx.lifecycle.a_2;
import androidx.lifecycle.u_2;

import java.util.LinkedHashMap;

/**
 * An activity with a lifecycle and a store of view models, cleared when it finishes.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    public final u_2 a = new u_2(this);
    /** Gives the factory that creates the view models. */
    public final k1.a_2 q = V_2::new;
    private final LinkedHashMap<String, a_2> viewModels = new LinkedHashMap<>();

    /** The view model store. */
    public final LinkedHashMap<String, a_2> c() {
        return viewModels;
    }

    /** What view models are created with: the Application. */
    public final Object a() {
        return getApplication();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return a;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        a.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        a.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    public void onPause() {
        a.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        a.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        a.moveTo(Lifecycle.State.DESTROYED);
        if (isFinishing()) {
            for (a_2 viewModel : viewModels.values()) {
                viewModel.clear();
            }
            viewModels.clear();
        }
        super.onDestroy();
    }
}
