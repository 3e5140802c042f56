/*
 * Lets the user write a company profile of at most 100 characters. The text is prefilled from the
 * "com_info" extra, and a live "n/100" counter sits beside the field. On the confirm button the
 * trimmed text goes back to the caller as "comInfo" with result code 102. onCreate binds the views
 * and then calls initLayoutView, which sets the title, the listeners, the prefill and the counter
 * watcher; onClick handles back and confirm.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

public class FillInCompanyInfoActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.mine_title)
    TextView mineTitle;
    @BindView(R.id.company_info)
    EditText companyInfo;
    @BindView(R.id.page_view)
    TextView pageView;
    @BindView(R.id.company_btn)
    TextView companyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_company_info);
        // Binding must follow setContentView, because ButterKnife looks the fields up in the
        // inflated layout. initLayoutView relies on those fields already being set.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(FillInCompanyInfoActivity.this);
        initLayoutView();
    }



    private void initLayoutView() {
        mineTitle.setText("公司简介");
        backButton.setOnClickListener(this);
        companyBtn.setOnClickListener(this);

        String itemContent = getIntent().getStringExtra("com_info");
        // A null or empty extra leaves the field empty and the counter showing whatever text the
        // layout gives it.
        if (itemContent != null && !"".equals(itemContent)) {
            companyInfo.setText(itemContent.toString());
            // For example, a 37-character profile shows "37/100".
            pageView.setText(itemContent.length() + "" + "/" + "100");
        }


        // The counter is refreshed after each edit. It counts raw characters, spaces included, and
        // this watcher does not cap it, so 105 typed characters show "105/100".
        companyInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = s.length();
                pageView.setText(num + "" + "/" + "100");

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.company_btn:
                // The limit is checked on the trimmed text, so 98 characters with three trailing
                // spaces pass even though the counter showed 101.
                if (companyInfo.getText().toString().trim().length()>100){
                    NToast.shortToast(FillInCompanyInfoActivity.this,"公司简介不能超过100个字符");
                }else {
                    // The launching intent is reused as the result intent, so its other extras,
                    // including com_info, travel back alongside comInfo.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("comInfo", companyInfo.getText().toString().trim());
                    intent.putExtras(bundle);
                    // The caller must match result code 102 in onActivityResult to read the text.
                    setResult(102, intent);
                    finish();
                }

                break;
        }
    }


}
