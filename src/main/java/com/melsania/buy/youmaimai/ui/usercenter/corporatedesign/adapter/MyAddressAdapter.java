/*
 * Shows consignee addresses, one row per bean, with a title, a full address line with contact name
 * and phone, and a check icon. The title is the address name, or the joined address parts when
 * that name is empty. Delete, detail and check taps are passed by row position to the ItemListener
 * from setItemListener, which must be set before any row is tapped. The adapter changes no data
 * itself; the listener decides what each tap does.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressListBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<GetConsigneeAddressListBean.BodyBean.DatasBean, BaseViewHolder> {


    /**
     * Shared by every row's click handlers; read at click time, so setting it after binding still
     * takes effect.
     */
    private ItemListener itemListener;

    public MyAddressAdapter(@Nullable List<GetConsigneeAddressListBean.BodyBean.DatasBean> data) {
        super(R.layout.item_select_my_address, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, GetConsigneeAddressListBean.BodyBean.DatasBean item) {
        String province =  item.getProvince();
        String city =  item.getCity();
        String area =  item.getDistrict();
        String detail = item.getAddress();
        String addressName = item.getAddress_name();
        // An empty name falls back to the address parts, e.g. province "A", city "B", district
        // "C", address "D", sign_num "5" gives the title "ABCD5".
        if (addressName.isEmpty()) {
            helper.setText(R.id.address_title_tv, province + city + area + detail + item.getSign_num());
        } else {
            helper.setText(R.id.address_title_tv, addressName);
        }
        // The detail line always carries the full address followed by the contact label, user
        // name, a space and phone.
        helper.setText(R.id.address_detail_tv, province + city + area + detail +
                item.getSign_num() + " 联系人:" + item.getUser_name() + " " + item.getTelphone());
        // Only a select value of exactly 1 shows the selected icon; any other value shows the
        // normal one.
        if (item.getSelect() == 1) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_item_normal);
        }
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so a row
                // moved since binding reports its current position.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickCheckItem(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickDel(int position);

        void clickDetail(int position);

        void clickCheckItem(int position);
    }


}
