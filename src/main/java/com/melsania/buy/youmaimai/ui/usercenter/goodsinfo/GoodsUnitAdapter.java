/*
 * Binds unit entries into RecyclerView rows, using item_brand_select unless another layout is
 * given. Each row shows the unit's name. It also shows a check box reflecting the bean's checked
 * flag, but only while click is true. Row taps go to the base class's item click listener with the
 * holder's layout position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;

import java.util.List;

public class GoodsUnitAdapter extends BaseAdapter<GetUnitListBean.BodyBean.DatasBean> {

    /**
     * A custom layout must still contain tv_name, cb_checked and ll_content, because bindData
     * looks them up.
     */
    public GoodsUnitAdapter(Context context, List<GetUnitListBean.BodyBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public GoodsUnitAdapter(Context context, List<GetUnitListBean.BodyBean.DatasBean> datas) {
        super(context, datas, R.layout.item_brand_select);
    }

    /**
     * When true, bindData shows check boxes. Change it through setShowClick so the visible rows
     * rebind.
     */
    public boolean click;


    public void setShowClick(boolean click) {
        this.click = click;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseViewHolder holder, GetUnitListBean.BodyBean.DatasBean gysBean) {
        holder.setText(R.id.tv_name, gysBean.getName());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_checked);
        if (click) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(gysBean.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
        }


        LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);
        if (itemCommonClickListener != null) {
            // The listener is reattached on every bind and reads getLayoutPosition at tap time. It
            // therefore reports the row's current position rather than the position it was bound
            // at.
            holder.getView(R.id.ll_content).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
            });

        }

    }

    @Override
    public void bindHeader(BaseViewHolder headerHolder) {

    }

    @Override
    public void bindFooter(BaseViewHolder footHolder) {

    }
}
