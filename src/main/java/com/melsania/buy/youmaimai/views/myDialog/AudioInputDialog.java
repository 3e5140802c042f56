package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.utils.NToast;

/**
 * Voice / text order entry: type 0 records speech while "按住说话" is held (AudioRecorderUtils),
 * other types only take typed text (prefilled with text). Submit hands over the text, the last
 * recording's path ("" if none) and how many recordings were made.
 */
abstract class AudioInputDialog extends Dialog {
    private final int addType;
    private final String text;
    private String audioPath = "";
    private int recordings;
    private AudioRecorderUtils recorder;

    AudioInputDialog(Context context, int addType, String text) {
        super(context, R.style.BottomDialog);
        this.addType = addType;
        this.text = text;
    }

    /** Called on submit. */
    abstract void submit(String text, String audioPath, int recordings);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), addType == 0 ? "语音报单" : "文本报单"));
        final EditText input = DialogViews.input(getContext(), "输入商品名称和数量", text, false);
        input.setSingleLine(false);
        input.setMinLines(3);
        panel.addView(input);
        if (addType == 0) {
            final TextView talk = DialogViews.text(getContext(), "按住说话", 16, Color.WHITE);
            talk.setBackgroundColor(DialogViews.BLUE);
            recorder = new AudioRecorderUtils();
            recorder.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
                @Override
                public void onUpdate(double db, long time) {
                }

                @Override
                public void onStop(long duration, String path) {
                    audioPath = path;
                    recordings++;
                    talk.setText("已录音，可再次按住重录");
                }

                @Override
                public void onError() {
                    NToast.shortToast(getContext(), "录音失败");
                }
            });
            talk.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        talk.setText("松开结束");
                        recorder.startRecord(getContext());
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        recorder.stopRecord();
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        recorder.cancelRecord();
                    }
                    return true;
                }
            });
            panel.addView(talk);
        }
        DialogViews.buttons(panel, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, "提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input.getText().toString().trim();
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(audioPath)) {
                    NToast.shortToast(getContext(), "请输入或说出商品信息");
                    return;
                }
                dismiss();
                submit(s, audioPath, recordings);
            }
        });
        setContentView(panel);
        BottomDialogs.fillWidthAtBottom(this);
    }
}
