/*
 * Runs a confirm-then-open-accounts flow: ticking the checkbox recolours the confirm button, and a
 * click while ticked shows a dialog warning that opening balances cannot be changed afterwards.
 * Choosing OK sends two POSTs in a fixed order: a check request, and only on code "200" the
 * account-opening request. Both send the owner id from shared preferences and the user_style
 * extra. When opening succeeds, YsYfListActivity is brought to the front.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout id and title are supplied through the BaseActivity hooks, and the views are filled in
 * by the generated binding.
 */
public class YsYf_ComputerInputTipActivity extends BaseActivity {

    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.cb_confirm)
    CheckBox cb_confirm;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pc_input_tip_ysyf;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setTitle("PC端录入");
        cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores check changes that the user did not make by pressing, so a setChecked
                // call from code leaves the button colour unchanged.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTheme));
                } else {
                    btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_D4D4D4));
                }


            }
        });

    }

    @OnClick(R.id.btn_confirm)
    public void click(View view) {

        // The button is always clickable and only its colour changes, so this check is what
        // actually blocks the dialog while the box is unticked.
        if (cb_confirm.isChecked()) {
            showTip();
        }


    }

    private void showTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请仔细核实PC端所有期初数据全部上传完毕!\n\n");
        // Taken before the second sentence is appended, so it marks where the first paragraph and
        // its two trailing newlines end.
        int startindex = builder.length();
        builder.append("一旦开账，客户应收及供应商应付期初数量将不可修改。");
        // Only the first paragraph is highlighted in red
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, startindex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        final CustomBaseDialog dialog = new CustomBaseDialog(this, builder, "确认", "取消", "确认开账吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // Dismissed before the request starts, so a failed check leaves only the toast and
                // the user must confirm again.
                checkPcInput();
            }
        });
        dialog.show();

    }

    /**
     * A "200" code moves on to openWarehouse; any other code shows the server message and stops,
     * so accounts are never opened without this check passing.
     */
    private void checkPcInput() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        // Defaults to 1 when the starting Intent has no user_style extra; openWarehouse sends the
        // same value.
        map.put("user_style", getIntent().getIntExtra("user_style",1));
        OkManager.getInstance().doPost(YsYf_ComputerInputTipActivity.this, "https://shop.example/api.php/ifPcAddInitialValue  ", map, new ResponseCallback<ResultData<SiteListBean>>(YsYf_ComputerInputTipActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> responseBody) throws Exception {
                if (responseBody.getHead().getCode().equals("200")) {
                    openWarehouse();
                } else {
                    NToast.shortToast(YsYf_ComputerInputTipActivity.this.mContext, responseBody.getHead().getMsg());
                }
            }
        });
    }

    private void openWarehouse() {

        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("user_style", getIntent().getIntExtra("user_style",1));
        OkManager.getInstance().doPost(YsYf_ComputerInputTipActivity.this, "https://shop.example/api.php/openAccount  ", map, new ResponseCallback<ResultData<SiteListBean>>(YsYf_ComputerInputTipActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> responseBody) throws Exception {
                // The server message is shown for both success and failure.
                NToast.shortToast(mContext, responseBody.getHead().getMsg());
                if (responseBody.getHead().getCode().equals("200")) {
                    Intent intent = new Intent(YsYf_ComputerInputTipActivity.this.mContext, YsYfListActivity.class);
                    // If YsYfListActivity is already in the task, CLEAR_TOP finishes everything
                    // above it, this screen included, instead of stacking a new copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    YsYf_ComputerInputTipActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Picks one of two fixed messages: true gives the single-warehouse text, false the
     * multi-warehouse text.
     */
    private void show(boolean flag) {

        String msg = "当前只有一个仓库，系统会默认此仓库及站点，开单时将无需选择站点及仓库。";
        if (!flag) {
            msg = "当前您创建了多个仓库，在开单流程中，将先选择站点，然后在选择商品时选择出入仓库。";
        }
        final CustomBaseDialog mTipDialog = new CustomBaseDialog(this, msg, "知道了", "", "出入库流程提示");
        mTipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mTipDialog.dismiss();

            }

            @Override
            public void ok() {
                // OK leads to the same list screen with the same flag as a successful
                // openWarehouse, while cancel only closes the dialog.
                Intent intent = new Intent(YsYf_ComputerInputTipActivity.this.mContext, YsYfListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                YsYf_ComputerInputTipActivity.this.startActivity(intent);
                mTipDialog.dismiss();
            }
        });
        mTipDialog.show();
    }
}
