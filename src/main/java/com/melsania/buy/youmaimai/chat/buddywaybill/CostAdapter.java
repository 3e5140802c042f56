/*
 * Binds each string of a list into the cost_id view of item_cost, adding a trailing comma to every
 * item not at the last position so the rows read as one comma-separated list.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class CostAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CostAdapter(@Nullable List<String> data) {
        super(R.layout.item_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // For data ["a","b","c"], positions 0 and 1 show "a," and "b," while position 2, equal to
        // size minus one, shows "c" with no comma.
        if(helper.getLayoutPosition() == mData.size() - 1){
            Log.e("help",helper.getLayoutPosition() + "");
            helper.setText(R.id.cost_id, item);
        } else {
            Log.e("help1",helper.getLayoutPosition() + "");
            helper.setText(R.id.cost_id, item + ",");
        }
    }
}
