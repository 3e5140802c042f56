/*
 * Shows one promotion-topic goods item from a seller's mall and lets the viewer add it to that
 * seller's cart, collect it, share it or look up its stock. initListener reads the intent extras
 * and sets up the own-goods or other-seller layout. initData starts the goods-info and shop-status
 * requests. A successful goods load chains into the cart list and then the topic-promotion
 * details, whose reply draws the prices through setData and showPrice. mBaseGoodsInfoBean,
 * isShowActivity, promotion_type, ladder_price and curShowUnitType are shared by these callbacks
 * and the click handlers, so most handlers expect that chain to have finished.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.CollectFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareCustomerGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareSupplierActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.TopicGoodsInfoByIdBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.SetStandardPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeTwoDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareWxGoodsImgDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every request callback here writes to views or shared fields, so later steps rely on earlier
 * replies. For example, showPrice reads the promotion_type, miaosha_price and tier fields filled
 * by getTopicGoodsInfoById, and addShopCart reads the ladder_price computed inside showPrice.
 */
public class GoodsMallDetailTopicActivity extends BaseActivity {

    private static final String TAG = "GoodsMallDetailTopicActivity";
    /**
     * Holds "1" when the viewer has collected another seller's goods. It starts from the intent
     * extra, is read by the collect click to choose request type "2" (cancel) or "1" (collect),
     * and is overwritten with that type when collectPhotoGoods gets code 200.
     */
    private String is_collect;
    /**
     * Created in initListener and used by shareInfo and shareInfo1 to send the mini-program share
     * request, so both share paths need initListener to have run first.
     */
    private IWXAPI api;
    @BindView(R.id.empty_img)
            ImageView empty_img;
    /**
     * The image carousel. initListener makes it square, gives it its loader, and fills it with the
     * main image followed by the extra images from getGoodsInfo.
     */
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;
    //数值
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;//购物车数量
    /**
     * Set from the cart list's total_price after MathUtils.DFsubZero formatting and prefixed with
     * "¥". It is left unchanged when the reply has no total_price.
     */
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;//购物车总价
    /**
     * setData always shows this and fills it with the topic end_time converted through
     * DateUtils.timeStamp2Date with a year-month-day pattern.
     */
    @BindView(R.id.tv_period_time)
    TextView tv_period_time;//有效期
    @BindView(R.id.tv_yj_title)
    TextView tv_yj_title;//原价标签
    /**
     * The main price line. showPrice puts the sale price here when one exists, otherwise the
     * standard price. With a promotion joined it may be struck through and shrunk to 14 so the
     * original price stands out.
     */
    @BindView(R.id.tv_zsj_price)
    TextView tv_zsj_price;//自售价
    /**
     * For other sellers, showPrice uses this as the original-price line shown beside a lower sale
     * price. For own goods, getGoodsInfo and the tv_yj_unit click put the standard price of the
     * unit chosen by curShowUnitType here.
     */
    @BindView(R.id.tv_yj_price)
    TextView tv_yj_price;//原价
    @BindView(R.id.tv_zsj_unit)
    TextView tv_zsj_unit;//自售价单位
    @BindView(R.id.tv_yj_unit)
    TextView tv_yj_unit;//原价单位
    /**
     * Holds the promotion rule text: gift tiers, the seckill price or ladder tiers, or the goods
     * spec in the default case. It is black or red when the activity is joined and gray when it is
     * not.
     */
    @BindView(R.id.tv_activity_price)
    TextView tv_activity_price;//活动价
    /**
     * Hidden at the start of each showPrice call. It is shown with "赠" plus the cart line's
     * gift_num only for buy-gift promotions that are joined and have a non-empty gift number.
     */
    @BindView(R.id.tv_gift)
    TextView tv_gift;//赠送数量
    /**
     * Bound as a TextView under this name. showPrice sets its text to the promotion label, and the
     * default case hides it.
     */
    @BindView(R.id.iv_activity_price)
    TextView iv_activity_price;//活动标签
    @BindView(R.id.tv_zsj_title)
    TextView tv_zsj_title;//自售价标签
    /**
     * Shown inside rl_price_hint only when a joined seckill or ladder price is higher than the
     * price that would otherwise apply. Nothing in this class hides it again once shown.
     */
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;//价格提示
    @BindView(R.id.tv_add_activity)
    TextView tv_add_activity;//参与活动按钮
    /**
     * Clicking opens the quantity dialog through showChangeNum. Its text is the cart count
     * followed by the unit name. setData paints it white on orange when the count is above zero
     * and orange on light blue when it is zero.
     */
    @BindView(R.id.goods_count)
    TextView goods_count;//商品数量
    /**
     * Receives the goods spec text in getGoodsInfo, the same value shown in goods_spec_tv.
     */
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    //自己
    @BindView(R.id.iv_collect_my)
    ImageView iv_collect_my;
    @BindView(R.id.ll_menu_right_my)
    LinearLayout ll_menu_right_my;
    @BindView(R.id.ll_collect_my)
    LinearLayout ll_collect_my;
    @BindView(R.id.iv_warehouse)
    ImageView iv_warehouse;
    @BindView(R.id.tv_collect_my)
    TextView tv_collect_my;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    //商品名称
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;//商品名称
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;//规格
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;
    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;

    //图片
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;
    /**
     * Tag badges at the head of the page and on the main image. Both load tag_url_two when that
     * extra is non-empty; otherwise the head badge is removed and the image badge only made
     * invisible, so the image keeps its layout space.
     */
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;

