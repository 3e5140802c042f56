/*
 * Shows an order's header details (list time, order date, maker, assigned truck users and an
 * optional deletion time) and lets the user pick a new order date on a calendar, confirm it in a
 * dialog and save it to the server; it also toggles a buyer commission flag. onCreate copies
 * intent extras into fields, starts the truck-user request, then initView wires the calendar and
 * builds the confirmation dialog. A calendar selection writes the date into tv_date and opens the
 * dialog. Confirming stores that date as a timestamp in list_time_data, which the save menu posts
 * to one of four endpoints chosen by from and order_type. A successful save hands the order id and
 * new date back to the caller and finishes.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.ui.book.logistic.transportorder.TransportOrderActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskUserBySaleBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the PayResultDialog listener so the left and right buttons of the date confirmation
 * dialog arrive in onClickLeftBtn and onClickRightBtn.
 */
public class ChoiceDateActivity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Shared text: setCurDate writes the month heading here, a calendar selection overwrites it
     * with the picked date, and onClickRightBtn parses whatever it holds.
     */
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;

    @BindView(R.id.tv_truck)
    TextView tv_truck;
    @BindView(R.id.tv_list_time)
    TextView tv_list_time;
    @BindView(R.id.tv_xiadan_time)
    TextView tv_xiadan_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.rl_delete_data)
    RelativeLayout rl_delete_data;
    @BindView(R.id.tv_delete_data)
    TextView tv_delete_data;
    @BindView(R.id.rl_push_money)
    RelativeLayout rl_push_money;
    @BindView(R.id.sw_push_money)
    Switch sw_push_money;
    @BindView(R.id.rl_documents)
    RelativeLayout rl_documents;

    private static final String TAG = "ChoiceDateActivity";
    private boolean isShow = false;
    /**
     * The date as received from the caller, used for display; the newly chosen date is kept
     * separately in list_time_data.
     */
    private String list_time = "";
    private String id = "";
    private String is_obs = "";
    private String is_posting = "";
    private PayResultDialog dialog;
    private String from = "";
    private String logistics_id = "";
    private int isdelete;
    /**
     * Empty until the dialog's right button stores a timestamp string; the save menu refuses to
     * post while it is empty.
     */
    private String list_time_data = "";
    private String delete_time = "";
    private int order_type;
    private String sellerId = "";
    private String buyerId = "";
    /**
     * When true, the save menu does nothing at all.
     */
    private boolean isBehalf = false;
    /**
     * "1" shows the switch on and any other value shows it off; updateBuyerCom keeps it in step
     * with the server after each toggle.
     */
    private String is_commission = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chioce_date);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("更多表头信息");
        // Each string extra overwrites its field only when present, so a missing extra leaves the
        // "" default instead of null.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }

        if (getIntent().getStringExtra("list_time") != null) {
            list_time = getIntent().getStringExtra("list_time");
            tv_list_time.setText(list_time);
        }

        if (getIntent().getStringExtra("date") != null) {
            String date = getIntent().getStringExtra("date");
            tv_xiadan_time.setText(date);
        }

        if (getIntent().getStringExtra("make_user_name") != null) {
            String name = getIntent().getStringExtra("make_user_name");
            tv_person.setText(name);
        }
        // An extra of exactly -1 leaves order_type at 0; any other value is stored, and a missing
        // extra reads as 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }

        if (getIntent().getStringExtra("is_obs") != null) {
            is_obs = getIntent().getStringExtra("is_obs");
        }

        if (getIntent().getStringExtra("is_posting") != null) {
            is_posting = getIntent().getStringExtra("is_posting");
        }

        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }

        if (getIntent().getStringExtra("logistics_id") != null) {
            logistics_id = getIntent().getStringExtra("logistics_id");
        }

        // Same pattern as order_type: -1 keeps the default 0, and 2 later reveals the deletion
        // time row.
        if (getIntent().getIntExtra("isdelete", 0) != -1) {
            isdelete = getIntent().getIntExtra("isdelete", 0);
        }

        if (getIntent().getStringExtra("delete_time") != null) {
            delete_time = getIntent().getStringExtra("delete_time");
        }

        if (getIntent().getStringExtra("sellerId") != null) {
            sellerId = getIntent().getStringExtra("sellerId");
        }

        if (getIntent().getStringExtra("buyerId") != null) {
            buyerId = getIntent().getStringExtra("buyerId");
        }

        if (getIntent().getStringExtra("is_commission") != null) {
            is_commission = getIntent().getStringExtra("is_commission");
        }

        isBehalf = getIntent().getBooleanExtra("isBehalf", false);

        tvMenu.setText("保存");
        // The request is asynchronous, so its callback fills tv_truck some time after initView has
        // run.
        getTruckData();

        initView();

    }

    private void initView() {
        // The commission row is shown only for order_type 0 and hidden for 1; any other value
        // leaves the layout's own visibility.
        if (order_type == 0) {
            rl_push_money.setVisibility(View.VISIBLE);
            if (TextUtils.equals(is_commission, "1")) {
                sw_push_money.setChecked(true);
            } else {
                sw_push_money.setChecked(false);
            }

        } else if (order_type == 1) {
            rl_push_money.setVisibility(View.GONE);
        }
        if (isdelete == 2) {
            rl_delete_data.setVisibility(View.VISIBLE);
            tv_delete_data.setText(delete_time);
        }

        //设置当前时间
        mCalendarView.setSelectDate(initData());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);

        mCalendarView.setCalendar(calendar);
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isSelect, int year, int month, int dayOfMonth) {
                LogUtils.d(TAG, "select: " + isSelect);
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);
                // month is zero-based and shifted by one for display, so month 2, day 5 shows as
                // "year-3-5" without zero padding. Only a selection opens the dialog; an unselect
                // is just logged.
                if (isSelect) {
                    tv_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    dialog.show();
                }
            }
        });
        mCalendarView.setChangeDateStatus(true);
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);
            }
        });
        mCalendarView.setClickable(true);

        // Replaces tv_date with the month heading once the calendar is set up.
        setCurDate();

        // The dialog is built last; the selection listener touches it only after user input.
        if (dialog == null) {
            dialog = new PayResultDialog(this, "提示", "确认要切换订单的日期吗？", true, "取消", "确定");
            dialog.setListener(this);
        }
    }


    private void getTruckData() {
        Map<String, Object> map_date = new HashMap<>();
        map_date.put("order_id", id);
        OkManager.getInstance().doPost(this,
                "https://api.shop.example/api.php/getTaskUserBySale",
                map_date,
                new ResponseCallback<ResultData<TaskUserBySaleBean>>(this) {
                    @Override
                    public void ok(ResultData<TaskUserBySaleBean> o) throws Exception {
                        // A non-200 head or null data leaves tv_truck unchanged. Otherwise only
                        // the first entry's users are shown, or 无 when the list is empty.
                        if (o.getHead().getCode().equals("200") && o.getData() != null) {
                            if (o.getData().getDatas().size() > 0) {
                                tv_truck.setText(o.getData().getDatas().get(0).getUsers());
                            } else {
                                tv_truck.setText("无");
                            }
                        }
                    }
                });
    }

    /**
     * Returns a one-element list holding today's date, formatted in the calendar's pattern with
     * Locale.CHINA.
     */
    private List<String> initData() {
        List<String> mData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        sdf.format(calendar.getTime());

        mData.add(sdf.format(calendar.getTime()));
        return mData;
    }


    /**
     * next and last each move the calendar by one month and then refresh the heading in tv_date.
     */
    public void next(View view) {
        mCalendarView.nextMonth();
        setCurDate();
    }

    public void last(View view) {
        mCalendarView.lastMonth();
        setCurDate();
    }

    /**
     * The month is zero-based, so getMonth 0 is shown as month 1.
     */
    private void setCurDate() {
        tv_date.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }


    @OnClick({R.id.iv_back, R.id.rl_documents, R.id.rl_waybill, R.id.tv_menu, R.id.tv_last, R.id.tv_next, R.id.sw_push_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_documents:
                // isShow mirrors ll_select's visibility, so each tap flips it.
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_waybill:
                // Opens the waybill screen for logistics_id.
                startActivity(new Intent(this, TransportOrderActivity.class).putExtra("id", logistics_id));
                break;
            case R.id.tv_menu:
                //保存选择的日期
                if (!isBehalf) {
                    if (TextUtils.isEmpty(list_time_data)) {
                        NToast.shortToast(this, "请选择更改的时间");
                        return;
                    }
                    //更新日期
                    updatePurchaseOrderDataTime();
                }
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.sw_push_money:
                LogUtils.d("YMM", "--------------------------is_commission: " + is_commission);
                LogUtils.d("YMM", "--------------------------------sw_push_money.isChecked(): " + sw_push_money.isChecked());
                // The switch has already toggled when the click arrives, so isChecked is the new
                // state. Turning it on asks for confirmation: cancel turns it back off without a
                // request, while OK posts "1". Turning it off posts "0" straight away.
                if (sw_push_money.isChecked()) {
                    CustomBaseDialog dialog_hint = new CustomBaseDialog(this, "开启后需要您在订单内自行输入客户提成金额。", "确认", "取消", "确认开启客户提成吗");
                    dialog_hint.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog_hint.dismiss();
                            sw_push_money.setChecked(false);
                        }

                        @Override
                        public void ok() {
                            dialog_hint.dismiss();
                            updateBuyerCom("1");
                        }
                    });
                    dialog_hint.show();
                } else {
                    updateBuyerCom("0");
                }
                break;
        }

    }


    /**
     * Posts seller, buyer and the requested flag. Only a 200 head sets the switch and
     * is_commission to match num; otherwise the server message is shown and both are left as they
     * are.
     */
    private void updateBuyerCom(final String num) {
        HashMap<String, Object> map_data = new HashMap<>();
        map_data.put("sellerId", sellerId);
        map_data.put("buyerId", buyerId);
        map_data.put("is_commission", num);
        OkManager.getInstance().doPost(this,
                "https://api.shop.example/api.php/updateBuyerCom",
                map_data,
                new ResponseCallback<ResultData>(this) {
                    @Override
                    public void ok(ResultData o) throws Exception {
                        if (o.getHead().getCode().equals("200")) {
                            if (TextUtils.equals(num, "1")) {
                                sw_push_money.setChecked(true);
                                is_commission = "1";
                            } else {
                                sw_push_money.setChecked(false);
                                is_commission = "0";
                            }
                        } else {
                            NToast.shortToast(ChoiceDateActivity.this, o.getHead().getMsg());
                        }

                    }
                });

    }

    private void updatePurchaseOrderDataTime() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("list_time", list_time_data);
        String url_zt = "";
        // Endpoint and owner key depend on from and order_type. For sales_return, 0 uses the
        // return-order endpoint with sup_id from the sid preference, and 1 uses the
        // purchase-return endpoint with buyer_id from bid. Otherwise 0 uses the sale endpoint and
        // 1 the purchase endpoint, with the same keys.
        if ("sales_return".equals(from)) {
            if (order_type == 0) {
                url_zt = "https://api.shop.example/api.php/updateReturnOrderDataTime";
                map.put("sup_id", SpUtil.getString(this, "sid"));
            } else if (order_type == 1) {
                url_zt = "https://api.shop.example/api.php/updatePurchaseReturnOrderDataTime";
                map.put("buyer_id", SpUtil.getString(this, "bid"));
            }
        } else {
            if (order_type == 0) {
                url_zt = "https://api.shop.example/api.php/updateSaleOrderDataTime";
                map.put("sup_id", SpUtil.getString(this, "sid"));
            } else if (order_type == 1) {
                url_zt = "https://api.shop.example/api.php/updatePurchaseOrderDataTime";
                map.put("buyer_id", SpUtil.getString(this, "bid"));
            }
        }
        OkManager.getInstance().doPost(this,
                url_zt,
                map,
                new ResponseCallback<UpdateDateBean>(this) {
                    @Override
                    public void ok(UpdateDateBean o) throws Exception {
                        // Success also needs a body; the returned list_time timestamp is turned
                        // back into yyyy-MM-dd for the caller.
                        if (o.getHead().getCode().equals("200") && o.getBody() != null) {
                            NToast.shortToast(ChoiceDateActivity.this, o.getHead().getMsg());
                            Intent intent1 = new Intent();
                            intent1.putExtra("id", id);
                            intent1.putExtra("list_time", DateUtils.timeStamp2Date(o.getBody().getList_time(), "yyyy-MM-dd"));
                            // The caller gets the order id and new date only when the update
                            // succeeded.
                            setResult(RESULT_OK, intent1);
                            finish();
                        } else {
                            NToast.shortToast(ChoiceDateActivity.this, o.getHead().getMsg());
                        }

                    }
                });
    }

    @Override
    public void onClickLeftBtn() {
        // Cancel only closes the dialog; tv_date keeps the picked date, but list_time_data is not
        // changed.
        dialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        dialog.dismiss();
        // Stores the picked date as a timestamp string for the save menu and shows it in the list
        // time row; the server is contacted only when the user saves.
        list_time_data = DateUtils.date2TimeStamp(tv_date.getText().toString(), "yyyy-MM-dd");
        LogUtils.d("---list_time", list_time);
        tv_list_time.setText(tv_date.getText().toString());
    }
}
