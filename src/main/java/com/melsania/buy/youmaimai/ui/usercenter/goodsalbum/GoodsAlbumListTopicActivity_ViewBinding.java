/*
 * Binds the views of a goods-album topic list screen onto fields of GoodsAlbumListTopicActivity,
 * wires two click targets, and undoes both in unbind. The two-argument constructor looks up each
 * id under a root view, checks its type, and stores it on the activity. It also attaches a
 * debouncing listener to the back text and to the back icon, and each listener forwards the
 * clicked view to the activity's onViewClicked. The two View fields keep those clickable views so
 * unbind can detach their listeners after clearing every bound field. unbind can run only once per
 * binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAlbumListTopicActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets this to null, and that null is how a
     * second unbind is detected.
     */
    private GoodsAlbumListTopicActivity target;

    /**
     * Holds the view found under R.id.tv_back, kept only so unbind can remove its click listener.
     */
    private View view2131300427;
    /**
     * Holds the view found under R.id.iv_back, which gets a listener but no field on the activity.
     */
    private View view2131297550;

    @UiThread
    public GoodsAlbumListTopicActivity_ViewBinding(GoodsAlbumListTopicActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set. Any required id that is not found there makes the lookup throw
        // IllegalStateException naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsAlbumListTopicActivity_ViewBinding(final GoodsAlbumListTopicActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error thrown when the id is missing. This one
        // view is then cast to TextView and also given a click handler.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        view2131300427 = view;
        // The listener captures the final target, which is why unbind must remove it to drop that
        // reference. DebouncingOnClickListener suppresses rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
        target.iv_sync_big = Utils.findRequiredViewAsType(source, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
        // The field name and the id differ here: ll_content comes from R.id.ll_goodsalbum_content.
        // Renaming either side means changing this lookup and its message together.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
        target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
        target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
        target.goodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_1, "field 'goodsalbumImg1'", ImageView.class);
        target.goodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_2, "field 'goodsalbumImg2'", ImageView.class);
        target.goodsalbumImg3 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_3, "field 'goodsalbumImg3'", ImageView.class);
        target.goodsalbumImg4 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_4, "field 'goodsalbumImg4'", ImageView.class);
        target.goodsalbumImg5 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_5, "field 'goodsalbumImg5'", ImageView.class);
        target.goodsalbumImg6 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_6, "field 'goodsalbumImg6'", ImageView.class);
        target.llgoodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_1, "field 'llgoodsalbumImg1'", LinearLayout.class);
        target.llgoodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_2, "field 'llgoodsalbumImg2'", LinearLayout.class);
        target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", RoundedImageView.class);
        // iv_back is looked up only for its click, so the message mentions the method alone and
        // nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        // Same handler as tv_back. Both pass the clicked view to onViewClicked, so that view is
        // the only way the two are told apart.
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
        GoodsAlbumListTopicActivity target = this.target;
        // A second unbind fails fast instead of running again on a binding that no longer has an
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the activity's references to the view tree, so any field
        // read after this is null.
        target.tv_back = null;
        target.tv_title = null;
        target.ll_menu_right = null;
        target.et_search = null;
        target.rv_list = null;
        target.rl_refresh = null;
        target.ll_empty = null;
        target.tv_empty = null;
        target.ll_bottom = null;
        target.rl_task = null;
        target.iv_sync_big = null;
        target.ll_content = null;
        target.goodsalbumSpecTv = null;
        target.goodsalbumImg = null;
        target.goodsalbumImg1 = null;
        target.goodsalbumImg2 = null;
        target.goodsalbumImg3 = null;
        target.goodsalbumImg4 = null;
        target.goodsalbumImg5 = null;
        target.goodsalbumImg6 = null;
        target.llgoodsalbumImg1 = null;
        target.llgoodsalbumImg2 = null;
        target.ll_banner = null;
        target.iv_banner = null;

        // Removing the listeners drops the anonymous listeners that still point at the activity.
        view2131300427.setOnClickListener(null);
        view2131300427 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}
