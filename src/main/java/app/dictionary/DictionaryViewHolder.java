/*
 * Holds the three views of one result row: the Yi text, the pinyin text and the detail button.
 * Each is looked up by id once, when the holder is built, so binding a row does not search its
 * layout again.
 */
package app.dictionary;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daldedex.yidictionary.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
    public final Button button;
    public final TextView pinyinView;
    public final TextView yiView;

    public DictionaryViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.yiView);
        l1.e_2.d(findViewById, "findViewById(...)");
        this.yiView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.pinyinView);
        l1.e_2.d(findViewById2, "findViewById(...)");
        this.pinyinView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.detailButton);
        l1.e_2.d(findViewById3, "findViewById(...)");
        this.button = (Button) findViewById3;
    }
}
