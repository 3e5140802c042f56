/*
 * Shows each payment account entry as a row with a labelled account name, the account type text
 * and an image loaded through GlideUtils. bindData runs setLayout and then setData for each bound
 * item.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetUserAliWeixinListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * 账户信息
 */
public class AccountPaymentListAdapter extends CommonRecycleAdapter<GetUserAliWeixinListBean.BodyBean.DatasBean> {
    /**
     * Kept for the Glide load, which needs a context besides the views the base adapter manages.
     */
    private final Context mContext;

    /**
     * Every row uses the adapter_accountpaymentlist layout, and the list goes straight to the base
     * adapter.
     */
    public AccountPaymentListAdapter(Context context, List<GetUserAliWeixinListBean.BodyBean.DatasBean> models) {
        super(context, models, R.layout.adapter_accountpaymentlist);
        mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, final GetUserAliWeixinListBean.BodyBean.DatasBean strings_info) {
        setLayout(holder, strings_info);
        setData(holder, strings_info);
    }

    private void setLayout(CommonViewHolder holder, final GetUserAliWeixinListBean.BodyBean.DatasBean strings_info) {
        ImageView ivImagAccountpayadapter = (ImageView) holder.getView(R.id.iv_imag_accountpaymentlistadapter);
        holder.setText(R.id.tv_name, "账户名："+strings_info.getAccount_name());
        // Made visible on every bind, so the type label shows whatever visibility the reused view
        // had before.
        holder.setViewVisibility(R.id.tv_type, View.VISIBLE);
        holder.setText(R.id.tv_type, strings_info.getType());
        String repayment_img = strings_info.getRepayment_img();
        // The image URL is passed as the bean holds it, with ic_pager_no_image and 4 handed on to
        // loadIMRoundHead.
        GlideUtils.loadIMRoundHead(mContext, repayment_img, ivImagAccountpayadapter, R.mipmap.ic_pager_no_image, 4);
    }

    private void setData(CommonViewHolder holder, final GetUserAliWeixinListBean.BodyBean.DatasBean strings_info) {

    }
}
