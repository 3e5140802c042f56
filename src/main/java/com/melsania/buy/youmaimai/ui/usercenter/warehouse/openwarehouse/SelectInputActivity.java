/*
 * Lets the user choose once whether warehouse stock will be entered on a PC or on the phone, then
 * saves that choice on the server. Two check boxes are kept mutually exclusive by the click
 * handler. The open button checks that one of them is ticked, then shows a confirmation dialog.
 * Only on confirm does upload post the choice, open the next screen that matches it and close this
 * one.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.StoreTypeBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SelectInputActivity extends BaseActivity {

    @BindView(R.id.cb_pc)
    CheckBox cb_pc;
    @BindView(R.id.cb_phone)
    CheckBox cb_phone;

    @Override
    protected void initListener() {
        setTitle("选择录入方式");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_input;
    }

    /**
     * Handles all three bound views. Android toggles a check box before its click listener runs,
     * so forcing the tapped box to true keeps it ticked even when it is tapped again. Clearing the
     * other box makes the pair behave like radio buttons.
     */
    @OnClick({R.id.btn_open, R.id.cb_phone, R.id.cb_pc})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cb_phone:
                cb_phone.setChecked(true);
                cb_pc.setChecked(false);
                break;
            case R.id.cb_pc:
                cb_phone.setChecked(false);
                cb_pc.setChecked(true);
                break;
            case R.id.btn_open:
                // With neither box ticked, only a toast asking for a choice is shown and no dialog
                // opens.
                if (cb_pc.isChecked() || cb_phone.isChecked()) {
                    showTips();
                } else {
                    NToast.shortToast(this, "请选择录入方式");
                }
                break;
        }
    }

    private void showTips() {
        String tips;
        // The PC box decides the prompt; in any other state that reaches here, the phone box is
        // the ticked one.
        if (cb_pc.isChecked()) {
            tips = "确认在pc端录入吗";
        } else {
            tips = "确认在手机端端录入吗";
        }
        // The dialog body warns that the choice cannot be changed once made, which is why
        // confirmation comes before the request.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "一旦选择，将无法修改", "确认", "取消", tips);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                upload();
            }
        });
        dialog.show();
    }

    private void upload() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        // PC is sent as style "2" and phone as "1". The boxes are read again here rather than
        // passed in from showTips.
        if (cb_pc.isChecked()) {
            params.put("store_initial_style", "2");
        } else {
            params.put("store_initial_style", "1");
        }
        OkManager.getInstance().doPost(this, "https://api.example/api.php/addStoreInputStyle  ", params, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> data) throws Exception {
                NToast.shortToast(SelectInputActivity.this.mContext, data.getHead().getMsg());
                // Only a "200" head code moves on. Any other code leaves this screen open with
                // just the server message toasted, so the user can try again.
                if (data.getHead().getCode().equals("200")) {
                    if (cb_pc.isChecked()) {
                        startActivity(new Intent(SelectInputActivity.this, ComputerInputTipActivity.class));
                    } else {
                        // The phone path passes inputType "1" to the reserve screen, the same
                        // value sent as the phone style.
                        startActivity(new Intent(SelectInputActivity.this.mContext, GoodsReserveActivity.class).putExtra("inputType", "1"));
                    }
                    // Finishing removes the choice screen, so going back from the next screen does
                    // not return here.
                    finish();
                }
            }
        });
    }
}
