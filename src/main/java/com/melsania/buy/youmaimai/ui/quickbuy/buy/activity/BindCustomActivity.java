/*
 * Lists the signed-in user's customer accounts that are not yet bound to a friend, and lets the
 * user bind one of them to the friend whose id and name came in the launch extras. initData sends
 * three independent POSTs. The category request fills the horizontal filter row, the customer
 * request fills the main list, and the friend request fills the sideUser fields used by the dialog
 * and the new-account shortcuts. Picking a category, running a search, pulling to refresh or
 * receiving a type-1 RefreshBookData event reloads the list with the current categoryId and
 * searchKey. Tapping bind on a row goes through checkOrderBind, which either opens a department
 * screen or shows a confirmation dialog, and confirming binds directly or opens BindOrderActivity.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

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
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.BindOrderActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.SetCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.BindCustomAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindCustomActivity extends BaseActivity {

    /**
     * Key under which this instance is registered with ActivityTaskManager in initListener and
     * removed in onDestroy.
     */
    public static final String ACTIVITY_TAG = "BindCustomActivity";
    /**
     * Bundle keys written by start and read back in initListener.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_NAME = "friendName";
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    private BindCustomAdapter bindCustomAdapter;

    /**
     * Sent as restaurant_name; it is updated only when the keyboard's search action fires, so
     * typed text does not filter the list until then.
     */
    private String searchKey = "";
    /**
     * "0" and "-1" match the two entries that loadCustomerClassify adds around the server list,
     * and checkOrderBind branches on them; any other value is a server category id.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    private UserClassifyAdapter categoryAdapter;
    /**
     * Becomes 1 only when the category request returns at least one entry; it stays 0 on an empty
     * result or a failure, and checkOrderBind then skips all department handling.
     */
    private int isOpenClassify = 0; // 是否开启客户分组 1：开启  0：未开启

    private String friendId; // 好友ID
    private String friendName; //好友名称
    /**
     * These stay empty until loadFriendInfo succeeds; the dialog and the new-account shortcuts
     * read them when clicked, so an early tap gets empty strings.
     */
    private String sideUserName = "";
    private String sideUserShortName = "";
    private String sideUserPhone = "";


    /**
     * Launch helper that packs both values into the extras under FRIEND_ID and FRIEND_NAME.
     */
    public static void start(Context context, String friendId, String friendName) {
        Intent starter = new Intent(context, BindCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_NAME, friendName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the screen exists.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);

        friendId = getStringExtras(FRIEND_ID, "");
        friendName = getStringExtras(FRIEND_NAME, "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        // The adapter starts empty; every successful loadCustomerData replaces its whole list
        // through setNewData.
        bindCustomAdapter = new BindCustomAdapter(new ArrayList<>());
        bindCustomAdapter.bindToRecyclerView(recyclerView);
        // Shown when the list is empty; matcherSearchText colours the given phrase inside the
        // sentence blue, and tapping it opens NewWlActivity with the same arguments as the
        // new_wl_ll button.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        CharSequence text = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), "系统暂无未绑定往来的账户，你需要为该好友新建往来账户", "新建往来账户");
        TextView emptyTv = emptyView.findViewById(R.id.no_wl_tv);
        emptyTv.setText(text);
        bindCustomAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(bindCustomAdapter);
        // The lambda reads sideUserShortName and sideUserPhone at click time, so it picks up
        // values that loadFriendInfo sets later.
        emptyTv.setOnClickListener(v -> NewWlActivity.start(mContext, "1", sideUserShortName, sideUserPhone, ""));
        bindCustomAdapter.setItemListener(new BindCustomAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                checkOrderBind(bindCustomAdapter.getItem(position));
            }
        });

        // The customer list is fetched in one request with no paging, so only pull-to-refresh is
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCustomerData();
            }
        });

        // Only the search action is consumed. Other actions return false and keep their default
        // handling. Clearing focus and making the parent focusable moves focus off the edit box
        // after the keyboard hides.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();//获取输入框内容
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadCustomerData();
                return true;
            }
            return false;
        });

        initClassify();
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadCustomerClassify();
        loadCustomerData();
        loadFriendInfo();
    }

    /**
     * Each call builds its parameters from the current categoryId and searchKey and sends the same
     * nofriends flag as the category request. Success replaces the list, scrolls to the top and
     * ends both the refresh and the spinner. Errors end only the refresh and the spinner, leaving
     * the previous list on screen.
     */
    private void loadCustomerData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type_id", categoryId);
        // The user id stored in shared preferences under "userId".
        param.put("id", SpUtil.getString(this, "userId"));
        param.put("restaurant_name", searchKey);
        param.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                CustomerDataBean bean = JsonDataUtil.stringToObject(data, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> customers = bean.getDatas();
                bindCustomAdapter.setNewData(customers);
                recyclerView.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();
                showProgress(false);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reached through the click listener that BindCustomActivity_ViewBinding attaches to
     * new_wl_ll.
     */
    @OnClick({R.id.new_wl_ll})
    public void onViewClick(View view) {
        if (view.getId() == R.id.new_wl_ll) {
            NewWlActivity.start(mContext, "1", sideUserShortName, sideUserPhone, "");
        }
    }

    /**
     * Chip clicks mark the chip selected and store its id and name, which checkOrderBind and
     * showBindAlert read later, then reload the list with the spinner on.
     */
    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean item = categoryAdapter.getItem(position);
            categoryId = item.getId();
            categoryName = item.getName();
            showProgress(true);
            loadCustomerData();
        });
    }

    /**
     * 加载客户分组列表
     */
    private void loadCustomerClassify() {
        // When the server returns categories, the row is shown and filled as "0" (all), then the
        // server entries, then "-1" (uncategorised); for example, two server categories give four
        // chips. An empty result or a failure leaves the row as the layout set it and
        // isOpenClassify at 0.
        Map<String, Object> param = new HashMap<>();
        param.put("type", "0");
        param.put("nofriends", "1"); // 过滤好友绑定
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                UserClassifyBean classifyBean = JsonDataUtil.stringToObject(data, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = classifyBean.getDatas();
                if (datas.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    isOpenClassify = 1;
                    categoryAdapter.setNewData(datas);
                    // These inserts must follow setNewData, because setNewData replaces the
                    // adapter's whole list.
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 开始绑定
     */

    private void checkOrderBind(CustomerDataBean.DatasBean datasBean) {
        // With categories off, the dialog gets an empty department. With categories on, "0" looks
        // up the customer's departments, "-1" opens ChangeCustomerDepActivity, and any other id
        // uses the selected category as the department.
        if (isOpenClassify == 1) {
            String catId = categoryId;
            switch (catId) {
                case "0": // 点击全部
                    getUserDepartmentList(datasBean);
                    break;
                case "-1": // 点击未分类
                    ChangeCustomerDepActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_id(), datasBean.getRestaurant_name(), friendId, "1");
                    break;
                default:
                    showBindAlert(datasBean, categoryId, categoryName);
                    break;
            }
        } else {
            showBindAlert(datasBean, "", "");
        }
    }


    /**
     * 查询客户部门信息
     */
    private void getUserDepartmentList(CustomerDataBean.DatasBean datasBean) {
        // Asks for the departments of the customer's u_id. With zero departments it opens
        // ChangeCustomerDepActivity, with exactly one it shows the dialog with that department's
        // id and name, and with two or more it opens SetCustomerDepActivity.
        Map<String, Object> param = new HashMap<>();
        param.put("type", "1");
        param.put("id", datasBean.getU_id());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(data, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = bean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        SetCustomerDepActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_name(), friendId);
                    } else {
                        showBindAlert(datasBean, datas.get(0).getId(), datas.get(0).getName());
                    }
                } else {
                    ChangeCustomerDepActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_id(), datasBean.getRestaurant_name(), friendId, "1");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown as a toast; transport failures show nothing.
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 绑定弹窗
     */
    private void showBindAlert(CustomerDataBean.DatasBean datasBean, String depId, String depName) {
        // Uses the friend's full name and falls back to the short name only when the full name is
        // empty.
        String shortWllName = "";
        if (sideUserName.isEmpty()) {
            shortWllName = sideUserShortName;
        } else {
            shortWllName = sideUserName;
        }
        String content = "将好友\"" + shortWllName + "\"对应绑定通讯录为\"" + datasBean.getRestaurant_name() + "\"的客户往来账户";
        // Only the friend's name is coloured inside the sentence.
        CharSequence text = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), content, shortWllName);
        HintDialog hintDialog = new HintDialog(mContext, text, "", "取消", "确定");
        hintDialog.show();

        // Only the right-hand confirm button gets a handler here.
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // With no bind_group_id in preferences the account is bound directly; otherwise
                // BindOrderActivity receives the chosen department id and name.
                if (SpUtil.getString(mContext, "bind_group_id", "").isEmpty()) {
                    onlyBindWl(friendId, datasBean.getU_id(), "1");
                } else {
                    BindOrderActivity.start(mContext, datasBean.getU_id(), datasBean.getRestaurant_name(), depId, depName, friendId, "1");
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_custom;
    }

    /**
     * Delivered on the main thread; events whose type is not 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData data) {
        if (data.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes both registrations made in initListener.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * 加载好友信息
     */
    private void loadFriendInfo() {
        // Fetches the friend with type "2" and role "1". On success it only fills the three
        // sideUser fields and leaves the spinner to loadCustomerData. On failure it hides the
        // spinner.
        Map<String, Object> param = new HashMap<>();
        param.put("id", friendId);
        param.put("type", "2");
        param.put("role", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getFriendInfo", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                FriendDetailInfoBean detailInfoBean = JsonDataUtil.stringToObject(data, FriendDetailInfoBean.class);
                sideUserName = detailInfoBean.getName();
                sideUserShortName = detailInfoBean.getUser_shortname();
                sideUserPhone = detailInfoBean.getTelphone();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * 只绑定往来
     */
    private void onlyBindWl(String friendId, String wlId, String roleType) {
        // On success it posts RefreshFriendsData with "1" and then "2", then closes every activity
        // held by ActivityTaskManager, which includes this one because initListener registered it.
        // Errors and failures are both shown as a toast.
        Map<String, Object> param = new HashMap<>();
        param.put("wl_id", wlId);
        param.put("type", roleType);
        param.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/onlyBindSupplier", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
            }
        });

    }

}
