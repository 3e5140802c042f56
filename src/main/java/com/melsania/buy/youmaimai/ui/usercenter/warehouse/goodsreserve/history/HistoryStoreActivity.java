/*
 * Shows a paged list of warehouse stock as of a chosen day, filtered by site, warehouse, search
 * key and an optional inbound or outbound screen. Loading is chained: initData stores today's
 * date, getSite fills the site list with a leading all-sites entry, getWarehouseData fills the
 * warehouse strip and calls autoRefresh, and the refresh listener then calls getGoods(true). Every
 * filter change resets page to 1 and goes through getGoods, which reads the shared fields siteId,
 * warehouseId, key, screen and startTime at the moment it is called. The last response is kept in
 * dataList so the summary row and the movement dialog can read its totals.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail.GoodsReserveDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all filter state in plain fields; ids are strings, and "0" is the id getSite gives its
 * all-sites entry and the value warehouseId is reset to when no warehouse is picked.
 */
public class HistoryStoreActivity extends BaseActivity {


    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;

    /**
     * Drives the horizontal rv_site strip, which lists the warehouses of the current site rather
     * than the sites themselves.
     */
    WarehouseNameAdapter warehouseNameAdapter;
    /**
     * Attached only to the list inside the popup built by showSitePop; its click handler is what
     * changes siteId.
     */
    SiteNameBigAdapter siteNameAdapter;
    /**
     * Holds the most recently created site popup so the site click handler and onDestroy can
     * dismiss it.
     */
    CommonPopupWindow warehousePop;
    AlertDialog tipDialog;
    /**
     * Shared with warehouseNameAdapter and replaced wholesale by getWarehouseData when a response
     * arrives.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Starts at "0", the same id as the prepended all-sites entry, so requests sent before any
     * choice carry that value.
     */
    String siteId = "0";
    String warehouseId = "0";
    /**
     * Replaced wholesale by getSite, which also hands the new list to siteNameAdapter.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    SiteListBean.DatasBean siteBean;
    /**
     * 1-based page number sent to getGoods; every filter change resets it to 1 and load more
     * raises it by one.
     */
    int page = 1;
    String key = "";
    GoodsReserveAdapter adapter;
    List<GoodsReserveBean.DatasBean> goodsList = new ArrayList<>();
    // 筛选: "1" 出库不为0, "2" 入库不为0
    String screen = "";
    /**
     * Last successful getGoods response, read by showDetail for its per-type movement counts; null
     * until the first load succeeds.
     */
    GoodsReserveBean dataList;
    BottomPopUpRecyclerDialog dialog;
    String endTime;
    /**
     * Holds the chosen day in the form returned by TimeUtils.date2Second, which is what the goods
     * query and the detail screen receive.
     */
    String startTime;

    /**
     * Read once in initListener from shared preferences and passed to GoodsReserveAdapter; empty
     * until then.
     */
    private String open_batch_cost_algorithm = "";

