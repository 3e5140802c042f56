/*
 * Shows a full-screen dialog with a title, two buttons and a toggle, and saves the toggle's state
 * under the "showBatchDialog" preference key when either button is tapped. The constructor only
 * stores the texts and context. onCreate inflates the layout, binds the views, sizes the window
 * and then fills in the texts. Every tap reaches onViewClick, which picks an action by view id and
 * calls the left or right callback supplied through the two setters.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.melsania.buy.youmaimai.utils.SpUtil;

public class HintBatchPriceDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.again_tv)
    TextView again_tv;

    private CharSequence titleText;
    private String leftText;
    private String rightText;
    private Context context;
    /**
     * Starts true and flips on each again_tv tap; whatever it holds when a button is tapped is
     * what gets written to preferences.
     */
    private boolean isShowDialog = true;

    public HintBatchPriceDialog(Context context, CharSequence titleText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_batch_price);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; the setText calls below would hit null fields without it.
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
    }

    /**
     * 初始化
     */
    private void init() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);  //进入退出动画 如果不想要动画则不加
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with MATCH_PARENT on both axes lets the layout cover the
        // whole screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.again_tv})
    public void onViewClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // The left button closes the dialog before saving the flag and calling back; the
                // left callback is optional.
                this.dismiss();
                SpUtil.putBoolean(context, "showBatchDialog", isShowDialog);
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The right button saves the flag and calls back but does not dismiss, so closing
                // the dialog is left to the callback.
                SpUtil.putBoolean(context, "showBatchDialog", isShowDialog);
                onDialogClick.clickRight();
                break;
            case R.id.again_tv:
                // Example: from the initial true, the first tap gives false and shows
                // danxuanxuanzhong; a second tap returns to true and danxuan.
                isShowDialog = !isShowDialog;
                if (isShowDialog) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.danxuan);
                    // setCompoundDrawables draws using the drawable's existing bounds, so they are
                    // set to its minimum size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    again_tv.setCompoundDrawables(drawable, null, null, null); //设置左图标
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.danxuanxuanzhong);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    again_tv.setCompoundDrawables(drawable, null, null, null); //设置左图标
                }
                break;
        }
    }

    private DialogLeftClick dialogLeftClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    private OnDialogClick onDialogClick;


    public interface OnDialogClick {
        void clickRight();
    }

    public interface DialogLeftClick {
        void clickLeft();
    }
}
