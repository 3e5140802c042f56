/*
 * Shows stock locations as single-choice rows: each row reads site:store[number], with the
 * bracketed number coloured through StringUtils.matcherSearchText, and the row whose layout
 * position equals selectPosition gets the selected check icon.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsHouseAdapter extends BaseQuickAdapter<GoodsHouseBean.DatasBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because no layout position is negative.
     */
    private int selectPosition = -1;

    public GoodsHouseAdapter(@Nullable List<GoodsHouseBean.DatasBean> data) {
        super(R.layout.item_goods_house, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * A full redraw is needed so that the old row loses its check icon and the new row gains it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHouseBean.DatasBean datasBean) {
        // E.g. site "A", store "B", number 5 gives "A:B[5]", and "[5]" is passed as the text to
        // colour.
        helper.setText(R.id.house_name, StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.color_1154a2),
                datasBean.getSite_short_name() + ":" + datasBean.getStore_short_name() + "[" + datasBean.getNumber() + "]", "[" + datasBean.getNumber() + "]"));
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(
                    R.id.check_img, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(
                    R.id.check_img, R.mipmap.ic_item_normal);
        }
    }
}
