/*
 * Shows department entries as rows with a name and a checkbox, and reports row taps to one
 * optional ClickListener by adapter position. Binding reads each entry's checked flag but the
 * adapter never writes it, so the checkbox changes on screen only after the entry's flag changes
 * and the row is bound again.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.DepartmentListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class DepartmentListAdapter extends CommonRecycleAdapter<DepartmentListBean.BodyBean.DatasBean> {

    /**
     * Null until setClickListener is called; taps made before then are ignored.
     */
    private ClickListener clickListener;

    public DepartmentListAdapter(Context context, List<DepartmentListBean.BodyBean.DatasBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View v) {
            super(v);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void bindData(final CommonViewHolder holder, DepartmentListBean.BodyBean.DatasBean datasBean) {
        holder.setText(R.id.tv_name, datasBean.getName());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_chose);
        checkBox.setChecked(datasBean.isChecked());
        // The position is read when the tap happens, not captured at bind time, so it stays
        // current after rows move.
        holder.getView(R.id.rl_content).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click(holder.getPosition());
            }
        });
    }

    public interface ClickListener {
        void click(int position);
    }
}
