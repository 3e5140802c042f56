/*
 * Draws a two-slice ring chart with a percentage in the middle and a caption below it, built on
 * DemoView and the chart library's DountChart. Each constructor seeds the slices from the static
 * yes and no shares and styles the chart. refreshChart later replaces the slices with new shares
 * and calls invalidate. render draws the chart onto a canvas, bindChart returns it as the only
 * chart, and size changes update the chart's range. Lifting a finger selects the tapped slice when
 * the chart is listening for clicks.
 */
package com.melsania.buy.youmaimai.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.DountChart;
import org.xclcharts.chart.PieData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;

public class DountChartDataView extends DemoView {

    private String TAG = "DountChart01View";
    private DountChart chart = new DountChart();

    private PieData mPieData1;
    private PieData mPieData2;

    private int colorBLUE = Color.rgb(64, 177, 247);//蓝色
    private int colorQIANBLUE = Color.rgb(150, 211, 246);//浅蓝色
    private int colorTital  = Color.rgb(255, 255, 255);
    private int colorPercent = Color.rgb(0, 0, 0);
    private int colorBG = Color.rgb(255, 255, 255);

    /**
     * The yes and no fields are static, so they are shared by all instances and read only at
     * construction. refreshChart takes its own values instead.
     */
    public static Double yes =  0.0;//男占比
    public static Double no =  0.0;//女占比
    /**
     * This text is computed once, when the field is initialised from yes. For example, 0.0 gives
     * "0.0%".
     */
    public String centerText = yes.toString() + "%";

    /**
     * refreshChart edits this same list rather than calling setDataSource again.
     */
    LinkedList<PieData> userPieData = new LinkedList<PieData>();

    public DountChartDataView(Context context) {
        super(context);
        //初始化图表数据
        initView();
    }

    public DountChartDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化图表数据
        initView();
    }

    public DountChartDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //初始化图表数据
        initView();
    }

    //初始化图表之前准备数据
    private void initView()
    {
        //数据源
        chartDataSet(yes,no);

        //渲染图表
        chartRender(yes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the chart's drawing range matched to the view's new size.
        chart.setChartRange(w,h);
    }


    //男占比初始
    public void chartRender(Double yes )
    {
        try {

            getPieDefaultSpadding();

            //图所占范围大小
            chart.setPadding(DensityUtil.dip2px(getContext(), 10),
                    DensityUtil.dip2px(getContext(), 10),
                    DensityUtil.dip2px(getContext(), 10),
                    DensityUtil.dip2px(getContext(), 10));

            chart.setDataSource(this.userPieData);

            //中心文字
            chart.setCenterText(centerText);
            chart.getCenterTextPaint().setColor(this.colorPercent);
            chart.getCenterTextPaint().setTextSize(DensityUtil.dip2px(getContext(), 28));

            chart.setLabelStyle(XEnum.SliceLabelStyle.OUTSIDE);//显示标签
            chart.getLabelPaint().setColor(Color.WHITE);//自定义标签字体颜色

            //背景
            chart.setApplyBackgroundColor(true);
            chart.setBackgroundColor(this.colorBG);

            //中心区域大小设置
            chart.getInnerPaint().setColor(this.colorBG);
            chart.setInnerRadius(0.7f);
            chart.setInitialAngle(270);

            //取消特效
            chart.disableScale();
            chart.disablePanMode();

            //增加说明
            addAttrInfo();

            chart.saveLabelsPosition(XEnum.LabelSaveType.ALL);

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    //图上-男占比
    private void addAttrInfo(){
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(DensityUtil.dip2px(getContext(), 10));
        p.setColor(this.colorPercent);
        chart.getPlotAttrInfo().addAttributeInfo(XEnum.Location.BOTTOM, "男性占比",0.30f,p);
    }

    //数据源初始
    public void chartDataSet(Double yes, Double no)
    {

        // At construction, yes gets the light blue slice and no gets the blue one. Values are used
        // as given, without scaling.
        mPieData1 = new PieData("", null, yes, colorQIANBLUE);

        mPieData2 = new PieData("", null, no, colorBLUE);

        // Slices are appended rather than replacing the old ones, so calling this twice leaves
        // four entries.
        userPieData.add(mPieData1);
        userPieData.add(mPieData2);

    }

    //清空数据重新显示
    public void clear(){

        // LinkedList.remove takes the head and throws NoSuchElementException when the list is
        // already empty.
        this.userPieData.remove();
        this.userPieData.clear();
    }
    //用户选择男或女后显示改变
    public void refreshChart(Double yes, Double no){
        this.userPieData.clear();
        // Shares are scaled by 100 here. For example, yes = 0.456 shows "45.6%". In this method no
        // gets light blue and is added first, and yes gets blue.
        DecimalFormat df = new DecimalFormat("#0.0");
        chart.setCenterText(df.format(yes * 100) + "%");

        PieData mPieData1 = new PieData("", "", no * 100, colorQIANBLUE);
        PieData mPieData2 = new PieData("", "", yes * 100, colorBLUE);

        this.userPieData.add(mPieData1);
        this.userPieData.add(mPieData2);

        // invalidate makes the next render draw from the refilled list.
        invalidate();
    }

    @Override
    public void render(Canvas canvas) {
        try{
            chart.render(canvas);
        } catch (Exception e){
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public List<XChart> bindChart() {
        List<XChart> lst = new ArrayList<XChart>();
        lst.add(chart);
        return lst;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass result is ignored. Returning true keeps this view receiving the gesture
        // through ACTION_UP.
        super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            triggerClick(event.getX(), event.getY());
        }
        return true;
    }


    private void triggerClick(float x,float y)
    {
        if(!chart.getListenItemClickStatus())
        {
            return;
        }
        ArcPosition record = chart.getPositionRecord(x, y);
        if(null == record)
        {
            return;
        }

        // getDataID is used as an index into userPieData, so record IDs must follow the list
        // order.
        PieData cur = userPieData.get(record.getDataID());
        boolean needInvalidate = true;
        // For example, with slice 0 selected, tapping slice 1 deselects 0, selects 1 and redraws.
        // Tapping slice 0 again hits the break before anything else changes, so there is no
        // redraw.
        for(int i=0;i< userPieData.size() ;i++)
        {
            PieData pData = userPieData.get(i);

            if(i == record.getDataID())
            {
                //之前是被选中的,则不再重绘
                if(pData.getSelected())
                {
                    needInvalidate = false;
                    break;
                }
                pData.setSelected(true);
            }
            else
            {
                pData.setSelected(false);

            }
        }
        if(needInvalidate)
        {
            invalidate();
        }
    }

}