    /**
     * Supplies the layout id for the base activity to inflate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_store;
    }

    /**
     * Wires adapters and listeners for the warehouse strip, the goods list, search and
     * pull-to-refresh; no request is sent from here.
     */
    @Override
    protected void initListener() {
        setTitle("历史库存");
        // Has to be read before GoodsReserveAdapter is built further down, because the adapter
        // takes this value at construction.
        open_batch_cost_algorithm = SpUtil.getString(mContext, "open_batch_cost_algorithm");
        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Selecting a warehouse hides the site underline, marks only that row checked, stores its
        // bean and id, and reloads page 1 for that warehouse.
        warehouseNameAdapter.setOnItemClickListener((view, i) -> {
            v_site_line.setVisibility(View.GONE);
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseList.get(i).setChecked(true);
            warehouseBean = warehouseList.get(i);
            warehouseId = warehouseList.get(i).getId();
            warehouseNameAdapter.notifyDataSetChanged();
            page = 1;
            getGoods(true);
        });

        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // Choosing a site reloads warehouses only while the popup is showing; getWarehouseData
        // then resets warehouseId to "0" and triggers a goods refresh.
        siteNameAdapter.setOnItemClickListener((view, i) -> {
            siteBean = siteList.get(i);
            siteId = siteBean.getId();
            tv_site.setText(siteList.get(i).getSite_short_name());
            try {
                if (warehousePop != null && warehousePop.isShowing()) {
                    warehousePop.dismiss();
                    getWarehouseData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // The horizontal strip shows warehouses; the site adapter is attached only inside the
        // popup.
        rv_site.setAdapter(warehouseNameAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));

        // The editor action takes the trimmed text as the new key and reloads from page 1;
        // returning false leaves the default editor handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                key = et_search.getText().toString().trim();
                page = 1;
                getGoods(true);
                AppKeyBoardMgr.hideKeybord(et_search);
                return false;
            }
        });

        adapter = new GoodsReserveAdapter(this, goodsList, warehouseId, open_batch_cost_algorithm);

        // One listener serves several child views of a row, told apart by view id.
        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                GoodsReserveBean.DatasBean bean = goodsList.get(position);
                switch (view.getId()) {
                    case R.id.tv_big_unit:
                        bean.setSelectSmall(false);
                        // Sends payload 1 with the change notification for this position only, so
                        // the adapter can update just the unit display.
                        adapter.notifyItemChanged(position, 1);
                        break;
                    case R.id.tv_small_unit:
                        bean.setSelectSmall(true);
                        adapter.notifyItemChanged(position, 1);
                        break;
                    case R.id.ll_content:
                        // startTime is passed in its seconds form from date2Second, and siteBean
                        // or warehouseBean stay null if the user never picked one.
                        startActivity(new Intent(mContext, GoodsReserveDetailActivity.class)
                                .putExtra("goods", bean)
                                .putExtra("siteBean", siteBean)
                                .putExtra("warehouseBean", warehouseBean)
                                .putExtra("store_start_time", startTime));
                        break;
                    case R.id.tv_site:
                    case R.id.iv_show1:
                        getReserveDetail(bean);
                        break;
                }

            }
        });
        rv_list.setAdapter(adapter);

        // Refresh restarts at page 1 and replaces the list; load more asks for the next page and
        // appends to it.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoods(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getGoods(false);
            }
        });
    }


    /**
     * Posts the goods, site and warehouse ids and, on code "200" with data, shows the per-location
     * counts in a GoodsNumberDialog; any other response leaves the screen unchanged.
     */
    private void getReserveDetail(GoodsReserveBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", bean.getG_id());
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        OkManager.getInstance().doPost(HistoryStoreActivity.this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    showDetailPop(data.getData().getDatas());
                }
            }
        });
    }

    private void showDetailPop(List<GoodsNumberBean.DatasBean> listBeans) {
        new GoodsNumberDialog(this, listBeans).show();
    }

    /**
     * Builds a page path whose query carries the goods id, the stored sid and userName, and two
     * prices from StringUtils.getPrice, which receives price_on converted to an int by str2Int.
     */
    private void share(GoodsReserveBean.DatasBean bean) {
        ShareUtils.produceShare(this, "pages/notice/authorization/authorization?" + "protype=2&proid="
                        + bean.getId() + "&sid=" + SpUtil.getString(this, "sid") + "&supname="
                        + SpUtil.getString(this, "userName")
                        + "&fxsprice=" + StringUtils.getPrice(bean.getSprice(), StringUtils.str2Int(bean.getPrice_on()), bean.getStan_sprice())
                        + "&fxbprice=" + StringUtils.getPrice(bean.getBprice(), StringUtils.str2Int(bean.getPrice_on()), bean.getStan_bprice())
                , "http://shop.example/upload/public_image/salelist.png");
    }

    /**
     * Dismisses a still-open site popup and clears the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (warehousePop != null) {
            if (warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
            warehousePop = null;
        }
    }


    /**
     * Creates a new drop-down under tv_site on every call, reusing siteNameAdapter;
     * measureWidthAndHeight sizes the view first so the wrap-content popup has its dimensions.
     */
    private void showSitePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this, RecyclerView.VERTICAL, R.color.gray_626669));
        rv_list.setAdapter(siteNameAdapter);

        CommonPopupWindow.measureWidthAndHeight(view);
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        warehousePop.showAsDropDown(tv_site, 0, 0);
    }


    /**
     * Shows today's date, stores its seconds form in startTime, then starts the site, warehouse
     * and goods chain.
     */
    @Override
    protected void initData() {
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_start_time.setText(time);
        startTime = TimeUtils.date2Second(time);
        getSite();
    }

    /**
     * Requests sites with type "2"; on success prepends an entry named 全部站点 with id "0", so
     * position 0 in the popup maps to siteId "0". A null list stops the chain, so neither
     * warehouses nor goods are loaded.
     */
    private void getSite() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(HistoryStoreActivity.this, "https://shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    siteList = data.getData().getDatas();
                    if (siteList != null) {
                        SiteListBean.DatasBean site = new SiteListBean.DatasBean();
                        site.setSite_short_name("全部站点");
                        site.setId("0");
                        siteList.add(0, site);
                        siteNameAdapter.setData(siteList);

                        getWarehouseData();
                    }
                }
            }
        });
    }

    /**
     * Loads a single page of up to 50 warehouses for siteId, so any further warehouses do not
     * appear in the strip. Success resets warehouseId to "0" and calls autoRefresh, whose
     * onRefresh runs getGoods(true).
     */
    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("per", "50");
        map.put("page", "1");
        OkManager.getInstance().doPost(HistoryStoreActivity.this, "https://shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    warehouseList = data.getData().getDatas();
                    if (warehouseList != null) {
                        warehouseId = "0";
                        warehouseNameAdapter.setData(warehouseList);
                        sr_refresh.autoRefresh();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_menu, R.id.tv_site, R.id.ll_bottom, R.id.iv_menu_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_site:
                // A visible v_site_line means the site-wide view is active, so the tap opens the
                // site popup; otherwise the tap returns to site-wide by unchecking every warehouse
                // and reloading with warehouseId "0".
                if (v_site_line.isShown()) {
                    showSitePop();
                } else {
                    v_site_line.setVisibility(View.VISIBLE);
                    for (WarehouseListBean.DatasBean bean : warehouseList) {
                        bean.setChecked(false);
                    }
                    warehouseNameAdapter.notifyDataSetChanged();
                    warehouseId = "0";
                    page = 1;
                    getGoods(true);
                }
                break;
            case R.id.ll_bottom:
                // The movement dialog has content only once an in or out screen is chosen, so taps
                // before that do nothing.
                if (!TextUtils.isEmpty(screen)) {
                    showDetail();
                }
                break;
            case R.id.iv_menu_right:
                showScreen();
                break;
            case R.id.iv_menu:
                // The picked date is formatted, shown, then converted with date2Second, so
                // startTime briefly holds the display text before the seconds value; a null date
                // changes nothing.
                new TimePickerBuilder(HistoryStoreActivity.this, (date, v) -> {
                            if (date != null) {
                                startTime = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                                tv_start_time.setText(startTime);
                                startTime = TimeUtils.date2Second(startTime);
                                page = 1;
                                getGoods(true);
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }

    /**
     * Fills a four-row dialog of case and bag counts from dataList, for screen "1" as outbound or
     * "2" as inbound; with dataList null only the date line is set.
     */
    private void showDetail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_reserve, null);
        builder.setView(view);
        builder.setCancelable(true);
        // These locals shadow the bound fields of the same names, which is why the warehouse label
        // is read through this.tv_site.
        TextView tv_title, tv_site, tv_time, tv_left_1, tv_left_2, tv_left_3, tv_left_4, tv_right_1, tv_right_2, tv_right_3, tv_right_4;
        Button btn_know;
        tv_title = view.findViewById(R.id.tv_title);
        tv_site = view.findViewById(R.id.tv_site);
        tv_time = view.findViewById(R.id.tv_time);
        tv_left_1 = view.findViewById(R.id.tv_left_1);
        tv_left_2 = view.findViewById(R.id.tv_left_2);
        tv_left_3 = view.findViewById(R.id.tv_left_3);
        tv_left_4 = view.findViewById(R.id.tv_left_4);

        tv_right_1 = view.findViewById(R.id.tv_right_1);
        tv_right_2 = view.findViewById(R.id.tv_right_2);
        tv_right_3 = view.findViewById(R.id.tv_right_3);
        tv_right_4 = view.findViewById(R.id.tv_right_4);

        btn_know = view.findViewById(R.id.btn_know);
        // Dismisses through the tipDialog field, which is assigned further down before the button
        // can be tapped.
        btn_know.setOnClickListener(view12 -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
        tv_time.setText("查询日期:" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE));
        if (dataList != null) {
            if (TextUtils.equals("1", screen)) {
                tv_title.setText("出库明细");
                tv_site.setText("出库仓库:" + StringUtils.getText(this.tv_site));
                tv_left_1.setText("销售出库:");
                // Each row joins a big and a small count, e.g. 5 and 2 give "5箱2袋".
                tv_right_1.setText(dataList.getOut_store_big_num_sale() + "箱" + dataList.getOut_store_small_num_sale() + "袋");
                tv_left_2.setText("调拨出库:");
                tv_right_2.setText(dataList.getOut_store_big_num_allocation() + "箱" + dataList.getOut_store_small_num_allocation() + "袋");
                tv_left_3.setText("采购退货出库:");
                tv_right_3.setText(dataList.getOut_store_big_num_purchase_return() + "箱" + dataList.getOut_store_small_num_purchase_return() + "袋");
                tv_left_4.setText("报损出库:");
                tv_right_4.setText(dataList.getOut_store_big_num_lose() + "箱" + dataList.getOut_store_small_num_lose() + "袋");
            }
            if (TextUtils.equals("2", screen)) {
                tv_title.setText("入库明细");
                tv_site.setText("入库仓库:" + StringUtils.getText(this.tv_site));
                tv_left_1.setText("采购入库:");
                tv_right_1.setText(dataList.getIn_store_big_num_purchase() + "箱" + dataList.getIn_store_small_num_purchase() + "袋");
                tv_left_2.setText("调拨入库:");
                tv_right_2.setText(dataList.getIn_store_big_num_allocation() + "箱" + dataList.getIn_store_small_num_allocation() + "袋");
                tv_left_3.setText("销售退货出库:");
                tv_right_3.setText(dataList.getIn_store_big_num_sale_return() + "箱" + dataList.getIn_store_small_num_sale_return() + "袋");
                tv_left_4.setText("报溢入库:");
                tv_right_4.setText(dataList.getIn_store_big_num_overflow() + "箱" + dataList.getIn_store_small_num_overflow() + "袋");
            }
        }
        tipDialog = builder.create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }


    /**
     * Offers two screens, the first built with an extra true flag. Picking one sets screen and the
     * header labels, then autoRefresh reloads page 1 with that out_stock value and the sheet is
     * dismissed.
     */
    private void showScreen() {
        List<NoOpenBean> list = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter adapter = new BottomPopUpRecyclerDialogAdapter(this, list);
        list.add(new NoOpenBean("出库不为0的商品", "快速筛选今天有出库的商品", true));
        list.add(new NoOpenBean("入库不为0的商品", "快速筛选今天有入库的商品"));
        adapter.setData(list);
        adapter.setOnItemClickListener((view, pos) -> {
            switch (pos) {
                case 0:
                    screen = "1";
                    tv_left.setText("出库商品");
                    tv_right.setText("出库数量");
                    break;
                case 1:
                    screen = "2";
                    tv_left.setText("入库商品");
                    tv_right.setText("入库数量");
                    break;
            }
            page = 1;
            sr_refresh.autoRefresh();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setTitle("筛选")
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");

    }

    /**
     * Fetches 10 goods per page using the current filter fields; isRefresh decides whether the
     * list is cleared and which refresh indicator is finished.
     */
    private void getGoods(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        map.put("key", key);
        map.put("per", "10");
        // page is put in as an int, while every other value is a string.
        map.put("page", page);
        // screen is sent as out_stock; the empty string is sent when no movement screen has been
        // chosen.
        map.put("out_stock", screen);
        map.put("store_start_time", startTime);
        OkManager.getInstance().doPost(HistoryStoreActivity.this, "https://shop.example/api.php/getHistoryGoodsStorehouseList  ", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveBean> data) throws Exception {
                // On a non-200 code or missing data the indicator is still finished so the spinner
                // stops, while the list and totals keep their previous values.
                if (!data.getHead().getCode().equals("200") || data.getData() == null) {
                    if (isRefresh)
                        sr_refresh.finishRefresh();
                    else
                        sr_refresh.finishLoadMore();
                }
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    dataList = data.getData();
                    if (isRefresh) {
                        // Clearing only once the response is in keeps the old rows visible until
                        // the new ones replace them.
                        goodsList.clear();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    // Default summary: total stock as cases and bags, e.g. "12箱3袋", and total cost
                    // with 元 appended only when isTruePrice accepts it, otherwise the raw text.
                    tv_number.setText(dataList.getGoods_big_num_all() + "箱" + dataList.getGoods_small_num_all() + "袋");
                    if (StringUtils.isTruePrice(dataList.getCost_all())) {
                        tv_price.setText(dataList.getCost_all() + "元");
                    } else {
                        tv_price.setText(dataList.getCost_all());
                    }
                    // With a screen active the summary is overwritten by the count of matching
                    // goods, e.g. "8个", and the moved quantity in cases and bags.
                    if (TextUtils.equals("1", screen) || TextUtils.equals("2", screen)) {
                        tv_number.setText(dataList.getGoods_count() + "个");
                        tv_price.setText(dataList.getGoods_detail_logs_big_num_all() + "箱" + dataList.getGoods_detail_logs_small_num_all() + "袋");
                    }
                    // Appends in both modes; after a refresh the list was emptied above, so page 2
                    // rows from load more land behind page 1.
                    goodsList.addAll(dataList.getDatas());
                    if (goodsList != null) {
                        adapter.setData(goodsList);
                    }
                }
            }
        });
    }


}
