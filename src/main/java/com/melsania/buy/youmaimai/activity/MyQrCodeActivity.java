/*
 * Shows the signed-in account's store, purchase and staff QR codes on two panels that flip with a
 * 3D rotation, and lets the user share them, save them to the gallery or read help text. onCreate
 * binds the views, wires the flip buttons and fires one POST request whose response fills the five
 * image-path fields and draws the first images. Tab clicks set code_type (first panel) or
 * code_type2 (second panel) and reload the image. index records which panel is showing. Saving
 * first goes through a permission activity; its result starts a worker thread that downloads the
 * selected code, writes it to storage and reports through mHandler.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.createCMDBean;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.Rotate3D;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.mob.MobSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class MyQrCodeActivity extends BaseHistoryActivity {

    /**
     * Message codes the save worker thread posts to mHandler so that every toast about saving is
     * shown from the handler.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.collector_code)
    LinearLayout collectorCode;
    @BindView(R.id.caigou_code)
    LinearLayout caigou_code;
    @BindView(R.id.staff_code)
    LinearLayout staffCode;
    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.collector_text)
    TextView collectorText;
    @BindView(R.id.caigou_text)
    TextView caigou_text;
    @BindView(R.id.staff_text)
    TextView staffText;
    @BindView(R.id.tv_todo)
    TextView tv_todo;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.caigou_view)
    View caigou_view;
    @BindView(R.id.collector_view)
    View collectorView;
    @BindView(R.id.staff_view)
    View staffView;
    @BindView(R.id.share_image)
    TextView shareImage;
    @BindView(R.id.save_image)
    TextView saveImage;
    @BindView(R.id.see_poster)
    TextView seePoster;
    @BindView(R.id.assign_staff)
    TextView assignStaff;
    @BindView(R.id.tv_hintinformation_myqrcode)
    TextView tv_hintinformation;
    @BindView(R.id.iv_collector_tips)
    ImageView iv_collector_tips;
    @BindView(R.id.ll_yima)
    LinearLayout llYima;
    @BindView(R.id.view_1_1)
    View view11;
    @BindView(R.id.view_1_2)
    View view12;
    @BindView(R.id.view_1_3)
    View view13;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_switch1)
    TextView tv_switch1;
    @BindView(R.id.tv_switch2)
    TextView tv_switch2;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Shown when the code request starts and dismissed in both the success and the failure
     * callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Relative paths of the first panel's three codes. They stay empty until the request succeeds,
     * and each tab click skips loading its image while its path is still empty.
     */
    private String staff_img = "";
    private String col_img = "";
    private String caigou_img = "";
    /**
     * Selected tab of the first panel: 0 store code, 1 purchase code, 2 staff code. Share and save
     * read it to pick which path to use.
     */
    private int code_type = 0;
    /**
     * Same tab numbering as code_type, but for the second panel.
     */
    private int code_type2 = 0;

    @BindView(R.id.code_image2)
    ImageView codeImage2;
    @BindView(R.id.collector_text2)
    TextView collectorText2;
    @BindView(R.id.caigou_text2)
    TextView caigouText2;
    @BindView(R.id.staff_text2)
    TextView staffText2;
    @BindView(R.id.tv_todo2)
    TextView tvTodo2;
    @BindView(R.id.tv_temp2)
    TextView tvTemp2;
    @BindView(R.id.caigou_view2)
    View caigouView2;
    @BindView(R.id.collector_view2)
    View collectorView2;
    @BindView(R.id.staff_view2)
    View staffView2;
    @BindView(R.id.share_image2)
    TextView shareImage2;
    @BindView(R.id.see_poster2)
    TextView seePoster2;
    @BindView(R.id.save_image2)
    TextView saveImage2;
    @BindView(R.id.assign_staff2)
    TextView assignStaff2;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.ll_yima2)
    LinearLayout llYima2;

    /**
     * Read from SpUtil in onCreate. A value of "-1" combined with station "9" is what the boss
     * checks below test for.
     */
    private String personid;
    /**
     * Relative paths of the second panel's store and purchase codes. They are filled only by a
     * successful response.
     */
    private String supQrCodeUrl = "";
    private String purchaseQrCodeUrl = "";
    /**
     * 1 while the first panel (ll_one) is showing and 0 while the second (ll_two) is showing. Each
     * switch click flips it, and onActivityResult uses it to choose between code_type and
     * code_type2.
     */
    private int index = 1;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS://保存成功
                    NToast.shortToast(MyQrCodeActivity.this, "图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE://保存失败
                    NToast.shortToast(MyQrCodeActivity.this, "图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN://开始保存
                    NToast.shortToast(MyQrCodeActivity.this, "开始保存图片,请稍候...");
                    break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.view_2_1)
    View view21;
    @BindView(R.id.view_2_2)
    View view22;
    @BindView(R.id.view_2_3)
    View view23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        // ButterKnife can only find the @BindView targets after setContentView has inflated the
        // layout.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mDialog = new LoadingDialog(this, "资源加载中");
        registerClickListener();
        // The request is asynchronous. The images appear only once the response arrives, and until
        // then the path fields are empty strings.
        initLayoutView();
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");
        //判断是老板还是员工
        if (TextUtils.equals("9", SpUtil.getString(this, "station")) && "-1".equals(personid)) {

        } else {
            // Only the boss combination keeps the staff tab visible at this point. A later
            // successful response can still change it, because the if_show branch in
            // initLayoutView sets VISIBLE or GONE unconditionally.
            staffCode.setVisibility(View.GONE);
        }

        // Simulates a tap on the purchase tab, which sets code_type to 1. If the response has not
        // arrived yet, caigou_img is still empty, so the tap loads nothing, and the response
        // callback later loads caigou_img because code_type is 1.
        if (getIntent().getIntExtra("type",0)==1){
            caigou_code.performClick();
        }
    }

    /**
     * Posts owner_id and sup_id from SpUtil to createCMD. On head code "200" it stores all five
     * code paths, applies the if_show flag to the staff tab and loads both panels' images. Any
     * other code shows the server's message.
     */
    private void initLayoutView() {
        mDialog.show();
        String supId = SpUtil.getString(MyApplication.getInstance(), "sid");
        String ownerId = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("owner_id", ownerId);
        params1.put("sup_id", supId);
        String url1 = "https://buy.shop.example/api.php/createCMD";
        OkManager.getInstance().doPost(url1, params1, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                // The dialog is dismissed before parsing, so a parse error caught below leaves the
                // page without a spinner and without images, and the error is only logged.
                mDialog.dismiss();
                try {
                    createCMDBean createCMDBean = JsonUtils.fromJson(result, com.melsania.buy.youmaimai.model.javabean.createCMDBean.class);
                    if (createCMDBean != null) {
                        // Only the exact string "200" counts as success; every other code falls
                        // through to the server-message toast.
                        if (createCMDBean.getHead().getCode().equals("200")) {
                            createCMDBean.BodyBean body = createCMDBean.getBody();
                            col_img = body.getDatas().getWatimage();//获取得到的二维码
                            staff_img = body.getDatas().getPersonimage();//员工码
                            caigou_img = body.getDatas().getEndPath_purchase();//采购码

                            supQrCodeUrl = body.getDatas().getSupQrCodeUrl();
                            purchaseQrCodeUrl = body.getDatas().getPurchaseQrCodeUrl();


                            //0不可见， 1可见
                            if ("0".equals(body.getDatas().getIf_show())) {
                                // Only the string "0" hides the staff tab. Any other value,
                                // including one that is not "0", makes it visible, even for
                                // accounts that onCreate hid it for.
                                staffCode.setVisibility(View.GONE);
                            } else {
                                staffCode.setVisibility(View.VISIBLE);
                            }

                            // Runs whatever tab is selected when the response arrives. It loads
                            // the selected tab's code into the first panel and the supplier code
                            // into the second.
                            String firstPath = code_type == 1 ? caigou_img : (code_type == 2 ? staff_img : col_img);
                            GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + firstPath, codeImage, R.drawable.ic_load_error);
                            GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + supQrCodeUrl, codeImage2, R.drawable.ic_load_error);

                        } else {
                            Toast.makeText(MyQrCodeActivity.this, createCMDBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final String errMsg) {
                // A network failure leaves all the path fields empty, so later tab clicks load
                // nothing and sharing uses only the base URL.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + errMsg);
                Toast.makeText(MyQrCodeActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler serves the views of both panels. IDs ending in 2 belong to the second panel and
     * mostly mirror their first-panel counterparts. The flip buttons tv_switch1 and tv_switch2 are
     * wired separately in registerClickListener.
     */
    @OnClick({R.id.iv_yima, R.id.iv_back, R.id.collector_code, R.id.caigou_code, R.id.staff_code, R.id.iv_collector_tips, R.id.iv_staff_tips, R.id.share_image, R.id.save_image, R.id.see_poster, R.id.assign_staff, R.id.iv_back2, R.id.collector_code2, R.id.caigou_code2, R.id.staff_code2, R.id.share_image2, R.id.save_image2, R.id.see_poster2, R.id.assign_staff2, R.id.iv_collector_tips2, R.id.iv_staff_tips2, R.id.iv_yima2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;


            case R.id.assign_staff:
                Intent intent4 = new Intent(MyQrCodeActivity.this, StaffManagementActivity.class);
                intent4.putExtra("args", "1");
                intent4.putExtra("if_show", "0");
                MyQrCodeActivity.this.startActivity(intent4);

                break;

            case R.id.save_image2:
            case R.id.save_image://保存图片
                // Both save buttons start the same permission request with request code 1. The
                // image actually saved is chosen later in onActivityResult from index and the
                // current tab, and that method only reacts to request code 1.
                Intent intent1 = RequestPermissionActivity.getIntent(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "有买卖正在向您申请存储权限");
                startActivityForResult(intent1, 1);
                break;

            case R.id.iv_staff_tips:
            case R.id.iv_staff_tips2:
                String detail2 = "公司码，主要用于职员管理的码。\n\n员工通过扫公司码，可以快速的成为公司的职员。\n\n公司码，默认由超级管理员持有，但是超级管理员可以通过指派功能，将公司码授权给一个职员，那么此职员也就显示公司码。\n\n比如：当企业具有多个部门时，超级管理员可以将公司码指派给每个部门的负责人，这样就可以实现由各自部门各自实现通过扫码的方式快速添加职员。\n\n当职员通过扫码方式加入职员时，需要超级管理员审核后，方可正式成为职员，保证企业信息安全。\n\n职员扫码，并经过超级管理方式审核成为职员时，还需要选择其岗位，然后职员就可以以对应岗位的身份登录企业的账户。\n\n每个岗位都有自己默认的权限，超级管理员可以详细查看每个岗位的权限说明，如果岗位默认权限不满足要求时，还可以自定义其权限，以满足实际的需要。";
                showDialog("公司码说明", detail2);
                break;

            case R.id.iv_yima:
            case R.id.iv_yima2:
                String detail = "采购码，是有买卖专为高效采购而创新设计。\n\n将采购码分享给您当前的供应商，供应商扫码后，在有买卖APP中，其将添加成为您的供应商。\n\n如果您是餐厅采购，将采购码分享给采购市场所有的商户，那么市场所有商户均在有买卖系统中成为您的供应商。\n\n如果您去外地考察市场，将采购码分享给市场所有商户，那么这个市场的所有商户都会成为您的供应商。\n\n如果您参加展览会，通过分享采购码，您可以将参展厂商，全部加为您的供应商。\n\n将您的采购码不断分享，您就可以通过一个有买卖APP，随时查看所有供应商的动态、新品、商品以及最新的促销信息、申请成为代理、对供应商在线发布招商信息，通过一个APP可以浏览所有客户的商品信息，随时和供应商聊天，不错过任何新的商机。\n\n一码在手，助您采遍天下\n\n\n小知识：\n\n采购码分为小程序码及二维码两种。\n\n小程序码---通过微信扫码，而快速进入有买卖的小程序页面。\n\n二维码----为下载有买卖APP以及通过有买卖APP扫码而设计。\n\n无论您通过什么方式，对方都会自动添加成您的供应商。\n\n如果供应商已经创建店铺，您可以在供应商的店铺中，足不出户即可浏览商品，随时发现有潜力的商品，可以在线向供应商咨询下单。\n\n如果供应商没有创建店铺，您还可以通过系统敦促其创建店铺，来更方便的交流、下单。";
                showDialog("一码在手采天下", detail);
                break;


            // Second panel, store tab. It sets code_type2 to 0 and shows the supplier code
            // together with the save and poster buttons. The purchase help block (llYima2) is
            // hidden.
            case R.id.collector_code2:
                collectorText2.setTextColor(getResources().getColor(R.color.white));
                caigouText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                staffText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));

                tvTodo2.setText("将店铺二维码分享给客户");
                tvTemp2.setText("保存图片-----打印张贴-----让客人扫码");
                tvHint2.setText("将店铺二维码保存图片并打印出来，张贴在显眼处，客人用有买卖APP扫码后立即会自动加您为其供应商");
                // code_type2 is set before the image loads, so share and save already follow this
                // tab even while supQrCodeUrl is still empty.
                code_type2 = 0;
                if (supQrCodeUrl.length() > 0) {
                    GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + supQrCodeUrl, codeImage2, R.drawable.ic_load_error);
                }

                collectorView2.setVisibility(View.VISIBLE);
                caigouView2.setVisibility(View.INVISIBLE);
                staffView2.setVisibility(View.INVISIBLE);
                shareImage2.setVisibility(View.VISIBLE);

                saveImage2.setVisibility(View.VISIBLE);
                seePoster2.setVisibility(View.VISIBLE);
                assignStaff2.setVisibility(View.GONE);

                llYima2.setVisibility(View.GONE);

                view21.setVisibility(View.VISIBLE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.VISIBLE);
                break;


            // Second panel, purchase tab. Save and poster are hidden here, so only share is
            // offered, and code_type2 becomes 1.
            case R.id.caigou_code2:
                collectorText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                caigouText2.setTextColor(getResources().getColor(R.color.white));
                staffText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));

                tvTodo2.setText("将采购二维码分享给供应商");
                tvTemp2.setText("分享微信好友-------扫码成为供应商");
                tvHint2.setText("将采购二维码分享给您的微信供应商好友，供应商好友使用有买卖APP扫码后，自动成为您的供应商");
                code_type2 = 1;

                if (purchaseQrCodeUrl.length() > 0) {
                    GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + purchaseQrCodeUrl, codeImage2, R.drawable.ic_load_error);
                }

                collectorView2.setVisibility(View.INVISIBLE);
                caigouView2.setVisibility(View.VISIBLE);
                staffView2.setVisibility(View.INVISIBLE);
                shareImage2.setVisibility(View.VISIBLE);

                saveImage2.setVisibility(View.GONE);
                seePoster2.setVisibility(View.GONE);
                assignStaff2.setVisibility(View.GONE);

                llYima2.setVisibility(View.VISIBLE);

                view21.setVisibility(View.VISIBLE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.GONE);
                break;


            // Second panel, staff tab. It sets code_type2 to 2, hides share, and offers save and
            // assign. The boss check below then hides assign again for everyone else.
            case R.id.staff_code2:
                tvHint2.setVisibility(View.VISIBLE);


                collectorText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                caigouText2.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                staffText2.setTextColor(getResources().getColor(R.color.white));

                tvTodo2.setText("让员工扫码成为操作员");
                tvTemp2.setText("员工扫码-----自动加为操作员");
                tvHint2.setText("让您的员工扫描此码，自动将员工加为操作员，员工用自己的手机+验证码登录即可");
                code_type2 = 2;

                collectorView2.setVisibility(View.INVISIBLE);
                caigouView2.setVisibility(View.INVISIBLE);
                staffView2.setVisibility(View.VISIBLE);
                shareImage2.setVisibility(View.GONE);

                saveImage2.setVisibility(View.VISIBLE);

                seePoster2.setVisibility(View.GONE);
                assignStaff2.setVisibility(View.VISIBLE);

                llYima2.setVisibility(View.GONE);

                view21.setVisibility(View.GONE);
                view22.setVisibility(View.VISIBLE);
                view23.setVisibility(View.GONE);
                //判断是老板还是员工
                if (TextUtils.equals("9", SpUtil.getString(this, "station")) && "-1".equals(personid)) {
                } else {
                    assignStaff2.setVisibility(View.GONE);
                    view22.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_collector_tips2:
                String detail3 = "店铺码，主要为高效招揽客户而设计。\n\n当客户扫描您的店铺码时，自动会成为您的客户。\n\n您可以将店铺码的图片保存，将其放到您的名片、宣传单页、车体广告等一切可以宣传的媒体，通过各种方式来获取客户，只要客户扫码，有买卖系统将会自动保留客户信息，通过店铺码，可以为您实现低成本、长期、高效率的获取客户。\n\n同时还有店铺码专用海报，您可以将海报打印出来，张贴在您的门店显眼的位置，方便客户来店时，快速的扫码。当您生意繁忙时，还可以让客户扫码后自主下单，防止客户等候时间过长而流失客户。\n\n店铺码，您的揽客利器！\n\n\n\n";
                showDialog("店铺码说明", detail3);
                break;
            case R.id.iv_collector_tips:
                String detail4 = "店铺码，主要为高效招揽客户而设计。\n\n当客户扫描您的店铺码时，自动会成为您的客户。\n\n您可以将店铺码的图片保存，将其放到您的名片、宣传单页、车体广告等一切可以宣传的媒体，通过各种方式来获取客户，只要客户扫码，有买卖系统将会自动保留客户信息，通过店铺码，可以为您实现低成本、长期、高效率的获取客户。\n\n同时还有店铺码专用海报，您可以将海报打印出来，张贴在您的门店显眼的位置，方便客户来店时，快速的扫码。当您生意繁忙时，还可以让客户扫码后自主下单，防止客户等候时间过长而流失客户。\n\n店铺码，您的揽客利器！\n\n\n\n";
                showDialog("店铺码说明", detail4);
                break;

            // First-panel share. Tab 0 shares col_img, tab 1 shares caigou_img, and tab 2 only
            // shows a toast. The staff tab also hides this button, so the toast branch is a
            // fallback.
            case R.id.share_image:
                //分享
                if (code_type == 0) {
                    showShare(col_img);

                } else if (code_type == 1) {
                    showShare(caigou_img);
                } else {
                    NToast.shortToast(getApplication(), "职员码不能分享");
                }
                break;

            case R.id.share_image2:
                if (code_type2 == 0) {
                    showShare(supQrCodeUrl);

                } else if (code_type2 == 1) {
                    showShare(purchaseQrCodeUrl);
                } else {
                    NToast.shortToast(getApplication(), "职员码不能分享");
                }

                break;
            // First panel, purchase tab. It sets code_type to 1, loads caigou_img once it is known
            // and shows only share plus the purchase help block.
            case R.id.caigou_code:
                collectorText.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                caigou_text.setTextColor(getResources().getColor(R.color.white));
                staffText.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                tv_todo.setText("将采购小程序码分享给供应商");
                tv_temp.setText("分享微信好友-------扫码成为供应商");
                tv_hintinformation.setText("将采购二维码分享给您的微信供应商好友，供应商好友使用有买卖APP扫码后，自动成为您的供应商");
                code_type = 1;

                if (caigou_img.length() > 0) {
                    GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + caigou_img, codeImage, R.drawable.ic_load_error);
                }

                collectorView.setVisibility(View.INVISIBLE);
                caigou_view.setVisibility(View.VISIBLE);
                staffView.setVisibility(View.INVISIBLE);
                shareImage.setVisibility(View.VISIBLE);

                saveImage.setVisibility(View.GONE);
                seePoster.setVisibility(View.GONE);
                assignStaff.setVisibility(View.GONE);

                llYima.setVisibility(View.VISIBLE);

                view11.setVisibility(View.VISIBLE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.GONE);
                break;
            // First panel, store tab. It sets code_type to 0, loads col_img and shows share, save
            // and poster. The divider views match that three-button row.
            case R.id.collector_code:
                collectorText.setTextColor(getResources().getColor(R.color.white));
                caigou_text.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                staffText.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                tv_todo.setText("将店铺小程序码分享给客户");
                tv_temp.setText("保存图片-----打印张贴-----让客人扫码");
                tv_hintinformation.setText("将店铺码保存图片并打印出来，张贴在显眼处，客人用微信扫码后立即会自动加您为其供应商");
                code_type = 0;

                if (col_img.length() > 0) {
                    GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + col_img, codeImage, R.drawable.ic_load_error);
                }
                collectorView.setVisibility(View.VISIBLE);
                caigou_view.setVisibility(View.INVISIBLE);
                staffView.setVisibility(View.INVISIBLE);
                shareImage.setVisibility(View.VISIBLE);
                saveImage.setVisibility(View.VISIBLE);
                seePoster.setVisibility(View.VISIBLE);
                assignStaff.setVisibility(View.GONE);

                llYima.setVisibility(View.GONE);

                view11.setVisibility(View.VISIBLE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.VISIBLE);
                break;
            // First panel, staff tab. It sets code_type to 2 and loads staff_img. For non-boss
            // accounts the boss check at the end hides the assign button.
            case R.id.staff_code:
                tv_hintinformation.setVisibility(View.VISIBLE);


                collectorText.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                caigou_text.setTextColor(getResources().getColor(R.color.gray_fdfefe));
                staffText.setTextColor(getResources().getColor(R.color.white));

                tv_todo.setText("让员工扫码成为操作员");
                tv_temp.setText("员工扫码-----自动加为操作员");
                tv_hintinformation.setText("让您的员工扫描此码，自动将员工加为操作员，员工用自己的手机+验证码登录即可");
                code_type = 2;


                if (staff_img.length() > 0) {
                    GlideUtils.loadImageViewError(MyQrCodeActivity.this, "https://buy.shop.example/" + staff_img, codeImage, R.drawable.ic_load_error);
                }

                collectorView.setVisibility(View.INVISIBLE);
                caigou_view.setVisibility(View.INVISIBLE);
                staffView.setVisibility(View.VISIBLE);
                shareImage.setVisibility(View.GONE);

                saveImage.setVisibility(View.VISIBLE);
                seePoster.setVisibility(View.GONE);
                assignStaff.setVisibility(View.VISIBLE);

                llYima.setVisibility(View.GONE);

                view11.setVisibility(View.GONE);
                view12.setVisibility(View.VISIBLE);
                view13.setVisibility(View.GONE);
                //判断是老板还是员工
                if (TextUtils.equals("9", SpUtil.getString(this, "station")) && "-1".equals(personid)) {
                } else {
                    assignStaff.setVisibility(View.GONE);
                    view12.setVisibility(View.GONE);
                }
                break;

            case R.id.see_poster:
            case R.id.see_poster2:
                startActivity(new Intent(MyQrCodeActivity.this, PosterListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Handles the storage-permission screen started with request code 1, treating RESULT_OK as
     * granted. Each branch starts a new thread because the download in returnBitMap is blocking
     * network I/O, which Android does not allow on the main thread. Each thread posts SAVE_BEGIN,
     * downloads the image and passes the result to saveImageToPhotos.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 如果权限设置成功
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // index 1 means the first panel is showing, so its tab (code_type) decides the path.
            // Otherwise code_type2 does. For example, with index 0 and code_type2 0, the thread
            // downloads base URL + supQrCodeUrl.
            if (index == 1) {
                // Store tab of the first panel: downloads col_img.
                if (code_type == 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + col_img);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();
                } else if (code_type == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + staff_img);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();

                } else if (code_type == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + staff_img);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();
                }
            } else {
                // Store tab of the second panel: downloads the supplier code path.
                if (code_type2 == 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + supQrCodeUrl);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();
                } else if (code_type2 == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + purchaseQrCodeUrl);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();

                } else if (code_type2 == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap("https://buy.shop.example/" + staff_img);
                            saveImageToPhotos(MyQrCodeActivity.this, bitmap);
                        }
                    }).start();
                }
            }
        } else if (requestCode == 1 && resultCode != RESULT_OK) {
            // Any result other than RESULT_OK for request 1 is reported as a missing permission,
            // and nothing is downloaded.
            Toast.makeText(this, "由于没有未获取到权限，保存图片失败", Toast.LENGTH_SHORT).show();
        }
        // Called after the local handling, so any behaviour in the base class for request code 1
        // runs after the save thread has been started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a help text in the layout_dialog_kd layout. The tips row and OK button are hidden, so
     * apart from the system's default cancel actions the dialog is closed only by the close icon.
     */
    private void showDialog(String title_name, String detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.layout_dialog_kd, null);

        builder.setView(view);
        final ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        final TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        final TextView title_model = (TextView) view.findViewById(R.id.title_model);
        final LinearLayout ll_tips = (LinearLayout) view.findViewById(R.id.ll_tips);
        final TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        ll_tips.setVisibility(View.GONE);
        tv_ok.setVisibility(View.GONE);
        title_model.setText(title_name);
        tv_detail.setText(detail);
        final AlertDialog dlg = builder.create();
        // getWindow is only available after create(). The transparent background lets the inflated
        // layout's own shape show instead of the default dialog frame.
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Listens to the first half of a flip. When that half ends, it queues the second half and
     * toggles the switch labels. tag says which panel the second half reveals.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private final int tag;

        private DisplayNextView(int tag) {
            this.tag = tag;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting to framelayout defers the swap until this callback has returned, so the
            // second animation starts after the first has fully finished.
            framelayout.post(new SwapViews(tag));
            // This runs before the posted swap does, so the labels change while the container is
            // edge-on at the 90-degree point.
            adjustVisiable();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Second half of a flip. tag 0 shows ll_one, rotating from 90 to 0 degrees. tag 1 shows
     * ll_two, rotating from -90 to 0 degrees.
     */
    private final class SwapViews implements Runnable {
        private final int tag;

        public SwapViews(int tag) {
            this.tag = tag;
        }

        public void run() {
            if (tag == 0) {
                showView(ll_one, ll_two, 90, 0);
            } else if (tag == 1) {
                showView(ll_two, ll_one, -90, 0);
            }
        }
    }

    /**
     * Both switch buttons do the same thing. From the first panel (index 1) they call
     * applyRotation(1, 0, 90) and set index to 0. From the second they call applyRotation(0, 0,
     * -90) and set index to 1. index changes at once, not when the animation ends.
     */
    private void registerClickListener() {
        tv_switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 1) {
                    applyRotation(1, 0, 90);
                    index = 0;
                } else {
                    applyRotation(0, 0, -90);
                    index = 1;
                }
            }
        });

        tv_switch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 1) {
                    applyRotation(1, 0, 90);
                    index = 0;
                } else {
                    applyRotation(0, 0, -90);
                    index = 1;
                }
            }
        });
    }

    /**
     * First half of a flip. It rotates framelayout from start to end around its own centre for 300
     * ms, accelerating, and hands tag to DisplayNextView. For example, tag 1 with 0→90 is followed
     * by ll_two coming in from -90 degrees.
     */
    private void applyRotation(int tag, float start, float end) {
        // Find the center of the container
        final float centerX = framelayout.getWidth() / 2.0f;
        final float centerY = framelayout.getHeight() / 2.0f;
        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Rotate3D rotation = new Rotate3D(start, end, centerX, centerY, 500.0f, true);
        rotation.setDuration(300L);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(tag));
        // The animation is attached to the shared container, so both panels turn together, and the
        // visible one is swapped only at the halfway point.
        framelayout.startAnimation(rotation);
    }

    /**
     * Makes linear1 the visible panel and hides linear2. It then runs the closing rotation on
     * framelayout from start to end, decelerating, so the two 300 ms halves join into one smooth
     * turn.
     */
    private void showView(LinearLayout linear1, LinearLayout linear2, int start,
                          int end) {
        // Find the center of the container
        float centerX = linear1.getWidth() / 2.0f;
        float centerY = linear1.getHeight() / 2.0f;
        // A panel that has been GONE has zero width and height. measure(0, 0) passes an
        // UNSPECIFIED measure spec, which gives the panel's natural size to use as the pivot
        // instead.
        if (centerX == 0 || centerY == 0) {
            linear1.measure(0, 0);
            centerX = linear1.getMeasuredWidth() / 2.0f;
            centerY = linear1.getMeasuredHeight() / 2.0f;
        }
        linear2.setVisibility(View.GONE);
        linear1.setVisibility(View.VISIBLE);
        // Create a new 3D rotation with the supplied parameter
        final Rotate3D rotation = new Rotate3D(start, end, centerX, centerY, 500.0f, false);
        rotation.setDuration(300L);
        rotation.setInterpolator(new DecelerateInterpolator());
        framelayout.startAnimation(rotation);
    }

    /**
     * Each completed first half flips the visibility of both switch labels. This keeps them in
     * step with the panel being shown, as long as they start in opposite states.
     */
    private void adjustVisiable() {
        if (tv_switch1.getVisibility() == View.VISIBLE) {
            tv_switch1.setVisibility(View.GONE);
        } else {
            tv_switch1.setVisibility(View.VISIBLE);
        }

        if (tv_switch2.getVisibility() == View.VISIBLE) {
            tv_switch2.setVisibility(View.GONE);
        } else {
            tv_switch2.setVisibility(View.VISIBLE);
        }
    }

    //分享 begin
    private void showShare(String path) {
        // The image URL is the site root plus the relative path. An empty path, before the codes
        // have loaded, therefore shares only the root URL.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("图文分享");
        oks.setImageUrl("https://buy.shop.example/" + path);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                NToast.shortToast(getApplication(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // onError hops to the UI thread before showing its toast. The message appends the
                // throwable's text to "Share Failure".
                throwable.printStackTrace();
                final String str = throwable.toString();
                MyQrCodeActivity.this
                        .runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(MobSDK.getContext(), "Share Failure"
                                        + str, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                NToast.shortToast(getApplication(), "取消分享");
            }
        });
        oks.show(this);
    }
    //分享 end

    /**
     * 保存图片到手机
     */
    public void saveImageToPhotos(Context context, Bitmap bmp) {
        // 下载失败时没有图片可保存
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds plus ".jpg", so two saves rarely
        // collide.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100. Write errors here are only logged. If no file was created,
            // insertImage below throws FileNotFoundException and the failure is reported from
            // there.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // Inserts the saved file into the MediaStore image collection, titled with the file
            // name, so it shows up in the gallery.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // 保存图片失败
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        // 保存图片成功
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /***
     * 根据url加载bitmap，失败时返回null
     * */
    public static final Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url)
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            return BitmapFactory.decodeStream(conn.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
