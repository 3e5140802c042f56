/*
 * Lets the user choose a quantity and a big or small unit for one goods item, shows its price and
 * any promotion, and hands the choice to a DialogListener. onCreate fills the views from the
 * GoodsMallItemBean and picks the starting unit. For promoted goods it then posts either a
 * promotion lookup or a topic lookup; the callback stores tier, seckill and unit data in fields
 * and calls setData. setData decides whether the activity rows apply to the selected unit and
 * calls showPrice, which styles the current and standard price for each promotion type. Unit taps,
 * the activity toggle and the plus and minus buttons change shared fields or the count text, while
 * the submit button, the keyboard done key and cm_count_tv parse the count and call submit.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.PromotionGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.TopicGoodsInfoByIdBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

//goodsMall商品数量选择弹框
public class ChangeMallGoodsCountDialog extends Dialog {

    private static final String TAG = "ChangeMallGoodsCountDialog";
    /**
     * Receives every submitted count. The submit paths call it without a null check, so
     * setDialogListener must run before the user can submit.
     */
    private DialogListener dialogListener;

    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.cm_count_tv)
    TextView cmCountTv;
    @BindView(R.id.big_unit_tv)
    TextView bigUnitTv;
    @BindView(R.id.small_unit_tv)
    TextView smallUnitTv;
    /**
     * Holds the quantity as text. Every path that reads it trims the text and parses it as an int,
     * and treats empty text as 0.
     */
    @BindView(R.id.count_edit)
    EditText countEdit;

    /**
     * tv_zsj_title and tv_zsj_price show the unit price, or the standard price when there is no
     * usable unit price. The tv_yj pair shows the standard price, and only when the unit price is
     * lower.
     */
    @BindView(R.id.tv_zsj_title)
    TextView tv_zsj_title;
    @BindView(R.id.tv_zsj_price)
    TextView tv_zsj_price;
    @BindView(R.id.tv_yj_title)
    TextView tv_yj_title;
    @BindView(R.id.tv_yj_price)
    TextView tv_yj_price;

    @BindView(R.id.tv_period_time)
    TextView tv_period_time;
    /**
     * rl_activity_price and rl_add_activity are shown only while the selected unit's code equals
     * goods_unit from the lookup. iv_activity_price holds the promotion label text.
     */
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
    @BindView(R.id.rl_goods_price)
    RelativeLayout rl_goods_price;

    private Context context;

    private com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean goodsBean;
    /**
     * 1 means the small unit is selected and 2 the big unit. It is set in onCreate and by the unit
     * taps, and passed unchanged to submit.
     */
    private int selectUnitState;

    /**
     * Recomputed only on a submit with promotion type 1 and the activity on. Otherwise submit
     * passes whatever value it last held, which is 0 at first.
     */
    private int giftNum;
    /**
     * Recomputed only on a submit with promotion type 3 and the activity on; it is null until
     * then.
     */
    private String ladder_price;
    /**
     * The tier fields from here to ladder_third_price are filled by the promotion or topic
     * callback. A server value of "0" is stored as "", so an unused tier reaches the StringUtils
     * helpers empty. They stay null until a callback succeeds.
     */
    private String activity_buy_sum;
    private String activity_buy_sum_2;
    private String activity_buy_sum_3;
    private String activity_buy_gift;
    private String activity_buy_gift_2;
    private String activity_buy_gift_3;
    private String ladder_first_price;
    private String ladder_second_price;
    private String ladder_third_price;
    /**
     * Seckill price from the lookup. It is shown for promotion type 2 and passed to submit as it
     * stands, and is null if no lookup succeeded.
     */
    private String miaosha_price;
    private String goods_unit_name;
    /**
     * Unit code that the promotion applies to. setData compares it with the bean's big and small
     * unit codes.
     */
    private String goods_unit;
    /**
     * Whether the user takes part in the promotion. It starts true, but onCreate overwrites it
     * from the bean, setData forces it to false on a unit mismatch, and ll_add_activity toggles
     * it.
     */
    private boolean isShowActivity = true;
    /**
     * Only the value "2" switches the lookup to getTopicGoodsInfoById. It is compared with equals,
     * so it must not be null for promoted goods.
     */
    private String isTopic = "0";//当前是不是产品专题的商品

    /**
     * Only the four-argument constructor sets it; with the three-argument constructor it stays
     * null.
     */
    private String topic_goods_id;//专题id

    /**
     * The bean is kept by reference, so the setSprice, setBprice and setUnitState calls in setData
     * change the caller's object.
     */
    public ChangeMallGoodsCountDialog(@NonNull Context context, com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean goodsBean, String isTopic) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
        this.isTopic = isTopic;
    }

    /**
     * Same as the three-argument form, but also records the topic goods id that is posted when
     * isTopic is "2".
     */
    public ChangeMallGoodsCountDialog(@NonNull Context context, com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean goodsBean, String isTopic, String id) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
        this.isTopic = isTopic;
        this.topic_goods_id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_count_mall);
        // Must run after setContentView so the @BindView fields resolve; every view access after
        // this relies on it.
        ButterKnife.bind(this);

        int unitState = goodsBean.getUnitState();

        goodsNameTv.setText(goodsBean.getName());
        // The count starts from the bean's current commodity number.
        countEdit.setText(goodsBean.getCommodityNum() + "");

        // Goods with ifcm "2" label the unit tabs with the pack unit names, and other goods with
        // the plain unit names. In both cases a tab is hidden when its name is empty or when
        // neither its price nor its standard price passes isNoEmptyPrice.
        if (goodsBean.getIfcm().equals("2")) {

            if (!TextUtils.isEmpty(goodsBean.getPack_big_unit_name()) && (StringUtils.isNoEmptyPrice(goodsBean.getBig_price()) || StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price()))) {
                bigUnitTv.setText(goodsBean.getPack_big_unit_name());
            } else {
                bigUnitTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(goodsBean.getPack_small_unit_name()) && (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price()) || StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price()))) {
                smallUnitTv.setText(goodsBean.getPack_small_unit_name());
            } else {
                smallUnitTv.setVisibility(View.GONE);
            }

            // cmCountTv is hidden in both ifcm branches.
            cmCountTv.setVisibility(View.GONE);

        } else {
            if (!TextUtils.isEmpty(goodsBean.getBig_unit_name()) && (StringUtils.isNoEmptyPrice(goodsBean.getBig_price()) || StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price()))) {
                bigUnitTv.setText(goodsBean.getBig_unit_name());
            } else {
                bigUnitTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(goodsBean.getSmall_unit_name()) && (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price()) || StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price()))) {
                smallUnitTv.setText(goodsBean.getSmall_unit_name());
            } else {
                smallUnitTv.setVisibility(View.GONE);
            }

            cmCountTv.setVisibility(View.GONE);
        }

        // Picks the starting unit. A bean unitState of 1 selects small. Any other value selects
        // big, unless getBig_unit_name is empty, in which case small is selected. The selected tab
        // gets white text on blue and the other gets gray on light gray.
        if (unitState == 1) {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            selectUnitState = 1;
        } else {
            if (TextUtils.isEmpty(goodsBean.getBig_unit_name())) {
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                selectUnitState = 1;
            } else {
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                selectUnitState = 2;
            }

        }

        // Moves the cursor to the end after every edit, including the setText calls from the plus
        // and minus buttons. The post delays this until the EditText has applied the change.
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                countEdit.post(() -> countEdit.setSelection(countEdit.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Handles the keyboard done key the same way as the submit button, with operation type 1,
        // but does not save isShowActivity to SpUtil. Returning true consumes the action; any
        // other action returns false so default handling runs.
        countEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // 软键盘完成键
            if (i == EditorInfo.IME_ACTION_DONE) {

                //300毫秒后关闭键盘
                new Handler().postDelayed(() -> {
                    AppKeyBoardMgr.hideKeybord(countEdit);
                }, 300);

                String countTv = countEdit.getText().toString().trim();
                // Empty text submits 0. Text that is not an int, such as letters or a value beyond
                // int range, shows a toast and submits nothing.
                int itemCount = 0;
                if (!countTv.isEmpty()) {
                    try {
                        itemCount = Integer.parseInt(countTv);
                    } catch (NumberFormatException e) {
                        NToast.longToast(context, "请输入正确的数量");
                        return true;
                    }

                    // The gift count or ladder price is refreshed only while the activity is on.
                    // The second parseInt cannot fail because the same text has already parsed
                    // above.
                    if (isShowActivity && TextUtils.equals("1", goodsBean.getPromotion_type())) {
                        giftNum = StringUtils.getRealGift(Integer.parseInt(countTv), activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3);
                    } else if (isShowActivity && TextUtils.equals("3", goodsBean.getPromotion_type())) {
                        ladder_price = StringUtils.getRealLadder(Integer.parseInt(countTv), activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price);
                    }

                }
                // When neither branch above ran, for example with the activity off, giftNum and
                // ladder_price are passed as they stood before.
                dialogListener.submit(itemCount, selectUnitState, goodsBean, 1, giftNum, miaosha_price, ladder_price,isShowActivity);
                return true;
            }
            return false;
        });

        // Window setup runs before the promotion branch. The lookups call setData only from a
        // successful callback, so until then the price views keep their layout state.
        init();
        LogUtils.d(TAG, "-------------------getIs_promotion:" + goodsBean.getIs_promotion());
        LogUtils.d(TAG, "-------------------getPromotion_type:" + goodsBean.getPromotion_type());
        LogUtils.d(TAG, "-------------------getIsShowActivity:" + goodsBean.getIsShowActivity());
        LogUtils.d(TAG, "-------------------getUnitState:" + goodsBean.getUnitState());
        LogUtils.d(TAG, "-------------------isTopic:" + isTopic);
        // Only is_promotion "1" takes isShowActivity from the bean and starts a lookup. Otherwise
        // the activity rows are hidden, the spec text is shown, and setData runs at once with
        // goods_unit still null. Its unit match then passes only if the bean's unit code is also
        // null; on a mismatch isShowActivity stays false.
        if ("1".equals(goodsBean.getIs_promotion())) {
            isShowActivity = goodsBean.getIsShowActivity();

            // Topic goods ("2") use the topic endpoint, and all other promoted goods use the
            // promotion endpoint. Both fill the same fields.
            if (isTopic.equals("2")) {
                getTopicGoodsInfoById();
            } else {
                getpromotiongoodsinfo();
            }
        } else {
            isShowActivity = false;
            rl_activity_price.setVisibility(View.GONE);
            rl_add_activity.setVisibility(View.GONE);
            tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            tv_activity_price.setText(goodsBean.getSpec());
            setData();
        }
    }

    /**
     * Recomputes activity visibility and prices for the current selectUnitState. It runs after
     * each successful lookup, each unit tap and each activity toggle.
     */
    private void setData() {
        LogUtils.d(TAG, "-------------------selectUnitState:" + selectUnitState);
        LogUtils.d(TAG, "-------------------goods_unit:" + goods_unit);
        // The activity rows stay visible only while the selected unit's code equals goods_unit. A
        // mismatch hides them and clears isShowActivity. A later unit tap does not set it back;
        // only ll_add_activity does.
        if (selectUnitState == 2 && TextUtils.equals(goods_unit, goodsBean.getBig_unit())) {
            rl_activity_price.setVisibility(View.VISIBLE);
            rl_add_activity.setVisibility(View.VISIBLE);
        } else if (selectUnitState == 1 && TextUtils.equals(goods_unit, goodsBean.getSmall_unit())) {
            rl_activity_price.setVisibility(View.VISIBLE);
            rl_add_activity.setVisibility(View.VISIBLE);
        } else {
            rl_activity_price.setVisibility(View.GONE);
            rl_add_activity.setVisibility(View.GONE);
            isShowActivity = false;
        }
        String big_price;
        String big_standard_price;
        String small_price;
        String small_standard_price;

        // Empty prices become "0" so that parsing and subtraction later get a number. isEmpty is
        // called directly on the getter results, so they must not be null.
        if (goodsBean.getBig_price().isEmpty())
            big_price = "0";
        else
            big_price = goodsBean.getBig_price();

        if (goodsBean.getBig_standard_price().isEmpty())
            big_standard_price = "0";
        else
            big_standard_price = goodsBean.getBig_standard_price();

        if (goodsBean.getSmall_price().isEmpty())
            small_price = "0";
        else
            small_price = goodsBean.getSmall_price();

        if (goodsBean.getSmall_standard_price().isEmpty())
            small_standard_price = "0";
        else
            small_standard_price = goodsBean.getSmall_standard_price();

        // The camel-case copies may be replaced by standard prices below and decide which branch
        // runs. showPrice still receives the underscore originals.
        String bigPrice = big_price;

        String bigStandardPrice = big_standard_price;

        String smallPrice = small_price;

        String smallStandardPrice = small_standard_price;

        // 大小单位都没有价格时改用标准价
        if (StringUtils.isNoEmptyPrice(bigPrice) || StringUtils.isNoEmptyPrice(smallPrice)) {

        } else {
            // Example: big_price "" and small_price "" both become "0". If isNoEmptyPrice rejects
            // "0" for both, bigPrice takes big_standard_price, say "12", and the big branch calls
            // showPrice("0", "12").
            bigPrice = bigStandardPrice;
            smallPrice = smallStandardPrice;
        }
        LogUtils.d(TAG, "-------------------big_price:" + big_price);
        LogUtils.d(TAG, "-------------------big_standard_price:" + big_standard_price);
        LogUtils.d(TAG, "-------------------small_price:" + small_price);
        LogUtils.d(TAG, "-------------------small_standard_price:" + small_standard_price);
        LogUtils.d(TAG, "-------------------smallPrice:" + smallPrice);
        LogUtils.d(TAG, "-------------------bigPrice:" + bigPrice);

        // With the small unit selected and no usable small price, the text "暂无报价" replaces the
        // price and the standard row is hidden.
        if (selectUnitState == 1) {
            if (StringUtils.isNoEmptyPrice(smallPrice)) {
                goodsBean.setSprice(smallPrice);
                goodsBean.setUnitState(1);
                showPrice(small_price, small_standard_price);
            } else {
                tv_zsj_price.setText("暂无报价");
                goodsBean.setUnitState(1);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
            }
        } else {
            // With the big unit selected but no usable big price, the small price is shown and the
            // bean's unitState becomes 1. selectUnitState stays 2, so submit still reports 2.
            if (StringUtils.isNoEmptyPrice(bigPrice)) {
                goodsBean.setBprice(bigPrice);
                goodsBean.setUnitState(2);
                showPrice(big_price, big_standard_price);
            } else {
                if (StringUtils.isNoEmptyPrice(smallPrice)) {
                    goodsBean.setSprice(smallPrice);
                    goodsBean.setUnitState(1);
                    showPrice(small_price, small_standard_price);
                } else {
                    tv_zsj_price.setText("暂无报价");
                    goodsBean.setUnitState(2);
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                }

            }
        }
        // The icon follows isShowActivity after the unit check above, which may just have cleared
        // it.
        if (isShowActivity) {
            iv_add_activity.setImageResource(R.mipmap.check_fill_green);
        } else {
            iv_add_activity.setImageResource(R.mipmap.check_green);
        }
    }

    /**
     * uniPrice is the bean's unit price, or "0" when it was empty, and standardPrice is its
     * standard price. For promoted goods the promotion type picks the label and styling. A unit
     * price below the standard price shows both rows, with one struck through; an equal or higher
     * unit price hides the standard row.
     */
    @SuppressLint("SetTextI18n")
    private void showPrice(String uniPrice, String standardPrice) {
        LogUtils.d(TAG, "----------------------goodsBean.getIs_promotion()----: :" + goodsBean.getIs_promotion());
        LogUtils.d(TAG, "----------------------goodsBean.getPromotion_type()----: :" + goodsBean.getPromotion_type());
        if ("1".equals(goodsBean.getIs_promotion())) {
            SpannableStringBuilder mSpannableString;
            // The type is switched on directly, so it must not be null for promoted goods.
            switch (goodsBean.getPromotion_type()) {
                case "1":
                    // Buy-gift: the tiers are rendered as a spannable list with the unit name and
                    // highlight colour.
                    mSpannableString = StringUtils.getPresentListRole(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, goods_unit_name, "#d0021b");
                    iv_activity_price.setText("买赠");

                    tv_activity_price.setText(mSpannableString);
                    // Sizes are reset to 18 and 14 first, so sizes swapped by an earlier activity
                    // toggle do not carry over.
                    tv_zsj_price.setTextSize(18);
                    tv_yj_price.setTextSize(14);
                    if (isShowActivity) {
                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                    }

                    if (StringUtils.isNoEmptyPrice(uniPrice)) {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(uniPrice)));
                        tv_yj_price.setText("¥" + standardPrice);
                        // Example: uniPrice "8" and standardPrice "10" give a difference of "-2",
                        // which is below 0, so both rows show. With the activity on, the unit
                        // price is struck and the standard price enlarged, matching the notice
                        // that the activity needs the original price. With the activity off, the
                        // standard price is struck instead.
                        if (Double.parseDouble(DoubleUtil.subtract(uniPrice, standardPrice)) < 0) {
                            tv_add_activity.setText("参与活动需按原价");
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            LogUtils.d(TAG, "-------------------isShowActivity:" + isShowActivity);
                            if (isShowActivity) {
                                // setFlags replaces every paint flag, which is why ANTI_ALIAS_FLAG
                                // is set again together with the strike. setFlags(0) clears a
                                // strike left by an earlier call but also drops anti-aliasing.
                                tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                tv_yj_price.getPaint().setFlags(0);
                                tv_yj_price.invalidate();
                                tv_zsj_price.setTextSize(14);
                                tv_yj_price.setTextSize(18);
                            } else {
                                tv_zsj_price.getPaint().setFlags(0);
                                tv_zsj_price.invalidate();
                                tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                tv_zsj_price.setTextSize(18);
                                tv_yj_price.setTextSize(14);
                            }
                        } else {
                            tv_add_activity.setText("参与活动");
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        // With no usable unit price, only the standard price shows, without
                        // titles. setData's empty check makes sure standardPrice is at least "0".
                        tv_add_activity.setText("参与活动");
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(standardPrice)));
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    }
                    break;

                case "2":
                    // Seckill: with the activity on, the normal prices are grayed and the seckill
                    // line is red; with it off, the colours are reversed. A lower unit price keeps
                    // full size and the standard price is struck, whatever the toggle.
                    iv_activity_price.setText("秒杀");
                    tv_activity_price.setText("秒杀价：" + miaosha_price + "元/" + goods_unit_name);
                    if (isShowActivity) {
                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        tv_zsj_title.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                        tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                        tv_zsj_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                        tv_yj_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                    } else {
                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                        tv_zsj_title.setTextColor(ContextCompat.getColor(context, R.color.black));
                        tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.black));
                        tv_zsj_price.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        tv_yj_price.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    }
                    if (StringUtils.isNoEmptyPrice(uniPrice)) {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(uniPrice)));
                        tv_yj_price.setText("¥" + standardPrice);
                        if (Double.parseDouble(DoubleUtil.subtract(uniPrice, standardPrice)) < 0) {
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_zsj_price.setTextSize(18);
                            tv_yj_price.setTextSize(14);
                        } else {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(standardPrice)));
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    // Ladder price: the tiers are shown as price steps. A lower unit price strikes
                    // the standard price, and the toggle only changes the tier text colour.
                    mSpannableString = StringUtils.getTieredListRole(activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price, goods_unit_name, "#d0021b");

                    iv_activity_price.setText("阶梯价" );

                    tv_activity_price.setText(mSpannableString);
                    tv_zsj_price.setTextSize(18);
                    tv_yj_price.setTextSize(14);
                    if (isShowActivity) {

                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                    }
                    if (StringUtils.isNoEmptyPrice(uniPrice)) {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(uniPrice)));
                        tv_yj_price.setText("¥" + standardPrice);
                        if (Double.parseDouble(DoubleUtil.subtract(uniPrice, standardPrice)) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        } else {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(standardPrice)));

                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other type hides the label and shows the spec text. The comparison is
                    // skipped when uniPrice is exactly "0", for example after an empty bean price,
                    // so only one price shows.
                    tv_activity_price.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    iv_activity_price.setVisibility(View.GONE);
                    tv_activity_price.setText(goodsBean.getSpec());
                    if (StringUtils.isNoEmptyPrice(uniPrice)) {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(uniPrice)));
                    } else {
                        tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(standardPrice)));
                    }
                    if (!TextUtils.equals("0", uniPrice)) {
                        if (Double.parseDouble(DoubleUtil.subtract(uniPrice, standardPrice)) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_yj_price.setText("¥" + standardPrice);
                        } else {
                            tv_zsj_title.setVisibility(View.GONE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);

                    }
                    break;
            }
        } else {

            // Goods without a promotion follow the same price rules as the default case above, but
            // without touching the activity views.
            if (StringUtils.isNoEmptyPrice(uniPrice)) {
                tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(uniPrice)));
            } else {
                tv_zsj_price.setText("¥" + MathUtils.DF(Double.parseDouble(standardPrice)));
            }
            if (!TextUtils.equals("0", uniPrice)) {
                if (Double.parseDouble(DoubleUtil.subtract(uniPrice, standardPrice)) < 0) {
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.setText("¥" + standardPrice);
                } else {
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                }
            } else {
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Makes the window full screen and centred with the NullAnimationDialog animations. Touching
     * outside cancels the dialog, and the layout's ll_outside area dismisses it on tap.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.big_unit_tv, R.id.small_unit_tv, R.id.ll_outside, R.id.rl_count_jian, R.id.rl_count_jia, R.id.sumbit_btn, R.id.cm_count_tv,R.id.ll_add_activity})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_outside:
                dismiss();
                break;
            case R.id.rl_count_jia:
                String countTv1 = countEdit.getText().toString().trim();
                int itemCount1 = 0;
                if (!countTv1.isEmpty()) {
                    try {
                        itemCount1 = Integer.parseInt(countTv1);
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                // Empty text counts as 0, so the first tap gives 1. Text that does not parse makes
                // the tap do nothing.
                itemCount1 += 1;
                countEdit.setText(itemCount1 + "");

                countEdit.post(() -> countEdit.setSelection(countEdit.getText().length()));
                break;
            case R.id.rl_count_jian:
                String countTv2 = countEdit.getText().toString().trim();
                int itemCount2 = 0;
                if (!countTv2.isEmpty()) {
                    try {
                        itemCount2 = Integer.parseInt(countTv2);
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                // The count stops at 0. A negative typed value is left unchanged, but it is
                // written back.
                if (itemCount2 > 0) {
                    itemCount2 -= 1;
                }
                countEdit.setText(itemCount2 + "");
                countEdit.post(() -> countEdit.setSelection(countEdit.getText().length()));

                break;
            case R.id.sumbit_btn:
                String countTv3 = countEdit.getText().toString().trim();
                int itemCount3 = 0;
                if (!countTv3.isEmpty()) {
                    try {
                        itemCount3 = Integer.parseInt(countTv3);
                    } catch (NumberFormatException e) {
                        NToast.longToast(context, "请输入正确的数量");
                        return;
                    }

                    if (isShowActivity && TextUtils.equals("1", goodsBean.getPromotion_type())) {
                        giftNum = StringUtils.getRealGift(Integer.parseInt(countTv3), activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3);
                    } else if (isShowActivity && TextUtils.equals("3", goodsBean.getPromotion_type())) {
                        ladder_price = StringUtils.getRealLadder(Integer.parseInt(countTv3), activity_buy_sum, ladder_first_price, activity_buy_sum_2, ladder_second_price, activity_buy_sum_3, ladder_third_price);
                    }

                }
                // Stores the activity choice under "shoQuickBuyDialog" before submitting. Only the
                // submit button does this.
                SpUtil.putBoolean(context,"shoQuickBuyDialog",isShowActivity);

                // Operation type 1 marks a normal quantity submit.
                dialogListener.submit(itemCount3, selectUnitState, goodsBean, 1, giftNum, miaosha_price, ladder_price,isShowActivity);
                break;
            case R.id.cm_count_tv:
                String countTv4 = countEdit.getText().toString().trim();
                int itemCount4 = 0;
                if (!countTv4.isEmpty()) {
                    itemCount4 = Integer.parseInt(countTv4);
                }

                // Operation type 2; an empty or zero count shows a toast and submits nothing.
                if (itemCount4 == 0) {
                    NToast.longToast(context, "请设置抄码商品数量");
                    return;
                }

                dialogListener.submit(itemCount4, selectUnitState, goodsBean, 2, giftNum, miaosha_price, ladder_price, isShowActivity);
                break;
            case R.id.big_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                // Selecting a unit reruns setData, which may hide the activity rows and switch the
                // activity off.
                selectUnitState = 2;
                setData();
                break;
            case R.id.small_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                selectUnitState = 1;
                setData();
                break;
            // setData runs after the toggle and can switch the activity straight back off when the
            // selected unit is not the promotion unit. It then overwrites the icon set here.
            case R.id.ll_add_activity:
                isShowActivity = !isShowActivity;
                if (isShowActivity) {
                    iv_add_activity.setImageResource(R.mipmap.check_fill_green);
                }else{
                    iv_add_activity.setImageResource(R.mipmap.check_green);
                }
                setData();
                break;
        }

    }




    /**
     * Must be called before the dialog can submit; see dialogListener.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * operationType is 1 from the submit button and the done key, and 2 from cm_count_tv. giftNum,
     * miaosha_price and ladder_price are passed from the fields as they stand.
     */
    public interface DialogListener {
        void submit(int commoditySum, int selectUnitState, GoodsMallItemBean curGoodsBean, int operationType, int giftNum, String miaosha_price, String ladder_price,boolean isShowActivity);
    }

    @Override
    public void show() {
        super.show();
        // The focus and keyboard request runs 100 milliseconds after the dialog is shown, not
        // during show().
        new Handler().postDelayed(() -> {
            showInput();
        }, 100);
    }

    public void showInput() {
        // Clearing and then requesting focus gives countEdit fresh focus before the input method
        // is asked to show the keyboard for it.
        countEdit.clearFocus();
        countEdit.setFocusable(true);
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(countEdit, 0);
    }

    @Override
    public void hide() {
        // Delegates to Dialog.hide. Unlike dismiss, hide keeps the dialog and its fields for a
        // later show.
        super.hide();
    }


    /**
     * Posts the bean's promotion id and, on success, fills the promotion fields and reruns
     * setData.
     */
    private void getpromotiongoodsinfo() {

        Map<String, Object> map = new HashMap<>();

        String promotion_goods_id = goodsBean.getPromotion_id();
        map.put("promotion_goods_id", promotion_goods_id);

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getPromotionGoodsInfo", map, new ResponseCallback<PromotionGoodsInfoBean>(context) {
            @Override
            public void ok(PromotionGoodsInfoBean commentBean) throws Exception {
                // Only a head code of "200" with non-null data updates the fields and calls
                // setData. Any other reply leaves the dialog as onCreate left it.
                if (commentBean.getHead().getCode().equals("200")) {
                    PromotionGoodsInfoBean.Data mData = commentBean.getBody().getData();
                    if (mData != null) {
                        // Each "0" becomes "" so the StringUtils helpers treat that tier as
                        // absent. Every getter result must be non-null, since equals is called on
                        // it.
                        activity_buy_sum = mData.getBuy_first_num().equals("0") ? "" : mData.getBuy_first_num();
                        activity_buy_gift = mData.getFirst_gift().equals("0") ? "" : mData.getFirst_gift();
                        activity_buy_sum_2 = mData.getBuy_second_num().equals("0") ? "" : mData.getBuy_second_num();
                        activity_buy_gift_2 = mData.getSecond_gift().equals("0") ? "" : mData.getSecond_gift();
                        activity_buy_sum_3 = mData.getBuy_third_num().equals("0") ? "" : mData.getBuy_third_num();
                        activity_buy_gift_3 = mData.getThird_gift().equals("0") ? "" : mData.getThird_gift();
                        ladder_first_price = mData.getLadder_first_price().equals("0") ? "" : mData.getLadder_first_price();
                        ladder_second_price = mData.getLadder_second_price().equals("0") ? "" : mData.getLadder_second_price();
                        ladder_third_price = mData.getLadder_third_price().equals("0") ? "" : mData.getLadder_third_price();
                        miaosha_price = mData.getMiaosha_price();
                        goods_unit_name = mData.getGoods_unit_name();
                        goods_unit = mData.getGoods_unit();
                        setData();

                    }
                }
            }
        });
    }

    /**
     * Posts topic_goods_id and reads the same tier, seckill and unit fields from the reply body,
     * then reruns setData.
     */
    private void getTopicGoodsInfoById() {
        Map<String, Object> map = new HashMap<>();

        //专题商品id
        map.put("topic_goods_id", topic_goods_id);

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getTopicGoodsInfoById", map, new ResponseCallback<TopicGoodsInfoByIdBean>(context) {
            @Override
            public void ok(TopicGoodsInfoByIdBean commentBean) throws Exception {
                // Works like the promotion callback: only code "200" with a non-null body updates
                // anything.
                if (commentBean.getHead().getCode().equals("200")) {

                    //按促销数据相同的字段处理
                    TopicGoodsInfoByIdBean.BodyBean mData = commentBean.getBody();
                    LogUtils.d(TAG, "---------mData: " + mData);
                    if (mData != null) {
                        activity_buy_sum = mData.getBuy_first_num().equals("0") ? "" : mData.getBuy_first_num();
                        activity_buy_gift = mData.getFirst_gift().equals("0") ? "" : mData.getFirst_gift();
                        activity_buy_sum_2 = mData.getBuy_second_num().equals("0") ? "" : mData.getBuy_second_num();
                        activity_buy_gift_2 = mData.getSecond_gift().equals("0") ? "" : mData.getSecond_gift();
                        activity_buy_sum_3 = mData.getBuy_third_num().equals("0") ? "" : mData.getBuy_third_num();
                        activity_buy_gift_3 = mData.getThird_gift().equals("0") ? "" : mData.getThird_gift();
                        ladder_first_price = mData.getLadder_first_price().equals("0") ? "" : mData.getLadder_first_price();
                        ladder_second_price = mData.getLadder_second_price().equals("0") ? "" : mData.getLadder_second_price();
                        ladder_third_price = mData.getLadder_third_price().equals("0") ? "" : mData.getLadder_third_price();
                        miaosha_price = mData.getMiaosha_price();
                        goods_unit_name = mData.getGoods_unit_name();
                        goods_unit = mData.getGoods_unit();
                        setData();
                    }
                }
            }
        });
    }


}
