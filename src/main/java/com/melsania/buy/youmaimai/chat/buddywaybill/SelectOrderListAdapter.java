/*
 * Binds a list of sale and purchase order records into selectable RecyclerView rows. Each record's
 * list_flag and status fields decide the row's titles, logistics text, settlement badge, amount
 * and linked receipt numbers. Row taps leave the adapter three ways: checkbox taps go to Listener
 * with the row's layout position; taps on the row body or number area go to
 * ItemCommonClickListener when one is set; otherwise a body tap either opens OrderDetailActivity
 * or posts an order message. The message path first copies the tapped record into shared fields,
 * then customOrderMsg reads them to build the request. A successful response is reported through
 * the GetStringCallBack.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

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
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class SelectOrderListAdapter extends RecyclerView.Adapter<SelectOrderListAdapter.ViewHolder> {

    private final Context context;
    private LayoutInflater mInflater;
    /**
     * Holds the same list object the caller passed in or set later, not a copy, so the adapter
     * always reads the caller's current entries.
     */
    private List<GetSaleListBean.BodyBean> mData;
    private Listener mListener;

    /**
     * Sent as groupId in every order message posted by customOrderMsg.
     */
    private String targetId = "";

    /**
     * Read by customOrderMsg to pick orderType and type. Binding writes the parsed list_flag here,
     * but the message click handler sets it to 0 or 1 just before each call, so the bound value
     * never reaches the request.
     */
    private int order_type = 0;  //订单类型（0为销售单，1为采购单）
    /**
     * Scratch copies of the tapped record's fields, filled by the row click handler right before
     * customOrderMsg reads them into the message content.
     */
    private String orderNum, date, name, should_pay, states, consignee;
    /**
     * Receives "200" after the server accepts an order message; set through
     * setSonCustomerCallback.
     */
    private GetStringCallBack getStringCallBack;

    public interface OnItemClickListener {
        void right(String type);
    }

    /**
     * The row arrow is shown only when this equals 1, checked on every bind.
     */
    private int isIm = 0;
    /**
     * Compared on each tap, not at bind time, so a change takes effect on the next click without
     * rebinding.
     */
    private String isSign = "";

    /**
     * The order_type given here is only a starting value; each bind and each message tap overwrite
     * it.
     */
    public SelectOrderListAdapter(Context context, List<GetSaleListBean.BodyBean> list, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = list;
        this.context = context;
        this.order_type = order_type;
    }

    public List<GetSaleListBean.BodyBean> getmData() {
        return mData;
    }

    /**
     * Replaces the whole list and redraws every row. Null is accepted and shows an empty list,
     * because getItemCount returns 0 and onBindViewHolder returns early on null.
     */
    public void setmData(List<GetSaleListBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Receives checkbox taps with the holder's layout position at tap time.
     */
    public interface Listener {
        void click(View v, int position);
    }

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.item_selectorder_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
        // The bound position is kept on the item view; both ItemCommonClickListener handlers read
        // it back, so they report the position from the last bind rather than the live layout
        // position.
        holder.itemView.setTag(position);
        final GetSaleListBean.BodyBean data = mData.get(position);
        // Hides the icon row and hint and shows the badge on every bind, so a recycled holder
        // starts from one known state before the branches below decide what to show.
        holder.ll_icon.setVisibility(View.GONE);
        holder.tv_pop_hint.setVisibility(View.GONE);
        holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
        LogUtils.d("--", "--setbottom----ata.getShould_pay():" + data.getShould_pay());

        // Name falls back from customer mark to name to phone. Purchase rows replace it further
        // down with a supplier chain.
        if (!StringUtils.isEmpty(data.getCustomer_mark())) {
            holder.tv_selectbills_name.setText(data.getCustomer_mark());
        } else if (!StringUtils.isEmpty(data.getName())) {
            holder.tv_selectbills_name.setText(data.getName());
        } else {
            holder.tv_selectbills_name.setText(data.getTel());
        }

        if (!StringUtils.isEmpty(data.getConsignee())) {  //收货人
            holder.tv_selectbills_people.setText(data.getConsignee() + "（" + data.getTel() + "）");
        } else {
            holder.tv_selectbills_people.setText(data.getName() + "（" + data.getTel() + "）");
        }

        // An empty or null type shows a to-be-classified label in orange instead of the blue type
        // name.
        String customer_type_name = data.getCustomer_type_name();
        if (!TextUtils.isEmpty(customer_type_name)) {
            holder.tv_selectbills_classify.setText(customer_type_name);
            holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.tv_selectbills_classify.setText("待分类");
            holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // Parses list_flag as an int, so a non-numeric flag throws NumberFormatException and the
        // bind stops here.
        order_type = Integer.parseInt(data.getList_flag());

        holder.iv_selectbills_relevance.setVisibility(View.GONE);


        // list_flag "1" marks a sale order: the number is shortid, the title follows sale_type,
        // and logistics and badge come from the sale-side fields.
        if (("1").equals(data.getList_flag())) {  //销售单

            holder.tv_selectbills_number.setText(data.getShortid());
            // sale_type 0, 1 and 2 choose the normal, return and no-goods sale number titles.
            if ("0".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("销售单号：");
            } else if ("1".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("销售退货单号：");
            } else if ("2".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("无品销售单号：");
            }

            /**
             * 0是无物流  1是自提  2是自有车  3是三方物流
             */
            switch (data.getLogistics_type()) {
                // Types 2 and 3 add truck details. For example, type 3 joins the logistics name,
                // truck number and truck phone with single spaces.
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

            // Codes 2, 4 and 5 show the badge: 2 reads settled, while 4 and 5 read unsettled.
            // Codes 0, 1, 3 and 6 hide it, and any other code keeps the visibility set at the top
            // of the bind.
            switch (data.getIf_receive()) {
                case 0:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
                case 2://结清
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
                case 5://未结
                    holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                    holder.bt_selectbills_money_state.setText("未结清");
                    break;
                case 6:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
            }
        } else if (("2").equals(data.getList_flag())) {  //采购单
            // Purchase rows show the record id as the number and overwrite the name chosen above
            // with supplier mark, then short name, then phone.
            holder.tv_selectbills_number.setText(data.getId());
            if (!StringUtils.isEmpty(data.getSup_mark())) {
                holder.tv_selectbills_name.setText(data.getSup_mark());
            } else if (!StringUtils.isEmpty(data.getShortname())) {
                holder.tv_selectbills_name.setText(data.getShortname());
            } else {
                holder.tv_selectbills_name.setText(data.getTel());
            }

            if ("0".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("采购单号：");
            } else if ("1".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("采购退货单号：");
            } else if ("2".equals(data.getSale_type())) {
                holder.tv_selectbills_number_title.setText("无品采购单号：");
            }

            /**
             * 0是无物流  1是自有车  2是卖方送货  3是三方物流
             */
            switch (data.getLogistics_type()) {
                // The purchase side gives codes 1 and 2 other meanings than the sale side: 1 is
                // own vehicle with its truck number, 2 is seller delivery.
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

            // Reads if_receive_b instead of if_receive, with the same code-to-badge mapping as the
            // sale branch.
            switch (data.getIf_receive_b()) {
                case 0:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
                case 2://结清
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
                case 5://未结
                    holder.bt_selectbills_money_state.setVisibility(View.VISIBLE);
                    holder.bt_selectbills_money_state.setText("未结清");
                    break;
                case 6:
                    holder.bt_selectbills_money_state.setVisibility(View.GONE);
                    break;
            }
        }

        // An isAllPrice of "1" replaces the amount with a not-yet-quoted notice. Otherwise
        // should_pay is shown when non-empty; if not, orderMoney is turned into text, for example
        // 12.5 becomes "12.5", and then formatted by transTwoDouble2.
        if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
            holder.tv_selectbills_money.setText("存在未报价的商品,暂无报价");
        } else {
            if (data.getShould_pay() != null && !"".equals(data.getShould_pay())) {
                holder.tv_selectbills_money.setText("￥" + data.getShould_pay());
            } else {
                holder.tv_selectbills_money.setText("￥" + StringUtils.transTwoDouble2(data.getOrderMoney() + ""));
            }
        }

        // The receipt row and its title are shown for every order type.
        holder.ll_selectbills_relevance.setVisibility(View.VISIBLE);
        holder.tv_selectbills_relevance_title.setText("关联收款单");

        LogUtils.d("订单", "-000000000000----------data.getList_id_arr()---:" + data.getList_id_arr());

        // The checkbox follows the record's checked flag on every bind. A tap only reports through
        // Listener and does not change the record here.
        holder.cb_select.setChecked(data.isChecked());

        holder.cb_select.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.click(v, holder.getLayoutPosition());
            }
        });

        // Resets the receipt text, colour and second id first, so a recycled holder never keeps
        // the ids of the record it showed before.
        holder.tv_selectbills_relevance.setText("无");
        holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
        holder.tv_selectbills_relevance2.setText("");
        if (data.getList_id_arr() != null) {
            List<ListIdArrBean> list_id_arr = data.getList_id_arr();
            // At most the first two linked receipt ids are shown, the second with a leading comma.
            // Each id is blue when its receive_posting is "1" and grey otherwise.
            if (list_id_arr.size() > 1) {
                holder.tv_selectbills_relevance.setText(list_id_arr.get(0).getList_id());

                if ("1".equals(list_id_arr.get(0).getReceive_posting())) {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }

                holder.tv_selectbills_relevance2.setText("," + list_id_arr.get(1).getList_id());
                if ("1".equals(list_id_arr.get(1).getReceive_posting())) {
                    holder.tv_selectbills_relevance2.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance2.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
            } else if (list_id_arr.size() == 1) {
                // With exactly one id, the second text stays empty from the reset above.
                holder.tv_selectbills_relevance.setText(list_id_arr.get(0).getList_id());

                if ("1".equals(list_id_arr.get(0).getReceive_posting())) {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }

            } else {
                // An empty list shows the same red placeholder as a null list.
                holder.tv_selectbills_relevance.setText("无");
                holder.tv_selectbills_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }

        holder.tv_selectbills_date.setText(data.getList_time());
        holder.tv_selectbills_people.setText("制单人员: " + data.getMake_user_name());

        // Shows or hides the arrow on every bind so that a recycled holder cannot keep the other
        // state.
        if (isIm == 1) {
            holder.iv_right.setVisibility(View.VISIBLE);
        } else {
            holder.iv_right.setVisibility(View.GONE);
        }

        // Reads data from the bind's closure, so the tap acts on the record this holder was last
        // bound to.
        holder.select_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSign.equals("2")) { //2为发送单据消息，否则进入单据详情
                    // These assignments must come before customOrderMsg, which builds the message
                    // content from these fields.
                    name = data.getName();
                    states = data.getStates();
                    orderNum = data.getSingle();
                    should_pay = data.getShould_pay();
                    date = data.getDate();
                    consignee = data.getConsignee();
                    // A sale order sends shortid as the request orderId and single inside the
                    // content. A purchase order sends single in both places.
                    if (("1").equals(data.getList_flag())) {
                        order_type = 0;
                        customOrderMsg(data.getShortid(), orderNum, date);
                    }
                    if (("2").equals(data.getList_flag())) {
                        order_type = 1;
                        customOrderMsg(data.getSingle(), orderNum, date);
                    }
                } else {
                    // The detail screen gets shortid and newtosell for sales with order_type 0, or
                    // single and newtobuy for purchases with order_type 1. Any other flag sends
                    // only the note and status extras.
                    Intent intent = new Intent(context, OrderDetailActivity.class);

                    if (("1").equals(data.getList_flag())) {
                        intent.putExtra("id", data.getShortid());
                        intent.putExtra("new", data.getNewtosell());
                        intent.putExtra("order_type", 0);
                    } else if (("2").equals(data.getList_flag())) {
                        intent.putExtra("id", data.getSingle());
                        intent.putExtra("new", data.getNewtobuy());
                        intent.putExtra("order_type", 1);
                    }

                    intent.putExtra("note", data.getCustomer_mark());
                    intent.putExtra("is_obs", data.getIs_obs());
                    intent.putExtra("is_posting", data.getIs_posting());
                    context.startActivity(intent);
                }
            }
        });

        // A view keeps one click listener, so when ItemCommonClickListener is set this replaces
        // the handler above. Taps then report flag 0 instead of sending or opening anything.
        if (itemCommonClickListener != null) {  //订单条目
            holder.select_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = (int) holder.itemView.getTag();
                    itemCommonClickListener.onItemClickListener(v,layoutPosition,0,"","");
                }
            });
        }


        // The order number area reports flag 1 through the same listener. Without a listener it
        // gets no handler from this bind.
        if (itemCommonClickListener != null) {  //订单编号位置
            holder.ll_order_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = (int) holder.itemView.getTag();
                    itemCommonClickListener.onItemClickListener(v,layoutPosition,1,"","");
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, which matches the early return in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every row view once when the holder is created, so each bind only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_selectbills_name, tv_selectbills_number, tv_selectbills_number_title, tv_selectbills_money, tv_selectbills_date,
                tv_selectbills_people, tv_selectbills_classify;
        TextView tv_selectbills_logistics;

        CheckBox cb_select;
        ImageView iv_right;
        RelativeLayout select_info;
        LinearLayout ll_icon;
        TextView tv_pop_hint;

        LinearLayout ll_selectbills_relevance;               //关联收款单
        TextView tv_selectbills_relevance_title,             //关联收款单标题
                tv_selectbills_relevance, tv_selectbills_relevance2;          //关联收款单编号
        Button bt_selectbills_money_state;                        //订单金额状态
        ImageView iv_selectbills_relevance;                    //关联收款单图标

        LinearLayout ll_order_number; //订单编号部分

        public ViewHolder(View view) {
            super(view);
            tv_selectbills_name = view.findViewById(R.id.tv_selectbills_name);
            tv_selectbills_number = view.findViewById(R.id.tv_selectbills_number);
            tv_selectbills_number_title = view.findViewById(R.id.tv_selectbills_number_title);
            tv_selectbills_money = view.findViewById(R.id.tv_selectbills_money);
            tv_selectbills_date = view.findViewById(R.id.tv_selectbills_date);
            tv_selectbills_people = view.findViewById(R.id.tv_selectbills_people);
            tv_selectbills_classify = view.findViewById(R.id.tv_selectbills_classify);
            tv_selectbills_logistics = view.findViewById(R.id.tv_selectbills_logistics);
            cb_select = view.findViewById(R.id.check);
            iv_right = view.findViewById(R.id.iv_right);
            select_info = view.findViewById(R.id.select_info);
            ll_icon = view.findViewById(R.id.ll_icon);
            tv_pop_hint = view.findViewById(R.id.tv_pop_hint);
            ll_selectbills_relevance = view.findViewById(R.id.ll_selectbills_relevance);
            tv_selectbills_relevance_title = view.findViewById(R.id.tv_selectbills_relevance_title);
            tv_selectbills_relevance = view.findViewById(R.id.tv_selectbills_relevance);
            tv_selectbills_relevance2 = view.findViewById(R.id.tv_selectbills_relevance2);
            bt_selectbills_money_state = view.findViewById(R.id.bt_selectbills_money_state);
            bt_selectbills_money_state = view.findViewById(R.id.bt_selectbills_money_state);
            iv_selectbills_relevance = view.findViewById(R.id.iv_selectbills_relevance);
            ll_order_number = view.findViewById(R.id.ll_order_number);
        }
    }

    /**
     * 发送单据消息
     */
    private void customOrderMsg(String id, String orderId, String date) {
        LogUtils.d("ymm====order_type2==", order_type + "");

        // Content mixes the shared fields set by the click handler with the orderId and date
        // arguments. The image URL is always empty.
        HashMap<String, String> content = new HashMap<>();
        content.put("name", name);
        content.put("imageUrl", "");
        content.put("state", states);
        content.put("orderId", orderId);
        content.put("money", should_pay);
        content.put("date", date);
        content.put("consignee", consignee);

        // order_type 0 (sale) maps to orderType "2", and 1 (purchase) maps to "1". Any other value
        // leaves the key out.
        if (order_type == 0) {
            content.put("orderType", "2");
        }

        if (order_type == 1) {
            content.put("orderType", "1");
        }

        // The request type uses the same mapping as the content's orderType, next to the group id
        // and the fixed message object name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        if (order_type == 0) {//订单类别
            params.put("type", "2");
        }
        if (order_type == 1) {
            params.put("type", "1");
        }
        params.put("groupId", targetId);
        params.put("content", content);
        params.put("objectName", "RCD:OrderMessage");
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        // The request is sent as a JSON body. The response arrives in one of the two callbacks
        // below.
        OkManager.getInstance().doPostForJson("https://orders.example/api.php/customOrderMsg", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                try {
                    // A parse failure throws IOException, which is only logged, so the user sees
                    // no toast.
                    HeadBeans headBeans = JsonUtils.fromJson(data, HeadBeans.class);
                    if (headBeans != null) {
                        // The server message is shown either way, but only code "200" notifies
                        // getStringCallBack.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                            getStringCallBack.getData("200");
                        }else {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }


            @Override
            public void onFailure(String data) {
                // A failed request is only logged; the user gets no feedback and the callback is
                // not called.
                LogUtils.d("ymm", data);
            }
        });
    }


    /**
     * Must be called before an order message is sent, because the success path calls getData on
     * this callback.
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    private ItemCommonClickListener itemCommonClickListener;

    /**
     * flag is 0 for the row body and 1 for the order number area. Both handlers pass empty strings
     * for s1 and s2.
     */
    public interface ItemCommonClickListener {  //item中的可点击组件点击事件
        void onItemClickListener(View view, int position,int flag,String s1,String s2);
    }

    /**
     * Takes effect on the next bind of each row, because the click handlers are attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

}
