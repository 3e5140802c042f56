/*
 * Lists image URL strings in a RecyclerView, loading each into the iv_image view of its row, which
 * by default comes from item_big_image. Taps on an image go to itemCommonClickListener with the
 * row's current position. Header and footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class PaperworkAdapter extends BaseAdapter<String> {

    public PaperworkAdapter(Context con, List<String> data, int layoutId) {
        super(con, data, layoutId);
    }

    /**
     * Short form that uses the same page layout as the activity's pager.
     */
    public PaperworkAdapter(Context con, List<String> data) {
        super(con, data, R.layout.item_big_image);
    }


    @Override
    public void bindData(BaseViewHolder viewHolder, String item) {
        ImageView imageView = viewHolder.getView(R.id.iv_image);
        // Empty URLs skip loading, leaving the view showing whatever it held before.
        if (!TextUtils.isEmpty(item)) {
            GlideUtils.loadImageView(con, item, imageView);
        }
        // The listener is attached only if one was set before this row was bound.
        if (itemCommonClickListener != null) {
            // The position is read at tap time, so it stays correct after rows move.
            imageView.setOnClickListener(v -> PaperworkAdapter.this.itemCommonClickListener.onItemClickListener(imageView, viewHolder.getLayoutPosition()));
        }

    }

    @Override
    public void bindHeader(BaseViewHolder viewHolder) {

    }

    @Override
    public void bindFooter(BaseViewHolder viewHolder) {

    }
}
