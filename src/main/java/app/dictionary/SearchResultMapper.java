/*
 * Acts as a Selector whose behaviour is picked by kind. Kinds 0 to 4 turn a DictionaryEntry into a
 * ranking key measured against the query string in arg. Any other kind treats obj as a
 * DictionaryState and applies it to the MainActivity in arg. That branch sets the loading flag and
 * the status text and color, then either clears the results or hands the search results to the
 * activity's ResultAdapter.
 */
package app.dictionary;

import com.daldedex.yidictionary.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import search.EntryRanking;

import functions.Unit;

import functions.Selector;
import runtime.NoWhenBranchMatchedException;

public final class SearchResultMapper implements Selector {
    public final int kind;
    /**
     * Its type depends on kind: the query String for kinds 0 to 4, and the MainActivity otherwise;
     * a mismatch fails with ClassCastException.
     */
    public final Object arg;

    public SearchResultMapper(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object select(Object obj) {
        switch (kind) {
            case 0: {
                // Compares the lower-cased first word of the pinyin with the query.
                String firstWord = null;
                List words = s1.k_2.y(((DictionaryEntry)obj).getPinyin(), new String[]{" "});
                String head = (String) (words.isEmpty() ? null : words.get(0));
                if (head != null) {
                    firstWord = head.toLowerCase(Locale.ROOT);
                }
                // Returns 0 on a match and 1 otherwise, so matching entries sort first in
                // ascending order; for example, first word "Ma" lowered to "ma" against query "ma"
                // gives 0. Because only firstWord is lower-cased with Locale.ROOT, a query
                // containing capitals never matches.
                return Objects.equals(firstWord, (String)arg) ? Integer.valueOf(0) : Integer.valueOf(1);
            }
            // Kinds 1 and 2 select the a and b fields of EntryRanking.queryKeys for this entry and
            // query.
            case 1: return (Comparable) EntryRanking.queryKeys(((DictionaryEntry)obj), ((String)arg)).a;
            case 2: return (Comparable) EntryRanking.queryKeys(((DictionaryEntry)obj), ((String)arg)).b;
            case 3: return SearchResultMapper.matchRank((DictionaryEntry)obj, (String)arg);
            // A negative result from s1.k_2.u becomes Integer.MAX_VALUE, so it ranks after every
            // non-negative value; any other result is boxed as it is.
            case 4: int idx = s1.k_2.u(((DictionaryEntry)obj).getYi(), ((String)arg), 0, 6); return idx < 0 ? Integer.valueOf(Integer.MAX_VALUE) : idx;
            default:
                int stateFlag = MainActivity.DEFAULT_FONT_INDEX;
                final MainActivity activity = (MainActivity)arg;

                DictionaryState state = (DictionaryState)obj;
                // Each state clears the loading flag or sets it, and rewrites the status text;
                // only LoadedState and empty search results show the empty view.
                if (state instanceof LoadingState) {
                activity.setLoading(true);
                activity.binding.statusText.setText("别急嘛，正在加载字典...");
                activity.binding.statusText.setTextColor(activity.getColor(2131034891));
                activity.clearResults();
            } else if (state instanceof LoadedState) {
                LoadedState dictionaryReady = (LoadedState)state;
                activity.setLoading(false);
                // For example, an entryCount of 5000 yields a success message quoting 5000
                // entries.
                String message = "好耶！字典加载成功：共 " + dictionaryReady.entryCount + " 个条目，可输入彝文、拼音或中文搜索";
                activity.binding.statusText.setText(message);
                activity.binding.statusText.setTextColor(activity.getColor(2131034893));
                activity.clearResults();
                activity.setEmptyVisible(true);
            } else if (state instanceof ErrorState) {
                ErrorState errorState = (ErrorState)state;
                activity.setLoading(false);
                String message = "天哪！" + errorState.message;
                activity.binding.statusText.setText(message);
                activity.binding.statusText.setTextColor(activity.getColor(2131034892));
                activity.clearResults();
            } else if (state instanceof SearchRequest) {
                SearchRequest searchState = (SearchRequest)state;
                activity.setLoading(false);
                List entries = searchState.results;
                String keyword = searchState.keyword;
                Language lang = searchState.language;
                int totalCount = entries.size();

                // An empty result clears the list instead of submitting an empty one, and the
                // status message quotes the keyword.
                if (totalCount == 0) {
                    activity.setEmptyVisible(true);
                    activity.binding.emptyText.setText("唉！暂无结果，请尝试其他关键词");
                    String emptyMsg = "哦不！未找到与「" + keyword + "」相关的条目";
                    activity.binding.statusText.setText(emptyMsg);
                    activity.binding.statusText.setTextColor(activity.getColor(2131034894));
                    activity.clearResults();
                } else {
                    activity.setEmptyVisible(false);
                    String modeLabel = searchState.mode.label;
                    String resultMsg = "哈哈！找到 " + totalCount + " 条 [" + modeLabel + "]  关键词：" + keyword + "  语言：" + lang.label;
                    activity.binding.statusText.setText(resultMsg);
                    activity.binding.statusText.setTextColor(activity.getColor(2131034891));
                    ResultAdapter adapter = activity.adapter;
                    // totalCount and language are set before submitList, so rows bound from the
                    // new list show the new counter and meaning language.
                    adapter.totalCount = totalCount;
                    ResultAdapter adapter2 = activity.adapter;
                    adapter2.language = lang;
                    ResultAdapter adapter3 = activity.adapter;
                    adapter3.submitList(entries);
                    // A new search always starts at the first row.
                    activity.binding.resultList.scrollToPosition(0);
                }
            } else {
                // Any DictionaryState subtype not handled above throws.
                throw new NoWhenBranchMatchedException();
            }

            return Unit.INSTANCE;
        }
    }

    // 0 for an exact match, 1 for a prefix match, 2 otherwise.
    private static int matchRank(DictionaryEntry e, String q) {
        String s = e.getYi();
        if (s.equals(q)) return 0;
        if (s.startsWith(q)) return 1;
        return 2;
    }
}
