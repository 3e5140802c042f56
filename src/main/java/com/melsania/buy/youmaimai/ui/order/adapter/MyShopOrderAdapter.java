/*
 * Binds shop order rows showing customer name, short id, amount, time and maker. Logistics type
 * codes and the sale-conversion flag are turned into display text and colour. Four views report
 * taps with the row's layout position to the IClickListener passed to setListener, which must be
 * set before any tap.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.ShopOrderBean;

import java.util.List;

public class MyShopOrderAdapter extends BaseQuickAdapter<ShopOrderBean, BaseViewHolder> {
    private IClickListener listener;

    public MyShopOrderAdapter(@Nullable List<ShopOrderBean> data) {
        super(R.layout.item_my_shop_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean shopOrderBean) {
        // The account and remark fields are written as "" on every bind, so a recycled view never
        // keeps text from another order.
        helper.setText(R.id.shop_customer_name, shopOrderBean.getName())
                .setText(R.id.shop_order_no, shopOrderBean.getShortid())
                .setText(R.id.shop_wl_account, "")
                .setText(R.id.shop_order_price, shopOrderBean.getOrderMoney())
                .setText(R.id.shop_order_date, shopOrderBean.getList_time())
                .setText(R.id.shop_operation_name, shopOrderBean.getMake_user_name())
                .setText(R.id.shop_order_remark, "");
        // "1" and "2" map to fixed labels, and any other value, including "", maps to the
        // no-logistics label. The type must be non-null because equals is called on it.
        String logisticsType = shopOrderBean.getLogistics_type();
        if (logisticsType.equals("1")) {
            // 自有车辆
            helper.setText(R.id.shop_order_logistics, "自有车辆");
        } else if (logisticsType.equals("2")) {
            // 自提订单
            helper.setText(R.id.shop_order_logistics, "自提订单");
        } else {
            // 暂无物流信息
            helper.setText(R.id.shop_order_logistics, "暂无物流信息");
        }
        // "1" gives the not-converted text in gray, and any other value gives the converted text
        // in blue. Both branches set the colour because the view is recycled.
        if (shopOrderBean.getIfMySaleType().equals("1")) {
            // 未转销售单
            helper.setText(R.id.shop_transform_status, mContext.getString(R.string.un_transform_to_sale));
            helper.setTextColor(R.id.shop_transform_status, ContextCompat.getColor(mContext, R.color.gray_text6));
        } else {
            // 转销售单
            helper.setText(R.id.shop_transform_status, mContext.getString(R.string.transform_to_sale));
            helper.setTextColor(R.id.shop_transform_status, ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
        // These listeners are set anew on every bind and replace the ones left by the previous row
        // bound to this holder.
        helper.getView(R.id.shop_order_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.shop_transform_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickTransform(helper.getLayoutPosition());
            }
        });
        // A tap anywhere on the row root opens the detail callback.
        helper.getView(R.id.shop_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickDetail(helper.getLayoutPosition());
            }
        });
        // The shop_ysyf view is wired to clickPayment.
        helper.getView(R.id.shop_ysyf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickPayment(helper.getLayoutPosition());
            }
        });
    }

    public interface IClickListener {
        void clickDel(int pos);

        void clickTransform(int pos);

        void clickDetail(int pos);

        void clickPayment(int pos);
    }

    public void setListener(IClickListener listener) {
        this.listener = listener;
    }
}
