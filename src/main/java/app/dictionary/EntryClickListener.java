/*
 * Handles a click on a result row by putting the row's Yi text on the clipboard as plain text,
 * then showing a short toast that repeats the text.
 */
package app.dictionary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * Copies a row's Yi text to the clipboard and says so.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final String yiText;

    public EntryClickListener(ResultAdapter adapter, String yiText) {
        this.adapter = adapter;
        this.yiText = yiText;
    }

    @Override
    public final void onClick(View view) {
        // The clipboard service is looked up through the adapter's activity at each click, not
        // held by the listener.
        ClipboardManager clipboard = adapter.activity.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("彝文", yiText));
        Toast.makeText(adapter.activity, "已复制彝文：" + yiText, Toast.LENGTH_SHORT).show();
    }
}
