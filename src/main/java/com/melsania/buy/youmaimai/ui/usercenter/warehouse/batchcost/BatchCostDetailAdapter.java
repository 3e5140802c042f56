/*
 * Shows batch cost log entries in a RecyclerView, one row per Log_list item, and fills each row
 * from the item's getters. onBindViewHolder uses the entry's log type string to choose the row's
 * title, its colour, the order text and whether the help icon shows. For merge entries it also
 * builds clickable spans that open OrderCostDetailsActivity for each merged batch id. setData
 * replaces the list and redraws every row, and getItemCount treats a null list as empty. Taps on
 * the row, its order text and its help icon go to a listener set through setOnItemClickListener,
 * with a type code telling them apart.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListAdapter;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class BatchCostDetailAdapter extends RecyclerView.Adapter<BatchCostDetailAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero and onBindViewHolder writes nothing.
     */
    private List<BatchCostDetailBean.Log_list> mData;
    private final Context context;
    private LayoutInflater mInflater;
    /**
     * Optional; while it is null, onBindViewHolder attaches no click listeners.
     */
    private GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener;

    /**
     * Returns the adapter's own list reference, so changes made through it show only after a
     * notify call.
     */
    public List<BatchCostDetailBean.Log_list> getmData() {
        return mData;
    }

    /**
     * The inflater comes from the same context that later resolves text colours and starts
     * activities.
     */
    public BatchCostDetailAdapter(Context context, List<BatchCostDetailBean.Log_list> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the list by reference and redraws every row; passing null empties the list.
     */
    public void setData(List<BatchCostDetailBean.Log_list> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public BatchCostDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = mInflater.inflate(R.layout.item_batchcost_detail, parent, false);
        BatchCostDetailAdapter.ViewHolder holder = new BatchCostDetailAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BatchCostDetailAdapter.ViewHolder holder, int position) {
        if (mData != null) {
            // The click lambdas below read the row position from this tag when the tap happens.
            holder.itemView.setTag(position);
            BatchCostDetailBean.Log_list serverBackBean = mData.get(position);
            // Labels and the yuan unit are joined to the raw getter values, so a null value would
            // show as the word null through string concatenation.
            holder.tv_picitime.setText("批次变动时间：" + serverBackBean.getAdd_time());//批次时间
            holder.tv_jiaquanchengben.setText("该时刻加权成本：" + serverBackBean.getBig_cost_price() + "元");//加权成本
            holder.tv_jieyu.setText(serverBackBean.getBalance_big_num());
            holder.tv_jine.setText("金额：" + serverBackBean.getBalance_price() + "元");
            holder.tv_jieyu2.setText(serverBackBean.getGoods_add_big_num());
            holder.tv_jine2.setText(serverBackBean.getGoods_add_price() + "元");

            holder.tv_riqi.setText(serverBackBean.getList_time());
            // Only the type strings 1 to 5 are handled; any other value leaves the title, its
            // colour, the order text and the icon as a recycled row last set them.
            switch (serverBackBean.getLog_type()) {
                case "1":
                    holder.iv_wenhao.setVisibility(View.GONE);
                    holder.tv_xiaoshoudingdan_title.setTextColor(ContextCompat.getColor(context, R.color.black_00));
                    // Type 1 shows the entry's order name plus a colon and the order id, and it is
                    // the only case that uses the black colour.
                    holder.tv_xiaoshoudingdan_title.setText(serverBackBean.getOrder_name() + "：");
                    holder.tv_xiaoshoudingdan.setText(serverBackBean.getOrder_id());
                    break;
                //批次开启
                case "3":
                    holder.iv_wenhao.setVisibility(View.GONE);
                    holder.tv_xiaoshoudingdan_title.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.tv_xiaoshoudingdan_title.setText("批次开启");
                    holder.tv_xiaoshoudingdan.setText("");
                    break;
                //批次合并
                case "2":
                    holder.iv_wenhao.setVisibility(View.VISIBLE);
                    holder.tv_xiaoshoudingdan_title.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.tv_xiaoshoudingdan_title.setText("批次合并：");

                    String oneId;
                    String twoId;
                    String threeId;
                    String str;
                    oneId = serverBackBean.getFirst_merge_batch();
                    twoId = serverBackBean.getSecond_merge_batch();
                    threeId = serverBackBean.getThird_merge_batch();
                    // A third id that is empty or "0" counts as absent, which gives a two-part
                    // string such as "12+345"; otherwise all three are joined, as in
                    // "12+345+6789".
                    if (TextUtils.isEmpty(serverBackBean.getThird_merge_batch()) || "0".equals(serverBackBean.getThird_merge_batch())) {
                        str = oneId + "+" + twoId;
                    } else {
                        str = oneId + "+" + twoId + "+" + threeId;
                    }
                    holder.tv_xiaoshoudingdan.setText(str);
                    int oneIdSize = oneId.length();
                    int twoIdSize = twoId.length();
                    // A null third id counts as length zero.
                    int threeIdSize = threeId == null ? 0 : threeId.length();
                    LogUtils.d("adpater", "--------oneIdSize:" + oneIdSize);
                    LogUtils.d("adpater", "--------twoIdSize:" + twoIdSize);
                    LogUtils.d("adpater", "--------threeIdSize:" + threeIdSize);
                    LogUtils.d("adpater", "--------str:" + str);
                    // With "12+345+6789", the first span covers offsets 0 to 2, the second 3 to 6
                    // (oneIdSize + 1 steps over the first "+"), and the third 7 to 11 (oneIdSize +
                    // twoIdSize + 2 steps over both).
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(str);
                    // span ranges skip the "+" separators between the ids
                    style.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    LogUtils.d("adpater", "--------11-------用户服务协议点击事件");
                                    // Each span opens OrderCostDetailsActivity with its own batch
                                    // id as order_id and the entry's log id, so the spans differ
                                    // only in which id they pass.
                                    Intent intent = new Intent(BatchCostDetailAdapter.this.context, OrderCostDetailsActivity.class);
                                    intent.putExtra("order_id", oneId);
                                    intent.putExtra("log_id", serverBackBean.getLog_id());
                                    BatchCostDetailAdapter.this.context.startActivity(intent);
                                }
                            },
                            0, oneIdSize, 0
                    );
                    style.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    LogUtils.d("adpater", "--------22-------用户服务协议点击事件");
                                    Intent intent = new Intent(BatchCostDetailAdapter.this.context, OrderCostDetailsActivity.class);
                                    intent.putExtra("order_id", twoId);
                                    intent.putExtra("log_id", serverBackBean.getLog_id());
                                    BatchCostDetailAdapter.this.context.startActivity(intent);
                                }
                            },
                            oneIdSize + 1, oneIdSize + 1 + twoIdSize, 0
                    );

                    // Uses the same absence test as the string above, so a third span is added
                    // only when the string holds a third id; a "0" third id never gets a span.
                    if (!TextUtils.isEmpty(serverBackBean.getThird_merge_batch()) && !"0".equals(serverBackBean.getThird_merge_batch())) {
                        style.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        LogUtils.d("adpater", "--------33-------用户服务协议点击事件");
                                        Intent intent = new Intent(BatchCostDetailAdapter.this.context, OrderCostDetailsActivity.class);
                                        intent.putExtra("order_id", threeId);
                                        intent.putExtra("log_id", serverBackBean.getLog_id());
                                        BatchCostDetailAdapter.this.context.startActivity(intent);
                                    }
                                },
                                oneIdSize + twoIdSize + 2, oneIdSize + twoIdSize + 2 + threeIdSize, 0
                        );
                    }
                    break;
                //批次并入
                case "5":
                    holder.iv_wenhao.setVisibility(View.VISIBLE);
                    holder.tv_xiaoshoudingdan_title.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.tv_xiaoshoudingdan_title.setText("批次并入：");
                    // Type 5 shows the merged batch number with the help icon visible, like type 2
                    // but as plain text without spans.
                    holder.tv_xiaoshoudingdan.setText(serverBackBean.getBatch_merge_num());
                    break;
                //初始化
                case "4":
                    holder.iv_wenhao.setVisibility(View.GONE);
                    holder.tv_xiaoshoudingdan_title.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.tv_xiaoshoudingdan_title.setText("初始化");
                    holder.tv_xiaoshoudingdan.setText("");
                    break;
            }
            // The invalid-state label shows only when the entry has a non-empty name, and the else
            // branch hides it again on recycled rows.
            if (!TextUtils.isEmpty(serverBackBean.getIs_invalid_name())) {
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setText(serverBackBean.getIs_invalid_name());
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }
            // Codes passed to the listener are 0 for the whole row, 1 for the order text and 2 for
            // the help icon, and the two string arguments are always empty. Listeners are set
            // again on each bind, replacing those of the row's previous item.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView
                        .getTag(), 0, "", ""));
                holder.tv_xiaoshoudingdan.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView
                        .getTag(), 1, "", ""));
                holder.iv_wenhao.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView
                        .getTag(), 2, "", ""));
            }
        }

    }

    /**
     * Takes GoodsAlbumListAdapter's listener type; rows bound before this is set get no click
     * listeners until they are bound again.
     */
    public void setOnItemClickListener(GoodsAlbumListAdapter.ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every child view once per inflated row, so each later bind only writes to the
     * stored references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_picitime, tv_jiaquanchengben, tv_jieyu_title, tv_jieyu, tv_jine,
                tv_jieyu2_title, tv_jieyu2, tv_jine2, tv_riqi_title, tv_riqi,
                tv_xiaoshoudingdan_title, tv_xiaoshoudingdan, tv_delete;
        ImageView iv_wenhao;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_picitime = itemView.findViewById(R.id.tv_picitime);
            tv_jiaquanchengben = itemView.findViewById(R.id.tv_jiaquanchengben);//加权成本
            tv_jieyu_title = itemView.findViewById(R.id.tv_jieyu_title);
            tv_jieyu = itemView.findViewById(R.id.tv_jieyu);//结余
            tv_jine = itemView.findViewById(R.id.tv_jine);//金额
            tv_jieyu2_title = itemView.findViewById(R.id.tv_jieyu2_title);
            tv_jieyu2 = itemView.findViewById(R.id.tv_jieyu2);
            tv_jine2 = itemView.findViewById(R.id.tv_jine2);
            tv_riqi_title = itemView.findViewById(R.id.tv_riqi_title);
            tv_riqi = itemView.findViewById(R.id.tv_riqi);
            tv_xiaoshoudingdan_title = itemView.findViewById(R.id.tv_xiaoshoudingdan_title);
            tv_xiaoshoudingdan = itemView.findViewById(R.id.tv_xiaoshoudingdan);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            iv_wenhao = itemView.findViewById(R.id.iv_wenhao);
        }
    }

    public interface OnItemClickListener {
        void right(String content);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String charString, String orderId);
    }
}
