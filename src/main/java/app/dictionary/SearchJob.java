/*
 * Runs a keyword search as a resumable step keyed by label. It calls the repository, and it is
 * resumed with the outcome if the call suspends. A Failure outcome becomes ErrorState. Otherwise
 * the keyword's script picks a SearchMode. The results, keyword and mode are then stored on the
 * view model, and a SearchRequest is published together with the view model's current language.
 */
package app.dictionary;

import java.util.List;

import text.ScriptDetector;

import coroutines.Continuation;
import coroutines.CoroutineSingletons;
import coroutines.Result;
import coroutines.SuspendLambda;
import functions.Unit;

// 搜索关键字，保存结果并按当前语言发布
public final class SearchJob extends SuspendLambda {
    /** 0 before the search starts, 1 once it has suspended waiting for the repository. */
    public int label;
    public final DictionaryViewModel viewModel;
    public final String keyword;

    public SearchJob(DictionaryViewModel viewModel, String keyword, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Continuation completion, Object o) {
        return new SearchJob(this.viewModel, this.keyword, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        Object value;
        if (this.label == 0) {
            // The label is set before the call, so a resume goes straight to reading the boxed
            // result.
            this.label = 1;
            value = this.viewModel.repository.search(this.keyword, this);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            value = ((Result) result).value;
        }
        if (value instanceof Result.Failure) {
            this.viewModel.mutableResults.setValue(new ErrorState(((Result.Failure) value).exception));
            // On failure the view model's stored entries, keyword and mode keep their previous
            // values.
            return Unit.INSTANCE;
        }
        // The mode follows the same script checks, in the same order, as SearchEntriesAction.
        SearchMode mode;
        // The checks run in order, and the first match wins, so a keyword that several checks
        // accept gets the earliest mode; DEFAULT applies only when none match.
        if (ScriptDetector.isYi(this.keyword)) {
            mode = SearchMode.YI;
        } else if (ScriptDetector.isChinese(this.keyword)) {
            mode = SearchMode.CHINESE;
        } else if (ScriptDetector.isPinyin(this.keyword)) {
            mode = SearchMode.PINYIN;
        } else {
            mode = SearchMode.DEFAULT;
        }
        List results = (List) value;
        this.viewModel.entries = results;
        this.viewModel.keyword = this.keyword;
        this.viewModel.mode = mode;
        // The language is read from the view model when the results are published, not when the
        // search started.
        this.viewModel.mutableResults.setValue(new SearchRequest(results, this.keyword, mode, this.viewModel.language));
        return Unit.INSTANCE;
    }
}
