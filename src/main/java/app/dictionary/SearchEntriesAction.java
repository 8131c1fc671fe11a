/*
 * Coroutine body that filters the cached dictionary by a keyword and sorts the matches. The
 * processed query picks one of four strategies: Yi text, Chinese text, pinyin, or anything else.
 * Each strategy collects entries and sorts them with a chain of keys, where an earlier key decides
 * first and later keys only break ties. An empty query gives an empty list. A cache that is still
 * null gives a failure result and no exception.
 */
package app.dictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import repository.DictionaryRepository;
import text.ScriptDetector;

import coroutines.Continuation;
import coroutines.Result;
import coroutines.SuspendLambda;
import functions.Unit;
import tasks.TaskScope;

import app.sort.SelectorComparator;

import lists.EmptyItems;
import lists.ListFunctions;

// 每次用关键字在已加载的字典中搜索并排序
public final class SearchEntriesAction extends SuspendLambda {
    public final DictionaryRepository repository;
    public final String keyword;

    public SearchEntriesAction(DictionaryRepository repository, String keyword, Continuation completion) {
        super(completion);
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        TaskScope coroutineScope = (TaskScope) o;
        // As in DictionaryLoader, each invoke runs a fresh copy that carries the same repository
        // and keyword.
        return ((SearchEntriesAction) create((Continuation) o2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object o) {
        return new SearchEntriesAction(this.repository, this.keyword, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Result.throwOnFailure(o);
        List entries = (List) this.repository.cache;
        // Search must run after loading; with no cache it returns a failure that wraps an
        // IllegalStateException.
        if (entries == null) {
            IllegalStateException error = new IllegalStateException("字典尚未加载");
            return new Result(new Result.Failure(error));
        }

        String query = s1.k_2.A(this.keyword).toString();
        List result;
        // An empty query returns an empty list without scanning the entries.
        if (query.length() == 0) {
            result = EmptyItems.INSTANCE;
        } else if (ScriptDetector.isYi(query)) {
            // 在彝文、拼音和释义中查找
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList<>();
            // Each entry is added at most once: a Yi or pinyin hit skips the sense scan, and the
            // first matching meaning jumps to the next entry through the label.
            entryLoop:
            for (DictionaryEntry entry : (List<DictionaryEntry>) entries) {
                if (s1.k_2.r(entry.getYi(), query)
                        || s1.k_2.r(entry.getPinyin().toLowerCase(Locale.ROOT), lowerQuery)) {
                    matches.add(entry);
                    continue;
                }
                for (Sense definition : (List<Sense>) entry.getSenses()) {
                    for (String meaning : (List<String>) definition.getChineseMeanings()) {
                        if (s1.k_2.r(meaning, query)) {
                            matches.add(entry);
                            continue entryLoop;
                        }
                    }
                }
            }
            // Two query-bound mappers (codes 3 and 4) rank first, then entry selectors 11, 0 and 1
            // break ties in that order.
            result = ListFunctions.sortedWith(matches, SelectorComparator.compareBy(new SearchResultMapper(3, query), new SearchResultMapper(4, query),
                    new EntrySortSelector(11), new EntrySortSelector(0), new EntrySortSelector(1)));
        } else if (ScriptDetector.isChinese(query)) {
            // 只在释义中查找
            ArrayList matches = new ArrayList<>();
            entryLoop:
            for (DictionaryEntry entry : (List<DictionaryEntry>) entries) {
                for (Sense definition : (List<Sense>) entry.getSenses()) {
                    for (String meaning : (List<String>) definition.getChineseMeanings()) {
                        if (s1.k_2.r(meaning, query)) {
                            matches.add(entry);
                            continue entryLoop;
                        }
                    }
                }
            }
            // Ranked by query-bound mappers 1 and 2, then by selectors 2, 3 and 4 as tie-breakers.
            result = ListFunctions.sortedWith(matches, SelectorComparator.compareBy(new SearchResultMapper(1, query), new SearchResultMapper(2, query),
                    new EntrySortSelector(2), new EntrySortSelector(3), new EntrySortSelector(4)));
        } else if (ScriptDetector.isPinyin(query)) {
            // 拼音的第一个音节以去掉空格的关键字开头
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            String compactQuery = s1.k_2.x(lowerQuery, " ", "");
            ArrayList matches = new ArrayList<>();
            for (DictionaryEntry entry : (List<DictionaryEntry>) entries) {
                List syllables = s1.k_2.y(entry.getPinyin(), new String[]{" "});
                // An empty syllable list yields an empty string and not null, so startsWith below
                // always has a string to test.
                String first = (String) (syllables.isEmpty() ? null : syllables.get(0));
                String firstLower;
                if (first != null) {
                    firstLower = first.toLowerCase(Locale.ROOT);
                } else {
                    firstLower = "";
                }
                // Matching is by prefix only, on the lower-cased first syllable: for example,
                // query ab matches a first syllable abc but not cab.
                if (firstLower.startsWith(compactQuery)) {
                    matches.add(entry);
                }
            }
            // A single query-bound key (mapper 0 with compactQuery) comes first, then selectors 5,
            // 6 and 7.
            result = ListFunctions.sortedWith(matches, SelectorComparator.compareBy(new SearchResultMapper(0, compactQuery),
                    new EntrySortSelector(5), new EntrySortSelector(6), new EntrySortSelector(7)));
        } else {
            // 其他输入：在彝文、拼音和释义中查找
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList<>();
            entryLoop:
            for (DictionaryEntry entry : (List<DictionaryEntry>) entries) {
                if (s1.k_2.r(entry.getYi(), query)
                        || s1.k_2.r(entry.getPinyin().toLowerCase(Locale.ROOT), lowerQuery)) {
                    matches.add(entry);
                    continue;
                }
                for (Sense definition : (List<Sense>) entry.getSenses()) {
                    for (String meaning : (List<String>) definition.getChineseMeanings()) {
                        if (s1.k_2.r(meaning, query)) {
                            matches.add(entry);
                            continue entryLoop;
                        }
                    }
                }
            }
            // Matching here is the same as in the Yi branch, but the order ignores the query and
            // uses only selectors 8, 9 and 10.
            result = ListFunctions.sortedWith(matches, SelectorComparator.compareBy(new EntrySortSelector(8), new EntrySortSelector(9),
                    new EntrySortSelector(10)));
        }
        return new Result(result);
    }
}
