/*
 * Lists album goods with a name, ERP number, spec, image and a select icon driven by isSelect.
 * Tapping the icon reports the row's position through ItemListener.cancelSelect. The host must
 * change the item and refresh the row for the icon to switch.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumGoods;

import java.util.List;

public class SelectAlbumGoodsAdapter extends BaseQuickAdapter<AlbumGoods.ListBean, BaseViewHolder> {

    private ItemListener itemListener;

    public SelectAlbumGoodsAdapter(@Nullable List<AlbumGoods.ListBean> datas) {
        // Same layout as PromotionGoodsAdapter; only the item type differs.
        super(R.layout.item_select_album_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumGoods.ListBean item) {
        helper.setText(R.id.name_tv, item.getName()).setText(R.id.tv_erp, "货号：" + item.getErp_id())
                .setText(R.id.tv_spec, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        if (goods_img.startsWith("http")) {
            // Unlike the promotion adapters, no placeholder or dontAnimate is set, so ic_no_goods
            // appears only when loading fails. Non-"http" values are joined to the fixed image
            // host.
            Glide.with(mContext).load(goods_img).centerCrop().error(R.mipmap.ic_no_goods)
                    .into((ImageView) helper.getView(R.id.goods_img));
        } else {
            Glide.with(mContext).load("https://goods.example/" + goods_img).centerCrop().error(R.mipmap.ic_no_goods)
                    .into((ImageView) helper.getView(R.id.goods_img));
        }

        // isSelect == 1 shows the selected icon; any other value shows the normal one.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
        }
        // Re-wired on every bind; the position is read at tap time. setItemListener must be called
        // first, because the handler has no null check.
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.cancelSelect(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemListener {

        void cancelSelect(int position);
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }


}
