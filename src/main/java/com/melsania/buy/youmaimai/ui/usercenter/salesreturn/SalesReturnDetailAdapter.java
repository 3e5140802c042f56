/*
 * Shows an order's goods lines in a RecyclerView and lets the user change a line's actual
 * quantity, copy-code weight and pack count, unit price or line total through dialogs, posting
 * each change to the server. onBindViewHolder sets each row's layout and which taps respond from
 * order_type, the sale status if_receive, the purchase status if_receive_b and edit-mode flags
 * kept both here and on the owning activity. Each dialog's confirm stores the row in thisData
 * before calling changeNum or changePrice, which build the request from that field. Price edits
 * also depend on price_old and priceall_old, which the price and total tap handlers set first so
 * changePrice knows which figure was typed.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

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
import android.view.ViewTreeObserver;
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order-wide settings are plain fields read during binding, so a change made through a setter only
 * shows on screen after the rows are rebound, for example through notifyDataSetChanged.
 */
public class SalesReturnDetailAdapter extends RecyclerView.Adapter<SalesReturnDetailAdapter.ViewHolder>{
    private LayoutInflater mInflater;
    /**
     * Typed as the concrete activity because binding and the handlers read its public
     * isChangeShifa, isClickQue and isEtCar flags and call its setShifa, setFocusParent, setResult
     * and getWindowManager.
     */
    protected SalesReturnDetailActivity mContext;
    /**
     * Indexed by adapter position; every handler captures the position at bind time and later
     * calls mData.get(position), so the list must not be reordered or shortened without a rebind.
     */
    private List<Goodslist> mData;
    /**
     * When "1", onBindViewHolder attaches none of the quantity, gift, price, total, clear-price,
     * store or scroll listeners.
     */
    private String Sinvalid = "";
    private OnClickDeleteListener mListener;
    /**
     * buyer_id and shortid go into the requests as buyer_id and order_id; setPayType overwrites
     * the values given to the constructor.
     */
    private String buyer_id = "";
    private String shortid = "";
    /**
     * Compared with is_obs.equals(...) during binding, so a null here throws; either is_obs or
     * is_posting equal to "1" hides the quantity button and skips all listener setup for the row.
     */
    private String is_obs = "";
    private String is_posting="";
    /**
     * "0" on order_type 0 turns the quantity and clear-price taps into a toast, and on both sides
     * it blocks the actual-quantity dialog and the sale-side store lock.
     */
    private String isok = "";
    private String site_name = "";
    private String site_id = "";
    /**
     * Sent as sup_id by changePrice only when order_type is 1; order_type 0 sends the logged-in
     * "userId" preference instead.
     */
    private String sellerId = "";
    private String if_receive = "";//0销售未审核 1销售已审核 2销售拒绝 3销售完成 4销售作废 5销售整单退货 6销售未填
    private String if_receive_b = "";//0采购未审核 1采购已审核 2采购拒绝 3采购完成 4采购作废 5采购整单退货 6采购未填
    /**
     * "1" makes each row show the pack-quantity column.
     */
    private String copy_goods = "";
    /**
     * When stocked is 1 on order_type 0, the shown actual quantity comes from underStockedGoods at
     * the same position, so that list must line up index by index with mData.
     */
    private int stocked;
    private List<SaleInfoGoods> underStockedGoods;
    /**
     * "0" shows prices as "***" and ignores taps on price and total, the same as a "station"
     * preference of "5".
     */
    private String order_price_auth = "";
    /**
     * 0 selects the sale-side status if_receive and 1 the purchase-side status if_receive_b; stays
     * 0 until setPayType is called.
     */
    private int order_type;
    /**
     * Set to the row last switched into edit mode or whose price text was cleared.
     */
    private ViewHolder holder;
    private int list_goods_flag;
    /**
     * The row being edited; each dialog's confirm assigns it right before changeNum or
     * changePrice, which read it, so that order must hold.
     */
    private Goodslist thisData;
    /**
     * A tap on the price cell sets price_old to "2" and priceall_old to "1", a tap on the total
     * does the reverse, and changePrice reads them to decide which figure to derive from the
     * other.
     */
    private String price_old;
    private String priceall_old;
    /**
     * Horizontal offset each row's scroll view is moved to on its first layout.
     */
    private int offestX = 0;
    /**
     * Adapter-level edit mode: when true every bound row shows the editable actual-quantity block,
     * and binding copies the flag onto the activity.
     */
    private boolean isClickQue = false;
    private OnContentScrollListener onContentScrollListener;
    private ChangeGiftListener giftListener;
    private itemCommonClickListener itemCommonClickListener;
    /**
     * Each distinct holder ever bound, kept in binding order; holders are added but never removed,
     * and getViewHolderCacheList exposes the list.
     */
    private List<ViewHolder> mViewHolderList = new ArrayList<>();

