package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/** Bottom menu of the album list: add a collection (0) or upload the cover (1). */
public class SetNormalAlbumListDialog extends Dialog {
    private static final String[] ITEMS = {"添加收藏", "上传封面"};
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SetNormalAlbumListDialog(Context context) {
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
                        listener.onItemClick(position);
                    } else {
                        dismiss();
                    }
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
