package com.daldedex.yidictionary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Drives the app's screens in tests: the main looper is paused, and work runs on other threads. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (at most about five seconds). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets background work that is already under way land on the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** MainActivity, shown, once its dictionary load has ended. */
    static MainActivity openMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !status(activity).startsWith("别急嘛"));
        return activity;
    }

    static String status(MainActivity activity) {
        return activity.binding.statusText.getText().toString();
    }

    /** Types the keyword, presses the search button and waits for the screen to answer. */
    static String search(MainActivity activity, String keyword) throws InterruptedException {
        CharSequence before = activity.binding.statusText.getText();
        activity.binding.keywordInput.setText(keyword);
        activity.binding.actionButton.performClick();
        idleUntil(() -> activity.binding.statusText.getText() != before);
        settle();
        return status(activity);
    }
}
