/*
 * Screen that lists a merchant's receipt log for one order and opens a receipt's details when a
 * row is picked. onCreate binds the views and sets the title, then initData posts the order id to
 * the receive_log endpoint. A successful reply with head code "200" and a non-null log list fills
 * a PaymentReceiveDetlAdapter; the adapter reports row picks back through item_info, which passes
 * the receive id and the same order_type on.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.PaymentReceiveDetlAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PaymentReceiveDetlActivity extends BaseHistoryActivity implements PaymentReceiveDetlAdapter.OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the launching intent in initData and reused in item_info, so details open with the
     * same order type as this list.
     */
    private int order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and ButterKnife binding must come before any use of tvTitle or
        // recyclerView.
        setContentView(R.layout.activity_payment_receive_detl);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("商家收款记录");
        initData();
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Defaults to 0 when the caller passed no order_type.
        order_type = getIntent().getIntExtra("order_type", 0);
        Map<String,String> map = new HashMap<>();
        map.put("list_id",getIntent().getStringExtra("id"));
        // The type parameter is sent only when order_type is 1; any other value posts list_id
        // alone.
        if(order_type == 1){
            map.put("type","2");
        }
        // Logs each request parameter before the post.
        Set<String> paramsKeys = map.keySet();
        for (String key : paramsKeys) {
            LogUtils.d("-PaymentReceiveDetlActivity--","---key:"+key+"---value:"+map.get(key));
        }
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/receive_log", map, new GetCallBack() {
            @Override
            public void onSuccess(String r) {
                LogUtils.d("--","---response:"+r);
                try {
                    ReceiveLog receiveLog= JsonUtils.fromJson(r,ReceiveLog.class);
                    // Each null or non-"200" check that fails ends the callback without a message,
                    // leaving the list empty.
                    if(receiveLog != null){
                        if("200".equals(receiveLog.getHead().getCode())){
                            if(receiveLog.getBody() != null){
                                if(receiveLog.getBody().getLogs() != null){
                                    PaymentReceiveDetlAdapter adapter = new PaymentReceiveDetlAdapter(PaymentReceiveDetlActivity.this,receiveLog.getBody().getLogs());
                                    adapter.setListener(PaymentReceiveDetlActivity.this);
                                    // The order type is set after the adapter is attached, and
                                    // notifyDataSetChanged then rebinds the rows so they use it.
                                    recyclerView.setAdapter(adapter);
                                    adapter.setOrderType(order_type);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String r) {
                LogUtils.d("ymm", "onFailure: "+r);
                // Uses the application context for the network-error toast.
                Toast.makeText(getApplication(),"网络错误，请稍候重试",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_back })
    public void onViewClicked() {
        finish();
    }

    @Override
    public void item_info(String ss) {

        LogUtils.d("GGG", "-------------------------------ss-----" + ss);
        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
        intent.putExtra("order_type", order_type);
        intent.putExtra("receive_id", ss);
        startActivity(intent);
    }
}
