/*
 * Wires ConversationSearchActivity's @BindView fields and its @OnClick handler to views found
 * under the given root. Each required view is looked up by id, cast to its field's type and stored
 * on the activity. ivClearText and tv_cancel also get a DebouncingOnClickListener that forwards
 * the click to onViewClicked. unbind reverses this once by clearing the fields and the listeners,
 * and any later call throws.
 */
package com.melsania.buy.youmaimai.ui.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ConversationSearchActivity_ViewBinding implements Unbinder {
	private ConversationSearchActivity target;

	/**
	 * Both clickable views are kept here so unbind can remove their listeners after the activity's
	 * fields are nulled.
	 */
	private View view2131297523;
	private View view2131300552;

	@UiThread
	public ConversationSearchActivity_ViewBinding(ConversationSearchActivity target) {
		// Without an explicit root the window's decor view is searched, so the content view must
		// already be set, as onCreate does before ButterKnife.bind.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConversationSearchActivity_ViewBinding(final ConversationSearchActivity target, View source) {
		this.target = target;

		View view;
		target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
		// The description names both the field and the method because this one lookup serves the
		// field and the click binding; a missing id fails here with that text.
		view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
		target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
		view2131297523 = view;
		// The debouncing listener ignores repeat taps that arrive before the first click's
		// handling has finished posting, so a quick double tap runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
		target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
		view2131300552 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConversationSearchActivity target = this.target;
		// A null target means unbind already ran; clearing it just below makes every later call
		// throw here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.et_search = null;
		target.ivClearText = null;
		target.tv_cancel = null;
		target.recyclerView = null;
		target.layoutContainer = null;

		// Removing the listeners stops these views from keeping the activity reachable through the
		// anonymous click classes.
		view2131297523.setOnClickListener(null);
		view2131297523 = null;
		view2131300552.setOnClickListener(null);
		view2131300552 = null;
	}
}
