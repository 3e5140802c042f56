/*
 * Looks up views of a guide screen by resource id and stores them in the fields of a
 * UsingGuideActivity, then clears those fields again on request. The two constructors share one
 * path: the single-argument form picks the activity window's decor view as the search root and
 * hands off to the two-argument form, which performs every lookup. Between construction and unbind
 * the only state held here is the target reference. unbind ends the binding, and a second call
 * fails because that reference is already null.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Implements the Unbinder contract, so a caller can hold this object and release all view
 * references through one unbind call without knowing the field list.
 */
public class UsingGuideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private UsingGuideActivity target;

    /**
     * Searches from the activity's decor view. setContentView must already have run, or the ids
     * are not in the window hierarchy and the first lookup throws.
     */
    @UiThread
    public UsingGuideActivity_ViewBinding(UsingGuideActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the inflated content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. The constructor either assigns every listed field or throws at
     * the first missing view, leaving earlier fields assigned and later ones untouched.
     */
    @UiThread
    public UsingGuideActivity_ViewBinding(UsingGuideActivity target, View source) {
        // Kept so unbind can reach the same activity later and clear the fields set below.
        this.target = target;

        // findRequiredViewAsType searches source for the id and throws IllegalStateException if no
        // view is found or the view is not of the given class. The quoted text names the field in
        // that error, so if tv_title were absent from the layout, the message would point at field
        // 'tvTitle'.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.tv_text1_1 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tv_text1_1'", TextView.class);
        target.tv_text1_2 = Utils.findRequiredViewAsType(source, R.id.tv_text1_2, "field 'tv_text1_2'", TextView.class);
        target.tv_text1_3 = Utils.findRequiredViewAsType(source, R.id.tv_text1_3, "field 'tv_text1_3'", TextView.class);
        target.tv_text1_4 = Utils.findRequiredViewAsType(source, R.id.tv_text1_4, "field 'tv_text1_4'", TextView.class);


        // The second group of text views. Every id below must exist in the layout, because each
        // lookup is required rather than optional.
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text2_1 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tv_text2_1'", TextView.class);
        target.tv_text2_2 = Utils.findRequiredViewAsType(source, R.id.tv_text2_2, "field 'tv_text2_2'", TextView.class);
        target.tv_text2_3 = Utils.findRequiredViewAsType(source, R.id.tv_text2_3, "field 'tv_text2_3'", TextView.class);


        // In the third group a LinearLayout sits among the TextViews. The class argument must
        // match the widget type in the layout, or the cast check throws instead of returning the
        // view.
        target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
        target.ll_text3_lss = Utils.findRequiredViewAsType(source, R.id.ll_text3_lss, "field 'll_text3_lss'", LinearLayout.class);
        // The numbering starts at 0 here, unlike the other groups. Each id is looked up on its
        // own, so gaps or reordering in the numbering do not matter.
        target.tv_text3_0 = Utils.findRequiredViewAsType(source, R.id.tv_text3_0, "field 'tv_text3_0'", TextView.class);
        target.tv_text3_1 = Utils.findRequiredViewAsType(source, R.id.tv_text3_1, "field 'tv_text3_1'", TextView.class);
        target.tv_text3_2 = Utils.findRequiredViewAsType(source, R.id.tv_text3_2, "field 'tv_text3_2'", TextView.class);
        target.tv_text3_3 = Utils.findRequiredViewAsType(source, R.id.tv_text3_3, "field 'tv_text3_3'", TextView.class);
        target.tv_text3_4 = Utils.findRequiredViewAsType(source, R.id.tv_text3_4, "field 'tv_text3_4'", TextView.class);
        target.tv_text3_5 = Utils.findRequiredViewAsType(source, R.id.tv_text3_5, "field 'tv_text3_5'", TextView.class);
        target.tv_text3_6 = Utils.findRequiredViewAsType(source, R.id.tv_text3_6, "field 'tv_text3_6'", TextView.class);
        target.tv_text3_7 = Utils.findRequiredViewAsType(source, R.id.tv_text3_7, "field 'tv_text3_7'", TextView.class);
        target.tv_text3_8 = Utils.findRequiredViewAsType(source, R.id.tv_text3_8, "field 'tv_text3_8'", TextView.class);
        target.tv_text3_9 = Utils.findRequiredViewAsType(source, R.id.tv_text3_9, "field 'tv_text3_9'", TextView.class);
        target.tv_text3_10 = Utils.findRequiredViewAsType(source, R.id.tv_text3_10, "field 'tv_text3_10'", TextView.class);
        target.tv_text3_11 = Utils.findRequiredViewAsType(source, R.id.tv_text3_11, "field 'tv_text3_11'", TextView.class);
        target.tv_text3_12 = Utils.findRequiredViewAsType(source, R.id.tv_text3_12, "field 'tv_text3_12'", TextView.class);
        target.tv_text3_13 = Utils.findRequiredViewAsType(source, R.id.tv_text3_13, "field 'tv_text3_13'", TextView.class);
        target.tv_text3_14 = Utils.findRequiredViewAsType(source, R.id.tv_text3_14, "field 'tv_text3_14'", TextView.class);

        // The largest group. For example, if a layout edit removed tv_text4_20, construction would
        // fail at the last entry below, after all earlier fields had been assigned.
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        target.tv_text4_1 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tv_text4_1'", TextView.class);
        // A hint view is bound between tv_text4_1 and tv_text4_2. Its position in this list has no
        // effect on the lookup; only the id and type matter.
        target.tv_text4_2_hint = Utils.findRequiredViewAsType(source, R.id.tv_text4_2_hint, "field 'tv_text4_2_hint'", TextView.class);
        target.tv_text4_2 = Utils.findRequiredViewAsType(source, R.id.tv_text4_2, "field 'tv_text4_2'", TextView.class);
        target.tv_text4_3 = Utils.findRequiredViewAsType(source, R.id.tv_text4_3, "field 'tv_text4_3'", TextView.class);
        target.tv_text4_4 = Utils.findRequiredViewAsType(source, R.id.tv_text4_4, "field 'tv_text4_4'", TextView.class);
        target.tv_text4_5 = Utils.findRequiredViewAsType(source, R.id.tv_text4_5, "field 'tv_text4_5'", TextView.class);
        target.tv_text4_6 = Utils.findRequiredViewAsType(source, R.id.tv_text4_6, "field 'tv_text4_6'", TextView.class);
        target.tv_text4_7 = Utils.findRequiredViewAsType(source, R.id.tv_text4_7, "field 'tv_text4_7'", TextView.class);
        target.tv_text4_8 = Utils.findRequiredViewAsType(source, R.id.tv_text4_8, "field 'tv_text4_8'", TextView.class);
        target.tv_text4_9 = Utils.findRequiredViewAsType(source, R.id.tv_text4_9, "field 'tv_text4_9'", TextView.class);
        target.tv_text4_10 = Utils.findRequiredViewAsType(source, R.id.tv_text4_10, "field 'tv_text4_10'", TextView.class);
        target.tv_text4_11 = Utils.findRequiredViewAsType(source, R.id.tv_text4_11, "field 'tv_text4_11'", TextView.class);
        target.tv_text4_12 = Utils.findRequiredViewAsType(source, R.id.tv_text4_12, "field 'tv_text4_12'", TextView.class);
        target.tv_text4_13 = Utils.findRequiredViewAsType(source, R.id.tv_text4_13, "field 'tv_text4_13'", TextView.class);
        target.tv_text4_14 = Utils.findRequiredViewAsType(source, R.id.tv_text4_14, "field 'tv_text4_14'", TextView.class);
        target.tv_text4_15 = Utils.findRequiredViewAsType(source, R.id.tv_text4_15, "field 'tv_text4_15'", TextView.class);
        target.tv_text4_16 = Utils.findRequiredViewAsType(source, R.id.tv_text4_16, "field 'tv_text4_16'", TextView.class);
        target.tv_text4_17 = Utils.findRequiredViewAsType(source, R.id.tv_text4_17, "field 'tv_text4_17'", TextView.class);
        target.tv_text4_18 = Utils.findRequiredViewAsType(source, R.id.tv_text4_18, "field 'tv_text4_18'", TextView.class);
        target.tv_text4_19 = Utils.findRequiredViewAsType(source, R.id.tv_text4_19, "field 'tv_text4_19'", TextView.class);
        target.tv_text4_20 = Utils.findRequiredViewAsType(source, R.id.tv_text4_20, "field 'tv_text4_20'", TextView.class);


        // The fifth group follows the same required-lookup rule.
        target.tv_text5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tv_text5'", TextView.class);
        target.tv_text5_1 = Utils.findRequiredViewAsType(source, R.id.tv_text5_1, "field 'tv_text5_1'", TextView.class);
        target.tv_text5_2 = Utils.findRequiredViewAsType(source, R.id.tv_text5_2, "field 'tv_text5_2'", TextView.class);
        target.tv_text5_3 = Utils.findRequiredViewAsType(source, R.id.tv_text5_3, "field 'tv_text5_3'", TextView.class);
        target.tv_text5_4 = Utils.findRequiredViewAsType(source, R.id.tv_text5_4, "field 'tv_text5_4'", TextView.class);
        target.tv_text5_5 = Utils.findRequiredViewAsType(source, R.id.tv_text5_5, "field 'tv_text5_5'", TextView.class);
        target.tv_text5_6 = Utils.findRequiredViewAsType(source, R.id.tv_text5_6, "field 'tv_text5_6'", TextView.class);


        // The last TextView group. After it come ProgressBar lookups that reuse the text-group
        // numbering in their ids.
        target.tv_text6 = Utils.findRequiredViewAsType(source, R.id.tv_text6, "field 'tv_text6'", TextView.class);
        target.tv_text6_1 = Utils.findRequiredViewAsType(source, R.id.tv_text6_1, "field 'tv_text6_1'", TextView.class);
        target.tv_text6_2 = Utils.findRequiredViewAsType(source, R.id.tv_text6_2, "field 'tv_text6_2'", TextView.class);





        // ProgressBar fields are looked up with ProgressBar.class, so a layout that placed any
        // other widget type at these ids would fail here.
        target.pb_text3_4 = Utils.findRequiredViewAsType(source, R.id.pb_text3_4, "field 'pb_text3_4'", ProgressBar.class);
        target.pb_text3_5 = Utils.findRequiredViewAsType(source, R.id.pb_text3_5, "field 'pb_text3_5'", ProgressBar.class);
        target.pb_text3_6 = Utils.findRequiredViewAsType(source, R.id.pb_text3_6, "field 'pb_text3_6'", ProgressBar.class);
        target.pb_text3_7 = Utils.findRequiredViewAsType(source, R.id.pb_text3_7, "field 'pb_text3_7'", ProgressBar.class);




        // The ProgressBars for the fourth group come next, followed by those for the second group,
        // so the order of lookups does not follow group order.
        target.pb_text4_1 = Utils.findRequiredViewAsType(source, R.id.pb_text4_1, "field 'pb_text4_1'", ProgressBar.class);
        target.pb_text4_2 = Utils.findRequiredViewAsType(source, R.id.pb_text4_2, "field 'pb_text4_2'", ProgressBar.class);
        target.pb_text4_3 = Utils.findRequiredViewAsType(source, R.id.pb_text4_3, "field 'pb_text4_3'", ProgressBar.class);
        target.pb_text4_4 = Utils.findRequiredViewAsType(source, R.id.pb_text4_4, "field 'pb_text4_4'", ProgressBar.class);
        target.pb_text4_5 = Utils.findRequiredViewAsType(source, R.id.pb_text4_5, "field 'pb_text4_5'", ProgressBar.class);
        target.pb_text4_6 = Utils.findRequiredViewAsType(source, R.id.pb_text4_6, "field 'pb_text4_6'", ProgressBar.class);
        target.pb_text2_1 = Utils.findRequiredViewAsType(source, R.id.pb_text2_1, "field 'pb_text2_1'", ProgressBar.class);
        target.pb_text2_2 = Utils.findRequiredViewAsType(source, R.id.pb_text2_2, "field 'pb_text2_2'", ProgressBar.class);
        target.pb_text2_3 = Utils.findRequiredViewAsType(source, R.id.pb_text2_3, "field 'pb_text2_3'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, because the field is cleared before the view fields are reset.
        UsingGuideActivity target = this.target;
        // A second unbind finds target already null and throws here. For example, calling unbind
        // twice clears the fields on the first call and raises "Bindings already cleared." on the
        // second.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the activity even though
        // the remaining lines still reach it through the local copy.
        this.target = null;

        // Every field assigned in the constructor is reset to null below. A field added to the
        // constructor needs a matching line here, or its view stays referenced after unbind.
        target.tvTitle = null;
        target.tv_text1 = null;
        target.tv_text1_1 = null;
        target.tv_text1_2 = null;
        target.tv_text1_3 = null;
        target.tv_text1_4 = null;

        target.tv_text2 = null;
        target.tv_text2_1 = null;
        target.tv_text2_2 = null;
        target.tv_text2_3 = null;
        target.tv_text3 = null;
        target.ll_text3_lss = null;
        target.tv_text3_0 = null;
        target.tv_text3_1 = null;
        target.tv_text3_2 = null;
        target.tv_text3_3 = null;
        target.tv_text3_4 = null;
        target.tv_text3_5 = null;
        target.tv_text3_6 = null;
        target.tv_text3_7 = null;
        target.tv_text3_8 = null;
        target.tv_text3_9 = null;
        target.tv_text3_10 = null;
        target.tv_text3_11 = null;
        target.tv_text3_12 = null;
        target.tv_text3_13 = null;
        target.tv_text3_14 = null;
        target.tv_text4 = null;
        target.tv_text4_1 = null;
        target.tv_text4_2_hint = null;
        target.tv_text4_2 = null;
        target.tv_text4_3 = null;
        target.tv_text4_4 = null;
        target.tv_text4_5 = null;
        target.tv_text4_6 = null;
        target.tv_text4_7 = null;
        target.tv_text4_8 = null;
        target.tv_text4_9 = null;
        target.tv_text4_10 = null;
        target.tv_text4_11 = null;
        target.tv_text4_12 = null;
        target.tv_text4_13 = null;
        target.tv_text4_14 = null;
        target.tv_text4_15 = null;
        target.tv_text4_16 = null;
        target.tv_text4_17 = null;
        target.tv_text4_18 = null;
        target.tv_text4_19 = null;
        target.tv_text4_20 = null;

        target.tv_text5 = null;
        target.tv_text5_1 = null;
        target.tv_text5_2 = null;
        target.tv_text5_3 = null;
        target.tv_text5_4 = null;
        target.tv_text5_5 = null;
        target.tv_text5_6 = null;
        target.tv_text6 = null;
        target.tv_text6_1 = null;
        target.tv_text6_2 = null;

        // ProgressBar fields are cleared in the same grouped order in which the constructor
        // assigned them.
        target.pb_text3_4 = null;
        target.pb_text3_5 = null;
        target.pb_text3_6 = null;
        target.pb_text3_7 = null;

        target.pb_text4_1 = null;
        target.pb_text4_2 = null;
        target.pb_text4_3 = null;
        target.pb_text4_4 = null;
        target.pb_text4_5 = null;
        target.pb_text4_6 = null;

        // The last lookups in the constructor are cleared last. After this line the activity holds
        // no view from this binding, and any later access to these fields meets null.
        target.pb_text2_1 = null;
        target.pb_text2_2 = null;
        target.pb_text2_3 = null;
    }
}
