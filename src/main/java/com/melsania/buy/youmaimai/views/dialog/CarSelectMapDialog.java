/*
 * Shows a dialog with a text field and three controls, and reports which control was tapped to a
 * listener supplied by the caller. onCreate sets the layout, lets the window take keyboard input,
 * looks up the views, and then wires the clicks. Each click calls the matching listener method if
 * a listener is set. It then always dismisses the dialog, so a tap ends the dialog whether or not
 * anyone is listening.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class CarSelectMapDialog extends AlertDialog {

    private final Activity mContext;
    private OnCloseListener listener;
    private TextView ok, back;
    private EditText word;
    private ImageView map;

    public CarSelectMapDialog(Context context, OnCloseListener listener) {
        super(context);
        // The cast requires an Activity; any other Context throws ClassCastException when the
        // dialog is constructed.
        this.mContext = (Activity) context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_dz);
        // AlertDialog can set these flags on its window, and they keep an EditText from getting
        // focus and the soft keyboard; clearing them lets the user type into word.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Views must be found before setData attaches listeners to them.
        setLayout();
        setData();
    }

    private void setData() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // Passes the field's text as typed, which may be empty; it is read when the
                    // button is tapped, not when the dialog opened.
                    listener.ok(word.getText().toString());
                }
                CarSelectMapDialog.this.dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.back();
                }
                CarSelectMapDialog.this.dismiss();
            }
        });
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.map();
                }
                CarSelectMapDialog.this.dismiss();
            }
        });

    }


    private void setLayout() {
        ok = (TextView) findViewById(R.id.ok);
        back = (TextView) findViewById(R.id.back);
        word = (EditText) findViewById(R.id.word);
        map = (ImageView) findViewById(R.id.map);
    }

    public interface OnCloseListener {
        void ok(String word);

        void back();

        void map();
    }

}
