package com.daldedex.yidictionary;

import actions.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dictionary.BaseActivity;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /** Main-looper handler; its pending post is dropped in onDestroy. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131427358);
        // The action runs once, 500 ms after creation, on the main thread, unless the screen is
        // destroyed first.
        mainHandler.postDelayed(new ActionRunnable(14, this), 500L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
