/*
 * Shows a paged goods-inventory list, in on-way mode by default, filtered by site, warehouse,
 * search key and entry state, and hosts the opening-balance setup flow. Loading is chained:
 * initData calls getSite, which calls getWarehouseData, which fires the refresh layout's
 * autoRefresh; onRefresh then resets page and calls getGoods(true). getGoods reads the shared
 * fields siteId, warehouseId, key, page, is_input, onWay and inputType, which every selection
 * handler sets before resetting page to 1 and reloading. The opening-balance path runs through tip
 * and choice dialogs to server posts that mark the store opened locally and close the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.StoreTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail.GoodsReserveDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.history.HistoryStoreActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.ComputerInputTipActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.SelectInputActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.popupwindow.AutoHidePop;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 在途库存
 */

public class OnWayListActivity extends BaseActivity {
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_number)
    TextView tv_number;//数量
    @BindView(R.id.tv_price)
    TextView tv_price;//价格

    //站点和仓库
    WarehouseNameAdapter warehouseNameAdapter;
    WarehouseNameAdapter typeAdapter;
    /**
     * Sent as site_id until a site is picked; "0" matches the synthetic all-sites entry that
     * getSite puts at the head of siteList.
     */
    String siteId = "0";
    /**
     * "0" means no single warehouse is chosen. The opening-entry handler refuses input while it is
     * "0", and both the site tab tap and getWarehouseData reset it to "0".
     */
    String warehouseId = "0";
    /**
     * Rebuilt on each showSitePop call. The site item handler reloads warehouses only while this
     * popup is showing, and onDestroy dismisses it and drops the reference.
     */
    CommonPopupWindow warehousePop;
    /**
     * Replaced wholesale by getSite's response, so the new list has to be handed to
     * siteNameAdapter through setData.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    SiteNameBigAdapter siteNameAdapter;
    /**
     * 1-based page for getGoods. Load-more raises it, and a failed load-more lowers it again so
     * that page is requested once more.
     */
    int page = 1;
    GoodsReserveAdapter adapter;
    /**
     * Shared with the goods adapter, and the adapter callbacks' positions index into it. A refresh
     * clears it and a load-more appends to it.
     */
    List<GoodsReserveBean.DatasBean> goodsList = new ArrayList<>();
    /**
     * getWarehouseData reassigns this field; the handlers loop over the field itself, so they
     * always see the latest list.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    SiteListBean.DatasBean siteBean;
    /**
     * Stays null until a warehouse item is tapped, and is not cleared when warehouseId is reset to
     * "0".
     */
    WarehouseListBean.DatasBean warehouseBean;
    String key = "";//搜索
    boolean onWay = true;//是否是在途
    String inputType = "0";//0开账 1期初
    String is_input = "0";//0查全部 1已录入 2未录入
    StoreTypeBean storeTypeBean;
    /**
     * Set to true only when a warehouse response holds at least one entry; tvMenuClick branches on
     * it.
     */
    boolean hadWare = false;
    /**
     * When set, getIsOpenStore's callback replays tvMenuClick once and clears it, so a menu tap
     * can wait for the store-type reply.
     */
    boolean menuClick = false;//点击了开账

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_onway_list;
    }

    /**
     * The red underline under the site tab doubles as state: visible means the whole site is
     * listed, gone means one warehouse is chosen. A tap while it is visible opens the site
     * chooser. Otherwise the tap returns to site scope: it unchecks all warehouses, resets
     * warehouseId and reloads page 1.
     */
    @OnClick({R.id.tv_site, R.id.tv_menu, R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_site:
                if (v_site_line.isShown()) {
                    showSitePop();
                } else {
                    v_site_line.setVisibility(View.VISIBLE);
                    for (WarehouseListBean.DatasBean datasBean : warehouseList) {
                        datasBean.setChecked(false);
                    }
                    warehouseNameAdapter.notifyDataSetChanged();
                    warehouseId = "0";
                    page = 1;
                    getGoods(true);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        // Read before the goods adapter is built at the constructor call below, because the flag
        // is passed to that constructor.
        open_batch_cost_algorithm = SpUtil.getString(mContext, "open_batch_cost_algorithm");
        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        setTitle("在途库存");

        //仓库名称
        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Makes the tapped warehouse the only checked one and stores its bean and id together,
        // then hides the site underline and reloads from page 1.
        warehouseNameAdapter.setOnItemClickListener((itemView, position) -> {
            v_site_line.setVisibility(View.GONE);
            for (WarehouseListBean.DatasBean datasBean : warehouseList) {
                datasBean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseBean = warehouseList.get(position);
            warehouseId = warehouseList.get(position).getId();
            warehouseNameAdapter.notifyDataSetChanged();
            page = 1;
            getGoods(true);
        });
        rv_site.setAdapter(warehouseNameAdapter);
        //商品列表
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        // warehouseBean has not been assigned yet during setup, so the adapter receives
        // warehouseId's current value. That value is passed only once, at construction.
        adapter = new GoodsReserveAdapter(this, goodsList, warehouseBean != null ? warehouseBean.getId() : warehouseId, open_batch_cost_algorithm);
        rv_list.setAdapter(adapter);
        //录入期初
        adapter.setUpload((itemView, position) -> {
            // warehouseId becomes non-"0" only in the warehouse click handler, which sets
            // warehouseBean in the same step. Because of the short circuit, the second test reads
            // the bean picked there.
            if (TextUtils.equals(warehouseId, "0") || TextUtils.equals("0", warehouseBean.getId())) {
                NToast.shortToast(OnWayListActivity.this, "站点下不允许录入期初，请选择仓库");
            } else {
                upOpenNumber(goodsList.get(position));
            }
        });
        // Dispatches on the id of the tapped child view. Opening a detail screen needs both input
        // mode off and PermissionUtil.isOpenStore().
        adapter.setOnItemClickListener((itemView, position) -> {
            GoodsReserveBean.DatasBean datasBean = goodsList.get(position);
            switch (itemView.getId()) {
                case R.id.ll_content:
                    if (!adapter.isInput() && PermissionUtil.isOpenStore()) {
                        // In on-way mode only the goods item is passed; the stock detail screen
                        // also gets the current site and warehouse beans, and either bean may
                        // still be null.
                        if (onWay) {
                            startActivity(new Intent(this, OnWayActivity.class)
                                    .putExtra("goods", datasBean)
                            );
                        } else {
                            startActivity(new Intent(this, GoodsReserveDetailActivity.class)
                                    .putExtra("goods", datasBean)
                                    .putExtra("siteBean", siteBean)
                                    .putExtra("warehouseBean", warehouseBean));
                        }
                    }
                    break;
                // The icon and the site text share one action: fetching per-site stock for the
                // item. It runs only outside input mode and outside on-way mode.
                case R.id.iv_show1:
                case R.id.tv_site://补充站点
                    if (adapter.isInput() || !PermissionUtil.isOpenStore()) break;
                    if (!onWay) {
                        getReserveDetail(datasBean);
                    }
                    break;
                // Toggles the item between basic and large unit. The refresh passes a payload, so
                // only a partial rebind of that row is requested.
                case R.id.tv_unit_center://切换单位
                    if (!datasBean.isSelectSmall()) {
                        datasBean.setSelectSmall(true);
                        NToast.shortToast(this, "已切换为基本单位");
                    } else {
                        datasBean.setSelectSmall(false);
                        NToast.shortToast(this, "已切换为大单位");
                    }
                    adapter.notifyItemChanged(position, 1);
                    break;
            }
        });
        //下拉刷新
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!onWay) {
                    page++;
                    getGoods(false);
                } else {
                    sr_refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoods(true);
            }
        });

        //站点
        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // Updates the current site and its label. The warehouse list is reloaded only if the
        // chooser popup is open; that reload then auto-refreshes the goods list.
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            siteBean = siteList.get(position);
            siteId = siteBean.getId();
            tv_site.setText(siteList.get(position).getSite_short_name());
            try {
                if (warehousePop != null) {
                    if (warehousePop.isShowing()) {
                        warehousePop.dismiss();
                        getWarehouseData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Any editor action runs the search with the trimmed text and starts again from page 1.
        // Returning false leaves the default action handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = et_search.getText().toString().trim();
                page = 1;
                getGoods(true);
                AppKeyBoardMgr.hideKeybord(et_search);
                return false;
            }
        });
        // The extra may be absent. TextUtils.equals returns false for null, so only "1" turns on
        // input mode, and a null inputType makes getGoods use the standard list.
        inputType = mIntent.getStringExtra("inputType");
        if (TextUtils.equals("1", inputType)) {
            adapter.setInput(true);
            setTitle("录入期初库存");
            tv_confirm.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dismissing here keeps the popup window from staying attached after the activity is gone.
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
     * Builds a page path whose query carries the goods id, the stored sid and userName, and two
     * prices. StringUtils.getPrice computes each price from the item's price fields and its
     * price_on flag.
     */
    private void share(GoodsReserveBean.DatasBean datasBean) {
        ShareUtils.produceShare(this, "pages/notice/authorization/authorization?protype=2&proid=" + datasBean.getId() + "&sid=" + SpUtil.getString(this, "sid") + "&supname=" + SpUtil.getString(this, "userName") + "&fxsprice=" + StringUtils.getPrice(datasBean.getSprice(), StringUtils.str2Int(datasBean.getPrice_on()), datasBean.getStan_sprice()) + "&fxbprice=" + StringUtils.getPrice(datasBean.getBprice(), StringUtils.str2Int(datasBean.getPrice_on()), datasBean.getStan_bprice()), "http://api.store.example/upload/public_image/salelist.png");

    }


    @Override
    protected void initData() {
        getSite();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Branches on hadWare and on the menu's current label. With a warehouse, the "期初开账" label
     * shows the tips unless they were dismissed with remember, "期初录入" acts by store_initial_style,
     * and any other label opens history. Without a warehouse, only the history label does anything
     * beyond a hint popup. Nothing happens for "期初录入" while storeTypeBean is null.
     */
    private void tvMenuClick() {
        if (hadWare) {
            if (TextUtils.equals("期初开账", StringUtils.getText(tv_menu))) {
                if (!SpUtil.getBoolean(this, "open_store_tip", false)) {
                    showTips();
                } else {
                    showSelect();
                }

            } else if (TextUtils.equals("期初录入", StringUtils.getText(tv_menu))) {
                // The style checks are separate ifs, but the values exclude each other, so at most
                // one branch runs.
                if (storeTypeBean != null) {
                    if (TextUtils.equals("0", storeTypeBean.getStore_initial_style())) {
                        showTips();
                    }
                    if (TextUtils.equals("1", storeTypeBean.getStore_initial_style())) {
                        // Switches this screen into in-list entry mode. inputType "1" makes
                        // getGoods use the opening-goods list whenever onWay is false.
                        tv_confirm.setVisibility(View.VISIBLE);
                        iv_menu.setVisibility(View.VISIBLE);
                        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_screen_white));
                        tv_menu.setVisibility(View.GONE);
                        setTitle("期初库存录入");
                        adapter.setInput(true);
                        inputType = "1";
                        getGoods(true);
                    }
                    if (TextUtils.equals("2", storeTypeBean.getStore_initial_style())) {
                        startActivity(new Intent(mContext, ComputerInputTipActivity.class));
                    }
                    if (TextUtils.equals("3", storeTypeBean.getStore_initial_style())) {
                        showOpenTip();
                    }
                }
            } else {
                startActivity(new Intent(this, HistoryStoreActivity.class));
            }
        } else {
            if (TextUtils.equals("历史库存", StringUtils.getText(tv_menu))) {
                startActivity(new Intent(this, HistoryStoreActivity.class));
            } else {
                AutoHidePop pop = new AutoHidePop(this, tv_menu, "新建仓库后才能录入期初开账");
                // Below Android N the hint drops down from the menu. From N on it is placed at
                // screen coordinates: for a menu at x=900 with width 120, the popup goes to x=660,
                // just under the menu's bottom edge.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    pop.showAsDropDown(tv_menu);
                } else {
                    int[] location = new int[2];
                    tv_menu.getLocationOnScreen(location);
                    int y = location[1];
                    int x = location[0];
                    pop.showAtLocation(tv_menu, Gravity.NO_GRAVITY, x - tv_menu.getWidth() * 2, y + tv_menu.getHeight());
                }
            }
        }
    }

    /**
     * Asks for confirmation before opening the accounts; OK calls openWarehouse.
     */
    private void showOpenTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请仔细核实所有仓库期初数据输入完毕！\n");
        // Captured after the first sentence, so the red span covers exactly that sentence plus its
        // newline. SPAN_EXCLUSIVE_INCLUSIVE would also extend the span over text inserted at its
        // end.
        int length1 = builder.length();
        builder.append("\n一旦开账，期初数量将不可修改，出入库单据将开始加减库存。");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
        builder.setSpan(redSpan, 0, length1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        CustomBaseDialog dialog = new CustomBaseDialog(this, builder, "确认", "取消", "确认开账吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                openWarehouse();
            }
        });
        dialog.show();
    }

    /**
     * Explains the two opening methods. OK saves the remember choice under "open_store_tip", which
     * tvMenuClick checks to skip this dialog later, and then moves on to showSelect.
     */
    private void showTips() {
        String s = "" +
                "1、开账前需要上传全部商品\n" +
                "\n" +
                "2、创建仓库后，只有进行期初开账，才能启用库存管理。\n" +
                "\n" +
                "3、期初开账分两种情况\n" +
                "直接开账：默认所有商品期初库存为0\n" +
                "录入期初：将当前商品库存数量录入后开账\n" +
                "\n" +
                "4、一旦开账，所有的出入库单据将会在期初数据的基础上开始加减库存。";
        CustomBaseDialog dialog = new CustomBaseDialog(this, s, "知道了", "", "期初开账的重要说明");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                SpUtil.putBoolean(mContext, "open_store_tip", dialog.getRemember());
                dialog.dismiss();
                showSelect();
            }
        });
        dialog.show();
        dialog.setRemember();
    }

    /**
     * The two checkboxes are made mutually exclusive by hand; tapping the one already checked
     * keeps it checked. OK needs one choice: entry opens SelectInputActivity, and direct opening
     * asks for a number in showInput.
     */
    private void showSelect() {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.dialog_select_input_open_store, null);
        CheckBox cb_next = view.findViewById(R.id.cb_next);
        CheckBox cb_input = view.findViewById(R.id.cb_input);
        cb_next.setOnClickListener(v -> {
            cb_next.setChecked(true);
            cb_input.setChecked(false);
        });
        cb_input.setOnClickListener(v -> {
            cb_input.setChecked(true);
            cb_next.setChecked(false);
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (cb_input.isChecked() || cb_next.isChecked()) {
                dialog.dismiss();
                if (cb_input.isChecked()) {
                    startActivity(new Intent(this, SelectInputActivity.class));
                } else {
                    showInput();
                }
            } else {
                NToast.shortToast(this, "请选择方式");
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Only checks that the text is not empty; the number goes to upInputNumber as a string, with
     * no parsing here.
     */
    private void showInput() {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.dialog_input_open_store, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            EditText et_number = view.findViewById(R.id.et_number);
            String number = StringUtils.getText(et_number);
            if (!TextUtils.isEmpty(number)) {
                dialog.dismiss();
                upInputNumber(number);
            } else {
                NToast.shortToast(this, "数量不能为空");
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Stores store_if_open_account in preferences. For "1" or "2" it shows the more icon;
     * otherwise it sets the menu label from store_initial_style ("0" gives "期初开账", anything else
     * "期初录入"). The pending tap is replayed last, because tvMenuClick reads that label.
     */
    private void getIsOpenStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getStoreInputStyle  ", params, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    storeTypeBean = data.getData();
                    SpUtil.putString(mContext, "is_open_store", storeTypeBean.getStore_if_open_account());
                    if (TextUtils.equals("1", storeTypeBean.getStore_if_open_account()) || TextUtils.equals("2", storeTypeBean.getStore_if_open_account())) {
                        iv_menu.setVisibility(View.VISIBLE);
                        iv_menu.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_more_white));
                    } else {
                        if (TextUtils.equals("0", storeTypeBean.getStore_initial_style())) {
                            tv_menu.setText("期初开账");
                        } else {
                            tv_menu.setText("期初录入");
                        }
                    }
                    if (menuClick) {
                        tvMenuClick();
                        menuClick = false;
                    }
                }
            }
        });
    }

    /**
     * On success it finishes the screen and then saves the open flag. finish() only requests
     * closing, so the preference write after it still runs.
     */
    private void storeIsOpen() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/ifStoreOpenAccount", params, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    finish();
                    SpUtil.putString(mContext, "is_open_store", data.getData().getStore_if_open_account());
                }
            }
        });
    }

    /**
     * Always shows the server message. On success it marks the store open locally, hides the menu
     * and calls storeIsOpen, which closes this screen.
     */
    private void upInputNumber(String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("initialValue", number);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/addStoreOpenAccount  ", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(OnWayListActivity.this.mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    tv_menu.setVisibility(View.GONE);
                    storeIsOpen();
                }
            }
        });
    }

    /**
     * Same server path as upInputNumber but with no starting quantity; on success it also ends in
     * storeIsOpen.
     */
    private void openWarehouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/storeOpenAccount  ", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(OnWayListActivity.this.mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    storeIsOpen();

                }
            }
        });
    }


    /**
     * Needs a non-null warehouseBean; the only caller shown checks this through the warehouseId
     * test. A basic-unit entry is sent as typed. A large-unit entry is converted: input "3" with
     * change_num "12" sends 36.
     */
    private void upOpenNumber(GoodsReserveBean.DatasBean datasBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("site_id", warehouseBean.getSite_id());
        params.put("store_id", warehouseBean.getId());
        params.put("goods_id", datasBean.getId());
        if (datasBean.isSelectSmall()) {
            params.put("initialValue", datasBean.getInput_number());
        } else {
            params.put("initialValue", StringUtils.str2Int(datasBean.getInput_number()) * StringUtils.unitStr2Int(datasBean.getChange_num()));
        }
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/addStoreInitialValue  ", params, new ResponseCallback<ResultData<SaleMintoMaxBean>>(this) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> data) throws Exception {
                NToast.shortToast(OnWayListActivity.this.mContext, data.getHead().getMsg());
            }
        });
    }

    /**
     * The style is chosen from the mode being left. Leaving on-way mode gives the dark fill, and
     * returning gives the white rounded shape; then the mode flips and page 1 reloads.
     */
    private void changeOnWay() {
        if (onWay) {
            tv_menu.setBackgroundColor(ContextCompat.getColor(this, R.color.book_black));
            tv_menu.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            tv_menu.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_white_full_circle_corner));
            tv_menu.setTextColor(ContextCompat.getColor(this, R.color.book_black));
        }
        onWay = !onWay;
        page = 1;
        getGoods(true);
    }

    /**
     * 补充站点
     */
    private void getReserveDetail(GoodsReserveBean.DatasBean datasBean) {
        // Sends the item's g_id, not its id, together with the current site and warehouse ids. The
        // dialog opens only on code "200" with data present.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", datasBean.getG_id());
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        showDetailPop(data.getData().getDatas());
                    }
                }
            }
        });
    }

    /**
     * 显示补充站点的弹框
     */
    private void showDetailPop(List<GoodsNumberBean.DatasBean> datas) {
        new GoodsNumberDialog(this, datas).show();
    }

    /**
     * Each call builds a new popup around the shared siteNameAdapter, measuring the content before
     * the size is set. It is kept in warehousePop so the site handler can tell whether it is
     * showing.
     */
    private void showSitePop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this, LinearLayoutManager.VERTICAL, R.color.gray_626669));
        rv_list.setAdapter(siteNameAdapter);
        CommonPopupWindow.measureWidthAndHeight(contentView);
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        warehousePop.showAsDropDown(tv_site, 0, 0);
    }

    /**
     * The menu label decides the entries. "已录入" and "未录入" set is_input to "1" or "2", which
     * getGoods sends as arr_sort outside on-way mode. Every other entry leaves is_input as it was
     * but still reloads page 1.
     */
    private void shoScreenPop() {
        PopupWindow pop = new PopupWindow(OnWayListActivity.this);
        List<PopupBean> datas = new ArrayList<>();
        if (!TextUtils.equals("历史库存", StringUtils.getText(tv_menu))) {
            datas.add(new PopupBean(R.drawable.ic_date, "已录入"));
            datas.add(new PopupBean(R.drawable.ic_date, "未录入"));
        } else {
            datas.add(new PopupBean(R.drawable.ic_screen_white, "筛选"));
            datas.add(new PopupBean(R.drawable.ic_reserve_car, "在途库存"));
            datas.add(new PopupBean(R.drawable.ic_history_db, "历史库存"));
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.addItemDecoration(new DividerItemDecoration(OnWayListActivity.this, DividerItemDecoration.VERTICAL));
        PopupAdapter adapter1 = new PopupAdapter(this, datas, R.layout.item_popup_context_black);
        adapter1.setOnClick(title -> {
            pop.dismiss();
            switch (title) {
                case "筛选":
                    break;
                case "已录入":
                    is_input = "1";
                    break;
                case "未录入":
                    is_input = "2";
                    break;
            }
            page = 1;
            getGoods(true);
        });
        rv_content.setAdapter(adapter1);
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // Being focusable, touchable outside and having a background lets a tap outside the popup
        // dismiss it.
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.showAsDropDown(tv_menu);
    }


    /**
     * Prepends a synthetic "全部站点" entry with id "0", makes it the current siteBean and then loads
     * warehouses. If the list comes back null, the chain stops and no goods are requested.
     */
    private void getSite() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        siteList = data.getData().getDatas();
                        if (siteList != null) {
                            siteBean = new SiteListBean.DatasBean();
                            siteBean.setSite_short_name("全部站点");
                            siteBean.setId("0");
                            siteList.add(0, siteBean);
                            siteNameAdapter.setData(siteList);
                            getWarehouseData();
                        }
                    }
                }
            }
        });
    }


    /**
     * Empty until initListener reads it from preferences; it is passed to the goods adapter.
     */
    private String open_batch_cost_algorithm = "";

    /**
     * 获取仓库数据
     */
    private void getWarehouseData() {
        // Asks for one page of 50, so only the first 50 warehouses of the site are offered.
        // warehouseId is reset to "0", and autoRefresh then reloads the goods.
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "50");
        params.put("page", "1");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        warehouseList = data.getData().getDatas();
                        if (warehouseList != null) {
                            if (warehouseList.size() > 0) {
                                hadWare = true;
                            }
                            warehouseId = "0";
                            warehouseNameAdapter.setData(warehouseList);
                            sr_refresh.autoRefresh();
                        }
                    }
                }
            }
        });
    }

    /**
     * flag true means refresh (replace the list), false means load-more (append to it). The
     * endpoint depends on onWay first and then on inputType.
     */
    private void getGoods(boolean flag) {
        String url;
        Map<String, Object> params = new HashMap<>();
        // On-way requests carry no list_type or arr_sort, so the entry filter does not apply in
        // this mode.
        if (onWay) {//在途库存
            url = "https://api.store.example/api.php/getOnlineGoodsStorehouseList ";
            params.put("key", key);
            params.put("site_id", siteId);
            params.put("store_id", warehouseId);
            params.put("per", "10");
            params.put("page", page);
        } else {
            if (TextUtils.equals("1", inputType)) {//录入期初
                url = "https://api.store.example/api.php/getEarlyGoodsList  ";
                // warm_zone is sent only after a warehouse has been picked.
                if (warehouseBean != null) {
                    params.put("warm_zone", warehouseBean.getWarm_zone());
                }
            } else {
                url = "https://api.store.example/api.php/getGoodsStorehouseList ";
            }
            params.put("site_id", siteId);
            params.put("list_type", "1");
            params.put("store_id", warehouseId);
            params.put("key", key);
            params.put("per", "10");
            params.put("page", page);
            params.put("arr_sort", is_input);
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveBean> data) throws Exception {
                // On a failed reply the matching indicator is closed. A failed load-more is
                // undone: if page 3 fails, page goes back to 2, and the next load-more asks for
                // page 3 again.
                if (!data.getHead().getCode().equals("200") || data.getData() == null) {
                    if (flag) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                        page--;
                    }
                }
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        //刷新
                        if (flag) {
                            // Cleared only when the reply succeeded, so a failed refresh keeps the
                            // old rows on screen.
                            goodsList.clear();
                            sr_refresh.finishRefresh();
                        } else {
                            sr_refresh.finishLoadMore();
                        }
                        goodsList.addAll(data.getData().getDatas());
                        // The summary totals come from the server reply, not from the loaded rows,
                        // so they do not change as pages are appended.
                        tv_number.setText(data.getData().getGoods_big_num_all() + "箱" + data.getData().getGoods_small_num_all() + "袋");
                        // The "元" suffix is added only when StringUtils.isTruePrice accepts the
                        // value; otherwise the cost text is shown as received.
                        if (StringUtils.isTruePrice(data.getData().getCost_all())) {
                            tv_price.setText(data.getData().getCost_all() + "元");
                        } else {
                            tv_price.setText(data.getData().getCost_all());
                        }
                        if (goodsList != null) {
                            // When is_unit_size is "1", every row loaded so far, including earlier
                            // pages, is reset to the large unit, which overrides any earlier
                            // per-row toggle.
                            if (TextUtils.equals("1", data.getData().getIs_unit_size())) {
                                for (GoodsReserveBean.DatasBean datasBean : goodsList) {
                                    datasBean.setSelectSmall(false);
                                }
                            }
                            adapter.setData(goodsList);
                        }
                    }
                }
            }
        });
    }

    List<WarehouseListBean.DatasBean> typeList = new ArrayList<>();

    /**
     * Appends three fixed entries to warehouseList: "全部" with id "0" and checked, "采购在途" with id
     * "1", and "调拨在途" with id "2". Tapping one goes through the warehouse handler, so its id
     * becomes warehouseId.
     */
    private void addType() {
        WarehouseListBean.DatasBean shopType = new WarehouseListBean.DatasBean();
        shopType.setStore_short_name("全部");
        shopType.setId("0");
        shopType.setChecked(true);
        WarehouseListBean.DatasBean onWay = new WarehouseListBean.DatasBean();
        onWay.setStore_short_name("采购在途");
        onWay.setId("1");
        WarehouseListBean.DatasBean diao = new WarehouseListBean.DatasBean();
        diao.setStore_short_name("调拨在途");
        diao.setId("2");
        warehouseList.add(shopType);
        warehouseList.add(onWay);
        warehouseList.add(diao);
        warehouseNameAdapter.setData(warehouseList);
    }
}
