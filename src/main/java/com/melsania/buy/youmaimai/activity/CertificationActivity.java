package com.melsania.buy.youmaimai.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImgShowAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.CertificateBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The user's enterprise certification: company name, credit code, business term, legal person,
 * registered address, licence and permit images and shop images. Loads the record of the
 * current account (getCustomerAptitude, the record CertificationShowActivity shows) and sends it
 * for review. Audit states: "1" in review (read only), "2" passed, "3" refused (with the reason);
 * a passed or refused record can be edited again from the status button.
 */
public class CertificationActivity extends BaseActivity {

    TextView tv_name;
    TextView tv_number;
    TextView tv_time;
    TextView tv_person;
    TextView tv_address;
    TextView tv_license;
    TextView tv_pass;
    TextView tv_shop;
    EditText et_name;
    EditText et_number;
    TextView et_time;
    EditText et_person;
    EditText et_address;
    ImageView iv_license;
    ImageView iv_pass;
    RecyclerView store_img_recycler;
    TextView status_btn;
    RelativeLayout rl_status;
    TextView tv_upload;
    LinearLayout fail_ll;
    TextView fail_msg_tv;
    LinearLayout ll_right;
    TextView title_right2_text;
    TextView title_right_text;

    /** Seconds, or "-1" for no expiry. */
    protected String validityDate = "";
    protected String licenceImg = "";
    protected String permitImg = "";
    protected final List<String> shopImgs = new ArrayList<>();
    private ImgShowAdapter shopAdapter;
    private boolean editable = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CertificationActivity.class));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }

    @Override
    protected void initListener() {
        title_right_text.setText("企业认证");
        title_right2_text.setText("提交");
        tv_name.setText("公司名称");
        tv_number.setText("统一社会信用代码");
        tv_time.setText("经营期限至");
        tv_person.setText("法人代表");
        tv_address.setText("注册地址");
        tv_license.setText("营业执照");
        tv_pass.setText("许可证");
        tv_shop.setText("门店照片");
        store_img_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        shopAdapter = new ImgShowAdapter(shopImgs);
        store_img_recycler.setAdapter(shopAdapter);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", SpUtil.getString(this, "bid"));
        showProgress(true);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCustomerAptitude", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                String datas;
                try {
                    datas = new JSONObject(body).optString("datas", "");
                } catch (JSONException e) {
                    datas = "";
                }
                if (TextUtils.isEmpty(datas)) {
                    showAudit("0", "");
                    return;
                }
                CertificateBean bean = JsonDataUtil.stringToObject(datas, CertificateBean.class);
                fill(bean.getUser_completename(), bean.getYyzz(), bean.getValidity_date(), bean.getLegal_person(),
                        bean.getRegister_address(), bean.getLicence_img(), bean.getPermit_img(), bean.getShop_img());
                showAudit(bean.getQualification_audit(), bean.getQualification_fail_message());
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("网络错误，请稍候重试");
            }
        });
    }

    /** Shows a record; null values leave the field empty. */
    protected void fill(String name, String number, String validity, String person, String address,
                        String licence, String permit, String shops) {
        et_name.setText(nz(name));
        et_number.setText(nz(number));
        validityDate = nz(validity);
        showValidity();
        et_person.setText(nz(person));
        et_address.setText(nz(address));
        licenceImg = nz(licence);
        permitImg = nz(permit);
        if (!licenceImg.isEmpty()) GlideUtils.loadImg(this, licenceImg, iv_license);
        if (!permitImg.isEmpty()) GlideUtils.loadImg(this, permitImg, iv_pass);
        shopImgs.clear();
        for (String img : nz(shops).split(",")) {
            if (!img.trim().isEmpty()) shopImgs.add(img.trim());
        }
        shopAdapter.setNewData(shopImgs);
    }

    private static String nz(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }

    /** "0"/"" not sent, "1" in review, "2" passed, "3" or "4" refused. */
    protected void showAudit(String audit, String failMessage) {
        audit = nz(audit);
        fail_ll.setVisibility("3".equals(audit) || "4".equals(audit) ? View.VISIBLE : View.GONE);
        fail_msg_tv.setText(nz(failMessage));
        if ("1".equals(audit) || "2".equals(audit)) {
            rl_status.setVisibility(View.VISIBLE);
            status_btn.setText("1".equals(audit) ? "审核中" : "已认证，重新认证");
            setEditable(false);
        } else {
            rl_status.setVisibility(View.GONE);
            setEditable(true);
        }
    }

    protected void setEditable(boolean editable) {
        this.editable = editable;
        for (TextView field : new TextView[]{et_name, et_number, et_time, et_person, et_address}) {
            field.setEnabled(editable);
        }
        iv_license.setEnabled(editable);
        iv_pass.setEnabled(editable);
        tv_upload.setVisibility(editable ? View.VISIBLE : View.GONE);
        ll_right.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    private void showValidity() {
        if ("-1".equals(validityDate)) et_time.setText("长期有效");
        else et_time.setText(DateUtils.timeStamp2Date(validityDate, "yyyy年MM月dd日"));
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.et_time:
                pickValidity();
                break;
            case R.id.iv_license:
                pickAndUpload(1, url -> {
                    licenceImg = url;
                    GlideUtils.loadImg(this, url, iv_license);
                });
                break;
            case R.id.iv_pass:
                pickAndUpload(1, url -> {
                    permitImg = url;
                    GlideUtils.loadImg(this, url, iv_pass);
                });
                break;
            case R.id.tv_upload:
                pickAndUpload(9, url -> {
                    shopImgs.add(url);
                    shopAdapter.setNewData(shopImgs);
                });
                break;
            case R.id.status_btn:
                // A passed record may be sent again; one in review waits for the answer.
                if (!editable && "已认证，重新认证".contentEquals(status_btn.getText())) {
                    rl_status.setVisibility(View.GONE);
                    setEditable(true);
                }
                break;
            case R.id.title_right2_text:
                submit();
                break;
        }
    }

    private void pickValidity() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            validityDate = String.valueOf(picked.getTimeInMillis() / 1000);
            showValidity();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "长期有效", (d, which) -> {
            validityDate = "-1";
            showValidity();
        });
        dialog.show();
    }

    interface Uploaded {
        void done(String url);
    }

    /** Picks up to max photos and uploads each to OSS with the credentials from getSTS. */
    private void pickAndUpload(int max, Uploaded uploaded) {
        PickerPhotoHelper.newPhoto(this, max, images -> {
            OkManager.getInstance().doPost(this, "https://app.example/api.php/getSTS", new HashMap<String, Object>(), new ResultCallBack() {
                @Override
                public void onSuccess(int code, String body) {
                    AliUploadBean sts = JsonDataUtil.stringToObject(body, AliUploadBean.class);
                    for (int i = 0; i < images.size(); i++) {
                        AliyunUpload.getInstance().upLoadFile(CertificationActivity.this, "image", sts.getAccessKeyId(),
                                sts.getAccessKeySecret(), sts.getSecurityToken(), sts.getBucket(), sts.getEndpoint(),
                                images.get(i).getPath(), new UploadCallBack() {
                                    @Override
                                    public void onSuccess(String object) {
                                        runOnUiThread(() -> uploaded.done(object));
                                    }

                                    @Override
                                    public void onFail() {
                                        runOnUiThread(() -> toast("图片上传失败"));
                                    }
                                });
                    }
                }

                @Override
                public void onError(int code, String message) {
                    toast(message);
                }

                @Override
                public void onFail(String message) {
                    toast("网络错误，请稍候重试");
                }
            });
        });
    }

    private void submit() {
        String name = StringUtils.getText(et_name);
        String number = StringUtils.getText(et_number);
        if (TextUtils.isEmpty(name)) {
            toast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            toast("请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(licenceImg)) {
            toast("请上传营业执照");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", SpUtil.getString(this, "bid"));
        params.put("user_completename", name);
        params.put("yyzz", number);
        params.put("validity_date", validityDate);
        params.put("legal_person", StringUtils.getText(et_person));
        params.put("register_address", StringUtils.getText(et_address));
        params.put("licence_img", licenceImg);
        params.put("permit_img", permitImg);
        params.put("shop_img", TextUtils.join(",", shopImgs));
        showProgress(true);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/editCustomerAptitude", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                toast("已提交，请等待审核");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("网络错误，请稍候重试");
            }
        });
    }
}
