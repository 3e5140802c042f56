/*
 * Lists goods for a price notice with name, item number and spec. Each row's change button is
 * shown either as a plain green prompt to adjust or, for rows with an isTop of 1, as an orange
 * summary of the change already chosen. Taps on that button go to an ItemListener as the row's
 * layout position.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class NoticeGoodsAdapter extends BaseQuickAdapter<NoticeGoodsBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;
    public interface ItemListener {
        void changePrice(int position);
    }

    public NoticeGoodsAdapter(@Nullable List<NoticeGoodsBean.DatasBean> data) {
        super(R.layout.item_notice_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NoticeGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv , item.getName())
                .setText(R.id.goods_erp_tv , "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv , "规格:" + item.getAttr());
        // Re-attached on every bind and reads the position only when tapped, so it reports where
        // the row is at that moment; setItemListener must be called first.
        helper.getView(R.id.change_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });
        // Only an isTop of 1 shows a chosen change. Here a unitType of 1 picks the big unit name
        // and any other value picks the small one.
        if (item.getIsTop() == 1) {
            helper.setBackgroundRes(R.id.change_btn, R.drawable.bg_price_orange);
            int priceType = item.getPriceType();
            String unitName;
            if (item.getUnitType() == 1) {
                unitName = item.getBig_unit_name();
            } else
                unitName = item.getSmall_unit_name();

            // A priceType of 1 gets a plus sign and any other value a minus. For example,
            // priceType 2 with priceNum "5" reads "-", then the subZeroAndDot form of "5", then
            // "元/" and the unit.
            if (priceType == 1) {  //涨价
                helper.setText(R.id.change_btn, "+" + StringUtils.subZeroAndDot(item.getPriceNum()) + "元/" + unitName);
            } else {
                helper.setText(R.id.change_btn, "-" + StringUtils.subZeroAndDot(item.getPriceNum()) + "元/" + unitName);
            }
        } else {
            helper.setBackgroundRes(R.id.change_btn, R.drawable.bg_price_green);
            helper.setText(R.id.change_btn , "调价");
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
