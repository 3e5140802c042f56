/*
 * Lists topic gallery entries, each row showing the entry name and its image count followed by
 * "张". Taps on the row go to the ItemListener with the row's current layout position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGalleryListBean;

import java.util.List;

public class BannerSubjectAdapter extends BaseQuickAdapter<TopicGalleryListBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public BannerSubjectAdapter(@Nullable List<TopicGalleryListBean.DatasBean> data) {
        super(R.layout.item_goods_bannersubject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicGalleryListBean.DatasBean item) {
        // The image count is turned into text by string concatenation, so a count of 12 shows as
        // "12张".
        helper.setText(R.id.tag_name_tv, item.getName())
                .setText(R.id.goods_count_tv, item.getImg_count() + "张");

        helper.getView(R.id.rl_item).setOnClickListener(view -> {
            itemListener.clickItem(helper.getLayoutPosition());
        });

    }

    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickItem(int position);
    }
}
