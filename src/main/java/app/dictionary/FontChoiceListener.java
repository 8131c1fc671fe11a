/*
 * Handles a pick in the font dialog. It stores the chosen position as the activity's selected
 * index, so the dialog preselects it next time, then applies that font and closes the dialog.
 */
package app.dictionary;

import android.content.DialogInterface;

import com.daldedex.yidictionary.MainActivity;

public final class FontChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FontChoiceListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.selectedFontIndex = i;
        activity.applyFont(i);
        dialogInterface.dismiss();
    }
}
