/*
 * Builds a drop-down popup from pop_apply_more with one clickable row. Tapping that row calls the
 * listener's clickApply and then dismisses the popup. showPopupWindow toggles it below an anchor
 * view.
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

/**
 * @Description applymore按钮代码
 */

public class ApplyMorePop extends PopupWindow {

    private Context context;
    private ItemListener itemListener;


    @SuppressLint("InflateParams")
    public ApplyMorePop(Activity context) {
        this.context = context;
        setData(context);
    }

    /**
     * The popup is focusable and dismisses on outside touches. Its transparent background lets
     * only the inflated layout show.
     */
    public void setData(Activity activity) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.pop_apply_more, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A fully transparent colour, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

        RelativeLayout rlAddFriends = (RelativeLayout) view.findViewById(R.id.rl_add_friends);
        // The handler calls itemListener directly, so setItemListener must be called before the
        // row can be tapped.
        rlAddFriends.setOnClickListener(view1 -> {
            itemListener.clickApply();
            dismiss();
        });
    }

    /**
     * @param view parent
     */
    public void showPopupWindow(View view) {
        // Toggles the popup: if it is hidden, it opens 10 px below the anchor's left edge; if it
        // is showing, the same call closes it.
        if (!this.isShowing()) {
            showAsDropDown(view, 0, 10);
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
