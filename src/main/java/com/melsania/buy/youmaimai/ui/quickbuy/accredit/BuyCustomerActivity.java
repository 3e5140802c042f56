/*
 * Shows the current user's customers, filtered by a horizontal row of categories and a search
 * keyword, with a letter index bar, sticky section headers and pull-to-refresh. initData shows
 * progress and fetches the categories; that request calls loadCustomerData on success, error and
 * failure alike. loadCustomerData is the one path that reloads the list, and it reads the shared
 * fields categoryId and searchKey. Category taps, the keyboard search action, pull-to-refresh and
 * a RefreshBookData event of type 1 update or reuse those fields and call it again. Tapping a
 * row's bind button asks the server for the friend tied to that customer and opens one of two
 * store screens depending on the reply.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyCustomerActivity extends BaseActivity {

    /**
     * Key under which this instance is put into ActivityTaskManager in initListener and removed
     * from it in onDestroy.
     */
    public static final String ACTIVITY_NAME = "WlCustomerActivity";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    private UserClassifyAdapter categoryAdapter;
    private BuyCustomerAdapter customerAdapter;

    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;


    /**
     * 搜索条件
     */
    private String searchKey = "";
    /**
     * categoryId is sent as type_id, and "0" means no category is chosen; loadCustomerClassify
     * replaces it with the first category's id when the server returns any categories. searchKey
     * starts empty and is sent as restaurant_name until a search is made.
     */
    private String categoryId = "0";
    private String categoryName = "全部";

    private int isNewFriend = 0;

    /**
     * Set only in loadCustomerClassify: 1 when the category list is non-empty, else 0.
     */
    private int hasTypeData = 0;

    /**
     * Starts the screen with an empty extras bundle, so no arguments are passed in.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BuyCustomerActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_buy_customer;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy, so onMessageEvent receives RefreshBookData only
        // while the activity exists.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(BuyCustomerActivity.ACTIVITY_NAME, this);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                int i = v.getId();
                // Only the title's right-hand text reacts; it opens StoreExpansionActivity with
                // fromSign set to "BuyCustomerActivity".
                if (i == R.id.title_right_text) {
                    startActivity(new Intent(mContext, StoreExpansionActivity.class)
                            .putExtra("fromSign", "BuyCustomerActivity"));
                }
            }
        });

        // These must be in place before loadCustomerClassify or loadCustomerData deliver results,
        // because their callbacks use categoryAdapter, customerAdapter, mLayoutManager and
        // mDecoration.
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();
    }

    private void initClassify() {

        // The row starts empty and is filled only by a successful loadCustomerClassify.
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Marks the tapped category, stores its id and name, and reloads with the current
            // searchKey still applied; for example, tapping position 2 sends item 2's id as
            // type_id.
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean datasBean = categoryAdapter.getItem(position);
            categoryId = datasBean.getId();
            categoryName = datasBean.getName();
            showProgress(true);
            loadCustomerData();
        });

    }


    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // The decoration starts with an empty list and is given the adapter's list after each
        // successful load, so its section headers follow the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new BuyCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        // Highlights the phrase "新建往来账户" in blue inside the empty-view message; the click listener
        // below is on the whole TextView, not only on the highlighted span.
        CharSequence spannableString = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), "系统暂无未绑定往来的账户，你需要为该好友新建往来账户", "新建往来账户");
        TextView notWlTv = (TextView) view.findViewById(R.id.no_wl_tv);
        notWlTv.setText(spannableString);
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setEmptyView(view);

        notWlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewWlActivity with "1" and three empty strings.
                NewWlActivity.start(mContext, "1", "", "", "");
            }
        });

        customerAdapter.setItemListener(new BuyCustomerAdapter.ItemListener() {
            @Override
            public void clickBind(int layoutPosition) {
                // layoutPosition is read by the adapter at tap time and indexes the adapter's
                // current data.
                CustomerDataBean.DatasBean customer = customerAdapter.getItem(layoutPosition);
                getFriendByWl(customer);
            }

        });
    }

    /**
     * Posts the customer's u_id as wl_id. A fid of "0" in the reply opens CustomerStoreActivity
     * with the customer's restaurant id; any other fid opens CustomerFriendStoreActivity with the
     * reply's id_side and that fid. Both screens get the customer's u_id as the last argument. The
     * error and failure callbacks do nothing, so the tap then has no visible effect.
     */
    private void getFriendByWl(CustomerDataBean.DatasBean customer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", customer.getU_id());
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getFriendByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                WlFriendInfo wlFriendInfo=JsonDataUtil.stringToObject(response,WlFriendInfo.class);
                String fId=wlFriendInfo.getFid();
                // With the literal on the left, a null fid falls into the else branch instead of
                // throwing.
                if ("0".equals(fId)){
                    CustomerStoreActivity.start(mContext, customer.getRestaurant_id(), "",customer.getU_id());
                }else {
                    CustomerFriendStoreActivity.start(mContext,wlFriendInfo.getId_side(), fId,customer.getU_id());

                }
            }

            @Override
            public void onError(int statusCode, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    private void initRefresh() {
        // Only pull-down refresh is enabled; loadCustomerData replaces the whole list from one
        // response and sends no page parameter.
        refreshLayout.setEnableLoadMore(false);
        // A refresh reuses the current categoryId and searchKey. Each loadCustomerData callback
        // calls finishRefresh, so the spinner stops on error too.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadCustomerData());
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Reacts only to the keyboard's search action; other actions return false and are left
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so submitting blanks sends an empty restaurant_name.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadCustomerData();
                return true;
            }
            return false;
        });
    }

    /**
     * 初始化请求
     */
    private void loadCustomerClassify() {
        // Asks for categories with type "0" and the stored person_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String resonse) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(resonse, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> dataList = userClassifyBean.getDatas();
                // On an empty list the row's visibility stays as the layout set it, and only the
                // customer list is loaded.
                if (dataList.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(dataList);
                }
                hasTypeData = dataList.size() > 0 ? 1 : 0;
                // With categories, the first one is selected and its id is used; without them,
                // categoryId is reset to "0". Both branches then load the customer list.
                if (hasTypeData == 1) {
                    categoryId = dataList.get(0).getId();
                    categoryAdapter.setSelectPosition(0);
                    loadCustomerData();
                } else {
                    categoryId = "0";
                    loadCustomerData();
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                // On error or failure the customers still load, using whatever categoryId holds,
                // so the progress started in initData is dismissed.
                loadCustomerData();
            }

            @Override
            public void onFail(String error_msg) {
                loadCustomerData();
            }
        });
    }


    private void loadCustomerData() {
        // Sends the three filter fields to the customer-list endpoint. Every callback ends the
        // refresh and hides the progress shown by initData or a category tap.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", categoryId);
        // The user id comes from the "userId" key, while the category request uses "person_id".
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("restaurant_name", searchKey);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String resonse) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(resonse, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> dataList = customerDataBean.getDatas();
                customerAdapter.setNewData(dataList);
                // After setNewData replaces the rows, the list scrolls back to the top so the new
                // results start in view.
                customerRecycler.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();
                // getData() returns the adapter's list after setNewData. The IndexBar and the
                // decoration get that same list, so the letter index and sticky headers match the
                // rows shown.
                List mCityDataBeanList = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(mCityDataBeanList)//设置数据
                        .invalidate();
                mDecoration.setmDatas(mCityDataBeanList);
                showProgress(false);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                refreshLayout.finishRefresh();
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                refreshLayout.finishRefresh();
                showProgress(false);
            }
        });

    }

    @Override
    protected void initData() {
        // The progress shown here is hidden only by loadCustomerData's callbacks, which
        // loadCustomerClassify reaches on every outcome.
        showProgress(true);
        loadCustomerClassify();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData refreshBuyCartData) {
        // Only type 1 reloads the list; other types are ignored.
        if (refreshBuyCartData.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep calling
        // onMessageEvent on it.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(BuyCustomerActivity.ACTIVITY_NAME);
    }

}
