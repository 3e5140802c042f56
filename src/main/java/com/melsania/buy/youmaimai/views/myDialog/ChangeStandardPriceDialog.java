/*
 * Shows a full-screen dialog for editing one notice goods item's big-unit and small-unit standard
 * prices. It is filled from a NoticeGoodsBean.DatasBean and binds its views with ButterKnife in
 * onCreate. setData copies the item's unit type, shows a row per non-empty unit name and blanks
 * placeholder prices. init makes the window fill the screen and lets an outside tap cancel. show
 * focuses a price field 100 ms later, chosen by unitType. Submit passes both trimmed field texts
 * to the DialogListener, and ll_outside dismisses.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;

public class ChangeStandardPriceDialog extends Dialog {
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_s_ll)
    LinearLayout goodsSLayout;
    @BindView(R.id.goods_sprice_edit)
    EditText goodsSpriceEdit;
    @BindView(R.id.goods_sunit_tv)
    TextView goodsSunitTv;
    @BindView(R.id.goods_b_ll)
    LinearLayout goodsBLayout;
    @BindView(R.id.goods_bprice_edit)
    EditText goodsBpriceEdit;
    @BindView(R.id.goods_bunit_tv)
    TextView goodsBunitTv;
    private Context context;
    private NoticeGoodsBean.DatasBean goodsBean;
    /**
     * Copied from the item in setData; 1 makes showInput focus the big-price field, and any other
     * value focuses the small-price field.
     */
    private int unitType;
    /**
     * Must be set before submit is tapped, since onViewClick calls it directly.
     */
    private DialogListener dialogListener;
    public interface DialogListener{
        void clickSubmit(String bPrice,String sPrice);
    }


    public ChangeStandardPriceDialog(@NonNull Context context, NoticeGoodsBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_standard_price);
        ButterKnife.bind(this);
        setData();
        init();
    }
    private void setData() {
        // Read here so showInput, which runs after show, knows which field to focus.
        unitType = goodsBean.getUnitType();
        goodsNameTv.setText(goodsBean.getName());
        if(!goodsBean.getBig_unit_name().isEmpty()){
            goodsBLayout.setVisibility(View.VISIBLE);
            // Empty, "0", "0.00" and "-1" leave the field blank; a standard price of "0.00" shows
            // nothing, while "8.50" is shown as is.
            if(goodsBean.getBig_standard_price().isEmpty() || goodsBean.getBig_standard_price().equals("0") || goodsBean.getBig_standard_price().equals("0.00") || goodsBean.getBig_standard_price().equals("-1")){
                goodsBpriceEdit.setText("");
            }else {
                goodsBpriceEdit.setText(goodsBean.getBig_standard_price());
            }
            // Cursor goes after any prefilled price so typing appends.
            goodsBpriceEdit.setSelection(goodsBpriceEdit.length());
            // The label is "元/" followed by the big unit's name.
            goodsBunitTv.setText("元/"+goodsBean.getBig_unit_name());
        }
        if(!goodsBean.getSmall_unit_name().isEmpty()){
            goodsSLayout.setVisibility(View.VISIBLE);
            // Same blanking rule for the small unit's standard price.
            if(goodsBean.getSmall_standard_price().isEmpty() || goodsBean.getSmall_standard_price().equals("0") || goodsBean.getSmall_standard_price().equals("0.00") || goodsBean.getSmall_standard_price().equals("-1")){
                goodsSpriceEdit.setText("");
            }else {
                goodsSpriceEdit.setText(goodsBean.getSmall_standard_price());
            }
            goodsSpriceEdit.setSelection(goodsSpriceEdit.length());
            goodsSunitTv.setText("元/"+goodsBean.getSmall_unit_name());
        }
    }

    //设置具体属性
    private void init() {
        // A tap outside the window content cancels the dialog.
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The dialog window fills the screen in both directions.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
    }
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @OnClick({R.id.ll_outside,R.id.submit_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ll_outside:
                dismiss();
                break;
            case R.id.submit_btn:
                // Both fields are read even if a row stayed hidden; a hidden field holds whatever
                // text the layout started with.
                String bPrice = goodsBpriceEdit.getText().toString().trim();
                String sPrice = goodsSpriceEdit.getText().toString().trim();
                dialogListener.clickSubmit(bPrice,sPrice);
                break;
        }
    }
    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the window show before focus and the keyboard are requested, and
        // the task runs on the looper of the thread calling show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }
    public void showInput() {
        // For example, unitType 1 focuses the big-price field, while 2 or 0 focuses the
        // small-price field.
        if (unitType == 1) {
              // Clearing focus, enabling touch-mode focus and requesting focus again puts the
              // cursor in the field before the keyboard is requested for it.
              goodsBpriceEdit.clearFocus();
              goodsBpriceEdit.setFocusable(true);
              goodsBpriceEdit.setFocusableInTouchMode(true);
              goodsBpriceEdit.requestFocus();
              ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(goodsBpriceEdit, 0);
        } else {
            goodsSpriceEdit.clearFocus();
            goodsSpriceEdit.setFocusable(true);
            goodsSpriceEdit.setFocusableInTouchMode(true);
            goodsSpriceEdit.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(goodsSpriceEdit, 0);
        }
    }
}
