/*
 * Renders history messages as sent or received rows, choosing the layout by comparing each
 * message's sender id with the current user's id. It reads the same list the activity fills, so
 * the activity's notifyDataSetChanged calls drive redraws. Sender profiles are looked up first in
 * a memory map, then in PersonDao. When both miss, the listener is asked to fetch the profile, and
 * a later bind finds it in PersonDao.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.adapter.holder.BaseViewHolder;
import com.melsania.buy.youmaimai.chat.adapter.holder.ChatHistoryAcceptViewHolder;
import com.melsania.buy.youmaimai.chat.adapter.holder.ChatHistorySendViewHolder;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder<HistoryMsgBean>> {
    private List<HistoryMsgBean> mList;
    private String selfPersonId = "";
    private Map<String, DaoPersonInfo> mPersonMap = new HashMap<>();
    public Handler handler = new Handler();

    /**
     * Keeps the caller's list by reference rather than copying it. The self id is read once, here.
     */
    ChatHistoryAdapter(List<HistoryMsgBean> list) {
        this.mList = list;
        selfPersonId = IMUtils.getPersonId(MyApplication.getContext());
    }


    private OnItemClickListener mListener;

    void addItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Row callbacks, implemented by the activity. Each holder is given the listener value that is
     * current when the holder is created.
     */
    public interface OnItemClickListener {
        void onVoiceClick(ImageView imageView, int position);

        void onImageClick(View view, int position);

        void onVideoClick(View view, int position);

        void onMapClick(View view, int position);

        void onFileClick(View view, int position);

        void onLinkClick(View view, int position);

        void onOrderRecordClick(View view, int position);

        void onQuoteClick(View view, int position);

        void onExpenseClick(View view, int position);

        void onQuickOrderApplyClick(View view, int position);

        void requestPersonInfo(String personId);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        HistoryMsgBean bean = mList.get(position);
        LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------selfPersonId--3333--: " + bean);
        LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------selfPersonId--3333--: " + selfPersonId);
        LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------bean.getSenderId()--3333--: " + bean.getSenderId());
        // Besides choosing the view type, this stores isSelf on the bean, which the activity's
        // voice tap reads. The type is 2 for the user's own messages and 1 for everyone else; a
        // null sender id counts as self only if the self id is also null.
        bean.isSelf = TextUtils.equals(selfPersonId, bean.getSenderId());
        return bean.isSelf ? 2 : 1;
    }


    @NonNull
    @Override
    public BaseViewHolder<HistoryMsgBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<HistoryMsgBean> holder;
        switch (viewType) {
            case 2:
                holder = new ChatHistorySendViewHolder(parent, mListener);
                break;
            case 1:
            // Unknown view types fall back to the received layout.
            default:
                holder = new ChatHistoryAcceptViewHolder(parent, mListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<HistoryMsgBean> holder, int position) {
        // The position is stored as the row's tag. The holder gets the whole list, its position,
        // and the sender's profile, which may be null.
        holder.itemView.setTag(position);
        holder.setData(mList, getPersonInfo(mList.get(position).getSenderId()), position);
    }

    /**
     * Only found profiles are cached. Until a profile is stored, each bind queries PersonDao and
     * notifies the listener again; the activity ignores repeat ids.
     */
    private DaoPersonInfo getPersonInfo(String imPersonalId) {
        DaoPersonInfo user = mPersonMap.get(imPersonalId);
        if (user == null) {
            if (imPersonalId == null) {
                return null;
            }
            // Not cached: look it up locally, otherwise ask the listener to fetch it
            user = PersonDao.select(imPersonalId);
            if (user != null) {
                mPersonMap.put(imPersonalId, user);
            } else {
                if (mListener != null) {
                    mListener.requestPersonInfo(imPersonalId);
                }
            }
        }
        return user;
    }
}
