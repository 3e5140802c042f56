/*
 * Shows the status log of one order. onCreate sets the layout, binds the views, colors the status
 * bar and then requests the log with the 'id' and 'order_type' extras. On a "200" head code, the
 * body's datas go to a new ImOrderStatusAdapter on the RecyclerView. Any other code leaves the
 * list empty without a message, and a network failure shows a toast. The back icon finishes the
 * screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImOrderStatusAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetOrderLogBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class ImOrderStatusActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImOrderStatusAdapter adpater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_order_status);
        // Must follow setContentView, because binding searches the decor view; tvTitle and
        // recyclerView are used right after.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("订单状态");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getOrderLog();
    }

    private void getOrderLog() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // A missing extra puts null into the params; the same params are also logged as JSON.
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("order_type", getIntent().getStringExtra("order_type"));
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://shop.example/api.php/getOrderLog", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    // A fresh Gson is used instead of JsonUtils; the broad catch also absorbs a
                    // null body or malformed JSON, leaving the list empty.
                    GetOrderLogBean getOrderLogBean = new Gson().fromJson(response, GetOrderLogBean.class);
                    if (getOrderLogBean.getHead() != null && "200".equals(getOrderLogBean.getHead().getCode())) {
                        // A new adapter is created for each successful response instead of
                        // updating an existing one.
                        adpater = new ImOrderStatusAdapter(ImOrderStatusActivity.this, getOrderLogBean.getBody().getDatas());
                        recyclerView.setAdapter(adpater);
                        adpater.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
                Toast.makeText(ImOrderStatusActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
