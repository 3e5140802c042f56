/*
 * Lists warehouses through BaseQuickAdapter with each row's short name and remaining stock, and
 * shows check_true on the single row whose layout position equals selectPosition and check_false
 * on all others. Selection starts at -1, so nothing is checked. It changes only through
 * setSelectPosition, which redraws every row.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;

import java.util.List;

public class WareHouseStoreAdapter extends BaseQuickAdapter<WarehouseListBean.DatasBean, BaseViewHolder> {

    private int selectPosition = -1;

    public WareHouseStoreAdapter(@Nullable List<WarehouseListBean.DatasBean> data) {
        super(R.layout.chat_item_dialog_warehouse, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseListBean.DatasBean item) {
        helper.setText(R.id.tv_storehouse, item.getStore_short_name())
                .setText(R.id.tv_stocknum, "剩余库存" + item.getNumber());
        // Rows are recycled, so both branches must set the image; otherwise a reused row would
        // keep a stale check mark.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.check_img, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }
}
