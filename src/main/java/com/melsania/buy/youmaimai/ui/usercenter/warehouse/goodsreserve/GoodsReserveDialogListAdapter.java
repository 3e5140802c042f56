/*
 * Renders one editable cost row per site for a goods item and writes what the user types back into
 * that row's Body object. The constructor or setData supplies the list plus two flags: ifcm equal
 * to "2" forces the small-unit cost and unit name, and otherwise isSelectSmall picks small or big.
 * Each bind first detaches the holder's previous TextWatcher, then fills the field, then attaches
 * a new watcher bound to the current Body, so an edit lands on the row being shown. Callers read
 * the edits back through getData or getItemBean, in each Body's price.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class GoodsReserveDialogListAdapter extends RecyclerView.Adapter<GoodsReserveDialogListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<GoodsReserveListDialogBean.Body> mData;
    private itemCommonClickListener itemCommonClickListener;
    /**
     * Compared with "2" in onBindViewHolder; any other value, including the empty default, falls
     * through to the isSelectSmall choice.
     */
    private String ifcm = "";
    /**
     * Unboxed in onBindViewHolder whenever ifcm is not "2", so it must be non-null then; true
     * shows the small cost and unit, false the big ones.
     */
    private Boolean isSelectSmall = true;

    private GoodsReserveListDialogBean.Body thisData;
    private Context mContext;

    public GoodsReserveDialogListAdapter(Context context, List<GoodsReserveListDialogBean.Body> data, String iscm, Boolean issmall) {
        mContext = context;
        mData = data;
        this.ifcm = iscm;
        this.isSelectSmall = issmall;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference and both display flags, then rebinds every visible row so costs
     * and unit labels follow the new flags.
     */
    public void setData(List<GoodsReserveListDialogBean.Body> data, String iscm, Boolean issmall) {
        mData = data;
        this.ifcm = iscm;
        this.isSelectSmall = issmall;
        notifyDataSetChanged();
    }

    public List<GoodsReserveListDialogBean.Body> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_ordermargin_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.itemView.setTag(i);
        // A recycled holder still carries the watcher bound to its previous Body; removing it
        // before setText keeps the new row's cost from being written into the old row's price.
        if (holder.watcher != null) {
            holder.et_cgcbj.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        LogUtils.d("GoodsReserveDialogListAdapter", "-----mData----------" + mData);
        if (mData != null && mData.size() > 0) {
            GoodsReserveListDialogBean.Body data = mData.get(i);
            LogUtils.d("GoodsReserveDialogListAdapter", "-----data----------" + data);
            LogUtils.d("GoodsReserveDialogListAdapter", "-----data.getSite_short_name()----------" + data.getSite_short_name());
            holder.tv_cgcbj_site.setText(data.getSite_short_name() + "：");

            // With ifcm "2" the small unit is used whatever isSelectSmall says; for example, a
            // Body with small_cost "3.5" and small_unit_name "box" shows 3.5 next to a per-box
            // label.
            if (TextUtils.equals("2", ifcm)) {
                holder.tv_cgcbj_unit.setText("元/" + data.getSmall_unit_name());
                holder.et_cgcbj.setText(data.getSmall_cost());
            } else {
                if (isSelectSmall) {
                    holder.et_cgcbj.setText(data.getSmall_cost());
                    holder.tv_cgcbj_unit.setText("元/" + data.getSmall_unit_name());
                } else {
                    holder.et_cgcbj.setText(data.getBig_cost());
                    holder.tv_cgcbj_unit.setText("元/" + data.getBig_unit_name());
                }
            }

            holder.et_cgcbj.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Only the Done action is consumed: the keyboard is hidden and returning true
                    // stops default handling, while every other action returns false.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        //关闭软键盘
                        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                        }
                        LogUtils.d("============", "---et_cgcbj-------onEditorAction: " + textView.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    LogUtils.d("============", "---et_cgcbj-------beforeTextChanged: " + charSequence);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    LogUtils.d("============", "---et_cgcbj-------onTextChanged: " + charSequence.toString().trim());
                    // Writes the trimmed text into the Body captured at bind time, so an emptied
                    // field stores an empty string rather than null.
                    data.setPrice(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    LogUtils.d("============", "---et_cgcbj-------afterTextChanged: " + editable.toString());
                }
            };
            // Attached only after setText above, so the prefilled cost does not trigger setPrice;
            // price changes only when the user edits the field.
            holder.et_cgcbj.addTextChangedListener(holder.watcher);


        }
    }

    /**
     * Returns null when the list is null or empty or pos is at or past its size; otherwise it
     * returns the live Body, including any price the user typed.
     */
    public GoodsReserveListDialogBean.Body getItemBean(int pos) {
        if (mData == null || mData.size() == 0 || mData.size() <= pos) {
            return null;
        }
        return mData.get(pos);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_cgcbj_site;
        EditText et_cgcbj;
        TextView tv_cgcbj_unit;
        /**
         * Watcher currently attached to et_cgcbj, kept so the next bind of this holder can detach
         * it.
         */
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_cgcbj_site = itemView.findViewById(R.id.tv_cgcbj_site);
            tv_cgcbj_unit = itemView.findViewById(R.id.tv_cgcbj_unit);

            et_cgcbj = itemView.findViewById(R.id.et_cgcbj);
        }
    }

    public void setOnItemClickListener(itemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    public interface itemCommonClickListener {
        void onItemClickListener(View view, int pos, int num, String text);
    }

}
