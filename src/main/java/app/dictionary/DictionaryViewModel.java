/*
 * Keeps the main screen's search state (loaded entries, last keyword, search mode and result
 * language) and exposes results as LiveData. The constructor sets the defaults and then starts
 * loading the dictionary in viewModelScope, so the load is tied to this view model's lifetime.
 */
package app.dictionary;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import repository.DictionaryRepository;

import tasks.Tasks;

import lists.EmptyItems;

public final class DictionaryViewModel extends androidx.lifecycle.ViewModel {
    public List entries;
    public String keyword;
    public SearchMode mode;
    public Language language;
    public final MutableLiveData mutableResults;
    public final MutableLiveData results;
    public final DictionaryRepository repository;

    public DictionaryViewModel(Application application) {
        super();

        this.repository = new DictionaryRepository(application);
        MutableLiveData z2 = new MutableLiveData();
        this.mutableResults = z2;
        // Both fields hold one LiveData instance, so a value set through mutableResults reaches
        // observers of results.
        this.results = z2;

        this.language = Language.CHINESE;

        List n = EmptyItems.INSTANCE;
        this.entries = n;

        this.mode = SearchMode.DEFAULT;

        this.keyword = "";

        // 在 ViewModel 的协程作用域中异步加载字典
        Tasks.launch(ViewModelKt.getViewModelScope(this), new LoadLambda(this, null));
    }
}
