/*
 * Shows contact people with a role label chosen by type, their name, phone and station, a
 * read-only friend switch, and a delete button that notifies the registered DelListener.
 */
package com.melsania.buy.youmaimai.ui.contacts.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.LogisticsPersonData;

import java.util.List;

public class ContactPersonAdapter extends BaseQuickAdapter<LogisticsPersonData, BaseViewHolder> {

    private DelListener delListener;

    public void setDelListener(DelListener delListener) {
        this.delListener = delListener;
    }

    private int type;//0:销售联系人 1：采购联系人
    public ContactPersonAdapter(@Nullable List<LogisticsPersonData> data, int type) {
        super(R.layout.item_contact_person, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogisticsPersonData item) {
        // Any type other than 0 gets the purchasing contact label.
        if (type == 0) {
            helper.setText(R.id.person_type, "销售联系人");
        } else {
            helper.setText(R.id.person_type, "采购联系人");
        }

        helper.setText(R.id.person_name, item.getPerson_name())
                .setText(R.id.person_tel, item.getTelphone())
                .setText(R.id.person_staion, item.getStation_name());
        Switch aSwitch = helper.getView(R.id.if_friend);
        // The switch only displays the friend flag, and taps on it do nothing.
        aSwitch.setClickable(false);
        // Both branches set the state because a recycled row would otherwise keep the previous
        // person's switch position.
        if ("1".equals(item.getIf_friend())) {
            aSwitch.setChecked(true);
        } else {
            aSwitch.setChecked(false);
        }
      helper.getView(R.id.person_del).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // onDel carries no position or item, and setDelListener must have been called before any
          // delete tap.
          delListener.onDel();
        }
      });
    }

  public interface DelListener{
      void onDel();
  }


}
