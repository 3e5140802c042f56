/*
 * Shows the commission-settings menu and sends each row tap to an editing screen. The loader,
 * sales and driver rows open CommissionStationSettingActivity with a "station" extra of "6", "8"
 * or "1", and the settings row opens CommissionSettingActivity. Taps reach onClick through the
 * listeners that the view binding attaches. initView supplies the layout and initData sets the
 * title.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class CommissionManageActivity extends BaseActivity {

    /**
     * Holds the most recent hint dialog so the button listener can dismiss it. Each
     * setHintInformation call replaces it.
     */
    AlertDialog dialog;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("提成设置");
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_commission_manage;
    }

    @OnClick({R.id.ll_loader, R.id.ll_saler, R.id.ll_driver, R.id.ll_setting, R.id.tv_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_loader://装卸工
                // CommissionStationSettingActivity reads this station string in initData to choose
                // its title, and sends it as station_id in both of its requests.
                startActivity(new Intent(this, CommissionStationSettingActivity.class).putExtra("station", "6"));
                break;
            case R.id.ll_saler:
                startActivity(new Intent(this, CommissionStationSettingActivity.class).putExtra("station", "8"));
                break;
            case R.id.ll_driver:
                startActivity(new Intent(this, CommissionStationSettingActivity.class).putExtra("station", "1"));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, CommissionSettingActivity.class));
                break;
        }

    }

    /**
     * 设置提示窗口内容
     */
    private void setHintInformation(String title, SpannableStringBuilder builder) {
        // Builds a dialog around a custom layout. The button's lambda reads the dialog field only
        // when it is clicked, and that field is assigned further down, so the lambda dismisses the
        // dialog created here.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder1.setView(view);
        builder1.setCancelable(true);
        TextView titles = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView massage = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        titles.setText(title);
        massage.setText(builder);
        // LinkMovementMethod lets clickable spans in the builder text respond to taps.
        massage.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder1.create();
        dialog.show();
        // setCancelable covers the back key, and this call also lets a tap outside the dialog
        // close it.
        dialog.setCanceledOnTouchOutside(true);

        btn_know.setVisibility(View.VISIBLE);

    }
}
