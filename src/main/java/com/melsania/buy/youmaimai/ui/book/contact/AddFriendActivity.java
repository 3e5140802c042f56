/*
 * Offers the ways to add a customer, supplier or franchisee contact: manual entry, the phone book,
 * scanning the other party's code, or showing the shop code. An integer "type" extra, read at
 * startup, picks the wording and is forwarded to the next screens as 161 for type 1 and 160
 * otherwise. Tapping a row either opens another screen or, for the scan row, first checks camera
 * permission. A scan result that carries a phone number becomes one POST that registers that
 * number as a customer or supplier, and the server's message is shown as a toast.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ContactsActivity;
import com.melsania.buy.youmaimai.activity.CreateClientByHandActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.qrcode.WechatCodeActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddFriendActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_dianpuma)
    ImageView ivDianpuma;
    @BindView(R.id.iv_leida)
    ImageView ivLeida;
    @BindView(R.id.iv_lanya)
    ImageView ivLanya;
    @BindView(R.id.iv_nfc)
    ImageView ivNfc;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.tv_32)
    TextView tv32;
    @BindView(R.id.tv_42)
    TextView tv42;
    /**
     * Role selector taken from the launching intent. 1 means the supplier side (franchisee for
     * platform merchants), and any other value, including the default 0, means customer.
     */
    private int type;
    /**
     * Phone number last cut from a scan result. It is also passed straight to the add request.
     */
    String codePhone;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initListener() {
        // initData reads type, so it depends on this running before initData.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        String typeText;
        // Example: type 1 for a platform merchant gives "加盟商", so tv11 reads "手动添加加盟商". Type 0
        // always gives "客户".
        if (type == 1) {
            if (PermissionUtil.isPlatformMerchant()) {
                typeText = "加盟商";
                setTitle("添加加盟商");
            } else {
                typeText = "供应商";
                setTitle("添加供应商");
            }
        } else {
            typeText = "客户";
            setTitle("添加客户");
        }
        tv11.setText("手动添加" + typeText);
        tv12.setText("手动添加" + typeText + "信息");
        tv22.setText("添加或邀请电话簿的" + typeText + "好友");
        tv32.setText("扫描对方采购码，可以将其加为" + typeText + "好友");
        tv42.setText("对方扫描店铺码，也将成为您的" + typeText + "好友");
    }

    @OnClick({R.id.ll_shoudong, R.id.ll_book, R.id.ll_sao, R.id.ll_dianpuma, R.id.ll_leida, R.id.ll_lanya, R.id.ll_nfc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shoudong://手动添加
                Intent intent = new Intent(mContext, CreateClientByHandActivity.class);
                if (type == 1) {
                    // Same type mapping as the phone book row and the request-code-1 result path,
                    // so each follow-up screen sees 161 or 160.
                    intent.putExtra("type", 161);
                } else {
                    intent.putExtra("type", 160);
                }
                // typeId is copied unchanged from this screen's own intent and is null when the
                // launcher supplied none.
                intent.putExtra("typeId", getIntent().getStringExtra("typeId"));
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_book://电话薄
                Intent book = new Intent(mContext, ContactsActivity.class);
                if (type == 1) {
                    book.putExtra("type", 161);
                } else {
                    book.putExtra("type", 160);
                }
                startActivityForResult(book, 2);
                break;
            case R.id.ll_sao://扫一扫
                // The scanner opens only when camera permission is already held at tap time.
                // Otherwise this handler only issues the permission request with code 200.
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请相机权限
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                            200);
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 999);
                }

                break;
            case R.id.ll_dianpuma://店铺码
                Intent intent1 = new Intent(this, WechatCodeActivity.class);
                startActivity(intent1);
                break;
            // The radar, Bluetooth and NFC rows are bound but take no action.
            case R.id.ll_leida://雷达
                break;
            case R.id.ll_lanya://蓝牙
                break;
            case R.id.ll_nfc://碰一碰
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //此处是跳转的result回调方法
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A successful result for request code 1 opens the phone book with the same 161/160
            // type. A failed one shows a toast saying contacts could not be read without
            // permission.
            Intent intent = new Intent(mContext, ContactsActivity.class);
            if (type == 1) {
                intent.putExtra("type", 161);
            } else {
                intent.putExtra("type", 160);
            }
            startActivityForResult(intent, 2);
        } else if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            Toast.makeText(mContext, "由于没有未获取到权限，读取联系人信息失败", Toast.LENGTH_SHORT).show();
        }
        // Request 999 is the scanner started from the scan row.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            String scanText = data.getStringExtra("codedContent");
            // The text must contain both "telphone" and "type" and be long enough to hold 11
            // characters starting 9 past where "telphone" begins. Text that is shorter or does not
            // match is ignored silently.
            if (scanText.contains("telphone") && scanText.contains("type")
                    && scanText.length() >= scanText.indexOf("telphone") + 9 + 11) {
                // Skips the 8 letters of "telphone" plus one following character, then takes the
                // next 11. For example, if "telphone" starts at index 5, the number is
                // substring(14, 25).
                codePhone = scanText.substring(scanText.indexOf("telphone") + 9, scanText.indexOf("telphone") + 9 + 11);
                // Scan text containing "KHLB" selects the supplier request ("1"). Any other text
                // selects the customer request ("0").
                if (scanText.contains("KHLB")) {
                    addCustomerAndSupplier(codePhone, "1");
                } else {
                    addCustomerAndSupplier(codePhone, "0");
                }
            }
        }

        // Called last so the base class still sees every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends one phone number to one of two endpoints chosen by s. "0" registers it as a customer
     * under the stored userId in "datas"; anything else adds it as a supplier under the stored bid
     * in "personList". Either list holds a single map with the key "telphone".
     */
    private void addCustomerAndSupplier(String phone, String s) {
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        Map<String, String> phoneMap = new HashMap<>();
        phoneMap.put("telphone", phone);
        arrayList.add(phoneMap);
        String addCustomerUrl;
        Map<String, Object> parmaMap = new HashMap<>();
        if (TextUtils.equals(s, "0")) {
            parmaMap.put("sid", SpUtil.getString(AddFriendActivity.this, "userId"));
            addCustomerUrl = "https://api.shop.example/api.php/beRegister";
            parmaMap.put("datas", arrayList);
        } else {
            parmaMap.put("bid", SpUtil.getString(AddFriendActivity.this, "bid"));
            addCustomerUrl = "https://api.shop.example/api.php/beSupplier";
            parmaMap.put("personList", arrayList);
        }

        OkManager.getInstance().doPostForJson(addCustomerUrl, parmaMap, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                try {
                    // The head message is shown whatever the head code is. A parse failure throws
                    // IOException, which is only printed, so the user then sees no toast.
                    UserInfo baseInfo = JsonUtils.fromJson(string, UserInfo.class);
                    Toast.makeText(AddFriendActivity.this, baseInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    if (baseInfo.getHead().getCode().equals("200")) {

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {
                // A failed request shows a fixed "try again later" toast instead of a server
                // message.
                Toast.makeText(AddFriendActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