    public int getOffestX() {
        return offestX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Only stores the arguments; order_type, the two statuses, is_obs, is_posting and sellerId
     * keep their defaults until setPayType supplies them. Passing isClickQue as true starts every
     * row in edit mode.
     */
    public SalesReturnDetailAdapter(SalesReturnDetailActivity context, List<Goodslist> data,
                                    String isok, String site_name,
                                    String site_id, String shortid, String buyer_id, boolean isClickQue, String copy_goods,
                                    String order_price_auth) {
        mContext = context;
        mData = data;
        this.isok = isok;
        this.site_name = site_name;
        this.site_id = site_id;
        this.shortid = shortid;
        this.buyer_id = buyer_id;
        this.isClickQue = isClickQue;
        mInflater = LayoutInflater.from(mContext);
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
    }

    /**
     * Must run before rows are bound for the status-based layout to apply, and it must not pass
     * null for is_obs or is_posting. It replaces buyer_id, shortid, site fields, copy_goods and
     * order_price_auth given to the constructor.
     */
    public void setPayType(String if_receive, String if_receive_b, String buyer_id, String sellerId,
                           String shortid, int order_type, int list_goods_flag, String is_obs, String is_posting, String site_name, String site_id,
                           String copy_goods, String order_price_auth) {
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
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
    }

    public void setGiftListener(ChangeGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setSinvalid(String sinvalid) {
        Sinvalid = sinvalid;
    }

    /**
     * Callbacks to the screen; name receives the detail text built in onBindViewHolder when the
     * goods name is tapped, and prompt is fired from the missing-price icon.
     */
    public interface OnClickDeleteListener {
        void left(int position, String type, String value);

        void right(int position, String value);

        void delete(int position, String type);

        void prompt();

        void name(String content);
    }

    public interface itemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String is_sell);       //position:点击位置  type：区分是点的什么地方
    }

    /**
     * Only when a listener is set does binding wire the name and prompt taps.
     */
    public void setListener(OnClickDeleteListener listener) {
        mListener = listener;
    }

