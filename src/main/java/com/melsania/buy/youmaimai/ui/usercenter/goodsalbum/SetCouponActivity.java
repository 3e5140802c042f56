/*
 * Lets the user edit up to three "buy this many, get this many free" rules for one goods item,
 * plus a standard price per unit. start() packs the current values into intent extras,
 * initListener reads them back and registers with EventBus, and initData fills the fields and
 * starts the goods-info request, whose success callback then requests the standard prices. The
 * flags show_2 and show_3 track which optional rule rows are visible, and the add/remove icons
 * move values between rows. On create, if the server has no standard price for the chosen unit,
 * the entered price is converted to the other unit and saved first; then goCreate posts a
 * SetGoodsCouponData event and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.model.event.SetGoodsCouponData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.DiscountGiveBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.StandardPriceBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetCouponActivity extends BaseActivity {
    @BindView(R.id.iv_head_sign)
    ImageView iv_head_sign;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_erp)
    TextView tv_erp;
    @BindView(R.id.tv_spec)
    TextView tv_spec;

    @BindView(R.id.rl_coupon1)
    RelativeLayout rl_coupon1;
    @BindView(R.id.rl_coupon2)
    RelativeLayout rl_coupon2;
    @BindView(R.id.rl_coupon3)
    RelativeLayout rl_coupon3;
    @BindView(R.id.iv_coupon1_add)
    ImageView iv_coupon1_add;
    @BindView(R.id.iv_coupon2_add)
    ImageView iv_coupon2_add;
    @BindView(R.id.iv_coupon3_add)
    ImageView iv_coupon3_add;
    @BindView(R.id.rl_price_threshold)
    RelativeLayout rl_price_threshold;
    @BindView(R.id.et_coupon1_pay)
    EditText et_coupon1_pay;
    @BindView(R.id.et_coupon1_give)
    EditText et_coupon1_give;
    @BindView(R.id.et_coupon2_pay)
    EditText et_coupon2_pay;
    @BindView(R.id.et_coupon2_give)
    EditText et_coupon2_give;
    @BindView(R.id.et_coupon3_pay)
    EditText et_coupon3_pay;
    @BindView(R.id.et_coupon3_give)
    EditText et_coupon3_give;
    @BindView(R.id.et_price_threshold)
    EditText et_price_threshold;
    @BindView(R.id.tv_coupon1_pay_unit)
    TextView tv_coupon1_pay_unit;
    @BindView(R.id.tv_coupon2_pay_unit)
    TextView tv_coupon2_pay_unit;
    @BindView(R.id.tv_coupon3_pay_unit)
    TextView tv_coupon3_pay_unit;
    @BindView(R.id.tv_coupon1_give_unit)
    TextView tv_coupon1_give_unit;
    @BindView(R.id.tv_coupon2_give_unit)
    TextView tv_coupon2_give_unit;
    @BindView(R.id.tv_coupon3_give_unit)
    TextView tv_coupon3_give_unit;
    @BindView(R.id.tv_price_threshold_unit)
    TextView tv_price_threshold_unit;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_create)
    TextView tv_create;

    private String goods_id;
    private String goods_name;
    private String if_add = "0";
    /**
     * Buy and give quantities for rule rows 1 to 3. They start as the launcher's extras and are
     * overwritten from the edit fields in goCreate just before the event is posted.
     */
    private String activity_buy_sum = "";
    private String activity_buy_gift = "";
    private String activity_buy_sum_2 = "";
    private String activity_buy_gift_2 = "";
    private String activity_buy_sum_3 = "";
    private String activity_buy_gift_3 = "";
    /**
     * Unit label shown beside every quantity and the price. The intent extra replaces this
     * default, and the unit-label taps switch it between the big and small unit names. Comparing
     * it with big_unit_name decides which standard price applies.
     */
    private String goods_unit_name = "件";
    /**
     * Unit value that pairs with goods_unit_name. The unit tap always switches both together, and
     * this value is only passed on in the posted event.
     */
    private String goods_unit;
    private String price_threshold;
    private int click_count = 0;
    private boolean show_1 = true;
    /**
     * show_2 and show_3 mirror whether rows 2 and 3 are visible. The add/remove handlers only move
     * them between (false,false), (true,false) and (true,true), and show_1 never changes.
     */
    private boolean show_2 = false;
    private boolean show_3 = false;


    public static void start(Context context, String if_add,String activity_buy_sum, String activity_buy_gift,
                             String activity_buy_sum_2,String activity_buy_gift_2, String activity_buy_sum_3,
                             String activity_buy_gift_3,String goods_unit_name,
                             String goods_unit, String goods_name, String goods_id, String price_threshold) {
        // Each argument is stored under a key with the same name as the field, and initListener
        // reads it back by that key, so a renamed key must change in both places.
        Intent intent = new Intent(context, SetCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("if_add", if_add);
        bundle.putString("activity_buy_sum", activity_buy_sum);
        bundle.putString("activity_buy_gift", activity_buy_gift);
        bundle.putString("activity_buy_sum_2", activity_buy_sum_2);
        bundle.putString("activity_buy_gift_2", activity_buy_gift_2);
        bundle.putString("activity_buy_sum_3", activity_buy_sum_3);
        bundle.putString("activity_buy_gift_3", activity_buy_gift_3);
        bundle.putString("goods_unit_name", goods_unit_name);
        bundle.putString("goods_unit", goods_unit);
        bundle.putString("goods_name", goods_name);
        bundle.putString("goods_id", goods_id);
        bundle.putString("price_threshold", price_threshold);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodscoupon_setting;
    }

    @Override
    protected void initListener() {
        // Registration here is balanced by the unregister in onDestroy. getStringExtra returns
        // null for a missing key, so without start() each field below becomes null rather than
        // keeping its initializer.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if_add = intent.getStringExtra("if_add");
        activity_buy_sum = intent.getStringExtra("activity_buy_sum");
        activity_buy_gift = intent.getStringExtra("activity_buy_gift");
        activity_buy_sum_2 = intent.getStringExtra("activity_buy_sum_2");
        activity_buy_gift_2 = intent.getStringExtra("activity_buy_gift_2");
        activity_buy_sum_3 = intent.getStringExtra("activity_buy_sum_3");
        activity_buy_gift_3 = intent.getStringExtra("activity_buy_gift_3");
        goods_unit_name = intent.getStringExtra("goods_unit_name");
        goods_unit = intent.getStringExtra("goods_unit");
        goods_name = intent.getStringExtra("goods_name");
        goods_id = intent.getStringExtra("goods_id");
        price_threshold = intent.getStringExtra("price_threshold");
    }

    @Override
    protected void initData() {
        tv_title.setText("设置优惠规则");

        // Only the goods-info request is started here. The standard-price request is issued from
        // its success callback, so the unit fields stay null until both requests have returned.
        getGoodsInfo(goods_id);

        // Every quantity label and the price label use the launcher's unit name; the price label
        // reads as currency per unit.
        tv_coupon1_pay_unit.setText(goods_unit_name);
        tv_coupon2_pay_unit.setText(goods_unit_name);
        tv_coupon3_pay_unit.setText(goods_unit_name);
        tv_coupon1_give_unit.setText(goods_unit_name);
        tv_coupon2_give_unit.setText(goods_unit_name);
        tv_coupon3_give_unit.setText(goods_unit_name);
        tv_price_threshold_unit.setText("元/" + goods_unit_name);

        // Row 1 is always visible and filled, even when its values are empty. Rows 2 and 3 become
        // visible only when their buy quantity arrived non-empty; their give value plays no part
        // in that decision.
        et_coupon1_pay.setText(activity_buy_sum);
        et_coupon1_give.setText(activity_buy_gift);

        if(TextUtils.isEmpty(activity_buy_sum_2)){
            rl_coupon2.setVisibility(View.GONE);
        }else {
            rl_coupon2.setVisibility(View.VISIBLE);
            show_2 = true;
            et_coupon2_pay.setText(activity_buy_sum_2);
            et_coupon2_give.setText(activity_buy_gift_2);
        }

        if(TextUtils.isEmpty(activity_buy_sum_3)){
            rl_coupon3.setVisibility(View.GONE);
        }else {
            rl_coupon3.setVisibility(View.VISIBLE);
            show_3 = true;
            et_coupon3_pay.setText(activity_buy_sum_3);
            et_coupon3_give.setText(activity_buy_gift_3);
        }

        // The three watchers run the same check. The create bar turns blue only when rule 1's pay
        // and give fields and the price are all non-empty, and grey otherwise. Rows 2 and 3 never
        // affect the colour, and the colour does not block a click, because the click handler
        // validates again.
        et_price_threshold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入是否完整切换创建按钮颜色
                if (!TextUtils.isEmpty(et_coupon1_pay.getText()) && !TextUtils.isEmpty(et_coupon1_give.getText())
                        && !TextUtils.isEmpty(et_price_threshold.getText())) {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
            }
        });
        et_coupon1_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入是否完整切换创建按钮颜色
                if (!TextUtils.isEmpty(et_coupon1_pay.getText()) && !TextUtils.isEmpty(et_coupon1_give.getText())
                        && !TextUtils.isEmpty(et_price_threshold.getText())) {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
            }
        });

        et_coupon1_give.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入是否完整切换创建按钮颜色
                if (!TextUtils.isEmpty(et_coupon1_pay.getText()) && !TextUtils.isEmpty(et_coupon1_give.getText())
                        && !TextUtils.isEmpty(et_price_threshold.getText())) {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
            }
        });

    }

    private void getGoodsInfo(String id) {
        // Sends the goods id with an empty buyer_id. On success the progress is hidden and the
        // price request is started before the response is parsed, so it runs even when the body is
        // missing. A parsed bean without a body only shows its head message.
        showProgress(true);
        Map<String, Object> paramsMap_order = new HashMap<>();
        paramsMap_order.put("id", id);
        paramsMap_order.put("buyer_id", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", paramsMap_order, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    getGoodsPriceInfo();

                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (null == getGoodsInfoBean || null == getGoodsInfoBean.getBody()) {
                        if (null != getGoodsInfoBean) {
                            NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                        }
                    } else {
                        BaseGoodsInfoBean one_goods = getGoodsInfoBean.getBody();
                        tv_name.setText(one_goods.getName());
                        tv_erp.setText("货号：" + one_goods.getErp_id());
                        tv_spec.setText("规格：" + one_goods.getSpec());
                        String goods_url = one_goods.getGoods_img();
                        // An image path that does not start with "http" is treated as relative and
                        // prefixed with the service's base address before loading. Either way,
                        // ic_no_goods serves as both the placeholder and the error image.
                        if (goods_url.startsWith("http")) {
                            Glide.with(mContext).load(goods_url).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(iv_head);
                        } else {
                            Glide.with(mContext).load("https://shop.example/" + goods_url).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(iv_head);
                        }

                        String tag_url = one_goods.getTag_url_two();
                        // The tag image is shown for any non-null tag URL, including an empty one;
                        // only null hides it, and INVISIBLE keeps its layout space.
                        if (tag_url != null) {//进行标签显示
                            iv_head_sign.setVisibility(View.VISIBLE);
                            GlideUtils.loadImageViewStr(mContext, tag_url,
                                    iv_head_sign);
                        } else {
                            iv_head_sign.setVisibility(View.INVISIBLE);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // Failure only hides the progress. The price request is never made, so the unit
                // fields stay null, unit taps are ignored and create stops at the conversion
                // check.
                showProgress(false);
            }
        });
    }

    private static final String TAG = "SetCouponActivity";

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unit names, unit values and standard prices for the big and small units, all filled by
     * getGoodsPriceInfo. They stay null until that request succeeds, which the unit-tap and create
     * handlers check for.
     */
    String big_unit_name;
    String small_unit_name;
    String big_unit;
    String small_unit;
    String small_standard_price;
    String big_standard_price;

    /**
     * Conversion quantity between the big and small units, kept as a string. Create passes it to
     * DoubleUtil with the entered price to derive the other unit's price.
     */
    String change_num;
    //获取商品标准价格
    private void getGoodsPriceInfo() {
        // Posts the goods id. On success it stores both units, both standard prices and
        // change_num, then fills the price field with the price that matches the current unit. The
        // colour check is then repeated, because the price field may now be filled.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStandardPriceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                StandardPriceBean standardPriceBean = JsonDataUtil.stringToObject(msg, StandardPriceBean.class);
                StandardPriceBean.DataBean goods_standard_price = standardPriceBean.getData();
                big_unit_name = goods_standard_price.getBig_unit_name();
                small_unit_name = goods_standard_price.getSmall_unit_name();
                big_unit = goods_standard_price.getBig_unit();
                small_unit = goods_standard_price.getSmall_unit();
                small_standard_price = goods_standard_price.getSmall_standard_price();//小单位口价
                big_standard_price = goods_standard_price.getBig_standard_price();//大单位口价
                change_num = goods_standard_price.getChange_num();//转换数量
                // For example, if the big unit is named "box" and the current unit label is "box",
                // the field shows big_standard_price; any other current name, including one
                // matching neither unit, gets small_standard_price.
                if (goods_unit_name.equals(big_unit_name)) {
                    et_price_threshold.setText(big_standard_price);
                } else {
                    et_price_threshold.setText(small_standard_price);
                }

                //根据输入是否完整切换创建按钮颜色
                if (!TextUtils.isEmpty(et_coupon1_pay.getText()) && !TextUtils.isEmpty(et_coupon1_give.getText())
                        && !TextUtils.isEmpty(et_price_threshold.getText())) {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors and failures only show a toast; the unit fields stay null and the price
                // field keeps whatever it held.
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_create, R.id.iv_coupon1_add,
            R.id.iv_coupon2_add, R.id.iv_coupon3_add, R.id.tv_coupon1_pay_unit,
            R.id.tv_coupon2_pay_unit, R.id.tv_coupon3_pay_unit, R.id.tv_coupon1_give_unit,
            R.id.tv_coupon2_give_unit, R.id.tv_coupon3_give_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            // Validation runs in order: buy quantity, give quantity, then price; each failure
            // shows a toast and stops. The current unit then picks which server price to check. If
            // the server already has a non-empty price for that unit, the rules are posted at once
            // and the typed price is only carried in the event. Otherwise the typed price is
            // converted and saved, and posting waits until setCustomerPrice and createImgGoods
            // both succeed.
            case R.id.ll_create: {//创建
                if (!TextUtils.isEmpty(et_coupon1_pay.getText())) {
                    if (!TextUtils.isEmpty(et_coupon1_give.getText())) {
                        if (!StringUtils.isNoEmptyPrice(et_price_threshold.getText().toString().trim())) {
                            NToast.showToast(mContext, "请完善标准价", Toast.LENGTH_SHORT);
                            return;
                        }else {
                            if (goods_unit_name.equals(big_unit_name)) {
                                if (StringUtils.isNoEmptyPrice(big_standard_price)) {
                                    goCreate();
                                } else {
                                    // A null change_num means the price info never loaded, so the
                                    // conversion is skipped and nothing is saved or posted.
                                    if (change_num == null) { NToast.showToast(mContext, "未获取到标准价", Toast.LENGTH_SHORT); return; }
                                    String big_price = et_price_threshold.getText().toString();
                                    // The typed value is taken as the big-unit price. DoubleUtil
                                    // derives the small-unit price from it and change_num with
                                    // scale 3, and both prices are saved.
                                    String small_price = DoubleUtil.divideWithRoundingDown(big_price, change_num, 3);
                                    LogUtils.d(TAG,"-----------big_price--1--" + big_price);
                                    LogUtils.d(TAG,"-----------small_price--1--" + small_price);
                                    setCustomerPrice(goods_id, big_price, small_price);
                                }
                            } else {
                                if (StringUtils.isNoEmptyPrice(small_standard_price)) {
                                    goCreate();
                                } else {
                                    if (change_num == null) { NToast.showToast(mContext, "未获取到标准价", Toast.LENGTH_SHORT); return; }
                                    String small_price = et_price_threshold.getText().toString();
                                    // Mirror of the big-unit branch: the typed value is the
                                    // small-unit price, and the big-unit price is derived from it
                                    // and change_num through DoubleUtil with scale 3.
                                    String big_price = DoubleUtil.multiplyWithScale(small_price, change_num, 3);
                                    LogUtils.d(TAG,"-----------big_price--2--" + big_price);
                                    LogUtils.d(TAG,"-----------small_price--2--" + small_price);
                                    setCustomerPrice(goods_id, big_price, small_price);
                                }
                            }
                        }
                    } else {
                        NToast.showToast(mContext, "请输入赠送数量", Toast.LENGTH_SHORT);
                    }
                } else {
                    NToast.showToast(mContext, "请输入购买数量", Toast.LENGTH_SHORT);
                }
            }
            break;
            case R.id.iv_coupon1_add:
                LogUtils.d(TAG,"-----------show_2--" + show_2);
                LogUtils.d(TAG,"-----------show_3--" + show_3);
                //开关
                if (!show_2 && !show_3) {
                    show_2 = true;
                    show_3 = false;
                    rl_coupon2.setVisibility(View.VISIBLE);
                    rl_coupon3.setVisibility(View.GONE);
                } else if (show_2 && !show_3) {
                    show_2 = true;
                    show_3 = true;
                    rl_coupon2.setVisibility(View.VISIBLE);
                    rl_coupon3.setVisibility(View.VISIBLE);
                } else if (show_2 && show_3) {
                    NToast.showToast(mContext, "最多可设置3条优惠规则", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.iv_coupon2_add:
                // Removing row 2 keeps the visible rows contiguous. With only row 2 shown, both
                // optional rows are hidden and cleared. With both shown, row 3's values move up
                // into row 2 and row 3 is cleared; for example, row 2 = 5/1 and row 3 = 10/3
                // leaves row 2 = 10/3.
                if (show_2 && !show_3) {
                    show_2 = false;
                    show_3 = false;
                    rl_coupon2.setVisibility(View.GONE);
                    rl_coupon3.setVisibility(View.GONE);

                    //清空第二条优惠规则内容
                    et_coupon2_pay.setText("");
                    et_coupon2_give.setText("");
                    et_coupon3_pay.setText("");
                    et_coupon3_give.setText("");
                } else if (show_2 && show_3) {
                    show_2 = true;
                    show_3 = false;
                    rl_coupon2.setVisibility(View.VISIBLE);
                    rl_coupon3.setVisibility(View.GONE);

                    //隐藏第三条显示第二条
                    et_coupon2_pay.setText(et_coupon3_pay.getText().toString());
                    et_coupon2_give.setText(et_coupon3_give.getText().toString());

                    et_coupon3_pay.setText("");
                    et_coupon3_give.setText("");
                }
                break;
            case R.id.iv_coupon3_add:
                // Row 3 can be removed only while both optional rows are shown; its fields are
                // cleared so that goCreate does not pick up stale values.
                if (show_2 && show_3) {
                    show_3 = false;
                    rl_coupon3.setVisibility(View.GONE);

                    //清空第三条优惠规则内容
                    et_coupon3_pay.setText("");
                    et_coupon3_give.setText("");
                }
                break;
            case R.id.tv_coupon1_pay_unit:
            case R.id.tv_coupon2_pay_unit:
            case R.id.tv_coupon3_pay_unit:
            case R.id.tv_coupon1_give_unit:
            case R.id.tv_coupon2_give_unit:
            case R.id.tv_coupon3_give_unit: {
                //改变购买量的单位
                if (big_unit_name == null || small_unit_name == null) {
                    break;
                }
                String old_unit_name = goods_unit_name;
                if (goods_unit_name.equals(big_unit_name)) {
                    if ("".equals(small_unit_name)) {
                        goods_unit_name = big_unit_name;
                        goods_unit = big_unit;
                    } else {
                        goods_unit_name = small_unit_name;
                        goods_unit = small_unit;
                    }
                } else {
                    if ("".equals(big_unit_name)) {
                        goods_unit_name = small_unit_name;
                        goods_unit = small_unit;
                    } else {
                        goods_unit_name = big_unit_name;
                        goods_unit = big_unit;
                    }
                }
                // All six quantity labels and the price label are relabelled. The quantities
                // themselves are not converted, so "5" now means five of the new unit.
                tv_coupon1_pay_unit.setText(goods_unit_name);
                tv_coupon2_pay_unit.setText(goods_unit_name);
                tv_coupon3_pay_unit.setText(goods_unit_name);
                tv_coupon1_give_unit.setText(goods_unit_name);
                tv_coupon2_give_unit.setText(goods_unit_name);
                tv_coupon3_give_unit.setText(goods_unit_name);
                tv_price_threshold_unit.setText("元/" + goods_unit_name);
                // The price field is reset to the new unit's standard price only when the unit
                // name actually changed, which discards any typed price. A flip that stays on the
                // same unit keeps the typed value.
                if (!goods_unit_name.equals(old_unit_name)) {
                    et_price_threshold.setText(goods_unit_name.equals(big_unit_name) ? big_standard_price : small_standard_price);
                }
            }
            break;
            default:
                break;
        }
    }

    private void goCreate() {
        // Copies all seven edit fields into the string fields, then lets StringUtils.getListData
        // turn the six quantities into a list of rules. The list's entries fill the count/max_use
        // slots in order, and slots with no entry stay empty strings.
        activity_buy_sum = et_coupon1_pay.getText().toString();
        activity_buy_gift = et_coupon1_give.getText().toString();
        activity_buy_sum_2 = et_coupon2_pay.getText().toString();
        activity_buy_gift_2 = et_coupon2_give.getText().toString();
        activity_buy_sum_3 = et_coupon3_pay.getText().toString();
        activity_buy_gift_3 = et_coupon3_give.getText().toString();
        price_threshold = et_price_threshold.getText().toString();
        LogUtils.d(TAG,"-----------activity_buy_sum----" + activity_buy_sum);
        LogUtils.d(TAG,"-----------goods_unit----" + goods_unit);
        List<DiscountGiveBean> data_list = StringUtils.getListData(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3);
        String count1 = "", count_user_2 = "", count_user_3 = "";
        String max_use_1 = "", max_use_2 = "", max_use_3 = "";

        // Only list sizes 1 to 3 are mapped. A list of any other size, such as an empty one,
        // leaves every slot empty, but the event is still posted with the price and unit.
        if (data_list.size() == 3) {//说明有三条优惠规则
            count1 = data_list.get(0).getBuy();
            count_user_2 = data_list.get(1).getBuy();
            count_user_3 = data_list.get(2).getBuy();

            max_use_1 = data_list.get(0).getGive();
            max_use_2 = data_list.get(1).getGive();
            max_use_3 = data_list.get(2).getGive();
        } else if (data_list.size() == 2) {//说明有两条优惠规则
            count1 = data_list.get(0).getBuy();
            count_user_2 = data_list.get(1).getBuy();

            max_use_1 = data_list.get(0).getGive();
            max_use_2 = data_list.get(1).getGive();
        } else if (data_list.size() == 1) {//说明有一条优惠规则
            count1 = data_list.get(0).getBuy();

            max_use_1 = data_list.get(0).getGive();
        }

        // The event carries three buy/give pairs, the price, the unit name, the unit value and a
        // fixed 1. finish() follows immediately, so this screen does not wait for any reply.
        EventBus.getDefault().post(new SetGoodsCouponData(count1, max_use_1, count_user_2,
                max_use_2, count_user_3, max_use_3, price_threshold, goods_unit_name, goods_unit, 1));
        finish();
    }

    private void setCustomerPrice(String id, String big_price, String small_price) {
        // Saves both derived prices. On success the progress stays visible while createImgGoods
        // runs. On error or failure the progress is only hidden, so nothing is posted and the
        // screen stays open for another try.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("big_standard_price", big_price);
        map.put("small_standard_price", small_price);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                createImgGoods();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }


    public void createImgGoods() {
        //采集该商品
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty parameter map. On ok the progress is hidden and goCreate posts the rules
        // and closes the screen, which ends the create chain begun in the click handler.
        OkManager.getInstance().doPost(SetCouponActivity.this, "https://shop.example/api.php/createImgGoods", params, new ResponseCallback<PhotoSettingBean>(SetCouponActivity.this) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                goCreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in initListener, so a destroyed screen is not
        // kept as an EventBus subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData data) {
    }

}
