/*
 * Lets the user step a whole-number amount up or down and write it back into the given buyer bean.
 * setLayout fills the price view from the bean's current adjust money. The two step buttons parse
 * and rewrite that text, and confirm stores the text into the same bean and fires the callback.
 * The bean is changed in place, so the caller sees the new value through its own reference.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetAdjustBuyerBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class ChangeAdjustPriceDialog extends Dialog {
    private final Context mContext;
    private final GetAdjustBuyerBean.BodyBean.BuyerListBean mData;
    private TextView tv_add, tv_reduce, tv_confirm;
    private TextView tv_price;
    private final String mAdjustType;
    private final GetStringCallBack mStringCallBack;

    public ChangeAdjustPriceDialog(Context context, GetAdjustBuyerBean.BodyBean.BuyerListBean data, String adjustType, GetStringCallBack stringCallBack) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.mAdjustType = adjustType;
        this.mStringCallBack = stringCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changeadjustprice);
        setLayout();
        setData();
    }

    private void setData() {
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the displayed text on every tap, so the view is the only place the
                // working value lives.
                int text = Integer.parseInt(tv_price.getText().toString());
                // Stepping down stops at zero: 3 becomes 2, and 0 or a negative starting value is
                // written back unchanged.
                if (text > 0){
                    tv_price.setText("" + (text- 1));
                }else {
                    tv_price.setText("" + text);
                }
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int text = Integer.parseInt(tv_price.getText().toString());
                // No upper bound is applied here; 5 simply becomes 6.
                tv_price.setText("" + (text + 1));
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = tv_price.getText().toString();
                mData.setAdjust_money(number);
                // The callback receives an empty string, not the amount, and nothing here
                // dismisses the dialog.
                mStringCallBack.getData("");
            }
        });
    }

    private void setLayout() {
        tv_price = (TextView) findViewById(R.id.tv_price_changeadjustpricedialog);
        tv_reduce = (TextView) findViewById(R.id.tv_reduce_changeadjustpricedialog);
        tv_add = (TextView) findViewById(R.id.tv_add_changeadjustpricedialog);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm_changeadjustpricedialog);

        float adjust_money = StringUtils.toFloat(mData.getAdjust_money(), -1.0F);
        // The int cast drops the fraction, so an adjust money of 12.7 shows as 12 and is saved as
        // 12 if confirmed unchanged.
        tv_price.setText(""+(int)(adjust_money));
    }
}
