/*
 * Shows a sale or purchase order as a receipt screen and lets the user save it or send it as an
 * image. initListener reads the extras written by start, sets up the goods list and the WeChat SDK
 * handle, and wires the title's right action to save a snapshot of the scroll view to the gallery.
 * initData then posts the order id to one of two endpoints chosen by orderType and fills the
 * receipt from the reply. canShare is set only by that request and gates the image share, which
 * snapshots the view, writes it to external storage and sends it through the SDK. A share can also
 * broadcast a new share count on EventBus, and onDestroy deletes the last written image file.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.ChangeOrderShare;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.adapter.SaleShowGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.PhotoImgBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.zxing.encode.CodeCreator;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderReceiptShowSActivity extends BaseActivity {

    /**
     * Extra keys that start writes and initListener reads back.
     */
    public static final String PHONE = "phone";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    public static final String SHARE_NUM = "shareNum";
    public static final String POSTION = "position";
    public static final String IS_UPDATE_SHARE_NUM = "isUpdateShareNum";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_code_no_tv)
    TextView orderCodeNoTv;
    @BindView(R.id.order_buy_date_tv)
    TextView orderBuyDateTv;
    @BindView(R.id.buyer_name_tv)
    TextView buyerNameTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_money_tv)
    TextView orderMoneyTv;
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.order_code_img)
    ImageView orderCodeImg;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.receiver_code_ll)
    LinearLayout receiverCodeLl;
    @BindView(R.id.goodsalbum_code_img)
    ImageView goodsalbumCodeImg;
    @BindView(R.id.goodsalbum_code_ll)
    LinearLayout goodsalbumCodeLl;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.gift_tv)
    TextView giftTv;
    @BindView(R.id.now_surplus_tv)
    TextView now_surplus_tv;
    private SaleShowGoodsAdapter saleShowGoodsAdapter;
    private String orderId;
    /**
     * Id sent by getPhotoByWl when the album code is not part of the order reply.
     */
    private String wl_id;
    private int orderType;
    private String phone;
    /**
     * Share count kept as the raw string; addShareNum parses it again to work out the new count.
     */
    private String shareNum;
    private int position;
    int share_num;
    /**
     * Set true when initData's request succeeds and false when it fails; the image share does
     * nothing while it is false.
     */
    private boolean canShare = false;

    /**
     * start always writes true, but the default read back when the extra is missing is false, and
     * then sharing does not report a count.
     */
    private boolean isUpdateShareNum = false;
    private IWXAPI iwxapi;

    /**
     * Every argument goes into the extras under the keys above, and IS_UPDATE_SHARE_NUM is always
     * true, so a screen opened this way reports its shares.
     */
    public static void start(Context context, int orderType, String orderId, String phone, String shareNum, int position, String wl_id) {
        Intent intent = new Intent(context, OrderReceiptShowSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, orderType);
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(PHONE, phone);
        bundle.putString(SHARE_NUM, shareNum);
        bundle.putInt(POSTION, position);
        bundle.putBoolean(IS_UPDATE_SHARE_NUM, true);
        bundle.putString("wl_id", wl_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_receipt_show;
    }

    @Override
    protected void initListener() {
        orderId = getStringExtras(ORDER_ID, "");
        orderType = getIntExtras(ORDER_TYPE, 0);
        phone = getStringExtras(PHONE, "");
        shareNum = getStringExtras(SHARE_NUM, "");
        position = getIntExtras(POSTION, 0);
        // shareNum must hold a decimal integer; Integer.parseInt throws NumberFormatException on
        // an empty or non-numeric string, and "" is what a missing extra gives.
        share_num = Integer.parseInt(shareNum);


        isUpdateShareNum = getBooleanExtras(IS_UPDATE_SHARE_NUM, false);
        wl_id = getStringExtras("wl_id", "");

        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled later by setNewData in initData's callback.
        saleShowGoodsAdapter = new SaleShowGoodsAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(saleShowGoodsAdapter);
        // The same handle is used by shareImg both to build the file URI and to send the request.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // Saving runs only when storage permission is already held; without it the
                        // click does nothing.
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                            long saveTime = System.currentTimeMillis();
                            // The file name is the current time in milliseconds plus ".png", so
                            // each save gets a new name.
                            boolean isOk = FileUtilcll.saveImageToGallery(mContext, bitmapByView,
                                    saveTime + ".png");
                            // Only success gets a toast; a failed save gives no feedback.
                            if (isOk)
                                toast("保存成功");
                        }

                        break;
                }
            }
        });


    }

    @Override
    protected void initData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String url;
        // 0 selects the sale endpoint; any other value, not only 1, selects the purchase endpoint.
        if (orderType == 0) {//分享销售单
            url = "https://shop.example/api.php/getSaleInfo";
        } else {//分享采购单
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Set before parsing, so it stays true even if filling the views below throws.
                canShare = true;
                OrderDetailBean orderDetailBean = JsonUtils.fromJson(result, OrderDetailBean.class);
                OrderDetailBean.BodyBean orderDetailBeanBody = orderDetailBean.getBody();
                // The store type name and abstract are shown only when both settings are "1";
                // every other combination shows the company name and introduction.
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    if (SpUtil.getString(mContext, "printDeTop").equals("1")) {
                        storeNameTv.setText(orderDetailBeanBody.getType_name());
                        storeIntroduceTv.setText(orderDetailBeanBody.getType_abstract());
                    } else {
                        storeNameTv.setText(orderDetailBeanBody.getCom_name());
                        storeIntroduceTv.setText("商家简介：" + orderDetailBeanBody.getCom_introduction());
                    }
                } else {
                    storeNameTv.setText(orderDetailBeanBody.getCom_name());
                    storeIntroduceTv.setText("商家简介：" + orderDetailBeanBody.getCom_introduction());
                }

                customerNameTv.setText("客户：" + orderDetailBeanBody.getCompany());
                orderDateTv.setText("发货日期：" + orderDetailBeanBody.getList_time());
                orderNoTv.setText("订单编号：" + orderDetailBeanBody.getShortid());
                orderBuyDateTv.setText("下单时间：" + orderDetailBeanBody.getTimer());
                // When the person field is empty, the company name is shown as the buyer instead.
                if (!orderDetailBeanBody.getPerson().isEmpty()) {
                    buyerNameTv.setText("下单人：" + orderDetailBeanBody.getPerson());
                } else {
                    buyerNameTv.setText("下单人：" + orderDetailBeanBody.getCom_name());
                }
                orderCodeNoTv.setText(orderDetailBeanBody.getShortid());
                orderCountTv.setText("商品总数：" + orderDetailBeanBody.getList_goods_num());
                orderMoneyTv.setText("总计金额：" + orderDetailBeanBody.getTotalprice() + "元");
                orderNoteTv.setText("备注：" + orderDetailBeanBody.getNotes());
                // The barcode encodes shortid at 900 by 400 pixels, and the same shortid is shown
                // as text just above.
                Bitmap bitmap = CodeCreator.createBarCode(orderDetailBeanBody.getShortid(), 900, 400);
                orderCodeImg.setImageBitmap(bitmap);
                // Hidden first; the check below shows it only when receivable_show is "1".
                now_surplus_tv.setVisibility(View.GONE);
                now_surplus_tv.setText("累计欠款:" + orderDetailBeanBody.getNow_surplus());
                if (orderDetailBeanBody.getReceivable_show().equals("1")) {
                    now_surplus_tv.setVisibility(View.VISIBLE);
                } else {
                    now_surplus_tv.setVisibility(View.GONE);
                }
                // share_type "1" with if_friend "1" uses this reply's photo_img_url and hides the
                // block when that is empty; share_type "1" with any other if_friend fetches the
                // image through getPhotoByWl; any other share_type hides it.
                if (orderDetailBeanBody.getShare_type().equals("1")) {
                    if (orderDetailBeanBody.getIf_friend().equals("1")) {
                        if (!orderDetailBeanBody.getPhoto_img_url().isEmpty()) {
                            goodsalbumCodeLl.setVisibility(View.VISIBLE);
                            GlideUtils.loadCodeImg(mContext, orderDetailBeanBody.getPhoto_img_url(), goodsalbumCodeImg);
                        } else {
                            goodsalbumCodeLl.setVisibility(View.GONE);
                        }
                    } else {
                        getPhotoByWl();
                    }

                } else {
                    goodsalbumCodeLl.setVisibility(View.GONE);
                }

                // The payment code block is shown only when account_pay is not empty.
                if (!orderDetailBeanBody.getAccount_pay().isEmpty()) {
                    receiverCodeLl.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(mContext, orderDetailBeanBody.getAccount_pay(), receiverCodeImg);
                } else {
                    receiverCodeLl.setVisibility(View.GONE);
                }
                List<Goods> goods = orderDetailBeanBody.getGoods();
                // Becomes 1 if any goods item has activity_buy_gift that is neither "0" nor empty;
                // for values "0", "" and "2" the result is 1.
                int hasGift = 0;
                for (Goods goods1 : goods) {
                    if (!goods1.getActivity_buy_gift().equals("0") && !goods1.getActivity_buy_gift().isEmpty()) {
                        hasGift = 1;
                    }
                }
                giftTv.setVisibility(hasGift != 0 ? View.VISIBLE : View.GONE);
                saleShowGoodsAdapter.setNewData(goods);
                // The adapter gets the same flag that decides whether the gift label is shown.
                saleShowGoodsAdapter.setHasGift(hasGift);
            }

            @Override
            public void onFailure(String value) throws Exception {
                // A failed request leaves the image share disabled.
                canShare = false;
            }

        });

    }

    /**
     * Path of the last image written for sharing; onDestroy deletes it, and empty means nothing
     * was written.
     */
    private String locFileName = "";


    @OnClick({R.id.tv_share_image, R.id.tv_share})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.tv_share_image:
                if (canShare) {//如果请求没有完成，没有获取到数据，不允许分享
                    // The snapshot is taken even without storage permission, but it is saved and
                    // sent only when permission is held.
                    Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                    String path = "";
                    long saveTime = System.currentTimeMillis();
                    if (AppUtils.hasStoragePermissions(this)) {
                        // The file goes under /Ymm/ on external storage with a millisecond name,
                        // and its path is passed to shareImg.
                        path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/",
                                saveTime + ".png", bitmapByView);
                        shareImg(bitmapByView, path);
                    }
                    // The share count is reported whenever the flag is set, whether or not the
                    // image was actually saved and sent.
                    if (isUpdateShareNum) {
                        addShareNum();
                    }
                }


                break;
            case R.id.tv_share:
                // title stays null for orderType values other than 0 and 1.
                String title = null;
                if (orderType == 0) {
                    title = "我分享了一个销售单,快来看看吧！";
                } else if (orderType == 1) {
                    title = "我分享了一个采购单,快来看看吧！";
                }
                // The link share does not check canShare, so it works before the order data
                // arrives.
                ShareUtils.wechatShare(this, orderType, title, phone, "https://shop.example/upload/card_template/im_consultCommodity.png");
                break;
        }
    }

    /**
     * Posts the order id with type 2 for a sale and 1 for a purchase, plus log_type 2; when the
     * reply head code is "200", the new count is broadcast.
     */
    private void addShareNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        if (orderType == 0) {//分享销售单
            params.put("type", 2);
        } else {//分享采购单
            params.put("type", 1);
        }
        params.put("log_type", 2);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(mContext) {
            @Override
            public void ok(ResultData<Response> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // The new count is the received count plus one: "3" gives 4 and "0" gives 1.
                    int num = Integer.parseInt(shareNum);
                    if (num != 0) {
                        num = num + 1;
                    } else {
                        num = 1;
                    }
                    // The list position from start lets the subscriber update the matching row.
                    EventBus.getDefault().post(new ChangeOrderShare(position, String.valueOf(num)));
                }
            }
        });
    }

    /**
     * The path is stored for onDestroy to delete, and the image is sent as a file URI built by
     * AppUtils.getWxFileUri.
     */
    private void shareImg(Bitmap orderImgBitmap, String locFileName) {
        this.locFileName = locFileName;
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locFileName));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is one tenth of each dimension; a 1080 by 5000 snapshot gives 108 by 500.
        Bitmap thumBitmap = Bitmap.createScaledBitmap(orderImgBitmap, orderImgBitmap.getWidth() / 10,
                orderImgBitmap.getHeight() / 10, true);
        // The source bitmap is recycled once the scaled copy exists, so callers must not use it
        // after this call.
        orderImgBitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = 0;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        iwxapi.sendReq(req);

    }

    /**
     * Prefixes the current millisecond time with type, e.g. "img" plus the time, so each request
     * gets a distinct transaction id; null gives the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the path from the latest shareImg call is tracked, so only that file is removed
        // here.
        if (!locFileName.isEmpty()) {
            File imageFile = new File(locFileName);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
    }

    /**
     * On success, shows the album block with the returned image URL; onError and onFail do
     * nothing, so the block keeps its current visibility.
     */
    private void getPhotoByWl() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wl_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPhotoInfoByWlid",
                params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        PhotoImgBean photoImgBean = JsonDataUtil.stringToObject(body, PhotoImgBean.class);
                        goodsalbumCodeLl.setVisibility(View.VISIBLE);
                        GlideUtils.loadCodeImg(mContext, photoImgBean.getPhoto_img_url(), goodsalbumCodeImg);
                    }

                    @Override
                    public void onError(int code, String body) {

                    }

                    @Override
                    public void onFail(String code) {

                    }
                });
    }

}
