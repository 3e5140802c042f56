/*
 * Shows the workers attached to one loading task, lets the user remove one after a confirmation
 * dialog, and opens a picker screen to add more. The task id comes from the launching intent; it
 * is posted as pid to fetch the list and passed as taskId to the add screens. Each time the screen
 * resumes it triggers the refresh layout, whose refresh callback resets the page and reloads the
 * list. A successful delete triggers the same refresh, so removed rows disappear by reloading from
 * the server, not by editing the list locally.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.littleworker.WorkerMainListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderWorkerListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadingWorkerActivity extends BaseActivity{

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Station value read from preferences in initListener; click compares it with "6" to choose
     * which worker list screen opens.
     */
    private String stationName="";
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    TaskLoadingAdapter mAdapter;
    /**
     * Rows shown by the adapter; getData may replace this reference, so every response must hand
     * the current list back through setData.
     */
    List<TaskLoadingBean.DatasBean> list=new ArrayList<>();
    /**
     * Task id from the launching intent's "id" extra.
     */
    String id="";
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_task_loading;
    }

    @Override
    protected void initListener() {
        setTitle("装车人员");
        tv_menu.setText("添加");
        id=mIntent.getStringExtra("id");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new TaskLoadingAdapter(this,list,R.layout.item_task_loading);
        // Delete taps arrive with the row's adapter position, which becomes the index into list
        // once the user confirms.
        mAdapter.setListener(i -> showConfirm(i));
        stationName= SpUtil.getString(this, "station");
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rv_list.setAdapter(mAdapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getData(true);
            }
        });
    }

    /**
     * Only ok() deletes; cancel just closes the dialog and leaves the list untouched.
     */
    private void showConfirm(final int pos) {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "确认删除当前装车人员", "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                deleteLoading(pos);
            }
        });
        dialog.show();
    }

    String  key;
    int page=1;
    String time="";
    @Override
    protected void initData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initData reloads the list both on first show and on
        // return from the add screens, so workers added there appear.
        sr_refresh.autoRefresh();
    }

    private void deleteLoading(int position) {
        Map<String, Object> map=new HashMap<>();
        // The id is read from list by position, so the adapter must be showing this same list for
        // the index to match the tapped row.
        map.put("id",list.get(position).getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delTaskUser", map, new ResponseCallback<ResultData<TaskLoadingBean>>(this) {

            @Override
            public void ok(ResultData<TaskLoadingBean> data) throws Exception {
                // Success is the head code string "200"; then the whole list is reloaded through
                // autoRefresh, otherwise the server's message is toasted.
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "删除成功");
                    sr_refresh.autoRefresh();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }
    @OnClick({R.id.tv_menu,R.id.btn_confirm})
    public void click(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_menu:
                if (stationName.equals("6")){
                    intent=new Intent(this, WorkerMainListActivity.class);
                    intent.putExtra("taskId",id);
                    intent.putExtra("isAdd","1");
                    startActivity(intent);
                }else {
                    intent=new Intent(this, OrderWorkerListActivity.class);
                    intent.putExtra("taskId",id);
                    intent.putExtra("isAdd","1");
                    startActivity(intent);
                }
                break;

        }
    }
    private void getData(final boolean isRefresh) {
        Map<String,Object>map=new HashMap<>();
        map.put("pid",id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getTaskUser", map, new ResponseCallback<ResultData<TaskLoadingBean>>(this) {
            @Override
            public void ok(ResultData<TaskLoadingBean> data) throws Exception {
                // The "200" code and a non-null body are both required before the list or either
                // spinner is touched.
                if (data.getHead().getCode().equals("200")&&data.getData()!=null) {

                    if (isRefresh) {
                        list.clear();
                        if (data.getData().getDatas()!=null) {
                            // Refresh takes the response's list object itself, so list no longer
                            // refers to the list the adapter was built with.
                            list=data.getData().getDatas();
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        list.clear();
                        if (data.getData().getDatas()!=null) {
                            list.addAll(data.getData().getDatas());
                        }
                        sr_refresh.finishLoadMore();
                    }
                    // A response that returns no datas list keeps the cleared list, so no rows are
                    // shown.
                    if (list==null){
                        return;
                    }
                    setData(list);
                }
            }
        });
    }

    /**
     * Handing the list over after each response keeps the adapter in step even after refresh has
     * swapped the reference.
     */
    private void setData(List<TaskLoadingBean.DatasBean> list) {
        mAdapter.setData(list);
    }


}
