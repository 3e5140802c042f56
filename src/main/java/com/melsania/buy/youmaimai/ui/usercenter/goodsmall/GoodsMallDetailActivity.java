/*
 * Shows one goods item of a shop inside the mall: an image banner with per-image remarks, detail
 * images, unit prices, promotion rules and this goods' current line in the buyer's cart. The work
 * runs as a chain of requests. initData calls getGoodsInfo, whose success fills mBaseGoodsInfoBean
 * and calls getShopCartList. That method writes the cart quantity, unit state and shopping id back
 * into the bean, then renders prices through setData and showPrice, either directly or after
 * getpromotiongoodsinfo loads the tier values. A successful cart change (addShopCart,
 * updateShopCartNum, delShopCartGoods) ends by calling getShopCartList again, so the screen is
 * redrawn from the server's cart and not from local edits. Comparing other_owner_id with the
 * signed-in owner id decides throughout whether the viewer is looking at their own goods, which
 * hides the ordering controls and blocks checkout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.PromotionGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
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
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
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

public class GoodsMallDetailActivity extends BaseActivity {
    private static final String TAG = "GoodsMallDetailActivity";

    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;//收藏
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.ll_collect_my)
    LinearLayout ll_collect_my;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;//图片组合控件

    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;//商品名称
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;//商品规格
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;//保存温度
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;//商品编号
    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;//备注
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;//底部栏
    @BindView(R.id.bt_cart_ok)
    Button bt_cart_ok;//提交订单
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;//购物车数量
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;//购物车总价格
    @BindView(R.id.rl_goods_count)
    RelativeLayout rl_goods_count;//加入购物车
    @BindView(R.id.goods_count)
    TextView goods_count;//加入购物车数量

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;//商品图片
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;//商品图片角标
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;//商品规格

    @BindView(R.id.rl_list_uploadimg)
    RelativeLayout rl_list_uploadimg;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;

    @BindView(R.id.tv_zsj_title)
    TextView tv_zsj_title;
    @BindView(R.id.tv_zsj_price)
    TextView tv_zsj_price;
    @BindView(R.id.tv_zsj_unit)
    TextView tv_zsj_unit;
    @BindView(R.id.tv_yj_title)
    TextView tv_yj_title;
    @BindView(R.id.tv_yj_price)
    TextView tv_yj_price;
    @BindView(R.id.tv_yj_unit)
    TextView tv_yj_unit;

    @BindView(R.id.rl_activity_price)
    RelativeLayout rl_activity_price;
    @BindView(R.id.iv_activity_price)
    TextView iv_activity_price;
    @BindView(R.id.tv_activity_price)
    TextView tv_activity_price;
    @BindView(R.id.rl_add_activity)
    RelativeLayout rl_add_activity;
    @BindView(R.id.iv_add_activity)
    ImageView iv_add_activity;
    @BindView(R.id.tv_add_activity)
    TextView tv_add_activity;

    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_period_time)
    TextView tv_period_time;

    @BindView(R.id.iv_warehouse)
    ImageView iv_warehouse;//库存

    @BindView(R.id.iv_menu)
    ImageView iv_menu;//快捷采购

    @BindView(R.id.empty_img)
    ImageView empty_img;

    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;

    @BindView(R.id.rl_price_hint)
    RelativeLayout rl_price_hint;//价格提示

    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;

    /**
     * Adapter for the detail-image list in rv_list_uploadimg; it is built in initListener and
     * refilled through setData once goods_details_img arrives in getGoodsInfo.
     */
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    /**
     * Detail image entries from goods_details_img split on semicolons; getGoodsInfo replaces this
     * reference with a new list each time the goods load.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>();
    /**
     * Every cart line for the shop in other_owner_id, replaced wholesale on each getShopCartList;
     * bt_cart_ok refuses checkout while it is empty and otherwise serializes it with Gson as the
     * order payload.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * Cart lines for this goods whose is_change is "1", cleared and refilled on every cart reload;
     * while it holds anything, bt_cart_ok opens the cart page instead of going on to payment.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();

    /**
     * Snapshot handed to the quantity dialog and used by the activity toggle; it is only as
     * current as the last setGoodsMallItemBean call, which copies everything from
     * mBaseGoodsInfoBean.
     */
    private com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean mGoodsMallItemBean = new com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean();
    /**
     * Null until getGoodsInfo succeeds. After that it carries both the server's goods data and the
     * cart state that getShopCartList writes into it: quantity, unit state, shopping id, gift
     * number and promotion flag. The collect and warehouse taps skip their work while it is null.
     */
    private BaseGoodsInfoBean mBaseGoodsInfoBean;
    /**
     * my_owner_id is the signed-in owner id from SharedPreferences under "owner_id"; equality with
     * other_owner_id marks the viewer's own goods. is_friend is only ever compared against "1",
     * and friend_id stays null until checkFriends answers.
     */
    private String goodsId, my_owner_id = "", is_friend = "", friend_id;
    /**
     * Shop identity read from the intent and forwarded unchanged to the cart, main mall, quick-buy
     * and payment screens.
     */
    String other_owner_id, photo_owner_sid, other_shop_name;
    /**
     * Promotion tier quantities and gift counts plus the promotion's unit name, filled by
     * getpromotiongoodsinfo with each "0" turned into an empty string before showPrice hands them
     * to the StringUtils rule builders.
     */
    private String activity_buy_sum , activity_buy_gift , activity_buy_sum_2 , activity_buy_gift_2 , activity_buy_sum_3 , activity_buy_gift_3, goods_unit_name;
    /**
     * totalPrice is the cart total after MathUtils.DFsubZero formatting; goodsCount below is the
     * server's total_num, shown in tv_cart_sum and sent on to the payment screen.
     */
    String totalPrice;
    String goodsCount;
    /**
     * Ladder prices of the tiered promotion, "0" stored as empty, which showPrice uses both for
     * the tier text and for choosing ladder_price.
     */
    private String ladder_first_price, ladder_second_price, ladder_third_price;
    /**
     * Flash-sale price as the server sent it, without the "0" mapping; showPrice parses it, and
     * the activity toggle passes it to updateShopCartNum.
     */
    private String miaosha_price;
    /**
     * Ladder price that applies to the current cart quantity, recomputed by showPrice in the
     * tiered case; the activity toggle passes it to updateShopCartNum, which uses it only when it
     * is not "0".
     */
    private String ladder_price;
    /**
     * Whether the cart line takes part in the promotion. It starts true. getShopCartList replaces
     * it with the bean's flag for promotional goods or false otherwise, showPrice forces it false
     * for goods without a promotion, and ll_add_activity flips it.
     */
    private boolean isShowActivity = true;
    /**
     * Image address from the intent, shown in the header card at start and loaded again by
     * shareInfo1 before it builds the chat card.
     */
    private String goods_img = "";
    /**
     * Unit code the promotion is priced in; setData hides both promotion rows whenever the unit
     * being shown does not match it.
     */
    private String goods_unit;
    /**
     * WeChat API handle created in initListener and used by shareInfo1 to send the card request.
     */
    private IWXAPI api;

    /**
     * Supplies the layout resource for the screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_detail;
    }

    /**
     * Reads what every later request needs: the signed-in owner id, the goods id and the shop
     * identity from the intent. The EventBus registration here is matched by unregister in
     * onDestroy, and joining ActivityStackManager lets the bt_board path close the page through
     * that stack. is_friend and goods_img come from getStringExtra and may be null; the checks
     * applied to them later (TextUtils.isEmpty, "1".equals) accept null.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(GoodsMallDetailActivity.this);
        api = WXAPIFactory.createWXAPI(GoodsMallDetailActivity.this, "YOUR_WX_APP_ID", false);
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        goodsId = getStringExtras("goodsId", "");
        other_owner_id = getStringExtras("other_owner_id", "");
        photo_owner_sid = getStringExtras("photo_owner_sid", "");
        other_shop_name = getStringExtras("other_shop_name", "");
        is_friend = getIntent().getStringExtra("is_friend");
        goods_img = getIntent().getStringExtra("goods_img");
        String tag_url_two = getIntent().getStringExtra("tag_url_two");
        LogUtils.d(TAG, "----------------------tag_url_two----: :" + tag_url_two);
        LogUtils.d(TAG, "----------------------is_friend----: :" + is_friend);
        LogUtils.d(TAG, "----------------------goods_img----: :" + goods_img);
        LogUtils.d(TAG, "----------------------photo_owner_sid----: :" + photo_owner_sid);
        LogUtils.d(TAG, "----------------------other_shop_name----: :" + other_shop_name);
        LogUtils.d(TAG, "----------------------other_owner_id----: :" + other_owner_id);
        ll_collect_my.setVisibility(View.INVISIBLE);
        // One tag image from the caller decorates both the page header and the small goods card;
        // with no tag the header mark is removed from layout while the card mark keeps its space
        // as INVISIBLE.
        if (!TextUtils.isEmpty(tag_url_two)) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, iv_head_sign);
            //沟通框签
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            iv_head_sign.setVisibility(View.GONE);
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(goods_img)) {
            GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);
        }
        // The friend lookup runs only when the shop's sid came with the intent; without it
        // friend_id is never set and stays null for quick buy and checkout.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            checkFriends();
        }
        // Owners cannot order their own goods, so the quantity button, the bottom cart bar and the
        // activity toggle are hidden for them from the start.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_goods_count.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            rl_add_activity.setVisibility(View.GONE);
        } else {
            rl_goods_count.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            rl_add_activity.setVisibility(View.VISIBLE);
        }
        // LinearLayoutManager defaults to vertical orientation; returning false from
        // canScrollVertically stops the list from scrolling on its own, so vertical drags are not
        // consumed by it.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_list_uploadimg.setLayoutManager(horizontalLayoutManager);
        // The adapter starts on the still-empty uploadImgList and receives the real entries
        // through setData after the goods load.
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);
        //图片轮播
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        // The banner is forced square, with width and height both set to the screen width in
        // pixels; a 1080-pixel-wide screen gives a 1080 by 1080 banner.
        layoutParams.height = getScreenWidth(GoodsMallDetailActivity.this);
        layoutParams.width = getScreenWidth(GoodsMallDetailActivity.this);
        bg_banner.setLayoutParams(layoutParams);
        // Each banner model is a string: one containing "http" anywhere is loaded as given, any
        // other is treated as a path and prefixed with the mall's base address. Failed loads show
        // ic_no_goods.
        bg_banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            LogUtils.d(TAG, "-----------model----" + model);
            if (model.contains("http")) {
                Glide.with(mContext)
                        .load(model)
                        .crossFade()
                        .error(R.mipmap.ic_no_goods)
                        .into(itemView);
            } else {
                Glide.with(mContext)
                        .load("https://mall.example/" + model)
                        .crossFade()
                        .error(R.mipmap.ic_no_goods)
                        .into(itemView);
            }
        });

    }


    /**
     * Starts the load chain; getGoodsInfo sends goodsId and other_owner_id, which initListener
     * reads from the intent.
     */
    @Override
    protected void initData() {
        getGoodsInfo();
    }

    /**
     * 获取商品详情
     */
    private void getGoodsInfo() {
        // Requests the goods with the viewer's owner id and the shop's owner id. The success
        // handler fills the static texts, banner and detail images and then calls getShopCartList,
        // so prices and the quantity appear only after a second request. A failure only shows a
        // server-error toast and leaves mBaseGoodsInfoBean as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost("https://mall.example/api.php/getCollectInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                // Kept on the activity because the collect, warehouse, quantity and share actions
                // and the cart reload all read it later.
                mBaseGoodsInfoBean = getGoodsInfoBean.getBody();
                //加载商品信息
                goods_name_tv.setText(mBaseGoodsInfoBean.getName());
                goods_spec_tv.setText(mBaseGoodsInfoBean.getSpec());
                goods_id_tv.setText(mBaseGoodsInfoBean.getErp_id());
                goodsalbumSpecTv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                tv_collect.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                String mTemperature = "";
                // Temperature codes "1", "2" and "3" become the frozen, chilled and
                // room-temperature labels; any other code leaves the label empty.
                switch (mBaseGoodsInfoBean.getTemperature()) {
                    case "1":
                        mTemperature = "冷冻";
                        break;
                    case "2":
                        mTemperature = "冷藏";
                        break;
                    case "3":
                        mTemperature = "常温";
                        break;
                }
                goods_temperature_tv.setText(mTemperature);
                // 商品图片
                ArrayList<String> banner_imgs = new ArrayList<>();
                // Banner order is the big image first, then each non-empty piece of img_else split
                // on commas; img_big "a.jpg" with img_else "b.jpg,,c.jpg" gives a.jpg, b.jpg,
                // c.jpg.
                String goods_image = mBaseGoodsInfoBean.getImg_big();
                if (!TextUtils.isEmpty(goods_image)) {
                    banner_imgs.add(goods_image);
                }
                String goods_image_more = mBaseGoodsInfoBean.getImg_else();
                if (!TextUtils.isEmpty(goods_image_more)) {
                    String[] image_mores = goods_image_more.split(",");
                    for (String image_url : image_mores) {
                        if (!TextUtils.isEmpty(image_url)) {
                            banner_imgs.add(image_url);
                        }
                    }
                }
                // 商品图片备注image_texts 対应 轮播
                ArrayList<String> image_texts = new ArrayList<>();
                // Entry 0 is img_explain even when it is null or empty, while each of the five
                // extra texts is appended only when non-empty, so image_texts can hold fewer
                // entries than banner_imgs.
                String goods_image_remark = mBaseGoodsInfoBean.getImg_explain();
                String goods_image_remark1 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else1_text()) ? "" : mBaseGoodsInfoBean.getImg_else1_text();
                String goods_image_remark2 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else2_text()) ? "" : mBaseGoodsInfoBean.getImg_else2_text();
                String goods_image_remark3 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else3_text()) ? "" : mBaseGoodsInfoBean.getImg_else3_text();
                String goods_image_remark4 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else4_text()) ? "" : mBaseGoodsInfoBean.getImg_else4_text();
                String goods_image_remark5 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else5_text()) ? "" : mBaseGoodsInfoBean.getImg_else5_text();
                image_texts.add(goods_image_remark);
                if (!TextUtils.isEmpty(goods_image_remark1)) {
                    image_texts.add(goods_image_remark1);
                }
                if (!TextUtils.isEmpty(goods_image_remark2)) {
                    image_texts.add(goods_image_remark2);
                }
                if (!TextUtils.isEmpty(goods_image_remark3)) {
                    image_texts.add(goods_image_remark3);
                }
                if (!TextUtils.isEmpty(goods_image_remark4)) {
                    image_texts.add(goods_image_remark4);
                }
                if (!TextUtils.isEmpty(goods_image_remark5)) {
                    image_texts.add(goods_image_remark5);
                }
                if (TextUtils.isEmpty(image_texts.get(0)) || "".equals(image_texts.get(0))) {
                    goods_hint_tv.setVisibility(View.GONE);
                } else {
                    goods_hint_tv.setVisibility(View.VISIBLE);
                    goods_hint_tv.setText(image_texts.get(0));
                }
                LogUtils.d(TAG, "-----------备注----" + image_texts.get(0));
                // Passing null as the second argument gives the banner no tip texts; the remarks
                // are shown in goods_hint_tv instead.
                bg_banner.setData(banner_imgs, null);
                // When a page index has no remark entry, image_texts.get throws
                // IndexOutOfBoundsException, which both handlers swallow so the hint keeps its
                // previous state. onPageScrolled only toggles visibility during a drag, while
                // onPageSelected also replaces the text.
                bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        try {
                            String remark = image_texts.get(i);
                            if (TextUtils.isEmpty(remark) || "".equals(remark)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                        try {
                            String remark = image_texts.get(i);
                            if (TextUtils.isEmpty(remark) || "".equals(remark)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                                goods_hint_tv.setText(remark);
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // goods_details_img is split on semicolons, so "x.jpg;y.jpg" gives two rows; the
                // adapter receives the new list together with the flag "0".
                String goods_details_img = mBaseGoodsInfoBean.getGoods_details_img();
                LogUtils.d(TAG, "---goods_details_img--:" + goods_details_img);
                if (TextUtils.isEmpty(goods_details_img) || "".equals(goods_details_img)) {
                    rl_list_uploadimg.setVisibility(View.GONE);
                    ll_list_uploadimg.setVisibility(View.GONE);
                } else {
                    rl_list_uploadimg.setVisibility(View.VISIBLE);
                    ll_list_uploadimg.setVisibility(View.VISIBLE);
                    uploadImgList.clear();
                    uploadImgList = new ArrayList<>(Arrays.asList(goods_details_img.split(";")));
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

                // For the viewer's own goods, empty standard prices in the bean are rewritten as
                // "0" before the cart reload renders them; isEmpty is called directly, so both
                // values must be non-null here.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    // 大小单位名称
                    String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                    String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();

                    String big_price = mBaseGoodsInfoBean.getBig_standard_price();
                    String small_price = mBaseGoodsInfoBean.getSmall_standard_price();
                    if (big_price.isEmpty()) {
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                    }
                    if (small_price.isEmpty()) {
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                    }
                }

                // is_collect "1" means already collected; collectPhotoGoods keeps this icon and
                // the bean's value in step afterwards.
                if ("1".equals(mBaseGoodsInfoBean.getIs_collect())) {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
                // The cart is loaded only after the goods, because getShopCartList matches cart
                // lines against mBaseGoodsInfoBean's goods_id and writes the result into that
                // bean.
                getShopCartList();
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Dispatches the ten bound taps by view id; each case starts a screen, dialog or request of
     * its own.
     */
    @OnClick({R.id.bt_board, R.id.iv_cart, R.id.goods_count, R.id.bt_cart_ok, R.id.iv_collect, R.id.iv_menu, R.id.iv_send_im, R.id.ll_add_activity, R.id.rl_warehouse, R.id.tv_yj_title})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Goes to the shop's main mall page with the same identity extras and then closes
            // through ActivityStackManager.finishActivity() rather than backEvent, so this path
            // posts no RefreshMallData and sets no result.
            case R.id.bt_board:
                Intent mIntent = new Intent(mContext, GoodsMallMainActivity.class);
                mIntent.putExtra("other_shop_name", other_shop_name);
                mIntent.putExtra("photo_owner_sid", photo_owner_sid);
                mIntent.putExtra("other_owner_id", other_owner_id);
                mIntent.putExtra("is_friend", is_friend);
                startActivity(mIntent);
                ActivityStackManager.finishActivity();
                break;
            // The title acts as a link only for non-friends viewing another shop, which is exactly
            // when setData turns its text into the exclusive-price prompt; for friends and owners
            // the tap does nothing. The dialog's right button opens MallAddFriendApplyActivity
            // with the shop ids, an empty string and "1", and its hint text opens
            // GoodsMallRenzhengActivity.
            case R.id.tv_yj_title: //非认证客户申请认证
                if ("1".equals(is_friend) || other_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
                } else {
                    String hint_one = "申请成为“" + other_shop_name + "”的认证客户";
                    HintDialog mHintDialog = new HintDialog(mContext, hint_one, "申请认证客户的好处？", "取消", "去申请");
                    mHintDialog.show();
                    mHintDialog.setOnDialogClick(() -> {
                        mHintDialog.dismiss();
                        MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "","1");
                    });
                    mHintDialog.setDialogHintClick(() -> {
                        mHintDialog.dismiss();
                        startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                    });
                }
                break;
            // Checkout is refused for the viewer's own company. With a non-empty cart, any line of
            // this goods flagged is_change sends the buyer to the cart page with request code 101;
            // otherwise the whole cart goes to loadFriendType, which opens payment. An empty cart
            // only shows a toast.
            case R.id.bt_cart_ok:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    HintOneDialog mHintOneDialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单", "", "", "知道了");
                    mHintOneDialog.show();
                    mHintOneDialog.setOnDialogClick(mHintOneDialog::dismiss);
                    return;
                }
                if (mShopCartDatas.size() > 0) {
                    if (mShopChangeDatas.size() > 0) {
                        Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                        intent.putExtra("other_shop_name", other_shop_name);
                        intent.putExtra("photo_owner_sid", photo_owner_sid);
                        intent.putExtra("other_owner_id", other_owner_id);
                        startActivityForResult(intent, 101);
                    } else {
                        // The full cart list, not just this goods, is serialized and carried to
                        // the payment screen as mCartStr.
                        String cartStr = new Gson().toJson(mShopCartDatas);
                        loadFriendType(cartStr);
                    }
                } else {
                    NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                }
                break;
            // Opens the cart for this shop, with the same request code 101 as the checkout path.
            case R.id.iv_cart: //购物车
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
                break;
            case R.id.goods_count:
                showChangeNum();
                break;
            // Sends "2" to remove an existing collect and "1" to add one; the viewer's own goods
            // are never sent.
            case R.id.iv_collect:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(mBaseGoodsInfoBean.getIs_collect())) {
                        collectPhotoGoods("2");
                    } else {
                        collectPhotoGoods("1");
                    }
                }
                break;
            case R.id.iv_send_im: //发送给好友
                // Type 1 makes toShare open the friend picker with freshly fetched goods data.
                loadGoodsInfo(goodsId, 1);
                break;
            // friend_id is whatever checkFriends has stored so far and is null if it has not
            // answered; the buyer id comes from SharedPreferences under "bid".
            case R.id.iv_menu://进入快捷采购
                QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name, friend_id, 1, "", 1,
                        SpUtil.getString(mContext, "bid"));
                break;
            // The count check reads the snapshot as the last setGoodsMallItemBean left it, before
            // this tap refreshes it. The toggle then always goes through updateShopCartNum with
            // the activity's own miaosha_price and ladder_price, and the cart reload that follows
            // redraws the prices and the check icon.
            case R.id.ll_add_activity:
                LogUtils.d(TAG, "---------mGoodsMallItemBean.getCommodityNum(): " + mGoodsMallItemBean.getCommodityNum());
                LogUtils.d(TAG, "---------mGoodsMallItemBean.getGift_num(): " + mGoodsMallItemBean.getGift_num());
                if (mGoodsMallItemBean.getCommodityNum() > 0) {
                    isShowActivity = !isShowActivity;
                    if (isShowActivity) {
                        iv_add_activity.setImageResource(R.mipmap.check_fill_green);
                    } else {
                        iv_add_activity.setImageResource(R.mipmap.check_green);
                    }
                    setGoodsMallItemBean();
                    String gift_num = "";
                    if ("".equals(mGoodsMallItemBean.getGift_num())){
                        gift_num = "0";
                    } else {
                        gift_num = mGoodsMallItemBean.getGift_num();
                    }
                    // An empty gift number is parsed as "0", so "" gives 0 and "2" gives 2.
                    int gift = Integer.parseInt(gift_num);
                    updateShopCartNum(mGoodsMallItemBean, gift, miaosha_price, ladder_price, isShowActivity);//满足条件更新商品数量
                } else {
                    NToast.shortToast(GoodsMallDetailActivity.this, "请先选择商品数量");
                }

                break;
            // Stock is shown only after checkPower grants power "206" to the signed-in person.
            case R.id.rl_warehouse: //仓库
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                checkPower("206", goodsId, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getIfcm());
                break;
        }
    }

    /**
     * 根据商品ID查询详情
     *
     * @param goods_id
     */
    private void loadGoodsInfo(String goods_id, int type) {
        // Fetches the goods again from a separate info endpoint with an empty buyer id and hands
        // that returned bean, not mBaseGoodsInfoBean, to toShare with the caller's type.
        Map<String, Object> map = new HashMap<>();
        map.put("id", goods_id);//商品id
        map.put("buyer_id", "");//商家id
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                toShare(type, goods_id, baseGoodsInfoBean);
            }

            @Override
            public void onFailure(String error) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Routes by type. Type 1 opens the friend picker with the goods id, the bean and a source
     * label. Type 2 shows a dialog whose confirmed bitmap goes to shareInfo1. Type 3 opens the
     * moments share page, first generating a goods code through createCode when the bean has none.
     * Any other value does nothing.
     */
    private void toShare(int type, String goods_id, BaseGoodsInfoBean baseGoodsInfoBean) {
        if (type == 1) {//发消息
            Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goods_id);
            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (type == 2) {//微信小程序卡片
            ShareWxGoodsImgDialog shareWxGoodsImgDialog = new ShareWxGoodsImgDialog(mContext, baseGoodsInfoBean.getGoods_img());
            shareWxGoodsImgDialog.show();
            shareWxGoodsImgDialog.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                @Override
                public void clickRight(Bitmap bitmap) {
                    shareWxGoodsImgDialog.dismiss();
                    shareInfo1(bitmap);
                }
            });

        } else if (type == 3) {//分享朋友圈
            // isEmpty is called directly, so the response must carry goods_code_url2 as a non-null
            // string.
            String goods_code_url2 = baseGoodsInfoBean.getGoods_code_url2();
            // Without a goods code image, one is generated first. The progress shown here is
            // hidden when createCode's request succeeds, errors or fails.
            if (goods_code_url2.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode();
            } else {
                ShareGoodsMomentActivity.start(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getId(), baseGoodsInfoBean.getGoods_img(), goods_code_url2);
            }
        }
    }

    /**
     * 生成商品码
     */
    private void createCode() {
        // Asks the server to create a code for goodsId with share_type "2", identified by the
        // viewer's owner id and sid. On success the share page opens with mBaseGoodsInfoBean's
        // name, id and image rather than the bean loadGoodsInfo fetched, plus the new code url.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", goodsId);
        map.put("share_type", "2");

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(json, GoodsCodeBean.class);
                String goods_code_url = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String json) {
                showProgress(false);
                // On an error code the raw response text itself becomes the toast.
                NToast.shortToast(mContext, json);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    //发送消息卡片
    private void shareInfo1(Bitmap bitmap) {
        // Saves the dialog's bitmap as a PNG named by the current milliseconds under the Ymm
        // folder of external storage and reads its bytes for the thumbnail. The mini-program path
        // carries goodsId, the viewer's sid as supid and the owner id as fid.
        String destFileName = (System.currentTimeMillis()) + ".png";
        String localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", destFileName, bitmap);
        byte[] localFile2Byte = FileUtilcll.file2byte(localFile);
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin" + "?ltype=12&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid="
                + SpUtil.getString(GoodsMallDetailActivity.this, "sid")
                + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        // The card is built only inside onResourceReady, once Glide has loaded goods_img as a
        // bitmap. If that load fails, nothing is sent and the saved file stays, since SimpleTarget
        // does nothing on failure by default.
        Glide.with(mContext).load(goods_img).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                byte[] bmpByte;
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

                miniProgramObj.webpageUrl = "http://www.qq.com";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.path = path;

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mBaseGoodsInfoBean.getName();
                msg.description = "小程序消息Desc";

                // 缩略图超过128KB时压缩
                if (localFile2Byte.length >= 1024 * 128) {
                    // 1024 * 128 is 131072 bytes: a 200000-byte file takes this branch and is
                    // decoded and re-encoded through BitmapUtils.bmpToByteArray with 128, while a
                    // 100000-byte file is used as it is.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(localFile2Byte, 0, localFile2Byte.length);
                    bmpByte = BitmapUtils.bmpToByteArray(bitmap, 128);
                    msg.thumbData = bmpByte;
                } else {
                    bmpByte = localFile2Byte;
                    msg.thumbData = bmpByte;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives each request a unique tag such as "miniProgram" followed by the current
                // milliseconds.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // WXSceneSession sends the card to a single chat rather than to moments or
                // favourites.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                GoodsMallDetailActivity.this.api.sendReq(req);

                // The temporary PNG is removed right after sendReq, once its bytes already sit in
                // thumbData.
                File file = new File(localFile);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * A null type yields only the milliseconds, so 12345 gives "12345"; otherwise the type is
     * prefixed, so "miniProgram" gives "miniProgram12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Copies pricing, unit, cart and promotion fields from mBaseGoodsInfoBean into the shared
     * snapshot, so whatever getShopCartList last wrote (quantity, unit state, shopping id, gift
     * number, promotion flag) reaches the quantity dialog and the cart requests. It needs the
     * goods loaded, since every line reads mBaseGoodsInfoBean.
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
        mGoodsMallItemBean.setShopping_id(mBaseGoodsInfoBean.getShopping_id());//如果没有加入购物车 传""
        mGoodsMallItemBean.setPackNum(mBaseGoodsInfoBean.getPackNum());
        mGoodsMallItemBean.setPhoto_owner_id(mBaseGoodsInfoBean.getPhoto_owner_id());
        mGoodsMallItemBean.setGoods_id(mBaseGoodsInfoBean.getGoods_id());

        mGoodsMallItemBean.setGift_num(mBaseGoodsInfoBean.getGift_num());
        mGoodsMallItemBean.setIsShowActivity(mBaseGoodsInfoBean.getIsShowActivity());
        mGoodsMallItemBean.setIs_promotion(mBaseGoodsInfoBean.getIs_promotion());
        mGoodsMallItemBean.setPromotion_type(mBaseGoodsInfoBean.getPromotion_type());
        mGoodsMallItemBean.setPromotion_version(mBaseGoodsInfoBean.getPromotion_version());
        mGoodsMallItemBean.setPromotion_id(mBaseGoodsInfoBean.getPromotion_id());
        mGoodsMallItemBean.setIs_change(mBaseGoodsInfoBean.getIs_change());
    }

    /**
     * 修改商品数量
     */
    private void showChangeNum() {
        // Unpriced goods are refused only when StringUtils.isNoEmptyPrice rejects all four prices,
        // so any single accepted price is enough to continue. The snapshot is refreshed before the
        // dialog opens, so the dialog starts from the current cart quantity and unit.
        if (!StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getSmall_price()) && !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_price()) &&
                !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getSmall_standard_price()) && !StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_standard_price())) {
            HintOneDialog mHintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
            mHintOneDialog.show();
            mHintOneDialog.setOnDialogClick(mHintOneDialog::dismiss);
            return;
        }
        LogUtils.d(TAG, "-------------------getUnitState:" + mBaseGoodsInfoBean.getUnitState());
        LogUtils.d(TAG, "-------------------mGoodsMallItemBean:" + mGoodsMallItemBean.getUnitState());
        setGoodsMallItemBean();
        ChangeMallGoodsCountDialog mChangeGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, mGoodsMallItemBean, "1");
        mChangeGoodsCountDialog.show();
        // The dialog returns its own gift number, flash price, ladder price and activity flag, and
        // those values, not the activity's fields, go into the cart request. Result code 1 is a
        // plain quantity: a positive count adds the line when there is no shopping id yet and
        // updates it otherwise, and zero or less deletes the line by shopping id.
        mChangeGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, goodsMallItemBean, resultCode, giftNum, miaoshaPrice, ladderPrice, isShowActivity) -> {
            mChangeGoodsCountDialog.dismiss();
            LogUtils.d(TAG, "--------type: " + resultCode);
            LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
            LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
            if (resultCode == 1) {
                goodsMallItemBean.setUnitState(selectUnitState);
                goodsMallItemBean.setCommodityNum(goodsCount);
                if (goodsMallItemBean.getCommodityNum() > 0) {
                    if (goodsMallItemBean.getShopping_id() == null || !StringUtils.isNoEmptyPrice(goodsMallItemBean.getShopping_id())) {//没购买加入购物车
                        addShopCart(goodsMallItemBean, giftNum, miaoshaPrice, ladderPrice, isShowActivity);
                    } else {
                        updateShopCartNum(goodsMallItemBean, giftNum, miaoshaPrice, ladderPrice, isShowActivity);//更新商品数量
                    }
                } else {
                    // 删除商品
                    delShopCartGoods(goodsMallItemBean.getShopping_id(), goodsMallItemBean.getPhoto_owner_id());
                }
            } else if (resultCode == 2) {
                // 输入周转量
                ChangGoodsMallWeightDialog mChangGoodsWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, goodsMallItemBean);
                mChangGoodsWeightDialog.show();
                // Result code 2 goes through ChangGoodsMallWeightDialog with the chosen count and
                // unit; its answer follows the same add, update or delete rule and also stores
                // packNum on the bean before the request.
                mChangGoodsWeightDialog.setDialogListener((new_goods_num, new_unitState, new_goodsMallItemBean, packNum) -> {
                    mChangGoodsWeightDialog.dismiss();
                    new_goodsMallItemBean.setUnitState(new_unitState);
                    new_goodsMallItemBean.setCommodityNum(new_goods_num);
                    new_goodsMallItemBean.setPackNum(packNum);
                    if (new_goodsMallItemBean.getCommodityNum() > 0) {
                        if (!StringUtils.isNoEmptyPrice(new_goodsMallItemBean.getShopping_id()))
                            addShopCart(new_goodsMallItemBean, giftNum, miaoshaPrice, ladderPrice, isShowActivity);
                        else
                            updateShopCartNum(new_goodsMallItemBean, giftNum, miaoshaPrice, ladderPrice, isShowActivity);
                    } else {
                        // 删除商品
                        delShopCartGoods(new_goodsMallItemBean.getShopping_id(), new_goodsMallItemBean.getPhoto_owner_id());
                    }
                });

            }

        });
    }

    /**
     * 如果是朋友，获取交易方式
     */
    private void loadFriendType(String cartStr) {
        // Looks up trade settings between the viewer and this shop by sender_id. Only a 200 head
        // with a body opens SelectPayTypeActivity, so any other answer leaves the tap without a
        // visible result here. The total is read from tv_cart_price and so keeps its "¥" prefix,
        // and friend_id is joined with "", so a missing id arrives as the text "null".
        Map<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getBranchInfoByBoth", map, new ResponseCallback<FriendTypeBean>(mContext) {
            @SuppressLint("CheckResult")
            @Override
            public void ok(FriendTypeBean friendTypeBean) throws Exception {

                if (friendTypeBean.getHead().getCode().equals("200")) {
                    String czup_pay_type;
                    if (friendTypeBean.getBody() != null) {
                        FriendTypeBean.BodyBean bodyBean = friendTypeBean.getBody();
                        czup_pay_type = bodyBean.getCzup_pay_type();
                        String cartStr2 = cartStr;
                        Intent intent = new Intent(mContext, SelectPayTypeActivity.class);
                        intent.putExtra("sender_id", other_owner_id);
                        intent.putExtra("totalPrice", tv_cart_price.getText().toString().trim());
                        intent.putExtra("goodsCount", goodsCount);
                        intent.putExtra("photo_owner_sid", photo_owner_sid);
                        intent.putExtra("other_owner_id", other_owner_id);
                        intent.putExtra("other_shop_name", other_shop_name);
                        intent.putExtra("czup_pay_type", czup_pay_type);
                        intent.putExtra("isGoodsMall", 1);
                        intent.putExtra("mCartStr", cartStr2);
                        intent.putExtra("mFriend_id", friend_id + "");
                        startActivity(intent);
                    }

                }
            }

        });
    }

    /**
     * 加入购物车
     *
     * @param mGoodsMallItemBean
     */
    private void addShopCart(com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean mGoodsMallItemBean, int gift_num, String miaoshaPrice, String ladderPrice, boolean isShowActivity) {
        // The parameter hides the field of the same name, so everything below reads the bean
        // passed in. For the chosen unit, smallTotalPrice holds that unit's price and
        // bigTotalPrice its standard price, each "0" when isNoEmptyPrice rejects it. goods_price
        // prefers the price, falls back to the standard price, and stays "" when neither is
        // accepted.
        String shop_unit_name, shop_unit;
        String smallTotalPrice;
        String bigTotalPrice;
        int commodityNum;
        String goods_price = "";

        // State 2 means big unit. Turnover goods ("2") still use the small unit code and small
        // prices in the big state; only the pack unit and quantity fields change, see below.
        if (mGoodsMallItemBean.getUnitState() == 2) {//大单位
            if (mGoodsMallItemBean.getIfcm().equals("2")) {//是否是周转
                shop_unit = mGoodsMallItemBean.getSmall_unit();
                shop_unit_name = mGoodsMallItemBean.getPack_big_unit();
                commodityNum = mGoodsMallItemBean.getCommodityNum();
                smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price()) ? mGoodsMallItemBean.getSmall_price() : "0";
                bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price()) ? mGoodsMallItemBean.getSmall_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    goods_price = mGoodsMallItemBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                    goods_price = mGoodsMallItemBean.getSmall_standard_price();
                }
            } else {
                // Ordinary goods in the big state use the big unit code and big prices;
                // shop_unit_name still takes the pack big unit, but only turnover goods send it.
                shop_unit = mGoodsMallItemBean.getBig_unit();
                shop_unit_name = mGoodsMallItemBean.getPack_big_unit();
                commodityNum = mGoodsMallItemBean.getCommodityNum();
                smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price()) ? mGoodsMallItemBean.getBig_price() : "0";
                bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price()) ? mGoodsMallItemBean.getBig_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price())) {
                    goods_price = mGoodsMallItemBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price())) {
                    goods_price = mGoodsMallItemBean.getBig_standard_price();
                }
            }
        } else {
            // Any unit state other than 2 is treated as the small unit.
            shop_unit = mGoodsMallItemBean.getSmall_unit();
            shop_unit_name = mGoodsMallItemBean.getPack_small_unit();
            commodityNum = mGoodsMallItemBean.getCommodityNum();
            smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price()) ? mGoodsMallItemBean.getSmall_price() : "0";
            bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price()) ? mGoodsMallItemBean.getSmall_standard_price() : "0";
            if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                goods_price = mGoodsMallItemBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                goods_price = mGoodsMallItemBean.getSmall_standard_price();
            }
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", mGoodsMallItemBean.getGoods_id());

        // With the activity on, a flash sale (type "2") sends the passed flash price and a tiered
        // promotion (type "3") sends the ladder price unless it is "0". Buy-gift (type "1") sends
        // the higher of smallTotalPrice and bigTotalPrice: "8" and "10" give a difference of -2,
        // so "10" is sent. With the activity off, or a ladder price of "0", goods_price is sent.
        if (isShowActivity && TextUtils.equals("2", mGoodsMallItemBean.getPromotion_type())) {
            //秒杀
            hashMap.put("price", miaoshaPrice);
        } else if (isShowActivity && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", mGoodsMallItemBean.getPromotion_type())) {
            //阶梯
            hashMap.put("price", ladderPrice);
        } else if (isShowActivity && TextUtils.equals("1", mGoodsMallItemBean.getPromotion_type())) {
            //买赠
            String cha = DoubleUtil.subtract(smallTotalPrice, bigTotalPrice);
            if (Double.parseDouble(cha) > 0) {
                hashMap.put("price", smallTotalPrice);
            } else {
                hashMap.put("price", bigTotalPrice);
            }
        } else {
            hashMap.put("price", goods_price);
        }

        hashMap.put("photo_owner_id", mGoodsMallItemBean.getPhoto_owner_id());
        // Turnover goods carry their quantity in pack_goods_num with the pack unit name, and
        // goods_num is sent as "0" next to the small unit code; a count of 5 with ifcm "2" sends
        // pack_goods_num 5 and goods_num "0". Other goods send only goods_num and goods_unit.
        if (mGoodsMallItemBean.getIfcm().equals("2")) {// 周转商品数量
            hashMap.put("pack_goods_num", commodityNum);
            hashMap.put("pack_goods_unit", shop_unit_name);
            hashMap.put("goods_num", "0");
            hashMap.put("goods_unit", shop_unit);
        } else {
            hashMap.put("goods_num", commodityNum);
            hashMap.put("goods_unit", shop_unit);
        }
        // Promotion fields, including the gift number and promotion_topic 1, go out only while the
        // activity is on, so switching it off stores the line without any promotion.
        if (isShowActivity) {
            hashMap.put("is_promotion", mGoodsMallItemBean.getIs_promotion());
            hashMap.put("promotion_type", mGoodsMallItemBean.getPromotion_type());//使用促销活动类型
            hashMap.put("promotion_version", mGoodsMallItemBean.getPromotion_version());//促销活动版本
            hashMap.put("promotion_id", mGoodsMallItemBean.getPromotion_id());
            hashMap.put("gift_num", gift_num);
            hashMap.put("promotion_topic", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/addShopCart", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // Success reloads the cart, which redraws quantities, totals and prices from the
                // server.
                getShopCartList();
            }

            @Override
            public void onError(int code, String json) {
                // Error and failure only hide progress; no message is shown for them.
                showProgress(false);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
            }
        });
    }

    private void delShopCartGoods(String shopping_id, String photo_owner_id) {
        // Deletes the cart line by shopping_id; a 200 head reloads the cart and any other head
        // shows the server's message.
        Map<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });

    }

    /**
     * 更新购物车商品
     *
     * @param mGoodsMallItemBean
     */
    private void updateShopCartNum(com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean mGoodsMallItemBean, int gift_num, String miaoshaPrice, String ladderPrice, boolean isShowActivity) {
        // Uses the same unit selection and promotion price rule as addShopCart, but targets the
        // existing line by shopping_id and sends no photo_owner_id. Unlike addShopCart, it checks
        // the response head and shows the server message when the code is not 200.
        String shop_unit, shop_unit_name;
        String smallTotalPrice;
        String bigTotalPrice;
        int commodityNum;
        String goods_price = "";
        if (mGoodsMallItemBean.getUnitState() == 2) {//大单位
            if (mGoodsMallItemBean.getIfcm().equals("2")) {
                shop_unit = mGoodsMallItemBean.getSmall_unit();
                shop_unit_name = mGoodsMallItemBean.getPack_big_unit();
                commodityNum = mGoodsMallItemBean.getCommodityNum();
                smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price()) ? mGoodsMallItemBean.getSmall_price() : "0";
                bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price()) ? mGoodsMallItemBean.getSmall_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    goods_price = mGoodsMallItemBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                    goods_price = mGoodsMallItemBean.getSmall_standard_price();
                }
            } else {
                shop_unit = mGoodsMallItemBean.getBig_unit();
                shop_unit_name = mGoodsMallItemBean.getPack_big_unit();
                commodityNum = mGoodsMallItemBean.getCommodityNum();
                smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price()) ? mGoodsMallItemBean.getBig_price() : "0";
                bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price()) ? mGoodsMallItemBean.getBig_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price())) {
                    goods_price = mGoodsMallItemBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price())) {
                    goods_price = mGoodsMallItemBean.getBig_standard_price();
                }
            }
        } else {
            shop_unit = mGoodsMallItemBean.getSmall_unit();
            shop_unit_name = mGoodsMallItemBean.getPack_small_unit();
            commodityNum = mGoodsMallItemBean.getCommodityNum();
            smallTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price()) ? mGoodsMallItemBean.getSmall_price() : "0";
            bigTotalPrice = StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price()) ? mGoodsMallItemBean.getSmall_standard_price() : "0";
            if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                goods_price = mGoodsMallItemBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                goods_price = mGoodsMallItemBean.getSmall_standard_price();
            }
        }

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopping_id", mGoodsMallItemBean.getShopping_id());

        if (isShowActivity && TextUtils.equals("2", mGoodsMallItemBean.getPromotion_type())) {
            //秒杀
            hashMap.put("price", miaoshaPrice);
        } else if (isShowActivity && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", mGoodsMallItemBean.getPromotion_type())) {
            //阶梯
            hashMap.put("price", ladderPrice);
        } else if (isShowActivity && TextUtils.equals("1", mGoodsMallItemBean.getPromotion_type())) {
            //买赠
            String cha = DoubleUtil.subtract(smallTotalPrice, bigTotalPrice);
            if (Double.parseDouble(cha) > 0) {
                hashMap.put("price", smallTotalPrice);
            } else {
                hashMap.put("price", bigTotalPrice);
            }
        } else {
            hashMap.put("price", goods_price);
        }

        if (mGoodsMallItemBean.getIfcm().equals("2")) {//周转
            hashMap.put("pack_goods_num", commodityNum);
            hashMap.put("pack_goods_unit", shop_unit_name);
            hashMap.put("goods_num", "0");
            hashMap.put("goods_unit", shop_unit);
        } else {
            hashMap.put("goods_num", commodityNum);
            hashMap.put("goods_unit", shop_unit);
        }
        if (isShowActivity) {
            hashMap.put("is_promotion", mGoodsMallItemBean.getIs_promotion());
            hashMap.put("promotion_type", mGoodsMallItemBean.getPromotion_type());//使用促销活动类型
            hashMap.put("promotion_version", mGoodsMallItemBean.getPromotion_version());//促销活动版本
            hashMap.put("promotion_id", mGoodsMallItemBean.getPromotion_id());
            hashMap.put("gift_num", gift_num);
            hashMap.put("promotion_topic", 1);
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateShopCartNum", hashMap, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });

    }

    /**
     * 获取购物车列表
     */
    private void getShopCartList() {
        // Loads the whole cart for this shop. On a 200 head with a body it updates the cart bar,
        // then resets the bean's gift number, quantity and shopping id, so a goods no longer in
        // the cart reads as zero with no line, before scanning the lines for this goods_id.
        Map<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean body = shopCartListBean.getBody();
                    if (body != null) {
                        mShopCartDatas = body.getList();
                        //购物车数量
                        goodsCount = body.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        // A null total leaves the previous price text in place; otherwise the
                        // value is parsed as a double and formatted by MathUtils.DFsubZero before
                        // display.
                        if (body.getTotal_price() != null) {
                            //购物车总价格
                            totalPrice = MathUtils.DFsubZero(Double.parseDouble(body.getTotal_price()));//防止科学计数法
                            tv_cart_price.setText("¥" + totalPrice);
                        }

                        // mShopChangeDatas is rebuilt from scratch so checkout sees only the flags
                        // in this reload.
                        mShopChangeDatas.clear();
                        mBaseGoodsInfoBean.setGift_num("");
                        mBaseGoodsInfoBean.setCommodityNum(0);
                        mBaseGoodsInfoBean.setShopping_id("");
                        LogUtils.d(TAG, "---------mDatas: " + mBaseGoodsInfoBean);
                        // Every line with this goods_id is visited, and each overwrites quantity,
                        // unit state, shopping id, gift number and promotion flag, so with several
                        // matching lines the last one decides.
                        for (ShopCartListBean.DatasBean item : mShopCartDatas) {
                            if (item.getGoods_id().equals(mBaseGoodsInfoBean.getGoods_id())) {
                                if (TextUtils.equals("1", item.getIs_change())) {
                                    mShopChangeDatas.add(item);
                                }
                                // For turnover goods the unit state comes from the pack unit:
                                // matching the pack small unit gives 1, otherwise 2 when a pack
                                // big unit is present, else 1, and the quantity comes from
                                // pack_goods_num. Other goods compare goods_unit with the small
                                // and big unit codes and take goods_num the same way. A quantity
                                // that isNoEmptyPrice rejects leaves the reset 0.
                                if (TextUtils.equals("2", mBaseGoodsInfoBean.getIfcm())) {
                                    if (item.getPack_goods_unit().equals(mBaseGoodsInfoBean.getPack_small_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    } else if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getPack_big_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(2);
                                    } else {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    }
                                    if (StringUtils.isNoEmptyPrice(item.getPack_goods_num())) {
                                        mBaseGoodsInfoBean.setCommodityNum(Integer.parseInt(item.getPack_goods_num()));
                                    }
                                } else {
                                    if (item.getGoods_unit().equals(mBaseGoodsInfoBean.getSmall_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    } else if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getBig_unit())) {
                                        mBaseGoodsInfoBean.setUnitState(2);
                                    } else {
                                        mBaseGoodsInfoBean.setUnitState(1);
                                    }
                                    if (StringUtils.isNoEmptyPrice(item.getGoods_num())) {
                                        mBaseGoodsInfoBean.setCommodityNum(Integer.parseInt(item.getGoods_num()));
                                    }
                                }
                                mBaseGoodsInfoBean.setShopping_id(item.getId());//如果没有加入购物车 传""
                                mBaseGoodsInfoBean.setGift_num(item.getGift_num());
                                // The promotion flag is written only from matching lines; when
                                // none match, the bean keeps the value it had before this reload.
                                if ("1".equals(item.getIs_promotion())) {
                                    mBaseGoodsInfoBean.setIsShowActivity(true);
                                } else {
                                    mBaseGoodsInfoBean.setIsShowActivity(false);
                                }
                            }
                        }
                        if (mBaseGoodsInfoBean != null) {
                            // Promotional goods take isShowActivity from the bean and render only
                            // after getpromotiongoodsinfo has loaded the tiers. Other goods switch
                            // the activity off, hide both promotion rows, show the spec in the
                            // promotion text and render at once.
                            if ("1".equals(mBaseGoodsInfoBean.getIs_promotion())) {
                                isShowActivity = mBaseGoodsInfoBean.getIsShowActivity();
                                getpromotiongoodsinfo();
                            } else {
                                isShowActivity = false;
                                rl_activity_price.setVisibility(View.GONE);
                                rl_add_activity.setVisibility(View.GONE);
                                tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_888888));
                                tv_activity_price.setText(mBaseGoodsInfoBean.getSpec());
                                setData();
                            }
                        }

                    }


                } else {
                    // A non-200 head shows the server's message and leaves the price area as it
                    // was.
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });

    }

    private void getpromotiongoodsinfo() {
        // Fetches the promotion by the bean's promotion_id. Each tier field equal to "0" becomes
        // "", so buy_second_num "0" leaves activity_buy_sum_2 empty, while miaosha_price,
        // goods_unit_name and goods_unit are kept as sent. setData runs only for a 200 head with
        // data, and every equals call here needs its field non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("promotion_goods_id", mBaseGoodsInfoBean.getPromotion_id());

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getPromotionGoodsInfo", map, new ResponseCallback<PromotionGoodsInfoBean>(mContext) {
            @Override
            public void ok(PromotionGoodsInfoBean promotionGoodsInfoBean) throws Exception {
                if (promotionGoodsInfoBean.getHead().getCode().equals("200")) {
                    PromotionGoodsInfoBean.Data data = promotionGoodsInfoBean.getBody().getData();
                    if (data != null) {
                        activity_buy_sum = data.getBuy_first_num().equals("0") ? "" : data.getBuy_first_num();
                        activity_buy_gift = data.getFirst_gift().equals("0") ? "" : data.getFirst_gift();
                        activity_buy_sum_2 = data.getBuy_second_num().equals("0") ? "" : data.getBuy_second_num();
                        activity_buy_gift_2 = data.getSecond_gift().equals("0") ? "" : data.getSecond_gift();
                        activity_buy_sum_3 = data.getBuy_third_num().equals("0") ? "" : data.getBuy_third_num();
                        activity_buy_gift_3 = data.getThird_gift().equals("0") ? "" : data.getThird_gift();
                        ladder_first_price = data.getLadder_first_price().equals("0") ? "" : data.getLadder_first_price();
                        ladder_second_price = data.getLadder_second_price().equals("0") ? "" : data.getLadder_second_price();
                        ladder_third_price = data.getLadder_third_price().equals("0") ? "" : data.getLadder_third_price();
                        miaosha_price = data.getMiaosha_price();
                        goods_unit_name = data.getGoods_unit_name();
                        goods_unit = data.getGoods_unit();
                        setData();
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Runs at the end of each cart reload. It hides progress, colours the quantity button by
        // whether the cart holds this goods, chooses the unit and prices to show, and passes them
        // to showPrice. Blank prices become "0" here so the parsing in showPrice always receives a
        // number for them.
        showProgress(false);
        LogUtils.d(TAG, "---------data.getCommodityNum(): " + mBaseGoodsInfoBean.getCommodityNum());
        LogUtils.d(TAG, "---------data.getPackNum(): " + mBaseGoodsInfoBean.getPackNum());
        // A count above zero means a matching cart line was found, since getShopCartList reset the
        // count to 0 before matching.
        if (mBaseGoodsInfoBean.getCommodityNum() > 0) {
            goods_count.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            goods_count.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }

        int unitState = mBaseGoodsInfoBean.getUnitState();
        LogUtils.d(TAG, "---------unitState: " + unitState);
        LogUtils.d(TAG, "---------goods_unit: " + goods_unit);
        // 大小单位价格
        String big_price = mBaseGoodsInfoBean.getBig_price().isEmpty() ? "0" : mBaseGoodsInfoBean.getBig_price();
        String big_standard_price = mBaseGoodsInfoBean.getBig_standard_price().isEmpty() ? "0" : mBaseGoodsInfoBean.getBig_standard_price();
        String small_price = mBaseGoodsInfoBean.getSmall_price().isEmpty() ? "0" : mBaseGoodsInfoBean.getSmall_price();
        String small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price().isEmpty() ? "0" : mBaseGoodsInfoBean.getSmall_standard_price();

        LogUtils.d(TAG, "-------------------big_price:" + big_price);
        LogUtils.d(TAG, "-------------------big_standard_price:" + big_standard_price);
        LogUtils.d(TAG, "-------------------small_price:" + small_price);
        LogUtils.d(TAG, "-------------------small_standard_price:" + small_standard_price);
        String goods_big_price;
        String goods_small_price;
        // When isNoEmptyPrice accepts neither the big nor the small price, the standard prices
        // decide which unit has a quote; otherwise the prices themselves do.
        if (!StringUtils.isNoEmptyPrice(big_price) && !StringUtils.isNoEmptyPrice(small_price)) {
            goods_big_price = big_standard_price;
            goods_small_price = small_standard_price;
        } else {
            goods_big_price = big_price;
            goods_small_price = small_price;
        }

        // 大小单位名称
        String big_unit_name, small_unit_name;
        // Turnover goods ("2") label quantities with the pack unit names, other goods with the
        // plain unit names.
        if (mBaseGoodsInfoBean.getIfcm().equals("2")) {
            big_unit_name = mBaseGoodsInfoBean.getPack_big_unit_name();
            small_unit_name = mBaseGoodsInfoBean.getPack_small_unit_name();
        } else {
            big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
            small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();
        }

        LogUtils.d(TAG, "-------------------unitState:" + unitState);
        // In the small-unit state the promotion rows are hidden when the promotion's unit differs
        // from the small unit, or from the pack small unit for turnover goods. Without a usable
        // small price the main price shows the no-quote text and every title, unit and
        // original-price view is hidden.
        if (unitState == 1) {//小单位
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

            if (StringUtils.isNoEmptyPrice(goods_small_price)) {
                mBaseGoodsInfoBean.setSprice(goods_small_price);
                mBaseGoodsInfoBean.setUnitState(1);
                showPrice(small_price, small_standard_price, small_unit_name);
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
            // The big-unit state needs both a usable big price and a big unit name. Otherwise it
            // falls back to the small unit when that one has a price; with no price at all it
            // keeps whichever unit has a name for the quantity and unit labels and shows the
            // no-quote text.
            if (StringUtils.isNoEmptyPrice(goods_big_price) && !TextUtils.isEmpty(big_unit_name)) {
                mBaseGoodsInfoBean.setBprice(goods_big_price);
                mBaseGoodsInfoBean.setUnitState(2);
                showPrice(big_price, big_standard_price, big_unit_name);
            } else if (StringUtils.isNoEmptyPrice(goods_small_price)) {
                mBaseGoodsInfoBean.setSprice(goods_small_price);
                mBaseGoodsInfoBean.setUnitState(1);
                showPrice(small_price, small_standard_price, small_unit_name);
            } else {
                if (!TextUtils.isEmpty(big_unit_name)) {
                    mBaseGoodsInfoBean.setUnitState(2);
                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + big_unit_name);
                    tv_zsj_unit.setText("/" + big_unit_name);
                    tv_yj_unit.setText("/" + big_unit_name);
                } else {
                    mBaseGoodsInfoBean.setUnitState(1);
                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + small_unit_name);
                    tv_zsj_unit.setText("/" + small_unit_name);
                    tv_yj_unit.setText("/" + small_unit_name);
                }
                tv_zsj_price.setText("暂无报价");
                tv_zsj_title.setVisibility(View.GONE);
                tv_zsj_unit.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                tv_yj_unit.setVisibility(View.GONE);
            }
        }
        LogUtils.d(TAG, "-------------------goods_unit:" + goods_unit);
        LogUtils.d(TAG, "-------------------getUnitState:" + mBaseGoodsInfoBean.getUnitState());
        LogUtils.d(TAG, "-------------------getSmall_unit:" + mBaseGoodsInfoBean.getSmall_unit());
        LogUtils.d(TAG, "-------------------getBig_unit:" + mBaseGoodsInfoBean.getBig_unit());

        // The unit check runs again because the state may have changed above; a state-2 goods
        // without a big price falls back to state 1, and the promotion rows must then match the
        // small unit instead of the big one.
        if (mBaseGoodsInfoBean.getUnitState() == 1) {//判断活动商品状态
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
        // The check icon follows isShowActivity, which showPrice may just have set to false for
        // goods without a promotion.
        if (isShowActivity) {
            iv_add_activity.setImageResource(R.mipmap.check_fill_green);
        } else {
            iv_add_activity.setImageResource(R.mipmap.check_green);
        }
        LogUtils.d(TAG, "-------------------is_friend:" + is_friend);
        LogUtils.d(TAG, "-------------------other_owner_id:" + other_owner_id);
        // Friends and owners see "原价：" (original price) as a plain black label. Everyone else sees
        // only the main price, with tv_yj_title turned into the blue exclusive-price link that
        // onViewClick answers with the certification dialog.
        if ("1".equals(is_friend) || other_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
            //是朋友
            tv_yj_title.setText("原价：");
            tv_yj_title.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        } else {
            //不是朋友
            tv_zsj_title.setVisibility(View.GONE);
            tv_yj_title.setVisibility(View.VISIBLE);
            tv_yj_price.setVisibility(View.GONE);
            tv_yj_unit.setVisibility(View.GONE);
            tv_yj_title.setText("查看我的专属价");
            tv_yj_title.setTextColor(ContextCompat.getColor(mContext,R.color.blue_3e4d8e));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPrice(String price, String standard_price, String unitname) {
        // Resets the gift label and both strike-through flags first, since the same views are
        // redrawn on every cart reload; setFlags(0) also clears anti-aliasing until a branch below
        // sets both flags again.
        tv_gift.setVisibility(View.GONE);
        tv_zsj_price.getPaint().setFlags(0); //去掉中划线
        tv_yj_price.getPaint().setFlags(0); //去掉中划线
        LogUtils.d(TAG, "--------showPrice-----------unitName:" + unitname);
        LogUtils.d(TAG, "--------showPrice-----------price:" + price);
        LogUtils.d(TAG, "--------showPrice-----------standard_price:" + standard_price);
        // For the viewer's own goods the standard price, quantity and unit labels are written
        // first, and the branches below may overwrite them.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            //自己的商品
            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//防止科学计数法
            goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
            tv_zsj_unit.setText("/" + unitname);
            tv_yj_unit.setText("/" + unitname);
        }
        // Goods with is_promotion "1" always get the promotion row; the toggle is shown only to
        // buyers, not to the owner.
        if ("1".equals(mBaseGoodsInfoBean.getIs_promotion())) {
            rl_activity_price.setVisibility(View.VISIBLE);
            if (TextUtils.equals(other_owner_id, my_owner_id)) {
                rl_add_activity.setVisibility(View.GONE);
            } else {
                rl_add_activity.setVisibility(View.VISIBLE);
            }
            // A promotion type outside the three handled cases falls to default, which hides the
            // badge and shows the spec as for plain goods.
            switch (mBaseGoodsInfoBean.getPromotion_type()) {
                case "1":
                    //买赠
                    SpannableStringBuilder presentListRole = StringUtils.getPresentListRole(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name, "#d0021b");
                    iv_activity_price.setText("买赠");
                    tv_activity_price.setText(presentListRole);
                    tv_zsj_price.setTextSize(16);
                    tv_yj_price.setTextSize(14);
                    tv_zsj_unit.setText("/" + unitname);
                    tv_yj_unit.setText("/" + unitname);
                    if (isShowActivity) {
                        tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        // The gift line appears only while the activity is on and isNoEmptyPrice
                        // accepts the gift number; "2" shows as "赠2".
                        if (StringUtils.isNoEmptyPrice(mBaseGoodsInfoBean.getGift_num())) {
                            tv_gift.setVisibility(View.VISIBLE);
                            tv_gift.setText("赠" + mBaseGoodsInfoBean.getGift_num());
                        }
                    } else {
                        tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    }
                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
                    if (StringUtils.isNoEmptyPrice(price)) {
                        // 显示活动价格
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                        tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        // A negative price minus standard price means a discount: price "8" with
                        // standard "10" gives -2, so both prices are shown and the toggle text
                        // says joining needs the original price. The strike then falls on the deal
                        // price while the activity is on and on the standard price while it is
                        // off. A difference of zero or more shows only the deal price.
                        String cha = DoubleUtil.subtract(price, standard_price);
                        if (Double.parseDouble(cha) < 0) {
                            tv_add_activity.setText("参与活动需按原价");
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_unit.setVisibility(View.VISIBLE);
                            LogUtils.d(TAG, "-------------------isShowActivity:" + isShowActivity);
                            if (isShowActivity) {
                                tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                                tv_yj_price.invalidate();
                                tv_zsj_price.setTextSize(14);
                                tv_yj_price.setTextSize(16);
                            } else {
                                tv_zsj_price.invalidate();
                                tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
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
                    //秒杀
                    iv_activity_price.setText("秒杀");
                    // The flash label uses the promotion's unit name, while the quantity and price
                    // labels use the unit setData chose.
                    tv_activity_price.setText("秒杀价：¥" + MathUtils.DFsubZero(Double.parseDouble(miaosha_price)) + "元/" + goods_unit_name);
                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
                    tv_zsj_unit.setText("/" + unitname);
                    tv_yj_unit.setText("/" + unitname);
                    // With the activity on, the flash label turns red and the ordinary titles and
                    // prices turn grey; with it off the colours swap, so the ordinary price is
                    // drawn in red.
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
                        // 显示折扣价格、原价格
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                        tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        // The warning appears while the activity is on and the flash price exceeds
                        // the buyer's price: flash "9" against price "8" gives 1, so it is shown.
                        String cha1 = DoubleUtil.subtract(miaosha_price, price);
                        if (isShowActivity && Double.parseDouble(cha1) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("秒杀价已⾼于您当前售价！");
                        }
                        String cha = DoubleUtil.subtract(price, standard_price);
                        if (Double.parseDouble(cha) < 0) {
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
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
                        // 显示原售价格
                        String cha1 = DoubleUtil.subtract(miaosha_price, standard_price);
                        // Without a usable price, the flash price is compared with the standard
                        // price instead, and only the standard price is displayed.
                        if (isShowActivity && Double.parseDouble(cha1) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("秒杀价已⾼于您当前售价！");
                        }
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }

                    break;
                case "3":
                    //阶梯
                    SpannableStringBuilder tieredListRole = StringUtils.getTieredListRole(activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price, goods_unit_name, "#d0021b");
                    LogUtils.d(TAG, "-------------------tiered:" + tieredListRole);
                    iv_activity_price.setText("阶梯价");
                    tv_activity_price.setText(tieredListRole);
                    tv_zsj_price.setTextSize(16);
                    tv_yj_price.setTextSize(14);
                    if (isShowActivity) {
                        tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    } else {
                        tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    }
                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
                    tv_zsj_unit.setText("/" + unitname);
                    tv_yj_unit.setText("/" + unitname);
                    // ladder_price is recomputed from the current cart quantity and the three
                    // tiers and kept in the field that the activity toggle later sends. The
                    // warning compares it the same way the flash sale does, with the price or,
                    // without one, the standard price.
                    ladder_price = StringUtils.getRealLadder(mBaseGoodsInfoBean.getCommodityNum(), activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price);
                    LogUtils.d(TAG, "-------------------ladder_price:" + ladder_price);
                    if (StringUtils.isNoEmptyPrice(price)) {
                        // 显示折扣价格、原价格
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                        tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        String cha1 = DoubleUtil.subtract(ladder_price, price);
                        if (isShowActivity && Double.parseDouble(cha1) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("有阶梯价已⾼于您当前售价！");
                        }
                        String cha = DoubleUtil.subtract(price, standard_price);
                        if (Double.parseDouble(cha) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_unit.setVisibility(View.VISIBLE);
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                        } else {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                            tv_yj_unit.setVisibility(View.GONE);
                        }
                    } else {
                        // 显示原售价格
                        String cha1 = DoubleUtil.subtract(ladder_price, standard_price);
                        if (isShowActivity && Double.parseDouble(cha1) > 0) {
                            rl_price_hint.setVisibility(View.VISIBLE);
                            tv_price_hint.setText("有阶梯价已⾼于您当前售价！");
                        }
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                        tv_yj_unit.setVisibility(View.GONE);
                    }

                    break;
                default:
                    // Promotional goods of an unknown type are drawn like plain goods: the badge
                    // is hidden, the spec replaces the rule text, and the prices follow the
                    // comparison below.
                    tv_activity_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_888888));
                    iv_activity_price.setVisibility(View.GONE);
                    tv_activity_price.setText(mBaseGoodsInfoBean.getSpec());
                    if (StringUtils.isNoEmptyPrice(price)) {
                        // 显示折扣价格
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                    } else {
                        // 显示原售价格
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                    }

                    goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
                    tv_zsj_unit.setText("/" + unitname);
                    tv_yj_unit.setText("/" + unitname);
                    // A price of "0", which is what setData passes for a blank one, shows no
                    // comparison; a price below the standard price brings back the titles and the
                    // struck-through standard price.
                    if (!TextUtils.equals("0", price)) {
                        // 显示折扣价格、原价格
                        String cha = DoubleUtil.subtract(price, standard_price);
                        if (Double.parseDouble(cha) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_unit.setVisibility(View.VISIBLE);
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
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
        } else {
            // Goods without a promotion clear both promotion rows and switch the activity off,
            // then draw the same price comparison as the default case above.
            rl_activity_price.setVisibility(View.GONE);
            rl_add_activity.setVisibility(View.GONE);
            isShowActivity = false;
            if (StringUtils.isNoEmptyPrice(price)) {
                // 显示折扣价格
                tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
            } else {
                // 显示原售价格
                tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
            }

            goods_count.setText(mBaseGoodsInfoBean.getCommodityNum() + unitname);
            tv_zsj_unit.setText("/" + unitname);
            tv_yj_unit.setText("/" + unitname);
            if (!TextUtils.equals("0", price)) {
                // 显示折扣价格、原价格
                String cha = DoubleUtil.subtract(price, standard_price);
                if (Double.parseDouble(cha) < 0) {
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    tv_yj_unit.setVisibility(View.VISIBLE);
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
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

        }


    }


    /**
     * 加入收藏
     *
     * @param is_collect 是否收藏
     */
    private void collectPhotoGoods(String is_collect) {
        // Sends the requested state ("1" to collect, "2" to remove, as onViewClick passes them)
        // for the bean's goods_id and this shop. The server's message is shown whatever the
        // result, and the icon changes only on a 200 head.
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_collect);
        map.put("goods_id", mBaseGoodsInfoBean.getGoods_id());
        map.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(mContext, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    // The icon and the is_collect value in mBaseGoodsInfoBean follow the new state.
                    mBaseGoodsInfoBean.setIs_collect(is_collect);
                    if ("1".equals(is_collect)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }

                }
            }
        });
    }

    /**
     * 检测权限系统
     *
     * @param power_type
     */
    private void checkPower(String power_type, String goods_id, String goods_name, String ifcm) {
        // Shows progress, then checks a permission for person_id, read through MyApplication's
        // context. Only power type "206" with power "1" goes on to the stock request; "206"
        // without it shows a no-permission dialog, and a non-200 head ends with progress hidden.
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        Map<String, Object> map = new HashMap<>();
        map.put("power_id", power_type);
        map.put("user_id", person_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                showProgress(false);
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {
                    if ("206".equals(power_type)) {
                        if ("1".equals(checkPowerBeanResultData.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
                        } else {
                            HintOneDialog mHintOneDialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                            mHintOneDialog.show();
                            mHintOneDialog.setOnDialogClick(mHintOneDialog::dismiss);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取库存
     *
     * @param goods_id
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        // Requests stock for the goods with site_id and store_id 0, an empty ifcm and
        // is_photo_view "1"; the ifcm argument is passed only to the dialog. A 200 head with data
        // opens GoodsReserveShowDialog with the goods name and the returned rows.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");

        OkManager.getInstance().doPost(GoodsMallDetailActivity.this, "https://mall.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(GoodsMallDetailActivity.this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> goodsNumberBeanResultData) throws Exception {

                if (goodsNumberBeanResultData.getHead().getCode().equals("200")) {
                    if (goodsNumberBeanResultData.getData() != null) {
                        List<GoodsNumberBean.DatasBean> datas = goodsNumberBeanResultData.getData().getDatas();
                        showDetailPop(goods_name, ifcm, datas);
                    }
                }
            }
        });
    }

    /*
     * check Friends
     *
     */
    private void checkFriends() {
        // Asks whether the viewer and the shop owner are friends and keeps the returned id in
        // friend_id; errors and failures are ignored, leaving friend_id as it was.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("my_owner_id1", other_owner_id);// 公司id 即好友id
        OkManager.getInstance().doPost(GoodsMallDetailActivity.this, "https://mall.example/api.php/ifMyFriends", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(json, CheckFriendInfo.class);
                friend_id = checkFriendInfo.getId();
            }

            @Override
            public void onError(int code, String json) {

            }

            @Override
            public void onFail(String json) {

            }

        });
    }

    /**
     * 库存详情弹框显示
     */
    private void showDetailPop(String goods_name, String ifcm, List<GoodsNumberBean.DatasBean> datas) {
        new GoodsReserveShowDialog(mContext, goods_name, ifcm, datas).show();
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {

        // Returns 0 for a null context, otherwise the default display's width in pixels.
        if (context == null) {
            return 0;
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage mRefreshPage) {

    }

    /**
     * 注销EventBus
     */
    @Override
    public void onDestroy() {
        // Drops the EventBus subscription made in initListener so the finished activity receives
        // no further events.
        super.onDestroy(); // 调⽤⽗类⽅法
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点击返回键，通知商城刷新并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // backEvent finishes the page itself, and false is returned instead of passing the key
        // on.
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

    private void backEvent() {
        // RESULT_OK goes to any caller that started this page for a result, and RefreshMallData(1)
        // goes to every EventBus subscriber before the page closes.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshMallData(1));
        mContext.finish();
    }


}
