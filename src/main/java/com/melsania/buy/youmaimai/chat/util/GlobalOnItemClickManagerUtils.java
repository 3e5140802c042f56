package com.melsania.buy.youmaimai.chat.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Click handling for emotion grids: the clicked emotion tag goes into the input field that has
 * the focus, at the cursor, shown as its image.
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;
    private WeakReference<Context> context;

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        instance.context = new WeakReference<>(context);
        return instance;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getAdapter().getItem(position);
                Context ctx = context.get();
                if (!(item instanceof String) || !EmotionUtils.EMPTY_GIF_MAP.containsKey(item) || !(ctx instanceof Activity)) {
                    return;
                }
                View focus = ((Activity) ctx).getCurrentFocus();
                if (!(focus instanceof EditText)) {
                    return;
                }
                EditText editText = (EditText) focus;
                int cursor = Math.max(editText.getSelectionStart(), 0);
                Editable text = editText.getText();
                text.insert(cursor, (String) item);
                editText.setText(IMUtils.getEmotionContent(ctx, editText, text.toString()));
                editText.setSelection(cursor + ((String) item).length());
            }
        };
    }
}
