/*
 * Shows the logistics state list for one order. onCreate reads the order id and order type from
 * the launching Intent and requests the list, and onResume requests it again, so on first start
 * two requests go out and every later return to the foreground reloads. A successful response goes
 * through setdata, which fills the driver and truck lines and then either builds the RecyclerView
 * adapter once or swaps its data in place. Tapping a list item opens AddCarActivity with that
 * item's string and this order's id.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticsOrderDetailsListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.getOrderLogisticsStateListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LogisticsOrderDetailsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.sjxx)
    TextView sjxx;
    @BindView(R.id.clxx)
    TextView clxx;
    @BindView(R.id.cars)
    RecyclerView cars;
    /**
     * Created lazily on the first successful response; later responses reuse it, so the layout
     * manager and item listener are set up only once.
     */
    LogisticsOrderDetailsListAdapter adapter;
    /**
     * Order id from the "id" extra; sent as order_id and also forwarded to AddCarActivity.
     */
    private String id = "";
    /**
     * Only read when building the request flag; onCreate always overwrites this initial 0.
     */
    private int order_type=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logisticsorderdetails);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("订单状态");
        id = getIntent().getStringExtra("id");
        // A missing extra gives 1, not 0, which then maps to flag 2 in the request.
        order_type = getIntent().getIntExtra("order_type",1);

        getOrderLogisticsStateList();

    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called from the request's success path. The header lines join fields with "/": driver name
     * and phone, then truck number, length and effective volume.
     */
    public void setdata(getOrderLogisticsStateListBean.BodyBean bb) {
        sjxx.setText(bb.getPerson_name() + "/" + bb.getPerson_tel());
        clxx.setText(bb.getTruckNo() + "/" + bb.getTruck_length() + "/" + bb.getEffective_volume());
        // The first call wires the layout manager, adapter and listener; later calls only replace
        // the list data and ask for a full refresh.
        if (adapter == null) {
            adapter = new LogisticsOrderDetailsListAdapter(this, bb.getStateList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cars.setLayoutManager(linearLayoutManager);
            cars.setAdapter(adapter);
            adapter.setListener(new LogisticsOrderDetailsListAdapter.OnItemClickListener() {
                @Override
                public void item_info(String str) {
                    Intent updateAddCarintent = new Intent(LogisticsOrderDetailsActivity.this, AddCarActivity.class);
                    // The item string is passed through untouched as the "data" extra.
                    updateAddCarintent.putExtra("data", str);
                    updateAddCarintent.putExtra("id", id);
                    startActivity(updateAddCarintent);
                }

                @Override
                public void delete_item_staff(String str, final int pos) {
                }
            });
        } else {
            adapter.setmData(bb.getStateList());
            adapter.notifyDataSetChanged();
        }

    }

    private void getOrderLogisticsStateList() {
        Map<String, Object> param = new HashMap<>();
        // Maps order_type to the server flag: 0 becomes 1, 1 becomes 2, and any other value
        // becomes 0. For example, order_type 1 sends flag 2.
        param.put("flag",order_type==0?1:order_type==1?2:0);
        param.put("order_id", id);
        LogUtils.d("--", "----response:" + param.toString());

        OkManager.getInstance().doPost("https://mall.example/api.php/getOrderLogisticsStateList", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--","----response:"+response);
                try {
                    // A parse failure is only printed, with no toast, and the screen keeps what it
                    // had.
                    getOrderLogisticsStateListBean bean = JsonUtils.fromJson(response, getOrderLogisticsStateListBean.class);
                    // A null result or a missing body shows the no-more-data toast; the head code
                    // is only checked once a body is present.
                    if (bean == null || bean.getBody() == null) {
                        Toast.makeText(LogisticsOrderDetailsActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any head code other than "200" shows the load-failed toast and leaves
                        // the current list on screen.
                        if (!bean.getHead().getCode().equals("200")) {
                            Toast.makeText(LogisticsOrderDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        } else {
                            setdata(bean.getBody());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                LogUtils.d("ymm", "onFailure: " + str);
                Toast.makeText(LogisticsOrderDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen such as AddCarActivity
        // refreshes the state list.
        getOrderLogisticsStateList();
    }

    @OnClick
    public void onViewClicked() {
    }

}
