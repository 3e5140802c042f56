/*
 * Shows a full-width popup for editing a goods item's price in its small and large unit, with one
 * text field per unit, a clear icon beside each and a submit button. The constructor inflates the
 * layout and then runs three steps: setWindow sizes the window and dims the host activity, setView
 * looks up the widgets, and setLayout fills the fields and calls clickListening to attach the
 * listeners. Submitting, by button or by the keyboard's done action, formats both fields and hands
 * them to the GetSalesplatformPrice callback, then dismisses. The dismiss listener restores the
 * activity's full opacity.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class SalesPlatformPriceWindow2 extends PopupWindow {
    private final View view;
    private final Context mContext;
    private final Activity mActivity;
    private WindowManager.LayoutParams params;
    private int Width;
    /**
     * Source of the item's name, unit names, current and standard prices, the price_on flag and
     * unitState; it is only read here.
     */
    private final GetGoodsListTooBean.BodyBean.DatasBean mData;
    private final GetSalesplatformPrice salesplatformPrice;
    private LinearLayout s_bglayout, b_bglayout;
    private TextView tv_name, tv_sunitname, submit, tv_bunitname;
    private EditText et_sunit, et_bunit;
    private ImageView x_null, d_null;

    public SalesPlatformPriceWindow2(Context context, GetGoodsListTooBean.BodyBean.DatasBean mData, GetSalesplatformPrice getData) {
        super(context);

        this.mData = mData;
        mContext = context;
        // The context must be an Activity, because the cast result is used for the screen width
        // and for dimming its window.
        mActivity = (Activity) context;
        salesplatformPrice = getData;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_reviseprice_salesplatform, null);

        AppKeyBoardMgr.showInputMethod(mActivity);

        // Order matters: setView reads from the view inflated above, and setLayout uses the
        // widgets that setView looks up.
        setWindow();
        setView();
        setLayout();
    }

    private void setView() {
        tv_name = (TextView) view.findViewById(R.id.tv_name_revisepricewindow);
        tv_sunitname = (TextView) view.findViewById(R.id.tv_sunitname_revisepricewindow);
        tv_bunitname = (TextView) view.findViewById(R.id.tv_bunitname_revisepricewindow);
        submit = (TextView) view.findViewById(R.id.submit);

        et_sunit = (EditText) view.findViewById(R.id.et_sunit_revisepricewindow);
        s_bglayout = view.findViewById(R.id.s_bglayout);
        b_bglayout = view.findViewById(R.id.b_bglayout);
        d_null = view.findViewById(R.id.d_null);
        x_null = view.findViewById(R.id.x_null);
        et_bunit = view.findViewById(R.id.et_bunit_revisepricewindow);
    }

    private void setLayout() {
        // A unitState of 1 puts focus and the soft keyboard on the small-unit field; any other
        // value puts them on the large-unit field. showInput repeats the same rule after the
        // window is shown.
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
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_bunit, 0);
        }

        tv_name.setText(mData.getName());
        // The label is the unit name plus a full-width colon, so a length of 1 means the name was
        // the empty string, and the whole small-unit row is then hidden.
        tv_sunitname.setText(mData.getSmall_unit_name() + "：");
        if (tv_sunitname.getText().toString().length() == 1) {
            s_bglayout.setVisibility(View.GONE);
        } else {
            s_bglayout.setVisibility(View.VISIBLE);
        }
        tv_bunitname.setText(mData.getBig_unit_name() + "：");
        if (tv_bunitname.getText().toString().length() == 1) {
            b_bglayout.setVisibility(View.GONE);
        } else {
            b_bglayout.setVisibility(View.VISIBLE);
        }

        // A small price of "-1", "0" or "0.00" counts as not set. In that case the field is
        // prefilled with the standard small price, formatted by StringUtils.transTwoDouble2, only
        // when price_on is 1 and that price is not "0", "0.00", "" or "-1". Otherwise the field
        // starts empty with its clear icon hidden. For example, a small price of "0" with price_on
        // 1 and a standard price of "12.5" prefills from the standard price. A small price of "8"
        // shows the formatted small price together with the clear icon.
        if ("-1".equals(mData.getSmall_price()) || "0".equals(mData.getSmall_price()) || "0.00".equals(mData.getSmall_price())) {
            if (mData.getPrice_on() == 1) {
                if (!mData.getStan_sprice().equals("0") && !mData.getStan_sprice().equals("0.00")
                        && !mData.getStan_sprice().equals("") && !mData.getStan_sprice().equals("-1")&& !mData.getStan_sprice().equals("0.00")
                ) {
                    et_sunit.setText(StringUtils.transTwoDouble2(mData.getStan_sprice()));
                } else {
                    et_sunit.setText("");
                    x_null.setVisibility(View.GONE);
                }
            } else {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
            }
        } else {
            et_sunit.setText(StringUtils.transTwoDouble2(mData.getSmall_price()));
            x_null.setVisibility(View.VISIBLE);
        }
        // Moves the cursor to the end of the prefilled text, so typing appends to it.
        et_sunit.setSelection(et_sunit.getText().toString().length());

        // Same rules as for the small unit, applied to the big price and the standard big price,
        // with d_null as the clear icon.
        if ("-1".equals(mData.getBig_price()) || "0".equals(mData.getBig_price()) || "0.00".equals(mData.getBig_price())) {
            if (mData.getPrice_on() == 1) {
                if (!mData.getStan_bprice().equals("0") && !mData.getStan_bprice().equals("0.00") && !mData.getStan_bprice().equals("")
                        && !mData.getStan_bprice().equals("-1") && !mData.getStan_bprice().equals("0.00")
                ) {
                    et_bunit.setText(StringUtils.transTwoDouble2(mData.getStan_bprice()));
                } else {
                    et_bunit.setText("");
                    d_null.setVisibility(View.GONE);
                }
            } else {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        } else {
            et_bunit.setText(StringUtils.transTwoDouble2(mData.getBig_price()));
            d_null.setVisibility(View.VISIBLE);
        }
        et_bunit.setSelection(et_bunit.getText().toString().length());

        // Listeners are attached only after the fields are prefilled, so the setText calls above
        // do not run the text watchers.
        clickListening();
    }

    private void clickListening() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields go through the same formatter and are passed with the small-unit
                // EditText as the first argument; the window closes as soon as the callback
                // returns.
                String price_sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                String price_bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                salesplatformPrice.getData(et_sunit, price_sunit, price_bunit);
                dismiss();
            }
        });

        x_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });
        et_sunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the field has text, and keeps the cursor at the
                // end after every edit, including when text is pasted or cleared.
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
                // Any exception from formatting or the callback is swallowed, and the window is
                // dismissed regardless.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String price_sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String price_bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, price_sunit, price_bunit);
                        AppKeyBoardMgr.hideKeybord(et_sunit);
                    } catch (Exception e) {
                    }
                    dismiss();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        d_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        });
        et_bunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_bunit.getText().toString().length() > 0) {
                    d_null.setVisibility(View.VISIBLE);
                } else {
                    d_null.setVisibility(View.GONE);
                }
                et_bunit.setSelection(et_bunit.getText().toString().length());
            }
        });
        et_bunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Mirrors the small-unit field's done handling, so the done key on either field
                // sends the same values as the submit button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String price_sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String price_bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, price_sunit, price_bunit);
                        AppKeyBoardMgr.hideKeybord(et_sunit);
                    } catch (Exception e) {
                    }
                    dismiss();
                }
                return false;
            }
        });
    }

    private void setWindow() {

        setContentView(view);

        // The display width in pixels from the activity's default display, so the popup spans the
        // screen.
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        setWidth(Width);

        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditTexts inside the popup take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setBackgroundDrawable(new BitmapDrawable());

        // Dims the whole activity window to 70% opacity as soon as the popup is constructed, not
        // when it is shown; onDismiss sets alpha back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Public so that callers can request the keyboard again; it applies the same unitState rule as
     * setLayout.
     */
    public void showInput() {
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
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_bunit, 0);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The Handler is bound to the calling thread's looper, so this must be called from a
        // looper thread such as the UI thread. After 100 ms it repeats the focus and soft-keyboard
        // request, by which time the popup is on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }
}
