/*
 * Searches the goods summary of orders by keyword within the time range, goods flag, type and
 * order kind handed over in the intent. initData only stores these filters and loads nothing. Each
 * editor action on the search box hides the keyboard, reads the keyword and calls getData. getData
 * posts to the sales or purchase endpoint, depending on order_type. A successful reply replaces
 * the shared list's contents. Tapping a row opens the count detail screen with that goods bean and
 * the same filters.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.OrderCountDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSearchActivity extends BaseActivity {

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Read from the "goods_type" extra and sent to the server as "flag".
     */
    int goods_type = 0;
    String startTime;
    String endTime;
    String type_id;
    /**
     * 0 selects the sales endpoint with the user's id as sup_id; any other value selects the
     * purchase endpoint.
     */
    int order_type;
    /**
     * Starts empty and is set only from the search box, so each request carries the last submitted
     * keyword.
     */
    String key = "";

    List<GetorderCombStatistic.BodyBean.GoodsBean> list;
    OrderSearchAdapter adapter;

    @Override
    protected void initListener() {
        setTitle("订单搜索");
        ll_search.setVisibility(View.VISIBLE);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        list = new ArrayList<>();
        adapter = new OrderSearchAdapter(this, list);
        // Forwards every filter this screen received, so the detail screen queries the same range,
        // kind and type as the search.
        adapter.setOnItemClickListener(((view, position) ->
                startActivity(new Intent(OrderSearchActivity.this, OrderCountDetailActivity.class).putExtra("bean", list.get(position))
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("type", order_type)
                        .putExtra("goods_type", goods_type)
                        .putExtra("type_id", type_id)))
        );

        rv_list.setAdapter(adapter);

        // Any editor action, not just a search key, hides the keyboard and sends a new request.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                key = StringUtils.getText(et_search);//获取关键字
                getData();
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");
        order_type = mIntent.getIntExtra("type", 0);
        goods_type = mIntent.getIntExtra("goods_type", 0);
        type_id = getIntent().getStringExtra("type_id");

        // null and "" both become "", which getData needs before calling length().
        if (TextUtils.isEmpty(startTime)) {
            startTime = "";
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = "";
        }
        if (TextUtils.isEmpty(type_id)) {
            type_id = "";
        }

    }


    /*
        post  订单商品汇总 查询
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // Requests only page 1 with 100 rows per page; more results are not loaded.
        params.put("page", 1);
        params.put("per", 100);
        // keep only the date part; an empty time is sent as is
        params.put("start_time", startTime.length() >= 10 ? startTime.substring(0, 10) : startTime);
        params.put("end_time", endTime.length() >= 10 ? endTime.substring(0, 10) : endTime);
        params.put("flag", goods_type);
        params.put("type_id", type_id);
        params.put("if_all", 1);
        params.put("goods_key", key);
        String url;
        if (order_type == 0) {
            // 销售
            params.put("sup_id", SpUtil.getString(this, "userId"));
            url = "https://api.store.example/api.php/goodsStatistic";//订单商品汇总 查询
        } else {
            // 采购
            params.put("sup_id", "");
            url = "https://api.store.example/api.php/purchaseGoodsStatistic";//订单商品汇总 查询(采购)
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {

                    GetorderCombStatistic bean = JsonUtils.fromJson(response, GetorderCombStatistic.class);

                    // A null parse result or any head code other than "200" shows the generic
                    // network-error toast.
                    if (bean != null && TextUtils.equals("200", bean.getHead().getCode())) {
                        // Clearing first makes each search replace the earlier results instead of
                        // adding to them.
                        list.clear();
                        list.addAll(bean.getBody().getGoods());
                        adapter.setData(list);
                    } else {
                        //请求失败
                        Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }


                } catch (IOException e) {
                    // A parse error is only printed, so the list keeps its earlier contents and no
                    // toast appears.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

}
