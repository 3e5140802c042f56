/*
 * Shows a bottom-anchored dialog with a title, an optional hint and two buttons, and reports which
 * button was tapped through IDialogListener. The four-argument constructor stores the texts and a
 * type flag. onCreate then sets the layout, binds views through ButterKnife and applies texts and
 * button styling before positioning the window. Each button dismisses the dialog before calling
 * the listener, so setListener has to be called before the user can tap.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

/**
 * Description： POP 窗口，底部已消息推送形式弹出dialog
 */

public class PermissionBottomGroupDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private String group_name;
    private String hint;
    private String type;

    private Context context;
    private IDialogListener listener;

    /**
     * With this constructor group_name, hint and type stay null, so onCreate sets a null title,
     * keeps the hint view visible and takes the non-"1" styling branch.
     */
    public PermissionBottomGroupDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    public PermissionBottomGroupDialog(@NonNull Context context, String group_name, String hint, String type) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.group_name = group_name;
        this.hint = hint;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_permission);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view and throws if a required one is missing.
        ButterKnife.bind(this);
        tv_title.setText(group_name);
        // Only the exact empty string hides the hint; a null hint is not equal to "" and leaves
        // the view visible.
        if("".equals(hint)){
            tv_hint.setVisibility(View.GONE);
        }else {
            tv_hint.setVisibility(View.VISIBLE);
            tv_hint.setText(hint);
        }

        // A type of "1" gives cancel the bg_policy background with white text and greys out OK.
        // Any other value, null included, swaps the two styles.
        if("1".equals(type)){
            tv_cancel.setBackgroundResource(R.drawable.bg_policy);
            tv_ok.setBackgroundResource(R.drawable.bg_permission_gray);
            tv_cancel.setTextColor(context.getResources().getColor(R.color.white));
            tv_ok.setTextColor(context.getResources().getColor(R.color.gray_text3));
        }else {
            tv_cancel.setBackgroundResource(R.drawable.bg_permission_gray);
            tv_ok.setBackgroundResource(R.drawable.bg_policy);
            tv_cancel.setTextColor(context.getResources().getColor(R.color.gray_text3));
            tv_ok.setTextColor(context.getResources().getColor(R.color.white));
        }
        setDialog();
    }

    /**
     * 设置弹窗在底部显示的位置、动画和大小
     */
    private void setDialog() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Padding is in raw pixels, not dp, so the 50 px side gaps and 100 px bottom gap look
            // smaller on denser screens.
            dialogWindow.getDecorView().setPadding(50, 0, 50, 100);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // MATCH_PARENT width combined with the decor padding makes the dialog span the screen
            // minus 50 px on each side.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return 屏幕宽度像素，context为空时返回0
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClick(View v) {
        // Both branches dismiss first and then call the listener directly, so a tap before
        // setListener has no listener to call.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                listener.clickCancel();
                break;
            case R.id.tv_ok:
                dismiss();
                listener.clickOK();
                break;

        }
    }

    /**
     * 点击监听
     */
    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 接口回调
     */
    public interface IDialogListener {
        void clickCancel();

        void clickOK();
    }
}
