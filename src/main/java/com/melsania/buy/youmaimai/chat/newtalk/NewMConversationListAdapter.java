package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: one row per session (group or buddy) with name, latest message, time and
 * unread count. Row taps report to the listener as type 0 (open), 1 (bind partner account), 2
 * (delete), 3 (rename) and 4 (avatar).
 */
public class NewMConversationListAdapter extends RecyclerView.Adapter<NewMConversationListAdapter.ViewHolder> {

    private final Activity activity;
    private List<DaoSessionList> data;
    /** Rows shown: the caller's list itself, or the rows matching the filter. */
    private List<DaoSessionList> shown;
    private String filter;
    private ItemCommonClickListener listener;

    public NewMConversationListAdapter(Activity activity, List<DaoSessionList> data) {
        this.activity = activity;
        this.data = data;
        this.shown = data;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View itemView, int position, int type, String element, String title);
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<DaoSessionList> data) {
        this.data = data;
        applyFilter();
    }

    /** Shows only the sessions whose name contains text; null shows all. */
    public void setFilter(String text) {
        this.filter = text;
        applyFilter();
    }

    /** Names and heads are read from the person table at bind time: rebinds all rows. */
    public void userInfoUpdate() {
        notifyDataSetChanged();
    }

    private void applyFilter() {
        if (TextUtils.isEmpty(filter)) {
            shown = data;
        } else {
            shown = new ArrayList<>();
            for (DaoSessionList item : data) {
                if (name(item).contains(filter)) {
                    shown.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_message;
        TextView tv_time;
        TextView tv_unread;
        TextView tv_bind_wl;
        Button bt_delete;
        ImageView iv_head;

        ViewHolder(View v) {
            super(v);
            ll_item = v.findViewById(R.id.ll_item);
            tv_name = v.findViewById(R.id.tv_name);
            tv_message = v.findViewById(R.id.tv_message);
            tv_time = v.findViewById(R.id.tv_time);
            tv_unread = v.findViewById(R.id.tv_unread);
            tv_bind_wl = v.findViewById(R.id.tv_bind_wl);
            bt_delete = v.findViewById(R.id.bt_delete);
            iv_head = v.findViewById(R.id.iv_head);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.chat_item_conversation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DaoSessionList item = shown.get(position);
        holder.tv_name.setText(name(item));
        holder.tv_message.setText(preview(item.getMsg_type(), item.getLatest_msg_content()));
        holder.tv_time.setText(item.getLatest_msg_time() == 0 ? "" : ChatDateUtil.getConversationListFormatDate(item.getLatest_msg_time(), activity));
        String unread = item.getUnread_num();
        boolean hasUnread = !TextUtils.isEmpty(unread) && !"0".equals(unread);
        holder.tv_unread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        holder.tv_unread.setText(hasUnread && unread.length() > 2 ? "99+" : unread);
        // Partner groups without an own account show the bind entry.
        boolean partner = "group".equals(item.getSession_type()) && "会话组".equals(item.getGroup_type());
        holder.tv_bind_wl.setVisibility(partner && TextUtils.isEmpty(item.getSelf_supplier_name()) ? View.VISIBLE : View.GONE);
        GlideUtils.loadIMRoundHead(activity, head(item), holder.iv_head, R.mipmap.ic_im_intracompany2, 3);
        holder.ll_item.setOnClickListener(v -> click(v, holder, 0, item));
        holder.tv_bind_wl.setOnClickListener(v -> click(v, holder, 1, item));
        holder.bt_delete.setOnClickListener(v -> click(v, holder, 2, item));
        holder.tv_name.setOnLongClickListener(v -> {
            click(v, holder, 3, item);
            return true;
        });
        holder.iv_head.setOnClickListener(v -> click(v, holder, 4, item));
    }

    private void click(View v, ViewHolder holder, int type, DaoSessionList item) {
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClickListener(v, position, type, name(item), head(item));
        }
    }

    @Override
    public int getItemCount() {
        return shown == null ? 0 : shown.size();
    }

    private static String name(DaoSessionList item) {
        if ("buddy".equals(item.getSession_type())) {
            DaoPersonInfo person = PersonDao.select("buddy", item.getImperson_id());
            if (person != null && !TextUtils.isEmpty(person.getPerson_name())) {
                return person.getPerson_name();
            }
            return TextUtils.isEmpty(item.getPerson_name()) ? String.valueOf(item.getImperson_name()) : item.getPerson_name();
        }
        String name = TextUtils.isEmpty(item.getGroup_name()) ? "临时群" : item.getGroup_name();
        return TextUtils.isEmpty(item.getSide_supplier_branch()) ? name : name + "[" + item.getSide_supplier_branch() + "]";
    }

    private static String head(DaoSessionList item) {
        if ("buddy".equals(item.getSession_type())) {
            DaoPersonInfo person = PersonDao.select("buddy", item.getImperson_id());
            return person != null && person.getHead_url() != null ? person.getHead_url() : item.getHead_url();
        }
        return item.getSide_head_url();
    }

    /** Latest message as one line: the text itself, or the kind of message in brackets. */
    static String preview(String msgType, String content) {
        if (msgType == null) {
            return "";
        }
        switch (msgType) {
            case "text":
            case "fastBroadcast":
                try {
                    return JSONObject.parseObject(content).getString("content");
                } catch (Exception e) {
                    return String.valueOf(content);
                }
            case "image":
                return "[图片]";
            case "voice":
                return "[语音]";
            case "video":
                return "[视频]";
            case "file":
                return "[文件]";
            case "map":
                return "[位置]";
            case "carte":
                return "[名片]";
            case "withdrawMsg":
                return "[撤回了一条消息]";
            default:
                return "[链接]";
        }
    }
}
