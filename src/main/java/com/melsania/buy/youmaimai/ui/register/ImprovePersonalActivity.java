/*
 * Final registration step. It collects the person's name and job station, then posts the full
 * registration, combining them with the phone number, verification code, password, enterprise
 * name, enterprise type and platform type handed over in the launch extras. The station list is
 * fetched once in initData and cached in stationBean. Tapping the station field shows that list in
 * a StationDialog, and any station other than id "0" must be confirmed before it is accepted. On
 * submit, registerUser sends the request, then either continues to RegisterInviteActivity for
 * station "0" or offers to share an invitation link before closing the tracked activities and
 * opening LoginActivity.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.register.bean.RegisterInfoBean;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.StationDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImprovePersonalActivity extends BaseActivity {

    /**
     * Bundle keys shared by start() and initListener(). The platform type key is the literal
     * "platformType", written out separately in both methods, so both spots must change together.
     */
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String PHONE_CODE = "phoneCode";
    public static final String PWD = "pwd";
    public static final String ENTERPRISE_NAME = "enterpriseName";
    public static final String ENTERPRISE_TYPE = "enterpriseType";

    @BindView(R.id.user_name)
    TextView userNameTv;
    @BindView(R.id.user_station)
    TextView userStationTv;

    /**
     * Cached response of loadStationList. It stays null until that request succeeds, which is why
     * a station tap retries the load instead of opening a dialog.
     */
    private StationBean stationBean;

    /**
     * Id of the chosen station, sent as station_id. It stays empty until a station is picked, and
     * "0" takes the direct path both when picking and after registering.
     */
    private String stationId = "";

    private String phoneNumber;
    private String phoneCode;
    private String pwd;
    private String enterpriseName;
    private String enterpriseType;
    private String platformType;//平台

    /**
     * Packs every earlier registration input into extras. The password is stored as given and is
     * hashed only later, in registerUser.
     */
    public static void start(Context context, String phoneNumber, String phoneCode, String pwd, String enterpriseName, String enterpriseType,String platformType) {
        Intent intent = new Intent(context, ImprovePersonalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER, phoneNumber);
        bundle.putString(PHONE_CODE, phoneCode);
        bundle.putString(PWD, pwd);
        bundle.putString(ENTERPRISE_NAME, enterpriseName);
        bundle.putString(ENTERPRISE_TYPE, enterpriseType);
        bundle.putString("platformType",platformType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_improve_personal;
    }

    /**
     * Key under which this activity is held in ActivityTaskManager; onDestroy removes the same
     * key.
     */
    private String ACTIVITY_NAME = "ImprovePersonalActivity";

    @Override
    protected void initListener() {


        // Tracked from here until onDestroy, so that the closeAllActivity calls made after
        // registering can reach this screen as well.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);

        // Each read passes "" as its fallback, which keeps the later equals calls on
        // enterpriseType and stationId working on strings.
        phoneNumber = getStringExtras(PHONE_NUMBER, "");
        phoneCode = getStringExtras(PHONE_CODE, "");
        pwd = getStringExtras(PWD, "");
        enterpriseName = getStringExtras(ENTERPRISE_NAME, "");
        enterpriseType = getStringExtras(ENTERPRISE_TYPE, "");
        platformType = getStringExtras("platformType","");
    }

    @Override
    protected void initData() {
        // Fetch stations up front so that the dialog can open on the first tap.
        loadStationList();
    }

    @OnClick({R.id.submit_btn, R.id.user_station})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.user_station://岗位
                AppKeyBoardMgr.hideInputMethod(this);

                // With no cached list, the tap only triggers a reload; the user has to tap again
                // once it arrives.
                if(stationBean != null){
                    List<StationBean.DatasBean> datas = stationBean.getDatas();
                    // changePerson edits the cached list in place, so the dialog shows the
                    // filtered entries and stationBean keeps them.
                    changePerson(datas);
                    StationDialog stationDialog = new StationDialog(mContext,datas);
                    stationDialog.show();
                    stationDialog.setListener(new StationDialog.IDialogListener() {
                        @Override
                        public void clickItem(StationBean.DatasBean item) {
                            stationDialog.dismiss();
                            // Station "0" is accepted at once. Any other station first shows a
                            // HintDialog, and only its right button stores the choice, so
                            // cancelling keeps the previous selection.
                            if(item.getId().equals("0")){
                                stationId = item.getId();
                                String stationName = item.getStation_name();
                                userStationTv.setText(stationName);
                            }else{
                                HintDialog hintDialog = new HintDialog(mContext,"您的岗位："+item.getStation_name()+",注册成功后还需邀请老板注册,方可激活商家账户","","取消","确定");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        stationId = item.getId();
                                        String stationName = item.getStation_name();
                                        userStationTv.setText(stationName);
                                    }
                                });

                            }
                        }
                    });
                } else {
                    loadStationList();
                }
                break;
            case R.id.submit_btn:
                AppKeyBoardMgr.hideInputMethod(this);
                String userName = userNameTv.getText().toString().trim();
                // The station check reads the label rather than stationId; both are always set
                // together in the pick handlers.
                String stationName = userStationTv.getText().toString().trim();
                if (userName.isEmpty()) {
                    toast("请输入姓名");
                    return;
                }
                if (stationName.isEmpty()) {
                    toast("请选择岗位");
                    return;
                }
                registerUser(userName);
                break;
        }
    }

    /**
     * Filters stations by enterprise type. For the restaurant type it rewrites the mark of id "4"
     * and drops ids "6", "7" and "8"; for every other type it drops id "2". For example, ids 1 to
     * 8 for a restaurant leave 1 to 5. Removals are collected first and applied after the loop,
     * because removing inside a for-each would throw ConcurrentModificationException.
     */
    private void changePerson(List<StationBean.DatasBean> list) {
        List<StationBean.DatasBean> removeList = new ArrayList<>();
        if(enterpriseType.equals("餐厅")){
            for (StationBean.DatasBean datasBean : list) {
                if (datasBean.getId().equals("4")) {
                    datasBean.setMark("负责与供应商对账及资金管理");
                }
                if(datasBean.getId().equals("6")||datasBean.getId().equals("7")||datasBean.getId().equals("8")){
                    removeList.add(datasBean);
                }
            }
            list.removeAll(removeList);

        }else {
            for (StationBean.DatasBean datasBean : list) {
                if(datasBean.getId().equals("2")){
                    removeList.add(datasBean);
                }
            }
            list.removeAll(removeList);
        }


    }

    /**
     * Drops every entry whose station name equals the cook label, using the same
     * collect-then-remove pattern as changePerson.
     */
    private void removeStation(List<StationBean.DatasBean> list) {
        List<StationBean.DatasBean> removeList = new ArrayList<>();
        for (StationBean.DatasBean datasBean : list) {
            if (datasBean.getStation_name().equals("厨师")) {
                removeList.add(datasBean);
            }
        }
        list.removeAll(removeList);
    }


    /**
     * Builds the registration request. The password gets the fixed suffix ".*.-" appended and is
     * then hashed twice, so the request carries md5(md5(pwd + ".*.-")); for pwd "abc123", the
     * hashed input is "abc123.*.-". The verification code from the first step is sent again as
     * cmd.
     */
    private void registerUser(String userName) {
        String pwds = pwd + ".*" + ".-";
        HashMap<String, Object> params = new HashMap<>();
        params.put("telphone", phoneNumber);
        params.put("cmd", phoneCode);
        params.put("password", md5(md5(pwds)));
        params.put("user_shortname", enterpriseName);
        params.put("type", enterpriseType);
        params.put("principal", userName);
        params.put("station_id", stationId);

        params.put("deivceid", PhoneUtils.getDeviceType());
        params.put("platform_type",platformType);

        // The spinner is switched off in all three callbacks; on success, this happens only after
        // the response has been parsed.
        showProgress(true);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/register", params, new ResultCallBack() {
            @Override
            public void onSuccess(int returnCode, String json) {

                // The response supplies the owner id used by the invite screen and the person id
                // placed into the share link.
                RegisterInfoBean registerInfoBean = JsonDataUtil.stringToObject(json, RegisterInfoBean.class);
                String userId = registerInfoBean.getOwnerid();
                String personalId = registerInfoBean.getPersonid();
                showProgress(false);
                // Station "0" goes straight to RegisterInviteActivity with the owner id. Every
                // other station gets a dialog whose left button declines the invitation and whose
                // right button invites the boss.
                if (stationId.equals("0")) {
                    RegisterInviteActivity.start(mContext, userId);
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.title_3), "", "暂不邀请", "邀请老板认证");
                    hintDialog.show();
                    // Declining shows one more notice; dismissing it clears the tracked activities
                    // and opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
                    hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            hintDialog.dismiss();
                            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext,getString(R.string.title_4));
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();
                                    ActivityTaskManager.getInstance().closeAllActivity();
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // The share link carries the person id, the entered name and the phone
                            // number as query values, plus linktype=1.
                            String url = "https://shop.example/wxfenxiang/bossVftel.html?psid=" + personalId + "&psname=" + userName + "&pstel=" + phoneNumber + "&linktype=1";
                            ShareUtils.workerShare(mContext, url, "http://shop.example/upload/public_image/images/shareagain.jpg", 2);

                            // Sharing is started before the tracked activities are closed and
                            // login is opened, which is the same exit the decline path takes.
                            ActivityTaskManager.getInstance().closeAllActivity();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                }

            }

            // Both failure paths stop the spinner and show the message; the user stays on this
            // screen and can submit again.
            @Override
            public void onError(int returnCode, String info) {
                showProgress(false);
                toast(info);
            }

            @Override
            public void onFail(String info) {
                showProgress(false);
                toast(info);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Untrack on destroy so that ActivityTaskManager no longer holds this finished activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, or "" for null or empty
     * input or when MD5 is unavailable. Each byte is masked with 0xff to get 0 to 255, and
     * single-digit hex is left-padded; byte 0x0a becomes "0a", so a successful result is always 32
     * characters.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Requests the station list with type and bossStationType both set to "0". Success replaces
     * stationBean, while errors only show a toast and leave stationBean as it was.
     */
    private void loadStationList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("bossStationType", "0");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStationList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int returnCode, String json) {
                stationBean = JsonDataUtil.stringToObject(json, StationBean.class);
            }

            @Override
            public void onError(int returnCode, String info) {
                toast(info);
            }

            @Override
            public void onFail(String info) {
                toast(info);
            }
        });
    }


}
