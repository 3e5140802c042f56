/*
 * Binds group records from GetBroadcastGroupListBean into list rows through the shared
 * CommonRecycleAdapter, showing the two names, the branch name and a checkbox that mirrors each
 * record's checked flag. Taps on a row's content area go to a single ClickListener as the row
 * position; the adapter itself never changes checked, so any change of selection is left to the
 * listener's owner.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class GetBroadcastGroupListAdapter extends CommonRecycleAdapter<GetBroadcastGroupListBean.Group_list> {

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    GetBroadcastGroupListAdapter(Context context, List<GetBroadcastGroupListBean.Group_list> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);

    }

    @Override
    public void bindData(CommonViewHolder holder, GetBroadcastGroupListBean.Group_list group_list) {
        // The name line joins b_name and s_name with an ampersand after a leading bracket, and the
        // branch line gets an @ prefix.
        holder.setText(R.id.tv_name, "[" + group_list.getB_name() + "&" + group_list.getS_name());
        holder.setText(R.id.tv_dep, "@" + group_list.getBranch_bname());

        CheckBox cb_chose = (CheckBox) holder.getView(R.id.cb_chose);
        cb_chose.setChecked(group_list.isChecked());
        View rl_content = holder.getView(R.id.rl_content);
        // The position is read when the tap happens rather than at bind time, so it follows the
        // row after inserts or removals; with no listener set, taps do nothing.
        rl_content.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click(holder.getPosition());
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the tapped row's position within the adapter's list.
     */
    public interface ClickListener {
        void click(int position);
    }
}
