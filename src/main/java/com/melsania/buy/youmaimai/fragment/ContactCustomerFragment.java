/*
 * Shows the user's customer contacts in a list with a side index bar and floating section headers,
 * reading rows from a local table keyed by the stored "imperson_id" and filling that table from
 * the server when it is empty or on pull-to-refresh. initView wires the list, search box and
 * refresh control, then shows cached rows or calls getCustomerList. Every path that changes the
 * data ends by handing the same list to the adapter, the IndexBar and the SuspensionDecoration so
 * the three stay in step. The fragment registers for EventBus events in onCreateView and
 * unregisters in onDestroyView; those events ask it to refresh, re-check the update flag or clear
 * the search. Tapping a row opens its detail screen, and the store action asks the server which
 * store screen to open.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ContactCustomerAdapter;
import com.melsania.buy.youmaimai.db.dao.ContactChangeDao;
import com.melsania.buy.youmaimai.db.dao.ContactCustomerDao;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBean;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ChangeStatusBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerFriendStoreActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerStoreActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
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

public class ContactCustomerFragment extends Fragment {

    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.user_update_tv)
    TextView user_update_tv;

    private Context mContext;
    private String userId;
    private ContactCustomerAdapter customerAdapter;
    /**
     * Sent as the "type" parameter of the customer-list request; nothing in this class changes it,
     * so it stays "0".
     */
    private String type = "0";
    private ProgressHUD mProgressHUD;
    /**
     * Last search text, passed to every database query so a server refresh keeps the current
     * filter; a ChangeStatusBean of type 3 resets it to empty.
     */
    private String searchKey = "";
    /**
     * True from initView until onDestroyView; lets the event handler and setUserVisibleHint act
     * only while views are bound.
     */
    private boolean isLoading = false;
    private Unbinder unbinder;
    private LinearLayoutManager mLayoutManager;

    /**
     * Draws the floating section headers; it holds its own copy of the list reference and must get
     * the adapter's list after each data change, or headers and rows drift apart.
     */
    private SuspensionDecoration mDecoration;


    /**
     * The bundle is empty and no argument is read back.
     */
    public static ContactCustomerFragment newInstance() {
        ContactCustomerFragment fragment = new ContactCustomerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_customer, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        userId = SpUtil.getString(mContext, "userId");
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        isLoading = true;
        mLayoutManager = new LinearLayoutManager(mContext);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts with an empty list; real rows are passed in through setmDatas once data is
        // loaded.
        mDecoration = new SuspensionDecoration(mContext, new ArrayList<>());
        //如果add两个，那么按照先后顺序，依次渲染。
        customerRecycler.addItemDecoration(mDecoration);

        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        customerAdapter = new ContactCustomerAdapter(new ArrayList<>());
        // setEmptyView(int) inflates the layout against the bound RecyclerView, so binding must
        // happen first.
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerAdapter.setEmptyView(R.layout.empty_view);
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setItemListener(new ContactCustomerAdapter.ItemListener() {
            @Override
            public void clickDetail(int position) {
                ContactCustomerBean contactSuppliersBean = customerAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), NewCustomerDetailActivity.class);
                intent.putExtra("customerId", contactSuppliersBean.getBid());
                intent.putExtra("sup_id", SpUtil.getString(mContext, "sid"));
                intent.putExtra("customerName", contactSuppliersBean.getRestaurant_name());
                intent.putExtra("is_double", "0");
                intent.putExtra("sup_tel", contactSuppliersBean.getTelphone());
                intent.putExtra("bid", contactSuppliersBean.getBid());
                intent.putExtra("new", "0");
                intent.putExtra("be_regist", "1");
                intent.putExtra("Type", 0);
                intent.putExtra("is_group", "");
                intent.putExtra("if_app_login", "");
                intent.putExtra("if_mx", "");
                startActivity(intent);
            }

            @Override
            public void clickStore(int position) {
                ContactCustomerBean item = customerAdapter.getItem(position);
                getFriendByWl(item);
            }
        });

        // Only the IME search action is handled and consumed by returning true; other actions
        // return false so the default handling runs. Search is done on the local table only, with
        // no network call.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(getActivity());
                searchEdit.clearFocus();
                // Making the surrounding layout focusable lets it take the focus the edit field
                // just gave up.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                List<ContactCustomerBean> contactCustomerBeans = ContactCustomerDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
                customerAdapter.setNewData(contactCustomerBeans);
                customerRecycler.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();
                List<ContactCustomerBean> contactSuppliersBeans = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(contactSuppliersBeans)//设置数据
                        .invalidate();
                mDecoration.setmDatas(contactSuppliersBeans);
                return true;
            }
            return false;
        });

        //loadmore暂不设置
        refreshLayout.setEnableLoadMore(false);
        // A pull always reloads from the server, unlike the search and startup paths, which read
        // the local table.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getCustomerList();
        });

        // On startup, cached rows are shown without any network call; only when the query finds
        // none does the progress dialog appear and a server fetch start.
        List<ContactCustomerBean> contactSuppliersBeans = ContactCustomerDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);

        if (contactSuppliersBeans.size() > 0) {
            customerAdapter.setNewData(contactSuppliersBeans);
            customerRecycler.smoothScrollToPosition(0);
            refreshLayout.finishRefresh();
            List<ContactCustomerBean> contactSuppliersBeans1 = customerAdapter.getData();
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(contactSuppliersBeans1)//设置数据
                    .invalidate();
            mDecoration.setmDatas(contactSuppliersBeans1);
        } else {
            showProgress(true);
            getCustomerList();
        }
        user_update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // autoRefresh fires the refresh listener set above, so this click ends in
                // getCustomerList.
                refreshLayout.autoRefresh();
            }
        });
    }


    /**
     * Posts id, type_id and type, then writes each returned customer into the local table under
     * the current "imperson_id" and shows the list re-read from that table, so searchKey still
     * filters the result. On failure it only hides the dialog and stops the refresh animation.
     */
    private void getCustomerList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type_id", "0");
        map.put("type", type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String json) {
                try {
                    // The dialog is hidden first so that an exception thrown while parsing below
                    // still leaves it dismissed.
                    showProgress(false);
                    // The change flag is set to 0 before checkUserUpdate reads it, so a successful
                    // fetch hides the update label.
                    ContactChangeDao.updateCustomerStatus(0);
                    checkUserUpdate();
                    Gson gson = new Gson();
                    GetCustomerListBean getCustomerListBean = gson.fromJson(json, GetCustomerListBean.class);
                    GetCustomerListBean.BodyBean body = getCustomerListBean.getBody();
                    // The body is serialised back to JSON and parsed again as CustomerDataBean,
                    // turning one bean type into the other.
                    CustomerDataBean customerBeans = JsonDataUtil.stringToObject(new Gson().toJson(body), CustomerDataBean.class);
                    List<CustomerDataBean.DatasBean> datas = customerBeans.getDatas();
                    for (CustomerDataBean.DatasBean datasBean : datas) {
                        ContactCustomerBean customerBean = new ContactCustomerBean(null, SpUtil.getString(getActivity(), "imperson_id"),
                                datasBean.getSid(), datasBean.getBid(), datasBean.getU_id(), datasBean.getRestaurant_name(),
                                datasBean.getNow_surplus(), datasBean.getTelphone());
                        ContactCustomerDao.insert(customerBean);
                    }
                    List<ContactCustomerBean> customerListBeans = ContactCustomerDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
                    customerAdapter.setNewData(customerListBeans);
                    customerRecycler.smoothScrollToPosition(0);
                    refreshLayout.finishRefresh();
                    List<ContactCustomerBean> contactSuppliersBeans1 = customerAdapter.getData();
                    indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(contactSuppliersBeans1)//设置数据
                            .invalidate();
                    mDecoration.setmDatas(contactSuppliersBeans1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                // ButterKnife's unbind sets this field to null, so a reply arriving after
                // onDestroyView must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created with msg on the first show only; later shows reuse it, so a different msg
     * passed then is not displayed.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    private void checkUserUpdate() {
        Log.e("checkCus", "================");
        // The label is shown only when the stored flag equals 1; any other value hides it.
        if (ContactChangeDao.queryCustomerStatus() == 1) {

            user_update_tv.setVisibility(View.VISIBLE);
        } else {
            user_update_tv.setVisibility(View.GONE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData refreshBookData) {
        if (refreshBookData.getType() == 1) {
            if (isLoading) {
                customerRecycler.scrollToPosition(0);
                refreshLayout.autoRefresh();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeStatusBean changeStatusBean) {
        if (changeStatusBean.getType() == 1) {
            checkUserUpdate();
        } else if (changeStatusBean.getType() == 3) {
            searchKey = "";
            List<ContactCustomerBean> contactCustomerBeans = ContactCustomerDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
            customerAdapter.setNewData(contactCustomerBeans);
            customerRecycler.smoothScrollToPosition(0);
            refreshLayout.finishRefresh();
            List<ContactCustomerBean> contactSuppliersBeans = customerAdapter.getData();
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(contactSuppliersBeans)//设置数据
                    .invalidate();
            mDecoration.setmDatas(contactSuppliersBeans);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) // 判断是否可见
        {
            if (isLoading) {
                checkUserUpdate();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no event handler can run against the nulled view
        // fields.
        EventBus.getDefault().unregister(this);
        isLoading = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Sends the row's u_id as "wl_id"; a returned fid of "0" opens CustomerStoreActivity with the
     * row's bid, any other fid opens CustomerFriendStoreActivity with id_side and fid. The error
     * and failure callbacks leave the screen unchanged.
     */
    private void getFriendByWl(ContactCustomerBean item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", item.getU_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int which, String json) {
                WlFriendInfo friendInfo = JsonDataUtil.stringToObject(json, WlFriendInfo.class);
                String fid = friendInfo.getFid();
                if ("0".equals(fid)) {
                    CustomerStoreActivity.start(mContext, item.getBid(), "", item.getU_id());
                } else {
                    CustomerFriendStoreActivity.start(mContext, friendInfo.getId_side(), fid, item.getU_id());
                }
            }

            @Override
            public void onError(int which, String errorMsg) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });
    }
}
