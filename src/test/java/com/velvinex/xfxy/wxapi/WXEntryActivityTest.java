/*
 * Starts WXEntryActivity with a view intent carrying errCode 0 and checks that it is already
 * finishing once setup returns.
 */
package com.velvinex.xfxy.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void closesOnceWeChatHandsItsResult() {
        Intent result = new Intent(Intent.ACTION_VIEW).putExtra("errCode", 0);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, result).setup().get().isFinishing());
    }
}
