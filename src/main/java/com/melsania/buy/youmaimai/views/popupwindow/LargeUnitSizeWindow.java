/*
 * Collects a length, width and height in a popup and recomputes the volume per big unit and its
 * reciprocal loading figure whenever any dimension changes. When confirmed, it hands all entered
 * values to a GoodsInfoVolumeCallBack. The constructor inflates the layout and configures the
 * window, which also dims the host activity at once. setlayout then finds the fields and installs
 * the watchers, and only after that can setOnClickListener wire the buttons, since it uses those
 * fields. The context must be an Activity, because its window is dimmed here and restored when the
 * popup is dismissed.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GoodsInfoVolumeCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.text.DecimalFormat;

/*
大单位尺寸弹窗（商品单位换算菜单里）

 */
public class LargeUnitSizeWindow extends PopupWindow {


    private final Context mContext;
    private final Activity mActivity;
    private EditText et_volume,et_loadingparameters,et_long,et_wide,et_hide;
    private final View view;
    private WindowManager.LayoutParams params;
    private GoodsInfoVolumeCallBack goodsInfoVolume;
    private TextView tv_cancel,tv_comfirm,tv_unitname,tv_loadingparameters;
    /**
     * Unit label appended to the unit captions and to the texts sent on confirm.
     */
    private String bUnitName;

    public LargeUnitSizeWindow(Context mContext,String bUnitName, GoodsInfoVolumeCallBack goodsInfoVolume) {
        this.mContext=mContext;
        mActivity= (Activity) mContext;
        this.goodsInfoVolume=goodsInfoVolume;
        this.bUnitName=bUnitName;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_largeunitsize, null);
        setWindow();
        setlayout(view);
        setOnClickListener();
    }

    private void setOnClickListener() {
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LargeUnitSizeWindow.this.dismiss();
            }
        });
        //确定
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two kinds of values are sent. The first are display texts with units: for
                // example, volume 0.06 with unit name case gives 0.06 m³/case, and a loading value
                // of 16.66667 gives 16.66667 case/m³. The second are the raw field texts, any of
                // which may be empty.
                String volume=et_volume.getText().toString() + " m³/"+bUnitName ;
                String loadingparameters=et_loadingparameters.getText().toString()+" "+bUnitName+"/m³" ;
                String tv_volume=et_volume.getText().toString();
                String tv_loadingparameters=et_loadingparameters.getText().toString();
                String et_longa=et_long.getText().toString();
                String et_widea=et_wide.getText().toString();
                String et_hidea=et_hide.getText().toString();

                goodsInfoVolume.getData(volume, loadingparameters, tv_volume, tv_loadingparameters, et_longa, et_widea, et_hidea);
                LargeUnitSizeWindow.this.dismiss();
            }
        });
    }

    private void setlayout(View view){

        et_volume = view.findViewById(R.id.et_volume_largeunitsizewindow);
        et_loadingparameters = view.findViewById(R.id.et_loadingparameters_largeunitsizewindow);
        et_long =  view.findViewById(R.id.et_long_largeunitsizewindow);
        et_wide = view.findViewById(R.id.et_wide_largeunitsizewindow );
        et_hide = view.findViewById(R.id.et_hide_largeunitsizewindow);
        tv_cancel = view.findViewById(R.id.tv_cancel_largeunitsizewindow);
        tv_comfirm=view.findViewById(R.id.tv_comfirm_largeunitsizewindow);
        tv_unitname=view.findViewById(R.id.tv_unitname_largeunitsizewindow);
        tv_loadingparameters=view.findViewById(R.id.tv_loadingparameters_largeunitsizewindow);
        // Sets the unit captions now that tv_unitname and tv_loadingparameters have been found;
        // this call has to follow those lookups.
        setView(view);

        // All three dimension watchers call the same recompute, so editing any one of them
        // refreshes both derived fields.
        et_long.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo();
            }
        });

        et_wide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo();
            }
        });

        et_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo();
            }
        });
    }

    /**
     * 填写的商品体积计算得到体积/箱、装载参数
     */
    private void setCommodityInfo(){
        String goodsLong = et_long.getText().toString();
        String goodsWide = et_wide.getText().toString();
        String goodsHide = et_hide.getText().toString();
        // Both derived fields are cleared unless all three dimensions are non-empty and parse as
        // numbers.
        if (!goodsWide.equals("")&&!goodsHide.equals("")&&!goodsLong.equals("")) {
            Float length, width, height;
            try {
                // Each dimension is divided by 100 before multiplying; for example, 50, 40 and 30
                // give 0.5 × 0.4 × 0.3 = 0.06.
                length = Float.valueOf(goodsLong)/100;
                width = Float.valueOf(goodsWide)/100;
                height = Float.valueOf(goodsHide) /100;
            } catch (NumberFormatException e) {
                et_volume.setText("");
                et_loadingparameters.setText("");
                return;
            }
            Float tv =length*width*height;
            LogUtils.d("ymm", "" + length);
            LogUtils.d("ymm", "" + width);
            LogUtils.d("ymm", "" + height);
            LogUtils.d("ymm", "" + tv);
            // The pattern shows up to five decimals and drops trailing zeros, so 0.06 shows as
            // 0.06 and 1/0.06 as 16.66667.
            DecimalFormat df = new DecimalFormat("#.#####");
            et_volume.setText(df.format(tv));
            // With any dimension at 0 the volume is 0, and this float division yields infinity
            // rather than throwing.
            Float v=1/tv;
            et_loadingparameters.setText(df.format(v));
        } else {
            et_volume.setText("");
            et_loadingparameters.setText("");
        }
    }

    private void setView(View view) {
        tv_unitname.setText("m³/"+bUnitName);
        tv_loadingparameters.setText(bUnitName+"/m³");
    }

    private void setWindow(){
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE lets the keyboard open for the edit
        // fields and resize the window around it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Dimming happens when the popup is built rather than when it is shown; only the dismiss
        // listener below restores alpha 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
//当popupWindow消失时，让背景变为不透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the attributes again instead of reusing the earlier params object, then
                // sets alpha back to fully opaque.
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }
}
