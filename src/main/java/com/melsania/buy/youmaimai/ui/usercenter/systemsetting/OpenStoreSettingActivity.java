/*
 * Shows and changes whether accounts are opened for the owner, and leads to the two opening-data
 * screens before both accounts are opened together. Each onResume posts a status request. A
 * successful reply is kept in bean, and setData updates the switch, the two rows, the confirm
 * button and the two stage labels. Toggling the switch shows or hides the rows, stores
 * is_open_store and posts the new flag. The confirm button, once both stages read "3", asks for
 * confirmation and posts the open request, after which the status is fetched again. Every request
 * sends the owner id read from SpUtil.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WareHouseListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

public class OpenStoreSettingActivity extends BaseActivity {
    @BindView(R.id.sw_open)
    Switch sw_open;
    @BindView(R.id.ll_store)
    LinearLayout ll_store;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Null until the first successful status response. The switch listener and the click handler
     * check it for null first.
     */
    BothOpenBean bean;
    @Override
    protected void initListener() {
        // Only the title is set here; the switch listener is attached in initData and row and
        // button clicks come through @OnClick.
        setTitle("开账设置");
    }

    @Override
    public void onResume() {
        // Refetches on every return to the foreground, so the stages are re-read after coming back
        // from the screens the two rows open. The reply arrives asynchronously.
        getStatus();
        super.onResume();
    }
    @Override
    protected void initData() {
        // Captured once when initData runs. Switching off writes this captured value back rather
        // than a fixed one.
        String open = SpUtil.getString(this, "is_open_store");
        sw_open.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Only react to changes made by the user, not to setChecked() calls
            if (compoundButton.isPressed()) {
                if (checked) {
                    ll_store.setVisibility(View.VISIBLE);
                    ll_pay.setVisibility(View.VISIBLE);
                    // The confirm button gets the theme color here only when bean is loaded and
                    // both stages are "4".
                    if (bean != null && TextUtils.equals("4", bean.getBuySup_initial_style())
                            && TextUtils.equals("4", bean.getStore_initial_style())) {
                        btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTheme));
                    }

                    // is_open_store is "1" while the switch is on; bothOpen sets it to "2" after a
                    // successful open.
                    SpUtil.putString(mContext, "is_open_store", "1");
                } else {
                    SpUtil.putString(mContext, "is_open_store", open);
                    ll_store.setVisibility(View.GONE);
                    ll_pay.setVisibility(View.GONE);
                }
                // Posts the new state whichever way the switch moved.
                changeBoth();
            }

        });

    }

    /**
     * Sends open_account_flag as "1" or "0" from the switch's current state, which already
     * includes the user's change when called from the listener. A reply code other than "200" is
     * toasted, and a success changes nothing locally.
     */
    private void changeBoth() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (sw_open.isChecked()){
            paramsMap.put("open_account_flag","1");
        }else {
            paramsMap.put("open_account_flag","0");
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/openAccountFlag  ", paramsMap, new ResponseCallback<ResultData<BothOpenBean>>(this) {
            @Override
            public void ok(ResultData<BothOpenBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.ll_store, R.id.ll_pay, R.id.btn_confirm})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Confirmation is offered only once bean is loaded and both stages are "3".
                if (bean != null && TextUtils.equals("3", bean.getStore_initial_style())
                        && TextUtils.equals("3", bean.getBuySup_initial_style())) {
                    openTips();
                } else {
                    // Otherwise a toast asks the user to enter opening data or open accounts
                    // first.
                    NToast.shortToast(OpenStoreSettingActivity.this, "请先录入期初或开账");
                }
                break;
            case R.id.ll_store:

                if (bean == null || !TextUtils.equals("4", bean.getStore_initial_style())
                        || !TextUtils.equals("3", bean.getStore_initial_style())) {
                    startActivity(new Intent(OpenStoreSettingActivity.this, WareHouseListActivity.class));
                }
                break;

            case R.id.ll_pay:
                if (bean == null || !TextUtils.equals("4", bean.getBuySup_initial_style())
                        || !TextUtils.equals("3", bean.getBuySup_initial_style())) {
                    startActivity(new Intent(mContext, YsYfListActivity.class));
                }

                break;

        }
    }

    /**
     * Asks for confirmation before bothOpen; cancelling only closes the dialog and sends nothing.
     */
    private void openTips() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "请仔细检查所有期初数据是否录入准确，开账后将无法修改", "确定", "取消", "确认开账吗？");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                bothOpen();
            }
        });
        dialog.show();
    }

    /**
     * Opens both accounts in one request. The server message is toasted whatever the code. On
     * "200", is_open_store becomes "2" and the status is fetched again, so the screen follows the
     * state the server then returns.
     */
    private void bothOpen() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/openAccountMeanwhile  ", paramsMap, new ResponseCallback<ResultData<BothOpenBean>>(this) {
            @Override
            public void ok(ResultData<BothOpenBean> data) throws Exception {

                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "2");
                    getStatus();
                }
            }
        });
    }

    /**
     * A reply without code "200", or without data, leaves bean and the screen unchanged.
     */
    private void getStatus() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOpenAccountStates  ", paramsMap, new ResponseCallback<ResultData<BothOpenBean>>(this) {
            @Override
            public void ok(ResultData<BothOpenBean> data) throws Exception {

                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        bean = data.getData();
                        setData();
                    }
                }
            }
        });
    }

    /**
     * Calls setChecked directly; the isPressed check in the switch listener keeps these calls from
     * posting changeBoth.
     */
    private void setData() {
        if (bean != null) {
            sw_open.setChecked(TextUtils.equals("1", bean.getOpen_account_flag()));
            // if_open_account "1" means accounts are already open. The switch is forced on and
            // made unclickable, the confirm button is hidden and both rows are shown.
            if (TextUtils.equals("1",bean.getIf_open_account())){
                sw_open.setFocusable(false);
                sw_open.setClickable(false);
                sw_open.setChecked(true);
                btn_confirm.setVisibility(View.GONE);
                ll_pay.setVisibility(View.VISIBLE);
                ll_store.setVisibility(View.VISIBLE);
            }else {
                // When accounts are not yet open, an on switch shows the rows and button. An off
                // switch hides nothing here, so those views keep their earlier visibility.
                if (sw_open.isChecked()) {
                    btn_confirm.setVisibility(View.VISIBLE);
                    ll_pay.setVisibility(View.VISIBLE);
                    ll_store.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("3", bean.getBuySup_initial_style())
                            && TextUtils.equals("3", bean.getStore_initial_style())) {
                        btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTheme));
                    }

                }

            }

            // Stage codes map to labels: "1" opening data not created, "2" being entered, "3"
            // waiting to open, "4" opened. "1" and "4" also switch the text to the gary color, and
            // any other value leaves the label as it was.
            switch (bean.getBuySup_initial_style()) {
                case "1":
                    tv_pay.setText("未创建期初");
                    tv_pay.setTextColor(ContextCompat.getColor(this,R.color.gary));
                    break;
                case "2":
                    tv_pay.setText("正在录入期初");
                    break;
                case "3":
                    tv_pay.setText("待开账");
                    break;
                case "4":
                    tv_pay.setText("已开账");
                    tv_pay.setTextColor(ContextCompat.getColor(this,R.color.gary));
                    break;
            }

            // The store stage uses the same mapping for tv_store.
            switch (bean.getStore_initial_style()) {
                case "1":
                    tv_store.setText("未创建期初");
                    tv_store.setTextColor(ContextCompat.getColor(this,R.color.gary));
                    break;
                case "2":
                    tv_store.setText("正在录入期初");
                    break;
                case "3":
                    tv_store.setText("待开账");
                    break;
                case "4":
                    tv_store.setText("已开账");
                    tv_store.setTextColor(ContextCompat.getColor(this,R.color.gary));
                    break;
            }

        }


    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_store_setting;
    }

}
