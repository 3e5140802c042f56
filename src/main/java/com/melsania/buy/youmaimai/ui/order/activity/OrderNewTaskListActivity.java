/*
 * Builds the list of orders for a new dispatch task and submits it. The list starts from the
 * "mDatas" intent extra, is replaced by the copy saved under "newData" in SpUtil when one exists,
 * and then gets the "datas" extra appended unless its order id is already present. Each later add
 * or remove writes the list back under "newData". When getIfTask reports "1", a floating button
 * opens a barcode scanner, and scanned codes pass through getOrderTask and then matchDayDelOrder
 * before being added or moved through replaceOrder. Submitting posts the ids to taskSearch and
 * opens a worker-list screen; touch dispatch slides that button aside during scrolling.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.littleworker.WorkerMainListActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderAddTaskListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderIfTaskBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelNullBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskConfig;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderNewTaskListActivity extends BaseActivity implements View.OnTouchListener  {
    private static boolean isLoadMore;
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    private static final int JUMP_DETAIL = 0x88;
    /**
     * Request code for the worker-list screen opened on submit; a RESULT_OK coming back under it
     * clears the on-screen list in onActivityResult.
     */
    private static final int JUMP_TASK = 0x8a;
    private int page = 1;
    private int per = 10;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.tv_task_price)
    TextView tv_price;
    @BindView(R.id.tv_task_no)
    TextView tv_no;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.ll_task_bot)
    LinearLayout ll_task_bot;
    @BindView(R.id.tv_task_order)
    TextView tv_order;
    @BindView(R.id.rl_ordertask_task)
    RelativeLayout rl_task;
    @BindView(R.id.bt_ordertask_task)
    Button btTask;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    /**
     * Y of the previous touch event; dispatchTouchEvent compares each move against it and then
     * updates it, so the 10 px threshold is measured between consecutive events, not from the
     * start of the gesture.
     */
    private float startY;
    /**
     * Time of the last ACTION_UP; an ACTION_DOWN within 1500 ms of it cancels the pending
     * FloatTask so the button does not slide back in during a new gesture.
     */
    private long upTime;
    /**
     * True while the floating button is fully shown; showFloatImage and hideFloatImage flip it,
     * and it decides whether a move hides the button and whether an up schedules its return.
     */
    private boolean isShowFloatImage = true;
    /**
     * Horizontal centre of the floating button, measured once after layout. Example: left 40 and
     * width 120 give 40 + 60 = 100, so hiding shifts the button 100 px left and leaves 60 px of it
     * visible.
     */
    private int moveDistance;
    /**
     * Replaced by a new Timer on each qualifying ACTION_UP; each one runs a single FloatTask after
     * 1500 ms.
     */
    private Timer timer;
    private String user_name = "";
    /**
     * Scanner settings built once in initData and handed to QrTaskManager each time the floating
     * button is tapped.
     */
    private QrTaskConfig qrTaskConfig;
    private String current_order = "";
    private String task_id = "";
    private String id = "";
    private int order_type;
    /**
     * Order passed in under the "datas" extra; getSaleList appends it to the list when it is not
     * null and not already listed.
     */
    private TaskSaoBean.BodyBean.DatasBean data;
    private LoadingDialog mDialog;
    /**
     * Rows shown by the adapter. The adapter is built with this exact list instance, so once
     * initListener has run, changes must be made in place; assigning a new list would leave the
     * adapter showing the old one.
     */
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Never filled in this class, so writing it under "newData" on cancel stores an empty saved
     * list.
     */
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mDatas_clear = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private String isManual = "";
    /**
     * Empty until getIfTask answers; the touch handling and the floating button only come into
     * play when it is "1".
     */
    private String ifTask = "";
    /**
     * Read from the "station" preference; the value "6" sends a submit to WorkerMainListActivity,
     * and any other value to OrderWorkerListActivity.
     */
    private String stationName = "";
    OrderAddTaskListAdapter adapter;


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout inflated by BaseActivity; the fields bound with @BindView refer to views in it.
        return R.layout.activity_ordertask_list;
    }

    @Override
    protected void initListener() {
        // Registers this screen with ActivityStackManager so other screens can reach it through
        // the shared stack.
        ActivityStackManager.addActivity(this);
        ivMenu.setVisibility(View.GONE);
        rl_count_price.setVisibility(View.GONE);
        ll_task_bot.setVisibility(View.VISIBLE);
        tvTitle.setText("新增派工任务");
        tvTitle.setTextSize(16);
        // Starts from an empty list, which stays in use when neither the intent nor the saved
        // preferences supply one.
        mDatas = new ArrayList<>();

        if (getIntent().getStringExtra("isManual") != null) {
            isManual = getIntent().getStringExtra("isManual");
        }
        if ((TaskSaoBean.BodyBean.DatasBean) getIntent().getSerializableExtra("datas") != null) {
            data = (TaskSaoBean.BodyBean.DatasBean) getIntent().getSerializableExtra("datas");
        }
        if ((ArrayList<TaskSaoBean.BodyBean.DatasBean>) getIntent().getSerializableExtra("mDatas") != null) {
            mDatas = (ArrayList<TaskSaoBean.BodyBean.DatasBean>) getIntent().getSerializableExtra("mDatas");
        }
        // The saved "newData" list wins over the intent's "mDatas" extra when both exist, so an
        // unfinished list from an earlier visit comes back.
        if ((ArrayList<TaskSaoBean.BodyBean.DatasBean>) SpUtil.getList2(getBaseContext(), "newData") != null) {
            mDatas = SpUtil.getList2(getBaseContext(), "newData");
        }
        stationName = SpUtil.getString(this, "station");
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list chosen above; from here on it must not be reassigned.
        adapter = new OrderAddTaskListAdapter(this, mDatas, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);
        setInitListener();
        // Must run after the adapter is attached, because it calls notifyDataSetChanged when it
        // appends the "datas" order.
        getSaleList();
    }

    @Override
    protected void initData() {
        // The scanner configuration is built before getIfTask is called, so it already exists when
        // the floating button becomes tappable.
        qrTaskConfig = new QrTaskConfig.Builder()
                .setDesText("放入框内,自动扫描")//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示闪光灯开关
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示相册
                .setCornerColor(Color.argb(255, 63, 156, 246))//设置扫描框颜色
                .setLineColor(Color.argb(255, 63, 156, 246))//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(3)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的一声
                .setNeedCrop(true)
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("订单条形码")//设置Title文字
                .setTitleBackgroudColor(Color.argb(255, 50, 50, 50))//设置Title颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//自动获得焦距
                .setScreenOrientation(1)//设置屏幕旋转方向
                .create();
        // The floating scan button stays in its layout default state until this request answers
        // and sets ifTask.
        getIfTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The worker-list screen reported success, so the submitted orders are cleared from the
        // screen.
        if (requestCode == JUMP_TASK && resultCode == Activity.RESULT_OK) {
            mDatas.clear();
            adapter.notifyDataSetChanged();
        }
        // 0x457 is the request code for every TaskManageActivity launch here; only a result
        // carrying a "position" extra removes a row. For example, "2" removes the third row,
        // counted as the list stood at launch time.
        if (resultCode == RESULT_OK && requestCode == 0x457) {
            if (data.getStringExtra("position") != null) {
                String positions = data.getStringExtra("position");
                int position = Integer.parseInt(positions);
                mDatas.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                // Saves the shortened list so the removed order does not come back the next time
                // this screen opens.
                SpUtil.putList2(mContext, "newData",mDatas);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_task_no, R.id.tv_task_ok})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes the screen but leaves "newData" in place, so the same list comes
                // back on the next visit.
                finish();
                break;
            case R.id.tv_task_no:
                // Cancel overwrites the saved list with an empty one before closing, so the next
                // visit starts empty.
                SpUtil.putList2(mContext,"newData",mDatas_clear);
                finish();
                break;
            case R.id.tv_task_ok:
                //提交订单
                String orderIds = "";
                mList_ids.clear();
                // Builds a comma-joined id string and skips null ids. For orders 11, 12 and 13
                // this gives "11,12,13"; if the last id is null, the result is "11,12," with a
                // trailing comma.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == mDatas.size() - 1) {
                        if (mDatas.get(i).getOrder_id() != null) {
                            orderIds += mDatas.get(i).getOrder_id();
                        }
                    } else {
                        if (mDatas.get(i).getOrder_id() != null) {
                            orderIds += mDatas.get(i).getOrder_id() + ",";
                        }
                    }
                    // Integer.valueOf requires every non-null order id to be numeric text. A
                    // non-numeric id throws here.
                    if (mDatas.get(i).getOrder_id() != null) {
                        mList_ids.add(Integer.valueOf(mDatas.get(i).getOrder_id()));
                    }
                }
                // Sign 1 marks the submit path; taskSearch then opens a worker list instead of
                // asking to move an order.
                taskSearch(orderIds,mList_ids,1,"");
                break;
        }
    }

    /**
     * Posts only the joined ids to taskSearch. The id list, sign and position are kept in the
     * callback and used when the head code is "200": sign 1 opens a worker list, sign 2 asks for
     * confirmation and opens TaskManageActivity. Any other code shows the head message as a toast.
     */
    private void taskSearch(String ids,List<Integer> mList_ids,int sign,String position) {
        Map hashMap = new HashMap<>();
        hashMap.put("orderId", ids);

        LogUtils.d("----hashMap--", hashMap + "");
        OkManager.getInstance().doPost(OrderNewTaskListActivity.this, "https://api.example/api.php/taskSearch", hashMap, new ResponseCallback<ResultData<TaskManageBean>>(OrderNewTaskListActivity.this) {
            @Override
            public void ok(ResultData<TaskManageBean> taskManageBeanResultData) throws Exception {
                LogUtils.d("----hashMap2--", taskManageBeanResultData + "");
                if (taskManageBeanResultData.getHead().getCode().equals("200")) {
                    ListUtils.repeatListWayTwo(mList_ids);
                    if (sign == 1) {
                        // Station "6" goes to WorkerMainListActivity; every other value, including
                        // an empty one, goes to OrderWorkerListActivity. Both get the same extras
                        // and JUMP_TASK.
                        if (stationName.equals("6")) {
                            Intent intent = new Intent(getApplication(), WorkerMainListActivity.class);
                            intent.putExtra("ids", ids);
                            intent.putExtra("mList_ids", (Serializable) ListUtils.repeatListWayTwo(mList_ids));
                            // Started for a result so that the RESULT_OK handling under JUMP_TASK
                            // can clear the list once workers are assigned.
                            startActivityForResult(intent, JUMP_TASK);
                        } else {
                            Intent intent = new Intent(getApplication(), OrderWorkerListActivity.class);
                            intent.putExtra("ids", ids);
                            intent.putExtra("mList_ids", (Serializable) ListUtils.repeatListWayTwo(mList_ids));
                            startActivityForResult(intent, JUMP_TASK);
                        }
                    } else if (sign == 2) {
                        HintMessageDialog.showTwoBtnDialog(OrderNewTaskListActivity.this, "确定将该订单指派到其它任务中吗？", "取消", "确定", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void right() {
                                Intent intent = new Intent(getApplication(), TaskManageActivity.class);
                                intent.putExtra("order_id", ids);
                                // Marks the launch as a move of an existing order into another
                                // task.
                                intent.putExtra("move", "1");
                                // The row index is sent out as text and comes back in the result
                                // under "position", so onActivityResult can remove that row.
                                intent.putExtra("position", position + "");
                                startActivityForResult(intent, 0x457);
                            }

                            @Override
                            public void left() {

                            }
                        });
                    }
                } else {
                    NToast.shortToast(mContext, taskManageBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * This list is cleared at each submit and otherwise grows across taps. It is passed whole to
     * each taskSearch.
     */
    List<Integer> mList_ids = new ArrayList<>();

    /**
     * Appends the order passed as "datas" when its id is not already listed. The list is saved
     * under "newData" even when nothing is added, so what was loaded is written back.
     */
    private void getSaleList() {
        if (data != null) {
            isManual.equals("1");
            String ids = "";
            for (int i = 0; i < mDatas.size(); i++) {
                if (i == mDatas.size() - 1) {
                    if (mDatas.get(i).getOrder_id() != null) {
                        ids += mDatas.get(i).getOrder_id();
                    }
                } else {
                    if (mDatas.get(i).getOrder_id() != null) {
                        ids += mDatas.get(i).getOrder_id() + ",";
                    }
                }
            }
            // Commas are put around both sides so only whole ids match. Ids "112,5" become
            // ",112,5,", which does not contain ",12,", so order 12 is still added.
            if (("," + ids + ",").contains("," + data.getOrder_id() + ",")) {
                Toast.makeText(mContext, "新建派工任务中已有该订单", Toast.LENGTH_SHORT).show();
            } else {
                mDatas.add(data);
                adapter.notifyDataSetChanged();
            }
            LogUtils.d("--新建派工--mDatas3--", mDatas + "");
            SpUtil.putList2(mContext, "newData",mDatas);
        }
    }

    private void setInitListener() {
        // Each row reports a click flag: 1 asks before deleting the row, 2 checks the order and
        // offers to move it to another task.
        adapter.setOnItemClickListener(new OrderAddTaskListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int clickflag, String order_id) {
                switch (clickflag) {
                    case 1:
                        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "确认删除当前订单?", "确认", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                // Uses the position captured when the row was tapped. The dialog
                                // is modal, so the list is expected to be unchanged when OK is
                                // pressed.
                                mDatas.remove(position);
                                adapter.notifyItemRemoved(position);
                                adapter.notifyDataSetChanged();
                                SpUtil.putList2(mContext,"newData", mDatas);
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        String order_id1 = mDatas.get(position).getOrder_id();
                        // Integer.valueOf throws on an order id that is not numeric text. The id
                        // is added to the shared list that a submit later clears.
                        mList_ids.add(Integer.valueOf(order_id1));
                        // Sign 2 plus the row position as text; taskSearch passes the position on
                        // so the row can be removed when the move succeeds.
                        taskSearch(order_id1,mList_ids,2,position + "");
                        break;
                }
            }
        });
    }

    /**
     * Sees every touch before the views do and always passes it on to super, so scrolling and
     * clicks behave as usual. When ifTask is "1", a move of more than 10 px hides the floating
     * button, an up while it is hidden schedules its return after 1500 ms, and a new down within
     * that window cancels the return.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //触屏的时候，判断是滑动还是点击
        if (event.getAction() == MotionEvent.ACTION_DOWN && ifTask.equals("1")) {
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && ifTask.equals("1") && !isShowFloatImage) {
            upTime = System.currentTimeMillis();
            // A fresh Timer is needed each time, because a cancelled java.util.Timer cannot
            // schedule further tasks.
            timer = new Timer();
            timer.schedule(new FloatTask(), 1500);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && ifTask.equals("1")) {
            if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                // Hides only while the button is shown, so a long scroll starts a single hide
                // animation instead of one per move event.
                hideFloatImage(moveDistance);
            }
            startY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs only after getIfTask reports "1". It measures the button once it has been laid out and
     * sets its click action, which opens the scanner.
     */
    private void initTaskView() {
        //获取浮动按钮的宽度
        ViewTreeObserver viewTreeObserver = btTask.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取浮动按钮的中心点的横坐标
                moveDistance = btTask.getLeft() + btTask.getWidth() / 2;
                int screen_width_pixels = getDisplayMetrics(mContext)[0];
                int trajectoryLength = screen_width_pixels - btTask.getRight();
                int halfWidth = btTask.getWidth() / 2;
                // Removed after the first call, so moveDistance is measured once and not
                // recalculated on every later layout pass.
                btTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        //给浮动按钮添加点击事件
        btTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderIds = "";
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == mDatas.size() - 1) {
                        if (mDatas.get(i).getOrder_id() != null) {
                            orderIds += mDatas.get(i).getOrder_id();
                        }
                    } else {
                        if (mDatas.get(i).getOrder_id() != null) {
                            orderIds += mDatas.get(i).getOrder_id() + ",";
                        }
                    }
                }
                // The current list is handed to the scanner. A single scan comes back to this
                // instance through the callback below, so it stays open; in continuous mode the
                // scanner opens a new list itself and this one is finished.
                QrTaskManager.getInstance()
                        .init(qrTaskConfig)
                        .startScanTask(mContext, mDatas, "1", new QrTaskManager.OnScanResultCallback() {
                            @Override
                            public void onScanSuccess(String result) {
                                getTaskSearch(result);
                            }
                        });
                // Checked after the scanner is started; in continuous-scan mode this screen
                // closes, otherwise it stays open to receive the scan result.
                if (SpUtil.getBoolean(mContext, "scanContinuous", false)) {
                    finish();
                }
            }
        });
    }

    private TaskSaoBean.BodyBean.DatasBean mNewDatas;

    /**
     * Posts the scanned code as orderId to getOrderTask. If is_task is "0", the order goes on to
     * matchDayDelOrder; otherwise a dialog shows its current assignment, and OK opens
     * TaskManageActivity under 0x457 with the order id as "key". A response without a body shows
     * the head message, and parse errors are only printed.
     */
    private void getTaskSearch(String id) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        OkManager.getInstance().doPost("https://api.example/api.php/getOrderTask", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String taskManageBeanResultData) {
                try {
                    TaskSaoBean baseEntity = JsonUtils.fromJson(taskManageBeanResultData, TaskSaoBean.class);
                    if (baseEntity != null) {
                        if (baseEntity.getBody() != null) {
                            TaskSaoBean.BodyBean.DatasBean datas = baseEntity.getBody().getDatas();
                            if (datas.getIs_task().equals("0")) {
                                // The scanned code and the parsed order are both passed on; the
                                // order is what gets appended if the day-match check allows it.
                                getMatchDayDelOrder(id,datas);
                            } else {
                                TaskOrderDialog dialogTask = new TaskOrderDialog(mContext, datas.getUser_name(), datas.getOrder_id(), datas.getTask_id(), order_type,"1");
                                dialogTask.setListener(new TaskOrderDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialogTask.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        Intent intent = new Intent(getApplication(), TaskManageActivity.class);
                                        intent.putExtra("key", datas.getOrder_id());
                                        startActivityForResult(intent, 0x457);
                                        dialogTask.dismiss();
                                    }
                                });
                                dialogTask.show();
                            }
                        } else {
                            NToast.shortToast(mContext, baseEntity.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Asks matchDayDelOrder about the scanned order. The raw response is searched for the text
     * "current_order" to decide which bean to parse. If it is there, a dialog lets the user add
     * the scanned order anyway (cancel) or replace through orderMoveTask (OK). If it is not, a
     * "200" head adds the scanned order when it is not already listed.
     */
    private void getMatchDayDelOrder(String id, TaskSaoBean.BodyBean.DatasBean saodata) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        OkManager.getInstance().doPost("https://api.example/api.php/matchDayDelOrder", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String saleBeanResultData) {
                try {
                    if (saleBeanResultData.contains("current_order")) {
                        TaskMatchDelBean baseEntity = JsonUtils.fromJson(saleBeanResultData, TaskMatchDelBean.class);
                        TaskMatchDelBean.BodyBean.DatasBean data = baseEntity.getBody().getDatas();
                        //提示弹窗
                        TaskOrderDialog dialogTask = new TaskOrderDialog(mContext, data.getUser_name(), data.getCurrent_order(), data.getTask_id(), order_type,"2");
                        dialogTask.setListener(new TaskOrderDialog.OnClickButtonListener() {
                            //点击取消添加（存进list）
                            @Override
                            public void cancel() {
                                //获取原有数据集, 拼接订单号，重复提示，若没有则添加
                                if (data != null) {
                                    String orderIds = "";
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (i == mDatas.size() - 1) {
                                            if (mDatas.get(i).getOrder_id() != null) {
                                                orderIds += mDatas.get(i).getOrder_id();
                                            }
                                        } else {
                                            if (mDatas.get(i).getOrder_id() != null) {
                                                orderIds += mDatas.get(i).getOrder_id() + ",";
                                            }
                                        }
                                    }
                                    // The same whole-id comparison as in getSaleList; only the
                                    // scanned order, never the conflicting one, is appended.
                                    if (("," + orderIds + ",").contains("," + saodata.getOrder_id() + ",")) {
                                        Toast.makeText(mContext, "新建派工任务中已有该订单", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mDatas.add(saodata);
                                        adapter.notifyDataSetChanged();
                                        SpUtil.putList2(mContext, "newData", mDatas);
                                    }
                                }
                                dialogTask.dismiss();
                            }

                            @Override
                            public void ok() {
                                // Passes the response's current order together with its id field;
                                // replaceOrder receives them as OrderId and oldOrderId.
                                orderMoveTask(data.getCurrent_order(), data.getId());
                                dialogTask.dismiss();
                            }
                        });
                        dialogTask.show();
                    } else {
                        TaskMatchDelNullBean baseEntity = JsonUtils.fromJson(saleBeanResultData, TaskMatchDelNullBean.class);
                        if ("200".equals(baseEntity.getHead().getCode())) {
                            // The scanned order is added when it is not already in the list.
                            if (saodata != null) {
                                saodata.getOrder_id();
                                String orderIds = "";
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (i == mDatas.size() - 1) {
                                        if (mDatas.get(i).getOrder_id() != null) {
                                            orderIds += mDatas.get(i).getOrder_id();
                                        }
                                    } else {
                                        if (mDatas.get(i).getOrder_id() != null) {
                                            orderIds += mDatas.get(i).getOrder_id() + ",";
                                        }
                                    }
                                }
                                // Same comma-wrapped check: with ids "7,70", a scanned 70 matches
                                // ",70," and is reported as already listed.
                                if (("," + orderIds + ",").contains("," + saodata.getOrder_id() + ",")) {
                                    Toast.makeText(mContext, "新建派工任务中已有该订单", Toast.LENGTH_SHORT).show();
                                } else {
                                    mDatas.add(saodata);
                                    adapter.notifyDataSetChanged();
                                    SpUtil.putList2(mContext, "newData", mDatas);
                                }
                            }
                        } else {
                            NToast.shortToast(mContext, baseEntity.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends an empty body; the answer's is_sale_task decides whether the scan button is shown and
     * set up. A failure shows the failure text as it was received.
     */
    private void getIfTask() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost("https://api.example/api.php/getIfTask", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", s);
                try {
                    OrderIfTaskBean baseEntity = JsonUtils.fromJson(s, OrderIfTaskBean.class);
                    if ("200".equals(baseEntity.getHead().getCode())) {
                        ifTask = baseEntity.getBody().getDatas().getIs_sale_task();
                        if (ifTask.equals("1")) {
                            rl_task.setVisibility(View.VISIBLE);
                            btTask.setVisibility(View.VISIBLE);
                            // Set up only in this branch, so when the flag is not "1" the button
                            // has no click action or measured distance.
                            initTaskView();
                        } else {
                            rl_task.setVisibility(View.GONE);
                            btTask.setVisibility(View.GONE);
                        }
                    } else {
                        NToast.shortToast(mContext, baseEntity.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string) {
                Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the pair to replaceOrder. On "200" it appends current_order to the saved "mList_ids"
     * list, runs the saved "mList_ids_remove" list through ListUtils.removeSame with that list,
     * saves both back, and opens TaskManageActivity under 0x457. Other codes show the head message
     * as a toast.
     */
    private void orderMoveTask(String current_order, String s) {
        Map hashMap = new HashMap<>();
        hashMap.put("OrderId", current_order);
        hashMap.put("oldOrderId", s);
        LogUtils.d("----hashMap--", hashMap + "");

        OkManager.getInstance().doPost(OrderNewTaskListActivity.this, "https://api.example/api.php/replaceOrder", hashMap, new ResponseCallback<ResultData<TaskManageBean>>(OrderNewTaskListActivity.this) {
            @Override
            public void ok(ResultData<TaskManageBean> taskManageBeanResultData) throws Exception {
                LogUtils.d("----hashMap--", taskManageBeanResultData + "");
                if (taskManageBeanResultData.getHead().getCode().equals("200")) {
                    List<Integer> list = new ArrayList<>();
                    // Starts from the saved list when it has entries, otherwise from a new one.
                    // Example: saved [5, 8] with current_order "9" gives [5, 8, 9]; nothing saved
                    // gives [9]. parseInt needs numeric text.
                    if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {
                        list = SpUtil.getList(mContext, "mList_ids");
                        list.add(Integer.parseInt(current_order));
                    } else {
                        list.add(Integer.parseInt(current_order));
                    }

                    if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {
                        // Runs only when a non-empty remove list is saved; its result replaces
                        // that saved list.
                        List<Integer> list1 = ListUtils.removeSame(SpUtil.getList(mContext, "mList_ids_remove"), list);
                        SpUtil.putList(mContext, "mList_ids_remove", list1);
                    }
                    SpUtil.putList(mContext, "mList_ids", list);

                    Intent intent = new Intent(mContext, TaskManageActivity.class);
                    intent.putExtra("key", current_order);
                    // The moved order is passed as "key"; the result returns under 0x457, and with
                    // no "position" extra it removes no row.
                    startActivityForResult(intent, 0x457);
                    NToast.shortToast(mContext, taskManageBeanResultData.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, taskManageBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 执行动画，展示整个按钮
     *
     * @param moveDistance 移动的距离
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        // Starts at -moveDistance, where the hide animation left the button, and returns to 0, so
        // the two animations join without a jump.
        TranslateAnimation mShowAction = new TranslateAnimation(-moveDistance, 0, 0, 0);
        mShowAction.setDuration(300);
        AlphaAnimation titleAction = new AlphaAnimation(0.5f, 1.0f);
        titleAction.setDuration(300);
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        // Keeps the end state after the 300 ms. A view animation only changes drawing, so without
        // it the button would snap back; its click area stays at the laid-out position either way.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(mShowAction);
        animationSet.addAnimation(titleAction);
        btTask.startAnimation(animationSet);
    }

    /**
     * 执行动画，隐藏按钮
     *
     * @param moveDistance 移动的距离
     */
    private void hideFloatImage(int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        // Slides left by the button's centre x while fading to 50% alpha; moveDistance is 0 if
        // layout has not been measured yet, so only the fade is seen.
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, -moveDistance, 0, 0);
        mHiddenAction.setDuration(300);
        AlphaAnimation titleAction = new AlphaAnimation(1.0f, 0.5f);
        titleAction.setDuration(300);
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(mHiddenAction);
        animationSet.addAnimation(titleAction);
        btTask.startAnimation(animationSet);
    }

    /**
     * 获取屏幕宽高
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 延时后在主线程重新显示按钮
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            // Skips the show when no context remains, since runOnUiThread needs one.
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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so any touch passed to this listener is not consumed and continues to the
        // view's normal handling.
        return false;
    }
}
