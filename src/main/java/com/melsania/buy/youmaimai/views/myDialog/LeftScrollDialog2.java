/*
 * Shows a swipe-left hint popup built from the dialog2_left_scroll layout, with the scroll area
 * set to a height given by the caller. The constructor stores its arguments and calls setData,
 * which inflates the layout, sets the title and height, and configures a full-width, transparent,
 * non-outside-touchable popup. showPopupWindow switches it on or off under an anchor, and tapping
 * rl_item dismisses it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class LeftScrollDialog2 extends PopupWindow {

    private int height;
    private Context context;
    private int orderType;
    private ItemListener itemListener;

    @SuppressLint("InflateParams")
    public LeftScrollDialog2(Context context, int height, int orderType) {
        this.context = context;
        this.height = height;
        this.orderType = orderType;
        this.setData(context, height, orderType);
    }

    public void setData(Context context, int height, int orderType) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = mLayoutInflater.inflate(R.layout.dialog2_left_scroll, null);
        LinearLayout ll_scroll = mRootView.findViewById(R.id.ll_scroll);
        TextView title_tv = mRootView.findViewById(R.id.title_tv);
        // Only orderType 8 sets a title; every other value keeps the layout's default text.
        if (orderType == 8) {
            title_tv.setText("左滑放弃调价");
        }
        // The height is applied in pixels through RelativeLayout params, so the scroll area's size
        // is fixed by the caller and not by its content.
        ll_scroll.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height));
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touches ignored, the popup can only be closed by the rl_item tap or by
        // calling showPopupWindow again.
        setOutsideTouchable(false);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);
        mRootView.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The first call shows the popup 100 px below the anchor's bottom-left corner, and a call
     * while it is showing dismisses it.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 100);
        } else {
            this.dismiss();
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickApply();
    }

}
