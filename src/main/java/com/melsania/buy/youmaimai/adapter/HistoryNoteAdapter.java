/*
 * Binds chat history messages into rows that show the sender's name and avatar, the send time and
 * a one-line content preview. The sender is resolved in one of three ways: the current user from
 * values read through SpUtil, another person from a local PersonDao lookup, or a stranger label
 * when no local record exists. The preview comes from the "content" field of the JSON message
 * body, but each known message type replaces it with a bracketed tag. Taps are passed to the
 * ItemCommonClickListener with the item's index in the list given to the constructor.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryNoteAdapter extends CommonRecycleAdapter<HistoryMsgBean> {

    private Context context;
    /**
     * A single formatter is reused for every row. Its pattern gives year-month-day
     * hour:minute:second in the device's default time zone.
     */
    private SimpleDateFormat mFormat;
    private List<HistoryMsgBean> mList;
    private ItemCommonClickListener mListener;

    public HistoryNoteAdapter(Context context, List<HistoryMsgBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.mList = datas;
        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void bindData(CommonViewHolder holder, HistoryMsgBean data) {
        String myPersonId = IMUtils.getPersonId(context);

        if (data != null) {
            // The body is parsed as JSON once, and a null result leaves this first preview empty.
            // The switch further down overwrites this text whenever it completes without throwing.
            JSONObject contentObj = JSONObject.parseObject(data.getMsgContent());
            holder.setText(R.id.tv_content, contentObj != null ? contentObj.getString("content") : "");
            ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
            String personId = data.getSenderId();
            if (personId != null) {
                // Own messages are recognised by comparing against the current user's id, so they
                // never reach the DAO. This comparison needs IMUtils.getPersonId to return a
                // non-null value.
                if (myPersonId.equals(personId)) {
                    // A stored person_id of "-1" selects the company short name instead of the
                    // personal name. Both are followed by a full-width colon.
                    if ("-1".equals(SpUtil.getString(context, "person_id"))) {
                        holder.setText(R.id.tv_name, SpUtil.getString(context, "company_short_name") + "：");
                    } else {
                        holder.setText(R.id.tv_name, SpUtil.getString(context, "person_name") + "：");
                    }
                    // The avatar URL is a fixed base address plus the stored head_url. Glide
                    // caches it on disk and shows default_head if loading fails.
                    Glide.with(context)
                            .load("https://app.example/" + SpUtil.getString(context, "head_url"))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.default_head)
                            .into(iv_head);
                } else {
                    // Looks up the sender under the "group" key. The name and avatar are set only
                    // when the returned record's id equals the sender id.
                    DaoPersonInfo person = PersonDao.select("group",personId);
                    if (person != null) {
                        if (personId.equals( person.getPerson_id())) {
                            holder.setText(R.id.tv_name, person.getPerson_name() + "：");
                            Glide.with(context)
                                    .load("https://app.example/" +  person.getHead_url())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.default_head)
                                    .into(iv_head);
                        }
                    } else {
                        // With no local record, the row gets the stranger label and no avatar load
                        // is made.
                        holder.setText(R.id.tv_name, "陌生人：");
                    }

                }
            }
            // msgId doubles as the timestamp: it is parsed as epoch milliseconds and formatted.
            // This parse sits outside the try, so a non-numeric msgId throws out of bindData.
            holder.setText(R.id.tv_time, mFormat.format((Long.parseLong(data.getMsgId()))));
            // Exceptions while building the preview are printed and swallowed, which keeps the
            // text set earlier. For example, a "text" message whose body parsed to null throws on
            // contentObj and keeps the empty preview.
            try {

                if (data.getMsgType() != null) {
                    String message = "";
                    // Known types map to fixed tags. For example, type "image" with body
                    // {"content":"x"} shows "[图片]", not "x". Unknown types show the raw JSON body
                    // string.
                    switch (data.getMsgType()) {
                        case "text":
                            message = contentObj.getString("content");
                            break;
                        case "voice":
                            message = "[语音]";
                            break;
                        case "image":
                            message = "[图片]";
                            break;
                        case "video":
                            message = "[视频]";
                            break;

                        case "saleInfoShare":
                            message = "[分享了一个销售订单]";
                            break;

                        case "purchaseInfoShare":
                            message = "[分享了一个采购订单]";
                            break;

                        case "saleReturnInfoShare":
                            message = "[分享了一个销售退货单]";
                            break;
                        case "purchaseReturnInfoShare":
                            message = "[分享了一个采购退货单]";
                            break;


                        case "receiveInfoShare":
                            message = "[分享了一个收款单]";
                            break;
                        case "payInfoShare":
                            message = "[分享了一个付款单]";
                            break;
                        case "feeListAudit":
                            message = "[分享了一个待审批费用单]";
                            break;

                        case "feeShare":
                            message = "[分享了一个费用单]";
                            break;
                        case "incomeAudit":
                            message = "[分享了一个待审批其他收入单]";
                            break;
                        case "incomeShare":
                            message = "[分享了一个其他收入单]";
                            break;

                        case "adjustAudit":
                            message = "[分享了一个待审批调整单]";
                            break;
                        case "adjustShare":
                            message = "[分享了一个调整单]";
                            break;
                        case "shareGoods":
                            message = "[分享了一个商品]";
                            break;
                        case "shareGoodsAlbum":
                            message = "[分享了一个商品手册]";
                            break;

                        case "map":
                            message = "[位置]";
                            break;

                        case "createGroup":
                            message = "[创建群消息]";
                            break;

                        case "mutualSendNews":
                            message = "[积分奖励提醒]";
                            break;
                        case "file":
                            message = "[文件]";
                            break;
                        case "withdrawMsg":
                            message = "[撤回了一条消息]";
                            break;
                        case "operateGroupPerson":
                            message = "[群系统消息：群成员有变动]";
                            break;
                        case "modifyGroup":
                            message = "[群系统消息：群信息已更新]";
                            break;
                        case "dissolutionGroup":
                            message = "[该群已解散]";
                            break;

                        default:
                            message = data.getMsgContent();
                            break;
                    }
                    holder.setText(R.id.tv_content, message);
                } else {
                    // With no type, the content field is used if a body exists, and an empty
                    // preview is shown otherwise.
                    if (data.getMsgContent() != null) {
                        holder.setText(R.id.tv_content, contentObj.getString("content"));
                    } else {
                        holder.setText(R.id.tv_content, "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The index is looked up with indexOf at tap time, so it reflects later list edits but
            // returns the first equal element. When no listener is set, taps are ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onItemClickListener(null, mList.indexOf(data));

                }
            });
        }
    }

}
