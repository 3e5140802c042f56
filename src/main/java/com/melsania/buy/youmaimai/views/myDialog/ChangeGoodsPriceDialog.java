/*
 * Shows a full-screen dialog for editing a goods item's big-unit and small-unit prices, prefilled
 * from a CustomerAccreditBean.GoodsListBean. onCreate inflates the layout, binds views with
 * ButterKnife, fills them through setData and then sizes the window in init. show also opens the
 * soft keyboard on the small-unit price field after a short delay. On submit, the trimmed text of
 * both price fields goes to the DialogListener passed to setDialogListener, which must be set
 * before submit is tapped.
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
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.CustomerAccreditBean;

public class ChangeGoodsPriceDialog extends Dialog {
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
     * Read only in setData, which calls its name, unit-name and price getters without null checks.
     */
    private CustomerAccreditBean.GoodsListBean goodsBean;
    private DialogListener dialogListener;

    public ChangeGoodsPriceDialog(@NonNull Context context, CustomerAccreditBean.GoodsListBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before ButterKnife.bind looks up the views, and the
        // fields must be bound before setData writes to them.
        setContentView(R.layout.dialog_goods_price);
        ButterKnife.bind(this);
        setData();
        init();

    }

    private void setData(){
        goodsNameTv.setText(goodsBean.getName());
        // A row is made visible only when its unit name is non-empty; otherwise its visibility
        // stays as the layout declares it. A price of "", "0" or "-1" shows as an empty field:
        // big_price "-1" gives "", while "12.5" shows "12.5" with the cursor after its last
        // character.
        if (!goodsBean.getBig_unit_name().isEmpty()){
            goodsBLayout.setVisibility(View.VISIBLE);
            if (goodsBean.getBig_price().isEmpty()||goodsBean.getBig_price().equals("0")||goodsBean.getBig_price().equals("-1")){
                goodsBpriceEdit.setText("");
            }else {
                goodsBpriceEdit.setText(goodsBean.getBig_price());
            }
            goodsBpriceEdit.setSelection(goodsBpriceEdit.length());
            goodsBunitTv.setText("元/" + goodsBean.getBig_unit_name());
        }
        if (!goodsBean.getSmall_unit_name().isEmpty()){
            goodsSLayout.setVisibility(View.VISIBLE);
            if (goodsBean.getSmall_price().isEmpty()||goodsBean.getSmall_price().equals("0")||goodsBean.getSmall_price().equals("-1")){
                goodsSpriceEdit.setText("");
            }else {
                goodsSpriceEdit.setText(goodsBean.getSmall_price());
            }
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
        // The window fills the screen; tapping the ll_outside view closes the dialog through
        // onViewClick.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    @OnClick({R.id.ll_outside, R.id.submit_btn})
    public void onViewClick(View view) {
        // Submit does not dismiss the dialog. The listener gets both strings, trimmed and possibly
        // empty, including the one from a row that setData left unshown.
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
        // The Handler attaches to the calling thread's looper, so show must run on a looper
        // thread. The 100 ms delay lets the window appear before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Always targets the small-unit price field, even when its row was not made visible.
        // Clearing and then requesting focus makes it the focused view before showSoftInput is
        // asked to open the keyboard.
        goodsSpriceEdit.clearFocus();
        goodsSpriceEdit.setFocusable(true);
        goodsSpriceEdit.setFocusableInTouchMode(true);
        goodsSpriceEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(goodsSpriceEdit, 0);
    }
}
