/*
 * Shows a logistics enterprise's profile and lets the user start adding it as a sales or purchase
 * carriage partner. initListener reads the three extras, then initData posts mmcOwnerId to
 * getMyEnterpriseInfoByType and fills the text views from the reply. Tapping the add row opens
 * LogisticsTypeDialog. Each of its two choices goes either to department selection or straight to
 * CreateLogisticsGroupActivity, depending on a stored setting.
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
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.LogisticsTypeDialog;

import java.util.HashMap;

public class LogisticsFriendActivity extends BaseActivity {
    /**
     * Extra keys filled by start; linkId and mmcOwnerName are only passed on to the next screen,
     * while mmcOwnerId drives the profile request.
     */
    public static final String LINK_ID="linkId";
    public static final String MMC_OWNER_ID="mmcOwnerId";
    public static final String MMC_OWNER_NAME="mmcOwnerName";

    @BindView(R.id.detail_head_text)    TextView headNameTv;
    @BindView(R.id.detail_friend_name)    TextView friendNameTv;
    @BindView(R.id.detail_short_addr)    TextView shortAddrTv;
    @BindView(R.id.detail_friend_intro)    TextView friendIntroTv;
    @BindView(R.id.detail_sup_type)    TextView supTypeTv;
    @BindView(R.id.detail_business_address)    TextView businessAddressTv;
    
    private String linkId;
    private String mmcOwnerId;
    private String mmcOwnerName;

    public static void start(Context context, String linkId, String mmcOwnerId, String mmcOwnerName) {
        Intent intent=new Intent(context,LogisticsFriendActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(LINK_ID,linkId);
        bundle.putString(MMC_OWNER_ID,mmcOwnerId);
        bundle.putString(MMC_OWNER_NAME,mmcOwnerName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // A missing extra reads as the empty string.
        linkId = getStringExtras(LINK_ID, "");
        mmcOwnerId = getStringExtras(MMC_OWNER_ID, "");
        mmcOwnerName = getStringExtras(MMC_OWNER_NAME, "");
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_friend;
    }

    @Override
    protected void initData() {
        loadEnterpriseInfo();
    }

    @OnClick(R.id.rl_add_friend)
    public void onViewClick(View view){
        // Only the add row is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.rl_add_friend:
                selectLogisticsDirection();
                break;
        }
    }

    private void selectLogisticsDirection(){
        LogisticsTypeDialog logisticsTypeDialog = new LogisticsTypeDialog(mContext);
        logisticsTypeDialog.show();
        logisticsTypeDialog.setListener(new LogisticsTypeDialog.IDialogListener() {
            @Override
            public void inviteSale() {
                logisticsTypeDialog.dismiss();
                // When the stored isOpenCustomer value is "1", the user first picks a docking
                // department (type "0"). Otherwise the group screen opens with type "1" for sales
                // carriage and an empty department id and name.
                if (SpUtil.getString(mContext,"isOpenCustomer").equals("1")){
                    DockingDepActivity.start(mContext,"0",0,linkId,mmcOwnerName);
                }else {
                    CreateLogisticsGroupActivity.start(mContext,"1","","",linkId,mmcOwnerName);
                }
            }

            @Override
            public void invitePur() {
                logisticsTypeDialog.dismiss();
                // Purchases follow the same pattern: an isOpenSupplier value of "1" leads to
                // department selection with type "1", otherwise the group screen opens with type
                // "2".
                if (SpUtil.getString(mContext,"isOpenSupplier").equals("1")){
                    DockingDepActivity.start(mContext,"1",0,linkId,mmcOwnerName);
                }else {
                    CreateLogisticsGroupActivity.start(mContext,"2","","",linkId,mmcOwnerName);
                }

            }
        });
    }

    private void loadEnterpriseInfo(){
        HashMap<String, Object> enterpriseMap = new HashMap<>();
        // Type "2" and my_owner_id "0" are fixed; only mmc_owner_id changes with the partner
        // shown.
        enterpriseMap.put("type","2");
        enterpriseMap.put("my_owner_id","0");
        enterpriseMap.put("mmc_owner_id",mmcOwnerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getMyEnterpriseInfoByType", enterpriseMap, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String value) {
                EnterpriseInfoBean enterpriseInfoBean = JsonDataUtil.stringToObject(value, EnterpriseInfoBean.class);
                EnterpriseInfoBean.DatasBean datasBean = enterpriseInfoBean.getDatas();
                String name = datasBean.getName();
                String nikeName = datasBean.getUser_shortname();
                // The short name fills both the name view and the header text.
                friendNameTv.setText(nikeName);
                headNameTv.setText(nikeName);
                // The area is shown after a fixed label prefix.
                shortAddrTv.setText("地区："+datasBean.getShort_addr());
                friendIntroTv.setText(datasBean.getFriend_intro());
                supTypeTv.setText(datasBean.getType());
                businessAddressTv.setText(datasBean.getBusiness_address());
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }
}
