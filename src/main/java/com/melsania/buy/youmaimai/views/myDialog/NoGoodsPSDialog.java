/*
 * Shows a full-screen dialog with caller-supplied title and hint texts and two actions: left_tv
 * closes it, and right_tv calls the registered OnDialogClick without closing it. The texts are
 * held from the constructor and applied in onCreate after binding, because the TextViews exist
 * only once the layout is set and bound.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class NoGoodsPSDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    private String titleText;
    private String hintText;
    private OnDialogClick onDialogClick;

    public NoGoodsPSDialog(Context context,String titleText,String hintText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nogoodsps_dialog);
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        hint_tv.setText(hintText);
    }


    /**
     * Clears decor padding and sets MATCH_PARENT width and height, so the window fills the screen
     * instead of wrapping its content. It also applies the NullAnimationDialog animation style.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                onDialogClick.clickRight();
                break;

        }
    }


    /**
     * This must be set before right_tv can be handled, since onViewClick calls it directly.
     */
    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight();
    }
}
