/*
 * Shows goods in a selectable list: the name, ERP number, spec, image and a select icon. The icon
 * comes from the item's isSelect flag, and tapping it reports the row's position through
 * ItemListener.cancelSelect. The adapter never changes isSelect; the host must update the item and
 * refresh the row.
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

public class PromotionGoodsAdapter extends BaseQuickAdapter<PromotionGoodsBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public PromotionGoodsAdapter(@Nullable List<PromotionGoodsBean.DatasBean> datas) {
        // Uses the same row layout as SelectAlbumGoodsAdapter, so both bind the same view ids.
        super(R.layout.item_select_album_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionGoodsBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName()).setText(R.id.tv_erp, "货号：" + item.getErp_id())
                .setText(R.id.tv_spec, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        // Absolute "http" values load as they are; any other value is joined to a fixed image
        // host. ic_no_goods shows while loading and on error.
        if (goods_img.startsWith("http")) {
            Glide.with(mContext).load(goods_img).centerCrop().placeholder(R.mipmap.ic_no_goods).
                    error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        } else {
            Glide.with(mContext).load("https://goods.example/" + goods_img).centerCrop().placeholder(R.mipmap.ic_no_goods).
                    error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        }
        // Only isSelect == 1 shows the selected icon; any other value shows the normal icon.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
        }
        // Set again on each bind so that a recycled row reports its own position, which is read at
        // tap time.
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.cancelSelect(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Must be set through setItemListener before taps, since the click handler calls it with no
     * null check.
     */
    public interface ItemListener {

        void cancelSelect(int position);
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }
}
