/*
 * Binds MerchantBankBean.DatasBean rows to a row layout for MerchantBankActivity's list. Each row
 * shows the bank, the account name, the account number, the opening bank and the union number. No
 * header or footer content is bound.
 */
package com.melsania.buy.youmaimai.ui.book.detail.bank;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class MerchantBankAdapter extends BaseAdapter<MerchantBankBean.DatasBean> {
    /**
     * Lets a caller supply its own row layout, which must still contain every view id that
     * bindData sets.
     */
    public MerchantBankAdapter(Context context, List<MerchantBankBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    /**
     * Default constructor used by MerchantBankActivity, with the item_merchant_bank row layout.
     */
    public MerchantBankAdapter(Context context, List<MerchantBankBean.DatasBean> datas) {
        super(context, datas, R.layout.item_merchant_bank);
    }

    @Override
    public void bindData(BaseViewHolder holder, MerchantBankBean.DatasBean data) {
        // Each getter fills one TextView by id: the_bank goes to tv_bank_name, account_name to
        // tv_merchant_name, and so on.
        holder.setText(R.id.tv_bank_name, data.getThe_bank());
        holder.setText(R.id.tv_merchant_name, data.getAccount_name());
        holder.setText(R.id.tv_number, data.getAccount_num());
        holder.setText(R.id.tv_open_bank, data.getAccount_bank());
        holder.setText(R.id.tv_person_number, data.getUnion_num());
    }

    /**
     * Intentionally empty: this list binds nothing into a header.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    /**
     * Intentionally empty: this list binds nothing into a footer.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
