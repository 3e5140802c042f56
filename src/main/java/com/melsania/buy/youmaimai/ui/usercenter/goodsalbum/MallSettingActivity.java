/*
 * Shows a store's mall settings and lets the owner switch mall mode on or off, rename the mall and
 * open related setup screens. loadData posts the owner_id cached in SpUtil to the server, parses
 * the reply into mallInfoBean and fills the text views and the title's right-hand action. It runs
 * from initData, from onRestart, and after each successful rename or mode switch, so the screen
 * always re-reads server state instead of patching fields locally. The title action reads
 * mallInfoBean, so it depends on a load having completed. Enabling mall mode must pass client-side
 * checks before a confirm dialog, while disabling goes straight to the confirm dialog.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MallInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallSettingActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    @BindView(R.id.type_show_tv)
    TextView type_show_tv;
    @BindView(R.id.recommend_goods_tv)
    TextView recommend_goods_tv;
    @BindView(R.id.no_price_tv)
    TextView no_price_tv;
    @BindView(R.id.recommend_status_tv)
    TextView recommend_status_tv;
    @BindView(R.id.delivery_method_tv)
    TextView delivery_method_tv;

    /**
     * Latest server snapshot of the mall settings, replaced whole on each successful load and null
     * until the first one. The title action checks are made against this object, not against the
     * text views.
     */
    private MallInfoBean mallInfoBean;

    /**
     * The screen reads no extras, so the bundle attached here is empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MallSettingActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // Only the right-hand title text is handled; any other title action id falls
                    // through and does nothing.
                    case R.id.title_right_text:
                        // "0" means mall mode is off, so this branch enables it; any other value
                        // takes the disable branch. loadData sets the right-hand text from the
                        // same field, so the label and the branch agree.
                        if (mallInfoBean.getIs_shopping().equals("0")) {
                            // The checks run in a fixed order, and the first failure shows a toast
                            // and returns without opening the dialog.
                            if(mallInfoBean.getShopping_name().isEmpty()) {
                                toast("尚未给商品命名");
                                return;
                            }
                            // The category count arrives as a string and is parsed here, so a
                            // non-numeric value throws instead of failing the check.
                            if(Integer.parseInt(mallInfoBean.getFood_type_num()) == 0) {
                                toast("尚未创建商品分类");
                                return;
                            }
                            if(mallInfoBean.getRecommend_status().equals("0")) {
                                toast("必须启用商品专栏推荐");
                                return;
                            }
                            // Threshold example: 19 recommended goods blocks enabling, while 20
                            // passes.
                            if(Integer.parseInt(mallInfoBean.getRecommend_goods_num())  < 20) {
                                toast("首页推荐商品不能少于20个");
                                return;
                            }

                            HintDialog popupWindow = new HintDialog(mContext,"启用商城模式","","取消","确定");
                            popupWindow.show();
                            popupWindow.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    // Only the confirm button is wired; it dismisses the dialog
                                    // before sending "1" to enable.
                                    popupWindow.dismiss();
                                    openAndCloseShop("1");
                                }
                            });
                        } else {
                            HintDialog popupWindow = new HintDialog(mContext,"关闭商城模式","","取消","确定");
                            popupWindow.show();
                            popupWindow.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    // Confirming here sends "0" to turn mall mode off.
                                    popupWindow.dismiss();
                                    openAndCloseShop("0");
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends type "1" to enable or "0" to disable. On success it announces the change, caches the
     * new mode and reloads the screen. The error and fail callbacks do nothing, so the screen
     * keeps its previous state.
     */
    private void openAndCloseShop(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/openAndCloseShop", map, new ResultCallBack() {


            @Override
            public void onSuccess(int Tag, String result) {
                // RefreshPage(6) is posted on the default EventBus so that other subscribed
                // screens can refresh.
                EventBus.getDefault().post(new RefreshPage(6));
                // The new mode is cached under "is_shopping" so other code can read it without a
                // request.
                SpUtil.putString(mContext, "is_shopping", type);
                loadData();
            }

            @Override
            public void onError(int Tag, String errorMsg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // The progress indicator is shown before the request, and each of the three callbacks
        // hides it again.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        // is_all is sent as "0" on every load from this screen.
        map.put("is_all", "0");
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getShoppingData", map, new ResultCallBack() {


            @Override
            public void onSuccess(int Tag, String result) {
                showProgress(false);
                // The whole bean is replaced, so fields the reply omits are not carried over from
                // the previous load.
                mallInfoBean = JsonDataUtil.stringToObject(result, MallInfoBean.class);
                shop_name_tv.setText(mallInfoBean.getShopping_name());
                no_price_tv.setText("有" + mallInfoBean.getNo_standard_price() + "个商品未设置");
                type_show_tv.setText("当前" + mallInfoBean.getFood_type_num() + "个分类");
                if(mallInfoBean.getRecommend_status().equals("1")) {
                    recommend_status_tv.setText("去查看");
                } else {
                    recommend_status_tv.setText("去选择");
                }

                String recommend_goods_num = mallInfoBean.getRecommend_goods_num();
                // A count of "0" leaves the view blank instead of showing a zero. For example,
                // "25" is shown as "25个".
                if (recommend_goods_num.equals("0")) {
                    recommend_goods_tv.setText("");
                } else {
                    recommend_goods_tv.setText(recommend_goods_num+"个");
                }

                // The label shows the action a tap will take: "启用" (enable) when the mode is "0",
                // otherwise "关闭" (close).
                if (mallInfoBean.getIs_shopping().equals("0")) {
                    appTitle.setRightText("启用");
                } else {
                    appTitle.setRightText("关闭");
                }
                if(mallInfoBean.getRecommend_status().equals("1")) {
                    delivery_method_tv.setText("去查看");
                } else {
                    delivery_method_tv.setText("选择支持的配送方式");
                }
            }

            @Override
            public void onError(int Tag, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_setting;
    }

    /**
     * Receives clicks from the seven ids listed here; the generated binding class attaches these
     * listeners. Each id maps to exactly one action.
     */
    @OnClick({R.id.shop_name_tv, R.id.type_show_tv, R.id.rl_price_set, R.id.rl_cover_special, R.id.rl_recommend, R.id.shop_model_tv, R.id.rl_delivery_method})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shop_name_tv://点击修改名称
                // The name currently on screen is trimmed and used to pre-fill the edit dialog.
                String trim = shop_name_tv.getText().toString().trim();
                final EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,"商城名称","输入名称,最多8个字",trim);
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String content) {
                        editInfoDialog.dismiss();
                        // The dialog's text goes to updateName unchanged; the shown name is
                        // replaced only after the server round trip.
                        updateName(content);
                    }
                });
                break;
            case R.id.type_show_tv://点击设置商品分类
                GoodsAlbumTypeActivity.start(mContext);
                break;
            case R.id.rl_price_set://设置商品价格
                // The price screen opens only after a settings request succeeds, because the mode
                // it opens in comes from that reply.
                getUserAllSetting();
                break;
            case R.id.rl_cover_special://商品封面及专栏
                GoodsSpecialActivity.start(mContext);
                break;
            case R.id.rl_recommend://首页推荐
                MallRecommendActivity.start(mContext);
                break;
            case R.id.shop_model_tv://模式说明
                MallInstructionActivity.start(mContext);
                break;
            case R.id.rl_delivery_method://配送方式
                MallDeliveryMethodActivity.start(mContext);
                break;
        }
    }

    //修改名称
    private void updateName(String content) {
        // Sends the owner_id with the new name, then reloads on success so the view shows the name
        // as the server stored it. Errors are silently ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("shopping_name", content);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/updateShoppingName", map, new ResultCallBack() {


            @Override
            public void onSuccess(int Tag, String result) {
                loadData();
            }

            @Override
            public void onError(int Tag, String errorMsg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading whenever the activity comes back to the foreground picks up changes made in
        // the sub-screens this page opens, such as categories, recommendations or delivery.
        loadData();
    }

    //价格设置  photo_pattern为2时以2打开价格列表，否则以1打开
    private void getUserAllSetting() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean userAllSettingBean) throws Exception {
                // Only a head code of "200" opens the price list; any other code does nothing.
                if (userAllSettingBean.getHead().getCode().equals("200")) {
                    String photo_pattern = userAllSettingBean.getBody().getPhoto_pattern();
                    // Both settings are cached in SpUtil before navigation.
                    SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                    SpUtil.putString(mContext, "photo_is_uploading", userAllSettingBean.getBody().getPhoto_is_uploading());
                    // The constant is compared first, so a null photo_pattern takes the else
                    // branch and opens mode 1.
                    if ("2".equals(photo_pattern)) {
                        GoodsPriceListActivity.start(mContext, 2);
                    } else {
                        GoodsPriceListActivity.start(mContext, 1);
                    }
                }
            }
        });
    }

}
