/*
 * Reacts to the language radio group. It maps the checked id to a Language, sets it on the adapter
 * and redraws the rows, stores it in the view model, and republishes the current search so
 * observers get it in the new language.
 */
package app.dictionary;

import android.widget.RadioGroup;

import com.daldedex.yidictionary.MainActivity;

import java.util.List;

import runtime.NullChecks;

public final class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public LanguageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = MainActivity.DEFAULT_FONT_INDEX;
        Language newLang = Language.CHINESE;
        // Only the second id selects English; the first id and any other id fall back to Chinese.
        if (checkedId != 2131231093) {
            if (checkedId == 2131231094) {
                newLang = Language.ENGLISH;
            }
        }

        ResultAdapter adapter = activity.adapter;
        if (adapter == null) {
            // A null adapter raises an uninitialized-property error, so this listener must not
            // fire before the adapter is assigned.
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter.language = newLang;
        // Republishing the same list instance below does not rebind the rows, so they are
        // redrawn here in the new language.
        adapter.notifyDataSetChanged();

        DictionaryViewModel viewModel = (DictionaryViewModel) activity.viewModel.getValue();
        viewModel.language = newLang;

        // 已有搜索结果时按新语言重新发布
        List entries = viewModel.entries;
        if (entries.isEmpty()) return;

        // The request is built after viewModel.language was updated, so it carries newLang.
        SearchRequest request = new SearchRequest(viewModel.entries, viewModel.keyword, viewModel.mode, viewModel.language);
        viewModel.mutableResults.setValue(request);
    }
}
