/*
 * Lists goods from GetGoodsListBean with an editable big-unit and small-unit price per row,
 * inflated from adapter_changeprice. Prices are parsed as floats on bind, and negative values show
 * as empty fields. When Done is pressed in either field, the trimmed text is written back into
 * that row's bean, the row's change tip is shown and CommonPositionCallBack is told the position,
 * so getList returns the edited beans. The callback is invoked without a null check, so
 * setCommonPositionCallBack must be called before any Done action.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.CommonPositionCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;

import java.util.List;

public class ChangePriceAdapter extends RecyclerView.Adapter<ChangePriceAdapter.RecyclerHolder> {

    public CommonPositionCallBack commonPositionCallBack;
    private List<GetGoodsListBean.BodyBean.DatasBean> list;
    private final Context mContext;
    private String id;
    private EditText et_smallunit;
    private EditText et_bigunit;
    private String sPrice;
    private String bprice;

    /**
     * Replaces the list without notifying, so the caller has to refresh the view itself.
     */
    public void setList(List<GetGoodsListBean.BodyBean.DatasBean> list) {
        this.list = list;
    }

    public List<GetGoodsListBean.BodyBean.DatasBean> getList() {
        return list;
    }

    public ChangePriceAdapter(Context mContext, List<GetGoodsListBean.BodyBean.DatasBean> list) {
        this.mContext = mContext;

        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_changeprice, parent, false);
        return new RecyclerHolder(v);
    }


    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {

        holder.tv_commodityname.setText(list.get(position).getName());
        // Resets the tip to the visibility captured in the holder constructor, so a recycled row
        // does not keep a tip shown for another item.
        holder.tv_change_tips.setVisibility(holder.tipsDefaultVisibility);
        // The stored price must parse as a float or binding throws; e.g. "-1" shows an empty field
        // while "0" or "12.50" are shown as stored.
        if (Float.parseFloat(list.get(position).getBprice()) < 0.0f) {
            holder.et_bigunit.setText("");
        } else {
            holder.et_bigunit.setText(list.get(position).getBprice());

        }

        if (Float.parseFloat(list.get(position).getSprice()) < 0.0f) {
            holder.et_smallunit.setText("");
        } else {
            holder.et_smallunit.setText(list.get(position).getSprice());
        }
        holder.et_bigunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Saves the raw trimmed text even if empty; returning false lets the editor's
                // default Done handling continue.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // This local shadows the field of the same name; only the bean is updated.
                    String bprice = holder.et_bigunit.getText().toString().trim();
                    list.get(position).setBprice(bprice);
                    holder.tv_change_tips.setVisibility(View.VISIBLE);
                    // Reports the edited view and the position captured at bind time.
                    commonPositionCallBack.onCommonCallBack(v, position);
                }
                return false;
            }
        });

        holder.et_smallunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String sprice = holder.et_smallunit.getText().toString().trim();
                    list.get(position).setSprice(sprice);
                    holder.tv_change_tips.setVisibility(View.VISIBLE);
                    commonPositionCallBack.onCommonCallBack(v, position);
                }
                return false;
            }
        });


    }


    @Override
    public int getItemCount() {
        // The list must be non-null, including after setList.
        return list.size();
    }

    public class RecyclerHolder extends RecyclerView.ViewHolder {
        TextView tv_commodityname;
        EditText et_bigunit;
        EditText et_smallunit;
        TextView tv_change_tips;
        /**
         * Visibility of tv_change_tips as inflated from the layout, used to reset each bind.
         */
        int tipsDefaultVisibility;

        public RecyclerHolder(View itemView) {
            super(itemView);

            tv_commodityname = itemView.findViewById(R.id.tv_commodityname_changeprice);
            et_bigunit = itemView.findViewById(R.id.et_bigunit_changeprice);
            et_smallunit = itemView.findViewById(R.id.et_smallunit_changeprice);
            tv_change_tips = itemView.findViewById(R.id.tv_change_tips);
            tipsDefaultVisibility = tv_change_tips.getVisibility();

        }
    }

    public void setCommonPositionCallBack(CommonPositionCallBack commonPositionCallBack) {
        this.commonPositionCallBack = commonPositionCallBack;
    }
}
