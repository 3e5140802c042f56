/*
 * Shows a list of share groups as rows, each with a name, a bracketed branch name and a checkbox;
 * tapping a row passes its position to an optional ClickListener. The order_type given to the
 * four-argument constructor decides which pair of names each row shows.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class OrderShareGroupAdapter extends CommonRecycleAdapter<OrderShareGroupBean.Datas> {
    /**
     * Set only by the four-argument constructor; with the three-argument one it stays 0, so
     * bindData takes the else branch and shows the s-name pair.
     */
    private int order_type;
    private ClickListener clickListener;

    public OrderShareGroupAdapter(Context context, List<OrderShareGroupBean.Datas> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public OrderShareGroupAdapter(Context mContext, List<OrderShareGroupBean.Datas> mDatas, int order_type, int layoutResId) {
        super(mContext, mDatas, order_type, layoutResId);
        LogUtils.d("-----显示选择会话组--------1111---order_type--", order_type + "");
        this.order_type = order_type;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback that receives the adapter position of the tapped row; the owner uses it to find the
     * entry it should change.
     */
    public interface ClickListener {
        void click(int position);
    }

    @Override
    public void bindData(final CommonViewHolder holder, OrderShareGroupBean.Datas dataBean) {
        LogUtils.d("-----显示选择会话组-----------order_type--", order_type + "");
        // Type 1 shows b_name with branch_bname, as in "North[Main]". Any other value, 0 included,
        // shows s_name with branch_sname.
        if (order_type == 1) {
            holder.setText(R.id.tv_name, dataBean.getB_name() + "[" + dataBean.getBranch_bname() + "]");
        } else {
            holder.setText(R.id.tv_name, dataBean.getS_name() + "[" + dataBean.getBranch_sname() + "]");
        }
        CheckBox checkbox = (CheckBox) holder.getView(R.id.cb_chose);
        // Set from the bean on every bind because rows are recycled; otherwise a reused row would
        // keep the previous entry's tick.
        checkbox.setChecked(dataBean.isChecked());
        // The listener sits on the whole rl_content row rather than on the checkbox. The checkbox
        // only mirrors isChecked.
        holder.getView(R.id.rl_content).setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows the holder after items move. If no listener is set, the tap does
                // nothing.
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


}
