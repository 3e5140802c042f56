/*
 * Binds MyClientFragment's view fields to views in its layout and clears them again later. The
 * constructor looks up each view by id under the source view and stores it in the matching field
 * of the target. unbind nulls those same fields and drops the target reference. So each binding
 * object is used once: constructed after the layout exists, then unbound once.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyClientFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks the bindings as cleared, which
     * unbind checks before doing anything.
     */
    private MyClientFragment target;

    /**
     * Must run on the UI thread with an inflated layout. Each lookup throws if the id is missing
     * under source or the view is not of the given class, and the quoted field text names the
     * field that failed. A failure partway leaves the fields already assigned set on the target.
     */
    @UiThread
    public MyClientFragment_ViewBinding(MyClientFragment target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
        target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search_myclientfragment, "field 'et_Search'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
        target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", TextView.class);
        target.page1 = Utils.findRequiredViewAsType(source, R.id.page1, "field 'page1'", TextView.class);
        target.page3 = Utils.findRequiredViewAsType(source, R.id.page3, "field 'page3'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.iv_money = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'iv_money'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_money_left = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'tv_money_left'", TextView.class);
        // These three ids are named differently from their fields (ll_zhtype_one, ll_zhtype_two,
        // invite_auth_layout), so renaming either side means updating the id, the field and the
        // quoted text together.
        target.zhTypeOneLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhtype_one,"field 'zhTypeOneLayout'",LinearLayout.class);
        target.zhTypeTwoLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhtype_two,"field 'zhTypeTwoLayout'",LinearLayout.class);
        target.inviteAuthLayout = Utils.findRequiredViewAsType(source, R.id.invite_auth_layout,"field 'inviteAuthLayout'",LinearLayout.class);
        target.ll_hint_pop = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
        target.iv_hint_del = Utils.findRequiredViewAsType(source, R.id.iv_hint_del, "field 'iv_hint_del'", ImageView.class);
        target.ll_hint_pop2 = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
        target.iv_hint_del2 = Utils.findRequiredViewAsType(source, R.id.iv_hint_del2, "field 'iv_hint_del2'", ImageView.class);
        target.ll_hint_pop3 = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
        target.iv_hint_del3 = Utils.findRequiredViewAsType(source, R.id.iv_hint_del3, "field 'iv_hint_del3'", ImageView.class);
        target.open_account_btn = Utils.findRequiredViewAsType(source, R.id.open_account_btn, "field 'open_account_btn'", TextView.class);
        target.user_update_tv = Utils.findRequiredViewAsType(source, R.id.user_update_tv, "field 'user_update_tv'", TextView.class);
    }

    /**
     * The target is copied to a local and this.target is cleared before any field is touched, so a
     * second call throws IllegalStateException instead of clearing twice. After this the fragment
     * must not use any of these fields, since all of them are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyClientFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the 28 fields set in the constructor. A field added there needs a
        // matching line here, or the fragment keeps holding a view from the destroyed layout.
        target.parent = null;
        target.et_Search = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.menu = null;
        target.page2 = null;
        target.page1 = null;
        target.page3 = null;
        target.ivState = null;
        target.focus = null;
        target.rv_sort = null;
        target.tv_menu = null;
        target.sr_refresh = null;
        target.iv_money = null;
        target.tv_money = null;
        target.tv_money_left = null;
        target.zhTypeOneLayout = null;
        target.zhTypeTwoLayout = null;
        target.inviteAuthLayout = null;
        target.ll_hint_pop = null;
        target.iv_hint_del = null;
        target.ll_hint_pop2 = null;
        target.iv_hint_del2 = null;
        target.ll_hint_pop3 = null;
        target.iv_hint_del3 = null;
        target.open_account_btn = null;
        target.user_update_tv = null;
    }
}
