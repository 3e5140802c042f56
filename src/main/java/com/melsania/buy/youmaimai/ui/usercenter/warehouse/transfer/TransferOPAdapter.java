/*
 * Binds each transfer order to the item_transfer_op row layout in one of two modes chosen by
 * outOrder: outbound labels with the sending warehouse first, or inbound labels with the two
 * warehouses swapped. On each bind, convert sets labels and warehouse names, picks the confirm
 * icon and pending label from state and the two warehouse flags, then fills the shared fields,
 * status text and color, and print count. Taps on eight child views all go to one
 * ItemCommonClickListener with the view and the row's current position. The mode and listener are
 * read at bind time, so set both before rows bind or rebind afterwards.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class TransferOPAdapter extends BaseQuickAdapter<TransferBean.DatasBean, BaseViewHolder> {

    /**
     * Read on every bind and never by the click handlers; changing it alters only rows bound
     * afterwards, so existing rows need a rebind to switch mode.
     */
    boolean outOrder = true;

    public boolean isOutOrder() {
        return outOrder;
    }

    public void setOutOrder(boolean outOrder) {
        this.outOrder = outOrder;
    }


    public TransferOPAdapter(@Nullable List<TransferBean.DatasBean> data) {
        // Every row inflates item_transfer_op.
        super(R.layout.item_transfer_op, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferBean.DatasBean bean) {
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView iv_Confirm = helper.getView(R.id.iv_confirm);
        // In outbound mode the first warehouse slot shows the sending side; in inbound mode the
        // same slot shows the receiving side, so name1 always labels the warehouse of the current
        // mode.
        if (outOrder) {
            helper.setText(R.id.tv_type, "调拨出库单号");
            helper.setText(R.id.name1, "调出仓库");
            helper.setText(R.id.name2, "调出数量");
            helper.setText(R.id.name3, "目标仓库");

            helper.setText(R.id.tv_out_warehouse_name, bean.getOut_store_name());
            helper.setText(R.id.tv_out_site_name, "【" + bean.getOut_site_name() + "】");
            helper.setText(R.id.tv_receipt_warehouse_name, bean.getIn_store_name());
            helper.setText(R.id.tv_receipt_site_name, "【" + bean.getIn_site_name() + "】");
            // An order not yet shipped gets the confirm icon and the 待出库 label; any other state,
            // including null, gets the transfer-out icon and the label is hidden.
            if (TextUtils.equals("0", bean.getState())) {
                // 任一方为 dradanex 仓库时显示淡绿色确认图标
                if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) || TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                    iv_Confirm.setImageResource(R.drawable.ic_light_green_right);
                } else {
                    iv_Confirm.setImageResource(R.drawable.ic_green_right);
                }
                helper.setText(R.id.tv_confirm_state, "待出库");
                // In BaseViewHolder.setGone the second argument is visibility: true shows the
                // view, false makes it gone. Both branches set it, so a recycled view never keeps
                // the previous row's choice.
                helper.setGone(R.id.tv_confirm_state, true);

            } else {
                iv_Confirm.setImageResource(R.drawable.ic_transfer_out);
                helper.setGone(R.id.tv_confirm_state, false);
            }
        } else {
            helper.setText(R.id.tv_type, "调拨入库单号");
            helper.setText(R.id.name1, "调入仓库");
            helper.setText(R.id.name2, "调入数量");
            helper.setText(R.id.name3, "出库仓库");

            helper.setText(R.id.tv_receipt_warehouse_name, bean.getOut_store_name());
            helper.setText(R.id.tv_receipt_site_name, "【" + bean.getOut_site_name() + "】");
            helper.setText(R.id.tv_out_warehouse_name, bean.getIn_store_name());
            helper.setText(R.id.tv_out_site_name, "【" + bean.getIn_site_name() + "】");
            // Only a received order ("2") gets the receipt icon; every other state, including
            // null, is treated as awaiting receipt.
            if (TextUtils.equals("2", bean.getState())) {
                iv_Confirm.setImageResource(R.drawable.ic_transfer_receipt);
                helper.setGone(R.id.tv_confirm_state, false);
            } else {
                // 任一方为 dradanex 仓库时显示淡绿色确认图标
                if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) || TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                    iv_Confirm.setImageResource(R.drawable.ic_light_green_right);
                } else {
                    iv_Confirm.setImageResource(R.drawable.ic_green_right);
                }

                helper.setText(R.id.tv_confirm_state, "待入库");
                helper.setGone(R.id.tv_confirm_state, true);
            }
        }
        helper.setText(R.id.tv_order_id, bean.getAllocation_sn());
        helper.setText(R.id.tv_order_number, bean.getTotal_number() + "件");
        // list_time goes through TimeUtils.timeStamp2Date with the pattern yyyy-MM-dd, so only the
        // date part is shown.
        helper.setText(R.id.tv_order_time, TimeUtils.timeStamp2Date(bean.getList_time(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_add_manage_name, bean.getJs_person());
        // The logistics line is the name, truck_tel in parentheses, then truckNo with no
        // separator: "A", "T" and "B1" give "A(T)B1".
        helper.setText(R.id.tv_logistics_name, bean.getLogistics_name() + "(" + bean.getTruck_tel() + ")" + bean.getTruckNo());
        helper.setText(R.id.tv_on_way_number, bean.getIs_on_way());
        helper.setText(R.id.tv_mark, bean.getNotes());

        // A null state is switched on as an empty string, since a switch on a null String throws
        // NullPointerException. A null state or a value other than "0", "1" or "2" leaves the text
        // and color from whatever row this view showed last.
        switch (bean.getState() == null ? "" : bean.getState()) {
            case "0":
                tvState.setText("待出库");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                break;
            case "1":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorTheme));
                tvState.setText("在途");
                break;
            case "2":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvState.setText("已入库");
                break;
        }
        // Only a non-empty count other than "0" is shown: "3" shows 3 with the blue more icon,
        // while null, "" or "0" hide the count and use the black icon.
        ImageView ivMore = helper.getView(R.id.iv_more);
        if (!TextUtils.isEmpty(bean.getPrint_num()) && !TextUtils.equals("0", bean.getPrint_num())) {
            helper.setText(R.id.tv_print_num, bean.getPrint_num());
            helper.setGone(R.id.tv_print_num, true);
            ivMore.setImageResource(R.mipmap.icon_more_blue);
        } else {
            helper.setGone(R.id.tv_print_num, false);
            ivMore.setImageResource(R.mipmap.icon_more_black);
        }

        // Handlers are attached only if a listener exists at bind time, so rows bound before
        // setOnItemClickListener stay without them until rebound. Each lambda reads
        // getLayoutPosition when clicked, not when bound, so it reports where the row is now.
        if (itemCommonClickListener != null) {
            helper.getView(R.id.iv_link).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_share).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_confirm).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_print).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.ll_content).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_phone).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_more).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
            helper.getView(R.id.iv_warehouse_screen).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
            });
        }
    }

    /**
     * Public and also set by setOnItemClickListener. One callback serves all eight views, so the
     * receiver tells them apart by the view passed in.
     */
    public ItemCommonClickListener itemCommonClickListener;

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos);
    }

    /**
     * Replaces any earlier listener; call it before the list binds, since convert checks for a
     * listener while binding.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }
}
