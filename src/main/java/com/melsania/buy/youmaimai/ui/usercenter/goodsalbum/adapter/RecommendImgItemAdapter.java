/*
 * Binds one image URL per cell for the horizontal strips built by RecommendImgsAdapter. It fixes
 * each cell's width to a third of the screen, rewrites part of the URL and loads it through
 * GlideUtils.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendImgsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class RecommendImgItemAdapter extends BaseQuickAdapter<RecommendImgsBean.DatasBean.UrlsBean, BaseViewHolder> {

    public RecommendImgItemAdapter(@Nullable List<RecommendImgsBean.DatasBean.UrlsBean> data) {
        super(R.layout.item_recommend_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendImgsBean.DatasBean.UrlsBean item) {

        ImageView img = (ImageView) helper.getView(R.id.img);
        //强制设置itemView的宽高
        int width = MyApplication.screenWidth / 3;
        img.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        int ss = item.getUrl().indexOf("&");
        String rele = item.getUrl();
        // The check keeps substring in bounds. For "a&1&b", ss is 1 and j is "&1&". String.replace
        // then swaps every occurrence of j, not only the first, giving "a&3&b". A URL with no "&",
        // or with fewer than three characters from it, loads unchanged.
        if (ss >= 0 && ss + 3 <= rele.length()) {
            String j = item.getUrl().substring(ss, ss + 3);
            Log.e("ddaf",""+j);
            Log.e("item",""+item);
            rele =  item.getUrl().replace(j,"&3&");
        }
        Log.e("rele",rele);
        GlideUtils.loadImg(mContext,rele,img);
    }
}
