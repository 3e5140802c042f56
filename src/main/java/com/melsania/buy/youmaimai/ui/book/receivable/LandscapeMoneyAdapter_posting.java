/*
 * Binds ReceiptsDetailsOrdersBean rows for the posting screen using the same row layout, and
 * writes each edited settlement amount back into the row's bean found through the EditText's
 * position tag. The unsettled column is clamped at 0, the field accepts only unsigned decimals,
 * and only the DONE action validates input. That check caps the amount at the bean's order price.
 * Tapping the order number opens OrderDetailActivity, unless an ItemCommonClickListener was
 * registered before binding. In that case its click handler replaces the detail opener and reports
 * index 1.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;

/**
 * 横版资金详情
 */
public class LandscapeMoneyAdapter_posting extends RecyclerView.Adapter<LandscapeMoneyAdapter_posting.ViewHolder> {
    /**
     * Only read at bind time: true allows unsigned decimal input, false sets TYPE_NULL so the
     * field cannot be typed into.
     */
    private boolean flag = true;
    /**
     * When false, the TextWatcher stops copying the text into the bean. DONE still stores accepted
     * values.
     */
    private boolean flag2 = true;
    /**
     * Held by reference, so edits land in the caller's own list.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    private LayoutInflater mInflater;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private OnItemClickListener mListener;
    private ItemCommonClickListener itemCommonClickListener;
    private final LandscapeMoneyListActivity_posting context;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    public LandscapeMoneyAdapter_posting(LandscapeMoneyListActivity_posting context, ArrayList<ReceiptsDetailsOrdersBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        LogUtils.d("GGG", "------mData-222222222---" + mData);
        this.mData = mData;
        this.context = context;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<ReceiptsDetailsOrdersBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list and redraws every row, which also applies a changed flag.
     */
    public void setmData(ArrayList<ReceiptsDetailsOrdersBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void item(String name);
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_landscapemoney_details, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The click callbacks read the position from this tag when clicked.
            holder.itemView.setTag(position);
            final ReceiptsDetailsOrdersBean bean = mData.get(position);
            //记住Tag值
            holder.tv_landscape_bcjs.setTag(position);
            //获得Tag值
            int tag = (int) holder.tv_landscape_bcjs.getTag();
            //获得对应的Tag对象
            ReceiptsDetailsOrdersBean modeTemp = getItemBean(tag);
            //将对象放回对应的Tag位置上
            mData.set(tag, modeTemp);
            // A value with '-' at index 4 is shown as it is. Any other non-empty value is
            // formatted from a timestamp as yyyy-MM-dd.
            if (!mData.get(position).getAdd_time().equals("")) {
                if ((mData.get(position).getAdd_time().charAt(4) + "").equals("-")) {
                    holder.tv_landscape_data.setText(mData.get(position).getAdd_time());
                } else {
                    holder.tv_landscape_data.setText(DateUtils.timeStamp2Date(mData.get(position).getAdd_time(), "yyyy-MM-dd"));
                }
            }
            holder.tv_landscape_number.setText(mData.get(position).getOrderid());
            holder.tv_landscape_number.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));
            holder.tv_landscape_money.setText(mData.get(position).getOrder_price() + "");
            holder.tv_landscape_yjs.setText(mData.get(position).getAct_pay() + "");

            String order_price = TextUtils.isEmpty(mData.get(position).getOrder_price()) ? "0" : mData.get(position).getOrder_price();
            String act_pay = TextUtils.isEmpty(mData.get(position).getAct_pay()) ? "0" : mData.get(position).getAct_pay();
            // Clamps the unsettled column at 0. A price of 100 with 30 paid gives 70, while 100
            // with 120 paid shows "0".
            if (Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                holder.tv_landscape_wjs.setText(DoubleUtil.sub(Double.parseDouble(order_price), Double.parseDouble(act_pay)) + "");
            } else {
                holder.tv_landscape_wjs.setText("0");
            }

            LogUtils.d("GGG", "--------------22-----------------getBcjs-----" + mData.get(position).getOrder_act_pay());
            // An empty order_act_pay is displayed as "0".
            if (TextUtils.isEmpty(mData.get(position).getOrder_act_pay())) {
                holder.tv_landscape_bcjs.setText("0");
            } else {
                holder.tv_landscape_bcjs.setText(mData.get(position).getOrder_act_pay());
            }

            // Looks up the tag at change time, so a recycled holder writes into the row it
            // currently shows.
            holder.tv_landscape_bcjs.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (flag2) {
                        //获得Tag值
                        int tag = (int) holder.tv_landscape_bcjs.getTag();
                        //获得对应的Tag对象
                        ReceiptsDetailsOrdersBean modeTemp = getItemBean(tag);
                        modeTemp.setOrder_act_pay(editable.toString());
                        //将修改后的对象添加到对应的Tag位置上
                        mData.set(tag, modeTemp);
                    }
                }
            });

            // Opens order details with the order id in the "id" extra. The listener registered
            // below replaces this one when present, because a view keeps only one click listener.
            holder.tv_landscape_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获得Tag值
                    int tag = (int) holder.tv_landscape_bcjs.getTag();
                    //获得对应的Tag对象
                    ReceiptsDetailsOrdersBean modeTemp = getItemBean(tag);
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("id", modeTemp.getOrderid());
                    context.startActivity(intent);
                }
            });

            holder.tv_landscape_bcjs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only DONE is handled. Other actions return false and keep their default
                    // behaviour.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager)
                                holder.tv_landscape_bcjs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //获得Tag值
                        int tag = (int) holder.tv_landscape_bcjs.getTag();
                        //获得对应的Tag对象
                        ReceiptsDetailsOrdersBean modeTemp = getItemBean(tag);
                        String bcjs_tv = v.getText().toString();
                        // Empty input is checked as 0. Text that does not parse, such as ".",
                        // clears both the field and the bean without a toast and still consumes
                        // the action.
                        bcjs_tv = TextUtils.isEmpty(bcjs_tv)?"0":bcjs_tv;
                        try {
                            Double.parseDouble(bcjs_tv);
                        } catch (NumberFormatException e) {
                            holder.tv_landscape_bcjs.setText("");
                            modeTemp.setOrder_act_pay("");
                            mData.set(tag, modeTemp);
                            return true;
                        }
                        // The cap is the bean's order_price, not the unsettled column. With a
                        // price of 100 and 30 paid, 80 is accepted while 120 is rejected.
                        String order_price_tv = TextUtils.isEmpty(modeTemp.getOrder_price()) ? "0" : (modeTemp.getOrder_price());
                        if (Double.parseDouble(bcjs_tv) > Double.parseDouble(order_price_tv)) {
                            Toast.makeText(context, "本次结算金额不能大于订单金额", Toast.LENGTH_SHORT).show();
                            holder.tv_landscape_bcjs.setText("");
                            modeTemp.setOrder_act_pay("");
                            mData.set(tag, modeTemp);
                        } else {
                            // The raw text is stored, so an empty field stays empty in the bean.
                            modeTemp.setOrder_act_pay(v.getText().toString());
                            mData.set(tag, modeTemp);
                        }
                        return true;
                    }
                    return false;
                }
            });

            if (flag) {
                // No signed flag is set here, so the number keyboard offers no minus key.
                holder.tv_landscape_bcjs.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                holder.tv_landscape_bcjs.setInputType(InputType.TYPE_NULL);
            }

            if (itemCommonClickListener != null) {
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }
            // Replaces the order-detail click listener set above, so the number tap reports index
            // 1 to the callback instead.
            if (itemCommonClickListener != null) {
                holder.tv_landscape_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", "");
                    }
                });
            }
        }
    }

    /**
     * 绑定子视图
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_delete;

        TextView tv_landscape_data;

        TextView tv_landscape_number;

        TextView tv_landscape_money;
        TextView tv_landscape_yjs;
        TextView tv_landscape_wjs;
        EditText tv_landscape_bcjs;

        public ViewHolder(View view) {
            super(view);
            iv_delete = view.findViewById(R.id.iv_delete);
            tv_landscape_data = view.findViewById(R.id.tv_landscape_data);
            tv_landscape_number = view.findViewById(R.id.tv_landscape_number);
            tv_landscape_money = view.findViewById(R.id.tv_landscape_money);
            tv_landscape_yjs = view.findViewById(R.id.tv_landscape_yjs);
            tv_landscape_wjs = view.findViewById(R.id.tv_landscape_wjs);
            tv_landscape_bcjs = view.findViewById(R.id.tv_landscape_bcjs);
        }
    }

    /**
     * Returns null for a null or empty list, and otherwise the bean at position. The listeners
     * dereference the result directly.
     */
    private ReceiptsDetailsOrdersBean getItemBean(int position) {
        ReceiptsDetailsOrdersBean data = null;
        if (mData != null && mData.size() != 0) {
            if (mData.size() >= position) {
                data = mData.get(position);
            }
        }
        return data;
    }


    @Override
    public int getItemCount() {
        // A null list renders as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 单击事件回调接口
     */
    public interface ItemCommonClickListener {
        /**
         * 子项被点击了
         *
         * @param view     被点击的View
         * @param position 条目位置
         * @param index    0 删除按钮, 1 单号
         */
        void onItemClickListener(View view, int position, int index, String data, String checkNum);
    }

    /**
     * Takes effect only for rows bound after it is set.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    public boolean isFlag2() {
        return flag2;
    }

    /**
     * Turns the watcher's write-back off or on for later text changes.
     */
    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }

}
