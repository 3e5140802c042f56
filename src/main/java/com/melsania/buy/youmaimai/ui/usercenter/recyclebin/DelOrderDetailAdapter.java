/*
 * Binds each Goods line of an order into a display-only row for DelOrderDetailActivity, showing
 * quantities, prices, freight, gifts, warehouse counts and store selection. Each bind draws on
 * three sources: the shared mData list, the order-level fields set by the constructor and then by
 * setPayType, and live state outside the adapter (the activity's isChangeShifa and isClickQue
 * flags and the "station" value stored in SpUtil). setPayType and setSinvalid do not notify the
 * adapter, so their values reach the screen only when rows are bound again. Row clicks go to the
 * OnClickDeleteListener supplied through setListener. Every bound holder is kept in a list the
 * activity can read, and a row's horizontal scroller may be moved to offestX once after its first
 * layout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Most visibility in onBindViewHolder is set only on some branches. A recycled holder can
 * therefore keep visibility or text from an earlier row wherever a branch leaves a view untouched.
 * A maintainer adding a new state value must set every affected view explicitly.
 */
public class DelOrderDetailAdapter extends RecyclerView.Adapter<DelOrderDetailAdapter.ViewHolder> {

    /**
     * Typed as the activity rather than a plain Context because binding reads its public
     * isChangeShifa and isClickQue fields and also writes isClickQue.
     */
    protected DelOrderDetailActivity mContext;
    private List<Goods> mData;
    private LayoutInflater mInflater;
    private OnClickDeleteListener mListener;
    /**
     * When this equals "1", bind does not attach the listener that restores the horizontal scroll
     * position. Any other value, including the initial empty string, lets the restore run.
     */
    private String Sinvalid = "";
    /**
     * Value taken from the constructor. When true, every bind forces the actual-quantity block
     * visible after the state switch, sets the activity's isClickQue to true and records the
     * holder in the holder field.
     */
    private boolean isClickQue = false;
    /**
     * Drives the sale-side switch in bind, used when order_type is 0. It is also checked in the
     * purchase branch, where "2" or "5" locks store selection. It is assigned by setPayType and
     * stays empty until then.
     */
    private String if_receive = "";//销售
    /**
     * Drives the purchase-side switch in bind, used when order_type is 1. In every order type, "2"
     * or "5" makes the left and right buttons show a toast instead of calling the listener. It is
     * assigned by setPayType.
     */
    private String if_receive_b = "";//采购
    /**
     * As an int field it starts at 0, so rows bind as sale rows, with freight hidden and sale
     * button rules, until setPayType supplies another value.
     */
    private int order_type;//1采购0销售
    /**
     * Decides whether the left and right pairing buttons show. The mapping is inverted between
     * order types: for sales 1 shows them, for purchases 0 shows them. Any other value leaves them
     * as a recycled holder had them.
     */
    private int list_goods_flag;
    /**
     * Compared with is_obs.equals("1") in bind, so it must never be null. The same holds for
     * is_posting. A "1" in either hides item_delete and skips the scroll restore.
     */
    private String is_obs = "";//是否退市
    private String is_posting = "";//是否停用
    /**
     * For sales, "0" makes the left and right buttons show a toast instead of acting. For purchase
     * state "0", "0" skips the store-lock checks altogether.
     */
    private String isok = "";
    /**
     * "1" locks store selection on purchase rows in state "0", provided isok is not "0". It also
     * blocks the left and right buttons on purchase rows.
     */
    private String inspection_status = "";
    /**
     * "1" shows the gift and warehouse-number block for non-weighed goods. Any other value hides
     * that block and the gift mark with GONE.
     */
    private String activity_flag = "";
    /**
     * "1" shows the weighed-goods count row for every line. For lines whose ifcm is "2", it also
     * rewrites tv_num and the weight labels from pack and actual quantities.
     */
    private String copy_goods = "";
    /**
     * Written only while isClickQue is true, and then it holds the most recently bound holder, not
     * a holder for a particular position.
     */
    private ViewHolder holder;
    /**
     * "0" masks the unit price and the subtotal with "***". A station value of "5" has the same
     * effect.
     */
    private String order_price_auth = "";

    /**
     * The x offset each row's horizontal scroller jumps to once after its first layout. getOffestX
     * exposes it.
     */
    private int offestX = 0;

    //缓存ViewHolder的容器
    private List<ViewHolder> mViewHolderList = new ArrayList<>();


