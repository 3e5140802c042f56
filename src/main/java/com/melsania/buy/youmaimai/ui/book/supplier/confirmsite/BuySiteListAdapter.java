/*
 * Binds each goods row map to the item_goods_in_site layout, showing the name, the quantity with
 * its unit and the assigned warehouse. Taps on the row content are forwarded to the click listener
 * set through BaseAdapter.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.confirmsite;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuySiteListAdapter extends BaseAdapter<HashMap<String, String>> {
    public BuySiteListAdapter(Context context, List<HashMap<String, String>> data, int layoutId) {
        super(context, data, layoutId);
    }

    public BuySiteListAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_goods_in_site);
    }

    @Override
    public void bindData(BaseViewHolder holder, HashMap<String, String> model) {
        holder.setText(R.id.tv_name, model.get("commodityName"));
        holder.setText(R.id.tv_number, model.get("commodityNum") + model.get("commodityUnit"));
        TextView tv_site = (TextView) holder.getView(R.id.tv_site);
        // A missing or empty siteName shows 未设置 in red, so unassigned rows stand out.
        String siteName = model.get("siteName");
        if (TextUtils.isEmpty(siteName)) siteName = "未设置";
        // The first bind caches the view's original text colours under its own id. Because holders
        // are recycled, this lets a row that was red return to its default colour once a warehouse
        // is set.
        if (tv_site.getTag(R.id.tv_site) == null) tv_site.setTag(R.id.tv_site, tv_site.getTextColors());
        if (TextUtils.equals("未设置", siteName)) {
            tv_site.setTextColor(ContextCompat.getColor(con, R.color.red));
        } else {
            tv_site.setTextColor((ColorStateList) tv_site.getTag(R.id.tv_site));
        }
        tv_site.setText(siteName);
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            if (itemCommonClickListener != null) {
                // Reports the holder's layout position at click time, which BuySiteListActivity
                // uses as the index into its row list.
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
    }


    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
