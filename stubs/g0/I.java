// Stands in for the minified ListAdapter list listener.
package g0;

import java.util.List;

public final class I {
    public final O_2 adapter;

    public I(O_2 adapter) {
        this.adapter = adapter;
    }

    /**
     * ListAdapter.onCurrentListChanged: the library's hook after each list change. The results
     * adapter rebinds through the update callback and keeps no state of its own to refresh here.
     */
    public void a(List current) {
    }
}
