/*
 * Lists a group's notice history page by page, with pull-to-refresh and load-more, and copies a
 * notice's text to the clipboard when its row reports a type 1 click. initListener reads the group
 * id and sets up the RecyclerView and adapter. initData registers the refresh callbacks and loads
 * the first page. getData posts the page number, page size and group id, and its callback either
 * replaces or extends mDatas, depending on its flag, before handing the list to the adapter. The
 * page counter is shared between the refresh callbacks and each request.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.HistoryBoardListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryBoardListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;

    /**
     * Page number of the latest request, starting at 1; per is the page size sent as size.
     */
    private int page = 1;
    private int per = 20;
    private HistoryBoardListAdapter mHistoryBoardListAdapter;
    /**
     * Rows backing the adapter and the clipboard lookup; a successful refresh can replace this
     * field with the response's own list.
     */
    private List<HistoryBoardListBean.Datas> mDatas = new ArrayList<>();
    private String groupId = "";

    @Override
    protected void initListener() {

        tv_Title.setText("群公告历史");
        tv_Menu.setVisibility(View.GONE);

        groupId = getIntent().getStringExtra("groupId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_goods.addItemDecoration(new RecyclerViewDivider(mContext,LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp,0));

        rv_goods.setLayoutManager(layoutManager);
        mHistoryBoardListAdapter = new HistoryBoardListAdapter(mContext,mDatas);
        rv_goods.setAdapter(mHistoryBoardListAdapter);

        setInitListener();

    }


    @Override
    protected void initData() {
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; after the first page, for example, the
                // next load-more asks for page 2 with size 20 and appends the result.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        // The first load uses page 1 in replace mode.
        getData(true);
    }

    private void setInitListener() {
        mHistoryBoardListAdapter.setOnItemClickListener((view, position, type, identity) -> {
            // Only type 1 is handled, and the reported position indexes mDatas, so mDatas must
            // hold the same rows the adapter shows.
            if (type == 1) {
                ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Moa", mDatas.get(position).getGroup_notice());
                // The toast and the copy happen only when the clipboard service is available.
                if (cm != null) {
                    NToast.shortToast(HistoryBoardListActivity.this, "已复制");
                    cm.setPrimaryClip(mClipData);
                }
            }
        });
    }

    private void getData(boolean flag) {
        // Progress is shown at the start of each request and hidden in the success callback.
        showProgress(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("size",per);
        map.put("group_id",groupId);

        OkManager.getInstance().doPost(this, "https://app.example/api.php/getGroupNoticeList", map, new ResponseCallback<HistoryBoardListBean>(this) {
            @Override
            public void ok(HistoryBoardListBean historyBoardListBean) throws Exception {
                showProgress(false);
                // Only the string code "200" counts as success.
                if(historyBoardListBean.getHead().getCode().equals("200")) {
                    // A true flag means refresh. The old rows are cleared, and the response list
                    // then becomes mDatas itself; if there is no body or no list, mDatas stays
                    // empty.
                    if(flag){
                        mDatas.clear();
                        if(historyBoardListBean.getBody()!= null && historyBoardListBean.getBody().getDatas() != null){
                            mDatas = historyBoardListBean.getBody().getDatas();
                        }
                        rl_refresh.finishRefresh();
                    }else{
                        // Load-more appends the page's rows to the current list.
                        if(historyBoardListBean.getBody()!= null && historyBoardListBean.getBody().getDatas() != null){
                            mDatas.addAll(historyBoardListBean.getBody().getDatas());
                        }
                        rl_refresh.finishLoadMore();
                    }
                    // setData is skipped if the list is null.
                    if(mDatas != null){
                        setData(mDatas);
                    }
                }else{
                    // Any code other than "200" empties the displayed list on refresh.
                    if(flag){
                        mDatas.clear();
                        mHistoryBoardListAdapter.notifyDataSetChanged();
                        rl_refresh.finishRefresh();
                    }else{
                        // A failed load-more only ends the loading indicator; page keeps the value
                        // it was advanced to.
                        rl_refresh.finishLoadMore();
                    }
                }
            }
        });

    }

    private void setData(List<HistoryBoardListBean.Datas> mDatas) {

        mHistoryBoardListAdapter.setData(mDatas);

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_historyboard_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
