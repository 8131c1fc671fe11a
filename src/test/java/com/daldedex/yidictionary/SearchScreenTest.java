/*
 * Drives the main search screen end to end on a tall display, so that the rows the tests read are
 * laid out and findViewHolderForAdapterPosition returns them. Most tests open MainActivity with
 * the bundled 16-entry dictionary, wait for it to load, then type queries through Screens.search
 * and inspect the status line, the adapter's current list and the first row's views. Two
 * Application subclasses change what the loader reads: one holds the load back so the loading
 * state can be seen, and one serves a malformed file so the error state can be seen. The
 * font-failure test changes the shared FontOptions list and restores it afterwards.
 */
package com.daldedex.yidictionary;

import static com.daldedex.yidictionary.Screens.openMain;
import static com.daldedex.yidictionary.Screens.search;
import static com.daldedex.yidictionary.Screens.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.dictionary.CustomTypefaceSpan;
import app.dictionary.DictionaryEntry;
import app.dictionary.DictionaryViewHolder;
import app.dictionary.DictionaryViewModel;
import app.dictionary.FontOption;
import app.dictionary.FontOptions;
import app.dictionary.Language;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchScreenTest {
    /**
     * Reads the differ's current list, which is what the adapter shows, and maps each entry to its
     * pinyin in display order.
     */
    private static List<String> shownPinyin(MainActivity activity) {
        List<String> pinyin = new ArrayList<>();
        for (Object entry : activity.adapter.differ.readOnlyList) {
            pinyin.add(((DictionaryEntry) entry).getPinyin());
        }
        return pinyin;
    }

    /**
     * Null if row 0 is not laid out; tests call it only after a search has settled.
     */
    private static DictionaryViewHolder firstRow(MainActivity activity) {
        return (DictionaryViewHolder) activity.binding.resultList.findViewHolderForAdapterPosition(0);
    }

    /** Holds the dictionary load on its background thread until the test lets it go on. */
    public static class GatedApplication extends Application {
        /**
         * Static, so the test and the application instance that Robolectric creates share the same
         * latch.
         */
        static final CountDownLatch gate = new CountDownLatch(1);

        @Override
        public AssetManager getAssets() {
            try {
                // Only background callers wait, so main-thread asset reads during setup go on; the
                // 5 s cap stops a missed countDown from hanging the run.
                if (Looper.myLooper() != Looper.getMainLooper()) gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return super.getAssets();
        }
    }

    @Test
    @Config(application = GatedApplication.class)
    public void loadShowsLoadingThenTheEntryCount() throws Exception {
        // With the gate closed the load cannot finish, so the loading status and the progress bar
        // can be checked as they are.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("别急嘛，正在加载字典...", status(activity));
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // Opening the gate lets the load read its assets and post the entry count.
        GatedApplication.gate.countDown();
        Screens.idleUntil(() -> !status(activity).startsWith("别急嘛"));
        assertEquals("好耶！字典加载成功：共 16 个条目，可输入彝文、拼音或中文搜索", status(activity));
        assertEquals(activity.getColor(R.color.status_loaded), activity.binding.statusText.getCurrentTextColor());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void keyboardSearchShowsRankedStyledRows() throws Exception {
        MainActivity activity = openMain();
        activity.binding.keywordInput.setText("ꃅ");
        // This goes through the keyboard's search action rather than the button.
        activity.binding.keywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleUntil(() -> status(activity).startsWith("哈哈"));
        Screens.settle();
        // Three entries contain the syllable; mu, whose Yi is a single character, leads because
        // shorter Yi sorts first.
        assertEquals("哈哈！找到 3 条 [彝文模式]  关键词：ꃅ  语言：中文", status(activity));
        assertEquals(List.of("mu", "mu hxa", "mu tu"), shownPinyin(activity));
        DictionaryViewHolder row = firstRow(activity);
        assertEquals("1 / 3", row.pinyinView.getText().toString());
        // The row text gives the headword with its pinyin and pronunciation, then the part of
        // speech and meanings in the chosen language, then related forms, each on its own line.
        assertEquals("ꃅ  (mu) [mu˧]\n[n]  天；天空\n\n相关形式:\n  ꃅꉐ  mu hxa\n", row.yiView.getText().toString());
    }

    @Test
    public void eachScriptTakesItsOwnBranchAndRanking() throws Exception {
        MainActivity activity = openMain();
        // Chinese: exact meaning, then prefix, then contains.
        assertTrue(search(activity, "天").contains("[中文模式]"));
        // mu ranks first because one of its meanings is 天 itself, as its row text in the keyboard
        // test shows.
        assertEquals(List.of("mu", "mu hxa", "nyi"), shownPinyin(activity));
        // Pinyin prefix of the first syllable: shorter Yi first, then by pinyin.
        assertTrue(search(activity, "n").contains("[拼音前缀模式]"));
        // All five start with n; nuo su, with the longest Yi, comes last even though its pinyin
        // sorts before nyi.
        assertEquals(List.of("nga", "nip", "nyi", "nyip", "nuo su"), shownPinyin(activity));
        // Anything else: by Yi length, then pinyin.
        assertTrue(search(activity, "1").contains("[常规模式]"));
        // isPinyin rejects digits and 1 is neither Yi nor Chinese, so the general branch runs.
        assertEquals(List.of("ci", "cyp", "hxo"), shownPinyin(activity));
    }

    @Test
    public void rowLabelsFollowEachNewList() throws Exception {
        MainActivity activity = openMain();
        // This query returns two rows; the second row's label counts from 1 over the new list
        // size.
        search(activity, "人");
        assertEquals("2 / 2", ((DictionaryViewHolder) activity.binding.resultList
                .findViewHolderForAdapterPosition(1)).pinyinView.getText().toString());
        // After a narrower search the first row reads 1 / 1, so labels are rebound to the new size
        // and are not kept from the old list.
        search(activity, "ꆈ");
        assertEquals("1 / 1", firstRow(activity).pinyinView.getText().toString());
    }

    @Test
    public void blankUnknownAndUnloadedKeywords() throws Exception {
        MainActivity activity = openMain();
        // A keyword of only spaces runs no search, and the loaded status comes back unchanged.
        assertEquals("好耶！字典加载成功：共 16 个条目，可输入彝文、拼音或中文搜索", search(activity, "   "));
        assertEquals("哦不！未找到与「xyz」相关的条目", search(activity, "xyz"));
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        assertEquals("唉！暂无结果，请尝试其他关键词", activity.binding.emptyText.getText().toString());
        assertEquals(0, activity.adapter.getItemCount());
        ((DictionaryViewModel) activity.viewModel.getValue()).repository.cache = null;
        // With the cache cleared, the search reports the unloaded error rather than loading again.
        assertEquals("天哪！字典未加载，请重启应用", search(activity, "mu"));
    }

    /** Serves a dictionary file that is not a JSON list. */
    public static class BadDataApplication extends Application {
        @Override
        public AssetManager getAssets() {
            try {
                // Builds a one-file package at run time so the loader reads this content instead
                // of the bundled list.
                File apk = File.createTempFile("bad-data", ".apk");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                    zip.putNextEntry(new ZipEntry("assets/dictionary_v2.json"));
                    // A JSON object where a list is expected makes parsing fail with an error
                    // naming BEGIN_ARRAY, which the test looks for.
                    zip.write("{\"yi\": \"ꃅ\"}".getBytes("UTF-8"));
                }
                return new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    @Config(application = BadDataApplication.class)
    public void badDataFileShowsTheError() throws Exception {
        MainActivity activity = openMain();
        // The status itself is the assertion message, so a failure shows what the screen
        // displayed.
        assertTrue(status(activity), status(activity).startsWith("天哪！") && status(activity).contains("BEGIN_ARRAY"));
        assertEquals(activity.getColor(R.color.status_error), activity.binding.statusText.getCurrentTextColor());
    }

    @Test
    public void languageSwitchRedrawsTheSameResults() throws Exception {
        MainActivity activity = openMain();
        DictionaryViewModel viewModel = (DictionaryViewModel) activity.viewModel.getValue();
        // Switching language before any search keeps the loaded status, since there are no results
        // to redraw.
        activity.findViewById(R.id.rb_english).performClick();
        assertEquals(Language.ENGLISH, viewModel.language);
        assertTrue(status(activity).startsWith("好耶"));

        search(activity, "mu");
        List<?> results = activity.adapter.differ.readOnlyList;
        activity.findViewById(R.id.rb_chinese).performClick();
        Screens.settle();
        assertTrue(status(activity).endsWith("语言：中文"));
        assertTrue(firstRow(activity).yiView.getText().toString().contains("天；天空"));
        activity.findViewById(R.id.rb_english).performClick();
        Screens.settle();
        assertTrue(status(activity).endsWith("语言：英文"));
        assertTrue(firstRow(activity).yiView.getText().toString().contains("sky; heaven"));
        // The same list object shows that the switch only rebinds rows and no new search ran.
        assertSame(results, activity.adapter.differ.readOnlyList);
    }

    @Test
    public void fontDialogAppliesTheChosenFontToLabelAndRows() throws Exception {
        MainActivity activity = openMain();
        search(activity, "mu");
        activity.fontPicker.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择彝文字体", shadowOf(dialog).getTitle().toString());
        assertEquals(FontOptions.FONTS.size(), dialog.getListView().getCount());
        // Position 0 checked means the first font is the current one when the screen opens.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());

        shadowOf(dialog).clickOnItem(1);
        Screens.settle();
        // Choosing an item loads the typeface into the shared cache under the option's key; the
        // test reads it from there to compare identity.
        Typeface nuosu = (Typeface) FontOptions.typefaceCache.get(FontOptions.FONTS.get(1).key);
        assertEquals("Nuosu SIL", activity.fontPicker.getText().toString());
        assertTrue(nuosu != null && activity.adapter.typeface == nuosu);
        Spanned text = (Spanned) firstRow(activity).yiView.getText();
        // The first character of the row text carries a span with the chosen typeface, so the Yi
        // text is drawn in it.
        CustomTypefaceSpan[] spans = text.getSpans(0, 1, CustomTypefaceSpan.class);
        assertSame(nuosu, spans[0].typeface);
    }

    @Test
    public void fontThatFailsToLoadLeavesNullTypefaceAndIsRetried() throws Exception {
        MainActivity activity = openMain();
        FontOption nuosu = FontOptions.FONTS.get(1);
        try {
            // A file name absent from the assets makes the load fail, and the adapter is then
            // given null.
            FontOptions.FONTS.set(1, new FontOption("retried", "Missing", "missing.ttf"));
            activity.applyFont(1);
            assertNull(activity.adapter.typeface);
            // Same key, real file: the load now succeeds, so the earlier failure was not kept
            // under that key.
            FontOptions.FONTS.set(1, new FontOption("retried", "Back", nuosu.fileName));
            activity.applyFont(1);
            assertTrue(activity.adapter.typeface != null);
        } finally {
            // Restoring in finally keeps the shared list intact for other tests, even when an
            // assertion fails.
            FontOptions.FONTS.set(1, nuosu);
        }
    }

    @Test
    public void rowButtonCopiesItsYiText() throws Exception {
        MainActivity activity = openMain();
        search(activity, "mu");
        // The row's button puts its Yi headword on the clipboard and confirms with a toast.
        firstRow(activity).button.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("ꃅ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制彝文：ꃅ", ShadowToast.getTextOfLatestToast());
    }
}
