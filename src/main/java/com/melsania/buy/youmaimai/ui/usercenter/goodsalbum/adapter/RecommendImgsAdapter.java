package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendImgsBean;

import java.util.List;

/**
 * Each row shows a group title and a horizontal nested list of that group's images. A tap on an
 * image is reported to the host as the outer row's position together with the image's index inside
 * that row.
 */
public class RecommendImgsAdapter extends BaseQuickAdapter<RecommendImgsBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public RecommendImgsAdapter(@Nullable List<RecommendImgsBean.DatasBean> data) {
        super(R.layout.item_recommend_imgs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendImgsBean.DatasBean item) {

        helper.setText(R.id.title_name_tv, item.getName());
        RecyclerView recommendRecyclerView = helper.getView(R.id.recommend_recycler_item);
        // A new layout manager and inner adapter are built on every bind. A recycled holder
        // therefore always shows the current item's URLs rather than those of an earlier row.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        RecommendImgItemAdapter recommendImgItemAdapter = new RecommendImgItemAdapter(item.getUrls());
        recommendRecyclerView.setAdapter(recommendImgItemAdapter);
        recommendImgItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The outer position is read at tap time; i is the index in item.getUrls().
                itemListener.clickItem(helper.getLayoutPosition(), i);
            }
        });
    }

    public interface ItemListener {

        /**
         * position is the outer group row; item is the index of the image within that group.
         */
        void clickItem(int position, int item);
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }
}
