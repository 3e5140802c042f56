/*
 * Follows the same row pattern as the income cost list, but is bound to the income-type entries of
 * an income detail record and inflated from item_account_cost. Each row shows the entry's
 * income_type_name_2 and its price. Taps on the name, the price or the delete button go to the
 * ItemClick set through setItemClick, carrying the row's layout position.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;

import java.util.List;

public class IncomeDetailCostAdapter extends BaseQuickAdapter<OtherIncomeDetailBean.IncomeTypeArrBean, BaseViewHolder> {
    private ItemClick itemClick;

    public IncomeDetailCostAdapter(@Nullable List<OtherIncomeDetailBean.IncomeTypeArrBean> data) {
        super(R.layout.item_account_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherIncomeDetailBean.IncomeTypeArrBean item) {
        // A blank price stays blank; otherwise the unit 元 is appended, so "30" shows as "30元".
        String price = item.getPrice().isEmpty() ? "" : item.getPrice() + "元";
        helper.setText(R.id.account_name, item.getIncome_type_name_2())
                .setText(R.id.account_price, price);

        helper.getView(R.id.account_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is evaluated when the tap happens, not when the row was bound,
                // so the index stays correct after items are inserted or removed above this row.
                itemClick.clickType(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.account_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPrice(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });

    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    public interface ItemClick {
        void clickType(int position);

        void clickPrice(int position);

        void clickDel(int position);
    }
}
