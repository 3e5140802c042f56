/*
 * Binds each goods row of an outbound order (layout item_bound_out) and passes the user's edits
 * back to the host screen. For each row, convert records the holder and sets the name and
 * warehouse. It then decides whether the price box can be edited and picks one of four display
 * cases, by unit choice (isSelectSmall) and whether ifcm is "2", to fill the count, weight, unit
 * price and total. Price, warehouse and weight actions are not applied here: they go out as row
 * positions to the ItemListener installed through setItemListener. Every holder this adapter binds
 * is kept in a list the host reads through getViewHolderCacheList.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库单
 */

public class BoundOutAdapter extends BaseQuickAdapter<BoundGoodBean.DatasBean, BaseViewHolder> {

    /**
     * Each holder bound by this adapter, added on its first bind and never removed; the contains
     * check scans the whole list on every bind.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public BoundOutAdapter(@Nullable List<BoundGoodBean.DatasBean> data) {
        super(R.layout.item_bound_out, data);

    }


    @Override
    protected void convert(final BaseViewHolder helper, BoundGoodBean.DatasBean item) {
        // Recycled holders come back here for other rows, so they are already in the list and are
        // not added again.
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }
        helper
                .setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_house, item.getHouseName());
        final EditText view = helper.getView(R.id.goods_price);

        // Manager, main and buyer roles can always edit the price. Other roles can edit it only
        // when getNormalHasPrice is not 1, which is also the case whose prices are masked with ***
        // below. Both states are set explicitly because a recycled view keeps the settings of the
        // row it last showed.
        if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
            view.setFocusable(true);
            view.setClickable(true);
        } else {
            if (item.getNormalHasPrice()==1) {
                view.setFocusable(false);
                view.setClickable(false);
            } else {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.setClickable(true);
            }
        }

        LogUtils.d("===", "-----------adapter----" + item.getReal_big_cost_price());
        LogUtils.d("===", "-----------adapter----" + item.getReal_small_cost_price());
        // Small-unit display. The large-unit branch further down mirrors it, with big and small
        // unit names swapped and getReal_big_cost_price in place of the small cost price.
        if (item.isSelectSmall()) {
            // 点击按照按小单位
            if (TextUtils.equals("2",item.getIfcm())){
                //包装品
                helper.setGone(R.id.tv_gift,true);
                // Unit shown after the unit price: the small unit name, or the big one when the
                // small name is empty.
                String unitName = item.getSunit_name().isEmpty() ? item.getBunit_name() : item.getSunit_name();//小单位
                // A packNum of 0 means no weight has been entered. The count then shows goodsNum
                // with the pack unit, and tv_gift reads "no weight yet" in both inner cases.
                // Tapping tv_gift in this state calls changeWidget.
                if (item.getPackNum() == 0) {
                    helper.setText(R.id.goods_count, item.getGoodsNum() + item.getPack_sunit_name());
                    if (item.getSunit_name().isEmpty()){
                        helper.setText(R.id.tv_gift,"暂无重量");
                    }else {
                        helper.setText(R.id.tv_gift
                                , "暂无重量");
                    }
                } else {
                    // With a weight present, goodsNum with the pack unit goes in the weight field
                    // and packNum becomes the count. For example, goodsNum 12 and packNum 3 give a
                    // count of 3 followed by the small unit name, or the big one if the small name
                    // is empty.
                    helper.setText(R.id.tv_gift, item.getGoodsNum()+item.getPack_sunit_name());//重量
                    if (item.getSunit_name().isEmpty()){
                        helper.setText(R.id.goods_count, item.getPackNum() + item.getBunit_name());
                    }else {
                        helper.setText(R.id.goods_count, item.getPackNum() + item.getSunit_name());
                    }

                }
                // An empty cost price becomes 0.00, so the parse and multiply below still run and
                // the total comes out as zero.
                String price = item.getReal_small_cost_price();//成本价
                if (price.isEmpty()){
                    price = "0.00";
                }
                // Packaged goods are priced per pack: total = cost price × packNum. For example,
                // "2.5" × 4 goes through MathUtils.mul(2.5, 4.0) = 10.0, is formatted by
                // MathUtils.DF and is shown followed by 元.
                String total = MathUtils.DF(MathUtils.mul(Double.parseDouble(price),Double.parseDouble(item.getPackNum()+"")));//总金额
                helper.setText(R.id.goods_price_unit,"/"+unitName);
                // The empty check reads the original cost price, not the 0.00 substitute. So a
                // missing price shows "no cost price" while the total still shows the zero figure.
                if (PermissionUtil.isManager()|| PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                    if (item.getReal_small_cost_price().isEmpty()){
                        helper.setText(R.id.goods_price,"无成本价");
                    }else {
                        helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                    }
                    helper.setText(R.id.goods_all_price,total+"元");
                } else {
                    // For other roles, getNormalHasPrice 1 hides both the price and the total
                    // behind ***.
                    if (item.getNormalHasPrice()==1){
                        helper.setText(R.id.goods_price,"***");
                        helper.setText(R.id.goods_all_price,"***元");
                    }else {
                        if (item.getReal_small_cost_price().isEmpty()){
                            helper.setText(R.id.goods_price,"无成本价");
                        }else {
                            helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                        }
                        helper.setText(R.id.goods_all_price,total+"元");
                    }
                }
            }else {
                //非包装品
                helper.setGone(R.id.tv_gift,false);
                // Non-packaged goods hide the weight field and price by goodsNum instead of
                // packNum. For example, cost 3 × goodsNum 5 gives a total of 15, formatted by DF.
                String price = item.getReal_small_cost_price();//成本价
                if (price.isEmpty()){
                    price = "0.00";
                }
                String total = MathUtils.DF(MathUtils.mul(Double.parseDouble(price),Double.parseDouble(item.getGoodsNum()+"")));//总金额

                // Unlike the packaged case, there is no fallback to the big unit name here, so an
                // empty small unit name shows as a bare "/".
                helper.setText(R.id.goods_price_unit,"/"+item.getSunit_name());
                helper.setText(R.id.goods_count, item.getGoodsNum()+item.getSunit_name());

                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                    //展示成本价
                    if (item.getReal_small_cost_price().isEmpty()){
                        helper.setText(R.id.goods_price,"无成本价");
                    }else {
                        helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                    }
                    helper.setText(R.id.goods_all_price,total+"元");
                } else {
                    //根据返回判断是否展示
                    if (item.getNormalHasPrice()==1){
                        helper.setText(R.id.goods_price,"***");
                        helper.setText(R.id.goods_all_price,"***元");
                    }else {
                        if (item.getReal_small_cost_price().isEmpty()){
                            helper.setText(R.id.goods_price,"无成本价");
                        }else {
                            helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                        }
                        helper.setText(R.id.goods_all_price,total+"元");
                    }
                }
            }
        } else {
            // 点击按照按大单位
            if (TextUtils.equals("2",item.getIfcm())){
                helper.setGone(R.id.tv_gift,true);
                // Large-unit packaged case: the big unit name, falling back to the small one when
                // it is empty.
                String unitName = item.getBunit_name().isEmpty() ? item.getSunit_name() : item.getBunit_name();//大单位
                if (item.getPackNum() == 0) {
                    helper.setText(R.id.goods_count, item.getGoodsNum() + item.getPack_bunit_name());
                    if (item.getBunit_name().isEmpty()){
                        helper.setText(R.id.tv_gift
                                ,"暂无重量");
                    }else {
                        helper.setText(R.id.tv_gift
                                ,"暂无重量");
                    }
                } else {
                    // Same weight and count layout as the small-unit case, but using the big pack
                    // unit, with the small unit name as the count fallback.
                    helper.setText(R.id.tv_gift, item.getGoodsNum()+item.getPack_bunit_name());//重量
                    if (item.getBunit_name().isEmpty()){
                        helper.setText(R.id.goods_count, item.getPackNum() + item.getSunit_name());
                    }else {
                        helper.setText(R.id.goods_count, item.getPackNum() + item.getBunit_name());
                    }
                }
                // Large-unit prices come from the big cost price, with the same empty-to-0.00 rule
                // and the same per-pack total.
                String price = item.getReal_big_cost_price();
                if (price.isEmpty()){
                    price = "0.00";
                }
                String total = MathUtils.DF(MathUtils.mul(Double.parseDouble(price),Double.parseDouble(item.getPackNum()+"")));
                helper.setText(R.id.goods_price_unit, "/" + unitName);
                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                    if (item.getReal_big_cost_price().isEmpty()){
                        helper.setText(R.id.goods_price,"无成本价");
                    }else {
                        helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                    }
                    helper.setText(R.id.goods_all_price,total+"元");
                } else {
                    if (item.getNormalHasPrice()==1){
                        helper.setText(R.id.goods_price,"***");
                        helper.setText(R.id.goods_all_price,"***元");
                    }else {
                        if (item.getReal_big_cost_price().isEmpty()){
                            helper.setText(R.id.goods_price,"无成本价");
                        }else {
                            helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                        }
                    helper.setText(R.id.goods_all_price,total +"元");
                    }
                }
            }else {
                helper.setGone(R.id.tv_gift,false);
                String price = item.getReal_big_cost_price();
                if (price.isEmpty()){
                    price = "0.00";
                }
                String total = MathUtils.DF(MathUtils.mul(Double.parseDouble(price),Double.parseDouble(item.getGoodsNum()+"")));
                // The big unit name is used as it is, with no fallback, matching the small-unit
                // non-packaged case.
                helper.setText(R.id.goods_price_unit, "/" + item.getBunit_name());
                helper.setText(R.id.goods_count, item.getGoodsNum()+item.getBunit_name());

                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                    if (item.getReal_big_cost_price().isEmpty()){
                        helper.setText(R.id.goods_price,"无成本价");
                    }else {
                        helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                    }
                    helper.setText(R.id.goods_all_price,total+"元");
                } else {
                    if (item.getNormalHasPrice()==1){
                        helper.setText(R.id.goods_price,"***");
                        helper.setText(R.id.goods_all_price,"***元");
                    }else {
                        if (item.getReal_big_cost_price().isEmpty()){
                            helper.setText(R.id.goods_price,"无成本价");
                        }else {
                            helper.setText(R.id.goods_price,MathUtils.DF(Double.parseDouble(price)));
                        }
                        helper.setText(R.id.goods_all_price,total + "元");
                    }
                }
            }

        }


        //改变价格
        view.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the keyboard's Done action is handled. Returning false on both paths leaves the
            // event unconsumed.
            if (i == EditorInfo.IME_ACTION_DONE) {//完成按钮
                // Hide the soft keyboard before reading the entry, but only while the input method
                // is active.
                InputMethodManager inputMethodManager = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                String view_text = StringUtils.getText((EditText) helper.getView(R.id.goods_price));
                // A numeric entry goes to changePrice with the row's current layout position. The
                // adapter does not store the price itself, so the row shows the new value only
                // after the host updates the data and rebinds. Any other text triggers a full
                // rebind, which overwrites the box with the price held in the data.
                if (StringUtils.isNumber(view_text)) {
                    itemListener.changePrice(helper.getLayoutPosition(), view_text);
                } else {
                    //不合法数字输入，刷新界面
                    notifyDataSetChanged();
                }
                // Take focus off the price box and let the row root take it, so editing ends on
                // this row.
                helper.getView(R.id.goods_price).clearFocus();
                helper.getView(R.id.ll_root).setFocusable(true);
                helper.getView(R.id.ll_root).setFocusableInTouchMode(true);
                return false;

            }
            return false;
        });

        //改变仓库
        helper.getView(R.id.goods_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than bind time, so it stays correct for
                // rows that moved after binding.
                itemListener.changeHouse(helper.getLayoutPosition());
            }
        });

        //暂无重量时改变重量
        helper.getView(R.id.tv_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The weight can be changed from here only while packNum is 0, that is, while
                // tv_gift reads "no weight yet". Non-packaged rows hide tv_gift altogether. The
                // item checked is the one captured when this row was bound.
                if (item.getPackNum() == 0){
                    itemListener.changeWidget(helper.getLayoutPosition());
                }
            }
        });


    }

    /**
     * All three row listeners call this directly, so it must be set before any row is used.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Every callback gets the row's layout position. changePrice receives the text only after
     * StringUtils.isNumber has accepted it.
     */
    public interface ItemListener {
        void changePrice(int possion,String price);

        void changeHouse(int possion);

        void changeWidget(int possion);
    }

    /**
     * Returns the live list itself, not a copy. It holds every holder bound so far, including
     * those since reused for other rows.
     */
    public List<BaseViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }
}
