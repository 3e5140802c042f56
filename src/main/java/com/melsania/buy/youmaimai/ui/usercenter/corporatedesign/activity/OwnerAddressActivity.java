/*
 * Shows the owner's address, loaded from getSubownerInfo using the userId stored in preferences.
 * On success, loadData stores the record and shows province, city, district, address and sign
 * number joined into one line. If the province is empty, it opens the edit screen straight away.
 * Edit and preview taps open the edit screen or the map preview. The screen subscribes to
 * RefreshCorporateBean, so any such event posted elsewhere reloads it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerAddressActivity extends BaseActivity {
    @BindView(R.id.address_name_tv)
    TextView address_name_tv;
    /**
     * Null until the first successful load. The preview tap checks this field before use.
     */
    private CompanyInfoBean.DatasBean datas;

    /**
     * 无参数跳转
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OwnerAddressActivity.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        loadData();
    }

    //加载数据
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request id is the stored userId.
        hashMap.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getSubownerInfo", hashMap, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {

            @Override
            public void ok(ResultData<CompanyInfoBean> dataResultData) throws Exception {
                // The fields are used only when the head code is "200"; any other code shows the
                // server's message instead.
                if (dataResultData.getHead().getCode().equals("200")) {
                    datas = dataResultData.getData().getDatas();
                    // The parts are joined without separators; for example "A", "B", "C", "1 Road"
                    // and "5" show as "ABC1 Road5".
                    address_name_tv.setText(datas.getProvince() + datas.getCity() + datas.getDistrict() + datas.getAddr() + datas.getSign_num());
                    //未设置地址  直接跳转    设置地址页面
                    if (datas.getProvince().isEmpty()) {
                        //跳转到设置地址页面
                        OwnerAddressEditActivity.start(mContext);
                    }

                } else {
                    NToast.shortToast(mContext, dataResultData.getHead().getMsg());
                }
            }
        });
    }


    @OnClick({R.id.title_left_back, R.id.tv_edit, R.id.preview_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_edit:
                OwnerAddressEditActivity.start(mContext);
                break;
            case R.id.preview_tv:
                // Before any successful load there are no coordinates to show, so the tap does
                // nothing.
                if (datas == null) {
                    break;
                }
                //跳转地址预览展示页面
                OwnerAddressShowActivity.start(mContext,
                        datas.getLatitude(),
                        datas.getLongitude(),
                        datas.getProvince() + datas.getCity() + datas.getDistrict() + datas.getAddr() + datas.getSign_num());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initListener.
        EventBus.getDefault().unregister(this);
    }

    //感兴趣对事情这里监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCorporateBean refreshCorporateBean) {
        // Any RefreshCorporateBean, whatever value it carries, triggers a full reload.
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_owner_address;
    }
}