    /**
     * Without this listener binding leaves the store selector without a click handler.
     */
    public void setOnItemClickListener(itemCommonClickListener listener3) {
        itemCommonClickListener = listener3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, null);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the bound position; the store click reads it back to report the row.
        holder.itemView.setTag(position);
        final Goodslist dept = mData.get(position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // contains keeps each holder in the cache only once, though it is bound many times as it
        // is recycled.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }


        // A stored "station" value of "5" is treated like order_price_auth "0" below: prices are
        // masked and price edits ignored.
        String string = SpUtil.getString(mContext, "station");
        // Focus is turned off so these cells never open the keyboard; edits go through dialogs.
        // Clickability is reset on every bind because setOnClickListener below turns it back on,
        // so a recycled row that gets no new listener, such as one on a locked order, ignores taps
        // even though an older listener is still attached.
        holder.et_shifa.setFocusable(false);
        holder.et_shifa.setClickable(false);
        holder.et_price.setFocusable(false);
        holder.et_price.setClickable(false);
        holder.et_priceall.setFocusable(false);
        holder.et_priceall.setClickable(false);
        holder.et_gift.setFocusable(false);
        holder.et_gift.setClickable(false);
        holder.et_gift.setVisibility(View.GONE);
        holder.tv_gift_unit.setVisibility(View.GONE);
        holder.tv_xiaoshou_store.setClickable(true);
        // Set only when the row shows the actual-quantity block; it adds the actual quantity to
        // the text shown when the name is tapped.
        boolean showEditCount = false;
        // Each status branch decides between the order-quantity block ll_num and the editable
        // actual-quantity block ll_shifa; for rows whose ifcm is "2" it also swaps which weight
        // label is visible.
        if (order_type == 0 && if_receive != null) {
            switch (if_receive) {
                case "0"://未审核
                    // The activity's isChangeShifa flag or its isClickQue flag puts the row in
                    // edit mode; only statuses "0" and "1" honour isClickQue.
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                        }
                    }
                    // The purchase-side status is consulted even on the sale side: once the order
                    // is confirmed, a purchase status of "2" or "5" locks the store selector.
                    if (!"0".equals(isok)) {//已确认
                        if ("2".equals(this.if_receive_b)||"5".equals(this.if_receive_b)) {
                            //禁止选择仓库
                            holder.iv_site.setFocusable(false);
                            holder.iv_site.setClickable(false);
                            holder.tv_xiaoshou_store.setFocusable(false);
                            holder.tv_xiaoshou_store.setClickable(false);
                        }
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "1"://已审核
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                // For this status and all later ones only the activity's isChangeShifa switches to
                // the actual-quantity block; isClickQue has no effect.
                case "2"://销售拒绝
                case "5"://销售整单退货
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "3"://销售完成
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "4"://作废
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "6"://未填
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
            }
        } else if (order_type == 1 && if_receive_b != null) {
            // Mirrors the sale-side switch using if_receive_b, with the roles of the two statuses
            // swapped.
            switch (if_receive_b) {
                case "0"://未审核
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    // Unlike the sale side, this lock does not depend on isok.
                    if ("2".equals(this.if_receive) || "5".equals(this.if_receive)) {
                        //禁止选择仓库
                        holder.iv_site.setFocusable(false);
                        holder.iv_site.setClickable(false);
                        holder.tv_xiaoshou_store.setFocusable(false);
                        holder.tv_xiaoshou_store.setClickable(false);
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "1"://已审核
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "2"://采购拒绝
                case "5"://采购整单退货
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "3"://采购完成
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "4"://作废
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "6"://未填
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.GONE);
                        showEditCount = true;
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        if ("2".equals(dept.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
            }
        }
        holder.item_delete.setVisibility(View.VISIBLE);
        //如果商品上下架和是否打折是显示的
        if (order_type == 0) {
            if (list_goods_flag == 0) {
                holder.item_left.setVisibility(View.GONE);
                holder.item_right.setVisibility(View.GONE);
            } else if (list_goods_flag == 1) {
                holder.item_left.setVisibility(View.VISIBLE);
                holder.item_right.setVisibility(View.VISIBLE);
            }
        }
        if (order_type == 1) {
            if (list_goods_flag == 0) {
                holder.item_left.setVisibility(View.VISIBLE);
                holder.item_right.setVisibility(View.VISIBLE);
            } else if (list_goods_flag == 1) {
                holder.item_left.setVisibility(View.GONE);
                holder.item_right.setVisibility(View.GONE);
            }
        }
        holder.item_delete.setVisibility(View.VISIBLE);
        // The swipe button is relabelled as the quantity editor on every row; its click handler
        // below either opens the weight-and-count dialog or switches the whole list into edit
        // mode.
        holder.item_delete.setText("编辑数量");
        holder.item_left.setVisibility(View.GONE);
        holder.item_right.setVisibility(View.GONE);

        // Names longer than five characters are cut, so "ABCDEFG" shows as "ABCDE..."; the full
        // name is in the popup opened by tapping it. getGoods_name must not return null here.
        if (dept.getGoods_name().length() > 5) {
            String mystr = dept.getGoods_name().substring(0, 5) + "...";
            holder.tv_name.setText(mystr);
        } else {
            holder.tv_name.setText(dept.getGoods_name());
        }

        // Default text is the ordered quantity with its unit; the copy-goods block below
        // overwrites it for rows whose ifcm is "2".
        holder.tv_num.setText(StringUtils.subZeroAndDot(dept.getGoods_num()) + dept.getUnit_name());


        if ("1".equals(copy_goods)) {
            holder.ll_iscopycode_num.setVisibility(View.VISIBLE);
            if ("2".equals(dept.getIfcm())) {
                holder.tv_iscopycode.setVisibility(View.VISIBLE);
                // An empty actual quantity, "0" or "0.00" counts as no weight: the weight label
                // shows the no-weight placeholder, which makes it tappable to enter one, and both
                // quantity labels fall back to the pack count and pack unit.
                if (TextUtils.isEmpty(dept.getAct_num()) || "0.00".equals(dept.getAct_num()) || "0".equals(dept.getAct_num())) {
                    holder.tv_iscopycode_weight.setText("暂无重量");
                    holder.tv_num.setText(StringUtils.subZeroAndDot(dept.getPack_act_num()) + dept.getPack_unit_name());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(dept.getPack_act_num()) + dept.getPack_unit_name());
                } else {
                    // With a weight present, tv_num shows the weight in the base unit while the
                    // weight label and pack column show the pack count.
                    holder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(dept.getPack_act_num()) + dept.getPack_unit_name());
                    holder.tv_num.setText(StringUtils.subZeroAndDot(dept.getAct_num()) + dept.getUnit_name());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(dept.getPack_act_num()) + dept.getPack_unit_name());
                }
            } else {
                holder.tv_iscopycode.setVisibility(View.GONE);
                holder.tv_iscopycode_num.setText("无");
            }
        } else {
            holder.ll_iscopycode_num.setVisibility(View.GONE);
        }
        holder.et_price.setTag(position);
        holder.et_priceall.setTag(position);
        holder.et_shifa.setTag(position);
        int pos = (int) holder.et_price.getTag();
        final Goodslist itemBean = getItemBean(pos);
        mData.set(pos, itemBean);
        // Store selection appears only when PermissionUtil.isOpenStore() is true; an empty
        // store_id or "0" means none is chosen and shows the empty-store icon and prompt text.
        if (PermissionUtil.isOpenStore()) {
            holder.iv_site.setVisibility(View.VISIBLE);
            holder.tv_xiaoshou_store.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(itemBean.getStore_id()) || TextUtils.equals("0", itemBean.getStore_id())) {
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
                holder.tv_xiaoshou_store.setText("选择仓库");
            } else {
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
                holder.tv_xiaoshou_store.setText(dept.getStore_name());
            }
        } else {
            holder.iv_site.setVisibility(View.GONE);
            holder.tv_xiaoshou_store.setVisibility(View.GONE);
        }
        // Shown in blue when the actual quantity differs from the ordered one. Both are compared
        // as doubles, so "2" and "2.00" count as equal; a non-numeric goods_num or act_num makes
        // parseDouble throw.
        holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(pos).getAct_num()));
        if (!TextUtils.isEmpty(mData.get(pos).getAct_num())) {
            if (Double.parseDouble(mData.get(pos).getGoods_num()) != Double.parseDouble(mData.get(pos).getAct_num())) {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
            } else {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
        // Price and total come from mData; an empty or null price shows the no-quote text, which
        // changeNum later treats like no price.
        if ("5".equals(string) || "0".equals(order_price_auth)) {
            holder.et_price.setText("***");
        } else {
            if (mData.get(pos).getPrice() != null && !"".equals(mData.get(pos).getPrice())) {
                holder.et_price.setText(StringUtils.transTwoDouble(mData.get(pos).getPrice() + ""));
            } else {
                holder.et_price.setText("暂未报价");
            }
        }


        if ("5".equals(string) || "0".equals(order_price_auth)) {
            holder.et_priceall.setText("***");
        } else {
            if (mData.get(pos).getGoods_sum_price() != null && !"".equals(mData.get(pos).getGoods_sum_price())) {
                holder.et_priceall.setText(StringUtils.transTwoDouble(mData.get(pos).getGoods_sum_price() + ""));
            } else {
                holder.et_priceall.setText("暂未报价");
            }
        }


        // Overrides the actual-quantity text set above; otherwise the text, base unit and second
        // weight label are refreshed from mData whenever act_num is present.
        if (stocked == 1) {
            if (order_type == 0) {
                //缺货落单
                if (underStockedGoods.get(pos).getGoods_num_act() != null && !"".equals(underStockedGoods.get(pos).getGoods_num_act())) {
                    holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.orange));
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(underStockedGoods.get(pos).getGoods_num_act()));
                }
            }
        } else {
            if (mData.get(pos).getAct_num() != null && !"".equals(mData.get(pos).getAct_num())) {
                holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(pos).getAct_num()));
                holder.tv_unit.setText(dept.getUnit_name());
                holder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(pos).getPack_act_num()) + mData.get(pos).getPack_unit_name());
            }
        }

        holder.iv_prompt.setVisibility(View.GONE);
        price = dept.getPrice();
        priceall = dept.getGoods_sum_price();

        // Adapter edit mode forces every row into the actual-quantity layout regardless of status
        // and pushes the flag onto the activity, so later binds by the status switch also take the
        // edit branch.
        if (isClickQue) {
            mContext.isClickQue = true;
            this.holder = holder;
            holder.ll_shifa.setVisibility(View.VISIBLE);
            if ("2".equals(dept.getIfcm())) {
                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
            }
            holder.ll_num.setVisibility(View.GONE);
            holder.tv_iscopycode_weight.setVisibility(View.GONE);
        }


        // The popup text lists item code, name and ordered quantity with unit, followed by the
        // actual quantity when the row is in edit mode.
        if (mListener != null) {
            StringBuilder sb = new StringBuilder("");
            if (showEditCount) {
                sb.append("\n实发数：");
                sb.append(StringUtils.subZeroAndDot(dept.getAct_num()));
                sb.append(dept.getUnit_name());
            }
            holder.tv_name.setOnClickListener(view -> mListener.name("货号：" + dept.getErp_id() + "\n名称：" + dept.getGoods_name() + "\n订单数：" + StringUtils.subZeroAndDot(dept.getGoods_num()) + dept.getUnit_name() + sb));
            holder.iv_prompt.setOnClickListener(view -> mListener.prompt());
        }
        // Users for whom both platform checks return true only get a no-permission toast.
        holder.item_delete.setOnClickListener(view -> {
            if (PermissionUtil.isPlatformMerchant()&&PermissionUtil.isPlatformPerson()) {
                Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                return;
            }
            // Orders whose status on the matching side is not "0" or "1" cannot be edited here.
            if ((order_type == 0 && !"0".equals(if_receive) && !"1".equals(if_receive))
                    || (order_type == 1 && !"0".equals(if_receive_b) && !"1".equals(if_receive_b))) {
                return;
            }
            // An unconfirmed sale-side order only shows a toast.
            if ("0".equals(isok) && order_type == 0) {
                NToast.shortToast(mContext, "未确认订单");
            } else {
                // Rows whose ifcm is "2" open the combined count and weight dialog; the list is
                // redrawn right away, before any server reply.
                if ("2".equals(dept.getIfcm())) {
                    copyCodeWeightAndNum("", position);
                    SalesReturnDetailAdapter.this.notifyDataSetChanged();
                } else {
                    // Other rows switch the adapter and activity into edit mode, tell the activity
                    // through setShifa, and rebind all rows so each shows the editable
                    // actual-quantity block.
                    isClickQue = true;
                    mContext.isClickQue = true;
                    SalesReturnDetailAdapter.this.holder = holder;
                    holder.ll_shifa.setVisibility(View.VISIBLE);
                    if ("2".equals(dept.getIfcm())) {
                        holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                    }
                    holder.ll_num.setVisibility(View.GONE);
                    holder.tv_iscopycode_weight.setVisibility(View.GONE);
                    mContext.setShifa();
                    SalesReturnDetailAdapter.this.notifyDataSetChanged();
                }
            }
        });
        // Both weight labels open the weight dialog only while showing the no-weight placeholder;
        // a label already showing a weight ignores taps.
        holder.tv_iscopycode_weight.setOnClickListener(view -> {
            if ("暂无重量".equals(holder.tv_iscopycode_weight.getText().toString())) {
                copyCodeWeight(position);
            }
        });
        holder.tv_iscopycode_weight2.setOnClickListener(view -> {
            if ("暂无重量".equals(holder.tv_iscopycode_weight2.getText().toString())) {
                copyCodeWeight(position);
            }
        });

        // Held or posted orders lose the quantity button and get no listeners at all; an invalid
        // order (Sinvalid "1") also gets none.
        if (is_obs.equals("1") || is_posting.equals("1")) {
            holder.item_delete.setVisibility(View.GONE);
        } else {
            if (!"1".equals(Sinvalid)) {
                // The actual-quantity dialog opens only for status "0" or "1" on the matching
                // side, a confirmed order, and a purchase status other than "2" or "5".
                holder.et_shifa.setOnClickListener(view -> {
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);

                    if (order_type == 0 && ("0".equals(if_receive) || "1".equals(if_receive))) {
                        if (!"0".equals(isok)) {
                            if (!"2".equals(if_receive_b) && !"5".equals(if_receive_b)) {
                                editSumDialog(position, holder);
                            }
                        }
                    }
                    if (order_type == 1 && ("0".equals(if_receive_b) || "1".equals(if_receive_b))) {
                        if (!"0".equals(isok)) {
                            if (!"2".equals(if_receive_b) && !"5".equals(if_receive_b)) {
                                editSumDialog(position, holder);
                            }
                        }
                    }
                });

                // Opens the same quantity dialog but, unlike the actual-quantity cell, does not
                // check isok.
                holder.et_gift.setOnClickListener(
                        view -> {
                            LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                            if (order_type == 0) {
                                if (("0".equals(if_receive) || "1".equals(if_receive))) {
                                    editSumDialog(position, holder);
                                }
                            }
                            if (order_type == 1) {
                                if (("0".equals(if_receive_b) || "1".equals(if_receive_b))) {
                                    editSumDialog(position, holder);
                                }
                            }
                        }
                );

                // Both flags are set before any permission or status check, so they change even
                // when no dialog opens.
                holder.et_price.setOnClickListener(view -> {
                    price_old = "2";
                    priceall_old = "1";
                    //修改单价dialog
                    if (!"5".equals(string) && !"0".equals(order_price_auth)) {
                        if (order_type == 0 && ("0".equals(if_receive) || "1".equals(if_receive))) {
                            editPriceDialog(position, holder, "1");
                        }
                        if (order_type == 1 && ("0".equals(if_receive_b) || "1".equals(if_receive_b))) {
                            editPriceDialog(position, holder, "1");
                        }
                    }
                });

                holder.et_priceall.setOnClickListener(view -> {
                    priceall_old = "2";
                    price_old = "1";
                    //修改金额dialog
                    if (!"5".equals(string) && !"0".equals(order_price_auth)) {
                        if (order_type == 0 && ("0".equals(if_receive) || "1".equals(if_receive))) {
                            // Zero or empty act_num is stopped here because saving a total divides
                            // it by act_num to derive the unit price. Otherwise act_num must be a
                            // numeric string, since parseDouble throws on other text.
                            if (TextUtils.isEmpty(mData.get(position).getAct_num()) || Double.parseDouble(mData.get(position).getAct_num()) == 0) {
                                holder.et_priceall.setText("0.00");
                                NToast.showToast(mContext, "请先修改商品重量", Toast.LENGTH_LONG);
                            } else {
                                editPriceDialog(position, holder, "2");
                            }
                        }
                        if (order_type == 1 && ("0".equals(if_receive_b) || "1".equals(if_receive_b))) {
                            if (TextUtils.isEmpty(mData.get(position).getAct_num()) || Double.parseDouble(mData.get(position).getAct_num()) == 0) {
                                holder.et_priceall.setText("0.00");
                                NToast.showToast(mContext, "请先修改商品重量", Toast.LENGTH_LONG);
                            } else {
                                editPriceDialog(position, holder, "2");
                            }
                        }
                    }
                });

                // Clears only the shown price text; nothing is posted and mData keeps its price.
                holder.iv_delete.setOnClickListener(view -> {

                    if (PermissionUtil.isPlatformMerchant()&&PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("0".equals(isok) && order_type == 0) {
                        NToast.shortToast(mContext, "未确认订单");
                    } else {
                        SalesReturnDetailAdapter.this.holder = holder;
                        holder.et_price.setText("");
                    }
                });


                // setOnClickListener makes the view clickable again, so the clickability chosen by
                // the status switch is saved first and restored afterwards, keeping the store lock
                // in effect. The reported type is 0, and is_sell is "1" when no store is set and
                // "2" when one is.
                if (itemCommonClickListener != null) {
                    boolean storeClickable = holder.tv_xiaoshou_store.isClickable();
                    holder.tv_xiaoshou_store.setOnClickListener(view -> {
                        if (TextUtils.isEmpty(itemBean.getStore_id()) || TextUtils.equals("0", itemBean.getStore_id())) {
                            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "1");
                        } else {
                            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "2");
                        }
                    });
                    holder.tv_xiaoshou_store.setClickable(storeClickable);
                }
                // The flag on the holder makes the scroll to offestX happen once per holder, on
                // the first layout after binding, not on every layout pass.
                holder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!holder.isLayoutFinish()) {
                            holder.horItemScrollview.scrollTo(offestX, 0);
                            holder.setLayoutFinish(true);
                        }
                    }
                });
            }
        }

    }

    /**
     * Prefills the dialog with the row's current actual quantity and the unit text from tv_unit.
     * On confirm, rows whose ifcm is "2" send the typed value as the weight and keep the existing
     * pack count; other rows send it as the quantity together with the gift cell's text.
     */
    private void editSumDialog(int position, final ViewHolder holder) {
        String content = mData.get(position).getAct_num();
        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, content, "确认", "取消", "修改实发数量", holder.tv_unit.getText().toString());
        dialog.setListener(
                new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String s) {
                        dialog.dismiss();
                        thisData = mData.get(position);
                        if ("2".equals(mData.get(position).getIfcm())) {
                            changeNum("", "", mData.get(position).getPack_act_num(), s);
                        } else {
                            if (mContext.isEtCar) {
                                changeNum(s, holder.et_gift.getText().toString(), "", "");
                            } else {
                                changeNum(s, holder.et_gift.getText().toString(), "", "");
                            }
                        }
                    }
                }
        );
        dialog.show();
    }

    /**
     * Mode "1" edits the unit price and "2" the line total; the dialog is prefilled with the
     * current value. Users for whom both platform checks return true return silently without a
     * dialog.
     */
    private void editPriceDialog(int position, final ViewHolder holder, String cuxiao) {
        if (PermissionUtil.isPlatformMerchant()&&PermissionUtil.isPlatformPerson()) {
            return;
        }
        String content = "";
        String title = "修改金额";
        if ("1".equals(cuxiao)) {
            content = mData.get(position).getPrice();
            title = "修改单价";
        } else if ("2".equals(cuxiao)) {
            content = mData.get(position).getGoods_sum_price();
            title = "修改金额";
        }
        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, content, "确认", "取消", title, holder.tv_unit.getText().toString());
        String finalCuxiao = cuxiao;
        dialog.setListener(
                new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String s) {
                        //修改金额实现
                        thisData = mData.get(position);
                        // The typed value replaces one figure and the other is passed as stored;
                        // changePrice then recomputes the dependent figure using the flags set by
                        // the tap handler.
                        if ("1".equals(finalCuxiao)) {
                            dialog.dismiss();
                            changePrice(s, thisData.getGoods_sum_price());
                        } else if ("2".equals(finalCuxiao)) {
                            dialog.dismiss();
                            changePrice(thisData.getPrice(), s);
                        }

                    }
                }
        );
        dialog.show();
    }

    /**
     * Asks for the total weight of one row. A confirmed value goes to changeNum as the copy weight
     * with the current actual quantity and no pack count, so the stored pack count is resent.
     */
    private void copyCodeWeight(int position) {
        Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor,
                null);
        LinearLayout order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        order_name.setVisibility(View.GONE);
        title.setText("抄码商品重量");
        tv_cgcbj_unit.setText(mData.get(position).getUnit_name());
        et_cgcbj.setHint("输入对应的总重量");

        // The watcher trims input to three decimals: "1.23456" becomes "1.234" via substring(0,
        // dot + 4). setText re-enters the watcher, whose second pass finds at most three decimals
        // and changes nothing.
        et_cgcbj.setDecimalEndNumber(3);
        et_cgcbj.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制小数点后三位
                String s1 = s.toString();
                if (s1.contains(".")) {
                    if (s1.substring(s1.indexOf(".") + 1).length() > 3) {
                        et_cgcbj.setText(s1.substring(0, s1.indexOf(".") + 4));
                        et_cgcbj.setSelection(et_cgcbj.getText().length());
                    }

                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" and the cursor moves
                // to the end.
                if (s1.startsWith(".")) {
                    et_cgcbj.setText("0" + s1);
                    et_cgcbj.setSelection(et_cgcbj.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        btn_cancel.setOnClickListener(view12 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(view13 -> {
            if (dialog != null && dialog.isShowing()) {
                String text = StringUtils.getText(et_cgcbj);
                // Empty input and the exact text "0" are rejected with a toast and the dialog
                // stays open.
                if (TextUtils.isEmpty(text) || "0".equals(text)) {
                    NToast.shortToast(mContext, "请输入对应的总重量");
                    return;
                }
                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);
                thisData = mData.get(position);
                changeNum(thisData.getAct_num(), "", "", text);
                dialog.dismiss();
            }

        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        //设置对话框的大小
        Display defaultDisplay = mContext.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Edits pack count and weight together, prefilled from pack_act_num and act_num with their
     * units. The single-value field is hidden so the same layout shows the two copy-code fields
     * instead.
     */
    private void copyCodeWeightAndNum(String title, int position) {
        Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor,
                null);
        LinearLayout order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        RelativeLayout rl_cgcbj = (RelativeLayout) view.findViewById(R.id.rl_cgcbj);
        View v_cgcbj = view.findViewById(R.id.v_cgcbj);
        RelativeLayout rl_copycode_num = (RelativeLayout) view.findViewById(R.id.rl_copycode_num);
        View v_copycode_num = view.findViewById(R.id.v_copycode_num_unit);
        RelativeLayout rl_copycode_weight = (RelativeLayout) view.findViewById(R.id.rl_copycode_weight);
        View v_copycode_weight = view.findViewById(R.id.v_copycode_weight_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        DecimalEditText et_copycode_num = (DecimalEditText) view.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = (TextView) view.findViewById(R.id.tv_copycode_num_unit);
        DecimalEditText et_copycode_weight = (DecimalEditText) view.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = (TextView) view.findViewById(R.id.tv_copycode_weight_unit);

        order_name.setVisibility(View.GONE);
        rl_cgcbj.setVisibility(View.GONE);
        v_cgcbj.setVisibility(View.GONE);
        rl_copycode_num.setVisibility(View.VISIBLE);
        v_copycode_num.setVisibility(View.VISIBLE);
        rl_copycode_weight.setVisibility(View.VISIBLE);
        v_copycode_weight.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        et_copycode_num.setHint("输入数量");
        et_copycode_weight.setHint("输入重量");
        et_copycode_num.setText(mData.get(position).getPack_act_num());
        et_copycode_weight.setText(mData.get(position).getAct_num());
        tv_copycode_num_unit.setText(mData.get(position).getPack_unit_name());
        tv_copycode_weight_unit.setText(mData.get(position).getUnit_name());

        // Only the weight field gets the three-decimal trimming and leading-zero fix; the count
        // field is not watched here.
        et_copycode_weight.setDecimalEndNumber(3);
        et_copycode_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制小数点后三位
                String s1 = s.toString();
                if (s1.contains(".")) {
                    if (s1.substring(s1.indexOf(".") + 1).length() > 3) {
                        et_copycode_weight.setText(s1.substring(0, s1.indexOf(".") + 4));
                        et_copycode_weight.setSelection(et_copycode_weight.getText().length());
                    }

                }
                if (s1.startsWith(".")) {
                    et_copycode_weight.setText("0" + s1);
                    et_copycode_weight.setSelection(et_copycode_weight.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        btn_cancel.setOnClickListener(view1 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Count is checked before weight, so with both empty only the count toast shows.
        btn_confirm.setOnClickListener(view12 -> {
            if (dialog != null && dialog.isShowing()) {
                if (TextUtils.isEmpty(StringUtils.getText(et_copycode_num)) || "0".equals(StringUtils.getText(et_copycode_num))) {
                    NToast.shortToast(mContext, "请输入数量");
                    return;
                }
                if (TextUtils.isEmpty(StringUtils.getText(et_copycode_weight)) || "0".equals(StringUtils.getText(et_copycode_weight))) {
                    NToast.shortToast(mContext, "请输入重量");
                    return;
                }
                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);
                thisData = mData.get(position);
                // The typed count goes to changeNum as packNum and the weight as copyWeight; the
                // num argument is unused on this path for rows whose ifcm is "2".
                changeNum(thisData.getAct_num(), "", StringUtils.getText(et_copycode_num), StringUtils.getText(et_copycode_weight));
                dialog.dismiss();
            }

        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        //设置对话框的大小
        Display defaultDisplay = mContext.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Written with the last bound row's price and total during binding; changePrice's parameters
     * of the same names shadow them.
     */
    private String price;
    private String priceall;

    /**
     * Builds the price request from thisData and the two figures. When priceall_old is "2" the
     * unit price is derived from the total; when price_old is "2" the total is derived from the
     * unit price; otherwise both are sent as given.
     */
    private void changePrice(String price, String allprice) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", thisData.getGoods_id());
        params.put("id", thisData.getId());

        // An empty price sends 0.00 and skips the format check.
        if (price == null || "".equals(price)) {
            params.put("price", 0.00);
        } else {
            if ("".equals(allprice) || allprice == null) {
                allprice = "0";
            }
            // A malformed price aborts with a toast before anything is sent.
            if(!StringUtils.validateNumber(price)){
                NToast.shortToast(mContext, "金额格式不正确");
                return;
            }
            // Total edited: unit price = total / act_num at 2 decimals, so a total of "10" over
            // act_num "4" gives 2.5 before StringUtils.transTwoDouble formats it. The total tap
            // handler refuses to open when act_num is empty or zero.
            if ("2".equals(priceall_old)) {
                String newPrice = DoubleUtil.divideWithRoundingDown(allprice, thisData.getAct_num(), 2);
                params.put("price", StringUtils.transTwoDouble(newPrice));
            } else {
                params.put("price", price);
            }
        }

        // An empty total sends 0.00.
        if (allprice == null || "".equals(allprice)) {
            params.put("goods_sum_price", 0.00);
        } else {
            // Price edited: a missing price becomes "0", the total is checked for format, then
            // replaced by price × act_num, so price "2.5" with act_num "4" sends 10.
            if ("2".equals(price_old)) {
                LogUtils.d("---", "---price:" + price);
                if ("".equals(price) || price == null) {
                    price = "0";
                }
                if(!StringUtils.validateNumber(allprice)){
                    NToast.shortToast(mContext, "金额格式不正确");
                    return;
                }
                allprice = DoubleUtil.multiplyWithScale2(price, thisData.getAct_num(), 2);
                params.put("goods_sum_price", allprice);
                // For rows whose ifcm is "2" with the "just_open_round_off_price" preference on,
                // the unrounded total goes to goods_real_sum_price and the value from
                // StringUtils.twoDoubleRoundOff with 0 as its second argument goes to
                // goods_sum_price.
                if (TextUtils.equals("2", thisData.getIfcm())) {
                    boolean just_open_round_off_price = SpUtil.getBoolean(mContext, "just_open_round_off_price", false);
                    if (just_open_round_off_price) {
                        //保留正整数，存为真实小计、取正整数优惠后存为小计
                        if (TextUtils.isEmpty(allprice)) {
                            allprice = "0";
                        }
                        String stringAllPriceReal = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(allprice), 0);
                        params.put("goods_real_sum_price", allprice);
                        params.put("goods_sum_price", stringAllPriceReal);
                    }
                }
            } else {
                // Total edited or no flag set: the typed total is sent as is, with the same
                // round-off split for rows whose ifcm is "2".
                params.put("goods_sum_price", allprice);
                if (TextUtils.equals("2", thisData.getIfcm())) {
                    boolean just_open_round_off_price = SpUtil.getBoolean(mContext, "just_open_round_off_price", false);
                    if (just_open_round_off_price) {
                        //保留正整数，存为真实小计、取正整数优惠后存为小计
                        if (TextUtils.isEmpty(allprice)) {
                            allprice = "0";
                        }
                        String stringAllPriceReal = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(allprice), 0);
                        params.put("goods_real_sum_price", allprice);
                        params.put("goods_sum_price", stringAllPriceReal);
                    }
                }
            }

        }


        // Quantities are resent unchanged from thisData; rows whose ifcm is "2" also send pack
        // unit and pack count.
        params.put("goods_unit", thisData.getUnit_name());
        params.put("order_id", shortid);
        params.put("goods_num", thisData.getGoods_num());
        params.put("act_num", thisData.getAct_num());
        if ("2".equals(thisData.getIfcm())) {
            params.put("pack_goods_unit", thisData.getPack_unit());
            params.put("pack_goods_num", thisData.getPack_act_num());
        }

        for (String s : params.keySet()) {
            LogUtils.d("---", "---key:" + s + "---value:" + params.get(s));
        }
        String url = "";
        // Sale side sends the logged-in "userId" as sup_id and the stored buyer_id; purchase side
        // sends sellerId and the "bid" preference.
        if (order_type == 0) {
            params.put("sup_id", SpUtil.getString(mContext, "userId"));
            params.put("buyer_id", buyer_id);
            url = "https://shop.example/api.php/changeSaleReturnGoodsPrice ";
        } else if (order_type == 1) {
            params.put("sup_id", sellerId);
            params.put("buyer_id", SpUtil.getString(mContext, "bid"));
            url = "https://shop.example/api.php/changePurchaseReturnGoodsPrice ";
        }
        // The server message is toasted whatever its code; on "200" the activity resets focus and
        // sets RESULT_OK so a screen that started it for a result is told the order changed. mData
        // is not updated here.
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response mResponse = JsonUtils.fromJson(response, Response.class);
                    if (mResponse != null) {
                        NToast.shortToast(mContext, mResponse.getHead().getMsg());
                        if ("200".equals(mResponse.getHead().getCode())) {
                            mContext.setFocusParent();
                            mContext.setResult(Activity.RESULT_OK);
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                LogUtils.d("ymm", "onFailure: " + str);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the quantity request from thisData. Rows whose ifcm is "2" send copyWeight as act_num
     * and price × weight as the total; other rows send num, normalised by unit, as act_num and
     * price × quantity as the total.
     */
    private void changeNum(String num, String giftNum, String packNum, String copyWeight) {
        Map<String, Object> params = new HashMap<>();
        String stringAllPriceReal;
        if (TextUtils.equals("2", thisData.getIfcm())) {

            // A price equal to the no-quote text counts as missing, so the total is sent empty.
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                String allprice = DoubleUtil.multiplyWithScale2(thisData.getPrice(), copyWeight, 2);
                params.put("goods_sum_price", allprice);
                boolean just_open_round_off_price = SpUtil.getBoolean(mContext, "just_open_round_off_price", false);
                // Same round-off split as in changePrice: unrounded total to goods_real_sum_price,
                // the twoDoubleRoundOff result to goods_sum_price.
                if (just_open_round_off_price) {

                    if (TextUtils.isEmpty(allprice)) {
                        allprice = "0";
                    }
                    stringAllPriceReal = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(allprice), 0);
                    params.put("goods_real_sum_price", allprice);
                    params.put("goods_sum_price", stringAllPriceReal);
                }
            } else {
                params.put("goods_sum_price", "");
            }

            params.put("ifcm", thisData.getIfcm());
            params.put("pack_goods_unit", thisData.getPack_unit());
            // An empty packNum resends the stored pack count, which is what the single-weight
            // dialog relies on.
            if (!"".equals(packNum)) {
                params.put("pack_goods_num", packNum);
            } else {
                params.put("pack_goods_num", thisData.getPack_act_num());
            }
            params.put("act_num", copyWeight);
        } else {
            String goodNum = "";
            // An empty quantity is sent as "0.0".
            if (num == null || "".equals(num)) {
                num = "0";
                goodNum = Float.parseFloat(num) + "";
            } else {
                // This is a substring test on the listed names: "kg" keeps decimals, so "2.75"
                // stays "2.75", while a unit such as "pcs" is floored and "2.75" becomes "2.0". An
                // empty unit name also keeps decimals, since every string contains the empty
                // string. num must be numeric or parseFloat throws.
                if ("g,kg,斤,公斤".contains(thisData.getUnit_name())) {
                    goodNum = Float.parseFloat(num) + "";
                } else {
                    goodNum = Math.floor(Float.parseFloat(num)) + "";
                }
            }
            // Without a price the total is 0.00 rather than empty, unlike rows whose ifcm is "2".
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                params.put("goods_sum_price", DoubleUtil.multiplyWithScale2(thisData.getPrice(), goodNum, 2));
            } else {
                params.put("goods_sum_price", 0.00);
            }
            params.put("act_num", goodNum);
        }


        params.put("goods_unit", thisData.getUnit_name());
        params.put("goods_id", thisData.getGoods_id());
        params.put("id", thisData.getId());
        params.put("price", thisData.getPrice());
        // Unlike changePrice, sup_id and buyer_id do not change with order_type here.
        params.put("sup_id", SpUtil.getString(mContext, "userId"));
        params.put("buyer_id", buyer_id);
        params.put("order_id", shortid);
        params.put("goods_num", thisData.getGoods_num());

        for (String s : params.keySet()) {
            LogUtils.d("---", "---key:" + s + "---value:" + params.get(s));
        }
        String url = "";
        // The endpoint follows order_type as in changePrice.
        if (order_type == 0) {
            url = "https://shop.example/api.php/changeSaleReturnGoodsPrice ";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/changePurchaseReturnGoodsPrice ";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response mResponse = JsonUtils.fromJson(response, Response.class);
                    if (mResponse != null) {
                        NToast.shortToast(mContext, mResponse.getHead().getMsg());
                        // On "200" the activity only resets focus; unlike changePrice no result
                        // code is set.
                        if ("200".equals(mResponse.getHead().getCode())) {
                            mContext.setFocusParent();
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                LogUtils.d("ymm", "onFailure: " + str);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds the row's views, which are looked up once per inflated row and reused as the holder is
     * recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_num;
        TextView tv_unit;
        RelativeLayout ll_shifa;
        EditText et_shifa;
        ImageView iv_shifa_delete;
        EditText et_price;
        ImageView iv_delete;
        TextView item_delete;
        TextView item_left;
        TextView item_right;
        ImageView iv_prompt;//没有价格提示
        EditText et_gift;
        TextView tv_gift_unit;
        ImageView iv_deleteall;
        EditText et_priceall;
        ImageView iv_site;
        TextView tv_xiaoshou_store;
        public CustomHorizontalScrollView horItemScrollview;
        /**
         * Starts false for a new holder and is set after the first scroll to offestX, so later
         * layouts of the same holder do not move the row back.
         */
        private boolean isLayoutFinish;
        TextView tv_iscopycode;
        TextView tv_iscopycode_weight;
        TextView tv_iscopycode_num;
        LinearLayout ll_iscopycode_num;
        TextView tv_iscopycode_weight2;
        LinearLayout ll_num;

        public ViewHolder(View view) {
            super(view);
            swipe_layout = (SwipeItemLayout) view
                    .findViewById(R.id.swipe_layout);
            ll_item = (LinearLayout) view
                    .findViewById(R.id.ll_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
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
            et_gift = (EditText) view.findViewById(R.id.et_gift);
            tv_gift_unit = (TextView) view.findViewById(R.id.tv_gift_unit);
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
        }

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }
    }

    /**
     * Returns null for a null or empty list; otherwise the row at position.
     */
    public Goodslist getItemBean(int position) {
        if (mData == null || mData.size() == 0 || mData.size() < position) {
            return null;
        }
        return mData.get(position);
    }

    /**
     * onScroll carries a horizontal scroll position.
     */
    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }

    /**
     * change carries a row index and a quantity, both as strings.
     */
    public interface ChangeGiftListener {
        void change(String index, String num);
    }

    /**
     * Returns the live cache list itself, so changes made by the caller affect the adapter's copy.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }
}
