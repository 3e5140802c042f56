/*
 * Lets a logged-in user hand the account over to a new phone number. On start it fetches the
 * station list into stationBean. The send-code button requests an SMS code and then runs a
 * 60-second countdown on itself. The verify button checks the entered phone against the stored
 * login phone before asking the server to validate the code. A successful check opens a station
 * picker built from stationBean, the chosen station drives the changeTel request, and confirming
 * its success dialog logs the user out and returns to the login screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.StationDialog;
import com.dradanex.netty.client.MXClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AccountTransferActivity extends BaseActivity {

    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.new_phone)
    EditText newPhone;
    @BindView(R.id.send_code)
    Button sendCode;

    /**
     * Filled asynchronously by loadStationList and stays null until a successful response arrives;
     * checkCode treats null as a reason to retry the load.
     */
    private StationBean stationBean;

    /**
     * Launches the screen with an empty extras bundle; nothing is read back from it here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AccountTransferActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_transfer;
    }

    /**
     * Starts the station load early so the list is usually ready by the time the code check
     * succeeds.
     */
    @Override
    protected void initData() {
        loadStationList();
    }

    @Override
    protected void initListener() {

    }

    //验证按钮
    @OnClick({R.id.email_sign_in_button, R.id.send_code})
    public void onViewClick(View view) {
        String phoneNumberStr = phoneNumber.getText().toString().trim();
        String phoneCodeStr = phoneCode.getText().toString().trim();
        String newPhoneStr = newPhone.getText().toString().trim();
        // Send-code uses only the phone. Verification first demands that the phone equal the
        // "telPhone" preference, then that the phone, the code and the new phone are all
        // non-empty, and only then asks the server to check the code.
        switch (view.getId()) {
            case R.id.send_code:
                sendCmdAccount(phoneNumberStr);
                break;
            case R.id.email_sign_in_button:
                if (!phoneNumberStr.equals(SpUtil.getString(mContext,"telPhone"))) {
                    NToast.shortToast(getApplication(), "输入的手机号不是此账户登录手机号！");
                    return;
                }
                if (phoneNumberStr.isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (phoneCodeStr.isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                if (newPhoneStr.isEmpty()) {
                    toast("请输入新手机号");
                    return;
                }
                checkCode(phoneNumberStr,phoneCodeStr);
                break;
        }
    }

    //获取验证码
    private void sendCmdAccount(String telPhone) {
        // An empty phone is ignored silently, with no request and no message.
        if (!"".equals(telPhone)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("telphone", telPhone);
            LogUtils.d("ymm", JsonUtils.mapToJSON(map));
            OkManager.getInstance().doPost("https://api.shop.example/api.php/sendCmd", map, new GetCallBack() {
                @Override
                public void onSuccess(String body) {
                    LogUtils.d("ymm", body);
                    try {
                        LoginUserInfo user = JsonUtils.fromJson(body, LoginUserInfo.class);
                        // Success is signalled by the string code "200" in the response head; any
                        // other code only shows the server's message and leaves the button usable.
                        if ("200".equals(user.getHead().getCode())) {
                            NToast.shortToast(mContext, user.getHead().getMsg());
                            // Counts 60000 ms down in 1000 ms steps, and each tick shows the whole
                            // seconds left: 42,700 ms remaining shows "42s". The button stays
                            // unclickable until onFinish restores its label and clickability.
                            new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    sendCode.setText(l / 1000 + "s");
                                    sendCode.setClickable(false);
                                }
                                @Override
                                public void onFinish() {
                                    sendCode.setText("获取验证码");
                                    sendCode.setClickable(true);
                                }
                            }.start();
                        } else {
                            NToast.shortToast(getApplicationContext(), user.getHead().getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String exception) {
                    Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts the phone and code to the check endpoint. Any success callback counts as a valid code
     * without the response being read; onError shows the server's message and onFail does nothing.
     */
    private void checkCode(String phoneNumberStr,String phoneCodeStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tel", phoneNumberStr);
        map.put("cmd", phoneCodeStr);
        OkManager.getInstance().doPost(AccountTransferActivity.this, "https://api.shop.example/api.php/checkCMD", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // If the station list has not arrived yet, the user is asked to retry and the load
                // restarts, so a later press of the verify button can succeed.
                if (stationBean == null) {
                    toast("网络错误，请稍候重试");
                    loadStationList();
                    return;
                }
                List<StationBean.DatasBean> stationList = stationBean.getDatas();
                StationDialog stationDialog = new StationDialog(mContext,stationList);
                stationDialog.show();
                // Picking an item closes the dialog before starting the transfer with that
                // station's id.
                stationDialog.setListener(new StationDialog.IDialogListener() {
                    @Override
                    public void clickItem(StationBean.DatasBean item) {
                        stationDialog.dismiss();
                        String stationId = item.getId();
                        String stationName = item.getStation_name();
                        transferUser(stationId,stationName);
                    }
                });
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                toast(error_msg);
            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Reads the phone and the new phone again from the fields at this moment and sends them with
     * the chosen station id and a fixed new_station_id of "0". Every callback hides the progress
     * indicator shown here.
     */
    private void transferUser(String stationId,String stationName){
        showProgress(true);
        String phoneNumberStr = phoneNumber.getText().toString().trim();
        String newPhoneStr = newPhone.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("telphone", phoneNumberStr);
        map.put("station_id", stationId);
        map.put("new_telphone", newPhoneStr);
        map.put("new_station_id", "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeTel", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                showProgress(false);
                KnowHintDialog dialog = new KnowHintDialog(mContext, "账户移交成功，请重新登录");
                dialog.show();
                dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        loginOut();
                    }
                });
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                showProgress(false);
                toast(error_msg);
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
            }
        });
    }

    /**
     * The three ids are read before SpUtil.clear below wipes the preferences; the background
     * thread uses these captured copies.
     */
    private void loginOut() {
        final String personId = SpUtil.getString(mContext, "person_id");
        final String ownerid = SpUtil.getString(mContext, "owner_id");
        final String userId = SpUtil.getString(mContext, "userId");

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        maps.put("person_id", personId);
        maps.put("apn_push_token_key", "");
        // Clears the push token on the server first; local cleanup happens only if this request
        // succeeds, so on error or failure the user stays logged in.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateApnToken", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The messaging logout runs on its own thread so it does not block the main
                // thread. A personId of "-1" switches the logout key to "o_" plus the owner id.
                // The cleanup below does not wait for this thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if ("-1".equals(personId)) {
                                MXClient.mxClient.logout("o_" + ownerid);
                            } else {
                                MXClient.mxClient.logout(personId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // Removes this user's stored shop records, every preference and the badge counts,
                // then opens the login screen with FLAG_ACTIVITY_CLEAR_TOP and finishes this
                // screen.
                SalesChekShopDao.deleteforUser(userId);
                SpUtil.clear(mContext);
                BadgeUtils.getInstance().clear(mContext);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String exception) {
            }
        });

    }

    /**
     * Asks for stations with type "-1" and bossStationType "1" and stores the parsed result;
     * errors and failures are ignored, leaving stationBean unchanged.
     */
    private void loadStationList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "-1");
        map.put("bossStationType", "1");
        OkManager.getInstance().doPost(AccountTransferActivity.this, "https://api.shop.example/api.php/getStationList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                stationBean = JsonDataUtil.stringToObject(response, StationBean.class);
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }


}
