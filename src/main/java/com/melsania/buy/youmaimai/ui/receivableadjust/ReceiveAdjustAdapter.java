/*
 * Fills list rows of adjustment records using the BaseQuickAdapter base class. For each bound row,
 * convert writes the record's fields into the item layout, picks a party name by orderType, and
 * sets the posting icon and the print badge. Taps on six regions of a row are passed to one
 * ItemClick callback, together with the row's position at the moment of the tap.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class ReceiveAdjustAdapter extends BaseQuickAdapter<ReceiveAdjustBean.DatasBean, BaseViewHolder> {

    /**
     * Selects which party name is shown: 0, the default, shows the buyer; any other value shows
     * the supplier.
     */
    private int orderType;

    /**
     * convert reads orderType for each row, so all visible rows are redrawn to apply a change.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    public ReceiveAdjustAdapter(@Nullable List<ReceiveAdjustBean.DatasBean> data) {
        super(R.layout.item_receive_adjust, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ReceiveAdjustBean.DatasBean item) {
        if (orderType == 0) {
            helper.setText(R.id.company_name_tv, item.getBuyer_name());
        } else {
            helper.setText(R.id.company_name_tv, item.getSup_name());
        }

        helper.setText(R.id.all_price_tv, item.getPrice())
                .setText(R.id.expense_date_tv, item.getAdd_time())
                .setText(R.id.person_name_tv, item.getAdd_person_name())
                .setText(R.id.remark_tv, item.getRemarks());

        // is_posting "0" shows the ic_lvs icon; any other string, such as "1", shows ic_ygz.
        if (item.getIs_posting().equals("0")) {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_lvs);
        } else {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_ygz);
        }
        String print_num = item.getPrint_num();
        // setGone(id, false) hides the badge: a print_num of "0" hides it, and "3" shows a badge
        // reading 3.
        if (print_num.equals("0")) {
            helper.setGone(R.id.tv_print_num, false);
        } else {
            helper.setGone(R.id.tv_print_num, true);
        }
        helper.setText(R.id.tv_print_num, print_num);
        // Listeners are reattached on each bind; the position is read when the tap happens, not at
        // bind time, so it stays correct after rows move. itemClick must be set before the user
        // taps.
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
        helper.getView(R.id.rl_posting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPosting(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickItem(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.staff_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickForward(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_examine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickExamine(helper.getLayoutPosition());
            }
        });
    }

    private ReceiveAdjustAdapter.ItemClick itemClick;

    public void setItemClick(ReceiveAdjustAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Each method receives the row's layout position; the receiver maps it back to a record.
     */
    public interface ItemClick {
        void clickDel(int position);
        void clickPrint(int position);
        void clickPosting(int position);
        void clickItem(int position);
        void clickForward(int position);
        void clickExamine(int position);
    }
}
