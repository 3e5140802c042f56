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
import butterknife.OnClick;

/** Bottom choice: picture from the gallery (pic_tv, 0) or the camera (camera_tv, 1). */
public class UploadTypeDialog extends Dialog {
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickItem(int index);
    }

    public UploadTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_type);
        ButterKnife.bind(this);
        BottomDialogs.fillWidthAtBottom(this);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @OnClick({R.id.pic_tv, R.id.camera_tv, R.id.cancel_btn})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn || onDialogClick == null) {
            dismiss();
        } else if (id == R.id.pic_tv) {
            onDialogClick.clickItem(0);
        } else if (id == R.id.camera_tv) {
            onDialogClick.clickItem(1);
        }
    }
}
