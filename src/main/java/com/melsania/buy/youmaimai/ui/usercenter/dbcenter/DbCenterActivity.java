/*
 * Displays daily business statistics: order counts, box and bag quantities, money amounts and
 * weights for sales, returns, losses, overflows and payments received. Each figure comes from a
 * POST with a dimension id (classifyId) and a start/end pair of second-based timestamps, so the
 * whole screen comes down to choosing those three values. The window is chosen by an auto-refresh
 * loop, pull-to-refresh, a history day or month, or a custom range. getClassify loads the
 * dimension list that horizontal swipes step through, with a 3D flip animation. Two Handler loops,
 * a one-second clock and the refresh timer, share tv_time and endTime, so each mode stops the
 * other loop before it writes them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.dbcenter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.DbCenterBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.Rotate3D;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.PickerView;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.TimePeriodSelector;
import com.melsania.buy.youmaimai.views.TimeSelector;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述:数据中心
 */
public class DbCenterActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Overflow-menu entries built by addMenu. showMenu dispatches on each entry's name and
     * rewrites entry 3 in place, so the order and labels set in addMenu must stay as they are.
     */
    List<PopupBean> titleList = new ArrayList<>();
    PopupWindow popupWindow;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Handler for the one-second clock started by showTime and stopped by endTime; null while the
     * clock is stopped.
     */
    Handler mHandler;
    AlertDialog tipDialog;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    /**
     * Choices offered by the auto-refresh picker. Their labels must match the strings compared in
     * showAuto's onSelect, which turns them into the stored seconds.
     */
    ArrayList<String> autoList = new ArrayList<>();
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    /**
     * Handler for the auto-refresh loop. endAuto clears its queue and sets it to null, and the
     * loop's runnable checks for null before posting itself again.
     */
    Handler autoHandler;

    /**
     * Query window as Unix seconds in decimal strings. startTime is usually a day's midnight and
     * endTime either "now" or a day's last second. click refuses to act while either is empty.
     */
    String startTime = "";
    String endTime = "";
    /**
     * The bottom sheet most recently shown by showHistory or showRefresh, kept so that the item
     * click handler can close it.
     */
    BottomPopUpRecyclerDialog dialog;

    @BindView(R.id.tv_classify)
    TextView tv_classify;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    private LoadingDialog mDialog;


    @BindView(R.id.tv_sale_number)
    TextView tv_sale_number;//销售单数
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;//金额
    @BindView(R.id.tv_sold_number)
    TextView tv_sold_number;//售出箱数
    @BindView(R.id.tv_sold_small_number)
    TextView tv_sold_small_number;//售出袋数
    @BindView(R.id.tv_sold_money)
    TextView tv_sold_money;//售出金额
    @BindView(R.id.tv_sold_money_kg)
    TextView tv_sold_money_kg;//售出公斤
    @BindView(R.id.tv_return_number)
    TextView tv_return_number;//退货箱数
    @BindView(R.id.tv_return_small_number)
    TextView tv_return_small_number;//退货袋数
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;//退货金额
    @BindView(R.id.tv_return_money_kg)
    TextView tv_return_money_kg;//退货公斤
    @BindView(R.id.tv_report_minus_number)
    TextView tv_report_minus_number;//报损箱数
    @BindView(R.id.tv_report_minus_small_number)
    TextView tv_report_minus_small_number;//报损袋数
    @BindView(R.id.tv_report_minus_money)
    TextView tv_report_minus_money;//报损金额
    @BindView(R.id.tv_report_minus_money_kg)
    TextView tv_report_minus_money_kg;//报损公斤
    @BindView(R.id.tv_report_add_number)
    TextView tv_report_add_number;//报溢箱数
    @BindView(R.id.tv_report_add_small_number)
    TextView tv_report_add_small_number;//报溢袋数
    @BindView(R.id.tv_report_add_money)
    TextView tv_report_add_money;//报溢金额
    @BindView(R.id.tv_report_add_money_kg)
    TextView tv_report_add_money_kg;//报溢公斤
    @BindView(R.id.tv_back_number)
    TextView tv_back_number;//收款单数
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;//回款金额
    @BindView(R.id.tv_bottom_tips)
    TextView tv_bottom_tips;

    /**
     * Receives every touch from dispatchTouchEvent and reports horizontal swipes as left or right
     * to the callback set in initListener.
     */
    private LeftOrRightListener bottomListener = new LeftOrRightListener();

    /**
     * Dimensions returned by getClassify, possibly with a "全部" entry with id "0" inserted at index
     * 0; page indexes into this list.
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList = new ArrayList<>();
    /**
     * Index into classifyList of the dimension shown. The swipe handler keeps it between 0 and
     * size-1.
     */
    int page = 0;//分类的位置
    String classifyId = "0";//0代表全部 每一级的id
    /**
     * Most recent successful statistics result. setData reads only this field, so a failed or
     * non-200 response leaves the previous figures on screen.
     */
    DbCenterBean.DatasBean bean;

    /**
     * Colors the status bar to match the blue title bar set in initListener and returns the layout
     * to inflate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        setStatusColor(R.color.db_center_blue);
        return R.layout.activity_db_center;
    }

    /**
     * Sets up the title, the loading dialog, the ticking clock, the swipe callback and the
     * pull-to-refresh callbacks. The query window itself is set later in initData.
     */
    @Override
    protected void initListener() {
        ll_title.setBackgroundColor(ContextCompat.getColor(this,R.color.db_center_blue));
        mDialog = new LoadingDialog(this);
        mDialog.setCanceledOnTouchOutside(false);//点击屏幕不消失
        setTitle("数据中心");
        showTime();
        iv_menu.setImageResource(R.drawable.ic_point_ha);
        iv_menu.setVisibility(View.VISIBLE);

        // Each swipe moves page by one, takes the new id and name, flips the content and fetches
        // again. With an empty list a right swipe is also refused, because page 0 >= size-1 = -1.
        bottomListener.setLeftRightListener(isLeft -> {
            if (isLeft) {
                //判断是否是第一个
                if (classifyList == null || page <= 0) {
                    NToast.shortToast(DbCenterActivity.this, "没有更多数据");
                    return;
                }
                page--;
                classifyId = classifyList.get(page).getId();
                tv_classify.setText(classifyList.get(page).getName());
                // A left swipe turns 0 to 90 degrees, then SwapViews tag 1 turns -90 to 0. A right
                // swipe turns 0 to -90, then 90 to 0, so the content seems to keep rotating the
                // same way.
                doAnim(1, 0, 90);
                getData(true);
            } else {
                if (classifyList == null || page >= classifyList.size() - 1) {
                    NToast.shortToast(DbCenterActivity.this, "已经到底了");
                    return;
                }
                page++;
                classifyId = classifyList.get(page).getId();
                tv_classify.setText(classifyList.get(page).getName());
                doAnim(0, 0, -90);
                getData(true);
            }
        });

        // Pull-to-refresh is enabled only in manual mode. Loading more is finished at once because
        // this screen shows one summary, not a paged list.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sr_refresh.finishLoadMore();
            }

            // Only endTime moves forward to the current second, computed as the first 10 digits of
            // the 13-digit millisecond clock, which drops the milliseconds. startTime stays at the
            // start set earlier, so the window grows. The spinner is closed before the fetch, and
            // the loading dialog shows progress instead.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新最新的时间
                endTime = (System.currentTimeMillis() + "").substring(0, 10);
                sr_refresh.finishRefresh();
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Must run before anything can open the menu, because showMenu and its toggle case read
        // titleList, including index 3.
        addMenu();
        LogUtils.d("物流-----", "最终请求接口-------initData--: ----------");
        // Auto mode is the default when nothing is stored. startAuto sets startTime to today's
        // midnight and fetches at once; manual mode sets today's midnight to now here and waits
        // for a pull.
        if (SpUtil.getBoolean(this, "db_center_is_auto", true)) {
            LogUtils.d("物流-----", "最终请求接口-------initData-11111-: ----------");
            startAuto();
            sr_refresh.setEnableRefresh(false);//不允许刷新
        } else {
            LogUtils.d("物流-----", "最终请求接口-------initData-22222-: ----------");
            tv_refresh.setText("通过手动下拉刷新获取最新数据");
            sr_refresh.setEnableRefresh(true);
            startTime = TimeUtils.date2Second(TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE));
            endTime = (System.currentTimeMillis() + "").substring(0, 10);
        }

        LogUtils.d("物流-----", "最终请求接口-------getClassify--: ----------");
        // Fetches the dimension list. Its success path sets classifyId and calls getData again, so
        // the first figures may arrive twice in auto mode.
        getClassify();
    }

    /**
     * Handles the menu icon and the tappable statistic rows. Rows that open the goods statistics
     * screen pass along the current dimension, the window and tv_time's text, so that screen shows
     * the same range.
     */
    @OnClick({R.id.iv_menu, R.id.ll_sale, R.id.ll_sold, R.id.ll_return, R.id.ll_report_minus, R.id.ll_back, R.id.ll_add_report})
    public void click(View view) {
        // In auto mode endTime is set only when the first loop run executes, which is posted for
        // right after startup, so a very early tap can find it still empty.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            NToast.shortToast(this, TextUtils.isEmpty(startTime) ? "请等待数据刷新" : "请等待数据刷新");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_menu:
                showMenu();
                break;
            case R.id.ll_sale:
                //销售单
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(this, "销售单数及金额数据需要在订单页面手动检索对应的单据详情", "去订单页面", "取消", "提示");
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        customBaseDialog.dismiss();
                        // Returns RESULT_OK to the caller and finishes, leaving it to the caller
                        // to switch to the order page.
                        setResult(RESULT_OK, new Intent(mContext, MainActivity.class));
                        finish();
                    }
                });
                customBaseDialog.show();
                break;
            case R.id.ll_sold:
                // order_type picks the document kind on the statistics screen: this row passes 0,
                // the return row 2, the loss row 6 and the overflow row 7. All of them pass
                // if_receive 1002.
                Intent intent = new Intent(this, GoodsSalesStatisticsActivity.class);
                intent.putExtra("current_date", StringUtils.getText(tv_time));
                intent.putExtra("order_type", 0);
                intent.putExtra("type_id", classifyId);
                intent.putExtra("startTimes", startTime);
                intent.putExtra("endTimes", endTime);
                intent.putExtra("if_receive", 1002);
                startActivity(intent);
                break;
            case R.id.ll_return:
                //退货单
                Intent intent2 = new Intent(this, GoodsSalesStatisticsActivity.class);
                intent2.putExtra("current_date", StringUtils.getText(tv_time));
                intent2.putExtra("order_type", 2);
                intent2.putExtra("type_id", classifyId);
                intent2.putExtra("startTimes", startTime);
                intent2.putExtra("if_receive", 1002);
                intent2.putExtra("endTimes", endTime);
                startActivity(intent2);
                break;
            case R.id.ll_report_minus:
                //报损单
                Intent intent3 = new Intent(this, GoodsSalesStatisticsActivity.class);
                intent3.putExtra("current_date", StringUtils.getText(tv_time));
                intent3.putExtra("order_type", 6);
                intent3.putExtra("type_id", classifyId);
                intent3.putExtra("startTimes", startTime);
                intent3.putExtra("if_receive", 1002);
                intent3.putExtra("endTimes", endTime);
                startActivity(intent3);
                break;
            case R.id.ll_back:
                //收款单
                CustomBaseDialog backDialog = new CustomBaseDialog(this, "收款单数及回款数据需要在收款单页面手动检索对应的单据详情", "去收款单页面", "取消", "提示");
                backDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        backDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        backDialog.dismiss();
                        Intent intent = new Intent(mContext, ReceivableCenterActivity.class);
                        startActivity(intent);
                    }
                });
                backDialog.show();
                break;
            case R.id.ll_add_report:
                //报溢单
                Intent intent4 = new Intent(this, GoodsSalesStatisticsActivity.class);
                intent4.putExtra("current_date", StringUtils.getText(tv_time));
                intent4.putExtra("order_type", 7);
                intent4.putExtra("type_id", classifyId);
                intent4.putExtra("startTimes", startTime);
                intent4.putExtra("if_receive", 1002);
                intent4.putExtra("endTimes", endTime);
                startActivity(intent4);
                break;
        }
    }

    /**
     * Builds a fresh popup under the menu icon on each call, listing titleList. A tap closes the
     * popup first, then branches on the entry's visible name.
     */
    private void showMenu() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        PopupAdapter sPopupAdapter = new PopupAdapter(this, titleList, R.layout.item_popup_context_black);
        sPopupAdapter.setOnClick(title -> {
            popupWindow.dismiss();
            if (!TextUtils.isEmpty(title)) {
                switch (title) {
                    case "刷新方式":
                        showRefresh();
                        break;
                    case "历史数据":
                        showHistory();
                        break;
                    case "自定义查询":
                        showCustomize();
                        break;
                    case "取消订单浮窗":
                        SpUtil.putBoolean(this, "order_list_fly", false);
                        // Flips the stored order_list_fly preference and relabels entry 3 with the
                        // opposite action and icon, so the next time the menu opens it offers to
                        // undo this choice.
                        titleList.get(3).setName("添加订单浮窗");
                        titleList.get(3).setId(R.drawable.ic_add_order_fly);
                        NToast.shortToast(this, "取消订单浮窗成功");
                        break;
                    case "添加订单浮窗":
                        SpUtil.putBoolean(this, "order_list_fly", true);
                        titleList.get(3).setName("取消订单浮窗");
                        titleList.get(3).setId(R.drawable.ic_cancel_order_fly);
                        NToast.shortToast(this, "添加订单浮窗成功");
                        break;
                    case "数据中心说明":
                        showTips();
                        break;
                }
            }
        });
        rv_content.setAdapter(sPopupAdapter);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(iv_menu, 0, 10);
    }

    /**
     * Copies bean into the views. Each quantity string is split on "箱" after "袋" is removed, so
     * "3箱5袋" becomes "3箱5" and then ["3","5"] for the box and bag fields. A string without "箱"
     * leaves both fields as they were.
     */
    private void setData() {
        if (bean != null) {
            tv_sale_number.setText(StringUtils.subZeroAndDot(bean.getList_num()));
            tv_back_number.setText(StringUtils.subZeroAndDot(bean.getReceive_list_num()));
            String soldNumber = bean.getSold_goods_num_all().replace("袋", "");
            if (soldNumber.contains("箱")) {
                String[] soldList = soldNumber.split("箱");
                tv_sold_number.setText(soldList[0]);
                tv_sold_small_number.setText(soldList[1]);
            }
            String returnNumber = bean.getReturn_goods_num_all().replace("袋", "");
            if (returnNumber.contains("箱")) {
                String[] returnList = returnNumber.split("箱");
                tv_return_number.setText(returnList[0]);
                tv_return_small_number.setText(returnList[1]);
            }
            String loseNumber = bean.getLose_goods_num_all().replace("袋", "");
            if (loseNumber.contains("箱")) {
                String[] loseList = loseNumber.split("箱");
                tv_report_minus_number.setText(loseList[0]);
                tv_report_minus_small_number.setText(loseList[1]);
            }
            String overNumber = bean.getOver_goods_num_all().replace("袋", "");
            if (overNumber.contains("箱")) {
                String[] overList = overNumber.split("箱");
                tv_report_add_number.setText(overList[0]);
                tv_report_add_small_number.setText(overList[1]);
            }
            //权限
            if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                // Users who are neither manager nor main get every weight and amount masked. Those
                // with the buyer role or station "4" then see sold, loss and overflow amounts
                // again, while sales, payment, return and weight figures stay masked.
                tv_sold_money_kg.setText("***kg");
                tv_return_money_kg.setText("***kg");
                tv_report_minus_money_kg.setText("***kg");
                tv_report_add_money_kg.setText("***kg");
                // 销售金额
                tv_sale_money.setText("\uffe5***");
                // 回款金额
                tv_back_money.setText("\uffe5***");
                // 售出金额
                tv_sold_money.setText("***");
                // 退货金额
                tv_return_money.setText("***");
                // 报损金额
                tv_report_minus_money.setText("***");
                // 报溢金额
                tv_report_add_money.setText("***");
                if (PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(this, "station"))) {
                    //售出金额
                    if (StringUtils.isTruePrice(bean.getSold_moneyCount())) {
                        // When StringUtils.isTruePrice accepts the value it is formatted by
                        // transTwoDouble2; otherwise the server text is shown as it came.
                        tv_sold_money.setText(StringUtils.transTwoDouble2(bean.getSold_moneyCount()));
                    } else {
                        tv_sold_money.setText(bean.getSold_moneyCount());
                    }
                    //报损金额
                    tv_report_minus_money.setText(StringUtils.transTwoDouble2(bean.getLose_moneyCount()));
                    //报溢金额
                    tv_report_add_money.setText(StringUtils.transTwoDouble2(bean.getOver_moneyCount()));
                }
            } else {
                //销售金额
                if (StringUtils.isTruePrice(bean.getMoneyCount())) {
                    tv_sale_money.setText("\uffe5" + StringUtils.transTwoDouble2(bean.getMoneyCount()));
                } else {
                    tv_sale_money.setText("\uffe5" + bean.getMoneyCount());
                }
                //回款金额
                tv_back_money.setText("\uffe5" + StringUtils.transTwoDouble2(bean.getReceive_moneyCount()));
                //售出金额
                if (StringUtils.isTruePrice(bean.getSold_moneyCount())) {
                    tv_sold_money.setText(StringUtils.transTwoDouble2(bean.getSold_moneyCount()));
                } else {
                    tv_sold_money.setText(bean.getSold_moneyCount());
                }
                //退货金额
                if (StringUtils.isTruePrice(bean.getReturn_moneyCount())) {
                    tv_return_money.setText("\uffe5" + StringUtils.transTwoDouble2(bean.getReturn_moneyCount()));
                } else {
                    tv_return_money.setText("\uffe5" + bean.getReturn_moneyCount());
                }
                //报损金额
                tv_report_minus_money.setText(StringUtils.transTwoDouble2(bean.getLose_moneyCount()));
                //报溢金额
                tv_report_add_money.setText(StringUtils.transTwoDouble2(bean.getOver_moneyCount()));
                //售出公斤
                tv_sold_money_kg.setText(bean.getSold_goods_num_sz());
                //退货公斤
                tv_return_money_kg.setText(bean.getReturn_goods_num_sz());
                //报损公斤
                tv_report_minus_money_kg.setText(bean.getLose_goods_num_sz());
                //报溢公斤
                tv_report_add_money_kg.setText(bean.getOver_goods_num_sz());
            }
        }
    }

    /**
     * Posts the current classifyId, startTime and endTime and shows the loading dialog until the
     * callback runs. The boolean argument is not read.
     */
    private void getData(boolean b) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", classifyId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // mDialog is set to null in onDestroy, so these null checks keep a late callback from
        // touching it.
        if (mDialog != null) {
            mDialog.show();
        }
        OkManager.getInstance().doPost(this,
                "https://api.example/api.php/dataStatistic", params, new ResponseCallback<ResultData<DbCenterBean>>(this) {
                    @Override
                    public void ok(ResultData<DbCenterBean> dbCenterBeanResultData) throws Exception {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // Only head code "200" with non-null data replaces bean and redraws. Any
                        // other code leaves the figures unchanged without a message from this
                        // method.
                        if (dbCenterBeanResultData.getHead().getCode().equals("200")) {
                            if (dbCenterBeanResultData.getData() != null) {
                                //不等于空
                                bean = dbCenterBeanResultData.getData().getDatas();
                                setData();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        super.onError(msg);
                    }
                });
    }

    /**
     * Opens a start/end date picker under the refresh label. A chosen range stops both the clock
     * and auto refresh, so neither loop overwrites the range label or moves endTime.
     */
    private void showCustomize() {
        TimePeriodSelector timePeriodSelector = new TimePeriodSelector(this, new TimePeriodSelector.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(Date start, Date end) {
                endTime();
                endAuto();
                String begin = DateUtils.format(start, "yyyy-MM-dd");
                startTime = TimeUtils.date2Second(begin);
                endTime = TimeUtils.date2Second(DateUtils.format(end, "yyyy-MM-dd"));
                // The end date's midnight plus 86399 seconds is 23:59:59 of that day, so the whole
                // last day is included. For a picked end midnight E the query ends at E+86399.
                endTime = (StringUtils.str2Long(endTime) + 86400 - 1) + "";
                tv_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                getData(true);
            }
        });
        timePeriodSelector.showAsDropDown(tv_refresh, 0, 0);
        timePeriodSelector.setIsCurTime(true);
    }

    /**
     * Requests the dimensions for the stored person_id. On success it builds classifyList, sets
     * classifyId from the current page, shows the swipe arrows when there is more than one choice
     * and fetches the figures. On a non-200 code it shows the server message and fetches with the
     * previous classifyId, which starts as "0".
     */
    private void getClassify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost("https://api.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            // The "全部" entry with id "0" is put first unless the stored if_type is
                            // "1" and the user is not main. In that case the first real dimension
                            // becomes the default and its name is shown.
                            classifyList.addAll(getshowDimensionBean.getBody().getDatas());
                            //在分类最前面加入"全部"
                            if (!"1".equals(SpUtil.getString(mContext, "if_type")) || PermissionUtil.isMain()) {
                                GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
                                bean.setId("0");
                                bean.setName("全部");
                                classifyList.add(0, bean);
                                LogUtils.d("=========", "------------------customerId----000-" + classifyId);
                            } else {
                                //有分类时 从第一个开始显示
                                if (!classifyList.isEmpty()) {
                                    tv_classify.setText(classifyList.get(page).getName());
                                }
                            }
                            LogUtils.d("=========", "------------------customerId----111-" + classifyId);
                            // With at least one entry classifyId is taken from page 0; only with
                            // more than one entry are the arrows and swipe hint shown.
                            if (!classifyList.isEmpty()) {
                                classifyId = classifyList.get(page).getId();
                            }
                            if (classifyList.size() > 1) {
                                iv_left.setVisibility(View.VISIBLE);
                                iv_right.setVisibility(View.VISIBLE);
                                tv_bottom_tips.setVisibility(View.VISIBLE);
                            }
                            // Runs only after classifyId has been set from the list, so this
                            // request already uses the chosen dimension.
                            getData(true);
                            LogUtils.d("=========", "------------------customerId----222-" + classifyId);
                        } else {
                            NToast.shortToast(mContext, getshowDimensionBean.getHead().getMsg());
                            getData(true);
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });

    }

    /**
     * Shows a help dialog whose text is entry 11 of IntroductionData. LinkMovementMethod makes any
     * links in that text clickable.
     */
    private void showTips() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customizeView = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(customizeView);
        builder.setCancelable(true);

        // 自定义View
        TextView tv_title = customizeView.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tv_massage = customizeView.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = customizeView.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(view -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
        tv_title.setText("数据中心说明");
        // The dialog is kept in tipDialog so that the button's listener, created before the dialog
        // exists, can dismiss it later.
        tv_massage.setText(IntroductionData.getInstance().getText(this, 11));
        tv_massage.setMovementMethod(LinkMovementMethod.getInstance());

        tipDialog = builder.create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

    /**
     * Offers history by day or by month. The tapped position is passed on as the selector type, so
     * 0 means day and 1 means month.
     */
    private void showHistory() {
        List<NoOpenBean> bottomBeans = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter bAdapter = new BottomPopUpRecyclerDialogAdapter(this, bottomBeans);
        bottomBeans.add(new NoOpenBean("按日期", ""));
        bottomBeans.add(new NoOpenBean("按月份", ""));
        bAdapter.setData(bottomBeans);
        bAdapter.setOnItemClickListener((view, position) -> {
            tv_refresh.setVisibility(View.INVISIBLE);
            endAuto();
            // Auto refresh is stopped and its label hidden before the picker opens, so no timer
            // changes endTime while a past window is shown.
            showHistorySelector(position);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)// 上下文
                .setTitle("历史数据")
                .setAdapter(bAdapter) // 自定义的适配器
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * Sets the window from one picked date and fetches. type 0 covers that single day, any other
     * type covers the month containing it, and the clock is stopped so tv_time keeps the label
     * written here.
     */
    private void showHistorySelector(int type) {
        TimeSelector timeSelector = new TimeSelector(this, type, new TimeSelector.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(Date txtDate) {
                // When the selector reports no date, today is used.
                if (txtDate == null) {
                    txtDate = new Date();
                }
                endTime();
                if (type == 0) {
                    //获取选中日期
                    String date = DateUtils.format(txtDate, "yyyy-MM-dd");
                    startTime = TimeUtils.date2Second(date);
                    // A single day runs from its midnight S to S+86399, which is 23:59:59 of that
                    // day.
                    endTime = (StringUtils.str2Long(startTime) + 86400 - 1) + "";
                    tv_time.setText(DateUtils.format(txtDate, "yyyy-MM-dd"));
                } else {
                    // The month's first and last day come from DateUtils.getMinMonthDate and
                    // getMaxMonthDate. Each is turned into midnight seconds, and the end gets
                    // 86399 more seconds so the last day is fully included.
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(DateUtils.format(txtDate, "yyyy-MM-dd"), 0)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(DateUtils.format(txtDate, "yyyy-MM-dd"), 0)));
                    endTime = (StringUtils.str2Long(endTime) + 86400 - 1) + "";
                    tv_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                }
                getData(true);
            }
        });
        timeSelector.showAsDropDown(tv_refresh, 0, 0);
    }

    /**
     * Lets the user switch between auto and manual refresh and stores the choice under
     * db_center_is_auto, which initData reads on the next launch.
     */
    private void showRefresh() {
        List<NoOpenBean> bottomBeans = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter bAdapter = new BottomPopUpRecyclerDialogAdapter(this, bottomBeans);
        bottomBeans.add(new NoOpenBean("自动刷新", "默认15秒刷新一次支持自定义设置",true));
        bottomBeans.add(new NoOpenBean("手动刷新", "通过手动下拉刷新获取最新数据"));
        bAdapter.setData(bottomBeans);
        bAdapter.setOnItemClickListener((view, position) -> {
            tv_refresh.setVisibility(View.VISIBLE);

            switch (position) {
                case 0:
                    // Choosing auto only opens the interval picker and disables pulling. The loop
                    // itself restarts when that picker is confirmed.
                    showAuto();
                    sr_refresh.setEnableRefresh(false);//不允许刷新
                    SpUtil.putBoolean(this, "db_center_is_auto", true);
                    break;
                case 1:
                    // Manual mode stops the loop and enables pulling. The current window stays,
                    // and each pull later moves only endTime.
                    endAuto();
                    sr_refresh.setEnableRefresh(true);
                    tv_refresh.setText("通过手动下拉刷新获取最新数据");
                    SpUtil.putBoolean(this, "db_center_is_auto", false);
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)// 上下文
                .setTitle("刷新方式")
                .setAdapter(bAdapter) // 自定义的适配器
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * Bottom dialog for picking the auto-refresh interval, shown at full screen width. The picker
     * starts on the stored interval: 15, 30 and 60 map to rows 0, 1 and 2.
     */
    private void showAuto() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LinearLayout.inflate(this, R.layout.dialog_auto_time_pick, null);
        PickerView timePicker = contentView.findViewById(R.id.pv_time);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        // With a single choice the picker is locked; with several it can scroll.
        if (autoList.size() > 1) {
            timePicker.setCanScroll(true);//是否可以滑动
        } else {
            timePicker.setCanScroll(false);//是否可以滑动
        }
        timePicker.setData(autoList);
        timePicker.setIsLoop(false);
        //设置首次选中值
        if (SpUtil.getInt(mContext, "db_center_auto", 15) == 15) {
            timePicker.setSelected(0);
        }
        if (SpUtil.getInt(mContext, "db_center_auto", 15) == 30) {
            timePicker.setSelected(1);
        }
        if (SpUtil.getInt(mContext, "db_center_auto", 15) == 60) {
            timePicker.setSelected(2);
        }
        excuteAnimator(200, timePicker);
        //滑动选择
        timePicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String date) {
                // Each selection is saved to db_center_auto right away. The running loop reads
                // that value on every cycle, so the new interval applies from its next post even
                // before confirm.
                if (TextUtils.equals("15秒", date)) {
                    SpUtil.putInt(mContext, "db_center_auto", 15);
                }
                if (TextUtils.equals("30秒", date)) {
                    SpUtil.putInt(mContext, "db_center_auto", 30);
                }
                if (TextUtils.equals("60秒", date)) {
                    SpUtil.putInt(mContext, "db_center_auto", 60);
                }
            }
        });
        // Confirm restarts the loop, which stops any earlier loop, resets startTime to today and
        // fetches at once.
        confirm.setOnClickListener(view -> {
            startAuto();
            dialog.dismiss();
        });

        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.setContentView(contentView);
        dialog.show();
        // The width is set after show(), when the dialog window exists, so the dialog spans the
        // full display width at the bottom.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams l = window.getAttributes();
        l.width = d.getWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(l);
    }

    /**
     * Starts the auto-refresh loop for today. The clock restarts too, because history and custom
     * queries stop it to keep their range label on tv_time.
     */
    private void startAuto() {
        //停止之前的自动刷新, 避免重复循环
        endAuto();
        endTime();
        showTime();
        // startTime becomes today's midnight in seconds. endTime is left to the first loop run,
        // which sets it to the current second.
        startTime = TimeUtils.date2Second(TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE));
        tv_refresh.setText(SpUtil.getInt(mContext, "db_center_auto", 15) + "秒自动刷新");
        autoHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.d("刷新时间" + SpUtil.getInt(mContext, "db_center_auto", 15));
                if (autoHandler != null) {
                    // The next run is posted before fetching, and the delay is read fresh each
                    // time, so a changed interval takes effect on the next cycle. The null check
                    // stops reposting once endAuto has cleared the handler.
                    autoHandler.postDelayed(this, SpUtil.getInt(mContext, "db_center_auto", 15) * 1000);//按设置的秒数循环执行run()
                }
                // The first 10 digits of the 13-digit millisecond clock give the current Unix
                // second, so each cycle widens the window up to now.
                endTime = (System.currentTimeMillis() + "").substring(0, 10);
                getData(true);
            }
        };
        autoHandler.postDelayed(runnable, 0);//立即执行run()
    }

    /**
     * Removes every pending run of the refresh loop and drops the handler, which the running
     * runnable sees as its signal to stop reposting.
     */
    private void endAuto() {
        if (autoHandler != null) {
            autoHandler.removeCallbacksAndMessages(null);
            autoHandler = null;
        }
    }

    /**
     * Flashes and enlarges the view once: alpha goes 1 to 0 to 1 while both scales go 1 to 1.3 to
     * 1, all within the given milliseconds.
     */
    private void excuteAnimator(long time, View view) {
        PropertyValuesHolder pVHA = PropertyValuesHolder.ofFloat("alpha", 1f, 0, 1f);
        PropertyValuesHolder pVHSX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder pVHSY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        //闪烁并放大一次
        ObjectAnimator.ofPropertyValuesHolder(view, pVHA, pVHSX, pVHSY).setDuration(time).start();
    }

    /**
     * Fills the interval choices and the five menu entries. The fourth entry's label and icon
     * depend on the stored order_list_fly flag, and showMenu's toggle relies on it staying at
     * index 3.
     */
    private void addMenu() {
        autoList.add("15秒");
        autoList.add("30秒");
        autoList.add("60秒");
        PopupBean popupBean1 = new PopupBean();
        popupBean1.setName("刷新方式");
        popupBean1.setId(R.drawable.ic_db_refresh);
        titleList.add(popupBean1);
        PopupBean popupBean2 = new PopupBean();
        popupBean2.setName("历史数据");
        popupBean2.setId(R.drawable.ic_history_db);
        titleList.add(popupBean2);
        PopupBean popupBean3 = new PopupBean();
        popupBean3.setName("自定义查询");
        popupBean3.setId(R.drawable.ic_db_menu_his);
        titleList.add(popupBean3);
        PopupBean popupBean4 = new PopupBean();
        if (SpUtil.getBoolean(this, "order_list_fly", false)) {
            popupBean4.setName("取消订单浮窗");
            popupBean4.setId(R.drawable.ic_cancel_order_fly);
        } else {
            popupBean4.setName("添加订单浮窗");
            popupBean4.setId(R.drawable.ic_add_order_fly);
        }
        titleList.add(popupBean4);
        PopupBean popupBean5 = new PopupBean();
        popupBean5.setName("数据中心说明");
        popupBean5.setId(R.drawable.ic_question_db);
        titleList.add(popupBean5);
    }

    /**
     * Starts a clock that writes the current date and time into tv_time every second. Callers stop
     * any earlier clock with endTime first, as startAuto does, because the runnable posts through
     * whatever mHandler currently holds.
     */
    private void showTime() {
        //获取当前系统时间
        mHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted before the text is updated, so the loop continues until
                // endTime removes the pending run.
                mHandler.postDelayed(this, 1000);//每隔1s循环执行run()
                CharSequence current = DateFormat.format("yyyy年MM月dd日 HH:mm:ss", System.currentTimeMillis());
                tv_time.setText(current);
            }
        };
        mHandler.postDelayed(runnable, 0);//立即执行run()

    }

    /**
     * Stops the clock and sets mHandler to null. Range queries call this so that tv_time keeps the
     * range label.
     */
    private void endTime() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    /**
     * Stops both the clock and refresh loops so that no run reaches this activity's views after
     * destroy, and releases the loading dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        endTime();
        endAuto();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    /**
     * Second half of the flip, run after the first rotation ends. Tag 0 turns from 90 back to 0
     * degrees and tag 1 from -90 back to 0, and ll_content is both the shown and the hidden view.
     */
    private final class SwapViews implements Runnable {
        private final int tag;

        public SwapViews(int tag) {
            this.tag = tag;
        }

        public void run() {
            if (tag == 0) {
                showView(ll_content, ll_content, 90, 0);
            } else if (tag == 1) {
                showView(ll_content, ll_content, -90, 0);
            }
        }
    }

    /**
     * Animation listener that posts SwapViews with its tag when the first rotation ends. Posting
     * runs the second half after the current animation callback returns.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private final int tag;

        private DisplayNextView(int tag) {
            this.tag = tag;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ll_content.post(new SwapViews(tag));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    /**
     * First half of the flip: rotates ll_content from start to end degrees about its center over
     * 300 ms with acceleration, then hands over to DisplayNextView.
     */
    private void doAnim(int tag, float start, float end) {
        float centerX = ll_content.getWidth() / 2.0f;
        float centerY = ll_content.getHeight() / 2.0f;
        Rotate3D rotate3D = new Rotate3D(start, end, centerX, centerY, 500, true);//实例化一个3D旋转对象将旋转度数和中心点传入
        rotate3D.setDuration(300);
        rotate3D.setInterpolator(new AccelerateInterpolator());
        rotate3D.setAnimationListener(new DisplayNextView(tag));//实现动画结束后的逻辑处理都在DisplayNextView类中处理
        ll_content.startAnimation(rotate3D);//启动动画
    }

    /**
     * Second half of the flip: rotates from start to end over 300 ms with deceleration. When the
     * view reports zero size it is measured first so the rotation still has a center.
     */
    private void showView(LinearLayout showView, LinearLayout hideView, int start, int end) {
        float centerX = showView.getWidth() / 2.0f;
        float centerY = showView.getHeight() / 2.0f;
        //宽高为0说明view还没显示出来，先测量获取原始宽高来计算中心坐标
        if (centerX == 0 || centerY == 0) {
            showView.measure(0, 0);
            centerX = showView.getMeasuredWidth() / 2.0f;
            centerY = showView.getMeasuredHeight() / 2.0f;
        }
        // hideView and showView are the same layout here, so it ends up visible.
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        Rotate3D rotate3D = new Rotate3D(start, end, centerX, centerY, 500, false);//实例化一个3D旋转对象将旋转度数和中心点传入
        rotate3D.setDuration(300);
        rotate3D.setInterpolator(new DecelerateInterpolator());
        ll_content.startAnimation(rotate3D);//启动动画
    }

    /**
     * Returns false, so the touch is never consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Every touch on the screen reaches the swipe detector before normal dispatch, so swipes are
     * caught even over children that handle touches, and those children still get the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //监听滑动事件
        bottomListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
