/*
 * Shows a single editable amount row (getItemCount is fixed at 1) built from item_shifa, with a
 * title picked from order_type and is_return, a tv_bufen button and a title icon. setData puts
 * text in the field and seeds shishou, which a TextWatcher then overwrites on every edit. The
 * tv_bufen click passes shishou to OnClickBufenListener, the icon click reports the field text to
 * ItemCommonClickListener, and the Done key hands the text to CashReceiptActivity.setFocusParent.
 * The last bound holder is kept in a field, so updateItem and setFocusable need the row to have
 * been bound first.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity;

public class CashReceiptAdapter extends RecyclerView.Adapter<CashReceiptAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private CashReceiptActivity mContext;
    private int order_type;
    private int is_return = 0;
    private OnClickBufenListener mListener;
    /**
     * Last holder passed to onBindViewHolder; null until the first bind, so updateItem and
     * setFocusable must only run after it.
     */
    private ViewHolder holder;
    /**
     * mData is the text written into the field on each bind, while shishou follows the user's
     * edits and is what the bufen callback receives.
     */
    private String mData;
    private String shishou;
    boolean isTrade = false;
    boolean fromMore = false;

    public String getShishou() {
        return shishou;
    }

    /**
     * data fills the field and jine seeds shishou, so until the user types, tv_bufen reports jine
     * rather than data.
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

    /**
     * Only matters when isTrade is true, where it decides whether the amount field can be focused
     * and clicked.
     */
    public void setFromMore(boolean fromMore) {
        this.fromMore = fromMore;
        notifyDataSetChanged();
    }

    public CashReceiptAdapter(CashReceiptActivity context, int order_type, int is_return) {
        this.mContext = context;
        this.order_type = order_type;
        this.is_return = is_return;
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
        // The old watcher is detached before setText so writing mData does not overwrite shishou;
        // without this, setData("10", "8") would leave shishou as "10" and watchers would pile up
        // on rebinds.
        holder.et_shishou.removeTextChangedListener(holder.shishouWatcher);
        holder.et_shishou.setText(mData);
        // Click handlers are attached only during a bind, so a listener set afterwards takes
        // effect on the next notifyDataSetChanged.
        if (mListener != null) {
            holder.tv_bufen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.bufen(shishou);
                }
            });
        }
        // In trade mode tv_bufen is hidden and fromMore unlocks the field; outside trade mode
        // focusability is left as the previous bind or setFocusable left it.
        if (isTrade) {
            holder.tv_bufen.setVisibility(View.GONE);
            if (fromMore) {
                holder.et_shishou.setFocusable(true);
                holder.et_shishou.setClickable(true);
            } else {
                holder.et_shishou.setFocusable(false);
                holder.et_shishou.setClickable(false);
            }
        } else {
            holder.tv_bufen.setVisibility(View.VISIBLE);
        }
        // Runs after the trade branch, so is_return == 1 hides tv_bufen even when isTrade is
        // false; order_type values other than 0 and 1 keep the layout's title.
        if (is_return == 1) {
            holder.tv_bufen.setVisibility(View.GONE);
            if (order_type == 0) {
                holder.tv_title.setText("实退金额");
            } else if (order_type == 1) {
                holder.tv_title.setText("实收金额");
            }

        } else {
            if (order_type == 0) {
                holder.tv_title.setText("实收金额");
            } else if (order_type == 1) {
                holder.tv_title.setText("实付金额");
            }
        }
        if (itemCommonClickListener != null){
            holder.iv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position stored in the item tag, type 0, an empty etNum and the
                    // field's current text.
                    itemCommonClickListener.onItemClickListener(v,(int)holder.itemView.getTag(),0,"",holder.et_shishou.getText().toString());
                }
            });
        }


        holder.et_shishou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done hides the keyboard and sends the text to the activity; returning true
                // consumes the action, and any other action returns false so the editor handles it
                // normally.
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

        // The watcher is stored on the holder so the next bind can remove it; each change stores
        // the trimmed text, e.g. " 12.5 " becomes "12.5".
        holder.et_shishou.addTextChangedListener(holder.shishouWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                shishou = charSequence.toString().trim();
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        this.holder = holder;
    }
    /**
     * Only type 0 is handled and position is ignored; the text goes straight into the last bound
     * field and a rebind follows, which also sets it from mData.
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
     * Acts on the last bound field only; in trade mode the next bind resets focusability from
     * fromMore.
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
        TextWatcher shishouWatcher;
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
