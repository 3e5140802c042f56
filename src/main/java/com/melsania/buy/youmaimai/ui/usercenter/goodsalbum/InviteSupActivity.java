/*
 * Shows the user's suppliers in a searchable, pull-to-refresh list with an alphabet index bar and
 * lets the user select one. On submit, the selected supplier goes through a chain of network calls
 * that ends by opening InviteGroupInfoActivity with group ids and names. Setup runs through
 * initListener, which wires the adapter, list, refresh and search, and then initData, which does
 * the first load. Every reload goes through loadSupplierData, triggered by pull-to-refresh, a
 * search, or a RefreshBookData event of type 2. Submit runs isBelongMore and then checkClass; when
 * the supplier has no groups and the isOpenSupplier preference is "1", it continues through
 * loadUserDep, getUserDid and changeUserType. Apart from searchKey and the adapter's selected
 * position, state moves between these steps through method parameters and captured variables.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareSupAdapter;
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

public class InviteSupActivity extends BaseActivity {

    /**
     * Key under which this activity is put into ActivityTaskManager in initListener and removed
     * again in onDestroy.
     */
    public static final String ACTIVITY_NAME = "InviteSupActivity";

    /**
     * Bundle keys written by start and read back in initListener.
     */
    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_TELPHONE = "friendTelphone";

    @BindView(R.id.appTitle)
    AppTitle appTitle;


    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.customerRcycler)
    RecyclerView supplierRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;


    /**
     * Read from the launching intent and passed on to NewWlActivity by the title's right action.
     */
    private String friendName, friendTelphone;
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;
    private ShareSupAdapter supplierAdapter;
    /**
     * Sent as the key parameter. It stays empty until the user submits a search, and it is kept
     * afterwards, so a pull-to-refresh repeats the last search.
     */
    private String searchKey = "";
    /**
     * Sent as type_id on every list request; nothing in this class changes it.
     */
    private String categoryId = "0";

    /**
     * Takes the phone before the name, the reverse of the field declaration order, so callers must
     * pass arguments in this order.
     */
    public static void start(Context mContext, String friendTelphone, String friendName) {
        Intent intent = new Intent(mContext, InviteSupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_TELPHONE, friendTelphone);
        bundle.putString(FRIEND_NAME, friendName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_sup;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, InviteSupActivity.this);
        // Must exist before initSupplier binds it to the RecyclerView; it starts empty until
        // loadSupplierData fills it.
        supplierAdapter = new ShareSupAdapter(new ArrayList<SupplierDataBean.DatasBean.ListBean>());

        friendTelphone = getStringExtras(FRIEND_TELPHONE, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                int i = v.getId();
                // Only the title's right text has an action: it opens NewWlActivity with "2" and
                // the friend's name and phone from the intent.
                if (i == R.id.title_right_text) {
                    NewWlActivity.start(mContext, "2", friendName, friendTelphone, "");
                }
            }
        });
        // These calls only wire views and listeners; data first arrives through initData.
        initSupplier();
        initRefresh();
        initEdit();
    }

    private void initSupplier() {
        mLayoutManager = new LinearLayoutManager(this);
        supplierRecycler.setLayoutManager(mLayoutManager);
        // Starts with an empty list; loadSupplierData later gives it the same list as the adapter,
        // so the floating group headers line up with the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<SupplierDataBean.DatasBean.ListBean>());
        supplierRecycler.addItemDecoration(mDecoration);
        supplierAdapter.bindToRecyclerView(supplierRecycler);
        supplierRecycler.setAdapter(supplierAdapter);
        supplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the tapped row; the invite starts from the submit button, which
                // reads this position back.
                supplierAdapter.setSelectPosition(position);
            }
        });
    }


    private void initRefresh() {
        // The whole list comes back in one request, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadSupplierData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed so surrounding spaces do not change the query; a blank field sends an
                // empty key.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives focus somewhere to go once the edit field
                // has released it.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadSupplierData();
                // Returning true consumes the search action; other IME actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The progress indicator is hidden in loadSupplierData's callbacks.
        showProgress(true);
        loadSupplierData();
    }

    private void loadSupplierData() {
        // userid comes from the saved bid preference, while key and type_id come from searchKey
        // and categoryId.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SpUtil.getString(InviteSupActivity.this, "bid"));
        params.put("key", searchKey);
        params.put("type_id", categoryId);
        params.put("fidType", "1");
        OkManager.getInstance().doPost(InviteSupActivity.this, "https://api.example/api.php/client/SupController/getSupList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<SupplierDataBean.DatasBean.ListBean> listBeans = new ArrayList<>();
                SupplierDataBean supplierDataBean = JsonDataUtil.stringToObject(response, SupplierDataBean.class);
                List<SupplierDataBean.DatasBean> datas = supplierDataBean.getDatas();
                // The response splits suppliers across several datas entries; their lists are
                // joined in order into one flat list shared by the adapter, the index bar and the
                // decoration.
                for (SupplierDataBean.DatasBean datasBean : datas) {
                    listBeans.addAll(datasBean.getList());
                }
                // Reset before the new data is set, so an old index cannot point at a different
                // supplier in the new list; submit treats -1 as no selection.
                supplierAdapter.setSelectPosition(-1);
                supplierAdapter.setNewData(listBeans);
                // The index bar gets the same list and layout manager, so it can scroll the list
                // and show the pressed letter in tvSideBarHint.
                indexBar.setmPressedShowTextView(tvSideBarHint)
                        .setNeedRealIndex(true)
                        .setmLayoutManager(mLayoutManager)
                        .setmSourceDatas(listBeans)
                        .invalidate();
                mDecoration.setmDatas(listBeans);
                // Every outcome, including onError and onFail below, ends both the initial
                // progress indicator and any running refresh.
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                refreshLayout.finishRefresh();
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null.
                Toast.makeText(mContext, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick(R.id.submit)
    public void onViewClick(View v) {
        if (v.getId() == R.id.submit) {
            // -1 is the value before any tap and after every reload, so it means nothing is
            // selected.
            int selectPos = supplierAdapter.getSelectPosition();
            if (selectPos == -1) {
                toast("请选择邀请的供应商");
                return;
            }
            SupplierDataBean.DatasBean.ListBean listBean = supplierAdapter.getItem(selectPos);
            // The supplier's sup_id travels on as the customer id, u_id identifies its account,
            // and user_name is passed on as the name.
            isBelongMore(listBean.getSup_id(), listBean.getU_id(), listBean.getUser_name());
        }
    }

    private void isBelongMore(String customer_id, String u_id, String customerName) {
        // The remenber_fh preference decides whether the hint dialog is skipped; it defaults to
        // false, so the dialog appears until the user declines once.
        boolean hintCus = SpUtil.getBoolean(mContext, "remenber_fh", false);
        if (!hintCus) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(mContext);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean agree) {
                    hintConversationDialog.dismiss();
                    // Agreeing keeps the flag false, so the hint returns on every later submit;
                    // declining stores true, so later submits go straight to checkClass. Either
                    // way, the invite continues.
                    if (agree) {
                        SpUtil.putBoolean(mContext, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(mContext, "remenber_fh", true);
                    }
                    checkClass(customer_id, u_id, customerName);
                }
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }
    }

    private void checkClass(String customerId, String u_id, String customerName) {
        Map<String, Object> params = new HashMap<>();
        // Type 2 with id u_id asks for the groups of the selected supplier's account.
        params.put("type", "2");
        params.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                // There are three cases: several groups let the user pick, a single group is used
                // directly, and no groups falls back on the isOpenSupplier preference.
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        List<SelectDepartmentBean> data = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : datas) {
                            data.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, data, 2);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> selectData) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder stringBuilder = new StringBuilder();
                                StringBuilder dStringBuilder = new StringBuilder();
                                for (SelectDepartmentBean selectDepartmentBean : selectData) {
                                    stringBuilder.append(selectDepartmentBean.getId());
                                    stringBuilder.append(",");
                                    dStringBuilder.append(selectDepartmentBean.getName());
                                    dStringBuilder.append(",");
                                }
                                // Cuts off the trailing comma: for ids 3 and 7 the builder holds
                                // "3,7," and classIds becomes "3,7". This relies on the dialog
                                // returning at least one entry.
                                String classIds = stringBuilder.substring(0, stringBuilder.length() - 1);
                                String classNames = dStringBuilder.substring(0, dStringBuilder.length() - 1);
                                InviteGroupInfoActivity.start(mContext, u_id, customerName, classIds, classNames, "2");
                            }
                        });
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                    }
                } else {
                    // With no groups, a value of "1" sends the user through choosing groups and
                    // moving the supplier into them; otherwise the invite opens with empty ids and
                    // names.
                    if ("1".equals(SpUtil.getString(mContext, "isOpenSupplier"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                // Only server errors are shown; onFail below leaves the screen unchanged.
                Toast.makeText(mContext, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadUserDep(String customerId, String u_id, String customerName) {
        Map<String, Object> params = new HashMap<>();
        // Loads the selectable groups for the signed-in person_id rather than for the supplier.
        params.put("type", "1");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> data = new ArrayList<>();
                for (SupplierTypeBean.DatasBean datasBean : datas) {
                    data.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, data);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        // The groups chosen here are carried along until changeUserType turns them
                        // into the target ids.
                        getUserDid(customerId, data, u_id, customerName);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", customerId);
        // Looks up the supplier's current group record by customer_id; its id becomes did for the
        // transfer call.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(response, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeUserType(customerId, datas.getId(), data, u_id, customerName);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void changeUserType(String customerId, String did, List<SelectDepartmentBean> data, String u_id, String customerName) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder dStringBuilder = new StringBuilder();
        // Joins ids and names the same way as checkClass, with each getting a trailing comma that
        // substring then removes, so ids 3 and 7 give "3,7".
        for (SelectDepartmentBean selectDepartmentBean : data) {
            stringBuilder.append(selectDepartmentBean.getId());
            stringBuilder.append(",");
            dStringBuilder.append(selectDepartmentBean.getName());
            dStringBuilder.append(",");
        }
        String classIds = stringBuilder.substring(0, stringBuilder.length() - 1);
        String classNames = dStringBuilder.substring(0, dStringBuilder.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", classIds);
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The invite screen opens only after the transfer succeeds, using the same ids and
                // names that were sent.
                InviteGroupInfoActivity.start(mContext, u_id, customerName, classIds, classNames, "2");
            }

            @Override
            public void onError(int code, String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 2 events reload the list, reusing the current search key and category.
        if (event.getType() == 2) {
            loadSupplierData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initListener, so neither the event bus nor the task
        // manager keeps this instance.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }


}
