/*
 * Shows a full-screen popup for editing a purchase item's basic-unit and large-unit prices,
 * prefilled from the item bean, and returns the formatted values through the
 * GetSalesplatformDeliverePrice callback. The constructor inflates the layout, sets up the window,
 * binds the views, then fills them and wires listeners, in that order because each step reads what
 * the one before it set. When the open-arrival flag is "1", a title and two toggle icons let the
 * user mark the price as arrival price (1) or send-out price (2); send-out swaps the price inputs
 * for a freight field. Otherwise only the plain submit button is shown. Showing the popup dims the
 * host activity and focuses one price field after a short delay, and dismissing it restores the
 * dim and hides the keyboard.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformDeliverePrice;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

/**
 * Desc: 采购自有 修改采购价格 到货价/发货价 弹窗
 */
public class UserSelftShopChangeDeliveredPriceWindow extends PopupWindow {

    private final View view;
    /**
     * Item being edited; read for the initial texts, the unit names, the marking mode and which
     * field gets focus first, and never written here.
     */
    private final GetBuyerGoodsListBean.BodyBean.DatasBean mData;
    private int Width;
    /**
     * Host window attributes, read in setWindow to dim the activity and read again in the dismiss
     * listener to undo it.
     */
    private WindowManager.LayoutParams params;

    private EditText et_sunit;
    private EditText et_bunit;

    private TextView tv_name;
    private TextView tv_sunitname;
    private TextView tv_bunitname;
    private TextView submit;
    private TextView submit2;

    private LinearLayout s_bglayout;
    private LinearLayout b_bglayout;

    private ImageView d_null;
    private ImageView x_null;

    private final Context mContext;
    private final Activity mActivity;
    private final GetSalesplatformDeliverePrice salesplatformPrice;
    private RelativeLayout rl_title;
    private LinearLayout ll_arrivalprice;

    private LinearLayout ll_sendout_price;
    private LinearLayout ll_arrival_price;

    private ImageView iv_sendout_price;
    private ImageView iv_arrival_price;

    /**
     * Marking mode shared by the toggle icons and every submit path: 0 means none chosen yet, 1
     * arrival price, 2 send-out price with freight.
     */
    private int is_arrival_price = 0;
    private RelativeLayout rl_freight_price;
    private EditText et_freight_price;
    private TextView tv_freight_unit;
    /**
     * Only the exact string "1" turns on the arrival/send-out marking UI and the check that forces
     * a choice before submitting.
     */
    private String mOpen_arrival = "";

    public UserSelftShopChangeDeliveredPriceWindow(Context context, String open_arrival, GetBuyerGoodsListBean.BodyBean.DatasBean data, GetSalesplatformDeliverePrice salesplatformPrice) {
        super(context);

        mData = data;
        mContext = context;
        mOpen_arrival = open_arrival;
        // The cast means the context passed in must be an Activity, because setWindow reads its
        // window size and attributes.
        mActivity = (Activity) context;
        this.salesplatformPrice = salesplatformPrice;

        // Inflated once here and kept, since setWindow needs it as content and setView looks up
        // every child in it.
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.window_reviseprice_salesplatform, null);

        AppKeyBoardMgr.showInputMethod(mActivity);

        // Must run after inflation, because setContentView uses view.
        setWindow();

