/*
 * Renders each goods row from an AccreditGoodsBean: the name, item number and spec text, plus an
 * accredit button whose label and background follow the author field. Tapping the button passes
 * the row's current layout position to the ItemListener set by the activity.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.AccreditGoodsBean;

import java.util.List;

public class AccreditGoodsAdapter extends BaseQuickAdapter<AccreditGoodsBean, BaseViewHolder> {
    private ItemListener itemListener;

    public AccreditGoodsAdapter(@Nullable List<AccreditGoodsBean> data) {
        super(R.layout.item_accredit_goods, data);
    }


    /**
     * Runs on every bind: author 1 gets the gray authorized style and any other value gets the
     * blue grant style. Both label and background are set each time, since recycled holders keep
     * the previous row's look.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccreditGoodsBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec());
        if (item.getAuthor() == 1) {
            helper.setBackgroundRes(R.id.accredit_btn, R.drawable.bg_accredit_gray);
            helper.setText(R.id.accredit_btn, "已经授权");
        } else {
            helper.setText(R.id.accredit_btn, "授权");
            helper.setBackgroundRes(R.id.accredit_btn, R.drawable.blue_normal_15);
        }

        helper.getView(R.id.accredit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so it matches the row's
                // current place; itemListener must be set before any tap, because it is called
                // without a null check.
                itemListener.clickAccredit(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickAccredit(int position);
    }
}
