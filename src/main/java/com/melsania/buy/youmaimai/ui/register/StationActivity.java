/*
 * Lets the user pick one station and hands it back to the caller. start() opens this screen for a
 * result with request code 10010. Tapping a row returns result code 10011 with the station_id and
 * station_name extras, then finishes. The list is posted for with type and bossStationType both
 * set to "0" and shown as it arrives, without filtering.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.register.adapter.StationAdapter;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationActivity extends BaseActivity{
    @BindView(R.id.stationRecycler)
    RecyclerView stationRecycler;
    private StationAdapter stationAdapter;
    /**
     * context must be an Activity, because the cast to Activity throws otherwise. The bundle added
     * to the intent is empty.
     */
    public static void start(Context context){
        Intent intent =  new Intent(context,StationActivity.class);
        Bundle bundle =  new Bundle();
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent,10010);
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_station;
    }

    @Override
    protected void initListener() {
        stationRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between rows, one dp thick converted to pixels for this screen.
        stationRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this,1.0F)));
        stationAdapter = new StationAdapter(new ArrayList<>());
        stationRecycler.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StationBean.DatasBean item = stationAdapter.getItem(position);
                String station_id = item.getId();
                String station_name = item.getStation_name();
                Intent intent = new Intent();
                intent.putExtra("station_id",station_id);
                intent.putExtra("station_name",station_name);
                // The caller reads station_id and station_name only when it sees request code
                // 10010 with result code 10011.
                setResult(10011,intent);
                // Finishing right after setResult delivers the choice and returns to the caller.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        loadStationList();
    }

    /**
     * 加载岗位列表
     */
    private void loadStationList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // These two values filter the list on the server; the invite screen sends neither.
        paramsMap.put("type","0");
        paramsMap.put("bossStationType","0");
        OkManager.getInstance().doPost(this, "https://app-server.example/api.php/getStationList", paramsMap, new ResultCallBack() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int errorCode,String msg) {

            }

            @Override
            public void onSuccess(int code, String response) {
                StationBean stationBean = JsonDataUtil.stringToObject(response, StationBean.class);
                List<StationBean.DatasBean> datas = stationBean.getDatas();
                // Unlike the invite screen, stations with id "0" are kept.
                stationAdapter.setNewData(datas);
            }
        });
    }
}
