/*
 * Binds NoOpenBean rows, by default into item_order_phone, showing each row's name, optional tips
 * and an icon. A click on the ll_no_open row is forwarded with its position to BaseAdapter's
 * itemCommonClickListener. On each bind the icon is first reset to the layout's original drawable,
 * then swapped only for two named entries when they are selected.
 */
package com.melsania.buy.youmaimai.views.RecyclerDialog;

import android.content.Context;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;

import java.util.List;

public class BottomPopUpRecyclerDialogAdapter extends BaseAdapter<NoOpenBean> {

    /**
     * This constructor lets a caller supply a different row layout, as long as it has the same
     * view ids.
     */
    public BottomPopUpRecyclerDialogAdapter(Context context, List<NoOpenBean> dates, int mLayoutId) {
        super(context, dates, mLayoutId);
    }


    public BottomPopUpRecyclerDialogAdapter(Context mContext, List<NoOpenBean> mDates) {
        super(mContext, mDates, R.layout.item_order_phone);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, NoOpenBean list) {

        holder.setText(R.id.tv_name, list.getName());
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);

        String tips = list.getTips();
        // Null or empty tips hide the tips line. Otherwise the text is set on it.
        if (TextUtils.isEmpty(tips)) {

            holder.setVisibility(R.id.tv_tips, View.GONE);
        } else {

            holder.setText(R.id.tv_tips, tips);
        }

        // Keep the layout's own icon once, so a recycled row goes back to it before rebinding.
        if (ivImage.getTag(R.id.iv_image) == null) {
            // Wrapping the drawable in an array means that even a null original drawable counts as
            // stored, since a null tag is what marks "not stored yet".
            ivImage.setTag(R.id.iv_image, new Drawable[]{ivImage.getDrawable()});
        }
        ivImage.setImageDrawable(((Drawable[]) ivImage.getTag(R.id.iv_image))[0]);

        // The names are compared exactly. A selected registered-phone row gets the default phone
        // icon, a selected purchase-contact row gets the current phone icon, and every other row
        // keeps the original icon.
        if (TextUtils.equals("客户注册手机号码", list.getName()) && list.isSelect()) {
            ivImage.setImageResource(R.drawable.ic_order_phone_default);
        }

        if (TextUtils.equals("选择采购联系人", list.getName()) && list.isSelect()){
            ivImage.setImageResource(R.drawable.ic_order_phone_now);
        }

        holder.getView(R.id.ll_no_open).setOnClickListener(v -> {

            if (itemCommonClickListener != null) {

                // The position is read when the click happens, so it reflects where the row is now
                // rather than where it was when bound.
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
    }
}
