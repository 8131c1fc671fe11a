/*
 * Continuation for the repository's dictionary-loading call. When resumed, it records the value,
 * sets the top bit of label and calls loadDictionary again with itself. A suspended marker from
 * that call is passed through unchanged, and any other value is wrapped in a Result.
 */
package app.dictionary;

import repository.DictionaryRepository;

import coroutines.ContinuationImpl;
import coroutines.CoroutineSingletons;
import coroutines.Result;

// 续体：保存挂起后恢复时的结果和状态，恢复时重新调用原函数
public final class RepositoryCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DictionaryRepository repository;

    public RepositoryCallContinuation(DictionaryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result; // 实际操作时需要把挂起后的返回结果放进去
        this.label = this.label | Integer.MIN_VALUE; // 在最高位标记 1，表示这是恢复调用
        // 把续体传给原函数；原函数挂起时直接返回挂起标记，否则包装成 Result
        Object value = repository.loadDictionary(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
