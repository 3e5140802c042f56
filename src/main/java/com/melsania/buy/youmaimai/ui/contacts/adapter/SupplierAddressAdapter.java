/*
 * Lists supplier addresses with contact name, phone and full address, checks the row at
 * selectPosition, and hands taps on three areas of a row to ItemListener as select, change or
 * delete, each with the row's layout position. The adapter does not move the check itself on a
 * tap. The listener decides and calls setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.contacts.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierAddressBean;

import java.util.List;

public class SupplierAddressAdapter extends BaseQuickAdapter<SupplierAddressBean.DatasBean, BaseViewHolder> {

  private ItemListener itemListener;

  private int selectPosition;
  public void setItemListener(ItemListener itemListener) {
    this.itemListener = itemListener;
  }

  public SupplierAddressAdapter(@Nullable List<SupplierAddressBean.DatasBean> data) {
    super(R.layout.item_supplier_address, data);
    // Starts at -1 so no row is checked.
    selectPosition = -1;
  }

  public void setSelectPosition(int selectPosition) {
    this.selectPosition = selectPosition;
    notifyDataSetChanged();
  }

  public int getSelectPosition() {
    return selectPosition;
  }

  @Override
  protected void convert(final BaseViewHolder helper, SupplierAddressBean.DatasBean item) {
    helper.setText(R.id.user_name, item.getUser_name())
        .setText(R.id.user_phone, item.getTelphone())
        .setText(R.id.user_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
    if (selectPosition == helper.getLayoutPosition()) {
      helper.setImageResource(R.id.select_check, R.drawable.check_true);
    } else {
      helper.setImageResource(R.id.select_check, R.drawable.check_false);
    }

    helper.getView(R.id.ll_on_select).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read when the tap happens, not when the row was bound, so it follows
        // rows that have moved since. itemListener must be set by then.
        itemListener.onSelect(helper.getLayoutPosition());
      }
    });

    helper.getView(R.id.ll_on_change).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        itemListener.onChange(helper.getLayoutPosition());
      }
    });

    helper.getView(R.id.person_del).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        itemListener.onDel(helper.getLayoutPosition());
      }
    });
  }

  public interface ItemListener {

    void onSelect(int position);

    void onChange(int position);

    void onDel(int position);
  }
}
