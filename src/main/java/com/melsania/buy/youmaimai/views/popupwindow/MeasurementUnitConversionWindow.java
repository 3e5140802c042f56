/*
 * Converts a quantity typed in pounds or ounces into kilograms or grams, as chosen by the
 * unitConversionName given at construction, and returns the result text to a GetStringCallBack on
 * confirm. The constructor inflates the layout, configures the window and dims the host activity.
 * setlayout then finds the views and wires the unit toggles and buttons, and setData attaches the
 * watcher that recomputes after each edit of the quantity. unitVariable is the state shared
 * between the toggles and the conversion. The toggles only change it and swap icons, so the shown
 * result is recalculated on the next edit of the quantity, not when a toggle is pressed.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;

import java.text.DecimalFormat;

/*
商品单位换算（重量单位换算）弹窗

 */
public class MeasurementUnitConversionWindow extends PopupWindow {

    private final Context mContext;
    private final Activity mActivity;
    private ImageView iv_pound,iv_ounce;
    private EditText et_num,tv_weight;
    /**
     * 1 means the quantity is in pounds and 2 means ounces; pounds is the starting choice.
     */
    private int unitVariable = 1;//1磅1盎司28.35克
    private final View view;
    private WindowManager.LayoutParams params;
    private GetStringCallBack getString;
    /**
     * Target unit. Only kg and g produce a result, and it must be non-null because equals is
     * called on it.
     */
    private String unitConversionName;


    public MeasurementUnitConversionWindow(Context mContext,String unitConversionName, GetStringCallBack getString) {
        super(mContext);
        this.mContext=mContext;
        mActivity= (Activity) mContext;
        this.getString=getString;
        this.unitConversionName=unitConversionName;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_measurementunitconversion, null);
        setWindow();
        setlayout(view);
        setData();
    }

    private void setData() {
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strNum = et_num.getText().toString();
                setTextChanged(strNum);

            }
        });
    }

    private void setTextChanged(String strNum) {
        // Empty input clears the result, and so does input that does not parse, such as a lone
        // dot.
        if (!TextUtils.isEmpty(strNum)) {
            Double num;
            try {
                num = Double.valueOf(strNum);
            } catch (NumberFormatException e) {
                tv_weight.setText("");
                return;
            }
            // Because the kg and g checks are independent ifs, a target other than kg or g leaves
            // the previous result text in place.
            if (unitVariable == 1) {
                if (unitConversionName.equals("kg")) {
                    // Pounds to kilograms: 2 lb gives 0.907184, which the two-decimal pattern
                    // shows as 0.91.
                    double p2k = num * 0.453592;
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_weight.setText(df.format(p2k));
                }
                if (unitConversionName.equals("g")) {
                    double p2g = num * 453.592;
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_weight.setText(df.format(p2g));
                }
            }
            if (unitVariable == 2) {
                if (unitConversionName.equals("kg")) {
                    // Each ounce counts as 0.02835 kg or 28.35 g, so 10 oz gives 0.2835 kg, shown
                    // as 0.28, or 283.5 g, shown as 283.50.
                    double o2k = num * 0.02835;
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_weight.setText(df.format(o2k));
                }
                if (unitConversionName.equals("g")) {
                    double o2g = num * 28.35;
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_weight.setText(df.format(o2g));
                }
            }
        } else {
            tv_weight.setText("");
        }

    }

    private void setlayout(View view){

        iv_pound = view.findViewById(R.id.iv_pound_measurementunitconversionwindow);
        iv_ounce = view.findViewById(R.id.iv_ounce_measurementunitconversionwindow);
        et_num = view.findViewById(R.id.et_num_measurementunitconversionwindow);
        tv_weight = view.findViewById(R.id.et_weight_measurementunitconversionwindow);
        TextView tv_cancla = view.findViewById(R.id.tv_cancle_measurementunitconversionwindow);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_measurementunitconversionwindow);

        // The pound and ounce icons act as a radio pair: each click marks its own icon as selected
        // and clears the other.
        iv_pound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitVariable = 1;
                iv_pound.setImageResource(R.mipmap.danxuanxuanzhong);
                iv_ounce.setImageResource(R.mipmap.danxuan);
            }
        });
        iv_ounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitVariable = 2;
                iv_pound.setImageResource(R.mipmap.danxuan);
                iv_ounce.setImageResource(R.mipmap.danxuanxuanzhong);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the result field as it stands, which is empty when no valid quantity was
                // entered and may have been edited by hand, since it is an EditText.
                String weight=tv_weight.getText().toString();
                getString.getData(weight);
                MeasurementUnitConversionWindow.this.dismiss();
            }
        });
        tv_cancla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MeasurementUnitConversionWindow.this.dismiss();
            }
        });
    }

    private void setWindow(){
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Dimming is applied as soon as the popup is built; the dismiss listener below is what
        // sets alpha back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
//当popupWindow消失时，让背景变为不透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }
}
