/*
 * A bottom popup lets the user enter a quantity for one goods item, pick a small or big unit, and
 * hand the result back through a GetSalesplatformNum callback. The constructor fills the optional
 * site row and calls setWindow, which sets up the popup and dims the host activity. It then calls
 * setLayout, which binds the views, fills them from the item through setData and wires the
 * listeners in clickListener. unitState and commodityNum are shared across the listeners: the unit
 * buttons change unitState, and the confirming handlers parse the field into commodityNum and pass
 * them to getData. The overridden dismiss hides the keyboard first, and the dismiss listener
 * restores the activity's full opacity.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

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
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

public class salesReturnPlatformWindow2 extends PopupWindow {

    private final View view;
    private TextView tv_commodityname, tv_smallunit, tv_bigunit, ok, tv_disassembly, tv_gift;
    private ImageView reduce, add;
    ImageView iv_disassembly;
    private DecimalEditText et_commoditynum;
    private GetSalesplatformNum salesplatformWindowBack;
    /**
     * Starts from the item's unit state. The unit buttons overwrite it, and setData forces it to 1
     * for ifcm "2" goods without a pack big unit. OK, Done and the weight button send it as the
     * third getData argument.
     */
    private int unitState = 1;
    private String type;
    /**
     * num is the starting quantity text. setData parses it as a float, so it must be numeric, and
     * only a value above zero is put into the field.
     */
    private String num, wareHousePower = "";
    /**
     * The item being edited; its name, unit names, ifcm flag and pack unit names drive what
     * setData shows.
     */
    private GetBuyerGoodsListBean.BodyBean.DatasBean mData;
    private WindowManager.LayoutParams params;
    private final Activity mActivity;
    /**
     * Refreshed from the field right before each getData call; an empty field gives 0.
     */
    private float commodityNum;//货物数量
    private View retView;
    private final Context mContext;
    private final int height;
    LinearLayout ll_site;
    boolean disassembly = false;//是否拆零

    /**
     * context is cast to Activity, so it must be one. site may be null, and then the site row
     * keeps its layout visibility and gets no click handler.
     */
    public salesReturnPlatformWindow2(View retView, Context context, SiteListBean.DatasBean site, GetBuyerGoodsListBean.BodyBean.DatasBean datas, String num, String type, String power, GetSalesplatformNum salesplatformWindowBack) {
        super(context);
        this.mData = datas;
        mContext = context;
        mActivity = (Activity) mContext;
        this.num = num;
        unitState = datas.getUnitState();
        this.retView = retView;
        this.wareHousePower = power;
        this.salesplatformWindowBack = salesplatformWindowBack;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_salesplatform, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        ll_site = view.findViewById(R.id.ll_site);

        if (site != null) {
            // The site row is shown only when power is "1"; any other value, including null, hides
            // it.
            if ("1".equals(power)) {
                ll_site.setVisibility(View.VISIBLE);
            } else {
                ll_site.setVisibility(View.GONE);
            }
            // type "2" labels the site as the inbound site and "3" as the outbound site; any other
            // type leaves the layout's text unchanged.
            if ("2".equals(type)) {
                ((TextView) view.findViewById(R.id.tv_warehouse_name)).setText("入库站点:" + site.getSite_short_name());
            } else if ("3".equals(type)) {
                ((TextView) view.findViewById(R.id.tv_warehouse_name)).setText("出库站点:" + site.getSite_short_name());
            }
            String siteName = site.getSite_name();
            if (!TextUtils.isEmpty(siteName)) {
                ((TextView) view.findViewById(R.id.tv_site_name)).setText(siteName);
            }
            // et_commoditynum is still unassigned here; the lambda reads it only on click, after
            // setLayout has run. Example: a field holding "0.5" parses to 0.5, which is below 1,
            // so a toast asks for a quantity and the popup stays open. A valid quantity dismisses
            // first, then calls getData with the site row, the quantity and a unit state of 0.
            ll_site.setOnClickListener(v -> {
                //1.5  商品数量
                String comNum = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(comNum)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(comNum);
                }
                if (commodityNum < 1) {
                    NToast.shortToast(mContext, "请先输入数量");
                    return;
                }
                this.dismiss();
                salesplatformWindowBack.getData(ll_site, commodityNum, 0);
            });
        }

        // Asks AppKeyBoardMgr to bring up the input method for the activity; showAtLocation later
        // gives the field focus.
        AppKeyBoardMgr.showInputMethod(mActivity);
        //设置窗口属性
        setWindow();
        // Binds the views that the listeners, dismiss and showInput use, so nothing touching
        // et_commoditynum may run before this call.
        setLayout(view);

    }


    /**
     * Looks up the views and hides the weight button until setData decides. It fills the views
     * only when an item was given, then wires the listeners.
     */
    private void setLayout(View view) {

        tv_commodityname = view.findViewById(R.id.tv_commodityname_salesplatformwindow);//商品名称
        tv_smallunit = view.findViewById(R.id.tv_smallunit_salesplatform);//单位
        tv_disassembly = view.findViewById(R.id.tv_disassembly);
        iv_disassembly = view.findViewById(R.id.iv_disassembly);
        tv_bigunit = view.findViewById(R.id.tv_bigunit_salesplatform);//大单位
        add = view.findViewById(R.id.add);
        reduce = view.findViewById(R.id.reduce);
        et_commoditynum = view.findViewById(R.id.et_commoditynum_salesplatformwindow);//数量
        tv_gift = view.findViewById(R.id.tv_gift);
        tv_gift.setVisibility(View.GONE);
        // A TextView keeps only one editor-action listener, so the later setOnEditorActionListener
        // call in clickListener replaces this one.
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
        if (mData != null) {
            setData();
        }
        clickListener();
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        // The quantity check that follows parses num before the field is filled: with num "3" the
        // field shows 3 and the cursor goes to the end, while with "0" the field keeps its hint.
        tv_commodityname.setText("" + mData.getName());
        //1.2 商品数量
        //UnitState 判断展开时选中小单位还是大单位，1：小单位 2：大单位
        if (Float.parseFloat(num) > 0) {
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }
        tv_smallunit.setText(mData.getSmall_unit_name());
        tv_bigunit.setText(mData.getBig_unit_name());

        // An empty big unit name hides the big button and shows the split-unit toggle. Otherwise
        // the toggle is hidden and the highlight follows unitState: 1 marks the small button, and
        // any other value marks the big one.
        if ("".equals(mData.getBig_unit_name())) {
            tv_bigunit.setVisibility(View.GONE);
            iv_disassembly.setVisibility(View.VISIBLE);
        } else {
            //大单位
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

        // Applies the same highlight rule again for the small button, so an item with both names
        // ends with colours matching unitState.
        if ("".equals(mData.getSmall_unit_name())) {
            tv_smallunit.setVisibility(View.GONE);
        } else {
            //小单位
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
        // Goods with ifcm "2" show pack unit names and a "输入重量" button. With no pack big unit, the
        // small unit is selected and highlighted.
        if (TextUtils.equals("2", mData.getIfcm())) {
            // Example: ifcm "2" with no pack big unit name forces unitState to 1 and hides the big
            // button, even if the item started on 2, so the confirming handlers send 1.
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
            tv_gift.setVisibility(View.INVISIBLE);
        }
        // The keyboard allows a decimal point only when StringUtils.inputDecimal accepts the small
        // or the big unit name; otherwise it offers digits only.
        if (StringUtils.inputDecimal(mData.getSmall_unit_name()) || StringUtils.inputDecimal(mData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else { //不在输入框中显示小数点,就在键盘中拿掉带点的数字键盘
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Each confirming handler here reads the field the same way: empty text counts as 0 and other
     * text goes through Float.parseFloat, so non-numeric text throws.
     */
    private void clickListener() {

        //1.7 点击确定
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.5  商品数量
                String comNum = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(comNum)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(comNum);
                }
                // Unlike the site row, OK sends the chosen unitState and calls getData before
                // dismissing, so the callback runs while the popup is still showing.
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                dismiss();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Empty text becomes "1"; otherwise the text and "1" go to DoubleUtil.add and the
                // result replaces the text. The cursor then moves to the end.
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
            public void onClick(View arg0) {

                if (et_commoditynum.getText().toString().length() > 0) {
                    // Example: "3" is replaced by DoubleUtil.subtract of "3" and "1", while "1" or
                    // "0.5" is not above 1 and becomes "0". Values of 1 or less therefore go
                    // straight to zero.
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

        //1.8 单位点击事件
        tv_smallunit.setOnClickListener(new View.OnClickListener() {
            // Changes only unitState and the colours; the quantity text stays as it is when
            // switching units.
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

        // Done parses the field, sends it with unitState, hides the keyboard and dismisses.
        // Returning false still lets the editor apply its default Done handling.
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //1.5  商品数量
                    String comNum = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(comNum)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(comNum);
                    }
                    salesplatformWindowBack.getData(v, commodityNum, unitState);
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });
        // The toggle is visible only for items with an empty big unit name that are not ifcm "2".
        // Tapping it swaps in the tv_disassembly label, marks the small button orange and allows
        // decimals. Both this and the reverse handler below leave unitState untouched.
        iv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_commoditynum.setHint("必须输入小数数量");

        });
        // Restores the toggle, the blue small button, digit-only input and the purchase-quantity
        // hint.
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });
        // The weight button is visible only for ifcm "2" goods. It confirms only when
        // StringUtils.isTruePrice accepts the raw text; otherwise a toast asks for a purchase
        // quantity first. On success it dismisses before calling getData, as the site row does.
        tv_gift.setOnClickListener(v -> {
            if (StringUtils.isTruePrice(et_commoditynum.getText().toString())) {
                String comNum = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(comNum)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(comNum);
                }
                this.dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext, "必须先输入购买数量");
            }
        });

    }

    /**
     * 设置窗口的相关属性
     */
    private void setWindow() {
        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部是否可以消失
        this.setOutsideTouchable(true);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置默认背景
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // Marks the popup as needing the soft keyboard and asks the window to resize for it, so
        // the quantity field stays reachable while typing.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so outside touches can close the popup; the BitmapDrawable
        // set next replaces this ColorDrawable.
        this.setBackgroundDrawable(dw);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        //窗口背景透明度渐暗显示
        params = mActivity.getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity. This runs from the constructor, so the
        // dimming starts when the popup is built, not when it is shown.
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        // Restores alpha 1 on every dismissal, whether it comes from a confirming handler or an
        // outside tap.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 在dismiss中恢复透明度
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Focus and the keyboard are requested 100 ms after super.showAtLocation, once the popup
        // window has been added. The Handler posts on the looper of the thread that calls show.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away, for every call to this dismiss,
        // including those from the confirming handlers.
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }

    /**
     * 立即显示输入法
     */
    public void showInput() {
        // Clearing focus first makes the following requestFocus a real focus change. The field is
        // also explicitly made focusable in touch mode before the request.
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for an explicit show of the soft keyboard for the quantity field.
        imm.showSoftInput(et_commoditynum, 0);
    }
}
