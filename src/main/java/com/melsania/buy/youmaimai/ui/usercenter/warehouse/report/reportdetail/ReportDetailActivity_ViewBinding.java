/*
 * Binds the views of ReportDetailActivity's layout into the activity's fields and sends taps on
 * eight of them to the activity's click(View) method. unbind undoes all of it. The constructor
 * finds each view under a root view, checks its type and stores it on the activity. For each
 * clickable view it also keeps the view in a field of this class and attaches a
 * DebouncingOnClickListener. unbind may run only once after construction; it nulls the activity
 * fields, detaches every listener and drops the activity reference, so the views no longer point
 * back to it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when its
 * views are torn down.
 */
public class ReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and nulled in unbind; a null value here means the
     * bindings were already cleared.
     */
    private ReportDetailActivity target;
    /**
     * Kept only so unbind can remove this view's click listener. The seven view fields below serve
     * the same purpose, one per clickable view.
     */
    private View view2131301455;
    private View view2131300633;
    private View view2131301151;
    private View view2131297764;
    private View view2131301987;
    private View view2131297833;
    private View view2131297529;
    private View view2131301510;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity must already have its content view set, or the required lookups fail.
     */
    @UiThread
    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups go through ButterKnife's Utils. It throws an IllegalStateException naming the
     * description string when a required id is absent from source, and castView throws when the
     * found view is not of the requested class.
     */
    @UiThread
    public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which must be both assigned to the activity field and
        // given a listener.
        View view;
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        // The view is found untyped first and cast afterwards, because the same View instance also
        // gets the click listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
        target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
        view2131301455 = view;
        // The anonymous listener captures target, so it keeps the activity reachable for as long
        // as the view holds it; unbind clears it. DebouncingOnClickListener shares one enabled
        // flag across all its instances, so a second tap on any of these views in the same
        // main-thread cycle is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same click(View) with the tapped view, so the
                // activity must tell them apart by the view's id.
                target.click(p0);
            }
        });
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view2131300633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        view2131301987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
        target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
        target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
        target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.goods_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_title_ll, "field 'goods_title_ll'", LinearLayout.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.ll_float2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'll_float2'", LinearLayout.class);
        // iv_paint, iv_add and tv_print have no activity field. They are looked up only to attach
        // a click listener, but they must still exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_paint, "method 'click'");
        view2131297833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
        view2131297529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "method 'click'");
        view2131301510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation, so the activity fields and
     * listeners below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies to a local before the null check, so the field can be cleared before the views
        // are touched.
        ReportDetailActivity target = this.target;
        // A second call fails here, before it can reach the views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity drop its view hierarchy. Any activity code
        // running after unbind sees them as null.
        target.tv_order_id = null;
        target.tv_warehouse_name = null;
        target.tv_person = null;
        target.et_remark = null;
        target.rv_list = null;
        target.tv_count = null;
        target.tv_confirm = null;
        target.tv_menu = null;
        target.iv_menu = null;
        target.tv_time = null;
        target.rl_sign = null;
        target.iv_sale = null;
        target.tv_warehouse_name_type = null;
        target.tv_time_type = null;
        target.tv_price_title = null;
        target.tv_price = null;
        target.goods_title_ll = null;
        target.sb_normal = null;
        target.ll_float2 = null;

        // Removing the listeners breaks the link from each view to the activity held by the
        // anonymous listeners; each saved view field is then nulled too.
        view2131301455.setOnClickListener(null);
        view2131301455 = null;
        view2131300633.setOnClickListener(null);
        view2131300633 = null;
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131301987.setOnClickListener(null);
        view2131301987 = null;
        view2131297833.setOnClickListener(null);
        view2131297833 = null;
        view2131297529.setOnClickListener(null);
        view2131297529 = null;
        view2131301510.setOnClickListener(null);
        view2131301510 = null;
    }
}
