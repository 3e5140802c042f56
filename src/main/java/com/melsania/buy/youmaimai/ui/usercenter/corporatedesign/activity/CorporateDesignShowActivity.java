/*
 * Shows a read-only preview of the company record stored under the saved userId. initData sends
 * two independent POST requests. The first fills the text views, picks a name badge and a text
 * palette, and sizes and loads a background image. The second only counts business contacts for a
 * label. The fetched record is kept in datas, which the click handler reads to open the intro and
 * business-address screens, so those two clicks do nothing until the first request has succeeded.
 * The other clicks open preview screens using ids read from SpUtil, with no dependence on the
 * fetched data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CertificationShowActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.UiUtils;

import java.util.HashMap;

public class CorporateDesignShowActivity extends BaseActivity {

    /**
     * These views are filled by CorporateDesignShowActivity_ViewBinding and are null before
     * binding and after unbind.
     */
    @BindView(R.id.detail_friend_name)
    TextView detail_friend_name;
    @BindView(R.id.detail_friend_region)
    TextView detail_friend_region;
    @BindView(R.id.detail_head_text)
    TextView detail_head_text;
    @BindView(R.id.detail_purpose)
    TextView detail_purpose;
    @BindView(R.id.detail_friend_intro)
    TextView detail_friend_intro;
    @BindView(R.id.detail_sup_type)
    TextView detail_sup_type;
    @BindView(R.id.detail_business_address)
    TextView detail_business_address;
    @BindView(R.id.detail_goods_img)
    TextView detail_goods_img;
    @BindView(R.id.detail_friend_contact)
    TextView detail_friend_contact;
    @BindView(R.id.change_skin_tv)
    TextView change_skin_tv;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    /**
     * Company record from the last successful loadData response. It is null before that, which the
     * click handler checks.
     */
    private CompanyInfoBean.DatasBean datas;

    /**
     * Launches the screen with an empty extras bundle. Nothing in this class reads extras, so
     * callers pass no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CorporateDesignShowActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_corporate_design_show;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The two requests are sent one after the other and update separate views, so their
        // completion order does not matter.
        loadData();
        loadContactPerson();
    }

    private void loadContactPerson() {
        // Contacts are queried by the stored sid and bid, with type "2" and is_self "-1" passed as
        // they are.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", "2");
        map.put("is_self", "-1");

        OkManager.getInstance().doPost(this, "https://app.example/api.php/getContractList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String message) {
                // The contact count is the size of the parsed datas list, so three entries show as
                // "3人". onError and onFail do nothing, which leaves the label as the layout set
                // it.
                int size = JsonDataUtil.stringToObject(message, SupplierContactBean.class).getDatas().size();
                detail_friend_contact.setText(size + "人");
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The company record is looked up by the userId kept in SpUtil.
        map.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(CorporateDesignShowActivity.this, "https://app.example/api.php/getSubownerInfo", map, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {
            @Override
            public void ok(ResultData<CompanyInfoBean> dataResultData) throws Exception {
                String code = dataResultData.getHead().getCode();
                // Only head code "200" counts as success. Any other code shows the server's
                // message as a toast and leaves both the views and datas unchanged.
                if (code.equals("200")) {
                    datas = dataResultData.getData().getDatas();
                    detail_friend_name.setText(datas.getUser_shortname());//昵称
                    // The region text is a fixed label followed by province, city and district
                    // joined with no separators.
                    detail_friend_region.setText("地区:" + datas.getProvince() + datas.getCity() + datas.getDistrict());//所在地区
                    detail_head_text.setText(UiUtils.changeName(datas.getUser_shortname()));//头像
                    detail_purpose.setText(datas.getSlogan());
                    detail_friend_intro.setText(datas.getAbstractX());//企业简介
                    String type = datas.getType();
                    detail_sup_type.setText(type);//商家类型
                    detail_business_address.setText(datas.getAddr());//详细地址
                    // The merchant type picks one of four badge icons drawn to the right of the
                    // name. Any other type leaves the name's drawables unchanged.
                    if ("生产商".equals(datas.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);
                    } else if ("批发商".equals(datas.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);
                    } else if ("零售商".equals(datas.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);
                    } else if ("餐厅".equals(datas.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);
                    }
                    String skin_type = datas.getSkin_type();
                    // Skin type "1" selects the white text palette, and every other value selects
                    // the darker palette.
                    if (skin_type.equals("1")) {
                        detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                        change_skin_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                        detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                        detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.blue_072059));
                        change_skin_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    }
                    // A background image is loaded only when a skin type is present. iv_bg is
                    // first given full width and rl_content's measured height, so the image spans
                    // the content block.
                    if (!skin_type.isEmpty()) {
                        int measuredHeight = rl_content.getMeasuredHeight();
                        iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, measuredHeight));
                        GlideUtils.loadImg(mContext, datas.getSkin_img_url(), iv_bg);
                    }
                    // The goods photo count gets a unit suffix, so 5 becomes "5个".
                    detail_goods_img.setText(datas.getGoods_photo_num()+"个");
                } else {
                    NToast.shortToast(mContext, dataResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * detail_purpose is among the bound ids but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.detail_purpose, R.id.rl_friend_contact, R.id.rl_address, R.id.detail_friend_intro, R.id.ll_business_address, R.id.detail_enterprise_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_friend_contact:
                // Opens the contact list in preview mode for the stored sid and bid with type 2,
                // the same type that loadContactPerson counts.
                OutContactShowActivity.start(mContext, SpUtil.getString(mContext, "sid"), SpUtil.getString(mContext, "bid"),
                        2, "业务联系人(预览)");
                break;
            case R.id.rl_address:
                // Shipping addresses are keyed by the stored owner_id rather than by the bid used
                // for contacts and certification.
                OutAddressShowActivity.start(mContext, SpUtil.getString(mContext, "owner_id"), "发货地址(预览)");
                break;
            case R.id.detail_enterprise_layout:
                // The certification screen is keyed by the stored bid.
                CertificationShowActivity.start(mContext, SpUtil.getString(mContext, "bid"));
                break;
            case R.id.detail_friend_intro:
                // Skipped until loadData has stored datas.
                if (datas != null) {
                    EnterpriseProfileShowActivity.start(mContext, datas.getAbstractX());
                }
                break;
            case R.id.ll_business_address:
                if (datas != null) {
                    // Passes the coordinates and a full address built by joining province, city,
                    // district, street address and sign_num with no separators.
                    OwnerAddressShowActivity.start(mContext,
                            datas.getLatitude(), datas.getLongitude(), (datas.getProvince()
                                    + datas.getCity() + datas.getDistrict() + datas.getAddr() + datas.getSign_num()));
                }
                break;
        }
    }

}
