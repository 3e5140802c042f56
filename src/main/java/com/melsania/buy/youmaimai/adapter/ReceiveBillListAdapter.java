/*
 * Lists receipt bills in a RecyclerView, reusing the item_register_order row layout and relabeling
 * its four captions for receipts. The caller passes the list and an order type to the constructor
 * and may swap the list later through setmData. Each bind fills a row from one bill, picks a state
 * label from the bill's state and the order type, and reports taps on the info area with the bill
 * id.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;

import java.util.ArrayList;

public class ReceiveBillListAdapter extends RecyclerView.Adapter<ReceiveBillListAdapter.ViewHolder>{

    private OnItemClickListener mListener;

    private LayoutInflater mInflater;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mData;
    private boolean ischeck=false;
    private int checksum=0;
    /**
     * Chooses the wording for state 0: 0 gives the unpaid label, any other value the
     * notified-as-paid label.
     */
    private int order_type;

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    public interface OnItemClickListener {
        void item_info(String id);
    }

    /**
     * The list is kept by reference, so changes the caller makes to it show after a notify call.
     */
    public ReceiveBillListAdapter(Context context, ArrayList<GetReceiveListBean.BodyBean.DatasBean> data,int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.order_type = order_type;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Replaces the list reference and redraws every row; a null list shows nothing, since
     * getItemCount then returns 0.
     */
    public void setmData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }



    /**
     * RecyclerView创建的时候执行，创建并且返回 ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View view = mInflater.inflate(R.layout.item_register_order, parent, false);
       return new ViewHolder(view);
    }

    /**
     * 设置子View中的显示内容
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(mData!=null){
            final GetReceiveListBean.BodyBean.DatasBean data = mData.get(position);
            holder.title.setText(data.getCustomer_name());
            // The shared row's views take other meanings here: no holds the receipt id, ddje the
            // paid amount, wjsje the pay style, xdrq the list count and shry the time range, in
            // the order of the captions set below.
            holder.no.setText(data.getReceiveId()+"");
            holder.ddje.setText(data.getAct_pay()+"");
            holder.wjsje.setText(data.getPaystyle());
            holder.xdrq.setText(data.getList_num());
            holder.shry.setText(data.getTimer());
            holder.icon.setImageResource(R.mipmap.list_of_receipts);

            // The captions are overwritten on every bind, so the layout's own caption text never
            // shows.
            holder.order1.setText("收款金额：");
            holder.order2.setText("收款方式：");
            holder.order3.setText("结算订单数：");
            holder.order4.setText("结算时间段：");

            // Set the listener before the list is shown; the handler is attached only during
            // binding and only if a listener exists then.
            if (mListener != null) {
                holder.selectInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.item_info("" + data.getId());
                    }
                });
            }
            String flag = "";
            // State 1 always reads as received, state 0 depends on order_type, and any other state
            // leaves the label empty; for example state 0 with order_type 1 shows the
            // notified-as-paid text.
            switch (data.getState()) {
                case "0":
                    if(order_type==0){
                        flag="未收款";
                    }else {
                        flag="通知已付款";
                    }
                    break;
                case "1":
                    flag="已收款";
                    break;
            }
            holder.zt.setText(flag);
        }
    }

    /**
     * 获取总的条目数量
     * @return
     */
    @Override
    public int getItemCount() {
        return mData ==null ? 0:mData.size();
    }

    /**
     * 子View
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout hiddenCon;
        TextView no,ddje,wjsje,xdrq,shry,zt;
        CheckBox check;
        TextView order1,order2,order3,order4;
        ImageView icon;
        RelativeLayout selectInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            hiddenCon = itemView.findViewById(R.id.hidden_con);
            no = itemView.findViewById(R.id.no);
            ddje = itemView.findViewById(R.id.ddje);
            wjsje = itemView.findViewById(R.id.wjsje);
            xdrq = itemView.findViewById(R.id.xdrq);
            shry = itemView.findViewById(R.id.shry);
            zt = itemView.findViewById(R.id.zt);
            check = itemView.findViewById(R.id.check);
            order1 = itemView.findViewById(R.id.order1);
            order2 = itemView.findViewById(R.id.order2);
            order3 = itemView.findViewById(R.id.order3);
            order4 = itemView.findViewById(R.id.order4);
            icon = itemView.findViewById(R.id.icon);
            selectInfo = itemView.findViewById(R.id.select_info);
        }
    }
}
