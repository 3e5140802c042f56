/*
 * Shows the full list of cost batches for one goods item and lets the user open a batch's detail.
 * The launching Intent supplies goods_id plus the sum and cost shown in the header. initListener
 * reads these extras and builds the list and adapter, and initData then sets the title, attaches
 * the item handler and starts the first load. getData posts goods_id and, on a "200" reply, fills
 * the goods name and passes the returned batches to the adapter. Tapping a row of type 0 starts
 * BatchCostDetailActivity with that batch's values.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchCostDetailMoreActivity extends BaseActivity {
    private static final String TAG = "BatchCostDetailListActivity";
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.tv_goodsum)
    TextView tv_goodsum;
    @BindView(R.id.tv_goodcost)
    TextView tv_goodcost;
    private ProgressHUD mProgressHUD;


    /**
     * Overwritten in initListener with the Intent extras, which are null when an extra is missing,
     * so the "" defaults only hold before that.
     */
    private String goods_id = "";
    private String batch_num = "";
    private String batch_what = "";
    private String batch_sum = "";
    private String batch_cost = "";

    BatchCostDetailMoreAdapter mAdapter;
    /**
     * Passed to the adapter's constructor; a refresh replaces this reference with the server's
     * list, which then reaches the adapter through setData.
     */
    private List<BatchCostDetailMoreBean.Batch_list> mDatas = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_batchcost_more;
    }

    @Override
    protected void initListener() {
        //当前activity加入list
        ActivityStackManager.addActivity(this);
        // Each extra is read once here; goods_id is needed by every getData call, and batch_sum by
        // both the header and the detail Intent.
        goods_id = getIntent().getStringExtra("goods_id");
        batch_num = getIntent().getStringExtra("batch_num");
        batch_what = getIntent().getStringExtra("batch_what");
        batch_sum = getIntent().getStringExtra("batch_sum");
        batch_cost = getIntent().getStringExtra("batch_cost");

        tv_menu.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter must exist before initData runs, because setInitListener registers its item
        // listener on mAdapter.
        mAdapter = new BatchCostDetailMoreAdapter(BatchCostDetailMoreActivity.this, mDatas);
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        tv_title.setText("更多批次");
        setInitListener();
        // Only called with true in this class, so each load replaces the list rather than
        // appending to it.
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        // The progress HUD shown here is hidden at the start of ok, before the response is
        // checked.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getBatchListByMore", map, new ResponseCallback<BatchCostDetailMoreBean>(this) {
            @Override
            public void ok(BatchCostDetailMoreBean bean) throws Exception {
                BatchCostDetailMoreActivity.this.showProgress(false);
                // Both a "200" code and a non-null body are required; otherwise the list is
                // emptied and the adapter is told to redraw.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    BatchCostDetailMoreBean.BodyBean body = bean.getBody();

                    tv_goodname.setText(body.getGoods_name());
                    tv_goodsum.setText(batch_sum);
                    // The header sum and cost come from the launching Intent, not the response;
                    // for a batch_cost of "12.5" this shows "12.5元".
                    tv_goodcost.setText(batch_cost + "元");

                    if (isRefresh == true) {
                        // The old list is emptied first, then the field points at the server's
                        // list, which may be null.
                        mDatas.clear();
                        mDatas = body.getBatch_list();
                        rl_refresh.finishRefresh();//刷新完成
                    } else {
                        mDatas.addAll(bean.getBody().getBatch_list());
                        //结束底部加载更多
                        rl_refresh.finishLoadMore();
                    }
                    // The null and size check skips setData for a missing or empty list, so the
                    // adapter is not handed that result here.
                    if (mDatas != null && mDatas.size() > 0) {
                        setData(mDatas);
                    }
                } else {
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Ignores its argument and passes the field mDatas, which is the same list at the one call
     * site.
     */
    private void setData(List<BatchCostDetailMoreBean.Batch_list> list) {
        showProgress(false);
        mAdapter.setData(mDatas);
    }

    private void setInitListener() {
        // Only type 0 acts; other types reported by the adapter are ignored.
        mAdapter.setOnItemClickListener((view, position, type, ename, eprice) -> {
            if (type == 0) {
                Intent intent = new Intent(mContext, BatchCostDetailActivity.class);
                intent.putExtra("goods_id", goods_id);
                // The batch id is sent as both batch_num and batch_what, batch_price is empty, and
                // fromSign is set to "more".
                intent.putExtra("batch_num", mDatas.get(position).getId());
                intent.putExtra("batch_what", mDatas.get(position).getId());
                intent.putExtra("batch_name", mDatas.get(position).getFirst_cost_num());
                intent.putExtra("batch_price", "");
                intent.putExtra("batch_cost", mDatas.get(position).getBig_cost_price());
                intent.putExtra("batch_sum", batch_sum);
                intent.putExtra("fromSign", "more");

                // Started with request code 1; onActivityResult below only calls super, so no
                // result is handled on this screen.
                startActivityForResult(intent, 1);
            }

        });
    }


    @OnClick({R.id.iv_back, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                ActivityStackManager.addActivity(this);
                break;
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created on the first show and reused afterwards; the null check means hiding
        // before any show does nothing.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
