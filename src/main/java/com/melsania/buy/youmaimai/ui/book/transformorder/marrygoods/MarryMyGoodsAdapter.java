/*
 * Binds each unpaired goods item into a row from item_marry_mygoods that shows the name with its
 * spec, the item number, the spec and a picture. Taps on the row's pair button are reported with
 * the row's layout position through the base adapter's click listener. Header and footer binding
 * are left empty.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.GoodsPairBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class MarryMyGoodsAdapter extends BaseAdapter<GoodsPairBean.BodyBean.DatasBean> {
    /**
     * Lets a caller supply a different row layout; the two-argument constructor uses
     * item_marry_mygoods.
     */
    public MarryMyGoodsAdapter(Context context, List<GoodsPairBean.BodyBean.DatasBean> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    public MarryMyGoodsAdapter(Context context, List<GoodsPairBean.BodyBean.DatasBean> datas) {
        super(context, datas, R.layout.item_marry_mygoods);
    }
    @Override
    public void bindData(BaseViewHolder holder, GoodsPairBean.BodyBean.DatasBean datasBean) {
        holder.setText(R.id.tv_name,datasBean.getName()+datasBean.getSpec());
        holder.setText(R.id.tv_erp,"货号:"+datasBean.getErp_id());
        holder.setText(R.id.tv_attr,"规格:"+datasBean.getSpec());
        String img = datasBean.getGoods_img();
        // Images load only for a non-empty path, which is appended to the API base address; an
        // empty path leaves the view as it was, so a recycled row may still show an earlier image.
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImageView(con, "https://api.shop.example/api.php/" + img, (ImageView) holder.getView(R.id.iv_goods));
        }
        // The pair button gets a listener only if one is set when the row binds; rows bound before
        // that have none until they bind again.
        if (itemCommonClickListener!=null){
            holder.getView(R.id.tv_marry).setOnClickListener(view -> {
                // The layout position is read at tap time, so it matches the row's current place
                // even after items shift.
                itemCommonClickListener.onItemClickListener(view,holder.getLayoutPosition());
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
