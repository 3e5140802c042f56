/*
 * A dialog for editing one goods item's quantity and unit before it goes into an order, and for
 * choosing whether it joins a promotion when one is supplied. The constructor stores the goods
 * bean and an optional promotion detail. onCreate binds the views, then setData fills the name,
 * unit tabs and count and picks the starting unit, then init makes the window full-screen. Clicks
 * on onViewClick change the count, switch units, toggle joining the promotion or submit. The
 * fields selectUnitState, isJoin, needCheck, payPrice and goodsVerson are shared: setData, the
 * unit clicks and showActivityPriceView write them, and the submit branches read them and pass
 * them to the DialogListener, so setDialogListener has to be called before a submit click.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

/**
 * Uses the CustomDialog style; all pricing state lives in instance fields, so one instance serves
 * one goods item at a time.
 */
public class ChangeGoodsCountDialog extends Dialog {
    /**
     * The goods item being edited. Its getIsJoin value seeds isJoin in showActivityPriceView, and
     * the check_tv toggle writes back into it through setIsJoin, so its own state changes while
     * the dialog is open.
     */
    private FastGoodsBean.DatasBean goodsBean;
    /**
     * Promotion detail for this item, or null when there is none; every promotion branch checks
     * for null first and otherwise hides ll_activity.
     */
    private PromotionInfoBean.DataBean activityDetail;

