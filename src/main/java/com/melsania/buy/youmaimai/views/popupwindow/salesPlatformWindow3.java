/*
 * Shows a bottom-style popup where the user enters a quantity for one goods item, picks its small
 * or big unit, and optionally switches to decimal ("disassembly") input. The constructor fills the
 * optional site row, dims the host activity and builds the window; setLayout then binds the views,
 * fills them from the item bean through setData and wires every listener in clickListener. Each
 * confirming action (OK button, keyboard Done, site row, gift label) parses the edit text into
 * commodityNum and hands the triggering view, that number and unitState to the GetSalesplatformNum
 * callback. showAtLocation opens the keyboard after a short delay, and dismissal restores the
 * activity's opacity and hides the keyboard.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

/**
 * The Context passed in must be an Activity, because the constructor casts it to reach the window
 * manager and to change the window's alpha.
 */
public class salesPlatformWindow3 extends PopupWindow {
    private final View view;
    private TextView tv_gift;
    private TextView tv_commodityname;
    private TextView tv_smallunit;
    private TextView tv_bigunit;
    private TextView ok;

    private ImageView add;
    private ImageView reduce;
    private DecimalEditText et_commoditynum;
    /**
     * Last quantity parsed from the edit text, refreshed just before each callback so the value
     * sent always matches the current input.
     */
    private float commodityNum;
    private GetSalesplatformNum salesplatformWindowBack;
    private WindowManager.LayoutParams params;
    private final Activity mActivity;
    private final Context mContext;
    private final int height;
    /**
     * 1 means the small unit is selected and 2 the big unit; it starts from the bean, changes on
     * the unit taps and is sent with every callback.
     */
    private int unitState = 1;
    private GetBuyerGoodsListBean.BodyBean.DatasBean mData;
    /**
     * Initial quantity as text; setData parses it with Float.parseFloat, so it must be a numeric
     * string.
     */
    private String num;
    LinearLayout ll_site;
    private View retView;
    boolean disassembly = false;
    ImageView iv_disassembly;
    private TextView tv_disassembly;
    private String wareHousePower = "";


    public salesPlatformWindow3(View retView, Context mContext, SiteListBean.DatasBean site, GetBuyerGoodsListBean.BodyBean.DatasBean data
            , String num, String warehousepower
            , GetSalesplatformNum salesplatformWindowBack
    ) {
        super(mContext);
        this.mData = data;
        this.mContext = mContext;
        // This cast fails with ClassCastException for any non-Activity context.
        this.mActivity = (Activity) mContext;
        this.num = num;
        this.unitState = mData.getUnitState();
        this.retView = retView;
        this.wareHousePower = warehousepower;
        this.salesplatformWindowBack = salesplatformWindowBack;
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_salesplatform, null);
        WindowManager manager = ((Activity) mContext).getWindowManager();
        height = manager.getDefaultDisplay().getHeight();

