/*
 * Builds a small hint popup showing a one-line invitation message with an icon drawn inside the
 * text. It closes when its content or its close icon is tapped. The constructor inflates and
 * configures everything through setData, so the popup can be shown right after construction.
 * showPopupWindow and showPopupWindowXY then toggle it below an anchor view.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;

public class MyClientIMPop extends PopupWindow {

    private Context context;
    private ItemListener itemListener;

    @SuppressLint("InflateParams")
    public MyClientIMPop(Activity context) {
        super();
        this.context = context;
        setData(context);
    }

    public void setData(Activity context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_myclient_im, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可点击
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        //设置PopupWindow弹出窗体动画效果

        RelativeLayout rl_hint_pop = view.findViewById(R.id.rl_hint_pop);
        TextView tv_hint_pop = view.findViewById(R.id.tv_hint_pop);
        ImageView iv_hint_del = view.findViewById(R.id.iv_hint_del);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The quoted word in this text is a placeholder that the image span below draws over.
        builder.append("点击图标“图标”邀请成为企业好友");
        Drawable drawableAlerts = ContextCompat.getDrawable(context, R.mipmap.ic_talk_invite_white);
        // Bounds must be set before the drawable goes into an image span, since a drawable's
        // bounds start at zero size; here they use its own minimum size.
        drawableAlerts.setBounds(0, 0, drawableAlerts.getMinimumWidth(), drawableAlerts.getMinimumHeight());
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(drawableAlerts);
        // Covers the two characters between the quotes, index 5 inclusive to 7 exclusive, so the
        // icon takes the place of that word in the shown text.
        builder.setSpan(span1, 5, 7, 1);
        tv_hint_pop.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hint_pop.setText(builder);

        // Tapping the root layout and tapping the delete icon both just close the popup.
        rl_hint_pop.setOnClickListener(v -> {
            dismiss();
        });
        iv_hint_del.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View view) {
        // Works as a toggle: a call while the popup is showing dismisses it instead. Otherwise it
        // opens 10 px below the anchor.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(view, 0, 10);
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindowXY(View view, int x, int y) {
        // Same toggle as showPopupWindow, but the caller chooses the x and y offsets from the
        // anchor.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(view, x, y);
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
