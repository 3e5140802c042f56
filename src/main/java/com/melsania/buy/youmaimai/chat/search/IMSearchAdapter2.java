/*
 * Shows chat session search results as rows of avatar, name, time and latest message text, with
 * the current search keyword highlighted in red. onBindViewHolder first fills in each
 * DaoSessionInfo's head_url, person_name and station_name, writing them onto the list entry
 * itself. These come from shared preferences when the current user sent the latest message, and
 * otherwise from PersonDao through a buddy or group lookup. It then renders the message content,
 * which appears only for text messages whose content is a JSON object. setText sets the keyword
 * and setData sets the rows, but only setData triggers a redraw, so a new keyword must be set
 * before or together with the data.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class IMSearchAdapter2 extends RecyclerView.Adapter<IMSearchAdapter2.ViewHolder> {


    private LayoutInflater mInflater;
    private Map<String, DaoPersonInfo> mPersonMap = new HashMap<String, DaoPersonInfo>();
    private ItemCommonClickListener itemCommonClickListener;
    private GetStringCallBack getStringCallBack;
    /**
     * May be null after setData(null); getItemCount then reports 0 and onBindViewHolder draws
     * nothing.
     */
    private List<DaoSessionInfo> list = new ArrayList<>();
    private final Context mContext;

    public interface ItemCommonClickListener {

        /**
         * This adapter always reports type 0 and an empty content string.
         */
        void onItemClickListener(View view, int position, int type, String content);
    }

    /**
     * Search keyword; null shows message content unhighlighted, and any other value is highlighted
     * wherever it occurs.
     */
    private String text;

    IMSearchAdapter2(Context context, List<DaoSessionInfo> list) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list reference is kept, not copied, so outside changes to that list show up
        // on the next redraw.
        this.list = list;
        this.mContext = context;
        LogUtils.d("adapter", "---onBindViewHolder-------list---: "+list);
    }

    /**
     * No redraw happens here; the new keyword reaches rows only when they are bound again, for
     * example after setData.
     */
    public void setText(String text) {
        this.text = text;

    }

    public void setData(List<DaoSessionInfo> list) {
        this.list = list;
        LogUtils.d("adapter", "---onBindViewHolder-------list-333--: "+list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IMSearchAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout; viewType is not used.
        View view = mInflater.inflate(R.layout.item_note, parent, false);
        IMSearchAdapter2.ViewHolder itemViewHolder = new IMSearchAdapter2.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IMSearchAdapter2.ViewHolder holder, int position) {
        LogUtils.d("adapter", "---onBindViewHolder-------list-222--: "+list);
        if (list != null) {
            // The position is stored on the row, so the click listener below reads the position
            // from the row's latest bind.
            holder.itemView.setTag(position);
            DaoSessionInfo info = list.get(position);
            LogUtils.d("adapter", "---onBindViewHolder-------getSession_type--: "+info.getSession_type());
            // Id of the current user, compared below with the session's sender to decide where the
            // avatar and name come from.
            String sender_id =IMUtils.getPersonId(mContext);
            // A zero time leaves tv_time as it was.
            if (info.getLatest_msg_time() != 0) {
                holder.tv_time.setText(ChatDateUtil.getConversationListFormatDate(info.getLatest_msg_time(), mContext));
            }

            if (sender_id.equals(info.getSender_id())) {
                String htic_url = SpUtil.getString(mContext, "head_url");
                // Relative avatar paths are prefixed with the image host, so "a/b.png" becomes the
                // host URL followed by "a/b.png"; values starting with "http" are used unchanged.
                if (htic_url.startsWith("http")) {
                    info.setHead_url(htic_url);
                } else {
                    info.setHead_url("https://img-host.example/" + htic_url);
                }
                // A stored person_id of "-1" shows the company short name in place of the person
                // name.
                if ("-1".equals(SpUtil.getString(mContext,"person_id"))){
                    info.setPerson_name(SpUtil.getString(mContext,"company_short_name"));
                }else {
                    info.setPerson_name(SpUtil.getString(mContext, "person_name"));
                }
            } else {
                // For buddy sessions the contact is looked up by imperson id; when no record is
                // found, the entry keeps whatever values it already has.
                if (info.getSession_type() != null && info.getSession_type().equals("buddy")) {
                    DaoPersonInfo person = PersonDao.select("buddy", info.getImperson_id());

                    if (info.getImperson_id() != null && person != null){

                        // A record without a head URL leaves the entry's current avatar in place.
                        if (person.getHead_url()!=null){
                            if (person.getHead_url().startsWith("http")) {
                                info.setHead_url(person.getHead_url());
                            } else {
                                info.setHead_url("https://img-host.example/" + person.getHead_url());
                            }
                        }


                        info.setPerson_name(person.getPerson_name());
                        info.setStation_name(person.getStation_name());
                    }
                }else{
                    // Other session types look up the latest sender among group members. A found
                    // record whose id differs from the sender changes nothing, and no record at
                    // all sets an empty avatar and fixed placeholder name and station texts.
                    DaoPersonInfo person = PersonDao.select("group", info.getSender_id());

                    if (person !=null){
                        if (info.getSender_id().equals(person.getPerson_id())){
                            info.setHead_url(person.getHead_url());
                            info.setPerson_name(person.getPerson_name());
                            info.setStation_name(person.getStation_name());
                        }

                    }else {
                        info.setHead_url( "");
                        info.setPerson_name("\u964c\u751f\u4eba");
                        info.setStation_name("\u6682\u65e0\u5c97\u4f4d");
                    }

                }

            }

            // Only "text" messages whose content parses as a JSON object set the content line.
            // Other rows clear tv_content.
            if (isJson(info.getLatest_msg_content()) && "text".equals(info.getMsg_type())) {
                // Read with fastjson after the org.json check above; only the "content" key is
                // shown.
                JSONObject jsonObject = JSONObject.parseObject(info.getLatest_msg_content());
                if (text != null) {
                    // Red highlight over each occurrence of the keyword.
                    SpannableString stringBuilder = matcherSearchText(Color.rgb(255, 0, 0), jsonObject.getString("content"), text);
                    holder.tv_content.setText(stringBuilder);
                } else {
                    holder.tv_content.setText(jsonObject.getString("content"));
                }
            } else {
                holder.tv_content.setText("");
            }


            // Loads whatever head_url the branches above left, which may be empty or carried over
            // from an earlier bind of the same entry.
            GlideUtils.loadIMRoundHead(mContext, info.getHead_url(), holder.iv_head, R.mipmap.default_head,3);
            holder.tv_name.setText(info.getPerson_name() != null ? info.getPerson_name() : "");

            // Rows bound before a listener is registered get no click handling until they are
            // bound again.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "");
                });
            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_time, tv_name, tv_content;
        ImageView iv_head;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }

    /**
     * Colors every non-overlapping literal occurrence of keyword in text; for text "abcab" and
     * keyword "ab", the spans cover 0–2 and 3–5.
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        LogUtils.d("adapter", "---onBindViewHolder-------text-222--: "+text);
        LogUtils.d("adapter", "---onBindViewHolder-------spannableString-222--: "+spannableString);
        LogUtils.d("adapter", "---onBindViewHolder-------keyword-222--: "+keyword);
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        LogUtils.d("adapter", "---onBindViewHolder-------pattern-222--: "+pattern);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Only a JSON object passes; a JSON array such as "[1]" or plain text makes the constructor
     * throw JSONException, and the method returns false.
     */
    private static boolean isJson(String content) {
        try {
            new org.json.JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }


}
