/*
 * Connects NewMessageDetailActivity's annotated fields and click handler to the views of its
 * layout, and detaches them again. The constructor looks up each required view by id and stores it
 * in the activity's field. It also puts a debouncing click listener that forwards to onViewClicked
 * on iv_comment, tv_to_shop and tv_ok, and keeps those three views so unbind can later remove
 * their listeners and clear every field.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.newmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewMessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private NewMessageDetailActivity target;

    /**
     * The three clickable views, held so that unbind can remove their listeners.
     */
    private View view2131302002;
    private View view2131297623;
    private View view2131301297;

    @UiThread
    public NewMessageDetailActivity_ViewBinding(NewMessageDetailActivity target) {
        // Using the decor view as the search root means ids anywhere in the activity's window
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMessageDetailActivity_ViewBinding(final NewMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field from the description string, so a layout missing one of these views
        // fails at bind time.
        target.userNick = Utils.findRequiredViewAsType(source, R.id.userNick, "field 'userNick'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        // iv_comment is both a field and a click target, so it is found once, cast for the field
        // and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_comment, "field 'iv_comment' and method 'onViewClicked'");
        target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        view2131297623 = view;
        // The debouncing listener ignores further clicks until the current one's handling has been
        // released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layer, "field 'inputLayout'", LinearLayout.class);
        target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_to_shop, "method 'onViewClicked'");
        view2131302002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view2131301297 = view;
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
        NewMessageDetailActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNick = null;
        target.tv_content = null;
        target.tv_time = null;
        target.userAvatar = null;
        target.iv_comment = null;
        target.rv_comment = null;
        target.rv_image = null;
        target.inputLayout = null;
        target.commentEt = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view2131297623.setOnClickListener(null);
        view2131297623 = null;
        view2131302002.setOnClickListener(null);
        view2131302002 = null;
        view2131301297.setOnClickListener(null);
        view2131301297 = null;
    }
}
