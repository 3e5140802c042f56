/*
 * Small drop-down menu with two rows, one to invite logistics and one for an explanation, that
 * reports the tapped row to a caller-supplied OnWindowItemClick and then closes itself. The
 * content view is inflated first and the window settings applied after. showPopupWindow toggles
 * the menu below an anchor view.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melsania.buy.youmaimai.R;

public class AddLogisticsWindow extends PopupWindow {

    private View view;
    private Context mContext;
    private OnWindowItemClick onWindowItemClick;

    public AddLogisticsWindow(Context context, OnWindowItemClick onWindowItemClick) {
        super(context);
        mContext = context;
        this.onWindowItemClick = onWindowItemClick;
        // initView must run before setPopupWindow, which installs the inflated view as the
        // content.
        initView();
        setPopupWindow();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_add_logistics, null);
        view.findViewById(R.id.rl_invite_logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss. onWindowItemClick must be non-null, or the tap
                // throws.
                onWindowItemClick.clickInvite();
                dismiss();
            }
        });
        view.findViewById(R.id.rl_invite_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWindowItemClick.clickExplain();
                dismiss();
            }
        });
    }

    private void setPopupWindow() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A transparent background, together with outside-touchable, lets taps outside the menu
        // close it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    public interface OnWindowItemClick {
        void clickInvite();

        void clickExplain();
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0,
                    10);
        } else {
            this.dismiss();
        }
    }

}
