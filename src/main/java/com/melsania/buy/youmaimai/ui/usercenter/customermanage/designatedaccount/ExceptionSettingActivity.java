/*
 * Shows and toggles the account exception setting for one category. initData reads the category
 * id, dimension id and args from the launching intent. onResume then calls getData on every return
 * to the foreground; it posts the category id and fills the buyer-count label, the collection-code
 * label and the toggle button from the reply. Tapping either row opens a sub-screen with the same
 * extras. Tapping the toggle, once both labels show configured values, asks for confirmation and
 * posts the opposite flag through ifExceptionCode, which reloads on success. if_exception_code and
 * imag are written by getData and read by the click handler.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:客户指定自己账户异常设置
 */
public class ExceptionSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_exception_skm)
    TextView tv_exception_skm;
    @BindView(R.id.tv_exception_skm_hint)
    TextView tv_exception_skm_hint;
    @BindView(R.id.tv_exception_skm_num)
    TextView tv_exception_skm_num;
    @BindView(R.id.tv_exception_name)
    TextView tv_exception_name;
    @BindView(R.id.tv_exception_name_hint)
    TextView tv_exception_name_hint;
    @BindView(R.id.tv_exception_name_num)
    TextView tv_exception_name_num;
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    @BindView(R.id.tv_open)
    TextView tv_open;
    /**
     * Only the exact string "1" is treated as enabled; null, "0" or any other value counts as off
     * everywhere it is read.
     */
    String if_exception_code;//是否启用异常 0 不开 1 开:
    /**
     * Starts as an empty string and is replaced on each successful load with the reply's repayment
     * image value, which is forwarded to the collection-code screen.
     */
    String imag = "";
    ExceptionSettingBean.BodyBean mData;
    private String assortmentId;//分类id
    private String dimensionId;
    /**
     * Never read here; it is passed through unchanged to both sub-screens.
     */
    private String args;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_designated_esetting;
    }


    @Override
    protected void initListener() {
        tv_title.setText("账户例外设置");

    }

    @Override
    protected void initData() {
        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        args = getIntent().getStringExtra("args");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means returning from either sub-screen refreshes the labels and button,
        // since onActivityResult adds nothing.
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        String url = "https://api.shop.example/api.php/getTypeexceptionInfo";
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ExceptionSettingBean>(this) {
            @Override
            public void ok(ExceptionSettingBean info) throws Exception {
                // Success is the string "200" only; otherwise the server message is toasted and
                // the views keep whatever text they had.
                if (info.getHead().getCode().equals("200")) {
                    mData = info.getBody();
                    // A null body leaves the views and the shared fields untouched.
                    if (mData != null) {
                        String buyerNum = mData.getBuyerNum();
                        String exception_code_id = mData.getException_code_id();
                        if_exception_code = mData.getIf_exception_code();
                        imag = mData.getRepayment_img();
                        // For example "3" shows "3 个", while null, "" or "0" shows the "去设置"
                        // prompt that the toggle check looks for.
                        if (!TextUtils.isEmpty(buyerNum) && !"0".equals(buyerNum)) {
                            tv_exception_name_num.setText(buyerNum + " 个");
                        } else {
                            tv_exception_name_num.setText("去设置");
                        }
                        // Any non-empty id other than "0" counts as a configured code and shows
                        // "去查看" instead of the set-up prompt.
                        if (!TextUtils.isEmpty(exception_code_id) && !"0".equals(exception_code_id)) {
                            tv_exception_skm_num.setText("去查看");
                        } else {
                            tv_exception_skm_num.setText("去设置");
                        }
                        // The button turns blue only when both the buyer count and the code id are
                        // configured, and its text then follows the flag. If either is missing it
                        // stays gray with the enable text; the color is only a hint, since the
                        // click handler applies the same rule itself.
                        if (!TextUtils.isEmpty(buyerNum) && !"0".equals(buyerNum)) {
                            if (!TextUtils.isEmpty(exception_code_id) && !"0".equals(exception_code_id)) {
                                if (TextUtils.equals("1", if_exception_code)) {
                                    ll_open.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                    tv_open.setText("关闭例外设置");
                                } else {
                                    ll_open.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                    tv_open.setText("启用例外设置");
                                }
                            } else {
                                ll_open.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                                tv_open.setText("启用例外设置");
                            }
                        } else {
                            ll_open.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                            tv_open.setText("启用例外设置");
                        }
                    }
                } else {
                    NToast.showToast(mContext, info.getHead().getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.rl_exception_name, R.id.rl_exception_skm, R.id.ll_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_exception_name:
                Intent exceptionCode = new Intent(mContext, ExceptionCodeActivity.class);
                exceptionCode.putExtra("assortmentId", assortmentId);
                exceptionCode.putExtra("dimensionId", dimensionId);
                exceptionCode.putExtra("args", args);
                // Request code 200 gets no special handling in onActivityResult; the refresh comes
                // from onResume.
                this.startActivityForResult(exceptionCode, 200);
                break;
            case R.id.rl_exception_skm:
                Intent bankCode = new Intent(mContext, CheckBankAccountInfoActivity.class);
                bankCode.putExtra("imag", imag);
                bankCode.putExtra("assortmentId", assortmentId);
                bankCode.putExtra("dimensionId", dimensionId);
                bankCode.putExtra("args", args);
                // Carries this class's simple name as a plain string so the opened screen can tell
                // where it was started from.
                bankCode.putExtra("fromSign", "ExceptionSettingActivity");
                this.startActivityForResult(bankCode, 200);
                break;
            case R.id.ll_open:
                // The gate reads the label text written by getData rather than mData, so it
                // follows the last successful load; an empty label or one still showing "去设置"
                // blocks the toggle.
                if (TextUtils.isEmpty(tv_exception_name_num.getText())
                        || "去设置".equals(tv_exception_name_num.getText())
                        || TextUtils.isEmpty(tv_exception_skm_num.getText())
                        || "去设置".equals(tv_exception_skm_num.getText())) {
                    NToast.showToast(mContext, "例外客户或收款码未设置完成", Toast.LENGTH_SHORT);
                } else {
                    String content;
                    if (TextUtils.equals("1", if_exception_code)) {
                        content = "关闭例外设置";
                    } else {
                        content = "启用例外设置";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, content,
                            "", "取消", "确定");
                    hintDialog.show();
                    // The flag is read again when confirm is tapped, and the opposite value is
                    // sent: "1" sends "0", and anything else sends "1".
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if (TextUtils.equals("1", if_exception_code)) {
                            ifExceptionCode("0");
                        } else {
                            ifExceptionCode("1");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Posts the category id with the new flag. On "200" it toasts the message and calls getData,
     * so the button text and if_exception_code come back from the server rather than being flipped
     * locally; on failure it only toasts.
     */
    private void ifExceptionCode(String ifExceptionCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        params.put("if_exception_code", ifExceptionCode);
        String url = "https://api.shop.example/api.php/ifExceptionCode";
        OkManager.getInstance().doPost(mContext, url, params, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean info) throws Exception {
                if (info.getHead().getCode().equals("200")) {
                    NToast.showToast(mContext, info.getHead().getMsg(), Toast.LENGTH_SHORT);
                    getData();
                } else {
                    NToast.showToast(mContext, info.getHead().getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });

    }


    /**
     * Only calls super; no result is read, because onResume already reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
