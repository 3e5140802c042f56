/*
 * Lists the groups linked to one friend and opens a group chat when a row is tapped. start packs
 * the two ids into extras. initListener reads them back and builds the list with an empty adapter.
 * initData then posts the friend id, and the parsed result replaces the adapter's contents. The
 * adapter must already exist when the request's success callback runs, because that callback
 * writes straight into it.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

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
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogisticsGroupActivity extends BaseActivity {
    public final static String LOGISTICS_ID = "logisticsId";
    public final static String FRIEND_ID = "friendId";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LogisticsGroupAdapter logisticsGroupAdapter;

    private String friendId;
    private String logisticsId;

    /**
     * Entry point for callers. Both ids travel as String extras under the keys declared above, and
     * they are read back in initListener.
     */
    public static void start(Context context, String friendId, String logisticsId) {
        Intent starter = new Intent(context, LogisticsGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(LOGISTICS_ID, logisticsId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_group;
    }

    @Override
    protected void initListener() {
        // A missing extra becomes "", so the group request would then post an empty id rather than
        // null.
        friendId = getStringExtras(FRIEND_ID, "");
        logisticsId = getStringExtras(LOGISTICS_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 1dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts with an empty list so the RecyclerView has a working adapter before the network
        // result arrives.
        logisticsGroupAdapter = new LogisticsGroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(logisticsGroupAdapter);
        logisticsGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's entry supplies the identifiers that IMActivity receives below.
                LogisticsGroupBean.DatasBean datasBean = logisticsGroupAdapter.getItem(position);
                LogUtils.d("LogisticsGroupActivity", "LogisticsGroupActivity----------: " + datasBean.getId());
                // IMActivity gets the row's id as groupId and its im_id. It also gets the fixed
                // values "group" for the session type and "-1" for the order type, plus fromSign
                // naming this screen as the caller.
                Intent intent = new Intent(mContext, IMActivity.class);
                intent.putExtra("groupId", datasBean.getId());
                intent.putExtra("im_id", datasBean.getIm_id());
                intent.putExtra("fromSign", "LogisticsGroupActivity");
                intent.putExtra("session_type", "group");
                intent.putExtra("order_type", "-1");
                // Launches the chat with request code 1, then calls
                // ActivityStackManager.finishActivity().
                startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }
        });
    }

    @Override
    protected void initData() {
        loadLogisticsGroup();
    }

    private void loadLogisticsGroup() {
        HashMap<String, Object> param = new HashMap<>();
        // The endpoint receives the friend id under the key "id". logisticsId is not part of the
        // request.
        param.put("id", friendId);
        String pathNew = "https://api.shop.example/api.php/getMyGropListByFriend";
        OkManager.getInstance().doPost(LogisticsGroupActivity.this, pathNew, param, new ResultCallBack() {
            @Override
            public void onSuccess(int status_code, String data) {
                // The whole response body is parsed as LogisticsGroupBean. Its datas list replaces
                // whatever the adapter held.
                LogisticsGroupBean logisticsGroupBean = JsonDataUtil.stringToObject(data, LogisticsGroupBean.class);
                List<LogisticsGroupBean.DatasBean> datas = logisticsGroupBean.getDatas();
                logisticsGroupAdapter.setNewData(datas);
            }

            // Both failure callbacks do nothing, so the list stays as it was and no message is
            // shown.
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
