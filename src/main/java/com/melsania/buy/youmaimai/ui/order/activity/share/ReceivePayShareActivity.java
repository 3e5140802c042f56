/*
 * Shows a statement for one order, either a receivable (orderType 0) or a payable (any other
 * value), and lets the user save it as a PNG or send it as an image over the WeChat open SDK.
 * start() packs the order id, amount and type into extras, and initListener reads them back, shows
 * progress and posts to one of two endpoints. On success the response fills the header fields and
 * builds the goods table, and canShare turns true. The share click needs canShare and storage
 * permission; it snapshots the scroll view, saves the file, sends it and records the path in
 * locFileName, which onDestroy deletes.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.ReceiveImgDataBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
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

/**
 * initView only supplies the layout id and initData is empty, so all setup, including reading the
 * extras and starting the network request, happens in initListener.
 */
public class ReceivePayShareActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    /**
     * Both the title save action and the share button turn this view's whole content into one
     * bitmap, so anything placed inside it ends up in the image.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.print_date_tv)
    TextView printDateTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.person_name_tv)
    TextView personNameTv;
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.receiver_code_tv)
    TextView receiverCodeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.order_type_name)
    TextView orderTypeName;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.customer_phone_tv)
    TextView customerPhoneTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.order_address_tv)
    TextView orderAddressTv;
    /**
     * Gets one header row and then one row per goods item; rows are only appended and never
     * cleared.
     */
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    /**
     * Holds a warning that is visible only when the parsed order total differs from receivePay.
     */
    @BindView(R.id.hint_tv)
    TextView hintTv;
    /**
     * Sent as "list_id" to both endpoints.
     */
    private String orderId;
    /**
     * Amount passed by the caller, shown as the due total and parsed with Double.parseDouble in
     * onSuccess, so a non-numeric value, including the "" default, makes that parse throw
     * NumberFormatException.
     */
    private String receivePay;
    /**
     * 0 selects loadReceiveData; any other value selects loadPayData.
     */
    private int orderType;

    private IWXAPI iwxapi;
    /**
     * False until a loader's onSuccess runs and set false again by onError and onFail;
     * tv_share_image does nothing while it is false.
     */
    private boolean canShare;
    /**
     * Starts empty so onDestroy deletes nothing when no image was shared; holds only the most
     * recent shared path.
     */
    private String locFileName = "";

    /**
     * The bundle keys must match the ones initListener reads, otherwise the defaults ("" and 0)
     * are used silently.
     */
    public static void start(Context context, String orderId, String receivePay, int orderType) {
        Intent starter = new Intent(context, ReceivePayShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("receivePay", receivePay);
        bundle.putInt("orderType", orderType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_checking;
    }

    @Override
    protected void initListener() {
        // Missing extras fall back to "", "" and 0, and 0 means the receivable view.
        orderId = getStringExtras("orderId", "");
        receivePay = getStringExtras("receivePay", "");
        orderType = getIntExtras("orderType", 0);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Progress is shown before the request; the onSuccess, onError and onFail callbacks of
        // both loaders each hide it again.
        showProgress(true);
        if (orderType == 0) {
            loadReceiveData();
        } else {
            loadPayData();
        }
        // Unlike the share button, this save action does not check canShare, so it can capture the
        // screen before any data has arrived.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    // Without storage permission the tap does nothing: no permission request and
                    // no message.
                    if (AppUtils.hasStoragePermissions(mContext)) {


                        Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                        // The current millisecond count becomes the file name, so saves made in
                        // different milliseconds get different names.
                        long timeMillis = System.currentTimeMillis();
                        // The toast appears only when saveImageToGallery reports success; a failed
                        // save stays silent.
                        if (FileUtilcll.saveImageToGallery(mContext, bitmap, timeMillis + ".png")) {
                            toast("保存成功");

                        }

                    }

                }

            }
        });
    }

    /**
     * Receivable variant: the seller is the header name, the buyer is the customer line, and the
     * payment code image is shown.
     */
    private void loadReceiveData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/receiveImgData", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                canShare = true;
                showProgress(false);
                ReceiveImgDataBean receiveImgDataBean = JsonDataUtil.stringToObject(message, ReceiveImgDataBean.class);
                List<ReceiveImgDataBean.GoodsBean> goodsList = receiveImgDataBean.getGoods();
                // isGift turns true if any item's activity_buy_gift is neither "0" nor empty; for
                // values "0", "" and "2" the third item sets it.
                boolean isGift = false;
                for (ReceiveImgDataBean.GoodsBean b :
                        goodsList) {
                    if (!b.getActivity_buy_gift().equals("0") && !b.getActivity_buy_gift().isEmpty()) {
                        isGift = true;
                    }
                }
                // The same 1/0 flag goes to both the header and the rows so both add or omit the
                // gift column and the cells stay aligned under their headings.
                addTableHead(isGift == true ? 1 : 0);
                addTableContent(isGift == true ? 1 : 0, goodsList);
                storeNameTv.setText(receiveImgDataBean.getSup_name());
                orderTypeName.setText("对账单");
                orderNoTv.setText("收款单号:" + receiveImgDataBean.getId());
                customerNameTv.setText("客户:" + receiveImgDataBean.getBuyer_name());
                customerPhoneTv.setText("手机:" + receiveImgDataBean.getBuyer_tel());
                printDateTv.setText("对账日期:" + receiveImgDataBean.getList_time());
                countTv.setText("合计数量：" + receiveImgDataBean.getAllNum());
                priceTv.setText("订单合计：" + receiveImgDataBean.getAllprice());
                personNameTv.setText("下单人：" + receiveImgDataBean.getPerson_name());
                orderNoteTv.setText("备注：" + receiveImgDataBean.getRemarks());
                storeIntroduceTv.setText("公司简介:" + receiveImgDataBean.getAbstractX());
                // Loads the payment code image from the account_pay field into receiverCodeImg.
                GlideUtils.loadImg(mContext, receiveImgDataBean.getAccount_pay(), receiverCodeImg);
                receiverCodeTv.setText("商家收款码");
                payPriceTv.setText("应收合计:" + receivePay + "元");
                hintTv.setText("提示:当前订单合计与应收合计不同，说明有订单有抹零或已经结算过部分金额");
                // allprice carries a "元" suffix that is stripped before parsing; "120.50元" gives
                // 120.5, and against a receivePay of "100" the exact double comparison fails, so
                // the hint stays visible.
                if (Double.parseDouble(receiveImgDataBean.getAllprice().replace("元", "")) == Double.parseDouble(receivePay)) {
                    hintTv.setVisibility(View.GONE);
                } else {
                    hintTv.setVisibility(View.VISIBLE);
                }
                // These two views are made visible only here; loadPayData hides them.
                receiverCodeTv.setVisibility(View.VISIBLE);
                receiverCodeImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String message) {
                canShare = false;
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                canShare = false;
                showProgress(false);
            }
        });
    }

    /**
     * Payable variant of loadReceiveData with the parties swapped: the buyer name heads the image,
     * the supplier fills the customer line, and no payment code is shown.
     */
    private void loadPayData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/payImgData", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                canShare = true;
                showProgress(false);
                ReceiveImgDataBean receiveImgDataBean = JsonDataUtil.stringToObject(message, ReceiveImgDataBean.class);

                List<ReceiveImgDataBean.GoodsBean> goodsList = receiveImgDataBean.getGoods();
                boolean isGift = false;
                for (ReceiveImgDataBean.GoodsBean b :
                        goodsList) {
                    if (!b.getActivity_buy_gift().equals("0") && !b.getActivity_buy_gift().isEmpty()) {
                        isGift = true;
                    }
                }
                addTableHead(isGift == true ? 1 : 0);
                addTableContent(isGift == true ? 1 : 0, goodsList);
                storeNameTv.setText(receiveImgDataBean.getBuyer_name());
                orderTypeName.setText("对账单");
                orderNoTv.setText("付款单号:" + receiveImgDataBean.getId());
                customerNameTv.setText("供应商:" + receiveImgDataBean.getSup_name());
                customerPhoneTv.setText("手机:" + receiveImgDataBean.getSup_tel());
                printDateTv.setText("对账日期:" + receiveImgDataBean.getList_time());
                countTv.setText("合计数量：" + receiveImgDataBean.getAllNum());
                priceTv.setText("订单合计：" + receiveImgDataBean.getAllprice());
                // Here the person line uses the buyer name rather than person_name as in the
                // receivable variant.
                personNameTv.setText("下单人：" + receiveImgDataBean.getBuyer_name());
                orderNoteTv.setText("备注：" + receiveImgDataBean.getRemarks());
                storeIntroduceTv.setText("公司简介:" + receiveImgDataBean.getAbstractX());
                hintTv.setText("提示:当前订单合计与应付合计不同，说明有订单有抹零或已经结算过部分金额");
                if (Double.parseDouble(receiveImgDataBean.getAllprice().replace("元", "")) == Double.parseDouble(receivePay)) {
                    hintTv.setVisibility(View.GONE);
                } else {
                    hintTv.setVisibility(View.VISIBLE);
                }
                payPriceTv.setText("应付合计:" + receivePay + "元");
                // A payable has no payment code, so both code views are hidden.
                receiverCodeTv.setVisibility(View.GONE);
                receiverCodeImg.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                canShare = false;
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                canShare = false;
                showProgress(false);
            }
        });
    }

    /**
     * Builds the header row; cell widths are 0 with weights 1.5, 2.5, 1.5, 1, optional gift 1, 1
     * and 1.2, so columns share the row width by weight, and addTableContent must use the same
     * order and weights to line up.
     */
    private void addTableHead(int isGift) {
        TableRow tableRow = new TableRow(mContext);
        // Dividers at the beginning, between cells and at the end draw the line_h drawable around
        // every cell of the row.
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING
                | LinearLayout.SHOW_DIVIDER_MIDDLE
                | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        //日期
        TextView tvDate = new TextView(mContext);
        tvDate.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1.5f));
        tvDate.setText("日期");
        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvDate.setTextColor(Color.BLACK);
        tvDate.setGravity(Gravity.CENTER);
        tvDate.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvDate);

        //商品名称
        TextView tvName = new TextView(mContext);
        tvName.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                2.5f));
        tvName.setText("商品名称");
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvName.setTextColor(Color.BLACK);
        tvName.setGravity(Gravity.CENTER);
        tvName.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvName);
        //规格
        TextView tvSpec = new TextView(mContext);
        tvSpec.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1.5f));
        tvSpec.setText("规格");
        tvSpec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvSpec.setTextColor(Color.BLACK);
        tvSpec.setGravity(Gravity.CENTER);
        tvSpec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvSpec);
        //数量
        TextView tvCount = new TextView(mContext);
        tvCount.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1f));
        tvCount.setText("数量");
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvCount.setTextColor(Color.BLACK);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvCount);
        if (isGift == 1) {
            TextView tvGift = new TextView(mContext);
            tvGift.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f));
            tvGift.setText("赠送");
            tvGift.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvGift.setTextColor(Color.BLACK);
            tvGift.setGravity(Gravity.CENTER);
            tvGift.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvGift);
        }

        //单价
        TextView tvPrice = new TextView(mContext);
        tvPrice.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1f));
        tvPrice.setText("单价");
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvPrice.setTextColor(Color.BLACK);
        tvPrice.setGravity(Gravity.CENTER);
        tvPrice.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvPrice);
        //金额
        TextView tvSum = new TextView(mContext);
        tvSum.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1.2f));
        tvSum.setText("金额");
        tvSum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvSum.setTextColor(Color.BLACK);
        tvSum.setGravity(Gravity.CENTER);
        tvSum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(tvSum);
        // Every row is added with WRAP_CONTENT width and MATCH_PARENT height, the same parameters
        // addTableContent uses.
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one row per goods item in list order with the same columns and weights as addTableHead;
     * an empty list leaves only the header.
     */
    private void addTableContent(int isGift, List<ReceiveImgDataBean.GoodsBean> goodsList) {
        for (
                ReceiveImgDataBean.GoodsBean b : goodsList) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING
                    | LinearLayout.SHOW_DIVIDER_MIDDLE
                    | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            //日期
            TextView tvDate = new TextView(mContext);
            tvDate.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.5f));
            // list_time is turned into a yyyy-MM-dd string by DateUtils.timeStamp2Date.
            tvDate.setText(DateUtils.timeStamp2Date(b.getList_time(), "yyyy-MM-dd"));
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvDate.setTextColor(Color.BLACK);
            tvDate.setGravity(Gravity.CENTER);
            tvDate.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvDate);

            //商品名称
            TextView tvName = new TextView(mContext);
            tvName.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    2.5f));

            // When ifcm is "2" the pack quantity and unit follow the name in brackets: name
            // "Cola", pack_act_num "2", pack_unit_name "box" gives "Cola [2box]", with "Cola "
            // black and "[2box]" red via spans rather than setTextColor.
            if (b.getIfcm().equals("2")) {
                String text1 = b.getName() + " ";
                String text2 = "[" + b.getPack_act_num() + b.getPack_unit_name() + "]";
                String total = text1 + text2;
                SpannableString ss = new SpannableString(total);
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), text1.length(), total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvName.setText(ss);
            } else {
                tvName.setText(b.getName());
                tvName.setTextColor(Color.BLACK);
            }

            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

            tvName.setGravity(Gravity.CENTER);
            tvName.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvName);
            //规格
            TextView tvSpec = new TextView(mContext);
            tvSpec.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.5f));
            tvSpec.setText(b.getSpec());
            tvSpec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvSpec.setTextColor(Color.BLACK);
            tvSpec.setGravity(Gravity.CENTER);
            tvSpec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvSpec);
            //数量
            TextView tvCount = new TextView(mContext);
            tvCount.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f));
            // Quantity and unit are joined without a space, for example "3" and "box" give "3box".
            tvCount.setText(b.getAct_num() + b.getGoods_unit_name());
            tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvCount.setTextColor(Color.BLACK);
            tvCount.setGravity(Gravity.CENTER);
            tvCount.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvCount);
            // When the order has any gift, every row gets this cell, so items without a gift show
            // their raw value such as "0" followed by the unit.
            if (isGift == 1) {
                TextView tvGift = new TextView(mContext);
                tvGift.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f));
                // buy_gift_unit "2" picks the big unit name and any other value the small one, for
                // example "1" with big unit "box" gives "1box".
                String unitName = b.getBuy_gift_unit().equals("2") ? b.getBig_unit_name() : b.getSmall_unit_name();
                tvGift.setText(b.getActivity_buy_gift() + unitName);
                tvGift.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                tvGift.setTextColor(Color.BLACK);
                tvGift.setGravity(Gravity.CENTER);
                tvGift.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tableRow.addView(tvGift);
            }

            //单价
            TextView tvCost = new TextView(mContext);
            tvCost.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f));
            tvCost.setText(b.getPrice());
            tvCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvCost.setTextColor(Color.BLACK);
            tvCost.setGravity(Gravity.CENTER);
            tvCost.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvCost);
            //金额
            TextView tvPrice = new TextView(mContext);
            tvPrice.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.2f));
            tvPrice.setText(b.getGoods_sum_price());
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvPrice.setTextColor(Color.BLACK);
            tvPrice.setGravity(Gravity.CENTER);
            tvPrice.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(tvPrice);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only tv_share_image acts; the tv_share case just breaks.
     */
    @OnClick({R.id.tv_share_image, R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                if (canShare) {
                    Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long timeMillis = System.currentTimeMillis();
                    // The bitmap is captured before the permission check, so without permission it
                    // is built and then dropped unused.
                    if (AppUtils.hasStoragePermissions(this)) {
                        // Saves under a Ymm folder in external storage with a millisecond-based
                        // name, and the returned path is what shareImg sends and later deletes.
                        String path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", timeMillis + ".png", bitmap);
                        shareImg(bitmap, path);
                    }
                }
                break;
            case R.id.tv_share:
                break;
        }
    }


    private void shareImg(Bitmap bitmap, String path) {
        // Recorded so onDestroy can delete the file once the screen closes.
        locFileName = path;

        WXImageObject imgObj = new WXImageObject();
        // AppUtils.getWxFileUri turns the saved file into the path string handed to the SDK as
        // imagePath; the full image is sent by path, not by bytes.
        String path2 = AppUtils.getWxFileUri(ReceivePayShareActivity.this, iwxapi, new File(path));
        imgObj.imagePath = path2;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The thumbnail is one tenth of each side by integer division, so a 1080×5000 capture
        // gives 108×500; a side under 10 pixels would scale to 0 and createScaledBitmap throws.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, w / 10, h / 10, true);
        // The full bitmap is recycled only after it was saved and scaled; nothing may use it
        // afterwards.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image into a chat rather than to timeline or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);

    }

    /**
     * Returns the type followed by the current millisecond count, or the count alone when type is
     * null, so each request gets a distinct transaction string.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last shared file is deleted; images saved to the gallery through the title
        // action are kept.
        if (!locFileName.isEmpty()) {
            File f = new File(locFileName);
            if (f.exists()) {
                f.delete();
            }
        }

    }
}
