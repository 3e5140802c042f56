/*
 * Binds order rows where orderType picks the side shown: 1 fills customer-side names, labels and
 * the is_posting icon, and any other value fills supplier-side names, labels and the p_is_posting
 * icon. Three adapter fields set by the host screen also shape every row: showBottom, orderType
 * and filtrateCustomerId. Each setter redraws the whole list because convert reads these fields
 * for every row. A flag stored in SharedPreferences and read through SpUtil decides whether the
 * class row or the site row appears. Taps on row controls pass the row's layout position to the
 * ItemClick given to setItemClick, which needs to be set before any row with the bottom bar is
 * tapped.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderListBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class FastOrderAdapter extends BaseQuickAdapter<FastOrderListBean, BaseViewHolder> {

    private ItemClick itemClick;
    private int curPosition = -1;
    /**
     * Empty means no customer filter is active; any non-empty value switches the show_type icon
     * for every row.
     */
    private String filtrateCustomerId = "";
    /**
     * 1 shows the bottom action bar and attaches the click listeners; any other value hides the
     * bar and attaches none.
     */
    private int showBottom = 1;
    /**
     * 1 selects the customer-side binding; every other value, including 0, selects the supplier
     * side.
     */
    private int orderType;

    /**
     * The row layout is fixed here, while orderType can be replaced later through setShowBottom.
     */
    public FastOrderAdapter(@Nullable List<FastOrderListBean> data, int orderType) {
        super(R.layout.item_fast_order, data);
        this.orderType = orderType;
    }

    /**
     * Both fields are set together and followed by a full redraw, since convert branches on both
     * for every row; e.g. setShowBottom(0, 1) redraws customer rows with the bar hidden and no new
     * listeners attached.
     */
    public void setShowBottom(int isShow, int orderType) {
        this.showBottom = isShow;
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    /**
     * Passing "" switches every row back to the first show_type icon, and any other string
     * switches it to the second.
     */
    public void setFiltrateCustomerId(String filtrateCustomerId) {
        this.filtrateCustomerId = filtrateCustomerId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FastOrderListBean fastOrderListBean) {
        if (orderType == 1) {
            // The customer mark is cut with StringUtils.getLimitSubstring at 10, and an empty
            // logistics name is replaced by placeholder text. The logistics name must be non-null
            // because isEmpty is called on it.
            helper.setText(R.id.company_name_tv, StringUtils.getLimitSubstring(fastOrderListBean.getCustomer_mark(), 10))
                    .setText(R.id.type_name_tv, fastOrderListBean.getCustomer_type_name())
                    .setText(R.id.order_no_tv, fastOrderListBean.getId())
                    .setText(R.id.ordr_type_tv, "销售单号：")
                    .setText(R.id.pay_type_tv, "关联收款单：")
                    .setText(R.id.order_price_tv, fastOrderListBean.getPrice())
                    .setText(R.id.order_date_tv, fastOrderListBean.getList_time())
                    .setText(R.id.person_name_tv, fastOrderListBean.getMake_user_name())
                    .setText(R.id.logistics_name_tv, fastOrderListBean.getLogistics_name().isEmpty() ? "暂无承运物流" : fastOrderListBean.getLogistics_name())
                    .setText(R.id.remark_tv, fastOrderListBean.getNotes());
            // Only the exact string "0" picks the first icon; any other value, including "", picks
            // the second. is_posting must be non-null because equals is called on it.
            if (fastOrderListBean.getIs_posting().equals("0")) {
                //未过账
                helper.setImageResource(R.id.posting_img, R.mipmap.ic_lvs);
            } else {
                //已过账
                helper.setImageResource(R.id.posting_img, R.mipmap.ic_ygz);
            }

            // An unset preference reads as "" and so takes the else branch. setGone(id, true)
            // makes a view visible, so "1" shows ll_class and hides ll_site.
            if (SpUtil.getString(mContext, "isOpenCustomer", "").equals("1")) {
                helper.setGone(R.id.ll_class, true);
                helper.setGone(R.id.ll_site, false);
            } else {
                helper.setGone(R.id.ll_class, false);
                // Every branch sets both rows' visibility explicitly, because recycled views would
                // otherwise keep the visibility left by the previous row.
                if (!fastOrderListBean.getSite_name().isEmpty()) {
                    helper.setGone(R.id.ll_site, true);
                    helper.setText(R.id.site_name_tv, fastOrderListBean.getSite_name());
                    helper.setText(R.id.site_type_tv, "入库站点:");
                } else {
                    helper.setGone(R.id.ll_site, false);
                }

            }
            // The separator and the bar are toggled in opposite directions, so exactly one of
            // view_bottom and ll_bottom is visible.
            if (showBottom == 1) {
                helper.setGone(R.id.view_bottom, false);
                helper.setGone(R.id.ll_bottom, true);
            } else {
                helper.setGone(R.id.view_bottom, true);
                helper.setGone(R.id.ll_bottom, false);
            }


        } else {

            // The supplier side uses the same visibility rules as the customer side, but is keyed
            // on the "isOpenSupplier" preference.
            if (SpUtil.getString(mContext, "isOpenSupplier", "").equals("1")) {
                helper.setGone(R.id.ll_class, true);
                helper.setGone(R.id.ll_site, false);
            } else {
                helper.setGone(R.id.ll_class, false);
                if (!fastOrderListBean.getSite_name().isEmpty()) {
                    helper.setGone(R.id.ll_site, true);
                    helper.setText(R.id.site_name_tv, fastOrderListBean.getSite_name());
                    helper.setText(R.id.site_type_tv, "入库站点:");
                } else {
                    helper.setGone(R.id.ll_site, false);
                }

            }


            // The fields are the same as on the customer side except the name, which comes from
            // sup_mark, and the two purchase-side labels. The type name still comes from
            // getCustomer_type_name.
            helper.setText(R.id.company_name_tv, StringUtils.getLimitSubstring(fastOrderListBean.getSup_mark(), 10))
                    .setText(R.id.type_name_tv, fastOrderListBean.getCustomer_type_name())
                    .setText(R.id.order_no_tv, fastOrderListBean.getId())
                    .setText(R.id.ordr_type_tv, "采购单号：")
                    .setText(R.id.pay_type_tv, "关联付款单：")
                    .setText(R.id.order_price_tv, fastOrderListBean.getPrice())
                    .setText(R.id.order_date_tv, fastOrderListBean.getList_time())
                    .setText(R.id.person_name_tv, fastOrderListBean.getMake_user_name())
                    .setText(R.id.logistics_name_tv, fastOrderListBean.getLogistics_name().isEmpty() ? "暂无承运物流" : fastOrderListBean.getLogistics_name())
                    .setText(R.id.remark_tv, fastOrderListBean.getNotes());
            // Uses p_is_posting instead of is_posting, with the same rule: only "0" gives the
            // first icon.
            if (fastOrderListBean.getP_is_posting().equals("0")) {
                //未过账
                helper.setImageResource(R.id.posting_img, R.mipmap.ic_lvs);
            } else {
                //已过账
                helper.setImageResource(R.id.posting_img, R.mipmap.ic_ygz);
            }
            if (showBottom == 1) {
                helper.setGone(R.id.view_bottom, false);
                helper.setGone(R.id.ll_bottom, true);
            } else {
                helper.setGone(R.id.view_bottom, true);
                helper.setGone(R.id.ll_bottom, false);
            }

        }
        // This sits outside the orderType branches, so the filter icon follows filtrateCustomerId
        // on both sides.
        if (!filtrateCustomerId.isEmpty()) {
            helper.setImageResource(R.id.show_type, R.mipmap.ic_kh_chexiao);
        } else {
            helper.setImageResource(R.id.show_type, R.mipmap.khqh);
        }
        // Each listener replaces the one from an earlier bind of this view, and reads
        // getLayoutPosition when tapped rather than when bound. With showBottom other than 1, no
        // listener is attached during this bind.
        if (showBottom == 1) {
            helper.getView(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickDel(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.dayin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickPrint(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.rl_posting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickPosting(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.share_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickShare(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.wuliu_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickLogistic(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.iv_talk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickTalk(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.iv_receivable_balance).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickReceivable(helper.getLayoutPosition());
                }
            });
            // A tap anywhere on ll_item reports clickItem, separately from the bar buttons.
            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickItem(helper.getLayoutPosition());
                }
            });
            // The same icon whose image reflects filtrateCustomerId reports clickFilterCustom when
            // tapped.
            helper.getView(R.id.show_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.clickFilterCustom(helper.getLayoutPosition());
                }
            });
        }
    }


    /**
     * Every callback receives the holder's layout position at the moment of the tap.
     */
    public interface ItemClick {
        void clickDel(int position);

        void clickPrint(int position);

        void clickPosting(int position);

        void clickShare(int position);

        void clickTalk(int position);

        void clickLogistic(int position);

        void clickReceivable(int position);

        void clickItem(int position);

        void clickFilterCustom(int position);
    }

    /**
     * Must be called before taps on rows bound with showBottom 1, since the listeners call it
     * without a check.
     */
    public void setItemClick(ItemClick click) {
        itemClick = click;
    }
}
