package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

import butterknife.ButterKnife;

/**
 * Confirmation before creating the order chat, with a "don't remind me again" toggle (again_tv).
 * The right button reports whether to show the hint next time (the toggle off); the left one just closes.
 */
public class HintCreateConversationDialog extends Dialog {
    TextView again_tv;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(boolean showNext);
    }

    public HintCreateConversationDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_create_conversation);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.again_tv) {
            again_tv.setSelected(!again_tv.isSelected());
        } else if (id == R.id.left_tv) {
            dismiss();
        } else if (id == R.id.right_tv) {
            if (onDialogClick != null) {
                onDialogClick.clickRight(!again_tv.isSelected());
            } else {
                dismiss();
            }
        }
    }
}
