/*
 * Shows goods categories in a draggable list, one row per GoodsTypeBean, with the name and a goods
 * count. Tapping the arrows, the name or the count forwards the row's current layout position to
 * an ItemListener. Rows whose id is "-1" get no arrows.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;

import java.util.List;

public class GoodsAlbumTypeAdapter extends BaseItemDraggableAdapter<GoodsTypeBean, BaseViewHolder> {
    private ItemListener itemListener;

    @Override
    public boolean isItemDraggable() {
        return super.isItemDraggable();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The base adapter inflates this layout for each row and calls convert to fill it.
     */
    public GoodsAlbumTypeAdapter(@Nullable List<GoodsTypeBean> data) {
        super(R.layout.item_goods_album_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean bean) {

        // Example: a goods_num of 5 shows "5个商品".
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.goods_num_tv, bean.getGoods_num() + "个商品");
        // Only the exact id "-1" hides both arrows, and getId must not return null. Other rows set
        // the arrows visible again because views are recycled.
        if (bean.getId().equals("-1")) {
            helper.setVisible(R.id.iv_down, false);
            helper.setVisible(R.id.iv_up, false);
        } else {
            helper.setVisible(R.id.iv_down, true);
            helper.setVisible(R.id.iv_up, true);
        }
        // The position is read at click time, so it reflects moves made after binding.
        // itemListener is called without a null check and must be set before any row is tapped.
        helper.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDown(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickUp(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickChangeName(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.goods_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickTypeGoods(helper.getLayoutPosition());
            }
        });

    }


    /**
     * Every callback receives the row's layout position at the moment of the tap.
     */
    public interface ItemListener {
        void clickChangeName(int position);

        void clickUp(int position);

        void clickDown(int position);

        void clickTypeGoods(int position);
    }


}
