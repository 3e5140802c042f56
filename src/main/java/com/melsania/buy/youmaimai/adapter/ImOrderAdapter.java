/*
 * Binds one sale-order record to each list row. bindData first looks up the row's text views and
 * stores them in the adapter's fields, then fills them from the bean. The view references live in
 * shared fields rather than in the holder, so setLayout must run before setData on every bind;
 * otherwise the text would land in the previously bound row. The order number shown depends on the
 * record's list flag, and the receiver line combines the consignee's name and phone.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class ImOrderAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {
    private final Context mContext;
    private TextView tv_ordername;
    private TextView tv_ordernum;
    private TextView tv_ordermoney;
    private TextView tv_date;
    private TextView tv_receiveperson;
    private TextView tv_logistics;

    public ImOrderAdapter(Activity mContext, List<GetSaleListBean.BodyBean> setData) {
        super(mContext, setData, R.layout.adapter_imorder);
        this.mContext = mContext;
    }

    @Override
    public void bindData( CommonViewHolder holder, GetSaleListBean.BodyBean bean) {
        // The lookup has to come first because setData writes only through the fields that this
        // call assigns.
        setLayout(holder, bean);
        setData(holder, bean);
    }

    private void setData(CommonViewHolder holder, GetSaleListBean.BodyBean bean) {
        String receiver = bean.getConsignee();
        String tel = bean.getTel();
        // Builds the receiver text as name followed by phone in parentheses. For example,
        // consignee "Li" and tel "138" give "Li(138)". A null part shows up as the text "null".
        String receiveperson = receiver + "(" + tel + ")";

        tv_ordername.setText(bean.getName());
        // Flag "1" shows the short id and flag "2" shows the full id. Any other flag, including
        // null, leaves the number view showing whatever text the recycled row already held.
        if ("1".equals(bean.getList_flag())){
            tv_ordernum.setText(bean.getShortid());
        }else if ("2".equals(bean.getList_flag())){
            tv_ordernum.setText(bean.getId());
        }

        // Prefixes the amount with the yuan sign and a space, so an amount of 25.00 reads "¥
        // 25.00".
        tv_ordermoney.setText("¥ " + bean.getOrderMoney());
        tv_date.setText(bean.getList_time());
        tv_receiveperson.setText(receiveperson);
    }

    private void setLayout(CommonViewHolder holder, GetSaleListBean.BodyBean bean) {
        tv_ordername = (TextView) holder.getView(R.id.tv_ordername_imorderadapter);
        tv_ordernum = (TextView) holder.getView(R.id.tv_ordernum_imorderadapter);
        tv_ordermoney = (TextView) holder.getView(R.id.tv_ordermoney_imorderadapter);
        tv_date = (TextView) holder.getView(R.id.tv_date_imorderadapter);
        tv_receiveperson = (TextView) holder.getView(R.id.tv_receiveperson_imorderadapter);
        tv_logistics = (TextView) holder.getView(R.id.tv_logistics_imorderadapter);

    }
}
