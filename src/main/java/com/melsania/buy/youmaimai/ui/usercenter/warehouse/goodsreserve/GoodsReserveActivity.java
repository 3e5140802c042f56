/*
 * Shows a paged stock list of goods for a chosen site and warehouse, with totals in a footer. The
 * user can switch site or warehouse, search, filter, check per-store and virtual stock, edit cost
 * prices, print the list over Bluetooth and run the opening-stock (期初) setup. onCreate wires the
 * adapters and listeners, then getSite loads sites and calls getWarehouseData, whose autoRefresh
 * drives getGoods; in normal mode getGoods also calls getGoodsStorehouseListStatic for the footer.
 * The fields siteId, warehouseId, key, page, screen, is_input, inputType and onWay hold the query
 * state every request reads, so they must be set before a refresh is triggered. onResume re-reads
 * the store opening state through getIsOpenStore, which also runs any pending menu tap.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.CostPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.BatchCostListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OpenIsCostBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost.BatchCostDetailListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail.GoodsReserveDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.history.HistoryStoreActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway.OnWayActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway.OnWayListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.ComputerInputTipActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.SelectInputActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveListDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectStoreDialog;
import com.melsania.buy.youmaimai.views.myDialog.VirtualGoodsDialog;
import com.melsania.buy.youmaimai.views.popupwindow.AutoHidePop;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BasePrintActivity and overrides its onConnected callback, so a print started by
 * getPrintData finishes once the Bluetooth socket is open.
 */
