/*
 * Shows a full-width price-editing popup for one buyer goods item, with a small-unit and a
 * big-unit price field, and reports the entered prices to a GetSalesplatformPrice callback. The
 * constructor inflates the layout. setWindow then configures the window and dims the host
 * activity, setView looks up the child views, and setLayout focuses a field, prefills both prices
 * and attaches the listeners. Tapping submit, or pressing Done on either field, formats both texts
 * with StringUtils.transTwoDouble2, passes them to getData, hides the keyboard and dismisses the
 * popup; dismissal restores the activity's full opacity.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.StringUtils;

/**
 * 描述:商城修改价格弹框
 */
public class UserSelftShopChangePriceWindow extends PopupWindow {
    /**
     * Host window attributes, shared by the dimming in setWindow and the restore in the dismiss
     * listener.
     */
    private WindowManager.LayoutParams params;
    private final Context mContext;
    private final Activity mActivity;
    private final View view;
    /**
     * Goods row being edited; it is only read here, to choose focus, labels and the prefilled
     * prices.
     */
    private final GetBuyerGoodsListBean.BodyBean.DatasBean mData;
    private final GetSalesplatformPrice salesplatformPrice;
    private TextView tv_name, tv_sunitname, submit, tv_bunitname;
    private EditText et_sunit, et_bunit;
    private LinearLayout s_bglayout, b_bglayout;
    private ImageView d_null, x_null;
    private int Width;

