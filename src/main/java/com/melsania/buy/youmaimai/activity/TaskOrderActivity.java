package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.TaskOrderFragment;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Task orders of one truck (extra "id", from CarListActivity). The truck is looked up in the
 * owner's truck list first, because TaskOrderFragment needs the whole truck record before it is
 * shown.
 */
public class TaskOrderActivity extends BaseHistoryActivity {

    private final ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private int dateType;
    private String truckId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        StatusColorUtils.changeBlackColor(this);
        truckId = getIntent().getStringExtra("id");
        if (savedInstanceState == null) loadTruck();
    }

    private void loadTruck() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("per", "10000");
        OkManager.getInstance().doPost("https://shop.example/api.php/getOwnerTruckList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                GetOwnerTruckListBean bean = JsonUtils.fromJson(json, GetOwnerTruckListBean.class);
                if (bean == null || !"200".equals(bean.getHead().getCode())) {
                    Toast.makeText(TaskOrderActivity.this, bean == null ? "加载失败" : bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                for (GetOwnerTruckListBean.BodyBean.DatasBean truck : bean.getBody().getDatas()) {
                    if (truck.getId() != null && truck.getId().equals(truckId)) {
                        showTruck(truck);
                        return;
                    }
                }
                Toast.makeText(TaskOrderActivity.this, "车辆不存在", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(TaskOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showTruck(GetOwnerTruckListBean.BodyBean.DatasBean truck) {
        if (isFinishing()) return;
        TaskOrderFragment fragment = new TaskOrderFragment();
        fragment.setdatas(truck);
        fragment.setid(truckId);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).commitAllowingStateLoss();
    }

    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : new ArrayList<>(myTouchListeners)) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
