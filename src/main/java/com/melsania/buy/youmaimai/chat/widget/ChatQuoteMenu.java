/*
 * A popup menu for a chat message that offers one "quote position" action. The constructor
 * inflates the layout, sets the popup to dismiss on outside touch and wires the action to the
 * LongQuoteClickCallBack, which runs before the popup is dismissed. On Lollipop and newer,
 * showOnAnchor also runs a circular reveal centred on the anchor view.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.LongQuoteClickCallBack;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

/**
 * 消息菜单
 */

public class ChatQuoteMenu extends RelativePopupWindow {

    public ChatQuoteMenu(Context context, LongQuoteClickCallBack chatCallBack) {

        // The layout is inflated with no parent, so its own layout params are dropped; the width
        // and height are therefore set on the popup below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_popup_quote_menu, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup on older platform
        // versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turns off the window's own show and hide animation so that only the circular reveal
            // plays.
            setAnimationStyle(0);
        }
        ChatQuoteMenu menu = this;
        TextView tvQuotePosition = contentView.findViewById(R.id.tv_quote_position);

        // The callback runs first, and then the popup closes.
        tvQuotePosition.setOnClickListener(view -> {
            chatCallBack.quotePosition();
            menu.dismiss();
        });

    }

    @Override
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        // ViewAnimationUtils.createCircularReveal exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @TargetApi(21)
    private void circularReveal(@NonNull View anchor) {
        final View contentView = getContentView();
        // Posting waits until the content view is attached and laid out, so that the screen
        // coordinates read below are valid.
        contentView.post(() -> {
            int[] contentViewLocation = new int[2];
            int[] anchorLocation = new int[2];
            contentView.getLocationOnScreen(contentViewLocation);
            anchor.getLocationOnScreen(anchorLocation);
            // This is the anchor's centre in the content view's coordinates. For example, an
            // anchor at x=300 with width 80 over content at x=100 gives 300-100+40=240.
            final int centerX = anchorLocation[0] - contentViewLocation[0] + anchor.getWidth() / 2;
            final int centerY = anchorLocation[1] - contentViewLocation[1] + anchor.getHeight() / 2;
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The radius reaches the farthest edge from the centre on each axis, so the circle
            // covers the whole content.
            float maxRadius = (float) Math.hypot(Math.max(centerX, contentView.getMeasuredWidth() - centerX),
                    Math.max(centerY, contentView.getMeasuredHeight() - centerY));
            Animator animator = ViewAnimationUtils.createCircularReveal(contentView, centerX, centerY, 0, maxRadius);
            // With a duration of 1 ms, the reveal finishes almost at once.
            animator.setDuration(1);
            animator.start();
        });
    }
}
