package app.dictionary;

import java.util.List;

/**
 * The ranked results of a search, with what they were searched by and the meaning language.
 */
public final class SearchRequest extends DictionaryState {
    public final List results;
    public final String keyword;
    public final SearchMode mode;
    public final Language language;

    public SearchRequest(List results, String keyword, SearchMode mode, Language language) {
        this.results = results;
        this.keyword = keyword;
        this.mode = mode;
        this.language = language;
    }
}