    /**
     * The list reference is stored as is, not copied, so bind's mData.set writes into the caller's
     * list. The constructor stores only the context, the list, isok, isClickQue, activity_flag,
     * copy_goods and order_price_auth. order_type, if_receive, if_receive_b and the other status
     * fields keep their defaults until setPayType runs. The inflater is built from the activity
     * here, but onCreateViewHolder inflates with the parent's context instead.
     */
    public DelOrderDetailAdapter(DelOrderDetailActivity context, List<Goods> data,
                                 String isok,
                                 String if_receive, String if_receive_b,
                                 List<SaleInfoGoods> saleInfoGoods,
                                 int order_type, boolean isClickQue, String activity_flag, String copy_goods, int freightComputeMode, String freightComputeMode2, String order_price_auth) {
        this.mContext = context;
        this.mData = data;
        this.isok = isok;
        this.isClickQue = isClickQue;
        this.activity_flag = activity_flag;
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
        //使用Context建立一个LayoutInflater
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the shared offset used by the scroll-restore listener in bind; reading it has no
     * side effects.
     */
    public int getOffestX() {
        return offestX;
    }

    /**
     * The new value is read by the next bind only; rows already on screen keep whatever scroll
     * behaviour they were given.
     */
    public void setSinvalid(String invalid) {
        Sinvalid = invalid;
    }

    /**
     * Callbacks raised from row clicks. left and right fire only after the same guard checks pass,
     * prompt fires from the warning icon on unpaired lines, and name receives a ready-made
     * multi-line description of the line.
     */
    public interface OnClickDeleteListener {
        /**
         * goods_flag and sgoods_id are captured when the row is bound. pair_goods_id is read from
         * mData at click time through the bound position.
         */
        void left(int goods_flag, String sgoods_id, String pair_goods_id);

        /**
         * Receives the pairing state and sgoods_id captured when the row was bound.
         */
        void right(int goods_flag, String sgoods_id);

        void prompt();

        void delete(int id, String goods_id);

        /**
         * The text starts with the line's erp id, name, spec and order quantity with unit. When
         * the actual-quantity block was chosen during the switch, the actual quantity with unit
         * follows on a further line.
         */
        void name(String name);
    }

    /**
     * bind attaches the click handlers only when this is non-null at bind time. Rows bound before
     * the listener is set get no handlers until they are bound again.
     */
    public void setListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    /**
     * Overwrites the order-level status fields, including activity_flag, copy_goods and
     * order_price_auth first given to the constructor. It does not call notifyDataSetChanged, so
     * the caller must refresh the rows for the new values to show.
     */
    public void setPayType(String if_receive, String if_receive_b, String trade_name, String bankname, String card_order_id, int order_type, int list_goods_flag, String is_obs, String is_posting, String delivery_flag, String payment_method, String inspection_status, String activity_flag, String copy_goods, String order_price_auth) {
        this.if_receive = if_receive;
        this.if_receive_b = if_receive_b;
        this.order_type = order_type;
        this.list_goods_flag = list_goods_flag;
        this.is_obs = is_obs;
        this.is_posting = is_posting;
        this.inspection_status = inspection_status;
        this.activity_flag = activity_flag;
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root discards the layout width and height declared on
        // item_order_detail's root element. RecyclerView then gives the row the layout manager's
        // default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, null);
        // A new holder starts with isLayoutFinish false, so its first qualifying bind may scroll
        // it to offestX.
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The item view carries its adapter position as a tag, set again on every bind because
        // holders are reused.
        viewHolder.itemView.setTag(position);
        Goods goods = mData.get(position);
        // Read on every bind. When it equals "5", the unit price and subtotal are masked with
        // "***", whatever order_price_auth is.
        String station = SpUtil.getString(mContext, "station");

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Holders are reused, so this list grows to the number of distinct holders created, not
        // the number of goods. The contains check keeps a reused holder from being added twice.
        if (!mViewHolderList.contains(viewHolder)) {
            mViewHolderList.add(viewHolder);
        }

        //禁用输入框
        viewHolder.et_shifa.setFocusable(false);//设置输入框不可聚焦，即失去焦点
        // Focusable and clickable are both cleared on every bind, so a recycled holder cannot keep
        // input enabled from anything done to it elsewhere.
        viewHolder.et_shifa.setClickable(false);
        viewHolder.et_price.setFocusable(false);//设置输入框不可聚焦，即失去焦点
        viewHolder.et_price.setClickable(false);
        viewHolder.et_priceall.setFocusable(false);//设置输入框不可聚焦，即失去焦点
        viewHolder.et_priceall.setClickable(false);
        viewHolder.et_gift.setFocusable(false);//设置输入框不可聚焦，即失去焦点
        viewHolder.et_gift.setClickable(false);
        // The freight field is locked as well, even on sale rows where the freight rows are hidden
        // below.
        viewHolder.etFreight.setFocusable(false);
        viewHolder.etFreight.setClickable(false);

        // Both clear icons are hidden on every bind, so none of these rows shows a delete control
        // for quantity or gift.
        viewHolder.iv_shifa_delete.setVisibility(View.GONE);
        viewHolder.iv_gift_delete.setVisibility(View.GONE);

        // Only order_type 0 hides the freight rows; any other value, including 1, shows them.
        if (order_type == 0) {
            viewHolder.rlFreight.setVisibility(View.GONE);
            viewHolder.rlTotalFreight.setVisibility(View.GONE);
        } else {
            viewHolder.rlFreight.setVisibility(View.VISIBLE);
            viewHolder.rlTotalFreight.setVisibility(View.VISIBLE);
        }

        // For purchases, the freight unit fee is chosen by whether the line's unit equals its
        // small unit. The weighed branch, where ifcm is "2", and the non-weighed branch compute
        // the same way. goods_num and the chosen fee must parse as doubles, or Double.parseDouble
        // throws, and getSmall_unit must be non-null.
        if (order_type == 1) {//采购1
            //统计总运费
            if ("2".equals(goods.getIfcm())) {//计重
                // Example with the small unit: goods_num "3" and small_shipping_fee "1.5" give 3 ×
                // 1.5 = 4.5. etFreight shows "1.5" and etTotalFreight shows 4.5 after MathUtils.DF
                // formatting.
                if (goods.getSmall_unit().equals(goods.getUnit())) {
                    String small_estimated_num = goods.getGoods_num();//采购数量
                    String small_shippingfee = goods.getSmall_shipping_fee();//小单位运费
                    double mul = MathUtils.mul(Double.parseDouble(small_estimated_num), Double.parseDouble(small_shippingfee));//计算运费乘以预计采购量
                    viewHolder.etFreight.setText(small_shippingfee);
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                } else {
                    // When the line's unit differs from the small unit, big_shipping_fee is used.
                    // For example, goods_num "2" × fee "10" = 20 total freight.
                    String big_estimated_num = goods.getGoods_num();//采购数量
                    String big_shippingfee = goods.getBig_shipping_fee();//大单位运费
                    double mul = MathUtils.mul(Double.parseDouble(big_estimated_num), Double.parseDouble(big_shippingfee));//计算运费乘以预计采购量
                    viewHolder.etFreight.setText(big_shippingfee);
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                }
            } else {
                if (goods.getSmall_unit().equals(goods.getUnit())) {
                    String small_estimated_num = goods.getGoods_num();//采购数量
                    String small_shippingfee = goods.getSmall_shipping_fee();//小单位运费
                    double mul = MathUtils.mul(Double.parseDouble(small_estimated_num), Double.parseDouble(small_shippingfee));//计算运费乘以预计采购量
                    viewHolder.etFreight.setText(small_shippingfee);
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                } else {
                    String big_estimated_num = goods.getGoods_num();//采购数量
                    String big_shippingfee = goods.getBig_shipping_fee();//大单位运费
                    double mul = MathUtils.mul(Double.parseDouble(big_estimated_num), Double.parseDouble(big_shippingfee));//计算运费乘以预计采购量
                    viewHolder.etFreight.setText(big_shippingfee);
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                }
            }
        }

        //按订单状态决定显示实际数量还是订单数量
        int ifc = 0;
        // ifc records which block the switch chose: 1 when the actual-quantity block ll_shifa is
        // shown, 0 when the order-quantity block ll_num is shown. It later decides whether the
        // name popup adds the actual quantity.
        if (order_type == 0) {//0销售
            // A null status skips the switch entirely. Status values outside "0" to "6" match no
            // case. In both situations ll_shifa, ll_num and the weight labels keep what a recycled
            // holder last had, and ifc stays 0.
            if (if_receive != null) {
                // In states "0" and "1", either isChangeShifa or isClickQue on the activity
                // selects the actual-quantity block. In states "2" to "6", only isChangeShifa
                // does. The item_delete visibility set in each case does not last, because it is
                // set visible again right after the switch.
                switch (if_receive) {
                    case "0":
                        // isChangeShifa is checked before isClickQue. When both are true, the edit
                        // branch wins, although both branches set the same views.
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            // INVISIBLE rather than GONE, so the order-quantity weight label keeps
                            // its space in the row while hidden. It is hidden for every line, not
                            // only weighed ones.
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else if (mContext.isClickQue) {//如果核准在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            // In the order-quantity case, the two weight labels are switched only
                            // for weighed lines, those whose ifcm is "2". For other lines they are
                            // left as they were.
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            }
                            ifc = 0;
                        }
                        // For sale rows in state "0", a purchase-side status of "2" or "5" makes
                        // the store icon and store text neither focusable nor clickable.
                        if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {//2无人接单 5驳回不可编辑
                            viewHolder.iv_site.setFocusable(false);
                            viewHolder.iv_site.setClickable(false);
                            viewHolder.tv_xiaoshou_store.setFocusable(false);
                            viewHolder.tv_xiaoshou_store.setClickable(false);
                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);

                        break;
                    case "1":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else if (mContext.isClickQue) {//如果核准在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    // States "2" to "6" consult only isChangeShifa, so the activity's isClickQue
                    // alone does not show actual quantities here. The constructor's isClickQue
                    // check later in bind still can.
                    case "2":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "3":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;

                    case "4":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "5":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "6":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;

                }
            }
        } else if (order_type == 1) {//1采购

            // The purchase switch mirrors the sale switch case by case, keyed on if_receive_b
            // instead of if_receive.
            if (if_receive_b != null) {
                switch (if_receive_b) {
                    case "0":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else if (mContext.isClickQue) {//如果核准在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }

                        // For purchase state "0", store selection is locked only when isok is not
                        // "0". A line under inspection (inspection_status "1") is locked.
                        // Otherwise the line is locked when the sale-side status is "2" or "5".
                        if (!"0".equals(isok)) {
                            if ("1".equals(inspection_status)) {//质检中不可选仓库
                                viewHolder.iv_site.setFocusable(false);
                                viewHolder.iv_site.setClickable(false);
                                viewHolder.tv_xiaoshou_store.setFocusable(false);
                                viewHolder.tv_xiaoshou_store.setClickable(false);
                            } else {
                                if ("2".equals(this.if_receive) || "5".equals(this.if_receive)) {//2无人接单 5驳回不可编辑
                                    viewHolder.iv_site.setFocusable(false);
                                    viewHolder.iv_site.setClickable(false);
                                    viewHolder.tv_xiaoshou_store.setFocusable(false);
                                    viewHolder.tv_xiaoshou_store.setClickable(false);
                                }
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);

                        break;
                    case "1":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else if (mContext.isClickQue) {//如果核准在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "3":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;

                    case "4":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "5":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "6":
                        if (mContext.isChangeShifa) {//如果编辑在这里显示实际数量
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            ifc = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goods.getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            ifc = 0;
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                }
            }
        }
        // This overrides every item_delete visibility chosen in the switch, so the button shows
        // with its label on every row. Only the is_obs or is_posting check near the end of bind
        // can still hide it.
        viewHolder.item_delete.setVisibility(View.VISIBLE);
        viewHolder.item_delete.setText("编辑数量");
        // For sales, list_goods_flag 0 hides the pairing buttons and 1 shows them. The item_delete
        // lines repeat what was already set just above.
        if (order_type == 0) {//0销售
            if (list_goods_flag == 0) {
                viewHolder.item_left.setVisibility(View.GONE);
                viewHolder.item_right.setVisibility(View.GONE);
            } else if (list_goods_flag == 1) {
                viewHolder.item_left.setVisibility(View.VISIBLE);
                viewHolder.item_right.setVisibility(View.VISIBLE);
            }
            viewHolder.item_delete.setVisibility(View.VISIBLE);
            viewHolder.item_delete.setText("编辑数量");
        }

        // For purchases, the mapping is inverted: 0 shows the pairing buttons and 1 hides them.
        if (order_type == 1) {//1采购
            if (list_goods_flag == 0) {
                viewHolder.item_left.setVisibility(View.VISIBLE);
                viewHolder.item_right.setVisibility(View.VISIBLE);

            } else if (list_goods_flag == 1) {
                viewHolder.item_left.setVisibility(View.GONE);
                viewHolder.item_right.setVisibility(View.GONE);
            }
        }

        // Names longer than 8 characters are cut to their first 8 followed by "...". A
        // 10-character name therefore shows 8 characters plus the dots. getName must be non-null.
        viewHolder.tv_name.setText(goods.getName().length() > 8 ? goods.getName().substring(0, 8) + "..." : goods.getName());

        // Default quantity text: the order quantity after StringUtils.subZeroAndDot, followed by
        // the unit. The weighed-goods branch just below may replace it.
        viewHolder.tv_num.setText(StringUtils.subZeroAndDot(goods.getGoods_num()) + goods.getUnit());

        //商品数量（含重量）
        if ("1".equals(copy_goods)) {//是否开启商品计重 1开启 0关闭
            // When copy_goods is "1", the count row is shown for every line, weighed or not.
            viewHolder.ll_iscopycode_num.setVisibility(View.VISIBLE);
            // Weighed lines hide the gift and warehouse-number blocks with INVISIBLE here. The
            // gift section below hides them again for weighed lines when activity_flag is "1", and
            // with GONE otherwise.
            if ("2".equals(goods.getIfcm())) {//计重商品
                viewHolder.tv_iscopycode.setVisibility(View.VISIBLE);
                viewHolder.ll_gift.setVisibility(View.INVISIBLE);//实发赠品隐藏
                viewHolder.ll_warehouse_number.setVisibility(View.INVISIBLE);//实发数量隐藏
                // The actual quantity counts as missing only when it is empty, "0.00" or "0". A
                // value such as "0.0" or "0.000" counts as present and is shown.
                if (!TextUtils.isEmpty(goods.getAct_num()) && !"0.00".equals(goods.getAct_num()) && !"0".equals(goods.getAct_num())) {//判断实际数量为空或者等于0
                    // When an actual quantity is present, both weight labels show the pack
                    // quantity with the pack unit name, while tv_num shows the actual quantity in
                    // the line's unit.
                    viewHolder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(goods.getPack_act_num()) + goods.getPack_unit_name());
                    viewHolder.tv_num.setText(StringUtils.subZeroAndDot(goods.getAct_num()) + goods.getUnit());
                    viewHolder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(goods.getPack_act_num()) + goods.getPack_unit_name());
                } else {
                    // When it is missing, the weight label shows placeholder text, and tv_num
                    // falls back to the pack quantity and pack unit name.
                    viewHolder.tv_iscopycode_weight.setText("暂无重量");
                    viewHolder.tv_num.setText(StringUtils.subZeroAndDot(goods.getPack_act_num()) + goods.getPack_unit_name());
                    viewHolder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(goods.getPack_act_num()) + goods.getPack_unit_name());
                }
            } else {
                // Non-weighed lines hide the weighed marker but keep its space, and the count
                // label shows a fixed placeholder.
                viewHolder.tv_iscopycode.setVisibility(View.INVISIBLE);
                viewHolder.tv_iscopycode_num.setText("无");
            }
        } else {
            viewHolder.ll_iscopycode_num.setVisibility(View.GONE);
        }


        //判断是否开启满赠1.开启 0.不开启
        if ("1".equals(activity_flag)) {
            //是否计重商品 2.计重
            if (!"2".equals(goods.getIfcm())) {
                // Inside the activity block, the gift and warehouse-number rows show only for
                // non-weighed lines. This overrides the weighed-goods branch above for non-weighed
                // lines only.
                viewHolder.ll_gift.setVisibility(View.VISIBLE);
                viewHolder.ll_warehouse_number.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_gift.setVisibility(View.INVISIBLE);
                viewHolder.ll_warehouse_number.setVisibility(View.INVISIBLE);
            }

            //计算赠品
            if (StringUtils.str2DoublePrice(goods.getActivity_buy_gift()) > 0) {
                // The gift mark shows when StringUtils.str2DoublePrice reads a gift amount above
                // 0. Its image depends on whether gift_mark has any text.
                viewHolder.iv_gift_mark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goods.getGift_mark()) && !"".equals(goods.getGift_mark())) {
                    viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark);
                } else {
                    viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                }

            } else {
                viewHolder.iv_gift_mark.setVisibility(View.GONE);
            }
            // The gift field always shows the raw gift string, which may be empty.
            viewHolder.et_gift.setText(goods.getActivity_buy_gift());//实发赠品

            //计算实发数量（实发赠品+实发数量）

            if (!TextUtils.isEmpty(goods.getActivity_buy_gift()) && !"".equals(goods.getActivity_buy_gift()) && !"0".equals(goods.getActivity_buy_gift())) {
                // The warehouse number is the actual quantity plus gift, expressed in the small
                // unit when the line's unit differs. Gift unit "1" means the gift counts in the
                // small unit. If the line is already in the small unit, the two are summed
                // directly. Otherwise the actual quantity is converted with change_num first.
                // Example: act 3 × change_num 12 = 36, plus gift 2 = 38, shown with the small
                // unit. The check covers empty and "0" gifts, but a gift of "0.00" still takes
                // this path.
                if ( !TextUtils.isEmpty(goods.getBuy_gift_unit()) && goods.getBuy_gift_unit().equals("1")) {
                    if (goods.getUnit().equals(goods.getSmall_unit())) {
                        String subZeroAndDot = DoubleUtil.add(StringUtils.subZeroAndDot(goods.getActivity_buy_gift()), StringUtils.subZeroAndDot(goods.getAct_num()));
                        viewHolder.tv_warehouse_number.setText(subZeroAndDot);
                        viewHolder.tv_warehouse_number_unit.setText(goods.getUnit());
                    } else {
                        String gift = StringUtils.subZeroAndDot(goods.getActivity_buy_gift());
                        String goods_num = StringUtils.subZeroAndDot(goods.getAct_num());
                        //货位（数量）*转换 +货位（赠品）
                        String warehouse_num1 = DoubleUtil.multiply(goods_num, goods.getChange_num());
                        String warehouse_num = DoubleUtil.add(gift, warehouse_num1);
                        viewHolder.tv_warehouse_number.setText(warehouse_num);
                        viewHolder.tv_warehouse_number_unit.setText(goods.getSmall_unit());
                    }
                    //实发赠品
                    viewHolder.tv_gift_unit.setText(goods.getSmall_unit());
                } else if ( !TextUtils.isEmpty(goods.getBuy_gift_unit()) && goods.getBuy_gift_unit().equals("2")) {
                    // Gift unit "2" means the gift counts in the big unit. If the line is in the
                    // big unit, gift and actual quantity are summed in that unit. Otherwise the
                    // gift is converted to small units. Example: gift 1 × change_num 12 = 12, plus
                    // act 5 = 17 small units.
                    if (goods.getUnit().equals(goods.getBig_unit())) {
                        String subZeroAndDot = DoubleUtil.add(StringUtils.subZeroAndDot(goods.getActivity_buy_gift()), StringUtils.subZeroAndDot(goods.getAct_num()));
                        viewHolder.tv_warehouse_number.setText(subZeroAndDot);
                        viewHolder.tv_warehouse_number_unit.setText(goods.getUnit());
                    } else {
                        String gift = StringUtils.subZeroAndDot(goods.getActivity_buy_gift());
                        String goods_num = StringUtils.subZeroAndDot(goods.getAct_num());
                        //货位（赠品）*转换 +货位（数量）
                        String warehouse_num1 = DoubleUtil.multiply(gift, goods.getChange_num());
                        String warehouse_num = DoubleUtil.add(warehouse_num1, goods_num);
                        viewHolder.tv_warehouse_number.setText(warehouse_num);
                        viewHolder.tv_warehouse_number_unit.setText(goods.getSmall_unit());
                    }
                    //实发赠品
                    viewHolder.tv_gift_unit.setText(goods.getBig_unit());
                } else {
                    // A missing or unknown gift unit adds gift and actual quantity as they are.
                    // The sum and the gift are both labelled with the line's own unit.
                    viewHolder.tv_warehouse_number.setText(DoubleUtil.add(StringUtils.subZeroAndDot(goods.getActivity_buy_gift()), StringUtils.subZeroAndDot(goods.getAct_num())));
                    viewHolder.tv_warehouse_number_unit.setText(goods.getUnit());
                    //实发赠品
                    viewHolder.tv_gift_unit.setText(goods.getUnit());
                }

            } else {
                // With no gift, the warehouse number is just the actual quantity in the line's
                // unit.
                viewHolder.tv_warehouse_number.setText(StringUtils.subZeroAndDot(goods.getAct_num()));
                viewHolder.tv_warehouse_number_unit.setText(goods.getUnit());
                //实发赠品
                viewHolder.tv_gift_unit.setText(goods.getUnit());
            }

        } else {
            // With the activity off, the gift row, the warehouse-number row and the gift mark are
            // all removed with GONE.
            viewHolder.ll_gift.setVisibility(View.GONE);
            viewHolder.ll_warehouse_number.setVisibility(View.GONE);
            viewHolder.iv_gift_mark.setVisibility(View.GONE);
        }


