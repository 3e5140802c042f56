/*
 * Lets a user search customers by name and then start a voice sales order for the chosen customer,
 * with a site attached. A keyboard search action stores the trimmed text and posts it together
 * with the saved user id. The response fills the list or shows the empty message. Tapping an
 * item's create-order control records its position and fetches the site list. The site count then
 * decides the site directly or opens a site picker, whose 9997/9998 result onActivityResult
 * handles. clickPosition links the tap to whichever path later reads the customer.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.SearchCustomerAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchCustomeActivity extends BaseActivity {

    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    private SearchCustomerAdapter searchCustomerAdapter;
    /**
     * selectSiteId and selectSiteName hold the site passed into the new order; both are reset to
     * empty when the site list has no entries.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";
    private String searchKey = "";
    /**
     * Adapter position of the last create-order tap. Both loadSiteList's callback and
     * onActivityResult read it, so a later tap changes which customer a pending result applies to.
     */
    private int clickPosition;


    /**
     * Starts this screen with an empty extras bundle, so nothing is passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchCustomeActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered under the literal "SearchCustomeActivity", and onDestroy removes it with the
        // same literal, so the two strings must stay equal.
        ActivityTaskManager.getInstance().putActivity("SearchCustomeActivity", SearchCustomeActivity.this);
        customerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0f)));
        // The adapter starts empty; rows appear only after the first successful search.
        searchCustomerAdapter = new SearchCustomerAdapter(new ArrayList<CustomerDataBean.DatasBean>());
        customerRecycler.setAdapter(searchCustomerAdapter);
        searchCustomerAdapter.setItemListener(new SearchCustomerAdapter.ItemListener() {
            @Override
            public void createOrder(int position) {
                clickPosition = position;
                loadSiteList();
            }
        });
        // Only IME_ACTION_SEARCH is consumed by returning true; other editor actions return false
        // and get the default handling.
        searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Clears focus from the edit box and makes searchLayout focusable, so focus can
                // rest on the container rather than the field.
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadCustomerData();
                return true;
            }
            return false;
        });
    }

    private void loadCustomerData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", "");
        // The request carries an empty type_id, the saved userId and the trimmed search text as
        // restaurant_name.
        map.put("id", SpUtil.getString(SearchCustomeActivity.this, "userId"));
        map.put("restaurant_name", searchKey);
        OkManager.getInstance().doPost(SearchCustomeActivity.this, "https://api.shop.example/api.php/getCustomerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(response, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> datasBeanList = customerDataBean.getDatas();
                searchCustomerAdapter.setNewData(datasBeanList);
                refreshLayout.finishRefresh();
                // An empty result hides the refresh layout and shows empty_tv, and any hit does
                // the reverse. After each success, exactly one of the two is visible.
                if (datasBeanList.size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    empty_tv.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    empty_tv.setVisibility(View.VISIBLE);
                }
                showProgress(false);
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 9997 together with result code 9998. It then starts the voice
        // order with the returned site and the customer at clickPosition, the same call the
        // single-site path makes.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            CustomerDataBean.DatasBean info = searchCustomerAdapter.getItem(clickPosition);
            VoiceSaleOrderActivity.start(mContext, info.getBid(),info.getRestaurant_name(), selectSiteId, selectSiteName);
        }
    }

    private void loadSiteList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                SiteBean siteBean = JsonDataUtil.stringToObject(response, SiteBean.class);
                // The customer is read from the adapter now, using the position stored when the
                // tap happened.
                CustomerDataBean.DatasBean info = searchCustomerAdapter.getItem(clickPosition);
                List<SiteBean.DatasBean> siteList = siteBean.getDatas();
                // The site count picks the path. With 0 sites, the order opens with an empty site.
                // With 1, that site is chosen automatically. With 2 or more, SelectSiteActivity
                // opens, and the order starts only if a matching result reaches onActivityResult.
                if (siteList.size() == 0) {
                    selectSiteId = "";
                    selectSiteName = "";
                    VoiceSaleOrderActivity.start(mContext,info.getBid(), info.getRestaurant_name(), selectSiteId, selectSiteName);
                } else if (siteList.size() == 1) {
                    selectSiteId = siteList.get(0).getId();
                    selectSiteName = siteList.get(0).getSite_name();
                    VoiceSaleOrderActivity.start(mContext, info.getBid(), info.getRestaurant_name(), selectSiteId, selectSiteName);
                } else {
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("SearchCustomeActivity");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource that holds the list, search box, refresh layout and empty
        // text bound by @BindView.
        return R.layout.activity_search_custome;
    }

}
