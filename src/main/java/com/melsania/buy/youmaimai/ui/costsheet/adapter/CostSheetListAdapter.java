/*
 * Binds each cost-sheet list entry to the item_cost_sheet row layout and forwards taps on six row
 * controls to one ItemClick listener, passing the row's position. Two adapter-wide modes,
 * showBottom and if_type, are changed through setters that redraw every row, and convert reads
 * them each time a row binds. The listener must be registered with setItemClick before any control
 * is tapped, because each tap handler calls it directly.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class CostSheetListAdapter extends BaseQuickAdapter<SheetListBean.DatasBean, BaseViewHolder> {

    private ItemClick itemClick;
    /**
     * Bottom-bar mode: 1 (the default) shows ll_bottom and hides view_bottom, and any other value
     * does the reverse.
     */
    private int showBottom = 1;
    /**
     * Date mode: 0 shows the sheet date from list_time as given, and any other value shows the
     * posting date cut to its day part.
     */
    private int if_type = 0;

    public CostSheetListAdapter(@Nullable List<SheetListBean.DatasBean> data) {
        super(R.layout.item_cost_sheet,data);
    }

    public void setShowBottom(int showBottom) {
        this.showBottom = showBottom;
        // Redraws all rows so already bound rows pick up the new mode, not only rows bound later.
        notifyDataSetChanged();
    }

    public void setPostingType(int if_type){
        this.if_type = if_type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, SheetListBean.DatasBean item) {
        String bill_id = item.getBill_id();
        // bill_ll is shown only for a real bill id: an empty id or "0" both hide it. In this
        // holder, setGone with true makes the view visible and false makes it gone.
        if (!bill_id.isEmpty() && !bill_id.equals("0")) {
            helper.setGone(R.id.bill_ll, true);
        } else {
            helper.setGone(R.id.bill_ll, false);
        }

        // Empty company, type and person fields fall back to placeholder text. The expense_date_tv
        // value set in this chain is replaced by the date-mode block below.
        helper.setText(R.id.company_name_tv, item.getCompany_name().isEmpty() ? "费用单位：暂无" : "费用单位：" + item.getCompany_name())
                .setText(R.id.type_name_tv, item.getType_name().isEmpty() ? "暂无" : item.getType_name())
                .setText(R.id.sheet_no_tv, item.getId())
                .setText(R.id.expense_type_tv, item.getExpense_type_name())
                .setText(R.id.expense_date_tv, item.getList_time())
                .setText(R.id.all_price_tv,  "" + item.getAllPrice())
                .setText(R.id.bill_order_tv, item.getBill_id())
                .setText(R.id.person_name_tv, item.getAdd_person_name().isEmpty() ? "暂无" : item.getAdd_person_name())
                .setText(R.id.remark_tv, item.getRemarks());

        if (if_type == 0) {
            helper.setText(R.id.date_title_tv, "单据日期:")
                    .setText(R.id.expense_date_tv, item.getList_time());
        } else {
            // The posting date is parsed with a full date-time pattern into a timestamp string and
            // then formatted with a day-only pattern, so any time of day is dropped.
            String date = DateUtils.date2TimeStamp(item.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.date_title_tv, "过账日期:")
                    .setText(R.id.expense_date_tv, DateUtils.timeStamp2Date(date, "yyyy-MM-dd"));
        }

        if (showBottom == 1) {
            helper.setGone(R.id.view_bottom, false);
            helper.setGone(R.id.ll_bottom, true);
        } else {
            helper.setGone(R.id.view_bottom, true);
            helper.setGone(R.id.ll_bottom, false);
        }

        String print_num = item.getPrint_num();

        // The print-count badge is hidden only when the count is exactly "0". Its text is set
        // either way, so it is current whenever it shows.
        if (print_num.equals("0")) {
            helper.setGone(R.id.tv_print_num, false);
        } else {
            helper.setGone(R.id.tv_print_num, true);
        }
        helper.setText(R.id.tv_print_num, print_num);
        // Only "0" counts as unposted and unpaid; any other is_posting value gets the posted icon
        // and the paid label.
        if (item.getIs_posting().equals("0")) {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_lvs);
            helper.setText(R.id.pay_status_tv, "未付款");
        } else {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_ygz);
            helper.setText(R.id.pay_status_tv, "已付款");
        }

        // The voucher icon appears only when a voucher value exists, and it is also the tap target
        // for clickPayVoucher.
        if (item.getPayment_voucher().isEmpty()){
            helper.setGone(R.id.pay_voucher_img,false);
        }else{
            helper.setGone(R.id.pay_voucher_img,true);
        }

        // Comma-separated list of the payment account names
        StringBuilder stringBuilder = new StringBuilder();

        final List<SheetListBean.DatasBean.AccountArrBean> accountArr = item.getAccountArr();
        for (SheetListBean.DatasBean.AccountArrBean accountArrBean : accountArr) {
            stringBuilder.append(accountArrBean.getAccount_name());
            stringBuilder.append(",");
        }
        // Each name is followed by a comma, so the last one is trimmed: accounts A and B build
        // "A,B," and show "A,B". An empty list shows "" and skips the substring, which would
        // otherwise get an end index of -1 and throw.
        helper.setText(R.id.account_name_tv, accountArr.size() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "");
        // Listeners are set again on every bind because row views are recycled. The position is
        // read when the tap happens, not at bind time, so it stays right after rows move.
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
        helper.getView(R.id.pay_voucher_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPayVoucher(helper.getLayoutPosition());
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Each callback gets the row's layout position, and the receiver uses it to find the entry in
     * the adapter's data.
     */
    public interface ItemClick{
        void clickDel(int position);
        void clickPrint(int position);
        void clickPosting(int position);
        void clickForward(int position);
        void clickExamine(int position);
        void clickPayVoucher(int position);
    }
}
