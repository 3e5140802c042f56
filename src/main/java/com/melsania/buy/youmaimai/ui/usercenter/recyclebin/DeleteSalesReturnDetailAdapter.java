/*
 * Shows the goods rows of a return order inside DeleteSalesReturnDetailActivity and sends edits of
 * a row's price or quantity to a server. Configuration comes from the constructor and then
 * setPayType, which overwrites several of the same fields. onBindViewHolder reads that
 * configuration, the activity's isChangeShifa and isClickQue flags and a stored "station" value.
 * From these it picks which quantity block each row shows, fills in the name, quantities, store
 * and prices (masked for some users), and restores a shared horizontal scroll offset once per
 * holder. changePrice and changeNum read the row held in thisData into a form map and POST it to a
 * sale-return or purchase-return endpoint chosen by order_type. They report the outcome through
 * toasts and calls back into the activity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.Goodslist;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter over Goodslist rows; every row uses the same item_order_detail layout, so
 * there is a single view type.
 */
public class DeleteSalesReturnDetailAdapter extends RecyclerView.Adapter<DeleteSalesReturnDetailAdapter.ViewHolder> {

    /**
     * Backing list shared with the caller; binding writes each bound element back into it with
     * set, and a null list counts as empty for getItemCount.
     */
    private List<Goodslist> mData;
    private LayoutInflater mInflater;
    private OnClickDeleteListener mListener;
    /**
     * Public so the adapter can read and write the activity's isChangeShifa and isClickQue fields
     * and call setFocusParent and setResult after a successful request.
     */
    public DeleteSalesReturnDetailActivity mContext;
    /**
     * When this holds "1", binding skips registering the layout listener that restores the
     * horizontal scroll offset.
     */
    private String Sinvalid = "";
    private OnContentScrollListener onContentScrollListener;
    private String buyer_id = "";
    private String shortid = "";
    /**
     * Compared with equals on the instance itself during binding, so setPayType must not pass null
     * here or in is_posting; "1" in either hides item_delete.
     */
    private String is_obs = "";
    private String is_posting = "";
    private String isok = "";
    private String site_name = "";
    private String site_id = "";
    private String sellerId = "";
    /**
     * 0 selects the if_receive switch and the sale-return endpoint; 1 selects the if_receive_b
     * switch and the purchase-return endpoint; any other value skips both switches and leaves the
     * request URL empty.
     */
    private int order_type;
    /**
     * For order_type 0, a flag of 1 shows the left and right item buttons; for order_type 1 the
     * meaning is inverted, so a flag of 0 shows them.
     */
    private int list_goods_flag;
    private ChangeGiftListener giftListener;
    private String if_receive = "";//销售
    private String if_receive_b = "";//采购
    /**
     * Horizontal offset that every row's scroll view is moved to the first time it lays out; read
     * by binding and by getOffestX.
     */
    private int offestX = 0;
    /**
     * "1" shows the ll_iscopycode_num block in every row; any other value hides it.
     */
    private String copy_goods = "";//是否开启保密单
    /**
     * Value passed to the constructor; when true, binding forces the ll_shifa block on every row
     * and also sets the activity's isClickQue to true.
     */
    private boolean isClickQue = false;
    /**
     * In changePrice, priceall_old equal to "2" makes the unit price derived from the total, and
     * price_old equal to "2" makes the total derived from the unit price.
     */
    private String price_old, priceall_old;//价格，总价
    /**
     * "0" replaces both price columns with "***"; a station value of "5" has the same effect.
     */
    private String order_price_auth = "";//普通员工可看单价和总价权限 0关 1开
    /**
     * Each holder that gets bound is added once, so callers of getViewHolderCacheList can reach
     * rows that have already been bound.
     */
    private List<ViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Set to the most recently bound holder, but only while isClickQue is true.
     */
    private ViewHolder holder;
    /**
     * Row whose goods id, row id, unit, quantities and price changePrice and changeNum put into
     * the request map.
     */
    private Goodslist thisData;

