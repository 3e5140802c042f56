package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillsListAdapter;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    int order_type = 0;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    String customer_id = "";
    private String id = "";
    private String customerId = "";
    private int clickItemPosition = -1;

    /**
     * 重新加载单条收款记录并刷新被点击的条目
     */
    private void loadItemData(String receiveId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("per", "10");
        params.put("condition", "");
        params.put("type_id", customerId);
        // The two order types swap roles. With 0 this account's "sid" is the supplier and
        // customer_id the customer; with 1 this account's "bid" is the customer and customer_id
        // the supplier. Any other value sends neither id nor type.
        if (order_type == 0) {
            params.put("customer_id", customer_id);
            params.put("sup_id", SpUtil.getString(this, "sid"));
            params.put("type", "1");
        } else if (order_type == 1) {
            params.put("type", "2");
            params.put("customer_id", SpUtil.getString(this, "bid"));
            params.put("sup_id", customer_id);
        }
        params.put("receive_id", receiveId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getReceiveList", params, new ResponseCallback<GetReceiveListBean>(this) {
            @Override
            public void ok(GetReceiveListBean getReceiveListBean) throws Exception {
                if ("200".equals(getReceiveListBean.getHead().getCode())) {
                    if (getReceiveListBean.getBody() != null) {
                        List<GetReceiveListBean.BodyBean.DatasBean> datas = getReceiveListBean.getBody().getDatas();
                        // Only the first returned record replaces the row; an empty list leaves
                        // the row unchanged, and a code other than "200" is ignored without
                        // notice.
                        if (datas.size() > 0) {
                            GetReceiveListBean.BodyBean.DatasBean datasBean = datas.get(0);
                            // clickItemPosition must already hold the index of the tapped row; at
                            // its initial -1, or past the list end, set throws instead of
                            // refreshing.
                            mDatas.set(clickItemPosition, datasBean);
                            mReceiveBillsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * 筛选弹出窗口
     */
    public class AddOrderFilterWindow extends PopupWindow {
        /**
         * 构造方法
         */
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(final Activity context, final int orderType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = inflater.inflate(R.layout.pop_orderother_menu, null);
            setContentView(menuView);

            // 设置宽高
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The width is 45% of the screen, e.g. 1080 px gives 486 px.
            setWidth((int) (screenWidth * 0.45));
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);//获取焦点，界面能消失，在里面点击其他按钮无响应
            setOutsideTouchable(true);
            update();
            // The octal literal is zero, a fully transparent color; a background must be set for
            // outside touches to dismiss the window.
            ColorDrawable dw = new ColorDrawable(00000000);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_filter = (RelativeLayout) menuView.findViewById(R.id.rl_filter);
            RelativeLayout rl_permission = (RelativeLayout) menuView.findViewById(R.id.rl_permission);
            // 点击筛选
            rl_filter.setOnClickListener(v -> {
                // Dismiss first so the filter window does not open while this menu is still
                // showing.
                dismiss();
                setSalesFilterWindow(v);
            });

            // 点击权限管理
            rl_permission.setOnClickListener(v -> {
                dismiss();
                Intent intent = new Intent(context, OrderPermissionActivity.class);
                intent.putExtra("order_type", orderType);
                intent.putExtra("fromSign", "receipts");
                startActivity(intent);
            });
        }

        public void showPopupWindow(View parent) {
            // Each call toggles: it shows the menu under the anchor, or hides it if already
            // visible.
            if (!isShowing()) {
                // 以下拉方式显示popupwindow
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int state, int hadConnect) {
    }

    private int moveDistance;

    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (ReceivableCenterActivity.this == null)
                return;
            // TimerTask runs on the timer thread, so the view update is posted to the UI thread.
            ReceivableCenterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // moveDistance is read when the task runs, not when it was scheduled.
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            // Forwards the touch to this activity's own dispatch.
            dispatchTouchEvent(event);
        }

    }

}
