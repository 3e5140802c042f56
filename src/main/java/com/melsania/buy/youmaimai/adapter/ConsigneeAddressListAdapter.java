/*
 * BaseQuickAdapter that fills consignee address rows from GetConsigneeAddressListBean items and
 * forwards delete and detail taps to an ItemListener as layout positions. The title shows the
 * address name, or the region when the name is empty.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressListBean;

import java.util.List;

public class ConsigneeAddressListAdapter extends BaseQuickAdapter<GetConsigneeAddressListBean.BodyBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public ConsigneeAddressListAdapter(@Nullable List<GetConsigneeAddressListBean.BodyBean.DatasBean> data) {
        super(R.layout.adapter_addressmanagementlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConsigneeAddressListBean.BodyBean.DatasBean bean) {
        String province = bean.getProvince();
        String city = bean.getCity();
        String district = bean.getDistrict();
        String address = bean.getAddress();
        String address_name = bean.getAddress_name();
        // An empty address_name falls back to province, city and district joined together; isEmpty
        // requires address_name to be non-null.
        if (address_name.isEmpty()) {
            helper.setText(R.id.tv_addressname_consigneeaddresslistadapter, province + city + district);
        } else {
            helper.setText(R.id.tv_addressname_consigneeaddresslistadapter, address_name);
        }

        // The parts are joined without separators, province, city, district, street and sign
        // number in that order, and then followed by the contact name and phone number.
        helper.setText(R.id.address_detail_tv, province + city + district + address + bean.getSign_num() +
                " 联系人:" + bean.getUser_name() + " " + bean.getTelphone());

        helper.getView(R.id.tv_delete_addressmanagementlistadatper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at tap time, so it reflects any moves since binding;
                // itemListener must be set before any row is tapped.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.ll_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });

    }

    public void setItemListener(ItemListener itemnListener) {
        this.itemListener = itemnListener;
    }


    public interface ItemListener {
        void clickDel(int pos);

        void clickDetail(int pos);
    }
}
