/*
 * Shows one product's detail page and lets the user change its price, change the cart quantity,
 * and share it. initData reads the product id and its context (buyer or supplier, unit, flags)
 * from the launching Intent. getInfo then fetches the product from one of two endpoints, chosen by
 * `type`, and hands it to setData. setData first merges in the quantity, unit and weight saved in
 * the local cart by CheckGoodsListData. It then fills the image banner with captions, works out
 * the shown unit price and the promotion lines, and switches layout when ifcm is "2". The `data`
 * field holds the last fetched product and is shared by the click handlers: the price editor posts
 * new prices and refetches, the quantity window writes a cart row through SalesChekShopDao and
 * redraws, and sharing builds a path from the product.
 */
package com.melsania.buy.youmaimai.ui.book.productdetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.SupGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.priceUtil.SalePriceUtil;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTipsDialog;
import com.melsania.buy.youmaimai.views.popupwindow.ChangeProductNumWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesPlatformPriceWindow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.bg_banner)
    BGABanner bg_banner;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_heavy)
    TextView tv_heavy;
    @BindView(R.id.tv_promotion_type)
    TextView tv_promotion_type;
    @BindView(R.id.tv_promotion_price)
    TextView tv_promotion_price;
    @BindView(R.id.tv_promotion_time)
    TextView tv_promotion_time;
    @BindView(R.id.tv_promotion_end_time)
    TextView tv_promotion_end_time;
    @BindView(R.id.tv_pro_price)
    TextView tv_pro_price;
    @BindView(R.id.tv_pro1)
    TextView tv_pro1;
    @BindView(R.id.tv_pro2)
    TextView tv_pro2;
    @BindView(R.id.tv_pro3)
    TextView tv_pro3;
    @BindView(R.id.tv_spec_bottom)
    TextView tv_spec_bottom;
    @BindView(R.id.ll_promotion2)
    LinearLayout ll_promotion2;
    @BindView(R.id.ll_promotion3)
    LinearLayout ll_promotion3;
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;
    @BindView(R.id.tv_to_shop)
    TextView tv_to_shop;
    @BindView(R.id.ll_list_uploadimg)
    LinearLayout ll_list_uploadimg; // 商品实拍图片列表
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg; // 商品实拍图片列表
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg; // 商品实拍图未上传

    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter; // 商品实拍图
    private ArrayList<String> uploadImgList = new ArrayList<>(); // 商品实拍图列表
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;

    /**
     * Last product set by getInfo. It stays null until a response arrives, and share, the price
     * editor and the quantity window all return early or do nothing while it is null.
     */
    BaseGoodsInfoBean data;
    String id = "";
    String customer_id = "";
    String sup_id = "";
    String phoneNum = "";
    private String name;
    String customerName = "", phone = "";
    /**
     * Replaced by the Intent extra in initData. "0" selects the supplier goods endpoint, blocks
     * the price editor and enables the promotion section; any other value uses the buyer endpoint
     * and hides the shop button.
     */
    String type = "0";
    /**
     * When this is 1, the standard prices (stan_sprice, stan_bprice) stand in for a customer price
     * that fails isTruePrice; with any other value such a price is shown as "...".
     */
    int price_on = 0;
    /**
     * last_pack_unit is compared with the pack big unit to pick unit state 2 for ifcm "2"
     * products. default_unit is rewritten after each quantity change to the unit id the user
     * picked.
     */
    private String plat_open, sup_tel, last_pack_unit = "", default_unit = ""; // 默认单位
    /**
     * Unit state from the Intent, 1 if absent. getInfo and showWeight pass it to setData, where 2
     * selects big-unit texts and prices and any other value selects the small ones.
     */
    private int unitState;
    /**
     * When the Intent passes false, every tap in click except share is ignored, which makes the
     * page read-only.
     */
    private boolean isClick = true;
    private String customer_type_id = "", u_id = "", source = "", site_id = "", site_name = "";
    private String sid = "", bid = "", shop_name = "";
    private BottomPopUpRecyclerDialog bottomDialog;
    private String sender_pid = "";//发布消息的销售的id
    private String ownerid = "";//当前登陆者的id
    String vendorId = "";//往来单位id
    String vendorType = "";//往来单位类型

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initListener() {
        ll_list_uploadimg.setVisibility(View.GONE);
        // The banner is made a square whose side is the screen width in pixels; a display 1080
        // pixels wide gives a 1080 by 1080 banner.
        ViewGroup.LayoutParams layoutParams = bg_banner.getLayoutParams();
        layoutParams.height = getScreenWidth(this);
        layoutParams.width = getScreenWidth(this);
        bg_banner.setLayoutParams(layoutParams);
        bg_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each page loads its URL with Glide. It skips the memory cache but caches on
                // disk, and shows ic_no_goods when the load fails.
                Glide.with(ProductDetailActivity.this)
                        .load(model)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .error(R.mipmap.ic_no_goods)
                        .into(itemView);
            }
        });
        // Context.getDrawable(int) needs API 21, which is what the @RequiresApi(LOLLIPOP) mark on
        // this method covers.
        iv_menu.setImageDrawable(getDrawable(R.mipmap.ic_im_homegood));
        iv_menu.setVisibility(View.VISIBLE);
        // The share flow reads these two values: a non-empty customerName brings up the price and
        // share reminders, and phone goes into the shared path as protel.
        customerName = mIntent.getStringExtra("name");
        phone = mIntent.getStringExtra("phone");

        // Vertical scrolling is turned off for this list, so its photos do not scroll on their own
        // inside the page.
        LinearLayoutManager wm = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_list_uploadimg.setLayoutManager(wm);
        // The adapter starts with the empty list; setData later swaps in a new list object and
        // passes it to the adapter through setData.
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);
    }

    @OnClick({R.id.tv_to_shop, R.id.iv_share, R.id.tv_price, R.id.tv_unit, R.id.rl_num, R.id.iv_menu})
    public void click(View v) {
        // One handler serves six views. Share always runs; the other five respect isClick.
        switch (v.getId()) {
            case R.id.iv_share: // 分享
                share();
                break;
            case R.id.tv_unit:
            case R.id.tv_price:
                // Price and unit taps open the same price editor, but only when clicks are enabled
                // and the screen is not in supplier mode ("0").
                if (isClick) {
                    if ("0".equals(type)) {
                        return;
                    }
                    editPriceDialog();
                }
                break;
            case R.id.tv_to_shop: // 跳转到店铺
                if (isClick) {
                    // plat_open "0" means there is no shop to open, so only a toast is shown. Type
                    // "1" closes this page instead of opening a shop. Otherwise the storefront
                    // activity opens with this customer and supplier, and this page finishes.
                    if ("0".equals(plat_open)) {
                        NToast.shortToast(this, "暂未开通店铺");
                        return;
                    }
                    if ("1".equals(type)) {
                        finish();
                        return;
                    }
                    Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                    intent.putExtra("customerId", customer_id);
                    intent.putExtra("sid", sup_id);
                    intent.putExtra("customerName", name);
                    intent.putExtra("sup_tel", sup_tel);
                    mContext.startActivity(intent);
                    finish();
                }
                break;
            case R.id.rl_num: // 修改商品数量
                if (isClick) {
                    showEdit();
                }
                break;
            case R.id.iv_menu:
                if (!isClick) {
                    return;
                }
                // The menu acts only when the Intent named a sender and that sender is the
                // logged-in owner id read in initData. source "1" and "2" pick different platform
                // screens. The first passes "type" as the String "2" and the second as the int 2,
                // so each target must read it with the matching getter.
                if (!"".equals(sender_pid)) {
                    if (TextUtils.equals(sender_pid, ownerid)) {
                        Intent intent = null;
                        if (TextUtils.equals("1", source)) {
                            intent = new Intent(this, SalesPlatformActivity.class).putExtra("type", "2");
                        } else if (TextUtils.equals("2", source)) {
                            intent = new Intent(this, SalesPlatform_Cs_Activity.class).putExtra("type", 2);
                        }
                        // Any other source value leaves intent null, and the tap does nothing.
                        if (intent == null) {
                            break;
                        }
                        intent.putExtra("customerId", customer_id);
                        intent.putExtra("customerName", name);
                        intent.putExtra("customer_type_id", customer_type_id);
                        intent.putExtra("sup_tel", sup_tel);
                        intent.putExtra("u_id", u_id);
                        intent.putExtra("site_id", site_id);
                        intent.putExtra("site_name", site_name);
                        intent.putExtra("fromIM", true);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    // 分享
    private void share() {
        // The shown price is stripped of "￥" and tested with isTruePrice. If it is not a real
        // price and a customer is named, a dialog is shown first: "去设置" opens the price editor
        // anchored on tv_name, and "跳过" carries on to show().
        if (!StringUtils.isTruePrice(tv_price.getText().toString().replace("￥", "")) && !TextUtils.isEmpty(customerName)) {
            CustomBaseDialog dialog = new CustomBaseDialog(mContext, mContext.getString(R.string.share_tips), "去设置", "跳过", "");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                    show();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    salesPlatformPriceWindow(tv_name, mContext, data);
                }
            });
            dialog.show();
        } else {
            show();
        }
    }

    private void show() {
        // The reminder that the price belongs to this customer appears only while the "share_tips"
        // preference is false and a customer name is present. Confirming shares the product and
        // stores getRemember() in that preference, so storing true stops the reminder from
        // appearing again.
        if (!SpUtil.getBoolean(this, "share_tips", false) && !TextUtils.isEmpty(customerName)) {
            String message = "当前商品的价格为客户:" + customerName + "的价格," +
                    "您分享微信好友时，请分享给当前客户对应的微信号。";
            ShareTipsDialog dialog = new ShareTipsDialog(this, message);
            dialog.setListener(() -> {
                dialog.dismiss();
                shareWechat(data);
                SpUtil.putBoolean(this, "share_tips", dialog.getRemember());
            });
            dialog.show();
        } else {
            shareWechat(data);
        }
    }

    private void shareWechat(BaseGoodsInfoBean bean) {
        // A null product makes sharing a silent no-op; this happens when the tap comes before
        // getInfo has returned.
        if (bean == null) {
            return;
        }
        String relativePath = "";
        // The query carries the customer phone, product id, sid and user_name from preferences,
        // and an fxPrice taken from StringUtils.getPrice over the signed small price, price_on and
        // the standard small price. Values are appended as they are.
        relativePath = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?" +
                "protype=1&protel=" + phone + "&proid=" + bean.getId() + "&sid=" + SpUtil.getString(this, "sid") + "&supname=" + SpUtil.getString(this, "user_name") +
                "&fxPrice=" + StringUtils.getPrice(bean.getSprice(), bean.getPrice_on(), bean.getStan_sprice()) + "&fxproflag=small";
        String imgUrl = "http://mall.example/upload/public_image/goods.png";
        ShareUtils.produceShare(this, relativePath, imgUrl);
    }


    /**
     * 点击修改按钮弹窗
     */
    private void editPriceDialog() {
        salesPlatformPriceWindow(tv_price, this, data);
    }

    /**
     * 修改价格
     *
     * @param view
     * @param context
     * @param bean
     */
    private void salesPlatformPriceWindow(View view, final Context context, BaseGoodsInfoBean bean) {
        // The editor window works on a list-item bean, so the needed fields are copied into a new
        // GetGoodsListBean item; a null product opens nothing.
        if (bean == null) {
            return;
        }
        GetGoodsListBean.BodyBean.DatasBean mData = new GetGoodsListBean.BodyBean.DatasBean();
        mData.setId(bean.getId());
        mData.setName(bean.getName());
        mData.setAttr(bean.getSpec());
        mData.setSunit_name(bean.getSmall_unit_name());
        mData.setBunit_name(bean.getBig_unit_name());
        // 和当前客户签订的价格
        String signed_sprice = bean.getSprice();
        String signed_bprice = bean.getBprice();
        // An empty or "-1" signed price means no customer-specific price, so the product's general
        // price is used. For example, sprice "-1" with small_price "12.5" opens the editor at
        // 12.5, while a signed "10" opens it at 10.
        String sprice = TextUtils.isEmpty(signed_sprice) || TextUtils.equals("-1", signed_sprice) ? bean.getSmall_price() : signed_sprice;
        String bprice = TextUtils.isEmpty(signed_bprice) || TextUtils.equals("-1", signed_bprice) ? bean.getBig_price() : signed_bprice;
        mData.setSprice(sprice); // 小单位
        mData.setBprice(bprice); // 大单位
        mData.setStan_bprice(bean.getStan_bprice());
        mData.setStan_sprice(bean.getStan_sprice());
        // Unit state 0 is passed to the window as 1, so the window always gets 1 or the product's
        // own non-zero state.
        mData.setUnitState(bean.getUnitState() == 0 ? 1 : bean.getUnitState());
        SalesPlatformPriceWindow window = new SalesPlatformPriceWindow(context, mData,
                new GetSalesplatformPrice() {
                    @Override
                    public void getData(View view, String sprice, String bprice) {
                        // On confirm, both prices go through transTwoDouble2 and are posted for
                        // this product and the current customer.
                        updatechangePrice(mData.getId(), customer_id, StringUtils.transTwoDouble2(sprice), StringUtils.transTwoDouble2(bprice));
                    }
                });
        window.setAnimationStyle(R.style.AnimBottom);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * 修改价格
     *
     * @param xqId
     * @param buyer_id
     * @param sprice
     * @param bprice
     */
    private void updatechangePrice(String xqId, String buyer_id, String sprice, String bprice) {
        // Builds the change-price request with the product id, the buyer id and one value per
        // unit, then refetches the product on success so the page shows the new price.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", xqId);
        map.put("buyer_id", buyer_id + "");
        // An empty price, "-1", "0" and "0.00" are all sent as "-1". A field cleared to "" or set
        // to "0.00" therefore posts "-1", while "8" is posted after transTwoDouble2 of its trimmed
        // text.
        if ("".equals(sprice) || "-1".equals(sprice) || "0".equals(sprice) || "0.00".equals(sprice)) { // 清空了或者等于-1和0
            map.put("sprice", "-1");
        } else {
            map.put("sprice", StringUtils.transTwoDouble2(sprice.trim()));
        }
        if ("".equals(bprice) || "-1".equals(bprice) || "0".equals(bprice) || "0.00".equals(bprice)) { // 清空了或者等于-1和0
            map.put("bprice", "-1");
        } else {
            map.put("bprice", StringUtils.transTwoDouble2(bprice.trim()));
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response mResponse = JsonUtils.fromJson(response, Response.class);
                    if (mResponse != null) {
                        // Only a head code of "200" counts as success and triggers getInfo, which
                        // redraws the page through setData. Any other code or a null parse shows
                        // the failure toast. Parse exceptions are only printed, so the user then
                        // sees no message.
                        if ("200".equals(mResponse.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");
                            getInfo();   //刷新数据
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
            public void onFailure(String e) {
                // A transport failure shows the hint to enter a valid price and leaves the page as
                // it was.
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("商品详情");
        // Every extra is read before getInfo, because getInfo and setData use type, sup_id,
        // customer_id, unitState, last_pack_unit and price_on. Extras that were not passed come
        // back null.
        id = mIntent.getStringExtra("id");
        customer_id = mIntent.getStringExtra("customer_id");
        type = mIntent.getStringExtra("type");
        sup_id = mIntent.getStringExtra("sup_id");
        price_on = mIntent.getIntExtra("price_on", 0);
        plat_open = mIntent.getStringExtra("plat_open");
        name = mIntent.getStringExtra("name");
        sup_tel = mIntent.getStringExtra("sup_tel");
        unitState = mIntent.getIntExtra("unitState", 1);
        default_unit = mIntent.getStringExtra("default_unit");
        last_pack_unit = mIntent.getStringExtra("last_pack_unit");
        // Defaults to true, so callers that do not pass isClick get an editable page.
        isClick = mIntent.getBooleanExtra("isClick", true);
        customer_type_id = mIntent.getStringExtra("type_id");
        u_id = mIntent.getStringExtra("u_id");
        source = mIntent.getStringExtra("source");
        site_id = mIntent.getStringExtra("site_id");
        site_name = mIntent.getStringExtra("site_name");
        sid = mIntent.getStringExtra("sid");
        bid = mIntent.getStringExtra("bid");
        shop_name = mIntent.getStringExtra("shop_name");
        sender_pid = mIntent.getStringExtra("sender_pid");
        // The logged-in owner id from preferences; the menu tap compares sender_pid with it.
        ownerid = SpUtil.getString(this, "owner_id");


        // Without a product id no request is made, and the page keeps its empty layout.
        if (!TextUtils.isEmpty(id)) {
            getInfo();
        }
    }

    private void getInfo() {
        String url = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Supplier mode posts sup_id to the supplier goods endpoint. Every other type, including
        // null, posts buyer_id to the buyer endpoint and hides the shop button.
        if (!TextUtils.isEmpty(type) && type.equals("0")) { // 供应商
            url = "https://mall.example/api.php/client/SupController/getSupGoodsInfo";
            map.put("sup_id", sup_id);
        } else {
            tv_to_shop.setVisibility(View.GONE);
            url = "https://mall.example/api.php/getGoodsInfo";
            map.put("buyer_id", customer_id);
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                // The two endpoints wrap the product differently: the supplier reply keeps it in
                // body.datas, and the buyer reply has it as the body. The result goes into the
                // field before setData runs, because setData reads this.data directly.
                if ("0".equals(type)) {
                    SupGoodsInfoBean bean = JsonUtils.fromJson(json, SupGoodsInfoBean.class);
                    data = bean.getBody().getDatas();
                } else {
                    GetGoodsInfoBean bean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    data = bean.getBody();
                }
                // A fetch always rebuilds the banner and uses the unit state from the Intent, not
                // the one saved in the cart.
                setData(data, true, unitState);
            }

            @Override
            public void onFailure(String e) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * data2 is the product to draw; isNeedSetBanner rebuilds the images and captions; cUnitState
     * selects the big-unit texts when it is 2 and the small-unit texts otherwise. A null product
     * leaves the page unchanged.
     */
    private void setData(BaseGoodsInfoBean data2, boolean isNeedSetBanner, int cUnitState) {
        if (data2 == null) {
            return;
        }
        BaseGoodsInfoBean data = data2;
        // CheckGoodsListData writes the cart values into the object it is given and returns that
        // same object. When getInfo passes the field, the merge also shows through this.data,
        // which many lines below read.
        data = CheckGoodsListData(data);
        // Detail photos arrive as one ";"-separated string, so "a.jpg;b.jpg" becomes two list
        // entries. An empty string leaves the previous list and its visibility as they were.
        String img_details = this.data.getGoods_details_img();
        if (!"".equals(img_details)) {
            uploadImgList.clear();
            uploadImgList = new ArrayList<>(Arrays.asList(img_details.split(";")));
            if (uploadImgList.size() > 0) {
                rv_list_uploadimg.setVisibility(View.VISIBLE);
                tv_empty_uploadimg.setVisibility(View.GONE);
                mGoodsUploadImgListAdapter.setData(this.uploadImgList, "0");
            } else {
                rv_list_uploadimg.setVisibility(View.GONE);
                tv_empty_uploadimg.setVisibility(View.VISIBLE);
            }
        }
        // Banner URLs start with the big image, followed by every non-empty comma-separated entry
        // of img_else. Any entry without "http" gets the site base prefixed, so "upload/x.jpg"
        // becomes base plus "upload/x.jpg".
        if (isNeedSetBanner) {
            List<String> data_url = new ArrayList<>();
            String big_url = data.getImg_big();
            if (!TextUtils.isEmpty(big_url)) {
                if (big_url.contains("http")) {
                    data_url.add(big_url);
                } else {
                    data_url.add("https://mall.example/" + big_url);
                }
            }
            String other_url = this.data.getImg_else();
            if (!TextUtils.isEmpty(other_url)) {
                String[] other = other_url.split(",");
                for (String s : other) {
                    if (!TextUtils.isEmpty(s)) {
                        if (s.contains("http")) {
                            data_url.add(s);
                        } else {
                            data_url.add("https://mall.example/" + s);
                        }
                    }
                }
            }
            // Captions start with img_explain, even when it is empty, followed by each non-empty
            // img_else1 to img_else5 text in order. Captions are paired with banner pages by list
            // position.
            List<String> desc = new ArrayList<>();
            desc.add(data.getImg_explain());
            String desc1 = "";
            String desc2 = "";
            String desc3 = "";
            String desc4 = "";
            String desc5 = "";
            if (TextUtils.isEmpty(data.getImg_else1_text())) {
                desc1 = "";
            } else {
                desc1 = data.getImg_else1_text();
            }
            if (TextUtils.isEmpty(data.getImg_else2_text())) {
                desc2 = "";
            } else {
                desc2 = data.getImg_else2_text();
            }
            if (TextUtils.isEmpty(data.getImg_else3_text())) {
                desc3 = "";
            } else {
                desc3 = data.getImg_else3_text();
            }
            if (TextUtils.isEmpty(data.getImg_else4_text())) {
                desc4 = "";
            } else {
                desc4 = data.getImg_else4_text();
            }
            if (TextUtils.isEmpty(data.getImg_else5_text())) {
                desc5 = "";
            } else {
                desc5 = data.getImg_else5_text();
            }
            if (!TextUtils.isEmpty(desc1)) {
                desc.add(desc1);
            }
            if (!TextUtils.isEmpty(desc2)) {
                desc.add(desc2);
            }
            if (!TextUtils.isEmpty(desc3)) {
                desc.add(desc3);
            }
            if (!TextUtils.isEmpty(desc4)) {
                desc.add(desc4);
            }
            if (!TextUtils.isEmpty(desc5)) {
                desc.add(desc5);
            }
            bg_banner.setData(data_url, null);
            bg_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    try {
                        // A page index past the last caption throws; the catch swallows it, and
                        // the caption view keeps whatever it showed before. An empty caption hides
                        // the view.
                        String desc_str = desc.get(i);
                        if (TextUtils.isEmpty(desc_str)) {
                            tv_desc.setVisibility(View.GONE);
                        } else {
                            tv_desc.setVisibility(View.VISIBLE);
                            tv_desc.setText(desc_str);
                        }
                    } catch (Exception e1) {

                    }
                }

                @Override
                public void onPageSelected(int i) {
                    try {
                        String desc_str = desc.get(i);
                        if (TextUtils.isEmpty(desc_str)) {
                            tv_desc.setVisibility(View.GONE);
                        } else {
                            tv_desc.setVisibility(View.VISIBLE);
                            tv_desc.setText(desc_str);
                        }
                    } catch (Exception e1) {

                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Shows the first caption before any page event fires.
            if (desc.size() > 0) {
                tv_desc.setText(desc.get(0));
            }
        }

        List<BaseGoodsInfoBean> goodsModels = new ArrayList<>();
        goodsModels.add(data);
        // SalePriceUtil works on lists, so the product is wrapped in a one-element list. A null or
        // empty result keeps the cart-merged product.
        goodsModels = SalePriceUtil.getProductDetailRealPrice(goodsModels, type);
        if (goodsModels != null && goodsModels.size() > 0) {
            data = goodsModels.get(0);
        }
        String unit_big = data.getBig_unit_name();
        String unit_small = data.getSmall_unit_name();
        Integer num = data.getCommodityNum();

        // Products whose ifcm is not "2" take the caller's unit state. For ifcm "2", the state
        // becomes 2 only when last_pack_unit equals the product's pack big unit, and 1 otherwise.
        // The texts below still follow cUnitState.
        if (!TextUtils.equals("2", data.getIfcm())) {
            data.setUnitState(cUnitState);
        } else {
            if (!TextUtils.isEmpty(last_pack_unit) && last_pack_unit.equals(data.getPack_big_unit())) {
                data.setUnitState(2);
            } else {
                data.setUnitState(1);
            }
        }

        // For ifcm "2" products, the pack unit names replace the ordinary big and small unit names
        // in the quantity and unit texts.
        if (TextUtils.equals("2", this.data.getIfcm())) {
            unit_big = this.data.getPack_big_unit_name();
            unit_small = this.data.getPack_small_unit_name();
        }
        // The quantity button gets a different background once the cart holds more than zero of
        // this product.
        if (num > 0) {
            rl_num.setBackground(mContext.getResources().getDrawable(R.mipmap.saleminusadd2));
        } else {
            rl_num.setBackground(mContext.getResources().getDrawable(R.mipmap.saleminusadd));
        }

        tv_spec.setText(this.data.getSpec());
        tv_name.setText(data.getName());
        // This real-price text is temporary: it is overwritten below for unit states 0, 1 and 2,
        // and again for ifcm "2" products.
        tv_price.setText("￥" + data.getRealPrice());
        tv_spec_bottom.setText(this.data.getSpec());
        tv_id.setText(this.data.getErp_id());
        String temperature = this.data.getTemperature();
        String str_temperature = "";
        // Storage codes "1", "2" and "3" map to frozen, chilled and room-temperature labels; any
        // other code leaves the store text empty.
        switch (temperature) {
            case "1":
                str_temperature = "冷冻";
                break;
            case "2":
                str_temperature = "冷藏";
                break;
            case "3":
                str_temperature = "常温";
                break;
        }
        tv_store.setText(str_temperature);
        // In big-unit state, a cart count of 3 with big unit "箱" shows "3箱" and "/箱", and the
        // weight comes from bweight. Every other state uses the small unit and weight.
        if (cUnitState == 2) {
            tv_num.setText(StringUtils.subZeroAndDot(String.valueOf(num)) + unit_big);
            tv_unit.setText("/" + unit_big);
            tv_heavy.setText(this.data.getBweight() + this.data.getMeasure_unit());
        } else {
            tv_num.setText(StringUtils.subZeroAndDot(String.valueOf(num)) + unit_small);
            tv_unit.setText("/" + unit_small);
            tv_heavy.setText(this.data.getWeight() + this.data.getMeasure_unit());
        }

        tv_pro_price.setVisibility(View.GONE);
        String start = data.getActivity_start_time();
        String end = data.getActivity_end_time();
        String useSprice = this.data.getSprice(); // 供应商返回的单位价格
        String useBprice = this.data.getBprice();
        String sprice = this.data.getStan_sprice();
        String bprice = this.data.getStan_bprice();
        // The small price shown is the signed sprice when it is a real price. Otherwise it is
        // stan_sprice, but only when price_on is 1; otherwise it stays null and becomes "...". For
        // example, sprice "-1", price_on 1 and stan_sprice "9.9" show transTwoDouble2 of "9.9".
        String printPrice1 = null;
        if (StringUtils.isTruePrice(useSprice)) {
            printPrice1 = StringUtils.transTwoDouble2(useSprice);
        } else if (price_on == 1 && StringUtils.isTruePrice(sprice)) {
            printPrice1 = StringUtils.transTwoDouble2(sprice);
        }

        if (cUnitState == 0 || cUnitState == 1) {
            if (!StringUtils.isTruePrice(printPrice1)) {
                printPrice1 = "...";
            }
            tv_price.setText("¥" + printPrice1);
        }
        // The big price follows the same order with bprice and stan_bprice, and it is shown only
        // in unit state 2.
        String printPrice2 = null;
        if (StringUtils.isTruePrice(useBprice)) {
            printPrice2 = StringUtils.transTwoDouble2(useBprice);
        } else if (price_on == 1 && StringUtils.isTruePrice(bprice)) {
            printPrice2 = StringUtils.transTwoDouble2(bprice);
        }
        if (cUnitState == 2) {
            if (!StringUtils.isTruePrice(printPrice2)) {
                printPrice2 = "...";
            }
            tv_price.setText("¥" + printPrice2);
        }

        // Promotions are drawn only in supplier mode; every other type hides the promotion views
        // in the else branch.
        if (TextUtils.equals(type, "0")) {
            // A time-limited discount is shown only while isPromotionTimeForCh accepts the start
            // and end times. It shows the promotion price for the current unit and the end time.
            if (StringUtils.isPromotionTimeForCh(start, end)) {
                tv_promotion_type.setText("限时优惠");
                if (cUnitState == 2) {
                    tv_pro_price.setText("促销价" + data.getActivity_big_price() + "元/" + this.data.getBig_unit_name());
                } else {
                    tv_pro_price.setText("促销价"
                            + data.getActivity_small_price() + "元/" + this.data.getSmall_unit_name());
                }
                tv_promotion_end_time.setText(end + "结束");
                ll_promotion3.setVisibility(View.VISIBLE);

                // 促销价格和单位售价比较，较高的一方划线
                if (StringUtils.isTruePrice(this.data.getActivity_small_price())
                        && StringUtils.str2DoublePrice(this.data.getActivity_small_price()) < StringUtils.str2DoublePrice(printPrice1)) {
                    tv_unit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    this.tv_promotion_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // In big-unit state the comparison runs again with the big prices, so a second
                // view may also end up struck.
                if (cUnitState == 2) {
                    if (StringUtils.isTruePrice(this.data.getActivity_big_price())
                            && StringUtils.str2DoublePrice(this.data.getActivity_big_price()) < StringUtils.str2DoublePrice(printPrice2)) {
                        tv_unit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        this.tv_promotion_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }
            String start2 = data.getBuy_activity_start_time();
            String end2 = data.getBuy_activity_end_time();
            // The buy-with-gift promotion is checked after the timed discount, so when both are
            // active its type label and end time are the ones that stay.
            if (StringUtils.isPromotionTimeForCh(start2, end2)) {
                ll_promotion2.setVisibility(View.VISIBLE);
                ll_promotion3.setVisibility(View.VISIBLE);
                tv_promotion_type.setText("买赠");
                // change_num is the number of small units per big unit and defaults to 1.
                // Integer.parseInt needs it to be a whole-number string.
                int changeNum = 1;
                if (StringUtils.isTruePrice(this.data.getChange_num())) {
                    changeNum = Integer.parseInt(this.data.getChange_num());
                }
                String aimPrice = this.data.getLeast_sales();
                if (StringUtils.isTruePrice(data.getActivity_big_price())) {
                    tv_pro_price.setText(data.getActivity_big_price());
                } else {
                    tv_pro_price.setVisibility(View.GONE);
                }
                // The minimum order is shown in big units when it divides evenly. With least_sales
                // 24 and change_num 12 it shows "2" plus the big unit and "起"; with least_sales 30
                // it shows "30" plus the small unit and "起".
                if (StringUtils.isTruePrice(aimPrice)) {
                    if (Integer.parseInt(aimPrice) % changeNum == 0) {
                        tv_promotion_price.setText((Integer.parseInt(aimPrice) / changeNum) + unit_big + "起");
                    } else {
                        tv_promotion_price.setText(aimPrice + unit_small + "起");
                    }
                } else {
                    tv_promotion_price.setVisibility(View.GONE);
                }

                String activity_buy_sum_bean = this.data.getActivity_buy_sum();
                String activity_buy_gift_bean = this.data.getActivity_buy_gift();

                String activity_buy_sum_bean_2 = this.data.getActivity_buy_sum_2();
                String activity_buy_gift_bean_2 = this.data.getActivity_buy_gift_2();

                String activity_buy_sum_bean_3 = this.data.getActivity_buy_sum_3();
                String activity_buy_gift_bean_3 = this.data.getActivity_buy_gift_3();

                String bigName = this.data.getBig_unit_name();
                String smallName = this.data.getSmall_unit_name();

                // The three buy and gift tiers are each drawn into their own view by
                // showBigUnitPro, using the same conversion count and unit names.
                StringUtils.showBigUnitPro(tv_pro1, activity_buy_sum_bean, activity_buy_gift_bean, changeNum, bigName, smallName, this.data.getBuy_gift_unit());
                StringUtils.showBigUnitPro(tv_pro2, activity_buy_sum_bean_2, activity_buy_gift_bean_2, changeNum, bigName, smallName, this.data.getBuy_gift_unit());
                StringUtils.showBigUnitPro(tv_pro3, activity_buy_sum_bean_3, activity_buy_gift_bean_3, changeNum, bigName, smallName, this.data.getBuy_gift_unit());

                tv_promotion_end_time.setText(end2 + "结束");

            }
        } else {
            // Outside supplier mode the promotion type, price and time views are hidden, though
            // ll_promotion2 and ll_promotion3 keep their layout visibility.
            tv_promotion_type.setVisibility(View.GONE);
            tv_promotion_price.setVisibility(View.GONE);
            tv_promotion_time.setVisibility(View.GONE);
            tv_promotion_end_time.setVisibility(View.GONE);
        }

        // ifcm "2" products always show the small-unit price. small_price wins when it parses
        // above 0; otherwise the price falls back to the signed price, then the standard price
        // when price_on is 1, and finally "...".
        if (TextUtils.equals("2", data.getIfcm())) { // 条码
            if (!TextUtils.isEmpty(this.data.getSmall_price())
                    && Double.parseDouble(this.data.getSmall_price()) > 0) {
                tv_price.setText("¥" + this.data.getSmall_price());
            } else {
                String usePrice = this.data.getSprice(); // 供应商返回的单位价格
                String useBPrice = this.data.getBprice();
                String price = this.data.getStan_sprice();
                String bPrice = this.data.getStan_bprice();
                String realPrice = null;
                if (StringUtils.isTruePrice(usePrice)) {
                    realPrice = StringUtils.transTwoDouble2(usePrice);
                } else if (price_on == 1 && StringUtils.isTruePrice(price)) {
                    realPrice = StringUtils.transTwoDouble2(price);
                }

                if (StringUtils.isTruePrice(realPrice)) {
                    tv_price.setText("¥" + realPrice);
                } else {
                    tv_price.setText("¥" + "...");
                }
            }

            tv_unit.setText("/" + this.data.getSmall_unit_name());
            tv_code.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.VISIBLE);
            // The weight view shows the stored pack weight with its unit, for example "1.5" plus
            // the unit. When no valid weight is stored it shows a "no weight yet" text.
            if (StringUtils.isTruePrice(data.getPack_goods_num())) { // 称重框
                tv_gift.setText(data.getPack_goods_num() + data.getPack_goods_unit());
            } else {
                tv_gift.setText("暂无重量");
            }
        } else { // 默认
            tv_code.setVisibility(View.GONE);
            tv_gift.setVisibility(View.GONE);
        }
    }


    /**
     * 用本地购物车中的数量、单位和称重信息更新商品数据
     *
     * @param data 获取到的商品数据
     * @return 更新后的商品数据
     */
    private BaseGoodsInfoBean CheckGoodsListData(BaseGoodsInfoBean data) {
        // Cart rows are looked up under the preference "bid" and sup_id in supplier mode, and
        // under "userId" and customer_id otherwise. These are the same keys showEdit writes with.
        List<SalesChekShop> tepList;
        if ("0".equals(type)) {
            tepList = SalesChekShopDao.queryListById(SpUtil.getString(this, "bid"), sup_id);
        } else {
            tepList = SalesChekShopDao.queryListById(SpUtil.getString(this, "userId"), customer_id);
        }

        // Each row's JSON is parsed as a list-item bean. On an id match, the quantity (cut to
        // int), unit state, pack weight and pack unit are copied; if several rows match, the last
        // one wins.
        for (int i = 0; i < tepList.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean obj =
                    new Gson().fromJson(tepList.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            if (obj.getId().equals(data.getId())) {
                data.setCommodityNum((int) obj.getCommodityNum());
                data.setUnitState(obj.getUnitState());
                data.setPack_goods_num(obj.getPack_goods_num());
                data.setPack_goods_unit(obj.getPack_goods_unit());
            }
        }
        return data;
    }

    @SuppressLint("WrongConstant")
    private void showEdit() {
        // Quantity editing needs a loaded product; before getInfo returns, the tap does nothing.
        if (data == null) {
            return;
        }
        ChangeProductNumWindow window = new ChangeProductNumWindow(rl_num, mContext, data, StringUtils.subZeroAndDot(data.getCommodityNum() + ""),
                new GetSalesplatformNum() {
                    @Override
                    public void getData(View view, float num, int unitState) {
                        // The window returns a float count. It goes through BigDecimal of its
                        // String form and then intValue, which drops the fraction, so 2.7 is
                        // stored as 2.
                        BigDecimal number = new BigDecimal(String.valueOf(num));
                        int int_number = number.intValue();
                        data.setCommodityNum(int_number);
                        data.setUnitState(unitState);
                        // Only a tap on the window's tv_gift opens an extra dialog: the weight
                        // dialog for ifcm "2" products, and showGift for any other product.
                        if (view.getId() == R.id.tv_gift) { // 是否需要称重标签，一般条码产品才有，点击加减
                            if (TextUtils.equals("2", data.getIfcm())) { // 称重框
                                showWeight(data);
                            } else {
                                showGift(data);
                            }
                        }
                        //保存到本地购物车
                        if (!TextUtils.isEmpty(type) && type.equals("0")) {//供应商
                            GetGoodsListTooBean.BodyBean.DatasBean datas = new GetGoodsListTooBean.BodyBean.DatasBean();
                            try {
                                datas.setId(data.getId());
                                datas.setUnitState(data.getUnitState());
                                // The add time is stored as seconds since the epoch, cast to int,
                                // and the promotion times are converted to seconds with
                                // date2Second.
                                datas.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                datas.setActivity_start_time(TimeUtils.date2Second(data.getActivity_start_time()));
                                datas.setActivity_end_time(TimeUtils.date2Second(data.getActivity_end_time()));
                                datas.setBuy_activity_start_time(TimeUtils.date2Second(data.getBuy_activity_start_time()));
                                datas.setBuy_activity_end_time(TimeUtils.date2Second(data.getBuy_activity_end_time()));
                                datas.setActivity_big_price(data.getActivity_big_price());
                                datas.setActivity_small_price(data.getActivity_small_price());

                                datas.setActivity_buy_gift(data.getActivity_buy_gift());
                                datas.setActivity_buy_gift_2(data.getActivity_buy_gift_2());
                                datas.setActivity_buy_gift_3(data.getActivity_buy_gift_3());
                                datas.setActivity_buy_sum(data.getActivity_buy_sum());
                                datas.setActivity_buy_sum_2(data.getActivity_buy_sum_2());
                                datas.setActivity_buy_sum_3(data.getActivity_buy_sum_3());

                                datas.setLeast_sales(data.getLeast_sales());
                                datas.setProtection_price(data.getProtection_price());
                                datas.setMax_protection_price(data.getMax_protection_price());
                                datas.setSpec(data.getSpec());
                                datas.setBig_unit(data.getBig_unit());
                                datas.setBig_unit(data.getBig_unit());
                                datas.setBig_unit_name(data.getBig_unit_name());
                                datas.setSmall_unit(data.getSmall_unit());
                                datas.setSmall_unit(data.getSmall_unit());
                                datas.setSmall_unit_name(data.getSmall_unit_name());
                                datas.setGoods_img(data.getGoods_img());
                                datas.setName(data.getName());
                                datas.setIfcm(data.getIfcm());
                                datas.setOn_sale(data.getOn_sale());
                                // In this bean the big and small price fields take the customer
                                // prices bprice and sprice, not the general big and small prices.
                                datas.setBig_price(data.getBprice());
                                datas.setSmall_price(data.getSprice());
                                datas.setStan_bprice(data.getStan_bprice());
                                datas.setStan_sprice(data.getStan_sprice());
                                datas.setGoods_number(data.getGoods_number());
                                datas.setPrice_on(data.getPrice_on());
                                datas.setUnit_change_num(data.getChange_num());
                                datas.setCommodityNum(data.getCommodityNum());
                                datas.setImg_big(data.getImg_big());
                                datas.setImg_else(data.getImg_else());
                                datas.setErp_id(data.getErp_id());
                                datas.setTop(Integer.parseInt(data.getTop()));
                                datas.setPack_goods_num(data.getPack_goods_num());
                                datas.setPack_goods_unit(data.getPack_goods_unit());
                                datas.setIs_minimum_price(data.getIs_minimum_price());
                                datas.setPack_big_unit_name(data.getPack_big_unit_name());
                                datas.setPack_small_unit_name(data.getPack_small_unit_name());
                                // Here the insert is inside the try, so an exception while filling
                                // the bean, such as Integer.parseInt on top, means no row is
                                // saved.
                                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(ProductDetailActivity.this, "bid"),
                                        datas.getId(), sup_id, new Gson().toJson(datas)));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else { // 供应商查看买家
                            // The buyer-side bean stores spec under attr and the unit ids under
                            // bunit_id and sunit_id; it holds stock in store and the on-sale flag
                            // in onsale.
                            GetGoodsListBean.BodyBean.DatasBean datas = new GetGoodsListBean.BodyBean.DatasBean();
                            try {
                                datas.setId(data.getId());
                                datas.setUnitState(data.getUnitState());
                                datas.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                datas.setActivity_start_time(TimeUtils.date2Second(data.getActivity_start_time()));
                                datas.setActivity_end_time(TimeUtils.date2Second(data.getActivity_end_time()));
                                datas.setBuy_activity_start_time(TimeUtils.date2Second(data.getBuy_activity_start_time()));
                                datas.setBuy_activity_end_time(TimeUtils.date2Second(data.getBuy_activity_end_time()));
                                datas.setActivity_big_price(data.getActivity_big_price());
                                datas.setActivity_small_price(data.getActivity_small_price());

                                datas.setActivity_buy_gift(data.getActivity_buy_gift());
                                datas.setActivity_buy_gift_2(data.getActivity_buy_gift_2());
                                datas.setActivity_buy_gift_3(data.getActivity_buy_gift_3());
                                datas.setActivity_buy_sum(data.getActivity_buy_sum());
                                datas.setActivity_buy_sum_2(data.getActivity_buy_sum_2());
                                datas.setActivity_buy_sum_3(data.getActivity_buy_sum_3());

                                datas.setLeast_sales(data.getLeast_sales());

                                datas.setIfcm(data.getIfcm());
                                datas.setProtection_price(data.getProtection_price());
                                datas.setMax_protection_price(data.getMax_protection_price());
                                datas.setAttr(data.getSpec());
                                datas.setBig_unit(data.getBig_unit());
                                datas.setBunit_id(data.getBig_unit());
                                datas.setBunit_name(data.getBig_unit_name());
                                datas.setSmall_unit(data.getSmall_unit());
                                datas.setSunit_id(data.getSmall_unit());
                                datas.setSunit_name(data.getSmall_unit_name());
                                datas.setGoods_img(data.getGoods_img());
                                datas.setName(data.getName());
                                datas.setOnsale(data.getOn_sale());
                                datas.setBprice(data.getBprice());
                                datas.setSprice(data.getSprice());
                                datas.setStan_bprice(data.getStan_bprice());
                                datas.setStan_sprice(data.getStan_sprice());
                                datas.setStore(data.getGoods_number());
                                datas.setPrice_on(data.getPrice_on());
                                datas.setUnit_change_num(data.getChange_num());
                                datas.setCommodityNum(data.getCommodityNum());
                                datas.setImg_big(data.getImg_big());
                                datas.setImg_else(data.getImg_else());
                                datas.setErp_id(data.getErp_id());
                                datas.setPack_goods_num(data.getPack_goods_num());
                                datas.setPack_goods_unit(data.getPack_goods_unit());
                                datas.setTop(Integer.parseInt(data.getTop()));
                                datas.setIs_minimum_price(data.getIs_minimum_price());
                                datas.setPack_big_unit_name(data.getPack_big_unit_name());
                                datas.setPack_small_unit_name(data.getPack_small_unit_name());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Here the insert comes after the try, so a row is written even if
                            // filling the bean stopped partway.
                            SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(ProductDetailActivity.this, "userId"),
                                    datas.getId(), customer_id, new Gson().toJson(datas)));
                        }
                        String unit_name = "";
                        // Unit state 1 means small units, and every other state means big units.
                        // The chosen unit id is stored on the product and in default_unit.
                        int use_unit = data.getUnitState();
                        if (use_unit == 1) {
                            unit_name = data.getSmall_unit_name();
                            data.setDefault_unit(data.getSmall_unit());
                            default_unit = data.getSmall_unit();
                        } else {
                            unit_name = data.getBig_unit_name();
                            data.setDefault_unit(data.getBig_unit());
                            default_unit = data.getBig_unit();
                        }
                        // The page is redrawn without rebuilding the banner. The quantity text is
                        // then rewritten from the float the window returned, so 2.5 shows as 2.5
                        // while 2 is stored.
                        setData(data, false, use_unit);
                        tv_num.setText(StringUtils.subZeroAndDot(String.valueOf(num)) + unit_name);
                    }
                });
        // Making the window focusable lets its input take the keyboard. setSoftInputMode replaces
        // the mode each time, so ADJUST_RESIZE is the mode in effect.
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAnimationStyle(R.style.AnimBottom);
        window.showAtLocation(rl_num, Gravity.CENTER, 0, 0);
    }

    /**
     * 称重框配置 及 增加到购物车
     *
     * @param data
     */
    private void showWeight(BaseGoodsInfoBean data) {
        // Dialog for entering an ifcm "2" product's weight. It is prefilled with the saved weight
        // and labelled with the small unit name.
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        if (!TextUtils.isEmpty(data.getPack_goods_num())) {
            et_number.setText(data.getPack_goods_num());
        }
        tv_weight.setText(data.getSmall_unit_name());
        // The decimal limit is also enforced in the watcher, which keeps at most three decimals
        // and adds a leading zero.
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editable = charSequence.toString();
                if (editable.contains(".")) {
                    // More than three digits after the dot are cut, so "1.23456" becomes "1.234".
                    // The setText call fires the watcher again, but the corrected text passes both
                    // checks, so the loop stops.
                    if (editable.substring(editable.indexOf(".") + 1).length() > 3) {
                        et_number.setText(editable.substring(0, editable.indexOf(".") + 4));
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" with the cursor moved
                // to the end.
                if (editable.startsWith(".")) {
                    editable = "0" + editable;
                    et_number.setText(editable);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String number = StringUtils.getText(et_number);
                // An empty weight is refused with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(number)) {
                    NToast.shortToast(ProductDetailActivity.this, "请输入重量");
                    return;
                }
                // The weight is saved with the small unit name as its unit. The whole product is
                // written as the cart row under "userId" and customer_id, whatever the mode. The
                // page is then redrawn with the banner and the Intent's unit state.
                data.setPack_goods_num(number);
                data.setPack_goods_unit(data.getSmall_unit_name());
                data.setPack_big_unit_name(data.getPack_big_unit_name());
                data.setPack_small_unit_name(data.getPack_small_unit_name());
                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(ProductDetailActivity.this, "userId"),
                        data.getId(), customer_id, new Gson().toJson(data)));
                setData(data, true, unitState);
                dialog.dismiss();
            }
        });
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // 获取屏幕的宽度
        Display d = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (d.getWidth() * 0.9);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }

    /**
     * 屏幕的宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // A null context gives 0. Otherwise the result is the width in pixels of the default
        // display's current metrics, which changes with orientation.
        if (context == null) {
            return 0;
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private void showGift(BaseGoodsInfoBean bean) {
    }
}
