/*
 * Shows the signed-in account's personal center. onCreateView finds the views and routes every
 * row's click to onClick. Each onResume, and each return from the company-info or print-setting
 * screen, posts the stored userId to the sub-owner info endpoint and fills the name, phone, head
 * image, QR image and two flag labels from the reply. The parsed reply is kept in body, which
 * click handlers read to pass details on to other screens; it stays null until a load succeeds.
 * watimageUrl is shared by that load and createCMD, and setImage turns it into either the QR image
 * or the tappable create label.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AccountInfoActivity;
import com.melsania.buy.youmaimai.activity.BusinessStatisticsActivity;
import com.melsania.buy.youmaimai.activity.CompanyBase_info;
import com.melsania.buy.youmaimai.activity.CsOrderActivity;
import com.melsania.buy.youmaimai.activity.CustomerManageActivity;
import com.melsania.buy.youmaimai.activity.DeleteSaleListAcitivity;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.activity.MyCarActivity;
import com.melsania.buy.youmaimai.activity.MyClientDeleteActivity;
import com.melsania.buy.youmaimai.activity.MyQrCodeActivity;
import com.melsania.buy.youmaimai.activity.MySalePlatFormActivity;
import com.melsania.buy.youmaimai.activity.MyTestMapActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsListActivity;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.activity.Register_Or_FindPasswordActivity;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.activity.StaffManagementActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.ImageViewInfoBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateInfo;
import com.melsania.buy.youmaimai.model.javabean.createCMDBean;
import com.melsania.buy.youmaimai.utils.DrawRound;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TestImageLoader;
import com.melsania.buy.youmaimai.views.dialog.CompanyNamePersonalCenterDialog;
import com.previewlibrary.ZoomMediaLoader;

import ezy.boost.update.ICheckAgent;
import ezy.boost.update.IUpdateChecker;
import ezy.boost.update.IUpdateParser;
import ezy.boost.update.UpdateManager;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class PersonalCenterFragment extends Fragment implements View.OnClickListener{

    /**
     * Request codes for startActivityForResult; onActivityResult matches on them and reloads the
     * profile for either one, so a new screen that should trigger a reload needs its own code
     * added there.
     */
    private static final int COMPANY_BASE_INFO = 1;
    private static final int PRINT_SETTING = 2;
    private ImageView mSupimage;
    private TextView mCompanyname;
    private TextView mCompanyphone;
    private DrawRound mdrawroong;
    private TextView mShortname;
    private TextView mVersionName;
    /**
     * Per-fragment client used only by loadData; createCMD and getUpdateVersionInfo go through
     * OkManager.getInstance() instead.
     */
    private OkManager okManager=new OkManager();
    /**
     * Absolute image URL, written only in setImage's non-empty branch, so it keeps its last value
     * while watimageUrl is empty.
     */
    String imageUrl="";
    String watimageUrl ="";
    String sup_id;
    private TextView scewm;
    private ImageView iv_head;
    private TextView dws1;
    private TextView dws2;
    /**
     * Body of the last successful profile reply; null after onCreateView until loadData succeeds,
     * and several click cases check it before reading details.
     */
    GetSupInfoBean.BodyBean body;
    Unbinder unbinder;
    /**
     * Static handle to the most recently created instance, reassigned in every onCreateView;
     * through it getLoadData can be called on the live fragment.
     */
    public static PersonalCenterFragment personalCenterFragment =null;
    String owner_id;
    private ArrayList<ImageViewInfoBean> mThumbViewInfoList = new ArrayList<>();
    private RelativeLayout relt_customermanage;
    private TextView tv_customermanage;
    MyApplication myApplication;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_personcenter,container,false);
        mThumbViewInfoList = new ArrayList<>();
        // The preview library's loader is set again on every view creation, with a TestImageLoader
        // instance.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        personalCenterFragment=this;
        // Clearing body makes clicks that arrive before the new load finishes show the waiting
        // toast instead of reading data from an earlier view.
        body=null;
        // initView must run before ButterKnife.bind, and the returned Unbinder is kept so
        // onDestroyView can release it.
        initView(view);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }
    /**
     * Public entry that runs the same profile load as onResume, for callers outside the lifecycle.
     */
    public void getLoadData(){
        loadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from any screen started here also refreshes
        // the name, images and flags, not only the two request-code screens.
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The only request parameter is the userId saved in preferences at login; if none is
        // stored, SpUtil's fallback value is sent as is.
        hashMap.put("id", SpUtil.getString(getActivity(),"userId"));
        okManager.doPost("http://buy.shop.example/api.php/getSubownerInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i("ymm", "onSuccess");
                // The reply can arrive after the fragment is detached; without this check
                // Glide.with(getActivity()) and the SpUtil reads would get a null context.
                if (getActivity() == null) {
                    return;
                }
                try {
                    GetSupInfoBean mGetBasicInfo = JsonUtils.fromJson(result, GetSupInfoBean.class);
                    body = mGetBasicInfo.getBody();
                    // watimageUrl must be set before setImage, which decides between the image
                    // view and the create label purely from this field.
                    watimageUrl=body.getDatas().getWatimage();
                    setImage();
                    // sign_url is a server-relative path, so it is prefixed with the API host. An
                    // empty value leaves whatever head image is already shown.
                    if (!TextUtils.isEmpty(body.getDatas().getSign_url())) {
                        String headIcon = "http://buy.shop.example" + body.getDatas().getSign_url();
                        Glide.with(getActivity()).load(headIcon).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().into(iv_head);
                    }
                    // With person_id "-1" the plain user name is shown. Otherwise person_name is
                    // appended in small text, e.g. user_name "A" and person_name "B" render as
                    // "A-( B)" with the suffix smaller.
                    if ("-1".equals(SpUtil.getString(getActivity(), "person_id"))) {
                        mCompanyname.setText(body.getDatas().getUser_name());
                    }else{
                        mCompanyname.setText(Html.fromHtml(body.getDatas().getUser_name()+"<font size=\"9px\"><small>-( "+ SpUtil.getString(getActivity(), "person_name")+")</small>"+
                                " </font>"));
                    }
                    // Same value as body.getDatas().getTelphone(), read from the freshly parsed
                    // reply.
                    mCompanyphone.setText(mGetBasicInfo.getBody().getDatas().getTelphone());
                    // dws1 is shown if any one of the five profile fields is an empty string. For
                    // example, only addr being "" is enough to make it visible. It is hidden only
                    // when all five are non-empty.
                    if ("".equals(body.getDatas().getUser_name()) ||
                            "".equals(body.getDatas().getAddr()) ||
                            "".equals(body.getDatas().getCity()) ||
                            "".equals(body.getDatas().getPerson()) ||
                            "".equals(body.getDatas().getPerson_tel())
                            ) {
                        dws1.setVisibility(View.VISIBLE);
                    }else{
                        dws1.setVisibility(View.GONE);
                    }
                    // dws2 follows the same rule over the eight payment fields, and it is also
                    // shown when the account list has no entries.
                    if ("".equals(body.getDatas().getAli_No()) ||
                            "".equals(body.getDatas().getAli_key()) ||
                            "".equals(body.getDatas().getAli_url()) ||
                            "".equals(body.getDatas().getAli_name()) ||
                            "".equals(body.getDatas().getWx_url()) ||
                            "".equals(body.getDatas().getWechat_No()) ||
                            "".equals(body.getDatas().getWechat_key()) ||
                            "".equals(body.getDatas().getWechat_name()) ||
                            body.getDatas().getAccount().size()==0
                            ) {
                        dws2.setVisibility(View.VISIBLE);
                    }else{
                        dws2.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    // A parse failure is only printed; body and the views keep whatever the
                    // previous load set.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // The failure text from OkManager is shown directly to the user as well as logged.
                Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                Log.i("ymm", "onFailure: " + result);
            }
        });

    }

    /**
     * Exactly one of mSupimage and scewm is visible after this runs: the image when watimageUrl is
     * non-empty, otherwise the label that triggers createCMD.
     */
    private void setImage() {
        if (watimageUrl.isEmpty()) {
            mSupimage.setVisibility(View.GONE);
            scewm.setVisibility(View.VISIBLE);
        } else {
            mSupimage.setVisibility(View.VISIBLE);
            scewm.setVisibility(View.GONE);

            if (watimageUrl.length() > 0 && watimageUrl != null) {
                String name = watimageUrl.substring(0, watimageUrl.indexOf("."));
                String hz = watimageUrl.substring(watimageUrl.indexOf("."));

                // The stored value is a server-relative path, so the API host is prepended. For
                // example, "/up/q.png" becomes the host followed by "/up/q.png".
                imageUrl = "http://buy.shop.example" + watimageUrl;
            }


            // Memory and disk caches are both skipped, so the image is fetched again on every call
            // rather than served from an earlier copy.
            Glide.with(getActivity()).load(imageUrl)
                    .fitCenter().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);

        }
    }

    private void initView(View mView) {
        // Only views that are updated later are kept in fields. The rest are local and only get
        // this fragment as their click listener.
        iv_head = mView.findViewById(R.id.iv_head_personcenterfragment);
        relt_customermanage = (RelativeLayout) mView.findViewById(R.id.relt_customermanage_personcenterfragment);

        Button mLogout = mView.findViewById(R.id.logout_user);
        RelativeLayout mBase = mView.findViewById(R.id.base_account_info);
        RelativeLayout mBankinfo = mView.findViewById(R.id.bank_info);
        RelativeLayout mGoods = mView.findViewById(R.id.goods_manager);
        RelativeLayout mBusiness = mView.findViewById(R.id.business_statistics);
        RelativeLayout cssck = mView.findViewById(R.id.cs_sck);
        RelativeLayout mPrint = mView.findViewById(R.id.print_setting);
        RelativeLayout mRecycle = mView.findViewById(R.id.recycle_bin);
        RelativeLayout mPlatform = mView.findViewById(R.id.sale_platform);
        RelativeLayout mchangePsd = mView.findViewById(R.id.changePsd);
        RelativeLayout mdeleteCustom = mView.findViewById(R.id.delete_customer);
        RelativeLayout mVersionSign = mView.findViewById(R.id.versin_sign);
        RelativeLayout my_car = mView.findViewById(R.id.my_car);
        scewm = mView.findViewById(R.id.scewm);
        RelativeLayout layout = (RelativeLayout) mView.findViewById(R.id.my_map);
        TextView staffWhere = (TextView)mView.findViewById(R.id.staff_where);
        RelativeLayout staffManagement = (RelativeLayout) mView.findViewById(R.id.staff_management);
        RelativeLayout changePhone = (RelativeLayout) mView.findViewById(R.id.change_phone);
        RelativeLayout myQrCode = (RelativeLayout) mView.findViewById(R.id.my_qr_code);//我的二维码
        RelativeLayout relt_suppliermanage = (RelativeLayout) mView.findViewById(R.id.relt_suppliermanage_personcenterfragment);
        // The same row is labelled for staff management when person_id is "-1" and for personal
        // info otherwise; onClick's staff_management case branches on the same check.
        if ("-1".equals(SpUtil.getString(getActivity(),"person_id"))){
            staffWhere.setText("职员管理");
        }else{
            staffWhere.setText("个人信息");
        }

        mSupimage = mView.findViewById(R.id.sup_image);
        mCompanyname = mView.findViewById(R.id.company_name);
        mCompanyphone = mView.findViewById(R.id.company_phone);
        mVersionName = mView.findViewById(R.id.version_name);
        dws1 = (TextView)mView.findViewById(R.id.dws1);
        dws2 = (TextView)mView.findViewById(R.id.dws2);

        // Shows the installed versionName at once, with no network call; it is an empty string if
        // the package lookup fails.
        mVersionName.setText(getLocalVersionName(getActivity()));

        // Every row registered here is handled by a case in onClick; a view whose id has no case
        // there is silently ignored.
        mLogout.setOnClickListener(this);
        mBase.setOnClickListener(this);
        mBankinfo.setOnClickListener(this);
        mGoods.setOnClickListener(this);
        mBusiness.setOnClickListener(this);
        mPrint.setOnClickListener(this);
        mRecycle.setOnClickListener(this);
        mPlatform.setOnClickListener(this);
        my_car.setOnClickListener(this);
        mSupimage.setOnClickListener(this);
        scewm.setOnClickListener(this);
        mchangePsd.setOnClickListener(this);
        cssck.setOnClickListener(this);
        mdeleteCustom.setOnClickListener(this);
        mVersionSign.setOnClickListener(this);
        staffManagement.setOnClickListener(this);
        changePhone.setOnClickListener(this);
        myQrCode.setOnClickListener(this);
        relt_customermanage.setOnClickListener(this);
        relt_suppliermanage.setOnClickListener(this);
        mCompanyname.setOnClickListener(this);
    }
    protected void onDraw(View vies) {

    }

    @Override
    public void onClick(View v) {

        // Each case opens a screen or starts a request. Cases that read body either guard against
        // null or open their target anyway without the body-derived extras.
        switch (v.getId()) {

            case R.id.bank_info:
                Intent intent1 = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(intent1);
                break;
            // Opens a dialog with the loaded user name, so it waits for the first load.
            case R.id.company_name:
                if (body == null) {
                    NToast.shortToast(getActivity(), "等待数据加载完成！！");
                    break;
                }
                String userName = body.getDatas().getUser_name();
                CompanyNamePersonalCenterDialog companyNamePersonalCenter = new CompanyNamePersonalCenterDialog(getActivity(), userName);
                companyNamePersonalCenter.show();
                break;
            case R.id.base_account_info:

                // Started for a result so that onActivityResult reloads the profile after the
                // company info screen closes.
                startActivityForResult(new Intent(getActivity(), CompanyBase_info.class), COMPANY_BASE_INFO);
                break;
            case R.id.business_statistics:
                Intent buintent1 = new Intent(getActivity(), BusinessStatisticsActivity.class);
                startActivity(buintent1);
                break;
            case R.id.cs_sck:
                Intent csitent = new Intent(getActivity(), CsOrderActivity.class);
                startActivity(csitent);
                break;
            case R.id.logout_user:
                // The IM session is disconnected and logged out before local state is wiped.
                RongIM.getInstance().disconnect();
                RongIM.getInstance().logout();
                // The userId is read for the DAO delete before SpUtil.clear runs, because clearing
                // preferences removes that key.
                SalesChekShopDao.deleteforUser(SpUtil.getString(getActivity(), "userId"));
                SpUtil.clear(MyApplication.getInstance());
                getActivity().finish();
                // The push alias is set to an empty string. This call and the new Intent use
                // getActivity(), which still returns the activity here because finish() does not
                // detach the fragment immediately.
                JPushInterface.setAlias(getActivity(), "", null);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Login is started with FLAG_ACTIVITY_CLEAR_TOP after this activity has been told
                // to finish.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.goods_manager:
                // Needs body because the goods list receives plat_open and four licence or shop
                // image fields from the loaded profile.
                if (body == null) {
                    NToast.shortToast(getActivity(), "等待数据加载完成！！");
                    break;
                }
                String user_completename = body.getDatas().getUser_completename();
                String yyzz = body.getDatas().getYyzz();
                String permit_img = body.getDatas().getPermit_img();
                String licence_img = body.getDatas().getLicence_img();
                String shop_img = body.getDatas().getShop_img();
                Bundle bundles = new Bundle();
                Intent personGoodsList = new Intent(getActivity(), PersonGoodsListActivity.class);
                personGoodsList.putExtra("plat_open", body.getDatas().getPlat_open());
                // args is always "0" from this screen; the licence fields go in a separate Bundle
                // merged into the Intent's extras.
                personGoodsList.putExtra("args", "0");
                bundles.putString("usercompletename", user_completename);
                bundles.putString("yyzz", yyzz);
                bundles.putString("permitimg", permit_img);
                bundles.putString("licenceimg", licence_img);
                bundles.putString("shopimg", shop_img);

                personGoodsList.putExtras(bundles);

                startActivity(personGoodsList);

                break;
            case R.id.print_setting:
                Intent printtent = new Intent(getActivity(), PersonSettingActivity.class);
                Bundle bundle = new Bundle();
                // The print screen opens even before a load, with an empty Bundle; the three print
                // values are added only when body and its datas exist.
                if (body!=null&&body.getDatas()!=null) {
                    bundle.putString("print_num", body.getDatas().getPrint_num());
                    bundle.putString("print_mode", body.getDatas().getPrint_mode());
                    bundle.putString("auto_print", body.getDatas().getAutoPrint());
                }

                printtent.putExtras(bundle);
                // Started for a result so that the saved print settings are reloaded through
                // onActivityResult.
                startActivityForResult(printtent, PRINT_SETTING);
                break;
            case R.id.recycle_bin:
                Intent astent = new Intent(getActivity(), DeleteSaleListAcitivity.class);
                startActivity(astent);
                break;
            case R.id.sale_platform:
                Intent mytent = new Intent(getActivity(), MySalePlatFormActivity.class);
                startActivity(mytent);
                break;
            case R.id.changePsd:
                Intent cintent = new Intent(getActivity(), Register_Or_FindPasswordActivity.class);
                // Password change and phone change, below, open the same activity and differ only
                // in the "defaule" extra, "3" here and "4" there.
                cintent.putExtra("defaule","3");
                startActivity(cintent);
                break;
            case R.id.delete_customer:
                Intent dintent = new Intent(getActivity(), MyClientDeleteActivity.class);
                startActivity(dintent);
                break;
            case R.id.versin_sign:
                // Fetches the server version first; the update dialog appears only if the
                // comparison in getUpdateVersionInfo yields 1.
                getUpdateVersionInfo();
                break;
            case R.id.my_car:
                Intent mycar = new Intent(getActivity(), MyCarActivity.class);
                startActivity(mycar);
                break;
            case R.id.sup_image:
                Intent myQrCode = new Intent(getActivity(), MyQrCodeActivity.class);
                // Passes the current QR image path and the staff image path from the loaded
                // profile to the QR screen.
                myQrCode.putExtra("col_image", body.getDatas().getWatimage());
                myQrCode.putExtra("staff_image", body.getDatas().getPersonimage());
                startActivity(myQrCode);
                break;
            case R.id.scewm:
                // Both ids come from preferences, and sid is passed as createCMD's sup_id
                // argument.
                String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
                String ownerid = SpUtil.getString(MyApplication.getInstance(), "owner_id");
                createCMD(ownerid, sid);
                break;
            case R.id.my_map:
                NToast.shortToast(getActivity(), "我的地图");
                Intent mpintent = new Intent(getActivity(), MyTestMapActivity.class);
                startActivity(mpintent);
                break;
            case R.id.staff_management:
                // Matches the label chosen in initView. "-1" opens the staff list; any other
                // person_id opens that person's info with the id passed as "id".
                if ("-1".equals(SpUtil.getString(getActivity(),"person_id"))){
                    Intent spintent = new Intent(getActivity(), StaffManagementActivity.class);
                    startActivity(spintent);
                }else{
                    Intent sintent = new Intent(getActivity(), StaffInfoActivity.class);
                    sintent.putExtra("id",SpUtil.getString(getActivity(),"person_id"));
                    startActivity(sintent);
                }
                break;
            case R.id.change_phone:
                Intent cpintent = new Intent(getActivity(), Register_Or_FindPasswordActivity.class);
                cpintent.putExtra("defaule","4");
                startActivity(cpintent);
                break;
            case R.id.my_qr_code:
                // Same target and extras as the sup_image case, but only after a load has filled
                // body; otherwise it shows the waiting toast.
                if (body != null) {
                    Intent qpintent = new Intent(getActivity(), MyQrCodeActivity.class);
                    qpintent.putExtra("col_image", body.getDatas().getWatimage());
                    qpintent.putExtra("staff_image", body.getDatas().getPersonimage());
                    startActivity(qpintent);
                } else {
                    NToast.shortToast(getActivity(), "等待数据加载完成！！");
                }
                break;
            case R.id.relt_customermanage_personcenterfragment:
                //客户管理
                Intent customerManage = new Intent(getActivity(), CustomerManageActivity.class);
                // Customer and supplier management open the same activity; the "type" extra
                // selects the mode, "0" here and "1" below.
                customerManage.putExtra("type", "0");
                startActivity(customerManage);
                break;
            case R.id.relt_suppliermanage_personcenterfragment:
                //供应商管理
                Intent customerManages = new Intent(getActivity(), CustomerManageActivity.class);
                customerManages.putExtra("type", "1");
                startActivity(customerManages);
                break;

        }
    }

    //个人信息界面的版本签到按钮的版本号校验
    void check(final UpdateInfo.BodyBean data) {
        // Allows the update check on any network. The checker never requests the URL itself: it
        // hands the agent an empty string, and the parser ignores that source and builds
        // UpdateInfo from the data already fetched by getUpdateVersionInfo.
        UpdateManager.setWifiOnly(false);
        UpdateManager.create(getActivity()).setChecker(new IUpdateChecker() {
            @Override
            public void check(ICheckAgent agent, String url) {
                Log.e("ezy.update", "checking");
                agent.setInfo("");
            }
        }).setUrl("http://buy.shop.example/api.php/updateVersion").setNotifyId(998).setParser(new IUpdateParser() {
            @Override
            public UpdateInfo parse(String source) throws Exception {
                // Every field comes from the captured data. hasUpdate is true whenever this path
                // is reached, because getUpdateVersionInfo sets it before calling check.
                UpdateInfo info = new UpdateInfo();
                info.hasUpdate = data.isHasUpdate();
                info.updateContent = data.getUpdateContent();
                info.versionCode = data.getVersionCode();
                info.versionName = data.getVersionName();
                info.url = data.getUrl();
                info.md5 = data.getMd5();
                info.size = data.getSize();
                info.isForce = data.isForce;//是否强制更新
                info.isIgnorable = data.isIgnorable;//是否可忽略该版本
                info.isSilent = data.isSilent;//是否静默下载
                return info;
            }
        }).check();//启动
    }

    /**
     * Asks the server to create the QR image for the owner and sup id pair. On success, the
     * returned URL feeds the same setImage path as a profile load.
     */
    private void createCMD(String owner_id, String sup_id) {


        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", owner_id);
        hashMap.put("sup_id", sup_id);
        OkManager.getInstance().doPost("http://buy.shop.example/api.php/createCMD", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    createCMDBean createCMDBean = JsonUtils.fromJson(result, createCMDBean.class);
                    if (createCMDBean != null) {
                        // A non-"200" code shows the server's message. A null parse result or an
                        // IOException shows nothing.
                        if (createCMDBean.getHead().getCode().equals("200")) {
                            createCMDBean.BodyBean data = createCMDBean.getBody();
                            // A null URL leaves the current image state unchanged. Any other
                            // value, including an empty one, replaces watimageUrl and re-runs
                            // setImage.
                            if (data.getDatas().getWatimage_url() != null) {
                                watimageUrl = data.getDatas().getWatimage_url();
                                setImage();
                            }
                        } else {
                            Toast.makeText(getActivity(), createCMDBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Log.i("ymm", "onFailure: " + result);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts with no parameters; the reply's version name is compared against the installed one
     * before any update UI appears.
     */
    private void getUpdateVersionInfo() {

        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost("http://buy.shop.example/api.php/updateVersion", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UpdateInfo updateInfo = JsonUtils.fromJson(result, UpdateInfo.class);
                    if (updateInfo != null) {
                        if (updateInfo.getHead().getCode().equals("200")) {
                            final UpdateInfo.BodyBean data = updateInfo.getBody();

                            // The server version name goes first and the local one second. The
                            // return value picks the branch: 1 starts the update flow, -1 and 0
                            // show a message, and any other value falls to the error toast.
                            int versionis = StringUtils.compareVersion(data.getVersionName(), getLocalVersionName(getActivity()));

                            switch (versionis) {
                                case -1:
                                    Toast.makeText(getActivity(), "云端版本过低，请检查后台apk版本号。", Toast.LENGTH_SHORT).show();
                                    break;
                                case 0:
                                    Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                    break;
                                case 1:
                                    // Marks the update as available before check copies this flag
                                    // into the UpdateInfo that the update manager reads.
                                    data.setHasUpdate(true);

                                    check(data);
                                    break;
                                default:
                                    Toast.makeText(getActivity(), "版本校验错误，请联系开发人员。", Toast.LENGTH_SHORT).show();
                                    break;

                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Log.i("ymm", "onFailure: " + result);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取本地软件版本号
     */
    public static String getLocalVersionName(Context ctx) {
        // Static so it can be called with any Context. It returns an empty string when the package
        // lookup throws NameNotFoundException, and this screen then shows and compares that empty
        // value.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * resultCode and data are not inspected, so a cancelled company-info or print-setting screen
     * still triggers a reload; other request codes do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMPANY_BASE_INFO:
                loadData();
                break;
            case PRINT_SETTING:
                loadData();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView; it relies on onCreateView having
        // run and set unbinder.
        unbinder.unbind();
    }
}
