/*
 * Shows a list of logistics partners loaded from the server, lets the user tick or untick rows,
 * and posts the ticked ids to add them. `start` packs four string extras, and `initListener` reads
 * them back into fields. `initListener` also sets up the RecyclerView, the adapter and the
 * sticky-header decoration, each starting from an empty list. `loadLogistics` needs those objects
 * to exist. On a successful load it pre-ticks the ids passed in `selectOldIds` and hands one
 * shared list to the adapter, the `IndexBar` and the decoration. The submit button gathers the
 * rows whose `isSelect` is 1 and posts them along with `direction`, `did` and `depId`, closing the
 * screen on success.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.LogisticsInfo;
import com.melsania.buy.youmaimai.model.javabean.LogisticsListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreLogisticsFriendActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private SuspensionDecoration mDecoration;
    private MoreLogisticsFriendAdapter moreLogisticsFriendAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Extra keys shared by `start` and `initListener`; both sides must use the same constant or
     * the value arrives as the default.
     */
    public static final String SELECT_OLD_IDS = "selectOldIds";
    public static final String DID = "did";
    public static final String DEP_ID = "depId";
    public static final String DIRECTION = "direction";

    /**
     * Copies of the launch extras, empty until `initListener` runs; `setSelectFriend` and
     * `addLogistics` read them later.
     */
    private String direction = "";
    private String depId = "";
    private String did = "";
    private String selectOldIds = "";

    /**
     * `selectOldIds` must be a string that `JsonDataUtil.stringToList` can turn into a list of id
     * strings, because `setSelectFriend` parses it that way; an empty string means nothing is
     * pre-ticked.
     */
    public static void start(Context context, String direction, String depId, String did, String selectOldIds) {
        Intent starter = new Intent(context, MoreLogisticsFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DIRECTION, direction);
        bundle.putString(DEP_ID, depId);
        bundle.putString(DID, did);
        bundle.putString(SELECT_OLD_IDS, selectOldIds);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns only the layout id; the base class is left to inflate it.
        return R.layout.activity_more_logistics_friend;
    }

    @Override
    protected void initListener() {
        direction = getStringExtras(DIRECTION, "");
        depId = getStringExtras(DEP_ID, "");
        did = getStringExtras(DID, "");
        selectOldIds = getStringExtras(SELECT_OLD_IDS, "");

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The decoration and adapter get empty lists here, so nothing shows until the
        // `loadLogistics` success callback swaps in the server data.
        mDecoration = new SuspensionDecoration(this, new ArrayList<LogisticsListBean.DatasBean>());
        recyclerView.addItemDecoration(mDecoration);
        moreLogisticsFriendAdapter = new MoreLogisticsFriendAdapter(new ArrayList<LogisticsListBean.DatasBean>());
        recyclerView.setAdapter(moreLogisticsFriendAdapter);
        // A tap flips `isSelect`: 0 becomes 1, and any other value becomes 0 (for example 1 → 0,
        // and also 2 → 0). `notifyDataSetChanged` then redraws every row so the adapter's
        // `convert` shows the new icon.
        moreLogisticsFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsListBean.DatasBean datasBean = moreLogisticsFriendAdapter.getItem(position);
                if(datasBean.getIsSelect() == 0){
                    datasBean.setIsSelect(1);
                }else {
                    datasBean.setIsSelect(0);
                }
                moreLogisticsFriendAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        loadLogistics();
    }
    private void loadLogistics() {
        // Empty parameter map: the list request sends no filters.
        HashMap<String, Object> data = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerTruckList", data, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                LogisticsListBean logisticsListBean = JsonDataUtil.stringToObject(response, LogisticsListBean.class);
                List<LogisticsListBean.DatasBean> datas = logisticsListBean.getDatas();
                // Must run before `setNewData` so the first drawing already shows the pre-ticked
                // rows.
                setSelectFriend(datas);
                moreLogisticsFriendAdapter.setNewData(datas);
                // Reads the list back from the adapter so the index bar, the decoration and the
                // adapter all work on the same objects, and taps seen by one are seen by all.
                List<LogisticsListBean.DatasBean> data = moreLogisticsFriendAdapter.getData();
                // 设置 IndexBar 和 DecorationLayout
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(data)//设置数据
                        .invalidate();
                mDecoration.setmDatas(data);
                // The progress indicator is hidden on success, on error and on failure alike, so
                // no outcome leaves it showing.
                showProgress(false);


            }

            @Override
            public void onError(int id, String errMsg) {
                showProgress(false);
                toast(errMsg);
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
                toast(errMsg);
            }
        });
    }

    /**
     * Marks a row with 1 when its id matches any id in `selectOldIds`. Rows with no match keep
     * whatever `isSelect` the server sent, since nothing is ever cleared. Example: old ids
     * ["3","7"] and rows with ids 3, 5, 7 → rows 3 and 7 get 1, and row 5 is unchanged. A
     * duplicate old id just sets 1 twice.
     */
    private void setSelectFriend(List<LogisticsListBean.DatasBean> datas){
        if(!selectOldIds.isEmpty()){
            List<String> ids = JsonDataUtil.stringToList(selectOldIds, String.class);
            for (LogisticsListBean.DatasBean data:datas){
                for (String id:ids){
                    if(data.getId().equals(id)){
                        data.setIsSelect(1);
                    }
                }
            }
        }
    }

    /**
     * The switch has a single case, so other view ids bound here later would be ignored until a
     * case is added.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                addLogistics();
                break;
        }
    }

    /**
     * With no ticked row, a toast is shown and no request is sent. Note that `depId` goes out
     * under the key "id".
     */
    private void addLogistics() {
        List<LogisticsInfo> selectInfo = getSelectInfo();
        if(selectInfo.size() == 0){
            Toast.makeText(mContext, "请选择物流好友", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("direction", direction);
        data.put("did", did);
        data.put("id", depId);
        data.put("logisticsArr", selectInfo);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addDimensionLogistics", data, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                // Only success closes the screen; on error or failure the user stays on the screen
                // with their selection intact and can submit again.
                toast("添加成功");
                finish();
            }

            @Override
            public void onError(int id, String errMsg) {
                toast(errMsg);
            }

            @Override
            public void onFail(String errMsg) {
                toast(errMsg);
            }
        });
    }

    /**
     * Collects the rows whose `isSelect` is exactly 1, in adapter order, wrapping each id in a
     * `LogisticsInfo`. It returns an empty list, never null, when nothing is ticked.
     */
    private List<LogisticsInfo> getSelectInfo(){
        List<LogisticsInfo> infos = new ArrayList<>();
        List<LogisticsListBean.DatasBean> datas = moreLogisticsFriendAdapter.getData();
        for (LogisticsListBean.DatasBean data:datas){
            if(data.getIsSelect() == 1){
                LogisticsInfo logisticsInfo = new LogisticsInfo(data.getId());
                infos.add(logisticsInfo);
            }
        }
        return infos;
    }
}
