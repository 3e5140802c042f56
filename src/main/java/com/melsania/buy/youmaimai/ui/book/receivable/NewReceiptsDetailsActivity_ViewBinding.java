/*
 * Butter Knife view binding for NewReceiptsDetailsActivity: the constructor looks up each view by
 * ID under a root view and stores it in the activity's package-visible fields. It also attaches a
 * debounced click listener to six views, and every listener forwards to the activity's single
 * onViewClicked. Those six views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind nulls every activity field it set and then clears the listeners;
 * it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class NewReceiptsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; unbind sets it to null, and the null check at the start of unbind uses
     * that to refuse a second call.
     */
    private NewReceiptsDetailsActivity target;

    /**
     * The six views that got click listeners are kept here only so that unbind can detach them.
     * For rl_djrq and rl_adjs this is the only reference, since they have no activity field.
     */
    private View viewIvBack;
    private View viewTvReceive;
    private View viewEtSsje;
    private View viewEtYhje;
    private View viewRlDjrq;
    private View viewRlAdjs;

    @UiThread
    public NewReceiptsDetailsActivity_ViewBinding(NewReceiptsDetailsActivity target) {
        // Uses the window's decor view as the root, so every ID below is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewReceiptsDetailsActivity_ViewBinding(final NewReceiptsDetailsActivity target, View source) {
        this.target = target;

        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        View view;
        // For clickable views the view is found once. It is then cast for the activity field and
        // also kept as a raw View, so the listener and unbind use the same instance.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, so the activity must branch on v.getId()
                // to tell the clicked views apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onViewClicked'");
        target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        viewTvReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_ssje_title = Utils.findRequiredViewAsType(source, R.id.tv_ssje_title, "field 'tv_ssje_title'", TextView.class);
        target.tv_ssje_unit = Utils.findRequiredViewAsType(source, R.id.tv_ssje_unit, "field 'tv_ssje_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_ssje, "field 'ssje' and method 'onViewClicked'");
        // The et_ssje view is cast to TextView, so the activity field must accept a TextView. Any
        // EditText in the layout still passes, because EditText extends TextView.
        target.ssje = Utils.castView(view, R.id.et_ssje, "field 'ssje'", TextView.class);
        viewEtSsje = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_yhje_title = Utils.findRequiredViewAsType(source, R.id.tv_yhje_title, "field 'tv_yhje_title'", TextView.class);
        target.tv_yhje_unit = Utils.findRequiredViewAsType(source, R.id.tv_yhje_unit, "field 'tv_yhje_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_yhje, "field 'yhje' and method 'onViewClicked'");
        target.yhje = Utils.castView(view, R.id.et_yhje, "field 'yhje'", TextView.class);
        viewEtYhje = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.djbh = Utils.findRequiredViewAsType(source, R.id.djbh, "field 'djbh'", TextView.class);
        target.skxx = Utils.findRequiredViewAsType(source, R.id.skxx, "field 'skxx'", TextView.class);
        target.djrq = Utils.findRequiredViewAsType(source, R.id.djrq, "field 'djrq'", TextView.class);
        target.wldw = Utils.findRequiredViewAsType(source, R.id.wldw, "field 'wldw'", TextView.class);
        // The cast checks against the custom myTopScrollView class, so the layout must declare
        // that exact class (or a subclass) for the MyScrollView ID.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
        // The field name and the layout ID differ here; only the R.id value decides which view is
        // bound.
        target.title_xian = Utils.findRequiredViewAsType(source, R.id.xuanfu, "field 'title_xian'", LinearLayout.class);
        target.djbh_layout = Utils.findRequiredViewAsType(source, R.id.djbh_layout, "field 'djbh_layout'", RelativeLayout.class);
        target.tv_money_info = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tv_money_info'", TextView.class);
        target.tv_money_time = Utils.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tv_money_time'", TextView.class);
        target.tv_adjs_title = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title, "field 'tv_adjs_title'", TextView.class);
        target.tv_adjs = Utils.findRequiredViewAsType(source, R.id.tv_adjs, "field 'tv_adjs'", TextView.class);
        target.tv_money_people = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tv_money_people'", TextView.class);
        target.skr = Utils.findRequiredViewAsType(source, R.id.skr, "field 'skr'", TextView.class);
        target.tv_adjs_title2 = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title2, "field 'tv_adjs_title2'", TextView.class);
        target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
        target.rl_skje = Utils.findRequiredViewAsType(source, R.id.rl_skje, "field 'rl_skje'", RelativeLayout.class);
        target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
        target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
        target.skje = Utils.findRequiredViewAsType(source, R.id.skje, "field 'skje'", TextView.class);
        target.tv_skxx_title = Utils.findRequiredViewAsType(source, R.id.tv_skxx_title, "field 'tv_skxx_title'", TextView.class);
        target.ll_details_new = Utils.findRequiredViewAsType(source, R.id.ll_details_new, "field 'll_details_new'", LinearLayout.class);
        target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
        target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
        target.iv_show_share = Utils.findRequiredViewAsType(source, R.id.iv_show_share, "field 'iv_show_share'", ImageView.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        // This view and rl_adjs are bound only for clicks, so nothing is written to the activity
        // for them.
        view = Utils.findRequiredView(source, R.id.rl_djrq, "method 'onViewClicked'");
        viewRlDjrq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_adjs, "method 'onViewClicked'");
        viewRlAdjs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything. A repeated call
        // then fails at the check below instead of touching views a second time.
        NewReceiptsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references into the view hierarchy once
        // bindings are cleared.
        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_receive = null;
        target.tv_ssje_title = null;
        target.tv_ssje_unit = null;
        target.ssje = null;
        target.tv_yhje_title = null;
        target.tv_yhje_unit = null;
        target.yhje = null;
        target.djbh = null;
        target.skxx = null;
        target.djrq = null;
        target.wldw = null;
        target.myScrollView = null;
        target.title_xian = null;
        target.djbh_layout = null;
        target.tv_money_info = null;
        target.tv_money_time = null;
        target.tv_adjs_title = null;
        target.tv_adjs = null;
        target.tv_money_people = null;
        target.skr = null;
        target.tv_adjs_title2 = null;
        target.tv_account_title = null;
        target.rl_skje = null;
        target.tv_skje_title = null;
        target.tv_name_title = null;
        target.skje = null;
        target.tv_skxx_title = null;
        target.ll_details_new = null;
        target.ll_details = null;
        target.et_car_no = null;
        target.iv_show_share = null;
        target.iv_menu = null;

        // Removing each listener matters because the anonymous listeners capture target. A view
        // that outlives the activity would otherwise keep the activity reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvReceive.setOnClickListener(null);
        viewTvReceive = null;
        viewEtSsje.setOnClickListener(null);
        viewEtSsje = null;
        viewEtYhje.setOnClickListener(null);
        viewEtYhje = null;
        viewRlDjrq.setOnClickListener(null);
        viewRlDjrq = null;
        viewRlAdjs.setOnClickListener(null);
        viewRlAdjs = null;
    }
}
