/*
 * Shows a list of waybills in a RecyclerView, one card per record in the held list, and sends taps
 * on the card's parts back to a single ItemCommonClickListener. onBindViewHolder fills each card
 * from a WaybillListBean.Body.Datas record: the party names and payer highlight, the editable
 * size, count, weight and price fields, the date, the truck, the status text and the withdrawn
 * overlay. Every tap handler reports the row position, read from the item view's tag, plus a
 * numeric flag that names the tapped part. Once the host has acted on a tap, it can call
 * updateItem with that row and a type code; updateItem edits the record in place and redraws the
 * list.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单列表适配器
 */

public class WaybillListAdapter extends RecyclerView.Adapter<WaybillListAdapter.ViewHolder> {
    /**
     * Selection flag and count held for the host through isIscheck/setIscheck and
     * getChecksum/setChecksum.
     */
    private boolean ischeck =false;
    private int checksum=0;
    private LayoutInflater mInflater;
    private final Context context;

    /**
     * The list the cards are drawn from, held by reference, so updateItem's in-place edits are
     * also seen by whoever passed it in or reads it through getmData. Null is tolerated:
     * getItemCount reports zero and binding returns early.
     */
    private List<WaybillListBean.Body.Datas> mData;

    private ItemCommonClickListener itemCommonClickListener;
    private OnItemClickListener mListener;
    private GetStringCallBack getStringCallBack;
    private String isSign = "";
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private String targetId = "";
    private ArrayList<String> orderIdList = new ArrayList<>();
    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are the ones the next bind
     * draws.
     */
    public List<WaybillListBean.Body.Datas> getmData() {
        return mData;
    }

