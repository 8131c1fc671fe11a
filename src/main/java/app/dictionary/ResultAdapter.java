/*
 * Shows dictionary search results in a RecyclerView, rendering each DictionaryEntry as one styled
 * text block. submitList hands new result lists to a ListDiffer, whose diffs run on a shared
 * two-thread pool and reach the adapter through AdapterListUpdateCallback. getItemCount and
 * onBindViewHolder read the differ's readOnlyList. totalCount, language and typeface are plain
 * fields that every bind reads. buildEntrySpannable assembles each row's text from
 * appendSizedText, appendSpans and appendHeading.
 */
package app.dictionary;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.yidictionary.MainActivity;

import diff.CurrentListListener;
import diff.DiffExecutor;
import diff.DiffTask;
import diff.ListDiffer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lists.ListBuilder;

import runtime.NoWhenBranchMatchedException;

public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ListDiffer differ;
    public final MainActivity activity;
    /**
     * Total shown after the slash in each row's counter; it is not derived from the list and must
     * be set by the caller.
     */
    public int totalCount;
    /**
     * Picks Chinese or English meanings in buildEntrySpannable; as a plain field, changing it does
     * not by itself rebind rows already shown.
     */
    public Language language = Language.CHINESE;
    /**
     * When null, appendSizedText adds no CustomTypefaceSpan.
     */
    public Typeface typeface;

    public ResultAdapter(MainActivity activity) {
        EntryDiffCallback itemCallback = new EntryDiffCallback();
        CurrentListListener onCurrentList = new CurrentListListener(this);
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The pool is created lazily under DiffExecutor.LOCK, so adapters built on different
        // threads share one executor instead of each creating one.
        synchronized (DiffExecutor.LOCK) {
            if (DiffExecutor.executor == null) {
                DiffExecutor.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = DiffExecutor.executor;
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(itemCallback).setBackgroundThreadExecutor(executor).build();
        differ = new ListDiffer(updateCallback, config);
        differ.listeners.add(onCurrentList);
        this.activity = activity;
    }

    // Replaces the shown entries; a changed list is diffed on the background executor.
    public final void submitList(List entries) {
        ListDiffer listDiffer = differ;
        // The generation rises on every call, even one that returns early, and the new value
        // travels with any DiffTask scheduled below.
        int generation = ++listDiffer.maxScheduledGeneration;
        List previous = listDiffer.list;
        // Resubmitting the very same list instance is a no-op, so a caller must pass a new list
        // object for changes to appear.
        if (entries == previous) {
            return;
        }
        ListUpdateCallback updateCallback = listDiffer.updateCallback;
        // previous cannot be null here, because null equal to null already returned above; all of
        // its rows are reported removed from index 0.
        if (entries == null) {
            int size = previous.size();
            listDiffer.list = null;
            listDiffer.readOnlyList = Collections.EMPTY_LIST;
            updateCallback.onRemoved(0, size);
            listDiffer.onCurrentListChanged();
            return;
        }
        // The first list after an empty state needs no diff, so all rows are reported inserted at
        // once; for example, 12 entries give onInserted(0, 12).
        if (previous == null) {
            listDiffer.list = entries;
            listDiffer.readOnlyList = Collections.unmodifiableList(entries);
            updateCallback.onInserted(0, entries.size());
            listDiffer.onCurrentListChanged();
            return;
        }
        // Only when both lists are non-null and distinct is the comparison moved off the calling
        // thread.
        listDiffer.config.getBackgroundThreadExecutor().execute(new DiffTask(listDiffer, previous, entries, generation));
    }

    @Override
    public final int getItemCount() {
        return differ.readOnlyList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131427377, parent, false);
        return new DictionaryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DictionaryViewHolder viewHolder = (DictionaryViewHolder) holder;
        DictionaryEntry entry = (DictionaryEntry) differ.readOnlyList.get(position);

        // One-based counter; for example, position 2 with totalCount 40 shows "3 / 40".
        String itemNum = (position + 1) + " / " + totalCount;
        viewHolder.pinyinView.setText(itemNum);

        SpannableStringBuilder body;
        // A rendering failure for one entry falls back to plain Yi text, pinyin and the exception
        // message, so the row still binds.
        try {
            body = buildEntrySpannable(entry);
        } catch (Exception e) {
            body = new SpannableStringBuilder(
                entry.getYi() + "  " + entry.getPinyin() + "\n[渲染出错: " + e.getMessage() + "]"
            );
        }
        String entryText = entry.getYi();
        viewHolder.yiView.setText(body);
        // Each bind sets a new click listener that carries the Yi text of this row's
        // entry, so a recycled holder never keeps the previous entry.
        viewHolder.button.setOnClickListener(new EntryClickListener(this, entryText));
    }

    /**
     * Appends text and applies every given span to exactly that appended range; empty text adds
     * nothing and sets no span. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the
     * style. For example, a builder holding 5 chars plus "ab" spans 5 to 7.
     */
    public static void appendSpans(SpannableStringBuilder sb, String text, Object... spans) {
        if (text.length() == 0) return;
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        if (end <= start) return;
        for (Object span : spans) {
            sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Adds the label in bold and a fixed color, followed by a colon and a line break.
     */
    public final void appendHeading(SpannableStringBuilder sb, String label) {
        appendSpans(sb, label + ":\n",
            new StyleSpan(Typeface.BOLD),
            new ForegroundColorSpan(activity.getColor(2131034890))
        );
    }

    /**
     * Works like appendSpans but with fixed spans: an absolute size in dip (the true flag), a
     * fixed color, and the adapter's typeface when one is set.
     */
    public final void appendSizedText(SpannableStringBuilder sb, String text, int textSizeSp) {
        if (text.length() == 0) return;
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        if (end <= start) return;
        sb.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(activity.getColor(2131034909)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface tf = typeface;
        if (tf != null) {
            sb.setSpan(new CustomTypefaceSpan(tf), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Builds the row body in this order: the Yi headword, bracketed pinyin and phonetic, one line
     * per sense, then the antonym, related-form and usage sections, each only when non-empty.
     */
    public final SpannableStringBuilder buildEntrySpannable(DictionaryEntry entry) throws IOException {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        String displayYi;
        if (entry.getYi().length() > 0) {
            displayYi = entry.getYi();
        } else {
            displayYi = "（无彝文字形）";
        }
        // An entry with no Yi text still gets a placeholder headword, so the block never starts
        // empty.
        appendSizedText(sb, displayYi, 34);

        ListBuilder bracketParts = new ListBuilder(10);
        if (entry.getPinyin().length() > 0) {
            bracketParts.add("(" + entry.getPinyin() + ")");
        }
        if (entry.getPhonetic().length() > 0) {
            bracketParts.add("[" + entry.getPhonetic() + "]");
        }
        // The builder is made read-only before use; with no bracket parts, the shared
        // ListBuilder.EMPTY is used instead.
        bracketParts.checkIsMutable();
        bracketParts.isReadOnly = true;
        ListBuilder headerParts = bracketParts.size() > 0 ? bracketParts : ListBuilder.EMPTY;
        if (!headerParts.isEmpty()) {
            // For example, pinyin "ma" and phonetic "ma33" join to "(ma) [ma33]", set off from the
            // headword by two spaces.
            String joined = String.join(" ", headerParts);
            sb.append("  ");
            appendSpans(sb, joined,
                new AbsoluteSizeSpan(15, true),
                new ForegroundColorSpan(activity.getColor(2131034870))
            );
        }

        sb.append("\n");

        for (Sense sense : (List<Sense>) entry.getSenses()) {
            String displayPos = sense.getPartOfSpeech();
            String descVi = sense.getDescription();

            String posPrefix;
            // For example, part of speech "n" with description "x" gives "[n] x"; either one alone
            // is shown alone, and neither gives an empty prefix.
            if (displayPos.length() > 0 && descVi.length() > 0) {
                posPrefix = "[" + displayPos + "] " + descVi;
            } else if (displayPos.length() > 0) {
                posPrefix = "[" + displayPos + "]";
            } else if (descVi.length() > 0) {
                posPrefix = descVi;
            } else {
                posPrefix = "";
            }

            // The meanings shown depend on the language's position in its enum.
            String subMeaningsStr;
            // Ordinal 0 joins Chinese meanings with a full-width semicolon and ordinal 1 joins
            // English ones with "; ". Any other ordinal throws, and the catch in onBindViewHolder
            // turns that into the fallback text.
            switch (language.ordinal()) {
                case 0:
                    subMeaningsStr = String.join("；", sense.getChineseMeanings());
                    break;
                case 1:
                    subMeaningsStr = String.join("; ", sense.getEnglishMeanings());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // A sense with neither a prefix nor meanings adds no line at all, not even a blank
            // one.
            if (posPrefix.length() == 0 && subMeaningsStr.length() == 0) continue;

            if (posPrefix.length() > 0) {
                appendSpans(sb, posPrefix,
                    new StyleSpan(Typeface.BOLD),
                    new ForegroundColorSpan(activity.getColor(2131034871))
                );
            }
            if (subMeaningsStr.length() > 0) {
                if (posPrefix.length() > 0) sb.append("  ");
                sb.append(subMeaningsStr);
            }

            sb.append("\n");
        }

        // The three related sections share one layout: a blank line, a heading, then one indented
        // line per item with its Yi form at size 22 and its pinyin.
        if (!entry.getAntonyms().isEmpty()) {
            sb.append("\n");
            appendHeading(sb, "反义词");
            for (RelatedItem item : (List<RelatedItem>) entry.getAntonyms()) {
                sb.append("  ");
                if (item.getYi().length() > 0) appendSizedText(sb, item.getYi(), 22);
                if (item.getPinyin().length() > 0) sb.append("  " + item.getPinyin());
                sb.append("\n");
            }
        }

        if (!entry.getRelatedForms().isEmpty()) {
            sb.append("\n");
            appendHeading(sb, "相关形式");
            for (RelatedItem item : (List<RelatedItem>) entry.getRelatedForms()) {
                sb.append("  ");
                if (item.getYi().length() > 0) appendSizedText(sb, item.getYi(), 22);
                if (item.getPinyin().length() > 0) sb.append("  " + item.getPinyin());
                sb.append("\n");
            }
        }

        if (!entry.getUsages().isEmpty()) {
            sb.append("\n");
            appendHeading(sb, "词语运用");
            for (RelatedItem item : (List<RelatedItem>) entry.getUsages()) {
                sb.append("  ");
                if (item.getYi().length() > 0) appendSizedText(sb, item.getYi(), 22);
                if (item.getPinyin().length() > 0) sb.append("  " + item.getPinyin());
                sb.append("\n");
            }
        }

        return sb;
    }
}
