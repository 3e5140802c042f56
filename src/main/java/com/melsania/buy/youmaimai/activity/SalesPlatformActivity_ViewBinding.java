/*
 * Looks up the views of SalesPlatformActivity's layout by id, stores them in the activity's fields
 * and wires fifteen of them to the activity's single click handler. The constructor does every
 * lookup and registration in one pass, and unbind later undoes both: first it clears the activity
 * fields, then it removes each listener through a saved view reference. The two steps share the
 * target field and the fifteen saved views, so unbind must follow a successful construction and
 * may run only once. A binding that finds a missing id or a view of the wrong class throws during
 * construction and leaves the activity partly bound.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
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
import com.melsania.buy.youmaimai.views.AttachButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity whose fields it fills, plus one reference per clickable view, so unbind can
 * detach exactly the listeners this instance attached.
 */
public class SalesPlatformActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null is how a second
     * unbind call is detected.
     */
    private SalesPlatformActivity target;

    /**
     * Each view field below keeps one clickable view found in the constructor. Its only use is in
     * unbind, where its listener is removed.
     */
    private View view2131297550;
    private View view2131301203;
    private View view2131297764;
    private View view2131301151;
    private View view2131298524;
    private View view2131297166;
    private View view2131297523;
    private View view2131300475;
    private View view2131297609;
    private View view2131297573;
    private View view2131300313;
    private View view2131298039;
    private View view2131298040;
    private View view2131302342;
    private View view2131297426;

    @UiThread
    public SalesPlatformActivity_ViewBinding(SalesPlatformActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread, because it reads and changes views. The source may be any view
     * that contains every id listed below, not only the decor view.
     */
    @UiThread
    public SalesPlatformActivity_ViewBinding(final SalesPlatformActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view: found once, cast into the target field, saved
        // for unbind, then given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not the given class. The quoted text names the field in that error message.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
        // The message mentions both the field and onViewClicked because this lookup serves both
        // the cast below and the listener registration.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        // castView checks the class against the view already found, so a wrong type in the layout
        // fails here rather than later as a ClassCastException inside the activity.
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        // Saved before the listener is set; if this step were dropped, unbind could not clear the
        // listener and the view would still reference the activity through it.
        view2131297550 = view;
        // DebouncingOnClickListener drops a click that comes while an earlier debounced click is
        // still being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fifteen listeners forward to the same method, so onViewClicked has to tell
                // the source apart from the passed view, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Display-only views such as the title get a field but no listener and no saved reference,
        // so unbind only nulls their field.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        view2131301203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_Menu' and method 'onViewClicked'");
        target.iv_Menu = Utils.castView(view, R.id.iv_menu, "field 'iv_Menu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
        view2131298524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search text field is also clickable, so a tap on it goes to onViewClicked as well as
        // starting text input.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        view2131297166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern again: the field and listener share one lookup, and the saved reference
        // lets unbind detach it later.
        view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
        target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        view2131297523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lists, refresh container, navigation view and drawer are bound as plain references; any
        // behaviour they have is set up by the activity itself.
        target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
        target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
        target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
        // The field name differs from the id, so the error text quotes the field, not the id, if
        // this lookup fails.
        target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
        target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
        target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
        target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
        target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
        // Again the field name is shorter than the id it is bound from; renaming either side means
        // updating this line.
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
        target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform' and method 'onViewClicked'");
        target.tv_Billing_Salesplatform = Utils.castView(view, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform'", TextView.class);
        view2131300475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with no listener, unlike the other search field, so taps on it never reach
        // onViewClicked.
        target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'onViewClicked'");
        target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
        view2131297609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'onViewClicked'");
        target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text input only; no click registration or saved view reference.
        target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        view2131300313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_btn_1, "field 'left_btn_1' and method 'onViewClicked'");
        // The view must be an AttachButton in the layout, or castView throws here.
        target.left_btn_1 = Utils.castView(view, R.id.left_btn_1, "field 'left_btn_1'", AttachButton.class);
        view2131298039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_btn_2, "field 'left_btn_2' and method 'onViewClicked'");
        target.left_btn_2 = Utils.castView(view, R.id.left_btn_2, "field 'left_btn_2'", AttachButton.class);
        view2131298040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_img, "field 'voiceImg' and method 'onViewClicked'");
        target.voiceImg = Utils.castView(view, R.id.voice_img, "field 'voiceImg'", ImageView.class);
        view2131302342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound between two clickable views but itself only displays a count.
        target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hint_type_voice, "field 'hint_type_voice' and method 'onViewClicked'");
        target.hint_type_voice = Utils.castView(view, R.id.hint_type_voice, "field 'hint_type_voice'", LinearLayout.class);
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four lookups bind the goods album area. Each is required, so the layout must
        // contain all of them or construction fails.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
        target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
        target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
        target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    }

    /**
     * Must be called once, after construction, on the main thread. Subclasses that override it
     * have to call this version so the fields and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first, because the field is nulled before the remaining work reads
        // the activity.
        SalesPlatformActivity target = this.target;
        // A second call finds the field null and throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field and listener cleanup, so even if a later step throws, this
        // binding no longer holds the activity.
        this.target = null;

        // Nulls every field the constructor set, 37 in all, so the activity no longer holds views
        // from the old hierarchy.
        target.rl_parent = null;
        target.bettom_layout = null;
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_more = null;
        target.iv_Menu = null;
        target.tv_menu = null;
        target.ll_search = null;
        target.et_search = null;
        target.ivClearText = null;
        target.rl_Salesplatform = null;
        target.rf_Salesplatform = null;
        target.rl_Brand_Salesplatformactivity = null;
        target.rl_classification = null;
        target.nv_Salesplatformactivity = null;
        target.dl_Salesplatformactivity = null;
        target.tv_Num_Salesplatform = null;
        target.tv_Price_Salesplatform = null;
        target.tv_Name = null;
        target.resetting = null;
        target.tv_Billing_Salesplatform = null;
        target.Searchpp = null;
        target.iv_class_hide = null;
        target.iv_brand_hide = null;
        target.et_search_class = null;
        target.tv_add = null;
        target.ll_note = null;
        target.tv_note = null;
        target.left_btn_1 = null;
        target.left_btn_2 = null;
        target.voiceImg = null;
        target.tv_count_salesplatform = null;
        target.hint_type_voice = null;
        target.ll_content = null;
        target.goodsalbumSpecTv = null;
        target.goodsalbumImg = null;
        target.goodsalbumImgSign = null;

        // Each saved view loses its listener and is then dropped; the view no longer keeps the
        // anonymous listener, which holds the activity.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131301203.setOnClickListener(null);
        view2131301203 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131298524.setOnClickListener(null);
        view2131298524 = null;
        view2131297166.setOnClickListener(null);
        view2131297166 = null;
        view2131297523.setOnClickListener(null);
        view2131297523 = null;
        view2131300475.setOnClickListener(null);
        view2131300475 = null;
        view2131297609.setOnClickListener(null);
        view2131297609 = null;
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
        view2131300313.setOnClickListener(null);
        view2131300313 = null;
        view2131298039.setOnClickListener(null);
        view2131298039 = null;
        view2131298040.setOnClickListener(null);
        view2131298040 = null;
        view2131302342.setOnClickListener(null);
        view2131302342 = null;
        // Last of the fifteen pairs; every view saved in the constructor is handled here, so
        // adding a clickable binding means adding a matching pair in this method.
        view2131297426.setOnClickListener(null);
        view2131297426 = null;
    }
}
