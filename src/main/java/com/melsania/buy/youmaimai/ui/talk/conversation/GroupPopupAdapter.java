/*
 * Shows each PopupBean row's name in tv_content. A tap on ll_content sends that row's id and name
 * to the OnClick callback set through setOnClick.
 */
package com.melsania.buy.youmaimai.ui.talk.conversation;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;

import java.util.List;

public class GroupPopupAdapter extends CommonRecycleAdapter<PopupBean> {
    Context con;

    public GroupPopupAdapter(Context context, List mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        con = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, PopupBean bean) {
        TextView name = (TextView) holder.getView(R.id.tv_content);
        name.setText(bean.getName());
        LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);
        //设置点击事件

        ll_content.setOnClickListener(view -> {
                    // A tap before setOnClick is called, or after null is passed to it, does
                    // nothing.
                    if (onClick != null) {
                        onClick.click(bean.getId(),bean.getName());
                    }
                }
        );
    }

    //定义点击接口
    public interface OnClick {
        /**
         * Receives the tapped PopupBean's id, then its name.
         */
        void click(int id,String name);
    }

    /**
     * Read when the tap happens, not when the row is bound, so a callback set after rows are shown
     * still reaches them.
     */
    OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
