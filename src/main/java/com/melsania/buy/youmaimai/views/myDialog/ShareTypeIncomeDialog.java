/*
 * Reuses the share-type bottom layout as a three-way picker of counterparty kinds: supplier,
 * customer and expense units. It reports 0, 1 or 2 to its own IDialogListener. onCreate hides the
 * title and every hint, resets the typefaces and replaces the row texts; setDialog then pins the
 * window to the bottom at full width.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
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

public class ShareTypeIncomeDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_link)
    TextView tv_link;
    /**
     * Like ShareTypeDialog this inflates dialog_bottom_share_type, but it also binds tv_friend and
     * tv_friend_hint, so that layout must contain them.
     */
    @BindView(R.id.tv_friend)
    TextView tv_friend;
    @BindView(R.id.tv_link_hint)
    TextView tv_link_hint;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_friend_hint)
    TextView tv_friend_hint;
    @BindView(R.id.tv_code_hint)
    TextView tv_code_hint;
    private IDialogListener listener;

    public ShareTypeIncomeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share_type);
        ButterKnife.bind(this);
        // Hiding the title and hints leaves just the three row labels, each shown in a single line
        // of text.
        tv_title.setVisibility(View.GONE);
        tv_link_hint.setVisibility(View.GONE);
        tv_code_hint.setVisibility(View.GONE);
        tv_friend_hint.setVisibility(View.GONE);
        // Typeface.DEFAULT replaces any typeface the layout sets on these labels.
        tv_link.setTypeface(Typeface.DEFAULT);
        tv_code.setTypeface(Typeface.DEFAULT);
        tv_friend.setTypeface(Typeface.DEFAULT);
        // The labels read supplier counterparties, customer counterparties and expense units, in
        // the link, code and friend rows.
        tv_link.setText("供应商往来单位");
        tv_code.setText("客户往来单位");
        tv_friend.setText("费用单位");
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
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.ll_link, R.id.ll_code, R.id.ll_friend})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ll_link:
                // 0 is the supplier row, 1 the customer row and 2 the expense row; the listener
                // must be set before a row is tapped, and a choice does not dismiss the dialog.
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

    /**
     * Separate from ShareTypeDialog.IDialogListener despite the same method, so a listener written
     * for one dialog cannot be passed to the other.
     */
    public interface IDialogListener {
        void clickShareType(int type);
    }
}
