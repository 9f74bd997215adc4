// Stand-in for the share SDK's WeChat callback activity: sign-in and sharing are not rebuilt. The
// SDK that would take WeChat's result is not here, so the screen finishes as soon as it is created.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
