/*
 * Fills a RecyclerView with CircleDataBean posts, each row showing author, text, relative time,
 * avatar, a three-column picture grid and a comment list. Every bind builds fresh adapters for the
 * nested picture and comment lists. Every tap goes out through OnClickCommentListener to the
 * owning screen, which carries out replies, deletions, shop jumps and image previews. Delete
 * controls appear or act only when the item's person and owner ids match the values SpUtil returns
 * for "person_id" and "owner_id". setData swaps the whole list and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.List;

public class TradingCircleAdapter extends RecyclerView.Adapter<TradingCircleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null, which getItemCount treats as an empty list; the list is kept as passed, not
     * copied.
     */
    private List<CircleDataBean> mData;
    /**
     * Reassigned on every bind, so these two fields point at the nested adapters of the row bound
     * most recently.
     */
    private CircleImageAdapter adapter;
    private CircleCommentAdapter commentAdapter;
    private OnClickCommentListener mListener;

    TradingCircleAdapter(Context context, List<CircleDataBean> data, OnClickCommentListener
            onClickCommentListener) {
        mContext = context;
        mData = data;
        mListener = onClickCommentListener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also rebuilds each row's nested
     * adapters.
     */
    public void setData(List<CircleDataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambdas below capture this bind-time position and pass it to the listener.
        CircleDataBean dataBean = mData.get(position);
        holder.userNick.setText(dataBean.getUser_name());
        holder.tv_content.setText(dataBean.getContent());
        holder.tv_time.setText(DateUtils.timecha(dataBean.getAdd_time()));
        // The avatar address is a fixed base joined with head_url, and DiskCacheStrategy.ALL keeps
        // both the source and the resized image on disk.
        Glide.with(mContext)
                .load("https://media.example//" + dataBean.getHead_url())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.userAvatar);
        /**
         * 图片
         */
        holder.rv_image.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CircleImageAdapter(mContext, dataBean.getPic_content());
        // Passes the post's pictures, the tapped picture index and the post index, so tapping the
        // third picture of the fifth post calls toImage(pics, 2, 4).
        adapter.setOnItemClickListener((view, position1) -> mListener.toImage(dataBean.getPic_content(), position1, position));
        holder.rv_image.setAdapter(adapter);
        /**
         * 动态
         */
        holder.iv_comment.setOnClickListener((view) -> {
            mListener.comment(dataBean.getId(), position);
        });

        /**
         * 关联商品
         */
        holder.tv_to_shop.setOnClickListener((view) -> {
            mListener.toShop(dataBean);
        });
        // equals is called on the bean's ids, so both must be non-null; with stored ids 7 and 3, a
        // post by person 7 and owner 3 shows delete, while owner 4 hides it.
        String personId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        if(dataBean.getPerson_id().equals(personId) && dataBean.getOwner_id().equals(ownerId)){
            holder.tv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.tv_delete.setVisibility(View.GONE);
        }
        // The listener is attached on every row, but a GONE view cannot be tapped, so only the
        // user's own posts reach delete.
        holder.tv_delete.setOnClickListener((view) -> {
            mListener.delete(dataBean.getId());
        });

        /**
         * 评论
         */
        holder.rv_comment.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentAdapter = new CircleCommentAdapter(mContext, dataBean.getMessage_info());
        // A comment tap asks for deletion only when the comment's be_person_id and be_owner_id
        // both match the stored ids; otherwise the tap does nothing here.
        commentAdapter.setOnItemClickListener((view, position1) -> {
            String be_owner_id = dataBean.getMessage_info().get(position1).getBe_owner_id();
            if (dataBean.getMessage_info().get(position1).getBe_person_id().equals(SpUtil.getString(mContext, "person_id")) && be_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
               mListener.deleteComment(dataBean.getMessage_info().get(position1).getId());
            }
        });
        holder.rv_comment.setAdapter(commentAdapter);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView userNick, tv_content, tv_time, tv_to_shop, tv_delete;
        ImageView userAvatar, iv_comment;
        RecyclerView rv_image, rv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            userNick = itemView.findViewById(R.id.userNick);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_to_shop = itemView.findViewById(R.id.tv_to_shop);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            rv_image = itemView.findViewById(R.id.rv_image);
            rv_comment = itemView.findViewById(R.id.rv_comment);
        }
    }

    /**
     * Implemented by the hosting screen; ids are passed as strings exactly as the beans hold them.
     */
    interface OnClickCommentListener {
        void comment(String moodId, int position);  //回复
        void deleteComment(String commentid);  //删除评论
        void toShop(CircleDataBean dataBean);  //跳转到关联商品
        void toImage(List<CircleDataBean.PicContentBean> pics, int photoPosition, int momentPosition);  //跳转到图片预览
        void delete(String moodId);  //删除动态
    }
}
