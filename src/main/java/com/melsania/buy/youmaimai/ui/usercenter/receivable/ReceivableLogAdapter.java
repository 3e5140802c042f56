/*
 * Shows a receivable log as a list of collapsible groups, one row per payment-account label, each
 * with the label, a ¥-prefixed total and a nested list of that label's accounts. setData stores
 * the rows together with the current filter values (order type, time text, start and end times,
 * account code, amount) and asks for a full rebind. onBindViewHolder then gives those filter
 * values to a new AccountTypeAdapter built for the row's nested list. Tapping a row header toggles
 * the nested list and its arrow icon, then reports the row position through
 * ItemCommonClickListener; setKh changes only the code and amount and rebinds.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceivableLogAdapter extends RecyclerView.Adapter<ReceivableLogAdapter.ViewHolder> {

    /**
     * Used for the nested layout managers, divider decorations, arrow drawables and each nested
     * AccountTypeAdapter.
     */
    private final Context context;
    private LayoutInflater mInflater;
    private List<ReceivableLogBean.Datas> mData;
    /**
     * Working lists, one per recognised label. Each is reused for every row carrying that label: a
     * bind clears it and refills it from that row, so it holds the entries of the most recently
     * bound matching row.
     */
    List<ReceivableLogBean.AccountType> bankList = new ArrayList<>();
    List<ReceivableLogBean.AccountType> zgylList = new ArrayList<>();
    List<ReceivableLogBean.AccountType> cashList = new ArrayList<>();
    List<ReceivableLogBean.AccountType> aliList = new ArrayList<>();
    List<ReceivableLogBean.AccountType> wechatList = new ArrayList<>();
    private GetStringCallBack getStringCallBack;
    /**
     * The most recent nested adapter built for each label; the field is replaced on every bind of
     * a matching row.
     */
    AccountTypeAdapter wechatAdapter, bankAdapter, aliAdapter, zgylAdapter;
    AccountTypeAdapter cashAdapter;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<ReceivableLogBean.Datas> getmData() {
        return mData;
    }

    /**
     * Replaces rows and filter values in one call; accountCode is stored as hkkh. The caller's
     * list is kept by reference, so later changes to it appear after the next notify.
     */
    public void setData(List<ReceivableLogBean.Datas> mData, int order_type, String tv_time, long start_time, long end_time, String accountCode, String skje) {
        this.mData = mData;
        this.order_type = order_type;
        this.tv_time = tv_time;
        this.start_time = start_time;
        this.end_time = end_time;
        this.hkkh = accountCode;
        this.skje = skje;
        // Only the first row's label is logged, and only when there is a row, so get(0) cannot
        // fail here.
        if (mData != null && !mData.isEmpty()) {
            LogUtils.d("--", "---收款记录-2222---data.getAccount_type():" + mData.get(0).getAccount_type());
        }
        notifyDataSetChanged();
    }

    /**
     * Filter values passed into every nested adapter; they keep these defaults (0 and empty
     * strings) until setData or setKh is called.
     */
    private long start_time;
    private long end_time;
    private int order_type = 0;
    private String hkkh = "";
    private String skje = "";
    private String tv_time = "";


    /**
     * The initial list may be null; getItemCount then reports zero rows.
     */
    public ReceivableLogAdapter(Context context, List<ReceivableLogBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;

    }

    // 在调用setAdapter()后Recyclerview将调用此方法,此处简单地将视图创建并将持有者传递给它
    @Override
    public ReceivableLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        View view = mInflater.inflate(R.layout.item_receivable_log, parent, false);
        ReceivableLogAdapter.ViewHolder holder = new ReceivableLogAdapter.ViewHolder(view);
        return holder;
    }

    // 将数据绑定到通过holder获得的视图
    @Override
    public void onBindViewHolder(final ReceivableLogAdapter.ViewHolder holder, int position) {
        LogUtils.d("--", "---收款记录----mData:" + mData);
        if (mData != null) {
            // The position is stored on the item view so the click handler can read it back as the
            // position it reports.
            holder.itemView.setTag(position);
            ReceivableLogBean.Datas data = mData.get(position);
            holder.tv_account_bank_name.setText(data.getAccount_type());
            holder.tv_account_bank_price.setText("¥" + data.getAct_price());
            // A recycled holder already has its layout manager and divider, so both are added only
            // on its first bind; without the check each rebind would stack one more divider
            // decoration.
            if (holder.rv_account_bank.getLayoutManager() == null) {
                holder.rv_account_bank.setLayoutManager(new LinearLayoutManager(context));
                holder.rv_account_bank.addItemDecoration(new DividerItemDecorationColor(context));
            }
            LogUtils.d("收款记录", "----收款记录-- -----0000---account_type----" + data.getAccountType());
            LogUtils.d("收款记录", "----收款记录-- -----000---start_time----" + start_time);
            LogUtils.d("收款记录", "----收款记录-- -----0000---end_time----" + end_time);
            // The label chooses which working list and adapter field are used, by exact string
            // equality against five fixed labels. A row whose label matches none of them keeps
            // whatever adapter its recycled nested list already had, or none on a fresh holder.
            if ("银行卡".equals(data.getAccount_type())) {
                bankList.clear();
                // addAll throws NullPointerException if this row's account list is null.
                bankList.addAll(data.getAccountType());
                bankAdapter = new AccountTypeAdapter(context, bankList, order_type, tv_time, start_time, end_time, data.getAccount_type(), hkkh, skje);
                holder.rv_account_bank.setAdapter(bankAdapter);
            } else if ("中国银联".equals(data.getAccount_type())) {
                zgylList.clear();
                zgylList.addAll(data.getAccountType());
                zgylAdapter = new AccountTypeAdapter(context, zgylList, order_type, tv_time, start_time, end_time, data.getAccount_type(), hkkh, skje);
                holder.rv_account_bank.setAdapter(zgylAdapter);
            } else if ("微信".equals(data.getAccount_type())) {
                wechatList.clear();
                wechatList.addAll(data.getAccountType());
                wechatAdapter = new AccountTypeAdapter(context, wechatList, order_type, tv_time, start_time, end_time, data.getAccount_type(), hkkh, skje);
                holder.rv_account_bank.setAdapter(wechatAdapter);
            } else if ("支付宝".equals(data.getAccount_type())) {
                aliList.clear();
                aliList.addAll(data.getAccountType());
                aliAdapter = new AccountTypeAdapter(context, aliList, order_type, tv_time, start_time, end_time, data.getAccount_type(), hkkh, skje);
                holder.rv_account_bank.setAdapter(aliAdapter);
            } else if ("现金".equals(data.getAccount_type())) {
                cashList.clear();
                cashList.addAll(data.getAccountType());
                cashAdapter = new AccountTypeAdapter(context, cashList, order_type, tv_time, start_time, end_time, data.getAccount_type(), hkkh, skje);
                holder.rv_account_bank.setAdapter(cashAdapter);
            }
            LogUtils.d("--", "---收款记录----bankList:" + bankList);
            //为itemView设置监听器
            if (itemCommonClickListener != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("--", "---收款记录----订单号点击事件:" + holder.rv_account_bank.isShown());
                        // Visible means expanded: the tap hides it and shows the down arrow,
                        // otherwise it shows it and the up arrow.
                        if (holder.rv_account_bank.isShown()) {
                            holder.rv_account_bank.setVisibility(View.GONE);
                            holder.iv_account_bank.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ar_down));
                        } else {
                            holder.rv_account_bank.setVisibility(View.VISIBLE);
                            holder.iv_account_bank.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ar_up));
                        }

                        // Runs after the toggle on every tap, reporting the tagged position with
                        // type 0 and empty tag strings.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }
        }
    }

    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        /**
         * 自定义item点击事件
         */
        void onItemClickListener(View view, int position, int type, String tag_id, String tag_kh);
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so nothing is bound before setData supplies a list.
        return mData == null ? 0 : mData.size();
    }

    // 存储并回收视图的视图持有者
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item;
        TextView tv_account_bank_name;
        TextView tv_account_bank_price;

        RecyclerView rv_account_bank;

        ImageView iv_account_bank;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_account_bank_name = itemView.findViewById(R.id.tv_account_bank_name);
            tv_account_bank_price = itemView.findViewById(R.id.tv_account_bank_price);
            rv_account_bank = itemView.findViewById(R.id.rv_account_bank);
            iv_account_bank = itemView.findViewById(R.id.iv_account_bank);
        }

    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * The arguments are amount first, then code, the reverse order of setData's accountCode and
     * skje. Rebinding all rows rebuilds each nested adapter with the new values.
     */
    public void setKh(String skje, String hkkh) {
        this.skje = skje;
        this.hkkh = hkkh;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void right(String s);
    }


}
