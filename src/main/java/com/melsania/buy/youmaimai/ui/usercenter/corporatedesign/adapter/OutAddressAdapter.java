/*
 * Lists addresses with a title, a full address and contact line, and a delete action per row. The
 * title is the address name, or province, city and district joined when that name is empty. A
 * delete tap passes the row position to the ItemListener from setItemListener, which must be set
 * before any row is tapped.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.OutAddressBean;

import java.util.List;

public class OutAddressAdapter extends BaseQuickAdapter<OutAddressBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;


    public OutAddressAdapter(@Nullable List<OutAddressBean.DatasBean> data) {
        super(R.layout.item_out_address, data);
    }

    public interface ItemListener {
        void clickDel(int position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OutAddressBean.DatasBean item) {
        // Unlike the detail line, this fallback omits the street address and sign_num, e.g. "A",
        // "B", "C" gives "ABC".
        if (item.getAddress_name().isEmpty()) {
            helper.setText(R.id.address_title_tv, item.getProvince() + item.getCity() + item.getDistrict());
        } else {
            helper.setText(R.id.address_title_tv, item.getAddress_name());
        }
        helper.setText(R.id.address_detail_tv, item.getProvince() + item.getCity() + item.getDistrict() +
                item.getAddress() + item.getSign_num() + " 联系人:" + item.getUser_name() + " " + item.getTelphone());
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is taken at tap time, so it stays right after rows above are removed.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
