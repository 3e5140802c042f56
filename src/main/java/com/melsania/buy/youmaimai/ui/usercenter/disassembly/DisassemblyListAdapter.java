/*
 * Binds a list of processing-order records to RecyclerView rows, one row per entry of mData.
 * setData swaps the list and the isdelete flag together and redraws every row. onBindViewHolder
 * formats each record's counts and labels, then wires the row's buttons to one
 * ItemCommonClickListener. That listener gets the clicked position plus a type code saying which
 * control was pressed. The listener must be set before rows are bound, because handlers are
 * attached only during binding and only when a listener is present.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class DisassemblyListAdapter extends RecyclerView.Adapter<DisassemblyListAdapter.ViewHolder> {

    private final Context context;

    /**
     * The caller's list is stored as given. Later changes to it reach the screen only after
     * setData or a notify call.
     */
    private List<DisassemblyListBean.Data> mData;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    /**
     * Icon-bar mode: the value 2 hides ll_icon in every row, and any other value shows it.
     */
    private int isdelete;


    public DisassemblyListAdapter(Context context, List<DisassemblyListBean.Data> data,int isdelete) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.isdelete = isdelete;
    }

    /**
     * Replaces the list and the icon mode together, then calls notifyDataSetChanged so every
     * visible row is rebound with both new values.
     */
    public void setData(List<DisassemblyListBean.Data> data,int isdelete) {
        this.mData = data;
        this.isdelete = isdelete;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_disassembly_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        if (mData != null) {
            // The adapter position is stored as the item view's tag at bind time. The click
            // handlers read it back from the tag, so a recycled holder reports the position it was
            // last bound to.
            viewHolder.itemView.setTag(i);
            DisassemblyListBean.Data orderBean = mData.get(i);

            if(isdelete == 2)
            {
                viewHolder.ll_icon.setVisibility(View.GONE);
            }else
            {
                viewHolder.ll_icon.setVisibility(View.VISIBLE);
            }

            viewHolder.iv_order_im.setVisibility(View.GONE);

            viewHolder.tv_disassembly_name.setText("生产加工单号: "+orderBean.getId());

            // Each count starts as "0" and is replaced only when StringUtils.isNoEmptyPrice
            // accepts the raw string. An accepted value is parsed as a double and formatted by
            // MathUtils.DFsubZero, so a rejected or missing field still shows 0.
            String out_goods_num = "0";
            String out_species = "0";
            String into_goods_num = "0";
            String into_species = "0";

            if (StringUtils.isNoEmptyPrice(orderBean.getOut_goods_num())) {
                out_goods_num = MathUtils.DFsubZero(Double.parseDouble(orderBean.getOut_goods_num()));
            }
            if (StringUtils.isNoEmptyPrice(orderBean.getOut_species())) {
                out_species = MathUtils.DFsubZero(Double.parseDouble(orderBean.getOut_species()));
            }
            if (StringUtils.isNoEmptyPrice(orderBean.getInto_goods_num())) {
                into_goods_num = MathUtils.DFsubZero(Double.parseDouble(orderBean.getInto_goods_num()));
            }
            if (StringUtils.isNoEmptyPrice(orderBean.getInto_species())) {
                into_species = MathUtils.DFsubZero(Double.parseDouble(orderBean.getInto_species()));
            }
            // Outgoing and incoming totals each read as the goods count, then 件/, then the species
            // count, then 种.
            viewHolder.tv_disassembly_outstore.setText(out_goods_num + "件/" + out_species + "种");
            viewHolder.tv_disassembly_instore.setText(into_goods_num + "件/" + into_species + "种");

            viewHolder.tv_disassembly_date.setText(orderBean.getList_time());

            viewHolder.tv_disassembly_people.setText("制单人: " + orderBean.getJsr_name());

            viewHolder.tv_disassembly_activity.setText("工序: " + orderBean.getActivity_name());

            viewHolder.tv_disassembly_mark.setText(orderBean.getMark());

            // Only the exact string "1" selects ic_ygz. A null, empty or any other value gets
            // ic_lvs.
            if ("1".equals(orderBean.getIs_posting())) {
                viewHolder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
            } else {
                viewHolder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
            }

            // Each handler passes the tagged position, a type code and an empty string. The codes
            // are 0 for rl_info, 1 for shanchu, 2 for fenxiang, 3 for iv_confirm, 4 for
            // iv_shareim, and 5 for both dayin and iv_more.
            if (null != itemCommonClickListener) {
                //单击事件
                viewHolder.rl_info.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 0, ""));

                //删除事件
                viewHolder.shanchu.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 1, ""));

                //分享事件
                viewHolder.fenxiang.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 2, ""));

                //点击是否过账
                viewHolder.iv_confirm.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 3, ""));

                //分享到客户端
                viewHolder.iv_shareim.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 4, ""));

                //打印
                viewHolder.dayin.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 5, ""));

                //更多
                viewHolder.iv_more.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 5, ""));

            }

        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows while the list is null, so binding is never asked for a row without data.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the views of one item_disassembly_list row, looked up once per inflated view so that
     * rebinding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_info;

        TextView tv_disassembly_name,tv_print_num;
        ImageView iv_order_im;
        TextView tv_disassembly_classify;
        TextView tv_disassembly_outstore;
        TextView tv_disassembly_instore;
        TextView tv_disassembly_date;
        TextView tv_disassembly_people;
        TextView tv_disassembly_activity;
        TextView tv_disassembly_mark;

        ImageView shanchu, fenxiang, dayin;

        LinearLayout ll_icon;
        ImageView iv_confirm;
        ImageView iv_shareim;
        ImageView iv_more;

        public ViewHolder(View view) {
            super(view);

           ll_icon = (LinearLayout) view.findViewById(R.id.ll_icon);
           rl_info = (RelativeLayout) view.findViewById(R.id.rl_info);

            tv_disassembly_name = (TextView) view.findViewById(R.id.tv_disassembly_name);
            iv_order_im = (ImageView) view.findViewById(R.id.iv_order_im);
            tv_disassembly_classify = (TextView) view.findViewById(R.id.tv_disassembly_classify);
            tv_disassembly_outstore = (TextView) view.findViewById(R.id.tv_disassembly_outstore);
            tv_disassembly_instore = (TextView) view.findViewById(R.id.tv_disassembly_instore);
            tv_disassembly_date = (TextView) view.findViewById(R.id.tv_disassembly_date);
            tv_disassembly_people = (TextView) view.findViewById(R.id.tv_disassembly_people);
            tv_disassembly_activity = (TextView) view.findViewById(R.id.tv_disassembly_activity);
            tv_disassembly_mark = (TextView) view.findViewById(R.id.tv_disassembly_mark);

            shanchu = (ImageView) view.findViewById(R.id.shanchu);
            fenxiang = (ImageView) view.findViewById(R.id.fenxiang);
            dayin = (ImageView) view.findViewById(R.id.dayin);

            tv_print_num = (TextView) view.findViewById(R.id.tv_print_num);
            iv_confirm = (ImageView) view.findViewById(R.id.iv_confirm);
            iv_shareim = (ImageView) view.findViewById(R.id.iv_shareim);
            iv_more = (ImageView) view.findViewById(R.id.iv_more);
        }
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    private ItemCommonClickListener itemCommonClickListener;

    /**
     * One callback serves every row control. position is the bound adapter position, type tells
     * which control fired, and this adapter always passes type_popu as an empty string.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String type_popu);
    }

    /**
     * Rows already bound keep whatever handlers their last bind attached. A listener set later
     * takes effect only on rows bound after this call.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

}
