/*
 * Shows the other party's goods next to the user's copy of them, lets the user rename the copy,
 * and posts the copy to the server. start packs a shop id and two JSON-encoded goods into the
 * intent. initListener reads them back into otherGoods and myGoods and fills the matching og and
 * mg views, using each good's ifcm value to choose between the packaging unit fields and the plain
 * unit fields. onViewClick either edits myGoods' name through a dialog or submits a request built
 * from both beans. The activity registers itself with ActivityTaskManager, so that
 * closeAllActivity after a successful submit can finish it, and it unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.HashMap;

public class GoodsCopyActivity extends BaseActivity {

    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;
    @BindView(R.id.og_name_tv)
    TextView ogNameTv;
    @BindView(R.id.og_spec_tv)
    TextView ogSpecTv;
    @BindView(R.id.og_temperature_tv)
    TextView ogTemperatureTv;
    @BindView(R.id.og_small_unit_tv)
    TextView ogSmallUnitTv;
    @BindView(R.id.og_big_unit_tv)
    TextView ogBigUnitTv;
    @BindView(R.id.og_transition_tv)
    TextView ogTransitionTv;
    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;
    @BindView(R.id.mg_name_tv)
    TextView mgNameTv;
    @BindView(R.id.mg_spec_tv)
    TextView mgSpecTv;
    @BindView(R.id.mg_temperature_tv)
    TextView mgTemperatureTv;
    @BindView(R.id.mg_small_unit_tv)
    TextView mgSmallUnitTv;
    @BindView(R.id.mg_big_unit_tv)
    TextView mgBigUnitTv;
    @BindView(R.id.mg_transition_tv)
    TextView mgTransitionTv;

    /**
     * otherGoods is the source good and stays read-only apart from display; myGoods is the copy,
     * whose name is changed by the rename dialog and read again at submit.
     */
    private RecordDetailBean.GoodsBean otherGoods, myGoods;

    private String shopId;

    /**
     * The extra keys written here must match the ones initListener reads.
     */
    public static void start(Context mContext, String shopId, String otherGoodsJson, String myGoodsJson) {
        Intent intent = new Intent(mContext, GoodsCopyActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("shopId", shopId);
        mBundle.putString("otherGoodsJson", otherGoodsJson);
        mBundle.putString("myGoodsJson", myGoodsJson);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout id instead of inflating, so the base class sets the content view.
        return R.layout.activity_goods_copy;
    }

    @Override
    protected void initListener() {
        // The registration key must equal the one removed in onDestroy; registering lets the
        // submit success path close this screen along with the others.
        ActivityTaskManager.getInstance().putActivity("GoodsCopyActivity", this);
        shopId = getStringExtras("shopId", "");
        String otherGoodsJson = getStringExtras("otherGoodsJson", "");
        String myGoodsJson = getStringExtras("myGoodsJson", "");
        // Both beans must parse to non-null objects with non-null ifcm and temperature, since the
        // code below calls equals and switch on them without null checks.
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJson, RecordDetailBean.GoodsBean.class);
        myGoods = JsonDataUtil.stringToObject(myGoodsJson, RecordDetailBean.GoodsBean.class);
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJson, RecordDetailBean.GoodsBean.class);
        String tag = "";
        // An ifcm of "1" gives the tag "[散装]", "2" gives "[抄码]", and any other value gives no tag.
        if (otherGoods.getIfcm().equals("1")) {
            tag = "[散装]";
        } else if (otherGoods.getIfcm().equals("2")) {
            tag = "[抄码]";
        }
        String unit = "";
        // Only ifcm "2" appends the pricing unit, taken from small_unit. For example, ifcm "2"
        // with small_unit "kg" produces the title "对方商品及单位[抄码]-计价单位:kg" with the tag colored blue.
        if (otherGoods.getIfcm().equals("2")) {
            unit = "-计价单位:" + otherGoods.getSmall_unit();
        }
        setTitleSpan("对方商品及单位" + tag + unit, tag, ogTitleTv);
        ogUnitTitleTv.setText("对方单位" + unit);
        ogNameTv.setText(otherGoods.getName());
        ogSpecTv.setText("规格:" + otherGoods.getSpec());
        // The default label is set before the switch so that a temperature code other than 1, 2 or
        // 3 still shows a storage line. Code "3" shows 常温.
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

        // For ifcm "2" the rows show the packaging unit names; otherwise they show small_unit and
        // big_unit. The conversion line is "1"+big+"="+change_num+small, so big "box", change_num
        // "12" and small "bag" give "1box=12bag".
        if (otherGoods.getIfcm().equals("2")) {
            if (otherGoods.getPack_small_unit_name().isEmpty()) {
                // An empty small unit hides the row, but the row still receives the text "…:无"
                // with 无 colored red.
                ogSmallUnitTv.setVisibility(View.GONE);
                String value = "基本包装单位:无";
                setUnitSpan(value, "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                String value = "基本包装单位:" + otherGoods.getPack_small_unit_name();
                setUnitSpan(value, otherGoods.getPack_small_unit_name(), ogSmallUnitTv);
            }

            // An empty big unit hides both the big-unit row and the conversion row, since there is
            // nothing to convert from.
            if (otherGoods.getPack_big_unit_name().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大包装单位:无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大包装单位:" + otherGoods.getPack_big_unit_name());
                ogTransitionTv.setVisibility(View.VISIBLE);
                ogTransitionTv.setText("1" + otherGoods.getPack_big_unit_name() + "=" + otherGoods.getChange_num() + otherGoods.getPack_small_unit_name());
            }
        } else {
            if (otherGoods.getSmall_unit().isEmpty()) {
                ogSmallUnitTv.setVisibility(View.GONE);
                String value = "基本单位:无";
                setUnitSpan(value, "无", ogSmallUnitTv);
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                String value = "基本单位:" + otherGoods.getSmall_unit();
                setUnitSpan(value, otherGoods.getSmall_unit(), ogSmallUnitTv);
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
        // Same tag, pricing-unit, storage and unit logic as above, applied to myGoods and the mg
        // views.
        String title = "";
        if (myGoods.getIfcm().equals("1")) {
            title = "[散装]";
        } else if (myGoods.getIfcm().equals("2")) {
            title = "[抄码]";
        }

        String unit2 = "";
        if (myGoods.getIfcm().equals("2")) {
            unit2 = "-计价单位:" + myGoods.getSmall_unit();
        }
        // The next call replaces this plain text with the spanned version of the same string,
        // which is what stays on screen.
        mgTitleTv.setText("复制后我的商品及单位" + title + unit2);
        setTitleSpan("复制后我的商品及单位" + title + unit2, title, mgTitleTv);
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
        if (myGoods.getIfcm().equals("2")) {
            if (myGoods.getPack_small_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                String value = "基本包装单位:无";
                setUnitSpan(value, "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                String value = "基本包装单位:" + myGoods.getPack_small_unit_name();
                setUnitSpan(value, myGoods.getPack_small_unit_name(), mgSmallUnitTv);
            }

            if (myGoods.getPack_big_unit_name().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大包装单位:无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大包装单位:" + myGoods.getPack_big_unit_name());
                mgTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setText("1" + myGoods.getPack_big_unit_name() + "=" + myGoods.getChange_num() + myGoods.getPack_small_unit_name());
            }
        } else {
            if (myGoods.getSmall_unit().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                String value = "基本单位:无";
                setUnitSpan(value, "无", mgSmallUnitTv);
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                String value = "基本单位:" + myGoods.getSmall_unit();
                setUnitSpan(value, myGoods.getSmall_unit(), mgSmallUnitTv);
            }

            if (myGoods.getBig_unit().isEmpty()) {
                mgBigUnitTv.setVisibility(View.GONE);
                mgBigUnitTv.setText("大单位:无");
                mgTransitionTv.setVisibility(View.GONE);
            } else {
                mgBigUnitTv.setVisibility(View.VISIBLE);
                mgBigUnitTv.setText("大单位:" + myGoods.getBig_unit());
                mgTransitionTv.setVisibility(View.VISIBLE);
                mgTransitionTv.setText("1" + myGoods.getBig_unit() + "=" + myGoods.getChange_num() + myGoods.getSmall_unit());
            }
        }
    }

    @OnClick({R.id.edit_name_img, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.edit_name_img:
                // The dialog is prefilled with myGoods' current name, and its listener is attached
                // after show.
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "编辑商品名称", "输入商品名称", myGoods.getName());
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String inputText) {
                        editInfoDialog.dismiss();
                        // Updating the bean, not just the label, is what makes the new name reach
                        // own_goods_name at submit.
                        myGoods.setName(inputText);
                        mgNameTv.setText(inputText);
                    }
                });
                break;
            case R.id.submit_btn:
                submitCopyGoods();
                break;
        }
    }

    /**
     * 提交复制
     */
    private void submitCopyGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        // Both branches send type "1" and an empty pack_type. ifcm "2" sends pack_basic_unit_ratio
        // "1" and an empty basic_unit_ratio, and other ifcm values send the reverse.
        if (myGoods.getIfcm().equals("2")) {
            map.put("type", "1");
            map.put("basic_unit_ratio", "");
            map.put("pack_type", "");
            map.put("pack_basic_unit_ratio", "1");
        } else {
            map.put("type", "1");
            map.put("basic_unit_ratio", "1");
            map.put("pack_type", "");
            map.put("pack_basic_unit_ratio", "");
        }
        // Only sgoods_id comes from otherGoods, identifying the source good; every other field
        // comes from myGoods. The unit fields send unit ids and pack unit values, not the names
        // shown on screen.
        map.put("sgoods_id", otherGoods.getSgoods_id());
        map.put("own_goods_name", myGoods.getName());
        map.put("ifcm", myGoods.getIfcm());
        map.put("spec", myGoods.getSpec());
        map.put("big_unit", myGoods.getBig_unit_id());
        map.put("small_unit", myGoods.getSmall_unit_id());
        map.put("change_num", myGoods.getChange_num());
        map.put("temperature", myGoods.getTemperature());
        map.put("pack_big_unit", myGoods.getPack_big_unit());
        map.put("pack_small_unit", myGoods.getPack_small_unit());
        map.put("pack_change_num", myGoods.getChange_num());
        // On success a hint dialog titled with title_19 appears, and confirming it closes every
        // activity registered in ActivityTaskManager, this one included. onError and onFail leave
        // the screen as it is.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/shopGoodsToCopyNewGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                final KnowHintDialog dialog5 = new KnowHintDialog(mContext, getString(R.string.title_19));
                dialog5.show();
                dialog5.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        dialog5.dismiss();
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry under the same key that initListener registered.
        ActivityTaskManager.getInstance().removeActivity("GoodsCopyActivity");
    }

    @Override
    protected void initData() {

    }

    /**
     * Colors the first occurrence of targetStr red and leaves the text uncolored when it is
     * absent. For "基本单位:kg" with target "kg", indexOf returns 5 and the span covers indexes 5 to
     * 7. If the target also appears earlier in the prefix, that earlier copy is the one colored.
     */
    private void setUnitSpan(String text, String targetStr, TextView tvShow){
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        int start = text.indexOf(targetStr);
        if (start != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
            ss.setSpan(colorSpan, start, start + targetStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvShow.setText(ss);
        tvShow.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same first-match coloring as setUnitSpan but in blue. It is used to highlight the bracketed
     * ifcm tag inside a section title.
     */
    private void setTitleSpan(String text, String targetStr, TextView tvShow) {
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        int start = text.indexOf(targetStr);
        if (start != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#348EF2"));
            ss.setSpan(colorSpan, start, start + targetStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvShow.setText(ss);
        tvShow.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
