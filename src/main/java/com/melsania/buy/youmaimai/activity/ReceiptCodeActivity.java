/*
 * Shows a seller's payment code image and, once the payer confirms, either records the payment
 * against the passed orders or opens the order detail screen. onCreate reads the intent extras
 * into type, type_str and orderList, which the click handler and createReceiveList read later, so
 * they must be filled before any button is pressed. Whether the "from" extra is present picks the
 * confirm path. On the recording path, a 200 head code leads to a dialog whose two buttons both
 * open the customer detail screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceiptCodeActivity extends BaseHistoryActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;
    /**
     * Payment kind from the "type" extra, -1 when it is absent. Only 2 and 3 load an image and set
     * type_str; any other value leaves both empty. It is also forwarded unchanged to
     * OrderDetailActivity.
     */
    private int type;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Starts empty rather than null, so without an "orderList" extra createReceiveList sends an
     * empty ids_arr.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();

    /**
     * Payment label shown in the prompt text and sent as paystyle; it stays empty for any type
     * other than 2 or 3.
     */
    private String type_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receipt_code);
        ButterKnife.bind(this);

        StatusColorUtils.changeBlackColor(this);

        tvTitle.setText("支付");

        type = getIntent().getIntExtra("type", -1);
        type_str = "";

        // The image extra is appended to the server base path. DiskCacheStrategy.ALL keeps both
        // the downloaded and the resized image on disk, so reopening the same code can skip the
        // network.
        if (type == 2) {
            Glide.with(this)
                    .load("https://buy.shop.example/" + getIntent().getStringExtra("alipayImg"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
            type_str = "支付宝";
        } else if (type == 3) {
            Glide.with(this)
                    .load("https://buy.shop.example/" + getIntent().getStringExtra("wechatImg"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
            type_str = "微信";
        }

        // Read only when present, so a missing extra keeps the empty list from the field.
        if (getIntent().getSerializableExtra("orderList") != null) {
            orderList = (ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderList");
        }

        // A missing "seller" extra is printed as the text null by string concatenation, and an
        // unknown type leaves no label between the two fixed parts.
        text.setText("扫" + getIntent().getStringExtra("seller") + "的" + type_str + "收款码\n完成付款");
    }

    @OnClick({R.id.iv_back, R.id.btn_unreceivable, R.id.btn_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the back arrow and this button only close the screen, and no request is sent.
            case R.id.btn_unreceivable:
                finish();
                break;
            case R.id.btn_notice:
                // Only whether "from" exists matters, not its value. With it the payment is posted
                // from here; without it the order detail screen takes over.
                if (getIntent().hasExtra("from")) {
                    createReceiveList();
                } else {
                    // The same totalPrice string is sent as both shishou and order, with guazhang
                    // 0 and youhui empty. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
                    // existing OrderDetailActivity in the task before it is shown.
                    Intent intent = new Intent(ReceiptCodeActivity.this, OrderDetailActivity.class);
                    intent.putExtra("shishou", getIntent().getStringExtra("totalPrice"));
                    intent.putExtra("guazhang", 0);
                    intent.putExtra("youhui", "");
                    intent.putExtra("order", getIntent().getStringExtra("totalPrice"));
                    intent.putExtra("type", type);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }
    }
    
    
    /**
     * Posts the payment as JSON. totalprice and actprice both take the totalPrice extra,
     * preferprice is empty, sup_id is the stored userId and type is fixed at "2". Each order
     * becomes one ids_arr entry with its order id, bcjs as pay, its price, debt_pay "0" and
     * if_receive "4". For example, three orders give an ids_arr of three maps.
     */
    private void createReceiveList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String totalPrice = getIntent().getStringExtra("totalPrice");
        hashMap.put("totalprice", totalPrice);
        hashMap.put("actprice", totalPrice);
        hashMap.put("preferprice", "");
        hashMap.put("paystyle", type_str);
        hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        hashMap.put("buyer_id", getIntent().getStringExtra("buyer_id"));
        hashMap.put("type", "2");
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        for (ReceiptsDetailsOrdersBean bean: orderList) {
            HashMap<String, String> ids = new HashMap<>();
            ids.put("list_id", bean.getOrder_noid());
            ids.put("pay", bean.getBcjs());
            ids.put("price", bean.getOrder_price());
            ids.put("debt_pay", "0");
            ids.put("if_receive", "4");
            arrayList.add(ids);
        }
        hashMap.put("ids_arr", arrayList);
        LogUtils.d("---", new Gson().toJson(hashMap));
        OkManager.getInstance().doPostForJson("https://buy.shop.example/api.php/createReceiveList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    // A null parse result and a non-200 code show different failure toasts. An
                    // IOException from parsing is only printed, so the user sees nothing.
                    Response responses = JsonUtils.fromJson(response, Response.class);
                    if (responses != null) {
                        if ("200".equals(responses.getHead().getCode())) {
                            // Both buttons dismiss the dialog and open NewCustomerDetailActivity
                            // with CLEAR_TOP. Only the confirm button adds to_skd = 1; the cancel
                            // button sends no extra.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ReceiptCodeActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("付款成功！是否跳转到付款单列表");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(ReceiptCodeActivity.this, NewCustomerDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("to_skd", 1);
                                    startActivity(intent);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(ReceiptCodeActivity.this, NewCustomerDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow();
                            alertDialog.show();
                        } else {
                            NToast.shortToast(ReceiptCodeActivity.this, "操作失败");
                        }
                    } else {
                        NToast.shortToast(ReceiptCodeActivity.this, "操作失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                // This path toasts through the application context, while the success path uses
                // NToast with the activity.
                Toast.makeText(ReceiptCodeActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + response);
            }
        });
    }
}
