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

/** Bottom choice: upload one picture (ll_type_single) or several (ll_type_more). */
public class PicTypeDialog extends Dialog {
    private IDialogListener listener;

    public interface IDialogListener {
        void uploadSingle();

        void uploadMore();
    }

    public PicTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_type);
        ButterKnife.bind(this);
        BottomDialogs.fillWidthAtBottom(this);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn || listener == null) {
            dismiss();
        } else if (id == R.id.ll_type_single) {
            listener.uploadSingle();
        } else if (id == R.id.ll_type_more) {
            listener.uploadMore();
        }
    }
}
