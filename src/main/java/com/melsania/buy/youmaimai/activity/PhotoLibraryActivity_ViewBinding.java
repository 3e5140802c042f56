package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link PhotoLibraryActivity} (written by tools/genbindings.py). */
public class PhotoLibraryActivity_ViewBinding implements Unbinder {
  private PhotoLibraryActivity target;

  @UiThread
  public PhotoLibraryActivity_ViewBinding(final PhotoLibraryActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchCon = Utils.findRequiredViewAsType(source, R.id.iv_search_con, "field 'ivSearchCon'", ImageView.class);
    target.searchCondition = Utils.findRequiredViewAsType(source, R.id.search_condition, "field 'searchCondition'", RecyclerView.class);
    target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rlImageList'", RecyclerView.class);
    target.prImagerForm = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'prImagerForm'", SmartRefreshLayout.class);
    target.iv_search_layout = Utils.findRequiredViewAsType(source, R.id.iv_search_layout, "field 'iv_search_layout'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.etSearch = null;
    target.ivSearchCon = null;
    target.searchCondition = null;
    target.rlImageList = null;
    target.prImagerForm = null;
    target.iv_search_layout = null;
    target.searchText = null;
  }
}
