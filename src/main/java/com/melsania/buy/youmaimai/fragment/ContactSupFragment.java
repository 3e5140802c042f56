/*
 * Shows the user's suppliers as an A–Z indexed list, read from a local database and synced from a
 * server on demand. onCreateView binds the views, registers with EventBus and runs initView, which
 * loads rows from ContactSupDao for the stored "imperson_id" and the current searchKey. If there
 * are no rows, it fetches the list through getCustomerList, which stores each returned supplier
 * and then reloads from the DAO. Each load puts the list into the adapter and then gives the
 * adapter's list to the IndexBar and the SuspensionDecoration, so the index and the sticky headers
 * match the rows. searchKey is shared by all loads: the search action sets it, a type-4
 * ChangeStatusBean clears it, and refreshes reuse it.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ContactSupAdapter;
import com.melsania.buy.youmaimai.db.dao.ContactChangeDao;
import com.melsania.buy.youmaimai.db.dao.ContactSupDao;
import com.melsania.buy.youmaimai.db.model.ContactSupBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ChangeStatusBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.cooperators.activity.AllianceDetailActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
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

/**
 * @describe 供应商 fragment
 */

public class ContactSupFragment extends Fragment {
    /**
     * Bound views are assigned by ContactSupFragment_ViewBinding from fragment_contact_customer,
     * so they stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.user_update_tv)
    TextView user_update_tv;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    /**
     * Given to the IndexBar as the view that shows the pressed index letter.
     */
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView

    //索引以及分组相关
    private LinearLayoutManager mLayoutManager;
    /**
     * Draws the group headers. It starts with an empty list and must get the same list as the
     * adapter after each load, or the headers fall out of line with the rows.
     */
    private SuspensionDecoration mDecoration;
    private String type = "0";
    /**
     * Filter passed to ContactSupDao.queryListById. A server refresh keeps it, so a search still
     * applies after new data arrives.
     */
    private String searchKey = "";
    private String userId;
    private ContactSupAdapter supAdapter;
    /**
     * Created on the first showProgressWithMsg(true) call and reused after that.
     */
    private ProgressHUD mProgressHUD;
    private Unbinder unbinder;
    /**
     * Set to true at the start of initView and never reset here. setUserVisibleHint and the
     * RefreshBookData handler check it so they do not touch views before they are bound.
     */
    private boolean isLoading=false;
    private Context mContext;

    public static ContactSupFragment newInstance() {
        ContactSupFragment fragment = new ContactSupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_customer, container, false);
        // This must run before initView, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        userId = SpUtil.getString(mContext,"userId");
        // Paired with unregister in onDestroyView. EventBus rejects a second register of the same
        // subscriber, so each view creation needs a matching teardown.
        EventBus.getDefault().register(this);
        initView();

