/*
 * Shows a list of entries in a RecyclerView, one inflated row per list element. Binding fills each
 * row's text from that element and stores the row position as the view's tag. If a click listener
 * is set, binding also attaches handlers to each row's action views. Each handler reports the
 * clicked view, the row position and an integer action code through the ItemCommonClickListener
 * interface, so the owning screen decides what each action does.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class TemporaryAccountListAdapter extends RecyclerView.Adapter<TemporaryAccountListAdapter.ViewHolder> {
    /**
     * Needs to be set before rows are bound. Click handlers are only attached during
     * onBindViewHolder.
     */
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * The list is held by reference. Changes the caller makes to it are not drawn until a notify
     * call or setData.
     */
    private List<TemporaryAccountListBean.Data> mData;
    private LayoutInflater mInflater;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;


    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public TemporaryAccountListAdapter(Context context, List<TemporaryAccountListBean.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row. A null list is allowed, and getItemCount then
     * reports zero rows.
     */
    public void setData(List<TemporaryAccountListBean.Data> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_temporary_account_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData != null) {
            // The position is saved as the row's tag and read back when a click happens. Because
            // every bind overwrites it, a recycled holder reports the position of the row it was
            // last bound to.
            holder.itemView.setTag(position);
            TemporaryAccountListBean.Data data = mData.get(position);
            // Adds a fixed label in front of the data value. The number, customer and money title
            // views get fixed text in the same way.
            holder.tv_selectbills_name.setText("收款账户："+data.getReceive_name());
            holder.tv_selectbills_classify.setText(data.getCustomer_type_name());
            holder.tv_selectbills_number_title.setText("收款单号:");
            holder.tv_selectbills_number.setText(data.getId());
            holder.tv_account_kh_title.setText("收款客户:");
            // The customer cell always shows fixed prompt text and never shows row data.
            holder.tv_account_kh.setText("去选择");
            holder.tv_selectbills_money_title.setText("收款金额:¥");//金额
            holder.tv_selectbills_money.setText(data.getPrice());
            holder.tv_selectbills_date.setText(data.getList_time());//日期
            holder.tv_selectbills_people.setText("制单人员:"+data.getJsr_name());//制单人员

            // If no listener is set yet, the row is drawn without handlers and stays unclickable
            // until it is bound again.
            if (itemCommonClickListener != null) {

                holder.select_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action codes from this row: 0 whole row, 1 delete icon, 2 confirm icon,
                        // 3 share, 4 share-more, 5 amount text, 6 transaction icon.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),0,"","");
                    }
                });
                holder.iv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),1,"","");
                    }
                });
                holder.iv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2,"","");

                    }
                });
                holder.iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),3,"","");
                    }
                });
                holder.iv_share_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),4,"","");
                    }
                });
                holder.tv_selectbills_money.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),5,"","");
                    }
                });
                holder.iv_transaction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //转交易
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),6,"","");
                    }
                });
                // Sends code 2, the same code as the confirm icon. The listener can tell the two
                // apart only by the view argument.
                holder.tv_account_kh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择客户
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2,"","");
                    }
                });

            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }

    /**
     * position is the adapter index taken from the row tag, and type is one of the codes listed in
     * onBindViewHolder. This adapter always passes empty strings for format and detail_id.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String format, String detail_id);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null, so onBindViewHolder is not called with a null
        // list.
        return mData == null ? 0 : mData.size();
    }


    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Looks up every child view once per inflated row, so binding only has to set text and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout select_info;
        LinearLayout ll_name;
        TextView tv_selectbills_name;
        TextView tv_selectbills_classify;
        TextView tv_selectbills_number_title;
        TextView tv_selectbills_number;
        TextView tv_account_kh_title;
        TextView tv_account_kh;
        TextView tv_selectbills_money_title;
        TextView tv_selectbills_money;
        TextView tv_selectbills_date_title;
        TextView tv_selectbills_date;
        TextView tv_selectbills_people;
        public RelativeLayout rl_waybill_logistics_name;
        private ImageView iv_shanchu;
        private ImageView iv_confirm;
        private ImageView iv_share;
        private TextView tv_share_print_num;
        private ImageView iv_share_more;
        private ImageView iv_transaction;
        public ViewHolder(View itemView) {
            super(itemView);
            select_info = (RelativeLayout) itemView.findViewById(R.id.select_info);
            ll_name = (LinearLayout) itemView.findViewById(R.id.ll_name);
            tv_selectbills_name = (TextView) itemView.findViewById(R.id.tv_selectbills_name);
            tv_selectbills_classify = (TextView) itemView.findViewById(R.id.tv_selectbills_classify);
            tv_selectbills_number_title = (TextView) itemView.findViewById(R.id.tv_selectbills_number_title);
            tv_selectbills_number = (TextView) itemView.findViewById(R.id.tv_selectbills_number);
            tv_account_kh_title = (TextView) itemView.findViewById(R.id.tv_account_kh_title);
            tv_account_kh = (TextView) itemView.findViewById(R.id.tv_account_kh);
            tv_selectbills_money_title = (TextView) itemView.findViewById(R.id.tv_selectbills_money_title);
            tv_selectbills_money = (TextView) itemView.findViewById(R.id.tv_selectbills_money);
            tv_selectbills_date_title = (TextView) itemView.findViewById(R.id.tv_selectbills_date_title);
            tv_selectbills_date = (TextView) itemView.findViewById(R.id.tv_selectbills_date);
            tv_selectbills_people = (TextView) itemView.findViewById(R.id.tv_selectbills_people);
            iv_shanchu = (ImageView) itemView.findViewById(R.id.iv_shanchu);
            iv_confirm = (ImageView) itemView.findViewById(R.id.iv_confirm);
            iv_share = (ImageView) itemView.findViewById(R.id.iv_share);
            tv_share_print_num = (TextView) itemView.findViewById(R.id.tv_share_print_num);
            iv_share_more = (ImageView) itemView.findViewById(R.id.iv_share_more);
            iv_transaction = (ImageView) itemView.findViewById(R.id.iv_transaction);

        }
    }


}
