/*
 * Shows the stock movement log for one goods item as a paged list, plus inbound and outbound
 * totals, optionally narrowed to a site and warehouse passed in the launching Intent. initListener
 * reads the Intent extras, puts placeholder site and warehouse beans with id "0" in place of
 * missing ones, wires the list, the period chips and pull-to-refresh, and starts the dimension
 * check. initData then sets the time range, seeds the chip and menu lists and fires the first list
 * and totals requests; it needs initListener to have run, because addType uses
 * warehouseNameAdapter and the requests read siteBean. getData pages log rows into the shared
 * list, while getTodayBottom stores the totals in bean, which showDetail later reads to build the
 * in/out breakdown dialog. Filter fields such as startTime, endTime, customerId, orderType, typeId
 * and page are shared state that both requests read, and the time-filter dialogs write new values
 * into them and reload through loadData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckDimensionBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemBlyDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveMonthDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveTimerDialog;
import com.melsania.buy.youmaimai.views.popupwindow.AutoHidePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnTouchListener, but onTouch returns false, so any view it is attached to keeps
 * its normal touch handling.
 */
public class GoodsReserveDetailActivity extends BaseActivity implements View.OnTouchListener {


    /**
     * Pull-to-refresh container. Its listener below drives page and getData, and getData ends the
     * matching refresh or load-more animation when a "200" response with data arrives.
     */
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_left_1)
    TextView tv_left_1;
    @BindView(R.id.tv_right_1)
    TextView tv_right_1;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    /**
     * Filter menu icon that opens the time-range popup. initData hides it again when a historical
     * start time is passed in, so that mode offers no menu.
     */
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    //传过来的参数
    SiteListBean.DatasBean siteBean;
    /**
     * Site and warehouse come from the Intent. initListener puts placeholder beans with id "0" in
     * place of null ones, and both request methods send these ids as site_id and store_id.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * The goods item being shown. initListener calls getName on it and both request methods call
     * getG_id without a null check, so the launching Intent must supply it.
     */
    GoodsReserveBean.DatasBean goods;
    GoodsReserveDetailAdapter adapter;
    /**
     * Totals from the last successful getTodayBottom response. It stays null until then, and in
     * that case showDetail fills only the title and time rows.
     */
    GoodsReserveDetailBean bean;
    /**
     * Range bounds held as Unix seconds in string form. An empty startTime means no range:
     * getTodayBottom then uses today's bounds, while getData sends the empty strings as they are.
     */
    String startTime = "";
    String endTime = "";
    /**
     * 1-based page index sent to the server. Every refresh and filter change resets it to 1, and
     * load-more increments it.
     */
    int page = 1;


    /**
     * Supplies the content layout resource that the bound views below are looked up in.
     */
    @Override
    protected int initView(final Bundle savedInstanceState) {
        return R.layout.activity_goods_reserve_detail;
    }


    @BindView(R.id.tv_in)
    TextView tv_in;
    @BindView(R.id.tv_out)
    TextView tv_out;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_code)
    TextView tv_name_code;
    @BindView(R.id.tv_start_number)
    TextView tv_start_number;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.iv_change_unit)
    ImageView iv_change_unit;
    @BindView(R.id.tv_weight_out)
    TextView tv_weight_out;
    @BindView(R.id.tv_weight_in)
    TextView tv_weight_in;
    /**
     * Backing list shared with adapter. getData clears it on a refresh and appends each page, so
     * rows from earlier pages keep their order.
     */
    List<GoodsReserveDetailBean.DatasBean> list = new ArrayList<>();

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.tv_name_warehouse)
    TextView tv_name_warehouse;

    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;

    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    /**
     * Adapter for the three-column chip row. It reuses the warehouse bean type, but addType fills
     * it with three period entries whose ids "0", "1" and "2" are copied into type when tapped.
     */
    WarehouseNameAdapter warehouseNameAdapter;

    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.rl_type)
    RelativeLayout rl_type;

    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;

    @BindView(R.id.tv_purchase_type)
    TextView tv_purchase_type;

    /**
     * Row showing the current range text. It becomes visible once a range is set from the Intent
     * or from one of the menu dialogs.
     */
    @BindView(R.id.ll_time_select)
    RelativeLayout ll_time_select;

    @BindView(R.id.tv_time_select)
    TextView tv_time_select;


    /**
     * Breakdown dialog built by showDetail. Its button handler reads this field at click time, so
     * it dismisses the dialog most recently created.
     */
    AlertDialog tipDialog;


    /**
     * Current period mode shared by chips and menu: chips set "0", "1" or "2", and the menu sets
     * "3", "0" or "2". It is not sent with either request; showDetail only checks it for "0" to
     * choose how the time row is worded.
     */
    String type = "";

    /**
     * Runs the one-time setup: header, chip row, list adapter with its click routing, refresh
     * listener and the dimension check that fills the department lists.
     */
    @Override
    protected void initListener() {
        v_line.setVisibility(View.GONE);
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_screen_white));
        iv_menu.setVisibility(View.VISIBLE);
        // Extras are cast directly. goods must be present, because it is dereferenced a few lines
        // below without a check.
        goods = (GoodsReserveBean.DatasBean) mIntent.getSerializableExtra("goods");
        siteBean = (SiteListBean.DatasBean) mIntent.getSerializableExtra("siteBean");
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        // Three columns, so the three period chips sit on one row.
        rv_site.setLayoutManager(new GridLayoutManager(this, 3));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name_match);
        rv_site.setAdapter(warehouseNameAdapter);
        // Tapping a chip unchecks every entry, checks the tapped one, stores its id in type and
        // reloads list and totals from page 1. The id is not a request parameter, so the reload
        // uses the same range and filters.
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            for (WarehouseListBean.DatasBean unitListBean : warehouseList) {
                unitListBean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseNameAdapter.notifyDataSetChanged();
            page = 1;
            type = warehouseList.get(position).getId();
            loadData();
        });
        // The placeholder uses id "0" so that requests still carry a site_id; its name is the
        // display text shown in the header.
        if (siteBean == null) {
            siteBean = new SiteListBean.DatasBean();
            siteBean.setId("0");
            siteBean.setSite_short_name("全部站点");
        }
        if (warehouseBean == null) {
            warehouseBean = new WarehouseListBean.DatasBean();
            warehouseBean.setId("0");
            warehouseBean.setStore_short_name("全部仓库");
        }
        // Header text is the site name and the warehouse name joined by a hyphen, both from the
        // real or placeholder beans.
        tv_warehouse_name.setText(siteBean.getSite_short_name() + "-" + warehouseBean.getStore_short_name());
        tv_name.setText(goods.getName());
        // ifcm "2" shows the extra code label. The same flag later chooses the two-row layout in
        // the totals and in the breakdown dialog.
        String isUse = goods.getIfcm();
        if ("2".equals(isUse)) {
            tv_name_code.setVisibility(View.VISIBLE);
        } else {
            tv_name_code.setVisibility(View.GONE);
        }
        tv_name_warehouse.setText(warehouseBean.getStore_short_name());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // 1 dp divider, converted to pixels for the current screen density.
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        adapter = new GoodsReserveDetailAdapter(this, list);
        // One listener handles several child views of a row, branching on the clicked view's id;
        // the position indexes the shared list.
        adapter.setOnItemClickListener((view, postion) -> {
            GoodsReserveDetailBean.DatasBean datasBean = list.get(postion);
            switch (view.getId()) {
                // Screen toggle: if the adapter is already screened it clears customerId,
                // otherwise it narrows to this row's owner id. The flag flips afterwards and only
                // the list reloads from page 1; the totals keep their previous filter until the
                // next loadData.
                case R.id.iv_screen:
                    if (adapter.isScreen()) {
                        customerId = "";
                    } else {
                        customerId = list.get(postion).getB_owner_id();
                    }
                    page = 1;
                    adapter.setScreen(!adapter.isScreen());
                    getData(true);
                    break;
                // Shows a quantity popup next to the tapped view: ifcm "2" rows use getBig mode 2
                // (goods_num with the small unit), others use mode 1.
                case R.id.tv_compute:
                    if (TextUtils.equals("2", datasBean.getIfcm())) {
                        showNum(view, getBig(datasBean, 2));
                    } else {
                        showNum(view, getBig(datasBean, 1));
                    }
                    break;
                // Current-stock popup: ifcm "2" rows use mode 3 (goods_now_num with the small
                // unit), others use mode 0.
                case R.id.tv_now:
                    if (TextUtils.equals("2", datasBean.getIfcm())) {
                        showNum(view, getBig(datasBean, 3));
                    } else {
                        showNum(view, getBig(datasBean, 0));

                    }
                    break;
                // Row tap opens the source document chosen by the row's type code. Sale orders
                // ("1") and sale returns ("7") need checkSale, the other codes need
                // checkBuyGoodsReserve, and a failed check shows a short no-permission toast.
                // Unknown codes do nothing.
                case R.id.ll_content:
                    switch (datasBean.getType()) {
                        case "1":
                            if (checkSale()) {
                                // OrderDetailActivity receives the order id under "id" and
                                // order_type 0 for a sale, 1 for a purchase.
                                startActivity(new Intent(GoodsReserveDetailActivity.this, OrderDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("order_type", 0));//  (0:销售订单/1:采购订单 )
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        case "2":
                            if (checkBuyGoodsReserve()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, OrderDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("order_type", 1));//  (0:销售订单/1:采购订单 )
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        // Codes "3" and "4" both open the transfer detail with the same extras.
                        case "3":
                        case "4": // 调拨单
                            if (checkBuyGoodsReserve()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, TransferDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id()));
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        // Codes "5" and "6" open the same report detail screen, told apart by the
                        // extra type 0 or 1.
                        case "5":
                            if (checkBuyGoodsReserve()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, ReportDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("type", 0));
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        case "6":
                            if (checkBuyGoodsReserve()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, ReportDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("type", 1));
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        // Returns reuse SalesReturnDetailActivity, with order_type 0 for a sale
                        // return and 1 for a purchase return.
                        case "7":
                            if (checkSale()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, SalesReturnDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("order_type", 0));//  (0:销售退货订单/1:采购退货订单 )
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        case "8":
                            if (checkBuyGoodsReserve()) {
                                startActivity(new Intent(GoodsReserveDetailActivity.this, SalesReturnDetailActivity.class)
                                        .putExtra("id", datasBean.getOrder_id())
                                        .putExtra("order_type", 1));//  (0:销售退货订单/1:采购退货订单 )
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                        // Codes "9" and "10" open the disassembly detail for a result with request
                        // code 1. That screen takes the id under the key "order_id" instead of
                        // "id".
                        case "9":
                        case "10": // 拆分单
                            if (checkBuyGoodsReserve()) {
                                Intent disassemBly = new Intent(getApplication(), DisassemBlyDetailActivity.class);
                                disassemBly.putExtra("order_id", datasBean.getOrder_id());
                                startActivityForResult(disassemBly, 1);
                            } else {
                                NToast.shortToast(GoodsReserveDetailActivity.this, "无权限");
                            }
                            break;
                    }
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        // The header name is cut to 10 characters by StringUtils so a long name fits the title
        // area.
        if (goods != null) {
            tv_goods_name.setText(StringUtils.subStringWithLength(goods.getName(), 10));
        }
        // Load-more requests the next page and appends to the list; refresh goes back to page 1
        // and replaces the list. Neither reloads the totals.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
        // Asynchronous; the department lists handed to the time dialogs stay empty until this
        // check and the loaders it starts succeed.
        checkDimension();
    }

    /**
     * True if any of five role checks holds; it differs from checkBuyGoodsReserve only in also
     * accepting the store-manager role.
     */
    private boolean checkBuy() {
        boolean checkBuyerMain = PermissionUtil.isMain();
        boolean checkBuyer = PermissionUtil.isBuyer();
        boolean checkFinance = PermissionUtil.isFinance();
        boolean checkManager = PermissionUtil.isManager();
        boolean checkStoreManager = PermissionUtil.isStoreManager();
        return checkBuyerMain || checkManager || checkFinance || checkBuyer || checkStoreManager;
    }

    /**
     * Gate for purchase-side documents, transfers, reports, purchase returns and disassembly: true
     * if the main, buyer, finance or manager role check holds.
     */
    private boolean checkBuyGoodsReserve() {
        boolean checkBuyerMain = PermissionUtil.isMain();
        boolean checkBuyer = PermissionUtil.isBuyer();
        boolean checkFinance = PermissionUtil.isFinance();
        boolean checkManager = PermissionUtil.isManager();
        return checkBuyerMain || checkManager || checkFinance || checkBuyer;
    }

    /**
     * Gate for sale orders and sale returns: true if the main, saler, finance, maker or manager
     * role check holds.
     */
    private boolean checkSale() {
        boolean checkSaleMain = PermissionUtil.isMain();
        boolean checkSaler = PermissionUtil.isSaler();
        boolean checkFinance = PermissionUtil.isFinance();
        boolean checkMaker = PermissionUtil.isMaker();
        boolean checkManager = PermissionUtil.isManager();
        return checkSaleMain || checkManager || checkFinance || checkSaler || checkMaker;
    }

    /**
     * Builds the quantity text for showNum. Modes 0 and 1 choose between a plain small-unit string
     * and StringUtils.getBigCount, while modes 2 and 3 give a plain small-unit string. Any other
     * mode returns "". For example, goods_num "12" with small unit "kg" gives "12kg" in mode 2.
     */
    private String getBig(GoodsReserveDetailBean.DatasBean goods, int pos) {
        String count = "";
        LogUtils.d("进入订单详情页----------------------pos--=" + pos);
        LogUtils.d("进入订单详情页------------------------=" + goods.getIfcm());
        // Mode 0: when a big unit name is present it returns goods_now_num with the small unit
        // name; only when that name is empty does it call getBigCount with the change ratio.
        if (pos == 0) {
            if (!TextUtils.isEmpty(goods.getGoods_unit_big_name())) {
                count = goods.getGoods_now_num() + goods.getGoods_unit_small_name();
            } else {
                count = StringUtils.getBigCount("", goods.getGoods_now_num(), goods.getChange_num(), goods.getGoods_unit_big_name(), goods.getGoods_unit_small_name());
                LogUtils.d("进入订单详情页----------------------bignum-3-=" + count);
            }
        } else if (pos == 1) {
            if (!TextUtils.equals(goods.getGoods_unit(), goods.getGoods_unit_big_name())) {
                count = goods.getGoods_num() + goods.getGoods_unit_small_name();
            } else {
                count = StringUtils.getBigCount("", goods.getGoods_num(), goods.getChange_num(), goods.getGoods_unit_big_name(), goods.getGoods_unit_small_name());
            }
        }
        // These checks are separate ifs, but modes 2 and 3 match none of the branches above, so
        // the result is the same as with else-if.
        if (pos == 2) {
            count = goods.getGoods_num() + goods.getGoods_unit_small_name();
        }
        if (pos == 3) {
            count = goods.getGoods_now_num() + goods.getGoods_unit_small_name();
        }
        return count;
    }

    /**
     * Below API 24 (N) the popup drops down under the view. From API 24 on it is placed by screen
     * position, twice the view width to the left and just below it. For example, a view at x=600,
     * top=300, 100 wide and 40 high gives (400, 340).
     */
    private void showNum(View view, String count) {
        AutoHidePop autoHidePop = new AutoHidePop(GoodsReserveDetailActivity.this, view, count);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            autoHidePop.showAsDropDown(view);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int top = location[1];
            autoHidePop.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - view.getWidth() * 2, top + view.getHeight());
        }
    }

    /**
     * Common reload after a filter change: back to page 1, replace the list, then refetch the
     * totals with the same filters.
     */
    final void loadData() {
        page = 1;
        getData(true);
        getTodayBottom();
    }

    /**
     * Sets the starting range, seeds the chip and menu entries, then fires the first list and
     * totals requests.
     */
    @Override
    protected void initData() {
        // store_start_time carries epoch milliseconds. It is widened to that day's start and end
        // and stored in seconds, and in this historical mode the filter menu is hidden and the
        // range row shown.
        startTime = mIntent.getStringExtra("store_start_time");
        if (!TextUtils.isEmpty(startTime)) {
            iv_menu.setVisibility(View.GONE);
            ll_time_select.setVisibility(View.VISIBLE);
            long star = BasisTimesUtils.getDailyStartTime(Long.parseLong(startTime));
            long end = BasisTimesUtils.getDailyEndTime(Long.parseLong(startTime));
            startTime = String.valueOf(star / 1000);
            endTime = String.valueOf(end / 1000);
            tv_time_select.setText(BasisTimesUtils.getDateToString(star / 1000, "yyyy年MM月dd日"));
            setTitle("历史库存明细");
        } else {
            // A missing extra comes back as null, so it is normalised to "" here; endTime keeps
            // its initial "".
            startTime = "";
            setTitle("库存明细");
        }
        // The entries must exist before the first menu tap, and addType relies on
        // warehouseNameAdapter created in initListener.
        addType();
        addMenu();
        getData(true);
        getTodayBottom();
    }

    /**
     * Every touch reaches leftOrRightListener before normal dispatch, so it also sees events that
     * child views go on to consume.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        leftOrRightListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();

    /**
     * Adds the three menu entries. The names are matched as exact strings in click's switch, so
     * changing one needs both places changed; setId holds a drawable resource id for the icon.
     */
    private void addMenu() {
        PopupBean popupBean = new PopupBean();
        popupBean.setName("按时间段");
        popupBean.setId(R.drawable.ic_sub_time);
        addList.add(popupBean);
        PopupBean popupBean1 = new PopupBean();
        popupBean1.setName("按月份");
        popupBean1.setId(R.drawable.ic_month);
        addList.add(popupBean1);
        PopupBean popupBean2 = new PopupBean();
        popupBean2.setName("按日期");
        popupBean2.setId(R.drawable.ic_date);
        addList.add(popupBean2);
    }

    /**
     * Adds the three period chips with day preselected. The padded names widen the chip text, and
     * the ids are what the chip listener copies into type.
     */
    private void addType() {
        WarehouseListBean.DatasBean popupBean = new WarehouseListBean.DatasBean();
        popupBean.setStore_short_name("  日  ");
        popupBean.setId("0");
        popupBean.setChecked(true);
        WarehouseListBean.DatasBean popupBean1 = new WarehouseListBean.DatasBean();
        popupBean1.setStore_short_name("  周  ");
        popupBean1.setId("1");
        WarehouseListBean.DatasBean popupBean2 = new WarehouseListBean.DatasBean();
        popupBean2.setStore_short_name("  月  ");
        popupBean2.setId("2");
        warehouseList.add(popupBean);
        warehouseList.add(popupBean1);
        warehouseList.add(popupBean2);
        warehouseNameAdapter.setData(warehouseList);
    }


    /**
     * Builds and shows the breakdown dialog. click sets screen first ("1" for outbound, "2" for
     * inbound), type chooses how the time row reads, and bean supplies every figure.
     */
    private void showDetail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = View.inflate(this, R.layout.dialog_reserve, null);
        builder.setView(layout);
        builder.setCancelable(true);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_site = layout.findViewById(R.id.tv_site);
        TextView tv_time = layout.findViewById(R.id.tv_time);
        TextView tv_left_1 = layout.findViewById(R.id.tv_left_1);
        TextView tv_left_2 = layout.findViewById(R.id.tv_left_2);
        TextView tv_left_3 = layout.findViewById(R.id.tv_left_3);
        TextView tv_left_4 = layout.findViewById(R.id.tv_left_4);
        TextView tv_right_1 = layout.findViewById(R.id.tv_right_1);
        TextView tv_right_2 = layout.findViewById(R.id.tv_right_2);
        TextView tv_right_3 = layout.findViewById(R.id.tv_right_3);
        TextView tv_right_4 = layout.findViewById(R.id.tv_right_4);

        TextView tv_weight_right_1 = layout.findViewById(R.id.tv_weight_right_1);
        TextView tv_weight_right_2 = layout.findViewById(R.id.tv_weight_right_2);
        TextView tv_weight_right_3 = layout.findViewById(R.id.tv_weight_right_3);
        TextView tv_weight_right_4 = layout.findViewById(R.id.tv_weight_right_4);
        Button btn_know = layout.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
        // In day mode, if the range row still shows its prompt text (no range chosen), the time
        // row reads as today's outbound or inbound by screen; other modes print the range text as
        // it is.
        if (TextUtils.equals("0", type)) {
            String time = StringUtils.getText(tv_time_select);
            if (TextUtils.equals("选择开始时间", time)) {
                if (TextUtils.equals("1", screen)) {
                    time = "今日出库";
                } else {
                    time = "今日入库";
                }
            }
            tv_time.setText("查询日期:" + time);
        } else {
            tv_time.setText("时段:" + StringUtils.getText(tv_time_select));
        }
        // With no totals loaded yet only the title and time rows are filled; if screen is neither
        // "1" nor "2", the title and figures are left at the layout defaults.
        if (bean != null) {
            if (TextUtils.equals("1", screen)) {
                tv_title.setText("出库明细");
                tv_site.setText("出库仓库:" + warehouseBean.getStore_short_name());
                tv_left_1.setText("销售出库:");
                tv_left_2.setText("调拨出库:");
                tv_left_3.setText("采购退货出库:");
                tv_left_4.setText("报损出库:");
                // ifcm "2" goods show two rows per line: the weight row has the small quantity
                // with its unit, and the main row concatenates the chaoma big and small fields.
                // For example 3 + "box" + 5 + "kg" reads "3box5kg".
                if (TextUtils.equals("2", goods.getIfcm())) {
                    tv_weight_right_1.setVisibility(View.VISIBLE);
                    tv_weight_right_2.setVisibility(View.VISIBLE);
                    tv_weight_right_3.setVisibility(View.VISIBLE);
                    tv_weight_right_4.setVisibility(View.VISIBLE);

                    tv_weight_right_1.setText(bean.getOut_store_small_num_sale() + bean.getGoods_small_unit_name());
                    tv_weight_right_2.setText(bean.getOut_store_small_num_allocation() + bean.getGoods_small_unit_name());
                    tv_weight_right_3.setText(bean.getOut_store_small_num_purchase_return() + bean.getGoods_small_unit_name());
                    tv_weight_right_4.setText(bean.getOut_store_small_num_lose() + bean.getGoods_small_unit_name());

                    tv_right_1.setText(bean.getChaoma_out_store_big_num_sale() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_out_store_small_num_sale() + bean.getChaoma_goods_small_unit_name());
                    tv_right_2.setText(bean.getChaoma_out_store_big_num_allocation() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_out_store_small_num_allocation() + bean.getChaoma_goods_small_unit_name());
                    tv_right_3.setText(bean.getChaoma_out_store_big_num_purchase_return() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_out_store_small_num_purchase_return() + bean.getChaoma_goods_small_unit_name());
                    tv_right_4.setText(bean.getChaoma_out_store_big_num_lose() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_out_store_small_num_lose() + bean.getChaoma_goods_small_unit_name());
                } else {
                    tv_right_1.setText(bean.getOut_store_big_num_sale() + bean.getGoods_big_unit_name() + bean.getOut_store_small_num_sale() + bean.getGoods_small_unit_name());
                    tv_right_2.setText(bean.getOut_store_big_num_allocation() + bean.getGoods_big_unit_name() + bean.getOut_store_small_num_allocation() + bean.getGoods_small_unit_name());
                    tv_right_3.setText(bean.getOut_store_big_num_purchase_return() + bean.getGoods_big_unit_name() + bean.getOut_store_small_num_purchase_return() + bean.getGoods_small_unit_name());
                    tv_right_4.setText(bean.getOut_store_big_num_lose() + bean.getGoods_big_unit_name() + bean.getOut_store_small_num_lose() + bean.getGoods_small_unit_name());

                    tv_weight_right_1.setVisibility(View.GONE);
                    tv_weight_right_2.setVisibility(View.GONE);
                    tv_weight_right_3.setVisibility(View.GONE);
                    tv_weight_right_4.setVisibility(View.GONE);
                }
            }
            // Inbound mirrors the outbound block with the purchase, allocation, sale-return and
            // overflow fields.
            if (TextUtils.equals("2", screen)) {
                tv_title.setText("入库明细");
                tv_site.setText("入库仓库:" + warehouseBean.getStore_short_name());
                tv_left_1.setText("采购入库:");
                tv_left_2.setText("调拨入库:");
                tv_left_3.setText("销售退货入库:");
                tv_left_4.setText("报溢入库:");
                if (TextUtils.equals("2", goods.getIfcm())) {
                    tv_weight_right_1.setVisibility(View.VISIBLE);
                    tv_weight_right_2.setVisibility(View.VISIBLE);
                    tv_weight_right_3.setVisibility(View.VISIBLE);
                    tv_weight_right_4.setVisibility(View.VISIBLE);

                    tv_weight_right_1.setText(bean.getIn_store_small_num_purchase() + bean.getGoods_small_unit_name());
                    tv_weight_right_2.setText(bean.getIn_store_small_num_allocation() + bean.getGoods_small_unit_name());
                    tv_weight_right_3.setText(bean.getIn_store_small_num_sale_return() + bean.getGoods_small_unit_name());
                    tv_weight_right_4.setText(bean.getIn_store_small_num_overflow() + bean.getGoods_small_unit_name());

                    tv_right_1.setText(bean.getChaoma_in_store_big_num_purchase() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_in_store_small_num_purchase() + bean.getChaoma_goods_small_unit_name());
                    tv_right_2.setText(bean.getChaoma_in_store_big_num_allocation() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_in_store_small_num_allocation() + bean.getChaoma_goods_small_unit_name());
                    tv_right_3.setText(bean.getChaoma_in_store_big_num_sale_return() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_in_store_small_num_sale_return() + bean.getChaoma_goods_small_unit_name());
                    tv_right_4.setText(bean.getChaoma_in_store_big_num_overflow() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_in_store_small_num_overflow() + bean.getChaoma_goods_small_unit_name());
                } else {
                    tv_right_1.setText(bean.getIn_store_big_num_purchase() + bean.getGoods_big_unit_name() + bean.getIn_store_small_num_purchase() + bean.getGoods_small_unit_name());
                    tv_right_2.setText(bean.getIn_store_big_num_allocation() + bean.getGoods_big_unit_name() + bean.getIn_store_small_num_allocation() + bean.getGoods_small_unit_name());
                    tv_right_3.setText(bean.getIn_store_big_num_sale_return() + bean.getGoods_big_unit_name() + bean.getIn_store_small_num_sale_return() + bean.getGoods_small_unit_name());
                    tv_right_4.setText(bean.getIn_store_big_num_overflow() + bean.getGoods_big_unit_name() + bean.getIn_store_small_num_overflow() + bean.getGoods_small_unit_name());

                    tv_weight_right_1.setVisibility(View.GONE);
                    tv_weight_right_2.setVisibility(View.GONE);
                    tv_weight_right_3.setVisibility(View.GONE);
                    tv_weight_right_4.setVisibility(View.GONE);
                }
            }

        }
        // Created only after every row is filled, so the dialog appears complete; outside taps and
        // back both close it.
        tipDialog = builder.create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the whole shared list to the adapter after each page arrives.
     */
    private void setData() {
        adapter.setData(list);
    }

    /**
     * Toggle for computeNumber: false means the next tap shows the big-plus-small count, true
     * means the small-only count.
     */
    boolean unit = false;

    /**
     * Fills the stock number from the goods bean passed in. With no big unit name the count is
     * always shown in small units and the toggle hidden; otherwise each tap alternates. For
     * example, starting from false, taps show big+small, then small, then big+small.
     */
    private void computeNumber() {
        if (goods == null) {
            return;
        }
        if (TextUtils.isEmpty(goods.getBunit_name())) {
            tv_goods_number.setText(StringUtils.getSmallCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getSunit_name()));
            iv_change_unit.setVisibility(View.GONE);
        } else {
            if (!unit) {
                //获取大小单位数量
                tv_goods_number.setText(StringUtils.getBigCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getBunit_name(), goods.getSunit_name()));
                unit = !unit;
            } else {
                tv_goods_number.setText(StringUtils.getSmallCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getSunit_name()));
                unit = !unit;
            }
        }
    }

    /**
     * Menu entries built by addMenu and shown by the popup adapter.
     */
    List<PopupBean> addList = new ArrayList<>();
    /**
     * Owner filter sent as b_owner_id; empty means no owner filter, and the screen toggle sets or
     * clears it.
     */
    String customerId = "";
    /**
     * Direction for showDetail: "1" outbound, "2" inbound; set by the tv_out and tv_in clicks.
     */
    String screen = "";

    PopupWindow popupWindow;
    /**
     * Department lists filled by loadSaleDep and loadPurchaseDep and passed into the time dialogs;
     * they are empty until those requests succeed.
     */
    private List<SelectDepartmentBean> saleTypes = new ArrayList<>();
    private List<SelectDepartmentBean> purchaseTypes = new ArrayList<>();
    /**
     * 1 when checkDimension found the matching dimension enabled, else 0; passed to the dialogs
     * together with the lists.
     */
    private int isShowSaleType = 0;
    private int isShowPurchaseType = 0;
    /**
     * Department side sent as order_type: "" for none, "1" for sale departments, "2" for purchase
     * departments.
     */
    String orderType = "";
    /**
     * Selected department id sent as type_id; the dialogs return it as bId, and it starts at "0".
     */
    String typeId = "0";
    /**
     * Last department side chosen in a dialog, passed back so the next dialog opens with the same
     * choice.
     */
    int sOrderType = 0;

    /**
     * tv_time_select is bound here but has no case, so tapping it does nothing in this switch.
     */
    @OnClick({R.id.iv_menu, R.id.tv_in, R.id.tv_out, R.id.iv_change_unit, R.id.tv_time_select})
    public void click(View view) {
        switch (view.getId()) {
            // Any showing popup is dismissed and a fresh one is built on each tap, so adapter and
            // listener are recreated every time.
            case R.id.iv_menu:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow = new PopupWindow(this);
                View layoutView = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
                RecyclerView rv_content = layoutView.findViewById(R.id.rv_content);
                rv_content.setLayoutManager(new LinearLayoutManager(this));
                rv_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                PopupAdapter menuAdapter = new PopupAdapter(this, addList, R.layout.item_popup_context_black);
                menuAdapter.setOnClick(title -> {
                    popupWindow.dismiss();
                    if (!TextUtils.isEmpty(title)) { //2:按月份，0:按日期，3:按时间段
                        switch (title) {
                            // The range dialog returns start and end in seconds. Each is
                            // multiplied by 1000, widened to the day's start or end in ms and
                            // divided back. For example "1700000000" becomes the start of that day
                            // in seconds.
                            case "按时间段":
                                GoodsReserveTimerDialog goodsReserveDateDialog = new GoodsReserveTimerDialog(mContext, saleTypes, purchaseTypes, isShowSaleType, isShowPurchaseType, sOrderType, typeId, startTime, endTime);
                                goodsReserveDateDialog.show();
                                goodsReserveDateDialog.setItemCommonClickListener(new GoodsReserveTimerDialog.ItemCommonListener() {
                                    @Override
                                    public void onItemClickListener(String startTime2, String endTime2, String bId, String bName, int orderType2) {
                                        // An empty start means nothing was picked: range, filters
                                        // and list stay unchanged, but type was already set when
                                        // the entry was chosen.
                                        if (!startTime2.isEmpty()) {
                                            long star = BasisTimesUtils.getDailyStartTime(Long.parseLong(startTime2) * 1000);
                                            long end = BasisTimesUtils.getDailyEndTime(Long.parseLong(endTime2) * 1000);
                                            startTime = String.valueOf(star / 1000);
                                            endTime = String.valueOf(end / 1000);
                                            ll_time_select.setVisibility(View.VISIBLE);
                                            tv_time_select.setText(BasisTimesUtils.getDateToString(star / 1000, "yyyy年MM月dd日") + "-" + BasisTimesUtils.getDateToString(end / 1000, "yyyy年MM月dd日"));
                                            typeId = bId;
                                            sOrderType = orderType2;
                                            // orderType2 picks the department side shown in
                                            // rl_type. Unlike the date and month handlers, this
                                            // one also blanks the other side's label.
                                            if (orderType2 == 0) {
                                                orderType = "";
                                                rl_type.setVisibility(View.GONE);
                                            } else if (orderType2 == 1) {
                                                orderType = "1";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_sale_type.setText("[销售部门：" + bName + "]");
                                                tv_purchase_type.setText("");
                                            } else if (orderType2 == 2) {
                                                orderType = "2";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_sale_type.setText("");
                                                tv_purchase_type.setText("[采购部门：" + bName + "]");
                                            }
                                            loadData();
                                        }
                                    }
                                });

                                // Set as soon as the dialog opens, before the user confirms a
                                // range.
                                type = "3";
                                break;
                            // The date dialog covers a single day: both bounds come from
                            // startTime2 and endTime2 is not used.
                            case "按日期":
                                GoodsReserveDateDialog dateDialog = new GoodsReserveDateDialog(mContext, saleTypes, purchaseTypes, isShowSaleType, isShowPurchaseType, sOrderType, typeId, startTime, endTime);
                                dateDialog.show();
                                dateDialog.setItemCommonClickListener(new GoodsReserveDateDialog.ItemCommonListener() {
                                    @Override
                                    public void onItemClickListener(String startTime2, String endTime2, String bId, String bName, int orderType2) {
                                        if (!startTime2.isEmpty()) {
                                            ll_time_select.setVisibility(View.VISIBLE);
                                            long star = BasisTimesUtils.getDailyStartTime(Long.parseLong(startTime2) * 1000);
                                            long end = BasisTimesUtils.getDailyEndTime(Long.parseLong(startTime2) * 1000);
                                            startTime = String.valueOf(star / 1000);
                                            endTime = String.valueOf(end / 1000);
                                            tv_time_select.setText(BasisTimesUtils.getDateToString(star / 1000, "yyyy年MM月dd日"));
                                            typeId = bId;
                                            sOrderType = orderType2;
                                            if (orderType2 == 0) {
                                                orderType = "";
                                                rl_type.setVisibility(View.GONE);
                                            } else if (orderType2 == 1) {
                                                orderType = "1";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_sale_type.setText("[销售部门：" + bName + "]");
                                            } else if (orderType2 == 2) {
                                                orderType = "2";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_purchase_type.setText("[采购部门：" + bName + "]");
                                            }
                                            loadData();
                                        }
                                    }
                                });

                                type = "0";
                                break;
                            // Month mode formats startTime2 (in seconds) as a date, starts at the
                            // day start of that month's first day and ends at the day end of the
                            // date calculateEndDate returns; endTime2 is not used.
                            case "按月份":
                                GoodsReserveMonthDialog goodsReserveMonthDialog = new GoodsReserveMonthDialog(mContext, saleTypes, purchaseTypes, isShowSaleType, isShowPurchaseType, sOrderType, typeId, startTime, endTime);
                                goodsReserveMonthDialog.show();
                                goodsReserveMonthDialog.setItemCommonClickListener(new GoodsReserveMonthDialog.ItemCommonListener() {
                                    @Override
                                    public void onItemClickListener(String startTime2, String endTime2, String bId, String bName, int orderType2) {
                                        if (!startTime2.isEmpty()) {
                                            ll_time_select.setVisibility(View.VISIBLE);
                                            String startDate = BasisTimesUtils.getDateToString(Long.parseLong(startTime2), "yyyy-MM-dd");

                                            String firstDay = BasisTimesUtils.getFirstDay(startDate);  // 获取本月的第一天
                                            long star = BasisTimesUtils.getDailyStartTime(BasisTimesUtils.getStringToDate(firstDay));
                                            startTime = String.valueOf(star / 1000);

                                            String useLastDay = BasisTimesUtils.calculateEndDate(startDate, 1);
                                            long end = BasisTimesUtils.getDailyEndTime(BasisTimesUtils.getStringToDate(useLastDay));
                                            endTime = String.valueOf(end / 1000);
                                            tv_time_select.setText(BasisTimesUtils.getDateToString(star / 1000, "yyyy年MM月dd日") + "-" + BasisTimesUtils.getDateToString(end / 1000, "yyyy年MM月dd日"));
                                            typeId = bId;
                                            sOrderType = orderType2;
                                            if (orderType2 == 0) {
                                                orderType = "";
                                                rl_type.setVisibility(View.GONE);
                                            } else if (orderType2 == 1) {
                                                orderType = "1";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_sale_type.setText("[销售部门：" + bName + "]");

                                            } else if (orderType2 == 2) {
                                                orderType = "2";
                                                rl_type.setVisibility(View.VISIBLE);
                                                tv_purchase_type.setText("[采购部门：" + bName + "]");
                                            }
                                            loadData();
                                        }
                                    }
                                });

                                type = "2";
                                break;
                        }
                        // These captions belong to the activity's summary row, not the dialogs,
                        // and are reset on any menu choice, even if the dialog is then cancelled.
                        tv_left_1.setText("出库数量");
                        tv_right_1.setText("入库数量");
                    }

                });
                rv_content.setAdapter(menuAdapter);

                // Focusable and outside-touchable with a background drawable, so a tap outside
                // closes the popup; it opens 10 px below the menu icon.
                popupWindow.setContentView(layoutView);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.showAsDropDown(iv_menu, 0, 10);
                break;
            // screen must be set before showDetail, which reads it to choose the inbound or
            // outbound rows.
            case R.id.tv_in:
                screen = "2";
                showDetail();
                break;
            case R.id.tv_out:
                screen = "1";
                showDetail();
                break;
            // Each tap toggles the stock number between its big-plus-small and small-only forms.
            case R.id.iv_change_unit:
                computeNumber();
                break;
        }
    }

    /**
     * Requests one page of log rows with every current filter; isRefresh decides whether the page
     * replaces or extends the list.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("site_id", siteBean.getId());
        maps.put("store_id", warehouseBean.getId());
        maps.put("start_time", startTime);
        maps.put("end_time", endTime);
        maps.put("goods_id", goods.getG_id());
        maps.put("b_owner_id", customerId);
        // Page size of 10 rows; together with page it sets which rows come back.
        maps.put("per", "10");
        maps.put("page", page);
        maps.put("order_type", orderType);
        maps.put("type_id", typeId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStockDetailLog ", maps, new ResponseCallback<ResultData<GoodsReserveDetailBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveDetailBean> response) throws Exception {
                // Only a "200" response with data ends the animation and changes the list; any
                // other response leaves both as they were.
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    // Clearing happens only once the response has arrived, so the old rows stay on
                    // screen while the request runs.
                    if (isRefresh) {
                        list.clear();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    GoodsReserveDetailBean responseData = response.getData();
                    list.addAll(responseData.getDatas());
                    if (list != null) {
                        setData();
                    }
                }
            }
        });
    }

    /**
     * Fetches in/out totals for the same filters as getData. With no range set it uses today's
     * bounds in seconds; for example, a day start of 1700006400 gives an end of 1700092799 (plus
     * 86400, minus 1).
     */
    private void getTodayBottom() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("site_id", siteBean.getId());
        maps.put("store_id", warehouseBean.getId());
        if (TextUtils.isEmpty(startTime)) {
            String dateStr = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
            String today = TimeUtils.date2Second(dateStr);
            long oneDaySecond = 24 * 60 * 60;
            long todayLongEnd = StringUtils.str2Long(today) + oneDaySecond - 1;
            String start = today;
            String end = todayLongEnd + "";
            maps.put("start_time", start);
            maps.put("end_time", end);
        } else {
            String start = startTime;
            String end = endTime;
            maps.put("start_time", start);
            maps.put("end_time", end);
        }
        // Sends the same goods, owner, page and department filters as getData so both stay
        // consistent.
        maps.put("goods_id", goods.getG_id());
        maps.put("b_owner_id", customerId);
        maps.put("per", "10");
        maps.put("page", page);
        maps.put("order_type", orderType);
        maps.put("type_id", typeId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStockDetailLogCount", maps, new ResponseCallback<ResultData<GoodsReserveDetailBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveDetailBean> response) throws Exception {
                // Replaces bean, then fills the summary by ifcm: "2" shows two rows for each
                // direction; "1" shows small counts plus the opening stock; any other value shows
                // big-plus-small counts plus the opening stock.
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    bean = response.getData();
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        tv_weight_out.setVisibility(View.VISIBLE);
                        tv_weight_in.setVisibility(View.VISIBLE);
                        tv_weight_out.setText(bean.getOut_store_small_num() + bean.getGoods_small_unit_name());
                        tv_weight_in.setText(bean.getIn_store_small_num() + bean.getGoods_small_unit_name());

                        tv_out.setText(bean.getChaoma_out_big_num() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_out_small_num() + bean.getChaoma_goods_small_unit_name());
                        tv_in.setText(bean.getChaoma_in_big_num() + bean.getChaoma_goods_big_unit_name() + bean.getChaoma_in_small_num() + bean.getChaoma_goods_small_unit_name());
                    } else if (TextUtils.equals("1", goods.getIfcm())) {
                        tv_out.setText(bean.getOut_store_small_num() + bean.getGoods_small_unit_name());
                        tv_in.setText(bean.getIn_store_small_num() + bean.getGoods_small_unit_name());
                        tv_start_number.setText(bean.getChuqi() + goods.getSunit_name());

                        tv_weight_out.setVisibility(View.GONE);
                        tv_weight_in.setVisibility(View.GONE);
                    } else {
                        tv_weight_out.setVisibility(View.GONE);
                        tv_weight_in.setVisibility(View.GONE);
                        tv_out.setText(bean.getOut_store_big_num() + bean.getGoods_big_unit_name() + bean.getOut_store_small_num() + bean.getGoods_small_unit_name());
                        tv_in.setText(bean.getIn_store_big_num() + bean.getGoods_big_unit_name() + bean.getIn_store_small_num() + bean.getGoods_small_unit_name());
                        tv_start_number.setText(bean.getChuqi() + goods.getSunit_name());
                    }

                }
            }
        });
    }

    /**
     * Returning false leaves the touch to the view's own handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Loads sale departments (type "0") for the stored person_id. The result puts a "0"
     * all-departments entry first and then replaces saleTypes in place; error and fail callbacks
     * are empty, so the old contents stay.
     */
    private void loadSaleDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseBody) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(responseBody, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> supplierTypes2 = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> objects2 = new ArrayList<>();
                objects2.add(new SelectDepartmentBean("0", "全部销售部门"));
                for (SupplierTypeBean.DatasBean supplierType2 : supplierTypes2) {
                    SelectDepartmentBean object2 = new SelectDepartmentBean(supplierType2.getId(), supplierType2.getName());
                    objects2.add(object2);
                }
                saleTypes.clear();
                saleTypes.addAll(objects2);
            }

            @Override
            public void onError(int code, String errorBody) {

            }

            @Override
            public void onFail(String errorBody) {

            }
        });
    }

    /**
     * Same as loadSaleDep with type "1", filling purchaseTypes behind its own "0" all-departments
     * entry.
     */
    private void loadPurchaseDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseBody) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(responseBody, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> supplierTypes = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> objects = new ArrayList<>();
                objects.add(new SelectDepartmentBean("0", "全部采购部门"));
                for (SupplierTypeBean.DatasBean supplierType : supplierTypes) {
                    SelectDepartmentBean object = new SelectDepartmentBean(supplierType.getId(), supplierType.getName());
                    objects.add(object);
                }
                purchaseTypes.clear();
                purchaseTypes.addAll(objects);
            }

            @Override
            public void onError(int code, String errorBody) {

            }

            @Override
            public void onFail(String errorBody) {

            }
        });
    }


    /**
     * Asks whether sale and purchase dimensions are shown. A value that is non-empty and not "0"
     * turns the side on, saves a "1" flag through SpUtil and loads its departments; otherwise a
     * "0" flag is saved and the show switch stays 0.
     */
    private void checkDimension() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/checkDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseBody) {
                CheckDimensionBean checkDimensionBean = JsonDataUtil.stringToObject(responseBody, CheckDimensionBean.class);
                CheckDimensionBean.DatasBean datasBean = checkDimensionBean.getDatas();
                String supplierShow = datasBean.getShow_bdimension_id();
                String customerShow = datasBean.getShow_sdimension_id();

                // The customer-side flag and the sale-department list both follow
                // show_sdimension_id.
                if (!customerShow.isEmpty() && !"0".equals(customerShow)) {
                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                    isShowSaleType = 1;
                    loadSaleDep();
                } else {
                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                    isShowSaleType = 0;
                }

                // The supplier-side flag and the purchase-department list both follow
                // show_bdimension_id.
                if (!supplierShow.isEmpty() && !"0".equals(supplierShow)) {
                    SpUtil.putString(mContext, "isOpenSupplier", "1");
                    isShowPurchaseType = 1;
                    loadPurchaseDep();
                } else {
                    SpUtil.putString(mContext, "isOpenSupplier", "0");
                    isShowPurchaseType = 0;
                }
            }

            @Override
            public void onError(int code, String errorBody) {

            }

            @Override
            public void onFail(String errorBody) {

            }
        });
    }

}
