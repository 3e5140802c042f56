/*
 * Shows a paged list of coupon-claim records for one friend and coupon, fetched by POST ten rows
 * at a time. The static start method packs four string extras, and initListener reads them back,
 * fills the header with the friend's name and a random avatar background, and wires the list to
 * the adapter. It also sets pull-to-refresh and load-more handlers, which change page before
 * calling getData. getData's callback either shows the empty view for an empty first page, or
 * replaces or appends to mDatas and passes the list to the adapter. EventBus registration in
 * initListener is paired with unregistration in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponLogListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCouponLogListActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_menu)
	TextView tv_menu;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.ll_empty)
	LinearLayout ll_empty;
	@BindView(R.id.tv_empty)
	TextView tv_empty;
	@BindView(R.id.head_bg)
	LinearLayout head_bg;
	@BindView(R.id.head_text)
	TextView head_text;
	@BindView(R.id.friend_name)
	TextView friend_name;
	@BindView(R.id.iv_customertype)
	ImageView iv_customertype;

	private static final String TAG = "GoodsCouponLogListActivity";
	/**
	 * Read from the intent extras in initListener; each defaults to an empty string when its extra
	 * is absent.
	 */
	private String other_owner_id,friendName,friendType,coupon_id;
	/**
	 * One-based page sent to the server: refresh resets it to 1, load-more raises it before the
	 * request, and a failed load-more lowers it again.
	 */
	private int page = 1;
	/**
	 * Row list shown by the adapter; a refresh swaps in the list from the response body, so
	 * setData must be called to hand the new reference to the adapter.
	 */
	private List<GoodsCouponLogListBean.Datas> mDatas = new ArrayList<>();
	private GoodsCouponLogListAdapter mAdapter;

	/**
	 * The keys here must match the names read back in initListener; the activity is started
	 * without a request code.
	 */
	public static void start(Context context, String other_owner_id, String friendName, String friendType, String coupon_id) {
		Intent starter = new Intent(context, GoodsCouponLogListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("other_owner_id", other_owner_id);
		bundle.putString("friendName", friendName);
		bundle.putString("friendType", friendType);
		bundle.putString("coupon_id", coupon_id);
		starter.putExtras(bundle);
		context.startActivity(starter);
	}

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_goodscoupon_log_list;
	}

	@Override
	protected void initListener() {
		EventBus.getDefault().register(this);

		other_owner_id = getStringExtras("other_owner_id", "");
		friendName = getStringExtras("friendName", "");
		friendType = getStringExtras("friendType", "");
		coupon_id = getStringExtras("coupon_id", "");

		tv_title.setText("领券记录");
		tv_menu.setVisibility(View.GONE);

		// random avatar background colour
		Random random = new Random();
		// random.nextInt(8) picks an index from 0 to 7, so the avatar background can differ each
		// time the screen opens.
		int[] BgIds = {
				R.drawable.bg_head_ff0033,
				R.drawable.bg_head_33ccff,
				R.drawable.bg_head_ffb90f,
				R.drawable.bg_head_9acd32,
				R.drawable.bg_head_00ffcc,
				R.drawable.bg_head_ff99ff,
				R.drawable.bg_head_6495ed,
				R.drawable.bg_head_ffb6c1
		};
		int i = random.nextInt(BgIds.length);
		head_bg.setBackgroundResource(BgIds[i]);
		// The avatar text is derived from friendName by UiUtils.changeName, while friend_name
		// shows the name unchanged.
		head_text.setText(UiUtils.changeName(friendName));
		friend_name.setText(friendName);

		rv_list.setLayoutManager(new LinearLayoutManager(this));
		rv_list.addItemDecoration(new RecyclerViewDivider(
				mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
		mAdapter = new GoodsCouponLogListAdapter(this, mDatas);
		rv_list.setAdapter(mAdapter);

		// Must run after mAdapter is created, because it sets the click listener on that adapter.
		setInitListener();

		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting to page 1 before getData(true) makes the response replace the whole
				// list.
				page = 1;
				getData(true);
			}
		});

		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Page advances before the request; if the response is not a success the callback
				// steps it back, e.g. 2 becomes 3 and then 2 again, so the next load-more asks for
				// page 3 once more.
				page++;
				getData(false);
			}
		});
	}

	private void setInitListener() {
		mAdapter.setOnItemClickListener((view, position, type, title, date) -> {
			switch (type) {
				case 0:
					break;
				default:
					break;
			}
		});
	}

	@Override
	protected void initData() {
		// First load: page is still 1 and refresh is true, so the list is replaced.
		getData(true);
	}

	private void getData(final boolean refresh) {
		// The progress indicator is hidden first thing in ok().
		showProgress(true);
		HashMap<String, Object> params = new HashMap<>();

		params.put("owner_id", other_owner_id);
		params.put("page", page);
		// Page size is fixed at 10 rows per request.
		params.put("size", 10);
		params.put("coupon_id", coupon_id);
		OkManager.getInstance().doPost(this, "https://api.example/api.php/getSubownerCouponList", params, new ResponseCallback<GoodsCouponLogListBean>(this) {
			@Override
			public void ok(GoodsCouponLogListBean response) throws Exception {
				showProgress(false);
				// Success means head code "200" and a non-null body. Any other response keeps the
				// shown rows.
				if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
					GoodsCouponLogListBean.BodyBean body = response.getBody();
					if (body != null) {
						// The empty view appears only for an empty first page; an empty later page
						// goes to the else branch, appends nothing and just ends the load-more.
						if (page == 1 && body.getDatas().size() == 0) {
							ll_empty.setVisibility(View.VISIBLE);
							refreshLayout.setVisibility(View.GONE);
							tv_empty.setText("暂无领券记录");
						} else {
							ll_empty.setVisibility(View.GONE);
							refreshLayout.setVisibility(View.VISIBLE);
							// Refresh replaces the list reference and ends the refresh animation;
							// load-more appends to the current list and ends the load-more
							// animation.
							if (refresh) {
								mDatas.clear();
								mDatas = body.getDatas();
								refreshLayout.finishRefresh();
							} else {
								mDatas.addAll(body.getDatas());
								refreshLayout.finishLoadMore();
							}

							if (mDatas != null) {
								setData(mDatas);
							}
						}
					}
				} else {
					// On a non-success response the shown rows are kept and only the running
					// animation is ended.
					if (refresh) {
						refreshLayout.finishRefresh();
					} else {
						page--;
						refreshLayout.finishLoadMore();
					}
				}
			}
		});
	}

	private void setData(List<GoodsCouponLogListBean.Datas> datas) {
		mAdapter.setData(datas);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshBookData data) {
		data.getType();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@OnClick({R.id.iv_back, R.id.tv_menu})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:

				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.d("-worker-", "-----------requestCode----" + requestCode);
		LogUtils.d("-worker-", "-----------resultCode----" + resultCode);
		// Request code 200 with RESULT_OK passes RESULT_OK back to this activity's caller and
		// reloads with refresh set.
		if (requestCode == 200 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			getData(true);
		}
	}


}
