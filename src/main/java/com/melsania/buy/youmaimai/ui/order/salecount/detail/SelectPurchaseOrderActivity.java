/*
 * Lets the user pick one purchase-order row for a goods item and apply its cost to a sale.
 * initData reads the intent extras and decides whether to show the outbound-site banner. It then
 * wires the row clicks and calls getData, which posts a query and fills the shared list the
 * adapter shows. Checking a row stores its cost. Tapping the bottom bar opens a confirm dialog,
 * which sends either the single-order update or the date-range batch update depending on the
 * "from" extra. On a "200" reply it sets RESULT_OK and finishes.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPurchaseOrderActivity extends BaseActivity {

    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    OrderCountDetailAdapter adapter;
    List<OrderCountDetailBean.GoodsListBean> list;
    /**
     * Taken from the intent; getData uses the bean's id when this is empty, while editMark sends
     * this value as it is.
     */
    private String goods_id = "";
    /**
     * Sent as "flag" both in the list query and in the batch update.
     */
    int good_type = 0;
    /**
     * Only logged; the detail screen opened from a row always gets order_type 1, not this value.
     */
    int order_type;
    private String orderId = "";
    /**
     * Set only when a row is checked (rowId 3). It stays "" until then, and confirm sends no
     * update while it is empty.
     */
    private String cost = "";
    /**
     * When it equals "batch", confirming runs editMark_Batch; any other value, including null,
     * runs editMark.
     */
    private String from = "";
    /**
     * Only the first ten characters of each are sent in the batch update.
     */
    String startTime, endTime;
    private String site_name = "";
    /**
     * Passed to the adapter with the fetched rows.
     */
    private int select_sign = 0;
    /**
     * The serializable "bean" extra; its goods_id is the fallback for the query and the only
     * goods_id the batch update sends.
     */
    GetorderCombStatistic.BodyBean.GoodsBean goods;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_purchase_order;
    }

    @Override
    protected void initListener() {
        // initData's setInitListener and getData use the adapter and list created here, so this
        // must have run before them.
        rl_bottom.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        list = new ArrayList<>();
        adapter = new OrderCountDetailAdapter(this, list, "select");
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");
        order_type = mIntent.getIntExtra("type", 0);
        good_type = mIntent.getIntExtra("good_type", 0);
        goods_id = mIntent.getStringExtra("goods_id");
        from = mIntent.getStringExtra("from");
        orderId = getIntent().getStringExtra("orderId");
        select_sign = mIntent.getIntExtra("select_sign", 0);
        goods = (GetorderCombStatistic.BodyBean.GoodsBean) mIntent.getSerializableExtra("bean");

        site_name = mIntent.getStringExtra("site_name");
        // The site banner shows only when a site name was passed and the stored
        // "open_batch_cost_algorithm" preference is exactly "2".
        if (!TextUtils.isEmpty(site_name) && TextUtils.equals("2",SpUtil.getString(mContext,"open_batch_cost_algorithm"))) {
            ll_bottom.setVisibility(View.VISIBLE);
            tv_site.setText("当前单据出库站点："+ site_name);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
        setTitle("关联采购订单");
        setInitListener();
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for up to 100 rows; no further pages are requested.
        map.put("size", "100");
        // The goods_id extra takes priority, then the bean's goods_id; if both are empty, no
        // goods_id key is sent at all.
        if (!TextUtils.isEmpty(goods_id)&&!"".equals(goods_id)) {
            map.put("goods_id", goods_id);
        }else {
            if (goods != null) {
                if (!TextUtils.isEmpty(goods.getGoods_id())) {
                    map.put("goods_id", goods.getGoods_id());
                }
            }
        }
        map.put("flag", good_type);
        OkManager.getInstance().doPost(this, "https://api.market.example/api.php/getPurchaseGoodsList", map, new ResponseCallback<ResultData<OrderCountDetailBean>>(this) {
            @Override
            public void ok(ResultData<OrderCountDetailBean> data) throws Exception {
                if(TextUtils.equals("200", data.getHead().getCode())) {
                    // Rows are appended to the same list the adapter holds. getData is called once
                    // from initData, so the list starts empty.
                    list.addAll(data.getData().getGoods_list());
                    adapter.setData(list,select_sign,"select");
                }else{
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    private void setInitListener(){
        adapter.setOnItemClickListener(new OrderCountDetailAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int rowId, String name,String imgUrl) {
                // rowId comes from the adapter: 0 opens the row's order detail, 3 selects the row,
                // and 1 and 2 do nothing.
                switch (rowId){
                    case 0:
                        LogUtils.d("订单","-000000000000----------position---:"+position);
                        LogUtils.d("订单","-000000000000----------position---:"+order_type);
                        SelectPurchaseOrderActivity.this.startActivity(new Intent(SelectPurchaseOrderActivity.this, OrderDetailActivity.class)
                                .putExtra("order_type",1)
                                .putExtra("id",list.get(position).getOrder_id()));
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        // Every row is unchecked first, so at most one row is checked at a time.
                        for (OrderCountDetailBean.GoodsListBean bean : list) {
                            bean.setCheck(false);
                        }
                        list.get(position).setCheck(true);
                        // The checked row's cost is kept for the confirm step; picking another row
                        // replaces it.
                        cost = list.get(position).getCost();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    //单一修改
    private void editMark() {
        Map<String, Object> map = new HashMap<>();

        // The single update sends the orderId and goods_id extras with cost_type 1.
        map.put("orderId", orderId);
        map.put("goods_id", goods_id);
        map.put("cost", cost);
        map.put("cost_type", 1);
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/updateSaleGoodsCost", map, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectPurchaseOrderActivity.this.mContext, data.getHead().getMsg());
                    Intent intent = new Intent();
                    // The result intent is empty, so the caller only learns that the update
                    // succeeded.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());

                }
            }
        });
    }

    //修改批量成本
    private void editMark_Batch() {
        Map<String, Object> map = new HashMap<>();

        map.put("cost", cost);
        map.put("cost_type", 1);
        // For example, a value whose first ten characters are a date keeps only those ten
        // characters, with any time part dropped.
        map.put("start_time",startTime.substring(0,10));
        map.put("end_time", endTime.substring(0,10));
        // If the bean is null or has no goods_id, the batch request carries no goods_id key.
        if (goods != null) {
            if (!TextUtils.isEmpty(goods.getGoods_id())) {
                map.put("goods_id", goods.getGoods_id());
            }
        }
        map.put("flag", good_type);
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/updateSaleGoodsCostByDate", map, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {

            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectPurchaseOrderActivity.this.mContext, data.getHead().getMsg());
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());

                }
            }
        });
    }

    private void setHint() {
        CustomBaseDialog dialog = new CustomBaseDialog(SelectPurchaseOrderActivity.this, "确定要从当前采购订单获取成本价格吗？", "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // An empty cost means no row was picked. The dialog is already dismissed, so the
                // user gets only the toast and no request is sent.
                if (TextUtils.isEmpty(cost)) {
                    NToast.shortToast(mContext, "请选择采购订单");
                    return;
                }
                if ("batch".equals(from)) {
                    editMark_Batch();
                } else {
                    editMark();
                }
            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_back,R.id.rl_bottom})
    public void onViewClicked(View view) {
        // The back views close the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_bottom:
                setHint();
                break;
        }
    }
}
