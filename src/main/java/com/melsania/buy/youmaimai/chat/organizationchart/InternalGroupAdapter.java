/*
 * Binds a list of internal group entries to rows of chat_item_internal_group. Each row shows the
 * entry's name, a head image chosen by whether its type id is empty, and a badge chosen by its
 * department type. The list passed to the constructor or to setData is held by reference and may
 * be null; a null list gives a count of zero and binding does nothing. A tap on a row's
 * send-message icon reaches the registered ItemCommonClickListener with type 1, the row's position
 * and an empty string.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.InternalGroupListBean;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;

import java.util.List;

/**
 * 企业内部默认沟通群 adapter
 */
public class InternalGroupAdapter extends RecyclerView.Adapter<InternalGroupAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, and null until setData supplies a list if the constructor
     * received null.
     */
    private List<InternalGroupListBean.Body> mData;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;

    InternalGroupAdapter(Context context, List<InternalGroupListBean.Body> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_internal_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored on the row view because the click handler captures the holder
            // and reads this tag on each tap. After recycling and rebinding, the handler therefore
            // reports the entry the holder currently shows.
            holder.itemView.setTag(position);
            InternalGroupListBean.Body body = mData.get(position);
            holder.tv_organization_chart_name.setText(body.getS_name());
            // An empty type id selects the ic_im_intracompany2 head image; any other value,
            // including null, selects ic_im_intracompany.
            if ("".equals(body.getType_id())) {
                Glide.with(context).load(R.mipmap.ic_im_intracompany2).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_organization_chart_head);
            } else {
                Glide.with(context).load(R.mipmap.ic_im_intracompany).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_organization_chart_head);
            }
            // Only department types "1" and "2" set a badge; for any other value the image view
            // keeps whatever it already shows.
            if ("1".equals(body.getDepartment_type())) {
                holder.iv_organization_chart_type.setImageResource(R.mipmap.ic_im_intracompany_xs);
            }else if ("2".equals(body.getDepartment_type())) {
                holder.iv_organization_chart_type.setImageResource(R.mipmap.ic_im_intracompany_cg);
            }
            // The handler is attached only if a listener is registered when the row is bound, so
            // rows bound earlier stay without one until they are rebound.
            if (itemCommonClickListener != null) {
                holder.iv_organization_chart_sendmsg.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder with a
        // null mData.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_organization_chart_name;
        ImageView iv_organization_chart_head;
        ImageView iv_organization_chart_type;
        ImageView iv_organization_chart_sendmsg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_organization_chart_name = itemView.findViewById(R.id.tv_organization_chart_name);
            iv_organization_chart_head = itemView.findViewById(R.id.iv_organization_chart_head);
            iv_organization_chart_type = itemView.findViewById(R.id.iv_organization_chart_type);
            iv_organization_chart_sendmsg = itemView.findViewById(R.id.iv_organization_chart_sendmsg);
        }
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setData(List<InternalGroupListBean.Body> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * type tells the receiver which action was taken; this adapter only ever sends 1, with tel
     * always empty.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String tel);
    }
}
