// Stand-in for the business SDK's bridge holder: the SDK is not served. It keeps what it is given.
package com.relax.game.business.bridge;

import android.app.Activity;

public class CocosBridgeHandle {

    public static IBridgeInterface bridgeInterface;
    public static Activity activity;

    public static void bindInterface(IBridgeInterface bridgeInterface, Activity activity) {
        CocosBridgeHandle.bridgeInterface = bridgeInterface;
        CocosBridgeHandle.activity = activity;
    }
}
