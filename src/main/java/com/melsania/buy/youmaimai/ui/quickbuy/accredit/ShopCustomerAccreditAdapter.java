package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.ShopCustomerAccreditBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * Goods of a customer's exclusive store (row layout of CustomerAccreditAdapter). The price of the
 * big unit is shown when the goods has one, else the small unit; an unset price asks to set one.
 */
public class ShopCustomerAccreditAdapter extends BaseQuickAdapter<ShopCustomerAccreditBean.Body.Datas, BaseViewHolder> {

    private ItemListener itemListener;

    public ShopCustomerAccreditAdapter(@Nullable List<ShopCustomerAccreditBean.Body.Datas> data) {
        super(R.layout.item_customer_accredit, data);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCustomerAccreditBean.Body.Datas item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id());
        GlideUtils.loadGoodsImg(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.goods_img));
        boolean big = !TextUtils.isEmpty(item.getBig_unit_name());
        String price = big ? item.getBprice() : item.getSprice();
        boolean unset = StringUtils.str2Double(price) <= 0;
        helper.setGone(R.id.goods_price_tv, unset)
                .setGone(R.id.goods_price_tv2, !unset)
                .setText(R.id.goods_price_tv, "设置价格")
                .setText(R.id.goods_price_tv2, unset ? "" : "¥" + MathUtils.DF(StringUtils.str2Double(price)))
                .setText(R.id.goods_unit_tv, "/" + (big ? item.getBig_unit_name() : item.getSunit_name()));
        helper.getView(R.id.iv_client_talk).setOnClickListener(v -> itemListener.clickShareGoods(helper.getLayoutPosition()));
        helper.getView(R.id.goods_price_tv).setOnClickListener(v -> itemListener.clickPrice(helper.getLayoutPosition()));
        helper.getView(R.id.goods_price_tv2).setOnClickListener(v -> itemListener.clickPrice(helper.getLayoutPosition()));
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.SwipeMenuLayout);
        helper.getView(R.id.cancel_accredit_btn).setOnClickListener(v -> {
            itemListener.clickCancelAccredit(helper.getLayoutPosition());
            swipeMenuLayout.quickClose();
        });
    }

    /** Same callbacks as CustomerAccreditAdapter's. */
    public interface ItemListener extends CustomerAccreditAdapter.ItemListener {
    }
}
