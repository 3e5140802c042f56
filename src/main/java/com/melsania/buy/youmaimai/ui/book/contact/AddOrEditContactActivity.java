/*
 * Lets the user enter a contact's name, mobile number and position and posts them to the server,
 * either as a new contact or, when an existing contact bean is passed in, as an edit of it.
 * initData reads the intent extras and prefills the form. The confirm button runs addContact,
 * which checks the three fields in order, builds the request map and finishes the screen on a
 * "200" reply. The type extra picks the side: 0 means a purchasing contact and any other value a
 * sales contact.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.IOException;
import java.util.HashMap;

public class AddOrEditContactActivity extends BaseActivity {
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_hot_phone)
    EditText et_hot_phone;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Contact passed in as "bean" for editing; it is null when adding, in which case the form
     * starts empty and no id is sent.
     */
    ContactBean.BodyBean.DatasBean bean;
    /**
     * Customer the contact belongs to; when the intent gives none, it falls back to a value stored
     * in SpUtil.
     */
    String customerId;
    @OnClick({R.id.btn_confirm})
    public void click(View view) {
        if (view.getId() == R.id.btn_confirm) {
            addContact();
        }
    }

    /**
     * 0 for a purchasing contact and any other value for a sales contact; addContact maps it to
     * type "1" or "2".
     */
    int type = 0;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_addoredit_contact;
    }

    @Override
    protected void initData() {
        bean = (ContactBean.BodyBean.DatasBean) mIntent.getSerializableExtra("bean");
        customerId = mIntent.getStringExtra("customerId");
        type = mIntent.getIntExtra("type", 0);
        if (bean != null) {
            et_contact.setText(bean.getUser_name());
            et_phone.setText(bean.getMobile());
            et_hot_phone.setText(bean.getStation());
            // Only the value "1" checks the box; any other value leaves it as the layout sets it.
            if (bean.getIs_default().equals("1")) {
                cb_default.setChecked(true);
            }
        }
        if (type == 0) {
            setTitle("添加采购联系人");
            // Without a customerId extra, the stored "bid" is used and the default row stays
            // visible; when a customer id is passed, the row is hidden.
            if (TextUtils.isEmpty(customerId)) {
                customerId = SpUtil.getString(this, "bid");
            } else {
                ll_default.setVisibility(View.GONE);
            }

        } else {
            setTitle("添加销售联系人");
            if (TextUtils.isEmpty(customerId)) {
                customerId = SpUtil.getString(this, "sid");
            } else {
                ll_default.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Stops at the first failing check and shows its toast, so the name, then the mobile (which
     * must pass StringUtils.isPhonenum), then the position must all be filled before any request
     * is made.
     */
    private void addContact() {
        HashMap<String, Object> map = new HashMap<>();
        String name = et_contact.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            map.put("user_name", name);
        } else {
            NToast.shortToast(this, "联系人姓名不能为空");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (StringUtils.isPhonenum(phone)) {
            map.put("mobile", phone);
        } else {
            NToast.shortToast(this, "联系人手机格式不正确");
            return;
        }

        if (!TextUtils.isEmpty(StringUtils.getText(et_hot_phone))) {
            map.put("station", StringUtils.getText(et_hot_phone));
        } else {
            NToast.shortToast(this, "请输入岗位");
            return;
        }
        // The id goes in only when editing a contact that has one, so a new contact is posted
        // without it.
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            map.put("id", bean.getId());
        }
        map.put("customer_type_id", type);
        // Example: type 0 with customerId "42" sends type "1", sid from preferences and bid "42";
        // type 1 swaps the roles, sending sid "42", bid from preferences and type "2".
        if (type == 0) {
            map.put("type", "1");
            map.put("sid", SpUtil.getString(this, "sid"));
            map.put("bid", customerId);
        } else {
            map.put("sid", customerId);
            map.put("bid", SpUtil.getString(this, "bid"));
            map.put("type", "2");
        }

        // An unchecked box adds no key at all rather than "0"; a box prefilled from the bean
        // counts even when its row was hidden.
        if (cb_default.isChecked()) {
            map.put("is_default", "1");
        }


        OkManager.getInstance().doPost("https://api.shop.example/api.php/addContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    HeadBeans headBean = JsonUtils.fromJson(json, HeadBeans.class);
                    // A reply that parses to null is ignored; only code "200" closes the screen,
                    // and any other code shows the server's message and keeps the form open for
                    // correction.
                    if (headBean != null) {
                        if (headBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, "添加成功");
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "网络错误");
            }
        });

    }

}
