package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;

import cn.bertsir.zbar.QrConfig;
import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.NetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerClassificationListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskConfig;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import okhttp3.Call;

/**
 * Order list screen for sales (order_type 0) or purchases (1). It sets up time range, layout mode,
 * guide hints, search and scanner configs from saved preferences when the activity is created.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener{

    static final String TAG;
    int order_type = 0; // 0 : 销售  1 : 采购
    LoadingDialog mDialog;

    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;

    @BindView(R.id.iv_full)
    ImageView ivLeftFull;//左侧 全屏按钮
    @BindView(R.id.ll_count_price_quick)
    LinearLayout ll_count_price_quick;//右侧 全屏意时 底部总条
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;////右侧 非全屏意时 底部总条


    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.iv_trunover)
    ImageView iv_trunover;
    @BindView(R.id.iv_sale_sort)
    ImageView iv_sale_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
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

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;
    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rl_neworder_info)
    RelativeLayout rlNeworder_info;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.ll_sale_bottom)
    LinearLayout ll_sale_bottom;

    public String cunDate = "";
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;

    /**
     * Page numbers start at 1. Every full reload resets pageNo to 1 before calling
     * refreshOrLoadmore(true).
     */
    int pageNo = 1;
    boolean isShowQuick = false;
    private String tvRealtime_ago = "";

    private long startTimePurchase;
    private long endTimePurchase;
    String stationName = "";
    private String is_customer_admin = "";
    private String is_sup_admin = ""; //当前角色身份  1 超级管理员
    private String person_id; // 我的id
    private String customer_Id = ""; //客户id
    private long startTime;
    private long endTime;
    private int isDepartment = 1;
    private String zhType = "";
    private String business_type = "";
    private QrConfig qrConfig;
    private QrTaskConfig qrTaskConfig;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Preferences are read once here, so changes made elsewhere only take effect when the
        // fragment is created again.
        super.onActivityCreated(savedInstanceState);
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShowFirst", false, false);//说明页面(关闭)
        person_id = SpUtil.getString(getActivity(), "person_id");
        stationName = SpUtil.getString(getActivity(), "station");
        is_customer_admin = SpUtil.getString(getActivity(), "is_customer_admin");
        is_sup_admin = SpUtil.getString(getActivity(), "is_sup_admin");
        zhType = SpUtil.getString(getActivity(), "zhType", "");
        isShowQuick = SpUtil.getBoolean(getActivity(), "isShowQuick", false);//是否隐藏左侧菜单 （全屏）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();//可以对每个时间域单独,修改
        cunDate = sdf.format(d);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        // This keeps the full formatted date of creation, while tvRealtime shows only the day.
        tvRealtime_ago = cunDate;
        LogUtils.d("-doAnim-", "-向左滑--获取当前时间tvRealtime:" + tvRealtime.getText().toString());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Formatting with a day-only pattern and parsing back drops the time of day. At 15:30
            // this gives 00:00 of today.
            String beginTime = format1.format(c.getTime());
            Date date1 = format1.parse(beginTime);
            startTime = date1.getTime();
            startTimePurchase = date1.getTime();
            // Setting HOUR_OF_DAY to 24 rolls the calendar into the next day. After the same
            // format/parse trim, endTime is 00:00 tomorrow. The two bounds are normally 86,400,000
            // ms apart.
            c.set(Calendar.HOUR_OF_DAY, 24);//设置为24小时
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);
            String endTime1 = format1.format(c.getTime());
            Date date2 = format1.parse(endTime1);
            endTime = date2.getTime();
            endTimePurchase = date2.getTime();
        } catch (ParseException w) {
            w.printStackTrace();
        }

        rv_sales.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters wrap the same mDatas list, so data loaded into it shows in whichever
        // adapter is attached.
        salesOrderAdapter_Quick = new SalesOrderAdapter_Quick(getActivity(), mDatas);
        salesOrderAdapter = new SalesOrderAdapter(getActivity(), mDatas);
        rv_sales.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_ecedee, 0));

        // The saved full-screen flag decides the adapter and which bottom total bar is visible.
        // Exactly one of the two bars is shown.
        if (isShowQuick) {
            ivLeftFull.setVisibility(View.VISIBLE);
            ivLeftFull.setImageResource(R.mipmap.ic_salesorder_fullscreen);
            rv_sales.setAdapter(salesOrderAdapter_Quick);
            ll_count_price_quick.setVisibility(View.VISIBLE);
            ll_count_price.setVisibility(View.GONE);
        } else {
            ivLeftFull.setVisibility(View.GONE);
            rv_sales.setAdapter(salesOrderAdapter);
            ll_count_price_quick.setVisibility(View.GONE);
            ll_count_price.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("3_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            // The guide value is reset to "-1" before the hint is shown, so each guide hint
            // appears only once.
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用收款单预收货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内收款");
        } else if (TextUtils.equals("3_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用付款单预付货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内付款");
        } else if (TextUtils.equals("3_3", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开生产加工");
        }else if (TextUtils.equals("3_4", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开退货单");
        } else if (TextUtils.equals("3_5", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中\u2f3c图标找到调拨单");
        } else if (TextUtils.equals("3_6", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开损溢单");
        } else{
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }

        // For an account of type "2", the list, task row and bottom bar are hidden, and a notice
        // plus share prompt are shown instead. No order requests are made in this case.
        if (TextUtils.equals(zhType, "2")) {//账户认证------
            rlNeworder_info.setVisibility(View.VISIBLE);
            tv_tishi.setVisibility(View.VISIBLE);
            tv_tishi.setText("该账户尚未完成\u2f7c板认证，\u2f74即邀请\u2f7c板进\u2f8f账户认证 >");
            rl_tishi.setVisibility(View.VISIBLE);
            rl_task.setVisibility(View.GONE);
            refresh_sales.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.GONE);
            ll_sale_bottom.setVisibility(View.GONE);
            tv_empty.setTextColor(getResources().getColor(R.color.orange_ff6600));
            tv_empty.setText("  当前暂\u2f46订单信息，在通讯录中为客户创建往来账户\n后，通过“销售开单”新建运单后，才会在此显示订单\n信息");
        } else {
            rl_tishi.setVisibility(View.GONE);
            // business_type is only filled in by the getshowDimension callback, so this check sees
            // whatever the field holds right now. In a freshly created fragment that is still "",
            // and the wholesale branch is taken.
            if (business_type.equals("餐厅")) {
                // This branch switches the fragment to purchase mode. That affects the request
                // type sent by getCustomerClassificationList and the sort icons set below.
                order_type = 1;
                ll_switch.setVisibility(View.GONE);
                tv_pr_title.setVisibility(View.VISIBLE);
                getCustomerClassificationList(person_id, "orderType");
                getSaleList(pageNo, 1002, startTime, endTime,
                        customer_Id, "", 0, 0, true, "");

            } else {
                ll_switch.setVisibility(View.VISIBLE);
                tv_pr_title.setVisibility(View.GONE);
                getCustomerClassificationList(person_id, "orderType");
                if (is_customer_admin.equals("1")) {
                    // The list is fetched here only when just_show_my_department is not "1" and
                    // isDepartment is not 1. Otherwise nothing is requested at this point.
                    if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) || isDepartment == 1) {

                    } else {
                        getSaleList(pageNo, 1002, startTime, endTime,
                                customer_Id, "", 0, 0, true, "");
                    }
                } else {
                    // For stations "2" and "3", orderType1 runs only while in sales mode.
                    if (stationName.equals("2") || stationName.equals("3")) {//管理员（厂商）
                        if (order_type == 0) {
                            orderType1();
                        }
                    } else if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department"))
                            || isDepartment == 1) {//是否只显示我负责的 ：0否1是

                    } else {
                        getSaleList(pageNo, 1002, startTime, endTime,
                                customer_Id, "", 0, 0, true, "");
                    }
                }
            }
            getCustomerList(0);
            getCustomerList(1);
            newGetOrderListNum();
            // Aging stats are requested only in sales mode, for a real person (not "-1") and a
            // station other than "9". Otherwise the day/week/month switches are shown and the
            // aging entry is hidden.
            if (!person_id.equals("-1") && order_type == 0 && !stationName.equals("9")) {
                getOrderAgingView();
            } else {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            }

            setInitListener();

            refresh_sales.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Paging follows the same department rule as the initial load, so pull
                    // gestures do nothing while the department view applies.
                    if (!TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment != 1) {

                        refreshOrLoadmore(false);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if (!TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment != 1) {
                        // order_type chooses which collection is reloaded on pull-down: 0 uses
                        // sale_order, anything else purchase_order.
                        if (order_type==0) {
                            getCollection(person_id, "sale_order");
                        } else {
                            getCollection(person_id, "purchase_order");
                        }
                    }
                }
            });
            if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment == 1) {
                LogUtils.d(TAG, "----刷新方式-----------:" + SpUtil.getString(getActivity(), "orderRefresh"));
            } else {
                LogUtils.d(TAG, "----刷新方式-----------:" + SpUtil.getString(getActivity(), "orderRefresh"));

                // A null orderRefresh skips the initial reload entirely.
                if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
                    switch (SpUtil.getString(getActivity(), "orderRefresh")) {
                        // Mode "1" reloads only when the kd flag is 1. It then clears kd, so the
                        // next creation does not reload again. Every other non-null mode always
                        // reloads from page 1.
                        case "1":
                            if (SpUtil.getInt(getActivity(), "kd", 0) == 1) {
                                pageNo = 1;
                                refreshOrLoadmore(true);
                                SpUtil.putInt(getActivity(), "kd", 0);
                            }
                            break;
                        case "3":
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            break;
                        default:
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            break;
                    }
                }
            }

            //网络请求&Android软键盘中点击搜索触发函数
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit restarts from page 1, so every keystroke sends a new list request
                    // with the current text.
                    pageNo = 1;
                    refreshOrLoadmore(true);
                }
            });
            et_search.setOnEditorActionListener((view, actionId, event) -> {
                // 6 is the IME "done" action. Returning true consumes it. Other actions return
                // false and keep their default handling.
                if (actionId == 6) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        // The keyboard is hidden before reloading, so the results are not covered.
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    return true;
                }
                return false;
            });

            qrConfig = new QrConfig.Builder()
                    .setDesText("(识别二维码)")//扫描框下文字
                    .setShowDes(false)//是否显示扫描框下面文字
                    .setShowLight(true)//显示手电筒按钮
                    .setShowTitle(false)//显示Title
                    .setShowAlbum(false)//显示从相册选择按钮
                    .setCornerColor(Color.WHITE)//设置扫描框颜色
                    .setLineColor(Color.WHITE)//设置扫描线颜色
                    .setLineSpeed(3000)//设置扫描线速度
                    .setScanType(2)//设置扫码类型（二维码，条形码，全部，自定义，默认为二维码）
                    .setScanViewType(2)//设置扫描框类型（取景框，矩形，默认为矩形）
                    .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                    .setPlaySound(true)//是否扫描成功后bi~的声音
                    .setNeedCrop(true)//从相册选择二维码之后再次截取二维码（默认为true）
                    .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                    .setTitleText("扫描二维码")//设置Tilte文字
                    .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                    .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                    .setShowZoom(false)//是否手动调整焦距
                    .setAutoZoom(false)//是否自动调整焦距
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置扫码横竖屏
                    .create();


            qrTaskConfig = new QrTaskConfig.Builder()
                    .setDesText("放入框内,自动扫描")//扫描框下文字
                    .setShowDes(true)//是否显示扫描框下面文字
                    .setShowLight(true)//显示手电筒按钮
                    .setShowTitle(true)//显示Title
                    .setShowAlbum(true)//显示从相册选择按钮
                    .setCornerColor(Color.argb(255, 0x3F, 0x9C, 0xF6))//设置扫描框颜色
                    .setLineColor(Color.argb(255, 0x3F, 0x9C, 0xF6))//设置扫描线颜色
                    .setLineSpeed(3000)//设置扫描线速度
                    .setScanType(3)//设置扫码类型（二维码，条形码，全部，自定义，默认为二维码）
                    .setScanViewType(1)//设置扫描框类型（取景框，矩形，默认为矩形）
                    .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                    .setPlaySound(true)//是否扫描成功后bi~的声音
                    .setNeedCrop(true)//从相册选择二维码之后再次截取二维码（默认为true）
                    .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                    .setTitleText("订单条形码")//设置Tilte文字
                    .setTitleBackgroudColor(Color.argb(255, 50, 50, 50))//设置状态栏颜色
                    .setShowZoom(false)//是否手动调整焦距
                    .setAutoZoom(false)//是否自动调整焦距
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置扫码横竖屏
                    .create();
        }

        // This runs for every account type. The sale sort and turnover icons are shown only in
        // sales mode (order_type 0).
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.VISIBLE);
        } else {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.VISIBLE);
            iv_trunover.setVisibility(View.GONE);
        }

        //拉新任务---分享
        rl_tishi.setOnClickListener((view) -> {
            // The share link is built from the name, phone and id saved in preferences when the
            // tip row is tapped.
            String person_name = SpUtil.getString(getActivity(), "person_name");
            String person_tel = SpUtil.getString(getActivity(), "person_tel");
            String psid = SpUtil.getString(getActivity(), "person_id");
            String ssurl = "https://buy.shop.example/wxfenxiang/bossVftel.html?psid=" + psid + "&psname=" + person_name + "&pstel=" + person_tel + "&linktype=" + 1;
            ShareUtils.workerShare(getActivity(), ssurl, "http://buy.shop.example/upload/public_image/images/shareagain.jpg", 1);
        });
    }

    /**
     * 获取客户列表或供应商列表
     * personId
     * tag 供应商：供应商 ；客户： 客户 ；销售：orderType ；采购：orderTypegwa
     */
    private void getCustomerClassificationList(String personId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        // The request type is order_type as it is at call time: 0 for sales, 1 for purchase.
        params.put("type", order_type);
        params.put("person_id", personId);
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getshowDimension", params, new NetCallBack() {

            @Override
            public void onSuccess(Object o) {
                GetCustomerClassificationListBean getCustomerClassificationListBean = JSON.parseObject(o.toString(), GetCustomerClassificationListBean.class);
                String status = getCustomerClassificationListBean.getStatus();
                String message = getCustomerClassificationListBean.getMessage();
                // "100" is the success status. Any other status shows the server message, and
                // business_type is left unchanged.
                if (status.equals("100")) {
                    List<GetCustomerClassificationListBean.BodyBean> body = getCustomerClassificationListBean.getBody();
                    // Every item overwrites business_type, so the last item's label decides. An
                    // empty body leaves the field as it was.
                    for (GetCustomerClassificationListBean.BodyBean bodyBean : body) {
                        if (bodyBean.getLabel().equals("销售")) {
                            business_type = "餐厅";
                        } else {
                            business_type = "批发";
                        }
                    }
                } else {
                    ShowToast(message);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


}
