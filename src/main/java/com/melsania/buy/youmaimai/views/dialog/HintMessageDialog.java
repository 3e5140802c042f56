/*
 * Builds one-off confirmation dialogs on the shared window_customerstate layout, or on
 * window_customerstate_sk for the settlement form. Each building method inflates a fresh view and
 * fills or reveals the parts its variant needs. It then makes the dialog non-cancelable and wires
 * the close icon to a plain dismiss. Every button handler dismisses first and only then calls the
 * matching callback. The adapter overloads at the end map older listener interfaces onto
 * OnClickTwoListener or OnClickTwoDefaultListener. The one piece of state shared between calls is
 * the static iv_close field, which each call overwrites with its own dialog's close icon.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.AlertDialog;
import android.widget.Button;
import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

/**
 * 自定义提示Dialog
 */
public class HintMessageDialog {

    //二按钮Dialog
    public static void showTwoBtnDialog(final Context context, String message,
                                        final OnClickConfirmListener onClickTwoListener) {
        // Only the message is set here, so the title and both button labels keep whatever text the
        // layout gives them.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A fresh view is inflated on every call, so text and visibility changes made for one
        // dialog never leak into the next.
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        CheckBox cb_noShow = (CheckBox) inflate.findViewById(R.id.cb_no_show);
        // This assigns the shared static field. The close listener below is attached right away on
        // the same thread and captures the local dialog, so a later call replacing the field
        // doesn't affect how this dialog closes.
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
         iv_close.setVisibility(View.VISIBLE);

        tv_message.setText(message);
        // With setCancelable(false) the back key and outside touches do nothing, so the close icon
        // and the two buttons are the only ways to close the dialog.
        builder.setCancelable(false);
        // The dialog is created before the listeners are wired because each listener captures it
        // in order to dismiss it.
        final AlertDialog dialog = builder.create();

        // The close icon only dismisses: the listener gets no call at all, so callers can't tell
        // this apart from the dialog never being answered.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // dismiss() runs before confirm(), so the callback always sees a dialog that is already
        // closing; confirm() is reachable only through this view.
        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            onClickTwoListener.confirm();
        });
        // In this variant the cancel view just closes the dialog, because OnClickConfirmListener
        // has no method for it.
        tv_cancle.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    //二按钮Dialog
    public static AlertDialog showTwoBtnDialog(final Context context, String message, String leftStr, String rightStr,
                                        final OnClickTwoListener onClickTwoListener) {
        // rightStr labels the confirm view, which maps to right(), and leftStr labels the cancel
        // view, which maps to left(). For example, leftStr "取消" and rightStr "确定" put 确定 on the
        // view that triggers right().
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);

        tv_message.setText(message);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            onClickTwoListener.right();
        });
        tv_cancle.setOnClickListener((View v) -> {
            dialog.dismiss();
            onClickTwoListener.left();
        });
        dialog.show();
        // The dialog is returned already showing; the BtnListener and ToOKAndToCancelListener
        // adapters store it so their listeners receive it.
        return dialog;
    }

    private static ImageView iv_close;

    //二按钮Dialog
    public static void showTwoBtnDialog(final Context context, String title, String message, String leftStr, String rightStr,
                                        final OnClickTwoListener onClickTwoListener) {
        // Same as the labelled variant but also fills the title view; it returns nothing, so
        // callers can't reach the dialog later.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(
                (View v) -> {
                    dialog.dismiss();
                    onClickTwoListener.right();
                });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
    }

    //二按钮Dialog
    public static AlertDialog showTwoBtnDialogFH(final Context context, String title, String message, String warning, String leftStr, String rightStr,
                                          final OnClickTwoListener onClickTwoListener) {
        // Adds a red warning line under the message by making the second message view visible; it
        // also returns the dialog for the BtnListener adapter.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_message_warn = (TextView) inflate.findViewById(R.id.tv_massages_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);

        tv_message_warn.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_message.setText(message);
        // The colour is resolved from the context's resources at build time.
        tv_message_warn.setTextColor(context.getResources().getColor(R.color.red));
        tv_message_warn.setText(warning);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            onClickTwoListener.right();
        });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
        return dialog;
    }

    //二按钮Dialog
    public static void showTwoBtnDialog2(final Context context, String title, String message, String leftStr, String rightStr,
                                         final OnClickTwoListener onClickTwoListener) {
        // Steps and callbacks match the title overload with the same parameter types; a distinct
        // name is needed because Java can't overload on identical signatures.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            onClickTwoListener.right();
        });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
    }

    //二按钮Dialog
    public static void showTwoBtnDialog(final Context context, String message, final boolean showDefault, String leftStr, String rightStr,
                                        final OnClickTwoDefaultListener onClickTwoListener) {
        // A checkbox row appears under the message. Only the right button reports the checkbox;
        // the left button and close icon discard it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        LinearLayout layout = (LinearLayout) inflate.findViewById(R.id.ll_tips);
        CheckBox cb_defaultmode = (CheckBox) inflate.findViewById(R.id.cb_defaultmode);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        // Both the ll_tips row and the checkbox itself are set visible, so the checkbox shows
        // regardless of how each is set in the layout.
        layout.setVisibility(View.VISIBLE);
        cb_defaultmode.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.VISIBLE);

        tv_message.setText(message);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            // isChecked() is read at tap time, not when the dialog is built. For example, ticking
            // and then unticking the box before tapping yields false.
            onClickTwoListener.right(cb_defaultmode.isChecked());
        });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
    }

    //二按钮Dialog
    public static void showTwoBtnDialog(final Context context, String leftStr, String rightStr,
                                        final OnClickSaoListener onClickTwoListener) {
        // Replaces the message with an order-id input, and the confirm view validates the input
        // before it closes anything.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        EditText et_orderid = inflate.findViewById(R.id.et_order_id);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);

        // GONE rather than INVISIBLE, so the hidden message takes no space above the input field.
        tv_message.setVisibility(View.GONE);
        et_orderid.setVisibility(View.VISIBLE);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            // Only text that StringUtils.isDigitsOnly accepts closes the dialog and reaches
            // right(). String.valueOf turns the Editable into its current text.
            if (StringUtils.isDigitsOnly(String.valueOf(et_orderid.getText()))) {
                dialog.dismiss();
                onClickTwoListener.right(String.valueOf(et_orderid.getText()));
            } else {
                // On rejected input the dialog stays open with the text intact, so the user can
                // correct it and tap again.
                NToast.shortToast(context, "订单号格式不正确");
            }
        });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
    }

    //二按钮Dialog
    public static void showTwoBtnDialogSK(final Context context, String ordermoney, String yjs, String bcjs
            , String leftStr, String rightStr,
                                          final OnClickSKListener onClickTwoListener) {
        // Uses the separate window_customerstate_sk layout: two read-only amounts plus an editable
        // field pre-filled with bcjs.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate_sk, null);
        builder.setView(inflate);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_tipe_customerstatewindow);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        TextView tv_ordermoney = (TextView) inflate.findViewById(R.id.tv_tipe_ordermoney);
        TextView tv_yjs = (TextView) inflate.findViewById(R.id.tv_tipe_yjs);
        EditText et_bcjs = inflate.findViewById(R.id.et_tipe_bcjs);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        et_bcjs.setVisibility(View.VISIBLE);

        // The 元 suffix is appended to the raw string, so an ordermoney of "12.50" displays as
        // "12.50元"; no number formatting is applied.
        tv_ordermoney.setText(ordermoney + "元");
        tv_yjs.setText(yjs + "元");
        et_bcjs.setText(bcjs);
        tv_confirm.setText(rightStr);
        tv_cancle.setText(leftStr);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener((View v) -> {
            dialog.dismiss();
            // The field's text goes to right() as typed, with no format check, unlike the order-id
            // dialog.
            onClickTwoListener.right(String.valueOf(et_bcjs.getText()));
        });
        tv_cancle.setOnClickListener(
                (v) -> {
                    dialog.dismiss();
                    onClickTwoListener.left();
                });
        dialog.show();
    }

    /**
     * Callback for the settlement dialog: right() receives the edited field text, and left() fires
     * only from the cancel view.
     */
    public interface OnClickSKListener {
        void right(String bcjs);

        void left();
    }

    /**
     * right() receives only an order id that passed the digits-only check; left() fires from the
     * cancel view.
     */
    public interface OnClickSaoListener {
        void right(String orderid);

        void left();
    }


    /**
     * Neither method runs when the dialog is closed through the close icon.
     */
    public interface OnClickTwoListener {
        void right();

        void left();
    }

    /**
     * iscbChecked is the checkbox state at the moment the right button was tapped.
     */
    public interface OnClickTwoDefaultListener {
        void right(boolean iscbChecked);

        void left();
    }

    /**
     * Used by the message-only overload here, where it is called only from the confirm view.
     */
    public interface OnClickConfirmListener {
        void confirm();
    }

    /** Older callback forms of the two-button dialog; the dialog has closed before they run. */
    public interface TwoBtnCallBack {
        void leftClick();

        void rightClick();
    }

    /**
     * Both methods receive the same Dialog object that the matching show call returned.
     */
    public interface BtnListener {
        void onRightClick(Dialog dialog);

        void onLeftClick(Dialog dialog);
    }

    /**
     * The adapter overload below passes the dialog and a null Button.
     */
    public interface ToOKAndToCancelListener {
        void toOK(DialogInterface dialog, Button btn);

        void toCancel(DialogInterface dialog, Button btn);
    }

    /** The dialog argument is null: the two-button dialog is no HintMessageDialog instance. */
    public interface onDialogClickListener {
        void onLeftDialogClick(HintMessageDialog dialog);

        void onRightDialogClick(HintMessageDialog dialog);
    }

    /** The default-mode dialog with only the right button acted on (which: BUTTON_POSITIVE). */
    public static void showTwoBtnDialog(Context context, String message, boolean showDefault, String leftStr, String rightStr,
                                        final DialogInterface.OnClickListener onRight) {
        // The checkbox state isn't passed on, and onRight receives null as its DialogInterface.
        showTwoBtnDialog(context, message, showDefault, leftStr, rightStr, new OnClickTwoDefaultListener() {
            @Override
            public void right(boolean iscbChecked) {
                onRight.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }

            @Override
            public void left() {
            }
        });
    }

    /**
     * Maps right() to rightClick() and left() to leftClick() one-to-one through the labelled
     * overload.
     */
    public static void showTwoBtnDialog(Context context, String message, String leftStr, String rightStr, final TwoBtnCallBack callBack) {
        showTwoBtnDialog(context, message, leftStr, rightStr, new OnClickTwoListener() {
            @Override
            public void right() {
                callBack.rightClick();
            }

            @Override
            public void left() {
                callBack.leftClick();
            }
        });
    }

    public static void showTwoBtnDialog(Context context, String message, String leftStr, String rightStr, final BtnListener listener) {
        // A one-slot array lets the anonymous listener reach the dialog, which exists only after
        // showTwoBtnDialog returns. shown[0] is filled before any tap can be handled, since taps
        // are dispatched later on the same main thread.
        final Dialog[] shown = new Dialog[1];
        shown[0] = showTwoBtnDialog(context, message, leftStr, rightStr, btnListener(shown, listener));
    }

    public static void showTwoBtnDialogFH(Context context, String title, String message, String warning, String leftStr, String rightStr,
                                          final BtnListener listener) {
        final Dialog[] shown = new Dialog[1];
        shown[0] = showTwoBtnDialogFH(context, title, message, warning, leftStr, rightStr, btnListener(shown, listener));
    }

    /**
     * Shared by both BtnListener overloads. It reads shown[0] at click time rather than at
     * creation, which is why the array, not the dialog, is passed in.
     */
    private static OnClickTwoListener btnListener(final Dialog[] shown, final BtnListener listener) {
        return new OnClickTwoListener() {
            @Override
            public void right() {
                listener.onRightClick(shown[0]);
            }

            @Override
            public void left() {
                listener.onLeftClick(shown[0]);
            }
        };
    }

    public static void showTwoBtnDialog(Context context, String message, String leftStr, String rightStr, final ToOKAndToCancelListener listener) {
        // Same one-slot array approach as the BtnListener overload, so toOK and toCancel receive
        // the shown dialog rather than null.
        final Dialog[] shown = new Dialog[1];
        shown[0] = showTwoBtnDialog(context, message, leftStr, rightStr, new OnClickTwoListener() {
            @Override
            public void right() {
                listener.toOK(shown[0], null);
            }

            @Override
            public void left() {
                listener.toCancel(shown[0], null);
            }
        });
    }

    public static void showTwoBtnDialog(Context context, String message, String leftStr, String rightStr, final onDialogClickListener listener) {
        showTwoBtnDialog(context, message, leftStr, rightStr, new OnClickTwoListener() {
            @Override
            public void right() {
                listener.onRightDialogClick(null);
            }

            @Override
            public void left() {
                listener.onLeftDialogClick(null);
            }
        });
    }
}
