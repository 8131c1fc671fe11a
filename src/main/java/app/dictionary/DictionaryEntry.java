/*
 * Holds one dictionary headword as Gson fills it from JSON. The getters normalise what they
 * return: strings are trimmed and null becomes "", and a null list becomes the shared empty list.
 * equals, hashCode and toString work on the raw fields instead. Two entries that read the same
 * through the getters can therefore still be unequal, for example when one has null and the other
 * has "".
 */
package app.dictionary;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import lists.EmptyItems;

import text.TextUtil;

/**
 * One headword of the dictionary; fields are set by Gson from the JSON names.
 */
public final class DictionaryEntry {
    /**
     * Every field starts as null, so a key missing from the JSON stays null, and the getters fall
     * back from that.
     */
    @SerializedName("yi")
    private final String yi = null;
    @SerializedName("pinyin")
    private final String pinyin = null;
    @SerializedName("phonetic")
    private final String phonetic = null;
    @SerializedName("senses")
    private final List<Sense> senses = null;
    @SerializedName("antonyms")
    private final List<RelatedItem> antonyms = null;
    @SerializedName("related_forms")
    private final List<RelatedItem> relatedForms = null;
    @SerializedName("usages")
    private final List<RelatedItem> usages = null;

    /** Trimmed, and "" for null. */
    static String trimmed(String str) {
        // Package-visible so that Sense can reuse it; for example " abc " gives "abc", and null
        // gives "".
        return str == null ? "" : TextUtil.trim(str).toString();
    }

    /** An absent list reads as empty. */
    static List orEmpty(List list) {
        // The return type is a raw List, so the one shared empty instance can stand in for a list
        // of any element type.
        return list == null ? EmptyItems.INSTANCE : list;
    }

    public final String getYi() {
        return trimmed(this.yi);
    }

    public final String getPinyin() {
        return trimmed(this.pinyin);
    }

    public final String getPhonetic() {
        return trimmed(this.phonetic);
    }

    public final List getSenses() {
        return orEmpty(this.senses);
    }

    public final List getAntonyms() {
        return orEmpty(this.antonyms);
    }

    public final List getRelatedForms() {
        return orEmpty(this.relatedForms);
    }

    public final List getUsages() {
        return orEmpty(this.usages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DictionaryEntry)) return false;
        DictionaryEntry other = (DictionaryEntry) obj;
        // Equality uses the raw fields, like RelatedItem.
        return Objects.equals(this.yi, other.yi) && Objects.equals(this.pinyin, other.pinyin)
                && Objects.equals(this.phonetic, other.phonetic) && Objects.equals(this.senses, other.senses)
                && Objects.equals(this.antonyms, other.antonyms) && Objects.equals(this.relatedForms, other.relatedForms)
                && Objects.equals(this.usages, other.usages);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // The fields are folded in this fixed order, starting from 0; if only yi is set, with hash
        // h, the result is h times 31 to the sixth power.
        for (Object field : new Object[]{yi, pinyin, phonetic, senses, antonyms, relatedForms, usages}) {
            hash = hash * 31 + (field == null ? 0 : field.hashCode());
        }
        return hash;
    }

    @Override
    public final String toString() {
        // The raw fields are printed here, so an absent value shows as "null" rather than "".
        return "DictionaryEntry(yi=" + this.yi + ", pinyin=" + this.pinyin + ", phonetic=" + this.phonetic
                + ", senses=" + this.senses + ", antonyms=" + this.antonyms + ", relatedForms="
                + this.relatedForms + ", usages=" + this.usages + ")";
    }
}
