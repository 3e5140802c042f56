/*
 * Shows one business contact's enterprise profile and lets the user invite that contact as a
 * customer or a supplier. A caller launches it through start, which packs a type and four IDs into
 * the intent. initListener reads them back into fields and hides four sections, then initData
 * posts two requests. The enterprise response fills the text views and keeps the contact's phone
 * and name. The invite dialog passes those to the customer or supplier screen, together with IDs
 * saved to preferences.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlSupplierActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.EnterpriseInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.InviteBusinessDialog;

import java.util.HashMap;

public class PersonBusinessActivity extends BaseActivity {

    /**
     * Extra keys read in initListener; start writes the same strings as literals, so renaming one
     * side alone breaks the handoff.
     */
    public static final String TYPE = "type";
    public static final String MY_OWNER_ID = "myOwnerId";
    public static final String MMC_OWNER_ID = "mmcOwnerId";
    public static final String IM_PERSON_ID = "friendImPersonId";
    public static final String FRIEND_PERSON_ID = "friendPersonId";

    @BindView(R.id.detail_friend_name)
    TextView businessNameTv;
    @BindView(R.id.detail_head_text)
    TextView detailHeadTv;
    @BindView(R.id.detail_short_addr)
    TextView shortAddressTv;
    @BindView(R.id.detail_friend_intro)
    TextView friendIntroTv;
    @BindView(R.id.detail_business_address)
    TextView businessAddressTv;
    @BindView(R.id.detail_sup_type)
    TextView supTypeTv;
    @BindView(R.id.ll__friend_intro)
    LinearLayout ll__friend_intro;
    @BindView(R.id.rl_sup_type)
    RelativeLayout rl_sup_type;
    @BindView(R.id.ll_business_address)
    LinearLayout ll_business_address;
    @BindView(R.id.detail_enterprise_layout)
    RelativeLayout detail_enterprise_layout;
    @BindView(R.id.detail_friend_store)
    RelativeLayout friendStoreLayout;//隐藏
    @BindView(R.id.rl_wl_circle)
    RelativeLayout rl_wl_circle;//隐藏
    @BindView(R.id.ll_friend_from)
    LinearLayout ll_friend_from;//隐藏
    @BindView(R.id.ll_friend_contact)
    LinearLayout ll_friend_contact;//隐藏

    /**
     * Request type sent as-is to the enterprise lookup; it defaults to 1 when the extra is absent.
     */
    private int type;
    private String myOwnerId;
    private String mmcOwnerId;
    private String friendImPersonId;
    private String friendPersonId;
    /**
     * Set only in the enterprise success callback; until that response arrives they stay null and
     * would be handed to the invite screens as null.
     */
    private String friendTelphone;
    private String friendName;

    /**
     * Packs the arguments under keys that match the constants above and starts the screen with the
     * given context.
     */
    public static void start(Context context, int type, String myOwnerId, String mmcOwnerId,
                             String friendImPersonId, String friendPersonId) {
        Intent intent = new Intent(context, PersonBusinessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("myOwnerId", myOwnerId);
        bundle.putString("mmcOwnerId", mmcOwnerId);
        bundle.putString("friendImPersonId", friendImPersonId);
        bundle.putString("friendPersonId", friendPersonId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Each read supplies a fallback for a missing extra: 1 for type, an empty string for each
        // ID.
        type = getIntExtras(TYPE, 1);
        myOwnerId = getStringExtras(MY_OWNER_ID, "");
        mmcOwnerId = getStringExtras(MMC_OWNER_ID, "");
        friendImPersonId = getStringExtras(IM_PERSON_ID, "");
        friendPersonId = getStringExtras(FRIEND_PERSON_ID, "");
        // These four sections are hidden on this screen whatever data is loaded later.
        rl_wl_circle.setVisibility(View.GONE);//隐藏
        friendStoreLayout.setVisibility(View.GONE);//隐藏
        ll_friend_from.setVisibility(View.GONE);//隐藏
        ll_friend_contact.setVisibility(View.GONE);//隐藏
    }

    @Override
    protected void initData() {
        // The enterprise request sends type and both owner IDs, so it depends on initListener
        // having filled them first.
        loadEnterpriseInfo();
        loadNewFriend();
    }

    private void loadNewFriend() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the owner ID saved in preferences under owner_id as the accepting owner.
        params.put("accept_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/newFriendsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {

            }

            @Override
            public void onError(int status, String result) {

            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    private void loadEnterpriseInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // These keys are the server's parameter names, distinct from the intent extra keys.
        params.put("type", type);
        params.put("my_owner_id", myOwnerId);
        params.put("mmc_owner_id", mmcOwnerId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getMyEnterpriseInfoByType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                // Parses the JSON body into EnterpriseInfoBean; every profile field shown comes
                // from its datas object.
                EnterpriseInfoBean enterpriseInfoBean = JsonDataUtil.stringToObject(result, EnterpriseInfoBean.class);
                EnterpriseInfoBean.DatasBean bean = enterpriseInfoBean.getDatas();
                String name = bean.getName();
                String userName = bean.getUser_shortname();
                businessNameTv.setText(name);
                // The enterprise name fills both the title line and the header text.
                detailHeadTv.setText(name);
                // Only the region gets a label prefix; a short_addr of X is shown as 地区：X.
                shortAddressTv.setText("地区：" + bean.getShort_addr());
                friendIntroTv.setText(bean.getFriend_intro());
                businessAddressTv.setText(bean.getBusiness_address());
                supTypeTv.setText(bean.getType());

                // Kept for the invite dialog, which passes them on to the customer or supplier
                // screen.
                friendTelphone = bean.getTelphone();
                friendName = bean.getName();
            }

            @Override
            public void onError(int status, String result) {

            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    /**
     * Routed through the debouncing click listener set up by the view binding, so taps in quick
     * succession collapse into one.
     */
    @OnClick({R.id.rl_invite_business})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_invite_business:
                showInviteDialog();
                break;
        }
    }

    private void showInviteDialog() {
        InviteBusinessDialog inviteBusinessDialog = new InviteBusinessDialog(mContext);
        inviteBusinessDialog.show();
        // The listener is attached after show; both branches dismiss first, then write the same
        // four preference entries, and they differ only in which screen they open.
        inviteBusinessDialog.setOnItemClick(new InviteBusinessDialog.OnItemClick() {
            @Override
            public void inviteCustomer() {
                inviteBusinessDialog.dismiss();
                // Stores the friend's IM and person IDs and the caller's owner ID under fixed
                // preference keys, and sets groupIsNewFriend to 0; anything reading them must use
                // these exact key names.
                SpUtil.putString(mContext, "inviteImPersonId", friendImPersonId);
                SpUtil.putString(mContext, "inviteOwnerId", myOwnerId);
                SpUtil.putString(mContext, "invitePersonId", friendPersonId);
                SpUtil.putInt(mContext, "groupIsNewFriend", 0);
                WlCustomerActivity.start(mContext, friendTelphone, friendName, 0, "", "", "");
            }

            @Override
            public void inviteSupplier() {
                inviteBusinessDialog.dismiss();
                SpUtil.putString(mContext, "inviteImPersonId", friendImPersonId);
                SpUtil.putString(mContext, "inviteOwnerId", myOwnerId);
                SpUtil.putString(mContext, "invitePersonId", friendPersonId);
                SpUtil.putInt(mContext, "groupIsNewFriend", 0);
                WlSupplierActivity.start(mContext, friendTelphone, friendName, 0, "", "", "");
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource ID; every ID bound in the view binding must exist in this
        // layout or binding fails.
        return R.layout.activity_person_business;
    }
}
