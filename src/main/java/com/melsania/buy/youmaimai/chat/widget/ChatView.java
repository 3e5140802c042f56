package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Clickable container of a voice message row.
 */
public class ChatView extends RelativeLayout {

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
