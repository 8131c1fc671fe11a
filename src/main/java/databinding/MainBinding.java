/*
 * Holds the search screen's views, each passed in at construction and kept in a final field. The
 * views are not looked up here, so whoever builds this must already have found each view.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screen's views.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final EditText keywordInput;
    public final ProgressBar progressBar;
    public final RadioButton defaultOption;
    public final RadioGroup optionGroup;
    public final RecyclerView resultList;
    public final TextView emptyText;
    public final TextView statusText;

    /**
     * The parameters are positional, and some share a type, such as emptyText and statusText, so
     * passing them in the wrong order still compiles but wires the wrong view.
     */
    public MainBinding(ConstraintLayout root, Button actionButton, EditText keywordInput, ProgressBar progressBar,
            RadioButton defaultOption, RadioGroup optionGroup, RecyclerView resultList, TextView emptyText,
            TextView statusText) {
        this.root = root;
        this.actionButton = actionButton;
        this.keywordInput = keywordInput;
        this.progressBar = progressBar;
        this.defaultOption = defaultOption;
        this.optionGroup = optionGroup;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.statusText = statusText;
    }
}
