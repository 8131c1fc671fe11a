// Stands in for the minified RecyclerView.ViewHolder subclass.
package g0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class o0_2 extends RecyclerView.ViewHolder {
    public o0_2(View itemView) {
        super(itemView);
    }
}
