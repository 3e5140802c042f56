/*
 * A bottom popup where the user types a purchase quantity for one goods item and picks its small
 * or big unit, then hands the number and the unit choice to a GetSalesplatformNum callback. The
 * constructor configures the optional site and match rows, then calls setWindow and setLayout;
 * setLayout finds the views, fills them through setData and wires them through clickListener. Each
 * confirm path parses the text field into commodityNum and passes it with unitState to getData,
 * along with the view that was tapped so the receiver can tell which path fired. Building the
 * window dims the activity to alpha 0.7, showing it raises the keyboard after 100 ms, and
 * dismissing it hides the keyboard and restores alpha 1.0.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

public class salesPlatformWindowForShop extends PopupWindow {
    private final int height;
    private GetSalesplatformNum salesplatformWindowBack;
    private final View view;
    private GetGoodsListTooBean.BodyBean.DatasBean mData;
    private TextView tv_commodityname, tv_smallunit, tv_bigunit;
    private ImageView add, reduce;
    private TextView ok;
    private DecimalEditText et_commoditynum;
    /**
     * Quantity last parsed from the text field, with empty text counted as 0.
     */
    private float commodityNum;
    /**
     * 1 means the small unit is selected and 2 the big unit; it starts from the item's own unit
     * state and is changed by setData and by the two unit labels.
     */
    private int unitState = 1;
    private WindowManager.LayoutParams params;
    private final Context mContext;
    private String num;
    private final Activity mActivity;
    private View retView;
    private TextView tv_disassembly;
    ImageView iv_disassembly;
    boolean disassembly = false;
    private String wareHousePower = "";
    LinearLayout ll_marry;
    LinearLayout ll_site;
    private TextView tv_gift;

    /**
     * mContext must be an Activity, because it is cast here and is later used to read the screen
     * height and dim the window. The site and match listeners read et_commoditynum only when
     * tapped, so they work even though setLayout assigns that field at the end of this
     * constructor.
     */
    public salesPlatformWindowForShop(View RetView, final Context mContext, SiteListBean.DatasBean datasBean, GetGoodsListTooBean.BodyBean.DatasBean shopDetailsBean
            , String num, String warePower, GetSalesplatformNum SalesplatformNum) {
        super(mContext);
        this.mData = shopDetailsBean;
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.num = num;
        unitState = shopDetailsBean.getUnitState();
        retView = RetView;
        wareHousePower = warePower;
        this.salesplatformWindowBack = SalesplatformNum;
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_buy_edit_number, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();

        tv_gift = view.findViewById(R.id.tv_gift);

        ll_site = view.findViewById(R.id.ll_site);
        // The site row is shown only when a site is passed, PermissionUtil.isOpenStore() is true,
        // warePower is "1" and the site has a non-empty id; otherwise it stays hidden.
        if (datasBean != null && PermissionUtil.isOpenStore()) {
            if ("1".equals(warePower)) {
                ll_site.setVisibility(View.VISIBLE);
            } else {
                ll_site.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(datasBean.getId())) {
                ll_site.setVisibility(View.GONE);
            }
            TextView tv_warehouse_name = view.findViewById(R.id.tv_warehouse_name);
            tv_warehouse_name.setText("入库站点:" + datasBean.getSite_short_name());
            String site_name = datasBean.getSite_name();
            if (!TextUtils.isEmpty(site_name)) {
                TextView tv_site_name = view.findViewById(R.id.tv_site_name);
                tv_site_name.setText(site_name);
            }
            // Picking a site needs a quantity of at least 1: "0.5" or empty text shows a toast and
            // leaves the window open, while "3" closes it and reports 3 with the current unit.
            ll_site.setOnClickListener(v -> {
                String trim = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(trim);
                }
                if (commodityNum < 1.0f) {
                    NToast.shortToast(mContext,"请先输入数量");
                    return;
                }
                dismiss();
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                salesPlatformWindowForShop.this.salesplatformWindowBack.getData(ll_site, commodityNum, unitState);
            });
        } else {
            ll_site.setVisibility(View.GONE);
        }
        // When the item's if_goods_mate is "0", the match row and the site row are both hidden,
        // overriding the site visibility chosen above.
        if (TextUtils.equals("0", mData.getIf_goods_mate())) {
            ll_marry = view.findViewById(R.id.ll_marry);
            ll_marry.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
            ll_marry.setOnClickListener(v -> {
                dismiss();
                String trim = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(trim);
                }
                if (commodityNum < 1.0f) {
                    NToast.shortToast(mContext,"请先输入数量");
                    return;
                }
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                salesPlatformWindowForShop.this.salesplatformWindowBack.getData(ll_marry, commodityNum, unitState);
            });
        }
        AppKeyBoardMgr.showInputMethod(mActivity);
        setWindow();
        setLayout(view);
    }

    private void setLayout(View view) {
        tv_commodityname = (TextView) view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = (TextView) view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = (TextView) view.findViewById(R.id.tv_bigunit_salesplatform);
        tv_disassembly = (TextView) view.findViewById(R.id.tv_disassembly);
        iv_disassembly = (ImageView) view.findViewById(R.id.iv_disassembly);
        add = (ImageView) view.findViewById(R.id.add);
        reduce = (ImageView) view.findViewById(R.id.reduce);
        et_commoditynum = (DecimalEditText) view.findViewById(R.id.et_commoditynum_salesplatformwindow);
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

        ok = (TextView) view.findViewById(R.id.ok);
        if (mData != null) {
            setData();
        }
        clickListener();
    }

    /**
     * num must parse as a float, or parseFloat throws here; a positive value such as "3" is put
     * into the field with the cursor placed after it.
     */
    private void setData() {

        tv_commodityname.setText(mData.getName() + "");
        if (Float.parseFloat(num) > 0) {
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }
        tv_smallunit.setText(mData.getSmall_unit_name());
        tv_bigunit.setText(mData.getBig_unit_name());
        //只有小单位的情况ifcm
        if (!TextUtils.equals("2", mData.getIfcm()) && "".equals(mData.getBig_unit_name())) {
            tv_bigunit.setVisibility(View.GONE);
            unitState = 1;
            iv_disassembly.setVisibility(View.VISIBLE);
        } else {
            tv_bigunit.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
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
        // Builds the gift text from the gift count and a unit name. Gift mode 0 uses the small
        // unit, preferring sunit_name over small_unit_name; any other mode uses the big unit,
        // preferring bunit_name. For example, a count of "2" in mode 0 with an empty sunit_name
        // gives "获赠2" followed by the small unit name.
        if (StringUtils.isTruePrice(mData.getGift_number())) {
            String s = "获赠" + mData.getGift_number();
            if (mData.getGift_mode() == 0) {
                if (TextUtils.isEmpty(mData.getSunit_name())) {
                    s += mData.getSmall_unit_name();
                } else {
                    s += mData.getSunit_name();
                }
            } else {
                if (TextUtils.isEmpty(mData.getBunit_name())) {
                    s += mData.getBig_unit_name();
                } else {
                    s += mData.getBunit_name();
                }
            }
            tv_gift.setText(s);
        }
        // An empty small unit name hides the small label and forces unitState to 2. This runs
        // after the block above, so it also overrides the 1 set there when both unit names are
        // empty.
        if ("".equals(mData.getSmall_unit_name())) {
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
        // For ifcm "2" the pack unit names replace both labels, and the gift label is reused as a
        // "输入重量" prompt; for any other value the gift label is made invisible.
        if (TextUtils.equals("2", mData.getIfcm())) {
            if (TextUtils.isEmpty(mData.getPack_big_unit_name())) {
                tv_bigunit.setVisibility(View.GONE);
            } else {
                tv_bigunit.setText(mData.getPack_big_unit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            tv_smallunit.setText(mData.getPack_small_unit_name());
            tv_gift.setVisibility(View.VISIBLE);
            tv_gift.setText("输入重量");
            iv_disassembly.setVisibility(View.GONE);
        } else {
            tv_gift.setVisibility(View.INVISIBLE);
        }
        // Decimal typing is allowed if StringUtils.inputDecimal accepts any one of the four unit
        // names; otherwise the keyboard is limited to whole numbers.
        if (StringUtils.inputDecimal(mData.getSunit_name())
                || StringUtils.inputDecimal(mData.getBunit_name()) || StringUtils.inputDecimal(mData.getSmall_unit_name()) || StringUtils.inputDecimal(mData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    private void clickListener() {
        // Unlike the site and match rows, this confirm path has no minimum, so empty text is
        // reported as 0.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(trim);
                }
                salesplatformWindowBack.getData(ok, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                dismiss();
            }
        });
        // Adds 1 to the current text through DoubleUtil.add, so decimal text keeps its fraction.
        // An empty field becomes "1", and the cursor is moved to the end after each change.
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
        // Values above 1 are reduced by 1, and anything at or below 1 becomes "0", so the count
        // never goes negative; for example "0.5" becomes "0". Text that does not parse as a float
        // makes parseFloat throw.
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
        // The unit labels only change unitState and their colours; the typed number is not
        // converted between units.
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
        // Because this listener is set after the one in setLayout, it is the one that handles the
        // Done key. It reports the edit field itself as the source view and returns false for
        // every action.
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String trim = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(trim);
                    }
                    salesplatformWindowBack.getData(view, commodityNum, unitState);
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });
        // Split mode switches the field to decimal input and marks the small unit orange. It
        // leaves unitState unchanged, and tapping tv_disassembly reverses the input type, the
        // colour and the hint.
        iv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_commoditynum.setHint("必须输入小数数量");
        });
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });
        // The gift label confirms only when StringUtils.isTruePrice accepts the typed text;
        // otherwise it shows a toast and the window stays open. It passes the label itself to
        // getData so the receiver can tell this path apart.
        tv_gift.setOnClickListener(v -> {

            if (StringUtils.isTruePrice(et_commoditynum.getText().toString())) {
                String trim = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(trim);
                }
                dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext,"必须先输入购买数量");
            }

        });

    }

    /**
     * Focusability together with INPUT_METHOD_NEEDED and SOFT_INPUT_ADJUST_RESIZE lets the number
     * field receive the keyboard and resizes the window around it. The second
     * setBackgroundDrawable call replaces the colour drawable.
     */
    private void setWindow() {
        this.setContentView(view);

        //设置弹出窗体的宽

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);  //设置弹出窗体的背景
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);
        this.setBackgroundDrawable(new BitmapDrawable());
        // The dimming happens when the popup is built, not when it is shown, so the activity stays
        // dimmed until the dismiss listener restores alpha 1.0.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;//设置透明度
        mActivity.getWindow().setAttributes(params);
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                //当popupWindow消失时，让activity变亮
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                mActivity.getWindow().setAttributes(params);
            }
        });

    }

    /**
     * 显示软键盘
     */

    public void showInput() {

        // Clearing and then requesting focus makes the field the current input target before
        // showSoftInput is asked to open the keyboard for it.
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();

        InputMethodManager imm = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(et_commoditynum, 0);

    }

    /**
     * The keyboard request is delayed 100 ms so it runs after the window is attached. Only this
     * overload triggers the delay; showAsDropDown would not.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //延迟显示数字键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                salesPlatformWindowForShop.this.showInput();
            }
        }, 100);
    }

    /**
     * Hides the keyboard before the window goes away; the dismiss listener set in setWindow then
     * also resets the activity alpha.
     */
    @Override
    public void dismiss() {
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }
}
