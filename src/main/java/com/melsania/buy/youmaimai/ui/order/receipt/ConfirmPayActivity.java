/*
 * Shows a screen that confirms an order payment, then posts it to the server. initListener copies
 * amounts, account codes and bank-account details from the starting intent into fields, and
 * initData shows them in labels and in a one-row ConfirmPayAdapter, so initData depends on
 * initListener having run first. The row's part-payment link calls bufen, which opens
 * BufenActivity, and onActivityResult writes the smaller returned amount back into shifu and the
 * row. Pressing done in the row also replaces shifu, through setFocusParent. On confirm, shifu is
 * checked against totalPrice, and upDatePay builds and sends the request.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.BufenActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.util.HashMap;

public class ConfirmPayActivity extends BaseActivity implements ConfirmPayAdapter.OnClickBufenListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    /**
     * Payment method from the extra "type", -1 when absent. 0 sends the bank-card label with
     * account details, 2 sends the Alipay label and 3 sends the WeChat label. Any other value
     * sends no pay_type at all.
     */
    private int type;
    private String shifuStr = "";
    /**
     * Amount paid now, as a decimal string. It starts from the intent, may be replaced by the
     * row's typed text or by a part-payment result, and is what confirm validates and sends as
     * act_pay.
     */
    private String shifu = "";
    private String guazhang = "";
    private String qian = "";
    private String totalPrice = "";
    private String shifuPrice = "";
    private String orderId = "";
    private String b_account_code = "";
    private String account_code = "";
    private String manageType = "0";
    /**
     * Unlike the other strings it has no empty default, so it stays null when the extra is
     * missing. upDatePay only compares it with constants, so null simply matches none of them.
     */
    private String PayFlag;
    private String prefer = "";
    private String receive_remark = "";
    private String sAccountName = "";
    private String sAccountNum = "";
    private String sAccountBank = "";
    private String bAccountName = "";
    private String bAccountNum = "";
    private String bAccountBank = "";
    /**
     * Last part-payment amount returned by BufenActivity.
     */
    private double bufen;

    public String getManageType() {
        return manageType;
    }

    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.receive_remark)
    EditText buyer_remark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ConfirmPayAdapter adapter;
    /**
     * When this is 1, the request goes to shopPayInfo and the part-payment link is hidden. Any
     * other value uses updataPayInfo.
     */
    int toPay = 0;
    private boolean isTrade = false;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirmpay_fk;
    }

    @Override
    protected void initListener() {
        // Registers the screen with ActivityStackManager, whose finishActivity is called after a
        // successful payment.
        ActivityStackManager.addActivity(this);
        tvTitle.setText("确认付款金额");
        type = getIntent().getIntExtra("type", -1);
        // Each string extra replaces its field's default only when present, so missing extras
        // leave the empty-string defaults in place.
        if (getIntent().getStringExtra("shifuStr") != null) {
            shifuStr = getIntent().getStringExtra("shifuStr");
        }
        if (getIntent().getStringExtra("shifu") != null) {
            shifu = getIntent().getStringExtra("shifu");
        }
        if (getIntent().getStringExtra("guazhang") != null) {
            guazhang = getIntent().getStringExtra("guazhang");
        }
        if (getIntent().getStringExtra("qian") != null) {
            qian = getIntent().getStringExtra("qian");
        }
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        if (getIntent().getStringExtra("shifuPrice") != null) {
            shifuPrice = getIntent().getStringExtra("shifuPrice");
        }
        if (getIntent().getStringExtra("prefer") != null) {
            prefer = getIntent().getStringExtra("prefer");
        }
        if (getIntent().getStringExtra("receive_remark") != null) {
            receive_remark = getIntent().getStringExtra("receive_remark");
        }
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        if (getIntent().getStringExtra("b_account_code") != null) {
            b_account_code = getIntent().getStringExtra("b_account_code");
        }
        if (getIntent().getStringExtra("account_code") != null) {
            account_code = getIntent().getStringExtra("account_code");
        }
        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }
        if (getIntent().getStringExtra("sAccountName") != null) {
            sAccountName = getIntent().getStringExtra("sAccountName");
        }
        if (getIntent().getStringExtra("sAccountNum") != null) {
            sAccountNum = getIntent().getStringExtra("sAccountNum");
        }
        if (getIntent().getStringExtra("sAccountBank") != null) {
            sAccountBank = getIntent().getStringExtra("sAccountBank");
        }
        if (getIntent().getStringExtra("bAccountName") != null) {
            bAccountName = getIntent().getStringExtra("bAccountName");
        }
        if (getIntent().getStringExtra("bAccountNum") != null) {
            bAccountNum = getIntent().getStringExtra("bAccountNum");
        }
        if (getIntent().getStringExtra("bAccountBank") != null) {
            bAccountBank = getIntent().getStringExtra("bAccountBank");
        }
        // Only the exact string "1" sets the flag; a missing extra gives false.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1");
        toPay = mIntent.getIntExtra("toPay", 0);
    }

    @Override
    protected void initData() {
        tv_youhui.setText(prefer);
        tv_dingdan.setText(totalPrice);
        tv_tishi.setText("本次应付款金额: " + shifu);
        // Order type 1 makes the row title read as the amount paid rather than the amount
        // received.
        adapter = new ConfirmPayAdapter(this, 1);
        // The row first shows shifuStr. shifuPrice is the value the part-payment link later hands
        // to bufen.
        adapter.setData(shifuStr, shifuPrice);
        // Vertical scrolling is turned off because the adapter always reports exactly one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter.setListener(this);
        adapter.setIsTrade(isTrade);
        // toPay 1 overrides the intent's isTrade flag, so the part-payment link is hidden in that
        // case as well.
        if (toPay == 1) {
            adapter.setIsTrade(true);
        }
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_bottom_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bottom_confirm:
                // Rejects missing, zero or negative amounts, then amounts above the order total.
                if (TextUtils.isEmpty(shifu) || TextUtils.isEmpty(totalPrice) || Double.parseDouble(shifu) <= 0) {
                    NToast.shortToast(this, "请输入大于0的实收金额");
                } else {
                    // For example, shifu 120 with totalPrice 100 is refused with a toast, while
                    // shifu 80 goes on to upDatePay.
                    if (Double.parseDouble(shifu) > Double.parseDouble(totalPrice)) {
                        NToast.shortToast(this, "实付金额不能大于订单金额");
                    } else {
                        upDatePay();
                    }
                }
                break;
        }
    }

    private void upDatePay() {
        // Every request first carries blank account fields. Only a bank-card payment (type 0)
        // replaces them with the six values read from the intent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("act_pay", shifu);
        map.put("active_pay", totalPrice);
        map.put("prefer", prefer);
        map.put("order_type", 1);
        map.put("b_account_code", b_account_code);
        map.put("account_code", account_code);
        map.put("receive_remark", receive_remark);
        map.put("buyer_mark", buyer_remark.getText().toString());
        map.put("sAccountName", "");
        map.put("sAccountNum", "");
        map.put("sAccountBank", "");
        map.put("bAccountName", "");
        map.put("bAccountNum", "");
        map.put("bAccountBank", "");
        if (type == 2) {
            map.put("pay_type", "支付宝");
            map.put("sAccountName", "");
            map.put("sAccountNum", "");
            map.put("sAccountBank", "");
            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }
        if (type == 3) {
            map.put("pay_type", "微信");
            map.put("sAccountName", "");
            map.put("sAccountNum", "");
            map.put("sAccountBank", "");
            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }
        if (type == 0) {
            map.put("pay_type", "银行卡");
            map.put("sAccountName", sAccountName);
            map.put("sAccountNum", sAccountNum);
            map.put("sAccountBank", sAccountBank);
            map.put("bAccountName", bAccountName);
            map.put("bAccountNum", bAccountNum);
            map.put("bAccountBank", bAccountBank);
        }
        // partial payment: the unpaid rest is sent as debt
        if (Double.parseDouble(DoubleUtil.add(shifu, prefer)) < Double.parseDouble(shifuPrice)) {
            // Example: shifu 80 with prefer 10 gives 90, which is below shifuPrice 100. So
            // if_receive is 5, and debt_pay and should_pay are both the remaining 10.
            map.put("if_receive", 5);
            map.put("debt_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))) + "");
            map.put("should_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))) + "");
        } else {
            // When nothing is left unpaid, if_receive is set to 2 only for these four PayFlag
            // values; for any other value the key is left out of the request.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                map.put("if_receive", 2);
            }
            map.put("debt_pay", "");
            map.put("should_pay", "");
        }
        LogUtils.d("--------", JsonUtils.mapToJSON(map));
        String url = "";
        // The endpoint is chosen by toPay alone; the rest of the form is the same for both
        // endpoints.
        if (toPay == 1) {
            url = "https://shop.example/api.php/shopPayInfo";
        } else {
            url = "https://shop.example/api.php/updataPayInfo";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response head = JsonUtils.fromJson(response, Response.class);
                    if (head != null) {
                        // Only head code "200" counts as success. Any other code shows the
                        // server's own message.
                        if ("200".equals(head.getHead().getCode())) {
                            NToast.shortToast(ConfirmPayActivity.this, "支付成功");
                            // Closes screens through the stack manager this activity registered
                            // with in initListener.
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(ConfirmPayActivity.this, head.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(ConfirmPayActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);

            }
        });
    }

    /**
     * Runs when the row's part-payment link is tapped, receiving the row's stored shishou value.
     * It stores that value in shifu, passes it to BufenActivity under the key "shifa", and uses
     * request code 101, which onActivityResult matches.
     */
    @Override
    public void bufen(String shifu) {
        Intent intent = new Intent(ConfirmPayActivity.this, BufenActivity.class);
        this.shifu = shifu;
        intent.putExtra("shifa", shifu);
        startActivityForResult(intent, 101);
    }

    /**
     * Runs when done is pressed in the row. It pulls focus onto the root layout so the amount
     * field gives it up, then takes the typed text as the new shifu.
     */
    public void setFocusParent(String shifu) {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        this.shifu = shifu;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (RESULT_OK == resultCode) {
                    // -1 is the default for a missing "data" extra, so a result without an amount
                    // changes nothing.
                    if (data.getDoubleExtra("data", -1) != -1) {
                        // Example: shifu 100 and a returned 60 show 60 paid with 40 owed, lock the
                        // field and set shifu to 60.0. Because setData runs before shifu changes,
                        // the row keeps 100 as its shishou. A returned amount of 100 or more
                        // unlocks the field and shows shifu as it is.
                        if (data.getDoubleExtra("data", -1) < Double.parseDouble(shifu)) {
                            Double qian = Double.parseDouble(DoubleUtil.subtract(shifu, "" + data.getDoubleExtra("data", -1)));
                            bufen = data.getDoubleExtra("data", -1);
                            adapter.setData("￥" + StringUtils.transTwoDouble2("" + data.getDoubleExtra("data", -1)) + "(欠￥" + StringUtils.transTwoDouble2("" + qian) + ")", shifu);
                            adapter.setFocusable(false);
                            if (qian != 0) {
                                shifu = bufen + "";
                            }
                        } else {
                            adapter.setFocusable(true);
                            adapter.setData(shifu, shifu);
                        }
                    }
                }
                break;
        }
    }
}
