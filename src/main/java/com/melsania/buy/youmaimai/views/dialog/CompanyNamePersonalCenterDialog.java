/*
 * Displays a small dialog with a fixed label and a name passed in by the caller, and appends the
 * saved person name when the stored person_id is not "-1". In onCreate it loads the layout, binds
 * the TextViews, then fills them. Both buttons only close the dialog.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class CompanyNamePersonalCenterDialog extends Dialog {
    private final Context mContext;
    private final String userNames ;
    private TextView tv_massage;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private TextView tv_tipe;


    public CompanyNamePersonalCenterDialog(Context context,String userName) {
        super(context);
        this.mContext = context;
        userNames=userName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.window_customerstate);
        // setLayout must run before setData, because setData uses the TextView fields, which stay
        // null until findViewById assigns them.
        setLayout();
        setData();
    }

    private void setData(){
        tv_tipe.setText("店铺名称");
        // The literal "-1" is the receiver of equals, so a missing or null stored value goes to
        // the else branch instead of throwing.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))){
            tv_massage.setText(userNames);
        }else {
            // For example, userNames "Shop" and person_name "Ann" render as "Shop-( Ann)", with
            // the suffix in smaller text through Html.fromHtml.
            tv_massage.setText(Html.fromHtml(userNames + "<font size=\"9px\"><small>-( " + SpUtil.getString(mContext, "person_name") + ")</small> </font>"));
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm does the same as cancel here and only dismisses the dialog.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    private void setLayout() {
        tv_massage = (TextView)findViewById(R.id.tv_massage_customerservicewindow);
        tv_cancle = (TextView)findViewById(R.id.tv_cancle_customerstatewindow);
        tv_confirm = (TextView)findViewById(R.id.tv_confirm_customerstatewindow);
        tv_tipe = (TextView)findViewById(R.id.tv_tipe_customerstatewindow);
    }
}
