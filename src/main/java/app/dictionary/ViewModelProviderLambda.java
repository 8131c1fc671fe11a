package app.dictionary;

import androidx.lifecycle.V_2;

import com.daldedex.yidictionary.MainActivity;

public final class ViewModelProviderLambda extends l1.f_2 implements k1.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelProviderLambda(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // Kind 0 returns the view model held by activity.q; the other kinds defer to activity
        // members.
        switch (kind) {
            case 0:
                return (V_2)activity.q.a();
            case 1:
                return activity.c();
            default:
                return activity.a();
        }
    }
}
