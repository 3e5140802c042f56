// Stand-in for ColorPickerPreference (not served on Maven Central): dialog to pick a colour on a hue bar and a saturation/brightness square; tapping the new-colour swatch reports it.
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorPickerDialog extends Dialog {
    private final int initialColor;
    private final float[] hsv = new float[3];
    private OnColorChangedListener listener;
    private TextView newColorView;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        this.initialColor = initialColor;
        Color.colorToHSV(initialColor, hsv);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private int currentColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择颜色");
        Context c = getContext();
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new PickerView(c), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 22));
        LinearLayout swatches = new LinearLayout(c);
        TextView oldColor = new TextView(c);
        oldColor.setBackgroundColor(initialColor);
        swatches.addView(oldColor, new LinearLayout.LayoutParams(0, pad * 4, 1));
        newColorView = new TextView(c);
        newColorView.setText("确定");
        newColorView.setGravity(Gravity.CENTER);
        newColorView.setBackgroundColor(currentColor());
        newColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onColorChanged(currentColor());
                dismiss();
            }
        });
        swatches.addView(newColorView, new LinearLayout.LayoutParams(0, pad * 4, 1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(swatches, lp);
        setContentView(root);
    }

    /** Saturation (x) / brightness (y) square above a hue bar. */
    private class PickerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

        PickerView(Context context) {
            super(context);
            marker.setStyle(Paint.Style.STROKE);
            marker.setStrokeWidth(3);
        }

        private float hueTop() {
            return getHeight() * 0.85f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), top = hueTop(), h = getHeight();
            int hueColor = Color.HSVToColor(new float[]{hsv[0], 1, 1});
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, top * 0.95f, paint);
            paint.setShader(new LinearGradient(0, 0, 0, top * 0.95f, 0x00000000, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, top * 0.95f, paint);
            int[] hues = new int[7];
            for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f % 360, 1, 1});
            paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, top, w, h, paint);
            paint.setShader(null);
            marker.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(hsv[1] * w, (1 - hsv[2]) * top * 0.95f, 10, marker);
            marker.setColor(Color.BLACK);
            canvas.drawRect(hsv[0] / 360f * w - 3, top, hsv[0] / 360f * w + 3, h, marker);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float x = Math.max(0, Math.min(getWidth(), e.getX()));
            float y = e.getY();
            if (y >= hueTop()) {
                hsv[0] = Math.min(359.9f, x / getWidth() * 360f);
            } else {
                hsv[1] = x / getWidth();
                hsv[2] = 1 - Math.max(0, Math.min(1, y / (hueTop() * 0.95f)));
            }
            newColorView.setBackgroundColor(currentColor());
            invalidate();
            return true;
        }
    }
}
