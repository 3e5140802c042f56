/*
 * Lets the user pick members from an owner's users in a four-column grid and returns the picks to
 * the caller. start() sends the already chosen ids, the owner id and a name, and launches for a
 * result with request code 1003. initData posts the owner id with type "0" and parses the reply's
 * datas list. It marks rows whose ids are in oldIds as selected, locks the owner's own row, then
 * shows the rows. Taps toggle selection, and the finish button returns each selected row under
 * "selectUsers" with result code 1002.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.friend.adapter.FriendPersonalAdapter;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendPersonalActivity extends BaseActivity {
    /**
     * Extras keys written by start() and read back in initListener.
     */
    public static final String OLD_IDS = "oldIds";
    public static final String OWNER_ID = "ownerId";
    public static final String WL_NAME = "wlName";

    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;

    @BindView(R.id.tv_wl_name)
    TextView wlNameTv;

    private List<String> oldIds;
    private String ownerId;
    private String wlName;
    private FriendPersonalAdapter friendPersonalAdapter;

    /**
     * context must be an Activity, because it is cast to one to start for a result. The ids list
     * travels as a Serializable ArrayList.
     */
    public static void start(Context context, ArrayList<String> oldIds, String ownerId, String wlName) {
        Intent intent = new Intent(context, FriendPersonalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(OLD_IDS, oldIds);
        bundle.putString(OWNER_ID, ownerId);
        bundle.putString(WL_NAME, wlName);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 1003);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_personal;
    }

    @Override
    protected void initListener() {

        // Read back as the Serializable that start() stored. removeExistsUsers needs it later,
        // when the response arrives.
        oldIds = (List<String>) getSerializableExtras(OLD_IDS);
        ownerId = getStringExtras(OWNER_ID, "");
        wlName = getStringExtras(WL_NAME, "");
        wlNameTv.setText("好友绑定的往来单位：" + wlName);

        // The grid shows four cells per row.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        friendPersonalAdapter = new FriendPersonalAdapter(new ArrayList<GroupUserBean.DatasBean>());
        userRecycler.setAdapter(friendPersonalAdapter);

        //点击切换选中状态
        friendPersonalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GroupUserBean.DatasBean item = friendPersonalAdapter.getItem(position);

                // Worked cases: a selected row with unClick 1 stays at 1, and a selected row with
                // any other unClick becomes 0. A row not at 1 becomes 1. This is why the owner's
                // locked row cannot be deselected.
                int isSelect = item.getIsSelect();

                if (isSelect == 1) {
                    if (item.getUnClick() != 1) {
                        item.setIsSelect(0);
                    }
                } else {
                    item.setIsSelect(1);
                }

                // The whole list is redrawn because only the bean was changed, not the adapter's
                // data set.
                friendPersonalAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void initData() {

        HashMap<String, Object> httpParams = new HashMap<>();
        httpParams.put("owner_id", ownerId);
        httpParams.put("type", "0");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGroupUserByOwner", httpParams, new ResultCallBack() {
            @Override
            public void onSuccess(int result_code, String result_string) {

                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result_string, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();

                // Selection marks are applied to the beans before setNewData, so the first draw
                // already shows them.
                removeExistsUsers(datas);
                friendPersonalAdapter.setNewData(datas);


            }

            @Override
            public void onError(int error_code, String error_msg) {

            }

            @Override
            public void onFail(String fail_message) {

            }
        });

    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {

        //完成
        ArrayList<GroupUserBean.DatasBean> selectUsers = getSelectedUsers();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectUsers", selectUsers);
        intent.putExtras(bundle);
        // The rows go back under the key selectUsers with result code 1002. The list is empty when
        // no row is selected.
        setResult(1002, intent);

        finish();
    }

    /**
     * 将已有成员标记为选中，与 ownerId 相同者设为不可取消
     */
    private void removeExistsUsers(List<GroupUserBean.DatasBean> datas) {
        // Each row is compared with every old id, so n rows and m ids cost n×m equals calls. For
        // example, with oldIds [a, b] and ownerId b, row a gets isSelect 1, and row b gets
        // isSelect 1 and unClick 1.
        for (GroupUserBean.DatasBean data : datas) {
            for (String s : oldIds) {
                if (data.getId().equals(s)) {
                    data.setIsSelect(1);
                    if (data.getId().equals(ownerId)) {
                        data.setUnClick(1);
                    }
                }
            }
        }
    }

    /**
     * 遍历适配器获取选择的人
     */
    private ArrayList<GroupUserBean.DatasBean> getSelectedUsers() {
        // Reads the adapter's current rows, so selections made by taps after loading are included,
        // in list order.
        List<GroupUserBean.DatasBean> data = friendPersonalAdapter.getData();

        ArrayList<GroupUserBean.DatasBean> selectedUsers = new ArrayList<>();

        for (GroupUserBean.DatasBean datasBean : data) {

            if (datasBean.getIsSelect() == 1) {
                selectedUsers.add(datasBean);
            }

        }

        return selectedUsers;
    }
}
