/*
 * Shows a popup for entering a quantity of one goods item and picking its unit, then reports the
 * result through GetSalesplatformNum.getData(view, quantity, unitState). The constructor
 * configures the optional site row, then calls setWindow and setLayout; setLayout binds the views,
 * fills them from the item in setData, and finally wires every control in clickListener. unitState
 * (1 for small unit, 2 for big unit) and commodityNum are shared by all these handlers. While the
 * popup is set up, the host activity's window is dimmed to 0.7 alpha, and dismissing the popup
 * restores full opacity. Each submit path hides the keyboard and dismisses the popup.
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

public class salesPlatformWindow2 extends PopupWindow {

    /**
     * The constructor casts this context to an Activity, so callers must pass an Activity or
     * construction throws ClassCastException.
     */
    private final Context mContext;
    private final Activity mActivity;
    private final View view;
    private TextView tv_commodityname, tv_smallunit, tv_bigunit;
    private ImageView add, reduce;
    private TextView tv_disassembly, tv_gift;
    ImageView iv_disassembly;
    private DecimalEditText et_commoditynum;
    private TextView ok;
    /**
     * Quantity most recently parsed from the input field by one of the submit handlers; an empty
     * field parses as 0.
     */
    private float commodityNum;
    private View retView;
    /**
     * 1 selects the small unit and 2 the big unit. It starts from the item's own state, but
     * setData may override it, and the unit labels change it on click.
     */
    private int unitState = 1;
    boolean disassembly = false;
    private GetGoodsListTooBean.BodyBean.DatasBean mData;
    /**
     * Initial quantity text shown in the field. setData parses it as a float, so it must be
     * numeric and non-null.
     */
    private String num;
    private GetSalesplatformNum salesplatformWindowBack;
    LinearLayout ll_site;
    LinearLayout ll_marry;


    /**
     * The item bean is dereferenced here before any null check, so data must be non-null even
     * though setLayout later guards setData with mData != null.
     */
    public salesPlatformWindow2(View retView, Context context, SiteListBean.DatasBean siteBean, GetGoodsListTooBean.BodyBean.DatasBean data, String num, GetSalesplatformNum inventory) {
        super(context);
        mData = data;
        mContext = context;
        mActivity = (Activity) mContext;
        this.num = num;
        unitState = data.getUnitState();
        this.retView = retView;
        salesplatformWindowBack = inventory;
        //填充布局
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_buy_edit_number, null);

        @SuppressWarnings("deprecation") final int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();

        tv_gift = view.findViewById(R.id.tv_gift);
        ll_site = view.findViewById(R.id.ll_site);
        // The site row appears only when a site is given and PermissionUtil.isOpenStore() is true.
        // Even then, a site with an empty id hides the row again, although its labels are still
        // filled in.
        if (siteBean != null && PermissionUtil.isOpenStore()) {
            ll_site.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(siteBean.getId())) {
                ll_site.setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.tv_warehouse_name)).setText("入库站点:" + siteBean.getSite_short_name());
            String site_name = siteBean.getSite_name();
            if (!TextUtils.isEmpty(site_name)) {
                ((TextView) view.findViewById(R.id.tv_site_name)).setText(site_name);
            }
            // This lambda runs only on a later click, after setLayout has assigned
            // et_commoditynum, so it can read the field here in the constructor.
            ll_site.setOnClickListener(v -> {
                String input = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(input);
                }
                // Any quantity below 1, including an empty field or 0.5, shows a toast and leaves
                // the popup open. The callback then receives ll_site as its view, so the receiver
                // can tell which control fired.
                if (commodityNum < 1) {
                    NToast.shortToast(mContext, "请先输入数量");
                    return;
                }
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                dismiss();
                inventory.getData(ll_site, commodityNum, unitState);
            });
        } else {
            ll_site.setVisibility(View.GONE);
        }
        // When if_goods_mate is "0", both the match row and the site row are hidden, overriding
        // the visibility chosen above.
        if (TextUtils.equals("0", data.getIf_goods_mate())) {
            ll_marry = view.findViewById(R.id.ll_marry);
            ll_marry.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
            ll_marry.setOnClickListener(v -> {
                dismiss();
                String input = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(input);
                }
                if (commodityNum < 1) {
                    NToast.shortToast(mContext, "请先输入数量");
                    return;
                }
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                inventory.getData(ll_marry, commodityNum, unitState);

            });
        }

        //显示软键盘
        AppKeyBoardMgr.showInputMethod(mActivity);
        // setWindow must run first, because it installs the content view and dims the activity;
        // setLayout then binds the views that the listeners use.
        setWindow();
        setLayout(view);
    }

    private void setLayout(View view) {
        tv_commodityname = view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = view.findViewById(R.id.tv_bigunit_salesplatform);
        tv_disassembly = view.findViewById(R.id.tv_disassembly);
        iv_disassembly = view.findViewById(R.id.iv_disassembly);
        add = view.findViewById(R.id.add);
        reduce = view.findViewById(R.id.reduce);
        et_commoditynum = view.findViewById(R.id.et_commoditynum_salesplatformwindow);
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext, et_commoditynum);
                    ok.performClick();
                    return true;
                }
                return false;
            }
        });
        ok = view.findViewById(R.id.ok);

        // setData is skipped when no item is given, but clickListener is still called so that the
        // buttons get their listeners.
        if (mData != null) {
            setData();
        }
        clickListener();
    }

    private void setData() {
        tv_commodityname.setText(mData.getName() + "");
        // Only a positive starting quantity is prefilled, with the caret placed after it. For
        // example, "0" leaves the field empty so its hint shows.
        if (Float.parseFloat(num) > 0) {
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }
        tv_smallunit.setText(mData.getSmall_unit_name());
        tv_bigunit.setText(mData.getBig_unit_name());
        // An item without a big unit name, whose ifcm is not "2", shows only the small unit and
        // forces unitState to 1. It also reveals the toggle that switches the field to decimal
        // input.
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

        // Builds the gift label as "获赠" plus the gift count plus a unit name. Gift mode 0 uses the
        // small unit, preferring sunit_name over small_unit_name; any other mode uses the big
        // unit, preferring bunit_name. For example, count "3", mode 0, an empty sunit_name and
        // small_unit_name "box" give "获赠3box".
        if (StringUtils.isTruePrice(mData.getGift_number())) {
            String string = "获赠";
            string += mData.getGift_number();

            if (mData.getGift_mode() == 0) {
                if (TextUtils.isEmpty(mData.getSunit_name())) {
                    string += mData.getSmall_unit_name();
                } else {
                    string += mData.getSunit_name();
                }
            } else {
                if (TextUtils.isEmpty(mData.getBunit_name())) {
                    string += mData.getBig_unit_name();
                } else {
                    string += mData.getBunit_name();
                }
            }
            tv_gift.setText(string);
        }


        // An empty small unit name hides that label and forces unitState to 2, even if the item
        // said 1. Because this runs after the big-unit check, it wins when both names are empty.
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

        // When ifcm is "2", the pack unit names replace both unit labels, the gift label becomes a
        // visible prompt, and the decimal toggle is hidden. For every other ifcm value the gift
        // label is made invisible.
        if (TextUtils.equals("2", mData.getIfcm())) {
            if (TextUtils.isEmpty(mData.getPack_big_unit_name())) {
                tv_bigunit.setVisibility(View.GONE);
            } else {
                tv_bigunit.setText(mData.getPack_big_unit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            tv_smallunit.setText(mData.getPack_small_unit_name());
            tv_gift.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            tv_gift.setText("输入重量");
        } else tv_gift.setVisibility(View.INVISIBLE);

        // Decimal input is allowed if any of the four unit names passes StringUtils.inputDecimal;
        // otherwise only whole numbers can be typed.
        if (StringUtils.inputDecimal(mData.getSunit_name()) || StringUtils.inputDecimal(mData.getBunit_name())
                || StringUtils.inputDecimal(mData.getSmall_unit_name()) || StringUtils.inputDecimal(mData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
    }



    private void clickListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // This local shadows the num field, so the initial quantity string is not changed.
                String num = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(num);
                }

                //关闭键盘
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                // Unlike the site row, this path has no minimum, so an empty field reports a
                // quantity of 0. The callback runs before dismiss, while the popup is still
                // showing.
                salesplatformWindowBack.getData(ok, commodityNum, unitState);
                dismiss();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // An empty field becomes "1". Otherwise one is added using DoubleUtil's string
                // arithmetic, so decimal input is kept as text rather than round-tripped through
                // float.
                if (et_commoditynum.getText().toString().length() > 0) {
                    et_commoditynum
                            .setText(DoubleUtil.add(et_commoditynum.getText().toString(), "1"));
                } else {
                    et_commoditynum.setText("1");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (et_commoditynum.getText().toString().length() > 0) {

                    // Values above 1 are decremented by one, and anything else becomes "0", so the
                    // field never goes below zero. For example, "3" goes through
                    // DoubleUtil.subtract, while "1" or "0.5" both become "0".
                    if (Float.parseFloat(et_commoditynum.getText().toString()) > 1) {
                        et_commoditynum.setText(
                                DoubleUtil.subtract(et_commoditynum.getText().toString(), "1"));
                    } else {
                        et_commoditynum.setText("0");
                    }
                } else {
                    et_commoditynum.setText("0");
                }
                // Moves the caret back to the end, because setText otherwise leaves it at the
                // start.
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });

        // The unit labels only change unitState and swap the highlight colours. The quantity
        // already typed is left unchanged.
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

        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key submits exactly like the ok button. Returning false lets the input
                // method carry on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String num = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(num)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(num);
                    }
                    salesplatformWindowBack.getData(v, commodityNum, unitState);
                    //关闭键盘
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });

        //拆零整切
        iv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_commoditynum.setHint("必须输入小数数量");
        });
        // Reverses the decimal toggle, returning to whole-number input, the default hint and the
        // normal small-unit highlight.
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });

        tv_gift.setOnClickListener(v -> {
            // The raw text must pass StringUtils.isTruePrice before it is parsed; otherwise a
            // toast asks for a quantity and the popup stays open. On success the popup is
            // dismissed before the callback runs.
            if (StringUtils.isTruePrice(et_commoditynum.getText().toString())) {
                String num = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(num);
                }
                dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext, "必须先输入购买数量");
            }

        });
    }


    /**
     * Attributes of the host activity's window, shared between dimming the activity in setWindow
     * and restoring it in onDismiss.
     */
    private WindowManager.LayoutParams params;

    private void setWindow() {
        setContentView(view);
        //设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup must be focusable so the input field can take the keyboard. Outside touches
        // dismiss it, which also triggers the alpha restore below.
        setFocusable(true);
        // 点击PopupWindow外部区域，是否可以将其dismiss，即自动回收掉
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        // 弹窗需要输入法
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // 弹出软键盘时调整窗口大小
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new BitmapDrawable());

        params = mActivity.getWindow().getAttributes();
        //添加透明度
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
                //關閉鍵盤
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            }
        });

    }

    /**
     * 显示输入法
     */
    public void showInput() {
        // Clearing focus first makes the following requestFocus take effect even if the field
        // already had focus, before the keyboard is requested for it with no flags.
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_commoditynum, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from the main thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        };
        // The 100 ms delay gives the popup window time to attach, so that focusing the field and
        // showing the keyboard take effect.
        handler.postDelayed(runnable, 100);
    }

    @Override
    public void dismiss() {
        // Every dismiss path, including the submit handlers and outside touches, hides the
        // keyboard before the window closes.
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }
}
