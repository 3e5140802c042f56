/*
 * Lists goods with name, item number, spec and a starting price in one of two units. unitType
 * picks the unit when a row is bound. Tapping the price asks the listener to change it, and
 * tapping the unit icon asks it to switch units. The displayed values change only after the
 * listener updates the item and the row is bound again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsPriceListAdapter extends BaseQuickAdapter<NoticeGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * Needed before any tap on a price or unit icon, because the handlers call it without a null
     * check.
     */
    private ItemListener itemListener;

    public GoodsPriceListAdapter(@Nullable List<NoticeGoodsBean.DatasBean> data) {
        super(R.layout.item_goods_price_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getAttr());

        helper.getView(R.id.begin_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.change_unit_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeUnit(helper.getLayoutPosition());
            }
        });
        // Only a unitType of 1 selects the big-unit price and name. Every other value, 0 or 2
        // alike, falls through to the small unit.
        if (item.getUnitType() == 1) {
            helper.setText(R.id.begin_num_tv, StringUtils.subZeroAndDot(item.getBig_standard_price()));
            helper.setText(R.id.begin_unit_tv, item.getBig_unit_name());
        } else {
            helper.setText(R.id.begin_num_tv, StringUtils.subZeroAndDot(item.getSmall_standard_price()));
            helper.setText(R.id.begin_unit_tv, item.getSmall_unit_name());
        }
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public interface ItemListener {
        void changePrice(int position);

        void changeUnit(int position);
    }
}
