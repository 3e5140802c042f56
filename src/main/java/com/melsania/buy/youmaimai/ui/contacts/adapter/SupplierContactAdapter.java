/*
 * Lists supplier contacts with name, mobile, station and a role label, checks the row at
 * selectPosition, and reports taps on the row body or its delete button to ItemListener with the
 * row's layout position. Selection starts at -1, meaning none, and changes only when a caller
 * calls setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.contacts.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;

import java.util.List;

public class SupplierContactAdapter extends BaseQuickAdapter<SupplierContactBean.DatasBean, BaseViewHolder> {

  private ItemListener itemListener;
  private String contactType;

  public void setItemListener(ItemListener itemListener) {
    this.itemListener = itemListener;
  }

  private int selectPosition;

  public SupplierContactAdapter(@Nullable List<SupplierContactBean.DatasBean> data, String contactType) {
    super(R.layout.item_supplier_contact, data);
    selectPosition = -1;
    // contactType must not be null, since convert calls equals on it for every row.
    this.contactType = contactType;
  }

  public void setSelectPosition(int selectPosition) {
    this.selectPosition = selectPosition;
    notifyDataSetChanged();
  }

  public int getSelectPosition() {
    return selectPosition;
  }

  @Override
  protected void convert(final BaseViewHolder helper, SupplierContactBean.DatasBean item) {
    helper.setText(R.id.contact_name, item.getUser_name())
        .setText(R.id.contact_tel, item.getMobile())
        .setText(R.id.contact_station, item.getStation());
    // Only the exact string 1 gives the purchasing label, and any other value, such as 0, shows
    // the sales label.
    if (contactType.equals("1")) {
      helper.setText(R.id.contact_type, "采购联系人");
    } else {
      helper.setText(R.id.contact_type, "销售联系人");
    }
    if (selectPosition == helper.getLayoutPosition()) {
      helper.setImageResource(R.id.select_check, R.drawable.check_true);
    } else {
      helper.setImageResource(R.id.select_check, R.drawable.check_false);
    }
    helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the layout position at tap time so the reported index matches the row's current
        // place. The listener must be set before the first tap.
        itemListener.onSelect(helper.getLayoutPosition());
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

    void onDel(int position);
  }
}
