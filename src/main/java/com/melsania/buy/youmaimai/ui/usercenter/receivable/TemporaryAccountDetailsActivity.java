/*
 * Shows one temporary receipt or payment record and lets the user change its list date, delete it,
 * or open account and customer selection. initListener binds the views and calls setLayout, which
 * reads the record id and customer fields from the launching intent. onResume calls getData, which
 * posts that id, stores the reply in data and fills the views. A date change or note edit is
 * posted and then getData runs again on success, so the screen shows the saved state. Deleting
 * posts data's id and finishes the screen on a "200" code.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveListImgCreateBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * All bound views stay null until ButterKnife.bind runs at the start of initListener.
 */
public class TemporaryAccountDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    /**
     * Displays the record's remarks; initListener makes it read only.
     */
    @BindView(R.id.et_car_no)
    EditText et_car_no;
    /**
     * Displays the record's price, also read only.
     */
    @BindView(R.id.et_skje)
    EditText et_skje;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_money_people)
    TextView tv_money_people;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.tv_skzh_name)
    TextView tv_skzh_name;
    @BindView(R.id.tv_skzh_code)
    TextView tv_skzh_code;
    @BindView(R.id.tv_skzh_message)
    TextView tv_skzh_message;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_skje_unit)
    TextView tv_skje_unit;

    /**
     * Any value other than 0 or 1 leaves the titles at their layout defaults and sends no "type"
     * key in updates.
     */
    int order_type;// 0代表为 临时收款单 1代表 临时付款单

    String ssje_ = "0.0";
    String sumje = "0.0";
    String yhje_ = "0.0";
    String suborderjg ="0.0";
    /**
     * Request code matched in onActivityResult.
     */
    private static final int JUMP_CHOICE_DATE = 0X00000001;
    /**
     * Last body returned by getData. It stays null until a load succeeds, and both the delete and
     * date update read its id, so they rely on that load.
     */
    private TemporaryAccountDetailsBean.Body data;


    private String customerId = "";
    private String customerName = "";

    /**
     * Sent as "id" by getData and as "receive_id" by updateNote, and passed on to the selection
     * screen.
     */
    String receive_id = "";
    private boolean isSetFoucusParent = false;
    /**
     * initData only moves focus when this holds "1" or "2".
     */
    private String state="";

    /**
     * Filled, together with syje, when onActivityResult sees result code 2 with data.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_temporary_account_details;
    }

    @Override
    protected void initListener() {
        // Binding must come first because every later step here touches bound views.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        // The loading dialog cannot be dismissed by the user.
        loadingDialog.setCancelable(false);
        iv_menu.setVisibility(View.GONE);
        // Both EditTexts lose click and focus, so they work as read-only displays and the keyboard
        // never opens on them.
        et_car_no.setClickable(false);
        et_skje.setClickable(false);
        et_car_no.setFocusable(false);
        et_car_no.setFocusableInTouchMode(false);
        et_skje.setFocusable(false);
        et_skje.setFocusableInTouchMode(false);
        // Runs after binding because it writes titles into bound views.
        setLayout();

    }

    @Override
    protected void initData() {
        // Pulls focus onto the scroll view so the amount field is not left holding it.
        if ("1".equals(state)||"2".equals(state)){
            myScrollView.setFocusable(true);
            myScrollView.requestFocus();
            myScrollView.requestFocusFromTouch();
            et_skje.setFocusable(false);
            et_skje.setFocusableInTouchMode(false);
        }
    }

    /**
     * Picks receipt or payment wording from order_type, then copies the intent extras into fields.
     */
    private void setLayout() {
        if (order_type == 0) {
            tvTitle.setText("临时收款单");
            tv_money_people.setText("制单人");
            et_skje.setHint("账户实收金额");
            tv_skje_title.setText("收款金额");
        } else if (order_type == 1) {
            tvTitle.setText("临时付款单");
            tv_money_people.setText("制单人");
            et_skje.setHint("账户实付金额");
            tv_skje_title.setText("付款金额");
        }
        // getStringExtra returns null for a missing extra, so these fields can become null despite
        // their "" initial values.
        receive_id = getIntent().getStringExtra("receive_id");
        customerName = getIntent().getStringExtra("customerName");
        customerId = getIntent().getStringExtra("customerId");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }


    /**
     * Asks for confirmation before calling updateNote. Sign 1 sends details as remarks only; sign
     * 2 sends details as both remarks and act_price. Any other sign shows an empty message, and ok
     * only dismisses.
     */
    private void goHint(String details, int sign) {
        String msg = "";
        if (sign == 1) {
            msg = "确定更改备注吗";
        } else if (sign == 2) {
            msg = "确定更改收款金额吗";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                if (sign == 1) {
                    // The empty act_price becomes "0" inside updateNote.
                    updateNote(details, "", "", sign);
                } else if (sign == 2) {
                    updateNote(details, details, "", sign);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //按键操作的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and returns false, so the default handler is skipped for Back
        // only; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDialog exists only once getData has run, hence the null check.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * One handler for all bound click ids; tv_code and tv_people fall through to default and do
     * nothing.
     */
    @OnClick({R.id.tv_delete, R.id.iv_back, R.id.rl_date, R.id.tv_code, R.id.tv_back, R.id.tv_people, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:// 删除
                // On ok the dialog is dismissed before the delete request is posted with the
                // loaded record's id.
                CustomBaseDialog customDialog = new CustomBaseDialog(TemporaryAccountDetailsActivity.this,
                        "删除会导致该账户的收款明细及收款金额发送变化，确认删除吗？", "确认", "取消", "确认删除该单据吗?");
                customDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customDialog.dismiss();
                    }
                    @Override
                    public void ok() {
                        customDialog.dismiss();
                        delShortReceiveInfo(data.getId());
                    }
                });
                customDialog.show();
                break;
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_date://日期
                // A chosen date is turned into a string by TimeUtils.date2Second and posted at
                // once; there is no extra confirmation.
                new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        // 如果选择日期,则进行传值
                        String listTime = TimeUtils.date2Second(date);
                        updatePurchaseOrderDataTime(listTime);

                    }
                }).build().show();
                break;
            case R.id.tv_select:// 选择帐号-客户名称
                // Started without a request code, so no result comes back here; changes made there
                // show up through the getData call in onResume when this screen returns.
                Intent intent = new Intent(this, SelectAccountCustomerActivity.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("type", 1);
                intent.putExtra("type_id", customerId);
                intent.putExtra("order_type", order_type);
                intent.putExtra("receive_id", receive_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }



    //更新日期
    private void updatePurchaseOrderDataTime(String listTime) {
        // Sends the record id, the new time and type 1 for a receipt or 2 for a payment.
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("list_time", listTime);
        if (order_type == 0) {
            map.put("type",1);
        } else if(order_type == 1) {
            map.put("type",2);
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateReceiveListDataTime", map, new ResponseCallback<UpdateDateBean>(this) {

            @Override
            public void ok(UpdateDateBean response) throws Exception {
                // Success needs both a "200" code and a body. The server message is shown either
                // way, but only success reloads the record.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    NToast.shortToast(TemporaryAccountDetailsActivity.this, response.getHead().getMsg());
                    getData();
                } else {
                    NToast.shortToast(TemporaryAccountDetailsActivity.this, response.getHead().getMsg());
                }

            }
        });
    }

    //删除
    private void delShortReceiveInfo(String id) {
        // The progress HUD is hidden as soon as the response reaches ok.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/delShortReceiveInfo", map, new ResponseCallback<ReceiveListImgCreateBean>(this) {

            @Override
            public void ok(ReceiveListImgCreateBean response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(TemporaryAccountDetailsActivity.this, response.getHead().getMsg());
                    // Closes the screen, since the record no longer exists.
                    finish();
                } else {
                    NToast.shortToast(TemporaryAccountDetailsActivity.this, response.getHead().getMsg());
                }

            }
        });
    }

    private void getData() {
        if (mDialog == null) {
            // Created once and reused on later reloads.
            mDialog = new LoadingDialog(TemporaryAccountDetailsActivity.this, "资源加载中...") ;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getShortReceiveInfo", map, new ResponseCallback<TemporaryAccountDetailsBean>(this) {
            @Override
            public void ok(TemporaryAccountDetailsBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        data = response.getBody();
                        // A null id is shown as an empty string instead of being passed to
                        // setText.
                        tv_code.setText((data.getId() == null ? "" : data.getId()));
                        tv_date.setText(data.getList_time());
                        tv_people.setText(data.getJsr_name());
                        tv_create_time.setText(data.getAdd_time());
                        et_car_no.setText(data.getRemarks());
                        et_skje.setText(data.getPrice());
                        // Bank card accounts show bank and account number on the third line. Other
                        // types append the type after the code and hide the third line.
                        if ("银行卡".equals(data.getAccount_type())) {
                            tv_skzh_name.setText("账户名称:" + data.getAccount_name());
                            tv_skzh_code.setText("账户编码:" + data.getAccount_code());
                            tv_skzh_message.setText(data.getThe_bank() + "  " + data.getAccount_num());
                        } else {
                            tv_skzh_name.setText("账户名称:" + data.getAccount_name());
                            tv_skzh_code.setText("账户编码:" + data.getAccount_code() + "  账户类别:" + data.getAccount_type());
                            tv_skzh_message.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns empty or null amounts into "0", builds the request, checks that the amount signs
     * agree, and posts the edit. On success it reloads the record.
     */
    private void updateNote(String remarks, String act_price, String prefer_price, int flag) {
        Map<String, Object> map = new HashMap<>();

        // "".equals is null-safe, so a null value reaches the second test without throwing.
        if ("".equals(prefer_price) || prefer_price == null) { // 如果优惠金额为空字符串或者为null
            prefer_price = "0";
        }
        if ("".equals(act_price) || act_price == null) {
            act_price = "0";
        }
        map.put("receive_id", receive_id);
        map.put("remarks", remarks);
        map.put("prefer_price", prefer_price);
        map.put("act_price", act_price);
        if (order_type == 0) {
            map.put("type", 1);
        } else if (order_type == 1) {
            map.put("type", 2);
        }

        // The flag key is sent only for remark edits; amount edits omit it.
        if (flag == 1) {
            map.put("flag", 1);
        }

        // Amounts with opposite signs are rejected before any request is made. For example, act
        // "50" with prefer "-5" only shows a toast, while act "50" with prefer "0" passes, because
        // zero counts as neither sign. A non-numeric amount makes parseDouble throw.
        if (Double.parseDouble(act_price) > 0 && Double.parseDouble(prefer_price) < 0) {
            NToast.shortToast(this, "收款金额与优惠金额的正负值不一致");
            return;
        }

        if (Double.parseDouble(act_price) < 0 && Double.parseDouble(prefer_price) > 0) {
            NToast.shortToast(this, "收款金额与优惠金额的正负值不一致");
            return;
        }


        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editExcess", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    //获取焦点
                    rl_parent.setFocusable(true);
                    rl_parent.setFocusableInTouchMode(true);
                    rl_parent.requestFocus();
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    getData();//重新加载数据
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data2) {
        super.onActivityResult(requestCode, resultCode, data2);
        // Result code 2 is checked on its own, whatever the request code, and carries the account
        // list and syje.
        if (resultCode == 2 && data2 != null) {
            accountList = (ArrayList<HashMap<String, Object>>) data2.getSerializableExtra("arrayList");
            syje = data2.getStringExtra("syje");
        }

        // Request code 119 is kept out of this switch even with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode != 119) {
            switch (requestCode) {
                case JUMP_CHOICE_DATE:
                    if (data2 != null) {
                        String listTime = data2.getStringExtra("list_time");
                        if (listTime != null) {
                            String id = data2.getStringExtra("id");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start, so edits made on
        // other screens appear here.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Created on the first showProgressWithMsg call and reused after that.
     */
    private com.melsania.buy.youmaimai.views.myDialog.ProgressHUD mProgressHUD;
    private CommonPopupWindow popupWindow;
    /**
     * Created in initListener and set so the user cannot cancel it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created by getData and dismissed in onDestroy.
     */
    LoadingDialog mDialog;

    @Override
    public void showProgress(boolean show) { showProgressWithMsg(show, getString(R.string.loading)); }

    /**
     * The first show builds the HUD with msg; later shows reuse the existing HUD, so a different
     * msg is not applied. Hiding does nothing if no HUD was ever created.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = com.melsania.buy.youmaimai.views.myDialog.ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }
}
