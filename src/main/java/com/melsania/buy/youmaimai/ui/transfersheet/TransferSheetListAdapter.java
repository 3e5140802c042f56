/*
 * Binds transfer-sheet rows into item_transfer_sheet and routes each row's delete, print and
 * posting taps to one ItemClick callback. convert fills in the labelled out and in account names,
 * the time, amount, creator and remarks. It also shows or hides a print-count badge and picks a
 * posting-state icon. setItemClick has to be called before a row is tapped, because every click
 * listener calls the stored callback with the holder's position read at click time.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class TransferSheetListAdapter extends BaseQuickAdapter<TransferSheetBean.DatasBean, BaseViewHolder> {

    /**
     * Receives the three row actions; it is set once through setItemClick and shared by every
     * bound row.
     */
    private ItemClick itemClick;
    
    public TransferSheetListAdapter(@Nullable List<TransferSheetBean.DatasBean> data) {
        super(R.layout.item_transfer_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferSheetBean.DatasBean item) {
        helper.setText(R.id.outname_tv, "转出账户:" + item.getOut_account_name())
                .setText(R.id.in_name_tv, "转入账户:" + item.getIn_account_name())
                .setText(R.id.expense_date_tv, item.getList_time())
                .setText(R.id.all_price_tv, item.getPrice())
                .setText(R.id.expense_date_tv, item.getList_time())
                .setText(R.id.person_name_tv, item.getAdd_person_name())
                .setText(R.id.remark_tv, item.getRemarks());

        // setGone(id, false) hides the view, so a print count of "0" hides the badge, while "2"
        // shows the badge with the text "2".
        String print_num = item.getPrint_num();
        if (print_num.equals("0")) {
            helper.setGone(R.id.tv_print_num, false);
        }else {
            helper.setGone(R.id.tv_print_num, true);
        }
        helper.setText(R.id.tv_print_num, print_num);

        // A posting flag of "0" gets the ic_lvs icon; any other value gets ic_ygz.
        if (item.getIs_posting().equals("0")){
            helper.setImageResource(R.id.posting_img,R.mipmap.ic_lvs);
        }else {
            helper.setImageResource(R.id.posting_img,R.mipmap.ic_ygz);
        }

        // Listeners are attached again on every bind, so a recycled holder replaces the previous
        // row's listener. getLayoutPosition runs at click time, so the position passed is that of
        // the row shown now.
        helper.getView(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.dayin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPrint(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.posting_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPosting(helper.getLayoutPosition());
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void clickDel(int positon);

        void clickPrint(int postion);

        void clickPosting(int postion);
    }
}
