/*
 * Lets a shop owner turn standard pricing on or off and choose whether that price is shown to
 * staff only. initData loads the two current flags from the server into the switches. A tap on
 * either switch goes through a confirmation dialog where needed, and each change the user confirms
 * posts a single flag, price_on or price_open, to the same endpoint. A successful save sets
 * RESULT_OK for the caller. The staff-only row, ll_only, is hidden while standard pricing is off.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.shopsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

public class ShopSettingActivity extends BaseActivity {
    @BindView(R.id.sw_open)
    Switch sw_open;
    @BindView(R.id.sw_only)
    Switch sw_only;
    @BindView(R.id.ll_only)
    LinearLayout ll_only;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void initListener() {
        setTitle("店铺设置");
        sw_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made in code, such as those in getData or in a dialog's cancel,
                // also fire this listener; the isPressed check ignores them so that only a real
                // tap can open a dialog or send a request.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Only manager or main-account users get a dialog or a request; for other users
                // the switch just flips on screen and nothing is saved.
                if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                    if (isChecked) {
                        // Turning on saves nothing yet: price_on "1" is posted only when the
                        // showTips dialog is confirmed.
                        showTips();
                        ll_only.setVisibility(View.VISIBLE);
                    } else {
                        // Turning off clears the staff-only switch on screen and posts price_on
                        // "0"; price_open is not sent on this path.
                        sw_only.setChecked(false);
                        ll_only.setVisibility(View.GONE);
                        openStandard("0");
                    }
                }
            }
        });
        sw_only.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // The staff-only option depends on standard pricing, so a tap while sw_open is off
                // is undone and nothing is posted.
                if (!sw_open.isChecked()) {
                    sw_only.setChecked(false);
                    return;
                }
                // Turning on waits for confirmation, while turning off posts price_open "1" at
                // once, so the price is no longer limited to staff.
                if (isChecked) {
                    showCustomerTips();
                } else {
                    openStandardOnly("1");
                }
            }
        });
    }

    private void showCustomerTips() {
        // ok posts price_open "0" (staff only), and cancel unchecks the switch; that programmatic
        // uncheck fails the isPressed check, so it sends nothing.
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "标准价，可以设置仅为职员展示，作为职员销售的参考价\n\n一旦设置仅对职员展示，客户将会恢复未成交的产品默认不显示价格的默认状态", "确认", "取消", "确定标准价仅对职员展示吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                sw_only.setChecked(false);
            }

            @Override
            public void ok() {
                openStandardOnly("0");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTips() {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "启用标准价，需要对店铺所有商品设置价格，客户进入店铺后，会统一显示设置的价格\n\n当您启用标准价后，您依然可以给客户设置特别的价格，系统将会覆盖标准价格并记住当前设置的价格", "确认", "取消", "确定启用标准价吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            // Cancel puts the screen back in the off state: both switches unchecked and the
            // staff-only row hidden.
            @Override
            public void cancel() {
                dialog.dismiss();
                sw_only.setChecked(false);
                ll_only.setVisibility(View.GONE);
                sw_open.setChecked(false);
            }

            @Override
            public void ok() {
                openStandard("1");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The server reply carries a head code and message; "200" counts as success and sets
     * RESULT_OK, and the message is shown as a toast either way.
     */
    private void openStandardOnly(String price_open) {
        Map<String, Object> map = new HashMap<>();
        map.put("price_open", price_open);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/shopSetUp ", map, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    setResult(RESULT_OK, mIntent);
                }
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    /**
     * Same request as openStandardOnly but with the price_on key, for example "1" to enable
     * standard pricing and "0" to disable it.
     */
    private void openStandard(String price_on) {
        Map<String, Object> map = new HashMap<>();
        map.put("price_on", price_on);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/shopSetUp ", map, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    setResult(RESULT_OK, mIntent);
                }
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Posts an empty map. TextUtils.equals tolerates null, so a missing flag just leaves its
     * switch unchecked: price_on must be exactly "1" to check sw_open.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/shopGetSetUp ", map, new ResponseCallback<ResultData<ShopSettingBean>>(this) {
            @Override
            public void ok(ResultData<ShopSettingBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    ShopSettingBean shopSettingBean = data.getData();
                    sw_open.setChecked(TextUtils.equals("1", shopSettingBean.getPrice_on()));
                    // price_open "0" means the standard price is shown to staff only
                    sw_only.setChecked(TextUtils.equals("0", shopSettingBean.getPrice_open()));
                    // Only hides the row; when pricing is on, ll_only keeps whatever visibility
                    // the layout gives it.
                    if (!sw_open.isChecked()) {
                        ll_only.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
