/*
 * Builds and submits a stock loss or overflow report from a list of goods, then optionally posts
 * it straight away. The rows come either from a serialized GoodsReserveBean in the intent or from
 * an order's under-stocked goods. In the second case cycleSub turns the SaleInfoGoods of one store
 * at a time into rows. Users edit quantities in a dialog or delete rows, and subGoodNumber
 * recomputes the totals after each change. Confirming checks a permission on the server, then
 * confirmReport posts parallel comma-joined fields. After a successful post, the reported store's
 * goods are dropped and the next store is loaded, or, once none remain, a quick-posting prompt is
 * offered and the screen can finish.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportheader.ReportHeaderActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMReportConfirmActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    /**
     * Reserve goods passed in by the caller, or returned with request code 923. When present, its
     * datas replace whatever cycleSub loaded.
     */
    GoodsReserveBean goodsBean;
    /**
     * Order these goods belong to. Its short id is shown and sent as related_order_id, and its
     * site id is copied onto the warehouse by cycleSub.
     */
    GetSaleListBean.BodyBean orderBean;
    /**
     * Store the report is filed against. initData makes sure this is non-null, because cycleSub
     * writes the id and site id into it.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Rows shown by the adapter. The adapter is built on this same instance, so edits to beans
     * inside it become visible after setData or notifyDataSetChanged.
     */
    List<GoodsReserveBean.DatasBean> list = new ArrayList<>();
    ReportConfirmAdapter adapter;
    int type = 0;//0 报损  1报溢
    List<String> siteString = new ArrayList<>();
    List<List<WarehouseListBean.DatasBean>> popStore = new ArrayList<>();
    List<List<String>> storeString = new ArrayList<>();
    /**
     * Under-stocked order goods, possibly from several stores. After each successful submit, the
     * entries for the submitted store are removed, until the list is empty.
     */
    List<SaleInfoGoods> orderGoodsList = new ArrayList<>();
    /**
     * Gate read by confirmReport; a false value blocks submission with a toast. A 923 result
     * resets it to true.
     */
    boolean enough = true;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_report_confirm;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportConfirmAdapter(this, list);
        // Number, weight and edit taps open the quantity dialog for that row. Delete removes the
        // row and recomputes the totals so the count and cost labels stay in step.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.tv_number:
                case R.id.tv_weight:
                case R.id.btn_edit:
                    showWeight(list.get(position));
                    break;
                case R.id.btn_delete:
                    if (list != null) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        subGoodNumber();
                    }
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        tv_person.setText(SpUtil.getString(this, "user_name"));
    }

    @Override
    protected void initData() {
        // Reads every intent extra before anything else runs. setDamage only relabels the screen,
        // and the order and warehouse fields must be filled before cycleSub uses them.
        goodsBean = (GoodsReserveBean) this.getIntent().getSerializableExtra("goodsBean");
        orderBean = (GetSaleListBean.BodyBean) this.getIntent().getSerializableExtra("bodyBean");
        orderGoodsList = (List<SaleInfoGoods>) this.getIntent().getSerializableExtra("underStockedGoods");
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        type = mIntent.getIntExtra("type", 0);
        setDamage();

        if (orderBean != null) {
            tv_order_id.setText(orderBean.getShortid());
            ll_id.setVisibility(View.VISIBLE);
        }
        if (warehouseBean != null) {
            tv_warehouse_name.setText(warehouseBean.getStore_short_name());
        } else {
            // An empty bean stands in so that cycleSub and confirmReport can call setters and
            // getters without a null check. confirmReport still rejects it while its id or site id
            // is empty.
            warehouseBean = new WarehouseListBean.DatasBean();
        }
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);

        // cycleSub always clears the list first. If goodsBean was also passed, the block below
        // then replaces the order-derived rows with the reserve goods.
        cycleSub();
        if (goodsBean != null) {
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas());
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas().get(0).getId());
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas().get(0).getName());
            list.clear();
            list.addAll(goodsBean.getDatas());
            subGoodNumber();
        }
    }

    /**
     * Edits one row in place. The bean is the same object held in list, so writing into it and
     * calling setData is enough to refresh the row. For weighed goods (ifcm "2"), et_number holds
     * the package count kept in CommodityNum and et_unit_number holds Pack_goods_num. For other
     * goods, only et_unit_number is used, and it holds CommodityNum.
     */
    private void showWeight(GoodsReserveBean.DatasBean goodsBean) {
        Dialog dialog = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = v.findViewById(R.id.et_number);
        DecimalEditText et_unit_number = v.findViewById(R.id.et_unit_number);
        TextView tv_weight = v.findViewById(R.id.tv_weight);
        TextView tv_title = v.findViewById(R.id.tv_title);
        LinearLayout ll_code = v.findViewById(R.id.ll_code);
        LinearLayout ll_unit = v.findViewById(R.id.ll_unit);
        TextView tv_unit_weight = v.findViewById(R.id.tv_unit_weight);
        final TextView tv_up = v.findViewById(R.id.tv_up);
        final TextView tv_down = v.findViewById(R.id.tv_down);
        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        // Allows up to three decimal places in the package field.
        et_number.setDecimalEndNumber(3);
        if (TextUtils.equals("2", goodsBean.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getCommodityNum())) {
                et_number.setText(goodsBean.getCommodityNum());
            }
            tv_unit_weight.setText(goodsBean.getSunit_name());
            if (!TextUtils.isEmpty(goodsBean.getPack_goods_num())) {
                et_unit_number.setText(goodsBean.getPack_goods_num());
            }
            // Unit state 1 labels the package field with the small package unit; any other state
            // uses the big package unit.
            if (1 == goodsBean.getUnitState()) {
                tv_weight.setText(goodsBean.getPack_sunit_name());
            } else {
                tv_weight.setText(goodsBean.getPack_bunit_name());
            }
        } else {
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getCommodityNum())) {
                et_unit_number.setText(goodsBean.getCommodityNum());
            }
            if (1 == goodsBean.getUnitState()) {
                tv_unit_weight.setText(goodsBean.getSunit_name());
            } else {
                tv_unit_weight.setText(goodsBean.getBunit_name());
            }
        }

        v.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener(v12 -> {
            if (dialog != null && dialog.isShowing()) {
                // Weighed rows are rejected only when both fields fail isTruePrice. Other rows are
                // saved without any check.
                if (TextUtils.equals("2", goodsBean.getIfcm())) {
                    String pack_num = StringUtils.getText(et_unit_number);
                    String num = StringUtils.getText(et_number);
                    if (!StringUtils.isTruePrice(pack_num) && !StringUtils.isTruePrice(num)) {
                        NToast.shortToast(this, "不允许全部为零");
                        return;
                    }

                    goodsBean.setPack_goods_num(pack_num);
                    goodsBean.setCommodityNum(num);
                } else {
                    goodsBean.setCommodityNum(StringUtils.getText(et_unit_number));
                }
                adapter.setData(list);
                dialog.dismiss();
                subGoodNumber();
            }
        });
        // The no-title feature has to be requested before setContentView. The width is changed
        // after show, once the dialog window exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.show();

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Takes ninety percent of the display width. For example, a 1080 pixel wide screen gives a
        // 972 pixel dialog.
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    /**
     * Loads the rows for one store: the store of the first remaining entry in orderGoodsList.
     * Other stores wait for later rounds after each submit removes the finished store. This needs
     * orderBean to be non-null whenever orderGoodsList has entries, and it needs the adapter from
     * initListener.
     */
    private void cycleSub() {
        list.clear();
        if (orderGoodsList != null && orderGoodsList.size() > 0) {
            warehouseBean.setId(orderGoodsList.get(0).getStore_id());
            warehouseBean.setSite_id(orderBean.getSite_id());
            tv_warehouse_name.setText(orderGoodsList.get(0).getStore_name());
            double all_num = 0.0;
            for (SaleInfoGoods goods : orderGoodsList) {
                if (TextUtils.equals(warehouseBean.getId(), goods.getStore_id())) {
                    GoodsReserveBean.DatasBean bean = new GoodsReserveBean.DatasBean();
                    bean.setGoods_id(goods.getGoods_id());
                    bean.setName(goods.getGoods_name());
                    bean.setIfcm(goods.getIfcm());
                    // The missing quantity is the ordered amount minus the amount already
                    // fulfilled. For example, act_num2 "10" and goods_num_act "4" give 6.0, which
                    // is stored as the text "6.0".
                    double commodity_num = StringUtils.str2Double(goods.getAct_num2()) - StringUtils.str2Double(goods.getGoods_num_act());
                    bean.setCommodityNum(commodity_num + "");
                    // When the ordered unit is the big unit, the row is kept in big units (state
                    // 2); otherwise it is kept in small units (state 1).
                    if (TextUtils.equals(goods.getBig_goods_unit_id(), goods.getAct_unit_id2())) {
                        bean.setUnitState(2);
                        bean.setBunit_name(goods.getAct_unit2());
                    } else {
                        bean.setUnitState(1);
                        bean.setSunit_name(goods.getAct_unit2());
                    }
                    bean.setBig_unit(goods.getBig_goods_unit_id());
                    bean.setSmall_unit(goods.getSmall_goods_unit_id());
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        double pack_commodity_num;
                        // Package shortfall. If the ordered package unit is the big package, the
                        // count is converted to small packages first. For example, 3 big packs
                        // times a change number of 12 gives 36, and minus 30 already packed leaves
                        // 6. Otherwise the package counts are subtracted directly.
                        if (goods.getPack_unit().equals(goods.getPack_big_unit())) {
                            pack_commodity_num = StringUtils.str2Double(DoubleUtil.multiplyWithScale2(goods.getPack_act_num(), goods.getPack_change_num(), 2)) - StringUtils.str2Double(goods.getPack_num_act());
                        } else {
                            pack_commodity_num = StringUtils.str2Double(goods.getPack_act_num()) - StringUtils.str2Double(goods.getPack_num_act());
                        }
                        // For weighed goods the fields swap roles. CommodityNum now holds the
                        // package count, and Pack_goods_num holds the quantity computed above.
                        // Both are clamped at zero, and this layout is what showWeight,
                        // subGoodNumber and confirmReport expect.
                        if (pack_commodity_num > 0) {
                            bean.setCommodityNum(pack_commodity_num + "");
                        } else {
                            bean.setCommodityNum("0");
                            pack_commodity_num = 0;
                        }
                        if (commodity_num > 0) {
                            bean.setPack_goods_num(commodity_num + "");
                        } else {
                            bean.setPack_goods_num("0");
                        }

                        // The total counts packages for weighed goods and plain quantities for the
                        // rest. subGoodNumber later gives the same result, because it sums
                        // CommodityNum.
                        all_num += pack_commodity_num;
                        // The package count above is always in small packages.
                        bean.setUnitState(1);
                        bean.setPack_small_unit(goods.getPack_small_unit());
                        bean.setPack_sunit_name(goods.getPack_unit_small_name());
                    } else {
                        all_num += StringUtils.str2Double(bean.getCommodityNum());
                    }
                    list.add(bean);
                }
            }
            tv_count.setText("合计：" + StringUtils.subZeroAndDot(all_num + "") + "件");
            if (list != null) {
                adapter.setData(list);
            }
        }

    }

    /**
     * Sets the title and the warehouse and date captions used for a loss report.
     */
    private void setDamage() {
        setTitle("确认报损数量");
        tv_warehouse_name_type.setText("报损仓库");
        tv_time_type.setText("报损日期");
    }

    @OnClick({R.id.tv_confirm, R.id.iv_add, R.id.tv_warehouse_name, R.id.tv_person, R.id.tv_time})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_person:
            case R.id.tv_time:
                // Opens the header screen with request code 924; onActivityResult reads a chosen
                // date back from it.
                startActivityForResult(new Intent(this, ReportHeaderActivity.class)
                        .putExtra("orderBean", orderBean), 924);
                break;
            case R.id.tv_confirm:
                // Ignores a second confirm tap made within the debounce window, so that two
                // reports are not submitted.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                // Type 0 is checked against power 209, and any other type against 208. checkPower
                // uses the same id to pick its toast.
                if (type == 0) {
                    checkPower("209");
                } else {
                    checkPower("208");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A non-empty "time" extra replaces the shown date. confirmReport later converts that
            // date into list_time.
            if (requestCode == 924) {
                String stringExtra = data.getStringExtra("time");
                if (!TextUtils.isEmpty(stringExtra)) {
                    tv_time.setText(stringExtra);
                }
            }
            // A 923 result replaces all rows with the returned goods and clears the shortage flag.
            // If no goods come back, the list is left empty and the totals are not recomputed.
            if (requestCode == 923) {
                enough = true;
                goodsBean = (GoodsReserveBean) data.getSerializableExtra("goodsBean");
                list.clear();
                if (goodsBean != null) {
                    list.addAll(goodsBean.getDatas());
                    subGoodNumber();
                }
            }
        }
    }

    /**
     * Recomputes the count and cost labels from the current rows and pushes the rows to the
     * adapter. The count sums CommodityNum. Cost is computed in one of three ways. For weighed
     * rows it is Pack_goods_num times the small cost. For state-1 rows it is quantity times the
     * small cost. For other rows the quantity is in big units, so it is multiplied by change_num
     * as well. For example, 2 big units at a small cost of 1.5 with a change number of 12 cost 36.
     */
    private void subGoodNumber() {
        if (list != null) {
            double number = 0;
            double totalSubCost = 0;
            for (GoodsReserveBean.DatasBean data : list) {
                number += StringUtils.str2Double(data.getCommodityNum());
                if (TextUtils.equals("2", data.getIfcm())) {
                    totalSubCost += StringUtils.str2Double(data.getPack_goods_num()) * StringUtils.str2Double(data.getSmall_cost_price());
                } else if (data.getUnitState() == 1) {
                    totalSubCost += StringUtils.str2Double(data.getCommodityNum()) * StringUtils.str2Double(data.getSmall_cost_price());
                } else {
                    totalSubCost += StringUtils.str2Double(data.getCommodityNum()) * StringUtils.str2Double(data.getSmall_cost_price()) * StringUtils.str2Double(data.getChange_num());
                }
            }
            tv_count.setText("合计：" + StringUtils.subZeroAndDot(number + "") + "件");
            // The cost is rounded to two places by doubleSave2Length, and trailing zeros are
            // trimmed before it is displayed.
            tv_all_price.setText("合计成本:" + StringUtils.subZeroAndDot(StringUtils.doubleSave2Length(totalSubCost) + "") + "元");
            adapter.setData(list);
        }
    }

    /**
     * Asks the server whether the logged-in person holds the given power. The progress indicator
     * is cleared in the success callback.
     */
    private void checkPower(String power_id) {
        showProgress(true);
        String personId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", personId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(this) {


            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                // A head code of "200" with power "1" continues to confirmReport. A denied power
                // shows the toast for that power, and any other head code shows the server's
                // message.
                if (response.getHead().getCode().equals("200")) {
                    if ("209".equals(power_id)) {
                        if ("1".equals(response.getData().getPower())) {
                            confirmReport();
                        } else {
                            NToast.shortToast(mContext, "无报损单开单权限");
                        }
                    } else if ("208".equals(power_id)) {
                        if ("1".equals(response.getData().getPower())) {
                            confirmReport();
                        } else {
                            NToast.shortToast(mContext, "无报溢单开单权限");
                        }
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Submits the report rows as parallel lists, where position i in every list describes row i.
     * The server type is the screen type plus one, so 0 becomes 1 and 1 becomes 2. A store with
     * both an id and a site id is required before any field is built.
     */
    private void confirmReport() {
        if (!enough) {
            NToast.shortToast(this, "当前仓库商品数量不足，请切换仓库或编辑商品");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("notes", StringUtils.getText(et_remark));
        map.put("type", type + 1);
        if (warehouseBean == null || TextUtils.isEmpty(warehouseBean.getId()) || TextUtils.isEmpty(warehouseBean.getSite_id())) {
            NToast.shortToast(this, "请选择仓库");
            return;
        }
        map.put("store_id", warehouseBean.getId());
        map.put("site_id", warehouseBean.getSite_id());

        String good_id = "";
        String is_weight = "";
        String goods_unit = "";
        if (list != null && list.size() > 0) {
            String[] goods_num_small = new String[list.size()];
            String[] pack_unit = new String[list.size()];
            String[] pack_num = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                GoodsReserveBean.DatasBean bean = list.get(i);
                if (TextUtils.isEmpty(good_id)) {
                    good_id = bean.getGoods_id();
                } else {
                    good_id = good_id + "," + bean.getGoods_id();
                }
                // The goods unit is the small unit for weighed rows and for state-1 rows, and the
                // big unit otherwise. It matches the unit in which subGoodNumber prices the row.
                if (TextUtils.isEmpty(goods_unit)) {
                    if (TextUtils.equals("2", bean.getIfcm())) {
                        goods_unit = bean.getSmall_unit();
                    } else if (bean.getUnitState() == 1) {
                        goods_unit = bean.getSmall_unit();
                    } else {
                        goods_unit = bean.getBig_unit();
                    }
                } else {
                    if (TextUtils.equals("2", bean.getIfcm())) {
                        goods_unit = goods_unit + "," + bean.getSmall_unit();
                    } else if (bean.getUnitState() == 1) {
                        goods_unit = goods_unit + "," + bean.getSmall_unit();
                    } else {
                        goods_unit = goods_unit + "," + bean.getBig_unit();
                    }
                }
                // Weighed rows send Pack_goods_num as the goods quantity, with "0" when it fails
                // isTruePrice, and CommodityNum as the package count. Other rows send their
                // quantity with "0" package fields. For example, a weighed small-package row
                // holding "6.0" and "2", followed by a plain big-unit row holding "3", gives
                // goods_num [6.0, 3], pack_goods_num [2, 0] and pack_goods_unit [small package
                // unit, 0].
                if (TextUtils.equals("2", bean.getIfcm())) {
                    if (StringUtils.isTruePrice(bean.getPack_goods_num())) {
                        goods_num_small[i] = bean.getPack_goods_num();
                    } else {
                        goods_num_small[i] = "0";
                    }
                    if (1 == bean.getUnitState()) {
                        pack_unit[i] = bean.getPack_small_unit();
                    } else {
                        pack_unit[i] = bean.getPack_big_unit();
                    }
                    pack_num[i] = bean.getCommodityNum();
                } else {
                    goods_num_small[i] = bean.getCommodityNum();
                    pack_unit[i] = "0";
                    pack_num[i] = "0";
                }
                if (TextUtils.isEmpty(is_weight)) {
                    is_weight = bean.getIfcm();
                } else {
                    is_weight = is_weight + "," + bean.getIfcm();
                }
            }
            map.put("goods_id", good_id);
            map.put("goods_num", StringUtils.convertArrayToString(goods_num_small));
            map.put("goods_unit", goods_unit);
            map.put("pack_goods_num", StringUtils.convertArrayToString(pack_num));
            map.put("pack_goods_unit", StringUtils.convertArrayToString(pack_unit));
            map.put("ifcm", is_weight);
            // The shown date text is converted to seconds for the report time.
            map.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
            if (orderBean != null) {
                map.put("related_order_id", orderBean.getShortid());
            }

            OkManager.getInstance().doPost(this, "https://shop.example/api.php/addLoseOverflowOrder ", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
                @Override
                public void ok(ResultData<GoodsReserveBean> response) throws Exception {
                    // The server message is shown whether or not the post succeeded.
                    NToast.shortToast(IMReportConfirmActivity.this, response.getHead().getMsg());
                    if (response.getHead().getCode().equals("200")) {
                        // With order goods, the finished store's entries are removed. When none
                        // remain, the caller gets RESULT_OK and the quick-posting prompt that
                        // finishes the screen. Otherwise a non-finishing prompt is shown, and
                        // cycleSub immediately loads the next store behind it.
                        if (orderGoodsList != null) {
                            if (orderGoodsList.size() > 0) {
                                Iterator<SaleInfoGoods> iterator = orderGoodsList.iterator();
                                while (iterator.hasNext()) {
                                    SaleInfoGoods next = iterator.next();
                                    if (TextUtils.equals(next.getStore_id(), warehouseBean.getId())) {
                                        iterator.remove();
                                    }
                                }
                                if (orderGoodsList.size() == 0) {
                                    mContext.setResult(Activity.RESULT_OK, mIntent);
                                    showFastConfirm(response.getData().getId());
                                } else {
                                    CustomBaseDialog dialog = new CustomBaseDialog(mContext, "", "确认", "取消", "是否快速过账");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            // Posts the report just created, using the id captured
                                            // from this response. The screen stays open so that
                                            // the remaining stores can still be reported.
                                            toReport(response.getData().getId(), false);
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                    cycleSub();
                                }
                            }
                        } else {
                            // Goods that came from a reserve bean make up a single report, so the
                            // finishing prompt follows at once.
                            showFastConfirm(response.getData().getId());
                        }
                    }
                }
            });
        } else {
            NToast.shortToast(this, "请先选择商品");
            return;
        }
    }

    /**
     * Offers to post the new report. Declining finishes the screen straight away. Accepting
     * finishes it only after toReport's request succeeds.
     */
    private void showFastConfirm(String id) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "", "确认", "取消", "是否快速过账", "14");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void ok() {
                toReport(id, true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Posts the report with the given id. A "200" head code finishes the screen only when fini is
     * true. The message is shown in every case.
     */
    private void toReport(String s, boolean fini) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", s);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/loseOverflowOperate ", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    if (fini) {
                        finish();
                    }
                }
            }
        });
    }

}
