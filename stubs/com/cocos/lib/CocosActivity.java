// Stand-in for the Cocos engine's activity: the engine and its renderer are not rebuilt here. It
// does only what the engine's activity does for its subclasses: sets the current activity, hides
// the system UI and makes the root view mRootLayout.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {

    protected FrameLayout mRootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHolder.setActivity(this);
        SystemUiHelper.hideSystemUi();
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SystemUiHelper.hideSystemUi();
        }
    }

    protected void initView() {
        mRootLayout = new FrameLayout(this);
        setContentView(mRootLayout);
    }
}
