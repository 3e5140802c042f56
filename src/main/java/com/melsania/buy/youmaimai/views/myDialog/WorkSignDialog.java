/*
 * A full-screen dialog that shows a sign text, with its emotion codes rendered through
 * IMUtils.getEmotionContent, and a close button that dismisses it. onCreate sets the layout, binds
 * the views, and then fills the text and applies the window settings.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.IMUtils;

public class WorkSignDialog extends Dialog {
    private Context context;
    private String signText;
    @BindView(R.id.sign_tv)
    TextView sign_tv;

    public WorkSignDialog(@NonNull Context context, String text) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.signText = text;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_sign);
        // Binding has to follow setContentView so that sign_tv can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        sign_tv.setText(IMUtils.getEmotionContent(context, sign_tv, signText));
        init();
    }

    /**
     * Drops the window animation, removes the decor padding and stretches the window to
     * MATCH_PARENT both ways, so the dialog fills the screen.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.close_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
        }
    }
}
