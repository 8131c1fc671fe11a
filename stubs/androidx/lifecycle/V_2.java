// Stands in for the minified androidx AndroidViewModelFactory.
package androidx.lifecycle;

import android.app.Application;

public final class V_2 {
    /** Creates the view model through its constructor that takes the Application. */
    public a_2 create(Class modelClass, Application application) {
        try {
            return (a_2) modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
