/*
 * Shows a small drop-down popup with one tappable row. A tap reports to an ItemListener and then
 * closes the popup. The constructor inflates and configures it through setData. setItemListener
 * must be called before the user can tap the row, because the click handler calls the listener
 * directly.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;

public class NoBindMorePop extends PopupWindow {

    private Context context;
    private ItemListener itemListener;

    @SuppressLint("InflateParams")
    public NoBindMorePop(Activity context) {
        super();
        this.context = context;
        setData(context);
    }

    public void setData(Activity context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_add_nobind, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可点击
        setFocusable(true);
        // With a background drawable set below, a touch outside the popup closes it.
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        //设置PopupWindow弹出窗体动画效果

        RelativeLayout rl_nobind = (RelativeLayout) view.findViewById(R.id.rl_nobind);
        rl_nobind.setOnClickListener(v -> {
            // The listener runs before dismiss, so it runs while the popup is still showing.
            itemListener.clickApply();
            dismiss();
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View view) {
        // Toggles the popup: it opens 100 px below the anchor when hidden and is dismissed when
        // showing.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(view, 0, 100);
        } else {
            this.dismiss();
        }
    }

    public interface ItemListener {
        void clickApply();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

}
