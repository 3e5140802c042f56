/*
 * Provides a form to create or edit a business hotline. initData reads an optional "lineId" and a
 * serialized "data" bean to prefill the name and phone fields. The add button runs check() and
 * then addOrEditHotline, which posts to the update endpoint when lineId is set and to the add
 * endpoint otherwise. A response code of "200" finishes the screen with RESULT_OK; any other
 * outcome leaves the screen open with a toast.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HotLineListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;

public class AddHotLineActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    private String  lineId;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_hot_line;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("添加业务热线");
        // lineId alone decides between edit and add later on. The title stays "add hotline" even
        // when editing.
        lineId = getIntent().getStringExtra("lineId");
        // The "data" extra only prefills the inputs; when it is absent both fields start empty.
        HotLineListBean.BodyBean.DatasBean extra = (HotLineListBean.BodyBean.DatasBean) getIntent().getSerializableExtra("data");
        if (extra != null) {
            etName.setText(extra.getName());
            etTel.setText(extra.getTel());
        }
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // When a field is empty, check() shows a toast and no request is sent.
        if (check()) {
            addOrEditHotline();
        }
    }

    //添加 编辑热线
    private void addOrEditHotline() {
        String url;
        HashMap<String, Object> map = new HashMap<>();
        // pid comes from the saved "owner_id" preference, not from the form.
        map.put("pid", SpUtil.getString(this,"owner_id"));
        map.put("name", etName.getText().toString());
        map.put("tel", etTel.getText().toString());
        // A null or "" lineId selects the add endpoint. Any other value selects update and is also
        // sent as "id".
        if (lineId != null && !"".equals(lineId)) {
            url = "https://shop-api.example/api.php/updateHotline";
            map.put("id", lineId);
        } else {
            url = "https://shop-api.example/api.php/addHotline";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response com = JsonUtils.fromJson(response, Response.class);
                    // The code is compared as the string "200". Any other code shows the server's
                    // message and keeps the form open for another try.
                    if ("200".equals(com.getHead().getCode())) {
                        NToast.shortToast(AddHotLineActivity.this, com.getHead().getMsg());
                        // RESULT_OK tells the caller the list changed.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NToast.shortToast(AddHotLineActivity.this, com.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(AddHotLineActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //校验
    private boolean check() {
        // Name is checked before phone, so when both are empty only the name prompt appears.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            NToast.shortToast(this, "请输入热线名称");
            return false;
        } else if (TextUtils.isEmpty(etTel.getText().toString())) {
            NToast.shortToast(this, "请输入联系电话");
            return false;
        }
        return true;
    }
}
