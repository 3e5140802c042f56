/*
 * Edits the sunit and bunit prices of one goods entry and hands both, formatted by
 * StringUtils.transTwoDouble2, to a GetSalesplatformPrice callback. The constructor opens the
 * keyboard, then runs setWindow to set up the window and dim the activity, setView to bind the
 * views, and setLayout to fill them from the data; that order matters because setLayout reads the
 * views setView finds. setLayout ends by calling clickListening, which wires submit, clear icons,
 * text watchers and keyboard Done actions. Showing through showAtLocation focuses one of the two
 * fields after 100 ms. Submit and Done both send the prices and close, and every dismissal hides
 * the keyboard and restores the activity's alpha.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

public class SalesPlatformPriceWindow extends PopupWindow {
    private Context mContext;
    /**
     * The constructor casts the context to Activity, so it must be given an Activity or it throws
     * ClassCastException.
     */
    private final Activity mActivity;
    private final View view;
    private TextView tv_name;
    private TextView tv_sunitname;
    private TextView tv_bunitname;
    private DecimalEditText et_sunit;
    private DecimalEditText et_bunit;
    private TextView submit;
    private ImageView x_null, d_null;
    private int Width;
    private WindowManager.LayoutParams params;
    private GetSalesplatformPrice salesplatformPrice;
    private GetGoodsListBean.BodyBean.DatasBean mData;
    private LinearLayout b_bglayout;
    private LinearLayout s_bglayout;


    public SalesPlatformPriceWindow(Context context, GetGoodsListBean.BodyBean.DatasBean data, GetSalesplatformPrice salesplatformPrice) {
        super(context);
        this.mData = data;
        this.mContext = context;
        this.mActivity = (Activity) mContext;
        this.salesplatformPrice = salesplatformPrice;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_reviseprice_salesplatform, null);
        // Opens the keyboard straight away; the field it targets is chosen later in showInput.
        AppKeyBoardMgr.showInputMethod(mActivity);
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
        d_null = view.findViewById(R.id.d_null);
        x_null = view.findViewById(R.id.x_null);
        et_bunit = view.findViewById(R.id.et_bunit_revisepricewindow);
    }

    private void setLayout() {
        // The title shows the name followed by attr in parentheses.
        tv_name.setText(mData.getName() + "(" + mData.getAttr() + ")");
        tv_sunitname.setText("元/" + mData.getSunit_name());
        if (tv_sunitname.getText().toString().length() == 1) {
            s_bglayout.setVisibility(View.GONE);
        } else {
            s_bglayout.setVisibility(View.VISIBLE);
        }
        tv_bunitname.setText("元/" + mData.getBunit_name());
        // TextUtils.isEmpty is true for null or "", and in either case the bunit row is hidden.
        if (TextUtils.isEmpty(mData.getBunit_name())) {
            b_bglayout.setVisibility(View.GONE);
        } else {
            b_bglayout.setVisibility(View.VISIBLE);
        }
        // A stored sprice other than "-1", "0" or "0.00" is shown formatted with its clear icon.
        // Otherwise stan_sprice is used when price_on is 1 and stan_sprice is none of "0", "0.00",
        // "" or "-1". Failing both, the field is empty and its clear icon hidden.
        if (!"-1".equals(mData.getSprice()) && !"0".equals(mData.getSprice()) && !"0.00".equals(mData.getSprice())) {
            et_sunit.setText(StringUtils.transTwoDouble2(mData.getSprice()));
            x_null.setVisibility(View.VISIBLE);
        } else {
            if (mData.getPrice_on() == 1 && !mData.getStan_sprice().equals("0") && !mData.getStan_sprice().equals("0.00") && !mData.getStan_sprice().equals("") && !mData.getStan_sprice().equals("-1") && !mData.getStan_sprice().equals("0.00")) {
                et_sunit.setText(StringUtils.transTwoDouble2(mData.getStan_sprice()));
            } else {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
            }
        }
        // Puts the cursor after any prefilled text.
        et_sunit.setSelection(et_sunit.getText().toString().length());

        // Same rule as for sprice, applied to bprice, stan_bprice and the d_null icon.
        if (!"-1".equals(mData.getBprice()) && !"0".equals(mData.getBprice()) && !"0.00".equals(mData.getBprice())) {
            et_bunit.setText(StringUtils.transTwoDouble2(mData.getBprice()));
            d_null.setVisibility(View.VISIBLE);
        } else {
            if (mData.getPrice_on() == 1 && !mData.getStan_bprice().equals("0") && !mData.getStan_bprice().equals("0.00") && !mData.getStan_bprice().equals("") && !mData.getStan_bprice().equals("-1") && !mData.getStan_bprice().equals("0.00")) {
                et_bunit.setText(StringUtils.transTwoDouble2(mData.getStan_bprice()));
            } else {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        }
        et_bunit.setSelection(et_bunit.getText().toString().length());
        // Listeners are attached only after the fields are prefilled, so the text watchers do not
        // fire for the initial values.
        clickListening();
    }


    /*
     * 让输入框获取焦点
     * */
    public void showInput() {
        // When unitState is 1 the sunit field takes focus and gets the keyboard; any other value
        // gives them to the bunit field. The other field's focus is cleared first, and focusable
        // flags are set before requestFocus so the request can succeed.
        if (mData.getUnitState() == 1) {
            et_bunit.clearFocus();
            et_sunit.setFocusable(true);
            et_sunit.setFocusableInTouchMode(true);
            et_sunit.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_sunit, 0);
        } else {
            et_sunit.clearFocus();
            et_bunit.setFocusable(true);
            et_bunit.setFocusableInTouchMode(true);
            et_bunit.requestFocus();
            InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.showSoftInput(et_bunit, 0);
        }
    }


    private void clickListening() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read and formatted on submit, and et_sunit is passed as the view
                // argument alongside the two strings.
                String suprice = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                String buprice = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                salesplatformPrice.getData(et_sunit, suprice, buprice);
                AppKeyBoardMgr.hideKeybord(et_sunit);
                dismiss();
            }
        });

        // Clears the sunit field; the text watcher then fires too and also hides the icon and
        // resets the cursor.
        x_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });

        // Keeps x_null visible only while the sunit field has text, and moves the cursor to the
        // end after every change.
        et_sunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_sunit.getText().toString().length() > 0) {
                    x_null.setVisibility(View.VISIBLE);
                } else {
                    x_null.setVisibility(View.GONE);
                }
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });

        et_sunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key does what the submit button does, except that any
                // exception from formatting or the callback is swallowed and the window still
                // closes. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String ssuprice = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String sbuprice = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, ssuprice, sbuprice);
                    } catch (Exception e) {
                    }
                    AppKeyBoardMgr.hideKeybord(et_sunit);
                    dismiss();
                }
                return false;
            }
        });


        // Clears the bunit field; its text watcher then also hides d_null and moves the cursor.
        d_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        });

        // Same as the sunit watcher, driving the d_null icon for the bunit field.
        et_bunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_bunit.getText().toString().length() > 0) {
                    d_null.setVisibility(View.VISIBLE);
                } else {
                    d_null.setVisibility(View.GONE);
                }
                et_bunit.setSelection(et_bunit.getText().toString().length());
            }
        });

        // Done on the bunit keyboard submits both fields exactly as Done on the sunit keyboard
        // does.
        et_bunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String ssuprice = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String sbuprice = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, ssuprice, sbuprice);
                    } catch (Exception e) {
                    }
                    AppKeyBoardMgr.hideKeybord(et_sunit);
                    dismiss();
                }

                return false;
            }
        });

    }

    private void setWindow() {
        this.setContentView(view);
        // The width is the display's default width in pixels, and the height fills the parent.
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(Width);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Focusable but not outside-touchable, so taps outside the content do not close it; it
        // closes only through submit, Done or an explicit dismiss.
        this.setOutsideTouchable(false);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        this.setBackgroundDrawable(dw);
        BitmapDrawable dw1 = new BitmapDrawable();
        this.setBackgroundDrawable(dw1);
        // INPUT_METHOD_NEEDED lets the popup show the keyboard, and ADJUST_RESIZE shrinks the
        // content to fit above it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the whole activity to 0.7 alpha while the popup is open; the dismiss listener below
        // sets it back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
                AppKeyBoardMgr.hideKeybord(et_sunit);
            }
        });
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // showInput runs 100 ms after the popup is shown, posted through a Handler on the calling
        // thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);

    }

    @Override
    public void dismiss() {
        // Every dismissal goes through here, so the keyboard is hidden before super.dismiss fires
        // the listener that restores the activity alpha.
        AppKeyBoardMgr.hideKeybord(et_sunit);
        super.dismiss();
    }
}
