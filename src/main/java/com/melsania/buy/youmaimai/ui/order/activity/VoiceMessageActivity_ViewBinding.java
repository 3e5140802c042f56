/*
 * Assigns VoiceMessageActivity's three annotated view fields from the inflated layout and clears
 * them again. The one-argument constructor searches the activity's window decor view. Each lookup
 * fails with the quoted field description if its id is missing. unbind may run only once; a second
 * call throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class VoiceMessageActivity_ViewBinding implements Unbinder {
  private VoiceMessageActivity target;

  @UiThread
  public VoiceMessageActivity_ViewBinding(VoiceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceMessageActivity_ViewBinding(VoiceMessageActivity target, View source) {
    this.target = target;

    target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audioRecycler, "field 'audioRecycler'", RecyclerView.class);
    target.voice_rl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voice_rl'", RelativeLayout.class);
    target.voice_tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voice_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the check above.
    this.target = null;

    // Drops the activity's references to the bound views; no click listeners were attached, so
    // there is nothing else to detach.
    target.audioRecycler = null;
    target.voice_rl = null;
    target.voice_tv = null;
  }
}
