/*
 * Lists stations as item_station_list rows, filling each row's name and description text from a
 * StationBottomData item in BaseQuickAdapter's convert.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StationBottomData;

import java.util.List;

public class StationListAdapter extends BaseQuickAdapter<StationBottomData, BaseViewHolder> {

    public StationListAdapter(@Nullable List<StationBottomData> data) {
        super(R.layout.item_station_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBottomData data) {
        // setText returns the holder, so both text fields are filled in one chained call.
        helper.setText(R.id.station_name_tv, data.getStationName())
                .setText(R.id.station_des_tv, data.getStationDes());
    }
}
