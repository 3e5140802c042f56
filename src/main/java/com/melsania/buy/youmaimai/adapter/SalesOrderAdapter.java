/*
 * Binds sales rows (list_flag "1") and purchase rows (list_flag "2") from a list of
 * GetSaleListBean.BodyBean into a swipeable card, choosing icons, labels, colours and button
 * states from the string and integer status codes on each bean. A full bind runs onBindViewData,
 * which fills every section, calls setOrderState for the status area and then attaches click
 * handlers. A partial bind with payload 2 redraws only the site row and setOrderState. Most clicks
 * reach a single ItemCommonClickListener as the adapter position read from the item view's tag
 * plus a numeric action code, and the updateItem family changes one bean by position and code and
 * then refreshes the whole list so the next bind shows the change.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are recycled, so each bind has to set a view's visibility, text and colour in every
 * branch it touches, or the row keeps whatever an earlier order left there. Besides dataList, the
 * state this adapter holds between binds is the two filter ids, isBehalf, the shared data field
 * and the three dispatch lists that setOrderState refreshes.
 */
public class SalesOrderAdapter extends RecyclerView.Adapter<SalesOrderAdapter.ViewHolder> {

    private static final String TAG = "SalesOrderAdapter";
    private Context context;
    private List<GetSaleListBean.BodyBean> dataList;
    /**
     * Set only by the three-argument constructor. In setOrderState it decides, for sales rows,
     * between the "已代发" and "代发中" labels and whether ll_behalf_cancel is shown.
     */
    private boolean isBehalf = false;

    /**
     * Checked only for emptiness, never read as an id. Any non-empty value swaps the right-hand
     * drawable of tv_site from ic_site_shaixuan to ic_site_chehui on both sales and purchase rows,
     * in full and partial binds.
     */
    private String filtrateSiteId = "";
    /**
     * Checked only for emptiness. A non-empty value makes every fully bound row show ic_kh_chexiao
     * on iv_transaction instead of khqh.
     */
    private String filtrateCustomerId = "";
    /**
     * When this is null at bind time, onBindViewData attaches none of its handlers, so a recycled
     * holder keeps the handlers from its previous bind. setOrderState still attaches its own.
     */
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Each list holds adapter positions, not order ids. setOrderState reloads them from SpUtil
     * under the keys "mList_addtask", "mList_removetask" and "mList_trucktask" and uses them to
     * override the task label of whichever sales row sits at that position.
     */
    private List<Integer> mList_addtask = new ArrayList<Integer>();
    private List<Integer> mList_removetask = new ArrayList<Integer>();
    private List<Integer> mList_trucktask = new ArrayList<Integer>();

