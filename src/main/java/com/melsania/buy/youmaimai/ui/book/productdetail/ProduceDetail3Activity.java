/*
 * Shows one product's details, its price and the buyer's chosen quantity, then keeps a local cart
 * record and an EventBus event in step with that quantity. initListener reads the launch extras
 * and sets up the banner and image list; initData then uses those fields to pick one of three
 * server lookups, and each lookup stores the result in body and hands it to setGoodData.
 * setGoodData, getActivityDetail, showActivityPriceView and shoNormalPriceView share body,
 * activityDetail, isJoin, needCheck and payPrice. They write the final price and gift back into
 * body, then insert or delete the SupplierShopDao record and post a FastGoodsBean.DatasBean.
 * Clicks rerun the same pricing, or go through changeAuthor to the quick-buy or confirm-order
 * screens.
 */
package com.melsania.buy.youmaimai.ui.book.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.dao.SupplierShopDao;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.ConfirmOrderActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AccreditGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.ShopSaveHintActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.PromotionGoodsInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.DetailChangeGoodsCountDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description :货物详情页-PC
 **/
public class ProduceDetail3Activity extends BaseActivity {
    private static final String TAG = "ProduceDetail3Activity";

    /**
     * Made square at screen width in initListener; its pages come from setGoodData and drive which
     * hint text goods_hint_tv shows.
     */
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;//轮播图
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;//商品名称
    @BindView(R.id.check_tv)
    TextView check_tv;//选择活动
    @BindView(R.id.goods_attr_tv)
    TextView goods_attr_tv;//商品规格
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;//商品编号
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;//商品备注
    @BindView(R.id.ll_goods_hint)
    LinearLayout ll_goods_hint;
    @BindView(R.id.goods_buy_tv)
    TextView goods_buy_tv;//购买数量
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.ll_bottom_shop)
    RelativeLayout ll_bottom_shop;//底部
    @BindView(R.id.iv_menu)
    ImageView iv_menu;//添加点，右上角
    @BindView(R.id.tv_yj_title)
    TextView tv_yj_title;
    @BindView(R.id.tv_zsj_title)
    TextView tv_zsj_title;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.tv_yj_price)
    TextView tv_yj_price;
    @BindView(R.id.tv_zsj_price)
    TextView tv_zsj_price;
    @BindView(R.id.role_name_tv)
    TextView role_name_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.tv_activity_gift)
    TextView tv_activity_gift;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;//数量
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;//温度
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Lists the supplementary image paths that setGoodData parses from goods_details_img;
     * tv_empty_uploadimg takes its place when the parsed list has no entries.
     */
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;//补充信息列表
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;//补充信息数量



    /**
     * Handed to the adapter when it is built; setGoodData later replaces this reference with a new
     * list and passes it through setData, so the adapter receives the new list that way.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>();
    /**
     * Product id from the launch extras; sent as goods_id or id depending on which lookup runs.
     */
    private String goodsId;
    private String buyerId;
    String groupId;
    private String sid;
    private String b_name;
    private String shop_name;
    /**
     * Loaded goods bean, null until one of the lookups succeeds; the pricing methods read and
     * write it, and the menu and submit clicks stop early while it is null.
     */
    private BaseGoodsInfoBean body;
    /**
     * Counterpart details used to open the order and quick-buy screens; loadFriendInfo fills them
     * when a group id is present, otherwise initData copies them from the extras and id stays
     * unset.
     */
    String friend_id,friend_sid,user_shortname,id;
    /**
     * Authorised big-unit price from getAccreditGoodsInfo; while it stays empty, getGoodsInfo
     * keeps the loaded bprice.
     */
    private String bprice_author = "";
    /**
     * Authorised small-unit price; a non-empty value replaces sprice in getGoodsInfo before
     * rendering.
     */
    private String sprice_author = "";
    private String other_owner_id;
    /**
     * Activity participation flag: "1" joined, "0" switched off by the check_tv toggle, "" for
     * goods shown at the normal price; it decides which price is paid and is saved into the cart
     * record.
     */
    private String isJoin = "";
    private String curPromotionType = "1";
    /**
     * "1" when the buyer's own price is below the activity standard price; it enables the
     * strike-through handling in the buy-gift branch.
     */
    private String needCheck = "0";
    /**
     * Price per unit the buyer pays; it is written into body as the real price and multiplied by
     * the quantity for the total.
     */
    private String payPrice = "";
    /**
     * Selects the lookup in initData: 1 fetches authorised prices and then the goods info, 2
     * fetches goods info directly, and any other value reads the collected-goods info.
     */
    private int startType;
    /**
     * "1" or "2"; it decides which owner id is sent as buyer and which as seller, and only "2"
     * lets the buy button open the quantity dialog.
     */
    private String side_type;
    @BindView(R.id.empty_img)
    ImageView empty_img;
    /**
     * 1 shows the top-right menu icon and the bottom bar; any other value hides both.
     */
    private int showRight;
    /**
     * Promotion details from getActivityDetail, null for goods without an activity or until that
     * request succeeds; showChangeNum picks the activity or normal pricing path by checking it.
     */
    private PromotionInfoBean.DataBean activityDetail = null;
    /**
     * Built in initListener over uploadImgList; setGoodData refreshes it with the parsed image
     * paths.
     */
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;

    /**
     * @param goodsId          商品id
     * @param groupId          群组id
     * @param buyerId          该客户在采购方的customer_id
     * @param shid             供应商ID
     * @param sb_name          客户名称
     * @param shop_name        供应商店铺名称
     * @param startType        从什么页面进来
     * @param side_type        两方类型
     * @param other_owner_id   另一方owner_id
     * @param showright        0不显示右上角‘+’图标 1显示右上角‘+’图标
     * @Description : 货物详情页-PC
     */
    public static void start(Context context, String goodsId, String groupId, String buyerId, String shid, String sb_name, String shop_name, int startType,
                             String side_type, String other_owner_id, int showright) {
        // Packs every argument under the keys that initListener reads back; shid is stored under
        // "sid" and sb_name under "b_name", so a renamed key on either side loses the value.
        Intent intent = new Intent(context, ProduceDetail3Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("groupId", groupId);
        bundle.putString("buyerId", buyerId);
        bundle.putString("sid", shid);
        bundle.putString("b_name", sb_name);
        bundle.putString("shop_name", shop_name);
        bundle.putInt("startType", startType);
        bundle.putString("side_type", side_type);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putInt("showRight", showright);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource that holds every view bound above.
        return R.layout.activity_produce_detail3;
    }

    @Override
    protected void initListener() {
        // Reads back the extras written by start(); the second argument is the fallback handed to
        // the base class helper when a key is missing.
        goodsId = getStringExtras("goodsId", "");
        buyerId = getStringExtras("buyerId", "");
        groupId = getStringExtras("groupId", "");
        startType = getIntExtras("startType", 0);
        side_type = getStringExtras("side_type", "");
        sid = getStringExtras("sid", "");
        b_name = getStringExtras("b_name", "");
        shop_name = getStringExtras("shop_name", "");
        other_owner_id = getStringExtras("other_owner_id", "");
        showRight = getIntExtras("showRight", 0);
        // Only the value 1 reveals the menu icon and the bottom bar, so the default 0 hides them.
        if (showRight==1){
            iv_menu.setVisibility(View.VISIBLE);
            ll_bottom_shop.setVisibility(View.VISIBLE);
        }else{
            iv_menu.setVisibility(View.GONE);
            ll_bottom_shop.setVisibility(View.GONE);
        }
        LogUtils.d(TAG, "------------------startType--: " + startType);
        LogUtils.d(TAG, "------------------side_type--: " + side_type);
        LogUtils.d(TAG, "------------------groupId--: " + groupId);
        LogUtils.d(TAG, "------------------buyerId--: " + buyerId);
        LogUtils.d(TAG, "------------------sid--: " + sid);
        LogUtils.d(TAG, "------------------other_owner_id--: " + other_owner_id);
        LogUtils.d(TAG, "------------------b_name--: " + b_name);

        // The price row and the buy button are made visible on every launch, whatever the start
        // type.
        rl_goods_price.setVisibility(View.VISIBLE);
        goods_buy_tv.setVisibility(View.VISIBLE);
        //轮播图设置
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        // Height and width are both set to the screen width, so each banner image fills a square
        // the width of the display.
        layoutParams.height = getScreenWidth(this);//设置图片的高度
        layoutParams.width = getScreenWidth(this);//设置图片的宽度
        bg_banner.setLayoutParams(layoutParams);

        // Models containing "http" load as they are; any other value is joined to the server base
        // path first, and a failed load shows the no-goods placeholder.
        bg_banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            if (model != null && model.contains("http")) {
                Glide.with(mContext).load(model).crossFade().error(R.mipmap.ic_no_goods).into(itemView);
            } else {
                Glide.with(mContext).load("https://mall-host.example/" + model).crossFade().error(R.mipmap.ic_no_goods).into(itemView);
            }
        });
        // Vertical scrolling is turned off for the supplementary image list, so it never scrolls
        // by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_list_uploadimg.setLayoutManager(layoutManager);

        // Starts with the empty list; setGoodData supplies the real paths once goods data arrives.
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);

    }

    @Override
    protected void initData() {

        // Picks the lookup from startType; each one ends in setGoodData when it succeeds, so
        // pricing and the cart record depend on which server data came back.
        if (startType == 1) {
            getAccreditGoodsInfo();
        } else if (startType == 2) {
            getGoodsInfo();
        } else {
            getFastGoodsInfo();
        }
        // With a group id the counterpart is fetched from the server without waiting; without one
        // the launch extras stand in, so friend_id becomes other_owner_id and friend_sid becomes
        // buyerId.
        if (!groupId.isEmpty()) {
            loadFriendInfo();
        } else {
            friend_id = other_owner_id;
            friend_sid = buyerId;
            user_shortname = b_name;
        }
    }


    /**
     * 通过goods_id和两个owner_id获取授权改价信息，为改价通知和列表更新为最新价的接口
     */
    private void getAccreditGoodsInfo() {
        // Posts the goods id and both owner ids, then always continues to getGoodsInfo, so any
        // authorised prices found here override the loaded ones.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // With side_type "1" the current user's stored owner_id goes in as s_owner_id and the
        // other party as b_owner_id; "2" swaps them, and any other value sends only goods_id.
        if (side_type.equals("1")) {
            //买方
            params.put("b_owner_id", other_owner_id);
            params.put("s_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else if (side_type.equals("2")) {
            //卖方
            params.put("b_owner_id", SpUtil.getString(mContext, "owner_id"));
            params.put("s_owner_id", other_owner_id);
        }

        OkManager.getInstance().doPost(mContext, "https://mall-host.example/api.php/getAccreditGoodsInfo", params, new ResponseCallback<AccreditGoodsInfoBean>(mContext) {
            @Override
            public void ok(AccreditGoodsInfoBean response) throws Exception {
                // Only a head code of "200" with a body stores the authorised big and small
                // prices; any other reply leaves both empty.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {

                        bprice_author = response.getBody().getBig_price();
                        sprice_author = response.getBody().getSmall_price();
                    }
                }
                // Runs whatever the head code was, so the goods details still load when no
                // authorised price exists.
                getGoodsInfo();
            }
        });
    }


    /**
     * 获取当前商品的详情(通过记录收藏的货物list接口)
     */
    private void getFastGoodsInfo() {
        // Posts the goods id, the current owner id and the other owner id to the collected-goods
        // endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall-host.example/api.php/getCollectInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                //解析获取的数据
                GetGoodsInfoBean entity = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                body = entity.getBody();

                // Non-empty small_price and big_price from this reply replace sprice and bprice,
                // so all later pricing uses the collected prices.
                if (!body.getSmall_price().isEmpty()) {
                    body.setSprice(body.getSmall_price());
                }
                if (!body.getBig_price().isEmpty()) {
                    body.setBprice(body.getBig_price());
                }

                LogUtils.d(TAG, "---------------------getSmall_price: " + body.getSmall_price());
                LogUtils.d(TAG, "---------------------getBig_price: " + body.getBig_price());
                LogUtils.d(TAG, "---------------------getSprice: " + body.getSprice());
                LogUtils.d(TAG, "---------------------getBprice: " + body.getBprice());
                //适配器赋值
                setGoodData(body);


            }

            @Override
            public void onFailure(String message) throws Exception {
                // A failed request only shows a toast; body stays null, so the menu and submit
                // clicks do nothing.
                NToast.shortToast(mContext, "服务器错误");
            }
        });

    }

    /**
     * 获取当前商品的详情(买方通过供应商商品列表得到的)
     */
    private void getGoodsInfo() {
        // Posts the goods id and the buyer's customer id; this path serves start type 2 and the
        // tail of the authorised-price path.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("buyer_id", buyerId);

        OkManager.getInstance().doPost("https://mall-host.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                //解析获取的数据
                GetGoodsInfoBean entity = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                body = entity.getBody();

                // Authorised prices win over the loaded ones only when getAccreditGoodsInfo filled
                // them; on start type 2 both stay empty and the loaded prices remain.
                if (!sprice_author.isEmpty()) {
                    body.setSprice(sprice_author);
                }
                if (!bprice_author.isEmpty()) {
                    body.setBprice(bprice_author);
                }
                //适配器赋值
                setGoodData(body);

            }

            @Override
            public void onFailure(String message) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setGoodData(BaseGoodsInfoBean bean) {
        // Local cart records for this other owner, supplier and goods; when one exists, its stored
        // JSON restores the quantity and unit state that were chosen earlier.
        List<SuppliersShop> suppliersShops = SupplierShopDao.queryListById(other_owner_id, sid, bean.getId());

        String promotion_id = bean.getPromotion_id();//活动id
        String name = bean.getName();
        String attr = bean.getSpec();
        String erp_id = bean.getErp_id();
        String temperature = bean.getTemperature();
        goods_name_tv.setText(name);
        goods_spec_tv.setText(attr);
        // An empty spec hides the spec line entirely instead of showing the label with no value.
        if (TextUtils.isEmpty(attr)) {
            goods_attr_tv.setVisibility(View.GONE);
        } else {
            goods_attr_tv.setVisibility(View.VISIBLE);
            goods_attr_tv.setText("规格：" + attr);
        }

        goods_id_tv.setText(erp_id);
        //1=冷冻，2=冷藏，3=常温
        String gdTemperature = "";

        // Accepts either the numeric code or the label itself; any other value leaves the
        // temperature text empty.
        switch (temperature) {
            case "1":
            case "冷冻":
                gdTemperature = "冷冻";
                break;
            case "2":
            case "冷藏":
                gdTemperature = "冷藏";
                break;
            case "3":
            case "常温":
                gdTemperature = "常温";
                break;
        }
        goods_temperature_tv.setText(gdTemperature);

        // Activity goods fetch the promotion and price themselves once it arrives; all other goods
        // work out the unit and price here.
        if (bean.getIs_promotion().equals("1")) {
            getActivityDetail(promotion_id, suppliersShops, bean);
        } else {
            // A saved record takes priority: its quantity and unit state replace whatever the
            // server bean carried.
            if (suppliersShops.size() > 0) {
                FastGoodsBean.DatasBean shopDetail = JsonDataUtil.stringToObject(suppliersShops.get(0).getShopJson(), FastGoodsBean.DatasBean.class);
                int commodityNum = shopDetail.getCommodityNum();
                bean.setUnitState(shopDetail.getUnitState());
                bean.setCommodityNum(commodityNum);
            } else {

                // With ifcm "2" the pack_* unit fields decide and otherwise the default and big
                // unit fields do. The unit state is 2 when the last or default unit equals the big
                // unit, or when a big unit is set and is not "0"; otherwise it is 1. For example,
                // an empty default unit with big unit "3" gives 2, and big unit "0" gives 1.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                        bean.setUnitState(2);
                    } else if (!bean.getPack_big_unit().isEmpty() && !bean.getPack_big_unit().equals("0")) {
                        //卖方设有大件单位
                        bean.setUnitState(2);
                    } else {
                        //卖方仅有小件单位
                        bean.setUnitState(1);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBig_unit())) {
                        bean.setUnitState(2);
                    } else if (!bean.getBig_unit().isEmpty() && !bean.getBig_unit().equals("0")) {
                        //卖方设有大件单位
                        bean.setUnitState(2);
                    } else {
                        //卖方仅有小件单位
                        bean.setUnitState(1);
                    }
                }

            }

            // Unit state 2 uses bprice, except with ifcm "2" where sprice is shown against the
            // pack big unit name; unit state 1 uses sprice with the matching small unit name.
            if (bean.getUnitState() == 2) {
                if (bean.getIfcm().equals("2")) {
                    shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getPack_big_unit_name());
                } else {
                    shoNormalPriceView(bean.getBprice(), bean.getCommodityNum(), bean.getBig_unit_name());
                }
            } else {
                if (bean.getIfcm().equals("2")) {
                    shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getPack_small_unit_name());
                } else {
                    shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getSmall_unit_name());
                }
            }
        }
        //轮播图数据
        List<String> data = new ArrayList<>();
        // Banner images are img_big first, then each non-empty comma-separated part of img_else in
        // order.
        List<String> imageList = new ArrayList<>();
        String img_big = bean.getImg_big();
        if (!TextUtils.isEmpty(img_big)) {
            imageList.add(img_big);
        }
        String img_else = bean.getImg_else();
        if (!TextUtils.isEmpty(img_else)) {
            String[] array = img_else.split(",");
            for (String img : array) {
                if (!TextUtils.isEmpty(img))
                    imageList.add(img);
            }
        }
        // The hint list starts with img_explain and then holds each non-empty extra text in order
        // 1 to 5; its positions are matched against banner page positions below.
        String ImgExplain = bean.getImg_explain();
        //轮播备注内容
        String img1Hint = "";
        String img2Hint = "";
        String img3Hint = "";
        String img4Hint = "";
        String img5Hint = "";

        if (!TextUtils.isEmpty(bean.getImg_else1_text())) {
            img1Hint = bean.getImg_else1_text();
        }

        if (!TextUtils.isEmpty(bean.getImg_else2_text())) {
            img2Hint = bean.getImg_else2_text();
        }
        if (!TextUtils.isEmpty(bean.getImg_else3_text())) {
            img3Hint = bean.getImg_else3_text();
        }
        if (!TextUtils.isEmpty(bean.getImg_else4_text())) {
            img4Hint = bean.getImg_else4_text();
        }
        if (!TextUtils.isEmpty(bean.getImg_else5_text())) {
            img5Hint = bean.getImg_else5_text();
        }


        // Added even when empty, so data holds at least one entry and the data.get(0) reads below
        // stay in range.
        data.add(ImgExplain);
        if (!TextUtils.isEmpty(img1Hint)) {
            data.add(img1Hint);
        }
        if (!TextUtils.isEmpty(img2Hint)) {
            data.add(img2Hint);
        }
        if (!TextUtils.isEmpty(img3Hint)) {
            data.add(img3Hint);
        }
        if (!TextUtils.isEmpty(img4Hint)) {
            data.add(img4Hint);
        }
        if (!TextUtils.isEmpty(img5Hint)) {
            data.add(img5Hint);
        }
        if (data.size() > 0) {
            goods_hint_tv.setText(data.get(0));
        }
        //备注内容
        if (TextUtils.isEmpty(data.get(0))) {
            goods_hint_tv.setVisibility(View.GONE);
        } else {
            goods_hint_tv.setVisibility(View.VISIBLE);
            goods_hint_tv.setText(data.get(0));
        }

        LogUtils.d(TAG, "-----------备注----" + data.get(0));

        // Loads the images with no tip texts, since the hint line below the banner carries the
        // text.
        bg_banner.setData(imageList, null);
        // Each page position looks up the hint at the same index in data; an index past the end of
        // data throws, and that is caught, so visibility stays as it was.
        bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                try {
                    // Scrolling only toggles visibility, while onPageSelected also swaps in the
                    // new page's hint text.
                    String hint = data.get(position);
                    if (!TextUtils.isEmpty(hint) && !"".equals(hint)) {
                        goods_hint_tv.setVisibility(View.VISIBLE);
                    } else {
                        //不显示，不占位
                        goods_hint_tv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    String hint = data.get(position);
                    if (!TextUtils.isEmpty(hint) && !"".equals(hint)) {
                        goods_hint_tv.setVisibility(View.VISIBLE);
                        goods_hint_tv.setText(hint);
                    } else {
                        //不显示，不占位
                        goods_hint_tv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //设置补充信息
        String goods_details_img = bean.getGoods_details_img();
        // An empty string skips the block and leaves the list and both views as they were.
        // Otherwise the value is split on ";", and trailing empty parts are dropped, so ";;" gives
        // zero entries and shows the empty view.
        if (!"".equals(goods_details_img)) {
            uploadImgList.clear();
            // A new list object replaces the field, and the adapter only learns of it through
            // setData below.
            uploadImgList = new ArrayList<>(Arrays.asList(goods_details_img.split(";")));
            if (uploadImgList.size()>0){
                rv_list_uploadimg.setVisibility(View.VISIBLE);
                tv_empty_uploadimg.setVisibility(View.GONE);
                mGoodsUploadImgListAdapter.setData(uploadImgList,"0");//是否能删除
            }else{
                rv_list_uploadimg.setVisibility(View.GONE);
                tv_empty_uploadimg.setVisibility(View.VISIBLE);//设为空的视图
            }
        }

    }

    /**
     * Posts the promotion goods id, keeps the reply as activityDetail and copies its standard
     * prices into the bean. It then sets the unit state and quantity and shows the activity price
     * only when the promotion's unit matches the unit in use, otherwise the normal price. The
     * error and failure callbacks do nothing, so no price or cart record is written then.
     */
    private void getActivityDetail(String promotion_id, List<SuppliersShop> suppliersShops, BaseGoodsInfoBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("promotion_goods_id", promotion_id);
        OkManager.getInstance().doPost(mContext, "https://mall-host.example/api.php/getPromotionGoodsInfo", params, new ResultCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String response) {
                PromotionInfoBean info = JsonDataUtil.stringToObject(response, PromotionInfoBean.class);
                activityDetail = info.getData();
                // Standard prices are copied into the bean so the cart record built later carries
                // them.
                bean.setBig_standard_price(activityDetail.getBig_standard_price());
                bean.setSmall_standard_price(activityDetail.getSmall_standard_price());
                // A saved record sets the quantity and unit state; any stored state other than 2
                // is treated as 1.
                if (suppliersShops.size() > 0) {
                    SuppliersShop shop = suppliersShops.get(0);
                    Log.e("ddfa",new Gson().toJson(shop));
                    FastGoodsBean.DatasBean shopDetail = JsonDataUtil.stringToObject(shop.getShopJson(), FastGoodsBean.DatasBean.class);
                    int commodityNum = shopDetail.getCommodityNum();
                    bean.setCommodityNum(commodityNum);

                    if (shopDetail.getUnitState() == 2) {
                        bean.setUnitState(2);
                        goods_buy_tv.setText(commodityNum + bean.getBig_unit_name());
                    } else {
                        bean.setUnitState(1);
                        goods_buy_tv.setText(commodityNum + bean.getSmall_unit_name());
                    }
                } else {
                    // Without a saved record the unit follows the promotion unit: equal to the big
                    // unit gives state 2, and anything else gives state 1. The quantity stays as
                    // the server bean had it.
                    if (bean.getPromotion_unit().equals(bean.getBig_unit())) {
                        bean.setUnitState(2);
                        goods_buy_tv.setText(bean.getCommodityNum() + bean.getBig_unit_name());
                    } else {
                        bean.setUnitState(1);
                        goods_buy_tv.setText(bean.getCommodityNum() + bean.getSmall_unit_name());
                    }
                }
                // The activity applies only when its goods_unit equals the unit now in use; a
                // mismatch falls back to the normal price for that unit.
                if (bean.getUnitState() == 2) {
                    //当前活动为大件单位活动
                    if (activityDetail.getGoods_unit().equals(bean.getBig_unit())) {
                        ll_activity.setVisibility(View.VISIBLE);
                        if (suppliersShops.size() > 0) {
                            SuppliersShop shop = suppliersShops.get(0);
                            Log.e("ddfa",new Gson().toJson(shop));
                            FastGoodsBean.DatasBean shopDetail = JsonDataUtil.stringToObject(shop.getShopJson(), FastGoodsBean.DatasBean.class);
                            // Participation is restored from the saved record. With no record it
                            // starts as "1", so activity goods begin joined, and the saved gift
                            // count is shown at once.
                            isJoin = shopDetail.getIsJoin();
                            if (shopDetail.getGift() > 0) {
                                tv_activity_gift.setVisibility(View.VISIBLE);
                                tv_activity_gift.setText("赠" + shopDetail.getGift());
                            } else {
                                tv_activity_gift.setVisibility(View.GONE);
                            }
                        } else {
                            isJoin = "1";
                        }
                        showActivityPriceView(bean.getBprice(), activityDetail.getBig_standard_price(), bean.getBig_unit_name(), bean);
                    } else {
                        // bprice is used unless priceIsEmpty treats it as empty, in which case the
                        // promotion's big standard price is used instead. For example, a bprice of
                        // "0.00" shows the standard price, and isJoin is cleared because no
                        // activity applies.
                        if (!priceIsEmpty(bean.getBprice())) {
                            payPrice = bean.getBprice();
                        } else {
                            payPrice = activityDetail.getBig_standard_price();
                        }
                        isJoin = "";
                        bean.setRealPrice(payPrice);
                        shoNormalPriceView(payPrice, bean.getCommodityNum(), bean.getBig_unit_name());
                    }
                } else {
                    if (activityDetail.getGoods_unit().equals(bean.getSmall_unit())) {
                        ll_activity.setVisibility(View.VISIBLE);
                        if (suppliersShops.size() > 0) {
                            SuppliersShop shop = suppliersShops.get(0);
                            Log.e("ddfa",new Gson().toJson(shop));
                            FastGoodsBean.DatasBean shopDetail = JsonDataUtil.stringToObject(shop.getShopJson(), FastGoodsBean.DatasBean.class);
                            isJoin = shopDetail.getIsJoin();
                            if (shopDetail.getGift() > 0) {
                                tv_activity_gift.setVisibility(View.VISIBLE);
                                tv_activity_gift.setText("赠" + shopDetail.getGift());
                            } else {
                                tv_activity_gift.setVisibility(View.GONE);
                            }
                        } else {
                            isJoin = "1";
                        }
                        showActivityPriceView(bean.getSprice(), activityDetail.getSmall_standard_price(), bean.getSmall_unit_name(), bean);
                    } else {
                        // Same fallback for the small unit: an empty, "0", "-1" or "0.00" sprice
                        // gives way to the small standard price.
                        if (!priceIsEmpty(bean.getSprice())) {
                            payPrice = bean.getSprice();
                        } else {
                            payPrice = activityDetail.getSmall_standard_price();
                        }
                        isJoin = "";
                        bean.setRealPrice(payPrice);
                        shoNormalPriceView(payPrice, bean.getCommodityNum(), bean.getSmall_unit_name());
                    }
                }
            }

            @Override
            public void onError(int code, String errmsg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Shows the price for buy-gift (type "1"), flash-sale ("2") or tiered ("3") promotions. Each
     * branch compares the buyer's price with the standard price to choose one or two price lines,
     * picks payPrice from isJoin and writes the real price and gift into the bean. Every call then
     * refreshes the counts, saves or deletes the cart record and posts the event, even for other
     * promotion types.
     */
    private void showActivityPriceView(String price, String standard_price, String unit_name, BaseGoodsInfoBean bean) {
        ll_activity.setVisibility(View.VISIBLE);
        tv_zsj_price.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        if (activityDetail.getPromotion_type().equals("1")) {
            curPromotionType = "1";
            type_name_tv.setText("买赠");

            if (!priceIsEmpty(price)) {
                // A price at or above the standard shows one line and clears needCheck; a lower
                // price shows both lines and sets needCheck to "1". For example, price 9 against
                // standard 10 shows both lines.
                if (Double.parseDouble(price) > Double.parseDouble(standard_price) || Double.parseDouble(price) == Double.parseDouble(standard_price)) {
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    needCheck = "0";
                    check_tv.setText("参与活动");

                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText(standard_price + "/" + unit_name);
                    payPrice = price;
                } else {
                    needCheck = "1";
                    check_tv.setText("参与活动需要按原价");
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_zsj_price.setText(price + "/" + unit_name);
                    tv_yj_price.setText(standard_price + "/" + unit_name);

                    // In a buy-gift promotion a joined buyer pays the standard price, so with
                    // price 9 and standard 10 the pay price becomes 10; a buyer who has not joined
                    // keeps 9.
                    if (isJoin.equals("1")) {
                        payPrice = standard_price;
                    } else {
                        payPrice = price;
                    }
                }
            } else {
                // With no own price the standard price is shown and paid, and nothing is struck
                // through.
                needCheck = "0";
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                check_tv.setText("参与活动");
                tv_zsj_price.setText("¥" + standard_price);
                tv_yj_price.setText(standard_price + "/" + unit_name);
                payPrice = standard_price;
            }
            bean.setRealPrice(payPrice);
            // The gift stays 0 unless the buyer has joined and the quantity is above zero.
            int gift = 0;
            if (isJoin.equals("1")) {
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_select_small), null, null, null);
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                // The tier rules are drawn in red while joined and in grey otherwise.
                SpannableStringBuilder builder = StringUtils.getPresentListRole(activityDetail.getBuy_first_num(), activityDetail.getFirst_gift(), activityDetail.getBuy_second_num(),
                        activityDetail.getSecond_gift(), activityDetail.getBuy_third_num(), activityDetail.getThird_gift(), activityDetail.getGoods_unit_name(), "#e12d3c");
                role_name_tv.setText(builder);
                if (needCheck.equals("1")) {
                    // Paint.setFlags replaces the whole flag set, so the later setFlags(0) undoes
                    // the first call on that view. A joined buyer sees only the own price struck
                    // through, and a buyer who has not joined sees only the standard price struck
                    // through.
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.getPaint().setFlags(0);//取消设置的中划线
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                }
                // Tier thresholds and gifts go to getRealGift, which keeps the largest single
                // tier's gift rather than summing them.
                if (body.getCommodityNum() > 0) {
                    String first_condition = activityDetail.getBuy_first_num();
                    String second_condition = activityDetail.getBuy_second_num();
                    String third_condition = activityDetail.getBuy_third_num();
                    String first_gift = activityDetail.getFirst_gift();
                    String second_gift = activityDetail.getSecond_gift();
                    String third_gift = activityDetail.getThird_gift();
                    gift = getRealGift(body.getCommodityNum(), first_condition, first_gift, second_condition, second_gift, third_condition, third_gift);
                }
            } else {
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal_small), null, null, null);
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                SpannableStringBuilder builder = StringUtils.getPresentListRole(activityDetail.getBuy_first_num(), activityDetail.getFirst_gift(), activityDetail.getBuy_second_num(),
                        activityDetail.getSecond_gift(), activityDetail.getBuy_third_num(), activityDetail.getThird_gift(), activityDetail.getGoods_unit_name(), "#666666");
                role_name_tv.setText(builder);
                if (needCheck.equals("1")) {
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_zsj_price.getPaint().setFlags(0);//取消设置的中划线
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                }
            }
            // The total is payPrice times the quantity, multiplied through MathUtils.mul and
            // formatted by MathUtils.DF; for example, a pay price of "10" and a quantity of 3 give
            // 30 before formatting.
            total_price_tv.setText("¥" + MathUtils.DF(MathUtils.mul(Double.parseDouble(payPrice), bean.getCommodityNum())));

            bean.setGiftNum(gift);
            if (gift > 0) {
                tv_activity_gift.setVisibility(View.VISIBLE);
                tv_activity_gift.setText("赠" + gift);
            } else {
                tv_activity_gift.setVisibility(View.GONE);
            }
        } else if (activityDetail.getPromotion_type().equals("2")) {
            // A joined buyer pays the flash-sale price whatever the comparison; a buyer who has
            // not joined pays the own price, or the standard price when there is no own price, and
            // no gift applies.
            curPromotionType = "2";
            type_name_tv.setText("秒杀");
            role_name_tv.setText("秒杀价:" + activityDetail.getMiaosha_price() + "元/" + unit_name);
            if (!priceIsEmpty(price)) {
                if (Double.parseDouble(price) > Double.parseDouble(standard_price) || Double.parseDouble(price) == Double.parseDouble(standard_price)) {
                    tv_yj_price.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    needCheck = "0";
                    check_tv.setText("参与活动");

                    tv_zsj_price.setText("¥" + price + "/" + unit_name);
                    tv_yj_price.setText("¥" + standard_price + "/" + unit_name);

                    if (isJoin.equals("1")) {
                        payPrice = activityDetail.getMiaosha_price();
                    } else {
                        payPrice = price;
                    }

                } else {
                    tv_yj_price.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    needCheck = "1";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText(price + "/" + unit_name);
                    tv_yj_price.setText(standard_price + "/" + unit_name);
                    if (isJoin.equals("1")) {

                        payPrice = activityDetail.getMiaosha_price();
                    } else {
                        payPrice = price;

                    }
                }
            } else {
                needCheck = "0";
                check_tv.setText("参与活动");
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                tv_zsj_price.setText("¥" + standard_price + "/" + unit_name);
                tv_yj_price.setText("¥" + standard_price + "/" + unit_name);
                if (isJoin.equals("1")) {
                    payPrice = activityDetail.getMiaosha_price();
                } else {
                    payPrice = standard_price;
                }
            }
            bean.setRealPrice(payPrice);
            bean.setGiftNum(0);
            // Joining greys the normal price and reds the flash-sale rule; leaving reverses both
            // colours.
            if (isJoin.equals("1")) {
                tv_zsj_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_select_small), null, null, null);
            } else {//不参与活动的默认价:
                tv_zsj_price.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal_small), null, null, null);
            }
            total_price_tv.setText("¥" + MathUtils.DF(MathUtils.mul(Double.parseDouble(payPrice), bean.getCommodityNum())));
        } else if (activityDetail.getPromotion_type().equals("3")) {
            // The base price for a tiered promotion is chosen first, then replaced by ladder
            // prices when joined.
            curPromotionType = "3";
            type_name_tv.setText("阶梯价");
            LogUtils.d(TAG, "---------阶梯价------------price: " + price);
            LogUtils.d(TAG, "------阶梯价---------------standard_price: " + standard_price);

            //默认按商品原价计算，参与活动后按购买数量取阶梯价
            if (!priceIsEmpty(price)) {
                if (Double.parseDouble(price) > Double.parseDouble(standard_price) || Double.parseDouble(price) == Double.parseDouble(standard_price)) {
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    needCheck = "0";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price + "/" + unit_name);
                    tv_yj_price.setText(standard_price + "/" + unit_name);
                    if (isJoin.equals("1")) {
                        payPrice = standard_price;
                    } else {
                        payPrice = price;
                    }
                } else {
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    needCheck = "1";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price + "/" + unit_name);
                    tv_yj_price.setText("¥" + standard_price + "/" + unit_name);
                    // Below the standard price the buyer's own price is the base whether or not
                    // the buyer has joined.
                    if (isJoin.equals("1")) {

                        payPrice = price;

                    } else {

                        payPrice = price;
                    }

                    // In the below-standard case the standard price line is struck through.
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            } else {
                needCheck = "0";
                check_tv.setText("参与活动");
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);

                tv_zsj_price.setText("¥" + standard_price + "/" + unit_name);
                tv_yj_price.setText("¥" + standard_price + "/" + unit_name);
                if (isJoin.equals("1")) {
                    payPrice = standard_price;
                } else {
                    payPrice = standard_price;
                }
            }

            // When joined, the three ladders are checked in order and each one reached replaces
            // payPrice, so the highest tier reached wins. For example, thresholds 10, 20, 30 with
            // prices 9, 8, 7 and a quantity of 25 end at 8.
            if (isJoin.equals("1")) {
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                SpannableStringBuilder builder = StringUtils.getTieredListRole(activityDetail.getBuy_first_num(), activityDetail.getLadder_first_price(), activityDetail.getBuy_second_num(),
                        activityDetail.getLadder_second_price(), activityDetail.getBuy_third_num(), activityDetail.getLadder_third_price(), activityDetail.getGoods_unit_name(), "#e12d3c");
                role_name_tv.setText(builder);
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_select_small), null, null, null);
                String first_condition = activityDetail.getBuy_first_num();
                String second_condition = activityDetail.getBuy_second_num();
                String third_condition = activityDetail.getBuy_third_num();
                String first_price = activityDetail.getLadder_first_price();
                String second_price = activityDetail.getLadder_second_price();
                String third_price = activityDetail.getLadder_third_price();
                // The first tier reads the quantity from body, while the second and third read it
                // from bean.
                if (compareNum(body.getCommodityNum(), first_condition)) {
                    payPrice = first_price;
                }
                if (compareNum(bean.getCommodityNum(), second_condition)) {
                    payPrice = second_price;
                }
                if (compareNum(bean.getCommodityNum(), third_condition)) {
                    payPrice = third_price;
                }
            } else {
                role_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                SpannableStringBuilder builder = StringUtils.getTieredListRole(activityDetail.getBuy_first_num(), activityDetail.getLadder_first_price(), activityDetail.getBuy_second_num(),
                        activityDetail.getLadder_second_price(), activityDetail.getBuy_third_num(), activityDetail.getLadder_third_price(), activityDetail.getGoods_unit_name(), "#666666");
                role_name_tv.setText(builder);
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal_small), null, null, null);
            }
            bean.setRealPrice(payPrice);
            bean.setGiftNum(0);
            total_price_tv.setText("¥" + MathUtils.DF(MathUtils.mul(Double.parseDouble(payPrice), bean.getCommodityNum())));
        }
        // Every promotion type ends here, so the button text and the count line reflect the bean's
        // quantity and the passed unit name.
        goods_buy_tv.setText(bean.getCommodityNum() + unit_name);
        goods_count_tv.setText("数量:" + bean.getCommodityNum());
        //        添加进购物车
        FastGoodsBean.DatasBean bean1 = new FastGoodsBean.DatasBean();
        bean1.setId(body.getId());
        bean1.setCommodityNum(body.getCommodityNum());
        bean1.setUnitState(body.getUnitState());
        bean1.setPackNum(body.getPackNum());
        bean1.setBprice(body.getBprice());
        bean1.setSprice(body.getSprice());
        bean1.setPayPrice(body.getRealPrice());
        bean1.setIfcm(body.getIfcm());
        bean1.setBig_unit(body.getBig_unit());
        bean1.setPack_big_unit(body.getPack_big_unit());
        bean1.setPack_big_unit_name(body.getPack_big_unit_name());
        bean1.setPack_small_unit_name(body.getPack_small_unit_name());
        bean1.setName(body.getName());
        bean1.setAttr(body.getSpec());
        bean1.setErp_id(body.getErp_id());
        bean1.setGoods_img(body.getGoods_img());

        bean1.setBunit_name(body.getBig_unit_name());
        bean1.setSunit_name(body.getSmall_unit_name());
        bean1.setBig_unit_name(body.getBig_unit_name());
        bean1.setMeasure_unit(body.getMeasure_unit());
        bean1.setDataType(0);

        bean1.setIs_promotion(body.getIs_promotion());
        bean1.setPromotion_version(body.getPromotion_version());
        bean1.setPromotion_type(body.getPromotion_type());
        bean1.setPromotion_unit(body.getPromotion_unit());
        bean1.setBig_standard_price(body.getBig_standard_price());
        bean1.setSmall_standard_price(body.getSmall_standard_price());
        bean1.setPromotion_id(body.getPromotion_id());
        bean1.setSmall_unit(body.getSmall_unit());
        // A positive quantity stores the record with the participation flag, gift and real price
        // and paints the button orange. A zero quantity deletes the record instead; activity goods
        // are then marked joined by default and the pay price is cleared.
        if (bean.getCommodityNum() > 0) {
            goods_buy_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goods_buy_tv.setBackgroundResource(R.drawable.shape_corner_orange_full);

            bean1.setIsJoin(isJoin);
            bean1.setGift(body.getGiftNum());
            bean1.setPayPrice(body.getRealPrice());
            SupplierShopDao.insert(new SuppliersShop(null, other_owner_id
                    , bean.getId(), sid, new Gson().toJson(bean1)));
        } else {
            goods_buy_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            goods_buy_tv.setBackgroundResource(R.drawable.shape_corner_light_blue_full);

            if (body.getIs_promotion().equals("1")) {///活动商品默认参与活动
                bean1.setIsJoin("1");
            } else {
                bean1.setIsJoin("");
            }
            bean1.setPayPrice("");

            SupplierShopDao.delete(new SuppliersShop(null, other_owner_id
                    , bean.getId(), sid, new Gson().toJson(bean1)));
        }
