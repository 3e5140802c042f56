/*
 * Bottom dialog for editing a type's abstract text. onCreate sets the layout, binds the edit box,
 * fills it with the text passed to the constructor and then styles the window. The ok button sends
 * the trimmed text to the listener, and cancel dismisses the dialog. Ok does not close the dialog,
 * so the listener decides when to dismiss it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class TypeAbstractDialog extends Dialog {

    @BindView(R.id.edit_abstract)
    EditText abstractEdit;
    private IDialogListener listener;
    private String typeAbstract;

    public TypeAbstractDialog(@NonNull Context context, String abstractStr) {
        super(context, R.style.BottomDialog);
        // The starting text; it is put into the edit box when onCreate runs.
        this.typeAbstract = abstractStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_abstract);
        // Must come after setContentView so the edit box exists before it is filled.
        ButterKnife.bind(this);
        abstractEdit.setText(typeAbstract);
        setDialog();
    }

    //设置 Dialog
    private void setDialog() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Applies the bottom animation style to opening and closing.
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            //设置对话框底部显示
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Full width, with a height that fits the content, anchored to the bottom by the
            // gravity set above.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            //自定义效果
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            GradientDrawable shadowDrawable = new GradientDrawable();

            GradientDrawable colorDrawable = new GradientDrawable();
            colorDrawable.setShape(GradientDrawable.RECTANGLE);
            colorDrawable.setColor(Color.WHITE);
            Drawable[] drawables = new Drawable[2];
            drawables[0] = shadowDrawable;
            drawables[1] = colorDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(drawables);

            // Pushes the white layer's top down by the full screen height, which moves it out of
            // the window's visible area and leaves the first layer, which has no colour set, as
            // the visible background.
            layerDrawable.setLayerInsetTop(1, dm.heightPixels);
            window.setBackgroundDrawable(layerDrawable);

        }
    }

    @OnClick({R.id.ok_btn,R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // Trimming drops leading and trailing spaces; an empty result is still passed on,
                // because nothing checks for empty input.
                String text = abstractEdit.getText().toString().trim();
                // The listener must be set before ok is tapped, because it is called directly; the
                // dialog stays open afterwards.
                listener.clickOk(text);
                break;
            case R.id.cancel_btn:
                this.dismiss();
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickOk(String text);
    }
}
