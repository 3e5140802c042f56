/*
 * Shows report orders in a list. Each row is filled from a ReportBean.DatasBean, with labels and a
 * state badge that follow the adapter's report type. The delete flag given at construction decides
 * whether the row's bottom action bar appears. A listener set through setOnItemClickListener
 * receives clicks on the row's buttons and body, together with the row's layout position.
 * BaseQuickAdapter calls convert for each row it binds.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean.DatasBean, BaseViewHolder> {

    /**
     * Public and also set by setOnItemClickListener. When it is null, convert attaches no click
     * handlers at all.
     */
    public ItemCommonClickListener itemCommonClickListener;

    /**
     * Only the value 2 hides the bottom bar in convert; every other value shows it.
     */
    private int isdelete;

    /**
     * 0 是报损类型    1 是报溢类型
     */
    int type = 0;

    public int getType() {
        return type;
    }

    /**
     * Affects only rows bound after this call. Rows already on screen keep their labels until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ReportAdapter(@Nullable List<ReportBean.DatasBean> data, int isdelete) {
        super(R.layout.item_report, data);
        this.isdelete = isdelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean.DatasBean bean) {

        // setGone(id, false) hides the view, so 2 means no bottom actions; for example, isdelete 1
        // leaves ll_bottom visible.
        if (isdelete == 2) {
            helper.setGone(R.id.ll_bottom, false);

        } else {
            helper.setGone(R.id.ll_bottom, true);
        }
        TextView tv_state = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_warehouse_name, bean.getStore_name());
        helper.setText(R.id.tv_site_name, "【" + bean.getSite_name() + "】");
        helper.setText(R.id.tv_order_id, bean.getId());
        // list_time is a timestamp, shown here as a date only.
        helper.setText(R.id.tv_order_time, TimeUtils.timeStamp2Date(bean.getList_time(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_order_number, bean.getTotal_number() + "件");
        helper.setText(R.id.tv_store_number, bean.getGoods_number());
        helper.setText(R.id.tv_report_name, bean.getJs_person());
        ImageView imageView = helper.getView(R.id.iv_confirm);
        helper.setText(R.id.tv_remark, bean.getNotes());

        if (type == 0) {
            helper.setText(R.id.tv_order_type_name, "报损单号:");
            helper.setText(R.id.tv_order_number_name, "报损数量:");
            helper.setText(R.id.tv_report_type_name, "报损人员:");
            helper.setText(R.id.tv_type_name, "报损仓库:");

            // Only state "0" counts as pending. Any other value, including null, shows the
            // completed text in red with the other icon.
            if (TextUtils.equals("0", bean.getState())) {
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.book_black));
                tv_state.setText("待报损");
                imageView.setImageResource(R.mipmap.ic_lvs);
            } else {
                tv_state.setText("已报损");
                imageView.setImageResource(R.mipmap.ic_ygz);
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        } else {
            helper.setText(R.id.tv_order_type_name, "报溢单号:");
            helper.setText(R.id.tv_order_number_name, "报溢数量:");
            helper.setText(R.id.tv_report_type_name, "报溢人员:");
            helper.setText(R.id.tv_type_name, "报溢仓库:");

            // The surplus branch uses the same state test, so both types treat state the same way
            // and differ only in their text.
            if (TextUtils.equals("0", bean.getState())) {
                tv_state.setText("待报溢");
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.book_black));
                imageView.setImageResource(R.mipmap.ic_lvs);
            } else {
                tv_state.setText("已报溢");
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                imageView.setImageResource(R.mipmap.ic_ygz);
            }
        }

        ImageView iv_more = helper.getView(R.id.iv_more);
        // The print count shows only when it is non-empty and not "0". For example, "3" shows the
        // count with a blue more icon, while "" or "0" hides the count and uses the black icon.
        if (!TextUtils.isEmpty(bean.getPrint_num()) && !TextUtils.equals("0", bean.getPrint_num())) {
            helper.setText(R.id.tv_print_num, bean.getPrint_num());
            helper.setGone(R.id.tv_print_num, true);
            iv_more.setImageResource(R.mipmap.icon_more_blue);
        } else {
            helper.setGone(R.id.tv_print_num, false);
            iv_more.setImageResource(R.mipmap.icon_more_black);
        }
        // Listeners are attached again on every bind, replacing any left from the row's earlier
        // data. getLayoutPosition is read at click time, so the position reported is where the row
        // sits at that moment.
        if (itemCommonClickListener != null) {
            helper.getView(R.id.iv_delete).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_share).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_confirm).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_print).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_more).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition()));
            // The link button checks the related order itself. With no related order id, it only
            // shows a toast whose text depends on type and never calls the listener.
            helper.getView(R.id.iv_link).setOnClickListener(v -> {
                if (TextUtils.isEmpty(bean.getRelated_order_id())) {
                    if (type == 0) {
                        NToast.shortToast(mContext, "当前报损单无关联订单");
                    } else {
                        NToast.shortToast(mContext, "当前报溢单无关联订单");
                    }
                } else {
                    itemCommonClickListener.onItemClickListener(v, helper.getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    /**
     * One callback for every clickable part of a row, so the receiver must tell the parts apart by
     * the view's id.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position);
    }
}
