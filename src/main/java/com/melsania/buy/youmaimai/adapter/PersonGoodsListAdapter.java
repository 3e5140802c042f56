/*
 * Shows goods rows with a name, item number, picture, enable label and selection icon, and passes
 * taps on them to a listener. On each bind, bindData sets the name and then calls setView, setIM
 * and setLayout in that order. setView stores the row's child views in fields, and the other two
 * steps read those fields. setIM hides views according to args. setLayout fills in the data and
 * wires the click handlers. The selection icon is set last, from getSelectedState.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MatchmakingDetailsActivity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

/**
 * 商品列表
 */
public class PersonGoodsListAdapter extends CommonRecycleAdapter<GetGoodsListBean.BodyBean.DatasBean> {
    /**
     * Used for loading images with Glide, for reading colour resources and for starting the detail
     * screen.
     */
    private final Context mContext;
    private OnClickRightListener mListener;
    /**
     * Read by setIM on every bind to choose which views to hide; equals is called on it directly,
     * so it must not be null.
     */
    private final String args;

    /**
     * Click handlers for the row are wired only when a listener is set at bind time, so rows bound
     * before this call get no handlers until they are bound again.
     */
    public void setListener(OnClickRightListener listener) {
        mListener = listener;
    }

    public interface OnClickRightListener {
        void goods_edit(String id);

        void goods_check(GetGoodsListBean.BodyBean.DatasBean id);

        void goods_imageGroup(String id);
    }
    /**
     * These fields hold the views of the row currently being bound. setView fills them at the
     * start of each bind, and the later steps of the same bind read them.
     */
    private RelativeLayout pr_goods_manger;
    private TextView pr_goods_updown;
    private ImageView pr_goods_image;
    private ImageView pr_goods_edit;
    private ImageView pr_goods_check;
    private LinearLayout ll_item;
    private int selectedPosition =-5 ;
    private ImageView iv_matchmakingdetails;


    public PersonGoodsListAdapter(Context context, String args, List<GetGoodsListBean.BodyBean.DatasBean> list) {
        super(context, list, R.layout.adapter_persongoodslist);
        mContext = context;
        this.args=args;
    }

    @Override
    public void bindData(CommonViewHolder holder, final GetGoodsListBean.BodyBean.DatasBean homeBean) {
        // A non-empty attr is added in brackets, so a name "Tea" with attr "500g" shows as
        // "Tea(500g)". A null or empty attr shows the name alone.
        if (homeBean.getAttr()!=null &&!"".equals(homeBean.getAttr())){
            holder.setText(R.id.pr_goodsname, homeBean.getName()+"("+ homeBean.getAttr()+")");
        }else {
            holder.setText(R.id.pr_goodsname, homeBean.getName());
        }
        // setView must run before setIM and setLayout, because both of them use the view fields it
        // assigns.
        setView(holder);
        setIM(holder);
        setLayout(holder, homeBean);
       // This comes after setLayout because setLayout always resets the icon to unchecked. A state
       // of 0 shows check, and any other value shows check_fill.
       if(homeBean.getSelectedState()==0){
           pr_goods_check.setImageResource(R.mipmap.check);
       }else {
           pr_goods_check.setImageResource(R.mipmap.check_fill);
       }
    }

    /**
     * args 为 "1" 时隐藏详情图标、勾选框和启用状态；为 "3" 时隐藏详情图标和启用状态
     * @param holder
     */
    private void setIM(CommonViewHolder holder) {
        // For any args value other than "1" or "3", the visibility of these views is left as it
        // was.
        if(args.equals("1")){
        iv_matchmakingdetails.setVisibility(View.GONE);
            pr_goods_check.setVisibility(View.GONE);
            pr_goods_updown.setVisibility(View.GONE);

        }else if("3".equals(args)) {
            iv_matchmakingdetails.setVisibility(View.GONE);
            pr_goods_updown.setVisibility(View.GONE);
        }

    }

    private void setLayout(CommonViewHolder holder,
                           final GetGoodsListBean.BodyBean.DatasBean datasBean) {
        // The item number is shown behind the fixed "货号: " label.
        holder.setText(R.id.tv_erp_id, "货号: "+datasBean.getErp_id());
        String goods_img = datasBean.getGoods_img();
        // A non-empty path without "http" in it gets the fixed image host put in front, so
        // "a/b.jpg" becomes that host followed by "a/b.jpg". Full URLs and empty values are passed
        // on unchanged.
        if(!TextUtils.isEmpty(goods_img)&&!goods_img.contains("http")){
            goods_img = "https://images.example/"+goods_img;
        }
        // Memory and disk caching are both turned off, so every bind loads the picture again from
        // its source.
        Glide.with(mContext).load(goods_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(pr_goods_image);

        pr_goods_check.setImageResource(R.mipmap.check);

        // Only an on_enable of exactly "1" gives the green "启用" label. A null value or any other
        // value gives the gray "停用" label.
        if (datasBean != null && TextUtils.equals("1", datasBean.getOn_enable() )) {

            pr_goods_updown.setBackgroundResource(R.drawable.shape_corner_green_full_3);
            pr_goods_updown.setText("启用");
        } else {
            pr_goods_updown.setBackgroundResource(R.drawable.while_gray_hide_show);
            pr_goods_updown.setText("停用");
        }

        //是否置顶的背影颜色变化
        if (datasBean.getTop() == 1) {
            // Only a top value of 1 or 0 changes the background; any other value leaves the row's
            // background as it was.
            ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.gray_ee));
        } else if (datasBean.getTop() == 0) {
            ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

            // The manage area and the edit icon both call goods_edit with the goods id. The check
            // icon passes the whole bean, and the picture passes the id to goods_imageGroup.
            if (mListener != null) {
                //管理
                pr_goods_manger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.goods_edit(datasBean.getId());
                    }
                });
                //编辑
                pr_goods_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.goods_edit(datasBean.getId());
                    }
                });
                //点击勾选
                pr_goods_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.goods_check(datasBean);
                    }
                });
                pr_goods_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.goods_imageGroup(datasBean.getId());
                    }
                });
            }
            // This handler is wired whether or not a listener is set. It opens
            // MatchmakingDetailsActivity with the goods id in the "id" extra.
            iv_matchmakingdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = datasBean.getId();
                    Intent intent = new Intent(mContext, MatchmakingDetailsActivity.class);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                }
            });

    }

    /**
     * Each view is looked up by id in the holder's itemView, so the layout must contain every one
     * of these ids.
     */
    private void setView(CommonViewHolder holder) {
        pr_goods_check = (ImageView) holder.itemView.findViewById(R.id.pr_goodscheck);
        pr_goods_manger = (RelativeLayout) holder.itemView.findViewById(R.id.pr_goods_manger);
        pr_goods_updown = (TextView) holder.itemView.findViewById(R.id.pr_goods_updown);
        pr_goods_image = (ImageView) holder.itemView.findViewById(R.id.pr_goods_image);
        pr_goods_edit = (ImageView) holder.itemView.findViewById(R.id.pr_goods_edit);
        ll_item = (LinearLayout) holder.itemView.findViewById(R.id.ll_item);
        iv_matchmakingdetails = (ImageView) holder.itemView.findViewById(R.id.iv_matchmakingdetails_persongoodslistadapter);
    }
}