    /**
     * Keeps the caller's list reference. updateItem and updateItemList change beans inside that
     * same list, so the caller sees those changes too.
     */
    public SalesOrderAdapter(Context context, List<GetSaleListBean.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Same as the two-argument constructor, but also turns on the behalf labelling that
     * setOrderState applies to sales rows.
     */
    public SalesOrderAdapter(Context context, List<GetSaleListBean.BodyBean> dataList, boolean isBehalf) {
        this.context = context;
        this.dataList = dataList;
        this.isBehalf = isBehalf;
        this.notifyDataSetChanged();
    }

    /**
     * Refreshes every row, because the filter drawable is chosen during each bind.
     */
    public void setFiltrateSiteId(String filtrateSiteId) {
        this.filtrateSiteId = filtrateSiteId;
        this.notifyDataSetChanged();
    }

    /**
     * Refreshes every row so iv_transaction picks its icon again.
     */
    public void setFiltrateCustomerId(String filtrateCustomerId) {
        this.filtrateCustomerId = filtrateCustomerId;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and refreshes. A null list is accepted: getItemCount then
     * returns 0 and both bind paths skip their work.
     */
    public void setData(List<GetSaleListBean.BodyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The context argument is ignored, and the adapter keeps the one given to its constructor.
     */
    public void setData(Context context, List<GetSaleListBean.BodyBean> data) {
        setData(data);
    }

    /**
     * Looks up every child of sales_order_item once by id. The bind code uses these fields without
     * null checks, so the layout has to contain each id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_transaction;
        RelativeLayout rl_item;
        ImageView iv_delete;
        ImageView iv_state;
        ImageView iv_order_type, iv_order_style, iv_order_pingzheng, iv_order_car, iv_prompt;
        ImageView shanchu;
        ImageView fenxiang;
        ImageView liebiao;
        ImageView iv_confirm;
        ImageView iv_again;
        ImageView salefahuo;
        ImageView saledaizuofei;
        ImageView saleyiguozhang;
        ImageView cheliang;
        ImageView dayin;
        ImageView bohao;
        RelativeLayout rl_wuliu;
        TextView tv_cywl, tv_class;
        TextView tv_order_num;
        TextView tv_order_name;
        TextView tv_order_state;
        TextView tv_pop_ysk;
        TextView tv_order_state_task;
        TextView de_shanchu;
        TextView de_invalid;
        TextView de_edit;
        TextView tv_order_num_title, tv_order_money_title;
        TextView tv_order_money;
        TextView tv_order_date;
        TextView tv_make_order;
        TextView tv_note, tv_order_people;
        SwipeLayout swipeLayout;
        ImageView setInvalid, customdelete;
        ImageView iv_new;
        TextView tv_print_num, tv_share_num;
        LinearLayout ll_receive;

        Button bt_receive;

        LinearLayout ll_reject;

        Button bt_reject;

        TextView tv_change_sign;
        ImageView iv_more;

        TextView tv_order_relevance_title, tv_order_relevance, tv_order_relevance2; //关联
        ImageView iv_salesorder_balanced, iv_receivable_balance;
        ImageView iv_order_relevance;
        ImageView iv_order_im;
        LinearLayout ll_behalf_cancel;
        Button bt_behalf_cancel;

        ImageView iv_price_error;

        ImageView iv_order_bsh_door;//送货上门

        ImageView iv_order_big_waybill;//大运单

        ImageView iv_make_order_big_waybill;//下单大运单

        ImageView iv_order_delete_logistics; //删除物流

        //车云物流接单司机
        ImageView iv_cywl_im;
        TextView tv_cywl_driver;
        ImageView iv_cywl_driver_im;

        //物流染码查看多少件
        TextView tv_iscopycode_weight;

        LinearLayout ll_class, ll_site;
        TextView tv_site, tv_site_type;


        public ViewHolder(View view) {
            super(view);
            iv_transaction = view.findViewById(R.id.iv_transaction);
            rl_item = view.findViewById(R.id.rl_item);
            iv_delete = view.findViewById(R.id.iv_delete);
            iv_state = view.findViewById(R.id.iv_state);
            iv_order_type = view.findViewById(R.id.iv_order_type);
            iv_order_style = view.findViewById(R.id.iv_order_style);
            iv_order_pingzheng = view.findViewById(R.id.iv_order_pingzheng);
            iv_order_car = view.findViewById(R.id.iv_order_car);
            iv_prompt = view.findViewById(R.id.iv_prompt);
            shanchu = view.findViewById(R.id.shanchu);
            fenxiang = view.findViewById(R.id.fenxiang);
            liebiao = view.findViewById(R.id.liebiao);
            iv_confirm = view.findViewById(R.id.iv_confirm);
            iv_again = view.findViewById(R.id.iv_again);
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
            tv_pop_ysk = view.findViewById(R.id.tv_pop_ysk);
            tv_order_state_task = view.findViewById(R.id.tv_order_state_task);
            de_shanchu = view.findViewById(R.id.de_shanchu);
            de_invalid = view.findViewById(R.id.de_invalid);
            de_edit = view.findViewById(R.id.de_edit);
            tv_order_num_title = view.findViewById(R.id.tv_order_num_title);
            tv_order_money_title = view.findViewById(R.id.tv_order_money_title);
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
            iv_more = view.findViewById(R.id.iv_more);
            tv_order_relevance_title = view.findViewById(R.id.tv_order_relevance_title);
            tv_order_relevance = view.findViewById(R.id.tv_order_relevance);
            tv_order_relevance2 = view.findViewById(R.id.tv_order_relevance2);
            iv_salesorder_balanced = view.findViewById(R.id.iv_salesorder_balanced);
            iv_receivable_balance = view.findViewById(R.id.iv_receivable_balance);
            iv_order_relevance = view.findViewById(R.id.iv_order_relevance);
            iv_order_im = view.findViewById(R.id.iv_order_im);
            ll_behalf_cancel = view.findViewById(R.id.ll_behalf_cancel);
            bt_behalf_cancel = view.findViewById(R.id.bt_behalf_cancel);
            iv_price_error = view.findViewById(R.id.iv_price_error);
            iv_order_bsh_door = view.findViewById(R.id.iv_order_bsh_door);
            iv_order_big_waybill = view.findViewById(R.id.iv_order_big_waybill);
            iv_make_order_big_waybill = view.findViewById(R.id.iv_make_order_big_waybill);
            iv_order_delete_logistics = view.findViewById(R.id.iv_order_delete_logistics);

            iv_cywl_im = view.findViewById(R.id.iv_cywl_im); //车云物流接单司机
            tv_cywl_driver = view.findViewById(R.id.tv_cywl_driver);
            iv_cywl_driver_im = view.findViewById(R.id.iv_cywl_driver_im);

            tv_iscopycode_weight = view.findViewById(R.id.tv_iscopycode_weight);

            ll_class = view.findViewById(R.id.ll_class);
            ll_site = view.findViewById(R.id.ll_site);
            tv_site = view.findViewById(R.id.tv_site);
            tv_site_type = view.findViewById(R.id.tv_site_type);

        }
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The adapter has a single row type, so every viewType inflates the same sales_order_item
        // layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sales_order_item, null);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView calls the three-argument onBindViewHolder, and only that method's default
     * implementation delegates here. Because the three-argument version is overridden below, this
     * method only logs the position when something calls it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        LogUtils.d(TAG, "onBindViewHolder-------------第一个--: " + position);
    }

    /**
     * Order of the most recent bind. onBindViewHolder, onBindViewData and updateItemAll all
     * reassign it, while the click lambdas in onBindViewData read a local copy taken at bind time.
     */
    GetSaleListBean.BodyBean data;

    /**
     * Empty payloads mean a full bind. Otherwise the first payload is cast to int, so it has to be
     * an Integer, and only 2 triggers setOrderState. Example: notifyItemChanged(5, 2) redraws the
     * site row and status area of row 5 and leaves money, logistics and the click handlers set by
     * the last full bind untouched.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewData(holder, position);
        } else {
            if (dataList != null) {
                // Click lambdas read the position back from this tag when they fire, so the tag
                // has to be refreshed on every bind of a recycled holder.
                holder.itemView.setTag(position);
                data = dataList.get(position);

                // This site-row logic repeats the one in onBindViewData and must stay in step with
                // it. When the SpUtil flag ("isOpenCustomer" for sales, "isOpenSupplier" for
                // purchase) is "1", ll_class replaces ll_site. Otherwise ll_site shows only when
                // site_id is neither empty nor "0". Example: site_id "0" hides the row. site_id
                // must be non-null because isEmpty is called on it.
                if(data.getList_flag().equals("1")){
                    holder.tv_site_type.setText("出库站点:");
                    if(SpUtil.getString(context,"isOpenCustomer","").equals("1")){
                        holder.ll_site.setVisibility(View.GONE);
                        holder.ll_class.setVisibility(View.VISIBLE);
                    }else {
                        holder.ll_class.setVisibility(View.GONE);
                        String site_id = data.getSite_id();
                        if(!site_id.isEmpty() && !site_id.equals("0")){
                            holder.ll_site.setVisibility(View.VISIBLE);
                            holder.tv_site.setText(data.getSite_name());
                        }else {
                            holder.ll_site.setVisibility(View.GONE);
                        }
                    }
                    if(!filtrateSiteId.isEmpty()){
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_chehui),null);
                    }else {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_shaixuan),null);
                    }
                }else {
                    holder.tv_site_type.setText("入库站点:");
                    if(SpUtil.getString(context,"isOpenSupplier","").equals("1")){
                        holder.ll_site.setVisibility(View.GONE);
                        holder.ll_class.setVisibility(View.VISIBLE);
                    }else {
                        holder.ll_class.setVisibility(View.GONE);
                        String site_id = data.getSite_id();
                        if(!site_id.isEmpty() && !site_id.equals("0")){
                            holder.ll_site.setVisibility(View.VISIBLE);
                            holder.tv_site.setText(data.getSite_name());
                        }else {
                            holder.ll_site.setVisibility(View.GONE);
                        }
                    }
                    if(!filtrateSiteId.isEmpty()){
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_chehui),null);
                    }else {
                        holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_shaixuan),null);
                    }
                }
                // Payload values other than 2 fall through, so those partial binds refresh only
                // the site row.
                switch ((int) payloads.get(0)) {
                    case 2:
                        setOrderState(holder,data,position);
                        break;
                }
            }
        }
    }

    /**
     * Full bind. It goes section by section: background, site row, price-mismatch icon, linked
     * payment ids, confirmation state (which may call setOrderState), logistics, names, money,
     * edit, delete and invalid controls, and finally click handlers. Later sections overwrite
     * views set by earlier ones. For example, the posting section can replace the iv_confirm image
     * chosen by the confirmation logic, and the handlers attached at the end replace those
     * attached by setOrderState.
     */
    @SuppressLint("SetTextI18n")
    public void onBindViewData(@NonNull final ViewHolder holder, final int position){

        if (dataList != null) {
            holder.itemView.setTag(position);
            // The local copy is what the lambdas below capture, so each handler acts on the bean
            // bound to this holder even after the shared field moves on to another row.
            GetSaleListBean.BodyBean data = this.data = dataList.get(position);
            holder.rl_wuliu.setVisibility(View.VISIBLE);
            // Read once per bind. The value "5" masks the money column as "***" further down.
            String station = SpUtil.getString(context, "station");
            if (data.getPayment_voucher() == null || data.getPayment_voucher().size() == 0) {
                holder.iv_order_pingzheng.setVisibility(View.GONE);
            } else {
                holder.iv_order_pingzheng.setVisibility(View.GONE);
            }

            // Any non-empty top_add_time gives the card the gray_f6f7f8 background, and an empty
            // one resets it to white. The value must be non-null.
            if (data.getTop_add_time().isEmpty()) {
                holder.rl_item.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.rl_item.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f6f7f8));
            }

            if(data.getList_flag().equals("1")){
                holder.tv_site_type.setText("出库站点:");
                if(SpUtil.getString(context,"isOpenCustomer","").equals("1")){
                    holder.ll_site.setVisibility(View.GONE);
                    holder.ll_class.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_class.setVisibility(View.GONE);
                    String site_id = data.getSite_id();
                    if(!site_id.isEmpty() && !site_id.equals("0")){
                        holder.ll_site.setVisibility(View.VISIBLE);
                        holder.tv_site.setText(data.getSite_name());
                    }else {
                        holder.ll_site.setVisibility(View.GONE);
                    }
                }
                if(!filtrateSiteId.isEmpty()){
                    holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_chehui),null);
                }else {
                    holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_shaixuan),null);
                }

