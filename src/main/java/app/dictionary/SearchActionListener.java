/*
 * Runs the activity's search when the keyboard's search action fires. It returns true to consume
 * that action, and false for every other action id so default handling goes on.
 */
package app.dictionary;

import android.view.KeyEvent;
import android.widget.TextView;

import com.daldedex.yidictionary.MainActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public SearchActionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 为 EditorInfo.IME_ACTION_SEARCH
        if (i != 3) {
            return false;
        }
        int i3 = MainActivity.DEFAULT_FONT_INDEX;
        activity.performSearch();
        return true;
    }
}
