/*
 * Binds bank account records to rows, filling in the account name, number and bank, and ticking a
 * checkbox when the record is the default. Because row views are reused, it stores each checkbox's
 * first text colors on the view itself, so rows that are not the default get those colors back.
 */
package com.melsania.buy.youmaimai.ui.book.bank;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class BankAdapter extends CommonRecycleAdapter<BankListBean.BodyBean.DatasBean> {


    /**
     * Kept for callers to register through setDeleteListner; bindData does not call it.
     */
    DeleteListner deleteListner;

    public BankAdapter(Context context, List<BankListBean.BodyBean.DatasBean> mDatas, int layout_id) {
        super(context, mDatas, layout_id);
    }

    public void setDeleteListner(DeleteListner deleteListner) {
        this.deleteListner = deleteListner;
    }

    @Override
    public void bindData(CommonViewHolder holder, BankListBean.BodyBean.DatasBean data) {
        holder.setText(R.id.tv_name, data.getAccount_name());
        holder.setText(R.id.tv_id, data.getAccount_num());
        holder.setText(R.id.tv_bank_name, data.getAccount_bank());

        CheckBox cb_default=holder.getView(R.id.cb_default);
        // Saves the checkbox's text colors the first time this view is bound, keyed by the
        // checkbox id. A reused view still has them, so a row that was blue can get its first
        // colors back.
        if(cb_default.getTag(R.id.cb_default)==null){
            cb_default.setTag(R.id.cb_default, cb_default.getTextColors());
        }
        // Only the exact text "1" marks the default; null, empty or any other value goes to the
        // else branch.
        if(!TextUtils.isEmpty(data.getIs_default())&&data.getIs_default().equals("1")){
            cb_default.setChecked(true);
            cb_default.setTextColor(con.getResources().getColor(R.color.blue));
        }else{
            cb_default.setChecked(false);
            // Sets the colors saved earlier, so a reused view does not keep the blue of an earlier
            // default row.
            cb_default.setTextColor((ColorStateList) cb_default.getTag(R.id.cb_default));
        }
    }

    /**
     * Callback that receives the id of the account to remove.
     */
    public  interface DeleteListner {
        void delete(String id);
    }
}
