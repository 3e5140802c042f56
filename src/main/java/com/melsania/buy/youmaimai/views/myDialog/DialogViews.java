package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.utils.DisplayUtil;

/** Builds the simple views of the list and confirm dialogs in code. */
final class DialogViews {
    static final int TEXT = Color.parseColor("#333333");
    static final int HINT = Color.parseColor("#999999");
    static final int BLUE = Color.parseColor("#3F98F4");
    static final int LINE = Color.parseColor("#E0E0E0");

    private DialogViews() {
    }

    static int dp(Context c, float dp) {
        return DisplayUtil.dp2px(c, dp);
    }

    /** White panel holding the rows, rounded unless it sits at the bottom. */
    static LinearLayout panel(Context c, boolean rounded) {
        LinearLayout ll = new LinearLayout(c);
        ll.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        if (rounded) {
            bg.setCornerRadius(dp(c, 8));
        }
        ll.setBackground(bg);
        return ll;
    }

    static TextView text(Context c, CharSequence s, int sp, int color) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(c, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Title line, bold. */
    static TextView title(Context c, CharSequence s) {
        TextView tv = text(c, s, 17, Color.BLACK);
        tv.getPaint().setFakeBoldText(true);
        return tv;
    }

    /** A clickable row separated from the one above by a line. */
    static TextView row(LinearLayout parent, CharSequence s, View.OnClickListener l) {
        Context c = parent.getContext();
        if (parent.getChildCount() > 0) {
            parent.addView(line(c));
        }
        TextView tv = text(c, s, 16, TEXT);
        tv.setOnClickListener(l);
        parent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    static View line(Context c) {
        View v = new View(c);
        v.setBackgroundColor(LINE);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    /** Number field (decimal) or text field. */
    static EditText input(Context c, String hint, String value, boolean number) {
        EditText et = new EditText(c);
        et.setHint(hint);
        et.setText(value);
        et.setSingleLine();
        if (number) {
            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(c, 16), dp(c, 4), dp(c, 16), dp(c, 8));
        et.setLayoutParams(lp);
        return et;
    }

    /** Bottom button bar: left (grey) and right (blue); a null label leaves that button out. */
    static void buttons(LinearLayout parent, String left, View.OnClickListener leftClick, String right, View.OnClickListener rightClick) {
        Context c = parent.getContext();
        parent.addView(line(c));
        LinearLayout bar = new LinearLayout(c);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        if (left != null) {
            TextView l = text(c, left, 16, HINT);
            l.setOnClickListener(leftClick);
            bar.addView(l, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (left != null && right != null) {
            View v = new View(c);
            v.setBackgroundColor(LINE);
            bar.addView(v, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (right != null) {
            TextView r = text(c, right, 16, BLUE);
            r.setOnClickListener(rightClick);
            bar.addView(r, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        parent.addView(bar);
    }

    /** Shows content in the middle, 85% of the screen wide. */
    static void center(Dialog dialog, View content) {
        dialog.setContentView(content);
        Window w = dialog.getWindow();
        if (w != null) {
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            w.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.CENTER);
        }
    }

    /** Shows content at the bottom, full width, with a cancel row under it. */
    static void bottom(final Dialog dialog, LinearLayout content) {
        Context c = dialog.getContext();
        View gap = new View(c);
        gap.setBackgroundColor(Color.parseColor("#F2F2F2"));
        content.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(c, 8)));
        TextView cancel = text(c, "取消", 16, TEXT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        BottomDialogs.fillWidthAtBottom(dialog);
    }
}
