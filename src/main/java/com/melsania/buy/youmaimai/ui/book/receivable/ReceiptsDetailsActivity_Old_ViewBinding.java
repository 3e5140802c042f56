/*
 * Binds the views of a receipt details screen from a layout root onto fields of a
 * ReceiptsDetailsActivity_Old and wires five of them to that activity's single click handler. The
 * constructor looks up each required id, casts it to the field's widget type and stores it on the
 * target. For the clickable views it also keeps a private reference. unbind later nulls every
 * target field and detaches the five listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ReceiptsDetailsActivity_Old_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private ReceiptsDetailsActivity_Old target;

    /**
     * These five references exist so unbind can still reach the clickable views and remove their
     * listeners after the matching target fields have been nulled.
     */
    private View ivBackView;
    private View zdfpView;
    private View tvReceiveView;
    private View tvAgainaccountView;
    private View tvOkView;

    @UiThread
    public ReceiptsDetailsActivity_Old_ViewBinding(ReceiptsDetailsActivity_Old target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptsDetailsActivity_Old_ViewBinding(final ReceiptsDetailsActivity_Old target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that quotes the description
        // string when the id is absent or the view has another type, so a mismatched layout fails
        // here at bind time.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // The lookup and the cast are split because this view is needed twice, once as the typed
        // field and once as the raw view that receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, which lets the one handler tell the five
                // clickable views apart.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.zdfp, "field 'zdfp' and method 'onViewClicked'");
        target.zdfp = Utils.castView(view, R.id.zdfp, "field 'zdfp'", LinearLayout.class);
        zdfpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zdfp_text = Utils.findRequiredViewAsType(source, R.id.zdfp_text, "field 'zdfp_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onViewClicked'");
        target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        tvReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // skje and yhje are bound as EditText, unlike the neighbouring amount fields, so a layout
        // that makes them plain TextViews would fail the type check.
        target.skje = Utils.findRequiredViewAsType(source, R.id.skje, "field 'skje'", EditText.class);
        target.yhje = Utils.findRequiredViewAsType(source, R.id.yhje, "field 'yhje'", EditText.class);
        target.wjsje = Utils.findRequiredViewAsType(source, R.id.wjsje, "field 'wjsje'", TextView.class);
        target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
        target.jsje = Utils.findRequiredViewAsType(source, R.id.jsje, "field 'jsje'", TextView.class);
        target.djbh = Utils.findRequiredViewAsType(source, R.id.djbh, "field 'djbh'", TextView.class);
        target.skxx = Utils.findRequiredViewAsType(source, R.id.skxx, "field 'skxx'", TextView.class);
        target.sksj = Utils.findRequiredViewAsType(source, R.id.sksj, "field 'sksj'", TextView.class);
        target.wldw = Utils.findRequiredViewAsType(source, R.id.wldw, "field 'wldw'", TextView.class);
        // The cast targets the project's own myTopScrollView class, so the layout element must be
        // that class or a subclass.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
        // The field title_xian is filled from the id xuanfu rather than a matching id, so renaming
        // either one must keep this pairing.
        target.title_xian = Utils.findRequiredViewAsType(source, R.id.xuanfu, "field 'title_xian'", LinearLayout.class);
        target.zc_xian = Utils.findRequiredViewAsType(source, R.id.zc_xian, "field 'zc_xian'", LinearLayout.class);
        target.djbh_layout = Utils.findRequiredViewAsType(source, R.id.djbh_layout, "field 'djbh_layout'", RelativeLayout.class);
        target.tv_money_info = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tv_money_info'", TextView.class);
        target.tv_money_time = Utils.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tv_money_time'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.tv_money_people = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tv_money_people'", TextView.class);
        target.skr = Utils.findRequiredViewAsType(source, R.id.skr, "field 'skr'", TextView.class);
        // Same lookup, cast, store and listener pattern as the back button, for a fourth clickable
        // view.
        view = Utils.findRequiredView(source, R.id.tv_againaccount, "field 'tv_againaccount' and method 'onViewClicked'");
        target.tv_againaccount = Utils.castView(view, R.id.tv_againaccount, "field 'tv_againaccount'", TextView.class);
        tvAgainaccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fifth and last clickable view, bound the same way.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReceiptsDetailsActivity_Old target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before it clears the fields, so even a partially
        // failed unbind cannot be retried.
        this.target = null;

        // Nulling the fields stops the activity from holding on to the view hierarchy after
        // unbinding.
        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.list = null;
        target.zdfp = null;
        target.zdfp_text = null;
        target.tv_receive = null;
        target.skje = null;
        target.yhje = null;
        target.wjsje = null;
        target.hjje = null;
        target.jsje = null;
        target.djbh = null;
        target.skxx = null;
        target.sksj = null;
        target.wldw = null;
        target.myScrollView = null;
        target.title_xian = null;
        target.zc_xian = null;
        target.djbh_layout = null;
        target.tv_money_info = null;
        target.tv_money_time = null;
        target.textView2 = null;
        target.tv_money_people = null;
        target.skr = null;
        target.tv_againaccount = null;
        target.tv_ok = null;

        // Each anonymous listener captures the final target, so clearing the listeners breaks the
        // link from the views back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        zdfpView.setOnClickListener(null);
        zdfpView = null;
        tvReceiveView.setOnClickListener(null);
        tvReceiveView = null;
        tvAgainaccountView.setOnClickListener(null);
        tvAgainaccountView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
