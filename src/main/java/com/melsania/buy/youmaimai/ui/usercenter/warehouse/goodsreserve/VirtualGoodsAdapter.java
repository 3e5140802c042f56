/*
 * Renders rows of virtual stock movement records: time, signed quantity with unit, running virtual
 * total with its unit name, and a remark. The sign and the fallback remark label both come from
 * the record's string type code.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class VirtualGoodsAdapter extends BaseQuickAdapter<VirtualGoodsBean.DatasBean, BaseViewHolder> {

    public VirtualGoodsAdapter(@Nullable List<VirtualGoodsBean.DatasBean> data) {
        super(R.layout.item_virtual_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualGoodsBean.DatasBean item) {
        // Types 2, 3, 6, 8 and 10 count as additions and all others as deductions. These are the
        // purchase, sales return, transfer-in, overflow and processing-in labels below. Example:
        // type "7" with quantity 5 and unit name u shows "-5u".
        String type = "-";
        if (item.getType().equals("2") || item.getType().equals("3") || item.getType().equals("6") || item.getType().equals("8") || item.getType().equals("10")) {
            type = "+";
        }
        helper.setText(R.id.time_tv, item.getList_time())
                .setText(R.id.count_tv, type + item.getGoods_num() + item.getGoods_unit_name())
                .setText(R.id.all_count_tv, item.getGoods_num_virtual() + item.getGoods_num_virtual_name());
        // An explicit remark wins, and only an empty remark falls back to a label chosen from the
        // type code. isEmpty is called directly, so the remark must be non-null here.
        if (item.getMark().isEmpty()) {
            switch (item.getType()) {
                case "1":
                    helper.setText(R.id.mark_tv, "销售单");
                    break;
                case "2":
                    helper.setText(R.id.mark_tv, "采购单");
                    break;
                case "3":
                    helper.setText(R.id.mark_tv, "销售退货单");
                    break;
                case "4":
                    helper.setText(R.id.mark_tv, "采购退货单");
                    break;
                case "5":
                    helper.setText(R.id.mark_tv, "调拨出库单");
                    break;
                case "6":
                    helper.setText(R.id.mark_tv, "调拨入库单");
                    break;
                case "7":
                    helper.setText(R.id.mark_tv, "报损单");
                    break;
                case "8":
                    helper.setText(R.id.mark_tv, "报溢单");
                    break;
                case "9":
                    helper.setText(R.id.mark_tv, "加工单出库");
                    break;
                case "10":
                    helper.setText(R.id.mark_tv, "加工单入库");
                    break;
            }
        } else {
            helper.setText(R.id.mark_tv, item.getMark());
        }
    }
}
