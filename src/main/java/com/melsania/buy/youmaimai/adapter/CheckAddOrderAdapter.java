/*
 * A RecyclerView adapter that shows sale orders as rows, each with a title, amount, consignee,
 * order number, date, payment-status label and an optional checkbox. Each row's checked state
 * lives on its bean. Every checkbox click writes the box state back to the bean and then calls
 * registerOrderCheckCallBack.setbottomdata, so the host can recompute its totals. order_type picks
 * which receive code and which set of labels fill the status, and ischeck decides whether
 * checkboxes are shown at all.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

public class CheckAddOrderAdapter extends RecyclerView.Adapter<CheckAddOrderAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<GetSaleListBean.BodyBean> mData;
    /**
     * Defaults to showing checkboxes. setIscheck does not redraw, so the host must refresh the
     * list before the change is visible.
     */
    private boolean ischeck = true;
    /**
     * checksum is only stored and returned by this adapter. order_type is fixed at construction: 0
     * reads If_receive, 1 reads If_receive_b, and any other value leaves the status text blank.
     */
    private int checksum = 0, order_type;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private OnItemClickListener mListener;

    public CheckAddOrderAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> mData, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<GetSaleListBean.BodyBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps the whole list reference and redraws every row.
     */
    public void setmData(ArrayList<GetSaleListBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemview = mInflater.inflate(R.layout.item_register_order, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemview);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            final GetSaleListBean.BodyBean data = mData.get(position);
            // Title rule: a non-empty name is shown with the customer mark in brackets when the
            // mark is non-empty, so name "A" and mark "B" give "A(B）". Otherwise the mark is
            // shown, or the telephone when the mark is exactly the empty string.
            if (!"".equals(data.getName()) && data.getName() != null) {
                if (data.getCustomer_mark() != null && !"".equals(data.getCustomer_mark())) {
                    holder.title.setText(data.getName() + "(" + data.getCustomer_mark() + "）");
                } else {
                    holder.title.setText(data.getName());
                }
            } else {
                if (!"".equals(data.getCustomer_mark())) {
                    holder.title.setText(data.getCustomer_mark());
                } else {
                    holder.title.setText(data.getTel());
                }
            }
            // An IsAllPrice of "1" replaces the amount with a no-quote notice. Otherwise the order
            // money is turned into a string, passed through StringUtils.transTwoDouble2 and
            // prefixed with a currency sign.
            if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
                holder.ddje.setText("存在未报价的商品,暂无报价");
            } else {
                holder.ddje.setText("￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
            }
            // The consignee falls back to the customer name. Either way the telephone follows in
            // full-width brackets.
            if (!StringUtils.isEmpty(data.getConsignee())) {
                holder.shry.setText(data.getConsignee() + "（" + data.getTel() + "）");
            } else {
                holder.shry.setText(data.getName() + "（" + data.getTel() + "）");
            }
            // The extra section is always collapsed in this list.
            holder.hiddenCon.setVisibility(View.GONE);
            holder.no.setText(data.getSingle());
            holder.wjsje.setText(data.getShould_pay());
            // The list time is preferred. The plain date is used only when the list time is null;
            // an empty string is still shown as is.
            if (data.getList_time() != null) {
                holder.xdrq.setText(data.getList_time());
            } else {
                holder.xdrq.setText(data.getDate());
            }
            // Starts empty, so an unmapped code leaves the status label blank.
            String ifReceive = "";
            if (order_type == 0) {
                switch (data.getIf_receive()) {
                    case 0:
                        ifReceive = "未收款";
                        break;
                    case 1:
                        ifReceive = "待收款";
                        break;
                    case 2:
                        ifReceive = "已收款";
                        break;
                    case 3:
                        ifReceive = "挂账订单";
                        break;
                    case 4:
                        ifReceive = "挂账待收款";
                        break;
                    case 5:
                        ifReceive = "部分挂账";
                        break;
                    case 6:
                        ifReceive = "取消挂账";
                        break;
                }
            } else if (order_type == 1) {
                // For order_type 1, codes 1 and 2 produce the same label.
                switch (data.getIf_receive_b()) {
                    case 0:
                        ifReceive = "未付款";
                        break;
                    case 1:
                        ifReceive = "已付款";
                        break;
                    case 2:
                        ifReceive = "已付款";
                        break;
                    case 3:
                        ifReceive = "挂账订单";
                        break;
                    case 4:
                        ifReceive = "挂账已付款";
                        break;
                    case 5:
                        ifReceive = "部分挂账";
                        break;
                    case 6:
                        ifReceive = "取消挂账";
                        break;
                }
            }
            // Restored from the bean on every bind because holders are recycled. When checkboxes
            // are hidden, only the view is unchecked and the bean keeps its flag, so showing them
            // again restores the earlier selection.
            holder.check.setChecked(data.isCheck());
            holder.zt.setText(ifReceive);
            if (ischeck) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setChecked(false);
                holder.check.setVisibility(View.GONE);
            }
            // Re-registered on each bind so the listener captures this row's bean. It reads the
            // box after the click has toggled it, then asks the host to refresh its bottom
            // summary.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setCheck(holder.check.isChecked());
                    registerOrderCheckCallBack.setbottomdata();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, no, ddje, wjsje, xdrq, shry, zt;
        CheckBox check;
        LinearLayout hiddenCon;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            hiddenCon = (LinearLayout) itemView.findViewById(R.id.hidden_con);
            no = (TextView) itemView.findViewById(R.id.no);
            ddje = (TextView) itemView.findViewById(R.id.ddje);
            wjsje = (TextView) itemView.findViewById(R.id.wjsje);
            xdrq = (TextView) itemView.findViewById(R.id.xdrq);
            shry = (TextView) itemView.findViewById(R.id.shry);
            zt = (TextView) itemView.findViewById(R.id.zt);
            check = (CheckBox) itemView.findViewById(R.id.check);
        }
    }

    public interface OnItemClickListener {
        void item(String id);
    }

}
