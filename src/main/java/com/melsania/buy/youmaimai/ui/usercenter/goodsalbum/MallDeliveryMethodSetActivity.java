/*
 * Loads the shop's delivery settings from the server, shows three status flags as checkboxes along
 * with the pickup address, and posts the checked states back when the user confirms. Control runs
 * from initData to getDispatchingList, whose callback stores the response in mDispatchingListBean
 * and sets the views. Tapping the pickup row opens MallEditAddressActivity with the stored
 * address. A RefreshGoodsLabel event received in onMessageEvent triggers a fresh load. EventBus
 * registration in initListener is paired with unregistering in onDestroy, so events reach this
 * screen for its whole lifetime.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.DispatchingListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallDeliveryMethodSetActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tv_delivery_smzt)
    TextView tv_delivery_smzt;
    @BindView(R.id.tv_delivery_shsm)
    TextView tv_delivery_shsm;
    @BindView(R.id.tv_delivery_wlfh)
    TextView tv_delivery_wlfh;
    @BindView(R.id.iv_delivery_shsm)
    CheckBox iv_delivery_shsm;
    @BindView(R.id.iv_delivery_smzt)
    CheckBox iv_delivery_smzt;
    @BindView(R.id.iv_delivery_wlfh)
    CheckBox iv_delivery_wlfh;

    /**
     * Stays null until the first load returns code "200"; onViewClick checks it before opening the
     * address editor.
     */
    private DispatchingListBean.Data mDispatchingListBean;

    /**
     * The bundle is empty, so the screen needs no extras and reads everything from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MallDeliveryMethodSetActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_delivery_method;
    }

    @Override
    protected void initListener() {
        appTitle.setCenterText("选择配送方式");
        appTitle.setRightTextVisible(false);

        // Must be balanced by the unregister in onDestroy; onMessageEvent is only called while the
        // activity is registered.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initData() {
        getDispatchingList();
    }

    private void getDispatchingList() {
        // The progress indicator is hidden only inside ok, so it is cleared on a successful
        // response of either code.
        showProgress(true);
        HashMap<String,Object> map = new HashMap<>();
        // The "sid" preference is sent as the id of the settings to load.
        map.put("id", SpUtil.getString(mContext, "sid") );
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getDispatchingList", map,
                new ResponseCallback<DispatchingListBean>(mContext) {
                    @Override
                    public void ok(DispatchingListBean returnBean) throws Exception {
                        showProgress(false);
                        // The code is compared as the string "200"; for any other code the
                        // server's message is shown as a toast and the views keep their previous
                        // state.
                        if (returnBean.getHead().getCode().equals("200")){
                            mDispatchingListBean = returnBean.getBody().getData();

                            String self_pick_status = mDispatchingListBean.getSelf_pick_status();
                            String mateial_flow_status = mDispatchingListBean.getMateial_flow_status();
                            String home_delivery_status = mDispatchingListBean.getHome_delivery_status();

                            LogUtils.d("================","=======getIf_shop================"+mDispatchingListBean.getIf_shop());
                            LogUtils.d("================","=======getAddress_info================"+mDispatchingListBean.getAddress_info());

                            LogUtils.d("================","=======self_pick_status================"+self_pick_status);
                            LogUtils.d("================","=======mateial_flow_status================"+mateial_flow_status);
                            LogUtils.d("================","=======home_delivery_status================"+home_delivery_status);
                            LogUtils.d("================","=======iv_delivery_smzt================"+iv_delivery_smzt);
                            LogUtils.d("================","=======iv_delivery_wlfh================"+iv_delivery_wlfh);
                            LogUtils.d("================","=======iv_delivery_shsm================"+iv_delivery_shsm);
                            // Each flag maps to one checkbox: self_pick_status to smzt,
                            // mateial_flow_status to wlfh, home_delivery_status to shsm. Only "1"
                            // checks a box, and any other value such as "0" unchecks it. equals is
                            // called on each status, so the server must send all three as non-null
                            // values.
                            if (self_pick_status.equals("1")){
                                iv_delivery_smzt.setChecked(true);
                            }else {
                                iv_delivery_smzt.setChecked(false);
                            }
                            if (mateial_flow_status.equals("1")){
                                iv_delivery_wlfh.setChecked(true);
                            }else {
                                iv_delivery_wlfh.setChecked(false);
                            }
                            if (home_delivery_status.equals("1")){
                                iv_delivery_shsm.setChecked(true);
                            }else {
                                iv_delivery_shsm.setChecked(false);
                            }
                            // The address text changes only when the address id is non-empty.
                            // Otherwise tv_delivery_smzt keeps its current text. getAddress_info()
                            // must be non-null for this check to run.
                            if (!TextUtils.isEmpty(mDispatchingListBean.getAddress_info().getId() )
                                    && !"".equals( mDispatchingListBean.getAddress_info().getId()) ){
                                tv_delivery_smzt.setText(mDispatchingListBean.getAddress_info().getAddress());
                            }


                        } else {
                            NToast.shortToast(mContext,returnBean.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * The checkboxes and the shsm and wlfh rows also reach this method but match no case. Clicking
     * a checkbox therefore only toggles its own checked state, which is read later by
     * updateDispatchingStatus.
     */
    @OnClick({R.id.rl_delivery_smzt, R.id.rl_delivery_shsm, R.id.rl_delivery_wlfh, R.id.tv_ok,R.id.iv_delivery_smzt, R.id.iv_delivery_shsm, R.id.iv_delivery_wlfh})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_delivery_smzt:        //自提地址-设置
                // Taps made before the first successful load are ignored, because there is no
                // address to edit yet.
                if (mDispatchingListBean == null) {
                    break;
                }
                Intent intent = new Intent( mContext,MallEditAddressActivity.class );
                // MallEditAddressActivity reads this extra with getSerializableExtra, so
                // Address_info has to stay Serializable.
                intent.putExtra("address_info", mDispatchingListBean.getAddress_info());
                startActivity(intent);
                break;
            case R.id.tv_ok:        //确定
                updateDispatchingStatus();
                break;
        }
    }

    //更新状态
    private void updateDispatchingStatus() {
        LogUtils.d("=============","========iv_delivery_smzt=========="+iv_delivery_smzt.isChecked());
        LogUtils.d("=============","========iv_delivery_shsm=========="+iv_delivery_shsm.isChecked());
        LogUtils.d("=============","========iv_delivery_wlfh=========="+iv_delivery_wlfh.isChecked());

        // Builds three integer flags from the checked states. For example, with only smzt checked
        // the request carries self_pick_status=1, mateial_flow_status=0 and
        // home_delivery_status=0.
        Map<String,Object> map = new HashMap<>();
        if (iv_delivery_smzt.isChecked()){
            map.put("self_pick_status",1);
        }else {
            map.put("self_pick_status",0);
        }
        if (iv_delivery_wlfh.isChecked()){
            map.put("mateial_flow_status",1);
        }else {
            map.put("mateial_flow_status",0);
        }
        if (iv_delivery_shsm.isChecked()){
            map.put("home_delivery_status",1);
        }else {
            map.put("home_delivery_status",0);
        }

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateDispatchingStatus", map,
                new ResponseCallback<UserAllSettingBean>(mContext) {
                    @Override
                    public void ok(UserAllSettingBean returnBean) throws Exception {
                        // The server message is shown for every code. Only "200" broadcasts the
                        // refresh and closes the screen.
                        NToast.shortToast(mContext,returnBean.getHead().getMsg());
                        if(returnBean.getHead().getCode().equals("200")){
                            // The activity is still registered at this point, so its own
                            // onMessageEvent also receives this event.
                            EventBus.getDefault().post(new RefreshGoodsLabel(1));
                            finish();
                        }
                    }
                });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the reload can touch views. Every
     * RefreshGoodsLabel triggers a reload whatever its number, including the 3 posted after an
     * address is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsLabel bean) {
        LogUtils.d("=============","========iv_delivery_smzt=222222=========="+iv_delivery_smzt.isChecked());
        getDispatchingList();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means no reload can start after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
