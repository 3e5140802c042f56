/*
 * Edits the single standard-ton parameter. initData loads the current value from getTon into
 * et_cube. When the keyboard action key is pressed, the trimmed text is checked with
 * StringUtils.isTruePrice. If it passes, it is posted as "cube" to setTon and the server message
 * is toasted. Otherwise an input-error toast is shown. Tapping tv_setting opens a hint dialog
 * whose text comes from IntroductionData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.commission.CommissionBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CommissionSettingActivity extends BaseActivity {
    @BindView(R.id.et_cube)
    EditText et_cube;

    /**
     * Holds the latest hint dialog so its button can dismiss it. Each new dialog replaces it.
     */
    AlertDialog dialog;

    @Override
    protected void initListener() {
        // Fires for any editor action, so the keyboard is hidden whether or not the value was
        // sent.
        et_cube.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String cube = et_cube.getText().toString().trim();

                if (StringUtils.isTruePrice(cube)) {
                    setCube(cube);
                } else {
                    NToast.shortToast(CommissionSettingActivity.this, "输入参数不正确");
                }
                AppKeyBoardMgr.hideKeybord(et_cube);
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * The field keeps what the user typed. Only the toast reports the server's answer, and the
     * response data is not read.
     */
    private void setCube(String cube) {
        Map<String, Object> map = new HashMap<>();
        map.put("cube", cube);
        OkManager.getInstance().doPost(CommissionSettingActivity.this, "https://buy.shop.example/api.php/setTon", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> value) throws Exception {
                NToast.shortToast(mContext, value.getHead().getMsg());
            }
        });
    }

    private void getCube() {
        HashMap<String, Object> requestMaps = new HashMap<>();
        // Posts an empty map, and the reply's standard_ton string fills et_cube.
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getTon ", requestMaps, new ResponseCallback<ResultData<CommissionSettingBean>>(this) {
            @Override
            public void ok(ResultData<CommissionSettingBean> value) throws Exception {

                if (value != null) {
                    // setText replaces whatever the field held, including anything the user typed
                    // before the reply arrived.
                    et_cube.setText(value.getData().getStandard_ton());
                }
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("基本参数设置");
        getCube();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_commission_setting;
    }

    /**
     * 设置提示窗口内容
     */
    private void setHintInformation(String title, SpannableStringBuilder builder) {
        // Same pattern as the other screens: the button lambda reads the dialog field when
        // clicked, and that field is assigned only after create() below.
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

    @OnClick(R.id.tv_setting)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                // The text for key 1100 is fetched again on every tap, and each tap creates a new
                // dialog that replaces the stored one.
                setHintInformation("标准吨说明", IntroductionData.getInstance().getText(this, 1100));
                break;

        }
    }
}
