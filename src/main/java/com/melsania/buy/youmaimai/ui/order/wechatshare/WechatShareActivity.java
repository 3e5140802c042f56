/*
 * Shows an order image and offers sharing it to WeChat, either as a link or card built by
 * ShareUtils, or as the image itself. The label, which ShareUtils call is made, and whether the
 * share is counted all depend on share_type and type. Counted shares post to the order-count
 * endpoint and raise share_num only when the server answers "200". Leaving through the back views
 * first asks the server to delete the image link, then returns position and share_num to the
 * caller with RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.order.wechatshare;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.ShareWeixinCircleUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScaleImageView;

import java.util.HashMap;
import java.util.Map;

public class WechatShareActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_image)
    ScaleImageView iv_image;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String orderId;

    String image;
    String phone;
    /**
     * Type 0 picks the receipt, sales or sales-return wording, and type 1 the payment, purchase or
     * purchase-return wording. It also selects the type code sent in addShareNum.
     */
    int type;
    int position;
    int share_num;
    private String image_end = "";
    private String isReturn = "";
    private String share_type = "";
    private String templateImg = "";
    private String templateImg_end = "";

    /**
     * Set only once the delLink request succeeds, so that repeated back taps send the delete
     * request once.
     */
    private boolean isDel = false;

    /** The receipt invitation: shares the app's guide link to WeChat with the map's title and description. */
    public static void startActivity(Context context, Map<String, Object> extras) {
        // The context must be an Activity for this cast. The map's "title" and "description"
        // values must be Strings or null.
        ShareWeixinCircleUtils.shareWeb((Activity) context, "http://app.example/guide.php?p=3", (String) extras.get("title"),
                (String) extras.get("description"), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_order));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_share);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initView();
    }

    protected void initView() {
        tv_title.setText("分享至微信");
        phone = getIntent().getStringExtra("phone");
        orderId = getIntent().getStringExtra("orderId");
        if (getIntent().getStringExtra("share_num") != null) {
            // Without the extra, share_num stays 0. Otherwise it starts from the caller's count,
            // so the count returned on back is cumulative.
            share_num = StringUtils.str2Int(getIntent().getStringExtra("share_num"));
        }
        type = getIntent().getIntExtra("type", 0);
        image_end = getIntent().getStringExtra("image");
        isReturn = getIntent().getStringExtra("isReturn");
        position = getIntent().getIntExtra("position", 0);

        share_type = getIntent().getStringExtra("share_type");
        if (getIntent().getStringExtra("templateImg") != null) {
            templateImg_end = getIntent().getStringExtra("templateImg");
        }

        // The intent supplies only the path part of the image and template. Both are turned into
        // full URLs on the shop host here.
        image = "https://shop.example/" + image_end;
        templateImg = "https://shop.example/" + templateImg_end;

        initData();
    }

    protected void initData() {
        GlideUtils.loadImageViewError(WechatShareActivity.this, image, iv_image, R.drawable.ic_load_error);
    }

    @OnClick({R.id.tv_share, R.id.tv_share_image,R.id.tv_back,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                // delLink is asynchronous and onBackPressed finishes right away. The delete is
                // sent, but isDel may never be seen as true by this screen. The system back key
                // goes straight to onBackPressed and skips this request.
                if (!isDel) {
                    delLink(image_end);
                }
                onBackPressed();
                break;
            case R.id.tv_share:
                // Receipt shares are not counted. Order, return and the default share call
                // addShareNum after sharing.
                if ("receipts".equals(share_type)) {
                    String name = "";
                    // A type other than 0 or 1 leaves the label empty.
                    if (type == 0) {//收款
                        name = "我分享了一个收款单,快来看看吧！";
                    } else if (type == 1) {//付款
                        name = "我分享了一个付款单,快来看看吧！";
                    }
                    ShareUtils.wechatShare(this, type, name, phone,templateImg);
                }else if ("order".equals(share_type)){
                    String name = "";
                    if (type == 0) {
                        name = "我分享了一个销售单,快来看看吧！";
                    } else if (type == 1) {
                        name = "我分享了一个采购单,快来看看吧！";
                    }
                    ShareUtils.wechatShare(this, type, name, phone,templateImg);
                    addShareNum(position);
                }else if ("return".equals(share_type)){
                    String name = "";
                    if (type == 0) {
                        name = "我分享了一个销售退货单,快来看看吧！";
                    } else if (type == 1) {
                        name = "我分享了一个采购退货单,快来看看吧！";
                    }
                    ShareUtils.wechatShare(this, type, name, phone,templateImg);
                    addShareNum(position);
                } else if ("brand".equals(share_type)) {
                    // The mini-program path embeds orderId after the "brand_" text, e.g. an
                    // orderId of 42 yields a path ending in "'brand_'+42".
                    String url = "pages/notice/authorization/authorization?scene = 'brand_'+" + orderId;
                    LogUtils.d("订单", "-goodsShare----分享------url---:" + url);
                    ShareUtils.produceBrandShare(WechatShareActivity.this, url, "http://shop.example/upload/public_image/goods.png");
                } else {
                    ShareUtils.wechatShare(this, type, phone);
                    addShareNum(position);
                }
                break;
            case R.id.tv_share_image:
                // Receipt and brand images are shared without counting. All other types first put
                // an invitation text on the clipboard and then count the share.
                if ("receipts".equals(share_type) || "brand".equals(share_type)) {
                    ShareUtils.shareImage(this, image);
                } else {
                    LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl------: " + "=============");
                    ClipboardManager clip = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("Moa", "大家好！请扫码加我为企业好友，创建企业会话，方便在线传单、在线对账、随时沟通订货发货事宜。"));
                    ShareUtils.shareImage(this, image);
                    addShareNum(position);
                }
                break;
        }
    }

    private void addShareNum(int p) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // isReturn "1" selects return codes: type 0 sends 6, anything else 7. Non-returns send 2
        // for type 0, anything else 1. With log_type 2 the request records a share rather than a
        // print.
        if ("1".equals(isReturn)) {
            if (type == 0)
                map.put("type", 6);
            else
                map.put("type", 7);
        } else {
            if (type == 0)
                map.put("type", 2);
            else
                map.put("type", 1);
        }
        map.put("log_type", 2);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // Either branch adds one to share_num. Only a "200" head code counts, and any
                    // other code shows the server's message instead.
                    if (share_num == 0) {
                        share_num = 1;
                    } else {
                        ++share_num;
                    }
                } else {
                    NToast.shortToast(WechatShareActivity.this, response.getHead().getMsg());
                }
            }
        });
    }


    private void delLink(String link) {
        Map<String, Object> map = new HashMap<>();
        // The server receives the image path under the key "fath", the same path that was prefixed
        // to form the displayed URL.
        map.put("fath", link);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delLink",
                map, new ResponseCallback<ResultData<Response>>(this) {
                    @Override
                    public void ok(ResultData<Response> response) throws Exception {
                        // Set only on a successful response, so a failed delete is sent again on
                        // the next back tap.
                        isDel = true;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The caller receives the row position it passed in and the updated share count. This lets
        // it refresh that row without reloading.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("share_num", share_num);
        setResult(RESULT_OK, intent);
        finish();
    }

}
