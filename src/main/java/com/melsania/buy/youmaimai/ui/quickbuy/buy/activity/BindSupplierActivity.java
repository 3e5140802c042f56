/*
 * Lets the user pick one of their own supplier accounts and bind it to the friend whose name and
 * id arrive through the start intent. initData fires three independent requests: the category
 * strip, the supplier list (filtered by the current search key and category id) and the friend's
 * profile, whose names and phone later feed the confirm dialog and the new-account screen. Tapping
 * bind on a row goes through checkOrderBind, which asks for a department, opens the
 * department-change screen or shows the confirm dialog, depending on the categories. Confirming
 * either binds directly or opens the order-binding screen, chosen by a stored bind group id.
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.BindOrderActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.BindSupplierAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickerDepDialog;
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

public class BindSupplierActivity extends BaseActivity {

    /**
     * Key under which this instance is put into ActivityTaskManager in initListener and removed
     * again in onDestroy.
     */
    public static final String ACTIVITY_TAG = "SelectWlSupplierActivity";

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView supplierRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    private BindSupplierAdapter bindSupplierAdapter;
    private UserClassifyAdapter categoryAdapter;

    /**
     * Filter state read by every loadSupplierData call; categoryId "0" matches the all entry that
     * loadSupplierClassify prepends, and "-1" the uncategorised entry it appends.
     */
    private String searchKey = "";
    private String categoryId = "0";
    private String categoryName = "全部";

    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_ID = "friendId";

    /**
     * Becomes 1 only when the category request returns at least one category; while it is 0,
     * checkOrderBind skips all department handling.
     */
    private int isOpenClassify = 0;
    private String friendName = "";
    private String friendId = "";

    /**
     * Filled only by a successful loadFriendInfo, so they stay empty strings if that request fails
     * or has not returned yet.
     */
    private String sideUserName = "";
    private String sideUserShortName = "";
    private String sideUserPhone = "";

    /**
     * Kept as fields because loadSupplierData hands the same layout manager to the index bar and
     * pushes each new list into the decoration.
     */
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_supplier;
    }

    /**
     * Extras are read back in initListener with empty-string defaults, so a missing friend id is
     * sent to the server as "".
     */
    public static void start(Context context, String friendName, String friendId) {
        Intent intent = new Intent(context, BindSupplierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_ID, friendId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy; without it onMessageEvent never receives reload
        // requests.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);

        friendName = getStringExtras(FRIEND_NAME, "");//好友名
        friendId = getStringExtras(FRIEND_ID, "");//好友id

        initClassify();
        initSupplier();
        initRefresh();
        initEdit();
    }

    /**
     * A tapped chip becomes the current category filter and the list reloads with a spinner; the
     * search key is kept, so both filters apply together.
     */
    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((adapter1, view, position) -> {
            categoryAdapter.setSelectPosition(position);

            UserClassifyBean.DatasBean datasBean = categoryAdapter.getItem(position);
            categoryId = datasBean.getId();
            categoryName = datasBean.getName();

            showProgress(true);
            loadSupplierData();
        });
    }

    /**
     * The list starts empty and shows letter section headers through SuspensionDecoration, whose
     * data is set with each load.
     */
    private void initSupplier() {
        mLayoutManager = new LinearLayoutManager(this);
        supplierRecycler.setLayoutManager(mLayoutManager);
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        supplierRecycler.addItemDecoration(mDecoration);

        bindSupplierAdapter = new BindSupplierAdapter(new ArrayList<>());
        bindSupplierAdapter.bindToRecyclerView(supplierRecycler);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        // The empty view highlights the create-account phrase, and tapping it opens the same
        // new-account screen as the header button.
        CharSequence charSequence = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), "系统暂无未绑定往来的账户，你需要为该好友新建往来账户", "新建往来账户");
        TextView noWlTv = emptyView.findViewById(R.id.no_wl_tv);
        noWlTv.setText(charSequence);
        bindSupplierAdapter.setEmptyView(emptyView);
        supplierRecycler.setAdapter(bindSupplierAdapter);

        noWlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the short name and phone at click time, so they are empty unless
                // loadFriendInfo has already succeeded.
                NewWlActivity.start(mContext, "2", sideUserShortName, sideUserPhone, "");
            }
        });

        bindSupplierAdapter.setItemListener(new BindSupplierAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                SupplierDataBean.DatasBean.ListBean datasBean = bindSupplierAdapter.getItem(position);
                checkOrderBind(datasBean);
            }
        });

    }

    private void initRefresh() {
        // The list request sends no page parameter, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSupplierClassify();
        });
        // A pull reloads both the category strip and the list; only the list callback calls
        // finishRefresh, which it does on success, error and failure alike.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSupplierClassify();
            loadSupplierData();
        });
    }

    private void initEdit() {
        // Only the keyboard search action is handled and consumed; other actions return false so
        // the default handling still runs.
        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击查找回车键
                // Trimmed text becomes the search key, so input of only spaces searches with an
                // empty key.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives focus somewhere to go after clearFocus, so
                // the edit box loses its cursor.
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
        // The spinner shown here is hidden by the list callback, or by a failed friend-info
        // request.
        showProgress(true);
        loadSupplierClassify();
        loadSupplierData();
        loadFriendInfo();
    }

    /**
     * @des 获取往来单位分类接口
     */
    private void loadSupplierClassify() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                UserClassifyBean classifyBean = JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = classifyBean.getDatas();

                // With categories, the strip becomes all (id "0"), the server categories, then
                // uncategorised (id "-1"); two server categories give four chips. With none, the
                // strip and isOpenClassify stay as they were.
                if (datas.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    isOpenClassify = 1;

                    // setNewData replaces the old chips, so a refresh re-adds the two fixed
                    // entries without duplicating them.
                    categoryAdapter.setNewData(datas);
                    UserClassifyBean.DatasBean datasBean = new UserClassifyBean.DatasBean("0", "全部");
                    categoryAdapter.addData(0, datasBean);
                    UserClassifyBean.DatasBean dataBean = new UserClassifyBean.DatasBean("-1", "未分类");
                    categoryAdapter.addData(dataBean);
                }
            }

            @Override
            public void onError(int what, String result) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadSupplierData() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the "bid" value stored in SpUtil; key and type_id come from the
        // current filter fields.
        params.put("userid", SpUtil.getString(this, "bid"));
        params.put("key", searchKey);
        params.put("type_id", categoryId);
        params.put("fidType", "1");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/client/SupController/getSupList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                SupplierDataBean dataBean = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                List<SupplierDataBean.DatasBean> datas = dataBean.getDatas();

                // The server groups rows into sections; these are flattened, so groups of 3 and 2
                // rows give 5 rows in one list.
                List<SupplierDataBean.DatasBean.ListBean> allData = new ArrayList<>();
                for (SupplierDataBean.DatasBean dataBean1 : datas) {
                    allData.addAll(dataBean1.getList());
                }
                bindSupplierAdapter.setNewData(allData);
                //数据加载完毕后，必须调用此方法
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(allData)//设置数据
                        .invalidate();
                mDecoration.setmDatas(allData);

                // Every outcome of this callback hides the spinner and ends any pull-to-refresh.
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int what, String result) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(result);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(error);
            }
        });
    }

    /**
     * With categories loaded: all ("0") looks up the account's departments, uncategorised ("-1")
     * opens the department-change screen, and any other category is used as the department in the
     * confirm dialog. Without categories the dialog gets an empty id and name.
     */
    private void checkOrderBind(SupplierDataBean.DatasBean.ListBean datasBean) {
        if (isOpenClassify == 1) {
            switch (categoryId) {
                case "0":
                    getUserDepartmentList(datasBean);
                    break;
                case "-1":
                    ChangeSupplierDepActivity.start(mContext,
                            datasBean.getU_id(),
                            datasBean.getId(),
                            datasBean.getUser_name(),
                            friendId, "1");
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
     * Sends type "2" and the row's U_id. Several departments open a picker, exactly one is used
     * directly, and none opens the department-change screen so one can be created; a failed
     * request does nothing.
     */
    private void getUserDepartmentList(SupplierDataBean.DatasBean.ListBean datasBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("id", datasBean.getU_id());

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> departmentBeanList = userDepartmentBean.getDatas();

                if (departmentBeanList.size() > 0) {
                    if (departmentBeanList.size() > 1) {//该往来有多个部门 选择
                        PickerDepDialog depDialog = new PickerDepDialog(mContext, departmentBeanList);
                        depDialog.show();
                        depDialog.setOnDialogClick(new PickerDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String categoryId, String categoryName) {
                                depDialog.dismiss();
                                showBindAlert(datasBean, categoryId, categoryName);
                            }
                        });
                    } else {
                        showBindAlert(datasBean, departmentBeanList.get(0).getId(), departmentBeanList.get(0).getName());
                    }
                } else {//该往来没有部门 新建部门
                    ChangeSupplierDepActivity.start(mContext,
                            datasBean.getU_id(),
                            datasBean.getId(),
                            datasBean.getUser_name(),
                            friendId, "1");
                }
            }

            @Override
            public void onError(int what, String result) {
                toast(result);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void showBindAlert(SupplierDataBean.DatasBean.ListBean datasBean, String categoryId, String categoryName){
        // Shows the friend's full name, or the short name when the full name is empty; the chosen
        // name is also the highlighted part of the message.
        String sideUserNameShow = "";
        if (sideUserName.isEmpty()){
            sideUserNameShow = sideUserShortName;
        }else {
            sideUserNameShow = sideUserName;
        }
        String msg = "将好友\"" + sideUserNameShow + "\"对应绑定通讯录为\"" + datasBean.getUser_name() + "\"的客户往来账户";
        CharSequence charSequence = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), msg, sideUserNameShow);
        final HintDialog hintDialog = new HintDialog(mContext, charSequence, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // An empty stored bind group id means a direct bind through onlyBindWl, which does
                // not use the department id and name; otherwise the order-binding screen receives
                // them.
                String bindGroupId = SpUtil.getString(mContext, "bind_group_id", "");
                if (bindGroupId.isEmpty()) {
                    onlyBindWl(friendId, datasBean.getU_id(), "2");
                } else {
                    BindOrderActivity.start(mContext,
                            datasBean.getU_id(),
                            datasBean.getUser_name(),
                            categoryId,
                            categoryName,
                            friendId,
                            "2");
                }
            }
        });
    }


    /**
     * Opens new-account creation with type "2" and the friend's short name and phone, the same as
     * the empty-view link.
     */
    @OnClick(R.id.new_wl_ll)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.new_wl_ll:
                NewWlActivity.start(mContext, "2", sideUserShortName, sideUserPhone, "");
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter; only type 2 reloads the list, and
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData eventBusData) {
        int type = eventBusData.getType();
        switch (type) {
            case 2:
                loadSupplierData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Success only stores the three name and phone fields and leaves the spinner to the list
     * callback; error and failure hide it.
     */
    private void loadFriendInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", friendId);
        params.put("type", "2");
        params.put("role", "2");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getFriendInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                FriendDetailInfoBean friendDetailInfoBean = JsonDataUtil.stringToObject(result, FriendDetailInfoBean.class);
                sideUserName = friendDetailInfoBean.getName();
                sideUserShortName = friendDetailInfoBean.getUser_shortname();
                sideUserPhone = friendDetailInfoBean.getTelphone();

            }

            @Override
            public void onError(int what, String result) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * On success two RefreshFriendsData events ("1" and "2") are posted before closeAllActivity is
     * called on ActivityTaskManager; error and failure only show a toast, since the dialog is
     * already dismissed.
     */
    private void onlyBindWl(String friendId, String wlId, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wlId);
        params.put("type", type);
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/onlyBindSupplier", params,new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                //绑定成功后，通知刷新好友数据并关闭相关页面
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }
            @Override
            public void onError(int code, String result) {
                toast(result);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });

    }


}
