/*
 * Shows a paged gross-profit list for one good's sales over a time range, and lets the user set a
 * cost for those sales in bulk. initData copies intent extras into the filter fields and then asks
 * the server for the cost mode through openIsCost. In batch mode the activity first loads
 * warehouse sites, selects one and then loads rows; in the other mode it loads rows directly.
 * getData sends the filters with page and siteId, and refresh, load-more, site taps and a
 * successful bulk update all go through it. The menu button leads through a notice dialog and a
 * bottom popup to a purchase-order picker or to a manual cost dialog that posts through editMark.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailNewBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.activity.OrderMarginDetailsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OpenIsCostBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameButtonAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodGrossDetailActivity extends BaseActivity {

    private static final String TAG = "GoodGrossDetailActivity";
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Adapter that is attached to rv_list; it renders the rows held in list and reports row clicks
     * to setInitListener's handler.
     */
    OrderCountDetailAdapter adapter;
    /**
     * Rows from the server. getData clears and refills it on refresh and appends to it on
     * load-more, and the row click handler indexes into it, so the same instance must be kept for
     * positions to match the adapter.
     */
    List<OrderCountDetailBean.GoodsListBean> list;
    @BindView(R.id.pr_imager_form)
    SmartRefreshLayout refreshReceive;
    /**
     * Good passed in as the "bean" extra; getData and editMark take its goods_id, and the manual
     * cost dialog takes its name, attribute and unit names from it.
     */
    GetorderCombStatistic.BodyBean.GoodsBean goods;
    @BindView(R.id.tv_name)
    TextView tv_end_name;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.iv_end)
    ImageView iv_end;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    OrderCountDetailNewAdapter newAdapter;
    List<OrderCountDetailNewBean> newList;
    /**
     * Read from the "type" extra and passed on as "order_type" to the screens this activity opens.
     */
    int order_type;
    /**
     * Sent to the server as "flag" by getData and editMark.
     */
    int good_type = 0;
    /**
     * Falls back to "0" in initData when the extra is missing or empty.
     */
    private String type_id = "";
    /**
     * Short name of the selected site; set by getSiteList and site taps, and shown as the label in
     * the manual cost dialog in batch mode.
     */
    private String siteName = "";
    private PopupWindow pop;
    WarehouseListBean.DatasBean warehouseBean;

    SiteNameButtonAdapter siteNameAdapter;

    /**
     * Sent as "site_id"; stays empty until getSiteList selects a site, and is "0" for the
     * all-sites entry that addAll creates.
     */
    String siteId = "";
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Backing list of the site button bar; getSiteList refills it, and each tap clears every
     * checked flag before checking the tapped entry.
     */
    List<SiteListBean.DatasBean> datalist = new ArrayList<>();

    /**
     * 1-based page number; reset to 1 before each refresh-style load and incremented before each
     * load-more.
     */
    private int page = 1;
    private String startTime = "",endTime = "";
    private String goods_id = "";
    private String goods_attr = "";
    private String customer_id = "";
    private String zhidanren_id = "";
    private String is_key = "";
    private int if_receive;
    private int is_print;
    private int is_post;
    /**
     * Type value from the site list response; when it is 1, getSiteList appends the all-sites
     * entry.
     */
    private int type;
    private String person_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_count_detail;
    }

    @Override
    protected void initListener() {
        // Prepares rv_list with its layout, divider and the gross-profit adapter, and creates the
        // empty lists that getData later fills.
        person_id = SpUtil.getString(this, "person_id");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        list = new ArrayList<>();
        newList = new ArrayList<>();

        newAdapter = new OrderCountDetailNewAdapter(this, newList);
        adapter = new OrderCountDetailAdapter(this, list, "");
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Both times are kept as strings of milliseconds: openIsCost divides them by 1000 and
        // getData keeps their first 10 characters.
        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");

        order_type = mIntent.getIntExtra("type", 0);
        good_type = mIntent.getIntExtra("good_type", 0);
        type_id = mIntent.getStringExtra("type_id");
        goods_id = mIntent.getStringExtra("goods_id");
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        goods_attr = mIntent.getStringExtra("goods_attr");

        // The null checks leave these filters as empty strings, so getData sends "" rather than
        // null for them.
        if (getIntent().getStringExtra("zhidanren_id") != null) {
            zhidanren_id = getIntent().getStringExtra("zhidanren_id");
        }

        if_receive = getIntent().getIntExtra("if_receive", 0);
        is_print = getIntent().getIntExtra("is_print", 0);
        is_post = getIntent().getIntExtra("is_post", 0);

        if (getIntent().getStringExtra("customer_id") != null) {
            customer_id = getIntent().getStringExtra("customer_id");
        }
        if (getIntent().getStringExtra("is_key") != null) {
            is_key = getIntent().getStringExtra("is_key");
        }

        // An empty or missing type_id is sent as "0".
        if (TextUtils.isEmpty(type_id)) {
            type_id = "0";
        }
        if (newAdapter != null) {
            newAdapter.setType(order_type);
        }

        goods = (GetorderCombStatistic.BodyBean.GoodsBean) mIntent.getSerializableExtra("bean");

        setTitle("商品毛利明细");
        tv_end.setTextColor(mContext.getResources().getColor(R.color.blue_348EF2));
        iv_end.setVisibility(View.VISIBLE);

        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        siteNameAdapter = new SiteNameButtonAdapter(this, datalist);
        //添加点击事件
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.ll_content:
                    for (SiteListBean.DatasBean bean : datalist) {
                        bean.setChecked(false);
                    }
                    page = 1;
                    siteId = datalist.get(position).getId();
                    siteName = datalist.get(position).getSite_short_name();
                    if ("0".equals(siteId)) {
                        tv_menu.setVisibility(View.GONE);
                    } else {
                        tv_menu.setVisibility(View.VISIBLE);
                        tv_menu.setText("批量设置成本");
                    }
                    datalist.get(position).setChecked(true);
                    siteNameAdapter.notifyDataSetChanged();
                    getData(true);
                    break;
            }
        });
        rv_site.setAdapter(siteNameAdapter);

        // Pull-to-refresh reloads page 1 and replaces the list; load-more requests the next page
        // and appends to the list.
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        // Row clicks are wired first, and then the cost mode request starts the first data load,
        // either directly or through getSiteList.
        setInitListener();
        openIsCost();
    }

    /**
     * Asks the server which cost mode is active and stores it under "open_batch_cost_algorithm",
     * which orderMarginLaborDialog later reads. A cost_type of "2" means batch accounting, which
     * shows the site bar and loads sites before rows; any other value loads rows with no site
     * filter.
     */
    private void openIsCost() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/openIsCost", map, new ResponseCallback<ResultData<OpenIsCostBean>>(this) {
            @Override
            public void ok(ResultData<OpenIsCostBean> data) throws Exception {
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    if ("2".equals(data.getData().getCost_type())) {//按批次核算
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "2");
                        // At this point siteName is whatever was last set, so the menu button is
                        // hidden only when it holds exactly "全部".
                        if (TextUtils.equals("全部", siteName)) {
                            tv_menu.setVisibility(View.GONE);
                        } else {
                            tv_menu.setVisibility(View.VISIBLE);
                            tv_menu.setText("批量设置成本");
                        }
                        ll_sort.setVisibility(View.VISIBLE);
                        getSiteList(true);
                    } else {
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "1");
                        // The menu button is shown only when the range is at most 86400 seconds,
                        // which is one day. For example, a start of 1600000000000 ms and an end of
                        // 1600086400000 ms become 1600000000 and 1600086400, the difference is
                        // 86400, and the button is shown; a longer range leaves it in its layout
                        // state.
                        double start = Double.parseDouble(startTime) / 1000;
                        double end = Double.parseDouble(endTime) / 1000;
                        if (end - start <= 86400) {
                            tv_menu.setVisibility(View.VISIBLE);
                            tv_menu.setText("批量设置成本");
                        }
                        ll_sort.setVisibility(View.GONE);

                        page = 1;
                        getData(true);
                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Loads one page of 15 rows for the current filters. refresh chooses between replacing the
     * list with page 1 and appending the next page, and it also picks which SmartRefreshLayout
     * loading state is finished.
     */
    private void getData(boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", "15");
        map.put("page", page);
        // The first 10 characters of a millisecond timestamp are its seconds, so "1600000000123"
        // is sent as "1600000000".
        map.put("start_time", startTime.substring(0, 10));
        map.put("end_time", endTime.substring(0, 10));
        if (goods != null && !TextUtils.isEmpty(goods.getGoods_id())) {
            map.put("goods_id", goods.getGoods_id());
        }

        map.put("flag", good_type);
        map.put("type_id", type_id);
        map.put("make_user_id", zhidanren_id);
        // When if_receive is 1002 the parameter is left out of the request entirely.
        if (if_receive != 1002) {
            map.put("if_receive", if_receive);
        }

        map.put("is_print", is_print);
        map.put("is_posting", is_post);
        map.put("customer_id", customer_id);
        map.put("key", is_key);
        map.put("site_id", siteId);

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getSaleGoodsListGrossProfit", map, new ResponseCallback<ResultData<OrderCountDetailBean>>(this) {
            @Override
            public void ok(ResultData<OrderCountDetailBean> data) throws Exception {
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    // A refresh copies the rows from the response into the field's list. Later
                    // appends and the click handler at 305 both read this same list, so rows and
                    // clicks stay in step.
                    if (refresh) {
                        list.clear();
                        if (data.getData().getGoods_list() != null) {
                            list.addAll(data.getData().getGoods_list());
                        }
                        refreshReceive.finishRefresh();
                    } else {
                        list.addAll(data.getData().getGoods_list());
                        refreshReceive.finishLoadMore();
                    }
                    // With a null goods list on refresh, the adapter is given the emptied list.
                    if (list != null) {
                        adapter.setData(list, 1, "");//商品毛利明细
                    }

                    // The header shows the good's name. Quantity and total price are shown only to
                    // users who pass one of the PermissionUtil checks or whose stored station is
                    // "4"; everyone else sees asterisks.
                    tv_end_name.setText(data.getData().getGood_name());
                    if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(GoodGrossDetailActivity.this, "station"))) {
                        tv_end.setText(data.getData().getTotal_num() + "    ¥" + data.getData().getTotal_price());
                    } else { //员工非店长不看数据
                        tv_end.setText("***    ***");
                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Only clicks that the adapter reports with itemPosition 0 are handled. They open the margin
     * detail of the tapped row's order and pass along the same filter extras this activity
     * received, so the next screen can use the same query.
     */
    private void setInitListener() {
        /* 列表item点击 */
        adapter.setOnItemClickListener((holder, position, itemPosition, v, type) -> {
            switch (itemPosition) {
                case 0://商品毛利
                    Intent intent = new Intent(GoodGrossDetailActivity.this.getApplication(), OrderMarginDetailsActivity.class);
                    intent.putExtra("orderId", list.get(position).getOrder_id());
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("bean", goods);
                    intent.putExtra("good_type", good_type);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("type_id", type_id);
                    intent.putExtra("goods_attr", goods_attr);
                    startActivity(intent);

                    break;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the warehouse sites for the stored station, or for "-1" when none is stored, and
     * selects the first entry as the current site. Whatever the response code, it ends by
     * reloading page 1 of the rows, so the row list never waits on a successful site response.
     */
    private void getSiteList(boolean fresh) {
        Map<String, Object> map = new HashMap<>();
        String station = SpUtil.getString(mContext, "station");
        if (station.isEmpty()) {
            map.put("station_id", "-1");
        } else {
            map.put("station_id", station);// station 为岗位id
        }


        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getWarehouseSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        if (fresh) {
                            datalist.clear();
                            refreshReceive.finishRefresh();
                        } else {
                            refreshReceive.finishLoadMore();
                        }
                        // addAll appends the all-sites entry after the server's sites, so index 0
                        // is still the first server site whenever the server returned any sites.
                        datalist.addAll(data.getData().getDatas());
                        type = data.getData().getType();
                        if (datalist.size() > 0) {
                            if (type == 1) {
                                addAll();
                            }
                            siteId = datalist.get(0).getId();
                            siteName = datalist.get(0).getSite_short_name();
                            datalist.get(0).setChecked(true);
                        }
                        // autoRefresh starts the layout's refresh animation, which runs the
                        // onRefresh listener, and that listener resets page and calls
                        // getData(true) as well.
                        refreshReceive.autoRefresh();
                        siteNameAdapter.setData(datalist);
                    }
                }
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Builds the all-sites entry with id "0", which the site tap handler and getData treat as no
     * single site, and places it at the end of the list.
     */
    private void addAll() {
        SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
        bean.setChecked(false);
        bean.setId("0");
        bean.setSite_short_name("全部站点");
        datalist.add(datalist.size(), bean);
    }

    @OnClick({R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                // The explanation dialog is skipped once the user has confirmed it with remember
                // checked; cancelling it does not open the cost popup.
                if (!SpUtil.getBoolean(this, "remenber_plszcb", false)) {
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "批量设置成本会将当前的订单设置为统一的成本价。\n当订单已有成本价的时候，将会被覆盖为批量设置的成本价格。", "知道了", "取消", "提示", "2");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            // The preference is written only when remember is checked, so a later
                            // confirm without it does not clear an earlier true value.
                            if (dialog.getRemember()) {
                                SpUtil.putBoolean(GoodGrossDetailActivity.this, "remenber_plszcb", dialog.getRemember());
                            }
                            setCostDialog();
                        }
                    });
                    dialog.show();
                } else {
                    setCostDialog();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Shows a bottom popup with two cost sources: a purchase-order picker and manual entry. The
     * third row and the first option's icon are hidden. The activity window is dimmed to half
     * opacity while the popup shows, and its dismiss listener restores full opacity.
     */
    private void setCostDialog() {
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = popupView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = popupView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = popupView.findViewById(R.id.rl_tsrefresh);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);

        RelativeLayout rl_title = popupView.findViewById(R.id.rl_title);
        View v_title = popupView.findViewById(R.id.v_title);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        TextView tv_select_1 = popupView.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = popupView.findViewById(R.id.tv_hint_1);
        ImageView iv_select_1 = popupView.findViewById(R.id.iv_select_1);
        TextView tv_select_2 = popupView.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = popupView.findViewById(R.id.tv_hint_2);
        TextView tv_select_3 = popupView.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = popupView.findViewById(R.id.tv_hint_3);

        rl_title.setVisibility(View.VISIBLE);
        v_title.setVisibility(View.VISIBLE);

        rl_tsrefresh.setVisibility(View.GONE);
        tv_select_3.setVisibility(View.GONE);
        tv_hint_3.setVisibility(View.GONE);
        iv_select_1.setVisibility(View.GONE);

        tv_title.setText("选择成本输入方式");
        tv_select_1.setText("人工输入");
        tv_hint_1.setText("人工设置统一的商品成本价");
        tv_select_2.setText("关联采购订单");
        tv_hint_2.setText("在采购订单内取值成本价");

        pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Every registered view, including the cancel text, ends in closePopupWindow, so the popup
        // closes after either choice. The purchase-order picker is opened for a result with
        // request code 1; "batch" and an empty orderId mark the request as a bulk update for the
        // current site name.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.rl_qhrefresh:
                    //关联采购订单
                    Intent intent = new Intent(getApplication(), SelectPurchaseOrderActivity.class);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("bean", goods);
                    intent.putExtra("good_type", good_type);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("type_id", type_id);
                    intent.putExtra("goods_attr", goods_attr);
                    intent.putExtra("orderId", "");
                    intent.putExtra("from", "batch");
                    intent.putExtra("site_name", siteName);
                    startActivityForResult(intent, 1);
                    break;
                case R.id.rl_sdrefresh:
                    //人工输入
                    orderMarginLaborDialog(goods);
                    break;
                case R.id.rl_tsrefresh:
                    break;
            }
            closePopupWindow();
        };
        // Only these three views get the listener; the hidden third row is never registered.
        rl_sdrefresh.setOnClickListener(clickListener);
        rl_qhrefresh.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭PopupWindow
     */
    public void closePopupWindow() {
        // Setting pop to null after dismissing means a second call does nothing. The dismiss also
        // runs the listener set in setCostDialog, which restores the window opacity.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @SuppressLint("SetTextI18n")
    private void orderMarginLaborDialog(GetorderCombStatistic.BodyBean.GoodsBean bean) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = view.findViewById(R.id.ll_order_name);
        TextView tv_name = view.findViewById(R.id.tv_name);
        DecimalEditText et_cgcbj = view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = view.findViewById(R.id.tv_cgcbj_unit);
        TextView tv_cgcbj_site = view.findViewById(R.id.tv_cgcbj_site);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        if (TextUtils.equals("2", SpUtil.getString(mContext, "open_batch_cost_algorithm"))) {//按批次核算
            tv_cgcbj_site.setVisibility(View.VISIBLE);
            tv_cgcbj_site.setText(siteName + ":");
        } else {
            tv_cgcbj_site.setVisibility(View.GONE);
        }

        ll_order_name.setVisibility(View.VISIBLE);
        // Unit label: an ifcm of "2" always uses the pack unit. Otherwise the big unit is used
        // when one is named and the base goods unit when it is not. For example, ifcm "1" with a
        // non-empty big unit name gives "元/" followed by the big unit name.
        if (!TextUtils.isEmpty(bean.getBig_unit_name())) {
            //有大单位
            if ("2".equals(bean.getIfcm())) {
                tv_cgcbj_unit.setText("元/" + bean.getPack_goods_unit_name());
            } else {
                tv_cgcbj_unit.setText("元/" + bean.getBig_unit_name());
            }
        } else {
            if ("2".equals(bean.getIfcm())) {
                tv_cgcbj_unit.setText("元/" + bean.getPack_goods_unit_name());
            } else {
                tv_cgcbj_unit.setText("元/" + bean.getGoods_unit());
            }
        }
        et_cgcbj.setText("");


        String name = bean.getGoods_name() + "（" + bean.getGoods_attr() + "）";
        tv_name.setText(name);


        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // An empty price shows a toast and keeps the dialog open. Any other price locks the input
        // and closes the dialog, whether or not editMark runs, and editMark runs only when the
        // good has a change_num.
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String text = StringUtils.getText(et_cgcbj);
                if (TextUtils.isEmpty(text)) {
                    NToast.shortToast(this, "请输入商品成本价");
                    return;
                }
                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);
                if (!TextUtils.isEmpty(bean.getChange_num())) {
                    editMark(bean, text);
                } else {
                    NToast.shortToast(this, "转换系数缺失");
                }

                dialog.dismiss();
            }
        });
        // 设置window属性
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // The dialog is set to 90% of the display width after show(); on a 1080 px wide display,
        // 1080 * 0.90 = 972 px.
        p.width =(int) (d.getWidth() * 0.90); //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p); //设置生效
    }

    /**
     * Posts the typed cost for the good over the activity's date range, flag and current site.
     * cost_type is 2 when the good names a big unit and 1 when it does not, which matches the unit
     * label only when ifcm is not "2".
     */
    private void editMark(GetorderCombStatistic.BodyBean.GoodsBean bean, String text) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBig_unit_name())) {
            //有大单位
            map.put("cost", text);
            map.put("cost_type", 2);
        } else {
            map.put("cost", text);
            map.put("cost_type", 1);
        }

        map.put("start_time", startTime.substring(0, 10));
        map.put("end_time", endTime.substring(0, 10));
        if (bean != null && !TextUtils.isEmpty(bean.getGoods_id())) {
            map.put("goods_id", bean.getGoods_id());
        }
        map.put("flag", good_type);
        map.put("site_id", siteId);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/updateSaleGoodsCostByDate", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                // The server's message is shown whatever the code, and only a 200 response reloads
                // the list through getData(true) so the new costs appear.
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(GoodGrossDetailActivity.this, data.getHead().getMsg());
                    getData(true);
                } else {
                    NToast.shortToast(GoodGrossDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

}
