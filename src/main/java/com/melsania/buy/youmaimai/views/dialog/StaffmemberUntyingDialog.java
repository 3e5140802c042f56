/*
 * Asks the user to confirm binding or unbinding the current phone to a staff member, then posts
 * the change and reports the outcome. isBind drives both the prompt set in setLayout and the
 * is_bind value sent: "0" sends "1", and "1" sends "0". The reply is parsed into HeadBeans. A code
 * of "200" passes "100" to the callback and any other code passes "", and both of these close the
 * dialog. onCreate runs setLayout before setData because setData wires listeners onto the views
 * that setLayout looks up.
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
 * 自定义提示Dialog
 */
public class StaffmemberUntyingDialog extends Dialog {

    private final String id;
    private final String name;
    private final String isBind;
    private final String standby_tel;
    private final Context mContext;
    private final GetStringCallBack mStringback;

    /**
     * isBind is dereferenced with equals() in setLayout and again on confirm, so it must not be
     * null.
     */
    public StaffmemberUntyingDialog(@NonNull Context context, String inputName, String inputID, String inputIsBind, String inputStandby_tel, GetStringCallBack callBack) {
        super(context);
        this.mContext = context;
        this.name = inputName;
        this.id = inputID;
        this.isBind = inputIsBind;
        this.standby_tel = inputStandby_tel;
        this.mStringback = callBack;
    }

    private TextView tv_cancle;
    private TextView tv_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.window_customerstate);       //引入自定义的布局
        setLayout();
        setData();
    }

    private void setData() {
        tv_cancle.setOnClickListener(new View.OnClickListener() {      //取消按钮响应事件
            @Override
            public void onClick(View v) {
                StaffmemberUntyingDialog.this.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {      //确定按钮响应事件
            @Override
            public void onClick(View v) {
                // Values other than "0" and "1" match neither branch, so confirm does nothing and
                // the dialog stays open.
                if (isBind.equals("0")) {
                    workerUnbind("1");
                }
                if (isBind.equals("1")) {
                    workerUnbind("0");
                }

            }
        });
    }

    /**
     * The body carries person_id, is_bind, the integer type 0 and standby_tel, and it is logged as
     * JSON before the POST.
     */
    private void workerUnbind(String isbind) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", id);
        params.put("is_bind", isbind);
        params.put("type", 0);
        params.put("standby_tel", standby_tel);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://shop.example/api.php/workerUnbind", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    // A null parse result falls through with no toast, no callback and no dismiss.
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            // "100" marks success for the caller; the else branch passes an empty
                            // string. Both branches show the server's msg and close the dialog.
                            mStringback.getData("100");
                            StaffmemberUntyingDialog.this.dismiss();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            mStringback.getData("");
                            StaffmemberUntyingDialog.this.dismiss();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged; the dialog stays open and the callback is
                    // not called.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // On a network failure the dialog stays open, so the user can tap confirm again to
                // retry.
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }


    /**
     * When isBind is neither "0" nor "1", no text is set and the message view keeps its layout
     * default.
     */
    private void setLayout() {
        TextView tv_massage = (TextView) findViewById(R.id.tv_massage_customerservicewindow);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle_customerstatewindow);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm_customerstatewindow);

        if (isBind.equals("0"))
            tv_massage.setText("您确定要将当前手机MAC与职员:" + name + " 账户绑定吗?");
        if (isBind.equals("1"))
            tv_massage.setText("您确定要将当前手机MAC与职员:" + name + " 账户解除绑定吗?");
    }
}
