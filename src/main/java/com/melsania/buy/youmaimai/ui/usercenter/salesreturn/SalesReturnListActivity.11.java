package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists return orders in two modes chosen by order_type: 0 is sales returns (SaleReturnOrderList,
 * filtered by buyer) and 1 is purchase returns (getPurchaseReturnList, filtered by supplier). Each
 * mode keeps its own day, week, month and custom filter set, so switching mode or date type must
 * read the matching fields.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    int order_type = 0;
    private String order_id = "";

    @BindView(R.id.bt_new)
    Button bt_new;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    SalesReturnListAdapter mSalesReturnListAdapter;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();

    private int page = 1;
    /**
     * The page size, sent as "per".
     */
    private int per = 10;
    //当前的key
    String key = "";
    private String customerId = "";// type_id 客户id

    private String sort="desc";

    private String sortPurchase="desc";//采购，时间排序

    public int showTime =0;//时间轴选中位置
    /**
     * This must hold an integer string. It is parsed with Integer.parseInt on right swipes and in
     * getData, and "0" turns off the time limit.
     */
    private String orderAging ="0";//入驻商-订单时效

    //日，周，月的全部客户机构ID
    private String person_id;
    private String daySiteId = "";//当前选中的机构id
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";
    private String daySiteIdPurchase = "";//当前选中的机构id
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";
    private String stationName ="";


    private String dayCustom = "";//当前选中的客户id
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    private int freeState = 1002;//当前选中的状态id 1002为全量
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private int weekStampPurchase ;//打印状态
    private int monthStampPurchase ;//打印状态
    private String dayZhidanren = "";//当前选中的制单人id
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";

    private int dayState = 1002;//当前选中的状态id 1002为全量
    private int weekState = 1002;
    private int monthState = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;

    private int dayStatePurchase = 1002;//采购当前选中的状态id 1002为全量
    private int freeStatePurchase = 1002;
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private int dayStampPurchase ;//打印状态
    private long endTimePurchase;
    private long startTimePurchase;

    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private int freeStampPurchase ;//打印状态
    private int freeStamp ;//打印状态
    private int weekStamp ;//打印状态
    private int monthStamp ;//打印状态
    private int dayStamp ;//打印状态

    private long endTime;
    private long startTime;
    private int dateType;// 0日，1周，2月,3自定义
    private int dateTypePurchase;// 0日，1周，2月,3自定义

    /*
    *添加可拖动的浮窗
     */
    private float startY;//手指的Y坐标
    private long upTime;//手指抬起的时间
    private int moveDistance;//浮窗运动的距离
    private Timer timer;//定时器
    private boolean isShowFloatImage = true;//浮窗状态
    private String ifTask="1";//显示任务


    /*
    *添加滑动
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * animType 1 is a left swipe and 0 is a right swipe. The date is moved first, and the list is
     * reloaded from page 1 only after the slide animation ends.
     */
    private void doAnim(int animType) {
        if(order_type == 0){
            LogUtils.d("-doAnim-","-向左滑--dateType:"+dateType);
            setDate(animType,dateType);
        }else if(order_type ==1){
            LogUtils.d("-doAnim-","-向右滑--dateType:"+dateType);
            setDate(animType,dateTypePurchase);
        }
        Animation animation = null;
        if (1 == animType) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);

        } else if (animType == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);

        }
        //设置动画监听器
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                //执行结束加载数据
                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    refreshOrLoadmore(true);
                }
            });
            // If animType is neither 0 nor 1, no animation runs and nothing is reloaded.
            bettom_view_layout.startAnimation(animation);
        }
    }


    public int getDateType() {
        return dateType;
    }
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
    public int getDateTypePurchase() {
        return dateTypePurchase;
    }

    public void setDateTypePurchase(int dateTypePurchase) {
        this.dateTypePurchase = dateTypePurchase;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//手指按下
            x1 = ev.getX();
            y1 = ev.getY();
            if(ifTask.equals("1")){
                // A touch within 1500 ms of the last release cancels the pending show task, so the
                // floating button stays hidden while the user keeps scrolling. upTime is set only
                // together with a new timer, so timer is non-null whenever this branch is taken.
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();
                }
                startY = ev.getY();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {// 当手指抬起的时候
            x2 = ev.getX();
            y2 = ev.getY();
            // A swipe needs more than 400 px of horizontal travel. Anything shorter only passes
            // through to the children.
            if (x1 - x2 > 400) { // 向左滑
                // In the week or month view, a left swipe is ignored while showTime is 0, the
                // current period.
                if ((dateType != 1 && dateType != 2) || showTime != 0) {//月周，或月的当月时不响应左滑
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) { // 向右滑

                if (order_type == 0) {
                    // Sales returns only. This blocks going further back once the offset reaches
                    // the order time limit. For example, with orderAging 3 and showTime -3, 3 <= 3
                    // shows the toast. An orderAging of 0 or less never blocks.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }
            }
            // Once the finger is up, the hidden button is brought back 1500 ms later unless
            // another touch comes first.
            if (ifTask.equals("1")) {
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1500);
                }
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {//滑动，隐藏浮窗
            if(ifTask.equals("1")){
                // Moves of 10 px or less are treated as jitter and leave the button shown.
                if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = ev.getY();
            }

        }
        return super.dispatchTouchEvent(ev);
    }


    /*
  *显示浮窗
   */
    private void showFloatImage(int moveDistance) {

        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        int direction = 20;
        // The "drag_float" preference picks the edge. For "left" the distance is negated so the
        // button slides off the left side, and the resting offset of 20 px mirrors.
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            direction = 20;
            moveDistance = -moveDistance;
        } else {
            direction = -20;
        }
        TranslateAnimation animation = new TranslateAnimation(moveDistance, direction, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        // Fill-after keeps the button at the end offset, because a view animation does not move
        // the layout itself.
        set.setFillAfter(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    private void hideFloatImage(int moveDistance) {

        LogUtils.e("Tag", "隐藏动画执行");
        int direction = 20;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            direction = 20;
            moveDistance = -moveDistance;
        } else {
            direction = -20;
        }
        isShowFloatImage = false;
        TranslateAnimation animation = new TranslateAnimation(direction, moveDistance, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * Runs on the Timer thread, so the UI work is posted back to the main thread.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (SalesReturnListActivity.this == null){
                return;
            }
            SalesReturnListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    };

    //查找控件，并获取其移动的距离
    private void initTaskView() {
        ViewTreeObserver viewTreeObserver = bt_new.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = getDisplayMetrics(context)[0];
                // This is how far the button must slide for half of it to leave the right edge.
                // For example, with a 1080 px screen, getRight 1040 and width 120: 1080 - 1040 +
                // 60 = 100.
                moveDistance = width - bt_new.getRight() + bt_new.getWidth() / 2;
                // The listener is removed after the first layout pass, so moveDistance is measured
                // once, after bt_new has real bounds.
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //该方法用于获得屏幕的高度和宽度
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        // 获取屏幕的宽和高
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 宽度（PX）
        int width = metric.widthPixels;
        // 高度（PX）
        int height = metric.heightPixels;
        int[] size = {width, height};
        return size;
    }

    private void refreshOrLoadmore(boolean isRefresh) {
        if(order_type==0){
            // The day, week and month views share startTime and endTime, but each has its own
            // state, customer, print and site filters.
            if(dateType==0){
                getData(page,dayState,startTime,endTime,dayCustom,dayStamp,isRefresh,daySiteId);
            }else if(dateType==1){
                    getData(page,weekState,startTime,endTime,weekCustom,weekStamp,isRefresh,weekSiteId);
            }else if(dateType==2){
                getData(page,monthState,startTime,endTime,monthCustom,monthStamp,isRefresh,monthSiteId);
            }else if(dateType==3){
                orderOverView();
                // A custom range with either bound unset (0) clears the list and ends the refresh
                // indicator without sending a request. The totals are still requested above.
                if (freeStartTime==0||freeEndTime==0){
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page,freeState,freeStartTime,freeEndTime,freeCustom,freeStamp,isRefresh,freeSiteId);
            }
        }else if(order_type==1){
            if(dateTypePurchase==0){
                getData(page,dayStatePurchase,startTimePurchase,endTimePurchase,dayCustomPurchase,dayStampPurchase,isRefresh,daySiteIdPurchase);
            }else if(dateTypePurchase==1){
                getData(page,weekStatePurchase,startTimePurchase,endTimePurchase,weekCustomPurchase,weekStampPurchase,isRefresh,weekSiteIdPurchase);
            }else if(dateTypePurchase==2){
                getData(page,monthStatePurchase,startTimePurchase,endTimePurchase,monthCustomPurchase,monthStampPurchase,isRefresh,monthSiteIdPurchase);
            }else if(dateTypePurchase == 3){
                orderOverView();
                if (freeStartTimePurchase==0||freeEndTimePurchase==0){
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page,freeStatePurchase,freeStartTimePurchase,freeEndTimePurchase,freeCustomPurchase,freeStampPurchase,isRefresh,freeSiteIdPurchase);
            }
        }
    }

    /**
     * 获取数据
     *
     * @param page
     */
    private void getData(int page, int state, Long start_time, Long end_time, String customId, int stamp, boolean isRefresh,String site_id) {

        showProgress(true);
        String url = "";
        Map<String, Object> hashMap = new HashMap<>();
        if(!TextUtils.isEmpty(key)){
            hashMap.put("key",key);
        }
        hashMap.put("site_id",site_id);//	机构
        hashMap.put("page",page);//	页数
        hashMap.put("per",per);//	一页的个数
        hashMap.put("type_id",customerId);//	客户id
        //订单id
        if(!TextUtils.isEmpty(order_id) ){
            hashMap.put("order_id",order_id);//	订单id
            order_id = "";
        }
        if(start_time!=null&&end_time!=null){
            //入驻商，订单时效限制
            if(!person_id.equals("-1") &&  !stationName.equals("9") && order_type==0 && Integer.parseInt(orderAging)!=0) {
                String beforeDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                if(start_time < BasisTimesUtils.getStringToDate(beforeDate)){
                    start_time = BasisTimesUtils.getStringToDate(beforeDate);
                }
                if(end_time < BasisTimesUtils.getStringToDate(beforeDate)){
                    end_time = BasisTimesUtils.getStringToDate(beforeDate);
                }
            }
            // The times are held in milliseconds but sent in seconds, e.g. 1700000000000 becomes
            // 1700000000.
            hashMap.put("start_time",start_time/1000);//开始时间
            hashMap.put("end_time",end_time/1000);//结束时间
        }
        // 1002 means all statuses and sends no status filter. Status 9 is sent as is_obs=1 instead
        // of if_receive.
        if(state!=1002){
            if (state==9){
                hashMap.put("is_obs",1);
            }else{
                hashMap.put("if_receive",state);//售后状态
            }

        }
        if(order_type==0){
            url = "https://api.shop.example/api.php/SaleReturnOrderList ";
            hashMap.put("buyer_id", customId); //	客户
            hashMap.put("is_print",stamp);//打印状态
            // The time sort is sent only for the day view.
            if(dateType == 0){
                if(!TextUtils.isEmpty(sort)){
                    hashMap.put("time_sort",sort);
                }
            }

        }else if(order_type==1){
            url = "https://api.shop.example/api.php/getPurchaseReturnList ";
            hashMap.put("sup_id", customId);//	供应商
            if(dateTypePurchase == 0){
                if(!TextUtils.isEmpty(sortPurchase)){
                    hashMap.put("time_sort",sortPurchase);
                }
            }



        }

        LogUtils.d("--","---销售退货单列表----hashMap:"+hashMap);
        OkManager.getInstance().doPost(this,url, hashMap, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(SalesReturnListBean response) throws Exception {
                LogUtils.d("--","---销售退货单列表----response:"+response);
                showProgress(false);
                if ("200".equals(response.getHead().getCode())) {
                    if (response.getBody()!=null){
                        // On refresh the field is replaced by the response's list, and later
                        // load-more pages append to that list.
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = response.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(response.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }

                        LogUtils.d("--","---销售退货单列表----mDatas:"+String.valueOf(mDatas));

                        // When the result is empty, the empty view is shown and the data and
                        // totals rows are hidden.
                        if (mDatas!=null && mDatas.size()>0){
                            ll_empty.setVisibility(View.GONE);
                            rl_data.setVisibility(View.VISIBLE);
                            rl_count_price.setVisibility(View.VISIBLE);
                            LogUtils.d("--","---销售退货单列表----order_type111:"+order_type);
                            setData(mDatas,order_type);
                        }else {
                            ll_empty.setVisibility(View.VISIBLE);
                            rl_data.setVisibility(View.GONE);
                            rl_count_price.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });

    }

    /**
     * Passes the site and customer selected in the current view to the adapter, then refreshes the
     * totals with the same filters.
     */
    private void setData(List<SalesReturnListBean.Datas> mDatas,int strType) {
        mSalesReturnListAdapter.setData(mDatas,strType,0);
        if(strType ==0){
            if(dateType == 0){
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustom);

            }else if(dateType == 1){
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustom);

            }else if(dateType == 2){
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustom);
            }else if(dateType == 3){
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustom);
            }
        }else if(strType ==1){
            if(dateTypePurchase == 0){
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustomPurchase);

            }else if(dateTypePurchase == 1){
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustomPurchase);

            }else if(dateTypePurchase == 2){
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustomPurchase);
            }else if(dateTypePurchase == 3){
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustomPurchase);
            }
        }
        //set统计数
        orderOverView();
    }

    /***
     * 订单统计
     */
    private void orderOverView() {
        if(order_type ==0){
            if(dateType == 0){
                getOrderOverView(dayState,startTime,endTime,dayCustom,dayZhidanren,dayStamp);

            }else if(dateType == 1){
                getOrderOverView(weekState,startTime,endTime,weekCustom,weekZhidanren,weekStamp);

            }else if(dateType == 2){
                getOrderOverView(monthState,startTime,endTime,monthCustom,monthZhidanren,monthStamp);

            }else if(dateType == 3){
                getOrderOverView(freeState,freeStartTime,freeEndTime,freeCustom,freeZhidanren,freeStamp);
            }
        }else if(order_type ==1) {
            if(dateTypePurchase == 0){
                getOrderOverView(dayStatePurchase,startTimePurchase,endTimePurchase,dayCustomPurchase,dayZhidanrenPurchase,dayStampPurchase);

            }else if(dateTypePurchase == 1){
                getOrderOverView(weekStatePurchase,startTimePurchase,endTimePurchase,weekCustomPurchase,weekZhidanrenPurchase,weekStampPurchase);

            }else if(dateTypePurchase == 2){
                getOrderOverView(monthStatePurchase,startTimePurchase,endTimePurchase,monthCustomPurchase,monthZhidanrenPurchase,monthStampPurchase);

            }else if(dateTypePurchase == 3){
                getOrderOverView(freeStatePurchase,freeStartTimePurchase,freeEndTimePurchase,freeCustomPurchase,freeZhidanrenPurchase,freeStampPurchase);
            }
        }

    }


}
