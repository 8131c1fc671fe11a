/*
 * Shows the onboarding screen and picks its path from the onboarding_done preference. When the
 * flag is set, an action runs on this activity after 2 seconds. Otherwise the views are revealed,
 * the root gets an insets listener, and three strings fill the text view. After 2 seconds an
 * action then runs on the start button, whose click goes to ClickAction. Both delayed actions go
 * through one main-looper handler that onDestroy clears.
 */
package com.daldedex.yidictionary;

import actions.ActionRunnable;

import compat.InsetsCompat;
import compat.ViewCompatState;

import listeners.ClickAction;
import listeners.InsetsListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

import app.dictionary.BaseActivity;

/**
 * 引导页
 */
public final class OnboardingActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Created on the main looper, so its delayed actions run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131427357);

        ImageView logoView = findViewById(2131230958);
        // View.post runs the logo action on the UI thread once the view is attached.
        logoView.post(new ActionRunnable(11, logoView));

        SharedPreferences prefs = getSharedPreferences("yi_dict_prefs", 0);
        // Defaults to false, so a first run shows the full screen.
        boolean autoHide = prefs.getBoolean("onboarding_done", false);

        if (autoHide) {
            handler.postDelayed(new ActionRunnable(12, this), 2000L);
        } else {
            View startBtn = findViewById(2131231231);
            LinearLayout rootLayout = findViewById(2131230965);
            TextView tvTime = findViewById(2131231223);
            Button btnStart = findViewById(2131230822);

            InsetsListener insetsListener = new InsetsListener(this);
            WeakHashMap viewMap = ViewCompatState.viewMap;
            InsetsCompat.setInsetsListener(rootLayout, insetsListener);

            // The three strings are joined with newlines, giving three lines of text.
            String status = getString(2131689640) + "\n" +
                    getString(2131689641) + "\n" +
                    getString(2131689642);
            tvTime.setText(status);

            startBtn.setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.VISIBLE);

            handler.postDelayed(new ActionRunnable(13, btnStart), 2000L);
            btnStart.setOnClickListener(new ClickAction(4, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post, so neither 2-second action runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
