/*
 * Builds and saves a goods coupon: one product, up to three buy-amount and gift tiers with a price
 * threshold, and an expiry time. The `if_add` extra picks the mode: "1" loads an existing coupon
 * through `getData`, and any other value starts empty. Product and rule choices come back from
 * other screens as EventBus events, which overwrite the shared string fields and relabel the rows.
 * The date picker sets `expired_time`. After each change the create button turns blue only when
 * the product, rule and expiry labels all hold text. Confirming sends every field through
 * `addGoodsCoupon`.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.model.event.SetGoodsCouponData;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields hold the coupon being built as plain strings, and the three TextViews double as the "is
 * this part filled in" flags. Each validity check reads the labels, not the fields.
 */
public class NewGoodsCouponActivity extends BaseActivity {
    private static final String TAG = "NewGoodsCouponActivity";

    @BindView(R.id.rl_select_goods)
    RelativeLayout rl_select_goods;
    @BindView(R.id.rl_time_youxiaoqi)
    RelativeLayout rl_time_youxiaoqi;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_select_goods)
    TextView tv_select_goods;
    @BindView(R.id.tv_select_coupon)
    TextView tv_select_coupon;
    @BindView(R.id.tv_time_youxiaoqi)
    TextView tv_time_youxiaoqi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;

    /**
     * `expired_time` is what gets saved, while the label only shows it formatted. `if_add` is
     * replaced by the intent extra, which may be null; `TextUtils.equals("1", null)` is false, so
     * a missing extra acts as create mode. The value is also sent as the request's "type".
     */
    private String expired_time = "", coupon_id, if_add = "0";
    /**
     * Set either by `getData` or by a `SelectGoodsCouponData` event. `goods_unit` and
     * `goods_unit_name` are the unit that the rule text and the save request use.
     */
    private String select_good_name, select_good_id, goods_unit, goods_unit_name,
            goods_small_unit, goods_small_unit_name;
    /**
     * Three sum/gift pairs, one per discount tier. `getData` turns a server "0" into "", so an
     * unused tier reaches `StringUtils.getData`, `SetCouponActivity` and the save request as an
     * empty string. Before any rule is set in create mode the fields are null.
     */
    private String activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3,
            price_threshold /*价格门槛*/;

    /**
     * Last coupon detail loaded by `getData`; its values are copied into the fields right away.
     */
    GoodsCouponDetailBean.Data mData;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodscoupon_new;
    }

    /**
     * Registering here lets events posted by the selection and rule screens reach this activity
     * while it stays alive. `select_good_id` falls back to "" when the extra is absent.
     */
    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(mContext);
        EventBus.getDefault().register(this);//注册

        coupon_id = getIntent().getStringExtra("coupon_id");
        if_add = getIntent().getStringExtra("if_add");
        select_good_id = getStringExtras("select_good_id", "");
    }

    /**
     * Edit mode fills the labels later, when `getData` answers. Create mode sets the button colour
     * from the labels as they stand now.
     */
    @Override
    protected void initData() {
        if (TextUtils.equals("1", if_add)) {//编辑优惠券
            tv_title.setText("编辑优惠券");
            getData();
        } else {
            tv_title.setText("新建优惠券");
            if (TextUtils.isEmpty(tv_select_goods.getText()) || TextUtils.isEmpty(tv_select_coupon.getText()) ||
                    TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
            } else {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Posts `coupon_id` and fills every field and label only when the head code is "200" and the
     * body data is non-null. Any other answer leaves the screen unchanged.
     */
    private void getData() {//查询优惠券信息
        Map<String, Object> map = new HashMap<>();
        map.put("coupon_id", coupon_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsCouponInfo", map, new ResponseCallback<GoodsCouponDetailBean>(this) {
            @Override
            public void ok(GoodsCouponDetailBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    mData = bean.getBody().getData();
                    if (mData != null) {
                        tv_select_goods.setText(mData.getGoods_name());
                        // For example, a stored sum "10" with gift "0" gives `activity_buy_sum`
                        // "10" and `activity_buy_gift` "". Each of the six getters is called with
                        // `.equals`, so each must be non-null.
                        activity_buy_sum = mData.getActivity_buy_sum().equals("0") ? "" : mData.getActivity_buy_sum();
                        activity_buy_gift = mData.getActivity_buy_gift().equals("0") ? "" : mData.getActivity_buy_gift();
                        activity_buy_sum_2 = mData.getActivity_buy_sum_2().equals("0") ? "" : mData.getActivity_buy_sum_2();
                        activity_buy_gift_2 = mData.getActivity_buy_gift_2().equals("0") ? "" : mData.getActivity_buy_gift_2();
                        activity_buy_sum_3 = mData.getActivity_buy_sum_3().equals("0") ? "" : mData.getActivity_buy_sum_3();
                        activity_buy_gift_3 = mData.getActivity_buy_gift_3().equals("0") ? "" : mData.getActivity_buy_gift_3();
                        goods_unit_name = mData.getGoods_unit_name();
                        goods_unit = mData.getGoods_unit();
                        price_threshold = mData.getPrice();
                        select_good_name = mData.getGoods_name();
                        select_good_id = mData.getGoods_id();
                        LogUtils.d(TAG, "-----------activity_buy_sum----" + activity_buy_sum);
                        LogUtils.d(TAG, "-----------activity_buy_sum_2----" + activity_buy_sum_2);
                        LogUtils.d(TAG, "-----------activity_buy_sum_3----" + activity_buy_sum_3);

                        // Turns the six tier values and the unit name into the styled rule text
                        // shown on the rule row.
                        SpannableStringBuilder data = StringUtils.getData(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name);

                        tv_select_coupon.setText(data);
                        tv_select_coupon.setTextSize(12);
                        expired_time = mData.getExpired_time();
                        // The raw value is kept for saving and only the label gets the formatted
                        // date.
                        tv_time_youxiaoqi.setText(DateUtils.timeStamp2Date(mData.getExpired_time(), "yyyy-MM-dd HH:mm:ss"));
                        // A loaded coupon has all three parts, so the button turns blue without
                        // rechecking the labels.
                        ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));

                    }

                }
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.rl_select_goods, R.id.rl_select_coupon, R.id.rl_time_youxiaoqi, R.id.iv_back, R.id.ll_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // Checks run in order: product, then rule, then expiry. The first empty label shows
            // its toast and stops, so at most one message appears per tap.
            case R.id.ll_create:
                if (TextUtils.isEmpty(tv_select_goods.getText())) {
                    NToast.showToast(mContext, "请选择活动商品", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(tv_select_coupon.getText())) {
                    NToast.showToast(mContext, "请设置优惠规则", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                    NToast.showToast(mContext, "请选择有效期", Toast.LENGTH_SHORT);
                } else {
                    String title = "";
                    if (TextUtils.equals("1", if_add)) {
                        title = "编辑优惠券";
                    } else {
                        title = "新建优惠券";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "确定");
                    hintDialog.show();
                    // The dialog closes before the request starts, and nothing is saved unless the
                    // user confirms.
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        addGoodsCoupon(if_add);
                    });//保存优惠券

                }

                break;
            case R.id.rl_select_goods:
                // The chosen product does not come back as an activity result. It arrives later as
                // a `SelectGoodsCouponData` event.
                GoodsCouponSelectGoodsActivity.start(mContext, if_add, select_good_id);
                break;
            case R.id.rl_select_coupon:
                LogUtils.d(TAG, "-----------activity_buy_sum----" + activity_buy_sum);
                LogUtils.d(TAG, "-----------activity_buy_sum_2----" + activity_buy_sum_2);
                LogUtils.d(TAG, "-----------activity_buy_sum_3----" + activity_buy_sum_3);
                // A product must be chosen first, because the rule screen receives its id, name
                // and unit.
                if (TextUtils.isEmpty(tv_select_goods.getText())) {
                    NToast.showToast(mContext, "请选择活动商品", Toast.LENGTH_SHORT);

                } else {

                    // The current tier values, unit and threshold are passed so the rule screen
                    // starts from what is set. The edited values return through a
                    // `SetGoodsCouponData` event.
                    SetCouponActivity.start(mContext, if_add, activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name, goods_unit, select_good_name, select_good_id, price_threshold);
                }
                break;
            case R.id.rl_time_youxiaoqi:
                // The picker is blocked only when both permission checks return true.
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        // `time` feeds the epoch conversion. `time_select` and `time3` are the
                        // picked day and today's date used in the comparison below.
                        String time = TimeUtils.dateToString(TimeUtils.DEFAULT_DATE_FORMAT, date);
                        String time_select = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        String time3 = BasisTimesUtils.getDeviceTimeOfYMD();
                        // Chain: `date2Second` gives seconds as a string, times 1000 gives
                        // milliseconds, and `getDailyEndTime` moves that to the end of the picked
                        // day. Dividing by 1000 turns it back into seconds, so the coupon lasts
                        // through the whole chosen day. `parseLong` throws if `date2Second`
                        // returns a non-number.
                        Long aLong = BasisTimesUtils.getDailyEndTime(Long.parseLong(TimeUtils.date2Second(time)) * 1000);
                        String select_expired_time = String.valueOf(aLong / 1000);
                        LogUtils.d(TAG, "-----------time----" + time);
                        LogUtils.d(TAG, "-----------time_select----" + time_select);
                        LogUtils.d(TAG, "-----------time3----" + time3);
                        LogUtils.d(TAG, "-----------long_time----" + aLong);
                        LogUtils.d(TAG, "-----------expired_time----" + select_expired_time);

                        // expired_time, the label and button color change only when the picked
                        // day passes the check against today's date.
                        if (BasisTimesUtils.isDate2Bigger(time_select, time3)) {
                            NToast.shortToast(mContext, "设置时间不能早于今天");
                        } else {
                            expired_time = select_expired_time;
                            // The label is rebuilt from the stored seconds, so it shows the
                            // end-of-day time and not the moment that was picked.
                            tv_time_youxiaoqi.setText(TimeUtils.stampToDateSecond(expired_time));
                            if (TextUtils.isEmpty(tv_select_goods.getText()) || TextUtils.isEmpty(tv_select_coupon.getText()) ||
                                    TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                            } else {
                                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            }
                        }

                    }
                }).build().show();
                break;

        }
    }

    /**
     * Sends whatever the fields hold at that moment, including null or empty tiers, together with
     * `owner_id` and `sid` read from shared preferences. The server message is shown in both
     * outcomes.
     */
    private void addGoodsCoupon(String if_add) {//保存优惠券
        Map<String, Object> map = new HashMap<>();
        // "1" is sent as an edit of `coupon_id`; any other mode value goes as-is along with
        // `coupon_id`, which may be null in create mode.
        map.put("type", if_add);
        map.put("coupon_id", coupon_id);
        map.put("photo_owner_id", SpUtil.getString(this, "owner_id"));
        map.put("photo_sid", SpUtil.getString(this, "sid"));
        map.put("goods_id", select_good_id);
        map.put("goods_name", select_good_name);
        map.put("goods_unit", goods_unit);
        map.put("goods_unit_name", goods_unit_name);
        map.put("price", price_threshold);
        map.put("expired_time", expired_time);
        map.put("activity_buy_sum", activity_buy_sum);
        map.put("activity_buy_gift", activity_buy_gift);
        map.put("activity_buy_sum_2", activity_buy_sum_2);
        map.put("activity_buy_gift_2", activity_buy_gift_2);
        map.put("activity_buy_sum_3", activity_buy_sum_3);
        map.put("activity_buy_gift_3", activity_buy_gift_3);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addGoodsCouponNew", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                    // `RefreshPage(4)` is posted before `finish`, so subscribers can reload their
                    // coupon lists. On a non-"200" code the screen stays open with all entered
                    // data kept.
                    EventBus.getDefault().post(new RefreshPage(4));
                    finish();
                } else {
                    NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);

                }
            }
        });
    }


    /**
     * Only events of type 1 are handled; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData event) {
        if (event.getType() == 1) {
            NoticeGoodsBean.DatasBean item = event.getItem();
            select_good_id = item.getId();
            select_good_name = item.getName();
            // The big unit is used when present, otherwise the small one. For example, `big_unit`
            // "0" with `small_unit` "5" sets `goods_unit` to "5" and takes its name from
            // `sunit_name`. Only the big-unit branch fills the small-unit fields.
            if (TextUtils.isEmpty(item.getBig_unit()) || "0".equals(item.getBig_unit())) {//没有大单位时用小单位
                goods_unit = item.getSmall_unit();
                goods_unit_name = item.getSunit_name();
            } else {
                goods_unit = item.getBig_unit();
                goods_unit_name = item.getBunit_name();
                goods_small_unit = item.getSmall_unit();
                goods_small_unit_name = item.getSunit_name();
            }
            LogUtils.d(TAG, "-----------item-2222---" + item);
            LogUtils.d(TAG, "-----------item.getName()--2222--" + item.getName());
            LogUtils.d(TAG, "-----------item.getId()--2222--" + item.getId());
            LogUtils.d(TAG, "-----------goods_unit--2222--" + goods_unit);
            LogUtils.d(TAG, "-----------goods_unit_name--2222--" + goods_unit_name);
            tv_select_goods.setText(select_good_name);
            // Changing the product empties the rule label, so a rule must be set again. The
            // `activity_buy_*` fields keep their old values until a `SetGoodsCouponData` event
            // replaces them.
            tv_select_coupon.setText("");
            // Size 16 is used for the empty rule row, and size 12 for filled rule text.
            tv_select_coupon.setTextSize(16);

            // The rule label was just emptied, so this check always picks gray here.
            if (TextUtils.isEmpty(tv_select_goods.getText()) || TextUtils.isEmpty(tv_select_coupon.getText()) ||
                    TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
            } else {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            }
        }

    }


    /**
     * Only type 1 is handled. The unit sent back by the rule screen replaces the one taken from
     * product selection, and that unit is what gets saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetGoodsCouponData event) {

        if (event.getType() == 1) {

            activity_buy_sum = event.getActivity_buy_sum();
            activity_buy_gift = event.getActivity_buy_gift();
            activity_buy_sum_2 = event.getActivity_buy_sum_2();
            activity_buy_gift_2 = event.getActivity_buy_gift_2();
            activity_buy_sum_3 = event.getActivity_buy_sum_3();
            activity_buy_gift_3 = event.getActivity_buy_gift_3();
            price_threshold = event.getPrice_threshold();
            goods_unit_name = event.getGoods_unit_name();
            goods_unit = event.getGoods_unit();

            LogUtils.d(TAG, "-----------activity_buy_sum--3333--" + activity_buy_sum);
            LogUtils.d(TAG, "-----------goods_unit--3333--" + goods_unit);
            SpannableStringBuilder data = StringUtils.getData(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name);
            tv_select_coupon.setText(data);
            // Same size as in `getData`, so loaded and newly set rules look alike.
            tv_select_coupon.setTextSize(12);
            if (TextUtils.isEmpty(tv_select_goods.getText()) || TextUtils.isEmpty(tv_select_coupon.getText()) ||
                    TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
            } else {
                ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            }

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the `register` call in `initListener`. This stops events from
        // reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the server only for request code 200 with `RESULT_OK`. The reload uses the
        // current `coupon_id`, so it fits edit mode.
        if (requestCode == 200 && resultCode == RESULT_OK) {//刷新

            getData();
        }

    }
}
