/*
 * Renders each station as a card in the horizontal invite list. Only the station name is shown;
 * the mark text that the picker rows display is left out.
 */
package com.melsania.buy.youmaimai.ui.register.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;

import java.util.List;

public class StationCardAdapter extends BaseQuickAdapter<StationBean.DatasBean,BaseViewHolder> {

    public StationCardAdapter(@Nullable List<StationBean.DatasBean> data) {
        super(R.layout.item_station_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean.DatasBean item) {
        helper.setText(R.id.station_name,item.getStation_name());
    }
}
