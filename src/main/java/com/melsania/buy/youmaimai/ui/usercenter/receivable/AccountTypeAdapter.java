/*
 * Shows a list of accounts, each row giving the account name and an amount, and opens
 * CollectionScheduleListActivity when a row is tapped. The constructor captures a time range, a
 * display time, the order type, the account type and the strings hkkh and skje, and these stay
 * fixed for the adapter's life. setData replaces only the row list. Each bind looks up its row by
 * position and installs a click listener that sends the fixed values, plus that row's account
 * fields, as Intent extras.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountTypeAdapter extends RecyclerView.Adapter<AccountTypeAdapter.ViewHolder> {
    private List<ReceivableLogBean.AccountType> mData;
    List<ReceivableLogBean.AccountType> bankList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private String tv_time = "";
    private String account_type = "";
    private long start_time;
    private long end_time;
    private int order_type = 0;
    private String hkkh = "";
    private String skje = "";

    /**
     * Every value stored here except the list is forwarded unchanged in each row's Intent. Only
     * the list can be replaced later, through setData.
     */
    public AccountTypeAdapter(Context context, List<ReceivableLogBean.AccountType> mData, int order_type,String tv_time,long start_time,long end_time,String account_type,String hkkh,String skje) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type = order_type;
        this.tv_time = tv_time;
        this.start_time = start_time;
        this.end_time = end_time;
        this.account_type = account_type;
        this.hkkh = hkkh;
        this.skje = skje;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<ReceivableLogBean.AccountType> getmData() {
        return mData;
    }

    /**
     * Keeps the given list reference rather than a copy, and notifyDataSetChanged rebinds every
     * visible row. Passing null empties the list, because getItemCount then returns 0.
     */
    public void setData(List<ReceivableLogBean.AccountType> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_collection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LogUtils.d("--", "---收款记录---22222-mData:" + mData);
        // This matches getItemCount, which reports 0 rows for a null list, so a null list never
        // reaches mData.get.
        if (mData != null) {
            holder.itemView.setTag(position);
            ReceivableLogBean.AccountType data = mData.get(position);
            LogUtils.d("--", "---收款记录--222222--data.getAccount_name():" + data.getAccount_name());
            holder.tv_name.setText(data.getAccount_name());
            // The amount is joined to the currency sign by string concatenation with no
            // formatting, so a price of 12.5 shows as "¥12.5".
            holder.tv_money.setText("¥"+data.getAct_price());


            LogUtils.d("收款记录", "----收款记录-- -----1111---account_type----" + account_type);
            LogUtils.d("收款记录", "----收款记录-- -----1111---start_time----" + start_time);
            LogUtils.d("收款记录", "----收款记录-- -----1111---end_time----" + end_time);

            // The listener is replaced on every bind, so a recycled holder never launches with an
            // earlier row's data. The captured data is the row at bind time, not at click time.
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,CollectionScheduleListActivity.class);
                    // Both times are longs sent as String extras through ""+, so a start_time of
                    // 1500 arrives as "1500". The receiver must read them with getStringExtra, not
                    // getLongExtra.
                    intent.putExtra("start_time",""+start_time);
                    intent.putExtra("end_time",""+end_time);
                    intent.putExtra("tv_time",tv_time);
                    // Unlike the times, order_type goes out as an int extra.
                    intent.putExtra("order_type",order_type);
                    intent.putExtra("account_type",account_type);
                    intent.putExtra("account_name",data.getAccount_name());
                    intent.putExtra("account_code",data.getAccount_code());
                    intent.putExtra("account_id",data.getAccount_id());
                    intent.putExtra("account_num",data.getAccount_num());
                    intent.putExtra("the_bank",data.getThe_bank());
                    intent.putExtra("account_bank",data.getAccount_bank());
                    intent.putExtra("hkkh",hkkh);
                    intent.putExtra("skje",skje);
                    // Launches with the constructor's context and adds no FLAG_ACTIVITY_NEW_TASK,
                    // so that context must be an Activity.
                    context.startActivity(intent);

                }
            });

        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Looks up the row container and both text views once per inflated item, so binding does no
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_name;
        TextView tv_money;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_content =  itemView.findViewById(R.id.ll_content);
            tv_name =  itemView.findViewById(R.id.tv_name);
            tv_money =  itemView.findViewById(R.id.tv_money);

        }
    }

    public interface OnItemClickListener {
        void right(String action);
    }

    /**
     * A callback that receives the clicked view, its position, an integer action code and two
     * strings.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int action, String str,String str1);
    }
}
