/*
 * Binds each CompanyMarkBean into a recycler row, showing its show name and its user name followed
 * by a recommendation suffix, and passes the show name to an optional pick listener when the name
 * text is tapped.
 */
package com.melsania.buy.youmaimai.ui.usercenter.userinfo;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CompanyMarkBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class CompanyNameAdapter extends CommonRecycleAdapter<CompanyMarkBean> {

    /**
     * Optional; while it is null, taps on a name do nothing.
     */
    OnPickListener onPickListener;
    public CompanyNameAdapter(Context con, List<CompanyMarkBean> data, int layoutId) {
        super(con, data, layoutId);
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    @Override
    public void bindData(CommonViewHolder holder, CompanyMarkBean bean) {
        //设置数据
        holder.setText(R.id.tv_name, bean.getShow_name());
        holder.setText(R.id.tv_company,bean.getUser_name()+"推荐");
        //点击某个item事件
        holder.getView(R.id.tv_name).setOnClickListener(v -> {
            if(onPickListener!=null){
                onPickListener.pick(bean.getShow_name());
            }
        });
    }

    public interface OnPickListener {
        void pick(String name);
    }
}