    /**
     * Returns the offset that binding applies to each row's horizontal scroll view.
     */
    public int getOffestX() {
        return offestX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Callback that receives a horizontal content offset; the setter above only stores it.
     */
    public interface OnContentScrollListener {
        void onScroll(int x);
    }


    /**
     * Stores the initial configuration and builds an inflater from the activity; order_type,
     * list_goods_flag, if_receive and if_receive_b keep their defaults until setPayType runs.
     */
    public DeleteSalesReturnDetailAdapter(DeleteSalesReturnDetailActivity context, List<Goodslist> data, String isok, String site_name, String site_id, String shortid, String buyer_id,
                                          boolean isClickQue, String copy_goods, String order_price_auth) {
        mContext = context;
        mData = data;
        this.isok = isok;
        this.site_name = site_name;
        this.site_id = site_id;
        this.shortid = shortid;
        this.buyer_id = buyer_id;
        this.isClickQue = isClickQue;
        this.copy_goods = copy_goods;
        this.order_price_auth = order_price_auth;
        // Created from the activity, while onCreateViewHolder inflates through a fresh inflater
        // taken from the parent's context instead.
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Maps payType to if_receive, payType1 to if_receive_b, cid to buyer_id, pid to sellerId, id
     * to shortid, type to order_type and list_flag to list_goods_flag. Until this runs, order_type
     * is 0 and if_receive is empty, so the first switch in binding matches no case. It does not
     * rebind rows, so the caller has to refresh the adapter for the new values to appear.
     */
    public void setPayType(String payType, String payType1, String cid, String pid, String id, int type, int list_flag, String is_obs,
                           String is_posting, String site_name, String site_id, String copy_goods, String order_price_auth) {
        this.if_receive = payType;
        this.if_receive_b = payType1;
        this.buyer_id = cid;
        this.sellerId = pid;
        this.shortid = id;
        this.order_type = type;
        this.list_goods_flag = list_flag;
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

    /**
     * Callback shape for passing a new unit price and total price as strings; the setter above
     * only stores it.
     */
    public interface ChangeGiftListener {
        void change(String price, String priceall);
    }

    /**
     * Takes the flag that turns off scroll-offset restoring during binding.
     */
    public void setSinvalid(String Sinvalid) {
        this.Sinvalid = Sinvalid;
    }

    public void setListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the row-click callback in the itemCommonClickListener field declared below.
     */
    public void setOnItemClickListener(itemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }


    private itemCommonClickListener itemCommonClickListener;

    @Override
    public DeleteSalesReturnDetailAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout params of the item's root view are not taken
        // from the parent; RecyclerView falls back to default params for the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //  每次绑定了数据 保存tag
        holder.itemView.setTag(position);
        // The row being bound; its goods name and goods_num must be non-null and goods_num
        // numeric, because both are used without a check further down.
        final Goodslist goodslist = mData.get(position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // A recycled holder is bound many times, so the contains check keeps each holder in the
        // cache list only once.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // Stored station value; "5" masks both price columns with "***" further down.
        String station = SpUtil.getString(mContext, "station");

        // Price, total, actual-quantity and gift fields are made non-focusable and non-clickable
        // on every bind, so the EditTexts only display values on this screen; the gift field and
        // its unit are always hidden.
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

        // Becomes true whenever the ll_shifa block is chosen; it decides whether the name popup
        // adds the actual-quantity line.
        boolean up_ps = false;
        // A null if_receive skips the switch, and a value outside "0" to "6" matches no case; in
        // both cases the row keeps whatever visibility a recycled holder had before.
        if (order_type == 0) {
            if (if_receive != null) {
                switch (if_receive) {
                    // Three-way choice. isChangeShifa true shows ll_shifa; otherwise isClickQue
                    // true shows ll_shifa; otherwise ll_num shows. Example: isChangeShifa false,
                    // isClickQue false and ifcm "2" gives ll_num and tv_iscopycode_weight visible,
                    // tv_iscopycode_weight2 gone and up_ps false.
                    case "0":
                        if (!mContext.isChangeShifa) {
                            if (mContext.isClickQue) {
                                holder.ll_shifa.setVisibility(View.VISIBLE);
                                // Only rows whose ifcm is "2" touch tv_iscopycode_weight2 here;
                                // other rows keep its earlier state.
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                                }
                                holder.ll_num.setVisibility(View.GONE);
                                holder.tv_iscopycode_weight.setVisibility(View.GONE);
                                up_ps = true;
                            } else {
                                holder.ll_shifa.setVisibility(View.GONE);
                                holder.ll_num.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                    holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                }
                                up_ps = false;
                            }
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        // The store icon and store text become non-clickable only when isok is not
                        // "0" and if_receive_b is "2" or "5".
                        if (!"0".equals(isok)) {
                            if ("2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                                holder.iv_site.setFocusable(false);
                                holder.iv_site.setClickable(false);
                                holder.tv_xiaoshou_store.setFocusable(false);
                                holder.tv_xiaoshou_store.setClickable(false);
                            }
                        }

                        // This visibility lasts only until the unconditional reset that follows
                        // the switches.
                        holder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    // Same visibility choice as case "0", but without the store lock.
                    case "1":
                        if (!mContext.isChangeShifa) {
                            if (mContext.isClickQue) {
                                holder.ll_shifa.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                                }
                                holder.ll_num.setVisibility(View.GONE);
                                holder.tv_iscopycode_weight.setVisibility(View.GONE);
                                up_ps = true;
                            } else {
                                holder.ll_shifa.setVisibility(View.GONE);
                                holder.ll_num.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                    holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                }
                                up_ps = false;
                            }
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    // From here on, only isChangeShifa decides between ll_shifa and ll_num;
                    // isClickQue is not consulted, although the later isClickQue block can still
                    // force ll_shifa.
                    case "2":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // "3" and "4" share one branch and behave like "2".
                    case "3":
                    case "4":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2": isChangeShifa alone chooses the block.
                    case "5":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2".
                    case "6":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;

                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                }
            }
        } else if (order_type == 1) {
            if (if_receive_b != null) {
                switch (if_receive_b) {
                    case "0":
                        if (!mContext.isChangeShifa) {
                            if (mContext.isClickQue) {
                                holder.ll_shifa.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                                }
                                holder.ll_num.setVisibility(View.GONE);
                                holder.tv_iscopycode_weight.setVisibility(View.GONE);
                                up_ps = true;
                            } else {
                                holder.ll_shifa.setVisibility(View.GONE);
                                holder.ll_num.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                    holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                }
                                up_ps = false;
                            }
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        // Store icon and store text stop taking focus or clicks when the other
                        // flag is "2" or "5".
                        if ("2".equals(if_receive) || "5".equals(if_receive)) {
                            holder.iv_site.setFocusable(false);
                            holder.iv_site.setClickable(false);
                            holder.tv_xiaoshou_store.setFocusable(false);
                            holder.tv_xiaoshou_store.setClickable(false);
                        }

                        holder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    // Same visibility choice as case "0", without the store lock.
                    case "1":
                        if (!mContext.isChangeShifa) {
                            if (mContext.isClickQue) {
                                holder.ll_shifa.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                                }
                                holder.ll_num.setVisibility(View.GONE);
                                holder.tv_iscopycode_weight.setVisibility(View.GONE);
                                up_ps = true;
                            } else {
                                holder.ll_shifa.setVisibility(View.GONE);
                                holder.ll_num.setVisibility(View.VISIBLE);
                                if ("2".equals(goodslist.getIfcm())) {
                                    holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                    holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                                }
                                up_ps = false;
                            }
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.VISIBLE);
                        break;
                    // Only isChangeShifa decides here; the cases after this one repeat the same
                    // choice.
                    case "2":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2".
                    case "3":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2".
                    case "4":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2".
                    case "5":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                    // Same as "2".
                    case "6":
                        if (!mContext.isChangeShifa) {
                            holder.ll_shifa.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            }
                            up_ps = false;
                        } else {
                            holder.ll_shifa.setVisibility(View.VISIBLE);
                            if ("2".equals(goodslist.getIfcm())) {
                                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                            }
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.GONE);
                            up_ps = true;
                        }
                        holder.item_delete.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Forces the delete button visible no matter what the switch chose; only the is_obs and
        // is_posting test at the end can hide it again.
        holder.item_delete.setVisibility(View.VISIBLE);
        // Example: order_type 1 with list_goods_flag 0 shows both side buttons, while order_type 0
        // with the same flag hides them.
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

        // Applies to every row regardless of the two blocks above: the delete button is relabelled
        // "编辑数量" (edit quantity) and both side buttons are hidden.
        holder.item_delete.setVisibility(View.VISIBLE);
        holder.item_delete.setText("编辑数量");
        holder.item_left.setVisibility(View.GONE);
        holder.item_right.setVisibility(View.GONE);
        String goodsName = goodslist.getGoods_name();
        // Names longer than five characters are cut, e.g. "ABCDEFG" becomes "ABCDE...", while a
        // five-character name is shown whole.
        if (goodsName.length() > 5) {
            goodsName = goodsName.substring(0, 5) + "...";
        }
        holder.tv_name.setText(goodsName);
        // Default quantity text is goods_num passed through subZeroAndDot followed by the unit
        // name; the copy_goods block below may replace it.
        holder.tv_num.setText(StringUtils.subZeroAndDot(goodslist.getGoods_num()) + goodslist.getUnit_name());
        // With ifcm "2", an act_num that is non-empty and not "0" or "0.00" shows act_num and the
        // pack quantity. Otherwise the weight reads "暂无重量" (no weight yet) and the pack quantity
        // takes the main quantity slot. Example: act_num "0.00" goes to the no-weight branch.
        if ("1".equals(copy_goods)) {
            holder.ll_iscopycode_num.setVisibility(View.VISIBLE);
            if ("2".equals(goodslist.getIfcm())) {
                holder.tv_iscopycode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodslist.getAct_num()) && !"0.00".equals(goodslist.getAct_num()) && !"0".equals(goodslist.getAct_num())) {
                    holder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(goodslist.getPack_act_num()) + goodslist.getPack_unit_name());
                    holder.tv_num.setText(StringUtils.subZeroAndDot(goodslist.getAct_num()) + goodslist.getUnit_name());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(goodslist.getPack_act_num()) + goodslist.getPack_unit_name());
                } else {
                    holder.tv_iscopycode_weight.setText("暂无重量");
                    holder.tv_num.setText(StringUtils.subZeroAndDot(goodslist.getPack_act_num()) + goodslist.getPack_unit_name());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(goodslist.getPack_act_num()) + goodslist.getPack_unit_name());
                }
            } else {
                holder.tv_iscopycode.setVisibility(View.GONE);
                holder.tv_iscopycode_num.setText("无");
            }
        } else {
            holder.ll_iscopycode_num.setVisibility(View.GONE);
        }
        // The three fields carry the position as a tag; mPosition is read straight back and so
        // equals position.
        holder.et_price.setTag(position);
        holder.et_priceall.setTag(position);
        holder.et_shifa.setTag(position);
        int mPosition = (int) holder.et_price.getTag();
        // Within bind the position is always below the list size, so getItemBean returns the row
        // itself and set writes the same element back.
        Goodslist goodslistBean = getItemBean(mPosition);
        mData.set(mPosition, goodslistBean);

        //开启仓库时显示所选仓库
        if (PermissionUtil.isOpenStore()) {
            holder.iv_site.setVisibility(View.VISIBLE);
            holder.tv_xiaoshou_store.setVisibility(View.VISIBLE);
            // A row counts as having a store when store_id is non-empty and not "0"; otherwise it
            // shows the no-site icon and the "选择仓库" (choose warehouse) prompt.
            if (!TextUtils.isEmpty(goodslistBean.getStore_id()) && !TextUtils.equals("0", goodslistBean.getStore_id())) {
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
                holder.tv_xiaoshou_store.setText(goodslist.getStore_name());
            } else {
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
                holder.tv_xiaoshou_store.setText("选择仓库");
            }
        } else {
            holder.iv_site.setVisibility(View.GONE);
            holder.tv_xiaoshou_store.setVisibility(View.GONE);
        }

        String shifaCount = mData.get(mPosition).getAct_num();
        holder.et_shifa.setText(StringUtils.subZeroAndDot(shifaCount));
        if (!TextUtils.isEmpty(mData.get(mPosition).getAct_num())) {
            // Both values are parsed as doubles, so "10" and "10.00" compare equal and stay black,
            // while 10 against 9.5 turns blue. A non-numeric value throws NumberFormatException,
            // and an empty act_num leaves the colour from an earlier bind.
            if (Double.parseDouble(mData.get(mPosition).getGoods_num()) != Double.parseDouble(mData.get(mPosition).getAct_num())) {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
            } else {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

        // Masking wins over everything else; when not masked, a null or empty price shows "暂未报价"
        // (not yet quoted), and any other value is formatted by transTwoDouble.
        if ("5".equals(station) || "0".equals(order_price_auth)) {//判断是否可看单价和总价
            holder.et_price.setText("***");
        } else {
            if (mData.get(mPosition).getPrice() == null || "".equals(mData.get(mPosition).getPrice())) {
                holder.et_price.setText("暂未报价");
            } else {
                holder.et_price.setText(StringUtils.transTwoDouble("" + mData.get(mPosition).getPrice()));
            }
        }

        // Same rule as the unit price, applied to goods_sum_price.
        if ("5".equals(station) || "0".equals(order_price_auth)) {
            holder.et_priceall.setText("***");
        } else {
            if (mData.get(mPosition).getGoods_sum_price() == null || "".equals(mData.get(mPosition).getGoods_sum_price())) {
                holder.et_priceall.setText("暂未报价");
            } else {
                holder.et_priceall.setText(StringUtils.transTwoDouble("" + mData.get(mPosition).getGoods_sum_price()));
            }
        }

        /* 1.库存不足进入，如果goods_num_act有值，则展示goods_num_act的值即可 */
        if (stocked == 1) {
            if (order_type == 0) {
                if (underStockedGoods.get(mPosition).getGoods_num_act() != null && !"".equals(underStockedGoods.get(mPosition).getGoods_num_act())) {
                    holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.orange));
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(underStockedGoods.get(mPosition).getGoods_num_act()));
                }
            }
        } else {
            // Outside under-stock mode, a non-empty act_num is written again together with the
            // unit and the pack weight text shown in tv_iscopycode_weight2.
            if (mData.get(mPosition).getAct_num() != null && !"".equals(mData.get(mPosition).getAct_num())) {
                holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(mPosition).getAct_num()));
                holder.tv_unit.setText(goodslist.getUnit_name());
                holder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(mPosition).getPack_act_num()) + mData.get(mPosition).getPack_unit_name());
            }
        }

        // The prompt icon is hidden for every row, so its click listener below never fires from a
        // visible icon.
        holder.iv_prompt.setVisibility(View.GONE);

        // These fields are overwritten on each bind, so they hold the values of the row bound
        // last.
        price = goodslist.getPrice();
        priceall = goodslist.getGoods_sum_price();
        // Overrides the switch result and shows ll_shifa for every row. It does not change up_ps,
        // so the name popup gets the actual-quantity line only when the switch chose ll_shifa.
        // Setting the activity's flag also changes how later binds go through the "0" and "1"
        // cases.
        if (isClickQue) {
            mContext.isClickQue = true;
            this.holder = holder;
            holder.ll_shifa.setVisibility(View.VISIBLE);
            if ("2".equals(goodslist.getIfcm())) {
                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
            }
            holder.ll_num.setVisibility(View.GONE);
            holder.tv_iscopycode_weight.setVisibility(View.GONE);
        }

        // Listeners are attached only when a delete listener is set; of its callbacks, this
        // adapter calls only name and prompt.
        if (mListener != null) {
            // Built before the lambda so the closure captures a finished value; it stays empty
            // unless up_ps is true.
            final StringBuilder sb = new StringBuilder("");
            if (up_ps) {
                sb.append("\n实发数：").append(StringUtils.subZeroAndDot(goodslist.getAct_num())).append(goodslist.getUnit_name());
            }
            //点击商品名称回调商品信息
            holder.tv_name.setOnClickListener(view -> {
                // Popup text joins the goods code, the full untruncated name, the order quantity
                // with its unit and, when present, the actual-quantity line.
                mListener.name("货号：" + goodslist.getErp_id() + "\n名称：" + goodslist.getGoods_name() + "\n订单数：" + StringUtils.subZeroAndDot(goodslist.getGoods_num()) + goodslist.getUnit_name() + sb);
            });

            holder.iv_prompt.setOnClickListener(v -> mListener.prompt());
        }

        // Rows marked as is_obs or is_posting lose the delete button and skip the scroll-offset
        // restore entirely.
        if (is_obs.equals("1") || is_posting.equals("1")) {
            holder.item_delete.setVisibility(View.GONE);
        } else {
            if (!"1".equals(Sinvalid)) {
                // The global layout callback can fire on every layout pass, so the holder's flag
                // limits the scroll to the first pass; the flag is never set back to false here,
                // so a recycled holder is not scrolled again.
                holder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (!holder.isLayoutFinish()) {
                        //设置scroll_view的滚动位置
                        holder.horItemScrollview.scrollTo(offestX, 0);
                        // Marks this holder as aligned so later layout passes leave the user's own
                        // scrolling alone.
                        holder.setLayoutFinish(true);
                    }
                });
            }
        }
    }

    /**
     * Set during binding from the last bound row; changePrice works on its own parameters with the
     * same names, not on these fields.
     */
    private String price, priceall;
    /**
     * A value of 1 switches binding to the under-stock display, which reads underStockedGoods.
     */
    private int stocked;
    /**
     * Read at the same index as mData, so it must line up with the bound list position by
     * position.
     */
    private List<SaleInfoGoods> underStockedGoods;

    /**
     * 修改单价和总价
     */
    private void changePrice(String price, String sumprice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", thisData.getGoods_id());
        map.put("id", thisData.getId());
        if (price != null && !"".equals(price)) {
            if ("".equals(sumprice) || sumprice == null) {
                sumprice = "0";
            }
            if (!StringUtils.validateNumber(price)) {
                NToast.shortToast(mContext, "金额格式不正确");
                return;
            }
            //修改过总金额，需要与总重量相除
            if ("2".equals(priceall_old)) {
                /*单价向下取2位小数*/
                String finalPrice = StringUtils.transTwoDouble(DoubleUtil.divideWithRoundingDown(sumprice, thisData.getAct_num(), 2));//单价
                map.put("price", finalPrice);
            } else {
                map.put("price", price);
            }
        } else {
            map.put("price", 0D);
        }
        // With price_old "2" the total becomes price times act_num at scale 2, e.g. 2.5 and 4 give
        // 10; the total is validated only on this branch. Any other price_old sends the total as
        // given, and an empty total is sent as 0D.
        if (sumprice != null && !"".equals(sumprice)) {
            if ("2".equals(price_old)) {
                //修改过单价，需要与总重量相乘
                LogUtils.d("---", "---price:" + price);
                if ("".equals(price) || price == null) {
                    price = "0";
                }
                if (!StringUtils.validateNumber(sumprice)) {
                    NToast.shortToast(mContext, "金额格式不正确");
                    return;
                }
                String goods_sum_price = DoubleUtil.multiplyWithScale2(price, thisData.getAct_num(), 2);
                map.put("goods_sum_price", goods_sum_price);
                // For ifcm "2" rows with the stored just_open_round_off_price switch on, the exact
                // total goes to goods_real_sum_price. goods_sum_price gets the total rounded to
                // zero decimals, and string concatenation of the double adds a ".0" suffix, so 13
                // is sent as "13.0".
                if (TextUtils.equals("2", thisData.getIfcm()) && SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(goods_sum_price)) {
                        goods_sum_price = "0";
                    }
                    double finalGoodsRealSumPrice = StringUtils.twoDoubleRoundOff(Double.parseDouble(goods_sum_price), 0);
                    String finalGoodsSumPrice = "" + finalGoodsRealSumPrice;
                    map.put("goods_real_sum_price", goods_sum_price);
                    map.put("goods_sum_price", finalGoodsSumPrice);
                }
            } else {
                map.put("goods_sum_price", sumprice);
                if (TextUtils.equals("2", thisData.getIfcm()) && SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(sumprice)) {
                        sumprice = "0";
                    }
                    // Same rounding for a total sent as given; Double.parseDouble throws on a
                    // non-numeric total, since this branch does not validate it.
                    double finalGoodsRealSumPrice = StringUtils.twoDoubleRoundOff(Double.parseDouble(sumprice), 0);
                    String finalGoodsSumPrice = "" + finalGoodsRealSumPrice;
                    map.put("goods_real_sum_price", sumprice);
                    map.put("goods_sum_price", finalGoodsSumPrice);
                }
            }

        } else {
            map.put("goods_sum_price", 0D);
        }

        map.put("goods_unit", thisData.getUnit_name());
        map.put("order_id", shortid);
        map.put("goods_num", thisData.getGoods_num());
        map.put("act_num", thisData.getAct_num());
        // Only ifcm "2" rows send the pack unit and pack quantity.
        if ("2".equals(thisData.getIfcm())) {
            map.put("pack_goods_unit", thisData.getPack_unit());
            map.put("pack_goods_num", thisData.getPack_act_num());
        }
        // Logs every form field before the request is sent.
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        String api = "";
        // Party ids swap with the order side. Sale returns send the stored userId as sup_id and
        // the buyer_id field. Purchase returns send sellerId as sup_id and the stored "bid" as
        // buyer_id.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(mContext, "userId"));
            map.put("buyer_id", buyer_id);
            api = "https://api.shop.example/api.php/changeSaleReturnGoodsPrice ";
        } else if (order_type == 1) {
            map.put("sup_id", sellerId);
            map.put("buyer_id", SpUtil.getString(mContext, "bid"));
            api = "https://api.shop.example/api.php/changePurchaseReturnGoodsPrice ";
        }
        // On success the server message is shown in all cases, and head code "200" also calls
        // setFocusParent and marks the activity result RESULT_OK. An unparseable body shows a
        // network-error toast, while an IOException is only printed.
        OkManager.getInstance().doPost(api, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response serviceResponse = JsonUtils.fromJson(response, Response.class);
                    if (serviceResponse != null) {
                        NToast.shortToast(mContext, serviceResponse.getHead().getMsg());
                        if ("200".equals(serviceResponse.getHead().getCode())) {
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
            public void onFailure(String exception) {
                LogUtils.d("ymm", "onFailure: " + exception);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 修改数量
     */
    private void changeNum(String orderNum, String packUnit, String packAct, String actNum) {
        HashMap<String, Object> map = new HashMap<>();
        if ("2".equals(thisData.getIfcm())) {
            if (TextUtils.isEmpty(thisData.getPrice()) || "暂未报价".equals(thisData.getPrice())) {
                map.put("goods_sum_price", "");
            } else {
                String goods_sum_price = DoubleUtil.multiplyWithScale2(thisData.getPrice(), actNum, 2);
                map.put("goods_sum_price", goods_sum_price);
                if (SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(goods_sum_price)) {
                        goods_sum_price = "0";
                    }
                    double finalGoodsRealSumPrice = StringUtils.twoDoubleRoundOff(Double.parseDouble(goods_sum_price), 0);
                    String finalGoodsSumPrice = "" + finalGoodsRealSumPrice;
                    map.put("goods_real_sum_price", goods_sum_price);
                    map.put("goods_sum_price", finalGoodsSumPrice);
                }
            }
            map.put("ifcm", thisData.getIfcm());
            map.put("pack_goods_unit", thisData.getPack_unit());
            if (!"".equals(packAct)) {
                map.put("pack_goods_num", packAct);
            } else {
                map.put("pack_goods_num", thisData.getPack_act_num());
            }
            map.put("act_num", actNum);
        } else {
            // Other rows normalise orderNum. Empty becomes "0.0", because Float.parseFloat("0")
            // concatenated to a string gives that text. Units whose name is a substring of the
            // list keep decimals ("1.5" stays "1.5"); the rest are floored, so "2.7" becomes
            // "2.0". An empty unit name counts as a substring, so it keeps decimals too.
            if (orderNum == null || "".equals(orderNum)) {
                orderNum = Float.parseFloat("0") + "";
            } else {
                //g kg 斤 公斤 这些单位的商品数量可填小数
                if (("g,kg,斤,公斤".contains(thisData.getUnit_name()))) {
                    orderNum = Float.parseFloat(orderNum) + "";
                } else {
                    orderNum = Math.floor(Float.parseFloat(orderNum)) + ""; //整数
                }
            }
            // A missing price sends 0D as the total; otherwise the total is price times the
            // normalised orderNum at scale 2.
            if (TextUtils.isEmpty(thisData.getPrice()) || "暂未报价".equals(thisData.getPrice())) {
                map.put("goods_sum_price", 0D);
            } else {
                String goods_sum_price = DoubleUtil.multiplyWithScale2(thisData.getPrice(), orderNum, 2);
                map.put("goods_sum_price", goods_sum_price);
            }
            map.put("act_num", orderNum);
        }
        // Unlike changePrice, sup_id is always the stored userId and buyer_id always the field,
        // whatever order_type is.
        map.put("goods_unit", thisData.getUnit_name());
        map.put("goods_id", thisData.getGoods_id());
        map.put("id", thisData.getId());
        map.put("price", thisData.getPrice());
        map.put("sup_id", SpUtil.getString(mContext, "userId"));
        map.put("buyer_id", buyer_id);
        map.put("order_id", shortid);
        map.put("goods_num", thisData.getGoods_num());

        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        String api = "";
        // Same endpoint choice as changePrice; any order_type other than 0 or 1 leaves the URL
        // empty.
        if (order_type == 0) {
            api = "https://api.shop.example/api.php/changeSaleReturnGoodsPrice ";
        } else if (order_type == 1) {
            api = "https://api.shop.example/api.php/changePurchaseReturnGoodsPrice ";
        }
        // A "200" response only calls setFocusParent; unlike changePrice, it does not set the
        // activity result.
        OkManager.getInstance().doPost(api, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response serviceResponse = JsonUtils.fromJson(response, Response.class);
                    if (serviceResponse != null) {
                        NToast.shortToast(mContext, serviceResponse.getHead().getMsg());
                        if ("200".equals(serviceResponse.getHead().getCode())) {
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
            public void onFailure(String exception) {
                LogUtils.d("ymm", "onFailure: " + exception);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns null for a null or empty list or a position at or beyond the end; a negative
     * position is not guarded, so get throws.
     */
    public Goodslist getItemBean(int position) {
        return mData == null || mData.size() == 0 || mData.size() <= position ? null : mData.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Gives out the live list itself, so changes made by the caller affect the adapter's cache.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Holds the views of one item_order_detail row, looked up once by id, plus a flag telling
     * whether the scroll offset has been applied to this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts false for each new holder and is set to true by the first layout callback after
         * binding.
         */
        private boolean isLayoutFinish;
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_num;
        EditText et_price, et_priceall;
        TextView item_delete;
        TextView item_left, item_right;
        EditText et_gift;
        ImageView iv_delete, iv_shifa_delete, iv_deleteall;
        RelativeLayout ll_shifa;
        EditText et_shifa;
        TextView tv_unit;
        TextView tv_gift_unit;
        ImageView iv_prompt;
        ImageView iv_site;
        TextView tv_xiaoshou_store;
        public CustomHorizontalScrollView horItemScrollview;
        TextView tv_iscopycode,
                tv_iscopycode_weight, tv_iscopycode_num;
        LinearLayout ll_iscopycode_num;
        TextView tv_iscopycode_weight2;
        LinearLayout ll_num;

        /**
         * Every id must exist in item_order_detail, because binding uses these references without
         * null checks.
         */
        public ViewHolder(View view) {
            super(view);
            swipe_layout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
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
            iv_site = view.findViewById(R.id.iv_site);
            tv_xiaoshou_store = view.findViewById(R.id.tv_xiaoshou_store);
            horItemScrollview = view.findViewById(R.id.hor_item_scrollview);

            tv_iscopycode = view.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = view.findViewById(R.id.tv_iscopycode_weight);
            tv_iscopycode_num = view.findViewById(R.id.tv_iscopycode_num);
            ll_iscopycode_num = view.findViewById(R.id.ll_iscopycode_num);
            tv_iscopycode_weight2 = view.findViewById(R.id.tv_iscopycode_weight2);
            ll_num = view.findViewById(R.id.ll_num);
        }

        /**
         * True once the scroll offset has been applied to this holder.
         */
        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }
    }

    /**
     * Row callbacks; in this adapter, name gets the popup text and prompt fires from the prompt
     * icon, while left, right and delete are not called here.
     */
    public interface OnClickDeleteListener {
        void left(int position, String name, String unit);

        void right(int position, String name);

        void delete(int position, String name);

        void name(String name);

        void prompt();
    }

    //封装的item单击回调
    public interface itemCommonClickListener {
        /**
         * Row-click callback with the view, two positions and a type string; the adapter only
         * stores it.
         */
        void onItemClickListener(View view, int position, int itemPosition, String type);
    }

}
