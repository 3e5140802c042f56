/*
 * Shows one order as a printable sheet and lets the user save it or send it as an image. The order
 * id arrives in the intent extras and is read in initListener, and loadData posts it to the
 * server. The success callback fills the header text views, then builds the goods table as a
 * header row followed by one row per item. One button renders the scroll view to a bitmap, writes
 * it to external storage and sends it to WeChat as an image message; the other saves the same
 * rendering to the gallery. The path of the last shared file is kept so onDestroy can delete it.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class QuickOrderShareActivity extends BaseActivity {
    @BindView(R.id.order_customer_tv)
    TextView orderCustomerTv;
    @BindView(R.id.order_phone_tv)
    TextView orderPhoneTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_addr_tv)
    TextView orderAddrTv;
    @BindView(R.id.order_logistics_tv)
    TextView orderLogisticsTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;

    /**
     * Extra key used by both start() and initListener; if they used different keys, orderId would
     * fall back to the empty default.
     */
    public static final String ORDER_ID = "orderId";
    /**
     * Order id sent as the id parameter in loadData; empty when the extra is missing.
     */
    private String orderId;

    /**
     * WeChat API handle created in initListener. shareImg and AppUtils.getWxFileUri both use it,
     * so it must exist before any share click is handled.
     */
    private IWXAPI iwxapi;
    /**
     * Path of the image last handed to WeChat. It starts empty so onDestroy can tell that nothing
     * was shared, and each share replaces it, so only the latest file is tracked.
     */
    private String locFileName = "";

    /**
     * Puts the order id into the intent extras under ORDER_ID and launches this screen from the
     * given context.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, QuickOrderShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_quick_order_share;
    }

    @Override
    protected void initListener() {
        // orderId is set here because loadData reads it, so initListener has to run before
        // initData or the request carries an empty id.
        orderId = getStringExtras(ORDER_ID, "");
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("roleType", "0");

        // The response is handled asynchronously; the header and table are filled only when
        // onSuccess parses the JSON into a RecordDetailBean.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getShopOrderInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                RecordDetailBean recordDetailBean = JsonDataUtil.stringToObject(json, RecordDetailBean.class);
                List<RecordDetailBean.GoodsBean> goodsData = recordDetailBean.getGoods();
                // Server values get fixed Chinese labels for buyer, phone, delivery address and
                // carrier. The count gets a piece suffix, so 12 shows as "12件".
                orderCustomerTv.setText("购货单位:" + recordDetailBean.getCustomer_mark());
                orderPhoneTv.setText("手机:" + recordDetailBean.getTel());
                orderDateTv.setText(recordDetailBean.getList_time());
                orderCountTv.setText(recordDetailBean.getList_goods_num() + "件");
                orderPriceTv.setText(recordDetailBean.getTotalprice());
                orderAddrTv.setText("收货地址：" + recordDetailBean.getAddr());
                orderLogisticsTv.setText("承运物流：" + recordDetailBean.getLogistics_name());
                createTable(goodsData);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Header must be added before the content rows because TableLayout shows children in insertion
     * order. This method only appends views, so a second call would add another header and another
     * set of rows.
     */
    private void createTable(List<RecordDetailBean.GoodsBean> data) {
        addTableHead();
        addTableContent(data);
    }

    /**
     * Adds one TableRow per goods item in list order; an empty list leaves only the header. The
     * seven cells use the same weights as the header (1.2, 2.5, 2, 1, 1, 1, 1, total 9.7), so the
     * columns line up, and the name column takes 2.5/9.7, about 26% of the row.
     */
    private void addTableContent(List<RecordDetailBean.GoodsBean> data) {
        for (RecordDetailBean.GoodsBean goodsBean : data) {
            TableRow dataTr = new TableRow(mContext);
            // Dividers are drawn before the first cell, between cells and after the last, so each
            // row is closed on both sides.
            dataTr.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            dataTr.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
            dataTr.setOrientation(LinearLayout.HORIZONTAL);
            dataTr.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv0 = new TextView(mContext);
            // Width 0 with a weight makes TableRow split the row by weight instead of by text
            // length.
            tv0.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
            tv0.setText(goodsBean.getGoods_id());
            tv0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv0.setTextColor(Color.BLACK);
            tv0.setGravity(Gravity.CENTER);
            // Minimum height is 22dp converted to pixels, so single-line rows match the header
            // row's height.
            tv0.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv0);

            TextView tv1 = new TextView(mContext);
            tv1.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
            // Items whose ifcm is "2" also show pack quantity and pack unit after the name. For
            // example, name "Tea", pack_act_num "3" and pack unit "box" give "Tea 3box"; any other
            // value shows the name alone.
            if (goodsBean.getIfcm().equals("2")) {
                tv1.setText(goodsBean.getName() + " " + goodsBean.getPack_act_num() + goodsBean.getPack_unit_name());
            } else {
                tv1.setText(goodsBean.getName());
            }
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv1.setTextColor(Color.BLACK);
            tv1.setGravity(Gravity.CENTER);
            tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv1);

            TextView tv2 = new TextView(mContext);
            tv2.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
            tv2.setText(goodsBean.getSpec());
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.CENTER);
            tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv2);

            TextView tv3 = new TextView(mContext);
            tv3.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv3.setText(goodsBean.getUnit());
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv3.setTextColor(Color.BLACK);
            tv3.setGravity(Gravity.CENTER);
            tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv3);

            TextView tv4 = new TextView(mContext);
            tv4.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Quantity cell: act_num passed through StringUtils.subZeroAndDot with the item's unit
            // appended, so the unit appears both here and in the unit column.
            tv4.setText(StringUtils.subZeroAndDot(goodsBean.getAct_num()) + goodsBean.getUnit());
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv4.setTextColor(Color.BLACK);
            tv4.setGravity(Gravity.CENTER);
            tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv4);

            TextView tv5 = new TextView(mContext);
            tv5.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv5.setText(goodsBean.getPrice());
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv5.setTextColor(Color.BLACK);
            tv5.setGravity(Gravity.CENTER);
            tv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv5);

            TextView tv6 = new TextView(mContext);
            tv6.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv6.setText(goodsBean.getGoods_sum_price());
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv6.setTextColor(Color.BLACK);
            tv6.setGravity(Gravity.CENTER);
            tv6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            dataTr.addView(tv6);
            // Each row is appended as soon as it is complete, below the header added earlier.
            tableLayout.addView(dataTr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Header labels read number, product name, specification, unit, quantity, unit price and
     * amount, matching the seven cells of each goods row. Divider, text style and weights mirror
     * addTableContent, and a column change here needs the same change there or the columns stop
     * aligning.
     */
    private void addTableHead() {

        TableRow headTr = new TableRow(mContext);
        headTr.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        headTr.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
        headTr.setOrientation(LinearLayout.HORIZONTAL);
        headTr.setGravity(Gravity.CENTER_VERTICAL);

        TextView ftv0 = new TextView(mContext);
        ftv0.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
        ftv0.setText("编号");
        ftv0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv0.setTextColor(Color.BLACK);
        ftv0.setGravity(Gravity.CENTER);
        ftv0.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv0);

        TextView ftv1 = new TextView(mContext);
        ftv1.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
        ftv1.setText("产品名称");
        ftv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv1.setTextColor(Color.BLACK);
        ftv1.setGravity(Gravity.CENTER);
        ftv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv1);

        TextView ftv2 = new TextView(mContext);
        ftv2.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        ftv2.setText("规格");
        ftv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv2.setTextColor(Color.BLACK);
        ftv2.setGravity(Gravity.CENTER);
        ftv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv2);

        TextView ftv3 = new TextView(mContext);
        ftv3.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ftv3.setText("单位");
        ftv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv3.setTextColor(Color.BLACK);
        ftv3.setGravity(Gravity.CENTER);
        ftv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv3);

        TextView ftv4 = new TextView(mContext);
        ftv4.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ftv4.setText("数量");
        ftv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv4.setTextColor(Color.BLACK);
        ftv4.setGravity(Gravity.CENTER);
        ftv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv4);

        TextView ftv5 = new TextView(mContext);
        ftv5.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ftv5.setText("单价");
        ftv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv5.setTextColor(Color.BLACK);
        ftv5.setGravity(Gravity.CENTER);
        ftv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv5);

        TextView ftv6 = new TextView(mContext);
        ftv6.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ftv6.setText("金额");
        ftv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        ftv6.setTextColor(Color.BLACK);
        ftv6.setGravity(Gravity.CENTER);
        ftv6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        headTr.addView(ftv6);

        tableLayout.addView(headTr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Handles both buttons bound in QuickOrderShareActivity_ViewBinding and picks the branch by
     * the clicked view's id. Both branches do nothing without storage permission, and this method
     * does not request it.
     */
    @OnClick({R.id.tv_share_image, R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                // Renders the NestedScrollView holding the order sheet. The file name is the
                // current time in milliseconds plus ".png", so repeated taps produce distinct
                // files.
                Bitmap shareImg = BitmapUtils.getBitmapByView(nestedScrollView);
                long time1 = System.currentTimeMillis();
                String path1 = "";
                if (AppUtils.hasStoragePermissions(this)) {
                    path1 = Environment.getExternalStorageDirectory() + "/Ymm/";
                    // Files go into a Ymm folder at the external storage root. saveFile returns
                    // the path it wrote to, and that path is handed to shareImg and later deleted
                    // in onDestroy.
                    path1 = FileUtilcll.saveFile(mContext, path1, time1 + ".png", shareImg);
                    shareImg(shareImg, path1);
                }
                break;
            case R.id.tv_share:
                if (AppUtils.hasStoragePermissions(this)) {
                    Bitmap bitmap2 = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time2 = System.currentTimeMillis();
                    // Saves a new rendering to the gallery under a millisecond-based name; the
                    // toast shows only when saveImageToGallery reports success.
                    if (FileUtilcll.saveImageToGallery(mContext, bitmap2, time2 + ".png")) {
                        toast("保存成功");
                    }
                }
                break;
        }
    }

    /**
     * Builds a WeChat image message from the saved file and sends it. The path is stored in the
     * field first so onDestroy can remove the file later, and bmp is recycled here, so callers
     * must not use it afterwards.
     */
    private void shareImg(Bitmap bmp, String locFileName) {
        this.locFileName = locFileName;
        WXImageObject imgObj = new WXImageObject();
        // The image is referenced by a URI built from the saved file rather than by bitmap bytes;
        // only the thumbnail is sent as data.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locFileName));     // 设置图片路径

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Thumbnail is one tenth of each dimension by integer division, so 1080x3200 becomes
        // 108x320. It has to be made before bmp.recycle(), because a recycled bitmap can no longer
        // be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        bmp.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tag "img" followed by the current milliseconds identifies this request.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat the user picks, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!locFileName.isEmpty()) {
            File fFileName = new File(locFileName);
            if (fFileName.exists()) {
                fFileName.delete();
            }
        }
    }

    /**
     * 构造一个用于请求的唯一标识
     */
    private String buildTransaction(final String type) {
        // With a type the result is that type followed by the millisecond count; with null it is
        // the millisecond count alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
