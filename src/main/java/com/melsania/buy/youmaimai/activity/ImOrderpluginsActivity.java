/*
 * Lets a user pick one of their sales or purchase orders inside a chat group and post it to that
 * group as a custom message, after which the screen closes. Startup fixes today's time range and
 * asks the server for the sid that belongs to the group in targetId. Only after that answer does
 * it load the first page of orders, while the category strip loads in parallel. Every reload path
 * (tabs, day/week/month, category, filter popup, pull to refresh) first changes the shared fields
 * startTime, endTime, order_type, dimensionId, customerId, receive and pageSize, then calls
 * getSaleList, which reads them all. Results accumulate in pullList, the single list the order
 * adapter shows.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetOtherIdBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.SalesFilterWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImOrderpluginsActivity extends AppCompatActivity {

    @BindView(R.id.tv_salesorder_imorderplugins)
    TextView tv_Salesorder;
    @BindView(R.id.tv_purchaseorder_imorderplugins)
    TextView tv_Purchaseorder;
    @BindView(R.id.iv_back_imorderplugins)
    ImageView iv_back;
    @BindView(R.id.iv_screen_imorderplugins)
    ImageView iv_Screen;
    @BindView(R.id.tv_showtime_imorderplugins)
    TextView tv_Showtime;
    @BindView(R.id.relt_day_imorderplugins)
    RelativeLayout relt_Day;
    @BindView(R.id.tv_day_imorderplugins)
    TextView tv_Day;
    @BindView(R.id.view_day_imorderplugins)
    View view_Day;
    @BindView(R.id.relt_week_imorderplugins)
    RelativeLayout relt_Week;
    @BindView(R.id.tv_week_imorderplugins)
    TextView tv_Week;
    @BindView(R.id.view_week_imorderplugins)
    View view_Week;
    @BindView(R.id.relt_mouth_imorderplugins)
    RelativeLayout relt_Mouth;
    @BindView(R.id.tv_mouth_imorderplugins)
    TextView tv_Mouth;
    @BindView(R.id.view_mouth_imorderplugins)
    View view_Mouth;
    @BindView(R.id.rl_dimension_imorderplugins)
    RecyclerView rl_dimension;
    @BindView(R.id.rl_imorderplugins)
    RecyclerView rl_Imorderplugins;
    @BindView(R.id.sr_imorderplugins)
    SmartRefreshLayout sr_Imorderplugins;
    /**
     * Chat group id read from the launching intent. It is sent to getOtherId to resolve sid and to
     * customOrderMsg as the group the order message is posted to.
     */
    private String targetId;
    /**
     * Filled only by a successful getOtherId. getSaleList sends it as sup_id for sales orders, so
     * the first sales request has to wait for that callback.
     */
    private String sid;
    private String bid;
    private ImOrderpluginsActivity mContext;
    private ImOrderAdapter imOrderAdapter;
    /**
     * The same list instance is handed to the ImOrderAdapter once and afterwards only cleared or
     * appended to, so notifyDataSetChanged on that adapter is enough to show new pages.
     */
    private ArrayList<GetSaleListBean.BodyBean> pullList; //上拉加载
    private SaleCustomerClassificationAdapter dimenensionAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Categories returned by getshowDimension, with a synthetic "全部" entry inserted at index 0
     * when the list is non-empty.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    /**
     * Sales-side choices for the filter popup: a "全部" entry with empty ids, followed by the
     * customers returned by getCustomerList.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Purchase-side choices for the filter popup: a "全部" entry, followed by the first element of
     * each supplier's nested list.
     */
    private List<SalesStateBean> supList = new ArrayList<>();

    /**
     * Despite the name, this is the page number sent as "page". It starts at 1, is reset to 1 on
     * every fresh query and is incremented by load-more.
     */
    private int pageSize = 1;
    /**
     * Number of orders requested per page.
     */
    private static int per = 10;

    /**
     * Selects the endpoint, the parameter mapping, the category type, the customer source and the
     * message type codes used throughout.
     */
    private int order_type = 0;  //0 销售 1 采购
    private int dateType;
    private int dateTypePurchase;
    /**
     * Period offset for sales: 0 means the current week or month. getTimeOfWeekStart shifts by
     * showTime*7 days and getMonth by showTime months. Within this class it stays 0.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    /**
     * Query range in epoch milliseconds. The end is the next midnight for day, week and filter
     * ranges, and the last millisecond of the month for month ranges. getSaleList sends both
     * values divided by 1000, as seconds.
     */
    private long startTime;
    private long endTime;
    private String customerUrl;

    private String url = "";

    /**
     * Sent as type_id. "0" stands for the "全部" category and is restored on every tab switch.
     */
    private String dimensionId = "0";//品类id

    private int pageNo = 1;

    private int dayState = 1002;//日搜索状态
    private int weekState = 1002;//周搜索状态
    private int monthState = 1002;//月搜索状态
    private int freeState = 1002;//自由搜索状态
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";//自由的日期
    private long freeStartTime = 0;//自由开始的日期
    private long freeEndTime = 0;//自由结束日期
    private long freeEndTimeOnlyShow = 0;//自由搜索结束日期
    private int dayStatePurchase = 1002;//日搜索状态
    private int weekStatePurchase = 1002;//周搜索状态
    private int monthStatePurchase = 1002;//月搜索状态
    private int freeStatePurchase = 1002;//自由搜索状态
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";//自由的日期
    private long freeStartTimePurchase = 0;//自由开始的日期
    private long freeEndTimePurchase = 0;//自由结束日期
    private long freeEndTimeOnlyShowPurchase = 0;//自由搜索结束日期


    /**
     * Sent as if_receive. It stays empty until the filter popup sets it from its integer choice.
     */
    private String receive = "";//是否收款
    /**
     * Customer id for sales (sent as id) or supplier id for purchases (sent as sup_id). It is
     * cleared on every tab switch.
     */
    private String customerId = "";//客户id供应商id


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imorderplugins);
        ButterKnife.bind(this);
        mContext = this;
        targetId = getIntent().getStringExtra("targetId");
        pullList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadingDialog.setVisibility();

        // Must run before getOtherId. Besides returning the label, getOldDate(0) stores today's
        // midnight and the next midnight in startTime/endTime, which the first getSaleList reads.
        tv_Showtime.setText(getOldDate(0));

        // getOtherId chains into getSaleList on success, while getDimension runs independently, so
        // the two responses may arrive in either order.
        getOtherId();
        getDimension();
    }

    private void getOtherId() {
        // Only groupId is sent; sid and bid from the response are stored in fields.
        HashMap hashMap = new HashMap();
        hashMap.put("groupId", targetId);
        Log.i("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("http://shop.example/api.php/getOtherId", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("ymm", response);
                GetOtherIdBean getOtherIdBean = null;
                try {
                    getOtherIdBean = JsonUtils.fromJson(response, GetOtherIdBean.class);
                    if (getOtherIdBean != null) {
                        // Only code "200" counts as success. Any other code shows the server's
                        // message and dismisses the spinner, because no order load will follow.
                        if (getOtherIdBean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean body = getOtherIdBean.getBody();
                            sid = body.getSid();
                            bid = body.getBid();
                            // The first order load happens here, so sid is already set when sales
                            // requests include it as sup_id.
                            getSaleList();
                        } else {
                            loadingDialog.dismiss();
                            NToast.shortToast(mContext, getOtherIdBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    Log.i("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", response);
                loadingDialog.dismiss();
            }
        });
    }


    private void getSaleList() {
        HashMap hashMap = new HashMap();
        // page is the 1-based page number; with per 10, page 3 asks for the 21st to 30th orders.
        hashMap.put("page", String.valueOf(pageSize));
        hashMap.put("per", String.valueOf(per));
        hashMap.put("state", "");
        // Times held in milliseconds are sent as whole seconds; for example 86400000 ms becomes
        // "86400".
        hashMap.put("start_time", String.valueOf(startTime / 1000));
        hashMap.put("end_time", String.valueOf(endTime / 1000));
        hashMap.put("need_price", "");
        hashMap.put("if_receive", receive);
        hashMap.put("if_sinvalid", "");
        hashMap.put("type_id", dimensionId);
        // Sales send the group's sid as sup_id and the chosen customer as id. Purchases send the
        // chosen supplier as sup_id and an empty id. The two checks never both match, because
        // order_type is only ever set to 0 or 1 in this class.
        if (order_type == 0) {
            hashMap.put("sup_id", sid);
            hashMap.put("id", customerId);
        }
        if (order_type == 1) {
            hashMap.put("sup_id", customerId);
            hashMap.put("id", "");
        }

        // order_type also picks the endpoint, so it has to be set before this method runs.
        if (order_type == 0) {
            url = "http://shop.example/api.php/getSaleList";
        }
        if (order_type == 1) {
            url = "http://shop.example/api.php/getPurchaseList";
        }

        Log.i("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("ymm", response);
                loadingDialog.dismiss();
                try {
                    GetSaleListBean saleListBean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (saleListBean != null) {
                        if (saleListBean.getHead().getCode().equals("200")) {
                            List<GetSaleListBean.BodyBean> body = saleListBean.getBody();
                            if (body != null) {
                                // New rows are appended rather than replacing old ones, which is
                                // what makes load-more work. Every caller that starts a fresh
                                // query clears pullList first.
                                pullList.addAll(body);
                                setSaleAdapter(pullList);
                            } else {
                                // A null body still refreshes the adapter, so a list that was just
                                // cleared shows as empty.
                                setSaleAdapter(pullList);
                            }
                        } else {
                            // A non-200 code leaves pullList untouched and only shows the server
                            // message.
                            NToast.shortToast(mContext, saleListBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    Log.i("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", response);
                loadingDialog.dismiss();

            }
        });
    }


    private void getDimension() {
        HashMap hashMap = new HashMap();
        // The type key carries the current order_type, so calling this again after a tab switch
        // fetches the other side's categories.
        hashMap.put("type", order_type);
        Log.i("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("http://shop.example/api.php/getshowDimension", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("ymm", response);
                GetshowDimensionBean GetshowDimension = null;
                try {
                    GetshowDimension = JsonUtils.fromJson(response, GetshowDimensionBean.class);
                    if (GetshowDimension != null) {
                        if (GetshowDimension.getHead().getCode().equals("200")) {
                            // Synthetic first entry "全部" with id "0", marked selected with
                            // isSelect 2. It is inserted only into non-empty lists, so an empty
                            // result hides the strip instead.
                            GetshowDimensionBean.BodyBean.DatasBean dimension = new GetshowDimensionBean.BodyBean.DatasBean();
                            customerListDatas = GetshowDimension.getBody().getDatas();
                            if (customerListDatas != null) {
                                if (customerListDatas.size() != 0) {
                                    rl_dimension.setVisibility(View.VISIBLE);
                                    customerListDatas.add(0, dimension);
                                    customerListDatas.get(0).setName("全部");
                                    customerListDatas.get(0).setId("0");
                                    customerListDatas.get(0).setIsSelect(2);
                                    setDimensionAdapter(customerListDatas);
                                } else {
                                    // Hides the strip when the server returns no categories. A
                                    // null datas list leaves the visibility as it was.
                                    rl_dimension.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            NToast.shortToast(mContext, GetshowDimension.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    Log.i("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", response);

            }
        });

    }

    //品类
    private void setDimensionAdapter(final List<GetshowDimensionBean.BodyBean.DatasBean> data) {
        // A new horizontal layout manager and adapter are created on every call, which happens
        // after each successful getDimension, so the click listener always closes over the newest
        // list.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rl_dimension.setLayoutManager(linearLayoutManager1);
        dimenensionAdapter = new SaleCustomerClassificationAdapter(mContext, data);
        rl_dimension.setAdapter(dimenensionAdapter);

        dimenensionAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View view, int position) {
                loadingDialog.show();
                // Single selection: every item is set to 1 and the tapped one to 2, the same
                // convention used for the synthetic first entry.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIsSelect(1);
                }
                data.get(position).setIsSelect(2);
                dimenensionAdapter.notifyDataSetChanged();
                // Position 0 is the "全部" entry, whose id is already "0", so both branches yield
                // "0" for it.
                if (position == 0) {
                    dimensionId = "0";
                } else {
                    dimensionId = data.get(position).getId();
                }
                // Changing category starts over from page 1 with an empty list, so rows of the
                // previous category are not kept.
                pullList.clear();
                pageSize = 1;
                getSaleList();
            }
        });
    }

    //销售、采购订单适配器
    private void setSaleAdapter(final List<GetSaleListBean.BodyBean> body) {
        // After the first call the adapter already wraps pullList, so later calls only notify. The
        // item click, refresh and load-more listeners below are therefore installed exactly once.
        if (imOrderAdapter != null) {
            imOrderAdapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Imorderplugins.setLayoutManager(linearLayoutManager);
        imOrderAdapter = new ImOrderAdapter(mContext, body);
        rl_Imorderplugins.setAdapter(imOrderAdapter);

        imOrderAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // body is pullList itself, so position indexes the rows currently shown, including
                // pages appended later.
                String orderNum = body.get(position).getSingle();
                String date = body.get(position).getDate();
                //先发一条自定义消息
                if (order_type == 0) {
                    // Sales rows are identified to the server by their shortid and purchase rows
                    // by their id. The order number and date go into the message content either
                    // way.
                    String shortid = body.get(position).getShortid();
                    customOrderMsg(shortid, orderNum, date);
                }
                if (order_type == 1) {
                    String id = body.get(position).getId();
                    customOrderMsg(id, orderNum, date);
                }
            }
        });
        //下拉刷新
        sr_Imorderplugins.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh restarts from page 1 with the current range, category and
                // filters.
                pageSize = 1;
                pullList.clear();
                getSaleList();
                // The refresh indicator is closed after 1000 ms, whether or not the request has
                // answered.
                sr_Imorderplugins.finishRefresh(1000);

            }
        });
        //上拉加载
        sr_Imorderplugins.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and getSaleList appends it to the rows already
                // shown.
                pageSize++;
                getSaleList();
                sr_Imorderplugins.finishLoadMore(1000);
            }
        });
    }

    /**
     * Two order identifiers are used. id (shortid for sales, id for purchases) goes in the
     * request's orderId, while num, the order number from getSingle, goes into the message
     * content.
     */
    private void customOrderMsg(String id, String num, String data) {
        // The content is a JSON string with orderId, date and orderType, where "2" marks a sales
        // order and "1" a purchase order. The same codes are sent as type below.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("orderId", num);
            jsonObj.put("date", data);
            if (order_type == 0) {
                jsonObj.put("orderType", "2");
            }
            if (order_type == 1) {
                jsonObj.put("orderType", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", id);
        if (order_type == 0) {
            hashMap.put("type", "2");
        }
        if (order_type == 1) {
            hashMap.put("type", "1");
        }
        hashMap.put("groupId", targetId);
        hashMap.put("content", jsonObj.toString());
        // objectName labels the message as the app's custom type, posted to the chat group in
        // targetId.
        hashMap.put("objectName", "app:custom");
        Log.i("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("http://shop.example/api.php/customOrderMsg", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("ymm", response);
                HeadBeans headBeans = null;
                try {
                    headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        // On success the server's message is shown and the picker closes. On any
                        // other code the picker stays open so the user can choose again.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    Log.i("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", response);
            }
        });

    }

    @OnClick({R.id.iv_screen_imorderplugins, R.id.iv_back_imorderplugins, R.id.tv_salesorder_imorderplugins,
            R.id.tv_purchaseorder_imorderplugins, R.id.relt_day_imorderplugins, R.id.relt_week_imorderplugins,
            R.id.relt_mouth_imorderplugins})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_imorderplugins:
                // The spinner is dismissed by getCustomerList's callbacks. The popup opens only
                // after its entry list has loaded.
                loadingDialog.show();
                getCustomerList(view);
                break;
            case R.id.iv_back_imorderplugins:
                finish();
                break;
            case R.id.relt_day_imorderplugins:
                // Each period button clears the rows and resets pageSize to 1 through
                // setTextColor. The label method then recomputes startTime/endTime as a side
                // effect, so the label call has to stay before getSaleList.
                dateTypePurchase = 0;
                dateType = 0;
                pullList.clear();
                setTextColor(1);
                loadingDialog.show();
                tv_Showtime.setText(getOldDate(0));
                getSaleList();
                break;
            case R.id.relt_week_imorderplugins:
                dateTypePurchase = 1;
                dateType = 1;
                pullList.clear();
                setTextColor(2);
                loadingDialog.show();
                // getTimeOfWeekStart sets startTime to Monday midnight and endTime to the
                // following Monday midnight, and returns the label.
                tv_Showtime.setText(getTimeOfWeekStart());
                getSaleList();
                break;
            case R.id.relt_mouth_imorderplugins:
                dateTypePurchase = 2;
                dateType = 2;
                pullList.clear();
                setTextColor(3);
                loadingDialog.show();
                // getMonth sets startTime to the first of the month and endTime to the month's
                // last millisecond.
                tv_Showtime.setText(getMonth());
                getSaleList();
                break;
            case R.id.tv_purchaseorder_imorderplugins:
                // The selected tab gets the selected drawable and white text; the other tab gets
                // the unselected drawable and black text.
                tv_Salesorder.setBackground(mContext.getResources().getDrawable(R.drawable.tab_left_unselected));
                tv_Salesorder.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_Purchaseorder.setBackground(mContext.getResources().getDrawable(R.drawable.tab_right_selected));
                tv_Purchaseorder.setTextColor(mContext.getResources().getColor(R.color.white));
                // Switching tabs resets the page, rows, category and customer but keeps the
                // current time range. It then reloads both the orders and the category strip for
                // the new side, as two parallel requests.
                loadingDialog.show();
                pullList.clear();
                pageSize = 1;
                order_type = 1;
                dimensionId = "0";
                customerId = "";
                getSaleList();
                getDimension();
                break;
            case R.id.tv_salesorder_imorderplugins:
                tv_Salesorder.setBackground(mContext.getResources().getDrawable(R.drawable.tab_left_selected));
                tv_Salesorder.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_Purchaseorder.setBackground(mContext.getResources().getDrawable(R.drawable.tab_right_unselected));
                tv_Purchaseorder.setTextColor(mContext.getResources().getColor(R.color.black));
                loadingDialog.show();
                pullList.clear();
                pageSize = 1;
                // Mirror of the purchase case, with order_type 0.
                order_type = 0;
                dimensionId = "0";
                customerId = "";
                getSaleList();
                getDimension();
                break;
        }
    }

    private void getCustomerList(final View v) {
        HashMap hashMap = new HashMap();
        // Sales fetch customers by the stored userId. Purchases fetch suppliers by the stored bid,
        // sent under the key userid. Both values come from SpUtil, not from the bid field of this
        // activity.
        if (order_type == 0) {
            hashMap.put("id", SpUtil.getString(mContext, "userId"));
            customerUrl = "http://shop.example/api.php/getCustomerList";
        }

        if (order_type == 1) {
            hashMap.put("userid", SpUtil.getString(mContext, "bid"));
            customerUrl = "http://shop.example/api.php/client/SupController/getSupList";
        }
        hashMap.put("restaurant_name", "");
        Log.i("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(customerUrl, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Dismissed first, so every outcome, including a parse failure, clears the
                // spinner.
                loadingDialog.dismiss();
                Log.i("ymm", response);
                GetCustomerList getCustomerList = null;
                try {
                    getCustomerList = JsonUtils.fromJson(response, GetCustomerList.class);
                    if (getCustomerList != null) {
                        if (getCustomerList.getHead().getCode().equals("200")) {
                            List<SalesStateBean> datas = getCustomerList.getBody() != null
                                    ? getCustomerList.getBody().getDatas() : null;
                            if (getCustomerList.getBody() != null) {
                                if (datas != null) {
                                    // Synthetic "全部" entry with empty restaurant and supplier ids,
                                    // placed first in whichever list is rebuilt.
                                    SalesStateBean salesStateBean = new SalesStateBean();
                                    salesStateBean.setRestaurant_id("");
                                    salesStateBean.setSup_id("");
                                    salesStateBean.setRestaurant_name("全部");
                                    if (order_type == 0) {
                                        // Cleared before refilling, so opening the popup
                                        // repeatedly does not duplicate entries.
                                        customerList.clear();
                                        customerList.add(salesStateBean);
                                        customerList.addAll(datas);
                                    } else if (order_type == 1) {
                                        // Each supplier item carries a nested list, and only its
                                        // first element is kept. An empty datas list leaves
                                        // supList as it was after the previous load.
                                        if (datas.size() > 0) {
                                            List<SalesStateBean> list = new ArrayList<>();
                                            for (SalesStateBean stateBean : datas) {
                                                list.add(stateBean.getList().get(0));//取每个供应商集合中的第一个
                                            }
                                            supList.clear();
                                            supList.add(salesStateBean);
                                            supList.addAll(list);
                                        }
                                    }
                                }
                            }
                            // The popup opens for any 200 response, even one with no entries; in
                            // that case setScreenWindow falls back to an empty list.
                            setScreenWindow(v);
                        } else {
                            NToast.shortToast(mContext, getCustomerList.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    Log.i("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                loadingDialog.dismiss();
                Log.i("ymm", response);
            }
        });

    }

    private void setScreenWindow(View v) {
        // Picks the entry list for the current side, or a new empty list when the cached one has
        // no entries.
        List<SalesStateBean> data = new ArrayList<>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                data = customerList;
            }
        } else if (order_type == 1 && supList != null && supList.size() > 0) {
            data = supList;
        }
        SalesFilterWindow salesFilterWindow = new SalesFilterWindow(mContext, order_type, 1,data,
                new SalesFilterWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String keyword,Date startTime1, Date endTime1, int if_receive, String customer_id, String zhidanren_id, String zhidanren_station, int is_print, int is_post) {
                        // Both dates are required. If either is missing, nothing is reset and no
                        // request is made.
                        if (startTime1 == null || endTime1 == null) {
                            NToast.shortToast(mContext, "所选时间为空");
                            return;
                        }
                        pageNo = 1;
                        pageSize = 1;
                        pullList.clear();
                        // if_receive is stored as its decimal string; for example 1 becomes "1".
                        receive = String.valueOf(if_receive);
                        customerId = customer_id;
                        // Formatting and re-parsing with a date-only pattern drops the time of
                        // day, so startTime becomes local midnight of the start date.
                        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
                        Calendar date = Calendar.getInstance();
                        date.setTime(startTime1);
                        Calendar endDates = Calendar.getInstance();
                        endDates.setTime(endTime1);
                        try {
                            Date startDate = dft.parse(dft.format(date.getTime()));
                            startTime = startDate.getTime();
                            Date endDate = dft.parse(dft.format(endDates.getTime()));
                            // Adds one day to the end date's midnight, so the range covers the
                            // whole end day: an end date at midnight M gives M + 86400000, the
                            // next midnight. If parsing throws, any value not yet assigned keeps
                            // its previous content.
                            endTime = endDate.getTime() + 86400000L;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        getSaleList();
                    }
                });
        salesFilterWindow.showAsDropDown(v, 0, 0);
        salesFilterWindow.setIsCurTime(true);
    }

    /**
     * Highlights one of the three period tabs (1 day, 2 week, 3 month) with blue text and a
     * visible underline and grays the other two. It also resets pageSize to 1, which the period
     * handlers rely on. Any other value only resets pageSize.
     */
    private void setTextColor(int i) {
        pageSize = 1;
        if (i == 1) {
            tv_Day.setTextColor(mContext.getResources().getColor(R.color.blue_normal));
            view_Day.setVisibility(View.VISIBLE);

            tv_Week.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Week.setVisibility(View.GONE);

            tv_Mouth.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Mouth.setVisibility(View.GONE);
        }

        if (i == 2) {
            tv_Day.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Day.setVisibility(View.GONE);

            tv_Week.setTextColor(mContext.getResources().getColor(R.color.blue_normal));
            view_Week.setVisibility(View.VISIBLE);

            tv_Mouth.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Mouth.setVisibility(View.GONE);
        }
        if (i == 3) {
            tv_Day.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Day.setVisibility(View.GONE);

            tv_Week.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            view_Week.setVisibility(View.GONE);

            tv_Mouth.setTextColor(mContext.getResources().getColor(R.color.blue_normal));
            view_Mouth.setVisibility(View.VISIBLE);

        }
    }


    // 获取日期具体方法
    public String getOldDate(int distanceDay) {
        // Returns the date distanceDay days from today as a label. As a side effect it sets
        // startTime to that day's local midnight and endTime to the next midnight.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient, so going past the month's end rolls over; for example day 31 plus 1
        // becomes the 1st of the next month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date date2 = null;
        try {
            // Formatting then parsing truncates the date to midnight of that day.
            date2 = dft.parse(dft.format(date.getTime()));
            if (order_type == 0) {
                startTime = date2.getTime();
            } else if (order_type == 1) {
                startTime = date2.getTime();
            }
            // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls to 00:00 of the following day,
            // so endTime is the exclusive end of the day.
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date endStartTime = dft.parse(dft.format(date.getTime()));
            if (order_type == 0) {
                endTime = endStartTime.getTime();
            } else if (order_type == 1) {
                endTime = endStartTime.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The label uses date2, the truncated day, not the calendar that was rolled forward.
        return dft.format(date2);
    }


    // 获取星期具体方法
    public String getTimeOfWeekStart() {
        // Computes Monday to Sunday of the current week, shifted by showTime (sales) or
        // showTimePurchase (purchases) weeks. It stores Monday midnight in startTime and the next
        // Monday midnight in endTime. It returns "start-end", where the end is today when the
        // offset is 0.
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();

        //获得星期几（注意（这个与Date类是不同的）：1代表星期日、2代表星期1、3代表星期二，以此类推）

        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday as 1, so after subtracting 1 Sunday is 0 and becomes 7. On a
        // Wednesday DAY_OF_WEEK is 4 and day_of_week is 3, so the add below moves back 2 days to
        // Monday. On a Sunday it moves back 6 days.
        if (day_of_week == 0)
            day_of_week = 7;

        cal.add(Calendar.DATE, -day_of_week + 1);
        Date date1 = cal.getTime();
        String startTimeWeek = dateFormater.format(date1);
        if (order_type == 0) {
            startTimeWeek = getDateStr(startTimeWeek, showTime * 7);
        } else if (order_type == 1) {
            startTimeWeek = getDateStr(startTimeWeek, showTimePurchase * 7);
        }
        // cal now sits on Monday, so day_of_week1 is always 1 and the add moves forward 6 days, to
        // Sunday.
        int day_of_week1 = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week1 == 0)
            day_of_week1 = 7;
        cal.add(Calendar.DATE, -day_of_week1 + 7);
        String end_timeWeek = dateFormater.format(cal.getTime());
        if (order_type == 0) {
            end_timeWeek = getDateStr(end_timeWeek, showTime * 7);
            startTime = ImOrderpluginsActivity.getStringToDate(startTimeWeek);
            // Sunday midnight plus one day gives the following Monday midnight as the exclusive
            // end.
            endTime = ImOrderpluginsActivity.getStringToDate(end_timeWeek) + 86400000L;
            if (showTime == 0) { //说明时间是当前一周  结束时间可以拿当前时间
                startTimeWeek = startTimeWeek + "-" + dateFormater.format(new Date());
            } else {
                startTimeWeek = startTimeWeek + "-" + end_timeWeek;
            }
        } else {
            end_timeWeek = getDateStr(end_timeWeek, showTimePurchase * 7);
            startTime = ImOrderpluginsActivity.getStringToDate(startTimeWeek);
            endTime = ImOrderpluginsActivity.getStringToDate(end_timeWeek) + 86400000L;
            if (showTimePurchase == 0) { //说明时间是当前一周  结束时间可以拿当前时间
                startTimeWeek = startTimeWeek + "-" + dateFormater.format(new Date());
            } else {
                startTimeWeek = startTimeWeek + "-" + end_timeWeek;
            }
        }
        return startTimeWeek;
    }

    /**
     * Shifts a "yyyy年MM月dd日" string by Num days and returns it in the same pattern; for example
     * Num -7 turns a Monday into the previous Monday. The (long) cast makes the multiplication use
     * long, which matters beyond 24 days, where Num*86400000 no longer fits in an int.
     */
    public static String getDateStr(String day, int Num) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
        Date nowDate = null;
        try {
            nowDate = df.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date newDate2 = new Date(nowDate.getTime() + (long) Num * 24 * 60 * 60
                * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy年MM月dd日");
        String dateOk = simpleDateFormat.format(newDate2);
        return dateOk;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String time) {
        // Parses a "yyyy年MM月dd日" string into epoch milliseconds at local midnight of that day. If
        // parsing fails, the time of the call is returned, because date starts as new Date().
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Sets startTime to 00:00 on the first day of the current month, shifted by showTime or
     * showTimePurchase months, and endTime to the last millisecond of that month. It returns a
     * "first day-end" label whose end is today for offset 0 and the month's last day otherwise.
     */
    public String getMonth() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        // The month offset is applied before day 1 is set. Any day clamping when moving from the
        // 31st into a shorter month is made irrelevant by that step, and an offset of -1 from
        // January gives December of the previous year.
        cal.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date date2 = cal.getTime();
        if (order_type == 0) {
            startTime = date2.getTime();
        } else if (order_type == 1) {
            startTime = date2.getTime();
        }
        // Adding one month and subtracting one millisecond gives 23:59:59.999 on the month's last
        // day. This is an inclusive end, unlike the next-midnight ends used for days and weeks.
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.MILLISECOND, -1);
        Date date1 = cal.getTime();
        if (order_type == 0) {
            endTime = date1.getTime();
        } else if (order_type == 1) {
            endTime = date1.getTime();
        }

        SimpleDateFormat dateFormater2 = new SimpleDateFormat("yyyy年MM月dd日");

        // A separate calendar is used for the label's start because cal has already moved to the
        // month's end.
        final Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        Date date3 = cal1.getTime();

        final Calendar calendar = Calendar.getInstance();

        if (order_type == 0) {
            // Moving to the first of the following month and stepping back one day yields the last
            // day of the target month, for example the 28th or 29th for February.
            calendar.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            calendar.add(Calendar.MONTH, showTimePurchase + 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);


        if (order_type == 0) {
            if (showTime == 0) {
                return dateFormater2.format(cal1.getTime()) + "-" + dateFormater2.format(new Date());
            } else {
                return dateFormater2.format(cal1.getTime()) + "-" + dateFormater2.format(calendar.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                return dateFormater2.format(cal1.getTime()) + "-" + dateFormater2.format(new Date());
            } else {
                return dateFormater2.format(cal1.getTime()) + "-" + dateFormater2.format(calendar.getTime());
            }
        }
    }
}
