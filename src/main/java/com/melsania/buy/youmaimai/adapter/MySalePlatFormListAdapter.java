/*
 * Renders the seller's goods list for a sales platform. Each row shows the goods image, name, item
 * number, stock, pin-to-top, out-of-stock and on-sale labels, a promotion marker and a price area.
 * Every tap, including unit switching and submitting a standard price, goes to one
 * OnClickRightListener, which tells the actions apart by the view it receives. bindData calls
 * setView before setLayout because the image, share and promotion fields are shared across rows
 * and must point at the current row's views first. setShopOpen redraws all rows, and a closed shop
 * greys the out-of-stock and take-off buttons.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * Rows are inflated from adapter_mysaleplatformlist. Item data comes from GetGoodsListBean
 * entries, and selectSmall on each entry decides whether small-unit or big-unit fields are shown.
 */
public class MySalePlatFormListAdapter extends CommonRecycleAdapter<GetGoodsListBean.BodyBean.DatasBean> {

    private Context                 mContext;
    /**
     * Only the row most recently bound by setView is held here. These fields are valid only during
     * a single bindData call.
     */
    private ImageView               pr_goods_image;
    private ImageView               iv_share;
    private String                  buyerId;
    private boolean                 shopOpen = true;
    private TextView                tv_promotion;
    private OnClickRightListener mListener;

    /**
     * commonClick receives the clicked view and row position, goods_imageGroup receives the goods
     * id on an image tap, and share receives the whole entry.
     */
    public interface OnClickRightListener {
        void commonClick(View v, int pos);

        void goods_imageGroup(String id);

        void share(GetGoodsListBean.BodyBean.DatasBean id);

    }

    public boolean isShopOpen() {
        return shopOpen;
    }

    /**
     * Changing the flag rebinds every row so that the greyed button backgrounds update at once.
     */
    public void setShopOpen(boolean shopOpen) {
        this.shopOpen = shopOpen;
        notifyDataSetChanged();
    }

    public void setListener(OnClickRightListener listener) {
        mListener = listener;
    }