        return view;
    }

    private void initView() {
        isLoading = true;
        mLayoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView管理器
        customerRecycler.setLayoutManager(mLayoutManager);
        mDecoration = new SuspensionDecoration(mContext, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        // The divider thickness is 1dp converted to pixels for this screen.
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        supAdapter = new ContactSupAdapter(new ArrayList<ContactSupBean>());
        supAdapter.bindToRecyclerView(customerRecycler);
        supAdapter.setEmptyView(R.layout.empty_view);
        customerRecycler.setAdapter(supAdapter);
        //设置点击事件
        supAdapter.setItemListener(new ContactSupAdapter.ItemListener() {
            @Override
            public void clickBill(int pos) {
                ContactSupBean corporationsBean = supAdapter.getItem(pos);
                Intent intent = new Intent(mContext, ReceivableListActivity.class);
                intent.putExtra("userid", SpUtil.getString(mContext, "sid"));
                intent.putExtra("sup_id", corporationsBean.getSid());
                intent.putExtra("customer_id", corporationsBean.getSid());
                intent.putExtra("name", corporationsBean.getRestaurant_name());
                intent.putExtra("order_type", 1);//1供应商账单
                startActivity(intent);
            }

            @Override
            public void clickDetail(int pos) {
                ContactSupBean corporationsBean = supAdapter.getItem(pos);
                AllianceDetailActivity.start(mContext,corporationsBean.getSid());

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(getActivity());
                    // Focus moves off the box, and the container becomes focusable so it can take
                    // focus.
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);

                    // Searching filters the local database only; no request is sent.
                    List<ContactSupBean> customerSupBeans = ContactSupDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
                    supAdapter.setNewData(customerSupBeans);
                    customerRecycler.smoothScrollToPosition(0);
                    refreshLayout.finishRefresh();

                    // The list is read back from the adapter so the adapter, the index and the
                    // decoration all work on one list.
                    List<ContactSupBean> sourceDatas = supAdapter.getData();
                    indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(sourceDatas)//设置数据
                            .invalidate();
                    mDecoration.setmDatas(sourceDatas);
                    return true;
                }
                return false;
            }
        });
        // Only pull-to-refresh is used; the whole list arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCustomerList();
          }
        });
        // On first display, cached rows are shown at once. An empty result shows the progress
        // dialog and fetches from the server.
        List<ContactSupBean> customerSupBeans = ContactSupDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
        if (customerSupBeans.size() > 0) {
            supAdapter.setNewData(customerSupBeans);
            customerRecycler.smoothScrollToPosition(0);
            refreshLayout.finishRefresh();

            List<ContactSupBean> sourceDatas = supAdapter.getData();
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(sourceDatas)//设置数据
                    .invalidate();
            mDecoration.setmDatas(sourceDatas);
        } else {
            showProgress(true);
            getCustomerList();
        }
        user_update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the refresh animation, which calls onRefresh and so getCustomerList.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * The request sends the "bid" preference and an empty key, so it asks for the full list;
     * searchKey is applied only to the local query afterwards.
     */
    private void getCustomerList(){
        Map<String, Object> vars = new HashMap<String, Object>();
        vars.put("userid", SpUtil.getString(mContext,"bid"));
        vars.put("key","");

        OkManager.getInstance().doPost(mContext, "https://api.vendor.example/api.php/client/SupController/getSupList", vars, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                showProgress(false);
                // The supplier change status is reset to 0 before checkUserUpdate, so a successful
                // sync hides the update banner.
                ContactChangeDao.updateSupplierStatus(0);
                checkUserUpdate();
                List<SupplierDataBean.DatasBean.ListBean> customerSup = new ArrayList<>();
                // The response groups suppliers into datas entries, each holding a list; these
                // lists are joined into one.
                SupplierDataBean corporationsBean = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                List<SupplierDataBean.DatasBean> datas = corporationsBean.getDatas();
                for (SupplierDataBean.DatasBean datasBean : datas) {
                    List<SupplierDataBean.DatasBean.ListBean> list = datasBean.getList();
                    customerSup.addAll(list);
                }

                for (SupplierDataBean.DatasBean.ListBean supBean : customerSup) {
                    // Each row is tagged with the current "imperson_id", the same key that
                    // queryListById filters on, so the inserted rows appear in the reload below.
                    ContactSupBean contactSupBean = new ContactSupBean(null, SpUtil.getString(getActivity(), "imperson_id"), supBean.getSid(), supBean.getBid(),
                            supBean.getU_id(), supBean.getUser_name(), supBean.getSup_initial_value(), supBean.getTelphone());
                    ContactSupDao.insert(contactSupBean);
                }
                // The list is reloaded from the database rather than built from the response, so
                // it keeps the same sorting and searchKey filter as every other load.
                List<ContactSupBean> customerSupBeans = ContactSupDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
                supAdapter.setNewData(customerSupBeans);
                customerRecycler.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();

                List<ContactSupBean> sourceDatas = supAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(sourceDatas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(sourceDatas);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure the progress dialog and refresh animation stop and the message is
                // shown. The list already on screen is kept.
                showProgress(false);
                refreshLayout.finishRefresh();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgress(boolean b) {
        showProgressWithMsg(b, getString(R.string.loading));
    }
    /**
     * Only the first show uses msg, when ProgressHUD.show builds the dialog. Later calls reshow
     * that same dialog. Hiding does nothing if no dialog exists yet.
     */
    public void showProgressWithMsg(boolean b, String msg) {
        if (b) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&& isLoading){
            checkUserUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeStatusBean bean) {
        // Type 2 only rechecks the banner. Type 4 clears the search and reloads from the database
        // without a request. Other types are ignored.
        if (bean.getType() == 2) {
            checkUserUpdate();
        }else if (bean.getType()==4){
            searchKey = "";
            List<ContactSupBean> customerSupBeans = ContactSupDao.queryListById(SpUtil.getString(mContext, "imperson_id"), searchKey);
            supAdapter.setNewData(customerSupBeans);
            customerRecycler.smoothScrollToPosition(0);
            refreshLayout.finishRefresh();

            List<ContactSupBean> sourceDatas = supAdapter.getData();
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(sourceDatas)//设置数据
                    .invalidate();
            mDecoration.setmDatas(sourceDatas);
        }
    }

    /**
     * A status of 1 shows the update banner; any other value hides it.
     */
    private void checkUserUpdate() {
        int customerStatus = ContactChangeDao.querySupplierStatus();
        if (customerStatus == 1) {
            user_update_tv.setVisibility(View.VISIBLE);
        } else {
            user_update_tv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData bean) {
        // For type 2, once views exist, the list scrolls to the top and a refresh starts, which
        // reaches getCustomerList through onRefresh.
        if (bean.getType() == 2 && isLoading) {
            customerRecycler.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }
}
