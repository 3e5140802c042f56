// Stand-in for Android-PickerView 4.x (not served on Maven Central): a picker sheet (cancel / title / submit bar over wheels) shown at the bottom of the screen or as a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final TextView titleView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        float density = options.context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout bar = new RelativeLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        int pad = (int) (15 * density);
        TextView cancel = button(options.textContentCancel, options.textColorCancel, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, lpCancel);
        titleView = new TextView(options.context);
        titleView.setText(options.textContentTitle);
        titleView.setTextColor(options.textColorTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, lpTitle);
        TextView submit = button(options.textContentConfirm, options.textColorConfirm, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(null);
                dismiss();
            }
        });
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, lpSubmit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(options.bgColorWheel);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setDimAmount(android.graphics.Color.alpha(options.outSideColor) / 255f);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(options.isDialog ? (int) (options.context.getResources().getDisplayMetrics().widthPixels * 0.9f)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, int color, int pad) {
        TextView b = new TextView(options.context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        b.setGravity(Gravity.CENTER);
        b.setPadding(pad, 0, pad, 0);
        return b;
    }

    /** A wheel column added to the sheet. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
            wheel.setTextColor(options.textColorCenter);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the current choice to the listener. */
    protected abstract void returnData(View clickView);

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
