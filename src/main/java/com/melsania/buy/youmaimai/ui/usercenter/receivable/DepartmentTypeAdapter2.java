/*
 * Shows a list of person or customer entries. Each row gives the entry's name with the suffix "分类"
 * and a checkbox that mirrors its selection flag. Row taps go to an optional ClickListener as a
 * position. The adapter never changes the flag itself, so the checkbox updates only when the item
 * is changed and rebound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class DepartmentTypeAdapter2 extends CommonRecycleAdapter<GetPersonCustomerBean.Body> {

    private ClickListener clickListener;

    /**
     * May stay null, in which case row taps do nothing.
     */
    public void setClickListener(ClickListener listener){
        this.clickListener = listener;
    }

    public DepartmentTypeAdapter2(Context context, List<GetPersonCustomerBean.Body> mData, int itemLayoutId) {
        super(context, mData, itemLayoutId);
    }

    @Override
    public void bindData(final CommonViewHolder holder, GetPersonCustomerBean.Body item) {
        holder.setText(R.id.tv_name, item.getName() + "分类");
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_chose);
        // This is reset on every bind so that a reused holder does not keep the previous item's
        // check state.
        checkBox.setChecked(item.isSelect());
        // The position is read at tap time, so it stays correct after items above this row move.
        holder.getView(R.id.rl_content).setOnClickListener(view -> {
            if (null != clickListener) {
                clickListener.click(holder.getPosition());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface ClickListener {
        public void click(int position);
    }

}