    public MySalePlatFormListAdapter(Context mContext, List<GetGoodsListBean.BodyBean.DatasBean> list) {
        super(mContext, list, R.layout.adapter_mysaleplatformlist);
        this.mContext = mContext;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetGoodsListBean.BodyBean.DatasBean object) {
        TextView tv_unit_change = (TextView) holder.getView(R.id.tv_unit_change);
        // Listeners are attached only if setListener was called before binding. Rows bound earlier
        // keep no handlers.
        if (mListener != null) {
            tv_unit_change.setOnClickListener(v -> mListener.commonClick(v, holder.getLayoutPosition()));
        }
        if (!shopOpen) {
            holder.getView(R.id.tv_lack).setBackgroundColor(ContextCompat.getColor(con, R.color.gray_ecedee));
            holder.getView(R.id.tv_take_off).setBackgroundColor(ContextCompat.getColor(con, R.color.gray_ecedee));
        }
        //单位
        boolean selectSmall = object.isSelectSmall();
            if (selectSmall) {//选中的是小单位
                tv_unit_change.setText(object.getSunit_name());
            } else {
                tv_unit_change.setText(object.getBunit_name());
            }
        String commodityName = "";
        //商品名称和单规格是多规格，显示规格
        if (object.getAttr() != null && !"".equals(object.getAttr())) {
            commodityName = object.getName() + "(" + object.getAttr() + ")";
        } else {
            commodityName = object.getName();
        }
        if (!TextUtils.isEmpty(commodityName)) {
            if (commodityName.length() > 26) {
                commodityName = commodityName.substring(0, 16) + "...";
            }
        }
        //1置顶，0不是
        if (1 == object.getTop()) {
            //  置顶商品
            holder.getView(R.id.ll_content).setBackgroundColor(Color.parseColor("#FAFAFA"));
            holder.setText(R.id.tv_top, "取消置顶");
        } else {
            holder.getView(R.id.ll_content).setBackgroundColor(Color.WHITE);
            holder.setText(R.id.tv_top, "置顶");
        }
        holder.setText(R.id.pr_goodsname, commodityName);
        holder.setText(R.id.tv_erp, "货号：" + object.getErp_id());
        holder.setText(R.id.tv_store, object.getGoods_big_num_rlc());
        // An out_stock value of "1" shows the tv_no_store badge. Any other value, null included,
        // hides it.
        if (TextUtils.equals("1", object.getOut_stock())) {
            holder.setViewVisibility(R.id.tv_no_store, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_no_store, View.GONE);
        }
        // Must precede setLayout, which loads into pr_goods_image and wires iv_share and
        // tv_promotion through the shared fields.
        setView(holder);
        setLayout(holder, object);
        // An onsale value of "0" means the item is off sale: the button offers to put it on sale
        // and rl_transfer is shown. Any other value offers to take it off sale.
        if (TextUtils.equals("0", object.getOnsale())) {
            holder.setText(R.id.tv_take_off, "商品上架");
            holder.setViewVisibility(R.id.rl_transfer, View.VISIBLE);
        } else {
            holder.setText(R.id.tv_take_off, "商品下架");
            holder.setViewVisibility(R.id.rl_transfer, View.GONE);
        }
        // When price_on is 1, the standard price can be edited inline and the deal range is shown
        // in parentheses. Otherwise the editor is hidden and the range is shown as plain text.
        if (object.getPrice_on() == 1) {
            EditText et_set = (EditText) holder.getView(R.id.et_set);
            et_set.setVisibility(View.VISIBLE);

            if (object.isSelectSmall()) {
                String standardPrice = object.getStan_sprice();
                // Size 18 and an empty hint match what the text watcher sets for non-empty input.
                // A value failing isNotNegative empties the field and restores the small hint.
                if (StringUtils.isNotNegative(standardPrice)) {
                    et_set.setText(standardPrice);
                    et_set.setTextSize(18);
                    et_set.setHint("");
                } else {
                    et_set.setText("");
                    et_set.setTextSize(10);
                    et_set.setHint("设置标准价");
                }
                holder.setText(R.id.tv_unit, "/" + object.getSunit_name());

                String min = object.getSmall_min_price();
                String max = object.getSmall_max_price();
                // Equal bounds show one value, such as "(5)元", or just "元" if it fails
                // isTruePrice. Unequal bounds that both pass isNotNegative show "(min-max)元".
                // Otherwise each bound that passes isTruePrice is written in turn, so max wins
                // when both pass. If neither passes, tv_price is not set here.
                if (TextUtils.equals(min, max)) {
                    if (StringUtils.isTruePrice(min)) {
                        holder.setText(R.id.tv_price, "(" + min + ")元");
                    } else {
                        holder.setText(R.id.tv_price, "元");
                    }
                } else {
                    if (StringUtils.isNotNegative(min) && StringUtils.isNotNegative(max)) {
                        holder.setText(R.id.tv_price, "(" + min + "-" + max + ")元");
                    } else {
                        if (StringUtils.isTruePrice(min)) {
                            holder.setText(R.id.tv_price, "(" + min + ")元");
                        }
                        if (StringUtils.isTruePrice(max)) {
                            holder.setText(R.id.tv_price, "(" + max + ")元");
                        }
                    }
                }
            } else {
                String standardPrice = object.getStan_bprice();
                if (StringUtils.isNotNegative(standardPrice)) {
                    et_set.setTextSize(18);
                    et_set.setText(standardPrice);
                    et_set.setHint("");

                } else {
                    et_set.setText("");
                    et_set.setTextSize(10);
                    et_set.setHint("设置标准价");
                }
                holder.setText(R.id.tv_unit, "/" + object.getBunit_name());

                String min = object.getBig_min_price();
                String max = object.getBig_max_price();
                if (TextUtils.equals(min, max)) {
                    if (StringUtils.isTruePrice(min)) {
                        holder.setText(R.id.tv_price, "(" + min + ")元");
                    } else {
                        holder.setText(R.id.tv_price, "元");
                    }
                } else {
                    if (StringUtils.isNotNegative(min) && StringUtils.isNotNegative(max)) {
                        // In the big-unit branch, a range also needs str2Int(min) to be above 0.
                        // For example, min "0" and max "5" skip the range and fall through to the
                        // single-value checks, which can show "(5)元".
                        if (StringUtils.str2Int(min) > 0) {
                            holder.setText(R.id.tv_price, "(" + min + "-" + max + ")元");
                        } else {
                            if (StringUtils.isTruePrice(min)) {
                                holder.setText(R.id.tv_price, "(" + min + ")元");
                            }
                            if (StringUtils.isTruePrice(max)) {
                                holder.setText(R.id.tv_price, "(" + max + ")元");
                            }
                        }
                    } else {
                        if (StringUtils.isTruePrice(min)) {
                            holder.setText(R.id.tv_price, "(" + min + ")元");
                        }
                        if (StringUtils.isTruePrice(max)) {
                            holder.setText(R.id.tv_price, "(" + max + ")元");
                        }
                    }

                }
            }
        } else {
            // Without price_on, the editor is gone and only the deal range and unit remain.
            holder.setViewVisibility(R.id.et_set, View.GONE);
            if (!object.isSelectSmall()) {
                           String minNum = object.getBig_min_price();
                String maxNum = object.getBig_max_price();
                // Equal bounds show "5元", or the no-deal text if the value fails isTruePrice.
                // Unequal bounds show "min-max元", with an empty min shown as 0: "" and "12" give
                // "0-12元".
                if (TextUtils.equals(minNum, maxNum)) {
                    if (StringUtils.isTruePrice(minNum)) {
                        holder.setText(R.id.tv_price, minNum + "元");
                    } else {
                        holder.setText(R.id.tv_price, "暂无成交");
                    }
                } else {
                    if (TextUtils.isEmpty(object.getBig_min_price())) {
                        holder.setText(R.id.tv_price, "0" + "-" + object.getBig_max_price() + "元");
                    } else {
                        holder.setText(R.id.tv_price, object.getBig_min_price() + "-" + object.getBig_max_price() + "元");
                    }
                }
                holder.setText(R.id.tv_unit, "/" + object.getBunit_name());

            } else {
                            String minNum = object.getSmall_min_price();
                String maxNum = object.getSmall_max_price();
                if (TextUtils.equals(minNum, maxNum)) {
                    if (StringUtils.isTruePrice(minNum)) {
                        holder.setText(R.id.tv_price, minNum + "元");
                    } else {
                        holder.setText(R.id.tv_price, "暂无成交");
                    }
                } else {
                    if (TextUtils.isEmpty(object.getSmall_min_price())) {
                        holder.setText(R.id.tv_price, "0" + "-" + object.getSmall_max_price() + "元");
                    } else {
                        holder.setText(R.id.tv_price, object.getSmall_min_price() + "-" + object.getSmall_max_price() + "元");
                    }
                }
                holder.setText(R.id.tv_unit, "/" + object.getSunit_name());
            }
        }
    }

