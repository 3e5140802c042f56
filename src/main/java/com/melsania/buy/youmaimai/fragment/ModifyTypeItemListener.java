/*
 * Confirms the type picked in the SingleMoreWindow that ModifyTypeCallback opened, using an
 * AlertDialog inflated from window_customerstate whose message contains the chosen label. The
 * confirm view dismisses the dialog and calls transferCustomerToType. The cancel view only
 * dismisses.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

class ModifyTypeItemListener implements SingleMoreWindow.ItemCommonClickListener
{

    final ModifyTypeCallback callback;
    final GetTypeListAndSetBean bean;

    public void onItemClickListener(String s, final String tv)
    {
        // The tag text is folded into the single message argument of LogUtils.d, rather than
        // passed as a separate tag as in ModifySupplierItemListener.
        LogUtils.d((new StringBuilder()).append("TAG,\u5DF2\u9009\u62E9\u7684\u5206\u7C7B---").append(s).toString());
        final AlertDialog.Builder builder = new AlertDialog.Builder(callback.fragment.getActivity());
        View view = callback.fragment.getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
        builder.setView(view);
        TextView textView = (TextView)view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView textView1 = (TextView)view.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView textView2 = (TextView)view.findViewById(R.id.tv_cancle_customerstatewindow);
        textView.setText((new StringBuilder()).append("\u786E\u5B9A\u5C06\u5BA2\u6237\u8C03\u6574\u5230").append(tv).append("\u5206\u7C7B\u5417\uFF1F").toString());
        // Created before the click listeners so both can capture and dismiss it; it is shown last,
        // once wiring is done.
        final AlertDialog show = builder.create();
        textView1.setOnClickListener(v -> {
            show.dismiss();
            // The arguments are the bean's datas id, then the selected value s, then the customer
            // id held by the callback.
            callback.fragment.transferCustomerToType(bean.getBody().getDatas().getId(), s, callback.customerId);
        });
        textView2.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                show.dismiss();
            }

        }
);
        show.show();
    }

    ModifyTypeItemListener(ModifyTypeCallback modifytypecallback, GetTypeListAndSetBean gettypelistandsetbean)
    {
        callback = modifytypecallback;
        bean = gettypelistandsetbean;
    }
}
