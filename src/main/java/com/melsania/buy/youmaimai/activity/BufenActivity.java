/*
 * Lets the user split an order's total into the amount paid now and the amount left on account,
 * then returns the amount paid now to the caller. The total arrives as the string extra shifa, and
 * order_type selects receipt labels (0) or payment labels (1). Two text watchers keep the fields
 * adding up to the total: each writes the difference into the other field, and the shared flag
 * stops the change from bouncing back. Confirm returns the entered amount under the extra data, or
 * the whole total when the field is empty or holds only a dot.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

public class BufenActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_shishou)
    TextView tv_shishou;
    @BindView(R.id.et_benci)
    EditText etBenci;
    @BindView(R.id.et_guazhang)
    EditText etGuazhang;
    @BindView(R.id.tv_shishou_title)
    TextView tv_shishou_title;
    @BindView(R.id.tv_benci_title)
    TextView tv_benci_title;
    /**
     * Order total parsed from shifa; both fields are checked against it.
     */
    private double shishou;
    private int order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bufen);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(BufenActivity.this);
        tvTitle.setText("支付");
        tv_shishou.setText(StringUtils.transTwoDouble2(getIntent().getStringExtra("shifa")));
        order_type = getIntent().getIntExtra("order_type", 0);
        // Any order_type other than 0 or 1 leaves the layout's own labels and hint in place.
        if (order_type == 0) {
            tv_shishou_title.setText("实收金额");
            tv_benci_title.setText("本次收款");
            etBenci.setHint("请输入本次收款金额");
        } else if (order_type == 1) {
            tv_shishou_title.setText("实付金额");
            tv_benci_title.setText("本次付款");
            etBenci.setHint("请输入本次付款金额");
        }
        // shifa must be a parseable number string; a missing or non-numeric value makes this throw
        // and ends onCreate.
        shishou = Double.parseDouble(getIntent().getStringExtra("shifa"));
        etBenci.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone dot are skipped because Double.valueOf cannot parse them.
                // Trace with total 100 and flag true: typing 30 sets flag false and writes 100
                // minus 30, formatted, into etGuazhang. That field's watcher then sees flag false,
                // sets it back to true and writes nothing, so the exchange stops after one round.
                if (!"".equals(s.toString().trim()) && !".".equals(s.toString().trim())) {
                    if (Double.valueOf(s.toString()) > shishou) {
                        NToast.shortToast(BufenActivity.this, "不能大于实收金额");
                        // Resetting to 0 re-enters this watcher with 0, and with flag true it
                        // fills etGuazhang with the full total.
                        etBenci.setText("0");
                    } else {
                        if (flag) {
                            flag = false;
                            etGuazhang.setText(StringUtils.transTwoDouble2(DoubleUtil.subtract(shishou + "", s.toString())));
                        } else {
                            flag = true;
                        }
                    }
                }
            }
        });
        etGuazhang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString().trim()) && !".".equals(s.toString().trim())) {
                    if (Double.valueOf(s.toString()) > shishou) {
                        NToast.shortToast(BufenActivity.this, "不能大于实收金额");
                        // Setting etBenci to the full total re-enters that field's watcher, which
                        // writes total minus total back into this field.
                        etBenci.setText(StringUtils.transTwoDouble2(shishou + ""));
                    } else {
                        if (flag) {
                            flag = false;
                            etBenci.setText(StringUtils.transTwoDouble2(DoubleUtil.subtract(shishou + "", s.toString())));
                        } else {
                            flag = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared by both watchers: true means the next edit came from the user and should update the
     * other field, false means the other watcher just wrote it and it must not echo back.
     */
    private boolean flag = true;

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back hides the keyboard if it is showing and closes without setResult, so the
                // caller gets the default cancelled result.
                if (AppKeyBoardMgr.isKeybord(etBenci)){
                    AppKeyBoardMgr.hideInputMethod(BufenActivity.this);
                }
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // An empty or dot-only field means the full total is paid; otherwise the typed
                // text is parsed and returned as a double under data.
                if (TextUtils.isEmpty(etBenci.getText().toString()) || ".".equals(etBenci.getText().toString().trim())) {
                    intent.putExtra("data", shishou);
                } else {
                    intent.putExtra("data", Double.parseDouble(etBenci.getText().toString()));
                }
                if (AppKeyBoardMgr.isKeybord(etBenci)){
                    AppKeyBoardMgr.hideInputMethod(BufenActivity.this);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
