/*
 * Launches FillerActivity to check that its content is a plain FrameLayout and that delivering a
 * new intent raises no error. It then runs its greeting, clock and failure helpers through the
 * shared checks in ProbeChecks.
 */
package com.velvinex.xfxy.code.filler;

import static com.velvinex.xfxy.code.ProbeChecks.assertPrintsAClockLine;
import static com.velvinex.xfxy.code.ProbeChecks.assertWrapsFailed;
import static com.velvinex.xfxy.code.ProbeChecks.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void opensWithItsLayoutAndTakesANewIntent() {
        ActivityController<FillerActivity> controller = Robolectric.buildActivity(FillerActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Comparing classes with assertSame means a FrameLayout subclass would fail.
        assertSame(FrameLayout.class, content.getChildAt(0).getClass());

        // Through super.onNewIntent and the Sensors Data SDK's push tracking, without an error.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("message", "hi"));
    }

    @Test
    public void helpersGreetCheckTheClockAndFail() {
        // The activity is built but never taken through onCreate; these helpers need no lifecycle.
        FillerActivity activity = Robolectric.buildActivity(FillerActivity.class).get();
        assertEquals("Hello", printed(() -> FillerActivity.sayHello(null)));
        assertPrintsAClockLine(activity::checkTimeDirection);
        assertWrapsFailed(activity::throwNested);
    }
}
