package com.daldedex.yidictionary;

import actions.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dictionary.BaseActivity;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131427358);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The action runs once, 500 ms after creation, on the main thread.
        mainHandler.postDelayed(new ActionRunnable(14, this), 500L);
    }
}
