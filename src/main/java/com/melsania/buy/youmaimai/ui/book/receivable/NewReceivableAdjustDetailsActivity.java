/*
 * Screen for creating a new receivable (order_type 0) or payable (order_type 1) adjustment
 * document. initListener reads the intent extras and fills the header through setLayout. The user
 * picks a direction from a bottom dialog and types an amount and a reason. The tv_ok branch of
 * onViewClicked checks those inputs in order and then calls addReceivableAdjust. That method posts
 * the document to an endpoint chosen by order_type. On success it broadcasts refresh events, opens
 * ReceivableAdjustDetailsActivity with the new id, and finishes this screen.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewReceivableAdjustDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;
    @BindView(R.id.tv_tzfx)
    TextView tv_tzfx;
    @BindView(R.id.et_adjustprice)
    EditText et_adjustprice;
    @BindView(R.id.tv_adjustprice_title)
    TextView tv_adjustprice_title;
    @BindView(R.id.tv_adjustprice_unit)
    TextView tv_adjustprice_unit;
    @BindView(R.id.tv_djbh)
    TextView tv_djbh;
    @BindView(R.id.tv_djrq)
    TextView tv_djrq;
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;
    @BindView(R.id.tv_zdr)
    TextView tv_zdr;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_car_no)
    EditText et_car_no;

    /**
     * 2 is the "nothing chosen" value that the tv_ok branch rejects. The direction dialog sets it
     * to 1 for one entry and 0 for the other, and the value is sent as is in the request.
     */
    private int direction = 2;
    private static final int JUMP_CHOICE_DATE = 1;
    /**
     * ssje_ and sumje are recomputed by the amount field's text watcher. yhje_ is not changed
     * anywhere in this class, so sumje follows ssje_ plus "0.0".
     */
    String ssje_ = "0.0";
    String sumje = "0.0";
    String skje_ = "0.0";
    String yhje_ = "0.0";

    LoadingDialog mDialog;
    String userid = "";
    String sup_id = "";
    String receive_id = "";
    String fromsign = "";
    /**
     * Starts empty and is not reassigned in this class; initData treats "1" and "2" as the states
     * that lock the amount field.
     */
    private String state = "";

    int order_type;

    /**
     * Filled only by onActivityResult when a result arrives with resultCode 2, together with syje.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();//结算资金账户
    String syje = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_receivableadjust_details;
    }

    @Override
    protected void initListener() {
        // getIntExtra defaults to 0, and an explicit -1 is skipped, so both a missing extra and -1
        // leave order_type at 0 (receivable).
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        // getStringExtra returns null when an extra is absent, so these fields can be null rather
        // than "".
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        // The Done key hides the soft keyboard and is consumed by returning true. Any other action
        // returns false, so the default editor handling still runs.
        et_car_no.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // Called after order_type is read, because setLayout picks the titles from it.
        setLayout();
    }

    @Override
    protected void initData() {
        // A state of "1" or "2" makes the amount read-only, and no watcher is added. Otherwise the
        // field stays editable and keeps ssje_ and sumje in step with its text.
        if ("1".equals(state) || "2".equals(state)) {
            et_adjustprice.setFocusable(false);
            et_adjustprice.setFocusableInTouchMode(false);
        } else {
            et_adjustprice.setFocusable(true);
            et_adjustprice.setFocusableInTouchMode(true);
            et_adjustprice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reads the field itself rather than the Editable argument. If DoubleUtil.add
                    // throws NumberFormatException, for example on partial input, sumje keeps its
                    // previous value.
                    ssje_ = et_adjustprice.getText().toString();
                    try {
                        sumje = DoubleUtil.add(ssje_, yhje_);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            });
            et_adjustprice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void setLayout() {
        // An order_type other than 0 or 1 leaves the title views with whatever the layout set.
        if (order_type == 0) {
            tvTitle.setText("应收调整单");
            tv_adjustprice_title.setText("应收调整金额");
        } else if (order_type == 1) {
            tvTitle.setText("应付调整单");
            tv_adjustprice_title.setText("应付调整金额");
        }
        // Both date fields get the same current local time as text. addReceivableAdjust later
        // reads these texts back through TimeUtils.date2Second, so this display format is also
        // what gets submitted.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currDate = simp.format(new Date(System.currentTimeMillis()));
        tv_djrq.setText(currDate);
        tv_cjsj.setText(currDate);

        // A stored person_id of "-1" selects the user_name value for the creator field; any other
        // value shows person_name.
        if (SpUtil.getString(this, "person_id").equals("-1")) {
            tv_zdr.setText(SpUtil.getString(this, "user_name"));
        } else {
            tv_zdr.setText(SpUtil.getString(this, "person_name"));
        }
        // Grey placeholder text for the document number, which exists only after the server
        // creates the document.
        tv_djbh.setTextColor(Color.parseColor("#c3c3c3"));
        tv_djbh.setText("新建完成后自动生成");
        tv_djbh.setTextSize(13);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }

    /**
     * One handler for five IDs. rl_djrq only shows a toast, because the date cannot be edited
     * before the document is created.
     */
    @OnClick({R.id.tv_back, R.id.iv_back, R.id.rl_tzfx, R.id.tv_ok, R.id.rl_djrq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_djrq:
                NToast.shortToast(this, "新建之后可更改单据日期");
                break;
            case R.id.rl_tzfx:
                // order_type selects which string array the dialog lists. The click callback
                // compares the tapped text against fixed literals, so an entry that matches
                // neither leaves direction and the labels unchanged.
                if (order_type == 0) {
                    BottomPopUpDialog dialog = new BottomPopUpDialog.Builder()
                            .setDialogData(getResources().getStringArray(R.array.tzfx_array))
                            .setItemTextColor(0, R.color.blue_3f98f4)
                            .setItemTextColor(1, R.color.blue_3f98f4)
                            .setCallBackDismiss(true)
                            .setItemLineColor(R.color.gray_E0E0E0)
                            .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                @Override
                                public void onDialogClick(String text) {
                                    // Empty text is ignored; other text is trimmed before
                                    // comparison, so surrounding spaces in the array entries still
                                    // match.
                                    if (text.length() != 0) {
                                        if (text.toString().trim().equals("应收增加")) {
                                            tv_tzfx.setText("增加");
                                            tv_adjustprice_title.setText("应收增加金额");
                                            direction = 1;
                                        } else if (text.toString().trim().equals("应收减少")) {
                                            tv_tzfx.setText("减少");
                                            tv_adjustprice_title.setText("应收减少金额");
                                            direction = 0;
                                        }
                                    }


                                }
                            });
                    dialog.show(getSupportFragmentManager(), "tag");
                } else if (order_type == 1) {
                    BottomPopUpDialog dialog = new BottomPopUpDialog.Builder()
                            .setDialogData(getResources().getStringArray(R.array.tzfx2_array))
                            .setItemTextColor(0, R.color.blue_3f98f4)
                            .setItemTextColor(1, R.color.blue_3f98f4)
                            .setCallBackDismiss(true)
                            .setItemLineColor(R.color.gray_E0E0E0)
                            .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                @Override
                                public void onDialogClick(String text) {
                                    if (text.length() != 0) {
                                        if (text.toString().trim().equals("应付增加")) {
                                            tv_tzfx.setText("增加");
                                            tv_adjustprice_title.setText("应付增加金额");
                                            direction = 1;
                                        } else if (text.toString().trim().equals("应付减少")) {
                                            tv_tzfx.setText("减少");
                                            tv_adjustprice_title.setText("应付减少金额");
                                            direction = 0;
                                        }
                                    }


                                }
                            });
                    dialog.show(getSupportFragmentManager(), "tag");
                }
                break;
            case R.id.tv_ok:
                // The checks run in a fixed order: direction chosen, amount non-empty, amount
                // valid under StringUtils.validateNumber, reason non-empty. The first failure
                // shows a prompt and returns, so the request is sent only when all four pass.
                if (direction == 2) {
                    NToast.shortToast(this, "请选择调整方向");
                    return;
                }
                if (TextUtils.isEmpty(et_adjustprice.getText().toString())) {
                    NToast.shortToast(this, "请输入调整金额");
                    return;
                }
                if (!StringUtils.validateNumber(et_adjustprice.getText().toString())) {
                    NToast.shortToast(mContext, "金额格式不正确");
                    return;
                }
                if (et_car_no.getText().toString().isEmpty()) {
                    // The dialog only informs the user; the right button just dismisses it, and
                    // the click handling returns without submitting.
                    HintDialog hintDialog = new HintDialog(mContext, "必须输入调整原因", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                    return;
                }
                addReceivableAdjust();
                break;
        }
    }


    /*
     * 添加应收/应付调整单
     * */
    private void addReceivableAdjust() {
        Map<String, Object> param1 = new HashMap<>();
        String url = "";
        // The two parties swap roles by type. For receivables the stored "sid" is sup_id and the
        // customer is buyer_id. For payables the customer is sup_id and the stored "bid" is
        // buyer_id. Any other order_type leaves url empty and sends no party ids.
        if (order_type == 0) {
            param1.put("sup_id", SpUtil.getString(this, "sid"));
            param1.put("buyer_id", getIntent().getStringExtra("customer_id"));
            url = "https://shop.example/api.php/addReceivableAdjust";
        } else if (order_type == 1) {
            param1.put("sup_id", getIntent().getStringExtra("customer_id"));
            param1.put("buyer_id", SpUtil.getString(this, "bid"));
            url = "https://shop.example/api.php/addPayableAdjust";
        }
        // price is the raw field text, not sumje.
        param1.put("direction", direction);
        param1.put("price", et_adjustprice.getText().toString());
        param1.put("remarks", et_car_no.getText().toString());
        // Concatenating with "" turns the CharSequence into a String before it is converted to
        // seconds.
        String list_time = "" + tv_djrq.getText();
        list_time = TimeUtils.date2Second(list_time);
        String add_time = "" + tv_cjsj.getText();
        add_time = TimeUtils.date2Second(add_time);
        param1.put("list_time", list_time);
        param1.put("add_time", add_time);


        OkManager.getInstance().doPost(mContext, url, param1, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The response is parsed into AdjustAddBean only to take the id of the new
                // document, which is used by both events and the details screen.
                AdjustAddBean adjustAddBean = JsonDataUtil.stringToObject(response, AdjustAddBean.class);
                String id = adjustAddBean.getId();
                EventBus.getDefault().post(new RefreshPage(10));
                // Posted sticky, so a subscriber that registers after this point, such as a screen
                // started next, still receives the latest AdjustHintBean.
                EventBus.getDefault().postSticky(new AdjustHintBean(order_type, id, 1));
                // Opens the details of the document just created, then finish() removes this
                // creation screen from the back stack.
                ReceivableAdjustDetailsActivity.start(mContext, order_type, id, 0);
                finish();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 2 is checked separately from RESULT_OK. A result with code 2 replaces
        // accountList and syje only when data is present, and the switch below does not run for
        // it.
        if (resultCode == 2) {
            if (data != null) {
                accountList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("arrayList");
                syje = data.getStringExtra("syje");
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 119:
                    break;
                case JUMP_CHOICE_DATE:
                    // A RESULT_OK reply for JUMP_CHOICE_DATE without data or without a list_time
                    // extra returns early.
                    if (data == null || data.getStringExtra("list_time") == null) {
                        return;
                    }
                    data.getStringExtra("id");
                    break;
                default:
                    break;
            }
        }
    }


}