    //缩图list图片
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_add_activity)
    LinearLayout ll_add_activity;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg;
    @BindView(R.id.rl_list_uploadimg)
    RelativeLayout rl_list_uploadimg;
    @BindView(R.id.rl_activity_price)
    RelativeLayout rl_activity_price;
    @BindView(R.id.rl_goods_count)
    RelativeLayout rl_goods_count;
    @BindView(R.id.rl_price_hint)
    RelativeLayout rl_price_hint;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Row holding the join-activity checkbox. initListener shows it for other sellers, and setData
     * hides it again when the cart unit does not match the promotion unit.
     */
    @BindView(R.id.rl_add_activity)
    RelativeLayout rl_add_activity;
    @BindView(R.id.rl_goods_share)
    RelativeLayout rl_goods_share;
    @BindView(R.id.iv_add_activity)
    ImageView iv_add_activity;
    @BindView(R.id.bt_cart_ok)
    Button bt_cart_ok;
    @BindView(R.id.rl_board)
    RelativeLayout rl_board;
    /**
     * Sold-out overlay. It is shown when the topic reply's is_out is "1"; that same flag also
     * blocks the quantity dialog in showChangeNum.
     */
    @BindView(R.id.rl_out)
    RelativeLayout rl_out;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Price row shown only after getShopingInfo reports is_shopping "1". Nothing in this class
     * hides it again.
     */
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Set from the getIsShoppingInfo reply and also saved to preferences. While it is "1", sharing
     * checks for a zero standard price, uses the picture-share dialog and the second goods code
     * URL, and sends share_type "2".
     */
    private String is_shopping = "0"; //0---不是， 1-是
    /**
     * Detail image paths split from goods_details_img on ';'. The field is replaced by a new list
     * on each load, and that list is then passed to the adapter through setData.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>();
    /**
     * The full cart list for this seller from the last getShopCartList reply. bt_cart_ok reads it
     * to decide between an empty-cart toast and going on to checkout.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * Cart lines for this goods whose is_change is "1". It is rebuilt on every cart refresh. When
     * it is non-empty, bt_cart_ok opens the cart screen instead of going straight to checkout.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();
    /**
     * Null until getGoodsInfo succeeds. The warehouse and collect clicks check for null, but the
     * unit toggle, quantity dialog and activity checkbox use it without a check, so they need the
     * load to have finished.
     */
    private BaseGoodsInfoBean mBaseGoodsInfoBean;
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    /**
     * goodsId keys the goods-info, share and stock requests. topic_goods_id keys the
     * topic-promotion request and is sent as promotion_id whenever a cart change joins the
     * activity.
     */
    private String goodsId,topic_goods_id;//商品id
    /**
     * The seller whose goods are shown. It falls back to my_owner_id when the extra is empty, and
     * equality with my_owner_id is what switches the page into own-goods mode throughout the
     * class.
     */
    String other_owner_id;
    private String my_owner_id = "";
    /**
     * Read raw from the intent, so it is null when the extra is absent. Any value other than "1"
     * for another seller's goods hides the real price and turns the original-price label into an
     * apply prompt.
     */
    private String is_friend = "";//对方身份
    String photo_owner_sid;
    String other_shop_name;
    /**
     * Set only when the ifMyFriends request succeeds. The quick-buy menu passes it on, so before
     * that reply (or for own goods, which never send the request) it is null.
     */
    private String friend_id;
    /**
     * Image URL from the intent. It is shown as the main picture, loaded as a bitmap before each
     * mini-program share, and passed to the customer-share and supplier-share screens.
     */
    private String goods_img = "";
    /**
     * Tag image URL from the intent. It drives both badge views and is forwarded to the share
     * screens and the picture-share dialog.
     */
    private String tag_url_two = "";
    /**
     * Buy-gift tier quantities and gift counts from the topic reply, each mapped from "0" to "" so
     * unused tiers come through blank. showPrice passes them to the rule text builders and to the
     * ladder price lookup.
     */
    private String activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3,
            activity_buy_gift_3, collect_num;
    /**
     * Filled by getTopicGoodsInfoById. promotion_type picks the showPrice branch and the cart
     * price rule; miaosha_price is the seckill price; is_out blocks quantity changes; goods_unit
     * is the unit the promotion applies to.
     */
    private String promotion_type, end_time,miaosha_price,is_out,goods_unit_name,goods_unit;

    /**
     * Whether the cart line joins the promotion. It is copied from the bean after each cart
     * refresh, flipped by the checkbox click, and decides the cart price and the promotion fields
     * sent with cart changes.
     */
    private boolean isShowActivity = true;

    /**
     * A working copy rebuilt from mBaseGoodsInfoBean by setGoodsMallItemBean before the quantity
     * dialog or an activity toggle. It is the object those cart requests read.
     */
    private GoodsMallItemBean mGoodsMallItemBean = new GoodsMallItemBean();
    /**
     * Cart totals from the last getShopCartList reply. totalPrice is only updated when the reply
     * carries a total_price.
     */
    String totalPrice,goodsCount;

    /**
     * Reads the extras, fills in missing owner, sid and shop name from preferences, and sets up
     * the layout, the detail-image list and the banner loader. Everything here is local setup; the
     * network work starts in initData.
     */
    @Override
    protected void initListener() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The registration is needed for onMessageEvent, and onDestroy unregisters it, so each
        // screen instance registers exactly once.
        EventBus.getDefault().register(this);
        // Added to the shared stack so the board button can close this screen through
        // ActivityStackManager.finishActivity.
        ActivityStackManager.addActivity(this);
        // Preference owner id of the signed-in user. It is compared with other_owner_id throughout
        // to tell own goods from another seller's.
        my_owner_id = SpUtil.getString(mContext,"owner_id");
        goodsId = getStringExtras("goodsId", "");
        topic_goods_id = getStringExtras("topic_goods_id", "");
        other_owner_id = getStringExtras("other_owner_id", "");
        photo_owner_sid = getStringExtras("photo_owner_sid", "");
        other_shop_name = getStringExtras("other_shop_name", "");
        is_collect = getStringExtras("is_collect", "");
        collect_num = getStringExtras("collect_num", "");
        // These three use plain getStringExtra, so absent extras give null rather than "". The
        // checks below use TextUtils.isEmpty, which treats null and "" alike.
        is_friend = getIntent().getStringExtra("is_friend");
        goods_img = getIntent().getStringExtra("goods_img");
        tag_url_two = getIntent().getStringExtra("tag_url_two");

        LogUtils.d(TAG, "----------------------tag_url_two----: :" + tag_url_two);
        LogUtils.d(TAG, "----------------------is_friend----: :" + is_friend);
        LogUtils.d(TAG, "----------------------goods_img----: :" + goods_img);
        LogUtils.d(TAG, "----------------------photo_owner_sid----: :" + photo_owner_sid);
        LogUtils.d(TAG, "----------------------other_shop_name----: :" + other_shop_name);
        LogUtils.d(TAG, "----------------------other_owner_id----: :" + other_owner_id);
        // Without a seller id the page shows the viewer's own goods. For example, an empty
        // other_owner_id becomes my_owner_id, so the equality checks below pick own-goods mode.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }
        if (TextUtils.isEmpty(photo_owner_sid)) {
            photo_owner_sid = SpUtil.getString(this, "sid");
        }
        if (TextUtils.isEmpty(other_shop_name)) {
            other_shop_name = SpUtil.getString(this, "company_short_name");
        }
        // Both badge views follow tag_url_two: shown and loaded when it is non-empty, removed or
        // made invisible when it is not.
        if (!TextUtils.isEmpty(tag_url_two)) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, iv_head_sign);
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            iv_head_sign.setVisibility(View.GONE);
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }

        // The main image is loaded only when the extra is present; otherwise the view keeps its
        // layout default.
        if (!TextUtils.isEmpty(goods_img)) {
            GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);
        }

        // Own goods hide the cart, quantity, activity and share rows and show the owner menu.
        // Another seller's goods show those rows; the friend check that fills friend_id runs
        // after the goods load.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_goods_count.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            rl_add_activity.setVisibility(View.GONE);
            rl_goods_share.setVisibility(View.GONE);
            ll_menu_right_my.setVisibility(View.VISIBLE);
            ll_collect_my.setVisibility(View.VISIBLE);
        } else {
            rl_goods_count.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            rl_add_activity.setVisibility(View.VISIBLE);
            rl_goods_share.setVisibility(View.VISIBLE);
            ll_menu_right_my.setVisibility(View.GONE);
            ll_collect_my.setVisibility(View.GONE);
        }
        // An anonymous layout manager that always answers false to vertical scrolling, so the
        // detail images do not scroll inside the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {                @Override
        public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
        };
        rv_list_uploadimg.setLayoutManager(layoutManager);
        // The adapter starts with the empty list. getGoodsInfo later hands it the parsed image
        // list through setData.
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);
        //轮播图界面的高度
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        layoutParams.height = getScreenWidth(this);
        layoutParams.width = getScreenWidth(this);
        bg_banner.setLayoutParams(layoutParams);
        // Each model is cast to String. A value containing "http" is loaded as it stands; any
        // other value is treated as a relative path and appended to the shop's fixed base address.
        // Both forms show ic_no_goods when loading fails.
        bg_banner.setAdapter((banner, view, model, position) -> {
            LogUtils.d(TAG, "-----------model----" + model);
            String url = (String) model;
            if (url.contains("http")) {
                Glide.with(mContext)
                        .load(url)
                        .crossFade()
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) view);
            } else {
                Glide.with(mContext)
                        .load("https://shop.example/" + url)
                        .crossFade()
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) view);
            }
        });
    }


    /**
     * Layout resource used for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_detail;
    }

    /**
     * The two requests run independently. Goods info drives the cart and topic chain. Shop info
     * only sets is_shopping and the price row, which sharing reads later.
     */
    @Override
    protected void initData() {
        getGoodsInfo();
        getShopingInfo();
    }


    /**
     * Loads the goods for the collect view, fills the name, spec, temperature, carousel, detail
     * images and collect icons, then calls getShopCartList. For another seller's goods it also
     * starts the friend check. For own goods it picks which standard price to show first.
     */
    private void getGoodsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getCollectInfo", map,
                new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) throws Exception {
                // Parsed into GetGoodsInfoBean and kept as mBaseGoodsInfoBean, which every later
                // step of the chain reads and updates.
                GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                mBaseGoodsInfoBean = bean.getBody();
                goods_name_tv.setText(mBaseGoodsInfoBean.getName());
                goods_spec_tv.setText(mBaseGoodsInfoBean.getSpec());
                goods_id_tv.setText(mBaseGoodsInfoBean.getErp_id());
                goodsalbumSpecTv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                tv_collect.setText(mBaseGoodsInfoBean.getSpec());
                String temperatureString = "";
                // Temperature codes "1", "2" and "3" map to frozen, chilled and room temperature;
                // any other code leaves the label empty.
                switch (mBaseGoodsInfoBean.getTemperature()) {
                    case "1":
                        temperatureString = "冷冻";
                        break;
                    case "2":
                        temperatureString = "冷藏";
                        break;
                    case "3":
                        temperatureString = "常温";
                        break;
                }
                goods_temperature_tv.setText(temperatureString);
                String big_img = mBaseGoodsInfoBean.getImg_big();
                String img_else = mBaseGoodsInfoBean.getImg_else();
                // The big image comes first, then each non-empty entry of the comma-separated
                // img_else. For example, big "a.jpg" with img_else "b.jpg,,c.jpg" gives [a.jpg,
                // b.jpg, c.jpg].
                List<String> imgs = new ArrayList<>();
                if (!TextUtils.isEmpty(big_img)) {
                    imgs.add(big_img);
                }
                if (!TextUtils.isEmpty(img_else)) {
                    for (String img : img_else.split(",")) {
                        if (!TextUtils.isEmpty(img)) {
                            imgs.add(img);
                        }
                    }
                }
                //轮播图对应的说明文字
                List<String> desc = new ArrayList<>();
                desc.add(mBaseGoodsInfoBean.getImg_explain());
                String desc_text1 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else1_text()) ?
                        "" : mBaseGoodsInfoBean.getImg_else1_text();
                String desc_text2 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else2_text()) ?
                        "" : mBaseGoodsInfoBean.getImg_else2_text();
                String desc_text3 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else3_text()) ?
                        "" : mBaseGoodsInfoBean.getImg_else3_text();
                String desc_text4 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else4_text()) ?
                        "" : mBaseGoodsInfoBean.getImg_else4_text();
                String desc_text5 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else5_text()) ?
                        "" : mBaseGoodsInfoBean.getImg_else5_text();
                if (!TextUtils.isEmpty(desc_text1)) {
                    desc.add(desc_text1);
                }
                if (!TextUtils.isEmpty(desc_text2)) {
                    desc.add(desc_text2);
                }
                if (!TextUtils.isEmpty(desc_text3)) {
                    desc.add(desc_text3);
                }
                if (!TextUtils.isEmpty(desc_text4)) {
                    desc.add(desc_text4);
                }
                if (!TextUtils.isEmpty(desc_text5)) {
                    desc.add(desc_text5);
                }
                if (desc.size() > 0){
                    goods_hint_tv.setText(desc.get(0));
                }
                // Replaces the carousel data with the image list; the null second argument passes
                // no per-page captions.
                bg_banner.setData(imgs,null);
                //banner切换监听
                bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // The try block covers pages past the end of desc, where get throws and
                        // the hint is simply left as it was. An empty caption hides the hint while
                        // the page scrolls.
                        try {
                            String s = desc.get(i);
                            if (TextUtils.isEmpty(s)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Shows and sets the caption for the page that was selected, or hides the
                        // hint when that caption is empty.
                        try {
                            String s = desc.get(i);
                            if (TextUtils.isEmpty(s)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                                goods_hint_tv.setText(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // goods_details_img holds ';'-separated paths. An empty value hides the whole
                // detail-image section.
                String resultImg = mBaseGoodsInfoBean.getGoods_details_img();
                LogUtils.d(TAG, "---goods_details_img--:" + resultImg);
                if (TextUtils.isEmpty(resultImg) || ("").equals(resultImg)) {
                    rl_list_uploadimg.setVisibility(View.GONE);
                    ll_list_uploadimg.setVisibility(View.GONE);
                } else {
                    rl_list_uploadimg.setVisibility(View.VISIBLE);
                    ll_list_uploadimg.setVisibility(View.VISIBLE);
                    uploadImgList.clear();
                    // String.split drops trailing empty strings. For example, "a.jpg;b.jpg" gives
                    // two entries, while ";" gives an empty array, so the empty-state text is
                    // shown instead of the list.
                    uploadImgList = new ArrayList<String>(Arrays.asList(resultImg.split(";")));

                    LogUtils.d(TAG, "---uploadImgList--:" + uploadImgList);
                    if (uploadImgList.size() > 0) {
                        rv_list_uploadimg.setVisibility(View.VISIBLE);
                        tv_empty_uploadimg.setVisibility(View.GONE);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "0");
                    } else {
                        rv_list_uploadimg.setVisibility(View.GONE);
                        tv_empty_uploadimg.setVisibility(View.VISIBLE);
                    }
                }

                // Another seller's goods hide the collect count and warehouse entry and show
                // is_collect. Own goods show the friend-collect count and the warehouse button
                // instead.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    tv_collect_my.setVisibility(View.INVISIBLE);
                    iv_warehouse.setVisibility(View.GONE);
                    if ("1".equals(is_collect)) {
                        iv_collect_my.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        iv_collect_my.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }
                } else {
                    tv_collect_my.setVisibility(View.VISIBLE);
                    iv_warehouse.setVisibility(View.VISIBLE);
                    // Only the last four characters, the label after the space, are grayed. For
                    // example, collect_num "3" gives "3 好友收藏", and characters 2 to 6 get the gray
                    // span while the count keeps the default color.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(collect_num + " 好友收藏");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 给字体赋颜色
                    tv_collect_my.setText(spannableStringBuilder);
                    // Own goods count as collected unless collect_num is "" or "0".
                    if (("").equals(collect_num) || ("0").equals(collect_num)) {
                        iv_collect_my.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    } else {
                        iv_collect_my.setImageResource(R.mipmap.ic_goodalbum_collect);
                    }
                }

                // Only another seller's goods need the friend relation; for own goods the owner
                // menu stays visible.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    ll_menu_right_my.setVisibility(View.GONE);
                    checkFriends();
                } else {
                    ll_menu_right_my.setVisibility(View.VISIBLE);
                }
                //如果是自己，
                if(TextUtils.equals(other_owner_id, my_owner_id)){
                    String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                    String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();

                    String bigStr = mBaseGoodsInfoBean.getBig_standard_price();
                    String smallStr = mBaseGoodsInfoBean.getSmall_standard_price();
                    if (bigStr.isEmpty()) {
                        bigStr = "0";
                        mBaseGoodsInfoBean.setBig_standard_price(bigStr);
                    }
                    if (smallStr.isEmpty()) {
                        smallStr = "0";
                        mBaseGoodsInfoBean.setSmall_standard_price(smallStr);
                    }
                    // With either unit name missing, only the small unit can be shown, so
                    // curShowUnitType becomes 0 and the unit toggle later does nothing.
                    if (big_unit_name.isEmpty() || small_unit_name.isEmpty()) {
                        curShowUnitType = 0;
                        if (Double.parseDouble(smallStr) != 0) {
                            tv_yj_price.setText("¥" + smallStr);
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            tv_yj_price.setText("¥暂无");
                                tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    } else {
                        // The big unit is preferred, then the small unit, then the big unit with
                        // "暂无". For example, big "0" and small "12.5" give curShowUnitType 0 and
                        // "¥12.5" over the small unit name.
                        if (Double.parseDouble(bigStr) != 0) {
                            curShowUnitType = 1;
                            tv_yj_price.setText("¥" + bigStr);
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else if (Double.parseDouble(smallStr) != 0) {
                            curShowUnitType = 0;
                            tv_yj_price.setText("¥" + smallStr);
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            curShowUnitType = 1;
                            tv_yj_price.setText("¥暂无");
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    }
                }

                // The top collect icon follows the goods record's own is_collect field rather than
                // the intent extra.
                if ("1".equals(mBaseGoodsInfoBean.getIs_collect())) {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
                // Runs last because the cart scan compares each line with this bean's goods_id and
                // writes the count, unit and shopping_id back into it.
                getShopCartList();
            }

            @Override
            public void onFailure(String response) {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }
    /**
     * Handles every bound click. Several branches read mBaseGoodsInfoBean, is_shopping or cart
     * state filled by the load chain.
     */
    @OnClick({R.id.tv_yj_title, R.id.bt_board, R.id.ll_collect_my,R.id.iv_cart,
            R.id.bt_cart_ok, R.id.iv_collect, R.id.goods_count, R.id.ll_add_activity, R.id.iv_menu, R.id.ll_send_im_my, R.id.ll_send_wx_my, R.id.iv_send_im, R.id.ll_send_moment_my, R.id.rl_warehouse,R.id.tv_yj_unit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yj_title:
                // Only non-friends viewing another seller's goods get the apply dialog; for
                // everyone else this label just reads as the original-price title set in setData.
                if (!("1").equals(is_friend) && !other_owner_id.equals(SpUtil.getString(this, "owner_id"))) {
                    String hintStr = "申请成为“" + other_shop_name + "”的认证客户";
                    String vetifyStr = "申请认证客户的好处？";
                    HintDialog hintDialog = new HintDialog(mContext, hintStr, vetifyStr, "取消", "去申请");
                    hintDialog.show();
                    // The main button opens the customer application for this seller with type
                    // "1"; the hint link opens the certification explanation screen.
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        //客户没有，申请成为客户
                        MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                    });
                    hintDialog.setDialogHintClick(() -> {
                        hintDialog.dismiss();
                        Intent intent1 = new Intent(mContext, GoodsMallRenzhengActivity.class);
                        startActivity(intent1);
                    });
                }
                break;
            // Switches the own-goods standard price between the big and small unit. When a unit
            // name is missing nothing changes, because only one unit can be shown.
            case R.id.tv_yj_unit:
                //交替显示规格价格
                Log.e("ssss", "222");
                String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();

                String bigStr = mBaseGoodsInfoBean.getBig_standard_price();
                String smallStr = mBaseGoodsInfoBean.getSmall_standard_price();
                if (big_unit_name.isEmpty() || small_unit_name.isEmpty()) {

                } else {
                    // The flip comes before the price check. For example, with curShowUnitType 1,
                    // small "20" and big "0", the click sets 0 and shows "¥20" per small unit; the
                    // next click shows "¥暂无" per big unit.
                    if (curShowUnitType == 1) {
                        curShowUnitType = 0;
                    } else {
                        curShowUnitType = 1;
                    }
                    // Empty prices are written back to the bean as "0" so the parse below and
                    // later toggles see a number.
                    if (bigStr.isEmpty()) {
                        bigStr = "0";
                        mBaseGoodsInfoBean.setBig_standard_price(bigStr);
                    }
                    if (smallStr.isEmpty()) {
                        smallStr = "0";
                        mBaseGoodsInfoBean.setSmall_standard_price(smallStr);
                    }
                    if (curShowUnitType == 1) {
                        if (Double.parseDouble(bigStr) != 0) {
                            tv_yj_price.setText("¥" + bigStr);
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else {
                            tv_yj_price.setText("¥暂无");
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    } else {
                        if (Double.parseDouble(smallStr) != 0) {
                            tv_yj_price.setText("¥" + smallStr);
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            tv_yj_price.setText("¥暂无");
                            tv_yj_unit.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    }
                }
                break;
            //进入仓库
            case R.id.rl_warehouse:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                checkPower("206",goodsId,mBaseGoodsInfoBean.getName(),mBaseGoodsInfoBean.getIfcm());
                break;
            // Opens the seller's mall main page with the same seller extras, then finishes through
            // the activity stack instead of calling finish directly.
            case R.id.bt_board:
                Intent intent1 = new Intent(mContext, GoodsMallMainActivity.class);
                intent1.putExtra("other_shop_name", other_shop_name);
                intent1.putExtra("photo_owner_sid", photo_owner_sid);
                intent1.putExtra("other_owner_id", other_owner_id);
                intent1.putExtra("is_friend", is_friend);
                startActivity(intent1);
                ActivityStackManager.finishActivity();
                break;
            // Own goods cannot be ordered. An empty cart gets a toast. A cart holding a changed
            // line of this goods opens the cart screen for result 101; otherwise the cart is
            // serialised with Gson and routed by loadFriendType.
            case R.id.bt_cart_ok:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "不能提交\u2f83\u2f30公司的订单", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) {
                            Intent intent2 = new Intent(mContext, GoodsMallCarActivity.class);
                            intent2.putExtra("other_shop_name", other_shop_name);
                            intent2.putExtra("photo_owner_sid", photo_owner_sid);
                            intent2.putExtra("other_owner_id", other_owner_id);
                            startActivityForResult(intent2, 101);
                        } else {
                            Gson gson = new Gson();
                            String datas = gson.toJson(mShopCartDatas);
                            loadFriendType(datas);
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
                break;
            // Passes friend_id, which stays null until checkFriends has succeeded, together with
            // the stored bid.
            case R.id.iv_menu:
                //进入快速购物
                QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name, friend_id,1,"", 1, SpUtil.getString(mContext, "bid"));
                break;
            case R.id.goods_count:
                //展开修改商品数量dialog
                showChangeNum();
                break;
            // For another seller this toggles is_collect through collectPhotoGoods. For own goods
            // it lists the friends who collected the goods instead.
            case R.id.iv_collect:
            case R.id.ll_collect_my:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_collect)) {
                        collectPhotoGoods("2");
                    } else {
                        collectPhotoGoods("1");
                    }
                } else {
                    CollectFriendListActivity.start(mContext, mBaseGoodsInfoBean.getGoods_id());
                }
                break;
            // Flips the joined state, repaints the checkbox, rebuilds mGoodsMallItemBean and
            // pushes the change straight to the cart with the current seckill and ladder prices.
            case R.id.ll_add_activity:
                isShowActivity = !isShowActivity;
                if (isShowActivity) {
                    iv_add_activity.setImageResource(R.mipmap.check_fill_green);
                } else {
                    iv_add_activity.setImageResource(R.mipmap.check_green);
                }
                setGoodsMallItemBean();
                LogUtils.d(TAG, "---------mGoodsMallItemBean: " + mGoodsMallItemBean);
                LogUtils.d(TAG, "---------mGoodsMallItemBean.getGift_num(): " + mGoodsMallItemBean.getGift_num());
                // An empty gift number becomes "0" before Integer.parseInt. For example, a goods
                // with no cart gift sends gift_num 0.
                String giftNum1 = "".equals(mGoodsMallItemBean.getGift_num()) ? "0" : mGoodsMallItemBean.getGift_num();
                updateShopCartNum(mGoodsMallItemBean, Integer.parseInt(giftNum1), miaosha_price, ladder_price, isShowActivity);
                break;
            // Share types: 1 sends to a friend in chat, 2 shares a mini-program card, 3 shares to
            // moments. Each first reloads the goods through loadGoodsInfo.
            case R.id.iv_send_im:
            case R.id.ll_send_im_my://发送给朋友
                loadGoodsInfo(goodsId, 1);
                break;
            case R.id.ll_send_wx_my:
                //分享至wx
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                }
                break;
            case R.id.ll_send_moment_my:
                //分享到朋友圈
                loadGoodsInfo(goodsId, 3);
                break;
            // Opens the seller's cart screen for result 101 with the same seller extras as
            // bt_cart_ok.
            case R.id.iv_cart:
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * 请求商品详情
     */
    private void loadGoodsInfo(String goodsId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) throws Exception {
                GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                BaseGoodsInfoBean body = bean.getBody();
                String big_unit_name = body.getBig_unit_name();
                String small_unit_name = body.getSmall_unit_name();
                String bigStr = body.getBig_standard_price();
                String smallStr = body.getSmall_standard_price();
                // curShowUnitType picks which price is checked. For example, with type 1 and big
                // price "" the value becomes "0", parses to 0, and the price dialog opens.
                if (curShowUnitType == 1) {
                    if (is_shopping.equals("1")) {
                        if (bigStr.isEmpty()) {
                            bigStr = "0";
                        }
                        if (Double.parseDouble(bigStr) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            toShare(type, goodsId, body);
                        }
                    } else {
                        toShare(type, goodsId, body);
                    }
                } else {
                    if (is_shopping.equals("1")) {
                        if (smallStr.isEmpty()) {
                            smallStr = "0";
                        }
                        if (Double.parseDouble(smallStr) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            toShare(type, goodsId, body);
                        }
                    } else {
                        toShare(type, goodsId, body);
                    }
                }
            }

            @Override
            public void onFailure(String response) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Routes a share by type using the freshly loaded body. Types 2 and 3 also branch on
     * is_shopping.
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean body) {
        // Opens the friend picker with the goods id, the full goods bean and a fromSign marker for
        // the receiving screen.
        if (type == 1) {
            Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", body);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (type == 2) {
            // Shopping-enabled sellers go straight to the picture dialog and shareInfo1. Others
            // first choose between a purchase link (0) and a picture card (1).
            if (is_shopping.equals("1")) {
                ShareWxGoodsImgDialog dialog1 = new ShareWxGoodsImgDialog(mContext, body.getGoods_img());
                dialog1.show();
                dialog1.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        dialog1.dismiss();
                        shareInfo1(bitmap);
                    }
                });
            } else {
                ShareTypeTwoDialog dialog = new ShareTypeTwoDialog(mContext,
                        "选择分享目的",
                        "客户想购买",
                        "需在您的通讯录有对应的客户往来账户",
                        "先了解产品",
                        "客户想购买时再指定客户往来账户\n");
                dialog.show();
                dialog.setListener(type1 -> {
                    dialog.dismiss();
                    if (type1 == 0) {
                        // The hint shows while the stored flag is true (the default). The dialog
                        // then stores the boolean it reports under the same key, and both paths
                        // end by opening the customer-share screen.
                        boolean b = SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true);
                        if (b) {
                            HintNoShowDialog noShowDialog = new HintNoShowDialog(mContext,
                                    "您将发送购物链接给客户",
                                    "",
                                    "以后不再显示",
                                    "知道了");
                            noShowDialog.show();
                            noShowDialog.setOnDialogClick(noShow -> {
                                noShowDialog.dismiss();
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", noShow);
                                //转发给朋友
                                ShareCustomerGoodActivity.start(mContext, goodsId, goods_img, body.getName(), tag_url_two);
                            });
                        } else {
                            //转发给朋友
                            ShareCustomerGoodActivity.start(mContext, goodsId, goods_img, body.getName(), tag_url_two);
                        }
                    } else if (type1 == 1) {
                        //分享到wx
                        ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext,
                                body.getName(),
                                goods_img,
                                tag_url_two,
                                "规格：" + body.getSpec(),
                                "",
                                "two");
                        shareGoodsImgDialog.show();
                        // The picture built by the dialog goes to shareInfo, the non-shopping
                        // variant of the mini-program share.
                        shareGoodsImgDialog.setOnDialogClick(bitmap -> {
                            shareGoodsImgDialog.dismiss();
                            shareInfo(bitmap);
                        });
                    }
                });
            }
        } else if (type == 3) {
            // Shopping-enabled sellers use the second code URL. An empty URL triggers createCode
            // with a progress message; otherwise the moments screen opens at once.
            String goods_code_url;
            if (is_shopping.equals("1")) {
                goods_code_url = body.getGoods_code_url2();
            } else {
                goods_code_url = body.getGoods_code_url();
            }
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode();
            } else {
                ShareGoodsMomentActivity.start(mContext, body.getName(), body.getId(), body.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Asks the server to make a goods code for moments. share_type is "2" or "1" to match the code
     * URL choice in toShare. Every callback hides the progress, and success opens the moments
     * screen with the returned URL.
     */
    private void createCode() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        stringObjectHashMap.put("sid", SpUtil.getString(mContext,"sid"));
        stringObjectHashMap.put("goods_id", goodsId);
        if (is_shopping.equals("1")) {
            stringObjectHashMap.put("share_type", "2");
        } else {
            stringObjectHashMap.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/goodsShareOnMoments", stringObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code1, String response) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(response, GoodsCodeBean.class);
                String goods_code_url = goodsCodeBean.getGoods_code_url();
                // Uses mBaseGoodsInfoBean, the detail load from getCollectInfo, rather than the
                // body fetched for this share.
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code1, String response) {
                showProgress(false);
                NToast.shortToast(mContext, response);
            }

            @Override
            public void onFail(String response) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }


    /**
     * Saves the dialog bitmap as a timestamped PNG under the Ymm folder of external storage and
     * reads it back as bytes for the thumbnail. It then waits for goods_img to load before
     * sending. The page path uses ltype 4 and carries goods, supplier sid and owner ids.
     */
    private void shareInfo(Bitmap bitmap) {
        long time = System.currentTimeMillis();
        String localFile;
        localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + "" + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid=" +
                SpUtil.getString(this,"sid") + "&fid=" + SpUtil.getString(mContext,"owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(goods_img).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mBaseGoodsInfoBean.getName();                  // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                byte[] bitmapByte;
                // The thumbnail is re-encoded through BitmapUtils.bmpToByteArray when the file is
                // at least 128 × 1024 = 131072 bytes; smaller files are sent as they are.
                if (bytes.length >= 128 * 1024) {
                    // 如果缩略图过大，则压缩图片
                    // 128 * 1024 = 131072
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    bitmapByte = BitmapUtils.bmpToByteArray(bitmap2, 128);
                    msg.thumbData = bitmapByte;
                } else {
                    msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A fresh transaction tag for each request, from buildTransaction.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // The scene is a chat session, so the card goes to a single conversation rather
                // than moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                api.sendReq(req);
                // The temporary PNG is removed once the request has been handed to the API; its
                // bytes are already in msg.thumbData.
                File file = new File(localFile);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * Same flow as shareInfo but for shopping-enabled sellers: the page path uses ltype 12 and
     * adds gymid=0. It is reached from the picture dialog in toShare.
     */
    private void shareInfo1(Bitmap bitmap) {
        long time = System.currentTimeMillis();
        String localFile;
        localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + "" + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);

        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid="+
                SpUtil.getString(this,"sid") + "&gymid=0&fid=" + SpUtil.getString(mContext,"owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(goods_img).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mBaseGoodsInfoBean.getName();                  // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                byte[] bitmapByte;
                if (bytes.length >= 128 * 1024) {
                    // 如果缩略图过大，则压缩图片
                    // 128 * 1024 = 131072
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    bitmapByte = BitmapUtils.bmpToByteArray(bitmap2, 128);
                    msg.thumbData = bitmapByte;
                } else {
                    msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                api.sendReq(req);
                File file = new File(localFile);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * Joins the type with the current millisecond count so consecutive requests get different
     * tags. For example, "miniProgram" becomes "miniProgram" followed by the millis; a null type
     * gives the millis alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 设置标准价格弹窗
     */
    private void editStandardPriceDialog(String defaultUnit) {
        String spec = mBaseGoodsInfoBean.getSmall_standard_price();
        String price = mBaseGoodsInfoBean.getBig_standard_price();
        String name = mBaseGoodsInfoBean.getName();
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext,
                name,
                spec,
                price,
                curShowUnitType,
                mBaseGoodsInfoBean.getBig_unit_name(),
                mBaseGoodsInfoBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String priceStr, int unitType) {
                dialog.dismiss();
                // Only one price changes. Unit type 1 sends the new value as the big price and
                // keeps the stored small price; any other type sends it as the small price and
                // keeps the big one.
                if (unitType == 1) {
                    String targetPriceStr = mBaseGoodsInfoBean.getSmall_standard_price();
                    //请求接口
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), priceStr, targetPriceStr);
                } else {
                    String targetPriceStr = mBaseGoodsInfoBean.getBig_standard_price();
                    //请求接口
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), targetPriceStr, priceStr);
                }
            }
        });
    }

    /**
     * 设置商品标准价格
     *
     * @param goodsId 商品id
     */
    private void setCustomerPrice(String goodsId, String bigPrice, String smallPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("big_standard_price", bigPrice);
        map.put("small_standard_price", smallPrice);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        //刷新列表
                        toast("设置成功");
                        getGoodsInfo();
                        EventBus.getDefault().post(new RefreshPage(5));
                    }

                    @Override
                    public void onError(int code, String response) {

                    }

                    @Override
                    public void onFail(String response) {

                    }
                });
    }

    /**
     * 获取此用户是否有商城
     */
    private void getShopingInfo() {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        if (!TextUtils.equals(other_owner_id, my_owner_id)){
            objectObjectHashMap.put("owner_id", other_owner_id);
        } else {
            objectObjectHashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIsShoppingInfo", objectObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                IsShopInfoBean isShopInfoBean = JsonDataUtil.stringToObject(response, IsShopInfoBean.class);

                // Kept both in the field and in preferences. A "1" shows the price row; the field
                // also steers the share flows and the code requests.
                is_shopping = isShopInfoBean.getIs_shopping();
                SpUtil.putString(mContext, "is_shopping", is_shopping);
                if (is_shopping.equals("1")) {
                    rl_goods_price.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    /**
     * Copies the goods fields into the working item bean, then sets promotion values from this
     * screen: is_promotion "1", promotion_type, topic_goods_id as the promotion id, and is_out. It
     * reads mBaseGoodsInfoBean without a null check, so the goods must already be loaded.
     */
    private void setGoodsMallItemBean() {
        mGoodsMallItemBean.setBig_price(mBaseGoodsInfoBean.getBig_price());
        mGoodsMallItemBean.setSmall_price(mBaseGoodsInfoBean.getSmall_price());
        mGoodsMallItemBean.setBig_standard_price(mBaseGoodsInfoBean.getBig_standard_price());
        mGoodsMallItemBean.setSmall_standard_price(mBaseGoodsInfoBean.getSmall_standard_price());
        mGoodsMallItemBean.setName(mBaseGoodsInfoBean.getName());
        mGoodsMallItemBean.setIfcm(mBaseGoodsInfoBean.getIfcm());
        mGoodsMallItemBean.setPack_big_unit_name(mBaseGoodsInfoBean.getPack_big_unit_name());
        mGoodsMallItemBean.setPack_small_unit_name(mBaseGoodsInfoBean.getPack_small_unit_name());
        mGoodsMallItemBean.setBig_unit_name(mBaseGoodsInfoBean.getBig_unit_name());
        mGoodsMallItemBean.setSmall_unit_name(mBaseGoodsInfoBean.getSmall_unit_name());
        mGoodsMallItemBean.setPack_big_unit(mBaseGoodsInfoBean.getPack_big_unit());
        mGoodsMallItemBean.setPack_small_unit(mBaseGoodsInfoBean.getPack_small_unit());
        mGoodsMallItemBean.setBig_unit(mBaseGoodsInfoBean.getBig_unit());
        mGoodsMallItemBean.setSmall_unit(mBaseGoodsInfoBean.getSmall_unit());
        mGoodsMallItemBean.setCommodityNum(mBaseGoodsInfoBean.getCommodityNum());
        mGoodsMallItemBean.setUnitState(mBaseGoodsInfoBean.getUnitState());
        mGoodsMallItemBean.setShopping_id(mBaseGoodsInfoBean.getShopping_id());
        mGoodsMallItemBean.setPackNum(mBaseGoodsInfoBean.getPackNum());
        mGoodsMallItemBean.setPhoto_owner_id(mBaseGoodsInfoBean.getPhoto_owner_id());
        mGoodsMallItemBean.setGoods_id(mBaseGoodsInfoBean.getGoods_id());
        mGoodsMallItemBean.setGift_num(mBaseGoodsInfoBean.getGift_num());
        mGoodsMallItemBean.setIsShowActivity(mBaseGoodsInfoBean.getIsShowActivity());
        mGoodsMallItemBean.setIs_promotion("1");
        mGoodsMallItemBean.setPromotion_type(promotion_type);
        mGoodsMallItemBean.setPromotion_version(mBaseGoodsInfoBean.getPromotion_version());
        mGoodsMallItemBean.setPromotion_id(topic_goods_id);
        mGoodsMallItemBean.setIs_change(mBaseGoodsInfoBean.getIs_change());
        mGoodsMallItemBean.setIs_out(is_out);
    }

    /**
     * Blocks the quantity dialog when all four prices fail isNoEmptyPrice (goods with no price) or
     * when the topic reply marked the goods sold out. Otherwise it opens
     * ChangeMallGoodsCountDialog in mode "2" for this topic.
     */
    private void showChangeNum() {
        if (!StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getSmall_price())
                && !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_price())
                && !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getSmall_standard_price())
                && !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_standard_price())) {
            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
        } else if ("1".equals(is_out)) {
            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "该商品已告罄", "", "", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
        } else {
            LogUtils.d(TAG, "-------------------getUnitState:" + mBaseGoodsInfoBean.getUnitState());
            LogUtils.d(TAG, "-------------------mGoodsMallItemBean:" + mGoodsMallItemBean.getUnitState());
            setGoodsMallItemBean();
            LogUtils.d(TAG, "----------------------item.getIs_promotion()----: :" + mGoodsMallItemBean.getIs_promotion());
            LogUtils.d(TAG, "----------------------item.getPromotion_type()----: :" + mGoodsMallItemBean.getPromotion_type());
            LogUtils.d(TAG, "----------------------item.getTopic_type()----: :" + mGoodsMallItemBean.getTopic_type());
            ChangeMallGoodsCountDialog changeMallGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, mGoodsMallItemBean, "2",topic_goods_id);
            changeMallGoodsCountDialog.show();
            // Type 1 is a plain count change. Type 2 first asks for a weight through
            // ChangGoodsMallWeightDialog. Both end in add, update or delete using the gift number,
            // seckill price, ladder price and joined flag the dialog returned.
            changeMallGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, data, type, giftNum, miaoshaPrice, ladder_price, isShowActivity1) -> {
                changeMallGoodsCountDialog.dismiss();
                LogUtils.d(TAG, "--------type: " + type);
                LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                if (type == 1) {
                    data.setUnitState(selectUnitState);
                    data.setCommodityNum(goodsCount);
                    // A positive count with no shopping_id adds a new cart line, a positive count
                    // with one updates that line, and zero deletes it. For example, 0 on an
                    // existing line sends delShopCartGoods with its shopping_id.
                    if (data.getCommodityNum() > 0) {
                        if (data.getShopping_id() == null || !StringUtils.isNoEmptyPrice(data.getShopping_id())) {
                            addShopCart(data, giftNum, miaoshaPrice, ladder_price, isShowActivity1);
                        } else {
                            updateShopCartNum(data, giftNum, miaoshaPrice, ladder_price, isShowActivity1);
                        }
                    } else {
                        delShopCartGoods(data.getShopping_id(), data.getPhoto_owner_id());
                    }
                } else if (type == 2) {
                    ChangGoodsMallWeightDialog changGoodsMallWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, data);
                    changGoodsMallWeightDialog.show();
                    // The weight dialog also returns packNum, which is stored before the same add,
                    // update or delete choice.
                    changGoodsMallWeightDialog.setDialogListener((goodsCount1, selectUnitState1, data1, packNum) -> {
                        changGoodsMallWeightDialog.dismiss();
                        data1.setUnitState(selectUnitState1);
                        data1.setCommodityNum(goodsCount1);
                        data1.setPackNum(packNum);
                        if (data1.getCommodityNum() > 0) {
                            if (!StringUtils.isNoEmptyPrice(data1.getShopping_id())) {
                                addShopCart(data1, giftNum, miaoshaPrice, ladder_price, isShowActivity1);
                            } else {
                                updateShopCartNum(data1, giftNum, miaoshaPrice, ladder_price, isShowActivity1);
                            }
                        } else {
                            delShopCartGoods(data1.getShopping_id(), data1.getPhoto_owner_id());
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取对方与自己的关系
     */
    private void loadFriendType(String datas) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                String type = info.getF();
                if ("1".equals(type)) {//订货商城
                    Intent intent = new Intent(mContext, MallCarActivity.class);
                    intent.putExtra("data", datas);
                    intent.putExtra("other_owner_id", other_owner_id);
                    startActivity(intent);
                } else if ("2".equals(type)) {
                    Intent intent = new Intent(mContext, BuyCarActivity.class);
                    intent.putExtra("data", datas);
                    intent.putExtra("other_owner_id", other_owner_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MallCarActivity.class);
                    intent.putExtra("data", datas);
                    intent.putExtra("other_owner_id", other_owner_id);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String response) {

            }
        });

    }

    /**
     * Adds a new cart line for this goods and refreshes the cart on success. The error callbacks
     * only hide the progress indicator.
     */
    private void addShopCart(GoodsMallItemBean data, int giftNum, String miaoshaPrice, String ladder_price, boolean isShowActivity1) {
        String goodsUnit;
        String packGoodsUnit;
        int goodsNum;
        String goodsPrice = "";
        // Unit state 2 with an ifcm other than "2" uses the big unit and big prices; every other
        // case uses the small unit. For ifcm "2" the pack unit follows the unit state (pack big
        // unit in state 2), as in updateShopCartNum. Within a unit, the sale
        // price wins over the standard price. If neither passes isNoEmptyPrice, goodsPrice stays
        // "".
        if (data.getUnitState() == 2) {
            if (data.getIfcm().equals("2")) {
                goodsUnit = data.getSmall_unit();
                packGoodsUnit = data.getPack_big_unit();
                goodsNum = data.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(data.getSmall_price()))
                    goodsPrice = data.getSmall_price();
                else if (StringUtils.isNoEmptyPrice(data.getSmall_standard_price()))
                    goodsPrice = data.getSmall_standard_price();
            } else {
                goodsUnit = data.getBig_unit();
                packGoodsUnit = data.getPack_big_unit();
                goodsNum = data.getCommodityNum();

                if (StringUtils.isNoEmptyPrice(data.getBig_price()))
                    goodsPrice = data.getBig_price();
                else if (StringUtils.isNoEmptyPrice(data.getBig_standard_price()))
                    goodsPrice = data.getBig_standard_price();
            }
        } else {
            if (data.getIfcm().equals("2")) {
                goodsUnit = data.getSmall_unit();
                packGoodsUnit = data.getPack_small_unit();
                goodsNum = data.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(data.getSmall_price()))
                    goodsPrice = data.getSmall_price();
                else if (StringUtils.isNoEmptyPrice(data.getSmall_standard_price()))
                    goodsPrice = data.getSmall_standard_price();
            } else {
                goodsUnit = data.getSmall_unit();
                packGoodsUnit = data.getPack_small_unit();
                goodsNum = data.getCommodityNum();

                if (StringUtils.isNoEmptyPrice(data.getSmall_price()))
                    goodsPrice = data.getSmall_price();
                else if (StringUtils.isNoEmptyPrice(data.getSmall_standard_price()))
                    goodsPrice = data.getSmall_standard_price();
            }
        }

        // The promotion decides the price sent to the cart; the unit price picked above is the
        // fallback.
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("goods_id", data.getGoods_id());

        // A joined seckill sends miaoshaPrice. A joined ladder sends ladder_price unless it is
        // "0". Anything else sends goodsPrice. For example, promotion type "3" with ladder "0"
        // falls back to goodsPrice.
        if (isShowActivity1 && TextUtils.equals("2", promotion_type)) {
            objectObjectHashMap.put("price", miaoshaPrice);
        } else if (isShowActivity1 && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", promotion_type)) {
            objectObjectHashMap.put("price", ladder_price);
        } else {
            objectObjectHashMap.put("price", goodsPrice);
        }
        objectObjectHashMap.put("photo_owner_id", data.getPhoto_owner_id());
        // ifcm "2" goods count in pack units, so the quantity goes into pack_goods_num and
        // goods_num is sent as "0".
        if (data.getIfcm().equals("2")) {
            objectObjectHashMap.put("pack_goods_num", goodsNum);
            objectObjectHashMap.put("pack_goods_unit", packGoodsUnit);
            objectObjectHashMap.put("goods_num", "0");
            objectObjectHashMap.put("goods_unit", goodsUnit);
        } else {
            objectObjectHashMap.put("goods_num", goodsNum);
            objectObjectHashMap.put("goods_unit", goodsUnit);
        }
        // The promotion fields, including promotion_topic 2, go out only when the activity is
        // joined, so an unjoined line carries none of them.
        if (isShowActivity1) {
            objectObjectHashMap.put("is_promotion", 1);
            objectObjectHashMap.put("promotion_type", promotion_type);
            objectObjectHashMap.put("promotion_version", data.getPromotion_version());
            objectObjectHashMap.put("promotion_id", topic_goods_id);
            objectObjectHashMap.put("gift_num", giftNum);
            objectObjectHashMap.put("promotion_topic",2);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addShopCart", objectObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Reloading the cart rewrites the bean's count, unit and shopping_id, then reloads
                // the topic and redraws the prices.
                getShopCartList();
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
            }

            @Override
            public void onFail(String response) {
                showProgress(false);
            }
        });
    }

    /**
     * 从购物车移除
     */
    private void delShopCartGoods(String data, String photo_owner_id) {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("shopping_id", data);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/delShopCartGoods", objectObjectHashMap, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 更新购物车数量
     */
    private void updateShopCartNum(GoodsMallItemBean data, int giftNum, String miaoshaPrice, String ladder_price, boolean isShowActivity) {
        String goodsUnit;
        String packGoodsUnit;
        int goodsNum;
        String goodsPrice = "";
        if (data.getUnitState() == 2) {
            if (data.getIfcm().equals("2")) {
                goodsUnit = data.getSmall_unit();
                packGoodsUnit = data.getPack_big_unit();
                goodsNum = data.getCommodityNum();

                if (StringUtils.isNoEmptyPrice(data.getSmall_price()))
                    goodsPrice = data.getSmall_price();
                else if (StringUtils.isNoEmptyPrice(data.getSmall_standard_price()))
                    goodsPrice = data.getSmall_standard_price();
            } else {
                goodsUnit = data.getBig_unit();
                packGoodsUnit = data.getPack_big_unit();
                goodsNum = data.getCommodityNum();

                if (StringUtils.isNoEmptyPrice(data.getBig_price()))
                    goodsPrice = data.getBig_price();
                else if (StringUtils.isNoEmptyPrice(data.getBig_standard_price()))
                    goodsPrice = data.getBig_standard_price();
            }
        } else {
            goodsUnit = data.getSmall_unit();
            packGoodsUnit = data.getPack_small_unit();
            goodsNum = data.getCommodityNum();

            if (StringUtils.isNoEmptyPrice(data.getSmall_price()))
                goodsPrice = data.getSmall_price();
            else if (StringUtils.isNoEmptyPrice(data.getSmall_standard_price()))
                goodsPrice = data.getSmall_standard_price();
        }

        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("shopping_id", data.getShopping_id());
        if (isShowActivity && TextUtils.equals("2", promotion_type)) {
            objectObjectHashMap.put("price", miaoshaPrice);
        } else if (isShowActivity && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", promotion_type)) {
            objectObjectHashMap.put("price", ladder_price);
        } else {
            objectObjectHashMap.put("price", goodsPrice);
        }
        if (data.getIfcm().equals("2")) {
            objectObjectHashMap.put("pack_goods_num", goodsNum);
            objectObjectHashMap.put("pack_goods_unit", packGoodsUnit);
            objectObjectHashMap.put("goods_num", "0");
            objectObjectHashMap.put("goods_unit", goodsUnit);
        } else {
            objectObjectHashMap.put("goods_num", goodsNum);
            objectObjectHashMap.put("goods_unit", goodsUnit);
        }
        if (isShowActivity) {
            objectObjectHashMap.put("is_promotion", 1);
            objectObjectHashMap.put("promotion_type", promotion_type);
            objectObjectHashMap.put("promotion_version", data.getPromotion_version());
            objectObjectHashMap.put("promotion_id", topic_goods_id);
            objectObjectHashMap.put("gift_num", giftNum);
            objectObjectHashMap.put("promotion_topic",2);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateShopCartNum", objectObjectHashMap, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }

            }
        });
    }

    /**
     * 获取购物车列表
     */
    private void getShopCartList() {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getShopCartList", objectObjectHashMap, new ResponseCallback<ShopCartListBean>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(ShopCartListBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {

                    ShopCartListBean.BodyBean bodyBean = data.getBody();
                    if (bodyBean != null) {
                        // The list is replaced by the reply's list object rather than copied into
                        // the existing one.
                        mShopCartDatas = bodyBean.getList();

                        goodsCount = bodyBean.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        if(bodyBean.getTotal_price()!=null){
                            totalPrice = MathUtils.DFsubZero(Double.parseDouble(bodyBean.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // The bean's cart fields are reset first, so a goods that is no longer in
                        // the cart shows count 0, no gift and no shopping_id.
                        mShopChangeDatas.clear();
                        mBaseGoodsInfoBean.setGift_num("");
                        mBaseGoodsInfoBean.setCommodityNum(0);
                        mBaseGoodsInfoBean.setShopping_id("");
                        LogUtils.d(TAG, "---------mDatas: " + mBaseGoodsInfoBean);
                        for (ShopCartListBean.DatasBean shopCartData : mShopCartDatas) {
                            // Lines are matched on goods_id. If several lines match, each
                            // overwrites the bean, so the last one wins.
                            if (shopCartData.getGoods_id().equals(mBaseGoodsInfoBean.getGoods_id())) {
                                if (TextUtils.equals("1", shopCartData.getIs_change())) {
                                    mShopChangeDatas.add(shopCartData);
                                }
                                // The unit state comes from the line's unit. For ifcm other than
                                // "2", a unit equal to small_unit gives state 1, otherwise state 2
                                // when a big unit exists. For ifcm "2", the pack units are
                                // compared the same way.
                                if (!TextUtils.equals("2", mBaseGoodsInfoBean.getIfcm())) {
                                    if (shopCartData.getGoods_unit().equals(mBaseGoodsInfoBean.getSmall_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    } else if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(2);
                                    } else {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    }
                                    // The count is taken from goods_num, or pack_goods_num for
                                    // ifcm "2", and only when it passes isNoEmptyPrice.
                                    if (StringUtils.isNoEmptyPrice(shopCartData.getGoods_num())) {
                                        mBaseGoodsInfoBean.setCommodityNum(Integer.parseInt(shopCartData.getGoods_num()));
                                    }
                                } else {
                                    if (shopCartData.getPack_goods_unit().equals(mBaseGoodsInfoBean.getPack_small_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    } else if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getPack_big_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(2);
                                    } else {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    }
                                    if (StringUtils.isNoEmptyPrice(shopCartData.getPack_goods_num())) {
                                        mBaseGoodsInfoBean.setCommodityNum(Integer.parseInt(shopCartData.getPack_goods_num()));
                                    }
                                }

                                mBaseGoodsInfoBean.setShopping_id(shopCartData.getId());
                                mBaseGoodsInfoBean.setGift_num(shopCartData.getGift_num());
                                // A goods found in the cart shows the activity as joined only when
                                // its cart line was stored with is_promotion "1". isShowActivity
                                // is copied from the bean below, so a goods not in the cart keeps
                                // the bean's earlier value.
                                mBaseGoodsInfoBean.setIsShowActivity("1".equals(shopCartData.getIs_promotion()));
                            }
                        }

                        // isShowActivity follows the bean, then the topic request runs; its reply
                        // triggers setData.
                        if(mBaseGoodsInfoBean!=null){
                            isShowActivity = mBaseGoodsInfoBean.getIsShowActivity();
                            getTopicGoodsInfoById();
                        }
                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Loads the topic promotion. Tier fields of "0" are stored as "", and is_out toggles the
     * sold-out overlay before setData redraws the prices.
     */
    private void getTopicGoodsInfoById() {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_goods_id", topic_goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getTopicGoodsInfoById", params, new ResponseCallback<TopicGoodsInfoByIdBean>(mContext) {
            @Override
            public void ok(TopicGoodsInfoByIdBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    TopicGoodsInfoByIdBean.BodyBean mData = data.getBody();
                    LogUtils.d(TAG, "---------mData: " + mData);
                    if (mData != null) {
                        activity_buy_sum = mData.getBuy_first_num().equals("0") ? "" : mData.getBuy_first_num();
                        activity_buy_gift = mData.getFirst_gift().equals("0") ? "" : mData.getFirst_gift();
                        activity_buy_sum_2 = mData.getBuy_second_num().equals("0") ? "" : mData.getBuy_second_num();
                        activity_buy_gift_2 = mData.getSecond_gift().equals("0") ? "" : mData.getSecond_gift();
                        activity_buy_sum_3 = mData.getBuy_third_num().equals("0") ? "" : mData.getBuy_third_num();
                        activity_buy_gift_3 = mData.getThird_gift().equals("0") ? "" : mData.getThird_gift();

                        // Ladder prices follow the same "0" to "" rule as the tier quantities, so
                        // unused ladder tiers come through blank.
                        ladder_first_price = mData.getLadder_first_price().equals("0") ? "" : mData.getLadder_first_price();
                        ladder_second_price = mData.getLadder_second_price().equals("0") ? "" : mData.getLadder_second_price();
                        ladder_third_price = mData.getLadder_third_price().equals("0") ? "" : mData.getLadder_third_price();
                        miaosha_price = mData.getMiaosha_price();
                        goods_unit_name = mData.getGoods_unit_name();
                        goods_unit = mData.getGoods_unit();
                        is_out = mData.getIs_out();
                        promotion_type = mData.getPromotion_type();
                        end_time = mData.getEnd_time();

                        LogUtils.d(TAG, "---------is_out: " + is_out);
                        LogUtils.d(TAG, "---------promotion_type: " + promotion_type);
                        if("1".equals(is_out)){
                            rl_out.setVisibility(View.VISIBLE);
                        } else {
                            rl_out.setVisibility(View.GONE);
                        }
                        setData();
                    }
                }
            }
        });
    }

    /**
     * ladder_price is written only in the ladder branch of showPrice; add and update send it for
     * joined ladder promotions. The three tier prices come from the topic reply.
     */
    private String ladder_price,ladder_first_price,ladder_second_price,ladder_third_price;
    @SuppressLint("SetTextI18n")
    private void setData(){
        showProgress(false);
        LogUtils.d(TAG, "---------data.getCommodityNum(): " + mBaseGoodsInfoBean.getCommodityNum());
        LogUtils.d(TAG, "---------data.getPackNum(): " + mBaseGoodsInfoBean.getPackNum());
        LogUtils.d(TAG, "---------end_time: " + end_time);
        ll_add_activity.setVisibility(View.GONE);
        tv_period_time.setVisibility(View.VISIBLE);
        // The end_time timestamp is formatted by DateUtils.timeStamp2Date with a year-month-day
        // pattern.
        tv_period_time.setText("有效期至:" + DateUtils.timeStamp2Date(end_time, "yyyy年MM月dd日"));
        // A positive cart count gets the filled orange style; zero gets the light style.
        if (mBaseGoodsInfoBean.getCommodityNum() > 0) {
            goods_count.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            goods_count.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }
        int selectUnitState = mBaseGoodsInfoBean.getUnitState();
        LogUtils.d(TAG, "---------unitState: " + selectUnitState);
        LogUtils.d(TAG, "---------goods_unit: " + goods_unit);
        String big_price;
        String big_standard_price;
        String small_price;
        String small_standard_price;
        // Empty prices become "0" so isNoEmptyPrice and Double.parseDouble in showPrice get a
        // number.
        if (mBaseGoodsInfoBean.getBig_price().isEmpty()) {
            big_price = "0";
        } else {
            big_price = mBaseGoodsInfoBean.getBig_price();
        }
        if (mBaseGoodsInfoBean.getBig_standard_price().isEmpty()) {
            big_standard_price = "0";
        } else {
            big_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
        }
        if (mBaseGoodsInfoBean.getSmall_price().isEmpty()) {
            small_price = "0";
        } else {
            small_price = mBaseGoodsInfoBean.getSmall_price();
        }
        if (mBaseGoodsInfoBean.getSmall_standard_price().isEmpty()) {
            small_standard_price = "0";
        } else {
            small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();
        }
        LogUtils.d(TAG, "-------------------big_price:" + big_price);
        LogUtils.d(TAG, "-------------------big_standard_price:" + big_standard_price);
        LogUtils.d(TAG, "-------------------small_price:" + small_price);
        LogUtils.d(TAG, "-------------------small_standard_price:" + small_standard_price);
        String bigShowPrice;
        String smallShowPrice;
        // 没有售价时使用标准价
        if (StringUtils.isNoEmptyPrice(big_price) || StringUtils.isNoEmptyPrice(small_price)) {
            bigShowPrice = big_price;
            smallShowPrice = small_price;
        } else {
            bigShowPrice = big_standard_price;
            smallShowPrice = small_standard_price;
        }

        String packGoodsUnitName;
        String nofcmBigUnitName;
        // For ifcm "2" the pack unit names are used; otherwise the plain big and small unit names.
        if (mBaseGoodsInfoBean.getIfcm().equals("2")) {
            packGoodsUnitName = mBaseGoodsInfoBean.getPack_big_unit_name();
            nofcmBigUnitName = mBaseGoodsInfoBean.getPack_small_unit_name();
        } else {
            packGoodsUnitName = mBaseGoodsInfoBean.getBig_unit_name();
            nofcmBigUnitName = mBaseGoodsInfoBean.getSmall_unit_name();
        }
        LogUtils.d(TAG, "-------------------unitState:" + selectUnitState);
        // In the small-unit state the activity rows are hidden when the promotion's goods_unit
        // differs from the small unit (or pack small unit for ifcm "2"). A small price, when
        // present, is then shown through showPrice.
        if (selectUnitState == 1) {
            if (!TextUtils.equals("2", mBaseGoodsInfoBean.getIfcm())) {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getSmall_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getPack_small_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            }

            if (StringUtils.isNoEmptyPrice(smallShowPrice)) {
                mBaseGoodsInfoBean.setSprice(smallShowPrice);
                mBaseGoodsInfoBean.setUnitState(1);
                showPrice(small_price, small_standard_price, nofcmBigUnitName);
            } else {
                tv_zsj_price.setText("暂无报价");
                mBaseGoodsInfoBean.setUnitState(1);
                tv_zsj_title.setVisibility(View.GONE);
                tv_zsj_unit.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                tv_yj_unit.setVisibility(View.GONE);
            }
        } else {
            // The big unit needs both a price and a unit name. Failing that, the small price is
            // tried, and with neither, "暂无报价" is shown over whichever unit name exists.
            if (StringUtils.isNoEmptyPrice(bigShowPrice) && !TextUtils.isEmpty(packGoodsUnitName)) {
                mBaseGoodsInfoBean.setBprice(bigShowPrice);
                mBaseGoodsInfoBean.setUnitState(2);
                showPrice(big_price, big_standard_price, packGoodsUnitName);
            } else {
                if (StringUtils.isNoEmptyPrice(smallShowPrice)) {
                    mBaseGoodsInfoBean.setSprice(smallShowPrice);
                    mBaseGoodsInfoBean.setUnitState(1);
                    showPrice(small_price, small_standard_price, nofcmBigUnitName);
                } else {
                    if (!TextUtils.isEmpty(packGoodsUnitName)) {
                        mBaseGoodsInfoBean.setUnitState(2);
                        goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + packGoodsUnitName);
                        tv_zsj_unit.setText("/" + packGoodsUnitName);
                        tv_yj_unit.setText("/" + packGoodsUnitName);
                    } else {
                        mBaseGoodsInfoBean.setUnitState(1);
                        goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + nofcmBigUnitName);
                        tv_zsj_unit.setText("/" + nofcmBigUnitName);
                        tv_yj_unit.setText("/" + nofcmBigUnitName);
                    }
                    tv_zsj_price.setText("暂无报价");
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_zsj_unit.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_unit.setVisibility(View.GONE);
                }
            }
        }

        LogUtils.d(TAG, "-------------------goods_unit:" + goods_unit);
        LogUtils.d(TAG, "-------------------getUnitState:" + mBaseGoodsInfoBean.getUnitState());
        LogUtils.d(TAG, "-------------------getSmall_unit:" + mBaseGoodsInfoBean.getSmall_unit());
        LogUtils.d(TAG, "-------------------getBig_unit:" + mBaseGoodsInfoBean.getBig_unit());
        // Checked again after showPrice, because showPrice always makes both activity rows
        // visible. This pass hides them when the final unit state's unit is not the promotion
        // unit.
        if (mBaseGoodsInfoBean.getUnitState() == 1) {
            if (!TextUtils.equals("2", mBaseGoodsInfoBean.getIfcm())) {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getSmall_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getPack_small_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            }
        } else {
            if (!TextUtils.equals("2", mBaseGoodsInfoBean.getIfcm())) {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getBig_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.equals(goods_unit, mBaseGoodsInfoBean.getPack_big_unit())) {
                    rl_activity_price.setVisibility(View.GONE);
                    rl_add_activity.setVisibility(View.GONE);
                }
            }
        }

        // The checkbox icon follows isShowActivity as it stood after the cart refresh.
        if (isShowActivity) {
            iv_add_activity.setImageResource(R.mipmap.check_fill_green);
        } else {
            iv_add_activity.setImageResource(R.mipmap.check_green);
        }

        LogUtils.d(TAG, "-------------------is_friend:" + is_friend);
        LogUtils.d(TAG, "-------------------other_owner_id:" + other_owner_id);
        // Non-friends viewing another seller see the original-price title turned into the
        // "查看我的专属价" prompt. The price, unit and sale title are hidden, and clicking the prompt
        // opens the apply dialog.
        if (!("1").equals(is_friend) && !other_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
            //拦截
            tv_zsj_title.setVisibility(View.GONE);//原价
            tv_yj_title.setVisibility(View.VISIBLE);//提示
            tv_yj_price.setVisibility(View.GONE);//价格
            tv_yj_unit.setVisibility(View.GONE);//规格
            tv_yj_title.setText("查看我的专属价");
            tv_yj_title.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3e4d8e));
        } else {
            tv_yj_title.setText("原价：");
            tv_yj_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    /**
     * Draws the price pair and the promotion row for one unit: price is the sale price ("0" when
     * there is none), standard_price the standard price, unitName the unit label. promotion_type
     * must be set before this runs, because a switch on a null String throws NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    private void showPrice(String price, String standard_price, String unitName) {
        tv_gift.setVisibility(View.GONE);
        // Clears the strike-through from an earlier call. setFlags(0) also drops the anti-alias
        // flag, which the strike branches set again.
        tv_zsj_price.getPaint().setFlags(0);
        tv_yj_price.getPaint().setFlags(0);
        LogUtils.d(TAG, "--------showPrice-----------unitName:" + unitName);
        LogUtils.d(TAG, "--------showPrice-----------price:" + price);
        LogUtils.d(TAG, "--------showPrice-----------standard_price:" + standard_price);
        LogUtils.d(TAG, "--------showPrice-----------getPromotion_type:" + mBaseGoodsInfoBean.getPromotion_type());
        LogUtils.d(TAG, "--------showPrice-----------getPromotion_type:" + mGoodsMallItemBean.getPromotion_type());
        // Own goods show the standard price as the main price. The promotion branch below may
        // overwrite it.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
            goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitName);
            tv_zsj_unit.setText("/" + unitName);
            tv_yj_unit.setText("/" + unitName);
        }
        rl_activity_price.setVisibility(View.VISIBLE);
        rl_add_activity.setVisibility(View.VISIBLE);
        // Promotion types: "1" buy-gift, "2" seckill, "3" ladder price; anything else shows the
        // spec and plain prices.
        switch (promotion_type) {
            case "1":
                SpannableStringBuilder presentListRole = StringUtils.getPresentListRole(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name, "#d0021b");
                iv_activity_price.setText("买赠");
                tv_activity_price.setText(presentListRole);
                tv_zsj_price.setTextSize(16);
                tv_yj_price.setTextSize(14);
                tv_zsj_unit.setText("/" + unitName);
                tv_yj_unit.setText("/" + unitName);
                if (isShowActivity) {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getGift_num())) {
                        tv_gift.setVisibility(View.VISIBLE);
                        tv_gift.setText("赠" + mBaseGoodsInfoBean.getGift_num());
                    }
                } else {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitName);
                if (StringUtils.isNoEmptyPrice(price)) {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                    tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    // A sale price below the standard price shows both. For example, price 8 and
                    // standard 10 give a difference of -2; with the activity joined the 8 is
                    // struck through, since the activity is charged at the original price, and
                    // otherwise the 10 is struck.
                    if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                        tv_add_activity.setText("参与活动需按原价");
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.VISIBLE);
                        tv_yj_price.setVisibility(View.VISIBLE);
                        tv_yj_unit.setVisibility(View.VISIBLE);
                        LogUtils.d(TAG, "-------------------isShowActivity:" + isShowActivity);
                        if (isShowActivity) {
                            tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_yj_price.invalidate();
                            tv_zsj_price.setTextSize(14);
                            tv_yj_price.setTextSize(16);
                        } else {
                            tv_zsj_price.invalidate();
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_zsj_price.setTextSize(16);
                            tv_yj_price.setTextSize(14);
                        }
                    } else {
                        tv_add_activity.setText("参与活动");
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }
                } else {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    tv_add_activity.setText("参与活动");
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_unit.setVisibility(View.GONE);
                }
                break;
            case "2":
                iv_activity_price.setText("秒杀");
                // The seckill rule text formats miaosha_price with DFsubZero, per goods_unit_name.
                // A joined seckill turns every other price gray and the rule text red.
                tv_activity_price.setText("秒杀价：¥" + MathUtils.DFsubZero(Double.parseDouble(miaosha_price)) + "元/" + goods_unit_name);
                goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitName);
                tv_zsj_unit.setText("/" + unitName);
                tv_yj_unit.setText("/" + unitName);
                if (isShowActivity) {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_d0021b));
                    tv_zsj_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    tv_yj_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    tv_zsj_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    tv_yj_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                } else {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    tv_zsj_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv_yj_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv_zsj_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_d0021b));
                    tv_yj_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_d0021b));
                }
                if (StringUtils.isNoEmptyPrice(price)) {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                    tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    if (isShowActivity) {
                        // A joined seckill warns when the seckill price exceeds the sale price.
                        // For example, seckill 12 against price 10 gives 2 > 0, so the hint is
                        // shown.
                        if (Double.parseDouble(DoubleUtil.subtract(miaosha_price, price)) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("秒杀价已\u2fbc于您当前售价！");
                        }
                    }
                    // Below the standard price, the standard price is shown struck through as the
                    // original price; otherwise only the sale price stays visible.
                    if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                        tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.VISIBLE);
                        tv_yj_price.setVisibility(View.VISIBLE);
                        tv_yj_unit.setVisibility(View.VISIBLE);
                        tv_zsj_price.setTextSize(16);
                        tv_yj_price.setTextSize(14);
                    } else {
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }
                } else {
                    if (isShowActivity) {
                        // Without a sale price the seckill price is compared with the standard
                        // price instead, and only the standard price is shown.
                        if (Double.parseDouble(DoubleUtil.subtract(miaosha_price, standard_price)) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("秒杀价已\u2fbc于您当前售价！");
                        }
                    }
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_unit.setVisibility(View.GONE);
                }
                break;
            case "3":
                SpannableStringBuilder tiered = StringUtils.getTieredListRole(activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price, goods_unit_name, "#d0021b");
                LogUtils.d(TAG, "-------------------tiered:" + tiered);
                iv_activity_price.setText("阶梯价");
                tv_activity_price.setText(tiered);
                tv_zsj_price.setTextSize(16);
                tv_yj_price.setTextSize(14);
                if (isShowActivity) {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitName);
                tv_zsj_unit.setText("/" + unitName);
                tv_yj_unit.setText("/" + unitName);
                // ladder_price is the tier price for the current cart count, computed by
                // StringUtils.getRealLadder from the three tiers. addShopCart and
                // updateShopCartNum send it when the ladder is joined.
                ladder_price = StringUtils.getRealLadder(mBaseGoodsInfoBean.getCommodityNum(), activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price);
                LogUtils.d(TAG, "-------------------ladder_price:" + ladder_price);
                if (StringUtils.isNoEmptyPrice(price)) {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                    tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    if(isShowActivity){
                        // A joined ladder warns when the tier price exceeds the sale price, or the
                        // standard price when there is no sale price.
                        if (Double.parseDouble(DoubleUtil.subtract(ladder_price, price)) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("有阶梯价已\u2fbc于您当前售价！");
                        }
                    }
                    if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.VISIBLE);
                        tv_yj_price.setVisibility(View.VISIBLE);
                        tv_yj_unit.setVisibility(View.VISIBLE);
                        tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }
                } else {
                    if(isShowActivity){
                        if (Double.parseDouble(DoubleUtil.subtract(ladder_price, standard_price)) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("有阶梯价已\u2fbc于您当前售价！");
                        }
                    }
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_unit.setVisibility(View.GONE);
                }

                break;
            // Without a promotion the label is hidden and the spec takes its place. The sale price
            // is shown when present, otherwise the standard price.
            default:
                tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_888888));
                iv_activity_price.setVisibility(View.GONE);
                tv_activity_price.setText(mBaseGoodsInfoBean.getSpec());
                if (StringUtils.isNoEmptyPrice(price)) {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                } else {
                    tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                }
                goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitName);
                tv_zsj_unit.setText("/" + unitName);
                tv_yj_unit.setText("/" + unitName);

                // "0" here means no sale price, because setData maps empty prices to "0". Only a
                // real sale price below the standard price brings back the struck original price.
                if (!TextUtils.equals("0", price)) {
                    if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                        tv_zsj_title.setVisibility(View.VISIBLE);
                        tv_yj_title.setVisibility(View.VISIBLE);
                        tv_yj_price.setVisibility(View.VISIBLE);
                        tv_yj_unit.setVisibility(View.VISIBLE);
                        tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    } else {
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }
                } else {
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_unit.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Which standard price the own-goods price line shows: 0 small, 1 big. It starts at 1, is set
     * by getGoodsInfo and the unit toggle, and is read by loadGoodsInfo and the price dialog.
     */
    private int curShowUnitType = 1;//当前展示的规格类型，0 小，1 大

    /**
     * Type "1" collects and "2" cancels. The server message is always toasted, and only code 200
     * stores the new state in is_collect and repaints the top collect icon.
     */
    private void collectPhotoGoods(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("goods_id", mBaseGoodsInfoBean.getGoods_id());
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/collectPhotoGoods", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    is_collect = type;
                    if ("1".equals(type)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }
                }
            }
        });
    }

    /**
     * Checks a permission for the stored person_id with a progress indicator. Only power "206"
     * with power "1" goes on to the stock request; a refusal shows a dialog, and any other code
     * does nothing after hiding the progress.
     */
    private void checkPower(String powerId, String goodsId1, String goodsName, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", powerId);
        params.put("user_id", person_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkPower", params,
                new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckPowerBean> data) throws Exception {
                        showProgress(false);
                        if (data.getHead().getCode().equals("200")) {
                            if ("206".equals(powerId)) {
                                if ("1".equals(data.getData().getPower())) {//有仓库权限
                                    getReserveDetail(goodsId1, goodsName, ifcm);
                                } else {
                                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                                    hintOneDialog.show();
                                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 获取商品仓库详情
     */
    private void getReserveDetail(String goodsId1, String goodsName, String ifcm) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId1);
        params.put("site_id", 0);
        params.put("store_id", 0);
        params.put("ifcm", "");
        params.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", params, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        showDetailPop(goodsName, ifcm, data.getData().getDatas());
                    }
                }

            }
        });
    }

    /**
     * 展示仓库详情Pop
     */
    private void showDetailPop(String goodsName, String ifcm, List<GoodsNumberBean.DatasBean> datas) {
        GoodsReserveShowDialog dialog = new GoodsReserveShowDialog(mContext, goodsName, ifcm, datas);
        dialog.show();
    }

    /**
     * Asks whether the viewer and the seller are friends. Success keeps the relation id in
     * friend_id for quick buy. Code 201 opens the supplier-share screen with the goods and seller
     * details.
     */
    private void checkFriends() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("my_owner_id", SpUtil.getString(mContext,"owner_id"));
        stringObjectHashMap.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifMyFriends", stringObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                friend_id = info.getId();
            }

            @Override
            public void onError(int code, String response) {
                if (code == 201) {
                    ShareSupplierActivity.start(mContext, goodsId, goods_img, "", tag_url_two, mBaseGoodsInfoBean, photo_owner_sid, other_owner_id,other_shop_name);
                }
            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    /**
     * Returns the default display width in pixels, or 0 for a null context. initListener uses it
     * to size the carousel.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage itemBean) {

    }

    /**
     * Unregisters the subscription made in initListener, so the bus no longer holds this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key goes through backEvent and returns false; other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");

            backEvent();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }

    /**
     * Returns RESULT_OK to the caller and posts RefreshMallData(1) before finishing, so the mall
     * list can refresh its cart state.
     */
    private void backEvent() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshMallData(1));
        mContext.finish();
    }
}
