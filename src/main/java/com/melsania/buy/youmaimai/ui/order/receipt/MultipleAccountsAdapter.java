/*
 * RecyclerView adapter that shows one row per MultipleAccountsBean from a list handed in by the
 * activity. onCreateViewHolder inflates the item layout, and ViewHolder looks up the row's child
 * views once. onBindViewHolder then fills them from the bean at that position: type, name, an
 * optional bank block and the amount. The list is held by reference, and setmData replaces it and
 * redraws every row. Callers can also store a click listener, a common item listener, a
 * registration callback and a flag through setters.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.ArrayList;

public class MultipleAccountsAdapter extends RecyclerView.Adapter<MultipleAccountsAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private boolean flag = true;
    private OnItemClickListener mListener;
    private ArrayList<MultipleAccountsBean> mData;
    private final MultipleAccountsActivity context;
    private boolean flag2 = true;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * The list is assigned, not copied, so edits the activity makes to it show up here after the
     * next notify call.
     */
    public MultipleAccountsAdapter(MultipleAccountsActivity context, ArrayList<MultipleAccountsBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<MultipleAccountsBean> getmData() {
        return mData;
    }

    /**
     * Replacing the list redraws all rows; passing null gives zero items, because both
     * getItemCount and onBindViewHolder check for null.
     */
    public void setmData(ArrayList<MultipleAccountsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MultipleAccountsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_multiple_accounts, parent, false);
        MultipleAccountsAdapter.ViewHolder viewHolder = new MultipleAccountsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MultipleAccountsAdapter.ViewHolder holder, int position) {
        if (mData != null) {
            // Stores the row index as the tag on the row view, so code that only holds the view
            // can read its position back.
            holder.itemView.setTag(position);
            MultipleAccountsBean bean = mData.get(position);
            holder.tv_multiple_accounts_type.setText("账户类型:" + bean.getAccounts_type());
            // A null or empty name shows the placeholder 未知 after the label instead of an empty
            // label or the word null.
            if (TextUtils.isEmpty(bean.getAccounts_name())) {
                holder.tv_multiple_accounts_name.setText("账户名称:" + "未知");
            } else {
                holder.tv_multiple_accounts_name.setText("账户名称:" + bean.getAccounts_name());
            }

                // Only the type 银行 shows the divider and the holder/number block; any other type,
                // null included, hides them. Rows are recycled, so the else branch must reset
                // visibility, or a former bank row's block would stay visible on a non-bank row.
                if ("银行".equals(bean.getAccounts_type())) {
                    holder.v_multiple_accounts_bank.setVisibility(View.VISIBLE);
                    holder.rl_multiple_accounts_bank.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns the holder into text, so a null
                    // holder is shown as the word null rather than passed to setText as null.
                    holder.tv_multiple_accounts_huzhu.setText("" + bean.getThe_bank());
                    holder.tv_multiple_accounts_num.setText(bean.getAccounts_num());
                } else {
                    holder.v_multiple_accounts_bank.setVisibility(View.GONE);
                    holder.rl_multiple_accounts_bank.setVisibility(View.GONE);
                }
            holder.tv_multiple_accounts_money_title.setText("收款金额:");
            // The amount string is shown unchanged with 元 appended; for example, 12.50 becomes
            // 12.50元. No number parsing or formatting happens.
            holder.tv_multiple_accounts_money.setText(bean.getAccounts_money() + "元");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a position.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void item(String string);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int type, int pos, String number, String platform);
    }

    /**
     * Finds each child view once when the row is created, so binding only sets text and
     * visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_multiple_accounts_type;
        TextView tv_multiple_accounts_name;
        TextView tv_multiple_accounts_huzhu;
        TextView tv_multiple_accounts_num;
        TextView tv_multiple_accounts_money_title;
        TextView tv_multiple_accounts_money;
        RelativeLayout rl_multiple_accounts_bank;
        View v_multiple_accounts_bank;

        public ViewHolder(View view) {
            super(view);
            tv_multiple_accounts_type = view.findViewById(R.id.tv_multiple_accounts_type);
            tv_multiple_accounts_name = view.findViewById(R.id.tv_multiple_accounts_name);
            tv_multiple_accounts_huzhu = view.findViewById(R.id.tv_multiple_accounts_huzhu);
            tv_multiple_accounts_num = view.findViewById(R.id.tv_multiple_accounts_num);
            tv_multiple_accounts_money_title = view.findViewById(R.id.tv_multiple_accounts_money_title);
            tv_multiple_accounts_money = view.findViewById(R.id.tv_multiple_accounts_money);
            rl_multiple_accounts_bank = view.findViewById(R.id.rl_multiple_accounts_bank);
            v_multiple_accounts_bank = view.findViewById(R.id.v_multiple_accounts_bank);
        }
    }

    private ItemCommonClickListener itemCommonClickListener;
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }



}
