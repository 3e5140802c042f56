/*
 * Binds employee entries to item_select_worker rows by default. Each row shows a check box from
 * the select flag, the name, station name, phone and an optional head image. Taps reach the
 * inherited item click listener with the row's current position, which the activity uses to move
 * the selection.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.selectworker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class SelectWorkerAdapter extends BaseAdapter<SelectWorkerBean.RolesBean> {

    public SelectWorkerAdapter(Context context, List<SelectWorkerBean.RolesBean> list, int resLayoutId) {
        super(context, list, resLayoutId);
    }

    public SelectWorkerAdapter(Context context, List<SelectWorkerBean.RolesBean> list) {
        super(context, list, R.layout.item_select_worker);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, SelectWorkerBean.RolesBean bean) {
        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
        // The check box only mirrors the flag. The selection changes in the click listener, which
        // must trigger a rebind for the box to update.
        cbSelect.setChecked(bean.isSelect());
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_position, bean.getStation_name());
        holder.setText(R.id.tv_phone, bean.getTel());
        // Attached only if the listener was set before this row was bound. The position is read
        // when the row is tapped.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener((v) ->
                    itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }

        String headUrl = bean.getHead_url();
        ImageView imageView = (ImageView) holder.getView(R.id.iv_head);
        if (!TextUtils.isEmpty(headUrl)) {

            GlideUtils.loadImageViewfitCenter(con, "https://api.example/" + headUrl, imageView);
        }
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }


}
