/*
 * Lets the user choose whether opening balances are entered on the phone or on a PC, and records
 * that choice on the server. The two checkboxes are kept mutually exclusive by click(View). The
 * open button asks for confirmation through a dialog that warns the choice cannot be changed. Only
 * after the user confirms does upload() post the owner id, the chosen style and the user_style
 * extra. On a "200" reply it opens the PC tip screen or the phone list screen and closes itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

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
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

/*
    选择录入方式
 */
public class YsYf_SelectInputActivity extends BaseActivity {
    /**
     * Both checkboxes are injected by the generated binding, which also routes their clicks to
     * click(View).
     */
    @BindView(R.id.cb_phone)
    CheckBox cb_phone;
    @BindView(R.id.cb_pc)
    CheckBox cb_pc;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_input;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setTitle("选择录入方式");
    }

    @OnClick({R.id.cb_phone, R.id.cb_pc, R.id.btn_open})
    public void click(View v) {
        switch (v.getId()) {
            // Clicking a box toggles it before this handler runs, so setChecked(true) forces it
            // back on. A second tap on the selected box keeps it selected, and exactly one box
            // stays checked after any tap.
            case R.id.cb_phone:
                cb_phone.setChecked(true);
                cb_pc.setChecked(false);
                break;
            case R.id.cb_pc:
                cb_phone.setChecked(false);
                cb_pc.setChecked(true);
                break;
            case R.id.btn_open:
                // Neither box is checked until the user taps one, so pressing open first only
                // shows a toast asking for a choice.
                if (!cb_pc.isChecked() && !cb_phone.isChecked()) {
                    NToast.shortToast(this, "请选择录入方式");
                } else {
                    showTips();
                }
                break;
        }
    }

    private void showTips() {
        // Only cb_pc is tested, because click(View) leaves exactly one box checked once any box
        // has been tapped.
        String tips = cb_pc.isChecked() ? "确认在pc端录入吗" : "确认在手机端端录入吗";
        CustomBaseDialog dialog = new CustomBaseDialog(this, "一旦选择，将无法修改", "确认", "取消", tips);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // The dialog is dismissed before the request starts; cancel only dismisses, so
                // nothing is sent unless ok is pressed.
                dialog.dismiss();
                upload();
            }
        });
        dialog.show();
    }

    private void upload() {
        // Falls back to 1 when the caller put no user_style extra; the same value is sent to the
        // server and forwarded to the next screen.
        int user_style = getIntent().getIntExtra("user_style", 1);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        // The server receives "2" for PC entry and "1" for phone entry.
        if (cb_pc.isChecked()) {
            hashMap.put("initial_style", "2");
        }else {
            hashMap.put("initial_style", "1");
        }
        hashMap.put("user_style", user_style);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addArapInputStyle  ", hashMap, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The server message is shown whatever the result code, so failures are still
                // reported to the user.
                NToast.shortToast(mContext, data.getHead().getMsg());
                LogUtils.d("-应收应付管理-", "--cb_pc:" + cb_pc.isChecked());
                // Only code "200" moves on; any other code leaves this screen open so the user can
                // try again.
                if (data.getHead().getCode().equals("200")) {
                    LogUtils.d("-应收应付-", "hashMap--select--user_style-" + user_style);
                    // The checkbox is read again when the response arrives, which matches what was
                    // sent because the dialog blocked further taps until ok.
                    if (cb_pc.isChecked()) {
                        Intent intent = new Intent(YsYf_SelectInputActivity.this, YsYf_ComputerInputTipActivity.class);
                        intent.putExtra("user_style", user_style);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(YsYf_SelectInputActivity.this, YsYfListActivity.class);
                        // The phone path also passes inputType "1" so the list screen knows it was
                        // opened for phone entry.
                        intent.putExtra("inputType","1");
                        intent.putExtra("user_style", user_style);
                        startActivity(intent);
                    }
                    // Finishing removes this screen from the back stack, so the user cannot return
                    // and choose again.
                    finish();
                }

            }
        });
    }
}
