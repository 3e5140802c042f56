/*
 * Shows a paged list, ten per page, of the friends who claimed a given coupon, with the goods name
 * and coupon text in a header. page is shared by the refresh and load-more listeners and getData.
 * Refresh resets it to 1, load-more steps it up before the request, and getData sends its current
 * value. On success mDatas is replaced or extended and passed to the adapter, while an empty first
 * page swaps the list for an empty-state view. Tapping a row opens that friend's coupon log. The
 * activity registers with EventBus in initListener and unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponFriendsListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领券好友列表
 */
public class GoodsCouponFriendsListActivity extends BaseActivity {
    private static final String TAG = "GoodsCouponFriendsListActivity";
    /**
     * Filled from extras in initListener; coupon_id goes with every page request and on to the log
     * screen.
     */
    private String coupon_id, goods_name, coupon;
    /**
     * Must match the page last asked for, since load-more raises it before the request and an
     * error reply lowers it again.
     */
    private int page = 1;// 当前页码

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_mzgz)
    TextView tv_good_mzgz;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_good_mzq)
    ImageView iv_good_mzq;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Handed to the adapter at construction; later success callbacks may point this field at the
     * list from a response body.
     */
    private List<GoodsCouponFriendsListBean.Datas> mDatas = new ArrayList<>();
    private GoodsCouponFriendsListAdapter mAdapter;

    public static void start(Context context, String coupon_id,
                             String goods_name, String coupon) {
        Intent starter = new Intent(context, GoodsCouponFriendsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("coupon_id", coupon_id);
        bundle.putString("goods_name", goods_name);
        bundle.putString("coupon", coupon);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodscoupon_friends_list;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy so that the bus stops holding the activity once
        // it is destroyed.
        EventBus.getDefault().register(GoodsCouponFriendsListActivity.this);

        coupon_id = getStringExtras("coupon_id", "");
        goods_name = getStringExtras("goods_name", "");
        coupon = getStringExtras("coupon", "");

        tv_title.setText("领券好友详情");
        tv_menu.setVisibility(View.GONE);

        iv_good_mzq.setImageResource(R.mipmap.ic_goodscoupon_mzqred);
        tv_good_name.setText(goods_name);
        tv_good_mzgz.setText(coupon);


        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(
                mContext, 1,
                R.drawable.shape_wide_divider_gray_10dp, 0));
        mAdapter = new GoodsCouponFriendsListAdapter(this, mDatas);
        rv_list.setAdapter(mAdapter);

        setInitListener();


        //刷新加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is stepped back if the server answers with an error.
                page++;
                getData(false);
            }
        });
    }

    private void setInitListener() {
        // Only clickType 0 acts: it opens the log list for the friend at that position, passing
        // the short name for two arguments. Other click types are ignored.
        mAdapter.setOnItemClickListener((view, position, clickType, text, extra) -> {
            //跳转领券详情
            if (clickType == 0) {
                GoodsCouponLogListActivity.start(mContext,
                        mDatas.get(position).getOwner_id(),
                        mDatas.get(position).getUser_shortname(),
                        mDatas.get(position).getUser_shortname(),
                        coupon_id);
            }

        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * isShowProgress chooses between replacing (true) and appending (false); the progress
     * indicator is shown on every call regardless.
     */
    private void getData(boolean isShowProgress) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("coupon_id", coupon_id);
        map.put("page", page);
        map.put("size", 10);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCouponFriendList",
                map, new ResponseCallback<GoodsCouponFriendsListBean>(this) {
                    @Override
                    public void ok(GoodsCouponFriendsListBean bean) throws Exception {
                        showProgress(false);
                        // Both a "200" head code and a non-null body are needed to change the
                        // list; anything else goes to the branch that only ends the refresh or
                        // load-more.
                        if ("200".equals(bean.getHead().getCode())&&null!=bean.getBody()) {
                            GoodsCouponFriendsListBean.BodyBean body = bean.getBody();
                            if (null != body) {
                                // Only page 1 can trigger the empty view, and it returns before
                                // mDatas is touched. An empty later page just appends nothing.
                                if (page == 1 && body.getDatas().size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    tv_empty.setText("暂无领券好友");
                                    return;
                                } else {
                                    ll_empty.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }

                                if (isShowProgress) {
                                    mDatas.clear();
                                    // After the clear, the field points at the response's own
                                    // list, so the next load-more appends to that list.
                                    mDatas = body.getDatas();
                                    refreshLayout.finishRefresh();
                                } else {
                                    mDatas.addAll(body.getDatas());
                                    refreshLayout.finishLoadMore();
                                }
                                if (null != mDatas) {
                                    setData(mDatas);
                                }
                            }
                        } else {
                            // A non-200 code or a missing body keeps the list that is shown.
                            if (isShowProgress) {
                                refreshLayout.finishRefresh();
                            } else {
                                // For example, a failed request for page 3 sets page back to 2, so
                                // the next pull asks for page 3 again.
                                page--;
                                refreshLayout.finishLoadMore();
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void setData(List<GoodsCouponFriendsListBean.Datas> mDatas) {
        mAdapter.setData(mDatas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //此注解用于接收消息
    public void onMessageEvent(RefreshBookData event) {
        int type = event.getType();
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
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-worker-", "-----------requestCode----" + requestCode);
        LogUtils.d("-worker-", "-----------resultCode----" + resultCode);
        // With request code 200 and RESULT_OK, this screen passes RESULT_OK on to its own caller
        // and reloads in replace mode using the current page value.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getData(true);
        }
    }
}
