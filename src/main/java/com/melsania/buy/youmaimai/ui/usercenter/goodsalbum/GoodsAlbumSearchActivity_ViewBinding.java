/*
 * Binds the search screen's views onto fields of GoodsAlbumSearchActivity and wires two clickable
 * views, the cancel text and the big sync image, to the activity's onViewClicked through
 * debouncing listeners. unbind clears the nine fields and detaches both listeners, and it throws
 * if the binding was already cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class GoodsAlbumSearchActivity_ViewBinding implements Unbinder {
    private GoodsAlbumSearchActivity target;

    /**
     * Holds the R.id.tv_sync_cancle view so unbind can remove its listener.
     */
    private View view2131301902;
    /**
     * Holds the R.id.iv_sync_big view for the same reason.
     */
    private View view2131297943;

    @UiThread
    public GoodsAlbumSearchActivity_ViewBinding(GoodsAlbumSearchActivity target) {
        // Looks ids up under the decor view, so the content view must be set first. A missing or
        // wrongly typed view throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsAlbumSearchActivity_ViewBinding(final GoodsAlbumSearchActivity target, View source) {
        this.target = target;

        View view;
        target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
        target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // Unlike the plain lookups above, this view is both stored as a field and given a click
        // handler, so the message names both.
        view = Utils.findRequiredView(source, R.id.tv_sync_cancle, "field 'tv_sync_cancle' and method 'onViewClicked'");
        target.tv_sync_cancle = Utils.castView(view, R.id.tv_sync_cancle, "field 'tv_sync_cancle'", TextView.class);
        view2131301902 = view;
        // Forwards the clicked view so onViewClicked can tell the cancel text from the sync image
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sync_big, "field 'iv_sync_big' and method 'onViewClicked'");
        target.iv_sync_big = Utils.castView(view, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
        view2131297943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsAlbumSearchActivity target = this.target;
        // A second unbind throws rather than running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_view_layout = null;
        target.rl_task = null;
        target.ll_bottom = null;
        target.et_search = null;
        target.rv_list = null;
        target.rl_empty = null;
        target.tv_empty = null;
        target.tv_sync_cancle = null;
        target.iv_sync_big = null;

        // The listeners capture target, so detaching them releases the activity from these two
        // views.
        view2131301902.setOnClickListener(null);
        view2131301902 = null;
        view2131297943.setOnClickListener(null);
        view2131297943 = null;
    }
}
