/*
 * Lists suppliers as rows with a short name, a colored avatar with text from UiUtils.changeName,
 * and a type icon placed after the name. A tap on buy_tv passes the row position to the
 * ItemListener set through setItemListener.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastFriendBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class MoreFriendAdapter extends BaseQuickAdapter<FastFriendBean.SupBean,BaseViewHolder> {
    public MoreFriendAdapter(@Nullable List<FastFriendBean.SupBean> data) {
        super(R.layout.item_order_friend, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FastFriendBean.SupBean item) {
        helper.setText(R.id.user_name,item.getUser_shortname())
                .setText(R.id.tv_head, UiUtils.changeName(item.getUser_shortname()));
        // The avatar background must be a GradientDrawable. It is recolored by
        // ColorUtils.getRandomColor on every bind, so the color is not tied to the supplier.
        GradientDrawable mDrawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        mDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        TextView user_name = helper.getView(R.id.user_name);
        // Only these four exact type strings set an icon to the right of the name. Any other type
        // sets no drawable, so a recycled holder keeps the icon from the row it showed before.
        if("生产商".equals(item.getType())){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs);
            user_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else if("批发商".equals(item.getType())){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs);
            user_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else if("零售商".equals(item.getType())){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss);
            user_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else if("餐厅".equals(item.getType())){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct);
            user_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }

        // The position is read when the tap happens, so it matches the row currently shown;
        // setItemListener must be called before any tap.
        helper.getView(R.id.buy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickBuy(helper.getLayoutPosition());
            }
        });
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    public interface ItemListener{
        void clickBuy(int position);
    }
}
