/*
 * Shows a searchable list of per-goods statistics for one of eight order kinds, chosen by the
 * order_type extra. onCreate copies the caller's filter extras into fields and wires the list, the
 * clear icon and the keyboard search action. Nothing loads until the user submits a search. Then
 * goodsStatistic builds a parameter map for the current order_type and posts it, and setData sorts
 * the returned goods by the select_sign metric and select_sort direction before handing them to
 * the adapter. Tapping a row opens a cost-setting, gross-profit or order-count detail screen,
 * passing the same filters on.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleBusGoodsAdapter;
import com.melsania.buy.youmaimai.adapter.SearchAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.order.activity.OrderSetCostListActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.CostPriceBean;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.GoodGrossDetailActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.OrderCountDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mContext and showProgress are used below but not declared in this class, so they come from the
 * BaseHistoryActivity chain.
 */
public class GoodsSalesSearchActivity extends BaseHistoryActivity {

    /**
     * These views stay null until ButterKnife.bind runs in onCreate, so every listener that
     * onCreate attaches must come after that call.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    private LinearLayoutManager LayoutManager;
    private SearchAdapter adapter;
    private SaleBusGoodsAdapter busGoodsAdapter;
    CostPriceBean bean;
    BottomPopUpRecyclerDialog dialog;

    /**
     * Filled from the "startTimes" and "endTimes" extras and passed on to detail screens as
     * "startTime" and "endTime". When posted, they first go through
     * StringUtils.subStringWithLengthNo with length 10.
     */
    private String startTime = "";
    private String endTime = "";
    private String current_date = "";       //选择的时间段  日期或月份
    /**
     * Selects which extras onCreate reads, which endpoint and parameters goodsStatistic sends, and
     * is forwarded to detail screens as "type".
     */
    private int order_type;             //传过来的类型
    /**
     * Sent as "page". A new search always resets it to 1 before requesting.
     */
    private int pageNo = 1;
    private int pageSize = 15;

    private String ids = "";

    /**
     * Stays 0 in this class. It is sent as "flag" for order types 0 to 3 and forwarded as
     * "good_type" on row clicks.
     */
    private int good_type=0;
    private String type_id = "";
    /**
     * The value 1002 makes goodsStatistic leave "if_receive" out of the request entirely. Any
     * other value, including the default 0, is sent as is.
     */
    private int if_receive;             //是否签收
    private String stationName= "";
    /**
     * Not assigned in this class. When it is non-null, its id replaces whatever "store_id" the
     * order-type branch put into the request.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Holds the text the user submitted in the search box, sent as "goods_key". It is separate
     * from is_key, which comes from the caller.
     */
    String key = "";

