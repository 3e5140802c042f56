/*
 * Shows one processing order as two tables, outgoing goods and incoming goods, built in code, and
 * lets the user save or share a picture of them. The order id arrives in the launch intent and
 * loadData posts it to the server. The success callback fills three header fields, then appends a
 * header row, one row per item and a totals row to the out table, and the same to the in table.
 * The canShare flag is set only by that callback and gates the share button. Sharing captures the
 * scroll view to a PNG file, sends it through the IWXAPI created in initListener, and keeps the
 * path in locFileName so onDestroy can delete the file.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.ProcessOrderDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessOrderShareActivity extends BaseActivity {

    /**
     * Title bar; its right-hand text action saves the capture of nestedScrollView to the gallery.
     */
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.jsr_name_tv)
    TextView jsrNameTv;
    /**
     * Gets the out header row, then one row per outgoing item, then the totals row, always
     * appended in that order by loadData's success callback.
     */
    @BindView(R.id.tableOutLayout)
    TableLayout tableOutLayout;
    /**
     * Same three-part structure as tableOutLayout, filled from the incoming-goods data.
     */
    @BindView(R.id.tableInLayout)
    TableLayout tableInLayout;
    /**
     * Container of both tables; it is the view passed to BitmapUtils.getBitmapByView for both
     * saving and sharing, so anything placed inside it shows up in the image.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Sent to the server as "order_id". It stays empty if the launch intent has no "orderId"
     * extra, and the request then still goes out with an empty value.
     */
    private String orderId = "";

    /**
     * Created in initListener. shareImg uses it both to build the file path given to WeChat and to
     * send the request, so it must exist before any share.
     */
    private IWXAPI iwxapi;
    /**
     * Becomes true at the start of a successful load and is never reset to false; while it is
     * false, the share button ignores clicks.
     */
    private boolean canShare = false;
    /**
     * Path of the image most recently written for sharing, which onDestroy deletes. Each share
     * overwrites it, so only the latest path is tracked.
     */
    private String locFileName = "";

    /**
     * The id travels in a Bundle under the key "orderId", which initListener reads back with the
     * same key, so the two places must change together.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ProcessOrderShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout resource that contains every view bound above.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_process_order_share;
    }

    /**
     * Besides wiring the title action, this reads the order id and creates the WeChat API handle,
     * state that loadData and shareImg rely on later.
     */
    @Override
    protected void initListener() {
        // The "" default keeps orderId non-null when the extra is missing.
        orderId = getStringExtras("orderId", "");
        // The third argument, false, tells the WeChat SDK not to check the app signature when
        // registering.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text reacts; any other view reaching this listener is
                // ignored.
                if (view.getId() == R.id.title_right_text) {
                    // Without storage permission the branch is skipped, so nothing is saved and no
                    // message appears.
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                        // The current time in milliseconds names the file, so a time of 12345
                        // gives "12345.png". Two saves in the same millisecond would get the same
                        // name.
                        long time = System.currentTimeMillis();
                        boolean isSuccess = FileUtilcll.saveImageToGallery(mContext, bitmap, time + ".png");
                        // A failed save shows nothing; only success shows the "saved successfully"
                        // toast.
                        if (isSuccess) {
                            toast("保存成功");
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the only network request on this screen; all table content depends on its result.
     */
    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the order id with channel "1". Everything in the tables is built only in onSuccess, so
     * a failed request leaves the header fields and tables empty and sharing disabled.
     */
    private void loadData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_id", orderId);
        paramsMap.put("channel", "1");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getDisassemblyInfo", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String model) {
                // Set before the response is parsed, so the share button becomes active as soon as
                // any success callback runs.
                ProcessOrderShareActivity.this.canShare = true;
                // The result of getData() is used at once without a check, so the response must
                // contain a data object.
                ProcessOrderDetailBean detailBean = JsonDataUtil.stringToObject(model, ProcessOrderDetailBean.class);
                ProcessOrderDetailBean.DataBean dataBean = detailBean.getData();

                // Order number and date get fixed prefixes ("单号:" and "日期:"); the value from
                // getJsr_name is shown without a prefix.
                orderNoTv.setText("单号:" + dataBean.getId());
                orderDateTv.setText("日期:" + dataBean.getList_time());
                jsrNameTv.setText(dataBean.getJsr_name());

                // Order matters here. Each helper appends to the end of its table, so the head
                // must come before the content and the content before the foot. Running this
                // callback again would add a second copy of every row instead of replacing them.
                addOutHead();
                addOutContent(dataBean.getOut_goods_data());
                addOutFoot(dataBean.getOut_sum_goods_num(), dataBean.getOut_sum_goods_price());
                // The in table is independent of the out table, but both use identical column
                // weights so their columns match in the captured image.
                addInHead();
                addInContent(dataBean.getInto_goods_data());
                addInFoot(dataBean.getInto_sum_goods_num(), dataBean.getInto_sum_goods_price());
            }

            // Both the failure and the error callback leave the screen untouched and canShare
            // false, so the user sees empty tables and a share button that does nothing.
            @Override
            public void onFail(String model) {

            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });
    }

    /**
     * Builds the out table's header row of eight black 8 sp labels, each centred and at least 22
     * dp high, with the same divider setup used for every row.
     */
    private void addOutHead() {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
        tableRow.setOrientation(TableRow.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        //定义 布局参数值
        TextView shangpinbianma_tv = new TextView(mContext);
        // Each cell asks for zero width plus a weight. The weights in this row are 1.5, 2, 1, 1,
        // 1, 1, 1.5 and 2, summing to 11. Every body row in both tables repeats them, and where
        // width is shared by weight, the name column gets 2/11 of the row.
        TableRow.LayoutParams tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        shangpinbianma_tv.setLayoutParams(tableRowParmss);
        shangpinbianma_tv.setText("商品编码");
        // 8 sp keeps eight columns readable across the width of a phone screen; every cell in both
        // tables uses the same size.
        shangpinbianma_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpinbianma_tv.setTextColor(Color.BLACK);
        shangpinbianma_tv.setGravity(Gravity.CENTER);
        // The 22 dp minimum, converted to pixels by DisplayUtil, keeps short or empty cells as
        // tall as the others, so the dividers form an even grid.
        shangpinbianma_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpinbianma_tv);

        TextView shangpinmingcheng_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2f);
        shangpinmingcheng_tv.setLayoutParams(tableRowParmss);
        shangpinmingcheng_tv.setText("商品名称");
        shangpinmingcheng_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpinmingcheng_tv.setTextColor(Color.BLACK);
        shangpinmingcheng_tv.setGravity(Gravity.CENTER);
        shangpinmingcheng_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpinmingcheng_tv);

        TextView guige_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        guige_tv.setLayoutParams(tableRowParmss);
        guige_tv.setText("规格");
        guige_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        guige_tv.setTextColor(Color.BLACK);
        guige_tv.setGravity(Gravity.CENTER);
        guige_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(guige_tv);

        TextView danwei_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        danwei_tv.setLayoutParams(tableRowParmss);
        danwei_tv.setText("单位");
        danwei_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        danwei_tv.setTextColor(Color.BLACK);
        danwei_tv.setGravity(Gravity.CENTER);
        danwei_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(danwei_tv);

        TextView shuliang_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        shuliang_tv.setLayoutParams(tableRowParmss);
        shuliang_tv.setText("数量");
        shuliang_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shuliang_tv.setTextColor(Color.BLACK);
        shuliang_tv.setGravity(Gravity.CENTER);
        shuliang_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shuliang_tv);

        TextView shangpindanjia_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        shangpindanjia_tv.setLayoutParams(tableRowParmss);
        shangpindanjia_tv.setText("单价");
        shangpindanjia_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpindanjia_tv.setTextColor(Color.BLACK);
        shangpindanjia_tv.setGravity(Gravity.CENTER);
        shangpindanjia_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpindanjia_tv);

        TextView jine_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        jine_tv.setLayoutParams(tableRowParmss);
        jine_tv.setText("金额");
        jine_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        jine_tv.setTextColor(Color.BLACK);
        jine_tv.setGravity(Gravity.CENTER);
        jine_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(jine_tv);

        // Last column label; the out table reads 出库仓库 (outbound warehouse), whereas addInHead uses
        // 入库仓库 (inbound warehouse) in the same position.
        TextView churucangku_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2);
        churucangku_tv.setLayoutParams(tableRowParmss);
        churucangku_tv.setText("出库仓库");
        churucangku_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        churucangku_tv.setTextColor(Color.BLACK);
        churucangku_tv.setGravity(Gravity.CENTER);
        churucangku_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(churucangku_tv);

        // Appends to tableOutLayout. addInHead has the same body but targets tableInLayout.
        tableOutLayout.addView(tableRow,
                new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Appends one row per outgoing item in list order, with cells in the same order and weights as
     * addOutHead. The list is iterated directly, so it must be non-null. An empty list leaves only
     * the header and totals rows.
     */
    private void addOutContent(List<ProcessOrderDetailBean.DataBean.OutGoodsDataBean> mList) {
        for (ProcessOrderDetailBean.DataBean.OutGoodsDataBean item : mList) {
            TableRow mTableRow = new TableRow(mContext);
            mTableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
            mTableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
            mTableRow.setOrientation(TableRow.HORIZONTAL);
            mTableRow.setGravity(Gravity.CENTER_VERTICAL);


            //定义 布局参数值
            TextView goodId_tv = new TextView(mContext);
            // The first cell shows getErp_id under the "product code" header.
            TableRow.LayoutParams tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            goodId_tv.setLayoutParams(tableRowParamss);
            goodId_tv.setText(item.getErp_id());
            goodId_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodId_tv.setTextColor(Color.BLACK);
            goodId_tv.setGravity(Gravity.CENTER);
            goodId_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(goodId_tv);

            TextView goodName_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 2f);
            goodName_tv.setLayoutParams(tableRowParamss);
            // The name column has the widest weight (2f) together with the warehouse column,
            // leaving room for longer text to wrap within the cell.
            goodName_tv.setText(item.getGoods_name());
            goodName_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodName_tv.setTextColor(Color.BLACK);
            goodName_tv.setGravity(Gravity.CENTER);
            goodName_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(goodName_tv);

            TextView guiGe_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            guiGe_tv.setLayoutParams(tableRowParamss);
            guiGe_tv.setText(item.getSpec());
            guiGe_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            guiGe_tv.setTextColor(Color.BLACK);
            guiGe_tv.setGravity(Gravity.CENTER);
            guiGe_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(guiGe_tv);

            TextView danWei_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            danWei_tv.setLayoutParams(tableRowParamss);
            danWei_tv.setText(item.getGoods_unit_name());
            danWei_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            danWei_tv.setTextColor(Color.BLACK);
            danWei_tv.setGravity(Gravity.CENTER);
            danWei_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(danWei_tv);

            TextView shangPinNum_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            shangPinNum_tv.setLayoutParams(tableRowParamss);
            // Values are shown as the bean returns them, with no formatting or rounding.
            shangPinNum_tv.setText(item.getGoods_num());
            shangPinNum_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinNum_tv.setTextColor(Color.BLACK);
            shangPinNum_tv.setGravity(Gravity.CENTER);
            shangPinNum_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinNum_tv);

            TextView shangPinDanjia_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            shangPinDanjia_tv.setLayoutParams(tableRowParamss);
            shangPinDanjia_tv.setText(item.getPrice());
            shangPinDanjia_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinDanjia_tv.setTextColor(Color.BLACK);
            shangPinDanjia_tv.setGravity(Gravity.CENTER);
            shangPinDanjia_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinDanjia_tv);

            TextView shangPinJine_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            shangPinJine_tv.setLayoutParams(tableRowParamss);
            // The line amount comes from the server through getGoods_sum_price; it is not computed
            // here from quantity times price.
            shangPinJine_tv.setText(item.getGoods_sum_price());
            shangPinJine_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinJine_tv.setTextColor(Color.BLACK);
            shangPinJine_tv.setGravity(Gravity.CENTER);
            shangPinJine_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinJine_tv);

            TextView churuCangku_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 2f);
            churuCangku_tv.setLayoutParams(tableRowParamss);
            // The warehouse column shows the store's short name, matching the last header label.
            churuCangku_tv.setText(item.getStore_short_name());
            churuCangku_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            churuCangku_tv.setTextColor(Color.BLACK);
            churuCangku_tv.setGravity(Gravity.CENTER);
            churuCangku_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(churuCangku_tv);

            // Each item row lands below the header, because addOutHead ran first in the success
            // callback.
            tableOutLayout.addView(mTableRow,
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Builds the totals row: a red "合计" (total) label, the total quantity and total amount in red,
     * and blank black cells in the other positions. Both totals are strings taken straight from
     * the response.
     */
    private void addOutFoot(String num, String sum) {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
        tableRow.setOrientation(TableRow.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        //定义 布局参数值
        TextView content_tv = new TextView(mContext);
        TableRow.LayoutParams tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        content_tv.setLayoutParams(tableRowParmss);
        content_tv.setText("合计");
        content_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv.setTextColor(Color.RED);
        content_tv.setGravity(Gravity.CENTER);
        content_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv);

        TextView content_tv1 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 4.04f);
        content_tv1.setLayoutParams(tableRowParmss);
        content_tv1.setText("");
        content_tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv1.setTextColor(Color.BLACK);
        content_tv1.setGravity(Gravity.CENTER);
        content_tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv1);

        // Weight 1 matches the quantity column above it.
        TextView num_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        num_tv.setLayoutParams(tableRowParmss);
        num_tv.setText(num);
        num_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        num_tv.setTextColor(Color.RED);
        num_tv.setGravity(Gravity.CENTER);
        num_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(num_tv);

        // Blank cell under the unit-price column keeps the amount total in line with the amount
        // column.
        TextView content_tv2 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        content_tv2.setLayoutParams(tableRowParmss);
        content_tv2.setText("");
        content_tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv2.setTextColor(Color.BLACK);
        content_tv2.setGravity(Gravity.CENTER);
        content_tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv2);

        // Weight 1.5 matches the amount column.
        TextView sum_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        sum_tv.setLayoutParams(tableRowParmss);
        sum_tv.setText(sum);
        sum_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        sum_tv.setTextColor(Color.RED);
        sum_tv.setGravity(Gravity.CENTER);
        sum_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(sum_tv);

        // Blank cell under the warehouse column, weight 2, fills the rest of the row so the end
        // divider lines up.
        TextView content_tv3 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2f);
        content_tv3.setLayoutParams(tableRowParmss);
        content_tv3.setText("");
        content_tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv3.setTextColor(Color.BLACK);
        content_tv3.setGravity(Gravity.CENTER);
        content_tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv3);

        // Appended after the item rows, so the totals row always closes the out table.
        tableOutLayout.addView(tableRow,
                new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Header row for the in table; it matches addOutHead except for the last label and the target
     * table.
     */
    private void addInHead() {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
        tableRow.setOrientation(TableRow.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        //定义 布局参数值
        TextView shangpinbianma_tv = new TextView(mContext);
        TableRow.LayoutParams tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        shangpinbianma_tv.setLayoutParams(tableRowParmss);
        shangpinbianma_tv.setText("商品编码");
        shangpinbianma_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpinbianma_tv.setTextColor(Color.BLACK);
        shangpinbianma_tv.setGravity(Gravity.CENTER);
        shangpinbianma_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpinbianma_tv);

        TextView shangpinmingcheng_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2f);
        shangpinmingcheng_tv.setLayoutParams(tableRowParmss);
        shangpinmingcheng_tv.setText("商品名称");
        shangpinmingcheng_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpinmingcheng_tv.setTextColor(Color.BLACK);
        shangpinmingcheng_tv.setGravity(Gravity.CENTER);
        shangpinmingcheng_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpinmingcheng_tv);

        TextView guige_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        guige_tv.setLayoutParams(tableRowParmss);
        guige_tv.setText("规格");
        guige_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        guige_tv.setTextColor(Color.BLACK);
        guige_tv.setGravity(Gravity.CENTER);
        guige_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(guige_tv);

        TextView danwei_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        danwei_tv.setLayoutParams(tableRowParmss);
        danwei_tv.setText("单位");
        danwei_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        danwei_tv.setTextColor(Color.BLACK);
        danwei_tv.setGravity(Gravity.CENTER);
        danwei_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(danwei_tv);

        TextView shuliang_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        shuliang_tv.setLayoutParams(tableRowParmss);
        shuliang_tv.setText("数量");
        shuliang_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shuliang_tv.setTextColor(Color.BLACK);
        shuliang_tv.setGravity(Gravity.CENTER);
        shuliang_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shuliang_tv);

        TextView shangpindanjia_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        shangpindanjia_tv.setLayoutParams(tableRowParmss);
        shangpindanjia_tv.setText("单价");
        shangpindanjia_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        shangpindanjia_tv.setTextColor(Color.BLACK);
        shangpindanjia_tv.setGravity(Gravity.CENTER);
        shangpindanjia_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(shangpindanjia_tv);

        TextView jine_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        jine_tv.setLayoutParams(tableRowParmss);
        jine_tv.setText("金额");
        jine_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        jine_tv.setTextColor(Color.BLACK);
        jine_tv.setGravity(Gravity.CENTER);
        jine_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(jine_tv);

        TextView churucangku_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2);
        churucangku_tv.setLayoutParams(tableRowParmss);
        churucangku_tv.setText("入库仓库");
        churucangku_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        churucangku_tv.setTextColor(Color.BLACK);
        churucangku_tv.setGravity(Gravity.CENTER);
        churucangku_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(churucangku_tv);

        tableInLayout.addView(tableRow,
                new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Same cells, weights and getters as addOutContent, but it reads IntoGoodsDataBean items and
     * appends to tableInLayout. It has the same non-null list requirement.
     */
    private void addInContent(List<ProcessOrderDetailBean.DataBean.IntoGoodsDataBean> mList) {
        for (ProcessOrderDetailBean.DataBean.IntoGoodsDataBean item : mList) {
            TableRow mTableRow = new TableRow(mContext);
            mTableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
            mTableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
            mTableRow.setOrientation(TableRow.HORIZONTAL);
            mTableRow.setGravity(Gravity.CENTER_VERTICAL);


            //定义 布局参数值
            TextView goodId_tv = new TextView(mContext);
            TableRow.LayoutParams tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            goodId_tv.setLayoutParams(tableRowParamss);
            goodId_tv.setText(item.getErp_id());
            goodId_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodId_tv.setTextColor(Color.BLACK);
            goodId_tv.setGravity(Gravity.CENTER);
            goodId_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(goodId_tv);

            TextView goodName_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 2f);
            goodName_tv.setLayoutParams(tableRowParamss);
            goodName_tv.setText(item.getGoods_name());
            goodName_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodName_tv.setTextColor(Color.BLACK);
            goodName_tv.setGravity(Gravity.CENTER);
            goodName_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(goodName_tv);

            TextView guiGe_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            guiGe_tv.setLayoutParams(tableRowParamss);
            guiGe_tv.setText(item.getSpec());
            guiGe_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            guiGe_tv.setTextColor(Color.BLACK);
            guiGe_tv.setGravity(Gravity.CENTER);
            guiGe_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(guiGe_tv);

            TextView danWei_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            danWei_tv.setLayoutParams(tableRowParamss);
            danWei_tv.setText(item.getGoods_unit_name());
            danWei_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            danWei_tv.setTextColor(Color.BLACK);
            danWei_tv.setGravity(Gravity.CENTER);
            danWei_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(danWei_tv);

            TextView shangPinNum_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            shangPinNum_tv.setLayoutParams(tableRowParamss);
            shangPinNum_tv.setText(item.getGoods_num());
            shangPinNum_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinNum_tv.setTextColor(Color.BLACK);
            shangPinNum_tv.setGravity(Gravity.CENTER);
            shangPinNum_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinNum_tv);

            TextView shangPinDanjia_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1f);
            shangPinDanjia_tv.setLayoutParams(tableRowParamss);
            shangPinDanjia_tv.setText(item.getPrice());
            shangPinDanjia_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinDanjia_tv.setTextColor(Color.BLACK);
            shangPinDanjia_tv.setGravity(Gravity.CENTER);
            shangPinDanjia_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinDanjia_tv);

            TextView shangPinJine_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            shangPinJine_tv.setLayoutParams(tableRowParamss);
            shangPinJine_tv.setText(item.getGoods_sum_price());
            shangPinJine_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            shangPinJine_tv.setTextColor(Color.BLACK);
            shangPinJine_tv.setGravity(Gravity.CENTER);
            shangPinJine_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(shangPinJine_tv);

            TextView churuCangku_tv = new TextView(mContext);
            tableRowParamss = new TableRow.LayoutParams(0,
                    TableLayout.LayoutParams.WRAP_CONTENT, 2f);
            churuCangku_tv.setLayoutParams(tableRowParamss);
            churuCangku_tv.setText(item.getStore_short_name());
            churuCangku_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            churuCangku_tv.setTextColor(Color.BLACK);
            churuCangku_tv.setGravity(Gravity.CENTER);
            churuCangku_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            mTableRow.addView(churuCangku_tv);

            tableInLayout.addView(mTableRow,
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Totals row for the in table, laid out exactly like addOutFoot, so both tables end with
     * aligned red totals.
     */
    private void addInFoot(String num, String sum) {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));//Drawable 作为行分隔符
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);//分隔符的显示位置
        tableRow.setOrientation(TableRow.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        //定义 布局参数值
        TextView content_tv = new TextView(mContext);
        TableRow.LayoutParams tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        content_tv.setLayoutParams(tableRowParmss);
        content_tv.setText("合计");
        content_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv.setTextColor(Color.RED);
        content_tv.setGravity(Gravity.CENTER);
        content_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv);

        TextView content_tv1 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 4.04f);
        content_tv1.setLayoutParams(tableRowParmss);
        content_tv1.setText("");
        content_tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv1.setTextColor(Color.BLACK);
        content_tv1.setGravity(Gravity.CENTER);
        content_tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv1);

        TextView num_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        num_tv.setLayoutParams(tableRowParmss);
        num_tv.setText(num);
        num_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        num_tv.setTextColor(Color.RED);
        num_tv.setGravity(Gravity.CENTER);
        num_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(num_tv);

        TextView content_tv2 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        content_tv2.setLayoutParams(tableRowParmss);
        content_tv2.setText("");
        content_tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv2.setTextColor(Color.BLACK);
        content_tv2.setGravity(Gravity.CENTER);
        content_tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv2);

        TextView sum_tv = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
        sum_tv.setLayoutParams(tableRowParmss);
        sum_tv.setText(sum);
        sum_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        sum_tv.setTextColor(Color.RED);
        sum_tv.setGravity(Gravity.CENTER);
        sum_tv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(sum_tv);

        TextView content_tv3 = new TextView(mContext);
        tableRowParmss = new TableRow.LayoutParams(0,
                TableLayout.LayoutParams.WRAP_CONTENT, 2f);
        content_tv3.setLayoutParams(tableRowParmss);
        content_tv3.setText("");
        content_tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        content_tv3.setTextColor(Color.BLACK);
        content_tv3.setGravity(Gravity.CENTER);
        content_tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(content_tv3);

        // Appended last, after addInContent, so the totals row closes the in table.
        tableInLayout.addView(tableRow,
                new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Share button. It acts only when data has loaded (canShare) and storage permission is held;
     * otherwise a click does nothing.
     */
    @OnClick(R.id.tv_share_image)
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_share_image) {
            if (canShare) {
                // The capture is taken before the permission check, so a bitmap is created even
                // when nothing ends up saved.
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long time = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(ProcessOrderShareActivity.this)) {
                    // Saves under the "Ymm" folder of external storage with a millisecond
                    // timestamp name. This local variable hides the field of the same name;
                    // shareImg sets the field from its argument instead.
                    String locFileName = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                    // shareImg recycles this bitmap, so it must not be used after this call.
                    shareImg(bitmap, locFileName);
                }
            }
        }
    }

    /**
     * Builds a WeChat image message that carries the full image as a file path and a small
     * thumbnail as bytes, then sends it.
     */
    private void shareImg(Bitmap bitmap, String filePath) {
        // Stored before sending so onDestroy can delete the file later.
        locFileName = filePath;
        WXImageObject imgObj = new WXImageObject();
        // AppUtils.getWxFileUri turns the saved file into the path WeChat receives. The file has
        // to stay on disk while WeChat reads it.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(filePath));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is a tenth of each side by integer division, so a 1080 by 3000 capture
        // gives 108 by 300. A side under 10 px would become 0, which createScaledBitmap rejects.
        int width = bitmap.getWidth() / 10;
        int height = bitmap.getHeight() / 10;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The full-size bitmap is freed once the scaled copy exists. The full image travels by
        // file path, so its pixels are no longer needed here.
        bitmap.recycle();
        // The scaled bitmap is converted to bytes and attached as the message thumbnail.
        msg.thumbData = BitmapUtils.bitmapToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with a type prefix plus the current time, for example "img12345".
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = 0;
        // Reuses the same value that was passed to createWXAPI in initListener.
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        // Hands the request to WeChat; the returned value is not checked, so a failed hand-off
        // gives no feedback.
        iwxapi.sendReq(req);
    }

    /**
     * Prefixes the current milliseconds with type; a null type gives only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Deletes the file from the most recent share. When nothing was shared, locFileName is still
     * empty and nothing is touched. Files saved to the gallery through the title action are not
     * tracked here.
     */
    @Override
    protected void onDestroy() {
        // The base class runs its teardown before the file cleanup; the cleanup touches only the
        // disk, not the views.
        super.onDestroy();
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
