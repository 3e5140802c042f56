/*
 * Shows the money received or paid for one order, from one of two serializable extras: "data" (a
 * full order detail) or, if that is absent, "listdata" (a sales-list row). initData fills two
 * parallel columns of labels (suffix 1 and 2), the cash or bank rows, the voucher image and the
 * state button. It also sets the shared fields id, order_type, payment_voucher, alipayImg and
 * dialog, which the click handlers read later. When the order is pending, tapping the state button
 * opens a confirm dialog, and ok() posts status "2" to the server. On a 200 reply the button
 * switches to the received look and the result is set to RESULT_OK.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.VoucherImgDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PaymentReceiveActivity extends BaseHistoryActivity implements CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Views with suffix 1 make up the first column. initData fills it from act_pay on the "data"
     * path.
     */
    @BindView(R.id.tv_way1)
    TextView tvWay1;
    @BindView(R.id.tv_youhui1)
    TextView tvYouhui1;
    @BindView(R.id.tv_shishou1)
    TextView tvShishou1;
    @BindView(R.id.tv_zhaoling1)
    TextView tvZhaoling1;
    @BindView(R.id.tv_order1)
    TextView tvOrder1;
    @BindView(R.id.tv_bank1)
    TextView tvBank1;
    /**
     * Views with suffix 2 make up the second column. On the "data" path they are filled only when
     * pay_file parses to a number above zero.
     */
    @BindView(R.id.tv_way2)
    TextView tvWay2;
    @BindView(R.id.tv_youhui2)
    TextView tvYouhui2;
    @BindView(R.id.tv_shishou2)
    TextView tvShishou2;
    @BindView(R.id.tv_zhaoling2)
    TextView tvZhaoling2;
    @BindView(R.id.tv_order2)
    TextView tvOrder2;
    @BindView(R.id.tv_bank2)
    TextView tvBank2;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_shoukuan1)
    TextView tvShoukuan1;
    @BindView(R.id.ll_cash1)
    LinearLayout llCash1;
    @BindView(R.id.tv_shoukuan2)
    TextView tvShoukuan2;
    @BindView(R.id.ll_cash2)
    LinearLayout llCash2;
    @BindView(R.id.rl_bank1)
    RelativeLayout rlBank1;
    @BindView(R.id.rl_bank2)
    RelativeLayout rlBank2;
    /**
     * The _sk views (receipt voucher) and the _fk views (payment voucher) are alternatives.
     * payment_voucher_upload "1" shows the _sk row and hides the _fk row, and "2" does the
     * opposite.
     */
    @BindView(R.id.iv_voucher_sk)
    ImageView iv_voucher_sk;
    @BindView(R.id.tv_voucher_sk)
    TextView tv_voucher_sk;
    @BindView(R.id.rl_voucher_sk)
    RelativeLayout rl_voucher_sk;

    @BindView(R.id.tv_voucher_fk)
    TextView tv_voucher_fk;
    @BindView(R.id.iv_voucher_fk)
    ImageView iv_voucher_fk;
    @BindView(R.id.rl_voucher_fk)
    RelativeLayout rl_voucher_fk;

    @BindView(R.id.tv_note)
    TextView tv_note;

    /**
     * Set only when the "data" extra is present. In that case listdata stays null.
     */
    private OrderDetailBean.BodyBean data;
    /**
     * Created only when the order is pending (status 1). Otherwise it stays null, and tapping
     * tv_state does nothing.
     */
    private CustomBaseDialog dialog;
    /**
     * Set only when "data" is absent and the "listdata" extra is present.
     */
    private GetSaleListBean.BodyBean listdata;
    /**
     * Read from the intent only on the "data" path. On the "listdata" path it keeps the field
     * default of 0, so only the if_receive checks run there. It selects if_receive (0) or
     * if_receive_b (1) and is passed on to the voucher and detail screens.
     */
    private int order_type;

    /**
     * The order's short id. It is sent as orderId in the status request and passed to the voucher
     * and detail screens.
     */
    private String id;
    /**
     * The voucher list from whichever bean was loaded. It stays null when payment_voucher_upload
     * is neither "1" nor "2".
     */
    private List<String> payment_voucher;
    /**
     * Full URL of the first voucher image, or empty when no voucher was found. The click handlers
     * test its prefix to decide whether to add the isGuD extra.
     */
    private String alipayImg="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // initData writes to the views.
        setContentView(R.layout.activity_payment_receive);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("收付款信息");
        initData();
    }

    private void initData() {

        // The "data" extra takes priority. The "listdata" extra is read only when "data" is
        // missing, and if both are missing nothing is filled.
        if (getIntent().getSerializableExtra("data") != null) {
            data = (OrderDetailBean.BodyBean) getIntent().getSerializableExtra("data");
            order_type = getIntent().getIntExtra("order_type", 0);
            id = data.getShortid();
            // Reset before the voucher checks, so a missing or empty voucher list leaves it empty
            // rather than null. This keeps the startsWith calls in onViewClicked working.
            alipayImg="";
            if("1".equals(data.getPayment_voucher_upload())){
                rl_voucher_fk.setVisibility(View.GONE);
                rl_voucher_sk.setVisibility(View.VISIBLE);
                tv_voucher_sk.setText(data.getCompany()+"  "+ data.getTimer()+"  收款凭证  ");
                payment_voucher = data.getPayment_voucher();
                // Only the first voucher is loaded as a preview. On a load error Glide shows the
                // upload_receipt_code image.
                if(data.getPayment_voucher().size()>0){
                    alipayImg="https://shop.example/" + data.getPayment_voucher().get(0);
                    Glide.with(this).load("https://shop.example/" + data.getPayment_voucher().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.upload_receipt_code)
                            .into(iv_voucher_sk);
                }
            }else if("2".equals(data.getPayment_voucher_upload())){
                rl_voucher_fk.setVisibility(View.VISIBLE);
                iv_voucher_fk.setVisibility(View.VISIBLE);
                rl_voucher_sk.setVisibility(View.GONE);
                tv_voucher_fk.setText(data.getCompany()+"  "+ data.getTimer()+"  付款凭证  ");
                payment_voucher = data.getPayment_voucher();
                if(data.getPayment_voucher().size()>0){
                    alipayImg="https://shop.example/" + data.getPayment_voucher().get(0);
                    Glide.with(this).load("https://shop.example/" + data.getPayment_voucher().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.upload_receipt_code)
                            .into(iv_voucher_fk);
                }
            }
            tv_note.setText("买家留言："+(data.getBuyer_mark() == null ? "" : data.getBuyer_mark()));
            // A null pay type becomes "" so the switch on a String can run. A type other than cash
            // or bank card leaves both the cash and bank rows hidden.
            switch (data.getPay_type() == null ? "" : data.getPay_type()) {
                case "现金":
                    llCash1.setVisibility(View.VISIBLE);
                    llCash2.setVisibility(View.VISIBLE);
                    // Each cash column gets values only if its own amount is positive. Both
                    // columns show the same moneyPay and back_pay values.
                    if(data.getAct_pay() > 0){
                        tvShoukuan1.setText("￥" + StringUtils.transTwoDouble2("" + data.getMoneyPay()));
                        tvZhaoling1.setText("￥" + StringUtils.transTwoDouble2("" + data.getBack_pay()));
                    }

                    // pay_file is a String, so it is tested for emptiness before
                    // Double.parseDouble. For example, pay_file "" fails the first check and
                    // parsing is skipped.
                    if(!TextUtils.isEmpty(data.getPay_file()) && Double.parseDouble(data.getPay_file()) > 0){
                        tvShoukuan2.setText("￥" + StringUtils.transTwoDouble2("" + data.getMoneyPay()));
                        tvZhaoling2.setText("￥" + StringUtils.transTwoDouble2("" + data.getBack_pay()));
                    }

                    break;
                case "银行卡":
                    rlBank1.setVisibility(View.VISIBLE);
                    rlBank2.setVisibility(View.VISIBLE);
                    // Column 1 shows the account fields with the lowercase s prefix and column 2
                    // those with the b prefix, one field per line.
                    if(data.getAct_pay() > 0) tvBank1.setText(data.getsAccountNum() + "\n" + data.getsAccountName() + "\n" + data.getsAccountBank());

                    if(!TextUtils.isEmpty(data.getPay_file()) && Double.parseDouble(data.getPay_file()) > 0) tvBank2.setText(data.getbAccountNum() + "\n" + data.getbAccountName() + "\n" + data.getbAccountBank());

                    break;
            }

            // Column 1 is filled when act_pay is positive. If pay_file is empty or not positive,
            // column 2 shows zero discount and zero paid but still the order total. For example,
            // act_pay 50 with pay_file "" gives column 1 = prefer / 50 / total and column 2 = 0.00
            // / 0.00 / total.
            if(data.getAct_pay() > 0) {
                tvWay1.setText(data.getPay_type() == null ? "" : data.getPay_type());
                tvYouhui1.setText("￥" + StringUtils.transTwoDouble2("" + data.getPrefer()));
                tvShishou1.setText("￥" + StringUtils.transTwoDouble2("" + data.getAct_pay()));
                tvOrder1.setText("￥" + StringUtils.transTwoDouble2("" + data.getTotalprice()));

                if(TextUtils.isEmpty(data.getPay_file()) || Double.parseDouble(data.getPay_file()) <= 0) {
                    tvYouhui2.setText("￥0.00");
                    tvShishou2.setText("￥0.00");
                    tvOrder2.setText("￥" + StringUtils.transTwoDouble2("" + data.getTotalprice()));
                }
            }

            // This mirrors the block above for column 2. For example, act_pay 0 with pay_file "30"
            // gives column 2 = prefer / 30 / total and column 1 = 0.00 / 0.00 / total. If both are
            // positive, both columns are filled and neither zeroing branch runs.
            if(!TextUtils.isEmpty(data.getPay_file()) && Double.parseDouble(data.getPay_file()) > 0){
                tvWay2.setText(data.getPay_type() == null ? "" : data.getPay_type());
                tvYouhui2.setText("￥" + StringUtils.transTwoDouble2("" + data.getPrefer()));
                tvShishou2.setText("￥" + StringUtils.transTwoDouble2("" + data.getPay_file()));
                tvOrder2.setText("￥" + StringUtils.transTwoDouble2("" + data.getTotalprice()));

                if(data.getAct_pay() <= 0) {
                    tvYouhui1.setText("￥0.00");
                    tvShishou1.setText("￥0.00");
                    tvOrder1.setText("￥" + StringUtils.transTwoDouble2("" + data.getTotalprice()));
                }
            }

            // The state codes used are 2 (received), 1 (pending) and 4 (partial). Only 1 leaves
            // the button clickable and creates the confirm dialog. Any other value leaves the
            // button as the layout defines it.
            if (order_type == 0) {
                if ("2".equals(data.getIf_receive())) {//2已收款 1待收款
                    tvState.setText("已收款");
                    tvState.setBackgroundResource(R.color.gray_fafafa);
                    tvState.setClickable(false);
                    tvState.setFocusable(false);
                } else if ("1".equals(data.getIf_receive())) {
                    tvState.setText("确定");
                    tvState.setBackgroundResource(R.color.blue_3f99f6);
                    tvState.setClickable(true);
                    tvState.setFocusable(true);
                    dialog = new CustomBaseDialog(this, "您确定更改订单状态吗？");
                    dialog.setListener(this);
                }else if ("4".equals(data.getIf_receive())) {
                    tvState.setText("部分收款");
                    tvState.setBackgroundResource(R.color.gray_fafafa);
                    tvState.setClickable(false);
                    tvState.setFocusable(false);
                }
            } else if (order_type == 1) {
                // On this branch the same three codes are read from if_receive_b. Code 2 here also
                // shows the received label.
                if ("2".equals(data.getIf_receive_b())) {//2已付款 1待付款
                    tvState.setText("已收款");
                    tvState.setBackgroundResource(R.color.gray_fafafa);
                    tvState.setClickable(false);
                    tvState.setFocusable(false);
                } else if ("1".equals(data.getIf_receive_b())) {
                    tvState.setText("确定");
                    tvState.setBackgroundResource(R.color.blue_3f99f6);
                    tvState.setClickable(true);
                    tvState.setFocusable(true);
                    dialog = new CustomBaseDialog(this, "您确定更改订单状态吗？");
                    dialog.setListener(this);
                }else if ("4".equals(data.getIf_receive_b())) {
                    tvState.setText("部分收款");
                    tvState.setBackgroundResource(R.color.gray_fafafa);
                    tvState.setClickable(false);
                    tvState.setFocusable(false);
                }
            }
        } else {
            // The list-row path fills both columns unconditionally. Here the state codes are ints
            // rather than Strings, and the voucher caption uses name and date instead of company
            // and timer.
            if (getIntent().getSerializableExtra("listdata") != null) {
                listdata = (GetSaleListBean.BodyBean) getIntent().getSerializableExtra("listdata");
                id = listdata.getShortid();
                LogUtils.d("--", "----------listdata----------222222222222-------id:"+id);
                alipayImg="";
                if("1".equals(listdata.getPayment_voucher_upload())){
                    rl_voucher_fk.setVisibility(View.GONE);
                    rl_voucher_sk.setVisibility(View.VISIBLE);
                    tv_voucher_sk.setText(listdata.getName()+"  "+ listdata.getDate()+"  收款凭证  ");
                    payment_voucher = listdata.getPayment_voucher();
                    if(listdata.getPayment_voucher().size()>0){
                        alipayImg="https://shop.example/" + listdata.getPayment_voucher().get(0);
                        Glide.with(this).load("https://shop.example/" + listdata.getPayment_voucher().get(0))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.upload_receipt_code)
                                .into(iv_voucher_sk);
                    }
                }else if("2".equals(listdata.getPayment_voucher_upload())){
                    rl_voucher_fk.setVisibility(View.VISIBLE);
                    iv_voucher_fk.setVisibility(View.VISIBLE);
                    rl_voucher_sk.setVisibility(View.GONE);
                    tv_voucher_fk.setText(listdata.getName()+"  "+ listdata.getDate()+"  付款凭证  ");
                    payment_voucher = listdata.getPayment_voucher();
                    if(listdata.getPayment_voucher().size()>0){
                        alipayImg="https://shop.example/" + listdata.getPayment_voucher().get(0);
                        Glide.with(this).load("https://shop.example/" + listdata.getPayment_voucher().get(0))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.upload_receipt_code)
                                .into(iv_voucher_fk);
                    }
                }
                tv_note.setText("买家留言："+(listdata.getBuyer_mark()==null?"":listdata.getBuyer_mark()));

                // Unlike the "data" path, the pay type is not null-guarded before this switch.
                switch (listdata.getPay_type()) {
                    case "现金":
                        llCash1.setVisibility(View.VISIBLE);
                        llCash2.setVisibility(View.VISIBLE);
                        tvShoukuan1.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getMoneyPay()));
                        tvShoukuan2.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getMoneyPay()));
                        tvZhaoling1.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getBack_pay()));
                        tvZhaoling2.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getBack_pay()));
                        break;
                    case "银行卡":
                        rlBank1.setVisibility(View.VISIBLE);
                        rlBank2.setVisibility(View.VISIBLE);
                        // Both bank rows are set from the list row without checking any amount.
                        // The same applies to the cash rows above.
                        tvBank1.setText(listdata.getSAccountNum() + "\n" + listdata.getSAccountName() + "\n" + listdata.getSAccountBank());
                        tvBank2.setText(listdata.getbAccountNum() + "\n" + listdata.getbAccountName() + "\n" + listdata.getbAccountBank());
                        break;
                }

                tvWay1.setText(listdata.getPay_type() == null ? "" : listdata.getPay_type());
                tvWay2.setText(listdata.getPay_type() == null ? "" : listdata.getPay_type());
                tvYouhui1.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getPrefer()));
                tvYouhui2.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getPrefer()));
                tvShishou1.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getAct_pay()));
                // Column 2's paid amount comes from pay_file, and both order totals come from
                // orderMoney rather than totalprice.
                tvShishou2.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getPay_file()));
                tvOrder1.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getOrderMoney()));
                tvOrder2.setText("￥" + StringUtils.transTwoDouble2("" + listdata.getOrderMoney()));

                // Unless a caller supplies an order_type extra, order_type is still 0 here, so the
                // if_receive_b branch below is reached only if order_type is 1.
                if (order_type == 0) {
                    if (listdata.getIf_receive() == 2) {//2已收款 1待收款
                        tvState.setText("已收款");
                        tvState.setBackgroundResource(R.color.gray_fafafa);
                        tvState.setClickable(false);
                        tvState.setFocusable(false);
                    } else if (listdata.getIf_receive() == 1) {
                        tvState.setText("确定");
                        tvState.setBackgroundResource(R.color.blue_3f99f6);
                        tvState.setClickable(true);
                        tvState.setFocusable(true);
                        dialog = new CustomBaseDialog(this, "您确定更改订单状态吗？");
                        dialog.setListener(this);
                    }else if (listdata.getIf_receive() == 4) {
                        tvState.setText("部分收款");
                        tvState.setBackgroundResource(R.color.gray_fafafa);
                        tvState.setClickable(false);
                        tvState.setFocusable(false);
                    }
                } else if (order_type == 1) {
                    if (listdata.getIf_receive_b() == 2) {//2已付款 1待付款
                        tvState.setText("已收款");
                        tvState.setBackgroundResource(R.color.gray_fafafa);
                        tvState.setClickable(false);
                        tvState.setFocusable(false);
                    } else if (listdata.getIf_receive_b() == 1) {
                        tvState.setText("确定");
                        tvState.setBackgroundResource(R.color.blue_3f99f6);
                        tvState.setClickable(true);
                        tvState.setFocusable(true);
                        dialog = new CustomBaseDialog(this, "您确定更改订单状态吗？");
                        dialog.setListener(this);
                    }else if (listdata.getIf_receive_b() == 4) {
                        tvState.setText("部分收款");
                        tvState.setBackgroundResource(R.color.gray_fafafa);
                        tvState.setClickable(false);
                        tvState.setFocusable(false);
                    }
                }
            }
        }
    }

    /**
     * One handler serves back, both voucher images, the detail link and the state button,
     * dispatched on the view id.
     */
    @OnClick({R.id.iv_back,R.id.iv_voucher_sk,R.id.tv_detail, R.id.tv_state,R.id.iv_voucher_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_voucher_fk:
                LogUtils.d("--", "--------------------11111111111-------alipayImg:"+alipayImg);
                LogUtils.d("订单", "-000000000000----1111111------id---:"+id);
                //付款凭证
                Intent intentfk = new Intent(PaymentReceiveActivity.this, VoucherImgDetailActivity.class);
                // The whole voucher list is passed as a Serializable, with the id and order_type
                // the next screen needs.
                intentfk.putExtra("data", (Serializable) payment_voucher);
                intentfk.putExtra("id", id);
                intentfk.putExtra("order_type", order_type);

                // Both branches send the same imageUrl. isGuD=1 is added only when alipayImg does
                // not start with "http", for example when it is still empty because no voucher was
                // found.
                if(alipayImg.startsWith("http")){
                    intentfk.putExtra("imageUrl",alipayImg);
                }else {
                    intentfk.putExtra("imageUrl",alipayImg);
                    intentfk.putExtra("isGuD",1);
                }

                startActivity(intentfk);
                break;

            case R.id.iv_voucher_sk:
                LogUtils.d("--", "--------------------222222222222-------alipayImg:"+alipayImg);
                LogUtils.d("--", "--------------------222222222222-------id:"+id);
                //收款凭证
                Intent intentsk = new Intent(PaymentReceiveActivity.this, VoucherImgDetailActivity.class);
                intentsk.putExtra("data", (Serializable) payment_voucher);
                intentsk.putExtra("id", id);
                intentsk.putExtra("order_type", order_type);

                // Same rule as the payment-voucher branch: an empty alipayImg makes the intent
                // carry isGuD=1.
                if(alipayImg.startsWith("http")){
                    intentsk.putExtra("imageUrl",alipayImg);
                }else {
                    intentsk.putExtra("imageUrl",alipayImg);
                    intentsk.putExtra("isGuD",1);
                }
                startActivity(intentsk);
                break;

            case R.id.tv_detail://收付款详情
                // Only the id and order_type are forwarded. The detail screen gets no bean.
                Intent intent = new Intent(PaymentReceiveActivity.this, PaymentReceiveDetlActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
            case R.id.tv_state: {
                // The dialog exists only for pending orders, so for received or partial orders
                // this tap is ignored.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
        }
    }

    /**
     * Posts the new pay state for this order, with the order's short id as orderId. The callback
     * updates the UI only when the reply code is "200".
     */
    private void changePayOrderStatus(String status) {

        HashMap<String, String> params = new HashMap<>();
        params.put("paystate", status);
        params.put("orderId", id);

        // Every request parameter is written to the debug log before the post.
        for (String key : params.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + params.get(key));
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/changePayOrderStatus", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {

                LogUtils.d("--", "---response:" + response);

                Response ServerResponse;
                try {
                    // If parsing throws IOException, the trace is printed and no toast is shown,
                    // so the button stays in its pending state.
                    ServerResponse = JsonUtils.fromJson(response, Response.class);

                    if (ServerResponse != null) {
                        // On success the button gets the same text and look that initData uses for
                        // status 2. RESULT_OK then tells the calling screen that the order state
                        // changed.
                        if ("200".equals(ServerResponse.getHead().getCode())) {
                            NToast.shortToast(PaymentReceiveActivity.this,"改变订单状态成功");

                            tvState.setText("已收款");
                            tvState.setBackgroundResource(R.color.gray_fafafa);
                            tvState.setClickable(false);
                            tvState.setFocusable(false);
                            setResult(RESULT_OK);
                        } else {
                            NToast.shortToast(PaymentReceiveActivity.this,"改变订单状态失败");
                        }
                    } else {
                        NToast.shortToast(PaymentReceiveActivity.this,"改变订单状态失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                LogUtils.d("ymm", "onFailure: " + err);
                // The application context is used for the network-error toast rather than the
                // activity.
                Toast.makeText(PaymentReceiveActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Listener callback registered through dialog.setListener. It only closes the dialog and sends
     * nothing.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        dialog.dismiss();
        changePayOrderStatus("2");
    }

}
