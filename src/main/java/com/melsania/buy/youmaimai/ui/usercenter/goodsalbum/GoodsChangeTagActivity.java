/*
 * Lets the user move to another recommended tag. The screen lists the owner's recommended tags,
 * minus the current one, and a tap posts a transfer request, notifies other screens and closes.
 * start packs the two ids into extras and initListener reads them and wires the list. initData
 * fetches the tags, and the tap handler calls transforTag. The tag_id and recommend_tag_id fields
 * are set in initListener and read later by the network callbacks, so they must hold values before
 * any reply arrives.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.model.event.RefreshTagGoods;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsChangeTagAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendTagBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsChangeTagActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Opens the screen with the current tag id and the recommended-tag id as string extras; these
     * keys must match the ones read in initListener.
     */
    public static void start(Context context, String tags, String recommend_tag_id) {
        Intent starter = new Intent(context, GoodsChangeTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tags);
        bundle.putString("recommend_tag_id", recommend_tag_id);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private GoodsChangeTagAdapter goodsLabelAdapter;
    private String tag_id;
    private String recommend_tag_id;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_change_tag;
    }

    @Override
    protected void initListener() {
        // A missing extra becomes an empty string, so with an empty tag_id removeCurTag drops only
        // entries whose tag id is also empty.
        tag_id = getStringExtras("tag_id", "");
        recommend_tag_id = getStringExtras("recommend_tag_id", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts 1 dp to pixels for the current screen density before handing it to the divider,
        // e.g. 3 px on a 3x screen.
        int dp = DisplayUtil.dp2px(mContext, 1.0F);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, dp));
        // Starts empty; the success callback in loadData fills it through setNewData.
        goodsLabelAdapter = new GoodsChangeTagAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsLabelAdapter);
        goodsLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position refers to the filtered list that loadData installed, so the item is
                // the row the user actually saw.
                RecommendTagBean.DatasBean item = goodsLabelAdapter.getItem(position);
                transforTag(item.getId());

            }
        });
    }

    /**
     * Sends the current recommended-tag id under "id" and the tapped item's id under
     * "recommend_tag_id". On success it posts two refresh events so that subscribers reload, then
     * finishes. Errors and failures are ignored and the screen stays open.
     */
    private void transforTag(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", recommend_tag_id);
        params.put("recommend_tag_id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/transferTag", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshGoodsLabel(1));
                EventBus.getDefault().post(new RefreshTagGoods(1));

                finish();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Requests the recommended tags for the owner id kept in shared preferences, then parses the
     * reply, removes the current tag and replaces the adapter's data.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getRecommendTagList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                RecommendTagBean tagBeans = JsonDataUtil.stringToObject(data, RecommendTagBean.class);
                List<RecommendTagBean.DatasBean> datas = tagBeans.getDatas();
                removeCurTag(datas);
                goodsLabelAdapter.setNewData(datas);

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Collects the matches first and removes them after the loop, because removing inside a
     * for-each would throw ConcurrentModificationException. Example: entries with tag ids 3, 7, 3
     * and tag_id "3" leave only the entry with 7.
     */
    private void removeCurTag(List<RecommendTagBean.DatasBean> datas) {
        List<RecommendTagBean.DatasBean> temp = new ArrayList<>();
        for (RecommendTagBean.DatasBean data : datas) {
            if (data.getTag_id().equals(tag_id))
                temp.add(data);
        }
        datas.removeAll(temp);
    }
}
