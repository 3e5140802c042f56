/*
 * Shows one product's detail page (banner images, name, spec, code, storage temperature, unit
 * price, quantity and detail images) and lets the user edit quantity or price, add the item to a
 * per-partner cart, or go on to order confirmation. start packs the launch arguments into an
 * Intent. initListener reads them back and sets which controls show based on side_type. initData
 * picks one of three fetch paths by startType and resolves the trading partner either from groupId
 * or from the launch arguments. Each fetch path ends by storing the parsed goods in the shared
 * body field and passing it to setGoodData, while quantity edits change body in place and
 * re-render through showGoodsInfo. Price edits, cart adds and submits go through changeAuthor or
 * updatechangePrice, whose success handlers refetch the goods, open QuickBuyActivity, or reach
 * ConfirmOrderActivity through loadFriendType.
 */
package com.melsania.buy.youmaimai.ui.book.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.ConfirmOrderActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AccreditGoodsInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.DetailChangGoodsWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.DetailChangeGoodsCountDialog;
import com.melsania.buy.youmaimai.views.popupwindow.GoodsDetailPriceWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情界面
 */
public class ProductDetail2Activity extends BaseActivity {
    private static final String TAG = "ProductDetail2Activity";
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_bottom_kehu_name)
    TextView tv_bottom_kehu_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.goods_attr_tv)
    TextView goods_attr_tv;
    @BindView(R.id.goods_spec_tv)
    TextView goods_spec_tv;
    @BindView(R.id.empty_img)
    ImageView empty_img;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.goods_price_tv)
    TextView goods_price_tv;
    @BindView(R.id.goods_unit_tv)
    TextView goods_unit_tv;
    @BindView(R.id.goods_id_tv)
    TextView goods_id_tv;
    @BindView(R.id.goods_temperature_tv)
    TextView goods_temperature_tv;
    @BindView(R.id.goods_buy_tv)
    TextView goods_buy_tv;
    @BindView(R.id.goods_heavy_tv)
    TextView goods_heavy_tv;
    @BindView(R.id.goods_total_tv)
    TextView goods_total_tv;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;
    @BindView(R.id.goods_hint_tv)
    TextView goods_hint_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.ll_goods_hint)
    LinearLayout ll_goods_hint;
    @BindView(R.id.ll_bottom_shop)
    LinearLayout ll_bottom_shop;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;

    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;         //图片列表
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;

    /**
     * Adapter for the vertical list of detail images. It is built in initListener over
     * uploadImgList and later receives a new list through setData in setGoodData.
     */
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    /**
     * Detail image addresses, split from the goods' semicolon-separated detail image field.
     * setGoodData reassigns this field to a new list and hands that list to the adapter through
     * setData.
     */
    private ArrayList<String> uploadImgList = new ArrayList<>(); //详情图片链接

    /**
     * Server id of the goods, sent as goods_id or id depending on the request.
     */
    private String goodsId;
    /**
     * Buyer sent with getGoodsInfo and buyer-specific price changes; when groupId is empty it also
     * becomes the partner shop id.
     */
    private String buyerId;
    String groupId;
    /**
     * Shop id sent by changeAuthor outside price mode when side_type is not "1".
     */
    private String sid;
    /**
     * Owner id of the other party: the buyer when side_type is "1", the seller when it is "2", and
     * the partner id when there is no group.
     */
    private String other_owner_id;
    private String b_name;
    /**
     * Selects how the goods load. A value of 1 loads authorized prices first and then the goods, 2
     * loads the goods for buyerId, and any other value loads the quick-order record. The same
     * value later decides how a price edit is saved and which fetch refreshes the page.
     */
    private int startType;
    private String side_type;//标识出哪方的货 1--供应商货 2--客户货

    /**
     * Partner identifiers used for the cart row and for the QuickBuyActivity and
     * ConfirmOrderActivity launches. loadFriendInfo fills them when groupId is non-empty;
     * otherwise initData copies them from the launch arguments. They stay null until one of those
     * runs.
     */
    String friend_id;
    String friend_sid;
    String user_shortname;
    /**
     * Partner record id from loadFriendInfo, passed to QuickBuyActivity. It is only set when
     * groupId is non-empty.
     */
    private String id;
    /**
     * Last unit-price strings read from body for display or for the price dialog. Every render
     * overwrites them, so they carry nothing between calls.
     */
    String sprice="";
    String bprice="";

    /**
     * Authorized prices from the accredit response. They stay empty unless startType is 1 and that
     * response has code "200" and a body. getGoodsInfo copies any non-empty value over the fetched
     * sprice and bprice.
     */
    String sprice_author="";
    String bprice_author="";
    /**
     * 启动活动方法
     *
     * @param context        上下文
     */
    public static void start(Context context, String goodsId, String groupId, String buyerId, String sid, String b_name, int startType, String side_type, String other_owner_id) {
        // initListener reads these same keys back, so renaming a key here requires renaming it
        // there. side_type is compared against "1" and "2", and startType against 1 and 2; the
        // fields describe what each value does.
        Intent intent = new Intent(context, ProductDetail2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("groupId", groupId);
        bundle.putString("buyerId", buyerId);
        bundle.putString("sid", sid);
        bundle.putString("b_name", b_name);
        bundle.putInt("startType", startType);
        bundle.putString("side_type", side_type);
        bundle.putString("other_owner_id", other_owner_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail2;
    }

    @Override
    protected void initListener() {
        // Missing string extras default to "", so the side_type.equals and groupId.isEmpty checks
        // below can run even when a key was not supplied.
        goodsId = getStringExtras("goodsId", "");
        buyerId = getStringExtras("buyerId", "");
        groupId = getStringExtras("groupId", "");
        startType = getIntExtras("startType", 0);
        side_type = getStringExtras("side_type", "");
        sid = getStringExtras("sid", "");
        b_name = getStringExtras("b_name", "");
        other_owner_id = getStringExtras("other_owner_id","");
        // The buyer name is set for every launch but is only visible when side_type is "1".
        tv_bottom_kehu_name.setText("当前购买客户：" + b_name);

        LogUtils.d(TAG, "------------------startType--: " + startType);
        LogUtils.d(TAG, "------------------side_type--: " + side_type);
        LogUtils.d(TAG, "------------------groupId--: " + groupId);
        LogUtils.d(TAG, "------------------buyerId--: " + buyerId);
        LogUtils.d(TAG, "------------------sid--: " + sid);
        LogUtils.d(TAG, "------------------other_owner_id--: " + other_owner_id);
        // For side_type "1" the price line stays tappable for editing, while the quantity button,
        // gift text and cart menu are hidden and the buyer name and price hint are shown. Any
        // other value shows the cart menu, quantity button and gift text and hides the buyer name
        // and price hint. This matches onViewClick, which accepts price taps only for "1" and
        // quantity taps only for "2".
        if (side_type.equals("1")) {
            goods_price_tv.setVisibility(View.VISIBLE);
            goods_unit_tv.setVisibility(View.VISIBLE);
            iv_menu.setVisibility(View.GONE);
            ll_bottom_shop.setVisibility(View.GONE);
            tv_bottom_kehu_name.setVisibility(View.VISIBLE);

            rl_goods_price.setVisibility(View.VISIBLE);
            goods_buy_tv.setVisibility(View.GONE);
            tv_gift.setVisibility(View.GONE);
            tv_price_hint.setVisibility(View.VISIBLE);
        } else {
            goods_price_tv.setVisibility(View.VISIBLE);
            goods_unit_tv.setVisibility(View.VISIBLE);
            iv_menu.setVisibility(View.VISIBLE);
            ll_bottom_shop.setVisibility(View.VISIBLE);
            tv_bottom_kehu_name.setVisibility(View.GONE);

            rl_goods_price.setVisibility(View.VISIBLE);
            goods_buy_tv.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.VISIBLE);
            tv_price_hint.setVisibility(View.GONE);
        }

        // The banner is made square at the screen width. For example, a 1080-pixel-wide screen
        // gives a 1080×1080 banner whatever the image sizes.
        ViewGroup.LayoutParams lp = bg_banner.getLayoutParams();
        lp.height = getScreenWidth(this);
        lp.width = getScreenWidth(this);
        bg_banner.setLayoutParams(lp);
        bg_banner.setAdapter(new BGABanner.Adapter<View, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
                // Model strings containing "http" are loaded as full addresses. Any other string
                // is treated as a relative path and prefixed with the shop's base address. A
                // failed load shows the no-goods placeholder.
                if (model.contains("http")) {
                    Glide.with(mContext)
                            .load(model)
                            .crossFade()
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) itemView);
                } else {
                    Glide.with(mContext)
                            .load("https://shop.example/" + model)
                            .crossFade()
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) itemView);
                }
            }
        });

        // Vertical scrolling is turned off in this layout manager, so the detail-image list does
        // not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滑动
                return false;
            }
        };

        rv_list_uploadimg.setLayoutManager(layoutManager);
        // The adapter starts over the still-empty list; setGoodData supplies the contents once a
        // response arrives.
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);
    }

    @Override
    protected void initData() {
        // Only one fetch path runs per load, and each ends in setGoodData. The partner lookup
        // below runs alongside it, and its result is needed later by the click handlers.
        if (startType == 1) {
            getAccreditGoodsInfo();
        } else if (startType == 2) {
            getGoodsInfo();
        } else {
            getFastGoodsInfo();
        }
        // With a group, the partner data comes from the server asynchronously. Without one, the
        // launch arguments supply it: other_owner_id as partner id, buyerId as partner shop id and
        // b_name as display name. In that case id stays null.
        if(!groupId.isEmpty()){
            loadFriendInfo();
        }else{
            friend_id = other_owner_id;
            friend_sid = buyerId;
            user_shortname = b_name;
        }
    }

    /**
     * 获取授权商品详情
     */
    private void getAccreditGoodsInfo() {
        // Which owner is buyer and which is seller depends on side_type. "1" makes the current
        // user (stored owner_id) the seller and other_owner_id the buyer; "2" is the reverse. Any
        // other side_type sends only goods_id.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        if (side_type.equals("1")) {
            map.put("b_owner_id", other_owner_id);
            map.put("s_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else if (side_type.equals("2")) {
            map.put("b_owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("s_owner_id", other_owner_id);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getAccreditGoodsInfo", map, new ResponseCallback<AccreditGoodsInfoBean>(mContext) {
            @Override
            public void ok(AccreditGoodsInfoBean accreditGoodsInfoBean) throws Exception {
                // Authorized prices are kept only when the code is "200" and a body is present.
                // getGoodsInfo is called here in every case, so the goods still load when no
                // authorized price exists. It runs only after the prices are stored, which lets
                // them override the fetched ones.
                if (accreditGoodsInfoBean.getHead().getCode().equals("200")) {
                    if(accreditGoodsInfoBean.getBody() != null){
                        bprice_author = accreditGoodsInfoBean.getBody().getBig_price();
                        sprice_author = accreditGoodsInfoBean.getBody().getSmall_price();
                    }

                }
                getGoodsInfo();
            }
        });
    }

    /**
     * Goods currently shown, shared by all render, click and dialog code. It is null until the
     * first fetch succeeds. The quantity dialogs change it in place, and each refetch replaces it.
     */
    private BaseGoodsInfoBean body;

    /**
     * 获取快速下单的商品
     */
    private void getFastGoodsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // owner_id and photo_owner_id are both the current user's stored owner id.
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));

        OkManager.getInstance().doPost("https://shop.example/api.php/getCollectInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                GetGoodsInfoBean bean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                body = bean.getBody();
                // Stored small and big prices take precedence. When non-empty they replace sprice
                // and bprice, which setGoodData and the click handlers read.
                if(!body.getSmall_price().isEmpty()){
                    body.setSprice(body.getSmall_price());
                }
                if(!body.getBig_price().isEmpty()){
                    body.setBprice(body.getBig_price());
                }
                LogUtils.d(TAG, "------------------body.getSmall_price()--: " + body.getSmall_price());
                LogUtils.d(TAG, "------------------body.getBig_price()--: " + body.getBig_price());
                LogUtils.d(TAG, "------------------body.getSprice()--: " + body.getSprice());
                LogUtils.d(TAG, "------------------body.getBprice()--: " + body.getBprice());
                setGoodData(body);
            }

            @Override
            public void onFailure(String msg) throws Exception {
                // A failed request shows only this toast and leaves body and the page as they
                // were.
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * 获取商品详情
     */
    private void getGoodsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", buyerId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                GetGoodsInfoBean bean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                body = bean.getBody();
                // Authorized prices from getAccreditGoodsInfo win over the fetched ones. For
                // startType 2 they are still empty, so the fetched prices stand.
                if(!sprice_author.isEmpty()){
                    body.setSprice(sprice_author);
                }
                if(!bprice_author.isEmpty()){
                    body.setBprice(bprice_author);
                }
                setGoodData(body);
            }

            @Override
            public void onFailure(String msg) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * 设置商品数据
     */
    private void setGoodData(BaseGoodsInfoBean body) {
        // Renders a freshly fetched body and chooses its starting unit. This is the only place
        // unitState is derived from server fields; showGoodsInfo later re-renders using the stored
        // unitState.
        String goods_name = body.getName();
        String attr = body.getSpec();
        String docNo = body.getErp_id();
        String temperatureString = body.getTemperature();

        goods_name_tv.setText(goods_name);
        goods_spec_tv.setText(attr);

        if (TextUtils.isEmpty(attr)) {
            goods_attr_tv.setVisibility(View.GONE);
        } else {
            goods_attr_tv.setVisibility(View.VISIBLE);
            goods_attr_tv.setText("规格：" + attr);
        }

        goods_id_tv.setText(docNo);

        // Maps a numeric or text temperature code to its label. "1" or 冷冻 gives 冷冻, "2" or 冷藏
        // gives 冷藏, and "3" or 常温 gives 常温. Any other value leaves the field blank.
        String temperature = "";
        switch (temperatureString) {
            case "1":
            case "冷冻":
                temperature = "冷冻";
                break;
            case "2":
            case "冷藏":
                temperature = "冷藏";
                break;
            case "3":
            case "常温":
                temperature = "常温";
                break;
        }
        goods_temperature_tv.setText(temperature);
        //规格处理
        if (TextUtils.equals("2", body.getIfcm())) { //标准商品
            // Gift text is shown for standard items except when startType is 2 or side_type is
            // "1".
            if (startType != 2 && !side_type.equals("1")) {
                tv_gift.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(body.getLast_pack_unit()) && body.getLast_pack_unit().equals(body.getPack_big_unit())) {
                // unitState is stored on body so that showGoodsInfo, the quantity dialogs and the
                // beans built on submit all see the chosen unit.
                body.setUnitState(2);//当前大单位
                goods_unit_tv.setText("/" + body.getBig_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getPack_big_unit_name());
                goods_heavy_tv.setText(body.getBweight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getBig_unit_name());
            } else {
                body.setUnitState(1);//当前小单位
                goods_unit_tv.setText("/" + body.getSmall_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getPack_small_unit_name());
                goods_heavy_tv.setText(body.getWeight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getSmall_unit_name());
            }
            //价格处理
            sprice = body.getSprice();
            if (!StringUtils.isNoEmptyPrice(sprice)) {
                goods_price_tv.setText("暂无价格");
            } else {
                goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sprice)));
            }

        } else { //非标准商品
            // Non-standard items start on the big unit when default_unit is non-empty and equals
            // big_unit, and then show bprice. Otherwise they start on the small unit with sprice.
            // A price string that fails isNoEmptyPrice shows 暂无价格 instead of a parsed number.
            if (!TextUtils.isEmpty(body.getDefault_unit()) && body.getDefault_unit().equals(body.getBig_unit())) {
                body.setUnitState(2);//当前大单位
                //价格处理
                bprice = body.getBprice();
                if (!StringUtils.isNoEmptyPrice(bprice)) {
                    goods_price_tv.setText("暂无价格");
                } else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(bprice)));
                }
                goods_unit_tv.setText("/" + body.getBig_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getBig_unit_name());
                goods_heavy_tv.setText(body.getBweight() + body.getMeasure_unit());

            } else {
                body.setUnitState(1);//当前小单位
                //价格处理
                sprice = body.getSprice();
                LogUtils.d(TAG, "------------------body.getSmall_price()-2-: " + body.getSmall_price());
                LogUtils.d(TAG, "------------------body.getBig_price()--2: " + body.getBig_price());
                LogUtils.d(TAG, "------------------body.getSprice()-2-: " + body.getSprice());
                LogUtils.d(TAG, "------------------body.getBprice()--2: " + body.getBprice());
                if (!StringUtils.isNoEmptyPrice(sprice)) {
                    goods_price_tv.setText("暂无价格");
                } else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sprice)));
                }
                goods_unit_tv.setText("/" + body.getSmall_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getSmall_unit_name());
                goods_heavy_tv.setText(body.getWeight() + body.getMeasure_unit());
            }
        }

        //获取轮播图展示
        List<String> images = new ArrayList<>();
        String img_big = body.getImg_big();
        if (!TextUtils.isEmpty(img_big)) {
            images.add(img_big);
        }
        String img_else = body.getImg_else();
        if (!TextUtils.isEmpty(img_else)) {
            String[] split = img_else.split(",");
            for (String item : split) {
                if (!TextUtils.isEmpty(item)) {
                    images.add(item);
                }
            }
        }

        //获取提示文本的展示
        List<String> desc = new ArrayList<>();
        desc.add(body.getImg_explain());

        String img_else1_text = TextUtils.isEmpty(body.getImg_else1_text()) ? "" : body.getImg_else1_text();
        String img_else2_text = TextUtils.isEmpty(body.getImg_else2_text()) ? "" : body.getImg_else2_text();
        String img_else3_text = TextUtils.isEmpty(body.getImg_else3_text()) ? "" : body.getImg_else3_text();
        String img_else4_text = TextUtils.isEmpty(body.getImg_else4_text()) ? "" : body.getImg_else4_text();
        String img_else5_text = TextUtils.isEmpty(body.getImg_else5_text()) ? "" : body.getImg_else5_text();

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

        // Caption for the first page; it is hidden when img_explain is empty.
        if (TextUtils.isEmpty(desc.get(0))) {
            goods_hint_tv.setVisibility(View.GONE);
        } else {
            goods_hint_tv.setVisibility(View.VISIBLE);
            goods_hint_tv.setText(desc.get(0));
        }

        // No descriptions are passed to the banner itself; captions come from desc through the
        // listener below.
        bg_banner.setData(images, null);
        bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A page index past the end of desc throws, and the catch leaves the caption's
                // visibility unchanged.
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
                    // Updates both text and visibility for the selected page. A missing index is
                    // caught and leaves the previous caption on screen.
                    String text = desc.get(position);
                    if (TextUtils.isEmpty(text)) {
                        goods_hint_tv.setVisibility(View.GONE);
                    } else {
                        goods_hint_tv.setVisibility(View.VISIBLE);
                        goods_hint_tv.setText(text);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //组装要显示的详情图片集合
        String uploadImgStrs = body.getGoods_details_img();
        // Detail images are separated by semicolons, so "x.jpg;y.jpg" gives two rows. A string of
        // only separators, such as ";", splits to nothing and shows the empty text instead. An
        // empty string skips the block and keeps the previous list.
        if(!"".equals(uploadImgStrs)) {
            uploadImgList.clear();
            uploadImgList = new ArrayList<>(Arrays.asList(uploadImgStrs.split(";")));                  //商品图片
            if(uploadImgList.size() > 0) {
                rv_list_uploadimg.setVisibility(View.VISIBLE);
                tv_empty_uploadimg.setVisibility(View.GONE);
                mGoodsUploadImgListAdapter.setData(uploadImgList, "0");
            }else {
                rv_list_uploadimg.setVisibility(View.GONE);
                tv_empty_uploadimg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 显示商品信息
     */
    @SuppressLint("SetTextI18n")
    private void showGoodsInfo() {
        // Re-renders after a quantity change using the unitState already stored in body, and also
        // fills the total line. The total is a unit price times a count: for example, sprice "3"
        // with 4 items gives mul(3, 4) formatted by DF. An empty or invalid price shows 暂无价格 and a
        // total of 0.00.
        if (TextUtils.equals("2", body.getIfcm())) { //标准商品
            if (startType != 2 && !side_type.equals("1")) {
                tv_gift.setVisibility(View.VISIBLE);
            }
            int unitState = body.getUnitState();//当前显示的单位
            if(unitState == 1){ //小单位
                sprice = body.getSprice();
                //单价处理
                if (!StringUtils.isNoEmptyPrice(sprice)) {
                    goods_price_tv.setText("暂无价格");
                    total_price_tv.setText("0.00");
                } else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sprice)));
                    total_price_tv.setText(MathUtils.DF(MathUtils.mul(Double.parseDouble(sprice), body.getCommodityNum())));
                }
                goods_unit_tv.setText("/" + body.getSmall_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getPack_small_unit_name());
                goods_heavy_tv.setText(body.getWeight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getSmall_unit_name());
            }else { //大单位
                // For a standard item on the big unit, the total multiplies bprice by packNum
                // instead of commodityNum.
                bprice = body.getBprice();
                if (!StringUtils.isNoEmptyPrice(bprice)) {
                    goods_price_tv.setText("暂无价格");
                    total_price_tv.setText("0.00");
                } else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(bprice)));
                    total_price_tv.setText(MathUtils.DF(MathUtils.mul(Double.parseDouble(bprice), body.getPackNum())));
                }
                goods_unit_tv.setText("/" + body.getBig_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getPack_big_unit_name());
                goods_heavy_tv.setText(body.getBweight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getBig_unit_name());
            }

        } else { //非标准商品
            // Non-standard items multiply by commodityNum in both unit states. Their gift text
            // uses the measure unit instead of a unit name.
            int unitState = body.getUnitState();//当前显示的单位
            if(unitState == 1){ //小单位
                //单价处理
                sprice = body.getSprice();
                if (!StringUtils.isNoEmptyPrice(sprice)) {
                    goods_price_tv.setText("暂无价格");
                    total_price_tv.setText("0.00");
                }else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(sprice)));
                    total_price_tv.setText(MathUtils.DF(MathUtils.mul(Double.parseDouble(sprice), body.getCommodityNum())));
                }
                goods_unit_tv.setText("/" + body.getSmall_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getSmall_unit_name());
                goods_heavy_tv.setText(body.getWeight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getMeasure_unit());
            }else {  //大单位
                //单价处理
                bprice = body.getBprice();
                if (!StringUtils.isNoEmptyPrice(bprice)) {
                    goods_price_tv.setText("暂无价格");
                    total_price_tv.setText("0.00");
                }else {
                    goods_price_tv.setText(MathUtils.DF(Double.parseDouble(bprice)));
                    total_price_tv.setText(MathUtils.DF(MathUtils.mul(Double.parseDouble(bprice), body.getCommodityNum())));
                }
                goods_unit_tv.setText("/" + body.getBig_unit_name());
                goods_buy_tv.setText(body.getCommodityNum() + body.getBig_unit_name());
                goods_heavy_tv.setText(body.getBweight() + body.getMeasure_unit());
                tv_gift.setText(body.getPackNum() + body.getMeasure_unit());
            }

        }

        // Only one product is shown, so the kind count is fixed at 1.
        goods_total_tv.setText(1 + "种");
        goods_count_tv.setText(body.getCommodityNum() + "件");
    }

    private void loadFriendInfo() {
        Map<String, Object> params = new HashMap<>();
        // Looks up the trading partner for groupId; type passes side_type through.
        params.put("group_id", groupId);
        params.put("type", side_type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // Fills the partner fields used by the cart row and by the QuickBuyActivity and
                // ConfirmOrderActivity launches. Errors and failures are ignored and leave those
                // fields as they were.
                FriendInfoBean bean = JsonDataUtil.stringToObject(json, FriendInfoBean.class);
                friend_id = bean.getId_side();
                friend_sid = bean.getShop_sid();
                user_shortname = bean.getFriend_name();
                id = bean.getFriend_id();
                LogUtils.d(TAG, "------------------friend_id--: " + friend_id);
                LogUtils.d(TAG, "------------------friend_sid--: " + friend_sid);
                LogUtils.d(TAG, "------------------user_shortname--: " + user_shortname);

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.goods_buy_tv, R.id.iv_menu, R.id.submit_btn, R.id.goods_price_tv, R.id.iv_back})
    public void onViewClick(View view) {
        // Dispatches the bound clicks; both back buttons just finish the activity.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                // Adds the item to the cart. It copies body into a quick-order bean and stores it
                // as a local row keyed by partner id, goods id and partner shop id, with the bean
                // as JSON. It then calls changeAuthor in "right" mode, whose success opens
                // QuickBuyActivity. Nothing happens before the first fetch.
                if (body != null) {
                    FastGoodsBean.DatasBean fastGoodsBean = new FastGoodsBean.DatasBean();
                    fastGoodsBean.setId(body.getId());
                    fastGoodsBean.setCommodityNum(body.getCommodityNum());
                    fastGoodsBean.setUnitState(body.getUnitState());
                    fastGoodsBean.setPackNum(body.getPackNum());
                    fastGoodsBean.setBprice(body.getBprice());
                    fastGoodsBean.setSprice(body.getSprice());
                    fastGoodsBean.setIfcm(body.getIfcm());
                    fastGoodsBean.setBig_unit(body.getBig_unit());
                    fastGoodsBean.setPack_big_unit(body.getPack_big_unit());
                    fastGoodsBean.setPack_big_unit_name(body.getPack_big_unit_name());
                    fastGoodsBean.setPack_small_unit_name(body.getPack_small_unit_name());
                    fastGoodsBean.setName(body.getName());
                    fastGoodsBean.setAttr(body.getSpec());
                    fastGoodsBean.setErp_id(body.getErp_id());
                    fastGoodsBean.setGoods_img(body.getGoods_img());
                    fastGoodsBean.setBunit_name(body.getBig_unit_name());
                    fastGoodsBean.setSunit_name(body.getSmall_unit_name());
                    fastGoodsBean.setMeasure_unit(body.getMeasure_unit());
                    int dataType = 1;
                    fastGoodsBean.setDataType(dataType);
                    SuppliersShop order = new SuppliersShop(null , friend_id, fastGoodsBean.getId(), friend_sid, new Gson().toJson(fastGoodsBean));
                    SupplierShopDao.insert(order);
                    changeAuthor(body.getId(), "1", "", "", "right");
                }
                break;
            case R.id.goods_buy_tv: //修改数量
                // Quantity editing runs only for side_type "2" and price editing only for "1",
                // matching the visibility set in initListener.
                if (side_type.equals("2")){
                    showChangeNum();
                }
                break;
            case R.id.goods_price_tv: //改价
                if (side_type.equals("1")) {
                    editPriceDialog();
                }
                break;
            case R.id.submit_btn:   //底部提交按钮
                // Submit builds a one-item list from body and sends it as JSON through
                // changeAuthor. That JSON string becomes the order payload that loadFriendType
                // passes to ConfirmOrderActivity. A count of 0 or less shows only a toast.
                if (body == null) {
                    break;
                }
                List<FastGoodsBean.DatasBean> goodslist = new ArrayList<>();
                FastGoodsBean.DatasBean fastGoodsBean = new FastGoodsBean.DatasBean();
                fastGoodsBean.setId(body.getId());
                fastGoodsBean.setCommodityNum(body.getCommodityNum());
                fastGoodsBean.setUnitState(body.getUnitState());
                fastGoodsBean.setPackNum(body.getPackNum());
                fastGoodsBean.setBprice(body.getBprice());
                fastGoodsBean.setSprice(body.getSprice());
                fastGoodsBean.setIfcm(body.getIfcm());
                fastGoodsBean.setBig_unit(body.getBig_unit());
                fastGoodsBean.setPack_big_unit(body.getPack_big_unit());
                fastGoodsBean.setPack_big_unit_name(body.getPack_big_unit_name());
                fastGoodsBean.setPack_small_unit_name(body.getPack_small_unit_name());
                fastGoodsBean.setName(body.getName());
                fastGoodsBean.setAttr(body.getSpec());
                fastGoodsBean.setErp_id(body.getErp_id());
                fastGoodsBean.setGoods_img(body.getGoods_img());
                fastGoodsBean.setBunit_name(body.getBig_unit_name());
                fastGoodsBean.setSunit_name(body.getSmall_unit_name());
                fastGoodsBean.setMeasure_unit(body.getMeasure_unit());
                int dataType = 1;
                fastGoodsBean.setDataType(dataType);
                goodslist.add(fastGoodsBean);
                if (fastGoodsBean.getCommodityNum() > 0) {
                    changeAuthor(body.getId(), "1", "", "", new Gson().toJson(goodslist));
                } else {
                    toast("请设置商品数量");
                }
                break;
        }
    }

    /**
     * Picks the partner's branch before confirming the order, using friend_id as the sender. A
     * "[]" reply, an empty parsed list or an error opens ConfirmOrderActivity with an empty branch
     * id. A single branch is used directly, and several open a chooser whose first selected entry
     * is used. A failure does nothing.
     */
    private void loadFriendType(String preferencialStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", friend_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                if (json.equals("[]")) {
                    ConfirmOrderActivity.start(mContext, preferencialStr, friend_id, friend_sid, user_shortname, groupId, "");
                } else {
                    List<UserDepartmentBean.DatasBean> bodyBean = JsonDataUtil.stringToList(json, UserDepartmentBean.DatasBean.class);
                    if (bodyBean.size() > 0) {
                        if (bodyBean.size() > 1) {
                            ArrayList<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean item : bodyBean) {
                                selectDepartmentBeans.add(new SelectDepartmentBean(item.getId(), item.getName()));
                            }
                            AddOrderSelectDepDialog dialog = new AddOrderSelectDepDialog(mContext, selectDepartmentBeans);
                            dialog.show();
                            dialog.setDialogClick(data -> {
                                dialog.dismiss();
                                String beanId = data.get(0).getId();
                                ConfirmOrderActivity.start(mContext, preferencialStr, friend_id, friend_sid, user_shortname, groupId, beanId);
                            });
                        } else {
                            String beanId = bodyBean.get(0).getId();
                            ConfirmOrderActivity.start(mContext, preferencialStr, friend_id, friend_sid, user_shortname, groupId, beanId);
                        }
                    } else {
                        ConfirmOrderActivity.start(mContext, preferencialStr, friend_id, friend_sid, user_shortname, groupId, "");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ConfirmOrderActivity.start(mContext, preferencialStr, friend_id, friend_sid, user_shortname, groupId, "");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 校正数量
     */
    private void showChangeNum() {
        // The quantity dialog edits body in place. Type 1 sets the unit state and count directly.
        // Type 2 opens a weight dialog that also sets packNum. Both paths finish with
        // showGoodsInfo so the price, total and counts reflect the change.
        DetailChangeGoodsCountDialog dialog = new DetailChangeGoodsCountDialog(mContext, body);
        dialog.show();
        dialog.setDialogListener((countValue, switchState, bean, type) -> {
            dialog.dismiss();
            if (type == 1) { //正常模式 ，非按重量模式
                bean.setUnitState(switchState);
                bean.setCommodityNum(countValue);
                // showGoodsInfo sets tv_gift again right after this, in every branch.
                tv_gift.setText(bean.getPackNum() + bean.getMeasure_unit());
                showGoodsInfo();
            } else if (type == 2) {
                DetailChangGoodsWeightDialog changGoodsWeightDialog = new DetailChangGoodsWeightDialog(mContext, countValue, switchState, bean);
                changGoodsWeightDialog.show();
                changGoodsWeightDialog.setDialogListener((commodityNum, bigUnit, bean1, packNum) -> {
                    changGoodsWeightDialog.dismiss();
                    bean1.setUnitState(bigUnit);
                    bean1.setCommodityNum(commodityNum);
                    bean1.setPackNum(packNum);
                    showGoodsInfo();
                });
            }
        });
    }

    /**
     * 改价弹窗
     */
    private void editPriceDialog() {
        // Prepares the price dialog's data from body. When the stored sprice or bprice fails
        // isNoEmptyPrice, the server's small_price or big_price is offered instead, so the dialog
        // opens with a price wherever one exists.
        GetGoodsListBean.BodyBean.DatasBean data = new GetGoodsListBean.BodyBean.DatasBean();
        data.setId(body.getId());
        data.setName(body.getName());
        data.setAttr(body.getSpec());
        data.setSunit_name(body.getSmall_unit_name());
        data.setBunit_name(body.getBig_unit_name());
        sprice = body.getSprice();
        bprice = body.getBprice();
        if (!StringUtils.isNoEmptyPrice(sprice)) {
            sprice = body.getSmall_price();
        }

        if (!StringUtils.isNoEmptyPrice(bprice)) {
            bprice = body.getBig_price();
        }
        data.setSprice(sprice);
        data.setBprice(bprice);
        data.setStan_bprice(body.getStan_bprice());
        data.setStan_sprice(body.getStan_sprice());
        data.setUnitState(body.getUnitState());


        GoodsDetailPriceWindow window = new GoodsDetailPriceWindow(mContext, bprice, sprice, data, (v, sPriceInput, bPriceInput) ->
        {
            // How the new price is saved depends on startType. A value of 2 updates the
            // buyer-specific price through updatechangePrice; 1 and any other value go through
            // changeAuthor in "price" mode. Inputs pass through transTwoDouble2 first.
            if (startType == 1) {
                changeAuthor(data.getId(), "1", StringUtils.transTwoDouble2(sPriceInput), StringUtils.transTwoDouble2(bPriceInput), "price");
            } else if (startType == 2) {
                updatechangePrice(data.getId(), buyerId, StringUtils.transTwoDouble2(sPriceInput), StringUtils.transTwoDouble2(bPriceInput));
            } else {
                changeAuthor(data.getId(), "1", StringUtils.transTwoDouble2(sPriceInput), StringUtils.transTwoDouble2(bPriceInput), "price");
            }
        });
        window.setAnimationStyle(R.style.AnimBottom);
        window.showAtLocation(goods_price_tv, Gravity.CENTER, 0, 0);

    }

    /**
     * Posts a buyer-specific price change. Each price is sent as transTwoDouble2 of its trimmed
     * text, except "", "-1", "0" and "0.00", which are all sent as "-1". For example, "0" becomes
     * "-1" while "5" goes through transTwoDouble2. A "200" code refetches by the same startType
     * path as initData.
     */
    private void updatechangePrice(String id, String buyer_id, String sPrice, String bPrice) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("buyer_id", buyer_id + "");
        if (!"".equals(sPrice) && !"-1".equals(sPrice)  && !"0".equals(sPrice) && !"0.00".equals(sPrice))
            params.put("sprice", StringUtils.transTwoDouble2(sPrice.trim()));
        else
            params.put("sprice", "-1");
        if (!"".equals(bPrice) && !"-1".equals(bPrice)  && !"0".equals(bPrice) && !"0.00".equals(bPrice))
            params.put("bprice", StringUtils.transTwoDouble2(bPrice.trim()));
        else
            params.put("bprice", "-1");
        OkManager.getInstance().doPost("https://shop.example/api.php/changeGoodsPrice", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");
                            if (startType == 1) {
                                getAccreditGoodsInfo();
                            } else if (startType == 2) {
                                getGoodsInfo();
                            } else {
                                getFastGoodsInfo();
                            }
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
            public void onFailure(String msg) {
                // A request failure shows a toast and leaves the page unchanged.
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts new big and small prices for a quick-order record. On success it refetches by the same
     * startType path as initData; errors and failures are ignored.
     */
    private void updateFastGoodsPrice(String bPrice, String sPrice, String fastGoodsId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("big_price", bPrice);
        map.put("fast_goods_id", fastGoodsId);
        map.put("small_price", sPrice);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateAuthorPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                if (startType == 1) {
                    getAccreditGoodsInfo();
                } else if (startType == 2) {
                    getGoodsInfo();
                } else {
                    getFastGoodsInfo();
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
     * Posts an authorization change, with preferencialStr choosing the mode. "price" sends new
     * prices, "right" comes from the cart menu, and any other value is treated as the order JSON
     * from submit. A type of "1" sends the id as goods_id; anything else sends it as
     * fast_goods_id.
     */
    private void changeAuthor(String goodsId, String type, String sPrice, String bPrice, String preferencialStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (type.equals("1")) {
            map.put("goods_id", goodsId);
        } else {
            map.put("fast_goods_id", goodsId);
        }

        if ("price".equals(preferencialStr)) {  //点的是改价
            // Price mode sends the partner as customer along with the current user's stored sid
            // and both unit codes. Prices follow the same rule as updatechangePrice: "", "-1", "0"
            // and "0.00" are sent as "-1".
            map.put("customer_id", other_owner_id);
            map.put("sid", SpUtil.getString(mContext, "sid"));
            map.put("small_unit", body.getSmall_unit());
            map.put("big_unit", body.getBig_unit());
            if (!"".equals(sPrice) && !"-1".equals(sPrice)  && !"0".equals(sPrice) && !"0.00".equals(sPrice))
                map.put("small_price", StringUtils.transTwoDouble2(sPrice.trim()));
            else
                map.put("small_price", "-1");
            if (!"".equals(bPrice) && !"-1".equals(bPrice)  && !"0".equals(bPrice) && !"0.00".equals(bPrice))
                map.put("big_price", StringUtils.transTwoDouble2(bPrice.trim()));
            else
                map.put("big_price", "-1");
        } else {
            // Outside price mode the roles follow side_type. For "1" the partner is the customer
            // and the user's stored sid is sent; otherwise the current user is the customer and
            // the sid from the launch arguments is sent.
            if(side_type.equals("1")){
                map.put("customer_id", other_owner_id);
                map.put("sid", SpUtil.getString(mContext, "sid"));
            }else{
                map.put("customer_id", SpUtil.getString(mContext, "owner_id"));
                map.put("sid", sid);
            }

        }
        OkManager.getInstance().doPost("https://shop.example/api.php/operAuthor", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if (response != null) {
                        // Once a response parses, price mode toasts the server message and
                        // refetches. "right" mode opens QuickBuyActivity with the partner fields,
                        // id and the stored bid. Order mode continues in loadFriendType.
                        if ("price".equals(preferencialStr)) {  //改价
                            NToast.shortToast(mContext, response.getHead().getMsg());
                            if (startType == 1) {
                                getAccreditGoodsInfo();
                            } else if (startType == 2) {
                                getGoodsInfo();
                            } else {
                                getFastGoodsInfo();
                            }
                        } else if ("right".equals(preferencialStr)) {
                            map.put("customer_id", SpUtil.getString(mContext, "owner_id"));
                            map.put("sid", sid);
                            QuickBuyActivity.start(mContext, friend_id, friend_sid, user_shortname, id, 1, groupId, 1, SpUtil.getString(mContext, "bid"));
                        } else {
                            loadFriendType(preferencialStr);
                        }

                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns the default display's width in pixels, or 0 for a null context; initListener uses it
     * to make the banner square.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

}