//      产生事件
        EventBus.getDefault().post(bean1);

    }


    /**
     * Normal pricing: hides the activity block, clears any strike-through, shows the price and
     * total, resets the gift to 0 and writes the real price into body. It then saves or deletes
     * the cart record with no participation flag and posts the event.
     */
    private void shoNormalPriceView(String price, int commodityNum, String unit_name) {
        ll_activity.setVisibility(View.GONE);
        tv_zsj_title.setVisibility(View.GONE);
        tv_yj_title.setVisibility(View.GONE);
        tv_yj_price.setVisibility(View.GONE);
        tv_zsj_price.setVisibility(View.VISIBLE);

        //去掉原价划线
        tv_yj_price.getPaint().setFlags(0);
        tv_zsj_price.getPaint().setFlags(0);
        tv_yj_price.invalidate();
        tv_zsj_price.invalidate();

        // When StringUtils.isNoEmptyPrice rejects the price, the placeholder text and a zero total
        // show and the real price is cleared.
        if (!StringUtils.isNoEmptyPrice(price)) {
            tv_zsj_price.setText("暂无价格");
            total_price_tv.setText("¥0.00");
            body.setRealPrice("");
        } else {
            tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(price)));
            body.setRealPrice(price);
            // With ifcm "2" the total stays at zero even when a price exists.
            if (body.getIfcm().equals("2")) {
                total_price_tv.setText("¥0.00");
            } else {
                total_price_tv.setText("¥" + MathUtils.DF(MathUtils.mul(Double.parseDouble(price), commodityNum)));
            }
        }
        body.setGiftNum(0);
        tv_activity_gift.setText("赠0");
        tv_activity_gift.setVisibility(View.GONE);
        goods_buy_tv.setText(commodityNum + unit_name);
        goods_count_tv.setText("数量:" + body.getCommodityNum());
        //        添加进购物车
        FastGoodsBean.DatasBean bean = new FastGoodsBean.DatasBean();
        bean.setId(body.getId());
        bean.setCommodityNum(body.getCommodityNum());
        bean.setUnitState(body.getUnitState());
        bean.setPackNum(body.getPackNum());
        bean.setBprice(body.getBprice());
        bean.setSprice(body.getSprice());
        bean.setPayPrice(body.getRealPrice());
        bean.setIfcm(body.getIfcm());
        bean.setBig_unit(body.getBig_unit());
        bean.setPack_big_unit(body.getPack_big_unit());
        bean.setPack_big_unit_name(body.getPack_big_unit_name());
        bean.setPack_small_unit_name(body.getPack_small_unit_name());
        bean.setName(body.getName());
        bean.setAttr(body.getSpec());
        bean.setErp_id(body.getErp_id());
        bean.setGoods_img(body.getGoods_img());

        bean.setBunit_name(body.getBig_unit_name());
        bean.setSunit_name(body.getSmall_unit_name());
        bean.setBig_unit_name(body.getBig_unit_name());
        bean.setMeasure_unit(body.getMeasure_unit());
        bean.setDataType(0);

        bean.setIs_promotion(body.getIs_promotion());
        bean.setPromotion_version(body.getPromotion_version());
        bean.setPromotion_type(body.getPromotion_type());
        bean.setPromotion_unit(body.getPromotion_unit());
        bean.setBig_standard_price(body.getBig_standard_price());
        bean.setSmall_standard_price(body.getSmall_standard_price());
        bean.setPromotion_id(body.getPromotion_id());
        bean.setSmall_unit(body.getSmall_unit());
        // A positive quantity saves the record with an empty participation flag; zero deletes it,
        // using the same default flag as the activity path.
        if (body.getCommodityNum() > 0) {
            bean.setIsJoin("");
            bean.setGift(body.getGiftNum());
            bean.setPayPrice(body.getRealPrice());
            SupplierShopDao.insert(new SuppliersShop(null, other_owner_id
                    , body.getId(), sid, new Gson().toJson(bean)));
            goods_buy_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goods_buy_tv.setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            if (body.getIs_promotion().equals("1")) {///活动商品默认参与活动
                bean.setIsJoin("1");
            } else {
                bean.setIsJoin("");
            }
            bean.setPayPrice("");
            SupplierShopDao.delete(new SuppliersShop(null, other_owner_id
                    , body.getId(), sid, new Gson().toJson(bean)));
            goods_buy_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            goods_buy_tv.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }
        //      产生事件
        EventBus.getDefault().post(bean);
    }


    /**
     * Null, "", "0", "-1" and "0.00" all count as no price; other spellings such as "0.0" do not
     * match and are treated as a price.
     */
    private boolean priceIsEmpty(String origin_price) {
        return origin_price == null || origin_price.isEmpty() || origin_price.equals("0") || origin_price.equals("-1") || origin_price.equals("0.00");
    }


    /**
     * 获取好友信息
     */
    private void loadFriendInfo() {
        // Posts the group id and side_type, and on success sets the counterpart id, shop sid, name
        // and friend id. Error and failure leave those fields unset, and the order screens opened
        // later read them.
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", side_type);
        OkManager.getInstance().doPost(mContext, "https://mall-host.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(response, FriendInfoBean.class);
                friend_id = friendInfoBean.getId_side();
                friend_sid = friendInfoBean.getShop_sid();
                user_shortname = friendInfoBean.getFriend_name();
                id = friendInfoBean.getFriend_id();
                LogUtils.d(TAG, "------------------friend_id--: " + friend_id);
                LogUtils.d(TAG, "------------------friend_sid--: " + friend_sid);
                LogUtils.d(TAG, "------------------user_shortname--: " + user_shortname);
            }

            @Override
            public void onError(int code, String errmsg) {

            }

            @Override
            public void onFail(String e) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.goods_buy_tv, R.id.submit_btn, R.id.iv_menu, R.id.check_tv})
    public void onViewClick(View view) {
        // Back icon and back text both close the screen.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_menu://右上角按钮
                // The menu needs loaded goods; the "right" marker makes changeAuthor open quick
                // buy after the server call.
                if (body == null) {
                    break;
                }
                changeAuthor(body.getId(), "1", "", "", "right");
                break;

//            添加到购物车按钮
            case R.id.submit_btn:
                // Submit sends a one-item list with dataType 1, serialised to JSON and passed on
                // as the marker to changeAuthor and then loadFriendType. A zero quantity only
                // shows a toast and makes no request.
                if (body == null) {
                    break;
                }
                List<Object> listData = new ArrayList<>();
                FastGoodsBean.DatasBean bean = new FastGoodsBean.DatasBean();

                bean.setId(body.getId());
                bean.setCommodityNum(body.getCommodityNum());
                bean.setUnitState(body.getUnitState());
                bean.setPackNum(body.getPackNum());
                bean.setBprice(body.getBprice());
                bean.setSprice(body.getSprice());
                bean.setPayPrice(body.getRealPrice());
                bean.setIfcm(body.getIfcm());

                bean.setBig_unit(body.getBig_unit());
                bean.setPack_big_unit(body.getPack_big_unit());
                bean.setPack_big_unit_name(body.getPack_big_unit_name());
                bean.setPack_small_unit_name(body.getPack_small_unit_name());

                bean.setName(body.getName());
                bean.setAttr(body.getSpec());
                bean.setErp_id(body.getErp_id());
                bean.setGoods_img(body.getGoods_img());

                bean.setBunit_name(body.getBig_unit_name());
                bean.setSunit_name(body.getSmall_unit_name());
                bean.setMeasure_unit(body.getMeasure_unit());
                bean.setDataType(1);
                listData.add(bean);
                if (bean.getCommodityNum() > 0) {
                    changeAuthor(body.getId(), "1", "", "", new Gson().toJson(listData));
                } else {
                    toast("请设置商品数量");
                }


                break;
            case R.id.goods_buy_tv:
                // The quantity dialog opens only for side_type "2" and only after goods data has
                // loaded.
                if (side_type.equals("2") && body != null) {
                    showChangeNum();
                }
                break;
            case R.id.check_tv://选择活动
                // "0" becomes "1" and any other value, including "", becomes "0", so the first tap
                // on goods that had no flag switches them off. The price is then redrawn for the
                // current unit.
                if (isJoin.equals("0")) {
                    isJoin = "1";
                } else {
                    isJoin = "0";
                }
                if (body.getUnitState() == 2) {
                    showActivityPriceView(body.getBprice(), activityDetail.getBig_standard_price(), body.getBig_unit_name(), body);
                } else {
                    showActivityPriceView(body.getSprice(), activityDetail.getSmall_standard_price(), body.getSmall_unit_name(), body);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the counterpart id and opens the confirm-order screen with a department id chosen from
     * the reply. A "[]" reply or an empty list passes no department, one department is used
     * directly, and several open a picker. An error passes no department, and a failure opens
     * nothing.
     */
    final void loadFriendType(final String pricesigh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", friend_id);
        OkManager.getInstance().doPost(mContext, "https://mall-host.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {

                //没有部门，不显示部门弹窗
                if (response.equals("[]")) {
                    ConfirmOrderActivity.start(mContext, pricesigh, friend_id, friend_sid, user_shortname, groupId, "");

                } else {
                    List<UserDepartmentBean.DatasBean> roleList = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
                    //有部门，显示选择部门弹窗
                    if (roleList.size() > 0) {
                        if (roleList.size() > 1) {
                            //拥有多个部门的人，显示选择部门弹窗
                            ArrayList<SelectDepartmentBean> depList = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean bean : roleList) {
                                SelectDepartmentBean item = new SelectDepartmentBean(bean.getId(), bean.getName());
                                depList.add(item);
                            }

                            AddOrderSelectDepDialog dialog = new AddOrderSelectDepDialog(mContext, depList);
                            dialog.show();
                            // Only the first selected department's id is passed on.
                            dialog.setDialogClick(selectDepList -> {
                                dialog.dismiss();
                                String role = selectDepList.get(0).getId();

                                ConfirmOrderActivity.start(mContext, pricesigh, friend_id, friend_sid, user_shortname, groupId, role);
                            });
                        } else {
                            //只有一个部门，则直接使用该部门
                            String role = roleList.get(0).getId();

                            ConfirmOrderActivity.start(mContext, pricesigh, friend_id, friend_sid, user_shortname, groupId, role);
                        }

                    } else {
                        //没有部门，不显示部门弹窗
                        ConfirmOrderActivity.start(mContext, pricesigh, friend_id, friend_sid, user_shortname, groupId, "");
                    }
                }
            }

            @Override
            public void onError(int code, String errmsg) {
                ConfirmOrderActivity.start(mContext, pricesigh, friend_id, friend_sid, user_shortname, groupId, "");
            }

            @Override
            public void onFail(String e) {

            }
        });
    }


    /**
     * Opens the count dialog on body. Action 1 applies the new unit and quantity and reruns
     * pricing, choosing the activity or normal path by whether activityDetail exists and whether
     * its unit matches. Any other action only closes the dialog.
     */
    private void showChangeNum() {
        DetailChangeGoodsCountDialog dialog = new DetailChangeGoodsCountDialog(mContext, body);
        dialog.show();
        dialog.setDialogListener((effective_goods_num,unitState,bean, action) -> {
            dialog.dismiss();
            if (action == 1) {
                bean.setUnitState(unitState);
                bean.setCommodityNum(effective_goods_num);

                if (activityDetail != null) {
                    if (bean.getUnitState() == 2) {
                        if (bean.getBig_unit().equals(activityDetail.getGoods_unit())) {
                            // Participation defaults to joined only when it was empty, so an
                            // earlier "0" from the toggle survives a quantity change.
                            if (isJoin.isEmpty()) {
                                isJoin = "1";
                            }
                            showActivityPriceView(bean.getBprice(), activityDetail.getBig_standard_price(), bean.getBig_unit_name(), bean);
                        } else {
                            // The normal price falls back to the promotion's standard price when
                            // priceIsEmpty rejects the buyer's price.
                            shoNormalPriceView(priceIsEmpty(bean.getBprice()) ? activityDetail.getBig_standard_price() : bean.getBprice(), bean.getCommodityNum(), bean.getBig_unit_name());
                        }
                    } else {
                        if (bean.getSmall_unit().equals(activityDetail.getGoods_unit())) {
                            if (isJoin.isEmpty()) {
                                isJoin = "1";
                            }
                            showActivityPriceView(bean.getSprice(), activityDetail.getSmall_standard_price(), bean.getSmall_unit_name(), bean);
                        } else {
                            shoNormalPriceView(priceIsEmpty(bean.getSprice()) ? activityDetail.getSmall_standard_price() : bean.getSprice(), bean.getCommodityNum(), bean.getSmall_unit_name());
                        }
                    }
                } else {
                    // Without a promotion the unit and price choice matches setGoodData's
                    // non-activity branch.
                    if (bean.getUnitState() == 2) {
                        if (bean.getIfcm().equals("2")) {
                            shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getPack_big_unit_name());
                        } else {
                            shoNormalPriceView(bean.getBprice(), bean.getCommodityNum(), bean.getBig_unit_name());
                        }
                    } else {
                        if (bean.getIfcm().equals("2")) {
                            shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getPack_small_unit_name());
                        } else {
                            shoNormalPriceView(bean.getSprice(), bean.getCommodityNum(), bean.getSmall_unit_name());
                        }
                    }
                }
            }
        });

    }

    /**
     * 发送拓展商店
     */
    final void sendStoreExpansion() {
        // Posts the counterpart id, source 2, the company short name, goods name and person name
        // stored in preferences, plus an empty order id. Only a head code of "200" opens quick buy
        // and closes this screen; any other code leaves the screen in place.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_owner_id", friend_id);
        params.put("source", 2);
        params.put("customer_name", SpUtil.getString(mContext, "company_short_name"));
        params.put("goods_name", body.getName());
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        params.put("order_id", "");//订单id
        OkManager.getInstance().doPost(mContext, "https://mall-host.example/api.php/sendStoreExpansion", params,
                new ResponseCallback<PromotionGoodsInfoBean>(mContext) {
                    @Override
                    public void ok(PromotionGoodsInfoBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            LogUtils.d(TAG, "------------------response--: " + response);
                            QuickBuyActivity.start(mContext, friend_id, friend_sid, user_shortname, id, 1, groupId, 1, SpUtil.getString(mContext, "bid"));
                            finish();
                        }
                    }
                });
    }

    /**
     * type "1" sends the id as goods_id and any other type as fast_goods_id. side_type "1" sends
     * the other owner as customer with the user's own sid; otherwise the user's own owner id goes
     * with the supplier sid. The "right" marker leads to quick buy, and any other marker goes on
     * to loadFriendType.
     */
    private void changeAuthor(String goodsId, String type, String new_small, String new_big, final String pricesigh) {
        HashMap<String, Object> outLoginTask = new HashMap<>();
        outLoginTask.put("type", type);
        if (type.equals("1")) {
            outLoginTask.put("goods_id", goodsId);
        } else {
            outLoginTask.put("fast_goods_id", goodsId);
        }
        if (side_type.equals("1")) {
            outLoginTask.put("customer_id", other_owner_id);
            outLoginTask.put("sid", SpUtil.getString(mContext, "sid"));
        } else {
            outLoginTask.put("customer_id", SpUtil.getString(mContext, "owner_id"));
            outLoginTask.put("sid", sid);
        }
        outLoginTask.put("is_im", "1");
        OkManager.getInstance().doPost("https://mall-host.example/api.php/operAuthor", outLoginTask, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    com.melsania.buy.youmaimai.model.javabean.Response response = JsonUtils.fromJson(result, com.melsania.buy.youmaimai.model.javabean.Response.class);
                    if (response != null) {
                        if (pricesigh.equals("right")) {
                            // Head code "202" shows the full-display-slots dialog before quick
                            // buy; any other code opens quick buy and closes this screen at once.
                            if ("202".equals(response.getHead().getCode())) {
                                HintNoShowDialog dialog1 = new HintNoShowDialog(mContext,"商家店铺展示位已满：当前商品在店铺中加购时将只能在店铺中临时保存"
                                        ,"什么是在店铺中临时保存","提示供应商扩容","知道了");
                                dialog1.show();
                                // The stored preference is the inverse of the don't-show box. An
                                // unchecked box sends the expansion notice, which opens quick buy
                                // only on success, while a checked box goes straight to quick buy.
                                dialog1.setOnDialogClick(isNoShow -> {//点击我知道了，的回调，不显示的参数
                                    dialog1.dismiss();
                                    LogUtils.d(TAG, "------异步------------isShowDialog--: " + !isNoShow);
                                    SpUtil.putBoolean(mContext, "send_store_expansion", !isNoShow);
                                    if (!isNoShow) {//未勾选不再显示，发送扩容提示
                                        sendStoreExpansion();
                                    } else {//勾选不再显示，直接进入快速购买
                                        QuickBuyActivity.start(mContext, friend_id, friend_sid, user_shortname, id, 1, groupId, 1, SpUtil.getString(mContext, "bid"));
                                        finish();
                                    }

                                });
                                // The hint link closes the dialog and opens the explanation screen
                                // without leaving this one.
                                dialog1.setDialogHintClick(() -> {//点击什么是在店铺中临时保存，的回调
                                    dialog1.dismiss();//手动关闭弹窗
                                    startActivity(new Intent(mContext, ShopSaveHintActivity.class));
                                });
                            } else {
                                QuickBuyActivity.start(mContext, friend_id, friend_sid, user_shortname, id, 1, groupId, 1, SpUtil.getString(mContext, "bid"));
                                finish();
                            }
                        } else {

                            loadFriendType(pricesigh);
                        }

                    } else {
                        // A reply that parses to null only shows a toast; exceptions while
                        // handling the reply are caught and printed.
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns 0 for a null context; otherwise it returns the default display's width in pixels,
     * which sets the square banner size.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Returns true when the quantity is at least the threshold. A quantity of 0, an empty
     * threshold or "0" gives false, and the threshold's decimal tail is stripped before parsing;
     * for example, quantity 20 against "20" is true.
     */
    private boolean compareNum(int num, String start_num) {
        if (num == 0) return false;
        if (!start_num.isEmpty() && !start_num.equals("0")) {
            start_num = StringUtils.subZeroAndDot(start_num);
            if (num > Integer.parseInt(start_num) || num == Integer.parseInt(start_num)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Each tier is worked out on its own and the largest is kept rather than the sum. For example,
     * a quantity of 25 with tiers (10, 1), (20, 3) and (30, 5) gives 2, 3 and 0, so the gift is 3.
     */
    private int getRealGift(int commodityNum, String first_condition, String first_gift, String second_condition, String second_gift, String third_condition, String third_gift) {
        if (commodityNum == 0) return 0;
        int firstGift = 0;
        int secondGift = 0;
        int thirdGift = 0;
        firstGift = getItemGift(commodityNum, first_condition, first_gift);
        secondGift = getItemGift(commodityNum, second_condition, second_gift);
        thirdGift = getItemGift(commodityNum, third_condition, third_gift);
        return getMax(firstGift, secondGift, thirdGift);
    }

    private int getMax(int first, int second, int third) {
        return Math.max(Math.max(first, second), third);
    }

    private int getItemGift(int num, String condition, String gift) {
        condition = StringUtils.subZeroAndDot(condition);
        if (!condition.isEmpty() && !condition.equals("0")) {
            // Integer division runs before the multiply, so only whole multiples of the condition
            // earn gifts. For example, 7 bought with condition 3 and gift 2 gives 7/3 = 2, then
            // 2*2 = 4. An empty or "0" condition returns 0, which also prevents division by zero.
            // Both strings may carry a decimal tail such as "10.00".
            int gift_num = num / Integer.parseInt(condition) * Integer.parseInt(StringUtils.subZeroAndDot(gift));
            return gift_num;
        }
        return 0;
    }

}
