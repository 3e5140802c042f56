/*
 * Screen for entering one contact person (name, mobile number and position) and saving it to the
 * server, either as a new contact or as an edit of an existing one. onCreate picks the mode from
 * the intent: a JSON "data" extra is parsed and fills the fields for editing, otherwise the screen
 * adds. The save menu runs checkData, which validates the three fields and then calls
 * logisticsPersonUpdate or logisticsPersonAdd. Both post a JSON body holding the caller's "id" and
 * a one-element otherPersonList, and both close the screen when the response head code is "200".
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.melsania.buy.youmaimai.model.javabean.CarContactsListBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCarContactsActivity extends BaseHistoryActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.sj)
    EditText sj;
    @BindView(R.id.zw)
    EditText zw;
    /**
     * Id passed by the caller in the "id" extra and sent as the top-level "id" of both request
     * bodies; getStringExtra leaves it null when the extra is absent.
     */
    private String id = "";
    /**
     * Contact being edited, parsed from the "data" extra; it is set only in edit mode, where
     * logisticsPersonUpdate reads its id.
     */
    private CarContactsListBean.BodyBean.data data;
    /**
     * Set once in onCreate to either 1 or 2, so checkData always reaches one of its two branches.
     */
    private int flag = 0; //1 修改， 2添加

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caraddcontacts);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("添加联系人");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("保存");

        id = getIntent().getStringExtra("id");
        // The presence of the "data" extra alone selects edit mode; its JSON must map onto
        // CarContactsListBean.BodyBean.data for the prefill to work.
        if (getIntent().getStringExtra("data") != null) {
            String data = getIntent().getStringExtra("data");
            this.data = new Gson().fromJson(data, CarContactsListBean.BodyBean.data.class);
            tvTitle.setText("修改联系人");
            xm.setText(this.data.getPerson());
            sj.setText(this.data.getPerson_tel());
            zw.setText(this.data.getPerson_station());
            flag = 1;
        } else {
            flag = 2;
        }

        // Each of the three fields consumes Enter key events, so a hardware Enter press is
        // swallowed instead of running the field's default editor action; IME actions arrive with
        // a null event and fall through with false.
        xm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        sj.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        zw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Back closes without saving; the save menu runs validation and, only if it passes, the
     * network request.
     */
    @OnClick({R.id.tv_menu, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                checkData();
                break;
        }
    }

    private void checkData() {
        // Fields are checked in the order name, phone, position, and the first failure shows one
        // toast and stops, so each tap shows at most one message.
        if (TextUtils.isEmpty(StringUtils.getText(xm))) {
            NToast.shortToast(AddCarContactsActivity.this, "请输入联系人姓名");
            return;
        }
        // The phone field is judged on format by StringUtils.isPhonenum rather than on emptiness.
        if (!StringUtils.isPhonenum(StringUtils.getText(sj))) {
            NToast.shortToast(AddCarContactsActivity.this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(zw))) {
            NToast.shortToast(AddCarContactsActivity.this, "请输入联系人职务");
            return;
        }
        if (flag == 2) {
            logisticsPersonAdd();//添加联系人
        } else if (flag == 1) {
            logisticsPersonUpdate();//修改联系人
        }
    }

    /**
     * 修改联系人
     */
    private void logisticsPersonUpdate() {
        // Builds one list entry carrying the contact's own id and flag (1 here, since only edit
        // mode reaches this method) next to the edited texts, e.g. {id=caller id,
        // otherPersonList=[{id=contact id, flag=1, person=..., person_tel=...,
        // person_station=...}]}.
        List<Map<String, Object>> otherPersonList = new ArrayList<>();
        Map<String, Object> otherPersonList1 = new HashMap<>();


        Map<String, Object> body = new HashMap<>();
        otherPersonList1.put("id", data.getId());
        otherPersonList1.put("flag", flag);
        otherPersonList1.put("person", xm.getText().toString());
        otherPersonList1.put("person_tel", sj.getText().toString());
        otherPersonList1.put("person_station", zw.getText().toString());
        otherPersonList.add(otherPersonList1);

        body.put("id", id);
        body.put("otherPersonList", otherPersonList);
        LogUtils.d("--", "----response:" + body.toString());
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/logisticsPersonUpdate", body, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    // A null parse result shows nothing and leaves the screen open; a head code
                    // other than "200" shows the failure toast and also keeps the screen open so
                    // the user can retry.
                    JsonRootBean baen = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (baen != null) {
                        if (baen.getHead().getCode().equals("200")) {
                            Toast.makeText(AddCarContactsActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            // Finishing only on success returns to the previous screen once the
                            // server has accepted the change.
                            AddCarContactsActivity.this.finish();

                        } else {
                            Toast.makeText(AddCarContactsActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                // Transport failures show a generic network-error toast and keep the entered
                // values for another tap of save.
                Toast.makeText(AddCarContactsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 添加联系人
     */
    private void logisticsPersonAdd() {
        // Same shape as the update body, but the entry has no id or flag because the contact does
        // not exist yet.
        List<Map<String, Object>> otherPersonList = new ArrayList<>();
        Map<String, Object> otherPersonList1 = new HashMap<>();

        Map<String, Object> body = new HashMap<>();
        otherPersonList1.put("person", xm.getText().toString());
        otherPersonList1.put("person_tel", sj.getText().toString());
        otherPersonList1.put("person_station", zw.getText().toString());
        otherPersonList.add(otherPersonList1);

        body.put("id", id);
        body.put("otherPersonList", otherPersonList);
        LogUtils.d("--", "----response:" + body.toString());
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/logisticsPersonAdd", body, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    // Response handling mirrors logisticsPersonUpdate: finish on head code "200",
                    // failure toast on other codes, nothing on a null parse.
                    JsonRootBean baen = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (baen != null) {
                        if (baen.getHead().getCode().equals("200")) {
                            Toast.makeText(AddCarContactsActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            AddCarContactsActivity.this.finish();

                        } else {
                            Toast.makeText(AddCarContactsActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(AddCarContactsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick
    public void onViewClicked() {

    }
}
