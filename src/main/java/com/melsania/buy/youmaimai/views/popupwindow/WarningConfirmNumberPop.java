package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;

/**
 * Bottom entry of the quantity to restock for a warning goods, in its small (1) or big (2) unit
 * (starting at the unit the row shows). Confirm reports the number and the unit.
 */
public class WarningConfirmNumberPop extends PopupWindow {
    private final Activity activity;

    public WarningConfirmNumberPop(final Activity activity, WarningListBean.DatasBean data, final GetSalesplatformNum callBack) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DisplayUtil.dp2px(activity, 14);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(data.getName());
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        final RadioGroup units = new RadioGroup(activity);
        units.setOrientation(RadioGroup.HORIZONTAL);
        final RadioButton small = new RadioButton(activity);
        small.setId(View.generateViewId());
        small.setText(data.getSunit_name());
        final RadioButton big = new RadioButton(activity);
        big.setId(View.generateViewId());
        big.setText(data.getBunit_name());
        units.addView(small);
        if (!TextUtils.isEmpty(data.getBunit_name())) {
            units.addView(big);
        }
        units.check(data.isShowBig() && !TextUtils.isEmpty(data.getBunit_name()) ? big.getId() : small.getId());
        root.addView(units);
        final DecimalEditText input = new DecimalEditText(activity);
        input.setDecimalEndNumber(3);
        input.setHint("输入数量");
        input.setText(data.getGoods_recommend_num());
        root.addView(input);
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        ok.setBackgroundColor(Color.parseColor("#3F98F4"));
        ok.setPadding(pad, pad, pad, pad);
        root.addView(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input.getText() == null ? "" : input.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    NToast.shortToast(activity, "请输入数量");
                    return;
                }
                dismiss();
                if (callBack != null) {
                    callBack.getData(v, Float.parseFloat(s), units.getCheckedRadioButtonId() == big.getId() ? 2 : 1);
                }
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                alpha(1f);
            }
        });
    }

    private void alpha(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        alpha(0.7f);
    }
}
