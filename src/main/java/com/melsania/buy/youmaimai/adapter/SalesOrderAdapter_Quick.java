/*
 * Binds a list of sale or purchase order beans into RecyclerView rows and turns taps on row
 * widgets into numbered callbacks on one ItemCommonClickListener. A full bind fills every widget
 * from the bean. It picks fields by list_flag ("1" reads the sale-side fields, "2" the
 * purchase-side ones) and by the stored "station" value. A bind with an Integer payload refreshes
 * only the print count (0) or the state, green dot and a few listeners (2). The host reports
 * finished actions back through updateItem and updateItemList, which edit the bean in the shared
 * list and redraw all rows. The row position travels from bind to click through the item view's
 * tag, and full binds wire clicks only if the listener was set beforehand.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售单列表  快捷按钮 展示用adapter
 */
public class SalesOrderAdapter_Quick extends RecyclerView.Adapter<SalesOrderAdapter_Quick.ViewHolder> {

    /**
     * Log tag for the LogUtils calls in setOrderState.
     */
    private static final String TAG = "SalesOrderAdapter_Quick";
    /**
     * Used for SpUtil reads and ContextCompat color lookups during binding; setData(Context, ...)
     * does not replace it.
     */
    private Context context;
    /**
     * Task id lists reloaded from SpUtil, under keys of the same name, each time setOrderState
     * runs for a sale row; a missing or empty stored list clears the current one instead of
     * replacing it.
     */
    private List<Integer> mList_addtask = new ArrayList<>();
    private List<Integer> mList_removetask = new ArrayList<>();

    /**
     * Handled like the two lists above, under the key "mList_trucktask".
     */
    private List<Integer> mList_trucktask = new ArrayList<>();
    /**
     * Held by reference, so updateItem and updateItemList edit the caller's beans in place; null
     * makes the adapter report zero rows.
     */
    private List<GetSaleListBean.BodyBean> dataList;

