/*
 * Shows the banner galleries of the stored owner and opens one when tapped. initListener sets up
 * the list, its item click and the empty text, and registers for EventBus. loadData asks
 * getTopicGalleryList for the galleries and switches between the list and the empty view. Tapping
 * a row starts BannerSubjectGalleryActivity with that gallery's id and name. A RefreshGoodsLabel
 * event triggers a fresh load.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.BannerSubjectAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGalleryListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerSubjectListActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;

    /**
     * Created in initListener with an empty list and filled by setNewData after each load. The
     * clickItem positions index into its current data.
     */
    private BannerSubjectAdapter mBannerSubjectAdapter;

    /**
     * Needs no extras, because the owner id is read from SpUtil when loading.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BannerSubjectListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_bannersubject;
    }

    @Override
    protected void initListener() {
        // Adds the screen to ActivityStackManager's stack, as the gallery screen does.
        ActivityStackManager.addActivity(this);
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        mBannerSubjectAdapter = new BannerSubjectAdapter(new ArrayList<>());
        recyclerView.setAdapter(mBannerSubjectAdapter);
        mBannerSubjectAdapter.setItemListener(new BannerSubjectAdapter.ItemListener() {
            @Override
            public void clickItem(int position) {
                // The item's id becomes gallery_id on the next screen, and its name becomes that
                // screen's title.
                TopicGalleryListBean.DatasBean item = mBannerSubjectAdapter.getItem(position);
                BannerSubjectGalleryActivity.start(mContext, item.getId(), item.getName());
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                v.getId();
            }
        });
        empty_title_tv.setText("暂未添加轮播图库");
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Scopes the request by the value SpUtil stores under "owner_id".
        map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTopicGalleryList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Parses the response and replaces the adapter's data. The list shows only when
                // there is at least one gallery; for example, 2 galleries show the list and 0 show
                // the empty text.
                TopicGalleryListBean topicGalleryListBean = JsonDataUtil.stringToObject(result, TopicGalleryListBean.class);
                List<TopicGalleryListBean.DatasBean> datas = topicGalleryListBean.getDatas();
                mBannerSubjectAdapter.setNewData(datas);
                if (datas.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsLabel data) {
        LogUtils.d("----", "---2222222222----------data:" + data);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener, so the bus stops calling the handler after
        // destroy.
        EventBus.getDefault().unregister(this);
    }
}
