/*
 * Connects PublicGoodsInfoActivity's annotated view fields to views in its layout and later
 * releases them. The constructors look up each id in a source view, cast the view to the field's
 * type and store it in the activity, and unbind sets every field back to null. A binding must be
 * built after the layout is set, and it can be unbound only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PublicGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private PublicGoodsInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; the content view must already be set or the lookups fail.
   */
  @UiThread
  public PublicGoodsInfoActivity_ViewBinding(PublicGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw
   * with the quoted field description in its message, so the layout and the field types must stay
   * in step.
   */
  @UiThread
  public PublicGoodsInfoActivity_ViewBinding(PublicGoodsInfoActivity target, View source) {
    this.target = target;

    // The lookup order follows the field declarations and does not affect the result. Adding a
    // bound field means adding a line here and a matching null in unbind.
    target.goodinfoBack = Utils.findRequiredViewAsType(source, R.id.goodinfo_back, "field 'goodinfoBack'", Button.class);
    target.goodsHead = Utils.findRequiredViewAsType(source, R.id.goods_head, "field 'goodsHead'", RelativeLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.brandSelect = Utils.findRequiredViewAsType(source, R.id.brand_select, "field 'brandSelect'", Button.class);
    target.goodsCat = Utils.findRequiredViewAsType(source, R.id.goods_cat, "field 'goodsCat'", EditText.class);
    target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", Button.class);
    target.goodsBrand = Utils.findRequiredViewAsType(source, R.id.goods_brand, "field 'goodsBrand'", EditText.class);
    target.goodsAttr = Utils.findRequiredViewAsType(source, R.id.goods_attr, "field 'goodsAttr'", EditText.class);
    target.smallUnit = Utils.findRequiredViewAsType(source, R.id.small_unit, "field 'smallUnit'", EditText.class);
    target.basePrice = Utils.findRequiredViewAsType(source, R.id.base_price, "field 'basePrice'", EditText.class);
    target.bigUnit = Utils.findRequiredViewAsType(source, R.id.big_unit, "field 'bigUnit'", EditText.class);
    target.bigPrice = Utils.findRequiredViewAsType(source, R.id.big_price, "field 'bigPrice'", EditText.class);
    target.setGoodsjarLogo = Utils.findRequiredViewAsType(source, R.id.set_goodsjarLogo, "field 'setGoodsjarLogo'", ImageView.class);
    target.goodsphoto = Utils.findRequiredViewAsType(source, R.id.goodsphoto, "field 'goodsphoto'", Button.class);
    target.setGoodsfuone = Utils.findRequiredViewAsType(source, R.id.set_goodsfuone, "field 'setGoodsfuone'", ImageView.class);
    target.setGoodsfutwo = Utils.findRequiredViewAsType(source, R.id.set_goodsfutwo, "field 'setGoodsfutwo'", ImageView.class);
    target.setGoodsfuthree = Utils.findRequiredViewAsType(source, R.id.set_goodsfuthree, "field 'setGoodsfuthree'", ImageView.class);
    target.setGoodsfufour = Utils.findRequiredViewAsType(source, R.id.set_goodsfufour, "field 'setGoodsfufour'", ImageView.class);
    target.setGoodsfufive = Utils.findRequiredViewAsType(source, R.id.set_goodsfufive, "field 'setGoodsfufive'", ImageView.class);
    target.smallWeight = Utils.findRequiredViewAsType(source, R.id.small_weight, "field 'smallWeight'", EditText.class);
    target.bigWeight = Utils.findRequiredViewAsType(source, R.id.big_weight, "field 'bigWeight'", EditText.class);
    target.isShengxian = Utils.findRequiredViewAsType(source, R.id.is_shengxian, "field 'isShengxian'", EditText.class);
    target.goodsHeadImg = Utils.findRequiredViewAsType(source, R.id.goods_head_img, "field 'goodsHeadImg'", ImageView.class);
    target.goodsLength = Utils.findRequiredViewAsType(source, R.id.goods_length, "field 'goodsLength'", EditText.class);
    target.goodsWidth = Utils.findRequiredViewAsType(source, R.id.goods_width, "field 'goodsWidth'", EditText.class);
    target.goodsHeigh = Utils.findRequiredViewAsType(source, R.id.goods_heigh, "field 'goodsHeigh'", EditText.class);
    target.goodsVolume = Utils.findRequiredViewAsType(source, R.id.goods_volume, "field 'goodsVolume'", EditText.class);
    target.goodsIstandard = Utils.findRequiredViewAsType(source, R.id.goods_istandard, "field 'goodsIstandard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and then cleared before the fields are nulled, so a second call fails fast
    // with IllegalStateException instead of running the clears again.
    PublicGoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so any later use of these
    // fields in the activity would throw NullPointerException.
    target.goodinfoBack = null;
    target.goodsHead = null;
    target.goodsName = null;
    target.brandSelect = null;
    target.goodsCat = null;
    target.typeSelect = null;
    target.goodsBrand = null;
    target.goodsAttr = null;
    target.smallUnit = null;
    target.basePrice = null;
    target.bigUnit = null;
    target.bigPrice = null;
    target.setGoodsjarLogo = null;
    target.goodsphoto = null;
    target.setGoodsfuone = null;
    target.setGoodsfutwo = null;
    target.setGoodsfuthree = null;
    target.setGoodsfufour = null;
    target.setGoodsfufive = null;
    target.smallWeight = null;
    target.bigWeight = null;
    target.isShengxian = null;
    target.goodsHeadImg = null;
    target.goodsLength = null;
    target.goodsWidth = null;
    target.goodsHeigh = null;
    target.goodsVolume = null;
    target.goodsIstandard = null;
  }
}
