/*
 * Shows how another shop's goods are paired with this shop's goods, lets the user edit the unit
 * conversion ratio between them, and lets them remove the pairing. start puts the shop id and both
 * goods ids into the intent; initListener reads them back, and loadData posts them and keeps the
 * parsed reply in pairInfoBean, which showData, submitPair and the click handler read afterwards.
 * Each load redraws both panels, sets pairType, the ratio box and needCheckEdit from the two ifcm
 * codes, then calls hideEdit. The title action enters edit mode; submit then unbinds after
 * confirmation, saves a new ratio and reloads, or just leaves edit mode.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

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
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.PairInfoBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;

/**
 * 配对商品详情：展示对方商品与我的商品的单位信息，可编辑转化率或解除配对
 */
public class PairInfoActivity extends BaseActivity {

    /**
     * 对方-商品名称
     */
    @BindView(R.id.og_name_tv)
    TextView ogNameTv;
    /**
     * 对方-商品规格
     */
    @BindView(R.id.og_spec_tv)
    TextView ogSpecTv;
    /**
     * 对方-存储方式
     */
    @BindView(R.id.og_temperature_tv)
    TextView ogTemperatureTv;
    /**
     * 对方-基本单位
     */
    @BindView(R.id.og_small_unit_tv)
    TextView ogSmallUnitTv;
    /**
     * 对方-大单位
     */
    @BindView(R.id.og_big_unit_tv)
    TextView ogBigUnitTv;
    /**
     * 对方-转化率说明
     */
    @BindView(R.id.og_transition_tv)
    TextView ogTransitionTv;
    /**
     * 对方-商品标品/非标品字段
     */
    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    /**
     * 我的-商品名称
     */
    @BindView(R.id.mg_name_tv)
    TextView mgNameTv;
    /**
     * 我的-商品规格
     */
    @BindView(R.id.mg_spec_tv)
    TextView mgSpecTv;
    /**
     * 我的-存储方式
     */
    @BindView(R.id.mg_temperature_tv)
    TextView mgTemperatureTv;
    /**
     * 我的-基本单位
     */
    @BindView(R.id.mg_small_unit_tv)
    TextView mgSmallUnitTv;
    /**
     * 我的-大单位
     */
    @BindView(R.id.mg_big_unit_tv)
    TextView mgBigUnitTv;
    /**
     * 我的-转化率说明
     */
    @BindView(R.id.mg_transition_tv)
    TextView mgTransitionTv;
    /**
     * 我的-商品标品/非标品字段
     */
    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    /**
     * 我方-说明标题
     */
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;
    /**
     * 对方-说明标题
     */
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;
    /**
     * 配对编辑部分
     */
    @BindView(R.id.ll_pair_edit)
    LinearLayout llPairEdit;
    /**
     * 编辑框上面左边字段
     */
    @BindView(R.id.pair_left_tv)
    TextView pairLeftTv;
    /**
     * 编辑框上面右边字段
     */
    @BindView(R.id.pair_right_tv)
    TextView pairRightTv;
    /**
     * 编辑框左边单位字段
     */
    @BindView(R.id.o_unit_tv)
    TextView leftUnitTv;
    /**
     * 编辑框右边单位字段
     */
    @BindView(R.id.m_unit_tv)
    TextView rightUnitTv;
    /**
     * 编辑框所在布局
     */
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    /**
     * 转化率布局
     */
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    /**
     * 提交时是否需要校验并提交输入的转化率
     */
    private int needCheckEdit;
    /**
     * 切换配对方向按钮
     */
    @BindView(R.id.pair_type_img)
    ImageView pair_type_img;
    /**
     * 转化率输入框
     */
    @BindView(R.id.change_edit)
    EditText changeEdit;
    /**
     * 配对类型，默认为1
     */
    private int pairType = 1;

    private int rightSelectPosition = 0;

    /**
     * 是否在编辑状态
     */
    private boolean isEdit = false;
    /**
     * 是否选中解除配对
     */
    private int selectCancelPair = 0;

