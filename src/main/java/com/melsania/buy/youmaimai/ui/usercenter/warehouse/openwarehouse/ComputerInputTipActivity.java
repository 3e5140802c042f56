/*
 * Confirms that the opening stock balances entered on the PC side are complete, then opens the
 * warehouse account. The button acts only while the checkbox is ticked. A click shows a warning
 * dialog, and confirming it posts the owner id to check the PC input. A flag of "1" in that
 * response triggers the open-account request, and success stores is_open_store as "1" and shows a
 * tip dialog that leads to WareHouseManageActivity. Server failures show the server's message as a
 * toast.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

public class ComputerInputTipActivity extends BaseActivity {


    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.cb_confirm)
    CheckBox cb_confirm;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pc_input_tip;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setTitle("PC端录入");
        // Only a user press recolors the button: theme color when ticked, gray when not. A
        // programmatic check change leaves the color as it is.
        cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()){
                    if (b){
                        btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorTheme));
                    }else {
                        btn_confirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gray_D4D4D4));
                    }
                }
            }
        });
    }


    @OnClick({R.id.btn_confirm})
    public void click(View v) {
        // An unticked checkbox makes the click do nothing.
        if (cb_confirm.isChecked()) {
            showTip();
        }
    }

    private void showTip() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("请仔细核实PC端库存期初数据全部上传完毕!\n\n");
        // len marks the end of the first sentence and its blank line, so the span below colors
        // only that part red.
        int len = ssb.length();
        ssb.append("一旦开账，期初数量将不可修改，出入库单据将开始加减库存。");
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        CustomBaseDialog dialog = new CustomBaseDialog(this, ssb, "确认", "取消", "确认开账吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // The check request starts only after the user confirms; cancel just closes the
                // dialog.
                checkPcInput();
            }
        });
        dialog.show();
    }

    private void checkPcInput() {
        //PC端录入
        Map<String, Object> map = new HashMap<>();
        // The owner id is read through SpUtil under the key owner_id and sent as the only form
        // field.
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifPcStoreAddInitialValue  ", map, new ResponseCallback<ResultData<ComputerIsinputBean>>(this) {
            @Override
            public void ok(ResultData<ComputerIsinputBean> data) throws Exception {
                // Opening goes ahead only when the code is "200", data is present and flag equals
                // "1". Any other outcome shows the head message instead. TextUtils.equals also
                // handles a null flag.
                if (data.getHead().getCode().equals("200")) {
                    ComputerIsinputBean bean = data.getData();
                    if (bean != null) {
                        if (TextUtils.equals("1", bean.getFlag())) {
                            openWarehouse();
                        } else {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    private void openWarehouse() {
        //启用仓库
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/storeOpenAccount  ", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The message is shown whatever the code is. Only a "200" saves the opened state
                // and shows the tip.
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    show(true);
                }
            }
        });
    }

    /**
     * A flag of true selects the single-warehouse text, and false selects the multi-warehouse
     * text.
     */
    private void show(boolean flag) {
        String eau1 = "当前只有一个仓库，系统会默认此仓库及站点，开单时将无需选择站点及仓库。";
        String eau = "当前您创建了多个仓库，在开单流程中，将先选择站点，然后在选择商品时选择出入仓库。";
        String eau2;
        if (flag){
            eau2=eau1;
        }else {
            eau2=eau;
        }
        CustomBaseDialog tipDialog = new CustomBaseDialog(this, eau2, "知道了", "", "出入库流程提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                Intent intent = new Intent(mContext, WareHouseManageActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing WareHouseManageActivity in the
                // task by finishing the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                tipDialog.dismiss();
            }
        });

        tipDialog.show();
    }


}
