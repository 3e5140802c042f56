/*
 * Each row shows an order number, an unpaid amount and an editable settlement amount. Each bind
 * stores the row position as the tag of the amount field. The text watcher, the Done handler and
 * the order-number tap read that tag when the event happens, so they act on the bean at that
 * position in mData. Typed amounts are written into that bean, and the caller reads them back
 * through getmData. flag decides whether the field accepts input. flag2 decides whether typing,
 * and not only Done, updates the bean.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

/**
 * Order rows, each with an editable settlement amount. The Context given to the constructor is the
 * receipt screen that shows them (activity.ReceiptsDetailsActivity or ReceiptsDetailsActivity_Old).
 */
public class ReceiptsDetailsAdapter extends RecyclerView.Adapter<ReceiptsDetailsAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * Read at bind time to choose the input type. setFlag does not notify, so rows already shown
     * keep their old type until they are bound again.
     */
    private boolean flag = true;
    /**
     * While false, typing does not update the bean; pressing Done still stores the amount.
     */
    private boolean flag2 = true;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * Used to start OrderDetailActivity, to show the toast and to find the focused view when
     * hiding the keyboard.
     */
    private Activity context;
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * The context is cast to Activity, so a context that is not an Activity throws
     * ClassCastException here.
     */
    public ReceiptsDetailsAdapter(Context context, ArrayList<ReceiptsDetailsOrdersBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = (Activity) context;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }


    /**
     * Returns the adapter's own list, whose beans hold the amounts entered in the rows.
     */
    public ArrayList<ReceiptsDetailsOrdersBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setmData(ArrayList<ReceiptsDetailsOrdersBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void item(String id);
    }

    //自定义item监听
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int id, String order_noid, String orderid);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ddbh;
        public TextView wjsje;
        /**
         * The settlement amount field; its tag holds the position of the row it was last bound to.
         */
        public EditText bcjsje;
        /** The amount watcher of the last bind; a rebind replaces it. */
        TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
            ddbh = (TextView) view.findViewById(R.id.ddbh);
            wjsje = (TextView) view.findViewById(R.id.wjsje);
            bcjsje=(EditText)view.findViewById(R.id.bcjsje);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_receipts_details, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The tag is what the listeners below use to find their row, so a recycled holder
            // writes to the row it is bound to now.
            holder.bcjsje.setTag(position);
            int pos = (int) holder.bcjsje.getTag();
            ReceiptsDetailsOrdersBean dataBean1 = getItemBean(pos);
            mData.set(pos, dataBean1);
            holder.ddbh.setText(mData.get(position).getOrder_noid());
            // The order price is turned into a string and formatted through
            // StringUtils.transTwoDouble2.
            holder.wjsje.setText(StringUtils.transTwoDouble2(mData.get(position).getOrder_price() + ""));
            // The field shows bcjs, the amount that the watcher and the Done handler store.
            holder.bcjsje.setText(mData.get(position).getBcjs());
            // The last bind's watcher still sees the setText above (it stores the shown amount
            // as order_act_pay too) and is then replaced, so each row keeps one watcher.
            holder.bcjsje.removeTextChangedListener(holder.watcher);
            holder.bcjsje.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable edt) {
                    // Both order_act_pay and bcjs get the typed text, so they stay equal after
                    // each edit.
                    if(flag2){
                        int pos = (int) holder.bcjsje.getTag();
                        ReceiptsDetailsOrdersBean dataBean1 = getItemBean(pos);
                        dataBean1.setOrder_act_pay(edt.toString());
                        mData.set(pos, dataBean1);
                        dataBean1.setBcjs(edt.toString());
                    }                }
            });
            // Opens OrderDetailActivity with the orderid of the bean at the tagged position in the
            // "id" extra.
            holder.ddbh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) holder.bcjsje.getTag();
                    ReceiptsDetailsOrdersBean dataBean1 = getItemBean(pos);

                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("id", dataBean1.getOrderid());
                    context.startActivity(intent);
                }
            });
            holder.bcjsje.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On Done the amount is checked against the order price. For example, with a
                    // price of "50.00", an input of "60" is cleared and "50" is kept. The field
                    // text and getOrder_price() must both parse as doubles; empty text is stored as is.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The keyboard is hidden through the window token of the activity's
                        // focused view.
                        InputMethodManager imm = (InputMethodManager) holder.bcjsje.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        int pos = (int) holder.bcjsje.getTag();
                        ReceiptsDetailsOrdersBean dataBean1 = getItemBean(pos);

if(v.getText().toString().length()>0 && Double.parseDouble(v.getText().toString())>Double.parseDouble(dataBean1.getOrder_price())){

                            Toast.makeText(context, "本次结算金额不能大于订单金额", Toast.LENGTH_SHORT).show();
                        holder.bcjsje.setText("");
                        dataBean1.setOrder_act_pay("");
                        dataBean1.setBcjs("");
                        mData.set(pos, dataBean1);
                        }
                        else {
                            dataBean1.setOrder_act_pay(v.getText().toString());
                            dataBean1.setBcjs(v.getText().toString());
                            mData.set(pos, dataBean1);
                        }

                        // Returning true consumes Done; any other editor action returns false and
                        // keeps the default handling.
                        return true;
                    }

                    return false;
                }
            });
            // TYPE_CLASS_TEXT lets the amount be typed, while TYPE_NULL stops input from the soft
            // keyboard.
            if (flag) {

                holder.bcjsje.setInputType(InputType.TYPE_CLASS_TEXT);
            }else {
                holder.bcjsje.setInputType(InputType.TYPE_NULL);
            }

        }

    }

    /**
     * Returns null when the list is null, empty or smaller than id; otherwise it returns the bean
     * at position id.
     */
    private ReceiptsDetailsOrdersBean getItemBean(int id) {
        if (mData == null) {
            return null;
        }
        if (mData.size() == 0 || mData.size() < id) {
            return null;
        }
        return mData.get(id);

    }


    /**
     * A null list counts as zero rows.
     */
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private ItemCommonClickListener itemCommonClickListener;


    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public boolean isFlag2() {
        return flag2;
    }

    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }
}
