/*
 * Shows an order's goods as horizontally scrollable rows and lets the user edit shipped quantity,
 * gift quantity, weight, unit price, total, freight, remarks and warehouse from them.
 * onBindViewHolder picks each row's visible columns from the order status strings, the activity's
 * isChangeShifa and isClickQue flags and the row's ifcm value, then attaches tap handlers that
 * open dialogs. A confirmed dialog pins the row in thisData and calls changeNum, changeGiftNum,
 * changePrice or editGoodMark, which post to the server and on code "200" call the activity's
 * setFocusParent; freight goes to changeFreightListener instead, and the warehouse tap goes to
 * ItemCommonClickListener. dialogShifa_sign and the price_old/priceall_old pair are written by the
 * taps and read later by editSumDialog and changePrice, so they must be set before those dialogs
 * open. setPayType must run before rows bind, since order_type, the status strings and shortid
 * have no other source.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row is addressed by its adapter position. The bind tags the item view and the edit fields
 * with it, and the tap handlers capture it, so a dialog opened from a row edits mData at the
 * position the row had when it was last bound.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    /**
     * Held as the concrete OrderDetailActivity rather than a plain Context because the rows read
     * its isChangeShifa, isClickQue and isEtCar fields and call its setShifa, setFocusParent and
     * setResult methods. It also serves as the Context for inflating, toasts, dialogs and
     * preference reads.
     */
    protected OrderDetailActivity mContext;
    private LayoutInflater mInflater;
    private List<Goods> mData;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Compared only with "1". Any other value, including this empty default, lets onBindViewHolder
     * attach the edit listeners.
     */
    private String Sinvalid = "";
    /**
     * Assigned only by setPayType, so it stays 0 until that call. 0 selects the branches that send
     * saleid, goods_id and sgoods_id, and 1 the branches that send purchase_id and bgoods_id. The
     * constructor's orderType is a separate field that onBindViewHolder does not consult.
     */
    private int order_type;
    /**
     * Status codes compared against "0" to "6". onBindViewHolder switches on if_receive when
     * order_type is 0 and on if_receive_b when it is 1. The value "2" or "5" in either one blocks
     * edits in several tap handlers.
     */
    private String if_receive = "";
    private String if_receive_b = "";
    private String buyer_id = "";
    private String sellerId = "";
    private String shortid = "";
    /**
     * Selects whether the pairing buttons item_left and item_right show, and the meaning flips
     * with order_type. The value 1 shows them for order_type 0, while 0 shows them for order_type
     * 1.
     */
    private int list_goods_flag;
    private OnClickDeleteListener mListener;
    private ChangeGiftListener giftListener;
    private ChangeFreightListener changeFreightListener;
    private String is_obs = "";
    private String is_posting = "";
    /**
     * For order_type 0, isok "0" stops pairing and quantity edits with a toast and keeps et_shifa
     * taps from opening a dialog. For order_type 1, a value other than "0" is what lets
     * inspection_status or if_receive lock the warehouse choice.
     */
    private String isok = "";
    private String site_name = "";
    private String site_id = "";
    /**
     * The value "1" blocks order_type 1 edits: the pairing buttons, the quantity button,
     * shipped-quantity taps and the warehouse label all check it.
     */
    private String inspection_status = "";
    /**
     * The value "1" turns on the gift columns (gift count, warehouse number and gift-mark icon).
     * Any other value hides all three.
     */
    private String activity_flag = "";
    /**
     * The value "1" shows the pack-count column and, for rows with ifcm "2", the weight label that
     * can open the weight dialog.
     */
    private String copy_goods = "";
    /**
     * Set to "0" by the et_shifa tap and to "1" by the et_gift tap, just before editSumDialog
     * runs. editSumDialog reads it to decide whether the dialog edits act_num or
     * activity_buy_gift. Rows with ifcm "2" ignore it and always edit the shipped weight.
     */
    private String dialogShifa_sign = "0";
    /**
     * For order_type 0, the value "1" blocks quantity edits and the warehouse choice with a toast.
     * equals is called on it, so it must not be null when those taps happen.
     */
    private String omsOrderId = "";
    /**
     * The value "0" shows both price columns as "***" and makes the price, total and freight taps
     * return without a dialog. The preference "station" equal to "5" has the same effect.
     */
    private String order_price_auth = "";
    private int orderType;
    private List<SaleInfoGoods> underStockedGoods;

    /**
     * price and priceall are overwritten by every bind, so they hold the values of whichever row
     * bound last. editPriceDialog takes the half of the price/total pair that was not edited from
     * the edited row itself.
     */
    private String price;
    private String priceall;
    /**
     * Each holds "2" for the field the user tapped and "1" for the other one. changePrice reads
     * them to decide whether the unit price is derived from the total (priceall_old "2") or the
     * total from the unit price (price_old "2"). Both stay null until the first price or total
     * tap, and in that state changePrice sends both values as given.
     */
    private String price_old;
    private String priceall_old;
    private OnContentScrollListener onContentScrollListener;
    private ViewHolder holder;
    /**
     * The row that the next changeNum, changeGiftNum, changePrice or editGoodMark call reads and
     * posts. Each dialog confirm assigns it just before that call, so those methods must not run
     * before a confirm has set it.
     */
    private Goods thisData;
    /**
     * Scroll offset that each row's horizontal scroll view is moved to on its first layout. The
     * class assigns it nowhere after this initializer, so getOffestX returns 0 and rows start at
     * the left edge.
     */
    private int offestX = 0;
    /**
     * Once true, either from the constructor or from an item_delete tap, every later bind shows
     * the shipped-quantity editor on each row and sets the activity's own isClickQue flag. Nothing
     * in this class sets it back to false.
     */
    private boolean isClickQue = false;
    /**
     * Read for customer_del (order_type 0) or sup_del (order_type 1). The value "1" makes
     * item_delete and the quantity, price, freight and weight dialogs return silently. It must be
     * non-null by the time any of those taps happen.
     */
    private OrderDetailBean.BodyBean orderData;

    public int getOffestX() {
        return offestX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public void setChangeFreightListener(ChangeFreightListener changeFreightListener) {
        this.changeFreightListener = changeFreightListener;
    }

    public void setGiftListener(ChangeGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    /** tag: the order is unpaid (owed); leftTitle: the titles of the goods table's columns. */
    private boolean tag;
    private String[] leftTitle;

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public void setLeftTitle(String[] leftTitle) {
        this.leftTitle = leftTitle;
    }

    /**
     * 为"1"时条目不可编辑
     *
     * @param invalid
     */
    public void setSinvalid(String invalid) {
        this.Sinvalid = invalid;
    }

    /**
     * Takes the creation-time flags. order_type, the status strings, shortid and the buyer and
     * seller ids stay at their defaults until setPayType runs. site_name, site_id, activity_flag,
     * copy_goods, order_price_auth and orderData are also set by setPayType, which replaces these
     * values when called later. Passing isClickQue true puts every row into shipped-quantity
     * editing from the first bind.
     */
    public OrderDetailAdapter(OrderDetailActivity mContext, List<Goods> data, String isok, String site_name, String site_id,
                              List<SaleInfoGoods> underStockedGoods, int isFlag, boolean isClickQue, String activity_flag, String copy_goods,
                              int orderType, String omsOrderId, String order_price_auth, OrderDetailBean.BodyBean orderData) {
        this.mContext = mContext;
        // The list is kept by reference. Changes the activity makes to it appear on the next
        // notify call, and the mark setters in this class write into the activity's own Goods
        // objects.
        this.mData = data;
        this.isok = isok;
        this.site_name = site_name;
        this.site_id = site_id;
        this.underStockedGoods = underStockedGoods;
        this.isClickQue = isClickQue;
        mInflater = LayoutInflater.from(mContext);
        this.activity_flag = activity_flag;
        this.copy_goods = copy_goods;
        this.orderType = orderType;
        this.omsOrderId = omsOrderId;
        this.order_price_auth = order_price_auth;
        this.orderData = orderData;
    }

    public void setListener(OnClickDeleteListener mListener) {
        this.mListener = mListener;
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Every ViewHolder that has been bound, each added once. getViewHolderCacheList exposes this
     * list so callers can reach rows outside onBindViewHolder.
     */
    private List<ViewHolder> mViewHolderList = new ArrayList<>();

    /**
     * Supplies the order's status and identity fields; the sale and purchase ids and the status
     * strings have no other source. It does not notify the adapter, so the caller must refresh
     * rows after calling it. is_obs and is_posting must be non-null, because onBindViewHolder
     * calls equals on them.
     */
    public void setPayType(String if_receive, String if_receive_b, String buyer_id, String sellerId,
                           String shortid, int order_type, int list_goods_flag,
                           String is_obs, String is_posting, String site_name, String site_id, String inspection_status,
                           String activity_flag, String copy_goods, String order_price_auth, OrderDetailBean.BodyBean orderData) {
        this.if_receive = if_receive;
        this.if_receive_b = if_receive_b;
        this.buyer_id = buyer_id;
        this.sellerId = sellerId;
        this.shortid = shortid;
        this.order_type = order_type;
        this.list_goods_flag = list_goods_flag;
        this.is_obs = is_obs;
        this.is_posting = is_posting;
        this.site_name = site_name;
        this.site_id = site_id;
        this.inspection_status = inspection_status;
        this.activity_flag = activity_flag;
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
        this.orderData = orderData;
    }

    /**
     * Raised by the warehouse label with the row position taken from itemView's tag and 0 as data.
     * type is "1" when the row has no store yet (empty or "0" store_id) and "2" when it has one.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int data, String type);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // applied from XML.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail, null);
        return new ViewHolder(view);
    }

    /**
     * The stages run in a fixed order, and later ones override earlier ones: field reset, freight,
     * a status switch that picks the quantity layout, pairing buttons, name and counts, pack and
     * gift columns, warehouse, shipped quantity, prices, then the isClickQue editing mode and the
     * tap listeners. item_delete's visibility, for instance, is set in the switch, forced visible
     * after it, and hidden at the end only for voided orders.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int p) {
        // Read back by the warehouse tap, so ItemCommonClickListener receives the position the row
        // had at bind time.
        viewHolder.itemView.setTag(p);
        Goods bean = mData.get(p);
        // A station value of "5" masks both price columns with "***" further down and stops the
        // price, total and freight taps.
        String station = SpUtil.getString(OrderDetailAdapter.this.mContext, "station");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The contains check keeps each recycled ViewHolder in the list only once, however often
        // it is rebound.
        if (!this.mViewHolderList.contains(viewHolder)) {
            this.mViewHolderList.add(viewHolder);
        }
        // Every bind starts the edit fields as display-only. setOnClickListener further down marks
        // a view clickable again, so a field responds to taps only if this bind gives it a
        // listener. Staying unfocusable keeps the keyboard closed, so taps go to the dialogs
        // instead of editing in place.
        viewHolder.et_shifa.setFocusable(false);
        viewHolder.et_shifa.setClickable(false);
        viewHolder.et_price.setFocusable(false);
        viewHolder.et_price.setClickable(false);
        viewHolder.et_priceall.setFocusable(false);
        viewHolder.et_priceall.setClickable(false);
        viewHolder.et_gift.setFocusable(false);
        viewHolder.et_gift.setClickable(false);
        viewHolder.etFreight.setFocusable(false);
        viewHolder.etFreight.setClickable(false);
        // Both clear buttons are hidden on every bind. iv_gift_delete keeps its listener but
        // cannot be tapped while it is gone.
        viewHolder.iv_shifa_delete.setVisibility(View.GONE);
        viewHolder.iv_gift_delete.setVisibility(View.GONE);

        // order_type 0 hides the freight, total-freight and goods-mark columns. Any other value
        // shows them, though only order_type 1 fills in the freight values below.
        if (order_type == 0) {
            viewHolder.rlFreight.setVisibility(View.GONE);
            viewHolder.rlTotalFreight.setVisibility(View.GONE);
            viewHolder.ll_goodmark.setVisibility(View.GONE);
        } else {
            viewHolder.rlFreight.setVisibility(View.VISIBLE);
            viewHolder.rlTotalFreight.setVisibility(View.VISIBLE);
            viewHolder.ll_goodmark.setVisibility(View.VISIBLE);
        }

        // Freight per unit follows the row's current unit, whatever ifcm is: small_shipping_fee
        // when unit equals small_unit, otherwise big_shipping_fee.
        if (order_type == 1) {
            if ("2".equals(mData.get(p).getIfcm())) {
                if (mData.get(p).getSmall_unit().equals(mData.get(p).getUnit())) {
                    // Total freight is goods_num times the chosen fee. For example, goods_num "3"
                    // with small_shipping_fee "1.5" shows 1.5 per unit and MathUtils.DF(4.5) as
                    // the total. Both strings must parse as numbers here.
                    double num = Double.parseDouble(mData.get(p).getGoods_num());
                    double fee = Double.parseDouble(mData.get(p).getSmall_shipping_fee());
                    double mul = MathUtils.mul(num, fee);
                    viewHolder.etFreight.setText(mData.get(p).getSmall_shipping_fee());
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                } else {
                    double num = Double.parseDouble(mData.get(p).getGoods_num());
                    double fee = Double.parseDouble(mData.get(p).getBig_shipping_fee());
                    double mul = MathUtils.mul(num, fee);
                    viewHolder.etFreight.setText(mData.get(p).getBig_shipping_fee());
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));

                }
            } else {
                if (mData.get(p).getSmall_unit().equals(mData.get(p).getUnit())) {
                    double num = Double.parseDouble(mData.get(p).getGoods_num());
                    double fee = Double.parseDouble(mData.get(p).getSmall_shipping_fee());
                    double mul = MathUtils.mul(num, fee);
                    viewHolder.etFreight.setText(mData.get(p).getSmall_shipping_fee());
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                } else {
                    double num = Double.parseDouble(mData.get(p).getGoods_num());
                    double fee = Double.parseDouble(mData.get(p).getBig_shipping_fee());
                    double mul = MathUtils.mul(num, fee);
                    viewHolder.etFreight.setText(mData.get(p).getBig_shipping_fee());
                    viewHolder.etTotalFreight.setText(MathUtils.DF(mul));
                }
            }
        }

        // Set to 1 when the status switch opens the shipped-quantity editor. The name popup then
        // appends the shipped-quantity line.
        int flag = 0;

        // For order_type 0, if_receive picks the layout. With the activity's isChangeShifa set,
        // any status from 0 to 6 shows ll_shifa and hides ll_num. Statuses 0 and 1 also do so when
        // the activity's isClickQue is set; otherwise ll_num shows. There is no default case, so
        // other values and null change nothing here.
        if (order_type == 0) {
            if (this.if_receive != null) {
                switch (this.if_receive) {
                    case "0":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            // INVISIBLE rather than GONE keeps the label's space in the row while
                            // the shipped weight appears in tv_iscopycode_weight2 instead.
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else if (mContext.isClickQue) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            }
                        }
                        // These store views are made unclickable here. However, the store listener
                        // attached later makes tv_xiaoshou_store clickable again whenever
                        // itemCommonClickListener is set, so the checks inside that listener are
                        // what refuse the change at tap time.
                        if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                            viewHolder.iv_site.setFocusable(false);
                            viewHolder.iv_site.setClickable(false);
                            viewHolder.tv_xiaoshou_store.setFocusable(false);
                            viewHolder.tv_xiaoshou_store.setClickable(false);
                        }
                        // This per-status visibility of item_delete is replaced right after the
                        // switch, which makes the button visible again for every status.
                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else if (mContext.isClickQue) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "3":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "4":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "5":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "6":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                }
            }
        } else if (order_type == 1) {
            if (this.if_receive_b != null) {
                switch (this.if_receive_b) {
                    case "0":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else if (mContext.isClickQue) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        // When isok is not "0", either a running inspection or an if_receive of 2
                        // or 5 locks the store views for status 0.
                        if (!"0".equals(isok)) {//0未审 1审核
                            if ("1".equals(inspection_status)) {
                                viewHolder.iv_site.setFocusable(false);
                                viewHolder.iv_site.setClickable(false);
                                viewHolder.tv_xiaoshou_store.setFocusable(false);
                                viewHolder.tv_xiaoshou_store.setClickable(false);
                            } else if ("2".equals(if_receive) || "5".equals(if_receive)) {
                                viewHolder.iv_site.setFocusable(false);
                                viewHolder.iv_site.setClickable(false);
                                viewHolder.tv_xiaoshou_store.setFocusable(false);
                                viewHolder.tv_xiaoshou_store.setClickable(false);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else if (mContext.isClickQue) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }

                        }
                        viewHolder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "3":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "4":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "5":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                    case "6":
                        if (mContext.isChangeShifa) {
                            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            viewHolder.ll_num.setVisibility(View.GONE);
                            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            flag = 1;
                        } else {
                            viewHolder.ll_shifa.setVisibility(View.GONE);
                            viewHolder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(mData.get(p).getIfcm())) {
                                viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                viewHolder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.item_delete.setVisibility(View.GONE);
                        break;
                }
            }
        }
        // Whatever status the switch saw, the quantity button is shown again and relabelled here.
        // Only the voided-order check near the end of the bind can still hide it.
        viewHolder.item_delete.setVisibility(View.VISIBLE);
        viewHolder.item_delete.setText("编辑数量");
        // Pairing buttons: for order_type 0 they show when list_goods_flag is 1, and for
        // order_type 1 they show when it is 0.
        if (order_type == 0) {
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
        if (order_type == 1) {
            if (list_goods_flag == 0) {
                viewHolder.item_left.setVisibility(View.VISIBLE);
                viewHolder.item_right.setVisibility(View.VISIBLE);
            } else if (list_goods_flag == 1) {
                viewHolder.item_left.setVisibility(View.GONE);
                viewHolder.item_right.setVisibility(View.GONE);
            }
        }

        // Names longer than 8 characters are cut to their first 8 characters plus "...". The
        // gift-mark and goods-mark dialogs receive this shortened text, while the name popup uses
        // the full name from bean.
        viewHolder.tv_name.setText(bean.getName().length() > 8 ? bean.getName().substring(0, 8) + "..." : bean.getName());
        // The default quantity text is the ordered goods_num with the row unit. The copy_goods
        // block below can replace it with the pack count or with act_num.
        viewHolder.tv_num.setText("" + StringUtils.subZeroAndDot(bean.getGoods_num()) + bean.getUnit());

        //商品重量配置
        if ("1".equals(copy_goods)) {
            viewHolder.ll_iscopycode_num.setVisibility(View.VISIBLE);
            // With copy_goods on, rows with ifcm "2" hide the gift and warehouse-number columns
            // (INVISIBLE keeps their space) and show pack data. Other rows show "无" as the pack
            // count.
            if ("2".equals(bean.getIfcm())) {
                viewHolder.tv_iscopycode.setVisibility(View.VISIBLE);
                viewHolder.ll_gift.setVisibility(View.INVISIBLE);
                viewHolder.ll_warehouse_number.setVisibility(View.INVISIBLE);
                // An act_num that is empty, "0" or "0.00" counts as no weight. The label then
                // reads "暂无重量", and both counts show the pack quantity with pack_unit_name. The
                // weight-label taps compare against this exact text to open copyCodeWeight, so the
                // two strings must stay equal.
                if (TextUtils.isEmpty(bean.getAct_num()) || "0.00".equals(bean.getAct_num()) || "0".equals(bean.getAct_num())) {
                    viewHolder.tv_iscopycode_weight.setText("暂无重量");
                    viewHolder.tv_num.setText(StringUtils.subZeroAndDot(bean.getPack_act_num()) + bean.getPack_unit_name());
                    viewHolder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(bean.getPack_act_num()) + bean.getPack_unit_name());
                } else {
                    // When a weight is present, the label shows the pack count and tv_num shows
                    // the weight in the row unit.
                    viewHolder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(bean.getPack_act_num()) + bean.getPack_unit_name());
                    viewHolder.tv_num.setText(StringUtils.subZeroAndDot(bean.getAct_num()) + bean.getUnit());
                    viewHolder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(bean.getPack_act_num()) + bean.getPack_unit_name());
                }
            } else {
                viewHolder.tv_iscopycode.setVisibility(View.INVISIBLE);
                viewHolder.tv_iscopycode_num.setText("无");
            }

        } else {
            viewHolder.ll_iscopycode_num.setVisibility(View.GONE);
        }

        //是否有赠送
        if ("1".equals(activity_flag)) {
            // In gift mode, rows with ifcm "2" keep the gift and warehouse-number columns
            // invisible, and other rows show them. This overrides what the copy_goods block set
            // for the same views.
            if (!"2".equals(bean.getIfcm())) {
                viewHolder.ll_gift.setVisibility(View.VISIBLE);
                viewHolder.ll_warehouse_number.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_gift.setVisibility(View.INVISIBLE);
                viewHolder.ll_warehouse_number.setVisibility(View.INVISIBLE);
            }

            // The gift-mark icon shows only when activity_buy_gift parses above zero. Its image
            // tells whether a gift_mark text is present.
            if (StringUtils.str2DoublePrice(bean.getActivity_buy_gift()) > 0) {
                viewHolder.iv_gift_mark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getGift_mark()) && !"".equals(bean.getGift_mark())) {
                    viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark);
                } else {
                    viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                }
            } else {
                viewHolder.iv_gift_mark.setVisibility(View.GONE);
            }
            viewHolder.et_gift.setText(bean.getActivity_buy_gift());

            //判断是否有赠品数
            if (!TextUtils.isEmpty(bean.getActivity_buy_gift()) && !"".equals(bean.getActivity_buy_gift()) && !"0".equals(bean.getActivity_buy_gift())) {

                // buy_gift_unit "1" counts the gift in small units. The warehouse number is the
                // gift plus act_num expressed in one unit: if the row unit is already the small
                // unit they are added directly, otherwise act_num is first converted with
                // change_num.
                if (!TextUtils.isEmpty(bean.getBuy_gift_unit()) && bean.getBuy_gift_unit().equals("1")) {
                    if (bean.getUnit().equals(bean.getSmall_unit())) {
                        String sum = DoubleUtil.add(StringUtils.subZeroAndDot(bean.getActivity_buy_gift()), StringUtils.subZeroAndDot(bean.getAct_num()));
                        viewHolder.tv_warehouse_number.setText(sum);
                        viewHolder.tv_warehouse_number_unit.setText(bean.getUnit());
                    } else {
                        String giftNum = StringUtils.subZeroAndDot(bean.getActivity_buy_gift());
                        String actNum = StringUtils.subZeroAndDot(bean.getAct_num());
                        String change_num = bean.getChange_num();
                        // Example: act_num 2 in big units, change_num 12 and gift 3 give 2 × 12 +
                        // 3 = 27, shown with small_unit.
                        String unit = DoubleUtil.multiply(actNum, change_num);
                        String sum = DoubleUtil.add(giftNum, unit);
                        viewHolder.tv_warehouse_number.setText(sum);
                        viewHolder.tv_warehouse_number_unit.setText(bean.getSmall_unit());
                    }
                    viewHolder.tv_gift_unit.setText(bean.getSmall_unit());
                } else if (!TextUtils.isEmpty(bean.getBuy_gift_unit()) && bean.getBuy_gift_unit().equals("2")) {
                    // buy_gift_unit "2" counts the gift in big units. When the row unit is the big
                    // unit, the gift and act_num add directly; otherwise the gift is converted to
                    // small units first.
                    if (bean.getUnit().equals(bean.getBig_unit())) {
                        String sum = DoubleUtil.add(StringUtils.subZeroAndDot(bean.getActivity_buy_gift()), StringUtils.subZeroAndDot(bean.getAct_num()));
                        viewHolder.tv_warehouse_number.setText(sum);
                        viewHolder.tv_warehouse_number_unit.setText(bean.getUnit());
                    } else {
                        String giftNum = StringUtils.subZeroAndDot(bean.getActivity_buy_gift());
                        String actNum = StringUtils.subZeroAndDot(bean.getAct_num());
                        String change_num = bean.getChange_num();
                        // Example: gift 1, change_num 12 and act_num 5 in small units give 1 × 12
                        // + 5 = 17 small units.
                        String unit = DoubleUtil.multiply(giftNum, change_num);
                        String sum = DoubleUtil.add(unit, actNum);
                        viewHolder.tv_warehouse_number.setText(sum);
                        viewHolder.tv_warehouse_number_unit.setText(bean.getSmall_unit());
                    }
                    viewHolder.tv_gift_unit.setText(bean.getBig_unit());
                } else {
                    // Any other buy_gift_unit, including empty, adds the gift and act_num as if
                    // both were in the row unit.
                    String sum = DoubleUtil.add(StringUtils.subZeroAndDot(bean.getActivity_buy_gift()), StringUtils.subZeroAndDot(bean.getAct_num()));
                    viewHolder.tv_warehouse_number.setText(sum);
                    viewHolder.tv_warehouse_number_unit.setText(bean.getUnit());
                    viewHolder.tv_gift_unit.setText(bean.getUnit());
                }
            } else {//单位按当前最新的单位
                // With no gift (empty or "0"), the warehouse number is just act_num.
                viewHolder.tv_warehouse_number.setText(StringUtils.subZeroAndDot(bean.getAct_num()));
                viewHolder.tv_warehouse_number_unit.setText(bean.getUnit());
                viewHolder.tv_gift_unit.setText(bean.getUnit());
            }
        } else {
            viewHolder.ll_gift.setVisibility(View.GONE);
            viewHolder.ll_warehouse_number.setVisibility(View.GONE);
            viewHolder.iv_gift_mark.setVisibility(View.GONE);
        }

        // Every edit field carries the bind position as its tag. Only et_price's tag is read back,
        // on the line after these.
        viewHolder.et_price.setTag(p);
        viewHolder.et_priceall.setTag(p);
        viewHolder.et_shifa.setTag(p);
        viewHolder.et_gift.setTag(p);
        viewHolder.etFreight.setTag(p);
        // itemBean is the Goods at this position, the same object as bean, so writing it back
        // leaves mData unchanged. The warehouse section and the warehouse tap read it.
        int position = (int) viewHolder.et_price.getTag();
        Goods itemBean = getItemBean(position);
        mData.set(position, itemBean);
        // The warehouse column exists only when PermissionUtil.isOpenStore allows it. An empty or
        // "0" store_id counts as no store.
        if (PermissionUtil.isOpenStore()) {
            viewHolder.iv_site.setVisibility(View.VISIBLE);
            viewHolder.tv_xiaoshou_store.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(itemBean.getStore_id()) || TextUtils.equals("0", itemBean.getStore_id())) {
                viewHolder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
                viewHolder.tv_xiaoshou_store.setText("选择仓库");
            } else {
                viewHolder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
                viewHolder.tv_xiaoshou_store.setText(bean.getStore_name());
            }
        } else {
            viewHolder.iv_site.setVisibility(View.GONE);
            viewHolder.tv_xiaoshou_store.setVisibility(View.GONE);
        }
        // The shipped quantity is coloured against the ordered quantity: goods_num 10 shows red
        // with act_num 8, blue with act_num 12, and black when the two are equal. When present,
        // both values must parse as numbers.
        if (!TextUtils.isEmpty(mData.get(position).getAct_num()) & !TextUtils.isEmpty(mData.get(position).getGoods_num())) {
            if (Double.parseDouble(mData.get(position).getGoods_num()) > Double.parseDouble(mData.get(position).getAct_num())) {
                viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (Double.parseDouble(mData.get(position).getGoods_num()) < Double.parseDouble(mData.get(position).getAct_num())) {
                if (Double.parseDouble(mData.get(position).getGoods_num()) < Double.parseDouble(mData.get(position).getAct_num())) {
                    viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                } else {
                    viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            } else {
                viewHolder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

        //商品重量配置
        if ("2".equals(bean.getIfcm())) {
            if (TextUtils.isEmpty(bean.getAct_num()) || "0.00".equals(bean.getAct_num()) || "0".equals(bean.getAct_num())) {
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(position).getPack_act_num()));
                viewHolder.tv_unit.setText(mData.get(position).getPack_unit_name());
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(position).getPack_act_num()));
            } else {
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(position).getAct_num()));
                viewHolder.tv_unit.setText(mData.get(position).getUnit());
                viewHolder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(position).getPack_act_num()) + mData.get(position).getPack_unit_name());
            }
        } else {
            // Other rows show act_num only when it is non-empty. tv_iscopycode_weight2 receives
            // the pack count here as well, but the bind makes it visible only for rows with ifcm
            // "2".
            if (mData.get(position).getAct_num() != null && !"".equals(mData.get(position).getAct_num())) {
                viewHolder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(position).getAct_num()));
                viewHolder.tv_unit.setText(mData.get(position).getUnit());
                viewHolder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(position).getPack_act_num()) + mData.get(position).getPack_unit_name());

            }
        }
        // The total is masked when station is "5" or order_price_auth is "0". Otherwise it shows
        // allprice formatted by transTwoDouble, or "暂无金额" when the value is missing.
        if ("5".equals(station) || "0".equals(order_price_auth)) {
            viewHolder.et_priceall.setText("***");
        } else {
            if (bean.getAllprice() != null && !"".equals(bean.getAllprice()) && !"暂无金额".equals(bean.getAllprice())) {
                viewHolder.et_priceall.setText(StringUtils.transTwoDouble("" + bean.getAllprice()));
            } else {
                viewHolder.et_priceall.setText("暂无金额");
            }
        }
        // goods_flag and sgoods_id are captured here for the pairing taps, so those taps use the
        // values from bind time.
        int goods_flag = bean.getGoods_flag();
        String sgoods_id = bean.getSgoods_id();
        if (goods_flag == 0) {//0为未配对
            viewHolder.iv_prompt.setVisibility(View.VISIBLE);
            viewHolder.item_left.setText("去配对");
            viewHolder.item_right.setText("引用为新品");
        } else if (goods_flag == 1) {//1是配对
            viewHolder.iv_prompt.setVisibility(View.GONE);
            viewHolder.item_left.setText("查看配对商品");
            viewHolder.item_right.setText("更改配对");
        }
        price = bean.getPrice();
        priceall = bean.getAllprice();


        // While isClickQue is set, every bound row opens the shipped-quantity editor regardless of
        // status. The activity's flag is set too, so the status switch also takes its isClickQue
        // branch on later binds.
        if (isClickQue) {
            mContext.isClickQue = true;
            holder = viewHolder;
            viewHolder.ll_shifa.setVisibility(View.VISIBLE);
            if ("2".equals(bean.getIfcm())) {
                viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
            }
            viewHolder.ll_num.setVisibility(View.GONE);
            viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
        }

        // Without an OnClickDeleteListener, the name, pairing and prompt views get no listeners at
        // all.
        if (mListener != null) {
            StringBuilder nameBuilder = new StringBuilder("");
            // flag is 1 only when the status switch opened the shipped editor; the isClickQue
            // block above does not change it.
            if (flag != 0) {
                nameBuilder.append("\n" + "实发数：");
                nameBuilder.append(StringUtils.subZeroAndDot(bean.getAct_num()));
                nameBuilder.append(bean.getUnit());
            }

            // The popup lists erp_id, the full name, spec and the ordered quantity, plus the
            // shipped line when flag was set. nameBuilder is built at bind time, so the popup
            // shows act_num as of the last bind.
            viewHolder.tv_name.setOnClickListener(view -> {
                mListener.name(
                        "货号：" +
                                bean.getErp_id() + "\n" +
                                "名称：" + bean.getName() + "\n" +
                                "规格：" + bean.getSpec() + "\n" +
                                "订单数：" +
                                StringUtils.subZeroAndDot(bean.getGoods_num()) + bean.getUnit() +
                                nameBuilder);
            });

            viewHolder.item_left.setOnClickListener(view -> {

                // Pairing taps are refused, in this order, for an unconfirmed sale order (isok
                // "0"), a purchase order under inspection, or an if_receive_b of 2 or 5. Only then
                // does the listener receive the pairing data.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(mContext, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(mContext, "质检中");
                } else if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                    NToast.shortToast(mContext, "暂不可编辑");
                } else {
                    // pair_goods_id is read from mData at tap time, while goods_flag and sgoods_id
                    // are the values captured at bind.
                    mListener.left(goods_flag, sgoods_id, mData.get(position).getPair_goods_id());
                }
            });
            viewHolder.item_right.setOnClickListener(view -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(mContext, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(mContext, "质检中");
                } else if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                    NToast.shortToast(mContext, "暂不可编辑");
                } else {
                    mListener.right(goods_flag, sgoods_id);
                }
            });

            viewHolder.iv_prompt.setOnClickListener(view -> {
                mListener.prompt();
            });
        }

        // The quantity button runs these checks in order. A user who is both platform merchant and
        // platform person has no permission. Sale orders with omsOrderId "1" are locked. A deleted
        // customer or supplier side returns silently. Then come the status gates, which here also
        // include if_receive 2 or 5.
        viewHolder.item_delete.setOnClickListener(view -> {
            if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                NToast.shortToast(mContext, "暂无权限");
                return;
            }

            if (order_type == 0 && omsOrderId.equals("1")) {
                NToast.shortToast(mContext, "暂不允许修改");
                return;
            }

            if (order_type == 0) {
                if ("1".equals(orderData.getCustomer_del())) {
                    return;
                }
            } else if (order_type == 1) {
                if ("1".equals(orderData.getSup_del())) {
                    return;
                }
            }

            //质检中的时候不能编辑数量

            if ("0".equals(isok) && order_type == 0) {
                NToast.shortToast(mContext, "未确认订单");
            } else if ("1".equals(inspection_status) && order_type == 1) {
                NToast.shortToast(mContext, "质检中");
            } else if ("2".equals(if_receive) || "5".equals(if_receive) || "2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                NToast.shortToast(mContext, "暂不可编辑");
            } else {
                // Rows with ifcm "2" edit pack count and weight together in copyCodeWeightAndNum.
                // Other rows switch the whole list into shipped-quantity editing.
                if ("2".equals(bean.getIfcm())) {
                    copyCodeWeightAndNum("", p);
                    // This notify runs as soon as the dialog opens, not after it is confirmed.
                    notifyDataSetChanged();
                } else {
                    // Setting isClickQue on the adapter makes the change last: the rebind
                    // triggered below shows the editor on every row through the isClickQue block
                    // of onBindViewHolder.
                    isClickQue = true;
                    mContext.isClickQue = true;
                    holder = viewHolder;
                    viewHolder.ll_shifa.setVisibility(View.VISIBLE);
                    if ("2".equals(bean.getIfcm())) {
                        viewHolder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                    }
                    viewHolder.ll_num.setVisibility(View.GONE);
                    viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);

                    // The same gift-column rules as in the bind are applied to this row right
                    // away, before the rebind redraws it.
                    if ("1".equals(activity_flag)) {
                        viewHolder.ll_gift.setVisibility(View.VISIBLE);
                        viewHolder.ll_warehouse_number.setVisibility(View.VISIBLE);
                        viewHolder.ll_num.setVisibility(View.GONE);
                        viewHolder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                        if (StringUtils.str2DoublePrice(bean.getActivity_buy_gift()) > 0) {
                            viewHolder.iv_gift_mark.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getGift_mark()) && !"".equals(bean.getGift_mark())) {
                                viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark);
                            } else {
                                viewHolder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                            }

                        } else {
                            viewHolder.iv_gift_mark.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.ll_gift.setVisibility(View.GONE);
                        viewHolder.ll_warehouse_number.setVisibility(View.GONE);
                        viewHolder.ll_num.setVisibility(View.VISIBLE);
                        if ("1".equals(copy_goods)) {
                            viewHolder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                        }
                        viewHolder.iv_gift_mark.setVisibility(View.GONE);
                    }
                    // The activity is told to enter shipped-quantity mode before the list rebinds.
                    mContext.setShifa();

                    notifyDataSetChanged();
                }

            }
        });

        // The name passed is the text on screen, which may have been cut to 8 characters plus
        // "...".
        viewHolder.iv_gift_mark.setOnClickListener(view -> {
            newRefuseMarkDialog(viewHolder.tv_name.getText().toString(), p);
        });
        viewHolder.tv_goodmark.setOnClickListener(view -> {
            editGoodMarkDialog(viewHolder.tv_name.getText().toString(), p);
        });
        // Weight entry opens only while the label reads "暂无重量"; a label that shows a weight
        // ignores taps.
        viewHolder.tv_iscopycode_weight.setOnClickListener(view -> {
            if ("暂无重量".equals(viewHolder.tv_iscopycode_weight.getText().toString())) {
                copyCodeWeight(p);
            }

        });
        viewHolder.tv_iscopycode_weight2.setOnClickListener(view -> {
            if ("暂无重量".equals(viewHolder.tv_iscopycode_weight2.getText().toString())) {
                copyCodeWeight(p);
            }

        });

        // Voided or posted orders (is_obs or is_posting "1") hide the quantity button and skip
        // every edit listener below.
        if (is_obs.equals("1") || is_posting.equals("1")) {//作废和废单
            viewHolder.item_delete.setVisibility(View.GONE);
        } else {
            // Sinvalid "1" also skips the edit listeners, but it leaves the quantity button
            // visible.
            if (!"1".equals(Sinvalid)) {
                // A shipped-quantity tap opens editSumDialog only for an editable status. For sale
                // orders that means if_receive "0", a confirmed order, and if_receive_b not 2 or
                // 5. For purchase orders it means if_receive_b "0", no inspection, and if_receive
                // not 2 or 5.
                viewHolder.et_shifa.setOnClickListener(view -> {
                    // The sign must be set before editSumDialog runs, because that method reads it
                    // to choose the shipped quantity over the gift.
                    dialogShifa_sign = "0";
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                    if (order_type == 0 && "0".equals(if_receive) && !"0".equals(isok) && !"2".equals(if_receive_b) && !"5".equals(if_receive_b)) {
                        editSumDialog(p, viewHolder);
                    }
                    if (order_type == 1 && "0".equals(if_receive_b) && !"1".equals(inspection_status) && !"2".equals(if_receive) && !"5".equals(if_receive)) {
                        editSumDialog(p, viewHolder);
                    }
                });

                // A gift tap checks only that the order's own-side status is "0", and marks the
                // dialog as a gift edit with "1".
                viewHolder.et_gift.setOnClickListener(view -> {
                    dialogShifa_sign = "1";
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                    if (order_type == 0 && "0".equals(if_receive)) {
                        editSumDialog(p, viewHolder);
                    }
                    if (order_type == 1 && "0".equals(if_receive_b)) {
                        editSumDialog(p, viewHolder);
                    }
                });

                // Marking the unit price as the edited field tells changePrice to recompute the
                // total from it.
                viewHolder.et_price.setOnClickListener(view -> {
                    price_old = "2";
                    priceall_old = "1";
                    if ("5".equals(station)) {
                        return;
                    }
                    if ("0".equals(order_price_auth)) {
                        return;
                    }

                    if (order_type == 0 && "0".equals(if_receive)) {
                        editPriceDialog(p, viewHolder, "1");
                    }
                    if (order_type == 1 && "0".equals(if_receive_b)) {
                        editPriceDialog(p, viewHolder, "1");
                    }

                });

                // Marking the total as the edited field tells changePrice to derive the unit price
                // as the total divided by act_num.
                viewHolder.et_priceall.setOnClickListener(view -> {
                    priceall_old = "2";
                    price_old = "1";
                    if ("5".equals(station)) {
                        return;
                    }
                    if ("0".equals(order_price_auth)) {
                        return;
                    }
                    if (order_type == 0 && "0".equals(if_receive)) {
                        // A zero shipped quantity blocks total edits, because changePrice derives
                        // the unit price as total divided by act_num. An empty act_num counts as
                        // zero.
                        if (TextUtils.isEmpty(mData.get(p).getAct_num()) || Double.parseDouble(mData.get(p).getAct_num()) == 0) {
                            viewHolder.et_priceall.setText("0.00");
                            NToast.showToast(mContext, "请先修改商品重量", Toast.LENGTH_LONG);
                            return;
                        }
                        editPriceDialog(p, viewHolder, "2");
                    }
                    if (order_type == 1 && "0".equals(if_receive_b)) {
                        if (TextUtils.isEmpty(mData.get(p).getAct_num()) || Double.parseDouble(mData.get(p).getAct_num()) == 0) {
                            viewHolder.et_priceall.setText("0.00");
                            NToast.showToast(mContext, "请先修改商品重量", Toast.LENGTH_LONG);
                            return;
                        }
                        editPriceDialog(p, viewHolder, "2");
                    }
                });
                // Freight taps open the dialog in mode "3", whose confirm calls
                // changeFreightListener. That listener must be set before a freight edit is
                // confirmed.
                viewHolder.etFreight.setOnClickListener(view -> {
                    if ("5".equals(station)) {
                        return;
                    }
                    if ("0".equals(order_price_auth)) {
                        return;
                    }

                    if (order_type == 0 && "0".equals(if_receive)) {
                        editPriceDialog(p, viewHolder, "3");
                    }
                    if (order_type == 1 && "0".equals(if_receive_b)) {
                        editPriceDialog(p, viewHolder, "3");
                    }

                });

                // Clearing et_gift changes only the view. A later shipped-quantity confirm reads
                // et_gift, and changeNum sends an empty gift as "0".
                viewHolder.iv_gift_delete.setOnClickListener(view -> {
                    holder = viewHolder;
                    viewHolder.et_gift.setText("");
                });

                // The warehouse label gets a listener only when an ItemCommonClickListener is set.
                // The tap is refused for sale orders with omsOrderId "1" and for the locked states
                // tested next.
                if (itemCommonClickListener != null) {
                    viewHolder.tv_xiaoshou_store.setOnClickListener(v -> {
                        if (order_type == 0 && omsOrderId.equals("1")) {
                            NToast.shortToast(mContext, "暂不允许修改");
                            return;
                        }
                        // Locked cases: a sale order in if_receive "0" whose if_receive_b is 2 or
                        // 5, or a purchase order in if_receive_b "0" that is past the isok "0"
                        // state and is either under inspection or has if_receive 2 or 5. A refused
                        // tap does nothing and shows no toast.
                        if ((order_type == 0 && "0".equals(if_receive) && ("2".equals(if_receive_b) || "5".equals(if_receive_b)))
                                || (order_type == 1 && "0".equals(if_receive_b) && !"0".equals(isok)
                                && ("1".equals(inspection_status) || "2".equals(if_receive) || "5".equals(if_receive)))) {
                            return;
                        }
                        // store_id is read at tap time from the Goods object captured at bind. A
                        // store later set on that same object is seen here, but one set on a
                        // replacement object is not.
                        if (TextUtils.isEmpty(itemBean.getStore_id()) || TextUtils.equals("0", itemBean.getStore_id())) {
                            itemCommonClickListener.onItemClickListener(v, (int) viewHolder.itemView.getTag(), 0, "1");
                        } else {
                            itemCommonClickListener.onItemClickListener(v, (int) viewHolder.itemView.getTag(), 0, "2");
                        }
                    });
                }

                // Each holder scrolls to offestX once, on its first global layout. isLayoutFinish
                // is only ever set to true, so later layouts keep whatever scroll position the
                // user left.
                viewHolder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (!viewHolder.isLayoutFinish()) {
                        viewHolder.horItemScrollview.scrollTo(offestX, 0);
                        viewHolder.setLayoutFinish(true);
                    }
                });
            }
        }

        // The unit price is masked like the total. Rows with ifcm "2" append "/" and small_unit;
        // for example, price "12.5" with small_unit "kg" shows the formatted price followed by
        // "/kg". Other rows go through transTwoDouble. getIfcm must be non-null here.
        if ("5".equals(station) || "0".equals(order_price_auth)) {
            viewHolder.et_price.setText("***");
        } else {
            if (mData.get(position).getPrice() != null && !"".equals(mData.get(position).getPrice()) && !"暂无金额".equals(mData.get(position).getPrice())) {
                if (mData.get(position).getIfcm().equals("2")) {
                    viewHolder.et_price.setText(StringUtils.subZeroAndDot("" + mData.get(position).getPrice()) + "/" + mData.get(position).getSmall_unit());
                } else {
                    viewHolder.et_price.setText(StringUtils.transTwoDouble("" + mData.get(position).getPrice()));
                }

            } else {
                viewHolder.et_price.setText("暂无金额");
            }
        }
    }

    /**
     * 订单标记调用:修改dialog
     *
     * @param name
     */
    private void newRefuseMarkDialog(String name, int position) {
        // Edits the gift remark for the row. The title is "赠送商品" for order_type 0 and "获赠商品" for
        // 1, and any existing gift_mark is prefilled.
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_name_title = (TextView) view.findViewById(R.id.tv_name_title);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        et_mark.setHint("");
        ll_order_name.setVisibility(View.VISIBLE);
        if (order_type == 0) {
            tv_name_title.setText("赠送商品：");
        } else if (order_type == 1) {
            tv_name_title.setText("获赠商品：");
        }
        tv_name.setText(name);
        if (!TextUtils.isEmpty(mData.get(position).getGift_mark())) {
            et_mark.setText(mData.get(position).getGift_mark());
        }
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Confirm requires non-empty text; otherwise it shows a toast and the dialog stays open.
        // With text, the field is locked and editMark saves the remark.
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String sum = StringUtils.getText(et_mark);
                if (TextUtils.isEmpty(sum)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                }
                et_mark.setFocusable(false);
                et_mark.setClickable(false);
                et_mark.setFocusableInTouchMode(false);
                editMark(position, sum, 1);
                dialog.dismiss();

            }
        });
        // The feature has to be requested before setContentView, which throws otherwise.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = (mContext.getWindowManager()).getDefaultDisplay(); //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }

    /**
     * 商品备注
     */
    private void editGoodMarkDialog(String name, int position) {
        // Uses the same layout as the gift-mark dialog, titled "商品：" and prefilled with
        // goods_mark, and saves through editGoodMark on a non-empty confirm.
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_name_title = (TextView) view.findViewById(R.id.tv_name_title);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        ll_order_name.setVisibility(View.VISIBLE);
        tv_name_title.setText("商品：");
        tv_name.setText(name);
        if (!TextUtils.isEmpty(mData.get(position).getGoods_mark())) {
            et_mark.setText(mData.get(position).getGoods_mark());
        }

        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String sum = StringUtils.getText(et_mark);
                if (TextUtils.isEmpty(sum)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                }
                et_mark.setFocusable(false);
                et_mark.setClickable(false);
                et_mark.setFocusableInTouchMode(false);
                editGoodMark(position, sum);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = (mContext.getWindowManager()).getDefaultDisplay(); //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Stores the remark into the row first, so the dialog prefills it next time even if the post
     * fails. It then posts purchase_id, bgoods_id and the remark, whatever order_type is.
     */
    private void editGoodMark(int position, String sum) {
        mData.get(position).setGoods_mark(sum);
        thisData = mData.get(position);
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("purchase_id", shortid);
        stringStringMap.put("bgoods_id", thisData.getGoods_id());
        stringStringMap.put("goods_mark", sum);
        // This post goes through the doPost overload that takes a context and a
        // ResponseCallback<ResultData>, unlike the change methods, which parse a raw string.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updatePurchaseGoodsMark", stringStringMap, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                // Success is code "200" in the response head. Both outcomes show the server
                // message, and only success calls setFocusParent.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderDetailAdapter.this.mContext, response.getHead().getMsg());
                    OrderDetailAdapter.this.mContext.setFocusParent();
                } else {
                    NToast.shortToast(OrderDetailAdapter.this.mContext, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * The gift remark has no request of its own. After gift_mark is set on the row, the gift
     * quantity is posted again through changeGiftNum, which sends gift_mark along with it.
     */
    private void editMark(int position, String sum, int type) {
        mData.get(position).setGift_mark(sum);
        thisData = mData.get(position);
        changeGiftNum(mData.get(position).getActivity_buy_gift(), mData.get(position).getAct_num());
    }

    /**
     * 编辑实发数或赠送数
     *
     * @param position
     * @param viewHolder
     */
    private void editSumDialog(int position, final ViewHolder viewHolder) {
        // Rows whose customer or supplier side is deleted ("1") cannot be edited; the method
        // returns before building a dialog.
        if (order_type == 0) {
            if ("1".equals(orderData.getCustomer_del())) {
                return;
            }
        } else if (order_type == 1) {
            if ("1".equals(orderData.getSup_del())) {
                return;
            }
        }

        String hint = "";
        String sum = "";
        // Rows with ifcm "2" always edit the shipped weight. Other rows edit the gift when
        // dialogShifa_sign is "1" and the shipped quantity otherwise.
        if ("2".equals(mData.get(position).getIfcm())) {
            hint = "修改实发数量";
            sum = mData.get(position).getAct_num();
        } else {
            if ("1".equals(dialogShifa_sign)) {
                hint = "修改赠送数量";
                sum = mData.get(position).getActivity_buy_gift();
            } else {
                hint = "修改实发数量";
                sum = mData.get(position).getAct_num();
            }
        }
        // The dialog shows tv_unit's current text as its unit. For a weighted row with no weight
        // yet, that text is the pack unit.
        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, sum, "确认", "取消", hint, viewHolder.tv_unit.getText().toString(), mData.get(position).getIfcm());
        dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String sum) {
                dialog.dismiss();
                // thisData is pinned to this row before posting, because the change methods read
                // it instead of taking the row as an argument.
                thisData = mData.get(position);
                LogUtils.d("----", "---------------sum:" + sum);
                if ("2".equals(mData.get(position).getIfcm())) {
                    // For ifcm "2" the entered value is the new weight. The pack count passed is
                    // the row's current pack_act_num, so only the weight changes.
                    changeNum("", "", mData.get(position).getPack_act_num(), sum);
                } else {
                    // Both isEtCar branches make the same calls.
                    if (mContext.isEtCar) {
                        if ("1".equals(dialogShifa_sign)) {
                            // A gift edit goes through changeGiftNum, which sends the row's stored
                            // act_num alongside the new gift.
                            changeGiftNum(sum, viewHolder.et_shifa.getText().toString());
                        } else {
                            // A shipped-quantity edit carries the gift currently shown in et_gift,
                            // so a gift cleared with iv_gift_delete is posted as 0.
                            changeNum(sum, viewHolder.et_gift.getText().toString(),"","");
                        }

                    } else {
                        if ("1".equals(dialogShifa_sign)) {
                            changeGiftNum(sum, viewHolder.et_shifa.getText().toString());
                        } else {
                            changeNum(sum, viewHolder.et_gift.getText().toString(),"","");
                        }

                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * 修改单价(1)、金额(2)或运价(3)
     */
    private void editPriceDialog(int position, final ViewHolder viewHolder, String sign) {
        // Users who are both platform person and platform merchant get no price dialog, and
        // deleted sides return as they do in editSumDialog.
        if (PermissionUtil.isPlatformPerson() && PermissionUtil.isPlatformMerchant()) {
            return;
        }

        if (order_type == 0) {
            if ("1".equals(orderData.getCustomer_del())) {
                return;
            }
        } else if (order_type == 1) {
            if ("1".equals(orderData.getSup_del())) {
                return;
            }
        }

        String hint = "";
        String sum = "";
        // sign picks the prefill: "1" the unit price, "2" the total, "3" the freight text shown on
        // the row. Any other value opens an empty amount dialog.
        if ("1".equals(sign)) {
            hint = "修改单价";
            sum = mData.get(position).getPrice();
        } else if ("2".equals(sign)) {
            hint = "修改金额";
            sum = mData.get(position).getAllprice();
        } else if ("3".equals(sign)) {
            hint = "修改运价";
            sum = viewHolder.etFreight.getText().toString();
        } else {
            hint = "修改金额";
            sum = "";
        }
        // Amounts are entered in yuan (元). This constructor form passes no ifcm.
        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, sum, "确认", "取消", hint, "元");
        dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();

            }

            @Override
            public void ok(String sum) {
                thisData = mData.get(position);
                // For "1", the new unit price is paired with the row's stored total; for "2", the
                // stored unit price is paired with the new total. changePrice then uses price_old
                // and priceall_old to decide which of the two it recomputes.
                if ("1".equals(sign)) {
                    dialog.dismiss();
                    changePrice(sum, thisData.getAllprice());
                } else if ("2".equals(sign)) {
                    dialog.dismiss();
                    changePrice(thisData.getPrice(), sum);
                } else if ("3".equals(sign)) {
                    // Freight is normalized with subZeroAndDot. A result of "0" is refused with a
                    // toast, and the dialog stays open.
                    sum = StringUtils.subZeroAndDot(sum);
                    if ("0".equals(sum)) {
                        NToast.showToast(mContext, "运价不能为0", Toast.LENGTH_LONG);
                    } else {
                        dialog.dismiss();
                        // Freight is not posted here; the listener receives the normalized value
                        // and the row position.
                        changeFreightListener.changeFreight(sum, position);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * 配置商品抄码
     *
     * @param position
     */
    private void copyCodeWeight(int position) {
        // Weight dialog for rows whose label reads "暂无重量". It asks for the total weight in the row
        // unit, and for ifcm "2" rows changeNum posts the entry as act_num while keeping
        // pack_act_num.
        if (order_type == 0) {
            if ("1".equals(orderData.getCustomer_del())) {
                return;
            }
        } else if (order_type == 1) {
            if ("1".equals(orderData.getSup_del())) {
                return;
            }
        }

        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        ll_order_name.setVisibility(View.GONE);
        tv_title.setText("抄码商品重量");
        tv_cgcbj_unit.setText(mData.get(position).getUnit());
        et_cgcbj.setHint("输入对应的总重量");
        // The watcher below also trims the input to three decimals.
        et_cgcbj.setDecimalEndNumber(3);
        et_cgcbj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trims input past three decimals and puts 0 before a leading dot. setText inside
                // onTextChanged fires the watcher again, but the rewritten text needs no further
                // change, so it stops after one extra pass.
                String text = s.toString();

                // 判断输入的字符是否包含“.”

                if (text.contains(".")) {


                    // Example: in "1.23456" the dot is at index 1, so the text becomes
                    // substring(0, 5) = "1.234".
                    String newText = text.substring(text.indexOf(".") + 1);

                    if (newText.length() > 3) {

                        et_cgcbj.setText(text.substring(0, text.indexOf(".") + 4));

                        et_cgcbj.setSelection(et_cgcbj.getText().length());

                    }
                }

                // Example: ".5" becomes "0.5", with the cursor moved to the end.
                if (text.startsWith(".")) {
                    et_cgcbj.setText("0" + text);
                    et_cgcbj.setSelection(et_cgcbj.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Confirm refuses empty input or exactly "0" (text such as "0.0" passes); otherwise it
        // locks the field and posts.
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String sum = StringUtils.getText(et_cgcbj);
                if (TextUtils.isEmpty(sum) || "0".equals(sum)) {
                    NToast.shortToast(mContext, "请输入对应的总重量");
                } else {
                    et_cgcbj.setFocusable(false);
                    et_cgcbj.setClickable(false);
                    et_cgcbj.setFocusableInTouchMode(false);
                    thisData = mData.get(position);
                    LogUtils.d("----", "---------------et_cgcbj.getText().length():" + et_cgcbj.getText().length());
                    // The weight is passed as act_weight_old. For ifcm "2" rows, changeNum posts
                    // it as act_num together with the current pack count.
                    changeNum(thisData.getAct_num(), "", "", sum);
                    dialog.dismiss();
                }

            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = (mContext.getWindowManager()).getDefaultDisplay(); //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }
    /**
     * 配置商品抄码
     */
    private void copyCodeWeightAndNum(String sign, int position) {
        // Quantity dialog for ifcm "2" rows. It hides the single-value field, shows pack count and
        // weight prefilled from pack_act_num and act_num, and posts both values.
        if (order_type == 0) {
            if ("1".equals(orderData.getCustomer_del())) {
                return;
            }
        } else if (order_type == 1) {
            if ("1".equals(orderData.getSup_del())) {
                return;
            }
        }

        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        RelativeLayout rl_cgcbj = (RelativeLayout) view.findViewById(R.id.rl_cgcbj);
        View v_cgcbj = view.findViewById(R.id.v_cgcbj);
        RelativeLayout rl_copycode_num = (RelativeLayout) view.findViewById(R.id.rl_copycode_num);
        View v_copycode_num_unit = view.findViewById(R.id.v_copycode_num_unit);
        RelativeLayout rl_copycode_weight = (RelativeLayout) view.findViewById(R.id.rl_copycode_weight);
        View v_copycode_weight_unit = view.findViewById(R.id.v_copycode_weight_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        DecimalEditText et_copycode_num = (DecimalEditText) view.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = (TextView) view.findViewById(R.id.tv_copycode_num_unit);
        DecimalEditText et_copycode_weight = (DecimalEditText) view.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = (TextView) view.findViewById(R.id.tv_copycode_weight_unit);
        ll_order_name.setVisibility(View.GONE);
        rl_cgcbj.setVisibility(View.GONE);
        v_cgcbj.setVisibility(View.GONE);
        rl_copycode_num.setVisibility(View.VISIBLE);
        v_copycode_num_unit.setVisibility(View.VISIBLE);
        rl_copycode_weight.setVisibility(View.VISIBLE);
        v_copycode_weight_unit.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        et_copycode_num.setHint("输入数量");
        et_copycode_weight.setHint("输入重量");
        et_copycode_num.setText(mData.get(position).getPack_act_num());
        et_copycode_weight.setText(mData.get(position).getAct_num());
        tv_copycode_num_unit.setText(mData.get(position).getPack_unit_name());
        tv_copycode_weight_unit.setText(mData.get(position).getUnit());
        // Only the weight field is limited to three decimals; the pack-count field gets no watcher
        // here.
        et_copycode_weight.setDecimalEndNumber(3);
        et_copycode_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = s.toString();

                // 判断输入的字符是否包含“.”

                if (text.contains(".")) {


                    String newText = text.substring(text.indexOf(".") + 1);

                    if (newText.length() > 3) {

                        et_copycode_weight.setText(text.substring(0, text.indexOf(".") + 4));

                        et_copycode_weight.setSelection(et_copycode_weight.getText().length());

                    }
                }

                if (text.startsWith(".")) {
                    et_copycode_weight.setText("0" + text);
                    et_copycode_weight.setSelection(et_copycode_weight.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // The count is checked before the weight. Empty or "0" in either field shows a toast and
        // keeps the dialog open.
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                if (TextUtils.isEmpty(StringUtils.getText(et_copycode_num)) || "0".equals(StringUtils.getText(et_copycode_num))) {
                    NToast.shortToast(mContext, "请输入数量");
                } else if (TextUtils.isEmpty(StringUtils.getText(et_copycode_weight)) || "0".equals(StringUtils.getText(et_copycode_weight))) {
                    NToast.shortToast(mContext, "请输入重量");
                } else {
                    et_cgcbj.setFocusable(false);
                    et_cgcbj.setClickable(false);
                    et_cgcbj.setFocusableInTouchMode(false);
                    thisData = mData.get(position);
                    // Count and weight go to changeNum as act_num_old and act_weight_old. The ifcm
                    // "2" branch there does not read the first argument.
                    changeNum(thisData.getAct_num(), "", StringUtils.getText(et_copycode_num), StringUtils.getText(et_copycode_weight));
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = (mContext.getWindowManager()).getDefaultDisplay(); //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Holds the views of one row, looked up once at creation. Because each bind writes into the
     * same views on every reuse, the bind resets visibility and focus before filling them.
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
        TextView item_delete;
        TextView item_left;
        TextView item_right;
        ImageView iv_prompt;

        ImageView iv_gift_delete;
        RelativeLayout ll_gift;
        EditText et_gift;
        TextView tv_gift_unit;
        ImageView iv_gift_mark;
        RelativeLayout ll_warehouse_number;
        TextView tv_warehouse_number;
        TextView tv_warehouse_number_unit;

        ImageView iv_deleteall;
        EditText et_priceall;

        ImageView iv_site;
        TextView tv_xiaoshou_store;
        public CustomHorizontalScrollView horItemScrollview;
        TextView tv_iscopycode;
        TextView tv_iscopycode_weight;
        TextView tv_iscopycode_num;
        LinearLayout ll_iscopycode_num;
        TextView tv_iscopycode_weight2;//实发数上面的计量重量--实发数
        LinearLayout ll_num;//数量

        RelativeLayout rlFreight;
        ImageView ivFreight;
        EditText etFreight;//运费单价

        RelativeLayout rlTotalFreight;
        ImageView ivTotalFreight;
        TextView etTotalFreight;//总运费

        LinearLayout ll_goodmark;
        TextView tv_goodmark;

        public ViewHolder(View view) {
            super(view);
            swipe_layout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_num_unit = (TextView) view.findViewById(R.id.tv_num_unit);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            ll_shifa = (RelativeLayout) view.findViewById(R.id.ll_shifa);
            et_shifa = (EditText) view.findViewById(R.id.et_shifa);
            iv_shifa_delete = (ImageView) view.findViewById(R.id.iv_shifa_delete);
            et_price = (EditText) view.findViewById(R.id.et_price);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            item_delete = (TextView) view.findViewById(R.id.item_delete);
            item_left = (TextView) view.findViewById(R.id.item_left);
            item_right = (TextView) view.findViewById(R.id.item_right);
            iv_prompt = (ImageView) view.findViewById(R.id.iv_prompt);

            iv_gift_delete = (ImageView) view.findViewById(R.id.iv_gift_delete);
            ll_gift = (RelativeLayout) view.findViewById(R.id.ll_gift);
            et_gift = (EditText) view.findViewById(R.id.et_gift);
            tv_gift_unit = (TextView) view.findViewById(R.id.tv_gift_unit);
            iv_gift_mark = (ImageView) view.findViewById(R.id.iv_gift_mark);
            ll_warehouse_number = (RelativeLayout) view.findViewById(R.id.ll_warehouse_number);
            tv_warehouse_number = (TextView) view.findViewById(R.id.tv_warehouse_number);
            tv_warehouse_number_unit = (TextView) view.findViewById(R.id.tv_warehouse_number_unit);

            iv_deleteall = (ImageView) view.findViewById(R.id.iv_deleteall);
            et_priceall = (EditText) view.findViewById(R.id.et_priceall);

            iv_site = (ImageView) view.findViewById(R.id.iv_site);
            tv_xiaoshou_store = (TextView) view.findViewById(R.id.tv_xiaoshou_store);

            horItemScrollview = (CustomHorizontalScrollView) view.findViewById(R.id.hor_item_scrollview);
            tv_iscopycode = (TextView) view.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = (TextView) view.findViewById(R.id.tv_iscopycode_weight);
            tv_iscopycode_num = (TextView) view.findViewById(R.id.tv_iscopycode_num);
            ll_iscopycode_num = (LinearLayout) view.findViewById(R.id.ll_iscopycode_num);
            tv_iscopycode_weight2 = (TextView) view.findViewById(R.id.tv_iscopycode_weight2);
            ll_num = (LinearLayout) view.findViewById(R.id.ll_num);

            rlFreight = (RelativeLayout) view.findViewById(R.id.rl_freight);
            ivFreight = (ImageView) view.findViewById(R.id.iv_delete_freight);
            etFreight = (EditText) view.findViewById(R.id.et_freight);
            rlTotalFreight = (RelativeLayout) view.findViewById(R.id.rl_total_freight);
            ivTotalFreight = (ImageView) view.findViewById(R.id.iv_delete_total_freight);
            etTotalFreight = (TextView) view.findViewById(R.id.et_total_freight);

            ll_goodmark = (LinearLayout) view.findViewById(R.id.ll_goodmark);
            tv_goodmark = (TextView) view.findViewById(R.id.tv_goodmark);
        }

        /**
         * Set once the horizontal scroll view has been moved to offestX, so the layout listener
         * repositions each holder only on its first layout.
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
     * Receives the freight value confirmed in editPriceDialog, normalized and non-zero, together
     * with the row position. This class does not post freight itself.
     */
    public interface ChangeFreightListener {
        void changeFreight(String sum, int position);
    }

    public interface ChangeGiftListener {
        void change(String sum, String gift);
    }

    /**
     * left receives the goods_flag and sgoods_id captured at bind plus pair_goods_id read at tap
     * time. right receives the first two. prompt answers the unpaired icon, and name receives the
     * multi-line goods description.
     */
    public interface OnClickDeleteListener {
        void delete(int p, String goods_id);

        void left(int i, String sgoods_id, String pair_goods_id);

        void right(int i, String sgoods_id);

        void prompt();

        void name(String name);
    }

    public interface OnContentScrollListener {
        void onScroll(int l);
    }

    /**
     * Builds and posts the price change for thisData. Which of price and total gets recomputed
     * depends on price_old and priceall_old, so the tap handlers must set them before the dialog
     * opens. Invalid numbers show "金额格式不正确" and stop before any request is made.
     */
    private void changePrice(String price, String allprice) {
        String url = "";
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // A non-empty price must pass validateNumber. A missing total is treated as "0" from here
        // on.
        if (price != null && !"".equals(price)) {
            if ("".equals(allprice) || allprice == null) {
                allprice = "0";
            }
            if (StringUtils.validateNumber(price)) {
                if ("2".equals(priceall_old)) {
                    // The total was the edited field, so the price is derived: a total of 100
                    // divided by act_num 3 rounds down to 33.33. This needs a non-zero act_num,
                    // which the et_priceall tap checks before opening the dialog.
                    stringStringHashMap.put("price", StringUtils.transTwoDouble(DoubleUtil.divideWithRoundingDown(allprice, thisData.getAct_num(), 2)));
                } else {
                    stringStringHashMap.put("price", price);
                }
            } else {
                NToast.shortToast(mContext, "金额格式不正确");
                return;
            }
        } else {//单价为空时按金额折算单价，金额也为空则单价置0
            if (!("".equals(allprice) || allprice == null)) {
                stringStringHashMap.put("price", StringUtils.transTwoDouble(DoubleUtil.divideWithRoundingDown(allprice, thisData.getAct_num(), 2)));
            } else {
                stringStringHashMap.put("price", 0.0);
            }
        }

        // allprice can still be null here only when price was empty. In that case totalprice is
        // sent as 0.0.
        if (allprice != null) {
            if ("2".equals(price_old)) {//修改单价时，按单价重算金额
                // An empty price counts as 0, so the recomputed total becomes 0.
                if ("".equals(price) || price == null) {
                    price = "0";
                }
                if (StringUtils.validateNumber(allprice)) {
                    String v = "";
                    // totalprice is price × act_num at two decimals; for example, 12.5 × 4 gives
                    // 50.00. It is sent empty when act_num is empty.
                    if (!TextUtils.isEmpty(thisData.getAct_num())) {
                        v = DoubleUtil.multiplyWithScale2(price, thisData.getAct_num(), 2);
                    }
                    stringStringHashMap.put("totalprice", v);

                    // For ifcm "2" rows with the preference just_open_round_off_price on, the
                    // exact amount goes out as goods_real_sum_price, and totalprice is replaced by
                    // that amount rounded to zero decimals through twoDoubleRoundOff.
                    if (TextUtils.equals("2", thisData.getIfcm())) {
                        if (SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                            if (TextUtils.isEmpty(v)) {
                                v = "0";
                            }
                            String v2 = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(v), 0);

                            stringStringHashMap.put("goods_real_sum_price", v);
                            stringStringHashMap.put("totalprice", v2);
                        }
                    }

                } else {
                    NToast.shortToast(mContext, "金额格式不正确");
                    return;
                }
            } else {//修改金额时
                // The edited total is sent as given, with the same exact/rounded split for ifcm
                // "2" rows.
                stringStringHashMap.put("totalprice", allprice);

                if (TextUtils.equals("2", thisData.getIfcm())) {
                    if (SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                        if (TextUtils.isEmpty(allprice)) {
                            allprice = "0";
                        }
                        String v2 = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(allprice), 0);

                        stringStringHashMap.put("goods_real_sum_price", allprice);
                        stringStringHashMap.put("totalprice", v2);
                    }
                }
            }

        } else {//金额为空则金额置0
            stringStringHashMap.put("totalprice", 0.0);
        }
        if (order_type == 0) {
            // Sale orders post goods_id, sgoods_id, the stored userId as sup_id, buyer_id, and
            // shortid as saleid.
            url = "https://api.shop.example/api.php/changeListGoodsPrice";
            stringStringHashMap.put("goods_id", thisData.getGoods_id());
            stringStringHashMap.put("sgoods_id", thisData.getSgoods_id());
            stringStringHashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            stringStringHashMap.put("buyer_id", buyer_id);
            stringStringHashMap.put("saleid", shortid);
        } else if (order_type == 1) {
            // Purchase orders post bgoods_id, sellerId, the stored bid as buyer_id and shortid as
            // purchase_id. They also send the row's quantities, pack data for ifcm "2", the gift
            // and the gift remark, so the request carries the full row alongside the new prices.
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
            stringStringHashMap.put("bgoods_id", thisData.getGoods_id());
            stringStringHashMap.put("sup_id", sellerId);
            stringStringHashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            stringStringHashMap.put("purchase_id", shortid);
            stringStringHashMap.put("goods_num", thisData.getGoods_num());

            if ("2".equals(thisData.getIfcm())) {
                stringStringHashMap.put("pack_goods_unit", thisData.getPack_unit());
                stringStringHashMap.put("pack_goods_num", thisData.getPack_act_num());
            }
            stringStringHashMap.put("act_num", thisData.getAct_num());
            stringStringHashMap.put("activity_buy_gift", thisData.getActivity_buy_gift());
            stringStringHashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
            stringStringHashMap.put("gift_mark", thisData.getGift_mark());
        }

        stringStringHashMap.put("goods_unit", thisData.getUnit());
        LogUtils.d("---", new Gson().toJson(stringStringHashMap));
        // This doPost overload takes no context and reports a raw string, which is parsed here
        // into Response with JsonUtils.
        OkManager.getInstance().doPost(url, stringStringHashMap, new GetCallBack() {
            @Override
            public void onSuccess(final String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        // On code "200" the activity gets setFocusParent and RESULT_OK. Other
                        // codes show the server message, and a null parse result shows a
                        // network-error toast.
                        if ("200".equals(response1.getHead().getCode())) {
                            mContext.setFocusParent();
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                            mContext.setResult(Activity.RESULT_OK);
                        } else {
                            NToast.shortToast(mContext, response1.getHead().getMsg());

                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    // A parse IOException is only printed; no toast appears for it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a quantity change for thisData. For ifcm "2" rows the weight comes from act_weight_old
     * and the pack count from act_num_old; other rows use sum as the shipped quantity. gift is
     * sent as activity_buy_gift, or "0" when empty. Totals are recomputed from the row's stored
     * price, and the price itself is not changed.
     */
    private void changeNum(String sum, String gift,String act_num_old,String act_weight_old) {
        LogUtils.d("----", "---------------copycode_weight:" + act_weight_old);
        LogUtils.d("----", "---------------num:" + sum);
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        //包装品
        if ("2".equals(thisData.getIfcm())) {
            // With a usable price, totalprice is price × weight at two decimals, for example 8 ×
            // 2.5 = 20.00. Without one, it is sent empty.
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂无金额".equals(thisData.getPrice())) {
                String v = DoubleUtil.multiplyWithScale2(thisData.getPrice(), act_weight_old, 2);
                stringStringHashMap.put("totalprice", v);

                // The round-off preference splits the total into exact and rounded values as in
                // changePrice. No ifcm check is needed here, since this branch already handles
                // ifcm "2".
                if (SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(v)) {
                        v = "0";
                    }
                    String v2 = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(v), 0);

                    stringStringHashMap.put("goods_real_sum_price", v);
                    stringStringHashMap.put("totalprice", v2);
                }
            } else {
                stringStringHashMap.put("totalprice", "");
            }
            // For these rows the weight is posted as act_num.
            stringStringHashMap.put("act_num", act_weight_old);
            stringStringHashMap.put("ifcm", thisData.getIfcm());
            stringStringHashMap.put("pack_goods_unit", thisData.getPack_unit());
            // A non-empty act_num_old is sent as pack_goods_num; an empty one keeps the row's
            // pack_act_num.
            if (!"".equals(act_num_old) ) {
                stringStringHashMap.put("pack_goods_num", act_num_old);
            } else {
                stringStringHashMap.put("pack_goods_num", thisData.getPack_act_num());
            }
        } else {
            if (sum != null && !"".equals(sum)) {
                // Units found by contains in the joined list keep decimals, and all other units
                // are floored: "2.6" stays "2.6" for kg but becomes "2.0" for a box unit. contains
                // is a substring test, so a unit such as g or k also keeps decimals. The value is
                // parsed as a float.
                if ("g,kg,斤,公斤".contains(thisData.getUnit())) {
                    sum = "" + Float.parseFloat(sum);
                } else {
                    sum = "" + Math.floor(Float.parseFloat(sum));
                }
            } else {
                // An empty or null quantity is sent as "0.0".
                sum = "" + Float.parseFloat("0");
            }
            // totalprice is the stored price times the formatted quantity. A missing or
            // placeholder price sends it empty.
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂无金额".equals(thisData.getPrice())) {
                stringStringHashMap.put("totalprice", DoubleUtil.multiplyWithScale2(thisData.getPrice(), sum, 2));
            } else {
                stringStringHashMap.put("totalprice", "");
            }
            stringStringHashMap.put("act_num", sum);
        }
        stringStringHashMap.put("goods_unit", thisData.getUnit());
        if (!TextUtils.isEmpty(gift) && !"".equals(gift)) {
            stringStringHashMap.put("activity_buy_gift", gift);
        } else {
            stringStringHashMap.put("activity_buy_gift", "0");
        }
        stringStringHashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
        stringStringHashMap.put("gift_mark", thisData.getGift_mark());

        String url = "";
        // Endpoints and ids differ by order_type as in changePrice; purchase orders also send the
        // stored price again.
        if (order_type == 0) {
            stringStringHashMap.put("goods_id", thisData.getGoods_id());
            stringStringHashMap.put("sgoods_id", thisData.getSgoods_id());
            stringStringHashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            stringStringHashMap.put("buyer_id", buyer_id);
            stringStringHashMap.put("saleid", shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        } else if (order_type == 1) {
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂无金额".equals(thisData.getPrice())) {
                stringStringHashMap.put("price", thisData.getPrice());
            } else {
                stringStringHashMap.put("price", "");
            }
            stringStringHashMap.put("bgoods_id", thisData.getGoods_id());
            stringStringHashMap.put("sup_id", sellerId);
            stringStringHashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            stringStringHashMap.put("purchase_id", shortid);
            stringStringHashMap.put("goods_num", thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }
        LogUtils.d("---", "---hashMap:" + stringStringHashMap);
        OkManager.getInstance().doPost(url, stringStringHashMap, new GetCallBack() {
            @Override
            public void onSuccess(final String response) {
                LogUtils.d("----", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        // Success here calls setFocusParent but, unlike changePrice and
                        // changeGiftNum, does not set RESULT_OK on the activity.
                        if ("200".equals(response1.getHead().getCode())) {
                            mContext.setFocusParent();
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, response1.getHead().getMsg());

                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a gift quantity change for thisData, sending its stored act_num, price and total again
     * unchanged. The gift is formatted like changeNum's quantity: "1.5" stays "1.5" for kg and
     * becomes "1.0" for other units, and an empty value becomes "0.0".
     */
    private void changeGiftNum(String sum, String mark) {

        if (sum != null && !"".equals(sum)) {
            if ("g,kg,斤,公斤".contains(thisData.getUnit())) {
                sum = "" + Float.parseFloat(sum);
            } else {
                sum = "" + Math.floor(Float.parseFloat(sum));
            }
        } else {
            sum = "" + Float.parseFloat("0");
        }
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // Price and total are taken from the row. Both are sent empty when the price is missing or
        // is the placeholder text.
        if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂无金额".equals(thisData.getPrice())) {
            stringStringHashMap.put("totalprice", thisData.getAllprice());
            stringStringHashMap.put("price", thisData.getPrice());
        } else {
            stringStringHashMap.put("totalprice", "");
            stringStringHashMap.put("price", "");
        }
        stringStringHashMap.put("act_num", thisData.getAct_num());
        stringStringHashMap.put("goods_unit", thisData.getUnit());
        stringStringHashMap.put("activity_buy_gift", sum);
        stringStringHashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
        stringStringHashMap.put("gift_mark", thisData.getGift_mark());

        String url = "";
        // Uses the same endpoint and id split as changeNum, with the gift as the changed field.
        if (order_type == 0) {
            stringStringHashMap.put("goods_id", thisData.getGoods_id());
            stringStringHashMap.put("sgoods_id", thisData.getSgoods_id());
            stringStringHashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            stringStringHashMap.put("buyer_id", buyer_id);
            stringStringHashMap.put("saleid", shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        } else if (order_type == 1) {
            stringStringHashMap.put("bgoods_id", thisData.getGoods_id());
            stringStringHashMap.put("sup_id", sellerId);
            stringStringHashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            stringStringHashMap.put("purchase_id", shortid);
            stringStringHashMap.put("goods_num", thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }
        LogUtils.d("---", "---hashMap:" + stringStringHashMap);
        OkManager.getInstance().doPost(url, stringStringHashMap, new GetCallBack() {
            @Override
            public void onSuccess(final String response) {
                LogUtils.d("----", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        // Success sets RESULT_OK as well as calling setFocusParent on the
                        // activity.
                        if ("200".equals(response1.getHead().getCode())) {
                            mContext.setFocusParent();
                            mContext.setResult(Activity.RESULT_OK);
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns null for a null or empty list, or for a position at or past the end of the list;
     * getItem would throw in those cases instead.
     */
    public Goods getItemBean(int position) {
        if (mData != null && mData.size() != 0 && mData.size() > position) {
            return mData.get(position);
        }

        return null;
    }

    /**
     * Returns the live list itself, not a copy, so callers also see holders added by later binds.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return this.mViewHolderList;
    }

    /**
     * Has no bounds or null check, so the position must be valid.
     */
    public Goods getItem(int position) {
        return mData.get(position);
    }
}
