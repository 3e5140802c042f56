/*
 * Draws each partner row from `item_more_logistics_friend`: the name goes into `logistic_name`,
 * and the `select_status` icon shows the filled check when `isSelect` is 1 and the empty check
 * otherwise. The activity changes `isSelect` and then asks the adapter to redraw.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LogisticsListBean;

import java.util.List;

public class MoreLogisticsFriendAdapter extends BaseQuickAdapter<LogisticsListBean.DatasBean, BaseViewHolder> {
    public MoreLogisticsFriendAdapter(@Nullable List<LogisticsListBean.DatasBean> data) {
        super(R.layout.item_more_logistics_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.DatasBean item) {
        helper.setText(R.id.logistic_name, item.getName());
        // Only exactly 1 shows as ticked, the same test `getSelectInfo` uses, so any other value
        // looks unticked and is not submitted.
        if(item.getIsSelect() == 1){
            helper.setImageResource(R.id.select_status, R.mipmap.check_fill);
        }else {
            helper.setImageResource(R.id.select_status, R.mipmap.check);
        }

    }
}
