/*
 * Lets the user set stock-warning thresholds for all goods at once, either as quantities or as
 * days of sales. On start it fetches the current mode from the server and switches the labels to
 * match. Choosing a mode posts it to the server immediately. Choosing a unit only changes the
 * labels. Saving checks both bounds, shows a blocking dialog and posts the thresholds. The screen
 * closes only on code "200". The text of tv_type is the shared state that save reads to decide
 * which fields to send.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.fast;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting.WarningSettingBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存预警快速设置
 */

public class WarningFastSettingActivity extends BaseActivity {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_min)
    EditText et_min;
    @BindView(R.id.et_max)
    EditText et_max;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_up_unit)
    TextView tv_up_unit;
    @BindView(R.id.tv_down_unit)
    TextView tv_down_unit;
    @BindView(R.id.tv_up_unit_sale)
    TextView tv_up_unit_sale;
    @BindView(R.id.tv_down_unit_sale)
    TextView tv_down_unit_sale;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    /**
     * Holds the bottom picker currently shown; both pickers overwrite it, and each item handler
     * dismisses whichever one it refers to.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Created anew on each save and dismissed in the response or error callback.
     */
    LoadingDialog mDialog;


    @Override
    protected void initListener() {
        setTitle("快速设置");
        tv_menu.setText("保存");

        // Hides the keyboard on the min field's editor action; returning false still lets the
        // default action run.
        et_min.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //收起键盘
                KeyBoardUtils.hideKeyBoard(mContext, et_min);
                return false;
            }
        });
    }

    /**
     * The menu text and the save button both save; ll_type opens the mode picker and tv_unit the
     * unit picker.
     */
    @OnClick({R.id.tv_menu, R.id.tv_save, R.id.tv_unit, R.id.ll_type})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_menu:
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_unit:
                showUnit();
                break;
            case R.id.ll_type:
                showChange();
                break;
        }
    }

    /**
     * Position 0 means quantity mode and 1 means days mode; the choice is sent to the server at
     * once, separately from save.
     */
    private void showChange() {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("按数量", "直接输入商品的上下阀值数量"));
        list.add(new NoOpenBean("按销售天数", "当销量变化时自动调节上下阀值数量"));
        adapter.setList(list);
        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    setWarningType("0");
                    ll_unit.setVisibility(View.VISIBLE);
                    tv_down_unit_sale.setVisibility(View.GONE);
                    // Quantity mode copies tv_unit's current text into both bound labels, so they
                    // show the chosen big or small unit.
                    tv_down_unit.setText(StringUtils.getText(tv_unit));
                    tv_up_unit_sale.setVisibility(View.GONE);
                    tv_up_unit.setText(StringUtils.getText(tv_unit));
                    tv_type.setText("按商品数量");
                    break;
                case 1:
                    setWarningType("1");
                    ll_unit.setVisibility(View.GONE);
                    tv_down_unit_sale.setVisibility(View.VISIBLE);
                    // Days mode hides the unit row and labels both bounds with "天"; save later
                    // recognises this mode by tv_type's text.
                    tv_down_unit.setText("天");
                    tv_up_unit_sale.setVisibility(View.VISIBLE);
                    tv_up_unit.setText("天");
                    tv_type.setText("按天数");
                    break;
                default:
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // The field is assigned after the listener is set, but the listener reads it only on a
        // tap, when it already holds this dialog.
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this).setAdapter(adapter).show(getSupportFragmentManager(), "tag");
    }

    /**
     * Posts only the flag and shows the server's message whatever its code.
     */
    private void setWarningType(String stock_flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("stock_flag", stock_flag);
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/setStockValveFlag", map, new ResponseCallback<ResultData<WarningListBean>>(this) {

            @Override
            public void ok(ResultData<WarningListBean> data) throws Exception {
                NToast.shortToast(mContext,data.getHead().getMsg());
            }
        });
    }

    /**
     * Only relabels; the unit choice reaches the server as stock_valve_unit when save runs.
     */
    private void showUnit() {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("大单位", ""));
        list.add(new NoOpenBean("小单位", ""));
        adapter.setList(list);
        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    tv_unit.setText("大单位");
                    break;
                case 1:
                    tv_unit.setText("小单位");
                    break;
                default:
                    break;
            }
            // Runs for any position, so both bound labels always mirror tv_unit afterwards.
            tv_down_unit.setText(StringUtils.getText(tv_unit));
            tv_up_unit.setText(StringUtils.getText(tv_unit));
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this).setAdapter(adapter).show(getSupportFragmentManager(), "tag");
    }

    private void save() {
        // Both bounds must pass isTruePrice; otherwise a toast is shown and no request or dialog
        // is created.
        if (!StringUtils.isTruePrice(StringUtils.getText(et_min)) || !StringUtils.isTruePrice(StringUtils.getText(et_max))) {
            NToast.shortToast(this, "请输入正确的上下限数值");
            return;
        }
        // The loading dialog cannot be cancelled and is dismissed in ok() or onError(), so it
        // blocks further input until the response or the failure arrives.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();

        Map<String, Object> map = new HashMap<>();
        // Days mode sends flag "2" with day fields. Otherwise it sends flag "1" with quantity
        // fields and a unit code, "2" for 大单位 and "1" for anything else.
        if (TextUtils.equals(tv_type.getText().toString(), "按天数")) {
            map.put("stock_flag", "2");
            map.put("stock_valve_up_day", StringUtils.getText(et_max));
            map.put("stock_valve_down_day", StringUtils.getText(et_min));

        } else {
            map.put("stock_flag", "1");
            map.put("stock_valve_up", StringUtils.getText(et_max));
            map.put("stock_valve_down", StringUtils.getText(et_min));
            if (TextUtils.equals("大单位", StringUtils.getText(tv_unit))) {
                map.put("stock_valve_unit", "2");
            } else {
                map.put("stock_valve_unit", "1");
            }

        }
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/setAllGoodsValve ", map, new ResponseCallback<ResultData<WarningListBean>>(this) {
            @Override
            public void ok(ResultData<WarningListBean> data) throws Exception {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                NToast.shortToast(mContext, data.getHead().getMsg());
                // Any code other than "200" leaves the screen open with the server's message, so
                // the user can edit and save again.
                if (TextUtils.equals("200",data.getHead().getCode())){
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // The dialog is dismissed first, so the inherited error handling runs with no
                // blocking dialog left on screen.
                super.onError(msg);
            }
        });
    }

    @Override
    protected void initData() {
        getWarningType();
    }

    private void getWarningType() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getStockValveFlag", hashMap, new ResponseCallback<ResultData<WarningSettingBean>>(this) {

            @Override
            public void ok(ResultData<WarningSettingBean> data) throws Exception {
                // The fetched settings are kept in bean; setData returns early if the server sent
                // none.
                bean=data.getData().getDatas();
                setData();
            }
        });
    }
    WarningSettingBean.DatasBean bean;

    /**
     * Only flag "2" selects days mode. Any other value, null included, shows quantity mode with
     * tv_unit's current text as the unit.
     */
    private void setData() {
        if (bean==null){
            return;
        }
        if (TextUtils.equals("2", bean.getStock_flag())) {
            ll_unit.setVisibility(View.GONE);
            tv_down_unit_sale.setVisibility(View.VISIBLE);
            tv_down_unit.setText("天");
            tv_up_unit_sale.setVisibility(View.VISIBLE);
            tv_up_unit.setText("天");
            tv_type.setText("按天数");
        } else {
            ll_unit.setVisibility(View.VISIBLE);
            tv_down_unit_sale.setVisibility(View.GONE);
            tv_down_unit.setText(StringUtils.getText(tv_unit));
            tv_up_unit_sale.setVisibility(View.GONE);
            tv_up_unit.setText(StringUtils.getText(tv_unit));
            tv_type.setText("按商品数量");
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_warning_fast;
    }
}
