/*
 * Binds each sales or purchase order bean to a task_order_item row, choosing the labels, amount,
 * payment-status text and colour, and icon visibility from the bean's string and int flags. The
 * host registers an ItemCommonClickListener through setOnItemClickListener before rows are bound.
 * bindData then sends clicks on parts of the row to that listener, each with a numeric index and
 * sometimes a string payload. A selection-mode flag set through setIscheck decides whether each
 * row's checkbox shows. Checkbox clicks and the swipe open/close toggle are written back onto the
 * bean.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;

import java.util.List;

public class TaskOrderAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {
    private Context context;
    /**
     * Selection mode. When true, bindData shows each row's checkbox with the bean's stored check
     * state. When false, the box is hidden and unchecked on screen, but the bean's own check value
     * is left as it was. A change appears only on rows bound afterwards.
     */
    private boolean ischeck = false;
    /**
     * Callers can read and write this through getChecksum and setChecksum; nothing in this class
     * reads or changes it.
     */
    private int checksum = 0;
    public TaskOrderAdapter(Context context, List<GetSaleListBean.BodyBean> mDatas) {
        super(context, mDatas, R.layout.task_order_item);
        this.context = context;
    }

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetSaleListBean.BodyBean data) {
        ImageView iv_invalid = (ImageView) holder.getView(R.id.iv_invalid);
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        ImageView individuation_print = (ImageView) holder.getView(R.id.iv_prompt);
        TextView tv_cywl = (TextView) holder.getView(R.id.tv_cywl);
        TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        CheckBox check = (CheckBox) holder.getView(R.id.check);
        TextView tv_order_name = (TextView) holder.getView(R.id.tv_order_name);
        // Logistics codes 1, 2 and 3 map to own vehicle, seller delivery and third-party
        // logistics. For any other code this call does not set the text.
        if (TextUtils.equals("1", data.getLogistics_type())) {
            tv_cywl.setText("自有车辆");
        } else if (TextUtils.equals("2", data.getLogistics_type())) {
            tv_cywl.setText("卖方送货");
        } else if (TextUtils.equals("3", data.getLogistics_type())) {
            tv_cywl.setText("第三物流");
        }
        // Name precedence is short name, then name cut to 4 characters, then customer mark alone,
        // then phone number. A non-empty customer mark is appended in parentheses after a short
        // name or name.
        if (!StringUtils.isEmpty(data.getShortname())){
            if (!StringUtils.isEmpty(data.getCustomer_mark())){
                tv_order_name.setText(data.getShortname() + "(" + data.getCustomer_mark() + ")");
            }else {
                tv_order_name.setText(data.getShortname());
            }
        }else {
            if (!StringUtils.isEmpty(data.getName())){
                if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                    // Only the full name is cut, never the short name. A name "ABCDEFG" with mark
                    // "VIP" shows as "ABCD(VIP)", while a name of 4 characters or fewer is shown
                    // whole.
                    if (data.getName().length() > 4) {
                        tv_order_name.setText(data.getName().substring(0, 4) + "(" + data.getCustomer_mark() + ")");
                    } else {
                        tv_order_name.setText(data.getName() + "(" + data.getCustomer_mark() + ")");
                    }
                }else {
                    if (data.getName().length() > 4) {
                        tv_order_name.setText(data.getName().substring(0, 4));
                    } else {
                        tv_order_name.setText(data.getName());
                    }
                }
            }else {
                if (!StringUtils.isEmpty(data.getCustomer_mark())){
                    tv_order_name.setText(data.getCustomer_mark());
                }else {
                    tv_order_name.setText(data.getTel());
                }
            }
        }
        tv_order_num.setText(data.getSingle());
        // List flag 1 gets the sales titles and 2 the purchase titles. The iv_prompt icon shows
        // for goods flag 1 on sales rows but for goods flag 0 on purchase rows. For any other list
        // flag, the titles and icon keep what the view held before.
        if ("1".equals(data.getList_flag())) {
            holder.setText(R.id.tv_order_num_title, "销售单号：");
            if ("1".equals(data.getList_goods_flag())) {
                individuation_print.setVisibility(View.VISIBLE);
            } else {
                individuation_print.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_order_money_title, "销售金额：");
        } else if ("2".equals(data.getList_flag())) {
            holder.setText(R.id.tv_order_num_title, "采购单号：");
            if ("0".equals(data.getList_goods_flag())) {
                individuation_print.setVisibility(View.VISIBLE);
            } else {
                individuation_print.setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_order_money_title, "采购金额：");
        }

        //判断是否报价(是否有未报价商品)
        if (data.getIsAllPrice() != null&&"1".equals(data.getIsAllPrice())){
            holder.setText(R.id.tv_order_money, "存在未报价的商品,暂无报价");
            iv_state.setVisibility(View.VISIBLE);
        }else {
            holder.setText(R.id.tv_order_money, "￥" + StringUtils.transTwoDouble2(data.getOrderMoney() + ""));
            iv_state.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_order_date, data.getList_time());
        final TextView tv_order_people = (TextView) holder.getView(R.id.tv_order_people);
        final SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipe_layout);
        final ImageView setInvalid = (ImageView) holder.getView(R.id.setInvalid);
        ImageView customdelete = (ImageView) holder.getView(R.id.customdelete);
        ImageView saledelete = (ImageView) holder.getView(R.id.saledelete);
        // Swiping is turned off, so the hidden actions open only through the iv_delete toggle set
        // up below.
        swipeLayout.setSwipeEnabled(false);
        // With no consignee, the receiver line falls back to the customer name. The phone is
        // appended in full-width parentheses either way, so a null name or phone shows as the text
        // null.
        if (!StringUtils.isEmpty(data.getConsignee())) {
            tv_order_people.setText("收货人员：" + data.getConsignee() + "（" + data.getTel() + "）");
        } else {
            tv_order_people.setText("收货人员：" + data.getName() + "（" + data.getTel() + "）");
        }
        final TextView tv_isPay = (TextView) holder.getView(R.id.tv_order_state);
        final TextView tv_setInvalid = (TextView) holder.getView(R.id.de_invalid);
        final TextView de_edit = (TextView) holder.getView(R.id.de_edit);
        // Sales rows read if_receive and purchase rows read if_receive_b. Codes 0 to 6 each get a
        // status text, with 1 and 2 in blue and the rest in gray. A code outside 0 to 6 leaves the
        // text and colour from the view's previous bind.
        if ("1".equals(data.getList_flag())) {
            if (data.getIf_receive() == 0) {
                tv_isPay.setText("未收款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
            } else if (data.getIf_receive() == 1) {
                tv_isPay.setText("待收款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else if (data.getIf_receive() == 2) {
                tv_isPay.setText("已收款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                // When a listener exists, the tv_isPay handler set further down replaces this one,
                // because a view keeps only one click listener.
                if (itemCommonClickListener != null) {

                    tv_isPay.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "");
                                                    }
                                                });
                                            }
                                        }  else if (data.getIf_receive() == 3) {
                                            tv_isPay.setText("挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive() == 4) {
                                            tv_isPay.setText("挂账待收款");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive() == 5) {
                                            tv_isPay.setText("部分挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive() == 6) {
                                            tv_isPay.setText("取消挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        }

                                    } else if ("2".equals(data.getList_flag())) {

            if (data.getIf_receive_b() == 0) {
                tv_isPay.setText("未付款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
            } else if (data.getIf_receive_b() == 1) {
                tv_isPay.setText("已付款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
            } else if (data.getIf_receive_b() == 2) {
                tv_isPay.setText("已付款");
                tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                if (itemCommonClickListener != null) {

                    tv_isPay.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "");
                                                    }
                                                });
                                            }
                                        }  else if (data.getIf_receive_b() == 3) {
                                            tv_isPay.setText("挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive_b() == 4) {
                                            tv_isPay.setText("挂账已付款");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive_b() == 5) {
                                            tv_isPay.setText("部分挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        } else if (data.getIf_receive_b() == 6) {
                                            tv_isPay.setText("取消挂账");
                                            tv_isPay.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                                        }
                                    }
                                    // The box first mirrors the bean's check flag; selection mode
                                    // may then hide and uncheck it.
                                    check.setChecked(data.isCheck());
                                    if (ischeck) {
                                        check.setVisibility(View.VISIBLE);
                                    } else {
                                        check.setChecked(false);
                                        check.setVisibility(View.GONE);
                                    }
                                    // A click copies the box's new state onto the bean, so the
                                    // choice is restored when the row is bound again.
                                    check.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            data.setCheck(check.isChecked());
                                        }
                                    });
                                    // The delete icon decides open or close from the bean's opened
                                    // flag, not from the layout's own state, and flips that flag
                                    // to match. bindData does not reopen a layout from the flag.
                                    holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            if (data.isOpened()) {
                                                swipeLayout.close();
                                                data.setOpened(false);
                                            } else {
                                                swipeLayout.open();
                                                data.setOpened(true);
                                            }
                                        }
                                    });

        // Every handler below is attached only if a listener was set before this bind. Each passes
        // its own index: 0 row, 1 order number, 2 or 6 status, 4 de_invalid, 5 edit, 7 name, 8
        // iv_transaction, 9 date.
        if(itemCommonClickListener != null){
            tv_isPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends index 2 for a paid row (sales with if_receive 2, or purchase with
                    // if_receive_b 2) and 6 for every other status. For example, a sales row with
                    // if_receive 3 sends 6.
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), ("1".equals(data.getList_flag()) && data.getIf_receive() == 2) || ("2".equals(data.getList_flag()) && data.getIf_receive_b() == 2) ? 2 : 6, "");
                }
            });
            tv_order_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                }
            });

            holder.getView(R.id.de_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit action sends the whole bean serialised by Gson as the JSON
                    // argument, so the receiver can rebuild the order from it.
                    Gson gson = new Gson();
                    String json = gson.toJson(data);
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, json);
                }
            });
            holder.getView(R.id.de_invalid).setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View v) {
                                                                       itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "");
                             }
                                                               });
            holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "");
                }
            });

            tv_order_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the name exactly as shown, including any 4-character cut and appended
                    // mark.
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, tv_order_name.getText().toString());
                }
            });

            holder.getView(R.id.iv_transaction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 8, "");
                }
            });

            holder.getView(R.id.tv_order_date).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 9, "");
                }
            });
        }

    }

    /**
     * Receives the clicked view, the position from the item tag, an index naming the clicked part,
     * and a string that is empty except for index 5 (bean JSON) and index 7 (shown name).
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int index, String json);

    }

    private TaskOrderAdapter.ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(TaskOrderAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
