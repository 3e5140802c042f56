/*
 * Binds recommended mall goods into rows that the draggable base adapter can reorder. Each row
 * shows the name, item number, spec and a centre-cropped Glide image, with the no-goods image as
 * placeholder and error. Tapping a row's delete button sends its current layout position to the
 * registered ItemListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MallRecommendBean;

import java.util.List;

public class MallRecommenAdapter extends BaseItemDraggableAdapter<MallRecommendBean.ListBean, BaseViewHolder> {

    private ItemListener itemListener;

    public MallRecommenAdapter(@Nullable List<MallRecommendBean.ListBean> data) {
        super(R.layout.item_mall_recommend, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MallRecommendBean.ListBean item) {
        // Item number and spec get fixed text labels; the name is shown as given.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.tv_erp, "货号：" + item.getErp_id())
                .setText(R.id.tv_spec, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        // Values starting with "http" load as full URLs; any other value is treated as a relative
        // path and joined to a fixed base address.
        if (goods_img.startsWith("http")) {
            Glide.with(mContext)
                    .load(goods_img)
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

        // The position is read when the click happens, so it stays correct after rows are dragged
        // or removed; a listener must already be set by then.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    @Override
    public boolean isItemDraggable() {
        // Defers wholly to the base class; kept as a place to change drag rules.
        return super.isItemDraggable();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickDel(int position);
    }

}
