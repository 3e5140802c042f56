/*
 * Shows a modal form prefilled with an expense unit's company, contact, phone, remark and number,
 * and hands the trimmed values to a listener once the confirm button passes validation. The
 * constructor only stores the initial strings and the mode. onCreate inflates the layout, binds
 * the views through ButterKnife, and then fills the title and fields, so the view fields are null
 * until the dialog is first shown. onViewClick handles both buttons: the left one dismisses, and
 * the right one checks company and contact before calling OnDialogClick.clickRight. A successful
 * confirm does not dismiss the dialog; closing it is left to the listener.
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

public class CostCompanyDialog extends Dialog {

    @BindView(R.id.cost_title)
    TextView titleTv;
    @BindView(R.id.cost_company)
    EditText companyTv;
    @BindView(R.id.cost_name)
    EditText nameTv;
    @BindView(R.id.cost_phone)
    EditText phoneTv;
    @BindView(R.id.cost_remark)
    EditText remarkTv;
    @BindView(R.id.cost_company_no)
    EditText companyNoTv;

    private Context context;
    private String companyText, nameText, phoneText, remarkText, companyNoText;
    /**
     * A value of 0 selects the first title in onCreate; any other value, for example 1 or 2,
     * selects the second title.
     */
    int dialogType = 0;
    private OnDialogClick dialogClick;

    public interface OnDialogClick {

        void clickRight(String company, String name, String phone, String remarkText, String companyNoText);
    }

    public CostCompanyDialog(Context context, String companyText, String nameText, String phoneText, String remarkText, String companyNoText, int dialogType) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.companyText = companyText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.companyNoText = companyNoText;
        this.dialogType = dialogType;
    }

    /**
     * Must be called before the confirm button is pressed, because onViewClick calls clickRight on
     * this field without checking it.
     */
    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cost_company);
        // Binding has to follow setContentView so that the ids resolve inside the inflated layout;
        // the view fields used below are assigned by this call.
        ButterKnife.bind(this);
        if (dialogType == 0) {
            titleTv.setText("费用单位信息");
        } else {
            titleTv.setText("新建费用单位");
        }
        companyTv.setText(companyText);
        nameTv.setText(nameText);
        phoneTv.setText(phoneText);
        remarkTv.setText(remarkText);
        companyNoTv.setText(companyNoText);
        // Applied after the fields are filled. Taps outside the dialog no longer cancel it, and
        // the window animation is swapped for the NullAnimationDialog style.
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

                // Each value is trimmed, so whitespace-only input such as "  " counts as empty in
                // the checks below, and the listener never receives surrounding spaces.
                String company = companyTv.getText().toString().trim();
                String name = nameTv.getText().toString().trim();
                String phone = phoneTv.getText().toString().trim();
                String remark = remarkTv.getText().toString().trim();
                String companyNo = companyNoTv.getText().toString().trim();

                // Only company and contact are required; phone, remark and number may reach the
                // listener as empty strings. The checks run in order, so when both are empty only
                // the company toast appears.
                if (company.isEmpty()) {
                    NToast.shortToast(context, "请输入费用单位");
                    return;
                }
                if (name.isEmpty()) {
                    NToast.shortToast(context, "请输入联系人");
                    return;
                }
                dialogClick.clickRight(company, name, phone, remark, companyNo);
                break;
        }
    }

}
