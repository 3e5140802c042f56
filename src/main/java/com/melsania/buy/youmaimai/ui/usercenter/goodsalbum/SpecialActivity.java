/*
 * Shows a paged list of topics filtered by one of four tab states, fetched by POST and displayed
 * through SpecialAdapter. initListener wires the tabs, the refresh layout, item clicks and the
 * title action, and registers with EventBus; initData starts the first load. A pull-to-refresh, a
 * tab change or a RefreshPage event of type 10 resets to page 1, while load-more advances the
 * page. The shared fields page, isLoadMore and type decide what is requested, whether the response
 * replaces or appends to the list, and which refresh indicator is closed.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.SpecialAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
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

public class SpecialActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    private SpecialAdapter specialAdapter;
    /**
     * One-based page number; page 1 means the response replaces the list instead of appending to
     * it.
     */
    private int page = 1;
    /**
     * True while the current request came from load-more; it selects which indicator to finish and
     * whether a failure rolls page back.
     */
    private boolean isLoadMore = false;
    /**
     * Sent as the request's state, holding the selected tab index as a string.
     */
    private String type = "0";
    private int curTab = 0;

    private int clickItemPosition = -1;

    /**
     * Passes an empty Bundle, so the activity starts with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SpecialActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_special;
    }


    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);

        // Runs before the tab listener is added below, so this selection triggers no request; the
        // first load comes from initData.
        tabLayout.getTabAt(0).select();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        // The adapter starts empty and is filled by loadData.
        specialAdapter = new SpecialAdapter(new ArrayList<>());
        recyclerView.setAdapter(specialAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; on failure finishLoadOnFailure steps it
                // back, e.g. 2 becomes 3, the request fails, and it returns to 2 so the next
                // load-more asks for page 3 again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab position maps straight to the state string, e.g. position 2 sends "2"; a
                // position above 3 leaves type unchanged but still reloads.
                if (position == 0) {
                    type = "0";
                    curTab = 0;
                } else if (position == 1) {
                    type = "1";
                    curTab = 1;
                } else if (position == 2) {
                    type = "2";
                    curTab = 2;
                } else if (position == 3) {
                    type = "3";
                    curTab = 3;
                }
                page = 1;
                isLoadMore = false;
                // Unlike pull-to-refresh, a tab change has no refresh indicator of its own, so the
                // progress dialog is shown instead.
                showProgress(true);
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the subject screen for that topic id with if_add "1",
                // whereas the title action below opens it with an empty id and "0".
                TopicBean.DatasBean item = specialAdapter.getItem(position);
                Intent intent = new Intent(mContext, NewGoodsSubjectActivity.class);
                intent.putExtra("topic_id", item.getId());
                intent.putExtra("if_add", "1");
                startActivity(intent);
            }
        });

        specialAdapter.setItemListener(new SpecialAdapter.ItemListener() {
            @Override
            public void topicGoods(int position) {
                TopicBean.DatasBean item = specialAdapter.getItem(position);
                // The topic's state and id are passed so the goods list screen knows which topic
                // to show.
                ActivityGoodsListActivity.start(mContext, item.getTopic_state(), item.getId());
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text responds; clicks on other title views are
                // ignored.
                if (view.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(mContext, NewGoodsSubjectActivity.class);
                    intent.putExtra("topic_id", "");
                    intent.putExtra("if_add", "0");
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    /**
     * Builds the request from the current page, type and stored owner_id, with a fixed size of 20.
     * The callbacks read page and isLoadMore when the response arrives, not when the request was
     * sent.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", "20");
        map.put("state", type);
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shopapp.example/api.php/getTopicList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String jsonString) {
                showProgress(false);
                List<TopicBean.DatasBean> datas = JsonDataUtil.stringToObject(jsonString, TopicBean.class).getDatas();
                showProgress(false);
                // For example, page 1 replaces the list, and after two load-mores page 3 appends
                // the third batch.
                if (page == 1) {
                    specialAdapter.setNewData(datas);
                } else {
                    specialAdapter.addData(datas);
                }
                // Closes whichever indicator started this request, either the load-more footer or
                // the refresh header.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int i, String s) {
                finishLoadOnFailure();
            }

            @Override
            public void onFail(String s) {
                finishLoadOnFailure();
            }
        });
    }

    /**
     * Shared by onError and onFail: hides the progress dialog and, for a load-more, undoes the
     * page increment before closing the footer.
     */
    private void finishLoadOnFailure() {
        showProgress(false);
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        // Only page type 10 triggers a reload from page 1; other RefreshPage events are ignored.
        if (refreshPage.getPageType() == 10) {
            page = 1;
            isLoadMore = false;
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener so EventBus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
