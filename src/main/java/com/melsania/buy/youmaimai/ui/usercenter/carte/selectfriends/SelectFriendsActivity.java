/*
 * Lets the user pick contacts from three tabs (customers, logistics entries and suppliers) and
 * returns the picked customers and suppliers, wrapped in a SelectFriendsBean, as the activity
 * result under the key "data". On start it reads the stored userId and station value, picks a tab,
 * and asks the server for that tab's classification list. It then loads the rows for the chosen
 * classification from a local DAO cache. Pull-to-refresh and a non-empty search go to the server
 * instead, and server results fetched without search text rewrite the cache. Every load ends in
 * setCData, setLData or setSData, which filter and order the rows and point the adapter, index bar
 * and sticky-header decoration at that same new list. The fields type, type_id and searchStr are
 * shared by all paths and decide which endpoint, DAO and classification are used.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.CustomerInfoDao;
import com.melsania.buy.youmaimai.db.dao.LogisticDao;
import com.melsania.buy.youmaimai.db.dao.SupplierDao;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoLogistic;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.getSupListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SelectFriendsActivity extends BaseActivity {
    /**
     * These three lists back the three adapters. The DAO loaders and the setXData methods replace
     * the references, not just the contents, so each setXData hands the new list to its adapter,
     * the index bar and the decoration.
     */
    private List<DaoCustomerInfo> custList = new ArrayList<>();
    private List<DaoLogistic> logisticList = new ArrayList<>();
    private List<DaoSupplierInfo> supList = new ArrayList<>();

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.indexBar)
    IndexBar indexBar;//Indexbar
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    @BindView(R.id.page3)
    TextView page3;

    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private CustomerSelectAdapter customerSelectAdapter;
    private LogisticSelectAdapter logisticSelectAdapter;
    private SupplierSelectAdapter supplierSelectAdapter;
    /**
     * This reference is replaced by the server response in getCustomerClassificationList. The chip
     * click listener reads the field at click time, so it always indexes the current list.
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList = new ArrayList<>();
    SaleCustomerClassificationAdapter classificationAdapter;

    private String userId;
    // 0 客户 1物流  2供应商
    int type = 0;
    String searchStr = "";//输入的搜索内容
    /**
     * The value "0" is the 全部 (all) chip and "-1" is the 未分类 (unclassified) chip added in
     * getCustomerClassificationList. The same value is sent to the server and used as the DAO
     * cache key. It is reset to "0" whenever a tab's classifications load.
     */
    String type_id = "0";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_select_friend;
    }

    @Override
    protected void initListener() {
        // The same layout manager is given to the index bar in each setXData, so tapping a letter
        // can scroll rv_list.
        mManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(mManager);
        // rv_sort is the horizontal strip of classification chips.
        rv_sort.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classificationAdapter = new SaleCustomerClassificationAdapter(this, classifyList);
        // Chips use 1 for unselected and 2 for selected, unlike rows, which use 0 and 1. Every
        // chip is cleared first so exactly one ends up marked. The new type_id then reloads the
        // tab from the local cache, not from the server.
        classificationAdapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < classifyList.size(); i++) {
                classifyList.get(i).setIsSelect(1);
            }
            classifyList.get(position).setIsSelect(2);
            classificationAdapter.notifyDataSetChanged();
            type_id = classifyList.get(position).getId();
            getDbData();
        });
        rv_sort.setAdapter(classificationAdapter);
        customerSelectAdapter = new CustomerSelectAdapter(this, custList);
        logisticSelectAdapter = new LogisticSelectAdapter(this, logisticList);
        supplierSelectAdapter = new SupplierSelectAdapter(this, supList);
        // Each tap flips the row's flag between 0 and 1. toSend later collects the rows whose flag
        // is 1.
        customerSelectAdapter.setOnItemClickListener((view, position) -> {
            final DaoCustomerInfo bean = custList.get(position);
            int isSelect = bean.getIsSelect();
            bean.setIsSelect(isSelect == 0 ? 1 : 0);
            customerSelectAdapter.notifyDataSetChanged();
        });
        logisticSelectAdapter.setOnItemClickListener((view, position) -> {
            final DaoLogistic bean = logisticList.get(position);
            int isSelect = bean.getIsSelect();
            bean.setIsSelect(isSelect == 0 ? 1 : 0);
            logisticSelectAdapter.notifyDataSetChanged();
        });
        supplierSelectAdapter.setOnItemClickListener((view, position) -> {
            final DaoSupplierInfo bean = supList.get(position);
            int isSelect = bean.getIsSelect();
            bean.setIsSelect(isSelect == 0 ? 1 : 0);
            supplierSelectAdapter.notifyDataSetChanged();
        });
        // The customer adapter is attached first. Each setXData call attaches its own adapter
        // again when its tab loads.
        rv_list.setAdapter(customerSelectAdapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty search text reloads the current tab from the local cache. Any other text is
                // sent to the server for the current tab.
                searchStr = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    getDbData();
                } else {
                    getWebData();
                }
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                // Returning false lets the default editor-action handling run as well.
                return false;
            }
        });
        //悬停分组
        mDecoration = new SuspensionDecoration(this, custList);
        rv_list.addItemDecoration(mDecoration);
        // The refresh sends the current searchStr. A refresh while search text is present is
        // therefore a search, and it does not rewrite the cache.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getWebData();//获取数据
            }
        });
    }

    @OnClick({R.id.page1, R.id.page2, R.id.page3, R.id.tv_confirm})
    public void click(View view) {
        // A tab switch only acts when a different tab is tapped. The customer and supplier tabs
        // are gated by the stored station value or an admin flag, while the logistics tab has no
        // gate. A switch restyles all tabs through hindSelect, highlights the new one, and calls
        // getClassify, which resets type_id and loads the rows. searchStr is not cleared here.
        switch (view.getId()) {
            case R.id.tv_confirm:
                toSend();
                break;
            case R.id.page1:
                if (type != 0) {
                    String station = SpUtil.getString(this, "station");
                    // The customer tab opens for the listed station values, for an empty station,
                    // or when is_customer_admin is "1". Otherwise type stays unchanged and a
                    // no-permission toast is shown.
                    if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4") || TextUtils.isEmpty(station) || TextUtils.equals(station, "7") || TextUtils.equals(station, "8") || TextUtils.equals("1", SpUtil.getString(this, "is_customer_admin"))) {
                        type = 0;
                        hindSelect();
                        page1.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                        page1.setTextColor(getResources().getColor(R.color.book_black));
                        getClassify();
                    } else {
                        NToast.shortToast(this, getString(R.string.no_permission));
                    }
                }
                break;
            case R.id.page2:
                if (type != 1) {
                    type = 1;
                    hindSelect();
                    page2.setTextColor(getResources().getColor(R.color.book_black));
                    page2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_full));
                    getClassify();
                }
                break;
            case R.id.page3:
                if (type != 2) {
                    String station = SpUtil.getString(this, "station");
                    // The supplier tab uses its own list of station values, an empty station, or
                    // is_sup_admin equal to "1".
                    if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4") || TextUtils.isEmpty(station) || TextUtils.equals(station, "2") || TextUtils.equals(station, "3") || TextUtils.equals("1", SpUtil.getString(this, "is_sup_admin"))) {
                        type = 2;
                        hindSelect();
                        page3.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                        page3.setTextColor(getResources().getColor(R.color.book_black));
                        getClassify();
                    } else {
                        NToast.shortToast(this, getString(R.string.no_permission));
                    }
                }
                break;
        }
    }

    /**
     * Sets all three tabs to the unselected look. The caller then highlights the active tab.
     */
    private void hindSelect() {
        page1.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
        page1.setTextColor(getResources().getColor(R.color.white));
        page2.setTextColor(getResources().getColor(R.color.white));
        page2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white));
        page3.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
        page3.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Gathers the rows flagged 1 from the lists currently held for all three tabs. Each tab's list
     * holds whatever that tab loaded last.
     */
    private void toSend() {
        List<DaoCustomerInfo> selectCustList = new ArrayList<>();
        List<DaoLogistic> selectLogisticList = new ArrayList<>();
        List<DaoSupplierInfo> selectSupList = new ArrayList<>();
        SelectFriendsBean bean = new SelectFriendsBean();
        for (DaoCustomerInfo info : custList) {
            if (info.getIsSelect() == 1) {
                selectCustList.add(info);
            }
        }
        bean.setCustList(selectCustList);
        for (DaoLogistic logistic : logisticList) {
            if (logistic.getIsSelect() == 1) {
                selectLogisticList.add(logistic);
            }
        }
        bean.setLogisticList(selectLogisticList);
        for (DaoSupplierInfo info : supList) {
            if (info.getIsSelect() == 1) {
                selectSupList.add(info);
            }
        }

        // A result is returned only if at least one customer or supplier is chosen. Logistic rows
        // still go into the bean but do not count toward this check. For example, two logistic
        // rows and nothing else gives the toast, which asks the user to select at least one
        // friend.
        if (selectCustList.size() != 0 || selectSupList.size() != 0) {
            bean.setSupList(selectSupList);
            mIntent.putExtra("data", bean);
            setResult(RESULT_OK, mIntent);
            // The selection flags are reset on the row objects before the activity finishes.
            clearSelect();
            finish();
        } else {
            NToast.shortToast(this, "请至少选择一个好友");
        }
    }

    /*
     * 获取网络数据
     * */
    private void getWebData() {
        // Maps the tab to its server loader: 0 to customers, 1 to logistics, 2 to suppliers.
        switch (type) {
            case 0:
                getCustomerList();
                break;
            case 1:
                getLogisticList();
                break;
            case 2:
                getSupplierList();
                break;
        }
    }

    private void getSupplierList() {
        HashMap<String, Object> params = new HashMap<>();
        // The supplier request sends the stored "bid" as userid, while the cache is cleared and
        // later read with userId.
        params.put("userid", SpUtil.getString(this, "bid"));
        params.put("key", searchStr);//搜索词
        params.put("type_id", type_id);//分类标识
        LogUtils.d("ymm", "getSaleList: " + params.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The list is emptied before parsing. A null data list, or a search with no
                    // matches, ends up as an empty list on screen through setSData.
                    supList.clear();
                    getSupListBean bean = new Gson().fromJson(result, getSupListBean.class);
                    List<getSupListBean.BodyBean.DatasBean> datas3 = bean.getBody().getDatas();
                    // A null data list leaves the cached rows alone. Without search text a
                    // non-null list, even an empty one, first deletes the cache for this user and
                    // classification and then writes every row again.
                    if (datas3 != null) {
                        if (TextUtils.isEmpty(searchStr)) {
                            SupplierDao.deleteType(userId, type_id);
                        }
                        if (datas3 != null && datas3.size() > 0) {
                            String account = SpUtil.getString(MyApplication.getInstance(), "account");
                            for (getSupListBean.BodyBean.DatasBean datas : datas3) {
                                // The response is grouped. Each group's inner list is flattened
                                // into supList in group order.
                                List<getSupListBean.BodyBean.DatasBean.DatasList> list = datas.getList();
                                for (getSupListBean.BodyBean.DatasBean.DatasList data : list) {
                                    DaoSupplierInfo supplierInfo = new DaoSupplierInfo(null);
                                    supplierInfo.setsupplier_id(data.getSup_id());
                                    supplierInfo.setsupplier_name(data.getUser_name());
                                    supplierInfo.setsupplier_short_name(data.getUser_shortname());
                                    supplierInfo.setPhone(data.getTelphone());
                                    supplierInfo.setMark(data.getMark());
                                    // Cached rows are tagged with the stored account, not with
                                    // userId.
                                    supplierInfo.setUser_id(account);
                                    supplierInfo.setIs_new(data.getIsnew());
                                    supplierInfo.setIs_double(data.getIs_double());
                                    supplierInfo.setTop_add_time(data.getTop_add_time());
                                    supplierInfo.setBe_regist(data.getBe_regist());
                                    supplierInfo.setBid(data.getBid());
                                    supplierInfo.setOwner_id(data.getOwner_id());
                                    // Click_type_id records the classification the row was fetched
                                    // under, and Type_id records the row's own classification,
                                    // with an empty value turned into "-1" to match the
                                    // unclassified chip. For example, a row fetched under 全部 with
                                    // an empty customer_type_id stores Click_type_id "0" and
                                    // Type_id "-1".
                                    supplierInfo.setClick_type_id(type_id);
                                    String customer_type_id = data.getCustomer_type_id();
                                    supplierInfo.setPlat_open(data.getPlat_open());
                                    supplierInfo.setIs_merge(data.getIs_merge());
                                    supplierInfo.setPerson(data.getPerson());
                                    supplierInfo.setPerson_tel(data.getPerson_tel());
                                    supplierInfo.setSdel(data.getSdel());
                                    if (TextUtils.isEmpty(customer_type_id)) {
                                        customer_type_id = "-1";
                                    }
                                    supplierInfo.setType_id(customer_type_id);
                                    // Only unsearched results are written to the cache. Search
                                    // hits are shown but never stored, so clearing the search and
                                    // calling getDbData brings back the full cached set.
                                    if (TextUtils.isEmpty(searchStr)) {
                                        SupplierDao.update(supplierInfo);
                                    }
                                    supList.add(supplierInfo);
                                }
                            }
                        }
                    }

                    setSData();
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                sr_refresh.finishRefresh();
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void getLogisticList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);//用户id
        params.put("type_id", type_id);//分类标识
        params.put("key", searchStr);  //搜索词
        params.put("per", 999);
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerTruckList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                // Cleared before the response is parsed, as in the supplier loader.
                logisticList.clear();
                try {
                    GetLogisticsListBean bean = new Gson().fromJson(result, GetLogisticsListBean.class);
                    List<GetLogisticsListBean.BodyBean.datas> logistics = bean.getBody().getDatas();
                    if (logistics != null) {
                        // Same rule as the other loaders: null data keeps the cache, and any
                        // non-null list without search text replaces the cached rows for this user
                        // and classification.
                        if (TextUtils.isEmpty(searchStr)) {
                            LogisticDao.deleteType(userId, type_id);
                        }
                        if (logistics != null && logistics.size() > 0) {
                            String account = SpUtil.getString(MyApplication.getInstance(), "account");
                            for (GetLogisticsListBean.BodyBean.datas datas : logistics) {
                                DaoLogistic logistic = new DaoLogistic(LogisticDao.IsListByMID());
                                // The id is turned into a string by concatenation. A server id of
                                // 1 becomes "1", which setLData uses to pin the row to the top.
                                logistic.setLogistic_id(datas.getId() + "");
                                logistic.setName(datas.getName());
                                logistic.setManager(datas.getPerson());
                                logistic.setManager_tel(datas.getPerson_tel());
                                logistic.setUser_id(account);
                                logistic.setClick_type_id(type_id);
                                if (TextUtils.isEmpty(searchStr)) {
                                    LogisticDao.update(logistic);
                                }
                                logisticList.add(logistic);
                            }
                        }
                    }
                    setLData();
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                sr_refresh.finishRefresh();
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tab indexes and classification codes differ: customers use "0", logistics "2" and suppliers
     * "1". Code "2" is routed to a separate endpoint in getCustomerClassificationList.
     */
    private void getClassify() {
        switch (type) {
            case 0:
                getCustomerClassificationList("0");//客户分类
                break;
            case 1:
                getCustomerClassificationList("2");//常用物流
                break;
            case 2:
                getCustomerClassificationList("1");//供应商分类
                break;
        }
    }

    @Override
    protected void initData() {
        // userId must be read before any load, because every DAO call and the logistics and
        // customer requests use it.
        userId = SpUtil.getString(this, "userId");
        String station = SpUtil.getString(this, "station");
        if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4") || TextUtils.isEmpty(station) || TextUtils.equals(station, "7") || TextUtils.equals(station, "8") || TextUtils.equals("1", SpUtil.getString(this, "is_customer_admin"))) {
            // type starts at 0, so this performClick reaches click() but does nothing there. The
            // customer classifications are therefore requested directly on the next line.
            page1.performClick();
            getCustomerClassificationList("0");
        } else {
            // Switches to the supplier tab through click(), so the supplier permission check
            // applies.
            page3.performClick();
        }
    }

    private void getCustomerClassificationList(String type) {
        HashMap<String, Object> params = new HashMap<>();
        String url;
        // The logistics classifications come from their own endpoint with no type parameter.
        // person_id is sent for every code.
        if (TextUtils.equals("2", type)) {//常用物流
            url = "https://shop.example/api.php/getDimensionTypeList";
        } else {
            params.put("type", type);
            url = "https://shop.example/api.php/getshowDimension";
        }
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetshowDimensionBean bean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    // An unparsable body leaves the strip and the rows unchanged.
                    if (bean == null) {
                        return;
                    }
                    if (bean.getHead().getCode().equals("200")) {
                        classifyList = bean.getBody().getDatas();
                        // Because type_id is reset here, the check further down always marks the
                        // 全部 chip as selected.
                        type_id = "0";
                        if (classifyList.size() == 0) {
                            // With no classifications the chip strip is hidden. type_id stays "0"
                            // and the rows load from the cache directly.
                            rv_sort.setVisibility(View.GONE);
                            getDbData();
                        } else {
                            rv_sort.setVisibility(View.VISIBLE);
                            // The final chip order is 全部 (id "0"), then the server
                            // classifications, then 未分类 (id "-1"). For example, server chips [A,
                            // B] become [全部, A, B, 未分类].
                            GetshowDimensionBean.BodyBean.DatasBean datas2 = new GetshowDimensionBean.BodyBean.DatasBean();
                            datas2.setId("-1");//分类标识
                            datas2.setName("未分类");
                            classifyList.add(datas2);
                            GetshowDimensionBean.BodyBean.DatasBean datas = new GetshowDimensionBean.BodyBean.DatasBean();
                            datas.setId("0");
                            datas.setName("全部");
                            if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                                datas.setIsSelect(2);
                            }
                            classifyList.add(0, datas);
                            classificationAdapter.setData(classifyList);
                            getDbData();
                        }
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }

                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Reads the cached rows for the current tab and type_id, with no network call.
     */
    private void getDbData() {
        switch (type) {
            case 0:
                getCDbData();
                break;
            case 1:
                getLDbData();
                break;
            case 2:
                getSDbData();
                break;
        }
    }

    private void getCDbData() {
        // Replaces the custList reference with the DAO result. setCData then filters it into yet
        // another new list.
        custList = CustomerInfoDao.select(userId, type_id);
        setCData();
    }

    private void getLDbData() {
        logisticList = LogisticDao.select(userId, type_id);
        setLData();
    }

    private void getSDbData() {
        supList = SupplierDao.select(userId, type_id);
        setSData();
    }

    private void getCustomerList() {
        // The start time is captured so onSuccess can log how long the customer query took.
        long time = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        // The customer endpoint takes the user under "id" and the search text under
        // "restaurant_name", with type fixed to "0".
        params.put("id", userId);
        params.put("type_id", type_id);//分类标识
        params.put("restaurant_name", searchStr);  //搜索词
        params.put("type", "0");
        LogUtils.d("ymm=====客户列表=====", params + "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", params, new GetCallBack() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onSuccess(String result) {
                try {
                    LogUtils.d("客户列表查询时间" + (System.currentTimeMillis() - time));
                    GetCustomerListBean bean = new Gson().fromJson(result, GetCustomerListBean.class);
                    List<GetCustomerListBean.BodyBean.DatasBean> customer_info = bean.getBody().getDatas();
                    // Here the list is cleared only after the response has been parsed.
                    custList.clear();

                    if (customer_info != null) {
                        if (TextUtils.isEmpty(searchStr)) {
                            CustomerInfoDao.deleteType(userId, type_id);
                        }
                        if (customer_info != null && customer_info.size() > 0) {
                            String account = SpUtil.getString(MyApplication.getInstance(), "account");
                            for (GetCustomerListBean.BodyBean.DatasBean datas : customer_info) {
                                DaoCustomerInfo info = new DaoCustomerInfo(null);
                                info.setCustomer_id(datas.getRestaurant_id());
                                info.setCustomer_name(datas.getRestaurant_name());
                                info.setCustomer_short_name(datas.getRestaurant_shortname());
                                info.setMark(datas.getMark());
                                info.setPhone(datas.getTelphone());
                                info.setUser_id(account);
                                info.setIs_new(datas.getIsnew());
                                info.setIs_double(datas.getIs_double());
                                info.setIs_tradesman(datas.getIs_tradesman());
                                info.setTop_add_time(datas.getTop_add_time());
                                info.setBe_regist(datas.getBe_regist());
                                // The heat field arrives as a string and is stored as a long
                                // through StringUtils.str2Long.
                                info.setHeat(StringUtils.str2Long(datas.getHeat()));
                                info.setSid(datas.getSid());
                                info.setBid(datas.getBid());
                                info.setOwner_id(datas.getOwner_id());
                                info.setClick_type_id(type_id);
                                String customer_type_id = datas.getCustomer_type_id();
                                if (TextUtils.isEmpty(customer_type_id)) {
                                    customer_type_id = "-1";
                                }
                                info.setType_id(customer_type_id);
                                if (TextUtils.isEmpty(searchStr)) {
                                    CustomerInfoDao.update(info);
                                }
                                custList.add(info);

                            }
                        }
                        // setCData is only called when the server returned a non-null data list.
                        setCData();
                    }
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                sr_refresh.finishRefresh();
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Filters and labels the customer rows. Under 全部 (type_id "0"), rows with is_tradesman "1" are
     * dropped, and rows with an empty phone are always dropped. The show_name is built as
     * mark（name） when both exist, else the mark, else the name, else the phone. For example, mark
     * "Li" with name "Shop" gives "Li（Shop）", and neither gives the phone number.
     */
    private void setCData() {
        // onDestroy sets indexBar to null, so a network callback that arrives after destruction
        // stops here without touching views.
        if (indexBar == null) {
            return;
        }
        Iterator<DaoCustomerInfo> iterator = custList.iterator();
        ArrayList<DaoCustomerInfo> list = new ArrayList<>();
        while (iterator.hasNext()) {
            DaoCustomerInfo next = iterator.next();
            if (TextUtils.equals(type_id, "0") && TextUtils.equals(next.getIs_tradesman(), "1")) {
                // iterator.remove also deletes the dropped rows from the old list, not only from
                // the new one.
                iterator.remove();
                continue;
            }
            if (TextUtils.isEmpty(next.getPhone())) {
                iterator.remove();
                continue;
            }
            String customer_name = next.getCustomer_name();
            if (TextUtils.isEmpty(next.getMark())) {
                if (TextUtils.isEmpty(customer_name)) {
                    next.setShow_name(next.getPhone());
                } else {
                    next.setShow_name(customer_name);
                }
            } else {
                if (TextUtils.isEmpty(customer_name)) {
                    next.setShow_name(next.getMark());
                } else {
                    next.setShow_name(next.getMark() + "（" + customer_name + "）");
                }
            }
            list.add(next);
        }
        custList = list;
        customerSelectAdapter.setData(custList);
        // The index bar, the decoration and the adapter all receive the same filtered list, so
        // index letters and sticky headers line up with the visible rows.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(custList)
                .invalidate();
        mDecoration.setmDatas(custList);
        rv_list.setAdapter(customerSelectAdapter);
    }

    /**
     * Logistic rows are not filtered. Rows with logistic_id "1" are marked top, tagged "顶" and
     * inserted at the front, and the rest keep their order. For example, ids [5, 1, 7] become [1,
     * 5, 7]. If several rows match, each later one is inserted ahead of the earlier ones.
     */
    private void setLData() {
        if (indexBar == null) {
            return;
        }
        Iterator<DaoLogistic> iterator = logisticList.iterator();
        ArrayList<DaoLogistic> list = new ArrayList<>();
        while (iterator.hasNext()) {
            DaoLogistic next = iterator.next();
            if (TextUtils.equals(next.getLogistic_id(), "1")) {
                next.setTop(true);
                next.setBaseIndexTag("顶");
                list.add(0, next);
            } else {
                list.add(next);
            }
        }

        logisticList = list;
        logisticSelectAdapter.setData(logisticList);
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(logisticList)
                .invalidate();
        mDecoration.setmDatas(logisticList);
        rv_list.setAdapter(logisticSelectAdapter);
    }

    /**
     * Applies the same phone filter and show_name rules as setCData, without the tradesman filter.
     * For example, a supplier with an empty mark and an empty name is labelled with its phone
     * number.
     */
    private void setSData() {
        if (indexBar == null) {
            return;
        }
        Iterator<DaoSupplierInfo> iterator = supList.iterator();
        ArrayList<DaoSupplierInfo> list = new ArrayList<>();
        while (iterator.hasNext()) {
            DaoSupplierInfo next = iterator.next();
            if (TextUtils.isEmpty(next.getPhone())) {
                iterator.remove();
                continue;
            }
            String supplier_name = next.getsupplier_name();
            if (TextUtils.isEmpty(next.getMark())) {
                if (TextUtils.isEmpty(supplier_name)) {
                    next.setShow_name(next.getPhone());
                } else {
                    next.setShow_name(supplier_name);
                }
            } else {
                if (TextUtils.isEmpty(supplier_name)) {
                    next.setShow_name(next.getMark());
                } else {
                    next.setShow_name(next.getMark() + "（" + supplier_name + "）");
                }
            }
            list.add(next);
        }
        supList = list;
        supplierSelectAdapter.setData(supList);
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(supList)
                .invalidate();
        mDecoration.setmDatas(supList);
        rv_list.setAdapter(supplierSelectAdapter);
    }

    @Override
    protected void onDestroy() {
        // These references are nulled before the superclass call. setXData checks indexBar for
        // null to skip late callbacks.
        indexBar = null;
        mDecoration = null;
        mManager = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press clears the selections before the default handling runs, which for the
        // back key closes the screen.
        clearSelect();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets the selection flags only on the row objects in the three lists currently held.
     */
    private void clearSelect() {
        for (DaoCustomerInfo info : custList) {
            info.setIsSelect(0);
        }
        for (DaoLogistic logistic : logisticList) {
            if (logistic.getIsSelect() == 1) {
                logistic.setIsSelect(0);
            }
        }
        for (DaoSupplierInfo info : supList) {
            info.setIsSelect(0);
        }
    }
}
