/*
 * Shows a fast sale or fast purchase order as a shareable sheet and shares it through the WeChat
 * OpenSDK. The order id, type, link id, fid and idSide arrive as intent extras written by start.
 * Two independent POST requests then fill the screen. One loads an image URL into code_img. The
 * other parses the order into FastOrderInfoBean and fills the text fields, goods table, image row
 * and note area. Each success sets a flag, and sharing the screenshot waits until both flags are
 * 1; the share-order button instead sends a mini-program card, and onDestroy deletes the last
 * shared image file.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderInviteShareActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initListener; a value put under one key must be read back
     * under the same key.
     */
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    public static final String LINK_ID = "linkId";
    public static final String FID = "fid";
    public static final String ID_SIDE = "idSide";

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.com_name_tv)
    TextView com_name_tv;

    @BindView(R.id.order_type_tv)
    TextView order_type_tv;

    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;

    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;

    @BindView(R.id.order_id_tv)
    TextView order_id_tv;

    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @BindView(R.id.order_date_tv)
    TextView order_date_tv;

    @BindView(R.id.print_date_tv)
    TextView print_date_tv;

    @BindView(R.id.tableLayout)
    TableLayout tableLayout;

    @BindView(R.id.total_num_tv)
    TextView total_num_tv;

    @BindView(R.id.total_price_tv)
    TextView total_price_tv;

    @BindView(R.id.address_detail_tv)
    TextView address_detail_tv;

    @BindView(R.id.note_tv)
    TextView note_tv;

    @BindView(R.id.note_big_tv)
    TextView note_big_tv;

    @BindView(R.id.com_introduction_tv)
    TextView com_introduction_tv;

    @BindView(R.id.code_img)
    ImageView code_img;

    @BindView(R.id.img_1)
    ImageView img1;

    @BindView(R.id.img_2)
    ImageView img2;

    @BindView(R.id.rl_img1)
    RelativeLayout rlImg1;

    @BindView(R.id.rl_img2)
    RelativeLayout rlImg2;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.img_title_tv)
    TextView imgTitleTv;
    @BindView(R.id.img_ll)
    LinearLayout imgll;
    @BindView(R.id.note_info_tv)
    TextView note_info_tv;
    @BindView(R.id.voice_img)
    ImageView voice_img;


    @BindView(R.id.note_info_ll)
    LinearLayout note_info_ll;

    /**
     * Created in initListener; shareInfo and shareImg both send through it, so neither can work
     * before initListener has run.
     */
    private IWXAPI iwxapi;


    private String orderId;
    /**
     * 0 selects the sale endpoint and 1 the purchase endpoint in loadData; any other value leaves
     * the URL empty.
     */
    private int orderType;
    private String linkId;
    /**
     * Both are overwritten in initListener, which falls back to "0" when the extra is absent.
     */
    private String fid="0";
    private String idSide="0";

    /**
     * Set only in loadData's success callback, so it stays null until the order has loaded.
     */
    private FastOrderInfoBean fastOrderInfoBean;
    /**
     * Images from the response whose url_type matches the order type, kept in response order; only
     * the first two are displayed.
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr;
    /**
     * Only its size is read, to choose which note hint is shown.
     */
    private List<FastOrderInfoBean.AudiourlArrBean> audiourlArr;

    /**
     * Packs all five values into one Bundle; fid and idSide travel as strings, and orderType as an
     * int.
     */
    public static void start(Context context, String orderId, int orderType, String linkId, String fid, String idSide) {
        Intent intent = new Intent(context, OrderInviteShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putInt(ORDER_TYPE, orderType);
        bundle.putString(LINK_ID, linkId);
        bundle.putString(FID, fid);
        bundle.putString(ID_SIDE, idSide);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_invite_share;
    }

    @Override
    protected void initListener() {
        // Defaults apply when an extra is missing: empty ids, order type 0, and "0" for fid and
        // idSide.
        orderId = getStringExtras(ORDER_ID, "");
        orderType = getIntExtras(ORDER_TYPE, 0);
        linkId = getStringExtras(LINK_ID, "");
        fid = getStringExtras(FID, "0");
        idSide = getStringExtras(ID_SIDE, "0");

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // The screenshot is taken only when storage permission is already held;
                        // otherwise this click does nothing here.
                        if(AppUtils.hasStoragePermissions(mContext)) {
                            // Unlike the share button, this path does not check the two load flags
                            // before capturing nestedScrollView.
                            Bitmap bitmap1 = BitmapUtils.getBitmapByView(nestedScrollView);
                            // The file name is the millisecond time plus ".png"; a time of 123456
                            // gives 123456.png.
                            long time = System.currentTimeMillis();
                            if (FileUtilcll.saveImageToGallery(mContext, bitmap1, time + ".png")) {
                                toast("保存成功");
                            }
                        }
                        break;
                }
            }
        });

        getCodeContent();
    }

    /**
     * Each flag is 0 until its request succeeds; share_img_btn requires both to be 1.
     */
    private int contentIsComplete = 0;
    private int codeIsComplete = 0;

    /**
     * Posts the same five values that shareInfo later places in the mini-program path, so both
     * describe the same order.
     */
    private void getCodeContent() {

        HashMap<String, Object> map = new HashMap<>();

        map.put("yqid", linkId);
        map.put("orderid", orderId);
        // The owner id is read from shared preferences, not from the intent.
        map.put("oloid", SpUtil.getString(mContext, "owner_id"));
        map.put("olfid", fid);
        map.put("oljsoid", idSide);


        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/orderActivate", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                // The success body is used directly as the image URL for code_img.
                codeIsComplete = 1;
                GlideUtils.loadImg(mContext, response,code_img);
            }

            @Override
            public void onError(int status, String response) {
                // An error resets the flag; onFail leaves it unchanged, so it stays 0 unless an
                // earlier call succeeded.
                codeIsComplete = 0;
            }

            @Override
            public void onFail(String error_msg) {

            }
        });

    }

    @Override
    protected void initData() {

        // The progress indicator stays up until one of loadData's three callbacks hides it.
        showProgress(true);

        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        // The endpoint and the id's key both depend on the type: sale sends "orderId", purchase
        // sends "list_id".
        if (orderType == 0) {
            url = "https://shop.example/api.php/getfastSaleOrderInfo";
            map.put("orderId", orderId);
        } else if (orderType == 1) {
            url = "https://shop.example/api.php/getFastPurchaseInfo";
            map.put("list_id", orderId);
        }

        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                showProgress(false);
                contentIsComplete = 1;
                // The whole order is parsed once here; everything below reads from this bean.
                fastOrderInfoBean = JsonDataUtil.stringToObject(response, FastOrderInfoBean.class);
                audiourlArr = fastOrderInfoBean.getAudiourlArr();
                List<FastOrderInfoBean.ImgurlArrBean> arr = fastOrderInfoBean.getImgurlArr();
                // Rebuilt on each success, so repeated loads never append to an older list.
                myArr = new ArrayList<>();
                for (int i = 0; i < arr.size(); i++) {
                    FastOrderInfoBean.ImgurlArrBean bean = arr.get(i);
                    // Sale orders keep images with url_type "2"; every other type keeps those with
                    // "1".
                    if (orderType == 0) {
                        if (bean.getUrl_type().equals("2")) {
                            myArr.add(bean);
                        }
                    } else {
                        if (bean.getUrl_type().equals("1")) {
                            myArr.add(bean);
                        }
                    }
                }

                // Counts 0, 1 and 2 or more change the image area; a count of zero hides the title
                // and the whole image row.
                if (myArr.size() == 0) {
                    imgTitleTv.setVisibility(View.GONE);
                    imgll.setVisibility(View.GONE);
                }

                // With exactly one image, only the first slot is shown and the second is hidden.
                if (myArr.size() == 1) {
                    imgTitleTv.setVisibility(View.VISIBLE);
                    String imgurl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgurl, img1);
                    rlImg1.setVisibility(View.VISIBLE);
                    rlImg2.setVisibility(View.GONE);
                }

                // With two or more, only indices 0 and 1 are used; five images still show just the
                // first two.
                if (myArr.size() >= 2) {
                    imgTitleTv.setVisibility(View.VISIBLE);
                    String imgurl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgurl, img1);
                    String imgurl2 = myArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgurl2, img2);
                    rlImg1.setVisibility(View.VISIBLE);
                    rlImg2.setVisibility(View.VISIBLE);
                }


                // Header fields differ by type: sale orders show shortid and customer data, and
                // purchases show id and supplier data.
                if (orderType == 0) {
                    com_name_tv.setText(fastOrderInfoBean.getCom_name());
                    order_type_tv.setText("快售订单");
                    customer_name_tv.setText("客户:" + fastOrderInfoBean.getCustomer_mark());
                    order_id_tv.setText("订单编号:" + fastOrderInfoBean.getShortid());
                    phone_tv.setText("手机号:" + fastOrderInfoBean.getConsignee_tel());
                    contact_name_tv.setText("下单人:" + fastOrderInfoBean.getPerson());
                } else {
                    com_name_tv.setText(fastOrderInfoBean.getUser_name() + "快采单");
                    order_type_tv.setText("快采订单");
                    customer_name_tv.setText("供应商:" + fastOrderInfoBean.getSup_mark());
                    order_id_tv.setText("订单编号:" + fastOrderInfoBean.getId());
                    phone_tv.setText("手机号:" + fastOrderInfoBean.getSup_tel());
                    contact_name_tv.setText("下单人:" + fastOrderInfoBean.getPerson());
                }

                order_date_tv.setText("单据日期:" + fastOrderInfoBean.getList_time());
                // The print date is today: current milliseconds divided by 1000 gives the seconds
                // string that timeStamp2Date expects.
                String printDate = DateUtils.timeStamp2Date(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日");
                print_date_tv.setText("打印日期:" + printDate);
                total_num_tv.setText("合计数量:" + fastOrderInfoBean.getNumAll());
                total_price_tv.setText("合计金额:" + fastOrderInfoBean.getTotalprice());
                address_detail_tv.setText("收货地址:" + fastOrderInfoBean.getAddr());
                note_tv.setText("备注:" + fastOrderInfoBean.getNotes());
                note_big_tv.setText(fastOrderInfoBean.getNotes());

                com_introduction_tv.setText("公司简介:" + fastOrderInfoBean.getCom_introduction());

                List<FastOrderInfoBean.GoodsArrBean> goodsArr = fastOrderInfoBean.getGoodsArr();
                // The header row is added only when goods exist, so an empty goods list leaves the
                // table with no rows.
                if (goodsArr.size() > 0) {
                    addTableHead();
                    addTableContent(goodsArr);
                }


                // Note text and audio count together choose one of four layouts for the note area.
                int length = audiourlArr.size();
                String notes = fastOrderInfoBean.getNotes();

                // Neither text nor audio: the container is visible, but all three children are
                // hidden.
                if (notes.isEmpty() && length == 0) {
                    note_info_ll.setVisibility(View.VISIBLE);
                    note_big_tv.setVisibility(View.GONE);
                    note_info_tv.setVisibility(View.GONE);
                    voice_img.setVisibility(View.GONE);
                } else if (!notes.isEmpty() && length > 0) {
                    note_info_ll.setVisibility(View.VISIBLE);
                    note_big_tv.setVisibility(View.VISIBLE);
                    note_info_tv.setVisibility(View.VISIBLE);
                    voice_img.setVisibility(View.VISIBLE);
                    note_info_tv.setText("有语音备注，请识别订单二维码播放");
                } else if (!notes.isEmpty()) {
                    note_info_ll.setVisibility(View.VISIBLE);
                    note_big_tv.setVisibility(View.VISIBLE);
                    note_info_tv.setVisibility(View.GONE);
                    voice_img.setVisibility(View.GONE);
                    note_info_tv.setText("");
                } else {
                    note_info_ll.setVisibility(View.VISIBLE);
                    note_big_tv.setVisibility(View.GONE);
                    note_info_tv.setVisibility(View.VISIBLE);
                    voice_img.setVisibility(View.VISIBLE);
                    note_info_tv.setText("订货详情见语音备注，请识别二维码播放");
                }

            }

            @Override
            public void onError(int status, String response) {
                contentIsComplete = 0;
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                showProgress(false);
            }
        });
    }


    @OnClick({R.id.share_img_btn, R.id.share_order_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.share_img_btn:
                // Both requests must have succeeded, or the screenshot would capture a half-filled
                // sheet.
                if (contentIsComplete == 1 && codeIsComplete == 1) {
                    Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time = System.currentTimeMillis();
                    if (AppUtils.hasStoragePermissions(this)) {
                        // The bitmap is saved under external storage in /Ymm/ with a timestamp
                        // name; shareImg needs that path to build the image object.
                        String locPath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                        shareImg(bitmap, locPath);
                    }
                } else {
                    toast("页面内容正在加载，请稍等");
                }
                break;
            case R.id.share_order_btn:
                shareInfo();
                break;
        }
    }

    private void shareInfo() {
        // The thumbnail comes from a bundled resource scaled to 500 by 400, not from the order
        // sheet.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_order);

        // The query carries linkId, orderId, the owner id, fid and idSide, matching the parameters
        // of getCodeContent.
        String shareInfoLink = "pagesFbthree/pages/busis/openIdFastOrderLogin/openIdFastOrderLogin?yqid=" + linkId + "&orderid=" + orderId + "&oloid=" + SpUtil.getString(mContext, "owner_id") + "&olfid=" + fid + "&oljsoid=" + idSide;
        Log.e("shareInfoLink", shareInfoLink);

        WXMiniProgramObject webpage = new WXMiniProgramObject();
        webpage.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        // Always opens the release build of the mini program.
        webpage.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        webpage.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        webpage.path = shareInfoLink;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我分享了一个快采订单！";
        msg.description = "小程序消息Desc";
        msg.thumbData = BitmapUtils.bmpToByteArray(Bitmap.createScaledBitmap(bmp, 500, 400, true), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A unique transaction string per request, e.g. "miniProgram" followed by the current
        // millis.
        req.transaction = buildTransactionMiini("miniProgram");
        req.message = msg;
        // Sends to a chat session rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);

    }

    /**
     * Returns the type followed by the current millis, so "img" at time 1234 gives "img1234"; a
     * null type yields just "1234".
     */
    private String buildTransactionMiini(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void shareImg(Bitmap bmp, String locPath) {

        // Keeps only the latest path, since each share overwrites it; onDestroy deletes this file.
        locFileName = locPath;

        WXImageObject imgObj = new WXImageObject();
        // The saved file is passed through AppUtils.getWxFileUri before being set as the image
        // path.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locPath));


        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is one tenth of each side using integer division; 1080 by 4005 becomes 108
        // by 400.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        // The scaled copy already exists, so the full bitmap is recycled here and must not be used
        // after this line.
        bmp.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionMiini("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);
    }

    private String locFileName = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty name means nothing was shared, so there is no file to delete.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Builds the header row with four cells weighted 2.5:1:1:1; in a 550 px row the columns get
     * about 250, 100, 100 and 100 px before dividers.
     */
    private void addTableHead() {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        // Dividers at the start, between cells and at the end draw the grid lines of the table.
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView textText0 = new TextView(mContext);
        LayoutParams layoutParams0 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 2.5);
        textText0.setLayoutParams(layoutParams0);
        textText0.setText("商品名称");
        textText0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textText0.setTextColor(Color.BLACK);
        textText0.setGravity(Gravity.CENTER);
        // A minimum height of 22 dp keeps header and body rows the same height when the text is
        // short.
        textText0.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textText0);

        TextView textText1 = new TextView(mContext);
        LayoutParams layoutParams1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
        textText1.setLayoutParams(layoutParams1);
        textText1.setText("数量");
        textText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textText1.setTextColor(Color.BLACK);
        textText1.setGravity(Gravity.CENTER);
        textText1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textText1);

        TextView textText2 = new TextView(mContext);
        LayoutParams layoutParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
        textText2.setLayoutParams(layoutParams2);
        textText2.setText("单价");
        textText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textText2.setTextColor(Color.BLACK);
        textText2.setGravity(Gravity.CENTER);
        textText2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textText2);

        TextView textText3 = new TextView(mContext);
        LayoutParams layoutParams3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
        textText3.setLayoutParams(layoutParams3);
        textText3.setText("合计");
        textText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textText3.setTextColor(Color.BLACK);
        textText3.setGravity(Gravity.CENTER);
        textText3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textText3);

        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one row per good, using the same weights and styling as the header so the columns line
     * up.
     */
    private void addTableContent(List<FastOrderInfoBean.GoodsArrBean> mockList) {
        for (FastOrderInfoBean.GoodsArrBean bean : mockList) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView textText0 = new TextView(mContext);
            LayoutParams layoutParams0 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 2.5);
            textText0.setLayoutParams(layoutParams0);
            // The goods name is passed through getLimitSubstring with a limit of 10 to keep it in
            // the narrow column.
            textText0.setText(StringUtils.getLimitSubstring(bean.getGoods_name(), 10));
            textText0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textText0.setTextColor(Color.BLACK);
            textText0.setGravity(Gravity.CENTER);
            textText0.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textText0);

            TextView textText1 = new TextView(mContext);
            LayoutParams layoutParams1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
            textText1.setLayoutParams(layoutParams1);
            // Quantity and unit are joined with no space; "3" and "kg" give "3kg".
            textText1.setText(bean.getGoods_num() + bean.getGoods_unit());
            textText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textText1.setTextColor(Color.BLACK);
            textText1.setGravity(Gravity.CENTER);
            textText1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textText1);

            TextView textText2 = new TextView(mContext);
            LayoutParams layoutParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
            textText2.setLayoutParams(layoutParams2);
            // Unit price and line total are both shown with a 元 suffix appended to the raw value.
            textText2.setText(bean.getPrice() + "元");
            textText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textText2.setTextColor(Color.BLACK);
            textText2.setGravity(Gravity.CENTER);
            textText2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textText2);

            TextView textText3 = new TextView(mContext);
            LayoutParams layoutParams3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1);
            textText3.setLayoutParams(layoutParams3);
            textText3.setText(bean.getGoods_sum_price() + "元");
            textText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textText3.setTextColor(Color.BLACK);
            textText3.setGravity(Gravity.CENTER);
            textText3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textText3);

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
