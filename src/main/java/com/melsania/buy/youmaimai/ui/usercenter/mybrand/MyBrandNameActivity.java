/*
 * Creates a brand name or, when a brand id is passed in, shows the existing name and lets the user
 * change it. initListener picks the mode from the id extra: with no id the field is editable and
 * the menu reads "save"; with an id the field is locked, a check icon is shown and the menu reads
 * "change". onViewClicked treats the menu label's current text as the mode, so "change" unlocks
 * the field and switches the label to "save", and "save" posts through editCheckout. editCheckout
 * picks the create or update endpoint by id and, on any code other than 200, offers to dial a
 * service number from the response or to edit the name again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.net.Uri;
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
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

import java.util.HashMap;
import java.util.Map;

public class MyBrandNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_mybrand_name)
    EditText et_mybrand_name;
    @BindView(R.id.iv_mybrand_ok)
    ImageView iv_mybrand_ok;

    LoadingDialog mDialog;
    private String id, name;
    /**
     * First phone number from a failed save response; set only when the dialog's left button finds
     * a non-empty number.
     */
    private String callPhone = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_name;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        name = mIntent.getStringExtra("name");
        id = mIntent.getStringExtra("id");
        tvTitle.setText("新建品牌名称");
        tv_menu.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty is true for both null and an empty string, so a missing id extra also
        // selects create mode.
        if (TextUtils.isEmpty(id) || "".equals(id)) {
            tv_menu.setText("保存");
            iv_mybrand_ok.setVisibility(View.GONE);
        } else {
            tv_menu.setText("更改");
            iv_mybrand_ok.setVisibility(View.VISIBLE);
            // Locking the field keeps an existing name read-only until the user taps the "change"
            // label.
            et_mybrand_name.setFocusable(false);
            et_mybrand_name.setClickable(false);
            et_mybrand_name.setText(name);
        }

    }

    /**
     * The name is sent exactly as typed. For example, id "12" posts to the update endpoint with
     * name and brand_id 12, while a null id posts to the create endpoint with name only.
     */
    private void editCheckout(String brandName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", brandName);
        String user_contract_url = "https://shop.example/api.php/createBrandName";
        if (!TextUtils.isEmpty(id)) {
            user_contract_url = "https://shop.example/api.php/updateBrandName";
            paramsMap.put("brand_id", id);
        }
        OkManager.getInstance().doPost(this, user_contract_url, paramsMap, new ResponseCallback<MyBrandNameBean>(this) {
            @Override
            public void ok(MyBrandNameBean okBean) throws Exception {
                // Any code other than "200" opens the same dialog, whose text reports the name as
                // already taken.
                if (okBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), okBean.getHead().getMsg());
                    Intent intent = MyBrandNameActivity.this.getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    HintMessageDialog.showTwoBtnDialog(MyBrandNameActivity.this, "您提交的品牌名称已经被占用，请更改名称，或致电客服。", "致电客服",
                            "更改名称", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {
                                    // Each level of the response, the tel list and its first entry
                                    // are checked before dialing; if any of them is missing or
                                    // empty, the button does nothing.
                                    if (okBean.getBody() != null && okBean.getBody().getDatas() != null
                                            && okBean.getBody().getDatas().getTel() != null
                                            && !okBean.getBody().getDatas().getTel().isEmpty()
                                            && !TextUtils.isEmpty((CharSequence) okBean.getBody().getDatas().getTel().get(0))) {
                                        callPhone = okBean.getBody().getDatas().getTel().get(0);
                                        requestPermission();
                                    }
                                }

                                @Override
                                public void right() {
                                    // Unlocks the field for a new name; the menu label is still
                                    // "save" here because a save led to this dialog, so tapping it
                                    // again resubmits.
                                    et_mybrand_name.setFocusable(true);
                                    et_mybrand_name.setClickable(true);
                                    et_mybrand_name.setFocusableInTouchMode(true);
                                    et_mybrand_name.requestFocus();
                                }
                            });
                }
            }
        });
    }

    private void requestPermission() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed on this path.
        callPhone();
    }

    private void callPhone() {
        //意图：想干什么事
        //Action:动作
        //Data:干这件事所需要的数据
        if (!TextUtils.isEmpty(callPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPhone));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through backEvent, and returning false skips the superclass back handling, so
        // the activity finishes once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }

    private void backEvent() {
        // The caller always gets RESULT_OK with the original intent, even when no name was saved.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                // The label text is the only record of the mode, so changing these strings in one
                // place but not in initListener or here breaks the switch. Tracing an edit:
                // "change" switches to "save" and unlocks the field, and the next tap posts the
                // name.
                if ("更改".equals(tv_menu.getText().toString())) {
                    tv_menu.setText("保存");
                    et_mybrand_name.setFocusable(true);
                    et_mybrand_name.setClickable(true);
                    et_mybrand_name.setFocusableInTouchMode(true);
                    et_mybrand_name.requestFocus();
                } else if ("保存".equals(tv_menu.getText().toString())) {
                    editCheckout(et_mybrand_name.getText().toString());
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
