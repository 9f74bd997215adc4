// Stand-in for the business SDK's entry point: the SDK is not served. It shows the debug button in
// a debuggable app and hides it otherwise.
package com.relax.game.business.api;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import com.relax.game.business.widget.DebugBtn;

public class GameBusinessSdk {

    public static final GameBusinessSdk INSTANCE = new GameBusinessSdk();

    public void initDebugBtn(Activity activity, DebugBtn debugBtn) {
        boolean debuggable = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        debugBtn.setVisibility(debuggable ? View.VISIBLE : View.GONE);
    }
}
