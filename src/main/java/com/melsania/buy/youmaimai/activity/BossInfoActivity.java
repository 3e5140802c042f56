/*
 * Lets the shop owner view and edit a display name and profile picture. initData fills the screen
 * from values kept in SpUtil. Tapping the header image opens a camera-or-gallery dialog, and the
 * cropped picture goes to getUploadInfo, which fetches temporary upload credentials. uploadImg
 * then uploads it and keeps the returned path in mHeadUrl. The confirm button posts the name and
 * mHeadUrl to the owner-edit endpoint and writes the server's returned name and head_url back to
 * SpUtil. convertJSONObject builds a modifyUserInfo system message from the stored values, updates
 * the local person record and sends the message on a background thread.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.BossHeaderEditBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.dradanex.netty.client.MXClient;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 老板用户信息
 */

public class BossInfoActivity extends BaseActivity {
    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.iv_change_header)
    ImageView iv_change_header;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    /**
     * Path returned by the last successful image upload; it stays empty until uploadImg succeeds,
     * and update sends whatever it holds as head_url.
     */
    String mHeadUrl = "";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_boss_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        GlideUtils.loadImageView(BossInfoActivity.this, "https://shop.example//" + SpUtil.getString(this, "head_url"), iv_header);
        // A stored value starting with http is used as a full address; anything else is treated as
        // a path under the site's base address, so a value like avatar/a.jpg is loaded from the
        // base plus avatar/a.jpg.
        String head_url = SpUtil.getString(BossInfoActivity.this, "head_url");
        if (head_url.startsWith("http")) {
            GlideUtils.loadImageView(BossInfoActivity.this, head_url, iv_header);
        } else {
            GlideUtils.loadImageView(BossInfoActivity.this, "https://shop.example/" + head_url, iv_header);
        }
        // Name and phone also come from SpUtil; only the name is editable and sent on save.
        et_name.setText(SpUtil.getString(mContext,"name"));
        tv_tel.setText(SpUtil.getString(BossInfoActivity.this, "telPhone"));
    }

    /**
     * Passed as the second argument of AliyunUpload.upLoadFile for every upload from this screen.
     */
    private String imageType = "avatar";

    /**
     * The generated binding wires all three views to this method, which then branches on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_change_header, R.id.back_button, R.id.confirm_btn})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_change_header:
                setImage(iv_change_header);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.confirm_btn:
                update();
                break;
        }
    }

    private void setImage(View view) {
        // Items come from the camra_array1 resource, with the entries at positions 2 and 4 drawn
        // in red; the listener ignores empty text, opens the camera when the trimmed text is 相机,
        // and opens the gallery for any other item.
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String text) {
                        if (text.length() != 0) {
                            if (text.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else {
                                newPickerPhoto();
                            }
                        }
                    }
                }).show(getSupportFragmentManager(),"tag");
    }

    /**
     * Rejects an empty name with a toast before any request is made. On a reply whose head code is
     * the string 200, it shows success and stores the body's name and head_url in SpUtil, so the
     * next initData shows them. Any other code is silent, a parsing error is printed and
     * swallowed, and the screen stays open after saving.
     */
    private void update() {
        String name = StringUtils.getText(et_name);

        if (TextUtils.isEmpty(name)) {
            NToast.shortToast(BossInfoActivity.this, "姓名不能为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mode", "0");
        map.put("head_url", mHeadUrl);
        OkManager.getInstance(). doPost("https://shop.example/api.php/editOwnerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BossHeaderEditBean bossHeaderEditBean = JsonUtils.fromJson(result, BossHeaderEditBean.class);
                    if (bossHeaderEditBean.getHead().getCode().equals("200")) {
                        NToast.shortToast(mContext, "修改成功");
                        SpUtil.putString(BossInfoActivity.this, "name", bossHeaderEditBean.getBody().getName());
                        SpUtil.putString(BossInfoActivity.this, "head_url", bossHeaderEditBean.getBody().getHead_url());
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(String result) {
                NToast.shortToast(mContext, "修改失败");
            }
        });
    }

    /**
     * Station and profile values are read into finals on the calling thread so the Runnable can
     * use them; the mapping, database update and send run on a new thread, and finish is called
     * straight after start without waiting for it.
     */
    public void convertJSONObject() {
        final String stationId = SpUtil.getString(BossInfoActivity.this, "station");
        final String name = SpUtil.getString(BossInfoActivity.this, "name");
        final String head_url = SpUtil.getString(BossInfoActivity.this, "head_url");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    String stationName;
                    // Station ids 1 to 9 map to fixed role names, and any other value, including
                    // an empty one, falls to 管理员; for example station 3 gives 采购.
                    switch (stationId) {
                        case "1":
                            stationName = "司机";
                            break;
                        case "2":
                            stationName = "厨师";
                            break;
                        case "3":
                            stationName = "采购";
                            break;
                        case "4":
                            stationName = "财务";
                            break;
                        case "5":
                            stationName = "库管";
                            break;
                        case "6":
                            stationName = "小工";
                            break;
                        case "7":
                            stationName = "开单员";
                            break;
                        case "8":
                            stationName = "销售";
                            break;
                        case "9":
                            stationName = "总经理";
                            break;
                        default:
                            stationName = "管理员";
                            break;
                    }

                    String personId = IMUtils.getPersonId(mContext);
                    String owner_id = SpUtil.getString(mContext, "owner_id");
                    String company_short_name = SpUtil.getString(mContext, "company_short_name");

                    // The record is seeded from PersonDao.IsListByMID() and then given the current
                    // person id, the company short name as its name, the station and, when
                    // present, the head image, before being saved under group.
                    DaoPersonInfo person = new DaoPersonInfo(PersonDao.IsListByMID());
                    person.setPerson_id(personId);
                    person.setPerson_name(company_short_name);
                    // Same full-address rule as initData; when head_url is empty, no head image is
                    // set here.
                    if (!TextUtils.isEmpty(head_url)) {
                        if (head_url.startsWith("http")) {
                            person.setHead_url(head_url);
                        } else {
                            person.setHead_url("https://shop.example/" + head_url);
                        }
                    }
                    person.setStation(stationId);
                    person.setStation_name(stationName);

                    PersonDao.update("group", person);

                    // The payload carries the personal name as userName, whereas the record above
                    // stores the company short name as the person name; version_content is
                    // fallback text for clients that cannot show this message type.
                    JSONObject info = new JSONObject();
                    info.put("userName", name);
                    if (!TextUtils.isEmpty(head_url)) {
                        if (head_url.startsWith("http")) {
                            info.put("headUrl", head_url);
                        } else {
                            info.put("headUrl", "https://shop.example/" + head_url);
                        }
                    }
                    info.put("owner", company_short_name);
                    info.put("station", stationId);
                    info.put("stationName", stationName);
                    info.put("pversion", "");
                    info.put("version_content", "您收到一个修改用户信息消息，由于当前版本较低，无法展示，请升级到最新版本");

                    // Envelope around the payload: msgType and version identify the message kind,
                    // and the sender fields carry this person's id and the owner id.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msgContent", info);
                    jsonObject.put("msgType", "modifyUserInfo");
                    jsonObject.put("version", "1");

                    //send
                    jsonObject.put("senderId", personId);
                    jsonObject.put("type", "system");
                    jsonObject.put("senderPid", owner_id);
                    jsonObject.put("offMessageSaveType", "saveMsgRenewSession");

                    LogUtils.d("", "---增加删除群成员-------------------jsonObject----: " + jsonObject);
                    // Any exception while building or sending is only printed; the user is not
                    // told the message failed.
                    MXClient.mxClient.sendMsg(jsonObject);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
        finish();
    }

    /**
     * Only the first returned item is used, and its cropped file path, not the original, starts
     * the credential-then-upload chain.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> result) {
                ImageItem image = result.get(0);

                getUploadInfo(image.getCropUrl());
            }
        });
    }

    /**
     * Gallery counterpart of newPickerCamera, with the same first-item, cropped-path handling.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> result) {
                ImageItem image = result.get(0);
                getUploadInfo(image.getCropUrl());
            }
        });
    }

    /**
     * Posts an empty form to getSTS and passes the parsed AliUploadBean, together with the crop
     * path, to uploadImg. The error and failure callbacks are empty, so on those paths no upload
     * starts, mHeadUrl keeps its previous value and the user sees nothing.
     */
    private void getUploadInfo(final String cropUrl) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Uploads the cropped file using the key id, secret, security token, bucket and endpoint from
     * the getSTS reply. On success, the returned path replaces mHeadUrl and is shown in iv_header
     * at once, but it reaches the server only when update runs; a failure is only logged.
     */
    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext,
                imageType,
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                cropUrl,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String imagePath) {
                        Log.e("INFO", "SUCCESS" + imagePath);
                        mHeadUrl = imagePath;
                        GlideUtils.loadImageView(mContext, mHeadUrl, iv_header);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                    }
                });

    }
}
