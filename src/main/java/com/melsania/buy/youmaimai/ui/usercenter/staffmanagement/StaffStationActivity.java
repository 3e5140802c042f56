/*
 * Shows two lists of staff stations for the current owner, built-in ones and custom ones, each fed
 * by its own adapter. initListener creates both adapters empty and wires their row callbacks.
 * initData sets up the title bar and calls getCustomerList, whose success callback parses the
 * response, filters the built-in list and pushes both lists into the adapters. A row callback
 * either builds a share link that invites staff into that station or opens StaffInfoActivity to
 * add staff by hand. The menu text opens a notice dialog that leads to CreateStationActivity, and
 * onRestart fetches again so the lists reflect changes made on those screens.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 内容：查看岗位详情
 */
public class StaffStationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_list_custom)
    RecyclerView rv_list_custom;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private StationNormalAdapter stationNormalAdapter;
    private StationCustomAdapter stationCustomAdapter;
    private String selectName = "";
    private String selectOwnerid = "";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_staff_station;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list_custom.setLayoutManager(new LinearLayoutManager(this));
        stationNormalAdapter = new StationNormalAdapter(new ArrayList<>());
        rv_list.setAdapter(stationNormalAdapter);
        stationCustomAdapter = new StationCustomAdapter(new ArrayList<>());
        rv_list_custom.setAdapter(stationCustomAdapter);

        stationNormalAdapter.setItemListener(new StationNormalAdapter.ItemListener() {
            @Override
            public void clickInviteAdd(int position) {
                StationInfoBean.SystemListBean item = stationNormalAdapter.getItem(position);
                String url = "https://shop.example/wxfenxiang/worker.html?oid="+SpUtil.getString(mContext,"owner_id")+"&linksid="+item.getId()+"&linktype=1&sname="+item.getStation_name()+"&stype=1";
                LogUtils.d("订单", "-----分享------url---:" + url);
                ShareUtils.workerShare(StaffStationActivity.this, url, "http://shop.example/upload/public_image/images/shareagain.jpg", 2);
            }

            @Override
            public void headAdd(int position) {
                StationInfoBean.SystemListBean item = stationNormalAdapter.getItem(position);
                Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("args", "3");
                intent.putExtra("from", "staff_station");
                intent.putExtra("station_name", item.getStation_name());
                intent.putExtra("station_id", item.getId());
                intent.putExtra("show_dimission_logo", "0");
                startActivityForResult(intent, 101);
            }
        });

        stationCustomAdapter.setItemListener(new StationCustomAdapter.ItemListener() {
            @Override
            public void clickInviteAdd(int position) {
                StationInfoBean.CustomizeListBean item = stationCustomAdapter.getItem(position);
                String url = "https://shop.example/wxfenxiang/worker.html?oid="+SpUtil.getString(mContext,"owner_id")+"&linksid="+item.getId()+"&linktype=1&sname="+item.getStation_name()+"&stype=2";
                LogUtils.d("订单", "-----分享------url---:" + url);
                ShareUtils.workerShare(StaffStationActivity.this, url, "http://shop.example/upload/public_image/images/shareagain.jpg", 2);
            }

            @Override
            public void headAdd(int position) {
                StationInfoBean.CustomizeListBean item = stationCustomAdapter.getItem(position);
                Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("args", "3");
                intent.putExtra("from", "staff_station");
                intent.putExtra("station_name", item.getStation_name());
                intent.putExtra("station_id", item.getId());
                startActivityForResult(intent, 101);
            }
        });

    }

    @Override
    protected void initData() {
        ll_top.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("岗位详情");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("新建");
        iv_menu.setVisibility(View.GONE);
        getCustomerList();
    }

    @OnClick({R.id.tv_menu})
    public void onViewClicked(View view) {
        if (view.getId() == com.melsania.buy.youmaimai.R.id.tv_menu) {
            final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "自定义岗位仅支持会话，无法查看进销存及财务信息。", "知道了", "", "您即将新增自定义岗位", "1");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    startActivity(new Intent(mContext, CreateStationActivity.class));
                }
            });
            dialog.show();

        }
    }

    /**
     * Posts the stored owner id to the station-count endpoint; on success both adapters get their
     * lists replaced wholesale. onError and onFail do nothing, so after a failed request the lists
     * shown before stay on screen.
     */
    private void getCustomerList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ownerid", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getStationNumInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                StationInfoBean stationInfoBean = JsonDataUtil.stringToObject(response, StationInfoBean.class);
                List<StationInfoBean.SystemListBean> systemList = stationInfoBean.getSystemList();
                List<StationInfoBean.CustomizeListBean> customizeList = stationInfoBean.getCustomizeList();

               // The built-in list is filtered unless the stored business type equals the one
               // literal checked here; removeStation edits systemList in place before the list
               // reaches the adapter.
               if (!SpUtil.getString(mContext,"business_type").equals("餐厅")){
                   removeStation(systemList);
               }


                stationNormalAdapter.setNewData(systemList);

                stationCustomAdapter.setNewData(customizeList);

                stationNormalAdapter.setShowSelection(0);
                stationNormalAdapter.setShowSelection(0);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Drops every built-in station whose id is exactly "2". Matches are gathered first and removed
     * with removeAll afterwards, because removing from the list inside the for-each loop would
     * throw ConcurrentModificationException. Example: ids 1, 2, 3 leave 1 and 3, and a list with
     * no match is left unchanged.
     */
    private void removeStation(List<StationInfoBean.SystemListBean> systemList) {
        List<StationInfoBean.SystemListBean>  newList = new ArrayList<>();
        for (StationInfoBean.SystemListBean sysList:systemList
        ) {
            if (sysList.getId().equals("2")){
                newList.add(sysList);
            }
        }
        systemList.removeAll(newList);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCustomerList();
    }
}
