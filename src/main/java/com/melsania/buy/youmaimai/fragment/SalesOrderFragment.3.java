package com.melsania.buy.youmaimai.fragment;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists sales orders (order_type 0) or purchase orders (1). It keeps a separate filter set for
 * each order type and for each date view, and a summary bar filled by getOrderOverView.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;

    @BindView(R.id.ll_count_price_quick) LinearLayout ll_count_price_quick;
    @BindView(R.id.ll_count_price) LinearLayout ll_count_price;

    @BindView(R.id.ll_price) LinearLayout ll_price;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_price_title) TextView tv_price_title;
    @BindView(R.id.view_price) View view_price;
    @BindView(R.id.iv_price) ImageView iv_price;

    @BindView(R.id.ll_info) LinearLayout ll_info;
    @BindView(R.id.tv_info) TextView tv_info;
    @BindView(R.id.tv_info_title) TextView tv_info_title;
    @BindView(R.id.view_info) View view_info;

    @BindView(R.id.ll_not_posting) LinearLayout ll_not_posting;
    @BindView(R.id.tv_not_posting) TextView tv_not_posting;
    @BindView(R.id.tv_not_posting_title) TextView tv_not_posting_title;
    @BindView(R.id.view_not_posting) View view_not_posting;
    @BindView(R.id.iv_not_posting) ImageView iv_not_posting;

    @BindView(R.id.ll_bottom_1) LinearLayout ll_bottom_1;
    @BindView(R.id.tv_bottom_2) TextView tv_bottom_2;
    @BindView(R.id.ll_bottom_3) LinearLayout ll_bottom_3;
    @BindView(R.id.iv_bottom_1) ImageView iv_bottom_1;
    @BindView(R.id.iv_bottom_2) ImageView iv_bottom_2;
    @BindView(R.id.iv_full) ImageView ivLeftFull;
    int order_type = 0;//0:客户订单，1：供应商订单
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    @BindView(R.id.rv_sort) RecyclerView rv_sort;

    @BindView(R.id.refresh_sales) SmartRefreshLayout refresh_sales;

    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    int pageNo = 1;
    long time = 0;
    String customerId = "";
    private String order_id_sao = "";
    String customName = "";
    String supName = "";
    boolean isShowQuick = false;//默认false，是否快捷下单
    String orderAging = "0"; //订单时效性
    String stationName="";//当前采购员服务站

    int dateType;
    int dateTypePurchase;
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;
    private int dayPost;
    private int dayPostPurchase;
    private int dayStamp;
    private int dayStampPurchase;
    private int weekPost;
    private int weekPostPurchase;
    private int weekStamp;
    private int weekStampPurchase;
    private int monthPost;
    private int monthPostPurchase;
    private int monthStamp;
    private int monthStampPurchase;
    private int freePost;
    private int freePostPurchase;
    private int freeStamp;
    private int freeStampPurchase;
    private String person_id;
    private String customer_Id = "";
    /**
     * Selected classification position for the sales (0) and purchase (1) lists. Non-manager roles
     * restore it in setCustomerClassificationAdapter.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    /**
     * 1 until the first non-manager classification load, then 2.
     */
    private int isDepartment = 1;
    int show_price_quick = 0;
    private int show_price = 0;

    //销售单筛选条件
    private int dayState = 1002;
    /**
     * Here and in the purchase set, 1002 means no delivery-state filter and 9 asks for invalid
     * orders.
     */
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    String dayCustom = "";
    String weekCustom = "";
    String monthCustom = "";
    String freeCustom = "";
    String daySiteId = "";
    String weekSiteId = "";
    String monthSiteId = "";
    String freeSiteId = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    /**
     * 0 means no free range has been chosen, and such a view loads no orders.
     */
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;

    //采购单筛选条件
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";
    String daySiteIdPurchase = "";
    String weekSiteIdPurchase = "";
    String monthSiteIdPurchase = "";
    String freeSiteIdPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    String sort = "desc";
    String sortPurchase = "desc";

    /**
     * Builds the horizontal classification bar. It adds a "未分类" entry with id "-2" to the field
     * list. Main and manager accounts also get a "全部" entry with id "0" at index 0 of the argument
     * list. Passing "orderType" reloads page 1 at the end.
     */
    final void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, String orderType) {
        GetshowDimensionBean.BodyBean.DatasBean dataBean = new GetshowDimensionBean.BodyBean.DatasBean();
        dataBean.setName("未分类");
        dataBean.setId("-2");
        this.customerListDatas.add(dataBean);
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            GetshowDimensionBean.BodyBean.DatasBean sumbean = new GetshowDimensionBean.BodyBean.DatasBean();
            sumbean.setId("0");
            sumbean.setName("全部");
            // A non-empty customerId other than "0" selects every entry with that id; otherwise 全部
            // is selected.
            if (!TextUtils.isEmpty(customerId)&&!TextUtils.equals(customerId,"0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
                    if (TextUtils.equals(datasBean.getId(), customerId)) {
                        datasBean.setIsSelect(2);
                    }
                }
            }else {
                sumbean.setIsSelect(2);
            }

            // 全部 is inserted after the selection loop, so it is never matched against customerId.
            customerListDatas.add(0, sumbean);

        } else {
            if (order_type == 0) {
                // Other roles restore the position remembered for this order type. The list must
                // hold more than that position or get throws, so an empty list fails here.
                customerListDatas.get(position_select_0).setIsSelect(2);
                customerId = customerListDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerListDatas.get(position_select_1).setIsSelect(2);
                customerId = customerListDatas.get(position_select_1).getId();
            }
            // isDepartment starts at 1, so only the first call for a non-manager role loads
            // orders; after that it stays 2.
            if (isDepartment == 1) {
                isDepartment = 2;
                pageNo = 1;
                refreshOrLoadmore(true);
            }

        }
        //分类
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(manager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), customerListDatas);
        rv_sort.setAdapter(SaleCustomerClassification);
        SaleCustomerClassification.setOnItemClickListener(new SaleCustomerClassificationAdapter.OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                // Select state 1 is unselected and 2 is selected; exactly one entry ends at 2.
                for (int i = 0; i < customerListDatas.size(); i++) {
                    customerListDatas.get(i).setIsSelect(1);
                }
                customerListDatas.get(position).setIsSelect(2);
                // The position is kept per order type, so the next build for that type reselects
                // it.
                if (order_type == 0) {
                    position_select_0 = position;
                } else if (order_type == 1) {
                    position_select_1 = position;
                }
                SaleCustomerClassification.notifyDataSetChanged();
                customerId = customerListDatas.get(position).getId();
                // A new classification always restarts at page 1.
                pageNo = 1;
                refreshOrLoadmore(true);
            }
        });

        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        LogUtils.d("-推送", "ymm-客户分类4----" + this.customerListDatas);
        if (TextUtils.equals("orderType", orderType)) {
            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * Picks the filter set for the current order type and date view (0 today, 1 week, 2 month, 3
     * free). Today, week and month share startTime and endTime; only free mode has its own range.
     * Any other date value loads no list. orderOverView runs before the list request.
     */
    final void refreshOrLoadmore(boolean isRefresh) {
        orderOverView();
        if (order_type == 0) {//销售单
            if (dateType == 0) {//今天
                getSaleList(pageNo, dayState, startTime, endTime, dayCustom, dayZhidanren, dayStamp, dayPost, isRefresh, daySiteId);
            } else if (dateType == 1) {//本周
                getSaleList(pageNo, weekState, startTime, endTime, weekCustom, weekZhidanren, weekStamp, weekPost, isRefresh, weekSiteId);
            } else if (dateType == 2) {//本月
                getSaleList(pageNo, monthState, startTime, endTime, monthCustom, monthZhidanren, monthStamp, monthPost, isRefresh, monthSiteId);
            } else if (dateType == 3) {//自由模式,未选时间时不加载订单
                // A value of 0 means the free range has not been chosen, so the list is emptied
                // instead of queried.
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                    //判断是否显示引导页
                    boolean orderIntIsShow = SpUtil.getBoolean(getActivity(), "orderIntroductionIsShow" + order_type, false);
                    if (!orderIntIsShow) {
                        showIntroduction();
                    } else {
                        // When the introduction is not shown, the pull indicator still has to be
                        // finished and the emptied list redrawn.
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.notifyDataSetChanged();
                        } else {
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren, freeStamp, freePost, isRefresh, freeSiteId);
                }
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {//今天
                getSaleList(pageNo, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, isRefresh, daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {//本周
                getSaleList(pageNo, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, isRefresh, weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {//本月
                getSaleList(pageNo, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, isRefresh, monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {//自由模式,未选时间时不加载订单
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    //判断是否显示引导页
                    boolean orderIntIsShow = SpUtil.getBoolean(getActivity(), "orderIntroductionIsShow" + order_type, false);
                    if (!orderIntIsShow) {
                        showIntroduction();
                    } else {
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.notifyDataSetChanged();
                        } else {
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    getSaleList(pageNo, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, isRefresh, freeSiteIdPurchase);
                }
            }
        }
    }

    private void getSaleList(int pageNo, int is_receive, Long startTime, Long endTime, final String customId, String make_user_id, int isPrint, int isPosting, final boolean isRefresh, final String stationId) {
        time = System.currentTimeMillis();
        // The progress dialog is skipped when the stored "maincome" value is 1.
        if (SpUtil.getInt(getActivity(), "maincome", 0) != 1) {
            showProgress(true);
        }
        Map<String, Object> pms = new HashMap<>();
        String url = "";
        // The page sent is the field, not the pageNo argument. Every caller here passes the field,
        // so the two agree.
        pms.put("page", SalesOrderFragment.this.pageNo);
        // Quick mode asks for 50 rows per page, normal mode for 10.
        if (isShowQuick) {
            ivLeftFull.setVisibility(View.VISIBLE);
            ivLeftFull.setImageResource(R.mipmap.ic_salesorder_fullscreen);
            pms.put("per", "50");
        } else {
            ivLeftFull.setVisibility(View.GONE);
            pms.put("per", "10");
        }

        // type_id is the selected classification: "0" is 全部 and "-2" is 未分类, as added in
        // setCustomerClassificationAdapter.
        pms.put("type_id", customerId);
        pms.put("station_id", SpUtil.getString(getActivity(), "station"));
        // The roles swap by order type. For sales, the logged-in user is sup_id and the chosen
        // party is id; for purchases it is the reverse.
        if (order_type == 0) {//销售订单
            pms.put("sup_id", SpUtil.getString(getActivity(), "userId"));
            pms.put("id", customId);
        } else if (order_type == 1) {//采购订单
            pms.put("sup_id", customId);
            pms.put("id", SpUtil.getString(getActivity(), "userId"));
        }
        if (!TextUtils.isEmpty(make_user_id)) {
            pms.put("make_user_id", make_user_id);
        }

        this.customer_Id = customId;

        if (startTime != null && endTime != null) {

            // 按订单时效性限制可查询的最早时间
            if (!person_id.equals("-1")&&!stationName.equals("9")) {
                    // This applies to sales orders only, when orderAging is non-zero. Both ends of
                    // the range are raised to the earliest allowed date, so older orders cannot be
                    // queried. A person_id of "-1" or a station of "9" skips the limit. orderAging
                    // must parse as an integer or this throws, and person_id must be non-null.
                    if (order_type == 0 && Integer.parseInt(orderAging) != 0) {
                        String time = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                        if (startTime < BasisTimesUtils.getStringToDate(time)) {

                            startTime = BasisTimesUtils.getStringToDate(time);
                        }
                        if (endTime < BasisTimesUtils.getStringToDate(time)) {

                            endTime = BasisTimesUtils.getStringToDate(time);
                        }
                    }
                }

            // The server takes seconds, so 1700000000000 ms is sent as 1700000000.
            pms.put("start_time", startTime / 1000);
            pms.put("end_time", endTime / 1000);
        }
        // 1002 is the default and sends no state filter. 9 sends is_obs=1 instead of if_receive.
        if (is_receive != 1002) {
            if (is_receive != 9) {
                pms.put("if_receive", is_receive);
            } else {
                pms.put("is_obs", 1);//是否1为失效订单
            }
        }

        if (order_type == 0) {//销售订单
            url = "https://api.shop.example/api.php/getSaleList";
            pms.put("name", customName);
            pms.put("is_print", isPrint);
            pms.put("is_posting", isPosting);
            // time_sort is sent only in the today view (dateType 0). The other views send none.
            if (dateType == 0 && !TextUtils.isEmpty(sort)) {
                pms.put("time_sort", sort);
            }
        } else if (order_type == 1) {//采购订单
            url = "https://api.shop.example/api.php/getPurchaseList";
            pms.put("name", supName);
            pms.put("p_is_posting", isPosting);
            if (dateTypePurchase == 0 && !TextUtils.isEmpty(sortPurchase)) {
                pms.put("time_sort", sortPurchase);
            }
        }
        // order_id_sao is used for one request only and then cleared, so the next refresh is not
        // limited to that order.
        if (!TextUtils.isEmpty(order_id_sao)) {
            pms.put("order_id", order_id_sao);
            order_id_sao = "";
        }
        pms.put("site_id", stationId);
        OkManager.getInstance().doPost(getActivity(), url, pms, new SpotsCallBack<SaleListModle>(getActivity()) {
            @Override
            public void onSuccess(Response response, SaleListModle saleListModle) {
                List<GetSaleListBean.BodyBean> bodyBeans = new ArrayList<>();
                if (order_type == 0) {//销售订单
                    // If the model or its body is null, mDatas keeps its previous contents and is
                    // still handed to the adapter below.
                    if (saleListModle != null && saleListModle.getBody() != null) {
                        if (saleListModle.getBody() != null && saleListModle.getBody().size() > 0) {
                            List<GetSaleListBean.BodyBean> body = saleListModle.getBody();
                            int size = body.size();
                            for (int i = 0; i < size; i++) {
                                // Only orders whose order_state is "2" or "3" are kept, and an
                                // empty state drops the order. Purchase orders test getStatus the
                                // same way.
                                if (!TextUtils.isEmpty(saleListModle.getBody().get(i).getOrder_state()) && (saleListModle.getBody().get(i).getOrder_state().equals("2") || saleListModle.getBody().get(i).getOrder_state().equals("3"))) {

                                    bodyBeans.add(saleListModle.getBody().get(i));
                                }
                            }

                        }

                        // mDatas is replaced, not appended, so a load-more shows only the filtered
                        // new page.
                        mDatas.clear();
                        mDatas.addAll(bodyBeans);
                        if (mDatas.size() > 0) {
                            iv_top.setVisibility(View.GONE);
                        } else {
                            iv_top.setVisibility(View.VISIBLE);
                        }
                        fastQuote(mDatas);
                        saleListModle.setBody(mDatas);
                        // When isSuccess is false, this returns before the refresh indicator is
                        // finished and before the adapters receive mDatas.
                        if (!isSuccess) {
                            return;
                        }
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                    }
                } else if (order_type == 1) {//采购订单
                    if (saleListModle != null && saleListModle.getBody() != null) {
                        if (saleListModle.getBody() != null && saleListModle.getBody().size() > 0) {
                            List<GetSaleListBean.BodyBean> body = saleListModle.getBody();
                            int size = body.size();
                            for (int i = 0; i < size; i++) {
                                if (!TextUtils.isEmpty(saleListModle.getBody().get(i).getStatus()) && (saleListModle.getBody().get(i).getStatus().equals("2") || saleListModle.getBody().get(i).getStatus().equals("3"))) {

                                    bodyBeans.add(saleListModle.getBody().get(i));
                                }
                            }

                        }

                        mDatas.clear();
                        mDatas.addAll(bodyBeans);
                        if (mDatas.size() > 0) {
                            iv_top.setVisibility(View.GONE);
                        } else {
                            iv_top.setVisibility(View.VISIBLE);
                        }
                        fastQuote(mDatas);
                        saleListModle.setBody(mDatas);
                        if (!isSuccess) {
                            return;
                        }
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                    }
                }
                // Only the adapter for the current mode receives the data.
                if (isShowQuick) {
                    salesOrderAdapter_Quick.setData(getActivity(), mDatas);
                    salesOrderAdapter_Quick.notifyDataSetChanged();
                } else {
                    salesOrderAdapter.setData(getActivity(), mDatas);
                    salesOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                showProgress(false);
            }
        });
    }

    /**
     * @param state   交货状态
     * @param street1 开始时间
     * @param street2 结束时间
     * @param make_user_id 制单人
     * @param is_post 过账状态
     */
    private void getOrderOverView(final int state, final Long street1, final Long street2, final String customer_id, final String make_user_id, final int isPrint, final int is_post, String site_id_) {
        // Quick mode shows the compact total bar unless the station is "5". State 0, 2 and 5 set
        // show_price_quick to 1, 2 and 3; any other state sets 0.
        if (isShowQuick && !"5".equals(stationName)) {
            ll_count_price_quick.setVisibility(View.VISIBLE);
            ll_count_price.setVisibility(View.GONE);
            if (state == 0) {
                show_price_quick = 1;
                ll_bottom_1.setVisibility(View.GONE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            } else if (state == 2) {
                show_price_quick = 2;
                ll_bottom_1.setVisibility(View.GONE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            } else if (state == 5) {
                show_price_quick = 3;
                ll_bottom_1.setVisibility(View.VISIBLE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.INVISIBLE);
                iv_bottom_1.setVisibility(View.VISIBLE);
            } else {
                show_price_quick = 0;
                ll_bottom_1.setVisibility(View.VISIBLE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                ll_bottom_3.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.INVISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            }
        } else {
            LogUtils.d("订单统计-----------is_post: " + is_post);
            LogUtils.d("订单统计-----------show_price: " + show_price);
            // is_post 2 highlights the not-posting tab, or the price tab when the station is "5".
            // Any other value resets to the info tab.
            if (is_post == 2) {
                show_price = 2;
                if (!"5".equals(stationName)) {
                    tv_not_posting.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                    tv_not_posting_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_not_posting.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_not_posting.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.GONE);
                    iv_not_posting.setVisibility(View.VISIBLE);
                } else {
                    tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                    tv_price_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_price.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.GONE);
                    ll_not_posting.setVisibility(View.GONE);
                    iv_price.setVisibility(View.VISIBLE);
                }


            } else {
                show_price = 0;
                ll_count_price_quick.setVisibility(View.GONE);
                ll_count_price.setVisibility(View.VISIBLE);
                tv_info.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                tv_not_posting.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                tv_price.setTextColor(getActivity().getResources().getColor(R.color.red_ee0000));
                tv_info_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_info.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_not_posting_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_not_posting.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ll_info.setVisibility(View.VISIBLE);
                view_info.setVisibility(View.VISIBLE);
                ll_not_posting.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.VISIBLE);

                iv_not_posting.setVisibility(View.INVISIBLE);
                view_not_posting.setVisibility(View.INVISIBLE);
                iv_price.setVisibility(View.INVISIBLE);
                view_price.setVisibility(View.INVISIBLE);
            }
        }
        HashMap<String, Object> pms = new HashMap<>();
        // street1 and street2 are unboxed here, so both must be non-null; getSaleList checks for
        // null, this does not. Milliseconds become seconds.
        pms.put("start_time", street1 / 1000);
        pms.put("end_time", street2 / 1000);
        pms.put("type_id", customerId);
        // if_sinvalid is always 0 for the overview.
        pms.put("if_sinvalid", 0);
        if (!TextUtils.isEmpty(make_user_id)) {
            pms.put("make_user_id", make_user_id);
        }
        if (state != 1002) {
            if (state != 9) {
                pms.put("if_receive", state);
            } else {
                pms.put("is_obs", 1);//是否1为失效订单
            }
        }
        String url = "";
        if (order_type == 0) {//销售订单
            pms.put("key", customName);
            pms.put("is_print", isPrint);
            pms.put("is_posting", is_post);
            // The counterparty id goes as customer_id for sales and as sup_id for purchases.
            pms.put("customer_id", customer_id);
            url = "https://api.shop.example/api.php/orderOverview";
        } else if (order_type == 1) {//采购订单
            pms.put("key", supName);
            pms.put("p_is_posting", is_post);
            pms.put("sup_id", customer_id);
            url = "https://api.shop.example/api.php/purchaseOrderOverview";
        }
        pms.put("site_id", site_id_);
        OkManager.getInstance().doPost(url, pms, new SpotsCallBack<OrderOverViewModle>() {
            @Override
            public void onSuccess(Response response, OrderOverViewModle orderOverViewModle) {
                if (!isSuccess) {
                    return;
                }
                if (orderOverViewModle != null && orderOverViewModle.getBody() != null) {
                    // An empty price shows "0.00", and empty totals below show "0".
                    tv_price.setText(TextUtils.isEmpty(orderOverViewModle.getBody().getPrice()) ? "0.00" : orderOverViewModle.getBody().getPrice());
                    tv_info.setText(orderOverViewModle.getBody().getCount());
                    tv_info_title.setText(orderOverViewModle.getBody().getCount_title());
                    tv_not_posting.setText(orderOverViewModle.getBody().getInfo());
                    tv_not_posting_title.setText(orderOverViewModle.getBody().getInfo_title());
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getCount_total())) {
                        tv_bottom_2.setText(orderOverViewModle.getBody().getCount_total() + "款");
                    } else {
                        tv_bottom_2.setText("");
                    }

                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getNumber_total())) {
                        tv_bottom_3_replace.setText(numberFormat(orderOverViewModle.getBody().getNumber_total()) + "");
                    } else {
                        tv_bottom_3_replace.setText("0");

                    }
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getPrice_total())) {
                        // A non-empty Price_total must parse as a double, or this throws
                        // NumberFormatException.
                        tv_bottom_3.setText(numberFormat( Double.parseDouble(orderOverViewModle.getBody().getPrice_total())) + "");
                    } else {
                        tv_bottom_3.setText("0");


                    }
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getTitle())) {
                        // A non-empty title gets a full-width colon; an empty one falls back to
                        // "合计：".
                        tv_bottom_1.setText(orderOverViewModle.getBody().getTitle() + "：");
                    } else {
                        tv_bottom_1.setText("合计：");
                    }


                }
            }
        });
    }

}
