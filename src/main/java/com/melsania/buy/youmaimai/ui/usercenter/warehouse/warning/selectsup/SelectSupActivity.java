/*
 * Lets the user pick suppliers from a list filtered by category tabs and a search box, and returns
 * the picks to the caller as a SelectFriendsBean under the "data" extra. On start it requests the
 * category tabs and the supplier list from the server. The category reply reloads the list from
 * the local SupplierDao cache. The supplier reply rebuilds the list and, when no search key is
 * set, rewrites the cache rows for the current type_id. Every load ends in setSData, which drops
 * suppliers without a phone, picks a display name and pushes supList into the adapter, index bar
 * and sticky-header decoration, so supList and type_id are the state all these paths share.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.selectsup;

import android.content.Context;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.db.dao.SupplierDao;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.getSupListBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends.SelectFriendsBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends.SupplierSelectAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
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

/**
 * Description: 选择供应商
 */
public class SelectSupActivity extends BaseActivity {

    public static final String ACTIVITY_TAG = "SelectSupActivity";
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;


    /**
     * 所有供应商
     */
    private List<DaoSupplierInfo> supList = new ArrayList<>();
    /**
     * The adapter starts out with supList. setSData hands it each rebuilt list through setData, so
     * reassigning supList alone does not change the rows shown.
     */
    private SupplierSelectAdapter supplierSelectAdapter;
    /**
     * Category tabs; after a successful load this holds the server entries with 全部 (id "0")
     * inserted first and 未分类 (id "-1") appended last.
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList = new ArrayList<>();
    DaoSupplierInfo daoSupplierInfo;
    SaleCustomerClassificationAdapter classificationAdapter;

    /**
     * Read only by getClassify, which maps 0, 1 and 2 to the request types "0", "2" and "1".
     */
    int type = 0;
    String searchStr = "";//搜索关键字
    /**
     * Category id sent to the server and used as the cache key: "0" for all, "-1" for
     * uncategorized, and "" when the server returns no categories.
     */
    String type_id = "0";//全部


