/*
 * Binds brand rows showing each name, with two exclusive modes: a select mode showing checkboxes
 * and a delete mode showing a delete button. setShowClick and setShowDelClick each clear the other
 * mode's flag and redraw every row. Taps on the content area and on the delete button both go to
 * the shared itemCommonClickListener, which tells them apart by the view passed.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class BrandAdapter extends BaseAdapter<BrandBean.DatasBean> {
    public boolean click;

    public boolean showDel;

    /**
     * A caller-chosen layout must still contain tv_name, cb_checked, del_btn and ll_content,
     * because bindData looks up all four.
     */
    public BrandAdapter(Context context, List<BrandBean.DatasBean> list, int layId) {
        super(context, list, layId);
    }

    public BrandAdapter(Context context, List<BrandBean.DatasBean> list) {
        super(context, list, R.layout.item_brand_select);
    }


    /**
     * Setting either mode always clears the other, e.g. setShowDelClick(true) followed by
     * setShowClick(false) leaves both checkboxes and delete buttons hidden.
     */
    public void setShowClick(boolean b) {
        this.click = b;
        this.showDel = false;
        notifyDataSetChanged();
    }

    public void setShowDelClick(boolean isClick) {
        this.click = false;
        this.showDel = isClick;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseViewHolder holder, BrandBean.DatasBean info) {
        holder.setText(R.id.tv_name, info.getName());
        CheckBox cbChek = (CheckBox) holder.getView(R.id.cb_checked);
        TextView delBtn = (TextView) holder.getView(R.id.del_btn);

        // The tick is reset from the bean on every bind, so a recycled row never shows the
        // previous item's checked state.
        if (click) {
            cbChek.setVisibility(View.VISIBLE);
            cbChek.setChecked(info.isChecked());
        } else {
            cbChek.setVisibility(View.GONE);
        }
        if (showDel) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.GONE);
        }

        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
        // Handlers are attached only if a listener exists at bind time; the position is read when
        // tapped, so it reflects moves since binding.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
            });
            holder.getView(R.id.del_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(holder.getView(R.id.del_btn), holder.getLayoutPosition());

                }
            });
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
