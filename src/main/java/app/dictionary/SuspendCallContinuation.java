/*
 * Continuation for the repository's search call. On resume it stores the value, sets the top bit
 * of label to flag a resumed call, and re-enters search with itself, passing null as the first
 * argument. A suspended marker is returned as is; any other value is wrapped in a Result.
 */
package app.dictionary;

import repository.DictionaryRepository;

import coroutines.ContinuationImpl;
import coroutines.CoroutineSingletons;
import coroutines.Result;

// 搜索挂起函数的续体
public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DictionaryRepository repository;
    public SuspendCallContinuation(DictionaryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object value = repository.search(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
