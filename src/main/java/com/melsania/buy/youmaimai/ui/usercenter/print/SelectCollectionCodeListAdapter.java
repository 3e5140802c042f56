/*
 * Adapter for the payment-code grid. Each item shows the account name, a label chosen from the
 * account type, and the code image loaded with Glide. The list is shared by reference with the
 * caller and replaced through setData, which redraws every item. Image clicks are passed out
 * through ItemCommonClickListener with the item's position and flag 0. The listener must be set
 * before items are bound, because binding attaches a click handler only when a listener is
 * present.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SelectCollectionCodeListAdapter extends RecyclerView.Adapter<SelectCollectionCodeListAdapter.ViewHolder> {

    private ItemCommonClickListener itemCommonClickListener;
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount then reports zero and onBindViewHolder does nothing.
     */
    private List<SelectCollectionCodeListBean.BodyBean> mData;
    private OnItemClickListener mListener;

    public SelectCollectionCodeListAdapter(Context context, List<SelectCollectionCodeListBean.BodyBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the reference rather than copying it, then redraws everything; no per-item change
     * events are sent.
     */
    public void setData(List<SelectCollectionCodeListBean.BodyBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    private void setLayout(CommonViewHolder holder, SelectCollectionCodeListBean.BodyBean bean) {
        ImageView iv_imag = (ImageView) holder.getView(R.id.iv_imag_accountpaymentlistadapter);

        holder.setText(R.id.tv_name, "账户名:" + bean.getAccount_name());
        holder.setViewVisibility(R.id.tv_type, View.VISIBLE);

        if (TextUtils.equals("2", bean.getType())) {
            holder.setText(R.id.tv_type, "银行收款码");
        } else if (TextUtils.equals("4", bean.getType())) {
            holder.setText(R.id.tv_type, "微信收款码");
        } else if (TextUtils.equals("5", bean.getType())) {
            holder.setText(R.id.tv_type, "支付宝收款码");
        }

        String repayment_img = bean.getRepayment_img();
        if (repayment_img.startsWith("http")) {
            Glide.with(mContext)
                    .load(repayment_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.image_loading_error)
                    .into(iv_imag);
        } else {
            Glide.with(mContext)
                    .load("https://shop.example/" + repayment_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.image_loading_error)
                    .into(iv_imag);
        }
    }

    @Override
    public SelectCollectionCodeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_accountpaymentlist, parent, false);

        return new SelectCollectionCodeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectCollectionCodeListAdapter.ViewHolder holder, final int position) {
        if (mData != null) {
            // The position is stored on the item view and read back on click, so a click reports
            // the position from this holder's latest bind.
            holder.itemView.setTag(position);
            SelectCollectionCodeListBean.BodyBean bean = mData.get(position);

            holder.tv_type.setVisibility(View.VISIBLE);
            // Types "2", "4" and "5" map to bank, WeChat and Alipay labels. Any other type sets no
            // text, so the label keeps whatever it showed before.
            if (TextUtils.equals("2", bean.getType())) {
                holder.tv_type.setText("银行收款码");
            } else if (TextUtils.equals("4", bean.getType())) {
                holder.tv_type.setText("微信收款码");
            } else if (TextUtils.equals("5", bean.getType())) {
                holder.tv_type.setText("支付宝收款码");
            }

            holder.tv_name.setText("账户名:" + bean.getAccount_name());

            String repayment_img = bean.getRepayment_img();
            if (repayment_img.startsWith("http")) {
                // Memory and disk caches are both skipped, so every bind downloads the image
                // again. A failed load shows image_loading_error.
                Glide.with(mContext)
                        .load(repayment_img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fitCenter()
                        .error(R.mipmap.image_loading_error)
                        .into(holder.iv_imag);
            } else {
                Glide.with(mContext)
                        .load("https://shop.example/" + repayment_img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fitCenter()
                        .error(R.mipmap.image_loading_error)
                        .into(holder.iv_imag);
            }

            // Checked at bind time, so items bound before a listener is set stay without a click
            // handler until they are bound again.
            if (itemCommonClickListener != null) {
                holder.iv_imag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flag 0 marks an image tap and the message is left empty.
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "");
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_imag;
        TextView tv_name;
        TextView tv_type;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused across binds.
            iv_imag = view.findViewById(R.id.iv_imag_accountpaymentlistadapter);
            tv_name = view.findViewById(R.id.tv_name);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }

    public interface OnItemClickListener {
        void right(String str);
    }

    /**
     * Takes an ItemCommonClickListener despite the method's name. Only items bound after this call
     * get click handlers.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        itemCommonClickListener = listener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int postion, int flag, String msg);
    }
}
