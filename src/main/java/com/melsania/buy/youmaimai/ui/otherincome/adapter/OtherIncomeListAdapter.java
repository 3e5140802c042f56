/*
 * Binds each other-income document in a list to a card showing its company, type, number, income
 * type, total, creator, remarks, date, payment state, voucher marker and income accounts. Two
 * adapter-wide switches, showBottom and if_type, change the footer of every card and which date
 * each card shows. Six action views per card report taps to one ItemClick listener, which must be
 * set through setItemClick before any tap arrives.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class OtherIncomeListAdapter extends BaseQuickAdapter<OtherIncomeListBean.DatasBean, BaseViewHolder> {
    private ItemClick itemClick;
    /**
     * A value of 1 shows the action footer and hides the spacer view; any other value does the
     * reverse.
     */
    private int showBottom = 1;
    private int if_type = 0;

    public OtherIncomeListAdapter(@Nullable List<OtherIncomeListBean.DatasBean> data) {
        super(R.layout.item_other_income, data);
    }

    /**
     * The flag is read inside convert, so notifyDataSetChanged is needed to rebind every visible
     * row with the new value.
     */
    public void setShowBottom(int showBottom) {
        this.showBottom = showBottom;
        notifyDataSetChanged();
    }

    public void setPostingType(int if_type) {
        this.if_type = if_type;
        notifyDataSetChanged();
    }

    /**
     * An empty company, type name or creator falls back to 暂无, and the total is turned into text
     * by string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder helper, OtherIncomeListBean.DatasBean item) {
        //头布局
        helper.setText(R.id.company_name_tv, (item.getCompany_name().isEmpty() ? "收入单位：暂无" : "收入单位：" + item.getCompany_name()))
                .setText(R.id.type_name_tv, (item.getType_name().isEmpty() ? "暂无" : item.getType_name()))
                .setText(R.id.sheet_no_tv, item.getId())
                .setText(R.id.expense_type_tv, item.getIncome_type_name())
                .setText(R.id.all_price_tv, item.getAllPrice() + "")
                .setText(R.id.person_name_tv, (item.getAdd_person_name().isEmpty() ? "暂无" : item.getAdd_person_name()))
                .setText(R.id.remark_tv, item.getRemarks());

        //尾布局
        if (showBottom == 1) {
            // setGone with false hides the view as GONE and with true makes it visible, so this
            // branch keeps the footer and drops the spacer.
            helper.setGone(R.id.view_bottom, false);
            helper.setGone(R.id.ll_bottom, true);
        } else {
            helper.setGone(R.id.view_bottom, true);
            helper.setGone(R.id.ll_bottom, false);
        }

        //if_type = 0 单据日期，其他 过账日期
        if (if_type == 0) {
            helper.setText(R.id.date_title_tv, "单据日期:")
                    .setText(R.id.expense_date_tv, item.getList_time());
        } else {
            // The posting date is parsed with the full date-time pattern into a timestamp, then
            // formatted back with the day-only pattern, so only the date part is shown.
            String date = DateUtils.date2TimeStamp(item.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.date_title_tv, "过账日期:").setText(R.id.expense_date_tv, DateUtils.timeStamp2Date(date, "yyyy-MM-dd"));
        }

        // Only the string "0" marks the document as unpaid; any other value shows the paid icon
        // and text.
        if (item.getIs_posting().equals("0")) {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_lvs);
            helper.setText(R.id.pay_status_tv, "未付款");
        } else {
            helper.setImageResource(R.id.posting_img, R.mipmap.ic_ygz);
            helper.setText(R.id.pay_status_tv, "已付款");
        }

        // The voucher icon is shown only when the document has a non-empty payment voucher, so its
        // click listener can be reached only in that case.
        if (item.getPayment_voucher().isEmpty()) {
            helper.setGone(R.id.pay_voucher_img, false);
        } else {
            helper.setGone(R.id.pay_voucher_img, true);
        }


        //设置收入账户
        List<OtherIncomeListBean.DatasBean.AccountArrBean> acountArr = item.getAccountArr();
        StringBuilder acountNameStr = new StringBuilder();
        // Every account name is followed by a comma, so with accounts A and B the builder holds
        // "A,B,".
        for (OtherIncomeListBean.DatasBean.AccountArrBean accountArrBean : acountArr) {
            acountNameStr.append(accountArrBean.getAccount_name()).append(",");
        }
        // Dropping the last character removes the trailing comma, giving "A,B". An empty account
        // list skips the substring and shows nothing.
        helper.setText(R.id.account_name_tv, (acountArr.size() > 0 ? acountNameStr.substring(0, acountNameStr.length() - 1) : ""));


        // Each of the six views calls its own ItemClick method with the position read at tap time.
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

    public interface ItemClick {
        void clickDel(int position);

        void clickPrint(int position);

        void clickPosting(int position);

        void clickForward(int position);

        void clickExamine(int position);

        void clickPayVoucher(int position);
    }
}
