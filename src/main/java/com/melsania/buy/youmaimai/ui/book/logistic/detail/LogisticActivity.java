/*
 * Shows a logistics partner's profile and links to its waybills, unpaid accounts and groups. start
 * packs the partner id and a direction into the intent, and initListener reads them back. initData
 * posts the id to the server, and the success callback fills the text views and keeps the returned
 * id in friendId. onViewClick then opens the matching screen and passes the partner id and
 * direction on.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillIUnpaidListActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillListActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流商模块
 */

public class LogisticActivity extends BaseActivity {
    @BindView(R.id.friend_group_num)
    TextView groupNumTv;
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    @BindView(R.id.detail_head_text)
    TextView headTextTv;
    @BindView(R.id.detail_friend_intro)
    TextView friendIntroTv;
    @BindView(R.id.detail_business_address)
    TextView businessAddressTv;
    @BindView(R.id.friend_address)
    TextView friendAddressTv;
    @BindView(R.id.tv_accounts_payable)
    TextView tvAccountsPayable;

    /**
     * Taken from the intent, "0" when absent, and passed unchanged to the waybill and
     * unpaid-account screens.
     */
    private String direction;

    /**
     * Set only by a successful detail response, so it is still null if the group row is tapped
     * before that response arrives.
     */
    private String friendId;
    private String logisticsId;

    /**
     * Extra keys shared by start and initListener; renaming one side alone breaks the hand-off.
     */
    public static final String LOGISTICS_ID = "logisticsId";
    public static final String DIRECTION = "direction";

    public static void start(Context context, String logisticsId, String direction) {
        Intent starter = new Intent(context, LogisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LOGISTICS_ID, logisticsId);
        bundle.putString(DIRECTION, direction);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListener() {
        // Becomes an empty string when the extra is missing, and that empty string is then sent as
        // the request id.
        logisticsId = getStringExtras(LOGISTICS_ID, "");
        direction = getStringExtras(DIRECTION, "0");
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        loadFriendDetail();
    }

    /**
     * 加载好友信息
     */
    private void loadFriendDetail() {
        // Needs logisticsId to have been read by initListener, since it is the only request
        // parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("id", logisticsId);
        OkManager.getInstance().doPost(this, "https://api.backend.example/api.php/getCustomerTruckFriendInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String obj) {
                // The JSON string is mapped straight onto LogisticsDetailBean. The group count
                // gets a trailing 个, so 3 shows as 3个.
                LogisticsDetailBean logisticsDetailBean = JsonDataUtil.stringToObject(obj, LogisticsDetailBean.class);
                headTextTv.setText(logisticsDetailBean.getUser_shortname());
                friendNameTv.setText(logisticsDetailBean.getUser_shortname());
                friendAddressTv.setText("地区：" + logisticsDetailBean.getShort_addr());
                friendIntroTv.setText(logisticsDetailBean.getFriend_intro());
                businessAddressTv.setText(logisticsDetailBean.getBusiness_address());
                groupNumTv.setText(logisticsDetailBean.getGroup_num() + "个");

                friendId = logisticsDetailBean.getId();
                tvAccountsPayable.setText("");
            }

            @Override
            public void onError(int requestCode, String errorMsg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistic;
    }

    @OnClick({R.id.rl_waybill, R.id.rl_accounts_payable,R.id.rl_group})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_group: {//群
                // Passes both the server-side id from friendId and the id this screen was opened
                // with.
                LogisticsGroupActivity.start(mContext,friendId,logisticsId);
                break;
            }

            case R.id.rl_waybill: {//运单
                Intent intent = new Intent(this, BuddyWaybillListActivity.class);
                intent.putExtra("carrier_id", logisticsId);
                intent.putExtra("direction", direction);
                // Only the waybill list gets delivery_type, with the fixed value 1; the
                // unpaid-account screen receives just carrier_id and direction.
                intent.putExtra("delivery_type", 1);
                startActivity(intent);
                break;
            }

            case R.id.rl_accounts_payable: {//待付账目
                Intent intent = new Intent(this, BuddyWaybillIUnpaidListActivity.class);
                intent.putExtra("carrier_id", logisticsId);
                intent.putExtra("direction", direction);
                startActivity(intent);
                break;
            }
        }
    }


}
