/*
 * Binds the views of MyQrCodeActivity's layout to the activity's fields with Butter Knife and
 * sends taps on many of them to one handler. The constructor looks up each view by resource ID
 * under a root view, casts it where the activity's field has a concrete type, and gives each
 * clickable view a debouncing listener that calls target.onViewClicked with the tapped view. Every
 * view that gets a listener is also kept in a private field of this class, so unbind can detach it
 * later. unbind must run after binding and only once: it clears the activity's view fields and all
 * listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Implements Unbinder, so whoever holds this object can release every binding with one unbind
 * call.
 */
public class MyQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null and treats null as the sign that the
   * bindings were already cleared.
   */
  private MyQrCodeActivity target;

  /**
   * The 28 views that carry a click listener, kept so unbind can remove each listener. For the
   * twelve click-only views bound last, from iv_collector_tips2 on, the activity gets no field, so
   * these fields are the only references held to them.
   */
  private View ivBackClickView;
  private View ivBack2ClickView;
  private View ivCollectorTipsClickView;
  private View staffCodeClickView;
  private View caigouCodeClickView;
  private View codeImageClickView;
  private View codeImage2ClickView;
  private View saveImageClickView;
  private View shareImageClickView;
  private View assignStaffClickView;
  private View collectorCodeClickView;
  private View shareImage2ClickView;
  private View assignStaff2ClickView;
  private View saveImage2ClickView;
  private View seePoster2ClickView;
  private View seePosterClickView;
  private View ivCollectorTips2ClickView;
  private View collectorCode2ClickView;
  private View ivCaigouTips2ClickView;
  private View caigouCode2ClickView;
  private View ivStaffTips2ClickView;
  private View staffCode2ClickView;
  private View tvYima2ClickView;
  private View ivYima2ClickView;
  private View ivCaigouTipsClickView;
  private View ivStaffTipsClickView;
  private View tvYimaClickView;
  private View ivYimaClickView;

  /**
   * Binds against the window's decor view, so each ID is searched across the whole window. The
   * content view must already be set, or the first required lookup throws because the ID is not
   * found.
   */
  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    // Temporary reused for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description only
    // goes into the exception thrown when the ID is missing or the view has a different type.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance gets the listener. Its description names both the field
    // and the method, for the error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the layout's view at iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored here rather than read back from target.ivBack later, because unbind nulls the
    // activity's fields before it detaches the listeners.
    ivBackClickView = view;
    // The debouncing listener ignores taps that arrive in quick succession after one it has
    // accepted, so a fast double tap calls onViewClicked once. The same pattern repeats for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards only the tapped view, so the view itself, for example its ID, is
        // the only thing that tells onViewClicked which of the 28 sources was tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collector_tips, "field 'iv_collector_tips' and method 'onViewClicked'");
    target.iv_collector_tips = Utils.castView(view, R.id.iv_collector_tips, "field 'iv_collector_tips'", ImageView.class);
    ivCollectorTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here to caigou_view get no listener. They are bound only so the activity can
    // read or change them, and unbind just nulls their fields.
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_switch1 = Utils.findRequiredViewAsType(source, R.id.tv_switch1, "field 'tv_switch1'", TextView.class);
    target.tv_switch2 = Utils.findRequiredViewAsType(source, R.id.tv_switch2, "field 'tv_switch2'", TextView.class);
    target.collectorText = Utils.findRequiredViewAsType(source, R.id.collector_text, "field 'collectorText'", TextView.class);
    // findRequiredView returns a plain View that is assigned without a cast, so any widget class
    // at this ID binds without error.
    target.collectorView = Utils.findRequiredView(source, R.id.collector_view, "field 'collectorView'");
    target.staffText = Utils.findRequiredViewAsType(source, R.id.staff_text, "field 'staffText'", TextView.class);
    target.staffView = Utils.findRequiredView(source, R.id.staff_view, "field 'staffView'");
    target.caigou_view = Utils.findRequiredView(source, R.id.caigou_view, "field 'caigou_view'");
    // The whole LinearLayout is the click target. If the layout gives staff_code another type,
    // castView throws during binding.
    view = Utils.findRequiredView(source, R.id.staff_code, "field 'staffCode' and method 'onViewClicked'");
    target.staffCode = Utils.castView(view, R.id.staff_code, "field 'staffCode'", LinearLayout.class);
    staffCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.caigou_code, "field 'caigou_code' and method 'onViewClicked'");
    target.caigou_code = Utils.castView(view, R.id.caigou_code, "field 'caigou_code'", LinearLayout.class);
    caigouCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.caigou_text = Utils.findRequiredViewAsType(source, R.id.caigou_text, "field 'caigou_text'", TextView.class);
    target.tv_todo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'tv_todo'", TextView.class);
    // Both code images are clickable, so a tap on an image reaches onViewClicked the same way a
    // tap on the text actions does.
    view = Utils.findRequiredView(source, R.id.code_image, "field 'codeImage' and method 'onViewClicked'");
    target.codeImage = Utils.castView(view, R.id.code_image, "field 'codeImage'", ImageView.class);
    codeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_image2, "field 'codeImage2' and method 'onViewClicked'");
    target.codeImage2 = Utils.castView(view, R.id.code_image2, "field 'codeImage2'", ImageView.class);
    codeImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to TextView: a Button at this ID still binds because Button extends TextView, but an
    // ImageView would make castView throw.
    view = Utils.findRequiredView(source, R.id.save_image, "field 'saveImage' and method 'onViewClicked'");
    target.saveImage = Utils.castView(view, R.id.save_image, "field 'saveImage'", TextView.class);
    saveImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "field 'shareImage' and method 'onViewClicked'");
    target.shareImage = Utils.castView(view, R.id.share_image, "field 'shareImage'", TextView.class);
    shareImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_staff, "field 'assignStaff' and method 'onViewClicked'");
    target.assignStaff = Utils.castView(view, R.id.assign_staff, "field 'assignStaff'", TextView.class);
    assignStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collector_code, "field 'collectorCode' and method 'onViewClicked'");
    target.collectorCode = Utils.castView(view, R.id.collector_code, "field 'collectorCode'", LinearLayout.class);
    collectorCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    // The ID tv_hintinformation_myqrcode differs from the field name. Only the ID drives the
    // lookup; the field name appears only in the error text.
    target.tv_hintinformation = Utils.findRequiredViewAsType(source, R.id.tv_hintinformation_myqrcode, "field 'tv_hintinformation'", TextView.class);
    target.collectorText2 = Utils.findRequiredViewAsType(source, R.id.collector_text2, "field 'collectorText2'", TextView.class);
    target.collectorView2 = Utils.findRequiredView(source, R.id.collector_view2, "field 'collectorView2'");
    target.caigouText2 = Utils.findRequiredViewAsType(source, R.id.caigou_text2, "field 'caigouText2'", TextView.class);
    target.caigouView2 = Utils.findRequiredView(source, R.id.caigou_view2, "field 'caigouView2'");
    target.staffText2 = Utils.findRequiredViewAsType(source, R.id.staff_text2, "field 'staffText2'", TextView.class);
    target.staffView2 = Utils.findRequiredView(source, R.id.staff_view2, "field 'staffView2'");
    target.tvTodo2 = Utils.findRequiredViewAsType(source, R.id.tv_todo2, "field 'tvTodo2'", TextView.class);
    // The actions with the suffix 2 have their own views and listeners, but a tap on either set
    // reaches the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_image2, "field 'shareImage2' and method 'onViewClicked'");
    target.shareImage2 = Utils.castView(view, R.id.share_image2, "field 'shareImage2'", TextView.class);
    shareImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_staff2, "field 'assignStaff2' and method 'onViewClicked'");
    target.assignStaff2 = Utils.castView(view, R.id.assign_staff2, "field 'assignStaff2'", TextView.class);
    assignStaff2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image2, "field 'saveImage2' and method 'onViewClicked'");
    target.saveImage2 = Utils.castView(view, R.id.save_image2, "field 'saveImage2'", TextView.class);
    saveImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_poster2, "field 'seePoster2' and method 'onViewClicked'");
    target.seePoster2 = Utils.castView(view, R.id.see_poster2, "field 'seePoster2'", TextView.class);
    seePoster2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYima2 = Utils.findRequiredViewAsType(source, R.id.ll_yima2, "field 'llYima2'", LinearLayout.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvTemp2 = Utils.findRequiredViewAsType(source, R.id.tv_temp2, "field 'tvTemp2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_poster, "field 'seePoster' and method 'onViewClicked'");
    target.seePoster = Utils.castView(view, R.id.see_poster, "field 'seePoster'", TextView.class);
    seePosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYima = Utils.findRequiredViewAsType(source, R.id.ll_yima, "field 'llYima'", LinearLayout.class);
    // Six plain Views bound without a cast or a listener. The IDs view_2_1 to view_1_3 map to
    // fields whose names simply drop the underscores.
    target.view21 = Utils.findRequiredView(source, R.id.view_2_1, "field 'view21'");
    target.view22 = Utils.findRequiredView(source, R.id.view_2_2, "field 'view22'");
    target.view23 = Utils.findRequiredView(source, R.id.view_2_3, "field 'view23'");
    target.view11 = Utils.findRequiredView(source, R.id.view_1_1, "field 'view11'");
    target.view12 = Utils.findRequiredView(source, R.id.view_1_2, "field 'view12'");
    target.view13 = Utils.findRequiredView(source, R.id.view_1_3, "field 'view13'");
    // From here on, each view only gets a listener. The description names only the method, the
    // activity gets no field, and the matching ClickView field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_collector_tips2, "method 'onViewClicked'");
    ivCollectorTips2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collector_code2, "method 'onViewClicked'");
    collectorCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_caigou_tips2, "method 'onViewClicked'");
    ivCaigouTips2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.caigou_code2, "method 'onViewClicked'");
    caigouCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_staff_tips2, "method 'onViewClicked'");
    ivStaffTips2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_code2, "method 'onViewClicked'");
    staffCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yima2, "method 'onViewClicked'");
    tvYima2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yima2, "method 'onViewClicked'");
    ivYima2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_caigou_tips, "method 'onViewClicked'");
    ivCaigouTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_staff_tips, "method 'onViewClicked'");
    ivStaffTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yima, "method 'onViewClicked'");
    tvYimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yima, "method 'onViewClicked'");
    ivYimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity can still be reached for the clears below after the field
    // is nulled.
    MyQrCodeActivity target = this.target;
    // A second call finds target null and throws, so unbinding happens exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object stops referring to the activity before the individual fields
    // are dropped.
    this.target = null;

    // Drops all 47 view references the constructor wrote into the activity. After this, activity
    // code that reads any of these fields gets null.
    target.framelayout = null;
    target.ivBack = null;
    target.ivBack2 = null;
    target.iv_collector_tips = null;
    target.ll_two = null;
    target.ll_one = null;
    target.tv_switch1 = null;
    target.tv_switch2 = null;
    target.collectorText = null;
    target.collectorView = null;
    target.staffText = null;
    target.staffView = null;
    target.caigou_view = null;
    target.staffCode = null;
    target.caigou_code = null;
    target.caigou_text = null;
    target.tv_todo = null;
    target.codeImage = null;
    target.codeImage2 = null;
    target.saveImage = null;
    target.shareImage = null;
    target.assignStaff = null;
    target.collectorCode = null;
    target.tv_temp = null;
    target.tv_hintinformation = null;
    target.collectorText2 = null;
    target.collectorView2 = null;
    target.caigouText2 = null;
    target.caigouView2 = null;
    target.staffText2 = null;
    target.staffView2 = null;
    target.tvTodo2 = null;
    target.shareImage2 = null;
    target.assignStaff2 = null;
    target.saveImage2 = null;
    target.seePoster2 = null;
    target.llYima2 = null;
    target.tvHint2 = null;
    target.tvTemp2 = null;
    target.seePoster = null;
    target.llYima = null;
    target.view21 = null;
    target.view22 = null;
    target.view23 = null;
    target.view11 = null;
    target.view12 = null;
    target.view13 = null;

    // Each listener captures target, so a view that still held one would keep the activity
    // reachable. Each of the 28 removals is followed by nulling the stored view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivBack2ClickView.setOnClickListener(null);
    ivBack2ClickView = null;
    ivCollectorTipsClickView.setOnClickListener(null);
    ivCollectorTipsClickView = null;
    staffCodeClickView.setOnClickListener(null);
    staffCodeClickView = null;
    caigouCodeClickView.setOnClickListener(null);
    caigouCodeClickView = null;
    codeImageClickView.setOnClickListener(null);
    codeImageClickView = null;
    codeImage2ClickView.setOnClickListener(null);
    codeImage2ClickView = null;
    saveImageClickView.setOnClickListener(null);
    saveImageClickView = null;
    shareImageClickView.setOnClickListener(null);
    shareImageClickView = null;
    assignStaffClickView.setOnClickListener(null);
    assignStaffClickView = null;
    collectorCodeClickView.setOnClickListener(null);
    collectorCodeClickView = null;
    shareImage2ClickView.setOnClickListener(null);
    shareImage2ClickView = null;
    assignStaff2ClickView.setOnClickListener(null);
    assignStaff2ClickView = null;
    saveImage2ClickView.setOnClickListener(null);
    saveImage2ClickView = null;
    seePoster2ClickView.setOnClickListener(null);
    seePoster2ClickView = null;
    seePosterClickView.setOnClickListener(null);
    seePosterClickView = null;
    ivCollectorTips2ClickView.setOnClickListener(null);
    ivCollectorTips2ClickView = null;
    collectorCode2ClickView.setOnClickListener(null);
    collectorCode2ClickView = null;
    ivCaigouTips2ClickView.setOnClickListener(null);
    ivCaigouTips2ClickView = null;
    caigouCode2ClickView.setOnClickListener(null);
    caigouCode2ClickView = null;
    ivStaffTips2ClickView.setOnClickListener(null);
    ivStaffTips2ClickView = null;
    staffCode2ClickView.setOnClickListener(null);
    staffCode2ClickView = null;
    tvYima2ClickView.setOnClickListener(null);
    tvYima2ClickView = null;
    ivYima2ClickView.setOnClickListener(null);
    ivYima2ClickView = null;
    ivCaigouTipsClickView.setOnClickListener(null);
    ivCaigouTipsClickView = null;
    ivStaffTipsClickView.setOnClickListener(null);
    ivStaffTipsClickView = null;
    tvYimaClickView.setOnClickListener(null);
    tvYimaClickView = null;
    ivYimaClickView.setOnClickListener(null);
    ivYimaClickView = null;
  }
}
