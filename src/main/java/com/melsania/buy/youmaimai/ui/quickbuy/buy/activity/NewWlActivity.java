/*
 * Screen for creating a customer or supplier account; userType from the launching intent picks the
 * wording, the endpoint and the request keys, with "1" giving the customer wording. Setup parses a
 * bundled area JSON into three parallel nested lists that feed a province/city/district picker,
 * and the chosen names are kept in fields until submit. Confirming passes two HintDialogs before
 * beRegister posts the form. On a "200" reply the screen either finishes with result 100 or, if
 * the send switch is on, asks for contacts permission under request code 1 and then writes the
 * entry to the phone's contacts. The class picker returns its ids under request code 2.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.RequestPermissionActivity;
import com.melsania.buy.youmaimai.activity.WdClassActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.ChinaCityBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * @desc 新建往来
 */

public class NewWlActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.friend_name_edit)
    EditText friendNameEdit;
    @BindView(R.id.friend_phone_edit)
    EditText friendPhoneEdit;
    @BindView(R.id.city_tv)
    TextView cityTv;
    /**
     * Shows the class name returned by the class picker.
     */
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.switch_send)
    Switch switch_send;
    @BindView(R.id.rl_class)
    RelativeLayout rl_class;
    @BindView(R.id.friend_name_title)
    TextView friend_name_title;
    /**
     * Built in initJsonData; the city_tv click calls show() on it directly.
     */
    private OptionsPickerView pickerArea;
    /**
     * Three parallel lists: index i of options1Items is a province, options2Items.get(i) holds its
     * cities, and options3Items.get(i).get(c) holds the areas of city c. Picker indices address
     * all three the same way.
     */
    private List<ChinaCityBean> options1Items = new ArrayList<>();
    private List<List<ChinaCityBean.CityListBean>> options2Items = new ArrayList<>();
    private List<List<List<ChinaCityBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * Set only by a picker selection, so they stay null if the user never picks; beRegister sends
     * only the three names.
     */
    private String province_id, city_id, district_id, province_name, city_name, district_name;
    /**
     * Comes from the intent. "1" selects the customer wording and the sid/datas request; "2"
     * selects the supplier request.
     */
    private String userType = "";
    /**
     * dimension_id and type_id are filled from the class picker result under request code 2 and
     * stay empty otherwise.
     */
    private String dimension_id = "";
    private String type_id = "";
    /**
     * name_code and phone_code hold the submitted name and phone after a successful reply, so
     * addContact can use them when the permission screen returns.
     */
    private String name_code = "";
    private String phone_code = "";
    /**
     * userName and userPhone prefill the form, and userName also appears in the first confirmation
     * text.
     */
    private String userName = "";
    private String userPhone = "";
    /**
     * Only "2" switches the second confirmation to the verification message.
     */
    private String is_share_goods = "";

    /**
     * Puts the four values into string extras under the same keys initListener reads back.
     */
    public static void start(Context context, String userType, String userName, String userPhone, String is_share_goods) {
        Intent starter = new Intent(context, NewWlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userType", userType);
        bundle.putString("userName", userName);
        bundle.putString("userPhone", userPhone);
        bundle.putString("is_share_goods", is_share_goods);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_wl;
    }

    @Override
    protected void initListener() {
        // Extras are read here with "" as the default argument. Any userType other than "1" takes
        // the supplier branch below.
        userType = getStringExtras("userType", "");
        userName = getStringExtras("userName", "");
        userPhone = getStringExtras("userPhone", "");
        is_share_goods = getStringExtras("is_share_goods", "");
        friendNameEdit.setText(userName);
        friendPhoneEdit.setText(userPhone);
        if (userType.equals("1")) {
            appTitle.setCenterText("新建客户往来账户");
            friend_name_title.setText("客户名称");
            friendNameEdit.setHint("请输入客户名称");
            // The class row shows only when the stored flag for this account kind equals "1".
            // Otherwise the class picker can't be reached, and dimension_id and type_id stay
            // empty.
            if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                rl_class.setVisibility(View.VISIBLE);
            } else {
                rl_class.setVisibility(View.GONE);
            }
        } else {
            appTitle.setCenterText("新建供应商往来账户");
            friend_name_title.setText("供应商名称");
            friendNameEdit.setHint("请输入供应商名称");
            if (SpUtil.getString(mContext, "isOpenSupplier").equals("1")) {
                rl_class.setVisibility(View.VISIBLE);
            } else {
                rl_class.setVisibility(View.GONE);
            }
        }
        // The picker has to exist before any city_tv click, because onViewClick shows it without
        // building it.
        initJsonData();
    }


    @Override
    protected void initData() {

    }

    private void initJsonData() {//解析数据
        String JsonData = new JsonDataUtil().getJson(this, "area.json");//获取assets目录下的json文件数据
        ArrayList<ChinaCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Builds the second and third levels in step with the first: province i's cities sit at
        // options2Items index i, and its per-city area lists sit at options3Items index i, in the
        // same city order.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            List<ChinaCityBean.CityListBean> cityList = jsonBean.get(i).getCityList();
            List<List<ChinaCityBean.CityListBean.AreaListBean>> Province_AreaList = new ArrayList<>();//该省各城市的地区列表（第三级）
            options2Items.add(cityList);//添加城市
            for (int c = 0; c < cityList.size(); c++) {//遍历该省份的所有城市
                List<ChinaCityBean.CityListBean.AreaListBean> areaList = cityList.get(c).getAreaList();
                //添加地区
                Province_AreaList.add(areaList);//添加该省所有地区数据
            }
            options3Items.add(Province_AreaList);
        }


        pickerArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // The wheel indices index the parallel lists directly. For example, option1=0,
                // option2=2, options3=1 picks province 0, its third city and that city's second
                // area. The label joins the three names with no separator.
                province_name = options1Items.get(option1).getName();
                province_id = String.valueOf(options1Items.get(option1).getId());
                city_name = options2Items.get(option1).get(option2).getName();
                city_id = String.valueOf(options2Items.get(option1).get(option2).getId());
                district_name = options3Items.get(option1).get(option2).get(options3).getName();
                district_id = String.valueOf(options3Items.get(option1).get(option2).get(options3).getId());
                String text = province_name + city_name + district_name;
                cityTv.setText(text);
            }
        }).setTitleText("选择地址").setCancelText("取消").setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.blue_3f99f6)).build();
        // All three levels are set together so the picker links its wheels by the same indices.
        pickerArea.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Converts each array element with Gson one at a time. Any exception stops parsing and returns
     * the entries built so far, so bad input gives a partial or empty list and a picker with fewer
     * or no options.
     */
    public ArrayList<ChinaCityBean> parseData(String result) {//Gson 解析
        ArrayList<ChinaCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ChinaCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), ChinaCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @OnClick({R.id.city_tv, R.id.tv_confirm, R.id.tv_class})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.city_tv:
                AppKeyBoardMgr.hideInputMethod(mContext);
                pickerArea.show();
                break;
            case R.id.tv_class:
                AppKeyBoardMgr.hideInputMethod(mContext);
                // The type extra is 160 for userType "1" and 161 for any other value. The result
                // comes back under request code 2.
                int type = 161;
                if (userType.equals("1")) {
                    type = 160;
                } else {
                    type = 161;
                }
                Intent intent = new Intent(this, WdClassActivity.class).putExtra("type", type);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_confirm:
                // Only the name is required; an empty phone still goes through to the request.
                String name = friendNameEdit.getText().toString().trim();
                String phonecode = friendPhoneEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    toast("请输入客户名称");
                    return;
                }
                // The first dialog names both the prefilled userName and the typed name. Only its
                // right button opens the second dialog.
                String dialog_title = "将好友\u201c" + userName + "\u201d对应绑定通讯录为\u201c" + name + "\u201d的客户往来账户";
                HintDialog hintDialog = new HintDialog(mContext, dialog_title, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        String dialog_content = "";
                        // Putting the constant first in equals sends a null is_share_goods to the
                        // else branch without an exception.
                        if ("2".equals(is_share_goods)) {
                            dialog_content = "完成客户认证：线上线下数据将打通，线下开单与线上交易将会保持⼀致";
                        } else {
                            dialog_content = userType.equals("1") ? "新建客户往来账户" : "新建供应商往来账户";
                        }
                        HintDialog dialog = new HintDialog(mContext, dialog_content, "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                // The request is sent only after both right-button confirmations,
                                // with the name and phone captured when confirm was tapped.
                                beRegister(name, phonecode);
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 returns from the permission screen started after a successful save. On RESULT_OK
        // the contact is written from the values stored in onSuccess; on any other result the
        // screen stays open.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                addContact(name_code, phone_code);
            }
        }
        // Code 2 is the class picker. Its ids are kept for the next beRegister call and its name
        // is shown.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            dimension_id = data.getStringExtra("dimension_id");
            type_id = data.getStringExtra("id");
            tv_class.setText(data.getStringExtra("name"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a one-element list holding the entry. mark fills both name and mark, and only the
     * province, city and district names are included, which are null if nothing was picked.
     */
    private void beRegister(String mark, String phonecode) {
        ArrayList personList = new ArrayList<>();
        HashMap hashMap = new HashMap<>();
        hashMap.put("telphone", phonecode);
        hashMap.put("name", mark);
        hashMap.put("mark", mark);
        hashMap.put("province_name", province_name);
        hashMap.put("city_name", city_name);
        hashMap.put("district_name", district_name);
        personList.add(hashMap);
        HashMap<String, Object> maps = new HashMap<>();
        String url = "";
        // Customer saves post under sid with the list as datas; supplier saves use bid and
        // personList. Both add did and type_id, which are empty unless a class was picked.
        if (userType.equals("1")) {
            maps.put("sid", SpUtil.getString(this, "userId"));
            maps.put("datas", personList);
            url = "https://buy.example/api.php/beRegister";
        } else if (userType.equals("2")) {
            maps.put("bid", SpUtil.getString(mContext, "bid"));
            url = "https://buy.example/api.php/beSupplier";
            maps.put("personList", personList);
        }
        maps.put("did", dimension_id);
        maps.put("type_id", type_id);
        OkManager.getInstance().doPostForJson(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(json, UserInfo.class);
                    // The refresh event is posted before the reply code is checked, so listeners
                    // refresh even when the head code isn't "200".
                    EventBus.getDefault().post(new RefreshBookData(Integer.parseInt(userType)));
                    // Success is judged by the head code string "200". Any other code shows the
                    // server's message and keeps the screen open.
                    if (userInfo.getHead().getCode().equals("200")) {
                        name_code = mark;
                        phone_code = phonecode;
                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                        // With the switch on, finishing waits for addContact, which runs after the
                        // permission result.
                        if (switch_send.isChecked()) {
                            Intent intent2 = RequestPermissionActivity.getIntent(mContext, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, "有买卖正在向您申请读取联系人权限");
                            startActivityForResult(intent2, 1);
                        } else {
                            Intent intent = new Intent();
                            // Result code 100 is set on both success paths, here and in
                            // addContact.
                            setResult(100, intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(mContext, userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                // A network failure only shows a toast; the form stays filled so the user can
                // confirm again.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 写入系统联系人(增加一个联系人)
     * 向raw_contacyt的ContentUri插入一条空值，目的是获得它的Id这个字段值。
     * 因为所有与联系人相关的数据都是与这个RawContacts.CONTENT_URI获得的id相关的。
     */
    public void addContact(String name, String phone) {
        ContentValues values = new ContentValues();
        Uri rawContactUri = this.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId reads the trailing numeric id segment of the returned uri.
        long rawContactId = ContentUris.parseId(rawContactUri);

        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // Each data row carries the raw contact id plus a MIME type naming its kind: the given
        // name here, then a mobile phone number, then a work email with empty data.
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/name");
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        this.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/phone_v2");
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        this.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/email_v2");
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        this.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        // Same result code as the path without the contact sync, so the caller sees one outcome
        // either way.
        setResult(100, new Intent());
        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
        NewWlActivity.this.finish();
    }

}
