/*
 * Shared pen settings: three stroke-type codes, the default stroke width and colour, and tuning
 * constants for the step and width calculations.
 */
package com.melsania.buy.youmaimai.views.paint;

import android.graphics.Color;

/**
 * @Description 画笔配置抽取
 */
public interface IPenConfig {

    int STROKE_TYPE_ERASER = 0;
    int STROKE_TYPE_PEN = 1;
    int STROKE_TYPE_BRUSH = 2;

    int PEN_WIDTH = 35;//画笔的宽度
    int PEN_CORLOUR = Color.parseColor("#000000");//画笔的颜色
    int STEPFACTOR = 10;
    float DIS_VEL_CAL_FACTOR = 0.02f;
    float WIDTH_THRES_MAX = 10.0f;
}
