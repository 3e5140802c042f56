/*
 * Binds goods that have no tag into rows showing name, item number, spec, an image and a selection
 * mark. Image paths starting with "http" load directly; other paths are joined to a fixed base
 * address. Both load through Glide with centre cropping and the no-goods placeholder. The adapter
 * has no click handling of its own; the checked state is read from each item's isSelect field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.NoTagGoodsBean;

import java.util.List;

public class NoTagGoodsAdapter extends BaseQuickAdapter<NoTagGoodsBean.DatasBean, BaseViewHolder> {
    public NoTagGoodsAdapter(@Nullable List<NoTagGoodsBean.DatasBean> data) {
        super(R.layout.item_no_tag_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoTagGoodsBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.tv_erp, "货号：" + item.getErp_id())
                .setText(R.id.tv_spec, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        // The prefix test is case-sensitive, so only a lowercase "http" start counts as a full
        // URL.
        if (goods_img.startsWith("http")) {
            Glide.with(mContext)
                    .load(item.getGoods_img())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods)
                    .into((ImageView) helper.getView(R.id.goods_img));
        } else {
            Glide.with(mContext)
                    .load("https://shop.example/" + goods_img)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods)
                    .into((ImageView) helper.getView(R.id.goods_img));

        }

        // Only the value 1 shows the selected icon; 0 or any other value shows the normal one.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
        }
    }
}
