/*
 * Connects ShareGoodsMomentActivity to its layout. The constructor looks up four required views by
 * id, casts them and stores them in the activity's fields. It also routes clicks on the submit
 * button through a debouncing listener to onViewClick. unbind reverses this by clearing the fields
 * and the click listener, and can run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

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

public class ShareGoodsMomentActivity_ViewBinding implements Unbinder {
    private ShareGoodsMomentActivity target;

    /**
     * Kept so that unbind can detach the click listener from the submit button.
     */
    private View view2131300056;

    @UiThread
    public ShareGoodsMomentActivity_ViewBinding(ShareGoodsMomentActivity target) {
        // Uses the activity window's decor view as the root, so the ids are searched in everything
        // the activity shows.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareGoodsMomentActivity_ViewBinding(final ShareGoodsMomentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and
        // names the field in the message.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareGoodsMomentActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.goodsNameTv = null;
        target.goodsImg = null;
        target.code_img = null;

        view2131300056.setOnClickListener(null);
        view2131300056 = null;
    }
}
