/*
 * Shows a bottom popup in which the user enters a quantity for one goods item and picks its small
 * or large unit. It then hands the trigger view, the quantity and unitState (1 small, 2 large) to
 * a GetSalesplatformNum callback. Each of the three constructors inflates the same layout, calls
 * setWindow to attach it and dim the host activity, and then calls setLayout to bind the widgets.
 * setLayout fills them from either a goods-list item (mData) or a reserve item (reportData).
 * showAtLocation raises the keyboard after a short delay, and dismissing hides it and restores the
 * activity's brightness.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.annotation.SuppressLint;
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
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

/**
 * 销售平台弹窗
 */

public class salesPlatformWindow extends PopupWindow {
    private final View view;
    private WindowManager.LayoutParams params;
    private final Context mContext;
    private final Activity mActivity;
    private TextView tv_commodityname, tv_smallunit, tv_bigunit, tv_disassembly, tv_gift;
    ImageView iv_disassembly;
    private ImageView add, reduce;
    private TextView ok;
    private View retView;
    private GetSalesplatformNum salesplatformWindowBack;
    private GetGoodsListBean.BodyBean.DatasBean mData;
    GoodsReserveBean.DatasBean reportData;
    /**
     * 1 means the small unit is selected and 2 the large one. Each constructor seeds it from the
     * data, setData and setReportData may force it, the unit buttons change it, and every callback
     * receives it.
     */
    private int unitState = 1; //默认选小单位
    /**
     * Read from the input box only when the user submits; empty text counts as 0.
     */
    private float commodityNum;
    private DecimalEditText et_commoditynum;
    /**
     * Initial quantity text used to prefill the input box.
     */
    private String num;
    private final int height;
    boolean disassembly = false;
    /**
     * Only the value "1" makes the site row visible in the site-aware constructor.
     */
    private String wareHousePower = "";
    LinearLayout ll_site;