    /**
     * Loads the image, attaches every row action, and sets the promotion and out-of-stock labels.
     */
    private void setLayout(CommonViewHolder holder, GetGoodsListBean.BodyBean.DatasBean data) {
        String url = data.getGoods_img();
        if ((!TextUtils.isEmpty(url)) && (!url.contains("http"))) {
            url = "https://shop.example/" + url;
        }
        // Both the memory cache and the disk cache are skipped, so the image is fetched again each
        // time the row binds.
        Glide.with(mContext).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(pr_goods_image);
        if (mListener != null) {
            pr_goods_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.goods_imageGroup(data.getId());
                }
            });
            // The lambda captures this row's entry, so share reports the item that was bound, not
            // the current position.
            iv_share.setOnClickListener(v -> mListener.share(data));
            EditText et_set = (EditText) holder.getView(R.id.et_set);
            // The watcher switches between large text with no hint and small text with the prompt
            // hint. It matches the sizes bindData sets from the stored standard price.
            et_set.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        et_set.setTextSize(10);
                        et_set.setHint("设置标准价");
                    } else {
                        et_set.setTextSize(18);
                        et_set.setHint("");
                    }

                }
            });
            // On an editor action, a non-empty price is written into the entry with setStan_price.
            // commonClick is then called with et_set as the view so the listener can tell this
            // action apart. The keyboard is hidden either way.
            et_set.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String price = StringUtils.getText(et_set);
                    if (!TextUtils.isEmpty(price)) {
                        data.setStan_price(price);
                        mListener.commonClick(et_set, holder.getLayoutPosition());
                    }
                    AppKeyBoardMgr.hideKeybord(et_set);

                    // Returning false leaves the action unconsumed, so the default editor handling
                    // still runs.
                    return false;
                }
            });
            // The whole content area reports itself, not the tapped child, as the clicked view.
            holder.getView(R.id.ll_content).setOnClickListener(view -> mListener.commonClick(holder.getView(R.id.ll_content), holder.getLayoutPosition()));
            holder.getView(R.id.tv_top).setOnClickListener(view -> mListener.commonClick(view, holder.getLayoutPosition()));
            holder.getView(R.id.tv_lack).setOnClickListener(view -> mListener.commonClick(view, holder.getLayoutPosition()));
            holder.getView(R.id.tv_take_off).setOnClickListener(view -> mListener.commonClick(view, holder.getLayoutPosition()));
            holder.getView(R.id.tv_no_store).setOnClickListener(view -> mListener.commonClick(view, holder.getLayoutPosition()));
        }
        // Appending "000" multiplies each numeric time string by 1000, for example "12" becomes
        // "12000", before isPromotionTime checks the window.
        String sgoodsTime = data.getActivity_start_time() + "000";
        String egoodsTime = data.getActivity_end_time() + "000";
        String sbuygoodsTime = data.getBuy_activity_start_time() + "000";
        String ebuygoodsTime = data.getBuy_activity_end_time() + "000";

        boolean sProPlan = StringUtils.isPromotionTime(sbuygoodsTime, ebuygoodsTime);
        boolean sProCuxiao = StringUtils.isPromotionTime(sgoodsTime, egoodsTime);

        // The promotion marker shows if either the buy-activity window or the general activity
        // window is current.
        if (sProPlan || sProCuxiao) {
            tv_promotion.setVisibility(View.VISIBLE);
        } else {
            tv_promotion.setVisibility(View.GONE);
        }

        // The label offers to cancel out-of-stock when out_stock is "1".
        if (TextUtils.equals("1", data.getOut_stock())) {
            holder.setText(R.id.tv_lack, "取消缺货");
        } else {
            holder.setText(R.id.tv_lack, "缺货");
        }
    }

    /**
     * Points the shared view fields at the row being bound. It must run before setLayout on every
     * bind.
     */
    private void setView(CommonViewHolder holder) {
        pr_goods_image = (ImageView) holder.itemView.findViewById(R.id.pr_goods_image);
        iv_share = (ImageView) holder.itemView.findViewById(R.id.iv_share);
        tv_promotion = (TextView) holder.itemView.findViewById(R.id.tv_promotion);

    }
}
