/*
 * Checks the timing and navigation of the splash and onboarding screens under Robolectric's paused
 * main looper. Each test notes the clock before building a screen, then uses advanceTo to step to
 * one millisecond before a deadline and then exactly onto it, reading the next started intent to
 * see whether navigation happened. The onboarding flag sits in shared preferences that persist
 * across the activities built within one test.
 */
package com.daldedex.yidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /** Runs the main looper until the clock reads the given time after start (showing a screen moves it too). */
    private static void advanceTo(long start, long millis) {
        // For example, with start at 1000 and the clock at 1030 after setup, advanceTo(start, 500)
        // idles 470 ms and lands at 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
    }

    private static String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started since the last read; Robolectric's getNextStartedActivity
        // consumes the intent it returns.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashOpensOnboardingAfterHalfASecond() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checking 499 and then 500 pins the delay exactly: nothing is started at 499 ms, and the
        // onboarding screen is started at 500.
        advanceTo(start, 499);
        assertNull(nextScreen(splash));
        advanceTo(start, 500);
        assertEquals(OnboardingActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsTheIntroAndTheStartButtonOpensMain() {
        long start = SystemClock.uptimeMillis();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(onboarding.getString(R.string.intro_line_1) + "\n" + onboarding.getString(R.string.intro_line_2)
                + "\n" + onboarding.getString(R.string.intro_line_3),
                ((TextView) onboarding.findViewById(R.id.tv_intro)).getText().toString());
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.intro_panel).getVisibility());
        View startButton = onboarding.findViewById(R.id.btn_start);
        assertEquals(View.INVISIBLE, startButton.getVisibility());

        View root = onboarding.findViewById(R.id.ll_root);
        // Distinct values for left 1, top 2, right 3 and bottom 4 let each side be told apart in
        // the resulting padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(2, root.getPaddingTop());
        assertEquals(4, root.getPaddingBottom());

        // The button stays hidden through 1999 ms and appears at exactly 2000, by which time the
        // logo is fully opaque.
        advanceTo(start, 1999);
        assertEquals(View.INVISIBLE, startButton.getVisibility());
        advanceTo(start, 2000);
        assertEquals(1f, onboarding.findViewById(R.id.iv_logo).getAlpha(), 0f);
        assertEquals(View.VISIBLE, startButton.getVisibility());
        startButton.performClick();
        // Pressing start stores the flag under the same preference file and key that the later-run
        // test writes directly.
        assertTrue(onboarding.getSharedPreferences("yi_dict_prefs", 0).getBoolean("onboarding_done", false));
        assertEquals(MainActivity.class.getName(), nextScreen(onboarding));
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void laterRunsSkipTheIntroAndGoOnAfterTwoSeconds() {
        OnboardingActivity first = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // commit writes synchronously, so the next onboarding instance already sees the flag when
        // it is created.
        first.getSharedPreferences("yi_dict_prefs", 0).edit().putBoolean("onboarding_done", true).commit();

        long start = SystemClock.uptimeMillis();
        OnboardingActivity later = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.intro_panel).getVisibility());
        advanceTo(start, 1999);
        assertNull(nextScreen(later));
        advanceTo(start, 2000);
        assertEquals(MainActivity.class.getName(), nextScreen(later));

        // A screen destroyed before its delay ends must not navigate; 3000 ms later there is still
        // no started intent.
        ActivityController<OnboardingActivity> leaving = Robolectric.buildActivity(OnboardingActivity.class).setup();
        leaving.pause().stop().destroy();
        advanceTo(SystemClock.uptimeMillis(), 3000);
        assertNull(nextScreen(leaving.get()));
    }
}
