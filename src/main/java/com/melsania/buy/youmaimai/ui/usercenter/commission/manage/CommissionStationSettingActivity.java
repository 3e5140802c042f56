/*
 * Edits one post's commission: an order price, a weight price, and two switches that choose which
 * of them apply. initData reads the "station" extra, picks the title, and calls getData. getData
 * posts station_id to getStationPrice and fills the fields and switches when the code is "200".
 * The switch listeners keep tv_state describing the pair of switches. The save menu posts all five
 * values to setStationPrice and closes the screen on "200". Both requests share the station field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.commission.CommissionBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CommissionStationSettingActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.sw_number)
    Switch sw_number;
    @BindView(R.id.sw_weight)
    Switch sw_weight;
    @BindView(R.id.tv_state)
    TextView tv_state;

    /**
     * Sent as station_id in both requests. initData replaces this default with the intent's extra.
     */
    String station = "6";

    AlertDialog dialog;

    @Override
    protected void initListener() {

        // Both listeners work out the same label from the two switches. Both on gives '重量+订单',
        // only the order switch gives '订单', only the weight switch gives '重量', and neither gives
        // '请选择'. Each listener reads the other switch's current state, so the label stays correct
        // whichever switch changes.
        sw_number.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (sw_weight.isChecked()) {
                    tv_state.setText("重量+订单");
                } else {
                    tv_state.setText("订单");
                }
            } else {
                if (sw_weight.isChecked()) {
                    tv_state.setText("重量");
                } else {
                    tv_state.setText("请选择");
                }
            }
        });

        sw_weight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (sw_number.isChecked()) {
                    tv_state.setText("重量+订单");
                } else {
                    tv_state.setText("重量");
                }
            } else {
                if (sw_number.isChecked()) {
                    tv_state.setText("订单");
                } else {
                    tv_state.setText("请选择");
                }
            }
        });


    }

    @Override
    protected void initData() {
        tv_menu.setText("保存");
        // CommissionManageActivity sends "6", "8" or "1" as this extra.
        station = mIntent.getStringExtra("station");

        // This default title stays for any station other than "8" or "1". Those two values
        // override it below.
        setTitle("小工岗位提成设置");

        if (TextUtils.equals("8",station)){
            setTitle("销售岗位提成设置");
        }

        if (TextUtils.equals("1",station)){
            setTitle("司机岗位提成设置");
        }

        getData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_commission_station_setting;
    }

    @OnClick({R.id.tv_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                save();
                break;
        }
    }


    /**
     * 获取数据
     */

    private void getData() {
        Map<String, Object> requestMaps = new HashMap<>();
        requestMaps.put("station_id", station);
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getStationPrice", requestMaps, new ResponseCallback<ResultData<StationSettingBean>>(this) {
            @Override
            public void ok(ResultData<StationSettingBean> value) throws Exception {
                // The code is compared as a string. On any other code only the message is shown,
                // and the fields keep their layout contents.
                if (value.getHead().getCode().equals("200")) {
                    StationSettingBean bean = value.getData();
                    et_number.setText(bean.getOrder_price());
                    et_weight.setText(bean.getWeight_price());
                    // Only the string "1" turns a switch on. setChecked fires the listeners above
                    // when the state changes, which refreshes tv_state. For example, is_quantity
                    // "1" and is_weight "0" turn the order switch on and leave the weight switch
                    // off, giving the label '订单'.
                    sw_number.setChecked(TextUtils.equals("1", bean.getIs_quantity()) ? true : false);
                    sw_weight.setChecked(TextUtils.equals("1", bean.getIs_weight()) ? true : false);
                } else {
                    NToast.shortToast(mContext, value.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 保存数据
     */

    private void save() {

        Map<String, Object> requestMaps = new HashMap<>();
        requestMaps.put("station_id", station);
        // Each price is sent as the text StringUtils.getText reads from its field.
        requestMaps.put("order_price", StringUtils.getText(et_number));
        requestMaps.put("weight_price", StringUtils.getText(et_weight));
        // Switch states are encoded as "1" or "0", the same form getData decodes.
        requestMaps.put("is_quantity", sw_number.isChecked() ? "1" : "0");
        requestMaps.put("is_weight", sw_weight.isChecked() ? "1" : "0");

        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/setStationPrice", requestMaps, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> value) throws Exception {

                // The server message is toasted in every case. Only "200" closes the screen, so on
                // any other code the edits stay on screen.
                NToast.shortToast(mContext, value.getHead().getMsg());
                if (value.getHead().getCode().equals("200")) {
                    finish();
                }
            }
        });

    }

    /**
     * 设置提示窗口内容
     */
    private void setHintInformation(String title, SpannableStringBuilder builder) {
        // The button lambda reads the dialog field when clicked, and that field is assigned only
        // after create() below.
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
        massage.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder1.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

}
