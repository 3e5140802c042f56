/*
 * Builds a donut chart of six fixed categories whose values come from the static fields a to f,
 * and draws a bitmap centred on the ring. Each constructor calls initView, which first fills
 * mPieDataContent through chartDataSet and then styles the DountChart in chartRender. Afterwards
 * onSizeChanged hands the view size to the chart and render draws it. Touch-up events go to
 * triggerClick, which reads the same list by the data ID the chart reports for the touch point.
 * The list is shared by chartDataSet, clear, refreshChart and triggerClick.
 */
package com.melsania.buy.youmaimai.views.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.bumptech.glide.load.engine.Resource;
import com.melsania.buy.youmaimai.R;

import java.text.DecimalFormat;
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
public class DountChartPDView extends DemoView{

	public DountChartPDView(Context context) {
		super(context);
		initView();
	}
	
	public DountChartPDView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public DountChartPDView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private String TAG = "DountChartContentView";
    private DountChart chart = new DountChart();

    //外环描述颜色
    private int colorBLUE1 = Color.rgb(61, 155, 245);
    private int colorBLUE2 = Color.rgb(76, 163, 246);
    private int colorBLUE3 = Color.rgb(92, 171, 247);
    private int colorBLUE4 = Color.rgb(107, 179, 247);
    private int colorBLUE5 = Color.rgb(123, 187, 248);
    private int colorBLUE6 = Color.rgb(139, 195, 249);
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

    private PieData mPieData_a;
    private PieData mPieData_b;
    private PieData mPieData_c;
    private PieData mPieData_d;
    private PieData mPieData_e;
    private PieData mPieData_f;
    //传递过来的消费者画像六大品类占比
	public static Double a = 20.0;//电影
	public static Double b = 30.0;//电视剧
	public static Double c = 10.0;//综艺
	public static Double d = 10.0;//动漫
	public static Double e = 30.0;//纪录片
	public static Double f = 10.0;//体育
    /**
     * 初始化
     */
    private void initView()
    {
        // Slices are added before chartRender, so the styling and label steps there run with all
        // six already in the list.
        chartDataSet(a, b, c, d, e, f);
        chartRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) 
    {
    	//图所占范围大小
    	super.onSizeChanged(w, h, oldw, oldh);
    	
    	// Runs on every size change, so the chart range always follows the view's current width
    	// and height in pixels.
    	chart.setChartRange(w,h);
	}

	//数据源
    LinkedList<PieData> mPieDataContent = new LinkedList<PieData>();

