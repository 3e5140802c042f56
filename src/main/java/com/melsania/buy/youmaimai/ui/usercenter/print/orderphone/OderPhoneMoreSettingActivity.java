/*
 * Edits two server-side settings, is_bill_phone and bill_phone_show, through three switches, and
 * saves each change as soon as a switch is tapped. initData sets the switches from the
 * Serializable "bean" extra. After that, each touch posts through setShowPhone for on/off or
 * setShowMyPhone for the choice between sw_show_customer and sw_show_self. Those two switches
 * stand for one value, 1 for customer and 2 for self. Each server reply either confirms the
 * switches or rolls them back, and it also decides whether ll_hide is shown.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print.orderphone;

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
import com.melsania.buy.youmaimai.ui.usercenter.print.ShowOrderPhoneBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

public class OderPhoneMoreSettingActivity extends BaseActivity {
    @BindView(R.id.sw_show_phone)
    Switch sw_show_phone;
    @BindView(R.id.sw_show_customer)
    Switch sw_show_customer;
    @BindView(R.id.sw_show_self)
    Switch sw_show_self;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;
    /**
     * Read from the intent in initData; its is_bill_phone and bill_phone_show values give the
     * switches their starting state.
     */
    ShowOrderPhoneBean showOrderPhoneBean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_phone;
    }

    @Override
    protected void initListener() {
        setTitle("客户联电话");
        sw_show_phone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made while the switch is pressed post a request, so setChecked
                // calls from initData and from the reply handlers below do not send the value back
                // to the server.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // is_bill_phone is sent as 1 for on and 0 for off.
                        setShowPhone("1");
                    } else {
                        setShowPhone("0");
                    }
                }

            }
        });
        sw_show_customer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Checking sw_show_customer sends 1 and unchecking it sends 2, the mirror
                        // of sw_show_self, so either switch sets the same bill_phone_show value.
                        setShowMyPhone("1");
                    } else {
                        setShowMyPhone("2");
                    }
                }
            }
        });
        sw_show_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Here checked means 2: turning sw_show_self on posts 2, and a success
                        // reply then leaves sw_show_self on and sw_show_customer off.
                        setShowMyPhone("2");
                    } else {
                        setShowMyPhone("1");
                    }
                }
            }
        });

    }

    private void setShowPhone(final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_bill_phone", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/setIsBillphone", map, new ResponseCallback<ResultData<CarteBean>>(OderPhoneMoreSettingActivity.this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                // The server message is toasted for every reply, success or not.
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    // The switch already shows the tapped state, so it decides ll_hide rather than
                    // type: off hides the block, on shows it.
                    if (!sw_show_phone.isChecked()) {
                        ll_hide.setVisibility(View.GONE);
                    }else {
                        ll_hide.setVisibility(View.VISIBLE);
                    }

                } else {
                    // On any code other than 200 the switch is put back to the opposite of what
                    // was asked, e.g. a failed 1 turns it off again; ll_hide is left as it was.
                    sw_show_phone.setChecked(!TextUtils.equals("1",type));
                }
            }
        });
    }

    private void setShowMyPhone(final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("bill_phone_show", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/setBillphoneShow", map, new ResponseCallback<ResultData<CarteBean>>(OderPhoneMoreSettingActivity.this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    // On success both switches are set from type, so exactly one is on: 1 checks
                    // sw_show_customer, 2 checks sw_show_self.
                    sw_show_customer.setChecked(TextUtils.equals("1",type));
                    sw_show_self.setChecked(!TextUtils.equals("1",type));
                } else {
                    // On failure the opposite pair is restored, taking the other value as the
                    // earlier state.
                    sw_show_customer.setChecked(!TextUtils.equals("1",type));
                    sw_show_self.setChecked(TextUtils.equals("1",type));
                }
            }
        });
    }

    @Override
    protected void initData() {
        showOrderPhoneBean = (ShowOrderPhoneBean) mIntent.getSerializableExtra("bean");
        // TextUtils.equals treats a null value as not 1, so a missing is_bill_phone leaves the
        // switch off and ll_hide gone.
        sw_show_phone.setChecked(TextUtils.equals("1",showOrderPhoneBean.getDatas().getIs_bill_phone()));
        if (!sw_show_phone.isChecked()) {
            ll_hide.setVisibility(View.GONE);
        }
        // Only 2 selects sw_show_self; any other value, null included, checks sw_show_customer, so
        // one of the two always starts on.
        if (TextUtils.equals("2",showOrderPhoneBean.getDatas().getBill_phone_show())) {
            sw_show_self.setChecked(true);
        } else {
            sw_show_customer.setChecked(true);
        }
    }


}
