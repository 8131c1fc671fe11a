package repository;

import android.app.Application;

import java.util.List;

import app.dictionary.DictionaryLoader;
import app.dictionary.RepositoryCallContinuation;
import app.dictionary.SearchEntriesAction;
import app.dictionary.SuspendCallContinuation;

import tasks.Tasks;

/**
 * Holds the dictionary once it is loaded. Loading and searching run on a background thread; each
 * suspends its caller and resumes it on the main thread with the entries or a Z0.c_2 failure.
 */
public final class DictionaryRepository {
    public final Application application;
    /** The parsed entries, null until a load succeeds. */
    public volatile List cache;

    public DictionaryRepository(Application application) {
        this.application = application;
    }

    public final Object loadDictionary(d1.d continuation) {
        RepositoryCallContinuation call;
        if (continuation instanceof RepositoryCallContinuation
                && (((RepositoryCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (RepositoryCallContinuation) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new RepositoryCallContinuation(this, (f1.c_2) continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            return Tasks.runInBackground(new DictionaryLoader(this, null), call);
        }
        T.d.Y(call.result);
        return ((Z0.d) call.result).a;
    }

    public final Object search(String keyword, d1.d continuation) {
        SuspendCallContinuation call;
        if (continuation instanceof SuspendCallContinuation
                && (((SuspendCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (SuspendCallContinuation) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new SuspendCallContinuation(this, (f1.c_2) continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            return Tasks.runInBackground(new SearchEntriesAction(this, keyword, null), call);
        }
        T.d.Y(call.result);
        return ((Z0.d) call.result).a;
    }
}
