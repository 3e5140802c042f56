/*
 * Binds merchant sales-order rows for the shared CommonRecycleAdapter, which hands each row's
 * holder and BodyBean to bindData. A row shows order number, counterparty, consignee, amount,
 * date, notes and a payment-state label whose text and color come from if_receive. Taps on the
 * order number, state label, reopen area, edit and invalidate controls all go to one
 * ItemCommonClickListener with a type code. The row position is read back from the item view's tag
 * at click time rather than captured at bind.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商家的单据
 * */

public class BusinessOrderAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {

    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Needed by ContextCompat.getColor for the state label colors.
     */
    private Context context;
    public BusinessOrderAdapter( Context context, List<GetSaleListBean.BodyBean> datas) {
        super( context, datas, R.layout.item_order_business);
        this.context=context;
    }

    @Override
    public void bindData(final CommonViewHolder holder, final GetSaleListBean.BodyBean data) {
        ImageView invalidImg = (ImageView)holder.getView(R.id.iv_invalid);//作废图片
        RelativeLayout openOrder = (RelativeLayout)holder.getView(R.id.open_order);
        TextView tv_order_num = (TextView)holder.getView(R.id.tv_order_num);
        TextView tv_order_name = (TextView)holder.getView(R.id.tv_order_name);
        TextView tv_note = (TextView) holder.getView(R.id.tv_note);
        tv_order_num.setText(data.getShortid());
        tv_note.setText("备注: "+data.getNotes());
        // The amount is turned into a string, parsed into a BigDecimal and printed back; text that
        // is not a number makes the BigDecimal constructor throw NumberFormatException.
        holder.setText(R.id.tv_order_money, "订单金额：￥" + new BigDecimal("" + data.getOrderMoney() ).toString() );
        holder.setText(R.id.tv_order_date, "下单日期：" + data.getList_time());
        TextView tv_order_people = holder.getView(R.id.tv_order_people);

        TextView orderTitleNum = (TextView) holder.getView(R.id.order_title_num);//单号标题   供应商_销售/退货
        orderTitleNum.setText("销售单号：");

        SwipeLayout swipeLayout = holder.getView(R.id.swipe_layout);
        // Swiping is disabled and the delete icon hidden on every row, and the reopen area below
        // is always shown.
        swipeLayout.setSwipeEnabled(false);   //单据全部禁止左滑
        holder.getView(R.id.iv_delete).setVisibility(View.GONE);

        openOrder.setVisibility(View.VISIBLE);

        // Counterparty name falls back from customer mark to name to phone, testing each with
        // StringUtils.isEmpty.
        if(!StringUtils.isEmpty(data.getCustomer_mark())){
            tv_order_name.setText(data.getCustomer_mark());
        }else if(!StringUtils.isEmpty(data.getName())){
            tv_order_name.setText(data.getName());
        }else{
            tv_order_name.setText(data.getTel());
        }

        // Uses the consignee when set, else the name, with the phone appended in parentheses
        // either way; e.g. consignee "A" and tel "123" give "收货人员：A(123)".
        if(!StringUtils.isEmpty(data.getConsignee())){
            tv_order_people.setText("收货人员：" +data.getConsignee()+"("+data.getTel()+")");
        }else{
            tv_order_people.setText("收货人员：" +data.getName()+"("+data.getTel()+")");
        }
        TextView tvOrderState = holder.getView(R.id.tv_order_state); //单据状态
        TextView tv_deShanchu = holder.getView(R.id.de_shanchu);    //商家没有此功能

        // if_receive codes: 1 pending receipt and 2 received in blue; 3 on account, 4 on account
        // pending, 5 partly received and 6 account cancelled in gray. Any other value sets
        // nothing, so a recycled row keeps its old label and color.
        if (data.getIf_receive() == 1){
            tvOrderState.setText("待收款");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
        }else if (data.getIf_receive()== 2){
            tvOrderState.setText("已收款");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            if (itemCommonClickListener != null) {
                tvOrderState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2);
                    }
                });
            }
        }else if (data.getIf_receive() == 3){
            tvOrderState.setText("挂账");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
        }else if (data.getIf_receive() == 4){
            tvOrderState.setText("挂账待收款");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
        }else if (data.getIf_receive() == 5){
            tvOrderState.setText("部分收款");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
        }else if (data.getIf_receive() == 6){
            tvOrderState.setText("取消挂账");
            tvOrderState.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
        }

        // Handlers are attached only when a listener exists at bind time; each one casts the item
        // view's tag to Integer, which throws if the tag is missing or not an Integer.
        if (itemCommonClickListener != null) {
            // Type codes sent below: 1 order number (details), 7 state label, 6 reopen, 3 edit, 5
            // invalidate.
            tv_order_num.setOnClickListener(new View.OnClickListener() {  //查看详情
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),1);
                }
            });

            // This replaces any handler set for state 2 above, so a state tap reports type 7 for
            // every status.
            tvOrderState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),7);
                }
            });

            openOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {  //重新打开单据
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),6);
                }
            });

            holder.getView(R.id.de_edit).setOnClickListener(new View.OnClickListener() { //编辑
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),3);
                }
            });

            holder.getView(R.id.de_invalid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),5);
                }
            });
        }
    }

    /**
     * Must be called before rows bind; rows already bound get no handler until they are rebound.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener{
        void onItemClickListener(View v, final int position,int type);
    }
}
