/*
 * A dialog that, once created, inflates its layout, posts the supplier id to a merge-message
 * endpoint, then looks up two text views and makes the second one visible. The post runs through
 * OkManager's callback, so onCreate goes on to the layout steps without waiting for a reply. A
 * parsed reply whose head code is not "200" shows its message as a short toast. Parse errors and
 * request failures are only logged.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.MergeMessageBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.HashMap;

public class SupplierListMergeTipsDialog extends Dialog{

    private final Context mContext;
    private TextView tv_massage;
    private TextView tv_massages;
    private final String sid;

    public SupplierListMergeTipsDialog(Context context, String sid) {
        super(context);
        mContext = context;
        this.sid = sid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, before setLayout, is what lets its findViewById calls find the two text
        // views in this layout.
        setContentView(R.layout.window_customerstate);

        setMergeMessage();
        setLayout();
        setData();
    }

    private void setMergeMessage() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // The id given to the constructor is sent under the key sup_id; HashMap accepts a null
        // sid, so it would be posted as is.
        stringObjectHashMap.put("sup_id", sid);
        LogUtils.d("ymm", JsonUtils.mapToJSON(stringObjectHashMap));
        OkManager.getInstance().doPost("https://api.store.example/api.php/mergeMessage", stringObjectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    MergeMessageBean mergeMessageBean = JsonUtils.fromJson(result, MergeMessageBean.class);
                    // A null bean is skipped without any toast; for a parsed bean, only a code
                    // other than "200" shows the server's message, and a "200" reply gives no
                    // visible feedback here.
                    if (mergeMessageBean != null) {
                        if (!mergeMessageBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, mergeMessageBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    private void setLayout() {
        tv_massage = findViewById(R.id.tv_massage_customerservicewindow);
        tv_massages = findViewById(R.id.tv_massages_customerservicewindow);
        tv_massages.setVisibility(View.VISIBLE);
    }

    private void setData() {

    }
}
