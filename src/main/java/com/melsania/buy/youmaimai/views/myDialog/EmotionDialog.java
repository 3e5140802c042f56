package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.EmotionUtils;

import java.util.Map;

/** Grid of the emotion pictures (EmotionUtils.EMPTY_GIF_MAP); a tap reports the emotion's name. */
public class EmotionDialog extends Dialog {
    private DialogInterface dialogInterface;

    public interface DialogInterface {
        void onComplete(String emotionName);
    }

    public EmotionDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择表情"));
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        int size = DialogViews.dp(getContext(), 44);
        int pad = DialogViews.dp(getContext(), 6);
        for (final Map.Entry<String, Integer> e : EmotionUtils.EMPTY_GIF_MAP.entrySet()) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(e.getValue());
            iv.setPadding(pad, pad, pad, pad);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogInterface != null) dialogInterface.onComplete(e.getKey()); else dismiss();
                }
            });
            grid.addView(iv, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
        panel.addView(grid);
        DialogViews.bottom(this, panel);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
