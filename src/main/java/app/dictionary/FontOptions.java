package app.dictionary;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The Yi fonts to choose from, and the typefaces loaded so far by key.
 */
public final class FontOptions {
    public static final List<FontOption> FONTS = Arrays.asList(
            new FontOption("noto_sans_yi", "Noto Sans Yi", "NotoSansYi-Regular.ttf"),
            new FontOption("nuosu_sil", "Nuosu SIL", "NuosuSIL-Regular.ttf"));

    public static final LinkedHashMap typefaceCache = new LinkedHashMap();

    private FontOptions() {
    }
}
