/*
 * Lets the user pick one customer from a locally cached, indexed list and start an invitation for
 * that customer. On open, initData shows the cached customers of category "0". If there are none,
 * loadCustomerData fetches them, replaces the cache and redraws the list, index bar and headers;
 * pull-to-refresh and a RefreshBookData event of type 1 run the same fetch. The search box filters
 * the cache by name without any request. Submit passes the selected row through isBelongMore and
 * checkClass, which chain server calls and dialogs until InviteGroupInfoActivity starts with the
 * customer's user id, name and comma-joined department ids and names.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SharePersonDao;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareCustomerAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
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

public class InviteCustomerActivity extends BaseActivity {

    /**
     * Key under which this screen is registered in ActivityTaskManager in initListener and removed
     * again in onDestroy.
     */
    public final static String ACTIVITY_NAME = "InviteCustomerActivity";
    /**
     * Extra keys written by start and read back in initListener, where a missing extra becomes "".
     */
    public static final String FRIEND_TELPHONE = "friendTelphone";
    public static final String FRIEND_NAME = "friendName";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;

    @BindView(R.id.indexBar)
    IndexBar indexBar; //IndexBar

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint; //HintTextView

    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;

    private ShareCustomerAdapter customerAdapter;
    private String friendTelphone;
    private String friendName;

    /**
     * Last submitted search text, trimmed; "" means no filter. loadCustomerData also passes it to
     * the cache query after a fetch.
     */
    private String searchKey = "";
    /**
     * Cache category this screen reads and rewrites; it stays "0", the same value initData uses as
     * a literal.
     */
    private String categoryId = "0";
    /**
     * Read once in initListener and written into every row that loadCustomerData caches.
     */
    private String imperson_id;

    public static void start(Context context, String friendTelphone, String friendName) {
        Intent intent = new Intent(context, InviteCustomerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_TELPHONE, friendTelphone);
        bundle.putString(FRIEND_NAME, friendName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_customer;
    }

    @Override
    protected void initListener() {
        // Registration pairs with the unregister in onDestroy; onMessageEvent only receives events
        // between the two.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        imperson_id = SpUtil.getString(mContext, "imperson_id");
        friendName = getStringExtras(FRIEND_NAME, "");
        friendTelphone = getStringExtras(FRIEND_TELPHONE, "");
        appTitle.setCenterText("选择邀请的客户(通讯录)");
        // initCustomer must run first: the refresh listener and the search handler both use the
        // adapter, layout manager and decoration it creates.
        initCustomer();
        initRefresh();
        initEdit();
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // The title's right text opens NewWlActivity with the friend's name and
                        // phone taken from this screen's extras.
                        NewWlActivity.start(mContext, "1", friendName, friendTelphone, "");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // The decoration starts empty and is given the shown rows through setmDatas after each
        // load.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new ShareCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerRecycler.setAdapter(customerAdapter);

        // A click only records the position; submit reads it back, and -1 means nothing is
        // selected.
        customerAdapter.setOnItemClickListener((adapter, view, position) -> customerAdapter.setSelectPosition(position));
    }

    private void initRefresh() {
        // Load-more is off because one request returns the whole customer list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadCustomerData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // searchKey filters only the cached list here. A refresh still asks the server
                    // for the whole list, so the cache keeps every customer.
                    searchKey = searchEdit.getText().toString().trim();
                    // Hides the keyboard and moves focus to the search layout, so the edit text no
                    // longer holds focus after searching.
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);
                    // 按关键字过滤本地已保存的客户
                    List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId);

                    List<SharePersonModel> searchList = new ArrayList<>();
                    // Matching is a case-sensitive substring test: key "Tea" keeps "Green Tea
                    // House" but not "tea shop". An empty key shows the whole category.
                    if (!searchKey.isEmpty()) {
                        for (SharePersonModel model : list) {
                            if (model.getCustomerName().contains(searchKey)){
                                searchList.add(model);
                            }
                        }
                        customerAdapter.setNewData(searchList);
                    }else {
                        customerAdapter.setNewData(list);
                    }
                    customerRecycler.smoothScrollToPosition(0);
                    // The old selection is cleared because positions refer to the previous list
                    // and could point at a different customer.
                    customerAdapter.setSelectPosition(-1);
                    refreshLayout.finishRefresh();
                    List<SharePersonModel> mSourceDatas = customerAdapter.getData();
                    // The index bar and the decoration take the adapter's own list, so their
                    // letters and headers line up with the rows shown.
                    indexBar.setmPressedShowTextView(tvSideBarHint).
                            setNeedRealIndex(true).
                            setmLayoutManager(mLayoutManager).
                            setmSourceDatas(mSourceDatas).//管理器和数据源 均不能为空
                            invalidate();

                    mDecoration.setmDatas(mSourceDatas);

                    return true;
                }
                return false;
            }
        });
    }

    private void loadCustomerData() {
        // Asks for the user's customer list with type 0, an empty name filter and nofriends set to
        // "1".
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", "0");
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("restaurant_name", "");
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getCustomerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                //先清除类别中所有联系人
                CustomerDataBean bean = JsonDataUtil.stringToObject(data, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> datas = bean.getDatas();
                // The category is emptied before the new rows are inserted, so customers the
                // server no longer returns drop out of the cache. Failed requests never reach this
                // point, so they leave the cache as it was.
                SharePersonDao.deleteTypePersons(SpUtil.getString(mContext, "imperson_id"), categoryId);
                for (CustomerDataBean.DatasBean customer : datas) {
                    SharePersonModel model = new SharePersonModel(null, imperson_id, categoryId, customer.getRestaurant_id(), customer.getRestaurant_name(), customer.getBid(), customer.getU_id());
                    SharePersonDao.insert(model);
                }
                // Re-queried rather than built from the response, so the list reflects whatever
                // ordering and fields the DAO returns.
                // The whole category is cached; during a search only the matches are shown, as the search does.
                List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId, searchKey);
                customerAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> mSourceDatas = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint).//设置HintTextView
                        setNeedRealIndex(true).//设置需要真实的索引
                        setmLayoutManager(mLayoutManager).//设置RecyclerView的LayoutManager
                        setmSourceDatas(mSourceDatas).//管理器和数据源 均不能为空
                        invalidate();

                mDecoration.setmDatas(mSourceDatas);
                // Pairs with showProgress(true) in initData; the error paths hide it too.
                showProgress(false);
            }

            @Override
            public void onError(int code, String error) {
                // Both failure paths hide the progress and stop the refresh animation, but leave
                // the list and the cache unchanged.
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(error);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(fail);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the cache first; "0" is the same category that loadCustomerData rewrites.
        List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), "0");
        // With a non-empty cache no request is made; only pull-to-refresh or a type-1 event brings
        // new data.
        if (list.size() > 0) {
            customerAdapter.setNewData(list);
            customerRecycler.smoothScrollToPosition(0);
            customerAdapter.setSelectPosition(-1);
            refreshLayout.finishRefresh();
            List<SharePersonModel> mSourceDatas = customerAdapter.getData();
            indexBar.setmPressedShowTextView(tvSideBarHint).//设置HintTextView
                    setNeedRealIndex(true).//设置需要真实的索引
                    setmLayoutManager(mLayoutManager).//设置RecyclerView的LayoutManager
                    setmSourceDatas(mSourceDatas).//管理器和数据源 均不能为空
                    invalidate();

            mDecoration.setmDatas(mSourceDatas);
        } else {
            // The progress shown here is hidden by loadCustomerData's success or failure
            // callbacks.
            showProgress(true);
            loadCustomerData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        final int type = event.getType();
        // Only type 1 triggers a reload; other event types are ignored.
        if (type == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initListener.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                int selectPosition = customerAdapter.getSelectPosition();
                // -1 is the value set after every reload and at start, so submit requires a click
                // on a row first.
                if (selectPosition == -1){
                    toast("请选择邀请的客户");
                    return;
                }
                // The position indexes the adapter's current data, which may be a filtered list,
                // so the model is the row the user actually tapped.
                SharePersonModel model = customerAdapter.getItem(selectPosition);
                // The restaurant id goes on as the customer id, alongside the customer's user id
                // and name.
                isBelongMore(model.getRestaurant_id(), model.getU_id(), model.getCustomerName());
                break;
            default:
                break;
        }
    }

    private void isBelongMore(String customer_id, String u_id, String customerName) {
        // The hint dialog appears only while "remenber_fh" is false; its boolean decides what is
        // stored under that key.
        final boolean remenber_fh = SpUtil.getBoolean(mContext, "remenber_fh", false);
        if (!remenber_fh) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(mContext);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(remenber -> {
                hintConversationDialog.dismiss();
                if (remenber){
                    SpUtil.putBoolean(mContext, "remenber_fh", false);
                }else {
                    SpUtil.putBoolean(mContext, "remenber_fh", true);
                }
                // checkClass runs after the dialog whichever choice is made, and directly when the
                // dialog is skipped.
                checkClass(customer_id, u_id, customerName);
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }
    }

    private void checkClass(String customerId, String u_id, String customerName) {
        Map<String, Object> map = new HashMap<>();
        // Requests the departments of the chosen customer's user id, with type 1.
        map.put("type", "1");
        map.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(data, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = bean.getDatas();
                // Several departments open a selection dialog, exactly one starts the invitation
                // with that department, and none falls back to the branch below.
                if (datas.size() > 0) {
                    if (datas.size() > 1){
                        ArrayList<SelectDepartmentBean> beans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean data1: datas){
                            beans.add(new SelectDepartmentBean(data1.getId(), data1.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, beans, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder sb = new StringBuilder();
                                StringBuilder sbName = new StringBuilder();
                                for (SelectDepartmentBean type : data) {
                                    sb.append(type.getId()).append(",");
                                    sbName.append(type.getName()).append(",");
                                }
                                // Drops the trailing comma: ids 3 and 7 build "3,7," and deps
                                // becomes "3,7"; names are joined the same way.
                                String deps = sb.substring(0, sb.length() - 1);
                                String depNames = sbName.substring(0, sbName.length() - 1);
                                InviteGroupInfoActivity.start(mContext, u_id, customerName, deps, depNames, "1");
                            }
                        });
                    }else {
                        // Exactly one department is passed straight through, with no dialog.
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "1");
                    }
                } else {
                    // With no departments, "isOpenCustomer" equal to "1" leads to choosing
                    // dimensions through loadUserDep. Otherwise the invitation starts with empty
                    // department fields.
                    if ("1".equals(SpUtil.getString(mContext, "isOpenCustomer"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, "", "", "1");
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                // Appending "" turns a null error into the text "null" rather than passing null to
                // the toast.
                Toast.makeText(mContext, error + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    private void loadUserDep(String customerId, String u_id, String customerName) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        // Requests the dimension list of the logged-in person_id, not of the customer.
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(data, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : datas) {
                    list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, list);
                changeDepDialog.show();
                // The dialog returns the chosen dimensions, which are carried with the customer
                // into getUserDid.
                changeDepDialog.setDialogClick(data1 -> {
                    changeDepDialog.dismiss();
                    getUserDid(customerId, data1, u_id, customerName);                                //修改并变更
                });
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data1) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(data1, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                // The did comes from the single datas object in the response and is handed to
                // changeUserType with the chosen dimensions.
                changeUserType(customerId, datasBean.getId(), data, u_id, customerName);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    private void changeUserType(String customerId, String did, List<SelectDepartmentBean> data, String u_id, String customerName) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sbName = new StringBuilder();
        for (SelectDepartmentBean type : data) {
            sb.append(type.getId()).append(",");
            sbName.append(type.getName()).append(",");
        }
        // Same trailing-comma trim as in checkClass: chosen ids 2 and 5 become "2,5".
        String depIds = sb.substring(0, sb.length() - 1);
        String depNames = sbName.substring(0, sbName.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        // Moves the customer from ori_type_id "-1" into every chosen type id at once, under the
        // did fetched in getUserDid.
        map.put("ori_type_id", "-1");
        map.put("to_type_id", depIds);
        map.put("customer_id", customerId);

        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data2) {
                // The invitation opens only after the transfer succeeds, with the same ids and
                // names that were sent.
                InviteGroupInfoActivity.start(mContext, u_id, customerName, depIds, depNames, "1");
            }

            @Override
            public void onError(int code, String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }
}
