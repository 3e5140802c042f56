/*
 * Shows and edits the signed-in company's profile page. On start, and again on each
 * RefreshCorporateBean event, it sends two independent POSTs: one fills the name, region, slogan,
 * intro, type badge, address, album count and skin, and the other fills the contact count. Every
 * request parameter comes from a value kept by SpUtil. The profile payload is cached in datas,
 * which the intro and skin click handlers read, so those taps do nothing until a profile response
 * has succeeded. Other taps open sibling screens, save a new slogan through a dialog, or query
 * album settings or certification status and then pick the screen to open.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CertificationEmptyActivity;
import com.melsania.buy.youmaimai.activity.CertificationShowActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.model.javabean.CertificateBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.BuyCustomerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumClassActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.myDialog.InputEditDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife to ids in the layout that initView returns, and clicks on the
 * listed ids reach onViewClick.
 */
public class CorporateDesignActivity extends BaseActivity {

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.detail_head_text)
    TextView detail_head_text;
    @BindView(R.id.detail_friend_name)
    TextView detail_friend_name;
    @BindView(R.id.detail_friend_intro)
    TextView detail_friend_intro;
    @BindView(R.id.detail_friend_region)
    TextView detail_friend_region;
    @BindView(R.id.detail_friend_contact)
    TextView detail_friend_contact;
    @BindView(R.id.detail_sup_type)
    TextView detail_sup_type;
    @BindView(R.id.detail_business_address)
    TextView detail_business_address;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.detail_purpose)
    TextView detail_purpose;
    @BindView(R.id.change_skin_tv)
    TextView change_skin_tv;
    @BindView(R.id.detail_goods_img)
    TextView detail_goods_img;

    /**
     * Last successful profile payload. It is null until loadData gets a code-200 reply and is
     * replaced on each later successful reload, so handlers read the newest one.
     */
    private CompanyInfoBean.DatasBean datas;

    /**
     * The Bundle attached here is empty, so no extras travel with the intent; the screen gets
     * everything from stored preferences and network calls.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CorporateDesignActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // This registration lets onMessageEvent receive refresh events and is paired with the
        // unregister call in onDestroy; EventBus throws if the same instance registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The two loads run independently and neither waits for the other, so their results may
        // arrive and update the views in either order.
        loadData();
        loadContactPerson();
    }

    /**
     * Posts sid and bid from preferences together with fixed type and is_self values, then shows
     * how many entries the reply's datas list holds. For example, three entries give "3人". Errors
     * and failures are ignored, so the previous text stays.
     */
    private void loadContactPerson() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", "2");
        map.put("is_self", "-1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getContractList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                SupplierContactBean contactBean = JsonDataUtil.stringToObject(body, SupplierContactBean.class);
                int size = contactBean.getDatas().size();
                detail_friend_contact.setText(size + "人");
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Requests the profile for the stored userId. A head code of "200" stores the payload in datas
     * and fills every profile view; any other code only toasts the server's message and leaves the
     * views as they were.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSubownerInfo", map, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {
            @Override
            public void ok(ResultData<CompanyInfoBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    datas = data.getData().getDatas();
                    detail_friend_name.setText(datas.getUser_shortname());
                    // The three parts are joined with no separator after the prefix. For example,
                    // province "A", city "B" and district "C" give "地区:ABC".
                    detail_friend_region.setText("地区:" + datas.getProvince() + datas.getCity() + datas.getDistrict());
                    detail_head_text.setText(UiUtils.changeName(datas.getUser_shortname()));
                    detail_purpose.setText(datas.getSlogan());
                    detail_friend_intro.setText(datas.getAbstractX());
                    detail_sup_type.setText(datas.getType());
                    detail_business_address.setText(datas.getAddr());
                    // Each of four type strings chooses its own badge, drawn at the right end of
                    // the name at its intrinsic size. Any other type sets no drawable here, so a
                    // badge already shown stays in place.
                    if ("生产商".equals(datas.getType())) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs);

                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else if ("批发商".equals(datas.getType())) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs);
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else if ("零售商".equals(datas.getType())) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss);
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else if ("餐厅".equals(datas.getType())) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct);
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    // Skin "1" makes the name, region and change-skin link white and the slogan
                    // black. Every other value, including an empty one, uses the black, gray and
                    // blue palette instead.
                    String skin_type = datas.getSkin_type();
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
                    // A background image is loaded only when some skin type is set; an empty value
                    // leaves iv_bg's size and image untouched.
                    if (!skin_type.isEmpty()) {
                        // Height is copied from rl_content's measured size when the response
                        // arrives, so the background spans the content block as it is laid out
                        // at that moment; before the first layout pass that size is 0.
                        int measuredHeight = rl_content.getMeasuredHeight();
                        iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, measuredHeight));
                        GlideUtils.loadImg(mContext, datas.getSkin_img_url(), iv_bg);
                    }
                    // Album count gets the 个 suffix, so a count of 12 displays as "12个".
                    detail_goods_img.setText(datas.getGoods_photo_num() + "个");
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * One handler serves every tappable row. Each id listed in the annotation has its own case,
     * and an id has to appear in that list before a tap on it reaches this method.
     */
    @OnClick({R.id.title_left_back, R.id.preview_tv, R.id.rl_address, R.id.tv_share, R.id.detail_enterprise_layout
            , R.id.detail_purpose, R.id.change_skin_tv, R.id.rl_friend_contact, R.id.goods_img_layout, R.id.detail_friend_intro
            , R.id.customer_store_layout, R.id.ll_business_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.detail_purpose:
                // The dialog opens prefilled with the current slogan text, trimmed, along with a
                // hint and 50 as its last argument.
                String detail_purpose_text = detail_purpose.getText().toString().trim();
                InputEditDialog inputEditDialog = new InputEditDialog(mContext, detail_purpose_text, "输⼊企业宣传语，让客户更好的了解您", 50);
                inputEditDialog.show();
                inputEditDialog.setOnDialogClick(new InputEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String input) {
                        // The dialog closes before the save request is sent. The displayed slogan
                        // changes only after that request succeeds.
                        inputEditDialog.dismiss();
                        editSubownerSlogan(input);
                    }
                });
                break;
            case R.id.preview_tv:
                CorporateDesignShowActivity.start(mContext);
                break;
            case R.id.rl_address:
                OutAddressActivity.start(mContext);
                break;
            case R.id.tv_share:
                ShareCustomerPersonActivity.start(mContext);
                break;
            case R.id.detail_enterprise_layout:
                loadCerticationStatus();
                break;
            case R.id.detail_friend_intro:
                // Guarded because datas stays null until loadData has succeeded; a tap before then
                // is ignored.
                if (datas != null) {
                    EnterpriseProfileActivity.start(mContext, datas.getAbstractX());
                }
                break;
            case R.id.change_skin_tv:
                //更换皮肤
                if (datas != null) {
                    // The current skin id is passed so the next screen knows which skin is active.
                    ChangeSkinActivity.start(mContext, datas.getSkin_id());
                }
                break;
            case R.id.rl_friend_contact:
                OutContactListActivity.start(mContext);
                break;
            case R.id.goods_img_layout:
                //相册
                getUserAllSetting();
                break;
            case R.id.customer_store_layout:
                BuyCustomerActivity.start(mContext);
                break;
            case R.id.ll_business_address:
                OwnerAddressActivity.start(mContext);
                break;
        }
    }

    /**
     * 获取公司的相册设置信息
     */
    private void getUserAllSetting() {
        // Fetches album settings for the stored owner_id. When the reply carries a body, it saves
        // photo_pattern and photo_is_uploading to preferences and uses that pattern. A code-200
        // reply with no body defaults the pattern to "1", so the list screen opens and the stored
        // values stay unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    String photo_pattern = "1";
                    if (bean.getBody() != null) {
                        photo_pattern = bean.getBody().getPhoto_pattern();
                        SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                        SpUtil.putString(mContext, "photo_is_uploading", bean.getBody().getPhoto_is_uploading());
                    }
                    // Pattern "2" opens GoodsAlbumClassActivity and every other value opens
                    // GoodsAlbumListActivity. Both get an empty photo_owner_sid extra, and a
                    // non-200 reply opens nothing.
                    if ("2".equals(photo_pattern)) {
                        startActivity(new Intent(mContext, GoodsAlbumClassActivity.class).putExtra("photo_owner_sid", ""));
                    } else {
                        startActivity(new Intent(mContext, GoodsAlbumListActivity.class).putExtra("photo_owner_sid", ""));
                    }
                }
            }
        });
    }

    /**
     * 获取认证状态
     */
    private void loadCerticationStatus() {
        // Queries certification data for the stored bid and routes on the audit value. An empty
        // datas string, or audit values 0, 1 and 4, open the empty certification screen. Values 2
        // and 3 open the display screen for that bid, and any other value opens nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getCustomerAptitude", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // org.json's getString returns the value as text even when it is a nested
                    // object, and that text is then parsed into CertificateBean. If the datas key
                    // is absent, a JSONException is thrown and only its stack trace is printed.
                    String datas = jsonObject.getString("datas");
                    if (datas.isEmpty()) {
                        CertificationEmptyActivity.start(mContext);
                    } else {
                        CertificateBean certificateBean = JsonDataUtil.stringToObject(datas, CertificateBean.class);
                        String qualification_audit = certificateBean.getQualification_audit();
                        switch (qualification_audit) {
                            case "0":
                            case "4":
                                CertificationEmptyActivity.start(mContext);
                                break;
                            case "1":
                                CertificationEmptyActivity.start(mContext);
                                break;
                            case "2":
                            case "3":
                                CertificationShowActivity.start(mContext, SpUtil.getString(mContext, "bid"));
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Shows progress, then posts owner_id with the new slogan. On success it sets the slogan view
     * from the input without reloading, so datas keeps the old slogan until the next refresh. Both
     * success and error hide progress and show a toast.
     */
    private void editSubownerSlogan(final String input) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(mContext, "owner_id"));
        map.put("slogan", input);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/editSubownerSlogan", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                toast("设置成功");
                detail_purpose.setText(input);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

    /**
     * Delivered on the main thread. Each event repeats the same two loads as initData, and datas
     * is replaced only if the profile call succeeds again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCorporateBean refreshCorporateBean) {
        loadData();
        loadContactPerson();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding the destroyed activity or delivering
        // further events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_corporate_design;
    }
}
