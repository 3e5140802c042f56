/*
 * Binds topic rows with a name, start and end times formatted by DateUtils as year-month-day
 * hour:minute:second, a goods count followed by 个, and a status label. Tapping the topic goods
 * area passes the row's layout position to ItemListener.topicGoods. The adapter keeps no other
 * state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class SpecialAdapter extends BaseQuickAdapter<TopicBean.DatasBean, BaseViewHolder> {

    public SpecialAdapter(@Nullable List<TopicBean.DatasBean> data) {
        super(R.layout.item_special, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TopicBean.DatasBean item) {
        helper.setText(R.id.topic_name_tv,item.getName())
                .setText(R.id.topic_start_tv, DateUtils.timeStamp2Date(item.getStart_time(),"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.topic_end_tv, DateUtils.timeStamp2Date(item.getEnd_time(),"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.topic_goods_tv,item.getGoods_count()+"个");
        // The state code is compared as a string. 1 shows not started in black, 2 shows in
        // progress in orange, and 3 shows ended in red. Any other code sets nothing, so the status
        // view keeps its layout text and colour or whatever a recycled row last set.
        switch (item.getTopic_state()) {
            case "1":
                helper.setText(R.id.topic_status_tv,  "待开始");
                helper.setTextColor(R.id.topic_status_tv, ContextCompat.getColor(mContext, R.color.black_00));
                break;
            case "2":
                helper.setText(R.id.topic_status_tv,  "进行中");
                helper.setTextColor(R.id.topic_status_tv, ContextCompat.getColor(mContext, R.color.orange_ff6600));
                break;
            case "3":
                helper.setText(R.id.topic_status_tv,  "已结束");
                helper.setTextColor(R.id.topic_status_tv, ContextCompat.getColor(mContext, R.color.red_d0021b));
                break;
            default:
                break;
        }

        helper.getView(R.id.rl_topic_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemListener must be called before any tap. The position is read at tap time,
                // so it follows the row's current place in the list.
                itemListener.topicGoods(helper.getLayoutPosition());
            }
        });

    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void topicGoods(int position);
    }
}
