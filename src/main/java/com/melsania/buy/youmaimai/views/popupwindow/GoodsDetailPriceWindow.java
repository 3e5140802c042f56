/*
 * Popup for editing a goods item's small-unit and big-unit prices. The constructor inflates the
 * layout, forces the keyboard open and configures the window: content, full display width, dimming
 * and a dismiss handler. It then looks up the views, fills them from mData and attaches the submit
 * listener. Only the submit button passes prices out, through GetSalesplatformPrice.getData;
 * closing the popup any other way drops the edits. The activity window is dimmed to 0.7 alpha
 * while the popup is open.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class GoodsDetailPriceWindow extends PopupWindow {

    /**
     * Must be an Activity, because the constructor casts it into mActivity.
     */
    private final Context mContext;
    private final Activity mActivity;
    private final View view;
    /**
     * Display width in pixels, read once during window setup.
     */
    private int Width;
    private EditText et_sunit;
    private EditText et_bunit;
    private TextView tv_bunitname;
    private TextView tv_sunitname;
    private TextView tv_name;
    private ImageView submit;

    private final GetSalesplatformPrice salesplatformPrice;
    /**
     * Source of the name, unit names, prices and unit state; read here, never modified.
     */
    private final GetGoodsListBean.BodyBean.DatasBean mData;
    /**
     * Holds the small unit's price row, which is hidden when that unit has no name.
     */
    private LinearLayout s_bglayout;
    /**
     * Holds the big unit's price row, which is hidden when that unit has no name.
     */
    private LinearLayout b_bglayout;
    private WindowManager.LayoutParams params;
    String sprice_author = "";
    String bprice_author = "";

    public GoodsDetailPriceWindow(Context context, String big_unit, String small_unit, GetGoodsListBean.BodyBean.DatasBean mData, GetSalesplatformPrice salesplatformPrice) {
        super(context);
        this.mData = mData;
        mContext = context;
        bprice_author = big_unit;
        sprice_author = small_unit;
        mActivity = (Activity) mContext;
        this.salesplatformPrice = salesplatformPrice;
        //导入布局
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated before setWindow, which installs it as content; setView and setLayout then look
        // up views inside it.
        view = inflater.inflate(R.layout.window_goods_detail_price, null);
        AppKeyBoardMgr.showInputMethod(mActivity);//强制开启键盘
        setWindow();
        setView();
        setLayout();
    }

    private void setView() {
        tv_name = view.findViewById(R.id.tv_name_revisepricewindow);
        tv_sunitname = view.findViewById(R.id.tv_sunitname_revisepricewindow);
        tv_bunitname = view.findViewById(R.id.tv_bunitname_revisepricewindow);
        submit = view.findViewById(R.id.submit);
        et_sunit = view.findViewById(R.id.et_sunit_revisepricewindow);
        s_bglayout = view.findViewById(R.id.s_bglayout);
        b_bglayout = view.findViewById(R.id.b_bglayout);
        et_bunit = view.findViewById(R.id.et_bunit_revisepricewindow);
    }

    private void setLayout() {
        // The title shows the name followed by the attribute in parentheses.
        tv_name.setText(mData.getName() + "(" + mData.getAttr() + ")");
        tv_sunitname.setText("元/" + mData.getSunit_name());
        // An empty small unit name hides the whole row, although its label is still set above.
        if (TextUtils.isEmpty(mData.getSunit_name())){
            s_bglayout.setVisibility(View.GONE);
        }else {
            s_bglayout.setVisibility(View.VISIBLE);
        }
        tv_bunitname.setText("元/" + mData.getBunit_name());
        if (TextUtils.isEmpty(mData.getBunit_name())){
            b_bglayout.setVisibility(View.GONE);
        }else {
            b_bglayout.setVisibility(View.VISIBLE);
        }
        // Each price field prefers the item's own price. When that is not a usable price, the
        // standard price is used only if price_on is 1 and that price is usable; otherwise the
        // field starts empty. For example, empty sprice with price_on 1 and stan_sprice 12 fills
        // the field with 12 formatted by transTwoDouble2.
        if (!StringUtils.isNoEmptyPrice(mData.getSprice())) {
            if (mData.getPrice_on() == 1 && StringUtils.isNoEmptyPrice(mData.getStan_sprice())) {
                et_sunit.setText(StringUtils.transTwoDouble2(mData.getStan_sprice()));
            }else {
                et_sunit.setText("");
            }
        } else {
            et_sunit.setText(StringUtils.transTwoDouble2(mData.getSprice()));
        }
        if (!StringUtils.isNoEmptyPrice(mData.getBprice())) {
            if (mData.getPrice_on() == 1 && StringUtils.isNoEmptyPrice(mData.getStan_bprice())) {
                et_bunit.setText(StringUtils.transTwoDouble2(mData.getStan_bprice()));
            }else {
                et_bunit.setText("");
            }
        } else {
            et_bunit.setText(StringUtils.transTwoDouble2(mData.getBprice()));
        }
        // Puts the cursors at the end of the prefilled prices.
        et_sunit.setSelection(et_sunit.getText().toString().length());
        et_bunit.setSelection(et_bunit.getText().toString().length());
        // The submit listener is attached only after the fields are filled.
        clickListening();
    }
    //显示输入框
    public void showInput() {
        // Unit state 1 focuses the small-unit price; any other value focuses the big-unit price.
        if (mData.getUnitState() == 1){
            et_bunit.clearFocus();
            et_sunit.setFocusable(true);
            et_sunit.setFocusableInTouchMode(true);
            et_sunit.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_sunit, 0);
        }else{
            et_sunit.clearFocus();
            et_bunit.setFocusable(true);
            et_bunit.setFocusableInTouchMode(true);
            et_bunit.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_bunit, 0);
        }

    }

    //设置点击事件监听
    private void clickListening() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both entries are reformatted by transTwoDouble2 before the callback, including
                // empty ones.
                String sprice= StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                String bprice= StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                // The callback receives the small-unit field as well as both formatted prices.
                salesplatformPrice.getData(et_sunit,sprice,bprice);
                AppKeyBoardMgr.hideKeybord(et_sunit);
                dismiss();
            }
        });
    }

    private void setWindow() {
        //设置跳出的界面
        this.setContentView(view);
        //设置弹出窗口的宽高
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(Width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);//设置弹出窗口可点击
        this.setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        setBackgroundDrawable(new BitmapDrawable());//这句代码的作用是点击返回键，或者PopupWindow以外的部分会收起PopupWindow

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景变暗
        params = mActivity.getWindow().getAttributes();
        // Dims the activity window behind the popup; onDismiss restores alpha 1.
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        //设置弹出窗口监听
        this.setOnDismissListener(new OnDismissListener() {
            //PopupWindow消失屏幕变为不透明
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);

                // Keeps the keyboard closed after the window restores its opacity.
                AppKeyBoardMgr.hideKeybord(et_sunit);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Delays by 100 ms so focus and the keyboard request happen after the popup is shown,
        // which lets showInput pick the field by unit state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        },100L);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away, for every path that calls dismiss.
        AppKeyBoardMgr.hideKeybord(et_sunit);
        super.dismiss();
    }
}
