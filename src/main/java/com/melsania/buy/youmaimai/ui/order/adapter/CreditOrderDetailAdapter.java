/*
 * Binds each Goods of an order to a row showing its ordered and sent quantities, prices, gift and
 * stock-in figures, copy-code weight and warehouse, and picks columns by order_type (0 for a sale
 * order, 1 for a purchase order), by the status strings given through setPayType, and by flags on
 * the host CreditOrderDetailActivity. Tapping a row's fields opens edit dialogs whose confirm
 * handlers first store the row in thisData and then call changeNum, changeGiftNum or changePrice;
 * these build a form map from thisData and the order fields and POST it through OkManager. The
 * request handlers never write to mData, so rows show new figures only after a new list arrives,
 * for example through refreshData. Status fields start as empty strings, so setPayType has to run
 * before rows are bound for the edit rules to see real values. dialogShifa_sign must be set before
 * editSumDialog runs, because that method reads it to choose between the gift and the sent
 * quantity.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.CreditOrderDetailActivity;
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
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditOrderDetailAdapter extends RecyclerView.Adapter<CreditOrderDetailAdapter.ViewHolder> {

    /**
     * Typed as the concrete activity because the adapter reads and writes its public flags
     * isChangeShifa, isClickQue and isEtCar, and calls setShifa, setFocusParent, setResult and
     * getWindowManager on it.
     */
    protected CreditOrderDetailActivity mContext;
    /**
     * When set to "1" through setSinvalid, onBindViewHolder attaches none of the sent, gift,
     * gift-delete, store or scroll listeners to rows.
     */
    private String Sinvalid = "";
    private LayoutInflater mInflater;
    private List<Goods> mData;
    /**
     * 0 selects the sale-order rules and request fields, 1 the purchase-order ones; it is set only
     * through setPayType, so it stays 0 until that call.
     */
    private int order_type;
    private String buyer_id = "";
    private String sellerId = "";
    private String shortid = "";//供应商的order_id
    private String is_obs = "";//是否前置仓：0不是，1是
    private String is_posting = "";//是否拍照过账：0不是，1是
    private String isok = "";//是否确认订单
    /**
     * 1 makes sale-order rows show the matching underStockedGoods quantity in orange; after any
     * successful changeNum or changeGiftNum reply it becomes 2, so later binds drop that override.
     */
    private int stocked = 0;//是否缺货
    /**
     * Decides whether the swipe actions item_left and item_right are shown: sale orders show them
     * for 1, purchase orders for 0.
     */
    private int list_goods_flag = 0;
    /**
     * Overwritten on every bind with the bound row's price and total; editPriceDialog passes them
     * to changePrice as the half the user did not edit.
     */
    private String price;
    private String priceall;
    private OnClickDeleteListener mListener;
    /**
     * Last holder switched into sent-quantity editing, either by a bind while isClickQue is on or
     * by the edit button; the gift delete button also stores its row here.
     */
    private ViewHolder holder;
    /**
     * Once true, every bind forces its row into the editing layout and also sets the activity's
     * isClickQue; the edit button turns it on for non-copy-code rows.
     */
    private boolean isClickQue = false;
    private String site_name = "";
    private String site_id = "";
    private ItemCommonClickListener itemCommonClickListener;
    private String inspection_status = "";//0未质检1质检中2已质检
    private ChangeGiftListener giftListener;
    private String if_receive = "";
    private String if_receive_b = "";
    /**
     * Read once per holder by the global layout listener in onBindViewHolder to set the row's
     * starting horizontal scroll.
     */
    private int offestX = 0; //X的偏移量
    private String dialogShifa_sign = "0";//0：实发点击 1：赠送点击
    private String activity_flag = "";//是否是活动订单：0不是，1是
    private String copy_goods = "";//是否抄码商品：0不是，1是
    /**
     * Each holder is added the first time it is bound and never removed, so the list covers every
     * row view bound so far; getViewHolderCacheList returns this same list.
     */
    private List<ViewHolder> mViewHolderList = new ArrayList<>();
    private OnContentScrollListener onContentScrollListener;//水平条滑动的listener
    private List<SaleInfoGoods> underStockedGoods; //缺货商品数据
    /**
     * Row that the next changeNum, changeGiftNum or changePrice call works on. Every caller
     * assigns it just before the call, because those methods read ids, units and prices only from
     * here.
     */
    private Goods thisData;

    /**
     * Keeps references to the activity and the given lists, not copies. When stocked is 1,
     * underStockedGoods has to line up index by index with data, because binding reads both at the
     * same position. site_name, site_id, activity_flag and copy_goods are replaced again by
     * setPayType.
     */
    public CreditOrderDetailAdapter(CreditOrderDetailActivity context, List<Goods> data, String isok, String site_name, String site_id, List<SaleInfoGoods> underStockedGoods, int stocked, boolean isClickQue, String activity_flag, String copy_goods) {
        mContext = context;
        mData = data;
        this.isok = isok;
        this.site_name = site_name;
        this.site_id = site_id;
        this.underStockedGoods = underStockedGoods;
        this.stocked = stocked;
        this.isClickQue = isClickQue;
        this.activity_flag = activity_flag;
        this.copy_goods = copy_goods;
        mInflater = LayoutInflater.from(mContext);
    }

    /** Shows the given list (the screen's list after a load) and rebinds all rows. */
    public void refreshData(List<Goods> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Sets the order status and identity fields that the binding rules and request maps read. It
     * does not call notifyDataSetChanged, so rows bound earlier keep their old layout until the
     * next bind. if_receive drives sale-order rows, if_receive_b drives purchase-order rows, and
     * shortid is sent as saleid or purchase_id.
     */
    public void setPayType(String if_receive, String if_receive_b, String buyer_id, String sellerId, String shortid, int order_type, int list_goods_flag, String is_obs, String is_posting, String site_name, String site_id, String inspection_status, String activity_flag, String copy_goods) {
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
    }

    public interface ChangeGiftListener {
        void change(String num, String value);
    }

    public void setGiftListener(ChangeGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setSinvalid(String sinvalid) {
        this.Sinvalid = sinvalid;
    }

    public void setListener(OnClickDeleteListener listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Each row is a fresh item_order_detail view; the ViewHolder constructor looks up all of its
     * children once.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, null);
        return new ViewHolder(view);
    }

    /**
     * Builds one row in a fixed order: reset the edit fields, pick the quantity columns from the
     * order status, fill the copy-code, gift and stock-in figures, then the store, quantities and
     * prices, and finally attach click listeners. Later steps override earlier ones: the
     * item_delete visibility chosen in the status switch is replaced right after it, and
     * isClickQue forces the editing layout whatever the switch chose.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Becomes 1 when the status switch shows the editable sent column; the name-click details
        // then include the sent quantity.
        int sign = 0;
        holder.itemView.setTag(i);
        final int position = i;
        Goods data = mData.get(position);
        // Read from SharedPreferences on each bind; the value "5" hides both the unit price and
        // the total behind asterisks further down.
        String station = SpUtil.getString(mContext, "station");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The check keeps a recycled holder from being listed twice when it is bound again.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // Every bind starts with the four edit fields neither focusable nor clickable, which
        // clears state left by a recycled row. Any setOnClickListener later in this method makes
        // its view clickable again, as Android does whenever a click listener is attached.
        holder.et_shifa.setFocusable(false);
        holder.et_shifa.setClickable(false);
        holder.et_price.setFocusable(false);
        holder.et_price.setClickable(false);
        holder.et_priceall.setFocusable(false);
        holder.et_priceall.setClickable(false);
        holder.et_gift.setFocusable(false);
        holder.et_gift.setClickable(false);
        //销货单与采购单
        if (order_type == 0 && if_receive != null) {//销货单0：待自己确认1：已确认，待对方配货2：已确认，对方正配货3：对方已配完，4：送货中5：货物送达
            switch (if_receive) {
                case "0":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        // For copy-code rows (ifcm "2"), the second weight label sits beside the
                        // editing column and the first one, in the quantity column, is hidden.
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                        }
                        sign = 0;
                    }
                    //订单已确认且对方状态为2或5时，不允许选择仓库
                    if (!"0".equals(isok) && ("2".equals(if_receive_b) || "5".equals(if_receive_b))) {
                        holder.iv_site.setFocusable(false);
                        holder.iv_site.setClickable(false);
                        holder.tv_xiaoshou_store.setFocusable(false);
                        holder.tv_xiaoshou_store.setClickable(false);
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "3":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "4":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "5":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "6":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
            }

        } else if (order_type == 1 && if_receive_b != null) {
            // Same layout rules as the sale branch, keyed on the buyer-side status if_receive_b.
            switch (if_receive_b) {
                case "0":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);

                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else if (mContext.isClickQue) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "3":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "4":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "5":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
                case "6":
                    if (mContext.isChangeShifa) {
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        sign = 1;
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);

                    } else {
                        holder.ll_shifa.setVisibility(View.GONE);
                        holder.ll_num.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                        }
                        sign = 0;
                    }
                    holder.item_delete.setVisibility(View.GONE);
                    break;
            }
        }

        // Whatever the switch chose, the edit button is shown again here; only the is_obs and
        // is_posting check near the end of this method hides it.
        holder.item_delete.setVisibility(View.VISIBLE);
        holder.item_delete.setText("编辑数量");
        // Sale orders show the swipe actions when list_goods_flag is 1, purchase orders when it is
        // 0; any other flag keeps the recycled visibility.
        if (order_type == 0) { //销货单
            if (list_goods_flag == 0) {
                holder.item_left.setVisibility(View.GONE);
                holder.item_right.setVisibility(View.GONE);
            } else if (list_goods_flag == 1) {
                holder.item_left.setVisibility(View.VISIBLE);
                holder.item_right.setVisibility(View.VISIBLE);
            }
            holder.item_delete.setVisibility(View.VISIBLE); //编辑数量
            holder.item_delete.setText("编辑数量");
        }
        if (order_type == 1) { //采购单
            if (list_goods_flag == 0) {
                holder.item_left.setVisibility(View.VISIBLE);
                holder.item_right.setVisibility(View.VISIBLE);
            } else if (list_goods_flag == 1) {
                holder.item_left.setVisibility(View.GONE);
                holder.item_right.setVisibility(View.GONE);
            }
        }

        // Names longer than five characters are cut, so "ABCDEFGH" shows as "ABCDE...".
        holder.tv_name.setText(data.getName().length() > 5 ? data.getName().substring(0, 5) + "..." : data.getName());
        holder.tv_num.setText(StringUtils.subZeroAndDot(data.getGoods_num()) + data.getUnit());

        //抄码商品设置
        if ("1".equals(copy_goods)) {
            holder.ll_iscopycode_num.setVisibility(View.VISIBLE);
            if ("2".equals(data.getIfcm())) {
                holder.tv_iscopycode.setVisibility(View.VISIBLE);
                holder.ll_gift.setVisibility(View.INVISIBLE);
                holder.ll_warehouse_number.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(data.getAct_num()) || "0.00".equals(data.getAct_num()) || "0".equals(data.getAct_num())) {
                    holder.tv_iscopycode_weight.setText("暂无重量");
                    holder.tv_num.setText(StringUtils.subZeroAndDot(data.getPack_act_num()) + data.getPack_unit_name());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(data.getPack_act_num()) + data.getPack_unit_name());
                } else {
                    holder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(data.getPack_act_num()) + data.getPack_unit_name());
                    holder.tv_num.setText(StringUtils.subZeroAndDot(data.getAct_num()) + data.getUnit());
                    holder.tv_iscopycode_num.setText(StringUtils.subZeroAndDot(data.getPack_act_num()) + data.getPack_unit_name());
                }
            } else {//非抄码商品
                holder.tv_iscopycode.setVisibility(View.INVISIBLE);
                holder.tv_iscopycode_num.setText("无");
            }
        } else {
            holder.ll_iscopycode_num.setVisibility(View.GONE);
        }
        //活动商品设置
        if ("1".equals(activity_flag)) {
            if (!"2".equals(data.getIfcm())) {
                holder.ll_gift.setVisibility(View.VISIBLE);
                holder.ll_warehouse_number.setVisibility(View.VISIBLE);
            } else {
                holder.ll_gift.setVisibility(View.INVISIBLE);
                holder.ll_warehouse_number.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.str2DoublePrice(data.getActivity_buy_gift()) > 0) {
                holder.iv_gift_mark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getGift_mark()) && !"".equals(data.getGift_mark())) {
                    holder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark);
                } else {
                    holder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                }
            } else {
                holder.iv_gift_mark.setVisibility(View.GONE);
            }
            holder.et_gift.setText(data.getActivity_buy_gift());

            // With no gift, the stock-in figure is act_num in the row unit; otherwise the gift is
            // added, after a conversion so that both figures share one unit.
            if (TextUtils.isEmpty(data.getActivity_buy_gift()) || "".equals(data.getActivity_buy_gift()) || "0".equals(data.getActivity_buy_gift())) {//赠送数量为空时，入库数量等于实发数量
                holder.tv_warehouse_number.setText(StringUtils.subZeroAndDot(data.getAct_num()));
                holder.tv_warehouse_number_unit.setText(data.getUnit());
                holder.tv_gift_unit.setText(data.getUnit());
            } else {
                // buy_gift_unit "1" counts the gift in small units. If the row unit is already the
                // small unit, the two add directly; otherwise act_num is first scaled by
                // change_num. For example, 3 of the big unit with change_num 12 and a gift of 5
                // gives 3 × 12 + 5 = 41 small units.
                if (!TextUtils.isEmpty(data.getBuy_gift_unit()) && data.getBuy_gift_unit().equals("1")) {
                    String warehouse_number_str = "";
                    boolean isSmallUnitFlag = data.getUnit().equals(data.getSmall_unit());//当前入库单位是否是小箱
                    if (isSmallUnitFlag) {
                        warehouse_number_str = DoubleUtil.add(StringUtils.subZeroAndDot(data.getActivity_buy_gift()), StringUtils.subZeroAndDot(data.getAct_num()));//（赠送库存+当前库存数量）
                        holder.tv_warehouse_number.setText(warehouse_number_str);
                        holder.tv_warehouse_number_unit.setText(data.getUnit());
                    } else {
                        String activity_buy_gift = StringUtils.subZeroAndDot(data.getActivity_buy_gift());
                        String act_num = DoubleUtil.multiply(StringUtils.subZeroAndDot(data.getAct_num()), data.getChange_num());//将采购数量转成小箱数量
                        warehouse_number_str = DoubleUtil.add(activity_buy_gift, act_num);//（赠送库存+小箱数量）
                        holder.tv_warehouse_number.setText(warehouse_number_str);
                        holder.tv_warehouse_number_unit.setText(data.getSmall_unit());
                    }
                    holder.tv_gift_unit.setText(data.getSmall_unit());
                } else if (!TextUtils.isEmpty(data.getBuy_gift_unit()) && data.getBuy_gift_unit().equals("2")) {
                    String warehouse_number_str = "";
                    boolean isBigUnitFlag = data.getUnit().equals(data.getBig_unit());//当前入库单位是否是大箱
                    if (isBigUnitFlag) {
                        warehouse_number_str = DoubleUtil.add(StringUtils.subZeroAndDot(data.getActivity_buy_gift()), StringUtils.subZeroAndDot(data.getAct_num()));//（赠送库存+当前库存数量）
                        holder.tv_warehouse_number.setText(warehouse_number_str);
                        holder.tv_warehouse_number_unit.setText(data.getUnit());
                    } else {
                        String activity_buy_gift = StringUtils.subZeroAndDot(data.getActivity_buy_gift());
                        String act_num = StringUtils.subZeroAndDot(data.getAct_num());
                        activity_buy_gift = DoubleUtil.multiply(activity_buy_gift, data.getChange_num());//将赠送数量转成小箱数量
                        warehouse_number_str = DoubleUtil.add(activity_buy_gift, act_num);//（赠送小箱数量+实发数量）
                        holder.tv_warehouse_number.setText(warehouse_number_str);
                        holder.tv_warehouse_number_unit.setText(data.getSmall_unit());
                    }
                    holder.tv_gift_unit.setText(data.getBig_unit());
                } else {
                    // Any other buy_gift_unit, including an empty one, adds the gift and act_num
                    // as they stand, in the row unit.
                    holder.tv_warehouse_number.setText(DoubleUtil.add(StringUtils.subZeroAndDot(data.getActivity_buy_gift()), StringUtils.subZeroAndDot(data.getAct_num())));//（赠送库存+当前库存数量）
                    holder.tv_warehouse_number_unit.setText(data.getUnit());
                    holder.tv_gift_unit.setText(data.getUnit());
                }
            }
        } else {
            holder.ll_gift.setVisibility(View.GONE);
            holder.ll_warehouse_number.setVisibility(View.GONE);
            holder.iv_gift_mark.setVisibility(View.GONE);
        }
        // All four edit fields carry the adapter position so that the listeners and dataPosition
        // agree; dataPosition reads it back from et_price and so equals position.
        holder.et_price.setTag(position);
        holder.et_priceall.setTag(position);
        holder.et_shifa.setTag(position);
        holder.et_gift.setTag(position);
        final int dataPosition = (int) holder.et_price.getTag();

        // good is the element at dataPosition, because getItemBean reads mData directly for an
        // in-range index; the store listener below captures it to choose its button sign.
        Goods good = getItemBean(dataPosition);
        mData.set(dataPosition, good);
        //是否显示仓库
        if (PermissionUtil.isOpenStore()) {
            holder.iv_site.setVisibility(View.VISIBLE);
            holder.tv_xiaoshou_store.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(good.getStore_id()) || TextUtils.equals("0", good.getStore_id())) {//没有选择仓库
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
                holder.tv_xiaoshou_store.setText("选择仓库");
            } else {
                holder.iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
                holder.tv_xiaoshou_store.setText(data.getStore_name());
            }
        } else {
            holder.iv_site.setVisibility(View.GONE);
            holder.tv_xiaoshou_store.setVisibility(View.GONE);
        }
        // The sent quantity is blue when it differs numerically from the ordered quantity and
        // black when they are equal. Because both are compared as doubles, "2" and "2.00" count as
        // equal.
        if (!TextUtils.isEmpty(mData.get(dataPosition).getAct_num()) & !TextUtils.isEmpty(mData.get(dataPosition).getGoods_num())) {
            if (Double.parseDouble(mData.get(dataPosition).getGoods_num()) != Double.parseDouble(mData.get(dataPosition).getAct_num())) {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
            } else {
                holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
        holder.et_shifa.setText(TextUtils.isEmpty(data.getAct_num()) ? "" : StringUtils.subZeroAndDot(data.getAct_num()));
        // In the under-stocked state, a sale-order row shows the goods_num_act of the matching
        // underStockedGoods entry in orange instead of act_num, so underStockedGoods must have an
        // entry for every position bound.
        if (stocked == 1) {
            if (order_type == 0) {
                if (underStockedGoods.get(dataPosition).getGoods_num_act() != null && !"".equals(underStockedGoods.get(dataPosition).getGoods_num_act())) {
                    holder.et_shifa.setTextColor(mContext.getResources().getColor(R.color.orange));
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(underStockedGoods.get(dataPosition).getGoods_num_act()));
                } else {
                    holder.et_gift.setClickable(false);
                    holder.et_gift.setFocusable(false);
                }
            }
        } else {
            // Otherwise, a copy-code row without a weight shows its pack count in the sent field
            // with the pack unit, and a weighed one shows act_num in the base unit with the pack
            // count in the second weight label. Ordinary rows fill the sent field and unit only
            // when act_num is present.
            if ("2".equals(data.getIfcm())) {
                if (TextUtils.isEmpty(data.getAct_num()) || "0.00".equals(data.getAct_num()) || "0".equals(data.getAct_num())) {
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getPack_act_num()));
                    holder.tv_unit.setText(mData.get(dataPosition).getPack_unit_name());
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getPack_act_num()));
                } else {
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getAct_num()));
                    holder.tv_unit.setText(mData.get(dataPosition).getUnit());
                    holder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getPack_act_num()) + mData.get(dataPosition).getPack_unit_name());
                }
            } else {
                if (mData.get(dataPosition).getAct_num() != null && !"".equals(mData.get(dataPosition).getAct_num())) {
                    holder.et_shifa.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getAct_num()));
                    holder.tv_unit.setText(mData.get(dataPosition).getUnit());
                    holder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(mData.get(dataPosition).getPack_act_num()) + mData.get(dataPosition).getPack_unit_name());
                }
            }
        }
        // Station "5" masks the total. Otherwise a missing total, or one already equal to the
        // no-amount text, shows that text, and any other value is formatted by
        // StringUtils.transTwoDouble.
        if (!"5".equals(station)) {
            if (mData.get(dataPosition).getAllprice() != null && !"".equals(mData.get(dataPosition).getAllprice()) && !"暂无金额".equals(mData.get(dataPosition).getAllprice())) {
                holder.et_priceall.setText(StringUtils.transTwoDouble("" + mData.get(dataPosition).getAllprice()));
            } else {
                holder.et_priceall.setText("暂无金额");
            }
        } else {
            holder.et_priceall.setText("***");
        }

        // goods_flag 0 shows the prompt icon and the pairing actions; 1 hides the icon and offers
        // viewing or changing the pairing; other values leave the row's previous labels.
        final int goods_flag = mData.get(dataPosition).getGoods_flag();//配对状态，0未配对，未作废，1已配对
        mData.get(dataPosition).getGoods_id();
        mData.get(dataPosition).getSgoods_id();
        mData.get(dataPosition).getStore_id();
        if (goods_flag == 0) {
            holder.iv_prompt.setVisibility(View.VISIBLE);
            holder.item_left.setText("去配对");
            holder.item_right.setText("引用为新品");
        } else if (goods_flag == 1) {
            holder.iv_prompt.setVisibility(View.GONE);
            holder.item_left.setText("查看配对商品");
            holder.item_right.setText("更改配对");
        }
        // Each bind overwrites these with its own row's price and total; editPriceDialog reads
        // them as the half the user did not edit.
        price = data.getPrice();
        priceall = data.getAllprice();


        // While the adapter-level isClickQue is on, every bound row is forced into the editing
        // layout after the status rules have run, and the activity flag is kept in step.
        if (isClickQue) {
            mContext.isClickQue = true;
            this.holder = holder;
            holder.ll_shifa.setVisibility(View.VISIBLE);
            //抄码商品
            if ("2".equals(data.getIfcm())) {
                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
            }
            holder.ll_num.setVisibility(View.GONE);
            holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
        }

        // Listeners that report to mListener are attached only when one is set. The details text
        // is fixed at bind time, so the sent quantity it includes is the value act_num had when
        // this row was bound.
        if (mListener != null) {
            final StringBuilder str = new StringBuilder("");
            if (sign != 0) {
                str.append("\n实发数：");
                str.append(StringUtils.subZeroAndDot(data.getAct_num()) + data.getUnit());
            }
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.name("货号：" + data.getErp_id() + "\n名称：" + data.getName() + "\n规格：" + data.getSpec() + "\n订单数：" + StringUtils.subZeroAndDot(data.getGoods_num()) + data.getUnit() + str);
                }
            });
            holder.item_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.item_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            holder.iv_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        // The edit button refuses with a toast, checked in this order: a sale order that is
        // unconfirmed (isok "0"), a purchase order in inspection (inspection_status "1"), or
        // either status at 2 or 5. Otherwise a copy-code row gets the pack-count and weight
        // dialog. Any other row switches the whole list into editing: isClickQue turns on, the
        // activity runs setShifa, and notifyDataSetChanged rebinds every row under the new flag.
        holder.item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(mContext, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(mContext, "质检中");
                } else if ("2".equals(if_receive) || "5".equals(if_receive) || "2".equals(if_receive_b) || "5".equals(if_receive_b)) {
                    NToast.shortToast(mContext, "暂不可编辑");
                } else {
                    if ("2".equals(data.getIfcm())) {
                        copyCodeWeightAndNum("", position);
                        notifyDataSetChanged();
                    } else {
                        isClickQue = true;

                        mContext.isClickQue = true;
                        CreditOrderDetailAdapter.this.holder = holder;
                        holder.ll_shifa.setVisibility(View.VISIBLE);
                        //抄码商品
                        if ("2".equals(data.getIfcm())) {
                            holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                        }
                        holder.ll_num.setVisibility(View.GONE);
                        holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                        //活动商品设置
                        if ("1".equals(activity_flag)) {
                            holder.ll_gift.setVisibility(View.VISIBLE);
                            holder.ll_warehouse_number.setVisibility(View.VISIBLE);
                            holder.ll_num.setVisibility(View.GONE);
                            holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                            if (StringUtils.str2DoublePrice(data.getActivity_buy_gift()) > 0) {
                                holder.iv_gift_mark.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(data.getGift_mark()) && !"".equals(data.getGift_mark())) {
                                    holder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark);
                                } else {
                                    holder.iv_gift_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                                }
                            } else {
                                holder.iv_gift_mark.setVisibility(View.GONE);
                            }
                        } else {
                            holder.ll_gift.setVisibility(View.GONE);
                            holder.ll_warehouse_number.setVisibility(View.GONE);
                            holder.ll_num.setVisibility(View.VISIBLE);
                            //抄码商品
                            if ("1".equals(copy_goods)) {
                                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            }
                            holder.iv_gift_mark.setVisibility(View.GONE);
                        }
                        mContext.setShifa();
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // Opens the gift remark dialog, titled with the name as shown in tv_name, which may be
        // truncated.
        holder.iv_gift_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newRefuseMarkDialog(holder.tv_name.getText().toString(), position);
            }
        });
        // The weight labels open the weight dialog only while they show the no-weight text; once a
        // weight exists they only display it.
        holder.tv_iscopycode_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("暂无重量".equals(holder.tv_iscopycode_weight.getText().toString())) {
                    copyCodeWeight(position);
                }
            }
        });
        holder.tv_iscopycode_weight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("暂无重量".equals(holder.tv_iscopycode_weight2.getText().toString())) {
                    copyCodeWeight(position);
                }
            }
        });

        // Rows of an order with is_obs or is_posting "1" lose the edit button and get no edit
        // listeners; the listeners below also need Sinvalid to differ from "1". equals is called
        // on is_obs and is_posting here, so neither may be null when a row binds.
        if (is_obs.equals("1") || is_posting.equals("1")) {
            holder.item_delete.setVisibility(View.GONE);
        } else {
            if (!"1".equals(Sinvalid)) {
                // dialogShifa_sign is set before editSumDialog runs because that method reads it
                // to choose between the gift and the sent quantity. Sale orders allow editing in
                // if_receive 0 or 1 once the order is confirmed and while the buyer side is not at
                // 2 or 5. Purchase orders need if_receive_b 0 or 1, a confirmed order and
                // inspection_status "1". A tap that fails these tests does nothing.
                holder.et_shifa.setOnClickListener(view -> {
                    dialogShifa_sign = "0";
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                    if (order_type == 0 && ("0".equals(if_receive) || "1".equals(if_receive)) && !"0".equals(isok)
                            && !"2".equals(if_receive_b) && !"5".equals(if_receive_b)) {
                        editSumDialog(position, holder);
                    }
                    if (order_type == 1 && ("0".equals(if_receive_b) || "1".equals(if_receive_b)) && !"0".equals(isok)
                            && "1".equals(inspection_status) && !"2".equals(if_receive_b) && !"5".equals(if_receive_b)) {
                        editSumDialog(position, holder);
                    }
                });
                // Gift editing checks only that the relevant side's status is 0 or 1; it does not
                // check confirmation or inspection.
                holder.et_gift.setOnClickListener(view -> {
                    dialogShifa_sign = "1";
                    LogUtils.d("进入订单详情页----if_receive=" + if_receive);
                    if (order_type == 0 && ("0".equals(if_receive) || "1".equals(if_receive))) {
                        editSumDialog(position, holder);
                    }
                    if (order_type == 1 && ("0".equals(if_receive_b) || "1".equals(if_receive_b))) {
                        editSumDialog(position, holder);
                    }
                });

                // Clearing the text sends nothing. The empty gift is picked up by the next
                // sent-quantity edit, whose changeNum call reads et_gift and sends
                // activity_buy_gift "0" for an empty value.
                holder.iv_gift_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CreditOrderDetailAdapter.this.holder = holder;
                        holder.et_gift.setText("");
                    }
                });
                if (itemCommonClickListener != null) {
                    //选择仓库
                    holder.tv_xiaoshou_store.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //订单已确认且对方状态为2或5时，不允许选择仓库
                            if (order_type == 0 && "0".equals(if_receive) && !"0".equals(isok) && ("2".equals(if_receive_b) || "5".equals(if_receive_b))) {
                                return;
                            }
                            if (TextUtils.isEmpty(good.getStore_id()) || TextUtils.equals("0", good.getStore_id())) {
                                itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "1");
                            } else {
                                itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "2");
                            }
                        }
                    });
                }

                // A new global layout listener is added on each bind; the holder's isLayoutFinish
                // flag lets only the first layout pass scroll the row to offestX.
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

        // The unit price uses the same station masking and no-amount fallback as the total above.
        if (!"5".equals(station)) {
            if (mData.get(dataPosition).getPrice() != null && !"".equals(mData.get(dataPosition).getPrice()) && !"暂无金额".equals(mData.get(dataPosition).getPrice())) {
                holder.et_price.setText(StringUtils.transTwoDouble("" + mData.get(dataPosition).getPrice()));
            } else {
                holder.et_price.setText("暂无金额");
            }
        } else {
            holder.et_price.setText("***");
        }


    }

    //弹框——活动商品的赠品说明
    private void newRefuseMarkDialog(String productName, final int postion) {

        // Edits the gift remark of row postion. The field is prefilled with the existing
        // gift_mark. An empty entry keeps the dialog open with a toast, and a non-empty one goes
        // to editMark, which saves it and posts the row's current gift and sent quantity.
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_name_title);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        final EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        et_mark.setHint("");
        linearLayout.setVisibility(View.VISIBLE);
        // Sale orders label the product as given away, purchase orders as received.
        if (order_type == 0) {
            tv_title.setText("赠送商品：");
        } else if (order_type == 1) {
            tv_title.setText("获赠商品：");
        }
        tv_name.setText(productName);
        if (!TextUtils.isEmpty(mData.get(postion).getGift_mark())) {
            et_mark.setText(mData.get(postion).getGift_mark());
        }
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String mark = StringUtils.getText(et_mark);
                if (TextUtils.isEmpty(mark)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                } else {
                    et_mark.setFocusable(false);
                    et_mark.setClickable(false);
                    et_mark.setFocusableInTouchMode(false);
                    editMark(postion, mark, 1);
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view); //替换成自定义View
        dialog.show();
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值

        // The width is applied after show() through the dialog window's attributes at 90% of the
        // display width; for example, a 1080-pixel display gives a 972-pixel dialog.
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p); //设置生效
    }

    //修改赠品备注
    private void editMark(final int postion, String mark, final int sign) {
        // The remark is written into the row object first so that changeGiftNum, which reads
        // thisData, sends it. The gift and sent quantities are the row's current ones, so only the
        // remark changes.
        mData.get(postion).setGift_mark(mark);
        thisData = mData.get(postion);
        changeGiftNum(mData.get(postion).getActivity_buy_gift(),
                mData.get(postion).getAct_num());
    }

    /**
     * Opens the number dialog for row postion. Copy-code rows always edit the weight kept in
     * act_num; other rows edit the gift when dialogShifa_sign is "1" and act_num otherwise. The
     * unit label comes from the row's tv_unit text, so it matches what the row currently displays.
     */
    private void editSumDialog(final int postion, final ViewHolder holder) {
        String gift;
        String title;
        if ("2".equals(mData.get(postion).getIfcm())) {
            gift = mData.get(postion).getAct_num();
            title = "修改实发数量";
        } else {
            if ("1".equals(dialogShifa_sign)) {
                gift = mData.get(postion).getActivity_buy_gift();
                title = "修改赠送数量";
            } else {
                gift = mData.get(postion).getAct_num();
                title = "修改实发数量";
            }
        }

        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, gift, "确认", "取消", title, holder.tv_unit.getText().toString());
        dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String number) {
                // Confirm stores the row in thisData before any request. A copy-code row sends the
                // entered number as its weight and keeps its pack count. Otherwise a gift edit
                // sends the new gift together with the row's displayed sent value, and a sent edit
                // sends the new quantity together with the row's displayed gift.
                dialog.dismiss();
                thisData = mData.get(postion);
                if ("2".equals(mData.get(postion).getIfcm())) {//抄码商品
                    //更换数量接口
                    changeNum("", "", mData.get(postion).getPack_act_num(), number);
                } else if (mContext.isEtCar) {
                    if ("1".equals(dialogShifa_sign)) {
                        changeGiftNum(number, holder.et_shifa.getText().toString());
                    } else {
                        changeNum(number, holder.et_gift.getText().toString(), "", "");

                    }
                } else if ("1".equals(dialogShifa_sign)) {
                    changeGiftNum(number, holder.et_shifa.getText().toString());
                } else {
                    changeNum(number, holder.et_gift.getText().toString(), "", "");

                }
            }
        });
        dialog.show();
    }

    /**
     * priceSign "1" edits the unit price and sends it with the stored priceall; "2" edits the
     * total and sends it with the stored price field. For any other sign the dialog opens with the
     * amount title and an empty value, and confirming leaves it open and sends nothing.
     */
    private void editPriceDialog(final int postion, final ViewHolder holder, String priceSign) {
        String price = "";
        String title = "修改金额";
        if ("1".equals(priceSign)) {
            price = mData.get(postion).getPrice();
            title = "修改单价";
        } else if ("2".equals(priceSign)) {
            price = mData.get(postion).getAllprice();
            title = "修改金额";
        }

        OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, price, "确认", "取消", title, holder.tv_unit.getText().toString());
        dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String number) {
                thisData = mData.get(postion);
                if ("1".equals(priceSign)) {
                    dialog.dismiss();
                    changePrice(number, priceall);
                } else if ("2".equals(priceSign)) {
                    dialog.dismiss();
                    changePrice(CreditOrderDetailAdapter.this.price, number);
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks for the total weight of a copy-code row, in the row unit, to at most three decimals. An
     * empty entry or the text "0" keeps the dialog open with a toast.
     */
    private void copyCodeWeight(final int postion) {
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final DecimalEditText et_dj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        linearLayout.setVisibility(View.GONE);
        tv_title.setText("抄码商品重量");
        tv_unit.setText(mData.get(postion).getUnit());
        et_dj.setHint("输入对应的总重量");
        et_dj.setDecimalEndNumber(3);
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String weight = StringUtils.getText(et_dj);
                if (TextUtils.isEmpty(weight) || "0".equals(weight)) {
                    NToast.shortToast(mContext, "请输入对应的总重量");
                } else {
                    et_dj.setFocusable(false);
                    et_dj.setClickable(false);
                    et_dj.setFocusableInTouchMode(false);
                    thisData = mData.get(postion);

                    // act_num is passed as mSum, but the copy-code branch of changeNum reads only
                    // the weight and the pack count. The pack count is empty here, so the row's
                    // own pack_act_num is sent, and with the gift empty, activity_buy_gift goes as
                    // "0".
                    changeNum(thisData.getAct_num(), "", "", weight);
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view); //替换成自定义View
        dialog.show();
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p); //设置生效
    }

    /**
     * Edits a copy-code row's pack count and weight together, both prefilled from the row, with
     * the weight limited to three decimals. The single-price row of the shared dialog layout is
     * hidden. Each field rejects an empty value or "0" on its own, count first, so with both empty
     * only the count message appears.
     */
    private void copyCodeWeightAndNum(String price, final int postion) {
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_order_name);
        RelativeLayout rl_copycode_cgjb = (RelativeLayout) view.findViewById(R.id.rl_cgcbj);
        View v_copycode_cgjb = view.findViewById(R.id.v_cgcbj);
        RelativeLayout rl_copycode_num = (RelativeLayout) view.findViewById(R.id.rl_copycode_num);
        View v_copycode_num_unit = view.findViewById(R.id.v_copycode_num_unit);
        RelativeLayout rl_copycode_weight = (RelativeLayout) view.findViewById(R.id.rl_copycode_weight);
        View v_copycode_weight_unit = view.findViewById(R.id.v_copycode_weight_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final DecimalEditText et_dj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        final DecimalEditText et_copycode_num = (DecimalEditText) view.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = (TextView) view.findViewById(R.id.tv_copycode_num_unit);
        final DecimalEditText et_copycode_weight = (DecimalEditText) view.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = (TextView) view.findViewById(R.id.tv_copycode_weight_unit);

        linearLayout.setVisibility(View.GONE);
        rl_copycode_cgjb.setVisibility(View.GONE);
        v_copycode_cgjb.setVisibility(View.GONE);
        rl_copycode_num.setVisibility(View.VISIBLE);
        v_copycode_num_unit.setVisibility(View.VISIBLE);
        rl_copycode_weight.setVisibility(View.VISIBLE);
        v_copycode_weight_unit.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        et_copycode_num.setHint("输入数量");
        et_copycode_weight.setHint("输入重量");
        et_copycode_num.setText(mData.get(postion).getPack_act_num());
        et_copycode_weight.setText(mData.get(postion).getAct_num());
        tv_copycode_num_unit.setText(mData.get(postion).getPack_unit_name());
        tv_copycode_weight_unit.setText(mData.get(postion).getUnit());
        et_copycode_weight.setDecimalEndNumber(3);
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                if (TextUtils.isEmpty(StringUtils.getText(et_copycode_num)) || "0".equals(StringUtils.getText(et_copycode_num))) {
                    NToast.shortToast(mContext, "请输入数量");
                } else if (TextUtils.isEmpty(StringUtils.getText(et_copycode_weight)) || "0".equals(StringUtils.getText(et_copycode_weight))) {
                    NToast.shortToast(mContext, "请输入重量");
                } else {
                    et_dj.setFocusable(false);
                    et_dj.setClickable(false);
                    et_dj.setFocusableInTouchMode(false);
                    thisData = mData.get(postion);
                    // Both values go through changeNum as pack count and weight; the empty gift
                    // argument makes activity_buy_gift "0".
                    changeNum(thisData.getAct_num(), "", StringUtils.getText(et_copycode_num), StringUtils.getText(et_copycode_weight));
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view); //替换成自定义View
        dialog.show();
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p); //设置生效
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Sends a new unit price and total for thisData. When a price is given, an empty total becomes
     * "0", and a price that fails StringUtils.validateNumber stops with a toast before any
     * request. Without a price, one is derived through DoubleUtil.divideWithRoundingDown of the
     * total by act_num with scale 2, then formatted by transTwoDouble; when there is no total
     * either, price goes as 0.0.
     */
    private void changePrice(String mPrice, String allprice) {
        String url = "";
        HashMap<String, Object> maps = new HashMap<>();
        if (mPrice != null && !"".equals(mPrice)) {
            if ("".equals(allprice) || allprice == null) {
                allprice = "0";
            }
            if (!StringUtils.validateNumber(mPrice)) {
                NToast.shortToast(mContext, "金额格式不正确");
                return;
            } else {
                maps.put("price", mPrice);
            }

        } else {
            if (!"".equals(allprice) && allprice != null) {
                maps.put("price", StringUtils.transTwoDouble(DoubleUtil.divideWithRoundingDown(allprice, thisData.getAct_num(), 2)));
            } else {
                maps.put("price", 0.0);
            }
        }
        // totalprice carries the total as given. For copy-code rows with the
        // just_open_round_off_price preference on, the exact total goes in goods_real_sum_price
        // and totalprice is replaced by StringUtils.twoDoubleRoundOff of it with 0.
        if (allprice != null) {
            maps.put("totalprice", allprice);
            if (TextUtils.equals("2", thisData.getIfcm()) && SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {//开启抹分
                if (TextUtils.isEmpty(allprice)) {
                    allprice = "0";
                }
                double totalprice_real = Double.parseDouble(allprice);//真实金额
                String roundedPrice = "" + StringUtils.twoDoubleRoundOff(totalprice_real, 0);//四舍五入
                maps.put("goods_real_sum_price", allprice);
                maps.put("totalprice", roundedPrice);
            }
        } else {
            maps.put("totalprice", 0.0);
        }
        // Sale orders identify the line by goods_id and sgoods_id, take the supplier id from the
        // userId preference and send shortid as saleid. Purchase orders use bgoods_id, the stored
        // sellerId, and the bid preference as buyer, send shortid as purchase_id, and resend the
        // row's quantities, gift and remark alongside the price.
        if (order_type == 0) {//销货单
            url = "https://api.shop.example/api.php/changeListGoodsPrice";
            maps.put("goods_id", thisData.getGoods_id());
            maps.put("sgoods_id", thisData.getSgoods_id());
            maps.put("sup_id", SpUtil.getString(mContext, "userId"));
            maps.put("buyer_id", buyer_id);
            maps.put("saleid", shortid);

        } else if (order_type == 1) {//采购单
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
            maps.put("bgoods_id", thisData.getGoods_id());
            maps.put("sup_id", sellerId);
            maps.put("buyer_id", SpUtil.getString(mContext, "bid"));
            maps.put("purchase_id", shortid);
            maps.put("goods_num", thisData.getGoods_num());
            if ("2".equals(thisData.getIfcm())) {
                maps.put("pack_goods_unit", thisData.getPack_unit());
                maps.put("pack_goods_num", thisData.getPack_act_num());
            }
            maps.put("act_num", thisData.getAct_num());
            maps.put("activity_buy_gift", thisData.getActivity_buy_gift());
            maps.put("buy_gift_unit", thisData.getBuy_gift_unit());
            maps.put("gift_mark", thisData.getGift_mark());
        }
        maps.put("goods_unit", thisData.getUnit());
        for (String key : maps.keySet()) {
        }
        LogUtils.d("---", new Gson().toJson(maps));
        // On a 200 code the reply message is toasted and the activity gets setFocusParent and
        // RESULT_OK; mData is not touched, so the row keeps its old figures until a new list is
        // supplied. Any other code toasts the server message, a null parse result toasts a network
        // error, and an IOException from parsing is only printed.
        OkManager.getInstance().doPost(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String responses) {
                LogUtils.d("--", "---response:" + responses);

                try {
                    com.melsania.buy.youmaimai.model.javabean.Response response = JsonUtils.fromJson(responses, com.melsania.buy.youmaimai.model.javabean.Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            mContext.setFocusParent();

                            NToast.shortToast(mContext, response.getHead().getMsg());
                            // The activity will finish with a changed result.
                            mContext.setResult(Activity.RESULT_OK);
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * matches() needs the whole string to fit: an optional minus, one or more digits, one optional
     * character of any kind (the dot is unescaped), then one or more digits. So "12", "-3.5" and
     * "1a5" match, while "7" does not.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * Posts a quantity change for thisData. For ordinary rows mSum is the new sent quantity; for
     * copy-code rows number is the weight and copyCodeNum the pack count, with an empty
     * copyCodeNum falling back to the row's pack_act_num. gift goes out as activity_buy_gift, and
     * as "0" when empty.
     */
    private void changeNum(String mSum, String gift, String copyCodeNum, String number) {
        HashMap<String, Object> maps = new HashMap<>();
        String act_num = "";
        String price = "0";
        String totalprice = "0";
        // A copy-code row's total is DoubleUtil.multiplyWithScale2 of the price and the weight,
        // sent empty when the row has no usable price. With the just_open_round_off_price
        // preference on, the exact total moves to goods_real_sum_price and totalprice gets the
        // rounded value.
        if (TextUtils.equals("2", thisData.getIfcm())) {//是抄码商品
            if (TextUtils.isEmpty(thisData.getPrice()) || "暂无金额".equals(thisData.getPrice())) {
                totalprice = "";
                maps.put("totalprice", totalprice);
            } else {
                price = thisData.getPrice();
                totalprice = DoubleUtil.multiplyWithScale2(price, number, 2);//总价
                maps.put("totalprice", totalprice);
                if (SpUtil.getBoolean(mContext, "just_open_round_off_price", false)) {//开启抹分
                    if (TextUtils.isEmpty(totalprice)) {
                        totalprice = "0";
                    }
                    double totalprice_real = Double.parseDouble(totalprice);//真实金额
                    String roundedPrice = "" + StringUtils.twoDoubleRoundOff(totalprice_real, 0);//四舍五入
                    maps.put("goods_real_sum_price", totalprice);
                    maps.put("totalprice", roundedPrice);
                }
            }
            maps.put("act_num", number);//实发总重量
            maps.put("ifcm", thisData.getIfcm());
            maps.put("pack_goods_unit", thisData.getPack_unit());
            if (!"".equals(copyCodeNum)) {
                maps.put("pack_goods_num", copyCodeNum);
            } else {
                maps.put("pack_goods_num", thisData.getPack_act_num());
            }

        } else {
            if (mSum != null && !"".equals(mSum)) {
                // contains tests for a substring of the joined list, so g, kg and the other listed
                // weight units keep decimals, and so does an empty unit, since every string
                // contains the empty one. Any other unit is floored: "2.7" becomes "2.0", while in
                // kg it stays "2.7". An empty mSum sends "0.0".
                if ("g,kg,斤,公斤".contains(thisData.getUnit())) {
                    act_num = "" + Float.parseFloat(mSum);
                } else {
                    act_num = "" + Math.floor(Float.parseFloat(mSum));
                }
            } else {
                act_num = "" + Float.parseFloat("0");
            }

            // For an ordinary row the total is the row price times the normalised quantity;
            // totalprice is sent empty when the row has no usable price.
            if (TextUtils.isEmpty(thisData.getPrice()) || "暂无金额".equals(thisData.getPrice())) {//金额
                totalprice = "";
                maps.put("totalprice", totalprice);
            } else {
                price = thisData.getPrice();
                totalprice = DoubleUtil.multiplyWithScale2(price, act_num, 2);
                maps.put("totalprice", totalprice);
            }
            maps.put("act_num", act_num);
        }

        maps.put("goods_unit", thisData.getUnit());
        if (!TextUtils.isEmpty(gift) && !"".equals(gift)) {
            maps.put("activity_buy_gift", gift);
        } else {
            maps.put("activity_buy_gift", "0");
        }
        maps.put("buy_gift_unit", thisData.getBuy_gift_unit());
        maps.put("gift_mark", thisData.getGift_mark());
        String url = "";
        // Sale orders go to the sale-quantity endpoint with goods_id, sgoods_id, the userId
        // preference as sup_id, buyer_id and shortid as saleid. Purchase orders go to the purchase
        // price endpoint with bgoods_id, sellerId, the bid preference and shortid as purchase_id.
        if (order_type == 0) {//销货单
            maps.put("goods_id", thisData.getGoods_id());
            maps.put("sgoods_id", thisData.getSgoods_id());
            maps.put("sup_id", SpUtil.getString(mContext, "userId"));
            maps.put("buyer_id", buyer_id);
            maps.put("saleid", shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        } else if (order_type == 1) {//采购单
            // Purchase orders also send the unit price, empty when the row has none.
            if (TextUtils.isEmpty(thisData.getPrice()) || "暂无金额".equals(thisData.getPrice())) {//金额
                maps.put("price", "");
            } else {
                maps.put("price", thisData.getPrice());
            }
            maps.put("bgoods_id", thisData.getGoods_id());
            maps.put("sup_id", sellerId);
            maps.put("buyer_id", SpUtil.getString(mContext, "bid"));
            maps.put("purchase_id", shortid);
            maps.put("goods_num", thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }

        for (Map.Entry<String, Object> entry : maps.entrySet()) {
            LogUtils.d("---", "---key:" + entry.getKey() + "---value:" + entry.getValue());
        }

        LogUtils.d("---", "---hashMap:" + maps);
        // On success an under-stocked adapter (stocked 1) moves to 2, so the orange under-stocked
        // figures stop showing at the next bind; the activity gets setFocusParent and the message
        // is toasted.
        OkManager.getInstance().doPost(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String responses) {
                LogUtils.d("----", "---response:" + responses);

                try {
                    Response response = JsonUtils.fromJson(responses, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            if (stocked == 1) {
                                stocked = 2;
                            }
                            mContext.setFocusParent();

                            NToast.shortToast(mContext, response.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //更换赠送数量
    private void changeGiftNum(String gift, String mSum) {
        // Normalises the gift the same way changeNum normalises quantities: weight units keep
        // decimals, other units are floored, and an empty value becomes "0.0". Price, total and
        // act_num are resent from thisData as they are, so the request alters only the gift and
        // its remark.
        if (!TextUtils.isEmpty(gift) && !"".equals(gift)) {//赠送数量
            if ("g,kg,斤,公斤".contains(thisData.getUnit())) {
                gift = "" + Float.parseFloat(gift);
            } else {
                gift = "" + Math.floor(Float.parseFloat(gift));
            }
        } else {
            gift = "" + Float.parseFloat("0");
        }

        HashMap<String, Object> maps = new HashMap<>();

        if (TextUtils.isEmpty(thisData.getPrice()) || "暂无金额".equals(thisData.getPrice())) {//金额
            maps.put("totalprice", "");
            maps.put("price", "");
        } else {
            maps.put("totalprice", thisData.getAllprice());
            maps.put("price", thisData.getPrice());
        }
        maps.put("act_num", thisData.getAct_num());


        maps.put("goods_unit", thisData.getUnit());
        maps.put("activity_buy_gift", gift);
        maps.put("buy_gift_unit", thisData.getBuy_gift_unit());
        maps.put("gift_mark", thisData.getGift_mark());
        String url = "";
        // The endpoint and identity fields follow the same sale and purchase split as changeNum.
        if (order_type == 0) {//销货单
            maps.put("goods_id", thisData.getGoods_id());
            maps.put("sgoods_id", thisData.getSgoods_id());
            maps.put("sup_id", SpUtil.getString(mContext, "userId"));
            maps.put("buyer_id", buyer_id);
            maps.put("saleid", shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        } else if (order_type == 1) {//采购单
            maps.put("bgoods_id", thisData.getGoods_id());
            maps.put("sup_id", sellerId);
            maps.put("buyer_id", SpUtil.getString(mContext, "bid"));
            maps.put("purchase_id", shortid);
            maps.put("goods_num", thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }

        for (Map.Entry<String, Object> entry : maps.entrySet()) {
            LogUtils.d("---", "---key:" + entry.getKey() + "---value:" + entry.getValue());
        }

        LogUtils.d("---", "---hashMap:" + maps);
        OkManager.getInstance().doPost(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String responses) {
                LogUtils.d("----", "---response:" + responses);

                try {
                    Response response = JsonUtils.fromJson(responses, Response.class);
                    if (response != null) {
                        // Success handling matches changeNum and also sets RESULT_OK on the
                        // activity.
                        if ("200".equals(response.getHead().getCode())) {
                            if (stocked == 1) {
                                stocked = 2;
                            }
                            mContext.setFocusParent();
                            mContext.setResult(Activity.RESULT_OK);
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Row callbacks for the host screen; name receives the multi-line detail text built at bind
     * time from the item number, name, spec, ordered quantity and, in editing mode, the sent
     * quantity.
     */
    public interface OnClickDeleteListener {
        void delete(int position, String goods_id);

        void name(String name);

        void left(int type, String goods_id, String store_id);

        void right(int type, String goods_id);

        void prompt();
    }

    /**
     * Store picker callback: position is the row's adapter position at bind time, and buttonSign
     * is "1" for a row without a store and "2" for one that has a store.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int text_flag, String buttonSign);

    }

    public interface OnContentScrollListener {
        void onScroll(int scrollOffest);
    }

    /**
     * Returns null for a null or empty list or for an index at or past the end; a negative index
     * still reaches mData.get and throws.
     */
    public Goods getItemBean(int positon) {
        if (mData != null && mData.size() != 0 && mData.size() > positon) {
            return mData.get(positon);
        } else {
            return null;
        }
    }

    /**
     * Hands out the adapter's own list, so callers also see holders added by later binds.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Looks up every child view once in its constructor. onBindViewHolder changes visibility, text
     * and listeners on these views on every bind, so whatever one bind leaves behind is where the
     * next bind of a recycled holder starts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_num;
        EditText et_price;
        TextView tv_num_unit;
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
        ImageView iv_deleteall;
        EditText et_priceall;
        ImageView iv_site;
        TextView tv_xiaoshou_store;
        public CustomHorizontalScrollView horItemScrollview;
        TextView tv_iscopycode;
        TextView tv_iscopycode_weight;
        TextView tv_iscopycode_weight2;
        TextView tv_iscopycode_num;
        LinearLayout ll_iscopycode_num;
        LinearLayout ll_num;
        TextView tv_warehouse_number;
        TextView tv_warehouse_number_unit;
        RelativeLayout ll_shifa;
        EditText et_shifa;
        ImageView iv_shifa_delete;
        TextView tv_unit;


        public ViewHolder(View itemView) {
            super(itemView);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_num_unit = itemView.findViewById(R.id.tv_num_unit);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            et_shifa = itemView.findViewById(R.id.et_shifa);
            ll_shifa = itemView.findViewById(R.id.ll_shifa);
            iv_shifa_delete = itemView.findViewById(R.id.iv_shifa_delete);
            et_price = itemView.findViewById(R.id.et_price);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            item_delete = itemView.findViewById(R.id.item_delete);
            item_left = itemView.findViewById(R.id.item_left);
            item_right = itemView.findViewById(R.id.item_right);
            iv_prompt = itemView.findViewById(R.id.iv_prompt);
            iv_gift_delete = itemView.findViewById(R.id.iv_gift_delete);
            ll_gift = itemView.findViewById(R.id.ll_gift);
            et_gift = itemView.findViewById(R.id.et_gift);
            tv_gift_unit = itemView.findViewById(R.id.tv_gift_unit);
            iv_gift_mark = itemView.findViewById(R.id.iv_gift_mark);
            ll_warehouse_number = itemView.findViewById(R.id.ll_warehouse_number);
            tv_warehouse_number = itemView.findViewById(R.id.tv_warehouse_number);
            tv_warehouse_number_unit = itemView.findViewById(R.id.tv_warehouse_number_unit);
            iv_deleteall = itemView.findViewById(R.id.iv_deleteall);
            et_priceall = itemView.findViewById(R.id.et_priceall);
            iv_site = itemView.findViewById(R.id.iv_site);
            tv_xiaoshou_store = itemView.findViewById(R.id.tv_xiaoshou_store);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            tv_iscopycode = itemView.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = itemView.findViewById(R.id.tv_iscopycode_weight);
            tv_iscopycode_num = itemView.findViewById(R.id.tv_iscopycode_num);
            ll_iscopycode_num = itemView.findViewById(R.id.ll_iscopycode_num);
            tv_iscopycode_weight2 = itemView.findViewById(R.id.tv_iscopycode_weight2);
            ll_num = itemView.findViewById(R.id.ll_num);
        }

        /**
         * False for a new holder and set true after the first layout-time scroll; nothing in this
         * class sets it back, so a recycled holder is not scrolled again.
         */
        private boolean isLayoutFinish;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }
    }


}
