/*
 * Shows a sales-return or purchase-return order as a printable sheet loaded from the server, and
 * lets the user save it to the gallery or share it through WeChat as text or as an image. start
 * packs orderId and orderType into the intent extras. initListener reads them back and creates the
 * WeChat API object. loadData, run from initData, reads those two fields, posts to an endpoint
 * chosen by orderType, fills the header views, builds the goods table and sets canShare. Sharing
 * as an image captures nestedScrollView to a bitmap, writes it to a file and hands it to shareImg,
 * and onDestroy deletes the last file shared.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.Goodslist;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

//销售退货单和采购退货单
public class OrderReturnShareActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife; nestedScrollView wraps the whole sheet and is the view captured
     * into a bitmap for both saving and image sharing.
     */
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.customer_phone_tv)
    TextView customerPhoneTv;
    @BindView(R.id.person_name_tv)
    TextView personNameTv;
    @BindView(R.id.order_address_tv)
    TextView orderAddressTv;
    @BindView(R.id.print_date_tv)
    TextView printDateTv;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.order_type_name)
    TextView orderTypeName;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Sent as the "id" parameter of the detail request.
     */
    private String orderId;
    /**
     * 0 selects the sales-return endpoint and labels, 1 the purchase-return ones; any other value
     * leaves the request URL empty and the text-share message null.
     */
    private int orderType;
    /**
     * Becomes true only after a response with code "200", so the image-share button does nothing
     * until the sheet has been filled.
     */
    private boolean canShare = false;
    private IWXAPI iwxapi;
    /**
     * Path of the last image written for sharing, deleted in onDestroy; an empty string means
     * nothing was shared.
     */
    private String locFileName = "";


    /**
     * Passes both values as extras; initListener reads them back with the same keys.
     */
    public static void start(Context context, String orderId, int orderType) {
        Intent intent = new Intent(context, OrderReturnShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("orderType", orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_return_share;
    }

    @Override
    protected void initListener() {
        // Missing extras give an empty id and type 0, so the screen falls back to the sales-return
        // layout.
        orderId = getStringExtras("orderId", "");
        orderType = getIntExtras("orderType", 0);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the right-hand title text is handled; the snapshot is stored only when
                // storage permission is already held, named after the current millis (for example
                // 1234567890123.png), and the toast shows only when saving reports success.
                if (v.getId() == R.id.title_right_text) {
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                        long l = System.currentTimeMillis();
                        if (FileUtilcll.saveImageToGallery(mContext, bitmap, l + ".png")) {
                            toast("保存成功");
                        }

                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        String saleUrl = "";
        // The endpoint decides which order family the returned body describes, and orderType also
        // drives which body getters are shown below.
        if (orderType == 0) {//销售退货单
            saleUrl = "https://shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (orderType == 1) {//采购退货单
            saleUrl = "https://shop.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(saleUrl, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A parse failure throws IOException, which is only printed, so the screen
                    // stays blank and canShare stays false.
                    SalesReturnDetailBean salesReturnDetailBean = JsonUtils.fromJson(result, SalesReturnDetailBean.class);
                    String code = salesReturnDetailBean.getHead().getCode();
                    // The status code is compared as a string; any other code shows the server's
                    // message and leaves canShare false.
                    if (code.equals("200")) {
                        canShare = true;
                        SalesReturnDetailBean.Body body = salesReturnDetailBean.getBody();
                        // The sales branch shows the buyer name, phone and store introduction; the
                        // purchase branch shows the seller name and the salesman's phone and
                        // leaves the introduction view as the layout set it.
                        if (orderType == 0) {
                            storeNameTv.setText(body.getCom_name());
                            storeIntroduceTv.setText("商家简介：" + body.getCom_introduction());
                            orderNoTv.setText("销售退货单号：" + body.getId());
                            customerNameTv.setText("客户：" + body.getBuyer_name());
                            orderDateTv.setText("下单时间：" + body.getList_time());
                            customerPhoneTv.setText("手机号：" + body.getTel());
                            personNameTv.setText("下单人：" + body.getJs_person());
                            orderAddressTv.setText("订货地址：" + body.getAddr());
                            orderNoteTv.setText("备注：" + body.getMark());
                        } else {
                            storeNameTv.setText(body.getCom_name());
                            orderNoTv.setText("采购退货单号：" + body.getId());
                            customerNameTv.setText("客户：" + body.getSeller_name());
                            orderDateTv.setText("下单时间：" + body.getList_time());
                            customerPhoneTv.setText("手机号：" + body.getSalesman_tel());
                            personNameTv.setText("下单人：" + body.getJs_person());
                            orderAddressTv.setText("订货地址：" + body.getAddr());
                            orderNoteTv.setText("备注：" + body.getMark());
                        }
                        orderTypeName.setText(orderType == 0 ? "销售退货单" : "采购退货单");
                        // The current time in milliseconds is divided by 1000 and passed as a
                        // string, e.g. 1234567890123 becomes "1234567890", before formatting as
                        // year-month-day.
                        String printDate = DateUtils.timeStamp2Date(new Date().getTime() / 1000 + "", "yyyy-MM-dd");
                        printDateTv.setText("打印时间：" + printDate);
                        // Rows are appended to tableLayout without clearing it, so each successful
                        // load adds a full table.
                        createTable(body);
                    } else {
                        toast(salesReturnDetailBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds the header, one row per item and the totals in that order; status 0 leaves out the
     * gift column, matching addTableContent, which never adds one.
     */
    private void createTable(SalesReturnDetailBean.Body body) {
        List<Goodslist> list = body.getGoodslist();
        addTableHead(0);
        addTableContent(list, 0);
        addTableFoot(body);
    }

    /**
     * Column weights are 1.2, 2.5, 2, 1, 1, 1, 1 with zero width, so space is split by weight: out
     * of 9.7 the product-name column gets 2.5, about 26 percent; status 1 inserts a gift column of
     * weight 1 between quantity and unit price.
     */
    private void addTableHead(int status) {
        TableRow tableRow = new TableRow(mContext);
        // Dividers at the beginning, middle and end draw a line before, between and after every
        // cell, giving the grid look.
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(TableRow.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView name1 = new TextView(mContext);
        name1.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f));
        name1.setText("货号");
        name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name1.setTextColor(Color.BLACK);
        name1.setGravity(Gravity.CENTER);
        // A 22dp minimum height keeps rows even when a cell is empty.
        name1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name1);

        TextView name2 = new TextView(mContext);
        name2.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f));
        name2.setText("产品名称");
        name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name2.setTextColor(Color.BLACK);
        name2.setGravity(Gravity.CENTER);
        name2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name2);

        TextView name3 = new TextView(mContext);
        name3.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        name3.setText("规格");
        name3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name3.setTextColor(Color.BLACK);
        name3.setGravity(Gravity.CENTER);
        name3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name3);

        TextView name4 = new TextView(mContext);
        name4.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        name4.setText("单位");
        name4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name4.setTextColor(Color.BLACK);
        name4.setGravity(Gravity.CENTER);
        name4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name4);

        TextView name5 = new TextView(mContext);
        name5.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        name5.setText("数量");
        name5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name5.setTextColor(Color.BLACK);
        name5.setGravity(Gravity.CENTER);
        name5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name5);

        if (status == 1) {
            TextView name6 = new TextView(mContext);
            name6.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            name6.setText("赠送");
            name6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name6.setTextColor(Color.BLACK);
            name6.setGravity(Gravity.CENTER);
            name6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name6);
        }

        TextView name7 = new TextView(mContext);
        name7.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        name7.setText("单价");
        name7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name7.setTextColor(Color.BLACK);
        name7.setGravity(Gravity.CENTER);
        name7.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name7);

        TextView name8 = new TextView(mContext);
        name8.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        name8.setText("金额");
        name8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name8.setTextColor(Color.BLACK);
        name8.setGravity(Gravity.CENTER);
        name8.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name8);

        //最后将行添加到table里面
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Cell order, weights and styling must match addTableHead with status 0 or the columns will
     * not line up under their titles.
     */
    private void addTableContent(List<Goodslist> list, int status) {

        // An empty list adds no rows, leaving only the header above the totals.
        for (Goodslist listBean : list) {
            //新建一行
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
            tableRow.setOrientation(TableRow.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView name1 = new TextView(mContext);
            name1.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f));
            name1.setText(listBean.getErp_id());
            name1.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
            name1.setTextColor(Color.BLACK);
            name1.setGravity(Gravity.CENTER);
            name1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name1);

            TextView name2 = new TextView(mContext);
            name2.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f));
            // When ifcm is "2" the package count and unit are appended to the name, e.g. "Tea", 6
            // and "box" give "Tea 6box"; otherwise only the name is shown.
            if (listBean.getIfcm().equals("2")) {
                name2.setText(listBean.getGoods_name() + " " + listBean.getPack_act_num() + listBean.getPack_unit_name());
            } else {
                name2.setText(listBean.getGoods_name());
            }
            name2.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
            name2.setTextColor(Color.BLACK);
            name2.setGravity(Gravity.CENTER);
            name2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name2);

            TextView name3 = new TextView(mContext);
            name3.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
            name3.setText(listBean.getSpec());
            name3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name3.setTextColor(Color.BLACK);
            name3.setGravity(Gravity.CENTER);
            name3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name3);

            TextView name4 = new TextView(mContext);
            name4.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            name4.setText(listBean.getUnit_name());
            name4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name4.setTextColor(Color.BLACK);
            name4.setGravity(Gravity.CENTER);
            name4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name4);

            TextView name5 = new TextView(mContext);
            name5.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // The quantity is passed through StringUtils.subZeroAndDot before display, while price
            // and amount are shown as received.
            name5.setText(StringUtils.subZeroAndDot(listBean.getAct_num()));
            name5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name5.setTextColor(Color.BLACK);
            name5.setGravity(Gravity.CENTER);
            name5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name5);

            TextView name7 = new TextView(mContext);
            name7.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            name7.setText(listBean.getPrice());
            name7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name7.setTextColor(Color.BLACK);
            name7.setGravity(Gravity.CENTER);
            name7.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name7);

            TextView name8 = new TextView(mContext);
            name8.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            name8.setText(listBean.getGoods_sum_price());
            name8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name8.setTextColor(Color.BLACK);
            name8.setGravity(Gravity.CENTER);
            name8.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name8);

            //最后将行添加到table里面
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * Fills the totals below the table from the body's total price and item count; both order
     * types use the same labels.
     */
    private void addTableFoot(SalesReturnDetailBean.Body body) {
        if (orderType == 0) {
            priceTv.setText("合计金额：" + body.getTotalprice() + "元");
            countTv.setText("合计数量：" + body.getList_goods_num());
        } else {
            priceTv.setText("合计金额：" + body.getTotalprice() + "元");
            countTv.setText("合计数量：" + body.getList_goods_num());
        }
    }

    /**
     * Handles the two share buttons; sharing as text needs no loaded data, while sharing as an
     * image does.
     */
    @OnClick({R.id.tv_share, R.id.tv_share_image})
    public void onViewClick(View v) {
        Bitmap bitmap = null;
        switch (v.getId()) {
            case R.id.tv_share:
                String text = null;
                if (orderType == 0) {
                    text = "我分享了一个销售退货单,快来看看吧！";
                } else if (orderType == 1) {
                    text = "我分享了一个采购退货单,快来看看吧！";
                }
                // Sends the text with a fixed image URL through ShareUtils, passing orderType
                // along with the message.
                ShareUtils.wechatShare(this, orderType, text, "", "https://shop.example/upload/card_template/im_consultCommodity.png");

                break;
            case R.id.tv_share_image:
                // The bitmap is captured before the permission check; without permission nothing
                // is saved or sent.
                if (canShare) {
                    bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    if (AppUtils.hasStoragePermissions(this)) {
                        long millis = System.currentTimeMillis();
                        //保存到本地
                        String filname = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", millis + ".png", bitmap);
                        Log.e("filname", filname);
                        shareImg(bitmap, filname);
                    }
                }
                break;
        }
    }

    /**
     * Records the path for later deletion, points the WeChat image object at a URI from
     * AppUtils.getWxFileUri, and builds a thumbnail one tenth of each side, e.g. 1080x4000 becomes
     * 108x400.
     */
    private void shareImg(Bitmap bitmap, String filePath) {
        locFileName = filePath;
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(filePath));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 缩小图片作为缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The full bitmap is recycled right after scaling, so callers must not use it after
        // shareImg returns.
        bitmap.recycle();
        // Only the compressed thumbnail bytes travel in the message; the full image is read from
        // the file URI.
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id "img" plus the current millis lets a response be matched to this
        // request.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent shared file is removed; earlier shares in the same visit and
        // gallery saves from the title button remain.
        if (!this.locFileName.isEmpty()) {
            File file = new File(this.locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * A null type yields just the millis; otherwise the type is prefixed, e.g. "img1234567890123".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
