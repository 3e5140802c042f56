/*
 * Binds each group entry to one item_logistic_group row, showing its name, an optional branch tag,
 * its mark text and a rounded head image.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

import org.apache.hc.core5.util.TextUtils;

public class LogisticsGroupAdapter extends BaseQuickAdapter<LogisticsGroupBean.DatasBean, BaseViewHolder> {

    public LogisticsGroupAdapter(@Nullable List<LogisticsGroupBean.DatasBean> data) {
        super(R.layout.item_logistic_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsGroupBean.DatasBean item) {
        helper.setText(R.id.group_name, item.getName());
        // TextUtils.isEmpty from Apache core5 is true for both null and "". Either case hides the
        // branch tag completely.
        if (TextUtils.isEmpty(item.getBranch_name()) || "".equals(item.getBranch_name())) {
            helper.setGone(R.id.bind_wl, true);
        } else {
            // Rows are recycled, so this branch has to restore visibility and background.
            // Otherwise a row hidden for an earlier item would stay hidden.
            helper.setVisible(R.id.bind_wl, true);
            helper.setBackgroundRes(R.id.bind_wl, R.mipmap.ic_blue_tag);
            helper.setText(R.id.bind_wl, item.getBranch_name());
        }
        helper.setText(R.id.wl_name, item.getMark());
        // The head image is loaded into group_head through GlideUtils.loadRoundHead, with 4 passed
        // as its last argument.
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.group_head), 4);
    }
}
