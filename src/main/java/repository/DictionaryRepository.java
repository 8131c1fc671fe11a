/*
 * Both methods follow one two-step pattern. On a first call they wrap the caller's continuation,
 * set its label to 1, start the work through Tasks.runInBackground and return what that returns,
 * the suspension marker. A later call that passes the same wrapper back with the label's top bit
 * set is the resume: the bit is cleared and the stored result is unwrapped.
 */
package repository;

import android.app.Application;

import java.util.List;

import app.dictionary.DictionaryLoader;
import app.dictionary.RepositoryCallContinuation;
import app.dictionary.SearchEntriesAction;
import app.dictionary.SuspendCallContinuation;

import coroutines.Continuation;
import coroutines.ContinuationImpl;
import coroutines.Result;

import tasks.Tasks;

/**
 * Holds the dictionary once it is loaded. Loading and searching run on a background thread; each
 * suspends its caller and resumes it on the main thread with the entries or a Result.Failure.
 */
public final class DictionaryRepository {
    public final Application application;
    /** The parsed entries, null until a load succeeds. */
    public volatile List cache;

    public DictionaryRepository(Application application) {
        this.application = application;
    }

    public final Object loadDictionary(Continuation continuation) {
        RepositoryCallContinuation call;
        // The top bit marks a wrapper handed back for resuming; any other continuation, or a
        // wrapper without the bit, starts a fresh call.
        if (continuation instanceof RepositoryCallContinuation
                && (((RepositoryCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (RepositoryCallContinuation) continuation;
            // Clearing the bit leaves label 1, so the result branch below runs instead of a second
            // background start.
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new RepositoryCallContinuation(this, (ContinuationImpl) continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            return Tasks.runInBackground(new DictionaryLoader(this, null), call);
        }
        // A Result.Failure from the background block is rethrown here, on the caller's side;
        // otherwise the loaded value is returned.
        Result.throwOnFailure(call.result);
        return ((Result) call.result).value;
    }

    public final Object search(String keyword, Continuation continuation) {
        SuspendCallContinuation call;
        if (continuation instanceof SuspendCallContinuation
                && (((SuspendCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (SuspendCallContinuation) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new SuspendCallContinuation(this, (ContinuationImpl) continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            return Tasks.runInBackground(new SearchEntriesAction(this, keyword, null), call);
        }
        Result.throwOnFailure(call.result);
        return ((Result) call.result).value;
    }
}
