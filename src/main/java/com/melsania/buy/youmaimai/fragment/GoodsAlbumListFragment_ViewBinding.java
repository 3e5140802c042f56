/*
 * Binds the views of a fragment's layout to the fields of a GoodsAlbumListFragment and routes the
 * clicks of sixteen views to its onViewClicked method. The constructor must run first: it looks up
 * each view under the given root and stores it in the fragment. For each view that gets a click
 * listener, it also keeps the view in a private field of its own. unbind() reverses this. It nulls
 * every fragment field it set, detaches each stored listener, and leaves the binding unusable, so
 * a second unbind() call throws.
 */
package com.melsania.buy.youmaimai.fragment;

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
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;

public class GoodsAlbumListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set by the constructor and nulled by unbind(), and a null
   * value is how unbind() detects that it has already run.
   */
  private GoodsAlbumListFragment target;

  /**
   * This and the fifteen similar fields below hold only the views that received a click listener,
   * so unbind() can detach them later. Views bound to a fragment field without a listener are not
   * kept here.
   */
  private View view2131298665;

  private View view2131298671;

  private View view2131298596;

  private View view2131297943;

  private View view2131297550;

  private View view2131297444;

  private View view2131300427;

  private View view2131297766;

  private View view2131297776;

  private View view2131297774;

  private View view2131297769;

  private View view2131296516;

  private View view2131297772;

  private View view2131297773;

  private View view2131297775;

  private View view2131297770;

  /**
   * Must run on the UI thread with the inflated root as source. Every lookup is required: if any
   * id is missing under source or has the wrong type, ButterKnife's Utils throws at that point,
   * and the views bound before it stay assigned.
   */
  @UiThread
  public GoodsAlbumListFragment_ViewBinding(final GoodsAlbumListFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one lookup can feed both the cast
    // fragment field and the listener registration.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted string only names
    // the field in the error message if the view is missing or mismatched.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    // Clickable views that are also fields are found once as a plain View and then cast with
    // castView. This way the field, the saved reference and the listener all share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ll_wyc, "field 'll_wyc' and method 'onViewClicked'");
    target.ll_wyc = Utils.castView(view, R.id.ll_wyc, "field 'll_wyc'", LinearLayout.class);
    view2131298665 = view;
    // The listener captures the final target and passes the clicked view on. Every clickable view
    // calls the same onViewClicked, so the fragment must tell them apart by the view it receives.
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wyc_title = Utils.findRequiredViewAsType(source, R.id.tv_wyc_title, "field 'tv_wyc_title'", TextView.class);
    target.tv_wyc = Utils.findRequiredViewAsType(source, R.id.tv_wyc, "field 'tv_wyc'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.view_wyc = Utils.findRequiredView(source, R.id.view_wyc, "field 'view_wyc'");
    view = Utils.findRequiredView(source, R.id.ll_yyc, "field 'll_yyc' and method 'onViewClicked'");
    target.ll_yyc = Utils.castView(view, R.id.ll_yyc, "field 'll_yyc'", LinearLayout.class);
    view2131298671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yyc_title = Utils.findRequiredViewAsType(source, R.id.tv_yyc_title, "field 'tv_yyc_title'", TextView.class);
    target.tv_yyc = Utils.findRequiredViewAsType(source, R.id.tv_yyc, "field 'tv_yyc'", TextView.class);
    target.iv_yyc = Utils.findRequiredViewAsType(source, R.id.iv_yyc, "field 'iv_yyc'", ImageView.class);
    target.view_yyc = Utils.findRequiredView(source, R.id.view_yyc, "field 'view_yyc'");
    view = Utils.findRequiredView(source, R.id.ll_sum, "field 'll_sum' and method 'onViewClicked'");
    target.ll_sum = Utils.castView(view, R.id.ll_sum, "field 'll_sum'", LinearLayout.class);
    view2131298596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sum_title = Utils.findRequiredViewAsType(source, R.id.tv_sum_title, "field 'tv_sum_title'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.iv_sum = Utils.findRequiredViewAsType(source, R.id.iv_sum, "field 'iv_sum'", ImageView.class);
    target.view_sum = Utils.findRequiredView(source, R.id.view_sum, "field 'view_sum'");
    target.rl_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_showhint, "field 'rl_bottom_showhint'", RelativeLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tv_empty2'", TextView.class);
    target.tv_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_showhint, "field 'tv_bottom_showhint'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    target.rl_sync_big = Utils.findRequiredViewAsType(source, R.id.rl_sync_big, "field 'rl_sync_big'", RelativeLayout.class);
    // The sync image is both a fragment field and a click source, unlike the rest of the sync
    // block, which is bound for display only.
    view = Utils.findRequiredView(source, R.id.iv_sync_big, "field 'iv_sync_big' and method 'onViewClicked'");
    target.iv_sync_big = Utils.castView(view, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_limit_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_limit_number_hint, "field 'tv_limit_number_hint'", TextView.class);
    target.tv_limit_number_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_limit_number_hint2, "field 'tv_limit_number_hint2'", TextView.class);
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'coverRecycler'", RecyclerView.class);
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    target.top_view_layout2 = Utils.findRequiredViewAsType(source, R.id.top_view_layout2, "field 'top_view_layout2'", LinearLayout.class);
    // From here on, the views are found only to attach a click handler. The fragment gets no field
    // for them, so the saved field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_bottom_close, "method 'onViewClicked'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131300427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_add, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_upload, "method 'onViewClicked'");
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share, "method 'onViewClicked'");
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_mode, "method 'onViewClicked'");
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The task button uses the same shared handler as the menu icons around it, so the fragment
    // distinguishes it only by the clicked view.
    view = Utils.findRequiredView(source, R.id.bt_task, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_setting, "method 'onViewClicked'");
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_setting2, "method 'onViewClicked'");
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share2, "method 'onViewClicked'");
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_more2, "method 'onViewClicked'");
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAlbumListFragment target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first marks it as spent even if a later step throws.
    this.target = null;

    // After this block, every view field in the fragment is null, so fragment code that runs after
    // unbind() must not dereference them.
    target.tv_title = null;
    target.tv_title2 = null;
    target.ll_menu_right = null;
    target.et_search = null;
    target.rv_list = null;
    target.ll_wyc = null;
    target.tv_wyc_title = null;
    target.tv_wyc = null;
    target.view_wyc = null;
    target.ll_yyc = null;
    target.tv_yyc_title = null;
    target.tv_yyc = null;
    target.iv_yyc = null;
    target.view_yyc = null;
    target.ll_sum = null;
    target.tv_sum_title = null;
    target.tv_sum = null;
    target.iv_sum = null;
    target.view_sum = null;
    target.rl_bottom_showhint = null;
    target.ll_count_price = null;
    target.rl_empty = null;
    target.tv_empty = null;
    target.tv_empty2 = null;
    target.tv_bottom_showhint = null;
    target.ll_bottom = null;
    target.rl_task = null;
    target.rl_sync_big = null;
    target.iv_sync_big = null;
    target.tv_limit_number_hint = null;
    target.tv_limit_number_hint2 = null;
    target.coverRecycler = null;
    target.top_view_layout = null;
    target.top_view_layout2 = null;

    // Each anonymous listener holds the fragment. Removing them keeps the views from referencing
    // it. Each saved field was set by the constructor, so none is null here on a first call.
    view2131298665.setOnClickListener(null);
    view2131298665 = null;
    view2131298671.setOnClickListener(null);
    view2131298671 = null;
    view2131298596.setOnClickListener(null);
    view2131298596 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
  }
}
