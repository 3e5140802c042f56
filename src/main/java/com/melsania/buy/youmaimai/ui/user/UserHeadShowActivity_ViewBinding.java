/*
 * Binds UserHeadShowActivity's crop image view and its two title-bar buttons through ButterKnife.
 * Clicks from both buttons go to the activity's click method, which branches on the view id.
 * unbind reverses this once, nulling the image field and detaching both listeners.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

public class UserHeadShowActivity_ViewBinding implements Unbinder {
    private UserHeadShowActivity target;

    /**
     * Kept only so unbind can detach the click listeners. Neither title view is assigned to a
     * field on the activity.
     */
    private View titleLeftImgView;
    private View titleRightImgView;


    @UiThread
    public UserHeadShowActivity_ViewBinding(UserHeadShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHeadShowActivity_ViewBinding(final UserHeadShowActivity target, View source) {
        this.target = target;

        View view;
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CropImageView.class);
        // The view is required, so the lookup fails with the given description if the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'click'");
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'click'");
        titleRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHeadShowActivity target = this.target;
        // The target is cleared right after this check, so calling unbind a second time throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;

        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        titleRightImgView.setOnClickListener(null);
        titleRightImgView = null;


    }
}
