package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.cooperators.bean.SubuserInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.PersonalTypeDialog;

import java.util.HashMap;

/**
 * One franchisee staff member: name, phone and role (order receiver or contact).
 * type 0 edits person_id, type 1 creates a new person for the franchisee.
 */
public class EditPersonActivity extends BaseActivity {

    EditText et_name;
    EditText et_tel;
    TextView tv_work_type;

    private String personId;
    private String franchiseeId;
    private int type;
    private String workType = "";

    public static void start(Context context, String personId, String franchiseeId, int type) {
        Intent intent = new Intent(context, EditPersonActivity.class);
        intent.putExtra("person_id", personId);
        intent.putExtra("franchisee_id", franchiseeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_person;
    }

    @Override
    protected void initListener() {
        et_name = findViewById(R.id.et_name);
        et_tel = findViewById(R.id.et_tel);
        tv_work_type = findViewById(R.id.tv_work_type);
        for (int id : new int[]{R.id.tv_work_type, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
        personId = getStringExtras("person_id", "");
        franchiseeId = getStringExtras("franchisee_id", "");
        type = getIntExtras("type", 0);
        setTitle(type == 1 ? "添加职员" : "职员信息");
    }

    @Override
    protected void initData() {
        if (type == 1 || TextUtils.isEmpty(personId)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", personId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/workerInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SubuserInfoBean bean = JsonDataUtil.stringToObject(result, SubuserInfoBean.class);
                if (bean == null) {
                    return;
                }
                et_name.setText(bean.getName());
                et_tel.setText(bean.getTel());
                workType = bean.getWork_type() == null ? "" : bean.getWork_type();
                tv_work_type.setText(bean.getWork_type_name());
            }

            @Override
            public void onError(int code, String message) {
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_work_type:
                PersonalTypeDialog dialog = new PersonalTypeDialog(mContext);
                dialog.show();
                dialog.setListener(item -> {
                    dialog.dismiss();
                    workType = String.valueOf(item.getType());
                    tv_work_type.setText(item.getName());
                });
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String name = StringUtils.getText(et_name);
        String tel = StringUtils.getText(et_tel);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            NToast.shortToast(mContext, "请填写姓名和手机号");
            return;
        }
        if (TextUtils.isEmpty(workType)) {
            NToast.shortToast(mContext, "请选择身份");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("franchisee_id", franchiseeId);
        map.put("name", name);
        map.put("tel", tel);
        map.put("work_type", workType);
        String url = "https://api.shop.example/api.php/createSubuser";
        if (type != 1) {
            map.put("person_id", personId);
            url = "https://api.shop.example/api.php/editSubuser";
        }
        showProgress(true);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                NToast.shortToast(mContext, "保存成功");
                finish();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }
}
