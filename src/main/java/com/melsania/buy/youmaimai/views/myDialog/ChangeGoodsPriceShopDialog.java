/*
 * Shows a full-screen dialog for editing one goods item's big-unit and small-unit prices, filled
 * from a ShopCustomerAccreditBean.Body.Datas item. onCreate inflates the layout and binds the
 * views with ButterKnife. It then fills the fields in setData and sizes the window in init. show
 * posts a task 100 ms later that focuses the small-price field and opens the soft keyboard. Submit
 * hands both trimmed field texts to the DialogListener given through setDialogListener, and
 * tapping ll_outside dismisses the dialog.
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
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.ShopCustomerAccreditBean;

public class ChangeGoodsPriceShopDialog extends Dialog {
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
    /**
     * Item whose name, unit names and prices fill the fields; only setData reads it.
     */
    private ShopCustomerAccreditBean.Body.Datas goodsBean;
    /**
     * Must be set before the submit button is tapped, because onViewClick calls it directly.
     */
    private DialogListener dialogListener;
    public interface DialogListener{
        /**
         * Gets the big-unit price first and the small-unit price second, each the trimmed field
         * text, which may be empty.
         */
        void clickSubmit(String bPrice,String sPrice);
    }


    public ChangeGoodsPriceShopDialog(@NonNull Context context, ShopCustomerAccreditBean.Body.Datas goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_price);
        // Binding must follow setContentView so the bound ids exist in the inflated layout, and
        // setData needs the bound fields.
        ButterKnife.bind(this);
        setData();
        init();
    }
    /**
     * A unit row is only made visible when the item has a non-empty unit name; otherwise it keeps
     * whatever visibility the layout gives it.
     */
    private void setData() {
        goodsNameTv.setText(goodsBean.getName());
        if(!goodsBean.getBig_unit_name().isEmpty()){
            goodsBLayout.setVisibility(View.VISIBLE);
            if(goodsBean.getBprice()!=null){
                // Null, empty, "0" and "-1" all leave the field blank, so a bprice of "0" shows
                // nothing while "12.5" is shown as is.
                if(goodsBean.getBprice().isEmpty() || goodsBean.getBprice().equals("0") || goodsBean.getBprice().equals("-1")){
                    goodsBpriceEdit.setText("");
                }else {
                    goodsBpriceEdit.setText(goodsBean.getBprice());
                }
            }else {
                goodsBpriceEdit.setText("");
            }
            // Puts the cursor after any prefilled price so typing appends to it.
            goodsBpriceEdit.setSelection(goodsBpriceEdit.length());
            // The label is "元/" plus the unit name, for example "元/" followed by the big unit's
            // name.
            goodsBunitTv.setText("元/"+goodsBean.getBig_unit_name());
        }
        if(!goodsBean.getSunit_name().isEmpty()){
            goodsSLayout.setVisibility(View.VISIBLE);
            if(goodsBean.getSprice()!=null){
                // Same blanking rule as the big price: null, empty, "0" or "-1" show an empty
                // field.
                if(goodsBean.getSprice().isEmpty() || goodsBean.getSprice().equals("0") || goodsBean.getSprice().equals("-1")){
                    goodsSpriceEdit.setText("");
                }else {
                    goodsSpriceEdit.setText(goodsBean.getSprice());
                }
            }else {
                goodsSpriceEdit.setText("");
            }
            goodsSpriceEdit.setSelection(goodsSpriceEdit.length());
            goodsSunitTv.setText("元/"+goodsBean.getSunit_name());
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
        // MATCH_PARENT in both directions makes the dialog window fill the screen.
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
                // Both fields are read even when a row stayed hidden; setData never wrote to a
                // hidden field, so it yields whatever text the layout started with.
                String bPrice = goodsBpriceEdit.getText().toString().trim();
                String sPrice = goodsSpriceEdit.getText().toString().trim();
                dialogListener.clickSubmit(bPrice,sPrice);
                break;
        }
    }
    @Override
    public void show() {
        super.show();
        // The delay gives the window time to show before focus and the keyboard are requested; new
        // Handler() runs the task on the looper of the thread calling show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }
    /**
     * Clearing focus, making the field focusable in touch mode and requesting focus again puts the
     * cursor in the small-price field before the input method service is asked to show the
     * keyboard for it.
     */
    public void showInput() {
            goodsSpriceEdit.clearFocus();
            goodsSpriceEdit.setFocusable(true);
            goodsSpriceEdit.setFocusableInTouchMode(true);
            goodsSpriceEdit.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(goodsSpriceEdit, 0);
    }
}
