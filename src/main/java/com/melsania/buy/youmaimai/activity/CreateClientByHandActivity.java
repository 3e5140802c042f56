/*
 * Lets the user create a trading account by hand, or add a contact person to an existing merchant,
 * with the mode chosen by the launching Intent's extras. onCreate reads type (160 or 161), an
 * optional class id, optional JSON contact data and the addContact flag, then asks the server
 * whether to show the classification row. The confirm button either posts a contact person through
 * addContract, or, after a confirmation dialog, posts the account through beRegister. A successful
 * beRegister with the sync switch on starts a permission screen with request code 1, and
 * onActivityResult then writes the saved name and phone into the device contacts; request code 2
 * returns the chosen classification.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.model.DaoContacts;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail.ClassifyIsOpenBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CreateClientByHandActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.lxr)
    EditText lxr;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_tongbu)
    LinearLayout ll_tongbu;
    @BindView(R.id.ll_lxr)
    LinearLayout ll_lxr;
    @BindView(R.id.ll_class)
    RelativeLayout ll_class;
    @BindView(R.id.city_addr_info)
    TextView city_addr_info;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_class)
    TextView tv_class;
    /**
     * Mode from the "type" extra, default 0; 160 and 161 select the labels, request URL and
     * payload keys, and any other value keeps the layout's default labels.
     */
    private int type;
    /**
     * These two are copied from the submitted values only after beRegister succeeds, so that
     * onActivityResult can pass them to addContact once the permission screen returns.
     */
    String name_code = "";//记录用户名
    String phone_code = "";//记录用户电话
    /**
     * Both are filled from the classification picker result (request code 2) and sent by
     * beRegister as did and type_id.
     */
    private String dimension_id = "";
    private String class_id = "";
    /**
     * Id of the existing merchant in add-contact mode, taken from the "sup_id" extra; addContract
     * sends it as bid for type 160 and as sid otherwise.
     */
    private String customerId = "";
    /**
     * The address picker callback assigns province and city; beRegister sends all three for type
     * 160.
     */
    private String province;
    private String city;
    private String area;
    /**
     * The int field and the addContact(String, String) method share this name; the method is the
     * one that writes to the device contacts. A value of 1 shows the contact row and makes the
     * confirm button call addContract instead of beRegister.
     */
    private int addContact;//是否添加常用联系人判断


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfriends);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        type = getIntent().getIntExtra("type", 0);
        // A missing "typeId" extra gives null, which is turned into "" so beRegister sends an
        // empty type_id rather than null unless the picker supplies one.
        class_id = getIntent().getStringExtra("typeId");
        if (TextUtils.isEmpty(class_id)) {
            class_id = "";
        }
        // Type 160 also reveals the city row; its picker fills province and city for beRegister,
        // and addContract sends the row's text.
        if (type == 160) {
            tvTitle.setText("添加客户");
            tv_1.setText("客户商家名称");
            name.setHint("客户名称");
            ll_city.setVisibility(View.VISIBLE);
        } else if (type == 161) {
            // For 161 only the labels depend on PermissionUtil.isPlatformMerchant(); the request
            // made later is the same either way.
            if (PermissionUtil.isPlatformMerchant()) {
                tvTitle.setText("添加加盟商");
                tv_1.setText("加盟商商家名称");
                name.setHint("加盟商名称");
            } else {
                tvTitle.setText("添加供应商");
                tv_1.setText("供应商商家名称");
                name.setHint("供应商名称");
            }
        }
        // The "data" extra is a JSON array of DaoContacts and only its first element pre-fills
        // name, contact and phone; the phone is trimmed and its spaces removed, e.g. " 138 0000 "
        // becomes "1380000". An empty string skips parsing, but any non-null value hides the sync
        // row and unchecks the switch, so the device contacts step after saving is skipped.
        if (getIntent().getStringExtra("data") != null) {
            String data = getIntent().getStringExtra("data");
            if (data.length() > 0) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DaoContacts>>() {
                }.getType();
                List<DaoContacts> daoContactsList = gson.fromJson(data, listType);
                name.setText(daoContactsList.get(0).getTelphone_name());
                lxr.setText(daoContactsList.get(0).getUser_name());
                String phones = daoContactsList.get(0).getTelphone().trim().replace(" ", "");
                phone.setText(phones);
            }
            ll_tongbu.setVisibility(View.GONE);
            switch1.setChecked(false);
        }
        addContact = getIntent().getIntExtra("addContact", 0);
        // In add-contact mode the name field is filled from the "name" extra.
        if (addContact == 1) {
            ll_lxr.setVisibility(View.VISIBLE);
            String customerName = getIntent().getStringExtra("name");
            customerId = getIntent().getStringExtra("sup_id");
            name.setText(customerName);
        }
        // With "addMainZH" set to 1 the phone field cannot take focus, so it cannot be edited by
        // typing.
        if (getIntent().getIntExtra("addMainZH", 0) == 1) {
            phone.setFocusable(false);
            phone.setFocusableInTouchMode(false);
        }
        // getClassify runs after type is read, because its callback picks the server flag by type.
        getClassify();
        tv_menu.setTextColor(Color.parseColor("#ffffff"));
        tv_menu.setText("确定");
    }


    /**
     * Posts an empty map and shows the classification row only when the flag for this mode is "1":
     * customer_show for type 160, purchase_show for every other type. A non-200 code or null data
     * leaves the row as the layout set it.
     */
    private void getClassify() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTypeIsOpen", map, new ResponseCallback<ResultData<ClassifyIsOpenBean>>(this) {
            @Override
            public void ok(ResultData<ClassifyIsOpenBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        ClassifyIsOpenBean dimen = data.getData();
                        if (type == 160) {
                            if (TextUtils.equals("1", dimen.getCustomer_show())) {
                                ll_class.setVisibility(View.VISIBLE);
                            } else {
                                ll_class.setVisibility(View.GONE);
                            }
                        } else {
                            if (TextUtils.equals("1", dimen.getPurchase_show())) {
                                ll_class.setVisibility(View.VISIBLE);
                            } else {
                                ll_class.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.city_addr_info, R.id.tv_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_menu://完成
                // Only an empty name is rejected; a name of spaces passes this check.
                if (name.getText().toString().length() < 1) {
                    NToast.shortToast(CreateClientByHandActivity.this, "请输入正确的名称");
                } else {
                    // Add-contact mode also requires a contact person name and skips the
                    // confirmation dialog.
                    if (addContact == 1) {
                        if (lxr.getText().toString().length() < 1) {
                            NToast.shortToast(this, "请输入联系人");
                        } else {
                            addContract();
                        }
                    } else {
                        // The dialog title follows the same type and merchant checks as onCreate;
                        // for any other type it stays empty.
                        String title = "";
                        if (type == 160) {
                            title = "新建客户往来账户";
                        } else if (type == 161) {
                            if (PermissionUtil.isPlatformMerchant()) {
                                title = "新建加盟商往来账户";
                            } else {
                                title = "新建供应商往来账户";
                            }
                        }

                        HintDialog hintDialog = new HintDialog(CreateClientByHandActivity.this, title, "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // beRegister receives the raw, untrimmed name and phone text.
                                beRegister(name.getText().toString(), phone.getText().toString());
                            }
                        });
                    }
                }
                break;
            case R.id.city_addr_info://地址选择器
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
                // The picker opens on a fixed default province, city and district, and hideArea
                // limits the choice to province and city; the callback ignores its area argument
                // and shows province followed by city with no separator.
                mChangeAddressPopwindow.setAddress("广东", "深圳", "福田区");
                mChangeAddressPopwindow.showAtLocation(city_addr_info, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.hideArea();
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        CreateClientByHandActivity.this.province = province;
                        CreateClientByHandActivity.this.city = city;
                        city_addr_info.setText(province + city);
                    }
                });
                break;
            case R.id.tv_class://分类选择
                // The result comes back to onActivityResult under request code 2.
                startActivityForResult(new Intent(this, WdClassActivity.class).putExtra("type", type), 2);
                break;
        }
    }

    /**
     * Posts a contact person for the merchant customerId with is_default "0". The sid and bid
     * roles swap with type: for 160 the stored sid is sid, customerId is bid and the city row text
     * is added; for any other type customerId is sid and the stored bid is bid. On code 200 a
     * two-button dialog appears, and only its left button sets RESULT_OK and closes the screen.
     */
    private void addContract() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_name",lxr.getText().toString().trim());
        map.put("mobile",phone.getText().toString().trim());
        if (type == 160) {
            map.put("type", "1");
            map.put("sid", SpUtil.getString(this, "sid"));
            map.put("bid", customerId);
            map.put("city", StringUtils.getText(city_addr_info));
        } else {
            map.put("sid", customerId);
            map.put("bid", SpUtil.getString(this, "bid"));
            map.put("type", "2");
        }
        map.put("is_default","0");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A null parse result shows nothing, and an IOException from parsing is only
                    // printed.
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(CreateClientByHandActivity.this, headBeans.getHead().getMsg());
                            HintMessageDialog.showTwoBtnDialog(CreateClientByHandActivity.this, "当前联系人信息保存成功，您可以返回继续添加，也可以到当前商家查看联系人信息", "返回", "去看看", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void right() {

                                }
                            });

                        } else {
                            NToast.shortToast(CreateClientByHandActivity.this, headBeans.getHead().getMsg());

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(CreateClientByHandActivity.this, "网络错误");
            }
        });
    }


    /**
     * Wraps one person map (telphone, mark and, for type 160, province, city and district names)
     * in a list and posts it as JSON. Type 160 sends the list as datas with sid from the stored
     * userId; type 161 sends it as personList with the stored bid; both add did and type_id from
     * the classification picker.
     */
    private void beRegister(String usernamecode, String phonecode) {
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("telphone", phonecode);
        hashMap.put("mark", usernamecode);
        if (type == 160) {
            hashMap.put("province_name", province);
            hashMap.put("city_name", city);
            hashMap.put("district_name", area);
        }
        arrayList.add(hashMap);
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        if (type == 160) {
            map.put("sid", SpUtil.getString(CreateClientByHandActivity.this, "userId"));
            url = "https://api.shop.example/api.php/beRegister";
            map.put("datas", arrayList);
        } else if (type == 161) {
            map.put("bid", SpUtil.getString(CreateClientByHandActivity.this, "bid"));
            url = "https://api.shop.example/api.php/beSupplier";
            map.put("personList", arrayList);
        }
        map.put("did", dimension_id);
        map.put("type_id", class_id);
        OkManager.getInstance().doPostForJson(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    if (userInfo.getHead().getCode().equals("200")) {
                        // The submitted values are kept only on success, for the later write to
                        // the device contacts.
                        name_code = usernamecode;
                        phone_code = phonecode;
                        Toast.makeText(CreateClientByHandActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                        // RefreshBookData carries 1 for type 160 and 2 otherwise, so subscribers
                        // can tell which list to refresh.
                        if (type == 160) {
                            EventBus.getDefault().post(new RefreshBookData(1));
                        } else {
                            EventBus.getDefault().post(new RefreshBookData(2));
                        }
                        // With the sync switch on, finishing is deferred: the permission screen
                        // returns to onActivityResult with request code 1, which either writes the
                        // contact or closes with a message. Otherwise result code 100 is returned
                        // at once.
                        if (switch1.isChecked()) {
                            startActivityForResult(RequestPermissionActivity.getIntent(CreateClientByHandActivity.this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, "有买卖正在向您申请读取联系人权限"), 1);
                        } else {
                            Intent intent = new Intent();
                            setResult(100, intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(CreateClientByHandActivity.this, userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(CreateClientByHandActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes one device contact: the raw contact id from the first insert ties together three Data
     * rows, for the given name, a mobile phone number and a work email row with an empty address.
     * It then sets result code 100 and finishes, the same result as the non-sync path of
     * beRegister.
     */
    public void addContact(String name, String phone) {
        //首先向RawContacts.CONTENT_URI 执行一个空值插入，目的是获取系统返回的rawContactId

        ContentValues values = new ContentValues();
        Uri rawContactUri = this.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawcontactid = ContentUris.parseId(rawContactUri);
        // values is reused, so each clear() keeps the columns of one row out of the next insert.
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);// 添加联系人id
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);// 添加联系人姓名
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        this.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);// 添加联系人id
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);// 添加电话
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        this.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);// 添加联系人id
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);// 添加email地址
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        setResult(100, new Intent());
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the permission screen started in beRegister; any result other
        // than OK finishes without writing the contact.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            addContact(name_code, phone_code);
        } else if (requestCode == 1 && resultCode != RESULT_OK) {
            Toast.makeText(this, "由于没有未获取到权限，添加联系人到手机通讯录失败", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Request code 2 is the classification picker; a null data Intent keeps the previous
        // choice.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                dimension_id = data.getStringExtra("dimension_id");
                class_id = data.getStringExtra("id");
                tv_class.setText(data.getStringExtra("name"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