    /**
     * Stays null until setOnItemClickListener is called; while it is null, full binds attach no
     * click handlers.
     */
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * The list is kept as given; the context must be usable at bind time because onBindViewHolder
     * reads SpUtil and colors through it.
     */
    public SalesOrderAdapter_Quick(Context context, List<GetSaleListBean.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the whole list and redraws every row; passing null empties the view because
     * getItemCount then returns 0.
     */
    public void setData(List<GetSaleListBean.BodyBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Only the list is used; the adapter keeps the context from the constructor.
     */
    public void setData(Context context, List<GetSaleListBean.BodyBean> data) {
        setData(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row of layout sales_order_item_quick; the ViewHolder looks up its child
        // views once so later binds reuse them.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_order_item_quick, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which this class
     * overrides and which never calls this one.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * An empty payload list means a full bind; otherwise only the first payload, an Integer,
     * selects a partial refresh. What a row shows depends on list_flag, the if_receive fields, the
     * invalid flags and the stored station value.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List payloads) {
        // With a null list the row is left as it was.
        if (dataList != null) {
            //将position保存在itemView的Tag中，以便点击时进行获取
            holder.itemView.setTag(position);
            // position must be inside dataList; RecyclerView supplies it from getItemCount.
            GetSaleListBean.BodyBean data = dataList.get(position);
            // The voucher icon shows only when the bean has at least one payment voucher; a null
            // list counts as none.
            if (data.getPayment_voucher() == null || data.getPayment_voucher().size() == 0) {
                holder.iv_order_pingzheng.setVisibility(View.GONE);
            } else {
                holder.iv_order_pingzheng.setVisibility(View.VISIBLE);
            }
            // Read on every bind, so a changed station takes effect on the next bind without
            // rebuilding the adapter.
            String station = SpUtil.getString(context, "station");
            String sell_order_confirm;
            String buy_order_confirm;


            if (payloads.isEmpty()) {
                // Print and share counts show only when StringUtils.isTruePrice accepts the value;
                // otherwise the badge is hidden so a recycled row does not keep an old count.
                if (StringUtils.isTruePrice(data.getPrint_num())) {
                    holder.tv_print_num.setText(data.getPrint_num());
                    holder.tv_print_num.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_print_num.setVisibility(View.GONE);
                }
                if (StringUtils.isTruePrice(data.getShare_num())) {
                    holder.tv_share_num.setText(data.getShare_num());
                    holder.tv_share_num.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_share_num.setVisibility(View.GONE);
                }

                // Captured by the print and row click lambdas below and passed on as their
                // payString.
                sell_order_confirm = data.getSell_order_confirm();
                buy_order_confirm = data.getBuy_order_confirm();

                // Sale rows use if_receive: 2 shows the cleared mark, 5 the uncleared mark, and
                // any other value (for example 0 or 3) the unbalanced mark. Rows whose list_flag
                // is neither "1" nor "2" skip both blocks and keep the mark and name from the
                // view's previous bind.
                if ("1".equals(data.getList_flag())) {
                    if (data.getIf_receive() == 2) {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_cleared);
                    } else if (data.getIf_receive() == 5) {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
                    } else {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_unbalanced);
                    }
                    // Name fallback: customer_mark, else name, else tel; a later field is used
                    // only when StringUtils.isEmpty reports the earlier one empty.
                    if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                        holder.tv_order_name.setText(data.getCustomer_mark());
                    } else if (!StringUtils.isEmpty(data.getName())) {
                        holder.tv_order_name.setText(data.getName());
                    } else {
                        holder.tv_order_name.setText(data.getTel());
                    }

                }
                // Purchase rows mirror the sale block, using if_receive_b and the fallback order
                // sup_mark, shortname, tel.
                if ("2".equals(data.getList_flag())) {
                    if (data.getIf_receive_b() == 2) {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_cleared);
                    } else if (data.getIf_receive_b() == 5) {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
                    } else {
                        holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                        holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_unbalanced);
                    }
                    if (!StringUtils.isEmpty(data.getSup_mark())) {
                        holder.tv_order_name.setText(data.getSup_mark());
                    } else if (!StringUtils.isEmpty(data.getShortname())) {
                        holder.tv_order_name.setText(data.getShortname());
                    } else {
                        holder.tv_order_name.setText(data.getTel());
                    }
                }
                // is_printLog 1, which updateItem type 23 also sets, turns the more icon blue; any
                // other value turns it black.
                if (data.getIs_printLog() == 1) {
                    holder.iv_more.setImageResource(R.mipmap.icon_more_blue);
                } else {
                    holder.iv_more.setImageResource(R.mipmap.icon_more_black);
                }
                // Sale rows are numbered by shortid and show the maker's name; purchase rows are
                // numbered by id and leave tv_order_khname as it was.
                if ("1".equals(data.getList_flag())) {
                    //编号（顺序编号）
                    holder.tv_order_num.setText(data.getShortid());
                    holder.tv_order_num_title.setText("#");
                    //创建人
                    holder.tv_order_khname.setText(data.getMake_user_name());
                    // The swipe delete button is offered only while if_receive is 0; updateItem
                    // types 3 to 7 and 18 move it off 0, so the button hides on the next bind.
                    if (data.getIf_receive() == 0) {
                        holder.de_shanchu.setVisibility(View.VISIBLE);
                    } else {
                        holder.de_shanchu.setVisibility(View.GONE);
                    }

                    //状态
                    if (Integer.parseInt(data.getIs_posting()) == 1) {
                        // is_posting must be a numeric string, since Integer.parseInt throws
                        // NumberFormatException on null or text and ends the bind. A value of 1
                        // shows "已过账" in red; anything else shows "未过账" in gray.
                        holder.tv_order_state.setText("已过账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.red));
                    } else {
                        holder.tv_order_state.setText("未过账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                    }

                    // Sale-row create_role: "2" shows the car icon, "0" the jiaohu icon, and "1"
                    // or any other value hides the icon.
                    if ("2".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.VISIBLE);
                        holder.iv_order_car.setImageResource(R.mipmap.iv_order_car);
                    } else if ("1".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.GONE);
                    } else if ("0".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.VISIBLE);
                        holder.iv_order_car.setImageResource(R.mipmap.iv_order_jiaohu);
                    } else {
                        holder.iv_order_car.setVisibility(View.GONE);
                    }

                } else if ("2".equals(data.getList_flag())) {
                    //编号
                    holder.tv_order_num.setText(data.getId());
                    holder.tv_order_num_title.setText("#");

                    // Same delete rule as sale rows, read from if_receive_b.
                    if (data.getIf_receive_b() == 0) {
                        holder.de_shanchu.setVisibility(View.VISIBLE);
                    } else {
                        holder.de_shanchu.setVisibility(View.GONE);
                    }

                    //状态
                    if (data.getP_is_posting().equals("1")) {
                        // p_is_posting must not be null because equals is called on it; updateItem
                        // type 19 sets it to "1".
                        holder.tv_order_state.setText("已过账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.red));
                    } else {
                        holder.tv_order_state.setText("未过账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                    }

                    // On purchase rows only create_role "1" shows an icon, the jiaohu one; the car
                    // icon is never set here.
                    if ("2".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.GONE);
                    } else if ("1".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.VISIBLE);
                        holder.iv_order_car.setImageResource(R.mipmap.iv_order_jiaohu);
                    } else if ("0".equals(data.getCreate_role())) {
                        holder.iv_order_car.setVisibility(View.GONE);
                    } else {
                        holder.iv_order_car.setVisibility(View.GONE);
                    }
                }

                // Price rules: station "5" always sees "***". For any other station, when
                // isAllPrice is not "1", a non-empty act_price wins, so "12.5" shows as "￥12.5".
                // An empty act_price falls back to orderMoney formatted by
                // StringUtils.transTwoDouble2. When isAllPrice is "1" the text is "暂无报价".
                if (data.getIsAllPrice() == null || !"1".equals(data.getIsAllPrice())) {
                    if (!"5".equals(station)) {
                        if (data.getAct_price() != null && !"".equals(data.getAct_price())) {
                            holder.tv_order_price.setText("￥" + data.getAct_price());
                        } else {
                            holder.tv_order_price.setText("￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
                        }
                    } else {
                        holder.tv_order_price.setText("***");
                    }
                } else {
                    if (!"5".equals(station)) {
                        holder.tv_order_price.setText("暂无报价");
                    } else {
                        holder.tv_order_price.setText("***");
                    }
                }
                //备注
                holder.tv_note.setText("备注:" + data.getNotes());

                // Swipe is switched off on every bind, so a recycled row never keeps it enabled.
                holder.swipeLayout.setSwipeEnabled(false);
                // sinvalid and bdel, like binvalid below, must parse as integers. Edit hides when
                // either one is 1.
                if (Integer.parseInt(data.getSinvalid()) == 1 || Integer.parseInt(data.getBdel()) == 1) {
                    holder.de_edit.setVisibility(View.GONE);
                } else {
                    holder.de_edit.setVisibility(View.VISIBLE);
                }
                // Both branches give the same result: the invalid button shows exactly when
                // sinvalid is not 1, whatever binvalid holds.
                if (Integer.parseInt(data.getBinvalid()) == 1) {
                    if (Integer.parseInt(data.getSinvalid()) == 1) {
                        holder.de_invalid.setVisibility(View.GONE);
                    } else {
                        holder.de_invalid.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (Integer.parseInt(data.getSinvalid()) == 1) {
                        holder.de_invalid.setVisibility(View.GONE);
                    } else {
                        holder.de_invalid.setVisibility(View.VISIBLE);
                    }
                }
                // Every full bind replaces these handlers with new lambdas. Type codes sent: 0
                // row, 1 number, 3 edit, 4 delete, 5 invalid, 6 state, 7 name, 8 transaction, 11
                // print, 12 share, 21 long press, 22 more, 23 note, 26 change sign, 28 voucher, 29
                // balance, 31 relevance.
                if (itemCommonClickListener != null) {
                    holder.tv_order_state.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 6, "", "");
                    });
                    holder.tv_order_num.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, "", "");
                    });
                    holder.dayin.setOnClickListener(view -> {  //打印操作
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 11, "", sell_order_confirm);
                    });
                    // The delete icon and the swipe delete button both send type 4, but only the
                    // icon passes the displayed name as str.
                    holder.shanchu.setOnClickListener(view -> {  //图标删除  此为删除功能
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 4, holder.tv_order_name.getText().toString(), "");
                    });
                    holder.de_edit.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 3, "", "");
                    });
                    holder.de_shanchu.setOnClickListener(view -> {  //删除操作
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 4, "", "");
                    });
                    holder.de_invalid.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 5, "", "");
                    });
                    holder.rl_item.setOnClickListener(view -> {     //点击Item    详情
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", sell_order_confirm);
                    });
                    // Name, more and note taps pass the text currently shown in tv_order_name, so
                    // the value follows the fallback chosen above.
                    holder.tv_order_name.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 7, holder.tv_order_name.getText().toString(), "");
                    });
                    holder.iv_transaction.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 8, "", "");
                    });
                    // Returning false reports the long press as not consumed.
                    holder.rl_item.setOnLongClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 21, "", "");
                        return false;
                    });
                    holder.iv_more.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 22, holder.tv_order_name.getText().toString(), "");
                    });
                    holder.tv_note.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 23, holder.tv_order_name.getText().toString(), "");
                    });
                    holder.iv_fenxiang.setOnClickListener(view -> {//分享
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 12, "", "");
                    });
                    holder.tv_change_sign.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 26, "", "");
                    });
                    holder.iv_order_pingzheng.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 28, "", "");
                    });
                    // Balance and relevance taps always pass payString "1".
                    holder.iv_receivable_balance.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 29, "", "1");
                    });
                    holder.iv_order_relevance.setOnClickListener(view -> {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 31, "", "1");
                    });
                }
            } else {
                // The payload must be an Integer, or the cast throws ClassCastException. When
                // RecyclerView merges several payloads for one row, only the first is applied.
                // Values other than 0 and 2 change nothing.
                int payload = (int) payloads.get(0);
                switch (payload) {
                    case 0:
                        if (StringUtils.isTruePrice(data.getPrint_num())) {
                            holder.tv_print_num.setText(data.getPrint_num());
                            holder.tv_print_num.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_print_num.setVisibility(View.GONE);
                        }
                        break;
                    // Type 2 refreshes the state, the dot and three listeners without touching the
                    // name, price or balance mark.
                    case 2:

                        setOrderState(holder, data, position);
                        break;
                }
            }
        }
    }

    /**
     * Each type code writes one or two fields of the bean at position and then redraws every row.
     * An out-of-range position skips the write but still redraws, and an unknown type does
     * neither. dataList must not be null here because size() is called on it.
     */
    public void updateItem(int position, int type, String value) {
        switch (type) {
            case 1:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSell_order_confirm("1");
                }
                notifyDataSetChanged();
                break;
            // Types 3 to 7 set if_receive to the type minus one: type 3 gives 2 (cleared mark),
            // and type 6 gives 5 (uncleared mark).
            case 3:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(2);
                }
                notifyDataSetChanged();
                break;
            case 4:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(3);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(4);
                }
                notifyDataSetChanged();
                break;
            case 6:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(5);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(6);
                }
                notifyDataSetChanged();
                break;
            // Types 8 to 12 apply the same ladder to if_receive_b with value = type minus 6, so
            // type 11 gives 5.
            case 8:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(2);
                }
                notifyDataSetChanged();
                break;
            case 9:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(3);
                }
                notifyDataSetChanged();
                break;
            case 10:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(4);
                }
                notifyDataSetChanged();
                break;
            case 11:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(5);
                }
                notifyDataSetChanged();
                break;
            case 12:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(6);
                }
                notifyDataSetChanged();
                break;
            // Types 13 and 14 both set sell_order_confirm to "2"; only 13 also stores value as the
            // reject reason.
            case 13:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSell_order_confirm("2");
                    dataList.get(position).setReject_reason(value);
                }
                notifyDataSetChanged();
                break;
            case 14:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSell_order_confirm("2");
                }
                notifyDataSetChanged();
                break;
            case 15:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_all_instore(1);
                }
                notifyDataSetChanged();
                break;
            case 16:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setBuy_order_confirm("1");
                }
                notifyDataSetChanged();
                break;
            case 17:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSite_id(value);
                }
                notifyDataSetChanged();
                break;
            // Type 18 marks delivery and posting. An if_receive of 0 becomes 3, which hides the
            // swipe delete button and keeps the unbalanced mark; non-zero values stay as they are.
            case 18:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_delivery("1");
                    dataList.get(position).setIs_posting("1");
                    if (dataList.get(position).getIf_receive() == 0) {
                        dataList.get(position).setIf_receive(3);
                    }
                }
                notifyDataSetChanged();
                break;
            // Purchase counterpart of type 18: p_is_posting becomes "1", and an if_receive_b of 0
            // becomes 3.
            case 19:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setP_is_posting("1");
                    if (dataList.get(position).getIf_receive_b() == 0) {
                        dataList.get(position).setIf_receive_b(3);
                    }
                }
                notifyDataSetChanged();
                break;
            case 20:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setList_goods_flag("0");
                }
                notifyDataSetChanged();
                break;
            case 21:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_pair("0");
                }
                notifyDataSetChanged();
                break;
            case 22:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setList_goods_flag("1");
                }
                notifyDataSetChanged();
                break;
            case 23:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_printLog(1);
                }
                notifyDataSetChanged();
                break;
            case 24:
                // value becomes the print count, shown in tv_print_num when
                // StringUtils.isTruePrice accepts it.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setPrint_num(value);
                }
                notifyDataSetChanged();
                break;
            case 25:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setShare_num(value);
                }
                notifyDataSetChanged();
                break;
            // Type 26 writes no field; it only redraws all rows.
            case 26:
                if (position >= 0) {
                    dataList.size();
                }
                notifyDataSetChanged();
                break;
            case 27:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setNewtosell("0");
                }
                notifyDataSetChanged();
                break;
            case 28:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setNewtobuy("0");
                }
                notifyDataSetChanged();
                break;
            // Codes 34 to 37 write single fields here; updateItemList uses the same numbers for
            // different writes.
            case 34:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_dradanex_site("1");
                }
                notifyDataSetChanged();
                break;
            case 35:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setCustomer_type_id(value);
                }
                notifyDataSetChanged();
                break;
            case 36:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setCustomer_type_name(value);
                }
                notifyDataSetChanged();
                break;
            case 37:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_door(value);
                }
                notifyDataSetChanged();
                break;
            case 38:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setPay_side(value);
                }
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Settlement results: 34 and 35 act on if_receive, 36 and 37 on if_receive_b. Codes 34 and 36
     * set 2 (cleared mark); 35 and 37 set 5 (uncleared mark) and also store value as should_pay.
     * Each stores listIdArr on the bean. Other types do nothing and skip the redraw.
     */
    public void updateItemList(int position, int type, String value, List<ListIdArrBean> listIdArr) {
        switch (type) {
            case 34:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(2);
                    dataList.get(position).setList_id_arr(listIdArr);
                }
                notifyDataSetChanged();
                break;
            case 35:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(5);
                    dataList.get(position).setList_id_arr(listIdArr);
                    dataList.get(position).setShould_pay(value);
                }
                notifyDataSetChanged();
                break;
            case 36:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(2);
                    dataList.get(position).setList_id_arr(listIdArr);
                }
                notifyDataSetChanged();
                break;
            case 37:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(5);
                    dataList.get(position).setList_id_arr(listIdArr);
                    dataList.get(position).setShould_pay(value);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs only for payload 2. It re-shows the state text, sets the green dot from newtosell or
     * newtobuy, reloads the stored task lists for sale rows and rewires three click handlers. Its
     * lambdas call itemCommonClickListener without a null check, so the listener must be set
     * before a tap arrives.
     */
    private void setOrderState(@NonNull ViewHolder holder, GetSaleListBean.BodyBean data, int position) {
        //设置按钮
        holder.tv_order_state.setVisibility(View.VISIBLE);
        LogUtils.d(TAG, "isShowQuick-------------data.getIf_receive()--: " + data.getIf_receive());
        LogUtils.d(TAG, "isShowQuick-------------data.getList_flag()--: " + data.getList_flag());
        if ("1".equals(data.getList_flag())) {
            //设置绿点 销售单
            if ("1".equals(data.getNewtosell())) {
                // INVISIBLE rather than GONE keeps the dot's space in the row layout.
                holder.iv_salesorder_new.setVisibility(View.VISIBLE);
            } else {
                holder.iv_salesorder_new.setVisibility(View.INVISIBLE);
            }

            // SpUtil.getList is called up to twice per key. A null or empty result clears the
            // field's list in place; otherwise the field takes the stored list.
            if (SpUtil.getList(context, "mList_addtask") != null && SpUtil.getList(context, "mList_addtask").size() > 0) {
                mList_addtask = SpUtil.getList(context, "mList_addtask");
            } else {
                mList_addtask.clear();
            }

            if (SpUtil.getList(context, "mList_removetask") != null && SpUtil.getList(context, "mList_removetask").size() > 0) {
                mList_removetask = SpUtil.getList(context, "mList_removetask");
            } else {
                mList_removetask.clear();
            }

            if (SpUtil.getList(context, "mList_trucktask") != null && SpUtil.getList(context, "mList_trucktask").size() > 0) {
                mList_trucktask = SpUtil.getList(context, "mList_trucktask");
            } else {
                mList_trucktask.clear();
            }

        } else if ("2".equals(data.getList_flag())) {
            //设置绿点 采购单
            if ("1".equals(data.getNewtobuy())) {
                holder.iv_salesorder_new.setVisibility(View.VISIBLE);
            } else {
                holder.iv_salesorder_new.setVisibility(View.INVISIBLE);
            }

        }
        // Unlike the full bind, print and row taps here send payString "1" rather than
        // sell_order_confirm.
        holder.dayin.setOnClickListener(view -> {  //打印单据
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 11, "", "1");
        });
        holder.rl_item.setOnClickListener(view -> {     //点击Item    详情
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", "1");
        });
        // The chat-style image button (type 33) is wired only in this partial-refresh path.
        holder.iv_order_im.setOnClickListener(view -> {
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 33, "", "1");
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Call before rows are bound, or refresh afterwards, because full binds skip wiring while the
     * listener is null.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    /**
     * Caches the row's child views found by id in the inflated layout. findViewById gives null for
     * an id the layout lacks, and the first use of that field would then throw.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        //头图标
        ImageView iv_state, iv_order_type
                , iv_order_style, iv_order_pingzheng
                , iv_order_car, iv_prompt;
        TextView tv_order_num, tv_order_name, tv_order_state;
        TextView de_shanchu, de_invalid, de_edit, tv_order_num_title;
        TextView tv_note;
        SwipeLayout swipeLayout;
        TextView tv_print_num, tv_share_num;
        //尾布局
        ImageView iv_ewfd;
        TextView tv_order_price, tv_order_khname;
        ImageView iv_fenxiang, shanchu, dayin, iv_more, iv_transaction, iv_order_im;
        TextView tv_change_sign;
        ImageView iv_receivable_balance, iv_order_relevance;
        TextView tv_order_relevance;
        ImageView iv_salesorder_new;
        ImageView iv_salesorder_balanced;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_transaction = itemView.findViewById(R.id.iv_transaction);
            rl_item = itemView.findViewById(R.id.rl_item);
            iv_state = itemView.findViewById(R.id.iv_state);
            iv_order_type = itemView.findViewById(R.id.iv_order_type);
            iv_order_style = itemView.findViewById(R.id.iv_order_style);
            iv_order_pingzheng = itemView.findViewById(R.id.iv_order_pingzheng);
            iv_order_car = itemView.findViewById(R.id.iv_order_car);
            iv_prompt = itemView.findViewById(R.id.iv_prompt);
            iv_fenxiang = itemView.findViewById(R.id.iv_fenxiang);
            shanchu = itemView.findViewById(R.id.shanchu);
            dayin = itemView.findViewById(R.id.dayin);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_name = itemView.findViewById(R.id.tv_order_name);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
            de_shanchu = itemView.findViewById(R.id.de_shanchu);
            de_invalid = itemView.findViewById(R.id.de_invalid);
            de_edit = itemView.findViewById(R.id.de_edit);
            tv_order_num_title = itemView.findViewById(R.id.tv_order_num_title);
            tv_note = itemView.findViewById(R.id.tv_note);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            tv_print_num = itemView.findViewById(R.id.tv_print_num);
            tv_share_num = itemView.findViewById(R.id.tv_share_num);
            iv_ewfd = itemView.findViewById(R.id.iv_ewfd);
            tv_order_khname = itemView.findViewById(R.id.tv_order_khname);
            iv_more = itemView.findViewById(R.id.iv_more);
            tv_change_sign = itemView.findViewById(R.id.tv_change_sign);
            iv_receivable_balance = itemView.findViewById(R.id.iv_receivable_balance);
            tv_order_relevance = itemView.findViewById(R.id.tv_order_relevance);
            iv_salesorder_new = itemView.findViewById(R.id.iv_salesorder_new);
            iv_order_relevance = itemView.findViewById(R.id.iv_order_relevance);
            iv_salesorder_balanced = itemView.findViewById(R.id.iv_salesorder_balanced);
            tv_order_price = itemView.findViewById(R.id.tv_order_price);
            iv_order_im = itemView.findViewById(R.id.iv_order_im);
        }
    }

    /**
     * A single callback covers every row action. mType names the action and position comes from
     * the item tag. str carries the displayed name for types 4 (icon), 7, 22 and 23, and is empty
     * otherwise. payString carries sell_order_confirm or "1", depending on the action and the bind
     * path.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View itemView, int position, int mType, String str, String payString);
    }
}
