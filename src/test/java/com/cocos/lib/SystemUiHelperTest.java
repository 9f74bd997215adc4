/*
 * Checks that hiding the system UI acts only on the activity held as current. After launch,
 * GameActivity's decor view carries all six immersive flags; once the holder is cleared, a further
 * hide call leaves a reset decor view untouched.
 */
package com.cocos.lib;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.obraren.game.cocos.GameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemUiHelperTest {

    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    @Test
    public void hidesTheSystemUiOfTheCurrentActivityOnly() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Masking keeps only the six flags, so other visibility bits set during launch do not fail
        // the check.
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        // Resetting first means any nonzero value afterwards could only come from the hide call
        // below.
        decor.setSystemUiVisibility(0);
        ActivityHolder.setActivity(null);
        SystemUiHelper.hideSystemUi();
        assertEquals(0, decor.getSystemUiVisibility());
    }
}