                // Only sales rows can hide iv_order_im, which happens when is_tradesman is "1".
                // Purchase rows always show it.
                if (data.getIs_tradesman().equals("1")) {
                    holder.iv_order_im.setVisibility(View.GONE);
                } else {
                    holder.iv_order_im.setVisibility(View.VISIBLE);
                }
            }else {
                holder.iv_order_im.setVisibility(View.VISIBLE);
                holder.tv_site_type.setText("入库站点:");
                if(SpUtil.getString(context,"isOpenSupplier","").equals("1")){
                    holder.ll_site.setVisibility(View.GONE);
                    holder.ll_class.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_class.setVisibility(View.GONE);
                    String site_id = data.getSite_id();
                    if(!site_id.isEmpty() && !site_id.equals("0")){
                        holder.ll_site.setVisibility(View.VISIBLE);
                        holder.tv_site.setText(data.getSite_name());
                    }else {
                        holder.ll_site.setVisibility(View.GONE);
                    }
                }
                if(!filtrateSiteId.isEmpty()){
                    holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_chehui),null);
                }else {
                    holder.tv_site.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_site_shaixuan),null);
                }
            }

            // The filter icon is set on every full bind so recycled rows follow the current
            // filtrateCustomerId.
            if(!filtrateCustomerId.isEmpty()){
                holder.iv_transaction.setImageResource(R.mipmap.ic_kh_chexiao);
            }else {
                holder.iv_transaction.setImageResource(R.mipmap.khqh);
            }

            // A count appears only when StringUtils.isTruePrice accepts it. Otherwise the view is
            // hidden, so a recycled row does not show another order's count.
            if (StringUtils.isTruePrice(data.getPrint_num())) {
                holder.tv_print_num.setText(data.getPrint_num());
                holder.tv_print_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_print_num.setVisibility(View.GONE);
            }
            if (StringUtils.isTruePrice(data.getShare_num())) {
                holder.tv_share_num.setText(data.getShare_num());
                holder.tv_share_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_share_num.setVisibility(View.GONE);
            }

            // These are captured by several handlers, which pass sell_order_confirm to the
            // listener as parm2 (logistics, print, vehicle, card, confirm icon).
            String sell_order_confirm = data.getSell_order_confirm();
            String buy_order_confirm = data.getBuy_order_confirm();
            List<ListIdArrBean> list_id_arr = data.getList_id_arr();
            // An empty string counts as 0.0, and a non-numeric value throws NumberFormatException.
            // Example: act_price "12.5" and price "" give 12.5 against 0.0, so iv_price_error
            // shows. "10" and "10.0" both parse to 10.0, so it stays hidden.
            double act_price = data.getAct_price().isEmpty() ? 0.0 : Double.parseDouble(data.getAct_price());
            double price = data.getPrice().isEmpty() ? 0.0 : Double.parseDouble(data.getPrice());

            if (act_price == price) {
                holder.iv_price_error.setVisibility(View.GONE);
            } else {
                holder.iv_price_error.setVisibility(View.VISIBLE);
            }

            //订单关联
            if (list_id_arr.size() > 1) {
                // At most the first two linked ids are shown, and the second is prefixed with a
                // comma. Example: ids A, B, C display as "A" and ",B", and C is not shown. An id
                // is blue when its receive_posting is "1" and gray otherwise. list_id_arr must be
                // non-null because size() is called on it.
                holder.tv_order_relevance.setText(list_id_arr.get(0).getList_id());
                if ("1".equals(list_id_arr.get(0).getReceive_posting())) {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                } else {
                    holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.gray_text9));
                }

                holder.tv_order_relevance2.setVisibility(View.VISIBLE);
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
                // With no linked ids, the first field becomes the red prompt "去关联" and the second
                // is hidden.
                holder.tv_order_relevance.setText("去关联");
                holder.tv_order_relevance.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tv_order_relevance2.setVisibility(View.GONE);

            }
            // The balance badge starts hidden here. setOrderState shows it again for if_receive or
            // if_receive_b codes 2, 4 and 5.
            holder.iv_salesorder_balanced.setVisibility(View.GONE);

            // Sales confirmation by sell_order_confirm. "0" shows the orange-outline "接单" button.
            // "1" either shows the green tick with "同意出库" (unposted, is_dradanex_site "1") or goes
            // to setOrderState. "2" shows the reject row. Any other value uses ic_queren and
            // setOrderState.
            if ("1".equals(data.getList_flag())) {
                if ("0".equals(sell_order_confirm)) {
                    holder.tv_order_state.setVisibility(View.GONE);
                    holder.tv_order_state_task.setVisibility(View.GONE);
                    holder.tv_pop_ysk.setVisibility(View.GONE);
                    holder.ll_reject.setVisibility(View.GONE);
                    holder.ll_receive.setVisibility(View.VISIBLE);
                    holder.bt_receive.setText("接单");
                    holder.bt_receive.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    holder.bt_receive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_orange_circle_button));
                    holder.iv_confirm.setImageResource(R.mipmap.ic_queren);
                } else if ("1".equals(sell_order_confirm)) {
                    // is_posting must be non-null here. Posted rows go straight to setOrderState
                    // and keep the iv_confirm image from the previous bind until the posting
                    // section sets ic_ygz.
                    if(data.getIs_posting().equals("0")){
                        if(data.getIs_dradanex_site() != null){
                            if(data.getIs_dradanex_site().equals("1")){
                                //免协站点 显示绿色打勾
                                holder.iv_confirm.setImageResource(R.mipmap.ic_queren_qgreen);
                                holder.tv_order_state.setVisibility(View.GONE);
                                holder.tv_order_state_task.setVisibility(View.GONE);
                                holder.tv_pop_ysk.setVisibility(View.GONE);
                                holder.ll_reject.setVisibility(View.GONE);
                                holder.ll_receive.setVisibility(View.VISIBLE);
                                // This branch does not call setOrderState, so the task label stays
                                // hidden and the filled button takes its place.
                                holder.bt_receive.setText("同意出库");
                                holder.bt_receive.setTextColor(ContextCompat.getColor(context, R.color.white));
                                holder.bt_receive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_orange_full_circle_corner_15));
                            }else {
                                holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                                setOrderState(holder,data,position);
                            }
                        }else {
                            holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                            setOrderState(holder,data,position);
                        }
                    }else {
                        setOrderState(holder,data,position);
                    }
                } else if ("2".equals(sell_order_confirm)) {
                    holder.tv_order_state.setVisibility(View.GONE);
                    holder.tv_pop_ysk.setVisibility(View.GONE);
                    holder.tv_order_state_task.setVisibility(View.GONE);
                    holder.ll_receive.setVisibility(View.GONE);
                    holder.ll_reject.setVisibility(View.VISIBLE);
                    // A non-empty reject_reason shows "已拒单！" and an empty one shows "已拒单". The
                    // bt_reject handler uses the same test to send parm2 "1" or "2" with code 25.
                    if (data.getReject_reason() != "" && data.getReject_reason().length() > 0) {
                        SpannableString spannableString = new SpannableString("已拒单！");
                        // The span runs from index 3 to the length 4, so only the final "！" is
                        // drawn in #fe6702.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fe6702")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.bt_reject.setText(spannableString);
                    } else {
                        holder.bt_reject.setText("已拒单");
                    }
                } else {
                    holder.iv_confirm.setImageResource(R.mipmap.ic_queren);
                    setOrderState(holder,data,position);
                }
            }

            // Purchase confirmation by buy_order_confirm. "0" shows the "商品配对" button when is_pair
            // is "1", otherwise it picks the icon by p_is_posting and is_dradanex_site. In that
            // "0" path, the green-tick case skips setOrderState. Other buy_order_confirm values
            // leave the status views as they were.
            if ("2".equals(data.getList_flag())) {
                if ("0".equals(buy_order_confirm)) {
                    if ("1".equals(data.getIs_pair())) {
                        holder.tv_order_state.setVisibility(View.GONE);
                        holder.tv_pop_ysk.setVisibility(View.GONE);
                        holder.tv_order_state_task.setVisibility(View.GONE);
                        holder.ll_reject.setVisibility(View.GONE);
                        holder.ll_receive.setVisibility(View.VISIBLE);
                        holder.bt_receive.setText("商品配对");
                        holder.bt_receive.setTextColor(ContextCompat.getColor(context, R.color.orange));
                        holder.bt_receive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_orange_circle_button));
                        holder.iv_confirm.setImageResource(R.mipmap.ic_queren);
                    } else {
                        if(data.getP_is_posting().equals("0")){
                            if(data.getIs_dradanex_site() != null){
                                if(data.getIs_dradanex_site().equals("1")){
                                    //免协站点 显示绿色打勾
                                    holder.iv_confirm.setImageResource(R.mipmap.ic_queren_qgreen);
                                }else {
                                    holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                                    setOrderState(holder,data,position);
                                }
                            }else {
                                holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                                setOrderState(holder,data,position);
                            }
                        }else {
                            setOrderState(holder,data,position);
                        }
                    }
                } else if ("1".equals(buy_order_confirm)) {
                    // Under buy_order_confirm "1", a seller rejection (sell_order_confirm "2")
                    // takes priority over the pairing button.
                    if ("2".equals(sell_order_confirm)) {
                        holder.tv_order_state.setVisibility(View.GONE);
                        holder.tv_pop_ysk.setVisibility(View.GONE);
                        holder.tv_order_state_task.setVisibility(View.GONE);
                        holder.ll_receive.setVisibility(View.GONE);
                        holder.ll_reject.setVisibility(View.VISIBLE);
                        if (data.getReject_reason() != "" && data.getReject_reason().length() > 0) {
                            SpannableString spannableString = new SpannableString("已拒单！");
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fe6702")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.bt_reject.setText(spannableString);
                        } else {
                            holder.bt_reject.setText("已拒单");
                        }
                    } else if ("1".equals(data.getIs_pair())) {
                        holder.tv_order_state.setVisibility(View.GONE);
                        holder.tv_pop_ysk.setVisibility(View.GONE);
                        holder.tv_order_state_task.setVisibility(View.GONE);
                        holder.ll_reject.setVisibility(View.GONE);
                        holder.ll_receive.setVisibility(View.VISIBLE);
                        holder.bt_receive.setText("商品配对");
                        holder.bt_receive.setTextColor(ContextCompat.getColor(context, R.color.orange));
                        holder.bt_receive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_orange_circle_button));
                        holder.iv_confirm.setImageResource(R.mipmap.ic_queren);
                    } else {
                        // Unlike the "0" path, this one always ends in setOrderState, and the
                        // green tick is only applied while p_is_posting is "0".
                        if (data.getP_is_posting().equals("0")) {
                            if (data.getIs_dradanex_site() != null) {
                                if (data.getIs_dradanex_site().equals("1")) {
                                    //免协站点 显示绿色打勾
                                    holder.iv_confirm.setImageResource(R.mipmap.ic_queren_qgreen);
                                } else {
                                    holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                                }
                            } else {
                                holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
                            }
                        }
                        setOrderState(holder, data, position);
                    }
                }
            }

            // is_printLog is an int, and only the value 1 selects the blue more-icon.
            if (data.getIs_printLog() == 1) {
                holder.iv_more.setImageResource(R.mipmap.icon_more_blue);
            } else {
                holder.iv_more.setImageResource(R.mipmap.icon_more_black);
            }
            // if_door "1" selects iv_order_sh_door, and any other value, including null, selects
            // iv_order_bsh_door.
            if ("1".equals(data.getIf_door())) {
                holder.iv_order_bsh_door.setImageResource(R.mipmap.iv_order_sh_door);
            } else {
                holder.iv_order_bsh_door.setImageResource(R.mipmap.iv_order_bsh_door);
            }
            // The pay_side mapping is mirrored between the two kinds. For sales, "sender" shows
            // iv_order_big_waybill and "receiver" shows iv_make_order_big_waybill. For purchase it
            // is the reverse. The unused waybill icon is GONE, while iv_make_order_big_waybill
            // uses INVISIBLE so it keeps its space.
            if ("1".equals(data.getList_flag())) {
                if ("sender".equals(data.getPay_side())) {
                    holder.iv_order_big_waybill.setVisibility(View.VISIBLE);
                    holder.iv_make_order_big_waybill.setVisibility(View.INVISIBLE);
                    holder.iv_order_big_waybill.setImageResource(R.mipmap.iv_order_big_waybill);
                } else if ("receiver".equals(data.getPay_side())) {
                    holder.iv_order_big_waybill.setVisibility(View.GONE);
                    holder.iv_make_order_big_waybill.setVisibility(View.VISIBLE);
                    holder.iv_make_order_big_waybill.setImageResource(R.mipmap.iv_order_big_waybill);
                } else {
                    holder.iv_order_big_waybill.setVisibility(View.GONE);
                    holder.iv_make_order_big_waybill.setVisibility(View.INVISIBLE);
                }
                // A behalf type other than "0" adds a suffix. Example: type name "A" with behalf
                // name "B" shows "A(B代发)", and an empty type name shows "待分类(B代发)" in orange.
                // behalf_type_id must be non-null.
                String customer_type_name = data.getCustomer_type_name();
                String tel2 = "";
                String behalf_type_id= data.getBehalf_type_id();
                if (!behalf_type_id.equals("0")) {
                    tel2 = "(" + data.getBehalf_type_name() + "代发)";
                }
                if (!TextUtils.isEmpty(customer_type_name)) {
                    holder.tv_class.setText(customer_type_name + tel2);
                    holder.tv_class.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                } else {
                    holder.tv_class.setText("待分类" + tel2);
                    holder.tv_class.setTextColor(ContextCompat.getColor(context, R.color.orange));
                }
            } else if ("2".equals(data.getList_flag())) {
                if ("sender".equals(data.getPay_side())) {
                    holder.iv_order_big_waybill.setVisibility(View.GONE);
                    holder.iv_make_order_big_waybill.setVisibility(View.VISIBLE);
                    holder.iv_make_order_big_waybill.setImageResource(R.mipmap.iv_order_big_waybill);
                } else if ("receiver".equals(data.getPay_side())) {

                    holder.iv_order_big_waybill.setVisibility(View.VISIBLE);
                    holder.iv_make_order_big_waybill.setVisibility(View.INVISIBLE);
                    holder.iv_order_big_waybill.setImageResource(R.mipmap.iv_order_big_waybill);
                } else {
                    holder.iv_order_big_waybill.setVisibility(View.GONE);
                    holder.iv_make_order_big_waybill.setVisibility(View.INVISIBLE);
                }
                // Purchase rows show the category without a behalf suffix, and fall back to the
                // orange "待分类".
                String customer_type_name = data.getCustomer_type_name();
                if (!TextUtils.isEmpty(customer_type_name)) {
                    holder.tv_class.setText(customer_type_name);
                    holder.tv_class.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                } else {
                    holder.tv_class.setText("待分类");
                    holder.tv_class.setTextColor(ContextCompat.getColor(context, R.color.orange));
                }
            }

            if ("1".equals(data.getList_flag())) { //再来一单标识
                holder.iv_again.setVisibility(View.VISIBLE);
                // The display name falls back from customer_mark to name to tel. The sales order
                // number shows shortid, while purchase rows show id.
                if (!StringUtils.isEmpty(data.getCustomer_mark())) {
                    holder.tv_order_name.setText(data.getCustomer_mark());
                } else if (!StringUtils.isEmpty(data.getName())) {
                    holder.tv_order_name.setText(data.getName());
                } else {
                    holder.tv_order_name.setText(data.getTel());
                }
                //显示订单号
                holder.tv_order_num.setText(data.getShortid());
                holder.iv_order_type.setImageResource(R.mipmap.xiaoshou);
                holder.tv_order_num_title.setText("销售单号：");
                // The prompt flag is read the opposite way round for the two kinds: sales show
                // iv_prompt when list_goods_flag is "1", purchase when it is "0". updateItem codes
                // 20 and 22 set these values.
                if ("1".equals(data.getList_goods_flag())) {
                    holder.iv_prompt.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_prompt.setVisibility(View.GONE);
                }
                holder.tv_order_money_title.setText("销售金额：");
                holder.tv_order_relevance_title.setText("关联收款单：");

                // The driver views, the weight label and the delete-logistics icon are reset here,
                // and only logistics_type "3" turns them back on.
                holder.iv_confirm.setVisibility(View.VISIBLE);
                holder.liebiao.setVisibility(View.GONE);
                holder.iv_cywl_im.setVisibility(View.GONE);
                holder.tv_cywl_driver.setVisibility(View.GONE);
                holder.iv_cywl_driver_im.setVisibility(View.GONE);
                holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                holder.iv_order_delete_logistics.setVisibility(View.INVISIBLE);
                // occurrences_status "0" and "2" render the same logistics switch, and "1" renders
                // the carrier-problem prompt. Any other status leaves tv_cywl as the recycled row
                // had it.
                if (TextUtils.equals("0", data.getOccurrences_status())) {
                    //物流类型
                    String logistics_type = data.getLogistics_type();
                    // Switching on a String throws NullPointerException for null, and a type
                    // outside "0" to "3" leaves the text unchanged. Type "3" builds the driver
                    // line as "司机:" + truckNo + " " + truck_tel.
                    switch (logistics_type) {
                        case "0":
                            holder.tv_cywl.setText("暂未选择");
                            break;
                        case "1":
                            holder.tv_cywl.setText("自提订单");
                            break;
                        case "2":
                            holder.tv_cywl.setText("自有车辆 " + data.getTruckNo());
                            break;
                        case "3":
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.iv_order_delete_logistics.setVisibility(View.VISIBLE);
                            holder.tv_cywl.setText(data.getLogistics_name());
                            holder.iv_cywl_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setVisibility(View.VISIBLE);
                            holder.iv_cywl_driver_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setText("司机:" + data.getTruckNo() + " " + data.getTruck_tel());
                            break;
                    }
                }else if (TextUtils.equals("1", data.getOccurrences_status())) {
                    //物流类型
                    holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
                    // The text is 12 characters long, so the span covers indexes 7 to 12, the last
                    // five characters "去重新选择", in blue, while the rest takes the red text colour
                    // set just before.
                    holder.tv_cywl.setTextColor(ContextCompat.getColor(context, R.color.red));
                    SpannableString spannableString = new SpannableString("[无法承运!]去重新选择");
                    int length = spannableString.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_3f99f6)), length - 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_cywl.setText(spannableString);
                }else if (TextUtils.equals("2", data.getOccurrences_status())) {
                    //物流类型
                    String logistics_type = data.getLogistics_type();
                    switch (logistics_type) {
                        case "0":
                            holder.tv_cywl.setText("暂未选择");
                            break;
                        case "1":
                            holder.tv_cywl.setText("自提订单");
                            break;
                        case "2":
                            holder.tv_cywl.setText("自有车辆 " + data.getTruckNo());
                            break;
                        case "3":
                            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                            holder.iv_order_delete_logistics.setVisibility(View.VISIBLE);
                            holder.tv_cywl.setText(data.getLogistics_name());
                            holder.iv_cywl_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setVisibility(View.VISIBLE);
                            holder.iv_cywl_driver_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setText("司机:" + data.getTruckNo() + " " + data.getTruck_tel());
                            break;
                    }
                }

                // Sales rows by create_role: "2" shows iv_order_style with iv_order_car, "0" shows
                // iv_order_style with iv_order_jiaohu, and "1" or any other value hides both.
                if ("2".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.VISIBLE);
                    holder.iv_order_car.setVisibility(View.VISIBLE);
                    holder.iv_order_car.setImageResource(R.mipmap.iv_order_car);
                } else if ("1".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.GONE);
                } else if ("0".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.VISIBLE);
                    holder.iv_order_car.setVisibility(View.VISIBLE);
                    holder.iv_order_car.setImageResource(R.mipmap.iv_order_jiaohu);
                } else {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.GONE);
                }


            } else if ("2".equals(data.getList_flag())) {
                // Purchase display name falls back from sup_mark to shortname to tel.
                if (!StringUtils.isEmpty(data.getSup_mark())) {
                    holder.tv_order_name.setText(data.getSup_mark());
                } else if (!StringUtils.isEmpty(data.getShortname())) {
                    holder.tv_order_name.setText(data.getShortname());
                } else {
                    holder.tv_order_name.setText(data.getTel());
                }
                holder.tv_order_num.setText(data.getId());
                holder.iv_order_type.setImageResource(R.mipmap.caigou);
                holder.tv_order_num_title.setText("采购单号：");
                //订单标识
                if ("0".equals(data.getList_goods_flag())) {
                    holder.iv_prompt.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_prompt.setVisibility(View.GONE);
                }
                holder.tv_order_money_title.setText("采购金额：");
                holder.tv_order_relevance_title.setText("关联付款单：");

                holder.iv_confirm.setVisibility(View.VISIBLE);
                holder.liebiao.setVisibility(View.GONE);

                holder.iv_cywl_im.setVisibility(View.GONE);
                holder.tv_cywl_driver.setVisibility(View.GONE);
                holder.iv_cywl_driver_im.setVisibility(View.GONE);
                // Purchase labels differ from sales for two types: "1" shows own vehicle with
                // truckNo and "2" shows "卖方送货". Type "3" shows the delete-logistics icon but not
                // the weight label.
                if (TextUtils.equals("0", data.getOccurrences_status())) {
                    //物流类型
                    String logistics_type = data.getLogistics_type();
                    switch (logistics_type) {
                        case "0":
                            holder.tv_cywl.setText("暂未选择");
                            break;
                        case "1":
                            holder.tv_cywl.setText("自有车辆 " + data.getTruckNo());
                            break;
                        case "2":
                            holder.tv_cywl.setText("卖方送货");
                            break;
                        case "3":
                            holder.iv_order_delete_logistics.setVisibility(View.VISIBLE);
                            holder.tv_cywl.setText(data.getLogistics_name());
                            holder.iv_cywl_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setVisibility(View.VISIBLE);
                            holder.iv_cywl_driver_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setText("司机:" + data.getTruckNo() + " " + data.getTruck_tel());
                            break;
                    }
                } else if (TextUtils.equals("1", data.getOccurrences_status())) {
                    //物流类型
                    holder.tv_cywl.setTextColor(ContextCompat.getColor(context, R.color.red));
                    SpannableString spannableString = new SpannableString("[无法承运!]去重新选择");
                    int length = spannableString.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_3f99f6)), length - 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_cywl.setText(spannableString);
                } else if (TextUtils.equals("2", data.getOccurrences_status())) {
                    //物流类型
                    String logistics_type = data.getLogistics_type();
                    switch (logistics_type) {
                        case "0":
                            holder.tv_cywl.setText("暂未选择");
                            break;
                        case "1":
                            holder.tv_cywl.setText("自有车辆 " + data.getTruckNo());
                            break;
                        case "2":
                            holder.tv_cywl.setText("卖方送货");
                            break;
                        case "3":
                            holder.iv_order_delete_logistics.setVisibility(View.VISIBLE);
                            holder.tv_cywl.setText(data.getLogistics_name());
                            holder.iv_cywl_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setVisibility(View.VISIBLE);
                            holder.iv_cywl_driver_im.setVisibility(View.VISIBLE);
                            holder.tv_cywl_driver.setText("司机:" + data.getTruckNo() + " " + data.getTruck_tel());
                            break;
                    }
                }
                // Purchase rows never show iv_order_style. Only create_role "1" shows
                // iv_order_car, with the iv_order_jiaohu image.
                if ("2".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.GONE);
                } else if ("1".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.VISIBLE);
                    holder.iv_order_car.setImageResource(R.mipmap.iv_order_jiaohu);
                } else if ("0".equals(data.getCreate_role())) {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.GONE);
                } else {
                    holder.iv_order_style.setVisibility(View.GONE);
                    holder.iv_order_car.setVisibility(View.GONE);
                }

            }

            // isAllPrice "1" shows the unpriced message, or "***" when station is "5", and reveals
            // iv_state. Otherwise act_price is shown when non-empty, else the formatted
            // orderMoney. Example: isAllPrice "0", act_price "", station "3" shows "￥" followed by
            // transTwoDouble2 of orderMoney.
            if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
                if (!"5".equals(station)) {
                    holder.tv_order_money.setText("存在未报价的商品,暂无报价");
                } else {
                    holder.tv_order_money.setText("***");
                }
                holder.iv_state.setVisibility(View.VISIBLE);
            } else {
                if (!"5".equals(station)) {
                    if (data.getAct_price() != null && !"".equals(data.getAct_price())) {
                        holder.tv_order_money.setText("￥" + data.getAct_price());
                    } else {
                        holder.tv_order_money.setText("￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
                    }
                } else {
                    holder.tv_order_money.setText("***");
                }
                holder.iv_state.setVisibility(View.GONE);
            }


            holder.tv_order_date.setText(data.getList_time());
            holder.tv_make_order.setText(data.getMake_user_name());

            holder.tv_note.setText("备注:" + data.getNotes());


            // The swipe gesture is off. The layout opens only through iv_delete, whose handler
            // records the open state on the bean with setOpened.
            holder.swipeLayout.setSwipeEnabled(false);


            // The consignee falls back to name, and tel is always appended in full-width brackets.
            if (!StringUtils.isEmpty(data.getConsignee())) {
                holder.tv_order_people.setText("收货人员：" + data.getConsignee() + "（" + data.getTel() + "）");
            } else {
                holder.tv_order_people.setText("收货人员：" + data.getName() + "（" + data.getTel() + "）");
            }


            // sinvalid, bdel, is_obs and binvalid are parsed with Integer.parseInt, so they must
            // hold integer strings, or the bind throws NumberFormatException. de_edit shows only
            // when neither sinvalid nor bdel is 1.
            if (Integer.parseInt(data.getSinvalid()) != 1 && Integer.parseInt(data.getBdel()) != 1) {
                holder.de_edit.setVisibility(View.VISIBLE);
            } else {
                holder.de_edit.setVisibility(View.GONE);
            }

            if (Integer.parseInt(data.getIs_obs()) == 1) {
                holder.saledaizuofei.setVisibility(View.VISIBLE);
            } else {
                holder.saledaizuofei.setVisibility(View.GONE);
            }

            // This runs after setOrderState and overrides it for posted sales rows: iv_confirm
            // becomes ic_ygz, and if_receive 0 or 3 forces the relevance icon on. de_shanchu is
            // offered only while if_receive is 0.
            if ("1".equals(data.getList_flag())) {
                if (Integer.parseInt(data.getIs_posting()) == 1) {
                    holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
                    if (data.getIf_receive() == 0) {
                        holder.iv_salesorder_balanced.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    }
                    else if (data.getIf_receive() == 3) {
                        holder.iv_salesorder_balanced.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    }
                }
                //签名/挂账删除
                if (data.getIf_receive() == 0) {
                    holder.de_shanchu.setVisibility(View.VISIBLE);
                } else {
                    holder.de_shanchu.setVisibility(View.GONE);
                }
            }
            //采购单 整单删除/挂账删除
            else if ("2".equals(data.getList_flag())) {
                // Same rule for purchase rows, using p_is_posting and if_receive_b. p_is_posting
                // must be non-null.
                if (data.getP_is_posting().equals("1")) {
                    holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
                    if (data.getIf_receive_b() == 0) {
                        holder.iv_salesorder_balanced.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    }
                    else if (data.getIf_receive_b() == 3) {
                        holder.iv_salesorder_balanced.setVisibility(View.GONE);
                        holder.iv_order_relevance.setVisibility(View.VISIBLE);
                    }
                }
                //签名/挂账删除
                if (data.getIf_receive_b() == 0) {
                    holder.de_shanchu.setVisibility(View.VISIBLE);
                } else {
                    holder.de_shanchu.setVisibility(View.GONE);
                }
            }

            // Trace of the invalid controls: binvalid 1 with sinvalid 0 shows both de_invalid and
            // setInvalid. sinvalid 1 hides de_invalid and shows setInvalid whatever binvalid is. 0
            // and 0 show de_invalid only.
            if (Integer.parseInt(data.getBinvalid()) == 1) {
                if (Integer.parseInt(data.getSinvalid()) == 1) {
                    holder.de_invalid.setVisibility(View.GONE);
                    holder.setInvalid.setVisibility(View.VISIBLE);
                } else {
                    holder.de_invalid.setVisibility(View.VISIBLE);
                    holder.setInvalid.setVisibility(View.VISIBLE);
                }
            } else {
                if (Integer.parseInt(data.getSinvalid()) == 1) {
                    holder.de_invalid.setVisibility(View.GONE);
                    holder.setInvalid.setVisibility(View.VISIBLE);

                } else {
                    holder.de_invalid.setVisibility(View.VISIBLE);
                    holder.setInvalid.setVisibility(View.GONE);
                }
            }

            // customdelete shows only when bdel is 1 and sinvalid is not 1.
            if (Integer.parseInt(data.getBdel()) == 1) {
                if (Integer.parseInt(data.getSinvalid()) == 1) {
                    holder.customdelete.setVisibility(View.GONE);
                } else {
                    holder.customdelete.setVisibility(View.VISIBLE);
                }
            } else {
                holder.customdelete.setVisibility(View.GONE);
            }

            //采购订单显示调价记录按钮
            if ("2".equals(data.getList_flag()) && data.getGoods() != null) {
                if (data.getGoods().size() > 0) {
                    holder.tv_change_sign.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_change_sign.setVisibility(View.GONE);
            }


            // In the handlers below, a sales row whose omsOrder_id is "1" ignores clicks. Each
            // handler reads its position from the item tag when it fires, so a stale lambda
            // reports the holder's current position.
            if (itemCommonClickListener != null) {
                //标签点击
                holder.tv_order_state.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 6,
                            "", "");
                });

                holder.iv_again.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 99,
                            "", "");
                });

                //订单号点击
                holder.tv_order_num.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1,
                            "", "");
                });

                //向左滑动
                holder.iv_delete.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    if (data.isOpened()) {
                        holder.swipeLayout.close();
                        data.setOpened(false);
                    } else {
                        holder.swipeLayout.open();
                        data.setOpened(true);
                    }
                });
                //物流
                holder.rl_wuliu.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 16,
                            "", sell_order_confirm);
                });
                holder.tv_class.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    if (itemCommonClickListener != null) {
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 15,
                                "", "");
                    }
                });

                //分享
                holder.fenxiang.setOnClickListener(view -> {
                    if (!TextUtils.equals("2", data.getList_flag())) {
                        if (TextUtils.equals("接单", holder.bt_receive.getText().toString()) && holder.bt_receive.isShown()) {
                            NToast.shortToast(context, "未接单不能分享");
                            return;
                        }
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 12,
                            "", "");
                });

                //打印
                holder.dayin.setOnClickListener(view -> {
                    if (!TextUtils.equals("2", data.getList_flag())) {
                        if (TextUtils.equals("接单", holder.bt_receive.getText().toString()) && holder.ll_receive.isShown()) {
                            NToast.shortToast(context, "未接单不能打印");
                            return;
                        }
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 11,
                            "", sell_order_confirm);
                });

                //车辆
                holder.cheliang.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 10,
                            "", sell_order_confirm);
                });

                //删除
                holder.shanchu.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 4,
                            holder.tv_order_name.getText().toString(), "");
                });

                //删除编辑
                holder.de_edit.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 3,
                            "", "");
                });

                //删除删除
                holder.de_shanchu.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 4,
                            "", "");
                });

                //删除作废
                holder.de_invalid.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 5,
                            "", "");
                });
                //卡片
                holder.rl_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0,
                        "", sell_order_confirm));

                holder.tv_order_name.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 7,
                            holder.tv_order_name.getText().toString(), "");
                });

                holder.iv_transaction.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 8,
                            "", "");
                });

                holder.tv_order_date.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 9,
                            "", "");
                });
                holder.iv_confirm.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 20,
                            "", sell_order_confirm);
                });

                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the card's ordinary click (code 0) when the finger lifts.
                holder.rl_item.setOnLongClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 21,
                            "", "");
                    return false;
                });

                holder.bt_receive.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 24,
                            "", "");
                });

                holder.iv_more.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 22,
                            holder.tv_order_name.getText().toString(), "");
                });

                // bt_reject reports code 25 only for sales-confirm state "2", with parm2 "1" when
                // a reject reason exists and "2" when it does not.
                holder.bt_reject.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    if (data.getSell_order_confirm().equals("2")) {
                        if (data.getReject_reason() != "" && data.getReject_reason().length() > 0) {
                            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 25,
                                    "", "1");
                        } else {
                            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 25,
                                    "", "2");
                        }
                    }
                });

                holder.tv_change_sign.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 26,
                            "", "");
                });

                holder.tv_pop_ysk.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 27,
                            "", "");
                });

                holder.iv_order_pingzheng.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 28,
                            "", "");
                });

                // The balance, relevance and linked-id handlers send codes 29 to 32 with parm2
                // "1". 31 and 32 match the first and second linked ids shown above.
                holder.iv_receivable_balance.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 29,
                            "", "1");
                });

                holder.iv_order_relevance.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 30,
                            "", "1");
                });

                holder.tv_order_relevance.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 31,
                            "", "1");
                });
                holder.tv_order_relevance2.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 32,
                            "", "1");
                });

                holder.iv_order_im.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 33,
                            "", "1");
                });

                // Codes 33 to 38 follow the view order: message icon, behalf cancel, door icon,
                // the two waybill icons and delete logistics.
                holder.bt_behalf_cancel.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 34,
                            "", "1");
                });

                holder.iv_order_bsh_door.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 35,
                            "", "1");
                });
                holder.iv_order_big_waybill.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 36,
                            "", "1");
                });
                holder.iv_make_order_big_waybill.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 37,
                            "", "1");
                });
                holder.iv_order_delete_logistics.setOnClickListener(view -> {
                    if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                        return;
                    }
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 38,
                            "", "1");
                });

                // The site row sends code 39 and, unlike its neighbours, has no omsOrder guard.
                holder.ll_site.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 39,
                            "", "1");
                });
            }

        }
    }

    /**
     * Only type 0 is handled. It copies act_price from bodyBean into the bean at position, then
     * points the shared data field at bodyBean. An out-of-range position skips the copy, but the
     * list is still refreshed.
     */
    public void updateItemAll(int position, int type, GetSaleListBean.BodyBean bodyBean) {
        switch (type) {
            case 0:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setAct_price(bodyBean.getAct_price());
                    data = bodyBean;
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Each code writes one field of the bean at position, then refreshes the whole list. An
     * out-of-range position skips the write but still refreshes. Codes 3 to 7 set if_receive to 2,
     * 3, 4, 5 and 6. Codes 8, 9, 10, 11 and 12 set if_receive_b to 2, 3, 4, 5 and 6. Example:
     * updateItem(p, 4, "") makes if_receive 3, so setOrderState shows the relevance icon.
     */
    public void updateItem(int position, int type, String parm2) {
        switch (type) {
            case 1:
                if (position >= 0 && position < dataList.size()) {
                    // Moving to "1" takes the row out of the "接单" state, so sharing and printing
                    // stop being blocked by their toasts.
                    dataList.get(position).setSell_order_confirm("1");
                }
                notifyDataSetChanged();
                break;

            case 3:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(2);
                }
                notifyDataSetChanged();
                break;
            case 4:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(3);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(4);
                }
                notifyDataSetChanged();
                break;
            case 6:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(5);
                }
                notifyDataSetChanged();
                break;

            case 11:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(5);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive(6);
                }
                notifyDataSetChanged();
                break;

            case 8:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(2);
                }
                notifyDataSetChanged();
                break;
            case 9:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(3);
                }
                notifyDataSetChanged();
                break;
            case 10:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(4);
                }
                notifyDataSetChanged();
                break;

            case 12:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIf_receive_b(6);
                }
                notifyDataSetChanged();
                break;
            //拒单
            case 13:
                // Code 13 stores the reason too, so the reject button gets the coloured "！". Code
                // 14 leaves reject_reason unchanged.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSell_order_confirm("2");
                    dataList.get(position).setReject_reason(parm2);
                }
                notifyDataSetChanged();
                break;
            case 14:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setSell_order_confirm("2");
                }
                notifyDataSetChanged();
                break;
            case 15:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_all_instore(1);
                }
                notifyDataSetChanged();
                break;
            //接单
            case 16:
                if (position >= 0 && position < dataList.size()) {
                    // With buy_order_confirm "1", a purchase row shows the reject row if the
                    // seller rejected, the pairing button if is_pair is "1", or setOrderState
                    // otherwise.
                    dataList.get(position).setBuy_order_confirm("1");
                }
                notifyDataSetChanged();
                break;
            //修改站点
            case 17:
                if (position >= 0 && position < dataList.size()) {
                    // Only site_id changes. On the next bind, ll_site follows the empty-or-"0"
                    // rule, and tv_site still shows the stored site_name.
                    dataList.get(position).setSite_id(parm2);
                }
                notifyDataSetChanged();
                break;
            case 18:
                // Marks the sales order delivered and posted. if_receive 0 is promoted to 3 so the
                // relevance icon appears, and any other value is kept. Example: if_receive 4 stays
                // 4.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_delivery("1");
                    dataList.get(position).setIs_posting("1");
                    if (dataList.get(position).getIf_receive() == 0) {
                        dataList.get(position).setIf_receive(3);
                    }
                }
                notifyDataSetChanged();
                break;
            case 19:
                // Purchase counterpart of code 18, using p_is_posting and if_receive_b.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setP_is_posting("1");
                    if (dataList.get(position).getIf_receive_b() == 0) {
                        dataList.get(position).setIf_receive_b(3);
                    }
                }
                notifyDataSetChanged();
                break;
            case 20:
                if (position >= 0 && position < dataList.size()) {
                    // Codes 20 and 22 set list_goods_flag to "0" and "1". Because sales and
                    // purchase read it oppositely, the same code shows the prompt on one kind and
                    // hides it on the other.
                    dataList.get(position).setList_goods_flag("0");
                }
                notifyDataSetChanged();
                break;
            case 21:
                if (position >= 0 && position < dataList.size()) {
                    // is_pair "0" removes the "商品配对" button on the next bind.
                    dataList.get(position).setIs_pair("0");
                }
                notifyDataSetChanged();
                break;

            case 22:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setList_goods_flag("1");
                }
                notifyDataSetChanged();
                break;


            case 24:
                if (position >= 0 && position < dataList.size()) {
                    // Codes 24 and 25 replace the print and share counts, which are then shown or
                    // hidden by StringUtils.isTruePrice.
                    dataList.get(position).setPrint_num(parm2);
                }
                notifyDataSetChanged();
                break;
            case 25:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setShare_num(parm2);
                }
                notifyDataSetChanged();
                break;

            case 26:
                if (position >= 0) {
                    dataList.size();
                }
                notifyDataSetChanged();
                break;
            case 27:
                if (position >= 0 && position < dataList.size()) {
                    // Codes 27 and 28 clear the new-order flags, which makes iv_new INVISIBLE on
                    // the next setOrderState.
                    dataList.get(position).setNewtosell("0");
                }
                notifyDataSetChanged();
                break;
            case 28:
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setNewtobuy("0");
                }
                notifyDataSetChanged();
                break;

            case 29: //物流名称
                if (position >= 0 && position < dataList.size()) {
                    // Codes 29 to 32 update logistics fields. more_tel is what setOrderState's
                    // logistics and driver handlers pass as parm1.
                    dataList.get(position).setLogistics_name(parm2);
                }
                notifyDataSetChanged();
                break;

            case 30: //车云物流车牌号
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setTruckNo(parm2);
                }
                notifyDataSetChanged();
                break;

            case 31: //车云物流司机电话
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setTruck_tel(parm2);
                }
                notifyDataSetChanged();
                break;

            case 32: //车云物流
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setMore_tel(parm2);
                }
                notifyDataSetChanged();
                break;

            case 33:
                if (position >= 0 && position < dataList.size()) {
                    // A new act_price changes both the money text and the act_price against price
                    // comparison that drives iv_price_error.
                    dataList.get(position).setAct_price(parm2);
                }
                notifyDataSetChanged();
                break;

            // Setting is_dradanex_site to "1" makes confirmed unposted rows show the green tick.
            case 34: //绿色打勾
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setIs_dradanex_site("1");
                }
                notifyDataSetChanged();
                break;

            case 35: //分类
                if (position >= 0 && position < dataList.size()) {
                    // Codes 35 and 36 store the category id and name. Only the name is rendered in
                    // tv_class.
                    dataList.get(position).setCustomer_type_id(parm2);
                }
                notifyDataSetChanged();
                break;

            case 36: //分类
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setCustomer_type_name(parm2);
                }
                notifyDataSetChanged();
                break;
            case 37: //送货上门
                if (position >= 0 && position < dataList.size()) {
                    // Codes 37 and 38 store if_door and pay_side, which pick the door icon and the
                    // waybill mapping.
                    dataList.get(position).setIf_door(parm2);
                }
                notifyDataSetChanged();
                break;
            case 38: //大运单
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setPay_side(parm2);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * 删除订单头部显示切换
     */
    public void updateItemList(int currentPosition, int type, String shouldPay, List<ListIdArrBean> currentListIdArr) {
        // Codes 34 and 36 mark a sales or purchase order settled (code 2, cleared badge). Codes 35
        // and 37 set code 5 (uncleared badge and relevance icon) and store shouldPay. Each also
        // replaces list_id_arr with the caller's list, which must be non-null because the bind
        // calls size() on it.
        switch (type) {

            case 34:
                if (currentPosition >= 0 && currentPosition < dataList.size()) {
                    dataList.get(currentPosition).setIf_receive(2);
                    dataList.get(currentPosition).setList_id_arr(currentListIdArr);
                }
                notifyDataSetChanged();
                break;
            case 35:
                if (currentPosition >= 0 && currentPosition < dataList.size()) {
                    dataList.get(currentPosition).setIf_receive(5);
                    dataList.get(currentPosition).setList_id_arr(currentListIdArr);
                    dataList.get(currentPosition).setShould_pay(shouldPay);
                }
                notifyDataSetChanged();
                break;
            case 36:
                if (currentPosition >= 0 && currentPosition < dataList.size()) {
                    dataList.get(currentPosition).setIf_receive_b(2);
                    dataList.get(currentPosition).setList_id_arr(currentListIdArr);
                }
                notifyDataSetChanged();
                break;
            case 37:
                if (currentPosition >= 0 && currentPosition < dataList.size()) {
                    dataList.get(currentPosition).setIf_receive_b(5);
                    dataList.get(currentPosition).setList_id_arr(currentListIdArr);
                    dataList.get(currentPosition).setShould_pay(shouldPay);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Status area shared by the full bind and by payload 2. It hides the receive and reject rows,
     * shows the task label, sets iv_new and the balance badges from if_receive or if_receive_b,
     * and sets the task or behalf or inspection label. It then attaches handlers that send parm2
     * "1". In a full bind with a listener, all of them except the two driver-message handlers are
     * replaced afterwards.
     */
    private void setOrderState(@NonNull final ViewHolder holder, GetSaleListBean.BodyBean data,int position){
        holder.tv_order_state.setVisibility(View.VISIBLE);
        holder.ll_receive.setVisibility(View.GONE);
        holder.ll_reject.setVisibility(View.GONE);
        holder.tv_order_state_task.setVisibility(View.VISIBLE);
        holder.tv_order_state.setVisibility(View.GONE);
        if ("1".equals(data.getList_flag())) {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between new and old orders.
            if ("1".equals(data.getNewtosell())) {
                holder.iv_new.setVisibility(View.VISIBLE);
            } else {
                holder.iv_new.setVisibility(View.INVISIBLE);
            }
            //1.全部未收款：无标识
            if (data.getIf_receive() == 0) {
                // Badge mapping by code: 0, 1 and 6 show nothing; 2 shows the cleared badge; 3
                // shows the relevance icon only; 4 and 5 show the uncleared badge plus the
                // relevance icon. Codes outside 0 to 6 leave both views as they were.
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }
            else if (data.getIf_receive() == 1) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }
            //显示结清标识
            else if (data.getIf_receive() == 2) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.GONE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_cleared);
                // Only settled rows get this code-2 handler on tv_order_state, and a following
                // full bind with a listener replaces it with code 6.
                if (itemCommonClickListener != null) {
                    //标签点击
                    holder.tv_order_state.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2,
                            "", ""));
                }
            }
            else if (data.getIf_receive() == 3) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
            }
            //显示未结清标识
            else if (data.getIf_receive() == 4) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
            }
            else if (data.getIf_receive() == 5) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
            }
            else if (data.getIf_receive() == 6) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }
            //派工数据的获取
            List<Integer> _mList_addtask = SpUtil.getList(context, "mList_addtask");
            // A stored non-empty list replaces the field. An absent or empty one clears the list
            // the field currently holds, so positions from an earlier call do not linger.
            if (_mList_addtask != null && SpUtil.getList(context, "mList_addtask").size() > 0) {
                mList_addtask = SpUtil.getList(context, "mList_addtask");
            } else {
                mList_addtask.clear();
            }
            List<Integer> _mList_removetask = SpUtil.getList(context, "mList_removetask");
            if (_mList_removetask != null && SpUtil.getList(context, "mList_removetask").size() > 0) {
                mList_removetask = SpUtil.getList(context, "mList_removetask");
            } else {
                mList_removetask.clear();
            }
            List<Integer> _mList_trucktask = SpUtil.getList(context, "mList_trucktask");
            if (_mList_trucktask != null && SpUtil.getList(context, "mList_trucktask").size() > 0) {
                mList_trucktask = SpUtil.getList(context, "mList_trucktask");
            } else {
                mList_trucktask.clear();
            }
            // Example: behalf_type_id "3" with is_posting "0" shows "代发中" in blue with the cancel
            // row when isBehalf is set, and in orange without it otherwise. When posted and
            // isBehalf is set, it shows "已代发". is_posting must be an integer string.
            if (!data.getBehalf_type_id().isEmpty() && !data.getBehalf_type_id().equals("0")) {
                if (Integer.parseInt(data.getIs_posting()) == 1) {
                    if (isBehalf) {
                        holder.tv_order_state_task.setText("已代发");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.orange));
                        holder.ll_behalf_cancel.setVisibility(View.GONE);
                    }
                } else {
                    if (isBehalf) {
                        holder.tv_order_state_task.setText("代发中");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                        holder.ll_behalf_cancel.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_order_state_task.setText("代发中");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.orange));
                        holder.ll_behalf_cancel.setVisibility(View.GONE);
                    }
                }
            } else {
                // Orders without a behalf type show "已代发" when isBehalf is set. Otherwise they
                // show a label from task_status: empty gives "未派工", "2" gives "派工中" and "3" gives
                // "已装车". Any other value leaves the text unchanged.
                if (isBehalf) {
                    holder.tv_order_state_task.setText("已代发");
                    holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    holder.ll_behalf_cancel.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(data.getTask_status())) {
                        holder.tv_order_state_task.setText("未派工");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                    } else if (data.getTask_status().equals("2")) {
                        holder.tv_order_state_task.setText("派工中");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                    } else if (data.getTask_status().equals("3")) {
                        holder.tv_order_state_task.setText("已装车");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    }
                    // The position lists override task_status, and later checks win. Example: a
                    // position present in both the add list and the truck list ends as "已装车".
                    if (mList_addtask.size() > 0 && mList_addtask.contains(position)) {
                        holder.tv_order_state_task.setText("派工中");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.blue_3f99f6));
                    }
                    if (mList_removetask.size() > 0 && mList_removetask.contains(position)) {
                        holder.tv_order_state_task.setText("未派工");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                    }
                    if (mList_trucktask.size() > 0 && mList_trucktask.contains(position)) {
                        holder.tv_order_state_task.setText("已装车");
                        holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    }
                }
            }
        } else if ("2".equals(data.getList_flag())) {
            if ("1".equals(data.getNewtobuy())) {
                holder.iv_new.setVisibility(View.VISIBLE);
            } else {
                holder.iv_new.setVisibility(View.INVISIBLE);
            }
            //1.全部未付款：无标识
            if (data.getIf_receive_b() == 0) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }
            else if (data.getIf_receive_b() == 1) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }
            //显示结清标识
            else if (data.getIf_receive_b() == 2) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.GONE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_cleared);
                if (itemCommonClickListener != null) {
                    //标签点击
                    holder.tv_order_state.setOnClickListener(view -> {
                        if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                            return;
                        }
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2,
                                "", "");
                    });
                }
            }
            else if (data.getIf_receive_b() == 3) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
            }
            //显示未结清标识
            else if (data.getIf_receive_b() == 4) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
            }

            else if (data.getIf_receive_b() == 5) {
                holder.iv_salesorder_balanced.setVisibility(View.VISIBLE);
                holder.iv_order_relevance.setVisibility(View.VISIBLE);
                holder.iv_salesorder_balanced.setImageResource(R.mipmap.ic_salesorder_uncleared);
            }

            else if (data.getIf_receive_b() == 6) {
                holder.iv_salesorder_balanced.setVisibility(View.GONE);
                holder.iv_order_relevance.setVisibility(View.GONE);
            }

            //质检状态
            if (data.getInspection_status() != null) {
                // "1" shows "质检中". Any other non-null value blanks the label, and a null status
                // leaves the label unchanged.
                if (data.getInspection_status().equals("1")) {
                    holder.tv_order_state_task.setText("质检中");
                    holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                } else {
                    holder.tv_order_state_task.setText("");
                    holder.tv_order_state_task.setTextColor(ContextCompat.getColor(context, R.color.gray_text3));
                }
            }
        }

        // These handlers run with no null check on the listener. They take effect in payload-2
        // binds and, in full binds, until onBindViewData replaces them.
        holder.dayin.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 11,
                    "", "1");
        });

        holder.cheliang.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 10,
                    "", "1");
        });

        holder.rl_wuliu.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            // more_tel goes out as parm1 for the logistics row and both driver-message icons
            // (codes 16, 40, 41).
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 16,
                    data.getMore_tel(), "1");
        });
        //车云物流接单司机
        holder.iv_cywl_im.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 40,
                    data.getMore_tel(), "1");
        });

        holder.iv_cywl_driver_im.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 41,
                    data.getMore_tel(), "1");
        });
        holder.rl_item.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0,
                    "", "1");
        });

        holder.iv_confirm.setOnClickListener(view -> {
            if (data.getList_flag().equals("1") && data.getOmsOrder_id().equals("1")) {
                return;
            }
            itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 20,
                    "", "1");
        });
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null checks in both bind paths.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 刷新列表
     */
    public void setSelection(int positions, int type) {
        // Both arguments are ignored, and the whole list is refreshed.
        this.notifyDataSetChanged();
    }

    /**
     * 设置回调接口
     */
    public interface ItemCommonClickListener {
        /**
         * item is the adapter position taken from the row's tag. index is the action code chosen
         * by the tapped view. parm1 carries an order name or more_tel where given. parm2 carries
         * sell_order_confirm, "1" or the reject-reason flag.
         */
        void onItemClickListener(View view, int item, int index, String parm1, String parm2);
    }

    /**
     * Triggers no refresh, so rows already on screen get handlers only on their next bind.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Returns the live list the adapter binds from, so changes made through it show after the next
     * notify.
     */
    public List<GetSaleListBean.BodyBean> getData() {
        return dataList;
    }

    /**
     * 获取数据的id
     */
    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever rows move.
        return position;
    }


}
