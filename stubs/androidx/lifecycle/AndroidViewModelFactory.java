// Stands in for androidx AndroidViewModelFactory.
package androidx.lifecycle;

import android.app.Application;

public final class AndroidViewModelFactory {
    /** Creates the view model through its constructor that takes the Application. */
    public ViewModel create(Class modelClass, Application application) {
        try {
            return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
