/*
 * Shows a paged list of commission task rows filtered by the key, start time and user passed in
 * the launching Intent, with pull-to-refresh and load-more from SmartRefreshLayout. Each refresh
 * or load-more calls getData, which posts the filters plus the page counter, then either replaces
 * or appends to the shared list before handing it to TaskCommissionDetailAdapter. Taps inside a
 * row come back through the adapter's Listener with the row position. That position indexes the
 * same list to open the loading-worker or order screens, or to fetch and show the commission and
 * weight breakdown dialogs. Resuming the screen triggers autoRefresh, and a RESULT_OK return from
 * the order screen forces a refresh-mode fetch.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.order.activity.OrderTaskListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.CommissionBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskCommissionAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskWeightBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker.LoadingWorkerActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCommissionDetailActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_state)
    TextView tv_state;

    TaskCommissionDetailAdapter mAdapter;
    /**
     * Rows behind both the adapter and the click handler: a refresh replaces this reference with
     * the server's list, a load-more appends to it, and every position reported by the adapter is
     * looked up here.
     */
    List<TaskManageBean.DatasBean> list = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filters copied from the launching Intent in initData and sent with every getData request;
     * time is converted by TimeUtils.date2Second before it is sent.
     */
    String key = "";
    String time = "";
    String user_id = "";
    /**
     * Page number sent to the server, starting at 1: onRefresh resets it to 1 and onLoadMore
     * increments it before fetching, so after two load-mores the request asks for page 3.
     */
    int page = 1;

    /**
     * Receives debounced tv_menu clicks from TaskCommissionDetailActivity_ViewBinding.
     */
    @OnClick({R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                break;
        }
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_station_commission;
    }

    @Override
    protected void initListener() {
        setTitle("提成账单明细");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0);
        rv_list.addItemDecoration(recyclerViewDivider);
        mAdapter = new TaskCommissionDetailAdapter(this, list);
        // Row taps arrive with the tapped view and its adapter position; the view id picks the
        // action and the position indexes list, so list must hold the same rows the adapter shows.
        mAdapter.setListener((view, position) -> {
            switch (view.getId()) {
                case R.id.ll_mark:
                    break;
                case R.id.rl_content:

                    break;
                case R.id.ll_loading_worker:
                    Intent intent = new Intent(this, LoadingWorkerActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                    break;
                case R.id.ll_order_id:
                    Intent orderIntent = new Intent(this, OrderTaskListActivity.class);
                    orderIntent.putExtra("task_id", list.get(position).getId());
                    // Request code 1111 is matched in onActivityResult, so a RESULT_OK return from
                    // the order screen re-fetches the list.
                    startActivityForResult(orderIntent, 1111);
                    break;
                case R.id.ll_royalty:
                    getCommission(position);
                    break;
                case R.id.ll_weight:
                    getWeight(position);
                    break;
            }
        });
        rv_list.setAdapter(mAdapter);

        // Refresh requests the first page and replaces the list; load-more asks for the next page
        // and appends to it.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Posts the row's task id. Only a head code equal to "200" opens the dialog; any other code
     * shows the server's message as a toast.
     */
    private void getCommission(int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", list.get(pos).getId());
        OkManager manager = OkManager.getInstance();
        String url = "https://shop-service.example/api.php/getPeoplePrice";
        manager.doPost(this, url, params, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    showCommission(data.getData().getDatas(), pos);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The header total comes from the row's task_money in list, while the per-person lines come
     * from the response; a null line list is replaced by an empty one so the dialog adapter never
     * receives null.
     */
    private void showCommission(CommissionBean.DatasBean datas, int pos) {
        Dialog dialog = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_task_commission, null);
        TextView tv_count = v.findViewById(R.id.tv_count);
        RecyclerView rv_list = v.findViewById(R.id.rv_list);
        tv_count.setText("订单总提成：" + list.get(pos).getTask_money() + "元");
        List<CommissionBean.DatasBean.ListBean> listBeanList = datas.getList();
        if (listBeanList == null) {
            listBeanList = new ArrayList<>();
        }
        TaskCommissionAdapter mAdapter = new TaskCommissionAdapter(this, listBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(mAdapter);
        v.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.show();
        // The width is set to 80% of the display after show() and the dialog is centered; for
        // example, a 1080 px wide screen gives an 864 px dialog.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * Same request pattern as getCommission but against the task-sum endpoint; the returned datas
     * object fills the weight dialog.
     */
    private void getWeight(int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", list.get(pos).getId());
        OkManager manager = OkManager.getInstance();
        String taskStateUrl = "https://shop-service.example/api.php/getTaskSum";
        manager.doPost(this, taskStateUrl, params, new ResponseCallback<ResultData<TaskWeightBean>>(this) {
            @Override
            public void ok(ResultData<TaskWeightBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    TaskWeightBean.DatasBean datasBean = resultData.getData().getDatas();
                    showWeight(datasBean);
                } else {
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Fills the dialog straight from the response: the actual and standard weights and the total
     * price get unit suffixes, and the two formula strings are shown exactly as sent.
     */
    private void showWeight(TaskWeightBean.DatasBean datasBean) {
        Dialog dialog = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_task_weight, null);
        TextView tv_real = v.findViewById(R.id.tv_real);
        TextView tv_calculate = v.findViewById(R.id.tv_calculate);
        TextView tv_weight = v.findViewById(R.id.tv_weight);
        TextView tv_order = v.findViewById(R.id.tv_order);
        TextView tv_count = v.findViewById(R.id.tv_count);
        tv_real.setText(datasBean.getOrder_weight() + "吨");
        tv_calculate.setText(datasBean.getStan_weight() + "吨");
        tv_weight.setText(datasBean.getWeight_formula());
        tv_order.setText(datasBean.getSum_formula());
        tv_count.setText(datasBean.getAll_price() + "元");
        v.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(dialogParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh triggers onRefresh, so the list reloads from the first page every time the
        // screen resumes.
        sr_refresh.autoRefresh();
    }

    /**
     * Edits a row's remarks. The text box starts with the current remarks, and an empty entry
     * shows a toast and keeps the dialog open. Otherwise editMark is sent and the dialog closes
     * without waiting for the reply.
     */
    private void showMark(int pos) {
        TaskManageBean.DatasBean bean = list.get(pos);
        Dialog dialog = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_task_mark, null);
        EditText et_mark = v.findViewById(R.id.et_mark);
        et_mark.setText(bean.getRemarks());
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                String mark = StringUtils.getText(et_mark);
                if (TextUtils.isEmpty(mark)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                }
                editMark(bean.getId(), mark);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * Posts the row id and the new remarks; on code "200" it shows the server message and
     * re-fetches in refresh mode so the list reflects the edit.
     */
    private void editMark(String id, String mark) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("remarks", mark);
        OkManager manager = OkManager.getInstance();
        String url = "https://shop-service.example/api.php/editTaskMark";
        manager.doPost(this, url, params, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    getData(true);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the filters from the launching Intent and shows key and time in the header;
        // getData sends these, so they must be set before the first refresh.
        key = mIntent.getStringExtra("key");
        time = mIntent.getStringExtra("time");
        user_id = mIntent.getStringExtra("user_id");
        tv_name.setText(key);
        tv_state.setText(time);


    }

    /**
     * Posts start_time, key, a fixed page size of 10, page and user_id; isRefresh decides both
     * whether the result replaces or extends list and which spinner is stopped.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("start_time", TimeUtils.date2Second(time));
        params.put("key", key);
        params.put("per", "10");
        params.put("page", page);
        params.put("user_id", user_id);
        OkManager manager = OkManager.getInstance();
        String orderStateUrl = "https://shop-service.example/api.php/getTask";
        manager.doPost(this, orderStateUrl, params, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    // A success code with no data still has to stop the spinner, otherwise the
                    // refresh or load-more indicator keeps running.
                    if (resultData.getData() == null) {
                        finishLoading(isRefresh);
                        NToast.shortToast(mContext, resultData.getHead().getMsg());
                        return;
                    }
                    List<TaskManageBean.DatasBean> nlist = resultData.getData().getDatas();
                    // A null datas list counts as no rows, so a refresh empties the list and a
                    // load-more adds nothing.
                    if (nlist == null) {
                        nlist = new ArrayList<>();
                    }
                    if (isRefresh) {
                        list = nlist;
                        sr_refresh.finishRefresh();
                    } else {
                        list.addAll(nlist);
                        sr_refresh.finishLoadMore();
                    }
                    if (list != null) {
                        setData(list);
                    }
                } else {
                    finishLoading(isRefresh);
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Stops only the indicator that matches the kind of request that just finished.
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            sr_refresh.finishRefresh();
        } else {
            sr_refresh.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For either request code, only RESULT_OK triggers a refresh-mode fetch; any other result
        // leaves the list as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1111) {
            getData(true);
        }
        if (resultCode == RESULT_OK && requestCode == 201) {
            getData(true);
        }
    }

    /**
     * Hands the current list to the adapter after each successful fetch.
     */
    private void setData(List<TaskManageBean.DatasBean> list) {
        mAdapter.setData(list);
    }
}
