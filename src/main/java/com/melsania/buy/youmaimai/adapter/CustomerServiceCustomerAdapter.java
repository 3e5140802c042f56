/*
 * Shows each sub-type of a classification dimension as a tappable label. A tap opens
 * CustomerclassificationSonDialog for that sub-type's id, but only for users whose stored station
 * is "9" or whose person_id is "-1"; everyone else gets a no-permission toast. The callback
 * received from the parent adapter is handed on to that dialog.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.CustomerclassificationSonDialog;

import java.util.List;

public class CustomerServiceCustomerAdapter extends CommonRecycleAdapter<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> {
	private final Context mContext;
	/**
	 * Overwritten by setLayout on each bind, so it refers to the row being bound at that moment.
	 */
	private TextView tv_customerservicecustomer;
	private final GetStringCallBack getStrings;
	public CustomerServiceCustomerAdapter(Context context, List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> datas, GetStringCallBack getStrings) {
		super(context, datas, R.layout.adapter_customerservicecustomer);
		this.mContext = context;
		this.getStrings = getStrings;
	}

	@Override
	public void bindData(CommonViewHolder holder, CustomerClassificationBean.BodyBean.DatasBean.TypeBean item) {
		setLayout(holder);
		setData(holder,item);

	}

	private void setData(CommonViewHolder holder,CustomerClassificationBean.BodyBean.DatasBean.TypeBean data) {
		tv_customerservicecustomer.setText(data.getName());
		tv_customerservicecustomer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Access is refused only when both checks fail. For example, station "3" with
				// person_id "-1" passes, while station "3" with person_id "12" is refused.
				if(!TextUtils.equals("9", SpUtil.getString(con,"station"))&&!TextUtils.equals("-1", SpUtil.getString(mContext,"person_id"))) {
					NToast.shortToast(mContext, mContext.getString(R.string.no_permission));
				}else {
					String id = data.getId();
					CustomerclassificationSonDialog customerclassificationSonDialog = new CustomerclassificationSonDialog(mContext, id, getStrings);
					customerclassificationSonDialog.show();
				}
			}
		});
	}

	private void setLayout(CommonViewHolder holder) {
		tv_customerservicecustomer = holder.itemView.findViewById(R.id.tv_customerservicecustomer_adaper);

	}
}
