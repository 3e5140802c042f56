package com.melsania.buy.youmaimai.activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.OrderVoucherEvent;
import com.melsania.buy.youmaimai.model.event.RemoveSaleOrder;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderVoucherActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener
        , OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    /**
     * Null until getUploadInfo gets a successful response.
     */
    private AliUploadBean aliUploadBean;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    private CommonPopupWindow dialog;
    private String id;
    OrderDetailBean.BodyBean orderData;
    int order_type;
    CommonPopupWindow popupWindow;
    private int type;
    private List<String> uuploadImgs = new ArrayList<>();
    /**
     * Upload category passed to AliyunUpload for every image.
     */
    private String imageType = "pay";
    String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_person = "";
    /**
     * Sent as list_id when invalidating and carried by RemoveSaleOrder afterwards.
     */
    private String oldOrderId = "";


    private void showChangeClass(OrderShareGroupBean.BodyBean body, String order_id) {
        final Dialog dialog = new Dialog(this);
        List<OrderShareGroupBean.Datas> datas = body.getDatas();
        // A one-slot array lets the click lambdas record the chosen group; it stays null until a
        // row is tapped, so confirm does nothing before a choice.
        OrderShareGroupBean.Datas class_Datas[] = new OrderShareGroupBean.Datas[1];
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_tips = contentView.findViewById(R.id.tv_tips);
        TextView tv_remark = contentView.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = contentView.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));

        LogUtils.d("-----显示选择会话组-----------response--", datas + "");
        OrderShareGroupAdapter orderShareGroupAdapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        orderShareGroupAdapter.setClickListener(position -> {
            // Every row is unchecked before the tapped one is checked, so at most one group is
            // selected.
            for (OrderShareGroupBean.Datas da : datas) {
                da.setChecked(false);
            }
            datas.get(position).setChecked(true);
            class_Datas[0] = datas.get(position);
            orderShareGroupAdapter.setData(datas);
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // 未选择会话组时不处理
            if (class_Datas[0] == null) {
                return;
            }
            manualShareSaleOrder(order_id, class_Datas[0].getId());
            dialog.dismiss();
        });
        tv_list.setAdapter(orderShareGroupAdapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();
        // 设置宽度为屏宽, 居中显示。
        Display d = this.getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth()); // 宽度为屏宽
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * 手动分享订单
     **/
    final void manualShareSaleOrder(String id, String group_id) {
        showProgress(false);
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("order_id", id);
        // order_type 0 is passed on as "1" (sales) and any other value as "2" (purchase).
        if (order_type == 0) {
            //销售单
            intent.putExtra("order_type", "1");
        } else {
            //采购单
            intent.putExtra("order_type", "2");
        }
        intent.putExtra("groupId", group_id);
        intent.putExtra("orderBean", orderData);
        startActivity(intent);

        // The IM screen is started before the current activity is finished, so the intent keeps
        // orderData and the group id.
        ActivityStackManager.finishActivity();
    }

    private float startY;
    //判断悬浮小窗的停留时间
    private Timer timer;
    private long upTime;
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
            // A pending FloatTask exists only within 1500 ms of the UP that scheduled it, so a new
            // touch in that window cancels it and the button stays hidden while the user keeps
            // interacting.
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            if (!isShowFloatImage) {//如果点击屏幕的时候悬浮小窗没有显示就创建个1500毫秒定时器来检测
                // upTime is only updated when a timer is scheduled, so the 1500 ms check on the
                // next DOWN refers to that scheduled timer.
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //如果Y轴坐标移动的大小大于10个单位就隐藏屏幕外一部分
            if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                hideFloatImage(moveDistance);
            }
            // startY is reset on every MOVE, so the 10-pixel test compares consecutive events
            // rather than the whole drag; a slow drag of 5 pixels per event never hides the
            // button.
            startY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    private int moveDistance;
    /**
     * The floating button starts out shown, so the first qualifying move hides it.
     */
    private boolean isShowFloatImage = true;

    //悬浮小窗显示在屏幕中
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        int toXValue = 20;
        isShowFloatImage = true;
        // A stored "left" position mirrors the motion: the start offset is negated and the button
        // settles at +20 instead of -20.
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            moveDistance = -moveDistance;
            toXValue = 20;
        } else {
            toXValue = -20;
        }


        // The button slides from the hidden offset back to the resting offset while fading from
        // half to full opacity over 300 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(moveDistance, toXValue, 0, 0);
        mHiddenAction.setDuration(300);
        AlphaAnimation mAlphaAction = new AlphaAnimation(0.5f, 1.0f);
        mAlphaAction.setDuration(300);
        final AnimationSet mAnimationSet = new AnimationSet(true);
        // Fill-after keeps the button at the end position; without it the view would jump back
        // when the animation ends.
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mHiddenAction);
        mAnimationSet.addAnimation(mAlphaAction);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(mAnimationSet);
        }
    }

    //悬浮小窗移出屏幕外面一部分
    private void hideFloatImage(int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        int toXValue = -20;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            toXValue = 20;
            moveDistance = -moveDistance;

        } else {
            toXValue = -20;
        }
        // The flag is set before the animation starts so further MOVE events do not restart the
        // hide.
        isShowFloatImage = false;
        // The reverse of showFloatImage: from the resting offset out to moveDistance, fading to
        // half opacity, and held there by fill-after.
        TranslateAnimation mHiddenAction = new TranslateAnimation(toXValue, moveDistance, 0, 0);
        mHiddenAction.setDuration(300);
        AlphaAnimation mAlphaAction = new AlphaAnimation(1.0f, 0.5f);
        mAlphaAction.setDuration(300);
        final AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mHiddenAction);
        mAnimationSet.addAnimation(mAlphaAction);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(mAnimationSet);
        }
    }

    class FloatTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the Timer's background thread; the animation has to be started on
            // the UI thread.
            runOnUiThread(() -> showFloatImage(moveDistance));
        }

    }

    /**
     * Touches delivered through MyTouchListener are routed into dispatchTouchEvent so they drive
     * the same float-button logic.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }


    private void getUploadInfo() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                // The STS credentials are kept for uploadImg; error and failure leave the previous
                // value unchanged.
                aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private int uploadIndex = 0;

    private void uploadImg(String path, AliUploadBean aliUploadBean, int size) {
        AliyunUpload.getInstance().upLoadFile(this, imageType,
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(), path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String endpoint) {
                        uuploadImgs.add(endpoint);
                        uploadIndex++;
                        Log.e("上传", "index=====" + uploadIndex + endpoint);

                        // Only successful uploads advance the count, so goUnloadVoucher runs once
                        // the success count equals size, e.g. after the third success for size 3;
                        // a failed upload leaves the count below size.
                        if (uploadIndex == size) {
                            goUnloadVoucher();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderVoucherEvent orderVoucherEvent) {
        // The sticky event is removed at once so the hint dialog appears once and is not replayed
        // when a subscriber registers again.
        EventBus.getDefault().removeStickyEvent(orderVoucherEvent);
        KnowHintDialog knowHintDialog = new KnowHintDialog(this, "订单创建成功:需回传凭证给对方快采订单");
        knowHintDialog.show();
        knowHintDialog.setDialogListener(() -> {
            OrderVoucherActivity.start(OrderDetailActivity.this, orderVoucherEvent.getFastId(), orderVoucherEvent.getSaleId());
        });
    }

    private void checkOpenData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(response, OpenStatusBan.class);
                String status = openStatusBan.getStatus();
                // Status "0" means the receiving or paying term is already open; any other value
                // shows the bottom sheet built from activity_payment, anchored to btnLeft.
                if (status.equals("0")) {
                    //已开通收款/付款账期
                    loadButtonStatus(type);
                } else {
                    View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.activity_payment, null);
                    CommonPopupWindow.measureWidthAndHeight(view);
                    //自定义布局
                    popupWindow = new CommonPopupWindow.Builder(OrderDetailActivity.this)
                            .setView(R.layout.activity_payment)
                            //设置宽高
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            //设置背景暗度
                            .setBackGroundLevel(0.5f)
                            //设置动画
                            .setAnimationStyle(R.style.AnimBottom)
                            .setViewOnclickListener(OrderDetailActivity.this)
                            .create();
                    //设置显示位置
                    popupWindow.showAtLocation(btnLeft, Gravity.BOTTOM, 0, 0);
                }


            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadButtonStatus(int type) {//type:1.收款 2.支付 传入后台的type
        // Manager main accounts get the hint directly without asking the server; type 1 shows the
        // receiving hint, any other value the paying hint.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(this, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(this, getString(R.string.fukuan_konw)).show();
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(OrderDetailActivity.this, "https://shop-api.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int flag, String response) {
                    OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(response, OpenStatusBan.class);
                    String status = openStatusBan.getStatus();
                    if (status.equals("0")) {
                        if (type == 1) {
                            new KnowHintDialog(OrderDetailActivity.this, getString(R.string.shoukuan_konw)).show();
                        } else {
                            new KnowHintDialog(OrderDetailActivity.this, getString(R.string.fukuan_konw)).show();
                        }
                    } else {
                        // For users who are not both manager and main account, a non-"0" status
                        // falls through to the per-type check, which in turn calls
                        // loadButtonStatus again if that type is already open.
                        checkOpenData(type);
                    }
                }

                @Override
                public void onError(int flag, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    private void changeBeginWay(int flag) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the activity's type field with change_type fixed at 1; the response is not used.
        map.put("type", type);
        map.put("change_type", 1);

        OkManager.getInstance().doPost(OrderDetailActivity.this, "https://shop-api.example/api.php/changeBeginningWay", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {

            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void invalidOrder(int flag) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        String url;
        // order_type 0 invalidates a sales order, any other value a purchase order; the user id is
        // sent as "id" and oldOrderId as "list_id".
        if (order_type == 0) {
            url = "https://shop-api.example/api.php/OrderInvalid";
        } else {
            url = "https://shop-api.example/api.php/PurchaseOrderInvalid";
        }
        String iid = SpUtil.getString(this, "userId");

        map.put("id", iid);
        map.put("list_id", oldOrderId);
        map.put("mark", "");
        map.put("flag", flag);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<OrderInvalidBean>(this) {
            @Override
            public void ok(OrderInvalidBean orderInvalidBean) throws Exception {
                // The progress indicator is closed before branching so it is gone whatever the
                // response code.
                showProgress(false);
                // Code "200" means the order was invalidated; posting RemoveSaleOrder with
                // oldOrderId lets subscribers drop it from their lists.
                if (orderInvalidBean.getHead().getCode().equals("200")) {
                    toast("删除成功");
                    RemoveSaleOrder removeSaleOrder = new RemoveSaleOrder(oldOrderId);
                    EventBus.getDefault().post(removeSaleOrder);

                } else {
                    // Code "201" with a body means receipts are linked; without a body, and for
                    // every other code, the server message is shown as a toast.
                    if (orderInvalidBean.getHead().getCode().equals("201")) {
                        if (orderInvalidBean.getBody() != null) {
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(OrderDetailActivity.this, "该订单已关联收款单" + orderInvalidBean.getBody().getList_id_str(), "确定", "取消", "确认设置为无效订单吗", "");

                            customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    customBaseDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    customBaseDialog.dismiss();
                                    // Confirming the linked-receipt warning repeats the request
                                    // with flag 0 to go ahead with the invalidation.
                                    invalidOrder(0);
                                }
                            });
                            customBaseDialog.show();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, orderInvalidBean.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, orderInvalidBean.getHead().getMsg());
                    }
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData logisticsSelectData) {
        logistics_id = logisticsSelectData.getLogistics_id();
        truck_id = logisticsSelectData.getTruck_id();
        logistics_person = logisticsSelectData.getLogistics_person();      //物流人
        btruck_person = logisticsSelectData.getPname();  //车次人信息
        String pay_side = logisticsSelectData.getPay_side();
        String if_door = logisticsSelectData.getIf_door();
        String address_id = logisticsSelectData.getAddress_id();
        String order_id = logisticsSelectData.getOrder_id();
        LogUtils.d("OrderDetailActivity", "order_id------1111111---------: " + order_id);
        LogUtils.d("OrderDetailActivity", "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d("OrderDetailActivity", "truck_id------1111111---------: " + truck_id);
        LogUtils.d("OrderDetailActivity", "address_id------1111111---------: " + address_id);
        LogUtils.d("OrderDetailActivity", "pay_side------1111111---------: " + pay_side);
        LogUtils.d("OrderDetailActivity", "pay_side------if_door---------: " + if_door);

        // The logistics fields are stored even when order_id is empty; only the truck change
        // request is skipped then.
        if (!TextUtils.isEmpty(order_id)) {
            changePurchaseLogisticsTruck(3, order_id, address_id, if_door, pay_side);
        }
    }

    /**
     * Deleting a row from the adapter has no effect on this screen.
     */
    @Override
    public void delete(int id, String order_id) {
    }

}
