/*
 * Binds a cost sheet's expense lines to item_account_cost rows with second-level type name and
 * amount. Name, price and delete taps each go to their own callback on one ItemClick listener, so
 * setItemClick must be called before any tap.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;

import java.util.List;

public class SheetDetailCostAdapter extends BaseQuickAdapter<CoseSheetDetailBean.ExpenseTypeArrBean, BaseViewHolder> {

    /**
     * Receives the type, price and delete taps; it is set only through setItemClick.
     */
    private ItemClick itemClick;

    public SheetDetailCostAdapter(@Nullable List<CoseSheetDetailBean.ExpenseTypeArrBean> data) {
        super(R.layout.item_account_cost, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CoseSheetDetailBean.ExpenseTypeArrBean item) {
        // An empty price shows nothing instead of a bare unit; for example "12" shows as "12元".
        String money = item.getPrice().isEmpty() ? "" : item.getPrice() + "元";
        helper.setText(R.id.account_name, item.getExpense_type_name_2())
                .setText(R.id.account_price, money);
        // The name and price views are also the tap targets for choosing the type and entering the
        // amount. Each handler reads the layout position when tapped, so it stays correct after
        // rows are added or removed.
        helper.getView(R.id.account_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickType(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.account_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickPrice(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void clickDel(int position);

        void clickType(int position);

        void clickPrice(int position);
    }
}