    /**
     * The row-click handler ignores rows when this is 2, and setData uses 2 to sort by the
     * profit-to-price ratio. The value is read from extras only when order_type is 0.
     */
    private int select_sign = 0;    //0是销售额，1是毛利
    /**
     * In setData, 1 sorts ascending and any other value sorts descending.
     */
    private int select_sort = 0;
    private String customer_id = "";
    private String zhidanren_id = "";       //下单人
    private int is_print;               //是否打印
    private int is_post;                //是否过账
    /**
     * Comes from the caller's "key" extra. It is sent as "key" for order types 0 to 3 and
     * forwarded as "is_key" on row clicks.
     */
    private String is_key = "";          //采购商品名或修复码
    private String siteId = "";
    private String store_id = "";
    private String out_store_id = "";
    private String in_store_id = "";
    /**
     * An empty state is sent as "-1" for order types 4 to 7. Otherwise it is sent unchanged.
     */
    private String state = "";
    private String jsr_id = "";
    private String outstore_person_id = "";
    private String instore_person_id = "";
    private boolean isSort = false;
    /**
     * Made focusable after a search so that focus has somewhere to go once the text field clears
     * it.
     */
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_sales_search);
        ButterKnife.bind(this);

        stationName = SpUtil.getString(mContext,"station");

        // Each string extra replaces its field only when present, so these fields stay as empty
        // strings rather than null when the caller omits them.
        Intent intent = getIntent();
        order_type = intent.getIntExtra("order_type",0);
        if (intent.getStringExtra("type_id")!=null){
            type_id = intent.getStringExtra("type_id");
        }
        if (intent.getStringExtra("customer_id")!=null){
            customer_id = intent.getStringExtra("customer_id");
        }
        if (intent.getStringExtra("zhidanren_id")!=null){
            zhidanren_id = intent.getStringExtra("zhidanren_id");
        }

        // Integer extras that are missing default to 0.
        if_receive = intent.getIntExtra("if_receive",0);
        is_print = intent.getIntExtra("is_print",0);
        is_post = intent.getIntExtra("is_post",0);

        if (intent.getStringExtra("key")!=null) is_key = intent.getStringExtra("key");                 //供应商输入的 商品名或修复码
        if (intent.getStringExtra("current_date")!=null) current_date = intent.getStringExtra("current_date");
        if (intent.getStringExtra("startTimes")!=null) startTime = intent.getStringExtra("startTimes");
        if (intent.getStringExtra("endTimes")!=null) endTime = intent.getStringExtra("endTimes");

        // Order types 0 and 1 read site_id, and type 0 also reads the sort settings. Types 4 and 5
        // take siteId from the "type_id" extra and also read store, person and state ids. Types 6
        // and 7 read site_id, store_id, jsr_id and state. Types 2 and 3 read nothing extra.
        if (order_type == 0) {                                  //销售单统计
            if (intent.getStringExtra("site_id")!=null) siteId = intent.getStringExtra("site_id");
            select_sign = intent.getIntExtra("select_sign",0);
            select_sort = intent.getIntExtra("select_sort",0);

        }else if (order_type == 1) {                            //采购单统计
            if (intent.getStringExtra("site_id")!=null) siteId = intent.getStringExtra("site_id");
            Log.e("sssdfda",siteId);

        }else  if (order_type == 2 || order_type == 3){
            //2客户退货统计  3供应商退货统计
        }else if (order_type == 4) {
            //出库单
            if (intent.getStringExtra("type_id")!=null) siteId = intent.getStringExtra("type_id");
            if (intent.getStringExtra("store_id")!=null) store_id = intent.getStringExtra("store_id");
            if (intent.getStringExtra("out_store_id")!=null) out_store_id = intent.getStringExtra("out_store_id");
            if (intent.getStringExtra("in_store_id")!=null) in_store_id = intent.getStringExtra("in_store_id");
            if (intent.getStringExtra("jsr_id")!=null) jsr_id = intent.getStringExtra("jsr_id");
            if (intent.getStringExtra("state")!=null) state = intent.getStringExtra("state");
            if (intent.getStringExtra("outstore_person_id")!=null) outstore_person_id = intent.getStringExtra("outstore_person_id");
            if (intent.getStringExtra("instore_person_id")!=null) instore_person_id = intent.getStringExtra("instore_person_id");
        }else if (order_type == 5) {
            //入库单统计
            if (intent.getStringExtra("type_id")!=null) siteId = intent.getStringExtra("type_id");
            if (intent.getStringExtra("store_id")!=null) store_id = intent.getStringExtra("store_id");
            if (intent.getStringExtra("out_store_id")!=null) out_store_id = intent.getStringExtra("out_store_id");
            if (intent.getStringExtra("in_store_id")!=null) in_store_id = intent.getStringExtra("in_store_id");
            if (intent.getStringExtra("jsr_id")!=null) jsr_id = intent.getStringExtra("jsr_id");
            if (intent.getStringExtra("state")!=null) state = intent.getStringExtra("state");
            if (intent.getStringExtra("outstore_person_id")!=null) outstore_person_id = intent.getStringExtra("outstore_person_id");
            if (intent.getStringExtra("instore_person_id")!=null) instore_person_id = intent.getStringExtra("instore_person_id");
        }else if (order_type == 6){
            //报损单统计
            if (intent.getStringExtra("site_id")!=null) siteId = intent.getStringExtra("site_id");
            if (intent.getStringExtra("store_id")!=null) store_id = intent.getStringExtra("store_id");
            if (intent.getStringExtra("jsr_id")!=null) jsr_id = intent.getStringExtra("jsr_id");
            if (intent.getStringExtra("state")!=null) state = intent.getStringExtra("state");
        }else if (order_type == 7){
            //借用单统计
            if (intent.getStringExtra("site_id")!=null) siteId = intent.getStringExtra("site_id");
            if (intent.getStringExtra("store_id")!=null) store_id = intent.getStringExtra("store_id");
            if (intent.getStringExtra("jsr_id")!=null) jsr_id = intent.getStringExtra("jsr_id");
            if (intent.getStringExtra("state")!=null) state = intent.getStringExtra("state");
        }

        // Builds a vertical list backed by SaleBusGoodsAdapter. The adapter starts empty until the
        // first search returns.
        LayoutManager = new LinearLayoutManager(this);
        LayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvDetail.setHasFixedSize(true);
        rvDetail.setLayoutManager(LayoutManager);
        busGoodsAdapter = new SaleBusGoodsAdapter(this);
        rvDetail.setAdapter(busGoodsAdapter);
        // Clicks are matched by view id, so only taps on the ll_content view of a row open a
        // screen.
        busGoodsAdapter.setListener((view, position) -> {
            GetorderCombStatistic.BodyBean.GoodsBean goodsBean = busGoodsAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_content:
                    // Without braces this condition covers the whole if/else below, so rows do
                    // nothing when select_sign is 2.
                    if (2 != select_sign)
                        if ("有日期无成本价".equals(goodsBean.getGoods_all_gross_profit())){
                            startActivity(new Intent(GoodsSalesSearchActivity.this, OrderSetCostListActivity.class)
                                    .putExtra("startTime", startTime)
                                    .putExtra("endTime", endTime)
                                    .putExtra("bean",goodsBean)
                                    .putExtra("good_type",good_type)
                                    .putExtra("type",order_type)
                                    .putExtra("warehouseBean",warehouseBean)
                                    .putExtra("goods_id",goodsBean.getGoods_id())
                                    .putExtra("select_sign",select_sign)
                                    .putExtra("goods_attr",goodsBean.getGoods_attr())
                                    .putExtra("type_id",type_id)
                                    .putExtra("if_receive",if_receive)   //是否签收
                                    .putExtra("customer_id",customer_id)         //客户ID  供应商ID
                                    .putExtra("zhidanren_id",zhidanren_id)       //下单人
                                    .putExtra("is_print",is_print)
                                    .putExtra("is_post",is_post)
                                    .putExtra("is_key",is_key));        //采购商品名或修复码

                        }else {
                            // When select_sign is 1 the gross-profit detail screen opens, and any
                            // other value opens the order-count detail. Only the order-count
                            // screen also receives "select_sign" and "site_id".
                            if (select_sign == 1)           //毛利详情界面
                                startActivity(new Intent(GoodsSalesSearchActivity.this, GoodGrossDetailActivity.class)
                                        .putExtra("startTime", startTime)
                                        .putExtra("endTime", endTime)
                                        .putExtra("bean",goodsBean)
                                        .putExtra("good_type",good_type)
                                        .putExtra("type",order_type)
                                        .putExtra("warehouseBean",warehouseBean)
                                        .putExtra("goods_id",goodsBean.getGoods_id())
                                        .putExtra("goods_attr",goodsBean.getGoods_attr())
                                        .putExtra("type_id",type_id)
                                        .putExtra("if_receive",if_receive)   //是否签收
                                        .putExtra("customer_id",customer_id)         //客户ID  供应商ID
                                        .putExtra("zhidanren_id",zhidanren_id)       //下单人
                                        .putExtra("is_print",is_print)
                                        .putExtra("is_post",is_post)
                                        .putExtra("is_key",is_key));        //采购商品名或修复码
                            else
                                startActivity(new Intent(GoodsSalesSearchActivity.this, OrderCountDetailActivity.class)
                                        .putExtra("startTime", startTime)
                                        .putExtra("endTime", endTime)
                                        .putExtra("bean",goodsBean)
                                        .putExtra("good_type",good_type)
                                        .putExtra("type",order_type)
                                        .putExtra("warehouseBean",warehouseBean)
                                        .putExtra("goods_id",goodsBean.getGoods_id())
                                        .putExtra("select_sign",select_sign)
                                        .putExtra("goods_attr",goodsBean.getGoods_attr())
                                        .putExtra("type_id",type_id)
                                        .putExtra("if_receive",if_receive)   //是否签收
                                        .putExtra("customer_id",customer_id)         //客户ID  供应商ID
                                        .putExtra("zhidanren_id",zhidanren_id)       //下单人
                                        .putExtra("is_print",is_print)
                                        .putExtra("is_post",is_post)
                                        .putExtra("is_key",is_key)                   //采购商品名或修复码
                                        .putExtra("site_id",siteId));
                        }
                    break;
                default:
                    break;
            }
        });
        // Only afterTextChanged does work. It keeps the delete icon in step with whether the field
        // has any text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: clearing the field to zero characters hides the icon, and typing one
                // character shows it again.
                if (s.length()==0){
                    iv_delete.setVisibility(View.GONE);
                }else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The request fires only on the keyboard's search action. Typing alone never loads data.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                AppKeyBoardMgr.hideSoftKeyboard(GoodsSalesSearchActivity.this);
                // Clearing focus and making the surrounding layout focusable moves focus off the
                // text field after the keyboard is hidden.
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);

                //请求网络获取数据
                key = etSearch.getText().toString().trim();
                // A search always starts from the first page, so an earlier page number cannot
                // carry over into a new query.
                pageNo = 1;
                goodsStatistic();

                // Returning true consumes the search action. Other editor actions return false so
                // the default handling still runs.
                return true;
            }
            return false;
        });
    }


    //商品统计
    private void goodsStatistic() {
        // Despite its name, this holds the request URL. Each order-type branch below sets it.
        String TAG = "";
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        // The page size is fixed at 999 here, so a single request is expected to return the whole
        // list.
        params.put("per", 999);
        // "ids" is added only when it is non-empty. In this class it stays empty.
        if (ids != null && !TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }
        // Both times are cut through the same helper with length 10 before being sent.
        params.put("start_time", StringUtils.subStringWithLengthNo(startTime, 10));
        params.put("end_time", StringUtils.subStringWithLengthNo(endTime, 10));
        // The trimmed search text is sent for every order type, even when it is empty.
        params.put("goods_key", key);
        // Order types 0 to 3 each post to their own endpoint with "flag", "type_id", "if_all" = 1
        // and the caller's "key". They differ in which customer, supplier and posting fields they
        // add.
        if (order_type == 0) {
            TAG = "https://buy.melsania.com/api.php/goodsStatistic";
            params.put("flag", good_type);
            params.put("type_id", type_id);
            params.put("if_all", 1);
            params.put("make_user_id", zhidanren_id);
            // Example: with if_receive at 1002 the map has no "if_receive" key. With 0,
            // "if_receive" = 0 is sent.
            if (if_receive!=1002){
                params.put("if_receive", if_receive);
            }
            params.put("is_print", is_print);
            params.put("is_posting", is_post);     //是否过账
            params.put("customer_id", customer_id);    //客户ID
            params.put("key", is_key);
            // For sales statistics, "sup_id" is the logged-in user id from preferences, while the
            // customer filter goes in "customer_id".
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("site_id", siteId);
        } else if (order_type == 1) {
            TAG = "https://buy.melsania.com/api.php/purchaseGoodsStatistic";
            params.put("flag", good_type);
            params.put("type_id", type_id);
            params.put("if_all", 1);
            params.put("make_user_id", zhidanren_id);

            if (if_receive!=1002)
                params.put("if_receive", if_receive);
            params.put("p_is_posting", is_post);     //是否过账

            params.put("key", is_key);
            // For purchase statistics, the supplier chosen by the caller arrives in customer_id
            // and is sent as "sup_id".
            params.put("sup_id", customer_id);      //供货商ID
            params.put("site_id", siteId);

        } else if (order_type == 2) {
            TAG = "https://buy.melsania.com/api.php/returnGoodsStatistic";
            params.put("flag", good_type);
            params.put("type_id", type_id);
            params.put("if_all", 1);
            if (if_receive!=1002)
                params.put("if_receive", if_receive);
            params.put("is_print", is_print);
            params.put("key", is_key);
            params.put("customer_id", customer_id);    //客户ID
            params.put("sup_id", SpUtil.getString(this, "userId"));

        } else if (order_type == 3) {
            TAG = "https://buy.melsania.com/api.php/purReturnGoodsStatistic";
            params.put("flag", good_type);
            params.put("type_id", type_id);
            params.put("if_all", 1);
            if (if_receive!=1002)
                params.put("if_receive", if_receive);
            params.put("key", is_key);
            params.put("customer_id", customer_id);    //供应商ID
            // Supplier returns send an empty "sup_id" and put the stored "sid" preference into
            // "buyer_id" instead.
            params.put("sup_id", "");
            params.put("buyer_id",  SpUtil.getString(this, "sid")); //当前登录者的ID
        }

        //出库单统计
        if (order_type == 4) {
            // Outbound (type 4) and inbound (type 5) share one endpoint. They are told apart only
            // by "type" "0" or "1" and by which person id fills "store_person_id".
            TAG = "https://buy.melsania.com/api.php/goodsOutStoreStatisticAll";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "0");
            params.put("site_id",siteId);
            params.put("store_id",store_id);
            // Example: with state "" the request carries "state" = "-1". With state "2" it carries
            // "2".
            if (TextUtils.isEmpty(state) || "".equals(state))
                params.put("state", "-1");      //全部
            else
                params.put("state", state);
            params.put("jsr_id",jsr_id);
            params.put("store_person_id",outstore_person_id);  //查询出库人的出库单
        }

        //入库单统计
        if (order_type == 5) {
            TAG = "https://buy.melsania.com/api.php/goodsOutStoreStatisticAll";
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("type", "1");
            params.put("site_id",siteId);
            params.put("store_id",store_id);
            if (TextUtils.isEmpty(state) || "".equals(state))
                params.put("state", "-1");
            else
                params.put("state", state);
            params.put("jsr_id",jsr_id);
            params.put("store_person_id",instore_person_id);
        }

        //报损单统计
        if (order_type == 6) {
            // Loss reports (type 6) and loan reports (type 7) share one endpoint, with "type" "1"
            // and "2" respectively.
            TAG = "https://buy.melsania.com/api.php/loseGoodsStatistic";
            params.put("sup_id", SpUtil.getString(GoodsSalesSearchActivity.this,"userId"));
            params.put("type","1");
            params.put("site_id",siteId);
            params.put("store_id",store_id);
            if (TextUtils.isEmpty(state) || "".equals(state))
                params.put("state", "-1");
            else
                params.put("state", state);
            params.put("jsr_id",jsr_id);
        }

        //借用单统计
        if (order_type == 7) {
            TAG = "https://buy.melsania.com/api.php/loseGoodsStatistic";
            params.put("sup_id", SpUtil.getString(GoodsSalesSearchActivity.this,"userId"));
            params.put("type","2");
            params.put("site_id",siteId);
            params.put("store_id",store_id);
            if (TextUtils.isEmpty(state) || "".equals(state))
                params.put("state", "-1");
            else
                params.put("state", state);
            params.put("jsr_id",jsr_id);
        }

        // This runs after every branch, so a selected warehouse always wins over the store_id from
        // the intent.
        if (warehouseBean!=null){
            params.put("store_id",warehouseBean.getId());
        }

        // Logs the full parameter map as JSON before sending.
        LogUtils.d("--", JsonUtils.mapToJSON(params));
        // The callback hides the progress indicator on success and on failure. A parsed response
        // with a code other than "200" changes nothing and shows no message. A response that
        // parses to null, or a failed request, shows the network-error toast.
        OkManager.getInstance().doPost(TAG, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                // The progress indicator is hidden before parsing, so a parse exception still
                // leaves it hidden.
                showProgress(false);
                LogUtils.d("--", "---response:" + response);
                GetorderCombStatistic getorderCombStatistic;
                try {
                    getorderCombStatistic = JsonUtils.fromJson(response, GetorderCombStatistic.class);
                    if (getorderCombStatistic != null) {
                        // Only code "200" reaches setData, and the goods list is passed on without
                        // a null check.
                        if ("200".equals(getorderCombStatistic.getHead().getCode())) {
                            List<GetorderCombStatistic.BodyBean.GoodsBean> goodsBeans = getorderCombStatistic.getBody().getGoods();
                            setData(goodsBeans);
                        }
                    } else {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // An IOException while parsing is only printed. The list keeps its previous
                    // contents and no toast appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                showProgress(false);
                // The message is logged but not shown to the user. The toast text is the same
                // generic one used for unparseable responses.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sorts the list in place by the metric that select_sign chooses and the direction that
     * select_sort chooses, then gives it to the adapter together with the sign so rows can render
     * that metric. For any select_sign outside 0 to 2, the list is shown in server order.
     */
    private void setData(List<GetorderCombStatistic.BodyBean.GoodsBean> goodsBeans) {
        switch (select_sign) {
            case 0:           //销售额  正
                // Sorts on total price, and an empty price counts as 0. Example with prices
                // "12.5", "" and "3": when select_sort is 1 the order is "", "3", "12.5".
                // Otherwise it is "12.5", "3", "". Ties return 0, and because Collections.sort is
                // stable, tied rows keep the server order.
                Collections.sort(goodsBeans, (o1, o2) -> {
                    String sell_order_amount1 = o1.getGoods_all_price();
                    if (sell_order_amount1.isEmpty()) sell_order_amount1 = "0";
                    String sell_order_amount2 = o2.getGoods_all_price();
                    if (sell_order_amount2.isEmpty()) sell_order_amount2 = "0";
                    if (select_sort == 1)            //选了正序  1在后
                    {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                    } else {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                    }
                    return 0;
                });
                busGoodsAdapter.setData(goodsBeans);
                break;
            case 1:           //毛利  正
                Collections.sort(goodsBeans, (o1, o2) -> {
                    String sell_order_amount1 = o1.getGoods_all_gross_profit();             //毛利
                    String sell_order_amount2 = o2.getGoods_all_gross_profit();
                    // An empty gross profit, or either of the two marker strings, counts as 0, so
                    // those rows sort together with zero-profit rows.
                    if (TextUtils.isEmpty(o1.getGoods_all_gross_profit()) || "没有成本价".equals(o1.getGoods_all_gross_profit()) ||
                            "有日期无成本价".equals(o1.getGoods_all_gross_profit())) {
                        sell_order_amount1 = "0";
                    }
                    if (TextUtils.isEmpty(o2.getGoods_all_gross_profit()) || "没有成本价".equals(o2.getGoods_all_gross_profit()) ||
                            "有日期无成本价".equals(o2.getGoods_all_gross_profit())) {
                        sell_order_amount2 = "0";
                    }

                    if (select_sort == 1)            //选了正序  1在后
                    {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                    } else {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                    }
                    return 0;
                });
                busGoodsAdapter.setData(goodsBeans);
                break;
            // Sorts on gross profit divided by total price, using the same markers-as-zero rule as
            // case 1.
            case 2:           //毛利率
                Collections.sort(goodsBeans, (o1, o2) -> {
                    String sell_order_amount1 = o1.getGoods_all_gross_profit();
                    String sell_order_amount2 = o2.getGoods_all_gross_profit();
                    if (TextUtils.isEmpty(o1.getGoods_all_gross_profit()) || "没有成本价".equals(o1.getGoods_all_gross_profit()) ||
                            "有日期无成本价".equals(o1.getGoods_all_gross_profit())) {
                        sell_order_amount1 = "0";
                    } else if (!o1.getGoods_all_price().isEmpty() && !o1.getGoods_all_price().equals("0.00")) {
                        // Divides profit by price through DoubleUtil, passing 4 as the last
                        // argument. An empty price or exactly "0.00" takes the else branch and
                        // scores 0 instead of dividing by zero. Example: profit "20" over price
                        // "100.00" gives a ratio near 0.2, which sorts above a row whose profit is
                        // "没有成本价".
                        sell_order_amount1 = DoubleUtil.divideWithRoundingDown(sell_order_amount1, o1.getGoods_all_price(), 4);
                    } else sell_order_amount1 = "0";          //除数为零
                    if (TextUtils.isEmpty(o2.getGoods_all_gross_profit()) || "没有成本价".equals(o2.getGoods_all_gross_profit()) ||
                            "有日期无成本价".equals(o2.getGoods_all_gross_profit())) {
                        sell_order_amount2 = "0";
                    } else if (!o2.getGoods_all_price().isEmpty() && !o2.getGoods_all_price().equals("0.00")) {
                        sell_order_amount2 = DoubleUtil.divideWithRoundingDown(sell_order_amount2, o2.getGoods_all_price(), 4);
                    } else sell_order_amount2 = "0";
                    if (select_sort == 1)            //选了正序  1在后
                    {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                    } else {
                        if (Float.parseFloat(sell_order_amount1) > Float.parseFloat(sell_order_amount2)) {
                            return -1;
                        }
                        if (Float.parseFloat(sell_order_amount1) < Float.parseFloat(sell_order_amount2)) {
                            return 1;
                        }
                    }
                    return 0;
                });
                busGoodsAdapter.setData(goodsBeans);
                break;
        }
        // Whatever the branch above did, the adapter receives the list again here. setSign then
        // tells it which metric the rows should show.
        busGoodsAdapter.setData(goodsBeans);
        busGoodsAdapter.setSign(select_sign);

    }

    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_delete:
                // Only the text is cleared. The list and the last search key stay as they were
                // until the next search.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    private static final int refresh = 1001;
    private static final int loadMore = 1002;
}
