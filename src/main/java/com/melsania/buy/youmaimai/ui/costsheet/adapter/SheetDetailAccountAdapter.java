/*
 * Binds a cost sheet's payment accounts to item_account_pay rows with account name and amount.
 * Delete and content taps go to one ItemCLick listener with the row's position, so setItemCLick
 * must be called before any tap.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;

import java.util.List;

public class SheetDetailAccountAdapter extends BaseQuickAdapter<CoseSheetDetailBean.AccountArrBean, BaseViewHolder> {

    /**
     * Receives the delete and content taps; it is set only through setItemCLick.
     */
    private ItemCLick itemCLick;

    public SheetDetailAccountAdapter(@Nullable List<CoseSheetDetailBean.AccountArrBean> data) {
        super(R.layout.item_account_pay,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CoseSheetDetailBean.AccountArrBean item) {
        // A null entry blanks both texts, so a recycled row does not keep the previous account's
        // name or amount.
        if (item != null) {
            helper.setText(R.id.account_name, item.getAccount_name())
                    .setText(R.id.account_price, item.getAct_price());
        } else {
            helper.setText(R.id.account_name, "")
                    .setText(R.id.account_price, "");
        }
        // Handlers are set even for a null entry, and they read the layout position when tapped,
        // so a blank row can still be deleted or opened.
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.clickContent(helper.getLayoutPosition());
            }
        });
    }

    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    public interface ItemCLick{
        void clickDel(int position);
        void clickContent(int position);
    }
}
