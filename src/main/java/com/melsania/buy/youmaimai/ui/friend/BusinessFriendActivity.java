/*
 * Shows the profile of the enterprise behind an invite link and lets the user add it as a supplier
 * or a customer friend. The start method packs four strings into the intent, initListener reads
 * them back and picks the page wording from inviteType, and initData sends one POST whose success
 * callback fills the views and stores the result in datas. onViewClick routes taps on the profile
 * sections to other screens, but does nothing until datas has been filled. The instance registers
 * itself with ActivityTaskManager under ACTIVITY_NAME while it runs and unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CertificationShowActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlSupplierActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.EnterpriseInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.EnterpriseProfileShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutAddressShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutContactShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OwnerAddressShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import java.util.HashMap;

public class BusinessFriendActivity extends BaseActivity{
    /**
     * Key for this screen's entry in ActivityTaskManager, added in initListener and removed in
     * onDestroy.
     */
    public final static String ACTIVITY_NAME = "BusinessFriendActivity";
    /**
     * The extra keys are shared by start and initListener, so a renamed key must change in both
     * places.
     */
    public static final String INVITE_OWNER_ID = "inviteOwnerId";
    public static final String LINK_ID = "linkId";
    public static final String INVITE_TYPE = "inviteType";
    public static final String IS_SHARE_GOODS = "is_share_goods";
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
    @BindView(R.id.tv_add_friend)
    TextView addFriendTv;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.detail_enterprise_card)
    TextView detail_enterprise_card;
    @BindView(R.id.detail_friend_contact)
    TextView detail_friend_contact;
    @BindView(R.id.detail_goods_img)
    TextView detail_goods_img;
    @BindView(R.id.detail_purpose)
    TextView detail_purpose;
    @BindView(R.id.detail_address_title)
    TextView detail_address_title;
    @BindView(R.id.contact_title_tv)
    TextView contact_title_tv;

    /**
     * Copied from the intent extras in initListener, with "" as the default when an extra is
     * absent.
     */
    private String inviteOwnerId;
    private String linkId;
    private String inviteType;
    /**
     * Stays null until loadEnterpriseInfo gets a successful response; onViewClick checks it before
     * any branch reads it.
     */
    private EnterpriseInfoBean.DatasBean datas;
    private String is_share_goods;
    /**
     * 分享好友界面
     */
    public static void start(Context context, String inviteOwnerId, String linkId, String inviteType, String is_share_goods) {
        Intent starter = new Intent(context, BusinessFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INVITE_OWNER_ID, inviteOwnerId);
        bundle.putString(LINK_ID, linkId);
        bundle.putString(INVITE_TYPE, inviteType);
        bundle.putString(IS_SHARE_GOODS, is_share_goods);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_business_friend;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME,this);
        inviteOwnerId = getStringExtras(INVITE_OWNER_ID, "");
        linkId = getStringExtras(LINK_ID, "");
        inviteType = getStringExtras(INVITE_TYPE, "");
        is_share_goods = getStringExtras(IS_SHARE_GOODS, "");
        // The "1".equals(...) form is false for both null and "", so a missing inviteType falls to
        // the customer wording in the else branch.
        if ("1".equals(inviteType)){
            addFriendTv.setText("添加为供应商好友");
            detail_address_title.setText("收货地址");
            contact_title_tv.setText("业务联系人");
        }else {
            addFriendTv.setText("添加为客户好友");
            detail_address_title.setText("发货地址");
            contact_title_tv.setText("采购联系人");
        }

    }

    @Override
    protected void initData() {
        // The views are filled by the request callback, not here; this only starts the request.
        loadEnterpriseInfo();

    }

    @OnClick({R.id.rl_add_friend,R.id.detail_aptitude_layout,R.id.detail_friend_contact,R.id.detail_friend_intro,R.id.detail_business_address,R.id.ll_friend_address,R.id.goods_img_layout})
    public void onViewClick(View view){
        // Taps that come before the response arrives, or after a failed request, are dropped,
        // because every branch below reads fields of datas.
        if (datas == null){
            return;
        }
        switch (view.getId()){
            case R.id.rl_add_friend://添加好友
                // These three values are written to shared preferences and stay there after this
                // screen closes.
                SpUtil.putString(mContext,"inviteOwnerId",inviteOwnerId);//点击注册的企业主Id
                SpUtil.putInt(mContext,"groupIsNewFriend",1);
                SpUtil.putString(mContext,"inviteLinkId",linkId);//点击连接的id
                // When is_share_goods is "2", the next screen opens only after the user taps the
                // dialog's button. With any other value it opens at once. Both paths pass the same
                // arguments.
                if ("2".equals(is_share_goods)){
                    HintOneDialog hintDialog = new HintOneDialog(mContext, "需要为好友在通讯录中开户，才能成为您的认证客户", "", "", "知道了");
                    hintDialog.show();
                    // The listener is attached after show(). The handler closes the dialog before
                    // it opens the next screen.
                    hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // inviteType "1" leads to the supplier screen and any other value to
                            // the customer screen. Both get the enterprise's phone, short name and
                            // id, the fixed value 1, and the link and share values.
                            if ("1".equals(inviteType)){
                                WlSupplierActivity.start(mContext,datas.getTelphone(),datas.getUser_shortname(),1,datas.getId(),linkId,is_share_goods);
                            }else {
                                WlCustomerActivity.start(mContext,datas.getTelphone(),datas.getUser_shortname(),1,datas.getId(),linkId,is_share_goods);
                            }
                        }
                    });
                }else {
                    if ("1".equals(inviteType)){
                        WlSupplierActivity.start(mContext,datas.getTelphone(),datas.getUser_shortname(),1,datas.getId(),linkId,is_share_goods);
                    }else {
                        WlCustomerActivity.start(mContext,datas.getTelphone(),datas.getUser_shortname(),1,datas.getId(),linkId,is_share_goods);
                    }
                }
                break;
            case R.id.detail_aptitude_layout://资质信息
                CertificationShowActivity.start(mContext,datas.getBid());

                break;
            case R.id.ll_friend_address://企业地址
                // The address label here is picked from inviteType separately from the title set
                // in initListener.
                String type = "";
                if ("1".equals(inviteType)){
                    type ="发货地址";
                }else {
                    type ="收货地址";
                }
                OutAddressShowActivity.start(mContext,datas.getId(),type);
                break;
            case R.id.goods_img_layout:
                // The album screen gets its settings as string extras, including "3" for
                // limit_number, and the owner values taken from datas.
                startActivity(new Intent(mContext, GoodsAlbumListActivity.class)
                        .putExtra("limit_number","3")
                        .putExtra("photo_owner_sid",datas.getSid())
                        .putExtra("other_owner_id",datas.getId())
                        .putExtra("other_shop_name",datas.getUser_shortname()));
                break;
            case R.id.detail_friend_contact://企业联系人
                // For inviteType "1" the contact screen gets mode 2 with one title, and otherwise
                // mode 1 with the other. In both cases the second id comes from the stored "bid"
                // preference, not from datas.
                if ("1".equals(inviteType)){
                    OutContactShowActivity.start(mContext,datas.getSid(),SpUtil.getString(mContext,"bid"),2,"业务联系人");
                }else {
                    OutContactShowActivity.start(mContext,datas.getSid(),SpUtil.getString(mContext,"bid"),1,"采购联系人");
                }

                break;
            case R.id.detail_friend_intro://企业介绍
                String friend_intro = datas.getFriend_intro();
                EnterpriseProfileShowActivity.start(mContext,friend_intro);
                break;
            case R.id.detail_business_address://企业经营地址
                OwnerAddressShowActivity.start(mContext,datas.getLatitude(),datas.getLongitude(),datas.getBusiness_address());
                break;
        }
    }


    private void loadEnterpriseInfo(){
        // The request asks for the profile of inviteOwnerId, sending the fixed values "1" for type
        // and "0" for mmc_owner_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type","1");
        map.put("my_owner_id",inviteOwnerId);
        map.put("mmc_owner_id","0");
        //查询企业详情
        OkManager.getInstance().doPost(BusinessFriendActivity.this, "https://api.market.example/api.php/getMyEnterpriseInfoByType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Storing datas here is what enables onViewClick, because the whole response is
                // parsed before any view is filled.
                EnterpriseInfoBean enterpriseInfoBean = JsonDataUtil.stringToObject(result, EnterpriseInfoBean.class);
                datas =  enterpriseInfoBean.getDatas();
                String businessName= datas.getName();
                String businessShortName= datas.getUser_shortname();
                businessNameTv.setText(businessName);
                // The round head label is built from the full name by UiUtils.changeName, not
                // taken from a field of the response.
                detailHeadTv.setText(UiUtils.changeName(businessName));
                shortAddressTv.setText("地区："+datas.getShort_addr());
                friendIntroTv.setText(datas.getFriend_intro());
                businessAddressTv.setText(datas.getBusiness_address());
                supTypeTv.setText(datas.getType());

                detail_purpose.setText(datas.getSlogan());

                // A skin_type of "1" gives a white name and area line with black slogan text. Any
                // other value uses the black, gray and blue set.
                if (datas.getSkin_type().equals("1")){ //白色字体
                    businessNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    shortAddressTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext,R.color.black_00));
                }else {
                    businessNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.black_00));
                    shortAddressTv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_9B9B9B));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext,R.color.blue_072059));
                }

                // A background image is loaded only when skin_id is non-empty. Its height is
                // copied from rl_content's most recent measurement, so the image is sized to the
                // content block as it stood when the response arrived.
                if(!datas.getSkin_id().isEmpty()){
                    int measuredHeight = rl_content.getMeasuredHeight();
                    iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight));
                    GlideUtils.loadImg(mContext, datas.getSkin_img_url(), iv_bg);
                }

                // "2" shows certified and "1" shows in review, while "0", "3" and "4" all show not
                // certified. Any other value matches no case and leaves the text as the layout set
                // it.
                switch (datas.getQualification_audit()){
                    case "0":
                        detail_enterprise_card.setText("未认证");
                        break;
                    case "1":
                        detail_enterprise_card.setText("认证中");
                        break;
                    case "2":
                        detail_enterprise_card.setText("已认证");
                        break;
                    case "3":
                        detail_enterprise_card.setText("未认证");
                        break;
                    case "4":
                        detail_enterprise_card.setText("未认证");
                        break;
                }

                // The counts are joined with their unit text, so for example 3 contacts shows as
                // "3人" and 5 photos as "5个".
                detail_friend_contact.setText(datas.getContractCount()+"人");
                detail_goods_img.setText(datas.getGoods_photo_num()+"个");
            }

            // A failed request leaves datas null, so the page stays unfilled and onViewClick keeps
            // dropping taps.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the putActivity call made in initListener, so the manager does not keep a
        // reference to the destroyed screen.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
