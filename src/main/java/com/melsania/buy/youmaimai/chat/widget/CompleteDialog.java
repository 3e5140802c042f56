/*
 * A dialog with a text field and two buttons that reports clicks through OnDialogClick. The left
 * button sends only a click, and the right button also sends the field's current text. The views
 * are bound in onCreate, and setDialogClick must be called before a button is pressed, because the
 * listener is used without a null check.
 */
package com.melsania.buy.youmaimai.chat.widget;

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

public class CompleteDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.dialog_left)
    TextView dialog_left;
    @BindView(R.id.dialog_right)
    TextView dialog_right;
    @BindView(R.id.dialog_edit)
    EditText dialog_edit;
    private OnDialogClick dialogClick;

    public CompleteDialog(Context context) {
        // The dialog's look comes from the CustomDialog style.
        super(context, R.style.CustomDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_complete);
        // Binding must follow setContentView, because the views are looked up in the window
        // content that this call creates.
        ButterKnife.bind(this);

        initView();

    }

    @OnClick({R.id.dialog_left,R.id.dialog_right})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.dialog_left:
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right:
                // The current text is passed as it is, and it may be an empty string.
                dialogClick.clickRight(dialog_edit.getText().toString());
                break;
        }
    }

    private void initView() {
    }
    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * This receives the button presses from the dialog.
     */
    public interface OnDialogClick {
        void clickLeft();

        void clickRight(String content);
    }
}
