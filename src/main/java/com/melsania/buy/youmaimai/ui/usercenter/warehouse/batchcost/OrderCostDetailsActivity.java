/*
 * Shows the cost details of one order for a batch-costed goods item. It reads the order id, log id
 * and batch sum from the launching intent, posts the log id to the server, and fills a header, an
 * optional cost-calculation block, an optional deletion block and two batch lists from the
 * response. Both RecyclerView adapters are created in setLayout and refilled through setData on
 * each successful response, so the click listeners and the response handler rely on setLayout
 * having run first. Tapping a batch row opens BatchCostDetailActivity with request code 1, and a
 * returned result code of 1 reloads the data. Tapping the order number opens the detail screen
 * that matches the order type.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteDisassemBlyDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteReportDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCostDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_salesum)
    TextView tv_salesum;
    @BindView(R.id.tv_pingjuncost)
    TextView tv_pingjuncost;
    @BindView(R.id.tv_pccb_title)
    TextView tv_pccb_title;
    @BindView(R.id.rl_cbjs_title)
    RelativeLayout rl_cbjs_title;
    @BindView(R.id.ll_cbjs)
    LinearLayout ll_cbjs;
    @BindView(R.id.rl_del_title)
    RelativeLayout rl_del_title;
    @BindView(R.id.rl_del)
    RelativeLayout rl_del;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_all_sum)
    TextView tv_all_sum;
    @BindView(R.id.tv_pingjun_cost)
    TextView tv_pingjun_cost;
    @BindView(R.id.tv_delperson)
    TextView tv_delperson;
    @BindView(R.id.tv_deltime)
    TextView tv_deltime;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.rl_list_pcxh)
    RelativeLayout rl_list_pcxh;
    @BindView(R.id.rv_list_cgcb)
    RecyclerView rv_list_cgcb;
    @BindView(R.id.rv_list_pcxh)
    RecyclerView rv_list_pcxh;

    LoadingDialog mDialog;
    /**
     * Filled from the "order_id" extra and used only to open the source order's detail screen.
     */
    private String orderId = "";
    /**
     * Filled from the "log_id" extra; it is the only parameter sent to the server.
     */
    private String log_id = "";
    /**
     * Filled from the "batch_sum" extra and passed unchanged to BatchCostDetailActivity from both
     * lists.
     */
    private String batch_sum = "";
    /**
     * The two unit names and change_num start empty and are overwritten by each successful
     * response before being handed to the adapters.
     */
    private String big_unit_name = "";
    private String small_unit_name = "";
    private String change_num = "";
    /**
     * Null until the first successful response; the row click listeners and the order-number click
     * read the goods id and order type from it.
     */
    private OrderCostDetailBean.BodyBean mDatas;
    /**
     * Both lists are handed to the adapter constructors, but the response handler replaces these
     * references with the lists from the response.
     */
    private List<OrderCostDetailBean.Post_info> mPostDatas = new ArrayList<>();
    private List<OrderCostDetailBean.Hedging_info> mHedgingDatas = new ArrayList<>();
    private OrderCostDetailPostAdapter mPostAdapter;
    private OrderCostDetailHedgingAdapter mHedgingAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_details_cost;
    }

    @Override
    protected void initListener() {
        // Views must be bound before setLayout touches tvTitle and the RecyclerViews.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults.
        orderId = getIntent().getStringExtra("order_id");
        log_id = getIntent().getStringExtra("log_id");
        batch_sum = getIntent().getStringExtra("batch_sum");
        setLayout();

    }

    @Override
    protected void initData() {
        // Both listener setters dereference the adapters, so this depends on setLayout having
        // created them in initListener.
        setPostListener();
        setHedgingListener();
        getBatchOrderInfo();
    }

    private void setLayout() {
        tvTitle.setText("订单成本详情");
        rv_list_cgcb.setLayoutManager(new LinearLayoutManager(this));
        rv_list_cgcb.addItemDecoration(new RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The unit values are still empty strings here; the real values reach the adapter later
        // through setData.
        mPostAdapter = new OrderCostDetailPostAdapter(this, mPostDatas, change_num, big_unit_name, small_unit_name);
        rv_list_cgcb.setAdapter(mPostAdapter);

        rv_list_pcxh.setLayoutManager(new LinearLayoutManager(this));
        rv_list_pcxh.addItemDecoration(new RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        mHedgingAdapter = new OrderCostDetailHedgingAdapter(this, mHedgingDatas, change_num, big_unit_name, small_unit_name);
        rv_list_pcxh.setAdapter(mHedgingAdapter);
    }

    private void setPostListener() {
        // Only position 0 is handled, and item is the row index into mPostDatas.
        mPostAdapter.setOnItemClickListener((v, item, position, str, cost) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(mContext, BatchCostDetailActivity.class);
                    intent.putExtra("goods_id", mDatas.getGoods_id());
                    intent.putExtra("batch_num", mPostDatas.get(item).getBatch_num());
                    // The same batch number is sent under both "batch_num" and "batch_what".
                    intent.putExtra("batch_what", mPostDatas.get(item).getBatch_num());
                    // Plain string concatenation with no space, e.g. goods_add_num "10" and big
                    // unit "box" give "10box".
                    intent.putExtra("batch_name", mPostDatas.get(item).getGoods_add_num() + mDatas.getBig_unit_name());
                    intent.putExtra("batch_price", mPostDatas.get(item).getGoods_add_price());
                    intent.putExtra("batch_cost", mPostDatas.get(item).getSmall_cost_price());
                    intent.putExtra("batch_sum", batch_sum);
                    // Request code 1 is what onActivityResult checks before reloading.
                    startActivityForResult(intent, 1);
                    break;
            }
        });
    }

    private void setHedgingListener() {
        // Mirrors setPostListener but reads rows from mHedgingDatas, which is only filled when the
        // order has a deleting person.
        mHedgingAdapter.setOnItemClickListener((v, item, position, str, cost) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(mContext, BatchCostDetailActivity.class);
                    intent.putExtra("goods_id", mDatas.getGoods_id());
                    intent.putExtra("batch_num", mHedgingDatas.get(item).getBatch_num());
                    intent.putExtra("batch_what", mHedgingDatas.get(item).getBatch_num());
                    intent.putExtra("batch_name", mHedgingDatas.get(item).getGoods_add_num() + mDatas.getBig_unit_name());
                    intent.putExtra("batch_price", mHedgingDatas.get(item).getGoods_add_price());
                    intent.putExtra("batch_cost", mHedgingDatas.get(item).getSmall_cost_price());
                    intent.putExtra("batch_sum", batch_sum);
                    startActivityForResult(intent, 1);
                    break;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly; every other key keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The dialog is only dismissed when one has been assigned.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_num:
                // Maps order type codes "1" to "7" to a detail screen; for example "2" opens
                // OrderDetailActivity with order_type 1. Any other code opens nothing.
                switch (mDatas.getOrder_type()) {
                    case "1":
                        startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_type", 0).putExtra("id", orderId));
                        break;
                    case "2":
                        startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_type", 1).putExtra("id", orderId));
                        break;
                    case "3":
                        startActivity(new Intent(this, DeleteDisassemBlyDetailActivity.class).putExtra("order_id", orderId));
                        break;
                    case "4":
                        // Codes "4" and "5" share one screen and differ only in the type extra, 1
                        // or 0.
                        startActivity(new Intent(this, DeleteReportDetailActivity.class).putExtra("type", 1).putExtra("id", orderId));
                        break;
                    case "5":
                        startActivity(new Intent(this, DeleteReportDetailActivity.class).putExtra("type", 0).putExtra("id", orderId));
                        break;
                    case "6":
                        startActivity(new Intent(this, SalesReturnDetailActivity.class).putExtra("order_type", 1).putExtra("id", orderId));
                        break;
                    case "7":
                        startActivity(new Intent(this, SalesReturnDetailActivity.class).putExtra("order_type", 0).putExtra("id", orderId));
                        break;
                }
                break;
        }
    }

    /**
     * 订单成本详情
     */
    private void getBatchOrderInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("log_id", log_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getBatchOrderInfo", map, new ResponseCallback<OrderCostDetailBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(OrderCostDetailBean data1) throws Exception {
                // Only head code "200" counts as success; any other code shows the server message
                // as a toast and leaves the screen unchanged.
                if (data1.getHead().getCode().equals("200")) {
                    mDatas = data1.getBody();
                    tv_name.setText(mDatas.getCustomer_name());
                    tv_num.setText(mDatas.getOrder_id());
                    tv_time.setText(mDatas.getList_time());
                    tv_goods_name.setText(mDatas.getGoods_name());
                    // The unit values are stored here so the setData calls below pass the current
                    // response's units.
                    big_unit_name = mDatas.getBig_unit_name();
                    small_unit_name = mDatas.getSmall_unit_name();
                    change_num = mDatas.getChange_num();
                    // Stays empty for codes outside "1" to "7", in which case the quantity line
                    // starts with the colon.
                    String order_type = "";
                    switch (mDatas.getOrder_type()) {
                        case "1":
                            order_type = "销售";
                            break;
                        case "2":
                            order_type = "采购";
                            break;
                        case "3":
                            order_type = "加工单";
                            break;
                        case "4":
                            order_type = "报溢单";
                            break;
                        case "5":
                            order_type = "报损单";
                            break;
                        case "6":
                            order_type = "采退单";
                            break;
                        case "7":
                            order_type = "销退单";
                            break;
                    }
                    // A null big unit name is not equal to "", so it also takes the big-unit
                    // branch; only an exactly empty name falls back to small-unit quantity and
                    // cost.
                    if (!"".equals(mDatas.getBig_unit_name())) {
                        tv_salesum.setText(order_type + "：" + mDatas.getOrder_big_num());
                        tv_pingjuncost.setText("平均成本：" + mDatas.getOrder_big_cost() + "元");
                    } else {
                        tv_salesum.setText(order_type + "：" + mDatas.getOrder_small_num());
                        tv_pingjuncost.setText("平均成本：" + mDatas.getOrder_small_cost() + "元");
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing total-price formula
                    // hides the whole cost-calculation section.
                    if (TextUtils.isEmpty(mDatas.getTotal_price_formula())) {
                        rl_cbjs_title.setVisibility(View.GONE);
                        ll_cbjs.setVisibility(View.GONE);
                    } else {
                        rl_cbjs_title.setVisibility(View.VISIBLE);
                        ll_cbjs.setVisibility(View.VISIBLE);
                        tv_all_price.setText("总金额：" + mDatas.getTotal_price_formula());
                        tv_all_sum.setText("总数量：" + mDatas.getTotal_num_formula());
                        tv_pingjun_cost.setText("平均成本：" + mDatas.getAverage_cost());
                    }
                    // A non-empty deleting person switches the screen to the deleted-order layout,
                    // showing the deletion details and the second batch list and retitling the
                    // first list.
                    if (!TextUtils.isEmpty(mDatas.getDel_person())) {
                        rl_del_title.setVisibility(View.VISIBLE);
                        rl_del.setVisibility(View.VISIBLE);
                        bt_del_state.setVisibility(View.VISIBLE);
                        rl_list_pcxh.setVisibility(View.VISIBLE);
                        rv_list_pcxh.setVisibility(View.VISIBLE);
                        tv_delperson.setText(mDatas.getDel_person());
                        tv_deltime.setText(mDatas.getDel_time());
                        tv_pccb_title.setText("原批次成本");
                        // clear empties the list currently referenced, which on the first load is
                        // the one passed to the adapter constructor, before the reference is
                        // swapped for the response list.
                        mHedgingDatas.clear();
                        mHedgingDatas = mDatas.getHedging_info();
                        mHedgingAdapter.setData(mHedgingDatas, change_num, big_unit_name, small_unit_name);
                    } else {
                        rl_del_title.setVisibility(View.GONE);
                        rl_del.setVisibility(View.GONE);
                        bt_del_state.setVisibility(View.GONE);
                        rl_list_pcxh.setVisibility(View.GONE);
                        rv_list_pcxh.setVisibility(View.GONE);
                        tv_pccb_title.setText("成本批次详情");
                    }
                    // The first batch list is refreshed on every successful response, whether or
                    // not the order was deleted.
                    mPostDatas.clear();
                    mPostDatas = mDatas.getPost_info();
                    mPostAdapter.setData(mPostDatas, change_num, big_unit_name, small_unit_name);
                } else {
                    NToast.shortToast(OrderCostDetailsActivity.this, data1.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1 for the data to be fetched again.
        if (requestCode == 1 && resultCode == 1) {
            getBatchOrderInfo();
        }
    }

    @Override
    protected void onResume() {
        // Nothing is refreshed on resume; reloading happens only through onActivityResult.
        super.onResume();

    }
}
