/*
 * Shows one goods item from a goods album and offers ways to share it. The intent extras give the
 * goods id and the album owner, and the first request fills the banner, the captions, the
 * detail-image list, the spec, temperature, weight, price and promotion views. The signed-in owner
 * id is compared with the album owner id to pick the buttons, the price display and what the share
 * actions do. Most click handlers need mBaseGoodsInfoBean, which only the goods request sets, so
 * they check it for null. Sharing chains several requests: fresh goods info, then a share dialog,
 * then a mini-program message, a share activity or a chat screen reached through the friend's
 * groups.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MyGroupByOwneridBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupByOwneridDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeTwoDialog;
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

public class GoodsAlbumCollectDetailActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;


    /**
     * All four hold strings taken from the intent, except friend_id, which stays null until
     * checkFriends succeeds; the conversation-sharing request and the quick-buy launch read it as
     * it is at that moment.
     */
    private String goodsId, collect_num, other_owner_id, friend_id;
    private String is_collect;
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;

    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;

    @BindView(R.id.rl_list_uploadimg)
    RelativeLayout rl_list_uploadimg;

    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg;

    @BindView(R.id.empty_img)
    ImageView empty_img;

    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;

    /**
     * Built over the initial empty uploadImgList; that field is later replaced by a new list, so
     * the adapter only sees the detail images through setData.
     */
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;

    /**
     * Body of the getCollectInfo response. It is null until that response arrives, which is why
     * the click handlers test it before reading goods fields.
     */
    private BaseGoodsInfoBean mBaseGoodsInfoBean;

    private ArrayList<String> uploadImgList = new ArrayList<>();

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;

    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;
    @BindView(R.id.goods_spec1_tv)
    TextView goods_spec1_tv;
    @BindView(R.id.goods_price_tv)
    TextView goods_price_tv;
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;
    @BindView(R.id.goods_unit_tv)
    TextView goods_unit_tv;
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;
    @BindView(R.id.ll_send_im)
    LinearLayout ll_send_im;
    @BindView(R.id.ll_send_im_horizontal)
    LinearLayout ll_send_im_horizontal;
    @BindView(R.id.ll_send_wx)
    LinearLayout ll_send_wx;
    @BindView(R.id.ll_send_moment)
    LinearLayout ll_send_moment;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.role_name_tv)
    TextView role_name_tv;
    @BindView(R.id.share_name_tv)
    TextView share_name_tv;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;

    @BindView(R.id.iv_warehouse)
    ImageView iv_warehouse;

    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;

    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;

    /**
     * Signed-in owner id from SpUtil; each "own album" decision in this class compares it with
     * other_owner_id.
     */
    private String my_owner_id = "";

    /**
     * tag_url_two is an optional tag image drawn over the header and main image and forwarded to
     * the share screens; goods_img is forwarded to the share screens and the image-card dialog.
     * Both come from getStringExtra and can be null.
     */
    private String tag_url_two = "", goods_img = "", photo_owner_sid, other_shop_name;

    private String limit_number;

    /**
     * Replaced by a new instance each time shareInfo runs.
     */
    private IWXAPI api;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail3;
    }

    @Override
    protected void initListener() {
        // These reads pass an empty-string default, unlike goods_img and tag_url_two below, which
        // are read with getStringExtra and have no default.
        goodsId = getStringExtras("goodsId", "");
        is_collect = getStringExtras("is_collect", "");
        collect_num = getStringExtras("collect_num", "");//关注人数
        other_owner_id = getStringExtras("other_owner_id", "");
        photo_owner_sid = getStringExtras("photo_owner_sid", "");
        other_shop_name = getStringExtras("other_shop_name", "");
        limit_number = getStringExtras("limit_number", "");
        goods_img = getIntent().getStringExtra("goods_img");
        tag_url_two = getIntent().getStringExtra("tag_url_two");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        // With no owner in the intent, the page is treated as the user's own album, so every later
        // own-album comparison is true.
        if (TextUtils.isEmpty(other_owner_id)){
            other_owner_id=my_owner_id;
        }
        // The tag image goes on both the header and the main image. When there is no tag, the
        // main-image sign is made INVISIBLE rather than GONE, so it keeps its place in the layout.
        if (!TextUtils.isEmpty(tag_url_two)) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, iv_head_sign);
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            iv_head_sign.setVisibility(View.GONE);
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }

        iv_menu.setVisibility(View.GONE);

        rl_goods_price.setVisibility(View.GONE);

        // Own album: the friend-list, mini-program and moment buttons are shown. Another owner's
        // album: only the single horizontal send-to-conversation button is shown.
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

        // Turns off the list's own vertical scrolling, so the detail images follow the surrounding
        // page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_list_uploadimg.setLayoutManager(linearLayoutManager);
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);


        // banner 宽高均为屏幕宽度
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        layoutParams.height = getScreenWidth(this);
        layoutParams.width = getScreenWidth(this);
        bg_banner.setLayoutParams(layoutParams);

        // Each banner model is an image path string. A string containing "http" anywhere is loaded
        // as given. Any other string is appended to the fixed server base, so a relative path such
        // as "upload/a.jpg" becomes a full address. Load failures show ic_no_goods.
        bg_banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                LogUtils.d("===============", "-----------model----" + model);
                if (((String) model).contains("http")) {
                    Glide.with(mContext).load((String) model).crossFade().error(R.mipmap.ic_no_goods).into((ImageView) view);
                } else {
                    Glide.with(mContext).load("https://api.shop.example/" + (String) model).crossFade().error(R.mipmap.ic_no_goods).into((ImageView) view);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Two requests are made: the goods details that fill the page, and the friendship check
        // that sets friend_id.
        getGoodsInfo();
        checkFriends();
    }

    /**
     * Posts the goods id, the signed-in owner id and the album owner id to getCollectInfo. On
     * success, it stores the body in mBaseGoodsInfoBean and fills every goods view from it. On
     * failure, it only shows a server-error toast and the views stay empty.
     */
    private void getGoodsInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCollectInfo", params, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean mGetGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                mBaseGoodsInfoBean = mGetGoodsInfoBean.getBody();
                goods_name_tv.setText(mBaseGoodsInfoBean.getName());
                goods_spec_tv.setText(mBaseGoodsInfoBean.getSpec());
                goods_id_tv.setText(mBaseGoodsInfoBean.getErp_id());
                GlideUtils.loadChatGoosImg(mContext, mBaseGoodsInfoBean.getGoods_details_img(), goodsalbumImg);
                // goodsalbumSpecTv always gets the prefix, even when the spec is empty, while
                // goods_spec1_tv is hidden in that case.
                goodsalbumSpecTv.setText("规格："+mBaseGoodsInfoBean.getSpec()) ;
                if(TextUtils.isEmpty(mBaseGoodsInfoBean.getSpec())){
                    goods_spec1_tv.setVisibility(View.GONE);
                }else{
                    goods_spec1_tv.setVisibility(View.VISIBLE);
                    goods_spec1_tv.setText("规格："+mBaseGoodsInfoBean.getSpec());
                }

                // This only tests for null, so an empty but non-null tag_url_two makes the sign
                // visible here, even though initListener made it INVISIBLE.
                if (tag_url_two != null) {
                    goodsalbumImgSign.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
                } else {
                    goodsalbumImgSign.setVisibility(View.INVISIBLE);
                }
                String temperature_name = "";
                // Temperature codes "1", "2" and "3" map to the frozen, chilled and
                // room-temperature labels. Any other code leaves the label as an empty string.
                switch (mBaseGoodsInfoBean.getTemperature()) {
                    case "1":
                        temperature_name = "冷冻";
                        break;
                    case "2":
                        temperature_name = "冷藏";
                        break;
                    case "3":
                        temperature_name = "常温";
                        break;
                }
                goods_temperature_tv.setText(temperature_name);

                // The collect count is hidden and the icon is set to its collected image; tapping
                // it sends collectPhotoGoods with type "2".
                tv_collect.setVisibility(View.INVISIBLE);
                iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);

                iv_warehouse.setVisibility(View.GONE);

                // The unit state decides which weight is shown. If the default unit equals the big
                // unit, state 2 and bweight are used. An empty default unit or any other unit
                // gives state 1 and weight. Example: default unit "box" and big unit "box" give
                // state 2 and show bweight.
                if (!TextUtils.isEmpty(mBaseGoodsInfoBean.getDefault_unit())) {
                    if (mBaseGoodsInfoBean.getDefault_unit().equals(mBaseGoodsInfoBean.getBig_unit())) {
                        mBaseGoodsInfoBean.setUnitState(2);
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getBweight());
                    } else {
                        mBaseGoodsInfoBean.setUnitState(1);
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getWeight());
                    }
                } else {
                    mBaseGoodsInfoBean.setUnitState(1);
                    goods_heavy_tv.setText(mBaseGoodsInfoBean.getWeight());
                }


                // The activity row is shown at once, but its type, rule and share labels are only
                // filled when getPromotionInfo's response arrives.
                if (mBaseGoodsInfoBean.getIs_promotion().equals("1")) {
                    //促销类型：1买赠，2秒杀，3阶梯
                    String promotion_id = mBaseGoodsInfoBean.getPromotion_id();

                    getPromotionInfo(promotion_id);

                    ll_activity.setVisibility(View.VISIBLE);
                } else {
                    ll_activity.setVisibility(View.GONE);
                }


                // The price is only worked out for the user's own album. Empty prices are replaced
                // by "0" in both the local value and the bean, so later readers of the bean also
                // see "0".
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                    String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();
                    String big_price = mBaseGoodsInfoBean.getBig_standard_price();
                    String small_price = mBaseGoodsInfoBean.getSmall_standard_price();

                    if (big_price.isEmpty()) {
                        big_price = "0";
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                    }
                    if (small_price.isEmpty()) {
                        small_price = "0";
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                    }
                    // When both unit names exist, a non-zero big price wins, then a non-zero small
                    // price; otherwise the no-price text is shown with the big unit. Example: big
                    // price "" becomes "0" and small price "12.5", so curShowUnitType becomes 0
                    // and the view shows "¥12.5/" plus the small unit name. If either unit name is
                    // empty, the small unit is always used.
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                        if (Double.parseDouble(big_price) != 0) {
                            curShowUnitType = 1;
                            goods_price_tv.setText("¥" + big_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else if (Double.parseDouble(small_price) != 0) {
                            curShowUnitType = 0;
                            goods_price_tv.setText("¥" + small_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            curShowUnitType = 1;
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    } else {
                        curShowUnitType = 0;
                        if (Double.parseDouble(small_price) != 0) {
                            goods_price_tv.setText("¥" + small_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }

                    }
                }


                //banner数据初始化
                ArrayList<String> mStrings = new ArrayList<>();
                // Banner images are img_big first, then the comma-separated img_else pieces with
                // empty pieces dropped. Example: img_else "a.jpg,,b.jpg" gives [img_big, "a.jpg",
                // "b.jpg"].
                String img_big = mBaseGoodsInfoBean.getImg_big();
                if (!TextUtils.isEmpty(img_big)) {
                    mStrings.add(img_big);
                }
                String img_else = mBaseGoodsInfoBean.getImg_else();
                if (!TextUtils.isEmpty(img_else)) {
                    String[] img_elses = img_else.split(",");
                    for (String s : img_elses) {
                        if (!TextUtils.isEmpty(s)) {
                            mStrings.add(s);
                        }
                    }
                }

                // Captions line up with banner pages by index. img_explain is always added at
                // index 0, even when empty or null, and then the non-empty img_else1 to img_else5
                // texts follow in order. Because empty texts are skipped, desc can be shorter than
                // the image list.
                final List<String> desc = new ArrayList<>();
                String img_explain = mBaseGoodsInfoBean.getImg_explain();
                desc.add(img_explain);

                // Each text is normalised from null to "" so that the emptiness checks below treat
                // null and empty alike.
                String img_else1_text = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else1_text()) ? "" : mBaseGoodsInfoBean.getImg_else1_text();
                String img_else2_text = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else2_text()) ? "" : mBaseGoodsInfoBean.getImg_else2_text();
                String img_else3_text = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else3_text()) ? "" : mBaseGoodsInfoBean.getImg_else3_text();
                String img_else4_text = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else4_text()) ? "" : mBaseGoodsInfoBean.getImg_else4_text();
                String img_else5_text = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else5_text()) ? "" : mBaseGoodsInfoBean.getImg_else5_text();

                if (!TextUtils.isEmpty(img_else1_text)) {
                    desc.add(img_else1_text);
                }
                if (!TextUtils.isEmpty(img_else2_text)) {
                    desc.add(img_else2_text);
                }
                if (!TextUtils.isEmpty(img_else3_text)) {
                    desc.add(img_else3_text);
                }
                if (!TextUtils.isEmpty(img_else4_text)) {
                    desc.add(img_else4_text);
                }
                if (!TextUtils.isEmpty(img_else5_text)) {
                    desc.add(img_else5_text);
                }

                // img_explain was added above, so desc has at least one entry here, and the first
                // caption is set before any page event.
                if (desc.size() > 0) {
                    goods_hint_tv.setText(desc.get(0));
                }

                bg_banner.setData(mStrings, null);

                // Page events show or hide the caption for the page's index, and selection also
                // replaces its text. For an index past the end of desc, get throws
                // IndexOutOfBoundsException; the empty catch keeps the caption as it was.
                bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        try {
                            if (TextUtils.isEmpty(desc.get(position))) {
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
                            String info = desc.get(position);
                            if (TextUtils.isEmpty(info)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                                goods_hint_tv.setText(info);
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // An empty goods_details_img hides both detail containers. Otherwise the value is
                // split on ";" into one row per image.
                String goods_details_img = mBaseGoodsInfoBean.getGoods_details_img();
                LogUtils.d("-悬浮布局-----", "---goods_details_img--:" + goods_details_img);
                if (TextUtils.isEmpty(goods_details_img) || "".equals(goods_details_img)) {
                    rl_list_uploadimg.setVisibility(View.GONE);
                    ll_list_uploadimg.setVisibility(View.GONE);
                } else {
                    rl_list_uploadimg.setVisibility(View.VISIBLE);
                    ll_list_uploadimg.setVisibility(View.VISIBLE);
                    uploadImgList.clear();
                    // Example: "x.jpg;y.jpg" gives two rows. A value of only ";" gives an empty
                    // array, because String.split drops trailing empty strings, so the size check
                    // shows the empty-list text instead.
                    uploadImgList = new ArrayList<String>(Arrays.asList(goods_details_img.split(";")));
                    LogUtils.d("-悬浮布局-----", "---uploadImgList--:" + uploadImgList);
                    if (uploadImgList.size() > 0) {
                        rv_list_uploadimg.setVisibility(View.VISIBLE);
                        tv_empty_uploadimg.setVisibility(View.GONE);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "0");
                    } else {
                        rv_list_uploadimg.setVisibility(View.GONE);
                        tv_empty_uploadimg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String result) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_send_im_horizontal, R.id.ll_send_wx, R.id.ll_send_moment, R.id.iv_collect
            , R.id.rl_warehouse, R.id.ll_send_im, R.id.iv_menu, R.id.tv_send_im_horizontal, R.id.share_name_tv, R.id.tv_back})
    public void onViewClick(View view) {
        // Back buttons close the page. The conversation buttons confirm and then share into a chat
        // group. The friend-list button opens the friend picker. The mini-program button is only
        // acted on for the user's own album. Collect, warehouse and menu start their own requests
        // or screens.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_im_horizontal:
            case R.id.ll_send_im_horizontal:
                // Needs a non-empty photo_owner_sid and loaded goods. After the user confirms in
                // the dialog, loadShareGoodsGroup looks up the friend's chat groups for this goods
                // id.
                if (!TextUtils.isEmpty(photo_owner_sid) && mBaseGoodsInfoBean != null) {
                    HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                    });
                }
                break;
            case R.id.share_name_tv:
                // For the user's own album, this takes the same path as the mini-program button.
                // Otherwise, it runs the confirm-and-share-to-conversation flow, without the
                // photo_owner_sid check that the horizontal button has.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                } else if (mBaseGoodsInfoBean != null) {
                    HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                    });
                }
                break;
            case R.id.ll_send_im:
                // Passes whatever mBaseGoodsInfoBean holds at click time, together with the goods
                // id and a fromSign value that the friend picker receives.
                Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("baseGoodsInfoBean", mBaseGoodsInfoBean);
                intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
                startActivity(intent);
                break;
            case R.id.ll_send_wx:
                //微信小程序
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                }
                break;
            case R.id.iv_collect:
                if (mBaseGoodsInfoBean != null) {
                    collectPhotoGoods("2");
                }
                break;
            case R.id.rl_warehouse:
                if (mBaseGoodsInfoBean != null) {
                    // Permission "206" is checked for the person id first; the stock dialog only
                    // opens when that check allows it.
                    checkPower("206", goodsId, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getIfcm());
                }
                break;
            case R.id.iv_menu:
                // friend_id is passed as it is at that moment, which is null if checkFriends has
                // not yet succeeded.
                QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name, friend_id, 1, "",1, SpUtil.getString(mContext, "bid"));
                break;
        }
    }

    /**
     * Fetches fresh goods info by id with an empty buyer_id and hands the body to toShare. Both
     * branches on curShowUnitType call toShare with the same arguments, so only shareType picks
     * the share action. Both calls in this class pass 2.
     */
    private void loadGoodsInfo(String goods_id, int shareType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean mBaseGoodsInfo = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean data = mBaseGoodsInfo.getBody();
                if (curShowUnitType == 1) {
                    toShare(shareType, goods_id, data);
                } else {
                    toShare(shareType, goods_id, data);
                }
            }

            @Override
            public void onFailure(String result) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * sign 1 opens the friend picker with the goods. sign 2 asks whether the customer wants to buy
     * or only to learn about the product. sign 3 opens the moment share screen, first creating a
     * goods code if the data has none. Any other value does nothing.
     */
    private void toShare(int sign, String goods_id, BaseGoodsInfoBean data) {
        if (sign == 1) {
            Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goods_id);
            intent.putExtra("baseGoodsInfoBean", data);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (sign == 2) {
            ShareTypeTwoDialog shareTypeDialog = new ShareTypeTwoDialog(mContext, "选择分享目的",
                    "客户想购买", "需在您的通讯录有对应的客户往来账户",
                    "先了解产品", "客户想购买时再指定客户往来账户\n");
            shareTypeDialog.show();
            shareTypeDialog.setListener(position -> {
                shareTypeDialog.dismiss();
                if (position == 0) {
                    // The hint only shows while the "show_send_shoppingorder_hint" preference,
                    // which defaults to true, is true. The dialog's boolean result is stored back
                    // into it before the shopping-link share screen opens, so that result controls
                    // whether the hint appears next time.
                    if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                        HintNoShowDialog hintDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                        hintDialog.show();
                        hintDialog.setOnDialogClick((boolean bool) -> {
                            hintDialog.dismiss();
                            SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", bool);
                            ShareCustomerGoodActivity.start(mContext, goods_id, goods_img, data.getName(), tag_url_two);
                        });
                    } else {
                        ShareCustomerGoodActivity.start(mContext, goods_id, goods_img, data.getName(), tag_url_two);
                    }
                } else if (position == 1) {
                    // The image-card dialog gets the goods name, image, tag image and spec text.
                    // The bitmap it returns is dismissed into shareInfo, which sends it as the
                    // mini-program cover.
                    ShareGoodsImgDialog mShareGoodsImgDialog = new ShareGoodsImgDialog(mContext, data.getName(), goods_img, tag_url_two, "规格：" + data.getSpec(), "", "two");
                    mShareGoodsImgDialog.show();
                    mShareGoodsImgDialog.setOnDialogClick(bitmap -> {
                        mShareGoodsImgDialog.dismiss();
                        shareInfo(bitmap);
                    });
                }

            });
        } else if (sign == 3) {
            // An empty code URL shows a progress message and lets createCode fetch the URL and
            // open the screen. A present URL opens the moment share screen directly.
            String goods_code_url = data.getGoods_code_url();
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode();
            } else {
                ShareGoodsMomentActivity.start(mContext, data.getName(), data.getId(), data.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Asks goodsShareOnMoments for a goods code, using the signed-in owner, the sid, the page's
     * goodsId and share_type "1". Every outcome hides the progress that toShare showed. Success
     * opens the moment share screen with mBaseGoodsInfoBean's name, id and image, not with the
     * freshly loaded data.
     */
    private void createCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("sid", SpUtil.getString(mContext, "sid"));
        params.put("goods_id", goodsId);
        params.put("share_type", "1");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/goodsShareOnMoments", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                String goods_code_url = JsonDataUtil.stringToObject(data, GoodsCodeBean.class).getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Shows progress, then posts the permission id with the person id saved in the application
     * preferences. The progress is hidden when the response arrives. Only a "200" head code with
     * power_id "206" leads anywhere: stock details if power is "1", otherwise a no-permission
     * dialog.
     */
    private void checkPower(String power_id, String goods_id, String goods_name, String ifcm) {

        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", power_id);
        params.put("user_id", person_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkPower", params, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> bean) throws Exception {
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    //206查看库存
                    if ("206".equals(power_id)) {
                        if ("1".equals(bean.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
                        } else {
                            HintOneDialog hintDialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(() -> {
                                hintDialog.dismiss();
                            });

                        }
                    }

                }
            }
        });
    }

    /**
     * Requests stock for one goods item with site_id and store_id set to 0 and is_photo_view set
     * to "1". The ifcm argument is not sent; the request always carries "". The stock dialog opens
     * only for a "200" head code with non-null data.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("site_id", 0);
        params.put("store_id", 0);
        params.put("ifcm", "");
        params.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", params, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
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
     * Opens the stock dialog titled with the goods name and an empty hint, listing the per-store
     * rows from the response.
     */
    private void showDetailPop(String title, String hint, List<GoodsNumberBean.DatasBean> mDatasBeans) {
        GoodsReserveShowDialog mGoodsReserveShowDialog = new GoodsReserveShowDialog(mContext, title, hint, mDatasBeans);
        mGoodsReserveShowDialog.show();
    }

    /**
     * Asks whether the signed-in owner and the album owner are friends. Success stores the friend
     * record's id in friend_id. Error code 201 opens the supplier share screen with the page's
     * current fields, including whatever mBaseGoodsInfoBean holds then. Other errors and failures
     * are ignored.
     */
    private void checkFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifMyFriends", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                CheckFriendInfo item = JsonDataUtil.stringToObject(data, CheckFriendInfo.class);
                friend_id = item.getId();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    ShareSupplierActivity.start(mContext, goodsId, goods_img, "", tag_url_two, mBaseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Sends the collect request for the loaded goods item and album owner. The server's message is
     * always shown as a toast, and a "200" head code closes this page.
     */
    private void collectPhotoGoods(String otherType) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", otherType);
        params.put("goods_id", mBaseGoodsInfoBean.getId());
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/collectPhotoGoods", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData bean) throws Exception {
                NToast.shortToast(mContext, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {
                    finish();
                }

            }
        });
    }

    /**
     * Asks for the chat groups between the signed-in owner and the album owner; the bill_id
     * argument is not sent, "" is sent instead. More than one group opens a picker whose choice
     * only dismisses it. No groups shows a toast. Exactly one group does nothing.
     */
    private void getMyGroupByOwnerid(String bill_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("b_owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("s_owner_id", other_owner_id);
        params.put("bill_id", "");//订单id
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getMyGroupByOwnerid", params, new ResponseCallback<MyGroupByOwneridBean>(mContext) {
            @Override
            public void ok(MyGroupByOwneridBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    List<MyGroupByOwneridBean.BodyBean.Group_list> group_list = data.getBody().getGroup_list();
                    if (group_list.size() == 1) {

                    } else if (group_list.size() > 1) {

                        FriendGroupByOwneridDialog friendGroupDialog = new FriendGroupByOwneridDialog(mContext, group_list);
                        friendGroupDialog.show();
                        friendGroupDialog.setDialogClick(new FriendGroupByOwneridDialog.OnDialogClick() {
                            @Override
                            public void clickRight(MyGroupByOwneridBean.BodyBean.Group_list itemBean) {
                                friendGroupDialog.dismiss();

                            }
                        });

                    } else {
                        NToast.showToast(mContext, "暂无相关会话组", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Uses friend_id as the lookup id, with role "2" when photo_owner_sid is non-empty and "1"
     * otherwise. Exactly one group shares straight into it. Several groups open a picker first. An
     * empty list opens the supplier share screen. Errors and failures are ignored.
     */
    private void loadShareGoodsGroup(String good_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", friend_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            params.put("role", "2");
        } else {
            params.put("role", "1");
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<FriendGroupsBean> list = JsonDataUtil.stringToList(data, FriendGroupsBean.class);
                showProgress(false);
                if (list.size() == 1) {
                    FriendGroupsBean friendGroupsBean = list.get(0);
                    shareToGroup(good_id, friendGroupsBean);
                } else if (list.size() > 1) {
                    showProgress(false);
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, list);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean item) {
                            friendGroupDialog.dismiss();
                            shareToGroup(good_id, item);
                        }
                    });

                } else {
                    ShareSupplierActivity.start(mContext, goodsId, goods_img, "", tag_url_two, mBaseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reloads the goods info with buyer_id set to the album owner, so the chat gets goods data
     * fetched for that owner. It then opens the chat screen with the chosen group's branch ids and
     * names, the goods bean and order type and source "8". A null body shows the head message as a
     * toast. An IOException from parsing is only printed.
     */
    private void shareToGroup(String good_id, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", good_id);
        param.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean mGetGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (mGetGoodsInfoBean != null) {
                        if (mGetGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean data = mGetGoodsInfoBean.getBody();
                            LogUtils.d("", "---SendMessage-------要进入------------data----: " + data);
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", data);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(mContext, mGetGoodsInfoBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }


    /**
     * Saves the card bitmap, reads its bytes back for the thumbnail and builds the mini-program
     * page path. Once the goods image has loaded, it sends the mini-program message to a chat
     * session and then deletes the saved file.
     */
    private void shareInfo(Bitmap bitmap) {

        //通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        long fileName = System.currentTimeMillis();
        // The file name is the current millisecond count plus ".png", saved under the Ymm folder
        // of external storage; the returned path is used for the bytes and for the later delete.
        String absolutePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(absolutePath);

        // The query carries the goods id, the stored sid as supid and the stored owner id as fid,
        // so the mini-program can open this goods item for this supplier.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin" + "?ltype=4&yqid=0&isLogin=no&goodsid=" + goodsId + "&supid=" + SpUtil.getString(this, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d("2222", "-----------------path: " + path);

        // The message is built inside this load callback, so nothing is sent unless the goods
        // image load completes; the thumbnail comes from the saved card bytes.
        Glide.with(mContext).load(mBaseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {


                // 初始化一个WXMiniProgramObject，填充目标小程序图层类型的webpageUrl
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";
                // 兼容低版本的网页链接 低版本不支持小程序，点击后打开链接
                //正式版:MINIPROGRAM_TYPE_RELEASE // 仅支持正式版 Only support official version
                //开发版:MINIPROGRAM_TYPE_TEST // 支持开发版和体验版本 Support development version and trial version
                //体验版:MINIPROGRAM_TYPE_PREVIEW // 支持体验版 Support trial version
                miniProgramObj.miniprogramType = 0;
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";    //小程序原始id
                miniProgramObj.path = path;

                // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mBaseGoodsInfoBean.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                //小程序消息封面图片，小于128k
                if (bytes.length >= 128 * 1024) {
                    // The threshold is 128 * 1024 = 131072 bytes. A 200000-byte card is decoded
                    // and re-encoded through BitmapUtils.bmpToByteArray with 128; a 50000-byte
                    // card is sent unchanged.
                    msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeByteArray(bytes, 0,
                            bytes.length), 128);
                } else {
                    msg.thumbData = bytes;
                }
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                //可选值	WXSceneSession（会话，默认）, WXSceneTimeline（朋友圈）, WXSceneFavorite（收藏）
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

                // The saved card is only needed for the thumbnail bytes, so it is deleted once the
                // request has been handed to the SDK.
                File file = new File(absolutePath);
                if (file.exists()) {
                    file.delete();
                }

            }

        });
    }

    /**
     * Gives each request a transaction tag made of the type followed by the current millisecond
     * count, for example "miniProgram" plus those digits; a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Only the own-album price block in getGoodsInfo writes this, so it stays 1 on other owners'
     * albums; loadGoodsInfo reads it.
     */
    private int curShowUnitType = 1;//0表示小单位1表示大单位

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Returns 0 for a null context. Otherwise it returns the default display's width in pixels
        // from WindowManager metrics, which initListener uses for both banner sides.
        if (context == null) {
            return 0;
        }
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Loads the promotion for the given id and fills the type label, the rule text and the share
     * button. Promotion types other than "1", "2" and "3" leave these views as they were. Errors
     * and failures are ignored.
     */
    private void getPromotionInfo(String promotion_goods_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("promotion_goods_id", promotion_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPromotionGoodsInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                PromotionInfoBean item = JsonDataUtil.stringToObject(data, PromotionInfoBean.class);
                PromotionInfoBean.DataBean mDataBeans = item.getData();

                if (mDataBeans.getPromotion_type().equals("1")) {
                    type_name_tv.setText("买赠");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                    role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    // The buy-and-gift rule text is built from three buy-count and gift pairs plus
                    // the unit name, with the given colour. The share button is hidden for this
                    // type only.
                    SpannableStringBuilder spannableStringBuilder = StringUtils.getPresentListRole(
                            mDataBeans.getBuy_first_num(), mDataBeans.getFirst_gift(), mDataBeans.getBuy_second_num(),
                            mDataBeans.getSecond_gift(), mDataBeans.getBuy_third_num(), mDataBeans.getThird_gift(), mDataBeans.getGoods_unit_name(), "#e12d3c");
                    role_name_tv.setText(spannableStringBuilder);
                    share_name_tv.setVisibility(View.GONE);
                } else if (mDataBeans.getPromotion_type().equals("2")) {//类型：1买赠，2秒杀，3阶梯
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                    type_name_tv.setText("秒杀");
                    role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    role_name_tv.setText("最高直降" + mDataBeans.getDiscount_price() + "元！");
                    // For the flash-sale and tiered types, the share button is shown. It reads
                    // "share to customer" on the user's own album and "share to ask the price"
                    // otherwise, matching what its click handler does in each case.
                    share_name_tv.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        share_name_tv.setText("分享给客户");
                    } else {
                        share_name_tv.setText("分享咨询价格");
                    }
                } else if (mDataBeans.getPromotion_type().equals("3")) {
                    // The tiered type sets the same red label style and share button as the flash
                    // sale, with a fixed "the more you buy the cheaper" rule text instead of a
                    // price.
                    type_name_tv.setText("阶梯价");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                    role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    role_name_tv.setText("买的越多越便宜");
                    share_name_tv.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        share_name_tv.setText("分享给客户");
                    } else {
                        share_name_tv.setText("分享咨询价格");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
