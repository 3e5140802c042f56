/*
 * Shows a full-screen dialog for entering big-unit and small-unit prices for an AccreditGoodsBean.
 * It uses the same layout as ChangeGoodsPriceDialog but always starts with empty price fields.
 * onCreate inflates the layout, binds views with ButterKnife, fills the labels through setData and
 * sizes the window in init. show then opens the soft keyboard on the small-unit price field after
 * 100 ms. Submit hands both trimmed price strings to the DialogListener, which setDialogListener
 * must supply before submit is tapped.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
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
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.AccreditGoodsBean;

public class ChangeGoodsPriceFriendDialog extends Dialog {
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
     * Only getName, getBig_unit_name and getSmall_unit_name are read, without null checks; the
     * bean's prices are never used to prefill the fields.
     */
    private AccreditGoodsBean goodsBean;
    private DialogListener dialogListener;

    public ChangeGoodsPriceFriendDialog(@NonNull Context context, AccreditGoodsBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind finds the views, and binding must come
        // before setData uses them.
        setContentView(R.layout.dialog_goods_price);
        ButterKnife.bind(this);
        setData();
        init();

    }

    private void setData(){
        goodsNameTv.setText(goodsBean.getName());
        // A row becomes visible only for a non-empty unit name, with its label built as "元/" plus
        // that name. The price text is cleared rather than loaded, so setSelection puts the cursor
        // at position 0.
        if (!goodsBean.getBig_unit_name().isEmpty()){
            goodsBLayout.setVisibility(View.VISIBLE);
            goodsBpriceEdit.setText("");
            goodsBpriceEdit.setSelection(goodsBpriceEdit.length());
            goodsBunitTv.setText("元/" + goodsBean.getBig_unit_name());
        }
        if (!goodsBean.getSmall_unit_name().isEmpty()){
            goodsSLayout.setVisibility(View.VISIBLE);
            goodsSpriceEdit.setText("");
            goodsSpriceEdit.setSelection(goodsSpriceEdit.length());
            goodsSunitTv.setText("元/" + goodsBean.getSmall_unit_name());
        }

    }

    private void init() {

        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is stretched to the whole screen; taps on the ll_outside view close the
        // dialog through onViewClick.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    @OnClick({R.id.ll_outside, R.id.submit_btn})
    public void onViewClick(View view) {
        // ll_outside closes the dialog. Submit leaves it open and sends both trimmed strings,
        // which are empty if nothing was typed or a row stayed unshown.
        switch (view.getId()) {
            case R.id.ll_outside:
                dismiss();
                break;
            case R.id.submit_btn:
                String bpriceStr = goodsBpriceEdit.getText().toString().trim();
                String sPriceStr = goodsSpriceEdit.getText().toString().trim();
                dialogListener.clickSubmit(bpriceStr,sPriceStr);
                break;
        }
    }

    public interface DialogListener {
        void clickSubmit(String bPriceStr,String sPriceStr);
    }

    @Override
    public void show() {
        super.show();
        // new Handler() uses the calling thread's looper, so show must be called on a looper
        // thread. The delay gives the window time to appear before focus and keyboard are
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Always focuses the small-unit field, whichever rows setData showed; focus is cleared and
        // re-requested so showSoftInput acts on this field.
        goodsSpriceEdit.clearFocus();
        goodsSpriceEdit.setFocusable(true);
        goodsSpriceEdit.setFocusableInTouchMode(true);
        goodsSpriceEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(goodsSpriceEdit, 0);
    }
}
