/*
 * Binds each account-type group to a row with a title and a nested list of that group's accounts.
 * Taps on a nested account are reported to the ItemListener as a group and child position pair.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.List;

public class AccountManagerAdapter extends BaseQuickAdapter<AccountManageBean.DatasBean, BaseViewHolder> {
	private ItemListener itemListener;
	public AccountManagerAdapter(@Nullable List<AccountManageBean.DatasBean> data) {
		super(R.layout.item_account_manager, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AccountManageBean.DatasBean item) {
		helper.setText(R.id.title_tv, item.getAccount_type());
		RecyclerView childView = helper.getView(R.id.child_view);
		// Rows are recycled, so the layout manager and divider are added only on the first bind.
		// Adding the divider on every bind would stack extra spacing.
		if (childView.getLayoutManager() == null) {
			childView.setLayoutManager(new LinearLayoutManager(mContext));
			childView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
		}
		// A fresh child adapter is built on each bind because a recycled row may have shown
		// another group.
		AccountChildAdapter accountChildAdapter = new AccountChildAdapter(item.getAccountType());
		childView.setAdapter(accountChildAdapter);
		accountChildAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The group position is read when the tap happens, not when the row was bound, so
				// it stays correct after the list shifts.
				int layoutPosition = helper.getLayoutPosition();
				itemListener.clickItem(layoutPosition, position);
			}
		});
	}

	public void setItemListener(ItemListener itemListener){
		this.itemListener = itemListener;
	}

	public interface ItemListener {

		void clickItem(int groupPosition, int childPosition);
	}
}
