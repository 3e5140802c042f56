package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillsListAdapter;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receipt and payment bill list. order_type 0 shows receipts (sales side) and 1 shows payments
 * (purchase side). Horizontal swipes page through periods, and the new-bill button hides while the
 * list scrolls.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    int order_type = 0;
    private boolean isQrCode = false;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * The list is paged 10 rows per request, and page is 1-based.
     */
    private int page = 1, per = 10;
    String key = "";
    private String person_id;
    private int dateType;//0日 1周 2月 3自选
    private String customerId = "";
    private String sort = "2";
    public int showTime = 0;
    private String orderAging = "0";//订单账期
    private String stationName = "";//岗位名称
    private int clickItemPosition = -1;//操作标记

    private String dayCustom = "", weekCustom = "", monthCustom = "", freeCustom = "";//自选客户
    private int freeStamp;//自选时间对应的时间戳
    private int dayStamp, weekStamp, monthStamp;//自选时间对应的时间戳
    private int freeState = 1002;
    private long startTime, endTime, freeStartTime = 0, freeEndTime = 0;//开始时间,结束时间
    private String dayZhidanren = "", weekZhidanren = "", monthZhidanren = "", freeZhidanren = "";//制单人

    private int dayState = 1002, weekState = 1002, monthState = 1002;//1002时不传state

    private int weekStatePurchase = 1002, monthStatePurchase = 1002, dayStatePurchase = 1002;//1002时不传state

    private long startTimePurchase, endTimePurchase, freeStartTimePurchase = 0, freeEndTimePurchase = 0;//开始时间,结束时间

    private String dayCustomPurchase = "", weekCustomPurchase = "", monthCustomPurchase = "", freeCustomPurchase = "";//自选客户
    private int freeStampPurchase;//自选时间对应的时间戳
    private int dayStampPurchase, weekStampPurchase, monthStampPurchase;//自选时间对应的时间戳
    private int freeStatePurchase = 1002;

    private String dayZhidanrenPurchase = "", weekZhidanrenPurchase = "", monthZhidanrenPurchase = "", freeZhidanrenPurchase = "";//制单人

    private int dateTypePurchase;//0日 1周 2月 3自选

    private MyTouchListener1 myTouchListener = new MyTouchListener1();//监听触摸
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    private boolean isShowFloatImage = true;
    private int moveDistance; //悬浮按钮移动距离
    private Timer timer;//过超时时间收回悬浮按钮的Timer
    private long upTime;//悬浮按钮隐藏时,手指抬起的时间
    private float startY;
    private String ifTask = "1";//悬浮按钮

    /**
     * Runs on the Timer's own thread, so the show animation is posted to the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (ReceivableCenterActivity.this == null) {
                return;
            }
            ReceivableCenterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            // On touch-down within 1500 ms of the last lift, the pending FloatTask is cancelled so
            // the button stays tucked away while the user keeps scrolling. upTime is only set when
            // a new timer is created, so timer exists whenever that check passes.
            if (ifTask.equals("1")) {
                //当触摸屏幕时,判断是否小于上次抬起屏幕的时间
                if (System.currentTimeMillis() - upTime < 1500) {
                    //cancel timer
                    timer.cancel();
                }
                startY = ev.getY();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // A swipe is a horizontal move of more than 400 px between down and up. A left swipe
            // is ignored on the week or month tab (dateType 1 or 2) while showTime is 0.
            if (x1 - x2 > 400) {
                //左滑
                if ((dateType != 1 && dateType != 2) || showTime != 0) {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                if (order_type == 0) {
                    // In sales mode, a positive orderAging stops right swipes once -showTime
                    // reaches it. Example: orderAging "7" with showTime -7 shows the toast.
                    // orderAging must be a numeric string or parseInt throws.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }
            }

            // On lift, if the button is hidden, it slides back after 1500 ms. A new Timer is made
            // each time because a cancelled Timer cannot be scheduled again.
            if (ifTask.equals("1")) {
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    //启动一个Timer，在固定超时时间后执行Task，即收回浮标
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1500);
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (ifTask.equals("1")) {
                // Any vertical move of more than 10 px since the last move event hides the button.
                // startY is reset on every move, so the threshold is per event, not per gesture.
                if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = ev.getY();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示按钮动画
     */
    private void showFloatImage(int distance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translate = new TranslateAnimation(distance, 0, 0, 0);
        translate.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
        alpha.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        // setFillAfter keeps the button drawn at the end position. The view's layout position
        // never changes, so hide and show must be paired to bring it back.
        set.setFillAfter(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * 隐藏按钮动画
     */
    private void hideFloatImage(int distance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translate = new TranslateAnimation(0, distance, 0, 0);
        translate.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.5f);
        alpha.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * 悬浮按钮视图加载完成进行监听
     */
    private void initTaskView() {
        // getRight and getWidth read 0 before layout, so the distance is measured in the first
        // layout pass. The listener then removes itself so it is computed only once.
        bt_new.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: screen 1080 px wide, button right edge 1040, width 160: 1080 - 1040 +
                // 80 = 120. Sliding by 120 moves the left edge from 880 to 1000, leaving the left
                // half of the button on screen.
                moveDistance = getDisplayMetrics(context)[0] - bt_new.getRight() + (bt_new.getWidth() / 2);
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕参数
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }


    /**
     * Sales (order_type 0) and purchase (order_type 1) each keep their own filters per tab (day,
     * week, month, custom). The totals request goes out before the list request, and it still goes
     * out when no custom range is set.
     */
    private void refreshOrLoadmore(boolean isRefresh) {
        orderOverView();
        if (order_type == 0) {
            if (dateType == 0) {
                getData(page, dayState, startTime, endTime, dayCustom, dayStamp, isRefresh);
            } else if (dateType == 1) {
                getData(page, weekState, startTime, endTime, weekCustom, weekStamp, isRefresh);
            } else if (dateType == 2) {
                getData(page, monthState, startTime, endTime, monthCustom, monthStamp, isRefresh);
            } else if (dateType == 3) {
                // Either custom bound still 0 means no range has been picked yet. The list is
                // emptied and the refresh or load-more indicator stopped without a request.
                if (freeStartTime == 0 || freeEndTime == 0) {//初始状态
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeState, freeStartTime, freeEndTime, freeCustom, freeStamp, isRefresh);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayStampPurchase, isRefresh);
            } else if (dateTypePurchase == 1) {
                getData(page, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekStampPurchase, isRefresh);
            } else if (dateTypePurchase == 2) {
                getData(page, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthStampPurchase, isRefresh);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {//初始状态
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeStampPurchase, isRefresh);
            }
        }
    }


    /**
     * startTime and endTime are boxed, so a null bound skips the time filter entirely.
     */
    private void getData(int page, int orderState, Long startTime, Long endTime, String partnerId, int stamp, boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("page", page);
        hashMap.put("per", per);
        hashMap.put("condition", key);
        hashMap.put("type_id", customerId);

        // In sales mode, for users with a limited aging window (person_id not "-1" and stationName
        // not "9"), both bounds are raised to the date from getBeforeDate(orderAging) when they
        // fall before it. An orderAging of 0 means no limit.
        if (startTime != null && endTime != null) {

            //有账期限制时，起止时间不早于账期起始日
            if (!person_id.equals("-1") && !stationName.equals("9")) {
                if (order_type == 0) {
                    if (Integer.parseInt(orderAging) != 0) {
                        String newDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                        if (startTime < BasisTimesUtils.getStringToDate(newDate)) {
                            startTime = BasisTimesUtils.getStringToDate(newDate);
                        }
                        if (endTime < BasisTimesUtils.getStringToDate(newDate)) {
                            endTime = BasisTimesUtils.getStringToDate(newDate);
                        }
                    }
                }
            }

            // Times are kept in milliseconds but sent in seconds, e.g. 86400000 ms is sent as
            // 86400.
            hashMap.put("start_time", startTime / 1000);
            hashMap.put("end_time", endTime / 1000);
        }
        // Sales (type 1) sends the partner as customer_id and the stored "sid" as sup_id. Purchase
        // (type 2) swaps the roles, using the stored "bid" as customer_id.
        if (order_type == 0) {
            hashMap.put("customer_id", partnerId);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", partnerId);
        }

        // The sort order is sent only when dateType is 0. dateType is read here in both modes, not
        // dateTypePurchase.
        if ((dateType == 0) && (!TextUtils.isEmpty(sort))) {
            hashMap.put("desc", sort);
        }
        // 1002 means no state filter, so the key is left out entirely.
        if (orderState != 1002) {
            hashMap.put("state", orderState);
        }
        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getReceiveList", hashMap, new ResponseCallback<GetReceiveListBean>(this) {
            @Override
            public void ok(GetReceiveListBean getReceiveListBean) throws Exception {
                showProgress(false);
                if ("200".equals(getReceiveListBean.getHead().getCode())) {
                    if (getReceiveListBean.getBody() != null) {
                        // A refresh replaces the list with the response's list. Load-more appends
                        // to it. Page 1 is expected with a refresh.
                        if (isRefresh) {//下拉刷新
                            mDatas.clear();
                            mDatas = getReceiveListBean.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(getReceiveListBean.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        if (mDatas != null && mDatas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            rl_data.setVisibility(View.VISIBLE);
                            rl_count_price.setVisibility(View.VISIBLE);
                            setData(mDatas, order_type);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            rl_data.setVisibility(View.GONE);
                            rl_count_price.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    private void setData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> datas, int modelType) {
        mReceiveBillsListAdapter.setData(datas, modelType, 0);
    }

    private void orderOverView() {
        if (order_type == 0) {
            if (dateType == 0) {
                getOrderOverView(dayState, startTime, endTime, dayCustom, dayZhidanren);
            } else if (dateType == 1) {
                getOrderOverView(weekState, startTime, endTime, weekCustom, weekZhidanren);
            } else if (dateType == 2) {
                getOrderOverView(monthState, startTime, endTime, monthCustom, monthZhidanren);
            } else if (dateType == 3) {
                getOrderOverView(freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren);
            }

        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase);
            } else if (dateTypePurchase == 3) {

                getOrderOverView(freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase);
            }
        }
    }

    private void getOrderOverView(int orderState, Long startTime, Long endTime, String partnerId, String zhidanren) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start_time", startTime / 1000);
        hashMap.put("end_time", endTime / 1000);
        hashMap.put("type_id", customerId);
        // Unlike the list request, the search text is sent as "key" and only when non-empty.
        if (!TextUtils.isEmpty(key)) {
            hashMap.put("key", key);
        }
        if (order_type == 0) {
            hashMap.put("customer_id", partnerId);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", partnerId);
        }
        if (orderState != 1002) {
            hashMap.put("state", orderState);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getReceivelTotal", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    OrderOverView orderOverView = JsonUtils.fromJson(result, OrderOverView.class);
                    if (orderOverView != null && orderOverView.getBody() != null) {
                        String count_num = orderOverView.getBody().getList_num();
                        String moneyCount = orderOverView.getBody().getMoneyCount();
                        String timeTitle = "";
                        if (order_type == 0) {
                            if (dateType == 0) {
                                timeTitle = "今日，收款单";
                            } else if (dateType == 1) {
                                timeTitle = "本周，收款单";
                            } else if (dateType == 2) {
                                timeTitle = "本月，收款单";
                            } else if (dateType == 3) {
                                timeTitle = "收款单";
                            }
                            // Station "5" sees the bill count only. The amount line is blanked.
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timeTitle + count_num + "，实收金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timeTitle + count_num);
                                tv_price.setText("");
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                timeTitle = "今日，付款单";
                            } else if (dateTypePurchase == 1) {
                                timeTitle = "本周，付款单";
                            } else if (dateTypePurchase == 2) {
                                timeTitle = "本月，付款单";
                            } else if (dateTypePurchase == 3) {
                                timeTitle = "付款单";
                            }
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timeTitle + count_num + "，实付金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timeTitle + count_num);
                                tv_price.setText("");
                            }
                        }
                    } else {
                        Toast.makeText(ReceivableCenterActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The touch listener is registered only while the activity is in the foreground. onResume
        // adds it back.
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        // The flag is cleared on the first resume after scanning, so it affects only that one
        // return.
        if (isQrCode) {//扫描二维码回来
            isQrCode = false;
            return;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops RefreshOrderItem delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
        showProgress(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //判断是否按下返回键
            System.out.println("按下了back键   onKeyDown()");
            // Clearing the fill-after animation before finishing drops the button's held end
            // position.
            if (bt_new.getAnimation() != null) {
                bt_new.clearAnimation();
            }
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 136 and 137 both reload the list from page 1 when the opened screen reports
        // RESULT_OK.
        if (requestCode == 136 && resultCode == RESULT_OK) {
            Log.e("ddddd", "==============");
            page = 1;
            refreshOrLoadmore(true);
        }
        if (requestCode == 137 && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);
            Log.e("ddddd2", "==============");
        }

        if (requestCode == 889 && resultCode == RESULT_OK) {
            if (data != null) {
                String orderid = data.getStringExtra("orderId");
                int position2 = data.getIntExtra("position", 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        // Only type-5 events are handled. They reload just the last clicked item, and -1 means no
        // item has been clicked.
        if (event.getOrderType() == 5) {
            if (clickItemPosition != -1)
                loadItemData(mDatas.get(clickItemPosition).getId());
        }
    }
}
