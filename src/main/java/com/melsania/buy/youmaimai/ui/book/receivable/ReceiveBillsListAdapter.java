/*
 * Shows receivable and payable bill records as RecyclerView rows and routes taps on a row's
 * controls to one listener. onBindViewHolder fills each row from mData and picks titles, status
 * text, colors and the classification label by order_type (0 for customer receipts, 1 for supplier
 * payments), plus a preference flag for each list. isdelete decides whether the row's action icon
 * bar is shown. setData swaps the whole list and updateItem patches one row's classification, both
 * followed by a full refresh. customOrderMsg posts an order message built from adapter fields and
 * reports success through the GetStringCallBack.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveBillsListAdapter extends RecyclerView.Adapter<ReceiveBillsListAdapter.ViewHolder> {

    /**
     * Backing list for the rows; it may be null, in which case getItemCount reports zero and
     * onBindViewHolder does nothing.
     */
    private List<GetReceiveListBean.BodyBean.DatasBean> mData;
    private ItemCommonClickListener itemCommonClickListener;//item里面控件点击事件
    private OnItemClickListener mListener;
    private boolean ischeck = false;
    private int checksum = 0;
    private String isSign = "";
    private String targetId = "";
    /**
     * name, should_pay, states and consignee, together with targetId, are read by customOrderMsg
     * when it builds the message it posts.
     */
    private String name;
    private String should_pay;
    private String states;
    private String receive = "";
    private String consignee;
    private String customerId = "";
    private ArrayList<String> orderIdList = new ArrayList<>();
    private String orderNum;
    private String date;
    /**
     * Chooses the row wording: 0 uses receipt labels and the customer classification flag, 1 uses
     * payment labels and the supplier flag; customOrderMsg also maps it to a message type.
     */
    private int order_type = 0;


    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * When this equals 2, onBindViewHolder hides the ll_icon action bar on every row; any other
     * value shows it.
     */
    private int isdelete;

    private LayoutInflater mInflater;
    /**
     * Used for shared-preference lookups, resource colors and toasts, so it must outlive the
     * adapter's bound rows.
     */
    private final Context context;
    /**
     * Receives "200" from customOrderMsg after the server accepts the message; set through
     * setSonCustomerCallback.
     */
    private GetStringCallBack getStringCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }


    /**
     * Returns the adapter's own list reference, so edits made through it change what rows show,
     * but the caller must trigger a notify call to redraw.
     */
    public List<GetReceiveListBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }


    // data is passed into the constructor
    public ReceiveBillsListAdapter(Context context, ArrayList<GetReceiveListBean.BodyBean.DatasBean> data, int order_type, int isdelete) {
        // order_type and isdelete are stored here and read on every bind; the list is kept by
        // reference rather than copied.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.order_type = order_type;
        this.context = context;
        this.isdelete = isdelete;
    }

    /**
     * Replaces the list reference and both mode values, then redraws every row, because a change
     * in order_type or isdelete alters labels and icons on rows that are already bound.
     */
    public void setData(List<GetReceiveListBean.BodyBean.DatasBean> datas, int order_type, int isdelete) {
        this.mData = datas;
        this.order_type = order_type;
        this.isdelete = isdelete;
        notifyDataSetChanged();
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

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every viewType; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view;
        view = mInflater.inflate(R.layout.item_receivebills_list, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (null != mData) {
            // The position is stored on the row view so that the click handlers below read it when
            // the tap happens, giving the index of the most recent bind for this recycled holder.
            holder.itemView.setTag(position);
            final GetReceiveListBean.BodyBean.DatasBean datasBean = mData.get(position);
            // Example: an adapter built with isdelete 2 hides the action icons on all rows, while
            // 0 or 1 shows them.
            if (isdelete == 2) {
                holder.ll_icon.setVisibility(View.GONE);
            } else {
                holder.ll_icon.setVisibility(View.VISIBLE);
            }
            // Holders are recycled, so these visibilities are reset on every bind: the checkbox,
            // style icon and logistics row are always hidden, and the related-order row is always
            // shown.
            holder.check.setVisibility(View.GONE);
            holder.iv_selectbills_style.setVisibility(View.GONE);
            holder.ll_selectbills_logistics.setVisibility(View.GONE);
            holder.ll_selectbills_relate.setVisibility(View.VISIBLE);
            //公用部分
            holder.tv_selectbills_name.setText(datasBean.getCustomer_name());
            holder.tv_selectbills_number.setText("" + datasBean.getId());
            holder.tv_selectbills_money.setText("¥" + datasBean.getPrice());
            holder.tv_selectbills_date.setText(datasBean.getList_time());
            holder.tv_selectbills_people.setText("制单人员: " + datasBean.getPerson_name());

            //订单货款
            holder.tv_selectbills_relate.setText("¥" + datasBean.getOrder_price() + "  【" + datasBean.getList_num() + "个】");
            // Remarks are written as given; the related-order line above joins order price and
            // list count, e.g. price 100 and count 2 give "¥100  【2个】".
            holder.tv_selectbills_mark.setText(datasBean.getRemarks());
            // Only values 0 and 1 set titles, the account line and the class row; any other
            // order_type leaves whatever a previous bind put in those views.
            if (order_type == 0) {
                //客户列表
                holder.tv_selectbills_number_title.setText("收款单号:");
                holder.tv_selectbills_money_title.setText("收款金额:");
                holder.tv_account.setText("收款账户:" + datasBean.getAccount_cerdited());

                // The class row appears only when the stored "isOpenCustomer" preference is
                // exactly "1"; any other stored value hides it.
                if (SpUtil.getString(context, "isOpenCustomer").equals("1")) {
                    holder.ll_class.setVisibility(View.VISIBLE);
                    String customer_type_name = datasBean.getCustomer_type_name();
                    // A non-empty customer type name is shown in blue; an empty or null one shows
                    // the "待分类" placeholder in orange, and a tap on this label is reported with
                    // operation 7.
                    if (!TextUtils.isEmpty(customer_type_name)) {
                        holder.tv_selectbills_classify.setText(customer_type_name);
                        holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.blue));
                    } else {
                        holder.tv_selectbills_classify.setText("待分类");
                        holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                } else {
                    holder.ll_class.setVisibility(View.GONE);
                }

            } else if (order_type == 1) {
                //厂家列表
                holder.tv_selectbills_number_title.setText("付款单号:");
                holder.tv_selectbills_money_title.setText("付款金额:");
                holder.tv_account.setText("收款账户:" + datasBean.getAccount_cerdited());
                // Same logic as the customer branch, but gated on the "isOpenSupplier" preference;
                // the account line keeps the same "收款账户" prefix in both branches.
                if (SpUtil.getString(context, "isOpenSupplier").equals("1")) {
                    holder.ll_class.setVisibility(View.VISIBLE);
                    String customer_type_name = datasBean.getCustomer_type_name();
                    if (!TextUtils.isEmpty(customer_type_name)) {
                        holder.tv_selectbills_classify.setText(customer_type_name);
                        holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.blue));
                    } else {
                        holder.tv_selectbills_classify.setText("待分类");
                        holder.tv_selectbills_classify.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                } else {
                    holder.ll_class.setVisibility(View.GONE);
                }
            }
            // States "0" and "2" both get the ic_lvs icon; every other state, including null, gets
            // ic_ygz.
            if ("0".equals(datasBean.getState())) {
                holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
            } else if ("2".equals(datasBean.getState())) {
                holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
            } else {
                holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
            }
            // list_num is compared as a string, so the link icon appears only when it is exactly
            // "0", e.g. "0" shows it and "3" hides it.
            if ("0".equals(datasBean.getList_num())) {
                holder.iv_guanlian_icon.setVisibility(View.VISIBLE);
            } else {
                holder.iv_guanlian_icon.setVisibility(View.GONE);
            }
            String order_price = "";
            if (!TextUtils.isEmpty(mData.get(position).getOrder_price())) {
                order_price = mData.get(position).getOrder_price();
            }

            String price = "";
            if (!TextUtils.isEmpty(mData.get(position).getPrice())) {
                price = mData.get(position).getPrice();
            }

            String text = "";
            // The status text depends on state, order_type and is_excess. Example: order_type 0,
            // state "1", is_excess "1" gives "超额收款" in #fe6702, while is_excess "0" gives "已收款" in
            // #333333. A state outside "0" to "2" leaves the text empty and keeps the previous
            // color.
            switch (String.valueOf(datasBean.getState())) {
                case "0":
                    text = order_type == 0 ? "未收款" : "未付款";
                    holder.tv_selectbills_pay.setTextColor(Color.parseColor("#333333"));
                    break;
                case "1":
                    if (order_type == 0) {
                        if (datasBean.getIs_excess().equals("1")) {
                            text = "超额收款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#fe6702"));
                        } else {
                            text = "已收款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#333333"));
                        }
                    } else if (order_type == 1) {
                        if (datasBean.getIs_excess().equals("1")) {
                            text = "超额付款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#fe6702"));
                        } else {
                            text = "已付款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                    break;
                case "2":
                    if (order_type == 0) {
                        if (datasBean.getIs_excess().equals("1")) {
                            text = "对方已超额付款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#fe6702"));
                        } else {
                            text = "对方已付款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#333333"));
                        }
                    } else if (order_type == 1) {
                        if (datasBean.getIs_excess().equals("1")) {
                            text = "对方已超额收款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#fe6702"));
                        } else {
                            text = "对方已收款";
                            holder.tv_selectbills_pay.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                    break;
            }
            holder.tv_selectbills_pay.setText(text);

            // Handlers are attached only if a listener was registered before this bind;
            // setOnItemClickListener does not refresh rows, so it must be called before the data
            // is bound.
            if (itemCommonClickListener != null) {
                holder.rl_info.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----" + "订单号点击事件");
                        // Operation codes passed to the listener: 0 row info, 1 confirm icon, 2
                        // link, 3 delete, 5 balance, 6 share, 7 classification, 8 order message; 4
                        // is not sent by this adapter.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----" + "订单号点击事件");
                        // Reads the tag instead of the captured position, so a holder rebound to
                        // another row reports its current index.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_guanlian.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_shanchu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_receivable_balance.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.fenxiang.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 6, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.tv_selectbills_classify.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, "");
                    }
                });
            }
            if (itemCommonClickListener != null) {
                holder.iv_order_im.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 8, "");
                    }
                });
            }
        }
    }

    /**
     * Patches one row's classification after the user picks one. Type 35 stores type_id as the
     * customer type id, and 36 stores it as the type name shown in the class label. Example:
     * updateItem(2, 36, "A") makes row 2 show "A" in blue on the next bind. An out-of-range
     * position skips the write but still redraws, and any other type does nothing.
     */
    public void updateItem(int position, int type, String type_id) {
        switch (type) {
            case 35:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setCustomer_type_id(type_id);
                }
                notifyDataSetChanged();
                break;
            case 36:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setCustomer_type_name(type_id);
                }
                notifyDataSetChanged();
                break;
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no rows before data arrives.
        return (mData == null) ? 0 : mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_selectbills_type, iv_selectbills_style;
        TextView tv_selectbills_name, tv_selectbills_number, tv_selectbills_number_title, tv_selectbills_money_title,
                tv_selectbills_money, tv_selectbills_date, tv_selectbills_people, tv_selectbills_pay, tv_selectbills_classify,
                tv_selectbills_logistics, tv_selectbills_state_task;
        LinearLayout ll_selectbills_logistics, ll_selectbills_relate;
        TextView tv_selectbills_relate;
        CheckBox check;
        ImageView iv_right;
        RelativeLayout select_info;
        LinearLayout ll_icon;
        RelativeLayout rl_info;
        ImageView iv_shanchu;
        ImageView fenxiang;
        ImageView iv_confirm;
        ImageView iv_guanlian;
        ImageView dayin;
        ImageView iv_guanlian_icon;
        TextView tv_pop_hint;
        ImageView iv_transaction;
        TextView tv_account;
        ImageView iv_receivable_balance;
        LinearLayout ll_selectbills_mark;
        TextView tv_selectbills_mark;
        ImageView iv_order_im;
        LinearLayout ll_class;

        /**
         * Looks up each child view once when the holder is created, so binding only sets values;
         * the type icon is found under the id iv_selectbillsr_type.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_selectbills_type = itemView.findViewById(R.id.iv_selectbillsr_type);
            iv_selectbills_style = itemView.findViewById(R.id.iv_selectbills_style);
            tv_selectbills_name = itemView.findViewById(R.id.tv_selectbills_name);
            tv_selectbills_number = itemView.findViewById(R.id.tv_selectbills_number);
            tv_selectbills_number_title = itemView.findViewById(R.id.tv_selectbills_number_title);
            tv_selectbills_money_title = itemView.findViewById(R.id.tv_selectbills_money_title);
            tv_selectbills_money = itemView.findViewById(R.id.tv_selectbills_money);
            tv_selectbills_date = itemView.findViewById(R.id.tv_selectbills_date);
            tv_selectbills_people = itemView.findViewById(R.id.tv_selectbills_people);
            tv_selectbills_pay = itemView.findViewById(R.id.tv_selectbills_pay);
            tv_selectbills_classify = itemView.findViewById(R.id.tv_selectbills_classify);
            tv_selectbills_logistics = itemView.findViewById(R.id.tv_selectbills_logistics);
            tv_selectbills_state_task = itemView.findViewById(R.id.tv_selectbills_state_task);
            ll_selectbills_logistics = itemView.findViewById(R.id.ll_selectbills_logistics);
            ll_selectbills_relate = itemView.findViewById(R.id.ll_selectbills_relate);
            tv_selectbills_relate = itemView.findViewById(R.id.tv_selectbills_relate);
            check = itemView.findViewById(R.id.check);
            iv_right = itemView.findViewById(R.id.iv_right);
            select_info = itemView.findViewById(R.id.select_info);
            ll_icon = itemView.findViewById(R.id.ll_icon);
            rl_info = itemView.findViewById(R.id.rl_info);
            iv_shanchu = itemView.findViewById(R.id.shanchu);
            fenxiang = itemView.findViewById(R.id.fenxiang);
            iv_confirm = itemView.findViewById(R.id.iv_confirm);
            iv_guanlian = itemView.findViewById(R.id.iv_guanlian);
            dayin = itemView.findViewById(R.id.dayin);
            iv_guanlian_icon = itemView.findViewById(R.id.iv_guanlian_icon);
            tv_pop_hint = itemView.findViewById(R.id.tv_pop_hint);
            iv_transaction = itemView.findViewById(R.id.iv_transaction);
            tv_account = itemView.findViewById(R.id.tv_account);
            iv_receivable_balance = itemView.findViewById(R.id.iv_receivable_balance);
            ll_selectbills_mark = itemView.findViewById(R.id.ll_selectbills_mark);
            tv_selectbills_mark = itemView.findViewById(R.id.tv_selectbills_mark);
            iv_order_im = itemView.findViewById(R.id.iv_order_im);
            ll_class = itemView.findViewById(R.id.ll_class);
        }
    }

    /**
     * Stored by setListener in mListener.
     */
    public interface OnItemClickListener {
        void right(String i);
    }

    /**
     * pos is the adapter index taken from the row tag, operation is one of the codes listed in
     * onBindViewHolder, and type is always passed as an empty string by this adapter.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int operation, String type);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Builds a two-level map and posts it as JSON. The inner "content" map carries the bill
     * details: orderId is consigneeOrderId, date is the tag argument, and imageUrl is empty. The
     * outer map carries orderId, type, groupId from targetId, content and a fixed objectName.
     */
    private void customOrderMsg(String orderId, String consigneeOrderId, String tag) {
        LogUtils.d("ymm====order_type2==", order_type + "");
        Map<String, Object> map = new HashMap();
        map.put("name", name);
        map.put("imageUrl", "");
        map.put("state", states);
        map.put("orderId", consigneeOrderId);
        map.put("money", should_pay);
        map.put("date", tag);
        map.put("consignee", consignee);
        // The mapping is inverted: order_type 0 sends "2" and 1 sends "1", both here and in the
        // outer "type" key; any other order_type omits both keys.
        if (order_type == 0) {
            map.put("orderType", "2");
        }
        if (order_type == 1) {
            map.put("orderType", "1");
        }

        Map<String, Object> map1 = new HashMap();
        map1.put("orderId", orderId);
        if (order_type == 0) {
            map1.put("type", "2");
        }
        if (order_type == 1) {
            map1.put("type", "1");
        }
        map1.put("groupId", targetId);
        map1.put("content", map);
        map1.put("objectName", "RCD:OrderMessage");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map1));
        OkManager.getInstance().doPostForJson("https://api.vendor.example/api.php/customOrderMsg", map1, new GetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtils.d("ymm", data);
                        try {
                            // A null parse result returns without a toast. Code "200" shows the
                            // server message and then calls getStringCallBack, while any other
                            // code only shows the message.
                            HeadBeans headBeans = JsonUtils.fromJson(data, HeadBeans.class);
                            if (null == headBeans) return;
                            if (headBeans.getHead().getCode().equals("200")) {
                                NToast.shortToast(context, headBeans.getHead().getMsg());
                                getStringCallBack.getData("200");
                            } else {
                                NToast.shortToast(context, headBeans.getHead().getMsg());
                            }
                        } catch (IOException e) {
                            LogUtils.d("ymm", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A network failure is only logged; no toast or callback follows.
                        LogUtils.d("ymm", msg);
                    }
                }
        );
    }

    /**
     * Register this before customOrderMsg can run, because a successful post calls it with "200".
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

}
