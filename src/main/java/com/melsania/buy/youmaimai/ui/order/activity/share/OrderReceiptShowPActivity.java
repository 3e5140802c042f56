/*
 * Shows one sale or purchase order as a receipt loaded from the server, and lets the user save it,
 * share it as an image, or share it as a link. Callers launch it through one of the two start
 * overloads, which pack the order type, id, phone, share count and list position into the intent;
 * initListener reads them back and wires the goods list and the title action. initData posts the
 * order id to an endpoint chosen by order type and fills the views, and only a successful load
 * sets canShare. An image share snapshots the scroll view into a PNG and sends it to WeChat; when
 * the activity was opened through the counting launch, it also reports the share and broadcasts
 * the new count with the list position over EventBus. The saved PNG path is kept in locFileName so
 * onDestroy can delete it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.ChangeOrderShare;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.adapter.SaleShowGoodsAdapter;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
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

public class OrderReceiptShowPActivity extends BaseActivity {
    /**
     * Bundle keys written by both start overloads and read back in initListener, so each extra
     * must use the same constant on both sides.
     */
    public static final String IS_UPDATE_SHARE_NUM = "isUpdateShareNum";
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_ID = "orderId";
    public static final String PHONE = "phone";
    public static final String SHARE_NUM = "shareNum";
    public static final String POSITION = "position";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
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
    @BindView(R.id.order_site_tv)
    TextView orderSiteTv;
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
    @BindView(R.id.consignee_name_tv)
    TextView consigneeNametv;
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.order_code_img)
    ImageView orderCodeImg;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.gift_tv)
    TextView giftTv;
    private int orderType;
    private String orderId;
    private String shareNum;
    /**
     * Gates image sharing. It stays false until initData's request succeeds, so no snapshot is
     * taken of an unfilled receipt, and a failed request sets it back to false.
     */
    private boolean canShare = false;
    private String phone;
    /**
     * Numeric copy of shareNum. It is raised locally after each accepted count update and sent
     * back together with position.
     */
    int share_num;
    /**
     * Only the six-argument start sets this to true; it decides whether an image share also calls
     * addShareNum.
     */
    private boolean isUpdateShareNum =false;
    private SaleShowGoodsAdapter saleShowGoodsAdapter;
    private IWXAPI iwxapi;
    /**
     * Stays empty until the first image share. Each share overwrites it, so it only ever holds the
     * latest file.
     */
    private String locFileName = "";//分享的图片文件路径
    /**
     * Row index in the caller's list, echoed in ChangeOrderShare so a listener can tell which
     * row's count changed.
     */
    private int position;

    /**
     * @param orderType 0 为销售单  1 为采购单
     */
    public static void start(Context context, int orderType, String orderId, String phone,String shareNum,int position) {
        // Counting launch: the caller supplies the current share count and list position, and
        // IS_UPDATE_SHARE_NUM is true, so image shares are reported to the server.
        Intent intent = new Intent(context, OrderReceiptShowPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, orderType);
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(PHONE, phone);
        bundle.putString(SHARE_NUM,shareNum);
        bundle.putInt(POSITION,position);
        bundle.putBoolean(IS_UPDATE_SHARE_NUM, true);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * @param orderType 0 为销售单  1 为采购单
     */
    public static void start(Context context, int orderType, String orderId, String phone) {
        // Non-counting launch: the share count is fixed to "0" and the position to 0, and
        // IS_UPDATE_SHARE_NUM is false, so image shares are not reported.
        Intent intent = new Intent(context, OrderReceiptShowPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, orderType);
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(PHONE, phone);
        bundle.putString(SHARE_NUM,"0");
        bundle.putInt(POSITION,0);
        bundle.putBoolean(IS_UPDATE_SHARE_NUM, false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_receipt_show_p;
    }

    @Override
    protected void initListener() {
        // Reads back the extras written by either start overload into the fields used by initData,
        // onViewClick and addShareNum.
        orderId = getStringExtras(ORDER_ID, "");
        orderType = getIntExtras(ORDER_TYPE, 0);
        phone = getStringExtras(PHONE, "");
        shareNum = getStringExtras(SHARE_NUM,"");
        position = getIntExtras(POSITION,0);
        // The four-argument start writes "0" here, while the six-argument one passes the caller's
        // string through unchanged.
        share_num = Integer.parseInt(shareNum);
         isUpdateShareNum = getBooleanExtras(IS_UPDATE_SHARE_NUM,false);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; initData replaces the contents with setNewData once the order arrives.
        saleShowGoodsAdapter = new SaleShowGoodsAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(saleShowGoodsAdapter);
        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // The title's right action saves a screenshot of the receipt to the gallery
                    // under a file named by the current millisecond time. Unlike image sharing, it
                    // is not gated by canShare. Without storage permission nothing happens and no
                    // message is shown.
                    case R.id.title_right_text:
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            //把单据截图保存到相册
                            Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                            long currentTime = System.currentTimeMillis();
                            if (FileUtilcll.saveImageToGallery(mContext, bitmap, currentTime + ".png")) {
                                toast("保存成功");
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        String url;
        // orderType 0 picks the sale-order endpoint; any other value, 1 included, picks the
        // purchase endpoint.
        if (orderType == 0) {
            url = "https://shop.example/api.php/getSaleInfo";
        } else {
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
       OkManager.getInstance().doPost(url, paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                OrderDetailBean detailData = JsonUtils.fromJson(result, OrderDetailBean.class);
                OrderDetailBean.BodyBean orderDetailBean = detailData.getBody();
                // The header shows the type name and abstract only when both preferences
                // isOpenSupplier and printDeTop equal "1". Every other combination shows the
                // company name and introduction.
                if (SpUtil.getString(mContext, "isOpenSupplier").equals("1")) {
                    if (SpUtil.getString(mContext, "printDeTop").equals("1")) {
                        storeNameTv.setText(orderDetailBean.getType_name());
                        storeIntroduceTv.setText(orderDetailBean.getType_abstract());
                    } else {
                        storeNameTv.setText(orderDetailBean.getCom_name());
                        storeIntroduceTv.setText("商家简介：" + orderDetailBean.getCom_introduction());
                    }
                } else {
                    storeNameTv.setText(orderDetailBean.getCom_name());
                    storeIntroduceTv.setText("商家简介：" + orderDetailBean.getCom_introduction());
                }

                customerNameTv.setText("供应商：" + orderDetailBean.getSup_mark());
                orderDateTv.setText("单据日期：" + orderDetailBean.getList_time());
                orderSiteTv.setText("入库站点：" + orderDetailBean.getSite_name());
                orderNoTv.setText("订单编号：" + orderDetailBean.getShortid());
                orderBuyDateTv.setText("下单时间：" + orderDetailBean.getTimer());
                buyerNameTv.setText("下单人：" + orderDetailBean.getPerson());
                orderCodeNoTv.setText(orderDetailBean.getShortid());
                orderCountTv.setText("商品总数：" + orderDetailBean.getList_goods_num());
                orderMoneyTv.setText("总计金额：" + orderDetailBean.getTotalprice() + "元");
                consigneeNametv.setText("收货人：" + orderDetailBean.getConsignee_contact_name());
                orderNoteTv.setText("备注：" + orderDetailBean.getNotes());
                // Draws a 900 by 400 pixel barcode of the short order id, the same value that
                // orderCodeNoTv shows as text.
                Bitmap mBitmap = CodeCreator.createBarCode(orderDetailBean.getShortid(), 900, 400);
                orderCodeImg.setImageBitmap(mBitmap);
                List<Goods> goodsList = orderDetailBean.getGoods();
                // The gift column is shown if any item has an activity_buy_gift that is neither
                // empty nor "0". For example, items with "0", "" and "2" give true. The adapter
                // gets the same decision as 1 or 0.
                boolean isShow = false;
                for (Goods goods : goodsList) {
                    if (!goods.getActivity_buy_gift().equals("0")&& !goods.getActivity_buy_gift().isEmpty()) {
                        isShow = true;
                    }
                }
                giftTv.setVisibility(isShow?View.VISIBLE:View.GONE);
                saleShowGoodsAdapter.setNewData(goodsList);
                saleShowGoodsAdapter.setHasGift(isShow ? 1 : 0);
                // Set last, after every view is filled, so a share tap can only snapshot a
                // complete receipt.
                canShare = true;
            }

            @Override
            public void onFailure(String result) throws Exception {
                canShare = false;
            }
        });
    }

    @OnClick({R.id.tv_share_image, R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                // Taps that come before the data loads, or after a failed load, do nothing.
                if (canShare) {
                    Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long currentTime = System.currentTimeMillis();
                    // The file goes into a Ymm folder on external storage under a millisecond-time
                    // name, and the path that saveFile returns is handed to shareImg.
                    if (AppUtils.hasStoragePermissions(this)) {
                        shareImg(bitmap, FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTime + ".png", bitmap));
                    }
                    // The count update depends only on the launch kind, so it runs whether or not
                    // the permission check above passed.
                    if (isUpdateShareNum){
                        addShareNum();
                    }
                }
                break;
            case R.id.tv_share:
                // Sends a link-style WeChat share through ShareUtils with a fixed image URL. It
                // needs neither canShare nor storage access. The title stays null for an orderType
                // other than 0 or 1.
                String title = null;
                if (orderType == 0) {
                    title = "我分享了一个销售单,快来看看吧！";
                } else if (orderType == 1) {
                    title = "我分享了一个采购单,快来看看吧！";
                }
                String url = "https://shop.example/upload/card_template/im_consultCommodity.png";
                ShareUtils.wechatShare(this, orderType, title, phone, url);
                break;
        }
    }

    private void addShareNum() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        // The server's type is 2 for sale orders and 1 for everything else, the reverse of
        // orderType's own 0 and 1. log_type is always 2 here.
        if (orderType == 0) {
            paramsMap.put("type", 2);
        } else {
            paramsMap.put("type", 1);
        }
        paramsMap.put("log_type", 2);
       OkManager.getInstance().doPost(mContext,"https://shop.example/api.php/updateOrderPrintNum", paramsMap, new ResponseCallback<ResultData<Response>>(mContext) {
            @Override
            public void ok(ResultData<Response> result) throws Exception {
                // Only a head code of "200" counts. Both branches add one, so 0 becomes 1 and 3
                // becomes 4. Any other code leaves share_num unchanged and posts no event.
                if (result.getHead().getCode().equals("200")){
                    if (share_num==0){
                        share_num =1;
                    }else {
                        share_num +=1;
                    }
                    EventBus.getDefault().post(new ChangeOrderShare(position,String.valueOf(share_num)));
                }
            }
        });
    }

    /**
     * Builds a WeChat image message that points at the saved file through a URI from
     * AppUtils.getWxFileUri, attaches a thumbnail, and sends it to the chat-session scene.
     */
    private void shareImg(Bitmap bitmap, String fileUrl) {
        locFileName = fileUrl;
        WXImageObject imgObj = new WXImageObject();
        File fileIn = new File(fileUrl);
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, fileIn);
        // 构造一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        //回收原始图片
        bitmap.recycle();
        // The thumbnail was already scaled to a tenth per side before the recycle above, so a 1080
        // by 4000 capture gives 108 by 400. The recycled original must not be used after that
        // point.
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumb, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current millisecond time.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = WECHAT_APP_ID;
        iwxapi.sendReq(req);
    }

    //生成带类型前缀的唯一事务标识
    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond time. Two calls within the same millisecond give
        // the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // locFileName holds only the path from the most recent share, so that is the only file
        // deleted here.
        super.onDestroy();
        //退出的时候删除分享时保存的图片文件
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
