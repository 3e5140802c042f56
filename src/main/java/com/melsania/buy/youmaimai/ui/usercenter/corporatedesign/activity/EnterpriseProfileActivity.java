/*
 * Edits a company profile text of up to a displayed 100 characters and either previews it or saves
 * it to the server. initListener fills the editor from the "inputText" extra that start() packs,
 * then keeps the counter label in step with each edit. The title's right-hand action passes the
 * trimmed text to EnterpriseProfileShowActivity without saving. The revocation button sends the
 * trimmed text with the stored owner id. On success it posts a RefreshCorporateBean event so other
 * screens reload, then closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseProfileActivity extends BaseActivity{

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.abstract_edit)
    EditText abstract_edit;

    @BindView(R.id.length_tv)
    TextView length_tv;

    private String inputText;

    /**
     * Packs the text under the key "inputText", which initListener reads back, so the two strings
     * must stay identical.
     */
    public static void start(Context context, String inputText) {
        Intent starter = new Intent(context, EnterpriseProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("inputText", inputText);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_enterprise_profile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The empty default means a missing extra gives an empty editor and a 0/100 label instead
        // of a null text.
        inputText = getStringExtras("inputText", "");
        abstract_edit.setText(inputText);
        abstract_edit.setHint("输入您的企业简介");
        // The first count uses the untrimmed length, while the watcher counts trimmed text. For
        // example, "ab " shows 3/100 at first and 2/100 after the next edit.
        length_tv.setText(inputText.length() + "/100");

        abstract_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the editor rather than s and trims it, so leading and trailing spaces
                // never add to the count.
                String inputAccount = abstract_edit.getText().toString().trim();

                length_tv.setText(inputAccount.length()+"/100");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text is handled here; other title actions fall through
                // with no effect.
                if (view.getId() == R.id.title_right_text) {
                    String inputAbstract = abstract_edit.getText().toString().trim();
                    EnterpriseProfileShowActivity.start(mContext, inputAbstract);
                }
            }
        });
    }

    @OnClick({R.id.revocation_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.revocation_btn:
                String inputAbstract = abstract_edit.getText().toString().trim();
                editSubownerAbstract(inputAbstract);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the text under the "id" read from stored preferences ("owner_id"). The progress
     * indicator is shown first and hidden again in every callback.
     */
    private void editSubownerAbstract(String inputAbstract) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(mContext, "owner_id"));
        map.put("abstract", inputAbstract);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/editSubownerAbstract", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                toast("设置成功");
                // Posted before finish() so listeners reload the company data while this screen
                // closes.
                EventBus.getDefault().post(new RefreshCorporateBean(1));
                finish();
            }

            // Hides the progress without any message and leaves the screen open. Only onFail tells
            // the user that saving failed.
            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String erroMsg) {
                showProgress(false);
                toast("设置失败");
            }
        });

    }
}
