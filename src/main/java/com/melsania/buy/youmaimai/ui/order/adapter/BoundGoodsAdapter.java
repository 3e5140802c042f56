/*
 * Renders warehouse goods rows for an outbound or inbound list, chosen by the type passed in. Each
 * row shows the item code and warehouse, plus a name whose suffix depends on the ifcm value ("2",
 * "1" or other) and ends in a tappable picture icon. It also shows the stock in small or big units
 * and an entered count whose colours show whether the count is above zero. Taps on the count and
 * on the warehouse row go to an ItemListener, which must be set before any tap because it is
 * called without a check.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;

import java.util.List;

public class BoundGoodsAdapter extends BaseQuickAdapter<BoundGoodBean.DatasBean, BaseViewHolder> {
    /**
     * Any value other than 1 is shown with the inbound label.
     */
    private int type;//类型  type=1出库  2入库
    private ItemListener itemListener;

    public BoundGoodsAdapter(@Nullable List<BoundGoodBean.DatasBean> data, int type) {
        super(R.layout.item_outbound_goods, data);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BoundGoodBean.DatasBean item) {
        String type_ = "";
        // Chooses the warehouse label prefix; only type 1 gets the outbound text.
        if (type == 1) {
            type_ = "出库仓库:";
        } else {
            type_ = "入库仓库:";
        }
        helper.setText(R.id.goods_code, "货号:" + item.getErp_id())
                .setText(R.id.house_type, type_)
                .setText(R.id.house_name, item.getHouseName());
        final TextView goodsNameTv = helper.getView(R.id.goods_name);
        // For ifcm "2", the spec is added in brackets only when both pack unit names are
        // non-empty, and the name gets a red tag.
        if (item.getIfcm().equals("2")) {
            String name_ = "";
            if (!item.getPack_sunit_name().isEmpty() && !item.getPack_bunit_name().isEmpty()) {
                name_ = item.getName() + "(" + item.getSpec() + ")";
            } else {
                name_ = item.getName();
            }
            // The suffix " [抄码] pic" is 9 characters long, so length - 8 starts at "[" and the red
            // colour covers the tag and the placeholder. length - 3 covers just "pic", which the
            // image span draws as the icon.
            SpannableStringBuilder builder = new SpannableStringBuilder(name_ + " [抄码] pic");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), builder.length() - 8, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_show_img);
            // The drawable needs bounds before it is placed in the span, or it has no size to draw
            // at.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            builder.setSpan(new CenterAlignImageSpan(drawable), builder.length() - 3, builder.length(),
                    1);
            // The click span covers the same three characters as the icon. Tapping the icon opens
            // the goods picture in BigImageActivity, or shows a toast when the image URL is empty.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (item.getGoods_img().isEmpty()) {
                        Toast.makeText(mContext, "该商品暂无图片！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("url", item.getGoods_img());
                        mContext.startActivity(intent);
                    }
                }
            }, builder.length() - 3, builder.length(), 1);
            goodsNameTv.setText(builder);
            // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the icon
            // does nothing when tapped.
            goodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item.getIfcm().equals("1")) {
            // ifcm "1" never adds the spec. Its suffix " [散装] pic" is also 9 characters, so the
            // same offsets apply.
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getName() + " [散装] pic");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), builder.length() - 8, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_show_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            builder.setSpan(new CenterAlignImageSpan(drawable), builder.length() - 3, builder.length(),
                    1);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (item.getGoods_img().isEmpty()) {
                        Toast.makeText(mContext, "该商品暂无图片！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("url", item.getGoods_img());
                        mContext.startActivity(intent);
                    }
                }
            }, builder.length() - 3, builder.length(), 1);
            goodsNameTv.setText(builder);
            goodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String name_ = "";
            // Other items decide whether to show the spec from the plain unit names, not the pack
            // units, and get no tag and no red colour.
            if (!item.getBunit_name().isEmpty() && !item.getSunit_name().isEmpty()) {
                name_ = item.getName() + "(" + item.getSpec() + ")";
            } else {
                name_ = item.getName();
            }
            // The suffix " pic" is 4 characters, so length - 3 again lands on "pic" for both the
            // icon and the click span.
            SpannableStringBuilder builder = new SpannableStringBuilder(name_ + " pic");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_show_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            builder.setSpan(new CenterAlignImageSpan(drawable), builder.length() - 3, builder.length(),
                    1);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (item.getGoods_img().isEmpty()) {
                        Toast.makeText(mContext, "该商品暂无图片！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(mContext, BigImageActivity.class);
                        intent.putExtra("url", item.getGoods_img());
                        mContext.startActivity(intent);
                    }
                }
            }, builder.length() - 3, builder.length(), 1);
            goodsNameTv.setText(builder);
            goodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //如果有指定仓库
        if (!item.getHouseId().isEmpty()) {
            // An empty house id hides the warehouse row, which also makes its tap listener
            // unreachable.
            helper.setGone(R.id.ll_house, true);
        } else {
            helper.setGone(R.id.ll_house, false);
        }
        // A positive count shows white text on orange. Zero or less shows orange text on light
        // blue and always hides the gift line.
        if (item.getGoodsNum() > 0) {
            ((TextView)helper.getView(R.id.goods_count)).setTextColor(ContextCompat.getColor(mContext,R.color.white));
            helper.getView(R.id.goods_count).setBackgroundResource(R.drawable.shape_corner_orange_full);
            // The gift line appears only for ifcm "2". It shows packNum with the unit for the
            // selected side, falling back to the other unit when that name is empty.
            if (item.getIfcm().equals("2")) {
                helper.setGone(R.id.tv_gift, true);
                if (item.isSelectSmall()) {
                    if (item.getSunit_name().isEmpty()) {//小单位为空时
                        helper.setText(R.id.tv_gift, StringUtils.subZeroAndDot(item.getPackNum() + "") + item.getBunit_name());
                    } else {
                        helper.setText(R.id.tv_gift, StringUtils.subZeroAndDot(item.getPackNum() + "") + item.getSunit_name());
                    }
                } else {
                    if (item.getBunit_name().isEmpty()) {//大单位为空时
                        helper.setText(R.id.tv_gift, StringUtils.subZeroAndDot(item.getPackNum() + "") + item.getSunit_name());
                    } else {
                        helper.setText(R.id.tv_gift, StringUtils.subZeroAndDot(item.getPackNum() + "") + item.getBunit_name());
                    }
                }
            } else {
                helper.setGone(R.id.tv_gift, false);
            }
        } else {
            ((TextView)helper.getView(R.id.goods_count)).setTextColor(ContextCompat.getColor(mContext,R.color.orange));
            helper.getView(R.id.goods_count).setBackgroundResource(R.drawable.shape_corner_light_blue_full);
            helper.setGone(R.id.tv_gift, false);
        }
        // The stock text and the count unit both follow the small or big choice. ifcm "2" counts
        // use the pack unit names; all others use the plain unit names.
        if (item.isSelectSmall()) {
            helper.setText(R.id.tv_repertory, "库存:" + StringUtils.getSmallCount(item.getGoods_big_num_rlc(), item.getGoods_small_num_rlc(), item.getChange_num(), item.getSunit_name()));
            if (TextUtils.equals("2", item.getIfcm())) {
                helper.setText(R.id.goods_count, StringUtils.subZeroAndDot(item.getGoodsNum() + "") + item.getPack_sunit_name());
            } else {
                helper.setText(R.id.goods_count, StringUtils.subZeroAndDot(item.getGoodsNum() + "") + item.getSunit_name());
            }
        } else {
            // Big-unit stock passes both unit names to getBigCount, along with both quantities and
            // change_num.
            helper.setText(R.id.tv_repertory, "库存:" + StringUtils.getBigCount(item.getGoods_big_num_rlc(), item.getGoods_small_num_rlc(), item.getChange_num(), item.getBunit_name(), item.getSunit_name()));
            if (TextUtils.equals("2", item.getIfcm())) {
                helper.setText(R.id.goods_count, StringUtils.subZeroAndDot(item.getGoodsNum() + "") + item.getPack_bunit_name());
            } else {
                helper.setText(R.id.goods_count, StringUtils.subZeroAndDot(item.getGoodsNum() + "") + item.getBunit_name());
            }

        }

        helper.getView(R.id.goods_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. A tap throws if setItemListener has not been
                // called.
                itemListener.changeCount(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeStore(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Both click handlers set in convert call this listener directly, so it must be set before the
     * rows are tapped.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callbacks for tapping a row's count and its warehouse row, each given the row's current
     * layout position.
     */
    public interface ItemListener{
        void changeStore(int position);
        void changeCount(int position);
    }
}
