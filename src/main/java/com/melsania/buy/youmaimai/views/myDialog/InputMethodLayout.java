package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout of the amount-entry screens. It takes focus itself (focusable in touch mode) so
 * that no edit field grabs it and opens the soft keyboard when the screen starts.
 */
public class InputMethodLayout extends RelativeLayout {

    public InputMethodLayout(Context context) {
        this(context, null);
    }

    public InputMethodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMethodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
