package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CarListActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.ChangeOrderShare;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
import com.melsania.buy.youmaimai.model.event.RemoveSaleOrder;
import com.melsania.buy.youmaimai.model.event.ShowNewOrder;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.net.DialogCallback;
import com.melsania.buy.youmaimai.net.NewDialogCallback;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.FastActivity;
import com.melsania.buy.youmaimai.ui.otherincome.OtherIncomeListActivity;
import com.melsania.buy.youmaimai.ui.transfersheet.TransferSheetListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationIndexActivity;
import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.lose.LoseIndexActivity;
import com.melsania.buy.youmaimai.ui.usercenter.order.SalesOrderListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.statistics.StatisticsActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.OnNoDoubleClickListener;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import xyz.doikki.videoplayer.util.PlayerUtils;

public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    static final String TAG;
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_person = "";

    String id = "1";
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_neworder_info)
    RelativeLayout rlNeworder_info;
    @BindView(R.id.tv_neworder_num)
    TextView tvNeworder_num;
    @BindView(R.id.bt_task)
    Button btTask;

    /**
     * Page numbers start at 1. Every full reload resets this to 1 before calling
     * refreshOrLoadmore(true).
     */
    int pageNo = 1;
    boolean isShowQuick = false;
    String stationName = "";
    private String is_customer_admin = "";
    private String is_sup_admin = "";
    String isNew_list_num = "";
    String isNew_allocation = "";
    String isNew_lose = "";
    String isNew_receive = "";
    private String business_type = "";
    private boolean isShowFloatImage = true;// 设置浮点图片是否能显示

    /**
     * Distance in pixels that the floating button slides when hidden or shown. FloatTask reads it
     * when it fires.
     */
    int moveDistance;

    class FloatTask extends TimerTask {

        @Override
        public void run() {
            // run() is called on the Timer thread, and the fragment may already be detached. View
            // work is posted to the UI thread, because views must not be touched from the timer.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> showFloatImage(moveDistance));
        }
    }

    private void showFloatImage(int distance) {
        // The flag is set before the animation starts, so a touch during the 300 ms slide already
        // sees the button as shown.
        isShowFloatImage = true;// 设置图片可以显示
        String drag_float = SpUtil.getString(getActivity(), "drag_float");
        if ("left".equals(drag_float)) {

            // The button slides from distance px to the left back to its laid-out place while
            // fading from 0.5 to full opacity. For example, distance 120 starts it 120 px left at
            // half alpha.
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(-distance, 0, 0, 0);// 平移动画
            mTranslateAnimation.setDuration(300);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
            alphaAnimation.setDuration(300);
            AnimationSet mAnimationSet = new AnimationSet(true);
            // fillAfter keeps the end state after 300 ms. Without it the button would jump back to
            // its start position.
            mAnimationSet.setFillAfter(true);
            mAnimationSet.addAnimation(mTranslateAnimation);
            mAnimationSet.addAnimation(alphaAnimation);
            btTask.startAnimation(mAnimationSet);

        } else {


            TranslateAnimation mTranslateAnimation = new TranslateAnimation(-distance, 0, 0, 0);// 平移动画
            mTranslateAnimation.setDuration(300);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
            alphaAnimation.setDuration(300);
            AnimationSet mAnimationSet = new AnimationSet(true);
            mAnimationSet.setFillAfter(true);// 不回到起点
            mAnimationSet.addAnimation(mTranslateAnimation);
            mAnimationSet.addAnimation(alphaAnimation);
            btTask.startAnimation(mAnimationSet);
        }
    }

    private void hideFloatImage(int distance) {
        String drag_float = SpUtil.getString(getActivity(), "drag_float");
        if ("left".equals(drag_float)) {

        } else {

        }
        // The reverse of showFloatImage: the button moves distance px to the left and stays at
        // half alpha, because fillAfter keeps that state.
        isShowFloatImage = false;// 设置不能显示图片
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, -distance, 0, 0);// 平移动画
        mTranslateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);// 不回到起点
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        btTask.startAnimation(mAnimationSet);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result is
     * {width, height} in pixels.
     */
    private int[] getDisplayMetrics(Context context) {
        //获取屏幕信息
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new int[]{screenWidth, screenHeight};
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeOrderShare event) {
        if (isShowQuick) {
            // isShowQuick picks the adapter that is currently showing, so the share count goes to
            // the list the user sees.
            salesOrderAdapter_Quick.updateItem(event.getPosition(), 25, event.getShareNum());
        } else {
            salesOrderAdapter.updateItem(event.getPosition(), 25, event.getShareNum());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowNewOrder event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The event type must be non-null, since it is compared by calling equals on it.
        if (event.getType().equals("1")) {
            // Sticky events are removed on arrival, so each new-order notice is handled once and
            // is not replayed when the fragment subscribes again.
            int newOrderSum = SpUtil.getInt(PlayerUtils.getApplication(), "newOrderSum", 0);
            String orderRefresh = SpUtil.getString(PlayerUtils.getApplication(), "orderRefresh", "");
            // An "orderRefresh" value of "3" reloads the list from page 1; any other value only
            // shows the new-order banner with the stored count and leaves the list as it is.
            if (orderRefresh.equals("3")) {
                pageNo = 1;
                refreshOrLoadmore(true);
            } else {
                tvNeworder_num.setText("" + newOrderSum);
                rlNeworder_info.setVisibility(View.VISIBLE);
                refresh_sales.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderList event) {
        // The isAdded guard skips the reload while the fragment is detached. Only type 1 events
        // reset the list to page 1.
        if (isAdded() && event.getType() == 1) {
            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveSaleOrder event) {
        String orderId = event.getOrderId();
        // The loop does not stop at the first match, so if several rows share the same short id,
        // only the last of them is removed. An order id not in the list changes nothing.
        int id = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getShortid().equals(orderId)) {
                id = i;
            }
        }
        if (id != -1) {
            mDatas.remove(id);
            // The removal is reported to whichever adapter is active. The full data-set refresh
            // after the item-removed notice makes the positions of later rows rebind.
            if (isShowQuick) {
                salesOrderAdapter_Quick.notifyItemRemoved(id);
                salesOrderAdapter_Quick.notifyDataSetChanged();
            } else {
                salesOrderAdapter.notifyItemRemoved(id);
                salesOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both ids must be numeric strings. parseInt throws before any request is sent if they are
     * not.
     */
    final void orderMoveTask(String orderId, String oldOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", Integer.parseInt(orderId));
        map.put("oldOrderId", Integer.parseInt(oldOrderId));
        OkManager.getInstance().doPost(getActivity(), "https://api.vendor.example/api.php/replaceOrder", map, new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                NToast.shortToast(getActivity(), "移动至最上层");
                // On success the list is reloaded from page 1, so the moved order shows in its new
                // place.
                pageNo = 1;
                refreshOrLoadmore(true);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 物流\自提消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData event) {
        // The logistics fields are stored even when no order id comes with the event. The server
        // update runs only for a non-empty order id.
        logistics_id = event.getLogistics_id();
        truck_id = event.getTruck_id();
        logistics_person = event.getLogistics_person();
        btruck_person = event.getPname();
        String pay_side = event.getPay_side();
        String if_door = event.getIf_door();
        String address_id = event.getAddress_id();
        String order_id = event.getOrder_id();

        LogUtils.d(TAG, "order_id------1111111---------: " + order_id);
        LogUtils.d(TAG, "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d(TAG, "truck_id------1111111---------: " + truck_id);
        LogUtils.d(TAG, "address_id------1111111---------: " + address_id);
        LogUtils.d(TAG, "pay_side------1111111---------: " + pay_side);
        LogUtils.d(TAG, "pay_side------if_door---------: " + if_door);


        if (!TextUtils.isEmpty(order_id)) {
            changePurchaseLogisticsTruck(3, order_id, address_id, if_door, pay_side);

        }
    }

    /**
     * 将RecyclerView定位到指定位置
     * @param manager
     * @param position
     */
    public static void MoveToPosition(LinearLayoutManager manager, int position){

        // 滚动到指定的item位置
        manager.scrollToPositionWithOffset(position,0);

        // This is set after the scroll, and it stays on the manager, so later layouts also stack
        // from the end.
        manager.setStackFromEnd(true);

    }

    /**
     * 账单中心
     */
    public class BillCenterFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public BillCenterFilterWindow(Activity activity, int type) {
            View view = ((LayoutInflater) activity
                    .getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_billcenter_add, null);
            setContentView(view);
            // The popup is half the screen width, for example 540 px on a 1080 px wide screen.
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int width = (int) (w * 0.5);
            setWidth(width);
            // 设置高度
            setHeight(LayoutParams.WRAP_CONTENT);
            // 设置可触
            setFocusable(true);
            // 设置可以取消
            setOutsideTouchable(true);
            // 更新状态
            update();
            // 设置背景透明
            ColorDrawable dw = new ColorDrawable(0);
            // 设置背景颜色
            setBackgroundDrawable(dw);
            // 设置动画
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rlSalesorder = (RelativeLayout) view.findViewById(R.id.rl_salesorder);
            RelativeLayout rlReturn = view.findViewById(R.id.rl_return);
            RelativeLayout rlAllocation = view.findViewById(R.id.rl_allocation);
            RelativeLayout rlLoseoverflow = view.findViewById(R.id.rl_loseoverflow);
            RelativeLayout rlReceive = view.findViewById(R.id.rl_receive);

            TextView tvLefttopSalesorder = (TextView) view.findViewById(R.id.tv_lefttop_salesorder);
            TextView tvLefttopReturn = view.findViewById(R.id.tv_lefttop_return);
            TextView tvLefttopAllocation = view.findViewById(R.id.tv_lefttop_allocation);
            TextView tvLefttopLoseoverflow = view.findViewById(R.id.tv_lefttop_loseoverflow);
            TextView tvLefttopReceive = view.findViewById(R.id.tv_lefttop_receive);

            TextView tvSalesorder = view.findViewById(R.id.tv_salesorder);
            TextView tvReceive = view.findViewById(R.id.tv_receive);

            RelativeLayout rlSheet = view.findViewById(R.id.rl_sheet);
            RelativeLayout rlDisassembly = view.findViewById(R.id.rl_disassembly);
            RelativeLayout rlZhuankuan = view.findViewById(R.id.rl_zhuankuan);
            RelativeLayout rlOtherincome = view.findViewById(R.id.rl_otherincome);
            RelativeLayout rlYsyf = view.findViewById(R.id.rl_ysyf);


            // Red dots show only when the "show_ordercenter_reddot" preference is on. Then each
            // dot is hidden only when its flag is exactly "0"; any other value shows it.
            if (SpUtil.getBoolean(getActivity(), "show_ordercenter_reddot", false)) {
                if ("0".equals(isNew_list_num)) {
                    tvLefttopReturn.setVisibility(View.GONE);
                } else {
                    tvLefttopReturn.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_allocation)) {
                    tvLefttopAllocation.setVisibility(View.GONE);
                } else {
                    tvLefttopAllocation.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_lose)) {
                    tvLefttopLoseoverflow.setVisibility(View.GONE);
                } else {
                    tvLefttopLoseoverflow.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_receive)) {
                    tvLefttopReceive.setVisibility(View.GONE);
                } else {
                    tvLefttopReceive.setVisibility(View.VISIBLE);
                }
            } else {
                tvLefttopReturn.setVisibility(View.GONE);
                tvLefttopAllocation.setVisibility(View.GONE);
                tvLefttopLoseoverflow.setVisibility(View.GONE);
                tvLefttopReceive.setVisibility(View.GONE);
            }

            String nogoodsps = SpUtil.getString(getActivity(), "nogoodsps");
            // The labels depend on both "nogoodsps" and business type. The receive label changes
            // only for the 餐厅 business type.
            if (nogoodsps.equals("1")) {
                if (business_type.equals("餐厅")){
                    tvSalesorder.setText("采购订单");
                    tvReceive.setText("付款单");
                }else {
                    tvSalesorder.setText("销售采购单");
                }
                 }else {
                if (business_type.equals("餐厅")) {
                    tvSalesorder.setText("快采订单");
                    tvReceive.setText("付款单");
                } else {
                    tvSalesorder.setText("快售快采单");
                }
            }

            // Platform merchants never see these four entries, so their handlers cannot be
            // reached.
            if (PermissionUtil.isPlatformMerchant()) {
                rlSalesorder.setVisibility(View.GONE);
                rlAllocation.setVisibility(View.GONE);
                rlLoseoverflow.setVisibility(View.GONE);
                rlDisassembly.setVisibility(View.GONE);
            }

            // The popup is dismissed before the permission check, so it closes even when access is
            // refused.
            rlSalesorder.setOnClickListener(view1 -> {
                dismiss();
                // Station "6" is blocked unless the user is customer admin or supplier admin. The
                // same rule guards the return, receivable and disassembly entries.
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    // The "nogoodsps" value is read once when the window is built, so a preference
                    // change only applies to windows built after it.
                    if (nogoodsps.equals("1")) {
                        startActivity(new Intent(getOuterFragment().getActivity(), SalesOrderListActivity.class));
                    }else {
                        FastActivity.start(getOuterFragment().getActivity());
                    }
                }
            });

            rlReturn.setOnClickListener(view1 -> {
                dismiss();
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), SalesReturnListActivity.class));
                }
            });

            rlAllocation.setOnClickListener(view1 -> {
                dismiss();
                Map<String, Object> map = new HashMap<>();
                OkManager.getInstance().doPost(getOuterFragment().getActivity(), "https://api.vendor.example/api.php/getStorehouseNumByOwnerid", map, new NewDialogCallback<String>(getOuterFragment().getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONArray body = object.getJSONArray("Body");
                            // With one warehouse or none, the user goes straight to the full
                            // allocation list. With more warehouses the user gets the picker
                            // screen. A reply that cannot be parsed also falls back to the picker.
                            if (body.length() <= 1) {
                                AllocationListActivity.start(getOuterFragment().getActivity(), "", "调拨单", "全部");
                            } else {
                                AllocationIndexActivity.start(getOuterFragment().getActivity());
                            }
                        } catch (Exception e) {
                            AllocationIndexActivity.start(getOuterFragment().getActivity());
                        }
                    }

                });
            });

            rlLoseoverflow.setOnClickListener(view1 -> {
                dismiss();
                Map<String, Object> map = new HashMap<>();
                OkManager.getInstance().doPost(getOuterFragment().getActivity(), "https://api.vendor.example/api.php/getStorehouseNumByOwnerid", map, new NewDialogCallback<String>(getOuterFragment().getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONArray body = object.getJSONArray("Body");
                            // Same warehouse-count rule as allocation, applied to the
                            // loss/overflow list.
                            if (body.length() <= 1) {
                                AllocationListActivity.start(getOuterFragment().getActivity(), "", "损益单", "全部");
                            } else {
                                LoseIndexActivity.start(getOuterFragment().getActivity());
                            }
                        } catch (Exception e) {
                            LoseIndexActivity.start(getOuterFragment().getActivity());
                        }
                    }

                });
            });
            rlReceive.setOnClickListener(view1 -> {
                dismiss();
                //应收款单
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), ReceivableCenterActivity.class));
                }
            });

            rlSheet.setOnClickListener(view1 -> {
                //成本表
                CostSheetListActivity.start(getOuterFragment().getActivity());
                dismiss();
            });

            rlDisassembly.setOnClickListener(view1 -> {
                dismiss();
                //拆零单
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), DisassemblyListActivity.class));
                }
            });

            rlZhuankuan.setOnClickListener(view1 -> {
                dismiss();
                //转款
                TransferSheetListActivity.start(getOuterFragment().getActivity());

            });

            // The double-click guard keeps repeated taps from opening the statistics screen more
            // than once.
            rlYsyf.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    StatisticsActivity.start(getOuterFragment().getActivity());
                    dismiss();
                }
            });

            rlOtherincome.setOnClickListener(view1 -> {
                OtherIncomeListActivity.start(getOuterFragment().getActivity());
                dismiss();
            });
        }

        /**
         * The same call toggles the popup: it shows it when hidden and dismisses it when showing.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        /**
         * Lambdas in this window reach the fragment's state through this method, which returns the
         * enclosing fragment instance.
         */
        private SalesOrderFragment getOuterFragment() {
            return com.melsania.buy.youmaimai.fragment.SalesOrderFragment.this;
        }
    }

    /**
     * 顶部添加
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity activity, int type) {
            View view = ((LayoutInflater) activity
                    .getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_orderfilter_add, null);
            setContentView(view);
            // The popup is 45% of the screen width, for example 486 px on a 1080 px screen.
            setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.45));
            setHeight(LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            ColorDrawable dw = new ColorDrawable(0);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rlFilter = (RelativeLayout) view.findViewById(R.id.rl_filter);
            RelativeLayout rlSao = view.findViewById(R.id.rl_sao);
            RelativeLayout rlOrderview = view.findViewById(R.id.rl_orderview);
            RelativeLayout rlOrderrefresh = view.findViewById(R.id.rl_orderrefresh);
            RelativeLayout rlCartask = view.findViewById(R.id.rl_cartask);
            RelativeLayout rlHelp = view.findViewById(R.id.rl_help);
            rlFilter.setOnClickListener(view1 -> {
                dismiss();
                // The filter window is anchored to the tapped row, and this window is dismissed
                // first.
                setSalesFilterWindow(view1);
            });

            rlSao.setOnClickListener(view1 -> {
                boolean b = AppUtils.hasCameraPermissions(getOuterFragment().getActivity());
                // Without camera permission nothing opens, but the popup still closes. The scan
                // result with request code 999 goes to the activity's onActivityResult, because
                // the activity starts it.
                if (b) {
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    activity.startActivityForResult(intent, 999);
                }
                dismiss();

            });

            rlOrderview.setOnClickListener(view1 -> {
                click_Qiehuan();
                dismiss();
            });

            rlCartask.setOnClickListener(view1 -> {
                activity.startActivity(new Intent(activity, CarListActivity.class));
                dismiss();
            });

            rlOrderrefresh.setOnClickListener(view1 -> {
                setOrderRefresh();
                dismiss();
            });

            rlHelp.setOnClickListener(view1 -> {
                seHelp();
                dismiss();
            });
        }

        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        private SalesOrderFragment getOuterFragment() {
            return com.melsania.buy.youmaimai.fragment.SalesOrderFragment.this;
        }
    }

    /**
     * Touch events are forwarded to dealTouchEvent, which handles the drag of the floating button.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    /**
     * The printer connection callback needs no action in this fragment.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int mCurrentPrinter) {

    }
}
