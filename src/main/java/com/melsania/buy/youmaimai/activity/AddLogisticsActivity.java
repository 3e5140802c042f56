/*
 * Shows a screen that adds a logistics company. onCreate sets the layout and binds the views
 * itself, then sets the title and labels the menu item "save". Tapping save runs logisticsMainAdd.
 * It checks the company name, person name and phone in that order, then posts them to the server.
 * A "200" reply toasts success and closes the screen; a different code toasts failure.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AddLogisticsActivity extends BaseHistoryActivity {
    @BindView(R.id.clhm)
    EditText clhm;
    @BindView(R.id.wlgsmc)
    EditText wlgsmc;
    @BindView(R.id.fzrxm)
    EditText fzrxm;
    @BindView(R.id.fzrsj)
    EditText fzrsj;
    @BindView(R.id.scdh)
    EditText scdh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlogistics);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        initView();
    }

    private void initView() {
        tvTitle.setText("添加物流公司");
        tv_menu.setText("保存");
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Only back and save are handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                logisticsMainAdd();
                break;
        }
    }

    private void logisticsMainAdd() {
        Map<String, Object> params = new HashMap<>();
        // Only three inputs are sent: the company name, the person's name and the phone. The clhm
        // and scdh fields are bound but never read here.
        String name = wlgsmc.getText().toString();
        if (TextUtils.isEmpty(name)) {
            NToast.shortToast(this, "请输入物流公司名称");
            return;
        }
        params.put("name", name);
        String person_name = StringUtils.getText(fzrxm);
        if (TextUtils.isEmpty(person_name)) {
            NToast.shortToast(this, "请输入负责人姓名");
            return;
        }
        params.put("person", person_name);
        String person_tel = fzrsj.getText().toString();
        // The phone must pass StringUtils.isPhonenum. As with the earlier checks, the first check
        // that fails shows a toast and returns before any request is built.
        if (!StringUtils.isPhonenum(person_tel)) {
            NToast.shortToast(this, "请输入正确的手机号码");
            return;
        }
        params.put("person_tel", person_tel);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/logisticsMainAdd", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean com = JsonUtils.fromJson(response, JsonRootBean.class);
                    // A null parse result does nothing at all, so no toast appears and the screen
                    // stays open.
                    if (com != null) {
                        // A code other than "200" shows a fixed failure text instead of the
                        // server's message.
                        if (com.getHead().getCode().equals("200")) {
                            Toast.makeText(AddLogisticsActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AddLogisticsActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(AddLogisticsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick
    public void onViewClicked() {
    }

}
