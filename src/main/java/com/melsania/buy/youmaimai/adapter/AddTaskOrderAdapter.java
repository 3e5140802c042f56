/*
 * Renders sale and purchase orders (list_flag "1" and "2") into swipe rows. Each row shows a
 * customer display name, order number and title, an amount or a no-quote notice, a date, a
 * receiver line, a logistics label and a colored payment state. A row checkbox writes its state
 * straight into the bean's check flag, and ischeck decides whether checkboxes show at all. Taps on
 * parts of a row go to one ItemCommonClickListener as an action code, with the row position read
 * from the item view's tag at click time. Listeners are attached during binding only if a listener
 * is already set, so setOnItemClickListener must be called before the rows are bound.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class AddTaskOrderAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {

    /**
     * When false, every checkbox is hidden and shown unchecked on bind, and the beans' check flags
     * are left as they are.
     */
    private boolean ischeck = true;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * Only held for callers through getChecksum and setChecksum; this adapter never changes it.
     */
    private int checksum = 0;
    /**
     * Needed to resolve the color resources used for the payment state text.
     */
    private Context context;

    /**
     * Every row uses the task_order_item layout.
     */
    public AddTaskOrderAdapter(Context context, List<GetSaleListBean.BodyBean> datas) {
        super(context, datas, R.layout.task_order_item);
        this.context = context;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    @Override
    public void bindData(final CommonViewHolder holder, final GetSaleListBean.BodyBean data) {
        ImageView iv_invalid = (ImageView) holder.getView(R.id.iv_invalid);
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        ImageView ivPrompt = (ImageView) holder.getView(R.id.iv_prompt);
        TextView tv_cywl = (TextView) holder.getView(R.id.tv_cywl);
        final TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        CheckBox check = (CheckBox) holder.getView(R.id.check);
        TextView tv_order_name = (TextView) holder.getView(R.id.tv_order_name);

        // Codes 1, 2 and 3 map to the own-vehicle, seller-delivery and third-party logistics
        // labels; any other code leaves the view's text unchanged.
        if(TextUtils.equals("1",data.getLogistics_type())){
            tv_cywl.setText("自有车辆");
        }else if(TextUtils.equals("2",data.getLogistics_type())){
            tv_cywl.setText("卖方送货");
        }else if(TextUtils.equals("3",data.getLogistics_type())){
            tv_cywl.setText("第三物流");
        }

        // Names are chosen in this order: short name, then the full name cut to its first four
        // characters, then the customer mark, then the phone number. A mark is added in
        // parentheses after either name. For example, name "ABCDEFG" with mark "VIP" shows
        // "ABCD(VIP)", while a three-character name is kept whole.
        if (!StringUtils.isEmpty(data.getShortname())) {
            if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                tv_order_name.setText(data.getShortname() +"("+ data.getCustomer_mark() + ")");
            } else {
                tv_order_name.setText(data.getShortname());
            }
        } else {
            if (!StringUtils.isEmpty(data.getName())) {
                if (!StringUtils.isEmpty(data.getCustomer_mark())){
                    if (data.getName().length()>4){
                        tv_order_name.setText(data.getName().substring(0, 4)+"("+ data.getCustomer_mark() + ")");
                    }else {
                        tv_order_name.setText(data.getName()+"("+ data.getCustomer_mark() + ")");
                    }
                }else {
                    if (data.getName().length()>4){
                        tv_order_name.setText(data.getName().substring(0, 4));
                    }else {
                        tv_order_name.setText(data.getName());
                    }
                }
            } else {
                if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                    tv_order_name.setText(data.getCustomer_mark());
                } else {
                    tv_order_name.setText(data.getTel());
                }
            }
        }
        tv_order_num.setText( data.getSingle());
        // The prompt icon has opposite triggers: a sale order shows it when list_goods_flag is
        // "1", a purchase order when it is "0".
        if ("1".equals(data.getList_flag())) {
            holder.setText(R.id.tv_order_num_title,"销售单号：");
            if ("1".equals(data.getList_goods_flag())) {
                ivPrompt.setVisibility(View.VISIBLE);
            }else {
                ivPrompt.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_order_money_title,"销售金额：");
        }else if ("2".equals(data.getList_flag())){
            holder.setText(R.id.tv_order_num_title,"采购单号：");
            if ("0".equals(data.getList_goods_flag())) {
                ivPrompt.setVisibility(View.VISIBLE);
            }else {
                ivPrompt.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_order_money_title,"采购金额：");
        }

        // An IsAllPrice of "1" replaces the amount with a no-quote notice and shows the state
        // icon. Otherwise the order money is turned into a string, formatted by
        // StringUtils.transTwoDouble2 and prefixed with the yuan sign.
        if (data.getIsAllPrice()!=null && "1".equals(data.getIsAllPrice())){
            holder.setText(R.id.tv_order_money,"存在未报价的商品,暂无报价");
            iv_state.setVisibility(View.VISIBLE);
        }else {
            holder.setText(R.id.tv_order_money, "￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
            iv_state.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_order_date ,  data.getList_time());
        final TextView tv_order_people = (TextView) holder.getView(R.id.tv_order_people);
        final SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipe_layout);
        ImageView setInvalid = (ImageView) holder.getView(R.id.setInvalid);
        ImageView customDelete = (ImageView) holder.getView(R.id.customdelete);
        ImageView saleDelete = (ImageView) holder.getView(R.id.saledelete);
        // Swiping by hand is off, so the swipe menu opens and closes only through the open and
        // close calls below.
        swipeLayout.setSwipeEnabled(false);

        // The receiver falls back to the customer name when no consignee is set, and the phone
        // number is always appended in full-width parentheses.
        if (!StringUtils.isEmpty(data.getConsignee())) {
            tv_order_people.setText("收货人员：" + data.getConsignee() + "（" + data.getTel() + "）");
        }else {
            tv_order_people.setText("收货人员：" + data.getName() + "（" + data.getTel() + "）");
        }

         TextView tv_order_state = (TextView)holder.getView(R.id.tv_order_state);
        TextView deShanchu = (TextView)holder.getView(R.id.de_shanchu);
        TextView deInvalid = (TextView)holder.getView(R.id.de_invalid);
        TextView deEdit = (TextView)holder.getView(R.id.de_edit);
        /**采购单*/
        if("2".equals(data.getList_flag())){
            // Purchase orders read if_pay: 0 is unpaid in gray, and 1 paid, 2 received and 3 on
            // account are shown in blue. Other values leave the state view as it was.
            if(data.getIf_pay()==0){
                tv_order_state.setText("未付款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
            }else if(data.getIf_pay()==1){
                tv_order_state.setText("已付款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_pay()==2){
                tv_order_state.setText("已收款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_pay()==3){
                tv_order_state.setText("挂账中");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }
        }
        /**销售单*/
        if("1".equals(data.getList_flag())){
            // Sale orders read if_receive: 0 is unreceived in gray, and 1 received, 2 buyer paid,
            // 3 on account, 4 partly on account and 5 partly paid are shown in blue.
            if(data.getIf_receive()==0){
                tv_order_state.setText("未收款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.gray_text3));
            }else if(data.getIf_receive()==1){
                tv_order_state.setText("已收款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_receive()==2){
                tv_order_state.setText("买家已付款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_receive()==3){
                tv_order_state.setText("挂账");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_receive()==4){
                tv_order_state.setText("部分挂账");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }else if(data.getIf_receive()==5){
                tv_order_state.setText("部分付款");
                tv_order_state.setTextColor(ContextCompat.getColor(context,R.color.blue_3f99f6));
            }
        }

        // The bean's flag is applied first. When ischeck is off, the box is then forced unchecked
        // and hidden, but only the view changes.
        check.setChecked(data.isCheck());
        if (ischeck) {
            check.setVisibility(View.VISIBLE);

        } else {
            check.setChecked(false);
            check.setVisibility(View.GONE);
        }


        // A click listener fires after the CheckBox has toggled itself, so isChecked already holds
        // the new state that is copied into the bean.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setCheck(check.isChecked());
            }
        });

        // Toggles the swipe menu and keeps the bean's opened flag in step, so that flag decides
        // whether the next tap closes or opens it.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isOpened()) {
                    swipeLayout.close();
                    data.setOpened(false);
                }else {
                    swipeLayout.open();
                    data.setOpened(true);
                }

            }
        });
        // The toggle button is hidden right after its listener is set, on every row.
        holder.getView(R.id.iv_delete).setVisibility(View.GONE);

        // Action codes are 0 for the whole row, 1 order number, 3 edit, 4 delete, 5 invalidate, 6
        // payment state, 7 name, 8 transaction icon and 9 date; code 2 is not sent.
        if (itemCommonClickListener!=null) {

            tv_order_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is cast to int at click time, so the item view must carry an Integer
                    // tag or the cast throws.
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 6,"");
                }
            });

            tv_order_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                }
            });

            holder.getView(R.id.de_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3,"");

                }
            });
            holder.getView(R.id.de_shanchu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "");

                }
            });


            holder.getView(R.id.de_invalid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, "");
                }
            });

            holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0,"");
                }
            });

            tv_order_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name tap sends text: the name exactly as displayed, including any
                    // truncation and mark.
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7,tv_order_name.getText().toString());
                }
            });
            holder.getView(R.id.iv_transaction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 8,"");
                }
            });
            holder.getView(R.id.tv_order_date).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 9,"");
                }
            });

        }

    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * The parameter named customerId receives the row position from the tag, and the one named
     * postion receives the action code.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int customerId, int postion,String nickname);
    }

    private ItemCommonClickListener itemCommonClickListener;

}
