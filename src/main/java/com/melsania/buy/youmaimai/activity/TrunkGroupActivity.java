/*
 * Lists the groups that the ifMyTruckGroup endpoint returns for the current owner and the owner
 * and branch ids given to start(). Tapping a group opens IMActivity as a group session for that
 * group's ids. initListener reads the ids and creates the adapter, and loadLogisticsGroup uses
 * both, so initListener must run before initData.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.TrunkGroupAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckTrunkGroup;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrunkGroupActivity extends BaseActivity {
    /**
     * Extra keys shared by start(), which writes them, and initListener, which reads them.
     */
    public static final String MMC_OWNER_ID = "mmc_owner_id";
    public static final String BRANCH_ID = "branch_id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mmc_owner_id;
    private String branch_id;
    private TrunkGroupAdapter trunkGroupAdapter;

    /**
     * Launches from any context, with both ids packed into one Bundle.
     */
    public static void start(Context context, String mmc_owner_id, String branch_id) {
        Intent intent = new Intent(context, TrunkGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MMC_OWNER_ID, mmc_owner_id);
        bundle.putString(BRANCH_ID, branch_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // These ids become the request parameters in loadLogisticsGroup.
        mmc_owner_id = getStringExtras(MMC_OWNER_ID, "");
        branch_id = getStringExtras(BRANCH_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider thickness is 1 dp, converted to pixels for the current screen.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; the list only fills when the response arrives.
        trunkGroupAdapter = new TrunkGroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(trunkGroupAdapter);
        trunkGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean supplies both the group id and the chat id.
                CheckTrunkGroup.GroupListBean groupListBean = trunkGroupAdapter.getItem(position);
                LogUtils.d("TrunkGroupActivity", "TrunkGroupActivity----------: " + groupListBean.getId());
                Intent intent1 = new Intent(mContext, IMActivity.class);
                intent1.putExtra("groupId", groupListBean.getId());
                intent1.putExtra("im_id", groupListBean.getIm_id());
                // Fixed markers that tell IMActivity this is a group session opened from the group
                // list.
                intent1.putExtra("fromSign", "LogisticsGroupActivity");
                intent1.putExtra("session_type", "group");
                intent1.putExtra("order_type", "-1");
                // Request code 1, although this class shows no handler for a result.
                startActivityForResult(intent1, 1);
                ActivityStackManager.finishActivity();
            }
        });
    }

    /**
     * The base class inflates this layout id.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_trunk_group;
    }

    @Override
    protected void initData() {
        loadLogisticsGroup();
    }

    private void loadLogisticsGroup() {
        HashMap<String, Object> map = new HashMap<>();
        // The current user's owner id comes from shared preferences, saved under the key
        // "owner_id".
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("mmc_owner_id", mmc_owner_id);
        map.put("branch_id", branch_id);
        OkManager.getInstance().doPost(this,"https://api.shop.example/api.php/ifMyTruckGroup", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String resultJson) {
                List<CheckTrunkGroup.GroupListBean> group_list = JsonDataUtil.stringToObject(resultJson, CheckTrunkGroup.class).getGroup_list();
                // Replaces whatever the adapter held with the parsed group list.
                trunkGroupAdapter.setNewData(group_list);
            }

            // Server errors and network failures are ignored, so the list simply stays empty.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorInfo) {

            }
        });
    }
}
