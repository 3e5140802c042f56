/*
 * Bottom dialog offering ways to share a shop or a goods manual, reporting the user's choice as an
 * integer code to an IDialogListener. The is_shopping flag only changes texts in onCreate, and
 * setDialog then pins the window to the bottom at full width. OnItemClickListener and
 * OnInfoClickListener let a caller implement one differently named method that clickShareType
 * forwards to.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class ShareTypeDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_link_hint)
    TextView tv_link_hint;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_code_hint)
    TextView tv_code_hint;
    private IDialogListener listener;
    /**
     * Compared with "1" in onCreate, so it must not be null.
     */
    private String is_shopping;

    public ShareTypeDialog(@NonNull Context context, String is_shopping) {
        super(context, R.style.BottomDialog);
        this.is_shopping = is_shopping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share_type);
        ButterKnife.bind(this);
        // "1" selects shop wording for title, link and code texts, and any other value selects
        // manual wording; tv_code_hint keeps its layout text in both cases.
        if (is_shopping.equals("1")) {
            tv_title.setText("选择分享商城的方式");
            tv_link.setText("分享商城链接");
            tv_link_hint.setText("分享商城链接给微信好友");
            tv_code.setText("分享商城码");
        } else {
            tv_title.setText("选择分享手册的方式");
            tv_link.setText("分享手册链接");
            tv_link_hint.setText("分享手册链接给微信好友");
            tv_code.setText("分享手册码");

        }
        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);             //此处可以设置dialog显示的位置
            window.getDecorView().setPadding(0, 0, 0, 0);       //消除边距
            WindowManager.LayoutParams lp = window.getAttributes();   //获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;                    //宽高可设置具体大小
            // Height wraps content so the sheet takes only the space its rows need, while the
            // width spans the screen.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * All four ids must exist in dialog_bottom_share_type or binding fails.
     */
    @OnClick({R.id.cancel_btn, R.id.ll_link, R.id.ll_code, R.id.ll_friend})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ll_link:
                // Codes sent are ll_link 0, ll_code 1 and ll_friend 2, while cancel only
                // dismisses; a choice does not dismiss, and setListener must be called first
                // because the rows call listener directly.
                listener.clickShareType(0);
                break;
            case R.id.ll_code:
                listener.clickShareType(1);
                break;
            case R.id.ll_friend:
                listener.clickShareType(2);
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickShareType(int type);
    }

    /** Older forms of IDialogListener: the share type as item or info choice. */
    public interface OnItemClickListener extends IDialogListener {
        /**
         * Receives the same 0, 1 or 2 code through the default clickShareType below.
         */
        void onItemClick(int choice);

        @Override
        default void clickShareType(int type) {
            onItemClick(type);
        }
    }

    /**
     * Same forwarding as OnItemClickListener, but it delivers the code to onInfoClick.
     */
    public interface OnInfoClickListener extends IDialogListener {
        void onInfoClick(int info);

        @Override
        default void clickShareType(int type) {
            onInfoClick(type);
        }
    }
}
