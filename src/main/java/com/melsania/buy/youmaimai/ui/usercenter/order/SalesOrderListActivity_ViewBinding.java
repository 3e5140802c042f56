/*
 * Looks up the views of a SalesOrderListActivity layout by resource ID, stores each one on a field
 * of the activity, and sends taps on 28 of them to the activity's single click(View) method. The
 * constructor does every lookup in one pass under a root view. All lookups are required, so a
 * missing ID or a view of the wrong class throws and ends the constructor at that point. Each view
 * that gets a listener is also kept in a private field of this object, and three colors are read
 * from resources into the activity. unbind() reverses this once: it nulls the activity's view
 * fields, detaches every listener, and throws if called again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and one handle per clickable view. The caller keeps this Unbinder and
 * calls unbind() when the views are no longer needed, because every listener set here keeps a
 * reference to the activity.
 */
public class SalesOrderListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), which uses a null
     * value here to detect a second call.
     */
    private SalesOrderListActivity target;

    /**
     * Each of these 28 fields holds one view that received a click listener in the constructor;
     * which view each holds is fixed where it is assigned below, for example view2131301999 gets
     * the tv_title view. unbind() needs them to clear the listeners, and the last three hold views
     * the activity has no field for.
     */
    private View view2131301999;
    private View view2131301541;
    private View view2131301494;
    private View view2131298478;
    private View view2131297991;
    private View view2131297993;
    private View view2131298216;
    private View view2131298652;
    private View view2131298375;
    private View view2131298256;
    private View view2131301854;
    private View view2131297926;
    private View view2131297885;
    private View view2131297741;
    private View view2131297685;
    private View view2131297960;
    private View view2131299632;
    private View view2131297811;
    private View view2131298319;
    private View view2131298397;
    private View view2131297877;
    private View view2131297878;
    private View view2131298155;
    private View view2131298157;
    private View view2131299570;
    private View view2131297890;
    private View view2131297764;
    private View view2131298156;

    /**
     * Binds against the activity's window decor view, so lookups search the whole window content.
     * The activity must already have its content view set, or the required lookups throw.
     */
    @UiThread
    public SalesOrderListActivity_ViewBinding(SalesOrderListActivity target) {
        // Delegates to the two-argument constructor with the decor view as the root, so both entry
        // points share one binding path.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds target's fields to views found under source; as annotated, this runs on the UI thread,
     * and source must contain every ID listed below.
     */
    @UiThread
    public SalesOrderListActivity_ViewBinding(final SalesOrderListActivity target, View source) {
        // Stored before any lookup so unbind() can reach the activity later. The listeners below
        // capture the final parameter itself, not this field, so nulling this field alone would
        // not release the activity.
        this.target = target;

        // Scratch reference reused for each clickable view: it is found as a plain View, cast for
        // the activity field, kept in a handle field and given a listener.
        View view;
        // Finds and casts in one call. The quoted text names the field in the exception raised
        // when the ID is missing or the view is not a RelativeLayout.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        // Clickable views are found as a plain View first, so the same object can be cast into the
        // activity field and also kept uncast in a handle. The text names both the field and the
        // click method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'click'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        view2131301999 = view;
        // The debouncing listener passes on only the first of rapid taps. After one click, further
        // clicks through any such listener are ignored until the main thread runs a posted
        // re-enable, so two of these views tapped in the same frame reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.click(v), so the
                // activity must tell the sources apart by the view passed in. A new clickable view
                // needs matching handling there.
                target.click(v);
            }
        });
        // tv_purchase follows the same find, cast, keep and listen sequence, with view2131301541
        // as its handle.
        view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'click'");
        target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        view2131301541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Display-only views such as tv_info get no listener and no handle; unbind() only nulls
        // their activity field.
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        // view_info is bound as a plain View with no cast, so any view class in the layout
        // satisfies it.
        target.view_info = Utils.findRequiredView(source, R.id.view_info, "field 'view_info'");
        // tv_price is a TextView that also takes taps; its handle is view2131301494.
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'click'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        view2131301494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_not_posting = Utils.findRequiredViewAsType(source, R.id.tv_not_posting, "field 'tv_not_posting'", TextView.class);
        target.view_not_posting = Utils.findRequiredView(source, R.id.view_not_posting, "field 'view_not_posting'");
        // Some field names differ from their IDs, as tvDay for tv_day. The ID decides which view
        // is found, and the field name appears only in the error text.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
        target.ll_tou = Utils.findRequiredViewAsType(source, R.id.ll_tou, "field 'll_tou'", LinearLayout.class);
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
        target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
        target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
        // llRealtime is cast to LinearLayout and kept in view2131298478 so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
        target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
        view2131298478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
        // castView throws when the found view is not the requested class, naming the field in the
        // message. The same applies to every cast below.
        view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'click'");
        target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
        view2131297991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ll_weekmonth_week = Utils.findRequiredViewAsType(source, R.id.ll_weekmonth_week, "field 'll_weekmonth_week'", LinearLayout.class);
        target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
        target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_weekmonth_statistics, "field 'iv_weekmonth_statistics' and method 'click'");
        target.iv_weekmonth_statistics = Utils.castView(view, R.id.iv_weekmonth_statistics, "field 'iv_weekmonth_statistics'", ImageView.class);
        view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The day, week and month rows are each bound as a LinearLayout with their own handle
        // field, yet all three reach the same click method.
        view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
        target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
        view2131298216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
        view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
        target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
        view2131298652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
        // llAging and tvAging are bound for the activity's use but get no listener here.
        target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
        target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
        target.ll_sale_bottom = Utils.findRequiredViewAsType(source, R.id.ll_sale_bottom, "field 'll_sale_bottom'", LinearLayout.class);
        target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
        view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
        target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
        target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
        view2131298256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // rv_sort is only located here; no adapter or layout manager is set in this binding.
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        // The view with ID tv_statistics is cast to ImageView, not TextView, so the layout element
        // must be an ImageView or a subclass and the activity field must accept it.
        view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
        target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
        view2131301854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_sort gets a listener, while ll_sort and rv_sort above are display-only.
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        view2131297926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
        // rl_sale is cast to LinearLayout and ll_data to RelativeLayout. The layout's actual
        // classes decide these casts, not the ID prefixes.
        target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", LinearLayout.class);
        // refresh_sales is located as a SmartRefreshLayout; no refresh or load listeners are set
        // in this binding.
        target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
        // et_search gets no text or action listener here; only iv_search further down is wired,
        // and only for clicks.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // iv_sao is clickable while the neighbouring et_search is not; its handle is
        // view2131297885.
        view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
        target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
        view2131297885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // btTask is a Button but gets no listener in this binding.
        target.btTask = Utils.findRequiredViewAsType(source, R.id.bt_task, "field 'btTask'", Button.class);
        target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
        // The ID iv_lefttop maps to the field ivLeftReturn. ID and field are linked only on these
        // lines, so renaming either side means changing them here.
        view = Utils.findRequiredView(source, R.id.iv_lefttop, "field 'ivLeftReturn' and method 'click'");
        target.ivLeftReturn = Utils.castView(view, R.id.iv_lefttop, "field 'ivLeftReturn'", ImageView.class);
        view2131297741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_lefttop_sign = Utils.findRequiredViewAsType(source, R.id.tv_lefttop_sign, "field 'tv_lefttop_sign'", TextView.class);
        // The ID iv_full binds to ivLeftFull, another field name that differs from its ID.
        view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivLeftFull' and method 'click'");
        target.ivLeftFull = Utils.castView(view, R.id.iv_full, "field 'ivLeftFull'", ImageView.class);
        view2131297685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tuihui, "field 'ivTuihui' and method 'click'");
        target.ivTuihui = Utils.castView(view, R.id.iv_tuihui, "field 'ivTuihui'", ImageView.class);
        view2131297960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rlNeworder_info = Utils.findRequiredViewAsType(source, R.id.rl_neworder_info, "field 'rlNeworder_info'", RelativeLayout.class);
        // rl_tishi, a RelativeLayout, takes taps as a whole, while tv_tishi bound next is
        // display-only.
        view = Utils.findRequiredView(source, R.id.rl_tishi, "field 'rl_tishi' and method 'click'");
        target.rl_tishi = Utils.castView(view, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
        view2131299632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
        target.tvNeworder_num = Utils.findRequiredViewAsType(source, R.id.tv_neworder_num, "field 'tvNeworder_num'", TextView.class);
        target.rl_order_fly = Utils.findRequiredViewAsType(source, R.id.rl_order_fly, "field 'rl_order_fly'", RelativeLayout.class);
        // iv_order_fly is cast to GifView from the gifview library, so the layout must use that
        // class for this ID.
        view = Utils.findRequiredView(source, R.id.iv_order_fly, "field 'iv_order_fly' and method 'click'");
        target.iv_order_fly = Utils.castView(view, R.id.iv_order_fly, "field 'iv_order_fly'", GifView.class);
        view2131297811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.iv_not_posting = Utils.findRequiredViewAsType(source, R.id.iv_not_posting, "field 'iv_not_posting'", ImageView.class);
        // ll_info and ll_not_posting are clickable rows, while tv_info, view_info, tv_not_posting,
        // view_not_posting and iv_not_posting take no listener.
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'click'");
        target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        view2131298319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_not_posting, "field 'll_not_posting' and method 'click'");
        target.ll_not_posting = Utils.castView(view, R.id.ll_not_posting, "field 'll_not_posting'", LinearLayout.class);
        view2131298397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_bottom_1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1, "field 'tv_bottom_1'", TextView.class);
        target.tv_bottom_2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2, "field 'tv_bottom_2'", TextView.class);
        target.tv_bottom_3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3, "field 'tv_bottom_3'", TextView.class);
        target.tv_bottom_1_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1_title, "field 'tv_bottom_1_title'", TextView.class);
        target.tv_bottom_2_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2_title, "field 'tv_bottom_2_title'", TextView.class);
        target.tv_bottom_3_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3_title, "field 'tv_bottom_3_title'", TextView.class);
        target.iv_bottom_2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_2, "field 'iv_bottom_2'", ImageView.class);
        target.iv_bottom_1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_1, "field 'iv_bottom_1'", ImageView.class);
        // The two credit image views, and rl_sale_credit below, each keep their own handle, so
        // each listener is removed separately.
        view = Utils.findRequiredView(source, R.id.iv_sale_credit, "field 'iv_sale_credit' and method 'click'");
        target.iv_sale_credit = Utils.castView(view, R.id.iv_sale_credit, "field 'iv_sale_credit'", ImageView.class);
        view2131297877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sale_credit2, "field 'iv_sale_credit2' and method 'click'");
        target.iv_sale_credit2 = Utils.castView(view, R.id.iv_sale_credit2, "field 'iv_sale_credit2'", ImageView.class);
        view2131297878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // ll_bottom_1 and ll_bottom_3 get activity fields, while ll_bottom_2 is bound later for
        // clicks only.
        view = Utils.findRequiredView(source, R.id.ll_bottom_1, "field 'll_bottom_1' and method 'click'");
        target.ll_bottom_1 = Utils.castView(view, R.id.ll_bottom_1, "field 'll_bottom_1'", LinearLayout.class);
        view2131298155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_3, "field 'll_bottom_3' and method 'click'");
        target.ll_bottom_3 = Utils.castView(view, R.id.ll_bottom_3, "field 'll_bottom_3'", LinearLayout.class);
        view2131298157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ll_count_price_quick = Utils.findRequiredViewAsType(source, R.id.ll_count_price_quick, "field 'll_count_price_quick'", LinearLayout.class);
        target.tv_info_title = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tv_info_title'", TextView.class);
        target.tv_not_posting_title = Utils.findRequiredViewAsType(source, R.id.tv_not_posting_title, "field 'tv_not_posting_title'", TextView.class);
        // rl_sale_credit is the last clickable view that also gets an activity field; the three
        // after tv_pr_title are click-only.
        view = Utils.findRequiredView(source, R.id.rl_sale_credit, "field 'rl_sale_credit' and method 'click'");
        target.rl_sale_credit = Utils.castView(view, R.id.rl_sale_credit, "field 'rl_sale_credit'", RelativeLayout.class);
        view2131299570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_sale_credit = Utils.findRequiredViewAsType(source, R.id.tv_sale_credit, "field 'tv_sale_credit'", TextView.class);
        target.tv_pr_title = Utils.findRequiredViewAsType(source, R.id.tv_pr_title, "field 'tv_pr_title'", TextView.class);
        // Click-only binding: iv_search has no activity field, so this object reaches the view
        // only through view2131297890, and the error text names just the method.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
        view2131297890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'click'");
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_2, "method 'click'");
        view2131298156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        // Colors are read through the context of source, so they follow that context's resources.
        // ContextCompat.getColor also works on API levels before Context.getColor existed.
        Context context = source.getContext();
        // These ints stay on the activity after unbind(), which clears only view references.
        target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
        target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
        target.whiteText = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is nulled next; the local still lets the activity's
        // fields be cleared below.
        SalesOrderListActivity target = this.target;
        // A null target means unbind() already ran, and a second call throws instead of calling
        // methods on handles that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so this object stops referring to the activity and any later call fails
        // the check above.
        this.target = null;

        // After these assignments the activity's view fields read null, so activity code that runs
        // after unbind() must not assume they are set.
        target.parent = null;
        target.tv_title = null;
        target.tv_purchase = null;
        target.tv_info = null;
        target.view_info = null;
        target.tv_price = null;
        target.tv_not_posting = null;
        target.view_not_posting = null;
        target.tvDay = null;
        target.viewDay = null;
        target.ll_tou = null;
        target.ll_sort = null;
        target.rl_tou = null;
        target.ll_switch = null;
        target.ll_count_price = null;
        target.llRealtime = null;
        target.tvRealtime = null;
        target.ll_time = null;
        target.rl_weekmonth = null;
        target.iv_weekmonth_back = null;
        target.ll_weekmonth_week = null;
        target.tv_weekmonth = null;
        target.tv_weekmonth_date = null;
        target.iv_weekmonth_statistics = null;
        target.llDay = null;
        target.tvWeek = null;
        target.viewWeek = null;
        target.llWeek = null;
        target.tvMonth = null;
        target.viewMonth = null;
        target.llAging = null;
        target.tvAging = null;
        target.ll_sale_bottom = null;
        target.view_freestyle = null;
        target.llMonth = null;
        target.ll_freestyle = null;
        target.rv_sort = null;
        target.tvStatistics = null;
        target.iv_sort = null;
        target.ll_empty = null;
        target.iv_empty = null;
        target.tv_empty = null;
        target.rv_sales = null;
        target.rl_sale = null;
        target.refresh_sales = null;
        target.ll_data = null;
        target.et_search = null;
        target.iv_sao = null;
        target.btTask = null;
        target.rl_task = null;
        target.ivLeftReturn = null;
        target.tv_lefttop_sign = null;
        target.ivLeftFull = null;
        target.ivTuihui = null;
        target.rlNeworder_info = null;
        target.rl_tishi = null;
        target.tv_tishi = null;
        target.tvNeworder_num = null;
        target.rl_order_fly = null;
        target.iv_order_fly = null;
        target.iv_not_posting = null;
        target.ll_info = null;
        target.ll_not_posting = null;
        target.tv_bottom_1 = null;
        target.tv_bottom_2 = null;
        target.tv_bottom_3 = null;
        target.tv_bottom_1_title = null;
        target.tv_bottom_2_title = null;
        target.tv_bottom_3_title = null;
        target.iv_bottom_2 = null;
        target.iv_bottom_1 = null;
        target.iv_sale_credit = null;
        target.iv_sale_credit2 = null;
        target.ll_bottom_1 = null;
        target.ll_bottom_3 = null;
        target.ll_count_price_quick = null;
        target.tv_info_title = null;
        target.tv_not_posting_title = null;
        target.rl_sale_credit = null;
        target.tv_sale_credit = null;
        target.tv_pr_title = null;

        // Each listener is an anonymous class that captured target, so setting it to null removes
        // the view's path back to the activity. Nulling the handle then removes this object's path
        // to the view. There is one pair for each of the 28 listeners set in the constructor.
        view2131301999.setOnClickListener(null);
        view2131301999 = null;
        view2131301541.setOnClickListener(null);
        view2131301541 = null;
        view2131301494.setOnClickListener(null);
        view2131301494 = null;
        view2131298478.setOnClickListener(null);
        view2131298478 = null;
        view2131297991.setOnClickListener(null);
        view2131297991 = null;
        view2131297993.setOnClickListener(null);
        view2131297993 = null;
        view2131298216.setOnClickListener(null);
        view2131298216 = null;
        view2131298652.setOnClickListener(null);
        view2131298652 = null;
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131298256.setOnClickListener(null);
        view2131298256 = null;
        view2131301854.setOnClickListener(null);
        view2131301854 = null;
        view2131297926.setOnClickListener(null);
        view2131297926 = null;
        view2131297885.setOnClickListener(null);
        view2131297885 = null;
        view2131297741.setOnClickListener(null);
        view2131297741 = null;
        view2131297685.setOnClickListener(null);
        view2131297685 = null;
        view2131297960.setOnClickListener(null);
        view2131297960 = null;
        view2131299632.setOnClickListener(null);
        view2131299632 = null;
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
        view2131298319.setOnClickListener(null);
        view2131298319 = null;
        view2131298397.setOnClickListener(null);
        view2131298397 = null;
        view2131297877.setOnClickListener(null);
        view2131297877 = null;
        view2131297878.setOnClickListener(null);
        view2131297878 = null;
        view2131298155.setOnClickListener(null);
        view2131298155 = null;
        view2131298157.setOnClickListener(null);
        view2131298157 = null;
        view2131299570.setOnClickListener(null);
        view2131299570 = null;
        // The last three handles belong to the click-only views iv_search, iv_menu and
        // ll_bottom_2. Nothing on the activity refers to them, so clearing their listeners is the
        // only cleanup they need.
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131298156.setOnClickListener(null);
        view2131298156 = null;
    }
}
