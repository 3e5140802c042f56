/*
 * Shows one goods item from a goods album and offers sharing, collecting, stock and standard-price
 * actions on it. initListener reads the goods id, owner id, sid, shop name and images from the
 * launching intent and sets up the views. initData then starts two requests: getGoodsInfo stores
 * the goods record in mBaseGoodsInfoBean and renders it, and getShopingInfo stores the owner's
 * is_shopping flag. Many branches compare other_owner_id with the logged-in my_owner_id, so the
 * owner gets share, stock and standard-price actions while another viewer gets collect and
 * send-to-chat. curShowUnitType, is_shopping and friend_id are shared state: callbacks write them
 * and later click handlers and share flows read them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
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
import com.melsania.buy.youmaimai.ui.friend.adapter.CommonSelectAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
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
import com.melsania.buy.youmaimai.views.popupwindow.CommonSelectPop;
import com.melsania.buy.youmaimai.views.popupwindow.GoodsDetailPriceWindow;
import com.google.gson.reflect.TypeToken;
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

/**
 * 商品相册详情界面
 */

public class GoodsAlbumDetailActivity extends BaseActivity {
    private static final String TAG = "GoodsAlbumDetailActivity";
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign; //用户头像标签
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg; //商品图片
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign; //商品图片标签
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_send_im)
    LinearLayout ll_send_im;
    @BindView(R.id.ll_send_moment)
    LinearLayout ll_send_moment;
    @BindView(R.id.ll_goods_price)
    LinearLayout ll_goods_price;
    @BindView(R.id.ll_send_wx)
    LinearLayout ll_send_wx;
    @BindView(R.id.ll_send_im_horizontal)
    LinearLayout ll_send_im_horizontal;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.share_name_tv)
    TextView share_name_tv;
    @BindView(R.id.rl_list_uploadimg)
    RelativeLayout rl_list_uploadimg;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;
    @BindView(R.id.iv_warehouse)
    ImageView iv_warehouse;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    @BindView(R.id.rl_goods_share)
    RelativeLayout rl_goods_share;
    @BindView(R.id.empty_img)
    ImageView empty_img;
    /**
     * WeChat API handle created in initListener. shareInfo and shareInfo1 are the only users, and
     * they call sendReq on it once their goods image has loaded.
     */
    private IWXAPI api;

    /**
     * Runs the one-time setup. It copies launch extras into fields and fills in the logged-in
     * user's own owner id, sid and short shop name for any that are missing. It then configures
     * the share buttons, the detail-image list and the banner. getGoodsInfo, checkFriends and the
     * share methods all read the fields set here, so this must run before any of them.
     */
    @Override
    protected void initListener() {
        // The first six extras go through getStringExtras with an empty-string fallback argument.
        // is_friend, goods_img and tag_url_two use getIntent().getStringExtra, which gives null
        // when the extra is absent. The TextUtils.isEmpty checks below treat null and empty alike.
        goodsId = getStringExtras("goodsId", "");
        other_owner_id = getStringExtras("other_owner_id", "");
        photo_owner_sid = getStringExtras("photo_owner_sid", "");
        other_shop_name = getStringExtras("other_shop_name", "");
        is_collect = getStringExtras("is_collect", "");
        collect_num = getStringExtras("collect_num", "");
        // is_friend is only logged in this class; whether the viewer is a friend is decided later
        // by checkFriends.
        is_friend = getIntent().getStringExtra("is_friend");
        goods_img = getIntent().getStringExtra("goods_img");
        tag_url_two = getIntent().getStringExtra("tag_url_two");
        // 都待申请返回的 appId
        api = WXAPIFactory.createWXAPI(GoodsAlbumDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG,"----------------------tag_url_two----: :"+tag_url_two);
        LogUtils.d(TAG,"----------------------is_friend----: :"+is_friend);
        // With a tag image, both badges load it. Without one, the head badge is removed from the
        // layout (GONE), but the badge over the goods image becomes INVISIBLE, so it still keeps
        // its space.
        if (!TextUtils.isEmpty(tag_url_two)) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, iv_head_sign);
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            iv_head_sign.setVisibility(View.GONE);
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);

        iv_menu.setVisibility(View.GONE);
        // An empty owner id is treated as the viewer's own goods. After this assignment, every
        // TextUtils.equals(other_owner_id, my_owner_id) check in the class takes the owner branch.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }
        // The sid and shop name fall back to the logged-in user's stored values in the same way.
        // They are later passed to ShareSupplierActivity, QuickBuyActivity and the chat intent
        // built in shareToGroup.
        if(TextUtils.isEmpty(photo_owner_sid)){
            photo_owner_sid = SpUtil.getString(GoodsAlbumDetailActivity.this,"sid");
        }
        if(TextUtils.isEmpty(other_shop_name)){
            other_shop_name = SpUtil.getString(GoodsAlbumDetailActivity.this,"company_short_name");
        }

        LogUtils.d(TAG, "----------------------other_owner_id----: :" + other_owner_id);
        LogUtils.d(TAG, "----------------------photo_owner_sid----: :" + photo_owner_sid);
        LogUtils.d(TAG, "----------------------my_owner_id----: :" + my_owner_id);

        // The owner gets the WeChat, chat and moments share buttons. Anyone else gets only the
        // horizontal send-to-chat button; friend_id is obtained by checkFriends after the goods load.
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

        // Vertical scrolling is switched off in the layout manager, so the detail-image list never
        // scrolls on its own.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter is built around the initial empty uploadImgList. getGoodsInfo later replaces
        // that field with a new list and passes it in through setData, so the adapter sees new
        // images only through that call.
        rv_list_uploadimg.setLayoutManager(gridLayoutManager);
        //创建适配器
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        //设置适配器
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);


        // Height and width are both set to the screen width in pixels, which makes the banner
        // square; on a 1080-pixel-wide screen it becomes 1080 by 1080. getScreenWidth returns 0
        // only when given a null context.
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        layoutParams.height = getScreenWidth(this);
        layoutParams.width = getScreenWidth(this);
        bg_banner.setLayoutParams(layoutParams);
        bg_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            // A model string containing "http" anywhere is loaded as a full address. Anything else
            // is treated as a relative path and appended to the fixed server base, so
            // "goods/a.jpg" loads from the base plus that path. A failed load falls back to the
            // ic_no_goods image, and crossFade animates the swap.
            @Override
            public void fillBannerItem(BGABanner banner, ImageView view, String model, int position) {
                LogUtils.d(TAG, "-----------model----" + model);
                if (model.contains("http")) {
                    Glide.with(mContext)
                            .load(model)
                            .crossFade()
                            .error(R.mipmap.ic_no_goods)
                            .into(view);
                } else {
                    Glide.with(mContext)
                            .load("https://mall.example/" + model)
                            .crossFade()
                            .error(R.mipmap.ic_no_goods)
                            .into(view);
                }
            }
        });
    }

    /**
     * Starts two independent requests whose replies may arrive in either order. Rendering in
     * getGoodsInfo does not read is_shopping. loadGoodsInfo, toShare and createCode do read it,
     * and until getShopingInfo succeeds they see its initial "0".
     */
    @Override
    protected void initData() {
        getGoodsInfo();
        getShopingInfo();
    }

    /**
     * Stays null until checkFriends succeeds. That check runs only for another owner's goods,
     * after the goods record loads. loadShareGoodsGroup sends friend_id as the id, and the menu
     * action passes it to QuickBuyActivity.
     */
    private String friend_id;

    /**
     * Fetches the goods record by goodsId with an empty buyer_id and renders it into the detail
     * views. It runs from initData and again after a standard price or an authorized price is
     * saved. Each run replaces mBaseGoodsInfoBean, rebuilds the banner and detail images, and
     * calls checkFriends again for another owner's goods.
     */
    private void getGoodsInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("buyer_id", "");

        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", hashMap, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) throws Exception {
                GetGoodsInfoBean mGetGoodsInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                // mBaseGoodsInfoBean is assigned before any rendering. It is the copy that the
                // click handlers, editStandardPriceDialog, createCode and the WeChat senders read,
                // and it stays null if this request never succeeds.
                mBaseGoodsInfoBean = mGetGoodsInfoBean.getBody();
                goods_name_tv.setText(mBaseGoodsInfoBean.getName());
                goods_spec_tv.setText(mBaseGoodsInfoBean.getSpec());
                goods_id_tv.setText(mBaseGoodsInfoBean.getErp_id());
                // The spec appears in two places. goodsalbumSpecTv gets the labelled text even
                // when the spec is empty, while goods_spec1_tv is hidden for an empty spec.
                goodsalbumSpecTv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                if (TextUtils.isEmpty(mBaseGoodsInfoBean.getSpec())) {
                    goods_spec1_tv.setVisibility(View.GONE);
                } else {
                    goods_spec1_tv.setVisibility(View.VISIBLE);
                    goods_spec1_tv.setText("规格：" + mBaseGoodsInfoBean.getSpec());
                }
                String temperature_name = "";
                // Temperature codes "1", "2" and "3" map to frozen, chilled and room-temperature
                // labels. Any other code leaves the view with an empty string.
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
                    default:
                        break;
                }
                goods_temperature_tv.setText(temperature_name);
                //!=自己的时候不显示收藏  和 库存
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    tv_collect.setVisibility(View.INVISIBLE);
                    iv_warehouse.setVisibility(View.GONE);         //仓库
                    if ("1".equals(is_collect)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }
                } else {

                    tv_collect.setVisibility(View.VISIBLE);
                    iv_warehouse.setVisibility(View.VISIBLE);

                    // Only the last four characters, the Chinese label, are greyed. For
                    // collect_num "12" the text "12 好友收藏" has length 7, so the span covers 3 to 7
                    // and the count and space keep the default colour.
                    SpannableStringBuilder style = new SpannableStringBuilder(collect_num + " 好友收藏");
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_collect.setText(style);
                    // For the owner, the icon follows the count: an empty or "0" count shows the
                    // uncollected icon, and any other value shows the collected one.
                    if ("".equals(collect_num) || "0".equals(collect_num)) {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    } else {
                        iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    }
                }

                // Button visibility is applied again on each load. For another owner's goods
                // checkFriends runs here, so friend_id can only be filled after the goods record
                // has arrived.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    ll_send_im_horizontal.setVisibility(View.VISIBLE);
                    ll_send_wx.setVisibility(View.GONE);
                    ll_send_im.setVisibility(View.GONE);
                    checkFriends();
                } else {
                    ll_send_im_horizontal.setVisibility(View.GONE);
                    ll_send_wx.setVisibility(View.VISIBLE);
                    ll_send_im.setVisibility(View.VISIBLE);
                }
                // The displayed unit depends on the ifcm flag. For any value other than "2", the
                // big unit is used when default_unit equals big_unit, or when big_unit is neither
                // empty nor "0"; that path shows bprice, the big unit name and bweight. Only a
                // big_unit of "" or "0" falls through to the small unit with sprice and weight.
                // For example, default_unit "3" with big_unit "5" still takes the second branch
                // because "5" is set. setUnitState records 2 or 1 on the bean.
                if(!TextUtils.equals("2",mBaseGoodsInfoBean.getIfcm())){
                    if(mBaseGoodsInfoBean.getDefault_unit()!=null&&mBaseGoodsInfoBean.getDefault_unit()
                            .equals(mBaseGoodsInfoBean.getBig_unit())){//表示当前默认的是大包装
                        mBaseGoodsInfoBean.setUnitState(2);
                        String bPrice = mBaseGoodsInfoBean.getBprice();
                        // A price of "-1" or "" shows the no-price label. Anything else is parsed
                        // as a double and formatted by MathUtils.DF. A value that does not parse
                        // makes Double.parseDouble throw NumberFormatException out of this
                        // callback.
                        if (!bPrice.equals("-1")&&!bPrice.isEmpty()) {
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(bPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getBig_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getBweight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }else if(!mBaseGoodsInfoBean.getBig_unit().isEmpty()&&!mBaseGoodsInfoBean.getBig_unit().equals("0")){
                        mBaseGoodsInfoBean.setUnitState(2);
                        String bPrice = mBaseGoodsInfoBean.getBprice();
                        if (!bPrice.equals("-1")&&!bPrice.isEmpty()) {
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(bPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/"+mBaseGoodsInfoBean.getBig_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getBig_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getBweight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }else{
                        mBaseGoodsInfoBean.setUnitState(1); //小单位
                        String sPrice = mBaseGoodsInfoBean.getSprice();
                        if(!sPrice.equals("-1")&&!sPrice.isEmpty()){
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/"+mBaseGoodsInfoBean.getSmall_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getSmall_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getWeight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }
                }else{
                    // For ifcm "2" the same three-way choice uses last_pack_unit and
                    // pack_big_unit, but the price and the unit after the slash always come from
                    // sprice and the small unit name. Only the quantity label switches between
                    // pack_big_unit_name and pack_small_unit_name, and the weight between bweight
                    // and weight.
                    if(mBaseGoodsInfoBean.getLast_pack_unit()!=null&&mBaseGoodsInfoBean.getLast_pack_unit()
                            .equals(mBaseGoodsInfoBean.getPack_big_unit())){//表示当前默认的是大包装
                        mBaseGoodsInfoBean.setUnitState(2);
                        String sPrice = mBaseGoodsInfoBean.getSprice();
                        if (!sPrice.equals("-1")&&!sPrice.isEmpty()) {
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/"+mBaseGoodsInfoBean.getSmall_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getPack_big_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getBweight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }else if(!mBaseGoodsInfoBean.getPack_big_unit().isEmpty()&&!mBaseGoodsInfoBean.getPack_big_unit().equals("0")){
                        mBaseGoodsInfoBean.setUnitState(2);
                        String sPrice = mBaseGoodsInfoBean.getSprice();
                        if (!sPrice.equals("-1")&&!sPrice.isEmpty()) {
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/"+mBaseGoodsInfoBean.getSmall_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getPack_big_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getBweight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }else{
                        mBaseGoodsInfoBean.setUnitState(1);
                        String sPrice = mBaseGoodsInfoBean.getSprice();
                        if(!sPrice.equals("-1")&&!sPrice.isEmpty()){
                            goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sPrice)));
                        }else{
                            goods_price_tv.setText("暂无价格");
                        }
                        goods_unit_tv.setText("/"+mBaseGoodsInfoBean.getSmall_unit_name());
                        goods_buy_tv.setText(mBaseGoodsInfoBean.getCommodityNum()+mBaseGoodsInfoBean.getPack_small_unit_name());
                        goods_heavy_tv.setText(mBaseGoodsInfoBean.getWeight()+mBaseGoodsInfoBean.getMeasure_unit());
                    }
                }
                //是否是活动商品
                if (mBaseGoodsInfoBean.getIs_promotion().equals("1")) {
                    String promotion_id = mBaseGoodsInfoBean.getPromotion_id();
                    getPromotionInfo(promotion_id);
                    ll_activity.setVisibility(View.VISIBLE);
                } else {
                    ll_activity.setVisibility(View.GONE);
                }
                // For the owner, the standard prices replace the price just shown. Empty standard
                // prices are normalised to "0" on the bean too, so later parseDouble calls in
                // onViewClick get a number. With both unit names present, the big unit wins if its
                // standard price is nonzero, then the small unit, else the big unit with the
                // no-price text. For example, big "0" and small "3.5" give curShowUnitType 0 and
                // "¥3.5/" plus the small unit name, unformatted. Visitors skip this, so their
                // curShowUnitType stays 1 until goods_unit_tv is tapped.
                if (TextUtils.equals(other_owner_id, my_owner_id)) { //自己的商品   就会有标准价
                    String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                    String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();
                    String big_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
                    String small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();

                    if (big_standard_price.isEmpty()) {
                        big_standard_price = "0";
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                    }
                    if (small_standard_price.isEmpty()) {
                        small_standard_price = "0";
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                    }
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                        if (Double.parseDouble(big_standard_price) != 0) {
                            curShowUnitType = 1;
                            goods_price_tv.setText("¥" + big_standard_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else if (Double.parseDouble(small_standard_price) != 0) {
                            curShowUnitType = 0;
                            goods_price_tv.setText("¥" + small_standard_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            curShowUnitType = 1;
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    } else {
                        // Without both unit names only the small unit is considered, and
                        // curShowUnitType is fixed at 0.
                        curShowUnitType = 0;
                        if (Double.parseDouble(small_standard_price) != 0) {
                            goods_price_tv.setText("¥" + small_standard_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    }
                }
                //图片轮播的图片
                List<String> urls = new ArrayList<>();

                // The banner list starts with img_big, then each non-empty comma-separated entry
                // of img_else in order. "a.jpg,,b.jpg" contributes a.jpg and b.jpg, and the empty
                // piece is dropped.
                String img_big = mBaseGoodsInfoBean.getImg_big();
                if (!TextUtils.isEmpty(img_big)) {
                    urls.add(img_big);
                }
                String img_else = mBaseGoodsInfoBean.getImg_else();
                if (!TextUtils.isEmpty(img_else)) {
                    String[] img_array = img_else.split(",");
                    for (String img : img_array) {
                        if (!TextUtils.isEmpty(img)) {
                            urls.add(img);
                        }
                    }
                }
                // desc always gets img_explain at index 0, even when it is null or empty, followed
                // by whichever of the five extra image texts are non-empty, in order. Skipped
                // texts close up the list, so desc index i is matched to banner page i purely by
                // position.
                List<String> desc = new ArrayList<>();
                desc.add(mBaseGoodsInfoBean.getImg_explain());
                //轮播图描述
                String text1 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else1_text()) ? "" : mBaseGoodsInfoBean.getImg_else1_text();
                String text2 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else2_text()) ? "" : mBaseGoodsInfoBean.getImg_else2_text();
                String text3 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else3_text()) ? "" : mBaseGoodsInfoBean.getImg_else3_text();
                String text4 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else4_text()) ? "" : mBaseGoodsInfoBean.getImg_else4_text();
                String text5 = TextUtils.isEmpty(mBaseGoodsInfoBean.getImg_else5_text()) ? "" : mBaseGoodsInfoBean.getImg_else5_text();
                if (!TextUtils.isEmpty(text1)) {
                    desc.add(text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    desc.add(text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    desc.add(text3);
                }
                if (!TextUtils.isEmpty(text4)) {
                    desc.add(text4);
                }
                if (!TextUtils.isEmpty(text5)) {
                    desc.add(text5);
                }
                // The first description is shown before any page change; the listener below keeps
                // it in step after that.
                if (TextUtils.isEmpty(desc.get(0)) || "".equals(desc.get(0))) {
                    goods_hint_tv.setVisibility(View.GONE);
                } else {
                    goods_hint_tv.setVisibility(View.VISIBLE);
                    goods_hint_tv.setText(desc.get(0));
                }
                LogUtils.d(TAG, "-----------备注----" + desc.get(0));
                // No tip strings are given to the banner; the description under it is driven
                // through goods_hint_tv by the listener instead.
                bg_banner.setData(urls, null);
                bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // While scrolling, only visibility is updated for the page index reported; the
                    // text itself changes in onPageSelected. When a page has no matching entry in
                    // desc, get throws IndexOutOfBoundsException and the empty catch leaves the
                    // hint as it was.
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        try {
                            String text = desc.get(i);
                            if (TextUtils.isEmpty(text) || "".equals(text)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // On selection, the hint shows page i's description, or hides when it is
                    // empty. The same catch covers pages beyond the end of desc.
                    @Override
                    public void onPageSelected(int i) {
                        try {
                            String text = desc.get(i);
                            if (TextUtils.isEmpty(text) || "".equals(text)) {
                                goods_hint_tv.setVisibility(View.GONE);
                            } else {
                                goods_hint_tv.setVisibility(View.VISIBLE);
                                goods_hint_tv.setText(text);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                //图文详情
                String goods_details_img = mBaseGoodsInfoBean.getGoods_details_img();
                LogUtils.d(TAG,"---goods_details_img--:"+goods_details_img);
                if(!TextUtils.isEmpty(goods_details_img)&&!"".equals(goods_details_img)){
                    rl_list_uploadimg.setVisibility(View.VISIBLE);
                    ll_list_uploadimg.setVisibility(View.VISIBLE);
                    // The old list is cleared, then the field is replaced by a new ArrayList built
                    // from the semicolon split. "a.jpg;b.jpg" gives two rows, and interior empty
                    // entries are kept ("a;;b" gives three). A string of only semicolons splits to
                    // an empty array and shows the empty-state text instead.
                    uploadImgList.clear();
                    uploadImgList =  new ArrayList<>(Arrays.asList(goods_details_img.split(";")));
                    LogUtils.d(TAG,"---uploadImgList--:"+uploadImgList);
                    if(uploadImgList.size()>0){
                        rv_list_uploadimg.setVisibility(View.VISIBLE);
                        tv_empty_uploadimg.setVisibility(View.GONE);
                        mGoodsUploadImgListAdapter.setData(uploadImgList,"0");
                    }else{
                        rv_list_uploadimg.setVisibility(View.GONE);
                        tv_empty_uploadimg.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A blank detail string hides both layouts around the list rather than showing
                    // the empty-state text.
                    rl_list_uploadimg.setVisibility(View.GONE);
                    ll_list_uploadimg.setVisibility(View.GONE);
                }
            }

            // Only a toast is shown. mBaseGoodsInfoBean keeps its previous value, which is null on
            // the first load, and the click cases that check for null then do nothing.
            @Override
            public void onFailure(String result) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Asks the server whether the logged-in owner and the goods owner are friends. On success the
     * returned record's id becomes friend_id. On errorCode 201, ShareSupplierActivity is started
     * straight away with the current goods and owner data, so a visitor can be moved there without
     * any tap. Other error codes are only logged and onFail does nothing, leaving friend_id null.
     */
    private void checkFriends() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/ifMyFriends", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int errorCode, String json) {

                        CheckFriendInfo data = JsonDataUtil.stringToObject(
                                json, CheckFriendInfo.class);
                        LogUtils.d(TAG,"---errorCode--:"+errorCode);
                        friend_id = data.getId();
                        LogUtils.d(TAG,"---friend_id--:"+friend_id);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        LogUtils.d(TAG,"---errorCode--:"+errorCode);
                        LogUtils.d(TAG,"---message--:"+msg);
                        if(errorCode == 201){
                            ShareSupplierActivity.start(mContext, goodsId, goods_img,
                                    "", tag_url_two,mBaseGoodsInfoBean, photo_owner_sid,other_owner_id,other_shop_name);
                        }
                    }

                    @Override
                    public void onFail(String json) {

                    }
                });
    }

    private String is_collect;
    private String collect_num;

    /**
     * Single click entry for the bound views. Several cases need the goods record and stop while
     * mBaseGoodsInfoBean is still null. The share cases fetch the goods again themselves, through
     * loadGoodsInfo or shareToGroup.
     */
    @OnClick({R.id.ll_send_im_horizontal, R.id.tv_send_im_horizontal, R.id.ll_send_wx, R.id.ll_send_im, R.id.ll_send_moment, R.id.ll_collect, R.id.share_name_tv, R.id.iv_back, R.id.tv_back, R.id.iv_menu, R.id.iv_collect, R.id.price_history, R.id.rl_warehouse, R.id.goods_name_tv,
            R.id.goods_price_tv, R.id.goods_unit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_menu:
                // Opens the quick-buy page for the goods owner; friend_id may still be null if
                // checkFriends has not succeeded.
                QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name, friend_id, 1, "",1, SpUtil.getString(mContext,"bid"));
                break;
            case R.id.iv_collect:
            case R.id.ll_collect:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                // Visitors toggle their own collected state, sending "2" when is_collect is "1"
                // and "1" otherwise. The owner instead opens the list of friends who collected
                // these goods.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_collect)) {
                        collectPhotoGoods("2");
                    } else {
                        collectPhotoGoods("1");
                    }
                } else {
                    CollectFriendListActivity.start(mContext,mBaseGoodsInfoBean.getId());
                }

                break;
            case R.id.ll_send_im_horizontal:
            case R.id.tv_send_im_horizontal:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                // The send happens only after the user confirms; loadShareGoodsGroup then asks
                // which group chat to use.
                HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                });
                break;
            case R.id.ll_send_im:
                // Chat and moments shares both go through loadGoodsInfo with type 1 or 3, which
                // refetches the goods before toShare runs.
                loadGoodsInfo(goodsId, 1);
                break;
            case R.id.ll_send_moment:
                loadGoodsInfo(goodsId, 3);
                break;
            case R.id.ll_send_wx:
                // The WeChat share is limited to the owner here as well as by the button's
                // visibility.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                }
                break;
            case R.id.price_history:            //历史价格
                PriceHistoryActivity.start(mContext,goodsId);
                break;
            case R.id.rl_warehouse:
                if (mBaseGoodsInfoBean == null) {
                    break;
                }
                // Stock is shown only after the permission check for power id "206" succeeds.
                checkPower("206",goodsId,mBaseGoodsInfoBean.getName(),mBaseGoodsInfoBean.getIfcm());
                break;
            case R.id.share_name_tv:
                // The promotion share text reuses two flows. The owner gets the WeChat share (type
                // 2); a visitor gets the same confirm-and-send-to-chat flow as
                // ll_send_im_horizontal.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    loadGoodsInfo(goodsId, 2);
                } else if (mBaseGoodsInfoBean != null) {
                    HintDialog hintDialog1 = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog1.show();
                    hintDialog1.setOnDialogClick(() -> {
                        hintDialog1.dismiss();
                        loadShareGoodsGroup(mBaseGoodsInfoBean.getId());
                    });
                }
                break;
            case R.id.goods_price_tv:
                //若是自己商品,则是标准价
                LogUtils.d(TAG,"--------------other_owner_id--:"+other_owner_id);
                LogUtils.d(TAG,"--------------my_owner_id--:"+my_owner_id);
                // Only the owner can edit, and only in one of the four roles checked. The unit now
                // displayed (curShowUnitType) decides which argument editStandardPriceDialog gets:
                // "" when that standard price is empty or zero, else the price itself. For
                // example, the big unit shown with big price "0" passes "".
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()
                            || PermissionUtil.isFinance() || PermissionUtil.isMaker()) {   //目前是老板，总经理，开单，财务可以修改
                        String smallPrice = mBaseGoodsInfoBean.getSmall_standard_price();
                        String bigPrice = mBaseGoodsInfoBean.getBig_standard_price();
                        if (curShowUnitType == 1) {
                            if (bigPrice.isEmpty()) {
                                bigPrice = "0";
                            }
                            if (Double.parseDouble(bigPrice) == 0) {
                                editStandardPriceDialog(""); //大单位
                            } else {
                                editStandardPriceDialog(bigPrice);
                            }

                        } else {
                            if (smallPrice.isEmpty()) {
                                smallPrice = "0";
                            }
                            if (Double.parseDouble(smallPrice) == 0) {
                                editStandardPriceDialog("");   //小单位
                            } else {
                                editStandardPriceDialog(smallPrice);   //小单位
                            }
                        }
                    } else {
                        toast("老板、总经理、开单员、财务岗位允许修改标准价");
                    }
                }
                break;
            case R.id.goods_unit_tv:
                Log.e("ssss","222");
                // Tapping the unit switches between big-unit and small-unit standard prices for
                // owner and visitor alike, but only when both unit names are set; otherwise the
                // tap does nothing. With curShowUnitType 1 and small price "2", the view becomes
                // "¥2" and "/" plus the small unit name. Empty standard prices are normalised to
                // "0" on the bean first so parseDouble has a value.
                String big_unit_name = mBaseGoodsInfoBean.getBig_unit_name();
                String small_unit_name = mBaseGoodsInfoBean.getSmall_unit_name();
                String big_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
                String small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();
                if (big_unit_name.isEmpty() || small_unit_name.isEmpty()) {
                } else {
                    if (curShowUnitType == 1) {
                        curShowUnitType = 0;
                    } else {
                        curShowUnitType = 1;
                    }
                    if (big_standard_price.isEmpty()) {
                        big_standard_price = "0";
                        mBaseGoodsInfoBean.setBig_standard_price("0");
                    }
                    if (small_standard_price.isEmpty()) {
                        small_standard_price = "0";
                        mBaseGoodsInfoBean.setSmall_standard_price("0");
                    }
                    if (curShowUnitType == 1) {
                        if (Double.parseDouble(big_standard_price) != 0) {
                            goods_price_tv.setText("¥" + big_standard_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getBig_unit_name());
                        }
                    } else {
                        if (Double.parseDouble(small_standard_price)
                                != 0) {
                            goods_price_tv.setText("¥" + small_standard_price);
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        } else {
                            goods_price_tv.setText("¥暂无");
                            goods_unit_tv.setText("/" + mBaseGoodsInfoBean.getSmall_unit_name());
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Refetches the goods before a share so the share uses a fresh record, held only in a local
     * bean; mBaseGoodsInfoBean is not updated. When is_shopping is "1", the standard price of the
     * unit now shown must be nonzero; otherwise the standard-price editor opens and the share does
     * not happen. For example, is_shopping "1", curShowUnitType 0 and small price "" becomes "0",
     * so the editor opens. With any other is_shopping value, toShare runs at once.
     */
    private void loadGoodsInfo(String goodsId, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("buyer_id", "");

        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", hashMap, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) throws Exception {
                GetGoodsInfoBean mGetGoodsInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                BaseGoodsInfoBean baseGoodsInfoBean = mGetGoodsInfoBean.getBody();
                String small_unit_name = baseGoodsInfoBean.getSmall_unit_name();
                String large_unit_name = baseGoodsInfoBean.getBig_unit_name();
                String big_standard_price = baseGoodsInfoBean.getBig_standard_price();
                String small_standard_price = baseGoodsInfoBean.getSmall_standard_price();
                if (curShowUnitType == 1) { //大单位价格
                    if (is_shopping.equals("1")) {
                        if (big_standard_price.isEmpty()) {
                            big_standard_price = "0";
                        }
                        if (Double.parseDouble(big_standard_price) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            //大单位的标准价
                            toShare(type, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(type, goodsId, baseGoodsInfoBean);
                    }
                } else {    //小单位
                    if (is_shopping.equals("1")) {
                        if (small_standard_price.isEmpty()) {
                            small_standard_price = "0";
                        }
                        if (Double.parseDouble(small_standard_price) == 0) {
                            editStandardPriceDialog("");
                        } else {
                            //小单位标准价
                            toShare(type, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(type, goodsId, baseGoodsInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String result) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * 按分享方式分享商品（1好友，2微信，3朋友圈）
     * @param type
     * @param goodsId
     * @param baseGoodsInfoBean
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean baseGoodsInfoBean) {
        // Type 1 hands the goods id, the freshly fetched bean and this class's name (as fromSign)
        // to the friend selection screen, which performs the send.
        if (type == 1) {
            Intent friendIntent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            friendIntent.putExtra("goodsId", goodsId);
            friendIntent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
            friendIntent.putExtra("fromSign","GoodsAlbumDetailActivity");
            startActivity(friendIntent);
        } else if (type == 2) {
            if (is_shopping.equals("1")) { //是否加入进货权限
                ShareWxGoodsImgDialog shareWxGoodsImgDialog = new ShareWxGoodsImgDialog(mContext,
                        baseGoodsInfoBean.getGoods_img());
                shareWxGoodsImgDialog.show();
                shareWxGoodsImgDialog.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        shareWxGoodsImgDialog.dismiss();
                        shareInfo1(bitmap);
                    }
                });
            } else {
                ShareTypeTwoDialog dialog = new ShareTypeTwoDialog(mContext, "选择分享目的",
                        "客户想购买", "需在您的通讯录有对应的客户往来账户",
                        "先了解产品", "客户想购买时再指定客户往来账户\n");
                dialog.show();
                dialog.setListener(position -> {
                    dialog.dismiss();
                    if (position == 0) {
                        // The hint shows while the stored flag is true, which is also the default.
                        // The dialog's callback value is written back to the same key and decides
                        // whether the hint shows next time. Either way, ShareCustomerGoodActivity
                        // starts after the tap.
                        if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                            HintNoShowDialog dialog1 = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "",
                                    "以后不再显示", "知道了");
                            dialog1.show();
                            dialog1.setOnDialogClick(isChecked -> {
                                dialog1.dismiss();
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", isChecked);
                                ShareCustomerGoodActivity.start(mContext, goodsId, goods_img,
                                        baseGoodsInfoBean.getName(), tag_url_two);
                            });
                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, goods_img,
                                    baseGoodsInfoBean.getName(), tag_url_two);
                        }
                    } else if (position == 1) {
                        String name = baseGoodsInfoBean.getName();
                        String spec = baseGoodsInfoBean.getSpec();
                        ShareGoodsImgDialog shareGoodsImgDialog1 = new ShareGoodsImgDialog(mContext, name,
                                goods_img, tag_url_two, "规格：" + spec, "", "two");
                        shareGoodsImgDialog1.show();
                        shareGoodsImgDialog1.setOnDialogClick(bitmap -> {
                            shareGoodsImgDialog1.dismiss();
                            shareInfo(bitmap);
                        });
                    }
                });
            }
        } else if (type == 3) {
            // Type 3 uses goods_code_url, or goods_code_url2 when is_shopping is "1". An empty
            // code URL makes createCode generate one on the server while a progress message shows
            // until the reply.
            String path = baseGoodsInfoBean.getGoods_code_url();
            if (is_shopping.equals("1")) {
                path = baseGoodsInfoBean.getGoods_code_url2();
            }
            if (path.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode();
            } else {
                ShareGoodsMomentActivity.start(mContext, baseGoodsInfoBean.getName(),
                        baseGoodsInfoBean.getId(), baseGoodsInfoBean.getGoods_img(),
                        path);
            }
        }
    }

    /**
     * Asks the server for a goods code and then opens the moments share with the returned URL. The
     * progress dialog is closed when the request finishes.
     */
    private void createCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", goodsId);
        // share_type follows the same is_shopping rule as the URL choice in toShare: "2" when it
        // is "1", else "1".
        if (is_shopping.equals("1")) {
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int errorCode, String json) {
                        showProgress(false);
                        GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(json, GoodsCodeBean.class);
                        String url = goodsCodeBean.getGoods_code_url();
                        // The moments screen is opened with the name, id and image from
                        // mBaseGoodsInfoBean, not from the bean loadGoodsInfo just fetched.
                        ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(),
                                mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), url);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showProgress(false);
                        NToast.shortToast(mContext, msg);
                    }

                    @Override
                    public void onFail(String json) {
                        showProgress(false);
                        NToast.shortToast(mContext, "服务器错误");
                    }
                });
    }

    /**
     * Checks one permission for the logged-in person, identified by the stored person_id. The ok
     * path closes the progress dialog. Only code "200" with power_id "206" leads anywhere: a power
     * of "1" loads the stock detail, and anything else shows a no-permission notice. Other codes
     * do nothing further here.
     */
    private void checkPower(String power_id,String mGoodsId, String mGoodsName, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("power_id",power_id);
        hashMap.put("user_id",person_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", hashMap,
                new ResponseCallback<ResultData<CheckPowerBean>>(mContext){

                    @Override
                    public void ok(ResultData<CheckPowerBean> data) throws Exception {
                        showProgress(false);
                        if (data.getHead().getCode().equals("200")) {
                            if("206".equals(power_id) ){
                                if ("1".equals(data.getData().getPower())) {
                                    getReserveDetail(mGoodsId,mGoodsName,ifcm);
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
     * Requests stock for the goods with site 0, store 0 and is_photo_view "1". A "200" reply with
     * data opens the stock dialog; any other reply shows nothing.
     */
    private void getReserveDetail(String goodId,String goodName,String ifcm) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodId);
        hashMap.put("site_id", 0);
        hashMap.put("store_id",0);
        hashMap.put("ifcm","");
        hashMap.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStoreInfo ", hashMap,
                new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            if(data.getData()!=null){
                                showDetailPop(goodName,"",data.getData().getDatas());
                            }
                        }
                    }
                });
    }
    /**
     * 显示库存详情
     *
     * @param datasBeans
     */
    private void showDetailPop(String name, String num,List<GoodsNumberBean.DatasBean> datasBeans) {
        // num is passed as "" by the only caller, getReserveDetail.
        GoodsReserveShowDialog goodsReserveShowDialog = new GoodsReserveShowDialog(mContext,name,num,datasBeans);
        goodsReserveShowDialog.show();
    }

    /**
     * Opens the standard-price dialog with both current standard prices, the shown unit type and
     * both unit names. The update endpoint always takes both prices, so the entered price replaces
     * only the unit the dialog reports, and the other price is copied from the bean. With unitType
     * 0, an entry of "4" and a big price of "10", it sends big "10" and small "4".
     */
    private void editStandardPriceDialog(String price) { // 设置标准价
        String big_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
        String small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext,
                mBaseGoodsInfoBean.getName(),
                small_standard_price,
                big_standard_price,
                curShowUnitType,
                mBaseGoodsInfoBean.getBig_unit_name(),
                mBaseGoodsInfoBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String standPrice, int unitType) {
                dialog.dismiss();
                if (unitType == 1) {
                    String smallPrice = mBaseGoodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), standPrice, smallPrice); //传的是大单位
                } else {
                    String bigPrice = mBaseGoodsInfoBean.getBig_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), bigPrice, standPrice); //传的是小单位
                }
            }
        });

    }

    //设置标准价
    private void setCustomerPrice(String goods_id, String big_standard_price, String small_standard_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("big_standard_price", big_standard_price);
        map.put("small_standard_price", small_standard_price);
        // On success the goods are reloaded, which reruns the standard-price display and may
        // reselect curShowUnitType. RefreshPage(5) is also posted on EventBus for subscribers
        // elsewhere to refresh. Error and failure replies are ignored.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String json) {
                toast("设置成功");
                getGoodsInfo(); //刷新
                EventBus.getDefault().post(new RefreshPage(5)); //通知刷新
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * Builds a list-row bean from the current goods for the price popup. Selling prices fall back
     * to the list prices when empty or "-1": sprice "-1" with small_price "8" sets Sprice to "8".
     * The popup's callback returns small and big prices. Each passes through transTwoDouble2
     * before changeAuthor saves them as goods prices (type "1").
     */
    private void editPriceDialog() {
        //商品目前的detail
        GetGoodsListBean.BodyBean.DatasBean mData = new GetGoodsListBean.BodyBean.DatasBean();
        mData.setId(mBaseGoodsInfoBean.getId());
        mData.setName(mBaseGoodsInfoBean.getName());
        mData.setAttr(mBaseGoodsInfoBean.getSpec());
        mData.setSunit_name(mBaseGoodsInfoBean.getSmall_unit_name());
        mData.setBunit_name(mBaseGoodsInfoBean.getBig_unit_name());
        String sPrice = mBaseGoodsInfoBean.getSprice();
        String bPrice = mBaseGoodsInfoBean.getBprice();
        String sPrice2 = TextUtils.isEmpty(sPrice) || TextUtils.equals("-1", sPrice) ? mBaseGoodsInfoBean.getSmall_price() : sPrice;
        String bPrice2 = TextUtils.isEmpty(bPrice) || TextUtils.equals("-1", bPrice) ? mBaseGoodsInfoBean.getBig_price() : bPrice;
        mData.setSprice(sPrice2);
        mData.setBprice(bPrice2);
        mData.setStan_bprice(mBaseGoodsInfoBean.getStan_bprice());
        mData.setStan_sprice(mBaseGoodsInfoBean.getStan_sprice());
        mData.setUnitState(mBaseGoodsInfoBean.getUnitState());
        GoodsDetailPriceWindow priceWindow = new GoodsDetailPriceWindow(mContext, "", "", mData,
                new GetSalesplatformPrice() {
                    @Override
                    public void getData(View v, String small, String big) {   //小单位、大单位
                        changeAuthor(mData.getId(), "1",
                                StringUtils.transTwoDouble2(small), StringUtils.transTwoDouble2(big));
                    }
                });
        // The animation style is set before showAtLocation, because a PopupWindow applies it when
        // it is shown.
        priceWindow.setAnimationStyle(R.style.AnimBottom);
        priceWindow.showAtLocation(goods_price_tv, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the logged-in owner id as customer_id, together with photo_owner_sid and the bean's
     * small and big unit values, to save authorized prices.
     */
    private void changeAuthor(String id, String type, String small_price, String big_price) {
        HashMap hashMap = new HashMap<>(); //type为1时跟goods_id，否则跟fast_goods_id
        hashMap.put("customer_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("type", type);
        hashMap.put("sid", photo_owner_sid);
        hashMap.put("small_unit", mBaseGoodsInfoBean.getSmall_unit());
        hashMap.put("big_unit", mBaseGoodsInfoBean.getBig_unit());
        if (type.equals("1")) {
            hashMap.put("goods_id", id);
        } else {
            hashMap.put("fast_goods_id", id);
        }
        // Empty, "-1", "0" and "0.00" all become "-1" in the request; other values are trimmed and
        // formatted by transTwoDouble2. So a small price of "0.00" is sent as "-1", while "12" is
        // sent formatted.
        if (!"".equals(small_price) && !"-1".equals(small_price) && !"0".equals(small_price) && !"0.00".equals(small_price)) {
            hashMap.put("small_price", StringUtils.transTwoDouble2(small_price.trim()));
        } else {
            hashMap.put("small_price", "-1");
        }

        if (!"".equals(big_price) && !"-1".equals(big_price) && !"0".equals(big_price) && !"0.00".equals(big_price)) {
            hashMap.put("big_price", StringUtils.transTwoDouble2(big_price.trim()));
        } else {
            hashMap.put("big_price", "-1");
        }
        LogUtils.d(TAG, "------------hashMap:" + hashMap);
        // A head code of "200" reloads the goods through getGoodsInfo; any other code, or a null
        // parse result, shows the update-failed toast. Exceptions while parsing are only printed.
        OkManager.getInstance().doPost("https://mall.example/api.php/operAuthor", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d(TAG, "---response:" + response);
                try {
                    Response aDefault = JsonUtils.fromJson(response, Response.class);
                    if(aDefault!=null){
                        if ("200".equals(aDefault.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");
                            getGoodsInfo();
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    }else{
                        NToast.shortToast(mContext, "更新失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Rows of the detail-image list; replaced by a new list on each goods load and handed to the
     * adapter through setData.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>();
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    /**
     * Logged-in owner id from SpUtil; every owner-versus-visitor decision compares it with
     * other_owner_id.
     */
    private String my_owner_id = "";
    private String is_friend = "";
    String goods_img = "";
    String tag_url_two = "";

    /**
     * Collects or uncollects the goods for the visitor, using the type chosen in onViewClick. On
     * the ok path the server message is toasted. On code "200" the screen returns RESULT_OK and
     * closes, so the new state is reported to the caller rather than redrawn here.
     */
    private void collectPhotoGoods(String type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("goods_id", mBaseGoodsInfoBean.getId());
        hashMap.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/collectPhotoGoods", hashMap,
                new ResponseCallback<ResultData>(mContext) {
                    @Override
                    public void ok(ResultData data) throws Exception {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                        if (data.getHead().getCode().equals("200")) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }


    /**
     * Loads the chat groups shared with friend_id and lets the user pick one for the goods. role
     * is "2" whenever photo_owner_sid is set; because initListener falls back to the stored sid,
     * "1" is sent only when both are empty. The reply is parsed with a TypeToken for
     * List<FriendGroupsBean>, and choosing a group calls shareToGroup.
     */
    private void loadShareGoodsGroup(String goodsId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", friend_id);
        if(!TextUtils.isEmpty(photo_owner_sid)){
            hashMap.put("role","2");
        }else{
            hashMap.put("role","1");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGropListByFriend", hashMap,
                new ResultCallBack() {

                    @Override
                    public void onSuccess(int errorCode, String json) {

                        ArrayList<FriendGroupsBean> data = JsonDataUtil.stringToObject(
                                json, new TypeToken<List<FriendGroupsBean>>() {
                                }.getType());
                        CommonSelectPop mPop2 = new CommonSelectPop(mContext, data);
                        // Animation, height and width are all set before showAtLocation, because a
                        // PopupWindow takes them when shown.
                        mPop2.setAnimationStyle(R.style.pop_window_anim);
                        mPop2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        mPop2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        mPop2.setOnItemClick(new CommonSelectAdapter.OnItemClick() {
                            @Override
                            public void getInfo(FriendGroupsBean type) {
                                shareToGroup(goodsId,type);
                            }

                            @Override
                            public void isHide(boolean b) {

                            }
                        });
                        // iv_collect only supplies the window for the popup; Gravity.TOP with zero
                        // offsets places it at the top.
                        mPop2.showAtLocation(iv_collect, Gravity.TOP, 0, 0);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showProgress(false);
                        NToast.shortToast(mContext, msg);
                    }

                    @Override
                    public void onFail(String json) {
                        showProgress(false);
                    }
                });

    }

    /**
     * 分享商品进入聊天
     *
     * @param goodsId
     * @param bean1
     */
    final void shareToGroup(String goodsId, FriendGroupsBean bean1) {
        // Fetches the goods again, this time with buyer_id set to the goods owner. It opens the
        // chat screen with the owner's sid and shop name, the chosen group's branch ids and names,
        // and the goods bean, with order_type and source "8". After starting the chat it calls
        // ActivityStackManager.finishActivity(). A null reply shows a server-error toast; an empty
        // body or a failure does nothing.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean mGoodsInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (mGoodsInfoBean != null) {
                        if (mGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = mGoodsInfoBean.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", bean1.getBranch_bid());
                            intent.putExtra("customer_type_name", bean1.getBranch_bname());
                            intent.putExtra("s_type_id", bean1.getBranch_sid());
                            intent.putExtra("s_type_name", bean1.getBranch_sname());

                            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", bean1.getId());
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
            public void onFailure(String result) {
            }
        });


    }

    private void shareInfo(Bitmap bitmap) {
        // The poster bitmap is written as a PNG, named by the current milliseconds, into a Ymm
        // folder on external storage. It is then read back as bytes for the thumbnail.
        String tmpFilePath = Environment.getExternalStorageDirectory() + "/Ymm/";
        long l = System.currentTimeMillis();
        String fileName = l + ".png";
        String s = FileUtilcll.saveFile(mContext, tmpFilePath, fileName, bitmap);
        byte[] file2byte = FileUtilcll.file2byte(s);
        // The mini-program page path carries the goods id, the stored sid and the logged-in owner
        // id as query values, with ltype 4. shareInfo1 builds the same path with ltype 12 and an
        // extra gymid.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid="+goodsId+"&supid="+SpUtil.getString(this,"sid")+"&fid="+SpUtil.getString(mContext,"owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + s);
        LogUtils.d(TAG, "-----------------path: " + path);


        // The WeChat request is built inside Glide's callback after goods_img loads. If that load
        // fails, onResourceReady is never called and no request is sent.
        Glide.with(mContext).load(goods_img).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> arg1) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容版本低的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = mBaseGoodsInfoBean.getName();                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc

                        // Thumbnails of 128 * 1024 = 131072 bytes or more are decoded and
                        // recompressed through BitmapUtils.bmpToByteArray with 128 as the second
                        // argument. Smaller files go as read: a 200 KB poster is recompressed, a
                        // 100 KB one is not.
                        if (file2byte.length >= 128 * 1024) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(file2byte, 0, file2byte.length);
                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                        } else {
                            msg.thumbData = file2byte;                      // 小程序消息封面图片，小于128k
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // 目前支持会话
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);

                        // The temporary PNG is removed after sending; its bytes were already read
                        // into file2byte before the image load began.
                        File mFile = new File(s);
                        if (mFile.exists()) {
                            //文件删除
                            mFile.delete();
                        }
                    }
                });

    }


    /**
     * Same flow as shareInfo, used after the WeChat image dialog shown when is_shopping is "1".
     * Only the page path differs, with ltype 12 and gymid 0.
     */
    private void shareInfo1(Bitmap bitmap) {
        String tmpFilePath = Environment.getExternalStorageDirectory() + "/Ymm/";
        long l = System.currentTimeMillis();
        String fileName = l + ".png";
        String s = FileUtilcll.saveFile(mContext, tmpFilePath, fileName, bitmap);
        byte[] file2byte = FileUtilcll.file2byte(s);
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid="+goodsId+"&supid="+SpUtil.getString(this,"sid")+"&gymid=0"+ "&fid="+SpUtil.getString(mContext,"owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + s);
        LogUtils.d(TAG, "-----------------path: " + path);


        Glide.with(mContext).load(goods_img).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> arg1) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容版本低的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = mBaseGoodsInfoBean.getName();                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc

                        if (file2byte.length >= 128 * 1024) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(file2byte, 0, file2byte.length);
                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                        } else {
                            msg.thumbData = file2byte;                      // 小程序消息封面图片，小于128k
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // 目前支持会话
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);

                        File mFile = new File(s);
                        if (mFile.exists()) {
                            //文件删除
                            mFile.delete();
                        }
                    }
                });

    }


    /**
     * Makes a transaction id from the type followed by the current milliseconds, or the
     * milliseconds alone for a null type; both senders pass "miniProgram".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    String goodsId;    //商品的id
    String other_owner_id;      //商品所属的
    String photo_owner_sid;    //商品所属者的sid
    /**
     * Set by each successful getGoodsInfo; null before the first one, which is why several click
     * cases check for it.
     */
    BaseGoodsInfoBean mBaseGoodsInfoBean;
    String other_shop_name;

    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.goods_spec1_tv)
    TextView goods_spec1_tv;
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;
    @BindView(R.id.goods_buy_tv)
    TextView goods_buy_tv;
    @BindView(R.id.goods_price_tv)
    TextView goods_price_tv;
    @BindView(R.id.goods_unit_tv)
    TextView goods_unit_tv;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;
    @BindView(R.id.role_name_tv)
    TextView role_name_tv;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;

    /**
     * Returns the default display's width in pixels, or 0 for a null context; used to size the
     * banner as a square.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Starts at 1. getGoodsInfo sets it only for the owner, and goods_unit_tv taps flip it.
     * loadGoodsInfo, the goods_price_tv case and editStandardPriceDialog read it to know which
     * unit's standard price is in play.
     */
    private int curShowUnitType = 1; //1大单位  0小单位

    /**
     * The owner's shopping flag, "0" until getShopingInfo succeeds. A value of "1" requires a
     * standard price before sharing and switches the WeChat share to the image dialog. It also
     * selects goods_code_url2 and share_type "2" for moments.
     */
    private String is_shopping = "0";

    /**
     * Asks for the goods owner's shopping flag; for own goods it sends the stored owner id, the
     * same value as my_owner_id. On success the flag is kept in is_shopping and in SpUtil, and "1"
     * reveals the price row; no branch hides it again. Errors are ignored, so the flag stays "0".
     */
    private void getShopingInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.equals(other_owner_id, my_owner_id)) {
            hashMap.put("owner_id", other_owner_id);
        } else {
            hashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIsShoppingInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String json) {
                IsShopInfoBean data = JsonDataUtil.stringToObject(json, IsShopInfoBean.class);
                is_shopping = data.getIs_shopping();
                SpUtil.putString(mContext,"is_shopping",is_shopping);
                if (is_shopping.equals("1")) {
                    rl_goods_price.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * Fills the promotion row from the promotion record. Type "1" (buy-with-gift) builds the rule
     * text from three buy-quantity and gift pairs plus the unit name, and hides the share text.
     * Types "2" and "3" show a headline (the discount amount for "2", a fixed phrase for "3") and
     * a share text worded for owner or visitor. Any other type leaves the row as laid out, and
     * errors are ignored.
     */
    private void getPromotionInfo(String promotion_goods_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("promotion_goods_id", promotion_goods_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getPromotionGoodsInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String json) {
                PromotionInfoBean bean = JsonDataUtil.stringToObject(json, PromotionInfoBean.class);
                PromotionInfoBean.DataBean dataBean = bean.getData();
                if (dataBean.getPromotion_type().equals("1")) { //买赠
                    type_name_tv.setText("买赠");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);

                    role_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.black_00));
                    SpannableStringBuilder presentListRole = StringUtils.getPresentListRole(dataBean.getBuy_first_num(), dataBean.getFirst_gift(),
                            dataBean.getBuy_second_num(), dataBean.getSecond_gift(),dataBean.getBuy_third_num(), dataBean.getThird_gift(), dataBean.getGoods_unit_name(),"#e12d3c");
                    role_name_tv.setText(presentListRole);
                    share_name_tv.setVisibility(View.GONE);
                } else if (dataBean.getPromotion_type().equals("2")) { //秒杀样式
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                    type_name_tv.setText("秒杀");
                    role_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    role_name_tv.setText("最高直降"+dataBean.getDiscount_price()+"元！");
                    share_name_tv.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        share_name_tv.setText("分享给客户");
                    } else {
                        share_name_tv.setText("分享咨询价格");
                    }
                }  else if (dataBean.getPromotion_type().equals("3")) { //阶梯样式
                    type_name_tv.setText("阶梯价");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                    role_name_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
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
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail3;
    }


}
