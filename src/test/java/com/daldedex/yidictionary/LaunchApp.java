/*
 * A manual driver rather than a check. launch repeats the launcher intent as many times as the
 * launches property asks and treats the screen that follow ends on as MainActivity. follow and
 * start keep one controller alive at a time, while the static shownAt carries the time of the last
 * screen shown so each new one prints the gap since it. printRows forces layout so that each row's
 * view holder exists before it is read.
 */
package com.daldedex.yidictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.DictionaryViewHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app from its launcher under Robolectric and uses it as a person would: follows each
 * screen it opens (pressing the onboarding start button), waits for the dictionary, then searches
 * for each query of -Dquery (comma separated) and prints the status line and every row.
 * -Dlaunches=2 starts it a second time, with the onboarding flag kept. Asserts nothing; the plain
 * test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Zero before the first screen, so start prints no gap for it.
     */
    private static long shownAt;

    @Test
    public void launch() throws Exception {
        Activity current = null;
        // Only the screen reached by the last launch is kept and searched.
        for (int run = 1; run <= Integer.getInteger("launches", 1); run++) {
            System.out.println("== launch " + run);
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            current = follow(launcher);
        }
        MainActivity main = (MainActivity) current;
        // The main screen begins loading on its own; this waits until the status leaves its
        // loading text.
        Screens.idleUntil(() -> !Screens.status(main).startsWith("别急嘛"));
        System.out.println("status: " + main.binding.statusText.getText());
        // An unset property splits into one empty string, which the check below skips, so no
        // search runs.
        for (String query : System.getProperty("query", "").split(",")) {
            if (query.isEmpty()) continue;
            System.out.println("\n> search \"" + query + "\"\nstatus: " + Screens.search(main, query));
            printRows(main.binding.resultList);
        }
    }

    private static Activity follow(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = start(intent);
        // Each pass moves the paused main looper 100 ms on, so timed screen changes get their
        // chance to fire.
        while (!(controller.get() instanceof MainActivity)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Activity activity = controller.get();
            Button startButton = activity.findViewById(R.id.btn_start);
            // Pressed only once visible; until then the loop just keeps advancing time.
            if (startButton != null && startButton.isShown()) {
                System.out.println("  press \"" + startButton.getText() + "\"");
                startButton.performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Only a screen that finished itself is taken down; otherwise its controller is
                // simply replaced.
                if (activity.isFinishing()) controller.pause().stop().destroy();
                controller = start(next);
            }
        }
        return controller.get();
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent must name its component, since getComponent is read with no null check.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        long now = SystemClock.uptimeMillis();
        System.out.println("> " + screen.getSimpleName() + (shownAt == 0 ? "" : "  (after " + (now - shownAt) + " ms)"));
        shownAt = now;
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void printRows(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling, then measuring and laying out at 1080 by 1920, makes the list bind row i
            // so its holder can be found.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            DictionaryViewHolder row = (DictionaryViewHolder) list.findViewHolderForAdapterPosition(i);
            System.out.println("--- " + row.pinyinView.getText() + "  [" + row.button.getText() + "]\n"
                    + row.yiView.getText().toString().trim());
        }
    }
}
