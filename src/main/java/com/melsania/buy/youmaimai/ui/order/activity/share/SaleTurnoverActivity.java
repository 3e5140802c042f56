/*
 * Shows a sales detail sheet for one time range and lets the user save it as an image or send it
 * to a WeChat chat. start packs the range and a type id into the intent, and initListener reads
 * them back and creates the WeChat API object. initData then posts them to the server, and the
 * reply fills the totals, the title and a TableLayout that is built row by row in code. Whether a
 * gift column appears is decided once from all rows, and that flag is passed to both the header
 * and row builders so every row has the same cell count. Saving and sharing both capture the
 * scroll view as a bitmap, and a shared file is deleted when the activity is destroyed.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.TurnoverBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaleTurnoverActivity extends BaseActivity {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.order_sum_tv)
    TextView order_sum_tv;
    @BindView(R.id.order_price_tv)
    TextView order_price_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.store_name_tv)
    TextView store_name_tv;
    /**
     * The header row and the data rows are created in code and appended here after the server
     * replies.
     */
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    /**
     * Created in initListener. shareImg uses it both to build the file URI and to send the
     * request.
     */
    private IWXAPI iwxapi;
    /**
     * Start of the range. It is sent to the server and also formatted as the sheet's date, and it
     * is empty when the intent lacks it.
     */
    private String startTime;
    private String endTime;
    /**
     * Sent as type_id. All three of these fields are read from the intent in initListener and must
     * be set before loadData runs.
     */
    private String typeId;

    /**
     * The keys put here must match the ones initListener reads back.
     */
    public static void start(Context context, String startTime, String endTime, String typeId) {
        Intent intent = new Intent(context, SaleTurnoverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("typeId", typeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // A missing extra falls back to an empty string, which is then posted unchanged.
        startTime = getStringExtras("startTime", "");
        endTime = getStringExtras("endTime", "");
        typeId = getStringExtras("typeId", "");
        // The third argument, false, turns off the SDK's signature check.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start_time", startTime);
        hashMap.put("end_time", endTime);
        hashMap.put("type_id", typeId);
        // Every callback hides the progress shown above. onError and onFail do nothing else, so
        // the table stays empty when the request fails.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/saleTurnover", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                // The reply is parsed into a TurnoverBean, and datas holds one entry per table
                // row.
                TurnoverBean turnoverBean = JsonDataUtil.stringToObject(json, TurnoverBean.class);
                List<TurnoverBean.DatasBean> datas = turnoverBean.getDatas();
                String total_price = turnoverBean.getTotal_price();
                String total_num = turnoverBean.getTotal_num();
                // One row whose gift value is neither empty nor "0" turns the gift column on for
                // the whole table. For example, gifts "0", "2", "0" give 1, and all "0" gives 0.
                boolean isHaveGift = false;
                for (TurnoverBean.DatasBean datasBean : datas) {
                    if (!datasBean.getActivity_buy_gift().equals("0") && !datasBean.getActivity_buy_gift().isEmpty()) {
                        isHaveGift = true;
                    }
                }
                // The builders test this flag for exactly 1 to add the gift column.
                int int_isHaveGift = isHaveGift ? 1 : 0;
                // The header must be added before the rows, because TableLayout stacks its
                // children in the order they are added.
                addTableHead(int_isHaveGift);
                addTableContent(datas, int_isHaveGift);
                // The total count and total amount are shown as the server sent them. They are not
                // recomputed from the rows.
                order_sum_tv.setText("合计：" + total_num);
                order_price_tv.setText("金额：" + total_price + "元");
                // The title is the company short name stored through SpUtil, followed by the sales
                // detail sheet label.
                String company_short_name = SpUtil.getString(mContext, "company_short_name");
                store_name_tv.setText(company_short_name + "销售明细表");
                // Only the start of the range is shown, as a yyyy-MM-dd date. startTime is passed
                // to DateUtils as a timestamp string.
                String timeStamp2Date = DateUtils.timeStamp2Date(startTime, "yyyy-MM-dd");
                order_date_tv.setText(timeStamp2Date);


            }

            @Override
            public void onError(int code, String json) {
                showProgress(false);

            }

            @Override
            public void onFail(String json) {
                showProgress(false);

            }
        });
    }


    /**
     * Builds one header row with six labelled cells, or seven when i is 1. Each cell has width 0
     * and a weight, so the row width is split by weight in the order 1.5, 2, 1, 1, (gift 1), 1,
     * 1.5. For example, with the gift column the weights total 9, so the customer column gets
     * 1.5/9, one sixth of the row.
     */
    private void addTableHead(int i) {
        TableRow tr = new TableRow(mContext);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.line_h);
        tr.setDividerDrawable(drawable);
        // Dividers are drawn at the start of the row, between every pair of cells and at the end.
        tr.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        tr.setOrientation(TableRow.HORIZONTAL);
        tr.setGravity(Gravity.CENTER_VERTICAL);

        TextView tv = new TextView(mContext);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        tv.setLayoutParams(lp);
        tv.setText("客户名称");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        // A minimum of 22dp, converted to pixels, keeps short or empty cells at the same height.
        tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv);
        TextView tv1 = new TextView(mContext);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        tv1.setLayoutParams(lp1);
        tv1.setText("商品");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER);
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv1);
        TextView tv2 = new TextView(mContext);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv2.setLayoutParams(lp2);
        tv2.setText("规格");
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv2.setTextColor(Color.BLACK);
        tv2.setGravity(Gravity.CENTER);
        tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv2);
        TextView tv3 = new TextView(mContext);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv3.setLayoutParams(lp3);
        tv3.setText("数量");
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv3.setTextColor(Color.BLACK);
        tv3.setGravity(Gravity.CENTER);
        tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv3);
        // The gift header sits between quantity and unit price. addTableContent adds its gift cell
        // at the same position, so the columns line up.
        if (i == 1) {
            TextView tv4 = new TextView(mContext);
            TableRow.LayoutParams lp2_1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv4.setLayoutParams(lp2_1);
            tv4.setText("赠送");
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv4.setTextColor(Color.BLACK);
            tv4.setGravity(Gravity.CENTER);
            tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv4);
        }
        TextView tv5 = new TextView(mContext);
        TableRow.LayoutParams lp2_2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv5.setLayoutParams(lp2_2);
        tv5.setText("单价");
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv5.setTextColor(Color.BLACK);
        tv5.setGravity(Gravity.CENTER);
        tv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv5);
        TextView tv6 = new TextView(mContext);
        TableRow.LayoutParams lp5 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        tv6.setLayoutParams(lp5);
        tv6.setText("金额");
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv6.setTextColor(Color.BLACK);
        tv6.setGravity(Gravity.CENTER);
        tv6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tr.addView(tv6);
        tableLayout.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }


    /**
     * Appends one row per entry in datas, in list order, using the same column order and weights
     * as addTableHead so each cell falls under its header. i must be the same flag that was passed
     * to addTableHead, or the rows will have a different cell count from the header.
     */
    private void addTableContent(List<TurnoverBean.DatasBean> datas, int i) {
        for (TurnoverBean.DatasBean datasBeans : datas) {
            TableRow tr = new TableRow(mContext);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.line_h);
            tr.setDividerDrawable(drawable);
            tr.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
            tr.setOrientation(TableRow.HORIZONTAL);
            tr.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv = new TextView(mContext);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
            tv.setLayoutParams(lp);
            tv.setText(datasBeans.getMark());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv);
            TextView tv1 = new TextView(mContext);
            TableRow.LayoutParams lp1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            tv1.setLayoutParams(lp1);
            // ifcm chooses how the name is shown. "0" gives plain text, "1" goes through
            // addSzSpan, and any other value, "2" included, goes through addCmSpan. Both span
            // helpers get the colour #ff0000.
            String ifcm = datasBeans.getIfcm();

            if (ifcm.equals("0")) {
                tv1.setText(datasBeans.getName());
            } else if (ifcm.equals("1")) {
                StringUtils.addSzSpan(datasBeans.getName(), "#ff0000", tv1);
            } else {
                StringUtils.addCmSpan(datasBeans.getName(), "#ff0000", tv1);
            }
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv1.setTextColor(Color.BLACK);
            tv1.setGravity(Gravity.CENTER);
            tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv1);
            TextView tv2 = new TextView(mContext);
            TableRow.LayoutParams lp2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv2.setLayoutParams(lp2);

            // When ifcm is "2", the spec cell shows pack_act_num plus the goods unit instead of
            // spec. For example, "6" and "box" give "6box".
            if (datasBeans.getIfcm().equals("2")) {
                tv2.setText(datasBeans.getPack_act_num() + datasBeans.getGoods_unit_name());
            } else {
                tv2.setText(datasBeans.getSpec());
            }

            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.CENTER);
            tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv2);
            TextView tv3 = new TextView(mContext);
            TableRow.LayoutParams lp3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv3.setLayoutParams(lp3);
            // When ifcm is "2", the quantity uses the small unit name, and otherwise it uses the
            // goods unit name.
            if (datasBeans.getIfcm().equals("2")) {
                tv3.setText(datasBeans.getAct_num() + datasBeans.getSmall_unit_name());
            } else {
                tv3.setText(datasBeans.getAct_num() + datasBeans.getGoods_unit_name());
            }
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv3.setTextColor(Color.BLACK);
            tv3.setGravity(Gravity.CENTER);
            tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv3);
            // The gift cell exists only when the header has the gift column. A buy_gift_unit of
            // "2" picks the big unit name and anything else picks the small one, while a gift of
            // "0" leaves the cell blank. For example, gift "2" with buy_gift_unit "2" and big unit
            // "case" shows "2case".
            if (i == 1) {
                TextView tv4 = new TextView(mContext);
                TableRow.LayoutParams lp2_1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                tv4.setLayoutParams(lp2_1);
                String unit = "";
                if (datasBeans.getBuy_gift_unit().equals("2")) {
                    unit = datasBeans.getBig_unit_name();
                } else {
                    unit = datasBeans.getSmall_unit_name();
                }
                if (!datasBeans.getActivity_buy_gift().equals("0")) {
                    tv4.setText(datasBeans.getActivity_buy_gift() + unit);
                } else {
                    tv4.setText("");
                }
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                tv4.setTextColor(Color.BLACK);
                tv4.setGravity(Gravity.CENTER);
                tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tr.addView(tv4);
            }
            TextView tv4 = new TextView(mContext);
            TableRow.LayoutParams lp2_1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv4.setLayoutParams(lp2_1);
            // The price and the line total are server strings with the yuan sign appended, and
            // nothing is computed here.
            tv4.setText(datasBeans.getPrice() + "元");
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv4.setTextColor(Color.BLACK);
            tv4.setGravity(Gravity.CENTER);
            tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv4);
            TextView tv5 = new TextView(mContext);
            TableRow.LayoutParams lp5 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
            tv5.setLayoutParams(lp5);
            tv5.setText(datasBeans.getGoods_sum_price() + "元");
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv5.setTextColor(Color.BLACK);
            tv5.setGravity(Gravity.CENTER);
            tv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tr.addView(tv5);

            tableLayout.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_sale_turnover;
    }


    /**
     * Both buttons capture the same scroll view. Saving writes the image to the gallery, while
     * sharing writes a file under external storage and passes it to shareImg. Without storage
     * permission, neither branch writes a file or does anything else in this method.
     */
    @OnClick({R.id.tv_save_image, R.id.tv_share_image})
    public void onViewClick(View view) {
        Bitmap bitmap;
        switch (view.getId()) {
            case R.id.tv_save_image:
                if (AppUtils.hasStoragePermissions(this)) {
                    bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The image is named by the current time in milliseconds plus .png, so two
                    // saves made at different moments get different names.
                    boolean isSave = FileUtilcll.saveImageToGallery(mContext, bitmap, currentTimeMillis + ".png");
                    // Only a successful save shows a toast, and a failed save produces no message.
                    if (isSave) {
                        toast("保存成功");
                    }
                }
                break;
            case R.id.tv_share_image:
                bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                String path1;
                long currentTimeMillis = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // The image is saved under the Ymm folder of external storage with a
                    // millisecond-based name. The returned path is what shareImg sends and what
                    // onDestroy later deletes.
                    path1 = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis + ".png", bitmap);
                    shareImg(bitmap, path1);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Path of the most recently shared image. It is empty until shareImg runs, and onDestroy
     * deletes the file it names.
     */
    private String locFileName = "";

    /**
     * Sends the image to a WeChat chat. The full image goes by the file URI from
     * AppUtils.getWxFileUri, and a reduced thumbnail is sent inline as bytes.
     */
    private void shareImg(Bitmap bitmap, String filePath) {
        locFileName = filePath;
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject();
        //设置文件路径
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(filePath));
        //设置WXMediaMessage参数
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The thumbnail is one tenth per side, so a 1080x3000 capture becomes 108x300. The full
        // bitmap is recycled only after that copy exists and is not used again.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(createScaledBitmap, true);
        //构造Req
        SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
        // The transaction is "img" plus the current milliseconds, giving each request its own id.
        sendReq.transaction = buildTransaction("img");
        sendReq.message = msg;
        // WXSceneSession sends the message to a chat conversation rather than to the timeline or
        // favourites.
        sendReq.scene = SendMessageToWX.Req.WXSceneSession;
        sendReq.userOpenId = "YOUR_WX_APP_ID";
        //调用api接口发送数据到微信
        iwxapi.sendReq(sendReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty path means no share happened, so there is no file to remove.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns type followed by the current milliseconds, so "img" at 1234 gives "img1234". A null
     * type gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