    /**
     * Keeps the given list itself rather than a copy, and the list may be null.
     */
    public WaybillListAdapter(Context context, ArrayList<WaybillListBean.Body.Datas> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps in a new list and redraws every row, so each position is rebound from the new list.
     */
    public void setData(List<WaybillListBean.Body.Datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    //Item点击回调接口
    public interface OnItemClickListener {
        void right(String color);
    }

    public void setListener(OnItemClickListener listener) {

        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_waybill_list, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Set true when any of the four edit fields gains focus and false when one loses it; there is
     * one flag for the whole adapter, not one per row.
     */
    private boolean isSetFoucusParent=false;
    /**
     * These four are repointed at the bound holder's fields at the start of each onBindViewHolder
     * call, and the rest of that call configures the fields through them, so after a bind they
     * refer to the most recently bound row.
     */
    static EditText et_volume;
    static EditText et_ordersum;
    static EditText et_weight;
    static EditText et_money;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Nothing is drawn without data; getItemCount already returns 0 in that case.
        if (mData == null) return;
        //点击事件会根据itemView的tag获取position相应的值

        holder.itemView.setTag(position);

        // The click handlers below read the row position from the item view's tag, which this bind
        // has just set, instead of capturing position, so a rebound card reports its current row.
        final WaybillListBean.Body.Datas data = mData.get(position);
        et_volume = holder.et_volume;
        et_ordersum = holder.et_ordersum;
        et_weight = holder.et_weight;
        et_money = holder.et_money;



        // With a city, the line reads as customer plus the city in 【】 brackets, e.g. customer "A"
        // with city "B" shows "A【B】"; without a city only the customer name shows.
        if(!TextUtils.isEmpty(data.getSend_city())){
            holder.tv_delivery_name.setText(data.getSend_customer() + "【" + data.getSend_city()+"】");
        }else {
            holder.tv_delivery_name.setText(data.getSend_customer());
        }

        if(!TextUtils.isEmpty(data.getReceive_city())){
            holder.tv_receiving_name.setText(data.getReceive_customer() + "【" + data.getReceive_city()+"】");
        }else {
            holder.tv_receiving_name.setText(data.getReceive_customer());
        }

        //付款方字体标记
        if ("1".equals(data.getPayer())) {//付款方:发货方1，收货方0
            // Payer "1" turns the sender name and label orange and sets the receiver to the normal
            // text color, and "0" does the reverse. Any other payer value sets no color, so the
            // card keeps whatever colors its recycled views last had.
            holder.tv_delivery_name.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
            holder.tv_receiving_name.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.tv_delivery.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
            holder.tv_receiving.setTextColor(context.getResources().getColor(R.color.text_color));
        } else if ("0".equals(data.getPayer())) {
            holder.tv_receiving_name.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
            holder.tv_delivery_name.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.tv_receiving.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
            holder.tv_delivery.setTextColor(context.getResources().getColor(R.color.text_color));
        }


        // Order type "0" makes the size, count and weight fields neither clickable nor focusable;
        // any other type makes them clickable and focusable and uses a different placeholder.
        // Status 5 below can turn them off again, so this block must stay before the status
        // switch.
        if ("0".equals(data.getOrder_type())) {//0;商品订单 1:非商品订单
            //订单列表界面的直接点击编辑框不可点击
            et_volume.setClickable(false);
            et_volume.setFocusable(false);
            et_ordersum.setClickable(false);
            et_ordersum.setFocusable(false);
            et_weight.setClickable(false);
            et_weight.setFocusable(false);

            // An empty value puts the placeholder text in the field itself and hides the unit
            // label, so a placeholder never appears with a unit after it.
            if (TextUtils.isEmpty(data.getGoods_size())) {
                et_volume.setText("商品未完善尺寸");
                holder.tv_volume_unit.setVisibility(View.GONE);
            } else {
                et_volume.setText(data.getGoods_size());
                holder.tv_volume_unit.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getGoods_num())) {
                et_ordersum.setText("商品未完善尺寸");
                holder.tv_ordersum_unit.setVisibility(View.GONE);
            } else {
                et_ordersum.setText(data.getGoods_num());
                holder.tv_ordersum_unit.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getGoods_weight())) {
                et_weight.setText("商品未完善尺寸");
                holder.tv_weight_unit.setVisibility(View.GONE);
            } else {
                et_weight.setText(data.getGoods_weight());
                holder.tv_weight_unit.setVisibility(View.VISIBLE);
            }
        } else {
            //订单列表界面的直接点击编辑框可点击
            et_volume.setClickable(true);
            et_volume.setFocusable(true);
            et_ordersum.setClickable(true);
            et_ordersum.setFocusable(true);
            et_weight.setClickable(true);
            et_weight.setFocusable(true);

            if (TextUtils.isEmpty(data.getGoods_size())) {
                et_volume.setText("未填写");
                holder.tv_volume_unit.setVisibility(View.GONE);
            } else {
                et_volume.setText(data.getGoods_size());
                holder.tv_volume_unit.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getGoods_num())) {
                et_ordersum.setText("未填写");
                holder.tv_ordersum_unit.setVisibility(View.GONE);
            } else {
                et_ordersum.setText(data.getGoods_num());
                holder.tv_ordersum_unit.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getGoods_weight())) {
                et_weight.setText("未填写");
                holder.tv_weight_unit.setVisibility(View.GONE);
            } else {
                et_weight.setText(data.getGoods_weight());
                holder.tv_weight_unit.setVisibility(View.VISIBLE);
            }
        }

        holder.tv_order_number.setText(data.getId()+"");
        //设置日期
        String time = "";
        // An empty list_time leaves time as "", which clears any date a recycled card still
        // showed; otherwise TimeUtils formats the timestamp as year-month-day.
        if (!TextUtils.isEmpty(data.getList_time())) {
            time = TimeUtils.timeStamp2Date(data.getList_time(), "yyyy-MM-dd");
        }
        holder.tv_date.setText(time);


        // A truck number shows in grey; without one, the field shows a not-assigned notice in red.
        if (!TextUtils.isEmpty(data.getTruckNo())) {
            holder.tv_cheliang.setText(data.getTruckNo());
            holder.tv_cheliang.setTextColor(context.getResources().getColor(R.color.gray_text6));
        } else {
            holder.tv_cheliang.setText("未指派车辆");
            holder.tv_cheliang.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The label is always added, even when the record's mark is empty.
        holder.tv_mark.setText("备注: " + data.getMark());


        // Status must be a decimal integer string; null or other text makes parseInt throw, and
        // the bind fails.
        int status = Integer.parseInt(data.getStatus());

        // The map-status icon shows only for amap_now "1" or "4"; its flag-5 click handler is
        // attached whether or not the icon is visible.
        if ("1".equals(data.getAmap_now())||"4".equals(data.getAmap_now())) {
            holder.iv_amap_status.setVisibility(View.VISIBLE);
        } else {
            holder.iv_amap_status.setVisibility(View.GONE);
        }
        // viewed "0" shows the sign marker, and any other value, null included, hides it;
        // updateItem type 14 sets viewed to "1", which hides it.
        if ("0".equals(data.getViewed())) {//是否签收
            holder.tv_receipt_sign.setVisibility(View.VISIBLE);
        } else {
            holder.tv_receipt_sign.setVisibility(View.GONE);
        }

        // The navigation icon and completed panel are reset first because a recycled card may
        // still carry status 5's swap; only case 5 swaps them back.
        holder.iv_daohang.setVisibility(View.VISIBLE);
        holder.ll_daohang_yiwancheng.setVisibility(View.GONE);
        // Statuses 0 to 4 only change the label and keep the price field focusable by touch.
        // Status 5 marks completion, swaps the navigation icon for the completed panel and makes
        // all four edit fields non-focusable, overriding the order-type settings above. A value
        // outside 0 to 5 matches no case, so the label and the price field's focus stay as the
        // recycled views had them.
        switch (status) {
            case 0:
                holder.tv_state.setText("未出发");
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case 1:
                holder.tv_state.setText("已出发");
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case 2:
                holder.tv_state.setText("已到达卖方");
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case 3:
                holder.tv_state.setText("装车");
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case 4:
                holder.tv_state.setText("从卖方出发");
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case 5:
                holder.iv_daohang.setVisibility(View.GONE);
                holder.ll_daohang_yiwancheng.setVisibility(View.VISIBLE);
                holder.tv_state.setText("到达买方（完成）");

                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);
                et_volume.setClickable(false);
                et_volume.setFocusable(false);
                et_ordersum.setClickable(false);
                et_ordersum.setFocusable(false);
                et_weight.setClickable(false);
                et_weight.setFocusable(false);
                break;
        }

        // The price is filled after the switch, so both editable and locked cards show it; an
        // empty price clears the field and hides its unit.
        if (TextUtils.isEmpty(data.getGoods_weight_price())) {
            et_money.setText("");
            holder.tv_money_unit.setVisibility(View.GONE);
        } else {
            et_money.setText(data.getGoods_weight_price());
            holder.tv_money_unit.setVisibility(View.VISIBLE);
        }

        // The checks run in order: a sdel other than "0" shows the sender-withdrew overlay,
        // otherwise a bdel other than "0" shows the receiver-withdrew one. Null counts as not "0",
        // so a null sdel shows the overlay, and when both sides have withdrawn the sender message
        // wins. updateItem type 13 sets both back to "0" to hide the overlay.
        if (!"0".equals(data.getSdel())) { //隐藏状态
            holder.tv_shade_hint.setText("发货方已撤回运单");
            holder.select_info_shade.setVisibility(View.VISIBLE);
        } else if (!"0".equals(data.getBdel())){
            holder.tv_shade_hint.setText("收货方已撤回运单");
            holder.select_info_shade.setVisibility(View.VISIBLE);
        }else {
            holder.select_info_shade.setVisibility(View.GONE);
        }

        // New listeners are created on each bind and replace the previous ones on the reused view;
        // all four focus listeners write the same adapter-wide flag.
        et_volume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isSetFoucusParent = true;
                }else {
                    isSetFoucusParent = false;
                }


            }
        });

        // On the keyboard's Done action the soft keyboard is hidden and true is returned, so the
        // event is consumed; other actions return false and get the default handling. The same
        // handler is repeated for the other three fields.
        et_volume.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow( v.getApplicationWindowToken( )  , 0);
                    }
                    return true;
                }
                return false;
            }
        });
        et_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isSetFoucusParent = true;
                }else {
                    isSetFoucusParent = false;
                }


            }
        });


        et_weight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow( v.getApplicationWindowToken( )  , 0);
                    }
                    return true;
                }
                return false;
            }
        });

        et_ordersum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isSetFoucusParent = true;
                }else {
                    isSetFoucusParent = false;
                }


            }
        });


        et_ordersum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow( v.getApplicationWindowToken( )  , 0);
                    }
                    return true;
                }
                return false;
            }
        });


        et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isSetFoucusParent = true;
                }else {
                    isSetFoucusParent = false;
                }

                LogUtils.d("GGG","----------------------1---------isSetFoucusParent-----"+isSetFoucusParent);

            }
        });

        et_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow( v.getApplicationWindowToken( )  , 0);
                    }
                    return true;
                }
                return false;
            }
        });

        // 点击item 详情
        /*
        注意：点击条目如果删除后，会出现position的滞后，
             return的position是那一刻的位置，并不是最新的。通过notifyDataSetChanged()，只会重新绑定数据，不会更新position的位置。
             所以这个时候想用着新的position版本，需要在点击事件上写一个tag。
         */
        if (itemCommonClickListener != null) {
            // Each handler below is attached only if a listener was already set when this bind
            // ran, so a listener set later takes effect only on rows bound after it, e.g. after
            // setData or a notify call. Flags: 0 card body, 2 navigation icon, 3 and 4 sender and
            // receiver rows, 5 map status, 6 and 7 receiver and sender icons, 8 date, 9 truck, 10
            // delete icon, 11 and 12 sender and receiver names, 13 overlay button, 14 receipt
            // icon.
            holder.select_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d("列表页去详情","------customer_id--------------22222222222222222222-------订单号点击事件");
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),0, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.iv_daohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2, "");
                }
            });
        }
        if (itemCommonClickListener != null) {
            holder.ll_delivery_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),3, "");
                }
            });
        }
        if (itemCommonClickListener != null) {
            holder.ll_receiving_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),4, "");
                }
            });
        }
        if (itemCommonClickListener != null) {
            holder.iv_amap_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),5, "");
                }
            });

        }
        if (itemCommonClickListener != null) {
            holder.iv_receiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),6, "");
                }
            });
        }


        if (itemCommonClickListener != null) {
            holder.iv_delivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),7, "");
                }
            });
        }
        if (itemCommonClickListener != null) {
            holder.ll_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),8, "");
                }
            });
        }
        if (itemCommonClickListener != null) {
            holder.ll_cheliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag 的值 取决于 final 小心
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),9, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.iv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),10, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.tv_delivery_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),11, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.tv_receiving_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),12, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.bt_shade_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag 13 comes from the withdrawn overlay's button; after the host handles
                    // it, updateItem type 13 clears both withdrawn flags so the overlay disappears
                    // on the next bind.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),13, "");
                }
            });
        }

        if (itemCommonClickListener != null) {
            holder.iv_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag 14 pairs with updateItem type 14, which marks the record viewed and
                    // hides the sign marker.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),14, "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Must be set before rows are bound, because the tap handlers are attached only when a
     * listener is present at bind time.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;

    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    public interface ItemCommonClickListener {
       /**
        * position is the bound row read from the item view's tag, flag names the tapped part, and
        * every call from this adapter passes "" for amap_gps.
        */
       void onItemClickListener(View v,int position,int flag,String amap_gps);
    }

    /**
     * Looks up each child view once per inflated card, so binds reuse the references instead of
     * searching the view tree; each id must exist in item_waybill_list, or findViewById returns
     * null for that field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout select_info;
        TextView tv_delivery_name;
        TextView tv_receiving_name;
        TextView tv_order_title;
        TextView tv_order_number;
        TextView tv_weight_unit;
        TextView tv_volume_unit;
        TextView tv_ordersum_unit;
        TextView tv_date;
        TextView tv_money_unit;
        TextView tv_mark;
        TextView tv_state;
        TextView tv_receiving;
        TextView tv_delivery;
        TextView tv_cheliang;
        TextView tv_print_num;

        ImageView iv_receiving;
        ImageView iv_delivery;
        ImageView iv_cheliang;
        ImageView iv_daohang;
        ImageView iv_dayin;
        ImageView iv_more;
        ImageView iv_amap_status;
        ImageView iv_shanchu;
        ImageView iv_receipt;
        LinearLayout ll_order;
        LinearLayout ll_delivery;
        LinearLayout ll_receiving;
        LinearLayout ll_delivery_name;
        LinearLayout ll_receiving_name;
        LinearLayout ll_volume;
        LinearLayout ll_date;
        LinearLayout ll_money;
        LinearLayout ll_state;
        LinearLayout ll_cheliang;
        LinearLayout ll_daohang_yiwancheng;

        LinearLayout select_info_shade;
        TextView tv_shade_hint;
        TextView tv_shade_hint2;
        Button bt_shade_hint;

        TextView tv_receipt_sign;

        EditText et_volume;
        EditText et_ordersum;
        EditText et_weight;
        EditText et_money;

        public ViewHolder(View itemView) {
            super(itemView);
            select_info = (RelativeLayout) itemView.findViewById(R.id.select_info);

            ll_delivery = (LinearLayout) itemView.findViewById(R.id.ll_delivery);
            ll_delivery_name = (LinearLayout) itemView.findViewById(R.id.ll_delivery_name);
            ll_receiving = (LinearLayout) itemView.findViewById(R.id.ll_receiving);
            ll_receiving_name = (LinearLayout) itemView.findViewById(R.id.ll_receiving_name);
            iv_delivery = (ImageView) itemView.findViewById(R.id.iv_delivery);
            tv_delivery = (TextView) itemView.findViewById(R.id.tv_delivery);
            tv_delivery_name = (TextView) itemView.findViewById(R.id.tv_delivery_name);

            ll_state = (LinearLayout) itemView.findViewById(R.id.ll_state);
            et_money = (EditText) itemView.findViewById(R.id.et_money);

            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            iv_receiving = (ImageView) itemView.findViewById(R.id.iv_receiving);
            tv_receiving_name = (TextView) itemView.findViewById(R.id.tv_receiving_name);
            tv_receiving = (TextView) itemView.findViewById(R.id.tv_receiving);

            ll_order = (LinearLayout) itemView.findViewById(R.id.ll_order);
            tv_order_title = (TextView) itemView.findViewById(R.id.tv_order_title);
            tv_order_number = (TextView) itemView.findViewById(R.id.tv_order_number);

            //--编辑重量
            et_weight=(EditText) itemView.findViewById(R.id.et_weight);
            tv_weight_unit = (TextView) itemView.findViewById(R.id.tv_weight_unit);
            //--编辑体积
            ll_volume = (LinearLayout) itemView.findViewById(R.id.ll_volume);
            et_volume=(EditText) itemView.findViewById(R.id.et_volume);
            tv_volume_unit = (TextView) itemView.findViewById(R.id.tv_volume_unit);
            //--编辑件数
            et_ordersum=(EditText) itemView.findViewById(R.id.et_ordersum);
            tv_ordersum_unit = (TextView) itemView.findViewById(R.id.tv_ordersum_unit);

            ll_date = (LinearLayout) itemView.findViewById(R.id.ll_date);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);
            tv_money_unit = (TextView) itemView.findViewById(R.id.tv_money_unit);
            tv_cheliang = (TextView) itemView.findViewById(R.id.tv_cheliang);
            ll_cheliang = (LinearLayout) itemView.findViewById(R.id.ll_cheliang);

            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            iv_amap_status = (ImageView) itemView.findViewById(R.id.iv_amap_status);
            iv_shanchu = (ImageView) itemView.findViewById(R.id.iv_shanchu);
            iv_receipt = (ImageView) itemView.findViewById(R.id.iv_receipt);
            iv_daohang = (ImageView) itemView.findViewById(R.id.iv_daohang);
            iv_cheliang = (ImageView) itemView.findViewById(R.id.iv_cheliang);
            iv_dayin = (ImageView) itemView.findViewById(R.id.iv_dayin);
            tv_print_num = (TextView) itemView.findViewById(R.id.tv_print_num);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_more);

            select_info_shade = (LinearLayout) itemView.findViewById(R.id.select_info_shade);
            tv_shade_hint = (TextView) itemView.findViewById(R.id.tv_shade_hint);
            tv_shade_hint2 = (TextView) itemView.findViewById(R.id.tv_shade_hint2);
            bt_shade_hint = (Button) itemView.findViewById(R.id.bt_shade_hint);
            tv_receipt_sign = (TextView) itemView.findViewById(R.id.tv_receipt_sign);

            ll_daohang_yiwancheng = (LinearLayout) itemView.findViewById(R.id.ll_daohang_yiwancheng);
        }
    }


    /**
     * Edits one record in place once the host has finished an action, then redraws all rows. Type
     * 1 makes the sender the payer ("1") and type 3 the receiver ("0"), which moves the orange
     * highlight; 13 clears both withdrawn flags; 14 marks the record viewed; 15 sets status "5",
     * which shows the completed state and locks the edit fields. Type 2 and unknown types change
     * nothing and do not redraw.
     */
    public void updateItem(int position,int type,String from) {
        switch (type) {
            case 1:
                LogUtils.d("-订单列表---接单-", "-------------case 1-----------");
                // The range check skips the edit for a position outside the list, e.g. -1 or a row
                // removed since the tap, but the list is still redrawn.
                if(position>=0&&position<mData.size()){
                    mData.get(position).setPayer("1");
                }

                notifyDataSetChanged();
                break;
            case 2:

                break;
            case 3:
                if(position>=0&&position<mData.size()){
                    mData.get(position).setPayer("0");
                }
                notifyDataSetChanged();
                break;

            case 13:
                if(position>=0&&position<mData.size()){
                    mData.get(position).setSdel("0");
                    mData.get(position).setBdel("0");
                }
                notifyDataSetChanged();
                break;


            case 14:
                if(position>=0&&position<mData.size()){
                    mData.get(position).setViewed("1");
                }
                notifyDataSetChanged();
                break;

            case 15:
                if(position>=0&&position<mData.size()){
                    mData.get(position).setStatus("5");
                }
                notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

}
