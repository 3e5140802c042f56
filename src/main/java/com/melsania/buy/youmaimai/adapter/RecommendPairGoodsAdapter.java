/*
 * Binds recommended pair goods into list rows, each with a shortened name, an image loaded with
 * Glide from a fixed base address plus the goods_img path, a detail link and a tick box. Ticking
 * one row unticks all the others. bindData first looks up the row's views into fields, then
 * setView draws the item from those fields and setData attaches listeners to them. The listeners
 * capture the bound item, and the tick handler rewrites the isCheck value of items in the shared
 * list before redrawing every row.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.model.javabean.GoodsPairBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class RecommendPairGoodsAdapter extends CommonRecycleAdapter<GoodsPairBean.BodyBean.DatasBean> {
    /**
     * Only the value 1 shows the detail link, and it does so on every row.
     */
    private int flag = 0;
    private String goodsName;
    /**
     * Same list the base adapter draws, so the tick handler changes the items that will be
     * redrawn.
     */
    private final List<GoodsPairBean.BodyBean.DatasBean> mDatas;
    private final Context mContext;
    /**
     * These view fields are overwritten on each bind and only point at the row being bound. Its
     * listeners are attached in that same bind, before the next row replaces the fields.
     */
    private TextView xq;
    private TextView tv_name;
    private ImageView iv_check;
    private ImageView iv_recommendpairgoodsadapter;


    public RecommendPairGoodsAdapter(Context context, List<GoodsPairBean.BodyBean.DatasBean> data, String goodsName, int flag) {
        super(context, data, R.layout.adapter_recommendpairgoods);
        this.flag = flag;
        this.goodsName = goodsName;
        this.mDatas = data;
        this.mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, final GoodsPairBean.BodyBean.DatasBean data) {
        xq = (TextView) holder.itemView.findViewById(R.id.xq);
        tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name_recommendpairgoodsadapter);
        iv_check = (ImageView) holder.itemView.findViewById(R.id.iv_check_recommendpairgoodsadapter);
        iv_recommendpairgoodsadapter = (ImageView) holder.itemView.findViewById(R.id.iv_recommendpairgoodsadapter);
        setView(data);
        setData(data);
    }

    private void setData(final GoodsPairBean.BodyBean.DatasBean data) {
        if (flag == 1) {
            xq.setVisibility(View.VISIBLE);
        } else {
            xq.setVisibility(View.GONE);
        }

        xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets this item's id plus fixed flag and from values.
                bundle.putString("id", data.getId());
                bundle.putInt("flag", 99);
                bundle.putInt("from", 1003);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheck 1 draws the empty tick and 2 the filled one (see setView). Ticking first
                // resets every item to 1, so items [2,1,1] become [1,1,2] when the third is
                // tapped. A tap on a ticked row sets it back to 1, and any other value is ignored.
                int isCheck = data.getIsCheck();
                if (isCheck == 1) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setIsCheck(1);
                    }
                    data.setIsCheck(2);
                    // notifyDataSetChanged rebinds all rows, so setView redraws every tick image
                    // from the updated values.
                    notifyDataSetChanged();
                } else if (isCheck == 2) {
                    data.setIsCheck(1);
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void setView(GoodsPairBean.BodyBean.DatasBean data) {
        int isCheck = data.getIsCheck();
        String goods_img = data.getGoods_img();
        String name = data.getName();
        // Names over 15 characters are cut to their first 15 plus "...", so a 20-character name
        // shows as 18 characters. A null name throws here.
        tv_name.setText(name.length() > 15 ? name.substring(0, 15) + "..." : name);
        Glide.with(mContext).load("https://shop.example/" + goods_img).into(iv_recommendpairgoodsadapter);
        // Only values 1 and 2 set an image. For any other value the row keeps whatever background
        // its view already had.
        if (isCheck == 1) {
            iv_check.setBackgroundResource(R.mipmap.check);
        }
        if (isCheck == 2) {
            iv_check.setBackgroundResource(R.mipmap.check_fill);
        }
    }

}
