/*
 * Draws a donut chart whose slices come from a list of per-area results given to refreshChart.
 * Each slice is sized as its share of a given total and coloured from a fixed palette.
 * Construction only styles the chart through chartRender, so the chart has no slices until
 * refreshChart fills mPieDataContent. onSizeChanged, render, onTouchEvent and triggerClick then
 * size, draw and select whatever slices that list holds.
 */
package com.melsania.buy.youmaimai.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandHotChartBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.DountChart;
import org.xclcharts.chart.PieData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLegend;

/**
 * 此DEMO用来描述饼图的构建流程，绑定数据利用XCL-Charts封装好的类DountChart
 * 来创建Dount对象，然后生成相应的图表数据即可。
 */
public class DountChartTEView extends DemoView{

	public DountChartTEView(Context context) {
		super(context);
		initView();
	}
	
	public DountChartTEView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public DountChartTEView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private String TAG = "DountChartContentView";
    private DountChart chart = new DountChart();

    //外环描述颜色
    private int colorBLUE1 = Color.rgb(213, 39, 39);
    private int colorBLUE2 = Color.rgb(253, 125, 12);
    private int colorBLUE3 = Color.rgb(43, 160, 45);
    private int colorBLUE4 = Color.rgb(30, 119, 180);
    private int colorBLUE5 = Color.rgb(123, 187, 248);
    private int colorBLUE6 = Color.rgb(193, 167, 216);
    private int colorBLUE7 = Color.rgb(154, 203, 250);
    private int colorBLUE8 = Color.rgb(170, 211, 251);
    private int colorBLUE9 = Color.rgb(196, 235, 252);
    private int colorBLUE10 = Color.rgb(210, 245, 253);

    private int colorRED2 = Color.rgb(240, 74, 255);
    private int colorYELLOW2 = Color.rgb(226, 161, 51);
    private int colorGREEN2 = Color.rgb(0, 214, 217);
    private int colorPURPLE2 = Color.rgb(114, 89, 239);
    private int colorHUILV2 = Color.rgb(114, 210, 1);


    //内圆背景色
    private int colorTital = Color.rgb(255,255,255);
    //绘图区背景色
    private int colorPlotArea = Color.rgb(34, 44, 66);
    //小圆环描述颜色
    private int colorPercent =  Color.rgb(186, 186, 186);
    //标签及轴颜色
    private int colorTitalAxes =  Color.rgb(54, 71, 102);

    private int colorBG = Color.rgb(255, 255, 255);
    private int colorBLACK = Color.rgb(43, 43, 43);
    /**
     * 初始化
     */
    private void initView()
    {
        // Only styles the chart; no slices exist until refreshChart adds them.
        chartRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) 
    {
    	//图所占范围大小
    	super.onSizeChanged(w, h, oldw, oldh);
    	
    	chart.setChartRange(w,h);
	}

	//数据源
    LinkedList<PieData> mPieDataContent = new LinkedList<PieData>();

    public void chartDataSet(Double a, Double b, Double c, Double d, Double e, Double f) {
    }
    private List<String> ranColor = new ArrayList<>();

	private void chartRender() 
    {
		try 
		{
			// The four entries from the base class's getPieDefaultSpadding2 go to setPadding in
			// array order.
			int [] ltrb = getPieDefaultSpadding2();
			chart.setPadding(ltrb[0], ltrb[1], ltrb[2],ltrb[3]);
			
			//设置数据源
			chart.setDataSource(mPieDataContent);
			
			//设置中心文字内容及样式
			chart.getCenterTextPaint().setColor(colorBLACK);
			// Centre text is black at 20dp; the text itself is only set by refreshChart.
			chart.getCenterTextPaint().setTextSize(DensityUtil.dip2px(getContext(), 20));
			
			chart.setLabelStyle(XEnum.SliceLabelStyle.BROKENLINE);

			chart.getLabelBrokenLine().setLinePointStyle(
					XEnum.LabelLinePoint.BEGIN);

            chart.getLabelPaint().setColor(colorBLUE2);
            chart.getLabelPaint().setTextSize(DensityUtil.dip2px(getContext(), 10));
			chart.syncLabelPointColor();
			chart.syncLabelLineColor();

			PlotLegend plotLegend = chart.getPlotLegend();
			plotLegend.hideBackground();
			plotLegend.hideBorder();
			plotLegend.hide();
				
			//如果设置为true，则setBackgroundColor可以设置图中内圈的颜色了
	        chart.setApplyBackgroundColor(true);
	        chart.setBackgroundColor(colorBG);
	        chart.getInnerPaint().setColor(colorBG);
			chart.setInnerRadius(0.6f);
			chart.setInitialAngle(270);

			//禁止绘图区移动，不加此项，及其有可能会不小心就拖离图形所在区域
    		chart.disablePanMode();
			chart.calcInnerRadius();

			addAttrInfo();
			
			//渲染完成后，标签自动消隐
			chart.saveLabelsPosition(XEnum.LabelSaveType.ALL);
		} 
		catch (Exception e) 
		{
			Log.e(TAG,e.toString());
		}        
    }
	
