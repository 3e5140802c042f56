/*
 * Shows a searchable, letter-indexed list of customers from the getCustomerList endpoint, lets the
 * user tick one, and returns its name and id to the calling activity. initListener wires the
 * RecyclerView, the floating section decoration and the adapter callbacks. initData then sets up
 * the header and pull-to-refresh and starts the first load. Every load goes through
 * getCustomerList, whose refresh branch replaces the shared list field and then points the
 * adapter, index bar and decoration at the new list through setCustomerAdapter. The selection is
 * kept both as isChecked flags in the list and in selectName/selectOwnerid.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.content.Intent;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.base.BaseActivity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectClientActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    private LinearLayoutManager mManager;
    private String bid = "";
    private String userId = "";
    /**
     * The adapter, decoration and index bar all read this list. A refresh puts a new list object
     * in this field, so those holders must be handed it again each time.
     */
    private List<CustomerMergeBean.BodyBean.DatasBean> list = new ArrayList<>();
    private SelectClientAdapter mAdapter;
    private SuspensionDecoration mDecoration;
    boolean source = false;
    boolean change = true;
    private LoadingDialog loadingDialog;
    /**
     * The last text submitted from the search box. It is sent as keywords on every later load,
     * pull-to-refresh included, until another search replaces it.
     */
    String key = "";
    /**
     * These stay empty strings until a row is ticked, so confirming without a selection returns
     * two empty extras.
     */
    private String selectName = "";
    private String selectOwnerid = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_returnclient;
    }

    @Override
    protected void initListener() {
        // Gives focus to the header container so the search box does not start out focused.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        loadingDialog = new LoadingDialog(this);
        // The dialog starts hidden. getCustomerList shows it at the start of each request, and
        // both of its callbacks cancel it.
        loadingDialog.cancel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        mManager = linearLayoutManager;
        // The decoration gets the current list reference here. setCustomerAdapter replaces it
        // after each refresh through setmDatas.
        mDecoration = new SuspensionDecoration(this, list);
        rv_list.addItemDecoration(mDecoration);

        mAdapter = new SelectClientAdapter(this, list, new GetStringTwoCallBack() {
            @Override
            public void getData(String s1, String s2) {
                // The merge callback only empties the list. It neither notifies the adapter nor
                // reloads.
                list.clear();
            }
        });
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String data) {
                list.clear();
                // A sub-customer change empties the list and reloads it from the server as a
                // refresh.
                getCustomerList(true);
            }
        });

        mAdapter.setListener((view, position) -> {

                // Single selection: every row is set to 1, shown unchecked, then the tapped row to
                // 2, shown checked. For example, ticking row 3 after row 1 leaves only row 3
                // checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsChecked(1);
                }
            list.get(position).setIsChecked(2);
            selectName = list.get(position).getRestaurant_name();
            selectOwnerid = list.get(position).getRestaurant_id();
            // A full rebind is needed because the previously checked row can be anywhere in the
            // list.
            mAdapter.notifyDataSetChanged();
        });


        rv_list.setAdapter(mAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only the search key, stores the text and reloads.
                // Returning false leaves the event to the default handling.
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(SelectClientActivity.this, et_search);
                getCustomerList(true);
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(this, "bid");
        ivBack.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        tvTitle.setText("选择收货方");
        iv_menu.setVisibility(View.GONE);
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getCustomerList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getCustomerList(true);
            }
        });
        getCustomerList(true);
    }

    @OnClick(R.id.bt_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                LogUtils.d("-bt_ok-----", "---selectName:" + selectName);
                Intent intent = new Intent();
                intent.putExtra("selectName",selectName);
                intent.putExtra("selectOwnerid",selectOwnerid);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void getCustomerList(boolean isRefersh) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        // An empty search omits the keywords parameter, so the full customer list is requested.
        if (!TextUtils.isEmpty(key)) {
            map.put("keywords", key);
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String res) {
                LogUtils.d("ymm", res);
                loadingDialog.cancel();
                try {
                    CustomerMergeBean customerListBean = JsonUtils.fromJson(res, CustomerMergeBean.class);
                    // Only a refresh uses the parsed response. A load-more just closes its
                    // indicator and leaves the list unchanged.
                    if (isRefersh) {
                        list.clear();
                        list = customerListBean.getBody().getDatas();
                        setCustomerAdapter();
                        refreshReceive.finishRefresh();
                    } else {
                        refreshReceive.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                if (isRefersh) {
                    refreshReceive.finishRefresh();
                } else {
                    refreshReceive.finishLoadMore();
                }
            }
        });
    }

    private void sourceData(boolean isCut) {
        mAdapter.setData(list);
    }

    /**
     * Needed after every refresh, because the adapter, index bar and decoration still hold the
     * list object they were given earlier.
     */
    private void setCustomerAdapter() {
        LogUtils.d("list---------333--------", "" + list);
        mAdapter.setData(list);
        // Re-feeds the index bar with the new list, the pressed-letter text view and the layout
        // manager, then redraws it.
        ib_index.setmPressedShowTextView(tv_big_text)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(list)
                .invalidate();
        mDecoration.setmDatas(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 reloads whatever the resultCode, so a cancelled child screen also
        // triggers a refresh.
        if (requestCode == 2) {
            getCustomerList(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        // Reloads each time the activity returns to the foreground, in addition to the loads
        // started elsewhere.
        getCustomerList(true);
    }
}
