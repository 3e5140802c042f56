/*
 * Shows a day's dispatch tasks as a paged list from the getTask endpoint, ten per page, filtered
 * by a search key or by a date held in time as a string of epoch seconds. The date changes through
 * a picker, or by one day per callback from leftOrRightListener, which receives every touch
 * through dispatchTouchEvent. Each shift is followed by a slide animation, and the end of that
 * animation reloads page 1. With no order_id extra, item buttons open related screens, show weight
 * and commission dialogs, edit remarks, or mark a task completed or deleted. With order_id and
 * move 1 or 2, tapping a task assigns that order to it, records the id in shared-preference lists,
 * and finishes with a result; list, page, key, time and move are shared by these handlers and the
 * network callbacks.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.order.activity.OrderTaskListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker.LoadingWorkerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.tasksetting.TaskSettingActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnTouchListener with a handler that returns false, so it never consumes events;
 * day switching is driven from dispatchTouchEvent instead.
 */
public class TaskManageActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.ct_menu)
    CommonTabLayout ct_menu;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Built once in initListener over list; setData later passes it whatever list getData
     * currently holds, which a refresh replaces with a new object.
     */
    TaskManageAdapter mAdapter;
    /**
     * Tasks currently shown; click positions from the adapter index into this list, so it must
     * hold the same items the adapter displays.
     */
    List<TaskManageBean.DatasBean> list = new ArrayList<>();
    BottomPopUpRecyclerDialog stateDialog;
    /**
     * Receives every touch from dispatchTouchEvent; its callback is set to null when a key extra
     * arrives, which disables day changes.
     */
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();
    private String[] mTitles = {"派工任务", "销售任务", "承运任务", "待办任务"};
    /**
     * Order ids gathered by orderMoveTask before being written under the mList_ids preference key.
     */
    private List<Integer> mList_ids = new ArrayList<>();
    /**
     * Search text; while it is non-empty, getData omits start_time, so results are not limited to
     * the selected day.
     */
    String key = "";
    /**
     * Selected day as a string of epoch seconds produced by TimeUtils.date2Second, not a formatted
     * date; setDate adds or subtracts 86400 from it.
     */
    String time = "";
    /**
     * Order being assigned, from the intent; a non-empty value switches item clicks from task
     * actions to assignment, and makes setData hide tasks that already contain it.
     */
    String order_id = "";
    /**
     * Assignment mode from the intent: 1 posts to addOrderTask and 2 to orderMobileTask; it is set
     * to 0 after any assignment response.
     */
    String move = "";
    /**
     * String extra from the intent that orderMoveTask returns unchanged in the result extra
     * position; it is not an adapter position.
     */
    String position = "";
    /**
     * 1-based page index; load-more increments it before requesting, and getData decrements it
     * back when that request fails.
     */
    int page = 1;
    /**
     * Mode from the intent: 1 enables the title, the settings text, the tabs and the date picker;
     * 2 shows items in detail form and takes the date from the time extra.
     */
    String type = "";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_task_manage;
    }

    @Override
    protected void initListener() {
        type = mIntent.getStringExtra("type");
        if (TextUtils.equals(type, "1")) {
            setTitle("任务管理");
            tv_menu.setText("设置");
            ct_menu.setVisibility(View.VISIBLE);
        } else {
            setTitle("派工任务列表");
        }
        // Selecting any tab shows a not-available toast and jumps back to tab 0; reselecting a tab
        // does nothing.
        ct_menu.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                NToast.shortToast(TaskManageActivity.this, "功能未开通");
                ct_menu.setCurrentTab(0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // time is shifted first, so the reload that fires when the animation ends already uses the
        // new day; isLeft maps to direction 0 (left-to-right slide) and otherwise to 1.
        leftOrRightListener.setLeftRightListener(isLeft -> {
            setDate(isLeft);
            if (isLeft) {
                doAnim(0);
            } else {
                doAnim(1);
            }
        });
        // Absent extras keep their empty-string defaults, so the later equals and isEmpty checks
        // on these fields never meet null.
        if (getIntent().getStringExtra("order_id") != null) {
            order_id = getIntent().getStringExtra("order_id");
        }
        if (getIntent().getStringExtra("move") != null) {
            move = getIntent().getStringExtra("move");
        }
        if (getIntent().getStringExtra("position") != null) {
            position = getIntent().getStringExtra("position");
        }
        // A preset key turns the screen into a search result: the date label is hidden, the
        // day-switch callback is removed, and getData drops start_time because key is non-empty.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
            tv_time.setVisibility(View.GONE);
            leftOrRightListener.setLeftRightListener(null);
        }
        // A key rejected by StringUtils.isSpecialChar leaves the list untouched, but the keyboard
        // is hidden either way; returning false lets the editor continue its default action
        // handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                list.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        mAdapter = new TaskManageAdapter(this, list, R.layout.item_task_manage);
        // Detail mode is set on the adapter before it is attached to the RecyclerView.
        if (TextUtils.equals(type, "2")) {
            mAdapter.setDetail(true);
        }
        // An empty order_id means normal task management; otherwise a click only does something
        // while move is 1 or 2, and any other value, including 0 after a response, ignores the
        // tap.
        mAdapter.setListener((view, position) -> {
            if (TextUtils.isEmpty(order_id)) {
                switch (view.getId()) {
                    // Started with request code 1111, so onActivityResult reloads the list when
                    // this screen returns RESULT_OK.
                    case R.id.ll_order_id://点击跳转到订单列表
                        Intent intent_order = new Intent(TaskManageActivity.this, OrderTaskListActivity.class);
                        intent_order.putExtra("task_id", list.get(position).getId());
                        startActivityForResult(intent_order, 1111);
                        break;
                    case R.id.ll_loading_worker://搬运工人
                        Intent intent = new Intent(TaskManageActivity.this, LoadingWorkerActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.ll_weight://重量和台次信息
                        getWeight(position);
                        break;
                    case R.id.ll_royalty://任务提成
                        getCommission(position);
                        break;
                    case R.id.ll_mark://任务备注
                        showMark(position);
                        break;
                    // Status 3 marks a completed task, so the confirm button refuses to complete
                    // it a second time.
                    case R.id.iv_confirm:
                        if (list.get(position).getStatus() == 3) {//任务已完成
                            NToast.shortToast(TaskManageActivity.this, "订单已完成，不要重复点击");
                        } else {
                            showChangeState(position, false);
                        }
                        break;
                    case R.id.iv_delete:
                        showChangeState(position, true);
                        break;
                }
            } else if (move.equals("1") || move.equals("2")) {
                HintMessageDialog.showTwoBtnDialog(this, "确定将该订单指派到该任务中吗？", "取消", "确定", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        // The task status is passed along so that orderMoveTask can file the order
                        // under the truck list when the task is already completed.
                        orderMoveTask(order_id, list.get(position).getId(), list.get(position).getStatus());
                    }

                    @Override
                    public void left() {

                    }
                });

            }
        });
        rv_list.setAdapter(mAdapter);

        // Refresh restarts at page 1 and replaces the list; load-more advances the page and
        // appends to it.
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
     * Moves time by one day in seconds, back when isLeft and forward otherwise; for example,
     * 1700000000 becomes 1699913600 on a left move. Appending 000 turns the seconds into
     * milliseconds for the label.
     */
    private void setDate(boolean isLeft) {
        if (isLeft) {
            time = StringUtils.toLong(time) - 86400 + "";
        } else {
            time = StringUtils.toLong(time) + 86400 + "";
        }
        tv_time.setText(TimeUtils.millis2Str(time + "000", TimeUtils.DATE_FORMAT_DATE));
    }

    /**
     * Fetches the commission breakdown for the task at position and shows it with that task's
     * task_money as the total; a non-200 code only shows the server message.
     */
    private void getCommission(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", list.get(position).getId());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getPeoplePrice", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    showCommission(data.getData().getDatas(), list.get(position).getTask_money());
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * A null entry list is replaced with an empty one so the adapter always receives a list.
     */
    private void showCommission(CommissionBean.DatasBean bean, String order_totle) {
        final Dialog dialog = new Dialog(TaskManageActivity.this);
        View view = LayoutInflater.from(TaskManageActivity.this).inflate(R.layout.dialog_task_commission, null);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        tv_count.setText("订单总提成：" + order_totle + "元");
        List<CommissionBean.DatasBean.ListBean> beans = bean.getList();
        if (beans == null) {
            beans = new ArrayList<>();
        }
        TaskCommissionAdapter adapter = new TaskCommissionAdapter(TaskManageActivity.this, beans);
        rv_list.setLayoutManager(new LinearLayoutManager(TaskManageActivity.this));
        rv_list.setAdapter(adapter);
        view.findViewById(R.id.btn_confirm).setOnClickListener((View view1) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // The no-title feature must be requested before setContentView. The width is set after
        // show to 80% of the display width; on a 1080-pixel-wide display that is 864.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = TaskManageActivity.this.getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.getWidth() * 0.8);//宽高可设置具体大小
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
    }

    /**
     * Same request pattern as getCommission, but against getTaskSum, opening the weight dialog on
     * code 200.
     */
    private void getWeight(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", list.get(position).getId());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTaskSum", map, new ResponseCallback<ResultData<TaskWeightBean>>(this) {
            @Override
            public void ok(ResultData<TaskWeightBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    showWeight(data.getData().getDatas());
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Fills the dialog with the actual and standard weight in tons, the two formula strings
     * exactly as received, and the total price in yuan.
     */
    private void showWeight(TaskWeightBean.DatasBean bean) {
        final Dialog dialog = new Dialog(TaskManageActivity.this);
        View view = LayoutInflater.from(TaskManageActivity.this).inflate(R.layout.dialog_task_weight, null);
        TextView tv_real = (TextView) view.findViewById(R.id.tv_real);
        TextView tv_calculate = (TextView) view.findViewById(R.id.tv_calculate);
        TextView tv_weight = (TextView) view.findViewById(R.id.tv_weight);
        TextView tv_order = (TextView) view.findViewById(R.id.tv_order);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_real.setText(bean.getOrder_weight() + "吨");
        tv_calculate.setText(bean.getStan_weight() + "吨");
        tv_weight.setText(bean.getWeight_formula());
        tv_order.setText(bean.getSum_formula());
        tv_count.setText(bean.getAll_price() + "元");
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = TaskManageActivity.this.getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.getWidth() * 0.8);//宽高可设置具体大小
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
    }

    /**
     * After confirmation, delete maps to status 0 and complete to status 3 for changeState; cancel
     * only closes the dialog.
     */
    private void showChangeState(int position, boolean isDelete) {
        String msg = isDelete ? "是否删除派工任务？" : "派工任务是否已完成？";
        final CustomBaseDialog window = new CustomBaseDialog(this, msg, "确定", "取消", "提示");
        window.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                window.dismiss();
            }

            @Override
            public void ok() {
                if (isDelete) {
                    changeState(list.get(position).getId(), list.get(position).getOrderid(), 0);
                } else {
                    changeState(list.get(position).getId(), list.get(position).getOrderid(), 3);
                }
                window.dismiss();
            }
        });
        window.show();
    }

    /**
     * Posts the new status and, on code 200, updates the order-id lists kept through SpUtil before
     * refreshing. Inside this method, order_id is the task's comma-separated order list passed in,
     * which shadows the field of the same name.
     */
    private void changeState(String id, String order_id, int status) {
        Map map = new HashMap();
        // The task id and the status go as strings: 0 for a deletion and 3 for a completion.
        map.put("taskId", id);
        map.put("status", status + "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editTaskStatus", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    List<Integer> mList_order = new ArrayList<>();
                    order_id.split(",");
                    // Each non-empty comma-separated piece must parse as an int. For example,
                    // "12,40" gives [12, 40].
                    String[] array = order_id.split(",");
                    for (String item : array) {
                        if (TextUtils.isEmpty(item)) {
                            continue;
                        }
                        int i = Integer.valueOf(item);
                        mList_order.add(i);
                    }
                    // The task's orders are merged with those already recorded as removed;
                    // removeAll followed by addAll gives a union without duplicates. The result is
                    // applied to mList_ids and mList_ids_truck through ListUtils.removeSame and
                    // then stored as the new mList_ids_remove.
                    if (status == 0) {//删除任务时更新本地记录的订单状态
                        if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {
                            mList_order.removeAll(SpUtil.getList(mContext, "mList_ids_remove"));
                            mList_order.addAll(SpUtil.getList(mContext, "mList_ids_remove"));
                        }
                        if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {
                            List<Integer> mList = ListUtils.removeSame(SpUtil.getList(mContext, "mList_ids"), mList_order);
                            SpUtil.putList(mContext, "mList_ids", mList);
                        }
                        if (SpUtil.getList(mContext, "mList_ids_truck") != null && SpUtil.getList(mContext, "mList_ids_truck").size() > 0) {
                            List<Integer> mList = SpUtil.getList(mContext, "mList_ids_truck");
                            mList = ListUtils.removeSame(mList, mList_order);
                            SpUtil.putList(mContext, "mList_ids_truck", mList);
                        }
                        SpUtil.putList(mContext, "mList_ids_remove", mList_order);
                    } else if (status == 3) {
                        if (SpUtil.getList(mContext, "mList_ids_truck") != null && SpUtil.getList(mContext, "mList_ids_truck").size() > 0) {
                            List<Integer> mList = SpUtil.getList(mContext, "mList_ids_truck");
                            mList_order.removeAll(mList);
                            mList_order.addAll(mList);
                        }
                        SpUtil.putList(mContext, "mList_ids_truck", mList_order);
                    }
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    // autoRefresh fires onRefresh, so page resets to 1 and the list reloads with
                    // the new statuses.
                    sr_refresh.autoRefresh();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Every return to this screen reloads from page 1 through onRefresh, which also picks up
     * changes made in screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sr_refresh.autoRefresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        leftOrRightListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.tv_time, R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Only type 1 can pick a date. The chosen date is shown as formatted text, then
                // stored in time as seconds, and the list reloads from page 1.
                if (TextUtils.equals(type, "1")) {
                    new TimePickerBuilder(this, (date, v) -> {
                        if (date != null) {
                            time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_time.setText(time);
                            time = TimeUtils.date2Second(time);
                            page = 1;
                            getData(true);
                        }
                    }).build().show();
                }
                break;
            case R.id.tv_menu:
                Intent intent = new Intent(this, TaskSettingActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Saves the remark for task id and, on success, reloads in refresh mode using the current page
     * value.
     */
    private void editMark(String id, String remarks) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("remarks", remarks);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editTaskMark", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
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

    /**
     * The dialog is prefilled with the current remark. An empty entry shows a toast and keeps the
     * dialog open, and the dialog width is 90% of the display.
     */
    private void showMark(int position) {
        TaskManageBean.DatasBean bean = list.get(position);
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_task_mark, null);
        EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        et_mark.setText(bean.getRemarks());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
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
        dialog.setContentView(view);
        dialog.show();
        Display d = this.getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.getWidth() * 0.9);//宽高可设置具体大小
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        ct_menu.setTabData(mTabEntities);
        time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);
        time = TimeUtils.date2Second(time);
    }

    /**
     * Requests one page of tasks; isRefresh decides whether the response replaces list, which then
     * becomes a new object, or is appended to it.
     */
    private void getData(boolean isRefresh) {
        Map map = new HashMap();
        // start_time is sent only when there is no search key; type 2 then overwrites it with the
        // time extra converted to seconds and shows that date.
        if (TextUtils.isEmpty(key)) {
            map.put("start_time", time);
        }
        if (TextUtils.equals("2", type)) {
            map.put("start_time", TimeUtils.date2Second(mIntent.getStringExtra("time")));
            tv_time.setText(mIntent.getStringExtra("time"));
            tv_time.setVisibility(View.VISIBLE);
        }
        map.put("key", key);
        map.put("per", "10");
        // per is fixed at 10 items, while page is sent as an int.
        map.put("page", page);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTask", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        List<TaskManageBean.DatasBean> mList = data.getData().getDatas();
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        // On refresh, list becomes the response list itself, and setData hands
                        // that new object to the adapter.
                        if (isRefresh) {
                            list = mList;
                            sr_refresh.finishRefresh();
                        } else {
                            list.addAll(mList);
                            sr_refresh.finishLoadMore();
                        }
                        if (list != null) {
                            setData(list);
                        }
                        return;
                    }
                }
                // On a non-200 code or missing data, the indicator is stopped; for load-more, the
                // page increment is also undone so the next attempt asks for the same page.
                if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    page--;
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Assigns order_id to task_id through the endpoint chosen by move. On code 200 it records the
     * order in the preference lists and finishes with RESULT_OK.
     */
    final void orderMoveTask(String order_id, String task_id, int status) {
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("orderId", order_id);
        hashMap.put("taskId", task_id);
        String url = "";
        if (move.equals("1")) {
            url = "https://api.shop.example/api.php/addOrderTask";
        } else if (move.equals("2")) {
            url = "https://api.shop.example/api.php/orderMobileTask";
        }
        LogUtils.d("----hashMap--", hashMap + "");
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                LogUtils.d("----hashMap--", data + "");
                // Reset on every response, success or not, so afterwards tapping a task no longer
                // offers assignment.
                move = "0";
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    // Stores a true flag under the isRefresh preference key; nothing in this class
                    // reads it.
                    SpUtil.putBoolean(mContext, "isRefresh", true);
                    // When the stored mList_ids is non-empty, it replaces the field before the new
                    // id is added. order_id must be a single integer string here, because
                    // Integer.valueOf throws on a value such as 12,40.
                    if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {
                        mList_ids = SpUtil.getList(mContext, "mList_ids");
                        mList_ids.add(Integer.valueOf(order_id));
                    } else {
                        mList_ids.add(Integer.valueOf(order_id));
                    }
                    // The stored mList_ids_remove is passed through ListUtils.removeSame with the
                    // assigned ids and saved back.
                    if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {
                        List<Integer> mList = ListUtils.removeSame(SpUtil.getList(mContext, "mList_ids_remove"), mList_ids);
                        SpUtil.putList(mContext, "mList_ids_remove", mList);
                    }
                    // For a completed task (status 3), the order is appended to mList_ids_truck
                    // with no duplicate check; otherwise the updated mList_ids is saved. Only one
                    // of the two lists is written.
                    if (status == 3) {
                        List<Integer> list_truck = SpUtil.getList(mContext, "mList_ids_truck");
                        if (list_truck == null) list_truck = new ArrayList<>();
                        list_truck.add(Integer.valueOf(order_id));
                        SpUtil.putList(mContext, "mList_ids_truck", list_truck);
                    } else {
                        SpUtil.putList(mContext, "mList_ids", mList_ids);
                    }
                    Intent intent = new Intent();
                    // position is the string extra received at start, returned unchanged.
                    intent.putExtra("position", position);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK under either code 1111 or code 201 reloads the list in refresh mode.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            getData(true);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            getData(true);
        }
    }

    /**
     * When assigning an order, tasks whose comma-separated orderid list holds that order id are taken out of
     * the list before it is shown.
     */
    private void setData(List<TaskManageBean.DatasBean> list) {
        if (!TextUtils.isEmpty(order_id)) {
            for (int i = 0; i < list.size(); i++) {
                if (Arrays.asList(list.get(i).getOrderid().split(",")).contains(order_id)) {
                    list.remove(i);
                }
            }
        }
        // The adapter receives the list after the assignment filter has removed matching tasks.
        mAdapter.setData(list);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Direction 1 loads the right-to-left slide and any other value the left-to-right one. The
     * list reloads from page 1 only once the animation ends.
     */
    private void doAnim(int direction) {
        Animation translateAnimation = null;
        if (1 == direction) {
            /** 从右到左 */
            translateAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.page_right_to_left);
        } else {
            /** 从左到右 */
            translateAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.page_left_to_right);
        }
        if (translateAnimation != null) {
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {

                /**
                 * 动画开始时执行的方法
                 */
                @Override
                public void onAnimationStart(Animation animation) {
                }

                /**
                 * 动画结束时执行的方法
                 */
                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    getData(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rv_list.startAnimation(translateAnimation);
        }
    }
}
