/*
 * Shows and changes the user's promotion notice subscription mode and the count of subscribed
 * sellers. onResume posts getNewsSettingInfo each time the screen comes back, and setData writes
 * the returned state ("1", "2" or "3") and count into the two text views. Picking a mode in the
 * bottom picker opens a confirm dialog. On confirm, modes 1 and 2 post setNewsCustomerSetting and
 * then reload the setting, while mode 3 posts nothing and opens the seller list. The other rows
 * open the seller list in type 0 or 1, or the goods unsubscribe screen.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist.FriendsListActivity;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.unsubscribe.UnsubscribeActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushSettingActivity extends BaseActivity {


    @BindView(R.id.ll_subscribe)
    LinearLayout ll_subscribe;
    @BindView(R.id.tv_subscribe)
    TextView tv_subscribe;
    @BindView(R.id.ll_subscribe_num)
    LinearLayout ll_subscribe_num;
    @BindView(R.id.tv_subscribe_num)
    TextView tv_subscribe_num;
    @BindView(R.id.ll_stop_sup)
    LinearLayout ll_stop_sup;
    @BindView(R.id.ll_stop_product)
    LinearLayout ll_stop_product;
    /**
     * Kept so the item listener can dismiss the bottom picker; replaced each time
     * showSettingDialog runs.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Last body from either the read or the change request.
     */
    PushSettingBean.BodyBean bodyBean;


    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initListener() {
        getAssets();
        setTitle("消息设置");
    }

    /**
     * Nothing is loaded here: the setting is fetched in onResume instead, so it also refreshes
     * after returning from the screens this one opens.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_subscribe, R.id.ll_subscribe_num, R.id.ll_stop_product, R.id.ll_stop_sup})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_subscribe://选择快讯方式
                showSettingDialog();
                break;
            case R.id.ll_subscribe_num:
                intent = new Intent(this, FriendsListActivity.class);
                // Type 0 is also what mode 3 opens after confirmation; type 1 is used by the
                // stop-seller row.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_stop_product:
                startActivity(new Intent(this, UnsubscribeActivity.class));
                break;
            case R.id.ll_stop_sup:
                intent = new Intent(this, FriendsListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }
//1对应全部订阅   2对应全部取消订阅   3对应部分订阅

    /**
     * 单选-选择快讯方式，三种state均先显示确认提示框，确认后1/2请求接口并刷新，3跳转到选择列表
     */
    private void showSettingDialog() {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("全部订阅", ""));
        list.add(new NoOpenBean("全部取消订阅", ""));
        list.add(new NoOpenBean("部分订阅", ""));

        adapter.setList(list);
        // List position p maps to state p+1, matching the 1/2/3 states the server returns.
        adapter.setListener(position -> {
            switch (position) {
                case 0://全部订阅
                    showChangeTips(1, "现在您要全部订阅吗？\n" +
                            "\n" +
                            "全部订阅后，您会接收供应商自动推送的产品优惠信息。");
                    break;
                case 1://全部取消
                    showChangeTips(2, "当前系统默认全部订阅。" +
                            "\n\n现在您要全部取消订阅吗？" +
                            "\n\n全部取消后，您将无法接收供应商自动推送的优惠信息");
                    break;
                case 2://部分订阅
                    showChangeTips(3, "确认要修改为部分订阅吗？" +
                            "\n\n部分订阅，允许有选择的订阅商家的商品快报。");
                    break;
            }
            // The picker closes right after the confirm dialog is opened, whichever item was
            // tapped.
            if (dialog != null) dialog.dismiss();
        });
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this).setAdapter(adapter).setTitle("选择").show(getSupportFragmentManager(), "tag");
    }


    @Override
    protected void onResume() {
        super.onResume();
        getPushSetting();
    }

    private void getPushSetting() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost("https://mall.example/api.php/getNewsSettingInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    PushSettingBean pushSettingBean = JsonUtils.fromJson(body, PushSettingBean.class);
                    // A code other than "200" shows the server message and leaves the views
                    // unchanged; an IOException from parsing is only printed.
                    if (pushSettingBean.getHead().getCode().equals("200")) {
                        bodyBean = pushSettingBean.getBody();
                        setData(bodyBean);
                    } else {
                        NToast.shortToast(mContext, pushSettingBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String body) {
                LogUtils.d("YMM", "onFailure: " + body);
            }
        });
    }

    private void setData(PushSettingBean.BodyBean body) {
        // A state other than "1", "2" or "3" leaves the earlier text; the count line is written
        // either way, e.g. count 5 shows "订阅5家".
        switch (body.getState()) {
            case "1":
                tv_subscribe.setText("全部订阅");
                break;
            case "2":
                tv_subscribe.setText("全部取消订阅");
                break;
            case "3":
                tv_subscribe.setText("部分订阅");
                break;
        }
        tv_subscribe_num.setText("订阅" + body.getCount() + "家");
    }

    private void showChangeTips(int type, String msg) {
        // A local dialog, separate from the bottom picker field of the same name.
        CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "确认", "否", "更改确认");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                // Runs only on confirm; cancel does nothing, so the setting stays as it was.
                changePushSetting(type);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void changePushSetting(int type) {
        HashMap<String, Object> map = new HashMap<>();
        // sids is sent empty for the all-or-nothing modes.
        map.put("sids", "");
        map.put("state", type);
        // State 1 (subscribe all) sends status 0 and state 2 (unsubscribe all) sends status 1;
        // state 3 returns before any request and lets the user pick sellers in the list.
        switch (type) {
            case 1:
                map.put("status", 0);
                break;
            case 2:
                map.put("status", 1);
                break;
            case 3:
                Intent intent = new Intent(this, FriendsListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                return;
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/setNewsCustomerSetting", map, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    PushSettingBean pushSettingBean = JsonUtils.fromJson(body, PushSettingBean.class);
                    // On "200" the screen re-fetches the setting rather than drawing from this
                    // reply; the server message is shown as a toast whether or not the change
                    // succeeded.
                    if (pushSettingBean.getHead().getCode().equals("200")) {
                        bodyBean = pushSettingBean.getBody();
                        getPushSetting();
                    }
                    NToast.shortToast(mContext, pushSettingBean.getHead().getMsg());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String body) {
                LogUtils.d("YMM", "onFailure: " + body);
            }
        });
    }


}
