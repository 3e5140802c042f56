/*
 * Shows supplier address rows with contact name, phone and joined address, with a checkmark on at
 * most one row. The checked row is the single selectPosition index, where -1 means none.
 * setSelectPosition stores it and redraws every row, and convert compares it with each row's
 * layout position. Taps on the check, the row body, edit and either delete view are passed to the
 * ItemListener as positions, leaving every decision to the owner.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierAddressBean;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class MallSupplierAddressAdapter extends BaseQuickAdapter<SupplierAddressBean.DatasBean, BaseViewHolder> {
    /**
     * -1 means no row is checked. An index past the end of the list also matches no row.
     */
    private int selectPosition = -1;
    /**
     * Must be set before any row is tapped, because the click handlers call it directly.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public MallSupplierAddressAdapter(@Nullable List<SupplierAddressBean.DatasBean> data) {
        super(R.layout.item_supplier_address_mall, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every row is rebound, since both the previously checked row and the newly checked row
        // need new images.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierAddressBean.DatasBean item) {
        helper.setText(R.id.user_name, "联系人：" + item.getUser_name())
                .setText(R.id.user_phone, "手机：" + item.getTelphone())
                .setText(R.id.user_address, "地址：" + item.getProvince() + item.getCity() + item.getDistrict() +
                        item.getAddress());

        LogUtils.d("AddressList--------adpter-------", "------item.getIf_default()--------" + item.getIf_default());
        LogUtils.d("AddressList--------adpter-------", "------selectPosition--------" + selectPosition);
        LogUtils.d("AddressList--------adpter-------", "------helper.getLayoutPosition()--------" + helper.getLayoutPosition());
        // Each bind sets one of the two images, so a recycled row never keeps the checkmark from
        // its previous item.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_check, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.select_check, R.drawable.check_false);
        }

        // The position is read from the holder at click time, not captured at bind time, so it
        // matches the row's current place in the list.
        helper.getView(R.id.select_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onSelect(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_on_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItem(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.select_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onChange(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.person_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onDel(helper.getLayoutPosition());
            }
        });
        // Both person_del and select_del lead to the same onDel call.
        helper.getView(R.id.select_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onDel(helper.getLayoutPosition());
            }
        });

    }

    /**
     * Row actions that the adapter reports by layout position. MallSupplierAddressActivity
     * implements all four.
     */
    public interface ItemListener {
        void onDel(int position);

        void onSelect(int position);

        void onItem(int position);

        void onChange(int position);
    }

}
