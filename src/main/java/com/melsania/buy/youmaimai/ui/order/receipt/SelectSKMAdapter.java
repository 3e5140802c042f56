/*
 * Shows a single-row list whose row holds an editable amount, a title chosen by order_type and a
 * "bufen" button. setData fills the row and setIsTrade toggles the button, and each triggers a
 * rebind. onBindViewHolder attaches the click and editor-action handlers on every bind and keeps
 * the bound holder, so setFocusable can reach the field later. Pressing the keyboard's Done action
 * closes the keyboard and sends the typed text back to the owning SelectSKMActivity through
 * setFocusParent.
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

public class SelectSKMAdapter extends RecyclerView.Adapter<SelectSKMAdapter.ViewHolder> {
    private SelectSKMActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Text written into the amount field on each bind, which replaces whatever the user had typed.
     */
    private String mData;
    /**
     * Value passed unchanged to the listener's bufen callback; it is not read back from the edited
     * field.
     */
    private String shishou;
    /**
     * Holder from the most recent bind, null until the row has been bound once.
     */
    private ViewHolder holder;

    private OnClickBufenListener mListener;
    /**
     * Values other than 0 and 1 leave the title at whatever the layout supplies.
     */
    private int order_type;//0 收款，1 付款

    boolean isTrade = false;

    public SelectSKMAdapter(SelectSKMActivity context, int order_type) {
        mContext = context;
        this.order_type = order_type;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(String data, String shishou) {
        mData = data;
        this.shishou = shishou;
        notifyDataSetChanged();
    }

    /**
     * This does not trigger a rebind, so a listener set after the row was bound is only attached
     * on the next bind.
     */
    public void setListener(OnClickBufenListener listener) {
        mListener = listener;

    }

    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.et_shishou.setText(mData);
        // With no listener, the button keeps any click handler from an earlier bind, or has none.
        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.bufen(shishou);
                }
            });
        }


        if (isTrade) {
            holder.tv_bufen.setVisibility(View.GONE);
        } else {
            holder.tv_bufen.setVisibility(View.VISIBLE);
        }


        if (order_type == 0) {
            holder.tv_title.setText("实收金额");
        } else if (order_type == 1) {
            holder.tv_title.setText("实付现金");
        }
        holder.et_shishou.setOnEditorActionListener(new TextView.OnEditorActionListener()

        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    InputMethodManager inputManager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The activity receives the field's current text rather than mData, so a typed
                    // value reaches it here.
                    mContext.setFocusParent(v.getText().toString());
                    // Returning true consumes Done; other actions return false and keep their
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        this.holder = holder;
    }

    /**
     * Call only after the row has been bound, since it dereferences the stored holder.
     */
    public void setFocusable(boolean isFocusable) {
        holder.et_shishou.setFocusable(isFocusable);
        holder.et_shishou.setFocusableInTouchMode(isFocusable);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = mInflater.inflate(R.layout.item_shifa, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // The count is fixed at one, so there is always exactly one row, even before setData has
        // been called.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bufen;
        TextView tv_title;
        EditText et_shishou;

        public ViewHolder(View itemView) {
            super(itemView);
            et_shishou = (EditText) itemView.findViewById(R.id.et_shishou);
            tv_bufen = (TextView) itemView.findViewById(R.id.tv_bufen);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }


    public interface OnClickBufenListener {
        void bufen(String shishou);
    }

}
