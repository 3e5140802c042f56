package com.melsania.buy.youmaimai.views;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * "@" mentions in a chat input: typing "@" calls AtListener.triggerAt (to pick people); picked
 * names are inserted as "@name " mentions, shown in blue and deleted as a whole by backspace.
 */
public class ImpeccableAtTextWatcher implements TextWatcher {

    public interface AtListener {
        void triggerAt();
    }

    /** A mention and the id it stands for. */
    public static class AtSpan extends ForegroundColorSpan {
        public final String name;
        public final String id;

        AtSpan(String name, String id) {
            super(Color.parseColor("#3F98F4"));
            this.name = name;
            this.id = id;
        }
    }

    private final EditText editText;
    private final AtListener atListener;
    private boolean inserting;

    public ImpeccableAtTextWatcher(EditText editText, AtListener atListener) {
        this.editText = editText;
        this.atListener = atListener;
        editText.addTextChangedListener(this);
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && deleteMention();
            }
        });
    }

    /** Mention for the "@" just typed (kept) or a new one at the cursor. */
    public void insertTextForAt(String name, String id) {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        boolean typedAt = cursor > 0 && text.charAt(cursor - 1) == '@';
        insert(typedAt ? cursor - 1 : cursor, typedAt ? cursor : cursor, name, id);
    }

    /** New mention at the cursor. */
    public void insertTextForAtIndex(String name, String id) {
        int cursor = editText.getSelectionStart();
        insert(cursor, cursor, name, id);
    }

    private void insert(int start, int end, String name, String id) {
        inserting = true;
        String mention = "@" + name + " ";
        Editable text = editText.getText();
        text.replace(start, end, mention);
        text.setSpan(new AtSpan(name, id), start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(start + mention.length());
        inserting = false;
    }

    /** Deletes the mention ending at the cursor; false when there is none. */
    private boolean deleteMention() {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        if (cursor != editText.getSelectionEnd()) {
            return false;
        }
        for (AtSpan span : text.getSpans(cursor, cursor, AtSpan.class)) {
            if (text.getSpanEnd(span) == cursor) {
                int start = text.getSpanStart(span);
                text.removeSpan(span);
                text.delete(start, cursor);
                return true;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!inserting && count == 1 && s.charAt(start) == '@' && atListener != null) {
            atListener.triggerAt();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
