/*
 * Shows one cost type's code, name, remark and category label read-only, lets the user switch into
 * an edit mode, and posts the changed values to the server. start() packs five values into the
 * intent extras, and initListener copies them into fields and the three inputs. changeEnable then
 * switches the inputs, the title bar and ll_edit together between the two modes. Text watchers on
 * the inputs raise the shared canSubmit flag, which gates the submit click. A successful update
 * returns to read-only mode and broadcasts a RefreshCostType event over EventBus.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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

import org.greenrobot.eventbus.EventBus;

public class EditCostTypeActivity extends BaseActivity {
    private String typeId;
    private String typeName;
    private String typeRemark;
    private String typeSn;
    /**
     * Category chosen at launch. The values 0, 1 and 2 decide both the label shown and whether the
     * name may be edited; it is read once and not changed here.
     */
    private int costType;

    /**
     * Becomes true on the first keystroke in any of the three inputs and is not cleared
     * afterwards, not even by cancel or a successful update. Submit clicks before that do nothing.
     */
    private boolean canSubmit = false;

    /**
     * Keys shared by start() and initListener(). Renaming one side alone makes the values arrive
     * as their defaults.
     */
    public static final String TYPE_ID = "typeId";
    public static final String TYPE_NAME = "typeName";
    public static final String TYPE_REMARK = "typeRemark";
    public static final String TYPE_SN = "typeSn";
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
     * Puts all five values into one Bundle under the keys above. costType travels as an int, so it
     * must be read back with getIntExtras.
     */
    public static void start(Context context, String typeId, String typeName, String typeRemark, String typeSn, int costType) {
        Intent intent = new Intent(context, EditCostTypeActivity.class);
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
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Missing extras fall back to empty strings, and costType falls back to 0. A launch
        // without extras therefore shows empty fields and is treated as category 0.
        typeId = getStringExtras(TYPE_ID, "");
        typeName = getStringExtras(TYPE_NAME, "");
        typeRemark = getStringExtras(TYPE_REMARK, "");
        typeSn = getStringExtras(TYPE_SN, "");
        costType = getIntExtras(COST_TYPE, 0);

        // The fields are filled before the watchers below are attached, so loading the initial
        // values does not set canSubmit.
        code_edit.setText(typeSn);
        type_edit.setText(typeName);
        cost_remark.setText(typeRemark);

        // Maps the category to its label. Any value other than 0, 1 or 2 leaves the label as the
        // layout defines it.
        if (costType == 0) {
            attribute_edit.setText("系统默认");
        } else if (costType == 1) {
            attribute_edit.setText("系统推荐");
        } else if (costType == 2) {
            attribute_edit.setText("自定义");
        }

        // Starts locked, with the title bar visible and ll_edit hidden.
        changeEnable(false);

        // Only the title bar's right-hand text enters edit mode; other title actions are ignored
        // here.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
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
                // Turning the submit text white is the visible sign that a change is pending.
                canSubmit = true;
                submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        type_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // For the name field the flag is raised in beforeTextChanged, just before the
                // first change is applied; the effect on canSubmit is the same as in the other
                // watchers.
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
     * true means edit mode, false means read-only. In edit mode code and remark always open. The
     * name opens only for categories 1 and 2; for 0 it stays locked and name and label turn gray.
     * For any other value the switch matches nothing, and the name keeps the state left by the
     * previous call. Read-only mode locks all three inputs, restores black text and shows the
     * title bar in place of ll_edit.
     */
    private void changeEnable(boolean canEdit) {
        if (canEdit) {
            code_edit.setEnabled(true);
            code_edit.setFocusable(true);
            code_edit.setFocusableInTouchMode(true);
            cost_remark.setEnabled(true);
            cost_remark.setFocusable(true);
            cost_remark.setFocusableInTouchMode(true);
            // The title bar and ll_edit are shown alternately, so exactly one of them is visible
            // in each mode.
            appTitle.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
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


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_cost_type;
    }

    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClick(View v) {
        // Cancel only relocks the inputs. The edited text stays in them and canSubmit keeps its
        // value.
        switch (v.getId()) {
            case R.id.cancel_btn:
                changeEnable(false);
                break;
            case R.id.submit_btn:
                if (canSubmit) {
                    // Sends trimmed texts, so surrounding spaces never reach the server; e.g. "
                    // A01 " goes out as "A01".
                    updateExpenseType(type_edit.getText().toString().trim(), cost_remark.getText().toString().trim(), code_edit.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 更新
     *
     * @param name
     */
    private void updateExpenseType(final String name, String remarks, String typeSn) {
        HashMap<String, Object> map = new HashMap<>();
        // typeId comes unchanged from the launch extras and is sent as id; name, remarks and
        // typeSn carry the edited values.
        map.put("id", typeId);
        map.put("name", name);
        map.put("remarks", remarks);
        map.put("typeSn", typeSn);
        // On success the screen relocks and RefreshCostType(1) is posted on the default EventBus
        // so subscribers can reload. On error only the server's message is toasted, and the screen
        // stays in edit mode.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateExpenseType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                toast("修改成功");
                changeEnable(false);
                EventBus.getDefault().post(new RefreshCostType(1));
            }

            @Override
            public void onError(int code, String error_msg) {
                toast(error_msg);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
