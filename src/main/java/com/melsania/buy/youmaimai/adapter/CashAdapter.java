/*
 * Drives a single-row amount form inside CashActivity: an editable amount, a title chosen by order
 * type and a "部分" button. setData stores the text shown in the field and a separate amount string
 * that the button passes to OnClickBufenListener.bufen. setIsTrade hides that button. Pressing
 * Done on the keyboard hides it and sends the typed text to CashActivity.setFocusParent. The last
 * bound holder is kept so that setFocusable can toggle whether the field takes input.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashActivity;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder> {

    boolean isTrade = false;
    private OnClickBufenListener mListener;
    private CashActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Set on each bind and null until the row is first bound, so calling setFocusable before that
     * throws NullPointerException.
     */
    private ViewHolder holder;
    private int order_type;
    private String mData;
    /**
     * Passed to the bufen callback, separate from the text shown in the field.
     */
    private String shishou;

    public void setData(String datas,String shishou) {
        this.mData = datas;
        this.shishou = shishou;
        notifyDataSetChanged();
    }

    public void setListener(OnClickBufenListener mListener) {
        this.mListener = mListener;
    }


    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
        notifyDataSetChanged();
    }

    public CashAdapter(CashActivity context,  int order_type) {
        this.mContext = context;
        this.order_type=order_type;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_shifa, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The field is overwritten on every bind, so a rebind from setData or setIsTrade replaces
        // anything typed so far.
        holder.et_shishou.setText(mData);

        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.bufen(shishou);
                }
            });
        }
        if (isTrade){
            holder.tv_bufen.setVisibility(View.GONE);
        }else{
            holder.tv_bufen.setVisibility(View.VISIBLE);
        }

        // Order type 0 titles the field "实收金额" (amount received) and 1 "实付现金" (cash paid); other
        // values keep the layout's title.
        if (order_type==0){
            holder.tv_title.setText("实收金额");
        }else if (order_type==1){
            holder.tv_title.setText("实付现金");
        }

        holder.et_shishou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; returning false for other actions leaves them
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //这里是你的回车点击之 响应事件代码区
                    mContext.setFocusParent(v.getText().toString());


                    return true;
                }
                return false;
            }
        });

        this.holder = holder;
    }

    public void setFocusable(boolean onFocusable) {
        holder.et_shishou.setFocusable(onFocusable);
        holder.et_shishou.setFocusableInTouchMode(onFocusable);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so the position passed to onBindViewHolder is not used.
        return 1;
    }

    public interface OnClickBufenListener {
        void bufen(String shishou);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText et_shishou;
        TextView tv_bufen;
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            et_shishou = (EditText) itemView.findViewById(R.id.et_shishou);
            tv_bufen = (TextView) itemView.findViewById(R.id.tv_bufen);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

}
