/*
 * Holds one meaning of an entry as Gson fills it from JSON. It reuses DictionaryEntry's helpers,
 * so null strings read as "" and null lists read as empty through the getters. equality, hashing
 * and toString use the raw fields.
 */
package app.dictionary;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One meaning of an entry, with its meanings in Chinese and in English.
 */
public final class Sense {
    @SerializedName("part_of_speech")
    private final String partOfSpeech = null;
    @SerializedName("description")
    private final String description = null;
    @SerializedName("chinese_meanings")
    private final List<String> chineseMeanings = null;
    @SerializedName("english_meanings")
    private final List<String> englishMeanings = null;

    public final String getPartOfSpeech() {
        // The part of speech is trimmed, and an absent value gives "" rather than null.
        return DictionaryEntry.trimmed(this.partOfSpeech);
    }

    public final String getDescription() {
        return DictionaryEntry.trimmed(this.description);
    }

    public final List getChineseMeanings() {
        return DictionaryEntry.orEmpty(this.chineseMeanings);
    }

    public final List getEnglishMeanings() {
        return DictionaryEntry.orEmpty(this.englishMeanings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sense)) return false;
        Sense other = (Sense) obj;
        // Objects.equals accepts nulls, and the meaning lists compare element by element in order.
        return Objects.equals(this.partOfSpeech, other.partOfSpeech) && Objects.equals(this.description, other.description)
                && Objects.equals(this.chineseMeanings, other.chineseMeanings)
                && Objects.equals(this.englishMeanings, other.englishMeanings);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // With the four fields in this order and only description set, with hash d, the result is
        // d times 961, which is 31 squared.
        for (Object field : new Object[]{partOfSpeech, description, chineseMeanings, englishMeanings}) {
            hash = hash * 31 + (field == null ? 0 : field.hashCode());
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Absent fields print as "null" here, unlike through the getters.
        return "Sense(partOfSpeech=" + this.partOfSpeech + ", description=" + this.description
                + ", chineseMeanings=" + this.chineseMeanings + ", englishMeanings=" + this.englishMeanings + ")";
    }
}
