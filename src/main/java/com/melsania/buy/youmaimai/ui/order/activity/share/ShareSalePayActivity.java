/*
 * Shows a receipt (orderType 0) or payment voucher (any other orderType) for one settlement,
 * builds it from server data, and lets the user save or share a capture of it. start packs the
 * order id, phone and type into the intent. initListener reads them back and sets up the WeChat
 * API and the title-bar save action. initData then sends the info request plus one of two goods
 * requests: the info reply fills the header texts and the account table, while the goods reply
 * fills the goods table, its total row and the hint, and sets canShare. Sharing captures
 * nestedScrollView to a PNG and sends it to a WeChat chat; onDestroy deletes the file stored in
 * locFileName.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import com.melsania.buy.youmaimai.ui.order.bean.ReceiveInfoData;
import com.melsania.buy.youmaimai.ui.order.bean.ReceiveListGoodsInfo;
import com.melsania.buy.youmaimai.ui.order.bean.ReceiveListGoodsInfo.GoodsBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ShareSalePayActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start, which writes them, and initListener, which reads them
     * back. Renaming one side without the other makes the read fall back to its default.
     */
    public static final String ORDER_ID = "orderId";
    public static final String PHONE = "phone";
    public static final String ORDER_TYPE = "orderType";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.type_name_tv)
    TextView typeNameTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.receive_customer_tv)
    TextView receiveCustomerTv;
    @BindView(R.id.receive_phone_tv)
    TextView receivePhoneTv;
    @BindView(R.id.receive_date_tv)
    TextView receiveDateTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.goods_info_tv)
    TextView goodsInfoTv;
    @BindView(R.id.tableAccountLayout)
    TableLayout tableAccountLayout;
    @BindView(R.id.tableOrderLayout)
    TableLayout tableOrderLayout;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    /**
     * orderId is sent as receive_id to the info endpoint and as list_id to both goods endpoints.
     * phone is only shown on screen and never sent to the server.
     */
    private String orderId;
    private String phone;
    /**
     * Created in initListener. shareImg uses it both to build the file URI and to send the
     * request, so shareImg must not run before initListener.
     */
    private IWXAPI iwxapi;

    /**
     * Becomes true only when a goods request succeeds, and false when either request reports an
     * error or failure. Because the two requests finish in no fixed order, the last callback to
     * arrive decides the value. While it is false, the image-share button does nothing.
     */
    private boolean canShare = false;
    /**
     * 0 selects the receipt wording and the receiveListGoodsInfo endpoint; every other value
     * selects the payment wording and the payListGoodsInfo endpoint. The only exception is the
     * share title in onViewClick, which is set only for 0 and 1.
     */
    private int orderType = 0;
    /**
     * Holds the path of the most recently shared image, for onDestroy to delete. The empty default
     * means no image has been shared yet.
     */
    private String locFileName = "";


    /**
     * Builds the launching intent. The empty Bundle adds no keys, so the activity receives exactly
     * three extras: the order id, the phone and the type.
     */
    public static void start(Context context, String orderId, String phone, int orderType) {
        Intent intent = new Intent(context, ShareSalePayActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(PHONE, phone);
        intent.putExtra(ORDER_TYPE, orderType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // orderId and orderType must already be read from the intent in initListener, or every
        // request goes out with an empty id and the receipt branch. The info request and the goods
        // request run side by side and write to separate tables, so the order in which they finish
        // does not matter for layout.
        loadReceiveInfo();
        if (orderType == 0) {
            loadReceiveGoodsData();
        } else {
            loadPayGoodsData();
        }
    }

    /**
     * Loads the goods lines of a payment voucher. The body matches loadReceiveGoodsData and
     * differs only in the endpoint, so a change to the totals logic must be made in both places.
     */
    private void loadPayGoodsData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);
        OkManager.getInstance().doPost(this, "https://app.shop.example/api.php/payListGoodsInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Set before parsing the reply, so canShare is already true even if the goods list
                // turns out to be empty.
                canShare = true;
                ReceiveListGoodsInfo receiveListGoodsInfo = JsonDataUtil.stringToObject(msg, ReceiveListGoodsInfo.class);
                List<GoodsBean> goods = receiveListGoodsInfo.getGoods();
                // With no goods, the table, its total row and the hint all stay unset, and
                // goodsInfoTv keeps whatever visibility the layout gives it.
                if (goods.size() > 0) {
                    goodsInfoTv.setVisibility(View.VISIBLE);
                    addTableOrderHead();
                    addTableOrderContent(goods);
                    double actTotalNum = 0;
                    BigDecimal priceTotal = BigDecimal.ZERO;
                    for (GoodsBean goodsBean : goods) {
                        String actNum;
                        // Lines with ifcm "2" are counted by pack_act_num, and all other lines by
                        // act_num. The table cell, in contrast, always shows act_num.
                        if (goodsBean.getIfcm().equals("2")) {
                            actNum = StringUtils.subZeroAndDot(goodsBean.getPack_act_num());
                        } else {
                            actNum = StringUtils.subZeroAndDot(goodsBean.getAct_num());
                        }
                        // A row adds its goods_sum_price only when its price is non-empty. With
                        // sums "10.50" and "4.50" the total is 15.00, which is passed on as "15.00".
                        if (goodsBean.getPrice().isEmpty()) {
                            priceTotal = priceTotal.add(BigDecimal.ZERO);
                        } else {
                            priceTotal = priceTotal.add(new BigDecimal(goodsBean.getGoods_sum_price().trim()));
                        }
                        // An empty count is treated as 0 so that Double.parseDouble does not
                        // throw. For example, counts "2", "" and "1.5" add up to 3.5.
                        if (actNum.isEmpty()) {
                            actNum = "0";
                        }
                        actTotalNum += Double.parseDouble(actNum);
                    }
                    // The server's order total is compared in the footer with the locally summed
                    // amount. priceTotal + "" uses BigDecimal.toString, which keeps the scale of
                    // the summed values.
                    addTableOrderFoot(receiveListGoodsInfo.getPrice(), actTotalNum, priceTotal + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                canShare = false;
            }

            @Override
            public void onFail(String errormsg) {
                canShare = false;
            }
        });
    }

    /**
     * Loads the settlement header. It fills the account table and the top labels, and uses
     * orderType to choose between receipt and payment wording.
     */
    private void loadReceiveInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("receive_id", orderId);
        OkManager.getInstance().doPost(this, "https://app.shop.example/api.php/getReceiveInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // The reply is turned into one ReceiveInfoData object. Its fields feed the account
                // table directly, with no parsing or formatting beyond the unit suffixes that
                // addTableAccountContent adds.
                ReceiveInfoData receiveInfoData = JsonDataUtil.stringToObject(msg, ReceiveInfoData.class);
                String receiveListId = receiveInfoData.getId();
                String account = receiveInfoData.getAccount_cerdited();
                String orderCount = receiveInfoData.getOrder_num();
                String payActual = receiveInfoData.getAct_pay();
                String payShowTotal = receiveInfoData.getOrder_price();
                // The header row is added before the content row, and both calls add rows on every
                // successful reply. If this method ran twice, the table would show duplicated
                // rows.
                addTableAccountHead();
                addTableAccountContent(receiveListId, account, orderCount, payActual, payShowTotal);

                String receiveTime = receiveInfoData.getList_time();
                String receiveCustomer = receiveInfoData.getCustomer_name();
                String sallerName = receiveInfoData.getPerson_name();
                // Only the labels depend on orderType. The same customer_name field is shown as
                // the customer for a receipt and as the supplier for a payment.
                if (orderType == 0) {
                    typeNameTv.setText("收款单");
                    receiveCustomerTv.setText("客户:" + receiveCustomer);
                    receiveDateTv.setText("收款日期:" + receiveTime);
                } else {
                    typeNameTv.setText("付款单");
                    receiveCustomerTv.setText("供应商:" + receiveCustomer);
                    receiveDateTv.setText("付款日期:" + receiveTime);
                }
                // The phone number comes from the launching intent, not from the server reply. The
                // store name is read from shared preferences under company_name.
                receivePhoneTv.setText("手机号:" + phone);
                storeNameTv.setText(SpUtil.getString(mContext, "company_name"));
            }

            // A failure here also clears canShare, so even when the goods have loaded, the
            // image-share button stays inactive until the next successful goods reply.
            @Override
            public void onError(int code, String msg) {
                canShare = false;
            }

            @Override
            public void onFail(String errormsg) {
                canShare = false;
            }
        });
    }

    /**
     * Loads the goods lines of a receipt. This is the orderType 0 counterpart of loadPayGoodsData,
     * with the same totalling steps.
     */
    private void loadReceiveGoodsData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);
        OkManager.getInstance().doPost(this, "https://app.shop.example/api.php/receiveListGoodsInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Set before parsing, just as in loadPayGoodsData.
                canShare = true;
                ReceiveListGoodsInfo receiveListGoodsInfo = JsonDataUtil.stringToObject(msg, ReceiveListGoodsInfo.class);
                List<GoodsBean> goods = receiveListGoodsInfo.getGoods();
                if (goods.size() > 0) {
                    goodsInfoTv.setVisibility(View.VISIBLE);
                    addTableOrderHead();
                    addTableOrderContent(goods);
                    double actTotalNum = 0;
                    BigDecimal priceTotal = BigDecimal.ZERO;
                    for (GoodsBean goodsBean : goods) {
                        String actNum;
                        if (goodsBean.getIfcm().equals("2")) {
                            actNum = StringUtils.subZeroAndDot(goodsBean.getPack_act_num());
                        } else {
                            actNum = StringUtils.subZeroAndDot(goodsBean.getAct_num());
                        }
                        // This is the same price-guarded sum used in loadPayGoodsData. A line with
                        // a non-empty price must carry a goods_sum_price that BigDecimal can
                        // parse, or the callback throws.
                        if (goodsBean.getPrice().isEmpty()) {
                            priceTotal = priceTotal.add(BigDecimal.ZERO);
                        } else {
                            priceTotal = priceTotal.add(new BigDecimal(goodsBean.getGoods_sum_price().trim()));
                        }
                        // The empty count becomes "0" here for the same reason as in
                        // loadPayGoodsData.
                        if (actNum.isEmpty()) {
                            actNum = "0";
                        }
                        actTotalNum += Double.parseDouble(actNum);
                    }
                    addTableOrderFoot(receiveListGoodsInfo.getPrice(), actTotalNum, priceTotal + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                canShare = false;
            }

            @Override
            public void onFail(String errormsg) {
                canShare = false;
            }
        });
    }

    /**
     * @Description表格的头部
     */
    private void addTableAccountHead() {

        //表格的单行
        TableRow.LayoutParams params;
        // Each row gets dividers at its start, between cells and at its end, using the line_h
        // drawable. Together these draw the vertical grid lines of the table.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView orderNumTv = new TextView(mContext);
        // A width of 0 plus a weight makes each cell take a share of the row. In this table the
        // weights are 1, 2, 1, 1, 1, so the account column is twice as wide as each of the others.
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderNumTv.setLayoutParams(params);
        orderNumTv.setText("收款单号");
        orderNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderNumTv.setTextColor(Color.BLACK);
        orderNumTv.setGravity(Gravity.CENTER);
        orderNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderNumTv);

        TextView accountTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f);
        accountTv.setLayoutParams(params);
        accountTv.setText("收款账户");
        accountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        accountTv.setTextColor(Color.BLACK);
        accountTv.setGravity(Gravity.CENTER);
        accountTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(accountTv);

        TextView orderCountTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderCountTv.setLayoutParams(params);
        orderCountTv.setText("结算单据数量");
        orderCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderCountTv.setTextColor(Color.BLACK);
        orderCountTv.setGravity(Gravity.CENTER);
        orderCountTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderCountTv);

        TextView orderFee = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderFee.setLayoutParams(params);
        orderFee.setText("结算单据金额");
        orderFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderFee.setTextColor(Color.BLACK);
        orderFee.setGravity(Gravity.CENTER);
        orderFee.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderFee);

        TextView payFee = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        payFee.setLayoutParams(params);
        // Only the last header label follows orderType: it reads actual received for a receipt and
        // actual paid otherwise. The first header always shows the receipt-number label, whatever
        // the type.
        if (orderType == 0) {
            payFee.setText("实收金额");
        } else {
            payFee.setText("实付金额");
        }
        payFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        payFee.setTextColor(Color.BLACK);
        payFee.setGravity(Gravity.CENTER);
        payFee.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(payFee);


        // The row is added at the end of tableAccountLayout, so rows appear in the order the add
        // methods are called: the header first, then the content.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        tableAccountLayout.addView(tableRow, layoutParams);
    }

    /**
     * @param accountId    收款/付款单号
     * @param account      收款账户
     * @param orderCount   结算单据数量
     * @param payActual    结算单据金额列显示的金额
     * @param payShowTotal 实收/实付金额列显示的金额
     * @Description表格的内容
     */
    private void addTableAccountContent(String accountId, String account, String orderCount, String payActual, String payShowTotal) {

        //表格的单行
        TableRow.LayoutParams params;
        // The row is built the same way as in addTableAccountHead, with the same cell weights.
        // This keeps the content cells lined up under the header labels.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        TextView orderNumTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderNumTv.setLayoutParams(params);
        orderNumTv.setText(accountId);
        orderNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderNumTv.setTextColor(Color.BLACK);
        orderNumTv.setGravity(Gravity.CENTER);
        orderNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderNumTv);

        TextView accountTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f);
        accountTv.setLayoutParams(params);
        accountTv.setText(account);
        accountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        accountTv.setTextColor(Color.BLACK);
        accountTv.setGravity(Gravity.CENTER);
        accountTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(accountTv);

        TextView orderCountTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderCountTv.setLayoutParams(params);
        // The count gets the 个 suffix and the two amounts get the 元 suffix. No number is parsed
        // here, so a null value shows as "null" followed by the suffix.
        orderCountTv.setText(orderCount + "个");
        orderCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderCountTv.setTextColor(Color.BLACK);
        orderCountTv.setGravity(Gravity.CENTER);
        orderCountTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderCountTv);

        TextView orderFee = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        orderFee.setLayoutParams(params);
        // payActual goes into the fourth column and payShowTotal into the fifth, as the parameter
        // docs state.
        orderFee.setText(payActual + "元");
        orderFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderFee.setTextColor(Color.BLACK);
        orderFee.setGravity(Gravity.CENTER);
        orderFee.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderFee);

        TextView payFee = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        payFee.setLayoutParams(params);
        payFee.setText(payShowTotal + "元");
        payFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        payFee.setTextColor(Color.BLACK);
        payFee.setGravity(Gravity.CENTER);
        payFee.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(payFee);


        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        tableAccountLayout.addView(tableRow, layoutParams);
    }

    /**
     * @Description表格的头部
     */
    private void addTableOrderHead() {

        //表格的单行
        TableRow.LayoutParams params;
        // The goods table header has seven cells with weights 1.2, 2.5, 2, 1, 1, 1, 1.
        // addTableOrderContent uses the same weights so that its cells line up.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        TextView orderNumTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2F);
        orderNumTv.setLayoutParams(params);
        orderNumTv.setText("订单编号");
        orderNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderNumTv.setTextColor(Color.BLACK);
        orderNumTv.setGravity(Gravity.CENTER);
        orderNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderNumTv);

        TextView name = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5F);
        name.setLayoutParams(params);
        name.setText("商品名称");
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name);

        TextView spec = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        spec.setLayoutParams(params);
        spec.setText("规格");
        spec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        spec.setTextColor(Color.BLACK);
        spec.setGravity(Gravity.CENTER);
        spec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(spec);

        TextView unit = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        unit.setLayoutParams(params);
        unit.setText("单位");
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        unit.setTextColor(Color.BLACK);
        unit.setGravity(Gravity.CENTER);
        unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(unit);

        TextView count = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        count.setLayoutParams(params);
        count.setText("数量");
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        count.setTextColor(Color.BLACK);
        count.setGravity(Gravity.CENTER);
        count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(count);

        TextView price = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        price.setLayoutParams(params);
        price.setText("单价");
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        price.setTextColor(Color.BLACK);
        price.setGravity(Gravity.CENTER);
        price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(price);

        TextView sum = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        sum.setLayoutParams(params);
        sum.setText("金额");
        sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        sum.setTextColor(Color.BLACK);
        sum.setGravity(Gravity.CENTER);
        sum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(sum);


        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        tableOrderLayout.addView(tableRow, layoutParams);
    }

    /**
     * @param goodsBeans 商品数据
     * @Description表格的内容
     */
    private void addTableOrderContent(List<GoodsBean> goodsBeans) {

        //表格的单行
        TableRow.LayoutParams params;
        // Adds one row per goods line, in list order, to tableOrderLayout. It is called after
        // addTableOrderHead and before addTableOrderFoot.
        for (GoodsBean goodsBean : goodsBeans) {

            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);


            TextView orderNumTv = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2F);
            orderNumTv.setLayoutParams(params);
            orderNumTv.setText(goodsBean.getSale_list_id());
            orderNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            orderNumTv.setTextColor(Color.BLACK);
            orderNumTv.setGravity(Gravity.CENTER);
            orderNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(orderNumTv);

            TextView name = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5F);
            name.setLayoutParams(params);
            // For packed lines (ifcm "2"), the name cell adds the pack count and pack unit in
            // brackets. For example, name "Cola", pack count "2" and unit "box" give "Cola
            // [2box]": the first five characters, including the space, are black and "[2box]" is
            // red.
            if (goodsBean.getIfcm().equals("2")) {
                String goodsName = goodsBean.getName() + " ";
                String goodsPackName = "[" + goodsBean.getPack_act_num() + goodsBean.getPack_unit_name() + "]";
                String contactGoodsName = goodsName + goodsPackName;
                SpannableString name_Span = new SpannableString(contactGoodsName);
                name_Span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, goodsName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                name_Span.setSpan(new ForegroundColorSpan(Color.RED), goodsName.length(), contactGoodsName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                name.setText(name_Span);
            } else {
                name.setText(goodsBean.getName());
                name.setTextColor(Color.BLACK);
            }
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            // This sets only the view's default text color. In the packed case the
            // ForegroundColorSpans set above take priority, so the bracketed part stays red.
            name.setTextColor(Color.BLACK);
            name.setGravity(Gravity.CENTER);
            name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(name);

            TextView spec = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            spec.setLayoutParams(params);
            spec.setText(goodsBean.getSpec());
            spec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            spec.setTextColor(Color.BLACK);
            spec.setGravity(Gravity.CENTER);
            spec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(spec);

            TextView unit = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            unit.setLayoutParams(params);
            unit.setText(goodsBean.getUnit_name());
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            unit.setTextColor(Color.BLACK);
            unit.setGravity(Gravity.CENTER);
            unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(unit);

            TextView count = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            count.setLayoutParams(params);
            // The count cell shows act_num as the server sends it, even for packed lines whose
            // total was built from pack_act_num.
            count.setText(goodsBean.getAct_num());
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            count.setTextColor(Color.BLACK);
            count.setGravity(Gravity.CENTER);
            count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(count);

            TextView price = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            price.setLayoutParams(params);
            // Price and amount are also shown as raw strings, so the row text does not match the
            // number formatting of the computed footer total.
            price.setText(goodsBean.getPrice());
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            price.setTextColor(Color.BLACK);
            price.setGravity(Gravity.CENTER);
            price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(price);

            TextView sum = new TextView(mContext);
            params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            sum.setLayoutParams(params);
            sum.setText(goodsBean.getGoods_sum_price());
            sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            sum.setTextColor(Color.BLACK);
            sum.setGravity(Gravity.CENTER);
            sum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(sum);


            TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
            tableOrderLayout.addView(tableRow, layoutParams);
        }
    }

    /**
     * @Description表格的合计行
     */
    private void addTableOrderFoot(String orderPriceTotal, double actNumTotal, String actPriceTotal) {

        //表格的单行
        TableRow.LayoutParams params;
        // The total row has five cells rather than seven. Its second, empty cell carries the
        // weight 5.538, and the count, price and amount cells that follow have weight 1 each, like
        // the header's last three columns.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        TextView orderNumTv = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2F);
        orderNumTv.setLayoutParams(params);
        orderNumTv.setText("合计");
        orderNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        orderNumTv.setTextColor(Color.RED);
        orderNumTv.setGravity(Gravity.CENTER);
        orderNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(orderNumTv);

        TextView name = new TextView(mContext);
        // This cell is left without text. It only pads the row between the total label and the
        // count cell.
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5.538F);
        name.setLayoutParams(params);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name.setTextColor(Color.RED);
        name.setGravity(Gravity.CENTER);
        name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(name);

        TextView count = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        count.setLayoutParams(params);
        // The count total is a double, so whole counts show with a decimal part. For example, 1
        // plus 2 is shown as "3.0".
        count.setText(actNumTotal + "");
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        count.setTextColor(Color.RED);
        count.setGravity(Gravity.CENTER);
        count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(count);

        TextView price = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        price.setLayoutParams(params);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        price.setTextColor(Color.RED);
        price.setGravity(Gravity.CENTER);
        price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(price);

        TextView sum = new TextView(mContext);
        params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        sum.setLayoutParams(params);
        // actPriceTotal is the BigDecimal string built by the loader. orderPriceTotal is used only
        // in the comparison below and is not displayed.
        sum.setText(actPriceTotal);
        sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        sum.setTextColor(Color.RED);
        sum.setGravity(Gravity.CENTER);
        sum.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(sum);


        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        tableOrderLayout.addView(tableRow, layoutParams);

        // The hint text is set every time. Its visibility is decided afterwards by comparing the
        // two totals.
        if (orderType == 0) {
            hintTv.setText("提示:当前订单合计与应收合计不同，说明有订单有抹零或已经结算过部分金额");
        } else {
            hintTv.setText("提示:当前订单合计与应付合计不同，说明有订单有抹零或已经结算过部分金额");
        }

        // Both totals are compared as doubles, so "15" from the server and a computed "15.00" count
        // as equal and the hint stays hidden. Any difference, such as a rounded-off order or a
        // partly settled amount, shows the hint.
        if (Double.parseDouble(orderPriceTotal) == Double.parseDouble(actPriceTotal)) {
            hintTv.setVisibility(View.GONE);
        } else {
            hintTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initListener() {
        // The extras are read here, not in initData, and the defaults are an empty id and phone
        // and orderType 0. A missing type therefore shows the receipt wording.
        orderId = getStringExtras(ORDER_ID, "");
        phone = getStringExtras(PHONE, "");
        orderType = getIntExtras(ORDER_TYPE, 0);

        // Creates the WeChat API object used by shareImg, both for the file URI and for sending
        // the request. No registration call is made anywhere in the code shown.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_text:
                        // Without storage permission the save action does nothing and shows no
                        // message. A failed save is silent too, because only a successful one
                        // shows a toast.
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            Bitmap bit = BitmapUtils.getBitmapByView(nestedScrollView);//长截图bitmap为要保存的bitmap
                            long time = new Date().getTime();
                            // The name is the current time in milliseconds since the epoch, plus
                            // ".png". This gives a new file for each save, as long as two saves do
                            // not fall in the same millisecond.
                            String fileName = time + ".png";
                            // This gallery copy is not recorded in locFileName, so onDestroy
                            // leaves it in place.
                            boolean isSave = FileUtilcll.saveImageToGallery(mContext, bit, fileName);
                            if (isSave) {
                                toast("保存成功");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen. The @BindView fields above refer to views
        // in this layout.
        return R.layout.activity_share_sale_pay;
    }


    @OnClick({R.id.tv_share, R.id.tv_share_image})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // For an orderType other than 0 or 1, title stays null and is passed on as null to
                // ShareUtils.wechatShare.
                String title = null;
                if (orderType == 0) {
                    title = "我分享了一个收款单,快来看看吧！";
                } else if (orderType == 1) {
                    title = "我分享了一个付款单,快来看看吧！";
                }
                // This shares a fixed remote template image, not the captured order, so it works
                // even while canShare is false.
                ShareUtils.wechatShare(this, orderType, title, "", "https://app.shop.example/upload/card_template/orderTemImg.png");
                break;
            case R.id.tv_share_image:
                // Image sharing needs a successful goods load. It also needs storage permission,
                // checked below; without it the code neither saves nor shares, and shows no
                // message.
                if (canShare) {
                    Bitmap orderBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time = new Date().getTime();
                    //文件名为时间戳，避免多次分享时磁盘中的图片被覆盖
                    String fileName = Environment.getExternalStorageDirectory() + "/Ymm/";
                    if (AppUtils.hasStoragePermissions(ShareSalePayActivity.this)) {
                        // The path that saveFile returns is passed straight to shareImg, which
                        // stores it for deletion in onDestroy.
                        String saveOrderImg = FileUtilcll.saveFile(mContext, fileName, time + ".png", orderBitmap);
                        shareImg(orderBitmap, saveOrderImg);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信分享本地图片
     *
     * @param bmp         要分享的图片
     * @param locFileName 图片保存的本地路径
     */
    private void shareImg(Bitmap bmp, String locFileName) {
        // Only the latest path is kept, so after several shares onDestroy deletes only the most
        // recent image file.
        this.locFileName = locFileName;
        WXImageObject imageObject = new WXImageObject();
        // WeChat reads the image from this file path. The bitmap itself is used only for the
        // thumbnail.
        imageObject.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locFileName));
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        // The full capture is recycled once the scaled copy exists. After this line, bmp must not
        // be drawn or read again.
        bmp.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current time in milliseconds, which tags
        // this request.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a WeChat chat, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        iwxapi.sendReq(req);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check for an empty path skips deletion when nothing was shared during this
        // activity's life. The existence check skips files that are already gone.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private String buildTransaction(String type) {
        // A null type gives a bare millisecond timestamp; otherwise the type is put in front of
        // it, as in "img" followed by the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
