/*
 * Binds goods rows for a goods type, showing name, item number, spec and a rounded picture loaded
 * by GlideUtils with a value of 5. showChange switches every row between two modes. One mode shows
 * a check icon from the item's isSelect flag. The other shows a change-type button whose tap
 * reports the row's layout position through ItemListener.changeType.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TypeGoodsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class TypeGoodsDetailAdapter extends BaseQuickAdapter<TypeGoodsBean.ListBean, BaseViewHolder> {
    private int showChange = 0;//0不显示,1显示

    /**
     * Redraws all rows because the mode applies to the whole list at once.
     */
    public void setShowChange(int showChange) {
        this.showChange = showChange;
        notifyDataSetChanged();
    }

    public TypeGoodsDetailAdapter(@Nullable List<TypeGoodsBean.ListBean> data) {
        super(R.layout.item_type_goods_detail, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TypeGoodsBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_erp, "货号：" + item.getErp_id()).setText(R.id.tv_spec,"规格："+ item.getSpec());
        String goods_img = item.getGoods_img();
        GlideUtils.loadRoundGoods(mContext, goods_img, (ImageView) helper.getView(R.id.iv_head), 5);

        helper.getView(R.id.change_type_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeType(helper.getLayoutPosition());
            }
        });

        // setGone shows the view when passed true and hides it when passed false. Mode 1 therefore
        // shows only the change button, and any other value, such as the default 0, shows only the
        // check icon.
        if (showChange == 1) {
            helper.setGone(R.id.check_img, false);
            helper.setGone(R.id.change_type_tv, true);
        } else {
            helper.setGone(R.id.check_img, true);
            helper.setGone(R.id.change_type_tv, false);
        }
        // The check image is set in both modes, so it is already correct when the mode switches
        // back to showing it.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        }

    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void changeType(int position);
    }
}