    /**
     * False gives single choice, where a tap clears every other selection before toggling. Nothing
     * in this class sets it to true.
     */
    boolean selectMany = false;
    private String friendOwnerId = "";
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    List<GetshowDimensionBean.BodyBean.DatasBean> departmentList = new ArrayList<>();
    private String userId;
    private Context context;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_sup;
    }

    @Override
    protected void initListener() {
        context = this;
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, SelectSupActivity.this);
        mManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(mManager);
        setTitle("选择供应商");
        //分类
        rv_sort.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classificationAdapter = new SaleCustomerClassificationAdapter(this, classifyList);
        // Tab flags use 1 for unselected and 2 for selected. A tap marks only the tapped tab,
        // switches type_id to its id and reloads from the local cache rather than from the server.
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
        //供应商
        supplierSelectAdapter = new SupplierSelectAdapter(this, supList);
        // Supplier flags use 0 and 1. In single mode all flags are cleared before the toggle, so
        // tapping an already selected row turns it from 0 back to 1 and it stays selected; only in
        // multi mode does a second tap deselect.
        supplierSelectAdapter.setOnItemClickListener((view, position) -> {
            if (!selectMany) {
                for (DaoSupplierInfo info : supList) {
                    info.setIsSelect(0);
                }
            }
            DaoSupplierInfo info = supList.get(position);
            info.setIsSelect(info.getIsSelect() == 0 ? 1 : 0);
            supplierSelectAdapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(supplierSelectAdapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty search reloads the cached list for the current tab, while a non-empty
                // one queries the server, whose results are never written to the cache. Returning
                // false leaves the EditText's default action handling in place.
                searchStr = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    getSDbData();
                } else {
                    getWebData();
                }
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                return false;
            }
        });
        //设置悬停标题
        mDecoration = new SuspensionDecoration(this, supList);
        // The decoration draws sticky headers from the same list; setSData replaces its data with
        // each filtered list.
        rv_list.addItemDecoration(mDecoration);
        // Pull to refresh always goes to the server with the current searchStr and type_id.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getWebData();
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                toSend();
                break;
            default:
                break;
        }
    }


    /**
     * Only rows with flag 1 are returned; with none selected a toast is shown and the screen stays
     * open. The flags on supList are reset before finishing.
     */
    private void toSend() {
        List<DaoSupplierInfo> cusList = new ArrayList<>();
        SelectFriendsBean selectFriendsBean = new SelectFriendsBean();
        for (DaoSupplierInfo info : supList) {
            if (info.getIsSelect() == 1) {
                cusList.add(info);
            }
        }
        if (cusList.size() == 0 && cusList.size() == 0) {
            NToast.shortToast(this, "请至少选择一个供应商");
        } else {
            selectFriendsBean.setSupList(cusList);
            mIntent.putExtra("data", selectFriendsBean);
            setResult(RESULT_OK, mIntent);
            clearSelect();
            finish();
        }
    }

    /**
     * Both requests run at the same time and each success replaces supList, so whichever reply
     * arrives last decides what is shown: the cached rows or the server list.
     */
    @Override
    protected void initData() {
        // userId is the key for the SupplierDao select and deleteType calls.
        userId = SpUtil.getString(this, "userId");
        getCustomerClassificationList("1");
        getWebData();
    }

    private void getWebData() {
        getSupplierList();
    }


    private void getSupplierList() {
        showProgress(true);
        // The request sends the "bid" preference as userid, plus the search key and the category
        // id.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", SpUtil.getString(this, "bid"));
        data.put("key", searchStr);
        data.put("type_id", type_id);
        LogUtils.d("ymm", "getSaleList: " + data.toString());
        OkManager.getInstance().doPost("https://api.store.example/api.php/client/SupController/getSupList", data, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProgress(false);
                try {
                    // supList is emptied before parsing. Cached rows for this user and category
                    // are deleted only when the response carries a datas list and no search key
                    // is set, so a body without one or a search result keeps the cache.
                    supList.clear();
                    getSupListBean bean = new Gson().fromJson(json, getSupListBean.class);
                    List<getSupListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                    if (datas != null) {
                        if (TextUtils.isEmpty(searchStr)) {
                            SupplierDao.deleteType(userId, type_id);
                        }
                        // Each returned group carries its own supplier list; every entry becomes a
                        // new DaoSupplierInfo with a null id.
                        if (datas != null && datas.size() > 0) {
                            String account = SpUtil.getString(MyApplication.getInstance(), "account");
                            for (getSupListBean.BodyBean.DatasBean datasBean : datas) {
                                List<getSupListBean.BodyBean.DatasBean.DatasList> list = datasBean.getList();
                                for (getSupListBean.BodyBean.DatasBean.DatasList datasList : list) {
                                    DaoSupplierInfo info = new DaoSupplierInfo(null);
                                    info.setsupplier_id(datasList.getSup_id());
                                    info.setsupplier_name(datasList.getUser_name());
                                    info.setsupplier_short_name(datasList.getUser_shortname());
                                    info.setPhone(datasList.getTelphone());
                                    info.setMark(datasList.getMark());
                                    info.setUser_id(account);
                                    info.setIs_new(datasList.getIsnew());
                                    info.setIs_double(datasList.getIs_double());
                                    info.setTop_add_time(datasList.getTop_add_time());
                                    info.setBe_regist(datasList.getBe_regist());
                                    info.setBid(datasList.getBid());
                                    info.setOwner_id(datasList.getOwner_id());
                                    // click_type_id records the tab that was active for the
                                    // request. The local type_id declared next holds the
                                    // supplier's own category and hides the field until the end of
                                    // the loop body.
                                    info.setClick_type_id(type_id);
                                    String type_id = datasList.getCustomer_type_id();
                                    info.setPlat_open(datasList.getPlat_open());
                                    info.setIs_merge(datasList.getIs_merge());
                                    info.setPerson(datasList.getPerson());
                                    info.setPerson_tel(datasList.getPerson_tel());
                                    info.setSdel(datasList.getSdel());
                                    info.setU_id(datasList.getU_id());
                                    // A supplier with no category gets "-1", the same id the 未分类
                                    // tab uses.
                                    if (TextUtils.isEmpty(type_id)) {
                                        type_id = "-1";
                                    }
                                    info.setType_id(type_id);
                                    // Search replies skip both deleteType and update, so a search
                                    // never changes the cache.
                                    if (TextUtils.isEmpty(searchStr)) {
                                        SupplierDao.update(info);
                                    }
                                    supList.add(info);
                                }
                            }
                        }
                    }
                    // setSData filters and displays the rebuilt list. An exception anywhere above
                    // is only printed, and it skips both of these calls.
                    setSData();
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Stops the refresh spinner and the progress dialog and shows a network error
                // toast; supList is left as it was.
                sr_refresh.finishRefresh();
                showProgress(false);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getClassify() {
        switch (type) {
            case 0:
                getCustomerClassificationList("0");
                break;
            case 1:
                getCustomerClassificationList("2");
                break;
            case 2:
                getCustomerClassificationList("1");
                break;
            default:
                break;
        }
    }

    //获得用户组织分类信息
    private void getCustomerClassificationList(String type) {
        HashMap<String, Object> params = new HashMap<>();
        String url;
        if (TextUtils.equals("2", type)) {
            url = "https://api.store.example/api.php/getDimensionTypeList";
        } else {
            params.put("type", type);
            url = "https://api.store.example/api.php/getshowDimension";
        }
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                // onDestroy nulls indexBar, so a reply that arrives after the screen is gone is
                // ignored instead of touching released views.
                if (indexBar == null) {
                    return;
                }
                try {
                    GetshowDimensionBean customerClassificationList = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (customerClassificationList != null) {
                        if (customerClassificationList.getHead().getCode().equals("200")) {
                            classifyList = customerClassificationList.getBody().getDatas();
                            // Because type_id is reset to "0" here, the 全部 check below always
                            // passes and that tab starts selected.
                            type_id = "0";
                            // With no categories the tab row is hidden and type_id becomes "", so
                            // the cache is read with an empty category.
                            if (classifyList.size() == 0) {
                                type_id = "";
                                rv_sort.setVisibility(View.GONE);
                                getDbData();
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                GetshowDimensionBean.BodyBean.DatasBean datasBean6 = new GetshowDimensionBean.BodyBean.DatasBean();
                                datasBean6.setId("-1");
                                datasBean6.setName("未分类");
                                // Server tabs A and B end up ordered 全部, A, B, 未分类, because 未分类 is
                                // appended first and 全部 is then inserted at index 0.
                                classifyList.add(datasBean6);
                                GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
                                datasBean.setId("0");
                                datasBean.setName("全部");
                                if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                                    datasBean.setIsSelect(2);
                                }
                                classifyList.add(0, datasBean);
                                // classifyList now refers to the server's list, so the adapter is
                                // handed it through setData.
                                classificationAdapter.setData(classifyList);
                                getDbData();
                            }
                        } else {
                            // On a non-200 code only the server message is shown, and the tabs and
                            // list stay as they were.
                            NToast.shortToast(mContext, customerClassificationList.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void getDbData() {
        getSDbData();
    }

    /**
     * Replaces supList with the cached rows for userId and type_id, then filters them through
     * setSData.
     */
    private void getSDbData() {
        LogUtils.d("getSDbData", "---userId-----: " + userId);
        supList = SupplierDao.select(userId, type_id);
        LogUtils.d("getSDbData", "---supList-----: " + supList);
        setSData();
    }

    /**
     * Keeps only suppliers with a phone. The display name is the first non-empty value of short
     * name, full name, mark and phone; a supplier with no short name, full name "North Depot" and
     * mark "x" is shown as "North Depot".
     */
    private void setSData() {
        Iterator<DaoSupplierInfo> iterator = supList.iterator();
        List<DaoSupplierInfo> tempList = new ArrayList<>();
        while (iterator.hasNext()) {
            DaoSupplierInfo custom = iterator.next();
            //无电话号码
            if (TextUtils.isEmpty(custom.getPhone())) {
                iterator.remove();
                continue;
            }
            String show_name = custom.getSupplier_short_name();
            if (TextUtils.isEmpty(show_name)) {
                if (TextUtils.isEmpty(custom.getsupplier_name())) {
                    if (TextUtils.isEmpty(custom.getMark())) {
                        custom.setShow_name(custom.getPhone());
                    } else {
                        custom.setShow_name(custom.getMark());
                    }
                } else {
                    custom.setShow_name(custom.getsupplier_name());
                }
            } else {
                custom.setShow_name(show_name);
            }
            tempList.add(custom);
        }
        // supList now refers to a new list, so the adapter, index bar and decoration are all given
        // it again, and the adapter is reattached to rv_list at the end.
        supList = tempList;
        supplierSelectAdapter.setData(supList);
        indexBar.setmPressedShowTextView(tvSideBarHint) //设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(supList)
                .invalidate();
        mDecoration.setmDatas(supList);
        rv_list.setAdapter(supplierSelectAdapter);
    }


    @Override
    protected void onDestroy() {
        // The classification callback checks indexBar for null to drop late replies.
        indexBar = null;
        mDecoration = null;
        mManager = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, clears the selection flags before normal key handling runs.
        clearSelect();
        return super.onKeyDown(keyCode, event);
    }

    private void clearSelect() {
        // Resets flags only on the current supList; rows dropped by setSData are not touched.
        for (DaoSupplierInfo info : supList) {
            info.setIsSelect(0);
        }
    }

}
