/*
 * Binds a list of return orders, either sales returns or purchase returns, into RecyclerView rows
 * built from item_salesreturn_list. It picks titles, icons, status labels and colours from
 * order_type and from each row's own fields. The host creates it with one of two constructors and
 * then registers an ItemCommonClickListener. Every tap inside a row goes through that one
 * callback, with the row position read from the item view's tag and an integer code naming the
 * control that was hit. After the host finishes an action it calls updateItem or updateItemList to
 * patch the row's data object and rebind all rows. The filter setters and setData also rebind
 * everything, and each bind reads some shared preferences through SpUtil.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnListAdapter extends RecyclerView.Adapter<SalesReturnListAdapter.ViewHolder> {
    /**
     * The list object handed in by the caller, kept by reference rather than copied, so later
     * changes by the caller or through getmData show on the next bind. It may be null, and
     * getItemCount then reports 0.
     */
    private List<SalesReturnListBean.Datas> mData;
    private LayoutInflater mInflater;
    private final Context context;
    private String name;
    private String date;
    private String orderNum;
    private String should_pay;
    private String states;
    private String consignee;
    /**
     * Display mode from the second constructor or from setData. The value 2 hides the bottom
     * action bar (ll_bottom) on every row, and any other value shows it. It stays 0 when the first
     * constructor is used, so the bar is shown.
     */
    private int isdelete;
    /**
     * Held only for the host through isIscheck and setIscheck; onBindViewHolder does not read it.
     */
    private boolean ischeck = false;
    /**
     * A counter the host keeps here through getChecksum and setChecksum; no method here changes
     * it.
     */
    private int checksum = 0;
    //传过来的IM参数
    private int isIm = 0;
    /**
     * isSign and targetId are filled only by the first constructor; the second constructor leaves
     * both as empty strings.
     */
    private String isSign = "";
    private String targetId = "";
    private String receive = "";
    private String customerId = "";
    /**
     * A non-empty value swaps the icon at the end of tv_site from ic_site_shaixuan to
     * ic_site_chehui on every row, whether or not the site row is visible.
     */
    private String filtrateSiteId = "";//存放已选择的站点
    /**
     * A non-empty value makes iv_transaction show ic_kh_chexiao instead of khqh on every row.
     */
    private String filtrateCustomerId = "";//存放已选择的客户
    /**
     * Chooses which status fields a row reads: 0 uses is_posting and if_receive, 1 uses
     * p_is_posting and if_receive_b.
     */
    private int order_type = 0;//传递过来的退货单类型 0：销售退货 1：采购退货

    private OnItemClickListener mListener;
    /**
     * The single callback for row taps. onBindViewHolder checks whether it is set at bind time, so
     * it must be registered before rows are bound, or be followed by a rebind, for the guarded
     * listeners to be attached.
     */
    private ItemCommonClickListener itemCommonClickListener;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * The icon choice is made inside onBindViewHolder, so notifyDataSetChanged is needed for rows
     * already on screen to switch icons straight away instead of waiting until they scroll.
     */
    public void setFiltrateSiteId(String filtrateSiteId) {
        this.filtrateSiteId = filtrateSiteId;
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds for the same reason as setFiltrateSiteId: iv_transaction's image is chosen during
     * binding.
     */
    public void setFiltrateCustomerId(String filtrateCustomerId) {
        this.filtrateCustomerId = filtrateCustomerId;
        this.notifyDataSetChanged();
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Returns the live list, so a caller that edits items through it must call
     * notifyDataSetChanged itself to see the change.
     */
    public List<SalesReturnListBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Constructor used when IM parameters are passed in. isdelete stays 0, so the bottom bar
     * shows. The inflater is made from the given context once and reused by onCreateViewHolder for
     * every row.
     */
    public SalesReturnListAdapter(Context context, ArrayList<SalesReturnListBean.Datas> mData, int isIm, String isSign, String targetId,
                                  int order_type) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
        this.order_type = order_type;
    }

    /**
     * Constructor without IM parameters. isIm stays 0 and isSign, targetId stay empty; isdelete is
     * set here, so passing 2 hides the bottom bar.
     */
    public SalesReturnListAdapter(Context context, List<SalesReturnListBean.Datas> mData, int order_type, int isdelete) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type = order_type;
        this.isdelete = isdelete;
    }

    /**
     * Replaces the list together with order_type and isdelete, then rebinds all rows. Passing all
     * three at once keeps the titles, status fields and bottom bar in step with the new data.
     */
    public void setData(List<SalesReturnListBean.Datas> idList, int order_type, int isdelete) {
        this.mData = idList;
        this.order_type = order_type;
        this.isdelete = isdelete;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Every row uses the same layout and viewType is not consulted. attachToRoot is false because
     * RecyclerView adds the row to the parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_salesreturn_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Nothing is bound when the list is null; getItemCount also returns 0 then, so
        // RecyclerView normally asks for no positions.
        if (mData != null) {
            // Each click handler below reads this tag back at tap time. A reused holder therefore
            // reports the position it was last bound to, not one captured when the listener object
            // was created.
            holder.itemView.setTag(position);
            SalesReturnListBean.Datas datas = mData.get(position);
            // Read from shared preferences on every bind. When it equals "5", the amount is
            // replaced by *** further down.
            String station = SpUtil.getString(context, "station");
            // Holders are reused, so visibility is set in both branches; setting only one would
            // leave a recycled row in the other row's state.
            if (isdelete == 2) {
                holder.ll_bottom.setVisibility(View.GONE);
            } else {
                holder.ll_bottom.setVisibility(View.VISIBLE);
            }

            // Reset before the status branches because holders are reused; only states 2, 4 and 5
            // turn this button back on.
            holder.bt_order_money_state.setVisibility(View.GONE);

            // A tap on the site row reports code 39, with verifyType "1".
            holder.ll_site.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 39, "", "1");
                }
            });
            if (!filtrateCustomerId.isEmpty()) {
                holder.iv_transaction.setImageResource(R.mipmap.ic_kh_chexiao);
            } else {
                holder.iv_transaction.setImageResource(R.mipmap.khqh);
            }

            switch (order_type) {
                case 0://销售退货
                    //是否审核
                    if ("0".equals(datas.getIs_posting())) {
                        // is_posting "0" shows ic_lvs. Any other value, including null, takes the
                        // else branch with ic_ygz, because "0".equals accepts a null argument.
                        holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                    } else {
                        holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
                        //未付款或挂账时显示关联单据图标
                        if (datas.getIf_receive() == 0 || datas.getIf_receive() == 3) {
                            holder.bt_order_money_state.setVisibility(View.GONE);
                            holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        }
                    }

                    // Shows the buyer name, or the phone number when the name is empty according
                    // to StringUtils.isEmpty.
                    if (!StringUtils.isEmpty(datas.getBuyer_name())) {
                        holder.tv_order_name.setText(datas.getBuyer_name());
                    } else {
                        holder.tv_order_name.setText(datas.getTel());
                    }

                    holder.tv_order_num.setText(datas.getId());
                    holder.iv_order_type.setImageResource(R.mipmap.ic_xiaot);
                    // Sales rows get their order-number and linked-receipt titles here; the
                    // purchase branch sets its own texts into the same two views.
                    holder.tv_order_num_title.setText("销售退货单号：");
                    holder.tv_order_relevance_title.setText("关联收款单：");

                    // INVISIBLE rather than GONE keeps the badge's space, so the row's layout does
                    // not shift between new and old orders.
                    if ("1".equals(datas.getNewtosell())) {
                        holder.iv_new.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_new.setVisibility(View.INVISIBLE);
                    }
                    //入账状态
                    if (datas.getIf_receive() == 0) {
                        // if_receive picks the label and its colour: 0 unpaid, 1 and 2 paid in
                        // blue, 3 on account, 4 on account and paid, 5 partly paid, 6 on-account
                        // cancelled. States 2, 4 and 5 also show bt_order_money_state with settled
                        // or unsettled text, and 3 to 5 show the linked-document icon. For values
                        // outside 0 to 6 these views keep their earlier state.
                        holder.tv_order_state.setText("未付款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    } else if (datas.getIf_receive() == 1) {
                        holder.tv_order_state.setText("已付款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    } else if (datas.getIf_receive() == 2) {
                        holder.tv_order_state.setText("已付款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                        holder.bt_order_money_state.setText("已结清");
                        // Only state 2 gets a status-text listener here, reporting code 2. Later
                        // in this method, when itemCommonClickListener is set, tv_order_state
                        // receives a code 6 listener. A view keeps only one click listener, so the
                        // later one takes its place.
                        if (itemCommonClickListener != null) {
                            holder.tv_order_state.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "", "");
                                }
                            });
                        }
                    } else if (datas.getIf_receive() == 3) {
                        holder.tv_order_state.setText("挂账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    } else if (datas.getIf_receive() == 4) {
                        holder.tv_order_state.setText("挂账已付款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        holder.bt_order_money_state.setText("未结清");
                    } else if (datas.getIf_receive() == 5) {
                        holder.tv_order_state.setText("部分付款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        holder.bt_order_money_state.setText("未结清");
                    } else if (datas.getIf_receive() == 6) {
                        holder.tv_order_state.setText("取消挂账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    }

                    // Sales returns label the site as the inbound site. When the stored
                    // isOpenCustomer flag is "1", the customer-class row takes the site row's
                    // place.
                    holder.tv_site_type.setText("入库站点:");
                    boolean isOpenCustomer = SpUtil.getString(context, "isOpenCustomer", "").equals("1");
                    if (isOpenCustomer) {//开启客户分类
                        holder.ll_site.setVisibility(View.GONE);
                        holder.ll_class.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_class.setVisibility(View.GONE);
                        String site_id = datas.getSite_id();
                        // An empty site_id and "0" both count as no site, so the row is hidden.
                        // Otherwise the site name is shown.
                        if (!site_id.isEmpty() && !site_id.equals("0")) {
                            holder.ll_site.setVisibility(View.VISIBLE);
                            holder.tv_site.setText(datas.getSite_name());
                        } else {
                            holder.ll_site.setVisibility(View.GONE);
                        }
                    }
                    // The icon depends only on whether a site filter is active, so every row shows
                    // the same icon.
                    if (!filtrateSiteId.isEmpty()) {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_site_chehui), null);
                    } else {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_site_shaixuan), null);
                    }
                    break;
                // Mirrors the sales branch, but uses the outbound-site label, the isOpenSupplier
                // flag, p_is_posting, seller_name, newtobuy and the purchase state if_receive_b.
                case 1://采购退货
                    holder.tv_site_type.setText("出库站点:");
                    // The supplier-class preference plays the part that isOpenCustomer plays for
                    // sales. "1" shows ll_class and hides the site row.
                    boolean isOpenSupplier = SpUtil.getString(context, "isOpenSupplier", "").equals("1");
                    if (isOpenSupplier) {//开启供应商分类
                        holder.ll_site.setVisibility(View.GONE);
                        holder.ll_class.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_class.setVisibility(View.GONE);
                        String site_id = datas.getSite_id();
                        if (!site_id.isEmpty() && !site_id.equals("0")) {
                            holder.ll_site.setVisibility(View.VISIBLE);
                            holder.tv_site.setText(datas.getSite_name());
                        } else {
                            holder.ll_site.setVisibility(View.GONE);
                        }
                    }
                    if (!filtrateSiteId.isEmpty()) {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_site_chehui), null);
                    } else {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_site_shaixuan), null);
                    }

                    //是否审核
                    if ("0".equals(datas.getP_is_posting())) {
                        // Same rule as is_posting on the sales side: only "0" shows ic_lvs, and
                        // null or any other value shows ic_ygz.
                        holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                    } else {
                        holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
                        //未收款或挂账时显示关联单据图标
                        if (datas.getIf_receive_b() == 0 || datas.getIf_receive_b() == 3) {
                            holder.bt_order_money_state.setVisibility(View.GONE);
                            holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        }
                    }

                    // The seller name falls back to the phone number, the same way the buyer name
                    // does for sales rows.
                    if (!StringUtils.isEmpty(datas.getSeller_name())) {
                        holder.tv_order_name.setText(datas.getSeller_name());
                    } else {
                        holder.tv_order_name.setText(datas.getTel());
                    }

                    holder.tv_order_num.setText(datas.getId());
                    holder.iv_order_type.setImageResource(R.mipmap.ic_cait);
                    holder.tv_order_num_title.setText("采购退货单号：");
                    holder.tv_order_relevance_title.setText("关联付款单：");

                    // The purchase side has its own new-order flag, newtobuy, which updateItem
                    // type 28 clears.
                    if ("1".equals(datas.getNewtobuy())) {
                        holder.iv_new.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_new.setVisibility(View.INVISIBLE);
                    }
                    //入账状态
                    if (datas.getIf_receive_b() == 0) {
                        // if_receive_b labels: 0 not received, 1 awaiting receipt, 2 received in
                        // blue, 3 on account, 4 on account awaiting receipt, 5 partly received, 6
                        // on-account cancelled. Button and linked-icon visibility follow the same
                        // pattern as the sales states.
                        holder.tv_order_state.setText("未收款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    } else if (datas.getIf_receive_b() == 1) {
                        holder.tv_order_state.setText("待收款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    } else if (datas.getIf_receive_b() == 2) {
                        holder.tv_order_state.setText("已收款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                        holder.bt_order_money_state.setText("已结清");
                        // As in the sales branch, this code 2 listener is followed by the code 6
                        // status listener set later in the method whenever itemCommonClickListener
                        // exists.
                        if (itemCommonClickListener != null) {
                            holder.tv_order_state.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "", "");
                                }
                            });
                        }
                    } else if (datas.getIf_receive_b() == 3) {
                        holder.tv_order_state.setText("挂账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    } else if (datas.getIf_receive_b() == 4) {
                        holder.tv_order_state.setText("挂账待收款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        holder.bt_order_money_state.setText("未结清");
                    } else if (datas.getIf_receive_b() == 5) {
                        holder.tv_order_state.setText("部分收款");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.VISIBLE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                        holder.bt_order_money_state.setText("未结清");
                    } else if (datas.getIf_receive_b() == 6) {
                        holder.tv_order_state.setText("取消挂账");
                        holder.tv_order_state.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                        holder.bt_order_money_state.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.GONE);
                    }
                    break;
            }

            // Shows at most two linked document ids. With two or more entries, the first two
            // appear and the second is prefixed with a comma in tv_order_relevance2; later entries
            // are not shown. One entry hides the second view. An empty list shows the red 去关联
            // prompt. Example: ids A and B display as "A" and ",B".
            List<ListIdArrBean> list_id_arr = datas.getList_id_arr();
            if (list_id_arr.size() > 1) {
                holder.tv_order_relevance.setText(list_id_arr.get(0).getList_id());
                // Receive_posting "1" colours the id blue; anything else, including null, colours
                // it gray_text9.
                if ("1".equals(list_id_arr.get(0).getReceive_posting())) {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
                //按顺序显示两个
                holder.tv_order_relevance2.setVisibility(View.VISIBLE);
                // The leading comma lets the two TextViews read as one comma-separated list.
                holder.tv_order_relevance2.setText("," + list_id_arr.get(1).getList_id());
                if ("1".equals(list_id_arr.get(1).getReceive_posting())) {
                    holder.tv_order_relevance2.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_order_relevance2.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
            } else if (list_id_arr.size() == 1) {
                holder.tv_order_relevance.setText(list_id_arr.get(0).getList_id());
                if ("1".equals(list_id_arr.get(0).getReceive_posting())) {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }
                holder.tv_order_relevance2.setVisibility(View.GONE);
            } else {
                //显示去关联
                holder.tv_order_relevance.setText("去关联");
                holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tv_order_relevance2.setVisibility(View.GONE);
            }

            // An empty or null class name shows 待分类 in orange, and a present one shows in blue.
            // tv_class is bound for both order types, even when ll_class is hidden.
            String customer_type_name = datas.getCustomer_type_name();
            if (!TextUtils.isEmpty(customer_type_name)) {
                holder.tv_class.setText(customer_type_name);
                holder.tv_class.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.tv_class.setText("待分类");
                holder.tv_class.setTextColor(context.getResources().getColor(R.color.orange));
            }

            //金额标题
            holder.tv_order_money_title.setText("退货金额：");

            // Set on every bind, so in this list the audit icon always shows and the list icon
            // never does, whatever a reused holder showed before.
            holder.iv_confirm.setVisibility(View.VISIBLE);
            holder.liebiao.setVisibility(View.GONE);

            //物流方式（0=不需物流，1=自有物流，2=卖方送货，3=承运物流）
            LogUtils.d("--", "---退货单列表--111--data.getLogistics_type():" + datas.getLogistics_type());
            // A string switch. Type 3 joins the logistics name and the truck phone with two
            // spaces, so name X and phone 123 give "X  123". Values other than "0" to "3" leave
            // tv_cywl as it was.
            switch (datas.getLogistics_type()) {
                case "0":
                    holder.tv_cywl.setText("暂无物流信息");
                    break;
                case "1":
                    holder.tv_cywl.setText("自有车辆 ");
                    break;
                case "2":
                    holder.tv_cywl.setText("卖方送货");
                    break;
                case "3":
                    holder.tv_cywl.setText(datas.getLogistics_name() + "  " + datas.getTruck_tel());
                    break;
                default:
                    break;
            }

            // isAllPrice "1" means the order holds unpriced goods: a notice is shown and the
            // iv_state marker appears. In both this branch and the priced one, station "5" shows
            // *** instead of any amount.
            if (datas.getIsAllPrice() != null && "1".equals(datas.getIsAllPrice())) {//当isAllPrice为1:存在未报价的商品
                if (!"5".equals(station)) {
                    holder.tv_order_money.setText("存在未报价的商品,暂无报价");
                } else {
                    holder.tv_order_money.setText("***");
                }
                holder.iv_state.setVisibility(View.VISIBLE);
            } else {
                if (!"5".equals(station)) {
                    // A non-empty price string is shown directly. Otherwise orderMoney is turned
                    // into a string, formatted by StringUtils.transTwoDouble2, and prefixed with
                    // the yuan sign. updateItem type 33 sets this price string.
                    if (!"".equals(datas.getPrice())) {
                        holder.tv_order_money.setText("￥" + datas.getPrice());
                    } else {
                        holder.tv_order_money.setText("￥" + StringUtils.transTwoDouble2("" + datas.getOrderMoney()));
                    }
                } else {
                    holder.tv_order_money.setText("***");
                }
                holder.iv_state.setVisibility(View.GONE);
            }

            //显示日期;
            holder.tv_order_date.setText(datas.getList_time());
            //制单人信息;
            holder.tv_make_order.setText("制单人:" + datas.getJs_person());

            holder.tv_note.setText("备注:" + datas.getMark());

            // is_printLog 1 turns the more icon blue; any other value shows it black.
            if (datas.getIs_printLog() == 1) {
                holder.iv_more.setImageResource(R.mipmap.icon_more_blue);
            } else {
                holder.iv_more.setImageResource(R.mipmap.icon_more_black);
            }
            // The print count is shown only when StringUtils.isTruePrice accepts the stored
            // string; otherwise the view is hidden. The share count below follows the same rule.
            if (StringUtils.isTruePrice(datas.getPrint_num())) {
                holder.tv_print_num.setText(datas.getPrint_num());
                holder.tv_print_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_print_num.setVisibility(View.GONE);
            }
            if (StringUtils.isTruePrice(datas.getShare_num())) {
                holder.tv_share_num.setText(datas.getShare_num());
                holder.tv_share_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_share_num.setVisibility(View.GONE);
            }


            //条目点击事件;
            if (itemCommonClickListener != null) {
                // A tap on the row body reports code 0.
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }

            // The listeners in this block are attached only when itemCommonClickListener exists at
            // bind time. Each sends a fixed code: 1 order number, 4 delete, 6 status, 7 name, 8
            // transaction icon, 9 date, 10 vehicle, 11 print, 12 share, 15 class, 16 phone, 20
            // audit, 21 long press, 22 more, 29 balance, 30 to 32 linked documents, 33
            // iv_order_im. The callback decides what each code does.
            if(itemCommonClickListener!= null){
            holder.tv_order_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 1, "", "");
                }
            });

            // Delete passes the row's displayed name, the buyer or seller name or the phone
            // fallback, as userName, so the host can show it without reading the list.
            holder.shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 4, holder.tv_order_name.getText().toString(), "");
                }
            });

            //状态;
            holder.tv_order_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 6, "", "");
                }
            });

            //往来单位名称
            holder.tv_order_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 7, holder.tv_order_name.getText().toString(), "");
                }
            });

            //往来
            holder.iv_transaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 8, "", "");
                }
            });

            //日期
            holder.tv_order_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 9, "", "");
                }
            });

            //车辆信息
            holder.cheliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 10, "", "1");
                }
            });
            //打印
            holder.dayin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 11, "", "1");
                }
            });

            //分享
            holder.fenxiang.setOnClickListener((View view) -> {
                itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 12, "", "");
            });

            //分类
            holder.tv_class.setOnClickListener((View view) -> {
                // The class tap checks the listener again at tap time before reporting code 15.
                if (itemCommonClickListener != null) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 15, "", "");
                }
            });

            //电话
            if (!"".equals(datas.getTruck_tel()) && !TextUtils.isEmpty(datas.getTruck_tel())) {
                // The dial icon shows when truck_tel is non-empty, or failing that when more_tel
                // is non-empty. Both cases attach the same code 16 listener to rl_wuliu. When
                // neither is set, the icon is hidden.
                holder.bohao.setVisibility(View.VISIBLE);
                holder.rl_wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 16, "", "");
                    }
                });
            } else if (!"".equals(datas.getMore_tel()) && !TextUtils.isEmpty(datas.getMore_tel())) {
                holder.bohao.setVisibility(View.VISIBLE);
                holder.rl_wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 16, "", "");
                    }
                });
            } else {
                holder.bohao.setVisibility(View.GONE);
            }

            //审核
            holder.iv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 20, "", "");
                }
            });

            //条目长按事件;
            holder.rl_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Reports code 21 on a long press.
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 21, "", "");
                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver the ordinary click, code 0, when the finger lifts.
                    return false;
                }
            });

            //更多
            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Like delete, the more action passes the displayed name as userName.
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 22, holder.tv_order_name.getText().toString(), "");
                }
            });

            //点击应收账余图标
            holder.iv_receivable_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The balance icon reports code 29 with verifyType "1".
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 29, "", "1");
                }
            });

            //关联收款单
            holder.iv_order_relevance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The linked-document icon, the first id and the second id report codes 30, 31
                    // and 32. Together with the position, this tells the host which linked id was
                    // tapped.
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 30, "", "1");
                }
            });
            holder.tv_order_relevance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 31, "", "1");
                }
            });
            holder.tv_order_relevance2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 32, "", "1");
                }
            });

            //进销存单据
            holder.iv_order_im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view,(Integer) holder.itemView.getTag(), 33, "", "1");
                }
            });
            }

        }
    }

    /**
     * Applies the result of a finished action to one row's data object, then rebinds all rows.
     * Each case writes only when position is a valid index, but still calls notifyDataSetChanged
     * when it is not. An unhandled type changes nothing and does not rebind.
     */
    public void updateItem(int position, int type, String data) {
        switch (type) {
            // Types 3 to 7 store sales state if_receive as type minus 1, that is 2 to 6. Example:
            // type 5 stores 4, which binding shows as on account and paid, with the unsettled
            // button and the linked icon.
            case 3:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(2);
                }
                notifyDataSetChanged();
                break;
            case 4:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(3);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(4);
                }
                notifyDataSetChanged();
                break;
            case 6:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(5);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(6);
                }
                notifyDataSetChanged();
                break;
            // Types 8 to 12 store purchase state if_receive_b as type minus 6. Example: type 9
            // stores 3, which binding shows as 挂账 with the linked-document icon.
            case 8:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(2);
                }
                notifyDataSetChanged();
                break;
            case 9:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(3);
                }
                notifyDataSetChanged();
                break;
            case 10:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(4);
                }
                notifyDataSetChanged();
                break;
            case 11:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(5);
                }
                notifyDataSetChanged();
                break;
            case 12:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(6);
                }
                notifyDataSetChanged();
                break;
            // Types 15, 20, 21 and 22 only change fields of the data object (is_all_instore,
            // list_goods_flag, is_pair); onBindViewHolder does not draw these fields.
            case 15:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIs_all_instore(1);
                }
                notifyDataSetChanged();
                break;
            case 17:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setSite_id(data);
                }
                notifyDataSetChanged();
                break;
            // Marks a sales return as delivered and posted. A row still at if_receive 0 moves to
            // 3, so after the rebind it shows the posted icon and 挂账 instead of unpaid. Other
            // receipt states are kept as they are.
            case 18:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIs_delivery("1");
                    mData.get(position).setIs_posting("1");
                    if (mData.get(position).getIf_receive() == 0) {
                        mData.get(position).setIf_receive(3);
                    }
                }
                notifyDataSetChanged();
                break;
            // Purchase counterpart of type 18: sets p_is_posting to "1" and moves if_receive_b
            // from 0 to 3 only.
            case 19:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setP_is_posting("1");
                    if (mData.get(position).getIf_receive_b() == 0) {
                        mData.get(position).setIf_receive_b(3);
                    }
                }
                notifyDataSetChanged();
                break;
            case 20:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setList_goods_flag("0");
                }
                notifyDataSetChanged();
                break;
            case 21:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIs_pair("0");
                }
                notifyDataSetChanged();
                break;
            case 22:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setList_goods_flag("1");
                }
                notifyDataSetChanged();
                break;
            // Types 24 and 25 store the print and share counts as given; binding shows them only
            // when StringUtils.isTruePrice accepts the string.
            case 24:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setPrint_num(data);
                }
                notifyDataSetChanged();
                break;
            case 25:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setShare_num(data);
                }
                notifyDataSetChanged();
                break;
            // Types 27 and 28 clear the new-order flag for sales or purchase, so iv_new turns
            // invisible on rebind.
            case 27:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setNewtosell("0");
                }
                notifyDataSetChanged();
                break;
            case 28:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setNewtobuy("0");
                }
                notifyDataSetChanged();
                break;
            // Types 29 to 32 update logistics details. The logistics name and truck phone appear
            // in tv_cywl only for logistics type "3", and truck_tel or more_tel decides whether
            // the dial icon shows. truckNo from type 30 is not drawn by binding.
            case 29:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setLogistics_name(data);
                }
                notifyDataSetChanged();
                break;
            case 30:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setTruckNo(data);
                }
                notifyDataSetChanged();

                break;
            case 31:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setTruck_tel(data);
                }
                notifyDataSetChanged();

                break;
            case 32:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setMore_tel(data);
                }
                notifyDataSetChanged();
                break;
            // Type 33 stores a price string; once it is non-empty it replaces the formatted
            // orderMoney in the amount text.
            case 33:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setPrice(data);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Like updateItem, but also replaces the linked-document list so the relevance ids redraw.
     * Types 34 and 36 set the sales or purchase state to 2, paid or received in full. Types 35 and
     * 37 set it to 5, partial, and store data as should_pay. The bounds check and rebind rules
     * match updateItem.
     */
    public void updateItemList(int position, int type, String data, List<ListIdArrBean> list_id_arr) {
        switch (type) {
            case 34:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(2);
                    mData.get(position).setList_id_arr(list_id_arr);
                }
                notifyDataSetChanged();
                break;
            case 35:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive(5);
                    mData.get(position).setList_id_arr(list_id_arr);
                    mData.get(position).setShould_pay(data);
                }
                notifyDataSetChanged();
                break;
            case 36:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(2);
                    mData.get(position).setList_id_arr(list_id_arr);
                }
                notifyDataSetChanged();
                break;
            case 37:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setIf_receive_b(5);
                    mData.get(position).setList_id_arr(list_id_arr);
                    mData.get(position).setShould_pay(data);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Looks up each child view once, when the holder is created, so onBindViewHolder only sets
     * values. An id missing from the layout leaves its field null, as findViewById returns null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_bottom;//底部布局
        ImageView iv_transaction;
        //条目布局;
        RelativeLayout rl_item;
        //删除按钮;
        ImageView iv_delete;
        //往来单位名称;
        TextView tv_order_name;
        TextView tv_order_state;
        TextView tv_order_state_task;
        TextView de_shanchu;
        ImageView iv_state;//未报价提示
        //订单类型;
        ImageView iv_order_type;
        ImageView iv_order_style;
        ImageView iv_prompt;
        TextView de_invalid;
        TextView de_edit;
        //单号
        TextView tv_order_num_title;
        //价格
        TextView tv_order_money_title;
        TextView tv_order_money;
        //日期;
        TextView tv_order_date;
        //订单编号
        TextView tv_order_num;
        //制单信息
        TextView tv_make_order;
        //备注
        TextView tv_note;
        //订单联系人
        TextView tv_order_people;

        RelativeLayout swipeLayout;
        //失效
        ImageView setInvalid;
        //删除
        ImageView customdelete;
        ImageView iv_new;//新建往来
        TextView tv_print_num;//打印次数
        TextView tv_share_num;//分享次数
        //操作栏
        LinearLayout ll_receive;
        Button bt_receive;
        LinearLayout ll_reject;
        Button bt_reject;
        TextView tv_change_sign;//换标

        ImageView shanchu;
        ImageView fenxiang;
        ImageView liebiao;
        ImageView iv_confirm;
        ImageView salefahuo;
        ImageView saledaizuofei;
        ImageView saleyiguozhang;
        ImageView cheliang;
        ImageView dayin;
        ImageView bohao;
        RelativeLayout rl_wuliu;
        TextView tv_cywl;//承运物流信息

        //更多
        ImageView iv_more;
        TextView tv_order_relevance_title;
        TextView tv_order_relevance;
        TextView tv_order_relevance2;
        Button bt_order_money_state;
        ImageView iv_receivable_balance;//应收应付账余
        ImageView iv_order_relevance;//关联单据
        ImageView iv_order_im;//进销存

        LinearLayout ll_class;//客户分类
        TextView tv_class;//分类

        LinearLayout ll_site;//站点
        TextView tv_site_type;//类型站点
        TextView tv_site;//站点

        public ViewHolder(View view) {
            super(view);
            ll_bottom = view.findViewById(R.id.ll_bottom);
            iv_transaction = view.findViewById(R.id.iv_transaction);
            rl_item = view.findViewById(R.id.rl_item);
            iv_delete = view.findViewById(R.id.iv_delete);
            iv_state = view.findViewById(R.id.iv_state);
            iv_order_type = view.findViewById(R.id.iv_order_type);
            iv_order_style = view.findViewById(R.id.iv_order_style);
            iv_prompt = view.findViewById(R.id.iv_prompt);
            shanchu = view.findViewById(R.id.shanchu);
            fenxiang = view.findViewById(R.id.fenxiang);
            liebiao = view.findViewById(R.id.liebiao);
            iv_confirm = view.findViewById(R.id.iv_confirm);
            salefahuo = view.findViewById(R.id.salefahuo);
            saledaizuofei = view.findViewById(R.id.saledaizuofei);
            saleyiguozhang = view.findViewById(R.id.saleyiguozhang);
            cheliang = view.findViewById(R.id.cheliang);
            dayin = view.findViewById(R.id.dayin);
            bohao = view.findViewById(R.id.bohao);
            rl_wuliu = view.findViewById(R.id.rl_wuliu);
            tv_cywl = view.findViewById(R.id.tv_cywl);
            tv_class = view.findViewById(R.id.tv_class);
            tv_order_num = view.findViewById(R.id.tv_order_num);
            tv_order_name = view.findViewById(R.id.tv_order_name);
            tv_order_state = view.findViewById(R.id.tv_order_state);
            tv_order_state_task = view.findViewById(R.id.tv_order_state_task);
            de_shanchu = view.findViewById(R.id.de_shanchu);
            de_invalid = view.findViewById(R.id.de_invalid);
            de_edit = view.findViewById(R.id.de_edit);
            tv_order_num_title = view.findViewById(R.id.tv_order_num_title);//单号
            tv_order_money_title = view.findViewById(R.id.tv_order_money_title);//价钱
            tv_order_money = view.findViewById(R.id.tv_order_money);
            tv_order_date = view.findViewById(R.id.tv_order_date);
            tv_make_order = view.findViewById(R.id.tv_make_order);
            tv_note = view.findViewById(R.id.tv_note);
            tv_order_people = view.findViewById(R.id.tv_order_people);
            swipeLayout = view.findViewById(R.id.swipe_layout);
            setInvalid = view.findViewById(R.id.setInvalid);
            customdelete = view.findViewById(R.id.customdelete);
            iv_new = view.findViewById(R.id.iv_new);
            tv_print_num = view.findViewById(R.id.tv_print_num);
            tv_share_num = view.findViewById(R.id.tv_share_num);
            ll_receive = view.findViewById(R.id.ll_receive);
            bt_receive = view.findViewById(R.id.bt_receive);
            ll_reject = view.findViewById(R.id.ll_reject);
            bt_reject = view.findViewById(R.id.bt_reject);
            tv_change_sign = view.findViewById(R.id.tv_change_sign);
            iv_more = view.findViewById(R.id.iv_more);//更多
            tv_order_relevance_title = view.findViewById(R.id.tv_order_relevance_title);
            tv_order_relevance = view.findViewById(R.id.tv_order_relevance);
            tv_order_relevance2 = view.findViewById(R.id.tv_order_relevance2);
            bt_order_money_state = view.findViewById(R.id.bt_order_money_state);
            iv_receivable_balance = view.findViewById(R.id.iv_receivable_balance);//应收应付账余
            iv_order_relevance = view.findViewById(R.id.iv_order_relevance);//关联单据
            iv_order_im = view.findViewById(R.id.iv_order_im);//进销存

            ll_class = view.findViewById(R.id.ll_class);
            ll_site = view.findViewById(R.id.ll_site);
            tv_site_type = view.findViewById(R.id.tv_site_type);
            tv_site = view.findViewById(R.id.tv_site);
        }
    }

    /**
     * Rows already bound keep the listeners they received. Registering after the first layout
     * therefore needs a rebind before the guarded listeners appear.
     */
    public void setOnItemClickListener(ItemCommonClickListener mListener) {
        itemCommonClickListener = mListener;
    }

    /**
     * 给条目绑定点击事件;
     */
    public interface ItemCommonClickListener {
        /**
         * position is the row's tag and state is the control code. userName carries the row's
         * displayed name for codes 4, 7 and 22 and is empty otherwise. verifyType is "1" for codes
         * 10, 11, 29 to 33 and 39, and empty for all other codes.
         */
        void onItemClickListener(View v, int position, int state, String userName, String verifyType);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    public interface OnItemClickListener {
        void right(String userid);
    }
}
