/*
 * Connects the view fields of an ExplanatoryTextActivity to views in its layout and later
 * disconnects them. The constructor looks up each id under a root view and assigns the typed view
 * to the matching activity field. unbind then nulls all of those fields and forgets the activity,
 * and it can succeed only once per binding.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ExplanatoryTextActivity_ViewBinding implements Unbinder {
    private ExplanatoryTextActivity target;

    @UiThread
    public ExplanatoryTextActivity_ViewBinding(ExplanatoryTextActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExplanatoryTextActivity_ViewBinding(ExplanatoryTextActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        target.tv_text5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tv_text5'", TextView.class);
        target.tv_text6 = Utils.findRequiredViewAsType(source, R.id.tv_text6, "field 'tv_text6'", TextView.class);
        target.tv_text2_create = Utils.findRequiredViewAsType(source, R.id.tv_text2_create, "field 'tv_text2_create'", TextView.class);
        // The three ll_content views are LinearLayouts; every other view bound here is a TextView.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_content2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'll_content2'", LinearLayout.class);
        target.ll_content3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'll_content3'", LinearLayout.class);
        target.tv_content15 = Utils.findRequiredViewAsType(source, R.id.tv_content15, "field 'tv_content15'", TextView.class);
        target.tv_content3_15 = Utils.findRequiredViewAsType(source, R.id.tv_content3_15, "field 'tv_content3_15'", TextView.class);
        target.tv_content3_1 = Utils.findRequiredViewAsType(source, R.id.tv_content3_1, "field 'tv_content3_1'", TextView.class);
        target.tv_content3_2 = Utils.findRequiredViewAsType(source, R.id.tv_content3_2, "field 'tv_content3_2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and cleared before the fields are nulled, so a second unbind
        // call finds null and throws instead of running again.
        ExplanatoryTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so the activity must
        // not use these fields after unbinding.
        target.tvTitle = null;
        target.tv_text1 = null;
        target.tv_text2 = null;
        target.tv_text3 = null;
        target.tv_text4 = null;
        target.tv_text5 = null;
        target.tv_text6 = null;
        target.tv_text2_create = null;
        target.ll_content = null;
        target.ll_content2 = null;
        target.ll_content3 = null;
        target.tv_content15 = null;
        target.tv_content3_15 = null;
        target.tv_content3_1 = null;
        target.tv_content3_2 = null;
    }
}
