/*
 * Shows and edits, for one member of one chat group, which kinds of order documents that member
 * may view, and whether document prices are visible. start packs the user name, side type, group
 * ID and group person ID into extras; initListener reads them, labels six rows and wires seven
 * switches. A tap never changes a switch directly: the switch is restored, a confirmation dialog
 * opens, and only a confirmed tap calls changeOrderAuth. A successful save then calls loadData,
 * which redraws every switch from the server. sideType "1" puts purchase-side documents in the
 * "my" rows and sale-side ones in the "other" rows; any other value swaps them in the labels, the
 * type codes and the loaded values alike.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.OrderAuthInfoBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPermissionActivity extends BaseActivity {
    /**
     * Extra keys written by start and read back in initListener; both sides must use these same
     * constants.
     */
    public static final String USER_NAME = "userName";
    public static final String SIDE_TYPE = "sideType";
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_PERSON_ID = "groupPersonId";
    @BindView(R.id.tv_my_order)
    TextView tv_my_order;
    @BindView(R.id.tv_my_return)
    TextView tv_my_return;
    @BindView(R.id.tv_my_pay)
    TextView tv_my_pay;
    @BindView(R.id.tv_other_order)
    TextView tv_other_order;
    @BindView(R.id.tv_other_return)
    TextView tv_other_return;
    @BindView(R.id.tv_other_pay)
    TextView tv_other_pay;
    @BindView(R.id.sw_my_order)
    Switch sw_my_order;
    @BindView(R.id.sw_my_return)
    Switch sw_my_return;
    @BindView(R.id.sw_my_pay)
    Switch sw_my_pay;
    @BindView(R.id.sw_other_order)
    Switch sw_other_order;
    @BindView(R.id.sw_other_return)
    Switch sw_other_return;
    @BindView(R.id.sw_other_pay)
    Switch sw_other_pay;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.sw_order_price)
    Switch sw_order_price;
    /**
     * userName only feeds the confirmation text. Every comparison is sideType.equals("1"), so an
     * empty or unknown sideType takes the branch where the my rows are sale-side.
     */
    private String userName = "";
    private String sideType = "";
    /**
     * groupId and groupPersonId identify whose permissions are read and written. loadData sends
     * both with its request, and changeOrderAuth sends them together with the type and state.
     */
    private String groupId;
    private String groupPersonId;

    /**
     * Builds the launch intent. The activity reads no other input, so every value it needs must be
     * passed here.
     */
    public static void start(Context context, String userName, String sideType, String groupId, String groupPersonId) {
        Intent intent = new Intent(context, OrderPermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(USER_NAME, userName);
        bundle.putString(SIDE_TYPE, sideType);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(GROUP_PERSON_ID, groupPersonId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Each extra is read with an empty string given as the default.
        userName = getStringExtras(USER_NAME, "");
        sideType = getStringExtras(SIDE_TYPE, "");
        groupId = getStringExtras(GROUP_ID, "");
        groupPersonId = getStringExtras(GROUP_PERSON_ID, "");
        // Example: sideType "1" labels the my rows 采购订单, 采购退货单 and 付款单 (purchase order, purchase
        // return, payment) and uses the customer heading. Any other value labels the my rows 销售订单,
        // 销售退货单 and 收款单 and uses the supplier heading; the other rows always get the opposite set.
        if (sideType.equals("1")) {
            tv_my_order.setText("采购订单");
            tv_my_return.setText("采购退货单");
            tv_my_pay.setText("付款单");
            tv_other_order.setText("销售订单");
            tv_other_return.setText("销售退货单");
            tv_other_pay.setText("收款单");
            hint_tv.setText("客户单据查看权限");
        } else {
            tv_my_order.setText("销售订单");
            tv_my_return.setText("销售退货单");
            tv_my_pay.setText("收款单");
            tv_other_order.setText("采购订单");
            tv_other_return.setText("采购退货单");
            tv_other_pay.setText("付款单");
            hint_tv.setText("供应商单据查看权限");
        }
        sw_my_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value read here drives both the dialog wording and the state sent. When it
                // is true the prefix is 不允许 and status is 0; otherwise the prefix is 允许 and status
                // is 1. The switch is then set to the opposite of this value, so it shows no
                // change before the server answers.
                boolean checked = sw_my_order.isChecked();
                sw_my_order.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")) {
                    object = "采购订单";
                } else {
                    object = "销售订单";
                }
                // Type codes follow the document, not the row. Across the handlers, 1 is sale
                // order, 2 purchase order, 3 sale return, 4 purchase return, 5 receipt (收款单), 6
                // payment (付款单) and 7 price. As a result, the my and other rows trade codes when
                // sideType changes.
                int type = 0;
                if (sideType.equals("1")) {
                    type = 2;
                } else {
                    type = 1;
                }
                int status = checked ? 0 : 1;
                // The switch is put back to its previous position until the change is saved. Only a
                // successful save reloads all switches from the server.
                showHintDialog(message, object, type, status);
            }
        });
        // Same flow as the order switch, for the return row: code 4 (purchase return) when
        // sideType is "1", else 3.
        sw_my_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_my_return.isChecked();
                sw_my_return.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")) {
                    object = "采购退货单";
                } else {
                    object = "销售退货单";
                }
                int type = 0;
                if (sideType.equals("1")) {
                    type = 4;
                } else {
                    type = 3;
                }
                int status = checked ? 0 : 1;
                showHintDialog(message, object, type, status);
            }
        });
        // Payment row: code 6 with label 付款单 for sideType "1", else code 5 with label 收款单.
        sw_my_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_my_pay.isChecked();
                sw_my_pay.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")) {
                    object = "付款单";
                } else {
                    object = "收款单";
                }
                int type = 0;
                if (sideType.equals("1")) {
                    type = 6;
                } else {
                    type = 5;
                }
                int status = checked ? 0 : 1;
                showHintDialog(message, object, type, status);
            }
        });
        // Each other row uses the opposite document of the matching my row. For example, with
        // sideType "1" this handler sends 1 (sale order) while sw_my_order sends 2.
        sw_other_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_other_order.isChecked();
                sw_other_order.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")) {
                    object = "销售订单";
                } else {
                    object = "采购订单";
                }
                int type = 0;
                if (sideType.equals("1")) {
                    type = 1;
                } else {
                    type = 2;
                }
                int status = checked ? 0 : 1;
                showHintDialog(message, object, type, status);
            }
        });
        sw_other_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_other_return.isChecked();
                sw_other_return.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")) {
                    object = "销售退货单";
                } else {
                    object = "采购退货单";
                }
                int type = 0;
                if (sideType.equals("1")) {
                    type = 3;
                } else {
                    type = 4;
                }
                int status = checked ? 0 : 1;
                showHintDialog(message, object, type, status);
            }
        });
        sw_other_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_other_pay.isChecked();
                sw_other_pay.setChecked(!checked);
                String message = "";
                if (checked){
                    message = "不允许";
                } else {
                    message = "允许";
                }
                String object = "";
                if (sideType.equals("1")){
                    object = "收款单";
                } else {
                    object = "付款单";
                }
                int type = 0;
                if (sideType.equals("1")) {
                    type = 5;
                } else {
                    type = 6;
                }
                int status = checked ? 0 : 1;
                showHintDialog(message,object,type,status);
            }
        });
        // The price switch ignores sideType: it always sends type 7 with the fixed label 单据价格.
        sw_order_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = sw_order_price.isChecked();
                sw_order_price.setChecked(!checked);
                String message = "";
                if (checked) {
                    message = "不允许";
                } else {
                    message = "允许";
                }
                int status = checked ? 0 : 1;
                showHintDialog(message, "单据价格", 7, status);
            }
        });
    }

    /**
     * Joins the prefix, user name and document label into the question. For example, prefix 允许,
     * user A and object 付款单 give "允许职员 A 查看付款单". Only the right-hand button leads to
     * changeOrderAuth.
     */
    private void showHintDialog(String message, String object, int type, int status) {
        message = message + "职员 " + userName + " 查看" + object;
        HintDialog mInviteHintDialog = new HintDialog(mContext, message, "注：该设置仅对当前会话组有效", "取消", "确定");
        mInviteHintDialog.show();
        mInviteHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                // The dialog is closed before the request is sent, so the later toast and reload
                // appear with no dialog on screen.
                mInviteHintDialog.dismiss();
                changeOrderAuth(type, status);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_permission;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts one permission change: the document type code, the new state (0 or 1), and the member
     * and group IDs. The persons list sent here is always empty.
     */
    private void changeOrderAuth(int type, int status) {
        List<String> persons = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", type);
        params.put("group_person_id", groupPersonId);
        params.put("state", status);
        params.put("persons", persons);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupOrderAuth", params, new ResultCallBack() {
            // onError and onFail are empty, so a failed save shows nothing and the switch keeps
            // the position restored at tap time.
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int successCode, String respose) {
                toast("设置成功");
                // Reloading redraws all seven switches from the server rather than flipping only
                // the changed one, so the screen shows what was actually stored.
                loadData();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Fetches the member's seven permission flags for this group; it is called from initData and
     * after each successful save.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("group_person_id", groupPersonId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupOrderAuthInfo", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int successCode, String respose) {
                // A flag counts as on only when it is exactly the string "1"; any other value,
                // such as "0", turns the switch off.
                OrderAuthInfoBean orderAuthInfoBean = JsonDataUtil.stringToObject(respose, OrderAuthInfoBean.class);
                String sale_auth = orderAuthInfoBean.getSale_auth();
                String purchase_auth = orderAuthInfoBean.getPurchase_auth();
                String sale_return_auth = orderAuthInfoBean.getSale_return_auth();
                String purchase_return_auth = orderAuthInfoBean.getPurchase_return_auth();
                String pay_auth = orderAuthInfoBean.getPay_auth();
                String receive_auth = orderAuthInfoBean.getReceive_auth();
                String order_price_auth = orderAuthInfoBean.getOrder_price_auth();
                // The mapping mirrors the labels and type codes. With sideType "1", the my rows
                // show the purchase, purchase return and payment flags, and the other rows show
                // sale, sale return and receipt; with any other value the two groups swap.
                if (sideType.equals("1")) {
                    sw_my_order.setChecked(purchase_auth.equals("1"));
                    sw_my_return.setChecked(purchase_return_auth.equals("1"));
                    sw_my_pay.setChecked(pay_auth.equals("1"));
                    sw_other_order.setChecked(sale_auth.equals("1"));
                    sw_other_return.setChecked(sale_return_auth.equals("1"));
                    sw_other_pay.setChecked(receive_auth.equals("1"));
                } else {
                    sw_my_order.setChecked(sale_auth.equals("1"));
                    sw_my_return.setChecked(sale_return_auth.equals("1"));
                    sw_my_pay.setChecked(receive_auth.equals("1"));
                    sw_other_order.setChecked(purchase_auth.equals("1"));
                    sw_other_return.setChecked(purchase_return_auth.equals("1"));
                    sw_other_pay.setChecked(pay_auth.equals("1"));
                }
                // The price flag is applied the same way for both side types.
                sw_order_price.setChecked(order_price_auth.equals("1"));
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