public class GoodsReserveActivity extends BasePrintActivity {
    private static final String TAG = "GoodsReserveActivity";
    protected Activity mContext;
    protected Intent mIntent;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_weight)
    TextView tv_weight;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.show_item_img)
    ImageView showItemImg;
    GoodsReserveAdapter adapter;
    WarehouseNameAdapter warehouseNameAdapter;
    SiteNameBigAdapter siteNameAdapter;
    /**
     * Despite its name this holds the site-picking popup shown under tv_site. The site click
     * listener dismisses it and reloads warehouses, and onDestroy dismisses it.
     */
    CommonPopupWindow warehousePop;
    /**
     * Bottom filter dialog built by showScreen; its item listener dismisses it after storing the
     * chosen filter.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * "0" is the id of the "全部站点" (all sites) entry that getSite may prepend, so a siteId of "0"
     * means no single site is selected.
     */
    String siteId = "0";
    /**
     * "0" means no single warehouse: getWarehouseData and the tv_site tap both reset it to "0",
     * and opening-stock upload refuses to run while it is "0".
     */
    String warehouseId = "0";
    String warehouseName = "";
    /**
     * Replaced by the list from getSite and handed to siteNameAdapter. The warehouse chip listener
     * scans it to find the site bean that owns a chosen warehouse.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    /**
     * URL list passed as JSON to the big-image viewer. It is cleared and refilled on each name
     * tap, so it only ever holds one image.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();
    /**
     * 1-based page sent to the list and totals endpoints. onRefresh, search, filters and the menu
     * reset it to 1, and onLoadMore increments it.
     */
    int page = 1;
    /**
     * Rows shown in rv_list. The row click listener indexes it by adapter position, so it must
     * stay in step with the adapter's data (see getGoods).
     */
    List<GoodsReserveBean.DatasBean> goodsList = new ArrayList<>();
    /**
     * Warehouses shown as horizontal chips; each bean's checked flag marks the single selected
     * chip.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * Shared by editPrice and showDetail, whose buttons dismiss whichever dialog was last assigned
     * here.
     */
    AlertDialog tipDialog;
    /**
     * Search text sent as key by getGoods, getGoodsStorehouseListStatic and getPrintData; in
     * transit mode it is sent as name instead.
     */
    String key = "";
    /**
     * In-transit mode. While true, getGoods uses the in-transit endpoint, load-more only ends the
     * spinner, and warehouse, site and site-detail taps are blocked with a toast asking to cancel
     * in-transit first.
     */
    boolean onWay = false;
    String inputType = "0";//0:正常类型1:录入期初
    /**
     * Latest result of getIsOpenStore. Its store_initial_style picks the branch tvMenuClick takes
     * for the "期初录入" label.
     */
    StoreTypeBean storeTypeBean;
    /**
     * Selected warehouse chip, or null at site level. A row-body tap with null here asks the
     * server which store holds the goods before opening the detail screen.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Site bean matching siteId. It supplies the site name in the single-site cost dialog and the
     * site passed to GoodsReserveDetailActivity.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Sent as arr_sort. The popup's "已录入"/"未录入" items set it to "1" or "2"; otherwise it stays
     * "0".
     */
    String is_input = "0";

    /**
     * Only ever set to true, once getWarehouseData returns a list with at least one warehouse.
     * tvMenuClick uses it to decide whether opening-stock actions are possible.
     */
    boolean hadWare = false;
    /**
     * Set by a tv_menu tap so the getIsOpenStore callback runs tvMenuClick with fresh state, then
     * clears it. onResume calls the same request without setting it.
     */
    boolean menuClick = false;
    String screen = "";//1:出库不为0，2入库不为0
    @BindView(R.id.v_site_line)
    View v_site_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since bind looks up every @BindView id
        // in the inflated views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_reserve);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        mIntent = getIntent();
        // The red underline marks a site-level view. A warehouse chip tap hides it, and a later
        // tv_site tap shows it again and drops the warehouse.
        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        titleTv.setText("库存管理");
        // An optional goods_name extra pre-fills the search further down.
        goods_name = getIntent().getStringExtra("goods_name");
        // Asynchronous: it caches the cost settings into SpUtil, and the row price tap re-reads
        // them from there.
        openIsCost();

        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Warehouse chip tap: it makes the tapped chip the only checked one and copies its id,
        // name and owning site into the query state. It finds the matching site bean in siteList,
        // hands the ids to the adapter and refreshes from page 1.
        warehouseNameAdapter.setOnItemClickListener((view, pos) -> {
            if (!onWay) {
                v_site_line.setVisibility(View.INVISIBLE);
                for (WarehouseListBean.DatasBean bean : warehouseList)
                    bean.setChecked(false);
                warehouseList.get(pos).setChecked(true);
                warehouseBean = warehouseList.get(pos);
                warehouseId = warehouseList.get(pos).getId();
                warehouseName = warehouseList.get(pos).getStore_short_name();
                siteId = warehouseList.get(pos).getSite_id();
                tv_site.setText(warehouseList.get(pos).getSite_short_name());
                LogUtils.d(TAG, "-----------------siteId: " + siteId);
                // Linear scan where the last match wins; if no site id matches, siteBean keeps its
                // previous value.
                for (int i = 0; i < siteList.size(); i++) {
                    if (siteId.equals(siteList.get(i).getId())) {
                        siteBean = siteList.get(i);
                    }
                }
                adapter.setWarehouseId(warehouseId, siteId);
                warehouseNameAdapter.notifyDataSetChanged();
                // autoRefresh shows the spinner and calls onRefresh, which resets page to 1 and
                // calls getGoods(true).
                sr_refresh.autoRefresh();
            } else
                NToast.shortToast(this, "请取消在途状态");
        });
        rv_site.setAdapter(warehouseNameAdapter);

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        // openIsCost above has not answered yet, so this reads the value cached by an earlier run.
        open_batch_cost_algorithm = SpUtil.getString(mContext, "open_batch_cost_algorithm");
        adapter = new GoodsReserveAdapter(this, goodsList, siteId, open_batch_cost_algorithm);
        rv_list.setAdapter(adapter);
        // Opening-stock upload for one row needs a concrete warehouse. An id of "0" on either the
        // field or the selected bean means a site-level view, so only a toast is shown (no opening
        // entry under a site, choose a warehouse).
        adapter.setUpload((view, pos) -> {
            if (TextUtils.equals(warehouseId, "0") || TextUtils.equals("0", warehouseBean.getId()))
                NToast.shortToast(this, "站点下不允许录入期初，请选择仓库");
            else
                upOpenNumber(goodsList.get(pos));
        });
        // Opens the statistics screen for the tapped row, scoped to the current site and warehouse
        // ids.
        adapter.setStatisticListener(new GoodsReserveAdapter.StatisticListener() {
            @Override
            public void clickStatistic(int pos) {
                GoodsReserveBean.DatasBean goodsInfo = adapter.getItem(pos);
                ReserveStatisticActivity.start(
                        mContext,
                        goodsInfo.getGoods_id(),
                        goodsInfo.getName(),
                        siteId,
                        warehouseId
                );
            }
        });
        // Row child taps are told apart by the tapped view's id; pos indexes both goodsList and
        // the adapter.
        adapter.setOnItemClickListener((view, pos) -> {
            GoodsReserveBean.DatasBean bean = goodsList.get(pos);
            switch (view.getId()) {
                // Site label and icon taps fetch the per-store breakdown for the row; nothing
                // happens in transit mode.
                case R.id.tv_site:
                case R.id.iv_show1:
                    if (!onWay)
                        getReserveDetail(bean);
                    break;
                // Row body: in transit mode it opens the in-transit screen. Otherwise, with a
                // selected warehouse, it opens the detail screen directly; at site level,
                // getGoodsStoreLIst first resolves which store to show.
                case R.id.ll_content:
                    if (onWay)
                        startActivity(new Intent(this, OnWayActivity.class).putExtra("goods", bean));
                    else {
                        if (warehouseBean == null)
                            getGoodsStoreLIst(bean);
                        else
                            startActivity(new Intent(this, GoodsReserveDetailActivity.class).putExtra("goods", bean).putExtra("siteBean", siteBean).putExtra("warehouseBean", warehouseBean));
                    }
                    break;
                case R.id.ll_virtual_show: {
                    // Quantity sent to the virtual-stock request: the big-unit count, unless the
                    // row's big unit is "0" or empty, in which case the small-unit count.
                    String needCountNum = bean.getGoods_big_num_rlc();
                    if (bean.getBig_unit().equals("0") || bean.getBig_unit().isEmpty()) {
                        needCountNum = bean.getGoods_small_num_rlc();
                    }

                    String goods_id = bean.getGoods_id();
                    String virtual_show = "";
                    // For ifcm "2" the text is the small count and small unit followed by the pack
                    // breakdown from StringUtils.getSmallCount in square brackets. Other rows use
                    // the big/small formatter only when a big-unit name exists.
                    if (bean.getIfcm().equals("2")) {
                        virtual_show = StringUtils.getSmallCount("",
                                bean.getPack_goods_small_num(),
                                bean.getPack_change_num(),
                                bean.getPack_sunit_name());
                        virtual_show = bean.getGoods_small_num_rlc() + bean.getSunit_name() + "[" + virtual_show + "]";
                    } else {
                        if (bean.getBunit_name().isEmpty()) {
                            virtual_show = StringUtils.getSmallCount(bean.getGoods_big_num_rlc(),
                                    bean.getGoods_small_num_rlc(),
                                    bean.getChange_num(),
                                    bean.getSunit_name());
                        } else {
                            virtual_show = StringUtils.getBigCount(bean.getGoods_big_num_rlc(),
                                    bean.getGoods_small_num_rlc(),
                                    bean.getChange_num(),
                                    bean.getBunit_name(),
                                    bean.getSunit_name());
                        }
                    }

                    // The first time, a dialog explains that virtual stock equals actual stock
                    // minus unposted order quantity. The flag the dialog hands back is stored
                    // under the same key, and loading continues after dismissal. The read defaults
                    // to true, so the dialog shows until a value is stored.
                    Boolean isShowLog = SpUtil.getBoolean(mContext, "is_show_goods_virtual_log", true);
                    if (isShowLog) {
                        HintNoShowDialog noShowDialog = new HintNoShowDialog(this,
                                "虚拟库存=实际库存-未过账订单数量", "", "以后不再显示", "知道了");
                        noShowDialog.show();
                        // Copies are needed because needCountNum and virtual_show are reassigned
                        // above, and a Java lambda may only capture effectively final locals.
                        String finalNeedCountNum = needCountNum;
                        String finalVirtual_show = virtual_show;
                        noShowDialog.setOnDialogClick(noShow -> {
                            noShowDialog.dismiss();
                            SpUtil.putBoolean(mContext, "is_show_goods_virtual_log", noShow);
                            loadVirtualData(goods_id,
                                    finalNeedCountNum,
                                    finalVirtual_show,
                                    bean);
                        });
                    } else {
                        loadVirtualData(goods_id,
                                needCountNum,
                                virtual_show,
                                bean);
                    }
                }
                break;
                case R.id.virtual_log_tv: {
                    // The spinner shown here is hidden by each of loadNum's three callbacks.
                    showProgress(true);
                    loadNum(bean, pos);
                }
                break;
                case R.id.tv_price:
                    // Remembers the tapped row; updateSiteCosts and the two-argument editPrice
                    // redraw this position when the server accepts a price.
                    this.pos = pos;
                    // Both settings are re-read here because openIsCost may have refreshed them
                    // since onCreate.
                    String open_is_cost = SpUtil.getString(mContext, "open_batch_cost");
                    open_batch_cost_algorithm = SpUtil.getString(mContext, "open_batch_cost_algorithm");
                    // With batch cost turned on ("1") and a valid big or small cost price, the tap
                    // opens the batch cost detail list for the goods instead of editing.
                    if (StringUtils.isTruePrice(bean.getBig_cost_price()) && TextUtils.equals("1", open_is_cost)) {
                        Intent intent = new Intent(getApplication(), BatchCostDetailListActivity.class);
                        intent.putExtra("goods_id", bean.getGoods_id());
                        startActivity(intent);
                    } else {
                        if (StringUtils.isTruePrice(bean.getSmall_cost_price()) && TextUtils.equals("1", open_is_cost)) {
                            Intent intent = new Intent(getApplication(), BatchCostDetailListActivity.class);
                            intent.putExtra("goods_id", bean.getGoods_id());
                            startActivity(intent);
                        } else {
                            // Algorithm "2" (cached when the server's cost_type is "2") keeps a
                            // cost per site. At all-sites level it loads every site's cost for
                            // editing; with one site selected it opens the single-site entry
                            // dialog.
                            if (TextUtils.equals("2", open_batch_cost_algorithm)) {
                                LogUtils.d(TAG, "-----弹窗--------siteId--" + siteId);
                                if (TextUtils.equals(siteId, "0") || TextUtils.equals("0", siteBean.getId()))
                                    getSiteCostArray(bean);
                                else
                                    orderMarginLaborDialog(bean);
                            } else {
                                // Under the other algorithm, only rows with neither a valid small
                                // nor a valid big cost can be edited here; rows that already have
                                // a price do nothing.
                                if (!StringUtils.isTruePrice(bean.getSmall_cost_price()) && !StringUtils.isTruePrice(bean.getBig_cost_price())) {
                                    editPrice(bean);
                                }
                            }
                        }
                    }
                    break;
                case R.id.tv_unit_center:
                    // The toast describes the state being switched to: a row showing the small
                    // unit switches to the big unit. The payload 1 asks the adapter for a partial
                    // rebind of that row.
                    if (bean.isSelectSmall()) {
                        NToast.shortToast(this, "已切换为大单位");
                    } else {
                        NToast.shortToast(this, "已切换为基本单位");
                    }
                    bean.setSelectSmall(!bean.isSelectSmall());
                    adapter.notifyItemChanged(pos, 1);
                    break;
                case R.id.tv_name:
                    // Image paths that do not start with "http" are treated as relative and get
                    // the fixed host prefix before being opened in the viewer at index 0.
                    if (!TextUtils.isEmpty(bean.getGoods_img())) {
                        mThumbViewInfoList.clear();
                        if (bean.getGoods_img().startsWith("http")) {
                            mThumbViewInfoList.add(bean.getGoods_img());
                        } else {
                            mThumbViewInfoList.add("https://shop.example/" + bean.getGoods_img());
                        }
                        if (mThumbViewInfoList.size() > 0) {
                            BigImgsActiivty.start(mContext, new Gson().toJson(mThumbViewInfoList), 0);
                        } else {
                            NToast.shortToast(mContext, "暂无图片！！");
                        }
                    } else {
                        NToast.shortToast(mContext, "暂无图片！！");
                    }
                    break;
            }
        });
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The in-transit list is not paged, so load-more only stops the footer spinner.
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

        // Also used as the adapter of the list inside showSitePop's popup.
        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // Site pick: it updates siteId, the label and the adapter. If the popup is still showing
        // it is dismissed and warehouses are reloaded for the new site; that reload resets
        // warehouseId to "0" and refreshes the list.
        siteNameAdapter.setOnItemClickListener((view, pos) -> {
            siteBean = siteList.get(pos);
            siteId = siteBean.getId();
            tv_site.setText(siteList.get(pos).getSite_short_name());
            adapter.setSiteId(siteId);
            // An exception from dismiss is printed and swallowed, in which case getWarehouseData
            // is skipped for this pick.
            try {
                if (warehousePop != null && warehousePop.isShowing()) {
                    warehousePop.dismiss();
                    getWarehouseData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The IME search action reloads from page 1 with the trimmed text. Returning false leaves
        // the event to the default handling as well.
        et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            key = et_search.getText().toString().trim();
            page = 1;
            getGoods(true);
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        // A pre-filled name starts a load at once; the getSite chain started below triggers
        // another refresh later.
        if (!TextUtils.isEmpty(goods_name)) {
            et_search.setText(goods_name);
            key = goods_name;
            page = 1;
            getGoods(true);
        }
        // inputType "1" opens the screen in opening-stock entry mode: rows become editable, the
        // title changes and the confirm button appears. TextUtils.equals handles a missing extra
        // (null).
        inputType = mIntent.getStringExtra("inputType");
        if (TextUtils.equals("1", inputType)) {
            adapter.setInput(true);
            titleTv.setText("录入期初库存");
            tv_confirm.setVisibility(View.VISIBLE);
        }
        // Display mode defaults to "1" (goods with images); the icon reflects the saved mode and
        // the show_item_img tap toggles it.
        String goods_type = SpUtil.getString(mContext, "goods_reserve_type", "1");
        if (goods_type.equals("1")) {
            showItemImg.setImageResource(R.mipmap.ic_show_type_img);
        } else {
            showItemImg.setImageResource(R.mipmap.ic_show_type_text);
        }
        // Starts the load chain: sites, then warehouses, then the goods list through autoRefresh.
        getSite();
    }

    private void loadNum(GoodsReserveBean.DatasBean bean, int pn) {
        // Same quantity rule as the virtual-stock tap: the big count, or the small count when the
        // big unit is "0" or empty.
        String needCountNum = bean.getGoods_big_num_rlc();
        if (bean.getBig_unit().equals("0") || bean.getBig_unit().isEmpty()) {
            needCountNum = bean.getGoods_small_num_rlc();
        }

        String url = "https://shop.example/api.php/getGoodsVirtualNum";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", bean.getGoods_id());
        hashMap.put("goods_num", needCountNum);
        hashMap.put("site_id", siteId);
        hashMap.put("store_id", warehouseId);

        // On success the server's virtual count and unit are written into the adapter item at pn,
        // looked up again when the response arrives. Setting is_show_virtual to "1" makes the row
        // show them, and the whole list is redrawn.
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int pos, String content) {
                showProgress(false);
                VirtualNumBean vb = JsonDataUtil.stringToObject(content, VirtualNumBean.class);
                VirtualNumBean.DatasBean vbb = vb.getDatas();
                String goods_num_virtual = vbb.getGoods_num_virtual();
                String goods_unit_name = vbb.getGoods_unit_name();

                GoodsReserveBean.DatasBean b = adapter.getItem(pn);
                b.setGoods_num_virtual(goods_num_virtual);
                b.setGoods_unit_name(goods_unit_name);
                b.setIs_show_virtual("1");

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int pos, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                toast(e);
            }
        });
    }

    private void loadVirtualData(
            String goods_id,
            String needCountNum,
            String virtual_show,
            GoodsReserveBean.DatasBean goodaBean
    ) {
        // Loads the virtual-stock log entries and shows them with the formatted actual stock. The
        // row's stored virtual count and unit are filled by loadNum; otherwise they are the blanks
        // getGoods set.
        String url = "https://shop.example/api.php/getGoodsVirtualLog";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodaBean.getGoods_id());
        hashMap.put("goods_num", needCountNum);
        hashMap.put("site_id", siteId);
        hashMap.put("store_id", warehouseId);

        OkManager.getInstance().doPost(mContext, url, hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int pos, String content) {
                VirtualGoodsBean vb = JsonDataUtil.stringToObject(content, VirtualGoodsBean.class);
                List<VirtualGoodsBean.DatasBean> ds = vb.getDatas();

                VirtualGoodsDialog dialog = new VirtualGoodsDialog(
                        mContext, ds,
                        virtual_show,
                        goodaBean.getGoods_unit_name(),
                        goodaBean.getGoods_num_virtual());
                dialog.show();
            }

            @Override
            public void onError(int pos, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * "2" means costs are kept per site. It is re-read from SpUtil before each price tap.
     */
    String open_batch_cost_algorithm = "";
    /**
     * Position of the last row whose price was tapped; the cost callbacks redraw this row.
     */
    int pos = 0;

    /**
     * Caches two cost settings, and only on code "200"; otherwise earlier cached values stay. The
     * algorithm is "2" when cost_type is "2", else "1". Batch cost is "1" when is_cost is "1",
     * else "0".
     */
    private void openIsCost() {
        Map<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(GoodsReserveActivity.this, "https://shop.example/api.php/openIsCost", map, new ResponseCallback<ResultData<OpenIsCostBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<OpenIsCostBean> openIsCostBeanResultData) throws Exception {
                if (TextUtils.equals("200", openIsCostBeanResultData.getHead().getCode())) {
                    if ("2".equals(openIsCostBeanResultData.getData().getCost_type())) {
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "2");
                    } else {
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "1");
                    }
                    if ("1".equals(openIsCostBeanResultData.getData().getIs_cost())) {
                        SpUtil.putString(mContext, "open_batch_cost", "1");
                    } else {
                        SpUtil.putString(mContext, "open_batch_cost", "0");
                    }
                }
            }
        });
    }

    /**
     * Fetches every site's cost for one goods item and shows them in an editable dialog. On
     * confirm the dialog's returned list is serialized to JSON and saved in one request by
     * updateSiteCosts_All.
     */
    private void getSiteCostArray(final GoodsReserveBean.DatasBean goods) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSiteCostArray", map, new ResponseCallback<GoodsReserveListDialogBean>(mContext) {
            @Override
            public void ok(GoodsReserveListDialogBean responseInfo) throws Exception {
                showProgress(false);
                if (responseInfo.getHead().getCode().equals("200")) {
                    if (responseInfo.getBody() != null) {
                        GoodsReserveListDialog dialog = new GoodsReserveListDialog(GoodsReserveActivity.this, "商品成本价", "确认", "取消", goods.getName(), goods.getSpec(), goods.getIfcm(), goods.isSelectSmall(), responseInfo.getBody());
                        dialog.setListener(new GoodsReserveListDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok(List<SiteGoodsJsonBean> siteCosts) {
                                dialog.dismiss();

                                String jsonsiteCosts = new Gson().toJson(siteCosts);
                                updateSiteCosts_All(jsonsiteCosts);

                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void orderMarginLaborDialog(GoodsReserveBean.DatasBean bean) {
        // Single-site cost entry, used only when the algorithm is "2" and one site is selected.
        final Dialog orderMarginLaborDialog = new Dialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor_reserve, null);
        LinearLayout ll_order_name = (LinearLayout) dialogView.findViewById(R.id.ll_order_name);
        TextView tv_name = (TextView) dialogView.findViewById(R.id.tv_name);
        DecimalEditText et_cgcbj = (DecimalEditText) dialogView.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) dialogView.findViewById(R.id.tv_cgcbj_unit);
        TextView tv_cgcbj_site = (TextView) dialogView.findViewById(R.id.tv_cgcbj_site);

        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView btn_confirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

        ll_order_name.setVisibility(View.VISIBLE);
        tv_cgcbj_site.setVisibility(View.VISIBLE);
        LogUtils.d(TAG, "----------warehouseName: " + warehouseName);
        // The site name prefix is shown only when the site bean has a non-empty name.
        if (!TextUtils.isEmpty(siteBean.getSite_name())) {
            tv_cgcbj_site.setText(siteBean.getSite_name() + ":");
        }
        tv_name.setText(bean.getName());
        // ifcm "2" goods are always priced per small unit; others follow the row's unit toggle.
        if (TextUtils.equals("2", bean.getIfcm())) {
            tv_cgcbj_unit.setText("元/" + bean.getSunit_name());
        } else {
            if (bean.isSelectSmall()) {
                tv_cgcbj_unit.setText("元/" + bean.getSunit_name());
            } else {
                tv_cgcbj_unit.setText("元/" + bean.getBunit_name());
            }
        }
        et_cgcbj.setHint("输入该站点成本价");

        btn_cancel.setOnClickListener(view -> {
            if (orderMarginLaborDialog.isShowing()) {
                orderMarginLaborDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(view -> {
            // Ignores taps that arrive after the dialog has already closed.
            if (!orderMarginLaborDialog.isShowing()) {
                return;
            }
            String et_cgcbj_text = StringUtils.getText(et_cgcbj);
            et_cgcbj.setFocusable(false);
            et_cgcbj.setClickable(false);
            et_cgcbj.setFocusableInTouchMode(false);
            // Nothing is sent unless StringUtils.isTruePrice accepts the text; the dialog stays
            // open with a toast.
            if (!StringUtils.isTruePrice(et_cgcbj_text)) {
                NToast.shortToast(mContext, "请输入正确的价格");
                return;
            }
            updateSiteCosts(bean, et_cgcbj_text);
            orderMarginLaborDialog.dismiss();
        });
        orderMarginLaborDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderMarginLaborDialog.setContentView(dialogView);
        orderMarginLaborDialog.show();
    }

    /**
     * Filled by getPrintData just before connectPrint; onConnected reads it once the socket is
     * ready.
     */
    GoodsStorePrintBean printDataBean = null;

    @Override
    public void onConnected(BluetoothSocket connect, int siticket) {
        // Only a siticket of 2 prints, using the stored print data and the current warehouse id
        // and name.
        if (siticket == 2) {
            PrintUtilTest.printStoreGoods(connect, printDataBean, warehouseId, warehouseName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A PopupWindow still showing when its activity ends leaks its window, so it is dismissed
        // and the reference dropped.
        if (warehousePop != null) {
            if (warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
            warehousePop = null;
        }
    }

    @SuppressLint("SetTextI18n")
    private void editPrice(final GoodsReserveBean.DatasBean bean) {
        // Supplier-level cost entry for a row that has no cost yet. The unit label follows the
        // same ifcm and toggle rules as the site dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_reserve_edit_price, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_right1 = (TextView) view.findViewById(R.id.tv_right_1);
        EditText et_left1 = (EditText) view.findViewById(R.id.et_left_1);
        if (bean != null) {
            tv_name.setText(bean.getName());
            if (TextUtils.equals("2", bean.getIfcm())) {
                tv_right1.setText("元/" + bean.getSunit_name());
            } else {
                if (bean.isSelectSmall()) {
                    tv_right1.setText("元/" + bean.getSunit_name());
                } else {
                    tv_right1.setText("元/" + bean.getBunit_name());
                }
            }
        }
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(view1 -> {
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        });
        // A valid price is posted by the two-argument editPrice and the dialog closed. An invalid
        // one only shows a toast and leaves the dialog open.
        btn_confirm.setOnClickListener(view12 -> {
            String text = StringUtils.getText(et_left1);
            if (StringUtils.isTruePrice(text)) {
                editPrice(bean, text);
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            } else {
                NToast.shortToast(this, "请输入正确的价格");
            }
        });
        tipDialog = builder.create();
        tipDialog.show();

        // Builder cancelable is true, so Back still closes the dialog; only taps outside it are
        // ignored.
        tipDialog.setCanceledOnTouchOutside(false);

    }

    private void updateSiteCosts(GoodsReserveBean.DatasBean bean, String costPrice) {
        // Builds a one-element JSON array of unit, price, siteId and goods id for site_info. The
        // unit is the small unit if the row shows small, otherwise the big unit.
        List<SiteGoodsJsonBean> siteGoodsJsonBeans = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        String goods_unit = "";
        if (bean != null) {
            if (bean.isSelectSmall()) {
                goods_unit = bean.getSmall_unit();
            } else {
                goods_unit = bean.getBig_unit();
            }
        }

        SiteGoodsJsonBean siteGoodsJsonBean = new SiteGoodsJsonBean(goods_unit, costPrice, siteId, bean.getGoods_id());
        siteGoodsJsonBeans.add(siteGoodsJsonBean);
        String siteCosts = new Gson().toJson(siteGoodsJsonBeans);
        map.put("site_info", siteCosts);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateSiteCosts", map, new ResponseCallback<ResultData<CostPriceBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<CostPriceBean> costPriceBeanResultData) throws Exception {
                // On code "200" the new price goes into the bean field for the unit shown, and row
                // pos is redrawn. The server message is toasted whatever the code.
                if (costPriceBeanResultData.getHead().getCode().equals("200")) {
                    if (bean.isSelectSmall()) {
                        bean.setSmall_cost_price(costPrice);
                    } else {
                        bean.setBig_cost_price(costPrice);
                    }
                    adapter.notifyItemChanged(pos, 1);
                }
                NToast.shortToast(mContext, costPriceBeanResultData.getHead().getMsg());
            }
        });
    }

    /**
     * Saves a prebuilt JSON list of site costs. On success it reloads warehouses, which resets the
     * warehouse selection to "0" and refreshes the list with the new costs.
     */
    private void updateSiteCosts_All(String siteCosts) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_info", siteCosts);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateSiteCosts", map, new ResponseCallback<ResultData<CostPriceBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<CostPriceBean> costPriceBeanResultData) throws Exception {
                if (costPriceBeanResultData.getHead().getCode().equals("200")) {
                    getWarehouseData();
                }
                NToast.shortToast(mContext, costPriceBeanResultData.getHead().getMsg());
            }
        });
    }

    //编辑价格
    private void editPrice(final GoodsReserveBean.DatasBean bean, String costPrice) {
        // Sends one goods entry under the stored supplier id sid; the unit follows the row's
        // toggle. On code "200" the price is written back to the bean and row pos is redrawn.
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(this, "sid"));
        List<HashMap<String, String>> costList = new ArrayList<>();
        if (bean != null) {
            HashMap<String, String> costMap = new HashMap<>();
            costMap.put("goods_cost", costPrice);
            costMap.put("goods_id", bean.getGoods_id());
            if (bean.isSelectSmall()) {
                costMap.put("goods_unit", bean.getSmall_unit());
            } else {
                costMap.put("goods_unit", bean.getBig_unit());
            }
            costList.add(costMap);
        }
        map.put("goods", costList);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/setGoodsCostPrice ", map, new ResponseCallback<ResultData<CostPriceBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<CostPriceBean> costPriceBeanResultData) throws Exception {
                if (costPriceBeanResultData.getHead().getCode().equals("200")) {
                    if (bean.isSelectSmall()) {
                        bean.setSmall_cost_price(costPrice);
                    } else {
                        bean.setBig_cost_price(costPrice);
                    }
                    adapter.notifyItemChanged(pos, 1);
                }
                NToast.shortToast(mContext, costPriceBeanResultData.getHead().getMsg());
            }
        });

    }

    private void share(GoodsReserveBean.DatasBean bean) {
        // The share path carries the product id, supplier id, user name and two prices. Each price
        // comes from StringUtils.getPrice using the price_on flag and the standard price.
        String path = "pages/notice/authorization/authorization?protype=2&proid=" + bean.getId() + "&sid=" + SpUtil.getString(GoodsReserveActivity.this, "sid") +
                "&supname=" + SpUtil.getString(this, "userName") +
                "&fxsprice=" + StringUtils.getPrice(bean.getSprice(), StringUtils.str2Int(bean.getPrice_on()), bean.getStan_sprice())
                + "&fxbprice=" + StringUtils.getPrice(bean.getBprice(), StringUtils.str2Int(bean.getPrice_on()), bean.getStan_bprice());
        ShareUtils.produceShare(this, path, "http://shop.example/upload/public_image/salelist.png");
    }

    /**
     * Fetches how much of the goods each store holds for the current site and warehouse (sent by
     * g_id and ifcm). The per-store dialog is shown only on code "200" with data.
     */
    private void getReserveDetail(GoodsReserveBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();

        map.put("goods_id", bean.getG_id());
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        map.put("ifcm", bean.getIfcm());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> orderResultData) throws Exception {
                if (orderResultData.getHead().getCode().equals("200")) {
                    if (orderResultData.getData() != null) {
                        List<GoodsNumberBean.DatasBean> list = orderResultData.getData().getDatas();
                        showDetailPop(bean, list);
                    }
                }
            }
        });
    }

    /**
     * Same per-store request, used to choose the detail screen's warehouse when none is selected.
     * An empty result does nothing. One result opens the detail screen directly. Several results
     * open a store picker, and the chosen store is resolved the same way.
     */
    private void getGoodsStoreLIst(GoodsReserveBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();

        map.put("goods_id", bean.getG_id());
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        map.put("ifcm", bean.getIfcm());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> orderResultData) throws Exception {
                if (orderResultData.getHead().getCode().equals("200")) {
                    if (orderResultData.getData() != null) {
                        List<GoodsNumberBean.DatasBean> list = orderResultData.getData().getDatas();

                        if (list.size() > 0) {
                            if (list.size() == 1) {
                                GoodsNumberBean.DatasBean gb = list.get(0);

                                // Matches the store id against the warehouses in the chip adapter;
                                // without a match the detail screen gets a null warehouse bean.
                                String gb_store_id = gb.getStore_id();
                                WarehouseListBean.DatasBean wb = null;
                                List<WarehouseListBean.DatasBean> warehouse_list =
                                        warehouseNameAdapter.getData();
                                for (WarehouseListBean.DatasBean it : warehouse_list) {
                                    if (it.getId().equals(gb_store_id)) {
                                        wb = it;
                                    }
                                }

                                SiteListBean.DatasBean sb = null;
                                // The site bean is looked up only when a site is already selected;
                                // otherwise null is passed.
                                if (siteBean != null) {
                                    String gb_site_id = gb.getSite_id();
                                    List<SiteListBean.DatasBean> site_list = siteNameAdapter.getData();
                                    for (SiteListBean.DatasBean it : site_list) {
                                        if (it.getId().equals(gb_site_id)) {
                                            sb = it;
                                        }
                                    }
                                }

                                startActivity(new Intent(mContext, GoodsReserveDetailActivity.class)
                                        .putExtra("goods", bean)
                                        .putExtra("siteBean", sb)
                                        .putExtra("warehouseBean", wb));
                            } else {
                                SelectStoreDialog selectStoreDialog = new SelectStoreDialog(GoodsReserveActivity.this, list);
                                selectStoreDialog.show();
                                selectStoreDialog.setOnDialogClick(new SelectStoreDialog.OnDialogClick() {
                                    @Override
                                    public void clickStore(GoodsNumberBean.DatasBean datasBean) {
                                        selectStoreDialog.dismiss();
                                        String gb_store_id = datasBean.getStore_id();
                                        WarehouseListBean.DatasBean wb = null;
                                        List<WarehouseListBean.DatasBean> warehouse_list =
                                                warehouseNameAdapter.getData();
                                        for (WarehouseListBean.DatasBean it : warehouse_list) {
                                            if (it.getId().equals(gb_store_id)) {
                                                wb = it;
                                            }
                                        }

                                        SiteListBean.DatasBean sb = null;
                                        if (siteBean != null) {
                                            String gb_site_id = datasBean.getSite_id();
                                            List<SiteListBean.DatasBean> site_list = siteNameAdapter.getData();
                                            for (SiteListBean.DatasBean it : site_list) {
                                                if (it.getId().equals(gb_site_id)) {
                                                    sb = it;
                                                }
                                            }
                                        }

                                        startActivity(new Intent(mContext, GoodsReserveDetailActivity.class)
                                                .putExtra("goods", bean)
                                                .putExtra("siteBean", sb)
                                                .putExtra("warehouseBean", wb));
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the row together with the per-store list loaded by getReserveDetail.
     */
    private void showDetailPop(GoodsReserveBean.DatasBean bean, List<GoodsNumberBean.DatasBean> list) {
      new GoodsReserveShowDialog(
              mContext,
              bean,
              list
      ).show();
    }

    @Override
    protected void onResume() {
        // Reloads the opening state each time the screen becomes visible, so returning from the
        // opening-stock screens updates the menu.
        super.onResume();
        getIsOpenStore();
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.ll_bottom, R.id.tv_menu, R.id.iv_menu, R.id.tv_site, R.id.tv_confirm, R.id.tv_price, R.id.print_img, R.id.show_item_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                shoScreenPop();
                break;
            case R.id.ll_bottom:
                // The in/out breakdown only exists after a filter from showScreen has set screen.
                if (!TextUtils.isEmpty(screen))
                    showDetail();
                break;
            case R.id.show_item_img:
                // Toggles between showing goods with images ("1") and text only ("2") after a
                // confirm dialog. The confirm text warns that images slow the page, or that text
                // only is fast, and the adapter is redrawn to apply the saved mode.
                String goods_type = SpUtil.getString(mContext, "goods_reserve_type", "1");
                if (goods_type.equals("1")) {
                    HintDialog hintDialog = new HintDialog(mContext, "商品显示图片：页面加载速度会变慢", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            SpUtil.putString(mContext, "goods_reserve_type", "2");
                            showItemImg.setImageResource(R.mipmap.ic_show_type_text);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "只显示商品：页面加载速度快", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            SpUtil.putString(mContext, "goods_reserve_type", "1");
                            showItemImg.setImageResource(R.mipmap.ic_show_type_img);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case R.id.print_img:
                showProgress(true);
                getPrintData();
                break;
            case R.id.tv_price:
                // The footer price acts as a link only when the totals report that some goods have
                // no cost price; it then opens the batch cost list for the site.
                if (mGoodsReserveAllBean != null && mGoodsReserveAllBean.getCost_all().equals("有商品无成本价")) {
                    startActivity(new Intent(mContext, BatchCostListActivity.class).putExtra("siteId", siteId));
                }
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:
                // The action runs only after the opening state is reloaded: getIsOpenStore's
                // callback sees menuClick and calls tvMenuClick.
                menuClick = true;
                getIsOpenStore();
                break;
            case R.id.tv_site:
                if (!onWay) {
                    // A visible underline means the site level is already showing, so the tap
                    // opens the site picker. Otherwise the tap returns to the site level: it
                    // clears every warehouse check and the selected warehouse, then refreshes.
                    if (v_site_line.isShown()) {
                        showSitePop();
                    } else {
                        v_site_line.setVisibility(View.VISIBLE);
                        for (WarehouseListBean.DatasBean bean : warehouseList)
                            bean.setChecked(false);
                        warehouseNameAdapter.notifyDataSetChanged();
                        warehouseId = "0";
                        warehouseBean = null;
                        sr_refresh.autoRefresh();
                    }
                } else
                    NToast.shortToast(this, "请取消在途状态");
                break;
            case R.id.tv_confirm:
                // Until the site list has loaded there is no site, so the tap does nothing. A
                // store_id of "0" on the site blocks opening.
                if (siteBean == null)
                    break;
                if (TextUtils.equals(siteBean.getStore_id(), "0")) {
                    NToast.shortToast(this, "站点下不允许录入期初，请选择仓库");
                } else {
                    showOpenTip();
                }
                break;
        }
    }

    /**
     * Loads the printable list for the current site, warehouse and search key. If a printer name
     * is saved it calls connectPrint, which leads to onConnected; otherwise it toasts that no
     * printer is connected.
     */
    private void getPrintData() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        map.put("key", key);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStorehouseListPrint", map, new ResultCallBack() {
            @Override
            public void onSuccess(int pos, String content) {
                showProgress(false);
                printDataBean = JsonDataUtil.stringToObject(content, GoodsStorePrintBean.class);

                // context is inherited from the base activity; only whether the saved name is
                // empty is checked here.
                String mac = SpUtil.getString(context, "blueToothName");
                if (!TextUtils.isEmpty(mac)) {
                    connectPrint();
                } else {
                    Toast.makeText(getApplication(), "打印机尚未连接，请连接打印机……", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int pos, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                toast(e);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showDetail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_reserve, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_site = (TextView) view.findViewById(R.id.tv_site);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_left_1 = (TextView) view.findViewById(R.id.tv_left_1);
        TextView tv_left_2 = (TextView) view.findViewById(R.id.tv_left_2);
        TextView tv_left_3 = (TextView) view.findViewById(R.id.tv_left_3);
        TextView tv_left_4 = (TextView) view.findViewById(R.id.tv_left_4);
        TextView tv_right_1 = (TextView) view.findViewById(R.id.tv_right_1);
        TextView tv_right_2 = (TextView) view.findViewById(R.id.tv_right_2);
        TextView tv_right_3 = (TextView) view.findViewById(R.id.tv_right_3);
        TextView tv_right_4 = (TextView) view.findViewById(R.id.tv_right_4);
        Button btn_know = (Button) view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(view1 -> {
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        });
        tv_time.setText("查询日期:" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE));
        if (mGoodsReserveAllBean != null) {
            if (TextUtils.equals("1", screen)) {
                tv_title.setText("出库明细");
                // The outflow header names the selected warehouse, or "全部仓库" (all warehouses) at
                // site level.
                if (warehouseBean != null)
                    tv_site.setText("出库仓库:" + warehouseBean.getStore_short_name());
                else
                    tv_site.setText("出库仓库:" + "全部仓库");
                tv_left_1.setText("销售出库:");
                tv_right_1.setText(mGoodsReserveAllBean.getOut_store_big_num_sale() + "箱" + mGoodsReserveAllBean.getOut_store_small_num_sale() + "袋");
                tv_left_2.setText("调拨出库:");
                tv_right_2.setText(mGoodsReserveAllBean.getOut_store_big_num_allocation() + "箱" + mGoodsReserveAllBean.getOut_store_small_num_allocation() + "袋");
                tv_left_3.setText("采购退货出库:");
                tv_right_3.setText(mGoodsReserveAllBean.getOut_store_big_num_purchase_return() + "箱" + mGoodsReserveAllBean.getOut_store_small_num_purchase_return() + "袋");
                tv_left_4.setText("报损出库:");
                tv_right_4.setText(mGoodsReserveAllBean.getOut_store_big_num_lose() + "箱" + mGoodsReserveAllBean.getOut_store_small_num_lose() + "袋");
            }
            if (TextUtils.equals("2", screen)) {
                tv_title.setText("入库明细");
                // this.tv_site refers to the activity's label, because the local tv_site found in
                // the dialog shadows it.
                tv_site.setText("入库仓库:" + StringUtils.getText(this.tv_site));
                tv_left_1.setText("采购入库:");
                tv_right_1.setText(mGoodsReserveAllBean.getIn_store_big_num_purchase() + "箱" + mGoodsReserveAllBean.getIn_store_small_num_purchase() + "袋");
                tv_left_2.setText("调拨入库:");
                tv_right_2.setText(mGoodsReserveAllBean.getIn_store_big_num_allocation() + "箱" + mGoodsReserveAllBean.getIn_store_small_num_allocation() + "袋");
                tv_left_3.setText("销售退货入库:");
                tv_right_3.setText(mGoodsReserveAllBean.getIn_store_big_num_sale_return() + "箱" + mGoodsReserveAllBean.getIn_store_small_num_sale_return() + "袋");
                tv_left_4.setText("报溢入库:");
                tv_right_4.setText(mGoodsReserveAllBean.getIn_store_big_num_overflow() + "箱" + mGoodsReserveAllBean.getIn_store_small_num_overflow() + "袋");
            }
        }

        tipDialog = builder.create();
        tipDialog.show();
        // Unlike the price dialog, this one closes on outside taps.
        tipDialog.setCanceledOnTouchOutside(true);

        btn_know.setVisibility(View.VISIBLE);

    }

    /**
     * Decides what the menu label does. With warehouses, "期初开账" (open account) shows the rules
     * once, until remembered, then the method choice. "期初录入" (opening entry) branches on the
     * store's initial style, and any other label opens stock history. Without warehouses it opens
     * history if the label says so, or else shows a hint that a warehouse must be created first.
     */
    private void tvMenuClick() {
        if (hadWare) {
            if (TextUtils.equals("期初开账", StringUtils.getText(tv_menu))) {
                if (!SpUtil.getBoolean(GoodsReserveActivity.this, "open_store_tip", false)) {
                    showTips();
                } else {
                    showSelect();
                }
            } else if (TextUtils.equals("期初录入", StringUtils.getText(tv_menu))) {
                if (storeTypeBean != null) {
                    // Each style is checked with its own if. Since the values differ only one
                    // branch runs, and an unknown style does nothing.
                    if (TextUtils.equals("0", storeTypeBean.getStore_initial_style())) {
                        showTips();
                    }
                    // Style "1" turns this screen into in-place opening entry: editable rows,
                    // confirm button, filter icon in place of the label, and a reload with
                    // inputType "1".
                    if (TextUtils.equals("1", storeTypeBean.getStore_initial_style())) {
                        tv_confirm.setVisibility(View.VISIBLE);
                        iv_menu.setVisibility(View.VISIBLE);
                        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_screen_white));
                        tv_menu.setVisibility(View.GONE);
                        titleTv.setText("期初库存录入");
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
            } else
                startActivity(new Intent(this, HistoryStoreActivity.class));
        } else {
            if (TextUtils.equals("历史库存", StringUtils.getText(tv_menu))) {
                startActivity(new Intent(this, HistoryStoreActivity.class));
            } else {
                AutoHidePop autoHidePop = new AutoHidePop(this, tv_menu, "新建仓库后才能录入期初开账");
                // Before Android N the hint drops down under the label. From N on it is placed at
                // screen coordinates computed from the label's position.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    autoHidePop.showAsDropDown(tv_menu);
                } else {
                    //1.得到view的location
                    int[] location = new int[2];
                    tv_menu.getLocationOnScreen(location);
                    // getLocationOnScreen fills index 0 with the horizontal and index 1 with the
                    // vertical position, so here x holds the vertical and y the horizontal value.
                    // Example: a label at (900, 60), 100 wide and 40 high, places the hint at
                    // (700, 100), two widths left and just below.
                    int x = location[1];
                    int y = location[0];
                    autoHidePop.showAtLocation(tv_menu, Gravity.NO_GRAVITY, y - tv_menu.getWidth() * 2, x + tv_menu.getHeight());
                }
            }
        }
    }

    private void showOpenTip() {
        // The first line, a reminder to check that all warehouses' opening data is entered, is
        // colored red up to and including its newline. The rest warns that after opening, the
        // quantities are fixed and documents start changing stock. Confirming calls openWarehouse.
        SpannableStringBuilder tip = new SpannableStringBuilder();
        tip.append("请仔细核实所有仓库期初数据输入完毕！\n");
        int length = tip.length();
        tip.append("\n一旦开账，期初数量将不可修改，出入库单据将开始加减库存。");
        tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        CustomBaseDialog dialog = new CustomBaseDialog(this, tip, "确认", "取消", "确认开账吗");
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

    private void showTips() {
        // Explains the opening rules. Confirming stores the dialog's remember choice under
        // open_store_tip, which lets tvMenuClick skip these rules next time, then continues to the
        // method choice.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "1、开账前需要上传全部商品\n\n" +
                "2、创建仓库后，只有进行期初开账，才能启用库存管理。\n\n" +
                "3、期初开账分两种情况\n直接开账：默认所有商品期初库存为0\n录入期初：将当前商品库存数量录入后开账\n\n" +
                "4、一旦开账，所有的出入库单据将会在期初数据的基础上开始加减库存。", "知道了", "", "期初开账的重要说明");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                SpUtil.putBoolean(GoodsReserveActivity.this.mContext, "open_store_tip", dialog.getRemember());
                dialog.dismiss();
                showSelect();
            }
        });
        dialog.show();
        dialog.setRemember();
    }

    private void showSelect() {
        // The two checkboxes act as a radio pair. "Enter opening stock" opens SelectInputActivity;
        // "open directly" asks for a quantity through showInput. With neither ticked, a toast asks
        // for a choice.
        Dialog dialog = new Dialog(this);
        View root = View.inflate(this, R.layout.dialog_select_input_open_store, null);
        CheckBox cb_next = root.findViewById(R.id.cb_next);
        CheckBox cb_input = root.findViewById(R.id.cb_input);
        cb_next.setOnClickListener(view -> {
            cb_next.setChecked(true);
            cb_input.setChecked(false);
        });
        cb_input.setOnClickListener(view -> {
            cb_input.setChecked(true);
            cb_next.setChecked(false);
        });
        root.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            if (!cb_input.isChecked() && !cb_next.isChecked()) {
                NToast.shortToast(this, "请选择方式");
            } else {
                dialog.dismiss();
                if (cb_input.isChecked()) {
                    startActivity(new Intent(this, SelectInputActivity.class));
                } else
                    showInput();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void showInput() {
        Dialog dialog = new Dialog(this);
        View root = View.inflate(this, R.layout.dialog_input_open_store, null);
        root.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // Only emptiness is checked here; the text is sent as initialValue by upInputNumber.
            String number = StringUtils.getText((EditText) root.findViewById(R.id.et_number));
            if (!TextUtils.isEmpty(number)) {
                dialog.dismiss();
                upInputNumber(number);
            } else {
                NToast.shortToast(this, "数量不能为空");
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Caches store_if_open_account under is_open_store. "1" or "2" means the account is open, so
     * the more icon is shown. Otherwise the label reads "期初开账" for initial style "0" and "期初录入"
     * for any other style. A pending menu tap then runs against this state.
     */
    private void getIsOpenStore() {
        Map<String, Object> map = new HashMap<>();

        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStoreInputStyle  ", map, new ResponseCallback<ResultData<StoreTypeBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<StoreTypeBean> responseInfo) throws Exception {
                if (responseInfo.getHead().getCode().equals("200")) {
                    storeTypeBean = responseInfo.getData();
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
     * Confirms the opening state after an open request. On code "200" it closes this screen and
     * caches the server's flag.
     */
    private void storeIsOpen() {
        Map<String, Object> map = new HashMap<>();

        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifStoreOpenAccount", map, new ResponseCallback<ResultData<StoreTypeBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<StoreTypeBean> responseInfo) throws Exception {
                if (responseInfo.getHead().getCode().equals("200")) {
                    finish();
                    SpUtil.putString(mContext, "is_open_store", responseInfo.getData().getStore_if_open_account());
                }
            }
        });
    }

    //录入期初
    private void upInputNumber(String number) {
        // On success it marks the store open locally, hides the menu label and calls storeIsOpen,
        // which closes the screen.
        Map<String, Object> map = new HashMap<>();

        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("initialValue", number);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addStoreOpenAccount  ", map, new ResponseCallback<ResultData<SiteListBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> responseInfo) throws Exception {
                NToast.shortToast(mContext, responseInfo.getHead().getMsg());
                if (responseInfo.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    tv_menu.setVisibility(View.GONE);
                    storeIsOpen();
                }
            }
        });
    }

    /**
     * Opens the account with no per-goods entry. On success it follows the same path as
     * upInputNumber: it caches "1", then storeIsOpen closes the screen.
     */
    private void openWarehouse() {
        Map<String, Object> map = new HashMap<>();

        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/storeOpenAccount  ", map, new ResponseCallback<ResultData<SiteListBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> responseInfo) throws Exception {
                NToast.shortToast(mContext, responseInfo.getHead().getMsg());
                if (responseInfo.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    storeIsOpen();
                }
            }
        });
    }

    private void upOpenNumber(GoodsReserveBean.DatasBean bean) {
        HashMap<String, Object> map = new HashMap<>();

        // Reached only through the upload listener's warehouse id checks. It sends the row's id
        // (not goods_id) for the selected warehouse and its site.
        map.put("site_id", warehouseBean.getSite_id());
        map.put("store_id", warehouseBean.getId());
        map.put("goods_id", bean.getId());
        // Small-unit input is sent as typed. Big-unit input is converted to small units by
        // multiplying by change_num, e.g. 3 boxes at a change_num of 12 send 36.
        if (bean.isSelectSmall()) {
            map.put("initialValue", bean.getInput_number());
        } else {
            map.put("initialValue", StringUtils.str2Int(bean.getInput_number()) * StringUtils.unitStr2Int(bean.getChange_num()));
        }
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addStoreInitialValue  ", map, new ResponseCallback<ResultData<SaleMintoMaxBean>>(this) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> entity) throws Exception {
                NToast.shortToast(mContext, entity.getHead().getMsg());
            }
        });
    }

    private void changeOnWay() {
        // The colors are chosen from the state before the flip: leaving transit mode gives a dark
        // label, entering it gives a white rounded label. Then the flag flips and the list reloads
        // from page 1.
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

    private void showSitePop() {
        // Reuses siteNameAdapter, so its click listener handles picks. Storing the popup in
        // warehousePop lets that listener dismiss it and lets onDestroy close it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_list = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this, DividerItemDecoration.VERTICAL, R.color.gray_626669));
        rv_list.setAdapter(siteNameAdapter);

        // Measures the content first so the wrap-content popup gets its real size.
        CommonPopupWindow.measureWidthAndHeight(inflate);

        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        warehousePop.showAsDropDown(tv_site, 0, 0);
    }

    private void shoScreenPop() {
        PopupWindow popupWindow = new PopupWindow(this);
        List<PopupBean> list = new ArrayList<>();
        // The labels "期初开账"/"期初录入" mean the account is not open yet. Then only the
        // entered/not-entered sort is offered; otherwise filter, in-transit, history, permissions
        // (main or manager only) and the disabled-goods toggle are offered.
        if (!TextUtils.equals("期初开账", StringUtils.getText(tv_menu)) && !TextUtils.equals("期初录入", StringUtils.getText(tv_menu))) {
            list.add(new PopupBean(R.drawable.ic_screen_white, "筛选"));
            list.add(new PopupBean(R.drawable.ic_reserve_car, "在途库存"));
            list.add(new PopupBean(R.drawable.ic_history_db, "历史库存"));
            if (PermissionUtil.isMain() || PermissionUtil.isManager())
                list.add(new PopupBean(R.drawable.ic_clock, "权限设置"));
            // With on_enable "1" the item offers "开启停用商品" (show disabled goods), which sets "0";
            // otherwise it offers "隐藏停用商品" (hide disabled goods), which sets "1".
            if (TextUtils.equals("1", SpUtil.getString(this, "on_enable"))) {
                list.add(new PopupBean(R.drawable.ic_hide_goods, "开启停用商品"));
            } else {
                list.add(new PopupBean(R.drawable.ic_hide_goods, "隐藏停用商品"));
            }
        } else {
            list.add(new PopupBean(R.drawable.ic_date, "已录入"));
            list.add(new PopupBean(R.drawable.ic_date, "未录入"));
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
        RecyclerView rv_content = (RecyclerView) contentView.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PopupAdapter adapter = new PopupAdapter(this, list, R.layout.item_popup_context_black);
        // Every pick dismisses the popup, applies its state and then reloads page 1, including
        // picks that only open another screen.
        adapter.setOnClick(type -> {
            popupWindow.dismiss();
            switch (type) {
                // Sets is_input, sent as arr_sort, and switches the adapter and column headers to
                // out ("1") or in ("2").
                case "已录入":
                    is_input = "1";
                    this.adapter.setOut(1);
                    tv_right.setText("出库数量");
                    tv_left.setText("出库商品");
                    break;
                case "未录入":
                    is_input = "2";
                    this.adapter.setOut(2);
                    tv_right.setText("入库数量");
                    tv_left.setText("入库商品");
                    break;
                case "筛选":
                    showScreen();
                    break;
                case "在途库存":
                    startActivity(new Intent(mContext, OnWayListActivity.class));
                    break;
                case "历史库存":
                    startActivity(new Intent(this, HistoryStoreActivity.class));
                    break;
                case "权限设置":
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        startActivity(new Intent(mContext, OrderPermissionActivity.class)
                        .putExtra("fromSign","goodsreserve"));
                    }
                    break;
                case "隐藏停用商品":
                    SpUtil.putString(this, "on_enable", "1");
                    break;
                case "开启停用商品":
                    SpUtil.putString(this, "on_enable", "0");
                    break;
            }
            page = 1;
            getGoods(true);
        });
        rv_content.setAdapter(adapter);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, so a tap outside closes
        // the popup; the background is transparent.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(iv_menu);
    }

    private void showScreen() {
        // The first option starts selected. Position 0 sets screen "1" (goods with outflow today)
        // and position 1 sets screen "2" (goods with inflow today). No option clears screen, so a
        // chosen filter stays while this screen lives.
        List<NoOpenBean> data = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter adapter = new BottomPopUpRecyclerDialogAdapter(this, data);
        data.add(new NoOpenBean("出库不为0的商品", "快速筛选今天有出库的商品", true));
        data.add(new NoOpenBean("入库不为0的商品", "快速筛选今天有入库的商品"));
        adapter.setData(data);
        adapter.setOnItemClickListener((View view, int position) -> {
            switch (position) {
                case 0:
                    screen = "1";
                    tv_left.setText("出库商品");
                    tv_right.setText("出库数量");
                    this.adapter.setOut(1);
                    break;
                case 1:
                    screen = "2";
                    tv_left.setText("入库商品");
                    tv_right.setText("入库数量");
                    this.adapter.setOut(2);
                    break;
            }
            page = 1;
            sr_refresh.autoRefresh();
            if (dialog != null)
                dialog.dismiss();
        });
        // The listener reads the dialog field only when tapped, after this assignment has run.
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this)
                .setTitle("筛选").setAdapter(adapter).show(getSupportFragmentManager(), "tag");
    }

    private void getSite() {
        Map<String, Object> map = new HashMap<>();

        // Sends the stored station id, or "-1" when none is saved.
        map.put("type", "2");
        String station = SpUtil.getString(mContext, "station");
        if (station.isEmpty()) {
            map.put("station_id", "-1");
        } else {
            map.put("station_id", station);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getWarehouseSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> responseInfo) throws Exception {
                if (responseInfo.getHead().getCode().equals("200")) {
                    if (responseInfo.getData() != null) {
                        siteList = responseInfo.getData().getDatas();
                        if (siteList != null) {
                            // Response type 1 gets an "全部站点" entry with id "0" put first, so
                            // siteId then starts at "0" (all sites).
                            if (responseInfo.getData().getType() == 1) {
                                siteBean = new SiteListBean.DatasBean();
                                siteBean.setSite_short_name("全部站点");
                                siteBean.setId("0");
                                siteList.add(0, siteBean);
                            }
                            if (siteList.size() > 0) {
                                siteBean = new SiteListBean.DatasBean();
                                siteId = siteList.get(0).getId();
                                tv_site.setText(siteList.get(pos).getSite_short_name());
                            }
                            // The site list goes to the popup adapter before warehouses for the
                            // chosen site are loaded.
                            siteNameAdapter.setData(siteList);
                            getWarehouseData();
                        }
                    }
                }
            }
        });
    }

    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();

        // Requests only page 1 with 50 per page; there is no further paging of warehouses.
        map.put("site_id", siteId);
        map.put("per", "50");
        map.put("page", "1");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<WarehouseListBean> responseInfo) throws Exception {
                if (responseInfo.getHead().getCode().equals("200")) {
                    if (responseInfo.getData() != null) {
                        // Replacing the list means chip taps read the new beans. warehouseId goes
                        // back to "0" and the goods list refreshes at site level, but
                        // warehouseBean is left unchanged here.
                        warehouseList = responseInfo.getData().getDatas();
                        if (warehouseList != null) {
                            if (warehouseList.size() > 0)
                                hadWare = true;
                            warehouseId = "0";
                            warehouseNameAdapter.setData(warehouseList);
                            sr_refresh.autoRefresh();
                        }
                    }
                }
            }
        });
    }

    private void getGoods(boolean needRefresh) {
        Map<String, Object> map = new HashMap<>();
        String url;
        // Transit mode sends only the name filter. Opening-entry mode uses the early-goods
        // endpoint and adds the selected warehouse's warm zone. Normal mode uses the stock
        // endpoint and also requests the footer totals.
        if (onWay) {
            url = "https://shop.example/api.php/getOnlineGoodsStorehouseList ";
            map.put("name", key);
        } else {
            if (TextUtils.equals("1", inputType)) {
                url = "https://shop.example/api.php/getEarlyGoodsList  ";
                if (warehouseBean != null)
                    map.put("warm_zone", warehouseBean.getWarm_zone());
            } else {
                url = "https://shop.example/api.php/getGoodsStorehouseList ";

                getGoodsStorehouseListStatic();
            }

            map.put("site_id", siteId);
            map.put("list_type", "1");
            map.put("store_id", warehouseId);
            map.put("key", key);
            map.put("per", "10");
            map.put("page", page);
            map.put("arr_sort", is_input);
            map.put("out_stock", screen);
            map.put("on_enable", SpUtil.getString(this, "on_enable"));
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<GoodsReserveBean>>(GoodsReserveActivity.this) {
            @Override
            public void ok(ResultData<GoodsReserveBean> responseInfo) throws Exception {
                // A failed code or missing data still ends the refresh or load-more spinner; the
                // success path ends it below.
                if (!responseInfo.getHead().getCode().equals("200") || responseInfo.getData() == null) {
                    if (needRefresh)
                        sr_refresh.finishRefresh();
                    else
                        sr_refresh.finishLoadMore();
                }
                if (responseInfo.getHead().getCode().equals("200")) {
                    if (responseInfo.getData() != null) {
                        List<GoodsReserveBean.DatasBean> datas = responseInfo.getData().getDatas();

                        // Clears virtual-stock fields on every loaded row, so counts fetched by
                        // loadNum do not carry over into reloaded rows.
                        for(GoodsReserveBean.DatasBean b : datas) {
                            b.setIs_show_virtual("0");
                            b.setGoods_num_virtual("");
                        }

                        // On refresh the old list, also held by the adapter since construction, is
                        // emptied before the field takes the response list. Load-more appends to
                        // the current list instead.
                        if (needRefresh) {
                            goodsList.clear();
                            goodsList = datas;
                            sr_refresh.finishRefresh();
                        } else {
                            goodsList.addAll(datas);
                            sr_refresh.finishLoadMore();
                        }
                        if (goodsList != null) {
                            // is_unit_size "1" forces every row, earlier pages included, to show
                            // the big unit.
                            if (TextUtils.equals("1", responseInfo.getData().getIs_unit_size())) {
                                for (GoodsReserveBean.DatasBean bean : goodsList)
                                    bean.setSelectSmall(false);
                            }
                            adapter.setData(goodsList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Set from the intent extra in onCreate and used only to pre-fill the search.
     */
    String goods_name = "";

    /**
     * Loads the footer totals with the same filters as the list. Buyer, finance, main and manager
     * roles see the cost total, with "元" appended when it is a valid price and as raw text
     * otherwise; other roles see "***". With a filter active the footer shows the goods count
     * ("N个") and the filtered box and bag totals instead.
     */
    private void getGoodsStorehouseListStatic() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("store_id", warehouseId);
        map.put("list_type", "1");
        map.put("key", key);
        map.put("per", "10");
        map.put("page", page);
        map.put("arr_sort", is_input);
        map.put("out_stock", screen);
        map.put("on_enable", SpUtil.getString(this, "on_enable"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStorehouseListStatic", map, new ResponseCallback<GoodsReserveAllBean>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GoodsReserveAllBean responseInfo) throws Exception {
                if (responseInfo.getHead().getCode().equals("200")) {
                    mGoodsReserveAllBean = responseInfo.getBody();
                    tv_number.setText(mGoodsReserveAllBean.getGoods_big_num_all() + "箱" + mGoodsReserveAllBean.getGoods_small_num_all() + "袋");

                    if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                        if (StringUtils.isTruePrice(mGoodsReserveAllBean.getCost_all())) {
                            tv_price.setText(mGoodsReserveAllBean.getCost_all() + "元");
                        } else {
                            tv_price.setText(mGoodsReserveAllBean.getCost_all());
                        }
                    } else {
                        tv_price.setText("***");
                    }

                    if (TextUtils.equals("1", screen) || TextUtils.equals("2", screen)) {
                        tv_number.setText(mGoodsReserveAllBean.getGoods_count() + "个");
                        tv_price.setText(mGoodsReserveAllBean.getGoods_detail_logs_big_num_all() + "箱" + mGoodsReserveAllBean.getGoods_detail_logs_small_num_all() + "袋");
                    }
                    tv_weight.setText(mGoodsReserveAllBean.getBulk_num_all() + "kg");
                    // The weight total is hidden when empty or "0".
                    if (mGoodsReserveAllBean.getBulk_num_all().isEmpty() || mGoodsReserveAllBean.getBulk_num_all().equals("0")) {
                        tv_weight.setVisibility(View.GONE);
                    } else {
                        tv_weight.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Latest footer totals: null until the first successful response, and read by showDetail and
     * the footer price tap.
     */
    private GoodsReserveAllBean.Body mGoodsReserveAllBean;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the footer totals when the screen comes back from the background; onResume
        // runs after this as well.
        getGoodsStorehouseListStatic();
    }

}
