/*
 * Binds each price-notice record to a row. The row shows send status, sending mode, goods count,
 * sender and send time, and routes button taps to an ItemListener. Whether a record counts as sent
 * ("1") or as a draft (anything else) decides both the labels and the action button. The action
 * button calls clickRevoke for sent records and clickDel for drafts. The send button always calls
 * clickSend. setItemListener must be called before any tap, because the handlers call the listener
 * directly.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class PriceNoticeListAdapter extends BaseQuickAdapter<NoticeListBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public PriceNoticeListAdapter(@Nullable List<NoticeListBean.DatasBean> data) {
        super(R.layout.price_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.DatasBean item) {
       // In this adapter's library, setGone with true means visible. The firstline view therefore
       // shows only on the row at position 0.
       if(helper.getLayoutPosition()==0){
           helper.setGone(R.id.firstline, true);
       }else{
           helper.setGone(R.id.firstline, false);
       }
        String list_status = item.getList_status();

        // For a sent record, the send button is hidden, the status label is shown, and the action
        // button reads revoke in blue. A draft gets the opposite.
        if(list_status.equals("1")){//已发送
            helper.setGone(R.id.send_tv, false);
            helper.setGone(R.id.send_status_tv, true);
            helper.setText(R.id.btn_text, "撤销");
            helper.setTextColor(R.id.btn_text, ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }else{//草稿
            helper.setGone(R.id.send_tv, true);
            helper.setGone(R.id.send_status_tv, false);
            helper.setText(R.id.btn_text, "删除");
            helper.setTextColor(R.id.btn_text, ContextCompat.getColor(mContext, R.color.gray_text3));
        }

        // A list_type of "2" is a manual send. Any other value is triggered by a purchase order,
        // whose id is highlighted.
        if(item.getList_type().equals("2")){//手动发送
            helper.setText(R.id.notice_type_tv, "发送方式:手动发送");
        }else {//采购触发
            String order_id = item.getOrder_id();

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // the highlighted order id starts right after "发送方式:采购订单"
            int length = "发送方式:采购订单".length();
            ssb.append("发送方式:");

            ssb.append("采购订单" + order_id + "触发");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#348ef2"));
            // The prefix is 9 characters long. For order id "A123", the blue span covers indexes 9
            // to 13, which is exactly the id, and leaves "触发" uncoloured.
            ssb.setSpan(foregroundColorSpan, length, length + order_id.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.notice_type_tv, ssb);
        }
        // send_time goes through DateUtils with the pattern shown to build the displayed time.
        helper.setText(R.id.goods_cunt_tv, "调价商品:"+item.getGoods_count()+"个")
                .setText(R.id.notice_person_tv, "发送人员:"+item.getSender_name())
                .setText(R.id.notice_time_tv, "发送时间:"+DateUtils.timeStamp2Date(item.getSend_time(), "yyyy年MM月dd日HH:mm分"));

        // The listener is chosen again on each bind, so a recycled row never keeps the wrong
        // action.
        if(list_status.equals("1")){
            helper.getView(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickRevoke(helper.getLayoutPosition());
                }
            });
        }else{
            helper.getView(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickDel(helper.getLayoutPosition());
                }
            });
        }

        // send_tv is wired even on sent rows, where it is hidden.
        helper.getView(R.id.send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickSend(helper.getLayoutPosition());
            }
        });
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickRevoke(int position);
        void clickSend(int position);
        void clickDel(int position);
    }
}
