/*
 * Lets the user pick goods and quantities for a loss report (type 0) or an overflow report (any
 * other type) from the warehouse passed in, then returns them as a GoodsReserveBean result.
 * getGoodsList pages goods from the server into goodsList, which the adapter shows. Before each
 * page-one reload, the rows that have a quantity are copied into selectGoods and put back at the
 * top of the new list, so choices survive search, filtering and pull-to-refresh. Quantities from
 * the edit popup and the weight dialog are written straight onto the row beans, and setBottom
 * keeps the total in step.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen.ScreenBrandAndClassPopup;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择报损\报溢商品
public class ReportGoodsListActivity extends BaseActivity {

    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_warehouse_type)
    TextView tv_warehouse_type;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;

    /**
     * Must be set before getGoodsList runs, since the request reads its id without a null check.
     * initData assigns it before its first call.
     */
    WarehouseListBean.DatasBean warehouseBean;
    GoodsReserveBean goodsBean;
    ReportDetailBean reportDetailBean;
    /**
     * 0 picks the loss wording, and any other value the overflow wording. Only the value 1 adds
     * list_type "2" to the request.
     */
    int type = 0;
    /**
     * Rows currently shown by the adapter. The adapter receives this same list instance, so
     * clearing or adding here changes what it draws.
     */
    List<GoodsReserveBean.DatasBean> goodsList = new ArrayList<>();
    /**
     * Rows that had a valid quantity when the last snapshot was taken. They are prepended to each
     * response and removed from the fetched page first, so no goods_id appears twice.
     */
    List<GoodsReserveBean.DatasBean> selectGoods = new ArrayList<>();
    ReportsGoodsListAdapter adapter;
    String search = "";
    /**
     * Brand and category filters sent as "brand" and "food_type". Both start at "0" and are
     * replaced from the screen popup.
     */
    String brandId = "0";
    String classifyId = "0";
    /**
     * One-based page index. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    int page = 1;
    ScreenBrandAndClassPopup screenPop;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list_by_report;
    }

    @Override
    protected void initListener() {
        // Read here because the title and the request both depend on it. A missing extra falls
        // back to 0, the loss mode.
        type = mIntent.getIntExtra("type", 0);
        if (type == 0) {
            setTitle("选择报损商品");
            tv_warehouse_type.setText("报损仓库");
        } else {
            setTitle("选择报溢商品");
            tv_warehouse_type.setText("报溢仓库");
        }
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_screen_white));
        iv_menu.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportsGoodsListAdapter(this, goodsList);
        // Only a tap on the number area of a row opens the quantity editor. Other clicks reported
        // to this listener are ignored.
        adapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.rl_number) {
                showEditNumber(goodsList.get(position));
            }
        });
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_list.setAdapter(adapter);


        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search = StringUtils.getText(et_search);
                // Chosen quantities are snapshotted before the list is rebuilt for the new
                // keyword. Otherwise the refresh branch in getGoodsList would clear them away.
                selectGoods.clear();
                for (GoodsReserveBean.DatasBean bean : goodsList) {
                    if (StringUtils.isTruePrice(bean.getCommodityNum())) {
                        selectGoods.add(bean);
                    }
                }
                page = 1;
                getGoodsList(true);
                KeyBoardUtils.hideKeyBoard(ReportGoodsListActivity.this, et_search);
                // Returning false lets the editor still run its default action handling after the
                // search starts.
                return false;
            }
        });

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next page. A failed response undoes this increment so the same page
                // is retried.
                page++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh takes the same snapshot as a search, so selections stay pinned
                // at the top after reloading page one.
                selectGoods.clear();
                for (GoodsReserveBean.DatasBean bean : goodsList) {
                    if (StringUtils.isTruePrice(bean.getCommodityNum())) {
                        selectGoods.add(bean);
                    }
                }
                page = 1;
                getGoodsList(true);


            }
        });

    }

    @Override
    protected void initData() {
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        goodsBean = (GoodsReserveBean) mIntent.getSerializableExtra("goodsBean");
        reportDetailBean = (ReportDetailBean) mIntent.getSerializableExtra("bean");
        if (warehouseBean != null) {
            tv_warehouse_name.setText(warehouseBean.getSite_short_name() + "【" + warehouseBean.getStore_short_name() + "】");
        }
        // Goods chosen on an earlier visit arrive in goodsBean. Those with a valid quantity seed
        // selectGoods, so the first response shows them at the top.
        if (goodsBean != null) {
            selectGoods.clear();
            for (GoodsReserveBean.DatasBean bean : goodsBean.getDatas()) {
                if (StringUtils.isTruePrice(bean.getCommodityNum())) {
                    selectGoods.add(bean);
                }
            }
        }
        page = 1;
        getGoodsList(true);
        // Shows zero until a successful response runs setBottom, which writes the real total.
        tv_goods_number.setText("0件");
    }


    @OnClick({R.id.tv_confirm, R.id.iv_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                showScreen();
                break;
            case R.id.tv_confirm:
                confirmReport();
                break;
        }
    }

    /**
     * Collects every row in goodsList that has either a valid weight or a valid quantity.
     * Weight-only rows count as selected too. If none qualify, the user gets a toast and the
     * screen stays open. Otherwise the rows go back under the "goodsBean" key, the same key
     * initData reads, so the caller can pass them in again to reopen with these choices.
     */
    private void confirmReport() {
        List<GoodsReserveBean.DatasBean> selectDatas = new ArrayList<>();
        for (GoodsReserveBean.DatasBean bean : goodsList) {
            if (StringUtils.isTruePrice(bean.getPack_goods_num()) || StringUtils.isTruePrice(bean.getCommodityNum())) {
                selectDatas.add(bean);
            }
        }
        if (selectDatas.size() < 1) {
            NToast.shortToast(this, "请选择商品");
            return;
        }

        GoodsReserveBean resBean = new GoodsReserveBean();
        resBean.setDatas(selectDatas);
        Intent intent = new Intent();
        intent.putExtra("goodsBean", resBean);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Opens the quantity popup seeded with the row's current count, formatted by subZeroAndDot.
     * The callback converts the float through its String form so the stored text keeps the digits
     * the user typed: 1.1f gives "1.1" rather than 1.100000023841858. Both the gift and confirm
     * buttons store the number and unit state and update the total. Only confirm calls
     * notifyDataSetChanged. Rows whose ifcm is "2" then go on to the weight dialog.
     */
    @SuppressLint("WrongConstant")
    private void showEditNumber(GoodsReserveBean.DatasBean bean) {

        //折扣
        salesPlatformWindow window = new salesPlatformWindow(mContext, bean, StringUtils.subZeroAndDot(bean.getCommodityNum() + ""), new GetSalesplatformNum() {
            @Override
            public void getData(View view, float data, int unitState) {
                double num = (new BigDecimal(String.valueOf(data))).doubleValue();
                switch (view.getId()) {
                    case R.id.tv_gift://赠品
                    case R.id.ok://确定

                        bean.setCommodityNum(num + "");
                        bean.setUnitState(unitState);
                        if (view.getId() == R.id.ok) {
                            adapter.notifyDataSetChanged();
                        }
                        setBottom();
                        if (TextUtils.equals("2", bean.getIfcm())) {
                            showWeight(bean);
                        }
                        break;
                }
            }
        });
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAnimationStyle(R.style.AnimBottom);
        window.showAtLocation(iv_menu, Gravity.CENTER, 0, 0);
    }


    /**
     * Asks for a weight with at most three decimals and saves it as pack_goods_num, with the row's
     * sunit_name as its unit. Any existing weight is preloaded into the field.
     */
    private void showWeight(GoodsReserveBean.DatasBean bean) {
        Dialog dialog = new Dialog(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) dialogView.findViewById(R.id.et_number);
        TextView tv_weight = (TextView) dialogView.findViewById(R.id.tv_weight);

        if (!TextUtils.isEmpty(bean.getPack_goods_num())) {
            et_number.setText(bean.getPack_goods_num());
        }
        tv_weight.setText(bean.getSunit_name());
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    // Counts the digits after the point so the text can be cut to three. For
                    // example, "2.34567" gives 5 digits, so the field becomes "2.345". Setting the
                    // text fires this watcher again, but the second pass finds nothing to change.
                    int cond = text.substring(text.indexOf(".") + 1).length();
                    if (cond > 3) {
                        et_number.setText(text.substring(0, text.indexOf(".") + 4));
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                // A leading point is completed with a zero, so ".5" becomes "0.5".
                if (text.startsWith(".")) {
                    et_number.setText("0" + text);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener((v -> {
            if (dialog != null && dialog.isShowing()) {
                String number = StringUtils.getText(et_number);
                // An empty weight keeps the dialog open with a toast, so pack_goods_num is never
                // set to an empty value.
                if (TextUtils.isEmpty(number)) {
                    NToast.shortToast(this, "请输入重量");
                    return;
                }

                bean.setPack_goods_num(number);
                bean.setPack_goods_unit(bean.getSunit_name());
                // Redraws the list so the new weight shows on its row.
                adapter.setData(goodsList);
                dialog.dismiss();
            }
        }));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 90% of the display width, for example 972 px on a 1080 px screen. The
        // attributes are applied after show(), once the window exists.
        lp.width = (int) (d.getWidth() * 0.9);    // 设置宽度0.9


        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }


    /**
     * Adds up the quantities of every row whose commodity number passes isTruePrice. Rows without
     * a valid quantity are skipped. For example, "2" and "1.5" give 3.5.
     */
    private void setBottom() {
        double allNum = 0.0;
        for (GoodsReserveBean.DatasBean bean : goodsList) {
            if ((StringUtils.isTruePrice(bean.getCommodityNum()))) {
                allNum += StringUtils.str2Double(bean.getCommodityNum());
            }
        }
        tv_goods_number.setText(StringUtils.subZeroAndDot(allNum + "") + "件");

    }

    private void getGoodsList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // Requests ten rows per page. site_id is fixed at "0", and store_id limits results to the
        // chosen warehouse.
        map.put("per", "10");
        map.put("page", page);
        map.put("key", search);
        map.put("site_id", "0");
        if (type == 1) {
            map.put("list_type", "2");
        }
        map.put("store_id", warehouseBean.getId());
        String goods_id = "";
        if (reportDetailBean != null) {
            for (ReportDetailBean.GoodslistBean bean : reportDetailBean.getGoodslist()) {
                if (TextUtils.isEmpty(goods_id)) {
                    goods_id = bean.getGoods_id();
                } else {
                    goods_id = goods_id + "," + bean.getGoods_id();
                }
            }
        }
        if (goodsBean != null && goodsBean.getDatas() != null) {
            for (GoodsReserveBean.DatasBean bean : goodsBean.getDatas()) {
                if (TextUtils.isEmpty(goods_id)) {
                    goods_id = bean.getGoods_id();
                } else {
                    goods_id = goods_id + "," + bean.getGoods_id();
                }
            }
        }
        map.put("brand", brandId);
        map.put("food_type", classifyId);
        OkManager.getInstance().doPost(this, "https://buy.example/api.php/getGoodsStorehouseList ", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveBean> goodsReserveBeanResultData) throws Exception {
                // Success needs both head code "200" and a non-null data object. Anything else
                // takes the failure branch.
                if (goodsReserveBeanResultData.getHead().getCode().equals("200") && goodsReserveBeanResultData.getData() != null) {
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                        // A refresh replaces the list. A load-more keeps the earlier rows and
                        // appends.
                        goodsList.clear();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    goodsList.addAll(goodsReserveBeanResultData.getData().getDatas());
                    // Removes every row whose goods_id is in selectGoods, including copies
                    // prepended by an earlier response. The next line then puts one copy of each
                    // selected row at the top.
                    removeSameData(goodsList);

                    goodsList.addAll(0, selectGoods);
                    if (reportDetailBean != null) {
                        // Applies quantities from the report being edited. A row's unit state
                        // becomes 2 when the report's unit equals the row's big_unit, and 1
                        // otherwise.
                        for (ReportDetailBean.GoodslistBean goodsBean : reportDetailBean.getGoodslist()) {
                            for (GoodsReserveBean.DatasBean shopBean : goodsList) {
                                if (TextUtils.equals(shopBean.getGoods_id(), goodsBean.getGoods_id())) {
                                    shopBean.setCommodityNum(goodsBean.getGoods_num());
                                    if (TextUtils.equals(shopBean.getBig_unit(), goodsBean.getGoods_unit())) {
                                        shopBean.setUnitState(2);
                                    } else {
                                        shopBean.setUnitState(1);
                                    }
                                }
                            }
                        }
                    }

                    // Runs after the report quantities, so for the same goods_id the values passed
                    // in through goodsBean win. This includes the weight.
                    if (goodsBean != null && goodsBean.getDatas() != null) {
                        for (GoodsReserveBean.DatasBean bean : goodsBean.getDatas()) {
                            for (GoodsReserveBean.DatasBean shopBean : goodsList) {
                                if (TextUtils.equals(shopBean.getGoods_id(), bean.getGoods_id())) {
                                    shopBean.setCommodityNum(bean.getCommodityNum());
                                    shopBean.setUnitState(bean.getUnitState());
                                    shopBean.setPack_goods_num(bean.getPack_goods_num());
                                }
                            }
                        }
                    }
                    setBottom();
                    if (goodsList != null) {
                        adapter.setData(goodsList);
                    }


                } else {
                    // A failed load-more steps the page back so the next attempt asks for the same
                    // page again. A failed refresh leaves the current list in place.
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                        page--;
                    }
                    NToast.shortToast(mContext, goodsReserveBeanResultData.getHead().getMsg());
                }

            }
        });
    }

    /**
     * Matches rows by goods_id and removes them after both loops finish. Removing inside the
     * for-each over datas would throw a ConcurrentModificationException.
     */
    private void removeSameData(List<GoodsReserveBean.DatasBean> datas) {
        List<GoodsReserveBean.DatasBean> deleteDatas = new ArrayList<>();
        for (GoodsReserveBean.DatasBean getDatas : datas) {
            for (GoodsReserveBean.DatasBean selectDatas : selectGoods) {
                if (getDatas.getGoods_id().equals(selectDatas.getGoods_id())) {
                    deleteDatas.add(getDatas);
                }
            }
        }
        datas.removeAll(deleteDatas);
    }

    /**
     * Copies the rows that currently have a valid quantity into selectGoods. Each filter action
     * calls it so those rows survive the page-one reload.
     */
    private void snapshotSelected() {
        selectGoods.clear();
        for (GoodsReserveBean.DatasBean bean : goodsList) {
            if (StringUtils.isTruePrice(bean.getCommodityNum())) {
                selectGoods.add(bean);
            }
        }
    }

    private void showScreen() {
        // The popup is built once, on first open, and reused afterwards, so its listener and state
        // persist between openings.
        if (screenPop == null) {
            String name = "";
            screenPop = new ScreenBrandAndClassPopup(this, name, SpUtil.getString(this, "userId"));
            screenPop.setClickListener(new ScreenBrandAndClassPopup.ClickListener() {
                @Override
                public void clickBrand(String id) {
                    // Each filter change snapshots the selections, goes back to page one and
                    // reloads with the new filter value.
                    snapshotSelected();
                    page = 1;
                    brandId = id;
                    getGoodsList(true);
                }

                @Override
                public void clickClassify(String id) {
                    snapshotSelected();
                    page = 1;
                    classifyId = id;
                    getGoodsList(true);
                }

                @Override
                public void clickReset() {
                    snapshotSelected();
                    page = 1;
                    // Reset clears both filters to empty strings before reloading.
                    classifyId = "";
                    brandId = "";
                    getGoodsList(true);
                }
            });
        }
        // Skips showing when the popup is already visible, so a second tap on the menu icon does
        // not show it twice.
        if (!screenPop.isShowing()) {
            screenPop.showAsDropDown(iv_menu, 0, 0);
        }


    }

}
