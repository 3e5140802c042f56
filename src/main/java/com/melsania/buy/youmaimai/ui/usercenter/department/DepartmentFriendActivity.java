/*
 * Lists the logistics entries attached to one department type and lets the user delete them or
 * open a screen to add more. The type id, did and direction arrive as extras packed by start and
 * are read in initListener; loadFriend, delItem and the title action then use them. Because
 * loadFriend sends depId, it relies on those extras having been read first. The list is fetched in
 * initData and again on each onRestart, so it refreshes after the user returns from another
 * screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.DepartmentLogisticsBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentFriendActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.friend_recycler)
    RecyclerView friendRecycler;

    /**
     * Extra keys shared by start and initListener, so callers should launch through start to keep
     * the keys in step.
     */
    public static final String DIRECTION = "direction";
    public static final String DEP_ID = "depId";
    public static final String DID = "did";

    /**
     * Empty until initListener reads the extras.
     */
    private String depId = "";
    private String did = "";
    private String direction = "";

    private DepartmentFriendAdapter departmentFriendAdapter;

    /**
     * Packs the three values into one Bundle under the keys above and launches the screen from the
     * given context.
     */
    public static void start(Context context, String depId, String did, String direction) {
        Intent intent = new Intent(context, DepartmentFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DepartmentFriendActivity.DEP_ID, depId);
        bundle.putString(DepartmentFriendActivity.DID, did);
        bundle.putString(DepartmentFriendActivity.DIRECTION, direction);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        depId = getStringExtras(DEP_ID, "");
        did = getStringExtras(DID, "");
        direction = getStringExtras(DIRECTION, "");

        friendRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1dp, converted to pixels for the current screen density.
        friendRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1.0F)));
        friendRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // Starts empty; rows appear only when loadFriend succeeds and calls setNewData.
        departmentFriendAdapter = new DepartmentFriendAdapter(new ArrayList<>());
        friendRecycler.setAdapter(departmentFriendAdapter);

        departmentFriendAdapter.setiClickListener(new DepartmentFriendAdapter.IClickListener() {
            @Override
            public void onDel(int position) {
                // The position is the row's layout position at tap time, mapped back to its item
                // to get the ID to delete.
                DepartmentLogisticsBean.DatasBean.LogisticsBean item = departmentFriendAdapter.getItem(position);
                String logisticsId = item.getLogistics_id();
                delItem(logisticsId);
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text starts navigation; other action clicks fall
                // through with no effect.
                if (view.getId() == R.id.title_right_text) {
                    List<DepartmentLogisticsBean.DatasBean.LogisticsBean> data = departmentFriendAdapter.getData();
                    List<String> list = new ArrayList<>();
                    for (DepartmentLogisticsBean.DatasBean.LogisticsBean bean : data) {
                        list.add(bean.getLogistics_id());
                    }
                    // Sends the IDs already shown as one JSON array string. For example, IDs "3"
                    // and "7" become ["3","7"]. Note that direction comes first here, unlike in
                    // this class's own start.
                    String s = new Gson().toJson(list);
                    MoreLogisticsFriendActivity.start(mContext, direction, depId, did, s);
                }
            }
        });
    }

    /**
     * Sends type_id = depId with the chosen logistics_id. On success it reloads the whole list, so
     * the adapter shows the server's state instead of removing the row locally.
     */
    private void delItem(String logisticsId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("type_id", depId);
        map.put("logistics_id", logisticsId);


        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/delLogistics", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String objects) {
                loadFriend();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void initData() {
        loadFriend();

    }


    /**
     * Posts id = depId and replaces the adapter's data with datas.logistics from the response; the
     * result replaces the list rather than adding to it.
     */
    private void loadFriend() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", depId);

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getLogisticsDimensionType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String objects) {
                DepartmentLogisticsBean logisticsBean = JsonDataUtil.stringToObject(objects, DepartmentLogisticsBean.class);
                List<DepartmentLogisticsBean.DatasBean.LogisticsBean> logistics = logisticsBean.getDatas().getLogistics();

                departmentFriendAdapter.setNewData(logistics);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {


            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        loadFriend();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_department_friend;
    }


}
