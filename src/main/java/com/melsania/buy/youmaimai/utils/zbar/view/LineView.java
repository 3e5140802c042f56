/*
 * Draws a horizontal line along the view's top edge whose color fades from transparent at both
 * ends to a chosen color in the middle. The color starts as the app's common color resource, and
 * setLinecolor replaces it and invalidates the view so onDraw rebuilds the gradient with the new
 * value.
 */
package com.melsania.buy.youmaimai.utils.zbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.melsania.buy.youmaimai.R;

public class LineView extends View {
    private   Canvas canvas;
    private   Paint paint;
    private Shader mShader;
    private  int line_color=getResources().getColor(R.color.common_color);
    public LineView(Context context) {
        this(context, null);
    }
    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        canvas = new Canvas();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10.0f);
        paint.setAntiAlias(true);
    }

    public void setLinecolor(int line_color){
        this.line_color=line_color;
        this.invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For 0xFF3366CC, toHexString gives "ff3366cc"; its last six characters "3366cc" become
        // "#003366cc", which is the same RGB with zero alpha.
        String hexString = String.valueOf(Integer.toHexString(line_color));
        // keep only the RGB part so the gradient ends fade to transparent
        hexString= hexString.substring(hexString.length() - 6, hexString.length() - 0);
        // Positions are null, so the three colors are spread evenly: transparent at x=0, full
        // color at half the measured width and transparent at the right edge, with CLAMP holding
        // the end colors beyond those points.
        mShader = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{Color.parseColor("#00"+hexString), line_color, Color.parseColor("#00"+hexString)}, null, Shader.TileMode.CLAMP);
        paint.setShader(mShader);
        canvas.drawLine(0,0,1.6843096E07F,0, paint);
    }
}