	/**
	 * Registers one bottom attribute entry with an empty string and 0.3f. It is drawn with a
	 * centred 14dp black paint, and chartRender calls this once per view.
	 */
	private void addAttrInfo()
	{

		Paint paintB = new Paint();
		paintB.setTextAlign(Paint.Align.CENTER);
		paintB.setTextSize(DensityUtil.dip2px(getContext(), 14));
		paintB.setColor(colorBLACK);

		chart.getPlotAttrInfo().addAttributeInfo(XEnum.Location.BOTTOM,"",0.3f,paintB);

		
	}
	

    /**
     * Always ends with an empty list. remove takes the head only when one exists, since
     * LinkedList.remove throws on an empty list, and clear drops the rest.
     */
    public void clear(){
        if (!mPieDataContent.isEmpty()) {
            mPieDataContent.remove();
        }
        mPieDataContent.clear();
    }

	/**
	 * Sets a fixed centre text, then empties the slice list and the palette before refilling both.
	 * Clearing first keeps the palette at 17 colours however often this is called. It ends by
	 * calling the superclass refreshChart.
	 */
	public void refreshChart(List<MyBrandHotChartBean.Result> mPieDataContent, int sum){
		chart.setCenterText("山东省");
		this.mPieDataContent.clear();
		ranColor.clear();
		ranColor.add("#d52727");
		ranColor.add("#2ba02d");
		ranColor.add("#1e77b4");
		ranColor.add("#9467bc");
		ranColor.add("#fd7d0c");
		ranColor.add("#ffff00");

		ranColor.add("#ff0033");
		ranColor.add("#33ccff");
		ranColor.add("#FFB90F");
		ranColor.add("#9ACD32");
		ranColor.add("#00FFCC");
		ranColor.add("#FF99FF");

		ranColor.add("#d2d235");
		ranColor.add("#fab27b");
		ranColor.add("#9b95c9");
		ranColor.add("#6495ED");
		ranColor.add("#FFB6C1");

		// Each input item takes the palette colour at its own index, wrapping round to the start
		// of the palette when there are more than 17 items.
		for(int i=0;i< mPieDataContent.size();i++){
			// The slice value is the item's percent divided by sum, times 100. Percent 25 with sum
			// 200 gives 0.125, so the value is 12.5. The division is done in floating point, so a
			// sum of 0 yields Infinity or NaN rather than an exception.
			Double number = Double.valueOf(mPieDataContent.get(i).getPercent());
			Double numberTwo = number/sum;
			String noteName = mPieDataContent.get(i).getArea();
			// String.valueOf keeps only the characters of getSpan's result, not its colour span.
			// The text shows the raw percent, not the share: area A with percent 25 gets the label
			// A:25.0%.
			PieData pieData = new PieData(noteName+":", String.valueOf(getSpan(number,noteName+":")),numberTwo*100, Color.parseColor(ranColor.get(i % ranColor.size())));
			this.mPieDataContent.add(pieData);
		}
		// Runs only after every slice has been added to the list.
		refreshChart();
	}
    /**
     * Returns the label, the number as Double.toString prints it in R.color.task_color, and a
     * percent sign. No rounding is done, so 25 prints as 25.0 and 12.345 stays 12.345.
     */
    public SpannableStringBuilder getSpan(Double sum, String label){
        SpannableString string = new SpannableString(sum+"");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.task_color)), 0, (sum+"").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(label);
        spannableStringBuilder.append(string);
        spannableStringBuilder.append("%");
        return spannableStringBuilder;
    }

    @Override
    public void render(Canvas canvas) {
        try 
        {
        	chart.render(canvas);

		
		} catch (Exception e) 
		{
			// Failures while drawing are only logged, leaving the frame as far as it got.
			Log.e(TAG,e.toString());
		}
    	
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {	
		super.onTouchEvent(event);
		
		if (event.getAction() ==  MotionEvent.ACTION_UP) 
		{
			triggerClick(event.getX(),event.getY());
		}
		
		// Returning true for every event keeps the gesture routed here, so the ACTION_UP that
		// triggers the click arrives.
		return true;
	}

	//触发监听
	private void triggerClick(float x,float y)
    {		
		if(!chart.getListenItemClickStatus()) return;
		
  		ArcPosition record = chart.getPositionRecord(x,y);
  		if( null == record) return;
  		
  		// The data ID indexes the list built by the last refreshChart.
  		PieData pData = mPieDataContent.get(record.getDataID());
		boolean isInvalidate = true;
		// The hit slice is selected, all others are deselected, and the view redraws. Touching a
		// slice that is already selected stops the loop at that slice without a redraw.
		for(int i = 0;i<mPieDataContent.size();i++)
		{
			PieData _pData = mPieDataContent.get(i);
			if( i == record.getDataID())
			{
				if(_pData.getSelected())
				{
					isInvalidate = false;
					break;
				}
				else
					_pData.setSelected(true);				
				
				
			}
			else
				 _pData.setSelected(false);			
			
		}
		
		if(isInvalidate)
		{
			invalidate();
		}		
	}   
}
