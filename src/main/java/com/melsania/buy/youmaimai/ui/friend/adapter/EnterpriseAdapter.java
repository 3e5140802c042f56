/*
 * Shows companies as rows with a name field and two phone fields, and forwards taps on them to
 * EnterpriseListener by row position. The company field goes to clickToCompany. Both phone fields
 * go to clickToCall with the same position, so the listener cannot tell which of the two was
 * tapped.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.PersonFriendBean;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<PersonFriendBean.PersonInfoBean, BaseViewHolder> {

    /**
     * Receives every tap from these rows, so set it before the list can be tapped.
     */
    private EnterpriseListener enterpriseListener;

    public EnterpriseAdapter(@Nullable List<PersonFriendBean.PersonInfoBean> data) {
        super(R.layout.item_enterprise, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PersonFriendBean.PersonInfoBean item) {
        helper.setText(R.id.tv_company, item.getUser_shortname())
                .setText(R.id.tv_telephone, item.getTelphone())
                .setText(R.id.tv_cellphone, item.getTelphone());

        helper.getView(R.id.rl_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterpriseListener.clickToCompany(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.rl_telephone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterpriseListener.clickToCall(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.rl_cellphone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterpriseListener.clickToCall(helper.getLayoutPosition());
            }
        });
    }

    public void setEnterpriseListener(EnterpriseListener enterpriseListener) {
        this.enterpriseListener = enterpriseListener;
    }

    public interface EnterpriseListener {
        void clickToCompany(int pos);
        void clickToCall(int pos);
    }
}
