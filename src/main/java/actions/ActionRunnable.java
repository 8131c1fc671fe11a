package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldedex.yidictionary.MainActivity;
import com.daldedex.yidictionary.OnboardingActivity;

/**
 * A posted step of the splash and onboarding screens. 11 fades the logo in, 12 opens the search
 * screen, 13 shows the start button, 14 opens onboarding; the two that open a screen finish this
 * one.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((View) target).animate().alpha(1f).setDuration(800L).start();
                break;
            case 12:
                open(MainActivity.class);
                break;
            case 13:
                ((View) target).setVisibility(View.VISIBLE);
                break;
            default:
                open(OnboardingActivity.class);
                break;
        }
    }

    private void open(Class screen) {
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
