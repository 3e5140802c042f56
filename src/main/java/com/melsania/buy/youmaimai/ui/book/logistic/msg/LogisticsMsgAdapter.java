/*
 * Renders one logistics message per row with layout logistics_msg and reports taps on the row's
 * follow button to a listener by position. The type field is fixed at construction and chooses
 * that button's label. Type 0 gives the re-follow label used by MoreLogisticsMsgAcitvity, and any
 * other value gives the unfollow label used by LogisticsMsgActivity. The owning screen decides
 * what a tap does.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class LogisticsMsgAdapter extends BaseQuickAdapter<LogisticsMsgBean.DatasBean, BaseViewHolder> {
    private OnItemListener onItemListener;
    /**
     * 0 selects the re-follow label; every other value selects the unfollow label.
     */
    private int type;

    public LogisticsMsgAdapter(@Nullable List<LogisticsMsgBean.DatasBean> data, int type) {
        super(R.layout.logistics_msg, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsMsgBean.DatasBean item) {
        helper.setText(R.id.msg_title, item.getTitle());
        helper.setText(R.id.logistic_name, item.getMmc_owner_name());
        helper.setText(R.id.msg_type, item.getNews_type_name());
        helper.setText(R.id.msg_content, item.getContent());
        helper.setText(R.id.sender_name, "发布人：" + item.getSender_name());
        // add_time is converted from a timestamp to a year-month-day string.
        helper.setText(R.id.msg_time, "添加时间：" + DateUtils.timeStamp2Date(item.getAdd_time(), "yyyy年MM月dd日"));
        if (type == 0)
            helper.setText(R.id.update_star, "再次关注");
        else
            helper.setText(R.id.update_star, "取消关注");
        // A listener is set on every bind and reads the layout position at click time, so the
        // reported index follows the row after inserts or removals; onItemListener must be set
        // before any row is tapped.
        helper.getView(R.id.update_star).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.clickUpdateStar(helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void clickUpdateStar(int position);

    }
}