        setView();
        // Runs after setView because it writes into the views bound there, and it ends by
        // attaching all listeners.
        setLayout();
    }

    private void setView() {
        tv_name = (TextView) view.findViewById(R.id.tv_name_revisepricewindow);
        tv_sunitname = (TextView) view.findViewById(R.id.tv_sunitname_revisepricewindow);
        tv_bunitname = (TextView) view.findViewById(R.id.tv_bunitname_revisepricewindow);

        submit = (TextView) view.findViewById(R.id.submit);
        submit2 = (TextView) view.findViewById(R.id.submit2);

        et_sunit = (EditText) view.findViewById(R.id.et_sunit_revisepricewindow);
        s_bglayout = (LinearLayout) view.findViewById(R.id.s_bglayout);
        b_bglayout = (LinearLayout) view.findViewById(R.id.b_bglayout);
        d_null = (ImageView) view.findViewById(R.id.d_null);
        x_null = (ImageView) view.findViewById(R.id.x_null);
        et_bunit = (EditText) view.findViewById(R.id.et_bunit_revisepricewindow);

        rl_title = view.findViewById(R.id.rl_title);

        ll_arrivalprice = view.findViewById(R.id.ll_arrivalprice);

        ll_sendout_price = view.findViewById(R.id.ll_sendout_price);
        ll_arrival_price = view.findViewById(R.id.ll_arrival_price);

        iv_sendout_price = view.findViewById(R.id.iv_sendout_price);
        iv_arrival_price = view.findViewById(R.id.iv_arrival_price);

        rl_freight_price = view.findViewById(R.id.rl_freight_price);
        et_freight_price = view.findViewById(R.id.et_freight_price);
        tv_freight_unit = view.findViewById(R.id.tv_freight_unit);

        // Defaults for every mode: both icons unchecked, price inputs shown, freight row hidden;
        // the marking branch below may override them.
        et_sunit.setHint("输入基本单位采购价");
        et_bunit.setHint("输入大单位采购价");
        iv_arrival_price.setImageResource(R.mipmap.print_search);
        iv_sendout_price.setImageResource(R.mipmap.print_search);
        ll_arrival_price.setVisibility(View.VISIBLE);
        rl_freight_price.setVisibility(View.GONE);
        LogUtils.d("ymm====", "---采购自有-----111-----open_arrival---" + mOpen_arrival);
        if (TextUtils.equals("1", mOpen_arrival)) {
            rl_title.setVisibility(View.VISIBLE);
            ll_arrivalprice.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mData.getIs_arrival_price()) ) {
                // Only a non-empty value is parsed, so a missing flag leaves mode 0 and neither
                // icon is checked.
                is_arrival_price = Integer.parseInt(mData.getIs_arrival_price());
            }
            LogUtils.d("ymm====", "---采购自有-----111-----is_arrival_price---" + is_arrival_price);
            if (is_arrival_price == 1) {
                //选择框 1-到货价选中 2-发货价选中
                iv_arrival_price.setImageResource(R.mipmap.check_fill);
                iv_sendout_price.setImageResource(R.mipmap.print_search);
                ll_arrival_price.setVisibility(View.VISIBLE);
                rl_freight_price.setVisibility(View.GONE);
            } else if (is_arrival_price == 2) {
                iv_sendout_price.setImageResource(R.mipmap.check_fill);
                iv_arrival_price.setImageResource(R.mipmap.print_search);
                // Both fees write to the same field, so when both are non-empty the large-unit fee
                // is what stays.
                if (!TextUtils.isEmpty(mData.getSmall_shipping_fee()) ) {
                    et_freight_price.setText(mData.getSmall_shipping_fee());
                }
                if (!TextUtils.isEmpty(mData.getBig_shipping_fee()) ) {
                    et_freight_price.setText(mData.getBig_shipping_fee());
                }
                ll_arrival_price.setVisibility(View.GONE);
                rl_freight_price.setVisibility(View.VISIBLE);
            }
        } else {
            // Without marking, the title and toggle row are hidden and only the plain submit
            // button is offered.
            rl_title.setVisibility(View.GONE);
            ll_arrivalprice.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
        }
    }

    private void setLayout() {
        // Unit labels read "元/" plus the unit name, and the price inputs are then prefilled from
        // the item.
        tv_name.setText(mData.getName() + "(" + mData.getSpec() + ")");
        tv_sunitname.setText("元/" + mData.getSmall_unit_name());
        if (tv_sunitname.getText().toString().length() == 1) {
            s_bglayout.setVisibility(View.GONE);

        } else {
            // The freight unit label follows the small unit here, and is replaced below by the
            // large unit whenever the item has one.
            s_bglayout.setVisibility(View.VISIBLE);
            tv_freight_unit.setText("元/" + mData.getSmall_unit_name());
        }
        tv_bunitname.setText("元/" + mData.getBig_unit_name());
        // An item without a large-unit name hides the whole large-unit price row.
        if (TextUtils.isEmpty(mData.getBig_unit_name())) {
            b_bglayout.setVisibility(View.GONE);
        } else {
            b_bglayout.setVisibility(View.VISIBLE);
            tv_freight_unit.setText("元/" + mData.getBig_unit_name());
        }
        // The values "-1", "0" and "0.00" count as no price shown. In that case the standard price
        // is used only when price_on is 1 and the standard price is not one of those placeholders
        // or empty. Example: show_small_price "0", price_on 1, stan_sprice "8.5" puts the
        // transTwoDouble2 form of "8.5" in the field.
        if (("-1".equals(mData.getShow_small_price()) || "0".equals(mData.getShow_small_price()) || "0.00".equals(mData.getShow_small_price()))) {
            if (mData.getPrice_on() == 1 && (!mData.getStan_sprice().equals("0") && !mData.getStan_sprice().equals("0.00") && !mData.getStan_sprice().equals("") && !mData.getStan_sprice().equals("-1") && !mData.getStan_sprice().equals("0.00"))) {
                et_sunit.setText(StringUtils.transTwoDouble2(mData.getStan_sprice()));
            } else {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
            }
        } else {
            et_sunit.setText(StringUtils.transTwoDouble2(mData.getShow_small_price()));
            x_null.setVisibility(View.VISIBLE);
        }

        // Puts the cursor after the prefilled text so typing appends.
        et_sunit.setSelection(et_sunit.getText().toString().length());

        // Same fallback rule as the small unit, applied to the large-unit price and its clear icon
        // d_null.
        if (("-1".equals(mData.getShow_big_price()) || "0".equals(mData.getShow_big_price()) || "0.00".equals(mData.getShow_big_price()))) {
            if (mData.getPrice_on() == 1 && (!mData.getStan_bprice().equals("0") && !mData.getStan_bprice().equals("0.00") && !mData.getStan_bprice().equals("") && !mData.getStan_bprice().equals("-1") && !mData.getStan_bprice().equals("0.00"))) {
                et_bunit.setText(StringUtils.transTwoDouble2(mData.getStan_bprice()));
            } else {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        } else {
            et_bunit.setText(StringUtils.transTwoDouble2(mData.getShow_big_price()));
            d_null.setVisibility(View.VISIBLE);

        }
        et_bunit.setSelection(et_bunit.getText().toString().length());

        clickListening();

    }


    //添加点击事件
    private void clickListening() {
        //选择框 1-到货价选中 2-发货价选中

        //发货价
        iv_sendout_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("ymm====", "---采购自有-----onClick-----is_arrival_price---" + is_arrival_price);
                if (is_arrival_price == 2) {
                    iv_arrival_price.setImageResource(R.mipmap.check_fill);
                    iv_sendout_price.setImageResource(R.mipmap.print_search);
                    ll_arrival_price.setVisibility(View.VISIBLE);
                    rl_freight_price.setVisibility(View.GONE);
                    is_arrival_price = 1;
                } else {
                    iv_sendout_price.setImageResource(R.mipmap.check_fill);
                    iv_arrival_price.setImageResource(R.mipmap.print_search);
                    ll_arrival_price.setVisibility(View.GONE);
                    rl_freight_price.setVisibility(View.VISIBLE);
                    is_arrival_price = 2;
                }
            }
        });
        //到货价
        iv_arrival_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("ymm====", "---采购自有-----222-----is_arrival_price---" + is_arrival_price);
                if (is_arrival_price == 1) {
                    iv_sendout_price.setImageResource(R.mipmap.check_fill);
                    iv_arrival_price.setImageResource(R.mipmap.print_search);
                    ll_arrival_price.setVisibility(View.GONE);
                    rl_freight_price.setVisibility(View.VISIBLE);
                    is_arrival_price = 2;
                } else {
                    iv_arrival_price.setImageResource(R.mipmap.check_fill);
                    iv_sendout_price.setImageResource(R.mipmap.print_search);
                    ll_arrival_price.setVisibility(View.VISIBLE);
                    rl_freight_price.setVisibility(View.GONE);
                    is_arrival_price = 1;
                }
            }
        });


        // Submit used in marking mode, since submit is hidden when the flag is "1". The checks run
        // in order and the first failing one shows a toast and keeps the window open: a mode must
        // be chosen, send-out needs freight, and a freight of zero is refused.
        submit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Freight is read and formatted whatever the mode, so arrival-price submits also
                // pass on any freight text.
                String freight_price = StringUtils.transTwoDouble2(et_freight_price.getText().toString().trim());

                //标志是到货价还是发货价
                if (TextUtils.equals("1", mOpen_arrival) && is_arrival_price == 0) {
                    NToast.shortToast(mContext, "采购价格要标记是到货价还是发货价");
                } else if (TextUtils.isEmpty(freight_price) && is_arrival_price == 2) {
                    NToast.shortToast(mContext, "采购价格标记发货价时, 需填写运费");
                }  else if ("0".equals(freight_price) || ("0.00".equals(freight_price) && is_arrival_price == 2)) {
                    NToast.shortToast(mContext, "采购价格标记发货价时, 运费不能为0");
                }  else {
                    String small_price = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());

                    String big_price = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());

                    LogUtils.d("ymm====", "---采购自有-----submit2-----is_arrival_price---" + is_arrival_price);
                    // Passes the small-unit field as the first argument with both prices, the mode
                    // as a string ("0", "1" or "2") and freight, then closes the popup.
                    salesplatformPrice.getData(et_sunit, small_price, big_price, is_arrival_price + "", freight_price);
                    AppKeyBoardMgr.hideKeybord(et_sunit);
                    dismiss();

                }

            }
        });
        // Submit used without marking: it sends empty freight, and it only checks for missing
        // freight when the mode is 2.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String small_price = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());

                String big_price = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());

                String freight_price = StringUtils.transTwoDouble2(et_freight_price.getText().toString().trim());

                if (TextUtils.isEmpty(freight_price) && is_arrival_price == 2) {
                    NToast.shortToast(mContext, "采购价格标记发货价时, 需填写运费");
                } else {
                    salesplatformPrice.getData(et_sunit, small_price, big_price, is_arrival_price + "", "");
                    AppKeyBoardMgr.hideKeybord(et_sunit);
                    dismiss();
                }
            }
        });

        // Clear icon for the small-unit price: it empties the field and hides itself; the watcher
        // below then keeps it hidden.
        x_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_sunit.setText("");
                x_null.setVisibility(View.GONE);
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });

        et_sunit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The clear icon is shown only while the field has text, and the cursor is moved back
            // to the end after each edit.
            @Override
            public void afterTextChanged(Editable s) {
                //如果文本长度大于0
                if (et_sunit.getText().toString().length() > 0) {
                    x_null.setVisibility(View.VISIBLE);
                } else {
                    x_null.setVisibility(View.GONE);
                }
                et_sunit.setSelection(et_sunit.getText().toString().length());
            }
        });

        // Pressing Done on the keyboard submits with the same first two checks as submit2, but
        // without the zero-freight check.
        et_sunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {

                    String freight_price = StringUtils.transTwoDouble2(et_freight_price.getText().toString().trim());

                    //标志是到货价还是发货价
                    if (TextUtils.equals("1", mOpen_arrival) && is_arrival_price == 0) {
                        NToast.shortToast(mContext, "采购价格要标记是到货价还是发货价");
                    } else if (TextUtils.isEmpty(freight_price) && is_arrival_price == 2) {
                        NToast.shortToast(mContext, "采购价格标记发货价时, 需填写运费");
                    } else {
                        // Any exception thrown while formatting or in the callback is swallowed,
                        // and the window still closes below.
                        try {
                            String small_price = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());

                            String big_price = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());

                            salesplatformPrice.getData(et_sunit, small_price, big_price, is_arrival_price + "", freight_price);
                            AppKeyBoardMgr.hideKeybord(et_sunit);
                        } catch (Exception e) {
                        }
                        AppKeyBoardMgr.hideKeybord(et_sunit);
                        dismiss();
                    }

                }
                // Returning false lets the keyboard's default Done handling run as well.
                return false;
            }
        });

        // Clear icon for the large-unit price; unlike the small-unit one it does not reset the
        // cursor, and the watcher does that.
        d_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_bunit.setText("");
                d_null.setVisibility(View.GONE);
            }
        });

        et_bunit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果文本长度大于0
                if (et_bunit.getText().toString().length() > 0) {
                    d_null.setVisibility(View.VISIBLE);
                } else {
                    d_null.setVisibility(View.GONE);
                }
                et_bunit.setSelection(et_bunit.getText().toString().length());
            }
        });

        // Done on the large-unit field runs the same checks and submit as the small-unit field,
        // passing the small-unit field to the callback as well.
        et_bunit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {

                    String freight_price = StringUtils.transTwoDouble2(et_freight_price.getText().toString().trim());

                    //标志是到货价还是发货价
                    if (TextUtils.equals("1", mOpen_arrival) && is_arrival_price == 0) {
                        NToast.shortToast(mContext, "采购价格要标记是到货价还是发货价");
                    } else if (TextUtils.isEmpty(freight_price) && is_arrival_price == 2) {
                        NToast.shortToast(mContext, "采购价格标记发货价时, 需填写运费");
                    } else {
                        try {
                            String small_price = StringUtils.transTwoDouble2(et_sunit.getText().toString().trim());

                            String big_price = StringUtils.transTwoDouble2(et_bunit.getText().toString().trim());

                            salesplatformPrice.getData(et_sunit, small_price, big_price, is_arrival_price + "", freight_price);
                        } catch (Exception e) {
                        }
                        AppKeyBoardMgr.hideKeybord(et_sunit);
                        dismiss();
                    }
                }
                return false;
            }
        });
    }


    //设置pop窗口的属性
    private void setWindow() {
        // Content must be set before sizing and focus settings so they apply to the inflated
        // layout.
        setContentView(view);
        // 设置弹出窗体的宽
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();

        // The popup takes the full display width and matches the parent's height.
        setWidth(Width);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);
        //设置点击外部是否可以消失
        setOutsideTouchable(false);
        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setBackgroundDrawable(new BitmapDrawable());
        // A focusable popup that needs the input method, with the window resized for the keyboard,
        // so the price fields can take typed input.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        params = mActivity.getWindow().getAttributes();
        // Dims the host activity to 70% opacity while the popup is open; the dismiss listener sets
        // it back to full.
        params.alpha = .7f;
        mActivity.getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Attributes are fetched again, so the restore uses the window's current values.
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
                AppKeyBoardMgr.hideKeybord(et_sunit);
            }
        });

    }

    /**
     * Items with unitState 1 start on the small-unit price and all others on the large-unit price.
     * The other field loses focus first so the keyboard targets the right one.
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
        // Focus and keyboard are requested 100 ms after showing, which gives the popup time to
        // attach to the window first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }
    @Override
    public void dismiss() {
        // Hides the keyboard before closing; super.dismiss then fires the dismiss listener, which
        // restores the activity's opacity.
        AppKeyBoardMgr.hideKeybord(et_sunit);
        super.dismiss();
    }
}