        // Each display field carries the position as a tag.
        viewHolder.et_price.setTag(position);
        viewHolder.et_priceall.setTag(position);
        viewHolder.et_shifa.setTag(position);
        viewHolder.et_gift.setTag(position);
        viewHolder.etFreight.setTag(position);
        // positionh is read back from the tag just set, so it always equals position. getItemBean
        // returns the same element, and mData.set stores it back, leaving the list as it was.
        int positionh = (int) viewHolder.et_price.getTag();
        Goods itemBean = getItemBean(positionh);
        mData.set(positionh, itemBean);
        //是否开启仓库
        if (PermissionUtil.isOpenStore()) {
            // Store views appear only when PermissionUtil.isOpenStore returns true. A store_id
            // that is empty or "0" is treated as no store chosen: it shows the empty-site icon and
            // a prompt text instead of a store name.
            viewHolder.iv_site.setVisibility(View.VISIBLE);
            viewHolder.tv_xiaoshou_store.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(itemBean.getStore_id()) || TextUtils.equals("0", itemBean.getStore_id())) {
                viewHolder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
                viewHolder.tv_xiaoshou_store.setText("选择仓库");
            } else {
                // A chosen store shows the filled-site icon and the line's store name.
                viewHolder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
                viewHolder.tv_xiaoshou_store.setText(goods.getStore_name());
            }

        } else {
            viewHolder.iv_site.setVisibility(View.GONE);
            viewHolder.tv_xiaoshou_store.setVisibility(View.GONE);
        }

        //预计数量和实际数量对比设置字体颜色
        if (!TextUtils.isEmpty(mData.get(positionh).getAct_num()) & !TextUtils.isEmpty(mData.get(positionh).getGoods_num())) {
            // Colours the actual-quantity text by comparing it with the order quantity: red when
            // fewer were given, blue when more, black when equal. For example, goods_num "10" with
            // act_num "8" is red. This runs only when both strings are non-empty, and both must
            // then parse as doubles. Otherwise the colour stays as a recycled holder had it.
            if (Double.parseDouble(mData.get(positionh).getGoods_num()) > Double.parseDouble(mData.get(positionh).getAct_num())) {
                viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                if (Double.parseDouble(mData.get(positionh).getGoods_num()) < Double.parseDouble(mData.get(positionh).getAct_num())) {
                    viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                } else {
                    if (Double.parseDouble(mData.get(positionh).getGoods_num()) < Double.parseDouble(mData.get(positionh).getAct_num())) {
                        viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                    } else {
                        viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                }
            }
        }

        //商品是否开启计重，1.不可 2.可
        if ("2".equals(goods.getIfcm())) {//计重时显示
            //实际数量为空或等于0时显示包装数量与包装单位
            if (TextUtils.isEmpty(goods.getAct_num()) || "0.00".equals(goods.getAct_num()) || "0".equals(goods.getAct_num())) {
                // A weighed line with a missing actual quantity (empty, "0.00" or "0") shows the
                // pack quantity and pack unit name in the actual-quantity field. The same text is
                // set twice.
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(positionh).getPack_act_num()));
                viewHolder.tv_unit.setText(mData.get(positionh).getPack_unit_name());
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(positionh).getPack_act_num()));
            } else {
                // A weighed line with an actual quantity shows it in the line's unit. The second
                // weight label then carries the pack quantity and pack unit name.
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(positionh).getAct_num()));
                viewHolder.tv_unit.setText(mData.get(positionh).getUnit());
                viewHolder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(positionh).getPack_act_num()) + mData.get(positionh).getPack_unit_name());

            }
        } else {//非计重时显示商品数量
            //判断商品数量是否为空
            if (mData.get(positionh).getAct_num() != null && !"".equals(mData.get(positionh).getAct_num())) {
                // For non-weighed lines, the actual-quantity field, its unit and the second weight
                // label are written only when act_num is non-null and non-empty. Otherwise this
                // bind leaves them untouched.
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(positionh).getAct_num()));
                viewHolder.tv_unit.setText(mData.get(positionh).getUnit());
                viewHolder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(positionh).getPack_act_num())+ mData.get(positionh).getPack_unit_name());
            }
        }
        //判断小计是否为空
        if ("5".equals(station)||"0".equals(order_price_auth)) {//如果角色是仓管员，所有价格隐藏
            // The subtotal is masked when station is "5" or order_price_auth is "0". Either
            // condition is enough.
            viewHolder.et_priceall.setText("***");
        } else {
            // A null, empty or already-placeholder subtotal shows the placeholder text. Any other
            // value goes through StringUtils.transTwoDouble.
            if (mData.get(positionh).getAllprice() == null || "".equals(mData.get(positionh).getAllprice()) || "暂无金额".equals(mData.get(positionh).getAllprice())) {
                viewHolder.et_priceall.setText("暂无金额");
            } else {
                viewHolder.et_priceall.setText(StringUtils.transTwoDouble(mData.get(positionh).getAllprice() + ""));
            }
        }

        // goods_flag and sgoods_id are captured here for the click handlers. Flag 0 (unpaired)
        // shows the prompt icon and the pair or reference labels. Flag 1 (paired) hides it and
        // shows the view or change labels. Other values leave the labels from an earlier bind.
        int goods_flag = mData.get(positionh).getGoods_flag();
        String sgoods_id = mData.get(positionh).getSgoods_id();
        if (goods_flag == 0) {//0未配对
            viewHolder.iv_prompt.setVisibility(View.VISIBLE);
            viewHolder.item_left.setText("去配对");
            viewHolder.item_right.setText("引用为新品");
        } else if (goods_flag == 1) {//1已配对
            viewHolder.iv_prompt.setVisibility(View.GONE);
            viewHolder.item_left.setText("查看配对商品");
            viewHolder.item_right.setText("更改配对");
        }

        // Runs after the state switch and forces the actual-quantity block visible whatever the
        // switch chose. It does not change ifc, so the name popup's extra line still follows the
        // switch's choice. It also sets the activity's isClickQue to true, which affects the state
        // "0" and "1" branches of later binds.
        if (isClickQue) {
            mContext.isClickQue = true;
            this.holder = viewHolder;
            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
            if ("2".equals(goods.getIfcm())) {
                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
            }
            viewHolder.ll_num.setVisibility(View.GONE);
            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
        }

        // Handlers are attached only when a listener exists at bind time. Each bind replaces any
        // handlers an earlier bind set on the same views.
        if (mListener != null) {
            //商品名点击事件
            StringBuilder builder = new StringBuilder("");
            // The builder is filled once per bind, so the popup text reflects act_num and unit as
            // they were when the row was bound.
            if (ifc != 0) {
                builder.append("\n实发数：");
                builder.append(StringUtils.subZeroAndDot(goods.getAct_num()));
                builder.append(goods.getUnit());
            }
            // The lambda captures goods and builder. Tapping the name therefore reports this
            // bind's line even if mData changes later without a rebind.
            viewHolder.tv_name.setOnClickListener(v -> {
                mListener.name("货号：" + goods.getErp_id() + "\n名称：" + goods.getName() + "\n规格：" + goods.getSpec() + "\n订单数：" + StringUtils.subZeroAndDot(goods.getGoods_num()) + goods.getUnit() + builder);
            });

            //左
            viewHolder.item_left.setOnClickListener(v -> {
                // Guards run in order. An unconfirmed sale (isok "0") shows a toast. Next, a
                // purchase under inspection shows a toast. Then, for any order type, purchase-side
                // status "2" or "5" shows a toast. Only when none match does the listener get the
                // captured flag and id and the pair id read from mData at click time.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(mContext, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(mContext, "质检中");
                } else if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {//2无人接单 5驳回不可编辑
                    NToast.shortToast(mContext, "暂不可编辑");
                } else {
                    mListener.left(goods_flag, sgoods_id, mData.get(positionh).getPair_goods_id());
                }
            });

            // Uses the same guard order as the left button. When every guard passes, it forwards
            // the captured goods_flag and sgoods_id.
            viewHolder.item_right.setOnClickListener(v -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(mContext, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(mContext, "质检中");
                } else if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {//2无人接单 5驳回不可编辑
                    NToast.shortToast(mContext, "暂不可编辑");
                } else {
                    mListener.right(goods_flag, sgoods_id);
                }

            });

            // The prompt icon forwards without any guard checks. It is visible only on unpaired
            // lines.
            viewHolder.iv_prompt.setOnClickListener(v -> mListener.prompt());

        }

        // A "1" in is_obs or is_posting is the only case in which item_delete ends hidden. It also
        // skips the scroll restore. Both fields must be non-null here.
        if (is_obs.equals("1") || is_posting.equals("1")) {//退市或停用
            viewHolder.item_delete.setVisibility(View.GONE);
        } else {
            // When Sinvalid is not "1", a global layout listener scrolls the row to offestX on the
            // first layout after which isLayoutFinish is still false, then sets the flag. Nothing
            // in bind resets the flag, so a reused holder does not scroll again. Each qualifying
            // bind adds one more listener to the same view tree.
            if (!"1".equals(Sinvalid)) {
                //跳到上次滑动的位置
                viewHolder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (!viewHolder.isLayoutFinish()) {
                        viewHolder.horItemScrollview.scrollTo(offestX, 0);
                        viewHolder.setLayoutFinish(true);
                    }
                });
            }
        }

        //判断单价是否为空
        if ("5".equals(station)||"0".equals(order_price_auth)) {//如果角色是仓管员，所有价格隐藏
            // The unit price uses the same masking rule as the subtotal: station "5" or
            // order_price_auth "0".
            viewHolder.et_price.setText("***");
        } else {
            // A null, empty or placeholder price shows the placeholder text.
            if (mData.get(positionh).getPrice() == null || "".equals(mData.get(positionh).getPrice()) || "暂无金额".equals(mData.get(positionh).getPrice())) {
                viewHolder.et_price.setText("暂无金额");
            } else {
                // This uses getIfcm().equals, so ifcm must be non-null whenever a price is
                // present. Weighed lines show the price after subZeroAndDot, then a slash and the
                // small unit. Other lines show StringUtils.transTwoDouble of the price.
                if (mData.get(positionh).getIfcm().equals("2")) {
                    viewHolder.et_price.setText(StringUtils.subZeroAndDot("" + mData.get(positionh).getPrice()) + "/" + mData.get(positionh).getSmall_unit());
                } else {
                    viewHolder.et_price.setText(StringUtils.transTwoDouble(mData.get(positionh).getPrice() + ""));
                }
            }
        }



    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bind is never asked for a position in that case.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up every row view once, in the constructor. It also carries a per-holder flag
     * recording whether the scroll restore has already run.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_num;
        TextView tv_num_unit;
        TextView tv_unit;

        RelativeLayout ll_shifa;
        EditText et_shifa;
        ImageView iv_shifa_delete;

        EditText et_price;
        ImageView iv_delete;

        /**
         * The label and visibility of this button are set in bind; it ends visible unless is_obs
         * or is_posting is "1".
         */
        TextView item_delete;
        /**
         * These two pairing buttons get their text from goods_flag and their visibility from
         * list_goods_flag and order_type.
         */
        TextView item_left;
        TextView item_right;

        ImageView iv_prompt;

        ImageView iv_gift_delete;//实发赠品删除
        RelativeLayout ll_gift;//实发赠品包含删除图标
        EditText et_gift;//实发赠品

        TextView tv_gift_unit;//赠品的单位
        ImageView iv_gift_mark;//赠品标识

        RelativeLayout ll_warehouse_number;
        TextView tv_warehouse_number;//货位出货数量
        TextView tv_warehouse_number_unit;//单位

        ImageView iv_deleteall;
        EditText et_priceall;

        ImageView iv_site;
        TextView tv_xiaoshou_store;

        /**
         * Public so code outside the holder can reach the row's horizontal scroller. Bind scrolls
         * it to offestX once.
         */
        public CustomHorizontalScrollView horItemScrollview;

        TextView tv_iscopycode;//计重商品
        TextView tv_iscopycode_weight;//计重商品重量
        TextView tv_iscopycode_num;//计重商品数量

        LinearLayout ll_iscopycode_num;
        TextView tv_iscopycode_weight2;//实际数量
        LinearLayout ll_num;


        /**
         * Freight rows are shown for any order_type other than 0 and hidden for sales.
         */
        RelativeLayout rlFreight;
        ImageView ivFreight;//运费清空
        EditText etFreight;//运费

        RelativeLayout rlTotalFreight;
        ImageView ivTotalFreight;//总运费清空
        TextView etTotalFreight;//总运费


        /**
         * Each id must exist in item_order_detail. A missing id leaves the field null, and bind
         * would then throw when it touches that view.
         */
        public ViewHolder(View view) {
            super(view);
            swipe_layout = view.findViewById(R.id.swipe_layout);
            ll_item = view.findViewById(R.id.ll_item);
            tv_name = view.findViewById(R.id.tv_name);
            tv_num = view.findViewById(R.id.tv_num);
            tv_num_unit = view.findViewById(R.id.tv_num_unit);
            tv_unit = view.findViewById(R.id.tv_unit);
            ll_shifa = view.findViewById(R.id.ll_shifa);
            et_shifa = view.findViewById(R.id.et_shifa);
            iv_shifa_delete = view.findViewById(R.id.iv_shifa_delete);
            et_price = view.findViewById(R.id.et_price);
            iv_delete = view.findViewById(R.id.iv_delete);
            item_delete = view.findViewById(R.id.item_delete);
            item_left = view.findViewById(R.id.item_left);
            item_right = view.findViewById(R.id.item_right);
            iv_prompt = view.findViewById(R.id.iv_prompt);

            iv_gift_delete = view.findViewById(R.id.iv_gift_delete);
            ll_gift = view.findViewById(R.id.ll_gift);
            et_gift = view.findViewById(R.id.et_gift);
            tv_gift_unit = view.findViewById(R.id.tv_gift_unit);
            iv_gift_mark = view.findViewById(R.id.iv_gift_mark);

            ll_warehouse_number = view.findViewById(R.id.ll_warehouse_number);
            tv_warehouse_number = view.findViewById(R.id.tv_warehouse_number);
            tv_warehouse_number_unit = view.findViewById(R.id.tv_warehouse_number_unit);

            iv_deleteall = view.findViewById(R.id.iv_deleteall);
            et_priceall = view.findViewById(R.id.et_priceall);

            iv_site = view.findViewById(R.id.iv_site);
            tv_xiaoshou_store = view.findViewById(R.id.tv_xiaoshou_store);

            horItemScrollview = view.findViewById(R.id.hor_item_scrollview);

            tv_iscopycode = view.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = view.findViewById(R.id.tv_iscopycode_weight);
            tv_iscopycode_num = view.findViewById(R.id.tv_iscopycode_num);
            ll_iscopycode_num = view.findViewById(R.id.ll_iscopycode_num);
            tv_iscopycode_weight2 = view.findViewById(R.id.tv_iscopycode_weight2);
            ll_num = view.findViewById(R.id.ll_num);

            rlFreight = view.findViewById(R.id.rl_freight);
            ivFreight = view.findViewById(R.id.iv_delete_freight);
            etFreight = view.findViewById(R.id.et_freight);

            rlTotalFreight = view.findViewById(R.id.rl_total_freight);
            ivTotalFreight = view.findViewById(R.id.iv_delete_total_freight);
            etTotalFreight = view.findViewById(R.id.et_total_freight);

        }

        /**
         * False for a new holder. The scroll-restore listener sets it to true after scrolling, and
         * nothing shown sets it back.
         */
        private boolean isLayoutFinish;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

    }

    /**
     * Returns null when the list is null or empty, or when position is greater than the size. Any
     * other index goes straight to mData.get.
     */
    public Goods getItemBean(int position) {
        if (mData == null || mData.size() == 0 || mData.size() < position) {
            return null;
        }
        return mData.get(position);
    }

    //返回缓存的ViewHolder列表
    public List<ViewHolder> getViewHolderCacheList() {
        // Returns the adapter's own list, not a copy. It holds every distinct holder bound so far,
        // including holders currently scrolled off screen or waiting to be reused.
        return mViewHolderList;
    }

    public interface ChangeGiftListener {
        void change(String ifc, String position);
    }

    public interface ChangeFreightListener {
        void changeFreight(String ifc, int position);
    }

    public interface OnContentScrollListener {
        void onScroll(int x);
    }

    /**
     * Unlike getItemBean there is no null or range check. An index outside the list throws from
     * List.get, and a null list throws on access.
     */
    public Goods getItem(int position) {
        return mData.get(position);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int flag, String liveId);
    }
}
