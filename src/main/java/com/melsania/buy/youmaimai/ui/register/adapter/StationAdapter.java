/*
 * Renders each station row in the vertical picker list. It puts the station name in station_name
 * and the item's mark text in station_des.
 */
package com.melsania.buy.youmaimai.ui.register.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<StationBean.DatasBean,BaseViewHolder> {

    public StationAdapter(@Nullable List<StationBean.DatasBean> data) {
        super(R.layout.item_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean.DatasBean item) {
        helper.setText(R.id.station_name,item.getStation_name())
        .setText(R.id.station_des,item.getMark());
    }
}
