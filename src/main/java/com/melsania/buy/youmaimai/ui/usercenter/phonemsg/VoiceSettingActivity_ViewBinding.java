/*
 * Finds the four views VoiceSettingActivity uses under a root view and assigns them to its fields,
 * and unbind clears them again. No click listeners are attached, so unbind only has fields to
 * release. It throws if called a second time, because target is nulled on the first call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.phonemsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class VoiceSettingActivity_ViewBinding implements Unbinder {
    private VoiceSettingActivity target;

    @UiThread
    public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type raises an error quoting the field name.
        target.ll_speak_inapp =  Utils.findRequiredViewAsType(source, R.id.ll_speak_inapp, "field 'll_speak_inapp'", LinearLayout.class);
        target.sw_speak_inapp =  Utils.findRequiredViewAsType(source, R.id.sw_speak_inapp, "field 'sw_speak_inapp'", Switch.class);
        target.ll_ordercenter =  Utils.findRequiredViewAsType(source, R.id.ll_ordercenter, "field 'll_ordercenter'", LinearLayout.class);
        target.sw_ordercenter =  Utils.findRequiredViewAsType(source, R.id.sw_ordercenter, "field 'sw_ordercenter'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_speak_inapp = null;
        target.sw_speak_inapp = null;
        target.ll_ordercenter = null;
        target.sw_ordercenter = null;
    }
}
