/*
 * Wires EnterpriseProfileShowActivity's four view fields to its layout by id. Each lookup must
 * find a view of the field's type or fail at once. There are no click handlers, so unbind only
 * clears the fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class EnterpriseProfileShowActivity_ViewBinding implements Unbinder {
    private EnterpriseProfileShowActivity target;

    @UiThread
    public EnterpriseProfileShowActivity_ViewBinding(EnterpriseProfileShowActivity target) {
        // Roots the lookups at the window's decor view, which needs the activity's content view
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseProfileShowActivity_ViewBinding(EnterpriseProfileShowActivity target, View source) {
        this.target = target;

        // The same id is bound as an EditText in the editor activity but as a TextView here. The
        // type argument must match this activity's field.
        target.abstract_edit = Utils.findRequiredViewAsType(source, R.id.abstract_edit, "field 'abstract_edit'", TextView.class);
        target.length_tv = Utils.findRequiredViewAsType(source, R.id.length_tv, "field 'length_tv'", TextView.class);
        target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
        target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseProfileShowActivity target = this.target;
        // Guards against unbinding twice; a second call throws rather than acting on a cleared
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected once the activity is torn down. Any
        // access after unbind will see null.
        target.abstract_edit = null;
        target.length_tv = null;
        target.ll_input = null;
        target.empty_tv = null;
    }
}
