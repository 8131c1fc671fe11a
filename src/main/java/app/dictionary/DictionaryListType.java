/*
 * TypeToken subclass that captures List<? extends DictionaryEntry>, so Gson knows the element type
 * when it parses the dictionary array.
 */
package app.dictionary;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DictionaryListType extends TypeToken<List<? extends DictionaryEntry>> {
}
