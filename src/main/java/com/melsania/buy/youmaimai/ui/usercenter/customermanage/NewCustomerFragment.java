/*
 * Shows the customer list in a RecyclerView with sticky group headers and an index bar. The list
 * is loaded from the getCustomerList endpoint in initData and again whenever the search field's
 * editor action fires. Each response replaces list and goes to setCustomerAdapter, which fills
 * each entry's display name and rebuilds the adapter, decoration and index bar around that same
 * list object. Tapping the sort icon leaves the grouped layout the first time and sorts list by
 * owed amount, alternating direction on each tap. Adapter callbacks either swap in the
 * merged-customer list for one customer or clear the list and reload it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

//客户管理
public class NewCustomerFragment extends BaseLazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_source)
    ImageView iv_source;

    /**
     * Replaced by each successful request and passed as one shared object to the adapter, the
     * sticky decoration and the index bar.
     */
    private List<CustomerMergeBean.BodyBean.DatasBean> list;//客户列表
    private NewCustomerAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private LoadingDialog loadingDialog;
    private String bid = "";
    private String userId = "";
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_customer;
    }

    @Override
    protected void initListener() {
        // Not cancelable, so it stays up until a request callback cancels it.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action takes the current text as the filter and reloads; returning
                // false leaves the action unconsumed.
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(context, et_search);
                getCustomerList();
                return false;
            }
        });
    }

    /**
     * Search text sent as restaurant_name; empty until the user submits a search, then kept for
     * later reloads such as the son-customer callback.
     */
    String key = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = SpUtil.getString(getActivity(), "userId");
        bid = SpUtil.getString(getActivity(), "bid");
        // The receivable count and total row is shown only when station is "9" or person_id is
        // "-1"; otherwise its layout visibility is left unchanged.
        if (TextUtils.equals("9", SpUtil.getString(context, "station")) || TextUtils.equals("-1", SpUtil.getString(context, "person_id"))) {
            ll_count.setVisibility(View.VISIBLE);
        }
        getCustomerList();
    }

    @OnClick({R.id.iv_source})
    public void onClick(View v) {
        switch (v.getId()) {
            // source is the direction for this tap: false sorts ascending and shows the up icon,
            // true sorts descending and shows the down icon; it is flipped afterwards, so taps
            // alternate and start with ascending.
            case R.id.iv_source: {
                if (source) {
                    iv_source.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_down));
                } else {
                    iv_source.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_up));
                }
                changeList();
                sourceData(source);
                source = !source;
                break;
            }
        }
    }

    /**
     * Switches from the grouped view to a plain list by hiding the index bar, installing a fresh
     * layout manager and removing the sticky headers; change then stays false, so only the first
     * call does anything.
     */
    private void changeList() {
        if (change) {
            change = !change;
            ib_index.setVisibility(View.GONE);
            rv_list.setLayoutManager(new LinearLayoutManager(context));
            rv_list.removeItemDecoration(mDecoration);
        }
    }

    boolean source = false;

    /**
     * Sorts list in place by getOwelist_price with Double.compare, giving 30, 20, 5 when source is
     * true and 5, 20, 30 when false, then hands it back to the adapter; before the first load has
     * built the adapter it does nothing.
     */
    private void sourceData(boolean source) {
        if (list == null || mAdapter == null) {
            return;
        }
        if (source) {
            Collections.sort(list, (bean, t1) -> Double.compare(t1.getOwelist_price(), bean.getOwelist_price()));
        } else {
            Collections.sort(list, (bean, t1) -> Double.compare(bean.getOwelist_price(), t1.getOwelist_price()));
        }
        mAdapter.setData(list);
    }

    boolean change = true;

    /**
     * Posts id as userId and restaurant_name as key; on success it replaces list with the
     * response's datas, fills the count and total labels and rebuilds the adapter, and the loading
     * dialog is cancelled on success and on failure.
     */
    private void getCustomerList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("restaurant_name", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                loadingDialog.cancel();
                // A malformed response is only printed to the stack trace, so the adapter is not
                // rebuilt and the previous content stays on screen.
                try {
                    CustomerMergeBean customerMergeBean = JsonUtils.fromJson(json, CustomerMergeBean.class);
                    list = customerMergeBean.getBody().getDatas();
                    tv_count.setText("应收客户:" + customerMergeBean.getBody().getOwelist_num());
                    tv_money.setText("应收总额:" + customerMergeBean.getBody().getSum_owelist_price() + "元");
                    setCustomerAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {
                loadingDialog.cancel();
            }
        });
    }

    /**
     * Sets each entry's name by priority: mark first, then restaurant_name, then telphone. An
     * entry with an empty mark and the restaurant name "A1 Diner" shows "A1 Diner", and one with
     * both empty shows its phone number. It then builds a new layout manager and adapter over list
     * and wires the decoration and index bar to the same list and manager.
     */
    private void setCustomerAdapter() {
        for (int i = 0; i < list.size(); i++) {
            CustomerMergeBean.BodyBean.DatasBean datasBean = list.get(i);
            String restaurant_name = datasBean.getRestaurant_name();
            String mark = datasBean.getMark();
            String telphone = datasBean.getTelphone();
            if (TextUtils.isEmpty(mark)) {
                if (TextUtils.isEmpty(restaurant_name)) {
                    datasBean.setName(telphone);
                } else {
                    datasBean.setName(restaurant_name);
                }
            } else {
                datasBean.setName(mark);
            }
        }

        mManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(mManager);
        mAdapter = new NewCustomerAdapter(getActivity(), list, new GetStringTwoCallBack() {
            @Override
            public void getData(String restaurantId, String restaurantName) {
                //设置合并客户 并且重新拉取列表
                list.clear();
                mAdapter.notifyDataSetChanged();
                setBeMergeCustomerList(restaurantId);
            }
        });
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String bean) {
                //设置合并客户 并且重新拉取列表
                list.clear();
                getCustomerList();
            }
        });
        rv_list.setAdapter(mAdapter);
        //悬停分组标题
        if (mDecoration != null) {
            rv_list.removeItemDecoration(mDecoration);
        }
        rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(getActivity(), list));
        //indexbar初始化
        ib_index.setmPressedShowTextView(tv_big_text)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(list)
                .invalidate();
        mDecoration.setmDatas(list);

    }

    //获取合并的客户列表
    private void setBeMergeCustomerList(String position) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        // Sends restaurant_id with an empty restaurant_name, so the search key is not applied
        // here; unlike getCustomerList, the count and total labels are left as they were.
        HashMap<String, Object> map = new HashMap<>();
        map.put("restaurant_id", position);
        map.put("restaurant_name", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/beMergeCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                loadingDialog.cancel();
                try {
                    CustomerMergeBean customerMergeBean = JsonUtils.fromJson(json, CustomerMergeBean.class);
                    list = customerMergeBean.getBody().getDatas();
                    // Every returned entry is marked with isDisplay 2 and isChecked 1 before the
                    // same rebuild that a normal load uses.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsDisplay(2);
                        list.get(i).setIsChecked(1);
                    }
                    setCustomerAdapter();
                } catch (Exception e) {
                    // A parse failure cancels the dialog again and logs only the exception
                    // message.
                    loadingDialog.cancel();
                    LogUtils.d("ymm", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(String json) {
                LogUtils.d("ymm", json);
                loadingDialog.cancel();
            }
        });
    }


}
