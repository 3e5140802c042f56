/*
 * Shows a bottom-style popup in which the user enters a goods quantity and picks the small unit or
 * the big unit, then reports the quantity and the chosen unit to a GetSalesplatformNum callback.
 * Each constructor inflates the same layout, asks for the keyboard, calls setWindow to configure
 * the popup and dim the host activity, and then calls setLayout. setLayout binds the views, fills
 * them from whichever bean the constructor was given, and wires every click handler. The handlers
 * share the unitState and commodityNum fields, and each path that confirms a quantity ends by
 * calling getData and dismissing the popup.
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

public class salesReturnPlatformWindow extends PopupWindow{
	private TextView tv_commodityname,tv_smallunit,tv_bigunit;
	private DecimalEditText et_commoditynum;
	private TextView ok,tv_disassembly;
	private ImageView add,reduce;
	/**
	 * Initial quantity text supplied by the caller; it is shown in the input field only when it
	 * parses as a positive number.
	 */
	private String num;
	private  GetGoodsListBean.BodyBean.DatasBean mData;
	private WindowManager.LayoutParams params;
	private final View view;
	/**
	 * Selected unit: the small-unit handler sets 1 and the big-unit handler sets 2, and this value
	 * is passed to every getData call.
	 */
	private int unitState=1;
	private GetSalesplatformNum salesplatformWindowBack;
	private final Context mContext;
	private final Activity mActivity;
	/**
	 * Quantity parsed from the input field at the moment of confirmation; empty text is stored as
	 * 0.
	 */
	private float commodityNum;
	private final int height;
	private View retView;
	private TextView tv_gift;
	ImageView iv_disassembly;
	boolean disassembly=false;
	GoodsReserveBean.DatasBean reportData;
	LinearLayout ll_site;

	/**
	 * Builds the popup from a reserve-report bean, so reportData is set and mData stays null,
	 * which makes setLayout take the setReportData branch.
	 */
	public salesReturnPlatformWindow(Context context, GoodsReserveBean.DatasBean reportData, String num, GetSalesplatformNum salesplatformWindowBack) {
		super(context);
		this.reportData = reportData;
		this.mContext = context;
		// The context must be an Activity, because its window is dimmed and restored; any other
		// Context throws ClassCastException here.
		this.mActivity = (Activity) context;
		this.num =num;
		// Starts from the unit stored on the bean; setReportData can still force it to 1 or 2 when
		// a unit name is empty.
		unitState=reportData.getUnitState();
		this.salesplatformWindowBack=salesplatformWindowBack;
		/**
		 * 获取LayoutInflater对象
		 * */
		LayoutInflater layoutInflater =
				(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		/**
		 * 由layout文件创建一个View对象
		 * */
		view = layoutInflater.inflate(R.layout.window_salesplatform, null);
		height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
		AppKeyBoardMgr.showInputMethod(mActivity);
		// setWindow must run after the view is inflated because it installs it as the content
		// view; its dismiss listener uses et_commoditynum, which setLayout assigns next, and that
		// is only read when the popup closes.
		setWindow();
		setLayout(view);
	}

	/**
	 * Builds the popup from a goods-list bean, so setLayout takes the setData branch; retView is
	 * only stored.
	 */
	public salesReturnPlatformWindow(View retView, Context context, GetGoodsListBean.BodyBean.DatasBean data, String num, GetSalesplatformNum salesplatformWindowBack) {
		super(context);
		this.mData = data;
		this.mContext = context;
		this.mActivity = (Activity) context;
		this.num =num;
		unitState=data.getUnitState();
		this.retView= retView;
		this.salesplatformWindowBack=salesplatformWindowBack;
		/**
		 * 获取LayoutInflater对象
		 * */
		LayoutInflater layoutInflater =
				(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		/**
		 * 由layout文件创建一个View对象
		 * */
		view = layoutInflater.inflate(R.layout.window_salesplatform, null);
		height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
		AppKeyBoardMgr.showInputMethod(mActivity);
		setWindow();
		setLayout(view);
	}

	/**
	 * Same as the goods-list constructor, plus an optional site row that can confirm the quantity
	 * on its own when a site bean is given.
	 */
	public salesReturnPlatformWindow(View retView, Context context, SiteListBean.DatasBean bean, GetGoodsListBean.BodyBean.DatasBean data, String num, GetSalesplatformNum salesplatformWindowBack) {
		super(context);
		this.mData = data;
		this.mContext = context;
		this.mActivity = (Activity) context;
		this.num =num;
		unitState=data.getUnitState();
		this.retView= retView;
		this.salesplatformWindowBack=salesplatformWindowBack;
		/**
		 * 获取LayoutInflater对象
		 * */
		LayoutInflater layoutInflater =
				(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		/**
		 * 由layout文件创建一个View对象
		 * */
		view = layoutInflater.inflate(R.layout.window_salesplatform, null);
		height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
		AppKeyBoardMgr.showInputMethod(mActivity);
		ll_site = view.findViewById(R.id.ll_site);
		// The gift label is hidden at first; setData, called later from setLayout, shows it again
		// when the goods are of the "2" ifcm kind.
		View tv_gift = view.findViewById(R.id.tv_gift);
		tv_gift.setVisibility(View.INVISIBLE);
		// The site row appears only when a site bean exists and PermissionUtil.isOpenStore()
		// returns true; otherwise it is removed from the layout.
		if (bean != null&& PermissionUtil.isOpenStore()){
			ll_site.setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.tv_warehouse_name)).setText("入库站点:"+bean.getSite_short_name());
			String site_name = bean.getSite_name();
			if (!TextUtils.isEmpty(site_name)){
				((TextView) view.findViewById(R.id.tv_site_name)).setText(site_name);
			}
			// The listener reads et_commoditynum, which is not assigned until setLayout runs
			// below; this is fine because it only runs on a click.
			ll_site.setOnClickListener(view -> {
				String trim = et_commoditynum.getText().toString().trim();
				if(TextUtils.isEmpty(trim)){
					commodityNum= Float.parseFloat("0");
				}else {
					commodityNum= Float.parseFloat(trim);
				}
				// Any quantity below 1 is rejected, so for example "0.5" shows the toast and the
				// popup stays open.
				if (commodityNum<1){
					NToast.shortToast(mContext, "请先输入数量");
					return;
				}
				// The ll_site view itself is passed to getData, so the callback can tell this
				// confirmation apart from the ok button.
				dismiss();
				AppKeyBoardMgr.hideKeybord(et_commoditynum);
				salesplatformWindowBack.getData(ll_site,commodityNum,unitState);
			});
		}else {
			ll_site.setVisibility(View.GONE);
		}
		setWindow();
		setLayout(view);
	}

	/**
	 * Binds the views, fills them from mData or reportData, whichever is non-null, and then
	 * attaches the listeners; clickListener needs ok and the other views to be bound first.
	 */
	private void setLayout(View view) {
		tv_commodityname =  view.findViewById(R.id.tv_commodityname_salesplatformwindow);
		tv_smallunit =  view.findViewById(R.id.tv_smallunit_salesplatform);
		tv_bigunit =  view.findViewById(R.id.tv_bigunit_salesplatform);
		tv_disassembly =  view.findViewById(R.id.tv_disassembly);
		iv_disassembly =  view.findViewById(R.id.iv_disassembly);

		add =  view.findViewById(R.id.add);
		reduce =  view.findViewById(R.id.reduce);
		tv_gift =  view.findViewById(R.id.tv_gift);
		et_commoditynum= view.findViewById(R.id.et_commoditynum_salesplatformwindow);
		et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				if(i== EditorInfo.IME_ACTION_DONE){
					KeyBoardUtils.hideKeyBoard(mContext,et_commoditynum);
					ok.performClick();
					return true;
				}

				return false;
			}
		});
		// ok must be bound before clickListener runs, because the editor-action listener above
		// calls ok.performClick.
		ok= view.findViewById(R.id.ok);
		if (mData != null){
			setData();
		}
		if (reportData != null){
			setReportData();
			// Report entries never offer the gift or weight action.
			tv_gift.setVisibility(View.INVISIBLE);
		}

		clickListener();
	}

	/**
	 * Fills the title, the quantity and the unit toggles from reportData, and then chooses
	 * integer-only or decimal input.
	 */
	private void setReportData() {
		String spec="("+reportData.getSpec()+")";
		tv_commodityname.setText(reportData.getName()+spec);
		// Only a value that StringUtils.isTruePrice accepts is shown; it is first passed through
		// subZeroAndDot, and the cursor is placed at its end.
		if(StringUtils.isTruePrice(num)) {
			num=StringUtils.subZeroAndDot(num);
			et_commoditynum.setText(num);
			et_commoditynum.setSelection(num.length());
		}
		tv_smallunit.setText(reportData.getSunit_name());
		tv_bigunit.setText(reportData.getBunit_name());
		// With no big-unit name, the big toggle is hidden and the small unit is forced.
		if("".equals(reportData.getBunit_name())){
			tv_bigunit.setVisibility(View.GONE);
			unitState=1;
		}else {
			tv_bigunit.setVisibility(View.VISIBLE);
			if (unitState==1){
				tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_bigunit.setBackgroundResource(R.color.black_39000000);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
			} else{
				tv_smallunit.setBackgroundResource(R.color.black_39000000);
				tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
				//点击大单位的时候
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
			}
		}
		// This check runs after the big-unit one, so if both names are empty unitState ends at 2
		// and both toggles are hidden.
		if("".equals(reportData.getSunit_name())){
			tv_smallunit.setVisibility(View.GONE);
			unitState=2;
		}else {
			tv_smallunit.setVisibility(View.VISIBLE);
			if (unitState==1){
				tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_bigunit.setBackgroundResource(R.color.black_39000000);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
			} else{
				tv_smallunit.setBackgroundResource(R.color.black_39000000);
				tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
				//点击大单位的时候
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
			}
		}
		// Decimal input is allowed if StringUtils.inputDecimal accepts any of the four unit names;
		// otherwise the field takes whole numbers only.
		if (!StringUtils.inputDecimal(reportData.getSunit_name())
			&& ! StringUtils.inputDecimal(reportData.getBunit_name())
			&& ! StringUtils.inputDecimal(reportData.getSmall_unit_name())
			&& ! StringUtils.inputDecimal(reportData.getBig_unit_name())){
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
		}else {
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * Fills the views from a goods-list entry, much like setReportData, and also handles the
	 * disassembly toggle and the ifcm "2" pack-unit case.
	 */
	private void setData() {
		String spec="("+ mData.getAttr()+")";
		tv_commodityname.setText(mData.getName()+spec);
		// num must be numeric text, since Float.parseFloat throws on null or other text; a value
		// such as "0" leaves the field empty so its hint shows.
		if(Float.parseFloat(num) >0) {
			et_commoditynum.setText(num);
			et_commoditynum.setSelection(num.length());
		}
		tv_smallunit.setText( mData.getSunit_name());
		tv_bigunit.setText( mData.getBunit_name());
		// The disassembly toggle is offered only for goods that have no big-unit name.
		if("".equals( mData.getBunit_name())){
			tv_bigunit.setVisibility(View.GONE);
			iv_disassembly.setVisibility(View.VISIBLE);
		}else {
			iv_disassembly.setVisibility(View.GONE);
			tv_bigunit.setVisibility(View.VISIBLE);
			if (unitState==1){
				tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_bigunit.setBackgroundResource(R.color.black_39000000);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
			} else{
				tv_smallunit.setBackgroundResource(R.color.black_39000000);
				tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
				//点击大单位的时候
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
			}
		}
		if("".equals( mData.getSunit_name())){
			tv_smallunit.setVisibility(View.GONE);
		}else {
			tv_smallunit.setVisibility(View.VISIBLE);
			if (unitState==1){
				tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_bigunit.setBackgroundResource(R.color.black_39000000);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
			} else{
				tv_smallunit.setBackgroundResource(R.color.black_39000000);
				tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
				//点击大单位的时候
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
			}
		}
		// For ifcm "2" the unit labels are replaced with the pack unit names, the disassembly
		// toggle is hidden, and the gift label becomes an extra confirm action.
		if (TextUtils.equals("2", mData.getIfcm())){
			if (TextUtils.isEmpty( mData.getPack_big_unit_name())) {
				// With no pack big unit, only the small unit can be chosen, so the selection is
				// forced to 1 and highlighted.
				unitState=1;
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
		}else {
			tv_gift.setVisibility(View.INVISIBLE);
		}

		if (!StringUtils.inputDecimal(mData.getSunit_name())
				&& ! StringUtils.inputDecimal(mData.getBunit_name())
				&& ! StringUtils.inputDecimal(mData.getSmall_unit_name())
				&& ! StringUtils.inputDecimal(mData.getBig_unit_name())){
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
		}else {
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * Attaches every handler; the ok, editor-done and gift paths each parse the field, call
	 * getData with unitState, hide the keyboard and dismiss.
	 */
	private void clickListener() {
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// A blank field is read as 0, so confirming with nothing typed still reports a
				// quantity of 0.
				String trim = et_commoditynum.getText().toString().trim();
				if(TextUtils.isEmpty(trim)){
					commodityNum= Float.parseFloat("0");
				}else {
					commodityNum= Float.parseFloat(trim);
				}
				salesplatformWindowBack.getData(view,commodityNum,unitState);
				AppKeyBoardMgr.hideKeybord(et_commoditynum);
				dismiss();

			}
		});
		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The step is done through DoubleUtil on the field's text; an empty field becomes
				// "1".
				if(et_commoditynum.getText().toString().length()>0){
					et_commoditynum.setText(DoubleUtil.add(et_commoditynum.getText().toString(),"1"));
				}else {
					et_commoditynum.setText("1");
				}
				et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
			}
		});
		reduce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(et_commoditynum.getText().toString().length()>0){
					// The value never drops below 0: "3" has 1 subtracted through DoubleUtil,
					// while "1" or "0.4" becomes "0".
					if(Float.parseFloat(et_commoditynum.getText().toString())>1){
						et_commoditynum.setText(DoubleUtil.subtract(et_commoditynum.getText().toString(),"1"));
					}else {
						et_commoditynum.setText("0");
					}
				}else {
					et_commoditynum.setText("0");
				}
				et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
			}
		});
		// Selecting a unit changes only the state and the highlight; the quantity that was typed
		// is not converted.
		tv_smallunit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				unitState=1;
				tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				tv_bigunit.setBackgroundResource(R.color.black_39000000);
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));

			}
		});

		tv_bigunit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				unitState=2;
				//点击大单位的时候
				tv_smallunit.setBackgroundResource(R.color.black_39000000);
				tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
				tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
				tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
			}
		});
		// Pressing the keyboard's done action confirms like ok does; returning false leaves the
		// IME free to run its default handling as well.
		et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String trim = et_commoditynum.getText().toString().trim();
					if(TextUtils.isEmpty(trim)){
						commodityNum= Float.parseFloat("0");
					}else {
						commodityNum= Float.parseFloat(trim);
					}
					salesplatformWindowBack.getData(v,commodityNum,unitState);
					AppKeyBoardMgr.hideKeybord(et_commoditynum);
					dismiss();
				}
				return false;
			}
		});
		// Switches the field to decimal input and shows the tv_disassembly label in place of this
		// icon; tv_disassembly's handler reverses both changes.
		iv_disassembly.setOnClickListener(view -> {
			iv_disassembly.setVisibility(View.GONE);
			tv_disassembly.setVisibility(View.VISIBLE);
			tv_smallunit.setBackgroundResource(R.color.orange);
			tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
			et_commoditynum.setHint("必须输入小数数量");
		});
		// Brings back whole-number input and the normal hint; text already typed in the field is
		// left as it is.
		tv_disassembly.setOnClickListener(view -> {
			iv_disassembly.setVisibility(View.VISIBLE);
			tv_disassembly.setVisibility(View.GONE);
			tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
			et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
			et_commoditynum.setHint("输入购买数量");
		});
		// The field must pass StringUtils.isTruePrice before the value is reported; otherwise a
		// toast asks for a quantity first.
		tv_gift.setOnClickListener(view -> {
			if (StringUtils.isTruePrice(et_commoditynum.getText().toString())) {
				String trim = et_commoditynum.getText().toString().trim();
				if(TextUtils.isEmpty(trim)){
					commodityNum= Float.parseFloat("0");
				}else {
					commodityNum= Float.parseFloat(trim);
				}
				// Here the popup is dismissed before getData, which is the reverse of the ok
				// handler's order.
				dismiss();
				salesplatformWindowBack.getData(view, commodityNum, unitState);
				AppKeyBoardMgr.hideKeybord(et_commoditynum);
			}else {
				NToast.shortToast(mContext,"必须先输入购买数量");
			}
		});
	}

	/**
	 * Sets the popup to full width and wrap height, makes it focusable and closable by an outside
	 * touch, and dims the host activity until the popup is dismissed.
	 */
	private void setWindow() {
		this.setContentView(view);
		//宽度
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//高度
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//注意 要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
		this.setFocusable(true);
		//点击外部消失
		this.setOutsideTouchable(true);
		//这个是为了点击返回 Key消失
		ColorDrawable dw = new ColorDrawable(0x00ffffff);
		//设置键盘的模式
		this.setInputMethodMode(INPUT_METHOD_NEEDED);
		//设置 mode 属性
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.setBackgroundDrawable(dw);
		//设置背景
		this.setBackgroundDrawable(new BitmapDrawable());

		//获取当前Activity的所有布局属性
		params = mActivity.getWindow().getAttributes();
		//设置成透明效果
		params.alpha = 0.7f;
		//设置到当前的activity以实现透明效果。
		mActivity.getWindow().setAttributes(params);
		// This runs on every dismissal, whatever closed the popup, so the dimming is always undone
		// and the keyboard is hidden.
		this.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params = mActivity.getWindow().getAttributes();
				params.alpha = 1f;
				mActivity.getWindow().setAttributes(params);
				AppKeyBoardMgr.hideKeybord(et_commoditynum);
			}
		});
	}
	/**
	 * Clearing focus and then requesting it again makes the IME treat the field as newly focused,
	 * so showSoftInput can open the keyboard for it.
	 */
	public void showInput() {
		et_commoditynum.clearFocus();
		et_commoditynum.setFocusable(true);
		et_commoditynum.setFocusableInTouchMode(true);
		et_commoditynum.requestFocus();
		// 显示键盘
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(et_commoditynum, 0);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// The 100 ms delay lets the popup window attach before the field asks for focus and the
		// keyboard.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showInput();//延迟弹出键盘，响应迅速
			}
		}, 100);
	}

	/**
	 * Hides the keyboard before the window goes away, while the field is still attached; the
	 * dismiss listener also hides it afterwards.
	 */
	@Override
	public void dismiss() {
		// 隐藏键盘
		AppKeyBoardMgr.hideKeybord(et_commoditynum);
		super.dismiss();
	}
}
