/*
 * Binds a list of sale or purchase order records into item_register_order rows for a RecyclerView.
 * The order_type passed to the constructor picks which id is shown and which status code is turned
 * into a label. setIscheck turns on a check mode in which each row shows a checkbox. The ticks are
 * kept in checkedItems across view recycling, and every tap calls
 * RegisterOrderCheckCallBack.setbottomdata so the caller can recompute its totals. setmData swaps
 * the whole list and redraws, and getmData returns the same list object the rows are drawn from.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListForStBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class GoodsOrderListAdapter extends RecyclerView.Adapter<GoodsOrderListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<GetSaleListForStBean.BodyBean.DatasBean> mData;
    private Context context;
    private int order_type;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }
    public ArrayList<GetSaleListForStBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    private boolean ischeck = false;

    /**
     * Checked rows are remembered by object identity, not equals. Two beans with equal fields
     * therefore count separately, and a bean replaced by a new instance through setmData is no
     * longer seen as checked. The set lives in the adapter rather than in the views because a
     * recycled ViewHolder would otherwise carry the previous row's tick.
     */
    private final Set<GetSaleListForStBean.BodyBean.DatasBean> checkedItems =
            Collections.newSetFromMap(new IdentityHashMap<GetSaleListForStBean.BodyBean.DatasBean, Boolean>());

    public boolean isIscheck() {
        return ischeck;
    }

    /**
     * Leaving check mode empties checkedItems, so turning it back on starts with nothing ticked.
     * No notify call is made here, so the caller must refresh the list for the checkbox visibility
     * to change.
     */
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
        if (!ischeck) {
            checkedItems.clear();
        }
    }

    /**
     * Replaces the list reference and redraws every row. Entries in checkedItems that point at the
     * old objects stay in the set.
     */
    public void setmData(ArrayList<GetSaleListForStBean.BodyBean.DatasBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    private int checksum = 0;

    private OnItemClickListener mListener;

    private String stationName = "";

    public GoodsOrderListAdapter(Context context, ArrayList<GetSaleListForStBean.BodyBean.DatasBean> mData, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type = type;

    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_register_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mData != null) {
            // The station value is read again through SpUtil on every bind, so a change shows on
            // the next redraw without recreating the adapter.
            stationName = SpUtil.getString(context,"station");
            final GetSaleListForStBean.BodyBean.DatasBean temp = mData.get(position);
            // Falls back to the customer mark when the name is empty. For example, name "" with
            // mark "A" shows "A".
            if(temp.getName().isEmpty()){
                viewHolder.title.setText(temp.getCustomer_mark());
            }else {
                viewHolder.title.setText(temp.getName());
            }

            String zt = "";
            // Type 0 shows the short id and labels if_receive, while type 1 shows the full id and
            // labels if_receive_b. Any other type leaves the number text as bound before and the
            // status blank.
            if (order_type == 0) {
                viewHolder.no.setText(temp.getShortid());
                // The status must be a numeric string, because parseInt throws on null or text.
                // Codes outside 0..6 match no case and leave zt empty, and only codes 0 and 5 set
                // the status colour to black.
                int ifReceive = Integer.parseInt(temp.getIf_receive());
                switch (ifReceive) {
                    case 0:
                        zt = "未收款";
                        viewHolder.zt.setTextColor(context.getResources().getColor(R.color.black));
                        break;
                    case 1:
                        zt = "待收款";
                        break;
                    case 2:
                        zt = "已收款";
                        break;
                    case 3:
                        zt = "挂账订单";
                        break;
                    case 4:
                        zt = "挂账待收款";
                        break;
                    case 5:
                        zt = "部分挂账";
                        viewHolder.zt.setTextColor(context.getResources().getColor(R.color.black));
                        break;
                    case 6:
                        zt = "取消挂账";
                        break;
                }
            } else if (order_type == 1) {
                viewHolder.no.setText(temp.getId());
                int ifReceiveB = Integer.parseInt(temp.getIf_receive_b());
                switch (ifReceiveB) {
                    case 0:
                        zt = "未付款";
                        viewHolder.zt.setTextColor(context.getResources().getColor(R.color.black));
                        break;
                    case 1:
                        zt = "通知已付款";
                        break;
                    case 2:
                        zt = "卖家已收款";
                        break;
                    case 3:
                        zt = "挂账订单";
                        break;
                    case 4:
                        zt = "挂账已付款";
                        break;
                    case 5:
                        zt = "部分挂账";
                        viewHolder.zt.setTextColor(context.getResources().getColor(R.color.black));
                        break;
                    case 6:
                        zt = "取消挂账";
                        break;
                }
            }
            viewHolder.no.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));
            // The condition is true when getIsAllPrice is "1" or "", since "1".endsWith("") holds,
            // and it then shows the unquoted notice instead of an amount. Otherwise station "5"
            // sees "***". For example, money 120 shows "***" on station "5" and "￥120" on any
            // other station.
            if (temp.getIsAllPrice()!=null&&"1".endsWith(temp.getIsAllPrice())){
                viewHolder.ddje.setText("存在未报价的商品,暂无报价");
            }else {
                if (!"5".equals(stationName))
                    viewHolder.ddje.setText("￥" + temp.getOrderMoney());
                else
                    viewHolder.ddje.setText("***");
            }


            // The list time is preferred, and the plain date is used only when the list time is
            // null or empty.
            if(!TextUtils.isEmpty(temp.getList_time())){
                viewHolder.xdrq.setText(temp.getList_time());
            }else {
                viewHolder.xdrq.setText(temp.getDate());
            }

            if("1".equals(temp.getNewtosell())){
                viewHolder.iv_new.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_new.setVisibility(View.INVISIBLE);
            }

            // The consignee is preferred over the name, and either one is followed by the phone in
            // full-width parentheses. For example, consignee "A" with tel "1" gives "A（1）".
            if(!StringUtils.isEmpty(temp.getConsignee())){
                viewHolder.shry.setText(temp.getConsignee() + "（" + temp.getTel() + "）");
            }else {
                viewHolder.shry.setText(temp.getName() + "（" + temp.getTel() + "）");
            }
            viewHolder.hiddenCon.setVisibility(View.GONE);
            viewHolder.zt.setText(zt);
            // The checkbox state is restored from checkedItems on every bind because the view may
            // come from another row. Outside check mode the box is cleared and hidden.
            if (ischeck) {
                viewHolder.check.setChecked(checkedItems.contains(temp));
                viewHolder.check.setVisibility(View.VISIBLE);
            } else {
                viewHolder.check.setChecked(false);
                viewHolder.check.setVisibility(View.GONE);
            }
            // The listener captures this row's bean, so a recycled view gets a fresh listener for
            // its new bean. isChecked is read after the tap has toggled the box, and then the
            // callback is told to refresh. setRegisterOrderCheckCallBack must therefore have been
            // called before any tap.
            viewHolder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((CheckBox) v).isChecked()) {
                        checkedItems.add(temp);
                    } else {
                        checkedItems.remove(temp);
                    }
                    registerOrderCheckCallBack.setbottomdata();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which matches the null guard in onBindViewHolder.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout hiddenCon;
        TextView no;
        TextView ddje;
        TextView wjsje;
        TextView xdrq;
        TextView shry;

        TextView zt;
        CheckBox check;
        ImageView iv_new;



        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            hiddenCon = (LinearLayout) itemView.findViewById(R.id.hidden_con);
            no = (TextView) itemView.findViewById(R.id.no);
            ddje = (TextView) itemView.findViewById(R.id.ddje);
            wjsje = (TextView) itemView.findViewById(R.id.wjsje);
            xdrq = (TextView) itemView.findViewById(R.id.xdrq);
            shry = (TextView) itemView.findViewById(R.id.shry);

            zt = (TextView) itemView.findViewById(R.id.zt);
            check = itemView.findViewById(R.id.check);
            iv_new = itemView.findViewById(R.id.iv_new);

        }
    }

    public interface OnItemClickListener {
        void item(String gshname);
    }

}
