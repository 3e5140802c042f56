/*
 * Shows a checkable list of the current user's customers for one assortment and posts the checked
 * ones to the server as exception buyers. initListener reads the intent extras (assortmentId,
 * dimensionId, mDatas_Own) and sets up the list and pull-to-refresh. initData starts the first
 * load. loadCustomerData fills mDatas, leaving out ids found in mDatas_Own, then feeds that same
 * list to the adapter, the index bar and the sticky header decoration. Adapter clicks copy each
 * checkbox state onto its bean and rebuild mList_add, which the submit button sends as one
 * ";"-joined id string before the screen closes with RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectExceptionActivity extends BaseActivity {
    private static final String TAG = "SelectExceptionActivity";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private LinearLayoutManager mLayoutManager;
    private UserClassifyAdapter categoryAdapter;
    private SelectExceptionAdapter customerAdapter;
    /**
     * Key passed to ActivityTaskManager.removeActivity in onDestroy.
     */
    private String ACTIVITY_NAME = "ShareCustomerPersonActivity";
    /**
     * Sent as the restaurant_name filter on every load; nothing in this class reassigns it, so it
     * stays empty.
     */
    private String searchKey = "";
    private SuspensionDecoration mDecoration;
    /**
     * The same list instance is handed to the adapter and is cleared and refilled on each load, so
     * the adapter always sees its current contents; check state lives on each bean.
     */
    private List<CustomerDataBean.DatasBean> mDatas = new ArrayList<>();
    private String assortmentId;

    private String dimensionId;
    /**
     * Restaurant ids to leave out of the list; it is replaced by the intent extra and may become
     * null if that extra is absent.
     */
    private List<String> mDatas_Own = new ArrayList<>();
    /**
     * Stays null until the first checkbox click, then holds the checked beans in list order.
     */
    private List<CustomerDataBean.DatasBean> mList_add;

    /**
     * Reused buffer of ids for submission; cleared on each submit.
     */
    private List<String> addPerson = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_customer_person;
    }

    @Override
    protected void initListener() {
        // Paired with unregister in onDestroy so RefreshBookData events reach onMessageEvent only
        // while this screen exists.
        EventBus.getDefault().register(this);
        appTitle.setCenterText("选择例外客户");
        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        // Unchecked cast of a serializable extra; a missing extra gives null, which
        // loadCustomerData handles by showing every customer.
        mDatas_Own = (List<String>) getIntent().getSerializableExtra("mDatas_Own");
        // Hides the category list, content area, search bar and create button so that only the
        // customer list and index bar remain.
        classifyRecycler.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        tv_create.setVisibility(View.GONE);
        initCustomer();
        initRefresh();
    }

    private void setInitListener() {
        // Type 0 is a click on the row area and type 1 a click on the checkbox; both read the
        // CheckBox with id check found from the clicked view and store its state on the bean at
        // that position.
        customerAdapter.setOnItemClickListener((View view, int position, int type, String msg) -> {
            switch (type) {
                case 0:
                    mDatas.get(position).setCheck(((CheckBox) view.findViewById(R.id.check)).isChecked());
                    CheckmListadd();

                    break;
                case 1:
                    mDatas.get(position).setCheck(((CheckBox) view.findViewById(R.id.check)).isChecked());
                    CheckmListadd();
                    break;
            }
        });

    }

    /**
     * Rebuilds the selection from scratch on every click, e.g. with three rows where rows 0 and 2
     * are checked, mList_add ends up holding exactly those two beans.
     */
    private void CheckmListadd() {
        mList_add = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isCheck()) {
                mList_add.add(mDatas.get(i));
                LogUtils.d("-worker-", "-----------mList_add----" + mDatas.get(i).getRestaurant_name());

            }
        }
    }

    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts with no data; loadCustomerData later gives it the loaded list so the section
        // headers match the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<String>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new SelectExceptionAdapter(this, mDatas);
        customerRecycler.setAdapter(customerAdapter);
        setInitListener();
    }

    private void initRefresh() {
        // The whole list comes from one request, so only pull-to-refresh is enabled and it reloads
        // everything.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadCustomerData());
    }

    private void loadCustomerData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("restaurant_name", searchKey);
        // Posts the assortment id, the stored userId and the name filter; the callbacks below run
        // the list update.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerListA", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(data, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> datas = customerDataBean.getDatas();
                // Clearing is needed because mDatas is the adapter's list; without it the rows
                // would pile up on each refresh.
                mDatas.clear();
                // Exclusion by id, e.g. mDatas_Own ["5"] and a response with ids 5 and 7 shows
                // only customer 7; a null or empty mDatas_Own keeps every customer.
                if (mDatas_Own != null && mDatas_Own.size() > 0) {
                    for (CustomerDataBean.DatasBean customer : datas) {
                        LogUtils.d("--", "--------------customer.getRestaurant_id()--" + customer.getRestaurant_id());
                        LogUtils.d("--", "--------------mDatas_Own--" + mDatas_Own);
                        if (!mDatas_Own.contains(customer.getRestaurant_id())) {
                            mDatas.add(customer);
                        }
                    }
                } else {
                    mDatas.addAll(datas);
                }
                // Passing the same instance still triggers notifyDataSetChanged, which redraws the
                // rows.
                customerAdapter.setmData(mDatas);
                customerRecycler.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();
                //设置索引
                List<CustomerDataBean.DatasBean> sourceDatas = customerAdapter.getmData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(sourceDatas)//设置索引的来源数据
                        .invalidate();

//刷新索引悬浮
                mDecoration.setmDatas(sourceDatas);

                showProgress(false);

            }

            @Override
            public void onError(int code, String msg) {
                // Failures only end the refresh animation and hide the progress, so the previously
                // shown rows stay.
                refreshLayout.finishRefresh();
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                refreshLayout.finishRefresh();
                showProgress(false);
            }
        });

    }


    @Override
    protected void initData() {
        // Hidden again in whichever of the three load callbacks runs.
        showProgress(true);
        loadCustomerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 1 events trigger a reload; other types are ignored.
        if (event.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }


    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Submitting needs at least one checked customer; otherwise only a toast is shown.
                if (mList_add == null || mList_add.size() == 0) {
                    NToast.shortToast(this, "请选择例外客户");

                } else {
                    setExceptionCode(mList_add);
                }


                break;
        }
    }

    private void setExceptionCode(List<CustomerDataBean.DatasBean> mList_add) {
        addPerson.clear();
        for (int i = 0; i < mList_add.size(); i++) {
            addPerson.add(mList_add.get(i).getRestaurant_id());
        }
        // Joins ids with ";", e.g. ids 12 and 34 give "12;34", and a single id gives just "12".
        String collect = addPerson.stream().collect(Collectors.joining(";"));
        LogUtils.d("-worker-", "-----------addPerson----" + addPerson);
        LogUtils.d("-worker-", "-----------collect----" + collect);
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        params.put("customer_id", collect);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setExceptionBuyer",
                params,
                new ResponseCallback<UserAllSettingBean>(mContext) {
                    @Override
                    public void ok(UserAllSettingBean userAllSettingBean) throws Exception {
                        // Only a head code of "200" shows the server message, returns RESULT_OK
                        // and closes the screen; any other code leaves it open here.
                        if (userAllSettingBean.getHead().getCode().equals("200")) {
                            NToast.showToast(mContext, userAllSettingBean.getHead().getMsg(), Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });

    }


}
