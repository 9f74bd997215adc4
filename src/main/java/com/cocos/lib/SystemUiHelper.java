/*
 * Puts the activity stored in ActivityHolder into sticky immersive full-screen mode. It reads six
 * View flag constants through ReflectionHelper, ORs them into one mask and passes the mask to the
 * decor view's setSystemUiVisibility, also by reflection. ActivityHolder.setActivity must be
 * called first, or nothing happens.
 */
package com.cocos.lib;

import android.os.Build;
import android.view.View;

/**
 * Hides the system bars of the current activity by setting the immersive
 * system UI flags on its decor view through reflection.
 */
public class SystemUiHelper {

    public static void hideSystemUi() {
        // Returns quietly below KitKat, where the sticky immersive flag does not exist, or when no
        // activity has been set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || ActivityHolder.getActivity() == null) {
            return;
        }

        int layoutHideNavFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
        int layoutFullscreenFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
        int hideNavFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
        int fullscreenFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
        int immersiveStickyFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
        int layoutStableFlag = (int) ReflectionHelper.getStaticField(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");

        // Each flag is its own bit, so OR-ing them gives one mask that hides both bars and lays
        // the content out behind them.
        int newUiOptions = layoutHideNavFlag |
                layoutFullscreenFlag |
                hideNavFlag |
                fullscreenFlag |
                immersiveStickyFlag |
                layoutStableFlag;

        ReflectionHelper.invokeMethod(ActivityHolder.getActivity().getWindow().getDecorView(),
                "setSystemUiVisibility",
                new Class[]{int.class},
                new Object[]{newUiOptions});
    }
}
