/*
 * Shows another company's enterprise details, looked up by its owner id, and lets the user start
 * an invitation to it as either a sales or a purchase counterpart. start packs three ids into the
 * intent. initListener reads them back into fields and registers the screen with
 * ActivityTaskManager, and initData posts the lookup whose success callback fills the bound text
 * views. Tapping the add row opens LogisticsTypeDialog; either choice saves the ids with SpUtil
 * and routes to DockingDepActivity or PersonInviteLogisticsActivity, depending on a stored flag.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.EnterpriseInfoBean;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.DockingDepActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.PersonInviteLogisticsActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.LogisticsTypeDialog;

import java.util.HashMap;

public class LogisticsFriendInviteActivity extends BaseActivity {

    /**
     * Intent extra keys: start writes these constants and initListener reads the same ones, so
     * renaming a key changes both sides together.
     */
    public static final String MMC_OWNER_ID = "mmcOwnerId";
    public static final String INVITE_IM_PERSON_ID = "inviteImPersonId";
    public static final String INVITE_PERSON_ID = "invitePersonId";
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

    private String mmcOwnerId;//被邀请人内部的ownerId
    private String inviteImPersonId;//邀请人的imPersonId
    private String invitePersonId;//邀请人内部建档的mmcOwnerId

    /**
     * Key under which this screen is registered with ActivityTaskManager in initListener and
     * removed in onDestroy; both calls must use this same name or the entry is not removed.
     */
    public static final String ACTIVITY_NAME = "LogisticsFriendInviteActivity";

    /**
     * Puts the three ids into one Bundle under the key constants and launches the screen;
     * initListener passes "" as the default when reading each one back.
     */
    public static void start(Context context, String mmcOwnerId, String inviteImPersonId, String invitePersonId) {
        Intent starter = new Intent(context, LogisticsFriendInviteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MMC_OWNER_ID, mmcOwnerId);
        bundle.putString(INVITE_IM_PERSON_ID, inviteImPersonId);
        bundle.putString(INVITE_PERSON_ID, invitePersonId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        // mmcOwnerId must be filled here before loadEnterpriseInfo runs, because the request sends
        // it as mmc_owner_id.
        mmcOwnerId = getStringExtras(MMC_OWNER_ID, "");
        inviteImPersonId = getStringExtras(INVITE_IM_PERSON_ID, "");
        invitePersonId = getStringExtras(INVITE_PERSON_ID, "");
    }

    @Override
    protected void initData() {
        loadEnterpriseInfo();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_friend_invite;
    }

    @OnClick({
            R.id.rl_add_friend
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_friend:
                //选择往来单位类型
                selectLogisticsDirection();
                break;
        }
    }

    /**
     * Shows the dialog and then attaches the listener; each callback dismisses the dialog, saves
     * the ids and navigates.
     */
    private void selectLogisticsDirection() {
        final LogisticsTypeDialog logisticsTypeDialog = new LogisticsTypeDialog(mContext);
        logisticsTypeDialog.show();
        logisticsTypeDialog.setListener(new LogisticsTypeDialog.IDialogListener() {
            @Override
            public void inviteSale() {
                logisticsTypeDialog.dismiss();
                // Saves the ids under fixed preference keys before leaving this screen; mmcOwnerId
                // is stored under inviteOwnerId, not under its own field name.
                SpUtil.putString(mContext, "inviteImPersonId", inviteImPersonId);
                SpUtil.putString(mContext, "inviteOwnerId", mmcOwnerId);
                SpUtil.putString(mContext, "invitePersonId", invitePersonId);
                // When isOpenCustomer is "1" the flow goes to DockingDepActivity with "0" and 2;
                // any other stored value goes to PersonInviteLogisticsActivity with "1" and three
                // empty strings.
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    DockingDepActivity.start(mContext, "0", 2);
                } else {
                    PersonInviteLogisticsActivity.start(mContext, "1","","","");
                }
            }

            @Override
            public void invitePur() {
                logisticsTypeDialog.dismiss();
                SpUtil.putString(mContext, "inviteImPersonId", inviteImPersonId);
                SpUtil.putString(mContext, "inviteOwnerId", mmcOwnerId);
                SpUtil.putString(mContext, "invitePersonId", invitePersonId);
                // Same steps as inviteSale, but this checks isOpenSupplier and passes "1" to
                // DockingDepActivity or "2" to PersonInviteLogisticsActivity.
                if (SpUtil.getString(mContext, "isOpenSupplier").equals("1")) {
                    DockingDepActivity.start(mContext, "1", 2);
                } else {
                    PersonInviteLogisticsActivity.start(mContext, "2","","","");
                }
            }
        });
    }

    /**
     * Posts the lookup for the invited company; on success the response body is parsed into
     * EnterpriseInfoBean and its datas are copied into the text views.
     */
    private void loadEnterpriseInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");// 0供应商，1采购商,2物流企业,3本企业
        map.put("my_owner_id", "0");
        map.put("mmc_owner_id", mmcOwnerId);
        OkManager.getInstance().doPost(LogisticsFriendInviteActivity.this, "https://api.shop.example/api.php/getMyEnterpriseInfoByType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                EnterpriseInfoBean bean = JsonDataUtil.stringToObject(message, EnterpriseInfoBean.class);
                EnterpriseInfoBean.DatasBean info = bean.getDatas();
                String user_name = info.getName();//名称
                String user_shortname = info.getUser_shortname();
                // The title shows the short name, not the full name read just above.
                friendNameTv.setText(user_shortname);
                // The region gets a label prefix, so a short address of X shows as 地区：X.
                shortAddrTv.setText("地区：" + info.getShort_addr());
                friendIntroTv.setText(info.getFriend_intro());
                supTypeTv.setText(info.getType());
                businessAddressTv.setText(info.getBusiness_address());
            }

            // onError and onFail do nothing, so on either outcome the views are left as they were.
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
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
