/*
 * Lists goods with name, item number, spec and image, and each row offers delete and edit
 * controls. Both taps go to the ItemListener set through setItemListener, carrying the row's
 * position as read at tap time. The adapter changes no data itself, so removal, editing and
 * refreshing are left to the listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionGoodsBean;

import java.util.List;

public class GoodsLocationAdapter extends BaseQuickAdapter<PromotionGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * Must be set before any tap, because both handlers call it without a null check.
     */
    private ItemListener itemListener;

    public GoodsLocationAdapter(@Nullable List<PromotionGoodsBean.DatasBean> data) {
        super(R.layout.item_goods_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec());
        String imgSrc = item.getGoods_img();
        // The image path must be non-null. A path starting with "http" (http or https) is loaded
        // as it stands and any other path takes the server-relative branch, while Glide's error
        // setting shows the no-goods picture when a load fails.
        if (imgSrc.startsWith("http")) {
            Glide.with(mContext).load(imgSrc).centerCrop().placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        } else {
            // relative paths are resolved against the image server
            Glide.with(mContext).load("https://img.shop.example/" + imgSrc).centerCrop().placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        }

        //删除
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });

        //编辑
        helper.getView(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickEdit(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Each callback gets the tapped row's position, which the receiver uses as the index into the
     * adapter's data to find the item. Delete comes from the item_delete view and edit comes from
     * the rl_edit view.
     */
    public interface ItemListener {
        void clickDel(int postition);

        void clickEdit(int postition);
    }
}
