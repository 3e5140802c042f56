/*
 * Shows the stations fetched from the server as horizontally scrolling cards and shares an invite
 * link for the card the user taps. The link carries the owner id that start() passed in.
 * initListener registers the screen with ActivityTaskManager, reads that id and wires the adapter
 * and title. loadStationList then drops stations whose id is "0" and fills the same adapter, so
 * the adapter must exist before the response arrives. The close button and the title's left image
 * both close every tracked activity and open LoginActivity. onDestroy removes this screen's
 * registration.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.register.adapter.StationCardAdapter;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterInviteActivity extends BaseActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    private StationCardAdapter stationCardAdapter;
    /**
     * Read from the "ownerId" extra and placed in the share link as the oid parameter.
     */
    private String ownerId;
    /**
     * Key used both to register this instance and to remove it in onDestroy, so the two calls stay
     * paired.
     */
    private String ACTIVITY_NAME="RegisterInviteActivity";


    /**
     * Puts oid in the bundle under "ownerId", the same key initListener reads back.
     */
    public static void start(Context context,String oid){
        Intent intent  = new Intent(context,RegisterInviteActivity.class);
        Bundle bundle =  new Bundle();
        bundle.putString("ownerId",oid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_invite;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME,this);
        ownerId = getStringExtras("ownerId", "");
        // Horizontal, non-reversed layout, so the cards scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // Starts empty; a successful load replaces this list.
        stationCardAdapter = new StationCardAdapter(new ArrayList<>());
        recyclerView.setAdapter(stationCardAdapter);
        stationCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StationBean.DatasBean item = stationCardAdapter.getItem(position);
                // The link sets oid to the owner id, linksid to the station id and sname to the
                // station name, with linktype and stype both fixed at 1. For example, owner "7"
                // and station "3" give oid=7&linksid=3.
                String href = "https://app-server.example/wxfenxiang/worker.html?oid=" + ownerId + "&linksid="
                        + item.getId() + "&linktype=1&sname=" + item.getStation_name() + "&stype=1";
                ShareUtils.workerShare(mContext,href,"http://app-server.example/upload/public_image/images/shareagain.jpg",2);
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                int id = v.getId();
                // Only the left image reacts; taps on other title views do nothing.
                if (id == R.id.title_left_img){
                    // This screen registered itself in initListener, so it is closed along with
                    // the others before LoginActivity starts with CLEAR_TOP.
                    ActivityTaskManager.getInstance().closeAllActivity();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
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
        // Sends no parameters, unlike the station picker, which sends type and bossStationType.
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://app-server.example/api.php/getStationList", paramsMap, new ResultCallBack() {
            // Failures and errors are ignored, so the cards keep their current contents, which
            // start out empty.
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
                List<StationBean.DatasBean> temp = new ArrayList<>();
                // Keeps each station whose id is not "0". For example, ids "0", "3" and "5" leave
                // only 3 and 5.
                for (StationBean.DatasBean data : datas) {
                    if (!data.getId().equals("0")){
                        temp.add(data);
                    }
                }
                // Replaces the adapter's data rather than appending to it.
                stationCardAdapter.setNewData(temp);
            }
        });
    }

    /**
     * Does the same as the title's left image: closes the tracked activities and returns to login.
     */
    @OnClick({R.id.close_btn, })
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.close_btn) {
            ActivityTaskManager.getInstance().closeAllActivity();
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
