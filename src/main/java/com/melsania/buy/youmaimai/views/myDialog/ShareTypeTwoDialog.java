/*
 * Shows a bottom-sheet dialog that offers share options. The constructor stores a title and two
 * label/hint pairs, and onCreate inflates the layout, binds views, fills the link and code rows
 * with those strings and hides the friend row. setDialog then docks the window to the bottom edge
 * at full width. Taps on option rows become an integer share type handed to the registered
 * IDialogListener, while the cancel button only dismisses. onViewClick calls the listener
 * directly, so one must be set with setListener before a row is tapped.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class ShareTypeTwoDialog extends Dialog {

    private IDialogListener listener;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_link)
    LinearLayout ll_link;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_link_hint)
    TextView tv_link_hint;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_code_hint)
    TextView tv_code_hint;
    @BindView(R.id.ll_friend)
    LinearLayout ll_friend;
    @BindView(R.id.tv_friend)
    TextView tv_friend;
    @BindView(R.id.tv_friend_hint)
    TextView tv_friend_hint;

    /**
     * Empty defaults mean the one-argument constructor leaves the title and both rows blank rather
     * than null.
     */
    String title = "";
    String oneStr = "";
    String oneHint = "";
    String twoStr = "";
    String twoHint = "";

    public ShareTypeTwoDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    public ShareTypeTwoDialog(@NonNull Context context, String title, String oneStr, String oneHint, String twoStr, String twoHint) {
        super(context, R.style.BottomDialog);
        this.title = title;
        this.oneStr = oneStr;
        this.oneHint = oneHint;
        this.twoStr = twoStr;
        this.twoHint = twoHint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share_type);
        // Must follow setContentView, since binding looks up the fields by id in the inflated
        // content.
        ButterKnife.bind(this);
        tv_title.setText(title);
        // With the friend row hidden, only the link (type 0) and code (type 1) options can be
        // tapped in this dialog.
        ll_friend.setVisibility(View.GONE);
        tv_link.setText(oneStr);
        tv_link_hint.setText(oneHint);
        tv_code.setText(twoStr);
        tv_code_hint.setText(twoHint);
        setDialog();
    }

    private void setDialog() {
        Window window = this.getWindow();
        // getWindow can return null for a dialog without a window, and in that case the layout
        // changes are skipped.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen and
            // grow only as tall as its rows.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.ll_link, R.id.ll_code, R.id.ll_friend})
    public void onViewClick(View view) {
        // Type codes are link 0, code 1 and friend 2. The option rows call the listener without
        // dismissing, so closing the dialog is left to the listener or the cancel button.
        switch (view.getId()) {
            case R.id.cancel_btn:
                //取消
                dismiss();
                break;
            case R.id.ll_friend:
                //朋友圈

                listener.clickShareType(2);
                break;
            case R.id.ll_code:
                //二维码

                listener.clickShareType(1);
                break;
            case R.id.ll_link:
                //链接

                listener.clickShareType(0);
                break;
        }
    }

    public interface IDialogListener {

        /**
         * Receives 0, 1 or 2 from onViewClick depending on which row was tapped.
         */
        void clickShareType(int type);

    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    /** Older forms of IDialogListener. */
    public interface ClickListener extends IDialogListener {
        /**
         * Implementers supply only onClick; the default clickShareType forwards the same type
         * value to it, so an instance can be passed to setListener.
         */
        void onClick(int type);

        @Override
        default void clickShareType(int type) {
            onClick(type);
        }
    }

    public interface OnInfoClickListener extends IDialogListener {
        /**
         * Same forwarding as ClickListener, with the share type arriving as the info argument.
         */
        void onInfoClick(int info);

        @Override
        default void clickShareType(int type) {
            onInfoClick(type);
        }
    }
}
