package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/** Bottom choice of the album template: pick goods (0) or take / pick photos (1). */
public class AlbumTypeDialog extends Dialog {
    private static final String[] ITEMS = {"选择商品", "拍照+选择"};
    private OnDialogClick listener;

    public interface OnDialogClick {
        void clickItem(int position);
    }

    public AlbumTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        for (int i = 0; i < ITEMS.length; i++) {
            final int position = i;
            DialogViews.row(panel, ITEMS[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickItem(position);
                    } else {
                        dismiss();
                    }
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setOnDialogClick(OnDialogClick listener) {
        this.listener = listener;
    }
}