    @BindView(R.id.small_unit_tv)
    TextView smallUnitTv;
    @BindView(R.id.big_unit_tv)
    TextView bigUnitTv;
    @BindView(R.id.cm_count_tv)
    TextView cmCountTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.count_edit)
    EditText countEdit;
    private Context context;
    /**
     * 1 when the small-unit tab is selected, 2 when the big-unit tab is; passed to the listener as
     * the flag argument and used at submit to pick which unit code must match the promotion's
     * goods unit.
     */
    private int selectUnitState;
    private DialogListener dialogListener;
    /**
     * Records which promotion type ("1", "2" or "3") showActivityPriceView last rendered.
     */
    private String curPromotionType = "0";
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.role_name_tv)
    TextView role_name_tv;
    @BindView(R.id.check_tv)
    TextView check_tv;
    @BindView(R.id.tv_zsj_title)
    TextView tv_zsj_title;
    @BindView(R.id.tv_zsj_price)
    TextView tv_zsj_price;
    @BindView(R.id.tv_yj_title)
    TextView tv_yj_title;
    @BindView(R.id.tv_yj_price)
    TextView tv_yj_price;
    /**
     * Holds "1" or "0" while a matching promotion is shown, and "" when the selected unit does not
     * match the promotion's unit or the count is empty; only "1" lets submit apply gifts or ladder
     * prices.
     */
    private String isJoin = "0";//0:不参与1：参与
    /**
     * Set to "1" by showActivityPriceView when the item's own price is below the promotion's
     * standard price, which switches the layout to show both prices with one struck through.
     */
    private String needCheck = "0";
    /**
     * Copied from the promotion's version in setData only; stays "0" when there is no promotion
     * and is passed through to the listener unchanged.
     */
    private String goodsVerson = "0";
    /**
     * The unit price handed to the listener. setData and the unit clicks set it,
     * showActivityPriceView may replace it, and for promotion type 3 submit can overwrite it again
     * with a ladder price.
     */
    private String payPrice="";

    /**
     * dataBean may be null; views are not yet bound here, so all view work waits for onCreate.
     */
    public ChangeGoodsCountDialog(@NonNull Context context, FastGoodsBean.DatasBean bean, PromotionInfoBean.DataBean dataBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        goodsBean = bean;
        activityDetail = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, and bind has to run before
        // setData, because setData writes to the bound views.
        setContentView(R.layout.dialog_goods_count);
        ButterKnife.bind(this);
        setData();
        init();
    }

    /**
     * Fills the views from goodsBean and sets the initial unit, payPrice and promotion state,
     * repeating the logic of the unit-tab clicks for the starting unit.
     */
    private void setData() {
        goodsNameTv.setText(goodsBean.getName());
        // When getIfcm is "2" the pack unit names label the tabs; otherwise the sunit and bunit
        // names do.
        if (goodsBean.getIfcm().equals("2")) {
            // An empty unit name hides that tab, but its text is still set below, so a hidden tab
            // keeps an empty label.
            if (goodsBean.getPack_small_unit_name().isEmpty()) {
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getPack_big_unit_name().isEmpty()) {
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getPack_small_unit_name());
            bigUnitTv.setText(goodsBean.getPack_big_unit_name());
            // cmCountTv is hidden in both branches.
            cmCountTv.setVisibility(View.GONE);
        } else {
            if (goodsBean.getSunit_name().isEmpty()) {
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getBunit_name().isEmpty()) {
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getSunit_name());
            bigUnitTv.setText(goodsBean.getBunit_name());
            cmCountTv.setVisibility(View.GONE);
        }
        // Appending "" turns the numeric count into text for the edit field.
        countEdit.setText(goodsBean.getCommodityNum() + "");
        // A unit state of 2 starts on the big unit; any other value, including 0, falls to the
        // small-unit branch and sets selectUnitState to 1.
        if (goodsBean.getUnitState() == 2) {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            selectUnitState = 2;
            if (activityDetail != null) {
                goodsVerson = activityDetail.getPromotion_version();
                // The promotion only applies to the unit whose code equals its goods unit; for
                // example, a promotion on the small unit leaves the big-unit tab with no promotion
                // view.
                if (activityDetail.getGoods_unit().equals(goodsBean.getBig_unit())) {
                    showActivityPriceView(goodsBean.getBprice(), activityDetail.getBig_standard_price(), goodsBean.getBig_unit_name());
                } else {
                    //单位变换了
                    if (!priceIsEmpty(goodsBean.getBprice())) {
                        payPrice = goodsBean.getBprice();
                    } else {
                        payPrice = activityDetail.getBig_standard_price();
                    }
                    isJoin="";
                    ll_activity.setVisibility(View.GONE);
                }
            } else {
                //无活动
                if (goodsBean.getIfcm().equals("2")) {
                    payPrice = goodsBean.getSprice();
                } else {
                    payPrice = goodsBean.getBprice();
                }
                ll_activity.setVisibility(View.GONE);
            }
        } else {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            selectUnitState = 1;
            if (activityDetail != null) {
                goodsVerson = activityDetail.getPromotion_version();
                // Same matching rule as the big-unit branch, checked against the small unit code.
                if (activityDetail.getGoods_unit().equals(goodsBean.getSmall_unit())) {
                    showActivityPriceView(goodsBean.getSprice(), activityDetail.getSmall_standard_price(), goodsBean.getSunit_name());
                } else {
                    //单位变换了
                    if (!priceIsEmpty(goodsBean.getSprice())) {
                        payPrice = goodsBean.getSprice();
                    } else {
                        payPrice = activityDetail.getSmall_standard_price();
                    }
                    isJoin="";
                    ll_activity.setVisibility(View.GONE);
                }
            } else {
                // No promotion on the small unit: the small price is used as is, even if
                // priceIsEmpty would reject it.
                payPrice = goodsBean.getSprice();
                ll_activity.setVisibility(View.GONE);
            }
        }

        //输入监听
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Touches outside cancel the dialog, the window animation is replaced, and the window is
     * stretched to fill the screen; the ll_outside click in onViewClick then dismisses it.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * One handler for all bound clicks. Count buttons edit the text field, unit tabs re-run the
     * pricing choice, check_tv toggles joining, and two buttons submit with different submit
     * flags.
     */
    @OnClick({
            R.id.ll_outside, R.id.sumbit_btn, R.id.rl_count_jian, R.id.rl_count_jia,
            R.id.small_unit_tv, R.id.big_unit_tv, R.id.cm_count_tv, R.id.check_tv
    })
    public void onViewClick(final View v) {
        switch (v.getId()) {
            case R.id.ll_outside:
                dismiss();
                break;
            // Decrement clamps at zero: "3" becomes "2", "0" stays "0", and empty text counts as
            // 0, so it shows "0". Integer.parseInt throws NumberFormatException for text that is
            // not a whole int, for example a value above Integer.MAX_VALUE.
            case R.id.rl_count_jian:
                String edit1 = countEdit.getText().toString().trim();
                int jCount = 0;
                if (!edit1.isEmpty()) {
                    jCount = Integer.parseInt(edit1);
                }
                if (jCount > 0) {
                    jCount = jCount - 1;
                }
                countEdit.setText(jCount + "");
                // Setting the text also fires the TextWatcher; the extra posted selection keeps
                // the cursor at the end after this button press as well.
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            // Increment has no upper bound; empty text counts as 0, so "" becomes "1" and "9"
            // becomes "10".
            case R.id.rl_count_jia:
                String edit2 = countEdit.getText().toString().trim();
                int jiaCount = 0;
                if (!edit2.isEmpty()) {
                    jiaCount = Integer.parseInt(edit2);
                }
                jiaCount = jiaCount + 1;
                countEdit.setText(jiaCount + "");
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            // Selects the small unit and repeats setData's small-unit pricing, except that
            // goodsVerson is not refreshed here.
            case R.id.small_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                selectUnitState = 1;
                if (activityDetail != null) {
                    // A matching unit re-renders the promotion view, which re-derives isJoin,
                    // needCheck and payPrice from goodsBean's stored isJoin.
                    if (activityDetail.getGoods_unit().equals(goodsBean.getSmall_unit())) {
                        showActivityPriceView(goodsBean.getSprice(), activityDetail.getSmall_standard_price(), goodsBean.getSunit_name());
                    } else {
                        //单位变换了
                        if (!priceIsEmpty(goodsBean.getSprice())) {
                            payPrice = goodsBean.getSprice();
                        } else {
                            payPrice = activityDetail.getSmall_standard_price();
                        }
                        isJoin="";
                        ll_activity.setVisibility(View.GONE);
                    }
                } else {
                    payPrice = goodsBean.getSprice();
                    ll_activity.setVisibility(View.GONE);
                }
                break;
            // Selects the big unit. Unlike setData, the no-promotion case here always uses the big
            // price, whatever getIfcm returns.
            case R.id.big_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                selectUnitState = 2;
                if (activityDetail != null) {
                    if (activityDetail.getGoods_unit().equals(goodsBean.getBig_unit())) {
                        showActivityPriceView(goodsBean.getBprice(), activityDetail.getBig_standard_price(), goodsBean.getBig_unit_name());
                    } else {
                        //单位变换了
                        if (!priceIsEmpty(goodsBean.getBprice())) {
                            payPrice = goodsBean.getBprice();
                        } else {
                            payPrice = activityDetail.getBig_standard_price();
                        }
                        isJoin="";
                        ll_activity.setVisibility(View.GONE);
                    }
                } else {
                    payPrice = goodsBean.getBprice();
                    ll_activity.setVisibility(View.GONE);
                }
                break;
            // Submit: parses the count, applies the promotion only when it exists, the selected
            // unit matches its goods unit and isJoin is "1", then calls the listener with submit
            // flag 1.
            case R.id.sumbit_btn:
                String countStr2 = countEdit.getText().toString().trim();
                int countNum = 0;
                // An empty count submits 0 and clears isJoin, so no gift or ladder price can
                // apply.
                if (countStr2.isEmpty()) {
                    countNum = 0;
                    isJoin = "";
                } else {
                    countNum = Integer.parseInt(countStr2);
                }
                int activityGiftNum = 0;
                if (activityDetail != null) {
                    if (selectUnitState == 2) {
                        if (goodsBean.getBig_unit().equals(activityDetail.getGoods_unit())) {
                            if (isJoin.equals("1")) {
                                // Type "1" adds gifts: activityGiftNum is the best of the three
                                // tier results from getRealGift; payPrice stays as
                                // showActivityPriceView set it.
                                if (activityDetail.getPromotion_type().equals("1")) {
                                    String buy_first_num = activityDetail.getBuy_first_num();
                                    String buy_second_num = activityDetail.getBuy_second_num();
                                    String buy_third_num = activityDetail.getBuy_third_num();
                                    activityGiftNum = getRealGift(countNum, buy_first_num, activityDetail.getFirst_gift(), buy_second_num, activityDetail.getSecond_gift(), buy_third_num, activityDetail.getThird_gift());
                                } else if (activityDetail.getPromotion_type().equals("2")) {

                                } else if (activityDetail.getPromotion_type().equals("3")) {
                                    String buy_first_num = activityDetail.getBuy_first_num();
                                    String buy_second_num = activityDetail.getBuy_second_num();
                                    String buy_third_num = activityDetail.getBuy_third_num();
                                    String ladder_first_price = activityDetail.getLadder_first_price();
                                    String ladder_second_price = activityDetail.getLadder_second_price();
                                    String ladder_third_price = activityDetail.getLadder_third_price();
                                    // Type "3" checks tiers in order and each met threshold
                                    // overwrites payPrice, so with thresholds 10, 20, 30 and a
                                    // count of 25 the first two match and the second ladder price
                                    // wins; if none match, payPrice keeps its earlier value.
                                    if (compareNum(countNum, buy_first_num)) {
                                        payPrice = ladder_first_price;
                                    }
                                    if (compareNum(countNum, buy_second_num)) {
                                        payPrice = ladder_second_price;
                                    }
                                    if (compareNum(countNum, buy_third_num)) {
                                        payPrice = ladder_third_price;
                                    }
                                }
                            }
                        }
                    } else {
                        // Mirror of the big-unit branch, matched against the small unit code.
                        if (goodsBean.getSmall_unit().equals(activityDetail.getGoods_unit())) {
                            if (isJoin.equals("1")) {
                                if (activityDetail.getPromotion_type().equals("1")) {
                                    String buy_first_num = activityDetail.getBuy_first_num();
                                    String buy_second_num = activityDetail.getBuy_second_num();
                                    String buy_third_num = activityDetail.getBuy_third_num();
                                    activityGiftNum = getRealGift(countNum, buy_first_num, activityDetail.getFirst_gift(), buy_second_num, activityDetail.getSecond_gift(), buy_third_num, activityDetail.getThird_gift());
                                } else if (activityDetail.getPromotion_type().equals("2")) {

                                } else if (activityDetail.getPromotion_type().equals("3")) {
                                    String buy_first_num = activityDetail.getBuy_first_num();
                                    String buy_second_num = activityDetail.getBuy_second_num();
                                    String buy_third_num = activityDetail.getBuy_third_num();
                                    String ladder_first_price = activityDetail.getLadder_first_price();
                                    String ladder_second_price = activityDetail.getLadder_second_price();
                                    String ladder_third_price = activityDetail.getLadder_third_price();
                                    if (compareNum(countNum, buy_first_num)) {
                                        payPrice = ladder_first_price;
                                    }
                                    if (compareNum(countNum, buy_second_num)) {
                                        payPrice = ladder_second_price;
                                    }
                                    if (compareNum(countNum, buy_third_num)) {
                                        payPrice = ladder_third_price;
                                    }
                                }
                            }
                        }
                    }
                }
                Log.e("gggg", payPrice + "=====" + isJoin);
                // Submit flag 1 marks this button; the count, unit flag, version, join state,
                // price and gift count all come from the shared fields.
                dialogListener.submit(countNum, selectUnitState, goodsBean, 1, goodsVerson, isJoin,payPrice,activityGiftNum);
                break;
            // The other submit path: a zero or empty count shows a toast and returns without
            // calling the listener; otherwise it submits with flag 2 and a gift count of 0, and no
            // ladder pricing runs.
            case R.id.cm_count_tv:
                String countStr1 = countEdit.getText().toString().trim();
                int countNumCM = 0;
                if (countStr1.isEmpty()) {
                    countNumCM = 0;
                } else {
                    countNumCM = Integer.parseInt(countStr1);
                }
                if (countNumCM == 0) {
                    NToast.longToast(context, "请设置抄码商品数量");
                    return;
                }
                dialogListener.submit(countNumCM, selectUnitState, goodsBean, 2, goodsVerson, isJoin,payPrice,0);
                break;
            // Toggles joining: "0" becomes "1", and both "1" and "" become "0". The value is
            // stored into goodsBean first because showActivityPriceView reads isJoin back from
            // goodsBean; once it is non-empty the toggled value is kept rather than reset to "1".
            case R.id.check_tv:
                if (isJoin.equals("0")) {
                    isJoin = "1";
                } else {
                    isJoin = "0";
                }
                goodsBean.setIsJoin(isJoin);
                if (selectUnitState == 2) {
                    showActivityPriceView(goodsBean.getBprice(), activityDetail.getBig_standard_price(), goodsBean.getBig_unit_name());
                } else {
                    showActivityPriceView(goodsBean.getSprice(), activityDetail.getSmall_standard_price(), goodsBean.getSunit_name());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when countNum is at least the threshold, so a threshold of "20" gives true for
     * 20 and 25 and false for 19. A count of 0, an empty threshold or "0" always give false. The
     * threshold passes through StringUtils.subZeroAndDot, and the result must parse as an int.
     */
    private boolean compareNum(int countNum,String buyFirstNum) {
        if (countNum==0){
            return false;
        }
        //非空判断
        if (buyFirstNum.isEmpty() || buyFirstNum.equals("0")){
            return false;
        }
        buyFirstNum = StringUtils.subZeroAndDot(buyFirstNum);
        // The two branches together make a greater-or-equal test.
        if (countNum>Integer.parseInt(buyFirstNum)){
            return true;
        }else if (countNum==Integer.parseInt(buyFirstNum)){
            return true;
        }
        return false;
    }

    /**
     * Computes the gift count for each of the three tiers separately and keeps the largest. With
     * tiers 10→1, 20→3 and 30→5 and a count of 25, the tiers give 2, 3 and 0, so the result is 3.
     */
    private int getRealGift(int count,String buyFirstNum,String firstGift,String buySecondNum,String secondGift,String buyThirdNum,String thirdGift){
        // A zero count gives no gift without parsing any tier.
        if (count == 0) return 0;
        int first = getItemGift(count,buyFirstNum,firstGift);
        int second = getItemGift(count,buySecondNum,secondGift);
        int third = getItemGift(count,buyThirdNum,thirdGift);
        int realGift = getMax(first,second,third);
        return realGift;
    }

    /**
     * Largest of three ints; the initial 0 is overwritten, so negative inputs are returned as they
     * are.
     */
    private int getMax(int first, int second, int third) {
        int max = 0;
        int temp = Math.max(first,second);
        max = Math.max(temp,third);
        return max;
    }

    /**
     * Gift for one tier: whole multiples of the threshold times the gift per multiple. An empty or
     * "0" threshold returns 0 before dividing, so there is no division by zero.
     */
    private int getItemGift(int count,String buyList,String gift){
        int num  = 0;
        buyList = StringUtils.subZeroAndDot(buyList);
        //非空判断
        if (buyList.isEmpty() || buyList.equals("0")){
            return num;
        }
        // Integer division runs first: count 25, threshold 10, gift 2 gives 25/10 = 2, then 2*2 =
        // 4. The gift string is normalized with subZeroAndDot and must parse as an int.
        num = count/Integer.parseInt(buyList)*Integer.parseInt(StringUtils.subZeroAndDot(gift));
        return num;
    }
    /**
     * Both submit branches call this listener with no null check, so it must be set before the
     * user can submit.
     */
    public void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    @Override
    public void show() {
        // The keyboard request is delayed 100 ms after the dialog is shown. new Handler() binds to
        // the calling thread's Looper, so show must be called on a thread that has one, normally
        // the main thread.
        super.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    /**
     * Clearing focus first and then making the field focusable and requesting focus gives it focus
     * even if it already had it, before showSoftInput asks for the keyboard with no flags.
     */
    public void showInput() {
        countEdit.clearFocus();
        countEdit.setFocusable(true);
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(countEdit, 0);
    }

    /**
     * Only delegates to Dialog.hide.
     */
    @Override
    public void hide() {
        super.hide();
    }

    /**
     * Receives the result: count, flag is selectUnitState (1 small, 2 big), submitFlag is 1 from
     * the submit button or 2 from cmCountTv, and the version, join state, unit price and gift
     * count as computed in onViewClick.
     */
    public interface DialogListener {
        void submit(int count, int flag, FastGoodsBean.DatasBean goodsBean, int submitFlag, String goodsVerson, String isJoin,String payPrice,int activityGiftNum);
    }

    /**
     * Treats null, "", "0", "-1" and "0.00" as no price, so callers fall back to the promotion's
     * standard price; other spellings of zero such as "0.0" count as a price.
     */
    private boolean priceIsEmpty(String sprice) {
        if (sprice == null || sprice.isEmpty() || sprice.equals("0") || sprice.equals("-1") | sprice.equals("0.00")) {
            return true;
        }
        return false;
    }

    /**
     * 加载活动显示数据
     *
     * @param price
     * @param standardPrice
     */
    private void showActivityPriceView(String price, String standardPrice, String unitName) {
        ll_activity.setVisibility(View.VISIBLE);
        tv_zsj_price.setTextColor(ContextCompat.getColor(context, R.color.red));
        // Type "1" (gift tiers): the unit price itself is not discounted; joining only matters
        // when the item's price is lower than the standard price.
        if (activityDetail.getPromotion_type().equals("1")) {
            curPromotionType = "1";
            type_name_tv.setText("买赠");
            if (!priceIsEmpty(price)) {
                //判断原价和商超价的大小
                if (Double.parseDouble(price) > Double.parseDouble(standardPrice) || Double.parseDouble(price) == Double.parseDouble(standardPrice)) {
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    //判断一下是否需要选择
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    needCheck = "0";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    payPrice = price;
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    //判断一下是不是需要选择
                    needCheck = "1";
                    check_tv.setText("参与活动需要按原价");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    //状态判断
                    if (isJoin.equals("1")) {
                        payPrice = standardPrice;
                    } else {
                        payPrice = price;
                    }
                }
            } else {
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                if (goodsBean.getIsJoin().isEmpty()) {
                    isJoin = "1";
                } else {
                    isJoin = goodsBean.getIsJoin();
                }
                needCheck = "0";
                check_tv.setText("参与活动");
                tv_zsj_price.setText("¥" + standardPrice);
                tv_yj_price.setText("¥" + standardPrice);
                payPrice = standardPrice;
                tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
            // Joined style plus the gift-tier rule text. When needCheck is "1", the paint flag
            // calls leave tv_zsj_price struck through at 12sp and tv_yj_price plain at 18sp,
            // marking the standard price as the one paid.
            if (isJoin.equals("1")) {
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_select_small),null,null,null);
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.red));
                type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.black_00));

                SpannableStringBuilder builder = StringUtils.getPresentListRole(activityDetail.getBuy_first_num(), activityDetail.getFirst_gift(), activityDetail.getBuy_second_num(), activityDetail.getSecond_gift(), activityDetail.getBuy_third_num(), activityDetail.getThird_gift(), activityDetail.getGoods_unit_name(), "#e12d3c");
                role_name_tv.setText(builder);

                if (needCheck.equals("1")) {//需要按原价
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // setFlags(0) replaces all paint flags, anti-aliasing included, so only the
                    // struck view keeps ANTI_ALIAS_FLAG.
                    tv_yj_price.getPaint().setFlags(0);
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_yj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            } else {
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_normal_small),null,null,null);
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                type_name_tv.setBackgroundResource(R.drawable.bg_gray_broad);
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                SpannableStringBuilder builder = StringUtils.getPresentListRole(activityDetail.getBuy_first_num(), activityDetail.getFirst_gift(), activityDetail.getBuy_second_num(), activityDetail.getSecond_gift(), activityDetail.getBuy_third_num(), activityDetail.getThird_gift(), activityDetail.getGoods_unit_name(), "#666666");
                role_name_tv.setText(builder);

                if (needCheck.equals("1")) {
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_zsj_price.getPaint().setFlags(0);
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_yj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }
        } else if (activityDetail.getPromotion_type().equals("2")) {
            curPromotionType = "2";
            type_name_tv.setText("秒杀");
            role_name_tv.setText("秒杀价:" + activityDetail.getMiaosha_price()+"元/"+activityDetail.getGoods_unit_name());
            if (!priceIsEmpty(price)) {
                //判断原价和商超价的大小
                if (Double.parseDouble(price) > Double.parseDouble(standardPrice) || Double.parseDouble(price) == Double.parseDouble(standardPrice)) {
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    //判断一下是否需要选择
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    needCheck = "0";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    if (isJoin.equals("1")) {

                        payPrice = activityDetail.getMiaosha_price();
                    } else {
                        payPrice = price;
                    }
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    //判断一下是不是需要选择
                    needCheck = "1";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    //状态判断
                    if (isJoin.equals("1")) {
                        payPrice =  activityDetail.getMiaosha_price();
                    } else {
                        payPrice = price;
                    }
                    //同时原价 商超价
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.getPaint().setFlags(0);
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            } else {
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                if (goodsBean.getIsJoin().isEmpty()) {
                    isJoin = "1";
                } else {
                    isJoin = goodsBean.getIsJoin();
                }
                needCheck = "0";
                check_tv.setText("参与活动");
                tv_zsj_price.setText("¥" + standardPrice);
                tv_yj_price.setText("¥" + standardPrice);
                if (isJoin.equals("1")) {
                    payPrice = activityDetail.getMiaosha_price();
                } else {
                    payPrice =  standardPrice;
                }
                tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
            // A joined item greys the plain price and reddens the label and rule; not joining does
            // the reverse.
            if (isJoin.equals("1")) {
                tv_zsj_price.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.red));
                type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.red));
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_select_small),null,null,null);
            } else {
                tv_zsj_price.setTextColor(ContextCompat.getColor(context, R.color.red));
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                type_name_tv.setBackgroundResource(R.drawable.bg_gray_broad);
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_normal_small),null,null,null);
            }
            Log.e("ppp", payPrice);
        } else if (activityDetail.getPromotion_type().equals("3")) {
            curPromotionType = "3";
            type_name_tv.setText("阶梯价");
            if (!priceIsEmpty(price)) {
                //判断原价和商超价的大小
                if (!(Double.parseDouble(price) > Double.parseDouble(standardPrice)) && Double.parseDouble(price) != Double.parseDouble(standardPrice)) {
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    // Both prices are shown and needCheck is "1"; the item price is paid whether
                    // or not the item joins.
                    tv_yj_price.setVisibility(View.VISIBLE);
                    //同时原价 商超价
                    tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.getPaint().setFlags(0);
                    tv_yj_price.invalidate();
                    tv_zsj_price.invalidate();
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    //判断一下是否需要选择
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    needCheck = "1";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    if (isJoin.equals("1")) {
                        payPrice = price;
                    } else {
                        payPrice = price;
                    }
                    //删除线
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tv_zsj_price.setVisibility(View.VISIBLE);
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                    //判断一下是否需要选择
                    if (goodsBean.getIsJoin().isEmpty()) {
                        isJoin = "1";
                    } else {
                        isJoin = goodsBean.getIsJoin();
                    }
                    needCheck = "0";
                    check_tv.setText("参与活动");
                    tv_zsj_price.setText("¥" + price);
                    tv_yj_price.setText("¥" + standardPrice);
                    if (isJoin.equals("1")) {
                        payPrice = standardPrice;
                    } else {
                        payPrice = price;
                    }
                    tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            } else {
                tv_zsj_price.setVisibility(View.VISIBLE);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
                //判断一下是否需要选择
                if (goodsBean.getIsJoin().isEmpty()) {
                    isJoin = "1";
                } else {
                    isJoin = goodsBean.getIsJoin();
                }
                needCheck = "0";
                check_tv.setText("参与活动");
                tv_zsj_price.setText(standardPrice);
                tv_yj_price.setText(standardPrice);
                if (isJoin.equals("1")) {
                    payPrice = standardPrice;
                } else {
                    payPrice = standardPrice;
                }
                tv_zsj_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
            // The ladder rule text and label are red when joined and grey otherwise; the same tier
            // values drive compareNum at submit.
            if (isJoin.equals("1")) {
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.black_00));
                SpannableStringBuilder builder = StringUtils.getTieredListRole(activityDetail.getBuy_first_num(), activityDetail.getLadder_first_price(), activityDetail.getBuy_second_num(), activityDetail.getLadder_second_price(), activityDetail.getBuy_third_num(), activityDetail.getLadder_third_price(), activityDetail.getGoods_unit_name(), "#e12d3c");
                role_name_tv.setText(builder);
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.red));
                type_name_tv.setBackgroundResource(R.drawable.bg_red_broad);
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_select_small),null,null,null);
            } else {
                role_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                SpannableStringBuilder builder = StringUtils.getTieredListRole(activityDetail.getBuy_first_num(), activityDetail.getLadder_first_price(), activityDetail.getBuy_second_num(), activityDetail.getLadder_second_price(), activityDetail.getBuy_third_num(), activityDetail.getLadder_third_price(), activityDetail.getGoods_unit_name(), "#666666");
                role_name_tv.setText(builder);
                type_name_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                type_name_tv.setBackgroundResource(R.drawable.bg_gray_broad);
                check_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.ic_item_normal_small),null,null,null);
            }
        }
    }
}
