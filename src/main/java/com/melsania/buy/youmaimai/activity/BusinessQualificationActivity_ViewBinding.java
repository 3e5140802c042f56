package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link BusinessQualificationActivity} (written by tools/genbindings.py). */
public class BusinessQualificationActivity_ViewBinding implements Unbinder {
  private BusinessQualificationActivity target;

  private View view_iv_back;

  private View view_iv_businesslicense_businessqualification;

  private View view_iv_eligibilityphoto_businessqualification;

  private View view_iv_storefrontone_businessqualification;

  private View view_iv_storefrontthree_businessqualification;

  private View view_iv_storefronttwo_businessqualification;

  @UiThread
  public BusinessQualificationActivity_ViewBinding(final BusinessQualificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_businesslicense_businessqualification, "field 'iv_Businesslicense' and method 'onViewClicked'");
    target.iv_Businesslicense = Utils.castView(view, R.id.iv_businesslicense_businessqualification, "field 'iv_Businesslicense'", ImageView.class);
    view_iv_businesslicense_businessqualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eligibilityphoto_businessqualification, "field 'iv_Eligibilityphoto' and method 'onViewClicked'");
    target.iv_Eligibilityphoto = Utils.castView(view, R.id.iv_eligibilityphoto_businessqualification, "field 'iv_Eligibilityphoto'", ImageView.class);
    view_iv_eligibilityphoto_businessqualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storefrontone_businessqualification, "field 'iv_Storefrontone' and method 'onViewClicked'");
    target.iv_Storefrontone = Utils.castView(view, R.id.iv_storefrontone_businessqualification, "field 'iv_Storefrontone'", ImageView.class);
    view_iv_storefrontone_businessqualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storefronttwo_businessqualification, "field 'iv_Storefronttwo' and method 'onViewClicked'");
    target.iv_Storefronttwo = Utils.castView(view, R.id.iv_storefronttwo_businessqualification, "field 'iv_Storefronttwo'", ImageView.class);
    view_iv_storefronttwo_businessqualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storefrontthree_businessqualification, "field 'iv_Storefrontthree' and method 'onViewClicked'");
    target.iv_Storefrontthree = Utils.castView(view, R.id.iv_storefrontthree_businessqualification, "field 'iv_Storefrontthree'", ImageView.class);
    view_iv_storefrontthree_businessqualification = view;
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
    BusinessQualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.iv_Businesslicense = null;
    target.iv_Eligibilityphoto = null;
    target.iv_Storefrontone = null;
    target.iv_Storefronttwo = null;
    target.iv_Storefrontthree = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_businesslicense_businessqualification.setOnClickListener(null);
    view_iv_businesslicense_businessqualification = null;

    view_iv_eligibilityphoto_businessqualification.setOnClickListener(null);
    view_iv_eligibilityphoto_businessqualification = null;

    view_iv_storefrontone_businessqualification.setOnClickListener(null);
    view_iv_storefrontone_businessqualification = null;

    view_iv_storefrontthree_businessqualification.setOnClickListener(null);
    view_iv_storefrontthree_businessqualification = null;

    view_iv_storefronttwo_businessqualification.setOnClickListener(null);
    view_iv_storefronttwo_businessqualification = null;
  }
}
