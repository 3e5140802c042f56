/*
 * Shows a confirmation screen that pairs another seller's goods with one of the user's own goods,
 * then posts the pairing with a unit ratio. start packs the seller id and both goods as JSON
 * extras. initListener parses them, fills both goods cards, then calls initPair, which uses the
 * two ifcm kinds to decide whether a typed ratio is required and, through setPairType, which
 * side's unit goes on the left. showData renders the ratio row and runs again after each tap on
 * the swap image. On submit the typed entry is checked if required, and submitPair takes the ratio
 * from the field, from the fixed kg/g/斤 tables, or both. The activity registers with
 * ActivityTaskManager so that a successful post can close every registered activity.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.MGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

/**
 * Both goods beans are parsed once in initListener and then read by every method. initPair and
 * setPairType write pairType and needCheckEdit; showData, onViewClick and submitPair read them.
 */
public class PairConfirmActivity extends BaseActivity {

    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    @BindView(R.id.mg_name_tv)
    TextView mgNameTv;
    @BindView(R.id.mg_spec_tv)
    TextView mgSpecTv;
    @BindView(R.id.mg_temperature_tv)
    TextView mgTemperatureTv;
    @BindView(R.id.mg_transition_tv)
    TextView mgTransitionTv;
    @BindView(R.id.mg_small_unit_tv)
    TextView mgSmallUnitTv;
    @BindView(R.id.mg_big_unit_tv)
    TextView mgBigUnitTv;
    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    @BindView(R.id.og_name_tv)
    TextView ogNameTv;
    @BindView(R.id.og_spec_tv)
    TextView ogSpecTv;
    @BindView(R.id.og_temperature_tv)
    TextView ogTemperatureTv;
    @BindView(R.id.og_transition_tv)
    TextView ogTransitionTv;
    @BindView(R.id.og_small_unit_tv)
    TextView ogSmallUnitTv;
    @BindView(R.id.og_big_unit_tv)
    TextView ogBigUnitTv;
    /**
     * Each tap flips pairType. setPairType hides this image when a kind "0" goods meets a kind "1"
     * goods, which keeps the direction fixed for that pair.
     */
    @BindView(R.id.pair_type_img)
    ImageView pair_type_img;
    @BindView(R.id.transfer_text_tv)
    TextView transfer_text_tv;
    @BindView(R.id.pair_left_tv)
    TextView pairLeftTv;
    @BindView(R.id.o_unit_tv)
    TextView leftUnitTv;
    @BindView(R.id.pair_right_tv)
    TextView pairRightTv;
    @BindView(R.id.m_unit_tv)
    TextView rightUnitTv;
    /**
     * Takes focus whenever the keyboard is dismissed, so that changeEdit gives it up.
     */
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    /**
     * Holds the ratio that the user types or that showData prefills; submitPair receives its
     * trimmed text.
     */
    @BindView(R.id.change_edit)
    EditText changeEdit;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.transfer_title_tv)
    TextView transferTitleTv;
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;
    /**
     * Row holding the ratio input; initPair shows it when a typed ratio is required and hides it
     * for the pairs whose ratio comes from unit tables.
     */
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;

    /**
     * Read from the extras and sent as shop_id in submitPair.
     */
    private String seller_id;
    private MGoodsBean.DatasBean myGoods;
    private RecordDetailBean.GoodsBean otherGoods;
    private int pairType = 1; //  1 对方单位在左  2 我的单位在左

    private int rightSelectPosition = 0;
    /**
     * 1 means submit needs a non-empty entry other than "0", and the button starts gray; 0 lets
     * submit go straight to submitPair. It stays 0 for kind pairs that initPair does not list.
     */
    private int needCheckEdit = 0;
    /**
     * Text written into the orange conversion row when the weight data cannot be converted.
     */
    private String noWeight = "";

    /**
     * The keys used here are the ones initListener reads back; the two goods strings must be JSON
     * for RecordDetailBean.GoodsBean and MGoodsBean.DatasBean.
     */
    public static void start(Context context, String seller_id, String otherGoods, String myGoods) {
        Intent intent = new Intent(context, PairConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("seller_id", seller_id);
        bundle.putString("otherGoodsJson", otherGoods);
        bundle.putString("myGoodsJson", myGoods);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_confirm;
    }

    /**
     * Left empty; all setup runs in initListener.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registering under this key lets closeAllActivity in the success callback close this
        // screen; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("PairConfirmActivity", this);
        // Passes the field's current value as the default, so a missing extra leaves seller_id
        // unset.
        seller_id = getStringExtras("seller_id", seller_id);
        String otherGoodsJson = getStringExtras("otherGoodsJson", "");
        String myGoodsJson = getStringExtras("myGoodsJson", "");
        Log.e("otherGoodsJson", otherGoodsJson);
        Log.e("myGoodsJson", myGoodsJson);
        // Both beans are dereferenced from here on without null checks, so each extra must parse
        // to an object.
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJson, RecordDetailBean.GoodsBean.class);
        myGoods = JsonDataUtil.stringToObject(myGoodsJson, MGoodsBean.DatasBean.class);
        // When both kinds are "0", the checks for "1" and "2" below never match. Both titles
        // therefore come out with no tag and no pricing unit, while the else branch tags kind "0"
        // as [标品].
        if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("0")) {//标准
            String ogDesType = "";
            String ogUnitName = "";
            if (otherGoods.getIfcm().equals("1")) {
                ogDesType = "[散装]";
            } else if (otherGoods.getIfcm().equals("2")) {
                ogDesType = "[抄码]";
            }
            if (otherGoods.getIfcm().equals("2")) {
                ogUnitName = "-计价单位:" + otherGoods.getSmall_unit();
            }
            // setTitleSpan below replaces this text with a spanned copy of the same string.
            ogTitleTv.setText("对方商品及单位" + ogDesType + ogUnitName);
            setTitleSpan("对方商品及单位" + ogDesType + ogUnitName, ogDesType, ogTitleTv);

            String mgDesType = "";
            String mgUnitName = "";
            if (myGoods.getIfcm().equals("1")) {
                mgDesType = "[散装]";
            } else if (myGoods.getIfcm().equals("2")) {
                mgDesType = "[抄码]";
            }
            if (myGoods.getIfcm().equals("2")) {
                mgUnitName = "-计价单位:" + myGoods.getSmall_unit_name();
            }
            // This view gets only the pricing-unit suffix; the kind tag goes into mgTitleTv
            // through setTitleSpan.
            mgUnitTitleTv.setText("我的单位" + mgUnitName);
            setTitleSpan("我的商品及单位" + mgDesType + mgUnitName, mgDesType, mgTitleTv);
        } else {
            // Any kind other than 0, 1 or 2 leaves the tag empty; setTitleSpan then finds the
            // empty label at index 0 and adds a zero-length span.
            String ogDesType = "";
            String ogUnitName = "";
            if (otherGoods.getIfcm().equals("1")) {
                ogDesType = "[散装]";
            } else if (otherGoods.getIfcm().equals("2")) {
                ogDesType = "[抄码]";
            } else if (otherGoods.getIfcm().equals("0")) {
                ogDesType = "[标品]";
            }
            // Only kind "2" shows a pricing unit. It is taken from getSmall_unit for the other
            // goods, whereas my goods use getSmall_unit_name.
            if (otherGoods.getIfcm().equals("2")) {
                ogUnitName = "-计价单位:" + otherGoods.getSmall_unit();
            }
            ogTitleTv.setText("对方商品及单位" + ogDesType + ogUnitName);
            setTitleSpan("对方商品及单位" + ogDesType + ogUnitName, ogDesType, ogTitleTv);

            String mgDesType = "";
            String mgUnitName = "";
            if (myGoods.getIfcm().equals("1")) {
                mgDesType = "[散装]";
            } else if (myGoods.getIfcm().equals("2")) {
                mgDesType = "[抄码]";
            } else if (myGoods.getIfcm().equals("0")) {
                mgDesType = "[标品]";
            }
            if (myGoods.getIfcm().equals("2")) {
                mgUnitName = "-计价单位:" + myGoods.getSmall_unit_name();
            }
            mgUnitTitleTv.setText("我的单位" + mgUnitName);
            setTitleSpan("我的商品及单位" + mgDesType + mgUnitName, mgDesType, mgTitleTv);
        }

        ogNameTv.setText(otherGoods.getName());
        ogSpecTv.setText("规格:" + otherGoods.getSpec());
        // Cold storage is set first, so temperature codes other than 1, 2 or 3 still show it.
        ogTemperatureTv.setText("存储:冷藏");
        switch (otherGoods.getTemperature()) {
            case "1":
                ogTemperatureTv.setText("存储:冷冻");
                break;
            case "2":
                ogTemperatureTv.setText("存储:冷藏");
                break;
            case "3":
                ogTemperatureTv.setText("存储:常温");
                break;
        }
        // Kind "2" goods describe their units with the pack_* fields, other kinds with the plain
        // unit fields. For example, pack big unit 箱, change number 12 and pack small unit 袋 give
        // the conversion text 1箱=12袋.
        if (otherGoods.getIfcm().equals("2")) {
            if (otherGoods.getPack_small_unit_name().isEmpty()) {
                // The row is hidden but still filled, with 无 coloured red by setUnitSpan.
                ogSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本包装单位:无", "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本包装单位:" + otherGoods.getPack_small_unit_name(), otherGoods.getPack_small_unit_name(), ogSmallUnitTv);
            }

            // The conversion row needs the big unit, so an empty big unit hides both rows.
            if (otherGoods.getPack_big_unit_name().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大包装单位:无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大包装单位:" + otherGoods.getPack_big_unit_name());
                ogTransitionTv.setVisibility(View.VISIBLE);
                ogTransitionTv.setText("1" + otherGoods.getPack_big_unit_name() + "=" + otherGoods.getPack_change_num() + otherGoods.getPack_small_unit_name());
            }
        } else {
            if (otherGoods.getSmall_unit().isEmpty()) {
                ogSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本单位:无", "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本单位:" + otherGoods.getSmall_unit(), otherGoods.getSmall_unit(), ogSmallUnitTv);
            }

            if (otherGoods.getBig_unit().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大单位:无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大单位:" + otherGoods.getBig_unit());
                ogTransitionTv.setVisibility(View.VISIBLE);
                ogTransitionTv.setText("1" + otherGoods.getBig_unit() + "=" + otherGoods.getChange_num() + otherGoods.getSmall_unit());
            }
        }


        // My goods card mirrors the other card but uses the *_name unit getters.
        mgNameTv.setText(myGoods.getName());
        mgSpecTv.setText("规格:" + myGoods.getSpec());
        mgTemperatureTv.setText("存储:冷藏");
        switch (myGoods.getTemperature()) {
            case "1":
                mgTemperatureTv.setText("存储:冷冻");
                break;
            case "2":
                mgTemperatureTv.setText("存储:冷藏");
                break;
            case "3":
                mgTemperatureTv.setText("存储:常温");
                break;

        }

        // Same pack_* versus plain split as the other goods; for example, big 箱, change 10 and
        // small kg give 1箱=10kg.
        if (myGoods.getIfcm().equals("2")) {
            if (myGoods.getPack_small_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本包装单位:无", "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本包装单位:" + myGoods.getPack_small_unit_name(), myGoods.getPack_small_unit_name(), mgSmallUnitTv);
            }

            if (myGoods.getPack_big_unit_name().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大包装单位:无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大包装单位:" + myGoods.getPack_big_unit_name());
                mgTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setText("1" + myGoods.getPack_big_unit_name() + "=" + myGoods.getPack_change_num() + myGoods.getPack_small_unit_name());
            }
        } else {
            // Kinds other than "2" read the plain small and big unit names and change_num.
            if (myGoods.getSmall_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本单位:无", "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本单位:" + myGoods.getSmall_unit_name(), myGoods.getSmall_unit_name(), mgSmallUnitTv);
            }

            if (myGoods.getBig_unit_name().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大单位:无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大单位:" + myGoods.getBig_unit_name());
                mgTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setText("1" + myGoods.getBig_unit_name() + "=" + myGoods.getChange_num() + myGoods.getSmall_unit_name());
            }
        }

        // Must run after the rows above are filled, because it hides big-unit and conversion rows
        // for some kind pairs. It also sets pairType, which showData reads next.
        initPair();

        showData();
        // Attached after showData, so the first prefill does not pass through it; later setText
        // calls from showData do trigger it.
        changeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text switches to 30sp and a blue button, and an empty field switches to 16sp
                // and gray. This happens for every kind pair, and showData then applies its own
                // button colour after its own setText.
                if (s.toString().length() > 0) {
                    changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        changeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed: it hides the keyboard and moves focus to
                // llEdit. Other actions return false so that default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppKeyBoardMgr.hideInputMethod(mContext);
                    changeEdit.clearFocus();
                    llEdit.setFocusable(true);//控制焦点
                    llEdit.setFocusableInTouchMode(true);
                    llEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // The size is set here because the watcher was attached after showData had already filled
        // the field.
        if (changeEdit.getText().toString().trim().isEmpty()){
            changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        }
    }

    /**
     * Uses the two ifcm kinds to decide whether a typed ratio is required, and hides rows that
     * play no part. The pairs my "0" with other "2" and my "2" with other "0" fall through every
     * branch, so needCheckEdit stays 0 and llTransfer keeps its layout visibility.
     */
    private void initPair() {
        // Any pair that includes a kind "0" goods needs a typed ratio, since no weight unit table
        // applies to it.
        if (myGoods.getIfcm().equals("0")) {//标品
            if (otherGoods.getIfcm().equals("0")) {//标品

                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            } else if (otherGoods.getIfcm().equals("1")) {//散装
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            }
        } else if (myGoods.getIfcm().equals("1")) {//散装
            if (otherGoods.getIfcm().equals("0")) {//标品
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);

            } else if (otherGoods.getIfcm().equals("1")) {//散装
                // With two kind "1" goods, submitPair derives the ratio from the small units
                // through getTransRatio. The input and both sides' big-unit and conversion rows
                // are hidden.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);
                mgBigUnitTv.setVisibility(View.GONE);
                mgTransitionTv.setVisibility(View.GONE);
                ogBigUnitTv.setVisibility(View.GONE);
                ogTransitionTv.setVisibility(View.GONE);
            } else if (otherGoods.getIfcm().equals("2")) {//抄码
                // Here only my goods' big-unit and conversion rows are hidden; the other goods'
                // kind "2" packaging rows stay.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);
                mgBigUnitTv.setVisibility(View.GONE);
                mgTransitionTv.setVisibility(View.GONE);

            }

        } else if (myGoods.getIfcm().equals("2")) {//抄码
            if (otherGoods.getIfcm().equals("1")) {//散装
                // Mirror of the case above: the other goods' rows are hidden and my kind "2"
                // packaging rows stay.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);
                ogBigUnitTv.setVisibility(View.GONE);
                ogTransitionTv.setVisibility(View.GONE);
            } else if (otherGoods.getIfcm().equals("2")) {//抄码

                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);

            }
        }

        // When an entry is required, the button starts gray until text is typed; otherwise it is
        // blue at once.
        if (needCheckEdit == 1) {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
        } else {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
        // Called last so that showData, which runs next, sees the pairType chosen for this kind
        // pair.
        setPairType(otherGoods.getIfcm(), myGoods.getIfcm());
    }


    /**
     * Both ids are bound through Butterknife; a view that setPairType made GONE cannot be tapped.
     */
    @OnClick({R.id.pair_type_img, R.id.rl_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pair_type_img://修改配对类型

                // Flips between 1 and 2, after which showData swaps the labels. showData also
                // clears the field or refills it from weight data, so a typed ratio is discarded.
                if (pairType == 1) {
                    pairType = 2;
                } else {
                    pairType = 1;
                }
                showData();
                break;
            case R.id.rl_submit:

                // Read before the checks because submitPair receives this text even when no check
                // applies.
                String edit = changeEdit.getText().toString().trim();
                // With needCheckEdit 1, an empty field returns silently and the exact text "0"
                // shows a toast. With 0 the text, even if empty, goes on to submitPair.
                if (needCheckEdit == 1) {
                    if (edit.isEmpty()) {
                        return;
                    } else {
                        if (edit.equals("0")) {
                            toast("请输入大于0的数");
                            return;
                        }
                    }

                }


                submitPair(edit);
                break;
        }
    }

    /**
     * Renders the ratio row for the current pairType. Each side's label and unit come from the
     * goods placed there: the pack small unit for kind "2", the small unit otherwise. Only the
     * pairing with the kind "0" goods on the left and a kind "1" goods on the right prefills the
     * field; every other path clears it. The method ends by recolouring submit and moving focus,
     * so it works both at start and after each swap.
     */
    private void showData() {
        if (pairType == 1) {//对方单位在左
            if (otherGoods.getIfcm().equals("2")) {
                pairLeftTv.setText("对方商品基本包装单位");
                leftUnitTv.setText(otherGoods.getPack_small_unit_name());
            } else {
                pairLeftTv.setText("对方商品基本单位");
                leftUnitTv.setText(otherGoods.getSmall_unit());
            }

            if (myGoods.getIfcm().equals("2")) {
                pairRightTv.setText("我的商品基本包装单位");
                rightUnitTv.setText(myGoods.getPack_small_unit_name());
            } else {
                pairRightTv.setText("我的商品基本单位");
                rightUnitTv.setText(myGoods.getSmall_unit_name());
            }
            // setPairType fixes pairType at 1 for other "0" with mine "1", so this is the only
            // place that pair is prefilled in this direction.
            if (otherGoods.getIfcm().equals("0")) {
                if (myGoods.getIfcm().equals("1")) {
                    // The big-unit texts are cleared while both conversion rows are forced
                    // visible, because those rows are reused for the weight conversion.
                    ogBigUnitTv.setText("");
                    mgBigUnitTv.setText("");
                    ogTransitionTv.setVisibility(View.VISIBLE);
                    mgTransitionTv.setVisibility(View.VISIBLE);

                    // Worked example: other small unit 箱, weight "10", measure_unit "斤", my small
                    // unit kg. getTransNum("kg", "斤") gives "2", so the rows read 1箱=10斤 and
                    // 1kg=2斤, and the field gets div(10, 2) formatted by DF3 and repZero. The
                    // weight must parse as a double, since it is only checked for empty and "0".
                    String weight = otherGoods.getWeight();
                    String measure_unit = otherGoods.getMeasure_unit();
                    // With no measure unit, an empty or "0" weight, or units without a known
                    // factor there is nothing to divide, so the row turns orange and the field
                    // stays empty.
                    if (measure_unit.isEmpty() || weight.isEmpty() || weight.equals("0") || getTransNum(myGoods.getSmall_unit_name(), measure_unit).isEmpty()) {
                        // The text colour is set on both paths, because the same view is reused
                        // across calls to showData.
                        ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        ogTransitionTv.setText(noWeight);
                        mgTransitionTv.setText("");
                        changeEdit.setText("");
                    } else {
                        ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                        ogTransitionTv.setText("1" + otherGoods.getSmall_unit() + "=" + weight + measure_unit);
                        mgTransitionTv.setText("与对方重量单位:1" + myGoods.getSmall_unit_name() + "=" + getTransNum(myGoods.getSmall_unit_name(), measure_unit) + measure_unit);

                        // getTransNum is called again here; its result is non-empty, because the
                        // condition above would have taken the other branch.
                        String transNum = getTransNum(myGoods.getSmall_unit_name(), measure_unit);
                        String value = MathUtils.DF3(MathUtils.div(Double.parseDouble(weight), Double.parseDouble(transNum)));
                        changeEdit.setText(MathUtils.repZero(value));
                    }
                } else {
                    changeEdit.setText("");
                }
            } else {
                changeEdit.setText("");
            }

            // The sentence appears only when neither goods is kind "0". Each phrase is exactly six
            // characters with its quotes, which is what setTransSpan's fixed offsets assume.
            if (!otherGoods.getIfcm().equals("0") && !myGoods.getIfcm().equals("0")) {
                transfer_text_tv.setVisibility(View.VISIBLE);
                String first = "";
                String second = "";
                if (otherGoods.getIfcm().equals("0")) {
                    first = "“标准商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("1")) {
                    first = "“散装商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("2")) {
                    first = "“抄码商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                }

                // Traced offsets: 确定将对方 covers 0–5, first covers 5–11, 转为您的 covers 11–15 and
                // second covers 15–21, matching the two spans in setTransSpan.
                setTransSpan("确定将对方" + first + "转为您的" + second, transfer_text_tv);
            } else {
                transfer_text_tv.setVisibility(View.GONE);
                transfer_text_tv.setText("");
            }
        } else {
            // pairType 2: my unit is on the left and the other goods' unit on the right, mirroring
            // the branch above.
            if (myGoods.getIfcm().equals("2")) {
                pairLeftTv.setText("我的商品基本包装单位");
                leftUnitTv.setText(myGoods.getPack_small_unit_name());
            } else {
                pairLeftTv.setText("我的商品基本单位");
                leftUnitTv.setText(myGoods.getSmall_unit_name());
            }

            if (otherGoods.getIfcm().equals("2")) {
                pairRightTv.setText("对方商品基本包装单位");
                rightUnitTv.setText(otherGoods.getPack_small_unit_name());
            } else {
                pairRightTv.setText("对方商品基本单位");
                rightUnitTv.setText(otherGoods.getSmall_unit());
            }

            // Mirror prefill for my "0" with other "1", where setPairType fixes pairType at 2. The
            // weight and measure unit come from my goods, and the conversion uses the other goods'
            // small unit.
            if (myGoods.getIfcm().equals("0")) {
                if (otherGoods.getIfcm().equals("1")) {
                    // For example, my weight "10" with measure "kg" and other small unit 斤:
                    // getTransNum("斤", "kg") gives "0.5", so the field gets div(10, 0.5).
                    String weight = myGoods.getWeight();
                    String measure_unit = myGoods.getMeasure_unit();
                    ogBigUnitTv.setText("");
                    mgBigUnitTv.setText("");
                    ogTransitionTv.setVisibility(View.VISIBLE);
                    mgTransitionTv.setVisibility(View.VISIBLE);
                    if (measure_unit.isEmpty() || weight.isEmpty() || weight.equals("0") || getTransNum(otherGoods.getSmall_unit(), measure_unit).isEmpty()) {
                        mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        mgTransitionTv.setText(noWeight);
                        ogTransitionTv.setText("");
                        changeEdit.setText("");
                    } else {
                        mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                        mgTransitionTv.setText("1" + myGoods.getSmall_unit_name() + "=" + weight + measure_unit);
                        ogTransitionTv.setText("与对方重量单位:1" + otherGoods.getSmall_unit() + "=" + getTransNum(otherGoods.getSmall_unit(), measure_unit) + measure_unit);

                        String transNum = getTransNum(otherGoods.getSmall_unit(), measure_unit);
                        String value = MathUtils.DF3(MathUtils.div(Double.parseDouble(weight), Double.parseDouble(transNum)));
                        changeEdit.setText(MathUtils.repZero(value));
                    }
                } else {
                    changeEdit.setText("");
                }
            } else {
                changeEdit.setText("");
            }

            if (!otherGoods.getIfcm().equals("0") && !myGoods.getIfcm().equals("0")) {
                transfer_text_tv.setVisibility(View.VISIBLE);
                String first = "";
                String second = "";
                if (otherGoods.getIfcm().equals("0")) {
                    first = "“标准商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("1")) {
                    first = "“散装商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("2")) {
                    first = "“抄码商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        second = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        second = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        second = "“抄码商品”";
                    }
                }

                // 确定将您的 is also five characters and 转为对方 four, so the span offsets land the same
                // way as in the first branch.
                setTransSpan("确定将您的" + first + "转为对方" + second, transfer_text_tv);
            } else {
                transfer_text_tv.setVisibility(View.GONE);
                transfer_text_tv.setText("");
            }
        }
        // Reapplied after every render, because the field may have just been cleared or prefilled.
        if (needCheckEdit == 1) {
            if (changeEdit.getText().toString().trim().isEmpty()) {
                rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
            } else {
                rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            }
        } else {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }

        //收起软键盘并移走输入框焦点
        AppKeyBoardMgr.hideInputMethod(mContext);
        changeEdit.clearFocus();
        llEdit.setFocusable(true);//控制焦点
        llEdit.setFocusableInTouchMode(true);
        llEdit.requestFocus();
    }

    /**
     * Returns how many unitTwo make one unitOne, as a string. For example, ("kg", "斤") gives "2"
     * and ("g", "kg") gives "0.001". Only kg, g and 斤 are recognised; any other pair returns an
     * empty string. Both callers check for an empty result before passing it to
     * Double.parseDouble.
     */
    private String getTransNum(String unitOne, String unitTwo) {
        String ratio = "";
        if (unitOne.equals("kg")) {
            if (unitTwo.equals("kg")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 1)));
            } else if (unitTwo.equals("g")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 1000)));
            } else if (unitTwo.equals("斤")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 2)));
            }
        } else if (unitOne.equals("g")) {
            if (unitTwo.equals("kg")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 0.001)));
            } else if (unitTwo.equals("g")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 1)));
            } else if (unitTwo.equals("斤")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 0.002)));
            }
        } else if (unitOne.equals("斤")) {
            if (unitTwo.equals("kg")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 0.5)));
            } else if (unitTwo.equals("g")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 500)));
            } else if (unitTwo.equals("斤")) {
                ratio = MathUtils.repZero(MathUtils.DF(MathUtils.mul(1, 1)));
            }
        }
        return ratio;
    }

    /**
     * Builds the request from three ids: the seller as shop_id, the other goods as s_goods_id and
     * mine as b_goods_id. Pairs that include kind "0" send the typed entry as basic_unit_ratio.
     * Pairs of kinds 1 and 2 take it from getTransRatio, and two kind "2" goods also send the
     * entry as pack_basic_unit_ratio. The pairs other "0" with mine "2" and other "2" with mine
     * "0" send only the three ids.
     */
    private void submitPair(String edit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id", seller_id);
        params.put("s_goods_id", otherGoods.getSgoods_id());
        params.put("b_goods_id", myGoods.getId());
        // Two kind "0" goods: the direction the user picked is sent as type, and the packaging
        // fields are left empty.
        if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("0")) {//标准

            params.put("type", pairType);
            params.put("basic_unit_ratio", edit);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("1")) {//标准to散装
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", edit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                params.put("type", pairType);
                params.put("basic_unit_ratio", edit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        } else if (otherGoods.getIfcm().equals("2") && myGoods.getIfcm().equals("2")) {//抄码
            // Two kind "2" goods: the base ratio comes from the small units, for example kg and 斤
            // with pairType 1 give "2". The typed entry is sent as the packaging ratio, with the
            // same pairType as pack_type.
            String transNum = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", transNum);
            params.put("pack_type", pairType);
            params.put("pack_basic_unit_ratio", edit);
        } else if (otherGoods.getIfcm().equals("2") && myGoods.getIfcm().equals("1")) {//抄码to散装
            String transNum = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", transNum);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("2")) {//散装to抄码
            String transNum = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", transNum);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("1")) {//散装
            String transNum = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", transNum);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("0")) {//散装to标准
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", edit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                String transNum = getUnitRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name(), edit);
                params.put("type", pairType);
                params.put("basic_unit_ratio", transNum);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        }

        // On success, shows a toast and closes every activity registered with ActivityTaskManager,
        // including this one. On error, shows the server message; onFail does nothing.
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/addGoodsPair", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String msg) {
                toast("配对成功");
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });

    }

    /**
     * Divides the typed ratio by the pairType-1 factor from getTransRatio for the same two units:
     * ("斤", "kg", "5") gives mul(5, 2) and ("kg", "g", "5") gives div(5, 1000). Same units return
     * the ratio unchanged, and any other pair returns an empty string. The text must parse as a
     * double whenever a rescale applies.
     */
    private String getUnitRatio(String unitOne, String unitTwo, String ratio) {
        if (unitOne.equals("斤") && unitTwo.equals("kg")) {
            ratio = "" + MathUtils.mul(Double.parseDouble(ratio), 2);
        } else if (unitOne.equals("斤") && unitTwo.equals("g")) {
            ratio = "" + MathUtils.div(Double.parseDouble(ratio), 500);
        } else if (unitOne.equals("斤") && unitTwo.equals("斤")) {
            // 同单位，比例不变
        } else if (unitOne.equals("kg") && unitTwo.equals("kg")) {
            // 同单位，比例不变
        } else if (unitOne.equals("kg") && unitTwo.equals("g")) {
            ratio = "" + MathUtils.div(Double.parseDouble(ratio), 1000);
        } else if (unitOne.equals("kg") && unitTwo.equals("斤")) {
            ratio = "" + MathUtils.div(Double.parseDouble(ratio), 2);
        } else if (unitOne.equals("g") && unitTwo.equals("kg")) {
            ratio = "" + MathUtils.mul(Double.parseDouble(ratio), 1000);
        } else if (unitOne.equals("g") && unitTwo.equals("斤")) {
            ratio = "" + MathUtils.mul(Double.parseDouble(ratio), 500);
        } else if (unitOne.equals("g") && unitTwo.equals("g")) {
            // 同单位，比例不变
        } else {
            ratio = "";
        }
        return ratio;
    }

    /**
     * Looks up a fixed weight factor whose direction depends on pairType. With pairType 1 it is
     * how many unitTwo make one unitOne, so kg to 斤 gives 2; with pairType 2 it is the reciprocal,
     * so kg to 斤 gives 0.5. Units other than kg, g and 斤 give an empty string, which submitPair
     * sends unchanged.
     */
    private String getTransRatio(String unitOne, String unitTwo) {
        String ratio = "";
        if (pairType == 1) {
            if (unitOne.equals("斤") && unitTwo.equals("kg")) {
                ratio = "0.5";
            } else if (unitOne.equals("斤") && unitTwo.equals("g")) {
                ratio = "500";
            } else if (unitOne.equals("斤") && unitTwo.equals("斤")) {
                ratio = "1";
            } else if (unitOne.equals("kg") && unitTwo.equals("kg")) {
                ratio = "1";
            } else if (unitOne.equals("kg") && unitTwo.equals("g")) {
                ratio = "1000";
            } else if (unitOne.equals("kg") && unitTwo.equals("斤")) {
                ratio = "2";
            } else if (unitOne.equals("g") && unitTwo.equals("kg")) {
                ratio = "0.001";
            } else if (unitOne.equals("g") && unitTwo.equals("斤")) {
                ratio = "0.002";
            } else if (unitOne.equals("g") && unitTwo.equals("g")) {
                ratio = "1";
            }
        } else {
            if (unitOne.equals("斤") && unitTwo.equals("kg")) {
                ratio = "2";
            } else if (unitOne.equals("斤") && unitTwo.equals("g")) {
                ratio = "0.002";
            } else if (unitOne.equals("斤") && unitTwo.equals("斤")) {
                ratio = "1";
            } else if (unitOne.equals("kg") && unitTwo.equals("kg")) {
                ratio = "1";
            } else if (unitOne.equals("kg") && unitTwo.equals("g")) {
                ratio = "0.001";
            } else if (unitOne.equals("kg") && unitTwo.equals("斤")) {
                ratio = "0.5";
            } else if (unitOne.equals("g") && unitTwo.equals("kg")) {
                ratio = "1000";
            } else if (unitOne.equals("g") && unitTwo.equals("斤")) {
                ratio = "500";
            } else if (unitOne.equals("g") && unitTwo.equals("g")) {
                ratio = "1";
            }
        }
        return ratio;
    }

    /**
     * Removes the key registered in initListener, so the manager no longer holds this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("PairConfirmActivity");
    }

    /**
     * Sets pairType and whether the swap image shows. When a kind "0" goods is paired with a kind
     * "1" goods, the image is hidden and the kind "0" side goes on the left: 1 when the other
     * goods is "0", 2 when mine is. The other listed pairs start at 1 with the image visible, and
     * unlisted pairs keep the current pairType and layout visibility.
     */
    private void setPairType(String otherType, String myType) {
        if (otherType.equals("0")) {//标准
            if (myType.equals("0")) {//标准
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (myType.equals("1")) {//散装
                pair_type_img.setVisibility(View.GONE);
                pairType = 1;
            }
        } else if (otherType.equals("1")) {//散装
            if (myType.equals("0")) {//标准
                pairType = 2;
                pair_type_img.setVisibility(View.GONE);
            } else if (myType.equals("1")) {//散装
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (myType.equals("2")) {//抄码
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            }
        } else if (otherType.equals("2")) {//抄码
            if (myType.equals("1")) {//散装
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (myType.equals("2")) {//抄码
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            }
        }
    }

    /**
     * Colours the last label.length() characters red, so total must end with label. For example,
     * "基本单位:kg" with label "kg" colours the final two characters.
     */
    private void setUnitSpan(String total, String label, TextView textView) {
        SpannableStringBuilder styledText = new SpannableStringBuilder(total);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), styledText.length() - label.length(), styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(styledText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours the first occurrence of label in blue. A label that is not found gets no span, and
     * an empty label yields a zero-length span at index 0.
     */
    private void setTitleSpan(String total, String label, TextView textView) {
        SpannableStringBuilder styledText = new SpannableStringBuilder(total);
        int startIndex = total.indexOf(label);
        if (startIndex != -1) {
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), startIndex, startIndex + label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(styledText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses fixed spans at 5–11 and 15–21, matching the sentences built in showData. The text must
     * be at least 21 characters, which holds when both quoted phrases are set.
     */
    private void setTransSpan(String total, TextView textView) {
        SpannableStringBuilder styledText = new SpannableStringBuilder(total);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(styledText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
