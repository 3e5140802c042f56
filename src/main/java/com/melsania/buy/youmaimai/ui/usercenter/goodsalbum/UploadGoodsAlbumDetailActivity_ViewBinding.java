/*
 * Connects an UploadGoodsAlbumDetailActivity's annotated fields to the matching views in its
 * layout. It also attaches click listeners to the back and menu views, and both forward to
 * onViewClicked. Binding happens in the constructor, and unbind undoes it. unbind may run only
 * once, because target being null marks the bindings as cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UploadGoodsAlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that to reject a second call.
     */
    private UploadGoodsAlbumDetailActivity target;

    /**
     * These are kept only so that unbind can remove the click listeners it attached.
     */
    private View viewIvBack;
    private View viewTvMenu;

    @UiThread
    public UploadGoodsAlbumDetailActivity_ViewBinding(UploadGoodsAlbumDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadGoodsAlbumDetailActivity_ViewBinding(final UploadGoodsAlbumDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The description string only feeds that error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled, then forwards the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looks up and casts in one step, and fails with the field name if the view is missing or
        // has the wrong type.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
        target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_is_uploading = Utils.findRequiredViewAsType(source, R.id.tv_is_uploading, "field 'tv_is_uploading'", TextView.class);
        target.tv_one_year_text = Utils.findRequiredViewAsType(source, R.id.tv_one_year_text, "field 'tv_one_year_text'", TextView.class);
        target.tv_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_one_year_discounts, "field 'tv_one_year_discounts'", TextView.class);
        target.tv_two_year_text = Utils.findRequiredViewAsType(source, R.id.tv_two_year_text, "field 'tv_two_year_text'", TextView.class);
        target.tv_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_two_year_discounts, "field 'tv_two_year_discounts'", TextView.class);
        target.is_try_text = Utils.findRequiredViewAsType(source, R.id.is_try_text, "field 'is_try_text'", TextView.class);
        target.rl_my_photo_code = Utils.findRequiredViewAsType(source, R.id.rl_my_photo_code, "field 'rl_my_photo_code'", RelativeLayout.class);
        target.iv_my_photo_code = Utils.findRequiredViewAsType(source, R.id.iv_my_photo_code, "field 'iv_my_photo_code'", ImageView.class);
        target.tv_service_life = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tv_service_life'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadGoodsAlbumDetailActivity target = this.target;
        // A repeated unbind fails here instead of dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the activity stops holding views from its layout after unbind.
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.tv_is_uploading = null;
        target.tv_one_year_text = null;
        target.tv_one_year_discounts = null;
        target.tv_two_year_text = null;
        target.tv_two_year_discounts = null;
        target.is_try_text = null;
        target.rl_my_photo_code = null;
        target.iv_my_photo_code = null;
        target.tv_service_life = null;

        // The listeners are detached so that the views no longer refer back to the activity
        // through their callbacks.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
    }
}
