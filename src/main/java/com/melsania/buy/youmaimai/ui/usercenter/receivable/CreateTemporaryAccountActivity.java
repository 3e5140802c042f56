/*
 * Shows a form for creating a temporary receipt against one account whose details come in as
 * Intent extras, and submits it to the server. setLayout fills the header from those extras and
 * from SharedPreferences. The confirm button checks the amount and asks for confirmation. It then
 * runs one of two lookups, chosen by PermissionUtil.isMain(): loadUserDep for department types, or
 * checkClass for the person's customer classes. Either lookup may show a single-choice class
 * dialog that sets the shared customer_type_id, and addExcessConfirm then posts every form field
 * and closes the screen once the server answers "200".
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.detail.UserDepTypeBean;
import com.melsania.buy.youmaimai.ui.book.receivable.NewExcessBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建临时收款单
 */
public class CreateTemporaryAccountActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult for a date-choice result.
     */
    private static final int JUMP_CHOICE_DATE = 1;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_people)
    TextView tv_people;

    @BindView(R.id.tv_skzh_name)
    TextView tv_skzh_name;

    @BindView(R.id.tv_skzh_code)
    TextView tv_skzh_code;

    @BindView(R.id.tv_skzh_message)
    TextView tv_skzh_message;

    @BindView(R.id.tv_money_people)
    TextView tv_money_people;

    //收款金额
    @BindView(R.id.et_skje)
    EditText et_skje;

    //金额单位
    @BindView(R.id.tv_skje_unit)
    TextView tv_skje_unit;

    //收款金额标题
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;

    //车牌号
    @BindView(R.id.et_car_no)
    EditText et_car_no;

    //收款确认
    @BindView(R.id.tv_receive)
    TextView tv_receive;

    //结款单详情
    @BindView(R.id.ll_details)
    LinearLayout ll_details;

    /**
     * Created on the first showProgressWithMsg(true) call and reused after that; hiding only
     * dismisses it, so the next show reuses the same instance.
     */
    private ProgressHUD mProgressHUD;
    private CommonPopupWindow popupWindow;

    /**
     * These account fields start as "" but setLayout overwrites them with getStringExtra results,
     * which are null for any missing extra; addExcessConfirm sends them exactly as they stand.
     */
    private String account_id = "";
    private String account_code = "";
    private String account_type = "";
    private String account_name = "";
    private String the_bank = "";
    private String account_num = "";
    private String state = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout also holds a details block (ll_details), which setLayout hides in this create
        // mode.
        return R.layout.activity_temporary_account_details;
    }

    @Override
    protected void initListener() {
        // Binding must happen before any @BindView field is touched, so setLayout runs last in
        // this method.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Registers this screen with the stack that the finishActivity() calls below use to close
        // it.
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);

        iv_menu.setVisibility(View.GONE);

        setLayout();
    }

    private LoadingDialog loadingDialog;

    /**
     * Read from SharedPreferences in setLayout. It chooses which name is shown and is sent as
     * person_id by both checkClass and addExcessConfirm.
     */
    private String personId;

    private void setLayout() {
        tvTitle.setText("新建临时收款单");
        tv_receive.setVisibility(View.VISIBLE);
        ll_details.setVisibility(View.GONE);
        // A missing extra gives null here; the later "银行卡".equals(account_type) test still works
        // with null and falls to the non-bank layout.
        account_id = getIntent().getStringExtra("account_id");
        account_code = getIntent().getStringExtra("account_code");
        account_type = getIntent().getStringExtra("account_type");
        account_name = getIntent().getStringExtra("account_name");
        the_bank = getIntent().getStringExtra("the_bank");
        account_num = getIntent().getStringExtra("account_num");

        LogUtils.d("--", "account_id" + account_id);
        LogUtils.d("--", "---收款单列表-------------------account_code:" + account_code);

        // The same timestamp fills both the receipt date and the creation time. Only tv_date can
        // change later, through the picker, and addExcessConfirm converts whatever text tv_date
        // then shows with TimeUtils.date2Second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = format.format(new Date(System.currentTimeMillis()));
        tv_date.setText(d);
        tv_create_time.setText(d);
        // The receipt code is not known yet, so a grey placeholder is shown in its place.
        tv_code.setTextColor(Color.parseColor("#c3c3c3"));
        tv_code.setText("收款完成后自动生成");

        personId = SpUtil.getString(this, "person_id");
        // A stored person_id of "-1" shows the saved user_name; any other value shows the saved
        // person_name.
        if (personId.equals("-1")) {
            tv_people.setText(SpUtil.getString(this, "user_name"));
        } else {
            tv_people.setText(SpUtil.getString(this, "person_name"));
        }

        // Bank-card accounts get a third line with the bank and account number. Every other type
        // appends its type to the code line and hides that third line.
        if ("银行卡".equals(account_type)) {
            tv_skzh_name.setText("账户名称:" + account_name);
            tv_skzh_code.setText("账户编码:" + account_code);
            tv_skzh_message.setText(the_bank + "  " + account_num);
        } else {
            tv_skzh_name.setText("账户名称:" + account_name);
            tv_skzh_code.setText("账户编码:" + account_code + "  账户类别:" + account_type);
            tv_skzh_message.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen through ActivityStackManager and returns without calling
        // super, so the default back handling is skipped; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            ActivityStackManager.finishActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2, whatever the request code, carries a list under "arrayList" and a
        // string under "syje"; both replace the current fields, but only when data is non-null.
        if (resultCode == 2) {
            if (data != null) {
                accountList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("arrayList");
                syje = data.getStringExtra("syje");
            }
        }
        // Request code 119 is excluded even when the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode != 119) {

            switch (requestCode) {
                case JUMP_CHOICE_DATE: {
                    if (data != null) {
                        String time = data.getStringExtra("list_time");
                        if (time != null) {
                            data.getStringExtra("id");
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    LoadingDialog mDialog;

    @Override
    public void showProgress(boolean show) {
        // Uses the standard loading text from resources as the message.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * customer_type_id is set by the class pickers or by loadUserDep, then sent by
     * addExcessConfirm. It stays "" when no class applies, for example when checkClass gets an
     * empty body.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";
    String customer_type_id = "";

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.iv_menu, R.id.rl_date, R.id.tv_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                LogUtils.d("--", "---收款单列表-------------------返回:");
                ActivityStackManager.finishActivity();
                break;

            case R.id.rl_date://选择日期

                // The picker callback writes the date in TimeUtils.DATE_FORMAT_DATE, replacing the
                // full timestamp that setLayout set.
                TimePickerView timePicker = new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        tv_date.setText(TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date));
                    }
                }).build();
                timePicker.show();
                break;
            case R.id.tv_receive: //收款确认

                LogUtils.d("--", "---收款单列表-------------------et_skje:" + et_skje.getText().toString());
                // Rapid repeated taps return here, before any validation or dialog.
                if (NoDoubleClickUtils.isFastClick()) return;

                // Checks run in order: empty, then numeric, then greater than zero, and the first
                // failure shows a toast and stops. For example "abc" fails the numeric check,
                // while "0" passes it and then fails the positive check.
                if (TextUtils.isEmpty(et_skje.getText().toString())) {
                    NToast.shortToast(this, "请输入收款金额");
                    return;
                }
                //金额判断是否为数字
                boolean account_su = StringUtils.validateNumber(et_skje.getText().toString());
                if (!account_su) {
                    NToast.shortToast(this, "金额格式不正确");
                    return;
                }
                //判断金额是否大于0
                boolean isPostPrice = StringUtils.isTruePrice(et_skje.getText().toString());
                if (!isPostPrice) {
                    NToast.shortToast(this, "收款金额需大于0");
                    return;
                }
                LogUtils.d("--", "---收款单列表-------------------PermissionUtil.isMain():" + PermissionUtil.isMain());
                LogUtils.d("--", "---收款单列表-------------------person_id:" + SpUtil.getString(this, "person_id"));
                // Nothing is sent until the user confirms in this dialog; cancel only closes it.
                CustomBaseDialog dialog = new CustomBaseDialog(this, "请仔细检查收款金额及收款账户,一旦确认将无法更改!", "确认", "取消", "确认临时收款吗?");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // Both branches end in addExcessConfirm, either directly or after the user
                        // picks a class in a dialog.
                        if (PermissionUtil.isMain()) {
                            loadUserDep();
                        } else {
                            checkClass();
                        }
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

        }
    }

    private void loadUserDep() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Requests department types with type 0.
        hashMap.put("type", 0);
        OkManager.getInstance().doPost(CreateTemporaryAccountActivity.this, "https://api.shop.example/api.php/getDepartmentType", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String Msg) {
                // When is_allow is "1", the user picks from every returned type. Otherwise the
                // first type's id is used without asking, or customer_type_id stays as it was if
                // the list is null or empty.
                UserDepTypeBean userDepTypeBean = JsonDataUtil.stringToObject(Msg, UserDepTypeBean.class);
                List<UserDepTypeBean.TypeBean> type = userDepTypeBean.getType();
                if (TextUtils.equals(userDepTypeBean.getIs_allow(), "1")) {
                    showChangeClass(type);
                } else {
                    if (type != null && type.size() > 0) {
                        customer_type_id = type.get(0).getId();
                    }
                    addExcessConfirm();
                }
            }

            @Override
            public void onError(int status, String Msg) {
            }

            @Override
            public void onFail(String Msg) {
            }
        });
    }

    //收款确认
    private void checkClass() {
        // The stored sDid is sent as dimension_id, together with owner_id and the current
        // personId.
        String sDid = SpUtil.getString(this, "sDid");
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("person_id", personId);
        map.put("dimension_id", sDid);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getPersonCustomer", map, new ResponseCallback<GetPersonCustomerBean>(this) {

            @Override
            public void ok(GetPersonCustomerBean getPersonCustomerBean) throws Exception {
                // Only a head code of "200" continues; any other code shows the server's message
                // and stops. A non-empty body opens the class picker, and an empty one goes
                // straight to addExcessConfirm.
                if (getPersonCustomerBean.getHead().getCode().equals("200")) {
                    List<GetPersonCustomerBean.Body> body = getPersonCustomerBean.getBody();
                    if (body != null && body.size() > 0) {
                        Dialog modeDialog = new Dialog(mContext);
                        View modeDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_class, null);
                        TextView tvTips = modeDialogView.findViewById(R.id.tv_tips);
                        tvTips.setText("选择分类");
                        RecyclerView rvList = modeDialogView.findViewById(R.id.tv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        DepartmentTypeAdapter2 departmentTypeAdapter = new DepartmentTypeAdapter2(mContext, body, R.layout.item_check_class);
                        // Single choice: every item is cleared, the tapped one is marked, and
                        // setData redraws the list.
                        departmentTypeAdapter.setClickListener(position -> {
                            for (GetPersonCustomerBean.Body datum : body) {
                                datum.setSelect(false);
                            }
                            body.get(position).setSelect(true);
                            departmentTypeAdapter.setData(body);
                        });
                        modeDialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> modeDialog.dismiss());
                        // The tap handler keeps at most one item marked, so addExcessConfirm runs
                        // at most once. If nothing is marked, the dialog stays open and nothing is
                        // sent.
                        modeDialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                            for (GetPersonCustomerBean.Body datum : body) {
                                if (datum.isSelect()) {
                                    customer_type_id = datum.getType_id();
                                    modeDialog.dismiss();
                                    addExcessConfirm();
                                }
                            }
                        });
                        rvList.setAdapter(departmentTypeAdapter);
                        modeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        modeDialog.setContentView(modeDialogView);
                        //设置dialog宽度
                        modeDialog.show();
                        // After showing, the dialog window is widened to the full display width
                        // and centred.
                        Display d = getWindowManager().getDefaultDisplay();
                        Window window = modeDialog.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = d.getWidth();
                        window.setGravity(Gravity.CENTER);
                        window.setAttributes(lp);
                    } else {
                        addExcessConfirm();
                    }
                } else {
                    NToast.shortToast(CreateTemporaryAccountActivity.this, getPersonCustomerBean.getHead().getMsg());
                }
            }

        });
    }

    /**
     * Same picker pattern as in checkClass, but over department types, and the chosen item's
     * getId() becomes customer_type_id.
     */
    private void showChangeClass(List<UserDepTypeBean.TypeBean> typeBeans) {
        Dialog modeDialog = new Dialog(this);
        View modeDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tvTips = modeDialogView.findViewById(R.id.tv_tips);
        tvTips.setText("选择分类");
        RecyclerView rvList = modeDialogView.findViewById(R.id.tv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DepartmentTypeAdapter departmentTypeAdapter = new DepartmentTypeAdapter(this, typeBeans, R.layout.item_check_class);
        departmentTypeAdapter.setClickListener(position -> {
            for (UserDepTypeBean.TypeBean datum : typeBeans) {
                datum.setSelect(false);
            }
            typeBeans.get(position).setSelect(true);
            departmentTypeAdapter.setData(typeBeans);
        });
        modeDialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> modeDialog.dismiss());
        modeDialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            for (UserDepTypeBean.TypeBean datum : typeBeans) {
                if (datum.isSelect()) {
                    customer_type_id = datum.getId();
                    modeDialog.dismiss();
                    addExcessConfirm();
                }
            }
        });
        rvList.setAdapter(departmentTypeAdapter);
        modeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        modeDialog.setContentView(modeDialogView);
        //设置dialog宽度
        modeDialog.show();
        Display d = getWindowManager().getDefaultDisplay();
        Window window = modeDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    //确认生成待收款
    final void addExcessConfirm() {
        // The progress HUD shown here is hidden at the start of both network callbacks.
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Special and activity prices go out empty, buyer_id is fixed at 0 and type at "1".
        hashMap.put("prefer_price", "");//特惠价
        hashMap.put("act_price", "");//活动价
        hashMap.put("price", et_skje.getText().toString());//收款金额
        // Converts the text currently in tv_date, which is either the setLayout timestamp or a
        // picker date.
        hashMap.put("add_time", TimeUtils.date2Second(tv_date.getText() + ""));//收款时间
        // The remarks value is taken from the et_car_no input.
        hashMap.put("remarks", et_car_no.getText() + "");//备注
        hashMap.put("paystyle", account_type);//账户类型
        hashMap.put("account_name", account_name);//账户名称
        hashMap.put("account_num", account_num);//账号（银行卡）
        hashMap.put("account_bank", the_bank);//开户行（银行卡）
        hashMap.put("person_id", personId);//业务员
        hashMap.put("account_id", account_id);//账户id
        hashMap.put("account_code", account_code);//账户编码
        hashMap.put("customer_type_id", customer_type_id);//分组id
        hashMap.put("buyer_id", 0);//客户id
        // The supplier id is the stored userId.
        hashMap.put("sup_id", SpUtil.getString(this, "userId"));//供应商id
        hashMap.put("type", "1");

        LogUtils.d("--", "--=========-hashMap:" + hashMap);
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/addExcess ", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    NewExcessBean excessBean = JsonUtils.fromJson(response, NewExcessBean.class);
                    if (excessBean != null) {
                        // On "200" the confirm button is made unclickable before the screen
                        // closes. Any other code, or a response that parses to null, shows one of
                        // two failure toasts and leaves the form open for retry.
                        if ("200".equals(excessBean.getHead().getCode())) {
                            NToast.shortToast(CreateTemporaryAccountActivity.this, "新建成功");
                            tv_receive.setClickable(false);
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(CreateTemporaryAccountActivity.this, "操作失败");
                        }
                    } else {
                        NToast.shortToast(CreateTemporaryAccountActivity.this, "操作失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final String message) {
                // Uses the application context for the toast, and logs the failure message under
                // the "ymm" tag.
                showProgress(false);
                Toast.makeText(CreateTemporaryAccountActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });

    }

}
