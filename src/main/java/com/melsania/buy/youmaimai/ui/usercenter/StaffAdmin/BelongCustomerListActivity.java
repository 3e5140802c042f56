/*
 * Shows the customers assigned to one staff member, whose id arrives as the person_id extra, and
 * lets the user add more or close with a result. initListener sets up the views, builds the
 * adapter over mDatas and starts the first fetch. initData hooks the adapter's delete callback so
 * a removal triggers a refetch. getSaleList posts person_id and, depending on whether the call
 * came from a refresh or a load-more, replaces mDatas and ends the matching SmartRefreshLayout
 * animation. Result 200 goes back to the caller when save is tapped, or when the add screen
 * returns RESULT_OK for request 200.
 */
package com.melsania.buy.youmaimai.ui.usercenter.StaffAdmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerListsActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BelongCustomerListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;

    @BindView(R.id.tv_task_ok)
    TextView tv_ok;

    /**
     * Starts at 1; a pull-down resets it to 1 and each load-more adds one.
     */
    private int page = 1;
    private int per = 10;
    private int order_type;
    /**
     * refresh and loadMore are the only loadState values getSaleList handles; any other value ends
     * neither refresh animation.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * When true, load-more gestures stop at once. It is set when a load-more returns fewer than 10
     * rows or a refresh returns null datas, and cleared by a refresh that has rows. Being static,
     * it is shared by every instance of this activity.
     */
    private static boolean isLoadMore = false;

    /**
     * Restaurant ids of the rows on screen, rebuilt by CheckmListadd just before being handed to
     * the add screen.
     */
    private List<String> mList_add;

    String userid = "";
    /**
     * The adapter holds this exact list, so after setup it must only be changed in place with
     * clear and addAll, followed by notifyDataSetChanged.
     */
    private ArrayList<BelongCustomerListBean.Datas> mDatas = new ArrayList<BelongCustomerListBean.Datas>();
    private List<BelongCustomerListBean.Datas> addDatas = new ArrayList<>();

    BelongCustomerListAdapter mAdapter;
    private String person_id = "";

    private void setInitListener() {

    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_orderworker_list;
    }

    @Override
    protected void initListener() {
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        ivBack.setOnClickListener(this);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("添加");
        tvTitle.setText("所属客户");
        tvTitle.setTextSize(16);
        refresh_goods.setVisibility(View.VISIBLE);
        rl_count_price.setVisibility(View.GONE);
        tv_ok.setText("保存");
        tv_ok.setOnClickListener(this);
        tvMenu.setOnClickListener(this);
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        person_id = getIntent().getExtras().getString("person_id");

        // Replaces the initialized list before the adapter is built, so the activity and adapter
        // share this instance.
        mDatas = new ArrayList<>();
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BelongCustomerListAdapter(this, mDatas, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(mAdapter);

        // 上拉下拉监听
        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getSaleList(refresh);
            }
        });

        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // At the last page the gesture just ends, without a request or a page change.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                    return;
                }

                page++;
                getSaleList(loadMore);
            }
        });
        getSaleList(refresh);
    }

    @Override
    protected void initData() {
        // The adapter calls this with "200" after a successful server delete; the string is
        // ignored and the whole list is fetched again.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String bean) {
                LogUtils.d("ymm=====所属客户列表=====", "回调");
                getSaleList(refresh);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the add screen started from tv_menu: its success closes this screen with
        // result 200. Any other OK result refetches the list.
        if (resultCode == RESULT_OK) {
            LogUtils.d("ymm=====所属客户列表=====", "" + requestCode);
            LogUtils.d("ymm=====所属客户列表=====", "" + resultCode);
            if (requestCode == 200) {
                setResult(200);
                finish();
            } else {
                getSaleList(refresh);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_menu:     //添加
                // Rebuilds mList_add from the current rows so the add screen receives the ids
                // already assigned.
                CheckmListadd();
                Intent intent = new Intent(mContext, CustomerListsActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("manageType", "0");
                intent.putExtra("isBelongCustomerCome", "1");
                intent.putExtra("person_id", person_id);
                // The cast holds because mList_add is always an ArrayList, which implements
                // Serializable.
                intent.putExtra("mList_add", (Serializable) mList_add);
                mContext.startActivityForResult(intent, 200);

                break;
            case R.id.tv_task_ok:     //保存
                // Returns the launching intent as the data, with result code 200.
                setResult(200, getIntent());
                finish();
                break;
        }
    }

    /**
     * Posts person_id under the key userId. Success needs head code "200" and non-null data. If
     * datas is null, a refresh empties the list and blocks load-more, while a load-more only ends
     * its animation. On any other head code, the animation for loadState ends and the server msg
     * is shown as a toast.
     */
    private void getSaleList(final int loadState) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", person_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getUserCustomer", map, new ResponseCallback<ResultData<BelongCustomerListBean>>(this) {
            @Override
            public void ok(ResultData<BelongCustomerListBean> orderDetailBeanResultData) throws Exception {
                LogUtils.d("ymm===================", "" + orderDetailBeanResultData);

                if (orderDetailBeanResultData.getHead().getCode().equals("200") && orderDetailBeanResultData.getData() != null) {
                    BelongCustomerListBean data = orderDetailBeanResultData.getData();
                    if (data.getDatas() != null) {
                        if (loadState == refresh) {
                            mDatas.clear();
                            mDatas.addAll(data.getDatas());
                            mAdapter.notifyDataSetChanged();
                            refresh_goods.finishRefresh();
                            isLoadMore = false;
                        } else if (loadState == loadMore) {
                            // A page of fewer than 10 rows, for example 7, marks the end, so later
                            // load-more gestures stop at once.
                            if (data.getDatas().size() < 10) {
                                isLoadMore = true;
                            }
                            // A load-more also clears mDatas first, so the list shows only the
                            // rows of this response.
                            mDatas.clear();
                            mDatas.addAll(data.getDatas());
                            mAdapter.notifyDataSetChanged();
                            refresh_goods.finishLoadMore();
                        }
                    } else {
                        if (loadState == refresh) {
                            isLoadMore = true;
                            refresh_goods.finishRefresh();
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        } else if (loadState == loadMore) {
                            refresh_goods.finishLoadMore();
                        }

                    }

                } else {
                    if (loadState == refresh) {
                        refresh_goods.finishRefresh();
                    } else if (loadState == loadMore) {
                        refresh_goods.finishLoadMore();
                    }
                    NToast.shortToast(mContext, orderDetailBeanResultData.getHead().getMsg());
                }

            }
        });
    }

    /**
     * Collects each row's restaurant id, in list order, into a new mList_add and returns what
     * CheckNull.getBody reports for that list.
     */
    private boolean CheckmListadd() {
        mList_add = new ArrayList<>();
        //当前列表中的客户
        for (int j = 0; j < mDatas.size(); j++) {
            mList_add.add(mDatas.get(j).getRestaurant_id());
        }

        if (CheckNull.getBody(mList_add)) {
            return true;
        } else {
            return false;
        }
    }

}
