package com.melsania.buy.youmaimai.views.PersonPopuDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

/**
 * Bottom sheet with one row per item text (and an optional second line from setDialogDataInfo),
 * plus a cancel row. A tap on an item closes the sheet and reports the item. With
 * setCallBackDismiss(true), closing it any other way reports an empty text ("").
 */
public class BottomPopUpDialog extends DialogFragment {

    /** Gets the text of the chosen item ("" when closed without a choice). */
    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String text);
    }

    public interface BottomItemOnClickListener extends BottomPopDialogOnClickListener {
        void onClick(String name);

        @Override
        default void onDialogClick(String text) {
            onClick(text);
        }
    }

    public interface ItemOnListener extends BottomPopDialogOnClickListener {
        void itemOnClickListener(String str);

        @Override
        default void onDialogClick(String text) {
            itemOnClickListener(text);
        }
    }

    /** Gets the position of the chosen item; not called when closed without a choice. */
    public interface OnDialogItemListener extends BottomPopDialogOnClickListener {
        void updateLoadingViewColor(int position);

        void onItemClickListener(int position);

        @Override
        default void onDialogClick(String text) {
        }
    }

    /** Gets the dialog, position and text of the chosen item; not called without a choice. */
    public interface OnItemClickListener extends BottomPopDialogOnClickListener {
        void clickItem(Dialog dialog, int position, String itemText);

        @Override
        default void onDialogClick(String text) {
        }
    }

    private String[] data = new String[0];
    private String[] dataInfo;
    private final android.util.SparseIntArray textColors = new android.util.SparseIntArray();
    private int lineColor;
    private boolean callBackDismiss;
    private BottomPopDialogOnClickListener listener;
    private boolean chosen;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int rowPadding = DisplayUtil.dp2px(context, 14);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                root.addView(line(context));
            }
            final int position = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER);
            row.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
            TextView tv = text(context, data[i], 16);
            int colorRes = textColors.get(i, 0);
            if (colorRes != 0) {
                tv.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            row.addView(tv);
            if (dataInfo != null && i < dataInfo.length && !TextUtils.isEmpty(dataInfo[i])) {
                TextView info = text(context, dataInfo[i], 12);
                info.setTextColor(Color.GRAY);
                row.addView(info);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(position);
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        View gap = new View(context);
        gap.setBackgroundColor(Color.parseColor("#F2F2F2"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 8)));
        TextView cancel = text(context, "取消", 16);
        cancel.setId(R.id.tv_cancel);
        cancel.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private TextView text(Context context, String s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private View line(Context context) {
        View v = new View(context);
        v.setBackgroundColor(lineColor != 0 ? ContextCompat.getColor(context, lineColor) : Color.parseColor("#E0E0E0"));
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    private void choose(int position) {
        chosen = true;
        dismiss();
        if (listener == null) {
            return;
        }
        if (listener instanceof OnDialogItemListener) {
            ((OnDialogItemListener) listener).onItemClickListener(position);
        } else if (listener instanceof OnItemClickListener) {
            ((OnItemClickListener) listener).clickItem(getDialog(), position, data[position]);
        } else {
            listener.onDialogClick(data[position]);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && callBackDismiss && listener != null) {
            listener.onDialogClick("");
        }
    }

    public static class Builder {
        private final BottomPopUpDialog dialog = new BottomPopUpDialog();

        public Builder setDialogData(String[] data) {
            dialog.data = data == null ? new String[0] : data;
            return this;
        }

        /** Second, smaller line under each item. */
        public Builder setDialogDataInfo(String[] info) {
            dialog.dataInfo = info;
            return this;
        }

        /** Colour resource of the item at index. */
        public Builder setItemTextColor(int index, int colorRes) {
            dialog.textColors.put(index, colorRes);
            return this;
        }

        /** Colour resource of the lines between items. */
        public Builder setItemLineColor(int colorRes) {
            dialog.lineColor = colorRes;
            return this;
        }

        public Builder setCallBackDismiss(boolean callBack) {
            dialog.callBackDismiss = callBack;
            return this;
        }

        /** Sets the listener and gives the dialog, ready to show. */
        public BottomPopUpDialog setItemOnListener(BottomPopDialogOnClickListener listener) {
            dialog.listener = listener;
            return dialog;
        }

        public Builder setItemOnListener(BottomItemOnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
