/*
 * Renders the approval log of an income detail record as a vertical timeline of read-only rows.
 * Each entry's showType decides which connector lines around the row are visible. Its type picks
 * an agree or reject label and colour, and the remaining fields fill the name, station, remark and
 * time texts.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;

import java.util.List;

public class OtherApprovalRecordAdapter extends BaseQuickAdapter<OtherIncomeDetailBean.LogArrBean, BaseViewHolder> {

    public OtherApprovalRecordAdapter(@Nullable List<OtherIncomeDetailBean.LogArrBean> data) {
        super(R.layout.item_approval_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherIncomeDetailBean.LogArrBean item) {
        // showType 0 shows no connector, 1 shows only the top line, 2 shows only the bottom line
        // and 3 shows both. Any other value leaves both lines as the recycled row last had them.
        if (item.getShowType() == 0) {
            helper.setVisible(R.id.top_line_view, false);
            helper.setVisible(R.id.bottom_line_view, false);
        } else if (item.getShowType() == 1) {
            helper.setVisible(R.id.top_line_view, true);
            helper.setVisible(R.id.bottom_line_view, false);
        } else if (item.getShowType() == 2) {
            helper.setVisible(R.id.top_line_view, false);
            helper.setVisible(R.id.bottom_line_view, true);
        } else if (item.getShowType() == 3) {
            helper.setVisible(R.id.top_line_view, true);
            helper.setVisible(R.id.bottom_line_view, true);
        }
        // Only a type of "1" counts as agreement and is shown in black. Every other value,
        // including an empty one, is shown as a rejection in red.
        if (item.getType().equals("1")) {
            helper.setText(R.id.status_tv, "同意");
            helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.black_00));
        } else {
            helper.setText(R.id.status_tv, "拒绝");
            helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.red));
        }

        // The remark always gets the 说明: prefix, so an empty remark still shows the label.
        helper.setText(R.id.person_name_tv, item.getPerson_name())
                .setText(R.id.station_name_tv, item.getStation_name())
                .setText(R.id.remark_tv, "说明:" + item.getRemark())
                .setText(R.id.date_tv, item.getAdd_time())
        ;


    }

}