    public UserSelftShopChangePriceWindow(Context context, GetBuyerGoodsListBean.BodyBean.DatasBean mData, GetSalesplatformPrice salesplatformPrice) {
        super(context);
        this.mData = mData;
        this.mContext = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException; the
        // activity's window is dimmed and measured later.
        this.mActivity = (Activity) mContext;
        this.salesplatformPrice = salesplatformPrice;

        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_reviseprice_salesplatform, null);
        AppKeyBoardMgr.showInputMethod(mActivity);
        // Order matters: setView must run before setLayout, which dereferences every view it looks
        // up.
        setWindow();
        setView();
        setLayout();

    }

    /**
     * Only looks up child views; it sets no text and no listeners.
     */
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

        // UnitState 为 1 时聚焦小单位输入框，否则聚焦大单位输入框
        if (mData.getUnitState() == 1) {
            et_bunit.clearFocus();
            et_sunit.setFocusable(true);
            et_sunit.setFocusableInTouchMode(true);
            et_sunit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_sunit, 0);
        } else {
            et_sunit.clearFocus();
            et_bunit.setFocusable(true);
            et_bunit.setFocusableInTouchMode(true);
            et_bunit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_bunit, 0);
        }

        tv_name.setText(mData.getName() + "(" + mData.getSpec() + ")");
        tv_sunitname.setText("元/" + mData.getSmall_unit_name());
        if (tv_sunitname.getText().toString().length() == 1) {
            s_bglayout.setVisibility(View.GONE);
        } else {
            s_bglayout.setVisibility(View.VISIBLE);
        }
        tv_bunitname.setText("元/" + mData.getBig_unit_name());
        // The big-unit row is hidden when the item has no big unit name.
        if (TextUtils.isEmpty(mData.getBig_unit_name())) {
            b_bglayout.setVisibility(View.GONE);
        } else {
            b_bglayout.setVisibility(View.VISIBLE);
        }

        // A shown small price counts as set unless it is "-1", "0" or "0.00". For example, "12.5"
        // is formatted into the field and its clear icon is made visible, while "0.00" falls
        // through to the standard-price fallback.
        if (!"-1".equals(mData.getShow_small_price()) && !"0".equals(mData.getShow_small_price()) && !"0.00".equals(mData.getShow_small_price())) {
            et_sunit.setText(StringUtils.transTwoDouble2(mData.getShow_small_price()));
            x_null.setVisibility(View.VISIBLE);
        } else {
            // Only when price_on is 1 is the standard small price used as a fallback, and only
            // when it is not "0", "0.00", "" or "-1". When it is used, the clear icon keeps its
            // layout visibility, because the text watchers are attached later in clickListening.
            if (mData.getPrice_on() == 1) {
                if (!mData.getStan_sprice().equals("0") && !mData.getStan_sprice().equals("0.00") && !mData.getStan_sprice().equals("") && !mData.getStan_sprice().equals("-1") && !mData.getStan_sprice().equals("0.00")) {
                    et_sunit.setText(StringUtils.transTwoDouble2(mData.getStan_sprice()));

                } else {
                    et_sunit.setText("");
                    x_null.setVisibility(View.GONE);
                }
            } else {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
            }
        }

        // Places the cursor after any prefilled text.
        et_sunit.setSelection(et_sunit.getText().toString().length());
        //大单位价格
        if (!"-1".equals(mData.getShow_big_price()) && !"0".equals(mData.getShow_big_price()) && !"0.00".equals(mData.getShow_big_price())) {
            et_bunit.setText(StringUtils.transTwoDouble2(mData.getShow_big_price()));
            d_null.setVisibility(View.VISIBLE);
        } else {
            if (mData.getPrice_on() == 1) {
                if (!mData.getStan_bprice().equals("0") && !mData.getStan_bprice().equals("0.00") && !mData.getStan_bprice().equals("") && !mData.getStan_bprice().equals("-1") && !mData.getStan_bprice().equals("0.00")) {

                    et_bunit.setText(StringUtils.transTwoDouble2(mData.getStan_bprice()));
                } else {
                    et_bunit.setText("");
                    d_null.setVisibility(View.GONE);
                }
            } else {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        }

        et_bunit.setSelection(et_bunit.getText().toString().length());


        // Listeners are attached only after prefilling, so the setText calls above do not trigger
        // the watchers.
        clickListening();
    }

    /**
     * Wires submit, both clear icons, both text watchers and the Done action on both fields; every
     * submit path sends both prices together, whichever field has focus.
     */
    private void clickListening() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are formatted and sent, even one left empty. et_sunit is passed as
                // the view argument of getData.
                String sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                String bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());

                // The callback runs before the keyboard is hidden and the window is dismissed.
                salesplatformPrice.getData(et_sunit, sunit, bunit);
                AppKeyBoardMgr.hideKeybord(et_sunit);
                dismiss();
            }
        });

        x_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also makes the watcher below hide the icon again.
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });
        et_sunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text, and the cursor is moved
                // to the end after every change.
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
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action submits. Any exception from formatting or from the callback
                // is swallowed, and the popup is still dismissed. Returning false leaves the
                // action unconsumed.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, sunit, bunit);
                    } catch (Exception e) {

                    }
                    AppKeyBoardMgr.hideKeybord(et_sunit);
                    dismiss();
                }
                return false;
            }
        });

        d_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        });
        et_bunit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the small-unit watcher for the big-unit field and its d_null clear icon.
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
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Same submit path as the small-unit Done action; it also hides the keyboard
                // through et_sunit.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    try {
                        String sunit = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());
                        String bunit = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());
                        salesplatformPrice.getData(et_sunit, sunit, bunit);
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

        // The popup is as wide as the activity's default display.
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(Width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        this.setBackgroundDrawable(new BitmapDrawable());
        // The popup asks for the soft keyboard and lets the window resize so the input fields stay
        // usable while the keyboard is up.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景层
        params = mActivity.getWindow().getAttributes();
        // Sets the whole activity window to 70% opacity while the popup is open; the dismiss
        // listener below sets it back to 1.0.
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
                AppKeyBoardMgr.hideKeybord(et_sunit);
            }
        });
    }

    @Override
    public void dismiss() {
        AppKeyBoardMgr.hideKeybord(et_sunit);
        super.dismiss();
    }

}
