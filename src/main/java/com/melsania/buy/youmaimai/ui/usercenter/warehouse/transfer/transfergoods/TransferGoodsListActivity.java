/*
 * Lets the user pick goods and quantities to move from an outbound warehouse to an inbound one,
 * then returns the picks as the activity result. The two warehouses and any earlier picks arrive
 * as intent extras. Picks are held in selectGoods and put at the head of each page that
 * getGoodsList fetches, after removeSameData drops server rows with the same goods_id, so picked
 * goods stay on top without duplicates. Search, pull-to-refresh, the filter popup and onResume all
 * save picks and reload page 1, while load-more appends the next page. Quantities are edited in a
 * popup per row, with an extra weight dialog for some goods, and setBottom keeps the total in
 * step.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods;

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
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm.TransferConfirmActivity;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.popupwindow.TransferGoodsNumberPop;
import com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen.ScreenBrandAndClassPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferGoodsListActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_in_warehouse)
    TextView tv_in_warehouse;
    /**
     * Warehouse the goods leave from; its site_id and id are sent with every list request, so it
     * must be set before getGoodsList runs.
     */
    WarehouseListBean.DatasBean outWarehouse;
    /**
     * Warehouse the goods go to; its site_id and id are also sent with every request, so it too
     * must be set before getGoodsList runs.
     */
    WarehouseListBean.DatasBean inWarehouse;
    /**
     * Picks passed in by the caller; after each load their quantity and unit state are copied onto
     * rows with the same goods_id.
     */
    GoodsReserveBean goodsBean;
    /**
     * Backing list of the adapter, which gets it in initListener; holds the saved picks first,
     * then the fetched pages.
     */
    List<GoodsReserveBean.DatasBean> goodsList = new ArrayList<>();
    /**
     * Rows with a valid quantity, saved before a reload; they survive the clearing of goodsList
     * and are put back at its head.
     */
    List<GoodsReserveBean.DatasBean> selectGoods = new ArrayList<>();
    TransferGoodsListAdapter adapter;
    ScreenBrandAndClassPopup screenPop;

    String search = "";
    String brandId = "";
    String classifyId = "";//食材分类id
    /**
     * Page to request next; reset to 1 on any reload, raised by load-more and lowered again if
     * that request fails.
     */
    int page = 1;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list_by_transfer;
    }

    @Override
    protected void initListener() {
        setTitle("选择商品");
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_screen_white));
        iv_menu.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferGoodsListAdapter(this, goodsList);
        // Only taps on a row's quantity area open the editor; other view ids are ignored.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.rl_number:
                    showEditNumber(goodsList.get(position));
                    break;
            }
        });
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_list.setAdapter(adapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Saves the current picks and then reloads page 1 with the new keyword. Unlike
                // saveSelectGoods, this rebuild also runs when goodsList is empty, and selectGoods
                // is then left empty. Returning false lets the editor's default action run as
                // well.
                search = StringUtils.getText(et_search);
                page = 1;
                selectGoods.clear();
                for (GoodsReserveBean.DatasBean datasBean : goodsList) {
                    if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                        selectGoods.add(datasBean);
                    }
                }
                getGoodsList(true);
                KeyBoardUtils.hideKeyBoard(TransferGoodsListActivity.this, et_search);
                return false;
            }
        });
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page and appends it; if the request fails, getGoodsList steps
                // page back.
                page = page + 1;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keeps the picks in the same way as search before reloading page 1.
                selectGoods.clear();
                for (GoodsReserveBean.DatasBean datasBean : goodsList) {
                    if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                        selectGoods.add(datasBean);
                    }
                }
                page = 1;
                getGoodsList(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Extras from the caller; if either warehouse is absent, its label stays unset.
        outWarehouse = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("outWarehouse");
        inWarehouse = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("inWarehouse");
        goodsBean = (GoodsReserveBean) mIntent.getSerializableExtra("goodsBean");
        if (outWarehouse != null) {
            tv_warehouse_name.setText(outWarehouse.getSite_short_name() + "-" + outWarehouse.getStore_short_name());
        }
        if (inWarehouse != null) {
            tv_in_warehouse.setText(inWarehouse.getSite_short_name() + "-" + inWarehouse.getStore_short_name());
        }
        // Seeds selectGoods with the passed-in goods that have a valid quantity, so the first load
        // shows them at the top.
        if (goodsBean != null) {
            selectGoods.clear();
            for (GoodsReserveBean.DatasBean datasBean : goodsBean.getDatas()) {
                if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                    selectGoods.add(datasBean);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume saves the current picks into selectGoods, then reloads page 1 from them.
        saveSelectGoods();
        page = 1;
        getGoodsList(true);
    }

    @OnClick({R.id.iv_menu, R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                showScreen();
                break;
            case R.id.tv_confirm:
                confirmReport();
                break;
        }
    }

    private void confirmReport() {
        List<GoodsReserveBean.DatasBean> list = new ArrayList<>();
        // Only rows whose quantity passes isTruePrice are returned; all others are dropped.
        for (GoodsReserveBean.DatasBean datasBean : goodsList) {
            if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                list.add(datasBean);
            }
        }
        if (list.size() < 1) {
            NToast.shortToast(this, "请选择商品");
            return;
        }
        GoodsReserveBean bean = new GoodsReserveBean();
        bean.setDatas(list);
        // The intent carries the result back to the activity that started this one; it is not
        // started here even though it names TransferConfirmActivity.
        setResult(RESULT_OK, new Intent(this, TransferConfirmActivity.class)
                .putExtra("outWarehouse", outWarehouse)
                .putExtra("goodsBean", bean)
                .putExtra("inWarehouse", inWarehouse)
        );
        finish();
    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(GoodsReserveBean.DatasBean item) {
        TransferGoodsNumberPop purchaseCountPop = new TransferGoodsNumberPop(mContext, outWarehouse, inWarehouse, item, item.getCommodityNum(), new GetSalesplatformNum() {
            @Override
            public void getData(View view, float number, int unitstate) {
                // Going through String.valueOf keeps the float's short form: 1.1f becomes 1.1, not
                // 1.100000023841858. The quantity is then stored as text such as "1.1" or "2.0".
                BigDecimal textNum = new BigDecimal(String.valueOf(number));
                double textNum1 = textNum.doubleValue();
                switch (view.getId()) {
                    // OK stores the quantity and unit state, redraws the list and updates the
                    // total.
                    case R.id.ok:
                        item.setCommodityNum(textNum1 + "");
                        item.setUnitState(unitstate);
                        adapter.notifyDataSetChanged();
                        setBottom();
                        break;
                    // This button stores the same values without redrawing the list, and for goods
                    // whose ifcm is "2" it goes on to the weight dialog.
                    case R.id.tv_gift:
                        item.setCommodityNum(textNum1 + "");
                        item.setUnitState(unitstate);
                        setBottom();
                        if (TextUtils.equals("2", item.getIfcm())) {
                            showWeight(item);
                        }
                        break;
                }
            }

        });

        //设置可以获取焦点
        purchaseCountPop.setFocusable(true);
        purchaseCountPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // A PopupWindow holds a single soft-input mode, so this call replaces the one set just
        // above.
        purchaseCountPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        purchaseCountPop.setAnimationStyle(R.style.AnimBottom);

        purchaseCountPop.showAtLocation(iv_menu, Gravity.CENTER, 0, 0);
    }

    /**
     * Edits a row's pack weight in a dialog 90% as wide as the screen. Confirm writes
     * pack_goods_num and sets pack_goods_unit to the row's sunit_name.
     */
    private void showWeight(GoodsReserveBean.DatasBean data) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        // Prefills the weight entered last time, so reopening the dialog shows it.
        if (!TextUtils.isEmpty(data.getPack_goods_num())) {
            et_number.setText(data.getPack_goods_num());
        }
        tv_weight.setText(data.getSunit_name());
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims input to three decimals: in "1.2345" the dot is at index 1, so
                // substring(0, 5) gives "1.234". A leading dot gets a zero, so ".5" becomes "0.5".
                // setText re-enters this watcher, but the new text fails both tests, so it stops
                // there.
                String editable = s.toString();
                if (editable.contains(".")) {
                    String substring = editable.substring(editable.indexOf(".") + 1);
                    if (substring.length() > 3) {
                        String newStr = editable.substring(0, editable.indexOf(".") + 4);
                        et_number.setText(newStr);
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                if (editable.startsWith(".")) {
                    et_number.setText("0" + editable);
                    et_number.setSelection(et_number.getText().length());
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    String text = StringUtils.getText(et_number);
                    // Empty input keeps the dialog open with a prompt and changes nothing.
                    if (TextUtils.isEmpty(text)) {
                        NToast.shortToast(TransferGoodsListActivity.this, "请输入重量");
                        return;
                    }
                    data.setPack_goods_num(text);
                    data.setPack_goods_unit(data.getSunit_name());
                    // Redraws the list so the new weight shows.
                    adapter.setData(goodsList);
                    dialog.dismiss();
                }
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕0.9
        dialogWindow.setGravity(Gravity.CENTER); // 设置显示位置
        dialogWindow.setAttributes(p); // 设置生效
    }

    private void setBottom() {
        // Totals the quantities of the rows with a valid quantity: rows of "2.0" and "1.5" give
        // 3.5, shown through subZeroAndDot with the unit suffix. Runs after each quantity edit and
        // each load.
        double sumNumber = 0;
        for (GoodsReserveBean.DatasBean datasBean : goodsList) {
            if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                sumNumber += StringUtils.str2Double(datasBean.getCommodityNum());
            }
        }
        tv_goods_number.setText(StringUtils.subZeroAndDot(sumNumber + "") + "件");
    }

    /**
     * Posts the page, filters and both warehouses and asks for ten rows per page. A true
     * isLoadRrefresh replaces goodsList; false appends to it.
     */
    private void getGoodsList(boolean isLoadRrefresh) {

        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", page);
        map.put("site_id", outWarehouse.getSite_id());//大区id
        map.put("key", search);//搜索关键字
        map.put("store_id", outWarehouse.getId());//分仓id
        map.put("brand", brandId);//品牌
        map.put("food_type", classifyId);//类别
        map.put("in_site_id", inWarehouse.getSite_id());//大区id
        map.put("in_store_id", inWarehouse.getId());//分仓id

        OkManager.getInstance().doPost(this, "https://api.example/api.php/getGoodsStorehouseList ", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {

            @Override
            public void ok(ResultData<GoodsReserveBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200") && resultData.getData() != null) {
                    // A refresh clears the list first; the picks are kept in selectGoods.
                    if (isLoadRrefresh) {
                        sr_refresh.finishRefresh();
                        goodsList.clear();
                    } else
                        sr_refresh.finishLoadMore();
                    goodsList.addAll(resultData.getData().getDatas());
                    // Load-more trace: goodsList [S, A, B] plus page [C, S] becomes [A, B, C] once
                    // every S row is removed, then [S, A, B, C]. Picks stay first with no
                    // duplicates.
                    removeSameData(goodsList);
                    goodsList.addAll(0, selectGoods);
                    // Runs on every load, re-applying the caller's quantities and unit states to
                    // rows with a matching goods_id.
                    if (goodsBean != null) {
                        for (GoodsReserveBean.DatasBean goods : goodsBean.getDatas()) {
                            for (GoodsReserveBean.DatasBean vo : goodsList) {
                                if (TextUtils.equals(goods.getGoods_id(), vo.getGoods_id())) {
                                    vo.setCommodityNum(goods.getCommodityNum());
                                    vo.setUnitState(goods.getUnitState());
                                }
                            }
                        }
                    }
                    setBottom();
                    if (goodsList != null) {
                        adapter.setData(goodsList);
                    }
                } else {
                    if (isLoadRrefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                        // Undoes the increment from onLoadMore so the next scroll asks for the
                        // same page again; a failed page 3 leaves page at 2.
                        page = page - 1;
                    }
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });

    }

    //弹出筛选条件框
    private void showScreen() {
        // The popup is built once and reused. Each filter change saves the current picks into
        // selectGoods, then reloads page 1.
        if (screenPop == null) {
            screenPop = new ScreenBrandAndClassPopup(this, "", SpUtil.getString(this, "userId"));
            screenPop.setClickListener(new ScreenBrandAndClassPopup.ClickListener() {
                @Override
                public void clickBrand(String id) {
                    saveSelectGoods();
                    page = 1;
                    brandId = id;
                    getGoodsList(true);
                }

                @Override
                public void clickClassify(String id) {
                    saveSelectGoods();
                    page = 1;
                    classifyId = id;
                    getGoodsList(true);

                }

                @Override
                public void clickReset() {
                    saveSelectGoods();
                    page = 1;
                    brandId = "";
                    classifyId = "";
                    getGoodsList(true);
                }
            });
        }

        if (!screenPop.isShowing()) {
            screenPop.showAsDropDown(iv_menu, 0, 0);
        }
    }

    /**
     * Copies goods with a valid quantity into selectGoods. Skipped while goodsList is still empty,
     * so the picks passed in are kept before the first load.
     */
    private void saveSelectGoods() {
        if (goodsList.isEmpty()) {
            return;
        }
        selectGoods.clear();
        for (GoodsReserveBean.DatasBean datasBean : goodsList) {
            if (StringUtils.isTruePrice(datasBean.getCommodityNum())) {
                selectGoods.add(datasBean);
            }
        }
    }

    /**
     * Drops from allList every row whose goods_id equals that of any entry in selectGoods. Matches
     * are gathered first and removed afterwards, because removing during the for-each loop would
     * throw ConcurrentModificationException. Each row's goods_id must be non-null.
     */
    private void removeSameData(List<GoodsReserveBean.DatasBean> allList) {
        List sameData = new ArrayList();
        for (GoodsReserveBean.DatasBean data : allList) {
            for (GoodsReserveBean.DatasBean datasBean : selectGoods) {
                if (data.getGoods_id().equals(datasBean.getGoods_id())) {
                    sameData.add(data);
                }
            }
        }
        allList.removeAll(sameData);
    }
}
