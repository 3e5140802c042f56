/*
 * Lets the user link a friend to an existing customer account or create a new one, using the
 * friend's name, phone and related ids from the launch extras. initData loads the category strip
 * and the customer list. Choosing a category, submitting a search, pulling to refresh or receiving
 * a RefreshBookData event of type 1 all reload the list from the shared categoryId and searchKey
 * fields. Tapping bind on a row asks for confirmation, then branches on is_share_goods, categoryId
 * and hasTypeData to post the link directly, open a department screen or open group creation.
 * EventBus and ActivityTaskManager registration happen in initListener and are undone in
 * onDestroy.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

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
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.SelectWlCustomerAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WlCustomerActivity extends BaseActivity {

    /**
     * Key this instance is stored under in ActivityTaskManager; onDestroy removes the same key.
     */
    public static final String ACTIVITY_NAME = "WlCustomerActivity";
    /**
     * Extra keys written by start and read back in initListener; both sides must use the same
     * constants.
     */
    public static final String FRIEND_TELPHONE = "friendTelphone";
    public static final String FRIEND_NAME = "friendName";
    public static final String IS_NEW_FRIEND = "IS_NEW_FRIEND";
    public static final String OTHER_OWNER_ID = "other_owner_id";
    public static final String LINK_ID = "linkId";
    public static final String IS_SHARE_GOODS = "is_share_goods";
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
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private UserClassifyAdapter categoryAdapter;
    private SelectWlCustomerAdapter customerAdapter;

    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;
    /**
     * Sent as restaurant_name on every list load, so a submitted search stays applied when the
     * category changes or the list is refreshed.
     */
    private String searchKey = "";
    /**
     * Sent as type_id. "0" is the entry loadCustomerClassify puts at the front of the strip and
     * "-1" the entry it appends, which clickBind treats as its own case.
     */
    private String categoryId = "0";
    private String categoryName = "全部";

    private String friendTelphone, friendName;
    /**
     * hasTypeData is 1 only after loadCustomerClassify received at least one category, otherwise
     * 0, and it steers clickBind between checkWlDep and direct group creation.
     */
    private int isNewFriend = 0, hasTypeData = 0;
    private String other_owner_id;
    private String linkId;
    /**
     * A value of "2" sends a confirmed bind to addFriendByShop instead of the department flow; it
     * is also forwarded to NewWlActivity from the header button.
     */
    private String is_share_goods;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_wl_customer;
    }

    /**
     * Packs every argument into extras under the keys above and starts the screen from the given
     * context.
     */
    public static void start(Context context, String phone, String friendName, int isNewFriend, String user_id, String link_id, String is_share_goods) {
        Intent intent = new Intent(context, WlCustomerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_TELPHONE, phone);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putInt(IS_NEW_FRIEND, isNewFriend);
        bundle.putString(OTHER_OWNER_ID, user_id);
        bundle.putString(LINK_ID, link_id);
        bundle.putString(IS_SHARE_GOODS, is_share_goods);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registering here and unregistering in onDestroy means onMessageEvent only runs while
        // this screen exists.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        // Missing extras fall back to an empty string, or 0 for isNewFriend.
        friendName = getStringExtras(FRIEND_NAME, "");
        friendTelphone = getStringExtras(FRIEND_TELPHONE, "");
        isNewFriend = getIntExtras(IS_NEW_FRIEND, 0);
        other_owner_id = getStringExtras(OTHER_OWNER_ID, "");
        linkId = getStringExtras(LINK_ID, "");
        is_share_goods = getStringExtras(IS_SHARE_GOODS, "");
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();
    }

    private void initClassify() {
        // The horizontal strip starts empty and is filled by loadCustomerClassify.
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        // Selection stores the category for the next list request; the progress shown here is
        // hidden by loadCustomerData's callbacks.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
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
        // Starts with an empty list; loadCustomerData later hands it the adapter's data so section
        // headers match the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new SelectWlCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        // Builds the empty-state message, passing the call-to-action phrase together with the blue
        // colour to StringUtils.matcherSearchText.
        CharSequence builder = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), "系统暂无未绑定往来的账户，你需要为该好友新建往来账户", "新建往来账户");
        TextView no_wl_tv = (TextView) emptyView.findViewById(R.id.no_wl_tv);
        no_wl_tv.setText(builder);
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setEmptyView(emptyView);
        // The empty-state link passes an empty last argument to NewWlActivity, while the header
        // button passes is_share_goods.
        no_wl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewWlActivity.start(mContext, "1", friendName, friendTelphone, "");
            }
        });
        // A row tap only moves the selection highlight; linking happens only through clickBind.
        customerAdapter.setOnItemClickListener((adapter, view, position) -> customerAdapter.setSelectPosition(position));
        customerAdapter.setItemListener(new SelectWlCustomerAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                CustomerDataBean.DatasBean datasBean = customerAdapter.getItem(position);
                // The prompt names the friend and the chosen row's restaurant name.
                String content = "将好友“" + friendName + "”对应绑定通讯录为“" + datasBean.getRestaurant_name() + "”得客户往来账户";
                HintDialog hintDialog = new HintDialog(mContext, content, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        if ("2".equals(is_share_goods)) {
                            addFriendByShop(position);
                        } else {
                            // categoryId is read when the dialog is confirmed, so it reflects
                            // whichever category is selected at that moment.
                            if (categoryId.equals("-1")) {
                                ChangeDepActivity.start(mContext, "1", datasBean.getU_id(), datasBean.getRestaurant_name(), datasBean.getRestaurant_id(), isNewFriend);
                            } else {
                                if (hasTypeData == 1) {
                                    checkWlDep(position);
                                } else {
                                    CreateEnterpriseGroupActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_name(), "", "1");
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private void initRefresh() {
        // Only pull-to-refresh is used; the list request sends no paging parameters.
        refreshLayout.setEnableLoadMore(false);
        // A refresh reloads both categories and customers, but only loadCustomerData's callbacks
        // end the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadCustomerClassify();
            loadCustomerData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false leaves other actions
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a search of only spaces is sent as an empty string.
                searchKey = searchEdit.getText().toString().trim();
                //关闭键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Clearing focus and making the container focusable moves focus off the EditText
                // after the keyboard closes.
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadCustomerData();
                return true;
            }
            return false;
        });
    }

    private void loadCustomerClassify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                UserClassifyBean classifyBean = JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datasBeans = classifyBean.getDatas();
                // When the server returns no categories the strip is left as it was.
                if (datasBeans.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    // Server categories [A, B] become [all "0", A, B, uncategorized "-1"]:
                    // setNewData first, then one insert at index 0 and one append.
                    categoryAdapter.setNewData(datasBeans);
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));
                }
                // Recomputed on every load; until the first success it stays 0, so clickBind opens
                // group creation directly.
                hasTypeData = datasBeans.size() > 0 ? 1 : 0;
            }

            // Failures leave the strip and hasTypeData unchanged and show no message.
            @Override
            public void onError(int erroeCode, String result) {

            }

            @Override
            public void onFail(String errormsg) {

            }
        });
    }


    private void loadCustomerData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request combines the current category, the logged-in user id from SharedPreferences
        // and the current search text.
        map.put("type_id", categoryId);
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("restaurant_name", searchKey);
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getCustomerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                CustomerDataBean bean = JsonDataUtil.stringToObject(result, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> dataBeans = bean.getDatas();
                // Replaces the whole list, scrolls to the top and clears the selection with -1 so
                // a stale position does not stay highlighted.
                customerAdapter.setNewData(dataBeans);
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                // The index bar and the decoration are given the adapter's own list, so their
                // letters and headers line up with the rows shown.
                List<CustomerDataBean.DatasBean> mData = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(mData)
                        .invalidate();
                mDecoration.setmDatas(mData);
                // onError and onFail also hide the progress and finish the refresh.
                showProgress(false);
            }

            @Override
            public void onError(int erroeCode, String result) {
                refreshLayout.finishRefresh();
                showProgress(false);
                toast(result);
            }

            @Override
            public void onFail(String errormsg) {
                refreshLayout.finishRefresh();
                showProgress(false);
                toast(errormsg);
            }
        });
    }

    @Override
    protected void initData() {
        // Progress is shown once for both requests; only loadCustomerData's callbacks hide it.
        showProgress(true);
        loadCustomerClassify();
        loadCustomerData();
    }

    /**
     * 新建往来账户
     */
    @OnClick({R.id.new_wl_ll})
    public void onViewClick(View view) {
        // new_wl_ll is the only id wired to this method.
        switch (view.getId()) {
            case R.id.new_wl_ll:
                NewWlActivity.start(mContext, "1", friendName, friendTelphone, is_share_goods);
                break;
        }
    }

    /**
     * Looks up departments for the chosen account's u_id. None opens ChangeDepActivity, exactly
     * one goes to group creation as JSON, and two or more open a selection dialog.
     */
    private void checkWlDep(int position) {
        CustomerDataBean.DatasBean datasBean = customerAdapter.getItem(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("id", datasBean.getU_id());
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                UserDepartmentBean classifyBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datasBeans = classifyBean.getDatas();
                if (datasBeans.size() == 0) {
                    ChangeDepActivity.start(mContext, "1", datasBean.getU_id(), datasBean.getRestaurant_name(), datasBean.getRestaurant_id(), isNewFriend);
                } else {
                    if (datasBeans.size() == 1) {
                        Gson gson = new Gson();
                        // Gson turns the single-element list into a one-item JSON array for
                        // CreateEnterpriseGroupActivity.
                        String json = gson.toJson(datasBeans);
                        CreateEnterpriseGroupActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_name(), json, "1");
                    } else {
                        // Each department is reduced to its id and name for the selection dialog.
                        List<SelectDepartmentBean> dataList = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean depBean : datasBeans) {
                            dataList.add(new SelectDepartmentBean(depBean.getId(), depBean.getName()));
                        }
                        // For a new friend (isNewFriend 1) the dialog is created with canRemove
                        // false; any other value gives true.
                        boolean canRemove = isNewFriend == 1 ? false : true;
                        SelectGroupDepDialog selectDepDialog = new SelectGroupDepDialog(mContext, "", dataList, canRemove);
                        selectDepDialog.show();
                        selectDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> dataList) {
                                selectDepDialog.dismiss();
                                Gson gson = new Gson();
                                // The JSON is built from the list the dialog hands back, not from
                                // the server's datasBeans.
                                String json = gson.toJson(dataList);
                                CreateEnterpriseGroupActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_name(), json, "1");
                            }
                        });
                    }
                }
            }

            // Failures here are silent: no dialog opens and nothing is shown.
            @Override
            public void onError(int erroeCode, String result) {

            }

            @Override
            public void onFail(String errormsg) {

            }
        });
    }

    /**
     * Posts the chosen account's u_id as wl_id, together with to_owner_id and link_id from the
     * launch extras.
     */
    private void addFriendByShop(int position) {
        CustomerDataBean.DatasBean datasBean = customerAdapter.getItem(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("wl_id", datasBean.getU_id());
        map.put("to_owner_id", other_owner_id);
        map.put("link_id", linkId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/addFriendByShop", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                HintOneDialog hintDialog = new HintOneDialog(mContext, "该好友已成为您的认证客户", "", "", "知道了");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // After the user acknowledges, every activity held by ActivityTaskManager
                        // is asked to close.
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int erroeCode, String result) {
                // A failure only shows a toast; the screen stays open for another attempt.
                toast(result);
            }

            @Override
            public void onFail(String errormsg) {
                toast(errormsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 1 triggers a reload, which keeps the current category and search text.
        if (event.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the key added in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
