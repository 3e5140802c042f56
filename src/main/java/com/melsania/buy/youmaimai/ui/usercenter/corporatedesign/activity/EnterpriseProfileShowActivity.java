/*
 * Shows a saved or previewed company profile text read-only, with the same character counter as
 * the editor. It reads the "inputText" extra written by start() into a text view and fills in the
 * count label. It then reveals either the empty-state label (when the text is empty) or the text
 * container. The view that is not touched keeps whatever visibility the layout gives it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class EnterpriseProfileShowActivity extends BaseActivity{

    @BindView(R.id.abstract_edit)
    TextView abstract_edit;

    @BindView(R.id.length_tv)
    TextView length_tv;

    @BindView(R.id.ll_input)
    LinearLayout ll_input;

    @BindView(R.id.empty_tv)
    TextView empty_tv;

    private String inputText;

    public static void start(Context context, String inputText) {
        Intent starter = new Intent(context, EnterpriseProfileShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("inputText", inputText);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_enterprise_profile_show;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        inputText = getStringExtras("inputText", "");
        abstract_edit.setText(inputText);
        // Counts the displayed text after trimming, so "  ab" shows 2/100. Text coming from the
        // editor's preview action is already trimmed, so it counts the same there.
        length_tv.setText(abstract_edit.getText().toString().trim().length() + "/100");
        // Tests the raw extra, so text made only of spaces still shows the text block with a 0/100
        // count.
        if (inputText.isEmpty()) {
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            ll_input.setVisibility(View.VISIBLE);
        }
    }
}
