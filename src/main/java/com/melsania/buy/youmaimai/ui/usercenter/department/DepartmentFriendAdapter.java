/*
 * Turns logistics entries into rows that show logistics_name and a delete button. Each delete tap
 * is handed to an IClickListener as the row's layout position; the owner maps that position back
 * to an item and does the deletion, since the adapter never removes items itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.DepartmentLogisticsBean;

import java.util.List;

public class DepartmentFriendAdapter extends BaseQuickAdapter<DepartmentLogisticsBean.DatasBean.LogisticsBean, BaseViewHolder> {

    /**
     * Read when a delete button is tapped rather than when the row binds, so setting it after rows
     * appear still takes effect.
     */
    private IClickListener iClickListener;

    public DepartmentFriendAdapter(@Nullable List<DepartmentLogisticsBean.DatasBean.LogisticsBean> data) {
        super(R.layout.item_department_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentLogisticsBean.DatasBean.LogisticsBean item) {
        helper.setText(R.id.logistic_name, item.getLogistics_name());

        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, so it matches the row's current place even if
                // rows moved after convert ran.
                iClickListener.onDel(helper.getLayoutPosition());
            }
        });
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public interface IClickListener {
        void onDel(int position);
    }

}
