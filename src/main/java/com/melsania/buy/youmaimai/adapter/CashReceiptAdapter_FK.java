/*
 * Shows one non-editable-by-default amount row (getItemCount is fixed at 1) from item_shifa, with
 * a title chosen by order_type, a tv_bufen button and a title icon. setData sets the field text
 * and the shishou value that the tv_bufen click passes to OnClickBufenListener; unlike a
 * watcher-based design, shishou here changes only through setData. The icon click reports the
 * field text to ItemCommonClickListener and the Done key sends it to
 * CashReceiptActivity_FK.setFocusParent. The last bound holder is kept so updateItem and
 * setFocusable can reach the field, which requires at least one bind first.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;

public class CashReceiptAdapter_FK extends RecyclerView.Adapter<CashReceiptAdapter_FK.ViewHolder> {
    private LayoutInflater mInflater;
    private CashReceiptActivity_FK mContext;
    private int order_type;
    private OnClickBufenListener mListener;
    /**
     * Last bound holder; null before the first onBindViewHolder, so updateItem and setFocusable
     * must come after it.
     */
    private ViewHolder holder;
    private String mData;
    /**
     * Only setData assigns this, so the bufen callback always gets the jine from the latest
     * setData call, never typed text.
     */
    private String shishou;
    boolean isTrade = false;

    /**
     * Stores both values and rebinds; data goes into the field, jine is kept for the bufen
     * callback.
     */
    public void setData(String data, String jine) {
        this.mData = data;
        this.shishou = jine;
        notifyDataSetChanged();
    }

    public void setListener(OnClickBufenListener listener) {
        this.mListener = listener;
    }

    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
        notifyDataSetChanged();
    }

    public CashReceiptAdapter_FK(CashReceiptActivity_FK context, int order_type) {
        this.mContext = context;
        this.order_type = order_type;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_shifa, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.et_shishou.setText(mData);
        // Every bind locks the field, so an unlock through setFocusable lasts only until the next
        // setData, setIsTrade or updateItem triggers a rebind.
        holder.et_shishou.setFocusable(false);
        holder.et_shishou.setClickable(false);

        // Handlers are attached only while binding, so listeners registered later apply after the
        // next rebind.
        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.bufen(shishou);
                }
            });
        }
        // Trade mode hides tv_bufen; otherwise it is shown and its label is replaced with a fixed
        // text.
        if (isTrade) {
            holder.tv_bufen.setVisibility(View.GONE);
        } else {
            holder.tv_bufen.setVisibility(View.VISIBLE);
            holder.tv_bufen.setText("部分付款");
        }

        // Titles exist only for order_type 0 and 1; other values keep whatever the layout shows.
        if (order_type == 0) {
            holder.tv_title.setText("实收金额");
        } else if (order_type == 1) {
            holder.tv_title.setText("实付金额");
        }
        if (itemCommonClickListener != null){
            holder.iv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tagged position, type 0, an empty etNum and the field's current
                    // text.
                    itemCommonClickListener.onItemClickListener(v,(int)holder.itemView.getTag(),0,"",holder.et_shishou.getText().toString());
                }
            });
        }


        holder.et_shishou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard if the input method is active, then hands the text to
                // the activity and consumes the action; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    mContext.setFocusParent(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        this.holder = holder;
    }
    /**
     * Only type 0 does anything and position is unused; the new text is written to the last bound
     * field and also saved in mData so the rebind keeps it.
     */
    public void updateItem(int position, int type, String data) {
        if (type == 0) {
            mData = data;
            holder.et_shishou.setText(data);
            notifyDataSetChanged();
        }
    }
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    /**
     * Sets both flags on the last bound field; the next bind sets focusable back to false.
     */
    public void setFocusable(boolean focusable) {
        holder.et_shishou.setFocusable(focusable);
        holder.et_shishou.setFocusableInTouchMode(focusable);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bufen;
        EditText et_shishou;
        TextView tv_title;
        ImageView iv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            et_shishou = itemView.findViewById(R.id.et_shishou);
            tv_bufen = itemView.findViewById(R.id.tv_bufen);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_title = itemView.findViewById(R.id.iv_title);
        }
    }


    public interface OnClickBufenListener {
        void bufen(String shishou);
    }
    private ItemCommonClickListener itemCommonClickListener;//列表中所有控件的点击事件

    public interface ItemCommonClickListener {//控件点击回调
        void onItemClickListener(View view,int position,int type,String etNum,String sum);
    }
}
