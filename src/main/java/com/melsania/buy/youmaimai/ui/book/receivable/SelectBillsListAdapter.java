/*
 * Shows sales and purchase order beans as tickable rows and reports selection changes to a host
 * through RegisterOrderCheckCallBack.setbottomdata. Each bind takes labels, icons, the amount and
 * a settlement badge from the bean's list flag ("1" sales, "2" purchase) and its status codes. It
 * then resyncs the checkbox from the bean and ticks rows whose shortid is in the preselection
 * list, once per shortid. A checkbox tap compares the all_pay and sumje_ totals last passed to
 * setSelectAllPrice to decide whether the new tick stands or is reverted. The check callback must
 * be set before any preselected row binds, the totals before any tap, and the click listeners
 * before binding for them to be attached.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each row's ticked state lives in its bean (setCheck/isCheck), not in the view, so recycled
 * holders are re-synced from the bean on every bind and the host can read selections by walking
 * getmData().
 */
public class SelectBillsListAdapter extends RecyclerView.Adapter<SelectBillsListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private List<GetSaleListBean.BodyBean> mData;
    /**
     * Overwritten on every bind with the bound row's flag, so after scrolling it holds the flag of
     * whichever row was bound last, not a value for the whole list.
     */
    private int list_flag;//值为1时为销售订单，值为2时为采购订单
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private OnItemClickListener mListener;
    private boolean ischeck = false;//判断是否是可以勾选的
    /**
     * Read and written only through its accessors; no bind or click path in this adapter changes
     * it.
     */
    private int checksum = 0;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * A value of 1 shows the trailing arrow icon on every row; any other value hides it.
     */
    private int isIm = 0;
    private String targetId = "";

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    private boolean isCanClick = true;
    private final Context context;

    /**
     * Leaves orderIdList as its initial empty list, so rows built through this constructor get no
     * preselection.
     */
    public SelectBillsListAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> data, int isIm) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.isIm = isIm;
        this.context = context;
        this.targetId = targetId;
    }

    /**
     * checkOrder holds the shortid values to tick on first bind and is kept by reference; passing
     * null turns preselection off through the null check in onBindViewHolder.
     */
    public SelectBillsListAdapter(Context context, List<GetSaleListBean.BodyBean> data, int isIm, ArrayList<String> checkOrder) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.isIm = isIm;
        this.context = context;
        this.orderIdList = checkOrder;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<GetSaleListBean.BodyBean> getmData() {
        return mData;
    }

    /**
     * Replaces the backing list and rebinds all rows; appliedPreselection is not cleared, so a
     * shortid already ticked once is not ticked again in the new list.
     */
    public void setmData(List<GetSaleListBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOrder_act_pay(String isChange, String pay) {
        this.isChange = isChange;
        this.pay = pay;
        notifyDataSetChanged();
    }

    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * Holds the shortids whose preselection has been applied. Set.add returns false on a repeat,
     * so a row the user unticks stays unticked when scrolled back, and setbottomdata fires once
     * per id. When two beans share a shortid, only the first one bound is ticked.
     */
    private final Set<String> appliedPreselection = new HashSet<>();
    private String isChange = "";
    private String pay = "";
    /**
     * all_pay and sumje_ stay empty until setSelectAllPrice runs; the checkbox handler parses both
     * with Double.parseDouble, which throws NumberFormatException on an empty string, so totals
     * must be set before the first tap.
     */
    private String all_pay = "";
    private String sumje_ = "";

    /**
     * Does not rebind; the new values take effect on the next checkbox tap because the handler
     * reads these fields at click time.
     */
    public void setSelectAllPrice(String all_pay, String sumje_) {
        this.all_pay = all_pay;
        this.sumje_ = sumje_;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    /**
     * Must be set before rows are bound, because the arrow listener is attached during binding
     * only when this is non-null.
     */
    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public SelectBillsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the row still gets the
        // parent's layout params.
        View view = mInflater.inflate(R.layout.item_selectbills_list, parent, false);
        SelectBillsListAdapter.ViewHolder holder = new SelectBillsListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The position is stored as the tag so the click handlers below read the holder's
            // current position at tap time rather than the captured one.
            holder.itemView.setTag(position);
            final GetSaleListBean.BodyBean bodyBean = mData.get(position);
            // Both views are hidden on every bind and never shown by this adapter.
            holder.ll_icon.setVisibility(View.GONE);
            holder.tv_pop_hint.setVisibility(View.GONE);
            //设置公司昵称
            if (!StringUtils.isEmpty(bodyBean.getCustomer_mark())) {
                holder.tv_selectbills_name.setText(bodyBean.getCustomer_mark());
            } else {
                if (!StringUtils.isEmpty(bodyBean.getName())) {
                    holder.tv_selectbills_name.setText(bodyBean.getName());
                } else {
                    holder.tv_selectbills_name.setText(bodyBean.getTel());
                }
            }
            if (!StringUtils.isEmpty(bodyBean.getConsignee())) {
                holder.tv_selectbills_people.setText(bodyBean.getConsignee() + "（" + bodyBean.getTel() + "）");
            } else {
                holder.tv_selectbills_people.setText(bodyBean.getName() + "（" + bodyBean.getTel() + "）");
            }
            holder.notes_tv.setText("备注:" + bodyBean.getNotes());
            String customer_type_name = bodyBean.getCustomer_type_name();
            // An empty customer type shows the unclassified label in orange instead of the type
            // name in blue.
            if (!TextUtils.isEmpty(customer_type_name)) {
                holder.tv_selectbills_classify.setText(customer_type_name);
                holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.tv_selectbills_classify.setText("待分类");
                holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.orange));
            }
            String list_flag1 = bodyBean.getList_flag();//订单标记
            // The flag must be a numeric string; null or non-numeric text throws
            // NumberFormatException and aborts the bind.
            list_flag = Integer.parseInt(list_flag1);
            // Fills an empty actual-pay field from should_pay, changing the bean itself during
            // binding, so later readers of getmData() see the copied amount.
            if (TextUtils.isEmpty(bodyBean.getOrder_act_pay()) || "".equals(bodyBean.getOrder_act_pay())) {
                bodyBean.setOrder_act_pay(bodyBean.getShould_pay());
            }

            // Sales rows show the short id. sale_type 0, 1 and 2 select the number title and icon,
            // and any other value leaves the title and icon the recycled holder last had.
            if ("1".equals(list_flag1)) {//销售订单
                holder.tv_selectbills_number.setText(bodyBean.getShortid());
                String sale_type = bodyBean.getSale_type();
                if ("0".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("销售单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.xiaoshou);
                } else if ("1".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("销售退货单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.ic_xiaot);
                } else if ("2".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("无品销售单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.xiaoshou);
                }
                String logistics_type = bodyBean.getLogistics_type();
                // Switching on a String throws NullPointerException when logistics_type is null,
                // and codes not listed leave the previous text. In sales, code 1 is self pickup
                // and code 2 is own vehicle with truck number.
                switch (logistics_type) {
                    case "0":
                        holder.tv_selectbills_logistics.setText("暂无物流信息");
                        break;
                    case "1":
                        holder.tv_selectbills_logistics.setText("自提订单");
                        break;
                    case "2":
                        holder.tv_selectbills_logistics.setText("自有车辆 " + bodyBean.getTruckNo());
                        break;
                    case "3":
                        holder.tv_selectbills_logistics.setText(bodyBean.getLogistics_name() + " " + bodyBean.getTruckNo() + " " + bodyBean.getTruck_tel());
                        break;
                    default:
                        break;
                }
            } else if ("2".equals(bodyBean.getList_flag())) {//采购订单
                holder.tv_selectbills_number.setText(bodyBean.getId());
                //设置供应商公司昵称信息
                if (!StringUtils.isEmpty(bodyBean.getSup_mark())) {
                    holder.tv_selectbills_name.setText(bodyBean.getSup_mark());
                } else {
                    if (!StringUtils.isEmpty(bodyBean.getShortname())) {
                        holder.tv_selectbills_name.setText(bodyBean.getShortname());
                    } else {
                        holder.tv_selectbills_name.setText(bodyBean.getTel());
                    }
                }
                //设置订单类型信息
                String sale_type = bodyBean.getSale_type();
                if ("0".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("采购单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.caigou);
                } else if ("1".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("采购退货单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.ic_cait);
                } else if ("2".equals(sale_type)) {
                    holder.tv_selectbills_number_title.setText("无品采购单号：");
                    holder.iv_selectbills_type.setImageResource(R.mipmap.caigou);
                }
                String logistics_type = bodyBean.getLogistics_type();
                // Purchase codes differ from sales: here 1 is own vehicle with truck number and 2
                // is delivery by the seller, while 0 and 3 mean the same as in sales.
                switch (logistics_type) {
                    case "0":
                        holder.tv_selectbills_logistics.setText("暂无物流信息");
                        break;
                    case "1":
                        holder.tv_selectbills_logistics.setText("自有车辆 " + bodyBean.getTruckNo());
                        break;
                    case "2":
                        holder.tv_selectbills_logistics.setText("卖方送货");
                        break;
                    case "3":
                        holder.tv_selectbills_logistics.setText(bodyBean.getLogistics_name() + " " + bodyBean.getTruckNo() + " " + bodyBean.getTruck_tel());
                        break;
                    default:
                        break;
                }
            }
            //设置订单款式
            if ("1".equals(bodyBean.getOrder_style())) {
                holder.iv_selectbills_style.setVisibility(View.VISIBLE);
            } else {
                holder.iv_selectbills_style.setVisibility(View.GONE);
            }
            //设置订单总金额
            if (bodyBean.getIsAllPrice() != null && "1".equals(bodyBean.getIsAllPrice())) {
                holder.tv_selectbills_money.setText("存在未报价的商品,暂无报价");
            } else {
                if (bodyBean.getShould_pay() != null && !"".equals(bodyBean.getShould_pay())) {
                    holder.tv_selectbills_money.setText("￥" + bodyBean.getShould_pay());//报价后的订单金额
                } else {
                    holder.tv_selectbills_money.setText("￥" + StringUtils.transTwoDouble2("" + bodyBean.getOrderMoney()));
                }
            }
            holder.tv_selectbills_date.setText(bodyBean.getList_time());
            // This final text replaces the consignee line set earlier, so the row shows the
            // maker's name.
            holder.tv_selectbills_people.setText("制单人员: " + bodyBean.getMake_user_name());
            if ("1".equals(list_flag1)) {
                // Sales rows read if_receive: the badge shows the settled label for 2 and the
                // unsettled label for 5, while 0, 1, 3, 4 and 6 hide it. Any other value keeps the
                // recycled holder's visibility and text.
                switch (bodyBean.getIf_receive()) {
                    case 0:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                        holder.bt_selectbills_money_state.setText("已结清");
                        break;
                    case 3:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 4:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        holder.bt_selectbills_money_state.setText("未结清");
                        break;
                    case 5:
                        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                        holder.bt_selectbills_money_state.setText("未结清");
                        break;
                    case 6:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            } else if ("2".equals(bodyBean.getList_flag())) {
                // Purchase rows read if_receive_b, where code 4 also shows the unsettled badge,
                // unlike the sales switch.
                switch (bodyBean.getIf_receive_b()) {
                    case 0:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                        holder.bt_selectbills_money_state.setText("已结清");
                        break;
                    case 3:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;
                    case 4:
                        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                        holder.bt_selectbills_money_state.setText("未结清");
                        break;
                    case 5:
                        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                        holder.bt_selectbills_money_state.setText("未结清");
                        break;
                    case 6:
                        holder.bt_selectbills_money_state.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }


            // Restores the bean's state before preselection so a recycled checkbox never shows the
            // previous row's tick.
            holder.check.setChecked(bodyBean.isCheck());
            if (orderIdList != null) {
                // Preselection matches on shortid. Each matching row is marked in both the bean
                // and the view the first time it is bound, and setbottomdata runs then.
                // registerOrderCheckCallBack is called without a null check here and in the tap
                // handler, so it must be set before binding.
                if (orderIdList.contains(bodyBean.getShortid()) && appliedPreselection.add(bodyBean.getShortid())) {
                    holder.check.isChecked();
                    bodyBean.setCheck(true);
                    holder.check.setChecked(true);
                    registerOrderCheckCallBack.setbottomdata();
                }
            }
            // A CheckBox flips its own state before onClick runs, so isChecked() here is the state
            // after the tap. Each branch either keeps that state in the bean or reverts bean and
            // box to unchecked, then calls setbottomdata.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d("订单", "----check-----2222----------------all_pay---" + all_pay);
                    LogUtils.d("订单", "----check-----2222-----------------sumje_---" + sumje_);
                    // With a non-negative sumje_, a tap stands only while all_pay is below sumje_.
                    // Example: sumje_ "100" with all_pay "80" keeps the tap; all_pay "100" or
                    // "120" forces the row unchecked, whether the tap ticked or unticked it.
                    if (Double.parseDouble(sumje_) >= 0) {
                        if (Double.parseDouble(all_pay) > Double.parseDouble(sumje_)) {
                            LogUtils.d("订单", "----check----6666666666666----isMore-----" + all_pay);
                            bodyBean.setCheck(false);
                            holder.check.setChecked(false);
                            registerOrderCheckCallBack.setbottomdata();
                        } else if (Double.parseDouble(all_pay) == Double.parseDouble(sumje_)) {
                            LogUtils.d("订单", "----check----777777777----isMore-----" + all_pay);
                            LogUtils.d("订单", "----check----777777777----holder.check.isChecked()-----" + holder.check.isChecked());
                            bodyBean.setCheck(false);
                            holder.check.setChecked(false);
                            registerOrderCheckCallBack.setbottomdata();
                        } else {
                            LogUtils.d("订单", "----check----88888888888----isMore-----" + all_pay);
                            bodyBean.setCheck(holder.check.isChecked());
                            registerOrderCheckCallBack.setbottomdata();
                        }
                    } else {
                        // With a negative sumje_ the test flips: all_pay below sumje_ forces
                        // unchecked. Example: sumje_ "-50" with all_pay "-60" reverts, while
                        // all_pay "-50" or "-40" lets the tap stand.
                        if (Double.parseDouble(all_pay) < Double.parseDouble(sumje_)) {
                            bodyBean.setCheck(false);
                            holder.check.setChecked(false);
                            registerOrderCheckCallBack.setbottomdata();
                        } else if (Double.parseDouble(all_pay) == Double.parseDouble(sumje_)) {
                            bodyBean.setCheck(holder.check.isChecked());
                            registerOrderCheckCallBack.setbottomdata();
                        } else {
                            bodyBean.setCheck(holder.check.isChecked());
                            registerOrderCheckCallBack.setbottomdata();
                        }
                    }
                }
            });
            // The arrow listener is attached only when mListener was set before this bind, and it
            // passes the bean's single value.
            if (isIm == 1) {
                holder.iv_right.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    holder.iv_right.setOnClickListener((view) -> {
                        mListener.right(bodyBean.getSingle());
                    });
                }
            } else {
                holder.iv_right.setVisibility(View.GONE);

            }

            // Each click reports the position from the item tag, with request code 0 for the info
            // area, 1 for the order number and 2 for the share icon; id and flag are always empty
            // strings. With no listener set, the views keep whatever listener an earlier bind
            // attached.
            if (itemCommonClickListener != null) {
                holder.select_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }

            if (itemCommonClickListener != null) {
                holder.ll_order_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "", "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_selectbills_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "", "");
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows, matching the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_selectbills_type, iv_selectbills_style, iv_right, iv_receivable_balance, iv_selectbills_relevance, iv_selectbills_share;
        TextView tv_selectbills_name, tv_selectbills_number, tv_selectbills_number_title, tv_selectbills_classify, tv_selectbills_money, tv_selectbills_date, tv_selectbills_people, notes_tv,
                tv_selectbills_logistics, tv_selectbills_relevance_title, tv_selectbills_relevance, tv_selectbills_relevance2, tv_pop_hint;
        CheckBox check;
        Button bt_selectbills_money_state;
        RelativeLayout select_info;
        LinearLayout ll_icon, ll_order_number;

        public ViewHolder(View view) {
            super(view);
            iv_selectbills_type = (ImageView) view.findViewById(R.id.iv_selectbillsr_type);
            iv_selectbills_style = (ImageView) view.findViewById(R.id.iv_selectbills_style);
            tv_selectbills_name = (TextView) view.findViewById(R.id.tv_selectbills_name);
            tv_selectbills_number = (TextView) view.findViewById(R.id.tv_selectbills_number);
            tv_selectbills_number_title = (TextView) view.findViewById(R.id.tv_selectbills_number_title);
            tv_selectbills_money = (TextView) view.findViewById(R.id.tv_selectbills_money);
            tv_selectbills_date = (TextView) view.findViewById(R.id.tv_selectbills_date);
            tv_selectbills_people = (TextView) view.findViewById(R.id.tv_selectbills_people);
            notes_tv = (TextView) view.findViewById(R.id.notes_tv);
            tv_selectbills_classify = (TextView) view.findViewById(R.id.tv_selectbills_classify);
            tv_selectbills_logistics = (TextView) view.findViewById(R.id.tv_selectbills_logistics);
            check = (CheckBox) view.findViewById(R.id.check);
            iv_right = (ImageView) view.findViewById(R.id.iv_right);
            select_info = (RelativeLayout) view.findViewById(R.id.select_info);
            ll_icon = (LinearLayout) view.findViewById(R.id.ll_icon);
            tv_pop_hint = (TextView) view.findViewById(R.id.tv_pop_hint);
            tv_selectbills_relevance_title = (TextView) view.findViewById(R.id.tv_selectbills_relevance_title);
            tv_selectbills_relevance = (TextView) view.findViewById(R.id.tv_selectbills_relevance);
            tv_selectbills_relevance2 = (TextView) view.findViewById(R.id.tv_selectbills_relevance2);
            bt_selectbills_money_state = (Button) view.findViewById(R.id.bt_selectbills_money_state);
            iv_receivable_balance = (ImageView) view.findViewById(R.id.iv_receivable_balance);
            iv_selectbills_relevance = (ImageView) view.findViewById(R.id.iv_selectbills_relevance);
            ll_order_number = (LinearLayout) view.findViewById(R.id.ll_order_number);
            iv_selectbills_share = (ImageView) view.findViewById(R.id.iv_selectbills_share);
        }
    }

    /**
     * Called from the arrow icon when isIm is 1, with the bound bean's single value.
     */
    public interface OnItemClickListener {
        void right(String single);
    }

    /**
     * pos comes from the item tag, and requestCode 0, 1 or 2 tells which view was tapped.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int requestCode, String id, String flag);
    }

}
