/*
 * Shows the goods-album settings menu. It fetches the current photo settings from the server,
 * shows each setting on its row as a blue view label or a gray set-up label, and opens the
 * matching sub-screen when a row is clicked. The fetch runs from initData, again on every
 * onRestart, and whenever a RefreshGoodsAlbumSet event arrives on the main thread, so the labels
 * follow changes made elsewhere. Registration with EventBus in initListener is paired with
 * unregister in onDestroy. The cover row gets imgsJson, which starts as the launch extra and is
 * replaced by the fetched cover link; the price row first loads the user's settings to pick how
 * the price list opens.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumSet;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsAlbumSetActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.cover_right_tv)
    TextView cover_right_tv;
    @BindView(R.id.recommend_right_tv)
    TextView recommend_right_tv;
    @BindView(R.id.tag_right_tv)
    TextView tag_right_tv;
    @BindView(R.id.type_right_tv)
    TextView type_right_tv;
    @BindView(R.id.shop_status_tv)
    TextView shop_status_tv;
    @BindView(R.id.coupon_right_tv)
    TextView coupon_right_tv;

    /**
     * Empty until the first fetch succeeds. Only "0" sends the upgrade row to a payment screen, so
     * a click made while this is still "" opens UpgradePayAlbumActivity.
     */
    private String photo_is_pay = "";
    /**
     * JSON list of cover images handed to GoodsAlbumCoverActivity. It starts as the launch extra,
     * or "" if that extra is absent.
     */
    private String imgsJson;
    /**
     * Passed through unchanged from the launch extra to the cover screen.
     */
    private String goodsCount;

    /**
     * The bundle keys here must match the ones read in initListener, or the screen gets the ""
     * defaults.
     */
    public static void start(Context context, String imgsJson, String goodsCount) {
        Intent intent = new Intent(context, GoodsAlbumSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgsJson", imgsJson);
        bundle.putString("goodsCount", goodsCount);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_set;
    }

    @Override
    protected void initListener() {
        // Registering here pairs with unregister in onDestroy. Because the subscriber is sticky, a
        // RefreshGoodsAlbumSet that was posted sticky earlier is delivered at once and triggers an
        // extra fetch.
        EventBus.getDefault().register(this);
        imgsJson = getStringExtras("imgsJson", "");
        goodsCount = getStringExtras("goodsCount", "");
        // Only the left title button is handled, and it ends the screen the same way the back key
        // does.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_left_text:
                        backEvent();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getPhotoSetting();
    }

    /**
     * Posts with no parameters. onFail and onError leave the labels as they were, so a failed
     * refresh keeps the previous state.
     */
    private void getPhotoSetting() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsPhotoSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                GoodsPhotoSettingBean photoSettingBean = JsonDataUtil.stringToObject(response, GoodsPhotoSettingBean.class);
                photo_is_pay = photoSettingBean.getPhoto_is_pay();
                String serve_phone_num = photoSettingBean.getServe_phone_num();
                String cover_link = photoSettingBean.getCover_link();
                String cover_type = photoSettingBean.getCover_type();
                String tag_view = photoSettingBean.getTag_view();
                String recommend_view = photoSettingBean.getRecommend_view();
                String coupon_view = photoSettingBean.getCoupon_view();
                String is_shopping = photoSettingBean.getIs_shopping();

                // The count is parsed as a number, so any positive value such as "3" shows the
                // view label in blue, while "0" shows the customize label in gray.
                String foodNum = photoSettingBean.getFood_num();
                if (Double.parseDouble(foodNum) > 0) {
                    type_right_tv.setText("去查看");
                    type_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    type_right_tv.setText("去自定义");
                    type_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                }

                // The cover, tag, recommend and coupon rows follow one rule: exactly "1" gives the
                // blue view label, and any other value gives the gray set-up or create label.
                if (cover_type.equals("1")) {
                    cover_right_tv.setText("去查看");
                    cover_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    cover_right_tv.setText("去自定义");
                    cover_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                }

                if (tag_view.equals("1")) {
                    tag_right_tv.setText("去查看");
                    tag_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    tag_right_tv.setText("去设置");
                    tag_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                }

                if (recommend_view.equals("1")) {
                    recommend_right_tv.setText("去查看");
                    recommend_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    recommend_right_tv.setText("去设置");
                    recommend_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                }

                if (coupon_view.equals("1")) {
                    coupon_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    coupon_right_tv.setText("去查看");
                } else {
                    coupon_right_tv.setText("去创建");
                    coupon_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                }

                // is_shopping has three outcomes: null shows the create label, "1" shows the view
                // label, and anything else shows the enable label.
                if (is_shopping == null) {
                    shop_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    shop_status_tv.setText("去创建");
                } else {
                    if (is_shopping.equals("1")) {
                        shop_status_tv.setText("去查看");
                        shop_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    } else {
                        shop_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                        shop_status_tv.setText("去开启");
                    }
                }

                // A non-empty cover_link replaces imgsJson with a one-item JSON array, so "a.jpg"
                // becomes ["a.jpg"]. An empty link keeps whatever imgsJson already held.
                List<String> list = new ArrayList<>();
                if (!cover_link.isEmpty()) {
                    list.add(cover_link);
                    imgsJson = new Gson().toJson(list);
                }

            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * One handler serves all ten rows and picks the screen by view id. Most rows open their screen
     * directly; only the price and upgrade rows check state first.
     */
    @OnClick({R.id.rl_type_set, R.id.rl_cover_set, R.id.rl_cover_label, R.id.rl_cover_promotion, R.id.rl_cover_special, R.id.rl_goods_subject, R.id.rl_goods_price, R.id.rl_goods_upgrade,R.id.rl_goods_mall,R.id.rl_goods_coupon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type_set:  //商品自定义分类
                GoodsAlbumTypeActivity.start(mContext);
                break;

            case R.id.rl_cover_set: //相册封面设置
                GoodsAlbumCoverActivity.start(mContext, imgsJson, goodsCount);
                break;

            case R.id.rl_cover_label:   //封面标签设置
                GoodsLabelActivity.start(mContext);
                break;

            case R.id.rl_cover_promotion:   //促销商品设置
                PromotionActivity.start(mContext);
                break;

            case R.id.rl_cover_special: //特惠商品设置
                GoodsSpecialActivity.start(mContext);
                break;

            case R.id.rl_goods_subject: //相册主题设置
                SpecialActivity.start(mContext);
                break;

            case R.id.rl_goods_price:  //商品价格设置
                // Only the four roles checked here may open price settings. Anyone else gets a
                // toast listing the allowed posts, and nothing is fetched.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isFinance() || PermissionUtil.isMaker()) {
                    getUserAllSetting();
                } else {
                    toast("老板、总经理、开单员、财务岗位允许修改标准价");
                }
                break;

            // The choice rests on photo_is_pay from the last fetch. "0" opens the platform or the
            // regular payment screen depending on merchant type, and any other value opens
            // UpgradePayAlbumActivity; all three use request code 1.
            case R.id.rl_goods_upgrade: //启用相册升级收费版
                if (photo_is_pay.equals("0")) {
                    if (PermissionUtil.isPlatformMerchant()) {
                        Intent intent1 = new Intent(mContext, PlatformPaymentActivity.class);
                        startActivityForResult(intent1, 1);
                    } else {
                        Intent intent2 = new Intent(mContext, GnPaymentActivity.class);
                        startActivityForResult(intent2, 1);
                    }
                } else {
                    Intent intent3 = new Intent(mContext, UpgradePayAlbumActivity.class);
                    startActivityForResult(intent3, 1);
                }
                break;

            case R.id.rl_goods_mall:  //微商城设置
                MallSettingActivity.start(mContext);
                break;

            case R.id.rl_goods_coupon:  //优惠券设置
                GoodsCouponListActivity.start(mContext);
                break;

            default:
                break;
        }
    }

    /**
     * Each delivery, including a sticky one replayed at register time, simply refetches and
     * relabels the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RefreshGoodsAlbumSet refreshGoodsAlbumSet) {
        getPhotoSetting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so a destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Sends the stored owner_id. On a "200" head code it saves photo_pattern and
     * photo_is_uploading in preferences, then opens the price list; any other code does nothing
     * here.
     */
    private void getUserAllSetting() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(final UserAllSettingBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    String photo_pattern = data.getBody().getPhoto_pattern();
                    SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                    SpUtil.putString(mContext, "photo_is_uploading", data.getBody().getPhoto_is_uploading());
                    // "2" opens the price list passing 2. Any other value, including null, passes
                    // 1, because the constant is the receiver of equals.
                    if ("2".equals(photo_pattern)) {
                        GoodsPriceListActivity.start(mContext, 2);
                    } else {
                        GoodsPriceListActivity.start(mContext, 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from any sub-screen reloads the settings, so the row labels show what was
        // changed there.
        getPhotoSetting();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes through backEvent and returns false without passing the event to
        // super. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Shared exit for the title button, the back key and onBackPressed; it calls finish on
     * mContext.
     */
    private void backEvent() {
        mContext.finish();
    }
}
