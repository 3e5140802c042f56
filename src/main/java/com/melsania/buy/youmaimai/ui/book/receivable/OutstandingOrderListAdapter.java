/*
 * Shows sale and purchase bills in a RecyclerView, one card per GetSaleListBean.BodyBean, with
 * counterparty, bill number, logistics, settlement badge, amount and linked receipt numbers.
 * Clicking a card does one of two things. When isSign is "2", it copies the row into adapter
 * fields and posts an order message for the group in targetId. Otherwise it opens
 * OrderDetailActivity. The checkbox writes its state into the bean and then calls the registered
 * RegisterOrderCheckCallBack. An optional ItemCommonClickListener takes over card clicks and adds
 * clicks on the number area and the share icon.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OutstandingOrderListAdapter extends RecyclerView.Adapter<OutstandingOrderListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Invoked only when isIm is 1, from the arrow icon, with the row's single number.
     */
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;
    private List<GetSaleListBean.BodyBean> mData;
    private boolean ischeck = false;
    /**
     * The adapter never changes this count itself; callers keep it current through setChecksum.
     */
    private int checksum = 0;//选中单据的数量
    /**
     * A value of 1 shows the right arrow icon on every row and wires it to mListener; any other
     * value hides the icon.
     */
    private int isIm = 0;
    /**
     * "2" makes a card click send an order message instead of opening the detail screen. Only the
     * first constructor sets it, so the other two keep "" and open details.
     */
    private String isSign = "";
    /**
     * Sent as groupId in the order message.
     */
    private String targetId = "";
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * These five fields are filled from the clicked row just before customOrderMsg runs, because
     * that method reads them rather than taking them as parameters.
     */
    private String name;
    private String states;
    private String orderNum;
    private String should_pay;
    private String date;
    private String consignee;
    private String receive = "";
    private String customerId = "";
    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * Each bind overwrites this from the row's list_flag, and each message click sets it again.
     * The constructor value therefore only lasts until the first row is bound. customOrderMsg
     * reads it to choose type "2" (sale) or "1" (purchase).
     */
    private int order_type = 0;
    /**
     * Applied only when rows are bound, so the caller must refresh the list after changing it.
     */
    private boolean checkVisible = false;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<GetSaleListBean.BodyBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Only stores the flag and does not call notifyDataSetChanged; visible rows keep their old
     * checkbox state until they are rebound.
     */
    public void checkVisible(boolean ischeck) {
        this.checkVisible = ischeck;
    }


    /**
     * Keeps the caller's list reference and redraws every row, so later edits to that list need
     * another notify call to show.
     */
    public void setmData(List<GetSaleListBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Constructor for message use: isSign and targetId decide whether a card click sends an order
     * message and to which group.
     */
    public OutstandingOrderListAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> mData, int isIm, String isSign, String targetId) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    /**
     * Leaves isIm at 0, so the arrow is hidden, and leaves isSign at "", so card clicks open bill
     * details.
     */
    public OutstandingOrderListAdapter(Context context, List<GetSaleListBean.BodyBean> mData,int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type=order_type;
    }

    /**
     * Keeps the caller's orderId list reference in orderIdList, replacing the empty list the field
     * starts with.
     */
    public OutstandingOrderListAdapter(Context context, List<GetSaleListBean.BodyBean> mData, int isIm, ArrayList<String> orderId) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isIm = isIm;
        this.context = context;
        this.orderIdList = orderId;
    }


    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * right receives the bill's single number when the arrow icon is tapped.
     */
    public interface OnItemClickListener {
        void right(String code);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.item_selectbills_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no list, nothing is bound; getItemCount also reports 0 in that case.
        if (mData == null) {
            return;
        }
        // Later click callbacks read the position back from this tag.
        holder.itemView.setTag(position);
        final GetSaleListBean.BodyBean data = mData.get(position);
        if (checkVisible) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        // Recycled views keep earlier state, so these views are reset here and the branches below
        // set them again.
        holder.ll_icon.setVisibility(View.GONE);
        holder.tv_pop_hint.setVisibility(View.GONE);
        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
        LogUtils.d("--","--setbottom----ata.getShould_pay():"+data.getShould_pay());
        //设置客户名称
        if (!StringUtils.isEmpty(data.getCustomer_mark())) {
            holder.tv_selectbills_name.setText(data.getCustomer_mark());
        } else if (!StringUtils.isEmpty(data.getName())) {
            holder.tv_selectbills_name.setText(data.getName());
        } else {
            holder.tv_selectbills_name.setText(data.getTel());
        }
        // 客户联系电话
        if (!StringUtils.isEmpty(data.getConsignee())) {
            // This contact text is replaced further down by the maker line, which writes to the
            // same view.
            holder.tv_selectbills_people.setText(data.getConsignee() + "（" + data.getTel() + "）");
        } else {
            holder.tv_selectbills_people.setText(data.getName() + "（" + data.getTel() + "）");
        }
        // 客户分类
        String customer_type_name = data.getCustomer_type_name();
        // An empty category shows "待分类" in orange; a present one shows in blue.
        if (!TextUtils.isEmpty(customer_type_name)) {
            holder.tv_selectbills_classify.setText(customer_type_name);
            holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.tv_selectbills_classify.setText("待分类");
            holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // list_flag must be numeric text; Integer.parseInt throws NumberFormatException on
        // anything else. order_type ends up holding the flag of the row bound last.
        order_type = Integer.parseInt(data.getList_flag());
        // 图片图标是否显示
        holder.iv_selectbills_relevance.setVisibility(View.GONE);
        // Flag "1" is a sale bill numbered by shortid. Flag "2" is a purchase bill numbered by id,
        // with its own name fallback.
        if ("1".equals(data.getList_flag())) {
            //  单据编号
            holder.tv_selectbills_number.setText(data.getShortid());
            // sale_type 0, 1 and 2 select the sale, sale return and no-goods sale titles; returns
            // use a different icon.
            if ("0".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("销售单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.xiaoshou);
            } else if ("1".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("销售退货单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.ic_xiaot);
            } else if ("2".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("无品销售单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.xiaoshou);
            }
            // 物流信息
            switch (data.getLogistics_type()) {
                case "0":
                    holder.tv_selectbills_logistics.setText("暂无物流信息");
                    break;
                case "1":
                    holder.tv_selectbills_logistics.setText("自提订单");
                    break;
                case "2":
                    holder.tv_selectbills_logistics.setText("自有车辆 " + data.getTruckNo());
                    break;
                case "3":
                    holder.tv_selectbills_logistics.setText(data.getLogistics_name() + " " + data.getTruckNo() + " " + data.getTruck_tel());
                    break;
            }
            // 收款状态
            switch (data.getIf_receive()) {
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
            }
        } else if ("2".equals(data.getList_flag())) {
            // 单据编号
            holder.tv_selectbills_number.setText(data.getId());
            // 供应商名称
            if (!StringUtils.isEmpty(data.getSup_mark())) {
                holder.tv_selectbills_name.setText(data.getSup_mark());
            } else if (!StringUtils.isEmpty(data.getShortname())) {
                holder.tv_selectbills_name.setText(data.getShortname());
            } else {
                holder.tv_selectbills_name.setText(data.getTel());
            }
            if ("0".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("采购单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.caigou);
            } else if ("1".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("采购退货单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.ic_cait);
            } else if ("2".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("无品采购单号：");
                holder.iv_selectbills_type.setImageResource(R.mipmap.caigou);
            }
            // 物流信息
            switch (data.getLogistics_type()) {
                case "0":
                    holder.tv_selectbills_logistics.setText("暂无物流信息");
                    break;
                case "1":
                    holder.tv_selectbills_logistics.setText("自有车辆 " + data.getTruckNo());
                    break;
                case "2":
                    holder.tv_selectbills_logistics.setText("卖方送货");
                    break;
                case "3":
                    holder.tv_selectbills_logistics.setText(data.getLogistics_name() + " " + data.getTruckNo() + " " + data.getTruck_tel());
                    break;
            }
            // 付款状态
            switch (data.getIf_receive_b()) {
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
            }
        }
        //单据样式
        if ("1".equals(data.getOrder_style())) {
            holder.iv_selectbills_style.setVisibility(View.VISIBLE);
        } else {
            holder.iv_selectbills_style.setVisibility(View.GONE);
        }
        // 应收款
        if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
            holder.tv_selectbills_money.setText("存在未报价的商品,暂无报价");
        } else {
            if (!data.getNewPay().isEmpty()) {
                holder.tv_selectbills_money.setText("￥" + data.getShould_pay() + "(本次结算" + data.getNewPay() + "元)");
            } else {
                holder.tv_selectbills_money.setText("￥" + data.getShould_pay());
            }
        }
        // 收款单
        holder.ll_selectbills_relevance.setVisibility(View.VISIBLE);
        holder.tv_selectbills_relevance_title.setText("关联收款单");

        holder.notes_tv.setText("备注:" + data.getNotes());
        /*
         * 有至少两个值时显示前两个并分别设置颜色
         * 只有一个值时直接赋值，否则显示红色的 “无”
         * */
        holder.tv_selectbills_relevance.setText("无");
        holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
        holder.tv_selectbills_relevance2.setText("");
        if (data.getList_id_arr() != null) {
            List<ListIdArrBean> idArr = data.getList_id_arr();
            // At most two ids are shown and any beyond the second are left out. The second gets a
            // leading comma, so ids A, B and C show "A" and ",B". receive_posting "1" colors an id
            // blue; any other value colors it gray.
            if (idArr.size() > 1) {

                holder.tv_selectbills_relevance.setText((idArr.get(0).getList_id()));
                if ("1".equals(idArr.get(0).getReceive_posting())) {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
                holder.tv_selectbills_relevance2.setText(("," + idArr.get(1).getList_id()));
                if ("1".equals(idArr.get(1).getReceive_posting())) {
                    holder.tv_selectbills_relevance2.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance2.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
            } else if (idArr.size() == 1) {
                holder.tv_selectbills_relevance.setText((idArr.get(0).getList_id()));
                if ("1".equals(idArr.get(0).getReceive_posting())) {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
            } else {
                // An empty list shows the same red "无" as the default.
                holder.tv_selectbills_relevance.setText("无");
                holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }
        // 日期
        holder.tv_selectbills_date.setText(data.getList_time());
        // 制单人员
        holder.tv_selectbills_people.setText("制单人员: " + data.getMake_user_name());

        if (isIm == 1) {
            holder.iv_right.setVisibility(View.VISIBLE);
            if (mListener != null) {
                // The lambda captures this binding's bean, so a recycled row reports its current
                // bill.
                holder.iv_right.setOnClickListener(view -> {
                    mListener.right(data.getSingle());
                });
            }
        } else {
            holder.iv_right.setVisibility(View.GONE);
        }
//订单跳转
        holder.select_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Row values are copied into adapter fields first because customOrderMsg reads
                // name, states, should_pay and consignee from those fields. order_type is also set
                // here so the message carries the right type. Sales send shortid as the bill id
                // and purchases send single; orderNum is single in both cases.
                if (isSign.equals("2")) {//发送订单消息
                    name = data.getName();
                    states = data.getStates();
                    orderNum = data.getSingle();
                    should_pay = data.getShould_pay();
                    date = data.getDate();
                    consignee = data.getConsignee();
                    if ("1".equals(data.getList_flag())) {
                        order_type = 0;
                        customOrderMsg(data.getShortid(), orderNum, date);

                    }
                    if ("2".equals(data.getList_flag())) {
                        order_type = 1;
                        customOrderMsg(data.getSingle(), orderNum, date);

                    }


                } else {//打开单据详情
                    // Sales pass shortid, newtosell and order_type 0; purchases pass single,
                    // newtobuy and order_type 1. Other flags start the activity with only note,
                    // is_obs and is_posting set.
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    if ("1".equals(data.getList_flag())) {
                        intent.putExtra("id", data.getShortid());
                        intent.putExtra("new",data.getNewtosell());
                        intent.putExtra("order_type", 0);
                    } else if ("2".equals(data.getList_flag())) {
                        intent.putExtra("id", data.getSingle());
                        intent.putExtra("new",data.getNewtobuy());
                        intent.putExtra("order_type", 1);
                    }
                    intent.putExtra("note", data.getCustomer_mark());
                    intent.putExtra("is_obs", data.getIs_obs());
                    intent.putExtra("is_posting", data.getIs_posting());
                    context.startActivity(intent);
                }
            }
        });
        // The checkbox is set before its listener and uses a click listener, so setting the state
        // programmatically during rebinding never fires the callback.
        holder.check.setChecked(data.isCheck());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is stored in the bean so it survives view recycling; the callback is
                // then told that the checked set has changed.
                data.setCheck(holder.check.isChecked());
                registerOrderCheckCallBack.setbottomdata();
            }
        });
        // Each callback passes the row position from the tag and a type code: 0 for the card, 1
        // for the number area and 2 for the share icon. The number and name arguments are always
        // passed as empty strings.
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
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "", "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Has no bounds or null check, so positions outside the list throw.
     */
    public GetSaleListBean.BodyBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Only rows bound after this call get the listener, so set it before data is shown or refresh
     * afterwards.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    /**
     * Looks up all child views once per inflated row, so binding does not have to search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_selectbills_type;
        ImageView iv_selectbills_style;
        TextView tv_selectbills_name;
        TextView tv_selectbills_number;
        TextView tv_selectbills_number_title;
        TextView tv_selectbills_money;
        TextView tv_selectbills_date;
        TextView tv_selectbills_people;
        TextView tv_selectbills_classify;
        TextView tv_selectbills_logistics;
        CheckBox check;
        ImageView iv_right;
        RelativeLayout select_info;
        LinearLayout ll_icon;
        TextView tv_pop_hint;
        LinearLayout ll_selectbills_relevance;
        TextView tv_selectbills_relevance_title;
        TextView tv_selectbills_relevance;
        TextView tv_selectbills_relevance2;
        Button bt_selectbills_money_state;
        ImageView iv_selectbills_relevance;
        LinearLayout ll_order_number;
        ImageView iv_selectbills_share;
        TextView notes_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_selectbills_type = (ImageView) itemView.findViewById(R.id.iv_selectbillsr_type);
            iv_selectbills_style = (ImageView) itemView.findViewById(R.id.iv_selectbills_style);
            tv_selectbills_name = (TextView) itemView.findViewById(R.id.tv_selectbills_name);
            tv_selectbills_number = (TextView) itemView.findViewById(R.id.tv_selectbills_number);
            tv_selectbills_number_title = (TextView) itemView.findViewById(R.id.tv_selectbills_number_title);
            tv_selectbills_money = (TextView) itemView.findViewById(R.id.tv_selectbills_money);
            tv_selectbills_date = (TextView) itemView.findViewById(R.id.tv_selectbills_date);
            tv_selectbills_people = (TextView) itemView.findViewById(R.id.tv_selectbills_people);
            tv_selectbills_classify = (TextView) itemView.findViewById(R.id.tv_selectbills_classify);
            tv_selectbills_logistics = (TextView) itemView.findViewById(R.id.tv_selectbills_logistics);
            check = (CheckBox) itemView.findViewById(R.id.check);
            iv_right = (ImageView) itemView.findViewById(R.id.iv_right);
            select_info = itemView.findViewById(R.id.select_info);
            ll_icon = itemView.findViewById(R.id.ll_icon);
            tv_pop_hint = itemView.findViewById(R.id.tv_pop_hint);
            ll_selectbills_relevance = itemView.findViewById(R.id.ll_selectbills_relevance);
            tv_selectbills_relevance_title = itemView.findViewById(R.id.tv_selectbills_relevance_title);
            tv_selectbills_relevance = itemView.findViewById(R.id.tv_selectbills_relevance);
            tv_selectbills_relevance2 = itemView.findViewById(R.id.tv_selectbills_relevance2);
            bt_selectbills_money_state = itemView.findViewById(R.id.bt_selectbills_money_state);
            bt_selectbills_money_state = itemView.findViewById(R.id.bt_selectbills_money_state);
            iv_selectbills_relevance = itemView.findViewById(R.id.iv_selectbills_relevance);
            ll_order_number = itemView.findViewById(R.id.ll_order_number);
            iv_selectbills_share = itemView.findViewById(R.id.iv_selectbills_share);
            notes_tv = itemView.findViewById(R.id.notes_tv);

        }
    }


    // 定义接口
    public interface ItemCommonClickListener {
        /**
         * type tells which view was tapped, as set in onBindViewHolder: 0 for the card, 1 for the
         * number area, 2 for the share icon.
         */
        public void onItemClickListener(View v, int postion, int type, String number, String name);
    }
    // 定义ItemCommonClickListener接口的对象
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Builds a content map of display fields from the adapter fields, then an outer map with the
     * bill id, type, groupId and message object name. The whole map is posted as JSON. order_type
     * 0 gives "2" (sell) and 1 gives "1" (buy) in both maps; any other value leaves the type keys
     * out.
     */
    private void customOrderMsg(String id, String orderNum, String date) {
        LogUtils.d("ymm====order_type2==", "" + order_type);
        //封装订单消息内容
        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("name", name);
        data2.put("imageUrl", "");
        data2.put("state", states);//状态
        data2.put("orderId", orderNum);
        data2.put("money", should_pay);
        data2.put("date", date);
        data2.put("consignee", consignee);
        if (order_type == 0) {
            data2.put("orderType", "2");//销售订单

        }
        if (order_type == 1) {
            data2.put("orderType", "1");//采购订单

        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("orderId", id);//单据id
        if (order_type == 0) {
            data.put("type", "2");//2为sell


        }
        if (order_type == 1) {
            data.put("type", "1");//1为buy

        }
        data.put("groupId", targetId);//融云id
        data.put("content", data2);
        data.put("objectName", "RCD:OrderMessage");//消息类型

        LogUtils.d("ymm", JsonUtils.mapToJSON(data));

        // The post is asynchronous, so the outcome only reaches the caller through the toast and
        // getStringCallBack.
        OkManager.getInstance().doPostForJson("https://shop-api.example/api.php/customOrderMsg", data, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        // A head code of "200" shows the server message and tells
                        // getStringCallBack "200"; any other code only shows the message.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                            getStringCallBack.getData("200");
                        } else {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });


    }

    /**
     * Receives "200" only after the server accepts an order message.
     */
    private GetStringCallBack getStringCallBack;

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

}
