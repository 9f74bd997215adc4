// Stand-in for the Cocos engine's game-thread helper: there is no game thread here, so a task
// handed to it runs at once on the caller's thread.
package com.cocos.lib;

public class CocosHelper {

    public static void runOnGameThread(Runnable task) {
        task.run();
    }
}
