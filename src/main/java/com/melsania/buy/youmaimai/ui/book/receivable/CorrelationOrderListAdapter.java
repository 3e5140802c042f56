/*
 * Shows the orders linked to a record in a RecyclerView of swipe-menu rows. Each row's title comes
 * from the order's sale type combined with the adapter's order type, followed by the date, the
 * order id and an amount in yuan. Edit, delete and row taps close the swipe menu and go to an
 * ItemCommonClickListener with the row position and an action code. setmData replaces the list and
 * the state together and redraws everything. The click listener must be set before rows are bound,
 * because binding attaches handlers only when one is present.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

/**
 *
 *关联订单列表的适配器
 */

public class CorrelationOrderListAdapter extends RecyclerView.Adapter<CorrelationOrderListAdapter.ViewHolder> {
    /**
     * This holds the caller's list itself, with no copy. getmData returns that same list.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData; //存放list的数据
    private LayoutInflater mInflater; //进行填充View的
    private OnItemClickListener mListener;
    private ItemCommonClickListener itemCommonClickListener;
    private final CorrelationOrderListActivity context;
    private final int order_type;//订单类型 0卖出1买入
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * onBindViewHolder only compares this against "1". A null value passed in simply never
     * matches.
     */
    private String state = ""; //订单详情的状态
    public CorrelationOrderListAdapter(CorrelationOrderListActivity context, ArrayList<ReceiptsDetailsOrdersBean> list,int order_type, String state) {
        mInflater = LayoutInflater.from(context);//LayoutInflater进行填充View
        mData = list;
        this.context = context;
        this.order_type = order_type;
        this.state = state;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }
    public ArrayList<ReceiptsDetailsOrdersBean> getmData() {
        return mData;
    }

    /**
     * The list and state are swapped together, then every visible row is rebound with the new
     * values.
     */
    public void setmData(ArrayList<ReceiptsDetailsOrdersBean> mData, String state) {
        this.mData = mData;
        this.state = state;

        notifyDataSetChanged();
    }
    public void setListener(OnItemClickListener clickListener) {
        mListener = clickListener;
    }


