/*
 * Builds a statement of account between a supplier and a buyer, then lets the user save it to the
 * gallery or send it to WeChat as an image. start passes the raw entry JSON, both party ids and an
 * order type: 0 selects the receivable view and any other value the payable view. initData posts
 * the sorted entries to a server endpoint. On success the callback fills the header texts,
 * flattens each returned entry's details into table rows and sets canShare. Sharing snapshots the
 * scroll view, saves a PNG and sends it through the WeChat API created in initListener; onDestroy
 * deletes the last shared file.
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
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.book.receivable.DataBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ShareReceiveData;
import com.melsania.buy.youmaimai.ui.book.receivable.ShareShowReceiveData;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ShareReceiveActivity extends BaseActivity {
    /**
     * Extra keys shared by start and initListener, so both sides always use the same names.
     */
    public static final String DATA_JSON = "dataJson";
    public static final String SUP_ID = "supId";
    public static final String BUYER_ID = "buyerId";
    public static final String ORDER_TYPE = "orderType";
    private String dataJson = "";
    private String supId = "";
    private String buyerId = "";

    private IWXAPI iwxapi;
    /**
     * 0 means a receivable statement and any other value a payable one; it picks the endpoint, the
     * sort order, the header names and the row labels.
     */
    private int orderType = 0;
    /**
     * Becomes true only after a successful load has drawn the table, and false again on a server
     * error; the image share button does nothing while it is false.
     */
    private boolean canShare = false;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.type_name_tv)
    TextView typeNameTv;
    @BindView(R.id.add_time_tv)
    TextView addTimeTv;
    @BindView(R.id.tableOrderLayout)
    TableLayout tableOrderLayout;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.receive_customer_tv)
    TextView customerTv;
    @BindView(R.id.receive_phone_tv)
    TextView phoneTv;
    @BindView(R.id.s_surplus_tv)
    TextView sSurplusTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.b_surplus_tv)
    TextView bSurplusTv;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    /**
     * orderType travels as an int extra and the rest as strings; dataJson is parsed later as a
     * list of DataBean entries.
     */
    public static void start(Context context, String dataJson, String supId, String buyId, int orderType) {
        Intent intent = new Intent(context, ShareReceiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DATA_JSON, dataJson);
        bundle.putString(SUP_ID, supId);
        bundle.putString(BUYER_ID, buyId);
        bundle.putInt(ORDER_TYPE, orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_receive;
    }

    @Override
    protected void initListener() {

        // The WeChat API handle is created here, before any share; shareImg uses it to build the
        // file URI and to send the request.
        iwxapi = WXAPIFactory.createWXAPI(ShareReceiveActivity.this, "YOUR_WX_APP_ID", false);
        dataJson = getStringExtras(DATA_JSON, "");
        supId = getStringExtras(SUP_ID, "");
        buyerId = getStringExtras(BUYER_ID, "");
        // orderType keeps its default 0 when the extra is missing, so a caller that omits it gets
        // the receivable view.
        orderType = getIntExtras(ORDER_TYPE, orderType);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // The title's right text saves the statement to the gallery; unlike the image
                // share, it does not wait for canShare.
                if (view.getId() == R.id.title_right_text) {
                    if (AppUtils.hasStoragePermissions(ShareReceiveActivity.this.mContext)) {
                        Bitmap layoutBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                        long currentTime = System.currentTimeMillis();
                        if (FileUtilcll.saveImageToGallery(ShareReceiveActivity.this.mContext, layoutBitmap, currentTime + ".png")) {
                            toast("保存成功");
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The progress indicator is shown before the request and hidden again in each of the three
        // callbacks.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        // Both party ids go into every request; the sorted entry list is added below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", supId);
        params.put("buyer_id", buyerId);
        List<DataBean> list;
        String URL;
        if (orderType == 0) {
            URL = "https://shop.example/api.php/getReceiveData";
            // The same JSON is parsed in both branches; only the endpoint and the comparator
            // differ.
            list = JsonDataUtil.stringToList(dataJson, DataBean.class);
            // Receivable entries go out ordered by sort_num ascending, e.g. sort numbers 5, 3 and
            // 9 are sent as 3, 5, 9.
            Collections.sort(list, new OrderComparator());
            params.put("dataList", list);
        } else {
            URL = "https://shop.example/api.php/getPayData";
            list = JsonDataUtil.stringToList(dataJson, DataBean.class);
            // Payable entries go out ordered by add_time descending, e.g. times 100, 300 and 200
            // are sent as 300, 200, 100.
            Collections.sort(list, new ShareReceiveActivity.OrderTimeComparator());
            params.put("dataList", list);
        }
        // The callback fills the views, so the table exists only after a successful response; rows
        // are appended to tableOrderLayout.
        OkManager.getInstance().doPost(mContext, URL, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                // msg carries the response JSON, parsed into ShareReceiveData, whose fields fill
                // the statement header.
                ShareReceiveData receiveData = JsonDataUtil.stringToObject(msg, ShareReceiveData.class);
                String supName = receiveData.getSup_name();
                String buyerName = receiveData.getBuyer_name();
                String buyerTel = receiveData.getBuyer_tel();
                String sSurplus = receiveData.getS_surplus();
                String bSurplus = receiveData.getB_surplus();
                String time = receiveData.getNowTime();
                String billTime = receiveData.getBillTime();
                String payImgUrl = receiveData.getAccount_pay();
                // The heading time comes from the server's nowTime, while the bill date line uses
                // billTime.
                addTimeTv.setText(time);
                typeNameTv.setText("对账单");
                // The store line shows the own side, which is the supplier for a receivable
                // statement and the buyer for a payable one; the other party is labeled below.
                if (orderType == 0) {
                    storeNameTv.setText(supName);
                    customerTv.setText("客户:" + buyerName);
                } else {
                    storeNameTv.setText(buyerName);
                    customerTv.setText("供应商:" + supName);
                }
                // The phone line always shows the buyer's number, whichever side the statement is
                // for.
                phoneTv.setText("手机:" + buyerTel);
                sSurplusTv.setText("上期余额:" + sSurplus + "元");
                orderTimeTv.setText("对账单据日期:" + billTime);
                bSurplusTv.setText("本期余额:" + bSurplus + "元");
                // Loads the payment image from the account_pay URL into payImg.
                GlideUtils.loadImg(mContext, payImgUrl, payImg);
                List<ShareReceiveData.ListDataBean> listData = receiveData.getListData();
                ArrayList<ShareShowReceiveData> showDataList = new ArrayList<>();
                // Flattens entries into one row per detail: an entry with three details yields
                // three rows that repeat its time, type and number, and an entry with no details
                // yields no row.
                for (ShareReceiveData.ListDataBean tempBean : listData) {
                    for (ShareReceiveData.ListDataBean.DetailsBean detailsBean : tempBean.getDetails()) {
                        showDataList.add(new ShareShowReceiveData(tempBean.getListTime(), tempBean.getR_type(), tempBean.getNumber(), detailsBean.getDcontent(), detailsBean.getPrice()));
                    }
                }
                // The header goes in first and the content rows after it, so the column titles sit
                // on top.
                addTableOrderHead();
                addTableOrderContent(showDataList);
                // canShare is set last, after the table has been drawn, so a share always captures
                // the full statement.
                canShare = true;

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // A server error blocks image sharing until a later success; onFail below only
                // hides the progress.
                canShare = false;
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });

    }

    /**
     * 加载表头
     */
    private void addTableOrderHead() {
        // Builds a single header row with four cells whose weights, 1, 1.3, 2 and 1, match the
        // content rows, so header and data columns line up.
        TableRow orderTitleRow = new TableRow(mContext);
        orderTitleRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        // The flags 1, 2 and 4 are LinearLayout's beginning, middle and end divider flags, so the
        // line drawable is drawn before, between and after the cells.
        orderTitleRow.setShowDividers(4 | 2 | 1);
        orderTitleRow.setOrientation(LinearLayout.HORIZONTAL);
        orderTitleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView timeTitleTv = new TextView(mContext);
        // A width of 0 with a weight makes the cells share the row width in proportion: out of a
        // total weight of 5.3, a weight of 1 gets about 19 percent and the detail column's 2 gets
        // about 38 percent.
        timeTitleTv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        timeTitleTv.setText("日期");
        timeTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        timeTitleTv.setTextColor(Color.BLACK);
        timeTitleTv.setGravity(Gravity.CENTER);
        // dp2px converts the 22dp minimum height to pixels for the screen density, so short cells
        // keep the same visible height on every device.
        timeTitleTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        orderTitleRow.addView(timeTitleTv);
        TextView receiveTitle = new TextView(mContext);
        receiveTitle.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.3f));
        receiveTitle.setText("单据");
        receiveTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        receiveTitle.setTextColor(Color.BLACK);
        receiveTitle.setGravity(Gravity.CENTER);
        receiveTitle.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        orderTitleRow.addView(receiveTitle);
        TextView tvTitle = new TextView(mContext);
        tvTitle.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2));
        tvTitle.setText("明细");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        orderTitleRow.addView(tvTitle);
        TextView priceTitle = new TextView(mContext);
        priceTitle.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        priceTitle.setText("金额");
        priceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        priceTitle.setTextColor(Color.BLACK);
        priceTitle.setGravity(Gravity.CENTER);
        priceTitle.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        orderTitleRow.addView(priceTitle);
        tableOrderLayout.addView(orderTitleRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 加载表内容
     *
     * @param orderList 数据
     */
    private void addTableOrderContent(ArrayList<ShareShowReceiveData> orderList) {
        // Adds one row per element in list order; an empty list adds nothing beyond the header.
        for (ShareShowReceiveData orderData : orderList) {
            TableRow orderContentRow = new TableRow(mContext);
            orderContentRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            orderContentRow.setShowDividers(4 | 2 | 1);
            orderContentRow.setOrientation(LinearLayout.HORIZONTAL);
            orderContentRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView timeContentTv = new TextView(mContext);
            timeContentTv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            timeContentTv.setText(orderData.getListTime());
            timeContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            timeContentTv.setTextColor(Color.BLACK);
            timeContentTv.setGravity(Gravity.CENTER);
            timeContentTv.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            orderContentRow.addView(timeContentTv);
            TextView receiveContent = new TextView(mContext);
            receiveContent.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.3f));
            // Starts empty, so an r_type that no case matches leaves only the document number in
            // the cell.
            String content = "";
            // The same r_type codes map to sales labels for receivables and to purchase labels for
            // payables.
            if (orderType == 0) {
                // 应收类
                switch (orderData.getR_type()) {
                    case "1":
                        //订单
                        content = "销售订单:";
                        break;
                    case "3":
                        content = "销售退货单:";
                        break;
                    case "2":
                        content = "收款单:";
                        break;
                    case "4":
                        //期初值
                        content = "期初值:";
                        break;
                    case "5":
                        // 应付应收调整单
                        content = "应收调整单:";
                        break;
                    case "6":
                        // 快速采购单和快速销售单
                        content = "快售订单:";
                        break;
                }
            } else {
                // 应付类
                switch (orderData.getR_type()) {
                    case "1":
                        //订单
                        content = "采购订单:";
                        break;
                    case "3":
                        content = "采购退货单:";
                        break;
                    case "2":
                        content = "付款单:";
                        break;
                    case "4":
                        //期初值
                        content = "期初值:";
                        break;
                    case "5":
                        // 应付应收调整单
                        content = "应付调整单:";
                        break;
                    case "6":
                        // 快速采购单和快速销售单
                        content = "快采订单:";
                        break;
                }
            }
            // The number is appended to the label, e.g. type 2 with number SK01 on a receivable
            // shows 收款单:SK01.
            content += orderData.getNumber();
            receiveContent.setText(content);
            receiveContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            receiveContent.setTextColor(Color.BLACK);
            receiveContent.setGravity(Gravity.CENTER);
            receiveContent.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            orderContentRow.addView(receiveContent);
            TextView goodsContent = new TextView(mContext);
            goodsContent.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2));
            goodsContent.setText(orderData.getDcontent());
            goodsContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            goodsContent.setTextColor(Color.BLACK);
            goodsContent.setGravity(Gravity.CENTER);
            goodsContent.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            orderContentRow.addView(goodsContent);
            TextView priceContent = new TextView(mContext);
            priceContent.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            String priceStr = orderData.getPrice();
            // Negative amounts are formatted on their magnitude and the sign is put back: -12.5
            // parses as 12.5, passes through MathUtils.DF and is shown with a leading minus. Every
            // minus sign in the string is removed before parsing.
            if (priceStr.contains("-")) {
                priceContent.setText("-" + MathUtils.DF(Double.parseDouble(priceStr.replace("-", ""))));
            } else if (!priceStr.isEmpty()) {
                // An empty price leaves the cell blank instead of being parsed.
                priceContent.setText(MathUtils.DF(Double.parseDouble(priceStr)));
            }
            priceContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            priceContent.setTextColor(Color.BLACK);
            priceContent.setGravity(Gravity.CENTER);
            priceContent.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            orderContentRow.addView(priceContent);
            tableOrderLayout.addView(orderContentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * tv_share_image sends the statement to WeChat and needs a loaded statement; tv_share only
     * saves to the gallery, the same as the title action.
     */
    @OnClick({R.id.tv_share, R.id.tv_share_image})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                if (canShare) {
                    Bitmap layoutBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long currentTime = System.currentTimeMillis();
                    // The snapshot is taken before the permission check; without permission
                    // nothing is saved or sent.
                    if (AppUtils.hasStoragePermissions(ShareReceiveActivity.this)) {
                        // Saved under the Ymm folder of external storage with a name in
                        // milliseconds; the path is passed on so that shareImg can point WeChat to
                        // it and onDestroy can remove it.
                        String locFileName = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm" + "/", currentTime + ".png", layoutBitmap);
                        shareImg(layoutBitmap, locFileName);
                    }
                }
                break;
            case R.id.tv_share:
                if (AppUtils.hasStoragePermissions(mContext)) {
                    Bitmap layoutBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long currentTime = System.currentTimeMillis();
                    if (FileUtilcll.saveImageToGallery(mContext, layoutBitmap, currentTime + ".png")) {
                        toast("保存成功");
                    }

                }
                break;
            default:
                break;
        }
    }

    //图片路径，供销毁使用
    private String locFileName = "";

    /**
     * 分享图片
     */
    private void shareImg(Bitmap bmp, String fileName) {
        // Only the latest shared path is remembered, so onDestroy removes just that file.
        locFileName = fileName;
        WXImageObject imgObj = new WXImageObject();
        // The image is passed as the path from AppUtils.getWxFileUri rather than as bytes; only
        // the thumbnail is embedded in the message.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(fileName));
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        // The thumbnail above is one tenth of each side, e.g. a 1080 by 4000 pixel snapshot
        // becomes 108 by 400. The full snapshot is recycled right after scaling, so bmp must not
        // be used past this line.
        bmp.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is img followed by the current milliseconds, which gives each request
        // its own tag.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends to a WeChat chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a file recorded by shareImg is deleted; images saved to the gallery are kept.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }

    }

    /**
     * A null type yields just the current milliseconds; otherwise the type is put in front, as in
     * img followed by the milliseconds.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Sorts by add_time descending: for times 300 and 100, 100 - 300 = -200, which puts 300 first.
     * Each add_time must parse as an int, or the sort throws NumberFormatException.
     */
    class OrderTimeComparator implements Comparator<DataBean> {
        @Override
        public int compare(DataBean o1, DataBean o2) {
            return Integer.parseInt(o2.getAdd_time()) - Integer.parseInt(o1.getAdd_time());
        }
    }

    /**
     * Sorts by sort_num ascending: for 3 and 5, 3 - 5 = -2, which puts 3 first. A non-numeric
     * sort_num throws NumberFormatException.
     */
    class OrderComparator implements Comparator<DataBean> {
        @Override
        public int compare(DataBean o1, DataBean o2) {
            return Integer.parseInt(o1.getSort_num()) - Integer.parseInt(o2.getSort_num());
        }
    }
}
