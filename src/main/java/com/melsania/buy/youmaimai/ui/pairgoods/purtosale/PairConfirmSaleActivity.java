/*
 * Shows a confirmation screen that pairs one of the other party's goods with one of the user's own
 * goods, then posts the pairing to the server. initListener reads the buyer id and two JSON goods
 * from the intent extras and fills the two goods cards. It then calls initPair to decide, from the
 * two ifcm codes, whether the user must type a ratio (needCheckEdit) and which direction is
 * allowed (pairType), and calls showData to label and prefill the ratio row. The swap image flips
 * pairType and re-runs showData. The submit button validates the typed ratio when needCheckEdit is
 * 1 and passes it to submitPair, which builds the request map for the ifcm combination.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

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
 * Views come from activity_pair_confirm_sale through ButterKnife bindings, so the ids must exist
 * in that layout. Fields declared after the bound views hold the pairing state that initPair,
 * showData and submitPair share.
 */
public class PairConfirmSaleActivity extends BaseActivity {


    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.mg_name_tv)
    TextView mgNameTv;
    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    @BindView(R.id.mg_small_unit_tv)
    TextView mgSmallUnitTv;
    @BindView(R.id.mg_big_unit_tv)
    TextView mgBigUnitTv;
    @BindView(R.id.mg_transition_tv)
    TextView mgTransitionTv;
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;
    @BindView(R.id.mg_spec_tv)
    TextView mgSpecTv;
    @BindView(R.id.mg_temperature_tv)
    TextView mgTemperatureTv;


    @BindView(R.id.og_name_tv)
    TextView ogNameTv;
    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    @BindView(R.id.og_small_unit_tv)
    TextView ogSmallUnitTv;
    @BindView(R.id.og_big_unit_tv)
    TextView ogBigUnitTv;
    @BindView(R.id.og_transition_tv)
    TextView ogTransitionTv;
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;
    @BindView(R.id.og_spec_tv)
    TextView ogSpecTv;
    @BindView(R.id.og_temperature_tv)
    TextView ogTemperatureTv;


    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.transfer_title_tv)
    TextView transferTitleTv;
    @BindView(R.id.transfer_text_tv)
    TextView transfer_text_tv;
    @BindView(R.id.pair_type_img)
    ImageView pair_type_img;
    @BindView(R.id.pair_left_tv)
    TextView pairLeftTv;
    @BindView(R.id.o_unit_tv)
    TextView leftUnitTv;
    @BindView(R.id.change_edit)
    EditText changeEdit;
    @BindView(R.id.pair_right_tv)
    TextView pairRightTv;
    @BindView(R.id.m_unit_tv)
    TextView rightUnitTv;

    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    /**
     * Only the submit and swap cases act; ll_left and ll_transfer fall through without doing
     * anything.
     */
    @OnClick({R.id.rl_submit, R.id.ll_left, R.id.pair_type_img, R.id.ll_transfer})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case (R.id.ll_left):
                break;
            case (R.id.rl_submit):
                String edit = changeEdit.getText().toString().trim();
                // The typed value is only checked when initPair decided the pair needs a
                // user-entered ratio. Otherwise an empty string is submitted and submitPair takes
                // its ratio from getTransRatio instead.
                if (needCheckEdit == 1) {
                    // An empty field returns silently; the grey submit colour set by the text
                    // watcher and showData is the only signal.
                    if (edit.isEmpty()) {
                        return;
                    }

                    // Only the literal text "0" is rejected here, after trim.
                    if (edit.equals("0")) {
                        toast("请输入大于0的数");
                        return;
                    }
                }

                // The trimmed edit text is the ratio argument, used as basic_unit_ratio or
                // pack_basic_unit_ratio depending on the ifcm pair.
                submitPair(edit);
                break;
            case (R.id.pair_type_img):
                // Flips the direction between 1 (other party's unit on the left) and 2 (the user's
                // unit on the left). The image is only visible for the pairs that setPairType
                // allows to swap.
                if (pairType == 1) {
                    pairType = 2;
                } else {
                    pairType = 1;
                }
                // showData rewrites changeEdit in every path, so swapping discards whatever the
                // user had typed.
                showData();
                break;
            case (R.id.ll_transfer):

                break;
        }
    }

    /**
     * Sent unchanged as buyerId in submitPair.
     */
    private String buyerId;
    /**
     * Parsed once in initListener. Every later method dereferences myGoods and otherGoods without
     * a null check, so both extras must hold valid JSON.
     */
    private MGoodsBean.DatasBean myGoods;
    private RecordDetailBean.GoodsBean otherGoods;

    /**
     * Shown in orange on the transition row when a standard item has no usable weight or measure
     * unit.
     */
    private String noWeight = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_confirm_sale;
    }

    @Override
    protected void initListener() {
        // Registered under this key so the success callback's closeAllActivity can close it;
        // onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("PairConfirmSaleActivity", this);
        // The keys must match the ones start() puts in the bundle.
        buyerId = getStringExtras("buyerId", "");
        String otherGoodsJson = getStringExtras("otherGoodsJson", "");
        String myGoodsJson = getStringExtras("myGoodsJson", "");
        Log.e("otherGoodsJson", otherGoodsJson);
        Log.e("myGoodsJson", myGoodsJson);


        // ifcm on both goods is read as a string code "0", "1" or "2" throughout; each branch
        // below compares against those literals.
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJson, RecordDetailBean.GoodsBean.class);
        myGoods = JsonDataUtil.stringToObject(myGoodsJson, MGoodsBean.DatasBean.class);

        // When both codes are "0", none of the "1"/"2" checks in this branch can match. The tag
        // and pricing-unit suffixes stay empty, so both titles show only their base text. The else
        // branch below is the one that also tags code "0".
        if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("0")) {
            String plDW = "";
            if (otherGoods.getIfcm().equals("1")) {
                plDW = "[散装]";
            } else if (otherGoods.getIfcm().equals("2")) {
                plDW = "[抄码]";
            }
            String dwName = "";
            // Only code "2" appends the pricing unit, which is the other party's small_unit.
            if (otherGoods.getIfcm().equals("2")) {
                dwName = "-计价单位:" + otherGoods.getSmall_unit();
            }
            ogUnitTitleTv.setText("对方单位" + dwName);
            setTitleSpan("对方商品及单位" + plDW + dwName, plDW, ogTitleTv);


            String psDW = "";
            if (myGoods.getIfcm().equals("1")) {
                psDW = "[散装]";
            } else if (myGoods.getIfcm().equals("2")) {
                psDW = "[抄码]";
            }
            String psName = "";
            // The user's goods bean exposes its small unit as small_unit_name, while the other
            // party's bean uses small_unit.
            if (myGoods.getIfcm().equals("2")) {
                psName = "-计价单位:" + myGoods.getSmall_unit_name();
            }
            mgUnitTitleTv.setText("你的单位" + psName);
            setTitleSpan("我的商品及单位" + psDW + psName, psDW, mgTitleTv);
        } else {

            // Same labelling as above, except that code "0" also gets a tag. An unknown code
            // leaves the tag empty, and setTitleSpan then colours nothing visible.
            String plDW = "";
            if (otherGoods.getIfcm().equals("1")) {
                plDW = "[散装]";
            } else if (otherGoods.getIfcm().equals("2")) {
                plDW = "[抄码]";
            } else if (otherGoods.getIfcm().equals("0")) {
                plDW = "[标品]";
            }
            String dwName = "";
            if (otherGoods.getIfcm().equals("2")) {
                dwName = "-计价单位:" + otherGoods.getSmall_unit();
            }
            ogUnitTitleTv.setText("对方单位" + dwName);
            setTitleSpan("对方商品及单位" + plDW + dwName, plDW, ogTitleTv);


            String psDW = "";
            if (myGoods.getIfcm().equals("1")) {
                psDW = "[散装]";
            } else if (myGoods.getIfcm().equals("2")) {
                psDW = "[抄码]";
            } else if (myGoods.getIfcm().equals("0")) {
                psDW = "[标品]";
            }
            String psName = "";
            if (myGoods.getIfcm().equals("2")) {
                psName = "-计价单位:" + myGoods.getSmall_unit_name();
            }
            mgUnitTitleTv.setText("你的单位" + psName);
            setTitleSpan("我的商品及单位" + psDW + psName, psDW, mgTitleTv);
        }


        ogNameTv.setText(otherGoods.getName());
        String ogGG = otherGoods.getSpec();
        ogSpecTv.setText("规格:" + ogGG);
        // The default text covers temperature codes outside 1 to 3.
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


        // For code "2" the rows use the pack_* fields; for every other code they use the plain
        // small/big unit fields.
        if (otherGoods.getIfcm().equals("2")) { // 抄码商品显示包装单位
            if (otherGoods.getPack_small_unit_name().isEmpty()) {
                // The view is hidden but still gets its text, so a later setVisibility(VISIBLE)
                // would show the placeholder.
                ogSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本包装单位:" + "无", "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本包装单位:" + otherGoods.getPack_small_unit_name(), otherGoods.getPack_small_unit_name(), ogSmallUnitTv);
            }

            // With no big unit there is nothing to convert, so the transition row is hidden
            // together with the big unit row.
            if (otherGoods.getPack_big_unit_name().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大包装单位:" + "无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大包装单位:" + otherGoods.getPack_big_unit_name());
                ogTransitionTv.setVisibility(View.VISIBLE);

                // Reads as one big unit equals pack_change_num small units. For example, big "箱",
                // change "10", small "袋" gives "1箱=10袋".
                ogTransitionTv.setText("1" + otherGoods.getPack_big_unit_name() + "=" + otherGoods.getPack_change_num() + otherGoods.getPack_small_unit_name());
            }

        } else {
            // For codes other than "2", the other party's plain small_unit and big_unit fields
            // fill the rows.
            if (otherGoods.getSmall_unit().isEmpty()) {
                ogSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本单位:" + "无", "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本单位:" + otherGoods.getSmall_unit(), otherGoods.getSmall_unit(), ogSmallUnitTv);
            }

            if (otherGoods.getBig_unit().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大单位:" + "无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大单位:" + otherGoods.getBig_unit());
                ogTransitionTv.setVisibility(View.VISIBLE);

                // Same conversion line as above, but built from change_num and the plain units.
                ogTransitionTv.setText("1" + otherGoods.getBig_unit() + "=" + otherGoods.getChange_num() + otherGoods.getSmall_unit());
            }
        }


        // The user's card mirrors the other party's card, reading the *_name unit getters of
        // MGoodsBean.DatasBean.
        mgNameTv.setText(myGoods.getName());
        String psGG = myGoods.getSpec();
        mgSpecTv.setText("规格:" + psGG);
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
        // For code "2" the user's rows use the pack_* fields, the same rule as for the other
        // party.
        if (myGoods.getIfcm().equals("2")) { // 抄码商品显示包装单位
            if (myGoods.getPack_small_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本包装单位:" + "无", "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本包装单位:" + myGoods.getPack_small_unit_name(), myGoods.getPack_small_unit_name(), mgSmallUnitTv);
            }

            if (myGoods.getPack_big_unit_name().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大包装单位:" + "无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大包装单位:" + myGoods.getPack_big_unit_name());
                mgTransitionTv.setVisibility(View.VISIBLE);

                // For example, big "箱", pack_change_num "20", small "个" gives "1箱=20个".
                mgTransitionTv.setText("1" + myGoods.getPack_big_unit_name() + "=" + myGoods.getPack_change_num() + myGoods.getPack_small_unit_name());
            }

        } else {
            // For codes other than "2", the user's small_unit_name and big_unit_name fill the
            // rows.
            if (myGoods.getSmall_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                setUnitSpan("基本单位:" + "无", "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                setUnitSpan("基本单位:" + myGoods.getSmall_unit_name(), myGoods.getSmall_unit_name(), mgSmallUnitTv);
            }

            if (myGoods.getBig_unit_name().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大单位:" + "无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大单位:" + myGoods.getBig_unit_name());
                mgTransitionTv.setVisibility(View.VISIBLE);

                mgTransitionTv.setText("1" + myGoods.getBig_unit_name() + "=" + myGoods.getChange_num() + myGoods.getSmall_unit_name());
            }
        }


        // Must run after the cards are filled. initPair hides some big unit and transition rows
        // for certain pairs, and showData overwrites big unit text for the code "0"/"1" pairs;
        // running them earlier would let the card code undo that.
        initPair();
        showData();

        // Attached after showData, so the first prefill does not reach the watcher. Later setText
        // calls from showData do trigger it.
        changeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty field enlarges the text to 30 sp and turns submit blue; an empty one
                // returns to 16 sp and grey. This happens regardless of needCheckEdit, which is
                // why showData re-applies the colour afterwards.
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

        //对输入框输入完成后进行处理
        changeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Done action the keyboard is hidden and focus moves to the
                // llEdit container, so the field loses its cursor. Returning true consumes the
                // action; any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppKeyBoardMgr.hideInputMethod(mContext);
                    changeEdit.clearFocus();
                    llEdit.setFocusable(true);
                    llEdit.setFocusableInTouchMode(true);
                    llEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Sets the initial text size by hand, because the watcher was added after showData may
        // already have prefilled the field.
        if (changeEdit.getText().toString().trim().isEmpty()) {
            changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            changeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 1 puts the other party's unit on the left and builds the "确定将对方…" sentence; 2 reverses both.
     * setPairType sets it and the swap image toggles it. getTransRatio reads it to choose the
     * direction of its table.
     */
    private int pairType = 1;
    private int rightSelectPosition = 0;
    /**
     * 1 means the user must type a non-zero ratio before submitting. It is set only by initPair
     * and stays 0 for ifcm pairs that initPair does not list.
     */
    private int needCheckEdit = 0;

    /**
     * Decides, per ifcm pair (mine, other), whether the ratio field is required and whether the
     * transfer row is shown. Pairs it does not list (mine "0" with other "2", mine "2" with other
     * "0") keep needCheckEdit 0 and the layout's own llTransfer visibility.
     */
    private void initPair() {
        if (myGoods.getIfcm().equals("0")) { // 标品
            if (otherGoods.getIfcm().equals("0")) { //对应标品
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            } else if (otherGoods.getIfcm().equals("1")) { //对应散装
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            }
        } else if (myGoods.getIfcm().equals("1")) { // 散装
            if (otherGoods.getIfcm().equals("0")) { //对应标品
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            } else if (otherGoods.getIfcm().equals("1")) { //对应散装
                // Code "1" against code "1" needs no typed ratio, because submitPair derives it
                // from the two weight units. The big unit rows are hidden on both cards.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);

                mgBigUnitTv.setVisibility(View.GONE);
                mgTransitionTv.setVisibility(View.GONE);

                ogBigUnitTv.setVisibility(View.GONE);
                ogTransitionTv.setVisibility(View.GONE);
            } else if (otherGoods.getIfcm().equals("2")) { //对应抄码
                // Against a code "2" item only the user's big unit rows are hidden; the other
                // party's package rows stay visible.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);

                mgBigUnitTv.setVisibility(View.GONE);
                mgTransitionTv.setVisibility(View.GONE);
            }
        } else if (myGoods.getIfcm().equals("2")) { // 抄码
            if (otherGoods.getIfcm().equals("1")) { //对应散装
                // Mirror of the case above: only the other party's big unit rows are hidden.
                needCheckEdit = 0;
                llTransfer.setVisibility(View.GONE);

                ogBigUnitTv.setVisibility(View.GONE);
                ogTransitionTv.setVisibility(View.GONE);
            } else if (otherGoods.getIfcm().equals("2")) { //对应抄码
                // Code "2" against code "2" still needs typed input, which submitPair sends as
                // pack_basic_unit_ratio.
                needCheckEdit = 1;
                llTransfer.setVisibility(View.VISIBLE);
            }
        }

        // Initial submit colour: grey while input is required, since the field starts empty, and
        // blue when no input is needed.
        if (needCheckEdit == 1) {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
        } else {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }

        // Called last so pairType is fixed before showData first reads it.
        setPairType(otherGoods.getIfcm(), myGoods.getIfcm());
    }

    /**
     * Rebuilds the ratio row for the current pairType. It labels the left and right units,
     * prefills changeEdit for the standard-versus-code-"1" pairs, writes the confirmation
     * sentence, recolours submit and drops keyboard focus. It runs from initListener and after
     * every swap.
     */
    private void showData() {
        // Direction 1 puts the other party's basic or pack unit on the left and the user's on the
        // right; code "2" goods show their pack small unit instead of the basic unit.
        if (pairType == 1) {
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


            // The other "0" / mine "1" pair always arrives here with pairType 1, because
            // setPairType fixes that direction and hides the swap image.
            if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("1")) { //标品对散装
                // Big unit text is blanked and both transition rows are forced visible, so they
                // can carry the weight lines instead.
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);
                String spec = otherGoods.getWeight();
                String xx = otherGoods.getMeasure_unit();
                // The prefill needs a measure unit and a weight that is neither empty nor "0";
                // otherwise the orange noWeight branch below runs.
                if (!xx.isEmpty() && !spec.isEmpty() && !spec.equals("0")) {
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    ogTransitionTv.setText("1" + otherGoods.getSmall_unit() + "=" + spec + xx);
                    mgTransitionTv.setText("与对方重量单位:1" + myGoods.getSmall_unit_name() + "=" + getTransNum(myGoods.getSmall_unit_name(), xx) + xx);

                    // Units of xx per one of the user's small units; it is empty when either unit
                    // is not kg, g or 斤.
                    String transNum = getTransNum(myGoods.getSmall_unit_name(), xx);


                    if (transNum.isEmpty()) {
                        changeEdit.setText("");
                    } else {
                        // The ratio is weight divided by transNum. For example, weight "500",
                        // measure unit "g" and the user's unit "斤" give transNum "500" and 500/500
                        // = 1. A weight that does not parse as a number throws
                        // NumberFormatException here.
                        String num = MathUtils.DF3(MathUtils.div(Double.parseDouble(spec), Double.parseDouble(transNum)));
                        changeEdit.setText(MathUtils.repZero(num));
                    }
                } else {
                    // Without a usable weight, the orange note replaces the transition line and
                    // the field is cleared.
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                    ogTransitionTv.setText(noWeight);
                    mgTransitionTv.setText("");

                    changeEdit.setText("");
                }
            } else {
                changeEdit.setText("");
            }

            // The sentence is only shown when neither goods has code "0". For pairs with a code
            // "0", the typed ratio row alone explains the conversion.
            if (otherGoods.getIfcm().equals("0") || myGoods.getIfcm().equals("0")) {
                transfer_text_tv.setVisibility(View.GONE);
                transfer_text_tv.setText("");
            } else {
                transfer_text_tv.setVisibility(View.VISIBLE);
                String text1 = "";
                String text2 = "";
                if (otherGoods.getIfcm().equals("0")) {
                    text1 = "“标准商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("1")) {
                    text1 = "“散装商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("2")) {
                    text1 = "“抄码商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                }
                // For example, other "1" and mine "2" give "确定将对方“散装商品”转为您的“抄码商品”". setTransSpan
                // relies on this fixed layout of character positions.
                text1 = "确定将对方" + text1 + "转为您的" + text2;

                setTransSpan(text1, transfer_text_tv);
            }
        } else {
            // Direction 2 swaps sides: the user's unit goes on the left and the other party's on
            // the right.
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

            // The mine "0" / other "1" pair always lands in this direction, because setPairType
            // forces pairType 2 for it.
            if (myGoods.getIfcm().equals("0") && otherGoods.getIfcm().equals("1")) { //标品对散装
                String spec = myGoods.getWeight();
                String xx = myGoods.getMeasure_unit();
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);
                if (!xx.isEmpty() && !spec.isEmpty() && !spec.equals("0")) {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    mgTransitionTv.setText("1" + myGoods.getSmall_unit_name() + "=" + spec + xx);
                    ogTransitionTv.setText("与对方重量单位:1" + otherGoods.getSmall_unit() + "=" + getTransNum(otherGoods.getSmall_unit(), xx) + xx);

                    String transNum = getTransNum(otherGoods.getSmall_unit(), xx);
                    if (transNum.isEmpty()) {
                        changeEdit.setText("");
                    } else {
                        // Same weight / transNum ratio as direction 1, but formatted with DF
                        // instead of DF3.
                        String num = MathUtils.DF(MathUtils.div(Double.parseDouble(spec), Double.parseDouble(transNum)));
                        changeEdit.setText(MathUtils.repZero(num));
                    }
                } else {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                    mgTransitionTv.setText(noWeight);
                    ogTransitionTv.setText("");
                    changeEdit.setText("");

                }
            } else {
                changeEdit.setText("");

            }

            if (otherGoods.getIfcm().equals("0") || myGoods.getIfcm().equals("0")) {
                transfer_text_tv.setVisibility(View.GONE);
                transfer_text_tv.setText("");
            } else {
                transfer_text_tv.setVisibility(View.VISIBLE);
                String text1 = "";
                String text2 = "";
                if (otherGoods.getIfcm().equals("0")) {
                    text1 = "“标准商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("1")) {
                    text1 = "“散装商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                } else if (otherGoods.getIfcm().equals("2")) {
                    text1 = "“抄码商品”";
                    if (myGoods.getIfcm().equals("0")) {
                        text2 = "“标准商品”";
                    } else if (myGoods.getIfcm().equals("1")) {
                        text2 = "“散装商品”";
                    } else if (myGoods.getIfcm().equals("2")) {
                        text2 = "“抄码商品”";
                    }
                }
                // The prefix "确定将您的" is also five characters long, so setTransSpan's fixed indices
                // still fall on the two quoted labels.
                text1 = "确定将您的" + text1 + "转为对方" + text2;
                setTransSpan(text1, transfer_text_tv);
            }
        }

        // Runs after every setText above, so it overrides the colour the text watcher just chose.
        // When no input is required, submit stays blue even if the field is empty.
        if (needCheckEdit == 1) {
            if (changeEdit.getText().toString().trim().isEmpty()) {
                rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
            } else {
                rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            }
        } else {
            rl_submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }

        // Hides the keyboard and moves focus to llEdit, so a prefilled value is not left with an
        // active cursor.
        AppKeyBoardMgr.hideInputMethod(mContext);
        changeEdit.clearFocus();
        llEdit.setFocusable(true);
        llEdit.setFocusableInTouchMode(true);
        llEdit.requestFocus();
    }

    // 1个small_unit_name折合多少个xx，不支持的单位返回空串
    private String getTransNum(String small_unit_name, String xx) {
        // Only kg, g and 斤 are known, in both arguments. For example, ("斤", "g") returns the
        // formatted 1.0 × 500.0, and ("kg", "斤") returns the formatted 2.0. Each result passes
        // through MathUtils DF and repZero.
        if (small_unit_name.equals("kg")) {
            if (xx.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            }
            if (xx.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1000.0)));
            }
            if (xx.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 2.0)));
            }
        } else if (small_unit_name.equals("g")) {
            if (xx.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.001)));
            }
            if (xx.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            }
            if (xx.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.002)));
            }
        } else if (small_unit_name.equals("斤")) {
            if (xx.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.5)));
            }
            if (xx.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 500.0)));
            }
            if (xx.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            }
        }
        return "";
    }


    /**
     * transNum is the trimmed edit text. For pairs whose ratio is derived from units, it may be
     * empty and is ignored.
     */
    private void submitPair(String transNum) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("buyerId", buyerId);
        params.put("goods_id_beside", otherGoods.getGoods_id());
        params.put("goods_id", myGoods.getId());


        // For standard against standard the typed value is the basic ratio, and the pack fields
        // are sent as empty strings.
        if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("0")) {  //标品对标品
            params.put("type", pairType);
            params.put("basic_unit_ratio", transNum);

            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("0") && myGoods.getIfcm().equals("1")) { //标品对散装
            // Both directions put the same keys, so only the type value differs between them.
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", transNum);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                params.put("type", pairType);
                params.put("basic_unit_ratio", transNum);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        } else if (otherGoods.getIfcm().equals("2") && myGoods.getIfcm().equals("2")) {  //抄码对抄码
            // For code "2" against code "2", the basic ratio comes from the two small weight units
            // and the typed value becomes the package ratio. pack_type repeats pairType.
            String basic_unit_ratio = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());

            params.put("type", pairType);
            params.put("basic_unit_ratio", basic_unit_ratio);

            params.put("pack_type", pairType);
            params.put("pack_basic_unit_ratio", transNum);
        } else if (otherGoods.getIfcm().equals("2") && myGoods.getIfcm().equals("1")) { //抄码对散装
            // Pairs that use code "1" or "2" on both sides take the basic ratio from
            // getTransRatio. That call returns an empty string for units outside kg, g and 斤.
            String basic_unit_ratio = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", basic_unit_ratio);

            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("2")) { //散装对抄码
            String basic_unit_ratio = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", basic_unit_ratio);

            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");

        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("1")) { //散装对散装
            String basic_unit_ratio = getTransRatio(otherGoods.getSmall_unit(), myGoods.getSmall_unit_name());
            params.put("type", pairType);
            params.put("basic_unit_ratio", basic_unit_ratio);

            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");

        } else if (otherGoods.getIfcm().equals("1") && myGoods.getIfcm().equals("0")) { //散装对标品
            // As with the mirrored pair, both directions send the same keys and differ only in
            // type.
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", transNum);

                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                params.put("type", pairType);
                params.put("basic_unit_ratio", transNum);

                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        }


        // Pairs that match none of the branches above (codes "0" with "2" either way) post only
        // buyerId and the two goods ids.
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/addGoodsPairSale", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("配对成功");
                // Closes every activity registered with ActivityTaskManager, including this one,
                // which registered itself in initListener.
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // Transport failures are ignored here without any message to the user.
            @Override
            public void onFail(String error) {

            }
        });
    }

    // 按配对方向给出两个重量单位之间的换算比例，不支持的单位返回空串
    private String getTransRatio(String smallUnitName, String smallUnitNameMe) {
        // An empty result means one of the units is not kg, g or 斤.
        String result = "";
        // Direction 1 gives how many of the user's units make one of the other party's units. For
        // example, other "斤" and mine "kg" give "0.5", because one 斤 is half a kg.
        if (pairType == 1) {
            if (smallUnitName.equals("斤") && smallUnitNameMe.equals("kg")) {
                result = "0.5";
            } else if (smallUnitName.equals("斤") && smallUnitNameMe.equals("g")) {
                result = "500";
            } else if (smallUnitName.equals("斤") && smallUnitNameMe.equals("斤")) {
                result = "1";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("kg")) {
                result = "1";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("g")) {
                result = "1000";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("斤")) {
                result = "2";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("kg")) {
                result = "0.001";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("斤")) {
                result = "0.002";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("g")) {
                result = "1";
            }

        } else {

            // Direction 2 is the reciprocal, meaning one of the user's units expressed in the
            // other party's unit. For example, other "斤" and mine "kg" give "2".
            if (smallUnitName.equals("斤") && smallUnitNameMe.equals("kg")) {
                result = "2";
            } else if (smallUnitName.equals("斤") && smallUnitNameMe.equals("g")) {
                result = "0.002";
            } else if (smallUnitName.equals("斤") && smallUnitNameMe.equals("斤")) {
                result = "1";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("kg")) {
                result = "1";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("g")) {
                result = "0.001";
            } else if (smallUnitName.equals("kg") && smallUnitNameMe.equals("斤")) {
                result = "0.5";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("kg")) {
                result = "1000";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("斤")) {
                result = "500";
            } else if (smallUnitName.equals("g") && smallUnitNameMe.equals("g")) {
                result = "1";
            }

        }

        return result;
    }


    /**
     * plStr is the other party's ifcm and psStr is the user's. The swap image shows only where
     * both directions are allowed. Code "0"/"1" pairs get a fixed direction: 1 when the other
     * party's code is "0", and 2 when it is "1" against the user's "0". Unlisted pairs leave
     * pairType at its current value and the image at the layout's visibility.
     */
    private void setPairType(String plStr, String psStr) {
        if (plStr.equals("0")) {
            if (psStr.equals("0")) {
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (psStr.equals("1")) {
                pair_type_img.setVisibility(View.GONE);
                pairType = 1;
            }
        } else if (plStr.equals("1")) {
            if (psStr.equals("0")) {
                pairType = 2;
                pair_type_img.setVisibility(View.GONE);
            } else if (psStr.equals("1")) {
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (psStr.equals("2")) {
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            }
        } else if (plStr.equals("2")) {
            if (psStr.equals("1")) {
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            } else if (psStr.equals("2")) {
                pair_type_img.setVisibility(View.VISIBLE);
                pairType = 1;
            }
        }


    }

    /**
     * Puts the three extras under the keys that initListener reads back; both goods are passed as
     * JSON strings.
     */
    public static void start(Context context, String buyerId, String otherGoodsJson, String myGoodsJson) {
        Intent starter = new Intent(context, PairConfirmSaleActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("buyerId", buyerId);
        bundle.putString("otherGoodsJson", otherGoodsJson);
        bundle.putString("myGoodsJson", myGoodsJson);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    /**
     * Colours the last content.length() characters red, so title must end with content. For
     * example, "基本单位:kg" with "kg" colours the final two characters.
     */
    private void setUnitSpan(String title, String content, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(title);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), style.length() - content.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours the first occurrence of content. An empty content is found at index 0 and gives a
     * zero-length span, so nothing shows coloured.
     */
    private void setTitleSpan(String title, String content, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(title);
        int start = title.indexOf(content);
        if (start != -1) {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), start, content.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The fixed ranges 5–11 and 15–21 cover the two six-character quoted labels that follow the
     * five-character prefix and the four-character middle word built in showData. A shorter string
     * makes setSpan throw.
     */
    private void setTransSpan(String content, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content);

        style.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("PairConfirmSaleActivity");
    }
}
