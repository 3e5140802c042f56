/*
 * Shows a logistics company's enterprise details read-only, including how many groups it has.
 * start packs three ids into the intent, initListener reads them back into fields, and initData
 * posts the lookup whose success callback fills the six bound text views. Unlike the invite
 * screen, it has no add action and does not register with ActivityTaskManager.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.EnterpriseInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

public class LogisticsFriendLookActivity extends BaseActivity {

    public static final String INVITE_IM_PERSON_ID = "inviteImPersonId";
    public static final String INVITE_PERSON_ID = "invitePersonId";
    public static final String MMC_OWNER_ID = "mmcOwnerId";
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    @BindView(R.id.detail_short_addr)
    TextView shortAddrTv;
    @BindView(R.id.detail_friend_intro)
    TextView friendIntroTv;
    @BindView(R.id.detail_sup_type)
    TextView supTypeTv;
    @BindView(R.id.detail_business_address)
    TextView businessAddressTv;
    @BindView(R.id.detail_friend_group)
    TextView friendGroupTv;

    private String mmcOwnerId;//被邀请人内部的ownerId
    private String inviteImPersonId;//邀请人的imPersonId
    private String invitePersonId;//邀请人内部建档的mmcOwnerId

    /**
     * Extras go under the key constants above, and initListener reads them back with "" as the
     * default.
     */
    public static void start(Context context, String mmcOwnerId, String inviteImPersonId, String invitePersonId) {
        Intent starter = new Intent(context, LogisticsFriendLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MMC_OWNER_ID, mmcOwnerId);
        bundle.putString(INVITE_IM_PERSON_ID, inviteImPersonId);
        bundle.putString(INVITE_PERSON_ID, invitePersonId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        mmcOwnerId = getStringExtras(MMC_OWNER_ID, "");
        inviteImPersonId = getStringExtras(INVITE_IM_PERSON_ID, "");
        invitePersonId = getStringExtras(INVITE_PERSON_ID, "");
    }

    @Override
    protected void initData() {
        // Depends on mmcOwnerId having been read in initListener, because the request sends it as
        // mmc_owner_id.
        loadEnterpriseInfo();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_friend_look;
    }

    /**
     * Same request as the invite screen; on success the parsed datas fill the views, while onError
     * and onFail leave them unchanged.
     */
    private void loadEnterpriseInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");// 0供应商，1采购商,2物流企业,3本企业
        map.put("my_owner_id", "0");
        map.put("mmc_owner_id", mmcOwnerId);
        OkManager.getInstance().doPost(LogisticsFriendLookActivity.this, "https://api.shop.example/api.php/getMyEnterpriseInfoByType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                EnterpriseInfoBean bean = JsonDataUtil.stringToObject(message, EnterpriseInfoBean.class);
                EnterpriseInfoBean.DatasBean info = bean.getDatas();
                String user_name = info.getName();//名称
                String user_shortname = info.getUser_shortname();
                // The title uses the short name; the full name read above is not shown.
                friendNameTv.setText(user_shortname);
                shortAddrTv.setText("地区：" + info.getShort_addr());
                friendIntroTv.setText(info.getFriend_intro());
                supTypeTv.setText(info.getType());
                businessAddressTv.setText(info.getBusiness_address());
                // The count gets a unit suffix, so a group number of 3 shows as 3个.
                friendGroupTv.setText(info.getGroup_num() + "个");
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
