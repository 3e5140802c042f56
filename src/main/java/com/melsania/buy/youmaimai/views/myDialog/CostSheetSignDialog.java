/*
 * Shows a signature pad under a name label and returns the drawn signature as a Bitmap. Whether a
 * signature exists depends on the static BasePenExtend.isDraw flag together with the pen view.
 * Reset clears the flag and sets the canvas code to 0, then posts a message whose handler sets the
 * code to 1. Submit renders the pen view into a new bitmap and forwards it to
 * DialogClick.clickSubmit only while the flag is true; otherwise it shows a toast.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;

public class CostSheetSignDialog extends Dialog {

    private DialogClick dialogClick;
    @BindView(R.id.draw_pen_view)
    NewDrawPenView mDrawPenView;
    @BindView(R.id.identity_name_tv)
    TextView identityNameTv;
    private Context context;
    private String identityName;
    /**
     * Bound to the looper of the thread that constructs the dialog. Message 0 sets the canvas code
     * to 1 on a later pass of that loop, after reset's own call with code 0 has already run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };

    public CostSheetSignDialog(@NonNull Context context, String identityName) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.identityName = identityName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cost_sheet_sign);
        ButterKnife.bind(this);
        Log.e("dddd", identityName);
        identityNameTv.setText(identityName);
        init();
    }

    private void init() {
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_reset, R.id.btn_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_reset:
                // The flag is static and shared through BasePenExtend. Clearing it makes submit
                // refuse until something sets it back to true.
                BasePenExtend.isDraw = false;
                mDrawPenView.setCanvasCode(0);
                // Posting the message, rather than calling setCanvasCode(1) directly, delays the
                // second code change until this click handler has returned.
                mHandler.obtainMessage(0).sendToTarget();
                break;
            case R.id.btn_submit:

                Bitmap sign = saveViewToBitmap(mDrawPenView);
                // Both conditions must hold. A snapshot taken while isDraw is false, for example
                // right after reset, leads to the toast instead of the callback.
                if (sign != null && BasePenExtend.isDraw) {
                    dialogClick.clickSubmit(sign);
                } else {
                    NToast.shortToast(context, "需要一个签名");
                }

                break;
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Uses the measured size, so the view must already have been laid out; a zero width or height
     * makes createBitmap throw. For a 600x300 view, ARGB_8888 at 4 bytes per pixel allocates
     * 720,000 bytes.
     */
    private Bitmap saveViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Receives the signature snapshot; it is called only from the submit branch of onViewClick.
     */
    public interface DialogClick {
        void clickSubmit(Bitmap bm);
    }
}
