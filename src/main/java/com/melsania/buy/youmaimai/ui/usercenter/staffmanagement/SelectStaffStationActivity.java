/*
 * Lets the user pick one station from two server-supplied lists, system stations and custom
 * stations, and then share an invitation link for it. initData fetches both lists with one POST
 * keyed by the stored owner id and fills the two adapters that initListener creates, so those
 * adapters must exist before the response arrives. A click in either list records the chosen id,
 * name and list type in shared fields and clears the other list's selection, so at most one
 * station is selected across both lists. The OK button reads those fields to build the share link
 * and refuses while no id has been chosen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectStaffStationActivity extends BaseActivity {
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
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private StationNormalAdapter stationNormalAdapter;
    private StationCustomAdapter stationCustomAdapter;
    /**
     * Id of the chosen station; the empty string means nothing is chosen yet, which the OK handler
     * treats as a reason to stop.
     */
    private String selectOwnerid = "";
    private String selectStationName = "";
    /**
     * Which list the choice came from, "1" for the system list and "2" for the custom list; it is
     * sent as the stype parameter of the share link.
     */
    private String sType = "1";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_staff_station;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list_custom.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters start with empty lists and are filled later by getCustomerList, which
        // calls setNewData on these same instances.
        stationNormalAdapter = new StationNormalAdapter(new ArrayList<StationInfoBean.SystemListBean>());
        rv_list.setAdapter(stationNormalAdapter);
        stationCustomAdapter = new StationCustomAdapter(new ArrayList<StationInfoBean.CustomizeListBean>());
        rv_list_custom.setAdapter(stationCustomAdapter);
        stationNormalAdapter.setItemListener(new StationNormalAdapter.ItemListener() {
            @Override
            public void headAdd(int position) {
            }

            @Override
            public void clickInviteAdd(int position) {

            }
        });
        stationCustomAdapter.setItemListener(new StationCustomAdapter.ItemListener() {
            @Override
            public void headAdd(int position) {

            }

            @Override
            public void clickInviteAdd(int position) {

            }
        });
        stationNormalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StationInfoBean.SystemListBean item = stationNormalAdapter.getItem(position);
                selectOwnerid = item.getId();
                selectStationName = item.getStation_name();
                sType = "1";
                // Selecting here sets the other adapter's position to -1 and refreshes both, so
                // only one row across the two lists shows as selected.
                stationNormalAdapter.setSelectPosition(position);
                stationCustomAdapter.setSelectPosition(-1);
                stationCustomAdapter.notifyDataSetChanged();
                stationNormalAdapter.notifyDataSetChanged();
            }
        });
        stationCustomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StationInfoBean.CustomizeListBean item = stationCustomAdapter.getItem(position);
                selectOwnerid = item.getId();
                selectStationName = item.getStation_name();
                // Overwrites all three shared fields together, so the id, name and type sent with
                // the link always describe the same click.
                sType = "2";
                stationCustomAdapter.setSelectPosition(position);
                stationNormalAdapter.setSelectPosition(-1);
                stationNormalAdapter.notifyDataSetChanged();
                stationCustomAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.bt_ok)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_ok) {
            // Both click handlers set an id, so a non-empty value here means a row was tapped;
            // before any tap the default empty string stops the share.
            if (selectOwnerid.isEmpty()) {
                toast("请选择岗位");
                return;
            }
            // The link carries the stored owner id, the chosen id as linksid, a fixed linktype of
            // 1, the station name and the list type; for example, picking a custom row with id 7
            // gives linksid=7 and stype=2.
            ShareUtils.workerShare(this, "https://app.example/wxfenxiang/worker.html?oid=" + SpUtil.getString(mContext,"owner_id") +"&linksid=" + selectOwnerid + "&linktype=1&sname=" + selectStationName + "&stype=" + sType, "http://app.example/upload/public_image/images/shareagain.jpg", 2);
        }
    }

    @Override
    protected void initData() {
        // Shows the bottom bar and back controls, hides the top bar and menu icon, and sets the
        // title before the station lists are requested.
        ll_top.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("选择邀请职员的岗位");
        iv_menu.setVisibility(View.GONE);
        getCustomerList();
    }
    private void getCustomerList() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("ownerid", SpUtil.getString(mContext, "owner_id"));
        String url = "https://app.example/api.php/getStationNumInfo";
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                // The system and custom lists from the parsed response go to the normal and custom
                // adapters respectively, and both adapters then receive setShowSelection(1).
                StationInfoBean stationInfoBean = JsonDataUtil.stringToObject(response, StationInfoBean.class);
                List<StationInfoBean.SystemListBean> systemList = stationInfoBean.getSystemList();
                List<StationInfoBean.CustomizeListBean> customizeList = stationInfoBean.getCustomizeList();
                stationNormalAdapter.setNewData(systemList);
                stationCustomAdapter.setNewData(customizeList);
                stationNormalAdapter.setShowSelection(1);
                stationCustomAdapter.setShowSelection(1);
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
