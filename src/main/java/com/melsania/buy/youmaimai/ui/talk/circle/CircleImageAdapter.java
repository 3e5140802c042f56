/*
 * Binds each picture in a circle post's image grid by loading it with Glide into the row's
 * ImageView. Links are center-cropped, and both the source and the transformed result are kept in
 * the disk cache.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class CircleImageAdapter extends CommonRecycleAdapter<CircleDataBean.PicContentBean> {

    private Context mContext;

    public CircleImageAdapter(Context context, List<CircleDataBean.PicContentBean> datas) {
        super(context, datas, R.layout.item_circle_image);
        mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, CircleDataBean.PicContentBean bean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);
        // Links already starting with "http" load as given. Any other link is treated as a
        // relative path and prefixed with a fixed image-host prefix: "a/b.jpg" becomes the prefix
        // followed by "a/b.jpg".
        if (bean.getLink_url().startsWith("http")) {
            Glide.with(mContext).load(bean.getLink_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            Glide.with(mContext).load("https://img.example//" + bean.getLink_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
