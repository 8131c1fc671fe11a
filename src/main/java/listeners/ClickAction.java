package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldedex.yidictionary.MainActivity;

/**
 * The onboarding start button (kind 4): remembers that onboarding is done and opens the search
 * screen.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ClickAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSharedPreferences("yi_dict_prefs", 0).edit().putBoolean("onboarding_done", true).apply();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
