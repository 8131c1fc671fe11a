/*
 * Adapts a SearchResultMapper to a LiveData Observer and passes each new value to its select
 * method. equals and hashCode follow the wrapped mapper, so two wrappers around equal mappers
 * count as the same observer.
 */
package app.dictionary;

public final class ObserverWrapper implements androidx.lifecycle.Observer {
    public final SearchResultMapper target;

    public ObserverWrapper(SearchResultMapper lambda) {
        this.target = lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        target.select(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof androidx.lifecycle.Observer && (obj instanceof ObserverWrapper)) {
            SearchResultMapper mapper = ((ObserverWrapper) obj).target;
            return this.target.equals(mapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
