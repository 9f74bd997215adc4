/*
 * Launches GameActivity under Robolectric with a paused choreographer and moves the main looper's
 * clock by hand. The tests check the three-second loading page, the back-press takeover, and the
 * bridge callbacks the activity answers for the game's scripts. Script and page-report calls are
 * observed through the log tags that the stubs write to.
 */
package com.obraren.game.cocos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obraren.game.base.widget.LoadingProgressBar;
import com.relax.game.business.bridge.CocosBridgeHandle;
import com.relax.game.business.bridge.CocosBridgeInterfaceImp;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * A new controller per test, since JUnit creates a new test object for each method.
     */
    private final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
    private GameActivity activity;

    @Before
    public void launch() {
        // Frames wait for the clock instead of moving it, so the animators run in step with idle().
        ShadowChoreographer.setPaused(true);
        activity = controller.setup().get();
    }

    /** Moves the clock a frame at a time, so each frame sees its own time. */
    private static void idle(long millis) {
        // Steps of 16 ms with a shorter last step; for example, idle(500) runs 31 steps of 16 ms
        // and one of 4 ms.
        for (long step = 0; step < millis; step += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - step)));
        }
    }

    private static boolean logged(String tag, String message) {
        // Needs an exact message match; any matching entry logged under the tag earlier in the
        // test also counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void launchShowsTheLoadingPageForThreeSeconds() {
        // Launch binds the activity itself as the callback of the bridge held by
        // CocosBridgeHandle.
        assertSame(activity, ((CocosBridgeInterfaceImp) CocosBridgeHandle.bridgeInterface).callback);
        View loading = activity.getRootView().findViewById(R.id.launcher_loading);
        TextView text = activity.findViewById(R.id.launcher_loading_text);
        LoadingProgressBar bar = activity.findViewById(R.id.launcher_loading_progress);
        assertEquals(View.VISIBLE, loading.getVisibility());

        idle(500);
        // At 500 ms the loading text shows one to four dots; the text is passed as the assertion
        // message so a failure shows what was displayed.
        assertTrue(text.getText().toString(), text.getText().toString().matches("正在加载中\\.{1,4}"));
        idle(1600);
        // At 2100 ms the bar is expected to stand at 30.
        assertEquals(30, bar.getProcess());
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(1000);
        // At 3100 ms the loading page has been hidden.
        assertEquals(View.GONE, loading.getVisibility());

        controller.pause().stop().destroy();
        // After destroy, the progress is captured and must not move during five more seconds of
        // clock.
        int process = bar.getProcess();
        idle(5000);
        assertEquals(process, bar.getProcess());
    }

    @Test
    public void backGoesToTheGameOnlyWhileItTookBackOver() {
        // While the takeover is on, back goes to the game as a script, which the bridge stub logs,
        // and the activity does not finish.
        activity.takeOverBackPressed(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(logged("CocosJavascriptJavaBridge", "onBackPressed()"));

        activity.takeOverBackPressed(false);
        activity.onBackPressed();
        // With the takeover off, back falls through to finishing the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeCallbacksAnswerFromTheScreen() {
        assertSame(activity.findViewById(R.id.feed_ad_container), activity.getFeedAdContainer());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The root view handed to the game is the first child of the content frame.
        assertSame(content.getChildAt(0), activity.getRootView());
        assertSame(activity, activity.getActivityInstance());
        assertSame(activity, activity.getContextInstance());

        activity.finishGameLaunch();
        // Finishing the launch reports the loading page through PageReporter, seen here as its log
        // entry.
        assertTrue(logged("PageReporter", "cocos加载页"));

        assertTrue(activity.isActivityRunning());
        activity.finish();
        // isActivityRunning turns false as soon as finish has been called.
        assertFalse(activity.isActivityRunning());
    }
}
