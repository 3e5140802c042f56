/*
 * Shows the handled-work list: it binds views with ButterKnife, feeds an `IMPendingWorkAdapter`
 * built with the handled flag, and fetches the list with a POST on each resume. Pull-to-refresh,
 * load-more and returning from the detail screen each call `getData`, and the response replaces or
 * keeps `mDatas` before it is handed to the adapter. Tapping a row parses that item's process JSON
 * and opens `IMStaffInfoActivity` for a result with request code 2, which triggers another fetch.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMProcessedWorkActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Replaced by the response list on refresh. `setData` then hands the same object to the
     * adapter, so the click handler's `mDatas.get(position)` and the adapter's rows index one
     * list.
     */
    private List<NoProcessedWorkListBean.Datas> mDatas = new ArrayList<>();
    private IMPendingWorkAdapter mAdapter;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_im_work;
    }

    @Override
    protected void initListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        // True selects the handled wording in the adapter's session and staff-review rows.
        mAdapter = new IMPendingWorkAdapter(this, mDatas,true);
        rv_list.setAdapter(mAdapter);
        setInitListener();
    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("已处理工作");
        iv_menu.setVisibility(View.GONE);

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before fetching. `getData(false)` then ends the
                // load-more animation and rebinds the current list.
                page+=1;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData(true);
            }
        });
    }

    private void setInitListener() {
        // Only code 0 (row tap) is handled; the other button codes reach this lambda and are
        // ignored.
        mAdapter.setOnItemClickListener((v, position, type, id, createman) -> {
            if (type == 0) {
                String process = mDatas.get(position).getProcess();
                LogUtils.d("---------------------getProcess: " + process);
                // The process field is a JSON string parsed with fastjson. A null result leaves
                // the `id` extra out.
                NoProcessedWorkListBean.ProcessBean processBean = JSON.parseObject(process, NoProcessedWorkListBean.ProcessBean.class);
                Intent intent = new Intent(this, IMStaffInfoActivity.class);
                // Staff-review items pass the process id; every other type passes the person id
                // from the same parsed object.
                if ("职员审核".equals(mDatas.get(position).getType())) {
                    if (processBean != null) {
                        intent.putExtra("id", processBean.getId());
                    }
                } else {
                    if (processBean != null) {
                        intent.putExtra("id", processBean.getPerson_id());
                    }
                }
                intent.putExtra("args",  "1");
                intent.putExtra("fromSign",  "IMProcessedWorkActivity");
                intent.putExtra("work_id",mDatas.get(position).getId());
                intent.putExtra("audit_state",mDatas.get(position).getAudit_state());
                // Request code 2 is the one `onActivityResult` matches to refetch.
                startActivityForResult(intent, 2);
            }
        });
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回按钮
                finish();
                break;
        }
    }

    private void getData(boolean isLoadMore) {
        // Progress is turned off only inside `ok`, the one callback shown here.
        showProgress(true);
        // The request body is empty.
        HashMap<String, Object> maps = new HashMap<>();
        String url = "https://app.example/api.php/getProcessedWorkList";
        OkManager.getInstance().doPost(this, url, maps, new ResponseCallback<NoProcessedWorkListBean>(this) {

            @Override
            public void ok(NoProcessedWorkListBean response) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        // True replaces the list and ends the pull-to-refresh. False keeps
                        // `mDatas` as it is and ends the load-more, then rebinds it.
                        if (isLoadMore) {
                            if (mDatas != null) {
                                // The old list is also the adapter's, so clearing it empties the
                                // adapter's data before the new list is bound.
                                mDatas.clear();
                            }
                            mDatas = response.getBody().getDatas();
                            if (mDatas == null) {
                                mDatas = new ArrayList<>();
                            }
                            sr_refresh.finishRefresh();
                        } else {
                            sr_refresh.finishLoadMore();
                        }
                        // If the body has no datas, an empty list is bound.
                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    }
                }
            }
        });
    }


    private void setData(List<NoProcessedWorkListBean.Datas> datas) {
        LogUtils.d("-bt_ok-----", "---mAdapter:"+mAdapter);
        LogUtils.d("-bt_ok-----", "---list:"+datas);
        // Always passes true, matching the flag given at construction.
        mAdapter.setData(datas,true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `requestCode` is checked, so any return from the detail screen refetches, whatever
        // its result code.
        switch (requestCode) {
            case 2://返回
                getData(true);
                // Redraws the current list right away; the fetched list arrives later through
                // `setData`.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
