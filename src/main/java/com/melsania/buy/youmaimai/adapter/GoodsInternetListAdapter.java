/*
 * Lists goods with a name, an optional spec, a standard or non-standard badge, an image and a
 * check icon. The states value from the constructor picks the mode. States 1 and 2 start in check
 * mode; any other value starts in condition mode. In states 1, setIscheck can switch between the
 * check icon and a single-selection confirm icon tracked by pos. Row taps are reported to
 * ItemCommonClickListener with a code: 1 for confirm, 2 for the info area, 3 for the image, and
 * onClickCheck for the check icon.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GoodsInternetListCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GoodsInternetLIstBean;

import java.util.List;

public class GoodsInternetListAdapter extends RecyclerView.Adapter<GoodsInternetListAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> mData;
    Context mContext;
    private LayoutInflater mInflater;
    private int states;
    /**
     * In states 1, true means rows show the check icon driven by check_goods; false means they
     * show the single-selection confirm icon.
     */
    private boolean ischeck = true;
    private boolean iscondition = false;
    private int checksum = 0;
    private GoodsInternetListCheckCallBack goodsInternetListCheckCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Holds the position chosen with the confirm icon, or -1 when nothing is selected.
     * Confirm-icon taps update it.
     */
    private int pos = -1;

    public int getPos() {
        return pos;
    }

    public void setGoodsInternetListCheckCallBack(GoodsInternetListCheckCallBack goodsInternetListCheckCallBack) {
        this.goodsInternetListCheckCallBack = goodsInternetListCheckCallBack;
    }

    public List<GoodsInternetLIstBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list and redraws everything; a null list is allowed because getItemCount treats
     * it as empty.
     */
    public void setmData(List<GoodsInternetLIstBean.BodyBean.DatasBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    // 点击事件接口
    public interface OnItemClickListener {
        void item(String spanstring);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public GoodsInternetListAdapter(Context context, int states, List<GoodsInternetLIstBean.BodyBean.DatasBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.states = states;
        // States 1 and 2 begin in check mode and every other value begins in condition mode;
        // setIscheck can later change ischeck only.
        if (states == 1 || states == 2) {
            this.ischeck = true;
            this.iscondition = false;
        } else {
            this.ischeck = false;
            this.iscondition = true;
        }
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_goods_internet_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodsInternetLIstBean.BodyBean.DatasBean datasBean = mData.get(position);
        // The background chosen here from state is reset just below from check_goods, so for
        // states 2 the icon finally shown follows check_goods.
        if (states == 2) {
            holder.check.setVisibility(View.VISIBLE);
            int state = datasBean.getState();
            if (state == 0) {
                holder.check.setBackgroundResource(R.mipmap.check2);
            }
            if (state == 1) {
                holder.check.setBackgroundResource(R.mipmap.check_fill);
            }
        }
        if (mData != null) {
            if (datasBean.getCheck_goods()) {
                holder.check.setBackgroundResource(R.mipmap.check_fill);
            } else {
                holder.check.setBackgroundResource(R.mipmap.check2);
            }
            // Appends a non-empty spec in parentheses: name "Apple" with spec "5kg" shows
            // "Apple(5kg)".
            if (datasBean.getSpec() != null && datasBean.getSpec().length() > 0) {
                holder.title.setText(datasBean.getName() + "(" + datasBean.getSpec() + ")");
            } else {
                holder.title.setText(datasBean.getName());
            }
            // Only the string "1" gives the standard badge; any other value, including null, shows
            // the non-standard badge.
            if ("1".equals(datasBean.getStan())) {
                holder.titleSign.setImageResource(R.mipmap.standard);
            } else {
                holder.titleSign.setImageResource(R.mipmap.non_standard);
            }
            // Values starting with "http" are loaded as given, and others are appended to the base
            // URL. DiskCacheStrategy.NONE stores nothing on disk, so images are fetched again
            // after eviction from memory.
            if (!TextUtils.isEmpty(datasBean.getGoods_img())) {
                if (datasBean.getGoods_img().startsWith("http")) {
                    Glide.with(mContext).load(datasBean.getGoods_img()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.icon);
                } else {
                    Glide.with(mContext).load("https://buy.shop.example/" + datasBean.getGoods_img()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.icon);
                }
            }
            if (states == 1) {
                if (ischeck) {
                    holder.check.setVisibility(View.VISIBLE);
                    if (datasBean.getCheck_goods()) {
                        holder.check.setBackgroundResource(R.mipmap.check_fill);
                    } else {
                        holder.check.setBackgroundResource(R.mipmap.check2);
                    }
                } else {
                    holder.check.setVisibility(View.VISIBLE);
                    // Only the row whose position equals pos shows the filled confirm icon; all
                    // other rows show print_search.
                    if (position == pos && pos != -1) {
                        holder.confirmImg.setImageResource(R.mipmap.check_fill);
                    } else {
                        holder.confirmImg.setImageResource(R.mipmap.print_search);
                    }
                }

            }
            // The click handlers call itemCommonClickListener without a null check, so
            // setOnItemClickListener must be called before any row can be tapped.
            holder.selectInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 2);
                }
            });
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 3);
                }
            });
            holder.confirmImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This keeps a single selection: with pos 2, tapping row 2 sets it to -1,
                    // while tapping row 5 moves it to 5.
                    if (pos == position) {
                        pos = -1;
                    } else {
                        pos = position;
                    }
                    // A full redraw is needed so the row that was selected before also switches
                    // back to print_search.
                    notifyDataSetChanged();
                    itemCommonClickListener.onItemClickListener(v, position, 1);
                }
            });
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current states value and the goods id so the listener can update
                    // that item's check state.
                    itemCommonClickListener.onClickCheck(position, states, datasBean.getId());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView no;
        TextView zt;
        TextView xdrq;
        TextView ddje;
        TextView wjsje;
        TextView shry;
        ImageView confirmImg;
        ImageView check;
        ImageView icon;
        LinearLayout selectInfo;
        ImageView titleSign;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            no = itemView.findViewById(R.id.no);
            confirmImg = itemView.findViewById(R.id.confirm_condition);
            check = itemView.findViewById(R.id.check);
            icon = itemView.findViewById(R.id.icon);
            selectInfo = itemView.findViewById(R.id.select_info);
            titleSign = itemView.findViewById(R.id.title_sign);
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * States codes sent by this adapter are 1 for the confirm icon, 2 for the info area and 3 for
     * the image; check-icon taps go to onClickCheck instead.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int states);

        void onClickCheck(int position, int states, String goodsId);
    }

}
