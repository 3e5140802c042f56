/*
 * Shows a purchase order as a printable receipt, then turns a snapshot of that receipt into a
 * fast-sale order for the chat counterpart. initData starts two independent requests: one fills
 * the header views and builds the goods table from the order body, and the other loads
 * supplier_side_id for the group. A tap on rl_next is gated by canShare and supplier_side_id. It
 * then either sends the user to pick a site or goes straight on, and both paths render
 * nestedScrollView to a PNG, fetch upload credentials, upload the file and post the order. The
 * fields body, supplier_side_id and siteId carry state between these asynchronous steps, and the
 * title's right action saves the same snapshot to the gallery.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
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
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastConfirmBean;
import com.melsania.buy.youmaimai.ui.order.bean.ImgDataBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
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

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.SHOW_DIVIDER_BEGINNING;
import static android.widget.LinearLayout.SHOW_DIVIDER_END;
import static android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE;

/**
 * Registers with EventBus and ActivityTaskManager in initListener and undoes both in onDestroy, so
 * the two calls must stay paired under the same activityName key.
 */
public class ChatPurchaseToFastActivity extends BaseActivity {

    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.print_date_tv)
    TextView printDateTv;
    @BindView(R.id.order_type_name)
    TextView orderTypeName;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.receiver_code_tv)
    TextView receiverCodeTv;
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
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * Order to display, also sent as fast_id when submitting; it is read from the ORDER_ID extra
     * with an empty string as the fallback.
     */
    private String orderId;
    /**
     * Chat group whose counterpart is looked up by getFriendInfoByGroupId; it is read from the
     * GROUP_ID extra.
     */
    private String groupId;
    /**
     * Key used for the intent extra and, in getOrderData, as the request parameter name for the
     * order id.
     */
    public static final String ORDER_ID = "orderId";
    public static final String GROUP_ID = "groupId";
    /**
     * Order body set by getOrderData. submitOrder reads notes and totals from it, and that path is
     * only reachable after canShare turns true, which happens after this is assigned.
     */
    private OrderDetailBean.BodyBean body;
    /**
     * 订单是否可以分享
     */
    private boolean canShare = false;
    /**
     * Counterpart id sent as buyer_id. It stays null until getFriendInfoByGroupId succeeds, and
     * while it is null onViewClick retries the lookup instead of continuing.
     */
    private String supplier_side_id;
    /**
     * Site sent as site_id. It is empty when the account has no sites; otherwise it holds the id
     * from the latest SelectSiteData event.
     */
    private String siteId = "";
    /**
     * Key under which this screen registers with ActivityTaskManager; onDestroy removes the same
     * key.
     */
    private String activityName = "ChatPurchaseToFastActivity";

    /**
     * Builds the launch intent, with orderId and groupId carried as extras under ORDER_ID and
     * GROUP_ID, which initListener reads back.
     */
    public static void start(Context context, String orderId, String groupId) {
        Intent starter = new Intent(context, ChatPurchaseToFastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(GROUP_ID, groupId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Supplies the layout resource for this screen to the base class.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_purchase_to_fast;
    }

    @Override
    protected void initListener() {
        // Registration lets onMessageEvent receive SelectSiteData after the site picker; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(activityName,this);
        // A missing extra falls back to an empty string rather than null.
        orderId = getStringExtras(ORDER_ID, "");
        groupId = getStringExtras(GROUP_ID, "");
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the right-hand title text triggers a save; other title actions have no
                // effect here.
                if (v.getId() == R.id.title_right_text) {
                    // Without storage permission nothing is saved and no message is shown.
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        // The file is named by the current millisecond time, e.g. 1234567.png, so
                        // each save gets a new name unless two saves fall in the same millisecond.
                        Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                        long currentTime = System.currentTimeMillis();
                        boolean b = FileUtilcll.saveImageToGallery(mContext, bitmap, currentTime + ".png");
                        // The success toast appears only when the save reports true.
                        if (b) {
                            toast("保存成功");
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The two requests run independently and may finish in either order; onViewClick copes
        // with supplier_side_id not yet being set.
        getFriendInfoByGroupId();
        getOrderData();
    }

    /**
     * Fetches the purchase order and renders it into the receipt views; forim is sent as "1"
     * together with the order id.
     */
    private void getOrderData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(ORDER_ID, orderId);
        params.put("forim", "1");
        OkManager.getInstance().doPost("https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo", params, new GetCallBack() {

            @Override
            public void onSuccess(String s) throws Exception {
                OrderDetailBean orderBean = JsonUtils.fromJson(s, OrderDetailBean.class);
                body = orderBean.getBody();
                // When both isOpenCustomer and printDeTop are stored as "1", the header shows the
                // type name and abstract. Any other combination falls back to the user name and a
                // prefixed company introduction; for example, isOpenCustomer "1" with printDeTop
                // "0" takes the fallback.
                if (SpUtil.getString(mContext,"isOpenCustomer").equals("1")){
                    if (SpUtil.getString(mContext,"printDeTop").equals("1")){
                        storeNameTv.setText(body.getType_name());
                        storeIntroduceTv.setText(body.getType_abstract());
                    }else {
                        storeNameTv.setText(body.getUser_name());
                        String introDuce = "商家简介：" + body.getCom_introduction();
                        storeIntroduceTv.setText(introDuce);
                    }
                }else {
                    storeNameTv.setText(body.getUser_name());
                    String introDuce = "商家简介：" + body.getCom_introduction();
                    storeIntroduceTv.setText(introDuce);
                }
                String orderNo = "订单编号：" + body.getShortid();
                orderNoTv.setText(orderNo);
                orderTypeName.setText("采购单");
                String customerName = "供应商：" + body.getSup_mark();
                customerNameTv.setText(customerName);
                String orderDate = "发货日期：" + body.getList_time();
                orderDateTv.setText(orderDate);
                String customerPhone = "手机号：" + body.getTel();
                customerPhoneTv.setText(customerPhone);
                // The ordering person falls back to the company name when person is empty.
                if (!body.getPerson().isEmpty()) {
                    String personName = "下单人：" + body.getPerson();
                    personNameTv.setText(personName);
                } else {
                    String personName = "下单人：" + body.getCom_name();
                    personNameTv.setText(personName);
                }
                String deliverAddr = "订货地址：" + body.getAddr();
                orderAddressTv.setText(deliverAddr);
                String orderNote = "备注：" + body.getNotes();
                orderNoteTv.setText(orderNote);
                Date date = new Date();
                // Print date is today, converted from milliseconds to seconds before formatting;
                // for example, 12345678 ms becomes the string "12345".
                long time = date.getTime() / 1000;
                String printTime = DateUtils.timeStamp2Date(time + "", "yyyy-MM-dd");
                String print = "打印时间：" + printTime;
                printDateTv.setText(print);
                // The receiver code block stays hidden on this purchase-order receipt.
                receiverCodeTv.setVisibility(View.GONE);
                receiverCodeImg.setVisibility(View.GONE);
                // Rows are appended to tableLayout rather than replacing any existing ones.
                createTable(body);
                // canShare becomes true only after the receipt is filled, so rl_next cannot
                // snapshot an empty receipt or reach submitOrder with body unset.
                canShare = true;
            }

            @Override
            public void onFailure(String s) throws Exception {
                // A failed load leaves canShare false, so rl_next does nothing.
                canShare = false;
                toast("加载失败");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void createTable(OrderDetailBean.BodyBean body) {
        List<Goods> list = body.getGoods();
        // Used as a 0/1 flag; the header and content methods both compare it against 1.
        int isVis = 0;
        // 任一商品有赠品时显示获赠列
        for (Goods bean : list
        ) {
            String activityBuyGift = bean.getActivity_buy_gift();
            // For example, gift values "0", "" and "2" across three goods give isVis 1 because of
            // the third; if every value is "0" or empty, it stays 0.
            if (!activityBuyGift.equals("0") && !activityBuyGift.isEmpty()) {
                isVis = 1;
            }
        }
        addTableHead(isVis);
        addTableContent(list, isVis);
        addTableFoot(body);
    }

    /**
     * The header row uses the same column order and weights as addTableContent: 1.2, 2.5, 2, 1, 1,
     * an optional gift column of 1, then 1 and 1. Each cell has width 0, so its share comes from
     * its weight. Without the gift column the weights add to 9.7, giving the name column 2.5/9.7,
     * about 26% of the row; with it the sum is 10.7 and the name column gets about 23%.
     */
    private void addTableHead(int isVis) {
        //标题行
        TableRow tableRowTitle = new TableRow(mContext);
        //添加分隔线  颜色在drawable中 设置
        tableRowTitle.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        // Dividers before, between and after the cells draw the vertical grid lines.
        tableRowTitle.setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_END | SHOW_DIVIDER_MIDDLE);
        // 设置从左到右排列每个组件
        tableRowTitle.setOrientation(LinearLayout.HORIZONTAL);
        tableRowTitle.setGravity(Gravity.CENTER_VERTICAL);

        // 左孩子  占比1.2
        TextView id = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsId = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                1.2f
        );
        id.setLayoutParams(bodyLayoutParamsId);
        id.setText("编号");
        id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        id.setTextColor(Color.BLACK);
        id.setGravity(Gravity.CENTER);
        // Every cell uses the same 22dp minimum height, so rows keep a steady height even with
        // short or empty text.
        id.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(id);
        // 中孩子  占比2.5
        TextView name = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsName = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                2.5f
        );
        name.setLayoutParams(bodyLayoutParamsName);
        name.setText("产品名称");
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(name);
        // 家孩子  占比2
        TextView spec = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsSpec = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                2f
        );
        spec.setLayoutParams(bodyLayoutParamsSpec);
        spec.setText("规格");
        spec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        spec.setTextColor(Color.BLACK);
        spec.setGravity(Gravity.CENTER);
        spec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(spec);
        // 右孩子1占比1
        TextView unit = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsUnit = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                1f
        );
        unit.setLayoutParams(bodyLayoutParamsUnit);
        unit.setText("单位");
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        unit.setTextColor(Color.BLACK);
        unit.setGravity(Gravity.CENTER);
        unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(unit);
        // 右孩子2  占比1
        TextView number = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsNumber = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                1f
        );
        number.setLayoutParams(bodyLayoutParamsNumber);
        number.setText("数量");
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        number.setTextColor(Color.BLACK);
        number.setGravity(Gravity.CENTER);
        number.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(number);
        // The gift header appears only when createTable found a gift. Its place between quantity
        // and unit price must match addTableContent.
        if (isVis == 1) {
            // 较多的占比1
            TextView more = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsMore = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
            );
            more.setLayoutParams(bodyLayoutParamsMore);
            more.setText("获赠");
            more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            more.setTextColor(Color.BLACK);
            more.setGravity(Gravity.CENTER);
            more.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowTitle.addView(more);
        }
        // 更多的占比1
        TextView price = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsPrice = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                1f
        );
        price.setLayoutParams(bodyLayoutParamsPrice);
        price.setText("单价");
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        price.setTextColor(Color.BLACK);
        price.setGravity(Gravity.CENTER);
        price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(price);
        // 更多的占比1
        TextView money = new TextView(mContext);
        TableRow.LayoutParams bodyLayoutParamsMoney = new TableRow.LayoutParams(
                0,
                WRAP_CONTENT,
                1f
        );
        money.setLayoutParams(bodyLayoutParamsMoney);
        money.setText("金额");
        money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        money.setTextColor(Color.BLACK);
        money.setGravity(Gravity.CENTER);
        money.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRowTitle.addView(money);
        // Added before any goods row, so the header sits at the top of the table.
        tableLayout.addView(tableRowTitle, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("SetTextI18n")
    private void addTableContent(List<Goods> list, int isVis) {
        for (Goods bean : list) {
            //内容行
            TableRow tableRowContent = new TableRow(mContext);
            //添加分隔线  颜色在drawable中 设置
            tableRowContent.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRowContent.setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_END | SHOW_DIVIDER_MIDDLE);
            // 设置从左到右排列每个组件
            tableRowContent.setOrientation(LinearLayout.HORIZONTAL);
            tableRowContent.setGravity(Gravity.CENTER_VERTICAL);

            // 左孩子
            TextView id = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsId = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.2f
            );
            id.setLayoutParams(bodyLayoutParamsId);
            id.setText(bean.getGoods_id());
            id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            id.setTextColor(Color.BLACK);
            id.setGravity(Gravity.CENTER);
            id.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(id);
            // 中孩子
            TextView name = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsName = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    2.5f
            );
            name.setLayoutParams(bodyLayoutParamsName);
            // When ifcm is "2" the name also shows the packed quantity and pack unit; for example,
            // name "Tea", pack_act_num "10" and pack_unit_name "box" give "Tea 10box".
            if (bean.getIfcm().equals("2")) {
                name.setText(bean.getName() + " " + bean.getPack_act_num() + bean.getPack_unit_name());
            } else {
                name.setText(bean.getName());
            }
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            name.setTextColor(Color.BLACK);
            name.setGravity(Gravity.CENTER);
            name.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(name);
            // 家孩子
            TextView spec = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsSpec = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    2f
            );
            spec.setLayoutParams(bodyLayoutParamsSpec);
            spec.setText(bean.getSpec());
            spec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            spec.setTextColor(Color.BLACK);
            spec.setGravity(Gravity.CENTER);
            spec.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(spec);
            // 右孩子1
            TextView unit = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsUnit = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
            );
            unit.setLayoutParams(bodyLayoutParamsUnit);
            unit.setText(bean.getUnit());
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            unit.setTextColor(Color.BLACK);
            unit.setGravity(Gravity.CENTER);
            unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(unit);
            // 右孩子2
            TextView number = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsNumber = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
            );
            number.setLayoutParams(bodyLayoutParamsNumber);
            // Quantity text is the formatted act_num followed by the unit.
            number.setText(StringUtils.subZeroAndDot(bean.getAct_num()) + bean.getUnit());
            number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            number.setTextColor(Color.BLACK);
            number.setGravity(Gravity.CENTER);
            number.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(number);
            // The gift cell is added only when the header has the gift column, keeping cells
            // aligned with their titles.
            if (isVis == 1) {
                String giftUnit;
                // The gift unit is the big unit when buy_gift_unit is "2" and the small unit
                // otherwise; for example, gift "3" with big unit "case" shows "3case".
                if (bean.getBuy_gift_unit().equals("2")) {
                    giftUnit = bean.getBig_unit();
                } else {
                    giftUnit = bean.getSmall_unit();
                }
                // 较多
                TextView more = new TextView(mContext);
                TableRow.LayoutParams bodyLayoutParamsMore = new TableRow.LayoutParams(
                        0,
                        WRAP_CONTENT,
                        1f
                );
                more.setLayoutParams(bodyLayoutParamsMore);
                more.setText(bean.getActivity_buy_gift() + giftUnit);
                more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                more.setTextColor(Color.BLACK);
                more.setGravity(Gravity.CENTER);
                more.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tableRowContent.addView(more);
            }
            // 更多
            TextView price = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsPrice = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
            );
            price.setLayoutParams(bodyLayoutParamsPrice);
            // Unit price and line amount are shown as received; nothing is computed per row.
            price.setText(bean.getPrice());
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            price.setTextColor(Color.BLACK);
            price.setGravity(Gravity.CENTER);
            price.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(price);
            // 更多
            TextView money = new TextView(mContext);
            TableRow.LayoutParams bodyLayoutParamsMoney = new TableRow.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
            );
            money.setLayoutParams(bodyLayoutParamsMoney);
            money.setText(bean.getAllprice());
            money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            money.setTextColor(Color.BLACK);
            money.setGravity(Gravity.CENTER);
            money.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRowContent.addView(money);
            // Each row is appended after the header and after any earlier rows, in list order.
            tableLayout.addView(tableRowContent, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Totals come straight from the order body rather than being summed from the table rows.
     */
    @SuppressLint("SetTextI18n")
    private void addTableFoot(OrderDetailBean.BodyBean body) {
        countTv.setText("合计数量：" + body.getList_goods_num());
        priceTv.setText("合计金额：" + body.getActprice() + "元");
    }

    /**
     * rl_next does nothing until canShare is true. If the counterpart id has not arrived yet, this
     * tap only re-requests it and the user must tap again; otherwise the site check starts the
     * share flow.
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
            default:
                break;
        }
    }

    /**
     * Loads the counterpart's supplier_side_id for this group. On error or failure the field keeps
     * its previous value and a message is shown.
     */
    private void getFriendInfoByGroupId() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("type", "1");
        OkManager.getInstance().doPost(ChatPurchaseToFastActivity.this, "https://shop.example/api.php/getFriendInfoByGroupId", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(result, FriendInfoBean.class);
                supplier_side_id = friendInfoBean.getSupplier_side_id();
            }

            @Override
            public void onError(int statusCode, String msg) {
                toast("加载失败");
            }

            @Override
            public void onFail(String e) {
                toast("加载失败");
            }
        });
    }

    /**
     * 上传图片
     */
    private void getUploadInfo(final String url) {
        // Requests temporary upload credentials with an empty body and, on success, passes them
        // straight to uploadImg with the same local path. Either failure hides the progress that
        // the caller started.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                AliUploadBean bean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(url, bean);
            }

            @Override
            public void onError(int statusCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    /**
     * Uploads the local file at url under the "other" category, using the credentials, bucket and
     * endpoint from bean. On success, the string returned by the upload callback and the local
     * path go to submitOrder; on failure, progress is hidden and a message is shown.
     */
    private void uploadImg(final String url, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), url, new UploadCallBack() {
            @Override
            public void onSuccess(String string) {
                submitOrder(string, url);
            }

            @Override
            public void onFail() {
                showProgress(false);
                toast("文件上传失败");
            }
        });
    }

    /**
     * Posts the fast-sale order. The first argument is the uploaded file's reference from
     * uploadImg and becomes the only entry in imgurlArr; the second is the local snapshot path,
     * deleted once the server accepts the order. goodsArr and audiourlArr are sent empty, so the
     * order content is the image plus the totals from body.
     */
    private void submitOrder(String url, final String filePath) {
        List<Object> audioList = new ArrayList<>();
        List<ImgDataBean> piclist = new ArrayList<>();
        piclist.add(new ImgDataBean(url));
        HashMap<String, Object> map = new HashMap<>();
        map.put("fast_id", orderId);
        map.put("fast_type", "2");
        map.put("order_flag", "2");
        // Seller is the stored sid; buyer is the counterpart id from getFriendInfoByGroupId.
        map.put("seller_id", SpUtil.getString(mContext, "sid"));
        map.put("buyer_id", supplier_side_id);
        map.put("site_id", siteId);
        // Timestamp in seconds; for example, 12345678 ms is sent as 12345.
        map.put("list_time", System.currentTimeMillis() / 1000);
        map.put("customer_type_id", "");
        // Notes and totals come from body, which is already loaded because this flow starts only
        // after canShare is set.
        map.put("notes", body.getNotes());
        map.put("numAll", body.getList_goods_num());
        map.put("totalPrice", body.getActprice());
        map.put("imgurlArr", piclist);
        map.put("audiourlArr", audioList);
        map.put("goodsArr", new ArrayList<>());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/fastSaleOrder", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                // Progress is hidden first in each of this request's three outcomes.
                showProgress(false);
                File file1 = new File(filePath);
                if (file1.isFile() && file1.exists()) {
                    file1.delete();
                }
                final FastConfirmBean bean = JsonDataUtil.stringToObject(result, FastConfirmBean.class);
                // Posts RefreshFastList with "1" on the default bus so that subscribers can
                // refresh their lists.
                EventBus.getDefault().post(new RefreshFastList("1"));
                HintDialog hintDialog = new HintDialog(mContext, "快售订单创建成功", "", "知道了", "去查看");
                hintDialog.show();
                // The left button closes the screens tracked by ActivityTaskManager. The right
                // button dismisses the dialog, opens the new order's detail and then closes them.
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
                        // This local orderId is the new fast-sale order from the response and
                        // shadows the field that holds the purchase order.
                        String orderId = bean.getOrderId();
                        NoGoodsSaleDetailActivity.start(mContext, orderId, "2", "");
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int statusCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and removes the task-manager entry added in initListener, using
        // the same activityName key.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(activityName);
    }

    /**
     * Requests the site list with type "2". With at least one site, the user is sent to
     * ConvertOrderSiteActivity, and the upload for this order then starts only from
     * onMessageEvent. With none, siteId is cleared and the snapshot, upload and submission start
     * right away.
     */
    private void checkSiteList() {
        HashMap<String, Object> paarms = new HashMap<>();
        paarms.put("type", "2");
        OkManager.getInstance().doPost(ChatPurchaseToFastActivity.this, "https://shop.example/api.php/getSiteList", paarms, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode,String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                if (siteBean.getDatas().size() > 0) {
                    ConvertOrderSiteActivity.start(mContext,1);
                }else {
                    siteId = "";
                    Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long currentTime = System.currentTimeMillis();
                    // The snapshot goes to a folder under external storage, named by the current
                    // millisecond time. The returned path is what gets uploaded and later deleted.
                    String path = Environment.getExternalStorageDirectory() + "/Ymm/";
                    String filePath = FileUtilcll.saveFile(mContext, path, currentTime + ".png", bitmap);
                    // Progress shown here is hidden by each ending branch of getUploadInfo,
                    // uploadImg and submitOrder.
                    showProgress(true);
                    getUploadInfo(filePath);
                }

            }

            @Override
            public void onError(int statusCode,String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Runs on the main thread because it renders nestedScrollView to a bitmap and shows progress.
     * siteId is set from the event before the upload starts, so submitOrder sends the chosen site.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData event){
        siteId = event.getSiteId();
        Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
        // Without storage permission, the chosen site is stored but no snapshot is saved or
        // uploaded.
        if (AppUtils.hasStoragePermissions(this)) {
            long currentTime = System.currentTimeMillis();
            String path = Environment.getExternalStorageDirectory() + "/Ymm/";
            String filePath = FileUtilcll.saveFile(mContext, path, currentTime + ".png", bitmap);
            showProgress(true);
            getUploadInfo(filePath);
        }
    }

}
