/*
 * Shows a form for an expense type name and remark and passes the trimmed values to a listener
 * when confirm is pressed with a non-empty name. The constructor stores the initial text, the mode
 * (show or new, which picks the title) and the public-type flag. onCreate fills the views after
 * ButterKnife binds them and locks the name field for public types. The left button dismisses; the
 * right button validates and then calls OnDialogClick.clickRight without closing the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;

public class CostTypeDialog extends Dialog {

    private OnDialogClick dialogClick;
    @BindView(R.id.cost_title)
    TextView titleTv;
    @BindView(R.id.cost_type)
    EditText typeTv;
    @BindView(R.id.cost_remark)
    EditText remarkTv;
    private Context context;
    private String typeText, remarkText;

    private int dialogType = 0;//0为显示数据,1为新建
    private int isNormalType = 0;//是否公共类型,0为否,1为是

    public CostTypeDialog(Context context, String typeText, String remarkText, int dialogType, int isNormalType) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.typeText = typeText;
        this.remarkText = remarkText;
        this.dialogType = dialogType;
        this.isNormalType = isNormalType;
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cost_type);
        // Binding must follow setContentView; titleTv, typeTv and remarkTv stay null before this
        // call.
        ButterKnife.bind(this);
        if (dialogType == 0) {
            titleTv.setText("费用类型名称");
        } else {
            titleTv.setText("新建费用类型");
        }
        remarkTv.setText(remarkText);
        typeTv.setText(typeText);
        // With a value of 1 the name field is disabled, yet confirm still reads its text, so a
        // public type comes back with its original name. Any other value, including 0 or 2, keeps
        // the field editable.
        if (isNormalType == 1) {
            typeTv.setEnabled(false);
        } else {
            typeTv.setEnabled(true);
        }
        init();
    }

    private void init() {
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:

                // Trimming makes whitespace-only names count as empty. The remark may be empty and
                // is passed on as it is.
                String type = typeTv.getText().toString().trim();
                String remark = remarkTv.getText().toString().trim();

                if (type.isEmpty()) {
                    NToast.shortToast(context, "请输入费用类型名称");
                    return;
                }
                // Reached only with a non-empty name; the listener must already be set through
                // setDialogClick.
                dialogClick.clickRight(type, remark);
                break;
        }
    }

    public interface OnDialogClick {

        void clickRight(String typeName, String remark);
    }


}
