/*
 * Declares an activity that adds nothing to WXCallbackActivity, inheriting everything.
 */
package com.velvinex.xfxy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends  WXCallbackActivity {

}
