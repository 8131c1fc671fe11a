/*
 * Runs the dictionary load as a resumable step keyed by label. On its first run it publishes
 * LoadingState, then asks the repository to load. If the repository suspends, the step returns the
 * suspension marker and is later resumed with the outcome. A Failure outcome is published as
 * ErrorState; any other outcome is treated as the loaded list, and its size is published as
 * LoadedState.
 */
package app.dictionary;

import java.util.List;

import coroutines.Continuation;
import coroutines.CoroutineSingletons;
import coroutines.Result;
import coroutines.SuspendLambda;
import functions.Unit;

// 在 ViewModel 的作用域中加载字典：先发布加载中，再发布成功或失败
public final class LoadLambda extends SuspendLambda {
    /** 0 before the load starts, 1 once it has suspended waiting for the repository. */
    public int label;
    public final DictionaryViewModel viewModel;

    public LoadLambda(DictionaryViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object o) {
        return new LoadLambda(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume that carries a Failure object rethrows it here, before either branch runs.
        Result.throwOnFailure(result);
        Object value;
        if (this.label == 0) {
            this.viewModel.mutableResults.setValue(new LoadingState());
            // The label is set before the call, so a later resume takes the else branch instead of
            // publishing loading again.
            this.label = 1;
            value = this.viewModel.repository.loadDictionary(this);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            // Resumed with the repository's result in its box.
            value = ((Result) result).value;
        }
        if (value instanceof Result.Failure) {
            this.viewModel.mutableResults.setValue(new ErrorState(((Result.Failure) value).exception));
        } else {
            // For example, a loaded list of 1200 entries is published as LoadedState(1200).
            this.viewModel.mutableResults.setValue(new LoadedState(((List) value).size()));
        }
        return Unit.INSTANCE;
    }
}
