package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.ChangeOrderShare;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A sale (orderType 0) or purchase (1) order laid out as a printed form with a goods table, to
 * save as a picture or share; each picture share is counted on the order (row position in the
 * caller's list gets the new count through ChangeOrderShare).
 */
public class OrderFormShowActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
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
    @BindView(R.id.store_introduce_tv)
    TextView storeIntroduceTv;
    @BindView(R.id.print_date_tv)
    TextView printDateTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.receiver_code_img)
    ImageView receiverCodeImg;
    @BindView(R.id.receiver_code_ll)
    LinearLayout receiverCodeLl;
    @BindView(R.id.goodsalbum_code_img)
    ImageView goodsalbumCodeImg;
    @BindView(R.id.goodsalbum_code_ll)
    LinearLayout goodsalbumCodeLl;
    @BindView(R.id.now_surplus_tv)
    TextView now_surplus_tv;
    @BindView(R.id.sign_img)
    ImageView sign_img;

    private int orderType;
    private String orderId;
    private String phone;
    private String shareNum;
    private int position;
    private boolean canShare = false;

    public static void start(Context context, int orderType, String orderId, String phone, String shareNum, int position, String wl_id) {
        Intent intent = new Intent(context, OrderFormShowActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("phone", phone);
        intent.putExtra("shareNum", shareNum);
        intent.putExtra("position", position);
        intent.putExtra("wl_id", wl_id);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_form_show;
    }

    @Override
    protected void initListener() {
        orderType = getIntExtras("orderType", 0);
        orderId = getStringExtras("orderId", "");
        phone = getStringExtras("phone", "");
        shareNum = getStringExtras("shareNum", "0");
        position = getIntExtras("position", 0);
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text && canShare && AppUtils.hasStoragePermissions(mContext)) {
                if (FileUtilcll.saveImageToGallery(mContext, BitmapUtils.getBitmapByView(nestedScrollView), System.currentTimeMillis() + ".png")) {
                    toast("保存成功");
                }
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String url = orderType == 0 ? "https://shop.example/api.php/getSaleInfo"
                : "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                OrderDetailBean.BodyBean body = JsonUtils.fromJson(result, OrderDetailBean.class).getBody();
                canShare = true;
                show(body);
            }

            @Override
            public void onFailure(String msg) throws Exception {
                toast("网络错误，请稍候重试");
            }
        });
    }

    private void show(OrderDetailBean.BodyBean body) {
        orderTypeName.setText(orderType == 0 ? "销售单" : "采购单");
        storeNameTv.setText(body.getCom_name());
        storeIntroduceTv.setText("商家简介：" + body.getCom_introduction());
        orderNoTv.setText("订单编号：" + body.getShortid());
        customerNameTv.setText("客户：" + body.getCompany());
        orderDateTv.setText("下单时间：" + body.getTimer());
        customerPhoneTv.setText("手机号：" + phone);
        personNameTv.setText("下单人：" + (TextUtils.isEmpty(body.getPerson()) ? body.getCom_name() : body.getPerson()));
        orderAddressTv.setText("订货地址：" + body.getAddr());
        orderNoteTv.setText("备注：" + body.getNotes());
        printDateTv.setText("打印时间：" + DateUtils.timeStamp2Date(new Date().getTime() / 1000 + "", "yyyy-MM-dd"));
        countTv.setText("合计数量：" + body.getList_goods_num());
        priceTv.setText("合计金额：" + body.getTotalprice() + "元");
        now_surplus_tv.setText("累计欠款:" + body.getNow_surplus());
        now_surplus_tv.setVisibility("1".equals(body.getReceivable_show()) ? View.VISIBLE : View.GONE);
        showImage(receiverCodeLl, receiverCodeImg, body.getAccount_pay());
        showImage(goodsalbumCodeLl, goodsalbumCodeImg, "1".equals(body.getShare_type()) ? body.getPhoto_img_url() : "");
        String sign = orderType == 0 ? body.getSsign() : body.getBsign();
        sign_img.setVisibility(TextUtils.isEmpty(sign) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(sign)) {
            GlideUtils.loadImg(mContext, sign, sign_img);
        }
        tableLayout.removeAllViews();
        addRow("货号", "产品名称", "单位", "数量", "单价", "金额");
        for (Goods goods : body.getGoods()) {
            String name = "2".equals(goods.getIfcm()) ? goods.getName() + " " + goods.getPack_act_num() + goods.getPack_unit_name() : goods.getName();
            addRow(goods.getErp_id(), name, goods.getUnit(), StringUtils.subZeroAndDot(goods.getAct_num()), goods.getPrice(), goods.getAllprice());
        }
    }

    private void showImage(LinearLayout layout, ImageView imageView, String url) {
        layout.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadCodeImg(mContext, url, imageView);
        }
    }

    /** One table row; the product name column is wider than the others. */
    private void addRow(String... cells) {
        TableRow row = new TableRow(mContext);
        row.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        row.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(mContext);
            cell.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, i == 1 ? 2.5f : 1.2f));
            cell.setText(cells[i]);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            cell.setTextColor(Color.BLACK);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight(DisplayUtil.dp2px(mContext, 22));
            row.addView(cell);
        }
        tableLayout.addView(row);
    }

    @OnClick({R.id.tv_share_image, R.id.tv_share})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_share) {
            ShareUtils.wechatShare(this, orderType, orderType == 0 ? "我分享了一个销售单,快来看看吧！" : "我分享了一个采购单,快来看看吧！",
                    phone, "https://shop.example/upload/card_template/im_consultCommodity.png");
        } else if (canShare) {
            if (AppUtils.hasStoragePermissions(this)) {
                ShareUtils.shareImage1(this, BitmapUtils.getBitmapByView(nestedScrollView));
            }
            addShareNum();
        }
    }

    private void addShareNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", orderType == 0 ? 2 : 1);
        params.put("log_type", 2);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                if ("200".equals(response.getHead().getCode())) {
                    EventBus.getDefault().post(new ChangeOrderShare(position, String.valueOf(StringUtils.str2Int(shareNum) + 1)));
                }
            }
        });
    }
}
