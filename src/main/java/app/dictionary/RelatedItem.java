/*
 * Gson-filled pair of Yi text and pinyin for a related word. The getters return an empty string
 * when a field is null, so callers never get null. equals, hashCode and toString use the raw
 * fields.
 */
package app.dictionary;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class RelatedItem {
    @SerializedName("pinyin")
    private final String pinyin = null;
    // 字段由 Gson 通过反射赋值
    @SerializedName("yi")
    private final String yi = null;
    public final String getPinyin() {
        String string2;
        String str = this.pinyin;
        return (str == null || (string2 = s1.k_2.A(str).toString()) == null) ? "" : string2;
    }

    public final String getYi() {
        String string2;
        String str = this.yi;
        return (str == null || (string2 = s1.k_2.A(str).toString()) == null) ? "" : string2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RelatedItem) && Objects.equals(this.yi, ((RelatedItem) obj).yi) && Objects.equals(this.pinyin, ((RelatedItem) obj).pinyin));
    }

    @Override
    public final int hashCode() {
        String str = this.yi;
        int i = 0;
        // The hash is 31 times the yi hash plus the pinyin hash, with null counting as 0; for
        // example, both fields null gives 0.
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pinyin;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "RelatedItem(yi=" + this.yi + ", pinyin=" + this.pinyin + ")";
    }
}
