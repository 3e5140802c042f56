/*
 * Shows a single fixed row whose text field displays an amount string, and reports a value entered
 * there back to the owning SelectBankActivity. setData stores the display text and a second
 * string, and that second string is handed unchanged to the listener's bufen when tv_bufen is
 * tapped. setIsTrade hides that tap target. order_type picks the row title. The adapter remembers
 * the last bound holder so that setFocusable can later switch the field between read-only and
 * editable. That call needs at least one bind to have happened first.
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

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.ViewHolder> {
    private SelectBankActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Text shown in the field on every bind.
     */
    private String mData;
    private OnClickBufenListener mListener;
    private String shishou;
    /**
     * The most recently bound holder, which setFocusable acts on. It is null until
     * onBindViewHolder has run once.
     */
    private ViewHolder holder;
    /**
     * 0 and 1 each select a fixed title text. Any other value leaves the title as the layout
     * defines it.
     */
    private int order_type;
    boolean isTrade = false;

    public SelectBankAdapter(SelectBankActivity context, int order_type) {
        mContext = context;
        this.order_type = order_type;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(String data, String shishou) {
        mData = data;
        this.shishou = shishou;
        // A full refresh rebinds the only row, so the new text and the read-only reset below both
        // apply.
        notifyDataSetChanged();
    }

    public void setListener(OnClickBufenListener listener) {
        // No refresh happens here, so a listener set after the first bind is attached only when
        // the row next rebinds.
        mListener = listener;
    }

    public void setIsTrade(boolean istrade) {
        isTrade = istrade;
        notifyDataSetChanged();
    }

    public interface OnClickBufenListener {
        void bufen(String shishou);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shifa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind makes the field non-focusable again. An earlier setFocusable(true) is
        // therefore undone by any rebind, e.g. after setData or setIsTrade.
        holder.et_shishou.setText(mData);
        holder.et_shishou.setFocusable(false);
        holder.et_shishou.setClickable(false);
        // With no listener at bind time, tv_bufen gets no click handler at all.
        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // shishou is read when the tap happens, so a later setData changes what is
                    // passed even without a rebind.
                    mListener.bufen(shishou);
                }
            });
        }
        // In trade mode tv_bufen is GONE, so it takes no space. Otherwise it is shown with a fixed
        // Chinese label.
        if (isTrade) {
            holder.tv_bufen.setVisibility(View.GONE);
        } else {
            holder.tv_bufen.setVisibility(View.VISIBLE);
            holder.tv_bufen.setText("部分付款");
        }
        if (order_type == 0) {
            holder.tv_title.setText("实收金额");
        } else if (order_type == 1) {
            holder.tv_title.setText("实付现金");
        }
        holder.et_shishou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the IME "done" action is handled. It hides the keyboard, passes the typed
                // text to the activity's setFocusParent and returns true to consume the event.
                // Other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    mContext.setFocusParent(view.getText().toString());
                    return true;
                }
                return false;
            }
        });
        this.holder = holder;
    }

    /**
     * Enables both plain and touch focus, so that tapping the field can start editing.
     */
    public void setFocusable(boolean focusable) {
        holder.et_shishou.setFocusable(focusable);
        holder.et_shishou.setFocusableInTouchMode(focusable);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at one, whatever mData holds.
        return 1;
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