    /**
     * Decoded once per instance during field initialisation, which Java runs after the superclass
     * constructor and before initView in the constructor body.
     */
    public Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.circle);

    //对于多色饼图，chartDataSet可以执行很多次，以设定不同个数的扇区颜色

	private void chartRender() 
    {
		try 
		{
			// The four entries from the base class's getPieDefaultSpadding go to setPadding in
			// array order.
			int [] ltrb = getPieDefaultSpadding();
			chart.setPadding(ltrb[0], ltrb[1], ltrb[2],ltrb[3]);
			
			//设置数据源
			chart.setDataSource(mPieDataContent);
			
			//设置中心文字内容及样式
			chart.getCenterTextPaint().setColor(colorBLUE2);
			
			chart.setLabelStyle(XEnum.SliceLabelStyle.BROKENLINE);

			chart.getLabelBrokenLine().setLinePointStyle(
					XEnum.LabelLinePoint.BEGIN);

            chart.getLabelPaint().setColor(colorBLUE2);
            chart.getLabelPaint().setTextSize(DensityUtil.dip2px(getContext(), 8));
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
			chart.setInnerRadius(0.7f);
			chart.setInitialAngle(270);
			

			//禁止绘图区移动，不加此项，及其有可能会不小心就拖离图形所在区域
    		chart.disablePanMode();
			chart.calcInnerRadius();
			
			//渲染完成后，标签自动消隐
			chart.saveLabelsPosition(XEnum.LabelSaveType.ALL);
		} 
		catch (Exception e) 
		{
			// Any failure while styling is only logged, so construction still completes and render
			// draws whatever state the chart reached.
			Log.e(TAG,e.toString());
		}        
    }
	
	private void addAttrInfo()
	{
		Paint paintB = new Paint();
		paintB.setColor(Color.rgb(186,186,186));
		paintB.setTextAlign(Paint.Align.CENTER);
		paintB.setTextSize(22);

        Paint paintC = new Paint();
		paintC.setTextAlign(Paint.Align.CENTER);
		paintC.setTextSize(22);
        paintC.setColor(Color.rgb(186,186,186));

        Paint paintD = new Paint();
		paintD.setTextAlign(Paint.Align.CENTER);
		paintD.setTextSize(22);
        paintD.setColor(Color.rgb(186,186,186));

        Paint paintE = new Paint();
		paintE.setTextAlign(Paint.Align.CENTER);
		paintE.setTextSize(22);
        paintE.setColor(Color.rgb(186,186,186));
	}

	/**
	 * Appends six new slices without clearing first, so a second call leaves twelve slices in the
	 * list. All six share colorBLUE2 and pass the category text as both of the first two
	 * arguments. Call clear first to replace the data rather than add to it.
	 */
	public void chartDataSet(Double a,Double b, Double c, Double d, Double e,Double f)
    {
		mPieData_a = new PieData("电影", "电影", a, colorBLUE2);
		mPieData_b = new PieData("电视剧", "电视剧", b, colorBLUE2);
		mPieData_c = new PieData("综艺", "综艺", c, colorBLUE2);
		mPieData_d = new PieData("动漫", "动漫", d, colorBLUE2);
		mPieData_e = new PieData("纪录片", "纪录片", e, colorBLUE2);
		mPieData_f = new PieData("体育", "体育", f, colorBLUE2);

		mPieDataContent.add(mPieData_a);
		mPieDataContent.add(mPieData_b);
		mPieDataContent.add(mPieData_c);
		mPieDataContent.add(mPieData_d);
		mPieDataContent.add(mPieData_e);
		mPieDataContent.add(mPieData_f);

    }

    /**
     * Always ends with an empty list. remove takes the head only when one exists, because
     * LinkedList.remove throws on an empty list, and clear drops the rest.
     */
    public void clear(){
        if (!mPieDataContent.isEmpty()) {
            mPieDataContent.remove();
        }
        mPieDataContent.clear();
    }

	/**
	 * The parameter shadows the field, hence this. on clear. It empties the slice list, then calls
	 * the no-argument refreshChart from a superclass.
	 */
	public void refreshChart(List<Resource> mPieDataContent){
		this.mPieDataContent.clear();
		refreshChart();
	}
    /**
     * Returns the label, then sum with one decimal place in R.color.task_color, then a percent
     * sign. For example ("电影", 20) gives 电影20.0%, 12.34 becomes 12.3 and 0.5 keeps its leading
     * zero as 0.5.
     */
    public SpannableStringBuilder getSpan(double sum,String label){
        Log.d("PaintData_F:","=====sum======="+sum);
        DecimalFormat decimalFormat=new DecimalFormat("#0.0");
        Log.d("PaintData_F:","=====sum======="+decimalFormat.format(sum));
        SpannableString string = new SpannableString(decimalFormat.format(sum)+"");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span covers the whole formatted number, whose length is taken from a second
        // identical format call.
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.task_color)), 0, (decimalFormat.format(sum)+"").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(label);
        spannableStringBuilder.append(string);
        spannableStringBuilder.append("%");

        return spannableStringBuilder;
    }

    @Override
    public void render(Canvas canvas) {
        try 
        {
        	// The chart is drawn first so the bitmap is painted over it.
        	chart.render(canvas);
            int iw = bmp.getWidth();
            int ih = bmp.getHeight();
            PointF p = chart.getCenterXY();
            // Integer halving places the bitmap's middle on the chart centre; a 41-pixel-wide
            // bitmap starts 20 pixels left of p.x.
            canvas.drawBitmap(bmp, p.x - iw/2 , p.y-ih/2, null);
		
		} catch (Exception e) 
		{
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
		
		// Returning true for every event keeps the gesture routed to this view, which is what lets
		// the later ACTION_UP arrive here.
		return true;
	}

	//触发监听
	private void triggerClick(float x,float y)
    {		
		// Nothing changes unless the chart is listening for item clicks, and a null position
		// record also ends the click.
		if(!chart.getListenItemClickStatus()) return;
		
  		ArcPosition record = chart.getPositionRecord(x,y);
  		if( null == record) return;
  		
  		PieData pData = mPieDataContent.get(record.getDataID());
		boolean isInvalidate = true;
		// The hit slice becomes selected and every other slice is deselected, then the view
		// redraws. If the hit slice was already selected, the loop stops there with no redraw.
		// Example: with slice 2 already selected, slices 0 and 1 are cleared and slices 3 to 5
		// keep their flags.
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
