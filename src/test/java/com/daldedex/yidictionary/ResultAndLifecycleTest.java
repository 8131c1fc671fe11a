/*
 * Covers three behaviours. An ActivityResult survives a write and read through a Parcel and has a
 * readable toString. Destroying the main screen while a search is in flight cancels its view
 * model's scope, so the late result changes nothing. A closeable that throws while the view model
 * is cleared makes clear fail.
 */
package com.daldedex.yidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import androidx.lifecycle.ViewModelKt;

import app.dictionary.DictionaryViewModel;
import app.result.ActivityResult;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultAndLifecycleTest {
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void activityResultTravelsThroughAParcel() {
        ActivityResult withData = roundTrip(new ActivityResult(new Intent("pick").putExtra("yi", "ꃅ"), Activity.RESULT_OK));
        assertEquals(Activity.RESULT_OK, withData.resultCode);
        assertEquals("pick", withData.data.getAction());
        assertEquals("ꃅ", withData.data.getStringExtra("yi"));
        assertTrue(withData.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));

        // A null Intent takes the parcel's no-data path; code 7 has no name, so toString shows the
        // number, while 0 shows as RESULT_CANCELED.
        ActivityResult noData = roundTrip(new ActivityResult(null, 7));
        assertEquals(7, noData.resultCode);
        assertNull(noData.data);
        assertEquals("ActivityResult{resultCode=7, data=null}", noData.toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(null, 0).toString());
    }

    @Test
    public void finishedMainScreenGetsNoFurtherState() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screens.idleUntil(() -> Screens.status(activity).startsWith("好耶"));
        DictionaryViewModel viewModel = (DictionaryViewModel) activity.viewModel.getValue();
        // Repeated reads give one view model per activity, but a second MainActivity gets its own.
        assertSame(viewModel, activity.viewModel.getValue());
        assertNotSame(viewModel, Screens.openMain().viewModel.getValue());

        // The search starts just before the screen is finished, so its background result arrives
        // after the screen is gone.
        activity.binding.keywordInput.setText("mu");
        activity.binding.actionButton.performClick();
        activity.finish();
        controller.pause().stop().destroy();
        // settle lets that late result reach the main looper; the checks below then show it was
        // dropped: the scope is cancelled, the keyword is empty, no observers are left, and the
        // status is still the loaded one.
        Screens.settle();
        assertTrue(ViewModelKt.getViewModelScope(viewModel).context.cancelled);
        assertEquals("", viewModel.keyword);
        assertEquals(0, viewModel.results.observers.size);
        assertTrue(Screens.status(activity).startsWith("好耶"));
    }

    @Test
    public void closeableThatFailsToCloseFailsTheClear() {
        DictionaryViewModel viewModel = new DictionaryViewModel(null);
        viewModel.store.taggedCloseables.put("broken", (AutoCloseable) () -> {
            throw new IOException("stuck");
        });
        try {
            // clear must not swallow the close failure; it surfaces as a RuntimeException whose
            // cause is the IOException.
            viewModel.clear();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
