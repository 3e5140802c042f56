/*
 * Binds a list of waybill bodies into RecyclerView rows. Each row shows the carrier, the
 * counterpart, the linked order, counts and dates, the freight and paid amounts, and a horizontal
 * strip of fee-slip images. The list-wide delivery_type and type_group, set in the constructor or
 * setData, choose the layout and labels, while each row's pay_state styles its pay area. Row taps
 * go to one ItemCommonClickListener with an action code and the row position. The payment field
 * posts the typed amount through payDeliveryPrice on Done or on focus loss, and the server message
 * is shown as a toast.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Each bind rebuilds a whole row from its Body, so a recycled holder takes its state from the
 * latest bound item and the adapter's current modes.
 */
public class BuddyWaybillListAdapter extends RecyclerView.Adapter<BuddyWaybillListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Backing list, held by reference and replaced only in setData. A null list gives zero rows in
     * getItemCount, and onBindViewHolder then binds nothing.
     */
    private List<BuddyWaybillListBean.Body> mData;
    /**
     * Single receiver for all row actions. Codes: 0 detail, 1 more, 2 delete, 3 undo delete, 4
     * edit, 5 iv_waybill_moling, 6 new fee slip, 7 fee-slip image.
     */
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;
    /**
     * List-wide mode read on every bind. Values 3 and 2 have their own layouts, and any other
     * value uses the pay_state layout.
     */
    private int delivery_type;
    /**
     * Written only by the editor-action listener, so it holds the holder of the row where an
     * editor action was last received.
     */
    private ViewHolder holder;
    private boolean isSetFoucusParent = false;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * "1" selects the customer and sales-order labels. Any other value, including the empty
     * default, selects the supplier and purchase-order labels. It is also sent as the "type"
     * parameter of the payment post.
     */
    private String type_group = "";//0采购1销售

    /**
     * The inflater is created once here and reused for every row in onCreateViewHolder. The list
     * is kept by reference, so a caller that changes it must notify the adapter itself.
     */
    public BuddyWaybillListAdapter(Context context, List<BuddyWaybillListBean.Body> mData, int delivery_type, String type_group) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.delivery_type = delivery_type;
        this.type_group = type_group;
    }

    /**
     * Stores the callback only; nothing in this adapter calls it.
     */
    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Replaces the list and both modes, then calls notifyDataSetChanged. The full refresh is
     * needed because delivery_type and type_group are read during bind, so every visible row must
     * be rebound to pick up a mode change.
     */
    public void setData(List<BuddyWaybillListBean.Body> mData, int delivery_type, String type_group) {
        this.mData = mData;
        this.delivery_type = delivery_type;
        this.type_group = type_group;
        notifyDataSetChanged();
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself. The view
     * type argument is ignored, so all rows share one layout.
     */
    @NonNull
    @Override
    public BuddyWaybillListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_buddy_waybill_list, viewGroup, false);
        return new BuddyWaybillListAdapter.ViewHolder(view);
    }


    /**
     * Fills every view of the row, then attaches fresh listeners that capture this bind's holder
     * and Body. Because holders are reused, each listener is replaced on the next bind rather than
     * added alongside the old one.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        if (mData != null) {
            // The position is stored in the item view's tag, and click listeners read it at click
            // time. A recycled holder therefore reports the position from its most recent bind.
            // For example, a holder bound at 0 and then rebound at 12 reports 12.
            holder.itemView.setTag(i);
            final BuddyWaybillListBean.Body data = mData.get(i);
            holder.tv_waybill_logistics_name.setText("承运物流：" + data.getCarrier_name());
            holder.tv_waybill_logistics_state.setText(data.getStatus_name());
            if ("1".equals(type_group)) {
                holder.tv_waybill_khname.setText("客户：" + data.getCustomer_name());
                holder.tv_waybill_saleorder.setText("关联销售单：");
            } else {
                holder.tv_waybill_khname.setText("供应商：" + data.getCustomer_name());
                holder.tv_waybill_saleorder.setText("关联采购单：");
            }

            // Only an exact empty string shows the "not linked yet" placeholder. The placeholder
            // wording follows type_group in the same way as the label above.
            if ("".equals(data.getOrder_id())) {
                if ("1".equals(type_group)) {
                    holder.tv_waybill_saleorder_number.setText("暂未关联销售单");
                } else {
                    holder.tv_waybill_saleorder_number.setText("暂未关联采购单");
                }
            } else {
                holder.tv_waybill_saleorder_number.setText(data.getOrder_id());
            }
            holder.tv_waybill_num.setText(data.getId());
            holder.tv_waybill_order_sum.setText("商品件数：" + data.getGoods_total_num());
            holder.tv_waybill_date.setText(data.getList_time());

            // As with the order id, only an empty price string gives the "none" text. Otherwise
            // the price string is appended to the label unchanged.
            if ("".equals(data.getPrice())) {
                holder.tv_waybill_yfmoney.setText("运费金额：暂无");
            } else {
                holder.tv_waybill_yfmoney.setText("运费金额：" + data.getPrice());
            }
            // The payer name is wrapped in square brackets and always coloured red, whatever the
            // payer value.
            holder.tv_waybill_payer.setText("[" + data.getPay_side_name() + "]");
            holder.tv_waybill_payer.setTextColor(context.getResources().getColor(R.color.red));

            holder.tv_waybill_prefer.setText("优惠：");
            // Paid amount shown as-is, or "none" when it is an empty string.
            if ("".equals(data.getAct_pay())) {
                holder.tv_waybill_account.setText("暂无");
            } else {
                holder.tv_waybill_account.setText(data.getAct_pay());
            }
            // Clears the payment input on every bind so a recycled holder does not show an amount
            // typed into a different row.
            holder.et_waybill_payment.setText("");

            // An empty voucher string shows the "new fee slip" text in place of the image strip. A
            // non-empty voucher hides that text and shows the strip.
            if ("".equals(data.getVoucher())) {
                holder.cost_recycler.setVisibility(View.GONE);
                holder.tv_waybill_feiyongdan.setVisibility(View.VISIBLE);
                holder.tv_waybill_feiyongdan.setText("新建费用单");
            } else {
                holder.cost_recycler.setVisibility(View.VISIBLE);
                holder.tv_waybill_feiyongdan.setVisibility(View.GONE);
                holder.cost_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The voucher is split on commas into one image per entry. For example,
                // "a.jpg,b.jpg" gives two items. A new layout manager and CostAdapter are created
                // on each bind that has vouchers.
                List<String> imgurls = Arrays.asList(data.getVoucher().split(","));
                final CostAdapter costAdapter = new CostAdapter(new ArrayList<String>());
                costAdapter.setNewData(imgurls);
                holder.cost_recycler.setAdapter(costAdapter);
                // Forwards code 7 with the tapped voucher entry as costImg. The position passed is
                // the index within the image strip, not the row position.
                costAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String costImg = costAdapter.getItem(position);
                        itemCommonClickListener.onItemClickListener(view, position, 7, costImg, "");
                    }
                });
            }

            // Only is_printLog equal to 1 selects the blue "more" icon. Every other value selects
            // the black one.
            if (data.getIs_printLog() == 1) {
                holder.iv_waybill_more.setImageResource(R.mipmap.icon_more_blue);
            } else {
                holder.iv_waybill_more.setImageResource(R.mipmap.icon_more_black);
            }

            // The share count is shown only when StringUtils.isTruePrice accepts its string, and
            // is hidden otherwise. The print count below follows the same rule.
            if (StringUtils.isTruePrice(data.getShare_num())) {
                holder.tv_waybill_share_num.setText(data.getShare_num());
                holder.tv_waybill_share_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_waybill_share_num.setVisibility(View.GONE);
            }

            if (StringUtils.isTruePrice(data.getPrint_num())) {
                holder.tv_waybill_print_num.setText(data.getPrint_num());
                holder.tv_waybill_print_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_waybill_print_num.setVisibility(View.GONE);
            }

            // The list-wide delivery_type chooses the layout. 3 hides the normal action row and
            // shows undo-delete with the delete badge. 2 hides the fee-slip and pay areas and
            // shows the action row. Any other value shows the action row and styles it from
            // pay_state.
            if (delivery_type == 3) {
                holder.ll_waybill_click.setVisibility(View.GONE);
                holder.ll_waybill_undo_delete.setVisibility(View.VISIBLE);
                holder.ll_waybill_feiyongdan.setVisibility(View.VISIBLE);
                holder.rl_waybill_pay.setVisibility(View.VISIBLE);
                // In mode 3 the status badge always shows the delete image, whatever the
                // pay_state.
                holder.iv_waybill_balanced.setImageResource(R.mipmap.iv_waybill_delete);
            } else if (delivery_type == 2) {
                holder.ll_waybill_click.setVisibility(View.VISIBLE);
                holder.ll_waybill_undo_delete.setVisibility(View.GONE);
                holder.ll_waybill_feiyongdan.setVisibility(View.GONE);
                holder.rl_waybill_pay.setVisibility(View.GONE);
            } else {
                holder.ll_waybill_click.setVisibility(View.VISIBLE);
                holder.ll_waybill_undo_delete.setVisibility(View.GONE);
                holder.ll_waybill_feiyongdan.setVisibility(View.VISIBLE);
                holder.rl_waybill_pay.setVisibility(View.VISIBLE);
                // "0" shows the unbalanced badge with the edit icon hidden. "1" shows the
                // uncleared badge with every control visible. "2" shows the cleared badge, hides
                // the iv_waybill_moling icon, the mark and the discount label, and keeps edit
                // visible. INVISIBLE keeps each view's layout space, so the row does not shift
                // between states.
                if ("0".equals(data.getPay_state())) {
                    holder.iv_waybill_balanced.setImageResource(R.mipmap.ic_salesorder_unbalanced);
                    holder.iv_waybill_moling.setVisibility(View.VISIBLE);
                    holder.ll_selectbills_mark.setVisibility(View.VISIBLE);
                    holder.tv_waybill_prefer.setVisibility(View.VISIBLE);
                    holder.iv_waybill_edit.setVisibility(View.INVISIBLE);
                } else if ("1".equals(data.getPay_state())) {
                    holder.iv_waybill_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
                    holder.iv_waybill_moling.setVisibility(View.VISIBLE);
                    holder.ll_selectbills_mark.setVisibility(View.VISIBLE);
                    holder.tv_waybill_prefer.setVisibility(View.VISIBLE);
                    holder.iv_waybill_edit.setVisibility(View.VISIBLE);
                } else if ("2".equals(data.getPay_state())) {
                    holder.iv_waybill_balanced.setImageResource(R.mipmap.ic_salesorder_cleared);
                    holder.iv_waybill_moling.setVisibility(View.INVISIBLE);
                    holder.ll_selectbills_mark.setVisibility(View.INVISIBLE);
                    holder.tv_waybill_prefer.setVisibility(View.INVISIBLE);
                    holder.iv_waybill_edit.setVisibility(View.VISIBLE);
                }
            }

            // Focus entry clears the field and re-arms submission. Focus loss sends the typed
            // amount unless Done already submitted it in this row (marked in the field's tag).
            // This keeps a Done submit from being sent a second time when focus then leaves the
            // field.
            holder.et_waybill_payment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {//获取焦点
                        isSetFoucusParent = false;
                        // Clearing the tag here is what re-arms submission on the next focus loss.
                        // The text is also wiped, so the user always starts from an empty field.
                        holder.et_waybill_payment.setTag(null);
                        holder.et_waybill_payment.setText("");
                    } else {//失去焦点
                        if (holder.et_waybill_payment.getTag() == null) {
                            // The Editable is turned into a String by concatenation, so an empty
                            // field sends "" as the price. The id comes from the Body captured at
                            // bind time.
                            payDeliveryPrice("" + holder.et_waybill_payment.getText(), data.getId());
                        }
                    }
                }
            });

            //键盘完成事件
            holder.et_waybill_payment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Records which holder raised the editor action before the action id is
                    // checked, so any editor action on the field updates it, not only Done.
                    BuddyWaybillListAdapter.this.holder = holder;
                    // The keyboard is hidden and the amount submitted. Returning true consumes the
                    // action, and any other action falls through to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {//点击完成按钮后隐藏键盘
                        // The keyboard is hidden only when the input method reports itself active.
                        // The window token comes from the edited view.
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        String payMoney = v.getText().toString();
                        // The Boolean tag marks this row's field as already submitted. The
                        // focus-loss branch then skips its post until the next focus gain clears
                        // the tag.
                        v.setTag(Boolean.TRUE);
                        payDeliveryPrice(payMoney, data.getId());
                        return true;
                    }
                    return false;
                }
            });

            // Row listeners are attached only if a listener was set before this bind. A listener
            // set later applies only to rows bound afterwards, such as after setData. The fee-slip
            // image click above is attached whatever this check finds.
            if (itemCommonClickListener != null) {
                //点击查看详情
                holder.select_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Codes 0 to 6 below all pass empty strings for costImg and tabType, so
                        // receivers can tell them apart only by the type code and the view.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
                //更多
                holder.iv_waybill_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "", "");
                    }
                });
                //删除
                holder.iv_waybill_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "", "");
                    }
                });
                //撤销删除
                holder.ll_waybill_undo_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "", "");
                    }
                });
                //修改
                holder.iv_waybill_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "", "");
                    }
                });
                // Code 5 is sent for the iv_waybill_moling icon, which is visible only for
                // pay_state "0" or "1" in the default mode.
                holder.iv_waybill_moling.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 5, "", "");
                    }
                });
                //费用单的点击事件
                holder.tv_waybill_feiyongdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Code 6 comes from the "new fee slip" text, which is shown only when the
                        // voucher is empty.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 6, "", "");
                    }
                });
            }

        }
    }

    /**
     * Posts the amount with the waybill id as delivery_id and the current type_group as type. The
     * reply is parsed as CheckBillStatusBean. On either outcome the server's head message is shown
     * as a short toast, and the row is not rebound here.
     */
    private void payDeliveryPrice(String payMoney, String order_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", payMoney);
        params.put("delivery_id", order_id);
        params.put("type", type_group);
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/payDeliveryPrice", params, new ResponseCallback<CheckBillStatusBean>(context) {
            @Override
            public void ok(CheckBillStatusBean resultsBeans) throws Exception {
                // Success requires a non-null head whose code is the string "200". Any other code
                // takes the else branch, which toasts the same head message.
                if (resultsBeans.getHead() != null && "200".equals(resultsBeans.getHead().getCode())) {
                    // Set only on a "200" reply, and the next focus gain resets the flag. The
                    // flag is shared by every row, not kept per row.
                    isSetFoucusParent = true;
                    NToast.shortToast(context, resultsBeans.getHead().getMsg());
                } else {
                    NToast.shortToast(context, resultsBeans.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Stores the listener. Rows bound before this call keep whatever listeners they had at their
     * last bind.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder reads fields instead of
     * searching the view tree on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout select_info;
        RelativeLayout rl_waybill_logistics_name;
        ImageView iv_waybill_im;
        TextView tv_waybill_logistics_name;
        LinearLayout ll_waybill_logistics_state;
        TextView tv_waybill_logistics_state;
        RelativeLayout rl_waybill_khname;
        TextView tv_waybill_khname;
        ImageView iv_waybill_khname_im;
        TextView tv_waybill_saleorder;
        TextView tv_waybill_saleorder_number;
        ImageView iv_waybill_logistics_state;
        RelativeLayout rl_waybill_num;
        TextView tv_waybill_num_title;
        TextView tv_waybill_num;
        TextView tv_waybill_order_sum;
        TextView tv_waybill_date_title;
        TextView tv_waybill_date;
        ImageView iv_waybill_balanced;
        RelativeLayout rl_waybill_money;
        LinearLayout ll_waybill_yfmoney;
        TextView tv_waybill_yfmoney;
        TextView tv_waybill_payer;
        ImageView iv_waybill_moling;
        TextView tv_waybill_prefer;
        RelativeLayout rl_waybill_pay;
        ImageView iv_waybill_edit;
        TextView tv_waybill_account_title;
        TextView tv_waybill_account;
        LinearLayout ll_selectbills_mark;
        TextView tv_waybill_payment_title;
        EditText et_waybill_payment;
        TextView tv_waybill_feiyongdan_title;
        TextView tv_waybill_feiyongdan;
        LinearLayout ll_waybill_click;
        ImageView iv_waybill_delete;
        ImageView iv_waybill_assign_staff;
        ImageView iv_waybill_share;
        TextView tv_waybill_share_num;
        ImageView iv_waybill_print;
        TextView tv_waybill_print_num;
        ImageView iv_waybill_more;
        LinearLayout ll_waybill_undo_delete;
        TextView tv_waybill_undo_delete;
        LinearLayout ll_waybill_feiyongdan;
        RecyclerView cost_recycler;

        /**
         * All ids are expected in item_buddy_waybill_list. A missing id leaves that field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            select_info = itemView.findViewById(R.id.select_info);
            rl_waybill_logistics_name = itemView.findViewById(R.id.rl_waybill_logistics_name);
            iv_waybill_im = itemView.findViewById(R.id.iv_waybill_im);
            tv_waybill_logistics_name = itemView.findViewById(R.id.tv_waybill_logistics_name);
            ll_waybill_logistics_state = itemView.findViewById(R.id.ll_waybill_logistics_state);
            tv_waybill_logistics_state = itemView.findViewById(R.id.tv_waybill_logistics_state);
            rl_waybill_khname = itemView.findViewById(R.id.rl_waybill_khname);
            tv_waybill_khname = itemView.findViewById(R.id.tv_waybill_khname);
            iv_waybill_khname_im = itemView.findViewById(R.id.iv_waybill_khname_im);
            tv_waybill_saleorder = itemView.findViewById(R.id.tv_waybill_saleorder);
            tv_waybill_saleorder_number = itemView.findViewById(R.id.tv_waybill_saleorder_number);
            iv_waybill_logistics_state = itemView.findViewById(R.id.iv_waybill_logistics_state);
            rl_waybill_num = itemView.findViewById(R.id.rl_waybill_num);
            tv_waybill_num_title = itemView.findViewById(R.id.tv_waybill_num_title);
            tv_waybill_num = itemView.findViewById(R.id.tv_waybill_num);
            tv_waybill_order_sum = itemView.findViewById(R.id.tv_waybill_order_sum);
            tv_waybill_date_title = itemView.findViewById(R.id.tv_waybill_date_title);
            tv_waybill_date = itemView.findViewById(R.id.tv_waybill_date);
            iv_waybill_balanced = itemView.findViewById(R.id.iv_waybill_balanced);
            rl_waybill_money = itemView.findViewById(R.id.rl_waybill_money);
            ll_waybill_yfmoney = itemView.findViewById(R.id.ll_waybill_yfmoney);
            tv_waybill_yfmoney = itemView.findViewById(R.id.tv_waybill_yfmoney);
            tv_waybill_payer = itemView.findViewById(R.id.tv_waybill_payer);
            iv_waybill_moling = itemView.findViewById(R.id.iv_waybill_moling);
            tv_waybill_prefer = itemView.findViewById(R.id.tv_waybill_prefer);
            rl_waybill_pay = itemView.findViewById(R.id.rl_waybill_pay);
            iv_waybill_edit = itemView.findViewById(R.id.iv_waybill_edit);
            tv_waybill_account_title = itemView.findViewById(R.id.tv_waybill_account_title);
            tv_waybill_account = itemView.findViewById(R.id.tv_waybill_account);
            ll_selectbills_mark = itemView.findViewById(R.id.ll_selectbills_mark);
            tv_waybill_payment_title = itemView.findViewById(R.id.tv_waybill_payment_title);
            et_waybill_payment = itemView.findViewById(R.id.et_waybill_payment);
            tv_waybill_feiyongdan_title = itemView.findViewById(R.id.tv_waybill_feiyongdan_title);
            tv_waybill_feiyongdan = itemView.findViewById(R.id.tv_waybill_feiyongdan);
            ll_waybill_click = itemView.findViewById(R.id.ll_waybill_click);
            iv_waybill_delete = itemView.findViewById(R.id.iv_waybill_delete);
            iv_waybill_assign_staff = itemView.findViewById(R.id.iv_waybill_assign_staff);
            iv_waybill_share = itemView.findViewById(R.id.iv_waybill_share);
            tv_waybill_share_num = itemView.findViewById(R.id.tv_waybill_share_num);
            iv_waybill_print = itemView.findViewById(R.id.iv_waybill_print);
            tv_waybill_print_num = itemView.findViewById(R.id.tv_waybill_print_num);
            iv_waybill_more = itemView.findViewById(R.id.iv_waybill_more);
            ll_waybill_undo_delete = itemView.findViewById(R.id.ll_waybill_undo_delete);
            tv_waybill_undo_delete = itemView.findViewById(R.id.tv_waybill_undo_delete);
            ll_waybill_feiyongdan = itemView.findViewById(R.id.ll_waybill_feiyongdan);
            cost_recycler = itemView.findViewById(R.id.cost_recycler);
        }
    }


    /**
     * Stored by setSonCustomerCallback; nothing in this adapter calls it.
     */
    private GetStringCallBack getStringCallBack;

    /**
     * Returns 0 for a null list, matching the null guard in onBindViewHolder, so RecyclerView
     * never asks for a row that does not exist.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The index is the row position for codes 0 to 6 and the strip position for code 7. costImg
     * carries the voucher entry only for code 7. Every call from this adapter passes an empty
     * tabType.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int index, int type, String costImg, String tabType);
    }

    /**
     * Stores the callback for later use; calling it again replaces the earlier one.
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

}
