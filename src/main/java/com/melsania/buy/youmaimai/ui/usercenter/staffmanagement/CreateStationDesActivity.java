/*
 * Lets the user edit one station description and passes the result back through EventBus, not
 * through an activity result. start puts the current text into the "des" extra. initListener fills
 * the edit field from that extra and attaches a character counter. Tapping the menu text checks
 * the input and posts a StationDesBean; the back icon only closes the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.event.StationDesBean;
import com.melsania.buy.youmaimai.utils.NToast;

import org.greenrobot.eventbus.EventBus;

public class CreateStationDesActivity extends BaseActivity {

    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    private String des;

    /**
     * The key "des" must match the one read in initListener, so the field opens prefilled with the
     * caller's text.
     */
    public static void start(Context mContext, String des) {
        Intent intent = new Intent(mContext, CreateStationDesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("des",des);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Reads back the extra written by start, with empty text as the fallback default.
        des = getStringExtras("des","");
        et_mark.setText(des);
        tv_Title.setText("岗位描述");
        tv_menu.setText("保存");
        et_mark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length of the whole text over 40 after every edit; for
                // example, typing "abcde" gives "5/40".
                tv_number.setText(s.toString().length()+"/40");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_station_des;
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Empty input keeps the screen open, shows a prompt toast and posts nothing.
                if(TextUtils.isEmpty(et_mark.getText().toString())){
                    NToast.shortToast(this,"请输入岗位描述");
                    return;
                }
                // Any subscriber to StationDesBean on the default bus receives the trimmed text,
                // and then the screen closes.
                EventBus.getDefault().post(new StationDesBean(et_mark.getText().toString().trim()));
                finish();
                break;
        }
    }
}
