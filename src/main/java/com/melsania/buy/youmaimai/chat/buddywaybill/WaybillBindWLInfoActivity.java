/*
 * Screen for binding and unbinding logistics on a waybill. It reads a bill_id from the launching
 * Intent, binds its views with ButterKnife and sets the title. It then posts bill_id to the
 * waybill assistance info endpoint and keeps the response body in mData when the head code is
 * "200". The back key finishes the screen, and taps on the two buttons arrive in onViewClicked.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.HashMap;
import java.util.Map;

//绑定物流
public class WaybillBindWLInfoActivity extends BaseActivity {
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_bindwl_name)
    TextView tv_bindwl_name;
    @BindView(R.id.tv_bindwl_num)
    TextView tv_bindwl_num;
    @BindView(R.id.tv_bindwl_date)
    TextView tv_bindwl_date;
    @BindView(R.id.tv_bindwl_friend_name)
    TextView tv_bindwl_friend_name;
    @BindView(R.id.tv_bindwl_sign_people)
    TextView tv_bindwl_sign_people;

    /**
     * Waybill id taken from the "bill_id" Intent extra in initListener and sent as the request's
     * single parameter.
     */
    private String bill_id;
    /**
     * Body of the last response whose code was "200"; it stays unchanged when the code differs or
     * the body is null.
     */
    private WaybillAssistanceInfoBean.Body mData;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for this screen instead of inflating the layout here.
        return R.layout.activity_waybill_bindwl_info;
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("bill_id", bill_id);
        OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/getWaybillAssistanceInfo", params, new ResponseCallback<WaybillAssistanceInfoBean>(this) {

            @Override
            public void ok(WaybillAssistanceInfoBean response) throws Exception {
                // Hides the progress indicator before the code check, so it is cleared whatever
                // the result is.
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                // The code is compared as a string, so a null head or code throws out of ok()
                // before mData is touched.
                if (response.getHead().getCode().equals("200")) {
                    if(response.getBody() != null) {
                        mData = response.getBody();
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Binding has to come before setLayout, because tvTitle stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);

        // getStringExtra returns null when the launching Intent has no "bill_id" extra.
        bill_id = getIntent().getStringExtra("bill_id");

        setLayout();
    }

    private void setLayout() {
        tvTitle.setText("绑定与解绑");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            // super.onKeyDown is skipped for the back key, so leaving the screen goes through
            // backEvent alone.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void backEvent() {
        finish();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by their view id.
        switch (view.getId()) {
            case R.id.tv_no:

                break;
            case R.id.tv_ok:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
