/*
 * Shows a paged, pull-to-refresh list of staff with checkboxes and returns the ids of the checked
 * rows to the caller. initListener sets up the views and an adapter over the shared mDatas list,
 * registers the refresh and load-more handlers, and then fetches page one. getSaleList posts page
 * and per to the getPeople endpoint, then either replaces or appends rows in mDatas depending on
 * its loadState. Each checkbox change writes its state into the row and rebuilds mList_add. The 添加
 * button joins that list into one string and returns it with result code 201.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderWorkerListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单--更多职员列表
 */
public class OrderMoreWorkerListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.et_orderworker_beizhu)
    TextView et_orderworker_beizhu;

    @BindView(R.id.tv_task_ok)
    TextView tv_ok;

    private LoadingDialog mDialog;
    /**
     * page is 1-based: a refresh resets it to 1, and each load-more increments it before sending
     * the request.
     */
    private int page = 1;
    private int per = 10;
    String userid = "";

    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    OrderWorkerListAdapter adapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_new)
    TextView tv_empty_new;

    /**
     * The adapter is built on this exact list, so later data changes must mutate it in place with
     * clear and addAll rather than reassign it.
     */
    private ArrayList<OrderWorkerListBean.BodyBean.Roles> mDatas = new ArrayList<>();
    private List<OrderWorkerListBean.BodyBean.Roles> addDatas = new ArrayList<>();
    /**
     * Ids of the checked rows; it stays null until the first checkbox event, and the 添加 handler
     * treats null the same as empty.
     */
    private List<String> mList_add;
    private int order_type;

    /**
     * Tags passed to getSaleList to choose between replacing rows and appending them.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Set to true once the server signals that no further pages exist. Because the field is
     * static, its value carries over to later instances of this activity until a refresh with a
     * body resets it.
     */
    private static boolean isLoadMore = false;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_orderworker_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // All setup happens here because initData is empty; order_type is passed on to the
        // adapter.
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tvTitle.setText("更多职员列表");
        tvTitle.setTextSize(16);
        et_orderworker_beizhu.setVisibility(View.GONE);
        tv_ok.setText("添加");


        // The list is replaced before the adapter receives it, so the adapter and this activity
        // share a single list.
        mDatas = new ArrayList<>();
        mDialog = new LoadingDialog(OrderMoreWorkerListActivity.this, "资源加载中...");
        mDialog.setCancelable(false);

        //设置RecyclerView管理器
        rvSaleList.setLayoutManager(new LinearLayoutManager(OrderMoreWorkerListActivity.this));
        adapter = new OrderWorkerListAdapter(OrderMoreWorkerListActivity.this, mDatas, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(
                OrderMoreWorkerListActivity.this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);


        // This must run after the adapter is created, because it registers the item listener on
        // that adapter.
        setInitListener();

        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a short last page, further pulls only end the load-more animation and send
                // no request.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    page++;
                    getSaleList(loadMore);
                }
            }
        });
        // The first load goes through the refresh path, so page one replaces any existing rows.
        getSaleList(refresh);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_task_ok})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_menu:
                finish();
                break;

            //添加
            case R.id.tv_task_ok:
                // Example: checked ids "12" and "34" print as "[12, 34]", and cutting between the
                // brackets gives "12, 34", so the caller receives ids separated by a comma and a
                // space.
                if (mList_add != null && mList_add.size() > 0) {
                    String listText = String.valueOf(mList_add);
                    String ids = listText.substring(listText.indexOf("[") + 1, listText.indexOf("]"));

                    // The launching intent is reused as the result, so its existing extras, such
                    // as order_type, are returned as well.
                    Intent intent = getIntent();
                    intent.putExtra("list_user", ids);
                    setResult(201, intent);
                    finish();
                } else {
                    Toast.makeText(OrderMoreWorkerListActivity.this, "暂无添加人员", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    private void getSaleList(final int loadState) {
        // If the dialog is already showing, it is left as is, so overlapping calls share one
        // dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        // pid comes from the stored owner_id, and page and per select the slice; station and
        // if_pass are sent as fixed values.
        map.put("station", 2);
        map.put("pid", SpUtil.getString(this, "owner_id"));
        map.put("if_pass",-1);
        map.put("page", page);
        map.put("per", per);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getPeople", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("-task-", "------response:" + json);
                mDialog.dismiss();
                // Any success response hides the empty view and shows the list, even when no rows
                // come back.
                ll_empty.setVisibility(View.GONE);
                refresh_goods.setVisibility(View.VISIBLE);
                OrderWorkerListBean bean;
                try {
                    bean = JsonUtils.fromJson(json, OrderWorkerListBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            // A refresh replaces every row and clears the no-more-pages flag.
                            if (loadState == refresh) {
                                mDatas.clear();
                                mDatas.addAll(bean.getBody().getRoles());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;
                            } else if (loadState == loadMore) {
                                // The end is detected by comparing against the literal 10, which
                                // equals per; for example, a load-more that returns 7 roles
                                // appends them and stops further requests.
                                if (bean.getBody().getRoles().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(bean.getBody().getRoles());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishLoadMore();
                            }
                        } else {
                            // A missing body on refresh empties the list and marks that no pages
                            // remain; on load-more it only stops the spinner, and page stays
                            // advanced.
                            if (loadState == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                            } else if (loadState == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                        }
                    } else {
                        // Only a toast is shown here; the rows and the refresh indicators are not
                        // touched.
                        Toast.makeText(OrderMoreWorkerListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }


                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String e) {
                // A failure dismisses the dialog and shows a toast; page and the refresh
                // indicators are left unchanged.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(OrderMoreWorkerListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * 设置点击监听
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new OrderWorkerListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int postion, int valueType, String value) {
                // Both value types do the same thing: they copy the clicked item's cb_orderworker
                // checkbox state into its Roles entry and then rebuild the selection.
                switch (valueType) {
                    case 0:
                        mDatas.get(postion).setClick(((CheckBox) view.findViewById(R.id.cb_orderworker)).isChecked());
                        CheckmListadd();
                        break;
                    case 1:
                        mDatas.get(postion).setClick(((CheckBox) view.findViewById(R.id.cb_orderworker)).isChecked());
                        CheckmListadd();
                        break;

                }
            }
        });

    }


    /**
     * 判断是否选择传阅人
     */
    private boolean CheckmListadd() {
        // The list is rebuilt from scratch over all rows on every call, so unchecking a row drops
        // its id, and the ids follow list position rather than click order.
        mList_add = new ArrayList<String>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isClick()) {
                mList_add.add(mDatas.get(i).getId());
            }
        }

        return CheckNull.getBody(mList_add) ? true : false;
    }


}
