/*
 * Shows one row per type: the type name, a fixed bracketed station label and the name of the
 * person assigned to that type.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceivePersonBean;

import java.util.List;

public class NormalTypePersonAdapter extends BaseQuickAdapter<ReceivePersonBean.TypeArrBean, BaseViewHolder> {
    public NormalTypePersonAdapter(@Nullable List<ReceivePersonBean.TypeArrBean> data) {
        super(R.layout.item_normal_type_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePersonBean.TypeArrBean item) {
        helper.setText(R.id.person_station_tv,"[部门管理员]")
                .setText(R.id.type_name_tv,item.getType_name());
        // An empty name is replaced by a fixed placeholder text, so the row never shows a blank
        // name.
        if (item.getName().isEmpty()){
            helper.setText(R.id.person_name_tv,"无");
        }else{
            helper.setText(R.id.person_name_tv,item.getName());
        }
    }
}
