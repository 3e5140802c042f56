/*
 * Lists orders that have no sale price within a time range passed in by the caller. initListener
 * builds an adapter over the activity's own list, and initData reads the range and calls getData.
 * getData posts the range to the server and appends the returned orders to that same list. Tapping
 * a row opens the order detail screen in mode 0 with that order's id.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.noprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.NoPriceOrderBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoPriceOrderActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Shared with the adapter: the response handler adds rows here, and the click handler reads
     * rows by position from here.
     */
    List<NoPriceOrderBean> list = new ArrayList<>();

    NoPriceAdapter adapter;
    String startTime;
    String endTime;

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps this same list instance, so positions from clicks index straight into
        // list.
        adapter = new NoPriceAdapter(this, list);
        adapter.setOnItemClickListener((v,p)->{
            // Passes getOrderId, not the bean's getId shown in the row, as the detail screen's
            // "id" extra.
            startActivity(new Intent(NoPriceOrderActivity.this,OrderDetailActivity.class).putExtra("order_type",0).putExtra("id",list.get(p).getOrderId()));

        });
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitle("无销售价订单明细");

        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");

        // TextUtils.isEmpty is true for null too, so a missing extra becomes "" and getData can
        // call length() on it without a null check.
        if (TextUtils.isEmpty(startTime)) {
            startTime = "";
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = "";
        }
        getData();
    }

    private void getData() {
        Map<String,Object> params = new HashMap<>();
        // Asks for at most 100 rows in one request; no paging follows.
        params.put("size","100");
        // keep only the date part; an empty time is sent as is
        params.put("start_time",startTime.length() >= 10 ? startTime.substring(0, 10) : startTime);
        params.put("end_time",endTime.length() >= 10 ? endTime.substring(0, 10) : endTime);

        OkManager.getInstance().doPost(this,"https://api.store.example/api.php/getNoPriceOrder",params,new ResponseCallback<ResultData<List<NoPriceOrderBean>>>(this) {
            @Override
            public void ok(ResultData<List<NoPriceOrderBean>> data) throws Exception {
                // Only head code "200" counts as success; any other code shows the server's
                // message as a toast.
                if(TextUtils.equals("200",data.getHead().getCode())){
                    // A success with a null body leaves the list and screen as they were.
                    if(data.getData() != null){
                        list.addAll(data.getData());
                        adapter.setData(list);
                    }


                }else {
                    NToast.shortToast(mContext,data.getHead().getMsg());
                }

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_price;
    }
}
