/*
 * Shows one income type's code, name, remark and attribute, and lets the user edit and save them.
 * start() puts the values in the intent under the TYPE_* keys. initListener() copies them into the
 * fields and then locks everything with changeEnable(false). The title's right-hand action
 * switches to edit mode, any text change sets canSubmit, and the submit button posts the trimmed
 * fields to updateIncomeType. A successful save returns to read-only mode and broadcasts
 * RefreshCostType(1) over EventBus.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditOtherIncomeTypeActivity extends BaseActivity {
    /**
     * Bundle keys shared by start() and initListener(); a key renamed in one place but not the
     * other leaves that value at its default.
     */
    public static final String TYPE_ID = "typeId";
    public static final String TYPE_NAME = "typeName";
    public static final String TYPE_SN = "typeSn";
    public static final String TYPE_REMARK = "typeRemark";
    public static final String COST_TYPE = "costType";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.type_edit)
    EditText type_edit;
    @BindView(R.id.attribute_edit)
    TextView attribute_edit;
    @BindView(R.id.cost_remark)
    EditText cost_remark;
    @BindView(R.id.submit_btn)
    TextView submit_btn;

    /**
     * Set to true by the first text change in any of the three edit fields and never reset in this
     * class; submit does nothing while it is false.
     */
    private boolean canSubmit = false;
    private String typeId, typeName, typeRemark, typeSn;
    /**
     * Attribute code: 0, 1 and 2 map to the three labels set in initListener(), and 0 also keeps
     * the name field locked in edit mode.
     */
    private int costType;

    public static void start(Context context, String typeId, String typeName, String typeRemark, String typeSn, int costType) {
        Intent intent = new Intent(context, EditOtherIncomeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(TYPE_NAME, typeName);
        bundle.putString(TYPE_REMARK, typeRemark);
        bundle.putString(TYPE_SN, typeSn);
        bundle.putInt(COST_TYPE, costType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_type_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        typeId = getStringExtras(TYPE_ID, "");
        typeName = getStringExtras(TYPE_NAME, "");
        typeRemark = getStringExtras(TYPE_REMARK, "");
        typeSn = getStringExtras(TYPE_SN, "");
        costType = getIntExtras(COST_TYPE, 0);
        // The fields are filled before the TextWatchers below are attached, so this initial text
        // does not set canSubmit.
        code_edit.setText(typeSn);
        type_edit.setText(typeName);
        cost_remark.setText(typeRemark);
        // Any other value, for example 3, leaves attribute_edit's text untouched and matches no
        // case in changeEnable(true), so the name field stays locked as changeEnable(false) left
        // it.
        if (costType == 0) {
            attribute_edit.setText("系统默认");
        } else if (costType == 1) {
            attribute_edit.setText("系统推荐");
        } else if (costType == 2) {
            attribute_edit.setText("自定义");
        }
        changeEnable(false);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_text) {
                    changeEnable(true);
                }
            }
        });
        code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canSubmit = true;
                submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This watcher acts in beforeTextChanged instead of onTextChanged; both run on every edit,
        // so the effect on canSubmit is the same.
        type_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                canSubmit = true;
                submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cost_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canSubmit = true;
                submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Toggles between read mode (title shown, ll_edit hidden, all fields disabled and unfocusable)
     * and edit mode (title hidden, ll_edit shown, code and remark editable). Focusability is
     * switched along with the enabled state so that locked fields cannot take focus. Only the
     * fields' state changes, not their text, so cancelling keeps whatever was typed.
     */
    private void changeEnable(boolean isChange) {
        if (isChange) {
            code_edit.setEnabled(true);
            code_edit.setFocusable(true);
            code_edit.setFocusableInTouchMode(true);
            cost_remark.setEnabled(true);
            cost_remark.setFocusable(true);
            cost_remark.setFocusableInTouchMode(true);
            appTitle.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            // Only the name field depends on costType: 0 greys it and the attribute label and
            // keeps it locked, while 1 and 2 make it editable and show both in black.
            switch (costType) {
                case 0:
                    type_edit.setEnabled(false);
                    type_edit.setFocusable(false);
                    type_edit.setFocusableInTouchMode(false);
                    type_edit.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
                    attribute_edit.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
                    break;
                case 1:
                case 2:
                    type_edit.setEnabled(true);
                    type_edit.setFocusable(true);
                    type_edit.setFocusableInTouchMode(true);
                    type_edit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    attribute_edit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    break;
            }
        } else {
            code_edit.setEnabled(false);
            code_edit.setFocusable(false);
            code_edit.setFocusableInTouchMode(false);
            type_edit.setEnabled(false);
            type_edit.setFocusable(false);
            type_edit.setFocusableInTouchMode(false);
            type_edit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
            attribute_edit.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
            cost_remark.setEnabled(false);
            cost_remark.setFocusable(false);
            cost_remark.setFocusableInTouchMode(false);
            appTitle.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                changeEnable(false);
                break;
            case R.id.submit_btn:
                // A submit before any edit is ignored. These locals shadow the fields of the same
                // names, which keep the values from the extras.
                if (canSubmit) {
                    String typeName = type_edit.getText().toString().trim();
                    String typeRemark = cost_remark.getText().toString().trim();
                    String typeSn = code_edit.getText().toString().trim();
                    updateExpenseType(typeName, typeRemark, typeSn);
                }
                break;
        }
    }

    /**
     * The id comes from the extras and never changes; only name, remarks and typeSn carry the
     * edits. onError shows the server's message as a toast, and success switches back to read mode
     * and notifies subscribers through RefreshCostType(1).
     */
    private void updateExpenseType(String name, String remarks, String typeSn) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", typeId);
        paramsMap.put("name", name);
        paramsMap.put("remarks", remarks);
        paramsMap.put("typeSn", typeSn);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateIncomeType", paramsMap, new ResultCallBack() {
            @Override
            public void onError(int status, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onSuccess(int status, String response) {
                toast("修改成功");
                changeEnable(false);
                EventBus.getDefault().post(new RefreshCostType(1));
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }
}
