/*
 * Loads one order's details by id from the server, fills the header text views and builds a goods
 * table in code, one TableRow per item. The user can then save the rendered scroll view as a PNG
 * in the gallery, or share it as an image message through the WeChat SDK. The order id arrives as
 * an Intent extra written by start. initListener reads the id and creates the API client, and
 * loadData posts that id, so initListener has to run before initData. Sharing writes an image file
 * and remembers its path in locFileName, and onDestroy deletes that file.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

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
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveDetailBean;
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

/**
 * Layout comes from initView; the bound fields are filled by the matching view binding before they
 * are used here.
 */
public class ReceiveOrderShareActivity extends BaseActivity {

    /**
     * Extra key shared by start, which writes the id, and initListener, which reads it back.
     */
    public static final String ORDER_ID = "orderId";
    private String orderId;
    @BindView(R.id.order_customer_tv)
    TextView customerNameTv;
    @BindView(R.id.order_phone_tv)
    TextView order_phone_tv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_addr_tv)
    TextView addressTv;
    @BindView(R.id.order_logistics_tv)
    TextView logisticsTv;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Created in initListener and used by shareImg both to build the file URI and to send the
     * request.
     */
    private IWXAPI iwxapi;
    /**
     * Empty until a share has written a file; onDestroy skips deletion while it is still empty.
     */
    private String locFileName = "";

    /**
     * Callers outside the activity should open it through this method so the order id travels
     * under ORDER_ID.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ReceiveOrderShareActivity.class);
        Bundle extras = new Bundle();
        extras.putString(ORDER_ID, orderId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Falls back to an empty string when the extra is missing, so loadData then posts an empty
        // id.
        orderId = getStringExtras(ORDER_ID, "");
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * The response body is parsed into a ReceiveDetailBean. Its fields fill the header views, and
     * its goods list becomes the table rows. The fail and error callbacks leave the screen
     * unchanged.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // Sent with every request as the fixed value "0".
        map.put("roleType", "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getShopOrderInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                // Label prefixes are concatenated in front of the bean values; count gets a unit
                // suffix, e.g. 12 becomes "12件".
                ReceiveDetailBean receiveDetailBean = JsonDataUtil.stringToObject(body, ReceiveDetailBean.class);
                customerNameTv.setText("客户名称:" + receiveDetailBean.getPerson());
                orderDateTv.setText(receiveDetailBean.getList_time());
                orderCountTv.setText(receiveDetailBean.getList_goods_num() + "件");
                orderPriceTv.setText(receiveDetailBean.getTotalprice());
                order_phone_tv.setText("手机号:" + receiveDetailBean.getConsignee_tel());
                addressTv.setText("收货地址:" + receiveDetailBean.getAddr());
                logisticsTv.setText("承运物流:" + receiveDetailBean.getLogistics_name());

                List<ReceiveDetailBean.GoodsBean> goods = receiveDetailBean.getGoods();
                // Each successful response adds one header row plus one row per good to
                // tableLayout, which is not cleared first. A second load would append a duplicate
                // table below the first.
                createTable(goods);
            }

            @Override
            public void onFail(String e) {
            }

            @Override
            public void onError(int code, String e) {
            }
        });
    }


    /**
     * The header must be added before the content rows, because TableLayout shows rows in
     * insertion order.
     */
    private void createTable(List<ReceiveDetailBean.GoodsBean> goods) {
        addTableHead();
        addTableContent(goods);
    }

    /**
     * The seven columns use weights 1.2, 2.5, 2, 1, 1, 1, 1, which sum to 9.7. The name column
     * therefore gets 2.5/9.7, about 26% of the row width. These weights must stay identical to
     * addTableHead's, or headers and cells stop lining up.
     */
    private void addTableContent(List<ReceiveDetailBean.GoodsBean> goods) {
        for (ReceiveDetailBean.GoodsBean goodBean : goods) {
            TableRow tablerow = new TableRow(mContext);
            tablerow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            // Dividers at the beginning, between cells and at the end draw vertical lines around
            // every cell of the row.
            tablerow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tablerow.setOrientation(LinearLayout.HORIZONTAL);
            tablerow.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv_code = new TextView(mContext);
            // Zero width with a weight lets the weight alone decide the column width, regardless
            // of the text length.
            tv_code.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
            tv_code.setText(goodBean.getGoods_id());
            tv_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_code.setTextColor(Color.BLACK);
            tv_code.setGravity(Gravity.CENTER);
            tv_code.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_code);

            TextView tv_name = new TextView(mContext);
            tv_name.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
            // When ifcm is "2", the name also shows goods_num and pack_unit_name. For example,
            // name "Rice", goods_num "10" and unit name "kg" give "Rice 10kg".
            if (goodBean.getIfcm().equals("2")) {
                tv_name.setText(goodBean.getName() + " " + goodBean.getGoods_num() + goodBean.getPack_unit_name());
            } else
                tv_name.setText(goodBean.getName());
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_name.setTextColor(Color.BLACK);
            tv_name.setGravity(Gravity.CENTER);
            tv_name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_name);


            TextView tv_standard = new TextView(mContext);
            tv_standard.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
            tv_standard.setText(goodBean.getSpec());
            tv_standard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_standard.setTextColor(Color.BLACK);
            tv_standard.setGravity(Gravity.CENTER);
            tv_standard.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_standard);

            TextView tv_unit = new TextView(mContext);
            tv_unit.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv_unit.setText(goodBean.getUnit());
            tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_unit.setTextColor(Color.BLACK);
            tv_unit.setGravity(Gravity.CENTER);
            tv_unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_unit);

            TextView tv_count = new TextView(mContext);
            tv_count.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // The same ifcm flag picks the quantity source: pack_act_num when it is "2", otherwise
            // act_num. Either value goes through StringUtils.subZeroAndDot and gets the item's
            // unit appended.
            if (goodBean.getIfcm().equals("2")) {
                tv_count.setText(StringUtils.subZeroAndDot(goodBean.getPack_act_num()) + goodBean.getUnit());
            } else {
                tv_count.setText(StringUtils.subZeroAndDot(goodBean.getAct_num()) + goodBean.getUnit());
            }
            tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_count.setTextColor(Color.BLACK);
            tv_count.setGravity(Gravity.CENTER);
            tv_count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_count);

            TextView tv_price = new TextView(mContext);
            tv_price.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv_price.setText(goodBean.getPrice());
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_price.setTextColor(Color.BLACK);
            tv_price.setGravity(Gravity.CENTER);
            tv_price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_price);

            TextView tv_sum = new TextView(mContext);
            tv_sum.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tv_sum.setText(goodBean.getGoods_sum_price());
            tv_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv_sum.setTextColor(Color.BLACK);
            tv_sum.setGravity(Gravity.CENTER);
            tv_sum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tablerow.addView(tv_sum);

            // Each row is appended directly to tableLayout, so rows appear in the order of the
            // goods list.
            tableLayout.addView(tablerow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Builds the label row with the same divider setup, text style, minimum height and column
     * weights as the content rows.
     */
    private void addTableHead() {
        TableRow tablerow = new TableRow(mContext);
        tablerow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tablerow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tablerow.setOrientation(LinearLayout.HORIZONTAL);
        tablerow.setGravity(Gravity.CENTER_VERTICAL);


        TextView tv_code = new TextView(mContext);
        tv_code.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
        tv_code.setText("编号");
        tv_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_code.setTextColor(Color.BLACK);
        tv_code.setGravity(Gravity.CENTER);
        tv_code.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_code);

        TextView tv_name = new TextView(mContext);
        tv_name.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
        tv_name.setText("产品名称");
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_name.setTextColor(Color.BLACK);
        tv_name.setGravity(Gravity.CENTER);
        tv_name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_name);


        TextView tv_standard = new TextView(mContext);
        tv_standard.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        tv_standard.setText("规格");
        tv_standard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_standard.setTextColor(Color.BLACK);
        tv_standard.setGravity(Gravity.CENTER);
        tv_standard.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_standard);

        TextView tv_unit = new TextView(mContext);
        tv_unit.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tv_unit.setText("单位");
        tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_unit.setTextColor(Color.BLACK);
        tv_unit.setGravity(Gravity.CENTER);
        tv_unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_unit);

        TextView tv_count = new TextView(mContext);
        tv_count.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tv_count.setText("数量");
        tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_count.setTextColor(Color.BLACK);
        tv_count.setGravity(Gravity.CENTER);
        tv_count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_count);

        TextView tv_price = new TextView(mContext);
        tv_price.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tv_price.setText("单价");
        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_price.setTextColor(Color.BLACK);
        tv_price.setGravity(Gravity.CENTER);
        tv_price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_price);

        TextView tv_sum = new TextView(mContext);
        tv_sum.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tv_sum.setText("金额");
        tv_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv_sum.setTextColor(Color.BLACK);
        tv_sum.setGravity(Gravity.CENTER);
        tv_sum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tablerow.addView(tv_sum);


        tableLayout.addView(tablerow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));


    }

    /**
     * Handles both buttons bound through the view binding, choosing the action by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_save, R.id.tv_share_image})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_save:
                // Without storage permission nothing is captured or saved, and no message is
                // shown.
                if (AppUtils.hasStoragePermissions(mContext)) {
                    // The whole NestedScrollView is drawn to a bitmap, so off-screen parts of the
                    // table are included.
                    Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time = System.currentTimeMillis();
                    // The current time in milliseconds serves as the file name, e.g.
                    // "1234567.png", so repeated saves do not reuse a name. The success toast
                    // appears only when the helper reports true.
                    boolean saveToPhone = FileUtilcll.saveImageToGallery(mContext, bitmapByView, time + ".png");
                    if (saveToPhone) {
                        toast("保存成功");
                    }
                }
                break;
            case R.id.tv_share_image:
                // Here the bitmap is captured before the permission check, so it is built even
                // when permission is missing and nothing is shared.
                Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                long time1 = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // The file goes into a Ymm folder under external storage, and the returned
                    // path is both shared and remembered for deletion.
                    String path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time1 + ".png", bitmapByView);
                    shareImg(bitmapByView, path);
                }

                break;
        }
    }

    /**
     * The full image is referenced by its file path. Only a small thumbnail travels inside the
     * message itself.
     */
    private void shareImg(Bitmap bitmap, String path) {
        locFileName = path;
        WXImageObject imageObject = new WXImageObject();
        // The path is converted through AppUtils.getWxFileUri with the API client, rather than
        // passed as a raw file path.
        String wxFileUri = AppUtils.getWxFileUri(this, iwxapi, new File(path));
        imageObject.imagePath = wxFileUri;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // The thumbnail is one tenth of each side, e.g. a 1080×4000 capture becomes 108×400.
        // Integer division truncates, so a side under 10 pixels becomes 0.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The full-size bitmap is recycled here, so it must not be used after this line. The image
        // content is shared through the file written earlier.
        bitmap.recycle();
        mediaMessage.thumbData = BitmapUtils.bitmapToByteArray(scaledBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces "img" followed by the current milliseconds, giving each request its own
        // transaction id.
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        // WXSceneSession targets a chat session rather than the moments feed or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        iwxapi.sendReq(req);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove the temporary image written for sharing
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            // The existence check covers a file that was already removed by something else.
            if (file.exists())
                file.delete();
        }
    }

    /**
     * A null type yields only the millisecond value; otherwise the type is prefixed, e.g. "img"
     * and 12345 give "img12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Returns the layout resource id rather than inflating it here.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_order_share;
    }
}
