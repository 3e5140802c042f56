/*
 * Shows the active filter tags as chips. Tags of type 8 are drawn gray with no delete button, and
 * all others are orange with a delete button. A delete tap reports the row's layout position to
 * the AdapterListener, which must be set beforehand through setAdapterListener.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.FilterTopBean;

import java.util.List;

public class FilterTopAdapter extends BaseQuickAdapter<FilterTopBean, BaseViewHolder> {

    /**
     * Must be set before any delete tap, because the click handler calls it with no null check.
     */
    private AdapterListener adapterListener;

    public FilterTopAdapter(@Nullable List<FilterTopBean> data) {
        super(R.layout.item_filter_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTopBean item) {
        // Type 8 tags cannot be removed, so setGone with false hides their delete button, while
        // true shows it for every other type.
        if (item.getType() == 8)//不可删除
        {
            helper.setGone(R.id.delete_btn, false);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray_text9));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_gray_top);
        } else {
            helper.setGone(R.id.delete_btn, true);
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_orange_top);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.black_00));
        }
        helper.setText(R.id.tv_content, item.getName());
        // setOnClickListener replaces any earlier listener, so rebinding a recycled view does not
        // stack handlers.
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read when the tap happens, so it reflects the tag's
                // current place in the list.
                adapterListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    public void setAdapterListener(AdapterListener listener) {
        adapterListener = listener;
    }

    public interface AdapterListener {
        void clickDel(int position);
    }
}
