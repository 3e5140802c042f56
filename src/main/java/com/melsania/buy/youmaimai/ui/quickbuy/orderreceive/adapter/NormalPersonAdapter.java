/*
 * Shows the default receiving persons, each with a bracketed station name, the person's name and a
 * MySwitch. The switch's checked state is set on every bind from the item's if_recipient field.
 * Taps on the switch go to the ItemListener with the row's layout position.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceivePersonBean;
import com.melsania.buy.youmaimai.views.MySwitch;

import java.util.List;

public class NormalPersonAdapter extends BaseQuickAdapter<ReceivePersonBean.DefaultArrBean, BaseViewHolder> {
    private ItemListener itemListener;
    public NormalPersonAdapter(@Nullable List<ReceivePersonBean.DefaultArrBean> data) {
        super(R.layout.item_normal_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePersonBean.DefaultArrBean item) {
        // The station name is wrapped in square brackets, e.g. "Sales" shows as "[Sales]".
        helper.setText(R.id.station_name_tv,"["+item.getStation_name()+"]")
                .setText(R.id.person_name_tv,item.getName());
        MySwitch mSwitch = (MySwitch) helper.getView(R.id.sw_status);
        // Only "1" checks the switch; any other value unchecks it. Setting both states keeps a
        // recycled row from showing a previous item's state.
        if (item.getIf_recipient().equals("1")){
            mSwitch.setChecked(true);
        }else{
            mSwitch.setChecked(false);
        }
        helper.getView(R.id.sw_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so it stays correct after rows move.
                itemListener.clickSwitch(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickSwitch(int position);
    }
}
