/*
 * Binds the layout views of a DeleteSalesReturnListActivity screen to that activity's fields and
 * routes their clicks to it, then releases those references on request. The constructor looks up
 * each view by resource ID under a root view and stores it in the matching target field. Seventeen
 * of those views also get a debounced click listener that calls target.click, and each of those
 * views is also kept in a private field of this binder. unbind is the one-time counterpart: it
 * nulls every target field it set, detaches those listeners and drops the kept views, so the
 * constructor must run before unbind and unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity plus one reference per clickable view; after unbind none of these point
 * at the activity or its views any more.
 */
public class DeleteSalesReturnListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null as its
     * "already cleared" marker.
     */
    private DeleteSalesReturnListActivity target;

    /**
     * Each of these seventeen fields holds a view that got a click listener, kept only so unbind
     * can detach the listener from the exact same instance later.
     */
    private View tvTitle2View;
    private View tvPurchase2View;
    private View ivBack2View;
    private View ivMenu2View;
    private View ivSaoView;
    private View tvCreateView;
    private View llRealtimeView;
    private View ivWeekmonthBackView;
    private View ivWeekmonthStatisticsView;
    private View llDayView;
    private View llWeekView;
    private View llMonthView;
    private View llFreestyleView;
    private View ivSortView;
    private View tvLastView;
    private View tvNextView;
    private View btNewView;

    @UiThread
    public DeleteSalesReturnListActivity_ViewBinding(DeleteSalesReturnListActivity target) {
        // Uses the window's decor view as the search root, so any ID anywhere in the activity's
        // window can be found; the activity must already have its content view set or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteSalesReturnListActivity_ViewBinding(final DeleteSalesReturnListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the given field and method
        // description when the ID is absent under source, so a layout missing any of these IDs
        // fails here at binding time rather than with a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
        // castView checks the found view against TextView and throws with the field description if
        // the layout uses an incompatible widget type for this ID.
        target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        // Kept so unbind can later call setOnClickListener(null) on this same view; the target
        // field alone is not used for that.
        tvTitle2View = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable
        // runnable runs on the main loop, and the flag it uses is shared by all such listeners, so
        // two taps on different bound views in the same frame reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, which is why unbind
                // has to remove every listener for the activity reference to be dropped from these
                // views.
                target.click(v);
            }
        });
        // Like this one, every clickable view in the constructor forwards to the single
        // target.click(v); the passed view is the only thing that tells the seventeen sources
        // apart.
        view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
        target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
        tvPurchase2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
        target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
        target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
        ivMenu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views from here that use findRequiredViewAsType are looked up and type-checked in one
        // call but get no listener and are not recorded for unbind beyond their target field.
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
        target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
        target.tv_pr_title = Utils.findRequiredViewAsType(source, R.id.tv_pr_title, "field 'tv_pr_title'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        // The field is rv_list but the ID looked up is v_registerorder_list; renaming either side
        // means editing this line, since the error text only repeats the field name.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
        target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
        ivSaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Another field whose name differs from its layout ID: sr_refresh is filled from
        // pr_goodsmform and must be a SmartRefreshLayout or the cast check throws.
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'click'");
        target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
        tvCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
        target.rl_tou2 = Utils.findRequiredViewAsType(source, R.id.rl_tou2, "field 'rl_tou2'", RelativeLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        // The description string uses the field name llRealtime, not the ID ll_realtime; the error
        // message on a missing view therefore names the field, not the resource.
        view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
        target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
        llRealtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'click'");
        target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
        ivWeekmonthBackView = view;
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
        ivWeekmonthStatisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
        target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
        llDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        // viewWeek is taken as a plain View with findRequiredView, so any widget type under this
        // ID is accepted; only its presence is checked.
        target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
        view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
        target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
        llWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
        view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
        target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
        llMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // ll_freestyle joins llDay, llWeek and llMonth as the clickable entries in this row, all
        // reporting to the same click method.
        view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
        target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
        llFreestyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // view_freestyle, like viewWeek, viewMonth and viewDay, is bound untyped and without a
        // listener.
        target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        ivSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
        target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
        target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
        tvLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The project's own CalendarView class is required here, so a framework CalendarView or
        // any other type under this ID fails the cast check.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        // bt_new is the one clickable view bound as a Button; it follows the same find, cast,
        // record and listen order as the others.
        view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
        target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
        btNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);

        // The context comes from the root view rather than the activity; with the one-argument
        // constructor both refer to the same window.
        Context context = source.getContext();
        // whiteText receives a resolved ARGB int via ContextCompat, which works on all API levels;
        // as a primitive it is not reset by unbind and keeps its value afterwards.
        target.whiteText = ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Must run at most once per binder: a second call finds target already null and throws instead
     * of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeleteSalesReturnListActivity target = this.target;
        // This check is what enforces the single-call rule; a caller that may unbind twice has to
        // guard the call itself.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below are nulled, so a call made after this point sees the
        // binder as already unbound.
        this.target = null;

        // Every view field the constructor filled is set back to null on the activity, so the
        // activity no longer holds its views; code in the activity that touches these fields after
        // unbind will see null.
        target.tv_title2 = null;
        target.tv_purchase2 = null;
        target.iv_back2 = null;
        target.iv_menu2 = null;
        target.focus = null;
        target.ll_switch = null;
        target.tv_pr_title = null;
        target.rl_parent = null;
        target.bettom_view_layout = null;
        target.rv_list = null;
        target.et_search = null;
        target.iv_sao = null;
        target.sr_refresh = null;
        target.ll_create = null;
        target.tv_create = null;
        target.rl_tou = null;
        target.rl_tou2 = null;
        target.rv_sort = null;
        target.ll_sort = null;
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
        target.llMonth = null;
        target.ll_freestyle = null;
        target.view_freestyle = null;
        target.iv_sort = null;
        target.llAging = null;
        target.tvAging = null;
        target.ll_select = null;
        target.tv_colendardate = null;
        target.tv_last = null;
        target.tv_next = null;
        target.mCalendarView = null;
        target.tvDay = null;
        target.viewDay = null;
        target.ll_empty = null;
        target.rl_data = null;
        target.bt_new = null;
        target.rl_new = null;
        target.tv_info = null;
        target.tv_price = null;
        target.rl_count_price = null;

        // Detaching each listener removes the captured target reference from the view; nulling the
        // kept field afterwards lets this binder release the view as well.
        tvTitle2View.setOnClickListener(null);
        tvTitle2View = null;
        tvPurchase2View.setOnClickListener(null);
        tvPurchase2View = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        ivMenu2View.setOnClickListener(null);
        ivMenu2View = null;
        ivSaoView.setOnClickListener(null);
        ivSaoView = null;
        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
        // The listener fields are cleared in the same order the constructor attached them, one
        // pair of calls per clickable view.
        llRealtimeView.setOnClickListener(null);
        llRealtimeView = null;
        ivWeekmonthBackView.setOnClickListener(null);
        ivWeekmonthBackView = null;
        ivWeekmonthStatisticsView.setOnClickListener(null);
        ivWeekmonthStatisticsView = null;
        llDayView.setOnClickListener(null);
        llDayView = null;
        llWeekView.setOnClickListener(null);
        llWeekView = null;
        llMonthView.setOnClickListener(null);
        llMonthView = null;
        llFreestyleView.setOnClickListener(null);
        llFreestyleView = null;
        ivSortView.setOnClickListener(null);
        ivSortView = null;
        tvLastView.setOnClickListener(null);
        tvLastView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        // bt_new's listener is the last to go; after this every listener set by the constructor
        // has been removed and every kept view reference dropped.
        btNewView.setOnClickListener(null);
        btNewView = null;
    }
}
