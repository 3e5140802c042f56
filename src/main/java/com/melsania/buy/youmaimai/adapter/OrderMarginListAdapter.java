/*
 * Backs a dialog list with one row holding a price input field and a button. Typing updates
 * shishou on every change, and a tap on the button passes a value to whichever listener is
 * registered. The most recently bound row is kept in holder, so getData and setFocusable can reach
 * the input field; they work only after the first bind.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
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
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class OrderMarginListAdapter extends RecyclerView.Adapter<OrderMarginListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<WarehouseListBean.DatasBean> mData;
    private OnClickBufenListener mListener;
    private ItemCommonClickListener itemCommonClickListener;
    private List<String> priceList;
    /**
     * The last ViewHolder passed to onBindViewHolder; getData and setFocusable read it without a
     * null check, so calling them before any bind throws.
     */
    private ViewHolder holder;
    /**
     * Trimmed text of the input field, rewritten by the text watcher on each change; getShishou
     * and the bufen callback return this value.
     */
    private String shishou;

    //是否是交易页面
    boolean isTrade = false;


    public OrderMarginListAdapter(Context context, List<WarehouseListBean.DatasBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    public String getShishou() {
        return shishou;
    }

    /**
     * Replaces the list and rebinds, which also empties the input field, because each bind clears
     * it.
     */
    public void setData(List<WarehouseListBean.DatasBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the field's current text untrimmed, unlike getShishou, which returns the trimmed
     * text.
     */
    public String getData(){
        return holder.et_cgcbj.getText().toString();

    }
    public void setListener(OnClickBufenListener listener) {
        mListener = listener;
    }

    /**
     * Rebinding here also empties the input field.
     */
    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定item layout文件
        View view = mInflater.inflate(R.layout.dialog_ordermargin_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Clears the input on every bind, so text typed before a notifyDataSetChanged is lost.
        holder.et_cgcbj.setText("");
        if (mListener != null) {
            holder.tv_cgcbj_site.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.bufen(shishou);
                }
            });
        }
        // If both listeners are set, this click listener replaces the one set just above, so only
        // itemCommonClickListener receives the tap.
        if (itemCommonClickListener != null) {
            holder.tv_cgcbj_site.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the row position from the tag set at the start of the bind; here it is
                    // always 0.
                    Integer position = (Integer) holder.itemView.getTag();
                    itemCommonClickListener.onItemClickListener(view, position, 0,holder.et_cgcbj.getText().toString());
                }
            });
        }

        holder.et_cgcbj.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done action hides the keyboard and returns true to consume the event; any
                // other action returns false, so the field's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//判断确定键并点击确定键
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    LogUtils.d("============", "---et_cgcbj-------onEditorAction: " + v.getText().toString());
                    return true;
                } else {
                    return false;
                }
            }
        });
        holder.et_cgcbj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtils.d("============", "---et_cgcbj-------beforeTextChanged: " + charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                shishou = charSequence.toString().trim();
                LogUtils.d("============", "---et_cgcbj-------onTextChanged: " + shishou);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.d("============", "---et_cgcbj-------afterTextChanged: " + editable.toString());
            }
        });

        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        // The row count is always one, whatever mData holds; the list only feeds the rebinds
        // triggered by setData.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        EditText et_cgcbj;
        TextView tv_cgcbj_site;
        TextView tv_cgcbj_unit;

        public ViewHolder(View itemView) {
            super(itemView);
            et_cgcbj = (EditText) itemView.findViewById(R.id.et_cgcbj);
            tv_cgcbj_site = (TextView) itemView.findViewById(R.id.tv_cgcbj_site);
            tv_cgcbj_unit = (TextView) itemView.findViewById(R.id.tv_cgcbj_unit);
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface OnClickBufenListener {
        void bufen(String price_list);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String price);
    }

    //弹窗中edittext是否可编辑
    public void setFocusable(boolean enable) {
        holder.et_cgcbj.setFocusable(enable);
        holder.et_cgcbj.setFocusableInTouchMode(enable);
    }
}