    /**
     * Site-aware variant: the site row is handled only when bean is non-null and
     * PermissionUtil.isOpenStore() is true; otherwise the row is hidden.
     */
    public salesPlatformWindow(View retView, final Context mContext, SiteListBean.DatasBean bean, GetGoodsListBean.BodyBean.DatasBean mData, String num, String wareHousePower, GetSalesplatformNum salesplatformWindowBack) {
        super(mContext);
        this.mData = mData;
        this.mContext = mContext;
        // The context must be an Activity, because the window dimming and the keyboard handling go
        // through it.
        mActivity = (Activity) mContext;
        this.num = num;
        // mData must be non-null here, since its unit state is read at once.
        this.unitState = mData.getUnitState();
        this.retView = retView;
        this.wareHousePower = wareHousePower;
        this.salesplatformWindowBack = salesplatformWindowBack;
        view = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_salesplatform, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        AppKeyBoardMgr.showInputMethod(mActivity);
        ll_site = view.findViewById(R.id.ll_site);
        if (bean != null && PermissionUtil.isOpenStore()) {
            if ("1".equals(wareHousePower)) {
                ll_site.setVisibility(View.VISIBLE);
            } else {
                ll_site.setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.tv_warehouse_name)).setText("出库站点:" + bean.getSite_short_name());
            if (!TextUtils.isEmpty(bean.getSite_name())) {
                ((TextView) view.findViewById(R.id.tv_site_name)).setText(bean.getSite_name());
            }
            // Reads et_commoditynum at click time; setLayout assigns that field further down in
            // this constructor.
            ll_site.setOnClickListener(v -> {
                String trim = et_commoditynum.getText().toString().trim();
                // Empty text counts as 0, and non-numeric text makes parseFloat throw. Anything
                // under 1, e.g. "0.5", only shows a toast and the popup stays open.
                if (TextUtils.isEmpty(trim)) commodityNum = Float.parseFloat("0");
                else commodityNum = Float.parseFloat(trim);
                if (commodityNum < 1) {
                    NToast.shortToast(mContext, "请先输入数量");
                    return;
                }
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                // Closes the popup before reporting, and passes ll_site as the source so the
                // caller can tell a site choice from a plain confirm.
                dismiss();
                salesplatformWindowBack.getData(ll_site, commodityNum, unitState);
            });
        } else {
            ll_site.setVisibility(View.GONE);
        }
        // setWindow must run first: it sets the content view and the dismiss listener before
        // setLayout binds the widgets that the listeners use.
        setWindow();
        setLayout(view);
    }

    /**
     * Same as the site-aware constructor but without site handling, so ll_site keeps the
     * visibility set by the layout.
     */
    public salesPlatformWindow(View retView, final Context mContext, GetGoodsListBean.BodyBean.DatasBean mData, String num, String wareHousePower, GetSalesplatformNum salesplatformWindowBack) {
        super(mContext);
        this.mData = mData;
        this.mContext = mContext;
        mActivity = (Activity) mContext;
        this.num = num;
        this.unitState = mData.getUnitState();
        this.retView = retView;
        this.wareHousePower = wareHousePower;
        this.salesplatformWindowBack = salesplatformWindowBack;
        view = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_salesplatform, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        AppKeyBoardMgr.showInputMethod(mActivity);
        setWindow();
        setLayout(view);
    }

    /**
     * Reserve-item variant: mData stays null, so setLayout takes the setReportData branch. retView
     * and wareHousePower stay unset.
     */
    public salesPlatformWindow(Context context, GoodsReserveBean.DatasBean mData, String num, GetSalesplatformNum salesplatformWindowBack) {
        super(context);
        this.reportData = mData;
        this.mContext = context;
        mActivity = (Activity) mContext;
        this.num = num;
        this.unitState = mData.getUnitState();
        this.salesplatformWindowBack = salesplatformWindowBack;
        view = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_salesplatform, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        AppKeyBoardMgr.showInputMethod(mActivity);
        setWindow();
        setLayout(view);
    }

    /**
     * Binds the widgets, fills them from whichever data object the constructor set, then wires
     * every click listener.
     */
    private void setLayout(View view) {
        tv_commodityname = view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = view.findViewById(R.id.tv_bigunit_salesplatform);
        tv_disassembly = view.findViewById(R.id.tv_disassembly);
        iv_disassembly = view.findViewById(R.id.iv_disassembly);
        tv_gift = view.findViewById(R.id.tv_gift);
        add = view.findViewById(R.id.add);
        reduce = view.findViewById(R.id.reduce);
        et_commoditynum = view.findViewById(R.id.et_commoditynum_salesplatformwindow);
        // This Done handler is replaced in clickListener, which sets a new editor-action listener
        // on the same view.
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext, et_commoditynum);
                    ok.performClick();
                    return true;
                }
                return false;
            }
        });
        // ok is assigned after the listener above is created; that listener only touches ok when
        // it runs.
        ok = view.findViewById(R.id.ok);
        if (mData != null) {
            setData();
        }
        if (reportData != null) {
            // Starts hidden for reserve items; setReportData shows it again when ifcm is "2".
            tv_gift.setVisibility(View.INVISIBLE);
            setReportData();
        }
        clickListener();
    }

    /**
     * Fills the popup from a reserve item and chooses which unit buttons show, their highlight and
     * the keyboard type.
     */
    private void setReportData() {
        String spec = "(" + reportData.getSpec() + ")";
        tv_commodityname.setText(reportData.getName() + spec);
        // Prefills only when StringUtils.isTruePrice accepts num; the text is passed through
        // subZeroAndDot first and the cursor goes to the end.
        if (StringUtils.isTruePrice(num)) {
            num = StringUtils.subZeroAndDot(num);
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }
        tv_smallunit.setText(reportData.getSunit_name());
        tv_bigunit.setText(reportData.getBunit_name());
        //大小单位转换
        if (TextUtils.equals("2", reportData.getIfcm()) || !"".equals(reportData.getBunit_name())) {
            // The large-unit button shows when ifcm is "2" or the large unit has a name. Otherwise
            // it is hidden and unitState falls back to 1.
            tv_bigunit.setVisibility(View.VISIBLE);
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

        } else {
            tv_bigunit.setVisibility(View.GONE);
            unitState = 1;
        }
        // An empty small-unit name hides that button and forces unitState to 2; the ifcm block
        // below can still reset it to 1.
        if ("".equals(reportData.getSunit_name())) {
            tv_smallunit.setVisibility(View.GONE);
            unitState = 2;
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
        // ifcm "2" switches both labels to the pack unit names. If the pack large name is empty,
        // only the small button stays, selected with unitState 1. The gift button becomes the
        // weight-entry trigger, and the split icon is hidden.
        if (TextUtils.equals("2", reportData.getIfcm())) {
            if (TextUtils.isEmpty(reportData.getPack_bunit_name())) {
                unitState = 1;
                tv_bigunit.setVisibility(View.GONE);
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tv_bigunit.setText(reportData.getPack_bunit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            tv_smallunit.setText(reportData.getPack_sunit_name());
            tv_gift.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            tv_gift.setText("输入重量");
        } else {
            tv_gift.setVisibility(View.INVISIBLE);
        }
        // Decimal entry is allowed when StringUtils.inputDecimal accepts any of the four unit
        // names; otherwise only whole numbers can be typed.
        if (StringUtils.inputDecimal(reportData.getSunit_name())
                || StringUtils.inputDecimal(reportData.getBunit_name())
                || StringUtils.inputDecimal(reportData.getSmall_unit_name())
                || StringUtils.inputDecimal(reportData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Goods-list counterpart of setReportData, which also builds the gift label and the split
     * toggle.
     */
    private void setData() {
        String spec = "(" + mData.getAttr() + ")";
        tv_commodityname.setText(mData.getName() + spec);
        // num must be numeric text. A value of 0 leaves the box empty so the hint shows, while
        // e.g. "3" is prefilled with the cursor after it.
        if (Float.parseFloat(num) > 0) {
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }


        tv_smallunit.setText(mData.getSunit_name());
        tv_bigunit.setText(mData.getBunit_name());
        //大小单位转换
        if ("".equals(mData.getBunit_name())) {
            tv_bigunit.setVisibility(View.GONE);
            iv_disassembly.setVisibility(View.VISIBLE);
        } else {
            tv_disassembly.setVisibility(View.GONE);
            tv_bigunit.setVisibility(View.VISIBLE);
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
        // Unlike setReportData, an empty small-unit name here hides the button without changing
        // unitState.
        if ("".equals(mData.getSunit_name())) {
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
        // Same weight-entry handling as the reserve path, but it reads pack_big_unit_name and
        // pack_small_unit_name.
        if (TextUtils.equals("2", mData.getIfcm())) {
            if (TextUtils.isEmpty(mData.getPack_big_unit_name())) {
                unitState = 1;
                tv_bigunit.setVisibility(View.GONE);
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tv_bigunit.setText(mData.getPack_big_unit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            tv_smallunit.setText(mData.getPack_small_unit_name());
            tv_gift.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            tv_gift.setText("输入重量");
        } else {
            // Builds "赠送" + gift number + unit name. Mode 0 uses the small unit, with sunit_name
            // falling back to small_unit_name when empty. Any other mode uses the large unit with
            // the same fallback. Example: number "2", mode 0, empty sunit_name, small_unit_name
            // "瓶" gives "赠送2瓶".
            if (mData.isShowGift()) {//是否配置赠送，如果有配置展示赠送
                tv_gift.setVisibility(View.VISIBLE);
                // If isTruePrice rejects the gift number, the button shows with its layout text
                // unchanged.
                if (StringUtils.isTruePrice(mData.getGift_number())) {
                    String gift_num = "赠送" + mData.getGift_number();
                    if (mData.getGift_mode() == 0) {//按小单位赠送
                        if (TextUtils.isEmpty(mData.getSunit_name())) {
                            gift_num = gift_num + mData.getSmall_unit_name();
                        } else {
                            gift_num = gift_num + mData.getSunit_name();
                        }
                    } else {//按大单位赠送
                        if (TextUtils.isEmpty(mData.getBunit_name())) {
                            gift_num = gift_num + mData.getBig_unit_name();
                        } else {
                            gift_num = gift_num + mData.getBunit_name();
                        }
                    }
                    tv_gift.setText(gift_num);
                }
            } else {
                tv_gift.setVisibility(View.INVISIBLE);
            }
        }
        if (StringUtils.inputDecimal(mData.getSunit_name())
                || StringUtils.inputDecimal(mData.getBunit_name())
                || StringUtils.inputDecimal(mData.getSmall_unit_name())
                || StringUtils.inputDecimal(mData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Wires confirm, the plus and minus buttons, the unit toggles, keyboard Done, the split toggle
     * and the gift/weight button.
     */
    @SuppressLint("ResourceAsColor")
    private void clickListener() {
        // Confirm accepts any quantity, including 0 from an empty box, unlike the site row and
        // gift buttons. It reports with ok as the source, then hides the keyboard and closes.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) commodityNum = Float.parseFloat("0");
                else commodityNum = Float.parseFloat(trim);
                salesplatformWindowBack.getData(ok, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                dismiss();
            }
        });
        // Adds 1 through DoubleUtil.add on the current text; an empty box becomes "1". The cursor
        // is moved to the end afterwards.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_commoditynum.getText().toString().length() > 0) {
                    et_commoditynum.setText(DoubleUtil.add(et_commoditynum.getText().toString(), "1"));
                } else {
                    et_commoditynum.setText("1");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });
        // Values above 1 go down by 1 through DoubleUtil.subtract. Values of 1 or less, e.g.
        // "0.8", become "0", so the box never goes negative.
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_commoditynum.getText().toString().length() > 0) {
                    if (Float.parseFloat(et_commoditynum.getText().toString()) > 1) {
                        et_commoditynum.setText(DoubleUtil.subtract(et_commoditynum.getText().toString(), "1"));
                    } else {
                        et_commoditynum.setText("0");
                    }
                } else {
                    et_commoditynum.setText("0");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });

        // Selects the small unit (state 1) and swaps the highlight colours.
        tv_smallunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitState = 1;
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            }
        });
        // Selects the large unit (state 2) and swaps the highlight colours.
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

        // Keyboard Done submits exactly as confirm does, with the text view as source. It returns
        // false, so the editor's default Done handling still runs.
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String trim = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) commodityNum = Float.parseFloat("0");
                    else commodityNum = Float.parseFloat(trim);
                    salesplatformWindowBack.getData(textView, commodityNum, unitState);
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });
        // Switches to split mode: decimal entry, orange small-unit background, a matching hint,
        // and the split label shown in place of the icon. unitState is not changed.
        iv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10_60);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_commoditynum.setHint("必须输入小数数量");
        });
        // Leaves split mode, restoring whole-number entry, the blue highlight and the normal hint.
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });
        // For goods-list items the quantity must be above 0 before the weight/gift step; reserve
        // items (mData null) skip this check. The popup closes before the callback, which receives
        // tv_gift as its source.
        tv_gift.setOnClickListener(v -> {
            commodityNum = StringUtils.str2Float(et_commoditynum.getText().toString().trim());
            if (mData != null && commodityNum <= 0) {
                NToast.shortToast(mContext, "必须输入数量才能输入重量");
                return;
            }
            dismiss();
            salesplatformWindowBack.getData(v, commodityNum, unitState);
            AppKeyBoardMgr.hideKeybord(et_commoditynum);
        });

    }

    /**
     * Full-width, content-high popup that takes focus, closes on outside touches and resizes for
     * the soft keyboard.
     */
    private void setWindow() {
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xffffff);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);

        // This BitmapDrawable replaces the ColorDrawable set just above, so it is the background
        // the popup ends up with.
        this.setBackgroundDrawable(new BitmapDrawable());
        // The dimming is applied when the popup is built, not when it is shown; the dismiss
        // listener puts alpha back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
                // 隐藏软键盘
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            }
        });
    }

    /**
     * Clears and then re-requests focus on the input box so that showSoftInput has a focused
     * target.
     */
    public void showInput() {
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_commoditynum, 0);
    }

    /**
     * Shows the popup, then asks for the keyboard 100 ms later on the current thread's looper,
     * after the popup's window has been attached.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Handler mHander = new Handler();
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    /**
     * Hides the keyboard before closing; the dismiss listener hides it again and restores the
     * activity's alpha.
     */
    @Override
    public void dismiss() {
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }
}
