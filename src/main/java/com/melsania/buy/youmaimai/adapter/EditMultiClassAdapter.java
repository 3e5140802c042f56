/*
 * Lists the type entries of a multi-class selection, each showing its name and a delete icon that
 * reports the entry's type id to an OnDeleteClickListener.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.MultiClassBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class EditMultiClassAdapter extends CommonRecycleAdapter<MultiClassBean.BodyBean.DatasBean.TypeListBean> {

    private OnDeleteClickListener mListener;

    public EditMultiClassAdapter(Context context, List<MultiClassBean.BodyBean.DatasBean.TypeListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setListener(OnDeleteClickListener listener) {
        mListener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, MultiClassBean.BodyBean.DatasBean.TypeListBean typeListBean) {
        holder.setText(R.id.tv_name, typeListBean.getType_name());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_delete);

        // The icon gets a handler only if a listener was set before this bind. The lambda captures
        // this row's bean, so the id it reports belongs to the entry shown in the row.
        if (mListener != null) {
            imageView.setOnClickListener(v -> mListener.delete(typeListBean.getType_id()));
        }
    }

    public interface OnDeleteClickListener {
        void delete(String id);
    }
}
