/*
 * Loads one order by id, shows it as a printable sheet (header fields, a goods table and totals),
 * and turns that sheet into a quick-purchase order. initListener reads the extras and registers
 * with EventBus and ActivityTaskManager, and initData fetches the order. Once the order has
 * loaded, the next button asks for the site list. With sites, the user is sent to a site picker
 * and the choice arrives through onMessageEvent; with none, siteId is cleared. Either way the
 * scroll view is saved as a PNG, uploaded with credentials from getSTS, and the image URL plus
 * order totals are posted to fastPurchaseOrder.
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
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.ui.order.activity.ConvertOrderSiteActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.bean.FastConfirmBean;
import com.melsania.buy.youmaimai.ui.order.bean.ImgDataBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields shared by the network callbacks: recordDetailBean is filled by
 * getOrderData and later read by submitOrder, and siteId is written by the site-selection paths
 * before the upload chain reads it.
 */
public class RecordToFastActivity extends BaseActivity{
    /**
     * Extra key written by start and read back in initListener; both sides must use the same
     * constant.
     */
    public static final String ORDER_ID = "orderId";

    public static final String GROUP_ID = "groupId";
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_type_name)
    TextView orderTypeName;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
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
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;



    /**
     * Order id from the launch extras; sent as "id" when loading the order and as "fast_id" when
     * creating the quick-purchase order.
     */
    private String orderId;
    private String groupId;
    /**
     * Null until getOrderData succeeds; submitOrder dereferences it, which is only reachable after
     * canShare has been set.
     */
    private RecordDetailBean recordDetailBean;
    /**
     * Becomes true only at the end of a successful order load and is never cleared, so the sheet
     * is fully built before any snapshot can be taken.
     */
    private boolean canShare = false;
    /**
     * True while a getSiteList request is outstanding; each of its three callbacks resets it so
     * the button works again.
     */
    private boolean checkingSite = false;

    /**
     * Sent as site_id; stays "" when no site is chosen, and checkSiteList resets it to "" when the
     * list is empty.
     */
    private String siteId = "";
    /**
     * Supplier id from the extras, sent as seller_id in submitOrder.
     */
    private String supplier_side_id;
    /**
     * Key under which this activity is registered and later removed in ActivityTaskManager; both
     * calls must use the same value.
     */
    private String activityName = "ChatSaleToFastActivity";

    // 提单转快采


    public static void start(Context context,String orderId,String supplier_side_id) {
        // Only the order id and supplier id are put in the bundle, under the keys initListener
        // reads; a missing extra becomes "" there.
        Intent starter = new Intent(context, RecordToFastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID,orderId);
        bundle.putString("supplier_side_id",supplier_side_id);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Runs on the main thread because it reads views and shows progress. It repeats the no-site
     * branch of checkSiteList but keeps the site id carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData selectSiteData) {
        siteId = selectSiteData.getSiteId();
        // The bitmap of the filled sheet becomes the order's only image, so it must be taken after
        // getOrderData has populated the views.
        Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
        // Without storage permission the snapshot is dropped: no file, no progress, no upload and
        // no message to the user.
        if (AppUtils.hasStoragePermissions(RecordToFastActivity.this)) {
            long currentTimeMillis = System.currentTimeMillis();
            // The file is named by the current millisecond, e.g. 1700000000123 gives
            // "1700000000123.png" under the /Ymm/ folder of external storage.
            String fileUrl = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis + ".png", bitmapByView);
            // Progress is shown before the upload chain starts; each failure branch of
            // getUploadInfo, uploadImg and submitOrder hides it again.
            showProgress(true);
            getUploadInfo(fileUrl);
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_record_to_fast;
    }

    @Override
    protected void initListener() {
        // Must be registered before the site picker can post SelectSiteData; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(activityName, this);
        orderId = getStringExtras(ORDER_ID, "");
        supplier_side_id = getStringExtras("supplier_side_id", "");
    }

    @Override
    protected void initData() {
        getOrderData();
    }

    /**
     * Loads the order. On success it fills the header views, builds the goods table and only then
     * enables the next button.
     */
    private void getOrderData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // The role type is fixed to "1" for this request.
        params.put("roleType", "1");
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getShopOrderInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                recordDetailBean = JsonDataUtil.stringToObject(body, RecordDetailBean.class);
                orderNoTv.setText("订单编号："+recordDetailBean.getShortid());
                orderTypeName.setText("销售单");
                customerNameTv.setText("供应商："+recordDetailBean.getCustomer_mark());
                orderDateTv.setText("发货日期："+recordDetailBean.getList_time());
                customerPhoneTv.setText("手机号："+recordDetailBean.getTel());
                personNameTv.setText("下单人："+recordDetailBean.getPerson());
                orderAddressTv.setText("订货地址："+recordDetailBean.getAddr());
                orderNoteTv.setText("备注："+recordDetailBean.getMark());
                // Integer division turns milliseconds into whole seconds, e.g. 1700000000123
                // becomes "1700000000", which is then formatted as year-month-day for the print
                // date.
                String timeStamp = new Date().getTime()/1000+"";
                String date = DateUtils.timeStamp2Date(timeStamp, "yyyy-MM-dd");
                printDateTv.setText("打印时间："+date);
                // The receiver code text and image are hidden, so they never appear in the
                // captured sheet.
                receiverCodeTv.setVisibility(View.GONE);
                receiverCodeImg.setVisibility(View.GONE);
                storeNameTv.setText(recordDetailBean.getCompany());
                storeIntroduceTv.setText("商家简介："+recordDetailBean.getCom_introduction());
                // canShare is set after the table is built, so a click can never capture a
                // half-built sheet.
                createTable(recordDetailBean);
                canShare = true;
            }

            // Error and failure are ignored: canShare stays false and the next button stays inert.
            @Override
            public void onError(int code, String e) {

            }


            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Decides once whether the gift column exists, then adds the header row, one row per item, and
     * the totals.
     */
    private void createTable(RecordDetailBean recordDetailBean) {
        List<RecordDetailBean.GoodsBean> goods = recordDetailBean.getGoods();
        boolean showGift = false;
        for(RecordDetailBean.GoodsBean goodsBean:goods){
            // A single item with a gift other than "0" or empty turns the column on. For gift
            // values "0", "" and "2", the third item sets showGift.
            if(!goodsBean.getActivity_buy_gift().equals("0")&&!goodsBean.getActivity_buy_gift().isEmpty()){
                showGift = true;
            }
        }
        // The same flag goes to the header and to the rows, so both get the same number of columns
        // and stay aligned.
        int showGiftType = 0;
        if(showGift){
            showGiftType = 1;
        }else{
            showGiftType = 0;
        }

        addTableHead(showGiftType);

        addTableContent(goods,showGiftType);



        addTableFoot(recordDetailBean);
    }



    /**
     * Header cells use the same weights and order as the cells in addTableContent: 1.2, 2.5, 2.0,
     * 1.0, 1.0, optional gift 1.0, 1.0, 1.0. Changing one side without the other misaligns the
     * columns.
     */
    private void addTableHead(int showGift) {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView itemNo = new TextView(mContext);
        // A width of 0 with a weight makes the row share its width by weight. Without gifts the
        // weights sum to 8.7, so the name column gets 2.5/8.7, about 29%; with gifts the sum is
        // 9.7 and it gets about 26%.
        itemNo.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
        itemNo.setText("编号");
        itemNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        itemNo.setTextColor(Color.BLACK);
        itemNo.setGravity(Gravity.CENTER);
        itemNo.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(itemNo);


        TextView goodsName = new TextView(mContext);
        goodsName.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
        goodsName.setText("产品名称");
        goodsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        goodsName.setTextColor(Color.BLACK);
        goodsName.setGravity(Gravity.CENTER);
        goodsName.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(goodsName);

        TextView size = new TextView(mContext);
        size.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
        size.setText("规格");
        size.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        size.setTextColor(Color.BLACK);
        size.setGravity(Gravity.CENTER);
        size.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(size);

        TextView unit = new TextView(mContext);
        unit.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        unit.setText("单位");
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        unit.setTextColor(Color.BLACK);
        unit.setGravity(Gravity.CENTER);
        unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(unit);

        TextView count = new TextView(mContext);
        count.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        count.setText("数量");
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        count.setTextColor(Color.BLACK);
        count.setGravity(Gravity.CENTER);
        count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(count);

        // The gift column sits between quantity and unit price, in the same slot as in the item
        // rows.
        if(1==showGift){
            TextView gift = new TextView(mContext);
            gift.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            gift.setText("获赠");
            gift.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            gift.setTextColor(Color.BLACK);
            gift.setGravity(Gravity.CENTER);
            gift.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(gift);
        }

        TextView singlePrice = new TextView(mContext);
        singlePrice.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        singlePrice.setText("单价");
        singlePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        singlePrice.setTextColor(Color.BLACK);
        singlePrice.setGravity(Gravity.CENTER);
        singlePrice.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(singlePrice);

        TextView total = new TextView(mContext);
        total.setLayoutParams(new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        total.setText("金额");
        total.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        total.setTextColor(Color.BLACK);
        total.setGravity(Gravity.CENTER);
        total.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(total);

        // Each call appends a row below what the table already holds, so this must run before
        // addTableContent adds the items.
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one row per item in list order. An empty list leaves only the header, while the footer
     * still shows the server totals.
     */
    private void addTableContent(List<RecordDetailBean.GoodsBean> data,int showGift) {
        for (int i = 0; i < data.size(); i++) {
            RecordDetailBean.GoodsBean mBean = data.get(i);

            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);

            TextView goodsNo = new TextView(mContext);
            goodsNo.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
            goodsNo.setText(mBean.getGoods_id());
            goodsNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodsNo.setTextColor(Color.BLACK);
            goodsNo.setGravity(Gravity.CENTER);
            goodsNo.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(goodsNo);

            TextView goodsName = new TextView(mContext);
            goodsName.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
            // When ifcm is "2", the pack quantity and pack unit are appended to the name, e.g.
            // "Cola", "3" and "box" give "Cola 3box".
            if (mBean.getIfcm().equals("2")) {
                goodsName.setText(mBean.getName() + " " + mBean.getPack_act_num() + mBean.getPack_unit_name());
            } else {
                goodsName.setText(mBean.getName());
            }
            goodsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodsName.setTextColor(Color.BLACK);
            goodsName.setGravity(Gravity.CENTER);
            goodsName.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(goodsName);

            TextView size = new TextView(mContext);
            size.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
            size.setText(mBean.getSpec());
            size.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            size.setTextColor(Color.BLACK);
            size.setGravity(Gravity.CENTER);
            size.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(size);


            TextView unit = new TextView(mContext);
            unit.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            unit.setText(mBean.getUnit());
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            unit.setTextColor(Color.BLACK);
            unit.setGravity(Gravity.CENTER);
            unit.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(unit);

            TextView count = new TextView(mContext);
            count.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // The quantity cell is act_num after StringUtils.subZeroAndDot, followed by the unit
            // name with no space.
            count.setText(StringUtils.subZeroAndDot(mBean.getAct_num()) + mBean.getUnit());
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            count.setTextColor(Color.BLACK);
            count.setGravity(Gravity.CENTER);
            count.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(count);

            if(1==showGift){
                TextView gift = new TextView(mContext);
                gift.setLayoutParams(new TableRow.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                // The gift cell shows the raw gift value plus the unit, so an item without a gift
                // shows "0" or just the unit when the column is on.
                gift.setText(mBean.getActivity_buy_gift()+mBean.getUnit());
                gift.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                gift.setTextColor(Color.BLACK);
                gift.setGravity(Gravity.CENTER);
                gift.setMinHeight(DisplayUtil.dp2px(mContext, 22));
                tableRow.addView(gift);
            }

            TextView singlePrice = new TextView(mContext);
            singlePrice.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // Unit price and line amount are shown as the server sent them; nothing here computes
            // or checks them.
            singlePrice.setText(mBean.getPrice());
            singlePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            singlePrice.setTextColor(Color.BLACK);
            singlePrice.setGravity(Gravity.CENTER);
            singlePrice.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(singlePrice);

            TextView total = new TextView(mContext);
            total.setLayoutParams(new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            total.setText(mBean.getAllprice());
            total.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            total.setTextColor(Color.BLACK);
            total.setGravity(Gravity.CENTER);
            total.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(total);

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The totals come straight from the order response, not from summing the table rows.
     */
    private void addTableFoot(RecordDetailBean recordDetailBean) {
        countTv.setText("合计数量："+recordDetailBean.getList_goods_num());
        priceTv.setText("合计金额："+recordDetailBean.getTotalprice()+"元");
    }

    @OnClick(R.id.rl_next)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_next:
                // Ignored until getOrderData has succeeded, and while the site list request is
                // pending.
                if (canShare && !checkingSite) {
                    // The flag is raised before the request so a second tap cannot send a second
                    // site query.
                    checkingSite = true;
                    checkSiteList();
                }
                break;
        }
    }

    /**
     * Step one of the upload chain: fetches temporary upload credentials with an empty parameter
     * map, then passes them and the local file path to uploadImg.
     */
    private void getUploadInfo(final String filePath) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                // The parsed credentials are used only for this one upload.
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(body, AliUploadBean.class);
                uploadImg(filePath, aliUploadBean);
            }

            @Override
            public void onError(int code, String e) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Uploads the PNG with the credentials, bucket and endpoint from getSTS, using the "other"
     * string as the upload category. On success the remote URL goes to submitOrder.
     */
    private void uploadImg(final String filePath, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgUrl) {
                        // The local path is passed along so the PNG can be deleted once the order
                        // has been created.
                        submitOrder(imgUrl, filePath);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        toast("文件上传失败");
                    }
                });
    }

    /**
     * Creates the quick-purchase order. The items are not listed: goodsArr is sent empty, and the
     * snapshot image plus the server totals describe the order.
     */
    private void submitOrder(String imgUrl, String filePath) {
        List<String> audioUrlList = new ArrayList<>();
        List<ImgDataBean> imgUrlList = new ArrayList<>();
        imgUrlList.add(new ImgDataBean(imgUrl));
        HashMap<String, Object> params = new HashMap<>();
        params.put("fast_id", orderId);
        // fast_type "4" and order_flag "2" are fixed for every order made from this screen.
        params.put("fast_type", "4");
        params.put("order_flag", "2");
        params.put("seller_id", supplier_side_id);
        // The buyer id is read from SharedPreferences under "bid" at submit time.
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("purchase_type_id", "");
        // Seconds, not milliseconds, e.g. 1700000000123 ms is sent as 1700000000.
        params.put("list_time", System.currentTimeMillis()/1000);
        params.put("consignee_contact", "");
        // "" when no site was chosen or none exist.
        params.put("site_id", siteId);
        params.put("address_id", "");
        params.put("notes", recordDetailBean.getMark());
        params.put("numAll", recordDetailBean.getList_goods_num());
        params.put("totalPrice", recordDetailBean.getTotalprice());
        // A list holding only the uploaded snapshot; the audio list is always empty.
        params.put("imgurlArr", imgUrlList);
        params.put("audiourlArr", audioUrlList);
        List<Object> objectArrayList = new ArrayList<>();
        params.put("goodsArr", objectArrayList);

        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/fastPurchaseOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                // The local PNG is removed only after success; on failure it stays in the /Ymm/
                // folder.
                File file = new File(filePath);
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
                FastConfirmBean fastConfirmBean = JsonDataUtil.stringToObject(body, FastConfirmBean.class);

                // Subscribers to RefreshFastList get "2" so they can reload after the new order.
                EventBus.getDefault().post(new RefreshFastList("2"));
                HintDialog hintDialog = new HintDialog(mContext, "快采订单创建成功", "", "知道了", "去查看");
                hintDialog.show();
                // The left button closes every activity registered in ActivityTaskManager, this
                // one included, without opening the new order.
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
                        // The short id comes from the fastPurchaseOrder response parsed above.
                        String purchase_short_id = fastConfirmBean.getPurchase_short_id();
                        // The detail screen is started before closeAllActivity runs, so it is not
                        // among the registered activities being closed.
                        NoGoodsBuyDetailActivity.start(mContext, purchase_short_id, "1", "");
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int code, String e) {
                // Error and failure both hide progress and show the same message; the local PNG is
                // kept.
                showProgress(false);
                toast("快采订单创建失败");

            }


            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("快采订单创建失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration in initListener; leaving it registered would keep
        // delivering SelectSiteData to a destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(activityName);
    }


    /**
     * Asks for sites of type "2". If any exist, the user picks one in ConvertOrderSiteActivity and
     * the choice comes back through onMessageEvent. If none exist, the snapshot and upload start
     * here with an empty site id.
     */
    private void checkSiteList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getSiteList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body) {
                // Cleared first, so the button works again whatever branch follows.
                checkingSite = false;
                SiteBean siteBean = JsonDataUtil.stringToObject(body, SiteBean.class);
                // Any non-empty list sends the user to the picker with mode 1; submission then
                // waits for the SelectSiteData event.
                if (siteBean.getDatas().size() > 0) {
                    ConvertOrderSiteActivity.start(mContext, 1);
                } else {
                    // Clears any site id left from an earlier selection so the order is submitted
                    // without one.
                    siteId = "";
                    Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                    if (AppUtils.hasStoragePermissions(RecordToFastActivity.this)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Same snapshot-and-upload steps as onMessageEvent, including the silent
                        // stop when storage permission is missing.
                        String fileUrl = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis + ".png", bitmapByView);
                        showProgress(true);
                        getUploadInfo(fileUrl);
                    }
                }
            }

            @Override
            public void onError(int code, String e) {
                // On error or failure only the flag is reset; the user sees no message and can tap
                // again.
                checkingSite = false;

            }


            @Override
            public void onFail(String message) {
                checkingSite = false;

            }
        });
    }
}
