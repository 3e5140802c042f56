/*
 * Shows per-goods statistics for one of eight order kinds, chosen by the "order_type" extra:
 * sales, purchase, sales return, purchase return, transfer out, transfer in, loss report and
 * overflow report. onCreate copies the caller's filters from the Intent into fields and relabels
 * the header for the order kind. initLayoutView then starts two requests. getorderCombStatistic
 * fetches the header counts and bottom totals and keeps the response body in print for Bluetooth
 * printing through onConnected. goodsStatistic fetches the goods rows into mDatas, which setData
 * and showScreen sort in place according to select_sign (amount, gross profit or gross margin) and
 * select_sort before handing them to the adapter. Taps on rows, counters and the search icon open
 * other screens that receive the same filter fields.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleBusGoodsAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.order.activity.OrderSetCostListActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.CostPriceBean;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.GoodGrossDetailActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.OrderCountDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.DerivedFormUtils;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.ScrollView.HeaderScrollHelper;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A printing activity whose base class supplies connectPrint and calls back into onConnected once
 * a Bluetooth socket is ready; as a HeaderScrollHelper.ScrollableContainer it reports the goods
 * RecyclerView through getScrollableView.
 */
public class GoodsSalesStatisticsActivity extends BasePrintActivity implements HeaderScrollHelper.ScrollableContainer {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_menu_form)
    ImageView iv_menu_form;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.iv_current_time)
    ImageView ivCurrentTime;
    @BindView(R.id.rl_current_time)
    RelativeLayout rlCurrentTime;
    @BindView(R.id.tv_menu)
    ImageView tv_menu;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refresh_goods)
    SmartRefreshLayout refreshGoods;
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @BindView(R.id.rl_customer_num)
    RelativeLayout rl_customer_num;
    @BindView(R.id.rl_goods_num)
    RelativeLayout rl_goods_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_maolilv)
    TextView tv_maolilv;
    @BindView(R.id.tv_gross)
    TextView tv_gross;//商品毛利
    @BindView(R.id.iv_order_num)
    ImageView ivOrderNum;
    @BindView(R.id.iv_customer_num)
    ImageView ivCustomerNum;
    @BindView(R.id.iv_goods_num)
    ImageView ivGoodsNum;
    @BindView(R.id.tv_mine)
    TextView tv_mine;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_order_title)
    TextView tv_order_title;//订单标题
    @BindView(R.id.tv_customer_title)
    TextView tv_customer_title;//客户标题

    @BindView(R.id.iv_change)
    ImageView iv_change;
    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Filled only by the response in getData, and read only there to write the sales and gross
     * totals.
     */
    CostPriceBean bean;
    private LinearLayoutManager LayoutManager;
    /**
     * Created once in initLayoutView; the null check there keeps a repeated call from building a
     * second adapter and listener.
     */
    private SaleBusGoodsAdapter busGoodsAdapter;
    private MyApplication mApp;
    /**
     * Request modes passed as resultType: refresh makes goodsStatistic replace mDatas and lets
     * getorderCombStatistic rewrite the header counters, while loadMore appends rows.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Start and end of the period, copied from the "startTimes" and "endTimes" extras; the export
     * branch parses them with Long.parseLong, and getData and editMark cut them with substring(0,
     * 10), so they must hold at least ten characters there.
     */
    private String startTime = "";
    private String endTime = "";
    private String current_date = "";
    /**
     * Page sent by goodsStatistic; it is reset to 1 before every reload and increases only in
     * onLoadMore.
     */
    private int pageNo = 1;
    /**
     * Used only as the "per" value of the summary request; the goods list request asks for 999
     * rows per page instead.
     */
    private int pageSize = 15;
    /**
     * Empty until GoodsOrderListActivity returns request 1111 with an "ids" extra; after that both
     * the summary and the goods list requests carry it.
     */
    private String ids = "";
    /**
     * 0 selects "my goods" and 1 the customer's or supplier's goods; it is sent as "flag" by
     * goodsStatistic for order types 0 to 3 and by editMark.
     */
    private int good_type = 0;
    private String type_id = "";
    /**
     * Goods keyword sent as "goods_key"; it is set by result 999 and cleared back to "" on each
     * pull-to-refresh.
     */
    String key = "";
    /**
     * Display mode: 0 sorts by amount, 1 by gross profit, 2 by gross margin; it picks the
     * comparator in setData and showScreen, the adapter sign and the screen a row tap opens.
     */
    private int select_sign = 0;
    /**
     * 1 sorts ascending and 0 descending, matching the comparators' own comments; it starts at 0
     * and showScreen flips it.
     */
    private int select_sort = 0;
    private String customer_id = "";
    private String zhidanren_id = "";
    /**
     * Read together with zhidanren_id; when the sender gives zhidanren_id without this extra,
     * getStringExtra leaves it null.
     */
    private String zhidanrenStation = "";
    /**
     * Copied from the "key" extra and sent as "key" in the requests, apart from goods_key which
     * carries the search keyword.
     */
    private String is_key = "";
    /**
     * Comes from the "site_id" extra for order types 0, 1, 6 and 7 and from the "type_id" extra
     * for types 4 and 5; types 2 and 3 leave it "".
     */
    private String siteId = "";
    /**
     * 调拨
     */
    private String store_id = "";
    /**
     * These transfer and stock filters are read from the Intent and sent only for order types 4 to
     * 7; out and in person ids go to "store_person_id" for types 4 and 5 respectively.
     */
    private String out_store_id = "";
    private String in_store_id = "";
    private String state = "";
    private String jsr_id = "";
    private String outstore_person_id = "";
    private String instore_person_id = "";

    /**
     * Two-tap state of the gross button: the first tap sorts by gross through setData and sets
     * this true; the second tap groups goods without a cost price in front and clears it again.
     */
    private boolean isSort = false;

    /**
     * Body of the latest summary response with code "200"; the print button does nothing while it
     * is null, and onConnected passes it to the printer.
     */
    GetorderCombStatistic.BodyBean print;
    /**
     * Optional Serializable extra; when present it shows the warehouse bar, replaces store_id in
     * both requests and selects the export call that carries the warehouse id.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Read from SharedPreferences key "station"; when it equals "5" the sales, purchase and gross
     * amounts are shown as ***.
     */
    private String stationName = "";//身份

    /**
     * Rows shown by the adapter and sorted in place; a refresh swaps in the server's list object,
     * so any other holder of the old reference keeps the old rows.
     */
    private List<GetorderCombStatistic.BodyBean.GoodsBean> mDatas = new ArrayList<GetorderCombStatistic.BodyBean.GoodsBean>();
    private List<GetorderCombStatistic.BodyBean.GoodsBean> mSearchDatas = new ArrayList<GetorderCombStatistic.BodyBean.GoodsBean>();
    BottomPopUpRecyclerDialog dialog;

    private int order_type = 0;
    private int if_receive;
    private int is_print;
    private int is_post;

    /**
     * Counters kept as display strings; a "0" from the server leaves the previous value in place,
     * so "0" shows until a non-zero count arrives.
     */
    private String orderNum = "0";
    private String customerNum = "0";
    private String supNum = "0";
    private String goodsNum = "0";
    /**
     * Set to 1 when the order list returns ids so the next summary response rewrites the counters;
     * every summary response with code "200" sets it back to 0.
     */
    private int isResutl = 0;

    /**
     * 连接蓝牙打印回调后才调的方法
     *
     * @param tag
     */
    @Override
    public void onConnected(BluetoothSocket tag, int flag) {
        // Only flag 2 starts printing; the printout gets the summary body, the date text on screen
        // and mDatas in its current sort order.
        if (flag == 2) {
            PrintUtilTest.printCount(order_type, tag, print,
                    tvCurrentTime.getText().toString(), mDatas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_sales_statistics);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Read before the views are filled because both response handlers compare it with "5" to
        // mask amounts.
        stationName = SpUtil.getString(context, "station");

        Intent intent = getIntent();
        // Without the extra the screen behaves as sales statistics (type 0).
        order_type = intent.getIntExtra("order_type", 0);
        // The print and export icons start visible; order types 2 to 7 hide the print icon again
        // below.
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_print));
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu_form.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_linear_excel));
        iv_menu_form.setVisibility(View.VISIBLE);
        // Each extra overwrites its field only when present, so absent filters stay "" and are
        // sent as empty strings instead of null.
        if (intent.getStringExtra("type_id") != null) {
            type_id = intent.getStringExtra("type_id");
        }
        if (intent.getStringExtra("customer_id") != null) {
            customer_id = intent.getStringExtra("customer_id");
        }
        if (intent.getStringExtra("zhidanren_id") != null) {
            zhidanren_id = intent.getStringExtra("zhidanren_id");
            zhidanrenStation = intent.getStringExtra("zhidanrenStation");
        }
        // A value of 1002 is never sent; both requests skip the "if_receive" parameter in that
        // case.
        if_receive = intent.getIntExtra("if_receive", 0);
        is_print = intent.getIntExtra("is_print", 0);
        is_post = intent.getIntExtra("is_post", 0);
        if (intent.getStringExtra("key") != null) {
            is_key = intent.getStringExtra("key");
        }

        // The order-type blocks are separate ifs on one value, so at most one of them runs; a
        // value outside 0 to 7 keeps the layout's default labels.
        if (order_type == 0) {
            tvTitle.setText("商品销售统计");
            //供应商
            if (intent.getStringExtra("site_id") != null) {
                siteId = intent.getStringExtra("site_id");
            }
        }
        if (order_type == 1) {
            tvTitle.setText("商品采购统计");
            // Purchase statistics hide the gross profit control, so the gross sort mode can be
            // reached there only through other code.
            tv_gross.setVisibility(View.GONE);

            //供应商
            if (intent.getStringExtra("site_id") != null) {
                siteId = intent.getStringExtra("site_id");
            }
            Log.e("sssdfda", siteId);
        }
        // Return statistics relabel the order and customer counters as return order and return
        // customer counts.
        if (order_type == 2) {
            tvTitle.setText("商品销售退货统计");
            iv_menu.setVisibility(View.GONE);
            tv_order_title.setText("退货订单数");
            tv_customer_title.setText("退货客户数");
        }
        if (order_type == 3) {
            tv_order_title.setText("退货订单数");
            tv_customer_title.setText("退货客户数");
            tvTitle.setText("商品采购退货统计");
            iv_menu.setVisibility(View.GONE);
        }
        // Read for every order type; a null result hides the warehouse bar below.
        warehouseBean = (WarehouseListBean.DatasBean) intent.getSerializableExtra("warehouseBean");
        //调拨单
        if (order_type == 4) {
            tv_order_title.setText("调拨出库单数");
            tvTitle.setText("商品调出统计");
            rl_customer_num.setVisibility(View.GONE);
            rl_goods_num.setVisibility(View.GONE);
            iv_menu.setVisibility(View.GONE);
            //站点id
            if (intent.getStringExtra("type_id") != null) {
                siteId = intent.getStringExtra("type_id");
            }
            if (intent.getStringExtra("store_id") != null) {
                store_id = intent.getStringExtra("store_id");
            }
            if (intent.getStringExtra("out_store_id") != null) {
                out_store_id = intent.getStringExtra("out_store_id");
            }
            if (intent.getStringExtra("in_store_id") != null) {
                in_store_id = intent.getStringExtra("in_store_id");
            }
            if (intent.getStringExtra("jsr_id") != null) {
                jsr_id = intent.getStringExtra("jsr_id");
            }
            if (intent.getStringExtra("state") != null) {
                state = intent.getStringExtra("state");
            }
            if (intent.getStringExtra("outstore_person_id") != null) {
                outstore_person_id = intent.getStringExtra("outstore_person_id");
            }
            if (intent.getStringExtra("instore_person_id") != null) {
                instore_person_id = intent.getStringExtra("instore_person_id");
            }
        }
        // Transfer-in mirrors the transfer-out block; getorderCombStatistic and goodsStatistic
        // tell them apart by the "type" value and by which person id they send.
        if (order_type == 5) {
            tv_order_title.setText("调拨入库单数");
            tvTitle.setText("商品调入统计");
            iv_menu.setVisibility(View.GONE);
            rl_customer_num.setVisibility(View.GONE);
            rl_goods_num.setVisibility(View.GONE);
            //站点ID
            if (intent.getStringExtra("type_id") != null) {
                siteId = intent.getStringExtra("type_id");
            }

            if (intent.getStringExtra("store_id") != null) {
                store_id = intent.getStringExtra("store_id");
            }
            if (intent.getStringExtra("out_store_id") != null) {
                out_store_id = intent.getStringExtra("out_store_id");
            }
            if (intent.getStringExtra("in_store_id") != null) {
                in_store_id = intent.getStringExtra("in_store_id");
            }
            if (intent.getStringExtra("jsr_id") != null) {
                jsr_id = intent.getStringExtra("jsr_id");
            }
            if (intent.getStringExtra("state") != null) {
                state = intent.getStringExtra("state");
            }
            if (intent.getStringExtra("outstore_person_id") != null) {
                outstore_person_id = intent.getStringExtra("outstore_person_id");
            }
            if (intent.getStringExtra("instore_person_id") != null) {
                instore_person_id = intent.getStringExtra("instore_person_id");
            }
        }
        //报损单
        if (order_type == 6) {
            tvTitle.setText("商品报损统计");
            tv_order_title.setText("报损单数");
            iv_menu.setVisibility(View.GONE);
            rl_customer_num.setVisibility(View.GONE);
            rl_goods_num.setVisibility(View.GONE);
            //站点ID
            if (intent.getStringExtra("site_id") != null) {
                siteId = intent.getStringExtra("site_id");
            }
            if (intent.getStringExtra("store_id") != null) {
                store_id = intent.getStringExtra("store_id");
            }
            if (intent.getStringExtra("jsr_id") != null) {
                jsr_id = intent.getStringExtra("jsr_id");
            }
            if (intent.getStringExtra("state") != null) {
                state = intent.getStringExtra("state");
            }
        }
        //报溢单
        if (order_type == 7) {
            tvTitle.setText("商品报溢统计");
            tv_order_title.setText("报溢单数");
            iv_menu.setVisibility(View.GONE);
            rl_customer_num.setVisibility(View.GONE);
            rl_goods_num.setVisibility(View.GONE);
            //站点ID
            if (intent.getStringExtra("site_id") != null) {
                siteId = intent.getStringExtra("site_id");
            }
            if (intent.getStringExtra("store_id") != null) {
                store_id = intent.getStringExtra("store_id");
            }
            if (intent.getStringExtra("jsr_id") != null) {
                jsr_id = intent.getStringExtra("jsr_id");
            }
            if (intent.getStringExtra("state") != null) {
                state = intent.getStringExtra("state");
            }

        }
        if (warehouseBean != null) {
            ll_warehouse.setVisibility(View.VISIBLE);
            tv_warehouse.setText(warehouseBean.getStore_short_name());
        } else {
            ll_warehouse.setVisibility(View.GONE);
        }

        tvTitle.setTextSize(16);

        refreshGoods.setEnableClipHeaderWhenFixedBehind(false);
        // The date text is shown as given and is reused for the printout and passed to the search
        // screen.
        if (intent.getStringExtra("current_date") != null) {
            current_date = intent.getStringExtra("current_date");
            tvCurrentTime.setText(current_date);
        }
        if (intent.getStringExtra("startTimes") != null) {
            startTime = intent.getStringExtra("startTimes");
        }
        if (intent.getStringExtra("endTimes") != null) {
            endTime = intent.getStringExtra("endTimes");
        }
        mApp = MyApplication.getInstance();

        //渲染数据
        initLayoutView();
        // For main or manager roles the bottom bar is made visible only for sales and otherwise
        // left as the layout has it; other roles hide it here, while a later summary response for
        // order types 2 to 7 shows it again.
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            if (order_type == 0) {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            ll_bottom.setVisibility(View.GONE);
        }


        tv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.my_search_icon));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Starts the summary request, builds the list once, wires pull-to-refresh and loads page 1 of
     * the goods; the summary request is sent both at the start and again after the list request.
     */
    private void initLayoutView() {
        //请求统计数据
        getorderCombStatistic(startTime, endTime, refresh);

        if (null == busGoodsAdapter) {
            LayoutManager = new LinearLayoutManager(this);
            //设置布局管理器
            LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //设置为垂直布局，这也是默认的
            rvDetail.setHasFixedSize(true);
            rvDetail.setLayoutManager(LayoutManager);
            //设置Adapter
            busGoodsAdapter = new SaleBusGoodsAdapter(this);
            // The position indexes mDatas, which matches the rows on screen because setData hands
            // the adapter the same list. In margin mode (2) taps do nothing. In gross mode a row
            // whose gross value is "有日期无成本价" opens OrderSetCostListActivity and any other row
            // opens GoodGrossDetailActivity. In amount mode OrderCountDetailActivity opens, and
            // only that target also gets site_id.
            busGoodsAdapter.setListener((view, postion) -> {
                GetorderCombStatistic.BodyBean.GoodsBean bean = mDatas.get(postion);
                if (view.getId() == R.id.ll_content) {
                    if (2 == select_sign) {
                        return;
                    }
                    if ("有日期无成本价".equals(bean.getGoods_all_gross_profit()) && select_sign == 1) {
                        startActivity(new Intent(GoodsSalesStatisticsActivity.this, OrderSetCostListActivity.class)
                                .putExtra("startTime", startTime)
                                .putExtra("endTime", endTime)
                                .putExtra("bean", bean)
                                .putExtra("good_type", good_type)
                                .putExtra("type", order_type)
                                .putExtra("warehouseBean", warehouseBean)
                                .putExtra("goods_id", bean.getGoods_id())
                                .putExtra("select_sign", select_sign)
                                .putExtra("goods_attr", bean.getGoods_attr())
                                .putExtra("type_id", type_id)
                                .putExtra("if_receive", if_receive)
                                .putExtra("customer_id", customer_id)
                                .putExtra("zhidanren_id", zhidanren_id)
                                .putExtra("zhidanrenStation", zhidanrenStation)
                                .putExtra("is_print", is_print)
                                .putExtra("is_post", is_post)
                                .putExtra("is_key", is_key)
                        );
                    } else if (select_sign == 1) {
                        startActivity(new Intent(GoodsSalesStatisticsActivity.this, GoodGrossDetailActivity.class)
                                .putExtra("startTime", startTime)
                                .putExtra("endTime", endTime)
                                .putExtra("bean", bean)
                                .putExtra("good_type", good_type)
                                .putExtra("type", order_type)
                                .putExtra("warehouseBean", warehouseBean)
                                .putExtra("goods_id", bean.getGoods_id())
                                .putExtra("goods_attr", bean.getGoods_attr())
                                .putExtra("type_id", type_id)
                                .putExtra("if_receive", if_receive)
                                .putExtra("customer_id", customer_id)
                                .putExtra("zhidanren_id", zhidanren_id)
                                .putExtra("zhidanrenStation", zhidanrenStation)
                                .putExtra("is_print", is_print)
                                .putExtra("is_post", is_post)
                                .putExtra("is_key", is_key)
                        );
                    } else {
                        startActivity(new Intent(GoodsSalesStatisticsActivity.this, OrderCountDetailActivity.class)
                                .putExtra("startTime", startTime)
                                .putExtra("endTime", endTime)
                                .putExtra("bean", bean)
                                .putExtra("good_type", good_type)
                                .putExtra("type", order_type)
                                .putExtra("warehouseBean", warehouseBean)
                                .putExtra("goods_id", bean.getGoods_id())
                                .putExtra("select_sign", select_sign)
                                .putExtra("goods_attr", bean.getGoods_attr())
                                .putExtra("type_id", type_id)
                                .putExtra("if_receive", if_receive)
                                .putExtra("customer_id", customer_id)
                                .putExtra("zhidanren_id", zhidanren_id)
                                .putExtra("zhidanrenStation", zhidanrenStation)
                                .putExtra("is_print", is_print)
                                .putExtra("is_post", is_post)
                                .putExtra("is_key", is_key)
                                .putExtra("site_id", siteId)
                        );
                    }
                }
            });
            rvDetail.setAdapter(busGoodsAdapter);
        }
        // With load-more disabled onLoadMore is not triggered by the layout, so the list is the
        // first page of up to 999 rows.
        refreshGoods.setEnableLoadMore(false);

        refreshGoods.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上下拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page and appends the next rows through the loadMore branch of
                // goodsStatistic.
                pageNo++;
                goodsStatistic(loadMore);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any search keyword before reloading page 1, so results
                // from result 999 are cleared.
                key = "";
                pageNo = 1;
                goodsStatistic(refresh);
            }
        });
        pageNo = 1;
        goodsStatistic(refresh);
        getorderCombStatistic(startTime, endTime, refresh);
    }

    /**
     * 返回一个字节
     *
     * @param res
     * @return
     */
    public static byte int2Byte(int res) {
        // A plain narrowing cast keeps the low 8 bits: 200 becomes -56 and 256 becomes 0.
        return (byte) res;

    }

    /**
     * The lint suppression covers the Toast calls below that pass the literal 500 as duration
     * instead of a LENGTH constant.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.iv_back, R.id.iv_change, R.id.iv_menu, R.id.iv_menu_form, R.id.rl_order_num,
            R.id.tv_other, R.id.tv_mine, R.id.tv_sale_money, R.id.tv_maolilv, R.id.tv_gross, R.id.tv_menu, R.id.iv_screen,
            R.id.rl_current_time, R.id.rl_customer_num, R.id.rl_goods_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                GoodsSalesStatisticsActivity.this.finish();
                break;
            case R.id.iv_change:
                //切换为我的商品
                if (good_type == 1) {
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "", "确认", "取消", "确定要查看我的商品吗");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            good_type = 0;
                            pageNo = 1;
                            goodsStatistic(refresh);
                        }
                    });
                    dialog.show();
                    return;
                }
                //切换为客户或供应商的商品
                String tips = (order_type == 0) ? "确定要查看客户的商品吗" : "确定要查看供应商的商品吗";
                CustomBaseDialog dialog = new CustomBaseDialog(this, "", "确认", "取消", tips);
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        good_type = 1;
                        pageNo = 1;
                        goodsStatistic(refresh);
                    }
                });
                dialog.show();
                break;
            case R.id.iv_menu:
                //打印
                if (print != null) {
                    if (!TextUtils.isEmpty(SpUtil.getString(context, "blueToothName"))) {
                        connectPrint();
                    } else {
                        Toast.makeText(getApplication(), "打印机尚未连接，请连接打印机……", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.iv_menu_form:
                // Export is limited to these roles; startTime and endTime must hold digit strings
                // here, since an empty value makes Long.parseLong throw. The two calls differ only
                // in whether the warehouse id is passed.
                if (PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()
                        || PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isFinance()) {
                    if (warehouseBean != null) {
                        DerivedFormUtils.openAudioFileIntent(GoodsSalesStatisticsActivity.this, Long.valueOf(Long.parseLong(startTime))
                                , Long.valueOf(Long.parseLong(endTime)), order_type, 0, customer_id, warehouseBean.getId(), "", ""
                                , "Goods", if_receive, is_post, is_print, type_id
                                , zhidanren_id, zhidanrenStation, is_key);
                    } else {
                        DerivedFormUtils.openAudioFileIntent(GoodsSalesStatisticsActivity.this, Long.valueOf(Long.parseLong(startTime))
                                , Long.valueOf(Long.parseLong(endTime)), order_type, 0, customer_id, "", ""
                                , "Goods", if_receive, is_post, is_print, type_id
                                , zhidanren_id, zhidanrenStation, is_key);
                    }
                }
                break;

            // Only sales and purchase statistics open the order list; its answer comes back as
            // request 1111 and narrows the summary by "ids".
            case R.id.rl_order_num://订单数
                if (order_type == 0 || order_type == 1) {
                    Intent intent = new Intent(getApplication(), GoodsOrderListActivity.class);
                    intent.putExtra("startTimes", "" + startTime);
                    intent.putExtra("endTimes", "" + endTime);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("type_id", type_id);
                    intent.putExtra("if_receive", if_receive);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("zhidanren_id", zhidanren_id);
                    intent.putExtra("zhidanrenStation", zhidanrenStation);
                    intent.putExtra("is_print", is_print);
                    intent.putExtra("is_post", is_post);
                    intent.putExtra("is_key", is_key);
                    intent.putExtra("site_id", siteId);
                    startActivityForResult(intent, 1111);
                }
                break;
            // Switches to amount mode, re-enables the gross button and re-sorts the current rows
            // without a new request.
            case R.id.tv_sale_money://销售额
                if (order_type == 0 || order_type == 1) {
                    Toast.makeText(this, "已切换为商品销售额", 500).show();
                    isSort = false;
                    tv_gross.setClickable(true);
                    select_sign = 0;
                    setData(mDatas);
                }
                break;
            case R.id.tv_gross://毛利
                if (order_type == 0 || order_type == 1) {
                    Toast.makeText(this, "已切换为商品毛利", 500).show();
                    // The first tap (isSort false) sorts by gross through setData; the second tap
                    // regroups. For rows A "30", B "没有成本价", C "10" sorted descending, the first
                    // tap gives A, C, B and the second gives B, A, C.
                    select_sign = 1;
                    if (isSort) {
                        //无成本价的排在前面
                        List<GetorderCombStatistic.BodyBean.GoodsBean> goodsBeanList1 = new ArrayList<>();
                        List<GetorderCombStatistic.BodyBean.GoodsBean> goodsBeanList2 = new ArrayList<>();
                        for (GetorderCombStatistic.BodyBean.GoodsBean goodsBean : mDatas) {

                            // Rows with an empty gross, "有日期无成本价" or "没有成本价" go into the first
                            // group; each group keeps the order of the previous sort.
                            if (TextUtils.isEmpty(goodsBean.getGoods_all_gross_profit())
                                    || "有日期无成本价".equals(goodsBean.getGoods_all_gross_profit())
                                    || "没有成本价".equals(goodsBean.getGoods_all_gross_profit())) {
                                goodsBeanList1.add(goodsBean);
                            } else {
                                goodsBeanList2.add(goodsBean);
                            }
                        }
                        goodsBeanList1.addAll(goodsBeanList2);
                        mDatas = goodsBeanList1;
                        isSort = false;
                        // The button stays disabled until the amount or margin button, or a list
                        // reload, makes it clickable again, so a third tap cannot regroup.
                        tv_gross.setClickable(false);
                        busGoodsAdapter.setData(mDatas);
                        busGoodsAdapter.setSign(select_sign);
                    } else {
                        isSort = true;
                        setData(mDatas);
                    }
                }
                break;
            // Switches to margin mode; in this mode row taps are ignored by the adapter listener.
            case R.id.tv_maolilv://毛利率
                if (order_type == 0 || order_type == 1) {
                    Toast.makeText(this, "已切换为毛利率", 500).show();
                    isSort = false;
                    tv_gross.setClickable(true);
                    select_sign = 2;
                    setData(mDatas);
                }
                break;
            // These tabs change good_type only when it actually differs, restyle both halves and
            // reload page 1.
            case R.id.tv_mine://我的商品
                if (good_type == 1) {
                    good_type = 0;
                    tv_mine.setBackground(getResources().getDrawable(R.drawable.tab_left_selected_blue));
                    tv_mine.setTextColor(getResources().getColor(R.color.white));
                    tv_other.setBackground(getResources().getDrawable(R.drawable.tab_right_unselected_blue));
                    tv_other.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    goodsStatistic(refresh);
                }
                break;
            case R.id.tv_other://客户商品、供应商品
                if (good_type == 0) {
                    good_type = 1;
                    tv_mine.setBackground(getResources().getDrawable(R.drawable.tab_left_unselected_blue));
                    tv_mine.setTextColor(getResources().getColor(R.color.black));
                    tv_other.setBackground(getResources().getDrawable(R.drawable.tab_right_selected_blue));
                    tv_other.setTextColor(getResources().getColor(R.color.white));
                    pageNo = 1;
                    goodsStatistic(refresh);
                }
                break;
            case R.id.iv_screen://升序与降序
                showScreen();
                break;
            // Passes the current filters, mode and sort order to the search screen; it is started
            // without a request code, so its result does not come back through onActivityResult.
            case R.id.tv_menu://搜索
                Intent intent = new Intent(this, GoodsSalesSearchActivity.class);
                intent.putExtra("current_date", current_date);
                intent.putExtra("order_type", order_type);
                intent.putExtra("type_id", type_id);
                intent.putExtra("if_receive", if_receive);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("zhidanren_id", zhidanren_id);
                intent.putExtra("zhidanrenStation", zhidanrenStation);
                intent.putExtra("is_print", is_print);
                intent.putExtra("is_post", is_post);
                intent.putExtra("site_id", siteId);
                intent.putExtra("startTimes", "" + startTime);
                intent.putExtra("endTimes", "" + endTime);
                intent.putExtra("select_sign", select_sign);
                intent.putExtra("select_sort", select_sort);
                startActivity(intent);
                break;
        }
    }

    /**
     * Flips select_sort, swaps the arrow icon and re-sorts mDatas with the same comparators as
     * setData; it updates the adapter's data but leaves its sign unchanged.
     */
    private void showScreen() {
        if (select_sort == 1) {
            select_sort = 0;
            iv_screen.setImageResource(R.mipmap.p_sort_is_up_black);
        } else if (select_sort == 0) {
            select_sort = 1;
            iv_screen.setImageResource(R.mipmap.p_sort_is_down_black);
        }
        switch (select_sign) {
            case 0://金额
                // Empty prices count as "0"; values are compared as floats. With "12.5" and "3",
                // ascending order returns 1 and puts 3 first, and descending order puts 12.5
                // first.
                Collections.sort(mDatas, (goodsBeans1, goodsBeans2) -> {
                    String q = goodsBeans1.getGoods_all_price();
                    if (q.isEmpty()) {
                        q = "0";
                    }
                    String p = goodsBeans2.getGoods_all_price();
                    if (p.isEmpty()) {
                        p = "0";
                    }
                    if (select_sort == 1) {
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return 1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return -1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);

                break;
            case 1://毛利
                // Placeholder gross values (empty, "没有成本价", "有日期无成本价") count as 0, so in
                // descending order they fall behind positive profits and ahead of losses.
                Collections.sort(mDatas, (beans1, beans2) -> {
                    String q = beans1.getGoods_all_gross_profit();
                    String p = beans2.getGoods_all_gross_profit();
                    if (TextUtils.isEmpty(beans1.getGoods_all_gross_profit())
                            || "没有成本价".equals(beans1.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(beans1.getGoods_all_gross_profit())) {
                        q = "0";
                    }
                    if (TextUtils.isEmpty(beans2.getGoods_all_gross_profit())
                            || "没有成本价".equals(beans2.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(beans2.getGoods_all_gross_profit())) {
                        p = "0";
                    }
                    if (select_sort == 1) {//从小到大
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return 1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {//从大到小
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return -1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);
                break;
            case 2://毛利率
                // The margin is gross divided by price, rounded down to 4 decimals; for gross "25"
                // and price "200" it is 0.1250. A placeholder gross, an empty price or a price of
                // exactly "0.00" counts as 0 instead of dividing.
                Collections.sort(mDatas, (goodsBeans1, goodsBeans2) -> {
                    String q = goodsBeans1.getGoods_all_gross_profit();
                    String p = goodsBeans2.getGoods_all_gross_profit();
                    String q1 = "0";
                    String p1 = "0";
                    if (TextUtils.isEmpty(goodsBeans1.getGoods_all_gross_profit())
                            || "没有成本价".equals(goodsBeans1.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(goodsBeans1.getGoods_all_gross_profit())) {
                        q1 = "0";
                    } else {
                        if (goodsBeans1.getGoods_all_price().isEmpty() || goodsBeans1.getGoods_all_price().equals("0.00")) {
                            q1 = "0";
                        } else {
                            q1 = DoubleUtil.divideWithRoundingDown(q, goodsBeans1.getGoods_all_price(), 4);
                        }
                    }
                    if (TextUtils.isEmpty(goodsBeans2.getGoods_all_gross_profit())
                            || "没有成本价".equals(goodsBeans2.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(goodsBeans2.getGoods_all_gross_profit())) {
                        p1 = "0";
                    } else {
                        if (goodsBeans2.getGoods_all_price().isEmpty() || goodsBeans2.getGoods_all_price().equals("0.00")) {
                            p1 = "0";
                        } else {
                            p1 = DoubleUtil.divideWithRoundingDown(p, goodsBeans2.getGoods_all_price(), 4);
                        }
                    }
                    if (select_sort == 1) {//从小到大
                        if (Float.parseFloat(q1) > Float.parseFloat(p1)) {
                            return 1;
                        } else if (Float.parseFloat(q1) < Float.parseFloat(p1)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {
                        if (Float.parseFloat(q1) > Float.parseFloat(p1)) {
                            return -1;
                        } else if (Float.parseFloat(q1) < Float.parseFloat(p1)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);
                break;
        }
    }


    /**
     * 展示统计数据
     */
    private void getorderCombStatistic(String startTime, String endTime, int resultType) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("per", pageSize);
        if (ids != null && !TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }

        //订单日期
        params.put("start_time", StringUtils.subStringWithLengthNo(startTime, 10));
        params.put("end_time", StringUtils.subStringWithLengthNo(endTime, 10));

        String doPostUrl = "";
        // Sales send the current user id from "userId" as sup_id and the posting filter as
        // "is_posting", while purchases send customer_id as sup_id and the posting filter as
        // "p_is_posting".
        if (order_type == 0) {
            //销售单统计
            String category = type_id;
            // 站点
            params.put("type_id", category);
            //业务员
            params.put("make_user_id", zhidanren_id);
            //状态分组
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            params.put("key", is_key);
            //打印筛选
            params.put("is_print", is_print);
            //过账筛选
            params.put("is_posting", is_post);
            //客户id
            params.put("customer_id", customer_id);

            doPostUrl = "https://api.shop.example/api.php/orderStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));

            //供应商
            params.put("site_id", siteId);


        } else if (order_type == 1) {
            //采购单统计
            String category = type_id;
            //供应商
            params.put("type_id", category);
            //业务员
            params.put("make_user_id", zhidanren_id);
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            params.put("key", is_key);
            //过账筛选
            params.put("p_is_posting", is_post);

            doPostUrl = "https://api.shop.example/api.php/purchaseOrderStatistic";

            //传供应商ID
            params.put("sup_id", customer_id);
            //供应商
            params.put("site_id", siteId);
        } else if (order_type == 2) {
            //退货
            String category = type_id;
            params.put("type_id", category);
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            params.put("key", is_key);
            //打印筛选
            params.put("is_print", is_print);
            //客户id
            params.put("customer_id", customer_id);


            doPostUrl = "https://api.shop.example/api.php/returnOrderGoodsStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));

        } else if (order_type == 3) {
            //采购退货
            String category = type_id;
            params.put("type_id", category);
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            params.put("key", is_key);
            //客户id
            params.put("customer_id", customer_id);
            doPostUrl = "https://api.shop.example/api.php/purReturnOrderGoodsStatistic";
            params.put("sup_id", "");
        }
        //调拨单据
        if (order_type == 4) {
            doPostUrl = "https://api.shop.example/api.php/goodsOutStoreStatistic";
            params.put("type", 0);
            params.put("sup_id", SpUtil.getString(this, "userId"));
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
            params.put("store_person_id", outstore_person_id);
        }
        //调拨入库单据
        if (order_type == 5) {
            doPostUrl = "https://api.shop.example/api.php/goodsOutStoreStatistic";
            params.put("type", 1);
            params.put("sup_id", SpUtil.getString(this, "userId"));
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
            params.put("store_person_id", instore_person_id);
        }
        //报损单
        if (order_type == 6) {
            doPostUrl = "https://api.shop.example/api.php/loseOrderStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "1");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
        }
        //报溢单
        if (order_type == 7) {
            doPostUrl = "https://api.shop.example/api.php/loseOrderStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "2");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);

        }

        // A chosen warehouse replaces store_id only when its id is non-empty; goodsStatistic
        // replaces it even when empty.
        if (warehouseBean != null) {
            if (!TextUtils.isEmpty(warehouseBean.getId()))
                params.put("store_id", warehouseBean.getId());
        }
        LogUtils.d("--", JsonUtils.mapToJSON(params));

        OkManager.getInstance().doPost(doPostUrl, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    GetorderCombStatistic getorderCombStatistic = JsonUtils.fromJson(result, GetorderCombStatistic.class);
                    // A null parse shows a network error toast; a parsed response whose code is
                    // not "200" is ignored without any message.
                    if (getorderCombStatistic != null) {
                        String code = getorderCombStatistic.getHead().getCode();
                        if ("200".equals(code)) {
                            // Kept for every successful response, so printing uses the latest
                            // totals even when the counters below are skipped.
                            print = getorderCombStatistic.getBody();

                            // The counters are rewritten only for refresh requests or right after
                            // the order list returned ids.
                            if (resultType == refresh || isResutl == 1) {

                                if (!"0".equals(getorderCombStatistic.getBody().getList_num())) {
                                    orderNum = getorderCombStatistic.getBody().getList_num();
                                }

                                if (!"0".equals(getorderCombStatistic.getBody().getCustomer_num())) {
                                    customerNum = getorderCombStatistic.getBody().getCustomer_num();
                                }

                                if (!"0".equals(getorderCombStatistic.getBody().getSup_num())) {
                                    supNum = getorderCombStatistic.getBody().getSup_num();
                                }

                                // The check reads goods_kind_num, while the value stored is
                                // goods_num_all.
                                if (!"0".equals(getorderCombStatistic.getBody().getGoods_kind_num())) {
                                    goodsNum = getorderCombStatistic.getBody().getGoods_num_all();
                                }

                                tv_order_num.setText(orderNum);

                                //销售退货
                                if (order_type == 0 || order_type == 2) {
                                    tvCustomerNum.setText(customerNum);
                                } else if (order_type == 1 || order_type == 3) {//采購
                                    tvCustomerNum.setText(supNum);
                                }

                                // A goods_num_all of "-1" replaces the count with a message that
                                // some goods lack a unit conversion factor.
                                if ("-1".equals(getorderCombStatistic.getBody().getGoods_num_all())) {
                                    tvGoodsNum.setText("有未填写单位转换系数的商品，合计数无法显示");
                                } else {
                                    tvGoodsNum.setText(goodsNum);
                                }
                            }


                            if (print != null) {
                                if (order_type == 0) {
                                    if (!"5".equals(stationName)) {
                                        tv_sale_money.setText("销售额:" + print.getMoneyCount());
                                    } else {
                                        tv_sale_money.setText("销售额:***");
                                    }
                                    // A masked margin is written first; for sales it is
                                    // overwritten below by the computed rate.
                                    tv_maolilv.setText("毛利率:***");
                                }
                                if (order_type == 1) {
                                    if (!"5".equals(stationName)) {
                                        tv_sale_money.setText("采购额:" + print.getMoneyCount());
                                    } else {
                                        tv_sale_money.setText("采购额:***");
                                    }
                                }

                                // The gross line is written for every order type and then
                                // relabeled below for types 2 to 7.
                                if (!"5".equals(stationName)) {
                                    tv_gross.setText("毛利:" + print.getGoods_all_gross_profit_sum());
                                } else {
                                    tv_gross.setText("毛利:***");
                                }
                                if (order_type == 0) {//销售统计单才显示毛利率

                                    tv_maolilv.setVisibility(View.VISIBLE);
                                    String rate1 = "0";
                                    //防止分母为0
                                    if (DoubleUtil.isNum(print.getGoods_all_gross_profit_sum()) && DoubleUtil.isNum(print.getMoneyCount())) {

                                        if (0.0 != Double.parseDouble(print.getMoneyCount())) {
                                            rate1 = DoubleUtil.divideWithRoundingDown(print.getGoods_all_gross_profit_sum(), print.getMoneyCount(), 4);
                                        }
                                        //乘于100得到一个百分数
                                        DoubleUtil.multiplyWithScale(rate1, "100", 2);
                                        tv_maolilv.setText("毛利率:" + DoubleUtil.multiplyWithScale(rate1, "100", 2) + "%");
                                    } else {
                                        tv_maolilv.setText("暂无毛利率");
                                    }

                                } else {
                                    tv_maolilv.setVisibility(View.GONE);
                                }
                                // Return totals show the returned amount; the reduced gross is
                                // masked by role here instead of by station.
                                if (order_type == 2 || order_type == 3) {//退货统计单
                                    ll_bottom.setVisibility(View.VISIBLE);
                                    tv_sale_money.setText("退货金额:" + print.getMoneyCount());
                                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                                        tv_gross.setText("退减毛利:" + print.getGross_profit());
                                    } else {
                                        tv_gross.setText("退减毛利:***");
                                    }
                                }
                                //调拨出库
                                if (order_type == 4) {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                    tv_sale_money.setText("调出数量:" + print.getGoods_num_all());
                                    if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                                        tv_gross.setText("调出成本:" + print.getMoneyCount());
                                    } else {
                                        tv_gross.setText("调出成本:***");
                                    }
                                }
                                //调拨入库
                                if (order_type == 5) {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                    tv_sale_money.setText("调入数量:" + print.getGoods_num_all());
                                    if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                                        tv_gross.setText("调入成本:" + print.getMoneyCount());
                                    } else {
                                        tv_gross.setText("调入成本:***");
                                    }
                                }
                                //报损
                                if (order_type == 6) {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                    tv_sale_money.setText("报损数量:" + print.getGoods_num_all());
                                    if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                                        tv_gross.setText("报损成本:" + print.getMoneyCount());
                                    } else {
                                        tv_gross.setText("报损成本:***");
                                    }
                                }
                                //报溢
                                if (order_type == 7) {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                    tv_sale_money.setText("报溢数量:" + print.getGoods_num_all());
                                    if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                                        tv_gross.setText("报溢成本:" + print.getMoneyCount());
                                    } else {
                                        tv_gross.setText("报溢成本:***");
                                    }
                                }
                            }
                            // Cleared after each "200" response so a later non-refresh summary
                            // keeps the counters unless ids arrive again.
                            isResutl = 0;
                        }
                    } else {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }


    //请求统计数据
    private void goodsStatistic(int resultType) {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("per", 999);
        if (ids != null && !TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }

        //设置当前时间
        params.put("start_time", StringUtils.subStringWithLengthNo(startTime, 10));
        params.put("end_time", StringUtils.subStringWithLengthNo(endTime, 10));
        //关键字
        params.put("goods_key", key);

        String doPostUrl = "";
        //0.销售单   1.采购单
        if (order_type == 0) { //销售单
            // For order types 0 to 3 the goods scope good_type is sent as "flag" and "if_all" is
            // 1; types 4 to 7 send neither.
            params.put("flag", good_type);
            //站点
            params.put("type_id", type_id);

            params.put("if_all", 1);//查询所有
            params.put("make_user_id", zhidanren_id);
            //分组
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            //打印
            params.put("is_print", is_print);

            //过账
            params.put("is_posting", is_post);
            //查询对象
            params.put("customer_id", customer_id);

            params.put("key", is_key);
            //URL
            doPostUrl = "https://api.shop.example/api.php/goodsStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("site_id", siteId);


        } else if (order_type == 1) { //采购单

            params.put("flag", good_type);
            //供应商
            params.put("type_id", type_id);
            params.put("if_all", 1);//查询所有
            params.put("make_user_id", zhidanren_id);
            //分组
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            //过账
            params.put("p_is_posting", is_post);
            params.put("key", is_key);

            //URL
            doPostUrl = "https://api.shop.example/api.php/purchaseGoodsStatistic";
            params.put("sup_id", customer_id); //传供应商ID
            params.put("site_id", siteId);

        } else if (order_type == 2) {//退货
            params.put("flag", good_type);
            params.put("type_id", type_id);
            params.put("if_all", 1);//查询所有
            //分组
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            //打印
            params.put("is_print", is_print);
            params.put("key", is_key);
            //查询对象
            params.put("customer_id", customer_id);
            //URL
            doPostUrl = "https://api.shop.example/api.php/returnGoodsStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));

        } else if (order_type == 3) {//采购退货
            params.put("flag", good_type);
            //供应商
            params.put("type_id", type_id);
            params.put("if_all", 1);//查询所有
            //分组
            if (if_receive != 1002) {
                params.put("if_receive", if_receive);
            }
            params.put("key", is_key);
            //查询对象
            params.put("customer_id", customer_id);
            doPostUrl = "https://api.shop.example/api.php/purReturnGoodsStatistic";
            params.put("sup_id", "");
            // Purchase returns also send the stored "sid" value as buyer_id and an empty sup_id.
            params.put("buyer_id", SpUtil.getString(this, "sid"));

        }
        if (order_type == 4) {//商品调出统计
            doPostUrl = "https://api.shop.example/api.php/goodsOutStoreStatisticAll";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "0");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
            params.put("store_person_id", outstore_person_id);
        }
        //商品调入统计
        if (order_type == 5) {
            doPostUrl = "https://api.shop.example/api.php/goodsOutStoreStatisticAll";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "1");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
            params.put("store_person_id", instore_person_id);

        }
        //报损
        if (order_type == 6) {
            doPostUrl = "https://api.shop.example/api.php/loseGoodsStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "1");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);
        }
        //报溢
        if (order_type == 7) {
            doPostUrl = "https://api.shop.example/api.php/loseGoodsStatistic";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "2");
            //供应商ID
            params.put("site_id", siteId);
            params.put("store_id", store_id);
            if (!TextUtils.isEmpty(state) && !"".equals(state)) {
                params.put("state", state);
            } else {
                params.put("state", "-1");
            }
            params.put("jsr_id", jsr_id);

        }

        // A chosen warehouse replaces store_id unconditionally, even when its id is empty.
        if (warehouseBean != null) {
            params.put("store_id", warehouseBean.getId());
        }

        LogUtils.d("--", JsonUtils.mapToJSON(params));

        OkManager.getInstance().doPost(doPostUrl, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The progress indicator and the refresh spinners are stopped on every response
                // and on failure.
                showProgress(false);
                refreshGoods.finishRefresh();
                refreshGoods.finishLoadMore();
                LogUtils.d("--", "---response:" + result);
                try {
                    GetorderCombStatistic getorderCombStatistic = JsonUtils.fromJson(result, GetorderCombStatistic.class);
                    if (getorderCombStatistic != null) {
                        String code = getorderCombStatistic.getHead().getCode();
                        // A non-"200" code changes nothing; the spinners were already stopped
                        // above.
                        if ("200".equals(code)) {
                            //设置下拉刷新
                            if (resultType == refresh) {
                                mDatas.clear();
                                // A refresh replaces the list reference with the server's goods
                                // list rather than copying into the old one. A body without goods
                                // leaves an empty list.
                                mDatas = getorderCombStatistic.getBody().getGoods();
                                if (mDatas == null) {
                                    mDatas = new ArrayList<GetorderCombStatistic.BodyBean.GoodsBean>();
                                }
                                refreshGoods.finishRefresh();
                            } else {//上拉加载
                                // Reached only through onLoadMore; the new rows are appended to
                                // the current list before re-sorting.
                                mDatas.addAll(getorderCombStatistic.getBody().getGoods());
                                refreshGoods.finishLoadMore();
                            }

                            if (mDatas != null) {
                                // Any reload resets the gross two-tap state and re-enables the
                                // gross button before re-sorting.
                                isSort = false;
                                tv_gross.setClickable(true);
                                setData(mDatas);
                            }
                        }
                    } else {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                showProgress(false);
                refreshGoods.finishRefresh();
                refreshGoods.finishLoadMore();
            }
        });

    }

    /**
     * Sorts mDatas in place by select_sign and select_sort, then gives the adapter the rows and
     * the sign it uses to pick the shown column. Every caller in this class passes mDatas, so the
     * list given at the end is the one just sorted.
     */
    private void setData(List<GetorderCombStatistic.BodyBean.GoodsBean> goodsBeanList2) {
        switch (select_sign) {
            case 0://金额
                Collections.sort(mDatas, (goodsBeans1, goodsBeans2) -> {
                    String q = goodsBeans1.getGoods_all_price();
                    if (q.isEmpty()) {
                        q = "0";
                    }
                    String p = goodsBeans2.getGoods_all_price();
                    if (p.isEmpty()) {
                        p = "0";
                    }
                    if (select_sort == 1) {
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return 1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return -1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);

                break;
            case 1://毛利
                Collections.sort(mDatas, (beans1, beans2) -> {
                    String q = beans1.getGoods_all_gross_profit();
                    String p = beans2.getGoods_all_gross_profit();
                    if (TextUtils.isEmpty(beans1.getGoods_all_gross_profit())
                            || "没有成本价".equals(beans1.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(beans1.getGoods_all_gross_profit())) {
                        q = "0";
                    }
                    if (TextUtils.isEmpty(beans2.getGoods_all_gross_profit())
                            || "没有成本价".equals(beans2.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(beans2.getGoods_all_gross_profit())) {
                        p = "0";
                    }
                    if (select_sort == 1) {//从小到大
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return 1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {//从大到小
                        if (Float.parseFloat(q) > Float.parseFloat(p)) {
                            return -1;
                        } else if (Float.parseFloat(q) < Float.parseFloat(p)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);
                break;
            case 2://毛利率
                Collections.sort(mDatas, (goodsBeans1, goodsBeans2) -> {
                    String q = goodsBeans1.getGoods_all_gross_profit();
                    String p = goodsBeans2.getGoods_all_gross_profit();
                    String q1 = "0";
                    String p1 = "0";
                    if (TextUtils.isEmpty(goodsBeans1.getGoods_all_gross_profit())
                            || "没有成本价".equals(goodsBeans1.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(goodsBeans1.getGoods_all_gross_profit())) {
                        q1 = "0";
                    } else {
                        if (goodsBeans1.getGoods_all_price().isEmpty() || goodsBeans1.getGoods_all_price().equals("0.00")) {
                            q1 = "0";
                        } else {
                            q1 = DoubleUtil.divideWithRoundingDown(q, goodsBeans1.getGoods_all_price(), 4);
                        }
                    }
                    if (TextUtils.isEmpty(goodsBeans2.getGoods_all_gross_profit())
                            || "没有成本价".equals(goodsBeans2.getGoods_all_gross_profit())
                            || "有日期无成本价".equals(goodsBeans2.getGoods_all_gross_profit())) {
                        p1 = "0";
                    } else {
                        if (goodsBeans2.getGoods_all_price().isEmpty() || goodsBeans2.getGoods_all_price().equals("0.00")) {
                            p1 = "0";
                        } else {
                            p1 = DoubleUtil.divideWithRoundingDown(p, goodsBeans2.getGoods_all_price(), 4);
                        }
                    }
                    if (select_sort == 1) {//从小到大
                        if (Float.parseFloat(q1) > Float.parseFloat(p1)) {
                            return 1;
                        } else if (Float.parseFloat(q1) < Float.parseFloat(p1)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else {
                        if (Float.parseFloat(q1) > Float.parseFloat(p1)) {
                            return -1;
                        } else if (Float.parseFloat(q1) < Float.parseFloat(p1)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                busGoodsAdapter.setData(mDatas);
                break;
        }
        // The adapter is given the argument list and the sign last, after the sorted mDatas was
        // already set inside the switch.
        busGoodsAdapter.setData(goodsBeanList2);
        busGoodsAdapter.setSign(select_sign);
    }


    /**
     * The header-scroll helper reads this to decide when the list itself should take the scroll.
     */
    @Override
    public View getScrollableView() {
        return rvDetail;
    }

    /**
     * Requests the sales amount and gross totals for order types 0 and 1 only; every other type
     * returns before any request. substring(0, 10) throws when a time string is shorter than ten
     * characters.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start_time", startTime.substring(0, 10));
        map.put("end_time", endTime.substring(0, 10));
        switch (order_type) {
            case 0: //销售单
                map.put("sup_id", SpUtil.getString(this, "userId"));
                break;
            case 1://采购单
                map.put("sup_id", "");
                break;
            default:
                return;
        }
        map.put("type_id", type_id);

        String url = "";
        switch (order_type) {
            case 0://销售单
                // Both order types use the same endpoint; they differ only by the sup_id set above
                // (user id or empty).
                url = "https://api.shop.example/api.php/getSaleOrderAmount ";
                break;
            case 1:
                url = "https://api.shop.example/api.php/getSaleOrderAmount ";
                break;
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<CostPriceBean>>(this) {
            @Override
            public void ok(ResultData<CostPriceBean> response) throws Exception {
                // On code "200" with data, the sales and gross totals are written, masked as ***
                // for station "5".
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        bean = response.getData();
                        if (bean != null) {

                            if (!"5".equals(stationName)) {
                                tv_sale_money.setText("销售额:" + bean.getMoney_acount());
                            } else {
                                tv_sale_money.setText("销售额:***");
                            }

                            if (!"5".equals(stationName)) {
                                tv_gross.setText("毛利:" + bean.getGross_profit());
                            } else {
                                tv_gross.setText("毛利:***");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for a cost price per big unit for the row at position and sends it through editMark;
     * confirm requires a non-empty value, locks the field and closes the dialog.
     */
    private void orderMarginLaborDialog(List<GetorderCombStatistic.BodyBean.GoodsBean> pageData, int position) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_divider = (TextView) view.findViewById(R.id.tv_unit);
        TextView tv_order_name = (TextView) view.findViewById(R.id.tv_name);
        final DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        final TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        ll_order_name.setVisibility(View.VISIBLE);
        tv_order_name.setText(pageData.get(position).getGoods_name());
        // The unit label reads "元/" followed by the big unit name, and the goods attribute is
        // shown in full-width brackets.
        tv_cgcbj_unit.setText("元/" + pageData.get(position).getBig_unit_name());
        et_cgcbj.setText("");
        tv_divider.setText("（" + pageData.get(position).getGoods_attr() + "）");

        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                String cgcbj = StringUtils.getText(et_cgcbj);
                if (TextUtils.isEmpty(cgcbj)) {
                    NToast.shortToast(context, "请输入商品成本价");
                    return;
                }
                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);
                editMark(pageData.get(position), cgcbj);
                dialog.dismiss();
            }

        });
        // The no-title feature must be requested before setContentView; Android rejects window
        // features once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        //处理弹出框问题
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindows = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindows.getAttributes();
        // The dialog is 90% of the display width and centred; a 1080-pixel-wide display gives 972
        // pixels.
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindows.setGravity(Gravity.CENTER);
        dialogWindows.setAttributes(p);
    }

    /**
     * Sends a cost for one goods over the current period and reloads page 1 on success. With a big
     * unit name the entered price is sent as is with cost_type 2; without one it is divided by
     * change_num, rounded down to 2 decimals, with cost_type 1, so 12 over a change_num of 6 sends
     * 2.00.
     */
    private void editMark(GetorderCombStatistic.BodyBean.GoodsBean goodsBean, String dialog_version_name) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(goodsBean.getBig_unit_name())) {
            map.put("cost", dialog_version_name);
            map.put("cost_type", 2);

        } else {
            map.put("cost", DoubleUtil.divideWithRoundingDown(dialog_version_name, goodsBean.getChange_num(), 2));
            map.put("cost_type", 1);
        }

        map.put("start_time", startTime.substring(0, 10));
        map.put("end_time", endTime.substring(0, 10));
        // goods_id is sent only when non-empty, and flag carries the current good_type.
        if (goodsBean != null && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
            map.put("goods_id", goodsBean.getGoods_id());
        }
        map.put("flag", good_type);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/updateSaleGoodsCostByDate", map, new ResponseCallback<ResultData<TaskManageBean>>(context) {
            @Override
            public void ok(ResultData<TaskManageBean> response) throws Exception {
                // Both outcomes show the server message; only code "200" reloads the goods rows.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(context, response.getHead().getMsg());
                    pageNo = 1;
                    goodsStatistic(refresh);
                } else {
                    NToast.shortToast(context, response.getHead().getMsg());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK and a non-null Intent; a cancelled screen leaves
        // the filters unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A returned "name" becomes the goods keyword and page 1 is reloaded; the next
                // pull-to-refresh clears it again.
                case 999:
                    key = data.getStringExtra("name");
                    pageNo = 1;
                    goodsStatistic(refresh);
                    break;
                // Returned ids narrow only the summary request here; the goods rows pick them up
                // on their next reload, since ids is also sent by goodsStatistic.
                case 1111:
                    ids = data.getStringExtra("ids");
                    isResutl = 1;
                    pageNo = 1;
                    getorderCombStatistic(startTime, endTime, refresh);
                    break;
            }
        }
    }

}
