/*
 * Receives the type picked in the SingleMoreWindow that ModifySupplierCallback opened and asks for
 * confirmation in an AlertDialog built from window_customerstate. Confirming dismisses the dialog
 * and calls checkByModifySupplierBranch. That call gets the bean's datas id, the customer id, name
 * and wlId held by the callback, and the chosen value. Cancelling only dismisses.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

class ModifySupplierItemListener implements SingleMoreWindow.ItemCommonClickListener
{

    final ModifySupplierCallback callback;
    final GetTypeListAndSetBean bean;

    /**
     * s is the selected type value forwarded to the fragment; tv is only the label shown in the
     * confirmation message.
     */
    public void onItemClickListener(String s, final String tv)
    {
        LogUtils.d("MyClientFragment" ,"已选择的分类---" + s);
        final AlertDialog.Builder builder = new AlertDialog.Builder(callback.fragment.getActivity());
        View view = callback.fragment.getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
        builder.setView(view);
        TextView textView = (TextView)view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView textView1 = (TextView)view.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView textView2 = (TextView)view.findViewById(R.id.tv_cancle_customerstatewindow);
        textView.setText((new StringBuilder()).append("\u786E\u5B9A\u5C06\u5BA2\u6237\u8C03\u6574\u5230").append(tv).append("\u5206\u7C7B\u5417\uFF1F").toString());
        // The dialog is created before both click listeners so each can capture and dismiss it,
        // and it is shown only after the wiring is done.
        final AlertDialog show = builder.create();
        textView1.setOnClickListener(v -> {
            show.dismiss();
            callback.fragment.checkByModifySupplierBranch(bean.getBody().getDatas().getId(), callback.customerId, callback.customerName, callback.wlId, s);
        });
        textView2.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                show.dismiss();
            }

        });
        show.show();
    }

    ModifySupplierItemListener(ModifySupplierCallback modifysuppliercallback, GetTypeListAndSetBean gettypelistandsetbean)
    {
        callback = modifysuppliercallback;
        bean = gettypelistandsetbean;
    }
}
