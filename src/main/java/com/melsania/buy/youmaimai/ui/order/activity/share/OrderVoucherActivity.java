/*
 * Shows a sales-order voucher for one order and lets the user save it as an image or upload it and
 * report it back. start() packs the two ids into the intent, and initListener reads them back.
 * initData sends orderId, fills the header views from the reply, builds the goods table through
 * createTable, and only then sets canShare. The submit click captures nestedScrollView as a bitmap
 * and writes it to external storage. It then chains getUploadInfo, uploadImg and
 * submitOrderVoucher, where each step starts only from the previous one's success callback. The
 * progress indicator stays up until a step fails or the final post returns.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * describe：凭证信息
 */

public class OrderVoucherActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_type_name)
    TextView orderTypeName;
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
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.print_date_tv)
    TextView printDateTv;
    @BindView(R.id.receiver_code_tv)
    TextView receiverCodeTv;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    /**
     * Becomes true only after a successful load has filled the header and table, and false on load
     * failure; onViewClick checks it before capturing and uploading.
     */
    private boolean canShare = false;
    /**
     * Set from the intent extras and used only as list_id in the final post of submitOrderVoucher.
     */
    private String fastId;
    /**
     * Set from the intent extras and sent as the only parameter of the order request in initData,
     * so initData depends on initListener having read it first.
     */
    private String orderId;

    /**
     * The extra keys "fastId" and "orderId" must match the keys initListener passes to
     * getStringExtras, or both fields fall back to the empty default.
     */
    public static void start(Context context, String fastId, String orderId) {
        Intent intent = new Intent(context, OrderVoucherActivity.class);
        Bundle b = new Bundle();
        b.putString("fastId", fastId);
        b.putString("orderId", orderId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain every view id bound above, plus rl_submit for the click handler.
        return R.layout.activity_order_voucher;
    }


    @Override
    protected void initListener() {
        // An empty string is the fallback, so a missing extra is sent as "" in later requests.
        fastId = getStringExtras("fastId", "");
        orderId = getStringExtras("orderId", "");

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    // The right-hand title action saves the current capture to the gallery under a
                    // name built from the current milliseconds plus ".png". The "保存成功" (saved)
                    // toast appears only when the save call returns true. Nothing is shown when
                    // storage permission is missing or the save fails.
                    case R.id.title_right_text:
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            // The whole nestedScrollView is captured, so the image holds the
                            // header text, the table and the totals as currently laid out.
                            Bitmap b = BitmapUtils.getBitmapByView(nestedScrollView);
                            long time = System.currentTimeMillis();
                            if (FileUtilcll.saveImageToGallery(mContext, b, time + ".png")) {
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
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The reply JSON is parsed into OrderDetailBean, and its body drives every view filled
        // below.
        OkManager.getInstance().doPost("https://shop.example/api.php/getSaleInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                OrderDetailBean orderDetailBean = JsonUtils.fromJson(json, OrderDetailBean.class);
                OrderDetailBean.BodyBean bodyBean = orderDetailBean.getBody();

                // The store header has three cases. If both isOpenCustomer and printDeTop are "1",
                // the type name and abstract are shown without a prefix. If isOpenCustomer is "1"
                // but printDeTop is not, or isOpenCustomer is not "1" at all, the company name is
                // shown along with the introduction prefixed by "商家简介：".
                String isOpenCustomer = SpUtil.getString(mContext, "isOpenCustomer");//是否开通了加盟
                if (isOpenCustomer.equals("1")) {//有权限
                    String printDeTop = SpUtil.getString(mContext, "printDeTop");//设置是否开启配送商名称打印
                    if (printDeTop.equals("1")) {
                        storeNameTv.setText(bodyBean.getType_name());
                        storeIntroduceTv.setText(bodyBean.getType_abstract());
                    } else {
                        storeNameTv.setText(bodyBean.getCom_name());
                        storeIntroduceTv.setText("商家简介：" + bodyBean.getCom_introduction());
                    }
                } else {//没权限
                    storeNameTv.setText(bodyBean.getCom_name());
                    storeIntroduceTv.setText("商家简介：" + bodyBean.getCom_introduction());
                }

                orderNoTv.setText("订单编号：" + bodyBean.getShortid());
                // The order type label is the fixed text "销售单" (sales order), not a value from the
                // reply.
                orderTypeName.setText("销售单");
                customerNameTv.setText("客户：" + bodyBean.getCustomer_mark());
                orderDateTv.setText("发货日期：" + bodyBean.getList_time());
                customerPhoneTv.setText("手机号：" + bodyBean.getBill_phone());
                // When the order has an empty person, the company name fills the "下单人：" line
                // instead.
                if (!bodyBean.getPerson().isEmpty()) {
                    personNameTv.setText("下单人：" + bodyBean.getPerson());
                } else {
                    personNameTv.setText("下单人：" + bodyBean.getCom_name());
                }
                orderAddressTv.setText("订货地址：" + bodyBean.getAddr());
                orderNoteTv.setText("备注：" + bodyBean.getNotes());


                // The current time in milliseconds is divided by 1000 and passed as a string with
                // the pattern yyyy-MM-dd. So the printed date is the device date at load time, not
                // an order field.
                String currentTime = DateUtils.timeStamp2Date(new Date().getTime() / 1000 + "", "yyyy-MM-dd");
                printDateTv.setText("打印时间：" + currentTime);
                // Both receiver-code views are hidden on this voucher, so the capture never
                // includes them.
                receiverCodeTv.setVisibility(View.GONE);
                receiverCodeImg.setVisibility(View.GONE);
                // The table is built before canShare becomes true, so a share can only capture a
                // page whose rows are already added.
                createTable(bodyBean);
                canShare = true;
            }

            @Override
            public void onFailure(String msg) throws Exception {
                // The failure callback only clears the flag and shows "加载失败" (load failed). The
                // page keeps whatever it showed before.
                canShare = false;
                toast("加载失败");
            }
        });

    }


    /**
     * A first pass over the goods sets isGift to 1 if any item has a gift value other than "0" or
     * "". For example, gift values "0", "" and "3" give 1. The same flag goes to both the head and
     * the content, so every row has the same column count: 7 without gifts, 8 with them. The
     * totals are set last.
     */
    private void createTable(OrderDetailBean.BodyBean bodyBean) {
        List<Goods> goods = bodyBean.getGoods();
        int isGift = 0;
        for (Goods good : goods) {
            // Both "0" and the empty string count as no gift. Once any item sets the flag, it
            // stays set for the rest of the loop.
            if (!good.getActivity_buy_gift().equals("0") && !good.getActivity_buy_gift().isEmpty()) {
                isGift = 1;
            }
        }
        addTableHead(isGift);
        addTableContent(goods, isGift);
        addTableFoot(bodyBean);

    }

    /**
     * Builds the single header row. Each cell has width 0 and a weight, so the columns split the
     * row width in proportion to their weights: 1.2, 2.5, 2, 1, 1, the optional 1, then 1 and 1.
     * Without gifts the total weight is 9.7, so the product-name column gets 2.5/9.7, about 26% of
     * the width. With the gift column the total is 10.7.
     */
    private void addTableHead(int isGift) {
        TableRow tableRow = new TableRow(mContext);
        // The line_h drawable is drawn before the first cell, between cells and after the last,
        // which gives each row its vertical grid lines.
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);

        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.2f);
        TextView tv1 = new TextView(mContext);
        tv1.setLayoutParams(params);
        tv1.setText("货号");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER);
        // The 22dp minimum height is converted to pixels, so header and content rows keep the same
        // minimum height on any screen density.
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv1);

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2.5f);
        TextView tv2 = new TextView(mContext);
        tv2.setLayoutParams(params);
        tv2.setText("产品名称");
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv2.setTextColor(Color.BLACK);
        tv2.setGravity(Gravity.CENTER);
        tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv2);

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2f);
        TextView tv3 = new TextView(mContext);
        tv3.setLayoutParams(params);
        tv3.setText("规格");
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv3.setTextColor(Color.BLACK);
        tv3.setGravity(Gravity.CENTER);
        tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv3);

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f);
        TextView tv4 = new TextView(mContext);
        tv4.setLayoutParams(params);
        tv4.setText("单位");
        tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv4.setTextColor(Color.BLACK);
        tv4.setGravity(Gravity.CENTER);
        tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv4);

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f);
        TextView tv15 = new TextView(mContext);
        tv15.setLayoutParams(params);
        tv15.setText("数量");
        tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv15.setTextColor(Color.BLACK);
        tv15.setGravity(Gravity.CENTER);
        tv15.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv15);

        // The gift header sits between quantity and unit price. addTableContent inserts its gift
        // cell at the same position, which keeps columns aligned.
        if (isGift == 1) {
            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f);
            TextView tv150 = new TextView(mContext);
            tv150.setLayoutParams(params);
            tv150.setText("获赠");
            tv150.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv150.setTextColor(Color.BLACK);
            tv150.setGravity(Gravity.CENTER);
            tv150.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv150);
        }

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f);
        TextView tv5 = new TextView(mContext);
        tv5.setLayoutParams(params);
        tv5.setText("单价");
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv5.setTextColor(Color.BLACK);
        tv5.setGravity(Gravity.CENTER);
        tv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv5);

        params = new TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f);
        TextView tv6 = new TextView(mContext);
        tv6.setLayoutParams(params);
        tv6.setText("金额");
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tv6.setTextColor(Color.BLACK);
        tv6.setGravity(Gravity.CENTER);
        tv6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tv6);

        // The finished row is appended to tableLayout. Rows are only ever added here and in
        // addTableContent.
        TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(tableRow, params2);
    }

    /**
     * Adds one row per goods item, using the same cell order, weights, text size and minimum
     * height as the header, so every value lands under its heading.
     */
    private void addTableContent(List<Goods> goods, int isGift) {
        for (Goods good : goods) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.2f);
            TextView tv1 = new TextView(mContext);
            tv1.setLayoutParams(params);
            tv1.setText(good.getErp_id());
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv1.setTextColor(Color.BLACK);
            tv1.setGravity(Gravity.CENTER);
            tv1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv1);

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    2.5f);
            TextView tv2 = new TextView(mContext);
            tv2.setLayoutParams(params);
            // When ifcm equals "2", the pack count and pack unit name follow the product name
            // after a space. For example, name "Tea", count "6" and unit "box" give "Tea 6box".
            // Any other value shows only the name.
            if (good.getIfcm().equals("2")) {
                tv2.setText(good.getName() + " " + good.getPack_act_num() + good.getPack_unit_name());
            } else {
                tv2.setText(good.getName());
            }
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.CENTER);
            tv2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv2);

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    2f);
            TextView tv3 = new TextView(mContext);
            tv3.setLayoutParams(params);
            tv3.setText(good.getSpec());
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv3.setTextColor(Color.BLACK);
            tv3.setGravity(Gravity.CENTER);
            tv3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv3);

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f);
            TextView tv4 = new TextView(mContext);
            tv4.setLayoutParams(params);
            tv4.setText(good.getUnit());
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv4.setTextColor(Color.BLACK);
            tv4.setGravity(Gravity.CENTER);
            tv4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv4);

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f);
            TextView tv15 = new TextView(mContext);
            tv15.setLayoutParams(params);
            // The quantity goes through StringUtils.subZeroAndDot before display, while the unit
            // price and amount columns show the received strings unchanged.
            tv15.setText(StringUtils.subZeroAndDot(good.getAct_num()));
            tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv15.setTextColor(Color.BLACK);
            tv15.setGravity(Gravity.CENTER);
            tv15.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv15);

            if (isGift == 1) {
                String unit;
                // A buy_gift_unit of "2" selects the big unit, and any other value the small unit.
                // For example, gift "2" with big unit "case" shows "2case". While the column is
                // on, items without a gift still get a cell, such as "0" plus their unit.
                if (good.getBuy_gift_unit().equals("2")) {
                    unit = good.getBig_unit();
                } else {
                    unit = good.getSmall_unit();
                }
                params = new TableRow.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f);
                TextView tv150 = new TextView(mContext);
                tv150.setLayoutParams(params);
                tv150.setText(good.getActivity_buy_gift() + unit);
                tv150.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                tv150.setTextColor(Color.BLACK);
                tv150.setGravity(Gravity.CENTER);
                tv150.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tableRow.addView(tv150);
            }

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f);
            TextView tv5 = new TextView(mContext);
            tv5.setLayoutParams(params);
            tv5.setText(good.getPrice());
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv5.setTextColor(Color.BLACK);
            tv5.setGravity(Gravity.CENTER);
            tv5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv5);

            params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f);
            TextView tv6 = new TextView(mContext);
            tv6.setLayoutParams(params);
            tv6.setText(good.getAllprice());
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv6.setTextColor(Color.BLACK);
            tv6.setGravity(Gravity.CENTER);
            tv6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tv6);

            TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tableLayout.addView(tableRow, params2);
        }
    }

    /**
     * The totals come straight from the order body's quantity and total-price fields. They are not
     * summed from the table rows.
     */
    private void addTableFoot(OrderDetailBean.BodyBean bodyBean) {
        countTv.setText("合计数量：" + bodyBean.getList_goods_num());
        priceTv.setText("合计金额：" + bodyBean.getAct_totalprice() + "元");
    }

    @OnClick({R.id.rl_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_submit:
                // Nothing happens until a load has succeeded. The bitmap is captured before the
                // permission check, but it is used only when permission is present.
                if (canShare) {
                    Bitmap b = BitmapUtils.getBitmapByView(nestedScrollView);
                    if (AppUtils.hasStoragePermissions(this)) {
                        long time = System.currentTimeMillis();
                        // The capture is written under the external storage root in "/Ymm/", named
                        // by the current milliseconds. The returned path is carried through the
                        // upload chain and deleted in submitOrderVoucher.
                        String localImagePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", b);
                        // Progress is shown once here. Each error or failure callback further down
                        // the chain hides it again.
                        showProgress(true);
                        getUploadInfo(localImagePath);
                    }
                }

                break;
        }
    }

    /**
     * 获取oss上传信息
     */
    private void getUploadInfo(String localImagePath) {
        // Requests upload credentials with an empty parameter map. On success, the reply is parsed
        // into AliUploadBean and handed with the local path to uploadImg. Both failure callbacks
        // only hide progress, without a message.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int modelCode, String resultObj) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(resultObj, AliUploadBean.class);
                uploadImg(localImagePath, aliUploadBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * 上传文件
     */
    private void uploadImg(String localImagePath, final AliUploadBean aliUploadBean) {
        // The key id, secret, security token, bucket and endpoint all come from the credentials
        // reply, together with the fixed "other" argument and the local file. On success, the
        // returned image URL goes to submitOrderVoucher. On failure, progress is hidden and
        // "文件上传失败" (file upload failed) is shown.
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), localImagePath, new UploadCallBack() {
            @Override
            public void onSuccess(String imgUrl) {
                submitOrderVoucher(imgUrl, localImagePath);
            }

            @Override
            public void onFail() {
                showProgress(false);
                toast("文件上传失败");
            }
        });
    }

    /**
     * 凭证回传
     */
    private void submitOrderVoucher(String imgUrl, String localImagePath) {
        // The local file is deleted once the upload has succeeded, before the report is sent, so
        // it is gone whether or not the report succeeds.
        File delete = new File(localImagePath);
        if (delete.isFile() && delete.exists()) {
            delete.delete();
        }
        HashMap<String, Object> params = new HashMap<>();
        // list_type and url_type are fixed at "2", list_id carries fastId from the intent, and
        // imgurl is the uploaded URL.
        params.put("list_type", "2");
        params.put("list_id", fastId);
        params.put("url_type", "2");
        params.put("imgurl", imgUrl);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addFastOrderImg", params, new ResultCallBack() {
            @Override
            public void onSuccess(int modelCode, String resultObj) {
                showProgress(false);
                // On success, a dialog reports "凭证回传成功" (voucher sent back). Its right-hand button
                // dismisses the dialog and finishes this activity, which ends the whole flow.
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "凭证回传成功");
                knowHintDialog.show();
                knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        knowHintDialog.dismiss();
                        finish();
                    }
                });

            }

            @Override
            public void onError(int errorCode, String msg) {
                // An error or failure of the report only hides progress; the user gets no message
                // and stays on the page.
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }
}
