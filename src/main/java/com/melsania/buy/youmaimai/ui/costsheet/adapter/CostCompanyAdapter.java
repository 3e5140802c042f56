/*
 * Lists counterpart companies with contact name, phone and company name, and passes taps on the
 * detail icon or the selectable area to the owner's ItemClick by row position.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostCompanyBean;

import java.util.List;

public class CostCompanyAdapter extends BaseQuickAdapter<CostCompanyBean.DatasBean, BaseViewHolder> {
    private ItemClick itemClick;

    public CostCompanyAdapter(@Nullable List<CostCompanyBean.DatasBean> data) {
        super(R.layout.item_cost_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostCompanyBean.DatasBean item) {
        String type = "";
        // Only type 1 gets a tag before the company name; any other type shows the bare name.
        if (item.getType() == 1) {
            type = "[物流好友]";
        }

        // An empty phone shows placeholder text instead; getTelphone must not return null.
        String phone = item.getTelphone().isEmpty() ? "暂未填写"
                : item.getTelphone();

        helper.setText(R.id.person_name, "联系人：" + item.getPerson_name())
                .setText(R.id.person_phone, "手机号码:" + phone)
                .setText(R.id.company_name, type + item.getCompany_name());
        helper.getView(R.id.detail_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when tapped, so it stays right after the list shifts.
                itemClick.clickDetail(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.select_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemClick {
        void clickDetail(int position);

        void clickSelect(int position);
    }

    /**
     * Must be set before the first tap, or the handlers throw NullPointerException.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
