/*
 * Shows the cost log of one goods batch. initListener reads the goods id, the batch number, the
 * label data and the costs from Intent extras, then attaches an adapter backed by mDatas. initData
 * registers item clicks and calls getData(true). getData posts goods_id and batch_num, fills the
 * header from the extras and the reply body, and hands the log list to the adapter. Item clicks
 * read the same mDatas by position, so that field must stay the list the adapter shows. A fromSign
 * of "more" hides the menu button and switches the price line to a computed total.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchCostDetailActivity extends BaseActivity {
    private final static String TAG = "BatchCostDetailActivity";
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_topname_title)
    TextView tv_topname_title;

    @BindView(R.id.tv_topname)
    TextView tv_topname;
    @BindView(R.id.tv_bottomname_title)
    TextView tv_bottomname_title;
    @BindView(R.id.tv_bottomnum)
    TextView tv_bottomnum;

    @BindView(R.id.tv_back)
    TextView tv_back;

    private ProgressHUD mProgressHUD;


    private String goods_id = "";
    private String batch_num = "";
    private String batch_what = "";
    private String batch_name = "";
    private String batch_sum = "";
    private String batch_cost = "";

    private String batch_price = "";
    private String fromSign = "";//来源标记，为more时隐藏更多按钮

    BatchCostDetailAdapter mAdapter;
    /**
     * Shared by getData and the item-click handler. The position passed to a click is used as an
     * index into this list.
     */
    private List<BatchCostDetailBean.Log_list> mDatas = new ArrayList<>();
    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        goods_id = getIntent().getStringExtra("goods_id");
        batch_num = getIntent().getStringExtra("batch_num");
        batch_what = getIntent().getStringExtra("batch_what");
        //batch_what为1表示批次一，为2表示批次二，为3表示批次三
        batch_name = getIntent().getStringExtra("batch_name");
        batch_sum = getIntent().getStringExtra("batch_sum");
        batch_cost = getIntent().getStringExtra("batch_cost");
        batch_price = getIntent().getStringExtra("batch_price");
        // A missing extra gives null here. "more".equals treats null as not "more", so the menu
        // stays visible.
        fromSign = getIntent().getStringExtra("fromSign");
        if("more".equals(fromSign)){
            tv_menu.setVisibility(View.GONE);
        }else {
            tv_menu.setVisibility(View.VISIBLE);
            tv_menu.setText("更多");
        }

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_2dp,0));
        // The adapter receives mDatas here; later refreshes reach it through setData.
        mAdapter = new BatchCostDetailAdapter(this,mDatas);
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        tv_title.setText("批次成本详情");
        // Click wiring needs mAdapter, which exists only after initListener has run.
        setInitListener();
        getData(true);
    }

    /**
     * With refresh true, the list is replaced and the pull-to-refresh animation ends. With false,
     * the reply is appended to the current list and load-more ends.
     */
    private void getData(boolean refresh){
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id",goods_id);
        map.put("batch_num",batch_num);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getBatchLogList", map, new ResponseCallback<BatchCostDetailBean>(this) {
            @Override
            public void ok(BatchCostDetailBean batchCostDetailBean) throws Exception {
                showProgress(false);
                // Needs both a "200" head code and a non-null body; anything else empties the list
                // in the else branch.
                if (TextUtils.equals("200", batchCostDetailBean.getHead().getCode()) && batchCostDetailBean.getBody()!=null) {
                    BatchCostDetailBean.BodyBean body = batchCostDetailBean.getBody();
                    if(refresh){
                        mDatas.clear();
                        // The field now points at the server's list, which setData below pushes
                        // into the adapter.
                        mDatas = body.getLog_list();
                        rl_refresh.finishRefresh();
                    }else {
                        mDatas.addAll(batchCostDetailBean.getBody().getLog_list());
                        rl_refresh.finishLoadMore();
                    }
                    LogUtils.d("------", "---mDatas--:" + mDatas);
                    // A refresh whose reply has no log list leaves mDatas null, and the header is
                    // then left as it was.
                    if(mDatas!=null){
                        //批次成本
                        if(TextUtils.equals("1",batch_what)){
                            tv_topname_title.setText("批次1：");
                            tv_topname.setText(batch_name);
                            tv_cost.setText(batch_cost+"元");

                        }else  if(TextUtils.equals("2",batch_what)){
                            tv_topname_title.setText("批次2：");
                            tv_topname.setText(batch_name);
                            tv_cost.setText(batch_cost+"元");

                        }else  if(TextUtils.equals("3",batch_what)){
                            tv_topname_title.setText("批次3：");
                            tv_topname.setText(batch_name);
                            tv_cost.setText(batch_cost+"元");

                        }else {
                            tv_topname_title.setText("批次"+batch_num+"：");
                            tv_topname.setText(batch_name);
                            tv_cost.setText(batch_cost+"元");
                        }

                        //fromSign为more时，显示总数量乘以大单位成本价
                        if("more".equals(fromSign)){
                            // Both strings must be non-empty. DoubleUtil.multiplyWithScale2
                            // multiplies cost_total_num by big_cost_price with a scale argument of
                            // 2, so "3" and "1.50" give a product of 4.5, shown with 元. If either
                            // string is empty, the price line is blanked.
                            if(!TextUtils.isEmpty(body.getCost_total_num())&&!TextUtils.isEmpty(body.getBig_cost_price())){
                                String small_left_cost_price = DoubleUtil.multiplyWithScale2(body.getCost_total_num(),body.getBig_cost_price(),2);
                                tv_price.setText(small_left_cost_price +"元");
                            }else {
                                tv_price.setText("");
                            }
                        }else {
                            // Outside the "more" path, the price comes straight from the
                            // batch_price extra.
                            tv_price.setText(batch_price+"元");
                        }

                        tv_bottomname_title.setText(body.getName());
                        tv_bottomnum.setText(batch_num);
                        setData(mDatas);
                    }



                }else {
                    // A non-200 code or a missing body clears the current list and tells the
                    // adapter to redraw.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setData(List<BatchCostDetailBean.Log_list> logList) {
        mAdapter.setData(logList);
    }
    private void setInitListener() {

        // Type 1 opens the order cost screen for the tapped log row, passing its order and log ids
        // plus the batch_sum extra. Type 2 shows a notice that at most three batches can coexist
        // and that the oldest two merge when a new one arrives.
        mAdapter.setOnItemClickListener((view, position, type, orderManageBean, extra) -> {
          switch (type){
              case 1:
                  Intent intent = new Intent(BatchCostDetailActivity.this.getApplication(), OrderCostDetailsActivity.class);
                  intent.putExtra("order_id",mDatas.get(position).getOrder_id());
                  intent.putExtra("log_id",mDatas.get(position).getLog_id());
                  intent.putExtra("batch_sum",batch_sum);
                  startActivity(intent);
                  break;
              case 2:
                  HintOneDialog hintOneDialog = new HintOneDialog(mContext,"系统最多支持3个批次共存，再有新批次时最前2批次将合并为1个批次","","","知道了");
                  hintOneDialog.show();
                  hintOneDialog.setOnDialogClick(() -> {
                      hintOneDialog.dismiss();
                  });
                  break;
          }
        });




    }

    @OnClick({R.id.iv_back,R.id.tv_back,R.id.tv_menu})
    public void onViewClicked(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:
                // The more screen receives goods_id, batch_cost and batch_sum, but not batch_num.
                intent = new Intent(BatchCostDetailActivity.this.getApplication(), BatchCostDetailMoreActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("batch_cost", batch_cost);
                intent.putExtra("batch_sum", batch_sum);
                startActivity(intent);
                break;


        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_batchcost_detaillist;
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show,getString(R.string.loading));
    }
    @Override
    public void showProgressWithMsg(boolean show,String msg) {
        // The HUD is created on the first show and reused after that; hiding it before it exists
        // does nothing.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else mProgressHUD.show();
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
