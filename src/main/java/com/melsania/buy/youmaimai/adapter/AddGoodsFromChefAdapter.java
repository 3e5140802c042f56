/*
 * Binds goods entries into rows that show a name with an optional spec, a standard or non-standard
 * badge, an image and a check icon. Taps go to an ItemCommonClickListener with a type code: 1 for
 * the confirm icon, 2 for the info area and 3 for the image. The check icon only reports the
 * item's current check flag and id; the adapter never flips that flag, so the icon changes only
 * after the caller updates the bean and rebinds. A single toggled row is tracked in pos, which the
 * confirm icon flips before refreshing the whole list.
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

/**
 *
 * 从货库添加商品
 */
public class AddGoodsFromChefAdapter extends RecyclerView.Adapter<AddGoodsFromChefAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    private OnItemClickListener mListener;

    private List<GoodsInternetLIstBean.BodyBean.DatasBean> mData;

    private boolean ischeck = true;

    private boolean iscondition = false;

    /**
     * Only stored and exposed through getChecksum and setChecksum; nothing in this adapter changes
     * it.
     */
    private int checksum = 0;

    private int states;

    Context mContext;

    private GoodsInternetListCheckCallBack goodsInternetListCheckCallBack;

    /**
     * Position of the row last toggled by the confirm icon, or -1 when there is none. Tapping row
     * 3 sets 3, tapping it again resets it to -1, and tapping row 5 instead moves it to 5.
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
     * Stores the caller's list reference itself and redraws every row; getmData returns that same
     * reference.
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

    // 定义RecyclerView选项单击事件的回调接口
    public interface OnItemClickListener {
        void item(String text);
    }

    public void setListener(OnItemClickListener listener) { // 设置回调监听
        this.mListener = listener;
    }

    public AddGoodsFromChefAdapter(Context context , int states,List<GoodsInternetLIstBean.BodyBean.DatasBean> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.states = states;
        // States 1 and 2 turn ischeck on and iscondition off; any other value, including 0, does
        // the reverse.
        if (states == 1 || states ==2){
            this.ischeck = true;
            this.iscondition = false;
        }else {
            this.ischeck = false;
            this.iscondition = true;
        }
        this.mData = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(
                R.layout.item_add_goods_from_chef, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodsInternetLIstBean.BodyBean.DatasBean data = mData.get(position);
        if (mData != null) {
            // A non-empty spec is appended in parentheses, so name "Rice" with spec "5kg" shows
            // "Rice(5kg)"; a null or empty spec shows the name alone.
            if (data.getSpec() !=null && data.getSpec().length() > 0){
                holder.title.setText(data.getName()+"("+data.getSpec()+")");
            }else {
                holder.title.setText(data.getName());
            }

            // Only the string "1" picks the standard badge; null or any other value shows the
            // non-standard one.
            if ("1".equals(data.getStan())){
                holder.titleSign.setImageResource(R.mipmap.standard);
            }else {
                holder.titleSign.setImageResource(R.mipmap.non_standard);
            }

            if (!TextUtils.isEmpty(data.getGoods_img())){
                // Values starting with "http" are loaded as given, and any other non-empty value
                // is treated as a path under the image host. Disk caching is turned off in both
                // cases.
                if (data.getGoods_img().startsWith("http")){
                    Glide.with(mContext).load(data.getGoods_img()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.icon);
                } else {
                    // relative image paths are resolved against the image host
                    Glide.with(mContext).load("https://buy.example/" + data.getGoods_img()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.icon);
                }
            } else {
                // Clearing the pending load and the drawable keeps a recycled row from showing the
                // image of the item it held before.
                Glide.clear(holder.icon);
                holder.icon.setImageDrawable(null);
            }

            if (data.getCheck_goods()){
                holder.check.setImageResource(R.mipmap.check_fill);
            }else{
                holder.check.setImageResource(R.mipmap.check);
            }

            holder.selectInfo.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,position, 2);
            });

            holder.icon.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,position, 3);
            });

            // Uses the position captured at bind time. The full notifyDataSetChanged redraws every
            // row, so both the old and the new pos rows refresh before the listener gets type 1.
            holder.confirmImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos == position) {
                        pos = -1;
                    } else {
                        pos = position;
                    }
                    notifyDataSetChanged();
                    itemCommonClickListener.onItemClickListener(v,position, 1);
                }
            });

            // Passes the flag as it was at bind time, together with the goods id, and leaves the
            // caller to decide the new state.
            holder.check.setOnClickListener(view -> {
                itemCommonClickListener.onClickCheck(position, data.getCheck_goods(),data.getId());
            });

        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * The second argument of onItemClickListener, named store_id, receives the adapter position,
     * and the third receives the tap type code.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int store_id, int type);
        void onClickCheck(int position,boolean check,String check_goodsid);
    }

    private ItemCommonClickListener itemCommonClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView no;
        TextView zt;
        TextView ddje;
        TextView xdrq;
        TextView shry;
        TextView wjsje;
        ImageView confirmImg;
        ImageView check;
        ImageView icon;
        LinearLayout selectInfo;
        ImageView titleSign;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            no = (TextView) itemView.findViewById(R.id.no);
            confirmImg = (ImageView) itemView.findViewById(R.id.confirm_condition);
            check = (ImageView) itemView.findViewById(R.id.check);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            selectInfo = (LinearLayout) itemView.findViewById(R.id.select_info);
            titleSign = (ImageView) itemView.findViewById(R.id.title_sign);
        }
    }
}
