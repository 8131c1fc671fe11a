/*
 * Installs a view's insets listener, recording it in ViewCompatState's weak map.
 */
package compat;

import android.view.View;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        // The weak map is keyed by the view, so this entry does not keep a view alive.
        ViewCompatState.viewMap.put(view, listener);
        view.setOnApplyWindowInsetsListener(listener);
    }
}
