// Stand-in for the Cocos engine's script bridge: there is no script engine here, so a script is
// logged, and a run can see what reached the game.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
