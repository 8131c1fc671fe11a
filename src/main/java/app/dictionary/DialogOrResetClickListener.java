/*
 * Handles clicks for two MainActivity controls, choosing behavior by the action code given at
 * construction. Action 0 opens a single-choice dialog that lists the display names of
 * FontOptions.FONTS, preselects the activity's selectedFontIndex and hands a pick to
 * FontChoiceListener. Any other action code runs the activity's search.
 */
package app.dictionary;

import android.app.AlertDialog;
import android.view.View;

import com.daldedex.yidictionary.MainActivity;

import java.util.ArrayList;

import lists.ListFunctions;

public final class DialogOrResetClickListener implements View.OnClickListener {
    // 0：弹出字体选择框；其他：执行搜索
    public final int action;
    public final MainActivity activity;

    public DialogOrResetClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_FONT_INDEX;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle("选择彝文字体");

                Iterable iterable = FontOptions.FONTS;
                // The list is presized and filled in FONTS iteration order, so a position in the
                // dialog is the same position in FONTS, and FontChoiceListener relies on that
                // index.
                ArrayList arrayList = new ArrayList(ListFunctions.collectionSizeOrDefault(iterable));
                for (FontOption option : (Iterable<FontOption>) iterable) {
                    arrayList.add(option.displayName);
                }
                String[] items = (String[]) arrayList.toArray(new String[0]);
                // The cancel button has a null listener, so it only closes the dialog and the font
                // stays as it was.
                builder
                        .setSingleChoiceItems(items, activity.selectedFontIndex,
                                new FontChoiceListener(activity))
                        .setNegativeButton("取消", null)
                        .show();
                break;

            default:
                int i2 = MainActivity.DEFAULT_FONT_INDEX;
                activity.performSearch();
                break;
        }
    }
}