        ll_site = view.findViewById(R.id.ll_site);
        // With no site the row keeps its layout-defined visibility and gets no click listener.
        if (site != null) {
            // The site row is shown only when the warehouse power flag is exactly "1".
            if ("1".equals(warehousepower)) {
                ll_site.setVisibility(View.VISIBLE);
            } else {
                ll_site.setVisibility(View.GONE);
            }
            TextView site_type = view.findViewById(R.id.tv_warehouse_name);
            site_type.setText("入库站点:" + site.getSite_short_name());
            String siteName = site.getSite_name();
            if (!TextUtils.isEmpty(siteName)) {
                TextView site_name = view.findViewById(R.id.tv_site_name);
                site_name.setText(siteName);
            }
            // The lambda reads et_commoditynum at click time, which works because setLayout
            // assigns it later in this same constructor.
            ll_site.setOnClickListener(v -> {
                String commoditynum_str = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(commoditynum_str)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(commoditynum_str);
                }
                // Unlike the OK button, the site row needs at least one unit: an empty field
                // becomes 0 and "0.5" gives 0.5, so both are rejected with a toast.
                if (commodityNum < 1) {
                    NToast.shortToast(mContext, "请先输入数量");
                    return;
                }
                dismiss();
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                // The site row view itself is passed so the callback can tell this path apart from
                // the others.
                salesplatformWindowBack.getData(ll_site, commodityNum, unitState);
            });
        }

        // This runs before the window is shown; the focus request that actually targets the edit
        // text happens later in showAtLocation.
        AppKeyBoardMgr.showInputMethod(mActivity);

        //设置窗体
        setWindow();

        setLayout(view);
    }

    private void setLayout(View view) {

        tv_commodityname = (TextView) view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = (TextView) view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = (TextView) view.findViewById(R.id.tv_bigunit_salesplatform);
        tv_disassembly = view.findViewById(R.id.tv_disassembly);
        iv_disassembly = view.findViewById(R.id.iv_disassembly);
        tv_gift = view.findViewById(R.id.tv_gift);
        tv_gift.setText("获赠");
        add = (ImageView) view.findViewById(R.id.add);
        reduce = (ImageView) view.findViewById(R.id.reduce);
        et_commoditynum = (DecimalEditText) view.findViewById(R.id.et_commoditynum_salesplatformwindow);
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext, et_commoditynum); //关闭软键盘
                    ok.performClick();
                    return true;
                }
                return false;
            }
        });
        // ok is assigned after the first editor listener is set, which works because that listener
        // reads the field only when the action fires.
        ok = (TextView) view.findViewById(R.id.ok);
        // setData runs before clickListener, so any unitState it forces is already in place when
        // the unit taps start changing it.
        if (mData != null) {
            setData();
        }
        clickListener();
    }

    private void setData() {
        tv_commodityname.setText(mData.getName() + "");

        // Input that does not parse as a float throws here; a value of 0 or below leaves the field
        // empty so the hint shows.
        float i = Float.parseFloat(num);
        if (i > 0) {
            et_commoditynum.setText(num);
            // Puts the cursor after the prefilled text so typing appends to it.
            et_commoditynum.setSelection(num.length());
        }

        tv_smallunit.setText(mData.getSmall_unit_name());
        tv_bigunit.setText(mData.getBig_unit_name());
        // An empty big unit name hides that choice and offers the disassembly toggle instead, so
        // only the small unit can be picked.
        if ("".equals(mData.getBig_unit_name())) {
            tv_bigunit.setVisibility(View.GONE);
            iv_disassembly.setVisibility(View.VISIBLE);
        } else {
            tv_bigunit.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            // The selected unit gets a blue background with white text and the other a translucent
            // dark background with gray text.
            if (unitState == 1) {
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            } else {
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }
        // This repeats the highlight so the colours still follow unitState when the big-unit
        // branch above hid that label.
        if ("".equals(mData.getSmall_unit_name())) {
            tv_smallunit.setVisibility(View.GONE);
        } else {
            tv_smallunit.setVisibility(View.VISIBLE);
            if (unitState == 1) {
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            } else {
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }
        // For Ifcm "2" the pack unit names replace the plain ones, and the gift label becomes a
        // weight-entry prompt.
        if (TextUtils.equals("2", mData.getIfcm())) {
            if (TextUtils.isEmpty(mData.getPack_big_unit_name())) {
                tv_bigunit.setVisibility(View.GONE);
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                // With no pack big unit only the small unit remains, so the selection is forced
                // back to it.
                unitState = 1;
            } else {
                tv_bigunit.setText(mData.getPack_big_unit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }

            tv_smallunit.setText(mData.getPack_small_unit_name());

            tv_gift.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            tv_gift.setText("输入重量");
        } else if (TextUtils.equals("1", mData.getIfcm())) {
            tv_gift.setVisibility(View.GONE);
        } else {
            tv_gift.setVisibility(View.VISIBLE);

            // The label gains the gift count only when StringUtils.isTruePrice accepts it; e.g.
            // count "2" with gift_mode 0 appends the small unit name after "2".
            if (StringUtils.isTruePrice(mData.getGift_number())) {
                String gift_number = "获赠" + mData.getGift_number();

                if (mData.getGift_mode() == 0) {
                    gift_number = gift_number + mData.getSmall_unit_name();
                } else {
                    gift_number = gift_number + mData.getBig_unit_name();

                }
                tv_gift.setText(gift_number);
            }
        }

        // Decimal typing is allowed when StringUtils.inputDecimal accepts either unit name;
        // otherwise the keyboard offers whole numbers only.
        if (StringUtils.inputDecimal(mData.getSmall_unit_name()) || StringUtils.inputDecimal(mData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    private void clickListener() {
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The OK path sends whatever was typed, including 0 for an empty field, with no
                // minimum check.
                String commoditynum_str = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(commoditynum_str)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(commoditynum_str);
                }
                salesplatformWindowBack.getData(ok, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                // dismiss runs after the callback here, so the callback sees the window still
                // showing.
                dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoubleUtil.add works on the text, so a decimal such as "2.5" is incremented as
                // text; an empty field starts at "1".
                if (et_commoditynum.getText().toString().length() > 0) {
                    et_commoditynum.setText(DoubleUtil.add(et_commoditynum.getText().toString(), "1"));
                } else {
                    et_commoditynum.setText("1");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_commoditynum.getText().toString().length() > 0) {
                    // Values above 1 go through DoubleUtil.subtract; anything else, e.g. "1" or
                    // "0.5", becomes "0", so the field never goes negative.
                    if (Float.parseFloat(et_commoditynum.getText().toString()) > 1) {
                        et_commoditynum.setText(DoubleUtil.subtract(et_commoditynum.getText().toString(), "1"));
                    } else {
                        et_commoditynum.setText("0");
                    }
                } else {
                    et_commoditynum.setText("0");
                }
                // Keeps the cursor at the end after the text is replaced.
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });

        tv_smallunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored state and the colours change; the typed number stays as it is
                // and is sent with the new unit.
                unitState = 1;
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            }
        });
        tv_bigunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitState = 2;
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        });
        // This replaces the editor listener set in setLayout, so keyboard Done confirms through
        // this path and passes the edit text as the source view.
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String commoditynum_str = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(commoditynum_str)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(commoditynum_str);
                    }
                    salesplatformWindowBack.getData(v, commodityNum, unitState);
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                    // Returning false leaves the Done action for the system to handle as well.
                    return false;
                }
                return false;
            }
        });
        // Entering disassembly mode switches to decimal input and marks the small unit orange; it
        // does not change unitState.
        iv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_commoditynum.setHint("必须输入小数数量");
        });
        // Leaving disassembly mode puts back integer-only input and the small unit's blue
        // background.
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });
        tv_gift.setOnClickListener(v -> {
            String s = et_commoditynum.getText().toString();

            // The gift path needs a quantity that StringUtils.isTruePrice accepts, otherwise it
            // only shows a toast.
            if (StringUtils.isTruePrice(s)) {
                String commoditynum_str = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(commoditynum_str)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(commoditynum_str);
                }
                // Here dismiss runs before the callback, so the activity's alpha is already
                // restored when the callback runs.
                dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext, "必须先输入购买数量");
            }


        });


    }


    private void setWindow() {

        // 导入布局
        setContentView(view);

        // 设置宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable is needed so the popup's edit text can receive key and IME events.
        setFocusable(true);//键盘监听需要设置这个
        setOutsideTouchable(true);//点击外面
        // This colour drawable is replaced two lines later, since each setBackgroundDrawable call
        // overrides the last.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        // INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the keyboard open over the popup and the
        // content resize above it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // Dimming happens at construction, not at show, so the activity stays at 0.7 alpha until
        // this popup is dismissed.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the activity back to full opacity whichever path closed the popup,
                // including outside touches.
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);

                // Hides the keyboard again after 300 ms so a keyboard that reappears during the
                // dismiss transition also gets closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    }
                }, 300);
            }
        });
    }

    /**
     * 展示eit输入框
     */
    public void showInput() {
        // Clearing focus first makes the following requestFocus a real focus change even if the
        // field already held focus.
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        //打开键盘
        InputMethodManager ims = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without forcing it, so the field must already hold focus
        // for this to take effect.
        ims.showSoftInput(et_commoditynum, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The 100 ms delay lets the popup window attach before focus and the keyboard are
        // requested, since an unattached field cannot bring up the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);


    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the edit text is still attached, before the superclass removes
        // the window.
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }
}
