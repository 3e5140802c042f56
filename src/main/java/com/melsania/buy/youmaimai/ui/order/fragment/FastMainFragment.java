/*
 * Hosts two FastChildFragment children in one frame, one for sales and one for purchases, and
 * flips between them by hiding one and showing the other. On view creation it reads role and
 * business settings from SpUtil, adds or recovers both children, and picks the starting tab from
 * business_type. It then shows a one-time guide hint chosen by the stored guide value. It also
 * starts an asynchronous load of the worker list. Two toolbar popups share this state: one opens
 * the current child's filter or the barcode scanner, and the other is a document menu that gates
 * most entries by the stored role values before opening list screens.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.FastActivity;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.order.SalesOrderListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BasePrintFragment; both Bluetooth onConnected callbacks it declares are implemented as
 * empty bodies here.
 */
public class FastMainFragment extends BasePrintFragment {

    private Unbinder unbinder;
    /**
     * Read once in onCreateView. BillCenterFilterWindow compares these with "6" and "1" through
     * equals to decide whether a role may open a module.
     */
    private String stationName, is_customer_admin, is_sup_admin;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;
    @BindView(R.id.tv_hint_pop)
    TextView tv_hint_pop;
    @BindView(R.id.tv_hint_pop2)
    TextView tv_hint_pop2;
    /**
     * Index of the visible child: 0 for sales, 1 for purchases. Only SwitchTo sets it, and
     * AddOrderFilterWindow reads it to decide which child's filter to open.
     */
    private int curFragmentIndex = 0;
    @BindView(R.id.tv_purchase)
    TextView purchaseTv;
    @BindView(R.id.sale_btn)
    TextView saleBtn;
    @BindView(R.id.pr_btn)
    TextView prBtn;
    /**
     * Created or recovered in initView. SwitchTo hides and shows these, so initView must run
     * before any SwitchTo call.
     */
    private FastChildFragment fastPrFragment, fastSaleFragment;
    /**
     * Filled in initView and read again by BillCenterFilterWindow, which relabels its entries when
     * the value is 餐厅.
     */
    private String business_type = "";
    private int showType = 0;
    /**
     * Stays null until the workerList request succeeds. The filter entry in AddOrderFilterWindow
     * checks for null and shows a wait toast instead of opening the filter.
     */
    private List<OfficeBean.RolesBean> workList;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fast_main, container, false);

        // Binding must come before initView, because initView writes to the bound views. The
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // These three values are read before either popup can be opened, so the role checks in the
        // popups see the values stored when the view was created.
        stationName = SpUtil.getString(getActivity(), "station");
        is_customer_admin = SpUtil.getString(getActivity(), "is_customer_admin");
        is_sup_admin = SpUtil.getString(getActivity(), "is_sup_admin");

        initView();
        // Runs asynchronously. The view is returned before workList is filled.
        loadWorker();

        return view;
    }

    /**
     * 初始化页面
     */
    private void initView() {
        business_type = SpUtil.getString(getActivity(), "business_type");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();//开启事务
        // Looking up by tag lets a recreated view reuse children that the child FragmentManager
        // restored. Without it, a second copy of each child would be added to frameLayout.
        fastSaleFragment = (FastChildFragment) getChildFragmentManager().findFragmentByTag("fastSaleFragment");
        if (fastSaleFragment == null) {
            // Passes 1 for the sale child and 2 for the purchase child. FastChildFragment decides
            // what those arguments mean.
            fastSaleFragment = FastChildFragment.newInstance(1, "MainActivity");
            transaction.add(R.id.frameLayout, fastSaleFragment, "fastSaleFragment");
        }
        fastPrFragment = (FastChildFragment) getChildFragmentManager().findFragmentByTag("fastPrFragment");
        if (fastPrFragment == null) {
            fastPrFragment = FastChildFragment.newInstance(2, "MainActivity");
            transaction.add(R.id.frameLayout, fastPrFragment, "fastPrFragment");
        }
        // One commit adds both children. Which child is visible is set by the SwitchTo call that
        // follows.
        transaction.commit();
        // For 餐厅, only the purchase label is made visible and the purchase child is shown, so
        // llTab keeps its layout visibility. Any other value reveals the tab bar and starts on
        // sales.
        if (business_type.equals("餐厅")) {
            showType = 2;
            purchaseTv.setVisibility(View.VISIBLE);
            SwitchTo(1);
        } else {
            showType = 0;
            llTab.setVisibility(View.VISIBLE);
            SwitchTo(0);
        }

        //显示操作说明
        if (TextUtils.equals("5_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用收款单预收货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内收款");

        } else if (TextUtils.equals("5_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用付款单预付货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内付款");

        } else if (TextUtils.equals("5_3", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开生产加工");

        } else if (TextUtils.equals("5_4", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开退货单");

        } else if (TextUtils.equals("5_5", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中\u2f3c图标找到调拨单");
        } else if (TextUtils.equals("5_6", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开损溢单");
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
    }

    /**
     * 切换操作
     *
     * @param index 0 销售，1 采购
     */
    private void SwitchTo(int index) {
        // A new transaction is opened on every call. An index other than 0 or 1 leaves this
        // transaction uncommitted and changes nothing.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                // The selected button gets the "_full" drawable and book_black text, and the other
                // button gets the outline drawable and white text. For example, index 0 fills the
                // left sale button and whitens the text of the purchase button.
                saleBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                saleBtn.setTextColor(getActivity().getResources().getColor(R.color.book_black));
                prBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
                prBtn.setTextColor(getActivity().getResources().getColor(R.color.white));

                transaction.hide(fastPrFragment);
                transaction.show(fastSaleFragment);
                // commitAllowingStateLoss lets a tap after state is saved go through without
                // throwing. The hide and show may then be lost if the fragment is restored.
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 0;
                break;
            case 1:
                saleBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
                saleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                prBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                prBtn.setTextColor(getActivity().getResources().getColor(R.color.book_black));

                transaction.hide(fastSaleFragment);
                transaction.show(fastPrFragment);
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 1;
                break;
        }


    }

    /**
     * Required by BasePrintFragment. Nothing is printed from this fragment, so both overloads do
     * nothing.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int msg) {

    }
    @Override
    public void onConnected(BluetoothSocket socket, int  totalSize, int msg) {

    }

    /**
     * Each hint's close icon and its container both hide only that hint. The other hints keep
     * their state.
     */
    @OnClick({R.id.iv_lefttop, R.id.iv_menu, R.id.sale_btn, R.id.pr_btn, R.id.iv_hint_del, R.id.ll_hint_pop, R.id.iv_hint_del2, R.id.ll_hint_pop2
            , R.id.iv_hint_del3, R.id.ll_hint_pop3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lefttop:
                // A new popup is built on every tap, so its labels and captured nogoodsps value
                // reflect SpUtil at that moment.
                BillCenterFilterWindow window = new BillCenterFilterWindow(getActivity(), 0);
                window.showPopupWindow(view);
                break;
            case R.id.iv_menu:
                AddOrderFilterWindow filterWindow = new AddOrderFilterWindow(getActivity());
                filterWindow.showPopupWindow(view);
                break;
            case R.id.sale_btn:
                SwitchTo(0);
                break;
            case R.id.pr_btn:
                SwitchTo(1);
                break;
            case R.id.iv_hint_del:
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del2:
            case R.id.ll_hint_pop2:
                ll_hint_pop2.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del3:
            case R.id.ll_hint_pop3:
                ll_hint_pop3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound by ButterKnife must not be touched after this call. A late callback that
        // uses them would fail.
        unbinder.unbind();
    }
    /**
     * Dropdown with two entries: open the current child's filter, or scan a barcode.
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity activity) {
            View mMenuView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pop_orderfilter_fast, null);
            setContentView(mMenuView);
            // Width is 45% of the screen width. For example, a 1080-pixel-wide display gives
            // (int)(1080 * 0.45) = 486 pixels.
            setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.45));
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable, together with the transparent background set below,
            // let a tap outside the popup dismiss it.
            setFocusable(true);
            setOutsideTouchable(true);
            this.update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_filter = mMenuView.findViewById(R.id.rl_filter);
            RelativeLayout rl_sao = mMenuView.findViewById(R.id.rl_sao);

            rl_filter.setOnClickListener(v -> {
                dismiss();

                // The popup is dismissed first, so the toast still appears. With curFragmentIndex
                // 0 the sale child gets showFilter; any other value routes to the purchase child's
                // showPrFilter. Both need workList to be loaded.
                if (curFragmentIndex == 0) {
                    if (workList == null) {
                        toast("制单人数据正在加载，请稍后");
                        return;
                    }
                    fastSaleFragment.showFilter(workList);
                } else {
                    if (workList == null) {
                        toast("制单人数据正在加载，请稍后");
                        return;
                    }
                    fastPrFragment.showPrFilter(workList);
                }
            });

            rl_sao.setOnClickListener(v -> {
                // Without the camera permission, only the permission request with code 200 is
                // made. With it, CaptureActivity is started through the activity with code 999, so
                // the result goes to the host activity's onActivityResult rather than this
                // fragment's.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat
                            .requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 200);
                } else {
                    activity.startActivityForResult(new Intent(activity, CaptureActivity.class),
                            999);
                }
                dismiss();
            });

        }


        /**
         * Toggles the popup: calling this while it is showing dismisses it instead of showing it
         * again.
         */
        public void showPopupWindow(View parent) {
            if (!isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        /**
         * Gives the listeners access to the outer fragment's fields and Activity.
         */
        private FastMainFragment getFragment() {
            return FastMainFragment.this;
        }
    }

    /**
     * Document menu. Each entry either opens a list screen or first checks storehouse counts on
     * the server.
     */
    public class BillCenterFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public BillCenterFilterWindow(Activity activity, int showType) {
            View mMenuView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pop_billcenter_add, null);
            setContentView(mMenuView);
            setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.45));
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            this.update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_salesorder = mMenuView.findViewById(R.id.rl_salesorder);
            RelativeLayout rl_return = mMenuView.findViewById(R.id.rl_return);
            RelativeLayout rl_allocation = mMenuView.findViewById(R.id.rl_allocation);
            RelativeLayout rl_loseoverflow = mMenuView.findViewById(R.id.rl_loseoverflow);
            RelativeLayout rl_receive = mMenuView.findViewById(R.id.rl_receive);

            TextView tv_salesorder = mMenuView.findViewById(R.id.tv_lefttop_salesorder);
            TextView tv_return = mMenuView.findViewById(R.id.tv_lefttop_return);
            TextView tv_allocation = mMenuView.findViewById(R.id.tv_lefttop_allocation);
            TextView tv_loseoverflow = mMenuView.findViewById(R.id.tv_lefttop_loseoverflow);
            TextView tv_receive = mMenuView.findViewById(R.id.tv_lefttop_receive);
            RelativeLayout rl_disassembly = mMenuView.findViewById(R.id.rl_disassembly);
            TextView tv_salesale_orderrder = mMenuView.findViewById(R.id.tv_salesorder);
            TextView tv_receive_order = mMenuView.findViewById(R.id.tv_receive);
            RelativeLayout rl_sale_order = mMenuView.findViewById(R.id.rl_sheet);
            // rl_sheet is always made visible, whatever the settings.
            rl_sale_order.setVisibility(View.VISIBLE);
            // With nogoodsps "1", the label reads 采购订单 for 餐厅 or 销售采购单 otherwise; with any other
            // value it reads 快采订单 or 快售快采单. The receive label is changed to 付款单 only for 餐厅. The
            // lambda below also captures noGoodps.
            final String noGoodps = SpUtil.getString(getActivity(), "nogoodsps");
            if (noGoodps.equals("1")) {
                if (business_type.equals("餐厅")) {
                    tv_salesale_orderrder.setText("采购订单");
                    tv_receive_order.setText("付款单");
                } else {
                    tv_salesale_orderrder.setText("销售采购单");
                }
            } else {
                if (business_type.equals("餐厅")) {
                    tv_salesale_orderrder.setText("快采订单");
                    tv_receive_order.setText("付款单");
                } else {
                    tv_salesale_orderrder.setText("快售快采单");
                }
            }

            rl_salesorder.setOnClickListener(v -> {
                dismiss();
                Intent intent;
                LogUtils.d("-11111111--", "---key:" + "点击销售采购单");
                // Blocks only when stationName is "6" and neither admin flag is "1". For example,
                // station "6" with is_sup_admin "1" passes. The return, receive and disassembly
                // entries repeat this check, while the allocation, loss/overflow and cost sheet
                // entries skip it.
                if (getFragment().stationName.equals("6") && !getFragment().is_customer_admin.equals("1") && !getFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getFragment().getActivity(), "您无权限查看此模块");
                } else {
                    // nogoodsps "1" opens SalesOrderListActivity. Any other value opens
                    // FastActivity through its start helper.
                    if (noGoodps.equals("1")) {
                        intent = new Intent(getFragment().getActivity(), SalesOrderListActivity.class);
                        getFragment().startActivity(intent);
                    } else {
                        FastActivity.start(getFragment().getActivity());
                    }
                }
            });

            rl_return.setOnClickListener(v -> {
                dismiss();
                Intent intent;
                if (getFragment().stationName.equals("6") && !getFragment().is_customer_admin.equals("1") && !getFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getFragment().getActivity(), "您无权限查看此模块");
                } else {
                    intent = new Intent(getFragment().getActivity(), SalesReturnListActivity.class);
                    getFragment().startActivity(intent);
                }
            });
            rl_allocation.setOnClickListener(v -> {
                dismiss();
                // Posts an empty map to the storehouse-count endpoint. This override acts only
                // when the response head code is "200" and does nothing for other codes.
                Map<String, Object> maparams = new HashMap<>();
                OkManager.getInstance().doPost(getFragment().getActivity(), "https://shop.example/api.php/getStorehouseNumByOwnerid", maparams, new ResponseCallback<ResultData<WareHouseNumberBean>>(getFragment().getActivity()) {
                    @Override
                    public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")){
                            WareHouseNumberBean bean = data.getData();
                            // str2Int of datas must exceed 1. For example, "2" opens
                            // TransferActivity, while "1" or a null bean shows the toast asking
                            // for two storehouses.
                            if (bean != null && StringUtils.str2Int(bean.getDatas())>1) {
                                getFragment().startActivity(new Intent(getFragment().getActivity(), TransferActivity.class));
                            } else {
                                NToast.shortToast(getFragment().getActivity(), "只有创建两个仓库才能调拨开单");
                            }
                        }
                    }
                });
            });
            rl_loseoverflow.setOnClickListener(v -> {
                dismiss();
                Map<String, Object> maparams = new HashMap<>();
                OkManager.getInstance().doPost(getFragment().getActivity(), "https://shop.example/api.php/getStorehouseNumByOwnerid", maparams, new ResponseCallback<ResultData<WareHouseNumberBean>>(getFragment().getActivity()) {
                    @Override
                    public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            WareHouseNumberBean bean = data.getData();
                            // Unlike the allocation check, this branch is gated by
                            // StringUtils.isTruePrice on datas rather than a count above 1. On
                            // success it opens ReportActivity with type 0.
                            if (bean != null && StringUtils.isTruePrice(bean.getDatas())) {
                                getFragment().startActivity(new Intent(getFragment().getActivity(), ReportActivity.class).putExtra("type", 0));
                            } else {
                                NToast.shortToast(getFragment().getActivity(), "当前仓库数量不足，请先创建仓库");
                            }
                        }
                    }
                });
            });
            rl_receive.setOnClickListener(v -> {
                dismiss();
                Intent intent;
                if (getFragment().stationName.equals("6") && !getFragment().is_customer_admin.equals("1") && !getFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getFragment().getActivity(), "您无权限查看此模块");
                } else {
                    intent = new Intent(getFragment().getActivity(), ReceivableCenterActivity.class);
                    getFragment().startActivity(intent);
                }
            });
            // Opens the cost sheet list without a role check and without dismissing the popup
            // first.
            rl_sale_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CostSheetListActivity.start(FastMainFragment.this.getActivity());
                }
            });
            rl_disassembly.setOnClickListener(v -> {
                dismiss();
                Intent intent;
                if (getFragment().stationName.equals("6") && !getFragment().is_customer_admin.equals("1") && !getFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getFragment().getActivity(), "您无权限查看此模块");
                } else {
                    intent = new Intent(getFragment().getActivity(), DisassemblyListActivity.class);
                    getFragment().startActivity(intent);
                }

            });
        }


        public void showPopupWindow(View parent) {
            if (!isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        private FastMainFragment getFragment() {
            return FastMainFragment.this;
        }
    }

    /**
     * Posts the owner_id from SpUtil as pid, with if_pass and flag both set to "1". The onFail and
     * onError bodies are empty, so after a failure workList stays null and the filter entry keeps
     * showing the loading toast.
     */
    private void loadWorker() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pid", SpUtil.getString(getActivity(), "owner_id"));
        maps.put("if_pass", "1");
        maps.put("flag", "1");
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/workerList", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                OfficeBean officeBean = JsonDataUtil
                        .stringToObject(msg, OfficeBean.class);
                // workList is assigned before the loop, so the filter can already see this list
                // while the entries are adjusted. Each role whose station is "0" has its id
                // replaced by its pid; for example, an entry with pid "12" ends with id "12".
                workList = officeBean.getRoles();
                for (OfficeBean.RolesBean bean:workList) {
                    if (bean.getStation().equals("0")){
                        bean.setId(bean.getPid());
                    }
                }
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
