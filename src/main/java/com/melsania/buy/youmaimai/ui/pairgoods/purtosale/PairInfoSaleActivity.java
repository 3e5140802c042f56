/*
 * Shows the unit pairing between the user's own goods (sgoodsId) and a counterpart's goods
 * (bgoodsId), lets the user change it, and lets the user remove it. loadData posts the three ids,
 * stores the reply in pairInfoBean and fills two parallel blocks of views: og* views for the
 * counterpart and mg* views for the user. Each side's ifcm value ("0", "1" or "2") picks which
 * unit names, tags and conversion lines appear, and the pair of ifcm values sets needCheckEdit.
 * pairType decides which side's unit sits on the left of the ratio row in showData and which
 * conversion table getTransRatio uses. In edit mode, submit either confirms and posts an unpair
 * request, or posts the ratio in the shape submitPair builds for the ifcm pair; a successful
 * change reloads through loadData, which also leaves edit mode.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.PairInfoSaleBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;

public class PairInfoSaleActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    @BindView(R.id.og_name_tv)
    TextView ogNameTv;
    @BindView(R.id.og_spec_tv)
    TextView ogSpecTv;
    @BindView(R.id.og_temperature_tv)
    TextView ogTemperatureTv;
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;
    @BindView(R.id.og_small_unit_tv)
    TextView ogSmallUnitTv;
    @BindView(R.id.og_big_unit_tv)
    TextView ogBigUnitTv;
    @BindView(R.id.og_transition_tv)
    TextView ogTransitionTv;

    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    @BindView(R.id.mg_name_tv)
    TextView mgNameTv;
    @BindView(R.id.mg_spec_tv)
    TextView mgSpecTv;
    @BindView(R.id.mg_temperature_tv)
    TextView mgTemperatureTv;
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;
    @BindView(R.id.mg_small_unit_tv)
    TextView mgSmallUnitTv;
    @BindView(R.id.mg_big_unit_tv)
    TextView mgBigUnitTv;
    @BindView(R.id.mg_transition_tv)
    TextView mgTransitionTv;
    @BindView(R.id.cancel_pair_btn)
    TextView cancel_pair_btn;

    @BindView(R.id.change_edit)
    EditText changeEdit;
    @BindView(R.id.pair_left_tv)
    TextView pairLeftTv;
    @BindView(R.id.o_unit_tv)
    TextView leftUnitTv;
    @BindView(R.id.pair_right_tv)
    TextView pairRightTv;
    @BindView(R.id.m_unit_tv)
    TextView rightUnitTv;
    @BindView(R.id.pair_type_img)
    ImageView pair_type_img;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_pair_edit)
    LinearLayout llPairEdit;
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    @BindView(R.id.rl_cancel_pair)// 解除配对
            RelativeLayout rl_cancel_pair;


    /**
     * Ids taken from the launching intent; every request sends sgoodsId as goods_id and bgoodsId
     * as goods_id_beside, so swapping them would swap the two sides.
     */
    private String buyerId;
    private String sgoodsId;
    private String bgoodsId;
    /**
     * When this equals "1", the ratio field is never made editable and submit only leaves edit
     * mode without sending anything.
     */
    private String ifType;

    /**
     * Reassigned after each load from the pair of ifcm values; for pairs the load does not list,
     * it keeps its previous value, which starts at 0.
     */
    private int needCheckEdit;//1是有编辑框，0是没有编辑框

    /**
     * Loaded from the reply's type or pack_type, flipped by tapping pair_type_img, and read by
     * showData, getTransRatio and submitPair.
     */
    private int pairType = 1;//1是直接配对，2是倒数配对

    /**
     * Null until the first successful load; only the pair_type_img handler checks for null before
     * using it.
     */
    private PairInfoSaleBean pairInfoBean;
    /**
     * True only between showEdit and the next hideEdit; the hint toasts and the pair-type toggle
     * depend on it.
     */
    private boolean isEdit = false;
    /**
     * 1 while the unpair row is ticked, in which case submit asks to remove the pairing instead of
     * saving the ratio; every load resets it to 0.
     */
    private int selectCancelPair = 0;

    /**
     * Packs the ids and the type into the extras under the same keys that initListener reads back.
     */
    public static void start(Context context, String buyerId, String sgoodsId, String bgoodsId, String type) {
        Intent intent = new Intent(context, PairInfoSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyerId", buyerId);
        bundle.putString("sgoodsId", sgoodsId);
        bundle.putString("bgoodsId", bgoodsId);
        bundle.putString("ifType", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_info_sale;
    }

    @Override
    protected void initListener() {
        // Missing extras become "", which is what loadData, submitPair and cancelPair then post.
        buyerId = getStringExtras("buyerId", "");
        sgoodsId = getStringExtras("sgoodsId", "");
        bgoodsId = getStringExtras("bgoodsId", "");
        ifType = getStringExtras("ifType", "");

        // Only the title's right-hand text is handled, and it switches the screen into edit mode.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        showEdit();
                        break;
                }
            }
        });

        // Taps on the ratio field only show hints: one when edit mode is off, and one when the
        // goods are marked with ifType "1".
        changeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit) {
                    toast("点编辑键才能修改");
                } else {
                    if (ifType.equals("1")) {
                        toast("已转单商品无法修改");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the three ids and rebuilds the whole screen from the reply; it also serves as the
     * reset for the cancel button and as the refresh after a successful submit.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", buyerId);
        params.put("goods_id", sgoodsId);
        params.put("goods_id_beside", bgoodsId);
        OkManager.getInstance().doPost(mContext, "https://api.shop-backend.example/api.php/pairGoodsInfoSale", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                pairInfoBean = JsonDataUtil.stringToObject(result, PairInfoSaleBean.class);

                // Clears any earlier unpair tick so that a reload never carries the selection
                // over.
                selectCancelPair = 0;
                cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal), null, null, null);
                ogNameTv.setText(pairInfoBean.getBeside_goods_name());
                ogSpecTv.setText("规格:" + pairInfoBean.getBeside_spec());
                String beside_temperature = pairInfoBean.getBeside_temperature();
                // Only "1", "2" and "3" set a label; any other value leaves the previous text, and
                // a null value would make the String switch throw.
                switch (beside_temperature) {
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
                // Both sides "0": the "1" and "2" checks inside this branch can never match, so
                // neither title gets a tag or a pricing-unit suffix.
                if (pairInfoBean.getBeside_ifcm().equals("0") && pairInfoBean.getIfcm().equals("0")) {
                    String oBasic;
                    String mBasic;
                    String besideIfcm = "";
                    if (pairInfoBean.getBeside_ifcm().equals("1")) {
                        besideIfcm += "[散装]";
                    } else if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        besideIfcm += "[抄码]";
                    }
                    if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        // The pricing-unit suffix is added only for ifcm "2", and it uses the
                        // counterpart's small unit name.
                        oBasic = "-计价单位:" + pairInfoBean.getBeside_small_unit_name();
                    } else {
                        oBasic = "";
                    }
                    String oTitle = "对方商品及单位" + besideIfcm + oBasic;
                    // Colors the tag inside the title through setTitleSpan; when the tag is empty,
                    // nothing visible is colored.
                    setTitleSpan(oTitle, besideIfcm, ogTitleTv);

                    String ifcm = "";
                    if (pairInfoBean.getIfcm().equals("1")) {
                        ifcm += "[散装]";
                    } else if (pairInfoBean.getIfcm().equals("2")) {
                        ifcm += "[抄码]";
                    }
                    if (pairInfoBean.getIfcm().equals("2")) {
                        mBasic = "-计价单位:" + pairInfoBean.getSmall_unit_name();
                    } else {
                        mBasic = "";
                    }
                    mgTitleTv.setText("我的商品及单位" + ifcm + mBasic);
                    String m = "我的商品及单位" + ifcm + mBasic;
                    setTitleSpan(m, ifcm, mgTitleTv);
                } else {
                    String oBasic;
                    String mBasic;
                    String besideIfcm = "";
                    if (pairInfoBean.getBeside_ifcm().equals("1")) {
                        besideIfcm += "[散装]";
                    } else if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        besideIfcm += "[抄码]";
                    } else if (pairInfoBean.getBeside_ifcm().equals("0")) {
                        besideIfcm += "[标品]";
                    }
                    if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        oBasic = "-计价单位:" + pairInfoBean.getBeside_small_unit_name();
                    } else {
                        oBasic = "";
                    }
                    String oTitle = "对方商品及单位" + besideIfcm + oBasic;
                    setTitleSpan(oTitle, besideIfcm, ogTitleTv);

                    String ifcm = "";
                    if (pairInfoBean.getIfcm().equals("1")) {
                        ifcm += "[散装]";
                    } else if (pairInfoBean.getIfcm().equals("2")) {
                        ifcm += "[抄码]";
                    } else if (pairInfoBean.getIfcm().equals("0")) {
                        ifcm += "[标品]";
                    }
                    if (pairInfoBean.getIfcm().equals("2")) {
                        mBasic = "-计价单位:" + pairInfoBean.getSmall_unit_name();
                    } else {
                        mBasic = "";
                    }
                    // setTitleSpan replaces this plain text straight away with the styled version
                    // of the same string.
                    mgTitleTv.setText("我的商品及单位" + ifcm + mBasic);
                    String m = "我的商品及单位" + ifcm + mBasic;
                    setTitleSpan(m, ifcm, mgTitleTv);
                }


                String beside_ifcm = pairInfoBean.getBeside_ifcm();
                // Counterpart's unit rows: ifcm "2" shows pack units and the pack conversion, and
                // every other value shows plain small and big units.
                if (beside_ifcm.equals("2")) {
                    if (pairInfoBean.getBeside_pack_small_unit_name().isEmpty()) {
                        // An empty name hides the row but still writes a "无" text into it, so it
                        // reads correctly if a later step makes it visible again.
                        ogSmallUnitTv.setVisibility(View.GONE);
                        setUnitSpan("基本包装单位:无", "无", ogSmallUnitTv);
                    } else {
                        ogSmallUnitTv.setVisibility(View.VISIBLE);
                        setUnitSpan("基本包装单位:" + pairInfoBean.getBeside_pack_small_unit_name(), pairInfoBean.getBeside_pack_small_unit_name(), ogSmallUnitTv);
                    }
                    if (pairInfoBean.getBeside_pack_big_unit_name().isEmpty()) {
                        ogBigUnitTv.setVisibility(View.GONE);
                        ogBigUnitTv.setText("大包装单位:无");
                        ogTransitionTv.setVisibility(View.GONE);
                    } else {
                        ogBigUnitTv.setVisibility(View.VISIBLE);
                        ogBigUnitTv.setText("大包装单位:" + pairInfoBean.getBeside_pack_big_unit_name());
                        ogTransitionTv.setVisibility(View.VISIBLE);
                        // Conversion line built as "1" + big unit + "=" + change number + small
                        // unit, e.g. big "箱", number "12", small "袋" gives "1箱=12袋".
                        ogTransitionTv.setText("1" + pairInfoBean.getBeside_pack_big_unit_name() + "=" + pairInfoBean.getBeside_pack_change_num() + pairInfoBean.getBeside_pack_small_unit_name());
                    }
                } else {
                    if (pairInfoBean.getBeside_small_unit_name().isEmpty()) {
                        ogSmallUnitTv.setVisibility(View.GONE);
                        setUnitSpan("基本单位:无", "无", ogSmallUnitTv);
                    } else {
                        ogSmallUnitTv.setVisibility(View.VISIBLE);
                        setUnitSpan("基本单位:" + pairInfoBean.getBeside_small_unit_name(), pairInfoBean.getBeside_small_unit_name(), ogSmallUnitTv);
                        leftUnitTv.setText(pairInfoBean.getBeside_small_unit_name());
                    }
                    if (pairInfoBean.getBeside_big_unit_name().isEmpty()) {
                        ogBigUnitTv.setVisibility(View.GONE);
                        ogBigUnitTv.setText("大单位:无");
                        ogTransitionTv.setVisibility(View.GONE);
                    } else {
                        ogBigUnitTv.setVisibility(View.VISIBLE);
                        ogBigUnitTv.setText("大单位:" + pairInfoBean.getBeside_big_unit_name());
                        ogTransitionTv.setVisibility(View.VISIBLE);
                        ogTransitionTv.setText("1" + pairInfoBean.getBeside_big_unit_name() + "=" + pairInfoBean.getBeside_change_num() + pairInfoBean.getBeside_small_unit_name());
                    }
                }

                mgNameTv.setText(pairInfoBean.getGoods_name());
                mgSpecTv.setText("规格:" + pairInfoBean.getSpec());
                // Preset before the switch, so for the user's goods any temperature value outside
                // 1 to 3 shows 冷藏.
                mgTemperatureTv.setText("存储:冷藏");
                String temperature = pairInfoBean.getTemperature();
                switch (temperature) {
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
                String ifcm = pairInfoBean.getIfcm();
                // Same layout rules as the counterpart block above, applied to the user's own
                // goods.
                if (ifcm.equals("2")) {
                    if (pairInfoBean.getPack_small_unit_name().isEmpty()) {
                        mgSmallUnitTv.setVisibility(View.GONE);
                        setUnitSpan("基本单位:无", "无", mgSmallUnitTv);
                    } else {
                        mgSmallUnitTv.setVisibility(View.VISIBLE);
                        setUnitSpan("基本包装单位:" + pairInfoBean.getPack_small_unit_name(), pairInfoBean.getPack_small_unit_name(), mgSmallUnitTv);
                    }
                    if (pairInfoBean.getPack_big_unit_name().isEmpty()) {
                        mgBigUnitTv.setVisibility(View.GONE);
                        mgBigUnitTv.setText("大包装单位:无");
                        mgTransitionTv.setVisibility(View.GONE);
                    } else {
                        mgBigUnitTv.setVisibility(View.VISIBLE);
                        mgBigUnitTv.setText("大包装单位:" + pairInfoBean.getPack_big_unit_name());
                        mgTransitionTv.setVisibility(View.VISIBLE);
                        mgTransitionTv.setText("1" + pairInfoBean.getPack_big_unit_name() + "=" + pairInfoBean.getPack_change_num() + pairInfoBean.getPack_small_unit_name());
                    }
                } else {
                    if (pairInfoBean.getSmall_unit_name().isEmpty()) {
                        mgSmallUnitTv.setVisibility(View.GONE);
                        setUnitSpan("基本单位:无", "无", mgSmallUnitTv);
                    } else {
                        mgSmallUnitTv.setVisibility(View.VISIBLE);
                        setUnitSpan("基本单位:" + pairInfoBean.getSmall_unit_name(), pairInfoBean.getSmall_unit_name(), mgSmallUnitTv);
                    }
                    if (pairInfoBean.getBig_unit_name().isEmpty()) {
                        mgBigUnitTv.setVisibility(View.GONE);
                        mgBigUnitTv.setText("大单位:无");
                        mgTransitionTv.setVisibility(View.GONE);
                    } else {
                        mgBigUnitTv.setVisibility(View.VISIBLE);
                        mgBigUnitTv.setText("大单位:" + pairInfoBean.getBig_unit_name());
                        mgTransitionTv.setVisibility(View.VISIBLE);
                        mgTransitionTv.setText("1" + pairInfoBean.getBig_unit_name() + "=" + pairInfoBean.getChange_num() + pairInfoBean.getSmall_unit_name());
                    }
                }

                // Only when both sides are "2" do the pack fields seed pairType and the ratio
                // field; otherwise the plain type and basic_unit_ratio are used, and either value
                // must parse as an int.
                if (ifcm.equals("2") && beside_ifcm.equals("2")) {
                    String pack_type = pairInfoBean.getPack_type();
                    pairType = Integer.parseInt(pack_type);
                    changeEdit.setText(MathUtils.repZero(pairInfoBean.getPack_basic_unit_ratio()));
                } else {
                    String type = pairInfoBean.getType();
                    pairType = Integer.parseInt(type);
                    changeEdit.setText(MathUtils.repZero(pairInfoBean.getBasic_unit_ratio()));
                }

                // showData has to run after pairType is set, because it lays out the left and
                // right units from that value; hideEdit then drops out of edit mode after every
                // load, including the reload that follows a save.
                showData();
                hideEdit();

                // Picks from the ifcm pair whether a ratio is entered (needCheckEdit 1, transfer
                // row shown) or the pairing is fixed by weight units (0, row hidden); "0" with "2"
                // and "2" with "0" are not listed here and keep the earlier state.
                if (pairInfoBean.getIfcm().equals("0")) {
                    if (pairInfoBean.getBeside_ifcm().equals("0")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    } else if (pairInfoBean.getBeside_ifcm().equals("1")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    }
                } else if (pairInfoBean.getIfcm().equals("1")) {
                    if (pairInfoBean.getBeside_ifcm().equals("0")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    } else if (pairInfoBean.getBeside_ifcm().equals("1")) {
                        needCheckEdit = 0;
                        ll_transfer.setVisibility(View.GONE);
                        // When both sides are "1", big units and conversions are hidden on both
                        // sides; in the "1" with "2" and "2" with "1" cases only the side with
                        // ifcm "1" loses them.
                        mgBigUnitTv.setVisibility(View.GONE);
                        mgTransitionTv.setVisibility(View.GONE);
                        ogBigUnitTv.setVisibility(View.GONE);
                        ogTransitionTv.setVisibility(View.GONE);
                    } else if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        needCheckEdit = 0;
                        ll_transfer.setVisibility(View.GONE);
                        mgBigUnitTv.setVisibility(View.GONE);
                        mgTransitionTv.setVisibility(View.GONE);
                    }
                } else if (pairInfoBean.getIfcm().equals("2")) {
                    if (pairInfoBean.getBeside_ifcm().equals("1")) {
                        needCheckEdit = 0;
                        ll_transfer.setVisibility(View.GONE);
                        ogBigUnitTv.setVisibility(View.GONE);
                        ogTransitionTv.setVisibility(View.GONE);
                    } else if (pairInfoBean.getBeside_ifcm().equals("2")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Errors and failures leave the screen as it was; pairInfoBean stays null if the first
            // load never succeeds.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Hides the title bar, shows the edit bar and the unpair row, and makes the ratio field
     * editable (blue) only when ifType is not "1".
     */
    private void showEdit() {
        isEdit = true;
        appTitle.setVisibility(View.GONE);
        llPairEdit.setVisibility(View.VISIBLE);

        rl_cancel_pair.setVisibility(View.VISIBLE);

        if (ifType.equals("1")) {
            changeEdit.setFocusable(false);//设置输入框不可聚焦，即失去焦点和不可编辑
            changeEdit.setFocusableInTouchMode(false);
            changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
        } else {
            changeEdit.setFocusableInTouchMode(true);
            changeEdit.setFocusable(true);
            changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
    }

    /**
     * Leaves edit mode: the title bar comes back, the edit bar and unpair row hide, and the ratio
     * field is locked in black whatever ifType is.
     */
    private void hideEdit() {
        isEdit = false;
        rightUnitTv.setVisibility(View.VISIBLE);
        appTitle.setVisibility(View.VISIBLE);

        llPairEdit.setVisibility(View.GONE);

        rl_cancel_pair.setVisibility(View.GONE);

        changeEdit.setFocusable(false);//设置输入框不可聚焦，即失去焦点和不可编辑
        changeEdit.setFocusableInTouchMode(false);
        changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
    }

    /**
     * One handler for every clickable view in the edit area; the view id chooses the action.
     */
    @OnClick({R.id.ll_transfer, R.id.cancel_btn, R.id.submit_btn, R.id.pair_type_img, R.id.ll_edit, R.id.rl_cancel_pair})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Cancel throws away local edits by reloading from the server, which also resets
            // pairType, the ratio text, the unpair tick and edit mode.
            case R.id.cancel_btn:
                loadData();
                break;
            case R.id.ll_edit:
                if (!isEdit) {
                    toast("点编辑键才能修改");
                } else {
                    if (ifType.equals("1")) {
                        toast("已转单商品无法修改");
                    }
                }
                break;
            case R.id.ll_left:
                if (!isEdit) {
                    toast("点编辑键才能修改");
                    return;
                } else {
                    if (ifType.equals("1")) {
                        toast("已转单商品无法修改");
                    }
                }
                break;
            case R.id.submit_btn:
                // The unpair tick wins over any ratio edit; nothing is removed until the dialog's
                // right-hand button is pressed.
                if (selectCancelPair == 1) {
                    final HintDialog hintDialog = new HintDialog(mContext, "确认解除配对关系吗", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            cancelPair();
                        }
                    });
                    return;
                }
                // A ratio is posted only when the ifcm pair needs one; otherwise submit simply
                // closes edit mode.
                if (needCheckEdit == 1) {
                    // Goods with ifType "1" cannot change their ratio, so submit just returns to
                    // view mode.
                    if (ifType.equals("1")) {
                        hideEdit();
                        return;
                    }
                    String changeStr = changeEdit.getText().toString().trim();
                    // Empty input is ignored without a message, and the screen stays in edit mode.
                    if (changeStr.isEmpty())
                        return;
                    // Only the literal text "0" is rejected here; any other text goes to
                    // submitPair unchanged.
                    if (changeStr.equals("0")) {
                        toast("请输入大于0的数");
                        return;
                    }
                    submitPair(changeStr);
                } else {
                    hideEdit();
                }
                break;
            case R.id.pair_type_img:
                // Toggling needs edit mode and loaded data, because showData reads pairInfoBean;
                // each tap flips 1 and 2 and redraws the ratio row.
                if (!isEdit || pairInfoBean == null)
                    return;
                if (pairType == 1) {
                    pairType = 2;
                } else {
                    pairType = 1;
                }
                showData();
                break;
            // Flips the unpair tick between 0 and 1 and swaps the checkbox icon to match.
            case R.id.rl_cancel_pair:
                if (selectCancelPair == 0) {
                    selectCancelPair = 1;
                    cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_select), null, null, null);
                } else {
                    selectCancelPair = 0;
                    cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal), null, null, null);
                }
                break;
        }
    }

    /**
     * Posts the same two goods ids; on success it shows a toast and closes the screen, and on
     * error it shows the server message.
     */
    private void cancelPair() {
        HashMap<String, Object> paramsCancel = new HashMap<>();
        paramsCancel.put("buyer_id", buyerId);
        paramsCancel.put("goods_id", sgoodsId);
        paramsCancel.put("goods_id_beside", bgoodsId);
        OkManager.getInstance().doPost(mContext, "https://api.shop-backend.example/api.php/noGoodsPair", paramsCancel, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("解绑成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Places the two sides' base units around the ratio field: with pairType 1 the counterpart is
     * on the left and the user on the right, and with 2 they swap; ifcm "2" uses the pack small
     * unit and other values use the small unit.
     */
    private void showData() {
        if (pairType == 1) {

            if (pairInfoBean.getBeside_ifcm().equals("2")) {
                pairLeftTv.setText("对方商品基本包装单位");
                leftUnitTv.setText(pairInfoBean.getBeside_pack_small_unit_name());
            } else {
                pairLeftTv.setText("对方商品基本单位");
                leftUnitTv.setText(pairInfoBean.getBeside_small_unit_name());
            }
            if (pairInfoBean.getIfcm().equals("2")) {
                pairRightTv.setText("我的商品基本包装单位");
                rightUnitTv.setText(pairInfoBean.getPack_small_unit_name());
            } else {
                pairRightTv.setText("我的商品基本单位");
                rightUnitTv.setText(pairInfoBean.getSmall_unit_name());
            }

            // Counterpart "0" with user "1" under pairType 1: the ratio direction is fixed, so the
            // toggle icon hides and the big-unit rows are reused to show a weight conversion.
            if (pairInfoBean.getBeside_ifcm().equals("0") && pairInfoBean.getIfcm().equals("1")) {
                pair_type_img.setVisibility(View.GONE);
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);

                String beside_weight = pairInfoBean.getBeside_weight();//重量
                String beside_measure_unit = pairInfoBean.getBeside_measure_unit();//重量单位
                // A missing weight unit or a weight of exactly "0" shows an orange warning instead
                // of a conversion.
                if (beside_measure_unit.isEmpty() || beside_weight.equals("0")) {
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                    ogTransitionTv.setText("未输入基本单位重量");
                    mgTransitionTv.setText("");
                } else {
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    ogTransitionTv.setText("1" + pairInfoBean.getBeside_small_unit_name() + "=" + beside_weight + beside_measure_unit);
                    // Example: counterpart weight "2" in "kg" and user unit "斤" gives "1斤=2kg" on
                    // the counterpart line and, through getTransNum("斤","kg") choosing factor 0.5,
                    // "1斤=0.5kg" on the user line, assuming MathUtils formats 0.5 as "0.5".
                    mgTransitionTv.setText("与对方重量单位:1" + pairInfoBean.getSmall_unit_name() + "=" + getTransNum(pairInfoBean.getSmall_unit_name(), beside_measure_unit) + beside_measure_unit);
                }
            }
        } else {
            if (pairInfoBean.getIfcm().equals("2")) {
                pairLeftTv.setText("我的商品基本包装单位");
                leftUnitTv.setText(pairInfoBean.getPack_small_unit_name());
            } else {
                pairLeftTv.setText("我的商品基本单位");
                leftUnitTv.setText(pairInfoBean.getSmall_unit_name());
            }
            if (pairInfoBean.getBeside_ifcm().equals("2")) {
                pairRightTv.setText("对方商品基本包装单位");
                rightUnitTv.setText(pairInfoBean.getBeside_pack_small_unit_name());
            } else {
                pairRightTv.setText("对方商品基本单位");
                rightUnitTv.setText(pairInfoBean.getBeside_small_unit_name());
            }


            // Mirror of the case above for pairType 2 with user "0" and counterpart "1": the
            // user's weight is shown and the counterpart's unit is converted.
            if (pairInfoBean.getIfcm().equals("0") && pairInfoBean.getBeside_ifcm().equals("1")) {
                pair_type_img.setVisibility(View.GONE);
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);
                String weight = pairInfoBean.getWeight();
                String measure_unit = pairInfoBean.getMeasure_unit();
                if (measure_unit.isEmpty() || weight.equals("0")) {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                    mgTransitionTv.setText("未输入基本单位重量");
                    ogTransitionTv.setText("");
                } else {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    mgTransitionTv.setText("1" + pairInfoBean.getSmall_unit_name() + "=" + weight + measure_unit);
                    ogTransitionTv.setText("与对方重量单位:1" + pairInfoBean.getBeside_small_unit_name() + "=" + getTransNum(pairInfoBean.getBeside_small_unit_name(), measure_unit) + measure_unit);
                }
            }
        }
        // Hides the keyboard and moves focus off the ratio field onto llEdit, so the field shows
        // no cursor after each redraw.
        AppKeyBoardMgr.hideInputMethod(mContext);
        changeEdit.clearFocus();//输入框取消焦点
        llEdit.setFocusable(true);
        llEdit.setFocusableInTouchMode(true);
        llEdit.requestFocus();//获取焦点
    }

    /**
     * Returns how many basic_unit equal one x_basic_unit, for the units kg, g and 斤, by
     * multiplying 1 by a fixed factor and formatting through MathUtils; e.g. ("kg","斤") picks 2.0
     * and ("g","kg") picks 0.001.
     */
    private String getTransNum(String x_basic_unit, String basic_unit) {
        if (x_basic_unit.equals("kg")) {
            if (basic_unit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            } else if (basic_unit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1000.0)));
            } else if (basic_unit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 2.0)));
            }
        } else if (x_basic_unit.equals("g")) {
            if (basic_unit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.001)));
            } else if (basic_unit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            } else if (basic_unit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.002)));
            }
        } else if (x_basic_unit.equals("斤")) {
            if (basic_unit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 0.5)));
            } else if (basic_unit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 500.0)));
            } else if (basic_unit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1.0, 1.0)));
            }
        }
        // Any unit outside kg, g and 斤 on either side gives an empty string, so the conversion
        // line ends right after "=".
        return "";
    }


    /**
     * Builds the save request from the ifcm pair and the value in the ratio field: ratio-entry
     * pairs send that value as basic_unit_ratio, both "2" send it as pack_basic_unit_ratio, and
     * the remaining listed pairs derive basic_unit_ratio from the weight units.
     */
    private void submitPair(String changeEdit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", buyerId);
        params.put("goods_id", sgoodsId);
        params.put("goods_id_beside", bgoodsId);
        // Pairs that include a "0" send the typed ratio together with pairType and leave the pack
        // fields empty.
        if (pairInfoBean.getBeside_ifcm().equals("0") && pairInfoBean.getIfcm().equals("0")) {
            params.put("type", pairType);
            params.put("basic_unit_ratio", changeEdit);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (pairInfoBean.getBeside_ifcm().equals("0") && pairInfoBean.getIfcm().equals("1")) {
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", changeEdit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                params.put("type", pairType);
                params.put("basic_unit_ratio", changeEdit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        } else if (pairInfoBean.getBeside_ifcm().equals("2") && pairInfoBean.getIfcm().equals("2")) {//基本包装单位
            String mBaseUnit = pairInfoBean.getBeside_small_unit_name();
            String oBaseUnit = pairInfoBean.getSmall_unit_name();
            // The counterpart's small unit goes in as baseUnit and the user's small unit as
            // checkUnit; the result depends on pairType, so the toggle must be set before this
            // runs.
            String transRatio = getTransRatio(mBaseUnit, oBaseUnit);
            params.put("type", pairType);
            params.put("basic_unit_ratio", transRatio);
            params.put("pack_type", pairType);
            params.put("pack_basic_unit_ratio", changeEdit);
        } else if (pairInfoBean.getBeside_ifcm().equals("2") && pairInfoBean.getIfcm().equals("1")) {
            String mBaseUnit = pairInfoBean.getBeside_small_unit_name();
            String oBaseUnit = pairInfoBean.getSmall_unit_name();
            String transRatio = getTransRatio(mBaseUnit, oBaseUnit);
            params.put("type", pairType);
            params.put("basic_unit_ratio", transRatio);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (pairInfoBean.getBeside_ifcm().equals("1") && pairInfoBean.getIfcm().equals("2")) {
            String mBaseUnit = pairInfoBean.getBeside_small_unit_name();
            String oBaseUnit = pairInfoBean.getSmall_unit_name();
            String transRatio = getTransRatio(mBaseUnit, oBaseUnit);
            params.put("type", pairType);
            params.put("basic_unit_ratio", transRatio);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (pairInfoBean.getBeside_ifcm().equals("1") && pairInfoBean.getIfcm().equals("1")) {
            String mBaseUnit = pairInfoBean.getBeside_small_unit_name();
            String oBaseUnit = pairInfoBean.getSmall_unit_name();
            String transRatio = getTransRatio(mBaseUnit, oBaseUnit);
            params.put("type", pairType);
            params.put("basic_unit_ratio", transRatio);
            params.put("pack_type", "");
            params.put("pack_basic_unit_ratio", "");
        } else if (pairInfoBean.getBeside_ifcm().equals("1") && pairInfoBean.getIfcm().equals("0")) {
            if (pairType == 1) {
                params.put("type", pairType);
                params.put("basic_unit_ratio", changeEdit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            } else {
                params.put("type", pairType);
                params.put("basic_unit_ratio", changeEdit);
                params.put("pack_type", "");
                params.put("pack_basic_unit_ratio", "");
            }
        }


        // On success the screen reloads, which also returns it to view mode; an error shows the
        // server message, and a failure is silent.
        OkManager.getInstance().doPost(mContext, "https://api.shop-backend.example/api.php/addGoodsPairSale", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    private String getUnitRatio(String baseUnit, String checkUnit, String weight) {
        String number = "";
        if (baseUnit.equals("斤") && checkUnit.equals("kg")) {
            number = MathUtils.mul(Double.parseDouble(weight), 2.0) + "";
        } else if (baseUnit.equals("斤") && checkUnit.equals("g")) {
            number = MathUtils.div(Double.parseDouble(weight), 500.0) + "";
        } else if (baseUnit.equals("斤") && checkUnit.equals("斤")) {
            number = weight;
        } else if (baseUnit.equals("kg") && checkUnit.equals("kg")) {
            number = weight;
        } else if (baseUnit.equals("kg") && checkUnit.equals("g")) {
            number = MathUtils.div(Double.parseDouble(weight), 1000.0) + "";
        } else if (baseUnit.equals("kg") && checkUnit.equals("斤")) {
            number = MathUtils.div(Double.parseDouble(weight), 2.0) + "";
        } else if (baseUnit.equals("g") && checkUnit.equals("kg")) {
            number = MathUtils.mul(Double.parseDouble(weight), 1000.0) + "";
        } else if (baseUnit.equals("g") && checkUnit.equals("斤")) {
            number = MathUtils.mul(Double.parseDouble(weight), 500.0) + "";
        } else if (baseUnit.equals("g") && checkUnit.equals("g")) {
            number = weight;
        }
        return number;
    }

    /**
     * Unit ratio between two weight units, for kg, g and 斤: pairType 1 gives how many checkUnit
     * make one baseUnit (斤 to kg is "0.5"), and pairType 2 gives the reciprocal (斤 to kg is "2");
     * any other unit gives "".
     */
    private String getTransRatio(String baseUnit, String checkUnit) {
        String number = "";
        if (pairType == 1) {
            if (baseUnit.equals("斤") && checkUnit.equals("kg")) {
                number = "0.5";
            } else if (baseUnit.equals("斤") && checkUnit.equals("g")) {
                number = "500";
            } else if (baseUnit.equals("斤") && checkUnit.equals("斤")) {
                number = "1";
            } else if (baseUnit.equals("kg") && checkUnit.equals("kg")) {
                number = "1";
            } else if (baseUnit.equals("kg") && checkUnit.equals("g")) {
                number = "1000";
            } else if (baseUnit.equals("kg") && checkUnit.equals("斤")) {
                number = "2";
            } else if (baseUnit.equals("g") && checkUnit.equals("kg")) {
                number = "0.001";
            } else if (baseUnit.equals("g") && checkUnit.equals("斤")) {
                number = "0.002";
            } else if (baseUnit.equals("g") && checkUnit.equals("g")) {
                number = "1";
            }
        } else {
            if (baseUnit.equals("斤") && checkUnit.equals("kg")) {
                number = "2";
            } else if (baseUnit.equals("斤") && checkUnit.equals("g")) {
                number = "0.002";
            } else if (baseUnit.equals("斤") && checkUnit.equals("斤")) {
                number = "1";
            } else if (baseUnit.equals("kg") && checkUnit.equals("kg")) {
                number = "1";
            } else if (baseUnit.equals("kg") && checkUnit.equals("g")) {
                number = "0.001";
            } else if (baseUnit.equals("kg") && checkUnit.equals("斤")) {
                number = "0.5";
            } else if (baseUnit.equals("g") && checkUnit.equals("kg")) {
                number = "1000";
            } else if (baseUnit.equals("g") && checkUnit.equals("斤")) {
                number = "500";
            } else if (baseUnit.equals("g") && checkUnit.equals("g")) {
                number = "1";
            }
        }
        return number;
    }

    /**
     * Colors the last targetStr.length() characters of str red, so str has to end with targetStr,
     * as every caller's text does (e.g. "基本单位:" + name with name as the target).
     */
    private void setUnitSpan(String str, String targetStr, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan;
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        style.setSpan(foregroundColorSpan, style.length() - targetStr.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colors the first occurrence of targetStr in blue, and applies no color when it is not found.
     */
    private void setTitleSpan(String str, String targetStr, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        int index = str.indexOf(targetStr);
        if (index != -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#348EF2"));
            style.setSpan(foregroundColorSpan, index, index + targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
