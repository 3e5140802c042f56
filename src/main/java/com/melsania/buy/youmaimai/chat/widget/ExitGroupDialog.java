/*
 * A confirmation dialog shown at the bottom of the screen before leaving a group. onCreate
 * inflates the layout, binds views with ButterKnife, writes the group name in quotes into the
 * title, then styles the window. Clicks on cancel, OK and the checkbox all reach onViewClick. OK
 * reports the checkbox state to the listener given by setListener, so that call has to happen
 * before the user can press OK.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.LogUtils;

public class ExitGroupDialog extends Dialog{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.iv_clear)
    CheckBox iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private String group_name;
    private IDialogListener listener;

    public ExitGroupDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * The name is read only in onCreate, so it has to be supplied here, before the dialog is first
     * shown.
     */
    public ExitGroupDialog(@NonNull Context context, String group_name) {
        super(context, R.style.BottomDialog);
        this.group_name = group_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_bottom_exitgroup);
        // Binding has to follow setContentView, because the views are searched for under the
        // window's decor view.
        ButterKnife.bind(this);
        tv_title.setText("即将退出群聊\""+group_name+"\"");
        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {

            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.iv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The dialog closes first. Then iv_clear's checked state is passed on as the clear
                // flag.
                dismiss();
                listener.clickOK(iv_clear.isChecked());
                break;
            case R.id.iv_clear:
                LogUtils.d("===","---iv_clear.isChecked()-------------------: "+iv_clear.isChecked());
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // gives the new state here. The background is swapped to match it.
                if (iv_clear.isChecked()){
                    iv_clear.setBackgroundResource(R.mipmap.ic_item_select);
                }else {
                    iv_clear.setBackgroundResource(R.mipmap.ic_item_normal);
                }
                break;
        }
    }

    /**
     * Called only from the OK branch, with the checkbox state at the moment OK was pressed.
     */
    public interface IDialogListener {

        void clickOK(boolean clear);

    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
