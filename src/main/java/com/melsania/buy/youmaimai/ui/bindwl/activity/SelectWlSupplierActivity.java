/*
 * Android screen for choosing one of the user's supplier counterparty accounts and binding it to a
 * friend, whose id, name and bind type arrive as intent extras. On start it fires three
 * independent POSTs: supplier categories for the horizontal filter bar, the supplier list for the
 * indexed RecyclerView, and the friend's details. Tapping a category, searching or pulling to
 * refresh reloads the list. A row's bind action then takes one of two paths chosen by bindType,
 * order binding or friend binding, which end in a direct bind request or in a follow-up activity
 * chosen from the server's reply. A full success closes every activity tracked by
 * ActivityTaskManager.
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.SetSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.SelectWlSupplierAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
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

public class SelectWlSupplierActivity extends BaseActivity{
    /**
     * Key under which this activity registers itself with ActivityTaskManager in initListener;
     * onDestroy removes the same key.
     */
    public static final String ACTIVITY_TAG = "SelectWlSupplierActivity";
    /**
     * Extra keys written by start() and read back in initListener; both sides must use these same
     * constants.
     */
    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_ID = "friendId";
    public static final String BIND_TYPE = "bindType";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView supplierRecycler;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;


    /**
     * Sent as the "key" search parameter; it changes only when the IME search action fires, so
     * typing alone does not filter the list.
     */
    private String searchKey = "";
    /**
     * "0" matches the synthetic "all" chip that loadSupplierClassify prepends, and "-1" the
     * appended uncategorised chip; any other value is a server category id. checkOrderBind
     * switches on these values.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    private UserClassifyAdapter categoryAdapter;

    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mLayoutManager;
    private SelectWlSupplierAdapter supplierAdapter;
    /**
     * Becomes 1 once the category request returns a non-empty list and is never reset;
     * checkOrderBind only looks at categoryId while this is 1.
     */
    private int isOpenClassify = 0;
    private String friendName = "";
    private String friendId = "";
    /**
     * "1" selects the order-binding path in clickBind; any other value, including the empty
     * default, takes the friend-binding path.
     */
    private String bindType;
    /**
     * These three fields are filled only by a successful loadFriendInfo and stay empty until then;
     * they feed the dialog text and the new-account shortcut.
     */
    private String sideUserName = "";
    private String sideUserShortName = "";
    private String sideUserPhone  = "";

    /**
     * Packs the three values into a Bundle under the key constants; callers must pass bindType as
     * "1" to get the order flow.
     */
    public static void start(Context context, String friendName, String friendId, String bindType) {
        Intent starter = new Intent(context, SelectWlSupplierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(BIND_TYPE, bindType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_wl_supplier;
    }

    /**
     * Extras must be read before the init helpers run, because later click handlers read friendId
     * and bindType from the fields. The EventBus registration here pairs with the unregister in
     * onDestroy.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        friendName = getStringExtras(FRIEND_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        bindType = getStringExtras(BIND_TYPE, "");
        initClassify();
        initSupplier();
        initRefresh();
        initEdit();
    }

    /**
     * Tapping a chip stores its id and name, marks it selected and reloads the list; the current
     * searchKey is kept, so search and category filters combine.
     */
    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);

            UserClassifyBean.DatasBean datasBean = categoryAdapter.getItem(position);
            categoryId = datasBean.getId();
            categoryName = datasBean.getName();
            showProgress(true);
            loadSupplierData();
        });
    }

    /**
     * Sets up the supplier list with a suspension decoration for sticky index headers, plus an
     * empty view whose highlighted phrase opens the new-account screen.
     */
    private void initSupplier() {
        mLayoutManager = new LinearLayoutManager(this);
        supplierRecycler.setLayoutManager(mLayoutManager);
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        supplierRecycler.addItemDecoration(mDecoration);
        supplierAdapter = new SelectWlSupplierAdapter(new ArrayList<>());
        supplierAdapter.bindToRecyclerView(supplierRecycler);
        View no_supplier = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        String text = "系统暂无未绑定往来的账户，你需要为该好友新建往来账户";
        String highTextStr = "新建往来账户";
        // matcherSearchText colours the occurrence of highTextStr inside text with the blue
        // resource, so only that phrase looks like a link.
        CharSequence style_text = StringUtils.matcherSearchText(ContextCompat.getColor(mContext,
                R.color.blue_348EF2), text, highTextStr);
        TextView no_wl_tv = no_supplier.findViewById(R.id.no_wl_tv);
        no_wl_tv.setText(style_text);
        supplierRecycler.setAdapter(supplierAdapter);
        supplierAdapter.setEmptyView(no_supplier);
        no_wl_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-fills the new account with the friend's short name and phone; both are empty
                // if loadFriendInfo has not succeeded yet.
                NewWlActivity.start(mContext, "2", sideUserShortName, sideUserPhone, "");
            }
        });

        // A plain row tap only moves the selection highlight; binding starts from the adapter's
        // clickBind callback.
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            supplierAdapter.setSelectPosition(position);
        });
        supplierAdapter.setItemListener(new SelectWlSupplierAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                SupplierDataBean.DatasBean.ListBean datasBean = supplierAdapter.getItem(position);
                if ("1".equals(bindType)) {
                    checkOrderBind(datasBean);
                } else {
                    //弹框提示
                    String friendName= "";
                    // Uses the friend's full name and falls back to the short name when the name
                    // is empty; for example, name "" and short name "Li" shows "Li".
                    if (sideUserName.isEmpty()) {
                        friendName = sideUserShortName;
                    } else {
                        friendName = sideUserName;
                    }
                    String text = "将好友\"" + friendName + "\"对应绑定通讯录为\"" + datasBean.getUser_name() + "\"的客户往来账户";
                    CharSequence textStyle = StringUtils.matcherSearchText(ContextCompat.getColor(mContext,
                            R.color.blue_348EF2), text, friendName);
                    HintDialog hintDialog = new HintDialog(mContext, textStyle, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // The bind request is sent only when the dialog's right button is
                            // pressed; the left button just leaves the list as it was.
                            checkFriendBind(datasBean);
                        }
                    });

                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadSupplierClassify());
        // Pull-to-refresh reloads categories and the supplier list; loadSupplierData's callbacks
        // call finishRefresh, which stops the spinner.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSupplierClassify();
            loadSupplierData();
        });
    }

    /**
     * The search runs only on the keyboard's search action. Other actions return false, so the
     * system still handles them.
     */
    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Letting the surrounding layout take focus keeps the cleared edit text from
                // getting focus back straight away.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadSupplierData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The three requests run independently. The progress indicator is hidden when the
        // supplier load finishes, or by a failed friend-info load.
        showProgress(true);
        loadSupplierClassify();
        loadSupplierData();
        // Fills sideUserName and its siblings; bind dialogs opened before this returns show an
        // empty friend name.
        loadFriendInfo();
    }

    //资料岛供应商分类
    private void loadSupplierClassify() {
        // Requests the category list with type "1". Errors and failures are ignored, and the bar
        // stays in its layout-defined visibility.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datasBeans = userClassifyBean.getDatas();
                if (datasBeans.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    isOpenClassify = 1;
                    // setNewData replaces the list before the two synthetic chips are added, so
                    // they survive; reversing the order would drop them. For example, server
                    // categories [A, B] become [all, A, B, uncategorised].
                    categoryAdapter.setNewData(datasBeans);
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

    //加载往来供应商列表
    private void loadSupplierData() {
        // Lists suppliers for the stored "bid" user, filtered by the current searchKey and
        // categoryId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", SpUtil.getString(this, "bid"));
        map.put("key", searchKey);
        map.put("type_id", categoryId);
        map.put("fidType", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/client/SupController/getSupList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierDataBean customerDataBean = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                List<SupplierDataBean.DatasBean> datasBeans = customerDataBean.getDatas();
                List<SupplierDataBean.DatasBean.ListBean> customerList = new ArrayList<>();
                // The reply is grouped, and each group carries its own list; these are flattened
                // in order. For example, groups of 3 and 2 rows give 5 rows.
                for (int i = 0; i <datasBeans.size() ; i++) {
                    customerList.addAll(datasBeans.get(i).getList());
                }
                // Clears the selection before swapping data so an old index does not highlight an
                // unrelated row in the new list.
                supplierAdapter.setSelectPosition(-1);
                supplierAdapter.setNewData(customerList);
                //顶部悬浮区
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(customerList)//设置数据
                        .invalidate();
                mDecoration.setmDatas(customerList);
                // Progress and the refresh spinner are ended on success, error and fail alike.
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Order-bind routing. With categories shown, "all" asks the server for departments,
     * "uncategorised" opens the department-change screen, and any real category binds straight
     * away with that category as the department. Without categories, it binds with an empty
     * department id and name.
     */
    private void checkOrderBind(SupplierDataBean.DatasBean.ListBean datasBean) {
        if (isOpenClassify == 1) {
            switch (categoryId) {
                case "0":
                    //全部
                    getUserDepartmentList(datasBean);
                    break;
                case "-1":
                    //未分类
                    ChangeSupplierDepActivity.start(mContext, datasBean.getU_id(), datasBean.getId(), datasBean.getUser_name(), friendId, bindType);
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
     * Asks for the supplier's departments with type "2". More than one opens
     * SetSupplierDepActivity to choose, exactly one binds with it, and none opens
     * ChangeSupplierDepActivity. For example, [D1] gives showBindAlert(datasBean, D1.id, D1.name).
     * Failures are silent.
     */
    private void getUserDepartmentList(SupplierDataBean.DatasBean.ListBean datasBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("id", datasBean.getU_id());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datasBeans = userDepartmentBean.getDatas();
                if (datasBeans.size() > 0) {
                    if (datasBeans.size() > 1) {
                        SetSupplierDepActivity.start(mContext, datasBean.getU_id(), datasBean.getUser_name(), friendId);
                    } else {
                        showBindAlert(datasBean, datasBeans.get(0).getId(), datasBeans.get(0).getName());
                    }
                } else {
                    ChangeSupplierDepActivity.start(mContext, datasBean.getU_id(), datasBean.getId(), datasBean.getUser_name(), friendId, bindType);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Confirms the bind with the same highlighted sentence used by the friend flow.
     */
    private void showBindAlert(SupplierDataBean.DatasBean.ListBean datasBean, String depId, String depName) {
        String friendName= "";
        if (sideUserName.isEmpty()) {
            friendName = sideUserShortName;
        } else {
            friendName = sideUserName;
        }
        String text = "将好友\"" + friendName + "\"对应绑定通讯录为\"" + datasBean.getUser_name() + "\"的客户往来账户";
        CharSequence textStyle = StringUtils.matcherSearchText(ContextCompat.getColor(mContext,
                R.color.blue_348EF2), text, friendName);
        HintDialog hintDialog = new HintDialog(mContext, textStyle, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // With no stored "bind_group_id" the account is bound directly and depId and
                // depName go unused; otherwise BindOrderActivity receives them along with the
                // supplier.
                String group_id = SpUtil.getString(mContext, "bind_group_id", "");
                if (group_id.isEmpty()) {
                    onlyBindWl(friendId, datasBean.getU_id(), "2");
                } else {
                    BindOrderActivity.start(mContext, datasBean.getU_id(), datasBean.getUser_name(), depId, depName, friendId, "2");
                }
            }
        });
    }

    /**
     * Back closes only this screen; the new-account entry uses the same friend prefill as the
     * empty view.
     */
    @OnClick({R.id.title_left_back, R.id.new_wl_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.new_wl_ll:
                NewWlActivity.start(mContext, "2", sideUserShortName, sideUserPhone, "");
                break;
        }
    }

    /**
     * Friend-bind request. On any success it hides progress and posts friends refresh events of
     * types "1" and "2" and a chat refresh before choosing the next step.
     */
    private void checkFriendBind(SupplierDataBean.DatasBean.ListBean datasBean) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(SelectWlSupplierActivity.this, "owner_id"));
        map.put("wl_id", datasBean.getU_id());
        map.put("type", "2");
        map.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/bindSupplier", map, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int code, String msg, String result) {
                showProgress(false);
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                EventBus.getDefault().post(new RefreshChatData("1"));
                // Only this exact server message counts as fully bound; any other success message
                // is taken to mean more setup is needed, and result is parsed instead.
                if (msg.equals("im绑定往来成功，本地绑定往来成功")) {
                    //全局清扫战场
                    toast("绑定成功");
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else {
                    BindSupplierInfoBean bindSupplierInfoBean = JsonDataUtil.stringToObject(result, BindSupplierInfoBean.class);
                    List<BindSupplierInfoBean.GroupListBean> groupListBeans = bindSupplierInfoBean.getGroup_list();
                    List<BindSupplierInfoBean.TypeListBean> typeListBeans = bindSupplierInfoBean.getType_list();
                    int type_count = bindSupplierInfoBean.getType_count();
                    // Routing table. With groups: type_count 0 opens the department-change screen,
                    // 1 binds to the single returned type, and any other value opens
                    // NoDepGroupActivity. Without groups: 0 opens the department-change screen,
                    // and anything else queries ungrouped types.
                    if (groupListBeans.size() != 0) {
                        if (type_count == 0) {
                            //挑组
                            ChangeSupplierDepActivity.start(mContext, datasBean.getU_id(), datasBean.getId(), datasBean.getUser_name(), friendId, bindType);
                        } else if (type_count == 1) {
                            //确定组，直接
                            BindOneDepActivity.start(mContext, datasBean.getU_id(), datasBean.getUser_name(), typeListBeans.get(0).getType_id(), typeListBeans.get(0).getName(), friendId, "2");
                        } else {
                            NoDepGroupActivity.start(mContext, datasBean.getU_id(), datasBean.getUser_name(), friendId, "2");
                        }
                    } else {
                        if (type_count == 0) {
                            //挑人
                            ChangeSupplierDepActivity.start(mContext, datasBean.getU_id(), datasBean.getId(), datasBean.getUser_name(), friendId, bindType);
                        } else {
                            getNoGroupType(datasBean.getU_id(), datasBean.getUser_name());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                showProgress(false);
            }
        });
    }

    /**
     * Asks which ungrouped types remain. An empty list means the bind is done: refresh events are
     * posted and only this activity finishes. One type opens InviteGroupInfoActivity with it, and
     * more than one opens InviteSelectDepActivity. Errors are ignored; progress was already hidden
     * by the caller.
     */
    private void getNoGroupType(String u_id, String restaurant_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("friend_id", friendId);
        map.put("wl_id", u_id);
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getNoGroupType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<InviteDepBean> inviteDepBeans = JsonDataUtil.stringToList(result, InviteDepBean.class);
                if (inviteDepBeans.size() == 0) {
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    EventBus.getDefault().post(new RefreshChatData("1"));
                    finish();
                } else if (inviteDepBeans.size() == 1) {
                    String type_id = inviteDepBeans.get(0).getType_id();
                    String type_name = inviteDepBeans.get(0).getType_name();
                    InviteGroupInfoActivity.start(mContext, u_id, restaurant_name, type_id, type_name, "2");
                } else {
                    InviteSelectDepActivity.start(mContext, u_id, restaurant_name, friendId, "2");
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
     * Fetches the friend's profile with type "2" and role "2". Success leaves the progress
     * indicator to loadSupplierData.
     */
    private void loadFriendInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", friendId);
        params.put("type", "2");
        params.put("role", "2");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getFriendInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                FriendDetailInfoBean friendDetailInfoBean = JsonDataUtil.stringToObject(result, FriendDetailInfoBean.class);
                sideUserName = friendDetailInfoBean.getName();
                sideUserShortName = friendDetailInfoBean.getUser_shortname();
                sideUserPhone = friendDetailInfoBean.getTelphone();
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
     * Delivered on the main thread; only type 2 reloads the supplier list, and the search key and
     * category filter stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData refreshBookData) {
        if (refreshBookData.getType() == 2) {
            loadSupplierData();
        }
    }

    /**
     * Undoes both registrations from initListener, so EventBus no longer delivers to this instance
     * and the task manager no longer holds it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Binds without an owner_id or department, then closes every tracked activity. Errors only
     * show a toast, and the screen stays open so the user can retry.
     */
    private void onlyBindWl(String friendId, String wl_id, String inviteType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);
        map.put("type", inviteType);
        map.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/onlyBindSupplier", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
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
