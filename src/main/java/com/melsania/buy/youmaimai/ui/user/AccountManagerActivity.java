/*
 * Shows the owner's fund accounts as a refreshable list of account-type groups, each group holding
 * its own accounts. initListener builds the list and its adapter, and initData makes the first
 * request. Every pull-to-refresh repeats the same loadData POST, and its reply replaces the whole
 * list. Tapping an account inside a group opens AccountDetailActivity with that account's data.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountManagerActivity extends BaseActivity {
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	private AccountManagerAdapter accountManagerAdapter;

	/**
	 * Starts this screen with an empty extras bundle, because the screen reads nothing from its
	 * intent.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, AccountManagerActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		context.startActivity(intent);
	}



	@Override
	protected void initListener() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
		accountManagerAdapter = new AccountManagerAdapter(new ArrayList<>());
		recyclerView.setAdapter(accountManagerAdapter);
		// Only pull-to-refresh is enabled, since the whole list comes back in one response and
		// there is no paging.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				showProgress(true);
				loadData();
			}
		});
		accountManagerAdapter.setItemListener(new AccountManagerAdapter.ItemListener() {
			@Override
			public void clickItem(int groupPosition, int childPosition) {
				// groupPosition picks the group row from the adapter, and childPosition indexes
				// that group's getAccountType() list. The chosen account is passed on as its id,
				// its group's account_type and the whole bean serialized as JSON.
				AccountManageBean.DatasBean datasBean = accountManagerAdapter.getItem(groupPosition);
				AccountManageBean.DatasBean.AccountTypeBean accountTypeBean = datasBean.getAccountType().get(childPosition);
				AccountDetailActivity.start(mContext, accountTypeBean.getAccount_id(), datasBean.getAccount_type(), new Gson().toJson(accountTypeBean));
			}
		});
	}

	@Override
	protected void initData() {
		loadData();
	}

	/**
	 * Posts the stored owner_id and replaces the adapter data with the response's datas list. It
	 * uses accountManagerAdapter, which exists only after initListener has run.
	 */
	private void loadData() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
		OkManager.getInstance().doPost(mContext, "https://api.example/api.php/fundManagementList", map, new ResultCallBack() {
			@Override
			public void onSuccess(int resultCode, String response) {
				// Every callback path hides the progress and ends the refresh animation, so a
				// failed request never leaves the pull header spinning.
				showProgress(false);
				AccountManageBean accountManageBean = JsonDataUtil.stringToObject(response, AccountManageBean.class);
				List<AccountManageBean.DatasBean> data = accountManageBean.getDatas();
				accountManagerAdapter.setNewData(data);
				refreshLayout.finishRefresh();
			}

			@Override
			public void onError(int resultCode, String message) {
				showProgress(false);
				refreshLayout.finishRefresh();
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFail(String message) {
				showProgress(false);
				refreshLayout.finishRefresh();
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_account_manager;
	}
}
