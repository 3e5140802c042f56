/*
 * Fills each transform-order row with the order's name, id, money, item count, logistics, time,
 * maker, notes and a combined delivery/payment state. It then wires the row's icons to the shared
 * item-click listener inherited from BaseAdapter. A few taps are filtered first: delete on a
 * delivered order opens an explanatory dialog, and pay on an order not marked unpaid shows a
 * toast. The transfer text button goes to the separate OnItemClick callback instead. Positions are
 * read from the holder at tap time, not when the row is bound.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.List;

public class TransformOrderListAdapter extends BaseAdapter<TransformOrderListBean> {

    /**
     * This callback is used only by the tv_transform button. It must be set through setOnItemClick
     * before that button can be tapped, because the handler calls it without a null check.
     */
    private OnItemClick onItemClick;

    public TransformOrderListAdapter(Context con, List<TransformOrderListBean> list, int layoutId) {
        super(con, list, layoutId);
    }

    public TransformOrderListAdapter(Context con, List<TransformOrderListBean> list) {
        // This constructor defaults the row layout to item_transform_order_list; the other
        // constructor takes any layout that has the same ids.
        super(con, list, R.layout.item_transform_order_list);
    }

    @Override
    public void bindData(BaseViewHolder holder, TransformOrderListBean bean) {
        holder.setText(R.id.tv_shop_name, bean.getName());
        holder.setText(R.id.tv_order_id, bean.getShortid());
        holder.setText(R.id.tv_money, bean.getOrderMoney());

        // Goods quantities arrive as strings and are summed as doubles. Goods of 2 and 3.5 show
        // "5.5件", goods of 2 and 3 show "5.0件" because a double is concatenated, and null goods
        // show "0.0件".
        double itemNumber = 0;
        if (bean.getGoods() != null) {
            for (TransformOrderListBean.GoodsBean num : bean.getGoods()) {
                itemNumber += StringUtils.str2Double(num.getGoods_num());
            }
        }
        holder.setText(R.id.tv_number, itemNumber + "件");
        holder.setText(R.id.tv_logistics, bean.getLogistics_name());
        holder.setText(R.id.tv_order_time, bean.getList_time());
        holder.setText(R.id.tv_marker_name, bean.getMake_user_name());
        holder.setText(R.id.tv_remark, bean.getNotes());

        // Only the exact string "1" hides the transfer button; any other value, including null,
        // shows it.
        if (TextUtils.equals("1", bean.getIfMyPurType())) {
            holder.setVisibility(R.id.tv_transform, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_transform, View.VISIBLE);
        }

        String deliveryType = "";
        // The state label joins two flags. With is_delivery "1" and if_receive_b "0" it reads
        // "已发货/未付款". Any if_receive_b other than "0" counts as paid.
        if (TextUtils.equals("1", bean.getIs_delivery())) {
            deliveryType = "已发货/";
        } else {
            deliveryType = "未发货/";
        }

        if (TextUtils.equals("0", bean.getIf_receive_b())) {
            deliveryType = deliveryType + "未付款";
        } else {
            deliveryType = deliveryType + "已付款";
        }
        holder.setText(R.id.tv_state, deliveryType);


        // All handlers below are attached only when the shared listener is set, so with none set
        // the row's icons do nothing.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.iv_delete).setOnClickListener(view -> {
                // A delivered order never reaches the listener for delete; the dialog's two
                // buttons just dismiss it.
                if (TextUtils.equals("1", bean.getIs_delivery())) {
                    CustomBaseDialog dialog = new CustomBaseDialog(con, "您的订单已经开始拣选或已发货,无法删除订单", "知道了", "", "无法删除!");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // getLayoutPosition is read on tap, so the listener gets the row's current
                    // position even if rows moved after binding.
                    itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
                }

            });

            holder.getView(R.id.iv_share).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

            holder.getView(R.id.iv_talk).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

            holder.getView(R.id.ll_content).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

            holder.getView(R.id.iv_pay).setOnClickListener(view -> {
                // Pay is forwarded only for the unpaid flag "0"; every other value shows a toast
                // instead.
                if (TextUtils.equals("0", bean.getIf_receive_b())) {
                    itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
                } else {
                    NToast.shortToast(con, "订单已付款或已挂账");
                }
            });

            holder.getView(R.id.iv_transform).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

            // Unlike the icons, this button reports through OnItemClick with just the position.
            holder.getView(R.id.tv_transform).setOnClickListener(view -> {
                onItemClick.clickTransferOrder(holder.getLayoutPosition());
            });
        }


    }

    private void showDia(BaseViewHolder holder, TransformOrderListBean bean) {
        // On confirm, the dialog forwards the shop-name view as the clicked view, so the listener
        // sees the id tv_shop_name for this action.
        CustomBaseDialog showDialog = new CustomBaseDialog(con, "", "去配对", "取消", "订单中有未配对的商品");
        showDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                showDialog.dismiss();
            }

            @Override
            public void ok() {
                showDialog.dismiss();
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_shop_name), holder.getLayoutPosition());
            }
        });
        showDialog.show();

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter position of the row whose transfer button was tapped.
     */
    public interface OnItemClick {
        void clickTransferOrder(int position);
    }
}
