/*
 * Lets the user pick one carrier truck, then a responsible person, and broadcasts the combined
 * logistics choice. onCreate reads order and logistics details from the launching Intent, and
 * getData posts the logistics id to the truck-list endpoint to fill the RecyclerView. item keeps
 * one row checked, and confirm stores that row's id in truck_id before starting
 * KdLogisticsPersonListActivity for a result. Skip, or result code 2 from that picker, posts a
 * LogisticsSelectData event and asks ActivityTaskManager to remove this screen and the one tagged
 * SelectLogisticsActivity.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.KdCarListAdatper;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KdCarListActivity extends BaseHistoryActivity implements KdCarListAdatper.OnItemClickListener {
    public static final String TAG = "KdCarListActivity";
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KdCarListAdatper adatper;
    /**
     * Null until the truck request succeeds; the same list goes to the adapter, and its entries'
     * ischeck flags are set by item and read by the confirm button.
     */
    List<GetOwnerTruckListBean.BodyBean.DatasBean> list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.yes)
    TextView yes;

    /**
     * Filled from Intent extras in onCreate; getStringExtra returns null for an absent key, so
     * these empty defaults do not survive a missing extra.
     */
    private String logistics_id = "";
    private String address_id;
    private String if_door;
    private String pay_side;
    private String name = "";
    private String logistics_name = "";
    private String pname = "";
    private String logistics_person = "";
    private String order_id;
    /**
     * Empty until confirm runs, then the chosen truck's id; skip posts whatever value it holds at
     * that moment.
     */
    private String truck_id ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kdcar_list);
        ButterKnife.bind(this);
        // Registered under TAG so the removeActivity(TAG) calls made after posting can find this
        // screen.
        ActivityTaskManager.getInstance().putActivity(TAG, this);
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择承运车辆");
        logistics_id = getIntent().getStringExtra("id");
        logistics_name = getIntent().getStringExtra("logistics_name");
        name = getIntent().getStringExtra("name");
        pay_side = getIntent().getStringExtra("pay_side");
        if_door = getIntent().getStringExtra("if_door");
        address_id = getIntent().getStringExtra("address_id");
        order_id = getIntent().getStringExtra("order_id");
        LogUtils.d(TAG,"====order_id==="+order_id);
        note.setVisibility(View.GONE);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setTextColor(Color.parseColor("#FFB400"));
        tv_menu.setText("跳过");
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", logistics_id);
        LogUtils.d(TAG, "onSuccess: " + logistics_id);
        // Sends the logistics id as field id; a transport failure only shows a toast.
        OkManager.getInstance().doPost("https://shop.example/api.php/getLogisticsTruckList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d(TAG, "onSuccess: " + result);

                GetOwnerTruckListBean getOwnerTruckListBean = null;
                try {
                    getOwnerTruckListBean = JsonUtils.fromJson(result, GetOwnerTruckListBean.class);
                    if (getOwnerTruckListBean != null) {
                        // Only head code "200" loads rows; another code shows the server's
                        // message, and a null parse result is dropped without any feedback.
                        if (getOwnerTruckListBean.getHead().getCode().equals("200")) {
                            list = getOwnerTruckListBean.getBody().getDatas();
                            recyclerView.setLayoutManager(new LinearLayoutManager(KdCarListActivity.this));
                            adatper = new KdCarListAdatper(KdCarListActivity.this, list, KdCarListActivity.this, 1);
                            recyclerView.setAdapter(adatper);
                            adatper.notifyDataSetChanged();
                        } else {
                            Toast.makeText(KdCarListActivity.this, getOwnerTruckListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure leaves list null, so confirm later finds nothing checked and
                    // asks the user to pick or skip.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Skip sends empty pname and logistics_person, discarding any person picked
                // earlier.
                pname = "";
                logistics_person = "";
                EventBus.getDefault().post(new LogisticsSelectData(logistics_id, logistics_person,truck_id,address_id,if_door,pay_side,name,pname,order_id,logistics_name));
                ActivityTaskManager.getInstance().removeActivity("SelectLogisticsActivity");
                ActivityTaskManager.getInstance().removeActivity(TAG);
                break;
            case R.id.yes:
                // A null list, before any successful load, yields an empty selection rather than a
                // NullPointerException.
                List<GetOwnerTruckListBean.BodyBean.DatasBean> freightlist = new ArrayList<>();
                if (list != null) {
                    for (GetOwnerTruckListBean.BodyBean.DatasBean data : list) {
                        if (data.isIscheck())
                            freightlist.add(data);
                    }
                }
                if (freightlist.size() == 0) {
                    Toast.makeText(getApplication(), "请选择车辆或选择跳过", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(KdCarListActivity.this, KdLogisticsPersonListActivity.class);
                    intent.putExtra("logistics_id",logistics_id);
                    intent.putExtra("logistics_name",logistics_name);
                    // item clears every other flag, so at most one row is checked and index 0 is
                    // the selection; truck_id is stored here for onActivityResult to send.
                    truck_id = freightlist.get(0).getId();
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

    @Override
    public void item(String id) {
        for (GetOwnerTruckListBean.BodyBean.DatasBean data : list) {
            data.setIscheck(false);
        }
        // id is a list position: "2" checks the third row after the loop above has cleared all the
        // others.
        list.get(Integer.parseInt(id)).setIscheck(true);
        adatper.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "===resultCode====" + resultCode);
        LogUtils.d(TAG,"===order_id===="+order_id);
        // The picker returns code 2 from both its skip and confirm buttons, and the request code
        // is not checked; a back press there gives RESULT_CANCELED, so nothing is posted.
        if (resultCode == 2) {
            Bundle bunde = data.getExtras();
            // The picker's "name" becomes pname, while this screen's name field from the launching
            // Intent is sent unchanged.
            pname = bunde.getString("name");
            logistics_person = bunde.getString("logistics_person");
            LogUtils.d(TAG, "===logistics_person====" + logistics_person);
            LogUtils.d(TAG, "===truck_id====" + truck_id);
            LogUtils.d(TAG, "===address_id====" + address_id);
            LogUtils.d(TAG, "===name====" + name);
            LogUtils.d(TAG, "===if_door====" + if_door);
            LogUtils.d(TAG, "===pay_side====" + pay_side);
            // Same event and cleanup as skip, now carrying the picked person and the stored
            // truck_id.
            EventBus.getDefault().post(new LogisticsSelectData(logistics_id, logistics_person,truck_id,address_id,if_door,pay_side,name,pname,order_id,logistics_name));
            ActivityTaskManager.getInstance().removeActivity("SelectLogisticsActivity");
            ActivityTaskManager.getInstance().removeActivity(TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData data) {
    }
}
