/*
 * Shows a fast-sale or fast-purchase order as a printable sheet, and lets the user save it to the
 * gallery or share it to WeChat as an image. The order id and type come in as intent extras.
 * loadData posts to an endpoint chosen by type and parses the response into fastOrderInfoBean. The
 * callback then fills the header text, the image slots and a goods table built in code. Saving and
 * sharing both capture the NestedScrollView as a bitmap, so the sheet must be filled first.
 * Sharing also writes a file whose path is kept in locFileName and deleted in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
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
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoGoodsShareActivity extends BaseActivity {
    /**
     * Extra keys written by start and read in initListener; for ORDER_TYPE, 0 selects the
     * fast-sale branches and any other value the fast-purchase branches.
     */
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.com_name_tv)
    TextView com_name_tv;
    @BindView(R.id.order_type_tv)
    TextView order_type_tv;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.rl_img1)
    RelativeLayout rlImg1;
    @BindView(R.id.rl_img2)
    RelativeLayout rlImg2;
    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.order_id_tv)
    TextView order_id_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.print_date_tv)
    TextView print_date_tv;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.address_detail_tv)
    TextView address_detail_tv;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.com_introduction_tv)
    TextView com_introduction_tv;
    /**
     * Rows are added in code by addTableHead and addTableContent; this class only appends rows and
     * never removes them.
     */
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    /**
     * WeChat API handle created in initListener; shareImg uses it both to build the file URI and
     * to send the request.
     */
    private IWXAPI iwxapi;
    private String orderId;
    private int orderType;
    private FastOrderInfoBean fastOrderInfoBean;
    /**
     * Voice-message list from the last response; only its size is read, to choose the hint text
     * when the order has no goods.
     */
    private List<FastOrderInfoBean.AudiourlArrBean> audiourlArr;
    /**
     * Images from the response filtered by url_type for the current order type; the share button
     * reads it again to decide whether an order with no goods can still be shared.
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr;
    /**
     * Path of the last file written for sharing; the empty string means nothing was written, and
     * onDestroy checks for that before deleting.
     */
    private String locFileName = "";
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.img_ll)
    LinearLayout imgll;
    @BindView(R.id.img_title_tv)
    TextView imgTitleTv;


    /**
     * Packs the id and type into a bundle; loadData picks an endpoint only for type 0 or 1.
     */
    public static void start(Context context, String orderId, int orderType) {
        Intent intent = new Intent(context, NoGoodsShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putInt(ORDER_TYPE, orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_no_goods_share;
    }

    @Override
    protected void initListener() {
        // If the extras are missing, the id defaults to empty and the type to 0, the fast-sale
        // case.
        orderId = getStringExtras(ORDER_ID, "");
        orderType = getIntExtras(ORDER_TYPE, 0);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // The title's right text saves the current sheet to the gallery. Without
                        // storage permission nothing happens, and a failed save shows no message.
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            Bitmap bitmapByView = BitmapUtils.getBitmapByView(nestedScrollView);
                            // The millisecond clock gives each saved file its own name; for
                            // example, a time of 1234 gives 1234.png.
                            long time = System.currentTimeMillis();
                            boolean result = FileUtilcll.saveImageToGallery(mContext, bitmapByView, time + ".png");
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
        // Each of the three callbacks in loadData hides the progress shown here.
        showProgress(true);
        loadData();
    }

    private void loadData() {

        // Set by order type; the two endpoints also name the id parameter differently, orderId for
        // fast-sale and list_id for fast-purchase.
        String serverUrl = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 0) {
            //快销订单
            serverUrl = "https://api.shop.example/api.php/getfastSaleOrderInfo";
            params.put("orderId", orderId);

        } else if (orderType == 1) {
            //快购订单详情
            serverUrl = "https://api.shop.example/api.php/getFastPurchaseInfo";
            params.put("list_id", orderId);
        }
        OkManager.getInstance().doPost(mContext, serverUrl, params, new ResultCallBack() {

            @Override
            public void onSuccess(int returnCode, String result) {
                showProgress(false);
                // Every later field read goes through this bean, and the share button treats null
                // as "not loaded yet".
                fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                //语音留言
                audiourlArr = fastOrderInfoBean.getAudiourlArr();
                //图片
                List<FastOrderInfoBean.ImgurlArrBean> imgurlArr = fastOrderInfoBean.getImgurlArr();
                // Keeps url_type "2" for fast-sale and "1" for fast-purchase; for example, a type
                // 0 order with images typed 1, 2, 2 leaves two entries.
                myArr = new ArrayList<>();
                for (FastOrderInfoBean.ImgurlArrBean bean : imgurlArr) {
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
                // The count sets the image section: zero hides the title and image row, one shows
                // only the first slot, and two show both slots.
                if (myArr.size() == 0) {
                    imgTitleTv.setVisibility(View.GONE);
                    imgll.setVisibility(View.GONE);
                }
                //一张图片
                if (myArr.size() == 1) {
                    imgTitleTv.setVisibility(View.VISIBLE);
                    String url = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, url, img1);
                    rlImg1.setVisibility(View.VISIBLE);
                    rlImg2.setVisibility(View.GONE);
                }

                //两张图片
                if (myArr.size() == 2) {
                    imgTitleTv.setVisibility(View.VISIBLE);
                    String url1 = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, url1, img1);
                    String url2 = myArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, url2, img2);
                    rlImg1.setVisibility(View.VISIBLE);
                    rlImg2.setVisibility(View.VISIBLE);
                }

                // Header fields depend on type. Fast-sale shows company name, customer mark, short
                // id and consignee phone. Fast-purchase shows user name, supplier mark, full id
                // and supplier phone. The order placer line is the same for both.
                if (orderType == 0) {
                    com_name_tv.setText(fastOrderInfoBean.getCom_name());
                    order_type_tv.setText("快售订单");
                    customer_name_tv.setText("客户:" + fastOrderInfoBean.getCustomer_mark());
                    order_id_tv.setText("订单编号:" + fastOrderInfoBean.getShortid());
                    phone_tv.setText("手机号:" + fastOrderInfoBean.getConsignee_tel());
                    contact_name_tv.setText("下单人:" + fastOrderInfoBean.getPerson());
                } else {
                    com_name_tv.setText(fastOrderInfoBean.getUser_name());
                    order_type_tv.setText("快采订单");
                    customer_name_tv.setText("供应商:" + fastOrderInfoBean.getSup_mark());
                    order_id_tv.setText("订单编号:" + fastOrderInfoBean.getId());
                    phone_tv.setText("手机号:" + fastOrderInfoBean.getSup_tel());
                    contact_name_tv.setText("下单人:" + fastOrderInfoBean.getPerson());
                }
                order_date_tv.setText("单据日期:" + fastOrderInfoBean.getList_time());
                // The print date is the current time. Milliseconds are cut to whole seconds as a
                // string (1500 becomes "1") and formatted with a Chinese year-month-day pattern.
                String long_time = System.currentTimeMillis() / 1000 + "";
                String time = DateUtils.timeStamp2Date(long_time, "yyyy年MM月dd日");
                print_date_tv.setText("打印日期:" + time);

                total_num_tv.setText("合计数量:" + fastOrderInfoBean.getNumAll());
                total_price_tv.setText("合计金额:" + fastOrderInfoBean.getTotalprice());
                address_detail_tv.setText("收货地址:" + fastOrderInfoBean.getAddr());
                note_tv.setText("备注:" + fastOrderInfoBean.getNotes());
                com_introduction_tv.setText("公司简介:" + fastOrderInfoBean.getCom_introduction());
                List<FastOrderInfoBean.GoodsArrBean> goodsArr = fastOrderInfoBean.getGoodsArr();
                // With goods, a header row and then one row per item are added. With no goods and
                // no filtered images, the hint appears: non-empty notes ask the user to add
                // product details to the notes before sharing. Empty notes with voice messages say
                // only a link can be sent. With neither, the hint keeps its layout text.
                if (goodsArr.size() > 0) {
                    addTableHead();
                    addTableContent(goodsArr);
                } else {
                    if (myArr.size() == 0) {
                        hintTv.setVisibility(View.VISIBLE);
                        if (!fastOrderInfoBean.getNotes().isEmpty()) {
                            hintTv.setText("提示：如果备注内无商品明细，请一定要补充后再分享！");
                        } else {
                            if (audiourlArr.size() > 0) {
                                hintTv.setText("提示：当前快售订单仅有语音留言，只能发送订单链接！");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int returnCode, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }
        });
    }

    @OnClick({R.id.share_img_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.share_img_btn:
                //分享图片
                if (fastOrderInfoBean == null) {
                    break;
                }
                // Orders with goods can always be shared. Orders without goods need notes or at
                // least one filtered image, or else a dialog says there is no text note or order
                // image. Each share path captures the sheet, saves it under Ymm on external
                // storage with a millisecond name, and passes the bitmap and path to shareImg.
                // Without storage permission nothing is saved or sent.
                if (fastOrderInfoBean.getGoodsArr().size() > 0) {
                    Bitmap bitmapByView1 = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time1 = System.currentTimeMillis();
                    if (AppUtils.hasStoragePermissions(this)) {
                        String filePath1 = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time1 + ".png", bitmapByView1);
                        shareImg(bitmapByView1, filePath1);
                    }
                } else {
                    if (fastOrderInfoBean.getNotes().isEmpty() && myArr.size() == 0) {
                        new KnowHintDialog(mContext, "无文字备注或订单图片").show();
                    } else {
                        Bitmap bitmapByView1 = BitmapUtils.getBitmapByView(nestedScrollView);
                        long time1 = System.currentTimeMillis();
                        if (AppUtils.hasStoragePermissions(this)) {
                            String filePath1 = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time1 + ".png", bitmapByView1);
                            shareImg(bitmapByView1, filePath1);
                        }
                    }
                }
                break;
        }
    }

    private void shareImg(Bitmap bitmap, String locFileName) {
        // Stored so onDestroy can delete this file when the activity ends; a later share
        // overwrites the path.
        this.locFileName = locFileName;

        WXImageObject wxImageObject = new WXImageObject();
        // The full image reaches WeChat as a file URI built from the saved file; the bitmap itself
        // is used only for the thumbnail.
        String wxFileUri = AppUtils.getWxFileUri(this, iwxapi, new File(this.locFileName));
        wxImageObject.imagePath = wxFileUri;

        WXMediaMessage msg = new WXMediaMessage(); // 构建一个输入类
        msg.mediaObject = wxImageObject;
        // The thumbnail is a tenth of each dimension by integer division; for example, a 1080x5000
        // capture gives 108x500. The full bitmap is recycled right after scaling, so callers must
        // not use it after this call.
        Bitmap mediaThumb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(mediaThumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the state plus the current milliseconds, for example "img1234"; a null state
        // gives the digits alone.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);
    }

    private String buildTransaction(String state) {
        return state == null ? String.valueOf(System.currentTimeMillis()) : state + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*删除临时文件*/
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Header row with four columns. Width 0 with weights 2.5:1:1:1 gives the name column 2.5/5.5,
     * about 45% of the row, and each other column about 18%. Dividers at the start, between cells
     * and at the end draw the grid lines.
     */
    private void addTableHead() {


        //创建表格行 并设置分割线
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        //创建表格行内TextView
        TextView textView = new TextView(mContext);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f);
        textView.setLayoutParams(layoutParams);
        textView.setText("商品名称");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        // A 22dp minimum height, converted to pixels for the screen density, keeps rows even when
        // text is short.
        textView.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView);

        TextView textView1 = new TextView(mContext);
        TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textView1.setLayoutParams(layoutParams1);
        textView1.setText("数量");
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView1.setTextColor(Color.BLACK);
        textView1.setGravity(Gravity.CENTER);
        textView1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView1);

        TextView textView2 = new TextView(mContext);
        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textView2.setLayoutParams(layoutParams2);
        textView2.setText("单价");
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView2.setTextColor(Color.BLACK);
        textView2.setGravity(Gravity.CENTER);
        textView2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView2);

        TextView textView3 = new TextView(mContext);
        TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textView3.setLayoutParams(layoutParams3);
        textView3.setText("合计");
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        textView3.setTextColor(Color.BLACK);
        textView3.setGravity(Gravity.CENTER);
        textView3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
        tableRow.addView(textView3);
        //添加表格行 TableLayout
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one row per goods item, in list order, with the same column weights and dividers as the
     * header so the columns line up.
     */
    private void addTableContent(List<FastOrderInfoBean.GoodsArrBean> goodsArrBeans) {
        for (FastOrderInfoBean.GoodsArrBean bean : goodsArrBeans) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            //创建表格行内TextView
            TextView textView = new TextView(mContext);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f);
            textView.setLayoutParams(layoutParams);
            // The goods name is passed through getLimitSubstring with a limit of 10 before
            // display.
            String limitSubstring = StringUtils.getLimitSubstring(bean.getGoods_name(), 10);
            textView.setText(limitSubstring);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView);

            TextView textView1 = new TextView(mContext);
            TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView1.setLayoutParams(layoutParams1);
            // Quantity and unit are joined with no separator, so 3 and 箱 give "3箱"; price and line
            // total get a 元 suffix below.
            String goods_num = bean.getGoods_num() + bean.getGoods_unit();
            textView1.setText(goods_num);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView1.setTextColor(Color.BLACK);
            textView1.setGravity(Gravity.CENTER);
            textView1.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView1);

            TextView textView2 = new TextView(mContext);
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView2.setLayoutParams(layoutParams2);
            String price = bean.getPrice() + "元";
            textView2.setText(price);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView2.setTextColor(Color.BLACK);
            textView2.setGravity(Gravity.CENTER);
            textView2.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView2);

            TextView textView3 = new TextView(mContext);
            TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView3.setLayoutParams(layoutParams3);
            String goods_sum_price = bean.getGoods_sum_price() + "元";
            textView3.setText(goods_sum_price);
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView3.setTextColor(Color.BLACK);
            textView3.setGravity(Gravity.CENTER);
            textView3.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            tableRow.addView(textView3);

            // Rows use the same table layout params as the header, so they stack beneath it in
            // order.
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
    }
}
