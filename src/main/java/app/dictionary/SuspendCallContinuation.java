package app.dictionary;

import repository.DictionaryRepository;

// 搜索挂起函数的续体
public final class SuspendCallContinuation extends f1.c_2 {
    public int label;
    public Object result;
    public final DictionaryRepository repository;
    public SuspendCallContinuation(DictionaryRepository repository, f1.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object i(Object result) {
        // The resumed result is stored before re-entry so the search can continue from where it
        // suspended.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // The keyword is passed as null here; on resume the search reads its state from this
        // continuation.
        Object value = repository.search(null, this);
        if (value == e1.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Z0.d(value);
    }
}
