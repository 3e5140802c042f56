package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    private static final String TAG = ReceivableCenterActivity.class.getSimpleName();

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;

    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;

    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;


    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    @BindView(R.id.view_freestyle)
    View view_freestyle;

    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;

    @BindColor(R.color.white)
    int whiteText;

    private long startTime;//开始天的毫秒值
    private long endTime;//结束天的毫秒

    private long startTimePurchase;
    private long endTimePurchase;
    private boolean isShow = false;
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;

    private String dataSubString = "";
    private String tvRealtime_ago = "";
    private String qhData = "";

    private long freeStartTime = 0 ;//自由时间
    private long freeEndTime = 0 ;
    private long freeEndTimeOnlyShow = 0 ;

    private long freeStartTimePurchase = 0 ;//自由时间
    private long freeEndTimePurchase = 0 ;
    private long freeEndTimeOnlyShowPurchase = 0 ;

    public int showTime = 0;//标识当前时间日期索引 默认是本日
    public int showTimePurchase = 0;//标识当前时间日期索引 默认是本日

    public String cunDate = "";

    private void initViewTime() {
        //设置当前选中的日期
        mCalendarView.setSelectDate(initDataTime());

        //获取日历对象
        Calendar calendar = mCalendarView.getCalendar();

        //月份偏移0，保持当前月
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);

        //日历选中日期变化监听 ，获取到选中的日期
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isClick, int year, int month, int day) {
                if (isClick) {
                    tv_colendardate.setText(year + "年" + (month+1) + "月" + day + "日");

                    String time = tv_colendardate.getText().toString();
                    // Keeps only the text after "月" for the short label, so "…年3月5日" becomes "5日";
                    // the full text stays in tvRealtime_ago.
                    dataSubString = time.substring(time.indexOf("月")+1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = time;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;

                    // Marks that the current day came from a calendar tap; the day branch of
                    // setDate clears it again when the arrows are used.
                    isShowQHData = true;
                    // Also sets startTime/endTime (or the purchase pair) to the picked day's
                    // midnight and the next midnight, as a side effect of getSpecifiedDayDate.
                    qhData = getSpecifiedDayDate(year,month,day);//年月日

                    String qhStartData = qhData;
                    String cunStartData = cunDate;
                    Date d1 = null;
                    Date d2 = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        d1 = sdf.parse(qhStartData);
                        d2 = sdf.parse(cunStartData);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d1 != null) {
                        // showTime becomes the whole-day distance from cunDate to the picked day,
                        // so the arrow buttons later step from the picked day. For example, a day
                        // three days after cunDate gives 3 and one two days before it gives -2.
                        // Both strings use the same pattern, and the division truncates toward
                        // zero.
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000)));
                    }

                    // Switches the tab strip to the day view, because a calendar tap always
                    // selects a single day.
                    selectDay();

                    freeEndTimeOnlyShow = new Date().getTime();//自由结束日期

                    if (d1 != null) {
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000)));
                    }

                    // Stores the day type before the data reload so the request uses the day range
                    // just computed.
                    setDateType(dateType);

                    // Paging restarts at 1 because the range changed; refreshOrLoadmore(true) then
                    // reloads from the first page.
                    page = 1;
                    refreshOrLoadmore(true); //选择日期之后获取订单数据


                }

            }
        });


        //是否开启日期可以点击
        mCalendarView.setChangeDateStatus(true);

        //设置日期点击事件
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int day) {
                LogUtils.d(TAG,"year: "+year);
                LogUtils.d(TAG,"month,: "+(month+1));
                LogUtils.d(TAG,"day: "+day);

            }
        });

        //是否设置所有<选中日期>的点击事件
        mCalendarView.setClickable(true);
        setCurDate();
    }


    /**
     * Returns a one-element list holding today, formatted with the calendar's own pattern so
     * setSelectDate can match it.
     */
    private List<String> initDataTime() {
        List<String> dates = new ArrayList<>();

        //当前日期
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat pattern = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        String format = pattern.format(calendar.getTime());
        dates.add(pattern.format(calendar.getTime()));

        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }

    public void next(View v) {
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();

    }

    public void last(View v) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    /**
     * Calendar months are zero-based, hence the +1. Only year and month are shown, which replaces
     * any full date set by a tap.
     */
    private void setCurDate() {
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth()+1) + "月");
    }


    /**自由时间**/
    public String getFreeDate(){
        if(order_type==0){
            if(freeStartTime>0 && freeEndTime>0){
                SimpleDateFormat dateFm = new SimpleDateFormat("yyyy年MM月dd日");
                String time = "";
                String startTime = dateFm.format(freeStartTime);
                String endTime = dateFm.format(freeEndTimeOnlyShow);
                time = startTime +"-"+endTime;
                return time;
            }else{
                String time = "";
                return time;
            }
        }else {
            if(freeStartTimePurchase>0 && freeEndTimePurchase>0){
                SimpleDateFormat dateFm = new SimpleDateFormat("yyyy年MM月dd日");
                String time = "";
                String startTime = dateFm.format(freeStartTimePurchase);
                String endTime = dateFm.format(freeEndTimeOnlyShowPurchase);
                time = startTime +"-"+endTime;
                return time;
            }else{
                String time = "";
                return time;
            }
        }

    }

    private void selectDay(){
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectWeek(){

        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("周");

        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectMonth(){
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");

        isShow = false;
        ll_select.setVisibility(View.GONE);

        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.VISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectFree(){
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");

        isShow = false;
        ll_select.setVisibility(View.GONE);

        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.VISIBLE);
    }

    /**
     * type 1 adds one step and type 0 subtracts one. The offset is read as days, weeks or months
     * according to dateType, so switching type keeps the same count under a new unit. Sales and
     * purchase keep separate offsets and ranges.
     */
    public void setDate(int type,int dateType){//左移动 右移动

        //0-右移动 1-左移动

        if(order_type == 0){//销售单
            // The type is stored before the offset changes so later reads of dateType see the tab
            // being stepped.
            setDateType(dateType);
            if ((1 == type)) {
                showTime++;
            } else if (type == 0) {
                showTime--;
            }

            //0-日 1-周 2-月 3-自由时间
            if (dateType == 0){//日期
                String date = getOldDate(showTime);
                tvRealtime.setText(date.substring(date.indexOf("月")+1));
                tvRealtime_ago = date;
                isShowQHData = false;
            }else if(dateType == 1){//周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            }else if(dateType == 2){//月
                tv_weekmonth_date.setText(getMonth());
            }else if(dateType == 3){//自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        }else if(order_type == 1){//采购单

            setDateTypePurchase(dateTypePurchase);

            if ((1 == type)) {//左
                showTimePurchase++;
            } else if (type == 0) {
                showTimePurchase--;
            }

            //0-日 1-周 2-月 3-自由时间
            if (dateType == 0){//日期
                String date = getOldDate(showTimePurchase);
                tvRealtime.setText(date.substring(date.indexOf("月")+1));
                tvRealtime_ago = date;
                isShowQHData = false;
            }else if(dateType == 1){//周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            }else if(dateType == 2){//月
                tv_weekmonth_date.setText(getMonth());
            }else if(dateType == 3){//自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }

        }
    }



    /**
     * 获取指定日期
     */
    public String getOldDate(int index){
        //初始化Calendar为当前系统时间。
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The lenient Calendar carries overflow into the month, so the 31st plus 1 becomes the 1st
        // of the next month.
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+index);//在今天的基础上偏移index天

        String firstDayOfWeek ;

        Date lastDate = null;
        try {
            // The format-then-parse round trip drops the time of day, leaving local midnight.
            lastDate = myFmt2.parse(myFmt2.format(calendar.getTime()));

            if(order_type==0){
                startTime = lastDate.getTime();
            }else if(order_type==1){
                startTimePurchase = lastDate.getTime();
            }

            //该天末
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dLast = null;
            dLast = myFmt2.parse(myFmt2.format(calendar.getTime()));
            if(order_type==0){
                endTime = dLast.getTime();
            }else if(order_type==1){
                endTimePurchase = dLast.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        firstDayOfWeek = myFmt2.format(lastDate);

        return firstDayOfWeek;
    }



    /**
     * Pads to two digits: 7 gives "07" and 12 stays "12".
     */
    public String dataLong(int i){
        if(i>=10){
            return String.valueOf(i);
        }else {
           return "0" + String.valueOf(i);
        }

    }

    /**
     * 获取指定年月日的日期
     */
    public String getSpecifiedDayDate( final int year , final int month , final int day) {

        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");

        //初始化Calendar为当前系统时间。
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        DecimalFormat decimalFormat=new DecimalFormat("00");


        // month is zero-based, as delivered by the calendar listener. The time-of-day fields keep
        // their current values until the round trip below removes them.
        calendar.set(year , month , day);
        String firstDayOfWeek ;

        Date lastDate = null;
        try {
            lastDate = myFmt2.parse(myFmt2.format(calendar.getTime()));

            if(order_type==0){
                startTime = lastDate.getTime();
            }else if(order_type==1){
                startTimePurchase = lastDate.getTime();
            }

            //该天末
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dLast = null;
            dLast = myFmt2.parse(myFmt2.format(calendar.getTime()));
            if(order_type==0){
                endTime = dLast.getTime();
            }else if(order_type==1){
                endTimePurchase = dLast.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        firstDayOfWeek = myFmt2.format(lastDate);

        return firstDayOfWeek;
    }


    public String getTimeOfWeekStart(){

        //获取当前日期
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        // Maps Calendar's Sunday=1…Saturday=7 to Monday=1…Sunday=7. Moving back dayWeek-1 days
        // reaches Monday: a Wednesday gives 3, so the step is -2.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是星期几，周日为7
        if (dayWeek == 0) {
            dayWeek = 7;
        }

        //计算当前日期和本周的星期一和星期天相差天数
        calendar.add(Calendar.DATE, -dayWeek + 1);
        String firstDayOfWeek = myFmt2.format(calendar.getTime());//某年某月哪天

        dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是星期几，周日为7
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        // Counted from Monday, dayWeek is 1, so this adds 6 days and lands on Sunday.
        calendar.add(Calendar.DATE, -dayWeek+7);
        String lastDayOfWeek = myFmt2.format(calendar.getTime());


        /**周时间**/
        int currentDayOfWeek = BasisTimesUtils.getCurrentDayOfWeek();

        // When the helper reports 1, the whole week range is shifted back one extra week before
        // showTime weeks are applied.
        if(currentDayOfWeek==1){//周日特殊处理

            if(order_type==0){
                firstDayOfWeek = getDateStr(firstDayOfWeek,(showTime-1)*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,(showTime-1)*7);
            }else if(order_type==1){
                firstDayOfWeek = getDateStr(firstDayOfWeek,(showTimePurchase-1)*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,(showTimePurchase-1)*7);
            }

        }else{
            if(order_type==0){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTime*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTime*7);
            }else if(order_type==1){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTimePurchase*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTimePurchase*7);
            }
        }
        if(order_type==0){
            startTime = DateUtils.getStringToDate(firstDayOfWeek);
            // For the current week, the end is today's midnight, so today itself is outside the
            // range; the label end is moved back to match.
            if(showTime==0){
                endTime = DateUtils.getStringToDate(myFmt2.format(new Date()));
                lastDayOfWeek = TimeUtils.millis2Str((endTime - 86400L)+"",myFmt2);
            }else{
                // For past or future weeks, the end is the midnight after Sunday, an exclusive
                // bound.
                endTime = DateUtils.getStringToDate(lastDayOfWeek)+ 24 * 60 * 60 * 1000;
            }

        }else{
            startTimePurchase = DateUtils.getStringToDate(firstDayOfWeek);
            if(showTimePurchase==0){
                endTimePurchase = DateUtils.getStringToDate(myFmt2.format(new Date()));
                lastDayOfWeek = TimeUtils.millis2Str((endTimePurchase - 86400L)+"",myFmt2);
            }else{
                endTimePurchase = DateUtils.getStringToDate(lastDayOfWeek)+ 24 * 60 * 60 * 1000;
            }
        }
        return firstDayOfWeek + "-" + lastDayOfWeek;
    }

    /**
     * Shifts a "yyyy年MM月dd日" string by status days. The long literals keep the product in long, so
     * large offsets do not overflow int.
     */
    public static String getDateStr(String dateStr, int status) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = myFmt2.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date nextDate = new Date(date.getTime() + status * 24l * 60l * 60l * 1000l);
        SimpleDateFormat myFmt3 = new SimpleDateFormat("yyyy年MM月dd日");
        return myFmt3.format(nextDate.getTime());
    }

    /**
     * Computes the month showTime months from now. The start is the 1st at 00:00 and the end is
     * the month's last millisecond, or today's midnight for the current month. The returned label
     * is "first day-last day".
     */
    public String getMonth(){
        SimpleDateFormat myFmt3 = new SimpleDateFormat("yyyy年MM月");

        Calendar c = Calendar.getInstance();

        if(order_type==0){
            c.add(Calendar.MONTH, showTime);
        }else{
            c.add(Calendar.MONTH, showTimePurchase);
        }

        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        /**显示用的开始日期**/
        Calendar c_today = Calendar.getInstance();
        Date d4;
        boolean sameDay = TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime());
        // If today is the 1st of the chosen month, both the query start and the label start move
        // back one month, as the existing comment says.
        if(sameDay){//今天就是所选月的1号时，退回上一个月

            c.add(Calendar.MONTH, -1);
            Date d1 = c.getTime();

            if(order_type==0){
                startTime = d1.getTime();
            }else if(order_type==1){
                startTimePurchase = d1.getTime();
            }
            // c_today keeps the current time of day and is used only to format the label's start
            // date.
            c_today.add(Calendar.MONTH, order_type==0?showTime:showTimePurchase);
            c_today.set(Calendar.DATE, 1);
            c_today.add(Calendar.MONTH, -1);
            d4 = c_today.getTime();

        }else{

            /**所选月**/
            Date d = c.getTime();

            if(order_type==0){
                startTime = d.getTime();
            }else if(order_type==1){
                startTimePurchase = d.getTime();
            }

            c_today.add(Calendar.MONTH, order_type==0?showTime:showTimePurchase);
            c_today.set(Calendar.DATE, 1);
            d4 = c_today.getTime();
        }

        /**月末最后一毫秒**/
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);

        Date d2 = c.getTime();

        SimpleDateFormat myFmt5 = new SimpleDateFormat("yyyy年MM月dd日");
        /**所选月份最后一天**/
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        if(order_type==0){
            // Moves to the month after the chosen one. Setting day 1 and stepping back one day
            // then gives the chosen month's last day for the label.
            ca.add(Calendar.MONTH, showTime+1);
        }else if(order_type==1){
            ca.add(Calendar.MONTH, showTimePurchase+1);
        }
        ca.set(Calendar.DATE, 1);//下个月1号
        ca.add(Calendar.DATE, -1);//退一天即所选月的最后一天
        Date monthFFdata = ca.getTime();

        String monthlastime = myFmt5.format(monthFFdata);

        if(order_type==0){
            if(showTime==0){
                // For the current month, the range ends at today's midnight instead of the month
                // end.
                endTime = DateUtils.getStringToDate(myFmt5.format(new Date()));
                monthlastime = TimeUtils.millis2Str((endTime - 86400L)+"",myFmt5);
            }else{
                endTime = d2.getTime();
            }
            return myFmt5.format(d4) + "-" + monthlastime;
        }else{
            if(showTimePurchase==0){
                endTimePurchase = DateUtils.getStringToDate(myFmt5.format(new Date()));
                monthlastime = TimeUtils.millis2Str((endTimePurchase - 86400L)+"",myFmt5);
            }else{
                endTimePurchase = d2.getTime();
            }
            return myFmt5.format(d4) + "-" + monthlastime;
        }
    }

    /**
     * 切换日期并播放动画，动画结束后重新获取数据
     */

    private void doAnim(int type){//动画效果
        //0-右移动 1-左移动

        if(order_type==0){
            LogUtils.d("-doAnim-","-向左滑--dateType:"+dateType);
            // setDate runs before the animation, so the labels and ranges are already updated when
            // it plays.
            setDate(type, dateType);
        }else if(order_type==1){
            LogUtils.d("-doAnim-","-向右滑--dateType:"+dateType);
            setDate(type, dateTypePurchase);
        }

        int animid = 0;
        Animation aa = null;
        // Type 1 slides right-to-left. Any other type value loads no animation, so no reload
        // happens.
        if (1 == type) {//左移动
            animid = R.anim.page_right_to_left;

            aa = AnimationUtils.loadAnimation(context,
                    animid);
        } else if (type == 0){//右移动
            animid = R.anim.page_left_to_right;
            if (animid != 0 ) {
                aa = AnimationUtils.loadAnimation(context,
                        animid);
            }
        }

        if (aa != null) {
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Data is reloaded only when the animation ends, from page 1, using the range
                    // setDate computed.
                    page = 1;

                    refreshOrLoadmore(true);
                }
            });
            bettom_view_layout.startAnimation(aa);
        }

    }

    /**
     * 判断是销售单还是采购单
     */
    int order_type = 0 ;

    /**
     * 0-日 1-周 2-月 3-自由时间
     */
    private int dateType;
    /**
     * Purchase orders keep their own period type, using the same codes as dateType.
     */
    private int dateTypePurchase;

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getDateTypePurchase() {
        return dateTypePurchase;
    }

    public void setDateTypePurchase(int dateTypePurchase) {
        this.dateTypePurchase = dateTypePurchase;
    }

    /**
     * 当前页码
     */
    private int page = 1;


}
