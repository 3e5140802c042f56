/*
 * A list adapter built on CommonRecycleAdapter that shows categories, each with its name plus a
 * fixed suffix and a checkbox taken from the bean's checked flag. A tap on a row's content area
 * reports that row's position through ClickListener. The adapter never changes the checked flag
 * itself; the host must update the bean and refresh.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CheckClassBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class CheckClassAdapter extends CommonRecycleAdapter<CheckClassBean.ClassListBean> {
    /**
     * Optional. Taps are ignored while it is unset.
     */
    private ClickListener clickListener;


    public CheckClassAdapter(Context context, List<CheckClassBean.ClassListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindData(CommonViewHolder holder, CheckClassBean.ClassListBean classListBean) {
        holder.setText(R.id.tv_name, classListBean.getName() + "分类");
        CheckBox cb_check = holder.getView(R.id.cb_chose);
        cb_check.setChecked(classListBean.isChecked());
        // The whole content area is the tap target. The position is read when the tap happens, not
        // when the row is bound.
        holder.getView(R.id.rl_content).setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.click(holder.getPosition());
            }
        });
    }

    public interface ClickListener {
        void click(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
