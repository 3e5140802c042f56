/*
 * Loads the owner's truck list from the server into a RecyclerView and handles a tap on a truck in
 * one of two modes chosen by the "type" intent extra. onCreate reads the extras, sets the title
 * and bottom bar, then fetches; onResume fetches again, so the list reloads each time the screen
 * returns to the front. The network callback refills the shared list field, which the adapter
 * holds by reference, and then notifies the adapter. A tap either opens TaskOrderActivity or
 * returns the chosen truck id to the caller and closes.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CarListAdatper;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarListActivity extends BaseHistoryActivity implements CarListAdatper.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter by reference. getData clears and refills this same
     * object, so the adapter sees new rows without being rebuilt.
     */
    List<GetOwnerTruckListBean.BodyBean.DatasBean> list = new ArrayList<>();
    private CarListAdatper adatper;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    /**
     * 0 is browse mode, where a tap opens TaskOrderActivity. Any other value is pick mode, where a
     * tap returns the id through setResult and finishes. It stays 0 when the extra is absent.
     */
    private int type = 0;
    /**
     * Order id taken from the "id" extra. It is used only in pick mode, where it is echoed back as
     * "orderid", and it is null when the extra is missing.
     */
    private String orderid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        type = getIntent().getIntExtra("type", 0);
        orderid = getIntent().getStringExtra("id");
        if (type == 0) {
            tvTitle.setText("车辆列表");
        } else tvTitle.setText("选择绑定车辆");
        // The bottom bar shows only when a "flag" extra exists, whatever its value. Otherwise it
        // is INVISIBLE, so it still takes up its space.
        if (getIntent().getStringExtra("flag")!=null){
            botton_layout.setVisibility(View.VISIBLE);
        }else {
            botton_layout.setVisibility(View.INVISIBLE);
        }
        getData();


    }

    /**
     * Asks for page 1 with up to 10000 rows, so the whole list comes in one request and there is
     * no paging. Rows are applied only when the head code is "200". Any other code shows the
     * server's message as a toast, and an IOException from parsing is printed and otherwise
     * ignored.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("per", "10000");
        OkManager.getInstance().doPost("https://shop.example/api.php/getOwnerTruckList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);

                try {
                    GetOwnerTruckListBean taskBean = JsonUtils.fromJson(json, GetOwnerTruckListBean.class);
                    if (taskBean != null) {
                        if (taskBean.getHead().getCode().equals("200")) {
                            list.clear();
                            list.addAll(taskBean.getBody().getDatas());
                            recyclerView.setLayoutManager(new LinearLayoutManager(CarListActivity.this));
                            if (list != null) {
                                // The adapter is created on the first successful load and reused
                                // afterwards. Later loads only notify it, because it already holds
                                // the refilled list.
                                if (adatper == null) {
                                    adatper = new CarListAdatper(CarListActivity.this, list, CarListActivity.this);
                                    recyclerView.setAdapter(adatper);
                                    adatper.notifyDataSetChanged();
                                } else {
                                    adatper.notifyDataSetChanged();
                                }
                            }

                        } else Toast.makeText(CarListActivity.this, taskBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(CarListActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called by the adapter with the id of the tapped truck.
     */
    @Override
    public void item(String id) {
        if (type == 0) {
            Intent intent = new Intent(this, TaskOrderActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }else {
            // Reuses the launching intent, so its original extras go back with the result. "id" is
            // overwritten with the truck id, and the incoming order id is returned under "orderid"
            // with result code 3.
            Intent intent = getIntent();
            intent.putExtra("id", id);
            intent.putExtra("orderid", orderid);
            setResult(3, intent);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