    //创建ViewHolder并返回，将item布局文件添加到ViewHolder中
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML layout params apply. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.item_correlationorder_list, parent, false);
        return new ViewHolder(view);
    }

    //把data数据设置到对应项
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(mData != null){
            // The position is stored as a tag on each bind. Click handlers read the tag at click
            // time, so a recycled holder reports its current row.
            holder.itemView.setTag(position);
            holder.tv_correlationorder_jsje.setTag(position);

            int pos = (int) holder.tv_correlationorder_jsje.getTag();
            ReceiptsDetailsOrdersBean bean = getItemBean(pos);
            mData.set(pos,bean);


            // Sale type "0" means an order, "1" a return and "2" an order without goods. Order
            // type 0 uses the sales wording and 1 the purchase wording. For example, sale type "1"
            // with order type 1 shows the purchase-return title. Any other sale type keeps the
            // recycled holder's previous title.
            if ("0".equals(mData.get(position).getSale_type())){
                if (order_type == 0){
                    holder.tv_correlationorder_id_title.setText("销售单号：");
                }
                if(order_type == 1){
                    holder.tv_correlationorder_id_title.setText("采购单号：");
                }
            }else if ("1".equals(mData.get(position).getSale_type())){
                if (order_type == 0){
                    holder.tv_correlationorder_id_title.setText("销售退货：");
                }
                if(order_type == 1){
                    holder.tv_correlationorder_id_title.setText("采购退货：");
                }
            }else if ("2".equals(mData.get(position).getSale_type())){
                if (order_type == 0){
                    holder.tv_correlationorder_id_title.setText("无品销售：");
                }
                if(order_type == 1){
                    holder.tv_correlationorder_id_title.setText("无品采购：");
                }
            }
            // A time whose fifth character is a dash is treated as already formatted and shown as
            // is. Otherwise it is treated as a timestamp and converted by DateUtils to yyyy-MM-dd.
            // An empty time leaves the previous text.
            if (!TextUtils.isEmpty(mData.get(position).getAdd_time())) {
                if (("" + mData.get(position).getAdd_time().charAt(4)).equals("-")) {
                    holder.tv_correlationorder_time.setText(mData.get(position).getAdd_time());
                } else {
                    holder.tv_correlationorder_time.setText(DateUtils.timeStamp2Date(mData.get(position).getAdd_time(), "yyyy-MM-dd"));
                }
            }
            //单号及其颜色显示
            holder.tv_correlationorder_id.setText(mData.get(position).getOrderid());

            holder.tv_correlationorder_id.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));

            // An empty amount shows "0元". Otherwise the displayed text is order_act_pay plus "元",
            // whatever the state is.
            if (TextUtils.isEmpty(mData.get(position).getOrder_act_pay())) {
                holder.tv_correlationorder_jsje.setText("0元");
            }else {
                if("1".equals(state)){

                }else {

                  String orderPrice =   TextUtils.isEmpty(mData.get(position).getOrder_price()) ?"0":mData.get(position).getOrder_price();
                  String actPay =   TextUtils.isEmpty(mData.get(position).getAct_pay()) ?"0":mData.get(position).getAct_pay();

                 DoubleUtil.subtract(orderPrice,actPay);
                }


                holder.tv_correlationorder_jsje.setText(mData.get(position).getOrder_act_pay()+"元");
            }

            holder.tv_correlationorder_jsje.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));

            // Handlers are attached only if the listener exists at bind time.
            // setOnItemClickListener does not notify, so setting it later affects only rows bound
            // afterwards.
            if (itemCommonClickListener != null){
                    holder.bt_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The swipe menu collapses before the callback runs.
                            holder.swipeMenuLayout.quickClose();
                            // Action code 0 is edit, 1 is delete and 2 is a row tap. The last two
                            // arguments are always passed as empty strings.
                            itemCommonClickListener.onItemClickListener(v, (int)holder.itemView.getTag(),0,"","");

                        }
                    });
                    holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.swipeMenuLayout.quickClose();
                            itemCommonClickListener.onItemClickListener(v, (int)holder.itemView.getTag(),1,"","");
                        }
                    });
                    holder.ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.swipeMenuLayout.quickClose();
                            itemCommonClickListener.onItemClickListener(v, (int)holder.itemView.getTag(),2,"","");
                        }
                    });

            }
        }
    }

    /**
     * Returns null when the list is null or empty. Otherwise it returns the element at pos.
     */
    private ReceiptsDetailsOrdersBean getItemBean(int pos) {
        if (mData != null && mData.size() != 0 && mData.size() >= pos){
            return mData.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{//这里的定义与布局文件里控件的id对应，
        TextView tv_correlationorder_time;
        TextView tv_correlationorder_id_title;
        TextView tv_correlationorder_id;
        TextView tv_correlationorder_jsje_title;
        TextView tv_correlationorder_jsje;
        SwipeMenuLayout swipeMenuLayout;
        LinearLayout ll_item;
        Button bt_edit;
        Button bt_delete;
        /**
         * The views are looked up once per holder and reused on every bind of that holder.
         */
        public ViewHolder(View view){
            super(view);
            tv_correlationorder_time = (TextView) view.findViewById(R.id.tv_correlationorder_list_time);
            tv_correlationorder_id_title = (TextView) view.findViewById(R.id.tv_correlationorder_id_title);
            tv_correlationorder_id = (TextView) view.findViewById(R.id.tv_correlationorder_id);
            tv_correlationorder_jsje_title= (TextView) view.findViewById(R.id.tv_correlationorder_jsje_title);
            tv_correlationorder_jsje = (TextView) view.findViewById(R.id.tv_correlationorder_jsje);
            bt_edit = (Button) view.findViewById(R.id.bt_edit);
            bt_delete = (Button) view.findViewById(R.id.bt_delete);
            swipeMenuLayout = (SwipeMenuLayout) view.findViewById(R.id.SwipeMenuLayout);
            ll_item= (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface OnItemClickListener {
        void item(String id_counts);
    }
    /**
     * The type argument carries the action code chosen in onBindViewHolder.
     */
    public interface ItemCommonClickListener
    {
        void onItemClickListener(View v, int position, int type, String leiming, String guige);

    }

}
