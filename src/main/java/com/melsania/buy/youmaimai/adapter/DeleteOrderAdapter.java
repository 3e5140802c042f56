/*
 * Binds a list of deleted orders into RecyclerView rows, drawing each row as either a sales or a
 * purchase order depending on order_type, and forwards taps on parts of a row to one
 * ItemCommonClickListener. The hosting screen creates the adapter with a list and a type, may swap
 * both later through setData, and should register the listener before rows are bound, since
 * onBindViewHolder attaches click handlers only when the listener is non-null. Each bind reads one
 * DatasBean and fills names, numbers, status labels, logistics, date, staff and amount. It also
 * stores the row position in the item view's tag, which every click handler reads back to report
 * which row was tapped.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetDeleteSaleListBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class DeleteOrderAdapter extends RecyclerView.Adapter<DeleteOrderAdapter.ViewHolder> {
    private Context context;
    private List<GetDeleteSaleListBean.DatasBean> mData;
    private LayoutInflater mInflater;
    /**
     * Selects the rendering branch. 0 draws sales fields (customer mark, shortid, is_posting,
     * if_receive) and 1 draws purchase fields (supplier mark, id, p_is_posting, if_receive_b). Any
     * other value skips the whole name, number, title and status block, so a recycled row keeps
     * whatever it showed last.
     */
    private int order_type = 0;
    private ItemCommonClickListener itemCommonClickListener;

    public DeleteOrderAdapter(Context context, List<GetDeleteSaleListBean.DatasBean> data, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.order_type = order_type;
        this.context = context;
    }

    /**
     * Replaces the list and the mode together and redraws every row. The list is stored by
     * reference, so later changes to it show only after another notify call.
     */
    public void setData(List<GetDeleteSaleListBean.DatasBean> data, int order_type) {
        this.mData = data;
        this.order_type = order_type;
        notifyDataSetChanged();
    }

    @Override
    public DeleteOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.delete_order_item, parent, false);
        DeleteOrderAdapter.ViewHolder viewHolder = new DeleteOrderAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DeleteOrderAdapter.ViewHolder holder, int position) {
        // Mirrors getItemCount, which reports zero rows for a null list.
        if (mData == null) {
            return;
        }
        // The tag is rewritten on every bind, so a recycled holder carries its newest position.
        // The click handlers below read it at click time instead of capturing the bind-time
        // position.
        holder.itemView.setTag(position);
        GetDeleteSaleListBean.DatasBean data = mData.get(position);
        if (order_type == 0) {
            // The display name falls back in order: customer mark, then name, then phone. For
            // example, an empty mark with name "A" shows "A". The phone is used even when it is
            // empty too.
            if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                holder.tv_order_name.setText(data.getCustomer_mark());
            } else if (!StringUtils.isEmpty(data.getName())) {
                holder.tv_order_name.setText(data.getName());
            } else {
                holder.tv_order_name.setText(data.getTel());
            }

            holder.tv_order_num.setText(data.getShortid());
            holder.iv_order_type.setImageResource(R.mipmap.xiaoshou);

            holder.tv_order_num_title.setText("销售单号：");

            // Sales rows show the prompt icon only when list_goods_flag is "1"; any other value,
            // null included, hides it.
            if ("1".equals(data.getList_goods_flag())) {
                holder.iv_prompt.setVisibility(View.VISIBLE);
            } else {
                holder.iv_prompt.setVisibility(View.GONE);
            }

            holder.tv_order_money_title.setText("销售金额：");
            // Any is_posting other than "0", null included, is treated as posted and coloured
            // orange.
            if ("0".equals(data.getIs_posting())) {
                holder.tv_order_state.setText("未过账状态下删除");
                holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else {
                holder.tv_order_state.setText("已过账状态下删除");
                holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.orange_ff6600));
            }
            // if_receive "0" makes the right action read as order restore and gives the left
            // action the gray_text6 colour. Every other value, null included, offers the reorder
            // label instead. Both cases set all three properties, so a recycled row never keeps
            // stale action text.
            if ("0".equals(data.getIf_receive())) {
                holder.tv_left.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                holder.tv_right.setText("订单还原");
                holder.tv_right.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else {
                holder.tv_left.setTextColor(ContextCompat.getColor(context, R.color.gray_text5));
                holder.tv_right.setText("再来一单");
                holder.tv_right.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            }

            // Only "2" (settled label) and "4" or "5" (unsettled label) show the settlement
            // button, while "0", "1", "3" and "6" hide it. Any other value, null included, changes
            // neither visibility nor text, so a recycled row keeps its previous state.
            if ("0".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("1".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("2".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("已结清");
            } else if ("3".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("4".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("未结清");
            } else if ("5".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("未结清");
            } else if ("6".equals(data.getIf_receive())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            }
        } else if (order_type == 1) {
            // Purchase rows mirror the sales branch but read the supplier mark, id, p_is_posting
            // and if_receive_b. They show the prompt icon when list_goods_flag is "0".
            if (!StringUtils.isEmpty(data.getSup_mark())) {
                holder.tv_order_name.setText(data.getSup_mark());
            } else if (!StringUtils.isEmpty(data.getName())) {
                holder.tv_order_name.setText(data.getName());
            } else {
                holder.tv_order_name.setText(data.getTel());
            }
            holder.tv_order_num.setText(data.getId());
            holder.iv_order_type.setImageResource(R.mipmap.caigou);
            holder.tv_order_num_title.setText("采购单号：");

            if ("0".equals(data.getList_goods_flag())) {
                holder.iv_prompt.setVisibility(View.VISIBLE);
            } else {
                holder.iv_prompt.setVisibility(View.GONE);
            }

            holder.tv_order_money_title.setText("采购金额：");
            if ("0".equals(data.getP_is_posting())) {
                holder.tv_order_state.setText("未过账状态下删除");
                holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else {
                holder.tv_order_state.setText("已过账状态下删除");
                holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.orange_ff6600));
            }
            if ("0".equals(data.getIf_receive_b())) {
                holder.tv_left.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                holder.tv_right.setText("订单还原");
                holder.tv_right.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else {
                holder.tv_left.setTextColor(ContextCompat.getColor(context, R.color.gray_text5));
                holder.tv_right.setText("再来一单");
                holder.tv_right.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            }

            if ("0".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("1".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("2".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("已结清");
            } else if ("3".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            } else if ("4".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("未结清");
            } else if ("5".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.VISIBLE);
                holder.bt_order_money_state.setText("未结清");
            } else if ("6".equals(data.getIf_receive_b())) {
                holder.bt_order_money_state.setVisibility(View.GONE);
            }
        }

        // A missing logistics_type counts as "0". Values other than "0" to "3" leave the carrier
        // text unchanged.
        switch (data.getLogistics_type() == null ? "0" : data.getLogistics_type()) {
            case "0":
                //暂无物流信息
                holder.tv_cywl.setText("暂无物流信息");
                break;
            case "1":
                //自有车辆
                holder.tv_cywl.setText("自有车辆 " + data.getTruckNo());
                break;
            case "2":
                //卖家送货
                holder.tv_cywl.setText("卖方送货");
                break;
            // String concatenation writes a null logistics name, truck number or phone as the text
            // "null"; the same holds for the truck number in case "1".
            case "3":
                //第三方物流
                holder.tv_cywl.setText(data.getLogistics_name() + " " + data.getTruckNo() + " " + data.getTruck_tel());
                break;
        }

        // The date is written only when list_time is non-empty; otherwise a recycled row keeps its
        // previous date. The stamp is formatted with the yyyy-MM-dd HH:mm:ss pattern.
        if (!TextUtils.isEmpty(data.getList_time()) && !"".equals(data.getList_time())) {
            holder.tv_order_date.setText(TimeUtils.timeStamp2Date(data.getList_time(), "yyyy-MM-dd HH:mm:ss"));
        }
        // A null jsr_name or del_mark appears after its label as the text "null", because of
        // string concatenation.
        holder.tv_make_order.setText("制单人员:" + data.getJsr_name());
        holder.tv_note.setText("备注:" + data.getDel_mark());

        // station "5" sees masked amounts
        String station = SpUtil.getString(context, "station");
        // isAllPrice "1" replaces the amount with a notice that some goods have no quote and shows
        // iv_state. Otherwise iv_state is hidden and an amount is shown.
        if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
            if (!"5".equals(station)) {
                holder.tv_order_money.setText("存在未报价的商品,暂无报价");
            } else {
                holder.tv_order_money.setText("***");
            }
            holder.iv_state.setVisibility(View.VISIBLE);
        } else {
            if (!"5".equals(station)) {
                // act_price wins when it is non-empty. Otherwise orderMoney is turned into a
                // string, passed through StringUtils.transTwoDouble2 and prefixed with the
                // currency sign.
                if (data.getAct_price() != null && !"".equals(data.getAct_price())) {
                    holder.tv_order_money.setText("￥" + data.getAct_price());
                } else {
                    holder.tv_order_money.setText("￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
                }
            } else {
                holder.tv_order_money.setText("***");
            }
            holder.iv_state.setVisibility(View.GONE);
        }

        holder.tv_del_people.setText("删除人员:" + data.getDel_name());
        // Handlers are attached only when a listener exists at bind time, so rows bound earlier
        // get none until they are rebound. Each handler reads the current field, so replacing a
        // non-null listener takes effect at once. Type codes: 0 whole row, 1 order number, 2
        // status label, 3 right action, 5 left action; the data argument is always an empty
        // string.
        if (itemCommonClickListener != null) {
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "");
                }
            });
            holder.tv_order_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "");
                }
            });

            holder.tv_order_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "");
                }
            });

            holder.tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");
                }
            });

            holder.tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 5, "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter exist before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every view once when the holder is created, so each bind reuses these references
     * instead of searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_transaction;
        RelativeLayout rl_item;
        ImageView iv_state;
        ImageView iv_order_type;
        ImageView iv_prompt;
        RelativeLayout rl_wuliu;
        TextView tv_cywl;
        TextView tv_class;
        TextView tv_order_num;
        TextView tv_order_name;
        TextView tv_order_state;
        TextView tv_order_state_task;
        TextView de_shanchu;
        TextView de_invalid;
        TextView de_edit;
        TextView tv_order_num_title;
        TextView tv_order_money_title;
        TextView tv_order_money;
        TextView tv_order_date;
        TextView tv_make_order;
        TextView tv_note;
        TextView tv_order_people;
        RelativeLayout swipeLayout;
        ImageView iv_new;
        LinearLayout ll_receive;
        Button bt_receive;
        LinearLayout ll_reject;
        Button bt_reject;
        TextView tv_change_sign;
        Button bt_order_money_state;
        ImageView iv_receivable_balance;
        TextView tv_del_people;
        TextView tv_left;
        TextView tv_right;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_transaction = itemView.findViewById(R.id.iv_transaction);
            rl_item = itemView.findViewById(R.id.rl_item);
            iv_state = itemView.findViewById(R.id.iv_state);
            iv_order_type = itemView.findViewById(R.id.iv_order_type);
            iv_prompt = itemView.findViewById(R.id.iv_prompt);
            rl_wuliu = itemView.findViewById(R.id.rl_wuliu);
            tv_cywl = itemView.findViewById(R.id.tv_cywl);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_name = itemView.findViewById(R.id.tv_order_name);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
            tv_order_state_task = itemView.findViewById(R.id.tv_order_state_task);
            de_shanchu = itemView.findViewById(R.id.de_shanchu);
            de_invalid = itemView.findViewById(R.id.de_invalid);
            de_edit = itemView.findViewById(R.id.de_edit);
            tv_order_num_title = itemView.findViewById(R.id.tv_order_num_title);
            tv_order_money_title = itemView.findViewById(R.id.tv_order_money_title);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            tv_order_date = itemView.findViewById(R.id.tv_order_date);
            tv_make_order = itemView.findViewById(R.id.tv_make_order);
            tv_note = itemView.findViewById(R.id.tv_note);
            tv_order_people = itemView.findViewById(R.id.tv_order_people);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            iv_new = itemView.findViewById(R.id.iv_new);
            ll_receive = itemView.findViewById(R.id.ll_receive);
            bt_receive = itemView.findViewById(R.id.bt_receive);
            ll_reject = itemView.findViewById(R.id.ll_reject);
            bt_reject = itemView.findViewById(R.id.bt_reject);
            tv_change_sign = itemView.findViewById(R.id.tv_change_sign);
            bt_order_money_state = itemView.findViewById(R.id.bt_order_money_state);
            iv_receivable_balance = itemView.findViewById(R.id.iv_receivable_balance);
            tv_del_people = itemView.findViewById(R.id.tv_del_people);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }

    /**
     * Call this before rows bind; onBindViewHolder wires clicks only for a listener that is
     * already set.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    /**
     * pos is the position stored in the row tag and type identifies the tapped part of the row.
     * This adapter always passes an empty string as data.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos, int type, String data);

    }
}
