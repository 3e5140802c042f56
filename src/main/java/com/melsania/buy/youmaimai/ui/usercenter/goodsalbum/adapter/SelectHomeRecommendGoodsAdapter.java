/*
 * Binds goods rows for a selection list, with each row showing name, item number and spec, loading
 * the goods picture with Glide, and showing a selected or normal check icon from the item's
 * isSelect flag. Tapping the check icon changes no state here. It only reports the row's current
 * layout position through ItemListener.cancelSelect, so the owner must update the item's flag and
 * refresh the adapter before the icon changes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.SelectRecomGoodsBean;

import java.util.List;

public class SelectHomeRecommendGoodsAdapter extends BaseQuickAdapter<SelectRecomGoodsBean.ListBean, BaseViewHolder> {

    public SelectHomeRecommendGoodsAdapter(@Nullable List<SelectRecomGoodsBean.ListBean> data) {
        super(R.layout.item_select_album_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectRecomGoodsBean.ListBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.tv_erp, "货号：" + item.getErp_id())
                .setText(R.id.tv_spec, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        // A value that already starts with http is loaded as given. Any other value is treated as
        // a relative path and prefixed with a fixed base address, so a value of a/b.jpg loads from
        // that base plus a/b.jpg. Both branches show the no-goods image while loading and on
        // failure.
        if(goods_img.startsWith("http")){
            Glide.with(mContext)
                    .load(goods_img)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods)
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.goods_img));
        }else {
            Glide.with(mContext)
                    .load("https://goods.example/" + goods_img)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods)
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.goods_img));
        }
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
        }
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // matches the row's place in the list at that moment.
                itemListener.cancelSelect(helper.getLayoutPosition());
            }
        });

    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void cancelSelect(int position);
    }
}
