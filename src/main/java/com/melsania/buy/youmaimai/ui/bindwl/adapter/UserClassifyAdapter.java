package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;

import java.util.List;

public class UserClassifyAdapter extends BaseQuickAdapter<UserClassifyBean.DatasBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int selectPosition = 0;

    public UserClassifyAdapter(@Nullable List<UserClassifyBean.DatasBean> data) {
        super(R.layout.item_user_classify, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserClassifyBean.DatasBean item) {
        helper.setText(R.id.catalog_name, item.getName());
        if (selectPosition == helper.getLayoutPosition()) {
            // setVisible hides with INVISIBLE rather than GONE, so the line keeps its space and
            // rows do not change height when the selection moves.
            helper.setVisible(R.id.bottom_select_line, true);
            helper.setTextColor(R.id.catalog_name, ContextCompat.getColor(mContext, R.color.blue_348ef2));
        } else {
            helper.setVisible(R.id.bottom_select_line, false);
            helper.setTextColor(R.id.catalog_name, ContextCompat.getColor(mContext, R.color.black));
        }
    }
}
