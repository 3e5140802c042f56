/*
 * Asks the user to confirm updating a customer who has become a staff member of another account,
 * then posts that change to the server. setLayout fills three message lines from the names and
 * phone numbers passed in, and pidExist chooses the wording. setData wires cancel to close the
 * dialog and confirm to send the request. Only restaurantId is sent; the other strings serve only
 * the message text. On a 200 response the callback receives "200", the server message is toasted
 * and the dialog closes; any other outcome leaves it open.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * 用于 客户合并  判断是否是职员
 * 调用更新客户合并信息接口
 */
public class CustomerMergeIsStaffmemberDialog extends Dialog {

    private TextView tv_massage;
    private TextView tv_massages;
    private TextView tv_massagess;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private final String restaurantName;
    private final String customerTel;
    private final String customerMainName;
    private final String customerMainTel;
    private final String pidExist;
    private final String restaurantId;
    /**
     * Called only with "200", and only after a successful update.
     */
    private final GetStringCallBack getString;
    private final Context mContext;

    /**
     * pidExist must not be null, since setLayout calls equals on it.
     */
    public CustomerMergeIsStaffmemberDialog(@NonNull Context context, String restaurantName, String customerTel,
                                            String customerMainName, String customerMainTel, String pidExist, String restaurantId, GetStringCallBack getString) {
        super(context);
        this.mContext = context;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.customerTel = customerTel;
        this.customerMainName = customerMainName;
        this.customerMainTel = customerMainTel;
        this.pidExist = pidExist;
        this.getString = getString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.window_customerstate);
        setLayout();
        setData();
    }

    private void setData() {
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerMergeIsStaffmemberDialog.this.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open while the request runs and closes only on a 200 reply, so
                // each tap sends another request.
                updateCustomerMergeInfo(restaurantId);
            }
        });
    }

    private void updateCustomerMergeInfo(String restaurant_id) {
        String url = "https://api.shop.example/api.php/updateCustomerMergeInfo";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("restaurant_id", restaurant_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    HeadBeans head = JsonUtils.fromJson(json, HeadBeans.class);
                    // A null parse result shows nothing and leaves the dialog open.
                    if (head != null){
                        if (head.getHead().getCode().equals("200")){
                            // The caller is notified before the toast and the dismissal.
                            getString.getData("200");
                            NToast.shortToast(mContext, head.getHead().getMsg());
                            CustomerMergeIsStaffmemberDialog.this.dismiss();
                        }else {
                            // Any code other than "200" shows the server message and keeps the
                            // dialog open, so the user can retry or cancel.
                            NToast.shortToast(mContext, head.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged; the user sees no message.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String json) {
                // Request failures are only logged, with no toast, and the dialog stays open.
                LogUtils.d("ymm", json);
            }
        });
    }

    private void setLayout() {
        tv_massage = (TextView) findViewById(R.id.tv_massage_customerservicewindow);
        tv_massages = (TextView) findViewById(R.id.tv_massages_customerservicewindow);
        tv_massagess = (TextView) findViewById(R.id.tv_massagess_customerservicewindow);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle_customerstatewindow);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm_customerstatewindow);
        // The layout is shared with CustomerclassificationSonDialog, which sets text only on the
        // first line; this dialog forces the second and third lines visible.
        tv_massages.setVisibility(View.VISIBLE);
        tv_massagess.setVisibility(View.VISIBLE);

        // A pidExist of "0" gives the update wording, and "1" below gives the merge wording; any
        // other value leaves the three lines with the layout's own text.
        if (pidExist.equals("0")) {
            tv_massage.setText("您当前的用户：" + restaurantName + ", 手机号码：" + customerTel);
            tv_massages.setText("已经成为用户：" + customerMainName + ", 手机号码：" + customerMainTel + "的职员\n是否更新买家（卖家）的信息？");
            tv_massagess.setText(" (更改信息后，当前的用户将作为新用户的联系人，依然可以与用户联系。)");
        }
        if (pidExist.equals("1")) {
            tv_massage.setText("您当前的用户：" + restaurantName + ", 手机号码：" + customerTel);
            tv_massages.setText("已经成为用户：" + customerMainName + ", 手机号码：" + customerMainTel + "的职员\n您是否在联系人中将两个用户合并，合并后您的联系人中将只保留主账号“" + customerMainName + "”的信息");
            tv_massagess.setText(" (更改信息后，被合并的用户将作为主账户的联系人中查看，依然可以与用户联系。)");
        }
    }
}
