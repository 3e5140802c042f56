/*
 * Shows a list of type entries, each row giving the entry's name followed by the suffix "分类" and a
 * checkbox that reflects the entry's selection flag. Row taps go to an optional ClickListener as a
 * position. The adapter never changes the flag itself, so the checkbox changes only when the item
 * is updated and bound again.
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
import com.melsania.buy.youmaimai.ui.book.detail.UserDepTypeBean;

import java.util.List;

public class DepartmentTypeAdapter extends CommonRecycleAdapter<UserDepTypeBean.TypeBean> {

    private ClickListener clickListener;

    /**
     * May stay null, in which case row taps do nothing.
     */
    public void setClickListener(ClickListener listener){
        this.clickListener = listener;
    }

    public DepartmentTypeAdapter(Context context, List<UserDepTypeBean.TypeBean> mData, int itemLayoutId) {
        super(context, mData, itemLayoutId);
    }

    @Override
    public void bindData(final CommonViewHolder holder, UserDepTypeBean.TypeBean item) {
        holder.setText(R.id.tv_name, item.getName() + "分类");
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_chose);
        // This is set on every bind because holders are reused; without it, a recycled row would
        // keep the previous item's check state.
        checkBox.setChecked(item.isSelect());
        // The position is read when the tap happens, not at bind time, so it follows the row if
        // items above it were inserted or removed.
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
     * Receives the position of the tapped row in the adapter's list.
     */
    public interface ClickListener {
        public void click(int position);
    }

}
