/*
 * Lets the user pick promotion tags to add, leaving out tags that are already applied. start()
 * passes the existing tag ids as a serializable extra, and initListener reads them and sets up a
 * list where tapping a row flips its isSelect between 0 and 1. loadData fetches every tag,
 * removeExitData strips those whose id is in oldIds, and the rest fill the adapter. On submit, the
 * selected ids are joined with commas and posted with the stored owner_id and sid. On success a
 * RefreshGoodsLabel(1) event is posted and the screen finishes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.AddLabelAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.LabelData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddLabelActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddLabelAdapter addLabelAdapter;
    /**
     * Set once in initListener from the extra that start() wrote, and read by removeExitData when
     * the tag list arrives.
     */
    private List<String> oldIds;

    public static void start(Context context, ArrayList<String> ids) {
        Intent starter = new Intent(context, AddLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldIds",ids);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_label;
    }

    @Override
    protected void initListener() {
        // An unchecked cast: the extra must be the ArrayList of String ids that start() stored.
        oldIds = (List<String>) getSerializableExtras("oldIds");
        Log.e("dafda",new Gson().toJson(oldIds));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext,1)));
        addLabelAdapter = new AddLabelAdapter(new ArrayList<LabelData.DatasBean>());
        recyclerView.setAdapter(addLabelAdapter);
        addLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LabelData.DatasBean bean = addLabelAdapter.getItem(position);
                // A value of 0 becomes 1, and any other value becomes 0.
                if (bean.getIsSelect()==0){
                    bean.setIsSelect(1);
                }else {
                    bean.setIsSelect(0);
                }
                // Redraws every row, so the toggled row shows its new state.
                addLabelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    @OnClick(R.id.submit_btn)
    public void onViewClick(View v){
        if (v.getId() == R.id.submit_btn){
            String tagIds = getSelectIds();
            // getSelectIds returns an empty string when nothing is selected, which stops the
            // request before it is sent.
            if (tagIds.isEmpty()){
                toast("请选择标签");
                return;
            }
            addTag(tagIds);
        }
    }

    private void loadData(){
        HashMap<String,Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPromotionTagsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int variable, String response) {
                LabelData labelData = JsonDataUtil.stringToObject(response, LabelData.class);
                List<LabelData.DatasBean> datas = labelData.getDatas();
                // Already-applied tags are removed before the data reaches the adapter, so they
                // never appear in the list.
                removeExitData(datas);
                addLabelAdapter.setNewData(datas);
            }

            @Override
            public void onError(int variable, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void removeExitData(List<LabelData.DatasBean> datas) {
        // Matches are collected first and removed after the loop, because removing from datas
        // while iterating over it would throw ConcurrentModificationException. For example, tags
        // 1, 2 and 3 with oldIds [2] leave 1 and 3.
        List<LabelData.DatasBean> singBeans = new ArrayList<>();
        for (LabelData.DatasBean bean : datas){
            for (String id : oldIds){
                if (bean.getId().equals(id)){
                    singBeans.add(bean);
                }
            }
        }
        Log.e("998fdafda",new Gson().toJson(singBeans));
        datas.removeAll(singBeans);
    }

    private void addTag(String tagIds) {
        HashMap<String,Object> params = new HashMap<>();
        // The owner id and sid come from SpUtil storage under the keys "owner_id" and "sid".
        params.put("photo_owner_id",SpUtil.getString(mContext,"owner_id"));
        params.put("photo_sid",SpUtil.getString(mContext,"sid"));
        params.put("tag_ids",tagIds);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addRecommendTag", params, new ResultCallBack() {
            @Override
            public void onSuccess(int variable, String response) {

                EventBus.getDefault().post(new RefreshGoodsLabel(1));
                // The screen closes only after success; on an error or a failure it stays open
                // with the selection intact.
                finish();
            }

            @Override
            public void onError(int variable, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    private String getSelectIds() {
        List<LabelData.DatasBean> list = new ArrayList<>();
        List<LabelData.DatasBean> datasBeans = addLabelAdapter.getData();
        for (LabelData.DatasBean datasBean : datasBeans){
            if (datasBean.getIsSelect()==1){
                list.add(datasBean);
            }
        }
        if (list.size() == 0){

            return "";
        }
        // Each id is followed by a comma, and the last comma is cut off; for example, ids 4 and 7
        // become "4,7". The empty check above keeps this from running on an empty builder, where
        // length-1 would be -1.
        StringBuilder stringBuilder = new StringBuilder();
        for (LabelData.DatasBean bean : list){
            stringBuilder.append(bean.getId());
            stringBuilder.append(",");
        }
        return stringBuilder.substring(0,stringBuilder.length()-1);

    }

}
