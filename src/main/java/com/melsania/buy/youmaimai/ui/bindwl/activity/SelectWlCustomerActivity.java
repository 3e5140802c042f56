/*
 * Shows a friend's unbound customer accounts so the user can pick one to bind to that friend.
 * initData starts three independent requests: the category chips, the customer list and the
 * friend's profile. Tapping a chip, searching, pulling to refresh or a RefreshBookData event
 * reloads the list using the shared categoryId, categoryName and searchKey fields. The bind button
 * sends bindType "1" to checkOrderBind and every other value to a confirm dialog and
 * checkFriendBind. Each bind request then opens a follow-up screen based on the server reply, or
 * finishes the flow. The activity registers with EventBus and ActivityTaskManager in initListener
 * and leaves both in onDestroy.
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
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.event.RefreshChatData;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.NoDepGroupActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.BindOrderActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.SetCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.SelectWlCustomerAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectWlCustomerActivity extends BaseActivity {
    /**
     * Extras keys that start writes and initListener reads back.
     */
    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_ID = "friendId";
    public static final String BIND_TYPE = "bindType";
    /**
     * Key for the activity task manager, so closeAllActivity after a finished bind also closes
     * this screen.
     */
    public static final String ACTIVITY_TAG = "SelectWlCustomerActivity";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    /**
     * Copied from the launch extras, with "" when an extra is absent. bindType "1" selects the
     * order binding path in clickBind.
     */
    private String friendName, friendId, bindType;
    private SelectWlCustomerAdapter customerAdapter;
    private UserClassifyAdapter categoryAdapter;
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mLayoutManager;
    /**
     * Empty until loadFriendInfo succeeds. The confirm dialogs and the new-account screen read
     * them, so early use gets empty text.
     */
    private String sideUserName = "", sideUserShortName = "", sideUserPhone = "";
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Sent as the restaurant_name filter. An empty key sends "", which asks for the list without a
     * name filter.
     */
    private String searchKey = "";
    /**
     * "0" matches the id of the chip that loadCustomerClassify inserts at index 0, so the first
     * load and that chip ask for the same list.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    /**
     * Becomes 1 only when the server returns at least one category. checkOrderBind uses it to
     * decide whether categoryId means anything.
     */
    private int isOpenClassify = 0;

    /**
     * Packs the three strings into one Bundle and starts the activity from the caller's context.
     */
    public static void start(Context context, String friendName, String friendId, String bindType) {
        Intent intent = new Intent(context, SelectWlCustomerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(BIND_TYPE, bindType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_wl_customer;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy. While registered, onMessageEvent receives
        // RefreshBookData.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        friendName = getStringExtras(FRIEND_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        bindType = getStringExtras(BIND_TYPE, "");
        // Builds the adapters that the network callbacks in initData later fill.
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();
    }

    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        // A chip tap saves the chip's id and name. loadCustomerData sends the id as type_id, and
        // checkOrderBind reads both values.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean itemBean = categoryAdapter.getItem(position);
            categoryId = itemBean.getId();
            categoryName = itemBean.getName();
            showProgress(true);
            loadCustomerData();
        });
    }

    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts with an empty list. loadCustomerData gives it the same list the adapter shows, so
        // the sticky headers match the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new SelectWlCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        View noteView = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        // Colours the "新建往来账户" phrase of the empty-state sentence blue so it reads as a link. The
        // whole TextView handles the tap.
        CharSequence noteText = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), "系统暂无未绑定往来的账户，你需要为该好友新建往来账户", "新建往来账户");
        TextView noteTextView = noteView.findViewById(R.id.no_wl_tv);
        noteTextView.setText(noteText);
        customerRecycler.setAdapter(customerAdapter);
        // The empty view appears whenever the adapter's list is empty, for example after a search
        // with no matches.
        customerAdapter.setEmptyView(noteView);
        noteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same new-account screen as the new_wl_ll row, filled with the friend's
                // short name and phone if they have loaded.
                NewWlActivity.start(mContext, "1", sideUserShortName, sideUserPhone, "");
            }
        });
        // A row tap only moves the highlight. Binding starts from the item's own bind control
        // through clickBind.
        customerAdapter.setOnItemClickListener((adapter, view, position) -> customerAdapter.setSelectPosition(position));
        customerAdapter.setItemListener(new SelectWlCustomerAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                CustomerDataBean.DatasBean itemBean = customerAdapter.getItem(position);
                // With bindType "1", category and department checks run first (checkOrderBind).
                // Any other value, including "", asks for confirmation and then calls
                // bindSupplier.
                if ("1".equals(bindType)) {
                    checkOrderBind(itemBean);
                } else {
                    // Falls back to the short name when the full name is empty, for example when
                    // the user taps before loadFriendInfo has replied.
                    String sideUserText = sideUserName.isEmpty() ? sideUserShortName : sideUserName;
                    String bindTitle = "将好友\"" + sideUserText + "\"对应绑定通讯录为\"" + itemBean.getRestaurant_name() + "\"的客户往来账户";
                    CharSequence bindContent = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), bindTitle, sideUserText);
                    HintDialog dialog = new HintDialog(mContext, bindContent, "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            checkFriendBind(itemBean);
                        }
                    });
                }
            }
        });
    }

    private void initRefresh() {
        // The server returns the whole list at once, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only loadCustomerData ends the refresh animation. The category request does not
            // affect it.
            loadCustomerClassify();
            loadCustomerData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so typing only spaces searches with "" and returns the full list.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Clearing focus alone could hand it back to the EditText. Making the parent
                // layout focusable gives focus a place to go.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadCustomerData();
                // Returning true consumes the search action. Other IME actions fall through to the
                // default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // One progress indicator covers three concurrent requests whose replies may arrive in any
        // order. It is hidden when loadCustomerData finishes or on a loadFriendInfo failure.
        showProgress(true);
        loadCustomerClassify();
        loadCustomerData();
        loadFriendInfo();
    }


    @OnClick({R.id.title_left_back, R.id.new_wl_ll})
    public void onViewClick(View view) {
        // Back closes only this screen. new_wl_ll opens the same new-account screen as the
        // empty-state link.
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.new_wl_ll:
                NewWlActivity.start(mContext, "1", sideUserShortName, sideUserPhone, "");
                break;
        }
    }

    /**
     * Posts bindSupplier with the owner id from preferences, the chosen account's u_id, type "1"
     * and the friend id. Errors show the server message and failures are silent, and both hide the
     * progress indicator.
     */
    private void checkFriendBind(CustomerDataBean.DatasBean itemBean) {
        showProgress(true);
        Map<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("wl_id", itemBean.getU_id());
        param.put("type", "1");
        param.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/bindSupplier", param, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int messageCode, String message, String responseInfo) {
                showProgress(false);
                BindSupplierInfoBean bean = JsonDataUtil.stringToObject(responseInfo, BindSupplierInfoBean.class);
                // Sends a follow-up request using ids from the bind reply. Its result is ignored
                // and the routing below goes on regardless.
                automaticGoods(bean.getFriend_owner_id(), bean.getFriend_bid());
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                EventBus.getDefault().post(new RefreshChatData("1"));
                // The success path depends on this exact server message. In that case every
                // activity registered with the task manager is closed. Any other message goes to
                // department and group routing.
                if (message.equals("im绑定往来成功，本地绑定往来成功")) {
                    toast("绑定成功");
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else {
                    List<BindSupplierInfoBean.GroupListBean> groupList = bean.getGroup_list();
                    List<BindSupplierInfoBean.TypeListBean> typeList = bean.getType_list();
                    int typeCount = bean.getType_count();
                    // Routing by group count and type count: no groups and no types, or groups but
                    // no types, goes to ChangeCustomerDepActivity. No groups with types goes to
                    // getNoGroupType. Groups with exactly one type goes to BindOneDepActivity with
                    // that type. Groups with two or more types go to NoDepGroupActivity. Example:
                    // 2 groups and type_count 3 gives NoDepGroupActivity.
                    if (groupList.size() == 0) {
                        if (typeCount == 0) {
                            ChangeCustomerDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_id(), itemBean.getRestaurant_name(), friendId, bindType);
                        } else {
                            getNoGroupType(itemBean.getU_id(), itemBean.getRestaurant_name());
                        }
                    } else {
                        if (typeCount == 0) {
                            //只进组
                            ChangeCustomerDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_id(), itemBean.getRestaurant_name(), friendId, bindType);
                        } else if (typeCount == 1) {
                            //一个部门与群
                            BindOneDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_name(), typeList.get(0).getType_id(), typeList.get(0).getName(), friendId, "1");
                        } else {
                            //多部门与群
                            NoDepGroupActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_name(), friendId, "1");
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Asks which departments still lack a group for this account. None means the bind is complete:
     * this screen posts refresh events and finishes. One department opens its group invite
     * directly, and several open a department picker. Errors and failures are ignored, and this
     * call shows no progress indicator.
     */
    private void getNoGroupType(String customerId, String wlName) {
        Map<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("friend_id", friendId);
        param.put("wl_id", customerId);
        param.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getNoGroupType", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                List<InviteDepBean> list = JsonDataUtil.stringToList(responseInfo, InviteDepBean.class);
                if (list.size() == 0) {
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    EventBus.getDefault().post(new RefreshChatData("1"));
                    // Only this activity is finished here. The bindSupplier success path closes
                    // all activities instead.
                    finish();
                } else if (list.size() == 1) {
                    String depId = list.get(0).getType_id();
                    String depName = list.get(0).getType_name();
                    InviteGroupInfoActivity.start(mContext, customerId, wlName, depId, depName, "1");
                } else {
                    InviteSelectDepActivity.start(mContext, customerId, wlName, friendId, "1");
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Used only for bindType "1". With categories shown, "0" (all) fetches the account's
     * departments, "-1" (uncategorized) goes straight to department setup, and any other id
     * confirms with that category as the department. Without categories, it confirms with empty
     * department values.
     */
    private void checkOrderBind(CustomerDataBean.DatasBean itemBean) {
        if (isOpenClassify == 1) {
            switch (categoryId) {
                case "0"://全部
                    getUserDepartmentList(itemBean);
                    break;
                case "-1"://未分类
                    ChangeCustomerDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_id(), itemBean.getRestaurant_name(), friendId, "1");
                    break;
                default://其他分类
                    showBindAlert(itemBean, categoryId, categoryName);
                    break;
            }
        } else {
            showBindAlert(itemBean, "", "");
        }
    }

    /**
     * After the user confirms, a non-empty bind_group_id preference sends depId and depName on to
     * BindOrderActivity. An empty one binds the account directly through onlyBindWl.
     */
    private void showBindAlert(CustomerDataBean.DatasBean itemBean, String depId, String depName) {
        String sideUserText = sideUserName.isEmpty() ? sideUserShortName : sideUserName;
        String bindTitle = "将好友\"" + sideUserText + "\"对应绑定通讯录为\"" + itemBean.getRestaurant_name() + "\"的客户往来账户";
        CharSequence bindContent = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), bindTitle, sideUserText);
        HintDialog dialog = new HintDialog(mContext, bindContent, "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                dialog.dismiss();
                String depGroupId = SpUtil.getString(mContext, "bind_group_id", "");
                if (depGroupId.isEmpty()) {
                    onlyBindWl(friendId, itemBean.getU_id(), "1");
                } else {
                    BindOrderActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_name(), depId, depName, friendId, "1");
                }
            }
        });
    }

    /**
     * Sends the current category, the user id, the search key and nofriends "1". Every reply,
     * including errors and failures, ends the refresh and hides the progress indicator, which is
     * what clears the indicator from initData.
     */
    private void loadCustomerData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type_id", categoryId);
        param.put("id", SpUtil.getString(this, "userId"));
        param.put("restaurant_name", searchKey);
        param.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getCustomerList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                CustomerDataBean bean = JsonDataUtil.stringToObject(responseInfo, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> dataList = bean.getDatas();
                // Replaces the whole list. Scrolling back to the top keeps the view from sitting
                // on a position beyond the new list's length.
                customerAdapter.setNewData(dataList);
                customerRecycler.smoothScrollToPosition(0);
                // -1 clears the highlight, because the old position could now point at a different
                // customer.
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                // Reading back the adapter's own list makes the index bar, the decoration and the
                // rows share one list.
                List<CustomerDataBean.DatasBean> data = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引   也就是上方左侧的需要
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(data)//设置数据
                        .invalidate();
                mDecoration.setmDatas(data);
                showProgress(false);
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(message);
            }
        });
    }

    /**
     * Fills the category chips. An empty reply leaves the chip bar and isOpenClassify unchanged.
     */
    private void loadCustomerClassify() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "0");
        param.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getshowDimension", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                UserClassifyBean bean = JsonDataUtil.stringToObject(responseInfo, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> categoryBeans = bean.getDatas();
                if (categoryBeans.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    isOpenClassify = 1;
                    categoryAdapter.setNewData(categoryBeans);
                    // setNewData replaces the list before the two fixed chips are added, so a
                    // refresh does not duplicate them. Example: 3 server categories give 5 chips,
                    // with "0" first and "-1" last.
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Looks up the chosen account's departments. More than one opens the department picker,
     * exactly one confirms with that department, and none opens department setup. Errors show a
     * toast, failures are ignored, and no progress indicator is shown.
     */
    private void getUserDepartmentList(CustomerDataBean.DatasBean itemBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "1");
        param.put("id", itemBean.getU_id());
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDepartmentList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(responseInfo, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datasBeanList = bean.getDatas();
                if (datasBeanList.size() > 0) {
                    if (datasBeanList.size() > 1) {
                        SetCustomerDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_name(), friendId);
                    } else {
                        showBindAlert(itemBean, datasBeanList.get(0).getId(), datasBeanList.get(0).getName());
                    }
                } else {
                    ChangeCustomerDepActivity.start(mContext, itemBean.getU_id(), itemBean.getRestaurant_id(), itemBean.getRestaurant_name(), friendId, "1");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData data) {
        if (data.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        // Reverses the two registrations made in initListener, so this screen no longer gets
        // events or closeAllActivity calls.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Sends the bind reply's owner and buyer ids together with this user's sid and owner_id from
     * preferences. The reply is not read and errors are ignored.
     */
    private void automaticGoods(String ownerId, String buyerId) {
        Map<String, Object> param = new HashMap<>();
        param.put("owner_id", ownerId);
        param.put("buyer_id", buyerId);
        param.put("sup_id", SpUtil.getString(mContext, "sid"));
        param.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/automaticGoodsList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Fills the sideUser fields used in dialogs and the new-account screen. Success does not hide
     * the progress indicator and leaves that to loadCustomerData. Errors and failures hide it.
     */
    private void loadFriendInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", friendId);
        param.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getFriendInfo", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                FriendDetailInfoBean detailInfoBean = JsonDataUtil.stringToObject(responseInfo, FriendDetailInfoBean.class);
                sideUserName = detailInfoBean.getName();
                sideUserShortName = detailInfoBean.getUser_shortname();
                sideUserPhone = detailInfoBean.getTelphone();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * The friendId parameter shadows the field, and callers pass the field. Success posts the two
     * friend-list refresh events but no chat refresh, then closes every registered activity.
     * Errors and failures show only a toast.
     */
    private void onlyBindWl(String friendId, String wlId, String func) {
        Map<String, Object> param = new HashMap<>();
        param.put("wl_id", wlId);
        param.put("type", func);
        param.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/onlyBindSupplier", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseInfo) {
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int errorCode, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {
                toast(message);
            }
        });
    }
}
