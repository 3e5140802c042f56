/*
 * Binds each commission record to an item_commission row: photo, name, station name and amount,
 * with a tap on the row content forwarded to the item click listener. Header and footer binding do
 * nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission;

import android.content.Context;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * 提成
 */
public class CommissionAdapter extends BaseAdapter<CommissionBean.DatasBean> {

	public CommissionAdapter(Context con, List<CommissionBean.DatasBean> list, int resId) {
		super(con, list, resId);
	}

	public CommissionAdapter(Context con, List<CommissionBean.DatasBean> list) {
		super(con, list, R.layout.item_commission);
	}


	@Override
	public void bindData(BaseViewHolder holder, CommissionBean.DatasBean datasBean) {
		// The photo URL is the fixed base plus head_url; the error drawable is shown when loading
		// fails.
		GlideUtils.loadImageViewError(con, "https://app.example/" + datasBean.getHead_url(),
				(ImageView) holder.getView(R.id.iv_photo), R.drawable.ic_load_error);
		holder.setText(R.id.tv_name, datasBean.getName());
		holder.setText(R.id.tv_station, datasBean.getStation_name());
		// Appends the yuan sign to the raw string, so 12.5 shows as 12.5元.
		holder.setText(R.id.tv_money, datasBean.getSharing_money() + "元");
		// The position is read at tap time, not bind time, so it stays right after rows move.
		holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
	}

	@Override
	public void bindHeader(BaseViewHolder headerHolder) {

	}

	@Override
	public void bindFooter(BaseViewHolder footer) {

	}
}
