/*
 * Keeps one Activity in a static field; getActivity returns null until setActivity stores one, and
 * each set replaces it.
 */
package com.cocos.lib;

import android.app.Activity;

/**
 * Tiny holder for the current Activity.
 */
public class ActivityHolder {
    private static Activity activity;

    public static void setActivity(Activity activity) {
        ActivityHolder.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
