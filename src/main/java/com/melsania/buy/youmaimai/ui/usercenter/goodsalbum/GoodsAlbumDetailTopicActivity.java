/*
 * Shows one goods item together with the promotion attached to it, and lets the user collect it,
 * check its stock, edit its standard price and share it. initListener reads the intent extras and
 * preferences into fields, and initData's requests depend on those fields, so it must run first.
 * initData starts the goods request and the shopping-cart flag request side by side. When the
 * goods request succeeds, it fills the views and then requests the promotion details, plus the
 * friend check for another owner's goods. Comparing other_owner_id with my_owner_id decides
 * whether the goods are the user's own, and that choice gates visibility, price editing and every
 * share path. curShowUnitType and is_shopping are shared between the price display, the unit
 * toggle, the price dialog and the share flow.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.friend.bean.GetFriendGroupBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.TopicGoodsInfoByIdBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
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
import com.melsania.buy.youmaimai.views.popupwindow.GoodsDetailPriceWindow;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//商品详情
public class GoodsAlbumDetailTopicActivity extends BaseActivity {
    /**
     * Tag passed to every LogUtils.d call in this activity.
     */
    private static final String TAG = "GoodsAlbumDetailTopicActivity";

    /**
     * Image carousel. initListener makes it a square as wide as the screen, and getGoodsInfo
     * supplies its image strings.
     */
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;
    @BindView(R.id.empty_img)
    ImageView empty_img;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;
    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;
    /**
     * Caption under the carousel. It starts with the first entry of the caption list built in
     * getGoodsInfo, and the page listener shows, hides or replaces it as pages change.
     */
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;
    @BindView(R.id.ll_goods_price)
    LinearLayout ll_goods_price;
    /**
     * Price row. getShopingInfo shows it only when is_shopping comes back "1", and nothing here
     * hides it again.
     */
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    /**
     * Shows the standard price for the unit in curShowUnitType. For the user's own goods, tapping
     * it opens the standard-price editor, subject to a role check.
     */
    @BindView(R.id.goods_price_tv)
    TextView goods_price_tv;
    /**
     * Shows "/" plus the unit name. Tapping it switches between the big and the small unit when
     * the goods have both.
     */
    @BindView(R.id.goods_unit_tv)
    TextView goods_unit_tv;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;

    @BindView(R.id.goods_buy_tv)
    TextView goods_buy_tv;

    /**
     * Vertical list of the goods detail images. It is filled from the ";"-separated
     * goods_details_img string.
     */
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg;
    @BindView(R.id.rl_list_uploadimg)
    RelativeLayout rl_list_uploadimg;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;

    /**
     * Warehouse icon. It is visible only for the user's own goods, and the rl_warehouse tap runs
     * the stock permission check.
     */
    @BindView(R.id.iv_warehouse)
    ImageView iv_warehouse;

    /**
     * Collect icon. For another owner's goods its image follows is_collect, and for own goods it
     * follows collect_num.
     */
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Hidden in initListener, although onViewClick still handles its id.
     */
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;//头像底部角标

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;
    @BindView(R.id.goods_spec1_tv)
    TextView goods_spec1_tv;

    @BindView(R.id.ll_send_im)
    LinearLayout ll_send_im;//发送给客户
    @BindView(R.id.ll_send_wx)
    LinearLayout ll_send_wx;//发送微信好友
    @BindView(R.id.ll_send_moment)
    LinearLayout ll_send_moment;//分享朋友圈
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.rl_goods_share)
    RelativeLayout rl_goods_share;
    @BindView(R.id.ll_send_im_horizontal)
    LinearLayout ll_send_im_horizontal;//发送给朋友
    /**
     * Collect count text. It is shown only for own goods and left invisible, so its space is kept,
     * for others.
     */
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    /**
     * Promotion block. It is made visible after each successful goods load, whatever the promotion
     * request returns.
     */
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;//活动类型
    @BindView(R.id.role_name_tv)
    TextView role_name_tv;//活动规则
    @BindView(R.id.share_name_tv)
    TextView share_name_tv;//分享
    /**
     * Shown when the promotion reports is_out "1", hidden otherwise.
     */
    @BindView(R.id.rl_out)
    RelativeLayout rl_out;
    /**
     * Validity row. It becomes visible once promotion data arrives, showing the formatted end
     * time.
     */
    @BindView(R.id.rl_period_time)
    RelativeLayout rl_period_time;
    @BindView(R.id.tv_period_time)
    TextView tv_period_time;


    /**
     * WeChat SDK handle. initListener creates it, and shareInfo and shareInfo1 send their
     * mini-program messages through it.
     */
    private IWXAPI api;
    /**
     * Read from the intent. "1" picks the collected icon, and it also makes a tap send collect
     * type "2" instead of "1".
     */
    private String is_collect;//1已收藏
    /**
     * Starts empty and is given to the adapter at construction. getGoodsInfo later assigns a new
     * list here and hands that list to the adapter through setData.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>();
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    /**
     * Stays null until getGoodsInfo first succeeds. Several click cases break out early while it
     * is null. It is replaced on every reload, for example after a price update.
     */
    BaseGoodsInfoBean mBaseGoodsInfoBean;
    String goodsId;//商品id
    /**
     * Sent as topic_goods_id to getTopicGoodsInfoById to fetch the promotion shown in ll_activity.
     */
    private String topic_goods_id;//活动id
    /**
     * The logged-in owner id from preferences. Every own-goods versus others'-goods branch
     * compares other_owner_id against it.
     */
    private String my_owner_id = "";
    /**
     * Set only by a successful checkFriends reply, which runs only for another owner's goods.
     * Until then it is null, and in that state it is passed to QuickBuyActivity and sent as "id"
     * by loadShareGoodsGroup.
     */
    private String friend_id;
    private String is_friend = "";//是否是好友
    /**
     * Owner of the displayed goods. When the extra is empty it falls back to my_owner_id, so the
     * screen treats the goods as the user's own.
     */
    String other_owner_id;//他人owner_id
    String other_shop_name;//他人店铺名称
    /**
     * Falls back to the stored "sid" when the extra is empty. When non-empty, loadShareGoodsGroup
     * sends role "2".
     */
    String photo_owner_sid;//拍照owner_sid
    /**
     * Shown followed by " 好友收藏" for own goods. The values "" and "0" select the not-collected
     * icon.
     */
    private String collect_num;//收藏数
    /**
     * Goods thumbnail URL from the intent, which may be null. It is used for the header image, the
     * share dialogs, the customer and supplier share pages, and the Glide load in the WeChat share
     * methods.
     */
    String goods_img = "";
    /**
     * Corner badge image URL. When it is empty both badge views are hidden, and when it is set
     * both views load it.
     */
    String tag_url_two = "";


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail3;
    }

    /**
     * Reads the intent extras and preferences into fields, applies the fallbacks, sets the share
     * entries by ownership, and prepares the detail list and the carousel before any request runs.
     */
    @Override
    protected void initListener() {

        // The third argument, false, turns off the SDK's app signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        my_owner_id = SpUtil.getString(mContext, "owner_id");
        goodsId = getStringExtras("goodsId", "");
        topic_goods_id = getStringExtras("topic_goods_id", "");//活动id
        other_owner_id = getStringExtras("other_owner_id", "");//他人owner_id
        photo_owner_sid = getStringExtras("photo_owner_sid", "");//拍照owner_sid
        other_shop_name = getStringExtras("other_shop_name", "");//拍照owner_sid名称
        is_collect = getStringExtras("is_collect", "");//是否收藏
        collect_num = getStringExtras("collect_num", "");//收藏数
        // Unlike the getStringExtras calls above, these read raw extras, so a missing key leaves
        // the field null. The later TextUtils checks treat null the same as empty.
        is_friend = getIntent().getStringExtra("is_friend");//是否是好友
        goods_img = getIntent().getStringExtra("goods_img");//商品图
        tag_url_two = getIntent().getStringExtra("tag_url_two");//二代图标
        LogUtils.d(TAG, "----------------------tag_url_two----: :" + tag_url_two);
        LogUtils.d(TAG, "----------------------is_friend----: :" + is_friend);
        LogUtils.d(TAG, "----------------------other_owner_id----: :" + other_owner_id);
        LogUtils.d(TAG, "----------------------photo_owner_sid----: :" + photo_owner_sid);
        LogUtils.d(TAG, "----------------------my_owner_id----: :" + my_owner_id);

        // The menu entry stays hidden on this screen.
        iv_menu.setVisibility(View.GONE);

        // An empty other_owner_id means the user is viewing their own goods. Copying my_owner_id
        // here makes every later equality check take the own-goods branch.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }
        // The sid and shop name fall back to the logged-in user's stored values, so the chat and
        // quick-buy screens get the user's own shop when no other owner was passed.
        if (TextUtils.isEmpty(photo_owner_sid)) {
            photo_owner_sid = SpUtil.getString(this, "sid");
        }
        if (TextUtils.isEmpty(other_shop_name)) {
            other_shop_name = SpUtil.getString(this, "company_short_name");
        }
        //上方新加一个带有角标的图片
        if (!TextUtils.isEmpty(tag_url_two)) {//二代角标地址
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, iv_head_sign);
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            iv_head_sign.setVisibility(View.GONE);
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        // The header thumbnail loads only when an image URL was passed. Otherwise the view keeps
        // its layout default.
        if (!TextUtils.isEmpty(goods_img)) {
            GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);
        }

        // Own goods show the customer, WeChat and Moments share entries. Another owner's goods
        // show only the horizontal send entry; the friend check that fills friend_id runs after
        // the goods load.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            ll_send_im_horizontal.setVisibility(View.GONE);
            ll_send_wx.setVisibility(View.VISIBLE);
            ll_send_im.setVisibility(View.VISIBLE);
            ll_send_moment.setVisibility(View.VISIBLE);

        } else {
            ll_send_im_horizontal.setVisibility(View.VISIBLE);
            ll_send_wx.setVisibility(View.GONE);
            ll_send_im.setVisibility(View.GONE);
            ll_send_moment.setVisibility(View.GONE);

        }

        //商品详情图
        LinearLayoutManager opeLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_list_uploadimg.setLayoutManager(opeLinearLayoutManager);
        //拍摄的图片
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);

        // Width and height are both set to the screen width, making the carousel square. For
        // example, on a 1080-pixel-wide screen it becomes 1080 by 1080.
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        layoutParams.height = getScreenWidth(this);
        layoutParams.width = getScreenWidth(this);
        bg_banner.setLayoutParams(layoutParams);
        // Each model is a string. One containing "http" anywhere is loaded as it is. Any other is
        // treated as a relative path and prefixed with the API host. A failed load shows the
        // no-goods placeholder.
        bg_banner.setAdapter((banner, view, model, position) -> {
            LogUtils.d(TAG, "-----------model----" + model);
            String imgUrl = (String) model;
            if (imgUrl.contains("http")) {
                Glide.with(mContext).load((String) model).crossFade().error(R.mipmap.ic_no_goods).into((ImageView) view);
            } else {
                Glide.with(mContext).load("https://api.shop.example/" + model).crossFade().error(R.mipmap.ic_no_goods).into((ImageView) view);
            }
        });

    }

    /**
     * The two requests run independently with no order between them. Until getShopingInfo answers,
     * is_shopping stays "0", so an early share tap takes the non-shopping path.
     */
    @Override
    protected void initData() {

        getGoodsInfo();
        getShopingInfo();

    }


    /**
     * Posts the goods id, the viewer's owner id and the photo owner id, then fills every goods
     * view from the reply. It is called again after a standard-price update to redraw with the new
     * prices.
     */
    private void getGoodsInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodsId);
        hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCollectInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                // The reply's body replaces mBaseGoodsInfoBean, which later click handlers and
                // dialogs read.
                GetGoodsInfoBean data = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                mBaseGoodsInfoBean = data.getBody();
                //商品名称
                goods_name_tv.setText(mBaseGoodsInfoBean.getName());
                goods_spec_tv.setText(mBaseGoodsInfoBean.getSpec());
                //商品ID
                goods_id_tv.setText(mBaseGoodsInfoBean.getErp_id());
                //商品规格
                goodsalbumSpecTv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                // The second spec line is hidden when the spec is empty. goodsalbumSpecTv above
                // still shows its "规格：" label either way.
                if (TextUtils.isEmpty(mBaseGoodsInfoBean.getSpec())) {
                    goods_spec1_tv.setVisibility(View.GONE);
                } else {
                    goods_spec1_tv.setVisibility(View.VISIBLE);
                    goods_spec1_tv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                }

                // Temperature codes "1", "2" and "3" map to frozen, chilled and room-temperature
                // labels. Any other code leaves the label empty.
                String temperature = "";
                switch (mBaseGoodsInfoBean.getTemperature()) {
                    case "1":
                        temperature = "冷冻";
                        break;
                    case "2":
                        temperature = "冷藏";
                        break;
                    case "3":
                        temperature = "常温";
                        break;
                }
                goods_temperature_tv.setText(temperature);//商品温度
                // Carousel images: img_big first, then the non-empty entries of the
                // comma-separated img_else. For example, "a.jpg" with "b.jpg,,c.jpg" gives [a.jpg,
                // b.jpg, c.jpg].
                List<String> models = new ArrayList<>();
                String img_big = mBaseGoodsInfoBean.getImg_big();
                if (!TextUtils.isEmpty(img_big)) {//图片
                    models.add(img_big);
                }
                String img_else = mBaseGoodsInfoBean.getImg_else();
                if (!TextUtils.isEmpty(img_else)) {//图片
                    String[] img_elses = img_else.split(",");
                    for (String else_img : img_elses) {
                        if (!TextUtils.isEmpty(else_img)) {
                            models.add(else_img);
                        }
                    }
                }


                // Captions for the carousel. img_explain always goes first, even when empty,
                // followed by only the non-empty else texts 1 to 5 in order. Because empty texts
                // are skipped, desc index i is the i-th kept caption, not necessarily the caption
                // of image i.
                List<String> desc = new ArrayList<>();//说明list
                desc.add(mBaseGoodsInfoBean.getImg_explain());
                String else_img1_text_str = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else1_text()) ? "" : mBaseGoodsInfoBean.getImg_else1_text();
                String else_img2_text_str = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else2_text()) ? "" : mBaseGoodsInfoBean.getImg_else2_text();
                String else_img3_text_str = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else3_text()) ? "" : mBaseGoodsInfoBean.getImg_else3_text();
                String else_img4_text_str = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else4_text()) ? "" : mBaseGoodsInfoBean.getImg_else4_text();
                String else_img5_text_str = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else5_text()) ? "" : mBaseGoodsInfoBean.getImg_else5_text();
                if (!TextUtils.isEmpty(else_img1_text_str)) {
                    desc.add(else_img1_text_str);
                }
                if (!TextUtils.isEmpty(else_img2_text_str)) {
                    desc.add(else_img2_text_str);
                }
                if (!TextUtils.isEmpty(else_img3_text_str)) {
                    desc.add(else_img3_text_str);
                }
                if (!TextUtils.isEmpty(else_img4_text_str)) {
                    desc.add(else_img4_text_str);
                }
                if (!TextUtils.isEmpty(else_img5_text_str)) {
                    desc.add(else_img5_text_str);
                }
                // desc always holds at least the img_explain entry, so the first caption is set
                // before any page change.
                if (desc.size() > 0) {
                    goods_hint_tv.setText(desc.get(0));
                }

                // 设置广告图片集合
                bg_banner.setData(models, null);
                // Both callbacks look up the caption at the page position. An empty caption hides
                // the hint and a non-empty one shows it, and only onPageSelected also replaces the
                // text. A position past the end of desc throws, and the empty catch swallows it,
                // leaving the hint as it was.
                bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        try {
                            String site = desc.get(position);
                            if (TextUtils.isEmpty(site)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            String site = desc.get(position);
                            if (TextUtils.isEmpty(site)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                                goods_hint_tv.setText(site);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // A ";"-separated list of detail images. For example, "x.jpg;y.jpg" becomes two
                // rows. When the string is empty, both list containers are hidden.
                String goods_details_img = mBaseGoodsInfoBean.getGoods_details_img();
                LogUtils.d(TAG, "---goods_details_img--:" + goods_details_img);

                if (!TextUtils.isEmpty(goods_details_img) && !"".equals(goods_details_img)) {
                    rl_list_uploadimg.setVisibility(View.VISIBLE);
                    ll_list_uploadimg.setVisibility(View.VISIBLE);
                    uploadImgList.clear();
                    // The field now points at a new list, so the setData call below is what passes
                    // it to the adapter.
                    uploadImgList = new ArrayList<>(Arrays.asList(goods_details_img.split(";")));
                    LogUtils.d(TAG, "---uploadImgList--:" + uploadImgList);

                    if (uploadImgList.size() > 0) {
                        rv_list_uploadimg.setVisibility(View.VISIBLE);
                        tv_empty_uploadimg.setVisibility(View.GONE);
                        //拍摄的图片
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "0");
                    } else {
                        rv_list_uploadimg.setVisibility(View.GONE);
                        tv_empty_uploadimg.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_list_uploadimg.setVisibility(View.GONE);
                    ll_list_uploadimg.setVisibility(View.GONE);
                }

                // Another owner's goods hide the count and the warehouse icon and pick the icon
                // from is_collect. Own goods show the count and pick the icon from collect_num.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    tv_collect.setVisibility(View.INVISIBLE);
                    iv_warehouse.setVisibility(View.GONE);
                    if ("1".equals(is_collect)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }
                } else {
                    tv_collect.setVisibility(View.VISIBLE);
                    iv_warehouse.setVisibility(View.VISIBLE);

                    // The span covers the last four characters, the label "好友收藏", and colors them
                    // grey. For example, "3 好友收藏" has length 6, so characters 2 to 6 are grey and
                    // the count keeps the default color.
                    SpannableStringBuilder spStr = new SpannableStringBuilder(collect_num + " 好友收藏");
                    spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),//设置颜色
                            spStr.length() - 4, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_collect.setText(spStr);

                    if ("".equals(collect_num) || "0".equals(collect_num)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    }
                }

                // Repeats the share-entry visibility from initListener, without the Moments entry.
                // For another owner's goods it also starts the friend check that fills friend_id
                // or opens the supplier share page.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    ll_send_im_horizontal.setVisibility(View.GONE);
                    ll_send_wx.setVisibility(View.VISIBLE);
                    ll_send_im.setVisibility(View.VISIBLE);
                } else {
                    ll_send_im_horizontal.setVisibility(View.VISIBLE);
                    ll_send_wx.setVisibility(View.GONE);
                    ll_send_im.setVisibility(View.GONE);

                    checkFriends();
                }

                //价格处理
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    String bunitName = mBaseGoodsInfoBean.getBig_unit_name();
                    String sunitName = mBaseGoodsInfoBean.getSmall_unit_name();
                    String stan_bpriceStr = mBaseGoodsInfoBean.getBig_standard_price();
                    String stan_spriceStr = mBaseGoodsInfoBean.getSmall_standard_price();

                    if (stan_bpriceStr.isEmpty()) {
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                        stan_bpriceStr = "0";
                    }
                    if (stan_spriceStr.isEmpty()) {
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                        stan_spriceStr = "0";
                    }

                    if (bunitName.isEmpty() || sunitName.isEmpty()) {
                        //只有一个单位
                        curShowUnitType = 0;// 0 小单位 1 大单位
                        if (Double.parseDouble(stan_spriceStr) != 0) {
                            goods_price_tv.setText("¥" + stan_spriceStr);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    } else {
                        //有两个单位，优先头单位
                        if (Double.parseDouble(stan_bpriceStr) != 0) {
                            curShowUnitType = 1;// 0 小单位 1 大单位
                            goods_price_tv.setText("¥" + stan_bpriceStr);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else {
                            if (Double.parseDouble(stan_spriceStr) != 0) {
                                curShowUnitType = 0;// 0 小单位 1 大单位
                                goods_price_tv.setText("¥" + stan_spriceStr);
                                goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                            } else {
                                curShowUnitType = 1;// 0 小单位 1 大单位
                                goods_price_tv.setText("¥暂无");
                                goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                            }
                        }
                    }
                }
                // The promotion request is chained after the goods display, so it repeats on every
                // successful reload.
                getTopicGoodsInfoById();

                ll_activity.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(String errStr) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Unit shown in the price row: 0 for small, 1 for big. getGoodsInfo sets it for own goods and
     * the unit tap toggles it. loadGoodsInfo uses it to pick which price must be non-zero, and the
     * price dialog uses it to preselect a unit.
     */
    private int curShowUnitType = 1;

    /**
     * One handler serves all the bound ids. Some cases break out while mBaseGoodsInfoBean is still
     * null.
     */
    @OnClick({R.id.tv_back, R.id.iv_back, R.id.iv_menu, R.id.iv_collect, R.id.ll_collect, R.id.ll_send_im, R.id.ll_send_wx, R.id.ll_send_moment, R.id.rl_warehouse, R.id.price_history, R.id.goods_price_tv, R.id.goods_unit_tv, R.id.share_name_tv, R.id.ll_send_im_horizontal, R.id.tv_send_im_horizontal})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                this.finish();
                break;
            // Passes the same power id that checkPower compares against before it fetches stock.
            case R.id.rl_warehouse:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                checkPower("206", goodsId, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getIfcm());
                break;
            // friend_id is passed as it is at the time of the tap, which is null unless
            // checkFriends has already succeeded.
            case R.id.iv_menu:
                QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name,
                        friend_id, 1, "", 1, SpUtil.getString(mContext, "bid"));
                break;
            case R.id.price_history:
                PriceHistoryActivity.start(mContext, goodsId);
                break;
            // Share types: 1 opens the customer picker, 2 the WeChat flow, which this entry allows
            // only for own goods, and 3 Moments. loadGoodsInfo first fetches fresh goods data and
            // may divert to the price dialog.
            case R.id.ll_send_im:
                loadGoodsInfo(goodsId, 1);
                break;
            case R.id.ll_send_wx:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                }
                break;
            case R.id.ll_send_moment:
                loadGoodsInfo(goodsId, 3);
                break;
            // The user confirms first. loadShareGoodsGroup then looks up the chat group with the
            // goods owner and asks for a second confirmation before opening the chat.
            case R.id.ll_send_im_horizontal:
            case R.id.tv_send_im_horizontal:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                HintDialog dialog1 = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                dialog1.show();
                dialog1.setOnDialogClick(() -> {
                    dialog1.dismiss();
                    loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                });

                break;
            // For another owner's goods the tap sends "2" when is_collect is "1" and "1"
            // otherwise. For own goods it opens the list of friends who collected the item.
            case R.id.iv_collect:
            case R.id.ll_collect:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_collect)) {//已收藏,取消收藏
                        collectPhotoGoods("2");
                    } else {//未收藏
                        collectPhotoGoods("1");
                    }
                } else {
                    CollectFriendListActivity.start(mContext, mBaseGoodsInfoBean.getId());
                }
                break;
            // The toggle works only when both unit names are set. It flips curShowUnitType,
            // normalizes empty prices to "0" in the bean, and redraws. For example, if ¥120 on the
            // big unit is shown with a small price of 10, one tap shows ¥10 on the small unit, and
            // a zero price shows "¥暂无".
            case R.id.goods_unit_tv:
                Log.e("ssss", "222");

                String bunitName = mBaseGoodsInfoBean.getBig_unit_name();
                String sunitName = mBaseGoodsInfoBean.getSmall_unit_name();
                String stan_bpriceStr = mBaseGoodsInfoBean.getBig_standard_price();
                String stan_spriceStr = mBaseGoodsInfoBean.getSmall_standard_price();


                if (bunitName.isEmpty() || sunitName.isEmpty()) {
                    //无需处理单位切换问题
                } else {
                    if (curShowUnitType == 1) {
                        curShowUnitType = 0;// 0 小单位 1 大单位
                    } else {
                        curShowUnitType = 1;// 0 小单位 1 大单位
                    }
                    if (stan_bpriceStr.isEmpty()) {
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                        stan_bpriceStr = "0";
                    }
                    if (stan_spriceStr.isEmpty()) {
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                        stan_spriceStr = "0";
                    }

                    if (curShowUnitType == 1) {
                        if (Double.parseDouble(stan_bpriceStr) != 0) {
                            goods_price_tv.setText("¥" + stan_bpriceStr);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    } else {
                        if (Double.parseDouble(stan_spriceStr) != 0) {
                            goods_price_tv.setText("¥" + stan_spriceStr);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    }
                }
                break;
            // Editing the standard price is limited to own goods. The price for the current unit
            // is normalized from empty to "0", and a zero price is passed as "".
            case R.id.goods_price_tv:
                LogUtils.d(TAG, "--------------other_owner_id--:" + other_owner_id);
                LogUtils.d(TAG, "--------------my_owner_id--:" + my_owner_id);

                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    return;
                }
                // Only the main, manager, finance and maker roles may open the editor. Every other
                // role gets the toast.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isFinance() || PermissionUtil.isMaker()) {
                    String s_price = mBaseGoodsInfoBean.getSmall_standard_price();
                    String b_price = mBaseGoodsInfoBean.getBig_standard_price();

                    if (curShowUnitType == 1) {
                        if (b_price.isEmpty()) {
                            b_price = "0";
                        }
                        if (Double.parseDouble(b_price) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            editStandardPriceDialog(b_price);
                        }
                    } else {
                        if (s_price.isEmpty()) {
                            s_price = "0";
                        }
                        if (Double.parseDouble(s_price) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            editStandardPriceDialog(s_price);
                        }
                    }
                } else
                    toast("老板、总经理、开单员、财务岗位允许修改标准价");
                break;
            // For own goods this is the WeChat share flow, type 2. For another owner's goods, once
            // the goods have loaded, it is the same send-to-chat confirmation as the horizontal
            // entry.
            case R.id.share_name_tv:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                } else if (mBaseGoodsInfoBean != null) {
                    HintDialog dialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    dialog.show();
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                        loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                    });
                }

                break;
        }
    }


    /**
     * Fetches fresh goods data with an empty buyer_id and then hands off to toShare. When the
     * shopping cart is on and the standard price for the currently shown unit is empty or zero, it
     * opens the price dialog instead. For example, with is_shopping "1", curShowUnitType 0 and a
     * small price of "", the price becomes "0" and the dialog opens.
     */
    private void loadGoodsInfo(String goodsId, int shareType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean data = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean bean = data.getBody();

                String bunitName = bean.getBig_unit_name();
                String sunitName = bean.getSmall_unit_name();
                String stan_bpriceStr = bean.getBig_standard_price();
                String stan_spriceStr = bean.getSmall_standard_price();

                if (curShowUnitType == 1) {
                    if (is_shopping.equals("1")) {
                        if (stan_bpriceStr.isEmpty()) {
                            stan_bpriceStr = "0";
                        }
                        if (Double.parseDouble(stan_bpriceStr) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            toShare(shareType, goodsId, bean);
                        }
                    } else {
                        toShare(shareType, goodsId, bean);
                    }
                } else {
                    if (is_shopping.equals("1")) {
                        if (stan_spriceStr.isEmpty()) {
                            stan_spriceStr = "0";
                        }
                        if (Double.parseDouble(stan_spriceStr) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            toShare(shareType, goodsId, bean);
                        }
                    } else {
                        toShare(shareType, goodsId, bean);
                    }
                }


            }

            @Override
            public void onFailure(String errStr) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Routes by share type. Type 1 opens the customer picker with the goods bean. Type 2 depends
     * on the shopping-cart flag: when it is on, the WeChat image dialog feeds shareInfo1; when it
     * is off, a purpose dialog leads to the customer link page or to the image dialog that feeds
     * shareInfo. Type 3 is Moments.
     */
    private void toShare(int shareType, String goodsId, BaseGoodsInfoBean bean) {
        if (shareType == 1) {//分享给客户
            Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", bean);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (shareType == 2) {//微信好友
            final ShareTypeTwoDialog dialog3;
            if (is_shopping.equals("1")) {
                ShareWxGoodsImgDialog dialog2 = new ShareWxGoodsImgDialog(mContext, bean.getGoods_img());
                dialog2.show();
                dialog2.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        dialog2.dismiss();
                        shareInfo1(bitmap);
                    }


                });
            } else {//微信好友
                dialog3 = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买", "需在您的通讯录有对应的客户往来账户",
                        "先了解产品", "客户想购买时再指定客户往来账户\n");
                dialog3.show();
                dialog3.setListener(type -> {
                    dialog3.dismiss();
                    if (type == 0) {
                        // The hint shows while the stored flag is true, which is the default. The
                        // dialog's choice is written back to the same key before the customer
                        // share page opens, and both branches open the same page.
                        if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                            HintNoShowDialog hintNoShowDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                            hintNoShowDialog.show();
                            hintNoShowDialog.setOnDialogClick(is_select -> {
                                hintNoShowDialog.dismiss();
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", is_select);
                                ShareCustomerGoodActivity.start(mContext, goodsId, goods_img, bean.getName(), tag_url_two);
                            });

                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, goods_img, bean.getName(), tag_url_two);
                        }
                    } else if (type == 1) {//微信好友
                        // Builds a share image from the goods name, thumbnail, badge and spec. The
                        // bitmap the dialog returns goes to shareInfo.
                        ShareGoodsImgDialog dialog2 = new ShareGoodsImgDialog(mContext, bean.getName(), goods_img, tag_url_two, "规格：" + bean.getSpec(), "", "two");
                        dialog2.show();
                        dialog2.setOnDialogClick(bitmap -> {
                            dialog2.dismiss();
                            shareInfo(bitmap);
                        });
                    }
                });
            }
        } else if (shareType == 3) {//朋友圈
            // With the shopping cart on, Moments uses goods_code_url2, otherwise goods_code_url.
            // When the chosen URL is empty, a code is generated through createCode, which opens
            // the Moments page itself.
            String goodsCodeUrl;
            if (is_shopping.equals("1")) {
                goodsCodeUrl = bean.getGoods_code_url2();
            } else {
                goodsCodeUrl = bean.getGoods_code_url();
            }
            if (goodsCodeUrl.isEmpty()) {
                //生成二维码
                showProgressWithMsg(true, "正在生成商品码...");
                createCode();
            } else {
                ShareGoodsMomentActivity.start(mContext, bean.getName(), bean.getId(), bean.getGoods_img(), goodsCodeUrl);
            }
        }
    }

    /**
     * 生成二维码
     * 生成商品二维码样式
     */
    private void createCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("sid", SpUtil.getString(mContext, "sid"));
        hashMap.put("goods_id", goodsId);
        if (is_shopping.equals("1")) {
            hashMap.put("share_type", "2");
        } else {
            hashMap.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/goodsShareOnMoments", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String response) {
                // The progress shown in toShare is hidden on success and in the error callbacks
                // below.
                showProgress(false);
                GoodsCodeBean bean = JsonDataUtil.stringToObject(response, GoodsCodeBean.class);
                String goods_code_url = bean.getGoods_code_url();

                //分享朋友圈
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String responseErroe) {
                showProgress(false);
                toast("请求错误");
            }
        });

    }


    /**
     * The dialog is prefilled with both current standard prices, the current unit and both unit
     * names. On confirm, unit 1 replaces the big price and keeps the stored small price, and any
     * other unit does the reverse. For example, with small 10 and big 120, entering 130 on the big
     * unit calls setCustomerPrice(id, "130", "10").
     */
    private void editStandardPriceDialog(String str) {
        String stan_spriceStr = mBaseGoodsInfoBean.getSmall_standard_price();
        String stan_bpriceStr = mBaseGoodsInfoBean.getBig_standard_price();

        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, mBaseGoodsInfoBean.getName(), stan_spriceStr, stan_bpriceStr, curShowUnitType, mBaseGoodsInfoBean.getBig_unit_name(), mBaseGoodsInfoBean.getSmall_unit_name());
        dialog.show();

        dialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String priceStr, int curSelectUnit) {
                dialog.dismiss();
                if (curSelectUnit == 1) {
                    String stan_sPriceStr = mBaseGoodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), priceStr, stan_sPriceStr);
                } else {
                    String stan_bPriceStr = mBaseGoodsInfoBean.getBig_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), stan_bPriceStr, priceStr);
                }
            }
        });
    }

    /**
     * Sends both standard prices together. On success it reloads this screen through getGoodsInfo
     * and posts a RefreshPage event on the default EventBus for other subscribers. The error and
     * failure callbacks do nothing.
     */
    private void setCustomerPrice(String goodsId, String bprice, String sprice) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodsId);
        hashMap.put("big_standard_price", bprice);
        hashMap.put("small_standard_price", sprice);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateGoodsStandardPrice", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String response) {
                toast("设置成功");
                getGoodsInfo();
                EventBus.getDefault().post(new RefreshPage(5));
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String responseErroe) {

            }
        });
    }


    private void editPriceDialog() {
        GetGoodsListBean.BodyBean.DatasBean mData = new GetGoodsListBean.BodyBean.DatasBean();
        mData.setId(mBaseGoodsInfoBean.getId());
        mData.setName(mBaseGoodsInfoBean.getName());
        mData.setAttr(mBaseGoodsInfoBean.getSpec());
        mData.setSunit_name(mBaseGoodsInfoBean.getSmall_unit_name());
        mData.setBunit_name(mBaseGoodsInfoBean.getBig_unit_name());
        String sprice = mBaseGoodsInfoBean.getSprice();
        String bprice = mBaseGoodsInfoBean.getBprice();
        if (TextUtils.isEmpty(sprice) || TextUtils.equals("-1", sprice)) {
            sprice = mBaseGoodsInfoBean.getSmall_price();
        }
        if (TextUtils.isEmpty(bprice) || TextUtils.equals("-1", bprice)) {
            bprice = mBaseGoodsInfoBean.getBig_price();
        }
        mData.setSprice(sprice);
        mData.setBprice(bprice);

        mData.setStan_bprice(mBaseGoodsInfoBean.getStan_bprice());
        mData.setStan_sprice(mBaseGoodsInfoBean.getStan_sprice());
        //是否选择了标准单位的标识
        mData.setUnitState(mBaseGoodsInfoBean.getUnitState());

        GoodsDetailPriceWindow popWindow = new GoodsDetailPriceWindow(mContext, "", "", mData, new GetSalesplatformPrice() {
            @Override
            public void getData(View v, String sprice, String bprice) {
                changeAuthor(mData.getId(), "1", StringUtils.transTwoDouble2(sprice), StringUtils.transTwoDouble2(bprice));

            }
        });
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.showAtLocation(goods_price_tv, Gravity.CENTER, 0, 0);

    }

    private void changeAuthor(String goods_id, String type, String price, String bigprice) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("customer_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("type", type);//1单品
        hashMap.put("sid", photo_owner_sid);
        hashMap.put("small_unit", mBaseGoodsInfoBean.getSmall_unit());
        hashMap.put("big_unit", mBaseGoodsInfoBean.getBig_unit());
        if (type.equals("1")) {
            hashMap.put("goods_id", goods_id);
        } else {
            hashMap.put("fast_goods_id", goods_id);
        }

        if (!"".equals(price)) {
            if ("-1".equals(price) || "0".equals(price) || "0.00".equals(price)) {
                hashMap.put("small_price", "-1");
            } else {
                hashMap.put("small_price", StringUtils.transTwoDouble2(price.trim()));
            }
        } else {
            hashMap.put("small_price", "-1");
        }
        if (!"".equals(bigprice)) {
            if ("-1".equals(bigprice) || "0".equals(bigprice) || "0.00".equals(bigprice)) {
                hashMap.put("big_price", "-1");
            } else {
                hashMap.put("big_price", StringUtils.transTwoDouble2(bigprice.trim()));
            }
        } else {
            hashMap.put("big_price", "-1");
        }
        LogUtils.d(TAG, "------------hashMap:" + hashMap);

        OkManager.getInstance().doPost("https://api.shop.example/api.php/operAuthor", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d(TAG, "---response:" + response);
                try {
                    Response jobj = JsonUtils.fromJson(response, Response.class);
                    if (jobj != null) {
                        if ("200".equals(jobj.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");
                            getGoodsInfo();
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errStr) {
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //图片收藏
    private void collectPhotoGoods(String type) {
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("type", type);
        logMap.put("goods_id", mBaseGoodsInfoBean.getId());
        logMap.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/collectPhotoGoods", logMap, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    setResult(RESULT_OK);
                    GoodsAlbumDetailTopicActivity.this.finish();
                }
            }
        });
    }

    /**
     * Finds the chat group with the goods owner through friend_id. It takes the first group whose
     * group_type is "0" and whose branch name does not contain "订单客户", and asks the user to
     * confirm sending to it. If no group matches, nothing is shown.
     */
    private void loadShareGoodsGroup(String goodsId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", friend_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            // photo_owner_sid was given a fallback in initListener, so role "1" is sent only when
            // both the extra and the stored sid are empty.
            hashMap.put("role", "2");
        } else {
            hashMap.put("role", "1");
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGropListByFriend", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                GetFriendGroupBean data = JsonDataUtil.stringToObject(result, GetFriendGroupBean.class);
                LogUtils.d(TAG, "----------getGropListByFriend-----:" + data);

                if (data != null) {
                    if (data.getHead().getCode().equals("200")) {
                        List<FriendGroupsBean> items = data.getBody().getItems();
                        LogUtils.d(TAG, "-------getItems.size-------:" + items.size());
                        for (FriendGroupsBean mbean : items) {
                            if (TextUtils.equals(mbean.getGroup_type(), "0") && !mbean.getBranch_bname().contains("订单客户")) {
                                HintDialog dialog1 = new HintDialog(mContext, "发送至会话确认", "发送给 " + mbean.getGroup_name(), "否", "发送");
                                dialog1.show();
                                dialog1.setOnDialogClick(() -> {
                                    dialog1.dismiss();
                                    showProgressWithMsg(true, "正在加载商品...");
                                    shareToGroup(goodsId, mbean);
                                });
                                break;
                            }
                        }
                    } else {
                        toast(data.getHead().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String errStr) throws Exception {
                toast("请求错误");
            }
        });

    }

    /**
     * Fetches the goods with the goods owner as buyer_id, then opens the chat screen with the
     * owner's shop, the group's branch ids and names, the goods bean and the group id.
     */
    final void shareToGroup(String goodsId, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                try {
                    // Hides the progress that loadShareGoodsGroup showed before this request.
                    showProgress(false);
                    GetGoodsInfoBean data = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (data != null) {
                        if (data.getBody() != null) {
                            BaseGoodsInfoBean mBean = data.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", mBean);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(mContext, "服务器错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errStr) throws Exception {
                showProgress(false);
                toast("请求错误");
            }
        });

    }

    //微信分享产品详情不带购物车
    private void shareInfo(Bitmap bitmap) {
        long time = System.currentTimeMillis();
        // The file name is the current time in milliseconds, so successive shares do not overwrite
        // each other.
        String localfile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localfile);
        String decription = "小程序消息Desc";
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid=" + SpUtil.getString(this, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localfile);
        LogUtils.d(TAG, "-----------------path: " + path);

        Glide
                .with(mContext)
                .load(goods_img)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = mBaseGoodsInfoBean.getName();                    // 小程序消息title
                        msg.description = decription;               // 小程序消息desc
                        // Thumbnails of 131072 bytes (128 KiB) or more are decoded and re-encoded
                        // through BitmapUtils.bmpToByteArray with 128, and smaller ones are sent
                        // as they are. For example, a 200000-byte file is re-encoded and a
                        // 50000-byte file is not.
                        if (bytes.length >= (128 * 1024)) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            byte[] bmpToByteArray = BitmapUtils.bmpToByteArray(bmp, 128);
                            msg.thumbData = bmpToByteArray;
                        } else {
                            msg.thumbData = bytes;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // Scene 0 is the SDK's chat session scene, so the message goes to a single
                        // chat rather than to Moments.
                        req.scene = 0;
                        api.sendReq(req);
                        File file2 = new File(localfile);
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                });

    }

    /**
     * Works the same way as shareInfo, but its page path carries ltype=12 and an extra gymid
     * parameter. It serves the shopping-cart branch of the WeChat share.
     */
    private void shareInfo1(Bitmap bitmap) {
        long time = System.currentTimeMillis();
        String localfile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localfile);
        String decription = "小程序消息Desc";
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid=" + SpUtil.getString(this, "sid") + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localfile);
        LogUtils.d(TAG, "-----------------path: " + path);

        Glide
                .with(mContext)
                .load(goods_img)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = mBaseGoodsInfoBean.getName();                    // 小程序消息title
                        msg.description = decription;               // 小程序消息desc
                        if (bytes.length >= (128 * 1024)) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            byte[] bmpToByteArray = BitmapUtils.bmpToByteArray(bmp, 128);
                            msg.thumbData = bmpToByteArray;
                        } else {
                            msg.thumbData = bytes;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = 0;
                        api.sendReq(req);
                        File file2 = new File(localfile);
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                });

    }

    /**
     * Builds a transaction tag from the type and the current millisecond count, for example
     * "miniProgram" followed by that count. A null type gives the count alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Stays "0" until getShopingInfo replaces it with the server's value. "1" turns on the price
     * check before sharing, the shopping-cart share dialog, and the second goods code URL.
     */
    private String is_shopping = "0";

    /**
     * Asks whether the goods owner's shop has the shopping cart on, sending the other owner's id
     * for another owner's goods and the logged-in owner's id otherwise. The flag is kept in this
     * field and in preferences. The error and failure callbacks leave the default "0".
     */
    private void getShopingInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.equals(other_owner_id, my_owner_id)) {
            hashMap.put("owner_id", other_owner_id);
        } else {
            hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIsShoppingInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String response) {
                //is_shopping:是否开启购物车：0 否，1 是
                IsShopInfoBean shopInfoBean = JsonDataUtil.stringToObject(response, IsShopInfoBean.class);
                // is_shopping is assigned from the parsed reply without a check. Every later use
                // compares it with "1".
                is_shopping = shopInfoBean.getIs_shopping();

                SpUtil.putString(mContext, "is_shopping", is_shopping);
                // Only "1" shows the price row. Any other value leaves it as it was.
                if (is_shopping.equals("1")) {
                    rl_goods_price.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String responseErroe) {

            }
        });
    }

    //根据活动商品id获取活动商品信息（通过promotion_type确定是买赠、秒杀还是阶梯价）
    private void getTopicGoodsInfoById() {
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("topic_goods_id", topic_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTopicGoodsInfoById", logMap, new ResponseCallback<TopicGoodsInfoByIdBean>(mContext) {
            @Override
            public void ok(TopicGoodsInfoByIdBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    //活动类型：promotion_type:1 买赠（满赠），2 秒杀，3 阶梯价
                    TopicGoodsInfoByIdBean.BodyBean mData = data.getBody();
                    LogUtils.d(TAG, "---------mData: " + mData);

                    if (mData != null) {
                        if (mData.getPromotion_type().equals("1")) {
                            type_name_tv.setText("买赠");
                            type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);

                            role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                            // The rule text is built from up to three purchase thresholds and gift
                            // amounts with the goods unit, highlighting in the given color.
                            SpannableStringBuilder stringBuilder = StringUtils.getPresentListRole(mData.getBuy_first_num(), mData.getFirst_gift(), mData.getBuy_second_num(), mData.getSecond_gift(), mData.getBuy_third_num(), mData.getThird_gift(), mData.getGoods_unit_name(), "#e12d3c");
                            role_name_tv.setText(stringBuilder);

                            share_name_tv.setVisibility(View.GONE);


                        } else if (mData.getPromotion_type().equals("2")) {
                            type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                            type_name_tv.setText("秒杀");
                            role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            // The discount value is inserted into the text as it is, without
                            // formatting.
                            role_name_tv.setText("最高直降" + mData.getDiscount_price() + "元！");

                            share_name_tv.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(other_owner_id, my_owner_id)) {
                                share_name_tv.setText("分享给客户");
                            }else {
                                share_name_tv.setText("分享咨询价格");
                            }
                        } else if (mData.getPromotion_type().equals("3")) {
                            type_name_tv.setText("阶梯价");
                            type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                            role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            role_name_tv.setText("买的越多越便宜");

                            share_name_tv.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(other_owner_id, my_owner_id)) {
                                share_name_tv.setText("分享给客户");
                            }else {
                                share_name_tv.setText("分享咨询价格");
                            }
                        }


                        if ("1".equals(mData.getIs_out())) {
                            rl_out.setVisibility(View.VISIBLE);
                        } else {
                            rl_out.setVisibility(View.GONE);
                        }

                        rl_period_time.setVisibility(View.VISIBLE);
                        // The end time is formatted by DateUtils.timeStamp2Date in year-month-day
                        // form.
                        tv_period_time.setText("有效期至:" + DateUtils.timeStamp2Date(mData.getEnd_time(), "yyyy年MM月dd日"));

                    }
                }

            }
        });

    }

    /**
     * Shows progress and asks the server whether the logged-in person holds the given permission.
     * Progress is hidden when the reply arrives. A non-"200" code ends silently. For "206", power
     * "1" goes on to fetch stock and anything else shows a no-permission notice. Any other power
     * id does nothing further.
     */
    private void checkPower(String power_id, String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        // The person id is read through the application instance rather than the activity context.
        String user_id = SpUtil.getString(MyApplication.getInstance(), "person_id");

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("power_id", power_id);
        hashMap.put("user_id", user_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkPower", hashMap, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                GoodsAlbumDetailTopicActivity.this.showProgress(false);

                if (!data.getHead().getCode().equals("200")) {
                    return;
                }
                if ("206".equals(power_id)) {
                    if ("1".equals(data.getData().getPower())) {
                        getReserveDetail(goods_id, goods_name, ifcm);
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(() -> {
                            dialog.dismiss();
                        });

                    }
                }
            }
        });
    }

    /**
     * 获取商品库存信息
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);//批次
        map.put("ifcm", "");//切面
        map.put("is_photo_view", "1");//1 图片浏览
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(GoodsAlbumDetailTopicActivity.this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        showDetailPop(goods_name, "", data.getData().getDatas());
                    }
                }
            }
        });
    }


    /**
     * Opens the stock dialog with the title, subtitle and per-row stock data from
     * getReserveDetail.
     */
    private void showDetailPop(String standard, String destitle, List<GoodsNumberBean.DatasBean> datas) {
        GoodsReserveShowDialog dialog = new GoodsReserveShowDialog(mContext, standard, destitle, datas);
        dialog.show();
    }


    /**
     * Sends both owner ids to the friend check. Success stores the returned id in friend_id for
     * the chat and quick-buy paths. onError handles code 201 and only logs other codes, and onFail
     * does nothing.
     */
    private void checkFriends() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifMyFriends", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String response) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                LogUtils.d(TAG, "---errorCode--:" + errorCode);
                friend_id = info.getId();
                LogUtils.d(TAG, "---friend_id--:" + friend_id);
            }

            @Override
            public void onError(int errorCode, String message) {
                LogUtils.d(TAG, "---errorCode--:" + errorCode);
                LogUtils.d(TAG, "---message--:" + message);
                // Code 201 means the two owners are not friends, so the supplier share page opens.
                // It runs after getGoodsInfo has set mBaseGoodsInfoBean.
                if (errorCode == 201) {//非好友  可申请加好友
                    ShareSupplierActivity.start(mContext, goodsId, goods_img, "", tag_url_two, mBaseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                }
            }

            @Override
            public void onFail(String responseErroe) {

            }
        });

    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
