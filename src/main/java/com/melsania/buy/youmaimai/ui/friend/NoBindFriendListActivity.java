/*
 * Shows a paged, searchable list of friends fetched from the server with request type 3, and leads
 * the user through binding one of them as a customer or a supplier. initListener wires the
 * adapter, pull-to-refresh, load-more, search and row taps. initData and onRestart call
 * loadFriend, which reads the shared page, keywords and isLoadMore fields to decide whether to
 * replace or append rows and which refresh animation to stop. Binding starts in shoBindAlert,
 * which stores friendId and businessName for later requests. A second chain creates a customer or
 * supplier record (addCustomer or addSupplier), then checkFriendBind posts the binding and picks
 * the next screen from the counts the server returns.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.CreateNewCustomerResult;
import com.melsania.buy.youmaimai.model.CreateNewSupplierResult;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.BindOneDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.NoDepGroupActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.adapter.NoBindFriendAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingNewAccountDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoBindFriendListActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page index sent to the server. The refresh listener, search and onRestart reset it
     * to 1; load-more increments it; loadFriend replaces the rows when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    /**
     * Starts empty and changes only when the user submits a search, so later refreshes and
     * load-more requests keep the last submitted term.
     */
    private String keywords = "";

    private NoBindFriendAdapter mNoBindFriendAdapter;
    /**
     * Holds only the body of the most recent page; the adapter keeps the accumulated rows.
     */
    private List<FriendsDirectoryBean.BodyBean> mData;
    /**
     * Set only by the refresh and load-more listeners; loadFriend uses it to choose between
     * finishLoadMore and finishRefresh.
     */
    private boolean isLoadMore = false;
    /**
     * friendId and businessName are filled in shoBindAlert and read later by createNewAccount,
     * addSupplier, addCustomer and getNoGroupType, so those requests carry the empty defaults
     * unless a row's bind action has run first.
     */
    private String friendId = "";
    private String businessName = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout also holds a filter row, which initListener hides for this screen.
        return R.layout.activity_person_friend_list;
    }

    @Override
    protected void initListener() {
        appTitle.setCenterText("未绑定往来好友");
        ll_screen.setVisibility(View.GONE);
        appTitle.setRightImgVisible(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));
        // The adapter starts empty, and it is bound to the RecyclerView before setEmptyView,
        // because BaseQuickAdapter inflates an empty view given by layout id into the attached
        // RecyclerView.
        mNoBindFriendAdapter = new NoBindFriendAdapter(new ArrayList<>());
        mNoBindFriendAdapter.bindToRecyclerView(recyclerView);
        mNoBindFriendAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mNoBindFriendAdapter);

        // Pull-to-refresh goes back to page 1 and clears isLoadMore, so loadFriend replaces the
        // list and stops the refresh animation rather than the load-more one.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadMore = false;
            loadFriend();
        });
        // Load-more advances the page before the request. For example, after the first load (page
        // 1, size 20), pulling up requests page 2 and appends those rows below the first twenty.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isLoadMore = true;
            loadFriend();
        });
        // 绑定已经存在的
        mNoBindFriendAdapter.setiClickListener(position -> shoBindAlert(position) );

        // Only the keyboard's search action is handled; other actions return false so the default
        // handling still runs. The trimmed text becomes keywords, page returns to 1 so the results
        // replace the list, and focus moves to the search container so the edit field drops its
        // cursor.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                keywords = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                loadFriend();
                return true;
            }
            return false;
        });

        // Tapping a row opens the friend's details with the row id and the fixed arguments "1", ""
        // and "1".
        mNoBindFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendsDirectoryBean.BodyBean bodyBean = mNoBindFriendAdapter.getItem(position);
                FriendsDetailsActivity.start(mContext,bodyBean.getId(),"1","","1");
            }
        });
    }

    /**
     * Needs no extras: the bundle attached to the intent is empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NoBindFriendListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads the id and name at the given adapter position, so position must index the current
     * data. It stores them in the fields and then shows two dialogs in turn: an explanation with
     * cancel and next buttons, then a role choice. The customer choice opens
     * SelectWlCustomerActivity and the supplier choice opens SelectWlSupplierActivity, both with
     * mode "2". Each choice reads the row id from the adapter again at click time.
     */
    private void shoBindAlert(int position) {
        friendId = mNoBindFriendAdapter.getData().get(position).getId();
        businessName = mNoBindFriendAdapter.getData().get(position).getName();
        String title = getString(R.string.bind_wl_why_title);
        String content = getString(R.string.friend_bind_wl_content);
        BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, title, content, getString(R.string.dialog_cancel), getString(R.string.dialog_next), "");
        bindingComeDialog.show();
        bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                bindingComeDialog.dismiss();
            }

            @Override
            public void clickRight() {
                bindingComeDialog.dismiss();
                // Labels are passed in the order customer, then supplier, so clickOldContacts
                // handles the customer choice and clickNewContacts handles the supplier choice.
                SelectContactOtherDialog bindingContactsDialog = new SelectContactOtherDialog(mContext, "选择角色为客户", "", "选择角色为供应商", "");
                bindingContactsDialog.show();
                bindingContactsDialog.setOnItemClick(new SelectContactOtherDialog.OnItemClick() {
                    @Override
                    public void clickOldContacts() {
                        bindingContactsDialog.dismiss();
                        SelectWlCustomerActivity.start(mContext, businessName, mNoBindFriendAdapter.getData().get(position).getId(),"2");
                    }

                    @Override
                    public void clickNewContacts() {
                        bindingContactsDialog.dismiss();
                        SelectWlSupplierActivity.start(mContext, businessName, mNoBindFriendAdapter.getData().get(position).getId(),"2");
                    }
                });
            }

            @Override
            public void clickHint() {      }
        });
    }

    /**
     * Shows a name dialog seeded with businessName. Once it returns a user name, the same
     * customer/supplier role dialog sends that name to addCustomer or addSupplier, and each of
     * those ends in checkFriendBind.
     */
    private void createNewAccount(){
        BindingNewAccountDialog dialog = new BindingNewAccountDialog(mContext, businessName);
        dialog.show();
        dialog.setAnInterface(userName -> {
            dialog.dismiss();
            SelectContactOtherDialog bindingContactsDialog = new SelectContactOtherDialog(mContext, "选择角色为客户", "", "选择角色为供应商", "");
            bindingContactsDialog.show();
            bindingContactsDialog.setOnItemClick(new SelectContactOtherDialog.OnItemClick() {
                @Override
                public void clickOldContacts() {
                    bindingContactsDialog.dismiss();
                    addCustomer(userName);
                }

                @Override
                public void clickNewContacts() {
                    bindingContactsDialog.dismiss();
                    addSupplier(userName);
                }
            });
        });
    }

    /**
     * Sends one personList entry with an empty phone and the user name as both name and mark, plus
     * the bid stored in SharedPreferences. On success the parsed wl_id and sid go to
     * checkFriendBind with type "2". onFail does nothing, onError shows the message, and no
     * progress indicator is shown for this request.
     */
    final void addSupplier(String userName) {
        List<Map<String, String>> arrayList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", "");
        map.put("name", userName);
        map.put("mark", userName);
        arrayList.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("bid", SpUtil.getString(this, "bid"));
        params.put("personList", arrayList);
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/beSupplier", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {
                CreateNewSupplierResult supplierResult = JsonDataUtil.stringToObject(object, CreateNewSupplierResult.class);
                // wl_id becomes the wlId that the bind request sends; sid is passed on as
                // customId, which checkFriendBind uses only when it opens a department-change
                // screen.
                String uid = supplierResult.getWl_id();
                String customerId = supplierResult.getSid();
                checkFriendBind(uid, friendId, customerId,userName,"2");

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });

    }

    /**
     * Mirrors addSupplier but with different keys: the stored userId goes out as sid, the entry
     * list as datas, and the response's bid is passed on as customId with type "1".
     */
    final void addCustomer(String userName) {
        List<Map<String, String>> arrayList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", "");
        map.put("name", userName);
        map.put("mark", userName);
        arrayList.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("sid", SpUtil.getString(this, "userId"));
        params.put("datas", arrayList);
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/beRegister", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {
                CreateNewCustomerResult supplierResult = JsonDataUtil.stringToObject(object, CreateNewCustomerResult.class);
                String uid = supplierResult.getWl_id();
                String bid = supplierResult.getBid();
                checkFriendBind(uid, friendId, bid,userName,"1");
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });

    }

    /**
     * Shows progress, and each of the three callbacks hides it. bindWlType is "1" for a customer
     * and "2" for a supplier and decides both the follow-up request and which department screen
     * opens. On success it posts RefreshFriendsData for both "1" and "2", so listeners for either
     * list reload.
     */
    private void checkFriendBind(String wlId, String friendId, String customId,String userName,String bindWlType) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("wl_id", wlId);
        params.put("type",bindWlType);//1-客户 2-供应商
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(this , "https://api.trade.example/api.php/bindSupplier", params, new ResultCallMessageBack() {
            @Override
            public void onFail(String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int code, String msg, String object) {
                showProgress(false);
                BindSupplierInfoBean supplierInfoBean = JsonDataUtil.stringToObject(object, BindSupplierInfoBean.class);
                if(bindWlType.equals("1")){
                    // Only a customer binding triggers automaticGoods, using the friend's owner id
                    // and bid from the response; that call's result is ignored.
                    automaticGoods(supplierInfoBean.getFriend_owner_id(),supplierInfoBean.getFriend_bid());
                }
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                // An exact comparison with one server message text; any other message, even on a
                // successful response, falls through to the routing below.
                if(msg.equals("im绑定往来成功，本地绑定往来成功")){
                    toast("绑定成功");
                    finish();
                }else {
                    // Routing by group_list size and type_count. With no groups, a count of 0
                    // opens the department-change screen for the role, and any other count calls
                    // getNoGroupType. With groups, 0 opens the department-change screen, 1 opens
                    // BindOneDepActivity with the only type, and 2 or more open
                    // NoDepGroupActivity.
                    List<BindSupplierInfoBean.GroupListBean> groupList = supplierInfoBean.getGroup_list();
                    List<BindSupplierInfoBean.TypeListBean> typeList = supplierInfoBean.getType_list();
                    int typeCount = supplierInfoBean.getType_count();
                    // Example: an empty group list and type_count 3 go to getNoGroupType, which
                    // then decides from its own result list.
                    if(groupList.size() == 0){
                        if(typeCount == 0){
                            if("1".equals(bindWlType)){
                                ChangeCustomerDepActivity.start(mContext,wlId,customId,userName,friendId,"2");
                            }else {
                                ChangeSupplierDepActivity.start(mContext,wlId,customId,userName,friendId,"2");
                            }
                        }else {
                            getNoGroupType(wlId,userName,bindWlType);
                        }
                    }else {
                        // With one or more groups present, the type count alone picks the screen.
                        if(typeCount == 0 ){
                            if("1".equals(bindWlType)){
                                ChangeCustomerDepActivity.start(mContext,wlId,customId,userName,friendId,"2");
                            }else {
                                ChangeSupplierDepActivity.start(mContext,wlId,customId,userName,friendId,"2");
                            }
                        }else if(typeCount == 1){
                            // 只有一个分类时直接进入该分类的绑定
                            BindOneDepActivity.start(mContext,wlId,userName,typeList.get(0).getType_id(),typeList.get(0).getName(),friendId,"1");
                        }else {
                            // Two or more types open the group picker with the friend id and a
                            // fixed "1".
                            NoDepGroupActivity.start(mContext,wlId,userName,friendId,"1");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

        });
    }
    /**
     * Sends the friendId field, not a parameter, together with the given wl id and role. With an
     * empty result the binding is treated as finished: it shows a toast, posts both refresh events
     * and closes. One result opens InviteGroupInfoActivity for that single type, and several open
     * InviteSelectDepActivity. Failures are silent.
     */
    private void getNoGroupType(String u_id,String restaurant_name,String bindWlType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id",SpUtil.getString(this,"owner_id"));
        params.put("friend_id",friendId);
        params.put("wl_id",u_id);
        params.put("type",bindWlType);//1-客户 2-供应商
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/getNoGroupType", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {
                List<InviteDepBean> depBeanList = JsonDataUtil.stringToList(object, InviteDepBean.class);
                if (depBeanList.size() == 0){
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    finish();
                }else if(depBeanList.size() == 1){
                    InviteGroupInfoActivity.start(mContext,u_id,restaurant_name,depBeanList.get(0).getType_id(),depBeanList.get(0).getType_name(),bindWlType);
                }else {
                    InviteSelectDepActivity.start(mContext,u_id,restaurant_name,friendId,bindWlType);
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /**
     * First step of a three-request chain: it loads the dimension list for the stored person_id
     * and turns each entry into a SelectDepartmentBean. It shows these in ChangeDepDialog, and on
     * confirm passes the chosen list to getCustomerDid, which then calls changeCustomerType.
     */
    private void loadCustomerDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type","0");
        params.put("person_id",SpUtil.getString(mContext,"person_id"));
        OkManager.getInstance().doPost(mContext, "https://api.trade.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {

                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(object, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> typeDatas = new ArrayList<>();
                for(SupplierTypeBean.DatasBean typeData : datas){
                    typeDatas.add(new SelectDepartmentBean(typeData.getId(),typeData.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, typeDatas);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        getCustomerDid(customerId,data,u_id,customerName);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * 获取当前客户类型的did
     */
    final void getCustomerDid(String customeridStr, List<SelectDepartmentBean> typeName,String u_id,String customerName) {
        // Fetches the type record for the customer and passes its id on as toTypeId, which
        // changeCustomerType sends as did.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type","0");
        params.put("customer_id",customeridStr);
        OkManager.getInstance().doPost(mContext, "https://api.trade.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(object, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeCustomerType(customeridStr, datas.getId(), typeName,u_id,customerName);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /**
     * Joins the chosen ids and names with commas and trims the trailing comma. For example, ids 3
     * and 7 build "3,7," and become "3,7". The list must not be empty: with no items the builder
     * length is 0 and substring(0, -1) throws.
     */
    private void changeCustomerType(String customeridStr, String toTypeId, List<SelectDepartmentBean> selectDepartments,String u_id,String customerName) {
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (SelectDepartmentBean selectDepartment : selectDepartments){
            idBuilder.append(selectDepartment.getId()).append(",");
            nameBuilder.append(selectDepartment.getName()).append(",");
        }
        String typeIdStr = idBuilder.substring(0,idBuilder.length()-1);
        String typeNameStr = nameBuilder.substring(0,nameBuilder.length()-1);

        Map<String, Object> params = new HashMap<>();
        params.put("did", toTypeId);
        // The source type is the fixed value "-1"; the joined ids go to to_type_id.
        params.put("ori_type_id", "-1");
        params.put("to_type_id", typeIdStr);
        params.put("customer_id", customeridStr);
        OkManager.getInstance().doPost(mContext, "https://api.trade.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {
                // On success it opens InviteGroupInfoActivity with the joined ids and names as the
                // type and role "1". onFail is silent and onError shows a Toast.
                InviteGroupInfoActivity.start(mContext,u_id,customerName,typeIdStr,typeNameStr,"1");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses page 1 and the empty keywords.
        loadFriend();
    }

    /**
     * Requests 20 rows of list type 3 for the current page and keywords. Only ok is overridden, so
     * progress is hidden only there. A head code other than "200", or a null body, leaves the list
     * as it was but still stops the active refresh or load-more animation.
     */
    private void loadFriend() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("page", page);
        params.put("size", 20);
        params.put("type",3);
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean fds) throws Exception {
                showProgress(false);
                String code = fds.getHead().getCode();
                if (code.equals("200") && fds.getBody() != null) {
                    //加载数据
                    mData = fds.getBody();
                    // Page 1 replaces the rows, so new search results or a refresh do not mix with
                    // older pages; any later page, such as 3, is appended.
                    if (page == 1) {
                        mNoBindFriendAdapter.setNewData(mData);
                    } else {
                        mNoBindFriendAdapter.addData(mData);
                    }
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    /**
     * Posts the friend's owner id and bid from the bind response together with this user's stored
     * sid, sending this user's owner_id as friend_id. All callbacks are empty, so the outcome
     * never reaches the UI.
     */
    private void automaticGoods(String owner_id,String buyer_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", owner_id);
        params.put("buyer_id", buyer_id);
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        params.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.trade.example/api.php/automaticGoodsList", params, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int code, String object) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void onRestart() {
        // Coming back to this screen reloads page 1 with the current keywords, so changes made in
        // the bind screens started from here appear in the list.
        super.onRestart();
        page = 1;
        loadFriend();
    }
}
