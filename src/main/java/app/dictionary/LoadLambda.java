package app.dictionary;

import java.util.List;

// 在 ViewModel 的作用域中加载字典：先发布加载中，再发布成功或失败
public final class LoadLambda extends f1.h {
    /** 0 before the load starts, 1 once it has suspended waiting for the repository. */
    public int label;
    public final DictionaryViewModel viewModel;

    public LoadLambda(DictionaryViewModel viewModel, d1.d completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d1.d f(d1.d completion, Object o) {
        return new LoadLambda(this.viewModel, completion);
    }

    @Override
    public final Object i(Object result) {
        T.d.Y(result);
        Object value;
        if (this.label == 0) {
            this.viewModel.mutableResults.setValue(new LoadingState());
            this.label = 1;
            value = this.viewModel.repository.loadDictionary(this);
            if (value == e1.a_2.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            // Resumed with the repository's result in its box.
            value = ((Z0.d) result).a;
        }
        if (value instanceof Z0.c_2) {
            this.viewModel.mutableResults.setValue(new ErrorState(((Z0.c_2) value).a));
        } else {
            this.viewModel.mutableResults.setValue(new LoadedState(((List) value).size()));
        }
        return Z0.g_2.c;
    }
}
