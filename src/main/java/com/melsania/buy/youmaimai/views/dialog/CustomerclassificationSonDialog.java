/*
 * Confirms deletion of a customer category identified by ids and sends the delete request. setData
 * sets the prompt and wires three controls: cancel and the close icon both dismiss without a
 * request, and confirm posts ids as the id parameter. Every parsed reply shows its server message.
 * Only code "200" also sends "200" to the callback and closes the dialog, while request failures
 * and parse errors are only logged.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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

public class CustomerclassificationSonDialog extends Dialog {
    private final Context mContext;
    private final String ids;
    private final GetStringCallBack getStrings;
    private TextView tv_massage;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private ImageView iv_close;

    public CustomerclassificationSonDialog(Context context, String ids, GetStringCallBack getStrings) {
        super(context);
        this.mContext = context;
        this.ids = ids;
        this.getStrings = getStrings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses the customer-state layout that CustomerMergeIsStaffmemberDialog also uses, but
        // sets text only on its first message line.
        setContentView(R.layout.window_customerstate);
        setLayout();
        setData();
    }

    private void setData() {
        tv_massage.setText("确定删除分类");
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerclassificationSonDialog.this.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog remains open until a 200 reply, so repeated taps each send a request.
                delCustomerType();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerclassificationSonDialog.this.dismiss();
            }
        });
    }

    private void delCustomerType() {
        String url = "https://api.shop.example/api.php/delCustomerType";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", ids);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    HeadBeans head = JsonUtils.fromJson(json, HeadBeans.class);
                    if (head != null) {
                        // The toast comes before the code check, so failed deletions also show the
                        // server's message while the dialog stays open.
                        NToast.shortToast(mContext, head.getHead().getMsg());
                        if (head.getHead().getCode().equals("200")) {
                            // Notifies the caller before dismissing.
                            getStrings.getData("200");
                            CustomerclassificationSonDialog.this.dismiss();
                        }
                    }
                } catch (IOException e) {
                    // An IOException from parsing is only logged; nothing is shown to the user.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String json) {
                // A failed request is only logged, and the dialog stays open.
                LogUtils.d("ymm", json);
            }
        });
    }

    private void setLayout() {
        tv_massage = (TextView) findViewById(R.id.tv_massage_customerservicewindow);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle_customerstatewindow);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm_customerstatewindow);
        iv_close = (ImageView) findViewById(R.id.iv_close);
    }
}
