/*
 * Shows either the user's customers or their suppliers, chosen by the "args" extra ("1" or "2"),
 * each fetched by POST with the current search text. Each successful load rebuilds the
 * RecyclerView's layout manager, adapter, sticky group-header decoration and letter index bar from
 * the new list. Supplier groups are flattened into one row per supplier before display. A search
 * action on the keyboard clears the current list and reloads it with the typed text. Tapping a row
 * opens RecommendedpairingActivity with type 2 for a customer or type 1 for a supplier, plus that
 * row's id and name.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CommonCustomerListAdapter;
import com.melsania.buy.youmaimai.adapter.NewSupplierListsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonCustomerListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.et_search_commoncustomerlist)
    EditText et_search;
    @BindView(R.id.rl_commoncustomerlist)
    RecyclerView rl_Commoncustomerlist;
    @BindView(R.id.indexbar_commoncustomerlist)
    IndexBar indexbar_Commoncustomerlist;
    @BindView(R.id.tv_sidebarhint_commoncustomerlist)
    TextView tv_Sidebarhint;
    /**
     * Holds the activity so the anonymous callbacks and listeners can use it as their Context.
     */
    private CommonCustomerListActivity mContext;
    private String userId;
    /**
     * userId keys the customer request and bid keys the supplier request; both are read from
     * stored preferences in onCreate.
     */
    private String bid;
    /**
     * "1" selects customers and "2" selects suppliers. Any other value sets no title and loads
     * nothing, but the search listener is still installed.
     */
    private String args;
    private LoadingDialog loadingDialog;
    /**
     * Empty on first load, so the first request sends an empty filter; it changes only when the
     * keyboard search action fires.
     */
    private String search = "";
    private List<CustomerMergeBean.BodyBean.DatasBean> customerDatas;//商户列表数据源
    private CommonCustomerListAdapter mAdapter;//商户列表适配器
    /**
     * Kept between loads so the next load can remove it before adding a new one; otherwise headers
     * from every earlier search would stack up.
     */
    private SuspensionDecoration mDecoration;//分组设置，用以显示悬浮头部以及分组文字
    private LinearLayoutManager mManager;
    /**
     * Flat supplier rows, cleared and refilled on each supplier load. The row click listener reads
     * it by position, so it must stay in the same order as the adapter's rows.
     */
    private ArrayList<CustomerListBean> zimuData = new ArrayList<>();//供应商列表首字母数据源
    private List<SupplierListsBean.BodyBean.DatasBean> supplierData;//供应商列表数据源

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commoncustomerlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(this, "bid");
        args = getIntent().getStringExtra("args");//判断是供应商or商户
        loadingDialog = new LoadingDialog(mContext);
        // The dialog starts hidden; each list load shows it and its callbacks cancel it.
        loadingDialog.cancel();
        setLayout();
        setData();
    }


    private void setData() {
        // Two independent checks; for the expected values "1" or "2", exactly one of them matches.
        if (args.equals("1")) {
            tv_Title.setText("我的客户");
            getCustomerList();
        }
        if (args.equals("2")) {
            tv_Title.setText("我的供应商");
            getSupplierList();
        }
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action triggers a reload; other editor actions fall through.
                // Returning false leaves the event unconsumed either way.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search = et_search.getText().toString();
                    if (args.equals("1")) {
                        // Clears the list the adapter holds before reloading. This is skipped
                        // when no earlier load has set customerDatas or supplierData.
                        if (customerDatas != null) customerDatas.clear();
                        getCustomerList();
                    }
                    if (args.equals("2")) {
                        if (supplierData != null) supplierData.clear();
                        getSupplierList();
                    }
                    // Runs after the request is queued, so the keyboard hides while the list
                    // reloads.
                    AppKeyBoardMgr.closeKeybord(et_search, mContext);
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 初始化商户列表数据
     */
    private void getCustomerList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        // The search text filters on restaurant_name; an empty string is sent on the first load.
        map.put("restaurant_name", search);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", "onSuccess: " + s);
                loadingDialog.cancel();
                try {
                    CustomerMergeBean getCustomerList = JsonUtils.fromJson(s, CustomerMergeBean.class);
                    // A missing body or any parsing error throws into the catch below, leaving the
                    // previous adapter on screen.
                    customerDatas = getCustomerList.getBody().getDatas();
                    setCustomerAdapter(customerDatas);
                } catch (Exception e) {
                    loadingDialog.cancel();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                loadingDialog.cancel();
            }
        });
    }

    /**
     * 初始化供应商列表数据
     */
    private void getSupplierList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> supplierListParams = new HashMap<>();
        // The supplier request is keyed by bid under "userid", and the search text goes under
        // "key".
        supplierListParams.put("userid", bid);
        supplierListParams.put("key", search);
        LogUtils.d("ymm", JsonUtils.mapToJSON(supplierListParams));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/SupController/getSupList", supplierListParams, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", s);
                loadingDialog.cancel();
                try {
                    SupplierListsBean supplierListsBean = JsonUtils.fromJson(s, SupplierListsBean.class);
                    if (supplierListsBean != null) {
                        // Only head code "200" replaces the list; other codes show the server's
                        // message, and a null parse result changes nothing.
                        if (supplierListsBean.getHead().getCode().equals("200")) {
                            supplierData = supplierListsBean.getBody().getDatas();
                            setSupplierAdapter(supplierData);
                        } else {
                            NToast.shortToast(mContext, supplierListsBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    loadingDialog.cancel();
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                loadingDialog.cancel();
                LogUtils.d("ymm", s);
            }
        });
    }

    /**
     * 供应商列表适配器
     */
    private void setSupplierAdapter(List<SupplierListsBean.BodyBean.DatasBean> datas) {
        // Collects every supplier entry from all groups in display order; it is passed to the
        // decoration's constructor and then replaced by zimuData at the end of this method.
        List heads = new ArrayList<>();
        zimuData.clear();
        // Flattens groups into rows: each supplier becomes one CustomerListBean that carries its
        // group's firstFlag. For example, group A with two suppliers and group B with one gives
        // three rows: A, A, B.
        for (int i = 0; i < datas.size(); i++) {
            SupplierListsBean.BodyBean.DatasBean datas1 = datas.get(i);
            List<SupplierListsBean.BodyBean.DatasBean.ListBean> list = datas1.getList();
            heads.addAll(list);
            for (int j = 0; j < list.size(); j++) {
                CustomerListBean customerListBean = new CustomerListBean();
                customerListBean.setFirstFlag(datas.get(i).getFirstFlag());
                String user_name = list.get(j).getUser_name();
                String user_shortname = list.get(j).getUser_shortname();
                String telphone = list.get(j).getTelphone();
                datas1.setName("#");
                // Display name falls back in order: user_name, then user_shortname, then telphone,
                // then "#". For example, "", "ABC", "123" gives "ABC".
                if (!user_name.equals("")) {
                    customerListBean.setName(user_name);
                } else if (!user_shortname.equals("")) {
                    customerListBean.setName(user_shortname);
                } else if (!telphone.equals("")) {
                    customerListBean.setName(telphone);
                } else {
                    customerListBean.setName("#");
                }
                // The numeric id is turned into a string by concatenating it with "".
                customerListBean.setCustomer(list.get(j).getId() + "");
                // The mark field receives the contact person, the same value that setPerson stores
                // below.
                customerListBean.setMark(list.get(j).getPerson());
                customerListBean.setTelphone(list.get(j).getTelphone());
                customerListBean.setBe_regist(list.get(j).getBe_regist());
                customerListBean.setPlat_open(list.get(j).getPlat_open());
                customerListBean.setSdel(list.get(j).getSdel());
                customerListBean.setSup_id(list.get(j).getSup_id());
                customerListBean.setPerson(list.get(j).getPerson());
                customerListBean.setBid(list.get(j).getBid());
                customerListBean.setBe_parent(list.get(j).getBe_parent());
                customerListBean.setIs_double(list.get(j).getIs_double());
                zimuData.add(customerListBean);
            }
        }
        // A fresh layout manager is stored in mManager so the index bar below scrolls the same
        // manager the list uses.
        rl_Commoncustomerlist.setLayoutManager(mManager = new LinearLayoutManager(mContext));
        //设置RecyclerView的adapter
        NewSupplierListsAdapter mAdapter = new NewSupplierListsAdapter(mContext, zimuData, "2", new ArrayList<>());
        rl_Commoncustomerlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                Intent intent = new Intent(CommonCustomerListActivity.this, RecommendedpairingActivity.class);
                intent.putExtra("type", 1);//供货商类别
                // Uses the flattened row's sup_id and its fallback display name, so position i
                // must index zimuData exactly as the adapter does.
                intent.putExtra("shop_id", zimuData.get(i).getSup_id());
                intent.putExtra("name", zimuData.get(i).getName());
                startActivity(intent);
            }
        });
        //使用[分组索引设置悬浮头部]
        if (mDecoration != null) rl_Commoncustomerlist.removeItemDecoration(mDecoration);
        // The earlier decoration was removed just before this, so after any number of reloads
        // exactly one header decoration is attached.
        rl_Commoncustomerlist.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, heads));
        //使用indexBar
        indexbar_Commoncustomerlist.setmPressedShowTextView(tv_Sidebarhint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(zimuData)//设置数据
                .invalidate();
        // After the index bar is set up, the decoration is pointed at the flattened rows so its
        // headers follow the same firstFlag grouping.
        mDecoration.setmDatas(zimuData);
    }

    /**
     * 商户列表适配器
     */
    private void setCustomerAdapter(List<CustomerMergeBean.BodyBean.DatasBean> datas) {
        // Rewrites each customer's name in place using restaurant_name, then mark, then telphone,
        // then "#". This name is what the list shows and groups by.
        for (int i = 0; i < datas.size(); i++) {
            CustomerMergeBean.BodyBean.DatasBean datasBean = datas.get(i);
            String restaurant_name = datas.get(i).getRestaurant_name();
            String mark = datas.get(i).getMark();
            String telphone = datas.get(i).getTelphone();
            datasBean.setName("#");
            if (!restaurant_name.equals("")) {
                datasBean.setName(restaurant_name);
            } else if (!mark.equals("")) {
                datasBean.setName(mark);
            } else if (!telphone.equals("")) {
                datasBean.setName(telphone);
            } else {
                datasBean.setName("#");
            }
        }
        //设置RecyclerView的adapter
        rl_Commoncustomerlist.setLayoutManager(mManager = new LinearLayoutManager(mContext));

        // Replaces the field on every customer load; the previous adapter is dropped along with
        // its click listener.
        mAdapter = new CommonCustomerListAdapter(mContext, datas);
        rl_Commoncustomerlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(CommonCustomerListActivity.this, RecommendedpairingActivity.class);
                intent.putExtra("type", 2);//商户类别
                // Sends restaurant_id and the raw restaurant_name, not the fallback name computed
                // above, taken from the list this load received.
                intent.putExtra("shop_id", datas.get(position).getRestaurant_id());
                intent.putExtra("name", datas.get(position).getRestaurant_name());
                startActivity(intent);
            }
        });
        //使用[分组索引设置悬浮头部]
        if (mDecoration != null) rl_Commoncustomerlist.removeItemDecoration(mDecoration);
        // Removing the old decoration first keeps repeated searches from stacking header
        // decorations.
        rl_Commoncustomerlist.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, datas));
        //使用indexBar
        indexbar_Commoncustomerlist.setmPressedShowTextView(tv_Sidebarhint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(datas)//设置数据
                .invalidate();
        mDecoration.setmDatas(datas);
    }

    private void setLayout() {

    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // iv_back closes the screen; a tap on the title matches its case and has no effect.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }
}
