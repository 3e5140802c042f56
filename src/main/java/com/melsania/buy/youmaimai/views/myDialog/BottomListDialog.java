package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

import java.util.ArrayList;
import java.util.List;

/** Bottom list of items (shown by toString), built with Builder; a tap reports the position. */
public class BottomListDialog extends android.app.Dialog {

    public interface OnItemClickListener {
        void onItemClick(BottomListDialog dialog, View itemView, int position);
    }

    private final List<Object> items = new ArrayList<>();
    private final boolean showCancel;
    private OnItemClickListener listener;

    private BottomListDialog(Context context, boolean showCancel) {
        super(context, R.style.BottomDialog);
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            DialogViews.row(panel, String.valueOf(items.get(i)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(BottomListDialog.this, v, position);
                    } else {
                        dismiss();
                    }
                }
            });
        }
        if (showCancel) {
            DialogViews.bottom(this, panel);
        } else {
            setContentView(panel);
            BottomDialogs.fillWidthAtBottom(this);
        }
    }

    public static class Builder<T> {
        private final BottomListDialog dialog;

        /** showCancel: a cancel row under the items. */
        public Builder(Context context, boolean showCancel) {
            dialog = new BottomListDialog(context, showCancel);
        }

        public Builder<T> addItem(T item) {
            dialog.items.add(item);
            return this;
        }

        public Builder<T> setOnItemClickListener(OnItemClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public Builder<T> setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.setOnDismissListener(listener);
            return this;
        }

        public Builder<T> setOutSideCancelable(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public BottomListDialog build() {
            return dialog;
        }
    }
}
