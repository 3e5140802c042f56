/*
 * Lists recommendation groups, each row showing the group's name, its goods count with 个 appended,
 * and a cover image loaded through GlideUtils. The adapter holds no state beyond its data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class GoodsSpecialAdapter extends BaseQuickAdapter<RecommendBean.DatasBean, BaseViewHolder> {
    public GoodsSpecialAdapter(@Nullable List<RecommendBean.DatasBean> data) {
        super(R.layout.item_goods_special, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DatasBean item) {
        // With a goods count of 5 the count label reads 5个.
        helper.setText(R.id.recommend_name_tv, item.getName())
                .setText(R.id.recommend_count_tv, item.getGoods_count() + "个");
        GlideUtils.loadImg(mContext, item.getRecommend_url(), (ImageView) helper.getView(R.id.recommend_img));
    }
}
