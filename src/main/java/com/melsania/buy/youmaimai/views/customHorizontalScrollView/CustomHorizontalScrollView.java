package com.melsania.buy.youmaimai.views.customHorizontalScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** HorizontalScrollView that reports every scroll change, so table rows can follow each other. */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(CustomHorizontalScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnCustomScrollChangeListener listener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }
}
