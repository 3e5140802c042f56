/*
 * A RelativeLayout that sets its own background to fully transparent when it is inflated from XML,
 * so whatever lies behind it shows through.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatLayout extends RelativeLayout {
    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#00000000"));
    }

}
