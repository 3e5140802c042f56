/*
 * Shows a full-screen hint dialog whose right button reports to a caller-supplied OnDialogClick.
 * An optional again_tv toggle flips between two icons, and its state is stored through
 * SpUtil.putBoolean under "showGoodsPSDialog" when the right button is pressed. The isShowAgain
 * constructor argument decides both whether the toggle is visible and whether that value is
 * written. Views are bound in onCreate, so onViewClick can only run once the dialog has been
 * shown.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.melsania.buy.youmaimai.utils.SpUtil;

public class NoGoodsHintDialog extends Dialog {

    @BindView(R.id.again_tv)
    TextView again_tv;
    private OnDialogClick dialogClick;
    /**
     * Toggle state, starting true. Each tap on again_tv flips it, and it is the value stored on
     * confirm.
     */
    private boolean isShowDialog=true;
    private Context context;
    private int isShowAgain=0;

    public NoGoodsHintDialog(@NonNull Context context,int isShowAgain) {
        super(context, R.style.CustomDialog);
        this.context=context;
        this.isShowAgain=isShowAgain;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nogoodsps_hint);
        ButterKnife.bind(this);
        init();

        // Only the value 1 shows the toggle. With 0 or 2 it stays hidden, and the right button
        // then stores nothing.
        if(isShowAgain==1){
            again_tv.setVisibility(View.VISIBLE);
        }else{
            again_tv.setVisibility(View.GONE);
        }
    }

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
    @OnClick({R.id.again_tv, R.id.dialog_right_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.again_tv:
                isShowDialog=!isShowDialog;
                if(isShowDialog){
                    Drawable normal = context.getResources().getDrawable(R.mipmap.danxuan);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first.
                    normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
                    again_tv.setCompoundDrawables(normal, null, null, null);
                }else{
                    Drawable normal = context.getResources().getDrawable(R.mipmap.danxuanxuanzhong);
                    normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
                    again_tv.setCompoundDrawables(normal, null, null, null);
                }
                break;
            case R.id.dialog_right_btn:
                if(isShowAgain==1){
                    // Trace: the state starts true, one tap on again_tv makes it false, so this
                    // call stores false. A second tap would store true again.
                    SpUtil.putBoolean(context,"showGoodsPSDialog",isShowDialog);
                }

                // The dialog is not dismissed here; closing it is left to the listener.
                dialogClick.clickRight();
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight();
    }
}
