/*
 * Lists the contact people of the logistics company whose id comes in the intent extra "id". The
 * list is fetched by posting that id in onCreate and again in every onResume, so changes made on
 * AddCarContactsActivity show on return. The parsed list goes to setdata, which creates the
 * adapter on first use and later swaps its data. The menu item and a tapped row both open
 * AddCarContactsActivity with the company id; a row also passes its own id under "data".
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
import com.melsania.buy.youmaimai.adapter.CarContactsListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CarContactsListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CarContactsListActivity extends BaseHistoryActivity {

    @BindView(R.id.list)
    RecyclerView list;
    CarContactsListAdapter adapter;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts as "" but is overwritten in onCreate; it becomes null if the intent has no "id"
     * extra.
     */
    private String id = "";//物流公司ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carcontactslist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("联系人列表");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("添加");
        id = getIntent().getStringExtra("id");
        // onResume also runs right after onCreate, so on first start the list request is sent
        // twice.
        getLogisticsPersonList();
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                Intent intent = new Intent(this, AddCarContactsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The first call creates the adapter, a vertical LinearLayoutManager and the row listener,
     * then attaches them to the RecyclerView. Later calls only replace the adapter's data with
     * setmData and refresh it, so the listener and layout manager are set up once.
     */
    public void setdata(ArrayList<CarContactsListBean.BodyBean.data> body) {
        if (adapter == null) {
            adapter = new CarContactsListAdapter(this, body);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            list.setLayoutManager(layoutManager);
            adapter.setListener(new CarContactsListAdapter.OnItemClickListener() {
                @Override
                public void item_info(String uid) {
                    Intent intent = new Intent(CarContactsListActivity.this, AddCarContactsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("data", uid);
                    startActivity(intent);
                }

                @Override
                public void delete_item_staff(String info, int position) {

                }
            });
            adapter.notifyDataSetChanged();
            list.setAdapter(adapter);
        } else {
            adapter.setmData(body);
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getLogisticsPersonList();
    }

    private void getLogisticsPersonList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", id);
        LogUtils.d("--", "----response:" + stringObjectMap.toString());
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getLogisticsPersonList", stringObjectMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    CarContactsListBean carContactsListBean = JsonUtils.fromJson(response, CarContactsListBean.class);
                    // A null bean or body shows a no-more-data toast and leaves the list as it
                    // was. A body whose datas is null still goes to setdata.
                    if (carContactsListBean != null && carContactsListBean.getBody() != null) {
                        ArrayList<CarContactsListBean.BodyBean.data> datas = carContactsListBean.getBody().getDatas();
                        setdata(datas);
                    } else {
                        Toast.makeText(CarContactsListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // A parse error is only printed, and the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                // On a network failure a toast is shown and the current list stays on screen.
                Toast.makeText(CarContactsListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick
    public void onViewClicked() {
    }
}
