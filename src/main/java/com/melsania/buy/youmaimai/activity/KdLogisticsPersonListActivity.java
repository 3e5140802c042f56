/*
 * Lets the user pick one person for a logistics company and returns the choice to the caller as an
 * activity result. onCreate reads the logistics id, and getData posts it to the person-list
 * endpoint, reusing the truck-list bean and adapter (in mode 2) to show the rows and toggle an
 * empty-list note. item keeps a single row checked. Confirm returns that row's person, phone and
 * id, while skip returns empty strings; both use result code 2 and the keys name, tel and
 * logistics_person.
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

public class KdLogisticsPersonListActivity extends BaseHistoryActivity implements KdCarListAdatper.OnItemClickListener {
    public static final String ACTIVITY_TAG = "KdLogisticsPersonListActivity";
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KdCarListAdatper adatper;
    /**
     * Null until the person request succeeds; entries are parsed as truck-list data, and their
     * getPerson, getPerson_tel and getId values are what confirm sends back.
     */
    List<GetOwnerTruckListBean.BodyBean.DatasBean> list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.yes)
    TextView yes;

    private String logistics_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kdcar_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Registered under ACTIVITY_TAG and on EventBus; the EventBus registration is undone in
        // onDestroy.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        EventBus.getDefault().register(this);
        tvTitle.setText("选择车辆负责人");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("跳过");
        tv_menu.setTextColor(Color.parseColor("#FFB400"));
        // The key "logistics_id" matches the extra KdCarListActivity puts before starting this
        // screen; a missing extra leaves null here.
        logistics_id = getIntent().getStringExtra("logistics_id");
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", logistics_id);
        // Sends the logistics id as field id; a transport failure only shows a toast and leaves
        // the list empty.
        OkManager.getInstance().doPost("https://shop.example/api.php/getLogisticsPersonList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);

                GetOwnerTruckListBean getOwnerTruckListBean = null;
                try {
                    getOwnerTruckListBean = JsonUtils.fromJson(result, GetOwnerTruckListBean.class);
                    if (getOwnerTruckListBean != null) {
                        // Only head code "200" loads rows; any other code shows the server's
                        // message.
                        if (getOwnerTruckListBean.getHead().getCode().equals("200")) {
                            list = getOwnerTruckListBean.getBody().getDatas();
                            recyclerView.setLayoutManager(new LinearLayoutManager(KdLogisticsPersonListActivity.this));
                            // Mode 2 sets this person list apart from the truck list, which passes
                            // 1.
                            adatper = new KdCarListAdatper(KdLogisticsPersonListActivity.this, list, KdLogisticsPersonListActivity.this, 2);
                            recyclerView.setAdapter(adatper);
                            adatper.notifyDataSetChanged();
                            // The note is shown only after a successful response with no rows.
                            if (list.size() == 0) {
                                note.setVisibility(View.VISIBLE);
                            } else {
                                note.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(KdLogisticsPersonListActivity.this, getOwnerTruckListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure leaves list null, so confirm reports that nothing is
                    // selected.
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
                // Skip still returns code 2 with blank values, so the caller posts its event with
                // no person rather than treating this as a cancel.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", "");
                bundle.putString("tel", "");
                bundle.putString("logistics_person","");
                intent.putExtras(bundle);
                setResult(2, intent);
                finish();
                break;
            case R.id.yes:
                // A null list, before any successful load, gives an empty selection.
                List<GetOwnerTruckListBean.BodyBean.DatasBean> list1 = new ArrayList<>();
                if(list != null){
                    for (GetOwnerTruckListBean.BodyBean.DatasBean data : list) {
                        if (data.isIscheck())
                            list1.add(data);
                    }
                }
                if (list1.size() == 0) {
                    Toast.makeText(getApplication(), "请选择联系人", Toast.LENGTH_SHORT).show();
                } else {
                    LogUtils.d("AddressList--------返回地址-------", "------个人--------");
                    Intent intent2 = new Intent();
                    Bundle bundle1 = new Bundle();
                    // item leaves at most one row checked, so index 0 is the chosen person; its id
                    // goes back as logistics_person.
                    bundle1.putString("name", list1.get(0).getPerson());
                    bundle1.putString("tel", list1.get(0).getPerson_tel());
                    bundle1.putString("logistics_person", list1.get(0).getId());
                    intent2.putExtras(bundle1);
                    // Code 2 is the only result code KdCarListActivity.onActivityResult acts on.
                    setResult(2, intent2);
                    finish();
                }
                break;
        }
    }

    @Override
    public void item(String id) {
        // Clears every flag, then checks the tapped row; for example "0" selects the first person.
        // The adapter that calls this exists only once list is loaded.
        for (GetOwnerTruckListBean.BodyBean.DatasBean data : list) {
            data.setIscheck(false);
        }
        list.get(Integer.parseInt(id)).setIscheck(true);
        adatper.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData data) {
    }
}
