/*
 * Shows which of three delivery options are enabled for the shop by posting the stored "sid" value
 * as "id" to a dispatching-list endpoint and showing or hiding each option's row, title and
 * checkbox from the returned status strings. initListener registers the activity with the EventBus
 * and makes the title's right-hand action open MallDeliveryMethodSetActivity, then initData runs
 * the first fetch. Every RefreshGoodsLabel event received on the bus repeats the same fetch so the
 * screen follows later changes, and onDestroy unregisters from the bus. The data from the latest
 * successful reply is kept in mDispatchingListBean.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.DispatchingListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配送方式
 */
public class MallDeliveryMethodActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.rl_delivery_smzt)
    RelativeLayout rl_delivery_smzt;
    @BindView(R.id.rl_delivery_shsm)
    RelativeLayout rl_delivery_shsm;
    @BindView(R.id.rl_delivery_wlfh)
    RelativeLayout rl_delivery_wlfh;
    @BindView(R.id.tv_delivery_smzt)
    TextView tv_delivery_smzt;
    @BindView(R.id.tv_delivery_shsm)
    TextView tv_delivery_shsm;
    @BindView(R.id.tv_delivery_wlfh)
    TextView tv_delivery_wlfh;
    @BindView(R.id.tv_delivery_smzt_title)
    TextView tv_delivery_smzt_title;
    @BindView(R.id.tv_delivery_shsm_title)
    TextView tv_delivery_shsm_title;
    @BindView(R.id.tv_delivery_wlfh_title)
    TextView tv_delivery_wlfh_title;
    @BindView(R.id.iv_delivery_shsm)
    CheckBox iv_delivery_shsm;
    @BindView(R.id.iv_delivery_smzt)
    CheckBox iv_delivery_smzt;
    @BindView(R.id.iv_delivery_wlfh)
    CheckBox iv_delivery_wlfh;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Data part of the latest reply whose head code was "200"; it is replaced on each such reply
     * and stays null until the first one arrives.
     */
    private DispatchingListBean.Data mDispatchingListBean;

    /**
     * Starts this screen from any Context; the attached Bundle is empty, so the activity reads no
     * extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MallDeliveryMethodActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_delivery_method;
    }

    /**
     * Registration here is paired with the unregister call in onDestroy, so the activity only
     * receives bus events between those two points.
     */
    @Override
    protected void initListener() {
        //注册事件
        EventBus.getDefault().register(this);
        // The confirm button is hidden on this screen.
        tv_ok.setVisibility(View.GONE);
        // Only the title's right text id is acted on; taps on other title parts match no case and
        // do nothing.
        appTitle.setActionListener(v -> {
            switch (v.getId()) {
                case R.id.title_right_text:
                    startActivity(new Intent(mContext, MallDeliveryMethodSetActivity.class));
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        getDispatchingList();
    }

    /**
     * Shows the progress indicator, posts the request, and on the callback hides the indicator
     * before reading the reply.
     */
    private void getDispatchingList() {
        showProgress(true);
        String uri = "https://shop.example/api.php/getDispatchingList";
        HashMap params = new HashMap<String, Object>();
        params.put("id", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doPost(mContext, uri, params, new ResponseCallback<DispatchingListBean>(mContext) {
            @Override
            public void ok(DispatchingListBean dispatchingListBean) throws Exception {
                showProgress(false);
                // The head code is compared as the string "200"; any other code shows the server's
                // message as a short toast and leaves the views and mDispatchingListBean
                // unchanged.
                if (dispatchingListBean.getHead().getCode().equals("200")) {
                    mDispatchingListBean = dispatchingListBean.getBody().getData();
                    String selfPickStatus = mDispatchingListBean.getSelf_pick_status();
                    String mateialFlowStatus = mDispatchingListBean.getMateial_flow_status();
                    String homeDeliveryStatus = mDispatchingListBean.getHome_delivery_status();
                    LogUtils.d("================", "=======getIf_shop================" + mDispatchingListBean.getIf_shop());
                    LogUtils.d("================", "=======getAddress_info================" + mDispatchingListBean.getAddress_info());
                    LogUtils.d("================", "=======self_pick_status================" + selfPickStatus);
                    LogUtils.d("================", "=======mateial_flow_status================" + mateialFlowStatus);
                    LogUtils.d("================", "=======home_delivery_status================" + homeDeliveryStatus);
                    LogUtils.d("================", "=======iv_delivery_smzt================" + iv_delivery_smzt);
                    LogUtils.d("================", "=======iv_delivery_wlfh================" + iv_delivery_wlfh);
                    LogUtils.d("================", "=======iv_delivery_shsm================" + iv_delivery_shsm);
                    // The hint appears only when no status equals "1". For example, statuses "0",
                    // "0", "2" show the hint, while "0", "1", "0" hide it.
                    if (!selfPickStatus.equals("1") && !mateialFlowStatus.equals("1") && !homeDeliveryStatus.equals("1")) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        tv_hint.setVisibility(View.GONE);
                    }

                    // An enabled option shows its row and title but hides its checkbox, which is
                    // still checked so that its state matches the status. A disabled option hides
                    // its row and title and unchecks the box, without changing the box's
                    // visibility.
                    if (selfPickStatus.equals("1")) {
                        rl_delivery_smzt.setVisibility(View.VISIBLE);
                        tv_delivery_smzt_title.setVisibility(View.VISIBLE);
                        iv_delivery_smzt.setVisibility(View.GONE);
                        iv_delivery_smzt.setChecked(true);
                    } else {
                        rl_delivery_smzt.setVisibility(View.GONE);
                        tv_delivery_smzt_title.setVisibility(View.GONE);
                        iv_delivery_smzt.setChecked(false);
                    }

                    // Same handling as the first option, driven by the material-flow status.
                    if (mateialFlowStatus.equals("1")) {
                        rl_delivery_wlfh.setVisibility(View.VISIBLE);
                        tv_delivery_wlfh_title.setVisibility(View.VISIBLE);
                        iv_delivery_wlfh.setVisibility(View.GONE);
                        iv_delivery_wlfh.setChecked(true);
                    } else {
                        rl_delivery_wlfh.setVisibility(View.GONE);
                        tv_delivery_wlfh_title.setVisibility(View.GONE);
                        iv_delivery_wlfh.setChecked(false);
                    }

                    // Same handling again, driven by the home-delivery status.
                    if (homeDeliveryStatus.equals("1")) {
                        rl_delivery_shsm.setVisibility(View.VISIBLE);
                        tv_delivery_shsm_title.setVisibility(View.VISIBLE);
                        iv_delivery_shsm.setVisibility(View.GONE);
                        iv_delivery_shsm.setChecked(true);
                    } else {
                        rl_delivery_shsm.setVisibility(View.GONE);
                        tv_delivery_shsm_title.setVisibility(View.GONE);
                        iv_delivery_shsm.setChecked(false);
                    }

                    // The address text is written only when address_info has a non-empty id;
                    // otherwise tv_delivery_smzt keeps whatever text it already had.
                    if (!TextUtils.isEmpty(mDispatchingListBean.getAddress_info().getId()) && !"".equals(mDispatchingListBean.getAddress_info().getId()))
                        tv_delivery_smzt.setText(mDispatchingListBean.getAddress_info().getAddress());
                } else {
                    NToast.shortToast(mContext, dispatchingListBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Receives clicks from the seven views listed in the annotation, all routed through the
     * binding class.
     */
    @OnClick({R.id.tv_ok, R.id.rl_delivery_smzt, R.id.rl_delivery_shsm, R.id.rl_delivery_wlfh, R.id.iv_delivery_shsm, R.id.iv_delivery_smzt, R.id.iv_delivery_wlfh})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                break;
        }
    }

    //订阅事件，名字随意
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsLabel refreshGoodsLabel) {
        LogUtils.d("=============", "========iv_delivery_smzt=111111111=========" + iv_delivery_smzt.isChecked());
        getDispatchingList();
    }

    /**
     * Unregistering stops the bus from keeping a reference to this activity and from delivering
     * events to it after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
