/*
 * Shows a single row for ConfirmPayActivity: a title, an amount field and a part-payment link.
 * setData and setIsTrade store new values and rebind the row. A tap on the link passes the stored
 * shishou to the listener's bufen, and pressing done in the amount field hides the keyboard and
 * hands the typed text to the activity's setFocusParent. The last bound holder is kept so that
 * setFocusable can switch editing on the field, which means setFocusable must not run before the
 * row has been bound once.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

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

public class ConfirmPayAdapter extends RecyclerView.Adapter<ConfirmPayAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private String mData;
    private ConfirmPayActivity mContext;
    private int order_type;
    private OnClickBufenListener mListener;
    /**
     * Set on each bind and read by setFocusable; it stays null until the first bind.
     */
    private ViewHolder holder;
    private String shishou;
    boolean isTrade = false;

    public ConfirmPayAdapter(ConfirmPayActivity context, int order_type) {
        mContext = context;
        this.order_type = order_type;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * str is the text the field shows, while shishou is the value the link reports to bufen.
     */
    public void setData(String str, String shishou) {
        mData = str;
        this.shishou = shishou;
        notifyDataSetChanged();
    }

    public void setListener(OnClickBufenListener listener) {
        mListener = listener;
    }

    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shifa, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.et_shishou.setText(mData);
        // Every bind resets the field to not focusable, so editing turned on by setFocusable lasts
        // only until the next setData or setIsTrade.
        holder.et_shishou.setFocusable(false);
        holder.et_shishou.setClickable(false);
        // Without a listener the link gets no click handler and taps do nothing.
        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.bufen(shishou);
                }
            });
        }
        // A trade hides the link with GONE, so it takes no space in the row.
        if(isTrade){
            holder.tv_bufen.setVisibility(View.GONE);
        }else {
            holder.tv_bufen.setVisibility(View.VISIBLE);
            holder.tv_bufen.setText("部分付款");
        }
        // Only order types 0 and 1 set a title; any other value keeps the layout's own text.
        if (order_type == 0) {
            holder.tv_title.setText("实收金额");
        } else if (order_type == 1) {
            holder.tv_title.setText("实付金额");
        }
        holder.et_shishou.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only if the input method is active. Focus is then
                    // handed back to the activity together with the typed text.
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    mContext.setFocusParent(v.getText().toString());
                    // Returning true consumes the done action. Other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });

        this.holder = holder;

    }

    public void setFocusable(boolean focusable) {
        holder.et_shishou.setFocusable(focusable);
        holder.et_shishou.setFocusableInTouchMode(focusable);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, which is why the activity turns off scrolling.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText et_shishou;
        TextView tv_bufen;
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            et_shishou = itemView.findViewById(R.id.et_shishou);
            tv_bufen = itemView.findViewById(R.id.tv_bufen);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Implemented by ConfirmPayActivity to start a part payment from the row's stored amount.
     */
    public interface OnClickBufenListener {
        void bufen(String shishou);
    }
}
