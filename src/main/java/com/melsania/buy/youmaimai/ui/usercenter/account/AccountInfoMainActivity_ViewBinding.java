/*
 * Binds AccountInfoMainActivity's view fields and click handlers for Butter Knife. The constructor
 * looks up each required id in the source view and casts the result into the matching activity
 * field. Views that take clicks get a DebouncingOnClickListener that forwards to target.click, and
 * the binding keeps a reference to each of them. unbind later nulls the activity's fields, clears
 * those listeners and drops the kept references. Binding must follow the activity's layout being
 * set, because a missing id makes the lookup throw, and unbind may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AccountInfoMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private AccountInfoMainActivity target;

    /**
     * Each private View field from here on keeps one clicked view so that unbind can remove the
     * listener set in the constructor. The activity's own fields cannot serve this purpose,
     * because several of these views have no field there.
     */
    private View view2131301151;

    private View view2131297550;

    private View view2131298126;

    private View view2131298172;

    private View view2131298111;

    private View view2131298650;

    private View view2131298295;

    private View view2131298296;

    private View view2131298297;

    private View view2131298298;

    private View view2131296526;

    private View view2131298609;

    private View view2131298571;

    private View view2131298252;

    private View view2131297713;

    private View view2131297714;

    private View view2131297715;

    private View view2131297716;

    @UiThread
    public AccountInfoMainActivity_ViewBinding(AccountInfoMainActivity target) {
        // Searches the window's decor view, which holds the whole content hierarchy, so this form
        // works only once the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountInfoMainActivity_ViewBinding(final AccountInfoMainActivity target, View source) {
        this.target = target;

        // Reused reference for each lookup whose view both fills an activity field and takes a
        // click.
        View view;
        // The description string names what needs the view; it appears in the exception
        // findRequiredView throws when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        // castView checks the found view against the expected class and throws with a description
        // on a mismatch, so a wrong layout fails here rather than later.
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // A debounced listener ignores a click that arrives before clicks are re-enabled on the
        // main thread, so a fast double tap runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so click can switch on its id; every listener
                // below forwards the same way.
                target.click(p0);
            }
        });
        // tvTitle takes no click, so lookup and cast happen in one call and no reference is kept
        // for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank, "field 'll_bank' and method 'click'");
        target.ll_bank = Utils.castView(view, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
        view2131298126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cash, "field 'll_cash' and method 'click'");
        target.ll_cash = Utils.castView(view, R.id.ll_cash, "field 'll_cash'", LinearLayout.class);
        view2131298172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'click'");
        target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        view2131298111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'click'");
        target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        view2131298650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These three views are display-only and get no listener.
        target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
        target.tv_jrsk = Utils.findRequiredViewAsType(source, R.id.tv_jrsk, "field 'tv_jrsk'", TextView.class);
        target.tv_jrfk = Utils.findRequiredViewAsType(source, R.id.tv_jrfk, "field 'tv_jrfk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
        target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
        view2131298295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hint_pop2, "field 'll_hint_pop2' and method 'click'");
        target.ll_hint_pop2 = Utils.castView(view, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
        view2131298296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hint_pop3, "field 'll_hint_pop3' and method 'click'");
        target.ll_hint_pop3 = Utils.castView(view, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
        view2131298297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hint_pop4, "field 'll_hint_pop4' and method 'click'");
        target.ll_hint_pop4 = Utils.castView(view, R.id.ll_hint_pop4, "field 'll_hint_pop4'", LinearLayout.class);
        view2131298298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // From here on the views are used only for clicks: no activity field is set, and the
        // reference is kept only so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
        view2131296526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_temporary_account, "method 'click'");
        view2131298609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sk, "method 'click'");
        view2131298571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fk, "method 'click'");
        view2131298252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The delete icons go to the same click method, where each shares a case with its panel,
        // so tapping either one hides that panel.
        view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'click'");
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hint_del2, "method 'click'");
        view2131297714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hint_del3, "method 'click'");
        view2131297715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hint_del4, "method 'click'");
        view2131297716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * May run only once per binding; CallSuper requires any override to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountInfoMainActivity target = this.target;
        // A second call throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the check above catches any later call.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so code that reads them
        // after unbinding sees null.
        target.tv_menu = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.ll_bank = null;
        target.ll_cash = null;
        target.ll_alipay = null;
        target.ll_wechat = null;
        target.ll_count_price = null;
        target.tv_jrsk = null;
        target.tv_jrfk = null;
        target.ll_hint_pop = null;
        target.ll_hint_pop2 = null;
        target.ll_hint_pop3 = null;
        target.ll_hint_pop4 = null;

        // Removing each listener drops the anonymous listener object that captured target, so the
        // view no longer holds the activity. The field is then nulled so the binding releases the
        // view as well.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131298126.setOnClickListener(null);
        view2131298126 = null;
        view2131298172.setOnClickListener(null);
        view2131298172 = null;
        view2131298111.setOnClickListener(null);
        view2131298111 = null;
        view2131298650.setOnClickListener(null);
        view2131298650 = null;
        view2131298295.setOnClickListener(null);
        view2131298295 = null;
        view2131298296.setOnClickListener(null);
        view2131298296 = null;
        view2131298297.setOnClickListener(null);
        view2131298297 = null;
        view2131298298.setOnClickListener(null);
        view2131298298 = null;
        view2131296526.setOnClickListener(null);
        view2131296526 = null;
        view2131298609.setOnClickListener(null);
        view2131298609 = null;
        view2131298571.setOnClickListener(null);
        view2131298571 = null;
        view2131298252.setOnClickListener(null);
        view2131298252 = null;
        view2131297713.setOnClickListener(null);
        view2131297713 = null;
        view2131297714.setOnClickListener(null);
        view2131297714 = null;
        view2131297715.setOnClickListener(null);
        view2131297715 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
    }
}
