package app.dictionary;

import android.app.Application;

import androidx.lifecycle.L_2;

import java.util.List;

import repository.DictionaryRepository;

public final class DictionaryViewModel extends androidx.lifecycle.a_2 {
    public List entries;
    public String keyword;
    public SearchMode mode;
    public Language language;
    public final androidx.lifecycle.z_2 mutableResults;
    public final androidx.lifecycle.z_2 results;
    public final DictionaryRepository repository;

    public DictionaryViewModel(Application application) {
        super();

        this.repository = new DictionaryRepository(application);
        // One holder is exposed under both names; writes through mutableResults reach observers of
        // results.
        androidx.lifecycle.z_2 z2 = new androidx.lifecycle.z_2(0);
        this.mutableResults = z2;
        this.results = z2;

        this.language = Language.CHINESE;

        // Entries start as an empty list, never null, so the listeners can call isEmpty safely.
        List n = a1.n_2.a;
        this.entries = n;

        this.mode = SearchMode.DEFAULT;

        this.keyword = "";

        // 在 ViewModel 的协程作用域中异步加载字典
        t1.m_2.e(L_2.f(this), new LoadLambda(this, null));
    }
}
