/*
 * Lets the user pick one of their existing supplier accounts and bind it to a friend whose phone,
 * name, owner id, link id and share flag arrive as intent extras. A horizontal category strip
 * filters a vertical, letter-indexed supplier list, and both are filled by server posts. Choosing
 * a category, searching, pulling to refresh or receiving a RefreshBookData event of type 2 reruns
 * the list request with the current searchKey and categoryId. Confirming a bind on a row branches
 * on the share flag, the selected category and whether any categories exist. It then either posts
 * an addFriendByShop request or opens a follow-up screen for choosing departments. The activity
 * registers with EventBus and ActivityTaskManager during setup and removes itself from both in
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
import com.melsania.buy.youmaimai.ui.bindwl.adapter.SelectWlSupplierAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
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

public class WlSupplierActivity extends BaseActivity {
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

    /**
     * Bundle keys written by start and read back in initListener; all are strings except
     * IS_ADD_FRIEND, which is stored as an int.
     */
    public static final String FRIEND_TELPHONE = "friendTelphone";
    public static final String FRIEND_NAME = "friendName";
    public static final String IS_ADD_FRIEND = "isAddFriend";
    public static final String OTHER_OWNER_ID = "other_owner_id";
    public static final String LINK_ID = "linkId";
    public static final String IS_SHARE_GOODS = "is_share_goods";

    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;

    private String friendName;
    private String friendTelphone;
    private String is_share_goods;
    private String other_owner_id;
    private String linkId;

    /**
     * Copied from the IS_ADD_FRIEND extra (default 0). It is forwarded to ChangeDepActivity, and a
     * value of 1 turns off the isAddNo flag of the department dialog in checkWlDep.
     */
    private int isNewFriend = 0;
    /**
     * Set to 1 once the category request returns at least one entry, otherwise 0. clickBind uses
     * it to choose between the department check and direct group creation.
     */
    private int hasTypeData = 0;

    /**
     * Packs every argument into the extras under the keys above, so any argument left null is read
     * back as the default in initListener.
     */
    public static void start(Context context, String friendTelphone, String friendName, int isNewFriend, String other_owner_id, String linkId,String is_share_goods) {
        Intent starter = new Intent(context, WlSupplierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_TELPHONE, friendTelphone);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putInt(IS_ADD_FRIEND, isNewFriend);
        bundle.putString(OTHER_OWNER_ID, other_owner_id);
        bundle.putString(LINK_ID, linkId);
        bundle.putString(IS_SHARE_GOODS, is_share_goods);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static final String ACTIVITY_NAME = "WlCustomerActivity";
    private UserClassifyAdapter categoryAdapter;
    private SelectWlSupplierAdapter supplierAdapter;
    /**
     * Current filters sent by loadSupplierData: an empty key, and the category id "0" that
     * loadSupplierClassify gives to the first, catch-all entry of the strip.
     */
    private String searchKey = "";
    private String categoryId = "0";
    private String categoryName = "全部";
    private int isOpenClassify = 0;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_wl_supplier;
    }

    @Override
    protected void initListener() {
        // Registration is required for onMessageEvent to fire and is undone in onDestroy;
        // registering this instance twice would make EventBus throw.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        // Missing extras fall back to an empty string or 0, so later string comparisons such as
        // "2".equals(is_share_goods) never see null from here.
        friendTelphone = getStringExtras(FRIEND_TELPHONE, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        isNewFriend = getIntExtras(IS_ADD_FRIEND, 0);
        other_owner_id = getStringExtras(OTHER_OWNER_ID, "");
        linkId = getStringExtras(LINK_ID, "");
        is_share_goods = getStringExtras(IS_SHARE_GOODS, "");
        initClassify();
        initSupplier();
        initRefresh();
        initEdit();
    }


    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<UserClassifyBean.DatasBean> newdatas = new ArrayList<>();
        categoryAdapter = new UserClassifyAdapter(newdatas);
        classifyRecycler.setAdapter(categoryAdapter);

        // A tap highlights the chip, stores its id and name, and reloads the list with the spinner
        // shown; searchKey is kept, so the search and the category filter combine.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean datasBean = categoryAdapter.getItem(position);
            categoryId = datasBean.getId();
            categoryName = datasBean.getName();
            showProgress(true);
            loadSupplierData();
        });
    }

    private void initSupplier() {
        //使用indexBar
        mLayoutManager = new LinearLayoutManager(this);
        supplierRecycler.setLayoutManager(mLayoutManager);
        List<SupplierDataBean.DatasBean.ListBean> mSourceDatas = new ArrayList<>();
        // The decoration starts with an empty list and draws no headers until loadSupplierData
        // hands it the same rows the adapter shows.
        mDecoration = new SuspensionDecoration(this, mSourceDatas);
        //如果add两个，那么按照先后顺序，依次渲染。
        supplierRecycler.addItemDecoration(mDecoration);

        supplierAdapter = new SelectWlSupplierAdapter(new ArrayList<>());
        supplierAdapter.bindToRecyclerView(supplierRecycler);
        // Shown by the adapter whenever the list is empty. The highlighted phrase opens
        // NewWlActivity as type "2" with the friend's name, phone and share flag.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_wl, null);
        String text = "系统暂无未绑定往来的账户，你需要为该好友新建往来账户";
        // Colors the matching phrase inside the text in blue, so only that part looks like a link.
        CharSequence matcherSearchText = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), text, "新建往来账户");
        TextView no_data_tv = inflate.findViewById(R.id.no_wl_tv);
        no_data_tv.setText(matcherSearchText);
        supplierRecycler.setAdapter(supplierAdapter);
        supplierAdapter.setEmptyView(inflate);
        no_data_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewWlActivity.start(mContext, "2", friendName, friendTelphone,is_share_goods);
            }
        });

        supplierAdapter.setItemListener(new SelectWlSupplierAdapter.ItemListener() {
            @Override
            public void clickBind(final int position) {
                // Rows are read from the adapter at click time, so the position must refer to the
                // list currently shown.
                SupplierDataBean.DatasBean.ListBean item = supplierAdapter.getItem(position);
                String content = "将好友“" + friendName + "”对应绑定通讯录为“" + item.getUser_name() + "”的客户往来账户";
                final HintDialog hintDialog = new HintDialog(mContext, content, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Decision order: share flag "2" binds directly through addFriendByShop.
                        // Otherwise the "-1" category opens ChangeDepActivity, and otherwise
                        // hasTypeData 1 runs checkWlDep while 0 creates the group with empty
                        // department data. For example, flag "1" with category "0" and categories
                        // loaded goes to checkWlDep.
                        if ("2".equals(is_share_goods)) {
                            addFriendByShop(position);
                        } else {
                            if (categoryId.equals("-1")) {
                                ChangeDepActivity.start(mContext, "2", item.getU_id(), item.getUser_name(),item.getId(), isNewFriend);
                            } else {
                                if (hasTypeData == 1) {
                                    checkWlDep(position);
                                } else {
                                    // 无分类数据
                                    CreateEnterpriseGroupActivity.start(mContext, item.getU_id(), item.getUser_name(), "", "2");
                                }
                            }
                        }
                    }
                });
            }
        });

    }

    private void initRefresh() {
        // The whole list comes from a single request, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadSupplierClassify();
        });
        // A pull reloads both the category strip and the list; only the list request calls
        // finishRefresh, on success, error and failure alike.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadSupplierClassify();
            loadSupplierData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed; every other action
            // returns false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                searchKey = searchEdit.getText().toString().trim();
                //强制关闭键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives focus somewhere to go once the edit text
                // has cleared it and the keyboard is hidden.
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
        // Both requests are posted together with no ordering between them. The spinner is cleared
        // only by the list request, since the category callbacks never touch it.
        showProgress(true);
        loadSupplierClassify();
        loadSupplierData();
    }

    /**
     * 供应商分类
     */
    private void loadSupplierClassify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        OkManager.getInstance().doPost(WlSupplierActivity.this, "https://app-server.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserClassifyBean classifyBean = JsonDataUtil.stringToObject(response, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datasBeans = classifyBean.getDatas();
                // With N categories from the server, the strip holds N + 2 chips: id "0" inserted
                // first and id "-1" appended last. With none, the strip is neither filled nor
                // shown here.
                if (datasBeans.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    isOpenClassify = 1;
                    categoryAdapter.setNewData(datasBeans);
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));
                }
                // Evaluated on every success, so a later empty response resets the flag to 0 even
                // though the strip keeps its earlier chips.
                hasTypeData = datasBeans.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadSupplierData() {
        HashMap<String, Object> map = new HashMap<>();
        // The user id comes from the stored "bid" preference; type_id is the selected chip id,
        // where "0" is the catch-all entry and "-1" the extra last chip.
        map.put("userid", SpUtil.getString(this, "bid"));
        map.put("key", searchKey);
        map.put("type_id", categoryId);
        map.put("fidType", "1");
        OkManager.getInstance().doPost(WlSupplierActivity.this, "https://app-server.example/api.php/client/SupController/getSupList",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        SupplierDataBean supplierDataBean = JsonDataUtil.stringToObject(response, SupplierDataBean.class);
                        List<SupplierDataBean.DatasBean> datas = supplierDataBean.getDatas();
                        List<SupplierDataBean.DatasBean.ListBean> mSourceDatas = new ArrayList<>();
                        // The server groups rows; they are flattened in order, so groups of 2 and
                        // 3 rows become one list of 5 that the adapter, index bar and decoration
                        // all share.
                        for (SupplierDataBean.DatasBean datasBean : datas) {
                            mSourceDatas.addAll(datasBean.getList());
                        }

                        // The old selection is cleared because its position would point into the
                        // replaced list.
                        supplierAdapter.setSelectPosition(-1);
                        supplierAdapter.setNewData(mSourceDatas);
                        // The index bar needs the layout manager to scroll to a letter and the
                        // same source list to work out positions; invalidate redraws it with the
                        // new letters.
                        indexBar.setmPressedShowTextView(tvSideBarHint)
                                .setNeedRealIndex(true)
                                .setmLayoutManager(mLayoutManager)
                                .setmSourceDatas(mSourceDatas)
                                .invalidate();
                        // Keeps the floating section headers in step with the rows just set on the
                        // adapter.
                        mDecoration.setmDatas(mSourceDatas);
                        showProgress(false);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int statusCode, String error_msg) {
                        // Failures still stop the spinner and the refresh animation before showing
                        // the message, so the screen is never left loading.
                        showProgress(false);
                        refreshLayout.finishRefresh();
                        toast(error_msg);
                    }

                    @Override
                    public void onFail(String error) {
                        showProgress(false);
                        refreshLayout.finishRefresh();
                        toast(error);
                    }
                });
    }

    @OnClick({R.id.new_wl_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.new_wl_ll:
                // Unlike the empty-view link, this entry point always passes an empty share flag.
                NewWlActivity.start(mContext, "2", friendName, friendTelphone,"");
                break;
        }
    }

    private void checkWlDep(final int position) {
        // listBean is captured here and used by the callbacks below, so a later reload of the list
        // does not change which supplier is used.
        SupplierDataBean.DatasBean.ListBean listBean = supplierAdapter.getItem(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("id", listBean.getU_id());
        OkManager.getInstance().doPost(this, "https://app-server.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserDepartmentBean departmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> deptList = departmentBean.getDatas();
                // Branching on department count: 0 opens ChangeDepActivity, 1 passes that single
                // department straight through as JSON, and 2 or more let the user pick in a dialog
                // before group creation.
                if (deptList.size() == 0) {
                    ChangeDepActivity.start(mContext, "2", listBean.getU_id(), listBean.getUser_name(),listBean.getId(), isNewFriend);
                } else if (deptList.size() == 1) {
                    String depData = new Gson().toJson(deptList);
                    CreateEnterpriseGroupActivity.start(mContext, listBean.getU_id(), listBean.getUser_name(), depData, "2");
                } else {
                    List<SelectDepartmentBean> depts = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : deptList) {
                        depts.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    boolean isAddNo;
                    // For example, isNewFriend 0 gives true and isNewFriend 1 gives false; this
                    // flag is passed to SelectGroupDepDialog.
                    isAddNo = isNewFriend != 1;
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", depts, isAddNo);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> data) {
                            selectGroupDepDialog.dismiss();
                            // Only the departments the dialog returns are serialized, not the
                            // whole list fetched above.
                            String depData = new Gson().toJson(data);
                            CreateEnterpriseGroupActivity.start(mContext, listBean.getU_id(), listBean.getUser_name(), depData, "2");
                        }
                    });
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void addFriendByShop(final int position) {
        SupplierDataBean.DatasBean.ListBean listBean = supplierAdapter.getItem(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        // The selected row's u_id is sent as wl_id, together with the owner and link ids taken
        // from the extras.
        map.put("wl_id", listBean.getU_id());
        map.put("to_owner_id", other_owner_id);
        map.put("link_id", linkId);
        OkManager.getInstance().doPost(this, "https://app-server.example/api.php/addFriendByShop", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                HintOneDialog hintDialog = new HintOneDialog(mContext, "该好友已成为您的认证客户", "", "", "知道了");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Acknowledging the success dialog calls closeAllActivity on the task
                        // manager, in which this screen registered itself under ACTIVITY_NAME.
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                } );
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                toast(error_msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData data) {
        // Only type 2 reloads the list; any other RefreshBookData type is ignored. The call runs
        // on the main thread because of ThreadMode.MAIN.
        if (data.getType() == 2) {
            loadSupplierData();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations from initListener so that neither EventBus nor the task manager
        // keeps a reference to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

}
