/*
 * A RecyclerView that forwards each size change to one optional listener. The listener is called
 * after the superclass has handled the change, and receives the new and old width and height.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    /**
     * Only one listener is held; setting another replaces it, and null stops callbacks.
     */
    private OnReSizeListener listener;
    public void setSizeChangeListener(OnReSizeListener listener){
        this.listener=listener;

    }
    public interface OnReSizeListener{
        void onResize(int w, int h, int oldw, int oldh);
    }



    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w,h,oldw,oldh);
        // Without a listener the resize is handled only by RecyclerView itself.
        if (listener != null) {
            listener.onResize(w, h, oldw, oldh);//调用传过来的方法
        }
    }



}
