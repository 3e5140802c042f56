/*
 * Lists goods for single selection, one row each with name, item number, spec, an image and a tick
 * icon marking the chosen row. The caller sets the choice through setSelectPosition, which stores
 * it and redraws every row. That full redraw lets convert swap the previously ticked row back to
 * the normal icon, and getSelectPosition reads the choice back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;

import java.util.List;

public class GoodsCouponAddGoodsAdapter extends BaseQuickAdapter<NoticeGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, because no row has a negative layout position.
     */
    private int selectPosition = -1;

    public GoodsCouponAddGoodsAdapter(@Nullable List<NoticeGoodsBean.DatasBean> data) {
        super(R.layout.item_no_tag_goods, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeGoodsBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.tv_erp, "货号：" + item.getErp_id());
        helper.setText(R.id.tv_spec, "规格：" + item.getAttr());
        String imgSrc = item.getGoods_img();
        // The image path must be non-null. An empty one shows the local no-goods picture without a
        // network load, and one starting with "http" (which also covers https) is loaded as it
        // stands.
        if (imgSrc.isEmpty()) {
            Glide.with(mContext).load(R.mipmap.ic_no_goods).centerCrop().dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        } else if (imgSrc.startsWith("http")) {
            Glide.with(mContext).load(item.getGoods_img()).centerCrop().placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        } else {
            // relative paths are resolved against the image server
            Glide.with(mContext).load("https://img.shop.example/" + imgSrc).centerCrop().placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        }
        // Only the row whose current layout position equals the stored value gets the ticked icon,
        // so at most one row is ticked at a time.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
        }
    }
}
