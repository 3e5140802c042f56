/*
 * Shows a small menu whose only wired row is the pay-voucher item; clicking it calls the
 * IMenuClick set through addMenuClick and passes this window, so the receiver can dismiss it. The
 * constructor inflates the view in initView before setPopupWindow installs it as content.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;

public class RightMenuPopWindow extends PopupWindow {

    private Context context;
    private View view;

    private IMenuClick iMenuClick;

    public RightMenuPopWindow(Context context) {
        super(context);
        this.context = context;
        initView();
        setPopupWindow();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.popwindow_right_menu, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_pay_voucher);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iMenuClick is assigned only by addMenuClick, so it has to be registered before
                // the row can be tapped.
                iMenuClick.clickPayVoucherLayout(RightMenuPopWindow.this);
            }
        });
    }


    private void setPopupWindow() {
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Outside-touchable together with a non-null transparent background lets a tap outside the
        // menu close it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow进出动画
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    public interface IMenuClick {
        void clickPayVoucherLayout(PopupWindow popupWindow);
    }

    public void addMenuClick(IMenuClick iMenuClick) {
        this.iMenuClick = iMenuClick;
    }
}
