/*
 * Shows a sale order as a printable sheet and turns it into a fast-purchase order for the chat
 * group's supplier side. On start, one request loads the order and fills the header texts and a
 * goods table inside a scroll view, and a second request looks up the group's supplier_side_id. A
 * tap on rl_next first checks the site list. If sites exist, a site picker opens and its
 * SelectSiteData event resumes the flow; otherwise the flow goes on with no site. Either way the
 * scroll view is captured as a PNG, upload credentials are fetched, the image is uploaded, and its
 * URL is submitted as the order's only content.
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
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.ConvertOrderSiteActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.bean.FastConfirmBean;
import com.melsania.buy.youmaimai.ui.order.bean.ImgDataBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：销售单转换为快采
 */
public class ChatSaleToFastActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * The whole content of this view is captured as the bitmap, both for saving to the gallery and
     * for the upload that backs the order.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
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
    /**
     * Filled by createTable with one header row plus one row per goods item. The totals go to
     * countTv and priceTv rather than into a table row.
     */
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    /**
     * Set in getOrderData; submitOrder later reads notes, goods count and total price from it.
     * submitOrder can only be reached once canShare is true, and canShare is set after body is
     * assigned.
     */
    private OrderDetailBean.BodyBean body;
    private String orderId;
    private String groupId;
    /**
     * Stays null until getFriendInfoByGroupId succeeds. onViewClick treats null as a signal to
     * request it again instead of continuing. submitOrder sends it as seller_id.
     */
    private String supplier_side_id;
    /**
     * Becomes true only after the order has been rendered into the views. While it is false, taps
     * on rl_next do nothing.
     */
    private boolean canShare = false;
    /**
     * An empty value means no site was chosen. checkSiteList resets it to empty when the server
     * lists no sites, and onMessageEvent sets it from the picker's choice. It is sent as site_id.
     */
    private String siteId = "";
    /**
     * The key this screen registers under in ActivityTaskManager. The same key removes it again in
     * onDestroy.
     */
    private String activityName = "ChatSaleToFastActivity";
    public static final String ORDER_ID = "orderId";
    public static final String GROUP_ID = "groupId";

    /**
     * Puts orderId and groupId into the extras under ORDER_ID and GROUP_ID, which initListener
     * reads back with an empty-string default.
     */
    public static void start(Context context, String orderId, String groupId) {
        Intent starter = new Intent(context, ChatSaleToFastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(GROUP_ID, groupId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_sale_to_fast;
    }

    @Override
    protected void initListener() {
        // Registers with ActivityTaskManager so that the success dialog's closeAllActivity can
        // close this screen too. Registers with EventBus so the site picker's SelectSiteData
        // reaches onMessageEvent; onDestroy undoes both.
        ActivityTaskManager.getInstance().putActivity(activityName, this);
        EventBus.getDefault().register(this);
        orderId = getStringExtras(ORDER_ID, "");
        groupId = getStringExtras(GROUP_ID, "");

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // Without storage permission the tap does nothing. With it, the captured
                        // scroll view is saved under the current time in milliseconds, so 12345 ms
                        // gives "12345.png".
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            Bitmap shareBitMap = BitmapUtils.getBitmapByView(nestedScrollView);
                            long name = System.currentTimeMillis();
                            boolean result = FileUtilcll.saveImageToGallery(mContext, shareBitMap, name + ".png");
                            if (result) {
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
        // The two requests run at the same time and are not ordered. Taps on rl_next do not go
        // on to submitOrder while supplier_side_id is still null; they request it again instead.
        getFriendInfoByGroupId();
        getOrderData();
    }

    private void getOrderData() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("orderId", orderId);
        params.put("forim", "1");
        // Sends orderId with forim "1". On success it parses the body, fills every header field,
        // builds the table and only then enables sharing. On failure sharing stays disabled.
        OkManager.getInstance().doPost("https://shop.example/api.php/getSaleInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                OrderDetailBean orderDetailBean = JsonUtils.fromJson(result, OrderDetailBean.class);
                body = orderDetailBean.getBody();
                //打开开单展示
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    //是否展示商家名称
                    if (SpUtil.getString(mContext, "printDeTop").equals("1")) {
                        storeNameTv.setText(body.getType_name());
                        storeIntroduceTv.setText(body.getType_abstract());
                    } else {
                        storeNameTv.setText(body.getCom_name());
                        storeIntroduceTv.setText("商家简介：" + body.getCom_introduction());
                    }
                } else {
                    storeNameTv.setText(body.getCom_name());
                    storeIntroduceTv.setText("商家简介：" + body.getCom_introduction());
                }
                orderNoTv.setText("订单编号：" + body.getShortid());
                orderTypeName.setText("销售单");
                customerNameTv.setText("客户：" + body.getCustomer_mark());
                orderDateTv.setText("发货日期：" + body.getList_time());
                customerPhoneTv.setText("手机号：" + body.getBill_phone());
                // If the person field is empty, the company name is shown as the orderer instead.
                if (!body.getPerson().isEmpty()) {
                    personNameTv.setText("下单人：" + body.getPerson());
                } else {
                    personNameTv.setText("下单人：" + body.getCom_name());
                }
                orderAddressTv.setText("订货地址：" + body.getAddr());
                orderNoteTv.setText("备注：" + body.getNotes());
                // Passes the current time in whole seconds, as a string, for formatting as
                // year-month-day. For example, 12345 ms becomes "12".
                String startTime = DateUtils.timeStamp2Date(new Date().getTime() / 1000 + "", "yyyy-MM-dd");
                printDateTv.setText("打印时间：" + startTime);
                // Both views are GONE, so the image that Glide loads into receiverCodeImg stays
                // out of the captured bitmap.
                receiverCodeTv.setVisibility(View.GONE);
                receiverCodeImg.setVisibility(View.GONE);
                GlideUtils.loadImg(mContext, body.getAccount_pay(), receiverCodeImg);

                createTable(body);
                // Set last, after the table is built, so that rl_next cannot start a capture of a
                // half-filled sheet.
                canShare = true;
            }

            @Override
            public void onFailure(String result) throws Exception {
                canShare = false;
                toast("加载失败");
            }
        });
    }

    private void createTable(OrderDetailBean.BodyBean resultBody) {
        // A gift column is added to every row if at least one item has activity_buy_gift that is
        // neither "0" nor empty. For example, values "0", "" and "2" give hasGift true because of
        // the "2". Values "0" and "" give false.
        List<Goods> actions = resultBody.getGoods();
        boolean hasGift = false;
        for (Goods goods : actions) {
            if (!goods.getActivity_buy_gift().equals("0") && !goods.getActivity_buy_gift().isEmpty()) {
                hasGift = true;
            }
        }
        addTableHead(hasGift);
        addTableContent(actions, hasGift);
        addTableFoot(resultBody);
    }

    private void addTableHead(boolean hasGif) {
        // Builds the header row. Its columns and weights must match addTableContent one for one,
        // or headers and values will drift apart.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView = new TextView(mContext);
        // Width is 0 with a weight, so each column takes weight over total of the row. The weights
        // are 1.2, 2.5, 2.0, 1, 1, then an optional 1, then 1 and 1, for a total of 9.7, or 10.7
        // with the gift column. For example, the name column gets 2.5/10.7, about 23%.
        LinearLayout.LayoutParams textViewParam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f);
        textView.setLayoutParams(textViewParam);
        textView.setText("编号");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView);
        TextView textView2 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f);
        textView2.setLayoutParams(textViewParam2);
        textView2.setText("产品名称");
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView2.setTextColor(Color.BLACK);
        textView2.setGravity(Gravity.CENTER);
        textView2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView2);
        TextView textView3 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam3 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
        textView3.setLayoutParams(textViewParam3);
        textView3.setText("规格");
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView3.setTextColor(Color.BLACK);
        textView3.setGravity(Gravity.CENTER);
        textView3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView3);
        TextView textView4 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam4 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView4.setLayoutParams(textViewParam4);
        textView4.setText("单位");
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView4.setTextColor(Color.BLACK);
        textView4.setGravity(Gravity.CENTER);
        textView4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView4);
        TextView textView5 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam5 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView5.setLayoutParams(textViewParam5);
        textView5.setText("数量");
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView5.setTextColor(Color.BLACK);
        textView5.setGravity(Gravity.CENTER);
        textView5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView5);
        // Present only when createTable found a gift item. addTableContent uses the same flag, so
        // both stay in step.
        if (hasGif) {
            TextView textView6 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam6 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textView6.setLayoutParams(textViewParam6);
            textView6.setText("赠送");
            textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView6.setTextColor(Color.BLACK);
            textView6.setGravity(Gravity.CENTER);
            textView6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView6);
        }
        TextView textView7 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam7 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView7.setLayoutParams(textViewParam7);
        textView7.setText("单价");
        textView7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView7.setTextColor(Color.BLACK);
        textView7.setGravity(Gravity.CENTER);
        textView7.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView7);
        TextView textView8 = new TextView(mContext);
        LinearLayout.LayoutParams textViewParam8 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView8.setLayoutParams(textViewParam8);
        textView8.setText("金额");
        textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView8.setTextColor(Color.BLACK);
        textView8.setGravity(Gravity.CENTER);
        textView8.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView8);


        TableLayout.LayoutParams param = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
        // Rows are appended and never cleared. createTable runs once per successful getOrderData
        // call.
        tableLayout.addView(tableRow, param);

    }


    private void addTableContent(List<Goods> actions, boolean hasGif) {
        // Builds one row per goods item in list order. It uses the same column order and weights
        // as addTableHead; the gift cell is added only under the same hasGif flag.
        for (Goods goods : actions) {

            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout
                    .SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);

            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f);
            textView.setLayoutParams(textViewParam);
            textView.setText(goods.getGoods_id());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView);
            TextView textView2 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f);
            textView2.setLayoutParams(textViewParam2);
            // When ifcm is "2", the pack quantity and pack unit are appended after a space. For
            // example, name "Tea", pack_act_num "6" and pack_unit_name "box" give "Tea 6box".
            if (goods.getIfcm().equals("2")) {
                textView2.setText(goods.getName() + " " + goods.getPack_act_num() + goods.getPack_unit_name());
            } else {
                textView2.setText(goods.getName());
            }
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView2.setTextColor(Color.BLACK);
            textView2.setGravity(Gravity.CENTER);
            textView2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView2);
            TextView textView3 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam3 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
            textView3.setLayoutParams(textViewParam3);
            textView3.setText(goods.getSpec());
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView3.setTextColor(Color.BLACK);
            textView3.setGravity(Gravity.CENTER);
            textView3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView3);
            TextView textView4 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam4 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textView4.setLayoutParams(textViewParam4);
            textView4.setText(goods.getUnit());
            textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView4.setTextColor(Color.BLACK);
            textView4.setGravity(Gravity.CENTER);
            textView4.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView4);
            TextView textView5 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam5 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textView5.setLayoutParams(textViewParam5);
            // The quantity string is passed through StringUtils.subZeroAndDot, and the item's unit
            // is appended with no space.
            textView5.setText(StringUtils.subZeroAndDot(goods.getAct_num()) + goods.getUnit());
            textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView5.setTextColor(Color.BLACK);
            textView5.setGravity(Gravity.CENTER);
            textView5.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView5);
            if (hasGif) {
                String buyGiftUnit;
                // buy_gift_unit "2" selects the big unit; any other value selects the small unit.
                // For example, gift "1" with big unit "box" shows "1box".
                if (goods.getBuy_gift_unit().equals("2")) {
                    buyGiftUnit = goods.getBig_unit();
                } else {
                    buyGiftUnit = goods.getSmall_unit();
                }
                TextView textView6 = new TextView(mContext);
                LinearLayout.LayoutParams textViewParam6 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                textView6.setLayoutParams(textViewParam6);
                textView6.setText(goods.getActivity_buy_gift() + buyGiftUnit);
                textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                textView6.setTextColor(Color.BLACK);
                textView6.setGravity(Gravity.CENTER);
                textView6.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tableRow.addView(textView6);
            }
            TextView textView7 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam7 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textView7.setLayoutParams(textViewParam7);
            textView7.setText(goods.getPrice());
            textView7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView7.setTextColor(Color.BLACK);
            textView7.setGravity(Gravity.CENTER);
            textView7.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView7);
            TextView textView8 = new TextView(mContext);
            LinearLayout.LayoutParams textViewParam8 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textView8.setLayoutParams(textViewParam8);
            textView8.setText(goods.getAllprice());
            textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView8.setTextColor(Color.BLACK);
            textView8.setGravity(Gravity.CENTER);
            textView8.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView8);

            TableLayout.LayoutParams param = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT);
            tableLayout.addView(tableRow, param);

        }
    }


    /**
     * Shows the order-level totals from the response. It does not sum the rows; the price shown is
     * act_totalprice.
     */
    private void addTableFoot(OrderDetailBean.BodyBean resultBody) {
        countTv.setText("合计数量：" + resultBody.getList_goods_num());
        priceTv.setText("合计金额：" + resultBody.getAct_totalprice() + "元");
    }

    /**
     * Ignored until canShare is true. If supplier_side_id is still missing, the tap only
     * re-requests it, and the user has to tap again after it arrives.
     */
    @OnClick({R.id.rl_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_next:
                if (canShare) {
                    if (supplier_side_id == null) {
                        getFriendInfoByGroupId();
                    } else {
                        checkSiteList();
                    }
                }
                break;
        }
    }

    /**
     * Asks for type "2" sites. If any exist, it opens the picker with 2 and stops here; the flow
     * resumes in onMessageEvent. If none exist, it captures and uploads straight away with an
     * empty siteId.
     */
    private void checkSiteList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(ChatSaleToFastActivity.this, "https://shop.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                if (siteBean.getDatas().size() > 0) {
                    ConvertOrderSiteActivity.start(mContext, 2);
                } else {
                    // siteId is cleared so that a site picked earlier is not sent when the list is
                    // now empty. The PNG is written to the Ymm folder on external storage, and its
                    // path is handed on so submitOrder can delete it.
                    siteId = "";
                    Bitmap shareBitMap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long name = System.currentTimeMillis();
                    String path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", name + ".png", shareBitMap);
                    // The progress indicator turns on here. It is turned off by whichever later
                    // step ends the chain: a credential failure, an upload failure, or the submit
                    // result.
                    showProgress(true);
                    getUploadInfo(path);
                }
            }

            @Override
            public void onError(int code, String backCode) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Looks up the group with type "2". Only supplier_side_id is kept from the answer. Failures
     * show a toast and leave the id null, so the next rl_next tap tries again.
     */
    private void getFriendInfoByGroupId() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", "2");
        OkManager.getInstance().doPost(ChatSaleToFastActivity.this, "https://shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(result, FriendInfoBean.class);
                supplier_side_id = friendInfoBean.getSupplier_side_id();
            }

            @Override
            public void onError(int code, String backCode) {
                toast("加载失败");
            }

            @Override
            public void onFail(String errorMsg) {
                toast("加载失败");
            }
        });
    }

    /**
     * Posts an empty parameter map and parses the answer into an AliUploadBean. That bean holds
     * the access key id, key secret, security token, bucket and endpoint that uploadImg needs.
     */
    private void getUploadInfo(String path) {
        HashMap<String, Object> maps = new HashMap<>(16);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(path, aliUploadBean);

            }

            @Override
            public void onError(int code, String backCode) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }

    private void uploadImg(String path, AliUploadBean aliUploadBean) {
        // Uploads the local PNG under "other" with the fetched credentials. On success the
        // resulting URL and the local path are passed to submitOrder; on failure progress stops
        // and a toast is shown.
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), path, new
                        UploadCallBack() {
                    @Override
                    public void onSuccess(String fileUrl) {
                        submitOrder(fileUrl, path);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        toast("文件上传失败");
                    }
                });
    }

    /**
     * Builds the fast-purchase request. The uploaded image is the single imgurlArr entry, and the
     * audio and goods lists are sent empty. fast_id is the sale order's id, seller_id is the
     * supplier side, and buyer_id comes from the stored "bid".
     */
    private void submitOrder(String fileUrl, String path) {
        List<ImgDataBean> audiourlArr = new ArrayList<>();
        List<ImgDataBean> imgArr = new ArrayList<>();
        imgArr.add(new ImgDataBean(fileUrl));
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("fast_id", orderId);
        params.put("fast_type", "2");
        params.put("order_flag", "2");
        params.put("seller_id", supplier_side_id);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("purchase_type_id", "");
        // list_time is in whole seconds. For example, 12345 ms becomes 12.
        params.put("list_time", System.currentTimeMillis() / 1000);
        params.put("consignee_contact", "");
        params.put("site_id", siteId);
        params.put("address_id", "");
        params.put("notes", body.getNotes());
        params.put("numAll", body.getList_goods_num());
        // totalPrice sends getTotalprice, while the footer shows getAct_totalprice.
        params.put("totalPrice", body.getTotalprice());
        params.put("imgurlArr", imgArr);
        params.put("audiourlArr", audiourlArr);
        params.put("goodsArr", new ArrayList<>());

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/fastPurchaseOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                // The local PNG is deleted only after a successful submit; on the error paths it
                // stays on disk.
                File file = new File(path);
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
                FastConfirmBean fastConfirmBean = JsonDataUtil.stringToObject(result, FastConfirmBean.class);
                // Posts RefreshFastList with "2" so that subscribed lists can reload before the
                // dialog appears.
                EventBus.getDefault().post(new RefreshFastList("2"));
                HintDialog hintDialog = new HintDialog(mContext, "快采订单创建成功", "", "知道了", "去查看");
                hintDialog.show();
                // Both buttons close every activity registered with ActivityTaskManager, this one
                // included. The right button first opens the new order's detail using
                // purchase_short_id from the response.
                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        String id = fastConfirmBean.getPurchase_short_id();
                        NoGoodsBuyDetailActivity.start(mContext, id, "1", "");
                        ActivityTaskManager.getInstance().closeAllActivity();

                    }
                });

            }

            @Override
            public void onError(int code, String backCode) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(activityName);
    }

    /**
     * Resumes the flow that checkSiteList hands to the site picker. It stores the chosen siteId,
     * then saves the captured sheet to the Ymm folder and starts the credential and upload chain,
     * but only if storage permission is held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData selectSiteData) {
        siteId = selectSiteData.getSiteId();

        Bitmap shareBitMap = BitmapUtils.getBitmapByView(nestedScrollView);
        if (AppUtils.hasStoragePermissions(this)) {
            long name = System.currentTimeMillis();
            String path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", name + ".png", shareBitMap);
            showProgress(true);
            getUploadInfo(path);
        }

    }
}
