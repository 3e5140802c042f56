/*
 * Turns station codes, given as strings, into fixed Chinese station labels on each
 * item_invite_station row.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class InviteStationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InviteStationAdapter(@Nullable List<String> data) {
        super(R.layout.item_invite_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only "3", "4", "5" and "7" are mapped (for example "4" shows 财务); any other code, such
        // as "6", sets no text on the row.
        switch (item) {
            case "3":
                helper.setText(R.id.station_name, "采购");
                break;
            case "4":
                helper.setText(R.id.station_name, "财务");
                break;
            case "5":
                helper.setText(R.id.station_name, "库管");
                break;
            case "7":
                helper.setText(R.id.station_name, "开单员");
                break;
        }
    }
}
