/*
 * Lists one worker's dispatch tasks for a chosen day, ten per page from the getTask call, and lets
 * the user step between days by swiping or the date picker, or search by keyword across all days.
 * When started with an order_id it works as a picker: tapping a task assigns that order to it and
 * returns RESULT_OK. Row actions, order moves and barcode scans post to the server and, on
 * success, update three order-id lists kept in SpUtil ("mList_ids", "mList_ids_truck",
 * "mList_ids_remove"). The header can change the avatar through an STS-backed upload, log out, or
 * open the commission screen.
 */
package com.melsania.buy.youmaimai.ui.littleworker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.BossHeaderEditBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelNullBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission.StationCommissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker.LoadingWorkerActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskConfig;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener with an onTouch that consumes nothing; the swipe and float-button
 * handling lives in dispatchTouchEvent.
 */
public class LittleWorkerMainActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Request code used when opening OrderNewTaskListActivity after a scan.
     */
    private static final int JUMP_TASK = 0x8a;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_littlework_touxiang)
    ImageView iv_headportrait;
    /**
     * Items for the avatar action sheet; setImage maps index 0 to the camera and index 1 to the
     * album.
     */
    private String[] stringItems = {"相机", "我的相册"};
    WorkerMainAdapter mAdapter;
    @BindView(R.id.tv_littlework_name)
    TextView tv_Person;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Rows shown by the adapter. A first-page load in getData replaces this reference and a
     * load-more appends to it, so the adapter is handed the current list through setData after
     * every change.
     */
    List<WorkerMainBean.DatasBean> list = new ArrayList<>();

    /**
     * Swipe detector fed from dispatchTouchEvent. Its callback moves the date by one day and
     * animates the list, and it is set to null in search mode.
     */
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_littlework_count)
    TextView tv_littlework_count;
    @BindView(R.id.tv_littlework_money)
    TextView tv_littlework_money;
    @BindView(R.id.bt_ordertask_task)
    Button btTask;
    @BindView(R.id.rl_ordertask_task)
    RelativeLayout rl_task;
    /**
     * Order ids added by the three-argument orderMoveTask. It is refilled from the "mList_ids"
     * pref when that pref is non-empty, the new id is appended, and the result is stored back.
     */
    private List<Integer> mList_ids = new ArrayList<>();//存放id的list
    private String stationName = "";
    private String[] station = {"司机", "厨师", "采购", "财务", "库管", "小工", "开单员", "销售"};
    /**
     * Read from the "person_id" pref; sent with worker avatar and worker info requests and passed
     * to the commission screen.
     */
    private String personId;
    private String personName = "";//小工名字
    /**
     * Read from prefs; used for getUserInfo and for deleting this user's cached rows on logout.
     */
    private String userId;

    /**
     * Upload type passed to AliyunUpload for avatar images.
     */
    private String imageType = "avatar";
    /**
     * When non-empty, getData leaves out start_time, so search results are not limited to the
     * shown day.
     */
    String key = "";
    /**
     * Stepped by 86400 per swipe and sent to getTask as start_time.
     */
    String time = "";//时间戳 秒
    /**
     * A non-empty order_id puts the screen in move mode. Row buttons are ignored, taps offer to
     * assign this order, a second back press does not end the process, and setData hides tasks
     * that already hold the order.
     */
    String order_id = "";//订单编号
    /**
     * "1" posts to addOrderTask and "2" to orderMobileTask. orderMoveTask sets it to "0" after any
     * server reply, so later taps no longer offer the move.
     */
    String move = "";//是否是订单移动任务
    /**
     * Taken from the launching intent and sent back unchanged in the result of orderMoveTask.
     */
    String position = "";//位置刷新
    /**
     * 1-based page for getTask. It is reset to 1 on refresh, search, date change and swipe,
     * incremented on load-more, and decremented again when that load-more fails.
     */
    int page = 1;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Profile body from getUserInfo, kept after setView has used it.
     */
    private GetSupInfoBean.BodyBean.DatasBean datas;
    /**
     * Gate for the float-button handling in dispatchTouchEvent; this class only ever assigns it
     * "1".
     */
    private String ifTask = "1";
    private List<String> titles = new ArrayList<>();
    /**
     * Pixel offset used to slide the scan button out of view, measured once in initTaskView as the
     * button's left edge plus half its width.
     */
    private int moveDistance;
    /**
     * Pending FloatTask that shows the scan button again; a new one is created on each qualifying
     * touch-up.
     */
    private Timer timer;
    /**
     * Time of the last touch-up that scheduled timer. It is only set together with timer, so a
     * recent upTime means timer is non-null.
     */
    private long upTime;
    /**
     * True while the scan button is in its shown position; showFloatImage sets it and
     * hideFloatImage clears it.
     */
    private boolean isShowFloatImage = true;
    /**
     * Last Y seen on a down or move event, so the move distance is measured per event rather than
     * from the first touch.
     */
    private float startY;
    private TaskSaoBean.BodyBean.DatasBean data;
    private QrTaskConfig qrTaskConfig;
    /**
     * Timer that clears isExit two seconds after the first back press.
     */
    Timer tExit;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to exitBy2Click instead of the superclass, so one press only shows a warning
        // and a second press within two seconds closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            exitBy2Click();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 双击退出函数
     */
    private static Boolean isExit = false;

    /**
     * The first press sets isExit and schedules its reset after 2000 ms. A press while the flag is
     * still true finishes the screen.
     */
    private void exitBy2Click() {
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
            // In move mode the screen only finishes and returns to its caller; otherwise the whole
            // process is ended as well.
            if (TextUtils.isEmpty(order_id)) System.exit(0);
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_littleworker;
    }

    @Override
    protected void initListener() {
        // The back controls are hidden and the menu text becomes the logout button, which click
        // handles.
        iv_back.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("退出");
        setTitle("我的任务");
        //添加手势监听
        leftOrRightListener.setLeftRightListener(isLeft -> {
            setDate(isLeft);
            //加入动画
            if (isLeft) {
                doAnim(0);
            } else {
                doAnim(1);
            }
        });
        // stationName is passed to the commission screen. personId and userId are used by later
        // server calls, so they are read before anything is requested.
        stationName = SpUtil.getString(mContext, "station");
        personId = SpUtil.getString(LittleWorkerMainActivity.this, "person_id");
        userId = SpUtil.getString(LittleWorkerMainActivity.this, "userId");

        if (getIntent().getStringExtra("order_id") != null) {
            order_id = getIntent().getStringExtra("order_id");
        }
        if (getIntent().getStringExtra("move") != null) {
            move = getIntent().getStringExtra("move");
        }
        if (getIntent().getStringExtra("position") != null) {
            position = getIntent().getStringExtra("position");
        }
        // A "key" extra opens the screen in search mode. The keyword is prefilled, the date is
        // hidden, and swipes are turned off by replacing the listener set above with null, so this
        // must run after that setup.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
            tv_time.setVisibility(View.GONE);
            leftOrRightListener.setLeftRightListener(null);//中断手势监听
        }

        //搜索逻辑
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
        // The adapter starts with the same list instance. getData may later replace the field, and
        // setData then pushes the new list.
        mAdapter = new WorkerMainAdapter(this, list, R.layout.item_task_manage);
        // The lambda's position is the row index and hides the position field. Outside move mode
        // it dispatches the row buttons. In move mode, while move is "1" or "2", any tap asks
        // whether to assign order_id to the tapped task.
        mAdapter.setListener((view, position) -> {
            if (TextUtils.isEmpty(order_id)) {
                switch (view.getId()) {
                    case R.id.iv_confirm://完成配送
                        // Status 3 means the task is already done, so confirming it again is
                        // refused.
                        if (list.get(position).getStatus() == 3) {
                            NToast.shortToast(LittleWorkerMainActivity.this, "订单已完成，不要重复点击");
                        } else {
                            showChangeState(position, false);
                        }
                        break;
                    case R.id.iv_delete://删除
                        showChangeState(position, true);
                        break;
                    case R.id.ll_mark://备注
                        showMark(position);
                        break;
                    case R.id.ll_loading_worker://前往装卸工
                        Intent intent_load = new Intent(LittleWorkerMainActivity.this, LoadingWorkerActivity.class);
                        intent_load.putExtra("id", list.get(position).getId());
                        // Both detail screens use request code 1111, so onActivityResult reloads
                        // page 1 when they return RESULT_OK.
                        startActivityForResult(intent_load, 1111);
                        break;
                    case R.id.ll_order_id://订单详情
                        Intent intent = new Intent(LittleWorkerMainActivity.this, OrderTaskListActivity.class);
                        intent.putExtra("task_id", list.get(position).getId());
                        startActivityForResult(intent, 1111);
                        break;
                }
            } else {
                //订单移动到该任务
                if (move.equals("1") || move.equals("2")) {
                    HintMessageDialog.showTwoBtnDialog(LittleWorkerMainActivity.this, "确定将该订单指派到该任务中吗？", "取消", "确定", new HintMessageDialog.OnClickTwoListener() {
                        @Override
                        public void left() {

                        }

                        @Override
                        public void right() {
                            // The tapped task's status is passed along so that a completed target
                            // (3) files the order id under the truck list.
                            orderMoveTask(order_id, list.get(position).getId(), list.get(position).getStatus());
                        }
                    });
                }
            }
        });

        rv_list.setAdapter(mAdapter);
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
        // Only the header profile loads here. The task list is loaded by onResume's autoRefresh.
        getSupInfo();
    }

    /**
     * time is in seconds, so ±86400 moves one day; for example "1000000" becomes "913600" going
     * back. Appending "000" turns the seconds into the milliseconds that millis2Str expects.
     */
    private void setDate(boolean isPrevious) {
        if (isPrevious) {
            time = (StringUtils.toLong(time) - 86400) + "";
        } else {
            time = (StringUtils.toLong(time) + 86400) + "";
        }
        tv_time.setText(TimeUtils.millis2Str(time + "000", TimeUtils.DATE_FORMAT_DATE));
    }

    /**
     * The confirm button maps delete to status 0 and completion to status 3 for changeState. Both
     * buttons close the dialog.
     */
    private void showChangeState(int position, boolean isDelete) {

        String string = isDelete ? "是否删除派工任务？" : "派工任务是否已完成？";
        CustomBaseDialog
                window = new CustomBaseDialog(this, string, "确定", "取消", "提示");
        window.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                if (isDelete) {
                    changeState(list.get(position).getId(), list.get(position).getOrderid(), 0);
                } else {
                    changeState(list.get(position).getId(), list.get(position).getOrderid(), 3);
                }
                window.dismiss();
            }

            @Override
            public void cancel() {
                window.dismiss();
            }
        });
        window.show();
    }

    /**
     * Posts taskId with the new status in pos: 0 for delete, 3 for done. The pref lists change
     * only when the reply code is "200".
     */
    private void changeState(String id, String orderid, int pos) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskId", id);
        hashMap.put("status", pos + "");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/editTaskStatus", hashMap, new ResponseCallback<ResultData<WorkerMainBean>>(this) {
            @Override
            public void ok(ResultData<WorkerMainBean> datas) throws Exception {
                if (datas.getHead().getCode().equals("200")) {
                    List<Integer> mList_ids = new ArrayList<>();
                    // orderid is a comma-separated list of numeric ids: "12,15" gives [12, 15]. Empty
                    // parts (a task with no orders) are skipped; any other part that is not a
                    // number makes Integer.valueOf throw.
                    for (String s : orderid.split(",")) {
                        if (!TextUtils.isEmpty(s)) mList_ids.add(Integer.valueOf(s));
                    }
                    // On delete, the task's ids are merged into "mList_ids_remove" without
                    // repeats: new [12,15] with stored [15,20] becomes [12], then [12,15,20]. That
                    // merged list is then passed to ListUtils.removeSame against the stored
                    // "mList_ids" and "mList_ids_truck", and each result is stored back.
                    if (pos == 0) {
                        if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {//拿到原来的值
                            List<Integer> list_old = SpUtil.getList(mContext, "mList_ids_remove");
                            //对比新的list，如果重复则移除
                            mList_ids.removeAll(list_old);
                            mList_ids.addAll(list_old);//合并后存储
                        }
                        //删除后pass了也需要删除，配送已完成也删除
                        if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {//拿到原来的值
                            List<Integer> list_old_cartype = SpUtil.getList(mContext, "mList_ids");
                            List<Integer> integers_cartype = ListUtils.removeSame(list_old_cartype, mList_ids);
                            SpUtil.putList(mContext, "mList_ids", integers_cartype);
                        }

                        if (SpUtil.getList(mContext, "mList_ids_truck") != null && SpUtil.getList(mContext, "mList_ids_truck").size() > 0) {//拿到原来的值
                            List<Integer> list_old_cartype = SpUtil.getList(mContext, "mList_ids_truck");
                            List<Integer> integers_cartype = ListUtils.removeSame(list_old_cartype, mList_ids);
                            SpUtil.putList(mContext, "mList_ids_truck", integers_cartype);
                        }

                        SpUtil.putList(mContext, "mList_ids_remove", mList_ids);
                    } else if (pos == 3) {
                        if (SpUtil.getList(mContext, "mList_ids_truck") != null && SpUtil.getList(mContext, "mList_ids_truck").size() > 0) {//拿到原来的值
                            List<Integer> list_old_cartype = SpUtil.getList(mContext, "mList_ids_truck");
                            //对比新的list，如果重复则移除
                            mList_ids.removeAll(list_old_cartype);
                            mList_ids.addAll(list_old_cartype);//合并后存储
                        }
                        SpUtil.putList(mContext, "mList_ids_truck", mList_ids);
                    }


                    NToast.shortToast(mContext, datas.getHead().getMsg());
                    // autoRefresh fires onRefresh, which resets page to 1 and reloads.
                    sr_refresh.autoRefresh();
                } else {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, so changes made on other screens show up.
        sr_refresh.autoRefresh();
    }

    //显示备注对话框
    private void showMark(int position) {
        // The dialog is prefilled with the current remark. Confirm rejects empty text, posts
        // through editMark and closes; cancel only closes.
        WorkerMainBean.DatasBean datasBean = list.get(position);
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_task_mark, null);
        EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        et_mark.setText(datasBean.getRemarks());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                final String mark = StringUtils.getText(et_mark);
                if (TextUtils.isEmpty(mark)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                }
                editMark(datasBean.getId(), mark);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // The width is set after show to 80% of the display width; for example, 1080 px gives 864.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    //编辑备注
    private void editMark(String id, String s) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("remarks", s);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/editTaskMark", hashMap, new ResponseCallback<ResultData<WorkerMainBean>>(this) {
            @Override
            public void ok(ResultData<WorkerMainBean> datas) throws Exception {
                if (datas.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                    getData(true);
                } else {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_littlework_touxiang, R.id.tv_time, R.id.tv_menu, R.id.tv_littlework_money})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_littlework_touxiang:
                setImage(iv_headportrait);
                break;
            case R.id.tv_time://时间选择
                // The picked date is formatted for display and then converted to seconds in the
                // same field, and the list reloads from page 1. A null date changes nothing.
                new TimePickerBuilder(LittleWorkerMainActivity.this, (date, v) -> {
                    if (date != null) {
                        time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_time.setText(time);
                        time = TimeUtils.date2Second(time);
                        page = 1;
                        getData(true);
                    }
                }).build().show();
                break;
            case R.id.tv_menu://切到登录
                LogUtils.d("---tv_menu---", "userId: " + userId);
                // userId is already held in the field, so clearing all prefs next does not lose
                // it. Login opens with CLEAR_TOP and this screen finishes.
                SalesChekShopDao.deleteforUser(userId);
                SpUtil.clear(mContext);
                Intent intent = new Intent(LittleWorkerMainActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 201);
                mContext.finish();
                break;
            case R.id.tv_littlework_money://我的佣金
                LogUtils.d("---tv_menu---", "userId: " + personId);
                LogUtils.d("---tv_menu---", "personName: " + personName);
                LogUtils.d("---tv_menu---", "stationName: " + stationName);
                // The commission screen gets the worker id, the name set in setView, and the
                // station from prefs.
                startActivity(new Intent(this, StationCommissionActivity.class)
                        .putExtra("user_id", personId)
                        .putExtra("name", personName)
                        .putExtra("station", stationName));
                break;
        }


    }

    /**
     * 获取用户信息
     */
    private void getSupInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", userId);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/client/UserController/getUserInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetSupInfoBean supInfo = JsonUtils.fromJson(result, GetSupInfoBean.class);
                    if (supInfo != null) {
                        if (supInfo.getHead().getCode().equals("200")) {
                            GetSupInfoBean.BodyBean body = supInfo.getBody();
                            datas = body.getDatas();
                            setView(datas);//设置界面数据
                        } else {
                            NToast.shortToast(mContext, supInfo.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示用户信息
     */
    private void setView(GetSupInfoBean.BodyBean.DatasBean bodyBean) {
        String name = bodyBean.getName();
        SpUtil.putString(mContext, "name", name);//用户名
        SpUtil.putString(mContext, "head_url", bodyBean.getHead_url());
        personName = SpUtil.getString(mContext, "person_name");
        tv_Person.setText(personName + "，您好！");
    }

    //拍照或者打开相册
    private void setImage(View view) {
        // The sheet items come from stringItems. The chosen index selects the camera or the album,
        // and the sheet is dismissed after any pick.
        ActionSheetDialog dialog = new ActionSheetDialog(LittleWorkerMainActivity.this, stringItems, iv_headportrait);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view1, int position, long id) {

                if (position == 0) {
                    newPickerCamera();
                } else if (position == 1) {
                    newPickerPhoto();
                }
                dialog.dismiss();
            }
        });
    }

    /*
     *使用小工修改头像
     *将修改后的头像传给服务器
     */
    private void wokerChangeHeader(String url) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("person_id", personId);//小工对应id
        hashMap.put("mode", "0");
        hashMap.put("head_url", url);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/editSubuserHeadImg", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                NToast.shortToast(mContext, "头像修改成功");
                getWorkerInfo();
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "头像修改失败");
            }
        });

    }

    /**
     * 获取小工信息
     */
    private void getWorkerInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("person_id", personId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://shop-api.example/api.php/workerInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    StaffInfoBean staffInfo = JsonUtils.fromJson(result, StaffInfoBean.class);
                    if (staffInfo != null) {
                        if (staffInfo.getHead().getCode().equals("200")) {
                            String head_url = staffInfo.getBody().getHead_url();
                            Glide.with(mContext)
                                    .load("https://shop-api.example/" + head_url)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .fitCenter()
                                    .error(R.mipmap.head)//image加载失败时显示的图片
                                    .into(iv_headportrait);
                        } else {
                            NToast.shortToast(mContext, staffInfo.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /*
     *不需要裁剪直接赋值头像
     */
    private void bossChangeHeader(String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mode", "0");
        map.put("head_url", url);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/editOwnerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BossHeaderEditBean bossHeaderEdit = JsonUtils.fromJson(result, BossHeaderEditBean.class);
                    if (bossHeaderEdit.getHead().getCode().equals("200")) {
                        NToast.shortToast(mContext, "修改成功");
                        SpUtil.putString(mContext, "head_url", bossHeaderEdit.getBody().getHead_url());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "修改失败");
            }
        });
    }

    @Override
    protected void initData() {
        // The local time hides the field, hence this.time. The screen starts on today.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);
        this.time = TimeUtils.date2Second(time);
        //扫描条形码参数设置
        qrTaskConfig = new QrTaskConfig.Builder()
                .setDesText("放入框内,自动扫描")//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setCornerColor(Color.argb(255, 63, 156, 246))//设置扫描框颜色
                .setLineColor(Color.argb(255, 63, 156, 246))//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(3)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//从相册选择二维码之后再次截取二维码
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("订单条形码")//设置Title文字
                .setTitleBackgroudColor(Color.argb(255, 50, 50, 50))//设置Title颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//是否自动调整焦距
                .setScreenOrientation(1)//设置固定扫描方向
                .create();
        // Runs after qrTaskConfig is set, because the click handler installed there reads it.
        initTaskView();
    }


    //获取小工列表数据
    private void getData(boolean showLoading) {
        Map<String, Object> hashMap = new HashMap<>();
        // With a keyword the date filter is dropped, so a search covers all days.
        if (TextUtils.isEmpty(key))
            hashMap.put("start_time", time);
        hashMap.put("key", key);
        hashMap.put("per", "10");
        hashMap.put("page", page);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getTask", hashMap, new ResponseCallback<ResultData<WorkerMainBean>>(this) {
            @Override
            public void ok(ResultData<WorkerMainBean> datas) throws Exception {
                if (datas.getHead().getCode().equals("200")) {
                    if (datas.getData() != null) {
                        List<WorkerMainBean.DatasBean> datasBeans = datas.getData().getDatas();
                        if (datasBeans == null) datasBeans = new ArrayList<>();
                        WorkerMainBean.Infos infos = datas.getData().getInfos();
                        // When infos is present, each successful page refreshes the task and
                        // weight counters and the avatar.
                        if (infos != null) {
                            tv_littlework_count.setText("今天已配送" + infos.getTask_count() + "单，装卸" + infos.getAll_weight() + "吨，继续加油！");

                            String head_url = infos.getHead_url();
                            Glide.with(mContext)
                                    .load("https://shop-api.example/" + head_url)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .fitCenter()
                                    .error(R.mipmap.head)//image加载失败时显示的图片
                                    .into(iv_headportrait);
                        }
                        if (showLoading) {
                            if (datasBeans.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                sr_refresh.setVisibility(View.VISIBLE);
                                // The field now points at the response list; setData below hands
                                // it to the adapter.
                                list = datasBeans;
                                sr_refresh.finishRefresh();
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                                sr_refresh.setVisibility(View.GONE);
                                sr_refresh.finishRefresh();
                            }
                        } else {
                            list.addAll(datasBeans);
                            sr_refresh.finishLoadMore();
                        }
                        // setData also filters tasks in move mode. The return skips the fallback
                        // below.
                        if (list != null) setData(list);
                        return;
                    }
                }
                // Reached on a non-"200" code or null data. The spinner stops, and a failed
                // load-more lowers page again so the next pull asks for the same page.
                if (showLoading) {
                    sr_refresh.finishRefresh();
                } else {
                    page--;
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 订单移动任务表 orderMoveTask()
     */
    final void orderMoveTask(final String order_id, String taskId, final int state) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", order_id);
        hashMap.put("taskId", taskId);
        String url = "";
        if (move.equals("1")) {
            url = "https://shop-api.example/api.php/addOrderTask";
        } else if (move.equals("2")) {
            url = "https://shop-api.example/api.php/orderMobileTask";
        }
        LogUtils.d("----hashMap--", hashMap + "");
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<ResultData<WorkerMainBean>>(LittleWorkerMainActivity.this) {
            @Override
            public void ok(ResultData<WorkerMainBean> datas) throws Exception {
                LogUtils.d("----hashMap--", datas + "");
                move = "0";
                if (datas.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                    SpUtil.putBoolean(mContext, "isRefresh", true);

                    // The id is appended to the stored "mList_ids" when that list is non-empty,
                    // otherwise to the field list; stored [5] and order "9" give [5,9]. That
                    // combined list is also what removeSame is given against "mList_ids_remove".
                    if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {//拿到原来的值
                        mList_ids = SpUtil.getList(mContext, "mList_ids");
                        mList_ids.add(Integer.valueOf(order_id));
                    } else {
                        mList_ids.add(Integer.valueOf(order_id));
                    }
                    //删除后pass了也需要删除，配送已完成也删除
                    if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {//拿到原来的值
                        List<Integer> list_old_remove = SpUtil.getList(mContext, "mList_ids_remove");
                        List<Integer> integers_remove = ListUtils.removeSame(list_old_remove, mList_ids);
                        SpUtil.putList(mContext, "mList_ids_remove", integers_remove);
                    }


                    // state is the target task's status. For a completed task (3) the moved id is
                    // added to "mList_ids_truck", otherwise the ids go to "mList_ids".
                    if (state == 3) {
                        List<Integer> list_truck = SpUtil.getList(mContext, "mList_ids_truck");
                        if (list_truck == null) list_truck = new ArrayList<>();
                        list_truck.add(Integer.valueOf(order_id));
                        SpUtil.putList(mContext, "mList_ids_truck", list_truck);
                    } else {
                        SpUtil.putList(mContext, "mList_ids", mList_ids);
                    }


                    Intent intent = new Intent();
                    // Here position is the string field, echoing the caller's extra back.
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 covers the detail, loader and task-manage screens, and 201 the login screen; both
        // reload page 1.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            getData(true);
        }
        if (resultCode == RESULT_OK && requestCode == 201) {
            getData(true);
        }
    }

    private void setData(List<WorkerMainBean.DatasBean> list) {
        // In move mode, tasks whose comma-separated orderid list holds the moving order's id are
        // left out, so the order's current task is not offered as a target.
        if (!TextUtils.isEmpty(order_id)) {
            for (int i = 0; i < list.size(); i++) {
                if (Arrays.asList(list.get(i).getOrderid().split(",")).contains(order_id)) {
                    list.remove(i);
                }
            }
        }
        mAdapter.setData(list);
    }


    /**
     * 实现滑动动画效果
     */
    private void doAnim(int position) {

        // 1 loads right-to-left and any other value left-to-right. The list is made visible and
        // the empty view hidden first, so the slide shows even after an empty day. The reload
        // starts only in onAnimationEnd.
        Animation anim;
        if (1 == position) {
            anim = AnimationUtils.loadAnimation(this,
                    R.anim.page_right_to_left);
        } else {
            anim = AnimationUtils.loadAnimation(this,
                    R.anim.page_left_to_right);
        }
        if (anim != null) {
            ll_empty.setVisibility(View.GONE);
            sr_refresh.setVisibility(View.VISIBLE);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    getData(true);
                }
            });
            rv_list.startAnimation(anim);
        }

    }

    //实现手势关键代码
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event reaches the swipe detector first, and super is always called, so child views
        // still receive their touches.
        leftOrRightListener.onTouchEvent(event);
        if (ifTask.equals("1")) {
            //触摸事件，拖动动画
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A new touch within 1.5 s of the last touch-up cancels the pending show, keeping
                // the button hidden while the user keeps scrolling.
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();//取消之前的任务
                }
                startY = event.getY();
            }
            // Lifting a finger while the button is hidden schedules it to reappear after 1500 ms.
            if (event.getAction() == MotionEvent.ACTION_UP && !isShowFloatImage) {
                upTime = System.currentTimeMillis();
                //开启定时任务
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);//延时1.5s后显示方法执行
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A vertical step of more than 10 px while the button is shown hides it. startY is
                // updated on each move.
                if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = event.getY();
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Runs on the Timer thread, so it posts showFloatImage to the UI thread. The mContext check
     * skips the post when the context is null.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    private void initTaskView() {
        ViewTreeObserver observer = btTask.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取按钮的当前位置
                moveDistance = btTask.getLeft() + btTask.getWidth() / 2;
                btTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        btTask.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          // Scans with qrTaskConfig and passes the decoded text to
                                          // getTaskSearch as the order id.
                                          QrTaskManager.getInstance().init(qrTaskConfig).startScanTask(mContext, new QrTaskManager.OnScanResultCallback() {
                                              @Override
                                              public void onScanSuccess(String result) {
                                                  getTaskSearch(result);
                                              }
                                          });
                                      }
                                  }
        );
    }

    /**
     * Asks which task holds the scanned order. is_task "0" goes on to getMatchDayDelOrder;
     * otherwise a dialog shows the user, order and task, and ok opens TaskManageActivity with the
     * order id as "key". A reply with no body shows the head message.
     */
    private void getTaskSearch(String no) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", no );
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getOrderTask", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                {
                    try {
                        TaskSaoBean taskSaoBean = JsonUtils.fromJson(result, TaskSaoBean.class);
                        if (taskSaoBean != null) {
                            if (taskSaoBean.getBody() != null) {
                                TaskSaoBean.BodyBean.DatasBean data = taskSaoBean.getBody().getDatas();

                                if (data.getIs_task().equals("0")) {
                                    getMatchDayDelOrder(no, data);
                                } else {
                                    TaskOrderDialog dialogTask = new TaskOrderDialog(mContext, data.getUser_name(), data.getOrder_id(), data.getTask_id(), 0, "1");
                                    dialogTask
                                            .setListener(new TaskOrderDialog.OnClickButtonListener() {
                                                @Override
                                                public void cancel() {
                                                    dialogTask.dismiss();
                                                }

                                                @Override
                                                public void ok() {
                                                    Intent intent = new Intent(getApplication(), TaskManageActivity.class);
                                                    intent.putExtra("key", data.getOrder_id());
                                                    startActivityForResult(intent, 1111);
                                                    dialogTask.dismiss();
                                                }
                                            }
                                            );
                                    dialogTask.show();
                                }
                            } else {
                                NToast.shortToast(mContext, taskSaoBean.getHead().getMsg());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The reply type is chosen by whether the raw text contains "current_order". If it does, a
     * dialog offers ok, which sends current_order and the reply's id to replaceOrder through the
     * two-argument orderMoveTask, or cancel, which opens OrderNewTaskListActivity with the scan
     * data. Otherwise a "200" opens that task list directly, and any other code shows a toast.
     */
    private void getMatchDayDelOrder(String no, TaskSaoBean.BodyBean.DatasBean saodata) {
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", no);
        LogUtils.d("-订单列表-", "--删除-hashMap--" + hashMap);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/matchDayDelOrder", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (result.contains("current_order")) {
                        TaskMatchDelBean fromJson = JsonUtils.fromJson(result, TaskMatchDelBean.class);
                        TaskMatchDelBean.BodyBean.DatasBean data = fromJson.getBody().getDatas();
                        TaskOrderDialog dialogTask = new TaskOrderDialog(mContext, data.getUser_name(), data.getCurrent_order(), data.getTask_id(), 0, "2");
                        dialogTask
                                .setListener(new TaskOrderDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        Intent intent1 = new Intent(getApplication(), OrderNewTaskListActivity.class);
                                        intent1.putExtra("datas", saodata);
                                        startActivityForResult(intent1, JUMP_TASK);

                                        dialogTask.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        orderMoveTask(data.getCurrent_order(), data.getId());
                                        dialogTask.dismiss();
                                    }
                                }
                                );
                        dialogTask.show();

                    } else {
                        LogUtils.d("-订单列表-", "--不等-response--" + result);
                        TaskMatchDelNullBean fromJson = JsonUtils.fromJson(result, TaskMatchDelNullBean.class);
                        if ("200".equals(fromJson.getHead().getCode())) {
                            Intent intent = new Intent(getApplication(), OrderNewTaskListActivity.class);
                            intent.putExtra("datas", saodata);
                            startActivityForResult(intent, JUMP_TASK);
                        } else
                            NToast.shortToast(mContext, fromJson.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both ids are parsed to int before posting, so non-numeric text throws first. On "200",
     * current_order is added to "mList_ids" (appended to the stored list when it is non-empty),
     * removeSame is applied to "mList_ids_remove", and TaskManageActivity opens with that order as
     * "key". The local mList_ids hides the field.
     */
    private void orderMoveTask(String current_order, String oldOrderId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", Integer.parseInt(current_order));
        hashMap.put("oldOrderId", Integer.parseInt(oldOrderId));
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/replaceOrder", hashMap, new ResponseCallback<ResultData<WorkerMainBean>>(mContext) {
            @Override
            public void ok(ResultData<WorkerMainBean> datas) throws Exception {
                LogUtils.d("----hashMap--", datas + "");
                List<Integer> mList_ids = new ArrayList<>();
                if (datas.getHead().getCode().equals("200")) {
                    if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {//拿到原来的值
                        mList_ids = SpUtil.getList(mContext, "mList_ids");
                        mList_ids.add(Integer.valueOf(Integer.parseInt(current_order)));
                    } else {
                        mList_ids.add(Integer.valueOf(Integer.parseInt(current_order)));
                    }

                    //删除后pass了也需要删除，配送已完成也删除
                    if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {//拿到原来的值
                        List<Integer> list_old_remove = SpUtil.getList(mContext, "mList_ids_remove");
                        List<Integer> integers_remove = ListUtils.removeSame(list_old_remove, mList_ids);
                        SpUtil.putList(mContext, "mList_ids_remove", integers_remove);
                    }
                    SpUtil.putList(mContext, "mList_ids", mList_ids);
                    Intent intent = new Intent(getApplication(), TaskManageActivity.class);
                    intent.putExtra("key", current_order);
                    startActivityForResult(intent, 1111);
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Slides the button back from -disatnce to its place and fades it from 0.5 to 1 over 300 ms.
     * fillAfter keeps the end state.
     */
    private void showFloatImage(int disatnce) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation transAnim = new TranslateAnimation(-disatnce, 0, 0, 0);
        transAnim.setDuration(300);
        AlphaAnimation alpaAnim = new AlphaAnimation(0.5f, 1f);
        alpaAnim.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);//让控件保持在动画结束后的状态
        animationSet.addAnimation(transAnim);
        animationSet.addAnimation(alpaAnim);

        LogUtils.d("------", "---btTask:" + btTask);
        LogUtils.d("------", "---set:" + animationSet);
        btTask.startAnimation(animationSet);
    }

    /**
     * Reverse of showFloatImage: slides the button left by disatnce and fades it to half opacity,
     * holding there until showFloatImage runs. isShowFloatImage is cleared first, so later move
     * events do not start the animation again.
     */
    private void hideFloatImage(int disatnce) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation transAnim = new TranslateAnimation(0, -disatnce, 0, 0);
        transAnim.setDuration(300);
        AlphaAnimation alpaAnim = new AlphaAnimation(1f, 0.5f);
        alpaAnim.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);//让控件保持在动画结束后的状态
        animationSet.addAnimation(transAnim);
        animationSet.addAnimation(alpaAnim);
        btTask.startAnimation(animationSet);
    }

    /**
     * Returns {width, height} in pixels of the default display. cxt is cast to Activity.
     */
    private int[] getDisplayMetrics(Context cxt) {
        int[] size = new int[2];
        int screenWidth, screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) cxt).getWindowManager().getDefaultDisplay().getMetrics(
                dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    //选择图片
    private void newPickerCamera() {
        // Only the first picked path is used, and the album picker allows just one image.
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> result) {
                getUploadInfo(result.get(0).getPath());
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> result) {
                getUploadInfo(result.get(0).getPath());
            }
        });
    }

    /**
     * Fetches temporary upload credentials from getSTS; only a success reply goes on to uploadImg
     * with cropUrl.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> params = new HashMap<>();
        //获取阿里云Token
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * On success the new picture is shown from picUrl at once, then saved. A non-empty "station"
     * pref selects wokerChangeHeader; otherwise bossChangeHeader is used.
     */
    private void uploadImg(String url, AliUploadBean aliUploadBean) {
        AliyunUpload
                .getInstance()
                .upLoadFile(mContext,imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret()
                        , aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), url, new UploadCallBack() {
                    @Override
                    public void onSuccess(String picUrl) {
                        Glide.with(mContext)
                                .load(picUrl)
                                .into(iv_headportrait);
                        if(!TextUtils.isEmpty(SpUtil.getString(mContext, "station"))){
                            wokerChangeHeader(picUrl);
                        }else {
                            bossChangeHeader(picUrl);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

}
