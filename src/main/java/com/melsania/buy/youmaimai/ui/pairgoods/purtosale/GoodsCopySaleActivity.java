/*
 * Shows the other party's goods next to the goods that copying will create for the user, lets the
 * user rename the new goods, and posts the copy request. Callers launch it through start, which
 * packs a buyer id and both goods as JSON strings. initListener reads those extras, parses them
 * into RecordDetailBean.GoodsBean objects and fills two parallel panels. The rename dialog edits
 * myGoods in place, so submitCopyGoods sends the edited name. The activity registers itself with
 * ActivityTaskManager during setup and removes itself in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;

import java.util.HashMap;

public class GoodsCopySaleActivity extends BaseActivity {

    /**
     * Buyer id from the launching intent, sent as buyer_id on submit.
     */
    private String buyerId;
    /**
     * The other party's goods. Only its goods_id goes into the submit request.
     */
    private RecordDetailBean.GoodsBean otherGoods;
    /**
     * The goods to be created. Its fields, including any name edited in the dialog, make up the
     * submit request.
     */
    private RecordDetailBean.GoodsBean myGoods;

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
    @BindView(R.id.og_title_tv)
    TextView ogTitleTv;
    @BindView(R.id.og_unit_title_tv)
    TextView ogUnitTitleTv;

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
    @BindView(R.id.mg_title_tv)
    TextView mgTitleTv;
    @BindView(R.id.mg_unit_title_tv)
    TextView mgUnitTitleTv;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Only supplies the layout resource; initData is empty, so the screen is set up in
        // initListener.
        return R.layout.activity_goods_copy_sale;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Registers under the key that onDestroy removes. The closeAllActivity call in the submit
        // callback acts on this same registry.
        ActivityTaskManager.getInstance().putActivity("GoodsCopySaleActivity", this);

        // These keys must match the ones written by start. Missing extras default to empty
        // strings.
        buyerId = getStringExtras("buyerId", "");
        String otherGoodsJs = getStringExtras("otherGoodsJson", "");
        String myGoodsJs = getStringExtras("myGoodsJson", "");
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJs, RecordDetailBean.GoodsBean.class);
        myGoods = JsonDataUtil.stringToObject(myGoodsJs, RecordDetailBean.GoodsBean.class);

        Log.e("dfdafda", new Gson().toJson(otherGoods));
        //对方商品
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJs, RecordDetailBean.GoodsBean.class);
        String ifcmZT = "";
        // ifcm is a string here. "1" tags the title 散装, "2" tags it 抄码, and anything else leaves
        // the tag empty.
        if (otherGoods.getIfcm().equals("1")) {
            ifcmZT = "[散装]";
        } else if (otherGoods.getIfcm().equals("2")) {
            ifcmZT = "[抄码]";
        }
        String ifcmUnitZT = "";
        // Only ifcm "2" names the pricing unit in the unit heading. For example, unit "kg" gives
        // "对方单位[计价单位kg]".
        if (otherGoods.getIfcm().equals("2")) {
            ifcmUnitZT = "[计价单位" + otherGoods.getUnit() + "]";
        }

        ogTitleTv.setText("对方商品" + ifcmZT);
        ogUnitTitleTv.setText("对方单位" + ifcmUnitZT);

        ogNameTv.setText(otherGoods.getName());
        ogSpecTv.setText("规格:" + otherGoods.getSpec());
        // The default label is set before the switch, so codes other than 1, 2 and 3 show 冷藏.
        ogTemperatureTv.setText("存储:冷藏");
        switch (otherGoods.getTemperature()){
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
        // ifcm "2" goods describe units with pack_small_unit_name and pack_big_unit_name; other
        // goods use small_unit and big_unit. An empty unit hides its row, and an empty big unit
        // also hides the conversion row.
        if (otherGoods.getIfcm().equals("2")) {
            if (otherGoods.getPack_small_unit_name().isEmpty()) {
                ogSmallUnitTv.setVisibility(View.GONE);
                ogSmallUnitTv.setText("基本包装单位:无");
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                ogSmallUnitTv.setText("基本包装单位:" + otherGoods.getPack_small_unit_name());
            }
            if (otherGoods.getPack_big_unit_name().isEmpty()) {
                ogBigUnitTv.setVisibility(View.GONE);
                ogBigUnitTv.setText("大包装单位:无");
                ogTransitionTv.setVisibility(View.GONE);
            } else {
                ogBigUnitTv.setVisibility(View.VISIBLE);
                ogBigUnitTv.setText("大包装单位:" + otherGoods.getPack_big_unit_name());
                ogTransitionTv.setVisibility(View.VISIBLE);
                // The conversion line joins its parts directly. Big unit "box", change_num "12"
                // and small unit "bag" give "1box=12bag".
                ogTransitionTv.setText("1" + otherGoods.getPack_big_unit_name() + "=" + otherGoods.getChange_num() + otherGoods.getPack_small_unit_name());
            }

        } else {
            if (otherGoods.getSmall_unit().isEmpty()) {
                ogSmallUnitTv.setVisibility(View.GONE);
                ogSmallUnitTv.setText("基本单位:无");
            } else {
                ogSmallUnitTv.setVisibility(View.VISIBLE);
                ogSmallUnitTv.setText("基本单位:" + otherGoods.getSmall_unit());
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

        //自己的商品
        String mIfcmZT = "";
        // myGoods goes through the same title, unit-heading and temperature rules as otherGoods,
        // under the 复制后 headings.
        if (myGoods.getIfcm().equals("1")) {
            mIfcmZT = "[散装]";
        } else if (myGoods.getIfcm().equals("2")) {
            mIfcmZT = "[抄码]";
        }
        String mIfcmUnitZT = "";
        if (myGoods.getIfcm().equals("2")) {
            mIfcmUnitZT = "[计价单位" + myGoods.getUnit() + "]";
        }

        mgTitleTv.setText("复制后我的商品" + mIfcmZT);
        mgUnitTitleTv.setText("复制后我的单位" + mIfcmUnitZT);

        mgNameTv.setText(myGoods.getName());
        mgSpecTv.setText("规格:" + myGoods.getSpec());
        mgTemperatureTv.setText("存储:冷藏");
        switch (myGoods.getTemperature()){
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

        // The unit rows follow the same ifcm "2" versus other split, and the same hiding of empty
        // units, as the otherGoods panel.
        if (myGoods.getIfcm().equals("2")) {

            if (myGoods.getPack_small_unit_name().isEmpty()) {
                mgSmallUnitTv.setVisibility(View.GONE);
                mgSmallUnitTv.setText("基本包装单位:无");
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                mgSmallUnitTv.setText("基本包装单位:" + myGoods.getPack_small_unit_name());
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
                mgSmallUnitTv.setText("基本单位:无");
            } else {
                mgSmallUnitTv.setVisibility(View.VISIBLE);
                mgSmallUnitTv.setText("基本单位:" + myGoods.getSmall_unit());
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

    /**
     * Both clickable views reach this method through the binding's listeners, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.edit_name_img, R.id.submit_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.edit_name_img:
                // The dialog opens with the current name. Confirming writes the text into both
                // myGoods and the name view, so the next submit sends the edited name.
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,"编辑商品名称", "输入商品名称",myGoods.getName());
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String content) {
                        editInfoDialog.dismiss();
                        myGoods.setName(content);
                        mgNameTv.setText(content);
                    }
                });
                break;
            case R.id.submit_btn:
                submitCopyGoods();
                break;
        }
    }

    /**
     * Builds the request form from myGoods plus buyerId and the other party's goods_id, then posts
     * it through OkManager.
     */
    private void submitCopyGoods() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("buyer_id", buyerId);

        // The ratio fields depend on ifcm. For "2", pack_basic_unit_ratio is "1" and
        // basic_unit_ratio is empty; otherwise it is the reverse. type is "1" and pack_type is
        // empty in both cases.
        if (myGoods.getIfcm().equals("2")) {
            map.put("type","1");
            map.put("basic_unit_ratio","");
            map.put("pack_type","");
            map.put("pack_basic_unit_ratio","1");
        }else {
            map.put("type","1");
            map.put("basic_unit_ratio","1");
            map.put("pack_type","");
            map.put("pack_basic_unit_ratio","");
        }

        map.put("goods_id_beside",otherGoods.getGoods_id());
        map.put("own_goods_name",myGoods.getName());
        map.put("ifcm", myGoods.getIfcm());
        map.put("spec", myGoods.getSpec());
        // The unit fields send ids (big_unit_id, small_unit_id), not the unit names shown in the
        // panels.
        map.put("big_unit", myGoods.getBig_unit_id());
        map.put("small_unit", myGoods.getSmall_unit_id());
        map.put("change_num", myGoods.getChange_num());
        map.put("temperature", myGoods.getTemperature());//存储
        map.put("pack_big_unit",myGoods.getPack_big_unit() );
        map.put("pack_small_unit", myGoods.getPack_small_unit());
        map.put("pack_change_num", myGoods.getChange_num());

        // On success a hint dialog appears. Confirming it dismisses the dialog and calls
        // closeAllActivity on the registry that this activity joined in initListener.
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/saleGoodsToCopyNewGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msgStr) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext,getString(R.string.title_19));
                knowHintDialog.show();
                knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        knowHintDialog.dismiss();
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }

                });

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Launcher that writes the three extras under the keys initListener reads. Both goods
     * arguments must be JSON that parses as RecordDetailBean.GoodsBean.
     */
    public static void start(Context context, String buyerId, String otherGoods, String myGoods) {
        Intent intent = new Intent(context, GoodsCopySaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyerId", buyerId);
        bundle.putString("otherGoodsJson", otherGoods);
        bundle.putString("myGoodsJson", myGoods);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registry entry added in initListener.
        ActivityTaskManager.getInstance().removeActivity("GoodsCopySaleActivity");
    }
}
