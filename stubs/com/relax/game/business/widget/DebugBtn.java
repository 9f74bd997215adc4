// Stand-in for the business SDK's debug button: the SDK is not served; a plain TextView.
package com.relax.game.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DebugBtn extends TextView {

    public DebugBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
