/*
 * Routes an order's logistics choice through saved defaults and a chain of dialogs, then reports
 * the result to a registered OnSelectClick callback. selectLogistics(Activity, ...) copies its
 * arguments into static fields and calls setLogistics, which branches on logistics_type and
 * logistics_state to show the carrier-choice dialog, go straight to details, or start the door and
 * pay-side step. That step reads saved defaults through SpUtil and opens a ReceiptSalesDialog for
 * each of if_door and pay_side that has no usable saved value, ending in
 * goSelectLogistics(pay_side, if_door). All state is static and shared between calls, and
 * setSelectClick must be called on the instance first, because the callbacks are reached through
 * mOnSelectClick.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectLogisticsDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

public class SelectLogisticsUtils implements CommonPopupWindow.ViewInterface {
    private static final String TAG = "SelectLogisticsUtils";
    /**
     * Used to read and write SpUtil values and to build every dialog; it is replaced on each
     * selectLogistics call.
     */
    private static Activity context;
    private static SelectLogisticsUtils okManager;
    private static SelectLogisticsUtils instance;

    /**
     * These hold the latest call's inputs and the choices made so far; being static, a new call
     * overwrites values that a still-open dialog's listener will read later.
     */
    private static String logistics_id = "";
    private static String select_default_if_door = "";
    private static String select_default_pay_side = "";
    private static String logistics_state = "";
    private static String logistics_type = "";
    private static String logistics_name = "";
    private static String bill_id = "";
    private static String if_door = "";
    private static String pay_side = "";
    /**
     * An order_type of 1 makes choices "2" and "3" in the carrier dialog show a blocking message
     * instead of continuing.
     */
    private static int order_type;
    private static String order_id = "";
    private static String address_id = "";
    private static String addr = "";

    /**
     * The instance exists mainly to reach setSelectClick, since the flow itself is static;
     * okManager receives the same reference.
     */
    public static synchronized SelectLogisticsUtils getInstance() {
        if (instance == null) {
            synchronized (SelectLogisticsUtils.class) {
                instance = new SelectLogisticsUtils();
                okManager = instance;
            }
        }
        return instance;
    }

    /**
     * Only stores the arguments; setLogistics makes every decision from the fields, so each
     * argument must be set before it runs.
     */
    public static void selectLogistics(Activity tContext, int type, String id, String lid, String name, String state, String logistics_type_1, String bill, String address, String addressId) {
        context = tContext;
        order_type = type;
        order_id = id;
        logistics_id = lid;
        logistics_name = name;
        logistics_state = state;
        logistics_type = logistics_type_1;
        bill_id = bill;
        addr = address;
        address_id = addressId;
        setLogistics();
    }

    private static void setLogistics() {
        LogUtils.d(TAG,"==22222222222=logistics_type===="+logistics_type);
        LogUtils.d(TAG,"==22222222222=mOnSelectClick===="+mOnSelectClick);
        // For type "3" the flow ends at goLogisticsDetails; an exception thrown by the callback is
        // logged and not rethrown.
        if (TextUtils.equals("3", logistics_type)) {
            try {
                mOnSelectClick.goLogisticsDetails();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "检查AppId AppKey SecretKey 错误", e);
            }
        } else if (TextUtils.equals("1", logistics_type) || TextUtils.equals("2", logistics_type)) {
            selectLogistics();
        } else {
            // For any other type, the carrier dialog appears only when logistics_state is "0" and
            // the stored business_type equals one of the two listed values. For example, type "",
            // state "0" and any other business_type go to selectLogistics.
            if (TextUtils.equals("0", logistics_state)) {
                String business_type = SpUtil.getString(context, "business_type");
                if (TextUtils.equals("零售商", business_type) || TextUtils.equals("生产商", business_type)) {
                    select_logistics_dialog();
                } else {
                    selectLogistics();
                }
            } else {
                selectLogistics();
            }
        }
    }

    /**
     * A saved if_door of "0" or "1" skips the door dialog. A saved pay_side of "sender" or
     * "receiver" skips the pay-side dialog. Any other stored value, including empty, opens the
     * matching dialog. When both defaults are saved, goSelectLogistics is called directly with
     * them.
     */
    private static void selectLogistics() {
        // Defaults are read again on each call, so a value saved through a dialog's remember
        // option applies next time; select_if_door's listener also reads the pay-side default
        // stored here.
        select_default_if_door = SpUtil.getString(context, "select_default_if_door");
        select_default_pay_side = SpUtil.getString(context, "select_default_pay_side");

        if ("0".equals(select_default_if_door)) {
            if_door = "0";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
                mOnSelectClick.goSelectLogistics(pay_side,if_door);
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
                mOnSelectClick.goSelectLogistics(pay_side,if_door);
            } else {
                select_pay_side();
            }
        } else if ("1".equals(select_default_if_door)) {
            if_door = "1";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
                mOnSelectClick.goSelectLogistics(pay_side,if_door);
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
                mOnSelectClick.goSelectLogistics(pay_side,if_door);
            } else {
                select_pay_side();
            }
        } else {
            // With no usable door default, the pay side is resolved inside the door dialog's
            // listener.
            select_if_door();
        }
    }


    private static void select_if_door() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(context, "1");
        dialog.show();
        // Choice "1" sets if_door to "1" and choice "2" sets it to "0". Any other choice sets
        // nothing and calls nothing, but a set remember flag still saves the existing if_door.
        dialog.setListener((isRemander, choose) -> {
            if ("1".equals(choose)) {
                if_door = "1";
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                    mOnSelectClick.goSelectLogistics(pay_side,if_door);
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                    mOnSelectClick.goSelectLogistics(pay_side,if_door);
                } else {
                    select_pay_side();
                }
            } else if ("2".equals(choose)) {
                if_door = "0";
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                    mOnSelectClick.goSelectLogistics(pay_side,if_door);
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                    mOnSelectClick.goSelectLogistics(pay_side,if_door);
                } else {
                    select_pay_side();
                }
            }
            // This save runs after goSelectLogistics has been called or the pay-side dialog has
            // been opened.
            if (isRemander) {
                SpUtil.putString(context, "select_default_if_door", if_door);
            }
        });
    }

    /**
     * Choice "1" maps to "sender" and "2" to "receiver"; any other choice keeps the previous
     * pay_side, which may be "" or a value left by an earlier call, and goSelectLogistics is still
     * called.
     */
    private static void select_pay_side() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(context, "0");
        dialog.show();
        dialog.setListener((isRemander, choose) -> {
            if ("1".equals(choose)) {
                pay_side = "sender";
            } else if ("2".equals(choose)) {
                pay_side = "receiver";
            }
            if (isRemander) {
                SpUtil.putString(context, "select_default_pay_side", pay_side);
            }
            mOnSelectClick.goSelectLogistics(pay_side,if_door);
        });
    }

    /**
     * Callbacks through which the flow hands each outcome back to the caller.
     */
    public interface OnSelectClick {
        void noSelect();

        void goLogisticsDetails();

        void goSelectLogistics(String payside,String ifdoor);

        void goSelectCar();

        void changePurchaseLogistics();
    }

    /**
     * Static, so the last listener set is used by every later selection.
     */
    private static OnSelectClick mOnSelectClick;

    public void setSelectClick(OnSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }

    /**
     * Choice "1" continues to the door and pay-side step, and "2" and "3" are the two carrier
     * paths. For those two, an empty or "0" logistics_id means no carrier is set yet, so
     * goSelectCar or changePurchaseLogistics is called. Otherwise the door and pay-side step runs
     * to edit the existing one.
     */
    private static void select_logistics_dialog() {
        SelectLogisticsDialog dialog = new SelectLogisticsDialog(context);
        dialog.show();
        dialog.setListener(choose -> {
            if ("1".equals(choose)) {
                selectLogistics();
            } else if ("2".equals(choose)) {//车辆承运
                if (order_type == 1) {//不能变更
                    // Both buttons only dismiss this dialog, so no callback fires and the flow
                    // ends here.
                    CustomBaseDialog dialog1 = new CustomBaseDialog(context,
                            "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002",
                            "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认",
                            "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        // 取消
                        @Override
                        public void cancel() {
                            dialog1.dismiss();
                        }

                        // 确认
                        @Override
                        public void ok() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                } else {
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {//选择承运物流
                        mOnSelectClick.goSelectCar();
                    } else {//修改承运信息
                        selectLogistics();
                    }
                }
            } else if ("3".equals(choose)) {
                if (order_type == 1) {//不能变更
                    CustomBaseDialog dialog1 = new CustomBaseDialog(context,
                            "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002",
                            "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认",
                            "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        // 取消
                        @Override
                        public void cancel() {
                            dialog1.dismiss();
                        }

                        // 确认
                        @Override
                        public void ok() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                } else {
                    LogUtils.d(TAG,"===order_id111111111===="+order_id);
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {//选择承运物流
                        mOnSelectClick.changePurchaseLogistics();
                    } else {//修改承运信息
                        selectLogistics();
                    }
                }
            } else {
                // Any choice other than "1", "2" or "3" is reported as noSelect.
                mOnSelectClick.noSelect();
            }
        });
    }

    /**
     * Both ViewInterface methods are left empty, so a popup using this class as its view interface
     * gets no child-view setup.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

}