    /**
     * 传递参数
     */
    private String shopId;
    private String sgoodsId;
    private String bgoodsId;
    private String ifType;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_info;
    }

    /**
     * @param context    上下文
     * @param shopId     店铺id
     * @param sgoodsId   对方店铺商品id
     * @param bgoodsId   我们商品id
     * @param ifType     是否是转单商品，0-否，1-是
     */
    public static void start(Context context, String shopId, String sgoodsId, String bgoodsId, String ifType) {
        // Packs all four values as string extras under the same keys that initListener reads back
        // with getStringExtras.
        Intent intent = new Intent(context, PairInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putString("sgoodsId", sgoodsId);
        bundle.putString("bgoodsId", bgoodsId);
        bundle.putString("ifType", ifType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Reads the launch extras into fields, falling back to "" for any missing one. loadData,
        // cancelPair and submitPair send these values, and the ifType checks call equals on
        // ifType, so they rely on these fields being filled here before use.
        shopId = getStringExtras("shopId", "");
        sgoodsId = getStringExtras("sgoodsId", "");
        bgoodsId = getStringExtras("bgoodsId", "");
        ifType = getStringExtras("ifType", "");
        // Only the title's right-hand text action is handled; it switches the screen into edit
        // mode through showEdit.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_text) {
                    showEdit();
                }
            }
        });
        // While the box is not focusable (read-only mode, or a transferred item where ifType is
        // "1") a tap cannot start typing, so this listener explains why with a toast; in edit mode
        // for an item that is not transferred it does nothing.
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
     * 获取配对商品详情
     */
    private void loadData() {
        // The body carries the shop id and both goods ids. The same request runs on first show,
        // when editing is cancelled and after a successful save, so each of those paths redraws
        // the whole screen from the server's reply.
        HashMap<String, Object> pairMap = new HashMap<>();
        pairMap.put("shop_id", shopId);
        pairMap.put("sgoods_id", sgoodsId);
        pairMap.put("bgoods_id", bgoodsId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/pairGoodsInfo", pairMap, new ResultCallBack() {

            @Override
            public void onError(int errorNo, String strMsg) {

            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int s, String result) {
                // The parsed bean is kept in a field because showData, submitPair and the
                // direction toggle read it later; until the first successful load it stays null,
                // which is why the toggle checks for null.
                pairInfoBean = JsonDataUtil.stringToObject(result, PairInfoBean.class);
                //初始化解除配对部分
                selectCancelPair = 0;
                cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable
                                (mContext,
                        R.mipmap.ic_item_normal), null
                        , null, null);

                ogNameTv.setText(pairInfoBean.getS_goods_name());
                ogSpecTv.setText("规格:" + pairInfoBean.getS_spec());
                String s_temperature = pairInfoBean.getS_temperature();
                // Storage codes 1, 2 and 3 map to the three storage labels; any other code leaves
                // the label's previous text. A switch on a String throws NullPointerException if
                // the value is null.
                switch (s_temperature) {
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

                //显示商品标品/非标品字段
                if (pairInfoBean.getS_ifcm().equals("0") && pairInfoBean.getIfcm().equals("0")) {
                    String s_cm = "";
                    if (pairInfoBean.getS_ifcm().equals("1")) {
                        s_cm = "[散装]";
                    } else if (pairInfoBean.getS_ifcm().equals("2")) {
                        s_cm = "[抄码]";
                    }
                    String temp = pairInfoBean.getS_ifcm().equals("2") ? "-计价单位:" +
                            pairInfoBean
                                    .getS_small_unit_name() : "";
                    setTitleSpan("对方商品及单位" + s_cm + temp, s_cm, ogTitleTv);

                    String m_cm = "";
                    if (pairInfoBean.getIfcm().equals("1")) {
                        m_cm = "[散装]";
                    } else if (pairInfoBean.getIfcm().equals("2")) {
                        m_cm = "[抄码]";
                    }
                    String temp1 = pairInfoBean.getIfcm().equals("2") ? "-计价单位:" + pairInfoBean
                            .getSmall_unit_name() : "";
                    setTitleSpan("我的商品及单位" + m_cm + temp1, m_cm, mgTitleTv);
                } else {
                    // Tag text follows the ifcm code: "0" gives the standard tag, "1" the bulk
                    // tag, "2" the 抄码 tag plus a "-计价单位:" suffix with the small unit name; any
                    // other code gives no tag. For example S_ifcm "2" with small unit kg yields
                    // 对方商品及单位[抄码]-计价单位:kg, and setTitleSpan colours only the tag.
                    String s_cm = "";
                    if (pairInfoBean.getS_ifcm().equals("1")) {
                        s_cm = "[散装]";
                    } else if (pairInfoBean.getS_ifcm().equals("2")) {
                        s_cm = "[抄码]";
                    } else if (pairInfoBean.getS_ifcm().equals("0")) {
                        s_cm = "[标品]";
                    }
                    String temp = pairInfoBean.getS_ifcm().equals("2") ? "-计价单位:" +
                            pairInfoBean
                                    .getS_small_unit_name() : "";
                    setTitleSpan("对方商品及单位" + s_cm + temp, s_cm, ogTitleTv);

                    String m_cm = "";
                    if (pairInfoBean.getIfcm().equals("1")) {
                        m_cm = "[散装]";
                    } else if (pairInfoBean.getIfcm().equals("2")) {
                        m_cm = "[抄码]";
                    } else if (pairInfoBean.getIfcm().equals("0")) {
                        m_cm = "[标品]";
                    }
                    String temp1 = pairInfoBean.getIfcm().equals("2") ? "-计价单位:" + pairInfoBean
                            .getSmall_unit_name() : "";
                    setTitleSpan("我的商品及单位" + m_cm + temp1, m_cm, mgTitleTv);
                }

                String s_smallUnit_name;
                String s_bigUnit_name;
                String s_transition;
                String s_change_num;
                // Kept because the later choice between the pack ratio and the basic ratio
                // compares it again with this shop's code.
                String s_scmType = pairInfoBean.getS_ifcm();
                // 抄码 goods (code "2") show their pack small unit, pack big unit and pack
                // conversion number instead of the base unit fields; every other code uses the
                // base unit fields.
                if (s_scmType.equals("2")) {
                    if (pairInfoBean.getS_pack_small_unit_name().isEmpty()) {
                        ogSmallUnitTv.setVisibility(View.GONE);
                        s_smallUnit_name = "无";
                        setUnitSpan("基本包装单位:无",s_smallUnit_name,ogSmallUnitTv);
                    } else {
                        ogSmallUnitTv.setVisibility(View.VISIBLE);
                        s_smallUnit_name = pairInfoBean.getS_pack_small_unit_name();
                        setUnitSpan("基本包装单位:" + s_smallUnit_name,s_smallUnit_name,ogSmallUnitTv);
                    }
                    // With no big unit there is no conversion to describe, so the conversion line
                    // is hidden together with the big-unit row.
                    if (pairInfoBean.getS_pack_big_unit_name().isEmpty()) {
                        ogBigUnitTv.setVisibility(View.GONE);
                        s_bigUnit_name = "无";
                        ogBigUnitTv.setText("大包装单位:" + s_bigUnit_name);
                        ogTransitionTv.setVisibility(View.GONE);
                    } else {
                        ogBigUnitTv.setVisibility(View.VISIBLE);
                        s_bigUnit_name = pairInfoBean.getS_pack_big_unit_name();
                        ogBigUnitTv.setText("大包装单位:" + s_bigUnit_name);
                        //设置转化率说明
                        ogTransitionTv.setVisibility(View.VISIBLE);
                        s_change_num = pairInfoBean.getS_pack_change_num();//转化率
                        // The conversion text reads as one big unit equals N small units: big unit
                        // 箱, change number 12 and small unit 个 give 1箱=12个.
                        s_transition = "1" + s_bigUnit_name + "=" + s_change_num + pairInfoBean
                                .getS_pack_small_unit_name();
                        ogTransitionTv.setText(s_transition);
                    }
                } else {
                    if (pairInfoBean.getS_small_unit_name().isEmpty()) {
                        ogSmallUnitTv.setVisibility(View.GONE);
                        s_smallUnit_name = "无";
                        setUnitSpan("基本单位:无",s_smallUnit_name,ogSmallUnitTv);
                    } else {
                        ogSmallUnitTv.setVisibility(View.VISIBLE);
                        s_smallUnit_name = pairInfoBean.getS_small_unit_name();
                        setUnitSpan("基本单位:" + s_smallUnit_name,s_smallUnit_name,ogSmallUnitTv);
                        // Only this branch prefills the left unit label, but showData runs later
                        // in the same callback and rewrites leftUnitTv in every direction, so this
                        // value is replaced before the callback returns.
                        leftUnitTv.setText(s_smallUnit_name);
                    }
                    if (pairInfoBean.getS_big_unit_name().isEmpty()) {
                        ogBigUnitTv.setVisibility(View.GONE);
                        s_bigUnit_name = "无";
                        ogBigUnitTv.setText("大单位:" + s_bigUnit_name);
                        ogTransitionTv.setVisibility(View.GONE);
                    } else {
                        ogBigUnitTv.setVisibility(View.VISIBLE);
                        s_bigUnit_name = pairInfoBean.getS_big_unit_name();
                        ogBigUnitTv.setText("大单位:" + s_bigUnit_name);
                        //设置转化率说明
                        ogTransitionTv.setVisibility(View.VISIBLE);
                        s_change_num = pairInfoBean.getS_change_num();//转化率
                        s_transition = "1" + s_bigUnit_name + "=" + s_change_num + pairInfoBean
                                .getS_small_unit_name();
                        ogTransitionTv.setText(s_transition);
                    }
                }


                //初始化我方信息
                mgNameTv.setText(pairInfoBean.getGoods_name());
                mgSpecTv.setText("规格:" + pairInfoBean.getSpec());
                // Preset so that a temperature code outside 1 to 3 still leaves a label on this
                // shop's panel.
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
                String smallUnit_name;
                String bigUnit_name;
                String transition;
                String change_num;
                // Same layout rules as the other shop's panel above, applied to this shop's fields
                // (the getters without the s_ prefix).
                String ifcm = pairInfoBean.getIfcm();
                if (ifcm.equals("2")) {
                    if (pairInfoBean.getPack_small_unit_name().isEmpty()) {
                        mgSmallUnitTv.setVisibility(View.GONE);
                        smallUnit_name = "无";
                        setUnitSpan("基本包装单位:无",smallUnit_name,mgSmallUnitTv);
                    } else {
                        mgSmallUnitTv.setVisibility(View.VISIBLE);
                        smallUnit_name = pairInfoBean.getPack_small_unit_name();
                        setUnitSpan("基本包装单位:" + smallUnit_name,smallUnit_name,mgSmallUnitTv);
                    }
                    if (pairInfoBean.getPack_big_unit_name().isEmpty()) {
                        mgBigUnitTv.setVisibility(View.GONE);
                        bigUnit_name = "无";
                        mgBigUnitTv.setText("大包装单位:" + bigUnit_name);
                        mgTransitionTv.setVisibility(View.GONE);
                    } else {
                        mgBigUnitTv.setVisibility(View.VISIBLE);
                        bigUnit_name = pairInfoBean.getPack_big_unit_name();
                        mgBigUnitTv.setText("大包装单位:" + bigUnit_name);
                        //设置转化率说明
                        mgTransitionTv.setVisibility(View.VISIBLE);
                        change_num = pairInfoBean.getPack_change_num();//转化率
                        transition = "1" + bigUnit_name + "=" + change_num + pairInfoBean
                                .getPack_small_unit_name();
                        mgTransitionTv.setText(transition);
                    }
                } else {
                    if (pairInfoBean.getSmall_unit_name().isEmpty()) {
                        mgSmallUnitTv.setVisibility(View.GONE);
                        smallUnit_name = "无";
                        setUnitSpan("基本单位:无",smallUnit_name,mgSmallUnitTv);
                    } else {
                        mgSmallUnitTv.setVisibility(View.VISIBLE);
                        smallUnit_name = pairInfoBean.getSmall_unit_name();
                        setUnitSpan("基本单位:" + smallUnit_name,smallUnit_name,mgSmallUnitTv);
                    }
                    if (pairInfoBean.getBig_unit_name().isEmpty()) {
                        mgBigUnitTv.setVisibility(View.GONE);
                        bigUnit_name = "无";
                        mgBigUnitTv.setText("大单位:" + bigUnit_name);
                        mgTransitionTv.setVisibility(View.GONE);
                    } else {
                        mgBigUnitTv.setVisibility(View.VISIBLE);
                        bigUnit_name = pairInfoBean.getBig_unit_name();
                        mgBigUnitTv.setText("大单位:" + bigUnit_name);
                        //设置转化率说明
                        mgTransitionTv.setVisibility(View.VISIBLE);
                        change_num = pairInfoBean.getChange_num();//转化率
                        transition = "1" + bigUnit_name + "=" + change_num + pairInfoBean
                                .getSmall_unit_name();
                        mgTransitionTv.setText(transition);
                    }
                }

                // Only when both sides are 抄码 does the pairing use the pack fields: pairType comes
                // from pack_type and the box shows pack_basic_unit_ratio; every other pairing uses
                // type and basic_unit_ratio. Either type must be numeric text, since
                // Integer.parseInt throws NumberFormatException otherwise.
                String backEndType = pairInfoBean.getIfcm();
                String pack_type;
                if (backEndType.equals("2") && s_scmType.equals("2")) {
                    pack_type = pairInfoBean.getPack_type();
                    pairType = Integer.parseInt(pack_type);
                    changeEdit.setText(MathUtils.repZero(pairInfoBean.getPack_basic_unit_ratio()));
                } else {
                    pack_type = pairInfoBean.getType();
                    pairType = Integer.parseInt(pack_type);
                    changeEdit.setText(MathUtils.repZero(pairInfoBean.getBasic_unit_ratio()));
                }
                // showData and hideEdit run before the ifcm checks below, so the visibility
                // changes made there override those made by the panel code and by showData;
                // hideEdit returns the screen to read-only mode after each load.
                showData();
                hideEdit();
                //=========================================根据双方商品类型判断提交时是否需要校验转化率，以及显示哪些单位信息
                if (pairInfoBean.getIfcm().equals("0")) {
                    if (pairInfoBean.getS_ifcm().equals("0")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    } else if (pairInfoBean.getS_ifcm().equals("1")) {
                        needCheckEdit = 1;
                        ll_transfer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pairInfoBean.getIfcm().equals("1")) { //我方非标品
                        if (pairInfoBean.getS_ifcm().equals("0")) {// 对方标品
                            needCheckEdit = 1;
                            ll_transfer.setVisibility(View.VISIBLE);
                        } else if (pairInfoBean.getS_ifcm().equals("1")) {//都是非标品
                            // Both sides non-standard: there is no ratio to type, so the ratio row
                            // and both panels' big-unit and conversion rows are hidden.
                            needCheckEdit = 0;
                            ll_transfer.setVisibility(View.GONE);
                            mgBigUnitTv.setVisibility(View.GONE);
                            mgTransitionTv.setVisibility(View.GONE);
                            ogBigUnitTv.setVisibility(View.GONE);
                            ogTransitionTv.setVisibility(View.GONE);
                        } else if (pairInfoBean.getS_ifcm().equals("2")) {//对方是抄码
                            // Non-standard here and 抄码 on the other side: no typed ratio, and only
                            // this shop's big-unit and conversion rows are hidden.
                            needCheckEdit = 0;
                            ll_transfer.setVisibility(View.GONE);
                            mgBigUnitTv.setVisibility(View.GONE);
                            mgTransitionTv.setVisibility(View.GONE);
                        }
                    } else if (pairInfoBean.getIfcm().equals("2")) {  //我方为抄码
                        // Mirror of the case above: 抄码 here and non-standard there hides the other
                        // shop's big-unit and conversion rows instead.
                        if (pairInfoBean.getS_ifcm().equals("1")) { //对方为非标品
                            needCheckEdit = 0;
                            ll_transfer.setVisibility(View.GONE);
                            ogBigUnitTv.setVisibility(View.GONE);
                            ogTransitionTv.setVisibility(View.GONE);
                        } else if (pairInfoBean.getS_ifcm().equals("2")) {//对方也是抄码
                            needCheckEdit = 1;
                            ll_transfer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示编辑部分
     */
    private void showEdit() {
        // Edit mode swaps the title bar for the edit controls and the unbind option. The ratio box
        // becomes typeable and blue, except for a transferred item (ifType "1"), where it stays
        // unfocusable and black.
        isEdit = true;
        appTitle.setVisibility(View.GONE);
        llPairEdit.setVisibility(View.VISIBLE);
        rl_cancel_pair.setVisibility(View.VISIBLE);
        if (ifType.equals("1")) {
            changeEdit.setFocusable(false);
            changeEdit.setFocusableInTouchMode(false);
            changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
        } else {
            changeEdit.setFocusableInTouchMode(true);
            changeEdit.setFocusable(true);
            changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
    }

    /**
     * 隐藏编辑部分
     */
    private void hideEdit() {
        // Inverse of showEdit, also run after every load; with focus disabled the box cannot be
        // typed into, and its click listener shows the hint toasts instead.
        isEdit = false;
        appTitle.setVisibility(View.VISIBLE);
        llPairEdit.setVisibility(View.GONE);
        rl_cancel_pair.setVisibility(View.GONE);
        changeEdit.setFocusable(false);
        changeEdit.setFocusableInTouchMode(false);
        changeEdit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.rl_cancel_pair, R.id.cancel_btn, R.id.submit_btn, R.id.pair_type_img,
            R.id.ll_left, R.id.ll_edit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.pair_type_img://点击切换配对方式
                // Switching direction needs edit mode and loaded data, because showData reads
                // pairInfoBean; it flips pairType between 1 and 2 and redraws the unit labels
                // without changing the typed number.
                if (isEdit && pairInfoBean != null) {
                    if (pairType == 1) {
                        pairType = 2;
                    } else {
                        pairType = 1;
                    }
                    showData();
                }
                break;
            // Taps on the ratio area give the same hints as a tap on the box itself, since outside
            // edit mode the box cannot take focus.
            case R.id.ll_edit://编辑键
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
                } else {
                    if (ifType.equals("1")) {
                        toast("已转单商品无法修改");
                    }
                }
                break;
            case R.id.cancel_btn: //取消键
                // Cancelling discards edits by reloading from the server, which resets the ratio
                // box, pairType, the unbind selection and edit mode.
                loadData();
                break;
            case R.id.submit_btn: //提交修改键
                // The unbind selection takes priority over any ratio change: when it is set,
                // submit only asks for confirmation and then calls cancelPair. Only the dialog's
                // right-hand button is handled here.
                if (selectCancelPair == 1) {//选中解除配对
                    final HintDialog hintDialog = new HintDialog(mContext,"确认解除配对关系吗","","取消","确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            //解除配对
                            cancelPair();
                        }
                    });

                } else {
                    // With no ratio to check (needCheckEdit 0) or a transferred item (ifType "1"),
                    // submit only leaves edit mode. Otherwise empty text returns silently and edit
                    // mode stays on; only the exact text "0" gets the toast; anything else goes to
                    // submitPair, whose success reloads the screen.
                    if (needCheckEdit == 1) {
                        if (ifType.equals("1")) {
                            hideEdit();
                        } else {
                            String edit = changeEdit.getText().toString().trim();
                            if (edit.isEmpty()) {
                                return;
                            }
                            if (edit.equals("0")) {
                                toast("请输入大于0的数");
                                return;
                            }
                            //上传接口
                            submitPair(edit);
                        }
                    } else {
                        hideEdit();
                    }
                }
                break;
            case R.id.rl_cancel_pair:
                // Toggles the unbind choice between 0 and 1 and swaps the icon to match; each
                // loadData resets it to 0.
                if (selectCancelPair == 0) {
                    selectCancelPair = 1;
                    cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_select), null
                            , null, null);
                } else {
                    selectCancelPair = 0;
                    cancel_pair_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_item_normal), null
                            , null, null);
                }
                break;
        }
    }


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.cancel_pair_btn)
    TextView cancel_pair_btn;
    @BindView(R.id.rl_cancel_pair)
    RelativeLayout rl_cancel_pair;
    /**
     * 解除配对，调用后台接口
     */
    private void cancelPair() {
        HashMap<String, Object> cancelMap = new HashMap<>();
        cancelMap.put("shop_id",shopId);
        cancelMap.put("goods_id",sgoodsId);
        cancelMap.put("pair_goods_id",bgoodsId);
        // goods_id carries the other shop's goods id and pair_goods_id carries this shop's. On
        // success a toast shows and finish closes this screen; onError shows the server message
        // and leaves the screen open.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/unbindingGoodsPair", cancelMap, new ResultCallBack() {
            @Override
            public void onError(int errorNo, String strMsg) {
                toast(strMsg);
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int response_code, String msg) {
                toast("解绑成功");
                finish();
            }
        });
    }


    /**
     * Fills the captions and unit names around the ratio box according to pairType: 1 puts the
     * other shop's unit on the left and this shop's on the right, 2 the reverse; goods with code
     * "2" show their pack small unit. pairInfoBean must be loaded before this runs.
     */
    private void showData() {
        if (pairType == 1) {
            if (pairInfoBean.getS_ifcm().equals("2")) {
                pairLeftTv.setText("对方商品基本包装单位");
                leftUnitTv.setText(pairInfoBean.getS_pack_small_unit_name());
            } else {
                pairLeftTv.setText("对方商品基本单位");
                leftUnitTv.setText(pairInfoBean.getS_small_unit_name());
            }
            if (pairInfoBean.getIfcm().equals("2")) {
                pairRightTv.setText("我的商品基本包装单位");
                rightUnitTv.setText(pairInfoBean.getPack_small_unit_name());
            } else {
                pairRightTv.setText("我的商品基本单位");
                rightUnitTv.setText(pairInfoBean.getSmall_unit_name());
            }
            //====================对方是标品，我方是非标品，需要查找重量单位
            if (pairInfoBean.getS_ifcm().equals("0") && pairInfoBean.getIfcm().equals("1")) {
                pair_type_img.setVisibility(View.GONE);
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);
                String s_weight = pairInfoBean.getS_weight();
                String s_measure_unit = pairInfoBean.getS_measure_unit();
                // A missing measure unit or a weight of "0" puts an orange warning on their row
                // and clears ours; the other branch sets the colour back to black because showData
                // runs again on reloads and toggles, and the same view may still be orange.
                if (s_measure_unit.isEmpty() || s_weight.equals("0")) {
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext,R.color
                            .orange_ff6600));
                    ogTransitionTv.setText("未输入基本单位重量");
                    mgTransitionTv.setText("");
                } else {
                    ogTransitionTv.setTextColor(ContextCompat.getColor(mContext,R.color
                            .black_00));
                    ogTransitionTv.setText("1" + pairInfoBean.getS_small_unit_name() + "=" +
                            s_weight + s_measure_unit);
                    mgTransitionTv.setText("与对方重量单位:" + "1" + pairInfoBean.getSmall_unit_name()
                            + "=" + getTransNum(pairInfoBean.getSmall_unit_name(), s_measure_unit)
                            + s_measure_unit);
                }
            }
            //============================================
        } else {
            // In direction 2 the captions keep base-unit wording even for 抄码 goods, while the unit
            // names still switch to the pack small unit for code "2".
            pairLeftTv.setText("我的商品基本单位");
            pairRightTv.setText("对方商品基本单位");
            if (pairInfoBean.getIfcm().equals("2")) {
                leftUnitTv.setText(pairInfoBean.getPack_small_unit_name());
            } else {
                leftUnitTv.setText(pairInfoBean.getSmall_unit_name());
            }
            if (pairInfoBean.getS_ifcm().equals("2")) {
                rightUnitTv.setText(pairInfoBean.getS_pack_small_unit_name());
            } else {
                rightUnitTv.setText(pairInfoBean.getS_small_unit_name());
            }
            //====================我方是标品，对方是非标品，需要查找重量单位
            if (pairInfoBean.getIfcm().equals("0") && pairInfoBean.getS_ifcm().equals
                    ("1")) {
                pair_type_img.setVisibility(View.GONE);
                String weight = pairInfoBean.getWeight();
                String measure_unit = pairInfoBean.getMeasure_unit();
                ogBigUnitTv.setText("");
                mgBigUnitTv.setText("");
                ogTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setVisibility(View.VISIBLE);
                if (measure_unit.isEmpty() || weight.equals("0")) {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext,R.color
                            .orange_ff6600));
                    mgTransitionTv.setText("未输入基本单位重量");
                    ogTransitionTv.setText("");
                } else {
                    mgTransitionTv.setTextColor(ContextCompat.getColor(mContext,R.color
                            .black_00));
                    mgTransitionTv.setText("1" + pairInfoBean.getSmall_unit_name() + "=" +
                            weight + measure_unit);
                    ogTransitionTv.setText("与对方重量单位:" + "1" + pairInfoBean
                            .getS_small_unit_name() +
                            "=" + getTransNum(pairInfoBean.getS_small_unit_name(), measure_unit) +
                            measure_unit);
                }
            }
        }

        // Hides the keyboard and moves focus to the surrounding layout so the ratio box loses
        // focus after every redraw, both after a load and after a direction toggle.
        AppKeyBoardMgr.hideInputMethod(mContext);
        changeEdit.clearFocus();
        llEdit.setFocusable(true);
        llEdit.setFocusableInTouchMode(true);
        llEdit.requestFocus();
    }

    /**
     * 返回对应比例
     *
     * @param fromUnit 原单位
     * @param toUnit   目标单位
     * @return 对应单位之间的比例
     */
    private String getTransNum(String fromUnit, String toUnit) {
        // Returns how many toUnit make one fromUnit for kg, g and 斤, using 1 kg = 1000 g = 2 斤:
        // ("斤", "g") gives 500 and ("g", "kg") gives 0.001. The factor is passed through MathUtils
        // helpers before it is returned.
        if (fromUnit.equals("kg")) {
            if (toUnit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 1d)));
            } else if (toUnit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 1000d)));
            } else if (toUnit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 2d)));
            }
        } else if (fromUnit.equals("g")) {
            if (toUnit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 0.001d)));
            } else if (toUnit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 1d)));
            } else if (toUnit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 0.002d)));
            }
        } else if (fromUnit.equals("斤")) {
            if (toUnit.equals("kg")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 0.5d)));
            } else if (toUnit.equals("g")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 500d)));
            } else if (toUnit.equals("斤")) {
                return MathUtils.repZero(MathUtils.DF(MathUtils.mul(1d, 1d)));
            }
        }
        // A unit outside those three, on either side, yields an empty string, so the caller's text
        // shows the measure unit with no number in front of it.
        return "";
    }

    /**
     * 拼装提交给后台参数
     */
    private void submitPair(String count) {
        // Always sends the shop id and both goods ids; in each branch below, type is the current
        // pairType. Code pairs matched by none of the branches, such as standard with 抄码, send
        // only the ids.
        HashMap<String, Object> submitMap = new HashMap<>();
        submitMap.put("shop_id",shopId);
        submitMap.put("s_goods_id",sgoodsId);
        submitMap.put("b_goods_id",bgoodsId);
        String transCount = "";
        // Standard on both sides, or standard with non-standard in either direction: the typed
        // number goes in basic_unit_ratio and both pack fields are sent empty.
        if (pairInfoBean.getS_ifcm().equals("0") && pairInfoBean.getIfcm().equals("0")) {
            submitMap.put("type",pairType);
            submitMap.put("basic_unit_ratio",count);
            submitMap.put("pack_type","");
            submitMap.put("pack_basic_unit_ratio","");
        } else if (pairInfoBean.getS_ifcm().equals("0") && pairInfoBean.getIfcm().equals("1")) {
            if (pairType == 1) {
                submitMap.put("type",pairType);
                submitMap.put("basic_unit_ratio",count);
                submitMap.put("pack_type","");
                submitMap.put("pack_basic_unit_ratio","");
            } else {
                submitMap.put("type",pairType);
                submitMap.put("basic_unit_ratio",count);
                submitMap.put("pack_type","");
                submitMap.put("pack_basic_unit_ratio","");
            }
        } else if (pairInfoBean.getS_ifcm().equals("2") && pairInfoBean.getIfcm().equals("2")) {
            String trs_small_name = pairInfoBean.getS_small_unit_name();
            String trm_small_name = pairInfoBean.getSmall_unit_name();
            transCount = getTransRatio(trs_small_name, trm_small_name);
            submitMap.put("type",pairType);
            submitMap.put("basic_unit_ratio",transCount);
            submitMap.put("pack_type",pairType);
            submitMap.put("pack_basic_unit_ratio",count);
        } else if (pairInfoBean.getS_ifcm().equals("2") && pairInfoBean.getIfcm().equals("1")) {
            String trs_small_name = pairInfoBean.getS_small_unit_name();
            String trm_small_name = pairInfoBean.getSmall_unit_name();
            transCount = getTransRatio(trs_small_name, trm_small_name);
            submitMap.put("type",pairType);
            submitMap.put("basic_unit_ratio",transCount);
            submitMap.put("pack_type","");
            submitMap.put("pack_basic_unit_ratio","");
        } else if (pairInfoBean.getS_ifcm().equals("1") && pairInfoBean.getIfcm().equals("2")) {
            String trs_small_name = pairInfoBean.getS_small_unit_name();
            String trm_small_name = pairInfoBean.getSmall_unit_name();
            transCount = getTransRatio(trs_small_name, trm_small_name);
            submitMap.put("type",pairType);
            submitMap.put("basic_unit_ratio",transCount);
            submitMap.put("pack_type","");
            submitMap.put("pack_basic_unit_ratio","");
        } else if (pairInfoBean.getS_ifcm().equals("1") && pairInfoBean.getIfcm().equals("1")) {
            String trs_small_name = pairInfoBean.getS_small_unit_name();
            String trm_small_name = pairInfoBean.getSmall_unit_name();
            transCount = getTransRatio(trs_small_name, trm_small_name);
            submitMap.put("type",pairType);
            submitMap.put("basic_unit_ratio",transCount);
            submitMap.put("pack_type","");
            submitMap.put("pack_basic_unit_ratio","");
        } else if (pairInfoBean.getS_ifcm().equals("1") && pairInfoBean.getIfcm().equals("0")) {
            if (pairType == 1) {
                submitMap.put("type",pairType);
                submitMap.put("basic_unit_ratio",count);
                submitMap.put("pack_type","");
                submitMap.put("pack_basic_unit_ratio","");
            } else {
                submitMap.put("type",pairType);
                submitMap.put("basic_unit_ratio",count);
                submitMap.put("pack_type","");
                submitMap.put("pack_basic_unit_ratio","");
            }
        }
        // On success a toast shows and loadData reloads, which also leaves edit mode; onError
        // shows the server message and keeps the screen in edit mode.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addGoodsPair", submitMap, new ResultCallBack() {
            @Override
            public void onError(int errorNo, String strMsg) {
                toast(strMsg);
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(int response_code, String msg) {
                toast("修改成功");
                loadData();
            }
        });
    }

    /**
     * Converts count between two of kg, g and 斤 by multiplying or dividing by 2, 500 or 1000, e.g.
     * from kg to g it divides count by 1000; same-unit pairs return count unchanged and unlisted
     * pairs return "". Double.parseDouble throws NumberFormatException for non-numeric count.
     */
    private String getUnitRatio(String trs_small_name, String trm_small_name, String count) {
        String transCount = count;
        if (trs_small_name.equals("斤") && trm_small_name.equals("kg")) {
            transCount = (MathUtils.mul(Double.parseDouble(transCount), 2d)) + "";
        } else if (trs_small_name.equals("斤") && trm_small_name.equals("g")) {
            transCount = (MathUtils.div(Double.parseDouble(transCount), 500d)) + "";
        } else if ((trs_small_name.equals("斤") && trm_small_name.equals("斤")) || (trs_small_name
                .equals("kg")
                && trm_small_name.equals("kg"))) {
            transCount = count;
        } else if (trs_small_name.equals("kg") && trm_small_name.equals("g")) {
            transCount = (MathUtils.div(Double.parseDouble(transCount), 1000d)) + "";
        } else if (trs_small_name.equals("kg") && trm_small_name.equals("斤")) {
            transCount = (MathUtils.div(Double.parseDouble(transCount), 2d)) + "";
        } else if (trs_small_name.equals("g") && trm_small_name.equals("kg")) {
            transCount = (MathUtils.mul(Double.parseDouble(transCount), 1000d)) + "";
        } else if (trs_small_name.equals("g") && trm_small_name.equals("斤")) {
            transCount = (MathUtils.mul(Double.parseDouble(transCount), 500d)) + "";
        } else if (trs_small_name.equals("g") && trm_small_name.equals("g")) {
            transCount = count;
        } else {
            transCount = "";
        }

        return transCount;
    }

    /**
     * Fixed factor between their small unit and ours for kg, g and 斤; pairType 2 gives the
     * reciprocal of pairType 1, e.g. their kg and our g give 1000 with pairType 1 and 0.001 with
     * pairType 2. Any other unit name leaves the result "".
     */
    private String getTransRatio(String trs_small_name, String trm_small_name) {
        String transCount = "";
        if (pairType == 1) {
            if (trs_small_name.equals("斤") && trm_small_name.equals("kg")) {
                transCount = "0.5";
            } else if (trs_small_name.equals("斤") && trm_small_name.equals("g")) {
                transCount = "500";
            } else if (trs_small_name.equals("斤") && trm_small_name.equals("斤")) {
                transCount = "1";
            } else if ((trs_small_name.equals("kg") && trm_small_name.equals("kg"))) {
                transCount = "1";
            } else if (trs_small_name.equals("kg") && trm_small_name.equals("g")) {
                transCount = "1000";
            } else if (trs_small_name.equals("kg") && trm_small_name.equals("斤")) {
                transCount = "2";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("kg")) {
                transCount = "0.001";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("斤")) {
                transCount = "0.002";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("g")) {
                transCount = "1";
            }
        } else {
            if (trs_small_name.equals("斤") && trm_small_name.equals("kg")) {
                transCount = "2";
            } else if (trs_small_name.equals("斤") && trm_small_name.equals("g")) {
                transCount = "0.002";
            } else if (trs_small_name.equals("斤") && trm_small_name.equals("斤")) {
                transCount = "1";
            } else if ((trs_small_name.equals("kg") && trm_small_name.equals("kg"))) {
                transCount = "1";
            } else if (trs_small_name.equals("kg") && trm_small_name.equals("g")) {
                transCount = "0.001";
            } else if (trs_small_name.equals("kg") && trm_small_name.equals("斤")) {
                transCount = "0.5";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("kg")) {
                transCount = "1000";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("斤")) {
                transCount = "500";
            } else if (trs_small_name.equals("g") && trm_small_name.equals("g")) {
                transCount = "1";
            }
        }
        return transCount;
    }

    private PairInfoBean pairInfoBean;

    /**
     * 设置单位颜色
     */
    private void setUnitSpan(String unitAll, String unitName, TextView textView) {
        // Colours the last unitName.length() characters red, so unitName must be the tail of
        // unitAll: for 基本单位:kg the span starts at index 5 and covers "kg".
        SpannableStringBuilder builder = new SpannableStringBuilder(unitAll);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        builder.setSpan(redSpan, unitAll.length() - unitName.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours the first occurrence of title inside all in blue; when title does not occur, the
     * text is set without a span. Used for the goods-type tags in both panel headings.
     */
    private void setTitleSpan(String all, String title, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(all);
        int indexOf = all.indexOf(title);
        if (indexOf != -1) {
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#348EF2"));
            builder.setSpan(blueSpan, indexOf, indexOf + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
